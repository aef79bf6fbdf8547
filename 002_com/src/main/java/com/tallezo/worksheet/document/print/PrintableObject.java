package com.tallezo.worksheet.document.print;

import java.awt.Graphics2D;

/**
 * 
 *	The PrintableObject interface defines the standard functionality that allows an element 
 *	inside a worksheet to represent itself on the printed page.
 */
public interface PrintableObject{

	/**
	 * @return the distance from the top of the printable area to the base line of text on the page (in pt)
	 */
	public double getBaseline();

	/**
	 * @return the amount of space the printable object uses in the vertical direction
	 */
	public double getHeight();
	
	/**
	 * @param baseline the baseline value of the element in points.
	 */
	public void setBaseline(double baseline);
	
	/**
	 * @param g The graphics context of the printer. This is required to make sure that 
	 * elements that want to print themselves can measure the space required.
	 * @return the amount of space the printable object uses in the horizontal direction
	 */
	public double getWidth(Graphics2D g);


	/**
	 * Requests that the object render it's content with the upper left corner at the specified
	 * x,y position using the provided graphics context. The object is required to perform 
	 * the translations to get to its specified location.
	 */
	public void print(Graphics2D g, double x, double y, double w);
	
}
