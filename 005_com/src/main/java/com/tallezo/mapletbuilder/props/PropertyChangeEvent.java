/*
 * Carries one property change from a PropertyList to its listeners: the source element, the
 * property, a type code and, when given, the old and new values. Only getters are public, so the
 * fields stay as constructed. PropertyList fires ID_VALUE with the before and after values, and
 * ID_PROPERTY_ADDED with a null old value and the property's initial value.
 */
package com.tallezo.mapletbuilder.props;

import com.tallezo.mapletbuilder.elements.MapletElement;

/**
 * This class includes a type code for the type of event that has occurred,
 * information about which property generated the event, and optionally the
 * old and new values.
 *
 */
public class PropertyChangeEvent
{
	/**
	 * These codes are plain ints compared with ==, not bit flags; 0x3 overlaps 0x1 and 0x2.
	 */
	public static final int ID_UNDEFINED = 0x0;
	public static final int ID_VALUE = 0x1;
	public static final int ID_DEFAULT_VALUE = 0x2;
	public static final int ID_PERSISTENCE = 0x3;
	public static final int ID_INIT = 0x4;
	public static final int ID_REQUIRED = 0x5;
	public static final int ID_SET = 0x6;
	public static final int ID_GET = 0x7;
	public static final int ID_PROPERTY_ADDED = 0x8;

	protected int eventType = PropertyChangeEvent.ID_UNDEFINED;
	protected MapletElement element = null;
	protected Property property = null;
	protected Object oldVal = null;
	protected Object newVal = null;

	public PropertyChangeEvent(MapletElement element, Property property, int type, Object oldVal,
		Object newVal)
	{
		this(element, property, type);
		this.oldVal = oldVal;
		this.newVal = newVal;
	}

	/**
	 * Leaves the old and new values null; the five-argument constructor delegates here first.
	 */
	public PropertyChangeEvent(MapletElement element, Property property, int type)
	{
		this.element = element;
		this.property = property;
		this.eventType = type;
	}

	public MapletElement getSource()
	{
		return element;
	}

	public Property getProperty()
	{
		return property;
	}

	public int getEventType()
	{
		return eventType;
	}

	public Object getOldValue()
	{
		return oldVal;
	}

	public Object getNewValue()
	{
		return newVal;
	}
}
