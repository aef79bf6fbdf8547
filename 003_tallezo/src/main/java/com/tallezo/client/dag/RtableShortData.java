/*
 * Holds the elements of the short data type as ints read with DagBuilder.readInt. Loading,
 * equality and serialization work the same way as in the int storage. getShortValue returns the
 * raw int and getValue widens it to double.
 */
package com.tallezo.client.dag;

import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

public class RtableShortData extends RtableData {

    int[] values;
    int[] sizes;
    String text;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RtableShortData)) {
            return false;
        }

        // Elements are compared only when the arrays differ and this one is non-null; otherwise
        // the result is true.
        RtableShortData data = (RtableShortData) other;
        if (values != data.values && values != null) {
            if (values.length != data.values.length) {
                return false;
            }

            for (int i = 0; i < values.length; i++) {
                if (values[i] != data.values[i]) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public void load(final WmiByteArrayInputStream is, int[] bounds, int[] sizes) throws IOException {
        super.load(is, bounds, sizes);
        // Counts larger than the number of unread bytes are rejected before the array is
        // allocated.
        if (bounds[0] > is.getBuffer().length - is.getPosition()) {
            throw new IOException("Invalid rtable element count: " + bounds[0]);
        }
        this.values = new int[bounds[0]];
        this.sizes = sizes;
        for (int i = 0; i < bounds[0]; i++) {
            this.values[i] = DagBuilder.readInt(is);
        }

    }

    public StringBuffer serialize() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < values.length; i++) {
            DagBuilder.writeInteger(sb, values[i]);
        }
        return sb;
    }

    /**
     * Prints the values separated by spaces inside "[ " and "]", followed by a newline.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("[ ");

        for (int i = 0; i < values.length; i++) {
            sb.append(values[i]);
            sb.append(" ");
        }

        sb.append("]\n");


        return sb.toString();
    }

    public int[] getSizes() {
        return sizes;
    }

    /**
     * Two-index lookup always returns null; getDagAt takes a flat index instead.
     */
    public Dag getElement(int i, int j) {
        return null;
    }

    public int getShortValue(int i) {
        return values[i];
    }

    @Override
    public double getValue(int i) {
        return values[i];
    }

    @Override
    public Dag getDagAt(int i) {
        return DagUtil.fromInt(values[i]);
    }

    public String getText() {
        return text;
    }
}
