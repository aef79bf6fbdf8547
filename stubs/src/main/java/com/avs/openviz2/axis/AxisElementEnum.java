// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the elements of an axis.
package com.avs.openviz2.axis;

public enum AxisElementEnum {
    ;
}
