package com.tallezo.plot.export;

/**
 * The graphics a plot view prints itself into when it is rendered as a WMF: a WMFGraphics2D of
 * the view's size.
 */
public class WMFGraphics extends WMFGraphics2D {

    public WMFGraphics(WMF wmf, int width, int height) {
        super(wmf, width, height);
    }
}
