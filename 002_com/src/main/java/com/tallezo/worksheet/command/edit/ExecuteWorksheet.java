/*
 * Executes the whole active worksheet, from offset 0 to the document length, after expanding its
 * sections.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.view.ExpandSections;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

public class ExecuteWorksheet extends EditCommand {

    public ExecuteWorksheet() {
        super("Edit.Execute.Worksheet", "exclaims");
    }

    public boolean isEnabled() {
        return (WorksheetPane.getActiveWorksheet() != null);
    }

    public void doCommand(ActionEvent evt) {
        WorksheetPane ws = WorksheetPane.getActiveWorksheet();

        // Runs before the null check, so expandSections gets null when no worksheet is active.
        // Sections are always expanded before execution starts.
        ExpandSections.expandSections(ws, true);

        if (ws != null) {
            WorksheetDocument d = (WorksheetDocument) ws.getDocument();
            ExecutionGroup.execute(ws, 0, d.getLength());
        }
    }
}
