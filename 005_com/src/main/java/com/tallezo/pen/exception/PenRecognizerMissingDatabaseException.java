package com.tallezo.pen.exception;

/**
 * Thrown when the recognizer is missing its database file.
 * 
 */

public class PenRecognizerMissingDatabaseException extends PenRecognizerResourceLoadException {

    private static final long serialVersionUID = 0;

    private static final String RESOURCE_KEY = "Recognizer.MissingDatabase";

	/**
	 * Always uses the Recognizer.MissingDatabase key; resourceName becomes the only message
	 * argument.
	 */
	public PenRecognizerMissingDatabaseException(final String resourceName) {
		super(PenRecognizerMissingDatabaseException.RESOURCE_KEY, resourceName);
	}

}
