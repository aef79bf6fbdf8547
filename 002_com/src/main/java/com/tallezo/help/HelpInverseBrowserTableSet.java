package com.tallezo.help;

import java.util.Enumeration;

/**
 * This is a database level table. A database corresponds to a directory with help pages in it. Each database will have
 * its own BrowserTable. This class facilitates searching of multiple BrowserTables. That is, this class creates a set
 * of BrowserTables (one for each database corresponding to each directory that the user has specified in "libs =").
 * 
 */

class HelpInverseBrowserTableSet extends HelpDatabaseTableSet
{
    /**
     * Returns the entry from the first table whose database ID matches, or null if none matches.
     * The break means a repeated ID resolves to the earliest table in enumeration order.
     */
    public String getBrowserEntry(String fileName, int databaseID)
    {
        String entry = null;

        for (Enumeration e = databaseTables.elements(); e.hasMoreElements();)
        {
            HelpInverseBrowserTable it = (HelpInverseBrowserTable) e.nextElement();

            if (it.getDatabaseID() == databaseID)
            {
                entry = it.getBrowserEntry(fileName);
                break;
            }
        }

        return entry;
    }
}
