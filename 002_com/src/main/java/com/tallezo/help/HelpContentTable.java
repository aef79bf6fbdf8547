package com.tallezo.help;

import com.tallezo.util.Logger;

/**
 * This class implements the Help Content database table.
 */

public class HelpContentTable extends HelpDatabaseTable implements HelpDatabaseTableVisitor {
    
    /**
     * Set by visitTable on the last record that fetch visited. fetch may visit nothing, so
     * getContents checks the ID before trusting these fields. This is shared per-instance state,
     * so one instance should not serve concurrent lookups.
     */
    int lastSearchID;
    String lastSearchContents;
    
    public HelpContentTable(HelpDatabase db) { super(db, HelpDatabase.CONTENT_TABLE); }
    
    public String getContents(String topicName) {
        /*
         * First, we look up the topic's ID.
         * If it's there, we search for the contents in the
         * content table, using the topic's ID.
         */
        String retval = null;
        HelpTopicIDTable topicIDT = new HelpTopicIDTable(db);
        int topicID = topicIDT.getTopicID(topicName);
        // A negative ID means the topic name was not found, and the result is null.
        if (topicID >= 0) {
            retval = getContents(topicID);
        }
        
        return retval;
    }
    
    public String getContents(int topicID) {
        String retval = null;
        try {
            // The key is the topic ID in two bytes, the key length that compare expects.
            byte[] key = new byte[2];
            HelpUtil.encodeUint2(key, topicID, 0);
            fetch(key, this);
            // Rejects values left over from an earlier lookup when this fetch matched nothing.
            if (topicID == lastSearchID) {
                retval = lastSearchContents;
            }
        } catch (Throwable e) {
            // Any failure, including I/O errors, yields null.
            retval = null;
        }
        
        return retval;
    }
    
    /*
     * (non-Javadoc)
     * @see com.tallezo.help.HelpDatabaseTable#compare(byte[], byte[], int, int)
     */
    protected int compare(byte[] a, byte[] b, int len, int fromIndex) {
        // Logs the mismatch but still compares the first two bytes.
        if (len != 2) {
            Logger.error("unexpected key length: " + len);
        }
        return HelpUtil.shortCompare(a, b, fromIndex);
    }
    
    /*
     * (non-Javadoc)
     * @see com.tallezo.help.HelpDatabaseTableVisitor#visitTable(byte[], int, int, int, int)
     */
    public int visitTable(byte[] key, int k, int klen, int v, int vlen) {
        lastSearchID = HelpUtil.decodeUint2(key, k);
        // Decoded with the platform default charset.
        lastSearchContents = new String(key, v, vlen);
        
        // Returning 0 stops a scan after this one record.
        return 0;
    }
}
