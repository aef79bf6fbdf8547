package com.tallezo.client.prettyprinter;

///////////////////////////////////////////////////////////////////////////////
//
//		Description : defines one of the 2D coordinates system vectors which points to 
//    certain directions. These correspond to the reference points on any rectangle 
//    such as the layout box.
//
///////////////////////////////////////////////////////////////////////////////
	

public class LayoutVector {
	public static final LayoutVector NORTH = 
		new LayoutVector("center", "bottom");
	public static final LayoutVector NORTHEAST = 
		new LayoutVector("right", "bottom");
	public static final LayoutVector EAST = 
		new LayoutVector("right", "center");
	public static final LayoutVector SOUTHEAST = 
		new LayoutVector("right", "top");
	public static final LayoutVector SOUTH = 
		new LayoutVector("center", "top");
	public static final LayoutVector SOUTHWEST = 
		new LayoutVector("left", "top");
	public static final LayoutVector WEST = 
		new LayoutVector("left", "center");
	public static final LayoutVector NORTHWEST = 
		new LayoutVector("left", "bottom");
	
	/**
	 * Fractions of the box size: left/center/right map to 0/0.5/1 and top/center/bottom map to
	 * 1/0.5/0. An unrecognised label leaves the fraction at 0.
	 */
	private String origWidth = "";
	private String origHeight = "";
	private double width, height;
    
	/**
	 * Create a LayoutVector with the specified direction from the origin
	 */
	public LayoutVector(String w, String h) {
		// A null label throws NullPointerException at the equals calls below.
		origWidth = w;
		origHeight = h;
		
		if (origWidth.equals("left")) {
			width = 0;
		} else if (origWidth.equals("center")) {
			width = 0.5;
		} else if (origWidth.equals("right")) {
			width = 1;
		}
		
		if (origHeight.equals("top")) {
			height = 1;
		} else if (origHeight.equals("center")) {
			height = 0.5;
		} else if (origHeight.equals("bottom")) {
			height = 0;
		}
	}
	
	/**
	 * Create an arbitrary LayoutVector
	 * @param w the horizontal component of the layout vector
	 * @param h the vertical component of the layout vector
	 */
	public LayoutVector(double w, double h) {
		// This constructor leaves both labels as the empty string, so toString shows only the
		// numbers.
		width = w;
		height = h;
	}
	

	public String toString() {
		String s = "LayoutVector: " + origWidth + " " + width + " ";
		s += origHeight + " " + height + "\n";
		return s;
	}
	
	/**
	 * Unlike LayoutPoint.add, subtract and add here return new objects and leave both operands
	 * unchanged.
	 */
	public LayoutPoint subtract(LayoutVector o) {
		return new LayoutPoint(this.width - o.getWidth(), 
				this.height - o.getHeight());
	}
	
	public LayoutVector add(LayoutPoint p) {
		return new LayoutVector(this.width + p.getX(), 
				this.height + p.getY());
	}
	public double getWidth() {
		return width;
	}
	public double getHeight() {
		return height;
	}
}
