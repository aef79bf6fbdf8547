// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the properties of ISceneNodeAttributes that can be reset.
package com.avs.openviz2.fw.base;

public enum SceneNodeAttributesPropertyEnum {
    MATRIX;
}
