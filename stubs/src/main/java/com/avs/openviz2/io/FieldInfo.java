// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// reports facts about its input field: whether there is one and the extents of its coordinates.
package com.avs.openviz2.io;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.field.IField;

public class FieldInfo extends ComponentSceneNode {
    private PointFloat3[] points() {
        IField field = getField();
        return field == null ? null : (PointFloat3[]) field.getMesh().getCoordinates().getValues().getNativeArray();
    }

    /** True when there is no input field or it has no finite node. */
    public boolean isNull() {
        return getCoordinatesExtents() == null;
    }

    /** The minimum and maximum corner of the finite coordinates, or null when there are none. */
    public PointFloat3[] getCoordinatesExtents() {
        PointFloat3[] p = points();
        if (p == null) {
            return null;
        }
        float[] min = {Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY};
        float[] max = {Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY};
        boolean any = false;
        for (PointFloat3 q : p) {
            boolean finite = true;
            for (int d = 0; d < 3; d++) {
                finite &= !Float.isNaN(q.getValue(d)) && !Float.isInfinite(q.getValue(d));
            }
            if (finite) {
                any = true;
                for (int d = 0; d < 3; d++) {
                    min[d] = Math.min(min[d], q.getValue(d));
                    max[d] = Math.max(max[d], q.getValue(d));
                }
            }
        }
        if (!any) {
            return null;
        }
        return new PointFloat3[] {new PointFloat3(min[0], min[1], min[2]), new PointFloat3(max[0], max[1], max[2])};
    }
}
