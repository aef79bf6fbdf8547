package com.tallezo.mathdoc.components;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A press begins an edit and jumps the thumb to the pointer; a release sends the update
 * notification. Moves in between come through WheelDragListener.
 */
class WheelPressListener extends MouseAdapter {
    /**
     *  The parent ColorWheelPanel
     */
    private final ColorWheelPanel panel;
    
    /**
     * Sets the parent panel
     * 
     * @param panel The parent ColorWheelPanel
     */
    WheelPressListener(ColorWheelPanel panel) {
        this.panel = panel;
    }
    
    
    /**
     * When the mouse is pressed, notify the panel that an edit begins and move the thumb to the pressed point.
     * 
     * @param e The MouseEvent representing the button being pressed
     */
     @Override
    public void mousePressed(MouseEvent e) {
        // The edit begins before the thumb moves, so listeners are reset before the first color
        // change reaches them.
        panel.fireBeginEdit();
        panel.wheelCanvas.moveThumbTo(e.getX(), e.getY());
    }
    
    /**
     * When the mouse is released, notify the panel that it should update.
     * 
     * @param e The MouseEvent representing the button being released
     */
    @Override
    public void mouseReleased(MouseEvent e) {
        panel.fireUpdateEdit();
    }

}
