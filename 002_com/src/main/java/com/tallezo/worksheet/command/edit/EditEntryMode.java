/*
 * Changes how input is entered at the caret. It asks ConvertCommand for a mode number at the caret
 * position, then either refreshes the equation in the context toolbar or runs another command
 * looked up by name. The default toolkit beeps when nothing is done: when there is no active
 * worksheet, or when the looked-up command is not registered.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.format.ConvertCommand;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.JToolBar;

public class EditEntryMode extends EditCommand {

    public EditEntryMode() {
        super("Edit.Entry Mode", "textx");
    }

    public boolean isEnabled() {
        return WorksheetPane.getActiveWorksheet() != null;
    }

    public void doCommand(ActionEvent evt) {
        MapleCommand command = null;
        WorksheetPane ws = WorksheetPane.getActiveWorksheet();
        boolean commandFound = false;

        if (ws != null) {
            int mode = ConvertCommand.getMode(ws, ws.getCaretPosition());
            JToolBar toolBar = ws.getWindow().getContextBar();

            switch (mode) {
            // Modes 1 and 2 need no other command. Only an EquationToolBar in the context bar is
            // refreshed, and the request counts as handled even when the context bar is some other
            // toolbar.
            case 1:
            case 2:
                // Update the equation in the context toolbar, if it is shown
                if (toolBar instanceof EquationToolBar) {
                    EquationToolBar equationToolBar = (EquationToolBar) toolBar;
                    equationToolBar.updateEquation();
                }
                commandFound = true;
                break;
            // Mode 4 converts to plain text and mode 16 inserts standard math. Any other value,
            // for example 0 or 8, falls to the default branch and inserts text.
            case 4:
                command = MapleCommand.getCommand("Format.Convert to.Plain Text");
                break;
            case 16:
                command = MapleCommand.getCommand("Insert.Standard Math");
                break;
            default:
                command = MapleCommand.getCommand("Insert.Text");
                break;
            }

            if (command != null) {
                command.doCommand(evt);
                commandFound = true;
            }
        }

        // Reached only when ws is null or MapleCommand.getCommand returned null for the chosen
        // name.
        if (!commandFound) {
            Toolkit.getDefaultToolkit().beep();
        }
    }
}
