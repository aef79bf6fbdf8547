// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how lines are drawn.
package com.avs.openviz2.fw.base;

import com.avs.openviz2.viewer.LineSmoothingEnum;
import java.awt.Color;

public interface ILineAttributes {
    void setLineColor(Color color);

    Color getLineColor();

    void setLinePatternIndex(int index);

    int getLinePatternIndex();

    void setLineWidth(double width);

    double getLineWidth();

    void setLineSmoothing(LineSmoothingEnum smoothing);
}
