package com.tallezo.pen.application;

import com.tallezo.pen.component.PenFrameWindow;

/**
 * Describes an application event concerning one pen document: its window was created, released
 * or renamed.
 */
public class PenDocumentEvent {

	private PenFrameWindow frameWindow = null;

	/**
	 * @param frameWindow the window of the document the event concerns
	 */
	public PenDocumentEvent(PenFrameWindow frameWindow) {
		this.frameWindow = frameWindow;
	}

	/**
	 * Returns the window of the document the event concerns.
	 */
	public PenFrameWindow getFrameWindow() {
		return frameWindow;
	}
}
