/*
 * Edits a metadata container's attributes as a two-column name/value table. Rows are loaded from
 * the container in key order when it is given or changed. tableChanged writes each cell edit back
 * as a name/value pair. unloadTable ends any open edit and then rebuilds the container from every
 * row. The name column uses an editor that refuses empty or duplicate names with a warning and
 * keeps the edit open, and new blank rows get generated names that avoid those already in the
 * table.
 */
package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.components.WmiTable;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.model.WmiMetadataContainer;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.util.Iterator;
import java.util.TreeSet;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

class WmiMetatagAttributeTable extends WmiTable
{

    private static final long serialVersionUID = 1;

    protected static final String RESOURCE_PATH = "com.tallezo.mathdoc.controller.metadata.resources.Metadata"; //$NON-NLS-1$
    private static final int TABLE_COLUMNS = 2;
    private static WmiResourcePackage RESOURCE = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
    private static final String[] COLUMN_HEADINGS =
        {WmiMetatagAttributeTable.RESOURCE.getStringForKey("MTTE_Attribute_Name_Column_Heading"), //$NON-NLS-1$
        WmiMetatagAttributeTable.RESOURCE.getStringForKey("MTTE_Value_Column_Heading")}; //$NON-NLS-1$
    private static final int NAME_COLUMN = 0;
    private static final int VALUE_COLUMN = 1;
    private static final String NEW_ATTRIBUTE_NAME = WmiMetatagAttributeTable.RESOURCE.getStringForKey("MTTE_New_Attribute_Value_Single"); //$NON-NLS-1$

    private WmiMetatagAttributeTableModel myModel = null;
    private WmiMetadataContainer myData;
    /**
     * Never reset, so once the first generated row exists the singular name is not offered again,
     * even if that row is deleted.
     */
    private int nextUnamedCounter;

    private JButton deleteButton = null;

    public WmiMetatagAttributeTable()
    {
        this(null);
    }

    public WmiMetatagAttributeTable(WmiMetadataContainer metadata)
    {
        super(new WmiMetatagAttributeTableModel());
        // Kept as the concrete model type so rows can be inserted and removed directly.
        myModel = (WmiMetatagAttributeTableModel) getModel();
        
        // Only the name column gets the checking editor; values may be anything, including empty.
        this.getColumnModel().getColumn(NAME_COLUMN).setCellEditor(new WmiMetatagAttributeNameCellEditor());
        setRowSelectionAllowed(true);
        getTableHeader().setReorderingAllowed(false);

        nextUnamedCounter = 0;

        myData = metadata;
        // Fills the rows from the container, or leaves the table empty when none is given, as with
        // the no-argument constructor.
        reloadTable();
    }
    
    protected class WmiMetatagAttributeNameCellEditor extends DefaultCellEditor {
        
        private static final long serialVersionUID = 1;

        public WmiMetatagAttributeNameCellEditor() {
            super(new JTextField());
        }
        
        /**
         * Returning false keeps the editor open, so the user must correct a blank or duplicate
         * name before leaving the cell; only a valid name reaches DefaultCellEditor's own stop
         * handling.
         */
        public boolean stopCellEditing() {
            String attrName = (String)getCellEditorValue();
            
            boolean checkDuplicates = false;
            boolean cannotBeBlankWarning = false;
            boolean stopEditing = false;
            
            // Null and the empty string both count as blank; a name made only of spaces does not.
            cannotBeBlankWarning =  (attrName == null);
            if (!cannotBeBlankWarning)
                cannotBeBlankWarning = (attrName.length() == 0);
            
            if (!cannotBeBlankWarning) {
                for (int i=0; i < getRowCount() && !checkDuplicates; i++) {
                    // The selected row is taken as the row being edited and skipped, so keeping a
                    // cell's unchanged name is not a duplicate. Example: with rows a and b and row
                    // 1 selected, typing a matches row 0 and is refused.
                    if ((i != getSelectedRow()) && getValueAt(i, NAME_COLUMN).toString().equals(attrName))
                        checkDuplicates = true;
                }
            }
            
            if (cannotBeBlankWarning) {
                getEmptyAttributeNameWarning().showDialog();
            } else if (checkDuplicates) {
                getDuplicateAttributeWarning().showDialog();
            } else {
                stopEditing = super.stopCellEditing();
            }

            return stopEditing;

        }
    }

    /**
     * Adds a new row to the metatag attribute table with the given name and
     * value.
     * 
     * @param name
     *        The name of the metatag attribute to add to the table.
     * @param value
     *        The value of the metatag attribute to add to the table.
     */
    public void addAttribute(String name, String value)
    {
        // Both strings go through the container's metadata-safe conversion before they become
        // cells.
        name = WmiMetadataContainer.getMetadataSafeString(name);
        value = WmiMetadataContainer.getMetadataSafeString(value);

        // Appended at the end, so rows keep the order in which they are added.
        myModel.insertRow(myModel.getRowCount(), new Object[] {name, value});
    }

    /**
     * Adds a new blank row to the metatag attribute table.
     */
    public void addAttribute()
    {
        String attrName = NEW_ATTRIBUTE_NAME;
        boolean alreadyExists = true;
        
        while (alreadyExists) {
            
            // Tries the singular name first, then plural names numbered by the counter, until one
            // matches no existing row. Example: if the table already holds the singular name and
            // the counter is 0, the loop rejects it, moves to 1, uses the plural name for 1 and
            // leaves the counter at 2.
            attrName = (nextUnamedCounter == 0) ?
                NEW_ATTRIBUTE_NAME :
                RESOURCE.getStringForKey("MTTE_New_Attribute_Value_Plural", Integer.toString(nextUnamedCounter)); //$NON-NLS-1$
            nextUnamedCounter++;
            
            
            alreadyExists = false;
            
            for (int i=0; i < getRowCount() && !alreadyExists; i++) {
                if (getValueAt(i, NAME_COLUMN).toString().equals(attrName)) {
                    alreadyExists = true;
                }
            }
            
        }
        
        // The value is null here; like any other value, it is passed through
        // getMetadataSafeString.
        addAttribute(attrName, null);
        
    }

    /**
     * Deletes the attribute at the given row in the metatag attribute table.
     */
    public void deleteSelectedAttribute()
    {
        int selectedRow = getSelectedRow();
        // Nothing happens when no row is selected, because getSelectedRow then returns -1.
        if (selectedRow >= 0)
        {
            myModel.removeRow(selectedRow);

            // After removal the selection stays at the same index, or moves to the new last row if
            // the last row was deleted. Example: deleting row 2 of 3 leaves 2 rows, so row 1 is
            // selected.
            if (myModel.getRowCount() > 0)
            {
                if (selectedRow < myModel.getRowCount())
                {
                    setRowSelectionInterval(selectedRow, selectedRow);
                }
                else
                {
                    setRowSelectionInterval(myModel.getRowCount() - 1, myModel.getRowCount() - 1);
                }
            }
        }
    }

    /**
     * Resets the metatag attribute table and table model with the data from the
     * container.
     */
    public void reloadTable()
    {
        // The count is read once because it shrinks as rows go; removing row 0 that many times
        // empties the model.
        int rowCount = myModel.getRowCount();

        //
        // Empty the previous data.
        //

        for (int i = 0; i < rowCount; i++)
        {
            myModel.removeRow(0);
        }

        //
        // Put in the new data.
        //

        if (myData != null)
        {
            // The TreeSet orders rows by the natural sort of the keys rather than by the
            // container's own order.
            TreeSet orderedSet = new TreeSet(myData.getAttributeKeySet());
            Iterator iter = orderedSet.iterator();
            while (iter.hasNext())
            {
                String key = (String) iter.next();
                addAttribute(key, myData.getAttribute(key));
            }
        }
    }

    /**
     * Saves the metatag attribute table and table model data to the container.
     */
    public void unloadTable()
    {
        //
        // Stop Editing cleanly
        //

        TableCellEditor editor = getCellEditor();
        if (editor != null)
        {
            // Ends any open edit so the typed text is committed to the model before the rows are
            // read. If the name editor refuses the text, that cell keeps its earlier value.
            editor.stopCellEditing();
        }

        if (myData != null)
        {
            // The container is cleared and rebuilt from every row, so rows deleted in the table
            // disappear from it too.
            myData.removeAllAttributes();
            for (int i = 0; i < getRowCount(); i++)
            {
                String key = (String) getValueAt(i, NAME_COLUMN);
                String val = (String) getValueAt(i, VALUE_COLUMN);
                myData.addAttribute(key, val);
            }
        }
    }
    
    public WmiMetadataContainer getMetadata() {
        return myData;
    }

    public void setMetadata(WmiMetadataContainer metadata)
    {
        // Reloads only when a different container object is passed, so setting the same one again
        // keeps the current rows.
        if (myData != metadata)
        {
            myData = metadata;
            reloadTable();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
     */
    public void tableChanged(TableModelEvent e)
    {   
        // Only UPDATE events for a single cell are written back. Inserts, deletes, and events with
        // a negative row or column index go straight on to the superclass.
        int row = e.getFirstRow();
        int column = e.getColumn();
        
        //
        // Save the data back to the container.
        //
        if((e.getType() == TableModelEvent.UPDATE) && (row >= 0) && (column >= 0))
        {
            // Both columns are read from the updated row and sent as a pair, whichever cell
            // changed.
            String key = getValueAt(row, NAME_COLUMN).toString();;
            String val = getValueAt(row, VALUE_COLUMN).toString();
            if (key != null && myData != null)
            {
                myData.changeAttribute(key, val);
            }
        }

        // Passed on after the write-back so the table still does its inherited update handling.
        super.tableChanged(e);
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
     */
    public void valueChanged(ListSelectionEvent e)
    {
        if (deleteButton != null)
        {
            // When a delete button is set, it is enabled only while a row is selected.
            deleteButton.setEnabled(getSelectedRow() >= 0);
        }
        super.valueChanged(e);
    }


    

    private WmiMessageDialog getDuplicateAttributeWarning() {
        
        // A new modal dialog is built on each call, with its message key resolved against the
        // metadata resources.
        WmiMessageDialog warningDialog = new WmiMessageDialog(RESOURCE_PATH);
        warningDialog.setModal(true);
        warningDialog.setMessageType(102);
        warningDialog.setOptionType(0);
        warningDialog.setMessage("MTTE_Warn_Duplicate_Attr_Name"); //$NON-NLS-1$
        
        return warningDialog;
        
    }
    
    private WmiMessageDialog getEmptyAttributeNameWarning() {
        
        WmiMessageDialog warningDialog = new WmiMessageDialog(RESOURCE_PATH);
        warningDialog.setModal(true);
        warningDialog.setMessageType(102);
        warningDialog.setOptionType(0);
        warningDialog.setMessage("MTTE_Warn_Empty_Attr_Name"); //$NON-NLS-1$
        
        return warningDialog;
        
    }
    
    // Static Methods and Classes:

    protected static class WmiMetatagAttributeTableModel extends DefaultTableModel

    {

        private static final long serialVersionUID = 1;

        public WmiMetatagAttributeTableModel()
        {
            super();
        }

        /**
         * Every cell, names included, can be edited.
         */
        public boolean isCellEditable(int nRow, int nCol)
        {
            return true;
        }

        public int getColumnCount()
        {
            return TABLE_COLUMNS;
        }

        public String getColumnName(int c)
        {
            // Returns null for any column past the two headings.
            if (c < COLUMN_HEADINGS.length)
            {
                return COLUMN_HEADINGS[c];
            }
            else
            {
                return null;
            }
        }
    }

}
