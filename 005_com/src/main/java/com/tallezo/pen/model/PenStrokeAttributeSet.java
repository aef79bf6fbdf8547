/*
 * Adapts a pen stroke's string-keyed attributes (width, height, color and opacity) to the 2D
 * graphics attribute interface. Getters read those keys through getAttribute and fall back to a
 * width of 1 and black. Setters write the same keys back with addAttribute. Fill, line style and
 * transform are neither stored nor reported, and the spatial state is kept in its own field rather
 * than among the attributes.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.mathdoc.model.graphics2d.G2DSpatialState;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.util.HashMap;

public class PenStrokeAttributeSet extends PenPolymorphicAttributeSet implements G2DAttributeSet{

	/**
	 * Maps each recognised attribute key to the class its value is expected to have;
	 * getClassOfAttribute answers from this table, so a key not listed here yields null.
	 */
	private static HashMap<String,Object> classMap = new HashMap<String,Object>();
	static{
		classMap.put("pen-width", Integer.class);
		classMap.put("pen-height", Integer.class);
		classMap.put("pen-color", java.awt.Color.class);
		classMap.put("pen-opacity", Float.class);
	}
	
	
	
	
	private G2DSpatialState spatial;
	
	protected Class getClassOfAttribute(Object key, Object value) {
		return (Class) classMap.get(key);
	}
	
	
	/**
	 * Overridden to handle WmiAttributeKeys.
	 */
	public Object getAttribute(Object name){
		Object result = null;
		// Keys of this type compute their own value from this set; any other name is looked up
		// among the stored attributes.
		if(name instanceof WmiAttributeKey){
			WmiAttributeKey attKey = (WmiAttributeKey)name;
			result = attKey.getValue(this);
		}else{
			result = super.getAttribute(name);
		}
		return result;
	}

	public float getLineThickness() {
		Object result = this.getAttribute("pen-width");
		if(result == null){
			// default width
			result = new Integer(1);
		}
		// Reading through Number lets any numeric stored width convert; with no width set the
		// result is 1.0.
		return ((Number) result).floatValue();
	}


	public G2DPaintValue getOutline() {
		Color color = (Color) this.getAttribute("pen-color");
		if(color == null){
			// default color of black
			color = Color.BLACK;
		}
		return G2DPaintValue.createFlatColorPaintValue(color.getRGB());
	}


	public void setLineThickness(float thickness) {
		// The cast truncates toward zero, so 2.7 is stored as 2, and width and height always
		// receive the same value.
		Integer thicknessInt = new Integer( (int)thickness);
		this.addAttribute("pen-width", thicknessInt);
		this.addAttribute("pen-height", thicknessInt);
	}


	public void setOutline(G2DPaintValue outline) {
		// A null outline leaves the stored color and opacity unchanged.
		if(outline != null){
			int colorRGB = outline.getColor();
			this.addAttribute("pen-color", new Color(colorRGB));
			this.addAttribute("pen-opacity", new Float(outline.getOpacity()));
		}
	}


	public G2DPaintValue getFill() {
		// no fills in pen strokes
		return null;
	}


	public int getLineStyle() {
		// line style is default
		return 0;
	}


	public void setFill(G2DPaintValue fill) {
		// no fills in pen strokes
	}


	public void setLineStyle(int style) {
		// line style is default
	}


	public G2DSpatialState getSpatialState() {
		return spatial;
	}


	public void setSpatialState(G2DSpatialState spatial) {
		this.spatial = spatial;
	}


	public AffineTransform getTransform() {
		return null;
	}
	
	public void setTransform(AffineTransform transform) {
	}
	
	

	

}
