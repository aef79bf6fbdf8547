/*
 * A menu command that opens a modal data-import dialog for the worksheet behind the action's view.
 * After the dialog closes it takes a write lock on the model and inserts the command the dialog
 * built, with a semicolon added. It inserts nothing when the dialog returns "CANCEL". The command
 * is enabled whenever a view exists.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.WmiLaunchMapleStatementUtil;
import com.tallezo.worksheet.controller.tools.dataimport.WmiDataImportDialog;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class WmiDataImportCommand extends WmiCommand {

    /**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 0L;

	private static final String COMMAND_NAME = "Tools.Assistants.DataImport";

    public WmiDataImportCommand() {
        super(COMMAND_NAME);
    }


    @Override
    protected String getResourcePath() {
        return "com.tallezo.worksheet.controller.tools.resources.Tools";
    }


    @Override
    public boolean isEnabled(WmiView wmiView) {
        return wmiView != null ? true : false;
    }


    @Override
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiView view = getView(actionEvent);
        if (view != null) {
            // Both casts assume the view is a worksheet view and its window is a JFrame. Any other
            // type throws ClassCastException.
            WmiWorksheetWindow window = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView((WmiWorksheetView)view);
            WmiDataImportDialog importDialog = new WmiDataImportDialog((JFrame)window, (WmiWorksheetView)view.getDocumentView());

            // Because the dialog is modal, setVisible blocks until the user closes it, so the
            // import command is read only after the user has finished.
            importDialog.setModal(true);
            importDialog.setVisible(true);

            // If the lock is not granted, the dialog's result is dropped and nothing is inserted.
            if (WmiModelLock.writeLock(view.getModel(), false)) {
                try {
                    String commandString = importDialog.createImportCommand();
                    // The literal comes first so the comparison cannot throw on a null command
                    // string.
                    if (!"CANCEL".equals(commandString)) {
                        WmiLaunchMapleStatementUtil.insertCommand(view.getDocumentView(), commandString + ";", true);
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    // The lock is released in every case, including after a logged read or write
                    // access error.
                    WmiModelLock.writeUnlock(view.getModel());
                }
            }
        }
    }
}
