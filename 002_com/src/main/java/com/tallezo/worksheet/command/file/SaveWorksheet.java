package com.tallezo.worksheet.command.file;

import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.event.ActionEvent;

/**
 * The command that saves the current Worksheet file
 */
public class SaveWorksheet extends FileCommand {
	
	public SaveWorksheet() {
		super("File.Save", "save"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void doCommand(ActionEvent e) {
		WorksheetDocument doc = WorksheetDocument.getActiveDocument();
		
		// Create a new task so that no commands can be executed until
		// save is done
		WorksheetTask task = new WorksheetTask();
		task.startTask("Saving_Task"); //$NON-NLS-1$
		
		if (doc != null) {
			String filename = doc.getFilename();
			// A missing filename, or one starting with "Help:", goes through Save As so the user
			// picks a file. Any other document is saved silently under its existing name.
			if (filename == null || filename.startsWith("Help:")) { //$NON-NLS-1$
				// It hasn't been saved yet, do Save As
				FileSaveAs.save(doc);
			} else {
				// Do a silent save
				FileSaveAs.save(doc, filename);
			}
			// The autosave timer is reset and the save is recorded as clean only when there is a
			// document. The task is ended either way, so commands resume after one second.
			doc.resetAutoSave();
			writeToIni();
		}
		
		// Restart commands after 1 second
		task.endTask(1000);
	}
	
	/**
	 * Writes out the clean save setting to the ini file 
	 */
	public void writeToIni() {
		WorksheetProperties preferences = MapleApp.getInstance().getProperties();
		if (preferences != null) {
			preferences.setGroup("Files"); //$NON-NLS-1$
			preferences.setProperty("CleanSave", "true", true); //$NON-NLS-1$ //$NON-NLS-2$
            preferences.setProperty("BackupSave", "", true); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The properties are saved even when the preferences object was null.
		MapleApp.saveProperties();
	}

    /**
     * @see com.tallezo.worksheet.command.file.FileCommand#isEnabled()
     */
    public boolean isEnabled() {
        // The save menu item should not be enabled if there is no active
        // document.
        WorksheetPane activeDoc = WorksheetPane.getActiveWorksheet();
        return activeDoc != null;
    }
}
