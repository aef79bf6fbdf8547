package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.view.WmiTableView;

/**
 * The implementation of the Select Cell table command, which is a specialcase of select commands.
 */
public class WmiTableSelectCell extends WmiTableSelectionCommand {

	/**
	 * Construct a named command for selecting a cell.
	 */
	public WmiTableSelectCell() {
		super("Table.Select.Cell");
	}

	/**
	 * Modify the bounds from the input state so it represents a selection of a cell 
	 */
	public void computeSelection(WmiTableView tableView, int[] bounds) {
		// Collapses the selection to its top-left cell: the right column becomes the left column
		// and the bottom row becomes the top row.
		bounds[3] = bounds[2];
		bounds[1] = bounds[0];
	}

}
