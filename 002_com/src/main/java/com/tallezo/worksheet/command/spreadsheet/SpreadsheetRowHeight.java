package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetEditUpdate;

import java.awt.event.ActionEvent;

import javax.swing.event.TableModelEvent;

/**
 * Command to adjust the display height of a row and undo.
 */
public class SpreadsheetRowHeight extends SpreadsheetCommand {

	/**
	 * Create a SpreadsheetRowHeight object.
	 */
	public SpreadsheetRowHeight() {
		super("Spreadsheet.Row.Height", null);
	}

	/**
	 * Get the name to be used in the Undo / Redo item.
	 */
	public String getActionName() {
		return "Spreadsheet Row Height";
	}

	/* 
	 * This command does present a dialog box to the user.
	 */
	public boolean hasDialog() {
		return true;
	}
	
	/**
	 * The prompt starts from the height of the first selected row, and the new height is applied
	 * to every selected row.
	 */
	public void doCommand(ActionEvent e) {
		WorksheetDocument doc = WorksheetDocument.getActiveDocument();
		MapleSpreadsheet ms = getSelectedSpreadsheet();
        if (ms == null) {
            return;
        }

		// Get the row to be modified
        int[] row = ms.getSelectedRows();
        
		// With no rows selected, nothing happens.
		if (row.length > 0 ) {
			int originalHeight = ms.getRowHeight(row[0]);
			int height = 0;
            String oldHeight = Integer.toString(originalHeight);
            
            // Keep looping so the user can make another attempt if they enter
            // a bad number
            while (true) {
                String newHeightStr = WorksheetDialog.getInput(getActionName(), "Row_Height_Enter_New_Height", oldHeight, getStaticResourceBundle());
                
                // They cancelled the operation, so bail.
                if (newHeightStr == null) {
                    return;
                }

                try {
                    height = Integer.parseInt(newHeightStr);
                    
                    // Heights from 1 to 500 inclusive are accepted; out-of-range or non-numeric
                    // input prompts again instead of failing.
                    if (height < 1 || height > 500) {
                        WorksheetDialog.showError("Row_Height_Error", "Row_Height_Out_Of_Range", new String[] {"1", "500"},
                            getStaticResourceBundle());
                        continue; 
                    }
                } catch (Exception ex) {
                    WorksheetDialog.showError("Row_Height_Error", "Row_Height_Invalid_Height", getStaticResourceBundle());
                    continue; 
                }
                
                break;
            }

			// Store the old row heights and set the new height.
			int oldRowHeight[] = new int[row.length];

			// Each row's old height is saved separately so undo can restore rows that had
			// different heights.
			for(int i = 0; i < row.length; i++){
				oldRowHeight[i] = ms.getRowHeight(row[i]);
				ms.setRowHeight(row[i], height);
			}

			// Create an undo state for the document.
			doc.editUpdate(new SpreadsheetEditUpdate(2, getActionName(),
					ms,
					row[0],
					row[row.length - 1],
				    oldRowHeight,
				    height));

			
			// Tell the table which rows changed so they are laid out again.
			ms.tableChanged(new TableModelEvent(ms.getModel(), 
					row[0], 
					row[row.length - 1]));
		}
	}
}
