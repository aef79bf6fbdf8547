package com.tallezo.pen.util;

import java.util.Comparator;

/**
 * Comparator that only accepts instances of a given class; nulls are placed according to {@link #nullsLast()}.
 */
public abstract class ClassFilteredComparator implements Comparator {

    private Class instanceType = null;

    protected ClassFilteredComparator(final Class instanceType) {
        this.instanceType = instanceType;
    }

    /**
     * Two nulls are equal. A null against an instance is ordered by nullsLast. Any argument that
     * is not an instance, including a null against a non-instance, throws
     * IllegalArgumentException.
     */
    public int compare(Object o1, Object o2) {
        if (o1 == null && o2 == null) {
            return 0;
        } else if (o1 == null && instanceType.isInstance(o2)) {
            return (nullsLast()) ? 1 : -1;
        } else if (o2 == null && instanceType.isInstance(o1)) {
            return (nullsLast()) ? -1 : 1;
        } else {
            if (instanceType.isInstance(o1) && instanceType.isInstance(o2)) {
                return compareElements(o1, o2);
            }
        }
        throw new IllegalArgumentException();
    }

    protected abstract int compareElements(Object o1, Object o2);

    /** Comparators of the same class are considered equal.
     */
    public boolean equals(Object obj) {
        // Equality depends only on the comparator's class or a subclass, not on instanceType.
        return this.getClass().isInstance(obj);
    }

    /**
     * Override to return false to place nulls first.
     */
    protected boolean nullsLast() {
        return true;
    }
}
