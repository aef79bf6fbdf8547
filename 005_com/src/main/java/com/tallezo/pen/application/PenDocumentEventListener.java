package com.tallezo.pen.application;

/**
 * Listener for application events concerning individual pen documents. PenDocumentManager calls
 * its registered listeners in the order they were added.
 */
public interface PenDocumentEventListener {

	/**
	 * Occurs after a new document window is created.
	 */
	public void documentCreated(PenDocumentEvent e);

	/**
	 * Occurs after a document window is closed and released.
	 */
	public void documentReleased(PenDocumentEvent e);

	/**
	 * Occurs after a document window is given the information of another document, as when it is
	 * saved under a new name.
	 */
	public void documentRenamed(PenDocumentEvent e);
}
