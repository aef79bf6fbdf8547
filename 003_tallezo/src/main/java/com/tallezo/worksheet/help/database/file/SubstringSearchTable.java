/*
 * Searches table 7 of a help database file for records matching a term and turns each record into
 * help file search results. searchSubstring encodes the term as the scan key and runs the
 * inherited record scan. The scan uses a collector whose collect step expands each record into one
 * result per stored topic, up to the given limit. compareKey makes the scan order keys by plain
 * byte comparison.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.worksheet.help.database.EntrySet;

import java.io.IOException;
import java.util.List;

public class SubstringSearchTable extends BlockTreeReader {

    public SubstringSearchTable(HelpDatabaseFile file) {
        super(file, 7);
    }

    /**
     * Search for records in this table matching the search term.
     * Returns null when the term has an alternate symbol name.
     */
    public EntrySet searchSubstring(String term, int limit) {
        EntrySet results = null;

        // Terms that have an alternate symbol name skip the scan and leave null;
        // HelpDatabaseFile.search checks for null before adding results.
        if (FileUtil.alternateSymbolName(term) == null) {
            try {
                ExactEntryCollector collector =
		    new ExactEntryCollector(term, limit, this.file) {
                            protected void collect(byte[] buffer,
                                                    int keyPos, int keyLen,
                                                    int valuePos, int valueLen) {

				List list = HelpFileSearchResult.parseResults(buffer,
                                                                              this.file,
                                                                              keyPos, keyLen,
                                                                              valuePos, valueLen,
                                                                              this.searchTerm);

                                this.entries.addAll(list);
                            }
                        };

                this.scanRecords(FileUtil.encodeString(term), collector);

                results = collector.getResults();
            }
            catch (IOException ex) {
                // On a read failure results is never assigned, so the error is reported and null
                // is returned instead of partial results.
                ExceptionDialog.report(ex);
            }
        }

        return results;
    }

    /**
     * Implementation of BlockTreeReader required method, performs
     * string comparison.
     */
    protected int compareKey(byte[] buffer1, byte[] buffer2, int pos1, int pos2) {
        return FileUtil.compareBytes(buffer1, buffer2, pos1, pos2);
    }
}
