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
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * A button element whose properties are mirrored onto the Swing button in propertyChanged.
 */
public class MapletButton extends JButton implements MapletElement {
	private PropertyList m_props; //props for maplet element
	private MapletElement m_parentElement; //this element's parent
	private Vector m_children; //list of this element's children
	private String m_name; //name of the element
	private Color m_background = new Color(214, 211, 206);
	private Color m_foreground = Color.BLACK;
	private Font m_font;
	private MapletAction m_onclick = null;
	private String m_onclickName = null;
	private boolean actionCreationNeeded = true;

	private static final String PREFIX = "Button";  //$NON-NLS-1$

	/**
	 * Construct a new button
	 */
	public MapletButton(String name, String caption, MapletElement parentElem) {
		super(caption);

		// set a few things needed for all swing elements
		m_parentElement = parentElem;
		m_children = new Vector();

		m_name = name;
		m_props = new PropertyList(this); //add properties here

		// set an explicit default font
		m_font = new Font("times", Font.PLAIN, 12); //$NON-NLS-1$
		this.setFont(m_font);

		m_props.addProp(new ColorProperty("background", true, false, true, true), ColorProperty.colorToValue(m_background)); //$NON-NLS-1$
		m_props.addProp(new Property("caption", true, true, true, true), caption); //$NON-NLS-1$
		EnumProperty enableProp = new EnumProperty("enabled", true, false, true, true, "true,false"); //$NON-NLS-1$
		enableProp.setDefaultValue("true"); //$NON-NLS-1$
		m_props.addProp(enableProp);
		m_props.addProp(new TypedProperty("font", true, false, true, true, 100)); //$NON-NLS-1$
		m_props.addProp(new ColorProperty("foreground", true, false, true, true), ColorProperty.colorToValue(m_foreground)); //$NON-NLS-1$
		m_props.addProp(new TypedProperty("image", true, false, false, true, 101)); //$NON-NLS-1$
		m_props.addProp(new CommandProperty("onclick", true, true, false, false)); //$NON-NLS-1$
		m_props.addProp(new Property("reference", true, false, false, false), name); //$NON-NLS-1$
		m_props.addProp(new Property("tooltip", true, false, true, true)); //$NON-NLS-1$
		EnumProperty visibleProp = new EnumProperty("visible", true, false, true, true, "true,false"); //$NON-NLS-1$
		visibleProp.setDefaultValue("true"); //$NON-NLS-1$
		m_props.addProp(visibleProp);

	}

	public MapletButton(String name, MapletElement parentElem) {
		this(name, name, parentElem);
	}

	public MapletButton(MapletElement parentElem) {
		this(ElementUtilities.getNewNameForElement(MapletButton.class, PREFIX), parentElem);
	}

	/**
	 * Create any required default actions needed for this button. Creates the onclick
	 * command for the button.
	 *
	 */
	public void createActions() {
		// The onclick action is created at most once. After that the flag blocks a new one even if
		// m_onclick is cleared. For a button named OK, the action is named clickOK.
		if (m_onclick == null && actionCreationNeeded) {
			m_onclick = new MapletAction("click" + m_name, this, null); //$NON-NLS-1$
			addChild(m_onclick);
			MapletBuilder.getInstance().addMapletElement(m_onclick);
			setPropValue("onclick", m_onclick.getName()); //$NON-NLS-1$

			// so an action cannot be created at a later date
			actionCreationNeeded = false;
		}
	}

	/**
	 * Returns an empty vector when there is no action.
	 */
	public Vector getLinkedElements() {
		Vector ret = new Vector();

		if (m_onclick != null) {
			ret.add(m_onclick.getName());
		}

		return ret;
	}

	public String getName() {
		return m_name;
	}

	public void propertyChanged(Property prop, Object value, boolean explicit) {
		// null becomes an empty string so the toString calls below cannot throw.
		if (value == null) {
			value = ""; //$NON-NLS-1$
		}

		if (prop.getName().equalsIgnoreCase("caption")) { //$NON-NLS-1$
			setText(value.toString());
			MapletBuilder.getInstance().performLayoutForElement(this);
		} else if (prop.getName().equalsIgnoreCase("enabled")) { //$NON-NLS-1$
			// Only the exact lowercase "true" enables the button. Any other value disables it.
			setEnabled(value.toString().equals("true")); //$NON-NLS-1$
		} else if (prop.getName().equalsIgnoreCase("tooltip")) { //$NON-NLS-1$
			setToolTipText(value.toString());
		} else if (prop.getName().equalsIgnoreCase("visible")) { //$NON-NLS-1$
			setVisible(value.toString().equals("true")); //$NON-NLS-1$
		} else if (prop.getName().equalsIgnoreCase("reference")) { //$NON-NLS-1$
			// The builder is told both the old and new names so it can re-key the element.
			String oldName = m_name;
			m_name = value.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName, m_name);
		} else if (prop.getName().equalsIgnoreCase("background")) { //$NON-NLS-1$
			// Colors arrive either as a Color or as an encoded string. setBackground runs in every
			// case with the current value.
			if (value instanceof Color && !value.equals(m_background)) {
				m_background = (Color)value;
			} else if (value instanceof String && !ColorProperty.valueToColor(value.toString()).equals(m_background)) {
				m_background = ColorProperty.valueToColor(value.toString());
			}
			setBackground(m_background);
		} else if (prop.getName().equalsIgnoreCase("foreground")) { //$NON-NLS-1$
			if (value instanceof Color && !value.equals(m_foreground)) {
				m_foreground = (Color)value;
			} else if (value instanceof String && !ColorProperty.valueToColor(value.toString()).equals(m_foreground)) {
				m_foreground = ColorProperty.valueToColor(value.toString());
			}
			setForeground(m_foreground);
		} else if (prop.getName().equalsIgnoreCase("font")) { //$NON-NLS-1$
			if (value instanceof String) {
				// A name that resolves to something other than a MapletFont leaves the font
				// unchanged. An unknown name reverts to the default font.
				MapletElement elem = MapletBuilder.getInstance().getElementByName(value.toString());
				if (elem instanceof MapletFont) {
					this.setFont(((MapletFont)elem).getFont());
				} else if (elem == null) {
					this.setFont(m_font);
				}
			}
			MapletBuilder.getInstance().performLayoutForElement(this);
		} else if (prop.getName().equalsIgnoreCase("image")) { //$NON-NLS-1$
			if (value instanceof String) {
				// The image property works the same way. An unknown name clears the icon, and a
				// non-image element leaves it unchanged.
				MapletElement elem = MapletBuilder.getInstance().getElementByName(value.toString());

				if (elem instanceof MapletImage) {
					MapletImage mi = (MapletImage)elem;
					setIcon(new ImageIcon(mi.getImage()));
				} else if (elem == null) {
					this.setIcon(null);
				}
			}
			MapletBuilder.getInstance().performLayoutForElement(this);
		} else if (prop.getName().equalsIgnoreCase("onclick")) { //$NON-NLS-1$
			// could be an action, or an inline command
			if (m_onclickName != null && m_onclickName.length() > 0) {
				MapletElement elem = MapletBuilder.getInstance().getElementByName(m_onclickName);
				if (elem instanceof MapletAction) {
					m_onclick = (MapletAction)elem;
				} else {
					m_onclick = null;
				}
			}

			// An action result is stored and its name written back to the property. A string
			// result is kept as m_onclickName. Anything else clears both.
			Object obj = ElementUtilities.commandElementChanged(this, m_onclick, prop, value.toString());
			if (obj instanceof MapletAction) {
				m_onclick = (MapletAction)obj;
				setPropValue("onclick", m_onclick.getName()); //$NON-NLS-1$
			} else if (obj instanceof String) {
				m_onclickName = (String)obj;
			} else {
				m_onclick = null;
				m_onclickName = null;
			}
		}
	}

	/**
	 * Call this method before removing an element. It removes the first
	 * action among this element's children from the builder.
	 *
	 */
	public void prepareAction() {
		// Only the first action child is removed.
		for (int i = 0; i < m_children.size(); i++) {
			MapletElement element = (MapletElement)m_children.elementAt(i);
			if (element instanceof MapletAction) {
				MapletBuilder.getInstance().removeElement(element, true);
				break;
			}
		}
	}

	/**
	 * Get the type of class this element is
	 */
	public int getElementClass() {
		return 5;
	}

	/**
	 * Get properties for this element
	 */
	public PropertyList getProperties() {
		return m_props;
	}

	/**
	 * Set a new property value
	 *
	 * @return true if successful, false if invalid
	 */
	public boolean setPropValue(Property prop, Object value) {
		return m_props.setValue(prop, value);
	}

	public boolean setPropValue(String propName, Object value) {
		return m_props.setValue(propName, value);
	}

	/**
	 * @return true if this is a GUI element that shows up in the maplet builder
	 */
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

	public void setParentElement(MapletElement parentElem) {
		m_parentElement = parentElem;
	}

	public int getId() {
		return 113;
	}
}
