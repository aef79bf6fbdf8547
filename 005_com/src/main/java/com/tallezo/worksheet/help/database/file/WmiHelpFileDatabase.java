package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.WmiHelpDatabaseException;

import java.util.List;

/**
 * This is a wrapper for a collection of help database file objects.  It allows
 * the help manager to pass Maple help database file requests off to this
 * object, where it can look through and search a collection of files, as if
 * it was one.
 *
 */
public class WmiHelpFileDatabase extends WmiAbstractFileDatabase {

    /**
     * Get the list of table-of-contents entries from the
     * collection of files managed by this object.  Blocks until
     * help initialization has finished.
     *
     * @param language The help language to use
     * @return A list of table-of-contents entries.
     */
    public List listTableOfContents(String language) {
        // Fast path: once help is initialized this skips the lock entirely. Inside the lock the
        // while loop rechecks the flag after every wake-up, so spurious wake-ups are handled.
        // Interrupts are swallowed and waiting continues.
        if (!WmiHelpManager.getInstance().getInitializationMonitor().isHelpInitialized()) {
            synchronized (WmiHelpManager.getInstance().getInitializationMonitor()) {
                while (!WmiHelpManager.getInstance().getInitializationMonitor().isHelpInitialized()) {
                    try {
                        WmiHelpManager.getInstance().getInitializationMonitor().wait();
                    } catch (InterruptedException e) {

                    }
                }
            }
        }
        return super.listTableOfContents(language);
    }

    /**
     * Each file name gets a freshly opened file object. A file that cannot be opened or whose
     * header cannot be read surfaces as a WmiHelpDatabaseException.
     */
    protected WmiHelpFileDatabaseFile getFile(String fileName)
      throws WmiHelpDatabaseException {
        return new WmiHelpFileDatabaseFile(fileName);
    }
}
