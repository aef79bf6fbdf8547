package com.tallezo.worksheet.components;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 *  Handles mouse presses and releases on the items.
 */
class MenuMouseAdapter extends MouseAdapter
{

    /**
     * The owner of this MenuMouseAdapter. Used to get at owner properties. 
     */
    private final WmiTabDropDownPanel owner;

    /**
     * Constructor
     * 
     * @param owner The owning WmiTabDropDownPanel instance.
     */
    private MenuMouseAdapter(WmiTabDropDownPanel owner)
    {
        this.owner = owner;
    }

    /**
     * Set the "pressed button" and force a repaint.
     */
    public void mousePressed(MouseEvent evt)
    {
        // Nothing happens unless there is a list or a fallback component.
        if (WmiTabDropDownPanel.getList(this.owner) != null || WmiTabDropDownPanel.getFallbackComponent(this.owner) != null) {

            int i;

            // When a fallback component exists, the current index is used instead of hit-testing
            // the mouse location.
            if (WmiTabDropDownPanel.getFallbackComponent(this.owner) == null
                    && WmiTabDropDownPanel.getList(this.owner) != null) {
                i = WmiTabDropDownPanel.getList(this.owner).indexAtLocation(evt.getX(), evt.getY());
            } else {
                i = WmiTabDropDownPanel.getCurrentIndex(this.owner);
            }

            // Make sure they're over an item
            if (WmiTabDropDownPanel.getList(this.owner) != null && WmiTabDropDownPanel.isOverItem(this.owner, evt, i)) {
                WmiTabDropDownPanel.setPressedIndex(this.owner, i);
            } else {
                // Paint it as arming the button.
                WmiTabDropDownPanel.setArmedIndex(this.owner, i);
            }

            // The pressed flag is set in both cases.
            WmiTabDropDownPanel.setPressed(this.owner, true);
            owner.repaint();

        }
    }

    /**
     * Manage button press.
     */
    public void mouseReleased(MouseEvent evt)
    {
        if (WmiTabDropDownPanel.getList(this.owner) != null || WmiTabDropDownPanel.getFallbackComponent(this.owner) != null) {

            int i;

            // The outer check guarantees that the list is non-null when there is no fallback.
            if (WmiTabDropDownPanel.getFallbackComponent(this.owner) == null) {
                i = WmiTabDropDownPanel.getList(this.owner).indexAtLocation(evt.getX(), evt.getY());
            } else {
                i = WmiTabDropDownPanel.getCurrentIndex(this.owner);
            }

            // Guards against indexAtLocation returning -1 or an index past the end of the items.
            if (i >= 0 && i < this.owner.getTabCount()) {

                // A right-button release shows that item's menu as a popup and takes precedence
                // over any selection.
                if (WmiTabDropDownPanel.getContextMenuManager(this.owner) != null && evt.getButton() == MouseEvent.BUTTON3) {

                    // Show popup for that menu item
                    JPopupMenu popupMenu = WmiTabDropDownPanel.getContextMenuManager(this.owner).getContextMenu(i);

                    // The popup is anchored to whichever component received the event, so the
                    // mouse coordinates are relative to it.
                    JComponent invoke = WmiTabDropDownPanel.getList(this.owner) != null ? WmiTabDropDownPanel.getList(this.owner)
                            : WmiTabDropDownPanel.getFallbackComponent(this.owner);
                    if (popupMenu != null) {
                        popupMenu.show(invoke, evt.getX(), evt.getY());
                    }

                } else if (WmiTabDropDownPanel.getList(this.owner) != null
                        && i == this.owner.getSelectedIndex()) {
                    // Select the item under the mouse.
                    WmiTabDropDownPanel.getList(this.owner).setSelectedIndex(i);
                } else if (WmiTabDropDownPanel.getList(this.owner) != null && WmiTabDropDownPanel.isOverItem(this.owner, evt, i)
                        && WmiTabDropDownPanel.isPressed(this.owner)) {
                    // The mouse was released over a different item than the selected one.  Select the new
                    // one.
                    WmiTabDropDownPanel.selectItem(this.owner, i);
                }

            }

        }

        // Mouse released, so no item is armed.
        WmiTabDropDownPanel.setArmedIndex(this.owner, -1);

        // Not pressed, obviously.
        WmiTabDropDownPanel.setPressed(this.owner, false);

        // Mouse has no reason to be hovering over anything.
        WmiTabDropDownPanel.setHoverIndex(this.owner, -1);

        // Mouse isn't pressing anything
        WmiTabDropDownPanel.setPressedIndex(this.owner, -1);

        // The state resets above run even when neither a list nor a fallback exists, so every
        // release ends with a repaint.
        this.owner.repaint();

    }

    /**
     * Hover is cleared only when no press is in progress, so a press keeps its state when the
     * pointer leaves. A repaint happens only if the hover changed.
     */
    public void mouseExited(MouseEvent e)
    {
        // If the mouse isn't pressed anywhere and it just
        // exited, then nothing should be highlighted.
        if (WmiTabDropDownPanel.getPressedIndex(this.owner) == -1) {
            if (WmiTabDropDownPanel.getHoverIndex(this.owner) != -1) {
                WmiTabDropDownPanel.setHoverIndex(this.owner, -1);
                owner.repaint();
            }
        }
    }

}
