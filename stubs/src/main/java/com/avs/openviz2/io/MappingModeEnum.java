// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how TableMapper reads its data (each array a column).
package com.avs.openviz2.io;

public enum MappingModeEnum {
    COLUMNS;
}
