/*
 * Supplies the fill-right variant of the spreadsheet fill command. For each selected row, the
 * formula and output in the first selected column are the source, and the fill command gets the
 * span from the second to the last selected column, with offsets {1, 0}.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.worksheet.model.spreadsheet.Formula;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

public class WmiSpreadsheetFillRight extends WmiSpreadsheetFillCommand
{
    public WmiSpreadsheetFillRight()
    {
        super("Spreadsheet.Fill.Right");
    }


    protected WmiSpreadsheetFillRight(String s)
    {
        super(s);
    }


    public String getActionName()
    {
        return "Spreadsheet Fill Right";
    }


    /**
     * Needs at least two selected columns, since it reads columns[1]. For pos 2 with columns
     * {3,4,5,6}, it passes rows[2], 4 and 6 to makeIndices.
     */
    protected int[] computeIndices(int[] rows, int[] columns, int pos)
    {
        return makeIndices(rows[pos], columns[1], columns[columns.length - 1]);
    }


    protected Formula getInput(WmiSpreadsheetComponent sheet, int[] rows, int[] columns, int pos) throws NoReadAccessException
    {
        // The source is always the first selected column of the row at pos.
        return sheet.getInputAt(rows[pos], columns[0]);
    }


    protected Object getOutput(WmiSpreadsheetComponent sheet, int[] rows, int[] columns, int pos)
    {
        return sheet.getOutputAt(rows[pos], columns[0]);
    }


    protected int getFillDirection()
    {
        return 0;
    }


    protected int[] getOffsets()
    {
        return new int[] { 1, 0 };
    }
}
