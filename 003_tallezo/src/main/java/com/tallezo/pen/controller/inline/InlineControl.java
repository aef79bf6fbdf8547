package com.tallezo.pen.controller.inline;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.pen.view.PenInlineControlContainerView;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A interface that allows per-control input to be allowed on the canvas
 * The controls can specify a different mouse and key listener, or optionally use the
 * default
 */
public interface InlineControl {

    /**
     * Implementations should use this method to store off the container view, and also to create their
     * swing components.
     */
    void setContainerView(PenInlineControlContainerView containerView);
    
    /**
     * Implementations should use this to clean up.
     */
    void dispose();
    
    /**
     * Set the bounds and possibly add the control to the canvas
     */
    void setBounds(Rectangle bounds);
    
    /**
     * Return a key and mouse listener to respond to user interaction
     */
    InputListenerProvider getControlListener();
    
    /**
     * Shows or hides the control.
     */
    void setVisible(boolean vis);
    
    /**
     * Returns whether the control is visible.
     */
    boolean isVisible();
    
    /**
     * Allows custom rendering in the control.
     * 
     * @param g graphics
     * @param x x loc of rectangle
     * @param y y loc of rectangle
     * @param clip dimensions of rectangle. 
     */
    void paint(Graphics g, int x, int y, Rectangle clip);
    
}
