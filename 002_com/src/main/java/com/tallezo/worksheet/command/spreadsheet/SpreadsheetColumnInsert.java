/*
 * Reuses the column-delete command to insert columns. No column counts as selected, so every cell
 * from the first selected column rightwards is kept and moved right by the number of selected
 * columns. For example, with columns 2 and 3 selected, a cell in column 4 moves to column 6.
 */
package com.tallezo.worksheet.command.spreadsheet;

import java.awt.Point;

public class SpreadsheetColumnInsert extends SpreadsheetColumnDelete {

    public SpreadsheetColumnInsert() {
        super("Spreadsheet.Column.Insert", null);
    }

    /**
     * @see com.tallezo.worksheet.command.spreadsheet.SpreadsheetCommand#getActionName()
     */
    public String getActionName() {
        return "Spreadsheet Column Insert";
    }

    protected boolean isInSelection(int[] selection, int val) {
        return false;
    }

    /**
     * A point's y holds the column index, because the parent builds points as (row, column).
     */
    protected Point applyPointTransform(Point p) {
        int selectedColumnCount = SpreadsheetCommand.getSelectedSpreadsheet()
                .getSelectedColumnCount();
        return new Point(p.x, p.y + selectedColumnCount);
    }

}
