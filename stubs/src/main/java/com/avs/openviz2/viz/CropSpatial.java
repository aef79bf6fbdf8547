// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// hands on the part of its input field inside an x, y, z box: nodes outside it are masked as
// null (bounds not set do not crop).
package com.avs.openviz2.viz;

import com.avs.openviz2.fw.NullMask;
import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.field.Field;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.fw.field.IMesh;
import com.avs.openviz2.fw.field.Mesh;

public class CropSpatial extends ComponentSceneNode {
    private final float[] min = {Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY};
    private final float[] max = {Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY};

    public void setXMin(float v) {
        min[0] = v;
        markDirty();
    }

    public void setXMax(float v) {
        max[0] = v;
        markDirty();
    }

    public void setYMin(float v) {
        min[1] = v;
        markDirty();
    }

    public void setYMax(float v) {
        max[1] = v;
        markDirty();
    }

    public void setZMin(float v) {
        min[2] = v;
        markDirty();
    }

    public void setZMax(float v) {
        max[2] = v;
        markDirty();
    }

    public IField getField() {
        IField in = super.getField();
        if (in == null) {
            return null;
        }
        IMesh mesh = in.getMesh();
        PointFloat3[] points = (PointFloat3[]) mesh.getCoordinates().getValues().getNativeArray();
        NullMask mask = new NullMask(points.length);
        for (int i = 0; i < points.length; i++) {
            boolean inside = true;
            for (int d = 0; d < 3; d++) {
                float v = points[i].getValue(d);
                inside &= v >= min[d] && v <= max[d];
            }
            mask.setNull(i, !inside);
        }
        Mesh cropped = new Mesh(points, mesh.getCellSetCollection());
        cropped.getCoordinates().setNullMask(mask);
        return new Field(cropped, in.getNodeDataCollection());
    }
}
