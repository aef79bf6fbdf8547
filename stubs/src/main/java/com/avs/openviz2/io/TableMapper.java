// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// turns columns of values into a field whose node data arrays are those columns.
package com.avs.openviz2.io;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.field.CellSetCollection;
import com.avs.openviz2.fw.field.DataArray;
import com.avs.openviz2.fw.field.DataArrayCollection;
import com.avs.openviz2.fw.field.Field;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.fw.field.Mesh;

public class TableMapper extends ComponentSceneNode {
    private Object[] columns = new Object[0];
    private Field field;

    public void setData(Object[] data, MappingModeEnum mode) {
        columns = data == null ? new Object[0] : data.clone();
        field = null;
        markDirty();
    }

    public IField getField() {
        if (field == null) {
            DataArrayCollection arrays = new DataArrayCollection();
            int rows = 0;
            for (Object column : columns) {
                arrays.add(new DataArray(column));
                rows = Math.max(rows, java.lang.reflect.Array.getLength(column));
            }
            PointFloat3[] nodes = new PointFloat3[rows];
            for (int i = 0; i < rows; i++) {
                nodes[i] = new PointFloat3(i, 0, 0);
            }
            field = new Field(new Mesh(nodes, new CellSetCollection()), arrays);
        }
        return field;
    }
}
