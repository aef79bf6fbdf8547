// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a PointProbeListener that ignores every event.
package com.avs.openviz2.interactor;

public class PointProbeAdapter implements PointProbeListener {
    public void onClick(PointProbeEvent event) {
    }

    public void onDoubleClick(PointProbeEvent event) {
    }

    public void onMouseDown(PointProbeEvent event) {
    }
}
