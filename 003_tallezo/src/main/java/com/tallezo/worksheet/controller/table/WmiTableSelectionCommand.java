package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.event.ActionEvent;

/**
 * This is an abstract class which implements the base select behavior.
 */
public abstract class WmiTableSelectionCommand extends WmiWorksheetTableCommand {

	/**
	 * Construct a named instance of the command.
	 * @param commandId
	 */
	protected WmiTableSelectionCommand(String commandId) {
		super(commandId);
	}

	/**
	 * Implement the command which will determine the mathdoc table view target to manipulate and applies the specified selection
	 * customizations to those cells.
	 */
	public void execute(ActionEvent evt) throws NoReadAccessException,
			NoWriteAccessException {
		WmiMathDocumentView docView = getDocumentView(evt);
		if (docView != null) {
			// Find the bounds of the selection in the table so we can select
			// the rows that are asked for
			int[] bounds = new int[4];
			// bounds is filled as top row, bottom row, left column, right column, and subclasses
			// rewrite it in place.
			WmiTableView tableView = getSelectedTable(docView, bounds);

			if (tableView != null) {
				// Now transform the bounds according to the specific selection commands computation.
				computeSelection(tableView, bounds);
				// The interval is built from the table and the adjusted bounds, not from the
				// original selection.
				WmiSelection selection = new WmiWorksheetInterval(docView,
						tableView, bounds);
				docView.setSelection(selection);
				// Dirty regions are repainted before the full view repaint.
				selection.repaintDirtyRegions();
				docView.repaint();
			}
		}
	}

	/**
	 * Determine if this command should be enabled and visible in the user
	 * interface.
	 */
	public boolean isEnabled(WmiView view) {
		// Enabled for any view; the table lookup happens only in execute.
		return view != null;
	}

	/**
	 * Provide a means of modifying specific bounds data to represent the
	 * selection.
	 * 
	 * @param tableView
	 *            the target table view which will be selected
	 * @param bounds
	 *            int[] containing the full set of bounds data for the table
	 *            view. Adjustments to the data are modifications of the
	 *            selection data.
	 */
	public abstract void computeSelection(WmiTableView tableView, int[] bounds);
}
