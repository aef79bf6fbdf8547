/*
 * Align-top command: it shifts each selected view vertically so its top edge meets the top edge of
 * movingBounds. Horizontal position is left alone.
 */
package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.graphics2d.G2DSelectionUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.geom.Rectangle2D;

public class WmiDrawingAlignCommand$AlignTopCommand extends WmiDrawingAlignCommand {


    public WmiDrawingAlignCommand$AlignTopCommand() {
        super("Drawing.AlignVertical.AlignTop");
    }


    protected void alignSelection(G2DMutableView view, G2DViewHighlighter highlighter, Rectangle2D movingBounds) throws NoReadAccessException, NoWriteAccessException {
        Rectangle2D viewBounds = view.getTransformedBounds(null);
        // Example: a movingBounds y of 5 and a view y of 25 give dy = 5 - 25 = -20 while dx stays
        // 0.
        G2DSelectionUtil.moveHighlighter(highlighter, 0, (float)(movingBounds.getY() - viewBounds.getY()));

    }
}
