// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// how the entries of a legend are laid out.
package com.avs.openviz2.chart;

public enum DiscreteLegendLayoutEnum {
    VERTICAL;
}
