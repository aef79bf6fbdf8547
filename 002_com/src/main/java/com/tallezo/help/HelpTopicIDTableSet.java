/*
 * Runs topic-name lookups across the per-database ID tables held by the base set. It can find
 * which database gives a name a particular ID, or fetch a name's ID or flags from the one database
 * chosen by its ID.
 */
package com.tallezo.help;

import java.util.Enumeration;

class HelpTopicIDTableSet extends HelpDatabaseTableSet {

	/**
	 * Returns the database ID of the first table, in enumeration order, whose ID for the name
	 * equals topicID. Returns -1 if no table matches, and a topicID of -1 never matches.
	 */
	public int containsTopic(String name, int topicID) {
	    int db = -1;
		for (Enumeration e = this.databaseTables.elements(); e.hasMoreElements();) {
		    HelpTopicIDTable table = (HelpTopicIDTable) e.nextElement();
		    int actualTopicID = table.getTopicID(name);
		    if (actualTopicID != -1 && actualTopicID == topicID) {
		        db = table.getDatabaseID();
		        break;
		    }
		}
		return db;
	}

    /**
     * Stops at the first table with the matching database ID. The result stays -1 if there is
     * none.
     */
    public int getTopicID(String name, int dbID) {
        int id = -1;
        for (Enumeration e = this.databaseTables.elements(); e.hasMoreElements();) {
            HelpTopicIDTable table = (HelpTopicIDTable) e.nextElement();
            if (table.getDatabaseID() == dbID) {
                id = table.getTopicID(name);
                break;
            }
        }
        return id;
    }
    
	public int getActive(String name, int dbID) {
		// The result is 0 when no table has dbID, which is also what a single table returns when
		// the name is not found.
		int active = 0;
		for (Enumeration e = this.databaseTables.elements(); e.hasMoreElements();) {
		    HelpTopicIDTable table = (HelpTopicIDTable) e.nextElement();
		    if (table.getDatabaseID() == dbID) {
		        active = table.getActive(name);
		        break;
		    }
		}
		return active;
	}
}
