/*
 * A menu item command element with caption, enabled, image, onclick, reference and visible
 * properties. It tracks its click action as an object (onClick) and as a pending name
 * (onClickName). createActions gives the item a default click action. propertyChanged resolves
 * edits to onclick through the builder's element registry and
 * ElementUtilities.commandElementChanged.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.elements.commands.MapletCommand;
import com.tallezo.mapletbuilder.props.CommandProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

/**
 * <p>Title: MapletMenuItem</p>
 * <p>Description: This MapletElement represents a Maplet Menuitem command.</p>
 */

public class MapletMenuItem extends MapletCommand 
{
	private static final String PREFIX = "MenuItem";
	private String m_caption;
	/**
	 * The action currently bound to onclick, or null when none is bound.
	 */
	protected MapletAction onClick = null;
	/**
	 * A name that commandElementChanged returned as a String; the next onclick change looks it up
	 * in the registry.
	 */
	protected String onClickName = null;
	
	public MapletMenuItem (MapletElement parent)
	{
		this (ElementUtilities.getNewNameForElement (MapletMenuItem.class, PREFIX), parent);
	}
	
	public MapletMenuItem (String name, MapletElement parent)
	{
		super (name, parent);

		m_caption = name;
		Property cap = new Property ("caption", true, true, true, true);
		m_props.addProp (cap, m_caption);

		EnumProperty en = new EnumProperty ("enabled", true, false, true, true, "true,false");
		en.setDefaultValue ("true");
		m_props.addProp (en);

		TypedProperty img = new TypedProperty ("image", true, false, false, false, 101);
		m_props.addProp (img);

		CommandProperty cmd = new CommandProperty ("onclick", true, true, false, false);
		m_props.addProp (cmd);

		Property ref = new Property ("reference", true, false, false, false);
		m_props.addProp (ref, name);

		EnumProperty vis = new EnumProperty ("visible", true, false, true, true, "true,false");
		vis.setDefaultValue ("true");
		m_props.addProp (vis);
	}

	public void createActions()
	{
		// The null check stops a second call from creating a duplicate action.
		if (onClick == null)
		{
			// The action is named "click" plus the item name; an item named MenuItem1 gets
			// clickMenuItem1.
			onClick = new MapletAction ("click" + getName(), this, null);
			// The action is attached as a child and registered with the builder before its name is
			// written into onclick.
			addChild (onClick);
			MapletBuilder.getInstance().addMapletElement (onClick);
			setPropValue ("onclick", onClick.getName());
		}
	}

	public void propertyChanged (Property p, Object val, boolean vetoable)
	{
		if (val == null)
			val = "";

		if (p.getName().equalsIgnoreCase ("caption"))
			m_caption = val.toString();
		else if (p.getName().equalsIgnoreCase ("onclick"))
		{
			// A remembered name replaces onClick with whatever the registry holds under it; if
			// that is not a MapletAction, onClick is cleared.
			if ((onClickName != null) && (onClickName.length() > 0))
			{
				MapletElement el = MapletBuilder.getInstance().getElementByName (onClickName);
				if (el instanceof MapletAction)
					onClick = (MapletAction)el;
				else
					onClick = null;
			}
			// An action result is adopted and its name written back. A String result is kept as
			// the pending name. Any other result, null included, clears both fields.
			Object o = ElementUtilities.commandElementChanged (this, onClick, p, val.toString());
			if (o instanceof MapletAction)
			{
				onClick = (MapletAction)o;
				setPropValue ("onclick", onClick.getName());
			}
			else if (o instanceof String)
				onClickName = (String)o;
			else
			{
				onClick = null;
				onClickName = null;
			}
		}
		else
			super.propertyChanged (p, val, vetoable);
	}


	public int getElementClass()
	{
		return 3;
	}
	
	public int getId()
	{
		return 68;
	}
	
	protected String getType()
	{
		return PREFIX;
	}

}
