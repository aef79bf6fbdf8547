package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;

import java.io.IOException;
import java.util.Vector;

/**
 * Table in the database that associates the name used to refer to a topic
 * with a list of topics.
 */
public class TopicListTable extends BlockTreeReader implements RecordParser {

    /**
     * Scratch state filled by parseRecord during one getTopics call. One instance must not run two
     * lookups at the same time.
     */
    private Vector topics;
    private String currentKey;

    /**
     * Create a TopicListTable.
     *
     * @param file the database file from which the table is read.
     */
    public TopicListTable(HelpDatabaseFile file) {
        super(file, 11);
        this.topics = new Vector();
    }

    /**
     * Search for the specified name in this table and return any
     * associated list of topics.  If no associated topics, return null.
     *
     * @param key  the name to search for
     */
    public String[] getTopics(String key) {
        String[] result = null;

        // Topics from the previous lookup are discarded before scanning.
        this.topics.clear();

        try {
            byte[] bytes = FileUtil.encodeString(key);

            this.scanEntries(bytes, this);

            // Topics are returned only when the last record parsed carries exactly the requested
            // key; otherwise the result is null.
            if (key.equals(this.currentKey)) {
                result = new String[this.topics.size()];

                for (int i = 0; i < result.length; i++) {
                    result[i] = (String) this.topics.get(i);
                }
            }
        }
        catch (IOException ex) {
            ExceptionDialog.report(ex);
        }

        return result;
    }

    /**
     * Implementation of BlockTreeReader required method, performs
     * string compare on keys.
     */
    protected int compareKey(byte[] buffer1, byte[] buffer2, int pos1, int pos2) {
        return FileUtil.compareBytes(buffer1, buffer2, pos1, pos2);
    }

    public int parseRecord(byte[] buffer, int keyPos, int keyLen,
                            int valuePos, int valueLen) {
        String key = FileUtil.decodeString(buffer, keyPos, keyLen);

        this.currentKey = key;
        // Every parsed record adds its value as one topic string, so a key with several records
        // yields several topics.
        this.topics.add(FileUtil.decodeString(buffer, valuePos, valueLen));

        return 1;
    }
}
