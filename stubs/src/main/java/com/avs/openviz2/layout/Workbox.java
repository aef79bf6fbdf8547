// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the box the data of a plot is drawn in, of size 1 in x and y.
package com.avs.openviz2.layout;

import com.avs.openviz2.fw.base.ComponentSceneNode;

public class Workbox extends ComponentSceneNode {
    private boolean showFrame;
    private Double xOrigin, yOrigin;

    public double getXSize() {
        return 1.0;
    }

    public double getYSize() {
        return 1.0;
    }

    public void setShowFrame(boolean show) {
        showFrame = show;
    }

    public void setXOrigin(Double origin) {
        xOrigin = origin;
    }

    public void setYOrigin(Double origin) {
        yOrigin = origin;
    }
}
