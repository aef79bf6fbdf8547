package com.tallezo.mathdoc.components;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class WheelDragListener extends MouseMotionAdapter {
    /**
     * The parent panel
     */
    private final ColorWheelPanel panel;
    
    /**
     * Creates a new listener to act on a ColorWheelPanel
     * 
     * @param panel The ColorWheelPanel
     */
    WheelDragListener(ColorWheelPanel panel) {
        this.panel = panel;
    }
    
    /**
     * Moves the wheel thumb to indicate the drag, ensures that the thumb is still on the disk (won't drag off the edge).
     * 
     * @param e The MouseEvent that initiated the drag action
     * @see MouseMotionAdapter
     */
    @Override
    public void mouseDragged(MouseEvent e) {
        // moveThumbTo pulls the thumb back to the wheel's rim when the pointer leaves the disk.
        panel.wheelCanvas.moveThumbTo(e.getX(), e.getY());
    }
}
