/*
 * Menu for the help window that keeps its own copy of the name it was built with, so callers can
 * look it up by that name.
 */
package com.tallezo.help.command;

import com.tallezo.worksheet.command.MapleMenu;

public class MapleHelpWinMenu extends MapleMenu {
    private String name;

    public MapleHelpWinMenu(String name) {
        super(name);
        this.name = name;
    }

    public MapleHelpWinMenu(String name, String resourceBundlePath) {
        super(name, resourceBundlePath);
        this.name = name;
    }

    public String getName() {
        return name;
    }  
}
