package com.tallezo.util;

import java.util.ResourceBundle;

public class WmiException extends Exception {
	
	/** the key in the bundle that this exception holds. */
	private String key = null;
	/** The resource bundle to look up the key in */
	private ResourceBundle bundle = null;
	
	private Exception originalException = null;
	
	public WmiException(String mykey, ResourceBundle mybundle, Exception originalException) {
		super();
		this.key = mykey;
		this.bundle = mybundle;
		this.originalException = originalException;
	}
	
	public WmiException(String mykey, ResourceBundle mybundle) {
		this(mykey, mybundle, null);
	}
	/**
	 * Arguments substituted for %1, %2, ... in the message.
	 * @return null, unless subclass implements
	 */
	public String[] getArguments() {
		return null;
	}
	
	public Exception getOriginalException() {
		return this.originalException;
	}
	
	/**
	 * The message is rebuilt on every call. A missing key yields the key itself. When there is an
	 * original exception, its localized label and toString() are appended after a comma.
	 */
	public String getMessage() {
		String msg = null;
		String errorDescription = null;
		String originalError = null;
		String key = this.key;
		String[] arguments = getArguments();
		if (arguments == null) {
			errorDescription = StringTools.getLocalizedString(this.key, this.bundle);
		}
		else {
			errorDescription = StringTools.formatArgs(this.key, arguments, this.bundle);
		}
		msg = errorDescription;
		
		if (this.originalException != null) {
			String localization = StringTools.getLocalizedString("Originator.Exception", this.bundle);
			originalError = ", " + localization + " " + this.originalException.toString();
			msg = errorDescription + originalError;
		}
		return msg;
	}
}
