// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// font weights.
package com.avs.openviz2.fw.text;

public enum FontWeightEnum {
    NORMAL, BOLD;
}
