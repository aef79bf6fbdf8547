package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.view.WmiTableView;

/**
 * The implementation of the Select Row table command, which is a specialcase of select commands.
 */
public class WmiTableSelectRow extends WmiTableSelectionCommand {

	/**
	 * Construct a named command for selecting a Row.
	 */
	public WmiTableSelectRow() {
		super("Table.Select.Rows");
	}

	/**
	 * Override the selection code from the base so the bounds indicate a column 0 to n selection.
	 */
	public void computeSelection(WmiTableView tableView, int[] bounds) {
		// Keeps the selected rows and widens the columns to the whole table: 4 columns give 0 to
		// 3.
		bounds[2] = 0;
		bounds[3] = tableView.getColumnCount() - 1;
	}

}
