package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.AutosaveManager;
import com.tallezo.worksheet.application.WorksheetApplication;

import java.awt.event.ActionEvent;

/**
 * WmiWorksheetFileRestoreBackup is a command which performs a file restore operation.
 * This command restores all active Worksheets which currently have backups.
 * This command will be active and available if backups have been made for currently
 * opened files.
 */
public class WmiWorksheetFileRestoreBackup extends WmiWorksheetFileCommand {

    public WmiWorksheetFileRestoreBackup() {
        super("File.Open_Recent.RestoreBackup");
        // The alias also binds this command to "File.Load".
        setAlias("File.Load");
    }

    /**
     * Checks if any backups have been made for files currently opened.
     * Returns true if this is the case.
     */
    public boolean canExecute(WmiView view) {
        // With no autosave manager there can be no backups, so the command is disabled.
        AutosaveManager autosaveManager = WorksheetApplication.getInstance().getAutosaveManager();
        if (autosaveManager != null) {
            return autosaveManager.hasBackups();
        }
        return false;
    }


    /**
     * Restore all backups
     */
    public void execute(ActionEvent ev) throws NoReadAccessException, NoWriteAccessException {
        AutosaveManager autosaveManager = WorksheetApplication.getInstance().getAutosaveManager();
        // execute repeats both checks, so it does nothing when called with no manager or no
        // backups.
        if (autosaveManager != null && autosaveManager.hasBackups()) {
            autosaveManager.restoreBackups();
        }
    }


}
