/*
 * Holds a record's ID and, for each of up to 32 levels, a page number and an offset that callers
 * set and read by level index.
 */
package com.tallezo.help;

class HelpRecord {
	private static final int MAX_TABLE_HEIGHT = 32;
	private HelpDatabase db;
	private int id;
	private int pages[] = new int[HelpRecord.MAX_TABLE_HEIGHT];
	private int offsets[] = new int[HelpRecord.MAX_TABLE_HEIGHT];

	HelpRecord(HelpDatabase db, int id) {
		this.db = db;
		this.id = id;
	}

	public int getID() {
		return (this.id);
	}

	/**
	 * The level must be between 0 and 31, or the array access throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setPage(int level, int page) {
		this.pages[level] = page;
	}

	public void setOffset(int level, int offset) {
		this.offsets[level] = offset;
	}

	public int getPage(int level) {
		return (this.pages[level]);
	}

	public int getOffset(int level) {
		return (this.offsets[level]);
	}
}
