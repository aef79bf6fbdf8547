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
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * Swing combo box that is also a MapletElement. Its settings live in m_props, and changes to them
 * come back through propertyChanged. Items added through "itemlist" or "appenditem" are kept as
 * MapletItem children in m_children.
 */
public class MapletDropDownBox extends JComboBox implements MapletElement {

	private PropertyList m_props;

	private MapletElement m_parentElement;

	private Vector m_children;

	private String m_name;

	private final static String PREFIX = "DropDownBox";

	private Color m_background = Color.white;

	private Color m_foreground = Color.black;

	private Font m_font;

	protected String onChangeName = null;

	protected MapletAction onChange = null;

	public MapletDropDownBox(MapletElement parent) {
		this(ElementUtilities.getNewNameForElement(MapletDropDownBox.class,
				PREFIX), parent);
	}

	/**
	 * Creates a JComboBox GUI element with its corresponding PropertyList of
	 * values. The element is initially created empty with the given
	 * elementName, which can be changed at any time in the MapletBuilder.
	 * 
	 * @param elementName
	 *            Assigns a name to this element.
	 * @param parent
	 *            The parent MapletElement of this JComboBox.
	 */
	public MapletDropDownBox(String elementName, MapletElement parent) {

		this.m_parentElement = parent;
		this.m_children = new Vector();
		m_name = elementName;
		// Default font. It is restored when the "font" property names no existing element.
		m_font = new Font("times", Font.PLAIN, 12);
		this.setFont(m_font);

		this.m_props = new PropertyList(this);

		// "appenditem" and "itemlist" are not persistent. Setting them adds items rather than
		// holding state that is saved.
		Property appenditem = new Property("appenditem", false, false, false,
				true);
		appenditem.setPersistent(false);
		m_props.addProp(appenditem);

		m_props.addProp(new ColorProperty("background", true, false, true,
				true), ColorProperty.colorToValue(m_background));

		EnumProperty enabled = new EnumProperty("enabled", true, false, true,
				true, MapletElement.ENUM_BOOLEAN);
		enabled.setDefaultValue("true");
		m_props.addProp(enabled);

		m_props
				.addProp(new TypedProperty("font", true, false, true, true,
						FONT));

		m_props.addProp(new ColorProperty("foreground", true, false, true, true),
				ColorProperty.colorToValue(m_foreground));

		Property itemlist = new Property("itemlist", false, false, true, true);
		itemlist.setPersistent(false);
		m_props.addProp(itemlist);

		m_props
				.addProp(new CommandProperty("onchange", true, false, false,
						false));

		m_props.addProp(new Property("reference", true, false, false, false),
				elementName);

		m_props.addProp(new Property("tooltip", true, false, true, true));

		m_props.addProp(new Property("value", true, false, true, true));

		EnumProperty ecomp = new EnumProperty("visible", true, false, true,
				true, MapletElement.ENUM_BOOLEAN);
		ecomp.setDefaultValue("true");
		m_props.addProp(ecomp);
	}

	/**
	 * Returns the name of the JComboBox GUI element.
	 * 
	 * @see MapletElement#getName()
	 */
	public String getName() {

		return m_name;
	}

	/**
	 * Carries out the change the user made to the given Property value.
	 * 
	 * @see MapletElement#propertyChanged(Property, Object, boolean)
	 */
	public void propertyChanged(Property prop, Object value, boolean initial) {

		// Null is treated as an empty string, so every branch below can call toString safely.
		if (value == null)
			value = "";

		if (prop.getName().equalsIgnoreCase("enabled")) {
			setEnabled(value.toString().equalsIgnoreCase("true"));
		} else if (prop.getName().equalsIgnoreCase("tooltip")) {
			setToolTipText(value.toString());
		} else if (prop.getName().equalsIgnoreCase("itemlist")) {
			// "itemlist" replaces the list, so the combo items and the child list are both cleared
			// before rebuilding.
			this.removeAllItems();
			m_children.removeAllElements();
			// Entries are comma-separated. StringTokenizer skips empty tokens, so "a,,b" yields
			// two items, "a" and "b".
			StringTokenizer tokens = new StringTokenizer(value.toString(), ",",
					false);
			if (value != "")
				while (tokens.hasMoreElements()) {
					String string = (String) tokens.nextElement();
					// Each token becomes a MapletItem child whose "value" is the token text.
					MapletItem item = new MapletItem(this);
					item.setPropValue("value", string);
					this.addChild(item);
				}
		} else if (prop.getName().equalsIgnoreCase("editable")) {
			setEditable(value.toString().equalsIgnoreCase("true"));
		} else if (prop.getName().equalsIgnoreCase("value")) {
			if (value != "") {
				boolean found = false;
				// Items are matched by their toString text. The loop does not stop at a match, but
				// every match selects the same value.
				for (int i = 0, last = this.getItemCount(); i < last; i++)
					if (value.equals((this.getItemAt(i)).toString())) {
						this.setSelectedItem(value);
						found = true;
					}
				// Unknown value: fall back to the first item, if there is one
				if (!found && this.getItemCount() > 0) {
					this.setSelectedItem((this.getItemAt(0)).toString());
					// The fallback item is written back so the stored value agrees with the shown
					// selection.
					m_props.setValue(prop, this.getItemAt(0));
				}
			}
		} else if (prop.getName().equalsIgnoreCase("visible")) {
			// Only the exact lowercase "true" makes it visible, while "enabled" ignores case.
			this.setVisible(value.toString().equals("true"));
		} else if (prop.getName().equalsIgnoreCase("appenditem")) {
			if (!"".equals(value)) {
				MapletItem item = new MapletItem(this);
				item.setPropValue("value", value.toString());
				this.addChild(item);
			}
		} else if (prop.getName().equalsIgnoreCase("reference")) {
			String oldName = m_name;
			m_name = value.toString();
			// The builder is given both the old and the new name.
			MapletBuilder.getInstance().elementNameChanged(oldName, m_name);
		} else if (prop.getName().equalsIgnoreCase("background")) {
			// A colour arrives either as a Color or as a string decoded by
			// ColorProperty.valueToColor. It is applied even when unchanged.
			if (value instanceof Color && !value.equals(m_background))
				m_background = (Color) value;
			else if (value instanceof String
					&& !ColorProperty.valueToColor((String) value).equals(
							m_background))
				m_background = ColorProperty.valueToColor((String) value);
			this.setBackground(m_background);
		} else if (prop.getName().equalsIgnoreCase("foreground")) {
			if (value instanceof Color && !value.equals(m_foreground))
				m_foreground = (Color) value;
			else if (value instanceof String
					&& !ColorProperty.valueToColor((String) value).equals(
							m_foreground))
				m_foreground = ColorProperty.valueToColor((String) value);
			this.setForeground(m_foreground);
		} else if (prop.getName().equalsIgnoreCase("font")) {
			// The value names another element. A MapletFont supplies the font, and an unknown name
			// restores m_font. Any other kind of element leaves the current font in place.
			if (value instanceof String) {
				MapletElement temp = MapletBuilder
						.getInstance().getElementByName(value.toString());
				if (temp instanceof MapletFont) {
					this.setFont(((MapletFont) temp).getFont());
				} else if (temp == null) {
					this.setFont(m_font);
				}
			}
			// Layout is redone for every font change, including ones that changed nothing.
			MapletBuilder.getInstance().performLayoutForElement(this);
		} else if (prop.getName().equalsIgnoreCase("onchange")) {
			// A name remembered earlier is first resolved to an action, in case that action now
			// exists.
			if (onChangeName != null && onChangeName.length() > 0) {
				if (onChangeName != null && onChangeName.length() > 0) {
					Object temp = (MapletBuilder.getInstance()
							.getElementByName(onChangeName));
					if (temp instanceof MapletAction)
						onChange = (MapletAction) temp;
					else
						onChange = null;
				}
			}
			Object o = ElementUtilities.commandElementChanged(this, onChange,
					prop, value.toString());
			// An action is stored and its name written back. A string is kept as a pending name.
			// Anything else clears both fields.
			if (o instanceof MapletAction) {
				onChange = (MapletAction) o;
				setPropValue("onchange", onChange.getName());
			} else if (o instanceof String)
				onChangeName = (String) o;
			else {
				onChange = null;
				onChangeName = null;
			}
		}
	}

	/**
	 * Drop-down boxes belong to the window-body class.
	 */
	public int getElementClass() {
		return MAPLET_WINDOW_BODY;
	}

	/**
	 * Returns PropertyList which reflects the changes the user made the Maplet
	 * GUI elements.
	 * 
	 * @see MapletElement#getProperties()
	 */
	public PropertyList getProperties() {

		return this.m_props;
	}

	/**
	 * Returns the corresponding Object "value" in the PropertyList for the
	 * specified Property.
	 * 
	 * @return value corresponding to Property String name
	 * @param prop
	 *            Specified Property.
	 * @see PropertyList#getValue(Property)
	 */
	public Object getPropValue(Property prop) {

		return m_props.getValue(prop);
	}

	/**
	 * Adds a new value for the specified Property to the PropertyList.
	 * 
	 * @return boolean true if successful add, false if unsuccessful add
	 * @param prop
	 *            Specified Property.
	 * @param value
	 *            Corresponding new value for this Property.
	 * @see PropertyList#setValue(Property, Object)
	 */
	public boolean setPropValue(Property prop, Object value) {

		return m_props.setValue(prop, value);
	}

	/**
	 * Adds a new value for the specified Property String name to the
	 * PropertyList.
	 * 
	 * @return boolean true if successful add, false if unsuccessful add
	 * @param name
	 *            Specified Property String name.
	 * @param value
	 *            Corresponding new value for this Property.
	 * @see PropertyList#setValue(String, Object)
	 */
	public boolean setPropValue(String name, Object value) {

		return m_props.setValue(name, value);
	}

	public boolean isVisual() {

		return true;
	}

	/**
	 * Returns a Vector containing the children of this MapletDropDownBox.
	 * 
	 * @see MapletElement#getChildren()
	 */
	public Vector getChildren() {

		return m_children;
	}

	/**
	 * Returns the parent of this MapletDropDownBox.
	 * 
	 * @return MapletElement parent
	 * @see MapletElement#getParentElement()
	 */
	public MapletElement getParentElement(){

		return m_parentElement;
	}

	/**
	 * Takes the given MapletElement child and adds it to the Vector of
	 * MapletElement children.
	 * 
	 * @param child
	 * @see MapletElement#addChild(MapletElement)
	 */
	public void addChild(MapletElement child) {

		m_children.add(child);
	}

	/**
	 * Resets the parent of this MapletDropDownBox.
	 * 
	 * @param parent
	 * @see MapletElement#setParentElement(MapletElement)
	 */
	public void setParentElement(MapletElement parent){

		m_parentElement = parent;
	}

	public int getId() {
		return BODY_DROPDOWNBOX;
	}
}
