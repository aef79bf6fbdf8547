/*
 * Root element of a Maplet design. It holds the top-level children and a property list with
 * abnormalshutdown, reference and onstartup. Property changes come back through propertyChanged,
 * which keeps the name and shutdown fields in step and reports renames to MapletBuilder. On
 * request, the constructor also builds a default window and a startup action that runs it. It has
 * no parent, and setParentElement ignores its argument.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.elements.commands.MapletRunWindow;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.util.Vector;

/**
 * Maplet element
 */
public class Maplet implements com.tallezo.mapletbuilder.elements.MapletElement {

	protected PropertyList m_props;

	protected Vector m_children;

	protected String m_name = "";

	// Window that may be created along with the Maplet
	protected MapletWindow m_defaultWindow;

	private String m_abnormalshutdown = "";

	private static final String PREFIX = "Maplet";

	/**
	 * This is the constructor ElementManager looks up by its MapletElement parameter; the parent
	 * is ignored and no default window is made.
	 */
	public Maplet(MapletElement parentElement) {
		this(ElementUtilities.getNewNameForElement(Maplet.class, PREFIX), false);
	}

	/**
	 * @param parentElement
	 * @param createDefaultWindow
	 *            - true to create the default window
	 */
	public Maplet(MapletElement parentElement, boolean createDefaultWindow) {
		this(ElementUtilities.getNewNameForElement(Maplet.class, PREFIX),
				createDefaultWindow);
	}

	/**
	 * @param newName
	 * @param createDefaultWindow
	 */
	public Maplet(String newName, boolean createDefaultWindow) {
		m_children = new Vector();
		m_name = newName;
		m_props = new PropertyList(this);
		Property prop = new Property("abnormalshutdown", true, false, false,
				false);
		// abnormalshutdown starts from the field's empty text, and reference starts as the
		// element's name.
		m_props.addProp(prop, m_abnormalshutdown);
		prop = new Property("reference", true, false, false, false);
		m_props.addProp(prop, newName);
		TypedProperty tprop = new TypedProperty("onstartup", true, false,
				false, false, 'a');
		m_props.addProp(tprop); // the name of an MapletAction element

		// The window is added and dropped into the builder before the action that runs it. The
		// run-window command is dropped on its own as the action's only child, and onstartup is
		// then set to the action's name.
		if (createDefaultWindow) {
			m_defaultWindow = new MapletWindow(this);
			addChild(m_defaultWindow);
			MapletBuilder.getInstance().dropElementToParent(this,
					m_defaultWindow);
			MapletAction myMapletAction = new MapletAction(this);
			// default to run the "MapletWindow"
			myMapletAction.addChild(new MapletRunWindow(m_defaultWindow,
					myMapletAction));
			addChild(myMapletAction);
			MapletBuilder.getInstance().dropElementToParent(this,
					myMapletAction);
			MapletBuilder.getInstance().dropElementToParent(this,
					(MapletElement) myMapletAction.getChildren()
							.elementAt(0)); // the sole child (the RunWindow)
			setPropValue("onstartup", myMapletAction.getName());
		}
	}

	public String getName() {
		return m_name;
	}

	/**
	 * @param p
	 * @param value
	 */
	public void propertyChanged(Property p, Object value, boolean isDefaultValue) {

		// A null value is ignored, so clearing a property leaves the fields as they were.
		if (value == null)
			return;

		// Renaming keeps the old name so MapletBuilder can update whatever it has stored under it.
		if (p.getName().equalsIgnoreCase("reference")) {
			String oldValue = m_name;
			m_name = value.toString();
			MapletBuilder.getInstance().elementNameChanged(oldValue, m_name);

		} else if (p.getName().equalsIgnoreCase("abnormalshutdown")) {
			m_abnormalshutdown = value.toString();
		}
	}

	public int getElementClass() {
		return 6;
	}

	public PropertyList getProperties() {
		return m_props;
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

	public boolean isVisual() {
		return false;
	}

	public Vector getChildren() {
		return m_children;
	}

	public MapletElement getParentElement() {
		return null;
	}

	/**
	 * @param e
	 */
	public void addChild(MapletElement e) {
		m_children.add(e);
	}

	/**
	 * @param p
	 */
	public void setParentElement(MapletElement p) {
	}

	public int getId() {
		return 103;
	}

	/**
	 * @return the default Window
	 */
	public MapletWindow getDefaultWindow() {
		return m_defaultWindow;
	}

	/**
	 * @param myMapletWindow
	 */
	public void setDefaultWindow(MapletWindow myMapletWindow) {
		m_defaultWindow = myMapletWindow;
	}
}
