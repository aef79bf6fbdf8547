/*
 * Keyboard handler for a ColorPickerLoupe. Enter calls update on the loupe's view and Escape calls
 * release. Every key event is consumed, so other keys do nothing while the focus owner holds this
 * listener.
 */
package com.tallezo.worksheet.components;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyHandler extends KeyAdapter {
    public KeyHandler(ColorPickerLoupe loupe) {
        super();
        owner = loupe;
    }

    public void keyPressed(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.VK_ENTER:
                owner.getView().update();
                break;
            case KeyEvent.VK_ESCAPE:
                owner.getView().release();
                break;
        }
        event.consume();
    }

    private final ColorPickerLoupe owner;
}
