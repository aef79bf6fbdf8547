package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetAccessor;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.HashMap;

/**
 * Defines a command to create a new row of cells in a spreadsheet 
 */
public class WmiSpreadsheetRowInsert extends WmiSpreadsheetCommand {

    /**
     * Set by getAndRemoveAffectedCells and read by applyPointTransform, so that method must run
     * first; until then this is null.
     */
    private int[] rows = null;
    
    public WmiSpreadsheetRowInsert() {
        super("Spreadsheet.Row.Insert");
    }

    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiSpreadsheetComponent sheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (sheet == null) {
        	return;
        }
        
        // it is not necessary to select an entire row 
        // but if no row at all is selected, nothing is inserted
        int numSelected = sheet.getSelectedRowCount();
        // This ensures the selection has at least one row, which getAndRemoveAffectedCells reads
        // as rows[0].
        if (numSelected < 1) {
        	return;
        }
        applyCellIndexTransform(sheet);
    }

    /**
     * Returns the input of every cell from the first selected row to the last row, keyed by
     * Point(row, column), and empties each of those cells.
     */
    protected HashMap getAndRemoveAffectedCells(WmiSpreadsheetComponent sheet) throws WmiNoReadAccessException {
    	HashMap cells = new HashMap();
    	// get the model of this spreadsheet
    	WmiSpreadsheetAccessor model = (WmiSpreadsheetAccessor)sheet.getModel();
    	rows = sheet.getSelectedRows();
    	// collect and clear the cells from the first selected row onward
        for (int i = rows[0]; i < model.getRowCount(); i++) {
            for(int j = 0; j < model.getColumnCount(); j++) {
                cells.put(
                        new Point(i, j),
                        model.getCellInput(i, j)
                );
                model.setValueAt(null, i, j);
            }
        }
        return cells;
    }

    /**
     * Returning false means no cell is treated as selected, for any row.
     */
    protected boolean isInSelection(int[] selectedRows, int row) {
        // nothing will be in the selection
    	return false;
    }

    /**
     * Point.x holds the row, so only the row is shifted; the column in y is unchanged.
     */
    protected Point applyPointTransform(Point point) {
        // offset accounts for selections of multiple rows
        int offset = selectionOffset(rows, point.x);
        return new Point(point.x + offset, point.y);
    }

    public boolean isEnabled(WmiView view) {
        // only enabled if the user is in a spreadsheet
        return WmiSpreadsheetComponent.getActiveSpreadsheet() != null;
    }
}
