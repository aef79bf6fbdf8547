/*
 * Represents a separator inside a tool bar. It creates no Swing object of its own; MToolBar calls
 * addSeparator when one of its children refers to an element of this type. Only its reference and
 * name can be read as parameters, and it offers no settable parameters.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.ParameterAccessException;
import com.tallezo.maplets.ParameterNotFoundException;
import com.tallezo.maplets.syntax.Attribute;

public class MToolBarSeparator extends AbstractMElement implements ParameterGettable
{
	private final static String category = "maplets.elements.MToolBarSeparator";
	
	/**
	 * name falls back to the reference attribute and then to "unknown". Any name other than these
	 * two raises ParameterNotFoundException, and every result passes through makeStringXMLClean
	 * before it is returned.
	 */
	@Override
	public String getParameter(final String name) throws ParameterNotFoundException, ParameterAccessException
	{
		String value = null;
		assert name != null;
		if (name.equalsIgnoreCase("reference"))
			value = this.getAttribute("reference");
		else if (name.equalsIgnoreCase("name"))
		{
			value = this.getAttribute("name");
			if ((value == null) || (value == ""))
			{
				value = this.getAttribute("reference");
				if ((value == null) || (value == ""))
					value = "unknown";
			}
		}
		else
			throw new ParameterNotFoundException(this, name);
		assert value != null;
		if (value == null)
			throw new ParameterAccessException(this, name);
		return MapletContext.makeStringXMLClean(value);
	}

	/* Static Properties **********************************************************/
	/*
	 * These methods are static; they represent properties of the MToolBarSeparator
	 * element type, not of MToolBarSeparator instances.
	 */
	public static String getAbbreviatedName() { return "ToolBarSeparator"; }
	
	public static Attribute[] getAttributes()
	{
		final Attribute[] attributes =
		{
			new Attribute("name", null, null, 1, null, null),
			new Attribute("reference", null, "ID", 1, null, null)
		};
		return attributes;
	}
	
	public static String getMapleProcedure() { return "Maplets:-Tools:-Elements:-ToolBarSeparator"; }

}
