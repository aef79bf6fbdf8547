/*
 * A text-area element in the builder's element tree that keeps its settings in a property list and
 * mirrors them onto the Swing component. The constructor sets the starting size and then registers
 * the background, foreground, height, reference, value and width properties. propertyChanged
 * matches each change by name, ignoring case, and turns it into new text, a new size, a colour or
 * a rename. Parent, children and name are plain stored state.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.mapletbuilder.ui.MapletBuilderUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JTextArea;

/**
 * Represents a mathmleditor element.
 */
public class MapletMathMLEditor extends JTextArea implements MapletElement
{
	private PropertyList		m_props;
	
	private MapletElement		m_parentElement;
	
	private Vector				m_children;
	
	private String				m_name;
	
	private Integer				m_width;
	
	private Integer				m_height;
	
	private static final String PREFIX = "MathMLEditor";   // Used for generating default ids.
	
	private Color				m_background = Color.WHITE;
	private Color				m_foreground = Color.BLACK;
	
	/**
	 * Create a new mathmleditor
	 * @param name the name of the mathmleditor element.
	 */
	public MapletMathMLEditor(String name, MapletElement parent)
	{
		m_parentElement = parent;
		m_children = new Vector();
		m_name = name;

        // The starting size is 300 wide by 100 high, used as both the minimum and the preferred
        // size, so layouts that honour the minimum cannot shrink the area below it.
        m_height = new Integer(100);
		m_width = new Integer(300);
        setMinimumSize(new Dimension(m_width.intValue(), m_height.intValue()));
        setPreferredSize(new Dimension(m_width.intValue(), m_height.intValue()));
                        
		// Create the properties.
		m_props = new PropertyList(this);
		m_props.addProp(new ColorProperty("background", true, false, true, true),
				ColorProperty.colorToValue(m_background));
		m_props.addProp(new ColorProperty("foreground", true, false, true, true),
				ColorProperty.colorToValue(m_foreground));
		// Height and width start from the same Integer objects held in the fields, so the property
		// list and the fields begin in agreement.
		m_props.addProp(new RangeProperty("height", true, false, true, false, 0), m_height);
		m_props.addProp(new Property("reference", true, false, false, false), name);
		m_props.addProp(new Property("value", true, false, true, true));
		m_props.addProp(new RangeProperty("width", true, false, true, false, 0), m_width);
	}
	
	public MapletMathMLEditor(MapletElement parent)
	{
		// Generate a default id for the element.
		this(ElementUtilities.getNewNameForElement(MapletMathMLEditor.class, PREFIX), parent);
	}

	// Methods added to implement MapletElement

	public String getName()
	{
		return m_name;
	}

	/**
	 * addUndo is not read here, and any property name not listed below leaves the element
	 * unchanged.
	 */
	public void propertyChanged(Property prop, Object value, boolean addUndo)
	{
		if(value == null)
		{
			// A null value leaves the element unchanged.
		}
		else if(prop.getName().equalsIgnoreCase("value"))
		{	//property changed: string
			// Replaces the whole text. An empty string is the way to clear it, because a null
			// value is ignored above.
			this.setText(value.toString());
		}
		else if(prop.getName().equalsIgnoreCase("height"))
		{	//property changed: integer range
			// The value is parsed from its string form, so both an Integer and a numeric String
			// work, while a non-numeric string makes the Integer constructor throw
			// NumberFormatException. For example, height "150" with width still 300 lays out at
			// 300 by 150.
			m_height = new Integer(value.toString());
			MapletBuilderUtilities.performLayout(this, m_width, m_height );
		}
		else if(prop.getName().equalsIgnoreCase("width"))
		{	//property changed: integer range
			m_width = new Integer(value.toString());
			MapletBuilderUtilities.performLayout(this, m_width, m_height );
		}
		else if(prop.getName().equalsIgnoreCase("reference"))
		{   //property changed: string
			// The old name is kept before overwriting so the builder is told both the old and the
			// new name.
			String oldName = m_name;
			m_name = value.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
		}
		else if(prop.getName().equalsIgnoreCase("background"))
		{	//property changed: color
			// The field changes only for a differing Color or for a string that decodes to a
			// different colour. setBackground is called with the stored colour in every case, so
			// an unrecognised value type just reapplies the current one.
			if(value instanceof Color && ! value.equals(m_background))
				m_background = (Color)value;
			else if(value instanceof String &&  ! ColorProperty.valueToColor((String)value).equals(m_background))
				m_background = ColorProperty.valueToColor(((String)value));
			this.setBackground(m_background);
		}
		else if(prop.getName().equalsIgnoreCase("foreground"))
		{	//property changed: color
			if(value instanceof Color && ! value.equals(m_foreground))
				m_foreground = (Color)value;
			else if(value instanceof String &&  ! ColorProperty.valueToColor((String)value).equals(m_foreground))
				m_foreground = ColorProperty.valueToColor(((String)value));
			this.setForeground(m_foreground);
		}
	}

	public int getElementClass()
	{
		return 5;
	}

	public PropertyList getProperties()
	{
		return m_props;
	}

	public boolean setPropValue(Property prop, Object value)
	{
		return m_props.setValue(prop,value);
	}

	public boolean setPropValue(String propName, Object value)
	{
		return m_props.setValue(propName,value);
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

	public void setParentElement(MapletElement newParent)
	{
		m_parentElement = newParent;
	}

	/**
	 * Get the associated code for this element. This can be used to generate the code for this element.
	 */
	public int getId()
	{
		return 119;
	}

}
