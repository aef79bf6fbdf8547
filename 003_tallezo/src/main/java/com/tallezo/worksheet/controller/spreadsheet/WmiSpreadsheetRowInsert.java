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
 * Inserts rows at the selection by lifting every cell from the first selected row down, then
 * writing each one back at the position given by shiftPoint.
 */
public class WmiSpreadsheetRowInsert extends WmiSpreadsheetCommand
{
    /**
     * collectCells sets this and shiftPoint reads it, so collectCells must run first for each
     * insert.
     */
    private int[] selectedRows = null;

    /**
     * Creates a new instance of WmiSpreadsheetRowInsert
     */
    public WmiSpreadsheetRowInsert()
    {
        super("Spreadsheet.Row.Insert");

    }

    /**
     * Returns without changing anything when there is no active spreadsheet or no row is selected.
     */
    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {

        // get the active spreadsheet
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();

        // make sure there is at least one row selected
        if (spreadsheet == null) {
            return; // the active spread sheet has disappeared
        } else if (spreadsheet.getSelectedRowCount() < 1) {
            return; // not enough rows have been selected
        }

        // shift and process cells
        shiftCells(spreadsheet);
    }

    protected HashMap collectCells(WmiSpreadsheetComponent spreadsheet) throws NoReadAccessException
    {
        HashMap cells = new HashMap();
        WmiSpreadsheetAccessor spreadsheetAccessor = (WmiSpreadsheetAccessor) spreadsheet.getModel();
        selectedRows = spreadsheet.getSelectedRows();

        // gather up and clear out every cell from the first selected row downwards
        int firstRow = selectedRows[0];
        // Every cell from the first selected row to the last row is saved under (row, col) and
        // then cleared. Shifted cells can therefore be written back without landing on stale
        // contents.
        for (int row = firstRow; row < spreadsheetAccessor.getRowCount(); row++) {
            for (int col = 0; col < spreadsheetAccessor.getColumnCount(); col++) {
                cells.put(new Point(row, col), spreadsheetAccessor.getCellInput(row, col));
                spreadsheetAccessor.setValueAt(null, row, col);
            }
        }
        return cells;
    }

    protected boolean containsIndex(int[] indices, int index)
    {

        // This always returns false, so no collected cell is treated as lying in a selected row.
        return false; // no cells in the old array are the same as a cell in the array of selected rows
    }

    protected Point shiftPoint(Point point)
    {

        // Only the row (x) moves; the column (y) is kept.
        return new Point(point.x + countIndicesUpTo(selectedRows, point.x), point.y);
    }

    public boolean isEnabled2(WmiView view)
    {
        // if there is no active spreadsheet, this menu item must be disabled
        return WmiSpreadsheetComponent.getActiveSpreadsheet() != null;
    }
}
