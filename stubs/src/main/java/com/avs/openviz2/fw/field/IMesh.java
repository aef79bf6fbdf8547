// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the node coordinates and cells of a field.
package com.avs.openviz2.fw.field;

public interface IMesh {
    IDataArray getCoordinates();

    ICellSetCollection getCellSetCollection();
}
