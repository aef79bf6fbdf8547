// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// handles the input of a viewer.
package com.avs.openviz2.interactor;

import com.avs.openviz2.viewer.IViewer;

public interface IInteractor {
    void setViewer(IViewer viewer);
}
