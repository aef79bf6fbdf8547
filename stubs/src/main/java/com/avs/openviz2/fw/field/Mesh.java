// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a mesh of PointFloat3 coordinates and cell sets.
package com.avs.openviz2.fw.field;

import com.avs.openviz2.fw.PointFloat3;

public class Mesh implements IMesh {
    private final DataArray coordinates;
    private final CellSetCollection cellSets;

    public Mesh(PointFloat3[] coordinates, CellSetCollection cellSets) {
        this.coordinates = new DataArray(coordinates);
        this.cellSets = cellSets;
    }

    public IDataArray getCoordinates() {
        return coordinates;
    }

    public CellSetCollection getCellSetCollection() {
        return cellSets;
    }

    public PointFloat3[] getPoints() {
        return (PointFloat3[]) coordinates.getValues().getNativeArray();
    }
}
