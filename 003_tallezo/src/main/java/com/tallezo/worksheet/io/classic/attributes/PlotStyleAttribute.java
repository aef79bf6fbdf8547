/*
 * Converts the style attribute between nine Integer codes, 0 through 8, and their words.
 * decodeValue reads a word from ElementAttributes2, and encodeValue produces one.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class PlotStyleAttribute extends EnumAttribute
{
	public static final Integer defaultStyle = new Integer(0);
	public static final Integer hiddenStyle = new Integer(1);
	public static final Integer patchStyle = new Integer(2);
	public static final Integer patchNoGridStyle = new Integer(3);
	public static final Integer patchContourStyle = new Integer(4);
	public static final Integer pointStyle = new Integer(5);
	public static final Integer lineStyle = new Integer(6);
	public static final Integer contourStyle = new Integer(7);
	public static final Integer flatContourStyle = new Integer(8);
	
	private PlotStyleAttribute()
	{
		super(3, "style", defaultStyle);
	}
	
	/**
	 * The recognised words are hidden, patch, patchnogrid, patchcontour, point, line, contour and
	 * flatcontour, matched exactly. For example, "patchnogrid" gives patchNoGridStyle (3). Any
	 * other value, including "default" or a missing one, returns getDefaultValue().
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object result = getDefaultValue();
		Object value = attributes.getValue(this.getAttributeName());
		
		if (value != null)
		{
			if (value.equals("hidden"))
			{
				result = hiddenStyle;
			}
			else if (value.equals("patch"))
			{
				result = patchStyle;
			}
			else if (value.equals("patchnogrid"))
			{
				result = patchNoGridStyle;
			}
			else if (value.equals("patchcontour"))
			{
				result = patchContourStyle;
			}
			else if (value.equals("point"))
			{
				result = pointStyle;
			}
			else if (value.equals("line"))
			{
				result = lineStyle;
			}
			else if (value.equals("contour"))
			{
				result = contourStyle;
			}
			else if (value.equals("flatcontour"))
			{
				result = flatContourStyle;
			}
		}
		return result;
	}
	

	/**
	 * Returns "default" for defaultStyle and the matching word for the other eight codes. Because
	 * Integer.equals compares values, any Integer from 0 to 8 works; anything else, including
	 * null, returns null.
	 */
	public String encodeValue(Object value)
	{
		String result = null;
		
		if (value != null)
		{
			if (value.equals(defaultStyle))
			{
				result = "default";
			}
			else if (value.equals(hiddenStyle))
			{
				result = "hidden";
			}
			else if (value.equals(patchStyle))
			{
				result = "patch";
			}
			else if (value.equals(patchNoGridStyle))
			{
				result = "patchnogrid";
			}
			else if (value.equals(patchContourStyle))
			{
				result = "patchcontour";
			}
			else if (value.equals(pointStyle))
			{
				result = "point";
			}
			else if (value.equals(lineStyle))
			{
				result = "line";
			}
			else if (value.equals(contourStyle))
			{
				result = "contour";
			}
			else if (value.equals(flatContourStyle))
			{
				result = "flatcontour";
			}
		}
		return result;
	}

	/**
	 * Package-visible constructor that takes an unused PlotAttributeConstructorTag and delegates
	 * to the private one.
	 */
	PlotStyleAttribute(PlotAttributeConstructorTag tag)
	{
		this();
	}
}
