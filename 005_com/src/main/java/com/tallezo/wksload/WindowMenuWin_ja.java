/*
 * Builds a Window menu with Japanese labels. loadCommands fetches proxies for five window commands
 * (cascade, tile all, tile horizontally, tile vertically, more windows) and gives each a resource
 * array whose first slot is its label. buildMenu then adds one Swing item per command to the
 * caller's JMenu. Both halves find commands by the same Window.* names, so a renamed command must
 * change in both. Each item builder fetches its proxy again by name, makes the item from it, and
 * wires the command in as the item's action listener and menu listener.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * This class programatically creates the Window menu.
 */
public class WindowMenuWin_ja implements WmiMenuBuilder {

	/**
	 * Creates and registers all of the commands used in the
	 * Window menu.
	 */
	public boolean loadCommands() {
		
		// Reports progress with a message naming this file before any command is touched.
		WmiWorksheet.progress("loadCommands in WindowMenuWin_ja.java");
		
		WmiCommand command;
		boolean alreadyExists;
        
        // Commands found here are registered; the others are taken as proxies
        HashMap commandLookup = new HashMap();
        // Auto-registration stays off while proxies are fetched and their resources set, and is
        // turned back on just before returning. While it is off, registration happens only through
        // the explicit registerCommand calls below.
        WmiCommand.setAutoRegister(false);
        
        // alreadyExists is reset to true before each lookup so one command's outcome never carries
        // over to the next; a miss falls back to getCommandProxy and clears the flag.
        command = (WmiCommand)commandLookup.get("Window.Cascade");
        alreadyExists = true;
        if (command == null) {
        	alreadyExists = false;
            command = WmiCommand.getCommandProxy("Window.Cascade");
        }
        // A null proxy skips this command entirely. The array has thirteen slots: slot 0 is the
        // label, with ~ before C, the letter the built item later gets as its mnemonic; slot 7 is
        // NONE, slot 9 is default, and every other slot is null.
        if (command != null) {
            // "Cascade"
            command.setResources(new String[] {
                "重ねて表示(~C)",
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
                null
            });
            
            // Registration comes after setResources, so a registered command already carries its
            // label.
            if(alreadyExists) WmiCommand.registerCommand(command);
        }       
        
        // Same lookup-then-proxy steps for tiling all windows, with ~ before T.
        command = (WmiCommand)commandLookup.get("Window.TileAll");
        alreadyExists = true;
        if (command == null) {
        	alreadyExists = false;
            command = WmiCommand.getCommandProxy("Window.TileAll");
        }
        if (command != null) {
            // "TileAll"
            command.setResources(new String[] {
                "並べて表示(~T)",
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
                null
            });
            if(alreadyExists) WmiCommand.registerCommand(command);
        }

        // Horizontal tiling follows the same steps, with ~ before H.
        command = (WmiCommand)commandLookup.get("Window.TileHorizontal");
        alreadyExists = true;
        if (command == null) {
        	alreadyExists = false;
            command = WmiCommand.getCommandProxy("Window.TileHorizontal");
        }
        if (command != null) {
            // "TileHorizontal"
            command.setResources(new String[] {
                "上下に並べて表示(~H)",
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
                null
            });
            if(alreadyExists) WmiCommand.registerCommand(command);
        }

        // Vertical tiling follows the same steps, with ~ before V.
        command = (WmiCommand)commandLookup.get("Window.TileVertical");
        alreadyExists = true;
        if (command == null) {
        	alreadyExists = false;
            command = WmiCommand.getCommandProxy("Window.TileVertical");
        }
        if (command != null) {
            // "TileVertical"
            command.setResources(new String[] {
                "左右に並べて表示(~V)",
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
                null
            });
            if(alreadyExists) WmiCommand.registerCommand(command);
        }
        
        // In this label the ellipsis comes after the parenthesised mnemonic M.
        command = (WmiCommand)commandLookup.get("Window.MoreWindows");
        alreadyExists = true;
        if (command == null) {
        	alreadyExists = false;
            command = WmiCommand.getCommandProxy("Window.MoreWindows");
        }
        if (command != null) {
            // "MoreWindows"
            command.setResources(new String[] {
                "その他のウィンドウ(~M)...",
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
                null
            });
            if(alreadyExists) WmiCommand.registerCommand(command);
        }
        
        // Restores auto-registration so commands created after this method are registered as
        // usual.
        WmiCommand.setAutoRegister(true);
        // Always returns true; a missing proxy only leaves that one command without resources.
        return true;
	
	}


	/**
	 * Builds the Window menu by calling buildWindowMenu().
	 */
	public void buildMenu(JMenu menu) {
		
		buildWindowMenu(menu);
		
	}
	
	/**
	 * Builds the Window menu.
	 * 
	 * @param menu The menu items will be appended to <code>menu</code>.
	 */
	private void buildWindowMenu(JMenu menu) {
		JMenuItem menuItem;
		JMenu submenu;
		
		// Setup this menu
		menu.setText("ウィンドウ(W)");
		// The menu's own label and W mnemonic are set before any item is added.
		menu.setMnemonic('W');

		submenu = null;
		
		// Each builder returns null when the proxy or its item cannot be made; such an item is
		// left out without affecting the others. The order of these calls is the order of items in
		// the menu.
		menuItem = buildCascadeItem(menu);
		if(menuItem != null) {
			menu.add(menuItem);
		}
		
		menuItem = buildTileAllItem(menu);
		if(menuItem != null) {
			menu.add(menuItem);
		}
		
		menuItem = buildTileHorizontalItem(menu);
		if(menuItem != null) {
			menu.add(menuItem);
		}
		
		menuItem = buildTileVerticalItem(menu);
		if(menuItem != null) {
			menu.add(menuItem);
		}
		
		// The separator is added whatever items above were skipped, dividing the four arrangement
		// commands from MoreWindows.
		menu.addSeparator();
		
		menuItem = buildMoreWindowsItem(menu);
		if(menuItem != null) {
			menu.add(menuItem);
		}
		
	}

	private JMenuItem buildCascadeItem(JMenu menu) {
		JMenuItem menuItem = null;
		// This call passes an extra true argument, unlike the one-argument lookup in loadCommands;
		// a null proxy makes the method return null.
		WmiCommand command = WmiCommand.getCommandProxy("Window.Cascade",true);
		if(command != null) {
			// The item label is the resource label without the ~, and its mnemonic is set
			// separately below.
			menuItem = command.createMenuItem("重ねて表示(C)");
			if(menuItem != null) {
				// The command handles the item's action events, and addMenuListeners ties it to
				// both the parent menu and this item.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(menu, menuItem);
			}
		}
		// Null here means either the proxy or createMenuItem gave nothing back.
		return menuItem;
	}
	
	private JMenuItem buildTileAllItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Window.TileAll",true);
		if(command != null) {
			// Same steps as buildCascadeItem, for TileAll with mnemonic T.
			menuItem = command.createMenuItem("並べて表示(T)");
			if(menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildTileHorizontalItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Window.TileHorizontal",true);
		if(command != null) {
			// Same steps, for TileHorizontal with mnemonic H.
			menuItem = command.createMenuItem("上下に並べて表示(H)");
			if(menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('H');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildTileVerticalItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Window.TileVertical",true);
		if(command != null) {
			// Same steps, for TileVertical with mnemonic V.
			menuItem = command.createMenuItem("左右に並べて表示(V)");
			if(menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('V');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	private JMenuItem buildMoreWindowsItem(JMenu menu) {
		JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Window.MoreWindows",true);
		if(command != null) {
			// Same steps, for MoreWindows with mnemonic M; the ellipsis is part of the label text
			// only.
			menuItem = command.createMenuItem("その他のウィンドウ(M)...");
			if(menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				command.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
