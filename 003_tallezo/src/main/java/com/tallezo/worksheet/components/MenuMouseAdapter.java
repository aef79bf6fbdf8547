package com.tallezo.worksheet.components;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.JMenu;

/**
 *  Handles mouse presses and releases on the items.
 */
class MenuMouseAdapter extends MouseAdapter
{

    /**
     * The owner of this MenuMouseAdapter. Used to get at owner properties. 
     */
    private final MenuButtonBar owner;

    /**
     * Constructor
     * 
     * @param owner The owning MenuButtonBar instance.
     */
    private MenuMouseAdapter(MenuButtonBar owner)
    {
        this.owner = owner;
    }

    /**
     * Set the "pressed button" and force a repaint.
     */
    public void mousePressed(MouseEvent evt)
    {
        // Nothing happens unless there is a list or a fallback component.
        if (MenuButtonBar.getList(this.owner) != null || MenuButtonBar.getFallbackComponent(this.owner) != null) {

            int i;

            // When a fallback component exists, the current index is used instead of hit-testing
            // the mouse location.
            if (MenuButtonBar.getFallbackComponent(this.owner) == null
                    && MenuButtonBar.getList(this.owner) != null) {
                i = MenuButtonBar.getList(this.owner).indexAtLocation(evt.getX(), evt.getY());
            } else {
                i = MenuButtonBar.getCurrentIndex(this.owner);
            }

            // Make sure they're over an item
            if (MenuButtonBar.getList(this.owner) != null && MenuButtonBar.isOverItem(this.owner, evt, i)) {
                MenuButtonBar.setPressedIndex(this.owner, i);
            } else {
                // Paint it as arming the button.
                MenuButtonBar.setArmedIndex(this.owner, i);
            }

            // The pressed flag is set in both cases.
            MenuButtonBar.setPressed(this.owner, true);
            owner.repaint();

        }
    }

    /**
     * Manage button press.
     */
    public void mouseReleased(MouseEvent evt)
    {
        if (MenuButtonBar.getList(this.owner) != null || MenuButtonBar.getFallbackComponent(this.owner) != null) {

            int i;

            // The outer check guarantees that the list is non-null when there is no fallback.
            if (MenuButtonBar.getFallbackComponent(this.owner) == null) {
                i = MenuButtonBar.getList(this.owner).indexAtLocation(evt.getX(), evt.getY());
            } else {
                i = MenuButtonBar.getCurrentIndex(this.owner);
            }

            // Guards against indexAtLocation returning -1 or an index past the end of the items.
            if (i >= 0 && i < MenuButtonBar.getItems(this.owner).size()) {

                // A right-button release shows that item's menu as a popup and takes precedence
                // over any selection.
                if (MenuButtonBar.getMenuModel(this.owner) != null && evt.getButton() == MouseEvent.BUTTON3) {

                    // Show popup for that menu item
                    JMenu popupMenu = MenuButtonBar.getMenuModel(this.owner).getMenuAt(i);
                    popupMenu.setSelected(true);

                    // The popup is anchored to whichever component received the event, so the
                    // mouse coordinates are relative to it.
                    JComponent invoke = MenuButtonBar.getList(this.owner) != null ? MenuButtonBar.getList(this.owner)
                            : MenuButtonBar.getFallbackComponent(this.owner);
                    popupMenu.getPopupMenu().show(invoke, evt.getX(), evt.getY());

                } else if (MenuButtonBar.getList(this.owner) != null
                        && i == MenuButtonBar.getSelectedIndex(this.owner)) {
                    // Select the item under the mouse.
                    MenuButtonBar.getList(this.owner).setSelectedIndex(i);
                } else if (MenuButtonBar.getList(this.owner) != null && MenuButtonBar.isOverItem(this.owner, evt, i)
                        && MenuButtonBar.isPressed(this.owner)) {
                    // The mouse was released over a different item than the selected one.  Select the new
                    // one.
                    MenuButtonBar.getMenuModel(this.owner).selectItem(i);
                }

            }

        }

        // Mouse released, so no item is armed.
        MenuButtonBar.setArmedIndex(this.owner, -1);

        // Not pressed, obviously.
        MenuButtonBar.setPressed(this.owner, false);

        // Mouse has no reason to be hovering over anything.
        MenuButtonBar.setHoverIndex(this.owner, -1);

        // Mouse isn't pressing anything
        MenuButtonBar.setPressedIndex(this.owner, -1);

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
        if (MenuButtonBar.getPressedIndex(this.owner) == -1) {
            if (MenuButtonBar.getHoverIndex(this.owner) != -1) {
                MenuButtonBar.setHoverIndex(this.owner, -1);
                owner.repaint();
            }
        }
    }

}
