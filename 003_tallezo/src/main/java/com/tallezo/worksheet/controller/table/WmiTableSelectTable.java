package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.view.WmiTableView;

/**
 * The implementation of the Select Table table command, which is a specialcase of select commands.
 */
public class WmiTableSelectTable extends WmiTableSelectionCommand {
	/**
	 * Construct a named command for selecting a table.
	 */
	public WmiTableSelectTable() {
		super("Table.Select.Table");
	}
	/**
	 * Set the bounds to the extreme bounds of the entire table.
	 */
	public void computeSelection(WmiTableView tableView, int[] bounds) {
		int[] extremeBounds = new int[4];
		tableView.getExtremeBounds(extremeBounds);
		// getExtremeBounds uses a different slot order: its second and third entries map to the
		// left-column and bottom-row slots of bounds.
		bounds[0] = extremeBounds[0];
		bounds[2] = extremeBounds[1];
		bounds[1] = extremeBounds[2];
		bounds[3] = extremeBounds[3];
	}
}
