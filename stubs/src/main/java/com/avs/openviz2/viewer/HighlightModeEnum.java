// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how picked nodes are highlighted.
package com.avs.openviz2.viewer;

public enum HighlightModeEnum {
    COLOR;
}
