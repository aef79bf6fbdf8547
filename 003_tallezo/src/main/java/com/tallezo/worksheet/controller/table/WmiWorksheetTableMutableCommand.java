package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiView;

/**
 * The base class for worksheet commands which edit a table. They are only
 * enabled if the document has a selected table and that table is mutable.
 */
public abstract class WmiWorksheetTableMutableCommand extends WmiWorksheetTableCommand {

    /**
     * Construct an instance of a command that requires a mutable table.
     * 
     * @param commandId
     *            String representing the actionCommand identifier
     */
    public WmiWorksheetTableMutableCommand(String commandId) {
        super(commandId);
    }

    /**
     * Enabled only when the document of the view has a selected table that
     * is mutable.
     */
    public boolean isEnabled(WmiView view) {
        WmiTableView tableView = null;
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            // Null bounds are passed because only the presence of a selected table is needed here.
            tableView = getSelectedTable(docView, null);
        }

        // A selected but immutable table disables every command derived from this class.
        return tableView != null && tableView.isMutable();
    }

}
