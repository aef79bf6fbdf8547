/*
 * Fill-left command: the pass index picks a selected row, and the cell in the last selected column
 * is copied or extended into the columns to its left; the rest of its behaviour comes from
 * WmiSpreadsheetFillRight.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.model.spreadsheet.Formula;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

public class WmiSpreadsheetFillLeft extends WmiSpreadsheetFillRight {

    
    public WmiSpreadsheetFillLeft() {
        super("Spreadsheet.Fill.Left");
    }

    public String getActionName() {
        return "Spreadsheet Fill Left";
    }
    
    /**
     * Example: columns {1,2,3,4} and row 6 give fixed 6, start 3 and end 1, so fillRange walks
     * backwards over columns 3, 2, 1 from source column 4.
     */
    protected int[] computeIndices(int[] indices0, int[] indices1, int offset) {
        return makeIndices(indices0[offset],
                indices1[indices1.length-2],
                indices1[0]);
    }
    
    protected Formula getInput(WmiSpreadsheetComponent spreadsheet, int[] indices0, int[] indices1, int offset) throws NoReadAccessException {
        return spreadsheet.getInputAt(indices0[offset], indices1[indices1.length-1]);
    }
    
    protected Object getOutput(WmiSpreadsheetComponent spreadsheet, int[] indices0, int[] indices1, int offset) {
        return spreadsheet.getOutputAt(indices0[offset], indices1[indices1.length-1]);
    }

    /**
     * Row offset -1 and column offset 0, which fillRange passes to Formula.shifted as (0, -1).
     */
    protected int[] getOffsets() {
        return new int[] { -1, 0 };
    }
}
