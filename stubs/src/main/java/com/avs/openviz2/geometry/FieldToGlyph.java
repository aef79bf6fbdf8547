// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a glyph (the symbol drawn at each point of a scatter) made from its input field.
package com.avs.openviz2.geometry;

import com.avs.openviz2.fw.base.ComponentSceneNode;

public class FieldToGlyph extends ComponentSceneNode {
}
