/*
 * Maps a topic id back to its name through a table keyed by two-byte ids, using the same pattern
 * as the id table. It is its own visitor: fetch passes the found record to visitTable, and the
 * name comes back through the last-search fields.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.io.IOException;

public class WmiHelpFileTopicNameTable
	extends WmiHelpFileDatabaseTable implements WmiHelpFileDatabaseTableVisitor 
{
	private int lastSearchID;
	private String lastSearchTopic;

	public WmiHelpFileTopicNameTable(WmiHelpFileDatabaseFile hdb) {
		super(hdb, 2);
	}
	
	public String getTopicName(int topicID) {
		String topicName = null;
		try {
			// convert id to byte key for table lookup
			byte [] key = new byte[2];
			// Keys are stored as two little-endian bytes, so only the low 16 bits of topicID take
			// part in the lookup.
			WmiHelpFileUtil.encodeUint2(key, topicID, 0);

			this.fetch(key, this);
			// Confirms that the visited record has this id; otherwise the name stays null.
			if (topicID == this.lastSearchID) {
				topicName = this.lastSearchTopic;
			}
		}
		catch (IOException e) {
			WmiErrorLog.log(e);
		}
		return topicName;
	}

	protected int compare(byte[] key1, byte[] data, int dataLen, int dataRef) {
		return WmiHelpFileUtil.shortCompare(key1, data, dataRef);
	}

	public int visitTable(byte[] data, int keyRef, int keyLen, int dataRef, int dataLen) {
		this.lastSearchID = WmiHelpFileUtil.decodeUint2(data, keyRef);
		this.lastSearchTopic = WmiHelpFileUtil.createString(data, dataRef, dataLen);

		// lets clean the string and make sure we don't have extraneous nulls.
		int nullPos = this.lastSearchTopic.indexOf('\0');
		if (nullPos >= 0) {
			this.lastSearchTopic = this.lastSearchTopic.substring(0, nullPos);
		}

		// stop visiting
		return 0;
	}
	
}
