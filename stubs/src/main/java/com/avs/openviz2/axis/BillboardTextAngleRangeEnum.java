// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the angles text facing the viewer may be turned to.
package com.avs.openviz2.axis;

public enum BillboardTextAngleRangeEnum {
    NINETY_DEGREES, ZERO_DEGREE;
}
