// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// what the interactors share: the viewer they work on.
package com.avs.openviz2.interactor;

import com.avs.openviz2.viewer.IViewer;

public class Interactor implements IInteractor {
    private IViewer viewer;

    public void setViewer(IViewer viewer) {
        this.viewer = viewer;
    }
}
