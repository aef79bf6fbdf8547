// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// whether an axis is drawn in 2-D or 3-D.
package com.avs.openviz2.axis;

public enum AxisDimensionEnum {
    THREE_D;
}
