package com.tallezo.plot.export;

/**
 * A Graphics2D that draws into a WMF. It is the metafile graphics of the WMF writer library,
 * which does the drawing.
 */
public class WMFGraphics2D extends com.pietjonas.wmfwriter2d.WMFGraphics2D {

    public WMFGraphics2D(WMF wmf, int width, int height) {
        super(wmf, width, height);
    }

    /**
     * Copy constructor for subclasses' create().
     * @param g the graphics context to copy.
     */
    protected WMFGraphics2D(WMFGraphics2D g) {
        super(g);
    }
}
