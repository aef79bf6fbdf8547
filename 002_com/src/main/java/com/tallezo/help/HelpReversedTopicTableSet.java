package com.tallezo.help;

import com.tallezo.help.HelpReversedTopicTable.HelpTopic;

import java.lang.reflect.Array;
import java.util.Comparator;
import java.util.Enumeration;

/**
 * Class to manage multiple occurrences of the HelpRevresedTopicTable. There
 * will be one for each different database in which the current database links
 * can be found.
 */
class HelpReversedTopicTableSet extends HelpDatabaseTableSet {

	/**
     * Looks up a topic in the opened database with the given ID and returns
     * the matches found there.
     */
    public HelpTopic[] findTopics(String topic, int max, int db_id) {
    	// Returns null when no table has db_id. If several tables do, the last one enumerated
    	// wins.
    	HelpTopic[] topics = null;
    	
        for (Enumeration e = this.databaseTables.elements(); e.hasMoreElements(); ) {
        	HelpReversedTopicTable table = (HelpReversedTopicTable) e.nextElement();
            if (table.getDatabaseID() == db_id)
            	topics = table.findTopics(topic, max);
        }
        return topics;
    }

    /**
     * Looks up a topic in all of the opened databases. This goes through
     * all opened databases and attempts to match the topic passed in. It 
     * returns all of the matches found, if any.
     */
	public HelpTopic[] findTopics(String topic, int max) {

		int i = 0;
		int k = this.databaseTables.size();

		// There is one slot per open table, and a table may contribute null.
		HelpTopic[][] oList = (HelpTopic[][]) Array.newInstance(HelpTopic[].class, k);

		for (Enumeration e = this.databaseTables.elements(); e.hasMoreElements(); ) {
			oList[i++] = ((HelpReversedTopicTable) e.nextElement()).findTopics(topic, max);
		}
		// The merged results are ordered by the comparator below: topic first, then database.
		SearchResult[] results = merge(oList, new HelpReversedTopicComparator());
		// Every merged element must be a HelpTopic, or this cast throws ClassCastException.
		HelpTopic[] fin = new HelpTopic[results.length];
		for (int j = 0; j < results.length; j++) {
		    fin[j] = (HelpTopic)results[j];
		}
		return fin;
	}

    public class HelpReversedTopicComparator implements Comparator {
        /**
         * Overridding compare() in the Comparator interface. Compare to see which topic
         * is lesser.  If they are equal, we'll also distinguish on the basis of which
         * database was responsible for the search.
         */
        public int compare(Object o1, Object o2) {
            // Topic text decides first. Ties break on database ID, and a result of 0 only comes
            // from the same topic, database and id.
            int retVal = ((HelpTopic)o1).getTopic().compareTo(((HelpTopic)o2).getTopic());
            if (retVal == 0) {
                int db1 = ((HelpTopic)o1).getDatabaseID();
                int db2 = ((HelpTopic)o2).getDatabaseID();
                if (db1 < db2) {
                    retVal = -1;
                } else if (db1 > db2) {
                    retVal = 1;
                } else {
                    if (((HelpTopic)o1).getID() == ((HelpTopic)o2).getID()) {
                        retVal = 0;
                    } else {
                        retVal = -1;
                    }
                }
            }
            return retVal;
        }
        
        public boolean equals(Object o) {
        	return super.equals(o);
        }
    }
}
