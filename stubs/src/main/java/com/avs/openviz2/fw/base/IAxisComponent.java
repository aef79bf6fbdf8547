// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// an axis component of the scene graph.
package com.avs.openviz2.fw.base;

public interface IAxisComponent extends IGroupSceneNode {
}
