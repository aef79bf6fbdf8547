package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableView;

/**
 * Command wrapper for selecting a column in a table.
 * 
 */
public class WmiTableSelectColumn extends WmiTableSelectionCommand {

    /**
     * Create a new instance of the command class.  The
     * command String is a required parameter.  It is passed
     * to the super class constructor.
     */
    public WmiTableSelectColumn() {
        super("Table.Select.Columns");
    }

    /**
     * A sanity-check method.  The column selection alters the minRow and maxRow
     * variables to be 0 and (numRows - 1).  However, it is possible that these
     * rows do not exist, so we have to check each cell of that column for 
     * existence, and adjust the bounds to the smallest rectangular block.  This
     * method modifies the min and max row coordinates to accomplish this.
     * 
     * @param tableView the view object of the table.
     * @param extremeBounds an array containing the extreme selection bounds.
     */
    public void updateBounds(WmiTableView tableView, int[] extremeBounds) {
        // The rows first span the whole table. Each end then moves inward until a cell view exists
        // in the start or end column.
        extremeBounds[0] = 0;
        extremeBounds[1] = tableView.getRowCount()-1;
        
        WmiTableCellView cellMin = tableView.findCell(extremeBounds[0], extremeBounds[2]);
        WmiTableCellView cellMax = tableView.findCell(extremeBounds[1], extremeBounds[3]);
        
        // The loop stops at the last row even if no cell is found. On a table with no rows, the
        // bounds end as 0 and -1.
        while (cellMin == null && extremeBounds[0] < tableView.getRowCount() - 1){
            // adjust the smallest row to the next row that does have a found cell view
            cellMin = tableView.findCell(++extremeBounds[0], extremeBounds[2]);
        }
        
        while (cellMax == null && extremeBounds[1] > 0){
            // adjust the largest row to the next row that does have a found cell view
            cellMax = tableView.findCell(--extremeBounds[1], extremeBounds[3]);
        }
    }
}
