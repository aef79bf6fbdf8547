// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how surfaces are drawn.
package com.avs.openviz2.fw.base;

import java.awt.Color;

public interface ISurfaceAttributes {
    void setSurfaceColor(Color color);

    Color getSurfaceColor();

    void setSurfaceOpacity(float opacity);

    float getSurfaceOpacity();

    void setSurfaceLighting(boolean lighting);
}
