package com.tallezo.pen.controller.inline;

import com.tallezo.mathdoc.controller.InputListenerProvider;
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
 * A class that dispatches appropriate events to inline control listeners (and importantly,
 * allows them to consume the events so that default behaviour does not occur)
 */
public class InlineEventDispatcher implements MouseListener, MouseMotionListener, KeyListener {

    private MouseListener defaultMouseListener = null, altMouseListener = null;
    private MouseMotionListener defaultMouseMotionListener = null, altMouseMotionListener = null;
    private KeyListener keyListener = null;
    /**
     * Set by selectMouseListener on every mouse button event and read by
     * selectMouseMotionListener, so drags follow the button of the last press, click, release,
     * enter or exit.
     */
    private boolean altButtonActive = false;

    /**
     * Create a new dispatcher
     * 
     * @param altMouseListener the alternate mouse listener that will be used for events on any mouse button other than the left one.
     * @param altMouseMotionListener the alternate mouse motion listener that will be used for motion events any mouse button other than the left one is pressed.
     */
    public InlineEventDispatcher(MouseListener altMouseListener, MouseMotionListener altMouseMotionListener) {
        this.altMouseListener = altMouseListener;
        this.altMouseMotionListener = altMouseMotionListener;
    }

    /**
     * Create a new dispatcher
     */
    public InlineEventDispatcher() {
        this(null, null);
    }

    /**
     * Set the default mouse listener. It will receive mouse events as if the dispatcher
     * wasn't present.
     */
    public void setDefaultMouseListener(MouseListener defaultListener) {
        this.defaultMouseListener = defaultListener;
    }
    
    /**
     * Set the default mouse motion listener. It will receive mouse motion events as if the dispatcher
     * wasn't present.
     */
    public void setDefaultMouseMotionListener(MouseMotionListener defaultListener) {
        this.defaultMouseMotionListener = defaultListener;
    }
    
    /**
     * Set the default key listener. It will receive key events
     * unless any inline control consumes the event.
     */
    public void setKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }
    
    /**
     * Dispatch an inline event to all inline controls of the canvas.
     * If the event is consumed by one of them, then no other handling should occur.
     */
    private boolean dispatchInlineEvent(InputEvent e, int type) {
        // Events from any other source skip the inline controls and always report not consumed.
        if (e.getSource() instanceof PenCanvasView) { 
            PenCanvasView pcv = (PenCanvasView)e.getSource();
            // Iterate over all inline controls.
            for (int i=0; i<pcv.getInlineControlCount(); i++) {
                final PenInlineControl inlineControl = pcv.getInlineControl(i);
                final InputListenerProvider listenerProvider = inlineControl.getController();
                if (listenerProvider != null) {
                    // Type codes: 0 dragged, 1 moved, 2 clicked, 3 pressed, 4 released, 5 entered,
                    // 6 exited, 7 key pressed, 8 key released, 9 key typed. The casts assume the
                    // code matches the event class; a mismatch throws ClassCastException.
                    switch (type) {
                    case 0 : 
                        if (listenerProvider.getMouseMotionListener() != null) { 
                            listenerProvider.getMouseMotionListener().mouseDragged((MouseEvent)e);
                        }
                        break;
                    case 1 :
                        if (listenerProvider.getMouseMotionListener() != null) { 
                            listenerProvider.getMouseMotionListener().mouseMoved((MouseEvent)e);
                        }
                        break;
                    case 2 :
                        if (listenerProvider.getMouseListener() != null) { 
                            listenerProvider.getMouseListener().mouseClicked((MouseEvent)e);
                        }
                        break;
                    case 3 :
                        if (listenerProvider.getMouseListener() != null) { 
                            listenerProvider.getMouseListener().mousePressed((MouseEvent)e);
                        }
                        break;
                    case 4 :
                        if (listenerProvider.getMouseListener() != null) { 
                            listenerProvider.getMouseListener().mouseReleased((MouseEvent)e);
                        }
                        break;
                    case 5 :
                        if (listenerProvider.getMouseListener() != null) { 
                            listenerProvider.getMouseListener().mouseEntered((MouseEvent)e);
                        }
                        break;
                    case 6 :
                        if (listenerProvider.getMouseListener() != null) { 
                            listenerProvider.getMouseListener().mouseExited((MouseEvent)e);
                        }
                        break;
                    case 7 :
                        if (listenerProvider.getKeyListener() != null) { 
                            listenerProvider.getKeyListener().keyPressed((KeyEvent)e);
                        }
                        break;
                    case 8 :
                        if (listenerProvider.getKeyListener() != null) { 
                            listenerProvider.getKeyListener().keyReleased((KeyEvent)e);
                        }
                        break;
                    case 9 :
                        if (listenerProvider.getKeyListener() != null) { 
                            listenerProvider.getKeyListener().keyTyped((KeyEvent)e);
                        }
                        break;
                    }
                    // Checked even when the control had no listener for this type, so an event
                    // that arrives already consumed returns true at the first control with a
                    // provider.
                    if (e.isConsumed()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * Select the appropriate mouse listener based on the mouse button being pressed.
     */
    private MouseListener selectMouseListener(MouseEvent e) {
        MouseListener retVal = null;
        // Any button other than BUTTON1 goes to the alternate listener when one is set. This
        // includes NOBUTTON, which AWT reports for enter and exit events.
        if (e.getButton() == MouseEvent.BUTTON1 || altMouseListener == null) {
            // left button always goes to default.
            altButtonActive = false;
            retVal = defaultMouseListener;
        } else {
            // non left button goes to alternate
            altButtonActive = true;
            retVal = altMouseListener;
        }
        return retVal;
    }

    /**
     * Select the appropriate mouse motion listener based on the mouse button being pressed.
     */
    private MouseMotionListener selectMouseMotionListener(MouseEvent e) {
        MouseMotionListener retVal = null;
        // Routing uses the flag from the last button event, not the drag event's own button.
        if (altButtonActive && altMouseMotionListener != null) {
            retVal = altMouseMotionListener;
        } else {
            retVal = defaultMouseMotionListener;
        }
        return retVal;
    }
    
    protected void checkAggregateSelection(MouseEvent e) {
        Object source = e.getSource();
        if (source instanceof WmiView) {
            if (((WmiView)source).getDocumentView().getSelection() instanceof WmiAggregateSelection) {
            }
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked(MouseEvent e) {
        // The second test catches events consumed before they reached the dispatcher, or ones
        // whose source is not a PenCanvasView.
        if (dispatchInlineEvent(e, 2) || e.isConsumed()) {
            return;
        }
        MouseListener listener = selectMouseListener(e);
        if (listener != null) {
            listener.mouseClicked(e);
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered(MouseEvent e) {
        if (dispatchInlineEvent(e, 5) || e.isConsumed()) {
            return;
        }
        MouseListener listener = selectMouseListener(e);
        if (listener != null) {
            listener.mouseEntered(e);
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited(MouseEvent e) {
        if (dispatchInlineEvent(e, 6) || e.isConsumed()) {
            return;
        }
        MouseListener listener = selectMouseListener(e);
        if (listener != null) {
            listener.mouseExited(e);
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed(MouseEvent e) {
        if (dispatchInlineEvent(e, 3) || e.isConsumed()) {
            return;
        }
        MouseListener listener = selectMouseListener(e);
        if (listener != null) {
            listener.mousePressed(e);
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased(MouseEvent e) {
        if (dispatchInlineEvent(e, 4) || e.isConsumed()) {
            return;
        }
        
        // capture this here. It gets reset inside call below
        final boolean altButtonWasActive = altButtonActive; 
        
        // A left button release clears the flag here, so later drags go to the default motion
        // listener.
        MouseListener listener = selectMouseListener(e);
        if (listener != null) {
            listener.mouseReleased(e);
        }
        
        if (altButtonWasActive) {
            checkAggregateSelection(e);
        }

    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
     */
    public void mouseDragged(MouseEvent e) {
        if (dispatchInlineEvent(e, 0) || e.isConsumed()) {
            return;
        }
        MouseMotionListener listener = selectMouseMotionListener(e);
        if (listener != null) {
            listener.mouseDragged(e);
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
     */
    public void mouseMoved(MouseEvent e) {
        if (dispatchInlineEvent(e, 1) || e.isConsumed()) {
            return;
        }
        // Note: mouseMoved does not restore altButtonActive state, since
        // moving does not have a button being pressed
        if (defaultMouseMotionListener != null) {
            defaultMouseMotionListener.mouseMoved(e);
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent e) {
        // Inline controls still see key events when no key listener is set.
        if (dispatchInlineEvent(e, 7) || keyListener == null || e.isConsumed()) {
            return;
        }
        keyListener.keyPressed(e);
    }

    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent e) {
        if (dispatchInlineEvent(e, 8) || keyListener == null || e.isConsumed()) {
            return;
        }
        keyListener.keyReleased(e);
    }

    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent e) {
        if (dispatchInlineEvent(e, 9) || keyListener == null || e.isConsumed()) {
            return;
        }
        keyListener.keyTyped(e);
    }

}
