// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// font styles.
package com.avs.openviz2.fw.text;

public enum FontStyleEnum {
    NORMAL, ITALIC;
}
