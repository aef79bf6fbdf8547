// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a scene node that holds drawn geometry, as picking reports it.
package com.avs.openviz2.viewer;

import com.avs.openviz2.fw.base.SceneNode;

public class GeometrySceneNode extends SceneNode {
}
