package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiCommand;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
* Base class to handle populating (filling in menus and menu items), and
* controlling (enabling, disabling, selecting states) a generic context menu.
*/
public abstract class ContextMenuController extends WmiMenu {
    // The current context menu in use
    protected JPopupMenu popupMenu = null;
    
    protected ContextMenuController(String rootPlatform, String rootName) {
        super(rootPlatform, rootName);
        
        // If a subclass overrides buildMenu, it runs before that subclass's field initializers and
        // constructor body.
        buildMenu();
    }
    
    /**
    * Constructs a context menu from the specified input.
    */
    public JPopupMenu createPopupMenu(final String[] menuItems, final WmiCommand[] commands, final String rootName) {
    	this.buildMenuFromStringArray(menuItems, commands, rootName, this);
        JPopupMenu menu = this.getPopupMenu();
        
        menu.addPopupMenuListener(new PopupMenuListener() {

            public void popupMenuCanceled(PopupMenuEvent e) {
            }

            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
            }

            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
                // Item states are refreshed each time the menu is about to show, so they reflect
                // the commands at that moment.
                ContextMenuController.this.popupMenu = (JPopupMenu) e.getSource();
                ContextMenuController.this.initialize();
            }
            
        });
        
        return menu;
    }
    
    protected void initialize() {
        // Set the enabled state of all controls
        this.updateComponentState(this.popupMenu);
    }
    
    /**
    * Sets the state of all the menu items in the given component associated with WmiCommand objects.
    * 
    * @param component -
    *           the component to process
    */
    protected void updateComponentState(JComponent component) {
        if (component != null) {
            // A JMenu is also a JMenuItem, so a submenu's own state is set here too.
            if (component instanceof JMenuItem) {
                // Cast item
                this.updateItem((JMenuItem)component);
            }
            
            // Loop through all menu items
            Component[] menuComponents = component.getComponents();
            // getComponents returns only direct children; submenus and popups are handled by
            // recursion.
            for (int i=0; i<menuComponents.length; i++) {
                if (menuComponents[i] instanceof JMenuItem) {
                    // Cast item
                    this.updateItem((JMenuItem)menuComponents[i]);
                }
                // Handle any sub-menus
                if (menuComponents[i] instanceof JMenu || menuComponents[i] instanceof JPopupMenu) {
                    this.updateComponentState((JComponent)menuComponents[i]);
                }
            }
            
            // Now deal with the JMenu interface as well
            if (component instanceof JMenu) {
                
                // Loop through all menu items
                menuComponents = ((JMenu) component).getMenuComponents();
                for (int i=0; i<menuComponents.length; i++) {
                    if (menuComponents[i] instanceof JMenuItem) {
                        // Cast item
                        this.updateItem((JMenuItem)menuComponents[i]);
                    }
                    // Handle any sub-menus
                    if (menuComponents[i] instanceof JMenu || menuComponents[i] instanceof JPopupMenu) {
                        this.updateComponentState((JComponent)menuComponents[i]);
                    }
                }
                
            }
        }
    }
    
    /**
     * Sets the state of a component dependent on a WmiCommand object
     * 
     * @param item -
     *            the menu item to process
     * @param command -
     *            the command to set the state from
     */
    private void applyItemState(JMenuItem item, WmiCommand command) {
        // Items without a command keep their current state.
        if (command != null) {
            // Set enabled state
            item.setEnabled(command.isEnabled());

            // The selected state is copied only for command type 1; other items keep theirs.
            if (command.getType() == 1) {
                // Set checked state
                item.setSelected(command.isSelected());
            }
        }
    }
    
    private void updateItem(JMenuItem item) {
        WmiCommand command = this.getCommandForItem(item);

        this.applyItemState(item, command);
    }
}
