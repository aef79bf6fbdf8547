package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * This is an abstract class which implements the base row alignment behavior for all row alignment strategies
 */
public abstract class WmiTableRowAlignmentCommand extends WmiWorksheetTableCommand {

	protected WmiTableRowAlignmentCommand(String commandId) {
		super(commandId);
		
	}

	/**
	 * Implement the command which will determine the rows to format and applies the specified alignment
	 * to those rows.
	 */
	public void execute(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
		// The Select Rows command runs first, so the bounds read below come from whole-row
		// selection; if that command is not registered, nothing happens.
		WmiCommand selectTableCommand = WmiCommand.getCommandProxy("Table.Select.Rows");
		if (selectTableCommand != null) {
			selectTableCommand.execute(evt);
		
			WmiMathDocumentView docView = getDocumentView(evt);
			
			// Find the bounds of the row selection in the table
			int[] bounds = new int[4];
			WmiTableView tableView = getSelectedTable(docView, bounds);
			if (tableView == null) {
				return;
			}
			// Only the row bounds matter, because the selection now spans every column.
			int top = bounds[0];
			int bottom = bounds[1];
			
			// Apply the alignment to every row within the bounds
			int rowCount = tableView.getChildCount();
			// Non-row children are skipped, and row numbers are compared with the bounds
			// inclusively.
			for (int i = 0; i < rowCount; i++) {
				WmiView currentRowView = tableView.getChild(i);
				if (currentRowView instanceof WmiTableRowView) {
					WmiTableRowView rowView = (WmiTableRowView)currentRowView;
					int row = rowView.getRow();
					if (row >= top && row <= bottom) {
						// One undo entry follows, covering every row aligned in this pass.
						applyAlignment(rowView);
					}
				}
			}

			// Save this change in the undo history so it can be undone by the user
			try {
				((DocumentModel)docView.getModel()).update(getUndoDescription(5));
			} catch (NoUpdateAccessException e) {
				ExceptionDialog.report(e);
			}
		}
	}
	
	/**
	 * Determine if this command should be enabled and visible in the user
	 * interface.
	 */
	public boolean isEnabled(WmiView view) {
		// Enabled for any view; no table or mutability check is made.
		return view != null;
	}

	/**
	 * This method applies the alignment to a single row. 
	 * @param cellView the row view to align
	 * @throws NoWriteAccessException 
	 */
	private void applyAlignment(WmiTableRowView cellView) throws NoWriteAccessException {
		// The attribute is set on the row model, not on its individual cells.
		cellView.getModel().setAttribute("align", getAlignment());
	}
	
	/**
	 * Return a <code>String</code> representing the name of the string constant
	 * to use for the alignment.
	 * @return a <code>String</code> representing the name of the string constant
	 * to use for the alignment.
	 */
	protected abstract String getAlignment();
	
}
