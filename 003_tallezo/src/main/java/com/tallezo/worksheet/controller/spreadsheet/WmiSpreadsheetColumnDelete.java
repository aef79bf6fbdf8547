/*
 * Deletes the selected spreadsheet columns by moving the cells to their right leftward. The shared
 * shiftCells routine calls collectCells, which saves the surviving cells and blanks the region,
 * then calls shiftPoint for each saved cell; selectedColumns carries the selection from the first
 * call to the second.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetAccessor;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.HashMap;

public class WmiSpreadsheetColumnDelete extends WmiSpreadsheetCommand {
    /**
     * Set in collectCells and read by shiftPoint, so it holds a meaningful value only during one
     * shiftCells run.
     */
    private int[] selectedColumns = null;
    /**
     * Creates a new <code>WmiSpreadsheetColumnDelete</code> command.
     */
    public WmiSpreadsheetColumnDelete() {
        super("Spreadsheet.Column.Delete");
    }

    public void execute(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (component == null) {
            return;
        }
        int selectCount = component.getSelectedColumnCount();
        if (selectCount < 1) {
            return;
        }
        this.shiftCells(component);
    }

    protected HashMap collectCells(WmiSpreadsheetComponent component) throws NoReadAccessException {
        HashMap map = new HashMap();
        WmiSpreadsheetAccessor model = (WmiSpreadsheetAccessor)component.getModel();

        // From the first selected column rightward, cells in deleted columns are dropped and the
        // rest are saved by (row, column) before every cell is cleared; starting at element 0
        // relies on the selection being sorted ascending.
        selectedColumns = component.getSelectedColumns();
        // Collect all of the cells outside the deleted columns that need to shift into a separate map.
        for (int columnI = selectedColumns[0]; columnI < model.getColumnCount(); columnI++) {
            for (int rowI = 0; rowI < model.getRowCount(); rowI++) {
                if (!this.containsIndex(selectedColumns, columnI)){
                    map.put(new Point(rowI, columnI), model.getCellInput(rowI, columnI));
                }
                // Clear every cell from the first selected column on
                model.setValueAt(null, rowI, columnI);
            }
        }
        return map;
    }

    protected Point shiftPoint(Point previous) {
        // Moves the column left by the number of deleted columns at or before it; with columns 1
        // and 3 deleted, column 2 goes to 1 and column 4 to 2.
        return new Point(previous.x, previous.y-this.countIndicesUpTo(selectedColumns, previous.y));
    }

    public boolean isEnabled(WmiView view){
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        return (component != null);
    }
}
