// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the order of the values of a discrete axis map.
package com.avs.openviz2.layout;

public enum OrderStyleEnum {
    ENCOUNTERED;
}
