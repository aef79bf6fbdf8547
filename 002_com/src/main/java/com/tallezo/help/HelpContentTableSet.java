package com.tallezo.help;

import java.util.Enumeration;

/**
 * This class implements a set of help content tables.
 */

class HelpContentTableSet extends HelpDatabaseTableSet {

    /**
     * Only the first table whose database ID matches is consulted. Returns null when no table
     * matches or the topic is absent.
     */
    public String getContents(String topicName, int databaseID) {
        /*
         * Return the contents found in the table that
         * belongs to the given database.
         */

        HelpContentTable table;
        String contents = null;
        for (Enumeration e = databaseTables.elements(); e.hasMoreElements();) {
            table = (HelpContentTable)e.nextElement();
            if (table.getDatabaseID() == databaseID) {
                contents = table.getContents(topicName);
                break;
            }
        }
        return contents;
    }
    
    /**
     * Same as the name lookup, but by numeric topic ID.
     */
    public String getContents(int topicID, int databaseID) {
        /*
         * Return the contents found in the table that
         * belongs to the given database.
         */
        
        HelpContentTable table;
        String contents = null;
        for (Enumeration e = databaseTables.elements(); e.hasMoreElements();) {
            table = (HelpContentTable)e.nextElement();
            if (table.getDatabaseID() == databaseID) {
                contents = table.getContents(topicID);
                break;
            }
        }
        return contents;
    }

}
