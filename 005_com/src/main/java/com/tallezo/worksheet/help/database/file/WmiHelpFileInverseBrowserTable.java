package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.io.IOException;
import java.util.Vector;

/**
 * The inverse browser table in Maple help database files maps a page
 * name to its table of contents entries. One page name can have several
 * entries, so this table is its own visitor and collects them all.
 *
 */
public class WmiHelpFileInverseBrowserTable extends WmiHelpFileDatabaseTable
	implements WmiHelpFileDatabaseTableVisitor
{

	private Vector m_tocNames;
	private String m_lastTopicName;
	
	public WmiHelpFileInverseBrowserTable(WmiHelpFileDatabaseFile dbFile)
	{
		super(dbFile, 11);
		m_tocNames = new Vector();
	}

	public String[] getTableOfContentsEntries(String pageName)
	{
		String[] entries = null;
		
		// clear out last iterations entries from list
		m_tocNames.clear();
		try
		{
			// Get the table of contents entries which it can point to
			fetch(WmiHelpFileUtil.getBytesFromString(pageName), this);
			
			// Verify that we got an entry for the page being searched for
			if (pageName.equals(m_lastTopicName))
			{
				entries = new String[m_tocNames.size()];
				
				for (int i = 0; i < entries.length; i++)
				{
					entries[i] = (String)m_tocNames.get(i);
				}
			}
		}
		catch (IOException e)
		{
			WmiErrorLog.log(e);
		}
		
		return entries;
	}
	
	protected int compare(byte[] key, byte[] kv, int keyLen, int offset)
	{
		return WmiHelpFileUtil.stringCompare(key, kv, keyLen, offset);
	}

	public int visitTable(byte[] page, int keyOffset, int keyLen,
		int dataOffset, int dataLen)
	{
		// because multiple table entries can be iterated through, we must
		// verify against the last topic name
		m_lastTopicName = WmiHelpFileUtil.createString(page, keyOffset, keyLen);
		
		String entry = WmiHelpFileUtil.createString(page, dataOffset, dataLen);
		m_tocNames.add(entry);
		return 1;
	}

}
