package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.HelpContentSource;
import com.tallezo.worksheet.help.HelpEntry;
import com.tallezo.worksheet.help.database.EntrySet;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.database.SearchEntry;

/**
 * Represents one entry in the tree hierarchy of the help database.
 * <p>
 * Its target is looked up lazily in the database.
 * 
 */
public class TopicEntry extends SearchResultBase implements HelpEntry {

	private boolean topLevel;
	private int position;
	private int cachedRank;
	private boolean selected;
	
	/**
	 * Set once a database lookup has been tried, so loadTarget queries at most once per entry.
	 */
	private boolean loaded = false;
	
	/**
	 * Parses one topic entry.  The name is read from <code>start + 1</code> with
	 * <code>length - 1</code> bytes.  At <code>startIndex</code> a flag byte follows
	 * (0 for a top-level topic).  A top-level topic has two skipped bytes and a title;
	 * otherwise a sub-title and a title follow.  A 16-bit level comes last.
	 * 
	 * @param data The content of the help database file
	 * @param file The help database file containing the topic.
	 * @param start Offset of the name
	 * @param length Length of the name, including its leading byte
	 * @param startIndex Offset of the record data
	 * @param index Not used
	 * @param key The search term, or <code>null</code>
	 * @return A TopicEntry representing the given data.
	 */

	static TopicEntry parseEntry(byte[] data, HelpDatabaseFile file, int start, int length, int startIndex, int index, String key) {
		
		int dataIndex = startIndex;

		String name;
		// The name skips the first byte of its field.
		name = FileUtil.decodeString(data, start + 1, length - 1);
		String title2 = name;
		String title = null;

		// get the flag to see if it is a subitem
		boolean topLevel = (data[dataIndex] == 0) ? true : false;
		dataIndex++;

		if (topLevel) {
			// top level topic.  After the flag appears the title
			dataIndex += 2;  // skip two bytes
			title = FileUtil.readCString(data, dataIndex);
			dataIndex += FileUtil.encodeString(title).length + 1; //skip over the string and its null terminator
		} else {
			// sub-topic gets [possibly empty] topic title and topic "name" or title
			title2 = FileUtil.readCString(data, dataIndex);
			dataIndex += FileUtil.encodeString(title2).length + 1;
			title = FileUtil.readCString(data, dataIndex);
			dataIndex += FileUtil.encodeString(title).length + 1; //skip over the string and its null terminator
		}

		// The 16-bit tree level comes after the titles and becomes getLevel.
		int treeLevel = FileUtil.readUint16(data, dataIndex);

		// Argument order matters: title2 fills the constructor's title, the name fills title2
		// (returned by getName), and the parsed title fills the name parameter.
		TopicEntry dbEntry = new TopicEntry(file, title2, name, title, key);
		dbEntry.topLevel = topLevel;
		dbEntry.position = treeLevel;
		return dbEntry;
	}
	
	/**
	 * Constructor for an entry based on the given parameters.
	 * 
	 * @param file The help database file
	 * @param title The title of this entry
	 * @param title2 The second title of this entry
     * @param name An internal identifier.
     * @param matchedTitle The search term, or <code>null</code>
	 * 
	 */
	private TopicEntry(HelpDatabaseFile file, String title, String title2, String name, String matchedTitle) {
		super(file, title, title2, name, matchedTitle);
		this.topLevel = false;
		this.position = 0;
		cachedRank = -1;
		selected = false;
	}

	/** {@inheritDoc} */
	public String getName() {
		return getTitle2();
	}
	
	/** {@inheritDoc} */
	public int getLevel() {
		return this.position;
	}
	
	/** {@inheritDoc} */
	public boolean hasChildren() {
		return this.topLevel;
	}
	
	/** {@inheritDoc} */
	public boolean isFolder() {
		// A top-level record (flag byte 0) is a folder of the tree.
		return this.topLevel;
	}

	/** {@inheritDoc} */
	public boolean isSelectable() {
		// Returns whatever setExpanded last stored; false until then.
		return selected;
	}

	/** {@inheritDoc} */
	public void setExpanded(boolean expand) {
		this.selected = expand;
	}
	
	public String toString() {
		String msg = getName();
		// strip off dir name
		int pos1 = msg.lastIndexOf('/');
		// pos1 > 0 keeps a leading '/' alone: "a/b/c" shows "c", "/c" stays "/c".
		if (pos1 > 0) {
			msg = msg.substring(pos1+1, msg.length());
			}

		return msg;
	}
	
	public int compareTo(Object arg0) {
		if (!(arg0 instanceof SearchResultBase)) {
			throw new ClassCastException("Cannot compare WmiHelpFileSearchResult to " + (arg0 == null ? null : arg0.getClass()));
		}

		SearchResultBase fsr = (SearchResultBase) arg0;
		// Within one file, lower tree levels come first, then titles.
		int r = getFile().getId() - fsr.getFile().getId();
		if (r == 0) {
			if (arg0 instanceof TopicEntry) {
				r = getLevel() - ((TopicEntry)arg0).getLevel();
			}
			if (r == 0) {
				r = getTitle().compareTo(fsr.getTitle());
			}
		}
		return r;
	}
	
	public HelpContentSource getContent() {
		this.loadTarget();
		return super.getContent();
	}
	
	public void loadTarget() {
		// A non-negative topicId means a file is already resolved, so the database is never
		// consulted again.
		if (topicId >= 0 || loaded) {
			// an actual file has been found, or the lookup was already done.
			// Don't replace it with something else from the database.
		} else {
			loaded = true;
			EntrySet entries = HelpDatabase.getInstance().getEntries(topic);
			// A null result or an empty set leaves this entry unchanged.
			SearchEntry bestEntry = (entries == null) ? null : entries.first();
			// Only a primary SearchResultBase hit is adopted; instanceof is false for null.
			if (bestEntry instanceof SearchResultBase && bestEntry.isPrimary()) {
				// this is a search entry that is useful.  Replace the
				// corresponding items in this particular topic entry
				SearchResultBase searchResult = (SearchResultBase)bestEntry;
				this.file = searchResult.getFile();
				this.topicId = searchResult.topicId;
				} 
			}
	}
}
