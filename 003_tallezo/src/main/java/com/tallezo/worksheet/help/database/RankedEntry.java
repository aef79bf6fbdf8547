package com.tallezo.worksheet.help.database;

/**
 * A database entry that has a numeric name (rather than a string), and
 * a count of the number of distinct items pointed to.  This interface
 * can be detected to do a particular sort.
 * 
 */
public interface RankedEntry extends SearchEntry {

	/**
	 * For entries with numeric names, this is the number.
	 * 
	 * @return The number name of this item.
	 */
	public int getName();
	
	/**
	 * A count of the number of distinct items pointed to by
	 * this entry.
	 * 
	 * @return A count of the number of items pointed to
	 */
	public int getKeyCount();
}
