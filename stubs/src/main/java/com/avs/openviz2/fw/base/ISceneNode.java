// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a node of the scene graph.
package com.avs.openviz2.fw.base;

public interface ISceneNode {
    String getName();

    IGroupSceneNode getParentSceneNode();

    void setParentSceneNode(IGroupSceneNode parent);
}
