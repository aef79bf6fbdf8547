// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// which end tick marks of an axis are left out.
package com.avs.openviz2.axis;

public enum AxisElementEndsEnum {
    SUPPRESS_NONE;
}
