/*
 * Groups the selected table columns by setting the separator attribute on column models. execute
 * runs the column selection command, reads the column range through findTableView, turns the
 * separator on at the first selected column and at the one after the last, and turns it off on
 * every column between them.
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
import com.tallezo.mathdoc.view.WmiTableColumnView;
import com.tallezo.mathdoc.view.WmiTableView;

import java.awt.event.ActionEvent;

/**
 * The command to group the selected columns in a table by setting separators
 * around them.
 */
public class WmiTableGroupColumns extends WmiWorksheetTableMutableCommand {

    public WmiTableGroupColumns() {
        super("Table.Group.Columns");
    }

    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView sourceView = this.getMathDocumentView(e);
        if (sourceView != null) {
            // The selection command runs before findTableView, so the range read below comes from
            // the selection it leaves.
            WmiCommand command = WmiCommand.getCommandProxy("Table.Select.Columns");
            if (command != null) {
                command.execute(e);
            }
            int indices[] = new int[4];
            WmiTableView tableView = findTableView(sourceView, indices);
            if (tableView != null) {
            	int start = indices[2];
            	int end = indices[3];
            	// Example: columns 1 to 3 selected gives separator true on columns 1 and 4 and
            	// false on columns 2 and 3.
            	setColumnSeparator(tableView, start, true);
            	setColumnSeparator(tableView, end + 1, true);
            	for (int i = start + 1; i <= end; i++) {
            		setColumnSeparator(tableView, i, false);
            	}
            	sourceView.invalidateAll(tableView);
                DocumentModel model = tableView.getModel().getOwner();
                try {
                    // All separator changes go into one edit; a refused update is shown in a
                    // dialog and not thrown.
                    model.applyEdit(this.getEditDescription(5));
                } catch (NoUpdateAccessException e1) {
                	ExceptionDialog.report(e1);
                }
            }
        }
    }
    
    private void setColumnSeparator(WmiTableView tableView, int column, boolean separator) throws NoReadAccessException, NoWriteAccessException {
    	// Looks the column up among the table's column views. An index past the last column, such
    	// as end+1 after the final column, is ignored.
    	WmiTableColumnView columnView = tableView.getColumn(column);
    	// A missing column view or column model leaves that column unchanged.
    	if (columnView != null) {
	    	ModelNode columnModel = columnView.getModel();
	    	if (columnModel != null) {
	    		columnModel.setAttribute("separator", separator ? Boolean.TRUE : Boolean.FALSE);
	    	}
    	}    	
    }
}
