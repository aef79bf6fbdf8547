/*
 * Backs a combo-box element of the builder with a Swing JComboBox whose settings live in a
 * PropertyList. The constructor fills the box, joins the items into one comma-separated string and
 * registers each property with its starting value. propertyChanged takes a property and its value
 * and applies it: it updates the Swing box, rebuilds MapletItem children, renames the element
 * through MapletBuilder, or resolves the linked onchange action.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.elements.commands.MapletAction;
import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.CommandProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.awt.Font;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComboBox;

public class MapletComboBox extends JComboBox implements MapletElement
{
	private PropertyList m_props;

	private MapletElement m_parentElement;
	
	/**
	 * MapletItem children built from itemlist and appenditem values; addChild only appends here
	 * and does not touch the Swing item model.
	 */
	private Vector m_children;
	
	private String m_name;
	
	private final static String PREFIX = "ComboBox";
		
	/**
	 * The default background color of the element  
	 */
	private Color m_background = new Color(214, 211, 206);

	/**
	 * The default foreground color of the element
	 */
	private Color m_foreground = Color.BLACK;
	
	/**
	 * The default font for the element.
	 */
	private Font m_font;
	
	/**
	 * The name of the action associated to the onchange event.
	 */
	protected String onChangeName = null;
	
	/**
	 * The instance of the action to perform when the user interacts on the element.
	 */
	protected MapletAction onChange = null;

	/**
	 * When items is non-null it must hold at least one entry, because the first is read before the
	 * loop. Each item goes into the Swing model and into itemList, so {"a","b","c"} gives "a,b,c",
	 * which seeds both the itemlist and value properties.
	 */
	public MapletComboBox(String name, Object[] items, MapletElement parentElement)
	{
		super();
		
		String itemList = "";
		
		m_parentElement = parentElement;
		
		m_children = new Vector();
		
		m_name = name;
		
		// Kept as the fallback font that the font property returns to when its value names no
		// MapletFont element.
		m_font = new Font("times", Font.PLAIN, 12);
		setFont(m_font);
		int size;
		
		if(items != null)
		{
			itemList = items[0].toString();
			
			addItem(items[0]);
			
			size = items.length;
		
			for(int i = 1; i < size; i++ )
			{
				addItem(items[i]);
				
				itemList = itemList.concat(",").concat(items[i].toString());
			}
		}
		
		m_props = new PropertyList(this);
		
		Property prop;
		
		// AppendItem
		prop = new Property("appenditem", false, false, false, true);
		// appenditem and itemlist are both marked non-persistent, while value starts with the same
		// joined string as itemlist.
		prop.setPersistent(false);
		m_props.addProp(prop);
		
		// Background
		prop = new ColorProperty("background", true, false, true, true);		
		m_props.addProp(prop, ColorProperty.colorToValue(m_background));

		// Editable
		EnumProperty enumProp = new EnumProperty("editable", true, false, true, true, "true,false");
		enumProp.setDefaultValue("true");
		m_props.addProp(enumProp);
		
		// Enabled 
		enumProp = new EnumProperty("enabled", true, false, true, true, "true,false");
		enumProp.setDefaultValue("true");
		m_props.addProp(enumProp);
		
		// Font
		prop = new TypedProperty("font", true, false, true, true, 100);
		m_props.addProp(prop); 
		
		// Foreground
		prop = new ColorProperty("foreground", true, false, true, true);		
		m_props.addProp(prop, ColorProperty.colorToValue(m_foreground));
		
		// ItemList 
		prop = new Property("itemlist", false, false, true, true, itemList);		
		prop.setPersistent(false);
		m_props.addProp(prop);
	
		// OnChange
		prop = new CommandProperty("onchange", true, false, false, false);
		m_props.addProp(prop);
			
		// Reference 
		prop = new Property("reference", true, false, false, false); 
		m_props.addProp(prop, name);
		
		// ToolTip 
		prop = new Property("tooltip", true, false, true, true);
		m_props.addProp(prop);
		
		// Value
		prop = new Property("value", true, false, true, true);
		m_props.addProp(prop, itemList);
	
		// Visible 
		enumProp = new EnumProperty("visible", true, false, true, true, "true,false");
		enumProp.setDefaultValue("true");
		m_props.addProp(enumProp);
	}

	public MapletComboBox(MapletElement parentElement)
	{
		// Asks ElementUtilities for a fresh name under the ComboBox prefix and starts with no
		// items.
		this(ElementUtilities.getNewNameForElement(MapletComboBox.class, PREFIX), null, parentElement);
	}

	public String getName()
	{
		return m_name;
	}
	
	public void propertyChanged(Property prop, Object oldValue, boolean isDefault)
	{
		// The passed value, in the parameter named oldValue, is what gets applied. Null becomes
		// the empty string first so every branch can call toString. Names are matched ignoring
		// case, and unmatched names are ignored.
		if (oldValue == null)
		{
			oldValue = "";
		}
		
		String propName = prop.getName();
			
		if(propName.equalsIgnoreCase("appenditem"))
		{
			// An empty value adds nothing; any other value becomes one new MapletItem child.
			if( !"".equals(oldValue))
			{
				MapletItem item = new MapletItem(this);
				item.setPropValue("value", oldValue.toString());
				addChild(item);
			}
		}
		else if(propName.equalsIgnoreCase("enabled"))
		{
			// Only a case-insensitive "true" enables the box; any other text disables it.
			setEnabled(oldValue.toString().equalsIgnoreCase("true"));
		}
		else if(propName.equalsIgnoreCase("tooltip"))
		{
			setToolTipText(oldValue.toString());
		}
		else if(propName.equalsIgnoreCase("itemlist"))
		{
			// The Swing items and the child vector are both cleared before splitting, so the new
			// list replaces the old one rather than extending it.
			removeAllItems();
			
			m_children.removeAllElements();
			
			// Delimiters are not returned, and runs of commas yield no empty tokens, so "a,,b"
			// gives the two children "a" and "b".
			StringTokenizer tokenizer = new StringTokenizer(oldValue.toString(), ",", false);
			Object token;
			
			if(oldValue != "")
			{
				while (tokenizer.hasMoreElements())
				{
					token = tokenizer.nextElement();
					
					MapletItem item = new MapletItem(this);
					item.setPropValue("value", (String)token);
					addChild(item);
				}
			}
		}
		else if( propName.equalsIgnoreCase("editable"))
		{	
			setEditable(oldValue.toString().equalsIgnoreCase("true"));
		}
		else if( propName.equalsIgnoreCase("value"))
		{	
			if( oldValue != "")
				setSelectedItem(oldValue);
		}
		else if( propName.equalsIgnoreCase("visible"))
		{
			// Unlike enabled and editable, this test is case-sensitive, so "True" hides the box.
			setVisible( oldValue.toString().equals("true"));
		}
		else if (propName.equalsIgnoreCase("reference"))
		{
			// The previous name is captured first because m_name is overwritten before the builder
			// is notified.
			String oldName = m_name;
			m_name = oldValue.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName, m_name);
		}	
		// Background
		else if(propName.equalsIgnoreCase("background"))
		{	
			// A Color or an encoded color string is accepted, and any other type leaves
			// m_background as it was. The current background is reapplied in every case.
			if (oldValue instanceof Color && !oldValue.equals(m_background))
			{
				m_background = (Color)oldValue;
			}
			else if (oldValue instanceof String && 
					 !ColorProperty.valueToColor((String)oldValue).equals(m_background))
			{
				m_background = ColorProperty.valueToColor((String)oldValue);
			}
			
			setBackground(m_background);
		}
		// Foreground
		else if (propName.equalsIgnoreCase("foreground"))
		{
			if (oldValue instanceof Color && !oldValue.equals(m_foreground))
			{
				m_foreground = (Color)oldValue;
			}
			else if (oldValue instanceof String && 
					!ColorProperty.valueToColor((String)oldValue).equals(m_foreground))
			{
				m_foreground = ColorProperty.valueToColor((String)oldValue);
			}
			
			setForeground(m_foreground);
		}
		// Font 
		else if(propName.equalsIgnoreCase("font"))
		{	
			MapletElement element;
			
			// Only a string is looked up as an element name. A match that is a MapletFont supplies
			// the font, and any other result restores m_font. Layout is redone afterwards whether
			// or not the font changed.
			if(oldValue instanceof String)
			{
				element = MapletBuilder.getInstance().getElementByName(oldValue.toString());
				if (element instanceof MapletFont)
				{
					setFont(((MapletFont) element).getFont());
				}
				else
				{
					setFont(m_font);
				}
			}
			
			MapletBuilder.getInstance().performLayoutForElement(this);
		}
		// onchange
		else if(propName.equalsIgnoreCase("onchange"))
		{
			MapletElement element;
			
			// A stored action name is resolved first, so onChange becomes the builder's current
			// element of that name, or null when that element is not a MapletAction.
			if(onChangeName != null && onChangeName.length() > 0)
			{
				if(onChangeName != null && onChangeName.length() > 0)
				{					
					element = MapletBuilder.getInstance().getElementByName(onChangeName);
					
					if(element instanceof MapletAction)
					{
						onChange = (MapletAction)element;
					}
					else
					{
						onChange = null;
					}
				}			
			}
			
			// The helper's result decides the new state. An action is kept and its name written
			// back to the onchange property. A string is kept as a name still to be resolved.
			// Anything else clears both fields.
			Object obj = ElementUtilities.commandElementChanged(this, onChange, prop, oldValue.toString());
			
			if(obj instanceof MapletAction)
			{
				onChange = (MapletAction)obj;
				setPropValue("onchange", onChange.getName());				
			}
			else if(obj instanceof String)
			{
				onChangeName = (String)obj;
			}
			else
			{
				onChange = null;
				onChangeName = null;
			}			
		}
	}

	public int getElementClass()
	{
		return 5;
	}
	
	public PropertyList getProperties()
	{
		return m_props;
	}

	public boolean setPropValue(Property prop, Object newValue)
	{
		return m_props.setValue(prop, newValue);
	}
	
	public boolean setPropValue(String name, Object newValue)
	{
		return m_props.setValue(name, newValue);		
	}
	
	public boolean isVisual()
	{
		return true;
	}

	//	get the children of the container
	public Vector getChildren()
	{
		return m_children;
	}
	
	public MapletElement getParentElement()
	{
		return m_parentElement;
	}

	public void addChild(MapletElement element)
	{
		m_children.add(element);		
	}
	
	public void setParentElement(MapletElement element)
	{
		m_parentElement = element;
	}
	
	public int getId()
	{
		return 115;
	}
}
