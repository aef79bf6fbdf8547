/*
 * Maps a topic to its parent's name through table 4, whose keys are two-byte topic IDs and whose
 * data is the parent name. The table acts as its own visitor: fetch stores the matched ID and name
 * in two fields, and getParentName reads them back.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.io.IOException;

public class WmiHelpFileParentTable extends WmiHelpFileDatabaseTable
	implements WmiHelpFileDatabaseTableVisitor
{
	
	private String m_lastSearchParent;
	private int m_lastSearchID;
	
	public WmiHelpFileParentTable(WmiHelpFileDatabaseFile dbFile)
	{
		super(dbFile, 4);
	}
	
	public String getParentName(String topicName)
	{
		String parentName = null;
		
		// First get the topic ID for the topic name
		WmiHelpFileTopicIDTable topicTable = (WmiHelpFileTopicIDTable)m_dbFile.getDatabaseTable(1);
		if (topicTable != null)
		{
			int topicId = topicTable.getTopicID(topicName);
			// A negative ID skips the fetch and yields null.
			if (topicId >= 0)
			{
				parentName = getParentName(topicId);
			}
		}
		return parentName;	
	}
	
	public String getParentName(int topicId)
	{
		String parentName = null;
		try
		{
			// Create byte array with unsigned 2 byte value of topicId
			byte[] keyData = new byte[2];
			WmiHelpFileUtil.encodeUint2(keyData, topicId, 0);
			fetch(keyData, this);
			// The fields outlive each call, so checking the stored ID rejects an entry left over
			// from an earlier lookup for another topic.
			if (topicId  == m_lastSearchID)
			{
				parentName = m_lastSearchParent;
			}
		}
		catch (IOException e)
		{
			WmiErrorLog.log(e);
		}
		return parentName;
	}

	protected int compare(byte[] key, byte[] kv, int keyLen, int offset)
	{
		// Only the two bytes at the offset are compared; keyLen is ignored because every key is a
		// two-byte ID.
		return WmiHelpFileUtil.shortCompare(key, kv, offset);
	}

	public int visitTable(byte[] page, int keyOffset, int keyLen,
		int dataOffset, int dataLen)
	{
		m_lastSearchID = WmiHelpFileUtil.decodeUint2(page, keyOffset);
		m_lastSearchParent = WmiHelpFileUtil.createString(page, dataOffset, dataLen);
		// Returning 0 makes fetch stop after the first matching entry.
		return 0;
	}
}
