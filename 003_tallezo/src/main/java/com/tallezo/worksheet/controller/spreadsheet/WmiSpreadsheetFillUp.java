/*
 * Turns fill down into fill up. For each selected column, the source is the cell in the last
 * selected row. The indices passed on run from the second-to-last selected row back to the first,
 * with offsets {0, -1}. getFillDirection is not overridden, so the inherited value is kept.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.model.spreadsheet.Formula;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

public class WmiSpreadsheetFillUp extends WmiSpreadsheetFillDown
{
    public WmiSpreadsheetFillUp()
    {
        super("Spreadsheet.Fill.Up");
    }


    public String getActionName()
    {
        return "Spreadsheet Fill Up";
    }


    protected int[] computeIndices(int[] rows, int[] columns, int pos)
    {
        // Needs at least two selected rows, otherwise rows.length - 2 is out of range. With rows
        // {2,3,4,5} and pos 0, it passes columns[0], 4 and 2 to makeIndices.
        return makeIndices(columns[pos], rows[rows.length - 2], rows[0]);
    }


    protected Formula getInput(WmiSpreadsheetComponent sheet, int[] rows, int[] columns, int pos) throws NoReadAccessException
    {
        return sheet.getInputAt(rows[rows.length - 1], columns[pos]);
    }


    protected Object getOutput(WmiSpreadsheetComponent sheet, int[] rows, int[] columns, int pos)
    {
        return sheet.getOutputAt(rows[rows.length - 1], columns[pos]);
    }


    protected int[] getOffsets()
    {
        return new int[] { 0, -1 };
    }
}
