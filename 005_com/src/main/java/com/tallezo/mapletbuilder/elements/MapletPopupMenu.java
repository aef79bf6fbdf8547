package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletCommand;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;

/**
 * <p>Title: MapletPopupMenu</p>
 * <p>Description: This MapletElement represents a Maplet PopupMenu command.</p>
 */

public class MapletPopupMenu extends MapletCommand 
{
	/**
	 * A popup menu command that adds a reference property (its name) and a visible flag (default
	 * true), and leaves every property change to the inherited handling.
	 */
	private static final String PREFIX = "PopupMenu";

	public MapletPopupMenu (MapletElement parent)
	{
		// Generates a name from the class and the "PopupMenu" prefix, then delegates to the named
		// constructor.
		this (ElementUtilities.getNewNameForElement (MapletPopupMenu.class, PREFIX), parent);
	}
	
	public MapletPopupMenu (String name, MapletElement parent)
	{
		super (name, parent);
		Property ref = new Property ("reference", true, false, false, false);
		m_props.addProp (ref, name);

		EnumProperty vis = new EnumProperty ("visible", true, false, true, true, "true,false");
		vis.setDefaultValue ("true");
		m_props.addProp (vis);
	}
	
	public int getElementClass()
	{
		return 3;
	}
	
	public int getId()
	{
		// Id 70 follows the separator's 69.
		return 70;
	}
	
	protected String getType()
	{
		return PREFIX;
	}
}
