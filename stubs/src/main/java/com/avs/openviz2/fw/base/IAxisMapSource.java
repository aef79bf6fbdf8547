// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a map from data values along one axis to coordinates.
package com.avs.openviz2.fw.base;

public interface IAxisMapSource {
    double map(double value);
}
