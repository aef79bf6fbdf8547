/*
 * Chooses a browser table by its position among the loaded tables and returns the menu under the
 * given path. A null result is replaced by an empty array, so callers can loop over it without a
 * null check.
 */
package com.tallezo.help;

import com.tallezo.util.CategorizedLogger;

class HelpBrowserTableSet extends HelpDatabaseTableSet {

    private static final String category = "help.HelpBrowserTableSet";

    private static CategorizedLogger logger =
        new CategorizedLogger(category);

    
    public HelpBrowserTable.BrowserMenuItem[] getBrowserMenu(String topic, int dbNum) {

        HelpBrowserTable browserTable = null;
	    HelpBrowserTable.BrowserMenuItem[] rt = null;

        if (databaseTables != null) {

            // dbNum is a position in databaseTables, not a database ID; an out-of-range value
            // selects no table.
            if ((dbNum >= 0) && (databaseTables.size() > dbNum)) {
                browserTable =
                    (HelpBrowserTable) databaseTables.elementAt(dbNum);
            } 
        }

        if (browserTable != null) {
            rt = topic.equals("") ? browserTable.getBrowserMenu("") : browserTable.getBrowserMenu(topic);
        }
        
        if (rt == null) {
            rt = new HelpBrowserTable.BrowserMenuItem[0];
        }

        return rt;
    }   
}
