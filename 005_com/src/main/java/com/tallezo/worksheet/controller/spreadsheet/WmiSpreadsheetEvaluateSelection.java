package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.event.ActionEvent;

/**
 * Class WmiSpreadsheetEvaluateSelection - Looks up the active spreadsheet component and redirects the EvalSelect event
 * to that component.
 */
public class WmiSpreadsheetEvaluateSelection extends WmiSpreadsheetCommand
{

    /**
     * Create a new command, using the given String as the command's name.
     */
    public WmiSpreadsheetEvaluateSelection()
    {
        super("Spreadsheet.EvalSelect");
    }

    /**
     * Evaluate the selected cells of the active spreadsheet
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The active spreadsheet is looked up at each invocation. With none active, nothing
        // happens.
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (spreadsheet != null) {
            spreadsheet.evaluateSelection(this.getResource(5));
        }
    }

    /**
     * Return true if there is an active spreadsheet.
     */
    public boolean isEnabled(WmiView v)
    {
        // Enablement depends only on an active spreadsheet, not on whether any cell is selected.
        WmiSpreadsheetComponent source = WmiSpreadsheetComponent.getActiveSpreadsheet();
        return (source != null);
    }
}
