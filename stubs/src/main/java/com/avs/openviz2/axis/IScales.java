// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// which edges of the axis box the scales of an axis are drawn on.
package com.avs.openviz2.axis;

public interface IScales {
    void setVisible(AxisElementStatusEnum status);

    void setHidden(AxisElementStatusEnum status);

    void setBlocking(AxisElementStatusEnum status);

    void setBottomBack(AxisElementStatusEnum status);

    void setBottomFront(AxisElementStatusEnum status);

    void setBottomLeft(AxisElementStatusEnum status);

    void setBottomRight(AxisElementStatusEnum status);

    void setTopBack(AxisElementStatusEnum status);

    void setTopFront(AxisElementStatusEnum status);

    void setTopLeft(AxisElementStatusEnum status);

    void setTopRight(AxisElementStatusEnum status);

    void setFrontLeft(AxisElementStatusEnum status);

    void setFrontRight(AxisElementStatusEnum status);

    void setLeftBack(AxisElementStatusEnum status);

    void setRightBack(AxisElementStatusEnum status);
}
