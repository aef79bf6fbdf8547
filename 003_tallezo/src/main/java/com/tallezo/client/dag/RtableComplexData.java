/*
 * Holds complex rtable data as interleaved doubles: load doubles the element count, so element i
 * occupies offsets 2i and 2i+1.
 */
package com.tallezo.client.dag;

import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;

public class RtableComplexData extends RtableDoubleData {

    public void load(WmiByteArrayInputStream input, int[] sizes, int[] bounds) throws IOException
    {
        // clone the sizes array
        int[] internalSizes = sizes.clone();
        // Two doubles per element, so a size of 3 loads 6 values; the clone leaves the caller's
        // array unchanged.
        internalSizes[0] = 2 * internalSizes[0];
        super.load(input, internalSizes, bounds);
    }

    public double getValue(int i)
    {
        // Returns only the first of the pair.
        return values[2 * i];
    }

    public Dag getDagAt(int offset)
    {
        // Builds a type 6 dag whose two children come from offsets 2i and 2i+1.
        return Dag.create(6,
                new Dag[] { super.getDagAt(2 * offset), super.getDagAt(2 * offset + 1)},
                null, false);
    }

}
