package com.tallezo.client.prettyprinter;

///////////////////////////////////////////////////////////////////////////////
//
//		Description : Point conceptualized as (dx, dy)
//
///////////////////////////////////////////////////////////////////////////////


public class LayoutPoint {
	private double xvalue, yvalue;
	/**
	 * @param x the horizontal component
	 * @param y the vertical component
	 */
	public LayoutPoint(double x, double y) {
		xvalue = x;
        yvalue = y;
	}
	
	public String toString() {
		return (xvalue + " " + yvalue + " ");
	}
	
	public double getX() {
		return xvalue;
	}
	
	public double getY() {
		return yvalue;
	}
		
	/**
	 *  Adds the given offset to this point, replacing the x and y values of this point,
	 *  and returns this point.
	 *  Example:
	 *  LayoutPoint newOrigin = new LayoutPoint(10,10);
	 *  LayoutPoint offset = new LayoutPoint (10,10);
	 *  newOrigin = newOrigin.add(offset); // now newOrigin is (20,20)
	 * @param offset
	 * @return this point
	 */
	public LayoutPoint add(LayoutPoint offset) {
		// Mutates this point in place and returns the same object, not a copy. Anyone else holding
		// this point sees the change, so copy it first to keep the old value.
		xvalue = xvalue + offset.getX();
		yvalue = yvalue + offset.getY();
		return this;
	}
	
}
