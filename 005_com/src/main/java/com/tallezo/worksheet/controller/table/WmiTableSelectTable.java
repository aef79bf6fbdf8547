package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.view.WmiTableView;

/**
 * Command wrapper for selecting all cells in a table.
 * 
 */
public class WmiTableSelectTable extends WmiTableSelectionCommand {

    /**
     * Create a new instance of the command class.  The
     * command String is a required parameter.  It is passed
     * to the super class constructor.
     */
    public WmiTableSelectTable() {
        super("Table.Select.Table");
    }

    /**
     * Sets the bounding values to include all rows and columns in the
     * table, by making use of the WmiTableView.getExtremeBounds method.
     * 
     * @param tableView the view object of the table.
     * @param extremeBounds an array containing the extreme selection bounds.
     */
    public void updateBounds(WmiTableView tableView, int[] extremeBounds) {
        // Here, we simply select the entire table.
        int[] tableExtremeBounds = new int[4];
        // getExtremeBounds fills minRow, minCol, maxRow, maxCol, in that order.
        tableView.getExtremeBounds(tableExtremeBounds);
        
        // adjust extreme bounds of the selection to be those returned from 
        // getExtremeBounds, since they must reflect the table's true extent.
        // The two arrays order their entries differently.
        extremeBounds[0] = tableExtremeBounds[0];
        // The middle entries are swapped, because the selection array holds minRow, maxRow,
        // minCol, maxCol.
        extremeBounds[2] = tableExtremeBounds[1];
        extremeBounds[1] = tableExtremeBounds[2];
        extremeBounds[3] = tableExtremeBounds[3];
    }    
}
