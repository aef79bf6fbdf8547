/*
 * Turns one reversed-topic record into search results and controls how they are shown. A record
 * holds one name followed by a packed run of entries, and create makes one result per entry, each
 * sharing that name. Each entry is a two-byte topic id followed by a zero-terminated description.
 * The displayTopic flag chooses whether toString adds the topic name. Results are ordered by
 * database file first and topic name second.
 */
package com.tallezo.worksheet.help.database.file;

import java.util.ArrayList;
import java.util.List;

public class WmiHelpFileReversedTopicSearchResult extends WmiHelpFileSearchResult {

	private boolean displayTopic = false;
	
	/**
	 * Static factory method for parsing header and creating the result list.
	 */
	static List create(byte[] data, WmiHelpFileDatabaseFile hdb, int nameOffset, 
			int nameSize, int resultOffset, int resultSize, String searchWord) {
		List results = new ArrayList();

		String name = WmiHelpFileUtil.createString(data, nameOffset, nameSize);

		// offset counts bytes used within the result area. Each entry takes 2 id bytes, plus the
		// encoded length of the description, plus 1 for its zero terminator. For example, an id
		// followed by "abc" advances offset by 2+3+1=6.
		int offset = 0;
		while (offset < resultSize) {
			// read topic id
			int id = WmiHelpFileUtil.decodeUint2(data, resultOffset + offset);
			offset += 2;

			// read description
			String desc = WmiHelpFileUtil.extractString(data, resultOffset + offset);
			// Re-encodes desc with the same locale-based charset that decoded it, so the advance
			// matches the bytes actually read.
			offset += WmiHelpFileUtil.getBytesFromString(desc).length + 1;
			results.add(new WmiHelpFileReversedTopicSearchResult(hdb, id, name, desc, searchWord));
		}

		return results;
	}

	/**
	 * Private constructor for use by factory method.
	 */
	private WmiHelpFileReversedTopicSearchResult(WmiHelpFileDatabaseFile hdb, int id, String name, String desc, String searchWord) {
		super(hdb, id, name, desc, searchWord);
	}

	/**
	 * Set the display topic flag.  True returns 
	 * "resultName (topicName)" forms.  Default is false
	 * which just returns "resultName".
	 */
	public void displayTopic(boolean displayTopic) {
		this.displayTopic = displayTopic;
	}

	public boolean isReverse() {
		return true;
	}

	public String toString() {
		String text = "";
		if (displayTopic) {
			text = getResultName() + " (" + getTopicName() + ")";
		} 
		else {
			text = getResultName();
		}
		return text;
	}

	public String debugString() {
		String text = toString();
		if (this.isExact()) {
			text += " [EXACT!!]";
		}
		if (this.isAlias()) {
			text += " [alias of " + getTopicName() + "]";
		}
		if (this.isActiveHelpPage()) {
			text += " [active]";
		}
		text += " [reverse of " + getTopicName() + "]";
		return text;
	}

	public int compareTo(Object o) {
		if (o instanceof WmiHelpFileSearchResult) {
			WmiHelpFileSearchResult shr = (WmiHelpFileSearchResult)o;
			// Result name and description take no part in the ordering. Two results for the same
			// topic in the same file therefore compare as 0.
			int diff = getDatabaseFile().getDatabaseFileID() - shr.getDatabaseFile().getDatabaseFileID();
			if (diff == 0) {
				diff = getTopicName().compareTo(shr.getTopicName());
			}
			return diff;
		}

		throw new ClassCastException("Cannot compare WmiHelpFileSearchResult to " + (o == null ? null : o.getClass()));
	}

}
