package com.tallezo.mathdoc.components;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Brackets a slider drag: a press begins the edit, and a release sends the update, like
 * WheelPressListener does for the wheel.
 */
class SliderPressListener extends MouseAdapter {
    /**
     * The parent ColorWheelPanel
     */
    private final ColorWheelPanel panel;
    
    /**
     * Sets the ColorWheelPanel to watch
     * 
     * @param panel The ColorWheelPanel
     */
    SliderPressListener(ColorWheelPanel panel) {
        this.panel = panel;
    }
    
    /**
     * When the slider is pressed, indicate to the panel that it should prepare for receiving changes.
     * 
     * @param e The MouseEvent representing the mouse button being pressed.
     * @see MouseAdapter
     */
    @Override
    public void mousePressed(MouseEvent e) {
        // Sent before the drag changes the brightness, so listeners are reset before the first
        // change.
        panel.fireBeginEdit();
    }
    
    /**
     * When the mouse is released, notify the panel that it should update.
     * 
     * @param e The MouseEvent representing the mouse button being released.
     * @see MouseAdapter
     */
    @Override
    public void mouseReleased(MouseEvent e) {
        panel.fireUpdateEdit();
    }
}
