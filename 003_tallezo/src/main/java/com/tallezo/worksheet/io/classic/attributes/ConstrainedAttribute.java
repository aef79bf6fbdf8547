/*
 * Maps the constrained attribute between the words "default", "true" and "false" and three Integer
 * codes, in both directions.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class ConstrainedAttribute extends EnumAttribute
{
	public static final Integer defaultConstrained = new Integer(0);
	public static final Integer trueConstrained = new Integer(1);
	public static final Integer falseConstrained = new Integer(2);
	
	private ConstrainedAttribute()
	{
		super(12, "constrained", defaultConstrained);
	}

	/**
	 * Only the exact words "true" and "false" pick a code; anything else, or no value, returns
	 * getDefaultValue().
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object result = getDefaultValue();
		Object value = attributes.getValue(this.getAttributeName());
		if (value != null)
		{
			if (value.equals("true"))
			{
				result = trueConstrained;
			}
			else if (value.equals("false"))
			{
				result = falseConstrained;
			}
		}
		return result;
	}


	/**
	 * Returns null for null or for an unrecognised code.
	 */
	public String encodeValue(Object value)
	{
		String result = null;
		
		if (value != null)
		{
			if (value.equals(defaultConstrained))
			{
				result = "default";
			}
			else if (value.equals(trueConstrained))
			{
				result = "true";
			}
			else if (value.equals(falseConstrained))
			{
				result = "false";
			}
		}
		return result;
	}

	/**
	 * Package-visible constructor that takes an unused PlotAttributeConstructorTag and delegates
	 * to the private one.
	 */
	ConstrainedAttribute(PlotAttributeConstructorTag tag)
	{
		this();
	}
}
