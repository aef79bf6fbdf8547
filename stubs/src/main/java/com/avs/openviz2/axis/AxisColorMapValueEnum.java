// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// which value of an axis a colour map colours by.
package com.avs.openviz2.axis;

public enum AxisColorMapValueEnum {
    ;
}
