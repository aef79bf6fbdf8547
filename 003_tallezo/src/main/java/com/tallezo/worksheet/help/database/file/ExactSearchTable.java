package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.worksheet.help.database.EntrySet;

import java.io.IOException;

/**
 * Reader of table 6 of a help database file, the topic names in sorted order. searchExact finds
 * the topics whose name begins with the search term.
 */
public class ExactSearchTable extends BlockTreeReader {

    public ExactSearchTable(HelpDatabaseFile file) {
        super(file, 6);
    }

    /**
     * Search for the topics whose name begins with the term. A symbol that is stored under
     * another name is searched under that name.
     * Returns null when reading the file fails.
     */
    public EntrySet searchExact(String term, int limit) {
        EntrySet results = null;
        String alternate = FileUtil.alternateSymbolName(term);
        String key = (alternate != null) ? alternate : term;

        try {
            ExactEntryCollector collector = new ExactEntryCollector(key, limit, this.file);
            this.scanRecords(FileUtil.encodeString(key), collector);
            results = collector.getResults();
        }
        catch (IOException ex) {
            // On an I/O failure the error is shown and null is returned.
            ExceptionDialog.report(ex);
        }

        return results;
    }

    protected int compareKey(byte[] buffer1, byte[] buffer2, int pos1, int pos2) {
        return FileUtil.compareBytes(buffer1, buffer2, pos1, pos2);
    }
}
