package com.tallezo.mathdoc.model.graphics2d;

import java.awt.Rectangle;

public class G2DVerticalCylinderPaintContext extends G2DPaintContext {
	
	//this is the starting point of the bounds rectangle at time of creation
	private int _anchor;
	
	//mapping from x_location to color
	private int[] _colormapping;
	
	protected G2DVerticalCylinderPaintContext(Rectangle deviceBounds, int rgb1, int rgb2){
		super(rgb1, rgb2);
		
		//x origin of the bounds, subtracted when indexing the color mapping
		_anchor = deviceBounds.x;
		
		//initialize colormapping table
		_colormapping = new int[deviceBounds.width];
		
		// Each column gets 256 * sqrt(1 - xnum^2) as its index, with xnum stepping from -1 toward
		// 1. For width 4 the indices are 0, 221, 256, 221.
		double xIncrement = (double)2 / (double)deviceBounds.width;
		double pi_by_2 = Math.PI / 2;
		double xnum = -1;
		
		for(int x=0; x<deviceBounds.width; ++x, xnum+=xIncrement){
			double fx = Math.acos(xnum);
			int cval = (int) (256.0 * Math.cos((pi_by_2 - fx)));
			_colormapping[x] = _interpolation[cval];
		}
	}
	
	/**
	 * Columns are looked up relative to the anchor, so x must lie within the bounds given at
	 * construction. Every row repeats the same colors.
	 */
	protected void fillRaster(int x, int y, int w, int h, int offset, int adjust, int[] raster) {
		while(--h >= 0){
			for(int j = 0; j<w; ++j){
				int xval = x + j - _anchor;
				raster[offset++] = _colormapping[xval];
			}
			offset += adjust;
		}
	}
}
