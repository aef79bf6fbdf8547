package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.help.HelpException;

/**
 * General purpose exception class thrown by HelpDatabase.
 * 
 */
public class HelpDatabaseException extends HelpException {

	/**
	 * Keeps the underlying failure so callers can still reach it through getCause.
	 */
	public HelpDatabaseException(String message, Throwable cause) {
		super(message, cause);
	}

}
