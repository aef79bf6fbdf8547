// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the unit shown with an axis.
package com.avs.openviz2.axis;

public interface IAxisUnit {
}
