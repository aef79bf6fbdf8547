/*
 * Maps the grid-style attribute between the words default, triangular and rectangular and three
 * Integer codes.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class GridStyleAttribute extends EnumAttribute
{
	public static final Integer defaultGrid = new Integer(0);
	public static final Integer triangularGrid = new Integer(1);
	public static final Integer rectangularGrid = new Integer(2);

	private GridStyleAttribute()
	{
		super(8, "grid-style", defaultGrid);
	}

	/**
	 * An unknown or absent word falls back to getDefaultValue().
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object result = getDefaultValue();
		Object value = attributes.getValue(this.getAttributeName());
		
		if (value != null)
		{
			if (value.equals("triangular"))
			{
				result = triangularGrid;
			}
			else if (value.equals("rectangular"))
			{
				result = rectangularGrid;
			}
		}
		return result;
	}


	/**
	 * Null or an unmatched code gives null; defaultGrid gives "default".
	 */
	public String encodeValue(Object value)
	{
		String result = null;
		
		if (value != null)
		{
			if (value.equals(defaultGrid))
			{
				result = "default";
			}
			else if (value.equals(triangularGrid))
			{
				result = "triangular";
			}
			else if (value.equals(rectangularGrid))
			{
				result = "rectangular";
			}
		}
		return result;
	}

	/**
	 * Package-visible constructor that takes an unused PlotAttributeConstructorTag and delegates
	 * to the private one.
	 */
	GridStyleAttribute(PlotAttributeConstructorTag tag)
	{
		this();
	}
}
