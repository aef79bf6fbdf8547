/*
 * Maps the symbol attribute between six words and the Integer codes 0 to 5, in both directions.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class SymbolAttribute extends EnumAttribute
{
	public static final Integer defaultSymbol = new Integer(0);
	public static final Integer crossSymbol = new Integer(1);
	public static final Integer diamondSymbol = new Integer(2);
	public static final Integer boxSymbol = new Integer(3);
	public static final Integer circleSymbol = new Integer(4);
	public static final Integer pointSymbol = new Integer(5);
	
	private SymbolAttribute()
	{
		super(4, "symbol", defaultSymbol);
	}
	
	/**
	 * Matches cross, diamond, box, circle and point exactly; for example, "circle" gives
	 * circleSymbol (4). Anything else, including "default" or no value, keeps getDefaultValue().
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object symbolValue = getDefaultValue();
		Object value = attributes.getValue(this.getAttributeName());
		if (value != null)
		{
			if (value.equals("cross"))
			{
				symbolValue = crossSymbol;
			}
			else if (value.equals("diamond"))
			{
				symbolValue = diamondSymbol;
			}
			else if (value.equals("box"))
			{
				symbolValue = boxSymbol;
			}
			else if (value.equals("circle"))
			{
				symbolValue = circleSymbol;
			}
			else if (value.equals("point"))
			{
				symbolValue = pointSymbol;
			}
		}
		return symbolValue;
	}


	/**
	 * Emits "default" for code 0 and the matching word for codes 1 to 5. Because Integer.equals
	 * compares values, any equal Integer matches; null or an unmatched value returns null.
	 */
	public String encodeValue(Object value)
	{
		String result = null;
		
		if (value != null)
		{
			if (value.equals(defaultSymbol))
			{
				result = "default";
			}
			else if (value.equals(crossSymbol))
			{
				result = "cross";
			}
			else if (value.equals(diamondSymbol))
			{
				result = "diamond";
			}
			else if (value.equals(boxSymbol))
			{
				result = "box";
			}
			else if (value.equals(circleSymbol))
			{
				result = "circle";
			}
			else if (value.equals(pointSymbol))
			{
				result = "point";
			}
		}
		return result;
	}

	/**
	 * Package-visible constructor that takes a PlotAttributeConstructorTag, which it does not use,
	 * and delegates to the private constructor.
	 */
	SymbolAttribute(PlotAttributeConstructorTag tag)
	{
		this();
	}
}
