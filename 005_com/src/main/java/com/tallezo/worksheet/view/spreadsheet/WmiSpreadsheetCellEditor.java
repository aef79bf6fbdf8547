/*
 * Edits spreadsheet cells in a JTable with a plain text field, showing a cell view's input text
 * rather than the view object itself.
 */
package com.tallezo.worksheet.view.spreadsheet;

import com.tallezo.worksheet.view.WmiSpreadsheetCellView;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class WmiSpreadsheetCellEditor extends DefaultCellEditor {

	
    WmiSpreadsheetCellEditor() {
        super(new JTextField());
    }
    
	public Component getTableCellEditorComponent(JTable table, Object value,
            boolean isSelected,
            int row, int column) {
		
		// Cell views are replaced by their input before the null check, so a cell whose input is
		// null also gets an empty string.
		if(value instanceof WmiSpreadsheetCellView){
			WmiSpreadsheetCellView cell = (WmiSpreadsheetCellView)value;
			value = cell.getInput();
		}

		// Make sure that the value is not null
		if (value == null) {
			value = "";
		}

		return super.getTableCellEditorComponent(table, value, isSelected, row, column);
	}

}
