// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the line of an axis.
package com.avs.openviz2.axis;

import java.awt.Color;

public interface IAxle {
    void setColor(Color color);
}
