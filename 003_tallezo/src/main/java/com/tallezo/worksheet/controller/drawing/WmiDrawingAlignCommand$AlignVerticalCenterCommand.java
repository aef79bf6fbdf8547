/*
 * Vertical-center command: it shifts each selected view vertically so its center y matches the
 * center y of movingBounds. Horizontal position is left alone.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Rectangle2D;

public class WmiDrawingAlignCommand$AlignVerticalCenterCommand extends WmiDrawingAlignCommand {


    public WmiDrawingAlignCommand$AlignVerticalCenterCommand() {
        super("Drawing.AlignVertical.AlignVerticalCenter");
    }

    protected void alignSelection(G2DMutableView mutableView, G2DViewHighlighter highlighter, Rectangle2D movingBounds)
            throws NoReadAccessException, NoWriteAccessException {
        Rectangle2D viewBounds = mutableView.getTransformedBounds(null);
        // Example: movingBounds with y 0 and height 40 (center 20), and a view with y 50 and
        // height 10 (center 55), give dy = 20 - 55 = -35.
        G2DSelectionUtil.moveHighlighter(highlighter, 0, (float)(movingBounds.getCenterY() - viewBounds.getCenterY()));
    }
}
