package com.tallezo.maplets;

/**
 * This exception is thrown when the execution code is encountered.
 * It is a specialised form of a Maplet exception.
 *
 */

public class ExecutionException extends MapletException {

	public ExecutionException() {
		super();
	}

	/**
	 * The message should describe why the execution failed.
	 */
	public ExecutionException(String message) {
		super(message);
	}

}
