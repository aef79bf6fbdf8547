package com.tallezo.worksheet.help.database.file;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Any table in the Maple Help file can inherit from this base
 * class.
 * 
 */
public abstract class WmiHelpFileDatabaseTable
{

	protected int m_tableID;
	
	protected WmiHelpFileDatabaseFile m_dbFile;
	
	protected WmiHelpFileDatabaseTable(WmiHelpFileDatabaseFile dbFile, int tableID)
	{
		m_dbFile = dbFile;
		m_tableID = tableID;
	}
	
	
	protected int getDatabaseFileID()
	{
		return m_dbFile.getDatabaseFileID();
	}
	
	protected void fetch(byte[] key, WmiHelpFileDatabaseTableVisitor visitor)
		throws IOException
	{
		WmiHelpFileRecord rec = new WmiHelpFileRecord(this.m_dbFile, this.m_tableID);
		
		// Find the subtable which contains the key and position the record
		// at this subtable
		searchSetup(rec, key);
		
		byte[] page = m_dbFile.readPage(rec.getPage(0));
		int offset = 0;
		
		int pageSz = page.length;
		// loop until end of page is reached
		while (offset < pageSz)
		{
			// Check to ensure there is at least four bytes left
			// in the page data array
			if (offset + 4 > pageSz)
			{
				break;
			}
			int keyLen = WmiHelpFileUtil.decodeUint4(page, offset);
			offset += 4;
			// Check if the key has a length of zero which means we have reached
			// the end of entries for this subtable.
			if (0 == keyLen)
			{
				return;
			}
			int cmp = compare(key, page, keyLen, offset);
			
			// Check to ensure the key is fully contained in the page data array.
			// If not, then we have run off the end of the array before the end
			// of keys for the subtable was reached
			if (offset + keyLen > pageSz)
			{
				break;
			}
			
			int dataLen = WmiHelpFileUtil.decodeUint4(page, offset + keyLen);
			
			// if keys are equal, then visit this table
			if (0 == cmp)
			{
				// If the total length of the key and data block is greater than
				// half the page size then readOverflow
				if (dataLen + keyLen + 12 >= m_dbFile.getPageSize() / 2)
				{
					// Read and visit the overflow table
					cmp = readOverflow(page, visitor);
				}
				else
				{
					// Visit the table and exit if visitor returns 0
					cmp = visitor.visitTable(page, offset, keyLen, offset+keyLen+4, dataLen);
				}
				if (cmp == 0)
				{
					return;
				}
			}
			// If the total length of the key and data block is greater than half
			// the page size or if the key being searched for sorts before the key
			// of this record, then exit the search
			if (dataLen + keyLen + 12 >= m_dbFile.getPageSize() / 2
				|| cmp < 0)
			{
				return;
			}
			offset += keyLen + 4 + dataLen;
		}
	}
	
	/**
	 * Iterates forwards through the table, starting at the key placed in the WmiHelpFileRecord.
	 * The visitTable() function bound to the WmiHelpFileDatabaseTableVisitor will be first
	 * called on the first record whose key does not sort before the key given.
	 * 
	 * @param key the key to search for
	 * @param visitor an implementation of the WmiHelpFileDatabaseTableVisitor which should
	 *        have a visitTable() function implemented to deal with the key/value entries
	 */
	protected void scanForward(byte[] key, WmiHelpFileDatabaseTableVisitor visitor)
		throws IOException
	{
		WmiHelpFileRecord rec = new WmiHelpFileRecord(m_dbFile, m_tableID);
		// Find the subtable which contains the key and position the record
		// at this subtable
		searchSetup(rec, key);
		
		// Setup a loop for finding the first key not less than the key
		// that was passed in
		int page = 0;
		int offset = 0;
		int keyLen = 0;
		int dataLen = 0;
		page = rec.getPage(0);
		byte[] pagestore = m_dbFile.readPage(page);
		int pageSz = pagestore.length;
		
		while (offset < pageSz)
		{
			if (offset + 4 > pageSz)
			{
				break;
			}
			// keyLen stores the value in the stream for the length of the key
			keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset);
			if (keyLen == 0)
			{
				break;
			}
			if (offset + 4 + keyLen > pageSz)
			{
				break;
			}
			// dataLen stores the value in the stream for the length of the data block
			dataLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + 4 + keyLen);
			// here we compare against the key we were passed the peer which is being pointed at
			// in the tree navigation system
			if (compare(key, pagestore, keyLen, offset + 4) <= 0)
			{
				break;
			}
			// If the entire key/value pair is greater than half the page size, break out of
			// the loop as it will be in the next page
			if (offset == 0 && dataLen + keyLen + 12 >= m_dbFile.getPageSize() / 2)
			{
				keyLen = 0;
				break;
			}
			offset += 8 + keyLen + dataLen;
		}
		
		// When keyLen == 0, the last key in the tree is less than the key being searched for and
		// we must advance to the next page to find the key
		if (keyLen == 0)
		{
			int tmpPage;
			// Call nextPage on the database record and increment the level argument
			// If we have run off the end of the subtable and reached a leaf node,
			// just return as there are no more keys to search
			tmpPage = nextPage(rec, 1);
			if (tmpPage == 0)
			{
				return;
			}
			// Set the record to point to the key with a length of zero in the next
			// subtable at level zero, then read the next page.
			page = tmpPage;
			offset = 0;
			rec.setPage(0, page);
			rec.setOffset(0, offset);
			pagestore = m_dbFile.readPage(page);
		}

		// Iterate through the keys starting at the key found above.
		// Visit each key using the supplied visitor.
		while (offset < pageSz)
		{
			if (offset + 4 > pageSz)
			{
				break;
			}
			// keyLen stores the value in the stream for the length of the key
			keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset);
			if (keyLen > 0)
			{
				if (offset + 4 + keyLen > pageSz)
				{
					break;
				}
				// dataLen stores the value in the stream for the length of the data block
				dataLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + 4 + keyLen);
				// Check if we have a single entry in the database file that is so large
				// that it takes up the entire page or overflows onto multiple pages
				if (offset == 0 && keyLen + dataLen + 12 >= m_dbFile.getPageSize() / 2)
				{
					// call readOverflow and visit the special entry
					if (readOverflow(pagestore, visitor) == 0)
					{
						return;
					}
				}
				else
				{
					// Call the visitTable method on the visitor and return if the visitor
					// tells us to terminate the loop
					if (visitor.visitTable(pagestore, offset+4, keyLen, offset + 8 + keyLen, dataLen) == 0)
					{
						return;
					}
					// Loop through all the data on this page after the current offset
					// and visit all the entries
					int tmpOffset = offset + keyLen + dataLen + 8;
					while (tmpOffset < pageSz)
					{
						if (tmpOffset + 4 > pageSz)
						{
							break;
						}
						int tmpKeyLen = WmiHelpFileUtil.decodeUint4(pagestore, tmpOffset);
						if (tmpKeyLen == 0)
						{
							break;
						}
						if (tmpOffset + 4 + tmpKeyLen > pageSz)
						{
							break;
						}
						int tmpDataLen = WmiHelpFileUtil.decodeUint4(pagestore, tmpOffset + 4 + tmpKeyLen);
						if (visitor.visitTable(pagestore, tmpOffset + 4, tmpKeyLen, tmpOffset + 8 + tmpKeyLen, tmpDataLen) == 0)
						{
							return;
						}
						tmpOffset = tmpKeyLen + tmpDataLen + 8 + tmpOffset;
					}
				}
			}
			// Find the next page to iterate through
			int tmpPage = nextPage(rec, 1);
			if (tmpPage == 0)
			{
				break;
			}
			pagestore = m_dbFile.readPage(tmpPage);
			offset = 0;
		}
	}
	
	/**
	 * Iterates backwards through the table, starting at the last key which sorts before
	 * the given key. Within each page the entries are visited from the starting entry back
	 * to the first entry of the page, then the previous page is visited from its last entry.
	 * 
	 * @param key the key to start at
	 * @param visitor an implementation of WmiHelpFileDatabaseTableVisitor which implements
	 *        the visitTable() method
	 */
	protected void scanBackward(byte[] key, WmiHelpFileDatabaseTableVisitor visitor)
		throws IOException
	{
		WmiHelpFileRecord rec = new WmiHelpFileRecord(this.m_dbFile, this.m_tableID);
		// Find the subtable which contains the key and position the record
		// at this subtable
		searchSetup(rec, key);
		
		int offset = 0;
		int prevOffset = -1;
		int recordLen = 0;
		int prevRecLen = 0;
		int page = rec.getPage(0);
		byte[] pagestore = m_dbFile.readPage(page);
				
		while(true)
		{
			int keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset);
			if (keyLen == 0)
			{
				break;
			}
			int dataLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + 4 + keyLen);
			recordLen = keyLen + 8 + dataLen;
			
			if (compare(key, pagestore, keyLen, offset + 4) <= 0)
			{
				break;
			}
			prevOffset = offset;
			prevRecLen = recordLen;
			
			// If a single key/value pair is large enough to
			// take an entire page, then it overflows and we must
			// break
			if (offset == 0 && recordLen + 4 >= m_dbFile.getPageSize() / 2)
			{
				break;
			}
			offset += recordLen;
		}
		if (prevOffset < 0)
		{
			// Go to previous page
			int tmpPage = prevPage(rec, 1);
			
			if (tmpPage == 0)
			{
				return;
			}
			rec.setPage(0, tmpPage);
			offset = 0;
			rec.setOffset(0, offset);
			pagestore = m_dbFile.readPage(tmpPage);
			// check record length
			int keyLen;
			recordLen = 0;
			if ((keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset)) != 0)
			{
				int dataLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + 4 + keyLen);
				recordLen = keyLen + dataLen;
				if (recordLen + 12 >= m_dbFile.getPageSize() / 2)
				{
					prevOffset = 0;
				}
				else
				{
					// Find the last entry on the page
					lab1 : while (recordLen != 0)
					{
						prevOffset = offset;
						offset += (8 + recordLen);
						if ((keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset)) != 0)
						{
							dataLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + 4 + keyLen);
							recordLen = keyLen + dataLen;
						}
						else
						{
							break lab1;
						}
					}
				}
				offset = prevOffset;
			}
			else
			{
				prevOffset = 0;
			}
		}
		offset = prevOffset;
		wmiLabel1: while (true)
		{
			int keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset);
			if (keyLen > 0)
			{
				int dataLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + 4 + keyLen);
				if (offset == 0 && keyLen + dataLen + 12 >= m_dbFile.getPageSize() / 2)
				{	
					if (readOverflow(pagestore, visitor) == 0)
					{
						return;
					}
				}
				else
				{
					// Call the visitTable method on the visitor and return if the visitor
					// tells us to terminate the loop
					if (visitor.visitTable(pagestore, offset + 4, keyLen, offset + 8 + keyLen, dataLen) == 0)
					{
						return;
					}
					// Visit the preceding entries back to the beginning of the page
					while (offset != 0)
					{
						int curOffset = offset;
						offset = 0;
						// Find the entry which ends at the current offset and visit it
						lab2: while (true)
						{
							keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset);
							dataLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + 4 + keyLen);
							if (offset + keyLen + dataLen + 8 == curOffset)
							{
								if (visitor.visitTable(pagestore, offset + 4, keyLen, offset + 8 + keyLen, dataLen) == 0)
								{
									return;
								}
								break lab2;
							}
							offset = offset + keyLen + dataLen + 8;
						}
					}
				}
			}
			int tmpPage = prevPage(rec, 1);
			if (tmpPage == 0)
			{
				return;
			}
			pagestore = m_dbFile.readPage(tmpPage);
			offset = 0;
			if ((keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset)) == 0)
			{
				continue wmiLabel1;
			}
			int dataLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + keyLen + 4);
			recordLen = keyLen + dataLen;
			if (recordLen + 12 >= m_dbFile.getPageSize() / 2)
			{
				continue wmiLabel1;
			}
			// Find the last entry on the page
			lab3: while (recordLen != 0)
			{
				prevRecLen = recordLen + 8;
				prevOffset = offset;
				offset += prevRecLen;
				if ((keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset)) != 0)
				{
					dataLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + keyLen + 4);
					recordLen = keyLen + dataLen;
				}
				else
				{
					break lab3;
				}
			}
			offset = prevOffset;
		}
	}
	
	private void searchSetup(WmiHelpFileRecord rec, byte[] key)
		throws IOException
	{
		// Get the height of the table tree from the header
		int h = m_dbFile.getHeight(rec.getTableID());
		// Get the root node of the table tree from the header
		int root = m_dbFile.getRoot(rec.getTableID());
		while (h != 0)
		{
			int offset;
			rec.setPage(h, root);
			
			byte[] pagestore = m_dbFile.readPage(root);
			
			offset = 0;
			while (true)
			{
				int keyLen = 0;
				
				// ensure we won't read off the end of the page
				if (offset+4 < pagestore.length)
				{
					keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset+4);
				}
				if (keyLen == 0 || compare(key, pagestore, keyLen, offset+8) <= 0)
				{
					break;
				}
				offset += 8 + keyLen;
			}
			rec.setOffset(h, offset);
			// ensure we won't read off the end of the page
			if (offset < pagestore.length)
			{	
				root = WmiHelpFileUtil.decodeUint4(pagestore, offset);
			}
			h--;
		}
		// We are now at the first page of this subtable
		rec.setPage(h, root);
	}
	
	protected abstract int compare(byte[] key, byte[] kv, int keyLength, int keyOffset);
	
	private int readOverflow(byte[] store, WmiHelpFileDatabaseTableVisitor visitor)
		throws IOException
	{
		int pageSize = m_dbFile.getPageSize();
		// Get the key length and data length from the top of the current page
		int keyLength = WmiHelpFileUtil.decodeUint4(store, 0);
		if (keyLength < 0 || keyLength > store.length - 8)
		{
			throw new IOException("Invalid key length in help database page");
		}
		int dataLength = WmiHelpFileUtil.decodeUint4(store, keyLength + 4);
		if (dataLength < 0 || dataLength > Integer.MAX_VALUE - keyLength)
		{
			throw new IOException("Invalid data length in help database page");
		}
		// Buffer to hold the key and data
		byte[] buffer;
		long excessLength = (long)keyLength + dataLength + 8 - pageSize;
		// If the length of the buffer is greater than the page size, then the
		// data has overflowed onto another page(s) and we must copy this data
		// into the buffer. Otherwise, copy all data into the buffer.
		if (excessLength > 0)
		{
			int copyLength = pageSize - keyLength - 12;
			if (copyLength < 0 || pageSize > store.length)
			{
				throw new IOException("Invalid overflow entry in help database page");
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream(pageSize);
			// Copy the key data into the buffer starting at position 4
			out.write(store, 4, keyLength);
			out.write(store, keyLength + 8, copyLength);
			
			int overflowPage = WmiHelpFileUtil.decodeUint4(store, pageSize - 4);
			int bufferLength = dataLength - copyLength;
			byte[] tempStore = null;
			Set visitedPages = new HashSet();
			
			int nextOverflow = pageSize - 4; 
			while (bufferLength > pageSize)
			{
				tempStore = readOverflowPage(overflowPage, visitedPages);
				out.write(tempStore, 0, nextOverflow);
				
				bufferLength -= nextOverflow;
				overflowPage = WmiHelpFileUtil.decodeUint4(tempStore, nextOverflow);
			}
			
			tempStore = readOverflowPage(overflowPage, visitedPages);
			out.write(tempStore, 0, bufferLength);
			buffer = out.toByteArray();
		}
		else
		{
			if ((long)keyLength + 8 + dataLength > store.length)
			{
				throw new IOException("Invalid data length in help database page");
			}
			buffer = new byte[keyLength + dataLength];
			// Copy the key data into the buffer starting at position 4
			System.arraycopy(store, 4, buffer, 0, keyLength);
			System.arraycopy(store, keyLength + 8, buffer, keyLength, dataLength);
		}
		return visitor.visitTable(buffer, 0, keyLength, keyLength, dataLength);
	}
	
	private byte[] readOverflowPage(int page, Set visitedPages)
		throws IOException
	{
		if (!visitedPages.add(Integer.valueOf(page)))
		{
			throw new IOException("Overflow chain in help database file revisits page " + page);
		}
		byte[] pagestore = m_dbFile.readPage(page);
		if (pagestore.length < m_dbFile.getPageSize())
		{
			throw new IOException("Short overflow page in help database file");
		}
		return pagestore;
	}
	
	private int nextPage(WmiHelpFileRecord rec, int level)
		throws IOException
	{
		// Next Page
		int offset = rec.getOffset(level);
		int page = rec.getPage(level);
		
		if (level == (m_dbFile.getHeight(rec.getTableID()) + 1))
		{
			return 0;
		}
		
		// Get a page
		byte[] pagestore = m_dbFile.readPage(page);
		
		// Check if there is a subpage
		int keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + 4);
				
		// No subpage. Entry on the same level
		if (keyLen == 0)
		{
			int nextPage = nextPage(rec, level + 1);
			
			// No more pages. Pass up.
			if (nextPage == 0)
			{
				return 0;
			}
			
			// New page was found. Position to the first
			// entry.
			page = nextPage;
			offset = 0;
			rec.setPage(level, nextPage);
			rec.setOffset(level, 0);
			pagestore = m_dbFile.readPage(nextPage);
		}
		else
		{
			// Position at the next entry on the same page.
			offset += (4 + keyLen + 4);
			rec.setOffset(level, offset);
		}
		int nextPage = 0;
		if (offset < pagestore.length)
		{
			nextPage = WmiHelpFileUtil.decodeUint4(pagestore, offset);
		}
		return nextPage;
	}
	
    private int prevPage(WmiHelpFileRecord rec, int level)
    	throws IOException
    {
    	int offset;
	    int page = rec.getPage(level);
	    
	    if (level == (m_dbFile.getHeight(rec.getTableID()) + 1))
	    {
	    	return 0;
	    }
	    byte[] pagestore = null;
	    if (rec.getOffset(level) == 0)
	    {
	    	int tmpPage = prevPage(rec, level + 1);
	    	
	    	if (tmpPage == 0)
	    	{
	    		return 0;
	    	}
	    	pagestore = m_dbFile.readPage(tmpPage);
	    	page = tmpPage;
	    	rec.setPage(level, tmpPage);
	    	offset = 0;
	    	
	    	// Position at the last entry of the page
	    	while (true)
	    	{
	    		int tmpKeyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + 4);
	    		if (tmpKeyLen == 0)
	    		{
	    			break;
	    		}
	    		offset += 4 + tmpKeyLen + 4;
	    	}
	    }
	    else
	    {
	    	pagestore = m_dbFile.readPage(page);
	    	offset = 0;
	    	// Find the entry which precedes the current offset
	    	lab1: do
	    	{
	    		int keyLen = WmiHelpFileUtil.decodeUint4(pagestore, offset + 4);
	    		int tmpOffset = offset + keyLen + 8;
	    		if (tmpOffset == rec.getOffset(level))
	    		{
	    			break;
	    		}
	    		offset += (keyLen + 8);
	    	} while (true);
	    }
	    rec.setOffset(level, offset);
	    int tmpPage = WmiHelpFileUtil.decodeUint4(pagestore, offset);
	    return tmpPage;
    }
}
