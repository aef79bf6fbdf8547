package com.tallezo.pen.exception;

/**
 * 
 * Thrown when the recognizer identifies that the database file has been corrupted.
 * 
 */

public class PenRecognizerCorruptDatabaseException extends PenRecognizerMissingDatabaseException {

    private static final long serialVersionUID = 0;

    private static final String RESOURCE_KEY = "Recognizer.CorruptDatabase";

	/**
	 * Passes through the missing-database constructor, so the message key used is
	 * Recognizer.MissingDatabase.
	 */
	public PenRecognizerCorruptDatabaseException(final String resourceName) {
		super(resourceName);
	}

}
