package com.tallezo.worksheet.help.database;

import com.tallezo.worksheet.help.WmiHelpException;

/**
 * Class <code>WmiHelpDatabaseException</code> is the base exception data
 * type for all errors that may be thrown by the Help data store API.
 */
public class WmiHelpDatabaseException extends WmiHelpException
{

	/**
	 * Creates the <code>WmiHelpDatabaseException</code> exception object.
	 * 
	 * @param msg
	 *            a short description of the error
	 */
	public WmiHelpDatabaseException(String msg)
	{
		super(msg);
	}

	/**
	 * Creates the <code>WmiHelpDatabaseException</code> exception object.
	 * 
	 * @param msg
	 *            a short description of the error
	 * @param e
	 *            the Java exception that caused the problem
	 */
	public WmiHelpDatabaseException(String msg, Throwable e)
	{
		// The cause is passed to the superclass along with the message, so code wrapping a
		// lower-level failure keeps both the short description and the original exception.
		super(msg, e);
	}
}
