package com.tallezo.mathdoc.controller;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Provides the mouse listeners for paragraph views. The mouse handler
 * is created lazily on first request.
 */
public class WmiParagraphController implements InputListenerProvider {

    private SearchHighlightListener mouseHandler;

    public WmiParagraphController() {
        this.mouseHandler = null;
    }

    /**
     * Override point for subclasses that need a different mouse handler.
     */
    protected SearchHighlightListener createMouseHandler() {
        return new SearchHighlightListener();
    }

    /**
     * Paragraphs take no key input, so null is returned.
     */
    public KeyListener getKeyListener() {
        // No key listener.
        return null;
    }

    /**
     * Whichever getter runs first creates the handler. Both getters then return that same
     * instance.
     */
    public MouseListener getMouseListener() {
        // Handle mouse clicks.
        if (this.mouseHandler == null) {
            this.mouseHandler = this.createMouseHandler();
        }
        return this.mouseHandler;
    }

    public MouseMotionListener getMouseMotionListener() {
        // Handle mouse motion.
        if (this.mouseHandler == null) {
            this.mouseHandler = this.createMouseHandler();
        }
        return this.mouseHandler;
    }

    public MouseWheelListener getMouseWheelListener() {
        // Don't handle the mouse wheel.
        return null;
    }
}
