// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// whether an axis element is drawn.
package com.avs.openviz2.axis;

public enum AxisElementStatusEnum {
    EXCLUDE, INCLUDE;
}
