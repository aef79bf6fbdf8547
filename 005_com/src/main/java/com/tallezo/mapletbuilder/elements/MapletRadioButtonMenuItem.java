/*
 * Represents a radio-button menu item as a MapletCommand with a property list of caption, enabled,
 * group, image, onclick, reference, value and visible entries. Property edits come back through
 * propertyChanged. It applies caption and enabled locally, resolves the onclick action through the
 * builder and ElementUtilities, and passes every other property to MapletCommand.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.elements.commands.MapletCommand;
import com.tallezo.mapletbuilder.props.CommandProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

public class MapletRadioButtonMenuItem extends MapletCommand {

	private final static String PREFIX = "MenuRadioButtonItem";
	private String m_caption;
	
	/**
	 * onClickName keeps an action name not yet resolved to an element, while onClick holds the
	 * resolved MapletAction or null.
	 */
	protected String onClickName = null;
	protected MapletAction onClick = null;
	
	public MapletRadioButtonMenuItem(String caption, MapletElement parent) {
		super(caption, parent);
		// Starts the caption from the inherited m_name field as it stands after the superclass
		// constructor has run.
		m_caption = m_name;
		
		m_props.addProp(new Property("caption", true, true, true, true), m_caption);
		
		EnumProperty enabled = new EnumProperty("enabled", true, false, true,
				true, "true,false");
		enabled.setDefaultValue("true");
		m_props.addProp(enabled);
		
		m_props.addProp(new TypedProperty("group", true, true, false, false, 99));
		
		m_props.addProp(new TypedProperty("image", true, false,
                false, false, 101));
		
		m_props.addProp(new CommandProperty("onclick", true, true, false, false));
				
		m_props.addProp(new Property("reference", true, false, false, false), caption);
		
		EnumProperty p = new EnumProperty("value", true, false, true,
				true, "true,false");
		p.setDefaultValue("false");
		m_props.addProp(p);
		
		EnumProperty visible = new EnumProperty("visible", true, false, true,
				true, "true,false");
		visible.setDefaultValue("true");
		m_props.addProp(visible);
	}
	
	/**
	 * Constructs a new anonymous <code>MapletRadioButtonMenuItem</code>
	 */
	public MapletRadioButtonMenuItem(MapletElement parent) {
		this(ElementUtilities.getNewNameForElement(MapletRadioButtonMenuItem.class, PREFIX), parent);
	}

	/**
	 * The oldValue argument is the value that gets applied below; null is turned into an empty
	 * string so the toString and equals calls never see null.
	 */
	public void propertyChanged(Property p, Object oldValue,
			boolean propagated) {
		if (oldValue == null) {
			oldValue = "";
		}

		if (p.getName().equalsIgnoreCase("caption")) {
			m_caption = oldValue.toString();
		} else if (p.getName().equalsIgnoreCase("enabled")) {
			// Only the exact string "true" enables the item; a Boolean or any other object
			// disables it.
			setEnabled(oldValue.equals("true"));
		} else {
			if (p.getName().equalsIgnoreCase("onclick")) {
				// Looks up a previously stored action name again among the builder's current
				// elements; a missing or non-action element leaves onClick null.
				if (onClickName != null && onClickName.length() > 0) {
					MapletElement element = MapletBuilder.getInstance()
							.getElementByName(onClickName);
					if (element instanceof MapletAction) {
						onClick = (MapletAction) element;
					} else {
						onClick = null;
					}
				}
				// commandElementChanged can return three kinds of result: an action is kept and
				// its name written back as onclick, a string is kept as a pending name, and
				// anything else clears both fields.
				Object obj = ElementUtilities.commandElementChanged(this, onClick, p, oldValue.toString());
	
				if (obj instanceof MapletAction) {
					onClick = (MapletAction) obj;
					setPropValue("onclick", onClick.getName());
				} else if (obj instanceof String) {
					onClickName = (String) obj;
				} else {
					onClick = null;
					onClickName = null;
				}
			} else {
				// Any property not handled here is passed on to MapletCommand.propertyChanged.
				super.propertyChanged(p, oldValue, propagated);
			}
		}
	}
	public int getElementClass() {
		return 3;
	}

	/**
	 * Get the ElementID for this element type
	 */
	public int getId() {
		return 71;
	}

	/**
	 * Returns the type prefix that will be used to describe this element
	 */
	protected String getType() {
		return PREFIX;
	}
}
