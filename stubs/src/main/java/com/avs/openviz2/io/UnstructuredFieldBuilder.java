// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// builds a field from vertices, cell sets and data arrays, and is itself drawn as that field.
package com.avs.openviz2.io;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.field.CellSet;
import com.avs.openviz2.fw.field.CellSetCollection;
import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.DataArray;
import com.avs.openviz2.fw.field.DataArrayCollection;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.fw.field.Field;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.fw.field.Mesh;
import java.util.ArrayList;
import java.util.List;

public class UnstructuredFieldBuilder extends ComponentSceneNode {
    private final List<PointFloat3> verts = new ArrayList<PointFloat3>();
    private final CellSetCollection cellSets = new CellSetCollection();
    private final DataArrayCollection nodeData = new DataArrayCollection();
    private Field field;

    public UnstructuredFieldBuilder() {
        super();
    }

    /** Appends the points given as x, y, z triples. */
    public void appendVerts(double[] xyz) {
        for (int i = 0; i + 2 < xyz.length; i += 3) {
            verts.add(new PointFloat3((float) xyz[i], (float) xyz[i + 1], (float) xyz[i + 2]));
        }
        changed();
    }

    public int getNumVerts() {
        return verts.size();
    }

    /** numCells cells over consecutive nodes from firstNode; returns the index of the cell set. */
    public int addCellSet(int numCells, int firstNode, CellTypeEnum type) {
        changed();
        return cellSets.add(new CellSet(type, numCells, firstNode));
    }

    public int addCellSetWithIndices(int[] indices, CellTypeEnum type) {
        changed();
        return cellSets.add(new CellSet(type, indices, null));
    }

    public int addCellSetWithOffsets(int[] indices, int[] offsets, CellTypeEnum type) {
        changed();
        return cellSets.add(new CellSet(type, indices, offsets));
    }

    public void removeCellSet(int index) {
        cellSets.remove(index);
        changed();
    }

    /** Adds values for each node; returns the index of the data array. */
    public int addNodeDataArray(Class type, Object values, Object nullValue, DataTagEnum tag) {
        changed();
        return nodeData.add(new DataArray(values, nullValue, tag));
    }

    public void removeNodeDataArray(int index) {
        nodeData.remove(index);
        changed();
    }

    /** Adds values for each cell of a cell set; returns the index of the data array in that set. */
    public int addCellDataArray(int cellSetIndex, Class type, Object values, Object nullValue, DataTagEnum tag) {
        changed();
        return ((CellSet) cellSets.getCellSet(cellSetIndex)).getCellDataCollection().add(new DataArray(values, nullValue, tag));
    }

    public void removeCellDataArray(int cellSetIndex, int index) {
        ((CellSet) cellSets.getCellSet(cellSetIndex)).getCellDataCollection().remove(index);
        changed();
    }

    /** Removes all vertices, cell sets and data arrays. */
    public void reset() {
        verts.clear();
        cellSets.clear();
        nodeData.clear();
        changed();
    }

    private void changed() {
        field = null;
        markDirty();
    }

    public IField getField() {
        if (field == null) {
            field = new Field(new Mesh(verts.toArray(new PointFloat3[0]), cellSets), nodeData);
        }
        return field;
    }
}
