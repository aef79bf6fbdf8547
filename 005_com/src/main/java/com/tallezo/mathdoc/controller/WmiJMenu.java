package com.tallezo.mathdoc.controller;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenu;

/**
 * An extension to the Swing JMenu class that can suppress mouseEntered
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

public class WmiJMenu extends JMenu {

    private static final long serialVersionUID = 1L;

    /**
     * Create JMenu.
     * @param label the menu text
     */
    public WmiJMenu(String label) {
        super(label);
    }

    /**
     * Passes each mouse event to all mouse listeners of this menu. On Mac,
     * mouseEntered events are not passed on once mouse entering has been
     * disallowed.
     */
    protected void processMouseEvent(MouseEvent e) {
        // we are going to walk all of the mouse listeners on this menu, looking for the mouseEntered event
        MouseListener[] listeners = getListeners(MouseListener.class);
        // Listeners are called directly instead of through the superclass. This lets the shared
        // filter drop mouseEntered on Mac once allowEnter is false.
        for (MouseListener listener : listeners) {
            WmiJMenuItem.applyMouseListener(e, listener, allowEnter);
        }
    }

    /**
     * Stops mouseEntered events from reaching the listeners on Mac.
     */
    public void disallowMouseEnter() {
        // This is one-way. Nothing in this class sets allowEnter back to true.
        allowEnter = false;
    }

    private boolean allowEnter = true;
}
