package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.view.WmiTableView;

/**
 * Command wrapper for selecting a cell in a table.
 * 
 */
public class WmiTableSelectCell extends WmiTableSelectionCommand {

    /**
     * Create a new instance of the command class.  The
     * command String is a required parameter.  It is passed
     * to the super class constructor.
     */
    public WmiTableSelectCell() {
        super("Table.Select.Cell");
    }


    /**
     * Change the end row and end column of the rectangular selection to be the
     * same as the start row and start column, so that the selection
     * range is just a single cell.
     * 
     * @param tableView the view object of the table.
     * @param extremeBounds an array containing the extreme selection bounds.
     */
    public void updateBounds(WmiTableView tableView, int[] extremeBounds) {
        // This looks a little strange, but when doing cell selection,
        // we want the top-left corner to be the same as the bottom-right corner,
        // so that the selection area is just the one cell.
        extremeBounds[3] = extremeBounds[2]; //set column-end to column-start
        // All selection commands share the bounds layout: [0] row start, [1] row end, [2] column
        // start, [3] column end.
        extremeBounds[1] = extremeBounds[0]; //set row-end to row-start
    }
}
