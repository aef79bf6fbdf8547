/*
 * Sets up a Spanish Window menu. loadCommands looks up five window commands by name and gives each
 * its label resources. buildMenu adds one item per command to a JMenu, with a separator before the
 * More Windows item. The command-name strings are the only link between the two halves, so they
 * must match in both. Each item builder fetches its proxy again, creates the item from it and
 * makes the command the item's action listener, so choosing the item hands the event to that
 * command.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * WindowMenuWin_es is a helper class that builds menu items, which, when selected, 
 * will perform an action. 
 */
public class WindowMenuWin_es implements WmiMenuBuilder {
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in WindowMenuWin_es.java");

		WmiCommand command = null;
		
		//
		// maps command name to newly loaded command
		//
		HashMap newCommands = new HashMap();
		
		// Auto-registration is off while the five resource arrays are applied and is turned back
		// on at the end, but only if the method completes normally.
		WmiCommand.setAutoRegister(false);

		// ============= SetResource("Window.Cascade",...) ====================
		command = (WmiCommand)newCommands.get("Window.Cascade");
		// The flag stays true only when the command came from the map. The proxy fallback sets it
		// false, so registerCommand below is skipped for that command.
		boolean commandFound = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Window.Cascade");
			commandFound = false;
		}
		if (command != null) {
			// The 13-slot array is positional and shares one layout across all commands here; only
			// the first slot, the label, changes. Its tilde precedes the letter the matching
			// builder passes to setMnemonic, such as C in "Cascada (~C)".
			command.setResources(
				new String[]
					{
					"Cascada (~C)",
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
			// A proxy fetched by name reaches this point with the flag false, so it keeps its
			// resources without an explicit registration.
			if (commandFound) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// ============= SetResource("Window.TileAll",...) ====================
		command = (WmiCommand)newCommands.get("Window.TileAll");
		commandFound = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Window.TileAll");
			commandFound = false;
		}
		if (command != null) {
			command.setResources(
				new String[]
					{
					"Dividir Toda la Pantalla (~T)",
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
			if (commandFound) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// ============= SetResource("Window.TileHorizontal",...) ====================
		command = (WmiCommand)newCommands.get("Window.TileHorizontal");
		commandFound = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Window.TileHorizontal");
			commandFound = false;
		}
		if (command != null) {
			command.setResources(
				new String[]
					{
					"Dividir Pantalla Horizontal (~H)",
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
			if (commandFound) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// ============= SetResource("Window.TileVertical",...) ====================
		command = (WmiCommand)newCommands.get("Window.TileVertical");
		commandFound = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Window.TileVertical");
			commandFound = false;
		}
		if (command != null) {
			command.setResources(
				new String[]
					{
					"Dividir Pantalla Vertical (~V)",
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
			if (commandFound) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// ============= SetResource("Window.MoreWindows",...) ====================
		command = (WmiCommand)newCommands.get("Window.MoreWindows");
		commandFound = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Window.MoreWindows");
			commandFound = false;
		}
		if (command != null) {
			command.setResources(
				new String[]
					{
					"Más ventanas... (~M)",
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
			if (commandFound) {
				WmiCommand.registerCommand(command);
			}
		}
		
		WmiCommand.setAutoRegister(true);

		// Always returns true; commands with no proxy are skipped without any report.
		return true;	
	}

	/**
	 * Builds the menu.
	 * @param menu The menu to be built.
	 */
	public void buildMenu(JMenu menu) {
		// Delegates to buildWindowMenu; every builder fetches its own proxy rather than using
		// anything loadCommands returns.
		this.buildWindowMenu(menu);
	}

	/**
	 * Builds the 'Window' menu.
	 */
	private void buildWindowMenu(JMenu windowMenu) {
		// The mnemonic W does not occur in "Ventana". Swing underlines the first case-insensitive
		// match, so the W inside the parentheses gets marked.
		windowMenu.setText("Ventana (W)");
		windowMenu.setMnemonic('W');

		JMenuItem menuItem = null;

		// Each builder returns null when the proxy or item is unavailable. Such entries are
		// omitted, and the other items keep their order.
		menuItem = this.buildCascadeItem(windowMenu);
		if (menuItem != null){
			windowMenu.add(menuItem);
		}

		menuItem = this.buildTileAllItem(windowMenu);
		if (menuItem != null){
			windowMenu.add(menuItem);
		}

		menuItem = this.buildTileHorizontalItem(windowMenu);
		if (menuItem != null){
			windowMenu.add(menuItem);
		}

		menuItem = this.buildTileVerticalItem(windowMenu);
		if (menuItem != null){
			windowMenu.add(menuItem);
		}

		// Added unconditionally, so if all builders returned null the menu would contain just this
		// separator.
		windowMenu.addSeparator();

		menuItem = this.buildMoreWindowsItem(windowMenu);
		if (menuItem != null){
			windowMenu.add(menuItem);
		}
	}

	/**
	 * Builds the More Windows item: null without a proxy or item. Otherwise it wires the command
	 * as listener, sets mnemonic M (found at index 0), and attaches the command's menu listeners
	 * for windowMenu.
	 */
	private JMenuItem buildMoreWindowsItem(JMenu windowMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Window.MoreWindows", true);
		if (command != null) {
			item = command.createMenuItem("Más ventanas... (M)");

			if (item != null) {
				// The command serves as the listener, so it must implement ActionListener, and
				// selecting the item calls it directly.
				item.addActionListener(command);
				item.setMnemonic('M');

				command.addMenuListeners(windowMenu, item);
			}
		}

		return item;
	}

	/**
	 * Vertical tile item. Swing underlines the first v of either case, which is at index 2 in
	 * "Dividir", not the one in the parentheses.
	 */
	private JMenuItem buildTileVerticalItem(JMenu windowMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Window.TileVertical", true);
		if (command != null) {
			item = command.createMenuItem("Dividir Pantalla Vertical (V)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('V');

				command.addMenuListeners(windowMenu, item);
			}
		}

		return item;
	}

	/**
	 * Horizontal tile item. The first h in the text is at index 17, the start of "Horizontal".
	 */
	private JMenuItem buildTileHorizontalItem(JMenu windowMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Window.TileHorizontal", true);
		if (command != null) {
			item = command.createMenuItem("Dividir Pantalla Horizontal (H)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('H');

				command.addMenuListeners(windowMenu, item);
			}
		}

		return item;
	}

	/**
	 * Tile-all item. The first t in the text is the T of "Toda", at index 8.
	 */
	private JMenuItem buildTileAllItem(JMenu windowMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Window.TileAll", true);
		if (command != null) {
			item = command.createMenuItem("Dividir Toda la Pantalla (T)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');

				command.addMenuListeners(windowMenu, item);
			}
		}

		return item;
	}

	/**
	 * Cascade item, mnemonic C at index 0. Returns null when the proxy or item is missing.
	 */
	private JMenuItem buildCascadeItem(JMenu windowMenu) {
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Window.Cascade", true);
		if (command != null) {
			item = command.createMenuItem("Cascada (C)");

			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');

				command.addMenuListeners(windowMenu, item);
			}
		}

		return item;
	}

}
