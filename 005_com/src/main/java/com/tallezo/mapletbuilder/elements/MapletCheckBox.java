/*
 * A Swing check box that acts as a designer element, keeping each editable attribute in a
 * PropertyList while propertyChanged maps each property name to the matching Swing call. A user
 * click flows back through the action listener into the "value" property, so the list and the
 * widget agree. Font and image properties hold names of other elements, looked up through the
 * MapletBuilder singleton. Caption, font and image changes ask the builder to redo layout. The
 * "onchange" property links the box to a MapletAction by name through
 * ElementUtilities.commandElementChanged.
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
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;

public class MapletCheckBox
	extends JCheckBox implements MapletElement {
	
	private PropertyList m_props;
	private MapletElement m_parentElement;
	private Vector m_children;
	private String m_name;
	private final static String PREFIX = "CheckBox";
	/**
	 * Current background colour; "background" changes replace it only when the new colour differs.
	 */
	private Color m_background = new Color(214, 211, 206);
	private Color m_foreground = Color.black;
	private boolean m_selected = false;
	/**
	 * Fallback font, restored when the "font" property names no existing element.
	 */
	private Font m_font;
	
	/**
	 * Name returned as a String by commandElementChanged; it is resolved to an action later, when
	 * "onchange" changes again.
	 */
	protected String onChangeName = null;
	protected MapletAction onChange = null;
	
	public MapletCheckBox(String name, String caption, MapletElement parentElement)
	{
		super(caption);
		m_parentElement = parentElement;
		m_children = new Vector();
		m_name = name;
		m_props = new PropertyList(this);
		// Times, plain, 12 point, kept in m_font so it can be restored.
		m_font = new Font("times", Font.PLAIN, 12);
		this.setFont(m_font);
		// Reads the box's state from isSelected() into m_selected. The "value" branch of
		// propertyChanged sets both together. The new state is saved
		// as the string "true" or "false".
		addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_selected = isSelected();
				Boolean bVal = new Boolean(m_selected);
				m_props.setValue("value", bVal.toString());
			}
		});
		
		//add properties
		m_props.addProp(new ColorProperty("background", true, 
										  false, true, true), 
				ColorProperty.colorToValue(m_background));
		m_props.addProp(new Property("caption", true, false, 
								 true, true), 
				caption);
		EnumProperty enP = new EnumProperty("enabled", true, false, 
									   true, true, "true,false");
		enP.setDefaultValue("true");
		m_props.addProp(enP);
		m_props.addProp(new TypedProperty("font", true, false, 
									   true, true, 100));
		m_props.addProp(new ColorProperty("foreground", true,
									   false, true, true), 
				ColorProperty.colorToValue(m_foreground));
		m_props.addProp(new TypedProperty("image", true,
										  false, false, 
										  true, 101));
		m_props.addProp(new CommandProperty("onchange", true,
									   false, false, false));
		m_props.addProp(new Property("reference", true,
									   false, false, false), m_name);
		m_props.addProp(new Property("tooltip", true, false,
																  true, true));
		EnumProperty enProp = new EnumProperty("value", true, false, 
														 true, true, "true,false");
		enProp.setDefaultValue("false");
		m_props.addProp(enProp);
		EnumProperty enPr = new EnumProperty("visible", true, false, 
									   true, true, "true,false");
		enPr.setDefaultValue("true");
		m_props.addProp(enPr);

	}

	public MapletCheckBox(String name, MapletElement parentElement)
	{
		// The caption defaults to the element's name.
		this(name, name, parentElement);
	}

	public MapletCheckBox(MapletElement parentElement)
	{
		this(ElementUtilities.getNewNameForElement(MapletCheckBox.class, PREFIX), parentElement);
	}

	public String getName()
	{
		return m_name;
	}

	public void propertyChanged(Property prop, Object value, boolean updateUI)
	{
		// Null becomes "" so every branch can call toString; for "enabled", "value" and "visible"
		// this means false, and for "caption" it gives empty text.
		if (value == null) {
			value = "";
		}

		// Property names match case-insensitively; a name that matches no branch is ignored.
		if (prop.getName().equalsIgnoreCase("caption")) {
			setText(value.toString());
			MapletBuilder.getInstance().performLayoutForElement(this);
		}
		else if (prop.getName().equalsIgnoreCase("enabled")) {
			setEnabled(value.toString().equals("true"));
		}
		else if (prop.getName().equalsIgnoreCase("tooltip")) {
			setToolTipText(value.toString());
		}
		else if (prop.getName().equalsIgnoreCase("value")) {
			m_selected = value.toString().equals("true");
			setSelected(m_selected);
		}
		else if (prop.getName().equalsIgnoreCase("visible")) {
			setVisible(value.toString().equals("true"));
		}
		else if (prop.getName().equalsIgnoreCase("reference")) {
			
			// The old name is kept so the builder receives both the old and the new name.
			String oldName = m_name;
			m_name = value.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName, m_name);
		}
		else if (prop.getName().equalsIgnoreCase("background")) {
			
			// The colour may arrive as a Color or as an encoded string; if it equals the current
			// colour or is of another type, m_background stays as it is, but setBackground still
			// runs.
			if (value instanceof Color && 
					!value.equals(m_background) ) {
				m_background = (Color) value;
			}
			else if (value instanceof String && 
				!ColorProperty.valueToColor((String) value).equals(m_background) ) {
				m_background = ColorProperty.valueToColor((String) value);
			}
			this.setBackground(m_background);
			
		}
		else if (prop.getName().equalsIgnoreCase("foreground")) {
			
			if (value instanceof Color && 
					!value.equals(m_foreground) ) {
				m_foreground = (Color) value;
			}
			else if (value instanceof String && 
				!ColorProperty.valueToColor((String) value).equals(m_foreground) ) {
				m_foreground = ColorProperty.valueToColor((String) value);
			}
			this.setForeground(m_foreground);
			
		}
		else if (prop.getName().equalsIgnoreCase("font")) {
			
			
			// A String names another element: a MapletFont supplies its font, a missing element
			// restores m_font, and any other element leaves the font unchanged. Layout is redone
			// in every case.
			if (value instanceof String) {
				MapletElement temp = 
					MapletBuilder.getInstance().getElementByName(value.toString());
				if (temp instanceof MapletFont) {
					this.setFont(((MapletFont)temp).getFont());
				}
				else if (temp == null) {
					this.setFont(m_font);
				}
				
			}
			MapletBuilder.getInstance().performLayoutForElement(this);
			
		} 
		else if (prop.getName().equalsIgnoreCase("image")) {
			
			// As with fonts: a MapletImage becomes the icon, a missing element clears it, and
			// other element types leave it unchanged.
			if (value instanceof String) {
				MapletElement temp = 
					MapletBuilder.getInstance().getElementByName(value.toString());
				if (temp instanceof MapletImage) {
					MapletImage img = (MapletImage)temp;
					this.setIcon(new ImageIcon(img.getImage()));
				}
				else if (temp == null) {
					this.setIcon(null);
				}
				
			}
			MapletBuilder.getInstance().performLayoutForElement(this);
			
		}
		else if (prop.getName().equalsIgnoreCase("onchange")) {
			// Re-resolves the remembered name first, so onChange refers to the element that
			// currently has that name, or becomes null if that element is not an action.
			if (onChangeName != null && onChangeName.length() > 0) {
				if (onChangeName != null && onChangeName.length() > 0) {
					MapletElement temp = 
						MapletBuilder.getInstance().getElementByName(onChangeName);
					if (temp instanceof MapletAction) {
						onChange = (MapletAction)temp;
					}
					else {
						onChange = null;
					}
				}
			}	
			// A MapletAction result is stored and its name written back into the property; a
			// String is remembered as a pending name; any other result clears both fields.
			Object temp = 
				ElementUtilities.commandElementChanged(this, onChange, prop, value.toString());
			if (temp instanceof MapletAction) {
				onChange = (MapletAction)temp;
				this.setPropValue("onchange", onChange.getName());
			}
			else if (temp instanceof String) {
				onChangeName = (String) temp;
			}
			else {
				onChange = null;
				onChangeName = null;
			}
		}
		
		return;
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
	 * Returns the internal vector itself, so changes made by callers alter this element's
	 * children.
	 */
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
		this.m_children.add(child);
	}

	public void setParentElement(MapletElement parentElement)
	{
		this.m_parentElement = parentElement;
	}

	public int getId()
	{
		return 114;
	}

}
