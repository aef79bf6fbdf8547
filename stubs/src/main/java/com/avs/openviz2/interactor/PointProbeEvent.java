// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the point (in the coordinates of the probed scene node) a probe reports.
package com.avs.openviz2.interactor;

import java.util.EventObject;

public class PointProbeEvent extends EventObject {
    private final double x, y;

    public PointProbeEvent(Object source, double x, double y) {
        super(source);
        this.x = x;
        this.y = y;
    }

    public double getProbeX() {
        return x;
    }

    public double getProbeY() {
        return y;
    }
}
