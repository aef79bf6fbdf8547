// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// an axis map output; the maps of the layout package are their own output.
package com.avs.openviz2.fw.base;

public abstract class AxisMapSource extends SceneNode implements IAxisMapSource {
    public AxisMapSource getOutputAxisMap() {
        return this;
    }

    public abstract double map(double value);
}
