// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the units axis positions are given in.
package com.avs.openviz2.axis;

public enum AxisCoordinateUnitsEnum {
    WORKBOX;
}
