// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a mesh of PointFloat3 coordinates and cell sets.
package com.avs.openviz2.fw.field;

import com.avs.openviz2.fw.PointFloat3;

public class Mesh implements IMesh {
    private final DataArray coordinates;
    private final ICellSetCollection cellSets;

    public Mesh(PointFloat3[] coordinates, ICellSetCollection cellSets) {
        this.coordinates = new DataArray(coordinates);
        this.cellSets = cellSets;
    }

    public DataArray getCoordinates() {
        return coordinates;
    }

    public ICellSetCollection getCellSetCollection() {
        return cellSets;
    }
}
