/*
 * Opens empty columns at the selection by moving cells rightward through the shared shiftCells
 * routine. collectCells saves and blanks every cell from the first selected column on, and
 * shiftPoint gives each saved cell its new column; selectedColumns passes the selection between
 * those two calls.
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

/**
 * This class shifts cells when columns are inserted into a spreadsheet.
 */
public class WmiSpreadsheetColumnInsert extends WmiSpreadsheetCommand {

    private int[] selectedColumns = null;
    /**
     * Creates a new <code>WmiSpreadsheetColumnInsert</code> command.
     */
    public WmiSpreadsheetColumnInsert() {
        super("Spreadsheet.Column.Insert");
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

        // Kept for shiftPoint, which runs later in the same shiftCells call.
        this.selectedColumns = component.getSelectedColumns();

        // Collect all of the cells we need to shift into a separate map.
        for (int columnI = selectedColumns[0]; columnI < model.getColumnCount(); columnI++) {
            for (int rowI = 0; rowI < model.getRowCount(); rowI++) {
                // Unlike deletion, no column is skipped, so every saved cell gets moved.
                map.put(new Point(rowI, columnI), model.getCellInput(rowI, columnI));
                // Clear every cell from the first selected column on
                model.setValueAt(null, rowI, columnI);
            }
        }
        return map;
    }

    protected boolean containsIndex(int[] indexes, int index) {
        return false;
    }

    protected Point shiftPoint(Point previous) {
        // Adds the count of selected columns at or before this one; with column 1 selected in a
        // five-column sheet, column 1 moves to 2 and column 4 to 5, which shiftCells skips because
        // it lies past the last column.
        return new Point(previous.x, previous.y + this.countIndicesUpTo(selectedColumns, previous.y));
    }

    public boolean isEnabled(WmiView view) {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        return (component != null);
    }
}
