/*
 * Configures the resource labels of five window-arrangement commands and then builds a Swing menu
 * whose items call those commands. It follows the same structure as WindowMenuUnix_sv and
 * WindowMenuUnix_zh_CN, with its own Unicode-escaped label strings. In these labels a space
 * precedes the parenthesised mnemonic letter. loadCommands works through the command names block
 * by block and sets each command's resources. buildMenu routes through populateMenu and one
 * private builder per item, each of which asks WmiCommand for the command by the same name.
 * Nothing is stored in fields; the shared name strings are the only thing connecting the two
 * halves.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuUnix_zh_TW implements WmiMenuBuilder
{
    /**
     * Each of the five names gets an identical block: map lookup, proxy fallback on null, resource
     * array, and conditional registration. Blocks are independent, so a missing command affects
     * only its own name, and the method still returns true.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in WindowMenuUnix_zh_TW.java");

        /**
         * Context commands.
         */
        WmiCommand windowCascadeContextCommand = null;
        WmiCommand windowTileAllContextCommand = null;
        WmiCommand windowTileHorizontalContextCommand = null;
        WmiCommand windowTileVerticalContextCommand = null;
        WmiCommand windowMoreWindowsContextCommand = null;

        // Empty when created and not added to within this method, so every get returns null and
        // getCommandProxy supplies each command.
        HashMap contextCommandMap = new HashMap();
        // Overwritten by every block. True marks a proxy, which is not registered; false marks a
        // map entry, which is passed to registerCommand.
        boolean proxied = false;
        // Off for the full run of blocks and back on just before the return; a new block must go
        // between the two calls to share that setting.
        WmiCommand.setAutoRegister(false);
        // Window.Cascade
        windowCascadeContextCommand = (WmiCommand)contextCommandMap.get("Window.Cascade");

        if (windowCascadeContextCommand == null)
        {
            windowCascadeContextCommand = WmiCommand.getCommandProxy("Window.Cascade");
            proxied = true;
        }
        else
        {
            proxied = false;
        }
        // Null means no proxy exists for this name; resources and registration are skipped and the
        // next block continues as normal.
        if (windowCascadeContextCommand != null)
        {
            // Slot 0 is the escaped label ending in " (~C)", with a space before the parenthesis;
            // the tilde letter matches the mnemonic buildCascadeItem sets. Slot 7 is "NONE", slot
            // 9 is "default", and the rest are null, a layout all five blocks share.
            windowCascadeContextCommand.setResources( new String[] {
                    "\u968E\u5C64 (~C)",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null,
            } );

            if (!proxied)
            {
                WmiCommand.registerCommand(windowCascadeContextCommand);
            }
        }

        // Window.TileAll
        windowTileAllContextCommand = (WmiCommand)contextCommandMap.get("Window.TileAll");

        if (windowTileAllContextCommand == null)
        {
            windowTileAllContextCommand = WmiCommand.getCommandProxy("Window.TileAll");
            proxied = true;
        }
        else
        {
            proxied = false;
        }
        if (windowTileAllContextCommand != null)
        {
            // The label ends in " (~T)", matching the 'T' mnemonic in buildTileAllItem.
            windowTileAllContextCommand.setResources( new String[] {
                    "\u4E26\u6392\u5168\u90E8 (~T)",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null,
            } );

            if (!proxied)
            {
                WmiCommand.registerCommand(windowTileAllContextCommand);
            }
        }

        // Window.TileHorizontal
        windowTileHorizontalContextCommand = (WmiCommand)contextCommandMap.get("Window.TileHorizontal");

        if (windowTileHorizontalContextCommand == null)
        {
            windowTileHorizontalContextCommand = WmiCommand.getCommandProxy("Window.TileHorizontal");
            proxied = true;
        }
        else
        {
            proxied = false;
        }
        if (windowTileHorizontalContextCommand != null)
        {
            // The label ends in " (~H)", the mnemonic used by buildTileHorizontalItem.
            windowTileHorizontalContextCommand.setResources( new String[] {
                    "\u6C34\u5E73\u4E26\u6392 (~H)",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null,
            } );

            if (!proxied)
            {
                WmiCommand.registerCommand(windowTileHorizontalContextCommand);
            }
        }

        // Window.TileVertical
        windowTileVerticalContextCommand = (WmiCommand)contextCommandMap.get("Window.TileVertical");

        if (windowTileVerticalContextCommand == null)
        {
            windowTileVerticalContextCommand = WmiCommand.getCommandProxy("Window.TileVertical");
            proxied = true;
        }
        else
        {
            proxied = false;
        }
        if (windowTileVerticalContextCommand != null)
        {
            // The label ends in " (~V)", matching buildTileVerticalItem's mnemonic.
            windowTileVerticalContextCommand.setResources( new String[] {
                    "\u5782\u76F4\u4E26\u6392 (~V)",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null,
            } );

            if (!proxied)
            {
                WmiCommand.registerCommand(windowTileVerticalContextCommand);
            }
        }

        // Window.MoreWindows
        windowMoreWindowsContextCommand = (WmiCommand)contextCommandMap.get("Window.MoreWindows");

        if (windowMoreWindowsContextCommand == null)
        {
            windowMoreWindowsContextCommand = WmiCommand.getCommandProxy("Window.MoreWindows");
            proxied = true;
        }
        else
        {
            proxied = false;
        }
        if (windowMoreWindowsContextCommand != null)
        {
            // The ellipsis comes before " (~M)" here, and the M matches the mnemonic in
            // buildMoreWindowsItem.
            windowMoreWindowsContextCommand.setResources( new String[] {
                    "\u66F4\u591A\u8996\u7A97... (~M)",
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null,
            } );

            if (!proxied)
            {
                WmiCommand.registerCommand(windowMoreWindowsContextCommand);
            }
        }

        // Restores the setting changed at the top of the method, so it has to remain after the
        // final block.
        WmiCommand.setAutoRegister(true);

        return true;
    }

    /**
     * All work is done by populateMenu on the menu passed in; nothing is returned.
     */
    public void buildMenu(JMenu menu)
    {
        this.populateMenu(menu);
    }

    /**
     * The escaped title ends in " (W)", and the mnemonic is also W. Entries are appended in this
     * order: Cascade, Tile All, Tile Horizontal, Tile Vertical, separator, More Windows. Appending
     * keeps anything already in the menu, so repeated calls on the same menu stack up duplicate
     * items.
     */
    private void populateMenu(JMenu menu)
    {
        menu.setText("\u8996\u7A97 (W)");
        menu.setMnemonic('W');

        JMenuItem cascadeMenuItem = null;
        JMenuItem tileAllMenuItem = null;
        JMenuItem tileHorizontalMenuItem = null;
        JMenuItem tileVerticalMenuItem = null;
        JMenuItem moreWindowsItem;
        // "Cascade"
        cascadeMenuItem = buildCascadeItem(menu);
        // When a builder gives null the entry is simply not added, and building continues with the
        // next one.
        if (cascadeMenuItem != null)
        {
            menu.add(cascadeMenuItem);
        }

        // "Tile All"
        tileAllMenuItem = buildTileAllItem(menu);
        if (tileAllMenuItem != null)
        {
            menu.add(tileAllMenuItem);
        }

        // "Tile Horizontal"
        tileHorizontalMenuItem = buildTileHorizontalItem(menu);
        if (tileHorizontalMenuItem != null)
        {
            menu.add(tileHorizontalMenuItem);
        }

        // "Tile Vertical"
        tileVerticalMenuItem = buildTileVerticalItem(menu);
        if (tileVerticalMenuItem != null)
        {
            menu.add(tileVerticalMenuItem);
        }

        // separator
        menu.addSeparator();

        // "More Windows..."
        moreWindowsItem = buildMoreWindowsItem(menu);
        // The separator above is unconditional, so if items are missing it can end up as the first
        // or last entry.
        if (moreWindowsItem != null)
        {
            menu.add(moreWindowsItem);
        }

    }

    /**
     * Obtains Window.Cascade under the name loadCommands used and makes an item labelled with "
     * (C)" and no tilde. It then registers the command as the item's action listener, sets
     * mnemonic C, and lets the command add its menu listeners. Returns null, with nothing wired,
     * when the command or the item is null.
     */
    private JMenuItem buildCascadeItem(JMenu menu)
    {
        WmiCommand cmd;
        JMenuItem cascadeMenuItem = null;

        cmd = WmiCommand.getCommandProxy("Window.Cascade", true);
        if (cmd != null)
        {
            cascadeMenuItem = cmd.createMenuItem("\u968E\u5C64 (C)");
            if (cascadeMenuItem != null)
            {
                // Choosing the item fires an action event straight to the command object.
                cascadeMenuItem.addActionListener(cmd);
                cascadeMenuItem.setMnemonic('C');
                // Takes the parent menu and the item while the item is still outside the menu;
                // populateMenu adds it afterwards.
                cmd.addMenuListeners(menu, cascadeMenuItem);
            }
        }

        return cascadeMenuItem;
    }

    /**
     * Same sequence for Window.TileAll; the label ends in " (T)" and the mnemonic is T.
     */
    private JMenuItem buildTileAllItem(JMenu menu)
    {
        WmiCommand cmd;
        JMenuItem tileAllMenuItem = null;

        cmd = WmiCommand.getCommandProxy("Window.TileAll", true);
        if (cmd != null)
        {
            tileAllMenuItem = cmd.createMenuItem("\u4E26\u6392\u5168\u90E8 (T)");
            if (tileAllMenuItem != null)
            {
                tileAllMenuItem.addActionListener(cmd);
                tileAllMenuItem.setMnemonic('T');
                cmd.addMenuListeners(menu, tileAllMenuItem);
            }
        }

        return tileAllMenuItem;
    }

    /**
     * Same sequence for Window.TileHorizontal; the label ends in " (H)" and the mnemonic is H.
     */
    private JMenuItem buildTileHorizontalItem(JMenu menu)
    {
        WmiCommand cmd;
        JMenuItem tileHorizontalMenuItem = null;

        cmd = WmiCommand.getCommandProxy("Window.TileHorizontal", true);
        if (cmd != null)
        {
            tileHorizontalMenuItem = cmd.createMenuItem("\u6C34\u5E73\u4E26\u6392 (H)");
            if (tileHorizontalMenuItem != null)
            {
                tileHorizontalMenuItem.addActionListener(cmd);
                tileHorizontalMenuItem.setMnemonic('H');
                cmd.addMenuListeners(menu, tileHorizontalMenuItem);
            }
        }

        return tileHorizontalMenuItem;
    }

    /**
     * Same sequence for Window.TileVertical; the label ends in " (V)" and the mnemonic is V.
     */
    private JMenuItem buildTileVerticalItem(JMenu menu)
    {
        WmiCommand cmd;
        JMenuItem tileVerticalMenuItem = null;

        cmd = WmiCommand.getCommandProxy("Window.TileVertical", true);
        if (cmd != null)
        {
            tileVerticalMenuItem = cmd.createMenuItem("\u5782\u76F4\u4E26\u6392 (V)");
            if (tileVerticalMenuItem != null)
            {
                tileVerticalMenuItem.addActionListener(cmd);
                tileVerticalMenuItem.setMnemonic('V');
                cmd.addMenuListeners(menu, tileVerticalMenuItem);
            }
        }

        return tileVerticalMenuItem;
    }

    /**
     * Same sequence for Window.MoreWindows; its label puts the ellipsis before " (M)", and the
     * mnemonic is M.
     */
    private JMenuItem buildMoreWindowsItem(JMenu menu)
    {
        WmiCommand cmd;
        JMenuItem moreMenuItem = null;

        cmd = WmiCommand.getCommandProxy("Window.MoreWindows", true);
        if (cmd != null)
        {
            moreMenuItem = cmd.createMenuItem("\u66F4\u591A\u8996\u7A97... (M)");
            if (moreMenuItem != null)
            {
                moreMenuItem.addActionListener(cmd);
                moreMenuItem.setMnemonic('M');
                cmd.addMenuListeners(menu, moreMenuItem);
            }
        }

        return moreMenuItem;
    }
}
