package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Table header that is also an element. Its MapletTableItem children hold column captions, and
 * m_values mirrors them by column index.
 */
public class MapletTableHeader extends JTableHeader implements MapletElement
{

	// General information about the element
	private PropertyList m_props;

	private MapletElement m_parentElement;

	private Vector m_children;

	private String m_name;

	private static final String PREFIX = "TableHeader";

	private Vector m_values;

	/**See other MapletTableHeader*/
	public MapletTableHeader(String name, MapletElement parentElement, TableColumnModel tcm)
	{
		super(tcm);
		m_parentElement = parentElement;
		m_children = new Vector();
		m_values = new Vector();
		m_name = name;
		((MapletTable) m_parentElement).getTable().setTableHeader(this);
		setColumnModel(((MapletTable) m_parentElement).getTable().getColumnModel());
		setReorderingAllowed(false);
		m_props = new PropertyList(this);
	}
	
	/**Provides the parent element and a null table column model*/
	public MapletTableHeader(MapletElement parentElement){
		// Passing a null column model is allowed because the main constructor replaces it with the
		// table's model.
		this(parentElement,null);
	}

	/** provides the parent element and table column model*/
	public MapletTableHeader(MapletElement parentElement, TableColumnModel tcm)
	{
		this(ElementUtilities.getNewNameForElement(MapletTableHeader.class, PREFIX), parentElement, tcm);
	}

	public String getName()
	{
		return m_name;
	}

	/**Table headers do not react to property changes*/
	public void propertyChanged(Property prop, Object value, boolean userAction)
	{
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

	/**Returns a true value, all Table Headers are visual*/
	public boolean isVisual()
	{
		return true;
	}

	/**Return table header children*/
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
		return 106;
	}

	/**Resets the table header containing the columnCount number of columns with the values in headerValues, the columns should already exist*/
	public void resetHeader(int columnCount, Vector headerValues)
	{
		// Does nothing when headerValues is null or its size differs from columnCount. columnCount
		// must not exceed the table's columns, or getColumn throws.
		if (headerValues == null || headerValues.size() != columnCount)
			return;
		JTable table = ((MapletTable) m_parentElement).getTable();
		JTableHeader tableheader = ((MapletTable) m_parentElement).getTableHeader();
		TableColumnModel tableColumnModel = table.getColumnModel();
		for (int i = 0; i < columnCount; i++)
		{
			tableColumnModel.getColumn(i).setHeaderValue(headerValues.get(i));
		}
		tableheader.setColumnModel(tableColumnModel);
		setTable(table);
		table.setColumnModel(tableColumnModel);
		table.setTableHeader(tableheader);
		table.invalidate();
	}

	/** resets header according to values in m_values */
	public void resetHeader()
	{
		JTable table = ((MapletTable) m_parentElement).getTable();
		JTableHeader tableheader = ((MapletTable) m_parentElement).getTableHeader();
		TableColumnModel tableColumnModel = table.getColumnModel();
		// m_values must not hold more entries than the table has columns.
		for (int i = 0; i < m_values.size(); i++)
		{
			tableColumnModel.getColumn(i).setHeaderValue(m_values.get(i));
		}
		tableheader.setColumnModel(tableColumnModel);
		setTable(table);
		table.setColumnModel(tableColumnModel);
		table.setTableHeader(tableheader);
		table.invalidate();

	}

	/**adds the value to m_values*/
	public void addValue(Object o)
	{
		m_values.addElement(o);
	}

	/**changes a value in m_values*/
	public void setValueAt(Object object, int i)
	{
		// i must be an existing index, or Vector throws ArrayIndexOutOfBoundsException.
		m_values.setElementAt(object, i);
	}

	/**removes a value in m_values*/
	public void deleteAt(int i)
	{
		m_values.removeElementAt(i);
	}
}
