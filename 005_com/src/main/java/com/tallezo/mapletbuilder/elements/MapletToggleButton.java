/*
 * Turns a Swing toggle button into a builder element whose caption, colours, font, image, group
 * membership and on/off state come from named properties. The constructor registers every property
 * and attaches a ChangeListener. propertyChanged matches property names case-insensitively and
 * applies them to the button. The listener writes the button's selection back into the value
 * property whenever it really changes. The field m_selected is shared by the listener and the
 * value branch of propertyChanged, so each can tell whether the other has already recorded the
 * state. The group property joins or leaves a MapletButtonGroup, found by name through the builder
 * like fonts, images and actions.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.CommandProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MapletToggleButton extends JToggleButton implements MapletElement {
	/**
	 * Group the button currently belongs to, or null; it is kept so that a switch to another group
	 * can remove the button from the old one first.
	 */
	private MapletButtonGroup buttonGroup = null;
    private PropertyList m_props;
    private MapletElement m_parentElement;
	private Vector m_children;
    private String m_name;
    
    // class specific elements
    private static final String PREFIX = "ToggleButton";    
	/**
	 * Starting background, published as the background property's initial value in the
	 * constructor.
	 */
	private Color m_background = new Color( 214, 211, 206 );
    private Color m_foreground = Color.black;
    /**
     * Last selection state recorded by this element; the listener compares the button's live state
     * against it to spot real changes.
     */
    private boolean m_selected = false;

    /**
     * Name of the attached action and its resolved object; the object is looked up again from the
     * name before each onchange edit.
     */
    protected String onChangeName = null;  
	protected MapletAction onChange = null;

    public MapletToggleButton(String caption, MapletElement pe) {
        // Uses the caption as the element name as well.
        this(caption, caption, pe);
    }
    
    public MapletToggleButton(MapletElement pe) {
		// A generated name becomes both the element name and the caption, through the caption
		// constructor.
		this(ElementUtilities.getNewNameForElement(MapletToggleButton.class, PREFIX), pe);
    }
    
    public MapletToggleButton(String name, String caption, MapletElement pe) {
		super(caption);
		m_parentElement = pe;
		m_children = new Vector();
		m_name = name;
		m_props = new PropertyList(this);
		// The listener is attached before the properties exist, so any state change it sees later
		// has a value property to write into.
		addChangeListener(new ToggleListener());
		m_props.addProp(new ColorProperty("background", true, false, true, true), ColorProperty.colorToValue(m_background));
		m_props.addProp(new Property("caption", true, false, true, true), caption);
		EnumProperty prop = new EnumProperty("enabled", true, false, true, true, "true,false");
		prop.setDefaultValue("true");
		m_props.addProp(prop);
		m_props.addProp(new TypedProperty("font", true, false, true, true, 100));    
		m_props.addProp(new ColorProperty("foreground", true, false, true, true), ColorProperty.colorToValue(m_foreground));
		// Image and group hold element names; propertyChanged resolves them through the builder.
		m_props.addProp(new TypedProperty("image", true, false, false, true, 101));    
		m_props.addProp(new TypedProperty("group", true, false, false, false, 99));    
		m_props.addProp(new CommandProperty("onchange", true, false, false, false));
		m_props.addProp(new Property("tooltip", true, false, true, true));
		m_props.addProp(new Property("reference", true, false, false, false), m_name);
		// Selection is stored as the text "true" or "false", starting as "false" to match an
		// unselected button.
		prop = new EnumProperty("value", true, false, true, true, "true,false");
		prop.setDefaultValue("false");
		m_props.addProp(prop);		
		prop = new EnumProperty("visible", true, false, true, true, "true,false");
		prop.setDefaultValue("true");
		m_props.addProp(prop);		    
	}

    public String getName() {
		return m_name;
    }

       /************************************************************************************************************************************************************************
        ************************************************************************************************************************************************************************
        *    Listener methods
        ************************************************************************************************************************************************************************
        ************************************************************************************************************************************************************************/

    public void propertyChanged(Property p, Object newVal, boolean recursive) {
		if (newVal == null) {
			newVal = "";
		}
		if (p.getName().equalsIgnoreCase("caption")) {
			setText(newVal.toString());
		} else if (p.getName().equalsIgnoreCase("enabled")) {
			setEnabled(newVal.toString().equals("true"));
		} else if (p.getName().equalsIgnoreCase("tooltip")) {
			setToolTipText(newVal.toString());
		} else if (p.getName().equalsIgnoreCase("visible")) {
			setVisible(newVal.toString().equals("true"));
		} else if (p.getName().equalsIgnoreCase("value")) {
			// m_selected is assigned before setSelected, so the change event that setSelected
			// raises finds them equal and the listener does not push the value back again.
			m_selected = newVal.toString().equals("true");            
			setSelected(m_selected);
		} else if(p.getName().equalsIgnoreCase("background")) {
			// A colour may arrive as a Color or as a string; an equal value or another type keeps
			// the previous colour, and the button is set again in every case.
			if (newVal instanceof Color && !newVal.equals(m_background)) {
				m_background = (Color)newVal;
			} else if (newVal instanceof String && !((ColorProperty.valueToColor((String)newVal).equals(m_background)))) {
				m_background = ColorProperty.valueToColor((String)newVal);
			}
			setBackground(m_background);
		} else if(p.getName().equalsIgnoreCase("foreground")) {
			if (newVal instanceof Color && !newVal.equals(m_foreground)){
				m_foreground = (Color)newVal;
			} else if (newVal instanceof String && !((ColorProperty.valueToColor((String)newVal).equals(m_foreground)))) {
				m_foreground = ColorProperty.valueToColor((String)newVal);
			}
			setForeground(m_foreground);
		} else if(p.getName().equalsIgnoreCase("font")) {
			// Only a name that finds a MapletFont changes the font; any other value leaves the
			// current font in place.
			if (newVal instanceof String) {
				MapletElement e = MapletBuilder.getInstance().getElementByName(newVal.toString());
				if( e instanceof MapletFont ) {
					MapletFont font = (MapletFont)e;
					setFont( font.getFont() );
				}
			}
		} else if (p.getName().equalsIgnoreCase("image")) {
			// Only a name that finds a MapletImage sets the icon; otherwise the existing icon
			// stays.
			if (newVal instanceof String) {
				MapletElement e = MapletBuilder.getInstance().getElementByName(newVal.toString());
				if( e instanceof MapletImage ){
					MapletImage image = (MapletImage)e;
					setIcon(new ImageIcon(image.getImage()));
				}
			}
		} else if (p.getName().equalsIgnoreCase("group")) { 
			// A different MapletButtonGroup means leave the old group and join the new one, and
			// the same group does nothing. A name that finds no group, including empty text,
			// leaves the current group and clears the field.
			MapletElement e = MapletBuilder.getInstance().getElementByName(newVal.toString());
			if (e instanceof MapletButtonGroup) {
				if (buttonGroup != e) {
					if (buttonGroup != null) {
						buttonGroup.removeButton(this);
					}
					buttonGroup = (MapletButtonGroup)e;
					buttonGroup.addButton(this);
				}
			} else if (buttonGroup != null) {
				buttonGroup.removeButton(this);
				buttonGroup = null;
			}

		} else if (p.getName().equalsIgnoreCase("reference")) {
			// The old name is kept so the builder is told both names.
			String oldName = m_name;
			m_name = newVal.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
		} else if (p.getName().equalsIgnoreCase("onchange")) {
			Object res;
			// if a MapletAction ref is currently in place, build the MapletAction so we can edit it...
			if (onChangeName != null && onChangeName.length() > 0) {
				MapletElement e = MapletBuilder.getInstance().getElementByName(onChangeName);
				if (e instanceof MapletAction) {
					onChange = (MapletAction)e;
				} else {
					onChange = null;
				}
			}
			// A MapletAction result is kept and its name written back into the onchange property,
			// a String is kept only as the name, and anything else detaches the action.
			res = ElementUtilities.commandElementChanged(this, onChange, p, newVal.toString());
			if (res instanceof MapletAction) {
				onChange = (MapletAction)res;
				setPropValue("onchange", onChange.getName());
			} else if (res instanceof String) {
				onChangeName = (String)res;
			} else {
				onChange = null;
				onChangeName = null;
			}
		}
    }


       /************************************************************************************************************************************************************************
        ************************************************************************************************************************************************************************
        *    Accessor methods
        ************************************************************************************************************************************************************************
        ************************************************************************************************************************************************************************/

    public int getElementClass() {
		// The same constant is returned for every instance, and the text box and text field return
		// it too.
		return 5;
    }

	public PropertyList getProperties() {
		return m_props;
	}

	public boolean setPropValue(Property p, Object val) {
		return m_props.setValue(p, val);
	}

	public boolean setPropValue(String name, Object val) {
		return m_props.setValue(name, val);
	}

    public boolean isVisual() {
		return true;
    }

	public Vector getChildren() {
		// Returns the live vector, not a copy.
		return m_children;
	}

	public MapletElement getParentElement() {
		return m_parentElement;
	}

	public void addChild(MapletElement child) {
		m_children.add(child);
	}

	public void setParentElement(MapletElement parentElement) {
		m_parentElement = parentElement;
	}
    
    public int getId() {
        // Fixed id for every toggle button; the text box and text field return 125 and 126.
        return 127;
    }
	////////////////////////////
	//    Listeners
	////////////////////////////

	class ToggleListener implements ChangeListener{
		
				/**
				 * Swing raises change events for pressing and rollover as well as selection, so
				 * this listener acts only on a real change in the selected state.
				 */
				public void stateChanged(ChangeEvent event) {
					
						Object source = event.getSource();
					if ( source instanceof MapletToggleButton) {
						
						MapletToggleButton tb = (MapletToggleButton)source;
						
						boolean selected = tb.isSelected();
						// The cached state is updated before the value property is set, so a value
						// change that comes back through propertyChanged finds the states already
						// equal.
						if( selected != tb.m_selected ) {
							tb.m_selected = selected;
							tb.setPropValue("value", (Boolean.toString(selected)));
						}
					}
				}    
	}
}
