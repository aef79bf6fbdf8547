// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// is told where a point probe hits.
package com.avs.openviz2.interactor;

import java.util.EventListener;

public interface PointProbeListener extends EventListener {
    void onClick(PointProbeEvent event);

    void onDoubleClick(PointProbeEvent event);

    void onMouseDown(PointProbeEvent event);
}
