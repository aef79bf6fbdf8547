package com.tallezo.mathdoc.controller;

import javax.swing.JMenu;

/**
 * A menu item of a command. The command tells the item the menu it is added
 * to; when that menu is a <code>WmiMenu</code>, the menu creates the events
 * that the item passes to its listeners.
 */
public interface WmiMenuItem
{

    /**
     * @param menu the menu that holds this item
     */
    public void setContainingMenu(JMenu menu);

}
