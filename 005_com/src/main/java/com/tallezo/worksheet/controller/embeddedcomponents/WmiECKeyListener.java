/*
 * Forwards the left and right arrow keys (KeyEvent codes 37 and 39) from an embedded component to
 * another component through dispatchEvent, and forwards Enter (code 10) as well on key press and
 * release. When the handler is null, no event is forwarded.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class WmiECKeyListener implements KeyListener {
    private Component externalHandler = null;

    public WmiECKeyListener(Component externalHandler) {
        this.externalHandler = externalHandler;
    }

    public void keyTyped(KeyEvent evt) {
        // Key-typed events carry key code 0, VK_UNDEFINED, so no typed character is forwarded.
        if (this.externalHandler != null && (evt.getKeyCode() == 37 || evt.getKeyCode() == 39)) {
            this.externalHandler.dispatchEvent(evt);
        }
    }

    public void keyPressed(KeyEvent evt) {
        if (this.externalHandler != null && (evt.getKeyCode() == 37 || evt.getKeyCode() == 39 || evt.getKeyCode() == 10)) {
            this.externalHandler.dispatchEvent(evt);
        }
    }

    public void keyReleased(KeyEvent evt) {
        if (this.externalHandler != null && (evt.getKeyCode() == 37 || evt.getKeyCode() == 39 || evt.getKeyCode() == 10)) {
            this.externalHandler.dispatchEvent(evt);
        }
    }
}
