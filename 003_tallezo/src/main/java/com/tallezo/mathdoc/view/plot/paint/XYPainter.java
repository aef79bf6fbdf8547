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

/**
 * Subclasses give a colour for each pixel of bounds. These are cached in a lookup table of
 * width*height ints.
 */
public abstract class XYPainter implements Paint {
	
	// A PaintContext to use with this painter
	private ShadingPaintContext context = null;
	
	// The bounds of the gradient paint.  Used to map between
	// user locations, and paint locations
	Rectangle bounds;
	
	/**
	 * Bounds must be non-null; both this constructor and setBounds enforce it.
	 */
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
		// An existing context rebuilds its table at once, costing width*height getRGB calls.
		if (context != null) {
			context.lut = null;
			context.createLUT();
		}
	}
	
	abstract public int getRGB(int x, int y);
	
	/**
	 * One context is kept and reused. Later calls only replace its transform; colorModel, rect and
	 * hints are ignored.
	 */
	public PaintContext createContext(ColorModel colorModel, Rectangle rect, Rectangle2D rect2D, AffineTransform xform, RenderingHints h) {
		
		// Don't create a new PaintContext instance
		// if we've already got one.
		if (context == null) {
			context = new ShadingPaintContext() {
								
				WritableRaster raster = null;
				AffineTransform affine = null;
				
				int[] lut = null;
				
				{
					affine = xform;
					createLUT();
				}
				
				void createLUT() {
					lut = new int[bounds.width*bounds.height];
					for (int j=0; j<bounds.height; j++) {
						for (int i=0; i<bounds.width; i++) {
							
							// Row-major order: with width 100, pixel (3,2) is entry 203.
							lut[bounds.width*j+i] = getRGB(i,j);
						}						
					}
					
				}
				
				void updateAffineTransform(AffineTransform affine) {
					this.affine = affine;
				}
				
				public void dispose() {
					raster = null;
				}
				
				public ColorModel getColorModel() {
					return ColorModel.getRGBdefault();
				}
				
				public Raster getRaster(int x, int y, int w, int h) {
					
					// map between user coordinates and paint coordinates
					int xp = (int)(x-affine.getTranslateX()) - bounds.x;
					int yp = (int)(y-affine.getTranslateY()) - bounds.y;
					WritableRaster rast = raster;
					
					// Requests smaller than 1 by 1 are widened to 1.
					w = (w < 1) ? 1 : w;
					h = (h < 1) ? 1 : h;
					
					if ((rast == null) || (rast.getWidth() < w) || (rast.getHeight() < h)) {
						rast = getColorModel().createCompatibleWritableRaster(w, h);
					}
					
					if (lut == null) {
						createLUT();
					}
					
					// do a quick and dirty copy if we can
					IntegerComponentRaster icRast = (IntegerComponentRaster)(Object)rast;
					int dataOffset = ((DataBufferInt)rast.getDataBuffer()).getOffset();
					int scanlineStride = ((SinglePixelPackedSampleModel)rast.getSampleModel()).getScanlineStride();
					// w+adjust equals scanlineStride, so output rows start one stride apart.
					int adjust = scanlineStride - w;
					int[] data = icRast.getDataStorage();
					
					for (int j=0; j<h; j++) {
						
						// set up the input and output offsets
						int offSetIn = xp+(yp+j)*bounds.width;
						int offSetOut = dataOffset+j*(w+adjust);					
					
						// copy the data
						if ((offSetIn >= 0) && (offSetOut >= 0) && ((offSetIn+w) <= lut.length) && ((offSetOut+w) <= data.length)) {
							System.arraycopy(lut, offSetIn, data, offSetOut, Math.min(w, bounds.width));
							
							// fill in the blanks
							for (int k=bounds.width; k<w; k++) {
								data[offSetOut+k] = lut[offSetIn+bounds.width-1];
							}
						}
						else {

							// We're outside the plot region.  Going to draw a big block of the same
							// colour.
							System.arraycopy(lut, (bounds.height-1)*bounds.width, data, offSetOut, Math.min(w, bounds.width));
							
							// fill in the blanks
							for (int k=bounds.width; k<w; k++) {
								data[offSetOut+k] = lut[bounds.width*bounds.height-1];
							}
							
						}
					}
					
					// save the raster for reuse
					raster = rast;
					
					// And return our new raster
					return rast;
				}
			};
		}
		else {
			context.updateAffineTransform(xform);
		}
		
		return context;
	}
	
	public int getTransparency() {
		return Transparency.OPAQUE;
	}
}
