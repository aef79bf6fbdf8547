package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.spreadsheet.MapleSpreadsheet;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetEditUpdate;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetMemento;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetTableModel;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.event.TableModelEvent;

/**
 * Delete a row in a spreadsheet and move the rows below up as a block.
 */
public class SpreadsheetRowDelete extends SpreadsheetCommand {

	/**
	 * In this class, rows and before are set only by getAndRemoveAffectedCells, which must run
	 * before applyPointTransform or the undo record uses them.
	 */
	private int[] rows = null; // rows being deleted
	private SpreadsheetMemento before = null;
	private SpreadsheetMemento after = null;
	
	/**
	 * Construct a new row delete command with the given name and command key.
	 * Used by the SpreadsheetRowInsert class.
	 */
	public SpreadsheetRowDelete(String name, String commandKey) {
		super(name, commandKey);
	}
	
	/**
	 * Construct a new row delete command.
	 */
	public SpreadsheetRowDelete() {
		super("Spreadsheet.Row.Delete", null);
	}

	/**
	 * Get the name that should be used for an Undo / Redo action for
	 * this command.
	 */
	public String getActionName() {
		return "Spreadsheet Row Delete";
	}
	
	/*
	 * Return all the spreadsheet cells that are altered by the command.
	 * As a side effect, delete all the cells in the selected rows
	 */
    protected HashMap getAndRemoveAffectedCells(MapleSpreadsheet sheet) {
		HashMap savedRowsMap = new HashMap();
        SpreadsheetTableModel model = (SpreadsheetTableModel) sheet.getModel();
        
		// Get the rows to be removed, and save them in order to create an undo
		// state.
		rows = sheet.getSelectedRows();
		before = sheet.getMementoForRange(rows[0], 0);

        // Get the cells that are being deleted and create a HashMap out of the old
        // contents. Avoid saving cells that will be deleted.
        for (int i = rows[0]; i < model.getRowCount(); i++) {
            for (int j = 0; j < model.getColumnCount(); j++) {
            	if (!isInSelection(rows, i)) {
                    savedRowsMap.put(new Point(i, j), model.getInputAt(i, j));
            	}
                model.setInputAt(null, i, j);
            }
        }
        
        return savedRowsMap;
    }
    
    /**
     * Adjust the selection cells so that the selection range still matches the 
     * contents in the shifted cells.
     */
    protected Point applyPointTransform(Point from) {
    	// Shift the row up by selectionOffset for that row; the column is unchanged.
    	Point to = new Point(from.x - selectionOffset(rows, from.x), from.y);
        return to;
    }
    
	/*
	 * Delete the rows, then move the rows below up to fill the space.
	 */
	public void doCommand(ActionEvent e) {
		WorksheetDocument doc = WorksheetDocument.getActiveDocument();
		MapleSpreadsheet ms = getSelectedSpreadsheet();
		if (ms == null) {
			return;
		}

		// Check to see if we actually have any rows selected
		if (ms.getSelectedRowCount() < 1) {
			return;
		}

		// Get the bottom-most cell so that we know what rows we need to
		// eliminate during the move tableChanged event
		int maxRow = ms.getRowCount();

		// Trim and shift the history cells.
		applyCellIndexTransform(ms);

		// Create an undo state for the document
		after = ms.getMementoForRange(rows[0], 0);
		// The undo record spans from the first selected row to the end, since every row below it
		// may move.
		doc.editUpdate(new SpreadsheetEditUpdate(0, getActionName(),
				ms,
				before,
				after));

		// Get rid of all the leftover rows. We do this in a total
		// hack-ish way. Basically, by sending in a one-row updated, 
		// along with with the max number at which we think there is
		// a row, we will cause the spreadsheet to start tossing any
		// remaining rows
		ms.tableChanged(new TableModelEvent(ms.getModel(), 
				rows[0], 
				maxRow - 1));
	}
}
