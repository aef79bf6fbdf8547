// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how axis labels are turned.
package com.avs.openviz2.axis;

public enum AxisLabelRotationEnum {
    RIGHT_JUSTIFIED_CLOCKWISE;
}
