/*
 * Hands out shared Color instances. getColor looks a color up in a static weak map keyed by RGB
 * value and returns the stored instance, adding the new one when none is found. The factory
 * methods and brighter all go through getColor, so equal colors come back as the same object.
 */
package com.tallezo.plot.util;

import java.awt.Color;
import java.util.WeakHashMap;

/**
 * Flyweight pattern
 * 
 */
public class HashedColor extends Color {
	private static WeakHashMap map = new WeakHashMap();

	private static final double FACTOR = 0.65;

	/**
	 * Color(int) ignores the alpha byte, so every instance here is opaque, even when built from a
	 * translucent color.
	 */
	private HashedColor(int rgb) {
		super(rgb);
	}

	private HashedColor(Color color) {
		this(color.getRGB());
	}

	public static HashedColor getColor(Color color) {
		HashedColor hashedColor = null;
		HashedColor hcolor = new HashedColor(color);

		// hashCode and equals both use getRGB, so the lookup matches any stored color with the
		// same value.
		hashedColor = (HashedColor) map.get(hcolor);
		if (hashedColor == null) {
			hashedColor = hcolor;
			map.put(hashedColor, hashedColor);
		}
		hcolor = null;
		return hashedColor;
	}

	public static Color getRGBColor(int r, int g, int b) {
		return getColor(new Color(r, g, b));
	}

	public static Color getRGBColor(float r, float g, float b) {
		return getColor(new Color(r, g, b));
	}

	public static Color getHSBColor(float h, float s, float b) {
		return getColor(Color.getHSBColor(h, s, b));
	}

	/**
	 * Return the color with given hue, high saturation and full brightness.
	 * 
	 * @param h
	 *            hue angle in range [0, 1)
	 * @return Color
	 */
	public static Color getHueColor(float h) {
		return getColor(Color.getHSBColor(h, 0.9f, 1.0f));
	}

	public int hashCode() {
		return this.getRGB();
	}

	public boolean equals(Object o) {
		if (o == null || !(o instanceof Color))
			return false;
		Color c = (Color) o;
		return c.getRGB() == this.getRGB();
	}

	public String toString() {
		return PlotUtil.id(this) + "[" + getRed() + ", " + getGreen() + ", "
				+ getBlue() + "]";
	}

	/**
	 * Moves each channel 65% of the way to 255; for example, red 100 becomes 100 + (int)(155 *
	 * 0.65) = 200.
	 */
	public static Color brighter(Color c) {
		double factor = FACTOR;
		int r = c.getRed();
		int g = c.getGreen();
		int b = c.getBlue();
		return getRGBColor(r + (int) ((255 - r) * factor), g
				+ (int) ((255 - g) * factor), b
				+ (int) ((255 - b) * factor));
	}

}
