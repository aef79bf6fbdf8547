package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.WmiContextualMenu;
import com.tallezo.mathdoc.controller.WmiCommand;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Class used for dealing with the popup that appears when right clicking on a
 * palette button.
 * 
 */
public final class WmiPaletteButtonPopupManager
{
    
    /**
     * The main popup
     */
    private static WmiPalettePopupMenu popup = null;
    

    /**
     * Resource for the popup menu
     */
    private static final String RESOURCES = "com/tallezo/worksheet/controller/view/palettes/resources/Palette-Popup";

    /**
     * Private constructor, class cannot be instantiated.
     */
    private WmiPaletteButtonPopupManager()
    {
    }

    /**
     * Event target is the contents of the Favorites palette. The {@code source}
     * is a button in the Favorites palette that has been clicked. This method
     * enables or disables commands on the pop up menu based on the clicked
     * button.
     */
    public static void showPopupMenu(Component target, Object source, MouseEvent mouseEvent)
    {
        // Created on first use and shared by every favourites button.
        if (popup == null)
        {
            createPopup();
        }

        // Both invokers are recorded before update() and show(), so the menu acts on this click
        // rather than an earlier one.
        WmiViewPalettesCommand.setContextMenuInvoker(source);
        // The target component is held only weakly by the remove command.
        WmiRemoveFromFavoritesPaletteCommand.setParentInvoker(target);
        popup.update();
        popup.setSelected(true);
        popup.getPopupMenu().show(target, mouseEvent.getX(), mouseEvent.getY());
    }

    /**
     * class for the popup menu.
     *
     */
    private static class WmiPalettePopupMenu extends WmiContextualMenu
    {
        
        private WmiPalettePopupMenu(String alias, String resourcesLocation)
        {
            super(alias, resourcesLocation);
        }
        

        private void update()
        {
            // Only JMenuItem entries are refreshed. Items with no command keep their current
            // enabled state.
            Component[] items = this.getPopupMenu().getComponents();

            for (int i = 0; i < items.length; i++)
            {
                if (items[i] instanceof JMenuItem)
                {
                    this.updateItem((JMenuItem) items[i]);
                }
            }
        }

        private void updateItem(JMenuItem item)
        {
            WmiCommand command = this.getCommandForItem(item);

            if (command != null)
            {
                item.setEnabled(command.isEnabled());
            }
        }
        
    }
    
    /**
     * Creates the main popup menu.
     */
    private static void createPopup()
    {
        popup = new WmiPalettePopupMenu("Palette-Button-Popup", RESOURCES);

        popup.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
            {

                public void popupMenuWillBecomeVisible(PopupMenuEvent e)
                {
                }

                public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
                {
                }

                // Cancelling clears the view-palettes invoker. The remove command's parent invoker
                // is left as it was.
                public void popupMenuCanceled(PopupMenuEvent e)
                {
                    WmiViewPalettesCommand.setContextMenuInvoker(null);
                }
           });
    }

    /**
     * Factory method for creating a mouse listener that can be attached to components
     * on which the popup menu is going to appear.
     * 
     * @param source The source (invoker) of the command (the object on which the
     * contextual menu is being displayed).
     * @return A mouse listener that can be attached to components on which the popup 
     * menu is going to appear.
     */
    public static MouseListener createContextMenuInvocationListener(Object source)
    {
        return new WmiPopupMenuDisplay(source);
    }

    /**
     * Mouse adapter class that handles the real work of determining when, and where,
     * to show the popup menu
     * 
     */
    private static class WmiPopupMenuDisplay extends MouseAdapter
    {
        private Object source = null;

        /**
         * Construct a new popup display adapter for a particular object
         * @param source The source (invoker) of the command (the object on which the
         * contextual menu is being displayed)
         */
        public WmiPopupMenuDisplay(Object source)
        {
            this.source = source;
        }

        /**
         * {@inheritDoc}
         */
        public void mouseClicked(MouseEvent e)
        {
            this.processEvent(e);
        }
        
        /**
         * {@inheritDoc}
         */
        public void mouseReleased(MouseEvent e)
        {
            this.processEvent(e);
        }
        
        /**
         * {@inheritDoc}
         */
        public void mousePressed(MouseEvent e)
        {
            this.processEvent(e);
        }
        
        /**
         * Handled on press, release and click because platforms differ on which event reports
         * isPopupTrigger. Every unconsumed event is consumed, even a non-popup one.
         */
        private void processEvent(MouseEvent e)
        {
            if (!e.isConsumed())
            {
                e.consume();
                if (e.isPopupTrigger() && e.getSource() instanceof Component)
                {
                    // Invoke the popup.
                    showPopupMenu((Component) e.getSource(), this.source, e);
                }
            }
        }
    }
}
