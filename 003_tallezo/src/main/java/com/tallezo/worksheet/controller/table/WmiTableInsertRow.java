package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ComponentModel;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiTableCellView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * This class represents the "Insert Row" command which inserts a new row into a
 * table, above or below the row of the cell that provides focus to the command.
 * Subclasses choose the side through getInsertPosition().
 */
public abstract class WmiTableInsertRow extends WmiWorksheetTableMutableCommand {

	/**
	 * Construct an instance of the command given its command string
	 * identifier.
	 * 
	 * @param commandId
	 */
	public WmiTableInsertRow(String commandId) {
		super(commandId);
	}

	/**
	 * Finds the focus cell and the table containing it, and inserts the new row.
	 */
	public void execute(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
		WmiView view = getFocusView(evt);
		WmiTableCellView cell = getTableCellView(view);
		if (cell != null) {
			// Row index and row span refer to the focus cell's position in the view.
			int rowIndex = cell.getRowIndex();
			int rowSpan = cell.getRowSpan();
			WmiTableView tableView = getTableView(view);
			// A negative row index leaves the table unchanged.
			if (tableView != null && rowIndex >= 0) {
				insertRows(tableView, rowIndex, rowSpan);
			}
		}
	}

	/**
	 * The main logic for the command. 
	 * 
	 * This method finds the right row in which to insert the new row. If
	 * such a row exists, then it creates a new row with a new cell for each
	 * column of the table not covered by a spanning cell.
	 * 
	 * @param tableView
	 *            WmiTableView upon which to act
	 * @param rowIndex
	 *            int representing the row index (view relative) representing
	 *            the row that is being inserted at
	 * @param rowSpan
	 *            int representing the row spans of the focus cell.
	 */
	protected void insertRows(WmiTableView tableView, int rowIndex, int rowSpan) throws NoReadAccessException, NoWriteAccessException {
		int row = 0;
		int cellIdx = -1;
		// The row counter advances only on row views, while cellIdx records the child index within
		// the table view; that child index is used directly as the model insert position.
		int len = tableView.getChildCount();

		// When inserting below, target the last row spanned by the focus cell.
		if (getInsertPosition() == 1) {
			// Below a spanning cell means below its last row: a cell at row 2 with span 3 targets
			// row 4.
			rowIndex += rowSpan - 1;
		}

		for (int i = 0; i < len; i++) {
			WmiView view = tableView.getChild(i);

			if (view instanceof WmiTableRowView) {
				// Found a row?  Compare its index (0...n-1) to the target row index.
				if (row++ == rowIndex) {
					cellIdx = i;
					break;
				}
			}
		}

		// If no row has the target index, nothing is inserted and no undo entry is made.
		if (cellIdx >= 0) {
			int cellCnt = 0;

			// Update the cells spanning the insertion point; the returned count is
			// subtracted from the number of new cells.
			if (getInsertPosition() == 1) {
				// The first two arguments are the rows on either side of the new boundary.
				cellCnt = updateSpanningCells((WmiTableModel) tableView.getModel(), false, rowIndex, rowIndex + 1);
			} else {
				cellCnt = updateSpanningCells((WmiTableModel) tableView.getModel(), false, rowIndex - 1, rowIndex);
			}

			// correct index.  We will insert a new row immediately below the most recent View row we found.
			if (getInsertPosition() == 1) {
				// Inserting below places the new row at the child index after the target row.
				cellIdx++;
			}
			
			try {
				WmiTableModel tableModel = (WmiTableModel) tableView.getModel();
				DocumentModel docModel = tableModel.getDocument();
				CompositeModel rowModel = new ComponentModel(docModel);

				// add a new, empty row.
				tableModel.insertAt(rowModel, cellIdx);

				// add one new cell for each column not covered by a spanning cell.
				int colCount = tableView.getColumnCount();
				// Each cell counted by updateSpanningCells already covers this row, so it is
				// subtracted: 4 columns with a count of 1 gives 3 new cells.
				for (int i = 0; i < colCount - cellCnt; i++) {
					rowModel.appendChild(tableModel.createCell(docModel));
				}
				// A single undo entry covers the row and all of its cells.
				docModel.update(getUndoDescription(5));
			} catch (ModelIndexOutOfBoundsException e) {
				ExceptionDialog.report(e);
			} catch (NoUpdateAccessException e) {
				ExceptionDialog.report(e);
			}
		}
	}

	/**
	 * Identifies the position in which to insert and is used by other methods
	 * in this class.
	 * 
	 * @return 0 to insert above the focus cell, 1 to insert below it
	 */
	public abstract int getInsertPosition();

}
