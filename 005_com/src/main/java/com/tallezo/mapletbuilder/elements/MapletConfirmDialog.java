/*
 * Defines a confirm dialog element: a MapletDialog whose Preview menu item opens a Swing
 * yes/no/cancel option dialog. That dialog is built from the element's current caption, title,
 * size, resizability and message type. The constructor registers these as properties, and
 * propertyChanged copies applied values into the fields the preview reads, passing any other name
 * to MapletDialog. createActions gives the element three shutdown actions and stores their names
 * in onapprove, oncancel and ondecline.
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

public class MapletConfirmDialog extends MapletDialog 
{
	private final static String PREFIX = "ConfirmDialog";
	
	private ActionListener al;
	
	/**
	 * The default width of the dialog's window.
	 */
	private int m_width =  268;

	/**
	 * The default height of the dialog's window.
	 */
	private int m_height = 115;
	
	/**
	 * The default caption of the dialog.
	 */
	private String m_caption = "Test Confirm";
	

	private String m_title = "Confirm";

	private boolean m_resizable = false;
	
	private int m_type = JOptionPane.PLAIN_MESSAGE; 
	
	/**
 	* Create the actions associated with the element.
    */
	public void createActions()
	{
		// Each button gets a MapletAction wrapping its own MapletShutdown, named after the button
		// and the dialog, so a dialog named Ask gets approveAsk, cancelAsk and declineAsk. The
		// shutdowns carry "true", "FAIL" and "false", and the actions are registered with the
		// builder. Their names end up in the three properties that getLinkedElements reads back.
		MapletShutdown action1 = new MapletShutdown(null);
		MapletShutdown action2 = new MapletShutdown(null);
		MapletShutdown action3 = new MapletShutdown(null);
		
		MapletAction onApprove = new MapletAction("approve" + m_name, this, action1);
		MapletAction onCancel = new MapletAction("cancel" + m_name, this, action2);
		MapletAction onDecline = new MapletAction("decline" + m_name, this, action3);
		
		addChild(onApprove);
		addChild(onCancel);
		addChild(onDecline);
		
		action1.setParentElement(onApprove);
		action1.setPropValue("value","true");
		
		action2.setParentElement(onCancel);
		action2.setPropValue("value", "FAIL");
		
		action3.setParentElement(onDecline);
		action3.setPropValue("value", "false");
		
		// Register these actions with the builder
		MapletBuilder.getInstance().addMapletElement(onApprove);
		MapletBuilder.getInstance().addMapletElement(onCancel);
		MapletBuilder.getInstance().addMapletElement(onDecline);
		
		setPropValue("onapprove", onApprove.getName());
		setPropValue("oncancel", onCancel.getName());
		setPropValue("ondecline", onDecline.getName());
	}

	public MapletConfirmDialog(String name,  MapletElement parentElement)
	{
		// MapletDialog's constructor calls getType before this class's field initializers run.
		// getType returns only the static PREFIX constant, so it still yields the right icon at
		// that point.
		super(name, parentElement);
		
		al = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The fields are read when Preview is clicked, so applied property changes show in
				// the next preview; the button the user picks is not read.
				JOptionPane optionPane  = new JOptionPane(m_caption, m_type, JOptionPane.YES_NO_CANCEL_OPTION);
				JDialog dialog = optionPane.createDialog(new JDialog(), m_title);
				dialog.setSize(m_width, m_height);
				dialog.setResizable(m_resizable);
				dialog.show();
			}
		};

		m_preview.addActionListener(al);
			
		Property prop;
		
		// Caption
		prop = new Property("caption", true, false, true, false);
		m_props.addProp(prop, m_caption);	
		
		// Height 
		prop = new RangeProperty("height", true, false, true, true, 1);
		m_props.addProp(prop, new Integer(m_height));	
		
		// OnApprove
		prop = new TypedProperty("onapprove", true, false, false, false, 97);
		m_props.addProp(prop);
		
		// OnCancel
		prop = new TypedProperty("oncancel", true, false, false, false, 97);
		m_props.addProp(prop);
		
		// OnDecline 
		prop = new TypedProperty("ondecline", true, false, false, false, 97);
		m_props.addProp(prop);
			
		// Resizable 
		EnumProperty enumProp = new EnumProperty("resizable", true, false, true, true, "true,false");
		enumProp.setDefaultValue("false");
		m_props.addProp(enumProp); 
		
		// Title
		prop = new Property("title", true, false, true, true);
		m_props.addProp(prop, m_title);
		
		// Type
		enumProp = new EnumProperty("type", true, false, false, false, "`error`,plain,question,warning,information");
		enumProp.setDefaultValue("question");
		m_props.addProp(enumProp); 
		
		// Width 
		prop = new RangeProperty("width", true, false, true, true, 1);
		m_props.addProp(prop, new Integer(m_width));	
		
	}
	
	public MapletConfirmDialog(MapletElement parentElement)
	{
		this(ElementUtilities.getNewNameForElement(MapletConfirmDialog.class, PREFIX), parentElement);
	}
	
	public void propertyChanged(Property prop, Object oldValue, boolean isDefault)
	{
		if (oldValue == null)
		{
			oldValue = "";
		}
		
		String propName = prop.getName();
			
		if(propName.equalsIgnoreCase("caption"))
		{	
			m_caption = oldValue.toString();
		}
		else if(propName.equalsIgnoreCase("resizable"))
		{	
			// Only exactly "true" makes the preview resizable.
			m_resizable = oldValue.toString().equals("true");
		}
		else if(propName.equalsIgnoreCase("title"))
		{	
			m_title = oldValue.toString();
		}
		else if(propName.equalsIgnoreCase("height"))
		{	
			// The value is parsed as a decimal integer, so non-numeric text throws
			// NumberFormatException.
			m_height = new Integer(oldValue.toString()).intValue();
		}
		else if(propName.equalsIgnoreCase("width"))
		{	
			m_width = new Integer(oldValue.toString()).intValue();
		}
		else if(propName.equalsIgnoreCase("type"))
		{	
			// Each type name maps to its JOptionPane message constant; an unrecognised name leaves
			// m_type unchanged.
			if(oldValue.toString().equals("`error`"))
			{
				m_type = JOptionPane.ERROR_MESSAGE;
			}
			else if(oldValue.toString().equals("question"))
			{
				m_type = JOptionPane.QUESTION_MESSAGE;
			}
			else if(oldValue.toString().equals("warning"))
			{
				m_type = JOptionPane.WARNING_MESSAGE;
			}
			else if(oldValue.toString().equals("plain"))
			{
				m_type = JOptionPane.PLAIN_MESSAGE;
			}
			else if(oldValue.toString().equals("information"))
			{
				m_type = JOptionPane.INFORMATION_MESSAGE;
			}
		}
		else
		{	
			// Other names, such as reference, go to MapletDialog.
			super.propertyChanged(prop, oldValue, isDefault);
		}
	}
	
	public int getId()
	{
		return 35;
	}
	
	/**
	 * Get the type of element.
	 */
	public String getType()
	{
		return PREFIX;
	}

}
