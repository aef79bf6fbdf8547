/*
 * Writes a worksheet's autosave backup and records where it went. actionPerformed uses the event
 * id as the backup slot. saveBackup picks a path from the slot's stored preference, from the
 * worksheet's own file path, or from an untitled name in the backup directory. recordBackup then
 * stores that path under the slot, adds the slot to the comma-separated BackupList, and saves the
 * preferences file.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.platform.MapleUserPaths;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.AutosaveManager;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;

public class WmiWorksheetFileAutosave extends WmiWorksheetFileCommand {
    public WmiWorksheetFileAutosave() {
        super("File.Autosave");
    }
    
    /*
     * Records the backup path for the given id in the preferences and saves them.
     */
    private void recordBackup(String path, int id) {
    	// set and record the preference
    	PreferenceStore prefs = WorksheetApplication.getInstance().getPreferences();
    	if (prefs != null) {
    		// The path is stored under BACKUP_SAVE plus the id, for example "BackupSave3".
    		prefs.putString("Files", BACKUP_SAVE + id, path, true);
    	
    		// now add it to the list of backup saves
        	String backupList = prefs.getString("Files", "BackupList", true);
        	String idString = String.valueOf(id);
        	
        	boolean found = false;
        	int pos = 0;
        	
        	// An id already in the list is not appended again, so list "1,3" with id 3 stays
        	// unchanged, while with id 2 it becomes "1,3,2"; a missing list starts as just the id.
        	if (backupList != null) {
        		String result[] = backupList.split(",");
            	while (pos < result.length && !found) {
            		found = idString.equals(result[pos]);       		
            		pos++;
            	}
            	
            	if (!found) {
        			backupList = backupList + "," + idString;
            		prefs.putString("Files", "BackupList", backupList, true);
        		}
            	
            } else {
            	backupList = idString;
            	prefs.putString("Files", "BackupList", backupList, true);
            }
        	
        	// now save it
        	prefs.save(MapleUserPaths.getPreferencesFile());	
    	}

    }

    protected void saveBackup(WmiWorksheetView view, int id) throws NoReadAccessException {
    	
    	PreferenceStore prefs = WorksheetApplication.getInstance().getPreferences();
    	if (prefs != null) {
	    	// A stored name means this slot was backed up before, so that path is tried first.
	    	String backupName = prefs.getString("Files", BACKUP_SAVE + id, true);
			String validBackupName = null;
	    	
	    	if (backupName != null) {
				validBackupName = backupName;
	
	    		if (!WmiWorksheetFileSaveAs.trySaveTo(view, backupName)) {
	    			// Strips the eight-character BACKUP_SUFFIX to get the base name, so
	    			// "/docs/calc_MAS.bak" gives "calc", which is then retried in the backup
	    			// directory.
	    			String path = WorksheetApplication.getBackupDirectory() + new File(backupName.substring(0, backupName.length() - 8)).getName();
	    			validBackupName = uniqueBackupName(path);
	    			WmiWorksheetFileSaveAs.trySaveTo(view, validBackupName);
	    		}
	
	    	} else {
				String filePath = view.getViewFilePath();
				if (filePath != null) {
					String path = filePath;
					int extPos = filePath.lastIndexOf('.');
					// Only a dot after the first character is taken as the start of an extension.
					if (extPos > 0) {
						path = filePath.substring(0, extPos);
					}
					
					validBackupName = uniqueBackupName(path);
					if (!WmiWorksheetFileSaveAs.trySaveTo(view, validBackupName)) {
						path = WorksheetApplication.getBackupDirectory() + new File(path).getName();
						validBackupName = uniqueBackupName(path);
						WmiWorksheetFileSaveAs.trySaveTo(view, validBackupName);
					}
	
				} else {
					AutosaveManager manager  = WorksheetApplication.getInstance().getAutosaveManager();
					if (manager != null) {
						int index = manager.getBackupId(view);
						// A worksheet with no file path gets a name built from the manager's
						// backup id for the view.
						String path = WorksheetApplication.getBackupDirectory() + "untitled" + index;
						validBackupName = uniqueBackupName(path);
						WmiWorksheetFileSaveAs.trySaveTo(view, validBackupName);
					}
	
				}
			}
	
	    	// The last name tried is the one that gets recorded.
	    	if (validBackupName != null) {
	    		recordBackup(validBackupName, id);
	    	}
    	}

    }
    
	/**
	 * Appends BACKUP_SUFFIX, and while that file exists inserts a counter starting at 0:
	 * "calc_MAS.bak", then "calc0_MAS.bak", "calc1_MAS.bak" and so on.
	 */
	private String uniqueBackupName(String backupName) {
		String result = backupName + BACKUP_SUFFIX;
		File nameFile = new File(result);
		int incr = 0;
		
		while (nameFile.exists()) {
			result = backupName + incr + BACKUP_SUFFIX;
			nameFile = new File(result);
			incr++;
		}
		
		return result;
	}
    	

    public void actionPerformed(ActionEvent event) throws NoReadAccessException {
        WmiWorksheetView view = (WmiWorksheetView) getEventView(event);
        // The event id selects the backup slot used in the preference keys.
        int id = event.getID();
        
        if (view != null) {
        	saveBackup(view, id);
        } else {
            // Beeps when the event has no worksheet view.
            Toolkit.getDefaultToolkit().beep();
        }
    }

    public boolean isEnabled(WmiView view) {
        return view != null;
    }

	// preference key prefix and backup file suffix
	private static final String BACKUP_SAVE = "BackupSave";
	private final static String BACKUP_SUFFIX = "_MAS.bak";
}
