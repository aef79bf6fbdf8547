package com.tallezo.mathdoc.model;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.util.WmiStringParseTools;

import java.awt.Color;
import java.util.regex.Pattern;

/**
 * <code>WmiColorAttributeKey</code> is the abstract class that represents color 
 * valued attribute keys, stored as integer color indices.
 */
public abstract class WmiColorAttributeKey extends WmiIntAttributeKey
{
    /**
     * Matches an optional leading 0, then one of #, x or X, then exactly six hex digits. For
     * example "#FF8000" and "0x00ff00" match, but "#FFF" does not.
     */
    private static Pattern hex = Pattern.compile("0?[#xX][0-9a-fA-F]{6}");

    public WmiColorAttributeKey(String name, int defaultValue)
    {
        super(name, defaultValue);
    }
    
    public WmiColorAttributeKey(String name, int defaultValue, int inheritanceFlag)
    {
        super(name, defaultValue, inheritanceFlag);
    }
    
    /**
    * Returns the value for this key in the particular attribute set.
    * 
    * @param attrs the attribute set to use to find the key in question
    */
    public String getStringValue(WmiAttributeSet attrs)
    {
        // The string form is "[r,g,b]" in decimal, not hex. For example, index 0xFF8000 gives
        // "[255,128,0]".
        return WmiColorAttributeKey.createRGBStringFromColorIndex(this.getIntValue(attrs));
    }
    
    /**
    * Returns the value for this key in the particular attribute set.
    * 
    * @param attrs the attribute set to use to find the key in question
    */
    public Object getValue(WmiAttributeSet attrs)
    {
        // getValue returns that String, not an Integer.
        return this.getStringValue(attrs);
    }
    
    /**
     * Sets the value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to set the key in question
     */
    public void setStringValue(WmiAttributeSet attributeSet, String value)
    {
        int i = getIntFromString(value);
        // -1 doubles as the "no parse" result, so a string that decodes to -1 (such as "-1") also
        // falls back to the default.
        if (i == -1) i = this.getDefaultValue();
        this.setIntValue(attributeSet, i);
    }
    
    /**
     * Sets the value for this key in the particular attribute set.
     * 
     * @param attributeSet the attribute set to use to set the key in question
     */
    public void setValue(WmiAttributeSet attributeSet, Object value)
    {
        if ( value instanceof Integer) {
            this.setIntValue(attributeSet, ((Integer)value).intValue() );
        } else if (value instanceof Color) {
            // getRGB includes the alpha byte, so opaque red stores 0xFFFF0000. The string
            // conversions mask with 0xff and drop it.
            this.setIntValue(attributeSet, ((Color)value).getRGB());
        } else {
            super.setValue(attributeSet, value );
        }
    }

    /**
     * Tries four formats in this order: "[r,g,b]", hex, colour name, then Integer.decode. The
     * first result that is not -1 wins. A null string throws NullPointerException from the first
     * parser.
     */
    public static int getIntFromString(String s)
    {
        int value = WmiColorAttributeKey.createColorIndexFromRGBString(s);
        if (value == -1) {
            value = WmiColorAttributeKey.createColorIndexFromHexString(s);
        }
        if (value == -1) {
            value = WmiColorAttributeKey.createColorIndexFromColorName(s);
        }
        if (value == -1) {
            try {
                // Integer.decode accepts decimal, 0x- or #-prefixed hex and 0-prefixed octal. A
                // failure leaves the result at -1.
                value = Integer.decode(s).intValue();
            } catch ( NumberFormatException nfe )
            {                
            }
        }
        
        return value;
    }
	
	/*	Parses a string of the form [r,g,b] into a color index. The
	 *  first character is skipped; returns -1 if the string does not match.
	 */
	public static int createColorIndexFromRGBString(String s)
	{
	    
	    int index = -1;
	    
		try
		{
		    char seperator = ',';
		    // Starting at 1 skips the first character, expected to be '['. For example,
		    // "[255,128,0]" gives (255<<16)+(128<<8)+0 = 16744448.
		    int pos = 1;
		    int end = s.indexOf(seperator);
		    
            // A string with no comma returns -1 without parsing anything, so hex strings and names
            // pass on to the next parser.
            if (end > 0)
		    {
		        int r = WmiStringParseTools.parseInt(s, pos, end);
	            pos = end + 1;
	            
	            end = s.indexOf(seperator, pos);
	            if (end > 0)
	            {
	                int g = WmiStringParseTools.parseInt(s, pos, end);
	                pos = end + 1;
	                
	                end = s.indexOf(']', pos);
	                if (end > 0)
	                {
	                    int b = WmiStringParseTools.parseInt(s, pos, end);
	                    
	                    index = (r << 16) + (g << 8) + b;
	                }
	                
	            }
		    }
		} 
		catch (NumberFormatException ne)
		{
		    // A bad number is logged and the method returns -1 instead of throwing.
		    WmiErrorLog.log(ne);
		}
		
		return index;
	}
	
    public static int createColorIndexFromColorName(String colorName)
    {
        final String colour = WmiMathAttributeSet.getColour (colorName);
        // An empty result counts as no match. Any other result must be in the hex form to produce
        // an index.
        if (colour.equals(""))
            return -1;
        else
            return WmiColorAttributeKey.createColorIndexFromHexString(colour);
	}
	
    /**
     * If the string cannot be parsed, this strips the first and last characters and expects three
     * comma-separated integers, with spaces allowed around each. Anything else throws
     * NumberFormatException. new Color(r,g,b) also rejects components outside 0 to 255.
     */
    public static Color getColor(String value) throws NumberFormatException
    {
        int c = getIntFromString(value);
       
        if ( c != -1 )
        {
            // new Color(int) ignores the alpha bits, so the result is always opaque.
            return new Color(c);
        }
        else
        {
            String[] components = value.substring(1, value.length() - 1).split(",");
            
            if (components.length != 3)
            {
                throw new NumberFormatException(value);                
            }
            
            int r = Integer.parseInt(components[0].trim());
            int g = Integer.parseInt(components[1].trim());
            int b = Integer.parseInt(components[2].trim());
            
            return new Color(r,g,b);
        }
    }
    
	/**
	 * Create the appropriate color index from the given hex string
	 * 
	 * @param s The hex string representation for which to create 
	 * an index. The given String is expected to be a hex string
	 * (optional leading 0 and [#,x,X]) of the form 
	 * <code>[0][#|x|X]RRGGBB</code>
	 *	 
	 * @return The integer color index corresponding to the given String
	 * 
	 */
	public static int createColorIndexFromHexString(String s) 
	{
	    int index = -1;
        // After uppercasing, hexToDec only ever sees 0-9 and A-F. A null string throws
        // NullPointerException here.
        s = s.toUpperCase(); //convert all hex letters to upper case

        if (WmiColorAttributeKey.hex.matcher(s).matches())
        {
            // Position 1 skips the # or X, and one more place is skipped after a leading 0. For
            // example, "0X1A2B3C" gives red 26, green 43 and blue 60.
            int pos = 1;
            
            if (s.startsWith("0")) pos++;
            
            int red   = hexToDec(s.charAt(pos++)) * 16 + hexToDec(s.charAt(pos++));
            int green = hexToDec(s.charAt(pos++)) * 16 + hexToDec(s.charAt(pos++));
            int blue  = hexToDec(s.charAt(pos++)) * 16 + hexToDec(s.charAt(pos++));
            
            index = (red << 16) + (green << 8) + blue;
        } 
        return index;
	}

	/**
	 * Convert a hex character to the corresponding decimal value,
     * ie A -> 10, a -> 10, F -> 15
	 * 
	 * @param x The hex decimal to convert
	 *
	 * @return The decimal Integer value represented by the hex character
	 * 
	 */
	private static int hexToDec(char x)
	{
		// Any character that is not a hex digit yields 0; callers here pass only pattern-checked
		// characters.
		int val = 0;
		
		// check for numbers
		if ((x >= '0') && (x <= '9'))
		{
			val = x - '0';
		}
		
		// check for lower case hex numbers
		else if ((x >= 'a')  && (x <= 'f'))
		{
			val = x - 'a' + 10;
		}
		
		// check for upper case hex numbers
		else if ((x >= 'A') && (x <= 'F'))
		{
			val = x - 'A' + 10;
		}
		
		return val;
	}
    
    /**
     * Creates an RRGGBB hex string from the given color.
     */
    public static String createRGBHexStringFromColor(Color color) 
    {
        return createRGBHexStringFromColorTriplet(color.getRed(), color.getGreen(), color.getBlue());
    }

    /**
     * Creates an RRGGBB hex string from the given color index.
     */
    public static String createRGBHexStringFromColorIndex(int colorIndex) 
    {
        // Masking with 0xff drops the alpha byte and keeps each component in 0 to 255.
        return createRGBHexStringFromColorTriplet((colorIndex >> 16) & 0xff, (colorIndex >> 8) & 0xff, colorIndex & 0xff);
    }

    /**
     * Creates an RRGGBB hex string from the given red, green and blue components.
     */
    public static String createRGBHexStringFromColorTriplet(int red, int green, int blue) 
    {
        StringBuffer buffer = new StringBuffer();
        
        String totalRed = Integer.toHexString(red);
        // Pads single-digit values so each component takes two characters; 10 becomes "0a". Output
        // is lowercase with no '#'. Components are assumed to be in 0 to 255.
        if (totalRed.length() == 1) buffer.append('0');
        buffer.append(totalRed);
        
        String totalGreen = Integer.toHexString(green);
        if (totalGreen.length() == 1) buffer.append('0');
        buffer.append(totalGreen);
        
        String totalBlue = Integer.toHexString(blue);
        if (totalBlue.length() == 1) buffer.append('0');
        buffer.append(totalBlue);
        
        return buffer.toString();
    }    

    
	/**
	 * Create the appropriate RGBString of the form
     * <code>[red,green,blue]</code> from the given color index.
	 * 
	 * @param index The integer index to convert
	 */
    public static String createRGBStringFromColorIndex(int index)
	{		
    	StringBuffer buffer = new StringBuffer();
    	
        buffer.append("[");
        // Alpha in the top byte is ignored. For example, 0xFFFF8000 also gives "[255,128,0]".
        buffer.append((index >> 16) & 0xff);
        buffer.append(",");
        buffer.append((index >> 8) & 0xff);
        buffer.append(",");
        buffer.append(index & 0xff);
        buffer.append("]");

		return buffer.toString();
	}
    
    /**
     * Produces the same "[r,g,b]" format as createRGBStringFromColorIndex.
     */
    public static String createRGBStringFromColor(Color color)
    {
        StringBuffer str = new StringBuffer("[");
        str.append(color.getRed());
        str.append("," + color.getGreen());
        str.append("," + color.getBlue() + "]");
        
        return str.toString();
    }
}
