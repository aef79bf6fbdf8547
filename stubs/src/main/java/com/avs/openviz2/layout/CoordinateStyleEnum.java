// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// where the coordinates of a discrete axis map come from.
package com.avs.openviz2.layout;

public enum CoordinateStyleEnum {
    USER_SUPPLIED;
}
