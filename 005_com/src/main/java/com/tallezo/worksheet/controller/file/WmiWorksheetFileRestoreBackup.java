package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiAutosaveManager;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.ActionEvent;

/**
 * This class encapsulates the <code>File.Open_Recent.RestoreBackup</code> command.
 * This command checks if there is a backup file. If there is not, do nothing.
 * If there is, the backup is restored by the autosave manager.
 *
 */
public class WmiWorksheetFileRestoreBackup extends WmiWorksheetFileCommand {

    private static final long serialVersionUID = 0L;

    /**
     * The name under which this command is registed
     */
    public static final String COMMAND_NAME = "File.Open_Recent.RestoreBackup";

    /**
     * The <code>File.Open_Recent.RestoreBackup</code> command does not take a parameter.
     */
    public WmiWorksheetFileRestoreBackup() {
        super(COMMAND_NAME);

        addQueueableCommand("File.Load");
    }

    
    /**
     * Enabled only when an autosave manager exists and reports a backup; the view argument is not
     * consulted.
     */
    public boolean isEnabled(WmiView documentView) {
	WmiAutosaveManager autosaveManager = WmiWorksheet.getInstance().getAutosaveManager();

	if (autosaveManager != null) {
	    return autosaveManager.checkIfBackupExist();
	}

	return false;
    }

    
    /**
     * Rechecks the backup rather than relying on the enabled state, so nothing happens if the
     * backup has gone since the menu was built.
     */
    public void doCommand(ActionEvent e)
        throws WmiNoReadAccessException, WmiNoWriteAccessException {
	WmiAutosaveManager autosaveManager = WmiWorksheet.getInstance().getAutosaveManager();

	if (autosaveManager != null) {
	    if (autosaveManager.checkIfBackupExist()) {
		autosaveManager.restoreBackup();
	    }
	}
    }
}
