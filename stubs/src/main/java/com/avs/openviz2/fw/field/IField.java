// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a field: a mesh with data on its nodes.
package com.avs.openviz2.fw.field;

public interface IField {
    IMesh getMesh();

    IDataArrayCollection getNodeDataCollection();
}
