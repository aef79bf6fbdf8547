/*
 * Identifies one help topic by its database file and topic ID, and reads everything else lazily
 * from that file's tables by number: 1 for topic IDs and the active flag, 2 for topic names, 3 for
 * page contents and 11 for table of contents entries. A key built from a name resolves its ID at
 * once through table 1, while a key built from an ID resolves its name only when getTopicName is
 * first called. Equality, hashing and ordering use only the file and the topic ID, never the name.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpDatabaseStore;

import java.io.ByteArrayInputStream;
import java.util.Locale;

public abstract class WmiHelpFileKey implements WmiHelpKey, Comparable
{
	protected WmiHelpFileDatabaseFile m_dbFile;
	/**
	 * A negative value at construction triggers a lookup by name; the name-only constructor passes
	 * -1 for this.
	 */
	protected int m_topicId;
	protected String m_topicName;
	/**
	 * Null until isActiveHelpPage first runs, then holds its result so the table is asked only
	 * once.
	 */
	protected Boolean m_isActiveHelpPage;
	
	protected WmiHelpFileKey(WmiHelpFileDatabaseFile dbFile, int topicId)
	{
		this(dbFile, topicId, null);
	}
	
	protected WmiHelpFileKey(WmiHelpFileDatabaseFile dbFile, String topicName)
	{
		this(dbFile, -1, topicName);
	}
	
	protected WmiHelpFileKey(WmiHelpFileDatabaseFile dbFile, int topicId, String topicName)
	{
		m_dbFile = dbFile;
		m_topicId = topicId;
		m_topicName = topicName;
		m_isActiveHelpPage = null;
		// Only a negative ID causes a lookup, so a non-negative ID passed together with a name
		// keeps both as given.
		if (m_topicId < 0)
		{
			resolveTopicId();
		}
	}

	public int getTopicID()
	{
		return m_topicId;
	}

	public String getTopicName()
	{
		if (m_topicName == null)
		{
			m_topicName = 
				((WmiHelpFileTopicNameTable)m_dbFile.getDatabaseTable(2)).getTopicName(m_topicId);
			// A failed lookup is logged and replaced by an empty string, so later calls return ""
			// without asking table 2 again.
			if (m_topicName == null)
			{
				m_topicName = "";
				WmiErrorLog.log(new NullPointerException("Help topic was null"));
			}
		}
		return m_topicName;
	}

	/**
	 * The path of the help file that holds this topic.
	 */
	public String getDatabaseFilePath()
	{
		return m_dbFile.getName();
	}

	public WmiHelpDatabaseStore getDatabaseStore()
	{
		return m_dbFile;
	}
	
	public boolean isActiveHelpPage()
	{
		if (m_isActiveHelpPage == null)
		{
			WmiHelpFileTopicIDTable tidTable = (WmiHelpFileTopicIDTable)m_dbFile.getDatabaseTable(1);
			// The lookup is by name, so a key built from an ID first resolves its name through
			// table 2.
			m_isActiveHelpPage = tidTable.isActiveHelpPage(getTopicName());
		}
		return m_isActiveHelpPage.booleanValue();
	}
	
	public boolean isMathDictionaryEntry()
	{
		return m_dbFile.isMathDictionary();
	}
	
	public boolean isTaskEntry()
	{
		String topic = this.getTopicName();
		return topic.startsWith("Task");
	}

	public boolean isManualEntry()
	{
		return m_dbFile.isManual();
	}

	public Locale getLanguage()
	{
		return m_dbFile.getLanguage();
	}

	public boolean equalsKey(WmiHelpKey key)
	{
		boolean isEqual = false;
		if (key instanceof WmiHelpFileKey)
		{
			WmiHelpFileKey wKey = (WmiHelpFileKey)key;
			// Files are compared by reference, so the same topic ID in two distinct file objects
			// is not equal.
			isEqual = wKey.m_dbFile == m_dbFile && wKey.m_topicId == m_topicId;
		}
		return isEqual;
	}
	
	public WmiHelpPageData getContents()
	{
		// When table 3 has no bytes for this ID, null is returned; otherwise the bytes are wrapped
		// in a stream and parsed into page data.
		byte[] contentArr = ((WmiHelpFileContentTable)m_dbFile.getDatabaseTable(3)).getContents(m_topicId);
		WmiHelpPageData contents = null;
		if (contentArr != null)
		{
			ByteArrayInputStream bs = new ByteArrayInputStream(contentArr);
			contents = new WmiHelpPageData(bs);
		}
		return contents;
	}

	/**
	 * The file's contents are read at once and handed to the callback on the calling thread.
	 */
	public void getContents(HelpCallback<WmiHelpPageData> callback)
	{
		callback.onResult(getContents());
	}
	
	public String[] getTableOfContentsEntries()
	{
		String[] entries = null;
		
		WmiHelpFileInverseBrowserTable table = (WmiHelpFileInverseBrowserTable)getDatabaseFile().getDatabaseTable(11);
		entries = table.getTableOfContentsEntries(getTopicName());
		
		return entries;
	}
	
	public WmiHelpFileDatabaseFile getDatabaseFile()
	{
		return m_dbFile;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append("WmiHelpFileKey[");
		sb.append(m_dbFile);
		sb.append(", ");
		sb.append(m_topicId);
		sb.append(", ");
		sb.append(m_topicName);
		sb.append(", ");
		sb.append(m_isActiveHelpPage);
		sb.append("]");
		
		return sb.toString();
	}
	
	public boolean equals(Object obj)
	{
		boolean equals = false;
		if (obj instanceof WmiHelpFileKey)
		{
			WmiHelpFileKey key = (WmiHelpFileKey)obj;
			equals = this.equalsKey(key);
		}
		return equals;
	}
	
	public int hashCode()
	{
		// Equal keys share a topic ID, so this agrees with equals; keys with the same ID in
		// different files share a hash but stay unequal.
		return m_topicId;
	}
	
	public int compareTo(Object obj)
	{
		int compare = 0;
		if (obj instanceof WmiHelpFileKey)
		{
			WmiHelpFileKey wKey = (WmiHelpFileKey)obj;
			// Orders by file ID first, then by topic ID. For example, file 2 topic 10 sorts before
			// file 3 topic 1, because 2 - 3 is negative.
			compare = m_dbFile.getDatabaseFileID() - wKey.m_dbFile.getDatabaseFileID();
			if (compare == 0)
			{
				compare = m_topicId - wKey.m_topicId;
			}
		}
		else
		{
			// A null argument fails on getClass with a NullPointerException rather than this
			// exception.
			throw new ClassCastException("Cannot compare WmiHelpFileKey to "+obj.getClass());
		}
		return compare;
	}
	
	private void resolveTopicId()
	{
		WmiHelpFileTopicIDTable tidTable = (WmiHelpFileTopicIDTable)m_dbFile.getDatabaseTable(1);
		m_topicId = tidTable.getTopicID(m_topicName);
	}
}
