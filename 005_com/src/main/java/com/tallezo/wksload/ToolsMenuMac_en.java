/*
 * Registers a set of Tools command proxies in the WmiCommand registry and builds the English Tools
 * menu tree from Swing menus, with one private method per submenu or item. Some items fetch a
 * shared proxy by command name through WmiCommand.getCommandProxy, so they depend on a proxy
 * existing under that exact name, which loadCommands provides for most of them. Other items build
 * a fresh command each time: either a help-query subclass that names a help topic, or a tools
 * wrapper that holds a statement string. Every item builder returns a JMenuItem or null, and its
 * caller adds only non-null results, so a failed command leaves the entry out rather than adding
 * an empty one.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper;

import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Has no fields. The only shared state it relies on is the static WmiCommand registry and the
 * JMenu handed to buildMenu; each private builder either fills one submenu or returns one item.
 */
public class ToolsMenuMac_en implements WmiMenuBuilder {

	/**
	 * Nothing is prepared at construction: loadCommands registers the commands, and each buildMenu
	 * call creates its menu objects afresh.
	 */
	public ToolsMenuMac_en() {

	}

	/**
	 * Registers fifteen proxies one after another, each as construct, setResources,
	 * registerCommand, and returns false on its only return path. Several of these command names
	 * are later fetched by item builders through getCommandProxy, so the name strings here and in
	 * those lookups must match character for character.
	 */
	public boolean loadCommands() {
		// Reports a progress message naming this method and its file before any registration
		// begins.
		WmiWorksheet.progress("loadCommands in ToolsMenuMac_en.java");
		WmiCommand commandProxy = null;
		HashMap currentMenu = null;

		// Prepare for deferred command registration
		currentMenu = new HashMap();
		// Automatic registration stays off from here until the final setAutoRegister(true). There
		// is no try or finally around the registrations, so an exception thrown by any constructor
		// or registration below leaves it off.
		WmiCommand.setAutoRegister(false);

		// The implementing class is passed as a fully qualified name string rather than as a class
		// reference. The arguments that follow are the command name, a menu type, the flags and
		// numbers labelled inline, the Tools resource bundle path shared by every entry, a null,
		// and a true flag that the inline note describes as forcing registration.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
			"Tools.Options", "default", 0, false, false, // Deprecated,
														// NeedsConfirm
			0, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		// The resource array has thirteen slots in the order the inline notes give: caption,
		// tooltip, four icon sizes, key shortcuts, required write access, enabled, menu type,
		// password requirement, password and associates. This entry sets only the caption,
		// tooltip, write access NONE and menu type.
		commandProxy.setResources(new String[] {
			"~Options...", "Changes Maple options", null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			"NONE", // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		// Registration comes after setResources, so the proxy enters the registry with its strings
		// already attached. The next entry then overwrites commandProxy, which leaves the registry
		// as the only holder of this proxy.
		WmiCommand.registerCommand(commandProxy);

		// Every resource slot of this entry is null except write access and menu type, so it
		// supplies no caption or tooltip. No item in this Tools menu looks up
		// Tools.NetworkOptions.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
			"Tools.NetworkOptions", "default", 0, false, false, // Deprecated,
																// NeedsConfirm
			0, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		commandProxy.setResources(new String[] {
			null, // Caption
			null, // Tooltip
			null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			"NONE", // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		// Passes 2 in the legacy-type position, as do the completion, spellcheck, task-browse,
		// unit-converter and data-import entries. The Help Database submenu later fetches this
		// proxy by this exact name.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
			"Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, // Deprecated,
																			// NeedsConfirm
			2, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		// Setting WRITE in the write-access slot sets this entry apart from the NONE entries.
		// Apart from the tilde, the caption and tooltip here match the strings buildItem24238
		// gives the menu item.
		commandProxy.setResources(new String[] {
			"Save as ~Task...", "Save current worksheet to the help database as a task", null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			"WRITE", // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
			"Tools.Autoupdate", "default", 0, false, false, // Deprecated,
															// NeedsConfirm
			0, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		// This is the only entry that fills the Enabled slot, with the string FALSE.
		// buildItem24240 still creates and adds the item, so any disabled look depends on how the
		// proxy reads this slot.
		commandProxy.setResources(new String[] {
			"Check for ~Updates...", "Checks for updates to Maple", null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			"NONE", // RequiredWriteAccess
			"FALSE", // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
			"Tools.Complete_Command", "default", 0, false, false, // Deprecated,
																	// NeedsConfirm
			2, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		// The key-shortcut slot lists two strokes separated by a comma, meta shift SPACE and
		// ESCAPE. buildItem24236 installs only meta shift SPACE as the item's accelerator.
		commandProxy.setResources(new String[] {
			"~Complete Command",
			"Displays a selectable list of commands that start with the typed text before the cursor", null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			"meta shift SPACE, ESCAPE", // KeyShortcuts
			"WRITE", // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		// Fetched by buildItem24171 for the top-level item placed right after the Assistants
		// submenu. That builder also sets this same tooltip on the item itself.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
			"Tools.Demonstrations", "default", 0, false, false, // Deprecated,
																// NeedsConfirm
			0, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		commandProxy.setResources(new String[] {
			"~Math Apps", "Opens the Math Apps guide", null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			"NONE", // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		// Passes 1 in the legacy-type position and leaves write access null, as the SaveToDB and
		// WorksheetMigration entries also do.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
			"Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, // Deprecated,
																			// NeedsConfirm
			1, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		commandProxy.setResources(new String[] {
			"~Remove Topic...", "Remove a topic from a help database", null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			null, // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		// Fetched by buildItem24237 under Tools.HelpDatabase.SaveToDB. If this name is renamed,
		// that lookup must be renamed too, or it will not reach this proxy.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
			"Tools.HelpDatabase.SaveToDB", "default", 0, false, false, // Deprecated,
																		// NeedsConfirm
			1, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		commandProxy.setResources(new String[] {
			"Save As ~Help Page...", "Save this worksheet to a help database", null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			null, // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
			"Tools.Spellcheck", "default", 0, false, false, // Deprecated,
															// NeedsConfirm
			2, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		// F7 here is the same stroke that buildItem24235 parses with KeyStroke.getKeyStroke and
		// sets as the accelerator, so the two places must change together.
		commandProxy.setResources(new String[] {
			"~Spellcheck...", "Checks the spelling in the worksheet", null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			"F7", // KeyShortcuts
			"WRITE", // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		// Fetched by the first entry of the Tasks submenu. Its resources give a caption but a null
		// tooltip, and buildItem24228 sets no tooltip either.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
			"Tools.Task.TaskBrowse", "default", 0, false, false, // Deprecated,
																// NeedsConfirm
			2, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		commandProxy.setResources(new String[] {
			"~Browse...", null, // Tooltip
			null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			"WRITE", // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		// Registered as Tools.Assistants.Unit_Converter, with an underscore and no caption. The
		// Units Converter item in the Assistants submenu builds its own help-query command named
		// Tools.Assistants.UnitConverter, so that item does not use this proxy.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
			"Tools.Assistants.Unit_Converter", "default", 0, false, false, // Deprecated,
																			// NeedsConfirm
			2, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		commandProxy.setResources(new String[] {
			null, // Caption
			null, // Tooltip
			null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			"WRITE", // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		// buildItem24159 fetches Tools.Assistants.DataImport, so both strings must stay identical
		// for the Import Data item to reach this proxy.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
			"Tools.Assistants.DataImport", "default", 0, false, false, // Deprecated,
																		// NeedsConfirm
			2, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		commandProxy.setResources(new String[] {
			"Import ~Data...", null, // Tooltip
			null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			"WRITE", // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		// Fetched by buildItem24170, the last builder called for the Assistants submenu.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
			"Tools.Assistants.WorksheetMigration", "default", 0, false, false, // Deprecated,
																				// NeedsConfirm
			1, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		commandProxy.setResources(new String[] {
			"~Worksheet Migration...", null, // Tooltip
			null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			null, // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		// No item in this Tools menu fetches Tools.ListPackages. The Load Package and Unload
		// Package submenus get their entries from WmiWorksheetLoadPackagesCommand instead.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
			"Tools.ListPackages", "default", 0, false, false, // Deprecated,
																// NeedsConfirm
			0, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		commandProxy.setResources(new String[] {
			"List All Packages...", "List all packages", null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			"NONE", // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		// Fetched by buildItem24234 for the top-level entry that follows the first separator; that
		// builder sets this same tooltip on the item.
		commandProxy = new WmiCommandProxy(
			"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
			"Tools.MapleCloud", "default", 0, false, false, // Deprecated,
															// NeedsConfirm
			0, // LegacyType,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools", null, true // Force
																					// registration
																					// of
																					// command
																					// and
																					// resources
		);

		commandProxy.setResources(new String[] {
			"MapleCloud", "Launch the MapleCloud", null, // Icons16x16
			null, // Icons20x20
			null, // Icons24x24
			null, // Icons32x32
			null, // KeyShortcuts
			"NONE", // RequiredWriteAccess
			null, // Enabled
			"default", // Menu type
			null, // Requires a password
			null, // Password
			null // Associates
		});

		WmiCommand.registerCommand(commandProxy);

		// Enable automatic command registration
		WmiCommand.setAutoRegister(true);

		// The result depends on nothing above: it is false on every call that returns normally.
		return false;
	}

	/**
	 * Fills the caller's JMenu in place by delegating to buildMenu3428. Nothing is cleared first,
	 * so calling this twice on one menu appends a second set of entries, while the title is simply
	 * set again.
	 */
	public void buildMenu(JMenu menu) {
		buildMenu3428(menu);
	}

	/**
	 * Builds the top level in a fixed order: the Assistants submenu, the Math Apps item, the
	 * Tutors and Tasks submenus, a separator, the cloud item, the Load Package and Unload Package
	 * submenus, a separator, Spellcheck and Complete Command, the Help Database submenu, a
	 * separator, and Check for Updates.
	 */
	private void buildMenu3428(JMenu menu) {
		menu.setText("Tools");
		JMenu sub = null;
		JMenuItem item = null;
		// Each submenu is filled before it is attached. The one sub variable is reused for all of
		// them because menu.add keeps its own reference to the added component.
		sub = new JMenu();
		buildMenu3429(sub);
		menu.add(sub);
		// Item builders use the parent menu only for addMenuListeners and never add the item
		// themselves, so this null check alone decides whether the entry appears.
		item = buildItem24171(menu);
		if (item != null) {
			menu.add(item);
		}
		sub = new JMenu();
		buildMenu3430(sub);
		menu.add(sub);
		sub = new JMenu();
		buildMenu3440(sub);
		menu.add(sub);
		// Separators are added unconditionally. If the item after a separator returns null, two
		// separators can end up next to each other, and if Check for Updates returns null the menu
		// ends on a separator.
		menu.addSeparator();
		item = buildItem24234(menu);
		if (item != null) {
			menu.add(item);
		}
		sub = new JMenu();
		// The title is set here, and the entries come from createLoadMenu, which receives the
		// submenu itself. This method does not count or check whatever that call adds.
		sub.setText("Load Package");
		WmiWorksheetLoadPackagesCommand.createLoadMenu(sub);
		menu.add(sub);
		sub = new JMenu();
		// Repeats the Load Package step with createUnloadMenu on a second, separate JMenu.
		sub.setText("Unload Package");
		WmiWorksheetLoadPackagesCommand.createUnloadMenu(sub);
		menu.add(sub);
		menu.addSeparator();
		item = buildItem24235(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24236(menu);
		if (item != null) {
			menu.add(item);
		}
		sub = new JMenu();
		buildMenu3441(sub);
		menu.add(sub);
		menu.addSeparator();
		item = buildItem24240(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Adds nineteen Assistants entries in the order listed, mixing help-query commands, tools
	 * wrappers and registered proxies. A builder that returns null is skipped, and no placeholder
	 * is left in its place.
	 */
	private void buildMenu3429(JMenu menu) {
		menu.setText("Assistants");
		JMenuItem item = null;
		item = buildItem24152(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24153(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24154(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24155(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24156(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24157(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24158(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24159(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24160(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24161(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24162(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24163(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24164(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24165(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24166(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24167(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24168(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24169(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24170(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Builds a help-query command whose anonymous subclass supplies the topic
	 * assistants/BackSolver and the Tools resource bundle path, then makes a menu item from it
	 * labelled Back-Solver....
	 */
	private JMenuItem buildItem24152(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
			protected String getTopicName() {
				return "assistants/BackSolver";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				// The call with HelpPageTypesExcluded and Assistant runs before super.doCommand,
				// so whatever it changes is already in effect when the inherited query runs. Every
				// Assistants help-query item repeats these same two steps in this order.
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(ae);
			}
		}

		// This semicolon ends the local-variable declaration whose initializer is the anonymous
		// class that closes just above.
		;
		if (cmd != null) {
			// createMenuItem turns the command into a JMenuItem with this label. The command is
			// attached as a listener only if that result is non-null.
			item = cmd.createMenuItem("Back-Solver...");
			if (item != null) {
				// The command object itself is the ActionListener, so a click on the item is
				// delivered straight to it.
				item.addActionListener(cmd);
				// addMenuListeners links the command to both the parent menu and this item, and
				// runs after the action listener is in place.
				cmd.addMenuListeners(menu, item);
			}
		}
		// A null result means createMenuItem produced no item, and buildMenu3429 then leaves this
		// entry out.
		return item;
	}

	/**
	 * Follows the same help-query pattern with the topic assistants/CodeGeneration and the label
	 * Code Generation...; only the command name, topic and label differ from the Back-Solver item.
	 */
	private JMenuItem buildItem24153(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
			protected String getTopicName() {
				return "assistants/CodeGeneration";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(ae);
			}
		}

		;
		if (cmd != null) {
			item = cmd.createMenuItem("Code Generation...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildItem24154(JMenu menu) {
		JMenuItem item = null;
		// Unlike the help-query items, this passes a command name and the statement text
		// CurveFitting[Interactive](); to WmiWorksheetToolsCommandWrapper. A new wrapper is
		// created on every build; no registered proxy is reused.
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting",
				"CurveFitting[Interactive]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Curve Fitting...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Data Set Search..., carrying the statement
	 * DataSets[InsertSearchBox](); under the command name Tools.Assistants.DataSetSearch.
	 */
	private JMenuItem buildItem24155(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch",
				"DataSets[InsertSearchBox]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Data Set Search...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Data Analysis..., whose command name is
	 * Tools.Assistants.InteractiveDataAnalysis. It comes after Data Set Search, so the submenu is
	 * not in alphabetical order by label.
	 */
	private JMenuItem buildItem24156(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis",
				"Statistics[InteractiveDataAnalysis]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Data Analysis...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The command name Tools.Assistants.DocBook and the topic assistants/eBookPublisher use
	 * different wording here; the label shown is eBook Publisher....
	 */
	private JMenuItem buildItem24157(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
			protected String getTopicName() {
				return "assistants/eBookPublisher";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(ae);
			}
		}

		;
		if (cmd != null) {
			item = cmd.createMenuItem("eBook Publisher...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Equation Manipulator.... Its statement uses the :- member form,
	 * ContextMenu:-Interactive:-Equation();, where the other Assistants wrappers use brackets or a
	 * bare call.
	 */
	private JMenuItem buildItem24158(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator",
				"ContextMenu:-Interactive:-Equation();");
		if (cmd != null) {
			item = cmd.createMenuItem("Equation Manipulator...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fetches the proxy that loadCommands registers as Tools.Assistants.DataImport instead of
	 * making a new command. getCommandProxy is called with true; a null result means no item is
	 * made and the method returns null.
	 */
	private JMenuItem buildItem24159(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("Import Data...");
			if (item != null) {
				item.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Installer Builder..., with the statement
	 * InstallerBuilder[Interactive]();.
	 */
	private JMenuItem buildItem24160(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder",
				"InstallerBuilder[Interactive]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Installer Builder...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Library Browser..., with the statement LibraryTools[Browse]();.
	 */
	private JMenuItem buildItem24161(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser",
				"LibraryTools[Browse]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Library Browser...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Looks up Tools.Assistants.MapletBuilder, a name that loadCommands does not register. Whether
	 * a proxy comes back depends on what the registry holds at build time, and a null result drops
	 * the Maplet Builder... entry.
	 */
	private JMenuItem buildItem24162(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("Maplet Builder...");
			if (item != null) {
				item.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled ODE Analyzer... under Tools.Assistants.ODEAnalyzer, whose statement is
	 * dsolve[interactive]();.
	 */
	private JMenuItem buildItem24163(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer",
				"dsolve[interactive]();");
		if (cmd != null) {
			item = cmd.createMenuItem("ODE Analyzer...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Optimization..., with the statement Optimization[Interactive]();.
	 */
	private JMenuItem buildItem24164(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization",
				"Optimization[Interactive]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Optimization...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Plot Builder.... Its statement PlotBuilder(); calls the name directly,
	 * with no bracketed index.
	 */
	private JMenuItem buildItem24165(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
		if (cmd != null) {
			item = cmd.createMenuItem("Plot Builder...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Help-query item labelled Scientific Constants..., with the topic
	 * assistants/ScientificConstants.
	 */
	private JMenuItem buildItem24166(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
			protected String getTopicName() {
				return "assistants/ScientificConstants";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(ae);
			}
		}

		;
		if (cmd != null) {
			item = cmd.createMenuItem("Scientific Constants...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Help-query item labelled Special Functions..., with the topic assistants/SpecialFunctions.
	 */
	private JMenuItem buildItem24167(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
			protected String getTopicName() {
				return "assistants/SpecialFunctions";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(ae);
			}
		}

		;
		if (cmd != null) {
			item = cmd.createMenuItem("Special Functions...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Help-query item whose label, Thermophysical Properties Calculator..., and topic,
	 * assistants/ThermophysicalPropertiesCalculator, are longer than its command name,
	 * Tools.Assistants.ThermophysicalProp.
	 */
	private JMenuItem buildItem24168(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
			protected String getTopicName() {
				return "assistants/ThermophysicalPropertiesCalculator";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(ae);
			}
		}

		;
		if (cmd != null) {
			item = cmd.createMenuItem("Thermophysical Properties Calculator...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Help-query item labelled Units Converter.... Its command name,
	 * Tools.Assistants.UnitConverter, has no underscore, so it is separate from the proxy that
	 * loadCommands registers as Tools.Assistants.Unit_Converter.
	 */
	private JMenuItem buildItem24169(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
			protected String getTopicName() {
				return "assistants/Units";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(ae);
			}
		}

		;
		if (cmd != null) {
			item = cmd.createMenuItem("Units Converter...");
			if (item != null) {
				item.addActionListener(cmd);
				// The tooltip is set directly on the item, after the action listener and before
				// the menu listeners; loadCommands registers no resources under this command name.
				item.setToolTipText("An assistant to help convert units");
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fetches the Tools.Assistants.WorksheetMigration proxy registered by loadCommands and labels
	 * the item Worksheet Migration.... If the lookup returns null, the Assistants submenu ends
	 * with Units Converter....
	 */
	private JMenuItem buildItem24170(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("Worksheet Migration...");
			if (item != null) {
				item.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fetches the Tools.Demonstrations proxy for the top-level Math Apps item, which buildMenu3428
	 * adds between the Assistants and Tutors submenus.
	 */
	private JMenuItem buildItem24171(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("Math Apps");
			if (item != null) {
				item.addActionListener(cmdProxy);
				// This tooltip repeats the one in the proxy's registered resources, so the two
				// strings must be changed together to stay the same.
				item.setToolTipText("Opens the Math Apps guide");
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Adds nine topic submenus in a fixed order, creating each one, filling it with its own
	 * builder, then attaching it. Unlike items, submenus are attached even when every entry inside
	 * them was dropped, so an empty submenu can appear.
	 */
	private void buildMenu3430(JMenu menu) {
		menu.setText("Tutors");
		JMenu sub = null;
		sub = new JMenu();
		buildMenu3431(sub);
		menu.add(sub);
		sub = new JMenu();
		buildMenu3432(sub);
		menu.add(sub);
		sub = new JMenu();
		buildMenu3433(sub);
		menu.add(sub);
		sub = new JMenu();
		buildMenu3434(sub);
		menu.add(sub);
		sub = new JMenu();
		buildMenu3435(sub);
		menu.add(sub);
		sub = new JMenu();
		buildMenu3436(sub);
		menu.add(sub);
		sub = new JMenu();
		buildMenu3437(sub);
		menu.add(sub);
		sub = new JMenu();
		buildMenu3438(sub);
		menu.add(sub);
		sub = new JMenu();
		buildMenu3439(sub);
		menu.add(sub);
	}

	/**
	 * Adds the five multivariate-calculus tutor items. Both this submenu and Calculus - Single
	 * Variable contain an Approximate Integration... entry and a Taylor Approximation... entry,
	 * which differ only in command name and statement.
	 */
	private void buildMenu3431(JMenu menu) {
		menu.setText("Calculus - Multivariate");
		JMenuItem item = null;
		item = buildItem24172(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24173(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24174(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24175(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24176(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Wrapper item whose statement names ApproximateIntTutor within Student[MultivariateCalculus].
	 * buildItem24178 names a tutor of the same name within Student[Calculus1].
	 */
	private JMenuItem buildItem24172(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration",
				"Student[MultivariateCalculus][ApproximateIntTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Approximate Integration...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Cross Sections..., whose statement names CrossSectionTutor within the
	 * multivariate package.
	 */
	private JMenuItem buildItem24173(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections",
				"Student[MultivariateCalculus][CrossSectionTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Cross Sections...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Directional Derivatives..., whose statement names
	 * DirectionalDerivativeTutor.
	 */
	private JMenuItem buildItem24174(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives",
				"Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Directional Derivatives...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Gradients..., whose statement names GradientTutor within
	 * Student[MultivariateCalculus].
	 */
	private JMenuItem buildItem24175(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients",
				"Student[MultivariateCalculus][GradientTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Gradients...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Its command name ends in TaylorSeries, while its statement names TaylorApproximationTutor
	 * and its label is Taylor Approximation....
	 */
	private JMenuItem buildItem24176(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries",
				"Student[MultivariateCalculus][TaylorApproximationTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Taylor Approximation...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Adds the eighteen single-variable tutor items in a fixed order; every one of them is a
	 * wrapper whose statement sits under Student[Calculus1].
	 */
	private void buildMenu3432(JMenu menu) {
		menu.setText("Calculus - Single Variable");
		JMenuItem item = null;
		item = buildItem24177(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24178(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24179(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24180(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24181(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24182(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24183(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24184(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24185(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24186(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24187(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24188(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24189(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24190(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24191(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24192(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24193(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24194(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Wrapper item labelled Antiderivatives..., whose statement names AntiderivativeTutor.
	 */
	private JMenuItem buildItem24177(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives",
				"Student[Calculus1][AntiderivativeTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Antiderivatives...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Names the same ApproximateIntTutor as buildItem24189, but with an empty argument list, under
	 * the label Approximate Integration....
	 */
	private JMenuItem buildItem24178(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt",
				"Student[Calculus1][ApproximateIntTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Approximate Integration...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Arc Lengths..., whose statement names ArcLengthTutor.
	 */
	private JMenuItem buildItem24179(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength",
				"Student[Calculus1][ArcLengthTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Arc Lengths...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Curve Analysis..., whose statement names CurveAnalysisTutor.
	 */
	private JMenuItem buildItem24180(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis",
				"Student[Calculus1][CurveAnalysisTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Curve Analysis...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Derivatives..., whose statement names DerivativeTutor.
	 */
	private JMenuItem buildItem24181(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives",
				"Student[Calculus1][DerivativeTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Derivatives...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The label reads Differentiation Methods..., the command name ends in DifferentiationRules,
	 * and the statement names DiffTutor.
	 */
	private JMenuItem buildItem24182(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules",
				"Student[Calculus1][DiffTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Differentiation Methods...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Function Average..., whose statement names FunctionAverageTutor.
	 */
	private JMenuItem buildItem24183(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage",
				"Student[Calculus1][FunctionAverageTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Function Average...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Names InverseTutor under Student[Calculus1]. buildItem24208 names an InverseTutor under
	 * Student[LinearAlgebra], so the package prefix is what tells the two statements apart.
	 */
	private JMenuItem buildItem24184(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv",
				"Student[Calculus1][InverseTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Function Inverse...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The label reads Integration Methods..., the command name ends in IntegrationRules, and the
	 * statement names IntTutor.
	 */
	private JMenuItem buildItem24185(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules",
				"Student[Calculus1][IntTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Integration Methods...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Names LimitTutor under Student[Calculus1]. buildItem24215 names a LimitTutor under
	 * Student[Precalculus].
	 */
	private JMenuItem buildItem24186(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules",
				"Student[Calculus1][LimitTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Limit Methods...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Mean Value Theorem..., whose command name ends in MVT.
	 */
	private JMenuItem buildItem24187(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT",
				"Student[Calculus1][MeanValueTheoremTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Mean Value Theorem...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The apostrophe appears only in the label Newton's Method...; the command name and statement
	 * use NewtonsMethod.
	 */
	private JMenuItem buildItem24188(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod",
				"Student[Calculus1][NewtonsMethodTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Newton's Method...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Reuses the ApproximateIntTutor statement of buildItem24178 but passes ':-riemannsum' as its
	 * argument. The single quotes are part of the Java string, so they reach the wrapper as part
	 * of the statement text.
	 */
	private JMenuItem buildItem24189(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann",
				"Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
		if (cmd != null) {
			item = cmd.createMenuItem("Riemann Sums...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Labelled Secants..., its statement names TangentSecantTutor, which is a different name from
	 * the TangentTutor used by the Tangents... item below.
	 */
	private JMenuItem buildItem24190(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants",
				"Student[Calculus1][TangentSecantTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Secants...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Surface of Revolution..., whose statement names
	 * SurfaceOfRevolutionTutor.
	 */
	private JMenuItem buildItem24191(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution",
				"Student[Calculus1][SurfaceOfRevolutionTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Surface of Revolution...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Tangents..., whose statement names TangentTutor.
	 */
	private JMenuItem buildItem24192(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents",
				"Student[Calculus1][TangentTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Tangents...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Taylor Approximation..., with the command name
	 * Tools.Tutors.CalculusSV.TaylorApprox.
	 */
	private JMenuItem buildItem24193(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox",
				"Student[Calculus1][TaylorApproximationTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Taylor Approximation...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The command name ends in VolumesOfRevolution, plural, while the statement names
	 * VolumeOfRevolutionTutor.
	 */
	private JMenuItem buildItem24194(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution",
				"Student[Calculus1][VolumeOfRevolutionTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Volume of Revolution...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Adds three Complex Variables items; all three are help-query commands with topics under
	 * tutors/.
	 */
	private void buildMenu3433(JMenu menu) {
		menu.setText("Complex Variables");
		JMenuItem item = null;
		item = buildItem24195(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24196(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24197(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Help-query item labelled Branch Cuts, with the topic tutors/BranchCuts; unlike most items
	 * here, its label has no trailing ellipsis.
	 */
	private JMenuItem buildItem24195(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
			protected String getTopicName() {
				return "tutors/BranchCuts";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				// Tutor help queries make two doNotExcludeItem calls, Tutor then Application, and
				// both come before super.doCommand, so both changes apply when the inherited query
				// runs.
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(ae);
			}
		}

		;
		if (cmd != null) {
			item = cmd.createMenuItem("Branch Cuts");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Help-query item labelled Complex Arithmetic, with the topic tutors/ComplexArithmetic.
	 */
	private JMenuItem buildItem24196(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
			protected String getTopicName() {
				return "tutors/ComplexArithmetic";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(ae);
			}
		}

		;
		if (cmd != null) {
			item = cmd.createMenuItem("Complex Arithmetic");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Help-query item labelled Harmonic Conjugate, with the topic tutors/HarmonicConjugate.
	 */
	private JMenuItem buildItem24197(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
			protected String getTopicName() {
				return "tutors/HarmonicConjugate";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(ae);
			}
		}

		;
		if (cmd != null) {
			item = cmd.createMenuItem("Harmonic Conjugate");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * A one-item submenu. If buildItem24198 returns null, Differential Equations is still
	 * attached, but empty.
	 */
	private void buildMenu3434(JMenu menu) {
		menu.setText("Differential Equations");
		JMenuItem item = null;
		item = buildItem24198(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Wrapper item labelled DE Plots..., whose statement indexes twice,
	 * DEtools[DEplot][interactive]();.
	 */
	private JMenuItem buildItem24198(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
		if (cmd != null) {
			item = cmd.createMenuItem("DE Plots...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Adds ten Linear Algebra items, all wrappers whose statements sit under
	 * Student[LinearAlgebra].
	 */
	private void buildMenu3435(JMenu menu) {
		menu.setText("Linear Algebra");
		JMenuItem item = null;
		item = buildItem24199(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24200(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24201(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24202(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24203(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24204(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24205(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24206(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24207(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24208(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * The label reads Eigenvector Plot..., the command name ends in EigenValues, and the statement
	 * names EigenPlotTutor.
	 */
	private JMenuItem buildItem24199(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues",
				"Student[LinearAlgebra][EigenPlotTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Eigenvector Plot...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Eigenvalues..., with the command name EigenValueComputation and a
	 * statement naming EigenvaluesTutor.
	 */
	private JMenuItem buildItem24200(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation",
				"Student[LinearAlgebra][EigenvaluesTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Eigenvalues...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Eigenvectors..., with the command name EigenVectorComputation and a
	 * statement naming EigenvectorsTutor.
	 */
	private JMenuItem buildItem24201(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation",
				"Student[LinearAlgebra][EigenvectorsTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Eigenvectors...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Gauss-Jordan Elimination..., whose statement names
	 * GaussJordanEliminationTutor.
	 */
	private JMenuItem buildItem24202(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan",
				"Student[LinearAlgebra][GaussJordanEliminationTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Gauss-Jordan Elimination...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Gaussian Elimination..., whose statement names
	 * GaussianEliminationTutor.
	 */
	private JMenuItem buildItem24203(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim",
				"Student[LinearAlgebra][GaussianEliminationTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Gaussian Elimination...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Linear System Plot..., with the command name LinearSystems and a
	 * statement naming LinearSystemPlotTutor.
	 */
	private JMenuItem buildItem24204(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems",
				"Student[LinearAlgebra][LinearSystemPlotTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Linear System Plot...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Linear System Solving..., with the command name SolvingLS and a
	 * statement naming LinearSolveTutor.
	 */
	private JMenuItem buildItem24205(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS",
				"Student[LinearAlgebra][LinearSolveTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Linear System Solving...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Linear Transform Plot..., whose statement names
	 * LinearTransformPlotTutor.
	 */
	private JMenuItem buildItem24206(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans",
				"Student[LinearAlgebra][LinearTransformPlotTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Linear Transform Plot...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Matrix Builder...; its statement names MatrixBuilder, without the
	 * Tutor suffix most of the other statements carry.
	 */
	private JMenuItem buildItem24207(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder",
				"Student[LinearAlgebra][MatrixBuilder]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Matrix Builder...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Matrix Inverse..., whose statement names InverseTutor under
	 * Student[LinearAlgebra].
	 */
	private JMenuItem buildItem24208(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv",
				"Student[LinearAlgebra][InverseTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Matrix Inverse...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Adds four Numerical Analysis items; in each of them the last part of the command name
	 * matches the tutor named in the statement.
	 */
	private void buildMenu3436(JMenu menu) {
		menu.setText("Numerical Analysis");
		JMenuItem item = null;
		item = buildItem24209(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24210(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24211(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24212(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Wrapper item labelled Euler..., whose statement names EulerTutor.
	 */
	private JMenuItem buildItem24209(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor",
				"Student[NumericalAnalysis][EulerTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Euler...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Initial Value Problem..., whose statement names
	 * InitialValueProblemTutor.
	 */
	private JMenuItem buildItem24210(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor",
				"Student[NumericalAnalysis][InitialValueProblemTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Initial Value Problem...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Iterative Formula..., whose statement names IterativeFormulaTutor.
	 */
	private JMenuItem buildItem24211(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor",
				"Student[NumericalAnalysis][IterativeFormulaTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Iterative Formula...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Matrix Decomposition..., whose statement names
	 * MatrixDecompositionTutor.
	 */
	private JMenuItem buildItem24212(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor",
				"Student[NumericalAnalysis][MatrixDecompositionTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Matrix Decomposition...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Adds nine Precalculus items, all wrappers whose statements sit under Student[Precalculus].
	 */
	private void buildMenu3437(JMenu menu) {
		menu.setText("Precalculus");
		JMenuItem item = null;
		item = buildItem24213(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24214(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24215(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24216(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24217(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24218(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24219(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24220(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24221(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Wrapper item labelled Conic Sections..., whose statement names ConicsTutor.
	 */
	private JMenuItem buildItem24213(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics",
				"Student[Precalculus][ConicsTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Conic Sections...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Function Composition..., with the command name Compositions and a
	 * statement naming CompositionTutor.
	 */
	private JMenuItem buildItem24214(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions",
				"Student[Precalculus][CompositionTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Function Composition...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Limits..., whose statement names LimitTutor under
	 * Student[Precalculus].
	 */
	private JMenuItem buildItem24215(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits",
				"Student[Precalculus][LimitTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Limits...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Linear Inequalities..., whose statement names LinearInequalitiesTutor.
	 */
	private JMenuItem buildItem24216(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq",
				"Student[Precalculus][LinearInequalitiesTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Linear Inequalities...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Lines..., whose statement names LineTutor.
	 */
	private JMenuItem buildItem24217(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines",
				"Student[Precalculus][LineTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Lines...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Polynomials..., whose statement names PolynomialTutor.
	 */
	private JMenuItem buildItem24218(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials",
				"Student[Precalculus][PolynomialTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Polynomials...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Rational Functions..., whose statement names RationalFunctionTutor.
	 */
	private JMenuItem buildItem24219(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc",
				"Student[Precalculus][RationalFunctionTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Rational Functions...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Slopes..., whose statement names FunctionSlopeTutor.
	 */
	private JMenuItem buildItem24220(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes",
				"Student[Precalculus][FunctionSlopeTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Slopes...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Standard Functions..., whose statement names StandardFunctionsTutor.
	 */
	private JMenuItem buildItem24221(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc",
				"Student[Precalculus][StandardFunctionsTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Standard Functions...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Adds two wrapper items followed by two help-query items; the help-query topics here sit
	 * under applications/ rather than tutors/.
	 */
	private void buildMenu3438(JMenu menu) {
		menu.setText("Statistics");
		JMenuItem item = null;
		item = buildItem24222(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24223(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24224(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24225(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Wrapper item labelled Explore Random Variables..., whose statement names ExploreRV under
	 * Student[Statistics].
	 */
	private JMenuItem buildItem24222(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV",
				"Student[Statistics][ExploreRV]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Explore Random Variables...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Tests Guide..., whose statement names TestsGuide under
	 * Student[Statistics].
	 */
	private JMenuItem buildItem24223(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide",
				"Student[Statistics][TestsGuide]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Tests Guide...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Help-query item with the topic applications/ProbabilityTables. Its label ends in a space
	 * after the ellipsis, and that space is passed unchanged to createMenuItem.
	 */
	private JMenuItem buildItem24224(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
			protected String getTopicName() {
				return "applications/ProbabilityTables";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				// Makes the same two changes as the Complex Variables items, Tutor then
				// Application, before the inherited query runs.
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(ae);
			}
		}

		;
		if (cmd != null) {
			item = cmd.createMenuItem("Probability Distribution Tables... ");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Help-query item labelled Critical Value Tables..., with the topic
	 * applications/CriticalTables.
	 */
	private JMenuItem buildItem24225(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
			protected String getTopicName() {
				return "applications/CriticalTables";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent ae) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(ae);
			}
		}

		;
		if (cmd != null) {
			item = cmd.createMenuItem("Critical Value Tables...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Adds two Vector Calculus wrapper items whose statements sit under Student[VectorCalculus].
	 */
	private void buildMenu3439(JMenu menu) {
		menu.setText("Vector Calculus");
		JMenuItem item = null;
		item = buildItem24226(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24227(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Wrapper item labelled Space Curves..., whose statement names SpaceCurveTutor.
	 */
	private JMenuItem buildItem24226(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve",
				"Student[VectorCalculus][SpaceCurveTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Space Curves...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Wrapper item labelled Vector Fields..., whose statement names VectorFieldTutor.
	 */
	private JMenuItem buildItem24227(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField",
				"Student[VectorCalculus][VectorFieldTutor]();");
		if (cmd != null) {
			item = cmd.createMenuItem("Vector Fields...");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Adds Browse, then a separator, then five items fetched by the names TaskMRU1 to TaskMRU5.
	 * The separator is always added, so if all five lookups return null the submenu ends on it.
	 */
	private void buildMenu3440(JMenu menu) {
		menu.setText("Tasks");
		JMenuItem item = null;
		item = buildItem24228(menu);
		if (item != null) {
			menu.add(item);
		}
		menu.addSeparator();
		item = buildItem24229(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24230(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24231(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24232(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24233(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Fetches the Tools.Task.TaskBrowse proxy that loadCommands registers.
	 */
	private JMenuItem buildItem24228(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("Browse...");
			if (item != null) {
				item.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fetches Tools.Task.TaskMRU1, a name that loadCommands does not register. The label MRU1 is
	 * fixed text passed to createMenuItem, and a null lookup drops the entry.
	 */
	private JMenuItem buildItem24229(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("MRU1");
			if (item != null) {
				item.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Same lookup pattern for Tools.Task.TaskMRU2, with the fixed label MRU2.
	 */
	private JMenuItem buildItem24230(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("MRU2");
			if (item != null) {
				item.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Same lookup pattern for Tools.Task.TaskMRU3, with the fixed label MRU3.
	 */
	private JMenuItem buildItem24231(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("MRU3");
			if (item != null) {
				item.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Same lookup pattern for Tools.Task.TaskMRU4, with the fixed label MRU4.
	 */
	private JMenuItem buildItem24232(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("MRU4");
			if (item != null) {
				item.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Same lookup pattern for Tools.Task.TaskMRU5, the last entry of the Tasks submenu.
	 */
	private JMenuItem buildItem24233(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("MRU5");
			if (item != null) {
				item.addActionListener(cmdProxy);
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fetches the Tools.MapleCloud proxy registered by loadCommands and repeats its registered
	 * tooltip on the item.
	 */
	private JMenuItem buildItem24234(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("MapleCloud");
			if (item != null) {
				item.addActionListener(cmdProxy);
				item.setToolTipText("Launch the MapleCloud");
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fetches the Tools.Spellcheck proxy and sets its tooltip and F7 accelerator directly on the
	 * item, before the menu listeners are added.
	 */
	private JMenuItem buildItem24235(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("Spellcheck...");
			if (item != null) {
				item.addActionListener(cmdProxy);
				item.setToolTipText("Checks the spelling in the worksheet");
				// KeyStroke.getKeyStroke parses the stroke from a string and returns null for a
				// string it cannot parse; setAccelerator(null) then leaves the item with no
				// accelerator.
				item.setAccelerator(KeyStroke.getKeyStroke("F7"));
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fetches the Tools.Complete_Command proxy and gives the item the same long tooltip that the
	 * proxy's resources hold.
	 */
	private JMenuItem buildItem24236(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("Complete Command");
			if (item != null) {
				item.addActionListener(cmdProxy);
				item.setToolTipText(
						"Displays a selectable list of commands that start with the typed text before the cursor");
				// Only the first of the two registered strokes is used here; ESCAPE is not
				// installed as a menu accelerator.
				item.setAccelerator(KeyStroke.getKeyStroke("meta shift SPACE"));
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Adds three Help Database items, each fetched by a name that loadCommands registers:
	 * SaveToDB, SaveTaskToDB and RemoveTopic.
	 */
	private void buildMenu3441(JMenu menu) {
		menu.setText("Help Database");
		JMenuItem item = null;
		item = buildItem24237(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24238(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildItem24239(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Fetches Tools.HelpDatabase.SaveToDB and labels the item Save As Help Page..., matching the
	 * registered caption without its tilde.
	 */
	private JMenuItem buildItem24237(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("Save As Help Page...");
			if (item != null) {
				item.addActionListener(cmdProxy);
				item.setToolTipText("Save this worksheet to a help database");
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fetches Tools.HelpDatabase.SaveTaskToDB; the item label uses a lower-case as, Save as
	 * Task..., just as the registered caption does.
	 */
	private JMenuItem buildItem24238(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("Save as Task...");
			if (item != null) {
				item.addActionListener(cmdProxy);
				item.setToolTipText("Save current worksheet to the help database as a task");
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fetches Tools.HelpDatabase.RemoveTopic and sets its tooltip on the item.
	 */
	private JMenuItem buildItem24239(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("Remove Topic...");
			if (item != null) {
				item.addActionListener(cmdProxy);
				item.setToolTipText("Remove a topic from a help database");
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fetches Tools.Autoupdate, the entry whose registered Enabled slot is FALSE, for the last
	 * top-level item after the final separator.
	 */
	private JMenuItem buildItem24240(JMenu menu) {
		JMenuItem item = null;
		WmiCommand cmdProxy = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
		if (cmdProxy != null) {
			item = cmdProxy.createMenuItem("Check for Updates...");
			if (item != null) {
				item.addActionListener(cmdProxy);
				item.setToolTipText("Checks for updates to Maple");
				cmdProxy.addMenuListeners(menu, item);
			}
		}
		return item;
	}

}
