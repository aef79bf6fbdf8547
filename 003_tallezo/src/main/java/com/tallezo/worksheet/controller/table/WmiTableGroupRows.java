/*
 * Groups the selected table rows by setting the separator attribute on row models. execute runs
 * the row selection command, reads the row range through findTableView, sets the separator on the
 * first selected row and on the row after the last, and clears it on the rows in between. The
 * table view is then invalidated and the changes are committed as one edit.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * The command to group the selected rows in a table by setting separators around them.
 */
public class WmiTableGroupRows extends WmiWorksheetTableMutableCommand {

    public WmiTableGroupRows() {
        super("Table.Group.Rows");
    }

    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView sourceView = this.getMathDocumentView(e);
        if (sourceView != null) {
            WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Rows");
            if (command != null) {
                command.execute(e);
            }
            int indices[] = new int[4];
            WmiTableView tableView = findTableView(sourceView, indices);
            if (tableView != null) {
            	// indices[0] and indices[1] are the first and last selected row.
            	int start = indices[0];
            	int end = indices[1];
            	// Example: only row 2 selected sets rows 2 and 3 to true, and the clearing loop
            	// runs zero times because it starts at 3.
            	setRowSeparator(tableView, start, true);
            	setRowSeparator(tableView, end + 1, true);
            	for (int i = start + 1; i <= end; i++) {
            		setRowSeparator(tableView, i, false);
            	}
            	sourceView.invalidateAll(tableView);
                DocumentModel model = tableView.getModel().getOwner();
                try {
                    model.applyEdit(this.getEditDescription(5));
                } catch (NoUpdateAccessException e1) {
                	ExceptionDialog.report(e1);
                }
            }
        }
    }
    
    /**
     * Rows have no direct lookup here, so the table view's children are scanned for the row view
     * whose row index matches. If no row matches, nothing is set; this is what happens for end + 1
     * after the final row.
     */
    private void setRowSeparator(WmiTableView tableView, int row, boolean separator) throws NoReadAccessException, NoWriteAccessException {
    	ModelNode rowModel = null;
    	for (int i = 0, count = tableView.getChildCount(); i < count; i++) {
    		WmiView rowView = tableView.getChild(i);
    		if (rowView instanceof WmiTableRowView) {
    			WmiTableRowView trv = (WmiTableRowView)rowView;
    			if (trv.getRow() == row) {
    				rowModel = trv.getModel();
    				if (rowModel != null) {
    		    		rowModel.setAttribute("separator", separator ? Boolean.TRUE : Boolean.FALSE);
    				}
    				// The scan stops at the first matching row even when its model is null.
    				return;
    			}
    		}
    	}    	    	
    }
}
