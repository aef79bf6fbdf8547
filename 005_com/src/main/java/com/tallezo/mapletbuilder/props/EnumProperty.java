package com.tallezo.mapletbuilder.props;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is derived from the <code>Property</code> class.
 * In addition to the attributes of a basic property, an <code>EnumProperty</code> has
 * a vector of possible values, which may be given as a vector or as a
 * comma-separated string. The checkValue() method in this class requires the input
 * value, if non-null and non-empty, to be one of its predefined possible values.
 *
 */
public class EnumProperty extends Property
{
	protected Vector m_values;

	public EnumProperty(String name)
	{
		super(name);
		m_values = new Vector();
	}

	public EnumProperty(String name, Vector possibleValues)
	{
		super(name);
		m_values = new Vector();
        m_values.addAll(possibleValues);
	}

	public EnumProperty(String name, boolean initializable, boolean required, boolean getable,
		boolean setable)
	{
		super(name, initializable, required, getable, setable);
		m_values = new Vector();
	}

	public EnumProperty(String name, boolean initializable, boolean required, boolean getable,
		boolean setable, String commaSeparatedValues)
	{
		super(name, initializable, required, getable, setable);
		m_values = new Vector();
        StringTokenizer st = new StringTokenizer(commaSeparatedValues, ",", false);
		while (st.hasMoreElements())
			m_values.add(st.nextElement());
	}

	public EnumProperty(String name, boolean initializable, boolean required, boolean getable,
		boolean setable, Vector vals)
	{
		super(name, initializable, required, getable, setable);
		m_values = new Vector(vals);
	}

	/**
	 * Null, or a value whose string form is empty, falls back to the required rule. Anything else
	 * must equal one of the possible values.
	 */
	public boolean checkValue(Object newValue)
	{
		boolean valid = (m_Required) ? false : true;

		if (newValue != null && newValue.toString().length() > 0)
			valid = m_values.contains(newValue);

		return valid;
	}

	/**
	 * Possible values take part in equality, so two enums that differ only in choices are unequal.
	 */
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (!(obj instanceof EnumProperty)) return false;
		if (!super.equals(obj)) return false;

		final EnumProperty enumProperty = (EnumProperty) obj;

		if (m_values != null ? !m_values.equals(enumProperty.m_values) : enumProperty.m_values != null) return false;

		return true;
	}

	public int hashCode()
	{
		int result = super.hashCode();
		result = 29 * result + (m_values != null ? m_values.hashCode() : 0);
		return result;
	}

	/**
	 * The old vector is cleared before being replaced by a shallow copy, so later changes to vals
	 * do not reach this property.
	 */
	public void setPossibleValues(Vector vals){
		m_values.clear();
		m_values = (Vector) vals.clone();
	}
	
	/**
	 * Returns a copy. A property that is not required gets a leading "" once, so an empty choice
	 * is offered first.
	 */
	public Vector getPossibleValues()
	{
		Vector ret = new Vector();
		ret.addAll(m_values);
		if(!m_Required && !ret.contains("")){
			ret.insertElementAt("", 0);
		}
		return ret;
	}
}
