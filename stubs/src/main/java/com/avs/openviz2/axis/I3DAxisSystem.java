// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the axes of a 3-D axis system, one group per direction.
package com.avs.openviz2.axis;

public interface I3DAxisSystem {
    IAxisGroup getXAxisGroup();

    IAxisGroup getYAxisGroup();

    IAxisGroup getZAxisGroup();

    INumericAxisGroup getXNumericAxisGroup();

    INumericAxisGroup getYNumericAxisGroup();

    INumericAxisGroup getZNumericAxisGroup();

    IDiscreteAxisGroup getXDiscreteAxisGroup();

    IDiscreteAxisGroup getYDiscreteAxisGroup();

    IDiscreteAxisGroup getZDiscreteAxisGroup();

    IScales getXScales();

    IScales getYScales();

    IScales getZScales();

    ITickLines getXTickLines();

    ITickLines getYTickLines();

    ITickLines getZTickLines();
}
