// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a field on a structured (curvilinear) mesh: nodes in an i, j, k grid of the given dimensions,
// i varying fastest.
package com.avs.openviz2.io;

import com.avs.openviz2.fw.field.DataArrayCollection;
import com.avs.openviz2.fw.field.Field;
import com.avs.openviz2.fw.field.Mesh;

public class StructuredField extends Field {
    private final int[] dims;

    public StructuredField(int[] dims, Mesh mesh, DataArrayCollection nodeData) {
        super(mesh, nodeData);
        this.dims = dims.clone();
    }

    public int[] getDimensions() {
        return dims.clone();
    }
}
