/*
 * Converts the light-model attribute between its word form and seven Integer codes, 0 through 6.
 * decodeValue handles reading and encodeValue handles writing.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class LightModelAttribute extends EnumAttribute
{
	public static final Integer defaultLightModel = new Integer(0);
	public static final Integer noneLightModel = new Integer(1);
	public static final Integer userLightModel = new Integer(2);
	public static final Integer light1Model = new Integer(3);
	public static final Integer light2Model = new Integer(4);
	public static final Integer light3Model = new Integer(5);
	public static final Integer light4Model = new Integer(6);
	
	private LightModelAttribute()
	{
		super(10, "light-model", defaultLightModel);
	}
	
	/**
	 * Recognises none, user and light1 to light4 by exact equality. For example, "light3" gives
	 * light3Model (5), while "default", an unknown word or a missing value returns
	 * getDefaultValue().
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object result = getDefaultValue();
		Object value = attributes.getValue(this.getAttributeName());
		
		if (value != null)
		{
			if (value.equals("none"))
			{
				result = noneLightModel;
			}
			else if (value.equals("user"))
			{
				result = userLightModel;
			}
			else if (value.equals("light1"))
			{
				result = light1Model;
			}
			else if (value.equals("light2"))
			{
				result = light2Model;
			}
			else if (value.equals("light3"))
			{
				result = light3Model;
			}
			else if (value.equals("light4"))
			{
				result = light4Model;
			}
		}
		return result;
	}


	/**
	 * Emits "default" for code 0 and the matching word for codes 1 to 6. Because Integer.equals
	 * compares values, any equal Integer matches; null or any other value yields null.
	 */
	public String encodeValue(Object value)
	{
		String result = null;
		
		if (value != null)
		{
			if (value.equals(defaultLightModel))
			{
				result = "default";
			}
			else if (value.equals(noneLightModel))
			{
				result = "none";
			}
			else if (value.equals(userLightModel))
			{
				result = "user";
			}
			else if (value.equals(light1Model))
			{
				result = "light1";
			}
			else if (value.equals(light2Model))
			{
				result = "light2";
			}
			else if (value.equals(light3Model))
			{
				result = "light3";
			}
			else if (value.equals(light4Model))
			{
				result = "light4";
			}
		}
		return result;
	}

	/**
	 * Package-visible constructor that takes a PlotAttributeConstructorTag, which it does not use,
	 * and delegates to the private constructor.
	 */
	LightModelAttribute(PlotAttributeConstructorTag tag)
	{
		this();
	}
}
