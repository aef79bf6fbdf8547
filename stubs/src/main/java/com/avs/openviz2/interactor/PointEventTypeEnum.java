// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the pointer events a pick trigger reacts to.
package com.avs.openviz2.interactor;

public enum PointEventTypeEnum {
    CLICK;
}
