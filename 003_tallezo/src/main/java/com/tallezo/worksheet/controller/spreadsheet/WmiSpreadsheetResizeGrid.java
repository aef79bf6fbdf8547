/*
 * Resizes the active spreadsheet's view to its grid, passing a string from the command's resources
 * to resizeToGrid; with no active spreadsheet it beeps instead. The command is enabled only while
 * a spreadsheet is active.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiSpreadsheetView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiSpreadsheetResizeGrid extends WmiSpreadsheetCommand
{

    /**
     * Constructs the command.
     * 
     */
    public WmiSpreadsheetResizeGrid()
    {
        super("Spreadsheet.Grid");
    }


    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (component != null) {
            WmiSpreadsheetView view = component.getSpreadsheetView();
            // Uses the same resource index that the properties dialog takes for its undo caption.
            view.resizeToGrid(this.getResource(5));
        } else {
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            toolkit.beep();
        }
    }


    public boolean isEnabled2(WmiView view)
    {
        return WmiSpreadsheetComponent.getActiveSpreadsheet() != null;
    }
}
