package com.tallezo.help;

/**
 * Thrown when a requested help page cannot be found.
 * 
 */
public class NoSuchHelpPageException extends Exception
{
	public NoSuchHelpPageException()
	{
		super();
	}
	
	/**
	 * Checked, so the popup and the Contents tree must catch it.
	 */
	public NoSuchHelpPageException( String msg )
	{
		super(msg);
	}
	
	public NoSuchHelpPageException( String msg, Throwable cause )
	{
		super( msg, cause );
	}
	
}
