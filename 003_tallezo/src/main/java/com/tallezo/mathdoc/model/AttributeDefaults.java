package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.util.WmiStringParseTools;

import java.awt.Color;
import java.util.regex.Pattern;

/**
 * This class stores a packed RGB int but exposes it as a bracketed list string. getObjectValue
 * therefore returns a String, not an Integer as in IntProperty.
 */
public abstract class  AttributeDefaults
    extends IntProperty
{

    
    /**
     * Creates a new instance of AttributeDefaults.
     * @param name the name of the property
     * @param defaultInt the default integer value for the property.
     */
    public AttributeDefaults(String name, int defaultInt)
    {
        super(name, defaultInt);
    }

    /**
     * Creates a new instance of AttributeDefaults with a specified id.
     * @param name the name of the property
     * @param defaultInt the default integer value for the property.
     * @param id the id of the property.
     */
    public AttributeDefaults(String name, int defaultInt, int id)
    {
        super(name, defaultInt, id);
    }
    
    /**
     * Returns The string value of this property: its integer value
     * represented as a comma-separated list of integers in brackets,
     * e.g. (RGB) [255,255,255].
     * @param attributes
     * @return  The string value of this property.
     */
    public String getStringValue(AttributeSet3 attributes)
    {
        // Only the low 24 bits are shown, so -1, which is opaque white from Color.getRGB, prints
        // as [255,255,255].
        return toRgbList(this.getIntValue(attributes));
    }
    
    /**
     * Returns this property's value as an Object, which is its string value.
     * @param attributes
     * @return this property's string value.
     * @see #getStringValue
     */
    public Object getObjectValue(AttributeSet3 attributes)
    {
        return this.getStringValue(attributes);
    }
    
    /**
     * Sets the integer value of this property from a string.  The string is
     * tried as a color list, a hex color and a color name in turn; the default
     * value is used if none of them matches.
     * @param attributes
     * @param string the string representing the value of this property. 
     * @see #setIntValue
     */
    public void setStringValue(AttributeSet3 attributes, String string)
    {
        // The formats are tried in order: list, hex, name. Each returns -1 for no match, so a
        // packed value of -1 is treated as no match, and the default is stored when all fail.
        int result = parseColorList(string);
        if (result == -1) {
            result = parseHexColor(string);
        }
        if (result == -1) {
            result = parseColorName(string);
        }
        if (result == -1) {
            result = this.getDefaultValue();
        }
        this.setIntValue(attributes, result);
    }
    
    /**
     * Sets this property's value.  A java.awt.Color sets its RGB value;
     * any other value is handled by the superclass.  
     * @param attributes
     * @param value the new value of this property.
     * @see #setIntValue
     */
    public void setObjectValue(AttributeSet3 attributes, Object value)
    {
        if(value instanceof Color) {
            // Color.getRGB includes the alpha byte, so an opaque color stores a negative int;
            // toRgbList masks the alpha away again.
            this.setIntValue(attributes, ((Color) value).getRGB());
        }
        else {
            super.setObjectValue(attributes, value);
        }
    }
    
    
    /**
     * Parses a string and returns its integer representation.
     * @param string a String representing an integer.  Normally in the format:
     * "[R, G, B]"
     * @return an integer representing the color, or -1 if the string
     * is not in this format.
     */
    public static int parseColorList(String string)
    {
        int result = -1;
        
        try {
            // Parsing starts at index 1 to skip the opening bracket. Each number ends at the next
            // comma, and the last one ends at ']'.
            int at = 1;
            int left = string.indexOf(',');
            if (left > 0) {
                int red = WmiStringParseTools.parseInt(string, at, left);
                at = left + 1;
                
                left = string.indexOf(',', at);
                if (left > 0) {
                    int green = WmiStringParseTools.parseInt(string, at, left);
                    at = left + 1;
                    
                    left = string.indexOf(']', at);
                    if (left > 0) {
                        // For example, [255,128,0] packs to (255 << 16) + (128 << 8) + 0 =
                        // 16744448. The components are added without masking.
                        result = (red << 16) +
                                 (green << 8) +
                                  WmiStringParseTools.parseInt(string, at, left);
                    }
                }
                
            }
        }
        catch (NumberFormatException e) {
            // A malformed number is reported and -1 is returned.
            ExceptionDialog.report( e );            
        }
        return result;
    }
    
    /**
     * Normalizes a name and parses it as a hexadecimal color.
     * @param name the name to parse
     * @return an integer representing the color, or -1 if the name is
     * empty after normalization or not in a hexadecimal format.
     */   
    public static int parseColorName(String name)
    {
        name = AttributedMathNode.normalizeName(name);
        // An empty normalized name maps to -1 without reaching the pattern test.
        if (name.equals("")) {
            return -1;
        }
        else {
            return parseHexColor(name);
        }
    }  
    
    /**
     * Parses a string and returns its integer representation. 
     * @param string a six digit hexadecimal string preceded by "#", "x", "X",
     * "0#", "0x" or "0X"
     * @return an integer representing the string if the string is in a 
     *         hexadecimal format, or -1 otherwise.
     */
    public static int parseHexColor(String string) 
    {
        int result = -1;
        // Upper-casing first means only digits and A-F reach hexDigitValue.
        String temp = string.toUpperCase();
        // Check format of colour string
        if (colorPattern.matcher(temp).matches()) {
            int pos = 1;
            // pos skips the marker: 1 for "#FF8000" and 2 for "0XFF8000". Both give (255 << 16) +
            // (128 << 8) + 0 = 16744448.
            if (temp.startsWith("0"))
                ++pos;
            // Parse colour string
            result = 
                ((AttributeDefaults.hexDigitValue(temp.charAt(pos++)) * 16 + AttributeDefaults.hexDigitValue(temp.charAt(pos++))) << 16) +   // Red
                ((AttributeDefaults.hexDigitValue(temp.charAt(pos++)) * 16 + AttributeDefaults.hexDigitValue(temp.charAt(pos++))) << 8)  +   // Green
                 (AttributeDefaults.hexDigitValue(temp.charAt(pos++)) * 16 + AttributeDefaults.hexDigitValue(temp.charAt(pos++)));          // Blue
        }
        return result;
    }     
    private static int hexDigitValue(char chr)
    {
        int result = 0;
        if (chr >= '0' && chr <= '9') {
            result = chr - '0';
        }
        else if (chr >= 'a' && chr <= 'f') {
            result = 'a' + 10;
        }
        else if (chr >= 'A' && chr <= 'F') {
            result = chr - 'A' + 10;
        }
        return result;
    }
    
    /**
     * This matches exactly six hex digits after an optional 0 and one of #, x or X; longer strings
     * do not match.
     */
    private static Pattern colorPattern = 
        Pattern.compile("0?[#xX][0-9a-fA-F]{6}");    
    
    public static String toHexString(Color color)
    {
        return toHexString(color.getRed(), color.getGreen(), color.getBlue());
    }
    
    public static String toHexString(int rgbValue)
    {
        // Alpha is masked off, so 0xFF8000 gives "ff8000"; Integer.toHexString writes lower case.
        return toHexString((rgbValue >> 16) & 0xff,
                           (rgbValue >> 8)  & 0xff,
                            rgbValue        & 0xff);
    }
    
    public static String toHexString(int r, int g, int b)
    {
        StringBuffer result = new StringBuffer();
        String redHex = Integer.toHexString(r);
        // Single-digit components are zero-padded so that each takes two characters; e.g. 5
        // becomes "05". Components are expected in 0..255.
        if (redHex.length() == 1) result.append('0');
        result.append(redHex);
        String greenHex = Integer.toHexString(g);
        if (greenHex.length() == 1) result.append('0');
        result.append(greenHex);
        String blueHex = Integer.toHexString(b);
        if (blueHex.length() == 1) result.append('0');
        result.append(blueHex);
        return result.toString();
    }    
    
    public static String toRgbList(int rgbValue)
    {
        StringBuffer result = new StringBuffer();
        result.append("[");
        result.append((rgbValue >> 16) & 0xff);
        result.append(",");
        result.append((rgbValue >> 8)  & 0xff);
        result.append(",");
        result.append( rgbValue        & 0xff);
        result.append("]");
        return result.toString();
    }
    
    public static String toRgbList(Color color)
    {
        StringBuffer result = new StringBuffer("[");
        result.append(color.getRed());
        // Starting from an empty string makes the comma text; ',' + an int alone would be numeric
        // addition.
        result.append("" + ',' + color.getGreen());
        result.append("" + ',' + color.getBlue() + ']');
        return result.toString();
    }
    

}
