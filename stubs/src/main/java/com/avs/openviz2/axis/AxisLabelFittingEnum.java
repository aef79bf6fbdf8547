// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how axis labels are fitted.
package com.avs.openviz2.axis;

public enum AxisLabelFittingEnum {
    FIXED_LABEL_SIZE;
}
