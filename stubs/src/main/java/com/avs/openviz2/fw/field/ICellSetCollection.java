// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the cell sets of a mesh.
package com.avs.openviz2.fw.field;

public interface ICellSetCollection {
    int getNumCellSets();

    ICellSet getCellSet(int index);
}
