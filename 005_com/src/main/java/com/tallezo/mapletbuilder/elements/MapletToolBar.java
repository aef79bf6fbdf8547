/*
 * Models a tool bar that is both a Swing JToolBar and a MapletElement node. It keeps a property
 * list, a parent link and a child list alongside the Swing component tree. Construction registers
 * "reference" and "visible" properties and seeds one default button. Later property edits come
 * back through propertyChanged, which updates visibility or the element's name and reports renames
 * to the MapletBuilder singleton.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.util.Vector;

import javax.swing.JToolBar;

/**
 * MapletToolBar is used to model tool bar components
 */
public class MapletToolBar extends JToolBar implements MapletElement
{
	private MapletElement m_parentElement;
	private Vector m_children;
	private PropertyList m_props;
	private String m_name;
	
	private static final String PREFIX = "ToolBar";

	public MapletToolBar(String name, MapletElement parent)
	{
		this.m_name = name;
		m_props = new PropertyList(this);
		m_parentElement = parent;
		m_children = new Vector();
		m_props.addProp(new Property("reference", true, false, true,true), name); 
		EnumProperty visProp = new EnumProperty("visible",true,false,true,true,"true,false");
		visProp.setDefaultValue("true");
		m_props.addProp(visProp);
		
		setBorderPainted(true);
		
		// Each new tool bar starts with one button, added to both m_children and the Swing
		// children so the element tree and the on-screen tool bar start out matching.
		MapletToolBarButton button = new MapletToolBarButton(this);
		m_children.addElement(button);
		add(button);
	}
	
	public MapletToolBar(MapletElement parent)
	{
		this(ElementUtilities.getNewNameForElement(MapletToolBar.class, PREFIX),
				parent);
	}

	public String getName() {
		return m_name;
	}
	
	/**
	 * The argument is ignored, and the separator is added only to the Swing tool bar, not to
	 * m_children.
	 */
	public void addSeparator(Object o)
	{
		super.addSeparator();
	}

	public void propertyChanged(Property prop, Object oldValue,
			boolean notify) {
		
		if(prop.getName().equals("visible"))
		{
			// This comparison is case-sensitive, so only the exact text "true" shows the bar,
			// while "TRUE" or any other text hides it.
			setVisible(oldValue.toString().equals("true"));
		}
		else if(prop.getName().equalsIgnoreCase("reference"))
		{
			String oldName = m_name;
			m_name = oldValue.toString();
			// The builder receives the previous name first and the new name second.
			MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
		}	
	}

	public int getElementClass() {
		return 4;
	}

	public int getId() {
		return 81;
	}

	public PropertyList getProperties() {
		return m_props;
	}

	public boolean setPropValue(Property parent, Object value) {
		return m_props.setValue(parent, value);
	}

	public boolean setPropValue(String name, Object value) {
		return m_props.setValue(name, value);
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
