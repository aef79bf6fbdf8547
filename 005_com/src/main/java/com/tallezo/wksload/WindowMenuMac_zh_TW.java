/*
 * Supplies a Window menu in two phases that share no fields. loadCommands finds a command for each
 * of five keys and stores a resource array whose first entry is an escaped label, a space, and a
 * tilde letter in parentheses. buildMenu then creates Swing items for the same keys on a given
 * JMenu, using escaped texts that end in a trailing space instead of the parenthesized letter. The
 * key strings are the only link between the phases and must match in both. The built menu holds
 * four arrangement items, a separator, and the more-windows item.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuMac_zh_TW implements WmiMenuBuilder {

    /**
     * Always returns true; a key whose lookup gives null is skipped silently and the next block
     * still runs.
     */
    public boolean loadCommands(){
        WmiWorksheet.progress("loadCommands in WindowMenuMac_zh_TW.java");

        WmiCommand cmd = null;
        boolean exists = false;
        // only commands taken from this table are registered again; proxies are not
        Map cmds = new HashMap();

        // Auto-registration is off for the duration of the resource pass and is turned on again
        // before returning. Place any new command block between these two calls.
        WmiCommand.setAutoRegister(false);

        //============= Window_Cascade_Command ===============
        cmd = (WmiCommand)cmds.get("Window.Cascade");
        if (cmd != null) exists = true;
        else{
            cmd = WmiCommand.getCommandProxy("Window.Cascade");
            exists = false;
        }
        if (cmd != null){
            // Entry 0 is the label: escaped text, a space, then the tilde letter in parentheses.
            // The other twelve slots are identical in all five blocks ("NONE" at index 7,
            // "default" at index 9) and keep their positions.
            String[] resources = {"\u968e\u5c64 (~C)",
                                   null, null, null,
                                   null, null, null,
                                   "NONE", null, "default",
                                   null, null, null};

            cmd.setResources(resources);
            if (exists) WmiCommand.registerCommand(cmd);
        }

        //============= Window_Tile_All_Command ===============
        cmd = (WmiCommand)cmds.get("Window.TileAll");
        if (cmd != null) exists = true;
        else{
            cmd = WmiCommand.getCommandProxy("Window.TileAll");
            exists = false;
        }
        if (cmd != null){
            String[] resources = {"\u4e26\u6392\u5168\u90e8 (~T)",
                                   null, null, null,
                                   null, null, null,
                                   "NONE", null, "default",
                                   null, null, null};

            cmd.setResources(resources);
            if (exists) WmiCommand.registerCommand(cmd);
        }

        //============= Window_Tile_Horizontal_Command ===============
        cmd = (WmiCommand)cmds.get("Window.TileHorizontal");
        if (cmd != null) exists = true;
        else{
            cmd = WmiCommand.getCommandProxy("Window.TileHorizontal");
            exists = false;
        }
        if (cmd != null){
            String[] resources = {"\u6c34\u5e73\u4e26\u6392 (~H)",
                                   null, null, null,
                                   null, null, null,
                                   "NONE", null, "default",
                                   null, null, null};

            cmd.setResources(resources);
            if (exists) WmiCommand.registerCommand(cmd);
        }

        //============= Window_Tile_Vertical_Command ===============
        cmd = (WmiCommand)cmds.get("Window.TileVertical");
        if (cmd != null) exists = true;
        else{
            cmd = WmiCommand.getCommandProxy("Window.TileVertical");
            exists = false;
        }
        if (cmd != null){
            String[] resources = {"\u5782\u76f4\u4e26\u6392 (~V)",
                                   null, null, null,
                                   null, null, null,
                                   "NONE", null, "default",
                                   null, null, null};

            cmd.setResources(resources);
            if (exists) WmiCommand.registerCommand(cmd);
        }

        //============= Window_List_Windows_Command ===============
        cmd = (WmiCommand)cmds.get("Window.MoreWindows");
        if (cmd != null) exists = true;
        else{
            cmd = WmiCommand.getCommandProxy("Window.MoreWindows");
            exists = false;
        }
        if (cmd != null){
            // Here the ellipsis comes before the space and the parenthesized tilde letter, not
            // after it.
            String[] resources = {"\u66f4\u591a\u8996\u7a97... (~M)",
                                   null, null, null,
                                   null, null, null,
                                   "NONE", null, "default",
                                   null, null, null};

            cmd.setResources(resources);
            if (exists) WmiCommand.registerCommand(cmd);
        }
        
        // Auto-registration is back on for calls made after this method.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Builder entry point. The given menu is filled in place by buildWindowMenu.
     */
    public void buildMenu(JMenu theMenu) {
        buildWindowMenu(theMenu);
    }

    /**
     * The escaped title, including its trailing space, is set before the items. Up to five items
     * are then added in a fixed order, and a null from any builder drops only that item.
     */
    private void buildWindowMenu(JMenu window_menu){
        JMenuItem mi = null;
        window_menu.setText("\u8996\u7a97 ");

        mi = buildCascadeItem(window_menu);
        if (mi != null){
            window_menu.add(mi);
            mi = null;
        }
        mi = buildTileAllItem(window_menu);
        if (mi != null){
            window_menu.add(mi);
            mi = null;
        }
        mi = buildTileHorizontalItem(window_menu);
        if (mi != null){
            window_menu.add(mi);
            mi = null;
        }
        mi = buildTileVerticalItem(window_menu);
        if (mi != null){
            window_menu.add(mi);
            mi = null;
        }

        // The separator does not depend on the builders' results. With all four arrangement items
        // missing, the menu begins with it, and with the last item missing, the menu ends with it.
        window_menu.addSeparator();

        mi = buildMoreWindowsItem(window_menu);        
        if (mi != null){
            window_menu.add(mi);
            mi = null;
        }
    }


    /**
     * The builders request the proxy with a second argument of true, unlike loadCommands. A null
     * proxy or a null created item makes the builder return null, so buildWindowMenu leaves the
     * item out.
     */
    private JMenuItem buildCascadeItem(JMenu parentMenu){
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.Cascade", true);

        if (cmd != null){
            // The text passed here is written as is, trailing space included, and differs from the
            // resource label for the same key. Edit both when the label changes.
            result = cmd.createMenuItem("\u968e\u5c64 ");

            if (result != null){
                // Clicks go to the command object found for this key, because it is the item's
                // action listener. It also receives the parent menu and the item through
                // addMenuListeners.
                result.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, result);
            }
        }

        return result;
    }

    /**
     * Same steps as buildCascadeItem, for key Window.TileAll.
     */
    private JMenuItem buildTileAllItem(JMenu parentMenu){
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.TileAll", true);

        if (cmd != null){
            result = cmd.createMenuItem("\u4e26\u6392\u5168\u90e8 ");

            if (result != null){
                result.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, result);
            }
        }

        return result;
    }

    /**
     * Same steps as buildCascadeItem, for key Window.TileHorizontal.
     */
    private JMenuItem buildTileHorizontalItem(JMenu parentMenu){
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.TileHorizontal", true);

        if (cmd != null){
            result = cmd.createMenuItem("\u6c34\u5e73\u4e26\u6392 ");

            if (result != null){
                result.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, result);
            }
        }

        return result;
    }

    /**
     * Same steps as buildCascadeItem, for key Window.TileVertical.
     */
    private JMenuItem buildTileVerticalItem(JMenu parentMenu){
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.TileVertical", true);

        if (cmd != null){
            result = cmd.createMenuItem("\u5782\u76f4\u4e26\u6392 ");

            if (result != null){
                result.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, result);
            }
        }

        return result;
    }

    /**
     * Its item is the one placed after the separator. The text keeps the ellipsis and trailing
     * space but not the parenthesized tilde letter.
     */
    private JMenuItem buildMoreWindowsItem(JMenu parentMenu){
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.MoreWindows", true);

        if (cmd != null){
            result = cmd.createMenuItem("\u66f4\u591a\u8996\u7a97... ");

            if (result != null){
                result.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, result);
            }
        }

        return result;
    }
}
