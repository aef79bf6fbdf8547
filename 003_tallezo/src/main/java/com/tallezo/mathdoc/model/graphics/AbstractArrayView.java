/*
 * Base for array views that sends each one-argument accessor, and the no-argument isClosed, to
 * structure 0, so a view holding one structure can be read by point index alone. It also renders
 * every structure as text and, unless a subclass overrides toWritable, refuses to give a writable
 * copy.
 */
package com.tallezo.mathdoc.model.graphics;

public abstract class AbstractArrayView implements ArrayView {
    public final double getXDouble(int index) {
        return getXDouble(0, index);
    }

    public final double getYDouble(int index) {
        return getYDouble(0, index);
    }

    public final float getX(int index) {
        return getX(0, index);
    }

    public final float getY(int index) {
        return getY(0, index);
    }

    public boolean isClosed() {
        return isClosed(0);
    }

    /**
     * GraphicsArrays.asMutable calls this, so a view that keeps this default cannot be turned into
     * a writable array.
     */
    public WritableArray toWritable() {
        throw new UnsupportedOperationException("not implemented in " + getClass().getName());
    }

    /**
     * Returns the contents of the array as text, one structure per line.
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        // Example: structures with points (1,2),(3,4) and (5,6) give 0: [1.0,2.0][3.0,4.0], a
        // newline, then 1: [5.0,6.0]; no newline follows the last line.
        for (int i = 0; i < getStructureCount(); i++) {
            result.append(i);
            result.append(": ");
            for (int j = 0; j < getPointCount(i); j++) {
                result.append('[');
                result.append(getX(i, j));
                result.append(',');
                result.append(getY(i, j));
                result.append(']');
            }
            if (i < getStructureCount() - 1) {
                result.append('\n');
            }
        }
        return result.toString();
    }
}
