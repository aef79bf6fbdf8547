package com.tallezo.worksheet.components;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Responsible for setting the hover index as the mouse moves over it.
 *
 */
class HoverTracker implements MouseMotionListener
{

	/**
	 * Reference to the owning MenuButtonBar instance.
	 */
	private final MenuButtonBar owner;

	/**
	 * Constructor
	 * @param owner The owning MenuButtonBar instance.
	 */
    private HoverTracker(MenuButtonBar owner) {
    	this.owner = owner;
    }

    public void mouseMoved(MouseEvent e)
    {
        // With no list there is nothing to hit-test, so movement is ignored.
        if (MenuButtonBar.getList(this.owner) != null) {
            
            int idx = 
                MenuButtonBar.getList(this.owner).indexAtLocation(e.getX(), e.getY());
            
            // Captured so that a repaint happens only when the hover index actually changes.
            int before = MenuButtonBar.getHoverIndex(this.owner);
            
            // -1 means no item is hovered.
            if (MenuButtonBar.isOverItem(this.owner, e, idx)) {
                MenuButtonBar.setHoverIndex(this.owner, idx);
            } else {
                MenuButtonBar.setHoverIndex(this.owner, -1);
            }
            
            // If the hover index is different, we need to repaint.
            if (MenuButtonBar.getHoverIndex(this.owner) != before) {
                this.owner.repaint();
            }
        }
    }

    public void mouseDragged(MouseEvent e)
    {
        if (MenuButtonBar.getList(this.owner) != null) {
            
            int idx = 
                MenuButtonBar.getList(this.owner).indexAtLocation(e.getX(), e.getY());
            
            // Snapshot taken so that a repaint happens only if the pressed flag changes.
            boolean pressedBefore = MenuButtonBar.isPressed(this.owner);
            
            // A pressed index other than -1 means the press began on a specific item. The pressed
            // flag then follows whether the pointer is still over that item.
            if (MenuButtonBar.getPressedIndex(this.owner) != -1) {
                
                // If the user pressed the button at a particular location, then we need to
                // unpress it when they leave that location.
                MenuButtonBar.setPressed(this.owner, MenuButtonBar.isOverItem(this.owner, e, MenuButtonBar.getPressedIndex(this.owner)));
                
            } else if (MenuButtonBar.getSelectedIndex(this.owner) == idx && !MenuButtonBar.isPressed(this.owner)) {
                
                // Moving onto the selected item presses it.
                MenuButtonBar.setPressed(this.owner, true);
                
            } else if (MenuButtonBar.getSelectedIndex(this.owner) != idx && MenuButtonBar.isPressed(this.owner)) {
                
                // Moving off the selected item releases it.
                MenuButtonBar.setPressed(this.owner, false);
            }
            
            // Fire off a repaint if the pressed value has changed
            if (pressedBefore != MenuButtonBar.isPressed(this.owner)) {
                this.owner.repaint();
            }
        }
    }

}
