package com.tallezo.applicationmanager;

import javax.swing.JFrame;

/**
 * A top-level frame that can be disabled and enabled as a whole.
 */
@Deprecated
public class TopLevelFrame extends JFrame {

	/**
	 * Constructs a new TopLevelFrame with no title.
	 */
	public TopLevelFrame() {
		super();
	}

	/**
	 * Constructs a new TopLevelFrame with the specified title.
	 * 
	 * @param title
	 */
	public TopLevelFrame(String title) {
		super(title);
	}

	/**
	 * Disables this frame (i.e., disables the component hierarchy).
	 */
	public void disableFrame() {
		// setEnabled(false) stops the frame and its components from receiving user input until
		// enableFrame is called.
		setEnabled(false);
	}

	/**
	 * Enables this frame (i.e., enables the component hierarchy).
	 */
	public void enableFrame() {
		setEnabled(true);
	}

}
