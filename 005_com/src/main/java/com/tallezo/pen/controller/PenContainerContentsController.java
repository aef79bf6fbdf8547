package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.WmiContainerController;
import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenFloatingContainerView;
import com.tallezo.pen.view.PenHierarchalPositionMarker;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Controller that delegates MouseListener, KeyListener and MouseMotionListener
 * calls to the controlling controller when the event's position marker lies
 * in the floating container beneath the event.
 * 
 */
@Deprecated
public class PenContainerContentsController implements WmiController,
        MouseListener, MouseMotionListener, KeyListener {
    /**
     * The controller whose listeners receive events that pass the marker checks below.
     */
    private WmiController controller = null;

    /**
     * Creates a new controller delegating its listener calls to the given
     * controlling controller.
     * 
     * @param controller
     *            the controlling controller
     */
    public PenContainerContentsController(WmiController controller) {
        super();
        this.controller = controller;
    }

    /**
     * {@inheritDoc}
     */
    public KeyListener getKeyListener() {
        // All three listener getters return null, because getListenerForActiveTool always returns
        // null.
        return (KeyListener) getListenerForActiveTool();
    }

    /**
     * {@inheritDoc}
     */
    public MouseListener getMouseListener() {
        return (MouseListener) getListenerForActiveTool();
    }

    /**
     * {@inheritDoc}
     */
    public MouseMotionListener getMouseMotionListener() {
        return (MouseMotionListener) getListenerForActiveTool();
    }

    /**
     * 
     * Returns the listener for the currently active tool
     * 
     * @return always null, no active tool listener is provided
     */
    private Object getListenerForActiveTool() {
        return null;
    }

    /**
     * Evaluates whether the marker below the mouse is applicable to the
     * controller assigned to this controller.
     * 
     * Takes the hierachical position marker of the given event's source
     * document view. The (innermost) marker is eligible when its view is not a
     * PenCanvasView and the hierachical marker encompasses the floating
     * container view of the given event's source view.
     * 
     * @param e
     *            the input event to evaluate
     * 
     * @return true, if the position marker of the given event target is
     *         applicable to this controller; false otherwise
     */
    private boolean isMarkerInUnderlyingView(java.awt.event.InputEvent e) {
        
        boolean isEligable = false;
        
        // The event source is cast to WmiView and its document view to PenDocumentView. A source
        // of any other type throws ClassCastException.
        WmiView eventView = (WmiView) e.getSource();
        if (eventView != null) {
            PenHierarchalPositionMarker marker = ((PenDocumentView) eventView.getDocumentView())
                    .getHierarchalPositionMarker();
            WmiPositionMarker innermostMarker = marker.getInnermostMarker();
            // A marker whose view is the canvas itself means the event belongs to the canvas, not
            // to the container contents.
            if (innermostMarker != null
                    && !(innermostMarker.getView() instanceof PenCanvasView)) {
                PenFloatingContainerView fcontainerView;
                if (eventView instanceof PenFloatingContainerView) {
                    fcontainerView = (PenFloatingContainerView) eventView;
                } else {
                    fcontainerView = (PenFloatingContainerView) WmiViewSearcher
                            .findFirstAncestor(eventView, WmiViewSearcher
                                    .matchViewClass(PenFloatingContainerView.class));
                }

                // Eligible only when the hierarchical marker encompasses the floating container
                // that holds the event's view.
                isEligable = marker.encompassesView(fcontainerView);
            }
        }
        return isEligable;
    }

    /**
     * returns the proper mouse-listener for the current event context.
     * 
     * Returns the internal controller's mouse-listener if the position marker
     * is applicable to the container contents' controller; null otherwise.
     * 
     * @param e
     *            the mouse event to be asked for an underlying marker
     * @return a MouseListener to handle the given event, or null
     */
    private MouseListener getMouseListenerForContext(MouseEvent e) {
        MouseListener listener = null;

        if (this.isMarkerInUnderlyingView(e)) { 
            listener = this.controller.getMouseListener();
        }

        return listener;
    }

    /**
     * Returns the proper mouse-motion-listener for the current event context.
     * 
     * Returns the internal controller's mouse motion listener if the position
     * marker is applicable to the container contents' controller; null
     * otherwise.
     * 
     * @param e
     *            the mouse-motion-event to be asked for an underlying marker
     * @return a MouseMotionListener to handle the given event, or null
     */
    private MouseMotionListener getMotionListenerForContext(MouseEvent e) {
        MouseMotionListener listener = null;

        if (this.isMarkerInUnderlyingView(e)) {
            listener = this.controller.getMouseMotionListener();
        }

        return listener;
    }

    /**
     * Returns the proper key-listener for the current event context. Returns
     * the internal controller's key listener if the position marker is
     * applicable to the container contents' controller; null otherwise.
     * 
     * @param e
     *            the key-event to be asked for an underlying marker
     * @return a KeyListener to handle the given event, or null
     */
    private KeyListener getKeyListenerForContext(KeyEvent e) {
        KeyListener listener = null;

        if (this.isMarkerInUnderlyingView(e)) {
            listener = this.controller.getKeyListener();
        }

        return listener;
    }

    /**
     * {@inheritDoc}
     */
    public void mouseClicked(MouseEvent e) {
        // Clicked, entered, exited and released events are forwarded only when the marker test
        // passes. Otherwise they are dropped.
        MouseListener listener = this.getMouseListenerForContext(e);
        if (listener != null) {
            listener.mouseClicked(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void mouseEntered(MouseEvent e) {
        MouseListener listener = this.getMouseListenerForContext(e);
        if (listener != null) {
            listener.mouseEntered(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void mouseExited(MouseEvent e) {
        MouseListener listener = this.getMouseListenerForContext(e);
        if (listener != null) {
            listener.mouseExited(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void mousePressed(MouseEvent e) {
        MouseListener listener = null;
        // A container controller receives presses without the marker test. Other controllers are
        // checked first.
        if (this.controller instanceof WmiContainerController) {          
            listener = this.controller.getMouseListener();
        }
        else {
            listener = this.getMouseListenerForContext(e);
        }
        
        if (listener != null) {
            listener.mousePressed(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void mouseReleased(MouseEvent e) {
        MouseListener listener = this.getMouseListenerForContext(e);
        if (listener != null) {
            listener.mouseReleased(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void mouseDragged(MouseEvent e) {
        boolean hasValidContext = true;
        // For a container controller, drags are dropped while the position marker is a caret. Any
        // other controller, or a non-view source, goes straight to the marker test.
        if (this.controller instanceof WmiContainerController
                && e.getSource() instanceof WmiView) {
            WmiView eventView = (WmiView) e.getSource();
            hasValidContext = !(eventView.getDocumentView().getPositionMarker() instanceof WmiCaret);
        }
        if (hasValidContext) {
            MouseMotionListener listener = this.getMotionListenerForContext(e);
            if (listener != null) {
                listener.mouseDragged(e);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void mouseMoved(MouseEvent e) {
        MouseMotionListener listener = null;
        // Same rule as mousePressed: a container controller gets moves unconditionally.
        if (this.controller instanceof WmiContainerController) {          
            listener = this.controller.getMouseMotionListener();
        }
        else {
            listener = this.getMotionListenerForContext(e);
        }
        if (listener != null) {
            listener.mouseMoved(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void keyPressed(KeyEvent e) {
        // Key events are forwarded only when the marker test passes, for every controller type.
        KeyListener listener = this.getKeyListenerForContext(e);
        if (listener != null) {
            listener.keyPressed(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void keyReleased(KeyEvent e) {
        KeyListener listener = this.getKeyListenerForContext(e);
        if (listener != null) {
            listener.keyReleased(e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void keyTyped(KeyEvent e) {
        KeyListener listener = this.getKeyListenerForContext(e);
        if (listener != null) {
            listener.keyTyped(e);
        }
    }
    
	public MouseWheelListener getMouseWheelListener() {
		// Wheel events are not handled by this controller.
		return null;
	}

}
