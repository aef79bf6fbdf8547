package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.view.WmiTableView;

/**
 * Command wrapper for selecting a row in a table.
 * 
 */
public class WmiTableSelectRow extends WmiTableSelectionCommand {

    /**
     * Create a new instance of the command class.  The
     * command String is a required parameter.  It is passed
     * to the super class constructor.
     */
    public WmiTableSelectRow() {
        super("Table.Select.Rows");
    }

    /**
     * Sets the column bounding values to include all columns in the
     * table.  The row bounding values are left unchanged.
     * 
     * @param tableView the view object of the table.
     * @param extremeBounds an array containing the extreme selection bounds.
     */
    public void updateBounds(WmiTableView tableView, int[] extremeBounds) {
        // Here, we simply select the entire set of columns.
        extremeBounds[2] = 0;
        // For three columns this gives 0 to 2. The row bounds keep the user's range, so several
        // rows stay selected.
        extremeBounds[3] = tableView.getColumnCount()-1;
    }
}
