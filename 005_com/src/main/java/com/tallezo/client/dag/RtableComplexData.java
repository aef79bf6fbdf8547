/*
 * Stores complex rtable elements as interleaved pairs in the inherited double array. The count is
 * doubled at read time, so element pos spans theData[2*pos] and theData[2*pos+1].
 */
package com.tallezo.client.dag;

import java.io.IOException;
import java.io.InputStream;

public class RtableComplexData extends RtableDoubleData {

    public RtableComplexData() {
        super();
    }

    public void readDotm(InputStream is, int[] sizes, int[] theDimensions) throws IOException {
        // Cloning keeps the caller's sizes intact; with sizes[0] = 3 the parent reads 6 doubles.
        int expect[] = sizes.clone();
        expect[0] = 2 * expect[0]; // number of elements doubles
        super.readDotm(is, expect, theDimensions);
    }

    public int getIntegerAt(int pos) {
        // The numeric getters convert only the first double of the pair.
        return (int) theData[2 * pos];
    }

    public double getDoubleAt(int pos) {
        return theData[2 * pos];
    }

    public float getFloatAt(int pos) {
        return (float) theData[2 * pos];
    }

    public Dag getDagAt(int pos) {
        Dag data[] = {
                super.getDagAt(2 * pos), super.getDagAt(2 * pos + 1)
        };
        // Both pair entries, as built by the parent's getDagAt, become the children of one type-6
        // dag.
        return Dag.createDag(6, data, null, false);
    }
}
