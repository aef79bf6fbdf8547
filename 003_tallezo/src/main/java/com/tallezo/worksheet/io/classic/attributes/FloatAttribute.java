/*
 * Reads and decodes float-valued attributes, either from a classic group child or from an
 * ElementAttributes2 entry.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.worksheet.io.classic.ClassicParseException;
import com.tallezo.worksheet.io.classic.GroupToken;

public class FloatAttribute extends TypedAttribute
{

	/**
	 * Uses 0.0 as the default when none is given.
	 */
	protected FloatAttribute(int key, String name)
	{
		this(key, name, new Float(0.0));
	}
	
	protected FloatAttribute(int key, String name, Float value)
	{
		super(key, name, value);
	}
	
	/**
	 * Parses the group child at this attribute's ordinal. A malformed number becomes a
	 * ClassicParseException carrying the NumberFormatException text.
	 */
	public Object readValue(GroupToken group) throws ClassicParseException
	{
		try
		{
			return new Float(group.getStringChild(this.getOrdinal()));
		}
		catch (NumberFormatException nfe)
		{
			throw new ClassicParseException(nfe.toString());
		}
	}

	/**
	 * A Float is returned as is, and other values are parsed from toString. For example, "2.5"
	 * gives 2.5, while "abc" silently keeps the default.
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object result = getDefaultValue();
		Object value = attributes.getValue(this.getAttributeName());
		if (value != null)
		{
			if (value instanceof Float)
			{
				result = value;
			}
			else
			{
				try
				{
					result = new Float(value.toString());
				}
				catch (NumberFormatException ex)
				{}
			}
		}
		return result;
	}
}
