/*
 * Pen style attributes for strokes, exposed through GraphicStyle. The line thickness maps to
 * pen-width and pen-height, the outline maps to pen-color plus pen-opacity, and the spatial state
 * is a plain field. A static table fixes the value class of each pen attribute, and lookupType
 * reads that table.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.graphics2d.GraphicStyle;
import com.tallezo.mathdoc.model.graphics2d.PaintValue;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;

import java.awt.Color;
import java.awt.geom.AffineTransform;
import java.util.HashMap;

public class PenAttributes extends TypedAttributeModel implements GraphicStyle {

	private Transform2D graphicsObject;

	private static HashMap attributeTypes;

    public Object getValue(Object attributeName) {
    	Object value = null;
    	// For an accessor key, the accessor computes the value from this set; any other key is
    	// looked up among the stored values.
    	if (attributeName instanceof AttributeAccessor) {
    		value = ((AttributeAccessor)attributeName).getObjectValue(this);
    	} else {
    		value = super.getValue(attributeName);
    	}

        return value;
    }
    
	protected Class lookupType(Object attributeName, Object value) {
		// Returns null for any name outside the four-entry table.
		return (Class)attributeTypes.get(attributeName);
	}
	
	public PaintValue getFill() {
		return null;
	}

	public AffineTransform getTransform() {
		return null;
	}

	public float getLineThickness() {
		Object value = this.getValue((Object) "pen-width");
		// A missing pen-width reads as 1, and a pen-width of 3 gives 3.0f.
		if (value == null) {
			value = new Integer(1);
		}
		Number n = (Number) value;
		return n.floatValue();
	} 

	public PaintValue getOutline() {
		// A missing pen-color falls back to black.
		Color c = (Color) this.getValue((Object) "pen-color");
		if (c == null) {
			c = Color.BLACK;
		}
		return PaintValue.ofColor(c.getRGB());
    }

    public int createAttributes() {
        return 0;
    }
    
    public Transform2D getSpatialState() {
    	return graphicsObject;
    }

	public void setFill(PaintValue value) {
	}
	
	public void setLineThickness(float lines) {
		// The thickness is truncated toward zero and stored in both width and height, so 2.7
		// stores 2 in each.
		Integer intval = new Integer((int) lines);
		setValue("pen-width", intval);
		setValue("pen-height", intval);
	}
	
	public void setOutline(PaintValue paint) {
		final int color = paint.getColor();
		// new Color(int) ignores the top byte of the int, so the alpha is kept only in
		// pen-opacity.
		setValue("pen-color", new Color(color));
		setValue("pen-opacity", new Float(paint.getAlpha()));
	}

	public void setSpatialState(Transform2D newObject) {
		graphicsObject = newObject;
	}

	static {
		attributeTypes = new HashMap();
		attributeTypes.put("pen-width", Integer.class);
		attributeTypes.put("pen-height", Integer.class);
		attributeTypes.put("pen-color", Color.class);
		attributeTypes.put("pen-opacity", Float.class);
	}
}
