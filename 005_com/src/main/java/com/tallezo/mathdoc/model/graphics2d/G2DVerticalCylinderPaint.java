/*
 * Fills shapes with a two-color cylinder shading that can be used as a Java2D Paint and as a
 * document paint value. At draw time, createContext picks a vertical or horizontal paint context,
 * based on how the transform skews the shape, and hands both colors to it. The same two colors are
 * written out as a plot dag or an ME dag, compared in equals, swapped by recolor and reported by
 * getGradientColors.
 */
package com.tallezo.mathdoc.model.graphics2d;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

public class G2DVerticalCylinderPaint extends G2DPaintValue implements Paint, Cloneable
{
	private int _rgb1, _rgb2;
	
	/**
	 * With one color given, 0 becomes the first color and rgb the second.
	 */
	public G2DVerticalCylinderPaint(int rgb)
	{
		this(0, rgb);
	}
	
	public G2DVerticalCylinderPaint(int rgb1, int rgb2)
	{
		_rgb1 = rgb1;
		_rgb2 = rgb2;
	}
	
	public boolean equals(Object obj)
	{
		boolean result = false;
		
		if(obj instanceof G2DVerticalCylinderPaint){
			G2DVerticalCylinderPaint paint = (G2DVerticalCylinderPaint) obj;
			result = (_rgb1 == paint._rgb1 && _rgb2 == paint._rgb2);
		}
		
		return result;
	}
	
	protected Object clone() throws CloneNotSupportedException {
		G2DVerticalCylinderPaint newPaint = (G2DVerticalCylinderPaint) super.clone();
		
		newPaint._rgb1 = this._rgb1;
		newPaint._rgb2 = this._rgb2;
		
		return newPaint;
	}
	
	public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds, AffineTransform xform, RenderingHints hints) {
		
		// Worked case: a transform with shearX 2 and scaleX 1 gives |2| > |1|, so the horizontal
		// context is used; a null transform, or one with no shear, keeps the vertical context.
		boolean isVertical = true;
		G2DPaintContext pc = null;
		
		//Verticality is false if the shear is greater than the scaleX
		if(xform != null && Math.abs(xform.getShearX()) > Math.abs(xform.getScaleX())){
			isVertical = false;
		}
		
		if(isVertical){
			pc = new G2DVerticalCylinderPaintContext(deviceBounds, _rgb1, _rgb2);
		}else{
			pc = new G2DHorizontalCylinderPaintContext(deviceBounds, _rgb1, _rgb2);
		}
		
		return pc;
	}

	/**
	 * Always reports opaque, whatever alpha bits the two packed colors hold.
	 */
	public int getTransparency() {
		return OPAQUE;
	}

	public int getType() {
		return 4;
	}

	public Paint getPaint() {
		return this;
	}

	/**
	 * Writes the plot form as an unevaluated VERTICAL_CYLINDER call whose arguments keep the order
	 * _rgb1, then _rgb2.
	 */
	public Dag createPlotDag()
	{
		Dag[] args = new Dag[2];
		args[0] = createDagForColor(_rgb1);
		args[1] = createDagForColor(_rgb2);
		
		return G2DDagWriter.createUnevalFunctionDag("VERTICAL_CYLINDER", args);
	}

	/**
	 * Builds a call to verticalCylinder whose argument sequence holds one RGB triplet dag per
	 * color, in the same order as the plot form.
	 */
	public Dag createMEDag()
	{
		Dag functionCallName = DagUtil.createNameDag("verticalCylinder");
		
		Dag args = Dag.createDag(29, new Dag[]{
				this.createRGBTripletDag(_rgb1),
				this.createRGBTripletDag(_rgb2),
		}, null, false);
		
		return Dag.createDag(18, new Dag[]{functionCallName, args}, null, false);
	}

	/**
	 * Expects exactly two colors; for any other length it returns null. The new colors go into a
	 * clone, so this paint keeps its own colors.
	 */
	public G2DPaintValue recolor(int[] colors) {
		G2DVerticalCylinderPaint newPaint = null;
		
		if(colors.length == 2){
			try {
				newPaint = (G2DVerticalCylinderPaint) this.clone();
			} catch (CloneNotSupportedException e) {
				WmiErrorLog.log(e);
			}
			newPaint._rgb1 = colors[0];
			newPaint._rgb2 = colors[1];
		}
		
		return newPaint;
	}

	/**
	 * Returns a new array on each call, so callers may change it without affecting this paint.
	 */
	public int[] getGradientColors() {
		return new int[] { _rgb1, _rgb2};
	}
}
