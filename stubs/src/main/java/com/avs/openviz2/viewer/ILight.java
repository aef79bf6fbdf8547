// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a light of a viewport.
package com.avs.openviz2.viewer;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.IAttributeSceneNode;
import java.awt.Color;

public interface ILight {
    void setColor(Color color);

    void setDirection(PointFloat3 direction);

    void setSceneNode(IAttributeSceneNode node);
}
