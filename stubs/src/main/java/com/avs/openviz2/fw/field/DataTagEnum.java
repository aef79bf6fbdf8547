// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// what the values of a data array mean.
package com.avs.openviz2.fw.field;

public enum DataTagEnum {
    NONE, COLOR, FORMATTED_TEXT;
}
