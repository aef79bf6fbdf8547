// Stand-in for the OpenViz 2 plot renderer (com.avs.openviz2), which no registry serves:
// a discrete axis map: labelled values at given coordinates; values themselves map unchanged.
package com.avs.openviz2.layout;

import com.avs.openviz2.fw.base.AxisMapSource;

public class DiscreteAxisMap extends AxisMapSource {
    private CoordinateStyleEnum coordinateStyle;
    private OrderStyleEnum orderStyle;
    private boolean unique = true;
    private int coordinatePadding;
    private float[] coordinates = new float[0];
    private String[] values = new String[0];

    public void setCoordinateStyle(CoordinateStyleEnum style) {
        coordinateStyle = style;
    }

    public void setOrderStyle(OrderStyleEnum style) {
        orderStyle = style;
    }

    public void setUnique(boolean unique) {
        this.unique = unique;
    }

    public void setCoordinatePadding(int padding) {
        coordinatePadding = padding;
    }

    public void setCoordinates(float[] coordinates) {
        this.coordinates = coordinates.clone();
        markDirty();
    }

    public void setValues(String[] values) {
        this.values = values.clone();
        markDirty();
    }

    public double map(double value) {
        return value;
    }
}
