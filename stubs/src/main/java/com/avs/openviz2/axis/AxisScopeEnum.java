// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// whether an axis is laid out on its own or with others.
package com.avs.openviz2.axis;

public enum AxisScopeEnum {
    LOCAL;
}
