/*
 * Sets up the English labels of the Unix Window menu in two passes: loadCommands attaches a
 * resource array to each of the five window command proxies it finds under their "Window." keys,
 * and buildMenu later fills a Swing JMenu with one item per proxy. Both passes look commands up by
 * the same key strings, so renaming a key means changing it in both places. Items appear in the
 * order Cascade, Tile All, Tile Horizontal, Tile Vertical, then a separator and More Windows.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

// This class implements the Window menu on Unix systems.
// The labels on the menu items and the mnemonics are specified here.

public class WindowMenuUnix_en implements WmiMenuBuilder {

	/**
	 * Returns true in every case; a key for which no proxy is found is skipped.
	 */
	public boolean loadCommands() {
		
		

		
		
		WmiWorksheet.progress("loadCommands in WindowMenuUnix_en.java");

		
		
		
		// The map starts empty here, so each lookup below goes on to WmiCommand.getCommandProxy.
		Map oldProxies = null;

		
		if (oldProxies == null) {
			oldProxies = new HashMap();
		}

		// Auto-registration is off while the resource arrays are set and is switched back on just
		// before returning; further commands must go between these two calls.
		WmiCommand.setAutoRegister(false);

		WmiCommand command;
		boolean found;

		
		// Per command: try the map, fall back to getCommandProxy, set resources when a proxy
		// exists, and call registerCommand only when the command came from the map.
		command = (WmiCommand)oldProxies.get("Window.Cascade");
		
		found = command != null;
		if (!found) {
			
			command = WmiCommand.getCommandProxy("Window.Cascade");
		}		

		if (command != null) {
			
			// The 13-slot array starts with the label, where ~ sits directly before the mnemonic
			// letter, here C, as also set in buildCascadeItem; slot 7 holds "NONE", slot 9 holds
			// "default", and the other slots are null.
			command.setResources(new String[] {
				"~Cascade", null, null, null, null, null, null, "NONE", null, "default", null, null, null
			});
			
			// Only commands taken from the old proxies are registered again
			if (found) {
				
				WmiCommand.registerCommand(command);
			}
		}
		
		command = (WmiCommand)oldProxies.get("Window.TileAll");
		
		found = command != null;
		if (!found) {
			
			command = WmiCommand.getCommandProxy("Window.TileAll");
		}		

		if (command != null) {
			
			command.setResources(new String[] {
				"~Tile All", null, null, null, null, null, null, "NONE", null, "default", null, null, null
			});
			
			if (found) {
				
				WmiCommand.registerCommand(command);
			}
		}
		
		command = (WmiCommand)oldProxies.get("Window.TileHorizontal");
		
		found = command != null;
		if (!found) {
			
			command = WmiCommand.getCommandProxy("Window.TileHorizontal");
		}		

		if (command != null) {
			
			// The ~ can mark a letter in a later word, here H, which matches the mnemonic in
			// buildTileHorizontalItem.
			command.setResources(new String[] {
				"Tile ~Horizontal", null, null, null, null, null, null, "NONE", null, "default", null, null, null
			});
			
			if (found) {
				
				WmiCommand.registerCommand(command);
			}
		}
		
		command = (WmiCommand)oldProxies.get("Window.TileVertical");
		
		found = command != null;
		if (!found) {
			
			command = WmiCommand.getCommandProxy("Window.TileVertical");
		}		

		if (command != null) {
			
			command.setResources(new String[] {
				"Tile ~Vertical", null, null, null, null, null, null, "NONE", null, "default", null, null, null
			});
			
			if (found) {
				
				WmiCommand.registerCommand(command);
			}
		}
		
		command = (WmiCommand)oldProxies.get("Window.MoreWindows");
		
		found = command != null;
		if (!found) {
			
			command = WmiCommand.getCommandProxy("Window.MoreWindows");
		}		

		if (command != null) {
			
			command.setResources(new String[] {
				"~More Windows...", null, null, null, null, null, null, "NONE", null, "default", null, null, null
			});
			
			if (found) {
				
				WmiCommand.registerCommand(command);
			}
		}
		
		WmiCommand.setAutoRegister(true);

		return true;
	}
	/**
	 * Delegates to buildMenuItems, which also sets the parent's title and mnemonic.
	 */
	public void buildMenu(JMenu parent) {
		this.buildMenuItems(parent);
	}

	private void buildMenuItems(JMenu parent) {
		
		// The title and the items' mnemonics are set here in code, not taken from the resource
		// arrays.
		parent.setText("Window");
		parent.setMnemonic('W');
		
		// The single variable is reused for every item; a builder returns null when no proxy or
		// item exists, and that entry is then skipped.
		JMenuItem cascadeItem = null;

		
		cascadeItem = this.buildCascadeItem(parent);
		if (cascadeItem != null) {
			parent.add(cascadeItem);
		}

		
		cascadeItem = this.buildTileAllItem(parent);
		if (cascadeItem != null) {
			parent.add(cascadeItem);
		}
		
		cascadeItem = this.buildTileHorizontalItem(parent);
		if (cascadeItem != null) {
			parent.add(cascadeItem);
		}
		
		cascadeItem = this.buildTileVerticalItem(parent);
		if (cascadeItem != null) {
			parent.add(cascadeItem);
		}

		// The separator is added unconditionally, so it stays before More Windows or ends the menu
		// if that item is missing.
		parent.addSeparator();

		cascadeItem = this.buildMoreWindowsItem(parent);
		if (cascadeItem != null) {
			parent.add(cascadeItem);
		}
	}

	/**
	 * Gets the proxy with the extra true argument, creates the item from it with a plain label,
	 * adds the command as the item's action listener, sets mnemonic C and then calls
	 * addMenuListeners with the parent; returns null if the proxy or the item is missing.
	 */
	private JMenuItem buildCascadeItem(JMenu parent) {
		JMenuItem theMenuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Window.Cascade", true);
		if (command != null) {
			// The plain label has no ~; the mnemonic comes from setMnemonic below.
			theMenuItem = command.createMenuItem("Cascade");
			if (theMenuItem != null) {
				theMenuItem.addActionListener(command);
				theMenuItem.setMnemonic('C');
				command.addMenuListeners(parent, theMenuItem);
			}
		}
		return theMenuItem;
	}

	/**
	 * Same steps as buildCascadeItem, with key Window.TileAll and mnemonic T.
	 */
	private JMenuItem buildTileAllItem(JMenu parent) {
		JMenuItem theMenuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Window.TileAll", true);
		if (command != null) {
			theMenuItem = command.createMenuItem("Tile All");
			if (theMenuItem != null) {
				theMenuItem.addActionListener(command);
				theMenuItem.setMnemonic('T');
				command.addMenuListeners(parent, theMenuItem);
			}
		}
		return theMenuItem;
	}

	/**
	 * Same steps, with key Window.TileHorizontal and mnemonic H.
	 */
	private JMenuItem buildTileHorizontalItem(JMenu parent) {
		JMenuItem theMenuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Window.TileHorizontal", true);
		if (command != null) {
			theMenuItem = command.createMenuItem("Tile Horizontal");
			if (theMenuItem != null) {
				theMenuItem.addActionListener(command);
				theMenuItem.setMnemonic('H');
				command.addMenuListeners(parent, theMenuItem);
			}
		}
		return theMenuItem;
	}

	/**
	 * Same steps, with key Window.TileVertical and mnemonic V.
	 */
	private JMenuItem buildTileVerticalItem(JMenu parent) {
		JMenuItem theMenuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Window.TileVertical", true);
		if (command != null) {
			theMenuItem = command.createMenuItem("Tile Vertical");
			if (theMenuItem != null) {
				theMenuItem.addActionListener(command);
				theMenuItem.setMnemonic('V');
				command.addMenuListeners(parent, theMenuItem);
			}
		}
		return theMenuItem;
	}

	/**
	 * Same steps, with key Window.MoreWindows and mnemonic M; this item is placed after the
	 * separator.
	 */
	private JMenuItem buildMoreWindowsItem(JMenu parent) {
		JMenuItem theMenuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Window.MoreWindows", true);
		if (command != null) {
			theMenuItem = command.createMenuItem("More Windows...");
			if (theMenuItem != null) {
				theMenuItem.addActionListener(command);
				theMenuItem.setMnemonic('M');
				command.addMenuListeners(parent, theMenuItem);
			}
		}
		return theMenuItem;
	}
}
