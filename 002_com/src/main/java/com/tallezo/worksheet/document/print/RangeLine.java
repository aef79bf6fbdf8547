package com.tallezo.worksheet.document.print;

/**
 * The RangeLine is a flag class that is used to note the presense of section scopes.
 * The class detrmines the starting positions of the line, and the flag type is used to
 * determine a range line group should start as well as another line which determines a 
 * section's bounds. A third type of line used to create delimiting lines that extend below the
 * end of a range line.
 */
public class RangeLine {

	/** the flag for a scope line for a worksheet section */
	public static final int SECTION_LINE = 1;
	/** the flag for a scope line for a range group */
	public static final int GROUP_LINE = 2;
	/** the number of pt worth of lines to be added below the range line for the 
	 * group delimiter
	 */
	public static final int DELIMIT_LINE_LENGTH = 3;
	
	/** the initial position of the line */
	private float horizPos = 0;
	/** the indication of the type of line that is to be rendered */
	private int type = 0;
	
	/**
	 * type is stored without checking it against SECTION_LINE or GROUP_LINE; position is the
	 * horizontal start of the line.
	 */
	public RangeLine(float position, int type) {
		this.horizPos = position;
		this.type = type;
	}
	
	/**
	 * @return the initial position of the scope line
	 */
	public float getPosition() {
		return horizPos;
	}
	
	/**
	 * @return the flag specifying the type of line required
	 */
	public int getType() {
		return type;
	}

}
