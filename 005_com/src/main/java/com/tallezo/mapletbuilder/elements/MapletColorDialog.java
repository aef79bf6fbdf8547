/*
 * A designer element for a colour-picker dialog, built on MapletDialog. Its preview control opens
 * a modal JColorChooser dialog whose size, title and resizability come from the current fields,
 * then writes the chosen colour back into the "value" property as an encoded string.
 * propertyChanged keeps those fields in step with the properties, accepts the value as either a
 * Color or a string, and passes other names to MapletDialog. createActions makes approve and
 * cancel MapletActions, registers them, and links them through the "onapprove" and "oncancel"
 * properties.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JColorChooser;
import javax.swing.JDialog;

public class MapletColorDialog extends MapletDialog
{
	private ActionListener al;
	private static final String PREFIX = "ColorDialog";
	
	/**
	 * These defaults also seed the properties in the constructor; m_rgbcolor and m_color describe
	 * the same colour and are always updated together.
	 */
	private int m_width = 500;
	private int m_height = 337;
	private String m_title = "Color";
	private boolean m_resizable = false;
	private String m_rgbcolor = "#FFFF00";
	private Color m_color = Color.yellow;

	/**
	 * Action names are "approve" or "cancel" followed by the dialog's name. The actions are made
	 * children and registered with the builder before their names are stored in the properties.
	 */
	public void createActions() 
	{
		//Action event handlers
		MapletAction approve = new MapletAction("approve"+m_name, this, null);
		MapletAction cancel = new MapletAction("cancel"+m_name, this, null);
		
		this.addChild(approve);
		this.addChild(cancel);
		MapletBuilder.getInstance().addMapletElement(approve);
		MapletBuilder.getInstance().addMapletElement(cancel);
		this.setPropValue("onapprove", approve.getName());
		this.setPropValue("oncancel", cancel.getName());
	}

	public MapletColorDialog(String name, MapletElement parentElement)
	{
		super(name, parentElement);
		al = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// A new chooser is built on each click, starting at the current colour.
				JColorChooser jcc = new JColorChooser();
				jcc.setColor(m_color);
				JDialog jd = JColorChooser.createDialog(null, m_title, true, 
											  jcc, null, null);
				jd.setSize( m_width, m_height );
				jd.setResizable(m_resizable);
				// The dialog is modal, so show() blocks until it closes; only then is the
				// chooser's colour read back.
				jd.show();
				m_color = jcc.getColor();
				m_rgbcolor = ColorProperty.colorToValue(m_color);
				m_props.setValue("value", m_rgbcolor);
			}
		};

		m_preview.addActionListener(al);
		m_props.addProp(new RangeProperty("height", true, false, true, 
								   true, 1), new Integer(m_height));
		m_props.addProp(new TypedProperty("onapprove", true, false, false,
									  false, 97));
		m_props.addProp(new TypedProperty("oncancel", true, false, false,
									  false, 97));
		EnumProperty enP = new EnumProperty("resizable", true, false, true,
									   true, "true,false");
		enP.setDefaultValue("false");
		m_props.addProp(enP);
		m_props.addProp(new Property("title", true, false, true, 
								   true), m_title);
		m_props.addProp(new ColorProperty("value", true, false, true, 
							false), m_rgbcolor);                 
		m_props.addProp(new RangeProperty("width", true, false, true, 
								   true, 1), new Integer(m_width));
	}
	
	public MapletColorDialog(MapletElement parentElement)
	{
		this(ElementUtilities.getNewNameForElement(MapletColorDialog.class, PREFIX), parentElement);
	}
	
	public void propertyChanged(Property prop, Object value, boolean updateUI)
	{
		if (value == null) {
			value = "";
		}
		
		if (prop.getName().equalsIgnoreCase("resizable")) {
			m_resizable = value.toString().equals("true");
		}
		else if (prop.getName().equalsIgnoreCase("title")) {
			m_title = value.toString();
		}
		else if (prop.getName().equalsIgnoreCase("value")) {
			// A Color is encoded to a string; any other value is treated as an encoded string and
			// decoded, keeping both fields matched.
			if (value instanceof Color) {
				m_color = (Color)value;
				m_rgbcolor = ColorProperty.colorToValue(m_color);
			}
			else {
				m_rgbcolor = value.toString();
				m_color = ColorProperty.valueToColor(m_rgbcolor);
			}
		}
		else if (prop.getName().equalsIgnoreCase("height")) {
			// The value must be decimal integer text; a null value, turned into "", makes the
			// Integer constructor throw NumberFormatException. The same holds for width.
			m_height = (new Integer(value.toString())).intValue();
		}
		else if (prop.getName().equalsIgnoreCase("width")) {
			m_width = (new Integer(value.toString())).intValue();
		}
		else {
			super.propertyChanged(prop, value, updateUI);
		}
	}
	
	public int getId() 
	{
		return 34;
	}
    
	public String getType()
	{
		return PREFIX;
	}

}
