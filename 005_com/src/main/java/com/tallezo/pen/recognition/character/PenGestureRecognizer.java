package com.tallezo.pen.recognition.character;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.util.PenBoundingBoxUtil;

import java.awt.Rectangle;

/**
 * Recognizes the gestures that a stroke completes together with the strokes written before it.
 * The one gesture known is "=": two horizontal lines of about the same extent, one just above the
 * other.
 */
public class PenGestureRecognizer {

    /**
     * The part of the shorter line that the other line must cover horizontally.
     */
    private static final float MIN_HORIZONTAL_OVERLAP = 0.75f;

    /**
     * The widths of the two lines may differ by at most this factor.
     */
    private static final float MAX_WIDTH_RATIO = 2.0f;

    /**
     * Recognizes the gesture that the stroke completes within its collection.
     *
     * @param stroke the stroke just written
     * @param strokes the collection that holds the stroke and the strokes written before it
     * @return the gesture, such as "=", or null when the stroke completes none
     */
    public String recognizeGesture(PenStrokeModel stroke, PenStrokeCollectionModel strokes) throws WmiNoReadAccessException {
        String gesture = null;
        Rectangle line = stroke.getBounds();

        if (line.height > 0 && PenBoundingBoxUtil.isHorizontalLine(line)) {
            for (int i = 0; i < strokes.getChildCount() && gesture == null; i++) {
                WmiModel child = strokes.getChild(i);
                if (child != stroke && child instanceof PenStrokeModel) {
                    Rectangle other = ((PenStrokeModel)child).getBounds();
                    if (other.height > 0 && PenBoundingBoxUtil.isHorizontalLine(other) && isEqualsPair(line, other)) {
                        gesture = "=";
                    }
                }
            }
        }

        return gesture;
    }

    /**
     * Two lines make an equals sign when they cover each other horizontally, have about the same
     * width and lie no further apart vertically than half the width of the shorter one.
     */
    private static boolean isEqualsPair(Rectangle line1, Rectangle line2) {
        int shorter = Math.min(line1.width, line2.width);
        int longer = Math.max(line1.width, line2.width);
        boolean similarWidth = shorter > 0 && longer <= shorter * MAX_WIDTH_RATIO;
        boolean overlapping = PenBoundingBoxUtil.horizontalOverlap(line1, line2) >= MIN_HORIZONTAL_OVERLAP;
        int gap = Math.abs(PenBoundingBoxUtil.centerLineDifference(line1, line2));
        boolean close = gap > 0 && gap <= shorter / 2;
        return similarWidth && overlapping && close;
    }
}
