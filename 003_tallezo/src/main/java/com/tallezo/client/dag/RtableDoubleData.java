/*
 * Holds rtable elements as doubles read from 16-digit hex text. It can return them as raw values,
 * as dags, as hex text or as an index listing. load decodes the element block after the base class
 * checks, then copies the values into nested arrays for 2 to 4 dimensions to build the text that
 * getText returns. setValues fills an instance from an array directly, as the factory's
 * fromDoubles does.
 */
package com.tallezo.client.dag;

import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;
import java.util.Arrays;

public class RtableDoubleData extends RtableData {

    double[] values;
    /**
     * These sizes and strides fields hide the inherited ones. load sets both sizes fields, and the
     * offset helpers use the inherited strides from computeStrides. setValues and getSizes work on
     * the fields declared here.
     */
    int[] sizes;
    int[] strides;
    String text;

    public double[] getValues() {
        return values;
    }

    /**
     * Returns true when the other object is an RtableDoubleData and, unless both share one array
     * or this one has none, the lengths and every element match under ==. Under ==, NaN never
     * matches and 0.0 matches -0.0.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RtableDoubleData)) {
            return false;
        }

        RtableDoubleData data = (RtableDoubleData) other;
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

    void setValues(double[] values) {
        this.sizes = new int[1];
        this.sizes[0] = values.length;
        this.strides = new int[0];
        this.values = values;
    }

    @Override
    public void load(final WmiByteArrayInputStream is, int[] bounds, int[] sizes) throws IOException {
        super.load(is, bounds, sizes);

        byte[] b = is.getBuffer();

        int pos = is.getPosition();
        long longValue;

        // Each value takes 16 bytes, so the count is checked in long arithmetic against the unread
        // bytes before allocating.
        if ((long) bounds[0] * 16 > b.length - pos) {
            throw new IOException("Invalid rtable element count: " + bounds[0]);
        }
        this.values = new double[bounds[0]];
        this.sizes = sizes;

        for (int i = 0; i < bounds[0]; i++) {

            // read in one double value 
            longValue = 0;
            // Reads 16 uppercase hex digits, most significant first, shifting four bits per digit.
            // Bytes up to '9' are taken as digits and any other byte as 'A' to 'F'. Example:
            // "3FF0000000000000" becomes the IEEE 754 bits of 1.0.
            for (int j = 0; j < 16; j++) {

                int value = b[pos++];

                if (value <= 57) {
                    value -= 48;
                } else {
                    value = value - 65 + 10;
                }
                longValue = (longValue << 4) + value;
            }

            // store it in the array
            this.values[i] = Double.longBitsToDouble(longValue);
        }

        // The loop reads the buffer directly, so the stream position is written back once after
        // all values.
        is.setPosition(pos); // update position to after all values

        // generate string representation name
        if (sizes.length == 3) {
            // With lower bounds of 1, zero-based indices passed to offset3 give row-major
            // positions, so the nested array follows the flat element order.
            double[][][] generateArray = new double[sizes[0]][sizes[1]][sizes[2]];
            for (int i = 0; i < sizes[0]; i++) {
                for (int j = 0; j < sizes[1]; j++) {
                    for (int k = 0; k < sizes[2]; k++) {
                        int offset = offset3(i, j, k);
                        generateArray[i][j][k] = values[offset];
                    }
                }
            }
            text = ArrayData.generateName(generateArray);
        } else if (sizes.length == 4) {
            double[][][][] generateArray = new double[sizes[0]][sizes[1]][sizes[2]][sizes[3]];
            for (int i = 0; i < sizes[0]; i++) {
                for (int j = 0; j < sizes[1]; j++) {
                    for (int k = 0; k < sizes[2]; k++) {
                        for (int l = 0; l < sizes[3]; l++) {
                            int offset = offset4(i, j, k, l);
                            generateArray[i][j][k][l] = values[offset];
                        }
                    }
                }
            }
            text = ArrayData.generateName(generateArray);
        } else if (sizes.length == 2) {
            double[][] generateArray = new double[sizes[0]][sizes[1]];
            for (int i = 0; i < sizes[0]; i++) {
                for (int j = 0; j < sizes[1]; j++) {
                    int offset = offset2(i, j);
                    generateArray[i][j] = values[offset];
                }
            }
            text = ArrayData.generateName(generateArray);
        } else {
            text = ArrayData.generateName(values);
        }
    }

    @Override
    public StringBuffer serialize() {
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < values.length; i++) {
            DagBuilder.writeDoubleHex(values[i], sb);
        }
        return sb;
    }

    /**
     * Lists the nonzero values as "(i, j) = v" with 1-based indices that advance in row-major
     * order, skipping zero values. A comma follows each listed value unless it is the last flat
     * element.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer("{ ");
        int numDims = sizes.length;
        int[] indices = new int[numDims];
        Arrays.fill(indices, 1);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != 0) {
                sb.append("(");
                for (int j = 0; j < numDims; j++) {
                    sb.append(indices[j]);
                    if (j < numDims - 1) {
                        sb.append(", ");
                    }

                }
                sb.append(") = ");
                sb.append(values[i]);
                if (i < values.length - 1) {
                    sb.append(",");
                }
            }
            indices = advance(sizes, indices, numDims - 1);
            indices = resetIndices(sizes, indices);
        }
        sb.append(" }");
        return sb.toString();
    }

    /**
     * Example with sizes {2, 3}: (1, 3) becomes (1, 4); since 4 % 3 == 1, the last index resets to
     * 1 and carries, giving (2, 1).
     */
    private int[] advance(int[] sizes, int[] indices, int pos) {
        // increments the index at position pos and moves on to the left if need be.
        indices[pos]++;
        if (indices[pos] % sizes[pos] == 1) { // reset and move onto left
            indices[pos] = 1;
            if (pos > 0) {
                indices = advance(sizes, indices, pos - 1);
            }
        }
        return indices;
    }

    /**
     * Any index above its size is set to 0.
     */
    private int[] resetIndices(int[] sizes, int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            if (indices[i] > sizes[i]) {
                indices[i] = 0;
            }

        }
        return indices;

    }

    @Override
    public int[] getSizes() {
        return sizes;
    }

    public double valueAt(int[] ind) {
        int index = offset(ind);
        return values[index];
    }

    /**
     * Computes the row-major flat index for two dimensions straight from the bounds. Example with
     * bounds {6, 1, 2, 1, 3}: getElement(1, 1) gives 1 + 1 * 3 = 4.
     */
    @Override
    public Dag getElement(int i, int j) {
        int firstOffset = i - bounds[1] + 1;
        int secondOffset = (j - bounds[3] + 1) + firstOffset * (bounds[4] - bounds[3] + 1);
        return getDagAt(secondOffset);
    }

    @Override
    public double getValue(int i) {
        return this.values[i];
    }

    @Override
    public Dag getDagAt(int i) { // i refers to the index of the element in a flat array. Here we find the Dag that represents
        // it.

        double value = values[i];
        return DagUtil.fromDouble(value);
    }

    @Override
    public String getText() {
        return text;
    }
}
