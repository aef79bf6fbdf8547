package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

/**
 * Abstract base class used by all row alignment commands.  This command's
 * behavior is to select the rows in the appropriate mode and then
 * set the rows vertical alignment attribute appropriately.
 * 
 * 
 */
public abstract class WmiTableRowAlignmentCommand extends WmiWorksheetTableCommand {

    /**
     * Create a new instance of the command class.  The
     * command String is a required parameter.  It is passed
     * to the super class constructor.
     * 
     * @param key the command key
     */
    protected WmiTableRowAlignmentCommand(String key) {
        super(key);
    }


    /**
     * Return the alignment value for the row when using this command.
     * 
     * @return the vertical alignment value.
     */
    protected abstract String getAlignmentValue();


    /*
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#doCommand(java.awt.event.ActionEvent)
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // aquire a pointer to the select row command.
        WmiCommand selectRowCommand = WmiCommand.getCommandProxy("Table.Select.Rows");
        // The row selection must run first so that the bounds read below cover whole rows. Without
        // the proxy, the command does nothing.
        if (selectRowCommand != null) {
            // execute the select row command
            selectRowCommand.doCommand(e);
            // find the selected rows
            WmiMathDocumentView documentView = getSourceDocument(e);
            int[] extremeBounds = new int[4];
            WmiTableView tableView = getTableCellSelection(documentView, extremeBounds);
            if (tableView != null) { // protect against null pointer exceptions
    
                // get the row bounds from the extreme bounds
                int minRow = extremeBounds[0];
                // Only the row bounds are used, since the alignment is set on whole rows.
                int maxRow = extremeBounds[1];
    
                // Non-row children of the table view are skipped. Each row is matched by its
                // getRow() index, not by its position among the children.
                int count = tableView.getChildCount();
                // Loop over all children of the table's view
                for (int i = 0; i < count; i++) {
                    WmiView child = tableView.getChild(i);
                    if (child instanceof WmiTableRowView) {
                        WmiTableRowView row = (WmiTableRowView) child;
                        // check if this row in view is selected
                        int index = row.getRow();
                        if (index >= minRow && index <= maxRow) {
                            setVerticalAlignment(row); // set the row's vertical alignment
                        }
                    }
                }

                // Update the document model to indicate that the table layout has changed.
                try {
                    // One update after all rows are changed commits them together; an
                    // update-access failure is only logged.
                    WmiMathDocumentModel document = (WmiMathDocumentModel) documentView.getModel();
                    document.update(this.getResource(5));
                } catch (WmiNoUpdateAccessException noe) {
                    WmiErrorLog.log(noe);
                }
            }
        }
    }


    /*
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiCommand#isEnabled(com.tallezo.mathdoc.view.WmiView)
     */
    public boolean isEnabled(WmiView view) {
        // command is enabled if the view is not null.
        return (view != null);
    }


    /**
     * Sets the vertical alignment value for the row to that which is
     * returned by <code>getAlignmentValue</code>.
     * 
     * @param row the row view.
     * @throws WmiNoWriteAccessException when the model does not
     * allow write access.
     */
    private void setVerticalAlignment(WmiTableRowView row) throws WmiNoWriteAccessException {
        WmiModel model = row.getModel();
        // The value is stored as the row model's "align" attribute.
        model.addAttribute("align", getAlignmentValue());
    }
}
