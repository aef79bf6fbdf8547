// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a light: its type, colour, direction and the node it is attached to (null: the viewport).
package com.avs.openviz2.viewer;

import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.IAttributeSceneNode;
import java.awt.Color;

public class Light implements ILight {
    private final LightTypeEnum type;
    private Color color = Color.white;
    private PointFloat3 direction;
    private IAttributeSceneNode node;

    public Light(LightTypeEnum type) {
        this.type = type;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setDirection(PointFloat3 direction) {
        this.direction = direction;
    }

    public void setSceneNode(IAttributeSceneNode node) {
        this.node = node;
    }
}
