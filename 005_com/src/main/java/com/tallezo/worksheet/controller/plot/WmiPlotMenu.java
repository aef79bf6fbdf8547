package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.plot.PlotCommand;
import com.tallezo.mathdoc.controller.plot.PlotMenu;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.components.WmiWorksheetContextListener;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;

import java.awt.Component;
import java.awt.event.FocusListener;

import javax.swing.JPopupMenu;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Menu whose items come from a PlotMenu built in the constructor. This menu's popup, component
 * queries and menu events are all redirected to that inner menu.
 */
public class WmiPlotMenu extends WmiMenu implements WmiWorksheetContextListener {

    private static final long serialVersionUID = 1L;

    // the popup menu of the inner plot menu, shown in place of this menu's own popup
    private JPopupMenu popupMenu = null;
    /**
     * Set only as the constructor's last step. Until then popupMenu may still be null, so
     * isPopupMenuVisible reports false instead of dereferencing it.
     */
    private boolean allMenusInitialized = false;

    public WmiPlotMenu() {
        initialize("Plot", "com.tallezo.mathdoc.controller.plot.resources.Plot");

        final PlotMenu pMenu = new PlotMenu();
        // The title is the one the menu builder (or the Plot resources) gave the inner plot menu.
        this.setText(pMenu.getText());
        this.setMnemonic(pMenu.getMnemonic());
        this.popupMenu = pMenu.getPopupMenu();
        // The inner popup gets this menu as its invoker, so it is placed and owned as this menu's
        // popup rather than the inner PlotMenu's.
        this.popupMenu.setInvoker(this);

        // pass this menu's focus listeners on to the inner plot menu
        FocusListener[] focusListeners = this.getFocusListeners();
        // Only listeners registered by this point are copied. Listeners added to this menu later
        // are not passed on.
        if ((focusListeners != null) && (focusListeners.length > 0)) {
            for (int i = 0; i < focusListeners.length; ++i) {
                pMenu.addFocusListener(focusListeners[i]);
            }
        }

        // redirect the menu events to the listeners of the inner plot menu
        this.addMenuListener(new MenuListener() {
        
            // Per menu instance, so PlotCommand.loadCommands runs once, on the first selection.
            private boolean firstTime = true;
            
            public void menuSelected(MenuEvent e) {
                // make sure that the commands are available when we need them
                if (firstTime) {
                    firstTime = false;
                    PlotCommand.loadCommands();
                }
                
                // The inner menu's listeners are read on every event, so listeners added to it
                // later still receive events. The event source stays this menu.
                MenuListener[] menuListeners = pMenu.getMenuListeners();
                if (menuListeners != null) {
                    for (int i = 0; i < menuListeners.length; ++i) {
                        menuListeners[i].menuSelected(e);
                    }
                }
            }
        
            public void menuDeselected(MenuEvent e) {
                MenuListener[] menuListeners = pMenu.getMenuListeners();
                if (menuListeners != null) {
                    for (int i = 0; i < menuListeners.length; ++i) {
                        menuListeners[i].menuDeselected(e);
                    }
                }
            }
        
            public void menuCanceled(MenuEvent e) {
                MenuListener[] menuListeners = pMenu.getMenuListeners();
                if (menuListeners != null) {
                    for (int i = 0; i < menuListeners.length; ++i) {
                        menuListeners[i].menuCanceled(e);
                    }
                }
            }
        });
        this.allMenusInitialized = true;
    }

    public JPopupMenu getPopupMenu() {
        JPopupMenu curPopupMenu = this.getPopupForCurrentContext();
        // The popup listener is rebuilt for the popup actually returned.
        super.popupListener = createWinListener(curPopupMenu);
        return curPopupMenu;
    }
    
    public boolean isPopupMenuVisible() {
        return (this.allMenusInitialized) ? this.getPopupForCurrentContext().isVisible() : false ;
    }
    
    // There is only one context, so this always returns the same popup menu.
    private JPopupMenu getPopupForCurrentContext() {
        return this.popupMenu;
    }

    public void notifyContextChange(WmiWorksheetContextManager.Context c, WmiView v) {
        // this is a no-op
    }
    
    /**
     * Get the menu component at a particular index
     */
    public Component getMenuComponent(int i) {
        // Components come from the inner popup, not from this menu's own popup.
        return this.getPopupForCurrentContext().getComponent(i);
    }

    /**
     * Get the number of menu components in the currently active popup menu
     */
    public int getMenuComponentCount() {
        return this.getPopupForCurrentContext().getComponentCount();
    }

    /**
     * Return the set of menu components in the currently active popup menu
     */
    public Component[] getMenuComponents() {
        return this.getPopupForCurrentContext().getComponents();
    }

}
