package com.tallezo.help;

import java.util.Comparator;
import java.util.Enumeration;

/**
 * A set of HelpAllTopicTable's.
 */
class HelpAllTopicTableSet extends HelpDatabaseTableSet {

    /**
     * Set by both findTopics methods and read by weight, so weight needs a search to have run
     * first.
     */
    String lastSearchedWord = null;

    /**
     * Returns any HelpTopic objects that match the given topic prefix in the
     * database with the given id.
     *
     * @param partialTopic the prefix the user entered in the 'keywords to
     * search for' field
     * @param maxMatches the maximum number of matches
     * @param databaseID the id of the database to search
     *
     * @return the result of <code>HelpAllTopicTable.findTopics(...)</code>
     * for that database, or null if there is none
     */
    public HelpAllTopicTable.HelpTopic[] findTopics(String partialTopic, int maxMatches, int databaseID) {

        lastSearchedWord = partialTopic;

        HelpAllTopicTable.HelpTopic[] topics = null;
        // Every table with a matching database ID is searched. If several match, the last one's
        // result is returned; if none match, the result is null.
        Enumeration tables = this.databaseTables.elements();

        while(tables.hasMoreElements()) {

            HelpAllTopicTable table = (HelpAllTopicTable)tables.nextElement();
            
            if(table.getDatabaseID() == databaseID) {
                topics = table.findTopics(partialTopic, maxMatches);
            }
        }

        return topics;
    }


    public HelpAllTopicTable.HelpTopic [] findTopics(String partialTopic, int maxMatches) {
        
        lastSearchedWord = partialTopic;

        int i = 0;

        /* Tricky here - the output should be a 2d array. This is because we are treating
           each database table as a separate entity which requires further subdivision
           within itself. */
        int nmax = this.databaseTables.size();
        HelpAllTopicTable.HelpTopic[][] output = 
            new HelpAllTopicTable.HelpTopic[nmax][];
            
        Enumeration tables = this.databaseTables.elements();
        
        while(tables.hasMoreElements()) {

            HelpAllTopicTable tab = (HelpAllTopicTable)tables.nextElement();
            // A table whose search failed contributes a null row.
            output[i++] = tab.findTopics(partialTopic, maxMatches);
        } 

        // sort the 2-D array to produce a 1D array.
        Comparator c = new HelpAllTopicComparator(); // all topic comparator
        SearchResult[] results = merge(output, c);
        HelpAllTopicTable.HelpTopic[] topics = new HelpAllTopicTable.HelpTopic[results.length];

        for(i=0;i<results.length;i++){
            topics[i] = (HelpAllTopicTable.HelpTopic)results[i];
        }


        return (topics);
    } //end of findTopics
        

    public class HelpAllTopicComparator implements Comparator{
        public int compare (Object obj1, Object obj2){
            int val = ((HelpAllTopicTable.HelpTopic) obj1).getTopic().compareTo(((HelpAllTopicTable.HelpTopic) obj2).getTopic());
            // Equal captions are ordered by database ID. Within one database, only the same topic
            // ID compares as 0, and differing IDs always give -1.
            if(val == 0) {
                int id1 = ((HelpAllTopicTable.HelpTopic)obj1).getDatabaseID();
                int id2 = ((HelpAllTopicTable.HelpTopic)obj2).getDatabaseID();

                if(id1 < id2) {
                    val = -1;
                } else if(id1 > id2) {
                    val = 1;
                } else { // they are equal but we don't want duplicates 
                    if(((HelpAllTopicTable.HelpTopic)obj1).getID() == ((HelpAllTopicTable.HelpTopic)obj2).getID()) {
                        val = 0;
                    } else {
                        val = -1;
                    }
                }
            }
            return val;
        }
        
        
        public boolean equals (Object obj){
            return (super.equals(obj));
        }
    }

    public void handleDuplicate(SearchResult newObj, SearchResult oldObj) {

        String obj1 = newObj.getTopic();

        // Acts only when the new result's caption differs from its looked-up topic name.
        if(!obj1.equals(newObj.getName())) {

            String obj2 = oldObj.getTopic();

            if(obj2.equals(oldObj.getName())) {

                // obj2 has a caption, obj1 doesn't, make obj2 the value
                replace(newObj, oldObj);

            } else {

                // check for values that are the 'closest'
                int obj1Closest  = weight(obj1);
                int obj2Closest  = weight(obj2);

                // A lower weight is closer. When the old caption is strictly closer, the two
                // captions are swapped.
                if(obj2Closest < obj1Closest) {
                    replace(newObj, oldObj);
                }
            }
        }
    }

    /**
     * Indicates how closely this string matches the entered string (The closer
     * to zero the better ... it means there are less letters differing).
     *
     */
    private int weight(String val) {

        // Example with lastSearchedWord "sin": "Sinh" scores 1 for the extra letter plus 1 for 'S'
        // against 's', total 2. "cos" does not contain "sin" and scores 0 + 3 = 3.
        int rtn = 0;
        int index = val.toLowerCase().indexOf(lastSearchedWord.toLowerCase());

        // increment by the add'l characters in the topic
        rtn += (val.length() - lastSearchedWord.length());

        // if the entered string is in the topic
        if(index > -1) { 
            
            for(int i=0;i<lastSearchedWord.length();i++) {
                
                // The word is located case-insensitively, but each character is then compared
                // case-sensitively, so every case difference adds 1.
                if(val.charAt(index + i) != lastSearchedWord.charAt(i)) {
                    ++rtn;
                }
            }

        } else { //the topic doesn't actually contain the search string
            rtn += val.length();
        }

        return rtn;
    }

    private void replace(SearchResult newObj, SearchResult oldObj) {

        // Both arguments must be HelpAllTopicTable.HelpTopic, or the casts below throw
        // ClassCastException.
        String obj1 = newObj.getTopic();
        String obj2 = oldObj.getTopic();

        // swap the names of the two results
        ((HelpAllTopicTable.HelpTopic)newObj).setName(obj2);
        ((HelpAllTopicTable.HelpTopic)oldObj).setName(obj1);
    }
} // end of HelpAllTopicTableSet
