// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the numeric axes of one direction of an axis system.
package com.avs.openviz2.axis;

public class NumericAxisGroup extends AxisGroup implements INumericAxisGroup {
    private final AxisStyle linearStyle = new AxisStyle();

    public ILinearStyle getLinearStyle() {
        return linearStyle;
    }
}
