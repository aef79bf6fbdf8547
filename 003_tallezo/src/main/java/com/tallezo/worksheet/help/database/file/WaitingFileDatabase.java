package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.WmiHelpManager;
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
        // Blocks until the help manager reports help initialized. The unlocked check avoids taking
        // the lock when it already is. The wait uses the monitor object itself, so whoever changes
        // it must notify on that object. Interrupts are swallowed and waiting continues.
        if (!WmiHelpManager.getInstance().getInitializationMonitor().isHelpInitialized()) {
            synchronized (WmiHelpManager.getInstance().getInitializationMonitor()) {
                while (!WmiHelpManager.getInstance().getInitializationMonitor().isHelpInitialized()) {
                    try {
                        WmiHelpManager.getInstance().getInitializationMonitor().wait();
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
