package com.tallezo.maplets;

/**
 * This exception is thrown when a ProcedureCommand attempts to set a component parameter,
 * but the value it is attempting to set is not appropriate in the context
 * of the parameter. For example, a color value must be a member of the
 * whitelist being used for colors (red, blue, etc...) and if it isn't,
 * then this is thrown.
 *
 * see ProcedureCommand
 *
 */

public class IllegalValueException extends ExecutionException {

	public IllegalValueException() {}

	/**
	 * The message should name the parameter and the value that was rejected, so the maplet author
	 * can correct it.
	 */
	public IllegalValueException(String message) {
		super(message);
	}

}
