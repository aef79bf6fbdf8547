package com.tallezo.worksheet.io.excel;

/**
 * Custom exception for anything to do with
 * Excel import.  Caused primarily by an
 * inability to parse ranges.
 */
public class ExcelImportException extends Exception {
	
	
	/**
	 * Fixed serialization version for this exception; keep it unchanged so serialized instances
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Construct with a given message String.
	 * @param msg  The message to display whenever this is thrown.
	 */
	ExcelImportException(String msg) {
		super(msg);
	}

}
