package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The WmiPopupMenu is a special kind of WmiMenu that creates and provides
 * access to a JPopupMenu.
 *
 */
public abstract class WmiPopupMenu extends WmiMenu
{
    protected JPopupMenu popup = null;

    /**
     * Construct the WmiPopupMenu with the given name and label.
     */
    protected WmiPopupMenu(String name, String label)
    {
        super(name, label);
        // Runs before any popup is built, so the command structure exists when items are looked
        // up.
        buildMenu();    // Make sure that the command structure gets created
    }

    /**
     * Return a JPopupMenu for use in displaying this menu. If the JPopupMenu has
     * not yet been built, it will build it at this time. The JPopupMenu, once
     * built, will be cached for use the next time the getContextMenu is called.
     */
    public JPopupMenu getContextMenu()
    {
        if (popup == null) {
            // Built once from getMenuList. Later calls return the same instance, even if
            // getMenuList would now give other names.
            popup = buildPopupMenu(getMenuList());
        }

        return popup;
    }

    /**
     * Tell the context menu that it is no longer showing, if it was showing.
     */
    public void hideContextMenu()
    {
        if (popup != null) {
            // Does nothing before the first getContextMenu call.
            popup.setVisible(false);
        }
    }

    /**
     * Methods that sub-classes must implement to provide the names of the
     * menu items that are to appear in the menu.
     */
    abstract protected String[] getMenuList();

    /**
     * Build a JPopupMenu menu with no special wrapper functionality.
     *
     * @see #buildPopupMenu(String[], WmiCommand[], String)
     */
    public JPopupMenu buildPopupMenu(String[] menuList)
    {
        return buildPopupMenu(menuList, null, null);
    }

    /**
     * Build a JPopupMenu menu with no special wrapper functionality.
     *
     * @see #buildPopupMenu(String[], WmiCommand[], String)
     */
    public JPopupMenu buildPopupMenu(String[] menuList, WmiCommand[] actions)
    {
        return buildPopupMenu(menuList, actions, null);
    }

    /**
     * Build a JPopupMenu menu with no special wrapper functionality
     */
    public JPopupMenu buildPopupMenu(String[] menuList, WmiCommand[] actions, String scaleCommand)
    {
        // Fills this menu from the array and returns its JPopupMenu. The shorter overloads pass
        // null for actions and scaleCommand.
        buildMenuFromStringArray(menuList, actions, scaleCommand, this);
        JPopupMenu menu = getPopupMenu();
        menu.addPopupMenuListener(new javax.swing.event.PopupMenuListener()
                {
                    public void popupMenuCanceled(javax.swing.event.PopupMenuEvent e)
                    {
                    }


                    public void popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent e)
                    {
                    }


                    public void popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent e)
                    {
                        // Re-reads enabled and selected states from the commands each time the
                        // popup is about to show. It works on the cached popup field, not on menu,
                        // so it has no effect until getContextMenu has stored one.
                        updateItems();
                    }
                });
        return menu;
    }

    protected void updateItems()
    {
        // Does nothing while popup is null.
        updateItems(popup);
    }

    protected void updateItems(JComponent comp)
    {
        if (comp == null)
        {
            return;
        }
        if (comp instanceof JMenuItem)
        {
            updateItem((JMenuItem)comp);
        }
        Component[] components = comp.getComponents();
        for (int i = 0; i < components.length; i++)
        {
            if (components[i] instanceof JMenuItem)
            {
                updateItem((JMenuItem)components[i]);
            }
            if (components[i] instanceof JMenu)
            {
                updateItems((JMenu)components[i]);
            }
            else if (components[i] instanceof JPopupMenu)
            {
                updateItems((JPopupMenu)components[i]);
            }
        }
        if (comp instanceof JMenu)
        {
            // A JMenu keeps its items in its own popup, so getMenuComponents is walked as well as
            // getComponents. Nested JMenu and JPopupMenu children are handled recursively.
            components = ((JMenu)comp).getMenuComponents();
            for (int i = 0; i < components.length; i++)
            {
                if (components[i] instanceof JMenuItem)
                {
                    updateItem((JMenuItem)components[i]);
                }
                if (components[i] instanceof JMenu)
                {
                    updateItems((JMenu)components[i]);
                }
                else if (components[i] instanceof JPopupMenu)
                {
                    updateItems((JPopupMenu)components[i]);
                }
            }
        }
    }

    private void updateItem(JMenuItem item, WmiCommand cmd)
    {
        if (cmd == null)
        {
            // Items without a command keep their current state.
            return;
        }
        item.setEnabled(cmd.isEnabled());
        // Commands of type 1 carry a selection state
        if (cmd.getType() == 1)
        {
            item.setSelected(cmd.isSelected());
        }
    }

    private void updateItem(JMenuItem item)
    {
        updateItem(item, getCommandForItem(item));
    }
}
