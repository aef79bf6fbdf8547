/*
 * Models a tool bar separator as a Swing JToolBar.Separator that is also a MapletElement with a
 * single "reference" property. Its only response to property edits is renaming itself and
 * reporting the old and new names to the MapletBuilder singleton.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.util.Vector;

import javax.swing.JToolBar;

/**
 * MapletToolBarSeparator is used to model separators inside tool bars
 */
public class MapletToolBarSeparator extends JToolBar.Separator implements MapletElement {

	private PropertyList m_props;
	private String m_name;
	private MapletElement m_parentElement;
	private Vector m_children;

	private static String PREFIX = "ToolBarSeparator";

	public MapletToolBarSeparator(String name, MapletElement parent) 
	{
		this.m_name = name;
		m_props = new PropertyList(this);
		m_parentElement = parent;
		m_children = new Vector();
		m_props.addProp(new Property("reference", true, false, false, false),name);
	}

	public MapletToolBarSeparator(MapletElement parent)
	{
		this(
				ElementUtilities.getNewNameForElement(MapletToolBarSeparator.class, PREFIX),
				parent);
	}

	public String getName() {
		return m_name;
	}

	public void propertyChanged(Property prop, Object oldValue,
			boolean notify) 
	{
		// A null value is treated as empty text, so clearing the reference renames the separator
		// to "" instead of failing on toString.
		if(oldValue == null)
		{
			oldValue = "";
		}
		
		if(prop.getName().equalsIgnoreCase("reference"))
		{
			String oldName = m_name;
			m_name = oldValue.toString();
			// This notification runs after m_name has been updated and passes the previous name
			// first and the current name second.
			MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
		}
		
	}

	public int getElementClass() {
		return 4;
	}

	public int getId() {
		return 83;
	}

	public PropertyList getProperties() {
		return m_props;
	}

	public boolean setPropValue(Property prop, Object value) {
		return m_props.setValue(prop, value);
	}

	public boolean setPropValue(String name, Object value) {
		return m_props.setValue(name, value);
	}

	public boolean isVisual() {
		return true;
	}

	/**
	 * Nothing in this class fills the child list; callers add entries through addChild and get the
	 * same Vector back here.
	 */
	public Vector getChildren() {
		return m_children;
	}

	public MapletElement getParentElement() {
		return m_parentElement;
	}

	public void addChild(MapletElement child) {
		m_children.add(child);
	}

	public void setParentElement(MapletElement parent) {
		m_parentElement = parent;
	}
}
