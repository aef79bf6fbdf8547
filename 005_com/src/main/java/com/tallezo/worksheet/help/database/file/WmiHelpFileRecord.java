package com.tallezo.worksheet.help.database.file;

/**
 * This class stores the current page offsets for a
 * desired key in a table of the help database file.
 * This is implemented in the help database file to
 * navigate the forward chains in the underlying 
 * data structure
 */
class WmiHelpFileRecord
{

	private static final int MAX_TABLE_HEIGHT = 32;
	
	private WmiHelpFileDatabaseFile m_dbFile;
	private int m_tableId;
	private int[] m_pages;
	private int[] m_offsets;
	
	WmiHelpFileRecord(WmiHelpFileDatabaseFile dbFile, int tableId)
	{
		m_pages = new int[MAX_TABLE_HEIGHT];
		m_offsets = new int[MAX_TABLE_HEIGHT];
		m_dbFile = dbFile;
		m_tableId = tableId;
	}
	
	public int getDatabaseFileID()
	{
		return m_dbFile.getDatabaseFileID();
	}
	
	public int getTableID()
	{
		return m_tableId;
	}
	
	public void setPage(int level, int page)
	{
		m_pages[level] = page;
	}
	
	public void setOffset(int level, int offset)
	{
		m_offsets[level] = offset;
	}
	
	public int getPage(int level)
	{
		return m_pages[level];
	}
	
	public int getOffset(int level)
	{
		return m_offsets[level];
	}
}
