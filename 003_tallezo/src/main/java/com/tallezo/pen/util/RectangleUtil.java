package com.tallezo.pen.util;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.model.BoundedContainer;
import com.tallezo.pen.model.Bounded;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Common operations involving Rectangles.
 */
public class RectangleUtil {

    /** compare elements by X coordinate */
    public static final Comparator byX = new RectangleKeyComparator() {
        protected int sortKey(Rectangle r) {
            return (int) r.x;
        }
    };

    /** compare elements by Y coordinate */
    public static final Comparator byY = new RectangleKeyComparator() {
        protected int sortKey(Rectangle r) {
            return (int) r.y;
        }
    };

    /** compare elements by X,Y coordinates -- works best when elements are in regular cells (eg. size == cell ) */
    public static final Comparator byCell = new RectangleKeyComparator() {
        protected int sortKey(Rectangle r) {
            final int cellsize = 20; // break up page into 20x20 pixel cells.
            // Row, column and width cell are packed as base-1000 digits, so row outranks column
            // and column outranks width. For example x=45, y=30, width=25 gives (1*1000+2)*1000+1
            // = 1002001. The ordering holds only while column and width stay under 1000 cells
            // (20000 pixels).
            return ((((int) r.y / cellsize) * 1000 + (int) r.x / cellsize) * 1000 + (int) r.width / cellsize);
        }
    };

    /** sort elements by area (larger elements first nearer the top of the sort)  */
    public static final Comparator byAreaDesc = new RectangleKeyComparator() {
        protected int sortKey(Rectangle r) {
            // Negated so that an ascending sort puts the largest area first.
            return -(r.width * r.height);
        }
    };

    /** Return the horizontal distance between two rectangles. If two rectangles are side by side this returns 0,
     * if they overlap it returns a negative number.
     * @param r0 rectangle on the left
     * @param r1 rectangle to the right of r0
     */
    public static int horizontalGap(Rectangle r0, Rectangle r1) {
        // r0 must be the left one. With r0 x=0 width=10, r1 x=12 gives 2 and r1 x=8 gives -2.
        return (r1.x - r0.x) - r0.width;
    }

    /** same as {@link #horizontalGap} but for vertical gap.
     */
    public static int verticalGap(Rectangle r0, Rectangle r1) {
        return (r1.y - r0.y) - r0.height;
    }

    /** Returns in range (0..1) the overlap of two rectangles, calculated by the horizontal range of r0 and
     *  the horizontal range of r1
     * @return 1 for perfect overlap, 0 for no overlap, or somewhere in between
     */
    public static float horizontalOverlap(Rectangle r0, Rectangle r1) {
        // Here right holds the larger start and left the smaller end of the two spans.
        int right = Math.max(r0.x, r1.x);
        int left = Math.min(r0.x + r0.width, r1.x + r1.width);
        if (left - right < 0)
            return 0;
        // Divided by the narrower width, so a narrow span lying inside a wide one scores 1. Spans
        // [0,10) and [5,25) give 5/10 = 0.5.
        return (float) (left - right) / Math.min(r0.width, r1.width);
    }

    /** same as {@link #horizontalOverlap} but using vertical extent.
     */
    public static float verticalOverlap(Rectangle r0, Rectangle r1) {
        int top = Math.max(r0.y, r1.y);
        int bottom = Math.min(r0.y + r0.height, r1.y + r1.height);
        if (bottom - top < 0)
            return 0;
        return (float) (bottom - top) / Math.min(r0.height, r1.height);
    }

    /** Returns the product of horizontal and vertical overlap, treating gaps of less than 3 pixels as overlap.
     */
    public static float adjacencyScore(Rectangle r0, Rectangle r1) {
        Rectangle left;
        Rectangle right;
        // Gaps are always measured from the rectangle nearer the left or top. On equal coordinates
        // r1 is treated as the first one.
        if (r0.x < r1.x) {
            left = r0;
            right = r1;
        } else {
            left = r1;
            right = r0;
        }
        Rectangle top;
        Rectangle bottom;
        if (r0.y < r1.y) {
            top = r0;
            bottom = r1;
        } else {
            top = r1;
            bottom = r0;
        }
        int xGap = horizontalGap(left, right);
        int yGap = verticalGap(top, bottom);

        // apply a small tolerance for "cheating" overlap
        if (xGap > 0 && xGap < 3) {
            right = new Rectangle(right.x - 3, right.y, right.width, right.height);
        }
        if (yGap > 0 && yGap < 3) {
            bottom = new Rectangle(bottom.x, bottom.y - 3, bottom.width, bottom.height);
        }
        return horizontalOverlap(left, right) * verticalOverlap(top, bottom);
    }

    /**  Return the proportion of the smaller rectangle that intersects with the other rectangle.
     */
    public static float overlapRatio(Rectangle r1, Rectangle r2) {
        Rectangle intersection = r1.intersection(r2);
        float ratio = 0;
        // Rectangles that only touch score 0. The ratio is taken against the smaller area, so a
        // small rectangle fully inside a large one gives 1.
        if (intersection.width > 0 && intersection.height > 0) {
            ratio = (float) (intersection.width * intersection.height) / Math.min(r1.width * r1.height, r2.width * r2.height);
        }
        return ratio;
    }

    /**
     * Get a rectangle's dimensions, and return true if both dimensions are really small.
     */
    public static boolean isTiny(Bounded child) throws NoReadAccessException {
        Rectangle bounds = child.getLineThickness();
        // Both sides must be under 5. A 4x10 box is not tiny.
        return (bounds.width < 5) && (bounds.height < 5);
    }

    /**
     * True if the element is present and its bounds look like a dash.
     */
    public static boolean isTinyOrMissing(Bounded child) throws NoReadAccessException {
        boolean result = false;
        // A null child gives false.
        if (child != null) {
            Rectangle rect = child.getLineThickness();
            result = isDash(rect);
        }
        return result;
    }

    /**
     * True if the rectangle looks like it represents a dash (wider than it is high)
     * @param rect bounds that may or may not be a dash
     * @return true if the element is tiny and wider than it is high
     */
    public static boolean isDash(Rectangle rect) {
        // Integer division means the width must be at least three times the height. 9x3 gives 3 >
        // 2 and passes, while 8x3 gives 2 and fails.
        return rect.height < 15 && (rect.height == 0 ? rect.width > 0 : rect.width / rect.height > 2);
    }

    /**
     * Return a sorted array of elements from a model structure.
     */
    public static Bounded[] sortedElements(BoundedContainer container, int sortKey) throws NoReadAccessException {
        // Every child must be Bounded, or the cast throws ClassCastException.
        Bounded[] elements = new Bounded[container.size2()];

        for (int i = 0; i < container.size2(); i++) {
            elements[i] = (Bounded) container.getChild(i);
        }

        sortByKey(elements, sortKey);
        return elements;
    }

    /**
     * Key codes are 0 for x, 1 for y, 2 for cell and 3 for area descending. A null array is
     * ignored and any other code throws.
     */
    public static void sortByKey(ModelNode[] elements, int type) throws NoReadAccessException {
        if (elements == null) {
            return;
        }
        Comparator c = null;
        switch (type) {
            case 0:
                c = byX;
                break;
            case 1:
                c = byY;
                break;
            case 2:
                c = byCell;
                break;
            case 3:
                c = byAreaDesc;
                break;
            default:
                throw new IllegalArgumentException("illegal sort key:" + type);
        }
        Arrays.sort(elements, c);
    }

    /**
     * The center of an element.
     */
    public static int[] elementCenter(Bounded element) throws NoReadAccessException {
        Rectangle rect = element.getLineThickness();
        return new int[] {
            (int) rect.getCenterX(),
            (int) rect.getCenterY()
        };
    }

    /** Return a point at the center of the rectangle.
     */
    public static int[] rectCenter(Rectangle rect) {
        return new int[] {
            (int) rect.getCenterX(),
            (int) rect.getCenterY()
        };
    }

    private RectangleUtil() {
    }
}
