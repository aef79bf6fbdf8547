// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a cell set given by node indices (with optional offsets where cells vary in size), or by a
// run of consecutive nodes.
package com.avs.openviz2.fw.field;

import com.avs.openviz2.fw.ArrayInt;

public class CellSet implements ICellSet {
    private final CellTypeEnum type;
    private final int[] indices;
    private final int[] offsets;
    private final int numCells;
    private final int firstNode;
    private final DataArrayCollection cellData = new DataArrayCollection();

    /** Cells over the given node indices; offsets[i] is where cell i starts (null: fixed size). */
    public CellSet(CellTypeEnum type, int[] indices, int[] offsets) {
        this.type = type;
        this.indices = indices;
        this.offsets = offsets;
        this.firstNode = 0;
        if (offsets != null) {
            numCells = offsets.length;
        } else if (type.getNodesPerCell() > 0) {
            numCells = indices.length / type.getNodesPerCell();
        } else {
            numCells = indices.length > 0 ? 1 : 0;
        }
    }

    /** numCells cells over consecutive nodes starting at firstNode. */
    public CellSet(CellTypeEnum type, int numCells, int firstNode) {
        this.type = type;
        this.indices = null;
        this.offsets = null;
        this.numCells = numCells;
        this.firstNode = firstNode;
    }

    public CellTypeEnum getCanonicalType() {
        return type;
    }

    public int getNumCells() {
        return numCells;
    }

    public CellSetIndexFlags getIndexFlags() {
        return new CellSetIndexFlags(indices != null);
    }

    public ArrayInt getNodeConnectivityList() {
        if (indices != null) {
            return new ArrayInt(indices);
        }
        int per = Math.max(1, type.getNodesPerCell());
        int[] list = new int[numCells * per];
        for (int i = 0; i < list.length; i++) {
            list[i] = firstNode + i;
        }
        return new ArrayInt(list);
    }

    public int[] getCellNodes(int cell) {
        int[] all = getNodeConnectivityList().getNativeArrayInt();
        int start, end;
        if (offsets != null) {
            start = offsets[cell];
            end = cell + 1 < offsets.length ? offsets[cell + 1] : all.length;
        } else if (type.getNodesPerCell() > 0) {
            start = cell * type.getNodesPerCell();
            end = start + type.getNodesPerCell();
        } else {
            start = 0;
            end = all.length;
        }
        int[] nodes = new int[end - start];
        System.arraycopy(all, start, nodes, 0, nodes.length);
        return nodes;
    }

    public DataArrayCollection getCellDataCollection() {
        return cellData;
    }
}
