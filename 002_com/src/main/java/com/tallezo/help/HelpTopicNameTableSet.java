/*
 * Finds the name for a topic ID in the table whose database ID matches. Returns null when no such
 * table exists or when that table's lookup fails.
 */
package com.tallezo.help;

import java.util.Enumeration;

public class HelpTopicNameTableSet extends HelpDatabaseTableSet {

	public String getTopicName(int id, int database) {
		String name = null;
        for (Enumeration e = this.databaseTables.elements(); e.hasMoreElements();) {
        	HelpTopicNameTable table = (HelpTopicNameTable) e.nextElement();
        	if (table.getDatabaseID() == database) {
        		name = table.getTopicName(id); 
        		break;
        	}
        }
        return name;
	}
}
