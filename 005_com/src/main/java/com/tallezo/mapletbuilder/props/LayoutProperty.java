package com.tallezo.mapletbuilder.props;

/**
 * This class is derived from the <code>TypedProperty</code> class.
 * It is just a convenience class for constructing layout properties.
 *
 */
public class LayoutProperty extends TypedProperty
{
	public LayoutProperty(String name)
	{
		// Both constructors must pass the same type code 48 to TypedProperty.
		super(name, 48);
	}

	public LayoutProperty(String name, boolean initializable, boolean required, boolean getable,
		boolean setable)
	{
		super(name, initializable, required, getable, setable, 48);
	}
}
