/*
 * Shared colour constants for the pen UI, plus a helper for the small fixed gap that the style
 * panel puts between its controls.
 */
package com.tallezo.pen.component;

import java.awt.Color;
import java.awt.Component;

import javax.swing.Box;

public class PenColors {
    /**
     * Pale tints: each channel is 240 or 250, so only the raised channels give the hue.
     */
    public static final Color sketchBlue = new Color(240, 240, 250);
    public static final Color sketchGreen = new Color(240, 250, 240);
    public static final Color sketchRed = new Color(250, 240, 240);
    public static final Color sketchYellow = new Color(250, 250, 240);
    public static final Color sketchGray = new Color(240, 240, 240);

    /**
     * Refers to the same Color object as sketchBlue, not to a copy.
     */
    public static final Color defaultPenColor = sketchBlue;
    public static final Color canvasColor = Color.WHITE;
    public static final Color highlighterColor = sketchYellow;
    public static final Color errorColor = sketchRed;
    
    /**
     * Returns a new 6-pixel strut on each call, because a Swing component can sit in only one
     * container and each gap needs its own.
     */
    public static final Component createSeparatorSpace() {
        return Box.createHorizontalStrut(6);
    }

    private PenColors() {
        // Private constructor. Not meant to be instantiated
    }    
}
