package com.tallezo.worksheet.help.database.file;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Keeps only those index records whose decoded name has the same segment count as the search term
 * and starts with it, case-sensitively. It turns them into TopicEntry objects.
 */
class IndexResultCollector implements RecordParser {
    private ArrayList results;
    private String term;
    private int segments;
    private HelpDatabaseFile file;

    /**
     * Create a RecordParser that scans the result records returned by
     * the index lookup and converts them to topic entrys.
     *
     * @param term      term being searched
     * @param segments  number of segments in term
     * @param file      help database file being scanned
     */
    IndexResultCollector(String term, int segments, HelpDatabaseFile file) {
        this.results = new ArrayList();
        this.term = term;
	this.segments = segments;
        this.file = file;
    }

    /**
     * Process an entry in the Index table that matched the key.
     * Convert the entry to a TopicEntry and append it to the result
     * collection.  Return the number of results parsed from this
     * entry -- 1 or 0.
     *
     * @param buffer     the entire block of data with the record
     * @param keyPos     start of key in buffer
     * @param keyLen     number of bytes in key
     * @param valuePos   start of data in buffer
     * @param valueLen   number of data bytes
     * @return           the count of valid results -- 1 or 0
     */
    public int parseRecord(byte[]buffer, int keyPos, int keyLen,
                           int valuePos, int valueLen) {
        int n = 0;

        // Key is stored in encoded format with segment
        // count as the first byte -- remove it

        String key = FileUtil.decodeString(buffer,
                                           keyPos + 1, keyLen - 1);

	// Segment count has to match and the key must begin with the term

	if (FileUtil.countSegments(key) != this.segments
	    || !key.startsWith(this.term))
	    {
		// A rejected record adds nothing and counts as zero results.
		return n ;
	    }
	
        TopicEntry entry = TopicEntry.parseEntry(buffer, this.file,
                                                 keyPos, keyLen,
                                                 valuePos, valueLen,
                                                 this.term);
        this.results.add(entry);

        return 1;
    }

    /**
     * Retrieve the topic entries accumulated by the scan.
     */
    public ArrayList getResults() {
        // Sorts the collector's own list in place, in TopicEntry natural order, and returns that
        // same list.
        Collections.sort(this.results);

        return this.results;
    }

}
