// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// where an axis crosses the other two (its position along them).
package com.avs.openviz2.axis;

public interface IAxisCross {
    void setFirstPosition(Double position);

    void setSecondPosition(Double position);

    void setFirstPositionUnits(AxisCoordinateUnitsEnum units);

    void setSecondPositionUnits(AxisCoordinateUnitsEnum units);
}
