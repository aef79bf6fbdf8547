package com.tallezo.pen.util;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenBoundingBoxModel;
import com.tallezo.pen.model.PenCompositeBoxModel;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Utility methods for use specifically on PenBoundingBoxModels. Similar methods
 * apply for general Rectangles.
 * 
 */
public class PenBoundingBoxUtil {

    public static final int SORT_KEY_X = 0;
    public static final int SORT_KEY_Y = 1;

    public static final int SORT_KEY_RECOGNIZER = 2;
    public static final int SORT_KEY_AREA = 3;

    public static final Comparator STROKE_X_COMPARATOR = new BoundingBoxXComparator();
    public static final Comparator STROKE_Y_COMPARATOR = new BoundingBoxYComparator();
    public static final Comparator STROKE_RECOGNIZER_COMPARATOR = new BoundingBoxRecognizerComparator();
    public static final Comparator STROKE_AREA_COMPARATOR = new BoundingBoxAreaComparator();

    private static final int HORIZONTAL_LINE_DELTA_Y = 15;
    private static final float HORIZONTAL_LINE_WIDTH_TO_HEIGHT_RATIO = 2f;

    /**
     * Gap below which two nearly adjacent rectangles are shifted together
     * before their overlap is measured in relativeAreaOverlap.
     */
    private static final int HORIZONTAL_DISTANCE_THRESHHOLD = 3;
    private static final int VERTICAL_DISTANCE_THRESHHOLD = 3;

    /**
     * the distance between the center line of the first rectangle and the
     * center line of the second rectangle.
     * 
     * <pre>
     * +---------+
     * |         |
     * |         |
     * +---------+
     *         ^ center line
     * </pre>
     * 
     */
    public static int centerLineDifference(Rectangle box1, Rectangle box2) {
        // Heights are halved with integer division, so y=10,h=5 gives a centre of 12 and y=0,h=20
        // gives 10, a difference of 2.
        return Math.abs((box1.y + (box1.height / 2)) - (box2.y + (box2.height / 2)));
    }

    /**
     * This method returns the difference between the start of the second stroke
     * and the end of the first stroke. This is a negative value if the
     * second stroke begins inside the first.
     */
    public static int horizontalDifference(Rectangle box1, Rectangle box2) {
        // With box1 at x=0, width 10: box2 at x=12 gives 2, and box2 at x=8 gives -2.
        int deltaX = (box2.x) - (box1.x) - box1.width;
        return deltaX;
    }

    /**
     * This method returns the difference between the top of the second stroke
     * and the bottom of the first stroke. This is a negative value if the
     * second cast stroke begins inside the first.
     * <p>
     * 
     * <pre>
     *  a  +++++++ 
     *     |     |
     *     |     | 
     *     +++++++ 
     *   b
     *   +++++++
     *   |     |
     *   |     |
     *   +++++++
     * </pre>
     */
    public static int verticalDifference(Rectangle box1, Rectangle box2) {
        int deltaY = (box2.y) - (box1.y) - box1.height;
        return deltaY;
    }

    /**
     * This method returns the horizontal overlap between two rectangles as a
     * fraction of the smaller width.
     */
    public static float horizontalOverlap(Rectangle box1, Rectangle box2) {
        int box1Max = box1.x + box1.width;
        int box2Max = box2.x + box2.width;
        int overlapX1 = Math.max(box1.x, box2.x);
        int overlapX2 = Math.min(box1Max, box2Max);
        float overlapPercentage = 0;

        // Touching edges pass this test with an overlap of 0. A zero smaller width gives 0f/0f,
        // which is NaN rather than an exception. Example: x=0,w=10 and x=6,w=4 give 4/4 = 1.0.
        if (overlapX2 - overlapX1 >= 0) {
            float overlap = overlapX2 - overlapX1;
            float smallerWidth = Math.min(box1.width, box2.width);
            overlapPercentage = overlap / smallerWidth;

        }
        return overlapPercentage;
    }

    /**
     * This method returns the vertical overlap between two rectangles as a
     * fraction of the smaller height.
     */
    public static float verticalOverlap(Rectangle box1, Rectangle box2) {
        int box1Max = box1.y + box1.height;
        int box2Max = box2.y + box2.height;
        int overlapY1 = Math.max(box1.y, box2.y);
        int overlapY2 = Math.min(box1Max, box2Max);
        float overlapPercentage = 0;

        // Same rules as horizontalOverlap, applied on the y axis.
        if (overlapY2 - overlapY1 >= 0) {
            float overlap = overlapY2 - overlapY1;
            float smallerHeight = Math.min(box1.height, box2.height);
            overlapPercentage = overlap / smallerHeight;

        }
        return overlapPercentage;
    }

    /**
     * Returns the horizontal overlap fraction times the vertical one. Left/right are picked by x
     * and top/bottom by y separately, and ties make box2 the left or top box. Boxes with a gap of
     * 1 or 2 pixels are first pulled together so they score a small overlap instead of 0.
     */
    public static float relativeAreaOverlap(Rectangle box1, Rectangle box2) {

        Rectangle leftBox, rightBox;
        Rectangle topBox, bottomBox;
        float overlap = 0;

        if (box1.x < box2.x) {
            leftBox = box1;
            rightBox = box2;
        } else {
            leftBox = box2;
            rightBox = box1;
        }
        if (box1.y < box2.y) {
            topBox = box1;
            bottomBox = box2;
        } else {
            topBox = box2;
            bottomBox = box1;
        }

        int xDiff = horizontalDifference(leftBox, rightBox);
        int yDiff = verticalDifference(topBox, bottomBox);

        // The shift is the full threshold, not the gap. Left x=0,w=10 and right x=12,w=10 (gap 2)
        // move to x=9, giving an overlap of 1/10. A gap of exactly 3 is not shifted. The shifted
        // copy leaves the caller's rectangle unchanged.
        if (xDiff > 0 && xDiff < HORIZONTAL_DISTANCE_THRESHHOLD)
            rightBox = new Rectangle(rightBox.x - HORIZONTAL_DISTANCE_THRESHHOLD, rightBox.y, rightBox.width, rightBox.height);
        if (yDiff > 0 && yDiff < VERTICAL_DISTANCE_THRESHHOLD)
            bottomBox = new Rectangle(bottomBox.x, bottomBox.y - VERTICAL_DISTANCE_THRESHHOLD, bottomBox.width, bottomBox.height);
        overlap = horizontalOverlap(leftBox, rightBox) * verticalOverlap(topBox, bottomBox);

        return overlap;
    }

    /**
     * Returns the area of overlap between two rectangles as a fraction of the
     * smaller area.
     */
    public static float areaOverlap(Rectangle box1, Rectangle box2) {

        float overlapPercentage = 0;
        Rectangle overlap;

        overlap = box1.intersection(box2);
        // Rectangle.intersection gives a non-positive width or height when the boxes are disjoint
        // or only touch. Those cases are left at 0.
        if (overlap.width > 0 && overlap.height > 0) {
            int smallerArea = Math.min(box1.width * box1.height, box2.width * box2.height);
            // A 4x4 box fully inside a 10x10 box gives 16/16 = 1.0.
            overlapPercentage = (float) (overlap.width * overlap.height) / smallerArea;
        }

        return overlapPercentage;
    }

    /**
     * @throws WmiNoReadAccessException
     */
    public static boolean isDot(PenBoundingBoxModel stroke) throws WmiNoReadAccessException {
        // The larger this value, the more small dots are recognized, but the
        // more often small subscripts are mistaken for dots.
        final int MAX_DOT_WIDTH = 5;
        Rectangle bounds = stroke.getBounds();
        // The comparison is strict, so the largest dot is 4x4.
        return (bounds.width < MAX_DOT_WIDTH && bounds.height < MAX_DOT_WIDTH);
    }

    /**
     * @throws WmiNoReadAccessException
     */
    public static boolean isHorizontalLine(PenBoundingBoxModel stroke) throws WmiNoReadAccessException {
        boolean isHorizontalLine = false;
        // A null stroke is reported as not a line.
        if (stroke != null) {
            isHorizontalLine = isHorizontalLine(stroke.getBounds());
        }
        return isHorizontalLine;
    }

    public static boolean isVerticalLine(PenBoundingBoxModel stroke) throws WmiNoReadAccessException {
        return isVerticalLine(stroke.getBounds());
    }

    public static boolean isHorizontalLine(Rectangle r) {
        // The ratio uses integer division: 30x10 gives 3 (a line), but 29x10 gives 2 and fails the
        // strict > 2. A height of 0 is a line whenever the width is not 0.
        return r.height < HORIZONTAL_LINE_DELTA_Y && (r.height == 0 ? r.width > 0 : r.width / r.height > HORIZONTAL_LINE_WIDTH_TO_HEIGHT_RATIO);
    }

    public static boolean isVerticalLine(Rectangle r) {
        // Same rule with the axes swapped.
        return r.width < HORIZONTAL_LINE_DELTA_Y && (r.width == 0 ? r.height > 0 : r.height / r.width > HORIZONTAL_LINE_WIDTH_TO_HEIGHT_RATIO);
    }

    /**
     * Prints the passed in rectangle to stdout in the format: [left, top, width, height]
     * 
     * @param rect the rectangle to print
     */
    public static void printRect(Rectangle rect) {
        System.out.print(rectToString(rect));
    }

    /**
     * Convert the given rectangle to a printable string in the format: [left, top, width, height]
     * 
     * @param rect the rectangle to print
     */
    public static String rectToString(Rectangle rect) {
        final char open_bracket = '[';
        final char comma = ',';
        final char close_bracket = ']';

        StringBuffer buf = new StringBuffer();

        buf.append(open_bracket);
        buf.append(rect.x);
        buf.append(comma);
        buf.append(rect.y);
        buf.append(comma);
        buf.append(rect.width);
        buf.append(comma);
        buf.append(rect.height);
        buf.append(close_bracket);

        return buf.toString();
    }

    public static PenBoundingBoxModel[] sortBoundingBoxes(PenCompositeBoxModel composite, int key) throws WmiNoReadAccessException {
        // Copy the composite's children into an array so they can be sorted.
        PenBoundingBoxModel[] lists = new PenBoundingBoxModel[composite.getChildCount()];
        for (int i = 0; i < composite.getChildCount(); i++) {
            // Every child must be a PenBoundingBoxModel, or the cast throws ClassCastException.
            lists[i] = (PenBoundingBoxModel)composite.getChild(i);
        }
        PenBoundingBoxUtil.sortBoundingBoxes(lists, key);
        return lists;
    }

    public static void sortBoundingBoxes(WmiModel[] models, int sortKey) throws WmiNoReadAccessException {
        // A null array is left alone. An unknown key throws before any sorting happens.
        if (models != null) {
            Comparator comparator = null;
            switch (sortKey) {
                case SORT_KEY_X:
                    comparator = STROKE_X_COMPARATOR;
                    break;
                case SORT_KEY_Y:
                    comparator = STROKE_Y_COMPARATOR;
                    break;
                case SORT_KEY_RECOGNIZER:
                    comparator = STROKE_RECOGNIZER_COMPARATOR;
                    break;
                case SORT_KEY_AREA:
                    comparator = STROKE_AREA_COMPARATOR;
                    break;
                default:
                    throw new IllegalArgumentException("illegal sort key:" + sortKey);
            }
            // Arrays.sort on objects is stable, so boxes with equal keys keep their input order.
            Arrays.sort(models, comparator);
        }
    }

    public static int[] centroid(PenBoundingBoxModel model) throws WmiNoReadAccessException {
        Rectangle bounds = model.getBounds();
        // getCenterX is a double, and the cast truncates: x=0,w=5 gives 2.5, which becomes 2.
        return new int[] { (int)bounds.getCenterX(), (int)bounds.getCenterY() };
    }

    public static int[] centroid(Rectangle rect) {
        return new int[] { (int)rect.getCenterX(), (int)rect.getCenterY() };
    }

    private PenBoundingBoxUtil() {};

    // This comparator orders by x position of the strokes.
    public static class BoundingBoxXComparator extends BoundingBoxComparator {

        protected int getSortKey(Rectangle bounds) {
            return bounds.x;
        }

    }

    public static class BoundingBoxYComparator extends BoundingBoxComparator {

        protected int getSortKey(Rectangle bounds) {
            return bounds.y;
        }

    }

    public static class BoundingBoxRecognizerComparator extends BoundingBoxComparator {

        private static final int DELIMIT_AMOUNT = 1000;

        private static final int QUANTIZE_RESOLUTION = 20; // pixels.

        protected int getSortKey(Rectangle bounds) {
            // Positions are bucketed into 20-pixel cells, so the order is row, then column, then
            // width. Example: x=45,y=70,w=30 gives cells 2,3,1 and the key 3,002,001.
            int x = bounds.x / QUANTIZE_RESOLUTION;
            int y = bounds.y / QUANTIZE_RESOLUTION;
            int width = bounds.width / QUANTIZE_RESOLUTION;
            // Fields stay separate only while the x and width cells are below 1000, i.e. under
            // 20000 pixels. The int key overflows once the y cell exceeds 2147.
            return y * DELIMIT_AMOUNT * DELIMIT_AMOUNT + x * DELIMIT_AMOUNT + width;
        }
    }

    public static class BoundingBoxAreaComparator extends BoundingBoxComparator {

        protected int getSortKey(Rectangle bounds) {
            // The area is negated so larger boxes sort first: 10x10 gives -100, which comes before
            // 4x4 at -16.
            return -bounds.width * bounds.height;
        }

    }

    public abstract static class BoundingBoxComparator extends PenNullSortingComparator {

        public BoundingBoxComparator() {
            // Only PenBoundingBoxModel instances and nulls are accepted. Anything else makes
            // compare throw.
            super(PenBoundingBoxModel.class);
        }

        protected abstract int getSortKey(Rectangle bounds);

        public int compareNonNullInstances(Object o1, Object o2) {
            try {
                int a = getSortKey(((PenBoundingBoxModel)o1).getBounds());
                int b = getSortKey(((PenBoundingBoxModel)o2).getBounds());

                // Explicit comparison instead of a - b avoids int overflow when the keys lie far
                // apart, as recognizer keys can.
                if (a > b) {
                    return 1;
                } else if (a < b) {
                    return -1;
                } else {
                    return 0;
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
                // When bounds cannot be read, the error is logged and o1 is treated as smaller,
                // whatever the order of the arguments.
                return -1;
            }
        }
    }

}
