// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// which axis labels are left out (NONE: all are shown).
package com.avs.openviz2.fw;

public enum LabelFilteringEnum {
    NONE;
}
