/*
 * Moves a component by mouse drag and keeps it inside its parent. A press starts tracking and
 * records the press point. Each drag shifts the component by the pointer's offset from that point,
 * and a release stops tracking. Every press, release and drag event is consumed.
 */
package com.tallezo.mathdoc.components.hud;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * A mouse listener that detects when a component is being dragged around the screen and responds
 * by moving the component.
 */
public class WmiHUDMoveListener implements MouseListener, MouseMotionListener {

    /**
     * Set only between a press and its release, so drags outside that span do nothing.
     */
    private boolean tracking = false;
    private int lastMouseX = -1;
    private int lastMouseY = -1;
    private Component component;

    public WmiHUDMoveListener(Component component) {
        this.component = component;
    }
    
    public void mouseClicked(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    /**
     * Coordinates are relative to the component, which follows the pointer. The press point
     * therefore stays under the cursor and is not updated while dragging.
     */
    public void mousePressed(MouseEvent e) {
        this.tracking = true;
        this.lastMouseX = e.getX();
        this.lastMouseY = e.getY();
        e.consume();
    }

    public void mouseReleased(MouseEvent e) {
        this.tracking = false;
        e.consume();
    }

    public void mouseDragged(MouseEvent e) {
        if (this.tracking) {
            // Get the change in the mouse's position
            int xdiff = e.getX() - lastMouseX;
            int ydiff = e.getY() - lastMouseY;

            // Update the location of the component
            int newXLoc = Math.max(0, this.component.getX() + xdiff);
            int newYLoc = Math.max(0, this.component.getY() + ydiff);

            Container parent = this.component.getParent();
            // The component must have a parent here. These right and bottom limits are applied
            // after the zero floor, so they win when the parent is smaller than the component.
            // Example: with a parent 500 wide and a component 200 wide, maxX is 300, and at x 280
            // a drag of +50 gives 330, which is clamped to 300.
            int maxX = parent.getWidth() - this.component.getWidth();
            int maxY = parent.getHeight() - this.component.getHeight();

            newXLoc = Math.min(newXLoc, maxX);
            newYLoc = Math.min(newYLoc, maxY);
            this.component.setLocation(newXLoc, newYLoc);

            this.component.invalidate();
            this.component.validate();
        }
        e.consume();
    }

    public void mouseMoved(MouseEvent e) {
    }

}
