package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletCommand;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Font element. Other elements name it in their "font" property and take their font from
 * getFont().
 */
public class MapletFont extends MapletCommand {

	private final static String PREFIX = "Font";

	private boolean m_bold = false;

	private String m_family = "times";

	private boolean m_italic = false;

	private int m_size = 10;

	private JPopupMenu popup;

	public MapletFont(MapletElement parent) {
		this(ElementUtilities.getNewNameForElement(MapletFont.class, PREFIX),
				parent);
	}

	/**
	 * Creates a MapletFont element with its corresponding PropertyList of
	 * values. The element is initially created with the given elementName,
	 * which can be changed at any time in the MapletBuilder.
	 * 
	 * @param elementName
	 *            Assigns a name to this element.
	 * @param parent
	 *            The parent MapletElement of this MapletFont.
	 */
	public MapletFont(String elementName, MapletElement parent) {

		super(elementName, parent);

		popup = new JPopupMenu();
		JMenuItem menuItem = new JMenuItem("Nothing");
		popup.add(menuItem);
		this.addMouseListener(new PopupListener());

		EnumProperty bold = new EnumProperty("bold", true, false, false,
				false, ENUM_BOOLEAN);
		bold.setDefaultValue("false");
		m_props.addProp(bold);

		EnumProperty italic = new EnumProperty("italic", true, false, false,
				false, ENUM_BOOLEAN);
		italic.setDefaultValue("false");
		m_props.addProp(italic);

		m_props
				.addProp(new Property("reference", true, false, false, false),
						elementName);

		EnumProperty family = new EnumProperty("family", true, false, true, false,
				ENUM_FONT);
		family.setDefaultValue("times");
		m_props.addProp(family);

		m_props.addProp(new RangeProperty("size", true, false, false, false, 1),
				new Integer(m_size));
	}

	/**
	 * Return the Font object to be passed to another instance of MapletElement.
	 * 
	 * @return Font object
	 */
	public Font getFont() {

		// The flags combine as bits. Bold and italic together give Font.BOLD | Font.ITALIC, which
		// is 3.
		int style = 0;
		if (m_italic)
			style |= Font.ITALIC;
		if (m_bold)
			style |= Font.BOLD;
		return new Font(m_family, style, m_size);
	}

	public Font getFont(int size) {

		int style = 0;
		if (m_italic)
			style |= Font.ITALIC;

		if (m_bold)
			style |= Font.BOLD;

		// Changes the stored size as well, both the "size" property and m_size. Later calls to
		// getFont() return the new size.
		this.setPropValue("size", new Integer(size));
		m_size = size;

		return new Font(m_family, style, m_size);
	}

	/**
	 * Carries out the change the user made to the given Property value.
	 * 
	 * @see MapletElement#propertyChanged(Property, Object, boolean)
	 */
	public void propertyChanged(Property prop, Object value, boolean initial) {

		if (value == null)
			value = "";

		if (prop.getName().equalsIgnoreCase("family")) {
			m_family = value.toString();
			// Each attribute change notifies the builder under this font's name.
			MapletBuilder.getInstance().changeVisualAppearance(m_name);
		} else if (prop.getName().equalsIgnoreCase("bold")) {
			m_bold = value.toString().equals("true");
			MapletBuilder.getInstance().changeVisualAppearance(m_name);
		} else if (prop.getName().equalsIgnoreCase("italic")) {
			m_italic = value.toString().equals("true");
			MapletBuilder.getInstance().changeVisualAppearance(m_name);
		} else if (prop.getName().equalsIgnoreCase("size")) {
			// A non-numeric size throws NumberFormatException.
			m_size = new Integer(value.toString()).intValue();
			MapletBuilder.getInstance().changeVisualAppearance(m_name);
		} else
			super.propertyChanged(prop, value, initial);
	}

	public int getElementClass() {
		return MAPLET_OTHER;
	}

	public int getId() {
		return FONT;
	}

	/**
	 * Returns a popup menu containing the menu items for MapletFont.
	 * 
	 * @return JPopupMenu popup menu for this element
	 */
	public JPopupMenu getPopupMenu() {
		return popup;
	}

	/**
	 * Return the String name of the type of maplet element.
	 * 
	 * @return Type of maplet element
	 */
	protected String getType() {
		return PREFIX;
	}

	class PopupListener extends MouseAdapter {

		public void mouseClicked(MouseEvent e) {
			MapletFont.this.requestFocus();
		}

		/**
		 * The popup trigger is checked on both press and release, because platforms differ on
		 * which event carries it.
		 */
		public void mousePressed(MouseEvent e) {
			maybeShowPopup(e);
			MapletFont.this.requestFocus();
		}

		public void mouseReleased(MouseEvent e) {
			maybeShowPopup(e);
			MapletFont.this.requestFocus();
		}

		private void maybeShowPopup(MouseEvent e) {
			if (e.isPopupTrigger()) {
				popup.show(e.getComponent(), e.getX(), e.getY());
			}
		}
	}
}
