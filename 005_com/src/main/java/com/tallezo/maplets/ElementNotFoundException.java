package com.tallezo.maplets;

/**
 * This exception is thrown when MapletContext cannot find the ID
 * string of an element. In this case the maplet is corrupt.
 *
 */

public class ElementNotFoundException extends ExecutionException {

	public ElementNotFoundException() {}

	/**
	 * The message should name the ID that could not be found.
	 */
	public ElementNotFoundException(String message) {
		super(message);
	}

}
