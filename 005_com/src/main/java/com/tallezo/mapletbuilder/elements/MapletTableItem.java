/*
 * Represents one cell of a table row or one caption of a table header, keeping its text in
 * m_caption and its column index in m_number. The constructor links the item into its parent: a
 * row that is being loaded gets an extra value slot and a resized table model, while a header
 * parent gets a matching header value. Setting the caption property updates m_caption and, for
 * header items, both the JTable column label and the header's stored values.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class MapletTableItem implements MapletElement
{

	/**
	 * Cell text; propertyChanged keeps it in step with the caption property, and MapletTable and
	 * MapletTableRow read it directly.
	 */
	public String m_caption = "";

	// General information about the element
	private PropertyList m_props;

	private MapletElement m_parentElement;

	private Vector m_children;

	/**
	 * Column index within the parent; it defaults to the parent's child count at construction and
	 * callers often overwrite it with setNumber.
	 */
	private int m_number; // for table purposes

	private String m_name;

	private static final String PREFIX = "TableItem";

	/**Creates the table item, name should be created using base*/
	public MapletTableItem(String name, MapletElement parentElement, boolean builderReady)
	{
		m_parentElement = parentElement;
		m_children = new Vector();
		m_name = name;
		m_props = new PropertyList(this);
		// The default assumes the item is appended next; for example, a row that already has 2
		// items gives this item the number 2.
		m_number = m_parentElement.getChildren().size();
		// When not builderReady, a row parent gets a null value slot and refreshRow resizes the
		// model to the row's number by its value count; otherwise the item registers itself with
		// the builder.
		if (!builderReady)
		{
			if (m_parentElement instanceof MapletTableRow)
			{
				((MapletTableRow) m_parentElement).addToVectorValue(null);
				((MapletTableRow) m_parentElement).refreshRow();
			}

		}
		else
			MapletBuilder.getInstance().addMapletElement(this);
		if (m_parentElement instanceof MapletTableHeader)
		{
			((MapletTableHeader) m_parentElement).addValue(m_caption);
		}
		m_props.addProp(new Property("caption", true, false, false, false));
	}

	/** Creates a new unique name MapletTableItem using base and requires parentElement */
	public MapletTableItem(MapletElement parentElement, boolean builderReady)
	{
		this(ElementUtilities.getNewNameForElement(MapletTableItem.class, PREFIX), parentElement, builderReady);
	}

	public MapletTableItem(MapletElement parentElement)
	{
		this(parentElement, false);
	}

	public String getName()
	{
		return m_name;
	}

	public int getNumber()
	{
		return m_number;
	}

	/**Listens for property changes to update the visualization*/
	public void propertyChanged(Property prop, Object value, boolean userAction)
	{
		// Header items update the caption of their column
		if (value == null)
			value = "";
		if (prop.getName().equalsIgnoreCase("caption"))
		{
			m_caption = value.toString();
			// The column label changes only for a non-empty caption, a header that has items and a
			// table that has columns, while the header's stored value below is updated in every
			// case, so a later resetHeader reapplies it; for example, caption Price on header item
			// 2 relabels column 2.
			if (m_parentElement instanceof MapletTableHeader && (!m_caption.equalsIgnoreCase(""))
					&& (!m_parentElement.getChildren().isEmpty()))
			{
				JTable table = ((MapletTable) m_parentElement.getParentElement()).getTable();
				if (table.getColumnCount() > 0)
				{
					JTableHeader tableheader = ((MapletTable) m_parentElement.getParentElement()).getTableHeader();
					TableColumnModel tableColumnModel = table.getColumnModel();
					tableColumnModel.getColumn(m_number).setHeaderValue(m_caption);
					tableheader.setColumnModel(tableColumnModel);
					((MapletTableHeader) m_parentElement).setTable(table);
					table.setColumnModel(tableColumnModel);
					table.setTableHeader(tableheader);
					table.invalidate();
					MapletBuilder builder = MapletBuilder.getInstance();
					builder.performLayoutForElement(this);
				}
			}
			if (m_parentElement instanceof MapletTableHeader)
			{
				((MapletTableHeader) m_parentElement).setValueAt(m_caption, m_number);
			}

		}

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

	/**Returns a true value, all Table Items are visual*/
	public boolean isVisual()
	{
		return true;
	}

	/**Returns the children*/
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
		return 107;
	}

	/**sets the caption*/
	public void setCaption(String caption)
	{
		// Goes through the property list; m_caption itself is assigned only in propertyChanged.
		m_props.setValue("caption", caption);
	}

	public void setNumber(int i)
	{
		m_number = i;
	}

}
