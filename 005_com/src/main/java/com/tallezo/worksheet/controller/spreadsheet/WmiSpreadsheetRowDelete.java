package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetAccessor;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.HashMap;

public class WmiSpreadsheetRowDelete extends WmiSpreadsheetCommand
{
    /**
     * These are the selected rows recorded by the last getAndRemoveAffectedCells call.
     * applyPointTransform reads them, so it is meaningful only after that call.
     */
    int[] rows = null;
    
    public WmiSpreadsheetRowDelete()
    {
        super("Spreadsheet.Row.Delete");
    }
    
    /**
     * Does nothing without an active spreadsheet or without at least one selected row. The rest of
     * the work is passed to applyCellIndexTransform.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException 
    {
        // find the last selected spreadsheet
        WmiSpreadsheetComponent component = null;
        component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        
        if (component == null) {
            return;
        }
        
        // check that a row is present for deletion
        if (component.getSelectedRowCount() < 1) return;
        
        applyCellIndexTransform(component);
    }

    public boolean isEnabled(WmiView v) 
    {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet(); 
        if (component != null)  {
            return true;
        }
        return false;
    }

    /**
     * Iterate through all the table and blank out selected rows.
     * Record cells which aren't affected for the undo list and 
     * for determining the new selection.
     * @param component the active spreadsheet component
     * @throws WmiNoReadAccessException 
     */
    protected HashMap getAndRemoveAffectedCells(WmiSpreadsheetComponent component) throws WmiNoReadAccessException
    {
        HashMap cellMap = new HashMap();
        
        WmiSpreadsheetAccessor spreadsheetAccessor = (WmiSpreadsheetAccessor) component.getModel();
        // Reading rows[0] requires a non-empty selection, which doCommand checks before calling
        // this.
        rows = component.getSelectedRows();
        
        // for each row from the first selected row to the very end
        for (int rowNum = rows[0], ncol ; rowNum < spreadsheetAccessor.getRowCount(); rowNum++) {
            // go through EVERY column
            for (ncol = 0; ncol < spreadsheetAccessor.getColumnCount(); ncol++) {
                if (!isInSelection(rows, rowNum)) {
                    // add to undo list
                    cellMap.put(new Point(rowNum, ncol),
                                spreadsheetAccessor.getCellInput(rowNum, ncol));
                }
                // delete regardless
                spreadsheetAccessor.setValueAt(null, rowNum, ncol);
            }
        }

        return cellMap;
    }

    /**
     * Transform the point for the new cell position to the row number it'll
     * be at, post-delete.
     */
    protected Point applyPointTransform(Point p)
    {
        // p.x is the row and p.y the column. Only the row moves, by selectionOffset(rows, p.x).
        return new Point(p.x - selectionOffset(rows, p.x), p.y);
    }
}
