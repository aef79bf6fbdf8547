/*
 * Turns a Swing multi-line text area into a builder element whose look and behaviour come from
 * named properties. The constructor registers every property with the element's PropertyList and
 * seeds the colour, size and reference properties from the widget's starting state.
 * propertyChanged then matches each incoming property name case-insensitively and applies it to
 * the Swing component. After font, height or width changes it asks MapletBuilder to lay the
 * element out again. Releasing Enter in the area copies its text into the value property and
 * selects this element in the builder. Font and onchange values are element names, resolved
 * through the builder by name.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.CommandProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JTextArea;

public class MapletTextBox extends JTextArea implements MapletElement {
    
    private PropertyList m_props;
    private MapletElement m_parentElement;
    private Vector m_children;
    private String m_name;
    
    // Class specific elements
    private static final String PREFIX = "TextBox";
    /**
     * Colours last applied to the widget; the background and foreground branches of
     * propertyChanged replace these only when the incoming value differs, then reapply them.
     */
    private Color m_background = Color.white;
    private Color m_foreground = Color.black;
    /**
     * Default font, set in the constructor and reused as the fallback when the font property names
     * no element at all.
     */
    private Font m_font;
    /**
     * Row and column counts kept as Integers; they start at 1 and 20 to match the super(1, 20)
     * call, so the height and width properties begin in step with the area's real size.
     */
    private Integer m_height = new Integer(1);
    private Integer m_width = new Integer(20);
    private KeyListener keyListener;
	
    /**
     * The action's name is the lasting link; the onchange branch looks the action object up again
     * from this name each time before editing it.
     */
    protected String onChangeName = null;  
	protected MapletAction onChange = null;

    /**
     * Builds a generated name for a new text box and passes it to the main constructor.
     */
    public MapletTextBox(MapletElement pe) {
        this(ElementUtilities.getNewNameForElement(MapletTextBox.class, PREFIX), pe);
    }
    public MapletTextBox(String name, MapletElement pe) {
        // One row by twenty columns, the same as m_height and m_width.
        super(1, 20);
        m_parentElement = pe;
		m_children = new Vector();
		m_name = name;
		m_props = new PropertyList(this);
        m_font = new Font("times", Font.PLAIN, 12);
        setFont(m_font);
        // Only the release of Enter acts, so other keys change the area's text without touching
        // the value property until Enter is released.
        keyListener = new KeyListener() {
            public void keyPressed(KeyEvent e) {}
            public void keyReleased(KeyEvent e) {
                if ( e.getKeyCode() == KeyEvent.VK_ENTER) {
                    String text = getText();
                    setPropValue("value", text);
                    MapletBuilder.getInstance().setSelectedElement(MapletTextBox.this);
                }
            }
            public void keyTyped(KeyEvent e) {}
        };
        addKeyListener(keyListener);
        setEditable(false);
        // setup (and add) all the Properties for this element
		m_props.addProp(new Property("append", true, true, true, true));    
		m_props.addProp(new Property("appendline", true, true, true, true));    
		// Colour properties are seeded with the widget's starting colours, converted to their
		// property form by ColorProperty.
		m_props.addProp(new ColorProperty("background", true, false, true, true), ColorProperty.colorToValue(m_background));

		EnumProperty prop = new EnumProperty("editable", true, false, true, true, "true,false");
		prop.setDefaultValue("true");
		m_props.addProp(prop);

		prop = new EnumProperty("enabled", true, false, true, true, "true,false");
		prop.setDefaultValue("true");
		m_props.addProp(prop);

		m_props.addProp(new TypedProperty("font", true, false, true, true, 100));    
		m_props.addProp(new ColorProperty("foreground", true, false, true, true), ColorProperty.colorToValue(m_foreground));
		m_props.addProp(new RangeProperty("height", true, false, true, true, 1), m_height);
		m_props.addProp(new CommandProperty("onchange", true, false, false, false));
		m_props.addProp(new TypedProperty("popupmenu", true, false, false, false, 70));
		// The reference property starts as the element name, and a later change to it renames the
		// element in propertyChanged.
		m_props.addProp(new Property("reference", true, false, false, false), m_name);
		m_props.addProp(new Property("tooltip", true, false, true, true));
		m_props.addProp(new Property("value", true, false, true, true));
		
		prop = new EnumProperty("visible", true, false, true, true, "true,false");
		prop.setDefaultValue("true");
		m_props.addProp(prop);

		m_props.addProp(new RangeProperty("width", true, false, true, true, 1), m_width);

		prop = new EnumProperty("wrapped", true, false, true, true, "true,false");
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
		   // A null value is treated as empty text so the toString calls below never see null; for
		   // height or width that empty string makes new Integer throw NumberFormatException.
		   if (newVal == null) {
			   newVal = "";
		   }
		   // The first chain handles enabled, append and appendline and the second chain handles
		   // the rest; the names differ, so at most one branch runs in total.
		   if (p.getName().equalsIgnoreCase("enabled")) {
			   setEnabled(newVal.toString().equals("true"));
		   } else if (p.getName().equalsIgnoreCase("append")) {
               append(newVal.toString());
           } else if (p.getName().equalsIgnoreCase("appendline")) {
               // For example, setting appendline to "abc" on an area holding "x" leaves "xabc"
               // followed by a newline.
               append(newVal.toString());
               append("\n");
           }

		   if (p.getName().equalsIgnoreCase("editable")) {
			   setEditable(newVal.toString().equals("true"));
		   } else if (p.getName().equalsIgnoreCase("tooltip")) {
			   setToolTipText(newVal.toString());
		   } else if (p.getName().equalsIgnoreCase("visible")) {
			   setVisible(newVal.toString().equals("true"));
		   } else if (p.getName().equalsIgnoreCase("value")) {
			   setText(newVal.toString());
		   } else if (p.getName().equalsIgnoreCase("wrapped")) {
			   setWrapStyleWord(newVal.toString().equals("true"));
		   } else if (p.getName().equalsIgnoreCase("reference")) {
               // The old name is kept before it is overwritten so the builder is told both the old
               // and the new name.
               String oldName = m_name;
               m_name = newVal.toString();
               MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
           } else if(p.getName().equalsIgnoreCase("background")) {
               // A colour may arrive as a Color or as its string form. An equal value leaves the
               // field as it is, any other type keeps the previous colour, and in every case the
               // widget is set again.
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
               // A MapletFont applies its font, an unknown name falls back to m_font, and an
               // element of another kind leaves the current font. Layout is redone in all three
               // cases.
               if (newVal instanceof String) {
                   MapletElement e = MapletBuilder.getInstance().getElementByName(newVal.toString());
                   if( e instanceof MapletFont ) {
                       MapletFont font = (MapletFont)e;
                       setFont( font.getFont() );
                   } else if (e == null) {
                       setFont(m_font);
                   }
               }
               MapletBuilder.getInstance().performLayoutForElement(this);
            } else if(p.getName().equalsIgnoreCase("height")) {
                // Parses the value as a decimal integer; for example, "5" gives five rows. A
                // non-numeric value throws before the rows change.
                m_height = new Integer(newVal.toString());
                setRows(m_height.intValue());
                MapletBuilder.getInstance().performLayoutForElement(this);
            } else if(p.getName().equalsIgnoreCase("width")) {
                m_width = new Integer(newVal.toString());
                setColumns(m_width.intValue());
                MapletBuilder.getInstance().performLayoutForElement(this);
            } else if (p.getName().equalsIgnoreCase("onchange")) {
				Object res;
				// if a MapletAction ref is currently in place, build the MapletAction so we can edit it...
				if (onChangeName != null && onChangeName.length() > 0) {
					if (onChangeName != null && onChangeName.length() > 0) {
						MapletElement e = MapletBuilder.getInstance().getElementByName(onChangeName);
						if (e instanceof MapletAction) {
							onChange = (MapletAction)e;
						} else {
							onChange = null;
						}
					}
				}
				// The helper's result sets the state. A MapletAction is kept and its name written
				// back into the onchange property, a String is kept only as the name, and anything
				// else detaches both.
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
		// The same constant is returned for every instance, and the text field and toggle button
		// return it too.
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

	/**
	 * Returns the live vector, not a copy, so callers that change it change this element's
	 * children.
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

	public void setParentElement(MapletElement parentElement) {
		m_parentElement = parentElement;
	}
    public int getId() {
        // The same id is returned for every text box; the text field and toggle button return 126
        // and 127.
        return 125;
    }
}
