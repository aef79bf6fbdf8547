package com.tallezo.mathdoc.controller;

import javax.swing.JMenu;

/**
 * A generated menu definition for one menu, platform and language (the classes in
 * com.tallezo.wksload that WmiCommandLoader writes). WmiMenu.getMenuBuilder loads one by name;
 * the menu registers the builder's commands once and then lets it fill the menu.
 */
public interface WmiMenuBuilder {

    /**
     * Registers the commands of this menu.
     *
     * @return true when the commands were registered
     */
    public boolean loadCommands();

    /**
     * Fills the given menu with the items of the registered commands.
     *
     * @param menu the menu to fill
     */
    public void buildMenu(JMenu menu);
}
