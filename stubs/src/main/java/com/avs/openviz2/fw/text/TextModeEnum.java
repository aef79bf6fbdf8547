// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how text is placed (facing the viewer).
package com.avs.openviz2.fw.text;

public enum TextModeEnum {
    BILLBOARD;
}
