// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a field of a mesh and its node data arrays.
package com.avs.openviz2.fw.field;

public class Field implements IField {
    private final Mesh mesh;
    private final DataArrayCollection nodeData;

    public Field(Mesh mesh, DataArrayCollection nodeData) {
        this.mesh = mesh;
        this.nodeData = nodeData;
    }

    public Mesh getMesh() {
        return mesh;
    }

    public DataArrayCollection getNodeDataCollection() {
        return nodeData;
    }
}
