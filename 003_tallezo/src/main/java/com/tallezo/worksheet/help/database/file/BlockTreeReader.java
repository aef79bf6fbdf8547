/*
 * Looks up sorted key/data records in a paged tree inside a help database file. positionCursor
 * descends from the top level to a leaf, recording in a PageOffsets the page and entry offset
 * chosen at each level. scanEntries reads matches from that one leaf page, while scanRecords keeps
 * walking forward across leaf pages, using advanceCursor to step through the recorded internal
 * positions. Records too large to parse in place are rebuilt by reassembleRecord first, and a
 * RecordParser result of 0 ends any scan. Subclasses define key order through compareKey.
 */
package com.tallezo.worksheet.help.database.file;

import java.io.IOException;

/**
 * Traverses a paged block tree of a help database file.
 *
 * Internal pages are sequences of:
 *
 * 		   sub-page    key-len     key
 * 		   (4 bytes)   (4 bytes)
 *
 * Leaf pages are sequences of:
 *
 * 		   key-len     key         data-len    data
 * 		   (4 bytes)               (4 bytes)
 *
 * A record that takes half a page or more is read from the start of its page. If it does
 * not fit in that page, the last 4 bytes of each page link to the page holding the rest.
 */
public abstract class BlockTreeReader
{
	/**
	 * Supplies pages, the page size and the depth and top page of each tree type.
	 */
	protected HelpDatabaseFile file;
	/**
	 * Handed to every new PageOffsets; positionCursor reads the tree's depth and top page back
	 * through its type.
	 */
	protected int rootPage;

	/**
	 * Initialize the tree reader.
	 */
	protected BlockTreeReader(HelpDatabaseFile file, int rootPage)
	{
		this.file = file;
		this.rootPage = rootPage;
	}

	/**
	 * Feeds the records whose key equals the search key to the parser, reading only the leaf page
	 * that positionCursor selects.
	 */
	protected void scanEntries(byte[] key, RecordParser parser) throws IOException
	{
		PageOffsets pageOffsets = new PageOffsets(this.file, this.rootPage);

		positionCursor(pageOffsets, key);

		byte[] page = this.file.readPage(pageOffsets.getStart(0));

		int size = page.length;
		int terminus = 0;
		int length = 0;

		// A leaf entry spans 4 bytes of key length, the key, 4 bytes of data length and the data,
		// so the next entry starts 8 + key length + data length bytes later.
		for (int offset = 0; offset < size; offset += (8 + terminus + length))
		{
			if (offset + 4 > size)
			{
				break;
			}
			terminus = FileUtil.readUint32(page, offset);
			// A zero key length marks the end of the page's entries.
			if (terminus == 0)
			{
				break;
			}
			int cmp = this.compareKey(key, page, terminus, offset + 4);
			if (offset + 4 + terminus > size)
			{
				break;
			}
			length = FileUtil.readUint32(page, offset + 4 + terminus);
			if (cmp == 0)
			{
				// The threshold is half a page: with a 1024-byte page, key 10 and data 500 give
				// 522 >= 512, so the record is rebuilt rather than parsed in place.
				if (length + terminus + 12 >= this.file.getPageSize() / 2)
				{
					cmp = this.reassembleRecord(page, parser);
				}
				else
				{
					cmp = parser.parseRecord(page, offset + 4, terminus, offset + 8 + terminus, length);
				}
				if (cmp == 0)
				{
					return;
				}
			}
			// Scanning goes on only past a small entry whose result is not negative; a large
			// record fills its page, and a negative result means this and all later entries sort
			// after the key.
			if (!(length + terminus + 12 >= this.file.getPageSize() / 2) && !(cmp < 0))
			{
				continue;
			}
			return;
		}
	}

	/**
	 * Feeds the parser every record from the first one not below the key onward, crossing leaf
	 * pages, until the parser returns 0 or no leaves remain.
	 */
	protected void scanRecords(byte[] key, RecordParser parser) throws IOException
	{
		PageOffsets pageOffsets = new PageOffsets(this.file, this.rootPage);
		this.positionCursor(pageOffsets, key);

		int terminus = 0;
		int length = 0;
		int offset = 0;

		int page = pageOffsets.getStart(0);
		byte[] output = this.file.readPage(page);
		int size = output.length;

		while (offset < size)
		{
			if (offset + 4 > size)
			{
				break;
			}

			terminus = FileUtil.readUint32(output, offset);
			if (terminus == 0)
			{
				break;
			}

			if (offset + 4 + terminus > size)
			{
				break;
			}

			length = FileUtil.readUint32(output, offset + 4 + terminus);
			int cmp = this.compareKey(key, output, terminus, offset + 4);
			// A positive result means this entry sorts before the key, so it is skipped.
			if (cmp > 0)
			{
				// A large leading record that sorts before the key fills the page, so forcing
				// terminus to 0 moves the scan to the next leaf.
				if (offset == 0)
				{
					if (terminus + length + 12 >= this.file.getPageSize() / 2)
					{
						terminus = 0;
						break;
					}
				}
				offset += (8 + terminus + length);
			}
			else
			{
				break;
			}
		}

		// Terminus is 0 when the page held no entry at or after the key, so the scan starts at the
		// first entry of the next leaf.
		if (terminus == 0)
		{
			page = this.advanceCursor(pageOffsets, 1);
			if (page == 0)
			{
				return;
			}
			pageOffsets.setStart(0, page);
			offset = 0;
			pageOffsets.setEnd(0, offset);
			output = this.file.readPage(page);
		}

		int leafTerm = 0;

		while (offset < size)
		{
			if (offset + 4 > size)
			{
				break;
			}
			leafTerm = FileUtil.readUint32(output, offset);
			if (leafTerm > 0)
			{
				if (offset + 4 + leafTerm > size)
				{
					break;
				}
				length = FileUtil.readUint32(output, offset + 4 + leafTerm);
				// Small records, and any record not at the page start, are parsed in place
				// together with the rest of the page; a large leading record is rebuilt instead.
				if (offset != 0 || leafTerm + length + 12 < this.file.getPageSize() / 2)
				{
					if (parser.parseRecord(output, offset + 4, leafTerm, offset + 8 + leafTerm, length) == 0)
					{
						return;
					}

					offset += (8 + leafTerm + length);

					while (offset < size)
					{
						if (offset + 4 > size)
						{
							break;
						}
						leafTerm = FileUtil.readUint32(output, offset);
						if (leafTerm == 0)
						{
							break;
						}
						if (offset + 4 + leafTerm > size)
						{
							break;
						}
						length = FileUtil.readUint32(output, offset + 4 + leafTerm);
						if (parser.parseRecord(output, offset + 4, leafTerm, offset + 8 + leafTerm, length) == 0)
						{
							return;
						}
						offset += (8 + leafTerm + length);
					}
				}
				else if (this.reassembleRecord(output, parser) == 0)
				{
					return;
				}
			}
			// After a page is used up, the next leaf comes from the internal entries; 0 means the
			// tree is exhausted.
			page = this.advanceCursor(pageOffsets, 1);
			if (page == 0)
			{
				break;
			}
			output = this.file.readPage(page);
			offset = 0;
		}
	}

	/**
	 * From the top level down to level 1, picks the first internal entry (sub-page, key length,
	 * key) whose key is not below the search key, or the zero-length terminator, records its page
	 * and offset, and follows its sub-page pointer.
	 */
	private void positionCursor(PageOffsets pageOffsets, byte[] key) throws IOException
	{
		int level = this.file.getPageLength(pageOffsets.getType());
		int page = this.file.getPageOffset(pageOffsets.getType());

		while (level != 0)
		{
			pageOffsets.setStart(level, page);
			byte[] output = this.file.readPage(page);
			int offset = 0;

			while (true)
			{
				int length = 0;
				// If no length word fits, length stays 0 and the entry is treated as the
				// terminator.
				if (offset + 4 < output.length)
				{
					length = FileUtil.readUint32(output, offset + 4);
				}

				if (length == 0 || this.compareKey(key, output, length, offset + 8) <= 0)
				{
					pageOffsets.setEnd(level, offset);

					if (offset < output.length)
					{
						page = FileUtil.readUint32(output, offset);
					}
					break;
				}

				offset += (8 + length);
			}
			level--;
		}

		// Level is 0 here, so this records the leaf page that the scans read.
		pageOffsets.setStart(level, page);
	}

	/**
	 * Rebuilds a record that starts a page into one buffer of key then data. Example with a
	 * 1024-byte page, key 10 and data 2000: 1002 data bytes come from the first page and the
	 * remaining 998 from the linked page.
	 */
	private int reassembleRecord(byte[] rawRecord, RecordParser parser) throws IOException
	{
		int terminus = 0;
		int length = 0;
		int size = this.file.getPageSize();

		terminus = FileUtil.readUint32(rawRecord, 0);
		length = FileUtil.readUint32(rawRecord, terminus + 4);

		byte[] data = new byte[terminus + length];

		System.arraycopy(rawRecord, 4, data, 0, terminus);

		// 8 covers the key-length and data-length words; beyond that the record continues on
		// linked pages.
		if (length + terminus + 8 > size)
		{
			// 12 covers the two length words plus the 4-byte link at the page end.
			int copied = size - terminus - 12;
			int offset = terminus;

			System.arraycopy(rawRecord, 8 + offset, data, offset, copied);

			int page = FileUtil.readUint32(rawRecord, size - 4);
			int left = length - copied;

			offset += copied;

			// The last 4 bytes of each page link to the next page
			size -= 4;

			// Every continuation page gives size bytes of data (page size minus its link) until
			// the final page supplies what is left.
			while (true)
			{
				byte[] buf = this.file.readPage(page);

				if (left <= this.file.getPageSize())
				{
					System.arraycopy(buf, 0, data, offset, left);
					break;
				}

				System.arraycopy(buf, 0, data, offset, size);
				left -= size;
				offset += size;
				page = FileUtil.readUint32(buf, size);
			}
		}
		else
		{
			System.arraycopy(rawRecord, 8 + terminus, data, terminus, length);
		}

		// The key sits at 0 and the data right after it.
		return parser.parseRecord(data, 0, terminus, terminus, length);
	}

	/**
	 * Moves one step forward at the given level and returns the next page for the level below, or
	 * 0; called with level 1, it yields the next leaf.
	 */
	private int advanceCursor(PageOffsets pageOffsets, int level) throws IOException
	{
		int offset = pageOffsets.getEnd(level);
		int page = pageOffsets.getStart(level);

		int pageTypeLen = this.file.getPageLength(pageOffsets.getType());

		// Stepping above the top level means there is no next page.
		if (level == pageTypeLen + 1)
		{
			return 0;
		}

		byte[] buf = this.file.readPage(page);
		int length = FileUtil.readUint32(buf, offset + 4);

		// A zero key length means the current entry was the page's last, so the parent advances to
		// the next sibling and the cursor resets to that page's first entry.
		if (length == 0)
		{
			page = this.advanceCursor(pageOffsets, level + 1);
			if (page == 0)
			{
				return 0;
			}

			pageOffsets.setStart(level, page);
			offset = 0;
			pageOffsets.setEnd(level, offset);

			// Return the first uint32 of the next page
			buf = this.file.readPage(page);
			return FileUtil.readUint32(buf, 0);
		}
		else
		{
			offset += (8 + length);
			pageOffsets.setEnd(level, offset);

			// Returns the sub-page pointer of the next entry.
			return (offset < buf.length) ? FileUtil.readUint32(buf, offset) : 0;
		}
	}

	/**
	 * Returns a negative, zero or positive value as the search key sorts before, equal to or after
	 * the terminus-byte key at offset.
	 */
	protected abstract int compareKey(byte[] key, byte[] data, int terminus, int offset);
}
