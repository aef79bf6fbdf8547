/*
 * Holds complex rtable elements as consecutive pairs in the inherited one-dag-per-element storage,
 * so element pos occupies slots 2*pos and 2*pos+1.
 */
package com.tallezo.client.dag;

import java.io.IOException;
import java.io.InputStream;

public class RtableComplexDagData extends RtableDagData {

    public RtableComplexDagData() {
        super();
    }

    public void readDotm(InputStream is, int[] sizes, int[] theDimensions) throws IOException {
        // The sizes array is cloned so the caller's count stays unchanged while the parent reads
        // twice as many dags; for example, 4 elements become 8.
        int expect[] = sizes.clone();
        expect[0] = 2 * expect[0]; // number of elements doubles

        super.readDotm(is, expect, theDimensions);
    }

    /**
     * The numeric getters read only the first slot of each pair.
     */
    public int getIntegerAt(int pos) {
        return super.getIntegerAt(2 * pos);
    }

    public double getDoubleAt(int pos) {
        return super.getDoubleAt(2 * pos);
    }

    public float getFloatAt(int pos) {
        return super.getFloatAt(2 * pos);
    }

    public Dag getDagAt(int pos) {
        // Both slots of the pair become the children of a new dag of type 6.
        return Dag.createDag(6, new Dag[] {
                super.getDagAt(2 * pos),
                super.getDagAt(2 * pos + 1)
        },
                null, false);
    }
}
