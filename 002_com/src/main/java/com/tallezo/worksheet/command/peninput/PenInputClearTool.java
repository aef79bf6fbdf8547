/*
 * Menu command that switches the active document's pen tool to PenTool.CLEAR; it does nothing when
 * no document is active.
 */
package com.tallezo.worksheet.command.peninput;

import com.tallezo.peninput.tools.PenTool;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.event.ActionEvent;

public class PenInputClearTool extends PenInputCommand {


    public PenInputClearTool() {
        super("PenInput.Clear", "clearpen");
    }


    public String getActionName() {
        return "Clear";
    }


    /**
     * Overrides the inherited ActionMap lookup, so the "Clear" action name is not used by this
     * method.
     */
    public void doCommand(ActionEvent e) {
        WorksheetDocument doc = WorksheetDocument.getActiveDocument();
        if (doc != null) {
            doc.getPenToolSettings().setTool(PenTool.CLEAR);
        }
    }

}
