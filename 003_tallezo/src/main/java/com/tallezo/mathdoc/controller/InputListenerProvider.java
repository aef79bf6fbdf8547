package com.tallezo.mathdoc.controller;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * InputListenerProvider supplies the KeyEvent, MouseEvent, MouseMotionEvent
 * and MouseWheelEvent listeners of an object.
 */
public interface InputListenerProvider
{
    MouseListener getMouseListener();

    MouseMotionListener getMouseMotionListener();

    KeyListener getKeyListener();

    MouseWheelListener getMouseWheelListener();
}
