/*
 * Sets Korean resource labels on five window-arrangement commands, then builds a Swing Window menu
 * whose items are backed by those commands. loadCommands fetches each command by name and gives it
 * a thirteen-entry resource array while automatic registration is off, then switches it back on.
 * buildMenu sets the menu title and mnemonic and, for each command name, obtains the command,
 * creates its menu item and wires the two together. It adds four tiling items, a separator, and
 * last the more-windows item.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuUnix_ko implements WmiMenuBuilder {
    public boolean loadCommands() {
        WmiWorksheet.progress( "loadCommands in WindowMenuUnix_ko.java");
        String[] resources = null;
        WmiCommand temp;
        // A fresh empty map is made each time, so every get below yields null and the command
        // always comes from getCommandProxy.
        Map commandMap = new HashMap();
        boolean wasOldCommand = true;

        // This call and the setAutoRegister(true) at the end bracket all five resource
        // assignments. New commands belong between them.
        WmiCommand.setAutoRegister(false);

        // load the Window CascadeCommand
        temp = (WmiCommand)commandMap.get("Window.Cascade");
        // True only when the map supplied the command, and that is the case in which
        // registerCommand is called.
        wasOldCommand = (temp != null) ? true : false;
        if (temp == null) {
            temp = WmiCommand.getCommandProxy("Window.Cascade");
        }
        // If no proxy exists for the name, this command is skipped and processing moves on to the
        // next one.
        if (temp != null) {
            // The array is positional, with thirteen slots: the label with a tilde before its
            // mnemonic letter at index 0, NONE at index 7, default at index 9, and null elsewhere.
            // Every command here uses the same layout.
            resources = new String[] {
                "캐스캐이드(~C)",      
                null,      null,     null,      
                null,   null,       null,          
                "NONE",     null,         "default",         
                null, null, null,};
            temp.setResources(resources);
            if (wasOldCommand) {
                WmiCommand.registerCommand(temp);
            }
        }        
        
        // load the Window TileAll Command
        temp = (WmiCommand)commandMap.get("Window.TileAll");
        // Repeats the Cascade steps for TileAll. temp and wasOldCommand are reassigned, so no
        // state is carried over from the previous block.
        wasOldCommand = (temp != null) ? true : false;
        if (temp == null) {
            temp = WmiCommand.getCommandProxy("Window.TileAll");
        }
        if (temp != null) {
            resources = new String[] {
                "모두 타일(~T)",      
                null,      null,     null,      
                null,   null,       null,          
                "NONE",     null,         "default",         
                null, null, null,};
            temp.setResources(resources);
            if (wasOldCommand) {
                WmiCommand.registerCommand(temp);
            }
        }        
        
        // load the Window TileHorizontal Command
        temp = (WmiCommand)commandMap.get("Window.TileHorizontal");
        wasOldCommand = (temp != null) ? true : false;
        if (temp == null) {
            temp = WmiCommand.getCommandProxy("Window.TileHorizontal");
        }
        if (temp != null) {
            resources = new String[] {
                "수평 타일(~H)",      
                null,      null,     null,      
                null,   null,       null,          
                "NONE",     null,         "default",         
                null, null, null,};
            temp.setResources(resources);
            if (wasOldCommand) {
                WmiCommand.registerCommand(temp);
            }
        }        
        
        // load the Window TileVertical Command
        temp = (WmiCommand)commandMap.get("Window.TileVertical");
        wasOldCommand = (temp != null) ? true : false;
        if (temp == null) {
            temp = WmiCommand.getCommandProxy("Window.TileVertical");
        }
        if (temp != null) {
            resources = new String[] {
                "수직 타일(~V)",      
                null,      null,     null,      
                null,   null,       null,          
                "NONE",     null,         "default",         
                null, null, null,};
            temp.setResources(resources);
            if (wasOldCommand) {
                WmiCommand.registerCommand(temp);
            }
        }        
        
        // load the Window MoreWindows Command
        temp = (WmiCommand)commandMap.get("Window.MoreWindows");
        wasOldCommand = (temp != null) ? true : false;
        if (temp == null) {
            temp = WmiCommand.getCommandProxy("Window.MoreWindows");
        }
        if (temp != null) {
            // The ellipsis is placed after the tilde-marked letter as part of the label.
            resources = new String[] {
                "창 더(~M)...",      
                null,      null,     null,      
                null,   null,       null,          
                "NONE",     null,         "default",         
                null, null, null,};
            temp.setResources(resources);
            if (wasOldCommand) {
                WmiCommand.registerCommand(temp);
            }
        }        
        
        // Turns automatic registration back on for commands created after this method returns.
        WmiCommand.setAutoRegister(true);

        // True is returned even if no command proxy was found.
        return true;
    }

    public void buildMenu(JMenu menu) {
        buildWindowMenu(menu);
    }

    private void buildWindowMenu(JMenu windowMenu) {
        // The menu's own title and its W mnemonic are set directly and are not taken from command
        // resources.
        windowMenu.setText("창(W)");
        windowMenu.setMnemonic('W');
        JMenuItem windowItem = null;

        // build Cascade Item
        windowItem = buildCascadeItem(windowMenu);
        // Items that come back null are not added. The others keep their fixed order: Cascade,
        // TileAll, TileHorizontal, TileVertical.
        if (windowItem != null)
            windowMenu.add(windowItem);

        // build Tile All Item
        windowItem = buildTileAllItem(windowMenu);
        if (windowItem != null)
            windowMenu.add(windowItem);

        // build Tile Horizontal Item
        windowItem = buildTileHorizontalItem(windowMenu);
        if (windowItem != null)
            windowMenu.add(windowItem);

        // build Tile Vertical Item
        windowItem = buildTileVerticalItem(windowMenu);
        if (windowItem != null)
            windowMenu.add(windowItem);
            
        // Added unconditionally, so the menu ends with a separator whenever the More Windows item
        // is null.
        windowMenu.addSeparator();
            
        // build More Windows Item
        windowItem = buildMoreWindowsItem(windowMenu);
        if (windowItem != null)
            windowMenu.add(windowItem);
    }

    /**
     * Yields null if the command proxy or the item it creates is missing, and the caller relies on
     * that check.
     */
    private JMenuItem buildCascadeItem(JMenu windowMenu) {
        JMenuItem windowItem = null;

        // get CascadeCommand
        WmiCommand command = WmiCommand.getCommandProxy("Window.Cascade", true);
        if (command != null) {
            // The text carries the plain letter in parentheses, and setMnemonic below uses the
            // same letter that the tilde marks in the resources.
            windowItem = command.createMenuItem("캐스캐이드(C)");
            if (windowItem != null) {
                // Activating the item invokes the command directly, because the command is its
                // action listener.
                windowItem.addActionListener(command);
                windowItem.setMnemonic('C');
                // Runs after the listener and mnemonic are set, and passes the parent menu
                // together with the new item.
                command.addMenuListeners(windowMenu, windowItem);
            }
        }
        return windowItem;
    }        
    
    /**
     * Same shape as buildCascadeItem, for TileAll with the letter T.
     */
    private JMenuItem buildTileAllItem(JMenu windowMenu) {
        JMenuItem windowItem = null;

        // get TileAllCommand
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileAll", true);
        if (command != null) {
            windowItem = command.createMenuItem("모두 타일(T)");
            if (windowItem != null) {
                windowItem.addActionListener(command);
                windowItem.setMnemonic('T');
                command.addMenuListeners(windowMenu, windowItem);
            }
        }
        return windowItem;
    }        
    
    /**
     * Same shape, for TileHorizontal with the letter H.
     */
    private JMenuItem buildTileHorizontalItem(JMenu windowMenu) {
        JMenuItem windowItem = null;

        // get TileHorizontalCommand
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileHorizontal", true);
        if (command != null) {
            windowItem = command.createMenuItem("수평 타일(H)");
            if (windowItem != null) {
                windowItem.addActionListener(command);
                windowItem.setMnemonic('H');
                command.addMenuListeners(windowMenu, windowItem);
            }
        }
        return windowItem;
    }        
    
    /**
     * Same shape, for TileVertical with the letter V.
     */
    private JMenuItem buildTileVerticalItem(JMenu windowMenu) {
        JMenuItem windowItem = null;

        // get TileVerticalCommand
        WmiCommand command = WmiCommand.getCommandProxy("Window.TileVertical", true);
        if (command != null) {
            windowItem = command.createMenuItem("수직 타일(V)");
            if (windowItem != null) {
                windowItem.addActionListener(command);
                windowItem.setMnemonic('V');
                command.addMenuListeners(windowMenu, windowItem);
            }
        }
        return windowItem;
    }        

    /**
     * Same shape, for MoreWindows with the letter M, with an ellipsis after the parenthesised
     * letter.
     */
    private JMenuItem buildMoreWindowsItem(JMenu windowMenu) {
        JMenuItem windowItem = null;

        // get MoreWindowsCommand
        WmiCommand command = WmiCommand.getCommandProxy("Window.MoreWindows", true);
        if (command != null) {
            windowItem = command.createMenuItem("창 더(M)...");
            if (windowItem != null) {
                windowItem.addActionListener(command);
                windowItem.setMnemonic('M');
                command.addMenuListeners(windowMenu, windowItem);
            }
        }
        return windowItem;
    }        
}
