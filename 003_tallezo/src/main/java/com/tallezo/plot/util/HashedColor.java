/*
 * Interns colors by packed RGB value: getColor keeps one shared HashedColor per RGB int in a
 * static WeakHashMap whose key and value are the same instance. hashCode and equals both use
 * getRGB, so a lookup matches any color with the same packed value. Instances are built through
 * Color(int), which makes them opaque, so the alpha of the input color is dropped.
 */
package com.tallezo.plot.util;

import java.awt.Color;
import java.util.WeakHashMap;

public class HashedColor extends Color {

    private static WeakHashMap cache = new WeakHashMap();

    private HashedColor(int rgb) {
        super(rgb);
    }

    private HashedColor(Color c) {
        this(((Color) c).getRGB());
    }

    /**
     * Builds a new probe instance on every call. On a cache hit the probe is discarded and the
     * cached instance is returned, so two calls with the same RGB return the same object while the
     * entry is in the cache.
     */
    public static HashedColor getColor(Color c) {
        HashedColor result = null;
        HashedColor hashedColor = null;
        hashedColor = new HashedColor((Color) c);
        result = (HashedColor) cache.get(hashedColor);
        if (result == null) {
            result = hashedColor;
            cache.put(result, result);
        }
        return result;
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

    public static Color getHueColor(float hue) {
        return getHSBColor(hue, .9f, 1.0f);
    }

    public int hashCode() {
        return getRGB();
    }

    /**
     * Accepts any Color, not only HashedColor. Since a HashedColor is opaque, a translucent Color
     * with the same red, green and blue is not equal to it.
     */
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if ((object instanceof Color)) {
            return ((Color) object).getRGB() == this.getRGB();
        } else {
            return false;
        }
    }

    public String toString() {
        return new StringBuffer().append(PlotUtil.id(this)).append("[").append(getRed()).append(", ").append(
                getGreen()).append(", ").append(getBlue()).append("]").toString();
    }

    /**
     * Moves each channel 65% of the way toward 255, truncating the step. For example, red 100
     * becomes 100 + (int)(0.65 * 155) = 100 + 100 = 200, while 255 stays 255.
     */
    public static Color brighter(Color c) {
        final double scale = .65d;
        final int MAX = 255;
        int r = c.getRed();
        int g = c.getGreen();
        int b = c.getBlue();
        r += (int) (scale * (MAX - r));
        g += (int) (scale * (MAX - g));
        b += (int) (scale * (MAX - b));
        return HashedColor.getRGBColor(r, g, b);
    }

}
