package com.tallezo.help;

import java.util.ArrayList;
import java.util.List;

/**
 * A class that represents the contents of an "all_topic_table" on a 
 * help database.  It also implements the searching functionality required
 * to support keyword searching.
 */
public class HelpAllTopicTable extends HelpDatabaseTable {

    /**
     * A constructor
     *
     * @param db the database to which this table belongs
     */
    public HelpAllTopicTable(HelpDatabase db) {
        super(db, 6);
    }

    /**
     * Finds the topics whose names start with the given prefix.
     *
     * @param topicPrefix the prefix to search for
     * @param maxMatches the maximum number of matching entries
     * @return a HelpTopic[], or null if nothing could be found
     */
    public HelpAllTopicTable.HelpTopic[] findTopics(String topicPrefix, int maxMatches) {
        // Stays null when a search throws, because every Throwable below is swallowed; callers see
        // null instead of an exception.
        HelpAllTopicTable.HelpTopic[] topics = null;

        /* Check for a special cases.  It's possible that we are comparing
           two topics which differ only by a special character and this result
           comes to the top of the order list.  The string has to be entered in
           exactly as it's written in order to return it. */
        String spcl = HelpUtil.helpTopicSpecialCase(topicPrefix);

        // A special-case topic is searched for a single entry. That entry is kept only when its
        // stored name equals the special form exactly.
        if(spcl != null) { // if there was a special character

            try {
                // maxMatches is forced to 1, so only the first entry at the scan position can
                // match.
                HelpAllTopicTable.TopicFinder finder = new HelpAllTopicTable.TopicFinder(spcl.toLowerCase().getBytes(), 1, db.getDatabaseID());
                scanForward(spcl.getBytes(), finder);
                topics = finder.getMatches();

                // An empty array is returned as is and is not turned into null.
                if(topics.length > 0) {

                    if(topics[0].getName().equals(spcl)) {
                        // The result shows the text as the user typed it, while getName() still
                        // looks up the stored topic name by ID.
                        topics[0].setName(topicPrefix); // the caption and the topic are the same
                    } else {
                        topics = null;       // not found
                    }
                }
            } catch (Throwable t) { 
            } 
        } else { 
            
            topicPrefix = HelpUtil.normalize(topicPrefix);

            try {

                // Matching lowercases only the table side, so the finder's prefix must already be
                // lower case. The scan itself starts from the normalized text in its original
                // case.
                HelpAllTopicTable.TopicFinder finder = 
                    new HelpAllTopicTable.TopicFinder(topicPrefix.toLowerCase().getBytes(), maxMatches, db.getDatabaseID());

                scanForward(topicPrefix.getBytes(), finder);

                topics = finder.getMatches();

            } catch (Throwable t) {
            }
        }
        
        return topics;
    } //end of findTopics

    /**
     * Compare two strings.
     *
     * @param tableString the next length bytes from the table file
     * @param matchString the match string
     * @param tableOffset the offset into tableString
     * @param length the maximum number of bytes that you really want to match
     * @return the result of <code>HelpUtil.stringCompare</code>
     */
    protected int compare(byte[] tableString, byte[] matchString, int tableOffset, int length) {
        return HelpUtil.stringCompare(tableString, matchString, tableOffset, length);
    }

    /**
     * A class used to search for a range of topics
     */
    static private class TopicFinder implements HelpDatabaseTableVisitor {

        /**
         * Filled by visitTable in scan order and emptied once getMatches has built the array.
         */
        private ArrayList topicList = new ArrayList();
        private HelpTopic[] matches = null;
        private byte[] prefix;
        private int maxMatches, dbID;

        TopicFinder(byte[] prefix, int maxMatches, int dbID) {
            this.prefix = prefix;
            this.maxMatches = maxMatches;
            this.dbID = dbID;
        }

        /**
         * Return the topics matching the prefix
         */
        public HelpTopic[] getMatches() {
            // lets build a HelpTopic[] to return
            if (matches == null) {
                // The array is built only once; later calls return that same array even if more
                // entries were visited afterwards.
                int count = topicList.size();
                matches = new HelpTopic[count];

                for (int i = 0; i < count; ++i) {
                    matches[i] = (HelpTopic) topicList.get(i);
                }

                topicList.clear();
            }

            return matches;
        }

        /**
         * This is how the TopicFinder does its searching.  It works like this:
         * <ul>
         * <li>when the key starts with the (lower case) prefix, the topics of
         * the entry are added to the <b>matches</b> list.</li>
         * <li>When we get a 'mis-match', 0 is returned</li>
         * <ul>
         *
         * @param buffer the buffer for all of the data records
         * @param topicNameOffset the offset into buffer for the 'topic name'
         * @param lenOfKey how long is the key
         * @param offset the offset into buffer of the data
         * @param availBytesInBufferField how much data can the visitor use from the
         * buffer
         * @return 1 if there was a "match", 0 otherwise
         */
        public int visitTable(byte[] buffer, 
                              int topicNameOffset, 
                              int lenOfKey, int offset, 
                              int availBytesInBufferField) {

            // 1 means the entry starts with the prefix and is kept; 0 means it is rejected.
            int matches = 1;

            /*
             * The following if statement determines whether the key that
             * resulted from the last read matches the start of the prefix.
             */
            if (lenOfKey < prefix.length) {
                // A key shorter than the prefix cannot start with it.
                matches = 0;
            } else {
                for (int i = 0; matches == 1 && (i < prefix.length); i++) {
                    // Each byte is compared as a char, and only the table byte is lowercased.
                    if ((char) prefix[i] != Character.toLowerCase((char) buffer[topicNameOffset + i])) {
                        matches = 0;
                    }
                }
            }

            /*
             * If we have found enough matches, no more matches are added
             * to our list.
             */
            if (matches == 1 && maxMatches-- == 0) {
                // This is a post-decrement. With maxMatches 2, the first two matches pass (2 to 1,
                // then 1 to 0), and every later match sees 0 and is rejected. A negative
                // maxMatches never equals 0 here, so it sets no limit.
                matches = 0;
            }

            /*
             * At this point, if the user has found a suitable match for the
             * string, we will create as many topics from this entry as we see
             * fit.  If they have not, we will not create any.
             */
            if (matches > 0) {

                //lets make some topics!
                topicList.addAll(HelpTopic.create(buffer, 
                                                  dbID, 
                                                  topicNameOffset, 
                                                  lenOfKey, 
                                                  offset, 
                                                  availBytesInBufferField));
            }

            return matches;
        }
    }

    /**
     * Topic encapsulates one entry from the all_topic_table
     */
    static public class HelpTopic implements SearchResult {

        private String name;  //the topic
        private int id;    //the topic ID
        private String description;
        private int dbID;
        private boolean displayTopic = false;
        
        public String getTopic(){
            return name;
        }
        public String getName() {
            // Unlike getTopic, this looks up the stored name by topic ID and database ID, so it
            // ignores any caption set through setName.
            return MapleHelpWin.topicNameTableSet.getTopicName(id, dbID);
        }

        public int getID() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public int getDatabaseID() {
            return dbID;
        }

        public String toString() {
            // Math dictionary results get a marker appended. Otherwise, when displayTopic is set,
            // the looked-up name follows the caption in parentheses.
            if(dbID == MapleHelpWin.mathDictionaryID){
                return name + MapleHelpWin.getResourceBundle().getString("ResultPanel.definition_marker");
            }
            else if(displayTopic){
                return name + "(" + getName() + ")";
            }
            else
                return name;
        }

        /**
         * Changes the name (caption) of this HelpTopic.
         */
        void setName(String name) {
            this.name = name;
        }

        public void setDisplayTopic(boolean val){
            displayTopic = val;
        }

        /**
         * Using the given data, create one HelpTopic object for each
         * description in the entry.
         *
         * @param buffer the buffer that hold the entries from the
         * all_topic_table
         * @param dbID this comes from the databaseID of the
         * HelpAllTopicTable, not calculated
         * @param topicNameOffset the next length bytes (from all_topic_table)
         * are the text name of this topic
         * @param lenOfKey the length of the name
         * @param bufferOffset the offset into buffer of the all_topic_table
         * entry
         * @param lengthOfAllTopicEntry the length of the all_topic_table entry
         *
         * @return a List of HelpTopic objects that represent this entry.
         */
        static List create(byte[] buffer, 
                           int dbID, 
                           int topicNameOffset, 
                           int lenOfKey, 
                           int bufferOffset, 
                           int lengthOfAllTopicEntry) {
            
            ArrayList lst = new ArrayList();
            // Every topic built from this entry shares the key as its caption. The key and the
            // descriptions are decoded with the platform default charset.
            String topicName = new String(buffer, topicNameOffset, lenOfKey);
            String description;
            int topicID;
            int start;
            int i = 0;

            // The entry is a run of records, each a 2-byte topic ID, a description and a 0 byte.
            // Example: 2 + 3 + 1 + 2 + 1 + 1 = 10 bytes gives two topics, with descriptions of 3
            // and 1 bytes.
            while (i < lengthOfAllTopicEntry) {

                topicID = HelpUtil.decodeUint2(buffer, bufferOffset + i);
                i += 2;

                start = i;

                while (i < lengthOfAllTopicEntry) {

                    // A description without a 0 byte runs to the end of the entry.
                    if ((char) buffer[bufferOffset + i] == 0) {
                        break;
                    }

                    ++i;
                }

                description = new String(buffer, bufferOffset + start, i - start);

                // Steps over the 0 byte that ends the description.
                i++;

                HelpTopic topic = new HelpTopic();

                topic.name = topicName;
                topic.id = topicID;
                topic.description = description;
                topic.dbID = dbID;
                lst.add(topic);
            }

            return lst;
        }
     
        /**
         * Compares two HelpTopic's. We do this by comparing the topic field of
         * the HelpTopic.
         *
         */
        public int compareTo(Object obj) {

            // not the same class?  
            if (obj instanceof SearchResult) { 
                // Orders by caption only; database ID and topic ID play no part.
                return name.compareTo(((SearchResult) obj).getTopic());
            }

            throw new ClassCastException("Trying to compare a SearchResult to something of a different type.");
        }

        /**
         * Equality ignores the caption. Two results are equal when both database ID and topic ID
         * match, and this also holds against a HelpReversedTopicTable.HelpTopic.
         */
        public boolean equals(Object obj){

            boolean equivalent = false;

            if (obj instanceof HelpAllTopicTable.HelpTopic) {

                HelpTopic c = (HelpTopic) obj;
                equivalent = true;
                
                if((c.dbID != dbID) || (c.id != id)) {
                    equivalent = false;
                }

            } else if(obj instanceof HelpReversedTopicTable.HelpTopic) {
                
                HelpReversedTopicTable.HelpTopic c = (HelpReversedTopicTable.HelpTopic) obj;

                equivalent = true;
                
                if((c.getDatabaseID() != dbID) || (c.getID() != id)) {
                    equivalent = false;
                }
            }

            return equivalent;
        }
    }
}
