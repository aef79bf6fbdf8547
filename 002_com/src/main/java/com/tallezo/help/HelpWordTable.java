package com.tallezo.help;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * Looks up a stemmed, lowercased word and returns its (topic ID, frequency) pairs as
 * KeywordSearchResults for this table's database.
 */
public class HelpWordTable extends HelpDatabaseTable {
    /**
     * Pairs of (suffix, text appended after the suffix is cut); null appends nothing. The length
     * must stay even, since buildSufixMap reads two entries at a time. "programming" cuts "mming"
     * and appends "m", giving "program".
     */
    private static final String[] suffixes = {// 1. trailing s, plurals and singular
        "s", null,
        "y", null,
        "e", null,
        "ed", null, 
        "er", null,
        "es", null,
        "ly", null,
        // 2. Longer suffixes
        "ion", null,
        "ing", null,
        "ent", null,
        "ive", null,
        "ies", null,
        "ized", null,
        "ised", null,
        "ions", null,
        "ives", null,
        "ived", null,
        "ings", null,
        "izer", null,
        "iser", null,
        "ization", null,
        // 3. Doubled-consonant; then trim the final consonant
        "nning", "n",
        "lling", "l",
        "tting", "t",
        "mming", "m",
        "gging", "g",
        "ssing", "",
        "nnings", "n",
        "llings", "l",
        "ttings", "t",
        "mmings", "m",
        "ggings", "g",
        "ssings", "",                                // some other stuffs
        "nn", "n",
        "ll", "l",
        "tt", "t",
    };

    // Stop words, which are never searched for
    private static final String[] stopwords = {
        "the", "then", "that", "there", "this", "than", "who", "what", 
        "where", "when", "which", "should", "could", "would", "are", 
        "been", "being", "has", "was", "and", "or", "not", "see", "call", 
        "one", "two", "three",
        "for", "from", "is", "be", "as", "to", "if", 
        "so", "of", "or", "in", "an", "it", "its", "by", "on",
        "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", 
        "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"
    };

    // Maps from String-key (suffix) to String-value (replacement to append)
    private static HashMap suffixMap = null;
    private static HashSet stopSet = null;

    public HelpWordTable(HelpDatabase db){
        super(db, 5);
        // Both lookups are static and are built once, on the first construction.
        if (suffixMap == null) buildSufixMap();
        if (stopSet == null) buildStopSet();
    }

    /**
	*
	*
	* @param word String individual word to search on
    ***/
    public KeywordSearchResult[] findWord(String word) {
        KeywordSearchResult[] r = null;
        int[] results = null;
        // null for stop words; findWord then returns null, the same as for no match.
        String term = normalize(word);
        if (term == null) { return null; }
        try {
            WordFinder wf = new WordFinder();
            // getBytes uses the platform default charset. Any Throwable from the lookup is
            // swallowed and reported as no match (null).
            fetch(term.getBytes(), wf);
            results = wf.getMatches();
        }
        catch (Throwable t) {
        }
        if (results == null) {
            //no match
        }
        else {
            // results holds (topic ID, frequency) pairs, so half its length is the number of
            // results.
            int length = (results.length/2);
            r = new KeywordSearchResult[length];
            int i = 0;
            int pos = 0;
            for (i = 0; i < length; i++)
            {
                // Arguments are evaluated left to right: the first pos++ reads the ID, the second
                // the frequency.
                r[i] = new KeywordSearchResult(results[pos++], results[pos++], db.getDatabaseID());
            }
        }
        return r;
    }

    /** Compare unsigned byte sequences. The bytes are interpreted as base-256 unsigned.
        @param v0 a byte array to compare against keylen bytes of v1.
        @param v1 a byte array that should be at least v1offset+keylen long.
        @param keylen number of bytes to compare.
        @param v1offset offset for comparison start on v1.
        @return negative if v0 is less, zero if equal, positive if v0 is greater.
    */
    protected int compare(byte[] v0, byte[] v1, int keylen, int v1offset){
        return HelpUtil.stringCompare(v0, v1, keylen, v1offset );
    }

    private String normalize(String key) {
        // Pairs of (word length must exceed, number of trailing positions tried as suffix start)
        int BottomQsizeTable[] = { 10,5, 9,4, 6,3, 5,2,
        4,1
        };
        int i = 0, l;
        int qLimit = 0;
        int coolen = 2;

        String word = key.toLowerCase();
        l = word.length();

        // Stop words become null; words of 4 or fewer letters are only lowercased.
        if (stopSet.contains(word) == true) { word = null; }
        else if (l <= 4) { return word; }
        else
        {
            qLimit = 0;
            // The first row whose length bound the word exceeds sets how many trailing positions
            // are tried: length 7 exceeds 6, so the last 3; length 5 tries only the final letter,
            // so "plots" becomes "plot".
            for (i = 0; i< BottomQsizeTable.length; i += coolen)
            {
                if (l > BottomQsizeTable[i])
                {
                    qLimit = BottomQsizeTable[i+1];
                    break;
                }
            }
            if (qLimit > 0)
            {
                String subs = null;
                // Scanning starts at the leftmost allowed position, so the longest suffix in the
                // window wins. "running" (qLimit 3) finds "ing" and gives "runn"; "nning" lies
                // outside the window.
                for (i = l - qLimit; i<l; i++)
                {
                    // possible suffix
                    subs = word.substring(i);
                    if (suffixMap.containsKey(subs))
                    {
                        word = word.substring(0, i);
                        String prepend = (String)suffixMap.get(subs);
                        if (prepend == null) {
                            return word;
                        }
                        else
                        {
                            return word + prepend;
                        }
                    }
                }
            }

            //end suffix removal
        }
        return word;
    }

	private static void buildSufixMap()
	{
		suffixMap = new HashMap();
        for (int i = 0; i <suffixes.length; i += 2)
        {
            suffixMap.put(suffixes[i], suffixes[i+1]);
        }
	}

    private static void buildStopSet()
    {
        stopSet = new HashSet();
        for (int i = 0; i <stopwords.length; i++)
        {
            stopSet.add(stopwords[i]);
        }
    }

    /**
	* Inner class used for finding word matches in a table
	***/
	private static class WordFinder implements HelpDatabaseTableVisitor
	{
		private int[] matches = null;

		private WordFinder()
		{
		}

		public int[] getMatches()
		{
			return this.matches;
		}
		/**
			@param tables table data.
			@param ndx int unused.
			@param len int unused.
			@param oi int first table byte of this table in tables.
			@param nEntries int size value of the table.
			@return always 0.
			*/
		public int visitTable(byte[] tables, int ndx, int len, int oi, int nEntries)
		{
			//ndx, len unused.
			this.matches = new int[(nEntries-3)/2];
			int i;
            int eset, tblindex, tblfreq;
            // (nEntries-3)/2 slots; each step reads one 4-byte pair starting 3 bytes past oi, ID
            // then frequency, and the step of 2 makes n/2 pairs fill the n slots. nEntries 11
            // gives 4 slots and 2 pairs.
            nEntries = (nEntries-3)/2;
            TreeSet tset = new TreeSet();
            for (i = 0; i < nEntries; i+=2)
            {
            	// id, freq, 2 bytes each.
            	tblindex = HelpUtil.decodeUint2(tables, oi+2*i+3);
                tblfreq = HelpUtil.decodeUint2(tables, oi+2*i+5);
                // Frequency in the high 16 bits and ID in the low 16, so the TreeSet orders by
                // frequency, then ID, and keeps identical pairs once.
                eset = (tblfreq << 16) + tblindex;
            	tset.add(new Integer(eset));
            }
            Iterator iter = tset.iterator();
            while (iter.hasNext() == true)
            {
            	Integer cint = (Integer)iter.next();
            	matches[--nEntries] = cint.intValue() >> 16;
            	matches[--nEntries] = cint.intValue() & 0xFFFF;
            }
			return 0;
		}
	}//end class WordFinder

    public static class KeywordSearchResult implements SearchResult{
        int topicID;
        int frequency;
        int databaseID;
        String topicName = null;
        
        public KeywordSearchResult(int topic, int freq, int database){
            this.topicID = topic;
            this.frequency = freq;
            this.databaseID = database;
        }
        
        public String getTopic(){
            // The name is looked up on first use and cached.
            if(topicName == null)
                topicName = MapleHelpWin.topicNameTableSet.getTopicName(topicID, databaseID);
            return topicName;
        }

        public String getName(){
            return toString();
        }
        
        public String getDescription(){
            return getTopic();
        }
        
        public int getID(){
            return topicID;
        }
        
        public int getFrequency(){
            return frequency;
        }
        
        public void increaseFrequency(int addition){
            frequency += addition;
        }
        
        public int getDatabaseID(){
            return databaseID;
        }

        /**
         * Equality uses topic ID and database ID only; frequency is ignored, which lets indexOf
         * find the same topic when it is returned again.
         */
        public boolean equals(Object c){
            if(!(c instanceof KeywordSearchResult))
                return false;

            KeywordSearchResult sr = (KeywordSearchResult)c;   
            if(this.topicID != sr.getID() || this.databaseID != sr.getDatabaseID())
                return false;

            return true;
        }
  
        /**
        * Overrides Java toString.  Basically it returns the help topic, followed by the count, unless it's
        * in the math dictionary database, in which case it appends something indicating that it'd a definition
        */
        public String toString(){
            // "plot (3)", plus the definition marker for the math dictionary database.
            String topic = this.getTopic();
            String topicWithCount = topic + " (" + this.frequency + ")";
            if (this.databaseID == MapleHelpWin.mathDictionaryID)
                return topicWithCount + MapleHelpWin.getResourceBundle().getString("ResultPanel.definition_marker");
            else
                return topicWithCount;
        }
        
        /** Compares by topic name. */
        public int compareTo(Object o){
            // Orders by topic name, unlike equals, which uses IDs.
            if (o instanceof SearchResult)
                return getTopic().compareTo(((SearchResult)o).getTopic());
            else
                throw new ClassCastException("Trying to compare a SearchResult to something of a different type.");
        }
    }
}//end HelpWordTable
