/*
 * Gives five commands under the Window. prefix their Greek labels and builds a Swing menu from
 * them. loadCommands fetches each command by name and attaches a thirteen-entry resource array
 * whose first entry is the label. buildMenu fetches the same five names again, asks each command
 * for a JMenuItem, wires the command as the item's listener and appends the items in a fixed order
 * with one separator. The only shared state is held by WmiCommand: the auto-register switch, which
 * loadCommands turns off and back on, and the command objects themselves.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuMac_el implements WmiMenuBuilder {

	/**
	 * Always returns true. A name whose command cannot be found is skipped, so a missing command
	 * never makes loading fail. Each of the five blocks below repeats the same steps: look up, set
	 * resources, and register if needed.
	 */
	public boolean loadCommands() {
	    WmiWorksheet.progress("loadCommands in WindowMenuMac_el.java");
	    WmiCommand command = null;
        // Consulted first for every name. Only a command found here keeps registered true and is
        // passed to registerCommand once its resources are set.
        HashMap commandMap = new HashMap();
        // Auto-registration stays off for the whole pass over the five commands and is switched
        // back on just before returning.
        WmiCommand.setAutoRegister(false);
        String[] resources = null;
        boolean registered = true;

        // Window.Cascade ---------------
        command = (WmiCommand)commandMap.get("Window.Cascade");
        registered = true;
        if(command == null){
            // Fallback when the map has no entry. Clearing registered keeps this command away from
            // registerCommand below.
            command = (WmiCommand)WmiCommand.getCommandProxy("Window.Cascade");
            registered = false;
        }
        // A null command means nothing is configured for this name, and the whole block is
        // skipped.
        if (command != null) {
            // Thirteen positional entries. Entry 0 is the Greek label with a Latin letter after ~
            // appended in parentheses, here (~C). Entry 7 is "NONE", entry 9 is "default" and all
            // others are null. The later blocks keep this layout and change only entry 0.
            resources = new String[]{
                "Καταρράκτης (~C)",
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
            };
            // Resources are attached before the registration check, so a command registered here
            // already carries its label.
            command.setResources(resources);
            if (registered) {
                WmiCommand.registerCommand(command);
            }
        }
        // Window.TileAll ---------------
        command = (WmiCommand)commandMap.get("Window.TileAll");
        registered = true;
        if(command == null){
            command = (WmiCommand)WmiCommand.getCommandProxy("Window.TileAll");
            registered = false;
        }
        if (command != null) {
            resources = new String[]{
                "Παράθεση Όλων (~T)",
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
            };
            command.setResources(resources);
            if (registered) {
                WmiCommand.registerCommand(command);
            }
        }
        // Window.TileHorizontal ---------------
        command = (WmiCommand)commandMap.get("Window.TileHorizontal");
        registered = true;
        if(command == null){
            command = (WmiCommand)WmiCommand.getCommandProxy("Window.TileHorizontal");
            registered = false;
        }
        if (command != null) {
            resources = new String[]{
                "Οριζόντια Παράθεση (~H)",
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
            };
            command.setResources(resources);
            if (registered) {
                WmiCommand.registerCommand(command);
            }
        }
        // Window.TileVertical ---------------
        command = (WmiCommand)commandMap.get("Window.TileVertical");
        registered = true;
        if(command == null){
            command = (WmiCommand)WmiCommand.getCommandProxy("Window.TileVertical");
            registered = false;
        }
        if (command != null) {
            resources = new String[]{
                "Κατακόρυφη Παράθεση (~V)",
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
            };
            command.setResources(resources);
            if (registered) {
                WmiCommand.registerCommand(command);
            }
        }
        // Window.MoreWindows ---------------
        command = (WmiCommand)commandMap.get("Window.MoreWindows");
        registered = true;
        if(command == null){
            command = (WmiCommand)WmiCommand.getCommandProxy("Window.MoreWindows");
            registered = false;
        }
        if (command != null) {
            // This label puts an ellipsis before the (~M) letter. The other twelve entries match
            // the earlier blocks.
            resources = new String[]{
                "Περισσότερα Παράθυρα... (~M)",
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
            };
            command.setResources(resources);
            if (registered) {
                WmiCommand.registerCommand(command);
            }
        }
        // Reached only if every block above completed without throwing. From here on, WmiCommand
        // is back in auto-register mode.
        WmiCommand.setAutoRegister(true);
        return true;
	}

	/**
	 * Delegates straight to buildWindowMenu, which sets the title and every item.
	 */
	public void buildMenu( JMenu menu ) {
		buildWindowMenu( menu );
	}    private void buildWindowMenu(JMenu menu) {

        // Retitles the passed-in menu, then fills it in fixed order: Cascade, Tile All, Tile
        // Horizontal, Tile Vertical, separator, More Windows. An item whose builder returns null
        // is left out, and the rest keep their order.
        menu.setText("Παράθυρο ");
        JMenuItem item = null;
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
        // Added unconditionally, so the separator appears even when items on either side of it
        // were left out.
        menu.addSeparator();
        item = buildMoreWindowsItem(menu);
        if (item != null) {
        	menu.add(item);
        }
    }
    /**
     * Fetches the Window.Cascade command and creates an item with the plain Greek label, which has
     * no ~ letter. It wires the command as the item's ActionListener and through addMenuListeners
     * with the parent menu. Returns null when the command or the item is missing, and
     * buildWindowMenu then omits it.
     */
    private JMenuItem buildCascadeItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.Cascade", true);
        if (cmd != null) {
        	item = cmd.createMenuItem("Καταρράκτης ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Same steps as buildCascadeItem, for Window.TileAll. A null result drops this item from the
     * menu.
     */
    private JMenuItem buildTileAllItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.TileAll", true);
        if (cmd != null) {
        	item = cmd.createMenuItem("Παράθεση Όλων ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Same steps for Window.TileHorizontal. Returns null if the command or its item cannot be
     * obtained.
     */
    private JMenuItem buildTileHorizontalItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.TileHorizontal", true);
        if (cmd != null) {
        	item = cmd.createMenuItem("Οριζόντια Παράθεση ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Same steps for Window.TileVertical. Returns null if the command or its item cannot be
     * obtained.
     */
    private JMenuItem buildTileVerticalItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.TileVertical", true);
        if (cmd != null) {
        	item = cmd.createMenuItem("Κατακόρυφη Παράθεση ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
    /**
     * Builds the only item placed after the separator, for Window.MoreWindows, in the same way as
     * the others.
     */
    private JMenuItem buildMoreWindowsItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Window.MoreWindows", true);
        if (cmd != null) {
        	item = cmd.createMenuItem("Περισσότερα Παράθυρα... ");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners( menu, item );
            }
        }
        return item;
    }
}
