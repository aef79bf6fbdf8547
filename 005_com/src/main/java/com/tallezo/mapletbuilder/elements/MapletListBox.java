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

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListModel;

/**
 * An implementation class for the Maplet ListBox element.
 */
public class MapletListBox extends JList implements MapletElement
{
	private PropertyList 		properties;
	
	private MapletElement 		parentElement;
	
	private Vector 				children;
	
	private String 				elementName;
	
	private Color				background = Color.WHITE;
	private Color				foreground = Color.BLACK;

    private static final String PREFIX = "ListBox";   // Used for generating default ids.

	
	private Font				font;
	
	private DefaultListModel listModel = null;

	protected String 			onChangeName = null;		// The name of the command referenced by the element
	protected MapletAction 		onChange = null;			// The action to perform on a change
	
	public MapletListBox(String name, Vector listItems, MapletElement parent)
	{
		// The superclass builds a model from the vector, but it is replaced below; items shown
		// afterwards come through addItem.
		super(listItems);
		font = new Font("times", Font.PLAIN, 12 );
		setFont( font );
		String itemlist = "";
		String currentvalue = "";
		if(listItems != null)
		{
			// Vector.toString gives "[a, b]"; stripping the brackets leaves "a, b". Items are
			// separated by ", ", so the second item keeps its leading space.
			itemlist = listItems.toString();
			itemlist = itemlist.substring(1, itemlist.length()-1);
			// A non-null vector must hold at least one item; elementAt(0) throws on an empty one.
			currentvalue = listItems.elementAt(0).toString();
			setSelectedIndex(0);
		}
		this.parentElement = parent;
		this.children = new Vector();
		elementName = name;
		this.properties = new PropertyList(this);
		Property property;
		listModel = new DefaultListModel();
		// From here on the list shows only this empty model until items are added.
		this.setModel(listModel);

		// Works as a command that adds one item, so it is not saved with the element.
		property = new Property("appenditem", false, false, false, true);
		property.setPersistent(false);
		properties.addProp(property);
		properties.addProp(new ColorProperty("background", true, false, true, true),
				ColorProperty.colorToValue(background));
		EnumProperty flag = new EnumProperty("enabled", true, false, true, true, "true,false");
		flag.setDefaultValue( "true" );
		properties.addProp(flag);
		properties.addProp(new TypedProperty("font", true, false, true, true, 100));
		properties.addProp(new ColorProperty("foreground", true, false, true, true),
				ColorProperty.colorToValue(foreground));
		// Not saved; a change rebuilds the child items, which are what the element keeps.
		property = new Property("itemlist", false, false, true, true, itemlist);
		property.setPersistent(false);
		properties.addProp(property);
		properties.addProp(new CommandProperty("onchange", true, false, false, false));
		properties.addProp(new Property("reference", true, false, false, false), name);
		properties.addProp(new Property("tooltip", true, false, true, true));
		// Starts as the first item, or empty when no items were given.
		properties.addProp(new Property("value", true, false, true, true), currentvalue);
		flag = new EnumProperty("visible", true, false, true, true, "true,false");
		flag.setDefaultValue( "true" );
		properties.addProp(flag);
	}
	
	public MapletListBox(MapletElement parent)
	{
		// With no items, itemlist and value start empty and nothing is selected.
		this(ElementUtilities.getNewNameForElement(MapletListBox.class, PREFIX),null,parent);
	}

	public String getName()
	{
		return elementName;
	}

	public void propertyChanged(Property prop, Object value, boolean addUndo)
	{
		if(value == null)
			value = "";
		if(prop.getName().equalsIgnoreCase("enabled"))
		{	//property changed: boolean
			// Unlike the other boolean properties, this one is case-insensitive.
			this.setEnabled(value.toString().equalsIgnoreCase("true"));
		}
		else if(prop.getName().equalsIgnoreCase("tooltip"))
		{	//property changed: string
			this.setToolTipText(value.toString());
		}
		else if(prop.getName().equalsIgnoreCase("itemlist"))
		{	//property changed: string
			// The model and children are cleared first, so a new itemlist replaces the items
			// instead of appending.
			listModel.clear();
			children.removeAllElements();
			// Commas are not returned as tokens and empty fields are skipped: "a,,b" gives two
			// items. Whitespace is kept.
			StringTokenizer tok = new StringTokenizer(value.toString(),",",false);
			while(tok.hasMoreElements())
			{
				String itemValue = (String)tok.nextElement();
				MapletElement element = new MapletItem(this);
				element.setPropValue("value",itemValue);
				addChild(element);
			}
		}
		else if(prop.getName().equalsIgnoreCase("value"))
		{
			// Reference comparison: this catches the "" put in for null above, but an empty string
			// from elsewhere still runs the search.
			if( value != "" ) {
				ListModel model = this.getModel();
				int modelSize = model.getSize();
				boolean found = false;

				// No break, so if items repeat, the last match is selected; with no match, index 0
				// is selected.
				for( int i=0; i < modelSize; i++ ) {
					Object obj = model.getElementAt(i);
					if( obj.equals(value) ) {
						setSelectedIndex( i );
						found = true;

					}
				}
				if( !found ) {
					setSelectedIndex( 0 );
				}
			}
		}
		else if(prop.getName().equalsIgnoreCase("visible"))
		{	//property changed: boolean
			this.setVisible(value.toString().equals("true"));
		}
		else if(prop.getName().equalsIgnoreCase("appenditem"))
		{	//property changed: string
			if( !"".equals(value) ) {
				MapletItem item = new MapletItem(this);
				item.setPropValue("value",value.toString());
				addChild(item);
			}
		}
		else if(prop.getName().equalsIgnoreCase("reference"))
		{
			String oldName = elementName;
			elementName = value.toString();
			MapletBuilder.getInstance().elementNameChanged(oldName,elementName);
		}
		else if(prop.getName().equalsIgnoreCase("background"))
		{	//property changed: color
			if(value instanceof Color && ! value.equals(background))
				background = (Color)value;
			else if(value instanceof String &&  ! ColorProperty.valueToColor((String)value).equals(background))
				background = ColorProperty.valueToColor(((String)value));
			this.setBackground(background);
		}
		else if(prop.getName().equalsIgnoreCase("foreground"))
		{	//property changed: color
			if(value instanceof Color && ! value.equals(foreground))
				foreground = (Color)value;
			else if(value instanceof String &&  ! ColorProperty.valueToColor((String)value).equals(foreground))
				foreground = ColorProperty.valueToColor(((String)value));
			this.setForeground(foreground);
		}
		else if(prop.getName().equalsIgnoreCase("font"))
		{ //property changed: font
			if( value instanceof String )
			{
				MapletBuilder builder = MapletBuilder.getInstance();
				MapletElement element = builder.getElementByName( value.toString());
				if( element instanceof MapletFont )
					setFont(((MapletFont)element).getFont());
				else if( element == null )
					setFont( font );
			}
			MapletBuilder.getInstance().performLayoutForElement(this);
		}
		else if(prop.getName().equalsIgnoreCase("onchange")) {
			// Update the command stored by the property list.

			// Try and retrieve the action, if the onChange property stores a reference
			if(onChangeName != null && onChangeName.length() > 0)
			{
				if(onChangeName != null && onChangeName.length() > 0)
				{
					// Re-resolve the stored name; a name that no longer refers to a MapletAction
					// clears the cached action.
					MapletElement el = MapletBuilder.getInstance().getElementByName(onChangeName);
					if(el instanceof MapletAction)
					{
						onChange = (MapletAction)el;
					} else {
						onChange = null;
					}
				}
			}

			// The result is an action, which is kept and its name written back to the property; a
			// String name, kept unresolved; or anything else, which clears both.
			Object attached = ElementUtilities.commandElementChanged(this, onChange, prop, value.toString());
			if(attached instanceof MapletAction)
			{
				onChange = (MapletAction)attached;
				setPropValue("onchange", onChange.getName());
			} else if(attached instanceof String) {
				onChangeName = (String)attached;
			} else {
				onChange = null;
				onChangeName = null;
			}
		}

	}

	public int getElementClass()
	{
		return 5;
	}

	/**
	 * Get the property list for this instance.
	 * @return the PropertyList corresponding to this named element.
	 */
	public PropertyList getProperties()
	{
		return properties;
	}

	/**
	 * Set the value of the denoted property. This method will only set the value
	 * of the property if it is contained in the property list for this element.
	 * @param prop The property which you wish to set the value of.
	 * @param value The new value you wish to set the property to.
	 * @return True if the property value was set, false if something went wrong.
	 */
	public boolean setPropValue(Property prop, Object value)
	{
		return properties.setValue(prop,value);
	}

	/**
	 * Set the value of the named property. This method will only set the value
	 * of the property if it is contained in the property list for this element.
	 * @param propName The name of the property which you wish to set
	 * @param value The new value you wish to set the property to.
	 * @return True if the property value was set, false if something went wrong.
	 */
	public boolean setPropValue(String propName, Object value)
	{
		return properties.setValue(propName, value);
	}

	public boolean isVisual()
	{
		return true;
	}

	public Vector getChildren()
	{
		return children;
	}

	public MapletElement getParentElement()
	{
		return parentElement;
	}

	public void addChild(MapletElement child)
	{
		children.add(child);
	}

	public void setParentElement(MapletElement newParent)
	{
		parentElement = newParent;
	}

	/**
	 * Get the associated code for this element. This can be used to generate the code for this element.
	 */
	public int getId() {
		return 118;
	}
	
	/**
	 * Add the new item to the list - this will be displayed in the order in which it is added.
	 * @param value The new item value to add.
	 */
	public void addItem(String value) {
		// Display order is the order of the calls.
		this.listModel.addElement(value);
	}

}
