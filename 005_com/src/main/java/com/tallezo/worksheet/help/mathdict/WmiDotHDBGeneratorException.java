/*
 * Checked exception for failed generator setup, unreadable or missing input files, and failed
 * kernel evaluation; generate() collects per-file ones and logs only their messages.
 */
package com.tallezo.worksheet.help.mathdict;

/**
 * This is the exception class for the DotHDBGenerator.
 */

public class WmiDotHDBGeneratorException extends Exception {

	public WmiDotHDBGeneratorException() {
		super();
	}

	public WmiDotHDBGeneratorException(String message) {
		super(message);
	}

	public WmiDotHDBGeneratorException(Throwable cause) {
		super(cause);
	}

	/**
	 * Wraps unexpected exceptions, such as I/O failures, keeping the original as the cause.
	 */
	public WmiDotHDBGeneratorException(String message, Throwable cause) {
		super(message, cause);
	}

}
