package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;

import javax.swing.JFrame;

/**
 * Identifies an <code>MElement</code> shown as a <code>JFrame</code>, which the window commands open
 * and close.
 */
public interface JFrameGettable extends WindowRunnable {

	/**
	 * @return the element's frame; the same instance until the element is disposed
	 * @throws ComponentAccessException if the frame cannot be created
	 */
	JFrame getJFrame() throws ComponentAccessException;

}
