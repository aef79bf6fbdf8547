package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.database.EntrySet;

import java.util.List;

/**
 * Collects, while a table is scanned, the records whose key begins with the search term. The scan
 * stops at the first record past the term or once the limit is reached. The default collect
 * parses topic results; SubstringSearchTable overrides it for its own records.
 */
class ExactEntryCollector implements RecordParser {

    /** The results collected so far. */
    protected EntrySet entries;

    /** The term every collected key begins with. */
    protected String searchTerm;

    /** The number of results after which the scan stops. */
    protected int limit;

    /** The database file the records come from. */
    protected HelpDatabaseFile file;

    ExactEntryCollector(String searchTerm, int limit, HelpDatabaseFile file) {
        this.entries = new EntrySet();
        this.searchTerm = searchTerm;
        this.limit = limit;
        this.file = file;
    }

    public int parseRecord(byte[] buffer, int keyPos, int keyLen, int valuePos, int valueLen) {
        // Returning 0 ends the scan. Keys are sorted, so the first key that does not begin with
        // the term ends the range. One record can add several results, so the set may pass the
        // limit by the size of the last record.
        int status = 0;
        if (this.entries.size() < this.limit) {
            String key = FileUtil.decodeString(buffer, keyPos, keyLen);
            if (key.startsWith(this.searchTerm)) {
                this.collect(buffer, keyPos, keyLen, valuePos, valueLen);
                status = 1;
            }
        }
        return status;
    }

    protected void collect(byte[] buffer, int keyPos, int keyLen, int valuePos, int valueLen) {
        List list = SearchResult.parseList(buffer, this.file, keyPos, keyLen, valuePos, valueLen, this.searchTerm);
        this.entries.addAll(list);
    }

    public EntrySet getResults() {
        return this.entries;
    }
}
