package com.tallezo.mathdoc.controller;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * A controller handles the input events of a view: the view factory hands
 * each view the listeners of its controller. A controller that does not
 * handle a kind of event returns <code>null</code> for its listener.
 */
public interface WmiController extends InputListenerProvider
{

    /**
     * @return the listener for the key events of the view, or <code>null</code>
     */
    public KeyListener getKeyListener();

    /**
     * @return the listener for the mouse events of the view, or <code>null</code>
     */
    public MouseListener getMouseListener();

    /**
     * @return the listener for the mouse motion events of the view, or <code>null</code>
     */
    public MouseMotionListener getMouseMotionListener();

    /**
     * @return the listener for the mouse wheel events of the view, or <code>null</code>
     */
    public MouseWheelListener getMouseWheelListener();

}
