// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// what a viewer or image maker shows: its top scene nodes, interactors, renderers and selection.
package com.avs.openviz2.viewer;

import com.avs.openviz2.fw.base.ISceneNode;
import com.avs.openviz2.interactor.IInteractor;
import com.avs.openviz2.viewer.renderer.IRenderer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

class Scene {
    final List<ISceneNode> children = new ArrayList<ISceneNode>();
    final List<IInteractor> interactors = new ArrayList<IInteractor>();
    final SelectionList picked = new SelectionList();
    final ReentrantLock lock = new ReentrantLock();
    IRenderer renderer;
    IRenderer printRenderer;
    HighlightModeEnum highlightMode;
    String license;

    void addChild(ISceneNode node) {
        if (node != null && !children.contains(node)) {
            children.add(node);
        }
    }

    void removeChild(ISceneNode node) {
        children.remove(node);
    }
}
