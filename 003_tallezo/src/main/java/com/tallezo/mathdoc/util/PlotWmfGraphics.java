package com.tallezo.mathdoc.util;

import com.tallezo.plot.export.WMF;
import com.tallezo.plot.export.WMFGraphics2D;

import java.awt.Graphics;
import java.awt.Shape;
import java.awt.geom.GeneralPath;

class PlotWmfGraphics extends WMFGraphics2D {

    public PlotWmfGraphics(WMF wmf, int width, int height) {
        super(wmf, width, height);
    }

    /**
     * Copy constructor for use with create().
     * @param g the graphics context to copy.
     */
    protected PlotWmfGraphics(PlotWmfGraphics g) {
        super(g);
    }

    @Override
    public void drawPolyline(int x[], int y[], int count) {
        // Nothing is drawn for a count of zero or less; x and y must hold at least count entries.
        if (count > 0) {
            // If the transformed path is not fully inside the clip,
            // draw the line segments individually instead of the path.
            GeneralPath path = new GeneralPath();
            path.moveTo(x[0], y[0]);
            for(int i = 1; i < count; i++) {
                path.lineTo(x[i], y[i]);
            }
            
            Shape t = getTransform().createTransformedShape(path);
            
            Shape clip = getClip();
            // Compares the clip with the path's bounds after the current transform. If the clip
            // does not contain them, each segment goes through drawLine, and a single point draws
            // nothing.
            if ((clip != null) && !clip.contains(t.getBounds())) {
                for(int i = 0; i < count - 1; i++) {
                    drawLine(x[i], y[i], x[i + 1], y[i + 1]);
                }
            } else {
                draw(path);
            }
        }
    }
        
    /**
     * Creates a copy of this graphics context.
     */
    public Graphics create() {
        // Returning this subclass keeps the polyline handling in derived contexts.
        return new PlotWmfGraphics(this);
    }
}
