/*
 * Builds the Hungarian Window menu from the same five command keys used by the other locales.
 * loadCommands obtains each command, gives it a resource array headed by a tilde-marked label, and
 * registers commands that came from getCommandProxy, with auto-registration off for the whole
 * pass. buildMenu titles the menu Ablak and calls one builder per command, adding the four
 * arrangement items, a separator and the More Windows item. Each builder looks its command up
 * again by key and binds a JMenuItem to it. Only labels and mnemonic letters differ from the other
 * locales.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class WindowMenuWin_hu implements WmiMenuBuilder{
    /**
     * Loads the commands associated with menu named Window.Window. This loadCommands method
     * is for hu locale.
     * @return <CODE>true</CODE> if the commands have been loaded, otherwise <CODE>false</CODE>.
     */
	public boolean loadCommands(){
        // Progress is reported before any command is looked up, so it appears even if none is
        // found.
        WmiWorksheet.progress("loadCommands in WindowMenuWin_hu.java");
		WmiCommand command = null; // temporary variable to hold the command while it is being configured
		WmiCommand retrieveCommand = null; // temporary variable to hold the command while it is being searched
		boolean retrievedCommand = true; // has command been retrieved from the registry?
        // Searched first for each key; a command found here keeps retrievedCommand true and is
        // reconfigured without being registered again.
        HashMap commandMap = new HashMap();

        // stop auto-registration while we set up the commands for this menu
        WmiCommand.setAutoRegister(false);

		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		// Command: Cascade
		/////////////////////////////////////////////////////////////////////////////////////////////////////////
		retrievedCommand = true;
		// Falls back to WmiCommand.getCommandProxy and clears the flag, which later sends the
		// command to registerCommand.
		retrieveCommand = (WmiCommand)commandMap.get("Window.Cascade");
		if (retrieveCommand == null){
			retrieveCommand = WmiCommand.getCommandProxy("Window.Cascade");
			retrievedCommand = false;
		}
		// If both lookups give null, this command is neither configured nor registered, and the
		// next block runs as usual.
		if (retrieveCommand != null){
			command = retrieveCommand;
				// Same 13-slot layout as every block here: label first, NONE eighth, default
				// tenth, the rest null. ~Fokozat marks F, the mnemonic buildCascadeItem sets, so
				// Cascade uses F rather than C in this locale.
				command.setResources(
				new String[] {
				"~Fokozat",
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
				// C is taken here by Tile All; it stays distinct because Cascade uses F.
				command.setResources(
				new String[] {
				"~Csempéz",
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
				// The tilde marks H, matching buildTileHorizontalItem.
				command.setResources(
				new String[] {
				"~Horizontális",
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
				// The tilde marks V, matching buildTileVerticalItem.
				command.setResources(
				new String[] {
				"~Vertikális",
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
				// T is free for More Windows here, since Tile All uses C.
				command.setResources(
				new String[] {
				"~Több ablak...",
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
				// Registration comes after setResources, so the command is registered already
				// filled.
				WmiCommand.registerCommand(command);
			}
		}

        // reset command registration
        WmiCommand.setAutoRegister(true);

		// Auto-registration is back on at this point, and true is returned whether or not any
		// command was found.
		return true;
	}
	public void buildMenu(JMenu menu) {
		buildWindowMenu(menu);
	}
	private void buildWindowMenu(JMenu menu){
		JMenuItem item = null; // temporary variable to store the item while it is being configured.
		WmiCommand command = null;

		// Ablak has an upper-case A at index 0 and lower-case a later. Swing marks the earlier
		// one, so the mnemonic shows on the first letter.
		menu.setText("Ablak");
		menu.setMnemonic('A');

		item = null;
		command = null;

		command = null;
		// A builder may return null; that item is then left out, and the rest are still added in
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
		// Always added, so the separator is present even if the More Windows item cannot be built.
		menu.addSeparator();
		command = null;
		item = buildMoreWindowsItem(menu);
		if (item != null){
			final JMenuItem actionItem1 = item;
			menu.add(actionItem1);
		}
	}
	/**
	 * Fetches the command with the two-argument getCommandProxy and creates the item Fokozat. It
	 * attaches the command as action listener, sets F as the mnemonic, and passes parent menu and
	 * item to addMenuListeners. Returns null if either the proxy or createMenuItem is null.
	 */
	private JMenuItem buildCascadeItem(JMenu parentMenu){
		JMenuItem item = null;
		WmiCommand command = null;

		// command resources
		final WmiCommand cancommand1 = WmiCommand.getCommandProxy("Window.Cascade", true);
		if (cancommand1 != null){
			command = cancommand1;
			item = command.createMenuItem("Fokozat");
			if (item != null){
				// The command receives the item's action events itself.
				item.addActionListener(command);
				item.setMnemonic('F');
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
			item = command.createMenuItem("Csempéz");
			if (item != null){
				item.addActionListener(command);
				// C sits at index 0 of Csempéz, so that letter is marked.
				item.setMnemonic('C');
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
			item = command.createMenuItem("Horizontális");
			if (item != null){
				item.addActionListener(command);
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
			item = command.createMenuItem("Vertikális");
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
			item = command.createMenuItem("Több ablak...");
			if (item != null){
				item.addActionListener(command);
				// T lands on the first letter of Több ablak..., and it is distinct from the F, C,
				// H and V used by the other four items.
				item.setMnemonic('T');
				command.addMenuListeners(parentMenu, item);
			}
		}
		return item;
	}

}
