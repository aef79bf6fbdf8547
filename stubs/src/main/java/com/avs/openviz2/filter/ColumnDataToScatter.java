// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// turns one to three node data columns of its input into scattered points: each column gives
// one coordinate, mapped through the axis map of that axis (unmapped when none is set).
package com.avs.openviz2.filter;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.AxisMapSource;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.field.CellSet;
import com.avs.openviz2.fw.field.CellSetCollection;
import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.DataArrayCollection;
import com.avs.openviz2.fw.field.Field;
import com.avs.openviz2.fw.field.IDataArrayCollection;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.fw.field.Mesh;

public class ColumnDataToScatter extends ComponentSceneNode {
    private int numAxes = 3;
    private final int[] dataIndex = {0, 1, 2};
    private final AxisMapSource[] maps = new AxisMapSource[3];

    public void setNumAxes(int numAxes) {
        this.numAxes = numAxes;
    }

    public void setXNodeDataIndex(int index) {
        dataIndex[0] = index;
    }

    public void setYNodeDataIndex(int index) {
        dataIndex[1] = index;
    }

    public void setZNodeDataIndex(int index) {
        dataIndex[2] = index;
    }

    public void setXAxisMap(AxisMapSource map) {
        maps[0] = map;
    }

    public void connectXAxisMap(AxisMapSource map) {
        maps[0] = map;
    }

    public void connectYAxisMap(AxisMapSource map) {
        maps[1] = map;
    }

    public void connectZAxisMap(AxisMapSource map) {
        maps[2] = map;
    }

    public IField getField() {
        IField in = super.getField();
        if (in == null) {
            return null;
        }
        IDataArrayCollection columns = in.getNodeDataCollection();
        int axes = Math.min(Math.max(numAxes, 1), 3);
        double[][] values = new double[3][];
        int rows = Integer.MAX_VALUE;
        for (int a = 0; a < axes; a++) {
            if (dataIndex[a] >= columns.getNumDataArrays()) {
                return null;
            }
            values[a] = toDoubles(columns.getDataArray(dataIndex[a]).getValues().getNativeArray());
            rows = Math.min(rows, values[a].length);
        }
        PointFloat3[] points = new PointFloat3[rows];
        for (int i = 0; i < rows; i++) {
            float[] c = new float[3];
            for (int a = 0; a < axes; a++) {
                double v = values[a][i];
                c[a] = (float) (maps[a] == null ? v : maps[a].map(v));
            }
            points[i] = new PointFloat3(c[0], c[1], c[2]);
        }
        CellSetCollection cells = new CellSetCollection();
        cells.add(new CellSet(CellTypeEnum.POINT, rows, 0));
        return new Field(new Mesh(points, cells), new DataArrayCollection());
    }

    private static double[] toDoubles(Object array) {
        int n = java.lang.reflect.Array.getLength(array);
        double[] d = new double[n];
        for (int i = 0; i < n; i++) {
            Object v = java.lang.reflect.Array.get(array, i);
            d[i] = v instanceof Number ? ((Number) v).doubleValue() : Double.NaN;
        }
        return d;
    }
}
