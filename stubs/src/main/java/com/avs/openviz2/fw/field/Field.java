// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a field of a mesh and its node data arrays.
package com.avs.openviz2.fw.field;

public class Field implements IField {
    private final IMesh mesh;
    private final IDataArrayCollection nodeData;

    public Field(IMesh mesh, IDataArrayCollection nodeData) {
        this.mesh = mesh;
        this.nodeData = nodeData;
    }

    public IMesh getMesh() {
        return mesh;
    }

    public IDataArrayCollection getNodeDataCollection() {
        return nodeData;
    }
}
