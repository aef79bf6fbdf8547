/*
 * Mouse listener that clears a button's rollover state when the pointer enters with the first
 * mouse button held.
 */
package com.tallezo.mathdoc.platform;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;

class RolloverResetListener extends MouseAdapter {

    private final AbstractButton button;
    private final SizedRolloverButtonUI owner;

    RolloverResetListener(SizedRolloverButtonUI owner, AbstractButton b) {
        super();
        this.owner = owner;
        this.button = b;
    }

    public void mouseEntered(MouseEvent e) {
        // Only entries during a left-button drag reset rollover; a plain hover is left alone.
        if ((e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0) {
            button.getModel().setRollover(false);
        }
    }
}
