package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.help.database.file.KeywordEntry;

/**
 * An EntrySet that merges duplicates when used with
 * search attempts that find the same keyword entry.
 * 
 */
public class MergeEntrySet extends EntrySet {

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.help.database.EntrySet#replaceIfBetter(com.tallezo.worksheet.help.database.SearchEntry, com.tallezo.worksheet.help.database.SearchEntry)
	 */
	protected boolean replaceIfBetter(SearchEntry existingEntry,
			SearchEntry entryToInsert) {
		// Both casts assume every entry in this set is a KeywordEntry; any other SearchEntry
		// throws ClassCastException.
		KeywordEntry oldKeyEntry = (KeywordEntry)existingEntry;
		KeywordEntry newKeyEntry = (KeywordEntry)entryToInsert;
		oldKeyEntry.addKey(newKeyEntry.getTitle2(), newKeyEntry.getName());
		// Removing and re-inserting the same object goes through insert, which clears the cached
		// best entries and category so the merged entry is ranked again.
		remove(existingEntry);
		insert(existingEntry);
		return true;
	}
}
