/*
 * Models an input dialog element whose caption, title, size, message type, resizability and
 * initial value are held as properties and mirrored into fields by propertyChanged. The preview
 * button inherited from MapletDialog builds a fresh JOptionPane from those fields on each click,
 * so a preview reflects the latest property values. createActions adds the approve and cancel
 * actions as children, registers them with the builder and links them by name through the
 * onapprove and oncancel properties.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.elements.commands.MapletShutdown;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class MapletInputDialog extends MapletDialog
{

	private ActionListener al;
	private static final String PREFIX = "InputDialog";

	private String 					m_caption = "Input here";
	private String 					m_title = "Input";
	private int						m_width = 268;
	private int						m_height = 112;
	/**
	 * -1 equals JOptionPane.PLAIN_MESSAGE, so the preview is plain until a type is set.
	 */
	private int						m_type = -1;
	private boolean					m_resizable = false;
	private String 					m_value = "";


	/**
	 * Each action wraps its own MapletShutdown: approve sets it to "true", cancel to "FAIL".
	 * Action names are "approve" or "cancel" followed by m_name as it is at call time, so a later
	 * rename does not change them. The shutdowns are created with a null parent and re-parented to
	 * their action once the action exists.
	 */
	public void createActions()
	{
		MapletShutdown msd1 = new MapletShutdown(null);
		MapletShutdown msd2 = new MapletShutdown(null);
		MapletAction action1 = new MapletAction("approve" + m_name, this, msd1);
		MapletAction action2 = new MapletAction("cancel" + m_name, this, msd2);
		this.addChild(action1);
		this.addChild(action2);
		msd1.setParentElement(action1);
		msd1.setPropValue("value", "true");
		msd2.setParentElement(action2);
		msd2.setPropValue("value", "FAIL");
		MapletBuilder.getInstance().addMapletElement(action1);
		MapletBuilder.getInstance().addMapletElement(action2);
		this.setPropValue("onapprove", action1.getName());
		this.setPropValue("oncancel", action2.getName());
	}
	
	public MapletInputDialog(String n, MapletElement parentElement)
	{
		super(n, parentElement);
		
		al = new ActionListener() { 
	        public void actionPerformed(ActionEvent e) { 
	        	// OK_CANCEL_OPTION with setWantsInput gives a text field plus OK and Cancel
	        	// buttons; the size set after createDialog overrides the size the dialog was
	        	// created with.
	        	JOptionPane p = new JOptionPane(m_caption, m_type, JOptionPane.OK_CANCEL_OPTION);
	        	p.setWantsInput(true);
	        	JDialog d = p.createDialog(new JDialog(), m_title);
	          d.setSize(m_width, m_height);
	          d.setResizable(m_resizable);
	          d.show();
	        }
		 };		
		m_preview.addActionListener(al);
		
		m_props.addProp(new Property("caption", true, false, true, false), m_caption);
		m_props.addProp(new RangeProperty("height", true, false, true, true, 1), new Integer(m_height));
		m_props.addProp(new TypedProperty("onapprove", true, false, false, false, 97));
		m_props.addProp(new TypedProperty("oncancel", true, false, false, false, 97));
		EnumProperty resizableProp = new EnumProperty("resizable", true, false, true, true, "true,false");
		resizableProp.setDefaultValue("false");
		m_props.addProp(resizableProp);
		m_props.addProp(new Property("title", true, false, true, true), m_title);
		EnumProperty typeProp = new EnumProperty("type", true, false, false, false, "`error`,plain,question,warning,information");
		typeProp.setDefaultValue("plain");
		m_props.addProp(typeProp);
		m_props.addProp(new Property("value", true, false, true, true), m_value);
		m_props.addProp(new RangeProperty("width", true, false, true, true, 1), new Integer(m_width));
		
	}
	
	public MapletInputDialog(MapletElement p)
	{
		this(ElementUtilities.getNewNameForElement(MapletInputDialog.class, PREFIX), p);
	}
	
	public void propertyChanged(Property p, Object val, boolean userSpecified)
	{
		if (val == null)
			val = "";
		if (p.getName().equalsIgnoreCase("caption"))
		{
			m_caption = val.toString();
		}
		else if (p.getName().equalsIgnoreCase("resizable"))
		{
			// Only the exact lowercase string "true" makes the dialog resizable; any other value
			// makes it fixed.
			m_resizable = (val.toString().equals("true")) ? true : false;
		}
		
		else if (p.getName().equalsIgnoreCase("title"))
		{
			m_title = val.toString();
		}
		else if (p.getName().equalsIgnoreCase("height"))
		{
			// Parsed from the string form, so a non-numeric value throws NumberFormatException.
			m_height = new Integer(val.toString()).intValue();
		}
		else if (p.getName().equalsIgnoreCase("width"))
		{
			m_width = new Integer(val.toString()).intValue();
		}
		else if (p.getName().equalsIgnoreCase("value"))
		{
			m_value = val.toString();
		}
		else if (p.getName().equalsIgnoreCase("type"))
		{
			// An unlisted type leaves m_type as it was. The enum entry "`error`" is compared with
			// its backticks.
			if (val.toString().equals("`error`"))
			{
				m_type = JOptionPane.ERROR_MESSAGE;
			}
			else if (val.toString().equals("information"))
			{
				m_type = JOptionPane.INFORMATION_MESSAGE;
			}
			else if (val.toString().equals("warning"))
			{
				m_type = JOptionPane.WARNING_MESSAGE;
			}
			else if (val.toString().equals("question"))
			{
				m_type = JOptionPane.QUESTION_MESSAGE;
			}
			else if (val.toString().equals("plain"))
			{
				m_type = JOptionPane.PLAIN_MESSAGE;
			}
		}
		else
		{
			// Properties not named above, such as onapprove and oncancel, are handled by
			// MapletDialog.
			super.propertyChanged(p, val, userSpecified);
		}
		
	}
		
	public int getId()
	{
		return 37;
	}
	
	public String getType()
	{
		return PREFIX;
	}
}
