// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// where the value of an attribute comes from.
package com.avs.openviz2.fw.attribute;

public enum AttributeSourceModeEnum {
    INHERITED, SET_BY_USER;
}
