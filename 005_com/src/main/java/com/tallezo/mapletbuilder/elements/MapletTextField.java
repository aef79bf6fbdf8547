/*
 * Turns a Swing single-line text field into a builder element configured by named properties. The
 * constructor registers every property with the element's PropertyList, seeding colours, width and
 * reference from the widget's starting state. propertyChanged matches property names
 * case-insensitively and applies each one to the field. Value and width changes are followed by a
 * layout request to MapletBuilder. When the user presses Enter, the field's action event copies
 * the text into the value property and selects the element in the builder. Font and onchange
 * values are element names looked up through the builder.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JTextField;

public class MapletTextField extends JTextField implements MapletElement { 
    
    private PropertyList m_props;
    private MapletElement m_parentElement;
    private Vector m_children;
    private String m_name;
    

    // class specific elements
    private static final String PREFIX = "TextField";    
    /**
     * Colours last applied; the colour branches replace these only when the incoming value
     * differs, then reapply them to the field.
     */
    private Color m_background = Color.white;
    private Color m_foreground = Color.black;
    /**
     * Default font, also used when the font property names no existing element.
     */
    private Font m_font;

	private ActionListener actionListener;

    /**
     * Name of the attached action and its resolved object; the object is looked up again from the
     * name each time onchange is edited.
     */
    private String onChangeName = null;
	private MapletAction onChange = null;
   
	/**
	 * Column count, starting at 20 to match the super(20) call.
	 */
	private Integer m_width = new Integer (20);
    
    public MapletTextField(MapletElement pe) {
		// Builds a generated name for a new field and passes it to the main constructor.
		this(ElementUtilities.getNewNameForElement(MapletTextField.class, PREFIX), pe);
    }

	public MapletTextField(String name, MapletElement pe) {
        super(20);
        m_parentElement = pe;
		m_children = new Vector();
		m_name = name;
		m_props = new PropertyList(this);
        m_font = new Font( "times", Font.PLAIN, 12 );
        setFont(m_font);
        
        // A JTextField fires its action event when Enter is pressed, so the typed text reaches the
        // value property only at that point.
        actionListener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String text = getText();
                setPropValue("value", text);
                MapletBuilder.getInstance().setSelectedElement(MapletTextField.this);
            }
        };
        addActionListener(actionListener);
        
        // setup (and add) all the Properties for this element
		Property p = new Property("append", true, true, true, true);
		p.setPersistent(false);	// even though append is writable, it doesn't actually store anything
		m_props.addProp(p);
		// Colour properties are seeded with the field's starting colours in ColorProperty's value
		// form.
		m_props.addProp(new ColorProperty("background", true, false, true, true), ColorProperty.colorToValue(m_background));
		
		EnumProperty prop = new EnumProperty("editable", true, false, true, true, "true,false");
		prop.setDefaultValue("true");
		m_props.addProp(prop);

		prop = new EnumProperty("enabled", true, false, true, true, "true,false");
		prop.setDefaultValue("true");
		m_props.addProp(prop);

		m_props.addProp(new TypedProperty("font", true, false, true, true, 100));    
		m_props.addProp(new ColorProperty("foreground", true, false, true, true), ColorProperty.colorToValue(m_foreground));

		// Alignment is restricted to left, right or center and starts as left, the same as a plain
		// JTextField.
		prop = new EnumProperty("halign", true, false, true, true, "left,right,center");
		prop.setDefaultValue("left");
		m_props.addProp(prop);
    
		m_props.addProp(new CommandProperty("onchange", true, false, false, false));    
		m_props.addProp(new TypedProperty("popupmenu", true, false, false, false, 70));
		// Starts as the element name; changing it renames the element in propertyChanged.
		m_props.addProp(new Property("reference", true, false, false, false), m_name);
		m_props.addProp(new Property("tooltip", true, false, true, true));
		
		m_props.addProp(new Property("value", true, false, true, true));

		prop = new EnumProperty("visible", true, false, true, true, "true,false");
		prop.setDefaultValue("true");
		m_props.addProp(prop);

		// Width is seeded from m_width, so the property starts at 20 columns.
		m_props.addProp(new RangeProperty("width", true, false, true, true, 0), m_width);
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
		   // A null value is treated as empty text so every toString below has a string; for width
		   // that empty string makes new Integer throw NumberFormatException.
		   if (newVal == null) {
			   newVal = "";
		   }
		   // The first chain covers enabled, append and halign and the second the remaining names;
		   // the names differ, so at most one branch runs.
		   if (p.getName().equalsIgnoreCase("enabled")) {
			   setEnabled(newVal.toString().equals("true"));
		   } else if (p.getName().equalsIgnoreCase("append")) {
               // Appends by replacing the whole text with old plus new; for example, "ab" with
               // "cd" appended becomes "abcd".
               setText(getText().concat(newVal.toString()));
           } else if (p.getName().equalsIgnoreCase("halign")) {
               // Only the exact lowercase words are matched, so any other string leaves the
               // alignment unchanged.
               if (newVal.toString().equals("left")) {
                   setHorizontalAlignment(JTextField.LEFT);
               } else if (newVal.toString().equals("center")) {
                   setHorizontalAlignment(JTextField.CENTER);
               } else if (newVal.toString().equals("right")) {
                   setHorizontalAlignment(JTextField.RIGHT);
               }
           }

		   if (p.getName().equalsIgnoreCase("editable")) {
			   setEditable(newVal.toString().equals("true"));
		   } else if (p.getName().equalsIgnoreCase("tooltip")) {
			   setToolTipText(newVal.toString());
		   } else if (p.getName().equalsIgnoreCase("visible")) {
			   setVisible(newVal.toString().equals("true"));
		   } else if (p.getName().equalsIgnoreCase("value")) {
			   setText(newVal.toString());
               // A new value can change the field's preferred width, so layout follows the text
               // change.
               MapletBuilder.getInstance().performLayoutForElement(this);
		   } else if (p.getName().equalsIgnoreCase("reference")) {
               // The old name is captured before m_name changes so the builder hears both names.
               String oldName = m_name;
               m_name = newVal.toString();
               MapletBuilder.getInstance().elementNameChanged(oldName,m_name);
           } else if(p.getName().equalsIgnoreCase("background")) {
               // A colour may come as a Color or as a string. An equal value keeps the field,
               // another type keeps the old colour, and the widget is set again either way.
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
               // A MapletFont applies its font, an unknown name restores m_font, and an element of
               // another kind leaves the font unchanged; no layout is requested here.
               if (newVal instanceof String) {
                   MapletElement e = MapletBuilder.getInstance().getElementByName(newVal.toString());
                   if( e instanceof MapletFont ) {
                       MapletFont font = (MapletFont)e;
                       setFont( font.getFont() );
                   } else if (e == null) {
                       setFont(m_font);
                   }
               }
            } else if(p.getName().equalsIgnoreCase("width")) {
                // Parses a decimal integer; for example, "30" gives thirty columns, then layout is
                // redone. Non-numeric text throws before the columns change.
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
				// A MapletAction result is kept and its name stored back into the onchange
				// property, a String result is kept only as the name, and any other result
				// detaches the action.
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
		// The same constant is returned for every instance, and the text box and toggle button
		// return it as well.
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
		// Returns the live vector, so changes made by callers affect this element.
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
        // Fixed id for every text field; the text box uses 125 and the toggle button 127.
        return 126;
    }
}
