// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the elements shared by the axes of one direction of an axis system.
package com.avs.openviz2.axis;

public class AxisGroup implements IAxisGroup {
    private final AxisElement axle = new AxisElement();
    private final AxisElement labels = new AxisElement();
    private final AxisElement text = new AxisElement();
    private final AxisElement majorTickMarks = new AxisElement();
    private final AxisElement minorTickMarks = new AxisElement();
    private boolean visible = true;

    public IAxle getAxle() {
        return axle;
    }

    public IAxisLabels getLabels() {
        return labels;
    }

    public IAxisText getText() {
        return text;
    }

    public IMajorTickMarks getMajorTickMarks() {
        return majorTickMarks;
    }

    public IMinorTickMarks getMinorTickMarks() {
        return minorTickMarks;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
