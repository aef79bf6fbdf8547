/*
 * Fills shapes with an opaque color field that a subclass defines pixel by pixel through getRGB
 * over the bounds rectangle. createContext hands out one cached ShadingPaintContext. That context
 * evaluates getRGB once for every cell into a lookup table, then on each getRaster call copies
 * table rows into a reused ARGB raster. setBounds swaps the rectangle and rebuilds an existing
 * context's table.
 */
package com.tallezo.mathdoc.view.plot.paint;

import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;
import java.awt.image.DataBufferInt;
import java.awt.image.Raster;
import java.awt.image.SinglePixelPackedSampleModel;
import java.awt.image.WritableRaster;

import sun.awt.image.IntegerComponentRaster;

public abstract class XYPainter implements Paint {

    /**
     * Read by the context and by subclasses: width and height size the table and scale getRGB,
     * while x and y place the table in user space.
     */
    Rectangle bounds;
    /**
     * Created on the first createContext call and shared by every later one, so the table is
     * computed once per bounds.
     */
    private ShadingPaintContext context = null;
    
    public XYPainter(Rectangle bounds) {
        if (bounds == null) {
            throw new IllegalArgumentException("Bounds of gradient painter cannot be null");
        }
        this.bounds = bounds;
    }

    public void setBounds(Rectangle aBound) {
        if (aBound == null) {
            throw new IllegalArgumentException("Bounds of gradient painter cannot be null");
        }
        bounds = aBound;
        if (context != null) {
            context.lut = null;
            context.createLUT();
        }
    }

    /**
     * The color model, device and user bounds and hints are ignored; only the transform is passed
     * on.
     */
    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds,
            Rectangle2D userBounds, AffineTransform xform, RenderingHints hints) {
        if (context == null) {
            context = new ShadingPaintContext(xform);
        } else {
            context.updateAffineTransform(xform);
        }
        return context;
    }

    /**
     * Every subclass color sets alpha to 0xff, which matches this value.
     */
    public int getTransparency() {
        return Transparency.OPAQUE;
    }

    /**
     * Called only by createLUT, with x from 0 to width-1 and y from 0 to height-1; returns packed
     * ARGB.
     */
    public abstract int getRGB(int x, int y);

    class ShadingPaintContext implements PaintContext {

        /**
         * Last raster returned; it is reused while it is at least as large as the request, and
         * dispose drops it.
         */
        WritableRaster working = null;
        AffineTransform xform = null;
        /**
         * Row-major: the color of cell (i, j) is at j * width + i.
         */
        int[] lut = null;

        public ShadingPaintContext(AffineTransform xform) {
            this.xform = xform;
            createLUT();
        }

        void createLUT() {
            lut = new int[bounds.width * bounds.height];

            for (int j = 0; j < bounds.height; j++) {
                for (int i = 0; i < bounds.width; i++) {
                    lut[j * bounds.width + i] = getRGB(i, j);
                }
            }
        }

        void updateAffineTransform(AffineTransform xform) {
            this.xform = xform;
        }

        public void dispose() {
            working = null;
        }

        public ColorModel getColorModel() {
            return ColorModel.getRGBdefault();
        }

        public Raster getRaster(int x, int y, int w, int h) {

            // Maps the tile origin into user space by the transform's translation alone; scale or
            // rotation is not applied.
            int dx = (int) (x - xform.getTranslateX());
            int dy = (int) (y - xform.getTranslateY());

            // Tile origin relative to the table; it is negative or past the size when the tile
            // lies partly outside the bounds.
            int ix = dx - bounds.x;
            int iy = dy - bounds.y;

            WritableRaster raster = working;
            
            // Force dimensions to be positive
            if (w < 1) {
            	w = 1;
            }
            if (h < 1) {
            	h = 1;
            }
            
            if (raster == null || raster.getWidth() < w || raster.getHeight() < h) {
                raster = getColorModel().createCompatibleWritableRaster(w, h);
            }

            if (lut == null) {
                createLUT();
            }

            IntegerComponentRaster childRaster = (IntegerComponentRaster) raster;
            int off = ((DataBufferInt) raster.getDataBuffer()).getOffset();
            // A reused raster can be wider than w, so each row start advances by the full scanline
            // stride, w + adjust.
            int adjust = ((SinglePixelPackedSampleModel) raster.getSampleModel()).getScanlineStride() - w;
            int[] pixels = childRaster.getDataStorage();

            // An empty table, from zero width or height, writes no rows, and the raster keeps its
            // earlier pixels.
            for (int j = 0; j < h && lut.length > 0; j++) {
                int srcOff = ix + (iy + j) * bounds.width;
                int dstOff = (off + j * (w + adjust));

                // A row is copied from its own table row only when that row exists and the
                // destination lies wholly inside the raster array.
                if (iy + j < 0 || iy + j >= bounds.height || dstOff < 0 || dstOff + w > pixels.length) {
                    // Outside the lookup table: repeat its last row
                    System.arraycopy(lut, (bounds.height - 1) * bounds.width, pixels, dstOff, Math.min(w, bounds.width));
                    // Columns past the table width take the table's final entry, the bottom-right
                    // color.
                    for (int i = bounds.width; i < w; i++) {
                        pixels[dstOff + i] = lut[bounds.height * bounds.width - 1];
                    }
                } else {
                    // Columns left or right of the bounds repeat the row's first or last color.
                    for (int i = 0; i < w; i++) {
                        // Example with width 100: for ix -5, i from 0 to 5 all read column 0; an
                        // ix + i of 105 reads column 99.
                        int col = Math.min(Math.max(ix + i, 0), bounds.width - 1);
                        pixels[dstOff + i] = lut[srcOff - ix + col];
                    }
                }
            }
            working = raster;
            
            return raster;
        }
    }

    public static class ModeXYPainter extends XYPainter {

        /**
         * Values 0 and 1 select a ramp; any other value leaves the color black.
         */
        int colorMode = 0;

        public ModeXYPainter(Rectangle bounds) {
            this(bounds, 0);
        }

        public ModeXYPainter(Rectangle bounds, int colorMode) {
            super(bounds);
            this.colorMode = colorMode;
        }

        @Override
        public int getRGB(int x, int y) {

            int rgb[] = { 0, 0, 0 };

            switch (colorMode) {
            case 0:
                rgb[0] = 255;
                // With width 100, x 50 gives green 75 + 90 = 165; blue is 235 at y 0 and falls
                // toward 25 at the bottom.
                rgb[1] = (int) Math.round(75 + 180 * ((double) x / (double) bounds.width));
                rgb[2] = (int) Math.round(25 + 210 * ((double) (bounds.height - y) / (double) bounds.height));
                break;

            case 1:
                rgb[0] = (int) Math.round(75 + 180 * ((double) x / (double) bounds.width));
                rgb[1] = (int) Math.round(75 + 180 * ((double) (bounds.height - y) / (double) bounds.height));
                rgb[2] = 165;
                break;
            default:
            }

            return 0xff000000 | (rgb[0] << 16) | (rgb[1] << 8) | rgb[2];
        }
    }

    public static class RectangleXYPainter extends XYPainter {

        /**
         * Indexed as comps[channel][corner]: channels 0, 1 and 2 hold the red, green and blue of
         * colors[corner].
         */
        int[][] comps;

        public RectangleXYPainter(Rectangle r, int[] colors) {
            super(r);

            if (colors.length != 4) {
                throw new RuntimeException("Cannot create a rectangular XYPainter with other than 4 colors");
            }

            comps = new int[3][4];

            for (int i = 0; i < 4; i++) {
                comps[0][i] = (colors[i] >> 16) & 0xFF;
                comps[1][i] = (colors[i] >> 8) & 0xFF;
                comps[2][i] = (colors[i]) & 0xFF;
            }
        }

        @Override
        public int getRGB(int x, int y) {

            float dx = (float) x / (float) bounds.width;
            float dy = (float) y / (float) bounds.height;
            int rgb[] = new int[3];

            for (int i = 0; i < 3; i++) {
                // Bilinear blend: the top row (dy 0) runs from corner 1 at the left to corner 2 at
                // the right, and the bottom runs from corner 0 to corner 3. The result is
                // truncated, so x 0, y 0 yields exactly corner 1.
                rgb[i] = (int) (dy * ((comps[i][0] * (1.0 - dx)) + (comps[i][3] * dx)) + (1.0 - dy)
                        * ((comps[i][1] * (1.0 - dx)) + (comps[i][2] * dx)));
            }

            return 0xff000000 | ((rgb[0] & 0xFF) << 16) | ((rgb[1] & 0xFF) << 8) | ((rgb[2] & 0xFF));
        }
    }
}
