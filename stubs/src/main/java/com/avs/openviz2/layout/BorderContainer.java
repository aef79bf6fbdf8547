// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a layout with a centre and north and south parts (null leaves a part empty).
package com.avs.openviz2.layout;

import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.base.ISceneNode;

public class BorderContainer extends ComponentSceneNode {
    private ISceneNode north, south, center;

    private ISceneNode place(ISceneNode old, ISceneNode node) {
        if (old != null) {
            removeChild(old);
        }
        if (node != null) {
            addChild(node);
        }
        return node;
    }

    public void setNorth(ISceneNode node) {
        north = place(north, node);
    }

    public void setSouth(ISceneNode node) {
        south = place(south, node);
    }

    public void setCenter(ISceneNode node) {
        center = place(center, node);
    }

    public void removeAllChildren() {
        super.removeAllChildren();
        north = south = center = null;
    }
}
