package com.tallezo.mathdoc.util;

import java.awt.Color;
import java.util.HashMap;

/**
 * A pool of Color instances, so that plots drawing many points of few colours
 * share one Color object per colour instead of creating one per point.
 */
public class HashedColor {

    private static final HashMap<Color, Color> colors = new HashMap<Color, Color>();

    private static final HashMap<Color, Color> brighterColors = new HashMap<Color, Color>();

    private HashedColor() {
    }

    /**
     * @return the pooled Color equal to color
     */
    public static synchronized Color getColor(Color color) {
        Color pooled = colors.get(color);
        if (pooled == null) {
            pooled = color;
            colors.put(color, color);
        }
        return pooled;
    }

    /**
     * @return the pooled brighter version of color, as Color.brighter gives it
     */
    public static synchronized Color brighter(Color color) {
        Color bright = brighterColors.get(color);
        if (bright == null) {
            bright = getColor(color.brighter());
            brighterColors.put(color, bright);
        }
        return bright;
    }
}
