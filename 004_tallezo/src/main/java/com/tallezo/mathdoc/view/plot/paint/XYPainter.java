/*
 * Abstract paint whose colour depends only on a pixel's offset inside a bounds rectangle, given by
 * subclasses through getRGB as packed opaque ARGB. Its single paint context precomputes every
 * getRGB value for the bounds into a row-major table and fills rasters by copying table rows,
 * clamping columns and repeating the last row outside the bounds; only the translation part of the
 * transform is applied. RectangleXYPainter blends four corner colours, and ModeXYPainter computes
 * a fixed two-axis gradient chosen by mode.
 */
package com.tallezo.mathdoc.view.plot.paint;

import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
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
     * Created on the first createContext call and returned by every later one, so all users share
     * its table and raster.
     */
    private ShadingPaintContext context = null;

    /**
     * Package-private so PlotPSGraphics2D can read it when writing shading data.
     */
    Rectangle bounds;    

    public XYPainter(Rectangle bounds) {
        if (bounds == null) {
            throw new IllegalArgumentException("Bounds of gradient painter cannot be null");
        }
        this.bounds = bounds;
    }
    
    public void setBounds(Rectangle bounds) {
        if (bounds == null) {
            throw new IllegalArgumentException("Bounds of gradient painter cannot be null");
        }
        this.bounds = bounds;
        // An existing table is rebuilt at once for the new size; with no context yet, the table is
        // built when one is created.
        if (context != null) {
            this.context.lut = null;
            this.context.createLUT();
        }
    }
    
    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds, AffineTransform xform,
            RenderingHints hints) {
        // Later calls only swap the transform; the colour model, bounds and hints are ignored.
        if (context == null) {
            context = new ShadingPaintContext(xform);
        } else {
            context.updateAffineTransform(xform);
        }
        return context;
    }

    public int getTransparency() {
        return OPAQUE;
    }
    
    /**
     * x and y are offsets from bounds.x and bounds.y.
     */
    public abstract int getRGB(int x, int y);
    
    class ShadingPaintContext implements PaintContext {

        WritableRaster working = null;
        AffineTransform xform = null;
        int[] lut = null;

        public ShadingPaintContext(AffineTransform xform) {
            super();
            this.xform = xform;
            this.createLUT();
        }
        
        /**
         * Costs one getRGB call per cell: a 200 by 100 bounds gives 20000 entries. Empty bounds
         * give an empty table.
         */
        void createLUT() {
            this.lut = new int[bounds.width*bounds.height];
            for (int y=0; y<bounds.height; y++) {
                for (int x=0; x<bounds.width; x++) {
                    lut[bounds.width*y+x] = getRGB(x,y);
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
            // Only translation is undone; scaling or rotation in the transform does not affect the
            // lookup.
            int destX = (int)(x-this.xform.getTranslateX());
            int destY = (int)(y-this.xform.getTranslateY());
            
            // Table offsets; negative when the raster starts left of or above the bounds.
            int sourceX = destX-bounds.x;
            int sourceY = destY-bounds.y;            
            
            // A local copy, so a replacement raster is stored in the field only after it is
            // filled.
            WritableRaster working = this.working;
            
            // Sizes below one are raised to one so a raster can always be created.
            if (w < 1) {
                w = 1;
            }
            if (h < 1) {
                h = 1;
            }
            if (working == null || working.getWidth() < w || working.getHeight() < h) {
                working = getColorModel().createCompatibleWritableRaster(w, h);
            }
            if (this.lut == null) {
                this.createLUT();
            }

            // Writes straight into the raster's int storage; off is the buffer's start offset and
            // offset the gap between a row's w pixels and the next scanline.
            IntegerComponentRaster icRaster = (IntegerComponentRaster)working;
            int off = ((DataBufferInt)working.getDataBuffer()).getOffset();
            int offset = ((SinglePixelPackedSampleModel)working.getSampleModel()).getScanlineStride()-w;
            
            int[] pixelArray = icRaster.getDataStorage();

            // The lut.length test skips all copying for zero-width or zero-height bounds, leaving
            // the raster as created or last filled.
            for (int i=0; i<h && lut.length > 0; i++) {
                // Index of the row's entry at sourceX; the copy below subtracts sourceX again to
                // reach the row start.
                int sourcePixels = sourceX+(sourceY+i)*bounds.width;
                int destPixels = off+i*(w+offset);
                // A row is copied from its own table row only when that row exists and the
                // destination lies wholly inside the raster array.
                if (sourceY+i >= 0 && sourceY+i < bounds.height && destPixels >= 0
                        && destPixels + w <= pixelArray.length) {
                    // Columns left or right of the bounds repeat the row's first or last entry.
                    for (int j=0; j<w; j++) {
                        // Example: width 100 and sourceX -5 gives column 0 for j from 0 to 5 and
                        // column 99 from j = 104 on.
                        int col = Math.min(Math.max(sourceX+j, 0), bounds.width-1);
                        pixelArray[destPixels+j] = lut[sourcePixels-sourceX+col];
                    }
                } else {
                    // outside the lookup table: repeat its last row
                    System.arraycopy(this.lut, (bounds.height-1)*bounds.width, pixelArray, destPixels, Math.min(w,bounds.width));
                    for (int j=bounds.width; j<w; j++) {
                        pixelArray[destPixels+j] = lut[bounds.height*bounds.width-1];
                    }
                }
            }
            
            this.working = working;
            return working;
        }
    }
    
    public static class RectangleXYPainter extends XYPainter {
        /**
         * comps[channel][corner]: channel 0 red, 1 green, 2 blue; corners in the order of the
         * constructor argument.
         */
        int[][] comps;
        
        public RectangleXYPainter(Rectangle bounds, int[] vertexRGB) {
            super(bounds);
            // Anything other than exactly four packed RGB corner values is rejected.
            if (vertexRGB.length != 4) {
                throw new RuntimeException("Cannot create a rectangular XYPainter with other than 4 colors");
            }
            this.comps = new int[3][4];
            for (int i=0; i<4; i++) {
                comps[0][i] = (vertexRGB[i] >> 16) & 0xFF;
                comps[1][i] = (vertexRGB[i] >>  8) & 0xFF;
                comps[2][i] = (vertexRGB[i]      ) & 0xFF;
            }            
        }
        
        /**
         * Corner 1 colours offset (0,0), corner 2 (width,0), corner 0 (0,height) and corner 3
         * (width,height); at the centre each corner weighs 0.25. Results are truncated, not
         * rounded, and alpha is forced opaque.
         */
        public int getRGB(int x, int y) {
            float testX = (float)x/(float)bounds.width;
            float testY = (float)y/(float)bounds.height;
            
            int[] interpCompsDec = new int[3];
            for (int i=0; i<3; i++) {
                interpCompsDec[i] = (int)(
                        (comps[i][0]*(1.0-testX)+comps[i][3]*testX)*testY +
                        (comps[i][1]*(1.0-testX)+comps[i][2]*testX)*(1.0-testY));
            }
            return 0xFF000000 | (interpCompsDec[0]&0xFF) << 16 | (interpCompsDec[1]&0xFF) << 8 | (interpCompsDec[2]&0xFF);
        }
        
    }
    
    public static class ModeXYPainter extends XYPainter {
        /**
         * Mode 1 is written to PostScript under the XYZShading name, any other mode under
         * XYShading.
         */
        int colorMode = 0;
        
        public ModeXYPainter(Rectangle bounds) {
            this(bounds,0);
        }
        public ModeXYPainter(Rectangle bounds, int colorMode) {
            super(bounds);
            this.colorMode = colorMode;
        }
        
        public int getRGB(int x, int y) {
            int r=0,g=0,b=0;
            
            // Mode 0: red 255, green 75 to 255 left to right, blue 235 at y = 0 falling to 25 at y
            // = height. Mode 1: blue 165, red 75 to 255 left to right, green 255 at y = 0 to 75 at
            // the bottom. Any other mode gives black. E.g. width 100 and x = 50 gives 75 + 90 =
            // 165.
            switch (this.colorMode) {
            case 0:
                r = 255;                
                g = (int)Math.round((75+180*(((double)x/this.bounds.width))));
                b = (int)Math.round((25+210*(((double)(this.bounds.height-y)/this.bounds.height))));
                break;
            case 1:
                b = 165;
                r = (int)Math.round(( 75+180*(( (double)x            /this.bounds.width))));
                g = (int)Math.round(( 75+180*(( (double)(this.bounds.height-y)/this.bounds.height))));
            }
            return 0xFF000000 | r<<16 | g<<8 | b;
        }
        
    }
    
}
