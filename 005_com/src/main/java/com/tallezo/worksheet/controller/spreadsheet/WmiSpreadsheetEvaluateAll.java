package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.event.ActionEvent;

/**
 * Class WmiSpreadsheetEvaluateAll - Looks up the active spreadsheet component and redirects the EvalAll event to that
 * component.
 */
public class WmiSpreadsheetEvaluateAll extends WmiSpreadsheetCommand
{

    /**
     * Create a new command, using the given String as the command's name.
     */
    public WmiSpreadsheetEvaluateAll()
    {
        super("Spreadsheet.EvalAll");
    }

    /**
     * Evaluate all cells of the active spreadsheet
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The active spreadsheet is looked up at each invocation. With none active, nothing
        // happens.
        WmiSpreadsheetComponent spreadsheet = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (spreadsheet != null) {
            spreadsheet.evaluateAll(this.getResource(5));
        }
    }

    /**
     * Return true if there is an active spreadsheet.
     */
    public boolean isEnabled(WmiView v)
    {
        // Enablement depends only on an active spreadsheet. The given view is ignored.
        WmiSpreadsheetComponent source = WmiSpreadsheetComponent.getActiveSpreadsheet();
        return (source != null);
    }
}
