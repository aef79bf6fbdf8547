package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.components.ObjectTable;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.model.Metatag;

import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * A JTable that displays metatag attribute info in a tabular list.
 */
class AttributeTable extends ObjectTable
{
    
    /**
     * The column labels, in order of column index
     */
    private static final String columnNames[] = { "Attribute Name", "Value" };
    
    private DefaultTableModel tableModel = null;
    /** 
     * the metatag being displayed
     */
    private Metatag metatag;
    private int newAttributeCounter;
    
    private JButton deleteButton = null;

    /**
     * Creates a new table to display the specified Metatag 
     * @param metatag
     */
    public AttributeTable(Metatag metatag)
    {
        // The model fixes the table at two columns, and every cell is editable, including the name
        // column.
        super(new DefaultTableModel()
        {
            public int getColumnCount()
            {
                return 2;
            } 
            
            public String getColumnName(int i)
            {
                if (i < 2)
                    return AttributeTable.getColumnNames()[i];
                else
                    return null;
            }
            
            public boolean isCellEditable(int row, int col)
            {
                return true;
            }

        });
        tableModel = (DefaultTableModel)getModel(); // convenience
        getColumnModel().getColumn(0).setCellEditor(new AttributeNameEditor(this));
        setRowSelectionAllowed(true);
        getTableHeader().setReorderingAllowed(false); // User can't drag columns
        newAttributeCounter = 0;
        this.metatag = metatag;
        reloadRows();
    }
    
    public AttributeTable()
    {
        this(null);
    }
    
    /**
     * Adds a new row to the table as a {name, value} pair
     * @param name      the attribute name column
     * @param value     the value column
     */
    public void addRow(String name, String value)
    {
        name = Metatag.orDefault(name);
        value = Metatag.orDefault(value);
        tableModel.insertRow(tableModel.getRowCount(), new Object[] {name, value});
    }
    
    /**
     * Adds a new, empty row to the table.  It is given a default name which is unique within the table; specific values unknown.
     */
    public void addNewRow()
    {
        // newAttributeCounter is never reset, so numbering continues across calls. For example,
        // with "New Attribute" and "New Attribute 1" present and the counter at 0, the loop tries
        // both, settles on "New Attribute 2", and leaves the counter at 3.
        String name = "New Attribute";
        boolean uniqueName = false;
        while (!uniqueName)
        {
            // Loop until we find a unique attribute name 
            name = (newAttributeCounter == 0) ? "New Attribute" : "New Attribute "+newAttributeCounter;
            newAttributeCounter++;
            uniqueName = true;
            for (int i = 0; i < getRowCount(); i++)
            {
                Object value = getValueAt(i, 0);
                if (value.toString().equals(name))
                {
                    uniqueName = false;
                    break;
                }
            }
        }
        addRow(name, null);
    }
    
    /**
     * Removes the currently selected row (if any) from the table.  If a row is selected after the removal, the 
     * next or previous row is selected.  
     */
    public void removeSelectedRow()
    {
        int i = getSelectedRow();
        if (i >= 0)
        {
            tableModel.removeRow(i);
            if (tableModel.getRowCount() > 0)
            {
                // Keeps the same index, or falls back to the last row when the removed row was
                // last. For example, removing index 4 of 5 rows selects index 3.
                i = (i < tableModel.getRowCount() ? i : tableModel.getRowCount()-1);
                setRowSelectionInterval(i, i);
            }
        }
    }
    
    /**
     * Reload all rows, based on the attributes currently defined for the metatag. 
     */
    public void reloadRows()
    {
        // The count is taken first because every removal shifts the remaining rows up to index 0.
        int mark = tableModel.getRowCount();
        // remove the first row once for each existing row
        for (int i = 0; i < mark; i++)
            tableModel.removeRow(0);
        if (metatag != null)
        {
            Collection hs = metatag.attributeNames();
            // ...sort to get a well defined ordering -- other than by order of insertion into the map -- 
            //    of attributes in the list
            TreeSet names = new TreeSet(hs);
            for (Iterator iter = names.iterator(); iter.hasNext();)
            {
                String name = (String)iter.next();
                addRow(name, metatag.getAttribute(name));
            }
        }
    }
    

    /**
     *  Returns the names of each of the attribute columns.  Useful for display purposes, e.g., in table headers.
     * @return the names of each of the attribute columns.
     */
    static String[] getColumnNames()
    {
        return columnNames;
    }

    /**
     * Update the currently-edited metatag to reflect the entries in the table 
     */
    public void saveRows()
    {
        // Commits any edit still in progress before the rows are read. If the name editor rejects
        // the value, editing continues and the cell keeps its previous value.
        TableCellEditor editor = this.getCellEditor();
        if (editor != null)
        {
            editor.stopCellEditing();
        }
        
        if (metatag != null)
        {
            // The metatag is rebuilt in table order, so rows inserted or removed since the last
            // save take effect only here.
            metatag.clearAttributes();
            for (int i = 0; i < getRowCount(); i++)
            {
                String name = (String)getValueAt(i, 0);
                String value = (String)getValueAt(i, 1);
                metatag.addAttribute(name, value);
            }
        }
    }

    /**
     * Sets the Metatag being edited, reloading the rows if it changed
     */
    public void setMetatag(Metatag metatag)
    {
        if (this.metatag != metatag)
        {
            this.metatag = metatag;
            reloadRows();
        }
    }

    /**
     * Updates the current metatag as cells in the table are changed 
     */
    public void tableChanged(TableModelEvent e)
    {
        int row = e.getFirstRow();
        int col = e.getColumn();
        // Structure and header events carry row or column -1 and are skipped, including the one
        // fired when the model is installed. Only single-cell updates are pushed to the metatag
        // straight away.
        if (e.getType() == TableModelEvent.UPDATE && row >= 0 && col >= 0)
        {
            // Update the metatag when table contents change
            String name = getValueAt(row, 0).toString();
            String value = getValueAt(row, 1).toString();
            if (name != null && metatag != null)
            metatag.replaceAttribute(name, value);
        }
        super.tableChanged(e);
    }

    public void valueChanged(ListSelectionEvent e)
    {
        if (deleteButton != null)
        {
            deleteButton.setEnabled(getSelectedRow() >= 0);
        }
        super.valueChanged(e);
    }

    /**
     * Creates and initializes a modal dialog for warning the user that they are entering a duplicate attribute
     * name into the table.
     * @return The created warning dialog.
     */
    private MessageDialog createDuplicateNameWarning()
    {
        MessageDialog dialog = new MessageDialog("com.tallezo.mathdoc.controller.metadata.resources.Metadata");
        dialog.setModal(true);
        dialog.setMessageType(102);
        dialog.setButtonType(0);
        dialog.setMessageKey("MTTE_Warn_Duplicate_Attr_Name");
        return dialog;
    }

    /**
     * Creates and initializes a modal dialog for warning the user that they are entering an empty attribute
     * name into the table.
     * @return The created warning dialog.
     */
    private MessageDialog createEmptyNameWarning()
    {
        MessageDialog dialog = new MessageDialog("com.tallezo.mathdoc.controller.metadata.resources.Metadata");
        dialog.setModal(true);
        dialog.setMessageType(102);
        dialog.setButtonType(0);
        dialog.setMessageKey("MTTE_Warn_Empty_Attr_Name");
        return dialog;
    }

    /**
     * Helper method to create a warning dialog
     * @param table The <code>AttributeTable</code> that needs the warning
     * @return The warning dialog
     */
    static MessageDialog getEmptyNameWarning(AttributeTable table)
    {
        return table.createEmptyNameWarning();
    }

    /**
     * Helper method to create a warning dialog
     * @param table The <code>AttributeTable</code> that needs the warning
     * @return The warning dialog
     */
    static MessageDialog getDuplicateNameWarning(AttributeTable table)
    {
        return table.createDuplicateNameWarning();
    }

}
