/*
 * Reads string-valued attributes from a classic group or from ElementAttributes2.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.worksheet.io.classic.ClassicWriter;
import com.tallezo.worksheet.io.classic.GroupToken;

public class StringAttribute extends TypedAttribute
{

	/**
	 * Strings default to an empty value.
	 */
	protected StringAttribute(int key, String name)
	{
		super(key, name, "");
	}

	/**
	 * Returns the group child at this attribute's ordinal unchanged.
	 */
	public Object readValue(GroupToken group)
	{
		return group.getStringChild(this.getOrdinal());
	}

	/**
	 * A present value is escaped with ClassicWriter.escape before it is returned; an absent one
	 * returns the default.
	 */
	public Object decodeValue(ElementAttributes2 attributes)
	{
		Object result = getDefaultValue();
		Object value = attributes.getValue(this.getAttributeName());
		if (value != null)
		{
			StringBuffer buffer = new StringBuffer(value.toString());
			ClassicWriter.escape(buffer);
			result = buffer.toString();
		}
		return result;
	}
}
