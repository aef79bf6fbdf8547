// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// the style of a logarithmic axis.
package com.avs.openviz2.axis;

public interface ILog10Style {
}
