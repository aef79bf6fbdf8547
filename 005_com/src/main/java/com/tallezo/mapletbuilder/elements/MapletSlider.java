/*
 * Wraps a Swing JSlider as a builder element whose settings live in a PropertyList: range, value,
 * ticks, labels, orientation, colours, tooltip, visibility and an onchange action. The constructor
 * configures the slider, then registers each property with a default that matches that setup; for
 * example, filled is false while the track is not painted. When a property changes,
 * propertyChanged receives the new value in its oldValue argument and pushes it into the matching
 * JSlider setter. The reference property also renames the element in MapletBuilder, and onchange
 * is resolved to a MapletAction through ElementUtilities. Parent and children are kept in plain
 * fields for the builder's element tree.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.CommandProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JSlider;

public class MapletSlider extends JSlider implements MapletElement  {
	private PropertyList m_props;
	private MapletElement m_parentElement;
	private Vector m_children;
	private String m_name;

	private final static String PREFIX = "Slider";

	/**
	 * Default colours: the background and foreground properties are seeded from these, and
	 * propertyChanged keeps them as the last applied colour.
	 */
	private Color m_background = new Color(214, 211, 206);
	private Color m_foreground = Color.BLACK;

	/**
	 * onChangeName holds an action name not yet resolved to an element, while onChange holds the
	 * resolved MapletAction or null.
	 */
	protected String onChangeName = null;
	protected MapletAction onChange = null;

	public MapletSlider(String name, int lower, int upper, MapletElement parent) {
		// JSlider(min, max) sets the range, and the value is forced to 1 below, so with the
		// default range of 0 to 10 the knob starts at 1.
		super(lower, upper);
		m_parentElement = parent;
		m_children = new Vector();
		Integer lowCap = new Integer(lower);
		Integer highCap = new Integer(upper);
		Integer value = new Integer(1);
		// Major ticks every 10 units, minor ticks every 1, track unpainted, labels and ticks
		// shown; the majorticks, minorticks, filled, showlabels and showticks defaults below
		// mirror these settings.
		setMajorTickSpacing(10);
		setMinorTickSpacing(1);
		setPaintTrack(false);
		setPaintLabels(true);
		setPaintTicks(true);
		setValue(1);

		m_name = name;

		m_props = new PropertyList(this);

		m_props.addProp(new ColorProperty("background", true, false, true,
				true), ColorProperty.colorToValue(m_background));

		EnumProperty enabled = new EnumProperty("enabled", true, false, true,
				true, "true,false");
		enabled.setDefaultValue("true");
		m_props.addProp(enabled);

		EnumProperty filled = new EnumProperty("filled", true, false, true,
				true, "true,false");
		filled.setDefaultValue("false");
		m_props.addProp(filled);

		m_props.addProp(new ColorProperty("foreground", true, false, true,
				true), ColorProperty.colorToValue(m_foreground));

		// lower, upper and value start from the constructor's range and starting value, so a
		// slider built with 0 and 10 reports lower 0, upper 10 and value 1.
		m_props.addProp(new RangeProperty("lower", true, false, true, true, 0), lowCap);

		m_props.addProp(new RangeProperty("majorticks", true, false, true,
				true, 0), new Integer(10));

		m_props.addProp(new RangeProperty("minorticks", true, false, true,
				true, 0), new Integer(1));

		m_props.addProp(new CommandProperty("onchange", true, false, false, false));

		EnumProperty orientation = new EnumProperty("orientation", true, false,
				true, true, "vertical,horizontal");
		orientation.setDefaultValue("horizontal");
		m_props.addProp(orientation);

		m_props.addProp(new Property("reference", true, false, false, false),
				name);

		EnumProperty showlabels = new EnumProperty("showlabels", true, false, true, true, "true,false");
		showlabels.setDefaultValue("true");
		m_props.addProp(showlabels);

		EnumProperty showticks = new EnumProperty("showticks", true, false,
				true, true, "true,false");
		showticks.setDefaultValue("true");
		m_props.addProp(showticks);

		EnumProperty snapticks = new EnumProperty("snapticks", true, false,
				true, true, "true,false");
		snapticks.setDefaultValue("true");
		m_props.addProp(snapticks);

		m_props.addProp(new Property("tooltip", true, false, true,
				true));

		m_props.addProp(new RangeProperty("upper", true, false, true,
				true, 0), highCap);

		m_props.addProp(new RangeProperty("value", true, false, true,
				true, 0), value);

		EnumProperty visible = new EnumProperty("visible", true, false, true,
				true, "true,false");
		visible.setDefaultValue("true");
		m_props.addProp(visible);

	}

	public MapletSlider(String name, MapletElement parent) {
		// Uses the default range of 0 to 10.
		this(name, 0, 10, parent);
	}

	public MapletSlider(MapletElement parent) {
		// Builds a slider whose name ElementUtilities generates from the class and the Slider
		// prefix, with a range of 0 to 10.
		this(ElementUtilities.getNewNameForElement(MapletSlider.class, PREFIX), 0,
				10, parent);
	}

	public String getName(){
		return m_name;
	}

	public void propertyChanged(Property p, Object oldValue,
			boolean propagated) {
		// A null value becomes an empty string so toString never sees null; the numeric branches
		// below then call new Integer(""), which throws NumberFormatException.
		if (oldValue == null) {
			oldValue = "";
		}
		
		if (p.getName().equalsIgnoreCase("enabled")) {
			setEnabled(oldValue.toString().equals("true"));

		} else if (p.getName().equalsIgnoreCase("tooltip")) {
			setToolTipText(oldValue.toString());

		} else if (p.getName().equalsIgnoreCase("visible")) {
			setVisible(oldValue.toString().equals("true"));

		} else if (p.getName().equalsIgnoreCase("filled")) {
			setPaintTrack(oldValue.toString().equals("true"));

		} else if (p.getName().equalsIgnoreCase("lower")) {
			// lower, upper, majorticks, minorticks and value are parsed from the value's text, so
			// any non-numeric string throws NumberFormatException. JSlider's model keeps itself
			// consistent; for example, with value 1, setting lower to 5 also moves the value to 5.
			setMinimum(new Integer(oldValue.toString()));

		} else if (p.getName().equalsIgnoreCase("upper")) {
			setMaximum(new Integer(oldValue.toString()));
			
		} else if (p.getName().equalsIgnoreCase("orientation")) {
			// Any text other than vertical or horizontal leaves the orientation unchanged.
			if (oldValue.toString().equals("vertical")) {
				setOrientation(JSlider.VERTICAL);
			}
			if (oldValue.toString().equals("horizontal")) {
				setOrientation(JSlider.HORIZONTAL);
			}

		} else if (p.getName().equalsIgnoreCase("majorticks")) {
			setMajorTickSpacing(new Integer(oldValue.toString()));

		} else if (p.getName().equalsIgnoreCase("minorticks")) {
			setMinorTickSpacing(new Integer(oldValue.toString()));

		} else if (p.getName().equalsIgnoreCase("showlabels")) {
			setPaintLabels(oldValue.toString().equals("true"));

		} else if (p.getName().equalsIgnoreCase("showticks")) {
			setPaintTicks(oldValue.toString().equals("true"));

		} else if (p.getName().equalsIgnoreCase("snapticks")) {
			setSnapToTicks(oldValue.toString().equals("true"));

		} else if (p.getName().equalsIgnoreCase("value")) {
			setValue(new Integer(oldValue.toString()));

		} else if (p.getName().equalsIgnoreCase("reference")) {
			// The new name is stored before MapletBuilder is told the old and new names.
			String newName = oldValue.toString();
			String oldName = m_name;
			m_name = newName;
			MapletBuilder.getInstance().elementNameChanged(oldName, newName);

		} else if (p.getName().equalsIgnoreCase("background")) {
			// Accepts either a Color or a colour string. The stored colour changes only when the
			// new one differs, but the stored colour is reapplied with setBackground every time.
			if (oldValue instanceof Color && !oldValue.equals(m_background)) {
				m_background = (Color) oldValue;
			} else if ((oldValue instanceof String)
					&& !ColorProperty.valueToColor((String) oldValue).equals(
							m_background)) {
				m_background = ColorProperty.valueToColor((String) oldValue);
			}
			setBackground(m_background);

		} else if (p.getName().equalsIgnoreCase("foreground")) {
			// Same handling as background: a Color or a colour string, with the stored foreground
			// reapplied on every call.
			if (oldValue instanceof Color && !oldValue.equals(m_foreground)) {
				m_foreground = (Color) oldValue;
			} else if ((oldValue instanceof String)
					&& !ColorProperty.valueToColor((String) oldValue).equals(
							m_foreground)) {
				m_foreground = ColorProperty.valueToColor((String) oldValue);
			}
			setForeground(m_foreground);

		} else {
			// This branch handles only onchange; any other property name is ignored.
			if (p.getName().equalsIgnoreCase("onchange")) {
				// Looks up a previously stored action name again; a missing or non-action element
				// leaves onChange null.
				if (onChangeName != null && onChangeName.length() > 0) {
					if (onChangeName != null && onChangeName.length() > 0) {
						MapletElement element = MapletBuilder.getInstance()
								.getElementByName(onChangeName);
						if (element instanceof MapletAction) {
							onChange = (MapletAction) element;
						} else {
							onChange = null;
						}
					}
				}

				// commandElementChanged can return three kinds of result: an action is kept and
				// its name written back as onchange, a string is kept as a pending name, and
				// anything else clears both fields.
				Object obj = ElementUtilities.commandElementChanged(this, onChange, p, oldValue
						.toString());

				if (obj instanceof MapletAction) {
					onChange = (MapletAction) obj;
					setPropValue("onchange", onChange.getName());
				} else if (obj instanceof String) {
					onChangeName = (String) obj;
				} else {
					onChange = null;
					onChangeName = null;
				}
			} 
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
		// Returns the element's own vector rather than a copy, so callers that add to it change
		// this slider's children.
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
		return 123;
	}
}
