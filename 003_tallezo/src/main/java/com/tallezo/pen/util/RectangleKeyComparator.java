/*
 * Orders Bounded elements by an integer key that each subclass computes from the bounds rectangle.
 * The superclass has already placed nulls and rejected non-Bounded arguments before
 * compareElements runs.
 */
package com.tallezo.pen.util;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.pen.model.Bounded;

import java.awt.Rectangle;

/**
 * Compares bounded elements by an integer key computed from their bounds.
 */
public abstract class RectangleKeyComparator extends ClassFilteredComparator {

    public RectangleKeyComparator() {
        super(Bounded.class);
    }

    protected abstract int sortKey(Rectangle r);

    public int compareElements(Object o1, Object o2) {
        try {

            int k1 = sortKey(((Bounded) o1).getLineThickness());
            int k2 = sortKey(((Bounded) o2).getLineThickness());

            // Comparing the keys rather than returning k1 - k2 avoids int overflow for large keys
            // such as byCell's.
            if (k1 > k2) {
                return 1;
            } else if (k1 < k2) {
                return -1;
            }
            return 0;
        } catch (NoReadAccessException ex) {
            ExceptionDialog.report(ex);
            return -1;
        }
    }
}
