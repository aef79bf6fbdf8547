package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiContextualMenu;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Collection;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * A contextual menu for markers. Its submenus and fired events carry the views that
 * triggered the menu.
 */
public class WmiMarkerContextualMenu extends WmiContextualMenu
{
    private static final long serialVersionUID = 0L;
    
    // the view that triggered this menu (if applicable).  Can be null!
    private Collection<WmiView> lastViews = null;

    /**
     * Constructor
     * 
     * @param name
     *            The human-readable name of the menu
     * @param resourcePath
     *            The path to the Resource Bundle that defines the look of the menu
     */
    public WmiMarkerContextualMenu(String name, String resourcePath)
    {
        // The same resource path is given for both resource arguments of the superclass.
        super(name, resourcePath, resourcePath);
    }

    /**
     * Passes the supplied views down to all menu items that have submenus.
     * 
     * @param views
     *            the views to pass down
     */
    public void setViewTrigger(Collection<WmiView> views)
    {
        // The caller's collection is kept by reference, not copied. It may be null, which leaves
        // fired events with their default source.
        lastViews = views;

        // Only direct children of the popup are visited. Deeper submenus are reached because each
        // nested menu repeats this on its own children.
        Component[] comps = this.getPopupMenu().getComponents();

        for (int i = 0; i < comps.length; i++)
        {
            Component c = comps[i];
            if (c instanceof WmiMarkerContextualMenu)
            {
                ((WmiMarkerContextualMenu) c).setViewTrigger(lastViews);
            }
        }
    }

    /**
     * Creates a new WmiMarkerContextualMenu for the given item, and sets the views according to
     * those of this menu.
     * 
     * @param whichItem
     *            The key used to retrieve the name of the menu from the resource file
     * @return The created WmiMarkerContextualMenu
     * @see WmiContextualMenu#createMenuForItem(String)
     */
    @Override
    protected JMenu createMenuForItem(String whichItem)
    {
        // A submenu built after setViewTrigger would otherwise have no views, so it takes this
        // menu's current views.
        WmiMarkerContextualMenu menu = new WmiMarkerContextualMenu(whichItem, this.menuResourcePath);
        menu.setViewTrigger(lastViews);
        return menu;
    }
    

    /**
     * Notifies the listeners that the menu was cancelled
     */
    @Override
    protected void fireMenuCanceled()
    {
        Object[] listeners = listenerList.getListenerList();
        MenuEvent e = null;
        // The listener list holds (class, listener) pairs, so stepping by 2 from the end visits
        // the last-added listener first. One event is created lazily and shared by all listeners.
        // Its source is the view collection, not this menu.
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == MenuListener.class)
            {
                if (listeners[i + 1] != null)
                {
                    if (e == null)
                    {
                        e = new MenuEvent(lastViews);
                    }
                    ((MenuListener) listeners[i + 1]).menuCanceled(e);
                }
            }
        }
    }

    /**
     * Notifies the listeners that the menu was deselected
     */
    @Override
    protected void fireMenuDeselected()
    {
        Object[] listeners = listenerList.getListenerList();
        MenuEvent e = null;
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == MenuListener.class)
            {
                if (listeners[i + 1] != null)
                {
                    if (e == null)
                    {
                        e = new MenuEvent(lastViews);
                    }
                    ((MenuListener) listeners[i + 1]).menuDeselected(e);
                }
            }
        }
    }

    /**
     * Notifies the listeners that the menu was selected
     */
    @Override
    protected void fireMenuSelected()
    {
        Object[] listeners = listenerList.getListenerList();
        MenuEvent e = null;
        for (int i = listeners.length - 2; i >= 0; i -= 2)
        {
            if (listeners[i] == MenuListener.class)
            {
                if (listeners[i + 1] != null)
                {
                    if (e == null)
                    {
                        e = new MenuEvent(lastViews);
                    }
                    ((MenuListener) listeners[i + 1]).menuSelected(e);
                }
            }
        }
    }

    /**
     * Creates a new ActionEvent for firing by the menu.
     * Override to ensure that the Event's source is set
     * to all Views that should be affected by the command.
     * 
     * @param item the menu item to create the event from
     * @param event a descriptor for the event (usually not used)
     * @return an new Event for the menu item
     */
    @Override
    public ActionEvent createEvent(JMenuItem item, ActionEvent event)
    {
        ActionEvent newEvent = super.createEvent(item, event);
        // With no views the event keeps the source chosen by the superclass.
        if (this.lastViews != null)
        {
            newEvent.setSource(this.lastViews);
        }
        return newEvent;
    }
}
