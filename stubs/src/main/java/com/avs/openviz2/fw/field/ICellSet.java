// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a set of cells of one type.
package com.avs.openviz2.fw.field;

import com.avs.openviz2.fw.ArrayInt;

public interface ICellSet {
    CellTypeEnum getCanonicalType();

    int getNumCells();

    CellSetIndexFlags getIndexFlags();

    ArrayInt getNodeConnectivityList();

    /** The node indices of one cell. */
    int[] getCellNodes(int cell);

}
