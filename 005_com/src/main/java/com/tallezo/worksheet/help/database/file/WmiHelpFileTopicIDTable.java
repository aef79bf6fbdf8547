/*
 * Looks up a topic's numeric id and its active flag in a table keyed by topic-name strings, and
 * serves as its own visitor. fetch passes the found record to visitTable, which stores the
 * record's name, id and flags in fields that the caller then reads. Because results travel through
 * those shared fields, overlapping calls on one instance would mix their results.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.io.IOException;

public class WmiHelpFileTopicIDTable 
	extends WmiHelpFileDatabaseTable implements WmiHelpFileDatabaseTableVisitor 
{
	private String lastSearchTopic;
	private int lastSearchID;
	private int flags;
	
	public WmiHelpFileTopicIDTable(WmiHelpFileDatabaseFile hdb) {
		super(hdb, 1);
	}

	public boolean containsTopic(String topicName) {
		return (this.getTopicID(topicName) >= 0);
	}
	
	public int getTopicID(String topicName) {
		int id = -1;
		try {
			byte [] key = WmiHelpFileUtil.getBytesFromString(topicName);
			this.fetch(key, this);
			// The fields still hold the last record that was visited. The name check confirms the
			// fetch found this exact topic; otherwise -1 is returned.
			if (topicName.equals(this.lastSearchTopic)) {
				id = this.lastSearchID;
			}
		}
		catch (IOException e) {
			WmiErrorLog.log(e);
		}
		return id;
	}

	public boolean isActiveHelpPage(String word) {
		boolean isActive = false;
		if(word!=null){
			try {
				byte [] key = WmiHelpFileUtil.getBytesFromString(word);
				this.fetch(key, this);
				if (word.equals(this.lastSearchTopic)) {
					// Active only when the flags word is exactly 1. Any other value, including 1
					// combined with other bits, counts as not active.
					isActive = this.flags==0x01;
				}
			}
			catch (IOException e) {
				WmiErrorLog.log(e);
			}
		}
		return isActive;
	}
	
	protected int compare(byte[] key1, byte[] data, int dataLen, int dataRef) {
		return WmiHelpFileUtil.stringCompare(key1, data, dataLen, dataRef); 
	}

	public int visitTable(byte[] data, int nameRef, int nameLen, int dataRef, int dataLen) {
		this.lastSearchTopic = WmiHelpFileUtil.createString(data, nameRef, nameLen);
		this.lastSearchID = WmiHelpFileUtil.decodeUint2(data, dataRef);
		// Record data holds two little-endian 16-bit values, first the id and then the flags.
		this.flags = WmiHelpFileUtil.decodeUint2(data, dataRef+2);
		// stop visiting
		return 0;
	}

}
