package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetAccessor;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.HashMap;

public class WmiSpreadsheetRowDelete extends WmiSpreadsheetCommand
{

    /**
     * Set by collectCells and read by shiftPoint, so shiftPoint is valid only after collectCells
     * has run on the same selection.
     */
    int[] selectedRows = null;


    /**
     * Constructs the command.
     * 
     */
    public WmiSpreadsheetRowDelete()
    {
        super("Spreadsheet.Row.Delete");
    }


    public void execute(ActionEvent event) throws NoReadAccessException, NoWriteAccessException
    {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (component == null) {
            return;
        }

        // collectCells reads selectedRows[0], so an empty selection must stop here.
        if (component.getSelectedRowCount() < 1) {
            // We always delete a row. So, row must be specified
            return;
        }
        this.shiftCells(component);
    }


    /**
     * Collect the formula from the spreadsheet with all columns unaffected in
     * the current model. Clear all rows after (and including) the first
     * selected row. Formulae in the affected region outside the selected rows
     * are returned to the caller as a map.
     * Note: Elements in the spreadsheet model are removed permanently in this
     * method.
     * 
     * @param sheet
     *            the spreadsheet in which the selected row will be deleted.
     * @throws NoReadAccessException
     *             if model cannot be read
     * @return The formulae from the old spreadsheet model starting at the
     *         selected row.
     * 
     */
    protected HashMap collectCells(WmiSpreadsheetComponent sheet) throws NoReadAccessException
    {
        // Collect formulae from the current sheet, starting at SelectedRow
        // through maximum row in the spreadsheet
        HashMap shiftCells = new HashMap();
        WmiSpreadsheetAccessor accessor = (WmiSpreadsheetAccessor) sheet.getModel();
        selectedRows = sheet.getSelectedRows();
        // Every cell from the first selected row down is cleared. Cells in unselected rows are
        // saved first, keyed with x as the row and y as the column. Rows above the selection are
        // untouched.
        for (int rowCounter = selectedRows[0]; rowCounter < accessor.getRowCount(); rowCounter++) {
            for (int columnCounter = 0; columnCounter < accessor.getColumnCount(); columnCounter++) {
                if (!containsIndex(selectedRows, rowCounter))
                    shiftCells.put(new Point(rowCounter, columnCounter), accessor
                            .getCellInput(rowCounter, columnCounter));
                //
                // Remove this cell
                //
                accessor.setValueAt(null, rowCounter, columnCounter);
            }
        }
        return shiftCells;
    }


    /**
     * Shift the rows in the current spreadsheet model starting at SelectedRow.
     * Assumes that rows after <code>SelectedRow</code> were shifted by
     * deleting the row.
     * 
     * @param row
     *            the point specifying a row and column.
     * @return - shifted Point
     * 
     */
    protected Point shiftPoint(Point row)
    {
        // Moves a saved row up by the number of selected rows before it. With rows {2,4} selected,
        // row 5 moves to 3 and row 3 moves to 2.
        return new Point(row.x - countIndicesUpTo(selectedRows, row.x), row.y);
    }


    public boolean isEnabled2(WmiView view)
    {
        return WmiSpreadsheetComponent.getActiveSpreadsheet() != null;
    }
}
