// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the kinds of cells a cell set holds, with the number of nodes of one cell (0: any number).
package com.avs.openviz2.fw.field;

public enum CellTypeEnum {
    POINT(1), LINE(2), LINE_STRIP(0), TRIANGLE(3), CONVEX_POLYGON(0);

    private final int nodesPerCell;

    CellTypeEnum(int nodesPerCell) {
        this.nodesPerCell = nodesPerCell;
    }

    public int getNodesPerCell() {
        return nodesPerCell;
    }
}
