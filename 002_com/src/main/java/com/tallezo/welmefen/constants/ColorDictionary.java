/*
 * Converts between CSS-style color strings and AWT Colors using a static table of sixteen
 * keywords. resolveColor turns "#rrggbb", "#rgb" or a keyword into a Color. getKeyword goes the
 * other way, preferring a keyword and falling back to "#rrggbb".
 */
package com.tallezo.welmefen.constants;

import java.awt.Color;
import java.util.Enumeration;
import java.util.Hashtable;

public class ColorDictionary
{    
    /**
     * Keys are lowercase color names; values are six-digit lowercase hex strings without "#".
     */
    final public static Hashtable ColorTable = new Hashtable(16);
    final public static Hashtable attribTable = new Hashtable(16);
    
    static {
        ColorTable.put("black", "000000");
        ColorTable.put("green", "008000");
        ColorTable.put("silver", "c0c0c0");
        ColorTable.put("lime", "00ff00");
        ColorTable.put("gray", "808080");
        ColorTable.put("olive", "808000");
        ColorTable.put("white", "ffffff");
        ColorTable.put("yellow", "ffff00");
        ColorTable.put("maroon", "800000");
        ColorTable.put("navy", "000080");
        ColorTable.put("red", "ff0000");
        ColorTable.put("blue", "0000ff");
        ColorTable.put("purple", "800080");
        ColorTable.put("teal", "008080");
        ColorTable.put("fuchsia", "ff00ff");
        ColorTable.put("aqua", "00ffff");
    }

    // resolves a "#rrggbb", "#rgb" or keyword color string to a Color
    public static Color resolveColor(String colorKeyword)
    {
        if (colorKeyword == null) return null;
        Color result = null;
        try { 
            // The six hex digits give a 24-bit RGB value, so the resulting Color is fully opaque.
            if (colorKeyword.length() == 7 && colorKeyword.startsWith("#")) {
                    result =  new Color(Integer.parseInt(colorKeyword.substring(1), 16)); 
            }
            else if (colorKeyword.length() == 4 && colorKeyword.startsWith("#")) {
                // Each shorthand digit is doubled, so "#f80" becomes "ff8800".
                String fourDigitHexColor = "";
                for (int i = 1; i < 4; i++)
                {
                    fourDigitHexColor += colorKeyword.charAt(i);
                    fourDigitHexColor += colorKeyword.charAt(i); 
                }
                result = new Color(Integer.parseInt(fourDigitHexColor, 16));
            }
            else if (ColorTable.containsKey(colorKeyword.toLowerCase())) {
                result = new Color(Integer.parseInt((String)ColorTable.get(colorKeyword.toLowerCase()), 16));
            }
        } catch (Exception e) {}
        return result;
    }
    
    // this is for seeking color keywords that equals to color values
    public static String getKeyword(Color color)
    {
        // Each channel is padded to two digits; for example, red 8 becomes "08".
        String redStr = Integer.toHexString(color.getRed());
        if (redStr.length() == 1)
            redStr = "0" + redStr;
        String greenStr = Integer.toHexString(color.getGreen());
        if (greenStr.length() == 1)
            greenStr = "0" + greenStr;
        String blueStr = Integer.toHexString(color.getBlue());
        if (blueStr.length() == 1)
            blueStr = "0" + blueStr;
        String colorHexStr = redStr + greenStr + blueStr;
        // Hashtable.contains searches the values, so a matching hex string is then mapped back to
        // its name by scanning the keys.
        if (ColorTable.contains(colorHexStr))
        {
            Enumeration keys = ColorTable.keys();
            while (keys.hasMoreElements())
            {
                String colorKey = (String)keys.nextElement();
                String currentColorStr = (String)ColorTable.get(colorKey);
                if (currentColorStr.equals(colorHexStr))
                    return colorKey;
            }
            return null;
        }
        else
            return "#" + colorHexStr;
    }
}
