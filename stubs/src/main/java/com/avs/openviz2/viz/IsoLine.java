// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// contour lines of its input field at given levels of one node data array. Computing contours
// belongs to the renderer, which is not rebuilt here: the output has no lines, so a plot shows
// no contours.
package com.avs.openviz2.viz;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.field.CellSetCollection;
import com.avs.openviz2.fw.field.DataArray;
import com.avs.openviz2.fw.field.DataArrayCollection;
import com.avs.openviz2.fw.field.Field;
import com.avs.openviz2.fw.field.IDataArray;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.fw.field.Mesh;

public class IsoLine extends ComponentSceneNode {
    private double[] levels = new double[0];
    private int[] mapNodeData = new int[0];
    private int nodeDataIndex;

    public void setLevels(double[] levels) {
        this.levels = levels.clone();
        markDirty();
    }

    public void setMapNodeData(int[] mapNodeData) {
        this.mapNodeData = mapNodeData.clone();
        markDirty();
    }

    public void setNodeDataIndex(int index) {
        nodeDataIndex = index;
        markDirty();
    }

    /** A field with no nodes, and for each mapped node data array an empty one of its type. */
    public IField getField() {
        IField in = super.getField();
        DataArrayCollection data = new DataArrayCollection();
        for (int index : mapNodeData) {
            IDataArray source = in == null || index >= in.getNodeDataCollection().getNumDataArrays() ? null
                    : in.getNodeDataCollection().getDataArray(index);
            Object values = source == null ? new float[0]
                    : java.lang.reflect.Array.newInstance(source.getValues().getNativeArray().getClass().getComponentType(), 0);
            data.add(new DataArray(values));
        }
        return new Field(new Mesh(new PointFloat3[0], new CellSetCollection()), data);
    }
}
