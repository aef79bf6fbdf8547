// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the resolution of an axis scale.
package com.avs.openviz2.axis;

public enum AxisScaleResolutionEnum {
    ;
}
