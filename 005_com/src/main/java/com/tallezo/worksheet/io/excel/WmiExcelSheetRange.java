package com.tallezo.worksheet.io.excel;

/**
 * A simple structure for storing the cell boundaries which define a range
 * in a sheet.  Unset values are -1.
 */
public class WmiExcelSheetRange {
	
	
	/** The name of the sheet these range boundaries refer to. */
	public String sheetName = null;
	
	/** 
	 * The starting row in this range.  Range values will include this row.
	 * */
	public int firstRow = -1;
	
	/** 
	 * The ending row in this range.  Range values will be inclusive of this row.
	 * */
	public int lastRow = -1;
	
	/** 
	 * The starting column in this range.  Range values will include this column.
	 * */
	public int firstColumn = -1;
	
	/** 
	 * The ending column in this range.  Range values will be inclusive of this column.
	 * */
	public int lastColumn = -1;

}
