package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.controller.ViewEventUtil;
import com.tallezo.mathdoc.controller.MouseInputHelper;

import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Controller for execution groups; it only supplies a mouse listener.
 */
public class WmiExecutionGroupController implements InputListenerProvider {

	private MouseListener mouseListener = new MouseListener() {

		public void mouseClicked(MouseEvent e) {}

		public void mousePressed(MouseEvent e) {
			// Events already consumed are left alone, so a press handled by another listener is
			// not acted on twice.
			if (MouseInputHelper.isCaretPlacingEvent(e) && !e.isConsumed()) {
				// snap and place the caret for this event
				ViewEventUtil.snapCaret(e);
				ViewEventUtil.placeCaret(e);
				// Consuming the event stops later listeners from placing the caret again for the
				// same press.
				e.consume();
			} else if (MouseInputHelper.isHighlightChangingEvent(e) && !e.isConsumed()) {
				// place the caret to change the highlight
				ViewEventUtil.placeCaret(e);
				// A highlight-changing press places the caret without snapping it first.
				e.consume();
			}
		}

		public void mouseReleased(MouseEvent e) {}

		public void mouseEntered(MouseEvent e) {}

		public void mouseExited(MouseEvent e) {}

	};


	/**
	 * Default constructor.
	 */
	public WmiExecutionGroupController() {}

	/**
	 * Method getKeyListener for this provider.
	 *
	 * @return null, no KeyListener is provided.
	 */
	public KeyListener getKeyListener() {
		// This provider handles mouse presses only. Key, motion and wheel listeners are all null.
		return null;
	}

	/**
	 * Method getMouseListener for this provider.
	 *
	 * @return MouseListener for this provider.
	 */
	public MouseListener getMouseListener() {
		return mouseListener;
	}

	/**
	 * Method getMouseMotionListener for this provider.
	 *
	 * @return null, no MouseMotionListener is provided.
	 */
	public MouseMotionListener getMouseMotionListener() {
		return null;
	}

	/**
	 * Method getMouseWheelListener for this provider.
	 *
	 * @return null, no MouseWheelListener is provided.
	 */
	public MouseWheelListener getMouseWheelListener() {
		return null;
	}

}
