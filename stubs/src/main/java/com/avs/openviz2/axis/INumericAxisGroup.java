// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the numeric axes of one direction of an axis system.
package com.avs.openviz2.axis;

public interface INumericAxisGroup extends IAxisGroup {
    IAxle getAxle();

    IAxisLabels getLabels();

    IAxisText getText();

    IMajorTickMarks getMajorTickMarks();

    IMinorTickMarks getMinorTickMarks();

    ILinearStyle getLinearStyle();
}
