/*
 * Executes the execution group that holds the start of the current selection. getRange records the
 * active pane and the selection offsets, then finds the GROUP element at the start offset.
 * doCommand runs that element.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

public class ExecuteCommand extends EditCommand {
    private int startOffset = 0;
    private int endOffset = 0;
    private WorksheetPane pane = null;

    public ExecuteCommand() {
        super("Edit.Execute.Command", "exclaim");
    }

    public String getActionName() {
        return "exclaim";
    }

    public boolean isEnabled() {
        // Checking enablement calls getRange, which also refreshes pane and the stored offsets.
        return (getRange() != null);
    }

    public Element getRange() {
        Element range = null;
        pane = WorksheetPane.getActiveWorksheet();
        // The document comes from MapleApp's active worksheet rather than from pane.
        WorksheetDocument doc = MapleApp.getInstance().getActiveWorksheet()
                .getDocument();

        if (pane != null) {
            startOffset = pane.getSelectionStart();
            endOffset = pane.getSelectionEnd();
            // Only startOffset chooses the group. A selection that spans several groups executes
            // the one holding its start.
            range = doc.findElement(WorksheetTag.GROUP, startOffset, null);
        }
        return range;
    }

    public void doCommand(ActionEvent evt) {
        Element range = getRange();
        if (range != null) {
            ExecutionGroup.execute(range);
        }
    }
}
