// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the major tick marks of an axis.
package com.avs.openviz2.axis;

import java.awt.Color;

public interface IMajorTickMarks {
    void setElement(AxisElementStatusEnum status);

    void setColor(Color color);

    void setLength(double length);

    void setEnds(AxisElementEndsEnum ends);

    void setColorStyle(AxisColorStyleEnum style);

    void setClearance(double clearance);
}
