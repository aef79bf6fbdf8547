/*
 * Keeps doubles in a backing array that grows on demand, with a logical size that is tracked
 * separately, and can search backwards for a stored block.
 */
package com.tallezo.plot.util;

/**
 * a growable array of primitive doubles
 */

public class PrimitiveDoubleArray {
    private double[] data;
    /**
     * One past the highest index written since the last reset or truncate.
     */
    private int count;

    public PrimitiveDoubleArray(int reserve) {
        data = new double[reserve];
        count = 0;
    }

    public double getAt(int i) {
        return data[i];
    }

    public void putAt(int i, double v) {
        if (i >= data.length) {
            // Growth is max(i+1, 2*capacity), for example 8 when capacity is 4 and i is 5, or 11
            // when i is 10.
            double[] newData = new double[Math.max(i + 1, 2 * data.length)];
            System.arraycopy(data, 0, newData, 0, data.length);
            data = newData;
        }
        data[i] = v;
        if (i >= count)
            count = i + 1;
    }

    /**
     * Only the logical size changes, and the stored values stay in place.
     */
    public void truncate(int items) {
        count = items;
    }

    public double[] getArray() {
        // A trimmed copy is returned when spare capacity exists, and otherwise the backing array
        // itself.
        if (count < data.length) {
            double[] out = new double[count];
            System.arraycopy(data, 0, out, 0, count);
            return out;
        } else {
            return data;
        }
    }

    public void reset() {
        count = 0;
    }

    public int size() {
        return count;
    }

    /**
     * Checks blocks of `count` values aligned back from the end, for example 4 and then 1 when the
     * size is 7 and count is 3, and returns the start of the first match or -1.
     */
    public int findBackwards(double[] pattern, int offset, int count) {
        int i = this.count;
        while (i >= count) {
            i -= count;
            boolean match = false;
            for (int j = 0; j < count; j++) {
                match = true;
                if (!equal(data[i + j], pattern[offset + j])) {
                    match = false;
                    break;
                }
            }
            if (match)
                return i;
        }
        return -1;
    }

    private boolean equal(double a, double b) {
        double delta = a - b;
        if (delta < 0)
            delta = -delta;
        // Uses an absolute tolerance, not a relative one.
        return (delta <= 1e-15);
    }
}
