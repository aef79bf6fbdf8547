package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.util.RuntimeLocale;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reader for table slot 9. Its keys are one segment-count byte followed by the topic name bytes.
 */
public class IndexSearchTable extends BlockTreeReader {
    
    public IndexSearchTable(HelpDatabaseFile file) {
        super(file, 9);
    }
    
    /**
     * List all top level index entries that begin with a prefix.
     *
     * @param prefix the search prefix
     * @return
     */
    public List searchIndex(String prefix) {
        ArrayList results = new ArrayList();
        
        try {
            int prefixSegments = FileUtil.countSegments(prefix);
            byte[] prefixBytes = null;
			
            // The encoding follows the runtime locale, not the locale taken from this file's name.
            if (RuntimeLocale.isJapanese())
            	prefixBytes = prefix.getBytes("Shift_JIS");
            else
            	prefixBytes = prefix.getBytes("ISO-8859-1");
        	
            // For example, a prefix of bytes 'a','b' with a segment count of 2 becomes {2, 'a',
            // 'b'}. The cast keeps only the low 8 bits of the count.
            byte[] encodedPrefix = new byte[prefixBytes.length + 1];

            // Encoded key: segment count first, then the prefix bytes
            System.arraycopy(prefixBytes, 0, encodedPrefix, 1, prefixBytes.length);
            encodedPrefix[0] = (byte) prefixSegments;

            IndexResultCollector collector = new IndexResultCollector(prefix, prefixSegments, this.file);

            this.scanRecords(encodedPrefix, collector);

            results = collector.getResults();

        }
        catch (IOException ex) {
            // On an I/O failure the error is shown and an empty list is returned.
            ExceptionDialog.report(ex);
        }

        return results;
    }

    /**
     * Compare two keys stored in the database.
     */
    protected int compareKey(byte[] buffer1, byte[] buffer2, int pos1, int pos2) {
        return FileUtil.compareBytes(buffer1, buffer2, pos1, pos2);
    }

}
