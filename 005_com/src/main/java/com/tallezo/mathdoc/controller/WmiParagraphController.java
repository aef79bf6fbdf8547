package com.tallezo.mathdoc.controller;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Controller for paragraph content. It supplies a shared
 * <code>WmiParagraphMouseListener</code> as mouse and mouse motion listener
 * and has no key or mouse wheel listener.
 */
public class WmiParagraphController implements WmiController {
	
	private WmiParagraphMouseListener mouseListener = null;
	
	/**
	 * {@inheritDoc}
	 */
	public KeyListener getKeyListener() {
		return null;
	}
	
	/**
	 * Subclasses override this to supply another listener; it is called at most once per
	 * controller.
	 */
	protected WmiParagraphMouseListener createMouseListener() {
        return new WmiParagraphMouseListener();
    }
	
	public MouseListener getMouseListener() {
		if (this.mouseListener == null) {
			// One instance is created on the first request and returned for both mouse and motion
			// events, so a single object receives both kinds.
			this.mouseListener = this.createMouseListener();
		}
		return this.mouseListener;
	}
	
	public MouseMotionListener getMouseMotionListener() {
		if (this.mouseListener == null) {
			this.mouseListener = this.createMouseListener();
		}
		return this.mouseListener;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public MouseWheelListener getMouseWheelListener() {
		return null;
	}
}
