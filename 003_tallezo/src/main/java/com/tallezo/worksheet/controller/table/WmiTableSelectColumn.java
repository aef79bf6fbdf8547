package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.view.WmiTableView;

/**
 * The implementation of the Select Column table command, which is a specialcase of select commands.
 */
public class WmiTableSelectColumn extends WmiTableSelectionCommand {
	
	/**
	 * Construct a named command for selecting a column.
	 */
	public WmiTableSelectColumn() {
		super("Table.Select.Columns");
	}
	
	/**
	 * Override the selection code from the base so the bounds indicate a row 0 to n selection.
	 */
	public void computeSelection(WmiTableView tableView, int[] bounds) {
		// Keeps the selected columns and widens the rows to the whole table: 5 rows give 0 to 4.
		bounds[0] = 0;
		bounds[1] = tableView.getRowCount() - 1;
	}

}
