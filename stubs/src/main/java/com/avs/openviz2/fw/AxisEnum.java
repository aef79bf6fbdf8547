// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the three axes.
package com.avs.openviz2.fw;

public enum AxisEnum {
    X, Y, Z;
}
