/*
 * A layout cell that shows one element, with its own alignment and scroll bar settings. Its
 * properties are halign, hscroll, valign, vscroll, value and a non-persistent reference.
 * propertyChanged maps the scroll choices to Swing scroll bar policies, stores the alignments, and
 * swaps in the element that value names. performLayout applies the cell's alignment, preferring
 * its own values over those it is given, and then lays out a contained layout.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.layouts.MapletLayout;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutCell;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

/**
 * MapletBoxCell Maplet Element
 */
public class MapletBoxCell extends MapletLayoutCell {

	protected PropertyList m_props;

	protected MapletElement m_parentElement;

	protected String m_name = "";

	protected String m_halign = null;

	protected String m_valign = null;

	protected static final String PREFIX = "BoxCell";

	public PropertyList getProperties() {
		return m_props;
	}

	/**
	 * @param newName
	 * @param pa
	 */
	public MapletBoxCell(String newName, MapletElement pa) {
		m_parentElement = pa;
		m_name = newName;

		m_props = new PropertyList(this);

		m_props.addProp(new EnumProperty("halign", true, false, false, false,
				"left,right,center,none"));
		Property p = new EnumProperty("hscroll", true, false, false, false,
				"never,as_needed,always");
		m_props.addProp(p, "never");
		m_props.addProp(new EnumProperty("valign", true, false, false, false,
				"top,bottom,center,none"));
		p = new EnumProperty("vscroll", true, false, false, false,
				"never,as_needed,always");
		m_props.addProp(p, "never");
		m_props.addProp(new TypedProperty("value", true, false, false, false,
				16));
		p = new Property("reference", true, false, false, false);
		// reference is marked non-persistent, unlike the other properties.
		p.setPersistent(false);
		m_props.addProp(p, newName);
	}

	/**
	 * @param pa
	 */
	public MapletBoxCell(MapletElement pa) {
		this(ElementUtilities.getNewNameForElement(MapletBoxCell.class, PREFIX),
				pa);
	}

	/**
	 * @param p
	 * @param value
	 * @return
	 */
	public boolean setPropValue(Property p, Object value) {
		return m_props.setValue(p, value);
	}

	/**
	 * @param propertyName
	 * @param value
	 * @return
	 */
	public boolean setPropValue(String propertyName, Object value) {
		return m_props.setValue(propertyName, value);
	}

	/**
	 * @param p
	 * @param value
	 */
	public void propertyChanged(Property p, Object value, boolean isDefaultValue) {
		// A rename reports the old and new names to MapletBuilder.
		if (p.getName().equalsIgnoreCase("reference")) {
			String oldValue = m_name;
			m_name = value.toString();
			MapletBuilder.getInstance().elementNameChanged(oldValue, m_name);
		} else if (p.getName().equalsIgnoreCase("hscroll")) {
			int jscroll;
			// Any text other than "always" or "as_needed", including "never", gives the never
			// policy; the vscroll branch below works the same way.
			if (value.toString().equals("always")) {
				jscroll = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS;
			} else if (value.toString().equals("as_needed")) {
				jscroll = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED;
			} else {
				jscroll = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER;
			}
			this.setHorizontalScrollBarPolicy(jscroll);
		} else if (p.getName().equalsIgnoreCase("vscroll")) {
			int jscroll;
			if (value.toString().equals("always")) {
				jscroll = ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS;
			} else if (value.toString().equals("as_needed")) {
				jscroll = ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED;
			} else {
				jscroll = ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER;
			}
			this.setVerticalScrollBarPolicy(jscroll);
		} else if (p.getName().equalsIgnoreCase("halign")) {
			m_halign = value.toString();
		} else if (p.getName().equalsIgnoreCase("valign")) {
			m_valign = value.toString();
		} else if (p.getName().equalsIgnoreCase("value")) {
			// The held element is replaced only when the cell already has a first child that
			// differs from the named element. An empty cell is not filled here, and an unknown
			// name changes nothing. After a swap the cell is laid out again.
			if (value != null && value.toString().length() > 0) {
				MapletElement currentElement = MapletBuilder.getInstance()
						.getElementByName(value.toString());
				if (currentElement != null) {
					if (m_children.size() > 0
							&& !m_children.elementAt(0).equals(currentElement)) {
						m_children.clear(); // replace the contents of cell
						m_children.add(currentElement);
						MapletBuilder.getInstance().performLayoutForElement(
								this);
					}
				}
			}
		}
	}

	public boolean isVisual() {
		return true;
	}

	public int getElementClass() {
		return 2;
	}

	public String getName() {
		return m_name;
	}

	public Vector getChildren() {
		return m_children;
	}

	public MapletElement getParentElement() {
		return m_parentElement;
	}

	/**
	 * @param b
	 */
	public void setParentElement(MapletElement b) {
		m_parentElement = b;
	}

	public int getId() {
		return 49;
	}

	/**
	 * Aligns the cell, preferring its own halign and valign over the given
	 * alignments, then lays out a contained layout.
	 */
	public void performLayout(String alignment, String columnAlignment) {

		// A non-empty halign or valign of the cell wins over the value passed in. Example:
		// m_halign "right" with alignment "left" gives RIGHT_ALIGNMENT. Any other text, such as
		// "none", gives center.
		if (m_halign != null && m_halign.length() > 0) {
			alignment = m_halign;
		}
		if (m_valign != null && m_valign.length() > 0) {
			columnAlignment = m_valign;
		}
		if (alignment.equals("left")) {
			this.setAlignmentX(JComponent.LEFT_ALIGNMENT);
		} else if (alignment.equals("right")) {
			this.setAlignmentX(JComponent.RIGHT_ALIGNMENT);
		} else {
			this.setAlignmentX(JComponent.CENTER_ALIGNMENT);
		}
		if (columnAlignment.equals("top")) {
			this.setAlignmentY(JComponent.TOP_ALIGNMENT);
		} else if (columnAlignment.equals("bottom")) {
			this.setAlignmentY(JComponent.BOTTOM_ALIGNMENT);
		} else {
			this.setAlignmentY(JComponent.CENTER_ALIGNMENT);
		}
		// Only the first child is laid out, and only when it is itself a MapletLayout.
		if (m_children.size() != 0) {
			if (m_children.elementAt(0) instanceof MapletLayout) {
				((MapletLayout) m_children.elementAt(0)).performLayout();
			}
		}
	}
}
