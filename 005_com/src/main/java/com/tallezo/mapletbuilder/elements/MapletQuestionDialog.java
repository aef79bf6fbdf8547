/*
 * A modal yes/no question dialog element. Its preview button builds a JOptionPane from the
 * caption, title, size and resizable fields, which propertyChanged keeps in step with their
 * properties. Because the pane is built at click time, each preview shows the latest edits.
 * createActions creates two actions: an approve action whose shutdown command carries "true", and
 * a decline action whose shutdown carries "false". These actions are bound to the onapprove and
 * ondecline properties.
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
 * <p>Title: MapletQuestionDialog</p>
 * <p>Description: This MapletElement represents a Maplet simple question modal dialog with YES/NO buttons.</p>
 */
public class MapletQuestionDialog extends MapletDialog
{
	/**
	 * Kept in a field so the same listener instance is the one added to the preview button.
	 */
	private ActionListener al;	
	private static final String PREFIX = "QuestionDialog";
	private int m_height = 115;
	private int m_width = 268;
	private String m_caption = "Simple Caption";
	private String m_title = "Question";
	private boolean m_resizable = false;

	public MapletQuestionDialog(MapletElement parent)
	{
		this(ElementUtilities.getNewNameForElement(MapletQuestionDialog.class, PREFIX), parent);
	}

	public MapletQuestionDialog(String name, MapletElement parent)
	{
		super(name, parent);
		al = new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				// The message type is fixed to QUESTION_MESSAGE with YES_NO_OPTION; unlike the
				// message dialog, there is no type property.
				JOptionPane option = new JOptionPane(m_caption, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
				JDialog dlg = option.createDialog(new JDialog(), m_title);
				// The width and height properties replace the size the pane computed, starting
				// from 268 by 115.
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

		TypedProperty od = new TypedProperty ("ondecline", true, false, false, false, 97);
		m_props.addProp (od);

		EnumProperty res = new EnumProperty ("resizable", true, false, true, true, "true,false");
		res.setDefaultValue ("false");
		m_props.addProp (res);

		Property title = new Property ("title", true, false, true, true);
		m_props.addProp (title, m_title);

		RangeProperty wd = new RangeProperty ("width", true, false, true, true, 1);
		m_props.addProp (wd, new Integer (m_width));
	}

	public void createActions()
	{
		String ref = m_name;
		// Both shutdowns start without a parent because their actions are built afterwards; they
		// are reparented to those actions below.
		MapletShutdown appshut = new MapletShutdown (null);
		MapletShutdown decshut = new MapletShutdown (null);

		// For an element named QuestionDialog1, these actions are approveQuestionDialog1 and
		// declineQuestionDialog1.
		MapletAction capp = new MapletAction ("approve" + ref, this, appshut);
		MapletAction cdec = new MapletAction ("decline" + ref, this, decshut);
		addChild (capp);
		addChild (cdec);
		appshut.setParentElement (capp);
		appshut.setPropValue ("value", "true");
		decshut.setParentElement (cdec);
		// The two shutdowns differ only in the value they carry: "true" for approve, "false" for
		// decline.
		decshut.setPropValue ("value", "false");
		MapletBuilder.getInstance().addMapletElement (capp);
		MapletBuilder.getInstance().addMapletElement (cdec);
		// The properties are set only after both actions are registered with the builder.
		setPropValue ("onapprove", capp.getName());
		setPropValue ("ondecline", cdec.getName());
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
		else
			super.propertyChanged (p, val, vetoable);
	}

	public int getId ()
	{
		return 39;
	}

	public String getType()
	{
		return PREFIX;
	}

}
