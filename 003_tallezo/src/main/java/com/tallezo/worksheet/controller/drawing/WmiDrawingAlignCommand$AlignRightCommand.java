/*
 * Align-right command: it shifts each selected view sideways so its right edge meets the right
 * edge of movingBounds. Vertical position is left alone.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Rectangle2D;

public class WmiDrawingAlignCommand$AlignRightCommand extends WmiDrawingAlignCommand {


    public WmiDrawingAlignCommand$AlignRightCommand() {
        super("Drawing.AlignHorizontal.AlignRight");
    }


    protected void alignSelection(G2DMutableView view, G2DViewHighlighter highlighter, Rectangle2D movingBounds) throws NoReadAccessException, NoWriteAccessException {
        Rectangle2D viewBounds = view.getTransformedBounds(null);
        // Example: movingBounds with x 0 and width 100 (right 100), and a view with x 10 and width
        // 30 (right 40), give dx = 100 - 40 = 60.
        G2DSelectionUtil.moveHighlighter(highlighter, (float)(movingBounds.getX() + movingBounds.getWidth() - (viewBounds.getX() + viewBounds.getWidth())), 0);
    }
}
