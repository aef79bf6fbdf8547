/*
 * Converts the colour-style attribute between its text form and ten Integer codes, 0 through 9.
 * decodeValue reads the word stored under the attribute name in an ElementAttributes2 and picks
 * the matching code. encodeValue reverses that mapping, and "default" is the only word it emits
 * that decodeValue does not match.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class ColourStyleAttribute extends EnumAttribute
{
	public static final Integer defaultColourStyle = new Integer(0);
	public static final Integer xyzColourStyle = new Integer(1);
	public static final Integer xyColourStyle = new Integer(2);
	public static final Integer zColourStyle = new Integer(3);
	public static final Integer zHueColourStyle = new Integer(4);
	public static final Integer zGreyColourStyle = new Integer(5);
	public static final Integer rgbColourStyle = new Integer(6);
	public static final Integer hueColourStyle = new Integer(7);
	public static final Integer hsvColourStyle = new Integer(8);
	public static final Integer noneColourStyle = new Integer(9);

	private ColourStyleAttribute()
	{
		super(9, "colour-style", defaultColourStyle);
	}

	/**
	 * The stored object must equal the literal word, and "z_hue" and "z_grey" need their
	 * underscores. A non-String value, a word in another case, "default" or any unknown word all
	 * fall back to getDefaultValue().
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object result = getDefaultValue();

		Object attributeValue = attributes.getValue(this.getAttributeName());
		if (attributeValue != null)
		{
			if (attributeValue.equals("xyz"))
			{
				result = xyzColourStyle;
			}
			else if (attributeValue.equals("xy"))
			{
				result = xyColourStyle;
			}
			else if (attributeValue.equals("z"))
			{
				result = zColourStyle;
			}
			else if (attributeValue.equals("z_hue"))
			{
				result = zHueColourStyle;
			}
			else if (attributeValue.equals("z_grey"))
			{
				result = zGreyColourStyle;
			}
			else if (attributeValue.equals("rgb"))
			{
				result = rgbColourStyle;
			}
			else if (attributeValue.equals("hue"))
			{
				result = hueColourStyle;
			}
			else if (attributeValue.equals("hsv"))
			{
				result = hsvColourStyle;
			}
			else if (attributeValue.equals("none"))
			{
				result = noneColourStyle;
			}
		}
		return result;
	}

    /**
     * Round trip example: rgbColourStyle (6) encodes to "rgb", which decodes back to 6.
     * defaultColourStyle encodes to "default", which decodes to getDefaultValue(). Null or an
     * Integer outside 0..9 yields null.
     */
    public String encodeValue(Object value)
	{
		String result = null;

		if (value != null)
		{
			if (value.equals(defaultColourStyle))
			{
				result = "default";
			}
			else if (value.equals(xyzColourStyle))
			{
				result = "xyz";
			}
			else if (value.equals(xyColourStyle))
			{
				result = "xy";
			}
			else if (value.equals(zColourStyle))
			{
				result = "z";
			}
			else if (value.equals(zHueColourStyle))
			{
				result = "z_hue";
			}
			else if (value.equals(zGreyColourStyle))
			{
				result = "z_grey";
			}
			else if (value.equals(rgbColourStyle))
			{
				result = "rgb";
			}
			else if (value.equals(hueColourStyle))
			{
				result = "hue";
			}
			else if (value.equals(hsvColourStyle))
			{
				result = "hsv";
			}
			else if (value.equals(noneColourStyle))
			{
				result = "none";
			}
		}
		return result;
	}

	/**
	 * Package-visible constructor that takes a PlotAttributeConstructorTag, which it does not use,
	 * and delegates to the private constructor.
	 */
	ColourStyleAttribute(PlotAttributeConstructorTag tag)
	{
		this();
	}
}
