package com.tallezo.util;

/**
 * The width and height of a plot, as kept with a worksheet's plots so that a plot made again
 * gets its saved size back.
 */
public class PlotSize implements Cloneable {

    private final float width;
    private final float height;

    public PlotSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public PlotSize clone() {
        return new PlotSize(width, height);
    }
}
