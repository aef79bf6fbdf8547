package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.components.WmiContextualMenu;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Class used for dealing with the different popups that can appear with 
 * palettes. These are: <br>
 * <br>
 * 1. The popup that appears when right-clicking on a palette's title bar <br>
 * 2. The popup that appears when clicking the add palette dropdown button <br>
 * 3. The popup that appears when clicking the dropdown button on the control strip <br>
 */
public class WmiPalettePopupManager
{

    /**
     * The popup that appears when right-clicking on a palette's title bar
     */
    private static WmiPalettePopupMenu contextMenuPopup = null;

    /**
     * The popup that appears when clicking the add palette dropdown button
     */
    private static WmiPalettePopupMenu addPalettePopup = null;

    /**
     * The popup that appears when clicking the dropdown button on the control strip
     */
    private static WmiPalettePopupMenu controlStripPalettePopup = null;

    /**
     * Keep track of the palettes that can be opened with the add palette popup menu
     */
    private static HashMap<String, WmiCommand> taskPaletteCommands = new HashMap<String, WmiCommand>();
    
    /**
     * Resource for the main popup menu
     */
    private static final String RESOURCES = "com/tallezo/worksheet/controller/view/palettes/resources/Palette-Popup";

    /**
     * Displays the popup when right-clicking on any palette
     *
     * <b>PRECONDITION:</b> {@code source} is either a palette or a button inside a
     * palette, the button whose popup menu should be displayed
     */
    public static void showPopupMenu(Component target, Object source, MouseEvent mouseEvent)
    {
        WmiPalettePopupMenu popup;
        // Explorer palettes and the workbook variable manager get a workbook menu, with a player
        // variant when the active view is a player worksheet. These menus are built anew on every
        // call, not cached.
        if ((source instanceof WmiExplorerPalette) || 
                ((source instanceof WmiWorksheetPalette) && 
                 ("WorkbookVariableManager".equals(((WmiWorksheetPalette)source).getResourceAlias())))
                )
        {
            if (WmiMathDocumentView.getActiveDocumentView() instanceof WmiPlayerWorksheetView)
            {
                popup = createPopup("Palette-Popup.Player-Workbook");
            }
            else
            {
                popup = createPopup("Palette-Popup.Workbook");
            }
            
        }
        else
        {
            // The generic palette menu is built once and reused.
            if (contextMenuPopup == null)
            {
                contextMenuPopup = createPopup("Palette-Popup");
            }
            popup = contextMenuPopup;
        }
        showPopupMenu(popup, target, source, mouseEvent, false);
    }
    
    /**
     * Displays the popup when clicking on the add palette button. This popup menu will be
     * above the button.
     *
     * <b>PRECONDITION:</b> {@code source} is the add palette dropdown button
     */
    public static void showAddPalettePopupMenu(Component target, Object source, MouseEvent mouseEvent)
    {
        if (addPalettePopup == null)
        {
            addPalettePopup = createPopup("Palette-Popup.Show");
        }
        showPopupMenu(addPalettePopup, target, source, mouseEvent, true);
    }

    /**
     * Add palette to the list of palettes displayed when clicking on the 
     * add palette button
     */
    public static void addPaletteToAddPalettePopup(WmiCommand command, String palette)
    {
        // Keyed by palette name, so registering the same name again replaces its command.
        taskPaletteCommands.put(palette, command);
    }

    /**
     * Displays the popup when clicking on the control strip dropdown. This popup menu
     * will be above the button.
     *
     * <b>PRECONDITION:</b> {@code source} is the control strip dropdown button
     */
    public static void showControlStripPopupMenu(Component target, Object source, MouseEvent mouseEvent)
    {
        if (controlStripPalettePopup == null)
        {
            controlStripPalettePopup = createPopup("Palette-Popup.ControlStrip");
        }
        showPopupMenu(controlStripPalettePopup, target, source, mouseEvent, true);
    }

    /**
     * Helper method.
     * If {@code showAbove} is true, then the menu will be shown above {@code target}. 
     * If not, the popup will be relative to the mouse button.
     * 
     * @param popup The popup menu that should be displayed 
     * @param target The component to which the popup menu belongs
     * @param source The last component with which the user interacted
     * @param mouseEvent An object representing the mouse event that caused this popup
     * menu to show. Can be null if {@code showAbove} is true.
     * @param showAbove Whether or not the menu should be displayed above or relative to
     * the mouse button.
     */
    private static void showPopupMenu(WmiPalettePopupMenu popup, Component target, Object source, 
            MouseEvent mouseEvent, boolean showAbove)
    {
        // The invoker is set before update(), so the enabled states are computed for this source.
        WmiViewPalettesCommand.setContextMenuInvoker(source);
        
        popup.update();
        popup.setSelected(true);
        
        JPopupMenu popupMenu = popup.getPopupMenu();
        if (showAbove)
        {
            // The bottom edge of the menu is placed on the top edge of the target. For example, a
            // target at screen y 500 and a 120 px menu give y 380. mouseEvent is not read in this
            // branch.
            popupMenu.setInvoker(target);
            Point loc = target.getLocationOnScreen();
            popupMenu.setLocation(loc.x, loc.y - popupMenu.getHeight());
            popupMenu.setVisible(true);
        }
        else
        {
            // mouseEvent must be non-null here; its coordinates are relative to target.
            popupMenu.show(target, mouseEvent.getX(), mouseEvent.getY());
        }
    }

    /**
     * Creates the popup menu for {@code menuKey}.
     */
    private static WmiPalettePopupMenu createPopup(String menuKey)
    {
        WmiPalettePopupMenu popup = new WmiPalettePopupMenu(menuKey, RESOURCES);

        popup.getPopupMenu().addPopupMenuListener(new PopupMenuListener()
            {

                public void popupMenuWillBecomeVisible(PopupMenuEvent e)
                {
                }

                public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
                {
                }

                // Cancelling clears the invoker so later commands do not act on a stale source.
                public void popupMenuCanceled(PopupMenuEvent e)
                {
                    WmiViewPalettesCommand.setContextMenuInvoker(null);
                }
           });
        
        return popup;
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

    private WmiPalettePopupManager()
    {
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

    /**
     * class for the popup menu.
     *
     */
    private static class WmiPalettePopupMenu extends WmiContextualMenu
    {
        
        private static final long serialVersionUID = 1239982089090088844L;
        
        private WmiPalettePopupMenu(String alias, String resourcesLocation)
        {
            super(alias, resourcesLocation);
        }
        
        /**
         * Creates a submenu, or returns a menu item for {@code key} in the {@code
         * resources} file.
         */
        @Override
        protected JMenu createMenuForItem(String key)
        {
            // The "Show" submenu is built with the registered task palettes instead of only the
            // static resource keys.
            if (key.equals("Palette-Popup.Show"))
            {
                ShowPalettesMenu menu = new ShowPalettesMenu(key, menuResourcePath);
                menu.buildMenu();
                return menu;
            }
            return super.createMenuForItem(key);
        }
        
        private void update()
        {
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
     * Submenu whose entries are the static keys plus every palette registered through
     * addPaletteToAddPalettePopup.
     */
    private static class ShowPalettesMenu extends WmiMenu
    {

        private static final long serialVersionUID = -5558185848491311745L;
        
        public ShowPalettesMenu(String alias, String resourcesLocation)
        {
            super(alias, resourcesLocation);
        }

        /**
         * Builds {@code this} menu.
         */
        @Override
        public void buildMenu()
        {
            super.buildMenu();
        }

        @Override
        public String getMenuElementKeys(String aliasName)
        {
            String keys = super.getMenuElementKeys(aliasName);

            // Adds "-" and the registered names, with Tasks_Default first and the rest in HashMap
            // order, which is unspecified. For example, "A B" with Foo and Tasks_Default gives "A
            // B - Tasks_Default Foo".
            if (aliasName.equals("Palette-Popup.Show"))
            {
                StringBuffer newKeysBuffer = new StringBuffer(keys);
                Set paletteNames =  taskPaletteCommands.keySet();
                if (paletteNames.size() > 0)
                {
                    newKeysBuffer.append(" -");
                }
                if (paletteNames.contains("Tasks_Default"))
                {
                    newKeysBuffer.append(" Tasks_Default");
                }
                
                Iterator it = paletteNames.iterator();
                while (it.hasNext())
                {
                    String paletteName = (String)it.next();
                    // Tasks_Default is added before anything else.
                    if (!paletteName.equals("Tasks_Default"))
                    {
                        newKeysBuffer.append(" " + paletteName);
                    }
                }

                keys = newKeysBuffer.toString();
            }

            return keys;
        }

        /**
         * {@inheritDoc}
         * 
         * @see WmiMenu#getProxyCommand(String, String)
         */
        @Override
        protected WmiCommand getProxyCommand(String menuCommandAlias, String commandAlias)
        {
            // Registered palette commands take precedence over the superclass lookup for the same
            // alias.
            WmiCommand command = taskPaletteCommands.get(commandAlias);
            if (command == null)
                command = super.getProxyCommand(menuCommandAlias, commandAlias);
            return command;
        }
    }
}
