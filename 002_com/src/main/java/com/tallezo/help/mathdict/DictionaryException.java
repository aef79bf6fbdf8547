/*
 * Checked exception for dictionary writer failures; its constructors only forward the message and
 * cause to Exception.
 */
package com.tallezo.help.mathdict;

public class DictionaryException extends java.lang.Exception {

	public DictionaryException() {
		super();
	}

	public DictionaryException(String message) {
		super(message);
	}

	public DictionaryException(Throwable cause) {
		super(cause);
	}

	public DictionaryException(String message, Throwable cause) {
		super(message, cause);
	}

}
