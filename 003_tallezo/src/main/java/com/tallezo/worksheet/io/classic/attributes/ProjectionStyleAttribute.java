/*
 * Maps the projection-style attribute between the words default, orthogonal and perspective and
 * three Integer codes.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class ProjectionStyleAttribute extends EnumAttribute
{
	public static final Integer defaultProjection = new Integer(0);
	public static final Integer orthogonalProjection = new Integer(1);
	public static final Integer perspectiveProjection = new Integer(2);

	private ProjectionStyleAttribute()
	{
		super(16, "projection-style", defaultProjection);
	}
	
	/**
	 * Only orthogonal and perspective are matched; an absent or other word keeps
	 * getDefaultValue().
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object result = getDefaultValue();
		Object value = attributes.getValue(this.getAttributeName());
		 
		if (value != null)
		{
			if (value.equals("orthogonal"))
			{
				result = orthogonalProjection;
			}
			else if (value.equals("perspective"))
			{
				result = perspectiveProjection;
			}
		}
		return result;
	}

	/**
	 * For example, perspectiveProjection (2) gives "perspective". Null or an unknown code gives
	 * null.
	 */
	public String encodeValue(Object value)
	{
		String result = null;
		
		if (value != null)
		{
			if (value.equals(defaultProjection))
			{
				result = "default";
			}
			else if (value.equals(orthogonalProjection))
			{
				result = "orthogonal";
			}
			else if (value.equals(perspectiveProjection))
			{
				result = "perspective";
			}
		}
		return result;
	}

	/**
	 * Package-visible constructor that takes an unused PlotAttributeConstructorTag and delegates
	 * to the private one.
	 */
	ProjectionStyleAttribute(PlotAttributeConstructorTag tag)
	{
		this();
	}
}
