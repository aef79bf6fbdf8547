// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the axes of one direction of an axis system.
package com.avs.openviz2.axis;

public interface IAxisGroup {
    void setVisible(boolean visible);
}
