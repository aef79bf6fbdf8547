// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how an axis element is coloured.
package com.avs.openviz2.axis;

public enum AxisColorStyleEnum {
    CONSTANT;
}
