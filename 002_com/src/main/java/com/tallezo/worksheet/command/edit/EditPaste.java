/*
 * Pastes into the active worksheet. When the context bar is an EquationToolBar, the paste goes to
 * the toolbar's text field. Otherwise the worksheet imports the data inside a WorksheetTask and a
 * named Paste edit. The static overloads look up the registered Edit.Paste command and reuse its
 * importData for a given Transferable.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

import javax.swing.JTextField;
import javax.swing.JToolBar;

public class EditPaste extends DataTransferCommand {

    private static final String ACTION_NAME = "Paste";

    public EditPaste() {
        super("Edit.Paste", "paste");
    }

    public boolean isEnabled() {
        return canPaste();
    }

    public void doCommand(ActionEvent evt) {
        if (canPaste()) {
            WorksheetPane ws = WorksheetPane.getActiveWorksheet();
            if (ws != null) {
                JToolBar toolBar = ws.getWindow().getContextBar();
                // While an equation toolbar is shown, the worksheet itself is never pasted into,
                // even when the toolbar's editor component is null.
                if (toolBar instanceof EquationToolBar) {
                    // First check whether the toolbar is active
                    // If so, give it the focus then let it perform the paste
                    EquationToolBar equationToolBar = (EquationToolBar) toolBar;

                    // The cast expects the toolbar's editor component to be a JTextField.
                    JTextField equationComponent = (JTextField) equationToolBar.getEditorComponent();
                    if (equationComponent != null) {
                        equationComponent.paste();
                    }
                } else {
                    paste(ws);
                }
            }
        }
    }

    /**
     * Performs the operation on the specified worksheet.
     *
     * @param ws
     *            The worksheet to operate on.
     */
    public void paste(WorksheetPane ws) {
        // The steps run in this order: task start, edit start, import, edit end, task end. The
        // Paste edit is therefore nested inside Paste_Task.
        if (canPaste()) {
            WorksheetTask wt = new WorksheetTask();
            wt.startTask("Paste_Task");
            ws.startEdit(ACTION_NAME);
            this.importData(ws);
            ws.endEdit(ACTION_NAME);
            wt.endTask();
        }
    }

    /**
     * Passes canExecute as false.
     */
    public static void paste(WorksheetPane pane, Transferable transferable) {
        paste(pane, transferable, false);
    }

    public static void paste(WorksheetPane pane, Transferable transferable, boolean canExecute) {
        // Does nothing when no command is registered under Edit.Paste. The cast expects that name
        // to map to an EditPaste.
        EditPaste pasteCmd = (EditPaste) MapleCommand.getCommand("Edit.Paste");
        if (pasteCmd != null) {
            pasteCmd.importData(pane, transferable, canExecute);
        }
    }

}
