// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// where the major tick marks of a linear axis go.
package com.avs.openviz2.axis;

public interface ILinearStyle {
    void setMajorTickMarkFirstReference(double reference);

    void setMajorTickMarkStep(double step);

    void setMajorTickMarkLayout(AxisMajorTickMarkLayoutEnum layout);
}
