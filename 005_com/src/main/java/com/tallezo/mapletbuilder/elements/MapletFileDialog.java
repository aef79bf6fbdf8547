/*
 * Describes a file dialog whose settings are stored as properties and tried out through a preview
 * file chooser. The constructor registers each property, seeding it from the matching field
 * default. propertyChanged copies edits back into those fields. Because the preview listener reads
 * the fields anew on each click, an edit shows up at the next preview. createActions makes approve
 * and cancel actions, adds them as children, registers them with the builder and stores their
 * names in the onapprove and oncancel properties.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.mapletbuilder.ui.SmartFileFilter;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JFileChooser;

public class MapletFileDialog extends MapletDialog {

	private ActionListener al;

	private final static String PREFIX = "FileDialog";

	private String m_title = "File Dialog";

	private int m_height = 400;

	private int m_width = 600;

	private String m_filefilter = "*";

	private String m_filterdescription = "All files";

	/**
	 * Read inside createDialog, so a changed "resizable" value takes effect only on the next
	 * preview.
	 */
	private boolean m_resizable = false;

	private String m_approvecaption = "Open";

	public MapletFileDialog(MapletElement parent) {
		this(ElementUtilities.getNewNameForElement(MapletFileDialog.class,
				PREFIX), parent);
	}

	/**
	 * Creates a MapletFileDialog GUI element with its corresponding
	 * PropertyList of values. The element is initially created with the given
	 * elementName, which can be changed at any time in the MapletBuilder.
	 * 
	 * @param elementName
	 *            Assigns a name to this element.
	 * @param newParent
	 *            The parent MapletElement of this FileDialog.
	 */
	public MapletFileDialog(String elementName, MapletElement newParent) {

		// m_props and m_preview are inherited and used just below, so they must be in place once
		// this call returns.
		super(elementName, newParent);

		// Shows a preview of the file dialog built from the current properties.
		al = new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// File chooser exposing its dialog so that it can be sized,
				// titled and made resizable before it is shown.
				class CustomFileChooser extends JFileChooser {

					public CustomFileChooser() {

						super();
						// Only the dialog type is set here; the approve button's text comes from
						// m_approvecaption, which defaults to "Open".
						this.setDialogType(JFileChooser.SAVE_DIALOG);
					}

					public JDialog retDialog(Component altBuilder) {

						return createDialog(altBuilder);
					}

					/**
					 * Overridden so that each dialog the chooser builds picks up the current
					 * m_resizable value.
					 */
					protected JDialog createDialog(Component altBuilder)
							throws HeadlessException {

						JDialog dialog = super.createDialog(altBuilder);
						dialog.setResizable(m_resizable);
						return dialog;
					}

					public void setApButton(String input) {

						this.setApproveButtonText(input);
					}
				}

				CustomFileChooser jfc = new CustomFileChooser();
				jfc.addChoosableFileFilter(
					new SmartFileFilter(m_filefilter, m_filterdescription)
				);

				jfc.setApButton(m_approvecaption);
				// The dialog is built directly rather than through a show method, so nothing
				// closes it on its own.
				final JDialog dialog = jfc.retDialog(null);
				// JFileChooser fires an action event on both approve and cancel, so either button
				// hides the preview dialog.
				jfc.addActionListener(new ActionListener() {

					public void actionPerformed(ActionEvent ev) {

						dialog.setVisible(false);
					}
				});
				// Title and size are set after creation and so override those the chooser chose.
				dialog.setTitle(m_title);
				dialog.setSize(m_width, m_height);
				dialog.show();
			}
		};

		m_preview.addActionListener(al);

		m_props.addProp(new Property("approvecaption", true, false, true, true), m_approvecaption);

		m_props.addProp(new Property("filefilter", true, false, false, false), m_filefilter);

		m_props.addProp(new Property("filterdescription", true, false, false, false),
				m_filterdescription);

		m_props.addProp(new RangeProperty("height", true, false, true, true, 1), new Integer(m_height));

		TypedProperty onapprove = new TypedProperty("onapprove", true, false, false, false, ACTION);
		m_props.addProp(onapprove);

		m_props.addProp(new TypedProperty("oncancel", true, false, false, false,
				ACTION));

		EnumProperty resizable = new EnumProperty("resizable", true, false, true, true,
				ENUM_BOOLEAN);
		resizable.setDefaultValue("false");
		m_props.addProp(resizable);

		m_props.addProp(new Property("title", true, false, true, true), m_title);

		// "value" is registered but never acted on: propertyChanged drops it without calling the
		// superclass.
		Property value = new Property("value", false, false, true, true); 
		
		m_props.addProp(value);

		m_props.addProp(new RangeProperty("width", true, false, true, true, 1), new Integer(m_width));
	}

	/**
	 * Carries out the change the user made to the given Property value.
	 * 
	 * @see MapletElement#propertyChanged(Property, Object, boolean)
	 */
	public void propertyChanged(Property prop, Object value, boolean initial) {

		// A null value becomes "", so a "height" or "width" cleared to null fails to parse as a
		// number.
		if (value == null)
			value = "";

		if (prop.getName().equalsIgnoreCase("resizable"))
			m_resizable = value.toString().equals("true");
		else if (prop.getName().equalsIgnoreCase("title"))
			m_title = value.toString();
		else if (prop.getName().equalsIgnoreCase("filefilter"))
			m_filefilter = value.toString();
		else if (prop.getName().equalsIgnoreCase("approvecaption"))
			m_approvecaption = value.toString();
		else if (prop.getName().equalsIgnoreCase("filterdescription"))
			m_filterdescription = value.toString();
		else if (prop.getName().equalsIgnoreCase("height"))
			m_height = new Integer(value.toString()).intValue();
		else if (prop.getName().equalsIgnoreCase("width"))
			m_width = new Integer(value.toString()).intValue();
		else if (!prop.getName().equalsIgnoreCase("value"))
			super.propertyChanged(prop, value, initial);
	}

	public void createActions() {

		// Names are built from this element's name, e.g. an element named "Files" gives
		// "approveFiles" and "cancelFiles".
		MapletAction onapprove = new MapletAction("approve" + m_name, this, null);
		MapletAction oncancel = new MapletAction("cancel" + m_name, this, null);
		this.addChild(onapprove);
		this.addChild(oncancel);
		// Registered with the builder before their names are stored below.
		MapletBuilder.getInstance().addMapletElement(onapprove);
		MapletBuilder.getInstance().addMapletElement(oncancel);
		this.setPropValue("onapprove", onapprove.getName());
		this.setPropValue("oncancel", oncancel.getName());
	}

	public int getId() {
		return DIALOG_FILE;
	}

	/**
	 * Returns the same prefix used to generate this element's default names.
	 */
	public String getType() {

		return PREFIX;
	}
}
