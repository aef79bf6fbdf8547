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
	 * Reference to the owning WmiTabDropDownPanel instance.
	 */
	private final WmiTabDropDownPanel owner;

	/**
	 * Constructor
	 * @param owner The owning WmiTabDropDownPanel instance.
	 */
    HoverTracker(WmiTabDropDownPanel owner) {
    	this.owner = owner;
    }

    public void mouseMoved(MouseEvent e)
    {
        // With no list there is nothing to hit-test, so movement is ignored.
        if (WmiTabDropDownPanel.getList(this.owner) != null) {
            
            int idx = 
                WmiTabDropDownPanel.getList(this.owner).indexAtLocation(e.getX(), e.getY());
            
            // Captured so that a repaint happens only when the hover index actually changes.
            int before = WmiTabDropDownPanel.getHoverIndex(this.owner);
            
            // -1 means no item is hovered.
            if (WmiTabDropDownPanel.isOverItem(this.owner, e, idx)) {
                WmiTabDropDownPanel.setHoverIndex(this.owner, idx);
            } else {
                WmiTabDropDownPanel.setHoverIndex(this.owner, -1);
            }
            
            // If the hover index is different, we need to repaint.
            if (WmiTabDropDownPanel.getHoverIndex(this.owner) != before) {
                this.owner.repaint();
            }
        }
    }

    public void mouseDragged(MouseEvent e)
    {
        if (WmiTabDropDownPanel.getList(this.owner) != null) {
            
            int idx = 
                WmiTabDropDownPanel.getList(this.owner).indexAtLocation(e.getX(), e.getY());
            
            // Snapshot taken so that a repaint happens only if the pressed flag changes.
            boolean pressedBefore = WmiTabDropDownPanel.isPressed(this.owner);
            
            // A pressed index other than -1 means the press began on a specific item. The pressed
            // flag then follows whether the pointer is still over that item.
            if (WmiTabDropDownPanel.getPressedIndex(this.owner) != -1) {
                
                // If the user pressed the button at a particular location, then we need to
                // unpress it when they leave that location.
                WmiTabDropDownPanel.setPressed(this.owner, WmiTabDropDownPanel.isOverItem(this.owner, e, WmiTabDropDownPanel.getPressedIndex(this.owner)));
                
            } else if (this.owner.getSelectedIndex() == idx && !WmiTabDropDownPanel.isPressed(this.owner)) {
                
                // Moving onto the selected item presses it.
                WmiTabDropDownPanel.setPressed(this.owner, true);
                
            } else if (this.owner.getSelectedIndex() != idx && WmiTabDropDownPanel.isPressed(this.owner)) {
                
                // Moving off the selected item releases it.
                WmiTabDropDownPanel.setPressed(this.owner, false);
            }
            
            // Fire off a repaint if the pressed value has changed
            if (pressedBefore != WmiTabDropDownPanel.isPressed(this.owner)) {
                this.owner.repaint();
            }
        }
    }

}
