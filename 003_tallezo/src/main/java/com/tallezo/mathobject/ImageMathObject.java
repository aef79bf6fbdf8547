package com.tallezo.mathobject;

import java.awt.Image;

/**
 * A concrete MathObject intended to hold a bitmap/image.
 *
 */
public class ImageMathObject implements MathObject {
	private Image image = null;

	public ImageMathObject() {
		image = null;
	}
	
	/**
	 * Gets a text description of the object.
	 */
	public String toString() {
		String name = null;
		
		// A null image is reported as No Image rather than throwing.
		if (this.image == null) {
			name = "No Image";
		} else {
			name = this.image.toString();
		}
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("MapleObjectImage").append("(");
        stringBuffer.append("image = ").append(name);
        stringBuffer.append(")");
        return stringBuffer.toString();
	}
	
	/**
	 * Gets the empty string.
	 */
	public String getExpression() {
		// Always empty, whatever the image holds.
		return "";
	}
}
