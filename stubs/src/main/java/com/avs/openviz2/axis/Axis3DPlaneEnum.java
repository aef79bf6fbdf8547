// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the planes a 3-D axis or its tick lines can lie in.
package com.avs.openviz2.axis;

public enum Axis3DPlaneEnum {
    XY;
}
