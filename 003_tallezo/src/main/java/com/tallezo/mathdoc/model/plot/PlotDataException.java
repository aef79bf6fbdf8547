package com.tallezo.mathdoc.model.plot;

/**
 * Indicates a problem reading the plot data.
 *
 */
public class PlotDataException
	extends Exception
{

	/**
	 * Constructs a new, generic exception.
	 */
	public PlotDataException() {
		// Leaves the message null, so getMessage() returns null.
		super();
	}

	/**
	 * Constructs a new exception that has an explanatory
	 * error message.
	 *
	 * @param message An exception message which will be
	 * saved for later return by the
	 * {@code Throwable.getMessage()} method.
	 */
	public PlotDataException(String message) {
		super(message);
	}

}
