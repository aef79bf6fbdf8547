// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the attributes every scene node with attributes has: its matrix and whether it can be picked.
package com.avs.openviz2.fw.base;

public interface ISceneNodeAttributes {
    IMatrix getMatrix();

    void setPickableSceneNode(boolean pickable);

    boolean getPickableSceneNode();

    void resetProperty(SceneNodeAttributesPropertyEnum property);
}
