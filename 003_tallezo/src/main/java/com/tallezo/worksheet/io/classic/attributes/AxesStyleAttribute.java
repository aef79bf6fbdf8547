/*
 * Maps the axes-style attribute between its text form and five Integer codes. decodeValue turns a
 * word read from ElementAttributes2 into a code, and encodeValue turns a code back into its word.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class AxesStyleAttribute extends EnumAttribute
{
	public static final Integer defaultAxesStyle = new Integer(0);
	public static final Integer noneAxesStyle = new Integer(1);
	public static final Integer boxAxesStyle = new Integer(2);
	public static final Integer frameAxesStyle = new Integer(3);
	public static final Integer normalAxesStyle = new Integer(4);
	
	private AxesStyleAttribute()
	{
		super(11, "axes-style", defaultAxesStyle);
	}
	
	/**
	 * Any value other than the four matched words keeps getDefaultValue(), including a missing
	 * value or "default". For example, "box" gives boxAxesStyle (2), and "default" gives the
	 * default value.
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object result = getDefaultValue();
		Object value = attributes.getValue(this.getAttributeName());
		if (value != null)
		{
			if (value.equals("none"))
			{
				result = noneAxesStyle;
			}
			else if (value.equals("box"))
			{
				result = boxAxesStyle;
			}
			else if (value.equals("frame"))
			{
				result = frameAxesStyle;
			}
			else if (value.equals("normal"))
			{
				result = normalAxesStyle;
			}
		}
		return result;
	}


	/**
	 * The comparison uses Integer.equals, so any Integer with a matching value works, not only
	 * these constants. Null or an unmatched value gives null.
	 */
	public String encodeValue(Object value)
	{
		String result = null;
		
		if (value != null)
		{
			if (value.equals(defaultAxesStyle))
			{
				result = "default";
			}
			else if (value.equals(noneAxesStyle))
			{
				result = "none";
			}
			else if (value.equals(boxAxesStyle))
			{
				result = "box";
			}
			else if (value.equals(frameAxesStyle))
			{
				result = "frame";
			}
			else if (value.equals(normalAxesStyle))
			{
				result = "normal";
			}
		}
		return result;
	}

	/**
	 * Package-visible constructor that takes a PlotAttributeConstructorTag, which it does not use,
	 * and delegates to the private constructor.
	 */
	AxesStyleAttribute(PlotAttributeConstructorTag tag)
	{
		this();
	}
}
