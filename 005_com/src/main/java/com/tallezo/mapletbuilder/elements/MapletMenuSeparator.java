/*
 * A menu separator command with a visible flag (default true) and a reference holding its name.
 * The visible flag is handled here by showing or hiding the component; every other property change
 * goes to the superclass.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletCommand;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;

/**
 * <p>Title: MapletMenuSeparator</p>
 * <p>Description: This MapletElement represents a Maplet Menuseparator command.</p>
 */

public class MapletMenuSeparator extends MapletCommand
{
	private static final String PREFIX = "MenuSeparator";
	
	public MapletMenuSeparator (MapletElement parent)
	{
		this (ElementUtilities.getNewNameForElement (MapletMenuSeparator.class, PREFIX), parent);
	}
	
	public MapletMenuSeparator (String name, MapletElement parent)
	{
		super (name, parent);
		EnumProperty vis = new EnumProperty ("visible", true, false, true, true, "true,false");
		vis.setDefaultValue ("true");
		m_props.addProp (vis);
		Property ref = new Property ("reference", true, false, false, false);
		m_props.addProp (ref, name);
	}

	public void propertyChanged (Property p, Object val, boolean vetoable)
	{
		if (val == null)
			val = "";
		
		// The value object itself is compared with the string "true". A null value (turned into
		// "") or any non-String value hides the separator.
		if (p.getName().equalsIgnoreCase ("visible"))
			setVisible (val.equals ("true"));
		else
			super.propertyChanged (p, val, vetoable);
	}
	public int getElementClass()
	{
		return 3;
	}
	
	public int getId()
	{
		// Id 69 follows the menu item's 68.
		return 69;
	}
	
	protected String getType()
	{
		return PREFIX;
	}
}
