/*
 * Executes the selected range of the active worksheet. getRange stores the pane and selection
 * bounds and reports whether the selection is non-empty; doCommand passes those bounds to
 * ExecutionGroup.execute.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;

public class ExecuteSelection extends EditCommand {
    private int startOffset;
    private int endOffset;
    private WorksheetPane pane;

    public ExecuteSelection() {
        super("Edit.Execute.Selection", null);
    }

    public boolean isEnabled() {
        return getRange();
    }

    public boolean getRange() {
        boolean isValidRange = false;

        pane = WorksheetPane.getActiveWorksheet();

        if (pane != null) {
            startOffset = pane.getSelectionStart();
            endOffset = pane.getSelectionEnd();
            // An empty selection, such as start and end both 42, leaves the command disabled and
            // makes doCommand do nothing.
            if (startOffset != endOffset) {
                isValidRange = true;
            }
        }
        return isValidRange;
    }

    public void doCommand(ActionEvent evt) {
        if (getRange()) {
            ExecutionGroup.execute(pane, startOffset, endOffset);
        }
    }
}
