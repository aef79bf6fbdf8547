// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// one entry of a selection list.
package com.avs.openviz2.viewer;

import com.avs.openviz2.fw.base.ISceneNode;

public interface ISelectedSceneNode {
    ISceneNode getSceneNode();
}
