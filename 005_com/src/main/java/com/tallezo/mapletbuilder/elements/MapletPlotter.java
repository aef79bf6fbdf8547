/*
 * A plotter element for the builder, drawn as a panel with the plotter icon above a label showing
 * its reference name. Unlike the command elements, it implements MapletElement itself. It owns its
 * property list, parent link and child vector. The constructor registers the plotter's properties.
 * Edits then flow through propertyChanged, which resizes the panel, sets the tooltip and
 * visibility, renames it and tells the builder, or recolours it; the value property is ignored. A
 * black line border appears while the panel has focus and is removed when focus is lost.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;
import com.tallezo.mapletbuilder.ui.MapletBuilderUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>Title: MapletPlotter</p>
 * <p>Description: This MapletElement represents a Maplet Plotter element.
 * It is visually represented as an icon with a label showing its reference name.</p>
 */

public class MapletPlotter extends JPanel implements MapletElement
{
    private PropertyList m_props;
    private MapletElement m_parentElement;
    /**
     * Children are appended by addChild, and getChildren returns this same Vector rather than a
     * copy.
     */
    private Vector m_children;
    private String m_name;
    private static final String PREFIX = "Plotter";
    private int m_height = 220;
    private int m_width = 220;
    private FocusListener fl;
    private JLabel labText = null;
    private JLabel labIcon = null;
    private Color m_background = Color.WHITE;
    
public MapletPlotter (MapletElement parent)
{
    this (ElementUtilities.getNewNameForElement (MapletPlotter.class, PREFIX), parent);
}

public MapletPlotter (String name, MapletElement parent)
{
    super (new BorderLayout());
    m_parentElement = parent;
    m_children = new Vector();

    m_name = name;
    m_props = new PropertyList (this);
    // 100 is the initial value given to the delay property.
    Integer val = new Integer (100);
	ElementManager inst = ElementUtilities.getManagerInstance();

	// The icon is looked up in the element manager by the "Plotter" prefix, and the text label
	// starts as the element name.
	labIcon = new JLabel (inst.getImage (PREFIX));
	labText = new JLabel (m_name);

	// The string constraints place the icon at the top and the name at the bottom of the
	// BorderLayout.
	this.add ("North", labIcon);
	this.add ("South", labText);

	fl = new FocusListener()
	{
		public void focusGained (FocusEvent fe)
		{
			setBorder (BorderFactory.createLineBorder (Color.BLACK));
		}
		
		public void focusLost (FocusEvent fe)
		{
		    setBorder (BorderFactory.createEmptyBorder());
		}
	};
	addFocusListener (fl);

	// Create the Property objects.

	ColorProperty bk = new ColorProperty ("background", true, false, true, true);
	
	// The background colour is stored in the property as the text that ColorProperty.colorToValue
	// produces, not as a Color.
	m_props.addProp (bk, ColorProperty.colorToValue (m_background));
	
	EnumProperty cont = new EnumProperty ("continuous", true, false, true, true, "true,false");
	cont.setDefaultValue ("true");
	m_props.addProp (cont);
	
	RangeProperty del = new RangeProperty ("delay", true, false, true, true, 0);
	m_props.addProp (del, val);

	Property frb = new Property ("frame_backwards", false, false, false, true);
	m_props.addProp (frb);

	Property fw = new Property ("frame_forward", false, false, false, true);
	m_props.addProp (fw);

	RangeProperty ht = new RangeProperty ("height", true, false, false, true, 1);
	m_props.addProp (ht, new Integer (m_height));
	
	Property pau = new Property ("pause", false, false, false, true);
	m_props.addProp (pau);
	
	Property play = new Property ("play", true, false, false, true);
	m_props.addProp (play);
	
	Property ref = new Property ("reference", true, false, false, false);
	m_props.addProp (ref, m_name);
	
	Property stop = new Property ("stop", false, false, false, true);
	m_props.addProp (stop);
	
	Property tend = new Property ("to_end", false, false, false, true);
	m_props.addProp (tend);
	
	Property tstart = new Property ("to_start", false, false, false, true);
	m_props.addProp (tstart);

	Property tip = new Property ("tooltip", true, false, true, true);
	m_props.addProp (tip);

	Property vl = new Property ("value", true, false, false, true);
	m_props.addProp (vl);

	EnumProperty vis = new EnumProperty ("visible", true, false, true, true, "true,false");
	vis.setDefaultValue ("true");
	m_props.addProp (vis);

	RangeProperty wd = new RangeProperty ("width", true, false, true, true, 1);
	m_props.addProp (wd, new Integer (m_width));
}

public String getName()
{
	return m_name;
}

public void propertyChanged (Property p, Object val, boolean vetoable)
{
    String pVal;
    // A null value takes only this branch, so the call changes nothing else.
    if (val == null)
	pVal = "";
    else if (p.getName().equalsIgnoreCase ("value"))
		return; // here, we do not allow the value property to be altered !
    else if (p.getName().equalsIgnoreCase ("height"))
    {
		// Both dimensions are kept so performLayout always gets the full pair; for example, height
		// "300" with the default width gives performLayout(this, 220, 300).
		m_height = (new Integer (val.toString())).intValue();
		MapletBuilderUtilities.performLayout (this, m_width, m_height);
    }
    else if (p.getName().equalsIgnoreCase ("width"))
    {
		m_width = (new Integer (val.toString())).intValue();
		MapletBuilderUtilities.performLayout (this, m_width, m_height);
    }
    else if (p.getName().equalsIgnoreCase ("tooltip"))
	this.setToolTipText (val.toString());
    else if (p.getName().equalsIgnoreCase ("visible"))
	this.setVisible (val.toString().equals ("true"));
    else if (p.getName().equalsIgnoreCase ("reference"))
    {
	// The old name is saved before it is overwritten so the builder can be told both the old and
	// the new name.
	String oldName = m_name;
	m_name = val.toString();
	labText.setText(val.toString());
	MapletBuilder.getInstance().elementNameChanged (oldName, m_name);
    }
	
    else if (p.getName().equalsIgnoreCase ("background"))
    {
		// A Color or colour text is accepted and stored only when it differs from the current
		// colour. setBackground still runs for any other type, reapplying the current colour.
		if ((val instanceof Color) && (!val.equals (m_background)))
			m_background = (Color)val;
		else if (val instanceof String)
		{
			if (!ColorProperty.valueToColor ((String)val).equals (m_background))
				m_background = ColorProperty.valueToColor ((String)val);
		}
		
		setBackground (m_background);
    }
}

public int getElementClass()
{
// Class code 5, where the command elements in this package return 3.
return 5;
}

public PropertyList getProperties()
{
    return m_props;
}

public boolean setPropValue (Property p, Object val)
{
    // Delegates by property name, so both overloads end in PropertyList.setPropertyValue.
    return m_props.setPropertyValue (p.getName(), val);
}

public boolean setPropValue (String p, Object val)
{
    return m_props.setPropertyValue (p, val);
}

public boolean isVisual()
{
    return true;
}

public Vector getChildren()
{
    return m_children;
}

public MapletElement getParentElement()
{
    return m_parentElement;
}

public void addChild (MapletElement el)
{
    m_children.add (el);
}

public void setParentElement (MapletElement me)
{
    m_parentElement = me;
}

public int getId()
{
    return 121;
}

}
