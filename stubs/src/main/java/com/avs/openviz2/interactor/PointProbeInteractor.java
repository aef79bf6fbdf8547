// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// probes the point under the pointer in a scene node of a viewport. Nothing is drawn here, so a
// probe hits nothing and no listener is told.
package com.avs.openviz2.interactor;

import com.avs.openviz2.fw.base.ISceneNode;
import com.avs.openviz2.layout.Viewport3D;
import java.util.ArrayList;
import java.util.List;

public class PointProbeInteractor extends Interactor {
    private final List<PointProbeListener> listeners = new ArrayList<PointProbeListener>();
    private Viewport3D viewport;
    private ISceneNode sceneNode;

    public void addPointProbeListener(PointProbeListener listener) {
        listeners.add(listener);
    }

    public void setViewport(Viewport3D viewport) {
        this.viewport = viewport;
    }

    public void setSceneNode(ISceneNode node) {
        this.sceneNode = node;
    }

    /** Probes at x, y; with no geometry drawn nothing is hit. */
    public void click(int x, int y, InputEventBase event) {
    }
}
