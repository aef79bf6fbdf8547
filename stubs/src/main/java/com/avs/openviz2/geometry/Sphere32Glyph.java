// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the sphere glyph: a sphere of radius 0.5 given by 7 circles of latitude and 16 meridians of 32
// segments each, every circle and meridian a closed line strip of its own.
package com.avs.openviz2.geometry;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.field.CellSet;
import com.avs.openviz2.fw.field.CellSetCollection;
import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.DataArrayCollection;
import com.avs.openviz2.fw.field.Field;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.fw.field.Mesh;
import java.util.ArrayList;
import java.util.List;

public class Sphere32Glyph extends ComponentSceneNode {
    private static final int SEGMENTS = 32;
    private Field field;

    public IField getField() {
        if (field == null) {
            List<PointFloat3> points = new ArrayList<PointFloat3>();
            CellSetCollection cells = new CellSetCollection();
            for (int lat = 1; lat < 8; lat++) {
                double phi = Math.PI * lat / 8;
                cells.add(new CellSet(CellTypeEnum.LINE_STRIP, ring(points, phi, 0, true), null));
            }
            for (int lon = 0; lon < 16; lon++) {
                double theta = 2 * Math.PI * lon / 16;
                cells.add(new CellSet(CellTypeEnum.LINE_STRIP, ring(points, 0, theta, false), null));
            }
            field = new Field(new Mesh(points.toArray(new PointFloat3[0]), cells), new DataArrayCollection());
        }
        return field;
    }

    /** Appends the points of one closed circle and returns their indices (the first repeated). */
    private static int[] ring(List<PointFloat3> points, double phi, double theta, boolean latitude) {
        int[] indices = new int[SEGMENTS + 1];
        for (int i = 0; i < SEGMENTS; i++) {
            double t = 2 * Math.PI * i / SEGMENTS;
            double p = latitude ? phi : t;
            double q = latitude ? t : theta;
            indices[i] = points.size();
            points.add(new PointFloat3((float) (.5 * Math.sin(p) * Math.cos(q)), (float) (.5 * Math.sin(p) * Math.sin(q)),
                    (float) (.5 * Math.cos(p))));
        }
        indices[SEGMENTS] = indices[0];
        return indices;
    }
}
