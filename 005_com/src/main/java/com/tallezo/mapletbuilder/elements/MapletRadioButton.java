package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The <code>MapletRadioButton</code> class is used to represent a single radio
 * button in the <code>MapletBuilder</code>. It is extended
 * from the JRadioButton class so it has all of the capabilities of
 * a standard radio button, however it also has the addition of implementing the
 * <code>MapletElement</code> interface so that it may be used in the 
 * <code>MapletElementList</code> in the <code>MapletBuilder</code>.
 */

public class MapletRadioButton extends JRadioButton implements MapletElement {
	private PropertyList m_props;
	private MapletElement m_parentElement;
	private Vector m_children;
	private String m_name;
	private final static String PREFIX = "RadioButton";

	//
	// RadioButtons must be "greyish" colour by default
	private Color m_background = new Color(214, 211, 206);
	private Color m_foreground = Color.BLACK;
	private Font m_font;
	
	// we can only belong to a single ButtonGroup
	MapletButtonGroup buttonGroup = null;
	
	/**
	 * Holds the selection state shared by the shift-click toggle and CheckListener. uncheck()
	 * clears it without touching the Swing selection.
	 */
	private boolean m_checked = false;

	/**
	 * Constructs a new <code>MapletRadioButton</code> with a caption and 
	 * a name.
	 * 
	 * @param name The name of the radio button
	 * @param caption The caption of the button
	 * @param parent The runtime parent of this element
	 */
	public MapletRadioButton(String name, String caption, MapletElement parent) {
		// install the listener that will listen for single selection at the interim
		addActionListener(new RadioButtonSelectionActionListener());
		
		// install a listener for keeping the value property in sync
		addChangeListener(new CheckListener());
				
		//
		// Figure out who our parent is at runtime, if any
		m_parentElement = parent;
		
		//
		// No children, yet
		m_children = new Vector();
		
		this.m_name = name;
		
		//
		// Initialize the property list with the defaults
		m_props = new PropertyList(this);
		//
		// Use a appropriate default font
		m_font = new Font("times", Font.PLAIN, 12);
		// m_font is the fallback that the "font" property returns to when its name matches no
		// element.
		this.setFont(m_font);
			
		// Properties are added in alphabetical order by name. Where a Swing default is set above,
		// the property starts from that value.
		m_props.addProp(new ColorProperty("background", true, false, true,
				true), ColorProperty.colorToValue(m_background));
		
		// we DO have a caption (probably like the name to begin)
		m_props.addProp(new Property("caption", true, false, true, true), caption);

		EnumProperty enabled = new EnumProperty("enabled", true, false, true,
				true, "true,false");
		enabled.setDefaultValue("true");
		m_props.addProp(enabled);

		m_props.addProp(new TypedProperty("font", true, false, true, true, 100));
		
		m_props.addProp(new ColorProperty("foreground", true, false, true,
				true), ColorProperty.colorToValue(m_foreground));
		
		m_props.addProp(new TypedProperty("group", true, true, false, false, 99));
		
		m_props.addProp(new TypedProperty("image", true, false,
                false, true, 101));
		
		// "reference" starts as the element's name, and changing it renames the element through
		// propertyChanged.
		m_props.addProp(new Property("reference", true, false, false, false), name);
		
		m_props.addProp(new Property("tooltip", true, false, true, true));
		
		// Starts "false" to match an unselected button. CheckListener keeps it in step with the
		// Swing selection afterwards.
		EnumProperty value = new EnumProperty("value", true, false, true, true, "true,false");
		value.setDefaultValue("false");
		m_props.addProp(value);

		EnumProperty visible = new EnumProperty("visible", true, false, true,
				true, "true,false");
		visible.setDefaultValue("true");
		m_props.addProp(visible);
	}
	
	/**
	 * Constructs a new <code>MapletRadioButton</code> with a caption. The
	 * name is set to the caption
	 * 
	 * @param caption The caption of the button
	 */
	public MapletRadioButton(String caption, MapletElement parent) {
		// The caption doubles as the name, so both start out equal.
		this(caption, caption, parent);
	}

	public String getName(){
		return this.m_name;
	}
	/**
	 * Constructs a new anonymous <code>MapletRadioButton</code>
	 */
	public MapletRadioButton(MapletElement parent) {
		// A freshly generated name built on PREFIX serves as both the name and the caption.
		this(ElementUtilities.getNewNameForElement(MapletRadioButton.class,
				PREFIX), parent);
	}

	/**
	 * In every branch, oldValue is the setting that gets applied to the component. Null is treated
	 * as an empty string, so boolean properties become false and text becomes empty. Unrecognised
	 * property names are ignored.
	 */
	public void propertyChanged(Property p, Object oldValue,
			boolean propagated) {
		if (oldValue == null) {
			oldValue = "";
		}

		if (p.getName().equalsIgnoreCase("caption")) {
			// A new caption can change the button's size, so the builder redoes layout.
			setText(oldValue.toString());
			MapletBuilder.getInstance().performLayoutForElement(this);

		} else if (p.getName().equalsIgnoreCase("enabled")) {
			setEnabled(oldValue.toString().equals("true"));

		} else if (p.getName().equalsIgnoreCase("tooltip")) {
			setToolTipText(oldValue.toString());

		// Radio button value
		} else if (p.getName().equalsIgnoreCase("value")) {
			setSelected(oldValue.toString().equals("true"));
		
		} else if (p.getName().equalsIgnoreCase("visible")) {
			setVisible(oldValue.toString().equals("true"));
		
		} else if (p.getName().equalsIgnoreCase("reference")) {
			String newName = oldValue.toString();
			// The current name is read before it is overwritten so the builder is told both the
			// old and the new name.
			String oldName = this.m_name;
			this.m_name = newName;
			MapletBuilder.getInstance().elementNameChanged(oldName, newName);
		
		} else if (p.getName().equalsIgnoreCase("background")) {
			// Accepts a Color or its String encoding. Any other type keeps the current colour, and
			// that colour is reapplied either way.
			if (oldValue instanceof Color && !oldValue.equals(m_background)) {
				m_background = (Color) oldValue;
				
			} else if ((oldValue instanceof String) &&
					   !ColorProperty.valueToColor((String) oldValue).equals(m_background)) {
				m_background = ColorProperty.valueToColor((String) oldValue);
			}
			setBackground(m_background);
			
		} else if (p.getName().equalsIgnoreCase("foreground")) {
			if (oldValue instanceof Color && !oldValue.equals(m_foreground)) {
				m_foreground = (Color) oldValue;
				
			} else if ((oldValue instanceof String) &&
					   !ColorProperty.valueToColor((String) oldValue).equals(m_foreground)) {
				m_foreground = ColorProperty.valueToColor((String) oldValue);
			}
			setForeground(m_foreground);
			
		} else if (p.getName().equalsIgnoreCase("group")) {
			// The group is resolved by name. An unknown name, or a name that matches a non-group
			// element, counts as leaving the current group.
			MapletElement newParent = MapletBuilder.getInstance().getElementByName(oldValue.toString());
			if (newParent instanceof MapletButtonGroup) {
				// don't bother remove and adding if they are the same
				if (this.buttonGroup != newParent) {
					// Leave the old group before joining the new one so the button is never held
					// by two groups.
					if (this.buttonGroup != null) {
						this.buttonGroup.removeButton(this);
					}
					this.buttonGroup = (MapletButtonGroup)newParent;
					this.buttonGroup.addButton(this);
				}
			} else {
				// remove that from the button group
				if (this.buttonGroup != null) {
					this.buttonGroup.removeButton(this);
					// must explicitly set the button group to null
					// otherwise we can get the button in 2 button groups
					// at once!
					this.buttonGroup = null;
				}
			}
		} else if (p.getName().equalsIgnoreCase("font")) {
			// Only a String names a font element. A name that matches no element restores m_font,
			// and a name that matches some other element leaves the font as it is.
			if (oldValue instanceof String) {
				MapletElement fontElement = MapletBuilder.getInstance().getElementByName(oldValue.toString());
				if (fontElement instanceof MapletFont) {
					setFont(((MapletFont)fontElement).getFont());
				} else if (fontElement == null) {
					setFont(this.m_font);
				}
			}
			// Layout is redone even when the font stayed the same.
			MapletBuilder.getInstance().performLayoutForElement(this);
		
		} else if (p.getName().equalsIgnoreCase("image")) {
			// Uses the same lookup as font: a MapletImage sets the icon, no match clears it, and
			// any other element leaves it unchanged.
			if (oldValue instanceof String) {
				MapletElement element = MapletBuilder.getInstance().getElementByName(oldValue.toString());
				if (element instanceof MapletImage) {
					MapletImage image = (MapletImage)element;
					ImageIcon icon = new ImageIcon(image.getImage());
					setIcon(icon);
				} else if (element == null) {
					setIcon(null);
				}
			}
			MapletBuilder.getInstance().performLayoutForElement(this);
		}
	}

	public int getElementClass() {
		return 5;
	}
	
	public PropertyList getProperties() {
		return m_props;
	}

	public boolean setPropValue(Property p, Object value) {
		return m_props.setValue(p, value);

	}
	public boolean setPropValue(String property, Object value) {
		return m_props.setValue(property, value);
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

	public void addChild(MapletElement m) {
		m_children.add(m);
	}
	
	public void setParentElement(MapletElement m) {
		m_parentElement = m;
	}

	/**
	 * Get the ElementID for this element type
	 */
	public int getId() {
		return 122;
	}
	
	class RadioButtonSelectionActionListener implements ActionListener {
		public RadioButtonSelectionActionListener() {
		}
		public void actionPerformed(ActionEvent evt) {
			// Shift-click toggles this button's name in the builder's SelectedRBTN list. Every
			// click, shifted or not, makes this the builder's selected element.
			if((evt.getModifiers() & ActionEvent.SHIFT_MASK) != 0)
			{
				//SHIFT key was pressed, toggle membership in the selection.
				if (MapletBuilder.SelectedRBTN.contains(getName()))
				{
					m_checked = false;
					MapletBuilder.SelectedRBTN.removeElement(getName());
				}	
				else
				{
					m_checked = true;
					MapletBuilder.SelectedRBTN.addElement(getName());
				}
			}
			repaint();		
			MapletBuilder.getInstance().setSelectedElement(MapletRadioButton.this);
		}
	}
	
	/**
	 * ChangeListener to catch changes to the button
	 */
	class CheckListener implements ChangeListener {
    	public void stateChanged(ChangeEvent evt) {
    		Object obj = evt.getSource();
    		// Only acts when the event source is a MapletRadioButton.
    		if (obj instanceof MapletRadioButton) {
    			MapletRadioButton button = (MapletRadioButton)obj;
				boolean selected = button.isSelected();
				// avoid setting the property when it already matches
				if (selected != button.m_checked) {
					// m_checked is updated before the property is written, so any change event the
					// write triggers finds the states equal and stops.
					button.m_checked = selected;
					button.setPropValue("value", Boolean.toString(selected));
				}
    		}
    	}
	}
	
	/**
	 * Tell the radio button that another button in its group was selected
	 */
	public void uncheck() {
		// Clears only the tracked flag; the Swing selection itself is not changed here.
		m_checked = false;
		repaint();
	}
}
