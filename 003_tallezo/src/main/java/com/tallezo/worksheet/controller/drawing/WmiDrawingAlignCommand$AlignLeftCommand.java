/*
 * Align-left command: it shifts each selected view sideways so its left edge meets the left edge
 * of movingBounds. Vertical position is left alone.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Rectangle2D;

public class WmiDrawingAlignCommand$AlignLeftCommand extends WmiDrawingAlignCommand {


    public WmiDrawingAlignCommand$AlignLeftCommand() {
        super("Drawing.AlignHorizontal.AlignLeft");
    }


    protected void alignSelection(G2DMutableView view, G2DViewHighlighter highlighter, Rectangle2D movingBounds) throws NoReadAccessException, NoWriteAccessException {
        Rectangle2D viewBounds = view.getTransformedBounds(null);
        // Example: a movingBounds x of 15 and a view x of 40 give dx = 15 - 40 = -25 while dy
        // stays 0.
        G2DSelectionUtil.moveHighlighter(highlighter, (float)(movingBounds.getX() - viewBounds.getX()), 0);
    }
}
