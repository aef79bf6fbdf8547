package com.tallezo.pen.controller.inline;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * <p>
 * Dispatches mouse and key events to the inline controls of a canvas first,
 * then to the registered listeners.
 * </p>
 * 
 */
public class PenInlineControlDelegateController implements MouseListener, MouseMotionListener, KeyListener {

	/** static constant denoting a mouse dragged event */
	private static final int MOUSE_DRAGGED = 0;

	/** static constant denoting a mouse moved event */
	private static final int MOUSE_MOVED = 1;

	/** static constant denoting a mouse clicked event */
	private static final int MOUSE_CLICKED = 2;

	/** static constant denoting a mouse pressed event */
	private static final int MOUSE_PRESSED = 3;

	/** static constant denoting a mouse released event */
	private static final int MOUSE_RELEASED = 4;

	/** static constant denoting a mouse entered event */
	private static final int MOUSE_ENTERED = 5;

	/** static constant denoting a mouse exited event */
	private static final int MOUSE_EXITED = 6;

	/** static constant denoting a key pressed key event */
	private static final int KEY_PRESSED = 7;

	/** static constant denoting a key released event */
	private static final int KEY_RELEASED = 8;

	/** static constant denoting a key typed event */
	private static final int KEY_TYPED = 9;

	private MouseListener mouseListener = null;

	private MouseMotionListener motionListener = null;

	/**
	 * The secondary listeners receive events that are not for button 1. When they are null, every
	 * event goes to the primary listeners.
	 */
	private MouseListener altMouseListener = null;

	private MouseMotionListener altMotionListener = null;

	private KeyListener keyListener = null;

	/**
	 * This records whether the last mouse event chose the alternate listener, so that drags follow
	 * the button that was pressed.
	 */
	private boolean altReceivedMouseEvent = false;

	/**
	 * Constructs a new PenInlineControlDelegateController with the given
	 * secondary {@link MouseListener MouseListener} and
	 * {@link MouseMotionListener MouseMotionListener} instances
	 * 
	 * @param altMouseListener
	 *            the secondary {@link MouseListener MouseListener}
	 * @param altMotionListener
	 *            the secondary {@link MouseMotionListener MouseMotionListener}
	 */
	public PenInlineControlDelegateController(MouseListener altMouseListener, MouseMotionListener altMotionListener) {
		super();
		this.altMouseListener = altMouseListener;
		this.altMotionListener = altMotionListener;
	}

	/**
	 * Constructs a new single-button PenInlineControlDelegateController
	 *
	 */
	public PenInlineControlDelegateController() {
		// With no alternate listeners, every button goes to mouseListener and motionListener.
		this(null, null);
	}

	public void setMouseListener(MouseListener mouseListener) {
		this.mouseListener = mouseListener;
	}

	public void setMouseMotionListener(MouseMotionListener motionListener) {
		this.motionListener = motionListener;
	}

	public void setKeyListener(KeyListener keyListener) {
		this.keyListener = keyListener;
	}

	/**
	 * Dispatches events to the inline controls managed by this delegate
	 * controller
	 * 
	 * @param e
	 *            the InputEvent received
	 * @param type
	 *            the type of event being received
	 * @return true if the controls which have been notified of the event have
	 *         consumed it, indicating that it should not be processed further.
	 */
	private boolean dispatchToControls(InputEvent e, int type) {
		// Only canvas views carry inline controls, so events from any other source fall through to
		// the listeners.
		if (e.getSource() instanceof PenCanvasView) {
			PenCanvasView view = (PenCanvasView) e.getSource();
			// Controls are asked in index order. The first control that consumes the event stops
			// both this loop and the fallback listeners.
			for (int i = 0; i < view.getInlineControlCount(); i++) {
				WmiController controller = view.getInlineControl(i).getController();

				// Controls with no controller are skipped, as are controllers with no listener for
				// this kind of event. The casts below require type to match the event class: mouse
				// constants only with a MouseEvent, key constants only with a KeyEvent.
				if (controller != null) {
					// dispatch event to each control in turn until
					// the event is consumed
					switch (type) {
					case MOUSE_DRAGGED:
						if (controller.getMouseMotionListener() != null) {
							controller.getMouseMotionListener().mouseDragged((MouseEvent) e);
						}
						break;
					case MOUSE_MOVED:
						if (controller.getMouseMotionListener() != null) {
							controller.getMouseMotionListener().mouseMoved((MouseEvent) e);
						}
						break;
					case MOUSE_CLICKED:
						if (controller.getMouseListener() != null) {
							controller.getMouseListener().mouseClicked((MouseEvent) e);
						}
						break;
					case MOUSE_PRESSED:
						if (controller.getMouseListener() != null) {
							controller.getMouseListener().mousePressed((MouseEvent) e);
						}
						break;
					case MOUSE_RELEASED:
						if (controller.getMouseListener() != null) {
							controller.getMouseListener().mouseReleased((MouseEvent) e);
						}
						break;
					case MOUSE_ENTERED:
						if (controller.getMouseListener() != null) {
							controller.getMouseListener().mouseEntered((MouseEvent) e);
						}
						break;
					case MOUSE_EXITED:
						if (controller.getMouseListener() != null) {
							controller.getMouseListener().mouseExited((MouseEvent) e);
						}
						break;
					case KEY_PRESSED:
						if (controller.getKeyListener() != null) {
							controller.getKeyListener().keyPressed((KeyEvent) e);
						}
						break;
					case KEY_RELEASED:
						if (controller.getKeyListener() != null) {
							controller.getKeyListener().keyReleased((KeyEvent) e);
						}
						break;
					case KEY_TYPED:
						if (controller.getKeyListener() != null) {
							controller.getKeyListener().keyTyped((KeyEvent) e);
						}
						break;
					default:
					}

					if (e.isConsumed()) {
						return true;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Selects the proper MouseListener to handle the given MouseEvent
	 * 
	 * @param e
	 *            the MouseEvent which selection is based on
	 * @return the appropriate {@link MouseListener} to deal with the MouseEvent
	 */
	private MouseListener selectMouseListener(MouseEvent e) {
		MouseListener listener = null;
		// Enter and exit events report NOBUTTON, which is not BUTTON1. When an alternate listener
		// exists, they therefore go to it and set the flag too.
		if (e.getButton() != MouseEvent.BUTTON1 && altMouseListener != null) {
			listener = altMouseListener;
			altReceivedMouseEvent = true;
		} else {
			listener = mouseListener;
			altReceivedMouseEvent = false;
		}

		return listener;
	}

	/**
	 * Selects the proper MouseMotionListener to handle the given MouseEvent
	 * 
	 * @param e
	 *            the MouseEvent which selection is based on
	 * @return the appropriate {@link MouseMotionListener} to deal with the MouseEvent
	 */
	private MouseMotionListener selectMotionListener(MouseEvent e) {
		MouseMotionListener listener = null;
		// Motion events say nothing about which button is down, so the flag from the last event
		// decides. For example, a right-button press followed by a drag goes to altMotionListener.
		if (altReceivedMouseEvent && altMotionListener != null) {
			listener = altMotionListener;
		} else {
			listener = motionListener;
		}

		return listener;
	}

	/**
	 * Executes any required alternate response for secondary button selections
	 * 
	 * @param e
	 *            the MouseEvent to synchronize with the document selection
	 */
	protected void handleAlternateSelection(MouseEvent e) {
		Object source = e.getSource();
		if (source instanceof WmiView) {
			WmiView view = (WmiView) source;
			if (view.getDocumentView().getSelection() instanceof WmiAggregateSelection) {
				// no alternate response is performed for aggregate selections
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseClicked(MouseEvent e) {
		if (!dispatchToControls(e, MOUSE_CLICKED)) { // if no control consumed the event, pass it on
			// The event may already have been consumed before reaching this controller, or it may
			// have come from a non-canvas source where no control saw it. Either way it is checked
			// again here.
			if (!e.isConsumed()) {
				MouseListener mListener = selectMouseListener(e);
				if (mListener != null) {
					mListener.mouseClicked(e);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseEntered(MouseEvent e) {
		if (!dispatchToControls(e, MOUSE_ENTERED)) {
			if (!e.isConsumed()) {
				MouseListener mListener = selectMouseListener(e);
				if (mListener != null) {
					mListener.mouseEntered(e);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseExited(MouseEvent e) {
		if (!dispatchToControls(e, MOUSE_EXITED)) {
			if (!e.isConsumed()) {
				MouseListener mListener = selectMouseListener(e);
				if (mListener != null) {
					mListener.mouseExited(e);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void mousePressed(MouseEvent e) {
		if (!dispatchToControls(e, MOUSE_PRESSED)) {
			if (!e.isConsumed()) {
				MouseListener mListener = selectMouseListener(e);
				if (mListener != null) {
					mListener.mousePressed(e);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseReleased(MouseEvent e) {
		if (!dispatchToControls(e, MOUSE_RELEASED)) {
			if (!e.isConsumed()) {
				// The flag is captured before selectMouseListener overwrites it with this
				// release's button. handleAlternateSelection then runs when the preceding event
				// went to the alternate listener.
				boolean altMouseUsed = altReceivedMouseEvent;
				MouseListener mListener = selectMouseListener(e);
				if (mListener != null) {
					mListener.mouseReleased(e);
				}
				if (altMouseUsed) {
					handleAlternateSelection(e);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseDragged(MouseEvent e) {
		if (!dispatchToControls(e, MOUSE_DRAGGED)) {
			if (!e.isConsumed()) {
				MouseMotionListener mListener = selectMotionListener(e);
				if (mListener != null) {
					mListener.mouseDragged(e);
				}
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseMoved(MouseEvent e) {
		if (!dispatchToControls(e, MOUSE_MOVED)) {
			// Moves always go to the primary motion listener, whatever button was last used.
			if (!e.isConsumed() && motionListener != null) {
				motionListener.mouseMoved(e);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void keyPressed(KeyEvent e) {
		if (!dispatchToControls(e, KEY_PRESSED)) {
			// Key events have no alternate listener.
			if (keyListener != null && !e.isConsumed()) {
				keyListener.keyPressed(e);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void keyReleased(KeyEvent e) {
		if (!dispatchToControls(e, KEY_RELEASED)) {
			if (keyListener != null && !e.isConsumed()) {
				keyListener.keyReleased(e);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void keyTyped(KeyEvent e) {
		if (!dispatchToControls(e, KEY_TYPED)) {
			if (keyListener != null && !e.isConsumed()) {
				keyListener.keyTyped(e);
			}
		}
	}
}
