package com.tallezo.maplets;

/**
 * This exception is thrown when the LayoutManager Factory encounters an error in creating a [pre]LayoutManager[/pre].
 *
 */

public class LayoutException extends ExecutionException {

	public LayoutException() {}

	/**
	 * The message should describe the layout that could not be created.
	 */
	public LayoutException(String message) {
		super(message);
	}
}
