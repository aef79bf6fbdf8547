/*
 * Edits a category name in a table cell while keeping the cell's value a NamedAttributeMap. The
 * text field starts with the value's string form, and a successful stop turns the typed text into
 * the map's label and puts the map back into the cell.
 */
package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.model.NamedAttributeMap;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class CategoryCellEditor extends DefaultCellEditor {

    private final CategoryDialog categoryDialog;
    
    public JTextField textField = null;
    private NamedAttributeMap editingCategory = null;
    private JTable table = null;
    private int editingRow;
    private int editingColumn;
    
    public CategoryCellEditor(CategoryDialog categoryDialog) {
        super(new JTextField());
        this.categoryDialog = categoryDialog;
        textField = (JTextField)getComponent();
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

        // Only map values are remembered. Other values still get a text field, but nothing is
        // relabelled when editing stops.
        if (value instanceof NamedAttributeMap) {
            this.editingCategory = (NamedAttributeMap)value;
            this.table = table;
            this.editingRow = row;
            this.editingColumn = column;
        }
        
        textField.setText(value.toString());

        return textField;
    }

    public boolean stopCellEditing() {

        // super.stopCellEditing lets JTable store the plain typed String in the cell, so the
        // renamed map is written back afterwards to keep an object in that row.
        boolean value = super.stopCellEditing();
        
        if (value) {
            Object newValue = getCellEditorValue();
            if (editingCategory != null) {
                editingCategory.setLabel(newValue.toString());
                table.setValueAt(editingCategory, editingRow, editingColumn);
            }
            editingCategory = null;
        }
        
        return value;
    }
    
    public void cancelCellEditing() {
        super.cancelCellEditing();
        editingCategory = null;
    }
}
