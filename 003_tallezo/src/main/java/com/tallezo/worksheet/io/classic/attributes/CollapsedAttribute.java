package com.tallezo.worksheet.io.classic.attributes;

public class CollapsedAttribute extends ModelAttributes
{

	private static AttributeDescriptor hiddenDescriptor = new ElementAttributes2.BooleanAttribute(0, "hidden", "collapsed");

	/**
	 * One boolean descriptor serves as both the default set and the persistent set.
	 */
	private static AttributeDescriptor[] descriptors = { hiddenDescriptor };

	protected AttributeDescriptor[] getDefaultDescriptors()
	{
		return descriptors;
	}

	protected AttributeDescriptor[] getPersistentDescriptors()
	{
		return descriptors;
	}
}
