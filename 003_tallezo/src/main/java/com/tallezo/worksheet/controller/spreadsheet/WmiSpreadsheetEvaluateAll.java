/*
 * Evaluates every cell of the active spreadsheet, handing the command's localized name to the
 * component, and is enabled only while some spreadsheet is active.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.event.ActionEvent;

/**
 * This command evaluates all cells in the spreadsheet.
 */

public class WmiSpreadsheetEvaluateAll extends WmiSpreadsheetCommand {

    /**
     * Creates a new <code>WmiSpreadsheetEvaluateAll</code> command.
     */
    public WmiSpreadsheetEvaluateAll() {
        super("Spreadsheet.EvalAll");
    }

    public void execute(ActionEvent ae) throws NoReadAccessException, NoWriteAccessException {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        // With no active spreadsheet the command does nothing.
        if (component == null) {
            return;
        }
        component.evaluateAll(getLocalizedName(5));
    }

    /**
     * The view argument is ignored; enablement depends only on whether a spreadsheet is active.
     */
    public boolean isEnabled(WmiView view){
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        return (component != null);
    }
}
