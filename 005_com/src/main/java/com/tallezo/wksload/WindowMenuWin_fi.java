/*
 * Builds the Window menu for this locale in two stages that share only the five command keys
 * Window.Cascade, Window.TileAll, Window.TileHorizontal, Window.TileVertical and
 * Window.MoreWindows. loadCommands fetches each command, fills it with a fixed resource array
 * whose first entry is the tilde-marked label, and registers it while WmiCommand auto-registration
 * is switched off. buildMenu names the JMenu and fills it through one private builder per command;
 * each builder fetches its command again by the same key and wraps it in a JMenuItem. A key
 * changed in one stage must therefore change in the other too.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuWin_fi implements WmiMenuBuilder{
    /**
     * Loads the commands associated with menu named Window.Window.
     * @return <CODE>true</CODE> if the commands have been loaded, otherwise <CODE>false</CODE>.
     */
	public boolean loadCommands(){
        // Reports progress with the file name before any command is looked up, so the message
        // appears even if no command is found.
        WmiWorksheet.progress("loadCommands in WindowMenuWin_fi.java");
		WmiCommand command = null; // temporary variable to hold the command while it is being configured
		WmiCommand retrieveCommand = null; // temporary variable to hold the command while it is being searched
		boolean retrievedCommand = true; // has command been retrieved from the registry?

        // Consulted before WmiCommand for every key: a command found here is reconfigured but not
        // registered again, because retrievedCommand then stays true.
        HashMap commandMap = new HashMap();

        // stop auto-registration while we set up the commands for this menu
        WmiCommand.setAutoRegister(false);

		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		// Command: Cascade
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		retrievedCommand = true;
		// retrievedCommand was reset to true just above and turns false only when the command has
		// to come from getCommandProxy; that flag alone decides whether registerCommand runs
		// below.
		retrieveCommand = (WmiCommand)commandMap.get("Window.Cascade");
		if (retrieveCommand == null){
			retrieveCommand = WmiCommand.getCommandProxy("Window.Cascade");
			retrievedCommand = false;
		}
		// When neither source yields a command, the whole block is skipped: nothing is configured
		// or registered for Cascade, and the later blocks still run.
		if (retrieveCommand != null){
			command = retrieveCommand;
				// Thirteen slots: the first is the label, the eighth is NONE, the tenth is default
				// and the rest are null, and every block here uses this same layout. The tilde
				// sits before C, the letter buildCascadeItem passes to setMnemonic.
				command.setResources(
				new String[] {
				"~Cascade",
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

			// Only commands obtained from getCommandProxy reach registerCommand, and only after
			// setResources has filled them.
			if (!retrievedCommand){
				WmiCommand.registerCommand(command);
			}
		}

		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		// Command: TileAll
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		retrievedCommand = true;
		retrieveCommand = (WmiCommand)commandMap.get("Window.TileAll");
		if (retrieveCommand == null){
			retrieveCommand = WmiCommand.getCommandProxy("Window.TileAll");
			retrievedCommand = false;
		}
		if (retrieveCommand != null){
			command = retrieveCommand;
				command.setResources(
				new String[] {
				"~Tile All",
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

			if (!retrievedCommand){
				WmiCommand.registerCommand(command);
			}
		}

		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		// Command: TileHorizontal
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		retrievedCommand = true;
		retrieveCommand = (WmiCommand)commandMap.get("Window.TileHorizontal");
		if (retrieveCommand == null){
			retrieveCommand = WmiCommand.getCommandProxy("Window.TileHorizontal");
			retrievedCommand = false;
		}
		if (retrieveCommand != null){
			command = retrieveCommand;
				// The tilde need not lead the label: here it marks the H of Horizontal, which is
				// also the mnemonic in buildTileHorizontalItem.
				command.setResources(
				new String[] {
				"Tile ~Horizontal",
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

			if (!retrievedCommand){
				WmiCommand.registerCommand(command);
			}
		}

		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		// Command: TileVertical
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		retrievedCommand = true;
		retrieveCommand = (WmiCommand)commandMap.get("Window.TileVertical");
		if (retrieveCommand == null){
			retrieveCommand = WmiCommand.getCommandProxy("Window.TileVertical");
			retrievedCommand = false;
		}
		if (retrieveCommand != null){
			command = retrieveCommand;
				command.setResources(
				new String[] {
				"Tile ~Vertical",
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

			if (!retrievedCommand){
				WmiCommand.registerCommand(command);
			}
		}

		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		// Command: MoreWindows
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		retrievedCommand = true;
		retrieveCommand = (WmiCommand)commandMap.get("Window.MoreWindows");
		if (retrieveCommand == null){
			retrieveCommand = WmiCommand.getCommandProxy("Window.MoreWindows");
			retrievedCommand = false;
		}
		if (retrieveCommand != null){
			command = retrieveCommand;
				// The menu item text used later is this label without the tilde, More Windows...,
				// ellipsis included.
				command.setResources(
				new String[] {
				"~More Windows...",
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

			if (!retrievedCommand){
				WmiCommand.registerCommand(command);
			}
		}

        // reset command registration
        WmiCommand.setAutoRegister(true);

		// Auto-registration was switched back on just above, after the last block. true is
		// returned whether or not any of the five commands was found.
		return true;
	}
	public void buildMenu(JMenu menu) {
		buildWindowMenu(menu);
	}
	private void buildWindowMenu(JMenu menu){
		JMenuItem item = null; // temporary variable to store the item while it is being configured.
		WmiCommand command = null;

        // menu resources
		menu.setText("Window");
		// W is the first letter of the title Window, so the leading W becomes the marked mnemonic
		// character.
		menu.setMnemonic('W');

		item = null;
		command = null;

		command = null;
		// A builder returns null when its command or item cannot be made. That entry is then left
		// out, and the later ones are still added in the same order.
		item = buildCascadeItem(menu);
		if (item != null){
			final JMenuItem actionItem1 = item;

		menu.add(actionItem1);

		}
		command = null;
		item = buildTileAllItem(menu);
		if (item != null){
			final JMenuItem actionItem1 = item;

		menu.add(actionItem1);

		}
		command = null;
		item = buildTileHorizontalItem(menu);
		if (item != null){
			final JMenuItem actionItem1 = item;

		menu.add(actionItem1);

		}
		command = null;
		item = buildTileVerticalItem(menu);
		if (item != null){
			final JMenuItem actionItem1 = item;

		menu.add(actionItem1);

		}
		// The separator is added unconditionally, so it appears before More Windows even when that
		// last item is missing.
		menu.addSeparator();
		command = null;
		item = buildMoreWindowsItem(menu);
		if (item != null){
			final JMenuItem actionItem1 = item;

		menu.add(actionItem1);

		}

		}
	/**
	 * Fetches the command with the two-argument getCommandProxy and creates the item with the
	 * tilde-free label Cascade. It then makes the command the item's action listener, sets C as
	 * the mnemonic, and passes both the parent menu and the item to addMenuListeners. Returns null
	 * if the proxy or createMenuItem yields null, and in that case none of this wiring happens.
	 */
	private JMenuItem buildCascadeItem(JMenu parentMenu){
		JMenuItem item = null;
		WmiCommand command = null;

		// command resources
		final WmiCommand cancommand1 = WmiCommand.getCommandProxy("Window.Cascade", true);
		if (cancommand1 != null){
			command = cancommand1;
			item = command.createMenuItem("Cascade");
			if (item != null){
				// The command object itself receives the item's action events, so choosing the
				// item calls the command directly.
				item.addActionListener(command);
				item.setMnemonic('C');
				command.addMenuListeners(parentMenu, item);

		}
		}

		return item;
	}
	private JMenuItem buildTileAllItem(JMenu parentMenu){
		JMenuItem item = null;
		WmiCommand command = null;

		// command resources
		final WmiCommand cancommand1 = WmiCommand.getCommandProxy("Window.TileAll", true);
		if (cancommand1 != null){
			command = cancommand1;
			item = command.createMenuItem("Tile All");
			if (item != null){
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(parentMenu, item);

		}
		}

		return item;
	}
	private JMenuItem buildTileHorizontalItem(JMenu parentMenu){
		JMenuItem item = null;
		WmiCommand command = null;

		// command resources
		final WmiCommand cancommand1 = WmiCommand.getCommandProxy("Window.TileHorizontal", true);
		if (cancommand1 != null){
			command = cancommand1;
			item = command.createMenuItem("Tile Horizontal");
			if (item != null){
				item.addActionListener(command);
				// Swing marks the first H or h in the text as the mnemonic character, here the H
				// of Horizontal.
				item.setMnemonic('H');
				command.addMenuListeners(parentMenu, item);

		}
		}

		return item;
	}
	private JMenuItem buildTileVerticalItem(JMenu parentMenu){
		JMenuItem item = null;
		WmiCommand command = null;

		// command resources
		final WmiCommand cancommand1 = WmiCommand.getCommandProxy("Window.TileVertical", true);
		if (cancommand1 != null){
			command = cancommand1;
			item = command.createMenuItem("Tile Vertical");
			if (item != null){
				item.addActionListener(command);
				item.setMnemonic('V');
				command.addMenuListeners(parentMenu, item);

		}
		}

		return item;
	}
	private JMenuItem buildMoreWindowsItem(JMenu parentMenu){
		JMenuItem item = null;
		WmiCommand command = null;

		// command resources
		final WmiCommand cancommand1 = WmiCommand.getCommandProxy("Window.MoreWindows", true);
		if (cancommand1 != null){
			command = cancommand1;
			item = command.createMenuItem("More Windows...");
			if (item != null){
				item.addActionListener(command);
				// M differs from C, T, H and V, so each of the five items in this menu has its own
				// key.
				item.setMnemonic('M');
				command.addMenuListeners(parentMenu, item);

		}
		}

		return item;
	}

}
