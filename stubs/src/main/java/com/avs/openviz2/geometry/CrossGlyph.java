// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the cross glyph: three unit line segments through the origin along x, y and z.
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

public class CrossGlyph extends ComponentSceneNode {
    private Field field;

    public IField getField() {
        if (field == null) {
            PointFloat3[] points = {
                new PointFloat3(-.5f, 0, 0), new PointFloat3(.5f, 0, 0),
                new PointFloat3(0, -.5f, 0), new PointFloat3(0, .5f, 0),
                new PointFloat3(0, 0, -.5f), new PointFloat3(0, 0, .5f)};
            CellSetCollection cells = new CellSetCollection();
            cells.add(new CellSet(CellTypeEnum.LINE, 3, 0));
            field = new Field(new Mesh(points, cells), new DataArrayCollection());
        }
        return field;
    }
}
