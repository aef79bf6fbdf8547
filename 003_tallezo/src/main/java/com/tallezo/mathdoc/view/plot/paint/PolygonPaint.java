package com.tallezo.mathdoc.view.plot.paint;

import java.awt.Color;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.WritableRaster;

/**
 * Implements a paint intended to be used on plots.
 *
 */
public class PolygonPaint implements Paint {
	
	// vertices (in Point2D's) and associated colours (3-element arrays)
	private float[][] colours = null;
	/**
	 * Parallel arrays: colours[i] is the RGB triple, each part in 0..1, for vertices[i].
	 */
	private Point2D[] vertices = null; 

	/**
	 * Creates a polygon painter with the provided list of vertices and colours. 
	 */
	public PolygonPaint(float[] x, float[] y, Color[] col) {
		
		// populate the vertices array
		vertices = new Point2D[x.length];
		// y must have at least x.length entries and col at least as many, or this throws
		// ArrayIndexOutOfBoundsException.
		for (int i=0; i<(x.length); i++) {
			vertices[i] = new Point2D.Float(x[i], y[i]);
		}
		
		// populate the colours array
		colours = new float[vertices.length][3];
		// getRGBComponents fills four slots (RGBA); alpha is dropped.
		float[] rgb = new float[4];
		for (int i=0; i<vertices.length; i++) {
			// A null colour fails instanceof, so that vertex stays black (0,0,0).
			if (col[i] instanceof Color) {
				col[i].getRGBComponents(rgb);
				colours[i][0] = rgb[0];
				colours[i][1] = rgb[1];
				colours[i][2] = rgb[2];
			}
		}
	}
	
	public Point2D[] getVertices() {
		Point2D[] ret = null; 
		if (vertices != null) {
			ret = new Point2D[vertices.length]; 
			for (int i=0; i<ret.length; i++) {
				// Each point is cloned, so callers cannot move the paint's vertices.
				ret[i] = (Point2D)vertices[i].clone();
			}
		}
		return ret;
	}
	
	public float[][] getColours() {
		float[][] ret = null; 
		if (colours != null) {
			// Only the outer array is copied; the inner RGB rows are still shared with this paint.
			ret = (float[][])colours.clone();
		}
		return ret;		
	}
	
	public int getCount() {
		int ret = 0;
		if (vertices != null) {
			ret = vertices.length; 
		}
		return ret;		
	}

	public PaintContext createContext(ColorModel colorModel, Rectangle rect, Rectangle2D rect2D, AffineTransform xform, RenderingHints h) {
		return new PaintContext() {
			WritableRaster raster = null;
			AffineTransform affine = null;
			
			{
				affine = xform;
			}
			
			public void dispose() {
				raster = null;
				affine = null;
			}
			
			public ColorModel getColorModel() {
				return ColorModel.getRGBdefault();
			}
			
			public Raster getRaster(int x, int y, int w, int h) {
				int rgb[];
				Point2D ptDev = new Point2D.Float();
				Point2D ptUser = new Point2D.Float();
								
				// The raster is reused when large enough and may exceed w by h; only the top-left
				// w by h is written.
				if ((raster == null) || (raster.getWidth() < w) || (raster.getHeight() < h)) {
					raster = getColorModel().createCompatibleWritableRaster(w, h);
				}
				for (int i=0; i<w; i++) {
					for (int j=0; j<h; j++) {
						ptDev.setLocation((float)(x+i), (float)(y+j));
						try {
							affine.inverseTransform(ptDev, ptUser);
						}
						catch (NoninvertibleTransformException ex) {
							ex.printStackTrace();
						}
						// Device pixels are mapped back to user space and truncated to ints before
						// lookup.
						rgb = getRGB((int)(ptUser.getX()), (int)(ptUser.getY()));
						raster.setPixel(i, j, rgb);
					}
				}
				
				// And return our new raster
				return raster;
			}
		};
	}

	public int getTransparency() {
		return Transparency.OPAQUE;
	}
	
	/**
	 * Gets the colour for a particular position in the plot area.
	 */
	public int[] getRGB(int x, int y) {
		// we will use the polygon abcd, where b is the vertex 
		// closest to the point, a and c neighbours of b, and d the
		// vertex following c
		
		Point2D pt = new Point2D.Double(x, y);
		
		// select b
		int ind = 0;
		// Needs at least one vertex. On ties, the lower index wins because the test is strict.
		double dist = pt.distanceSq(vertices[0]);
		for (int i=1; i<(vertices.length); i++) {
			double newDist = pt.distanceSq(vertices[i]);
			if (newDist < dist) {
				ind = i; 
				dist = newDist;
			}
		}
		
		// select a, c and d
		int indA, indC, indD;
		
		// Neighbours wrap around the vertex list. With 4 vertices and b=3: a=2, c=0, d=1.
		if (ind==0) {
			indA = vertices.length-1;
		}
		else {
			indA = ind-1;
		}
		
		if (ind == (vertices.length-1)) {
			indC = 0;
		}
		else {
			indC = ind+1;
		}
		
		indD = ind+2;
		if (indD >= vertices.length) {
			indD = indD-vertices.length;
		}
		
		Point2D b = vertices[ind];
		Point2D a = vertices[indA];
		Point2D c = vertices[indC];
		
		// now the AffineTransform whose inverse will change b into (0,0),
		// a into (1,0) and c into (0,1)
		AffineTransform transform = new AffineTransform(
			a.getX()-b.getX(), 
			a.getY()-b.getY(),
			c.getX()-b.getX(),
			c.getY()-b.getY(),
			b.getX(), 
			b.getY());
		
		// We're ready to do our calculation now.
		Point2D result = null;
		float[] rgb = {0, 0, 0};
		try {
			result = transform.inverseTransform(pt, null);
			// within the polygon, shading varies linearly on lines between neighboring
			// vertices--so it will happen that this result will be just a fraction 
			// more than 1 when the point is inside the polygon, or less than 0.  
			if (result.getX() < 0) {
				// Clamp to the unit square so the blend never extrapolates past the corner
				// colours.
				result.setLocation(0, result.getY());
			}
			if (result.getX() > 1) {
				result.setLocation(1, result.getY());
			}
			if (result.getY() < 0) {
				result.setLocation(result.getX(), 0);
			}
			if (result.getY() > 1) {
				result.setLocation(result.getX(), 1);
			}
			// Bilinear blend: b at (0,0), a at (1,0), c at (0,1), d at (1,1). At s=t=0.5 each
			// corner weighs 0.25.
			for (int i=0; i<3; i++) {
				rgb[i] = (float)(((1-result.getX())*colours[indC][i]+result.getX()*colours[indD][i])*result.getY()+
						 ((1-result.getX())*colours[ind][i]+result.getX()*colours[indA][i])*(1-result.getY()));
			}
		}
		catch (NoninvertibleTransformException ex) {
			// Use flat shading.
			rgb[0] = colours[ind][0];
			// Reached when a, b and c are collinear; b's colour is used alone.
			rgb[1] = colours[ind][1];
			rgb[2] = colours[ind][2];
		}
				
		// convert to RGB color
		int[] ret = new int[4];		
		// Scales 0..1 to 0..255; 0.5 gives 127.5, which rounds to 128.
		ret[0] = (Math.round(rgb[0]*255)) & 0xff;
		ret[1] = (Math.round(rgb[1]*255)) & 0xff;
		ret[2] = (Math.round(rgb[2]*255)) & 0xff;
		// Alpha is always full, matching the OPAQUE transparency.
		ret[3] = 0xff;
		return ret;
	}
}
