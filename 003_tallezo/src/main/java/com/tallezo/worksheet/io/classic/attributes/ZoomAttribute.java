/*
 * Converts the zoom-cmd attribute between the words zoom50 to zoom400 and seven Integer command
 * codes, with zoom100Value as the default. It extends TypedAttribute directly rather than
 * EnumAttribute, and its encoder never returns null.
 */
package com.tallezo.worksheet.io.classic.attributes;

public class ZoomAttribute extends TypedAttribute
{
	public static final Integer zoom50Value = new Integer(1801);
	public static final Integer zoom75Value = new Integer(1802);
	public static final Integer zoom100Value = new Integer(1803);
	public static final Integer zoom150Value = new Integer(1804);
	public static final Integer zoom200Value = new Integer(1805);
	public static final Integer zoom300Value = new Integer(1806);
	public static final Integer zoom400Value = new Integer(1807);
	
	private ZoomAttribute()
	{
		super(5, "zoom-cmd", zoom100Value);
	}
	
	/**
	 * Only an exact word match picks a code; an unknown or missing word returns getDefaultValue(),
	 * which the constructor sets to zoom100Value.
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object result = getDefaultValue();
		Object value = attributes.getValue(this.getAttributeName());
		
		if (value != null)
		{
			if (value.equals("zoom50"))
			{
				result = zoom50Value;
			}
			else if (value.equals("zoom75"))
			{
				result = zoom75Value;
			}
			else if (value.equals("zoom100"))
			{
				result = zoom100Value;
			}
			else if (value.equals("zoom150"))
			{
				result = zoom150Value;
			}
			else if (value.equals("zoom200"))
			{
				result = zoom200Value;
			}
			else if (value.equals("zoom300"))
			{
				result = zoom300Value;
			}
			else if (value.equals("zoom400"))
			{
				result = zoom400Value;
			}
		}
		return result;
	}

	/**
	 * Starts from "zoom100", so null and unrecognised values both encode as zoom100. For example,
	 * zoom300Value encodes as "zoom300", which decodeValue maps back to zoom300Value.
	 */
	public String encodeValue(Object value)
	{
		String result = "zoom100";
		
		if (value != null)
		{
			if (value.equals(zoom50Value))
			{
				result = "zoom50";
			}
			else if (value.equals(zoom75Value))
			{
				result = "zoom75";
			}
			else if (value.equals(zoom100Value))
			{
				result = "zoom100";
			}
			else if (value.equals(zoom150Value))
			{
				result = "zoom150";
			}
			else if (value.equals(zoom200Value))
			{
				result = "zoom200";
			}
			else if (value.equals(zoom300Value))
			{
				result = "zoom300";
			}
			else if (value.equals(zoom400Value))
			{
				result = "zoom400";
			}
		}
		return result;
	}

	/**
	 * Package-visible constructor that takes a ZoomConstructorTag, which it does not use, and
	 * delegates to the private constructor.
	 */
	ZoomAttribute(ZoomConstructorTag tag)
	{
		this();
	}
}
