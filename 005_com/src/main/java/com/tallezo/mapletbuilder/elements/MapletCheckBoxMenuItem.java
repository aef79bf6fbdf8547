/*
 * A check-box menu item element built on MapletCommand that adds caption, enabled, image, onclick,
 * reference, value and visible properties. It handles "caption" and "onclick" itself and defers
 * every other property to MapletCommand. The caption is only stored in a field, with no Swing call
 * made here. "onclick" is tied to a MapletAction by the same steps as the check box's "onchange":
 * first re-resolve the remembered name, then let ElementUtilities.commandElementChanged decide.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.elements.commands.MapletCommand;
import com.tallezo.mapletbuilder.props.CommandProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class MapletCheckBoxMenuItem extends MapletCommand {
	
	private final static String PREFIX = "CheckBoxMenuItem";
	private String m_caption;
	
	protected String onClickName = null;
	protected MapletAction onClick = null;
	
	public MapletCheckBoxMenuItem(MapletElement parentElement)
	{
		this(ElementUtilities.getNewNameForElement(MapletCheckBoxMenuItem.class, PREFIX), parentElement);
	}
	
	public MapletCheckBoxMenuItem(String name, MapletElement parentElement)
	{
		super(name, parentElement);
		// The caption starts as the inherited m_name, read after the superclass constructor has
		// run.
		m_caption = m_name;
		addMouseListener(new Listener());
		m_props.addProp(new Property("caption", true, true, true,
					     true), m_caption);
		EnumProperty enP = new EnumProperty("enabled", true, false,
						    true, true, "true,false");
		enP.setDefaultValue("true");
		m_props.addProp(enP);
		m_props.addProp(new TypedProperty("image", true, false, 
											   false, false, 101));
		m_props.addProp(new CommandProperty("onclick", true, false,
					     false, false));
		m_props.addProp(new Property("reference", true, false,
					     false, false), name);
		EnumProperty enProp = new EnumProperty("value", true, false,
						    true, true, "true,false");
		enProp.setDefaultValue("false");
		m_props.addProp(enProp);
		EnumProperty enPr = new EnumProperty("visible", true, false,
						     true, true, "true,false");
		enPr.setDefaultValue("true");
		m_props.addProp(enPr);
	}
	
	public void propertyChanged(Property prop, Object value, boolean updateUI)
	{
		// Null becomes "" so the branches below, and the superclass, can call toString safely.
		if (value == null) {
			value = "";
		}
		
		if (prop.getName().equalsIgnoreCase("caption")) {
			
			m_caption = value.toString();
			
		}	
		else if (prop.getName().equalsIgnoreCase("onclick")) {
			// Looks up the pending name again so onClick matches whatever element now holds that
			// name; a non-action clears it.
			if (onClickName != null && onClickName.length() > 0) {
				MapletElement temp = 
					MapletBuilder.getInstance().getElementByName(onClickName);
				if (temp instanceof MapletAction) {
					onClick = (MapletAction)temp;
				}
				else {
					onClick = null;
				}
			}	
			// An action result is stored and its name written back into "onclick"; a String
			// becomes the pending name; anything else clears both fields.
			Object temp = 
				ElementUtilities.commandElementChanged(this, onClick, prop, value.toString());
			if (temp instanceof MapletAction) {
				onClick = (MapletAction)temp;
				this.setPropValue("onclick", onClick.getName());
			}
			else if (temp instanceof String) {
				onClickName = (String) temp;
			}
			else {
				onClick = null;
				onClickName = null;
			}
		}
		else {
			super.propertyChanged(prop, value, updateUI);
		}
	}

	public int getElementClass()
	{
		return 3;
	}
  
	public int getId()
	{
		return 65;
	}
  
	protected String getType()
	{
		return PREFIX;
	}
	
	class Listener extends MouseAdapter {
	public void mouseClicked(MouseEvent e)
		{
			// Clicking the element takes keyboard focus.
			requestFocus();
		}
	}
}
