// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the kinds of light.
package com.avs.openviz2.viewer;

public enum LightTypeEnum {
    AMBIENT, DIRECTIONAL;
}
