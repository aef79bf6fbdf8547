// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how an axis is justified.
package com.avs.openviz2.axis;

public enum AxisJustificationEnum {
    ;
}
