package com.tallezo.mapletbuilder.props;

/**
 * The most basic property possible. Has the following attributes:
 *
 * name - A human-readable representation of the property
 *
 * value - The current value of the property. Null until set; once set it overrides
 * any defaultValue.
 *
 * defaultValue - Used as the property's value when no other value is supplied.
 *
 * persistent - Should this property's value be saved when the maplet is, or not.
 *
 * required - The value of the property must be non-null.
 *
 * initializable, getable, setable - Flags describing how the property may be used.
 *
 */
public class Property
{
	protected static final String DEFAULT_RESULT = "";
	protected boolean m_Initializable = false;
	protected boolean m_Required = false;
	protected boolean m_Getable = true;
	protected boolean m_Setable = false;
	protected String m_Name;
	protected Object m_defaultValue = null;
	protected boolean m_persistent = true;
    protected Object value = null;

	public Property(String name)
	{
		this.m_Name = name;
	}

	public Property(String name, boolean initializable, boolean required, boolean getable,
		boolean setable)
	{
		this(name);
		this.m_Initializable = initializable;
		this.m_Required = required;
		this.m_Getable = getable;
		this.m_Setable = setable;
	}

	/**
	 * The default is stored as given and is not run through checkValue.
	 */
	public Property(String name, boolean initializable, boolean required, boolean getable,
		boolean setable, String defaultValue)
	{
		this(name, initializable, required, getable, setable);
		this.m_defaultValue = defaultValue;
	}

	public boolean isInitializable()
	{
		return m_Initializable;
	}

	public boolean isRequired()
	{
		return m_Required;
	}

	public boolean isGetable()
	{
		return m_Getable;
	}

	public boolean isSetable()
	{
		return m_Setable;
	}

	/**
	 * Any non-null value is valid. Null is valid only when the property is not required.
	 * Subclasses narrow this.
	 */
	public boolean checkValue(Object newValue)
	{
		boolean valid = (isRequired()) ? false : true;

		if (newValue != null)
			valid = true;

		return valid;
	}

	public void setPersistent(boolean persistence)
	{
		m_persistent = persistence;
	}

	public boolean isPersistent()
	{
		return m_persistent;
	}

	/**
	 * The current value is not compared, so properties that differ only in value are equal.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof Property)) return false;

		final Property property = (Property) obj;

		if (m_Getable != property.m_Getable) return false;
		if (m_Initializable != property.m_Initializable) return false;
		if (m_Required != property.m_Required) return false;
		if (m_Setable != property.m_Setable) return false;
		if (m_persistent != property.m_persistent) return false;
		if (m_Name != null ? !m_Name.equals(property.m_Name) : property.m_Name != null) return false;
		if (m_defaultValue != null ? !m_defaultValue.equals(property.m_defaultValue) : property.m_defaultValue != null) return false;

		return true;
	}

	/**
	 * Must hash the same fields that equals compares.
	 */
	public int hashCode()
	{
		int result;
		result = (m_Initializable ? 1 : 0);
		result = 29 * result + (m_Required ? 1 : 0);
		result = 29 * result + (m_Getable ? 1 : 0);
		result = 29 * result + (m_Setable ? 1 : 0);
		result = 29 * result + (m_Name != null ? m_Name.hashCode() : 0);
		result = 29 * result + (m_defaultValue != null ? m_defaultValue.hashCode() : 0);
		result = 29 * result + (m_persistent ? 1 : 0);
		return result;
	}

	// Always returns true.
	public boolean setDefaultValue(Object newDefaultValue)
	{
		boolean result = true;
		m_defaultValue = newDefaultValue;
		return result;
	}

	public Object getDefaultValue()
	{
		return m_defaultValue;
	}

	/**
	 * Null is refused and returns false. Once a value is set it cannot be cleared here, and
	 * getValue keeps returning it.
	 */
	public boolean setValue(Object newVal)
	{
		boolean changed = false;
		if (newVal != null){
			value = newVal;
			changed = true;
		} 
		return changed;
	}

	/**
	 * Never returns null: the set value wins, then the default, then the empty string.
	 */
	public Object getValue()
	{
		Object val = null;
        if (value != null) 
        	val = value;
        else if (m_defaultValue != null)
        	val = m_defaultValue;
        else
        	val = DEFAULT_RESULT;
		return val;
	}

	public String getName()
	{
		return m_Name;
	}

	public String toString()
	{
        return m_Name;
	}
}
