package com.tallezo.help;

/**
 * Exception to indicate that a particular search query did not return a unique search result.
 * 
 * This is an instance where there is more than one hit for
 * a given query.
 */
public class NonUniqueQueryMatchException extends NoSuchHelpPageException
{

	/**
	 * Extends NoSuchHelpPageException, so handlers catching that also catch ambiguous query
	 * matches.
	 */
	public NonUniqueQueryMatchException()
	{
		super();
	}

	public NonUniqueQueryMatchException( String msg )
	{
		super( msg );
	}

	public NonUniqueQueryMatchException( String msg, Throwable cause )
	{
		super( msg, cause );
	}

}
