package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The menu builder class for the Maple 'Tools' menu.
 *
 */
public class ToolsMenuMac_sv implements WmiMenuBuilder
{

	/** The function that loads all the commands necessary for this menu. */
	public boolean loadCommands()
	{
		// Registers one proxy per Tools command under a dotted name such as "Tools.Spellcheck".
		// The item builders below look each one up again through WmiCommand.getCommandProxy by
		// that same string, so a name changed on one side only no longer reaches the proxy
		// registered here.
		WmiCommand command = null;

		com.tallezo.worksheet.application.WmiWorksheet.progress(
			"loadCommands in ToolsMenuMac_sv.java");

		new HashMap();

		// Prevent the creation of a command instance here. We want to
		// do this outside the context of this menu, so we use a proxy.
		WmiCommand.setAutoRegister(false);

		// The command class is given as a fully qualified name in a string. This file therefore
		// never refers to the class directly, and no instance is made while the menu loads. The
		// second argument is the lookup name. The ninth is the resource bundle path, which is the
		// same for every command here and the same one the help query items return from
		// getResourcePath.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
			"Tools.Options",
			"default",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		// Every resource array here has 13 slots, filled in the same positions. Index 0 holds the
		// text buildMenu uses as the label, with '~' placed before one letter. Index 1 matches the
		// tooltip, index 3 the accelerator text, and index 9 repeats the constructor's "default".
		// buildMenu passes its own literal label, tooltip and accelerator for the same command, so
		// an edit to either copy needs the other one changed too.
		command.setResources(new String[] {
			"~Options...",
			"Changes Maple options",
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
			null});
		// Registration is explicit here because autoregistration was switched off above. Without
		// this call this method leaves the proxy unregistered.
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
			"Tools.NetworkOptions",
			"default",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		// Unlike the other commands, this one has null at indices 0 and 1; only indices 7 and 9
		// are set.
		command.setResources(new String[] {
			null,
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
			null});
		WmiCommand.registerCommand(command);
	
		// Seventh argument 2 with "WRITE" at index 7. buildItem24327 fetches this proxy for the
		// Help Database submenu and repeats index 0 without '~' and index 1 as its tooltip.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
			"Tools.HelpDatabase.SaveTaskToDB",
			"default",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"Save as ~Task...",
			"Save current worksheet to the help database as a task",
			null,
			null,
			null,
			null,
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(command);
	
		// This is the only command that sets index 8, to "FALSE". buildItem24329 fetches it as the
		// last entry of the Tools menu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
			"Tools.Autoupdate",
			"default",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"Check for ~Updates...",
			"Checks for updates to Maple",
			null,
			null,
			null,
			null,
			null,
			"NONE",
			"FALSE",
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(command);
	
		// Index 3 lists two keystrokes separated by a comma. buildItem24325 installs only the
		// first one, "meta shift SPACE", as its accelerator.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
			"Tools.Complete_Command",
			"default",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"~Complete Command",
			"Displays a selectable list of commands that start with the typed text before the cursor",
			null,
			"meta shift SPACE, ESCAPE",
			null,
			null,
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(command);
	
		// The label text at index 0 has no trailing ellipsis. buildItem24260 uses "Math Apps" and
		// the same tooltip text.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
			"Tools.Demonstrations",
			"default",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"~Math Apps",
			"Opens the Math Apps guide",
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
			null});
		WmiCommand.registerCommand(command);
	
		// Seventh argument 1 with null at index 7, the same as the other two Help Database entries
		// that use 1.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
			"Tools.HelpDatabase.RemoveTopic",
			"default",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"~Remove Topic...",
			"Remove a topic from a help database.",
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(command);
	
		// Fetched by buildItem24326 as the first Help Database entry. The label there drops the
		// '~' from index 0.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
			"Tools.HelpDatabase.SaveToDB",
			"default",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"Save As ~Help Page...",
			"Save this worksheet to a help database.",
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(command);
	
		// "F7" at index 3 is the same text buildItem24324 parses with KeyStroke.getKeyStroke.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
			"Tools.Spellcheck",
			"default",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"~Spellcheck...",
			"Checks the spelling in the worksheet",
			null,
			"F7",
			null,
			null,
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(command);
	
		// The only text set at index 0 is the label; the tooltip slot stays null. buildItem24317
		// fetches this proxy as the first Tasks entry.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
			"Tools.Task.TaskBrowse",
			"default",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"~Browse...",
			null,
			null,
			null,
			null,
			null,
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(command);
	
		// The Units Calculator item in the Assistants submenu does not use this proxy. It builds
		// its own command under the different name "Tools.Assistants.UnitConverter".
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
			"Tools.Assistants.Unit_Converter",
			"default",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(command);
	
		// Fetched by buildItem24248 in the Assistants submenu, where the label is "Import Data..."
		// without the '~'.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
			"Tools.Assistants.DataImport",
			"default",
			0,
			false,
			false,
			2,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"Import ~Data...",
			null,
			null,
			null,
			null,
			null,
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(command);
	
		// Fetched by buildItem24259 as the last Assistants entry.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
			"Tools.Assistants.WorksheetMigration",
			"default",
			0,
			false,
			false,
			1,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"~Worksheet Migration...",
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			null,
			"default",
			null,
			null,
			null});
		WmiCommand.registerCommand(command);
	
		// The label at index 0 carries no '~', unlike most commands in this method.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
			"Tools.ListPackages",
			"default",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"List All Packages...",
			"List all packages",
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
			null});
		WmiCommand.registerCommand(command);
	
		// Neither '~' nor an ellipsis in the label. buildItem24323 repeats the label and tooltip.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
			"Tools.MapleCloud",
			"default",
			0,
			false,
			false,
			0,
			0,
			"com.tallezo.worksheet.controller.tools.resources.Tools",
			null,
			true);
		command.setResources(new String[] {
			"MapleCloud",
			"Launch the MapleCloud",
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
			null});
		WmiCommand.registerCommand(command);
	
		// Turns autoregistration back on for commands constructed after this method. Any exit
		// before this line, such as an exception from a constructor or registerCommand above,
		// leaves it off.
		WmiCommand.setAutoRegister(true);

		// Returns false on every call, whatever was registered.
		return false;
	}


	/** The function that builds the menu.  This presumes that commands have been loaded. */
	public void buildMenu(javax.swing.JMenu menu)
	{
		// The public entry point only delegates. Call loadCommands first so the proxy lookups by
		// name in the item builders find the commands registered there.
		buildMenu3442(menu);
	}
	/**
	 * Fills the top-level Tools menu in display order. The order is Assistants, Math Apps, Tutors,
	 * Tasks, a separator, MapleCloud, Load and Unload Package, a separator, Spellcheck, Complete
	 * Command, Help Database, a separator, and Check for Updates. Every add appends, so moving a
	 * block moves its entry in the menu.
	 */
	private void buildMenu3442(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;
		JMenu submenu = null;

		menu.setText("Tools");
		// Each submenu is built empty, filled by its own builder, and only then added. Only single
		// items are checked for null, so a submenu is added even if every item in it came back
		// null.
		submenu = new JMenu();
		buildMenu3443(submenu);
		menu.add(submenu);
		// A null item is skipped and the rest of the menu keeps its order. Separators are added
		// whether or not their neighbours exist.
		menuitem = buildItem24260(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		submenu = new JMenu();
		buildMenu3444(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu3454(submenu);
		menu.add(submenu);
		// If the MapleCloud lookup yields no item, this separator sits directly above Load
		// Package.
		menu.addSeparator();
		menuitem = buildItem24323(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		submenu = new JMenu();
		// The text is set before createLoadMenu fills the submenu. This submenu's entries come
		// from WmiWorksheetLoadPackagesCommand, not from a builder in this class.
		submenu.setText("Load Package");
		com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand.createLoadMenu(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		// Same arrangement as Load Package, filled by createUnloadMenu instead.
		submenu.setText("Unload Package");
		com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand.createUnloadMenu(submenu);
		menu.add(submenu);
		menu.addSeparator();
		menuitem = buildItem24324(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24325(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		submenu = new JMenu();
		buildMenu3455(submenu);
		menu.add(submenu);
		// If the Tools.Autoupdate lookup yields no item, the menu ends with this separator.
		menu.addSeparator();
		menuitem = buildItem24329(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Fills the Assistants submenu. Import Data, Maplet Builder and Worksheet Migration fetch
	 * proxies by name; the other entries construct their commands inside their own builders.
	 */
	private void buildMenu3443(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Assistants");
		menuitem = buildItem24241(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24242(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24243(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24244(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24245(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24246(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24247(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		// JMenuItem added by WmiCommandProxy in loadCommands() method.
		menuitem = buildItem24248(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24249(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24250(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24251(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24252(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24253(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24254(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24255(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24256(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24257(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24258(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		// JMenuItem added by WmiCommandProxy in loadCommands() method.
		menuitem = buildItem24259(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Back-Solver: a help query for topic "assistants/BackSolver". The item comes back null only
	 * if createMenuItem returns null.
	 */
	private JMenuItem buildItem24241(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
			// The topic and resource path are fixed per item by these overrides. The path is the
			// same bundle every proxy in loadCommands uses.
			protected java.lang.String getTopicName() {
				return "assistants/BackSolver";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			// doNotExcludeItem runs before super.doCommand, so whatever it changes under
			// "HelpPageTypesExcluded" is already in place when the query runs. Swapping the two
			// calls would run the query first.
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		// A freshly constructed command is never null, so this branch always runs for prototype
		// items. In the proxy builders the same check guards the result of the lookup.
		if (command != null) {
			menuitem = command.createMenuItem("Back-Solver...");
			// If createMenuItem returns null, no listener is attached and null is returned, which
			// the caller skips.
			if (menuitem != null) {
				// The command is its own ActionListener, so choosing the item calls back into this
				// instance and runs the doCommand override above.
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Code Generation: a help query for topic "assistants/CodeGeneration", with the Assistant page
	 * type un-excluded first.
	 */
	private JMenuItem buildItem24242(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
			protected java.lang.String getTopicName() {
				return "assistants/CodeGeneration";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuitem = command.createMenuItem("Code Generation...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Curve Fitting: wraps the statement CurveFitting[Interactive](); under the name
	 * Tools.Assistants.CurveFitting. The label is passed straight to createMenuItem.
	 */
	private JMenuItem buildItem24243(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
		if (command != null) {
			menuitem = command.createMenuItem("Curve Fitting...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Data Set Search: wraps DataSets[InsertSearchBox](); under Tools.Assistants.DataSetSearch.
	 */
	private JMenuItem buildItem24244(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
		if (command != null) {
			menuitem = command.createMenuItem("Data Set Search...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Data Analysis: the label differs from the command name
	 * Tools.Assistants.InteractiveDataAnalysis. The wrapped statement is
	 * Statistics[InteractiveDataAnalysis]();.
	 */
	private JMenuItem buildItem24245(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
		if (command != null) {
			menuitem = command.createMenuItem("Data Analysis...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * eBook Publisher: the command name Tools.Assistants.DocBook differs from its topic
	 * "assistants/eBookPublisher". Anything looking this command up must use the name, not the
	 * topic.
	 */
	private JMenuItem buildItem24246(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
			protected java.lang.String getTopicName() {
				return "assistants/eBookPublisher";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuitem = command.createMenuItem("eBook Publisher...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Equation Manipulator: wraps a statement written with module member access,
	 * ContextMenu:-Interactive:-Equation();, rather than the indexed form the other wrappers use.
	 */
	private JMenuItem buildItem24247(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
		if (command != null) {
			menuitem = command.createMenuItem("Equation Manipulator...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Import Data: fetches the proxy registered as Tools.Assistants.DataImport in loadCommands.
	 * The label here must be kept in step with index 0 there by hand.
	 */
	private JMenuItem buildItem24248(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
		if (command != null) {
			menuitem = command.createMenuItem("Import Data...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Installer Builder: wraps InstallerBuilder[Interactive](); under
	 * Tools.Assistants.InstallerBuilder.
	 */
	private JMenuItem buildItem24249(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
		if (command != null) {
			menuitem = command.createMenuItem("Installer Builder...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Library Browser: wraps LibraryTools[Browse](); under Tools.Assistants.LibraryBrowser.
	 */
	private JMenuItem buildItem24250(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
		if (command != null) {
			menuitem = command.createMenuItem("Library Browser...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Maplet Builder: Tools.Assistants.MapletBuilder is not among the names registered by
	 * loadCommands, so it has to be registered before buildMenu runs. If the lookup returns null,
	 * the entry is left out.
	 */
	private JMenuItem buildItem24251(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
		if (command != null) {
			menuitem = command.createMenuItem("Maplet Builder...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * ODE Analyzer: wraps dsolve[interactive](); under Tools.Assistants.ODEAnalyzer.
	 */
	private JMenuItem buildItem24252(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
		if (command != null) {
			menuitem = command.createMenuItem("ODE Analyzer...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Optimization: wraps Optimization[Interactive](); under Tools.Assistants.Optimization.
	 */
	private JMenuItem buildItem24253(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
		if (command != null) {
			menuitem = command.createMenuItem("Optimization...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Plot Builder: the statement calls PlotBuilder(); directly, with no package index in front.
	 */
	private JMenuItem buildItem24254(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
		if (command != null) {
			menuitem = command.createMenuItem("Plot Builder...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Scientific Constants: a help query for topic "assistants/ScientificConstants", with the
	 * Assistant page type un-excluded first.
	 */
	private JMenuItem buildItem24255(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
			protected java.lang.String getTopicName() {
				return "assistants/ScientificConstants";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuitem = command.createMenuItem("Scientific Constants...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Special Functions: a help query for topic "assistants/SpecialFunctions".
	 */
	private JMenuItem buildItem24256(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
			protected java.lang.String getTopicName() {
				return "assistants/SpecialFunctions";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuitem = command.createMenuItem("Special Functions...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Thermophysical Properties Calculator: the command name is shortened to ThermophysicalProp,
	 * while the topic uses the full "assistants/ThermophysicalPropertiesCalculator".
	 */
	private JMenuItem buildItem24257(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
			protected java.lang.String getTopicName() {
				return "assistants/ThermophysicalPropertiesCalculator";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuitem = command.createMenuItem("Thermophysical Properties Calculator...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Units Calculator: a help query for topic "assistants/Units" under the name
	 * Tools.Assistants.UnitConverter. This is not the Tools.Assistants.Unit_Converter proxy
	 * registered in loadCommands.
	 */
	private JMenuItem buildItem24258(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
			protected java.lang.String getTopicName() {
				return "assistants/Units";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuitem = command.createMenuItem("Units Calculator...");
			if (menuitem != null) {
				menuitem.addActionListener(command);
				// The only prototype item in this class that is given a tooltip.
				menuitem.setToolTipText("An assistant to help convert units");

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Worksheet Migration: fetches the proxy registered in loadCommands, which uses 1 as its
	 * seventh argument.
	 */
	private JMenuItem buildItem24259(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
		if (command != null) {
			menuitem = command.createMenuItem("Worksheet Migration...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Math Apps: built for the top-level menu, where it follows the Assistants submenu. It fetches
	 * Tools.Demonstrations.
	 */
	private JMenuItem buildItem24260(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
		if (command != null) {
			// The label and tooltip repeat indices 0 and 1 of the Tools.Demonstrations resources.
			menuitem = command.createMenuItem("Math Apps");
			if (menuitem != null) {
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Opens the Math Apps guide");

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Fills the Tutors submenu with nine subject submenus. Each is created empty and filled by its
	 * own builder before being added.
	 */
	private void buildMenu3444(javax.swing.JMenu menu)
	{
		JMenu submenu = null;

		menu.setText("Tutors");
		submenu = new JMenu();
		buildMenu3445(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu3446(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu3447(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu3448(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu3449(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu3450(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu3451(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu3452(submenu);
		menu.add(submenu);
		submenu = new JMenu();
		buildMenu3453(submenu);
		menu.add(submenu);
	}
	/**
	 * Calculus - Multi-Variable: five wrapper items, all on Student[MultivariateCalculus]. Two of
	 * the labels also appear under Single Variable, and only the CalculusMV and CalculusSV parts
	 * of the command names tell them apart.
	 */
	private void buildMenu3445(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Calculus - Multi-Variable");
		menuitem = buildItem24261(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24262(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24263(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24264(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24265(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Approximate Integration (multi-variable): wraps
	 * Student[MultivariateCalculus][ApproximateIntTutor]();.
	 */
	private JMenuItem buildItem24261(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Approximate Integration...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Cross Sections: wraps Student[MultivariateCalculus][CrossSectionTutor]();.
	 */
	private JMenuItem buildItem24262(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Cross Sections...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Directional Derivatives: wraps Student[MultivariateCalculus][DirectionalDerivativeTutor]();.
	 */
	private JMenuItem buildItem24263(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Directional Derivatives...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Gradients: wraps Student[MultivariateCalculus][GradientTutor]();.
	 */
	private JMenuItem buildItem24264(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Gradients...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Taylor Approximation (multi-variable): the command name ends in TaylorSeries while the
	 * statement calls TaylorApproximationTutor.
	 */
	private JMenuItem buildItem24265(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Taylor Approximation...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Calculus - Single Variable: eighteen wrapper items on Student[Calculus1]. Null items are
	 * skipped without affecting the order of the rest.
	 */
	private void buildMenu3446(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Calculus - Single Variable");
		menuitem = buildItem24266(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24267(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24268(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24269(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24270(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24271(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24272(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24273(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24274(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24275(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24276(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24277(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24278(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24279(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24280(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24281(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24282(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24283(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Antiderivatives: wraps Student[Calculus1][AntiderivativeTutor]();.
	 */
	private JMenuItem buildItem24266(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Antiderivatives...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Approximate Integration (single variable): calls ApproximateIntTutor with no argument. The
	 * Riemann Sums item calls the same tutor with one argument.
	 */
	private JMenuItem buildItem24267(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Approximate Integration...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Arc Lengths: wraps Student[Calculus1][ArcLengthTutor]();.
	 */
	private JMenuItem buildItem24268(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Arc Lengths...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Curve Analysis: wraps Student[Calculus1][CurveAnalysisTutor]();.
	 */
	private JMenuItem buildItem24269(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Curve Analysis...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Derivatives: wraps Student[Calculus1][DerivativeTutor]();.
	 */
	private JMenuItem buildItem24270(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Derivatives...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Differentiation Methods: the name says DifferentiationRules and the statement calls
	 * DiffTutor; the three strings have to be edited separately.
	 */
	private JMenuItem buildItem24271(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Differentiation Methods...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Function Average: wraps Student[Calculus1][FunctionAverageTutor]();.
	 */
	private JMenuItem buildItem24272(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Function Average...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Function Inverse: calls InverseTutor from Calculus1. Matrix Inverse under Linear Algebra
	 * calls a tutor with the same short name from a different package.
	 */
	private JMenuItem buildItem24273(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Function Inverse...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Integration Methods: the name says IntegrationRules and the statement calls IntTutor.
	 */
	private JMenuItem buildItem24274(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Integration Methods...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Limit Methods: calls Student[Calculus1][LimitTutor](). The Precalculus Limits item calls
	 * LimitTutor from Student[Precalculus].
	 */
	private JMenuItem buildItem24275(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Limit Methods...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Mean Value Theorem: the short name MVT stands for the statement's MeanValueTheoremTutor.
	 */
	private JMenuItem buildItem24276(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Mean Value Theorem...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Newton's Method: the label contains an apostrophe, and the statement wraps
	 * NewtonsMethodTutor.
	 */
	private JMenuItem buildItem24277(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Newton's Method...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Riemann Sums: the same tutor as Approximate Integration, with ':-riemannsum' passed as its
	 * only argument. Dropping the argument makes the two items identical in effect.
	 */
	private JMenuItem buildItem24278(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
		if (command != null) {
			menuitem = command.createMenuItem("Riemann Sums...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Secants: calls TangentSecantTutor, a different tutor from the TangentTutor used by the
	 * Tangents item below.
	 */
	private JMenuItem buildItem24279(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Secants...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Surface of Revolution: wraps Student[Calculus1][SurfaceOfRevolutionTutor]();.
	 */
	private JMenuItem buildItem24280(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Surface of Revolution...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Tangents: wraps Student[Calculus1][TangentTutor]();.
	 */
	private JMenuItem buildItem24281(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Tangents...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Taylor Approximation (single variable): wraps TaylorApproximationTutor from Calculus1, with
	 * the same label as the multi-variable item.
	 */
	private JMenuItem buildItem24282(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Taylor Approximation...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Volume of Revolution: the name uses the plural VolumesOfRevolution and the statement the
	 * singular VolumeOfRevolutionTutor.
	 */
	private JMenuItem buildItem24283(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Volume of Revolution...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Complex Variables: three help query items rather than wrapped statements.
	 */
	private void buildMenu3447(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Complex Variables");
		menuitem = buildItem24284(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24285(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24286(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Branch Cuts: a help query for topic "tutors/BranchCuts". The label has no ellipsis, as with
	 * the other two items in this submenu.
	 */
	private JMenuItem buildItem24284(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
			protected java.lang.String getTopicName() {
				return "tutors/BranchCuts";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			// Two page types are un-excluded here, Tutor and Application, and both calls come
			// before super.doCommand so the query already sees them.
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuitem = command.createMenuItem("Branch Cuts");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Complex Arithmetic: a help query for topic "tutors/ComplexArithmetic", un-excluding the same
	 * two page types first.
	 */
	private JMenuItem buildItem24285(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
			protected java.lang.String getTopicName() {
				return "tutors/ComplexArithmetic";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuitem = command.createMenuItem("Complex Arithmetic");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Harmonic Conjugate: a help query for topic "tutors/HarmonicConjugate", un-excluding the same
	 * two page types first.
	 */
	private JMenuItem buildItem24286(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
			protected java.lang.String getTopicName() {
				return "tutors/HarmonicConjugate";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuitem = command.createMenuItem("Harmonic Conjugate");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Differential Equations: a single item. If it comes back null, the submenu is still added,
	 * with nothing in it.
	 */
	private void buildMenu3448(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Differential Equations");
		menuitem = buildItem24287(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * DE Plots: wraps DEtools[DEplot][interactive]();, indexed twice.
	 */
	private JMenuItem buildItem24287(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
		if (command != null) {
			menuitem = command.createMenuItem("DE Plots...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Linear Algebra: ten wrapper items on Student[LinearAlgebra], added in the order shown.
	 */
	private void buildMenu3449(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Linear Algebra");
		menuitem = buildItem24288(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24289(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24290(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24291(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24292(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24293(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24294(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24295(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24296(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24297(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Eigenvector Plot: the name ends in EigenValues, but the statement calls EigenPlotTutor.
	 */
	private JMenuItem buildItem24288(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Eigenvector Plot...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Eigenvalues: the name ends in EigenValueComputation, and the statement calls
	 * EigenvaluesTutor.
	 */
	private JMenuItem buildItem24289(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Eigenvalues...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Eigenvectors: wraps Student[LinearAlgebra][EigenvectorsTutor]();.
	 */
	private JMenuItem buildItem24290(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Eigenvectors...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Gauss-Jordan Elimination: wraps GaussJordanEliminationTutor.
	 */
	private JMenuItem buildItem24291(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Gauss-Jordan Elimination...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Gaussian Elimination: the name is shortened to GaussianElim, and the statement calls
	 * GaussianEliminationTutor.
	 */
	private JMenuItem buildItem24292(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Gaussian Elimination...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Linear System Plot: the name ends in LinearSystems, and the statement calls
	 * LinearSystemPlotTutor.
	 */
	private JMenuItem buildItem24293(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Linear System Plot...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Linear System Solving: the name ends in SolvingLS, and the statement calls LinearSolveTutor.
	 */
	private JMenuItem buildItem24294(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Linear System Solving...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Linear Transform Plot: wraps LinearTransformPlotTutor under the name LinearTrans.
	 */
	private JMenuItem buildItem24295(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Linear Transform Plot...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Matrix Builder: wraps Student[LinearAlgebra][MatrixBuilder]();, whose name carries no Tutor
	 * suffix.
	 */
	private JMenuItem buildItem24296(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
		if (command != null) {
			menuitem = command.createMenuItem("Matrix Builder...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Matrix Inverse: calls InverseTutor from Student[LinearAlgebra], not the Calculus1 one used
	 * by Function Inverse.
	 */
	private JMenuItem buildItem24297(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Matrix Inverse...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Numerical Analysis: four wrapper items on Student[NumericalAnalysis].
	 */
	private void buildMenu3450(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Numerical Analysis");
		menuitem = buildItem24298(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24299(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24300(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24301(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Euler: the command name and the statement both end in EulerTutor.
	 */
	private JMenuItem buildItem24298(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Euler...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Initial Value Problem: wraps InitialValueProblemTutor.
	 */
	private JMenuItem buildItem24299(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Initial Value Problem...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Iterative Formula: wraps IterativeFormulaTutor.
	 */
	private JMenuItem buildItem24300(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Iterative Formula...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Matrix Decomposition: wraps MatrixDecompositionTutor.
	 */
	private JMenuItem buildItem24301(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Matrix Decomposition...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Precalculus: nine wrapper items on Student[Precalculus]. The command names use the spelling
	 * PreCalculus.
	 */
	private void buildMenu3451(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Precalculus");
		menuitem = buildItem24302(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24303(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24304(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24305(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24306(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24307(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24308(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24309(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24310(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Conic Sections: wraps Student[Precalculus][ConicsTutor]();.
	 */
	private JMenuItem buildItem24302(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Conic Sections...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Function Composition: wraps CompositionTutor under the name Compositions.
	 */
	private JMenuItem buildItem24303(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Function Composition...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Limits: calls Student[Precalculus][LimitTutor](), which is distinct from the Calculus1
	 * LimitTutor.
	 */
	private JMenuItem buildItem24304(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Limits...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Linear Inequalities: wraps LinearInequalitiesTutor under the name LinearIneq.
	 */
	private JMenuItem buildItem24305(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Linear Inequalities...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Lines: wraps Student[Precalculus][LineTutor]();.
	 */
	private JMenuItem buildItem24306(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Lines...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Polynomials: wraps Student[Precalculus][PolynomialTutor]();.
	 */
	private JMenuItem buildItem24307(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Polynomials...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Rational Functions: wraps RationalFunctionTutor under the name RationalFunc.
	 */
	private JMenuItem buildItem24308(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Rational Functions...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Slopes: calls FunctionSlopeTutor.
	 */
	private JMenuItem buildItem24309(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Slopes...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Standard Functions: wraps StandardFunctionsTutor under the name StandardFunc.
	 */
	private JMenuItem buildItem24310(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Standard Functions...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Statistics: two wrapper items followed by two help query items.
	 */
	private void buildMenu3452(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Statistics");
		menuitem = buildItem24311(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24312(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24313(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24314(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Explore Random Variables: wraps Student[Statistics][ExploreRV]();.
	 */
	private JMenuItem buildItem24311(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
		if (command != null) {
			menuitem = command.createMenuItem("Explore Random Variables...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Tests Guide: wraps Student[Statistics][TestsGuide]();.
	 */
	private JMenuItem buildItem24312(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
		if (command != null) {
			menuitem = command.createMenuItem("Tests Guide...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Probability Distribution Tables: the topic lives under "applications/" although the command
	 * name is under Tools.Tutors. Both Tutor and Application are un-excluded before the query.
	 */
	private JMenuItem buildItem24313(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
			protected java.lang.String getTopicName() {
				return "applications/ProbabilityTables";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuitem = command.createMenuItem("Probability Distribution Tables... ");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Critical Value Tables: a help query for "applications/CriticalTables", un-excluding the same
	 * two page types.
	 */
	private JMenuItem buildItem24314(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
			protected java.lang.String getTopicName() {
				return "applications/CriticalTables";
			}
			protected java.lang.String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
			public void doCommand(java.awt.event.ActionEvent e) {
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};
		if (command != null) {
			menuitem = command.createMenuItem("Critical Value Tables...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Vector Calculus: two wrapper items on Student[VectorCalculus].
	 */
	private void buildMenu3453(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Vector Calculus");
		menuitem = buildItem24315(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24316(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Space Curves: wraps Student[VectorCalculus][SpaceCurveTutor]();.
	 */
	private JMenuItem buildItem24315(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Space Curves...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Vector Fields: wraps Student[VectorCalculus][VectorFieldTutor]();.
	 */
	private JMenuItem buildItem24316(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the prototype pattern. The command is constructed here.
		command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
		if (command != null) {
			menuitem = command.createMenuItem("Vector Fields...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Tasks: Browse, then a separator, then five recent-entry slots fetched by name. If every slot
	 * comes back null, the submenu ends with the separator.
	 */
	private void buildMenu3454(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Tasks");
		menuitem = buildItem24317(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menu.addSeparator();
		menuitem = buildItem24318(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24319(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24320(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24321(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24322(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Browse: fetches Tools.Task.TaskBrowse, registered in loadCommands with seventh argument 2
	 * and "WRITE".
	 */
	private JMenuItem buildItem24317(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
		if (command != null) {
			menuitem = command.createMenuItem("Browse...");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Slot 1: Tools.Task.TaskMRU1 is not registered by loadCommands, so it has to be registered
	 * before buildMenu. "MRU1" is only the text handed to createMenuItem.
	 */
	private JMenuItem buildItem24318(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
		if (command != null) {
			menuitem = command.createMenuItem("MRU1");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Slot 2: same arrangement as slot 1, with Tools.Task.TaskMRU2.
	 */
	private JMenuItem buildItem24319(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
		if (command != null) {
			menuitem = command.createMenuItem("MRU2");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Slot 3: same arrangement, with Tools.Task.TaskMRU3.
	 */
	private JMenuItem buildItem24320(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
		if (command != null) {
			menuitem = command.createMenuItem("MRU3");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Slot 4: same arrangement, with Tools.Task.TaskMRU4.
	 */
	private JMenuItem buildItem24321(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
		if (command != null) {
			menuitem = command.createMenuItem("MRU4");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Slot 5: same arrangement, with Tools.Task.TaskMRU5.
	 */
	private JMenuItem buildItem24322(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
		if (command != null) {
			menuitem = command.createMenuItem("MRU5");
			if (menuitem != null) {
				menuitem.addActionListener(command);

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * MapleCloud: fetches the Tools.MapleCloud proxy. The label and tooltip here repeat indices 0
	 * and 1 of its resources.
	 */
	private JMenuItem buildItem24323(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
		if (command != null) {
			menuitem = command.createMenuItem("MapleCloud");
			if (menuitem != null) {
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Launch the MapleCloud");

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Spellcheck: fetches Tools.Spellcheck and gives the item its tooltip and accelerator
	 * directly.
	 */
	private JMenuItem buildItem24324(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
		if (command != null) {
			menuitem = command.createMenuItem("Spellcheck...");
			if (menuitem != null) {
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Checks the spelling in the worksheet");
				// KeyStroke.getKeyStroke returns null for text it cannot parse, and a null
				// accelerator leaves the item without a shortcut. The text must stay a single
				// keystroke in Swing's format.
				menuitem.setAccelerator(KeyStroke.getKeyStroke("F7"));

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Complete Command: fetches Tools.Complete_Command. The label has no ellipsis, matching index
	 * 0 of its resources apart from the '~'.
	 */
	private JMenuItem buildItem24325(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
		if (command != null) {
			menuitem = command.createMenuItem("Complete Command");
			if (menuitem != null) {
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Displays a selectable list of commands that start with the typed text before the cursor");
				// Only the first keystroke from the resource text is used. The full resource
				// value, with its comma and second key, would not parse as one keystroke.
				menuitem.setAccelerator(KeyStroke.getKeyStroke("meta shift SPACE"));

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Help Database: three proxy items, all registered in loadCommands. If all three come back
	 * null, the submenu is still added.
	 */
	private void buildMenu3455(javax.swing.JMenu menu)
	{
		JMenuItem menuitem = null;

		menu.setText("Help Database");
		menuitem = buildItem24326(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24327(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
		menuitem = buildItem24328(menu);
		if (menuitem != null) {
			menu.add(menuitem);
		}
	}
	/**
	 * Save As Help Page: fetches Tools.HelpDatabase.SaveToDB. The label and tooltip repeat that
	 * command's resource indices 0 and 1.
	 */
	private JMenuItem buildItem24326(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
		if (command != null) {
			menuitem = command.createMenuItem("Save As Help Page...");
			if (menuitem != null) {
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Save this worksheet to a help database.");

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Save as Task: fetches Tools.HelpDatabase.SaveTaskToDB. The label keeps the lower-case "as"
	 * used at index 0.
	 */
	private JMenuItem buildItem24327(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
		if (command != null) {
			menuitem = command.createMenuItem("Save as Task...");
			if (menuitem != null) {
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Save current worksheet to the help database as a task");

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Remove Topic: fetches Tools.HelpDatabase.RemoveTopic. The tooltip ends with a full stop, as
	 * at index 1.
	 */
	private JMenuItem buildItem24328(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
		if (command != null) {
			menuitem = command.createMenuItem("Remove Topic...");
			if (menuitem != null) {
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Remove a topic from a help database.");

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
	/**
	 * Check for Updates: fetches Tools.Autoupdate as the last entry of the Tools menu.
	 */
	private JMenuItem buildItem24329(JMenu menuprototype)
	{
		WmiCommand command = null;
		JMenuItem menuitem = null;

		// This item uses the proxy pattern. The real command is referenced here.
		command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
		if (command != null) {
			menuitem = command.createMenuItem("Check for Updates...");
			if (menuitem != null) {
				menuitem.addActionListener(command);
				menuitem.setToolTipText("Checks for updates to Maple");

				// Add the enabling/disabling listeners for this menu item.
				command.addMenuListeners(menuprototype, menuitem);
			}
		}
		return menuitem;
	}
}
