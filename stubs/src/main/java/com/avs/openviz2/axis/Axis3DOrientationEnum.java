// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how a 3-D axis is turned.
package com.avs.openviz2.axis;

public enum Axis3DOrientationEnum {
    ;
}
