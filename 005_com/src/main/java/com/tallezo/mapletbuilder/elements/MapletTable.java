/*
 * Shows an editable Swing table inside a scroll pane and keeps it in step with a tree of child
 * elements: a header added first as child 0, followed by row elements that each hold one item per
 * column. Property changes arrive in propertyChanged, which resizes the model and builds or
 * removes rows and items through changeRows and changeColumns. Edits made in the table flow the
 * other way, through the model listener, into the matching item's caption. The inUpdate flag
 * silences that listener while the code itself rewrites the model, and doChangeRow lets loaders
 * record counts without rebuilding children; endAdded then copies loaded header and row captions
 * into the model.
 */
package com.tallezo.mapletbuilder.elements;

import com.tallezo.mapletbuilder.props.ColorProperty;
import com.tallezo.mapletbuilder.props.EnumProperty;
import com.tallezo.mapletbuilder.props.Property;
import com.tallezo.mapletbuilder.props.PropertyList;
import com.tallezo.mapletbuilder.props.RangeProperty;
import com.tallezo.mapletbuilder.props.TypedProperty;
import com.tallezo.mapletbuilder.ui.MapletBuilder;

import java.awt.Color;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

public class MapletTable extends JScrollPane implements MapletElement
{

	// General information about the element
	private PropertyList m_props;

	private MapletElement m_parentElement;

	/**
	 * Child elements in order; the constructor adds the header first, and changeRows,
	 * changeColumns and endAdded treat index 0 as that header.
	 */
	private Vector m_children;

	private String m_name;

	/**The visualization of the table*/
	private JTable m_table;

	/**The visualization of the table header*/
	private MapletTableHeader m_tableheader;

	/**The visualization of the table model*/
	private DefaultTableModel m_tablemodel;

	private static final String PREFIX = "Table";

	/**
	 * Column count mirrored by the numcolumns property; it is replaced with a new Integer whenever
	 * it changes, never mutated.
	 */
	private Integer m_columns = new Integer(0);

	/**
	 * Row count mirrored by the numrows property, handled the same way as m_columns.
	 */
	private Integer m_rows = new Integer(0);

	/**
	 * Copies user edits from the model into the item elements; it does nothing while inUpdate is
	 * false.
	 */
	private TableModelListener tableListener;

	/**The background of the table*/
	private Color m_background = new Color(214, 211, 206);

	/**The foreground (text) of the table*/
	private Color m_foreground = Color.black;

	/**Whether model changes should be copied to the items; false while an update is occurring*/
	private boolean inUpdate = true;

	/**The height of the table*/
	private int m_height = 50;

	/**The width of the table*/
	private int m_width = 255;

	/**
	 * When false, numrows and numcolumns changes skip changeRows and changeColumns, so loadRows
	 * and endAdded can record counts for children that already exist.
	 */
	private boolean doChangeRow = true;

	/**Creates the table, name should be created using base and associated MapletTableHeaders, MapletTableRows, MapletTableItems should be created separately*/
	public MapletTable(String name, MapletElement parentElement)
	{
		m_parentElement = parentElement;
		m_children = new Vector();
		m_name = name;

		// Creates the listener for the table model
		tableListener = new TableModelListener(){
			// Finds the row whose number equals the model row index, then the item in it whose
			// number equals the column, and stores the model value as that item's caption; for
			// example an edit to model cell (2, 1) updates item 1 of the row numbered 2.
			public void tableChanged(TableModelEvent e)
			{
				// Dont act if currently updating
				if (!inUpdate)
					return;
				// Only update if one row changes
				if (e.getLastRow() - e.getFirstRow() != 0)
					return;
				int iCol = e.getColumn();
				int iRow = e.getFirstRow();

				// Find the correct row corresponding to this table model
				MapletElement mapletElement;
				MapletTableRow mapletrow = null;
				// Linear search over the children; non-row children such as the header are
				// skipped, and if no row has this number the edit is dropped.
				for (int i = 0; i < m_children.size(); i++)
				{
					mapletElement = (MapletElement) m_children.elementAt(i);
					if (mapletElement instanceof MapletTableRow)
					{
						if (((MapletTableRow) mapletElement).getNumber() == iRow)
						{
							mapletrow = (MapletTableRow) mapletElement;
							break;
						}
					}
				}

				// Now set the corresponding item in the row
				if (mapletrow != null)
				{
					Vector v = mapletrow.getChildren();
					MapletTableItem tableitem;
					MapletElement me;
					for (int j = 0; j < v.size(); j++)
					{
						me = (MapletElement) v.elementAt(j);
						if (me instanceof MapletTableItem)
						{
							tableitem = (MapletTableItem) me;
							if (tableitem.getNumber() == iCol)
								tableitem.setPropValue(
										"caption", m_tablemodel.getValueAt(iRow, iCol));
						}
					}
				}
			}
		};
		// Instantiate the table and model
		m_tablemodel = new DefaultTableModel();
		// Both counts start at 0, so the model begins empty; columns and rows are added later by
		// changeColumns, changeRows or endAdded.
		m_tablemodel.setColumnCount(m_columns.intValue());
		m_tablemodel.setRowCount(m_rows.intValue());
		m_tablemodel.addTableModelListener(tableListener);
		m_table = new JTable(m_tablemodel);

		// Add the tables and the model
		m_tableheader = new MapletTableHeader(this, m_table.getColumnModel());
		// The header's constructor installs itself on m_table, so it must be built after m_table
		// exists; adding it here makes it child 0, which the column code relies on.
		addChild(m_tableheader);

		m_table.getSelectionModel();
		m_table.setColumnSelectionAllowed(false);
		m_table.setRowSelectionAllowed(true);
		m_table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// This initial size is fixed; m_width and m_height only take effect once the width or
		// height property changes.
		m_table.setPreferredScrollableViewportSize(new Dimension(250, 55));
		setViewportView(m_table);

		// Set the initial proprties
		m_props = new PropertyList(this);
		m_props.addProp(new ColorProperty("background", true, false, true, true), ColorProperty
				.colorToValue(m_background));
		m_props.addProp(new TypedProperty("font", true, false, false, true, 100));
		m_props.addProp(new ColorProperty("foreground", true, false, true, true), ColorProperty
				.colorToValue(m_foreground));
		m_props.addProp(new RangeProperty("height", true, false, true, true, 1), new Integer(
				m_height));
		// numrows and numcolumns are marked non-persistent and seeded with the current counts, so
		// a new table holds 0 for both.
		RangeProperty prop = new RangeProperty("numrows", 0);
		prop.setPersistent(false);
		m_props.addProp(prop, m_rows);
		RangeProperty prop3 = new RangeProperty("numcolumns", 0);
		prop3.setPersistent(false);
		m_props.addProp(prop3, m_columns);
		// reference holds the element name; a change to it renames the element in propertyChanged.
		m_props.addProp(new Property("reference", true, false, false, false), m_name);
		m_props.addProp(new Property("tooltip", true, false, false, true));
		// visible accepts only true or false and defaults to true.
		EnumProperty evis = new EnumProperty("visible", true, false, true, true, "true,false");
		evis.setDefaultValue("true");
		m_props.addProp(evis);
		m_props.addProp(new RangeProperty("width", true, false, true, true, 1), new Integer(
				m_width));
	}

	/**Creates a new unique name table using base*/
	public MapletTable(MapletElement parentElement)
	{
		this(ElementUtilities.getNewNameForElement(MapletTable.class, PREFIX), parentElement);
	}

	/**Listens for property changes to update the visualization*/
	public void propertyChanged(Property prop, Object value, boolean userAction)
	{
		// A null value leaves the visualization unchanged
		if (value == null)
			return;
		// Names are matched case-insensitively, one branch per property; names with no branch are
		// ignored.
		if (prop.getName().equalsIgnoreCase("tooltip"))
		{
			setToolTipText(value.toString());
		}
		else if (prop.getName().equalsIgnoreCase("visible"))
		{
			// Only the exact string true shows the table; any other value hides it.
			setVisible(value.toString().equals("true") ? true : false);
		}
		else if (prop.getName().equalsIgnoreCase("height"))
		{
			// new Integer throws NumberFormatException for a value that is not a decimal integer;
			// the viewport takes the stored width and new height, is set as the view again, and
			// the builder re-lays the element out.
			m_height = (new Integer(value.toString())).intValue();
			m_table.setPreferredScrollableViewportSize(new Dimension(m_width, m_height));
			setViewportView(m_table);
			MapletBuilder builder = MapletBuilder.getInstance();
			builder.performLayoutForElement(this);
		}
		else if (prop.getName().equalsIgnoreCase("width"))
		{
			m_width = (new Integer(value.toString())).intValue();
			m_table.setPreferredScrollableViewportSize(new Dimension(m_width, m_height));
			setViewportView(m_table);
			MapletBuilder builder = MapletBuilder.getInstance();
			builder.performLayoutForElement(this);
		}
		else if (prop.getName().equalsIgnoreCase("reference"))
		{
			// The old name is kept so the builder is told both the old and the new name.
			String origName = m_name;
			m_name = value.toString();
			MapletBuilder.getInstance().elementNameChanged(origName, m_name);
		}

		else if (prop.getName().equalsIgnoreCase("background"))
		{
			// Accepts either a Color or its string form from ColorProperty; the field changes only
			// for a different color, but the background is applied in every case.
			if (value instanceof Color && (!value.equals(m_background)))
			{
				m_background = (Color) value;
			}
			else if (value instanceof String && (!ColorProperty.valueToColor((String) value).equals(m_background)))
			{
				m_background = ColorProperty.valueToColor((String) value);
			}
			// Apply the color
			setBackground(m_background);
		}
		else if (prop.getName().equalsIgnoreCase("foreground"))
		{
			// Same handling as background, applied to the foreground.
			if (value instanceof Color && (!value.equals(m_foreground)))
			{
				m_foreground = (Color) value;
			}
			else if (value instanceof String && (!ColorProperty.valueToColor((String) value).equals(m_foreground)))
			{
				m_foreground = ColorProperty.valueToColor((String) value);
			}
			// Apply the color
			setForeground(m_foreground);
		}
		else if (prop.getName().equalsIgnoreCase("font"))
		{

			MapletElement me;
			if (value instanceof String)
			{
				String fontRef = value.toString();
				// The value names a font element; if the name resolves to anything other than a
				// MapletFont, the font stays as it is.
				me = MapletBuilder.getInstance().getElementByName(fontRef);
				if (me instanceof MapletFont)
				{
					setFont(((MapletFont) me).getFont());
				}
			}
		}
		else if (prop.getName().equalsIgnoreCase("numrows"))
		{
		    // The previous inUpdate value is saved and restored rather than set back to true, so
		    // an outer suppression stays in force; with doChangeRow false only m_rows is updated.
		    Integer newRows = new Integer(value.toString());
		    if (m_rows.intValue() != newRows.intValue()) {
		        boolean temp = inUpdate;
		        inUpdate = false;
		        if (doChangeRow)
		            changeRows(m_rows.intValue(), newRows.intValue());
		        m_rows = newRows;
		        inUpdate = temp;
		    }
		}
		else if (prop.getName().equalsIgnoreCase("numcolumns"))
		{
		    // Same pattern as numrows, except that m_columns is only updated when changeColumns
		    // runs.
		    Integer newCols = new Integer(value.toString());
		    if (m_columns.intValue() != newCols.intValue()) {
		        boolean temp = inUpdate;
		        inUpdate = false;
		        if (doChangeRow)
		        {
		            
		            changeColumns(m_columns.intValue(), newCols.intValue());
		            m_columns = newCols;
		        }
		                m_tableheader.resetHeader(m_columns.intValue(), null);
		        inUpdate = temp;
		    }
		    
		}
	}

	/**Changes the number of rows*/
	public void changeRows(int preRows, int newRows)
	{
	    // Easy to decrease number of rows
	    if (preRows > newRows)
	    {
	        m_tablemodel.setRowCount(newRows);
	        // Child 0 is the header, so children past index newRows are removed from the end.
	        // For example, with 5 children and newRows 2, two are removed and 3 remain.
	        for (int i = m_children.size() - 1; i > newRows; i--)
	        {
	            m_children.removeElementAt(i);
	        }
	        
	    }
	    else
	    {
	        m_tablemodel.setRowCount(newRows);
	        MapletTableRow newRow;
		    // New rows start at m_rows, the current count, and each gets one null value per column
		    // before createCells builds its items; for example, with 3 columns, growing from 2 to
		    // 4 rows adds rows numbered 2 and 3 with 3 empty items each.
		    for (int i = m_rows.intValue(); i < newRows; i++)
		    {
		        // builderReady true registers the row with the builder and leaves its number unset
		        // until setNumber below.
		        newRow = new MapletTableRow(this, true);
		        newRow.setNumber(i);
		        for (int j = 0; j < m_columns.intValue(); j++)
		        {
		            newRow.addToVectorValue(null);
		        }
		        newRow.createCells(true);
		        addChild(newRow);
		    }
	    }
		    // Reinstalling the model refreshes the JTable; m_rows is updated here as well, so
		    // direct callers also keep the count in step.
		    m_table.setModel(m_tablemodel);
		    
		m_rows = new Integer(newRows);
			
	}

	/**Change the number of columns*/
	public void changeColumns(int preCols, int newCols)
	{
	    // This is the hard part, need to extend row models, column headers, and add new items
	    
	    // Move down
	    if (preCols > newCols)
	    {
	        // Shrinking: every child keeps only its first newCols items.
	        m_tablemodel.setColumnCount(newCols);
	        MapletElement me;
	        int size;
	        MapletTableItem item;
	        for (int i = 0; i < m_children.size(); i++)
	        {
	            me = (MapletElement) m_children.elementAt(i);
	            size = me.getChildren().size();
	            // Each pass removes the element at index newCols, so the tail is trimmed one item
	            // at a time; with 5 items and newCols 3, index 3 is removed twice. For the header
	            // at index 0, the header value is deleted and the item is passed to the builder's
	            // removeElement instead.
	            for (int j = newCols; j < size; j++)
	            {
	                if (i == 0)
	                {
	                    ((MapletTableHeader) me).deleteAt(newCols);
	                    item = (MapletTableItem) me.getChildren().get(newCols);
	                    MapletBuilder.getInstance().removeElement(item, false);
	                }
	                else
	                {
	                    me.getChildren().removeElementAt(newCols);
	                }
	            }
	            // Reapplies the header labels from the header's remaining values.
	            if (i == 0)
	            {
	                ((MapletTableHeader) me).resetHeader();
	            }
	        }
	        
	    }
	    // Move up
	    else
	    {
	        // Growing: items numbered from the old column count up to newCols - 1 are appended to
	        // the header and to each row.
	        m_tablemodel.setColumnCount(newCols);
	        MapletElement me;
	        TableColumnModel tcModel;
	        MapletTableItem newItem;
	        for (int i = 0; i < m_children.size(); i++)
	        {
	            me = (MapletElement) m_children.elementAt(i);
	            if ( me instanceof MapletTableHeader)
	            {
	                tcModel = ((MapletTableHeader)me).getColumnModel();
	                for (int j = m_columns.intValue(); j < newCols; j++)
	                {
	                    // A header item adds an empty header value in its constructor; its caption
	                    // is then read from the column's current header value, and that column
	                    // exists because the model already has newCols columns.
	                    newItem = new MapletTableItem((MapletElement) m_children.elementAt(i),true);
	                    newItem.setNumber(j);
	                    me.addChild(newItem);
	                    newItem.setPropValue("caption",tcModel.getColumn(j).getHeaderValue());
	                }
	                ((MapletTableHeader)me).resetHeader();
	            }
	            else
	            {
		            for (int j = m_columns.intValue(); j < newCols; j++)
		            {
		                newItem = new MapletTableItem((MapletElement) m_children.elementAt(i),true);
		                newItem.setNumber(j);
		                me.addChild(newItem);
		                // Items built with builderReady true leave the row's values alone, so the
		                // empty caption is appended here to keep values and items aligned.
		                if (me instanceof MapletTableRow)
		                {
		                    ((MapletTableRow)me).addToVectorValue(newItem.m_caption);
		                }
		            }
	            }
	        }
	    }
			// m_columns is updated last because the loops above read the old count.
			m_table.setModel(m_tablemodel);
			m_columns = new Integer(newCols);
	}
	
	void loadRows()
	{
	    // Called by every MapletTableRow built without builderReady, after the row has taken
	    // number getRows()+1. m_rows is raised before the property is set, and doChangeRow is
	    // false, so no rows are created; for example, the third loaded row gets number 3 and
	    // leaves the count at 3.
	    int newRow = m_rows.intValue() + 1;
	    m_rows = new Integer(newRow)	;
	    doChangeRow = false;
	    setPropValue("numrows", m_rows);
	    doChangeRow = true;
	}

	public int getElementClass()
	{
		return 5;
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

	/**Returns a true value, all Tables are visual*/
	public boolean isVisual()
	{
		return true;
	}

	/**Returns the children*/
	public Vector getChildren()
	{
		return m_children;
	}

	public String getName()
	{
		return m_name;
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
		return 124;
	}

	public JTable getTable()
	{
		return m_table;
	}

	public JTableHeader getTableHeader()
	{
		return m_tableheader;
	}

	public int getRows()
	{
		return m_rows.intValue();
	}

	public int getColumns()
	{
		return m_columns.intValue();
	}
	
	/**Sets a new model for the table*/
	public void setNewModel(int rows, int cols){
		// Resizes the model only, adding or removing no child elements; MapletTableRow.refreshRow
		// calls this with its row number and value count.
		m_tablemodel.setRowCount(rows);
		m_tablemodel.setColumnCount(cols);
	}
	
	/**Called when MapletTable is finished being added to builder, can perform operations that children were not able to*/
	public void endAdded(boolean isCut){
	    
		// For cut paste operations, drop the first child
		if (isCut)
			m_children.removeElementAt(0);
		
		MapletElement me;
		MapletTableItem mti;
		// For the header, the column count comes from its item count with both flags off, so the
		// model widens and numcolumns updates without creating items or triggering listener
		// writes; the header labels are then set from the items' captions.
		for (int i = 0; i < m_children.size(); i++){
			me = (MapletElement) m_children.elementAt(i);
			if (me instanceof MapletTableHeader){
				m_columns = new Integer(me.getChildren().size());
				inUpdate = false;
				doChangeRow = false;
				m_tablemodel.setColumnCount(me.getChildren().size());
				setPropValue("numcolumns",m_columns);
				doChangeRow = true;
				inUpdate = true;
				Vector captions = new Vector();
				for (int j = 0; j < me.getChildren().size(); j++){
					captions.addElement(((MapletTableItem)me.getChildren().elementAt(j)).m_caption);
				}
				((MapletTableHeader)me).resetHeader(me.getChildren().size(),captions);
			}
			// Copy the row items into the table
			if (me instanceof MapletTableRow){
				for (int j = 0; j < me.getChildren().size(); j++){
					mti = (MapletTableItem)me.getChildren().elementAt(j);
					inUpdate = false;
					// Loaded rows are numbered from 1, so number minus one gives the model row;
					// for example, the row numbered 1 fills model row 0. inUpdate is cleared so
					// the listener does not copy the value back into the item.
					m_table.setValueAt(mti.m_caption, ((MapletTableRow)me).getNumber()-1, j);
					m_table.invalidate();
					inUpdate = true;
					
				}
			
			}
	}
	m_table.invalidate();
	
	}
	
	/**
	 * Writes one model cell without the listener copying it back into an item.
	 */
	public void setValueAt(Object aValue, int row, int column){
		inUpdate = false;
		m_tablemodel.setValueAt(aValue,row,column);
		inUpdate = true;
	}
}
