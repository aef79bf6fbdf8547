/*
 * Stores rtable elements as a flat array of dags, either read from a stream or supplied with
 * bounds and sizes. Two-dimensional access maps a row and column to a flat offset through offset2.
 * serialize writes each element in stream form in order, and toString lists them between brackets.
 */
package com.tallezo.client.dag;

import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

public class RtableDagData extends RtableData {

    private Dag[] elements;

    private String name;


    public RtableDagData()
    {
    }


    public RtableDagData(Dag[] dataArray, String name, int[] bounds, int[] sizes)
    {
        this.sizes = sizes;
        this.bounds = bounds;
        this.elements = dataArray;
        this.name = name;

        computeStrides();
    }


    public void load(WmiByteArrayInputStream input, int[] sizes, int[] bounds) throws IOException
    {
        super.load(input, sizes, bounds);
        // sizes[0] gives the element count; each element is read as a full dag, in order.
        this.elements = new Dag[sizes[0]];
        for (int i = 0; i < sizes[0]; i++) {
            this.elements[i] = DagBuilder.readDag(input);
        }
    }


    public StringBuffer serialize()
    {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < elements.length; i++) {
            DagBuilder.appendDag(result, elements[i]);
        }
        return result;
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer("[ ");
        for (int i = 0; i < elements.length; i++) {
            DagBuilder.appendPrintDag(buffer, elements[i]);
            if (i < elements.length - 1) {
                buffer.append(", ");
            }
        }
        buffer.append("] ");
        return buffer.toString();
    }


    public double getValue(int offset)
    {
        return DagUtil.toDouble(elements[offset]);
    }


    public Dag getDagAt(int offset)
    {
        // Out-of-range offsets give null here, whereas getValue, getElement and setAt index the
        // array directly.
        return (offset >= 0 && offset < elements.length) ? elements[offset] : null;
    }


    public String getText()
    {
        return name;
    }


    public Dag getElement(int row, int col)
    {
        int offset = offset2(row, col);

        return elements[offset];
    }


    public void setAt(int row, int col, Dag d)
    {
        int offset = offset2(row, col);
        elements[offset] = d;
    }


    /**
     * Every dimension i except the last gets the product of the extents
     * bounds[2+2j]-bounds[1+2j]+1 for j from i up to the second-last index of sizes; the last gets
     * 0. With three sizes and extents 2 and 4 at j=0 and j=1, the strides are 8, 4 and 0.
     */
    protected void computeStrides()
    {
        strides = new int[sizes.length];

        for (int i = 0; i < sizes.length; i++) {
            if (i == sizes.length - 1) {
                strides[i] = 0;
            } else {
                strides[i] = 1;
                for (int j = i; j < sizes.length - 1; j++) {
                    strides[i] *= (bounds[2 + 2 * j] - bounds[1 + 2 * j] + 1);
                }
            }
        }
    }

}
