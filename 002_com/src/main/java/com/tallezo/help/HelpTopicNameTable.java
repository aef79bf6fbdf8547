/*
 * Maps a numeric topic ID back to its topic name. The ID is encoded as a 2-byte key and passed to
 * fetch with this table as the visitor. visitTable stores the ID, the name and any trailing
 * description in the last-search fields.
 */
package com.tallezo.help;

public class HelpTopicNameTable extends HelpDatabaseTable implements HelpDatabaseTableVisitor {

	int		lastSearchID;

	String	lastSearchTopic;

	String	lastSearchDescription;

	public HelpTopicNameTable(HelpDatabase db) {
		super(db, 2);
	}

	public String getTopicName(int id) {
		String topicName = null;
		try {
			byte buf[] = new byte[2];
			HelpUtil.encodeUint2(buf, id, 0);
			this.fetch(buf, this);
			// A name is returned only if the visited entry's ID equals the requested ID.
			// Otherwise, or on any exception, the result is null.
			if (id == this.lastSearchID) {
				topicName = this.lastSearchTopic;
			}
		} catch (Throwable ttex) {
			// Ignore.
		}
		return topicName;
    }

    protected int compare(byte table[], byte buf[], int n1, int n2) {
        // Keys are fixed 2-byte IDs, so the comparison uses only n2, the search key's length.
        return HelpUtil.shortCompare(table, buf, n2);
    }

    public int visitTable(byte table[], int off, int len, int topicOff, int topicLen) {

        this.lastSearchID = HelpUtil.decodeUint2(table,off);
        this.lastSearchTopic = new String(table, topicOff, topicLen);

        // the topic contains a NUL, followed by the description of the topic
        // name
        int index = this.lastSearchTopic.indexOf((char) 0);
        // For example, the payload "sin", NUL, "the sine function" yields the topic "sin" and the
        // description "the sine function".
        if (index >= 0) {
        	this.lastSearchDescription = this.lastSearchTopic.substring(index + 1);
        	this.lastSearchTopic = this.lastSearchTopic.substring(0, index);
        }

        return (0);
    }
}
