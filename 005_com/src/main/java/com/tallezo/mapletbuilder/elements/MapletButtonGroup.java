/*
 * Wraps a Swing ButtonGroup as a designer element built on MapletCommand, so that buttons added
 * through addButton are grouped and at most one of them stays selected. It registers "onchange"
 * and "reference" properties, handles "visible" itself and passes other property changes to the
 * superclass. A mouse click on the element takes keyboard focus.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletCommand;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.TypedProperty;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

public class MapletButtonGroup extends MapletCommand
{

	private ButtonGroup buttonGroup = null;
	
	private static final String PREFIX = "ButtonGroup";

	public MapletButtonGroup(String name, MapletElement parentElement)
	{
		super(name, parentElement);
		this.buttonGroup = new ButtonGroup();
		addMouseListener(new Listener());
		this.m_props.addProp(new TypedProperty("onchange", true, false,
									   false, false, 97));
		// The "reference" property starts out holding the element's own name.
		this.m_props.addProp(new Property("reference", true, false, false,
									   false), name);
	}

	public MapletButtonGroup(MapletElement parentElement)
	{
		// Generates a fresh name from the class and the "ButtonGroup" prefix.
		this(ElementUtilities.getNewNameForElement(MapletButtonGroup.class, PREFIX), parentElement);
	}

	public void propertyChanged(Property prop, Object value, boolean updateUI)
	{
		// A null value is ignored entirely: it is not turned into "" as in the sibling elements,
		// and it is not forwarded to the superclass.
		if (value == null) {
		}
		else if (prop.getName().equalsIgnoreCase("visible")) {
			setVisible(value.toString().equals("true"));
		}
		else {
			super.propertyChanged(prop, value, updateUI);
		}
	}
	
	public int getElementClass()
	{
		return 6;
	}

	public int getId()
	{
		return 99;
	}

	public void addButton(MapletElement button)
	{
		// Only elements that are also Swing AbstractButtons can join the group; any other element
		// is skipped without notice.
		if (button instanceof AbstractButton) {
			this.buttonGroup.add((AbstractButton) button);
		}
	}

	public void removeButton(MapletElement button)
	{
		if (button instanceof AbstractButton) {
			this.buttonGroup.remove((AbstractButton) button);
		}
	}

	protected String getType()
	{
		return PREFIX;
	}

	class Listener
		extends MouseAdapter
	{
		public void mouseClicked(MouseEvent e)
		{
			requestFocus();
		}
	}
}
