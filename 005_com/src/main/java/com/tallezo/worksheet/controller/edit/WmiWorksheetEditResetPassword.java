/*
 * Lets the user reset the password of the workbook behind the active document. doCommand, or any
 * caller of the static showResetPasswordDialog, opens a JavaFX dialog, hashes the strings it
 * returns and passes the hashes to a WmiSetWorkbookPassword command. Failures are reported in a
 * Swing message dialog. Work moves between threads: the dialog is built on the JavaFX thread
 * through Platform.runLater, and the error dialog is posted back to Swing through
 * SwingUtilities.invokeLater.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.workbook.commands.WmiSetWorkbookPassword;
import com.tallezo.worksheet.workbook.commands.WmiWorkbookPasswordLockExists;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.embed.swing.JFXPanel;
import javafx.scene.Group;
import javafx.scene.Scene;

import javax.swing.SwingUtilities;

public class WmiWorksheetEditResetPassword extends WmiWorksheetEditCommand {
    private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "Edit.ResetPassword";
    private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.edit.resources.Edit";

    public WmiWorksheetEditResetPassword() {
        super(COMMAND_NAME);
        this.addQueueableCommand("Edit.Execute.RepeatAutoexecute");
    }

    public void doCommand(final ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        if (view != null) {
            WmiExplorerNode node = view.getExplorerNode();
            if (node != null) {
                // The menu path needs no follow-up, so the callback does nothing; the command also
                // does nothing when there is no active view or the view has no explorer node.
                showResetPasswordDialog(node.getWorkbookName(), v ->{});
            }
        }
    }

    public static void showResetPasswordDialog(String workbookName, WmiWorkbookCallback<Void> callback) {
        // Constructing a JFXPanel starts the JavaFX runtime, which must be running before
        // Platform.runLater will accept work, so this line has to come before the runLater call.
        JFXPanel p = new JFXPanel();
        Platform.runLater(() -> {
            Group root = new Group();
            Scene scene = new Scene(root);

            p.setScene(scene);
            WmiResetPasswordDialog dialog = new WmiResetPasswordDialog(workbookName);
            dialog.show();

            // The one-argument lambda is an invalidation listener, so it fires when the result
            // property changes and then reads the current value through getResult.
            dialog.resultProperty().addListener((e) -> {
                List<String> pair = dialog.getResult();
                List<String> hashes = new ArrayList<>();

                for(String pass : pair) {
                    String hash = WmiWorkbookUtil.hash(pass);
                    if(hash != null) {
                        hashes.add(hash);
                    }
                }

                // Hashes that come back null are dropped above, so the command runs only when
                // exactly two hashes were produced. Otherwise no password command runs and the
                // callback is never called; the hashes keep the order the dialog returned them in.
                if(hashes.size() == 2) {
                    new WmiSetWorkbookPassword(workbookName, hashes.get(0), hashes.get(1), null,
                            e1 -> SwingUtilities.invokeLater(() -> {
                                WmiMessageDialog messageDlg = new WmiMessageDialog(DLG_RESOURCES);
                                messageDlg.setTitle("PasswordDialog.Error.Title");
                                messageDlg.setMessage("PasswordDialog.Error.Message", e1);
                                messageDlg.setMessageType(102);
                                messageDlg.setVisible(true);
                            })).execute();

                    // This call follows as soon as execute returns and does not depend on whether
                    // the error handler fires.
                    callback.onResult(null);
                }
            });
        });
    }

    public boolean isEnabled(WmiView selectedView) {
        WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
        if(view != null && view.getExplorerNode() != null) {
            //check that there's a connection to the node before checking for a password lock
            try {
                WmiWorkbookClient.getInstance(view.getExplorerNode().getWorkbookName());
            } catch (WmiWorkbookClient.InstanceNotFoundException e) {
                return false;
            }

            // The command is enabled only when this lock-exists query reports that the workbook
            // already has a password lock.
            return new WmiWorkbookPasswordLockExists(view.getExplorerNode().getWorkbookName()).execute();
        } else {
            return false;
        }
    }

}
