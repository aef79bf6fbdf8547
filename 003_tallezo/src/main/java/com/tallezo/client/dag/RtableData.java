/*
 * Base class for rtable element storage. It keeps the bounds and per-dimension sizes and turns
 * index tuples into flat offsets. Subclasses call load here first, which checks and stores both
 * arrays and computes strides, and then read their own elements. The offset helpers depend on the
 * bounds and strides set this way.
 */
package com.tallezo.client.dag;

import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

public abstract class RtableData {

    public void load(WmiByteArrayInputStream is, int[] bounds, int[] sizes) throws IOException {
        // bounds[0] is the element count, so an empty array or a negative count is rejected before
        // any subclass allocates.
        if (bounds.length == 0 || bounds[0] < 0) {
            throw new IOException("Invalid rtable element count");
        }
        this.sizes = sizes;
        this.bounds = bounds;
        computeStrides();
    }
    protected int[] strides;
    protected int[] sizes;
    protected int[] bounds;

    abstract public StringBuffer serialize();

    abstract public String toString();

    public int[] getSizes() {
        return sizes;
    }

    abstract public Dag getElement(int i1, int i2);

    abstract public double getValue(int i);

    abstract public Dag getDagAt(int i);

    abstract public String getText();

    /**
     * The last index is added as it is. Each earlier index is shifted by its lower bound minus one
     * and scaled by its stride. Example: bounds {6, 1, 2, 1, 3} give strides {3, 0}, and
     * offset2(1, 2) = 2 + 3 * 1 = 5.
     */
    protected int offset2(int i1, int i2) {
        return i2 + strides[0] * (i1 - bounds[1] + 1);
    }

    protected int offset3(int i1, int i2, int i3) {
        return i3 + strides[0] * (i1 - bounds[1] + 1) + strides[1] * (i2 - bounds[3] + 1);
    }

    protected int offset4(int i1, int i2, int i3, int i4) {
        return i4 + strides[0] * (i1 - bounds[1] + 1) + strides[1] * (i2 - bounds[3] + 1) + strides[2] * (i3 - bounds[5] + 1);
    }

    protected int offset(int[] indices) { // use strides for this...
        int offset = indices[indices.length - 1];
        for (int i = 0; i < indices.length - 1; i++) {
            offset += strides[i] * (indices[i] - bounds[2 * i + 1] + 1);
        }
        return offset;
    }

    /**
     * Each stride is the product of the extents (upper minus lower plus one) of all later
     * dimensions. The last stride is 0 because the last index is never scaled.
     */
    protected void computeStrides() {
        strides = new int[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            if (i == sizes.length - 1) {
                strides[i] = 0;
                continue;
            }
            strides[i] = 1;
            for (int j = i + 1; j < sizes.length; j++) {
                strides[i] *= bounds[2 * j + 2] - bounds[2 * j + 1] + 1;
            }
        }

    }
}
