// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the surface where the node data of its input field takes given levels. Computing isosurfaces
// belongs to the renderer, which is not rebuilt here: the output has no nodes, so the plot is
// empty.
package com.avs.openviz2.viz;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.field.CellSetCollection;
import com.avs.openviz2.fw.field.DataArrayCollection;
import com.avs.openviz2.fw.field.Field;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.fw.field.Mesh;

public class IsoSurface extends ComponentSceneNode {
    private double[] levels = new double[0];

    public void setLevels(double[] levels) {
        this.levels = levels.clone();
        markDirty();
    }

    public IField getField() {
        return new Field(new Mesh(new PointFloat3[0], new CellSetCollection()), new DataArrayCollection());
    }
}
