/*
 * Supplies a Window menu in two phases that share no fields. loadCommands finds a command for each
 * of five keys (Window.Cascade, Window.TileAll, Window.TileHorizontal, Window.TileVertical,
 * Window.MoreWindows) and attaches a resource array to it. buildMenu later turns the same five
 * keys into Swing menu items on a JMenu it is given. The two phases are linked only by those key
 * strings, so a key must be spelled the same way in both. In the built menu, four arrangement
 * items come first, then a separator, then the more-windows item.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuMac_sv implements WmiMenuBuilder {

    /**
     * Always returns true, even when a lookup finds nothing. A key whose lookup yields null is
     * skipped without error, and the other keys are still processed.
     */
    public boolean loadCommands(){
        WmiWorksheet.progress("loadCommands in WindowMenuMac_sv.java");

        WmiCommand cmd = null;
        boolean exists = false;
        // only commands taken from this table are registered again; proxies are not
        Map cmds = new HashMap();

        // Auto-registration is off for the whole resource pass and is switched back on just before
        // the return. Any new command block must sit between these two calls.
        WmiCommand.setAutoRegister(false);

        //============= Window_Cascade_Command ===============
        cmd = (WmiCommand)cmds.get("Window.Cascade");
        if (cmd != null) exists = true;
        else{
            cmd = WmiCommand.getCommandProxy("Window.Cascade");
            exists = false;
        }
        if (cmd != null){
            // All five blocks use the same 13-entry layout. Only entry 0, the label with a tilde
            // before one letter, differs; "NONE" is at index 7 and "default" at index 9. Keep the
            // length and positions when adding a command.
            String[] resources = {"~Cascade",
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
            String[] resources = {"~Tile All",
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
            String[] resources = {"Tile ~Horizontal",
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
            String[] resources = {"Tile ~Vertical",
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
            String[] resources = {"~More Windows...",
                                   null, null, null,
                                   null, null, null,
                                   "NONE", null, "default",
                                   null, null, null};

            cmd.setResources(resources);
            if (exists) WmiCommand.registerCommand(cmd);
        }
        
        // Re-enables auto-registration for calls made after this method returns.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Entry point of the builder interface. It fills the passed menu in place through
     * buildWindowMenu and adds nothing else.
     */
    public void buildMenu(JMenu theMenu) {
        buildWindowMenu(theMenu);
    }

    /**
     * Sets the menu title, then adds up to five items in a fixed order. A builder that returns
     * null leaves its item out, and the rest keep their relative order.
     */
    private void buildWindowMenu(JMenu window_menu){
        JMenuItem mi = null;
        window_menu.setText("Window");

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

        // The separator is added unconditionally. If all four arrangement items are missing, the
        // menu starts with a separator; if the last item is missing, it ends with one.
        window_menu.addSeparator();

        mi = buildMoreWindowsItem(window_menu);        
        if (mi != null){
            window_menu.add(mi);
            mi = null;
        }
    }


    /**
     * Each item builder asks for the proxy with a second argument of true, unlike the one-argument
     * lookup in loadCommands. It returns null when either the proxy or the created item is
     * missing, and buildWindowMenu treats that null as "skip".
     */
    private JMenuItem buildCascadeItem(JMenu parentMenu){
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.Cascade", true);

        if (cmd != null){
            // This text has no tilde, unlike the resource label set in loadCommands for the same
            // key, so the two strings must be edited separately.
            result = cmd.createMenuItem("Cascade");

            if (result != null){
                // The command itself handles the click, so selecting the item reaches the same
                // object that was looked up for this key. addMenuListeners is given both the
                // parent menu and the item.
                result.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, result);
            }
        }

        return result;
    }

    /**
     * Same steps as buildCascadeItem, for key Window.TileAll with the text "Tile All".
     */
    private JMenuItem buildTileAllItem(JMenu parentMenu){
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.TileAll", true);

        if (cmd != null){
            result = cmd.createMenuItem("Tile All");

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
            result = cmd.createMenuItem("Tile Horizontal");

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
            result = cmd.createMenuItem("Tile Vertical");

            if (result != null){
                result.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, result);
            }
        }

        return result;
    }

    /**
     * Its item is placed after the separator by buildWindowMenu. The text keeps the trailing
     * ellipsis that the resource label also has.
     */
    private JMenuItem buildMoreWindowsItem(JMenu parentMenu){
        JMenuItem result = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.MoreWindows", true);

        if (cmd != null){
            result = cmd.createMenuItem("More Windows...");

            if (result != null){
                result.addActionListener(cmd);
                cmd.addMenuListeners(parentMenu, result);
            }
        }

        return result;
    }
}
