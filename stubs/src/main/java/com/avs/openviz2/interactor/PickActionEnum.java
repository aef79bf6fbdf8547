// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// what a pick does.
package com.avs.openviz2.interactor;

public enum PickActionEnum {
    SELECT;
}
