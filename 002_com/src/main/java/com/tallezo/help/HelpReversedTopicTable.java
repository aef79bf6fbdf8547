package com.tallezo.help;

import java.util.ArrayList;

/**
 * Finds topics by prefix. The prefix is lowercased, and each table character is lowercased before
 * comparing.
 */
public class HelpReversedTopicTable extends HelpDatabaseTable {

	public HelpReversedTopicTable(HelpDatabase db) {

		super(db, 7);
	}

	public HelpTopic[] findTopics(String topic, int max) {
		HelpTopic[] res = null;
        // Special-case topics give null, not an empty array.
        if (HelpUtil.helpTopicSpecialCase(topic) != null) {
            // SPECIAL.  We don't support any special-case behaviour
            // in this class, so just return null.
           return null;
        }
       
		try {
			TopicFinder tf = new TopicFinder(topic.toLowerCase().getBytes(), max, db.getDatabaseID());
			this.scanForward(topic.getBytes(), tf);
			res = tf.getMatches();
		} catch (Throwable nsttex) {
		}
		// Any failure during the scan also gives null, so callers must handle null as well as an
		// empty array.
		return res;
	}

	protected int compare(byte s1[], byte s2[], int n1, int n2) {
        return (HelpUtil.stringCompare(s1,s2,n1,n2));
    }
	
	private static class TopicFinder implements HelpDatabaseTableVisitor {

		private ArrayList		topicList	= new ArrayList();
		private HelpTopic[]		matches		= null;
		private byte			prefix[];
		private int				maxMatches;
		private int				dbID;

		TopicFinder(byte pfx[], int max, int databaseID) {

			this.prefix = pfx;
			this.maxMatches = max;
			dbID = databaseID;
		}

		public HelpTopic[] getMatches() {

			if (this.matches == null) {
				int sz = this.topicList.size();
				this.matches = new HelpTopic[sz];
				for (int i = 0; i < sz; i++) {
					this.matches[i] = (HelpTopic) this.topicList.get(i);
				}
				this.topicList.clear();
			}
			return (this.matches);
		}

		/**
		 * Returns 1 for a match and 0 otherwise. An entry shorter than the prefix never matches.
		 */
		public int visitTable(byte table[], int nOff, int nLen, int pOff, int pLen) {

			boolean ok = true;
			if (nLen >= this.prefix.length) {
				for (int i = 0; i < this.prefix.length; i++) {
					if (((char) this.prefix[i]) != Character.toLowerCase((char) table[nOff + i])) {
						ok = false;
					}
				}
			} else {
				ok = false;
			}
			// stop once the maximum number of matches has been visited
			if (this.maxMatches-- == 0) {
				ok = false;
			}

			if (ok) {
				this.topicList.add(HelpTopic.create(table, dbID, nOff, nLen, pOff, pLen));
			}
			return (ok? 1:0);
		}

	}

	/**
	 * The HelpTopic class is used to return search results. The information in
	 * this is limited to what was just returned from the search itself, with
	 * the exception of the name. That is searched for seperately since it may
	 * not be the same as the topic that was being listed in the search.
	 * 
	 */
	public static class HelpTopic implements SearchResult {

		private String	name;
		private int		id;
		private String	description;
		private int		dbID;
		private boolean displayTopic = false;

		/**
		 * This returns the topic that was matched.
		 */
		public String getTopic() {
			return this.name;
		}

		/**
		 * This returns the name of the topic. This will be looked up in the
		 * NameTable. The topic may not be the same as the name. Some topics
		 * will be just one word (appropriately the name) where others may be a
		 * fully qualified topic (i.e. LinearAlgebra,LUDecomposition).
		 */
		public String getName() {
			return MapleHelpWin.topicNameTableSet.getTopicName(this.id, dbID);
		}

		/**
		 * This returns the topic ID of this search result.
		 */
		public int getID() {
			return this.id;
		}

		/**
		 * This returns the description of the search result. This is the
		 * desription stored in the topic table. This isn't looked up, so it
		 * will be describing the result of the search (e.g. "See LUDecomposition...").
		 */
		public String getDescription() {
			return this.description;
		}

		/**
		 * This returns the ID of the database from which the result was
		 * obtained. This is used when looking up the description in the correct
		 * database.
		 */
		public int getDatabaseID() {
			return this.dbID;
		}

		/**
		 * Math dictionary entries get a definition marker suffix. With displayTopic set, the text
		 * is "topic(name)", for example "LinearAlgebra,LUDecomposition(LUDecomposition)".
		 */
		public String toString() {
			if (dbID == MapleHelpWin.mathDictionaryID){
			    return MapleHelpWin.topicNameTableSet.getTopicName(this.id, dbID) + MapleHelpWin.getResourceBundle().getString("ResultPanel.definition_marker");
			}
			else if (this.displayTopic) {
				String nameString = "";
				
				nameString = this.name + "(" + this.getName() + ")";
			
			
				return nameString;
			} else {
				return MapleHelpWin.topicNameTableSet.getTopicName(this.id, dbID);
			}
		}

		public void setDisplayTopic(boolean display) {
			this.displayTopic = display;
		}

		/**
		 * The payload holds a 2-byte topic id at pOff, then the description. The description takes
		 * pLen - 3 bytes, so the last payload byte is left out. For example, pLen 12 gives 9
		 * description bytes. Both strings use the platform default charset.
		 */
		static HelpTopic create(byte table[], int databaseID, int nOff, int nLen, int pOff, int pLen) {

			HelpTopic tmp = new HelpTopic();

			tmp.name = new String(table, nOff, nLen);
			tmp.id = HelpUtil.decodeUint(table, pOff, 2);
			tmp.description = new String(table, pOff + 2, pLen - 3);
			tmp.dbID = databaseID;

			return tmp;
		}

		/**
		 * This returns the String comparison of the name of this SearchResult
		 * against the name of the one to which it is being compared. It throws
		 * a ClassCastException if this object is being compared against a type
		 * of object other than another SearchResult (SearchResults don't make
		 * sense in other scenarios).
		 */
		public int compareTo(Object o1) {
			// Ordering is by topic text, while equals uses database and id. A compareTo result of
			// 0 therefore does not imply equals.
			if (o1 instanceof SearchResult) {
				return this.name.compareTo(((SearchResult) o1).getTopic());
			} else {
				throw new ClassCastException(
						"Trying to compare a SearchResult to something of a different type: " +
						((o1 == null)?null:o1.getClass()));
			}
		}

		public boolean equals(Object o1) {
			boolean isEqual = false;
			if (o1 instanceof HelpTopic) {
				isEqual = ((HelpTopic) o1).dbID == dbID && ((HelpTopic) o1).id == id;
			} else if (o1 instanceof HelpAllTopicTable.HelpTopic) {
				isEqual = ((HelpAllTopicTable.HelpTopic) o1).getDatabaseID() == dbID && ((HelpAllTopicTable.HelpTopic) o1).getID() == id;
			}
			return isEqual;
		}

	}
}
