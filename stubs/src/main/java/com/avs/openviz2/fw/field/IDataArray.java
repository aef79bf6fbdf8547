// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// an array of node, cell or coordinate values.
package com.avs.openviz2.fw.field;

import com.avs.openviz2.fw.Array;
import com.avs.openviz2.fw.NullMask;

public interface IDataArray {
    Array getValues();

    int getNumValues();

    NullMask getNullMask();

    DataTagEnum getTag();
}
