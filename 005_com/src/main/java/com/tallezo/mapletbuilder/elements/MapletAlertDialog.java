/*
 * A dialog element whose preview button shows a warning option pane using the current caption,
 * title, size and resizable values. It adds caption, height, onapprove, oncancel, resizable, title
 * and width to the properties of MapletDialog. propertyChanged copies new values into the fields
 * the preview reads and passes other properties to the superclass. createActions builds an approve
 * action and a cancel action, each ending in a shutdown command, and links them through onapprove
 * and oncancel.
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

public class MapletAlertDialog extends MapletDialog {

	private ActionListener al;

	private String m_caption = "Alert Dialog";

	private String m_title = "Alert";

	private int m_width = 268;

	private int m_height = 115;

	private boolean m_resizable = false;
	
	public MapletAlertDialog(MapletElement parent) {
		this(ElementUtilities.getNewNameForElement(MapletAlertDialog.class,
				PREFIX), parent);
	}

	public MapletAlertDialog(String name, MapletElement parent) {
		super(name, parent);
		// The listener reads the fields when clicked, so the preview always shows the latest
		// property values.
		al = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
                JDialog dlog = new JOptionPane(m_caption, JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION).createDialog(new JDialog(), m_title);
                dlog.setSize(m_width, m_height);
                dlog.setResizable(m_resizable);
                dlog.show();
			}
		};
		m_preview.addActionListener(al);
		Property ptext = new Property("caption", true, false, true,
				false);
		m_props.addProp(ptext, m_caption);
		ptext = new RangeProperty("height", true, false, true, true,
				1);
		m_props.addProp(ptext, new Integer(m_height));
		ptext = new TypedProperty("onapprove", true, false, false, false, 'a');
		m_props.addProp(ptext);
		ptext = new TypedProperty("oncancel", true, false, false, false, 'a');
		m_props.addProp(ptext);
		EnumProperty eprop = new EnumProperty("resizable", true, false, true,
				true, "true,false");
		eprop.setDefaultValue("false");
		m_props.addProp(eprop);
		ptext = new Property("title", true, false, true, true);
		m_props.addProp(ptext, m_title);
		ptext = new RangeProperty("width", true, false, true, true,
				1);
		m_props.addProp(ptext, new Integer(m_width));
	}

	/**
	 * @param p
	 * @param value
	 */
	public void propertyChanged(Property p, Object value, boolean isDefaultValue) {
		// A null value is treated as empty text before any branch converts it.
		if (value == null)
			value = "";
		if (p.getName().equalsIgnoreCase("caption")) {
			m_caption = value.toString();
		} else if (p.getName().equalsIgnoreCase("resizable")) {
			m_resizable = value.toString().equals("true");
		} else if (p.getName().equalsIgnoreCase("title")) {
			m_title = value.toString();
		} else if (p.getName().equalsIgnoreCase("height")) {
			// Height and width arrive as text and are parsed, so "300" becomes 300.
			m_height = (new Integer(value.toString())).intValue();
		} else if (p.getName().equalsIgnoreCase("width")) {
			m_width = (new Integer(value.toString())).intValue();
		} else {
			super.propertyChanged(p, value, isDefaultValue);
		}
	}

	/**
	 * Each shutdown is created with no parent and gets its action as parent once the action
	 * exists. Approve shuts down with "true" and cancel with "FAIL". Action names are the prefix
	 * plus the dialog name, for example "approveAlertDialog1". Both actions become children of the
	 * dialog and are registered with the builder before the properties point to them.
	 */
	public void createActions() {
		MapletShutdown shutSuccess = new MapletShutdown(null);
		MapletShutdown shutFailure = new MapletShutdown(null);
		MapletAction approveAction = new MapletAction("approve" + m_name, this,
				shutSuccess);
		MapletAction cancelAction = new MapletAction("cancel" + m_name, this,
				shutFailure);
		addChild(approveAction);
		addChild(cancelAction);
		shutSuccess.setParentElement(approveAction);
		shutSuccess.setPropValue("value", "true");
		shutFailure.setParentElement(cancelAction);
		shutFailure.setPropValue("value", "FAIL");
		MapletBuilder.getInstance().addMapletElement(approveAction);
		MapletBuilder.getInstance().addMapletElement(cancelAction);
		setPropValue("onapprove", approveAction.getName());
		setPropValue("oncancel", cancelAction.getName());
		// keep in mind that the relationship is AlertDialog.Approve.Shutdown
	}

	public String getType() {
		return PREFIX;
	}

	public int getId() {
		return 33;
	}

	public static final String PREFIX = "AlertDialog";
}
