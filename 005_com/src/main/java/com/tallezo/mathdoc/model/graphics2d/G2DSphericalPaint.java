/*
 * Fills shapes with a radial blend: each paint context builds a table once that maps every device
 * pixel to a color by its distance from the center of the device bounds. The class is both a
 * G2DPaintValue and a Java2D Paint, so getPaint returns the object itself, and it can also be
 * written out as a plot Dag or an ME Dag. The blended colors come from the _interpolation table of
 * G2DPaintContext, which this context indexes by distance.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

/**
 * A paint type that goes from one color in the center to a different color around
 * the edges, creating a spherical shading effect.
 */

public class G2DSphericalPaint extends G2DPaintValue implements Paint, Cloneable {

    private int _rgb1;
    private int _rgb2;

    public G2DSphericalPaint(int rgb1) {
        // The single argument becomes the second color, and the first color is 0.
        this(0, rgb1);
    }

    public G2DSphericalPaint(int rgb1, int rgb2) {
        this._rgb1 = rgb1;
        this._rgb2 = rgb2;
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object other) {
        boolean result = false;
        if (other instanceof G2DSphericalPaint) {
            G2DSphericalPaint otherSpherical = (G2DSphericalPaint)other;
            // The constructors never pass an opacity, so it is always the default, and only the
            // two colors are compared.
            result = this._rgb1 == otherSpherical._rgb1 && this._rgb2 == otherSpherical._rgb2;
        }
        return result;
    }
    
    protected Object clone() throws CloneNotSupportedException {
        G2DSphericalPaint clone = (G2DSphericalPaint)super.clone();
        clone._rgb1 = _rgb1;
        clone._rgb2 = _rgb2;
        return clone;
    }

    /* (non-Javadoc)
     * @see java.awt.Paint#createContext(java.awt.image.ColorModel, java.awt.Rectangle, java.awt.geom.Rectangle2D, java.awt.geom.AffineTransform, java.awt.RenderingHints)
     */
    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds,
            AffineTransform xform, RenderingHints hints) {
        // The color model, user bounds, transform and hints are ignored; each call builds a new
        // lookup table sized to deviceBounds.
        return new G2DSphericalPaintContext(deviceBounds, this._rgb1, this._rgb2);
    }

    /* (non-Javadoc)
     * @see java.awt.Transparency#getTransparency()
     */
    public int getTransparency() {
        return Transparency.OPAQUE;
    }

    public int getType() {
        return CUSTOM;
    }

    public Paint getPaint() {
        return this;
    }

    public Dag createPlotDag() {
        Dag arg1 = G2DPaintValue.createDagForColor(this._rgb1);
        Dag arg2 = G2DPaintValue.createDagForColor(this._rgb2);
        return G2DDagWriter.createUnevalFunctionDag("SPHERICAL_GRADIENT", new Dag[] {arg1, arg2});
    }

    public Dag createMEDag() {
        Dag nameDag = DagUtil.createNameDag("spherical");
        Dag rgbDag1 = createRGBTripletDag(this._rgb1);
        Dag rgbDag2 = createRGBTripletDag(this._rgb2);
        Dag opDag = Dag.createDag(29, new Dag[] {rgbDag1, rgbDag2}, null, false);
        return Dag.createDag(18, new Dag[] {nameDag, opDag}, null, false);
    }

    public G2DPaintValue recolor(int[] colors) {
        G2DSphericalPaint result = null;
        // Exactly two colors are required; any other length gives null.
        if (colors.length == 2) {
            try {
                result = (G2DSphericalPaint)this.clone();
            } catch (CloneNotSupportedException e) {
                WmiErrorLog.log(e);
            }
            result._rgb1 = colors[0];
            result._rgb2 = colors[1];
        }
        return result;
    }

    public int[] getGradientColors() {
        // A new array is built on each call, so callers cannot change the stored colors through
        // it.
        return new int[] {this._rgb1, this._rgb2};
    }

    private static class G2DSphericalPaintContext extends G2DPaintContext {

        private int _xAnchor;
        private int _yAnchor;
        private int[][] _colormapping;
        
        protected G2DSphericalPaintContext(Rectangle bounds, int rgb1, int rgb2) {
            super(rgb1, rgb2);
            this._xAnchor = bounds.x;
            this._yAnchor = bounds.y;
           
            // One row of colors per device pixel row, covering exactly the bounds given here.
            this._colormapping = new int[bounds.height][];
            
            // x and y step across [-1,1), so a width of 4 gives x = -1, -0.5, 0, 0.5.
            double yinc = 2.0d / bounds.height;
            double xinc = 2.0d / bounds.width;
            double y = -1.0d;
            for (int i = 0; i < bounds.height; i++) {
                this._colormapping[i] = new int[bounds.width];
                double x = -1.0d;
                for (int j = 0; j < bounds.width; j++) {
                    // The scale is 1 at the center, falls to 0 on the unit circle, and goes
                    // negative beyond it, for example at the corner (-1,-1), where it is about
                    // -0.41.
                    double scale = 1.0d - Math.sqrt(x * x + y * y);
                    int colorIndex = 0;
                    if (scale > 0) {
                        // Pixels on or outside the circle use index 0; a pixel at distance 0.5
                        // uses index 128, and the exact center would use 256.
                        colorIndex = (int)(256 * scale);
                    }
                    this._colormapping[i][j] = this._interpolation[colorIndex];
                    x += xinc;
                }
                y += yinc;
            }
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.graphics2d.G2DPaintContext#fillRaster(int, int, int, int, int, int, int[])
         */
        protected void fillRaster(int x, int y, int w, int h, int offset, int scan, int[] data) {
            int origX = x;

            while (--h >= 0) {
                for (int j = 0; j < w; j++) {
                    // The requested area must lie within the bounds passed to the constructor,
                    // because the table covers only that rectangle.
                    data[offset++] = this._colormapping[y - this._yAnchor][origX + j - this._xAnchor];
                }

                // After each row, offset moves forward by scan to reach the start of the next row
                // in data.
                offset += scan;
                y++;
            }
        }
    }
}
