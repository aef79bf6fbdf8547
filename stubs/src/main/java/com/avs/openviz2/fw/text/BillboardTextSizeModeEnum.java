// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how the size of text facing the viewer is given (as a font size).
package com.avs.openviz2.fw.text;

public enum BillboardTextSizeModeEnum {
    FONT_SIZE;
}
