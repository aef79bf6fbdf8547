// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// horizontal text alignments.
package com.avs.openviz2.fw.text;

public enum TextHorizontalAlignmentEnum {
    LEFT, CENTER, RIGHT;
}
