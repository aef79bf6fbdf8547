// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a plain group of scene nodes.
package com.avs.openviz2.layout;

import com.avs.openviz2.fw.base.ComponentSceneNode;

public class Group extends ComponentSceneNode {
}
