/*
 * Runs the command that asks the active spreadsheet's view to resize itself to its grid. It passes
 * along a string the command looks up from its resources. The command is enabled only while an
 * active spreadsheet exists, and it beeps if none is active when it runs.
 */
package com.tallezo.worksheet.controller.spreadsheet;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.spreadsheet.WmiSpreadsheetComponent;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class WmiSpreadsheetResizeGrid extends WmiSpreadsheetCommand
{
    public WmiSpreadsheetResizeGrid()
    {
        super("Spreadsheet.Grid");
    }


    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (component != null) {
            component.getSpreadsheetView().resizeToGrid(this.getResource(5));
        }
        else {
            Toolkit.getDefaultToolkit().beep();
        }
    }


    /**
     * The view argument is ignored; enablement depends only on whether a spreadsheet is active.
     */
    public boolean isEnabled(WmiView v)
    {
        WmiSpreadsheetComponent component = WmiSpreadsheetComponent.getActiveSpreadsheet();
        if (component != null) {
            return true;
        }
        return false;
    }
}
