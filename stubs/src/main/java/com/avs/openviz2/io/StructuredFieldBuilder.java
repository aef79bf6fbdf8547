// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// builds a field on a curvilinear mesh from its dimensions, node coordinates and node data.
package com.avs.openviz2.io;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.field.CellSetCollection;
import com.avs.openviz2.fw.field.DataArray;
import com.avs.openviz2.fw.field.DataArrayCollection;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.fw.field.Mesh;

public class StructuredFieldBuilder extends ComponentSceneNode {
    private int[] dims = new int[0];
    private PointFloat3[] points = new PointFloat3[0];
    private final DataArrayCollection nodeData = new DataArrayCollection();
    private StructuredField field;

    /** dims gives the node counts along i, j (and k); coordinates are x, y, z triples. */
    public void setCurvilinearMesh(int[] dims, double[] coordinates) {
        this.dims = dims.clone();
        points = new PointFloat3[coordinates.length / 3];
        for (int i = 0; i < points.length; i++) {
            points[i] = new PointFloat3((float) coordinates[3 * i], (float) coordinates[3 * i + 1], (float) coordinates[3 * i + 2]);
        }
        field = null;
        markDirty();
    }

    public int addNodeDataArray(Class type, Object values, Object nullValue, DataTagEnum tag) {
        field = null;
        markDirty();
        return nodeData.add(new DataArray(values, nullValue, tag));
    }

    public IField getField() {
        if (field == null) {
            field = new StructuredField(dims, new Mesh(points, new CellSetCollection()), nodeData);
        }
        return field;
    }
}
