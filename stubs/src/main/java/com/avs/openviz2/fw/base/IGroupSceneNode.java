// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a scene node with children.
package com.avs.openviz2.fw.base;

import java.util.Vector;

public interface IGroupSceneNode extends IAttributeSceneNode {
    void addChild(ISceneNode child);

    void removeChild(ISceneNode child);

    void removeAllChildren();

    Vector getChildren();
}
