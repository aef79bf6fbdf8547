/*
 * Models the top-level maplet window as a MapletLayoutContainer with eleven properties, from
 * defaultbutton through ycoord. Only reference, resizable ("true") and title ("Maplet") get
 * initial values. Besides the property list, it keeps a child list, a parent link and an optional
 * MapletLayout template. setMapletLayout stores that template and records its name in the "layout"
 * property, and getFirstLayoutRow then reads the first row from the stored template.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.layouts.MapletLayout;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutContainer;
import com.tallezo.mapletbuilder.elements.layouts.MapletLayoutRow;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.LayoutProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.util.Vector;

/**
 * The MapletWindow is the parent container for a Maplet.
 */
public class MapletWindow extends MapletLayoutContainer
{
	protected PropertyList m_props;
	protected Vector m_children;
	protected String m_name = "";
	protected MapletElement m_parent;
	
	/**
	 * This stays null until setMapletLayout is called, so getDefaultLayout and getFirstLayoutRow
	 * both return null before then.
	 */
	protected MapletLayout m_layout = null;

	protected static final String PREFIX = "Window";
	
	public MapletWindow(String name, MapletElement parent) 
	{
		m_children = new Vector();
		m_parent = parent;
		m_name = name;
		m_props = new PropertyList(this);
		m_props.addProp(new TypedProperty("defaultbutton",true,false,false,false,113));
		m_props.addProp(new RangeProperty("height",true,false,true,true,1));
		m_props.addProp(new LayoutProperty("layout",true,true,false,false));
		m_props.addProp(new TypedProperty("menubar",true,false,false,false,67));
		
		m_props.addProp(new Property("reference",true,false,false,false),name);
		m_props.addProp(new EnumProperty("resizable",true,false,true,true,"true,false"),"true");
		m_props.addProp(new Property("title",true,false,true,true),"Maplet");
		
		m_props.addProp(new TypedProperty("toolbar",true,false,false,false,81));
		m_props.addProp(new RangeProperty("width",true,false,true,true,1));
		m_props.addProp(new RangeProperty("xcoord",true,false,true,true,0));
		m_props.addProp(new RangeProperty("ycoord",true,false,true,true,0));
	}
	
	public MapletWindow(MapletElement parent)
	{
		this(ElementUtilities.getNewNameForElement(MapletWindow.class, PREFIX),
				parent);
	}

	public String getName() {
		return m_name;
	}

	public void propertyChanged(Property prop, Object oldValue, boolean notify) 
	{
		// A null value is ignored for every property, so the name can never be set to null through
		// this path.
		if(oldValue == null)
			return;
		
		if(prop.getName().equalsIgnoreCase("reference"))
		{
			String oldName = m_name;
			m_name = oldValue.toString();
			MapletBuilder.getInstance().elementNameChanged(
				oldName, m_name);
		}
		else if (prop.getName().equalsIgnoreCase("layout"))
		{
			if ( oldValue.toString().length() > 0 )
			{
			}
		}
	}

	public int getElementClass() {
		return 6;
	}

	public PropertyList getProperties() {
		return m_props;
	}

	public boolean setPropValue(Property prop, Object value) {
		return m_props.setValue(prop,value);
	}

	public boolean setPropValue(String name, Object value) {
		return m_props.setValue(name, value);
	}

	public boolean isVisual() {
		return true;
	}

	public Vector getChildren() {
		return m_children;
	}

	public MapletElement getParentElement() {
		return m_parent;
	}

	public void addChild(MapletElement child) {
		m_children.add(child);
	}
	
	public void setParentElement(MapletElement parent)
	{
		m_parent = parent;
	}

	public int getId() {
		return 109;
	}

  public MapletLayout getDefaultLayout()
  {
    return m_layout;
  }

  public void setMapletLayout(MapletLayout layoutTemplate)
  {
    // The field is set first, and then the "layout" property receives only the template's name;
    // the template object itself lives only in m_layout.
    m_layout = layoutTemplate;
    
    setPropValue("layout", layoutTemplate.getName());
  }

  public MapletLayoutRow getFirstLayoutRow()
  {
    // Without a template there is no row to return, so callers of this method must handle null.
    if (m_layout != null)
    {
      return m_layout.getFirstRow();
    }
    else  
      return null;
  }
  
}
