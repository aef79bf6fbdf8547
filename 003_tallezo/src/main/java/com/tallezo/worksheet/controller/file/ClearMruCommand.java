package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.event.ActionEvent;

/**
 * This command will clear out the most-recently-used (MRU) file
 * list that is (potentially) persisted between Maple sessions.
 */
public class ClearMruCommand extends WmiWorksheetFileCommand {
    /**
     * This is set only by doCommand and cleared only by resetCleared().
     */
    private boolean cleared = false;
    
    public ClearMruCommand()
    {
        super("File.Open_Recent.ClearMRU");
    }
    
    public boolean isEnabled(WmiView view)
    {
        return true;
    }
    
    /*
     * Returns whether the MRU list has been cleared since the last reset.
     */
    public boolean isCleared()
    {
        return cleared;
    }
    
    public void resetCleared()
    {
        cleared = false;
    }
    
    public void doCommand(ActionEvent e)
    {
        WmiWorksheetProperties prefs = WmiWorksheet.getInstance().getProperties();
        if (prefs != null) {
            // Remove the 'FileMRU' entries from the file preferences.
            for (int i = 1; i <= 10; i++) {
                String preference = "FileMRU" + i;
                prefs.setProperty("Files", preference, null, true);
            }
        }
        
        // Mark the list as cleared and update the MRU menu.
        cleared = true;
        // The menu is refreshed and the flag is set even when there is no preference store.
        WmiWorksheetFileMenu.invalidateMRU();
    }
}
