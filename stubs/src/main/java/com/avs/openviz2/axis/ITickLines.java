// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// which faces of the axis box the tick lines of an axis are drawn on.
package com.avs.openviz2.axis;

public interface ITickLines {
    void setBack(AxisElementStatusEnum status);

    void setFront(AxisElementStatusEnum status);

    void setLeft(AxisElementStatusEnum status);

    void setRight(AxisElementStatusEnum status);

    void setTop(AxisElementStatusEnum status);

    void setBottom(AxisElementStatusEnum status);
}
