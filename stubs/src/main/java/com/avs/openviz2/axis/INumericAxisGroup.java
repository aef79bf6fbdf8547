// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves: interface of its scene graph.
package com.avs.openviz2.axis;

public interface INumericAxisGroup {
}
