package com.tallezo.help;

import com.tallezo.util.Logger;
import com.tallezo.util.ResourceLoader;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.Image;
import java.io.File;
import java.util.ArrayList;

import javax.swing.ImageIcon;

/** Collection of static functions for help.
*/
public class HelpUtil {
    /**
     * Logger category for this class's debug output.
     */
    private static String category = "help.HelpUtil";

	/** Decode a 2-byte little-endian unsigned integer.
		@param table byte[] data to read from.
		@param oi integer offset of first byte to read.
		@return the integer decoded.
	*/
	public static int decodeUint2(byte[] table, int oi) {
	    return decodeUint(table, oi, 2);
	}

	/** Decode a 3-byte little-endian unsigned integer.
		@param table byte[] data to read from.
		@param oi integer offset of first byte to read.
		@return the integer decoded.
	*/
	public static int decodeUint3(byte[] table, int oi) {
	    return decodeUint(table, oi, 3);
	}

	/** Decode a 4-byte little-endian unsigned integer.
		@param table byte[] data to read from.
		@param oi integer offset of first byte to read.
		@return the integer decoded.
	*/
	public static int decodeUint4(byte[] table, int oi) {
	    return decodeUint(table, oi, 4);
	}

	/** Decode a little-endian unsigned integer.
		@param table byte[] data to read from.
		@param oi integer offset of first byte to read.
		@param nBytes integer number of bytes to read.
		@return the integer decoded.
	*/
	public static int decodeUint(byte[] table, int oi, int nBytes) {
		// work can be done more efficiently.
		int i, b, sh=0, mask=0x7f, n = 0, v = 0;
		// Byte oi is the least significant: bytes {0x34, 0x12} decode to 0x1234 = 4660. oi+nBytes
		// must be at most table.length, or the array access throws.
		for (i = 0; i < nBytes; i++) {
			b = table[oi+i];
			// Java bytes are signed; a negative byte is mapped back to 128..255, e.g. -56 (0xC8)
			// becomes 128 + 72 = 200.
			if (b < 0) { b = 128 + (b & mask); }
			// With nBytes 4 and a top byte of 128 or more, the shifted value reaches bit 31 and
			// the int result is negative.
			n += b << sh;
			sh += 8;
		}
		return n;
	}

	/** Encode an unsigned int as 2 little-endian bytes, write into a byte array.
		@param table byte[] array to be written to.
		@param value integer to encode.
		@param oi where in tables to write the encoding.
	*/
	public static void encodeUint2(byte[] table, int value, int oi) {
		encodeUint(table, value, 2, oi);
	}

	/** Encode an unsigned int as 4 little-endian bytes, write into a byte array.
		@param table byte[] array to be written to.
		@param value integer to encode.
		@param oi where in tables to write the encoding.
	*/
	public static void encodeUint4(byte[] table, int value, int oi) {
		encodeUint(table, value, 4, oi);
	}

	// private encode function, value, nBytes and oi
	private static void encodeUint(byte[] table, int value, int nBytes, int oi) {
			for (int i = 0; i < nBytes; i++) {
				// Lowest byte first, the same order decodeUint reads. Bits above nBytes*8 are
				// dropped: encodeUint2 of 70000 (0x11170) stores 0x70, 0x11, which decodes to
				// 4464.
				table[oi+i] = (byte) (value & (0xff) );
				value >>= 8;
			}
	}

	/** Compares two signed 2-byte values: the start of table and key at p0. */
	public static int shortCompare(byte[] table, byte[] key, int p0) {
		// The table value is always read at offset 0; only the key has an offset.
		int p1 = decodeUint2(table, 0);
		int v0 = decodeUint2(key, p0);
		// Reinterpret both as signed 16-bit: 65535 becomes -1 and 32768 becomes -32768. The
		// difference ranges from -65535 to 65535, and callers get its sign.
		if (p1 > 32767) { p1 -= 65536; }
		if (v0 > 32767) { v0 -= 65536; }
		return (p1-v0);
	}

	/** Compare unsigned byte sequences. The bytes are interpreted as base-256 unsigned.
		@param v0 a byte array to compare against keylen bytes of v1.
		@param v1 a byte array that should be at least keylen+v1offset long.
		@param keylen number of bytes to compare.
		@param v1offset offset for comparison start on v1.
		@return 0 if equal, neg if first is less, pos if first is greater.
	*/
	public static int stringCompare(byte[] v0, byte[] v1, int keylen, int v1offset) {
		int r = 0;
		int i;
		// Only min(v0.length, keylen) bytes are compared, so v1 needs at least v1offset plus that
		// many bytes.
		int l = v0.length < keylen ? v0.length : keylen;
	    for (i = 0; i < l; i++) {
			// Bytes compare unsigned, so 0x80..0xFF sort after 0x00..0x7F.
			r = unsigned(v0[i]) - unsigned(v1[i+v1offset]);
			if (r != 0) { break; }
		}
		// Equal prefix but different length: the longer side is greater. v0 = "ab" with keylen 3
		// against "abc" gives -1.
		if ( ( 0 == r) && (v0.length != keylen)) { r = v0.length > keylen ? +1 : -1; }
		return r;
	}

	private static int unsigned(byte x) {
		// Same value as x & 0xff: -1 (0xFF) gives 128 + 127 = 255.
		return ( ((x & (0x80)) != 0) ? 128 : 0) + (x & 0x7f);
	}

	/** Normalize a string to help-topic normal form.
		Map colon-minus to comma, remove all closing square brackets,
		map slashes and opening square brackets to comma,
		then remove all spaces.
		@param topic String to normalize.
		@return the normalized String.	
	*/
	public static String normalize(String topic) {
		Logger.debug(category, "normalizing: "+topic);
		int i;
		// Each pass searches from the start again; "Student:-Calculus1" becomes
		// "Student,Calculus1". A null topic throws NullPointerException here.
		for (i = topic.indexOf(":-"); i != -1; i = topic.indexOf(":-")) {
			topic = topic.substring(0, i) + "," +
				topic.substring(i+2, topic.length());
		}
		// Closing brackets are dropped before opening ones turn into commas, so
		// "LinearAlgebra[Determinant]" becomes "LinearAlgebra,Determinant" with no trailing comma.
		for (i = topic.indexOf("]"); i != -1; i = topic.indexOf("]")) {
			topic = topic.substring(0, i) +
						topic.substring( i+1, topic.length());
		}
        topic = topic.replace('/', ',');
        topic = topic.replace('[', ',');

        // Removing extra white space characters in string
        topic = topic.trim();
        // trim also strips tabs and control characters at the ends, but inside the string only the
        // space character is removed: "plot / options" becomes "plot , options" and then
        // "plot,options".
        int s = topic.indexOf(" ");
        while (s != -1) {
			topic = topic.substring(0, s)
					+ topic.substring( s+1, topic.length());
			s = topic.indexOf(" ");
        }
		return topic;
	}

	/**
	 * Maps a punctuation or operator token to a topic name; any other word is returned unchanged.
	 * ";" and ":" share "separator", "[" and "]" share "set". A null word throws
	 * NullPointerException.
	 */
	public static String convertHelp(String word){

	    if(word.equals("@"))
	        return "atsign";

	    if(word.equals("%"))
	        return "ditto";

	    if(word.equals("!"))
	        return "factorial";

	    if(word.equals(";"))
	        return "separator";

	    if(word.equals(":"))
	        return "separator";

	    if(word.equals(","))
	        return "exprseq";

	    if(word.equals("'"))
	        return "uneval";

	    if(word.equals("`"))
	        return "name";

	    if(word.equals("\""))
	        return "string";

	    if(word.equals("."))
	        return "dot";

	    if(word.equals("$"))
	        return "dollar";

	    if(word.equals("["))
	        return "set";
	     
	    if(word.equals("]"))
	        return "set";

	    if(word.equals("/"))
	        return "arithop";

	    if(word.equals(":-"))
	        return "use";

	    if(word.equals(":="))
	        return "assignment";

	    return word;

	}

	/**
	 * Same mapping as convertHelp for ",", "[", "]", "/", ":-" and ":=", but returns null for
	 * every other word, including tokens only convertHelp maps, such as "@".
	 */
	public static String helpTopicSpecialCase(String word){

	    if(word.equals(","))
	        return "exprseq";

	    if(word.equals("["))
	        return "set";
	    
	    if(word.equals("]"))
	        return "set";

	    if(word.equals("/"))
	        return "arithop";

	    if(word.equals(":-"))
	        return "use";

	    if(word.equals(":="))
	        return "assignment";

	    else
	        return null;

	}

	/* Get the parent of a comma-separated topic.
		@param s topic to get parent of.
		@return the part before the last comma, or null if there is none.
		*/
	public static String getParent(String s) {
		// "a,b,c" gives "a,b"; "plot" gives null; ",x" gives the empty string.
		String r = null;
		int i = s.lastIndexOf(',');
		if (i != -1) { r = s.substring(0, i); }
		return r;
	}

	/**
	* Returns in instance of ImageIcon for the passed fileName
	* where fileName exists in the directory imageDir.
	**/
	private static final String imageDir = "com/tallezo/help/resources/";
	/**
	 * fileName is appended to imageDir, so it is a path relative to that resource folder.
	 */
	public static ImageIcon getImageIcon(String fileName){
		Image image = ResourceLoader.getResourceAsImage(imageDir+fileName);
		return new ImageIcon(image);
	}

    /**
    *   Determines if the reversed topic "MatchString" has a reversed topic
    *   that matches the one the user is requesting (to let the user know that
    *   some other topics have this keyword).
    */
	public static boolean isMatchingReversedTopic(String requestTopic, String reversedTopic){
        // The head is the text before the first comma, or the whole topic when there is none:
        // "plot,options" matches reversedTopic "plot". The comparison is exact and case-sensitive.
        int endHeadIndex = requestTopic.indexOf(',');
        if(endHeadIndex == -1)
            endHeadIndex = requestTopic.length();
        
        String head = requestTopic.substring(0, endHeadIndex);
        if(!head.equals(reversedTopic))
            return false;
        
        return true;
    }

    /**
     * Result codes of getTopicSearchCase; each value is distinct.
     */
    static final int NO_TOPICS_FOUND = 0;
    static final int ONE_MATCHING_TOPIC = 1;
    static final int ONE_MATCHING_ALIAS = 2;
    static final int ONE_POSSIBLE_MATCH = 3;
    static final int SEVERAL_MATCHING_TOPICS = 4;
    static final int SEVERAL_MATCHING_ALIASES = 5;
    static final int SEVERAL_POSSIBLE_MATCHES = 6;
    static final int ONE_MATCHING_REVERSEDTOPIC = 7;
    static final int ONE_MATCHING_REVERSEDALIAS = 8;
    static final int ONE_POSSIBLE_REVERSEDMATCH = 9;
    static final int SEVERAL_MATCHING_REVERSEDTOPICS = 10;
    static final int SEVERAL_MATCHING_REVERSEDALIASES = 11;
    static final int SEVERAL_POSSIBLE_REVERSEDMATCHES = 12;
    static final int NO_MATCHES = 13;
    
    /**
    *    A dumb method that categorizes the various return cases.
    *
    *  @param helpTopics   the list of topics returned by the all topics table
    *  @param reversedTopics  the list of topics returned by the reversed topics table
    */
    public static int getTopicSearchCase(HelpAllTopicTable.HelpTopic[] helpTopics,
            HelpReversedTopicTable.HelpTopic[] reversedTopics, String matchString){
        
        int searchCase = NO_TOPICS_FOUND;
                
        // Reversed topics with the same ID and database ID as an entry in helpTopics are dropped
        // first, so a topic found by both tables is counted once, as a help topic.
        HelpReversedTopicTable.HelpTopic[] filteredOutReversedTopics = removeDuplicates(helpTopics, reversedTopics);
        
        //get the number of help topics in each category
        int[] helpTopicCategories = examineList(helpTopics, matchString);
        int[] reversedTopicCategories = examineList(filteredOutReversedTopics, matchString);
        
        // Counts the filtered reversed list, not the one passed in.
        int totalNumberTopics = helpTopics.length + filteredOutReversedTopics.length;

        int numMatchTopics = helpTopicCategories[0]
              + reversedTopicCategories[0];
        
        int numMatchAliases = helpTopicCategories[1]
              + reversedTopicCategories[1];
        
        int numPossibleMatchs = helpTopicCategories[2]
              + reversedTopicCategories[2];

        if (totalNumberTopics==0)
            searchCase = NO_TOPICS_FOUND;
        else {
            // Precedence: a single exact topic wins, then a single alias, then a single possible
            // match, each counted over both tables; only then do the several-cases apply,
            // all-topics categories before reversed ones. Two exact topics plus one reversed alias
            // give ONE_MATCHING_REVERSEDALIAS.
            if (numMatchTopics == 1)
                if (reversedTopicCategories[0] == 0)
                    searchCase = ONE_MATCHING_TOPIC;
                else
                    searchCase = ONE_MATCHING_REVERSEDTOPIC;
            else if (numMatchAliases == 1)
                if (reversedTopicCategories[1] == 0)
                    searchCase = ONE_MATCHING_ALIAS;
                else
                    searchCase = ONE_MATCHING_REVERSEDALIAS;
            else if (numPossibleMatchs == 1)
                if (reversedTopicCategories[2] == 0)
                    searchCase = ONE_POSSIBLE_MATCH;
                else
                    searchCase = ONE_POSSIBLE_REVERSEDMATCH;
            else if (helpTopicCategories[0] > 0)
                searchCase = SEVERAL_MATCHING_TOPICS;
            else if (helpTopicCategories[1] > 0)
                searchCase = SEVERAL_MATCHING_ALIASES;
            else if (helpTopicCategories[2] > 0)
                searchCase = SEVERAL_POSSIBLE_MATCHES;
            else if (reversedTopicCategories[0] > 0)
                searchCase = SEVERAL_MATCHING_REVERSEDTOPICS;
            else if (reversedTopicCategories[1] > 0)
                searchCase = SEVERAL_MATCHING_REVERSEDALIASES;
            else if (reversedTopicCategories[2] > 0)
                searchCase = SEVERAL_POSSIBLE_REVERSEDMATCHES;
            else
                searchCase = NO_MATCHES;
        }
        
        return searchCase;
    }

    /**
    * <return> The counts of matching topics, matching aliases and possible matches
    *
    *   function to separate out topics which match against a string
    * @param topics   the list of search results
    * @param matchString   the matchString we are looking for
    *
    **/
    private static int[] examineList(SearchResult[] topics, String matchString){
    
        // this array contains three numbers: the number of topics with matching
        // names, the number with matching aliases, and the number that are 
        // possible matches
        int[] topicCategories = {0, 0, 0};
        
        // Each entry lands in exactly one bucket, so the three counts sum to topics.length.
        for(int i=0; i<topics.length; i++){
            SearchResult currentTopic = topics[i];
            String topicTopic = currentTopic.getTopic();
            String topicName = currentTopic.getName();

            // Exact, case-sensitive test; any other topic counts as a possible match at index 2.
            boolean isMatchingName = topicTopic.equals(matchString);
            // A matching entry whose name differs from its topic counts as an alias (index 1);
            // equal name and topic counts as a direct match (index 0).
            boolean isMatchingAlias = !(topicTopic.equals(topicName));
                        
            if(isMatchingName){
                if(isMatchingAlias)
                    topicCategories[1] += 1;
                else
                    topicCategories[0] += 1;
            }
            else
                topicCategories[2] += 1;
        }
        
        return topicCategories;
    }
    
    /**
    * Private Method removeDuplicates, extracts the reversed topics that
    *  are the same as a topic returned from the HelpAllTopicTable.
    * <return> The new HelpTopic array
    *
    * @param allTopics the topics returned from the HelpAllTopicTable
    * @param reversedTopics the topics returned from the HelpReversedTopicTable
    **/
    private static final HelpReversedTopicTable.HelpTopic[] toArraySeed = {};
    private static HelpReversedTopicTable.HelpTopic[] removeDuplicates(HelpAllTopicTable.HelpTopic[] allTopics,
                    HelpReversedTopicTable.HelpTopic[] reversedTopics){
        
        boolean isDuplicate;

        ArrayList filteredArray = new ArrayList(reversedTopics.length);

        // Order of reversedTopics is kept. The match test needs both ID and database ID equal, so
        // the same ID from another database is kept.
        for(int j=0; j<reversedTopics.length; j++){
            isDuplicate = true; // kept unless found among allTopics

            HelpReversedTopicTable.HelpTopic assembledTopic = reversedTopics[j];
            int assembledId = assembledTopic.getID();
            int assembledDbId = assembledTopic.getDatabaseID();

            for(int i=0; i<allTopics.length; i++){
                HelpAllTopicTable.HelpTopic verifyingTopic = allTopics[i];
                int verifyingId = verifyingTopic.getID();
                int verifyingDbId = verifyingTopic.getDatabaseID();
            
                if(assembledId == verifyingId && assembledDbId == verifyingDbId)
                    isDuplicate = false;
            }
            if(isDuplicate)
                filteredArray.add(reversedTopics[j]);
        }
   
        // toArray allocates a new array whenever the list is non-empty; an empty result returns
        // the shared zero-length seed itself.
        return (HelpReversedTopicTable.HelpTopic[])filteredArray.toArray(toArraySeed);
    }

	public static String[] prepareHelp(String topic, String browser,
									   String parent, String aliases,
									   String database, boolean local,
                                       String helpText, boolean askPermission)
	{
		String[] commands = null;
		// One command without a browser, two with one; the second command below is added under the
		// same condition.
		if (browser == null || browser.equals("")) {
			commands = new String[1];
		}
		else {
			commands = new String[2];
		}

		// Backslashes are doubled before quotes are escaped; in the other order the backslash
		// added before each quote would be doubled as well, leaving the quote unescaped. say "hi"
		// becomes say \"hi\". Newlines are removed, not escaped. A null helpText throws
		// NullPointerException.
		helpText = replace(helpText, "\\", "\\\\");
		helpText = replace(helpText, "\"", "\\\"");
		helpText = replace(helpText, "\n", "");

		// A database path not ending in .hdb is taken as a directory: "/tmp/help" becomes
		// "/tmp/help/maple.hdb", using the platform separator.
		database = database.trim();
		if (database.endsWith(".hdb") == false) {
			if (database.endsWith(System.getProperty("file.separator")) == false)
			{
				database += System.getProperty("file.separator");
			}
			database += "maple.hdb";
		}
        File dataFile = new File(replace(database, "\\", "\\\\"));
		if(dataFile.exists() == false){
            // The dialog is shown only when askPermission is set; a reply of 1 returns null
            // instead of commands. Otherwise the directory is created below.
            if(askPermission && (WorksheetDialog.showMessage("Help_Database_Creation",
                                                      "Database_Not_Exist",
                                                       dataFile.getAbsolutePath(),
                                                       3,
                                                       0,
                                                       MapleHelpWin.getResourceBundle(),
                                                       MapleHelpWin.getInstance())
                                                       == 1)){
                return null;    //let the MapleHelpWin take care of it
            }
            // I guess the user wants to go ahead and create this sucker
            String dir = database.substring(0, database.lastIndexOf(System.getProperty("file.separator")) + 1);
			File callingDirectory = new File(replace(dir, "\\", "\\\\"));
            if(callingDirectory.exists() == false){
                // A failed mkdirs or a thrown exception is ignored; the commands are still built
                // and returned.
                try{
                    if(callingDirectory.mkdirs() == false){// then we can't write it anywhere (hopefully this can't happen
                        //dialog about it; this should be picked up in MapleHelpWin
                    }
                }
                catch(Exception se){
                    //catch the security dialog
                }
            }
        }
        
		// Aliases "a, b" become ["a","b"]: each comma turns into "," between quotes, then every
		// space is removed, including spaces inside an alias. Backslashes in the library path are
		// doubled for the string literal.
		String cmdHelp =
			"INTERFACE_HELP(insert,topic=\"" + topic + "\"" +
			",parent=\"" + parent + "\"" +
			",aliases=[\"" + replace(replace(aliases, ",", "\",\""), " ", "") + "\"]" +
			",active=false" +
			",library=\"" + replace(database, "\\", "\\\\") + "\"" +
			",text=TEXT( \"" + helpText.substring(0, helpText.length()) +
			"\" ));";

		commands[0] = cmdHelp;
		if (browser != null && browser.equals("") == false) {
			commands[1] =
				"INTERFACE_HELP(insert,topic=\"" + topic + "\"" +
				",library=\"" + replace(database, "\\", "\\\\") + "\"" +
				",browser=\"" + browser + "\");";
		}
		return commands;
	}

	/**
	 * Replaces every occurrence, left to right and without overlap; replaceBy is never rescanned,
	 * because the recursion continues after the match. replace("a,b,c", ",", ";") gives "a;b;c".
	 * Each occurrence adds one level of recursion. searchKey must be non-empty: an empty key
	 * matches at 0 on every call and the recursion never ends.
	 */
	protected static String replace(String str, String searchKey, String replaceBy) {
		String result = str;
		int index = str.indexOf(searchKey);
		if (index >= 0) {
			result = (index > 0 ? str.substring(0, index) : "")
				+ replaceBy;
			// When the match ends the string there is no tail to process.
			if (index + searchKey.length() < str.length()) {
				result += replace(str.substring(index + searchKey.length()), searchKey, replaceBy);
			}
		}
		return result;
	}
}
