// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how points are drawn.
package com.avs.openviz2.fw.base;

import java.awt.Color;

public interface IPointAttributes {
    void setPointColor(Color color);

    Color getPointColor();
}
