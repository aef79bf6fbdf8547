package com.tallezo.worksheet.document;

/**
 * Callback for changes to a setting on a display property group.
 */
public interface DisplayPropertyListener {
	/**
	 * Receives the changed key and its new value, both as strings.
	 */
	public void propertyChange(String key, String newValue);
}
