package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;

import javax.swing.JDialog;

/**
 * Identifies an <code>MElement</code> shown as a modal <code>JDialog</code>, which the modal window
 * commands open and close.
 */
public interface JDialogGettable extends WindowRunnable {

	/**
	 * @return the element's dialog; the same instance until the element is disposed
	 * @throws ComponentAccessException if the dialog cannot be created
	 */
	JDialog getJDialog() throws ComponentAccessException;

}
