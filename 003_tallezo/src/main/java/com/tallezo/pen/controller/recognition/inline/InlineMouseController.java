/*
 * Supplies input listeners for an InlineRecognitionDecorator. Only the mouse motion slot is
 * filled, with the decorator's drag listener, while the key, mouse and wheel slots return null.
 */
package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.controller.InputListenerProvider;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

class InlineMouseController implements InputListenerProvider {
    private InlineRecognitionDecorator decorator;

    InlineMouseController(InlineRecognitionDecorator decorator) {
        this.decorator = decorator;
    }

    public KeyListener getKeyListener() {
        return null;
    }

    public MouseListener getMouseListener() {
        return null;
    }

    public MouseMotionListener getMouseMotionListener() {
        // Read through the static accessor on each call, so it returns whatever the decorator's
        // dragListener field holds at that moment.
        return InlineRecognitionDecorator.getDragListener(decorator);
    }

    public MouseWheelListener getMouseWheelListener() {
        return null;
    }
}
