package com.tallezo.mathdoc.controller;

import com.tallezo.util.RuntimePlatform;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;

/**
 * An extension to the Swing JMenuItem class that can suppress mouseEntered
 * events on Mac. A mouseEntered event may arrive close to the mousePressed
 * and mouseReleased events that happen when a menu is selected. The sequence
 * of mouse events on Mac is as follows:
 * 
 * 1. mouse move (to initiate the mouse-exited condition)
 * 2. mouse press
 * 3. mouse move
 * 4. mouse release
 * 5. mouse enter
 * 
 * When a contextual menu is brought up on the press event, the display of
 * the menu occurs prior to the arrival of the release event, and would
 * normally be dismissed at step 5 as the mouse-enter occurs on the
 * top-level menu.
 */
public class WmiJMenuItem extends JMenuItem {
    
    private static final long serialVersionUID = 1L;

    /**
     * Create JMenuItem.
     * @param label the menu item text
     */
    public WmiJMenuItem(String label) {
        super(label);
    }
    
    /**
     * Forwards the mouse event to the listener. On Mac, mouseEntered events
     * are dropped unless allowEnter is set.
     */
    static public void applyMouseListener(MouseEvent e, MouseListener listener, boolean allowEnter) {
        // A null listener is skipped. Event IDs other than the five handled below are ignored.
        if (listener != null) {
            switch (e.getID()) {
                case MouseEvent.MOUSE_CLICKED : {
                    listener.mouseClicked(e);
                    break;
                }
                case MouseEvent.MOUSE_EXITED : {
                    listener.mouseExited(e);
                    break;
                }
                case MouseEvent.MOUSE_ENTERED : {
                    // Off Mac, mouseEntered is always delivered, whatever allowEnter says. Only
                    // the combination of Mac and a disallowed enter drops it.
                    if ((allowEnter  || !RuntimePlatform.isMac())) {
                        listener.mouseEntered(e);
                    }
                    break;
                }
                case MouseEvent.MOUSE_PRESSED : {
                    listener.mousePressed(e);
                    break;
                }
                case MouseEvent.MOUSE_RELEASED : { 
                    listener.mouseReleased(e);
                    break;
                }
            }
        }
    }
    
    /**
     * Passes each mouse event to all mouse listeners of this item. On Mac,
     * mouseEntered events are not passed on once mouse entering has been
     * disallowed.
     */
    protected void processMouseEvent(MouseEvent e) {
        // we are going to walk all of the mouse listeners on this menu, looking for the mouseEntered event
        MouseListener[] listeners = getListeners(MouseListener.class);
        for (MouseListener listener : listeners) {
            // The superclass is not called. This loop is the only path to the listeners, so the
            // mouseEntered filter cannot be bypassed.
            applyMouseListener(e, listener, allowEnter);
        }
    }
    
    /**
     * Stops mouseEntered events from reaching the listeners on Mac.
     */
    public void disallowMouseEnter() {
        // This is one-way. Once disallowed, mouseEntered stays suppressed on Mac for the life of
        // this item.
        allowEnter = false;
    }
    
    private boolean allowEnter = true;
}
