/*
 * Restarts the active worksheet's document after an optional confirmation. A RestartDialog is
 * built with a message and title derived from the command's resource name. ExecutionGroup.restart
 * then runs either from the dialog's yes action or right away when showDialog returns false.
 */
package com.tallezo.worksheet.command.edit;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.dialog.WorksheetOptionalDialog;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * EditRestart is the Restart command for the active worksheet.
 */
public class EditRestart extends EditCommand {

    public EditRestart() {
        super("Edit.Restart", "restart");
    }

    public boolean isEnabled() {
        return true;
    }
    
    public void doCommand(ActionEvent evt) {
        WorksheetPane ws = WorksheetPane.getActiveWorksheet();
        if (ws != null) {
            final WorksheetDocument doc = (WorksheetDocument) ws.getDocument();
            String rsc = getResourceName(getName());
            // The message is looked up through getResource, but title is passed on as the resource
            // key itself.
            String message = getResource(rsc + ".dlg.msg");
            String title = rsc + ".dlg.title";
            
            RestartDialog dlg = new RestartDialog(
                    this, MapleApp.getFrameWindow(), message, title, doc);
            // When showDialog returns false, the restart runs here. Otherwise it happens only if
            // the dialog's yes action fires.
            if (!(dlg.showDialog())) {
                ExecutionGroup.restart(doc);
            }
        }
    }

    static class RestartDialog extends WorksheetOptionalDialog {

        private final EditRestart owner;

        RestartDialog(EditRestart owner, JFrame frame, String message, String title,
                final WorksheetDocument document) {
            super(frame);

            this.owner = owner;

            this.setTitle(title);
            this.setMessage(message);

            // Restarts the document captured at construction, then disposes the dialog.
            this.addYesAction(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ExecutionGroup.restart(document);
                    dispose();
                }
            });

            pack();
        }

        /**
         * Gives the bundle path and dialog name that this WorksheetOptionalDialog subclass reports
         * to its base class.
         */
        public String getResourcePath() {
            return "com.tallezo.worksheet.command.edit.resources.Edit";
        }

        public String getDialogName() {
            return "Edit.Restart";
        }
    }
}
