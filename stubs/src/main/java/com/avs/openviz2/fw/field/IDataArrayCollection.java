// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the data arrays of a field (node data or cell data).
package com.avs.openviz2.fw.field;

public interface IDataArrayCollection {
    int getNumDataArrays();

    IDataArray getDataArray(int index);
}
