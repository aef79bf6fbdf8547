package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.util.LocalizedStrings;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Provides the mouse and key listeners for math views.
 */
public class WmiMathController implements InputListenerProvider {

    private MouseInputHelper mouseHandler;
    private KeyListener keyHandler;

    public WmiMathController() {
        this.mouseHandler = null;
        this.keyHandler = null;

        // The same WmiMouseController instance handles both clicks and motion.
        this.mouseHandler = new WmiMouseController();
        this.keyHandler = this.createKeyListener();
    }

    /**
     * Override point for subclasses. It is called from the constructor, so an override runs before
     * the subclass's own fields are initialised.
     */
    protected KeyListener createKeyListener() {
        return new KeyBindingController();
    }

    public KeyListener getKeyListener() {
        // Handle input from the keyboard.
        return this.keyHandler;
    }

    public MouseListener getMouseListener() {
        // Handle mouse clicks.
        return this.mouseHandler;
    }

    public MouseMotionListener getMouseMotionListener() {
        // Handle mouse motion.
        return this.mouseHandler;
    }

    public MouseWheelListener getMouseWheelListener() {
        // Don't handle the mouse wheel.
        return null;
    }

    // Load the format and navigation command resources.
    static {
        // Runs once when the class loads, before any controller instance exists.
        LocalizedStrings.create("com.tallezo.mathdoc.controller.resources.MathControllerFormat").loadAllClasses();
        LocalizedStrings.create("com.tallezo.mathdoc.controller.resources.MathControllerNav").loadAllClasses();
    }
}
