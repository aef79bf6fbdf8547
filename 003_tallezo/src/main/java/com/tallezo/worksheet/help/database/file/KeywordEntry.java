package com.tallezo.worksheet.help.database.file;

import com.tallezo.worksheet.help.database.RankedEntry;

import java.util.TreeSet;

/**
 * This is an entry from the keyword file.  It represents one or
 * more search entries and keeps the keys found.
 * 
 */
public class KeywordEntry extends SearchResultBase implements RankedEntry {

	/**
	 * Number of times this command shows up in the keyword file.
	 */
	protected int occurrences;
	
	/**
	 * The various keys tracked by this record.  This is important
	 * if we happen to be doing a prefix search, which may pull up
	 * multiple different entries.
	 */
	protected TreeSet keys;
	
	/**
	 * Creates a new keyword file entry.
	 * 
	 * @param file The help database file
	 * @param rank The search rank for this item.
	 * @param keyword The keyword that was found.
	 * @param occurrences Number of times found in this file
	 */
	public KeywordEntry(HelpDatabaseFile file, int rank, String keyword, int occurrences) {
		super(file, rank, keyword, "", keyword);
		this.occurrences = occurrences;
		// The set starts with the keyword, so getKeyCount is always at least 1.
		keys = new TreeSet();
		keys.add(keyword);
	}
	
	/**
	 * Number of times this command shows up in the keyword file.
	 * @return number of times the command shows up in this file
	 */
	public int getName() {
		// The occurrence total stands in as the numeric name used by EntryComparator after the key
		// count.
		return this.occurrences;
	}
	
	/**
	 * Adds another key to this entry, for instance when
	 * a prefix search finds several keys.
	 * 
	 * @param key The key to add
	 * @param occurrences The number of times it shows up in this file
	 */
	public void addKey(String key, int occurrences) {
		// Occurrences are added even when the key is already present; the TreeSet drops the
		// duplicate key. An entry for "plot" with 2, after addKey("plot", 3), has one key and 5
		// occurrences.
		this.keys.add(key);
		this.occurrences += occurrences;
	}
	
	/**
	 * A textual representation of the keyword file entry: the title
	 * followed by the number of occurrences.
	 */
	public String toString() {
		String msg =  getTitle();
		msg += " (";
		msg += occurrences;
		msg += ")";
		return msg;
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.help.database.RankedEntry#getKeyCount()
	 */
	public int getKeyCount() {
		return keys.size();
	}

	/*
	 * A keyword entry is never canonical.
	 * (non-Javadoc)
	 * @see com.tallezo.worksheet.help.database.SearchEntry#isCanonical()
	 */
	public boolean isCanonical() {
		return false;
	}

	/* 
	 * A keyword entry is never an alternate.
	 * (non-Javadoc)
	 * @see com.tallezo.worksheet.help.database.SearchEntry#isAlternate()
	 */
	public boolean isAlternate() {
		return false;
	}

}
