/*
 * Builds a Korean-language Window menu for the commands Window.Cascade, TileAll, TileHorizontal,
 * TileVertical and MoreWindows. loadCommands finds each command by its key and sets a localized
 * resource array on it. buildMenu later finds the same commands by key, turns each into a menu
 * item wired to the command, and adds the items to the given menu. Nothing but the key strings
 * connects the two methods, so the keys must stay identical in both.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuMac_ko implements WmiMenuBuilder {

    /**
     * Handles the five keys one after another and reports true regardless of how many were skipped
     * for being null.
     */
    @Override
    public boolean loadCommands() {
WmiWorksheet.progress("loadCommands in WindowMenuMac_ko.java");
        boolean internal;
        WmiCommand command;
        Map map = null;
        String accel = null;

        internal = true;
        // This map is freshly built and empty, so each lookup below misses and the proxy path is
        // taken with internal false.
        map = new HashMap();

        // Auto-registration is turned off around the five resource updates and back on after them;
        // a thrown exception in between would skip the re-enable.
        WmiCommand.setAutoRegister(false);

        command = (WmiCommand)map.get("Window.Cascade");
        internal = true;
        // A missing entry falls back to getCommandProxy, and clearing internal keeps the command
        // out of registerCommand.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Window.Cascade");
            internal = false;
        }
        // If no proxy exists for the key, nothing is set and the next key is processed.
        if (command != null) {
            // The array has thirteen positions; only position 0 (the Korean text), position 7 and
            // position 9 hold values, and accel is reset to null inline for position 1.
            command.setResources(new String[]{"캐스캐이드(~C)", (accel = null), null, null, null, null, null, "NONE", null, "default", null, null, null});
            // registerCommand runs only for commands obtained from the map.
            if (internal) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)map.get("Window.TileAll");
        internal = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Window.TileAll");
            internal = false;
        }
        if (command != null) {
            command.setResources(new String[]{"모두 타일(~T)", (accel = null), null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (internal) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)map.get("Window.TileHorizontal");
        internal = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Window.TileHorizontal");
            internal = false;
        }
        if (command != null) {
            command.setResources(new String[]{"수평 타일(~H)", (accel = null), null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (internal) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)map.get("Window.TileVertical");
        internal = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Window.TileVertical");
            internal = false;
        }
        if (command != null) {
            command.setResources(new String[]{"수직 타일(~V)", (accel = null), null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (internal) {
                WmiCommand.registerCommand(command);
            }
        }

        command = (WmiCommand)map.get("Window.MoreWindows");
        internal = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Window.MoreWindows");
            internal = false;
        }
        if (command != null) {
            // This is the same steps as for the other keys; the more-windows text ends in an
            // ellipsis.
            command.setResources(new String[]{"창 더(~M)...", (accel = null), null, null, null, null, null, "NONE", null, "default", null, null, null});
            if (internal) {
                WmiCommand.registerCommand(command);
            }
        }

        // Turned back on once all five commands have their resources.
        WmiCommand.setAutoRegister(true);

        return true;
    }

    /**
     * The supplied menu is filled in place through populateMenu.
     */
    @Override
    public void buildMenu(JMenu menu) {
        populateMenu(menu);
    }

    /**
     * Sets the title, then adds cascade, tile all, tile horizontal and tile vertical, a separator,
     * and finally more windows. A null from any builder omits only that entry.
     */
    private void populateMenu(final JMenu menu) {
        JMenuItem item;


        menu.setText("창");

        item = null;

        item = null;

        item = buildCascadeItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildTileAllItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildTileHorizontalItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildTileVerticalItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Always added, so the menu ends with a separator when the more-windows builder returns
        // null.
        menu.addSeparator();

        item = buildMoreWindowsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Looks up the command with the flag true and creates its item, returning null if either is
     * missing. Because the command is the item's ActionListener, selecting the item runs the
     * command's actionPerformed; addMenuListeners also receives the menu and the item.
     */
    private javax.swing.JMenuItem buildCascadeItem(final javax.swing.JMenu menu) {
        WmiCommand cmd;
        javax.swing.JMenuItem item = null;
        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Window.Cascade", true);
        if (cmd != null) {
            // This item text has no parenthesized letter, unlike the resource text from
            // loadCommands.
            item = cmd.createMenuItem("캐스캐이드");
            if (item != null) {
                item.addActionListener(cmd);
cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private javax.swing.JMenuItem buildTileAllItem(final javax.swing.JMenu menu) {
        WmiCommand cmd;
        javax.swing.JMenuItem item = null;
        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Window.TileAll", true);
        if (cmd != null) {
            item = cmd.createMenuItem("모두 타일");
            if (item != null) {
                item.addActionListener(cmd);
cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private javax.swing.JMenuItem buildTileHorizontalItem(final javax.swing.JMenu menu) {
        WmiCommand cmd;
        javax.swing.JMenuItem item = null;
        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Window.TileHorizontal", true);
        if (cmd != null) {
            item = cmd.createMenuItem("수평 타일");
            if (item != null) {
                item.addActionListener(cmd);
cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private javax.swing.JMenuItem buildTileVerticalItem(final javax.swing.JMenu menu) {
        WmiCommand cmd;
        javax.swing.JMenuItem item = null;
        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Window.TileVertical", true);
        if (cmd != null) {
            item = cmd.createMenuItem("수직 타일");
            if (item != null) {
                item.addActionListener(cmd);
cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Follows the same pattern as buildCascadeItem, for Window.MoreWindows.
     */
    private javax.swing.JMenuItem buildMoreWindowsItem(final javax.swing.JMenu menu) {
        WmiCommand cmd;
        javax.swing.JMenuItem item = null;
        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Window.MoreWindows", true);
        if (cmd != null) {
            item = cmd.createMenuItem("창 더...");
            if (item != null) {
                item.addActionListener(cmd);
cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
