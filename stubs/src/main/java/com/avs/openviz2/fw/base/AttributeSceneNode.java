// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a scene node with attributes: named attribute objects and the drawing attributes.
package com.avs.openviz2.fw.base;

import com.avs.openviz2.fw.attribute.AttributeList;

public class AttributeSceneNode extends SceneNode implements IAttributeSceneNode {
    private final AttributeList attributeList = new AttributeList();
    private final NodeAttributes attributes = new NodeAttributes();

    public AttributeSceneNode() {
        super();
    }

    public AttributeSceneNode(String name) {
        super(name);
    }

    public AttributeList getAttributeList() {
        return attributeList;
    }

    public ISceneNodeAttributes getSceneNodeAttributes() {
        return attributes;
    }

    public ILineAttributes getLineAttributes() {
        return attributes;
    }

    public ISurfaceAttributes getSurfaceAttributes() {
        return attributes;
    }

    public IPointAttributes getPointAttributes() {
        return attributes;
    }

    public IGlyphAttributes getGlyphAttributes() {
        return attributes;
    }

    public IMaterialAttributes getMaterialAttributes() {
        return attributes;
    }

    public ITextAttributes getTextAttributes() {
        return attributes;
    }
}
