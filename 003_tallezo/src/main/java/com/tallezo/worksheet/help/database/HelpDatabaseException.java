package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.help.WmiHelpException;

/**
 * General purpose exception class thrown by HelpDatabase.
 * 
 */
public class HelpDatabaseException extends WmiHelpException {

	/**
	 * Keeps the underlying failure so callers can still reach it through getCause.
	 */
	public HelpDatabaseException(String message, Throwable cause) {
		super(message, cause);
	}

}
