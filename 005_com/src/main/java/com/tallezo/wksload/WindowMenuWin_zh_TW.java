/*
 * Sets up the five Window commands (Cascade, Tile All, Tile Horizontal, Tile Vertical, More
 * Windows) and builds the Swing menu that shows them, with Chinese labels followed by a space and
 * the Latin mnemonic letter in parentheses. loadCommands fetches each command proxy by its
 * "Window.*" key, gives it a resource array whose first entry is the label, and registers it while
 * automatic registration is switched off. buildMenu fetches the same keys again, lets each proxy
 * create its JMenuItem, wires the proxy to the item and the menu, and appends the items in a fixed
 * order with a separator before More Windows. The two methods share no fields and are linked only
 * through the static WmiCommand calls and the five key strings.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuWin_zh_TW implements WmiMenuBuilder {
    
    // Loads default command set for Window
    @Override
    public boolean loadCommands() {
        // Reports progress with this class's file name, so the progress output shows which
        // builder's loadCommands ran.
        WmiWorksheet.progress("loadCommands in WindowMenuWin_zh_TW.java");
        // Created empty and never filled in this method, so every get below returns null, each
        // block sets wasAdded to false, and every proxy that is found goes to registerCommand.
        HashMap activeCommands = new HashMap();
        // True means the command came from activeCommands and needs no registration; false means
        // it came from getCommandProxy and must be registered.
        boolean wasAdded;

        // Auto-registration stays off from here until the call near the end, so the commands
        // fetched in between are registered only by the explicit registerCommand calls.
        WmiCommand.setAutoRegister(false);
        
                // Each of the five blocks repeats the same steps: reset wasAdded, look in the map,
                // fall back to getCommandProxy, then set resources and register if needed. The
                // reset to true is needed because the previous block may have left the flag false.
                wasAdded = true;
                WmiCommand windowCascade = (WmiCommand)activeCommands.get("Window.Cascade");
                if (windowCascade == null) {
                    windowCascade = WmiCommand.getCommandProxy("Window.Cascade");
                    wasAdded = false;
                }
                // A null proxy skips this command entirely: no resources are set and nothing is
                // registered.
                if (windowCascade != null) {
                    // Thirteen-entry array: entry 0 is the label, entry 7 is "NONE", entry 9 is
                    // "default", and the rest are null. In the label, the tilde comes inside the
                    // parentheses before C, the letter buildCascadeItem passes to setMnemonic.
                    windowCascade.setResources(new String[] { "階層 (~C)", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
                    
                    // Resources are set before registration, so the command already carries its
                    // label when it is registered.
                    if (!wasAdded) {
                        WmiCommand.registerCommand(windowCascade);
                    }
                }
        
                wasAdded = true;
                WmiCommand windowTileAll = (WmiCommand)activeCommands.get("Window.TileAll");
                if (windowTileAll == null) {
                    windowTileAll = WmiCommand.getCommandProxy("Window.TileAll");
                    wasAdded = false;
                }
                if (windowTileAll != null) {
                    // Same layout as Cascade; " (~T)" matches the 'T' mnemonic set in
                    // buildTileAllItem.
                    windowTileAll.setResources(new String[] { "並排全部 (~T)", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
                    
                    if (!wasAdded) {
                        WmiCommand.registerCommand(windowTileAll);
                    }
                }
        
                wasAdded = true;
                WmiCommand windowTileHorizontal = (WmiCommand)activeCommands.get("Window.TileHorizontal");
                if (windowTileHorizontal == null) {
                    windowTileHorizontal = WmiCommand.getCommandProxy("Window.TileHorizontal");
                    wasAdded = false;
                }
                if (windowTileHorizontal != null) {
                    // " (~H)" matches the 'H' mnemonic in buildTileHorizontalItem.
                    windowTileHorizontal.setResources(new String[] { "水平並排 (~H)", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
                    
                    if (!wasAdded) {
                        WmiCommand.registerCommand(windowTileHorizontal);
                    }
                }
        
                wasAdded = true;
                WmiCommand windowTileVertical = (WmiCommand)activeCommands.get("Window.TileVertical");
                if (windowTileVertical == null) {
                    windowTileVertical = WmiCommand.getCommandProxy("Window.TileVertical");
                    wasAdded = false;
                }
                if (windowTileVertical != null) {
                    // " (~V)" matches the 'V' mnemonic in buildTileVerticalItem.
                    windowTileVertical.setResources(new String[] { "垂直並排 (~V)", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
                    
                    if (!wasAdded) {
                        WmiCommand.registerCommand(windowTileVertical);
                    }
                }
        
                wasAdded = true;
                WmiCommand windowMoreWindows = (WmiCommand)activeCommands.get("Window.MoreWindows");
                if (windowMoreWindows == null) {
                    windowMoreWindows = WmiCommand.getCommandProxy("Window.MoreWindows");
                    wasAdded = false;
                }
                if (windowMoreWindows != null) {
                    // Here the ellipsis comes before the parentheses, and buildMoreWindowsItem
                    // passes createMenuItem the same text without the tilde.
                    windowMoreWindows.setResources(new String[] { "更多視窗... (~M)", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
                    
                    if (!wasAdded) {
                        WmiCommand.registerCommand(windowMoreWindows);
                    }
                }
        
        // Turned back on only after all five blocks, so every command above was fetched while it
        // was off.
        WmiCommand.setAutoRegister(true);

        // Returns true whether or not any proxy was found; a missing command only means its block
        // was skipped.
        return true;    
    }


    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
    @Override
    public void buildMenu(JMenu menuRoot) {
        // Fills the caller's JMenu instead of creating a new one, so that menu receives the title,
        // the mnemonic and all items.
        buildWindowMenu(menuRoot);
    }


    private void buildWindowMenu(JMenu windowMenu) {
        // The title shows " (W)" in its text, and setMnemonic sets the same letter as the key.
        windowMenu.setText("視窗 (W)");
        windowMenu.setMnemonic('W');

                JMenuItem windowCascade = null;
                JMenuItem windowTileAll = null;
                JMenuItem windowTileHorizontal = null;
                JMenuItem windowTileVertical = null;
                JMenuItem windowMoreWindows = null;
        
                // The build methods only create and wire an item; it is added to the menu here,
                // and a null result leaves that entry out while the others still appear.
                windowCascade = buildCascadeItem(windowMenu);
                
                if (windowCascade != null) {
                    windowMenu.add(windowCascade);
                    }
        
                windowTileAll = buildTileAllItem(windowMenu);
                
                if (windowTileAll != null) {
                    windowMenu.add(windowTileAll);
                    }
        
                windowTileHorizontal = buildTileHorizontalItem(windowMenu);
                
                if (windowTileHorizontal != null) {
                    windowMenu.add(windowTileHorizontal);
                    }
        
                windowTileVertical = buildTileVerticalItem(windowMenu);
                
                if (windowTileVertical != null) {
                    windowMenu.add(windowTileVertical);
                    }
        
                // The separator is added unconditionally, so if the first four items are all null
                // the menu begins with a separator, and if More Windows is null the menu ends with
                // one.
                windowMenu.addSeparator();

                windowMoreWindows = buildMoreWindowsItem(windowMenu);
                
                if (windowMoreWindows != null) {
                    windowMenu.add(windowMoreWindows);
                    }
        
    }

    /**
     * Looks up Window.Cascade through the two-argument getCommandProxy with the flag true, unlike
     * the one-argument call in loadCommands. Returns null when there is no proxy, or when
     * createMenuItem returns null.
     */
    private JMenuItem buildCascadeItem(JMenu windowMenu) {
        final JMenuItem windowCascade;
        WmiCommand windowCascadeCommand = WmiCommand.getCommandProxy("Window.Cascade", true);
        if (windowCascadeCommand != null) {
            // The text here shows " (C)" without the tilde that the resource label set in
            // loadCommands carries.
            windowCascade = windowCascadeCommand.createMenuItem("階層 (C)");
            if (windowCascade != null) {
                // The command proxy itself is the action listener, so choosing the item calls the
                // command's actionPerformed.
                windowCascade.addActionListener(windowCascadeCommand);
                windowCascade.setMnemonic('C');
                // Ties the command to the parent menu as well as to the item, which is why each
                // build method takes the menu as a parameter.
                windowCascadeCommand.addMenuListeners(windowMenu, windowCascade);
            }
        } else {
            // Needed because the variable is final and each branch must assign it exactly once.
            windowCascade = null;
        }
        return (windowCascade);
    }
    
    /**
     * Same steps as buildCascadeItem for Window.TileAll, with mnemonic T matching the "(T)" in its
     * text.
     */
    private JMenuItem buildTileAllItem(JMenu windowMenu) {
        final JMenuItem windowTileAll;
        WmiCommand windowTileAllCommand = WmiCommand.getCommandProxy("Window.TileAll", true);
        if (windowTileAllCommand != null) {
            windowTileAll = windowTileAllCommand.createMenuItem("並排全部 (T)");
            if (windowTileAll != null) {
                windowTileAll.addActionListener(windowTileAllCommand);
                windowTileAll.setMnemonic('T');
                windowTileAllCommand.addMenuListeners(windowMenu, windowTileAll);
            }
        } else {
            windowTileAll = null;
        }
        return (windowTileAll);
    }
    
    /**
     * Same steps for Window.TileHorizontal, with mnemonic H matching the "(H)" in its text.
     */
    private JMenuItem buildTileHorizontalItem(JMenu windowMenu) {
        final JMenuItem windowTileHorizontal;
        WmiCommand windowTileHorizontalCommand = WmiCommand.getCommandProxy("Window.TileHorizontal", true);
        if (windowTileHorizontalCommand != null) {
            windowTileHorizontal = windowTileHorizontalCommand.createMenuItem("水平並排 (H)");
            if (windowTileHorizontal != null) {
                windowTileHorizontal.addActionListener(windowTileHorizontalCommand);
                windowTileHorizontal.setMnemonic('H');
                windowTileHorizontalCommand.addMenuListeners(windowMenu, windowTileHorizontal);
            }
        } else {
            windowTileHorizontal = null;
        }
        return (windowTileHorizontal);
    }
    
    /**
     * Same steps for Window.TileVertical, with mnemonic V matching the "(V)" in its text.
     */
    private JMenuItem buildTileVerticalItem(JMenu windowMenu) {
        final JMenuItem windowTileVertical;
        WmiCommand windowTileVerticalCommand = WmiCommand.getCommandProxy("Window.TileVertical", true);
        if (windowTileVerticalCommand != null) {
            windowTileVertical = windowTileVerticalCommand.createMenuItem("垂直並排 (V)");
            if (windowTileVertical != null) {
                windowTileVertical.addActionListener(windowTileVerticalCommand);
                windowTileVertical.setMnemonic('V');
                windowTileVerticalCommand.addMenuListeners(windowMenu, windowTileVertical);
            }
        } else {
            windowTileVertical = null;
        }
        return (windowTileVertical);
    }
    
    /**
     * Same steps for Window.MoreWindows; this is the item that buildWindowMenu places after the
     * separator.
     */
    private JMenuItem buildMoreWindowsItem(JMenu windowMenu) {
        final JMenuItem windowMoreWindows;
        WmiCommand windowMoreWindowsCommand = WmiCommand.getCommandProxy("Window.MoreWindows", true);
        if (windowMoreWindowsCommand != null) {
            windowMoreWindows = windowMoreWindowsCommand.createMenuItem("更多視窗... (M)");
            if (windowMoreWindows != null) {
                windowMoreWindows.addActionListener(windowMoreWindowsCommand);
                windowMoreWindows.setMnemonic('M');
                // Registered with the menu only after the mnemonic is set, which follows the same
                // order as the other four items.
                windowMoreWindowsCommand.addMenuListeners(windowMenu, windowMoreWindows);
            }
        } else {
            windowMoreWindows = null;
        }
        return (windowMoreWindows);
    }
    
}
