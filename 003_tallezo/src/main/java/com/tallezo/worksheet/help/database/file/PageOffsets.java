package com.tallezo.worksheet.help.database.file;

/**
 * Data structure holding start and end offsets per level.
 * 
 */
class PageOffsets {

	private HelpDatabaseFile file;
	private int type;
	/** Start offsets per level. */
	private int[] starts;
	/** End offsets per level. */
	private int[] ends;

	PageOffsets(HelpDatabaseFile file, int tp) {
		// Fixed at 32 levels; a level outside 0 to 31 throws ArrayIndexOutOfBoundsException.
		this.starts = new int[32];
		this.ends = new int[32];
		this.file = file;
		this.type = tp;
	}

	public int getType(){
		return type;
	}
	
	public void setStart(int level, int pos){
		starts[level] = pos;
	}
	
	public void setEnd(int level, int pos){
		ends[level] = pos;
	}
	
	public int getStart(int level){
		return starts[level];
	}
	
	public int getEnd(int level){
		return ends[level];
	}
	
}
