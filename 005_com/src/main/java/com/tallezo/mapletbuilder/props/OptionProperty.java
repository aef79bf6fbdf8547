package com.tallezo.mapletbuilder.props;

/**
 * This class is derived from the <code>Property</code> class.
 * It is a convenience class for option properties, which also carry an element id.
 *
 */
public class OptionProperty extends Property
{
	
	/**
	 * Zero until setElementId is called. The inherited equals and hashCode ignore it.
	 */
	private int m_elementId = 0;
	
	public OptionProperty(String name)
	{
		super(name);
	}

	public OptionProperty(String name, boolean initializable, boolean required, boolean getable,
		boolean setable)
	{
		super(name, initializable, required, getable, setable);
	}

	public int getElementId() {
		return m_elementId;
	}

	public void setElementId(int m_elementId) {
		this.m_elementId = m_elementId;
	}
}
