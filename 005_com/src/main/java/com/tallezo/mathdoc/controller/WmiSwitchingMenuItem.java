package com.tallezo.mathdoc.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This subclass of JMenuItem represents a menu item that switches between
 * two states.  The menu item is configured with a String to display when the
 * item is "selected" and a String to display when the item is "unselected";
 * it initially shows the "unselected" text.
 */
public class WmiSwitchingMenuItem extends JMenuItem implements WmiMenuItem {
    
    private JMenu menuParent = null;
    private String selectedText = null;
    private String unselectedText = null;
    
    public WmiSwitchingMenuItem(String selectedText, String unselectedText){
        // Starts showing the unselected text; nothing in this class switches it.
        super(unselectedText);
        this.selectedText = selectedText;
        this.unselectedText = unselectedText;
    }
    
    /**
     * Returns the text used for this menu item when it is in the "selected" 
     * state.
     * @return The text used for the "selected" state.
     */
    public String getSelectedItemText(){
        return selectedText;
    }
    
    
    /**
     * Returns the text used for this menu item when it is in the "unselected"
     * state.
     * @return The text used for the "unselected" state.
     */
    public String getUnselectedItemText(){
        return unselectedText;
    }
    
    
    /**
     * Sets the menu containing this item.  When the menu is a WmiMenu, action
     * events are created through it.
     * @param menuParent The container of this menu item.
     */
    @Override
    public void setContainingMenu(JMenu menuParent){
        // Any JMenu is accepted; only a WmiMenu changes how actions are fired.
        this.menuParent = menuParent;
    }
    
    /**
     * Fires action events through the containing WmiMenu, if there is one.
     */
    @Override
    protected void fireActionPerformed(ActionEvent evt){
        
        // Use the standard firing when the parent is not a WmiMenu
        if (!(menuParent instanceof WmiMenu)){
            super.fireActionPerformed(evt);
            return;
        }
        
        // Swing stores listeners as (class, listener) pairs. Walking from the end by 2 notifies
        // the most recently added listener first, as JMenuItem does.
        Object[] listeners = listenerList.getListenerList();
        ActionEvent menuEvent = null;
        
        //
        // A single event, created by the containing WmiMenu, is passed
        // to every action listener.
        //
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                // The WmiMenu event is created lazily, only if an ActionListener is present, and
                // that one event is shared by every listener.
                if (menuEvent == null){
                    menuEvent = ((WmiMenu)menuParent).createEvent(this, evt);
                }
                ((ActionListener)listeners[i+1]).actionPerformed(menuEvent);
            }
        }
    }
    
    /**
     * Returns the tooltip only when menu tips are enabled.
     */
    @Override
    public String getToolTipText(){
        String toolTipText = null;
        // When menu tips are disabled this returns null even if a tooltip text was set.
        if (WmiCommand.getMenuTipsEnabled()){
            toolTipText = super.getToolTipText();
        }
        return toolTipText;
    }
}
