package com.tallezo.mapletbuilder.props;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is derived from the <code>Property</code> class.
 * In addition to the attributes of a basic property, a <code>CommandProperty</code> has
 * a list of possible command values.
 *
 */
public class CommandProperty extends Property
{
	private Vector m_values = new Vector();

	/**
	 * The seven action names are fixed. The tokenizer splits on commas only, so spaces inside
	 * names are kept.
	 */
	public CommandProperty(String name)
	{
		super(name);
        StringTokenizer st = new StringTokenizer(
        		"<Blank Action>,<Close Window>,<Run Window>,<Shutdown>," +
        		"<Evaluate>,<Run Dialog>,<Set Option>",
        ",", false);
		while (st.hasMoreElements())
			m_values.add(st.nextElement());
	}

	/**
	 * Must build the same list as the single-argument constructor.
	 */
	public CommandProperty(String name, boolean initializable, boolean required, boolean getable,
		boolean setable)
	{
		super(name, initializable, required, getable, setable);
		StringTokenizer st = new StringTokenizer(
        		"<Blank Action>,<Close Window>,<Run Window>,<Shutdown>," +
        		"<Evaluate>,<Run Dialog>,<Set Option>",
        ",", false);
		while (st.hasMoreElements())
			m_values.add(st.nextElement());	}

	/**
	 * Returns the live vector, so changes by the caller alter this property's choices.
	 */
	public Vector getValues()
	{
		return m_values;
	}
}
