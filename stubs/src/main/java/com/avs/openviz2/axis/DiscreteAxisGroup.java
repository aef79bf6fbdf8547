// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the discrete axes of one direction of an axis system.
package com.avs.openviz2.axis;

public class DiscreteAxisGroup extends AxisGroup implements IDiscreteAxisGroup {
    private final AxisStyle discreteStyle = new AxisStyle();

    public IDiscreteStyle getDiscreteStyle() {
        return discreteStyle;
    }
}
