// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a base-10 logarithmic axis map: with a start and end value it maps start..end to 0..1 on a
// log scale, without them it gives log10 of the value; values not above 0 map to NaN.
package com.avs.openviz2.layout;

import com.avs.openviz2.fw.base.AxisMapSource;

public class LogAxisMap extends AxisMapSource {
    private Double start;
    private Double end;
    private boolean processAllArrays;

    public void setStartValue(Double start) {
        this.start = start;
        markDirty();
    }

    public void setEndValue(Double end) {
        this.end = end;
        markDirty();
    }

    public void setProcessAllArrays(boolean processAllArrays) {
        this.processAllArrays = processAllArrays;
    }

    public double map(double value) {
        if (value <= 0) {
            return Double.NaN;
        }
        double v = Math.log10(value);
        if (start == null || end == null || start.doubleValue() <= 0 || end.doubleValue() <= 0
                || end.doubleValue() == start.doubleValue()) {
            return v;
        }
        double s = Math.log10(start.doubleValue());
        return (v - s) / (Math.log10(end.doubleValue()) - s);
    }
}
