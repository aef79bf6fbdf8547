/*
 * Holds one entry of a list-style element as a non-visual element whose single property is
 * "value". Setting a non-empty value stores it and appends it to the parent when the parent is a
 * MapletDropDownBox, MapletComboBox or MapletListBox; with any other parent only the field
 * changes.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;

import java.util.Vector;

public class MapletItem implements MapletElement 
{

	private PropertyList		m_props;
	private MapletElement		m_parentElement;
	private Vector				m_children;
	private String				m_name;
	
	private static final String PREFIX = "Item";

	/**
	 * Returned by getValue until a non-empty value arrives.
	 */
	private String m_value = "Item1";
	
	public MapletItem(String n, MapletElement parentElement)
	{
		m_parentElement = parentElement;
		m_children = new Vector();
		m_name = n;
		m_props = new PropertyList(this);
		// Added without an initial value, so m_value keeps its default until the property is set.
		Property p = new Property("value", true, true, false, false);
		m_props.addProp(p);
	}
	
	public MapletItem(MapletElement p)
	{
		this(ElementUtilities.getNewNameForElement(MapletItem.class, PREFIX), p);
	}
	
	/**
	 * Get the name of this element.
	 */
	public String getName()
	{
		return m_name;
	}
	
	/**
	 * Package-private, so only classes in this package read the current value.
	 */
	String getValue()
	{
		return m_value;
	}
	
	public void propertyChanged(Property p, Object val, boolean userSpecified)
	{	
		if (val == null)
			val = "";

		if (p.getName().equalsIgnoreCase("value"))
		{
			// An empty value, a null one included, is skipped and changes nothing.
			if (!"".equals(val))
			{
				m_value = val.toString();
				MapletElement mle = this.getParentElement();
				// Each accepted value calls addItem on the parent; the earlier value is not
				// removed here.
				if (mle instanceof MapletDropDownBox)
				{
					((MapletDropDownBox)mle).addItem(m_value);
				}
				else if (mle instanceof MapletComboBox)
				{
					((MapletComboBox)mle).addItem(m_value);
				}
				else if (mle instanceof MapletListBox)
				{
					((MapletListBox)mle).addItem(m_value);
				}
			}
		}
	}
	

	public int getElementClass()
	{
		return 6;
	}

	public PropertyList getProperties()
	{
		return m_props;
	}
	
	public boolean setPropValue(Property p, Object val)
	{
		return m_props.setValue(p, val);
	}

	public boolean setPropValue(String p, Object val)
	{
		return m_props.setValue(p, val);
	}
	
	public boolean isVisual()
	{
		return false;
	}

	public Vector getChildren()
	{
		return m_children;
	}

	public MapletElement getParentElement()
	{
		return m_parentElement;
	}

	public void addChild(MapletElement child)
	{
		m_children.add(child);
	}

	/**
	 * Set the parent element for this element.
	 */
	public void setParentElement(MapletElement parent)
	{
		m_parentElement = parent;
	}

	/**
	 * Get the unique ID for this element
	 */
	public int getId()
	{
		return 102;
	}

}
