/*
 * Supplies a Window menu in two phases that share no fields. loadCommands finds a command for each
 * of five keys and sets a resource array on it whose first entry is an escaped label followed by a
 * tilde letter in parentheses. buildMenu later creates Swing menu items for the same keys on a
 * given JMenu, using the escaped text without that parenthesized part. The phases are linked only
 * by the key strings, so each key must match in both. The built menu holds four arrangement items,
 * a separator, and the more-windows item.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuMac_zh_CN implements WmiMenuBuilder {

    /**
     * Returns true in every case, including when no command is found for a key. A key whose lookup
     * yields null is passed over and the next block still runs.
     */
    public boolean loadCommands(){
        WmiWorksheet.progress("loadCommands in WindowMenuMac_zh_CN.java");

        WmiCommand cmd = null;
        boolean exists = false;
        // only commands taken from this table are registered again; proxies are not
        Map cmds = new HashMap();

        // Auto-registration stays off while resources are set and is turned back on just before
        // returning. New command blocks belong between these two calls.
        WmiCommand.setAutoRegister(false);

        //============= Window_Cascade_Command ===============
        cmd = (WmiCommand)cmds.get("Window.Cascade");
        if (cmd != null) exists = true;
        else{
            cmd = WmiCommand.getCommandProxy("Window.Cascade");
            exists = false;
        }
        if (cmd != null){
            // Entry 0 is the label, with the tilde letter written in parentheses after the escaped
            // text. The other twelve slots are the same in all five blocks, with "NONE" at index 7
            // and "default" at index 9, and their count and positions must be kept.
            String[] resources = {"\u5c42\u53e0(~C)",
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
            String[] resources = {"\u5e73\u94fa(~T)",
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
            String[] resources = {"\u6c34\u5e73\u5e73\u94fa(~H)",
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
            String[] resources = {"\u5782\u76f4\u5e73\u94fa(~V)",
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
            // Here the ellipsis follows the parenthesized tilde letter, unlike the other four
            // labels, which end at the parenthesis.
            String[] resources = {"\u66f4\u591a\u7a97\u53e3(~M)...",
                                   null, null, null,
                                   null, null, null,
                                   "NONE", null, "default",
                                   null, null, null};

            cmd.setResources(resources);
            if (exists) WmiCommand.registerCommand(cmd);
        }
        
        // Turns auto-registration back on for any calls made after this method.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Builder entry point. The passed menu is filled in place by buildWindowMenu and nothing is
     * returned.
     */
    public void buildMenu(JMenu theMenu) {
        buildWindowMenu(theMenu);
    }

    /**
     * The menu title is an escaped string set before any item is added. Up to five items follow in
     * a fixed order; a null from a builder drops only that item.
     */
    private void buildWindowMenu(JMenu window_menu){
        JMenuItem mi = null;
        window_menu.setText("\u7a97\u53e3");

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

        // Added whatever the builders returned. If the four items above are all missing, the menu
        // opens with a separator, and if the last item is missing, it ends with one.
        window_menu.addSeparator();

        mi = buildMoreWindowsItem(window_menu);        
        if (mi != null){
            window_menu.add(mi);
            mi = null;
        }
    }


    /**
     * The item builders look up the proxy with a second argument of true, unlike the one-argument
     * lookup in loadCommands. A null proxy or a null created item makes the builder return null,
     * which buildWindowMenu treats as a skip.
     */
    private JMenuItem buildCascadeItem(JMenu parentMenu){
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.Cascade", true);

        if (cmd != null){
            // The item text is the resource label's escaped part without the parenthesized tilde
            // letter, so both strings must be changed together when the label changes.
            result = cmd.createMenuItem("\u5c42\u53e0");

            if (result != null){
                // The command object is the item's action listener, so a click goes to the object
                // looked up for this key. It also receives the parent menu and the item through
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
            result = cmd.createMenuItem("\u5e73\u94fa");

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
            result = cmd.createMenuItem("\u6c34\u5e73\u5e73\u94fa");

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
            result = cmd.createMenuItem("\u5782\u76f4\u5e73\u94fa");

            if (result != null){
                result.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, result);
            }
        }

        return result;
    }

    /**
     * Its item sits after the separator. The text keeps the ellipsis but drops the parenthesized
     * tilde letter used in the resource label.
     */
    private JMenuItem buildMoreWindowsItem(JMenu parentMenu){
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.MoreWindows", true);

        if (cmd != null){
            result = cmd.createMenuItem("\u66f4\u591a\u7a97\u53e3...");

            if (result != null){
                result.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, result);
            }
        }

        return result;
    }
}
