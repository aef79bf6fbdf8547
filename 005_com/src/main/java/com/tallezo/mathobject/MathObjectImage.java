/*
 * Wraps an AWT image as a math object with no expression text: getExpression always returns an
 * empty string, and isValid is true only while a non-null image is set.
 */
package com.tallezo.mathobject;

import java.awt.Image;

public class MathObjectImage implements MathObject {

	private Image image = null;
	
	public MathObjectImage() {
		super();
		image = null;
	}

	
	public MathObjectImage(Image image) {
		super();
		setImage(image);
	}
	
	public void setImage(Image image) {
		this.image = image;
	}
	
	public Image getImage() {
		return this.image;
	}
	
	public boolean isValid() {
		return image!=null;
	}
	
	
	public String toString() {
		// A missing image prints as "No Image" rather than as null.
		String imageStr = null;
		if (image==null)
			imageStr = "No Image";
		else
			imageStr = image.toString();
		return "MapleObjectImage(" +
			"image = " + imageStr + 
			")";
	}
	
	public String getExpression() {
		String expr = "";
		return expr;
	}
	
	public String dump( String prefix ) {
		String imageStr = null;
		if (image==null)
			imageStr = "No Image";
		else
			imageStr = image.toString();
		return prefix + this.getClass().getName() + "\n" +
		       prefix + "\t- Image :\n" +
		       prefix + "\t  " + imageStr;
	}
}
