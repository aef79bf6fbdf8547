package com.tallezo.mathdoc.controller.metadata;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

/**
 * Class to provide user-specified names to objects stored in the table. This customizer simply introduces an editable
 * <code>JTextField</code> into the table when the user clicks on a name field, allowing them to change the attribute
 * name without some of the complications of editing an <code>Object</code>
 */
public class AttributeNameEditor extends DefaultCellEditor
{
    private final AttributeTable attributeTable;

    public AttributeNameEditor(AttributeTable attributeTable)
    {
        // Create a JTextField as the editable component
        super(new JTextField());
        this.attributeTable = attributeTable;
    }

    /**
     * Override <code>stopCellEditing()</code> to prevent the user from entering blank attribute names or from
     * duplicating an attribute name.
     */
    public boolean stopCellEditing()
    {
        String attributeName = ((String)getCellEditorValue());
        boolean isDuplicate = false;
        boolean isEmpty = ((attributeName == null) ? true : (attributeName.length() == 0));

        if (!isEmpty)
        {
            // Search the rows for an existing attribute with this name
            for (int i = 0; i < attributeTable.getRowCount(); i++)
            {
                // The row being edited is taken to be the selected row, so a name is compared with
                // every other row only.
                if (i != attributeTable.getSelectedRow())
                {
                    if (attributeTable.getValueAt(i, 0).toString().equals(attributeName))
                    {
                        isDuplicate = true;
                    }
                }
            }
        }

        // An empty name is reported before a duplicate one. Returning false keeps the editor open.
        // Names that contain only spaces count as non-empty, and the comparison is case-sensitive.
        if (isEmpty)
        {
            AttributeTable.getEmptyNameWarning(attributeTable).showAndGetResult();
            return false;
        }
        if (isDuplicate)
        {
            AttributeTable.getDuplicateNameWarning(attributeTable).showAndGetResult();
            return false;
        }

        // Only stop cell editing if there are no empty or duplicate names
        return super.stopCellEditing();
    }
    
}
