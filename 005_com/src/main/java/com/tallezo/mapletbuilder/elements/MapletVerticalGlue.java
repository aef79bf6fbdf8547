/*
 * Models vertical glue as a JPanel placeholder drawn light gray with a black line border, which
 * also acts as a MapletElement with one "reference" property. Renames arrive through
 * propertyChanged, which updates m_name and reports the previous and new names to the
 * MapletBuilder singleton.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class MapletVerticalGlue extends JPanel implements MapletElement {

	private PropertyList m_props;
	private MapletElement m_parentElement;
	private Vector m_children;
	private String m_name;
	private static final String PREFIX = "VerticalGlue";
	
	public MapletVerticalGlue(String name, MapletElement parent) {
		super();
    Color bg = Color.LIGHT_GRAY;
    
    this.setBackground(bg);
    this.setBorder(BorderFactory.createLineBorder(Color.black));
    m_parentElement = parent;
    m_children = new Vector();
    m_name = name;
    m_props = new PropertyList(this);
    // Unlike the tool bar elements, the value is set on the Property directly, and the property is
    // marked non-persistent before it is added to the list.
    Property temp = new Property("reference", true, false, false, false);
    temp.setValue(name);
    temp.setPersistent(false);
    m_props.addProp(temp);
	}

	public MapletVerticalGlue(MapletElement parent) {
		this(ElementUtilities.getNewNameForElement(MapletVerticalGlue.class, PREFIX), parent);
	}

	public String getName() {
		return m_name;
	}

	public void propertyChanged(Property prop, Object oldValue, boolean notify) {
		if(prop.getName().equalsIgnoreCase("reference"))
		{
			String oldName = m_name;
			// The passed value, despite the parameter name, is the new name that replaces m_name.
			m_name = oldValue.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
		}
	}

	public int getElementClass() {
		return 2;
	}

	public int getId() {
		return 57;
	}

	public PropertyList getProperties() {
		return m_props;
	}

	/**
	 * The second argument is the value to store; it is passed unchanged to the property list, and
	 * the list's boolean result is returned.
	 */
	public boolean setPropValue(Property prop, Object oldValue) {
		return m_props.setValue(prop, oldValue);
	}

	public boolean setPropValue(String name, Object oldValue) {
		return m_props.setValue(name, oldValue);
	}

	public boolean isVisual() {
		return true;
	}

	public Vector getChildren() {
		return m_children;
	}

	public MapletElement getParentElement() {
		return m_parentElement;
	}

	public void addChild(MapletElement child) {
		m_children.add(child);
	}
	
	public void setParentElement(MapletElement parent)
	{
		m_parentElement = parent;
	}

}
