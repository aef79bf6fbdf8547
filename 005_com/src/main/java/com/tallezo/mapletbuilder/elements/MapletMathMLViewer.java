/*
 * A read-only text-area element in the builder's element tree whose text, size, colours, name and
 * font come from a property list. The constructor sets up the component and registers its
 * properties, taking the starting fontsize, height and width from fields. propertyChanged matches
 * each change by name, ignoring case. fontsize is only stored; it takes effect the next time a
 * font property names a MapletFont element.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.mapletbuilder.ui.MapletBuilderUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JTextArea;

/**
 * Represents a MathML Viewer element.
 */
public class MapletMathMLViewer extends JTextArea implements MapletElement
{
	private PropertyList m_props;
    private String m_name;
    private MapletElement m_parentElement;   
    private Vector m_children;    
    private static final String PREFIX = "MathMLViewer";   // Used for generating default ids.
    
    /**
     * The size handed to MapletFont.getFont when a font is applied. It starts at 18 and changes
     * only through the fontsize property.
     */
    private int 	m_fontsize = 18;
    private Color	m_background = Color.WHITE;
    private Color	m_foreground = Color.BLACK;
	/**
	 * Both dimensions are kept as fields so that a change to either one can pass both to the
	 * layout call.
	 */
	private Integer m_width;
	private Integer m_height;
	
	public MapletMathMLViewer(String name, MapletElement parent) {

        m_parentElement = parent;
        m_children = new Vector();
        m_name = name;

        m_height = new Integer(100);
        m_width = new Integer(300);
        // Users cannot type into the area, but the value property still replaces its text. It
        // starts 300 wide by 100 high, as both the minimum and the preferred size.
        this.setEditable(false);
        setMinimumSize(new Dimension(m_width.intValue(), m_height.intValue()));
        setPreferredSize(new Dimension(m_width.intValue(), m_height.intValue()));
                
        // Create the properties.
        m_props = new PropertyList(this);
        m_props.addProp(new ColorProperty("background", true, false, true, true),
        		ColorProperty.colorToValue(m_background));
        // fontsize is wrapped in a new Integer because the field is a primitive int. Height and
        // width pass their Integer fields directly.
        m_props.addProp(new RangeProperty("fontsize", true, false, false, false, 1), new Integer(m_fontsize));
        m_props.addProp(new TypedProperty("font", true, false, true, true, 100));
        m_props.addProp(new ColorProperty("foreground", true, false, true, true),
        		ColorProperty.colorToValue(m_foreground));
        m_props.addProp(new RangeProperty("height", true, false, false, true, 0), m_height);
        m_props.addProp(new Property("reference", true, false, false, false), name);
        m_props.addProp(new Property("value", true, false, true, true));
        m_props.addProp(new RangeProperty("width", true, false, true, true, 0), m_width);
    }
    
    /**
     * Create a new mathmlviewer element in the parent
     */
    public MapletMathMLViewer( MapletElement parent ) {
        this(ElementUtilities.getNewNameForElement(MapletMathMLViewer.class, PREFIX), parent);
    }

    // Methods added to implement MapletElement

	public String getName() {
		return m_name;
	}
	
	/**
	 * A null value, or any property name not listed below, changes nothing, and addUndo is not
	 * read.
	 */
	public void propertyChanged(Property prop, Object value, boolean addUndo) {
		if(value == null) {
			// A null value leaves the element unchanged.
		}
		else if(prop.getName().equalsIgnoreCase("value")) {	//property changed: string
			this.setText(value.toString());
		} 
		else if(prop.getName().equalsIgnoreCase("height")) {		//property changed: integer range
			// An Integer or a numeric string both parse. For example, "120" with width 300 lays
			// out at 300 by 120, while a non-numeric string throws NumberFormatException before
			// the field changes.
			m_height = new Integer(value.toString());
			MapletBuilderUtilities.performLayout(this, m_width, m_height );
		}
		else if(prop.getName().equalsIgnoreCase("width")) {		//property changed: integer range
			m_width = new Integer(value.toString());
			MapletBuilderUtilities.performLayout(this, m_width, m_height );
		}
		else if(prop.getName().equalsIgnoreCase("reference")) {   //property changed: string
			String oldName = m_name;
			m_name = value.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
		}
		else if(prop.getName().equalsIgnoreCase("fontsize")) {   //property changed: integer range
			// Only the stored number changes here; the current font keeps its size. For example,
			// setting fontsize to 24 and then setting font to the name of a MapletFont applies
			// that font at size 24.
			m_fontsize = (new Integer(value.toString())).intValue();
		}
		else if(prop.getName().equalsIgnoreCase("background")) {
			// The field changes only for a differing Color or for a string that decodes to a
			// different colour. The stored colour is then always reapplied.
			if(value instanceof Color && ! value.equals(m_background)) {
				m_background = (Color)value;
			} else if((value instanceof String) &&  
					! ColorProperty.valueToColor((String)value).equals(m_background)) {
				m_background = ColorProperty.valueToColor(((String)value));
			}
			this.setBackground(m_background);
		}
		else if(prop.getName().equalsIgnoreCase("foreground")) {
			if(value instanceof Color && ! value.equals(m_foreground)) {
				m_foreground = (Color)value;
			} else if((value instanceof String) &&  
					! ColorProperty.valueToColor((String)value).equals(m_foreground)) {
				m_foreground = ColorProperty.valueToColor(((String)value));
			}
			this.setForeground(m_foreground);
		}
		else if(prop.getName().equalsIgnoreCase("font")) {
			//property changed: font
			if( value instanceof String ) {
				MapletBuilder builder = MapletBuilder.getInstance();
				MapletElement element = builder.getElementByName( value.toString());
				if( element instanceof MapletFont ) {
					setFont(((MapletFont)element).getFont( m_fontsize ));
				}
			}
		}
	}

	public int getElementClass() {
		return 5;
	}

	public PropertyList getProperties() {
		return m_props;
	}

	public boolean setPropValue(Property prop, Object value) {
		return m_props.setValue(prop,value);
	}

	public boolean setPropValue(String propName, Object value) {
		return m_props.setValue(propName,value);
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

	public void setParentElement(MapletElement newParent) {
		m_parentElement = newParent;
	}

	/**
	 * Get the associated code for this element. This can be used to generate the code for this element.
	 */
	public int getId() {
		return 120;
	}

}
