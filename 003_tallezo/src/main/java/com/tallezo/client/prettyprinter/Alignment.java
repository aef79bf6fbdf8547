/*
 * Turns a horizontal word (left, center, right) and a vertical word (top, center, bottom) into
 * factors from 0 to 1, or takes the factors directly. The constants cover eight word pairs, and
 * callers read only the two factors.
 */
package com.tallezo.client.prettyprinter;

public class Alignment {

	public static final Alignment BOTTOM_CENTER = new Alignment("center", "bottom");
	public static final Alignment BOTTOM_RIGHT = new Alignment("right", "bottom");
	public static final Alignment CENTER_RIGHT = new Alignment("right", "center");
	public static final Alignment TOP_RIGHT = new Alignment("right", "top");
	public static final Alignment TOP_CENTER = new Alignment("center", "top");
	public static final Alignment TOP_LEFT = new Alignment("left", "top");
	public static final Alignment CENTER_LEFT = new Alignment("left", "center");
	public static final Alignment BOTTOM_LEFT = new Alignment("left", "bottom");

	private String horizontal = "";
	private String vertical = "";
	private double xFactor;
	private double yFactor;

	public Alignment(String h, String v) {
		this.horizontal = h;
		this.vertical = v;

		// A word matching none of the three leaves the factor at its default of 0, so "middle"
		// acts like left.
		if (horizontal.equals("left")) {
			xFactor = 0;
		} else  if (horizontal.equals("center")) {
			xFactor = 0.5;
		} else  if (horizontal.equals("right")) {
			xFactor = 1;
		}

		// Vertical runs the other way: top gives 1 and bottom gives 0.
		if (vertical.equals("top")) {
			yFactor = 1;
		} else  if (vertical.equals("center")) {
			yFactor = 0.5;
		} else  if (vertical.equals("bottom")) {
			yFactor = 0;
		}

	}

	/**
	 * The words stay empty here, so toString prints blank names beside the numbers.
	 */
	public Alignment(double x, double y) {
		xFactor = x;
		yFactor = y;
	}

	public String toString() {
		String text = "LayoutVector: " +	horizontal + " " +
		xFactor + " ";
		text += vertical + " " + yFactor + "\n";
		return text;
	}
	public double getXFactor() {
		return xFactor;
	}

	public double getYFactor() {
		return yFactor;
	}
}
