/*
 * Align-bottom command: it shifts each selected view vertically so its bottom edge meets the
 * bottom edge of movingBounds. Horizontal position is left alone.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Rectangle2D;

public class WmiDrawingAlignCommand$AlignBottomCommand extends WmiDrawingAlignCommand {


    public WmiDrawingAlignCommand$AlignBottomCommand() {
        super("Drawing.AlignVertical.AlignBottom");
    }


    protected void alignSelection(G2DMutableView view, G2DViewHighlighter highlighter, Rectangle2D movingBounds) throws NoReadAccessException, NoWriteAccessException {
        Rectangle2D viewBounds = view.getTransformedBounds(null);
        // Example: movingBounds with y 10 and height 50 (bottom 60), and a view with y 30 and
        // height 20 (bottom 50), give dy = 60 - 50 = 10 while dx stays 0.
        G2DSelectionUtil.moveHighlighter(highlighter, 0, (float)(movingBounds.getY() + movingBounds.getHeight() - (viewBounds.getY() + viewBounds.getHeight())));
    }
}
