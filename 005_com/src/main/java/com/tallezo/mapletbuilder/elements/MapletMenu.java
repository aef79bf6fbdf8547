/*
 * Builds the menu command element that the builder edits. The constructor registers the menu's
 * properties on the inherited property list: background, caption, enabled, font, foreground,
 * image, reference and visible. Only the caption is mirrored in a field, which propertyChanged
 * keeps current. A click on the element only requests keyboard focus.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletCommand;
import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * <p>Title: MapletMenu</p>
 * <p>Description: This MapletElement represents a Maplet Menu command.</p>
 */

public class MapletMenu extends MapletCommand
{
	private static final String PREFIX = "Menu";
	private String m_caption;
	/**
	 * These two colour strings only seed the background and foreground properties; propertyChanged
	 * never writes them back.
	 */
	private String m_background = "#C0C0C0";
	private String m_foreground = "#000000";
	
	public MapletMenu (MapletElement parent)
	{
		// Gets a generated name from the class and the "Menu" prefix, then runs the two-argument
		// constructor.
		this (ElementUtilities.getNewNameForElement (MapletMenu.class, PREFIX), parent);
	}
	
	public MapletMenu (String name, MapletElement parent)
	{
		super (name, parent);
		// The caption starts as the name that the superclass constructor stored in m_name.
		m_caption = m_name;
		addMouseListener (new Listener());

		ColorProperty bg = new ColorProperty ("background", true, false, true, true);
		m_props.addProp (bg, m_background);

		Property cap = new Property ("caption", true, true, true, true);
		m_props.addProp (cap, m_caption);

		EnumProperty en = new EnumProperty ("enabled", true, false, true, true, "true,false");
		en.setDefaultValue ("true");
		m_props.addProp (en);

		TypedProperty fon = new TypedProperty ("font", true, false, false, false, 100);
		m_props.addProp (fon);

		ColorProperty fg = new ColorProperty ("foreground", true, false, true, true);
		m_props.addProp (fg, m_foreground);

		TypedProperty img = new TypedProperty ("image", true, false, false, false, 101);
		m_props.addProp (img);

		Property ref = new Property ("reference", true, false, false, false);
		// The reference property starts as the element's own name.
		m_props.addProp (ref, name);

		EnumProperty vis = new EnumProperty ("visible", true, false, true, true, "true,false");
		vis.setDefaultValue ("true");
		m_props.addProp (vis);
	}

	public void propertyChanged (Property p, Object val, boolean vetoable)
	{
		// A null becomes the empty string, so m_caption is never set to null.
		if (val == null)
			val = "";

		// Caption is matched case-insensitively and handled here; every other property goes to the
		// superclass.
		if (p.getName().equalsIgnoreCase ("caption"))
			m_caption = val.toString();
		else
			super.propertyChanged (p, val, vetoable);
			
	}

	class Listener extends MouseAdapter
	{
		public void mouseClicked (MouseEvent me)
		{
			requestFocus();
		}
	}

	public int getElementClass()
	{
		// Class code 3 is shared with the other command elements in this package: the menu bar,
		// menu item, separator and popup menu.
		return 3;
	}
	
	public int getId()
	{
		return 66;
	}
	
	protected String getType()
	{
		return PREFIX;
	}
}
