// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a linear axis map: with a start and end value it maps start..end to 0..1, without them it
// leaves values unchanged.
package com.avs.openviz2.layout;

import com.avs.openviz2.fw.base.AxisMapSource;

public class LinearAxisMap extends AxisMapSource {
    private Double start;
    private Double end;

    public void setStartValue(Double start) {
        this.start = start;
        markDirty();
    }

    public void setEndValue(Double end) {
        this.end = end;
        markDirty();
    }

    public double map(double value) {
        if (start == null || end == null || end.doubleValue() == start.doubleValue()) {
            return value;
        }
        return (value - start.doubleValue()) / (end.doubleValue() - start.doubleValue());
    }
}
