/*
 * Maps the dashpattern attribute between dash words and five Integer codes.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class DashPatternAttribute extends EnumAttribute
{
	public static final Integer defaultDash = new Integer(0);
	public static final Integer solidDash = new Integer(1);
	public static final Integer dotDash = new Integer(2);
	public static final Integer dashDash = new Integer(3);
	public static final Integer dashDotDash = new Integer(4);
	
	private DashPatternAttribute()
	{
		super(5, "dashpattern", defaultDash);
	}

	/**
	 * Recognises solid, dot, dash and dashdot; an absent or unknown word keeps getDefaultValue().
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object result = getDefaultValue();
		Object dashValue = attributes.getValue(this.getAttributeName());
		
		if (dashValue != null)
		{
			if (dashValue.equals("solid"))
			{
				result = solidDash;
			}
			else if (dashValue.equals("dot"))
			{
				result = dotDash;
			}
			else if (dashValue.equals("dash"))
			{
				result = dashDash;
			}
			else if (dashValue.equals("dashdot"))
			{
				result = dashDotDash;
			}
		}

		return result;
	}


	/**
	 * defaultDash and solidDash both encode to "solid", so the two codes do not survive a round
	 * trip separately. Encoding 0 gives "solid", which decodeValue turns into solidDash (1).
	 * Unmatched values give null.
	 */
	public String encodeValue(Object value)
	{
		String result = null;
		
		if (value != null)
		{
			if (value.equals(defaultDash) || value.equals(solidDash))
			{
				result = "solid";
			}
			else if (value.equals(dotDash))
			{
				result = "dot";
			}
			else if (value.equals(dashDash))
			{
				result = "dash";
			}
			else if (value.equals(dashDotDash))
			{
				result = "dashdot";
			}
		}
		return result;
	}

	/**
	 * Package-visible constructor that takes an unused PlotAttributeConstructorTag and delegates
	 * to the private one.
	 */
	DashPatternAttribute(PlotAttributeConstructorTag tag)
	{
		this();
	}
}
