/*
 * Builds the French Window menu in two stages keyed by the same five command names. loadCommands
 * looks up or creates each command, assigns a 13-slot resource array whose first entry is the
 * label with a tilde before the key letter, and registers newly obtained commands while
 * auto-registration is off. buildMenu titles the JMenu, adds up to four tiling and cascading
 * items, then a separator and the More Windows item. Each private builder fetches its command
 * again by name and ties a JMenuItem to it. Labels and mnemonics here differ from other locales,
 * but the keys and the item order are the same.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuWin_fr implements WmiMenuBuilder{
    /**
     * Loads the commands associated with menu named Window.Window. This loadCommands method
     * is for fr locale.
     * @return <CODE>true</CODE> if the commands have been loaded, otherwise <CODE>false</CODE>.
     */
	public boolean loadCommands(){
        // The progress message names this file and is issued before auto-registration is turned
        // off.
        WmiWorksheet.progress("loadCommands in WindowMenuWin_fr.java");
		WmiCommand command = null; // temporary variable to hold the command while it is being configured
		WmiCommand retrieveCommand = null; // temporary variable to hold the command while it is being searched
		boolean retrievedCommand = true; // has command been retrieved from the registry?
        // Checked first for each key; a hit leaves retrievedCommand true, so that command gets new
        // resources without a second registration.
        HashMap commandMap = new HashMap();

        // stop auto-registration while we set up the commands for this menu
        WmiCommand.setAutoRegister(false);

		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		// Command: Cascade
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		retrievedCommand = true;
		// Lookup order is local map, then WmiCommand.getCommandProxy; reaching the proxy is what
		// marks the command for registration.
		retrieveCommand = (WmiCommand)commandMap.get("Window.Cascade");
		if (retrieveCommand == null){
			retrieveCommand = WmiCommand.getCommandProxy("Window.Cascade");
			retrievedCommand = false;
		}
		// A null from both sources skips configuration and registration for this key only; the
		// remaining four blocks are unaffected.
		if (retrieveCommand != null){
			command = retrieveCommand;
				// Slot layout shared by all five blocks: label first, NONE eighth, default tenth,
				// all others null. ~Cascade marks C, the mnemonic later set in buildCascadeItem.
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
				// The tilde marks the initial T, matching buildTileAllItem's mnemonic.
				command.setResources(
				new String[] {
				"~Toutes en mosaïque",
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
				// The tilde marks a lowercase h; buildTileHorizontalItem passes 'h', which
				// setMnemonic turns into the H key.
				command.setResources(
				new String[] {
				"Mosaïque ~horizontale",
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
				"Mosaïque ~verticale",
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
				// The tilde sits inside the parentheses, on the M that has been added after the
				// label, and the item text keeps (M) without the tilde.
				command.setResources(
				new String[] {
				"Plus de fenêtres... (~M)",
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

			// Registration happens only after the resources above are set.
			if (!retrievedCommand){
				WmiCommand.registerCommand(command);
			}
		}

        // reset command registration
        WmiCommand.setAutoRegister(true);

		// Reached after auto-registration has been switched back on; the result is true however
		// many commands were found.
		return true;
	}
	public void buildMenu(JMenu menu) {
		buildWindowMenu(menu);
	}
	private void buildWindowMenu(JMenu menu){
		JMenuItem item = null; // temporary variable to store the item while it is being configured.
		WmiCommand command = null;

		// The title has no w except the W added in parentheses, so mnemonic W is shown on that
		// letter, at index 9 of Fenêtre (W).
		menu.setText("Fenêtre (W)");
		menu.setMnemonic('W');

		item = null;
		command = null;

		command = null;
		// A null from a builder just omits that item; the ones after it are still appended in
		// order.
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
		// Added regardless of the items around it, so it still appears if More Windows cannot be
		// built.
		menu.addSeparator();
		command = null;
		item = buildMoreWindowsItem(menu);
		if (item != null){
			final JMenuItem actionItem1 = item;
			menu.add(actionItem1);
		}
	}
	/**
	 * Fetches the command with the two-argument getCommandProxy and makes the item Cascade. It
	 * registers the command as the item's action listener, sets C as the mnemonic, and hands
	 * parent menu and item to addMenuListeners. Returns null when either the proxy or
	 * createMenuItem is null.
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
				// The command object handles the item's action events directly.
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
			item = command.createMenuItem("Toutes en mosaïque");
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
			item = command.createMenuItem("Mosaïque horizontale");
			if (item != null){
				item.addActionListener(command);
				// setMnemonic(char) converts a lowercase letter to its upper-case key, so this is
				// the H key. Swing then marks the first h or H in the text, which is the h of
				// horizontale.
				item.setMnemonic('h');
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
			item = command.createMenuItem("Mosaïque verticale");
			if (item != null){
				item.addActionListener(command);
				// Converted to the V key in the same way, and shown on the v of verticale.
				item.setMnemonic('v');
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
			// The text contains no other m, so mnemonic M is shown on the M in parentheses, at
			// index 21.
			item = command.createMenuItem("Plus de fenêtres... (M)");
			if (item != null){
				item.addActionListener(command);
				item.setMnemonic('M');
				command.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}

}
