/*
 * Horizontal-center command: it shifts each selected view sideways so its center x matches the
 * center x of movingBounds. Vertical position is left alone.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Rectangle2D;

public class WmiDrawingAlignCommand$AlignHorizontalCenterCommand extends WmiDrawingAlignCommand {


    public WmiDrawingAlignCommand$AlignHorizontalCenterCommand() {
        super("Drawing.AlignHorizontal.AlignHorizontalCenter");
    }

    protected void alignSelection(G2DMutableView mutableView, G2DViewHighlighter highlighter, Rectangle2D movingBounds)
            throws NoReadAccessException, NoWriteAccessException {
        Rectangle2D viewBounds = mutableView.getTransformedBounds(null);
        // Example: movingBounds with x 0 and width 100 (center 50), and a view with x 70 and width
        // 20 (center 80), give dx = 50 - 80 = -30.
        G2DSelectionUtil.moveHighlighter(highlighter, (float)(movingBounds.getCenterX() - viewBounds.getCenterX()), 0);
    }
}
