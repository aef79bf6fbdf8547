// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how the labels of a discrete axis are fitted and turned.
package com.avs.openviz2.axis;

public interface IDiscreteStyle {
    void setLabelFitting(AxisLabelFittingEnum fitting);

    void setLabelRotation(AxisLabelRotationEnum rotation);
}
