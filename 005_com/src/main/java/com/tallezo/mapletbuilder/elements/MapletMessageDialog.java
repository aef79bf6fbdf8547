/*
 * A modal message dialog element with one button. The inherited preview button opens a JOptionPane
 * built from fields that propertyChanged keeps in step with the caption, resizable, title, height,
 * width and type properties. Because the dialog is built at click time, each preview shows the
 * latest edits. createActions wires the onapprove property to a new action that holds a shutdown
 * command whose value is "true".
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

/**
 * <p>Title: MapletMessageDialog</p>
 * <p>Description: This MapletElement represents a Maplet simple message modal dialog with OK button.</p>
 */
public class MapletMessageDialog extends MapletDialog
{
	/**
	 * Kept in a field so the same listener instance is the one added to the preview button.
	 */
	private ActionListener al;	
	private static final String PREFIX = "MessageDialog";
	/**
	 * The default size of 268 by 115 also seeds the width and height properties.
	 */
	private int m_width = 268;
	private int m_height = 115;
	/**
	 * Starts as the plain message type, matching the type property's default of "plain".
	 */
	private int m_type = JOptionPane.PLAIN_MESSAGE;
	private String m_caption = "Simple text";
	private String m_title = "Message";
	private boolean m_resizable = false;

	public MapletMessageDialog(MapletElement parent)
	{
		this(ElementUtilities.getNewNameForElement(MapletMessageDialog.class, PREFIX), parent);
	}

	public MapletMessageDialog(String name, MapletElement parent)
	{
		super(name, parent);
		al = new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				// DEFAULT_OPTION gives the pane a single button.
				JOptionPane option = new JOptionPane(m_caption, m_type, JOptionPane.DEFAULT_OPTION);
				// The dialog is created with a fresh, unshown JDialog as its owner and uses the
				// current title.
				JDialog dlg = option.createDialog(new JDialog(), m_title);
				// This size replaces the size the pane computed, so the width and height
				// properties control the preview.
				dlg.setSize(m_width, m_height);
				dlg.setResizable(m_resizable);
				dlg.show();
			}
		};
		m_preview.addActionListener(al);
		Property cap = new Property ("caption", true, false, true, false);
		m_props.addProp (cap, m_caption);

		RangeProperty ht = new RangeProperty ("height", true, false, true, true, 1);
		m_props.addProp (ht, new Integer (m_height));

		TypedProperty oa = new TypedProperty ("onapprove", true, false, false, false, 97);
		m_props.addProp (oa);

		EnumProperty res = new EnumProperty ("resizable", true, false, true, true, "true,false");
		res.setDefaultValue ("false");
		m_props.addProp (res);

		Property title = new Property ("title", true, false, true, true);
		m_props.addProp (title, m_title);

		// Each listed value is mapped to a JOptionPane message type in propertyChanged; the
		// matching uses the exact strings, backticks included.
		EnumProperty typ = new EnumProperty ("type", true, false, false, false, "`error`,plain,question,warning,information");
		typ.setDefaultValue ("plain");
		m_props.addProp (typ);

		RangeProperty wd = new RangeProperty ("width", true, false, true, true, 1);
		m_props.addProp (wd, new Integer (m_width));
	}
	
	public void createActions()
	{
		String ref = m_name;
		MapletShutdown shut = new MapletShutdown (null);
		// An action named "approve" plus the element name; MessageDialog1 gives
		// approveMessageDialog1.
		MapletAction act = new MapletAction ("approve" + ref, this, shut);
		addChild (act);
		shut.setParentElement (act);
		// The value "true" is what this shutdown command carries when the dialog is approved.
		shut.setPropValue ("value", "true");
		MapletBuilder.getInstance().addMapletElement (act);
		// The onapprove property is pointed at the action only after that action is registered
		// with the builder.
		setPropValue ("onapprove", act.getName());
	}

	public void propertyChanged (Property p, Object val, boolean vetoable)
	{
		if (val == null)
			val = "";
	
		if (p.getName().equalsIgnoreCase ("caption"))
			m_caption = val.toString();
		else if (p.getName().equalsIgnoreCase ("resizable"))
			m_resizable = (val.toString().equals ("true")) ? true : false;
		else if (p.getName().equalsIgnoreCase ("title"))
			m_title = val.toString();
		else if (p.getName().equalsIgnoreCase ("height"))
			m_height = (new Integer (val.toString())).intValue();
		else if (p.getName().equalsIgnoreCase ("width"))
			m_width = (new Integer (val.toString())).intValue();
		else if (p.getName().equalsIgnoreCase ("type"))
		{
		    // A type value that matches none of these strings leaves m_type unchanged, and type
		    // changes never reach the superclass.
		    if (val.toString().equals ("`error`"))
			m_type = JOptionPane.ERROR_MESSAGE;
		    else if (val.toString().equals ("information"))
			m_type = JOptionPane.INFORMATION_MESSAGE;
		    else if (val.toString().equals ("warning"))
			m_type = JOptionPane.WARNING_MESSAGE;
		    else if (val.toString().equals ("question"))
			m_type = JOptionPane.QUESTION_MESSAGE;
		    else if (val.toString().equals ("plain"))
			m_type = JOptionPane.PLAIN_MESSAGE;
		}
		else
			super.propertyChanged (p, val, vetoable);
	}

	public int getId ()
	{
		return 38;
	}

	public String getType()
	{
		return PREFIX;
	}

}
