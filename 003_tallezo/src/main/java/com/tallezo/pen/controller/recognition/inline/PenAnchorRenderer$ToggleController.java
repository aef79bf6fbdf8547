/*
 * Input listener provider whose only listener is the key listener held in keyListener; the mouse,
 * motion and wheel listeners are all null.
 */
package com.tallezo.pen.controller.recognition.inline;

import com.tallezo.mathdoc.controller.InputListenerProvider;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

class PenAnchorRenderer$ToggleController implements InputListenerProvider {
    /**
     * The key listener that the Toggle uses for input
     */
    private KeyListener keyListener;


    public KeyListener getKeyListener()
    {
        return this.keyListener;
    }


    public MouseListener getMouseListener()
    {
        return null;
    }


    public MouseMotionListener getMouseMotionListener()
    {
        return null;
    }


    public MouseWheelListener getMouseWheelListener()
    {
        return null;
    }
}
