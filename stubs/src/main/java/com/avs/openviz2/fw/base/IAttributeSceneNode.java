// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a scene node that carries attributes.
package com.avs.openviz2.fw.base;

import com.avs.openviz2.fw.attribute.AttributeList;

public interface IAttributeSceneNode extends ISceneNode {
    ISceneNodeAttributes getSceneNodeAttributes();

    AttributeList getAttributeList();
}
