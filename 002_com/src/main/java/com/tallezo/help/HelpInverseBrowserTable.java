package com.tallezo.help;

/**
 * This class implements the Help Inverse Browser Table database
 * table.
 *
 */

public class HelpInverseBrowserTable extends HelpDatabaseTable implements HelpDatabaseTableVisitor {

    /**
     * Filled by visitTable. getBrowserEntry compares the topic name to reject values left from an
     * earlier lookup.
     */
    String lastBrowserName;
    String lastTopicName;

    public HelpInverseBrowserTable(HelpDatabase db) { super(db, HelpDatabase.INVERSE_BROWSER_TABLE); }

    public String getBrowserEntry(String topicName) {
        String browserName = null;
        try {
            // The key is the topic name in the default charset. A null name throws here, is
            // caught, and yields null.
            fetch(topicName.getBytes(), this);
            if (topicName.equals(lastTopicName)) {
                browserName = lastBrowserName;
            }
        } catch (Throwable t) {
            // Ignore and continue.
        }

        return browserName;
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.help.HelpDatabaseTable#compare(byte[], byte[], int, int)
     */
    protected int compare(byte[] k1, byte[] b, int keylength, int fromIndex) {
        return HelpUtil.stringCompare(k1, b, keylength, fromIndex);
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.help.HelpDatabaseTableVisitor#visitTable(byte[], int, int, int, int)
     */
    public int visitTable(byte[] key, int k, int klen, int v, int vlen) {
        // Both strings are decoded with the platform default charset, so the comparison in
        // getBrowserEntry relies on a round trip through it.
        lastTopicName = new String(key, k, klen);
        lastBrowserName = new String(key, v, vlen);

        return 0;
    }
}
