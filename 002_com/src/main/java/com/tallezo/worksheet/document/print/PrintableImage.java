package com.tallezo.worksheet.document.print;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.RenderedImage;

/**
 * 
 *	The PrintableImage class defines an object that acts as a wrapper to a rendered image object
 *	to make it printable by the Java printing services. 
 */
public class PrintableImage implements PrintableObject {
	
	/** the image to print */
	private RenderedImage image = null;
	
	/** the vertical offset subtracted from the print position */
	private double yPos = 0;
	
	/** the height above the base line of the text */
	private double baseline = 0.0;
	
	/**
	 * yPos is subtracted from the print position, so a positive value raises the image.
	 */
	public PrintableImage(RenderedImage image, double yPos) {
		super();
		this.image = image;
		this.yPos = yPos;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#getBaseline()
	 */
	public double getBaseline(){
		return baseline;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#getHeight()
	 */
	public double getHeight(){
		return image.getHeight();
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#getWidth(java.awt.Graphics2D)
	 */
	public double getWidth(Graphics2D g){
		return image.getWidth();
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#print(java.awt.Graphics2D, double, double, double)
	 */
	public void print(Graphics2D g, double x, double y, double width){
	
		AffineTransform imageTransform = new AffineTransform();
		// The image's top-left goes at (x, y - yPos) at its natural size; e.g. y 100 and yPos 8
		// put its top at 92. The width argument and the baseline are not used.
		imageTransform.translate(x, y - yPos);

		g.drawRenderedImage(image, imageTransform);

	}
	
	public void setBaseline(double baseline) {
		this.baseline = baseline;
	}

}
