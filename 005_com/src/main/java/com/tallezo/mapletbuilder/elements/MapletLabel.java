package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Represents a label element.
 */
public class MapletLabel extends JLabel implements MapletElement {
	
	//==========================================================================================
	// Variables
	//==========================================================================================
	private PropertyList		m_props;

	private MapletElement		m_parentElement;
	
	private Vector				m_children;
	
	private String				m_name;
	
	private static final String PREFIX = "Label";   // Used for generating default ids.
	
	/**
	 * Default background; also the value compared against when a color property arrives, so an
	 * unchanged color skips the decode.
	 */
	private Color				m_background = new Color( 214, 211, 206 );
	private Color				m_foreground = Color.BLACK;
	
	private Font m_font;
	
	//==========================================================================================
	// Constructor
	//==========================================================================================
	public MapletLabel(String name, String caption, MapletElement parent)
	{
		// The caption is shown at once, before any properties exist; the "caption" property below
		// is seeded with the same text.
		super(caption);
		m_parentElement = parent;
		m_children = new Vector();
		m_name = name;
		// Create the properties.
		m_props = new PropertyList(this);
		
		// Kept as the fallback font, restored when the "font" property names no element.
		m_font = new Font( "times", Font.PLAIN, 12 );
		setFont( m_font );
		// A JLabel is not opaque by default and would not paint its background, so the
		// "background" property would have no visible effect.
		setOpaque( true );
		
		// Color defaults are stored as encoded strings, so propertyChanged must accept both Color
		// and String.
		m_props.addProp(new ColorProperty("background", true, false, true, true),
				ColorProperty.colorToValue(m_background));
		m_props.addProp(new Property("caption", true, false, true, true), caption);
		EnumProperty flag = new EnumProperty("enabled", true, false, true, true, "true,false");
		flag.setDefaultValue("true");
		m_props.addProp(flag);
		// The value is an element name, resolved to a MapletFont in propertyChanged.
		m_props.addProp(new TypedProperty("font", true, false, true, true, 100));
		m_props.addProp(new ColorProperty("foreground", true, false, true, true),
				ColorProperty.colorToValue(m_foreground));
		m_props.addProp(new TypedProperty("image", true, false, false, true, 101));
		// Holds the element name; changing it renames the element through propertyChanged.
		m_props.addProp(new Property("reference", true, false, false, false), name);
		m_props.addProp(new Property("tooltip", true, false, true, true));
		flag = new EnumProperty("visible", true, false, true, true, "true,false");
		flag.setDefaultValue("true");
		m_props.addProp(flag);

	}
	
	/**
	 * Create a maplet label with the given name, and no children.
	 * @param id the name of the maplet label element, also used as its caption.
	 */
	public MapletLabel(String id, MapletElement parent)
	{
		// The id doubles as the caption.
		this(id, id, parent);
	}
	
	public MapletLabel(MapletElement parent)
	{
		// Generate a default id for the element.
		this(ElementUtilities.getNewNameForElement(MapletLabel.class, PREFIX), parent);
	}

	//==========================================================================================
	// MapletElement Interface methods
	//==========================================================================================
	/**
	 * Handle a property changing - this allows the element to change GUI elements
	 * to react to this change.
	 * @param prop The property which has changed.
	 * @param value The new value of the property.
	 */
	public void propertyChanged(Property prop, Object value, boolean addUndo)
	{
		// Null is handled as an empty string so the toString calls below cannot throw.
		if (value == null) {value = "";}
		
		if (prop.getName().equalsIgnoreCase("caption"))
		{	//property changed: label
			setText(value.toString());
			// New text changes the preferred size, so layout is redone.
			MapletBuilder.getInstance().performLayoutForElement(this);
		}
		else if (prop.getName().equalsIgnoreCase("enabled"))
		{	//property changed: boolean
			// Only exactly "true" enables, case-sensitively; any other value, including empty,
			// disables.
			this.setEnabled(value.toString().equals("true"));
		}
		else if (prop.getName().equalsIgnoreCase("tooltip"))
		{	//property changed: string
			setToolTipText(value.toString());
		}
		else if (prop.getName().equalsIgnoreCase("visible"))
		{	//property changed: boolean
			this.setVisible(value.toString().equals("true"));
		}
		else if(prop.getName().equalsIgnoreCase("reference"))
		{   //property changed: element
			// The old name is captured first so the builder can match the element under its
			// previous name.
			String oldName = m_name;
			m_name = value.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
		}
		else if(prop.getName().equalsIgnoreCase("background"))
		{	//property changed: color
			// Only a Color or an encoded String replaces the stored color; any other type
			// reapplies the current one.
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
		else if(prop.getName().equalsIgnoreCase("font"))
		{ //property changed: font
			if( value instanceof String )
			{
				MapletBuilder builder = MapletBuilder.getInstance();
				// A MapletFont sets its font and a missing element restores the default; any other
				// element type leaves the font as is. Layout runs in every case.
				MapletElement element = builder.getElementByName( value.toString());
				if( element instanceof MapletFont )
					setFont( ((MapletFont)element).getFont() );
				else if( element == null )
					setFont( m_font );
			}
			MapletBuilder.getInstance().performLayoutForElement(this);
		}
		else if(prop.getName().equalsIgnoreCase("image"))
		{
			if( value instanceof String ){
				MapletBuilder builder = MapletBuilder.getInstance();
				MapletElement element = builder.getElementByName( value.toString());
				// Only a MapletImage sets the icon; any other name leaves the current icon in
				// place.
				if( element instanceof MapletImage ){
					MapletImage mapletImage = (MapletImage)element;
					setIcon( new ImageIcon( mapletImage.getImage() ) );
				}
			}
		}
	}

	public int getElementClass()
	{
		// All four element types here return the same class code.
		return 5;
	}

	public PropertyList getProperties()
	{
		return m_props;
	}

	public boolean setPropValue(Property prop, Object value)
	{
		return m_props.setValue(prop, value);
	}

	public boolean setPropValue(String propName, Object value)
	{
		return m_props.setValue(propName, value);
	}

	public boolean isVisual()
	{
		return true;
	}

	/**
	 * Get this elements children. Some elements will not have any children
	 * (i.e. they will be leaf nodes of the tree), so will return an empty vector.
	 * @return a vector of the maplet elements children.
	 */
	public Vector getChildren()
	{
		// This is the live vector, not a copy; changes by callers affect this element.
		return m_children;
	}

	/**
	 * Get the parent element.
	 * @return the parent element.
	 */
	public MapletElement getParentElement()
	{
		return m_parentElement;
	}

	/**
	 * Add a new child element.
	 * @param child The new child element.
	 */
	public void addChild(MapletElement child)
	{
		m_children.add(child);
	}

	/**
	 * Change the parent of this element.
	 * @param newParent The new parent for this element.
	 */
	public void setParentElement(MapletElement newParent)
	{
		m_parentElement = newParent;
	}

	/**
	 * Get the name associated with this Maplet element.
	 * @return the name associated with this Maplet element.
	 */
	public String getName()
	{
		return m_name;
	}

	/**
	 * Get the associated code for this element. This can be used to generate the code for this element.
	 */
	public int getId()
	{
		// Each element type returns its own code: 117 to 120 across these classes.
		return 117;
	}

}
