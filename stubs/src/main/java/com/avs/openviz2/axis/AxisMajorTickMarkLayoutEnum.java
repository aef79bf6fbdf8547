// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how the major tick marks of an axis are laid out.
package com.avs.openviz2.axis;

public enum AxisMajorTickMarkLayoutEnum {
    ANY_REFERENCE;
}
