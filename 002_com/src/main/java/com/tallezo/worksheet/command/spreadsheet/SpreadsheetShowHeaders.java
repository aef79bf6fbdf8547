/*
 * Flips whether the selected worksheet spreadsheet shows its headers and reports the change to the
 * active document as an edit update. isSelected reads the same flag, so the tool button or menu
 * item appears checked whenever headers are visible.
 */
package com.tallezo.worksheet.command.spreadsheet;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.spreadsheet.SpreadsheetEditUpdate;
import com.tallezo.worksheet.document.view.SpreadsheetView;

import java.awt.event.ActionEvent;

/**
 * ToolButton/MenuItem that toggles the visibility of the headers
 * of the selected spreadsheet.
 */
public class SpreadsheetShowHeaders extends SpreadsheetCommand
{

    public SpreadsheetShowHeaders()
    {
        super("^Spreadsheet.Show Headers", null);
    }

    public String getActionName()
    {
        return "Spreadsheet Show Headers";
    }

    public int getCommandType()
    {
        return 1;
    }


    /**
     * Execute this command
     *
     * @param e the event the triggered this command
     */
    public void doCommand(ActionEvent e)
    {
        WorksheetDocument doc = WorksheetDocument.getActiveDocument();
        SpreadsheetView.WorksheetSpreadsheet spsh = SpreadsheetCommand.getSelectedWksSpreadsheet();
        // With no spreadsheet selected the command does nothing, and no edit update is posted.
        if(spsh == null) {
            return;
        }
        // Compute the new state once so the setter and the edit update get the same value.
        boolean headersVisible = !spsh.isHeaderVisible();
        spsh.setHeaderVisible(headersVisible);
        doc.editUpdate(
            new SpreadsheetEditUpdate(
                3,
                this.getActionName(),
                spsh,
                headersVisible));
    }

    public boolean isSelected()
    {
        // With no selection the toggle reads as unchecked.
        boolean retVal = false;
        SpreadsheetView.WorksheetSpreadsheet spsh = SpreadsheetCommand.getSelectedWksSpreadsheet();
        if(spsh != null) {
            retVal = spsh.isHeaderVisible();
        }
        return retVal;
    }

}
