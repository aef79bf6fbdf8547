// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the minor tick marks of an axis.
package com.avs.openviz2.axis;

import java.awt.Color;

public interface IMinorTickMarks {
    void setElement(AxisElementStatusEnum status);

    void setColor(Color color);

    void setLength(double length);

    void setFrequency(int frequency);

    void setClearance(double clearance);
}
