/*
 * Fill-down command: for each selected column, it copies or extends the cell in the first selected
 * row into the remaining selected rows, walking downward with the column fixed.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.model.spreadsheet.Formula;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

public class WmiSpreadsheetFillDown extends WmiSpreadsheetFillCommand{

    
    public WmiSpreadsheetFillDown() {
        super("Spreadsheet.Fill.Down");
    }

    protected WmiSpreadsheetFillDown(String key) {
        super(key);
    }
    
    public String getActionName() {
        return "Spreadsheet Fill Down";
    }

    /**
     * Example: rows {2,3,4,5} and column 7 at this pass give fixed 7, start 3 and end 5, so rows 3
     * to 5 are written from row 2.
     */
    protected int[] computeIndices(int[] indices0, int[] indices1, int offset) {
        return makeIndices(indices1[offset],
                           indices0[1],
                           indices0[indices0.length-1]);
    }
    
    protected Formula getInput(WmiSpreadsheetComponent spreadsheet, int[] indices0, int[] indices1, int offset) throws NoReadAccessException {
        return spreadsheet.getInputAt(indices0[0], indices1[offset]);
    }
    
    protected Object getOutput(WmiSpreadsheetComponent spreadsheet, int[] indices0, int[] indices1, int offset) {
        return spreadsheet.getOutputAt(indices0[0], indices1[offset]);
    }

    protected int getFillDirection() {
        return 1;
    }

    /**
     * Row offset 0 and column offset 1, which fillRange passes to Formula.shifted as (1, 0) before
     * each write.
     */
    protected int[] getOffsets() {
        return new int[] { 0, 1 };
    }
    
}
