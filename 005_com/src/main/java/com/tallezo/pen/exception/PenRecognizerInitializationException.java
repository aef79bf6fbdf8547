package com.tallezo.pen.exception;

/**
 * The superclass of all exceptions that are thrown when the recognizer 
 * fails to be initialized successfully.
 * 
 */
public class PenRecognizerInitializationException extends PenException {

    private static final long serialVersionUID = 0;


	/**
	 * Passes the key straight to PenException, which resolves it against the shared bundle.
	 */
	public PenRecognizerInitializationException(final String resourceKey) {
		super(resourceKey);
	}

}
