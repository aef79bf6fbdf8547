package com.tallezo.maplets.elements;

import com.tallezo.maplets.syntax.Attribute;

import javax.swing.JComponent;

/**
 * Vertical filler with no readable or settable parameters, because it implements neither
 * ParameterGettable nor ParameterSettable.
 */
public class MVerticalGlue extends AbstractJComponentGettableMElement
{

	@Override
	protected JComponent createJComponent()
	{
		return Glue.createVerticalGlue();
	}

	/* Static Properties **********************************************************/
	/*
	 * These methods are static; they represent properties of the MVerticalGlue
	 * element type, not of MVerticalGlue instances.
	 */
	public static String getAbbreviatedName() { return "VerticalGlue"; }
	
	public static Attribute[] getAttributes()
	{
		final Attribute[] attributes =
		{
			new Attribute("reference", null, "ID", 1, null, null)
		};
		return attributes;
	}
	
}
