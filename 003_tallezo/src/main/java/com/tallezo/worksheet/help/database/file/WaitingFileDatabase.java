package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.HelpWorksheetManager2;
import com.tallezo.worksheet.help.database.HelpDatabaseException;

import java.util.List;

/**
 * Object that searches a number of help database files in a set
 * group, returning the entry's found within them.  Keyword searches
 * wait until the help manager reports that it is ready.
 */

public class WaitingFileDatabase extends FileDatabaseGroup {

    /**
     * Search for KeywordEntry('s) that match a keyword.
     *
     * @param keyword string to match
     * @return the matches
     */
    public List searchKeyword(String keyword) {
        // Blocks until the help manager's busy flag is ready. The unlocked check avoids taking the
        // lock when it is already ready. The wait uses the flag's own monitor, so whoever changes
        // the flag must notify on that object. Interrupts are swallowed and waiting continues.
        if (!HelpWorksheetManager2.getInstance().getBusyFlag().isReady()) {
            synchronized (HelpWorksheetManager2.getInstance().getBusyFlag()) {
                while (!HelpWorksheetManager2.getInstance().getBusyFlag().isReady()) {
                    try {
                        HelpWorksheetManager2.getInstance().getBusyFlag().wait();
                    }
                    catch (InterruptedException ex) {
                    }
                }
            }
        }
        return super.searchKeyword(keyword);
    }
    
    protected HelpDatabaseFile openFile(String filename) throws HelpDatabaseException {
    	return new HelpDatabaseFile(filename);
    }
}
