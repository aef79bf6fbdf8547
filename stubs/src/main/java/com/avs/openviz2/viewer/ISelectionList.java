// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the scene nodes selected (picked) in a viewer.
package com.avs.openviz2.viewer;

public interface ISelectionList {
    /** The selected node at index, or null when there is none. */
    ISelectedSceneNode getSelectedSceneNode(int index);

    void clearAll();
}
