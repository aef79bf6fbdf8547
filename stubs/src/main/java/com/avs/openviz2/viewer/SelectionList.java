// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a selection list; nothing draws or picks geometry here, so it holds what was added to it.
package com.avs.openviz2.viewer;

import com.avs.openviz2.fw.base.ISceneNode;
import java.util.ArrayList;
import java.util.List;

public class SelectionList implements ISelectionList {
    private final List<ISceneNode> nodes = new ArrayList<ISceneNode>();

    public ISelectedSceneNode getSelectedSceneNode(int index) {
        if (index < 0 || index >= nodes.size()) {
            return null;
        }
        final ISceneNode node = nodes.get(index);
        return new ISelectedSceneNode() {
            public ISceneNode getSceneNode() {
                return node;
            }
        };
    }

    public void add(ISceneNode node) {
        nodes.add(node);
    }

    public void clearAll() {
        nodes.clear();
    }
}
