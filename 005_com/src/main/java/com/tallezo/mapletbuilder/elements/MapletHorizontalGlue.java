/*
 * Represents a horizontal glue element in the builder as a light gray panel with a black line
 * border, with no drawing or sizing logic of its own. Its only property is a non-persistent
 * "reference" holding the element name; when that property changes, propertyChanged swaps m_name
 * and reports the old and new names to the MapletBuilder singleton. Children, parent and
 * properties are plain fields exposed through the MapletElement accessors.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Implementation of a horizontal glue for 
 * maplets - which is a spring that aligns components
 * to the horizontal extents of its "arena"
 */

public class MapletHorizontalGlue extends JPanel implements MapletElement
{
	private PropertyList		m_props;
	private MapletElement		m_parentElement;
	private Vector				m_children;
	private String				m_name;
	
	private static final String PREFIX = "HorizontalGlue";

	public MapletHorizontalGlue(String n, MapletElement e)
	{
		super();
		setBackground(Color.LIGHT_GRAY);
		setBorder(BorderFactory.createLineBorder(Color.black));
		m_parentElement = e;
		m_children = new Vector();
		m_name = n;
		m_props = new PropertyList(this);
		

		// The reference property starts out equal to m_name and is flagged non-persistent, so it
		// carries the name for editing in the property list.
		Property p = new Property("reference", true, false, false, false);
		p.setValue(n);
		p.setPersistent(false);
		m_props.addProp(p);
	}
	
	public MapletHorizontalGlue(MapletElement parentElement)
	{
		this(ElementUtilities.getNewNameForElement(MapletHorizontalGlue.class, PREFIX), parentElement);
	}
	
	/**
	 * Get the name of this element.
	 */
	public String getName()
	{
		return m_name;
	}

	public void propertyChanged(Property prop, Object val, boolean userSpecified)
	{
		// Only the reference property is handled; any other property change is ignored here. The
		// old name is captured before m_name is replaced so the builder can find the element under
		// its previous name.
		if (prop.getName().equalsIgnoreCase("reference"))
		{
			String old_k = m_name;
			m_name = val.toString();
			MapletBuilder.getInstance().elementNameChanged(old_k, m_name);
		}
	}
	
	
	public int getElementClass()
	{
		return 2;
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
		return true;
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
		return 56;
	}
}
