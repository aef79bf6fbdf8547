/*
 * Maps a topic name to its numeric ID and a flags word for one help database. Each lookup calls
 * fetch with the name's bytes as the key and with this table as the visitor. visitTable saves the
 * entry it is given in the last-search fields, which getTopicID and getActive then read.
 */
package com.tallezo.help;

public class HelpTopicIDTable extends HelpDatabaseTable implements
		HelpDatabaseTableVisitor {

	private static final String category = "help.HelpTopicIDTable";

	private String lastSearchTopic;

	private int lastSearchID;
	
	private int flags;

	public HelpTopicIDTable(HelpDatabase db) {
		super(db, 1);
	}

	public boolean containsTopic(String name) {

		boolean ok = false;
		if (this.getTopicID(name) >= 0) {
			ok = true;
		}
		return (ok);
	}

	public int getTopicID(String name) {
		int id = -1;
		try {
			this.fetch(name.getBytes(), this);
			// The ID is returned only when the visited entry's name equals the requested name
			// exactly. Otherwise, or on any exception, the result stays -1.
			if (this.lastSearchTopic.equals(name)) {
				id = this.lastSearchID;
			}
		} catch (Throwable ttex) {
			// Ignore.
		}
		return id;
	}
	
	public int getActive(String name) {
		int active = 0;
		try {
			this.fetch(name.getBytes(), this);
			if (this.lastSearchTopic.equals(name)) {
				active = this.flags;
			}
		} catch (Throwable ttex) {
			// Ignore.
		}
		return active;
	}

	protected int compare(byte table[], byte name[], int n1, int n2) {
        return (HelpUtil.stringCompare(table, name, n1, n2));
    }

	public int visitTable(byte table[], int nOff, int nLen, int pOff, int pLen) {

		this.lastSearchTopic = new String(table, nOff, nLen);
		// The payload holds two 2-byte unsigned values, the topic ID followed by the flags.
		this.lastSearchID = HelpUtil.decodeUint2(table, pOff);
		this.flags = HelpUtil.decodeUint2(table, pOff + 2);
		return (0);
	}
}
