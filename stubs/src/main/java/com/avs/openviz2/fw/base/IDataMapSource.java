// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a map from data values to colours, as an axis may take one.
package com.avs.openviz2.fw.base;

public interface IDataMapSource {
}
