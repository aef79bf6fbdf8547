package com.tallezo.client.dag;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Element lookup in the data of an rtable, as the matrix readers call it (column first, then row). */
public class RtableDataTest {

    @Test
    public void aThreeByTwoMatrixGivesEachElementAtItsRowAndColumn() {
        // Matrix([[a, b], [c, d], [e, f]]) in Fortran order
        String[] stored = {"a", "c", "e", "b", "d", "f"};
        Dag[] data = new Dag[stored.length];
        for (int k = 0; k < data.length; k++) {
            data[k] = DagUtil.createNameDag(stored[k]);
        }
        RtableData rd = new RtableDagData(data, null, new int[] {6, 1, 3, 1, 2}, new int[] {3, 2});
        StringBuilder rows = new StringBuilder();
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 2; column++) {
                rows.append(rd.getDagAt(column, row).getData());
            }
            rows.append(' ');
        }
        assertEquals("ab cd ef ", rows.toString());
    }

    @Test
    public void aFloatMatrixClonesToTheSameLineForm() {
        RtableDag m = RtableDagFactory.createFromDoubleArray(new double[] {1, 2, 3, 4, 5, 6}, 3);
        assertEquals(DagBuilder.lPrint(m), DagBuilder.lPrint(m.clone()));
    }

    @Test
    public void packedFlagsDecodeAsTheLongFormWould() throws Exception {
        RtableDag v = RtableDagFactory.createFromDoubleArray(new double[] {1, 2, 3});
        String dotm = DagBuilder.writeDotm(v);
        // float[8], rectangular, one dimension, packed into one word instead of marker 448 ("[gl")
        // and seven entries
        StringBuffer packed = new StringBuffer();
        DagBuilder.writeShortInteger(packed, (6 << 27) | (4 << 21) | 1);
        int at = dotm.indexOf("[gl");
        RtableDag read = (RtableDag) DagBuilder.createDag(dotm.substring(0, at) + packed + dotm.substring(at + 10));
        assertEquals(6, read.getDataType());
        assertEquals(4, read.getStorage());
        assertEquals(DagBuilder.lPrint(v), DagBuilder.lPrint(read));
    }
}
