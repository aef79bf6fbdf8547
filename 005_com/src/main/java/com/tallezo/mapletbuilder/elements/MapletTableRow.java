/*
 * Holds one table row: its items as children, its initial cell values in m_values, and its row
 * number. A row built for loading (builderReady false) takes number getRows()+1 from its
 * MapletTable and raises that table's count through loadRows. A row built with builderReady true
 * registers with the builder and waits for setNumber. createCells turns each value into a
 * MapletTableItem, and refreshRow resizes the table model to this row's number and value count.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.util.Vector;

public class MapletTableRow implements MapletElement
{
	// General information about the element
	private PropertyList m_props;

	private MapletElement m_parentElement;

	private Vector m_children;

	private String m_name;

	/**
	 * Stays null until a number is assigned, so getNumber throws NullPointerException if it is
	 * called before then.
	 */
	private Integer m_number; // for table purposes

	private static final String PREFIX = "TableRow";

	/**
	 * Cell values, one per column, that createCells turns into items; items loaded into this row
	 * also append a slot here.
	 */
	private Vector m_values;
	/**See other MapletTableRow*/
	public MapletTableRow(String name, MapletElement parentElement, boolean builderReady)
	{
		m_parentElement = parentElement;
		m_name = name;
		m_children = new Vector();
		m_values = new Vector();
		m_props = new PropertyList(this);
		if (!builderReady)
		{
			// The parent must be a MapletTable; a null parent leaves the number unset.
			MapletTable mapletTable = (MapletTable) m_parentElement;
			if (mapletTable != null)
			{
				int number = mapletTable.getRows();
				m_number = new Integer(number+1);
				mapletTable.loadRows();
			}
		}
		else
			MapletBuilder.getInstance().addMapletElement(this);

	}

	/**Creates a new MapletTableRow with a unique name using base*/
	public MapletTableRow(MapletElement parentElement, boolean xmlLoader)
	{
		this(ElementUtilities.getNewNameForElement(MapletTableRow.class, PREFIX), parentElement, xmlLoader);
	}
	
	public void propertyChanged(Property prop, Object value, boolean userAction)
	{
		
	}
	
	
	public MapletTableRow(MapletElement parentElement)
	{
		this(parentElement,false);
	}

	public String getName()
	{
		return m_name;
	}

	public int getElementClass()
	{
		return 6;
	}

	public PropertyList getProperties()
	{
		return m_props;
	}

	public boolean setPropValue(Property prop, Object value)
	{
		return m_props.setValue(prop, value);
	}

	public boolean setPropValue(String propName, Object value)
	{
		return m_props.setValue(propName, value);

	}

	/**Returns a true value, all Table Rows are visual*/
	public boolean isVisual()
	{
		return true;
	}

	/**returns children*/
	public Vector getChildren()
	{
		return m_children;
	}

	public MapletElement getParentElement()
	{
		return m_parentElement;
	}

	public void addChild(MapletElement me)
	{
		m_children.add(me);
	}

	public void setParentElement(MapletElement me)
	{
		m_parentElement = me;
	}

	public int getId()
	{
		return 108;
	}

	/**creates all the cells*/
	public void createCells(boolean builderReady)
	{
		Object o;
		MapletTableItem mapletTableItem;
		// Item i is numbered i and takes value i as its caption when that value is non-null;
		// otherwise it keeps its empty caption.
		for (int i = 0; i < m_values.size(); i++)
		{
			o = m_values.elementAt(i);
			mapletTableItem = new MapletTableItem(this,builderReady);
			mapletTableItem.setNumber(i);
			if (o != null)
				mapletTableItem.setCaption(o.toString());
			addChild(mapletTableItem);
		}
	}
	
	public int getNumber()
	{
		return m_number.intValue();
	}

	/**adds an Object to m_values*/
	public void addToVectorValue(Object o)
	{
		m_values.addElement(o);
	}

	/**Sets the number of the row*/
	public void setNumber(int number)
	{
		m_number = new Integer(number);
	}
	
	/**refreshes the row*/
	public void refreshRow()
	{
		// For example, row number 3 with 4 values sets the model to 3 rows and 4 columns, so
		// loading rows in order grows the model one row at a time.
		int newSize = m_values.size();
		((MapletTable) getParentElement()).setNewModel(m_number.intValue(), newSize);						

	}
}
