package com.tallezo.worksheet.dialog;

import java.awt.Color;

/**
 * This implementation of Color adds additional util methods to facilitate
 * extracting color values from text.
 *
 * USAGE:  We create a string by calling toString.  We can initialize it by calling
 *     createColor
 *
 */
public class DialogColor extends Color
{
    /**
     * Two hex digits for each of red, green and blue.
     */
    private static final int COLOR_LENGTH = 6;
    
    public DialogColor(int r, int g, int b) 
    {
        super(r, g, b);
    }
    
    public DialogColor(Color color)
    {
        // Only red, green and blue are copied, so any alpha is dropped and the result is opaque.
        super(color.getRed(), color.getGreen(), color.getBlue());
    }

	/**
	 * Creates a Color based on the hex encoding passed. It assumes that each
	 * color has two hex digits describing the intensity. Internally it calls the
	 * java.awt.Color using the supplied intensities to create the new Color. If
	 * the color text you passed in is not a length of 6, this method will
	 * return a null value instead of a Color. 
	 */
    public static DialogColor createColor(String chars)
    {
        DialogColor color = null;
        // Any other length returns null, but a six-character string with non-hex digits still
        // throws NumberFormatException.
        if (chars.length() == COLOR_LENGTH)
        {
            // each color has two hex digits describing the intensity
            String redString = chars.substring(0, 2);
            String greenString = chars.substring(2, 4);
            String blueString = chars.substring(4, 6);
            
            // Example: "ff8000" gives red 255, green 128, blue 0.
            color = new DialogColor(Integer.valueOf(redString, 16).intValue(),
                                    Integer.valueOf(greenString, 16).intValue(),
                                    Integer.valueOf(blueString, 16).intValue());
        }
        return color;
    }
    
    /**
        Returns a hex string such as 00ffff
    */
    public String toString()
    {
        return toString(this);
    }
    
    public static String toString(Color color)
    {
        String r = Integer.toHexString(color.getRed());
        String g = Integer.toHexString(color.getGreen());
        String b = Integer.toHexString(color.getBlue());
        // Pads single digits so each channel is two characters, e.g. red 10 becomes "0a"; this
        // keeps the result at six characters for createColor. Letters come out lower case.
        if (r.length() == 1) r = '0' + r;
        if (g.length() == 1) g = '0' + g;
        if (b.length() == 1) b = '0' + b;
        return r + g + b;
    }
}
