/*
 * Registers named command proxies for a Tools menu and builds that menu's Swing tree of submenus
 * and items. loadCommands creates each WmiCommandProxy from a class-name string, a dotted command
 * name and a resource bundle path, attaches a 13-entry resource array, and registers it while
 * auto-registration is switched off. buildMenu fills the caller's JMenu through buildMenu3050,
 * which nests the Assistants, Tutors, Tasks and Help Database submenus built by the other
 * buildMenu methods. Each buildItem method gets its command in one of three ways: a lookup by
 * dotted name through WmiCommand.getCommandProxy, a WmiWorksheetToolsCommandWrapper holding a call
 * string, or an anonymous WmiWorksheetHelpQueryCommand naming a help topic. loadCommands registers
 * the names most of those lookups use, and any item that comes back null is left out of its menu.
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
 * Has no fields, so each method works only on its arguments and on static WmiCommand calls.
 * loadCommands fills in the command names that buildMenu later looks up. Each call to buildMenu
 * creates new submenus and items. For wrapper and help-query entries it also creates new command
 * objects. As a result, calling it again on a second JMenu gives a separate, independent tree.
 */
public class ToolsMenuUnix_fi implements WmiMenuBuilder { 
/**
 * Builds and registers fifteen proxies, one per dotted name. The name is the only link to the
 * menu: for example, buildItem21802 asks getCommandProxy for "Tools.Options", and that call can
 * return the proxy made here only when the two strings match exactly.
 */
@Override
public boolean loadCommands() {
	// Passes a marker string that names this method and class to WmiWorksheet.progress before any
	// command is created.
	WmiWorksheet.progress("loadCommands in ToolsMenuUnix_fi.java");
	WmiCommand cmdCmd = null;
	HashMap anchorHM = new HashMap();
	// Auto-registration stays off across every proxy built below and is switched back on just
	// before returning. In this block, the explicit registerCommand call after each setResources
	// is the step that registers the proxy.
	WmiCommand.setAutoRegister(false);
	
	// Argument pattern shared by every proxy in this method: the first string is a fully qualified
	// class name, the second is the dotted name used for lookup, and the ninth is the resource
	// bundle path. That bundle path is the same string the anonymous help-query commands return
	// from getResourcePath.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
								 "Tools.Options",
								 "default",
								 0,
								 false,
								 false,
								 0,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	// The array always has 13 slots. Its first two entries repeat the label and tooltip that
	// buildItem21802 later applies, except that "~Options..." has a tilde before the letter O, and
	// O is the mnemonic that method sets. Each tilde label in this method sits before the same
	// letter its buildItem method passes to setMnemonic.
	cmdCmd.setResources(new String[]{
													  "~Options...", "Changes Maple options", 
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
													  null}
										   );
	// Registration comes after setResources. When the proxy is registered, its resource array is
	// therefore already attached.
	WmiCommand.registerCommand(cmdCmd);
	
	// Same pattern as Options, but the label and tooltip slots are both null. The slot after the
	// six leading entries still carries "NONE", matching the 0 passed as the seventh constructor
	// argument.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
								 "Tools.NetworkOptions",
								 "default",
								 0,
								 false,
								 false,
								 0,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	cmdCmd.setResources(new String[]{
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// Here the seventh constructor argument is 2, and its resource array carries "WRITE". Across
	// all fifteen registrations in this method, 0 goes with "NONE", 2 with "WRITE", and 1 with a
	// null in that slot. Keep that pairing when adding a proxy.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
								 "Tools.HelpDatabase.SaveTaskToDB",
								 "default",
								 0,
								 false,
								 false,
								 2,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	// "Save as ~Task..." puts the tilde before T. buildItem21800 fetches this proxy by name and
	// sets T as the mnemonic.
	cmdCmd.setResources(new String[]{
													  "Save as ~Task...", "Save current worksheet to the help database as a task", 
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// The only registration whose ninth resource slot is "FALSE" rather than null. The first two
	// entries match the label and tooltip that buildItem21803 applies.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
								 "Tools.Autoupdate",
								 "default",
								 0,
								 false,
								 false,
								 0,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	cmdCmd.setResources(new String[]{
													  "Check for ~Updates...", "Checks for updates to Maple", 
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// Seventh argument 2, so the array carries "WRITE" in the usual slot.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
								 "Tools.Complete_Command",
								 "default",
								 0,
								 false,
								 false,
								 2,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	// The fourth entry holds the key text "control shift SPACE, ESCAPE". buildItem21798 installs
	// only the first stroke, "control shift SPACE", as the Swing accelerator.
	cmdCmd.setResources(new String[]{
													  "~Complete Command", "Displays a selectable list of commands that start with the typed text before the cursor", 
													  null, 
													  "control shift SPACE, ESCAPE", 
													  null, 
													  null, 
													  null, 
													  "WRITE", 
													  null, 
													  "default", 
													  null, 
													  null, 
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// buildItem21733 looks this name up and builds the Math Apps item from it. That item sits
	// directly after the Assistants submenu in the top-level menu.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
								 "Tools.Demonstrations",
								 "default",
								 0,
								 false,
								 false,
								 0,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	cmdCmd.setResources(new String[]{
													  "~Math Apps", "Opens the Math Apps guide", 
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// Seventh argument 1, and the matching slot in the array is null rather than "NONE" or
	// "WRITE".
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
								 "Tools.HelpDatabase.RemoveTopic",
								 "default",
								 0,
								 false,
								 false,
								 1,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	// "~Remove Topic..." marks R, which buildItem21801 passes to setMnemonic. That method also
	// sets the second entry here as the item's tooltip.
	cmdCmd.setResources(new String[]{
													  "~Remove Topic...", "Remove a topic from a help database.", 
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// Another entry with seventh argument 1 and a null slot. buildItem21799 fetches it as the
	// first item of the Help Database submenu.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
								 "Tools.HelpDatabase.SaveToDB",
								 "default",
								 0,
								 false,
								 false,
								 1,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	cmdCmd.setResources(new String[]{
													  "Save As ~Help Page...", "Save this worksheet to a help database.", 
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// Seventh argument 2 with "WRITE".
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
								 "Tools.Spellcheck",
								 "default",
								 0,
								 false,
								 false,
								 2,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	// The fourth entry "F7" is the same text buildItem21797 gives to KeyStroke.getKeyStroke for
	// the item's accelerator.
	cmdCmd.setResources(new String[]{
													  "~Spellcheck...", "Checks the spelling in the worksheet", 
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// Looked up by buildItem21790, which becomes the first entry of the Tasks submenu, above its
	// separator.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
								 "Tools.Task.TaskBrowse",
								 "default",
								 0,
								 false,
								 false,
								 2,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	// The label "~Browse..." has no tooltip after it, so only one text entry precedes the nulls.
	// The array still totals 13 slots because one fewer literal precedes the "WRITE" entry.
	cmdCmd.setResources(new String[]{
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// The label and tooltip slots are both null. The Units Calculator item in buildItem21731 uses
	// a different command name, "Tools.Assistants.UnitConverter", so it does not reach this proxy.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
								 "Tools.Assistants.Unit_Converter",
								 "default",
								 0,
								 false,
								 false,
								 2,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	cmdCmd.setResources(new String[]{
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// buildItem21721 fetches this name, so the Assistants submenu shows Import Data only if this
	// registration has taken effect.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
								 "Tools.Assistants.DataImport",
								 "default",
								 0,
								 false,
								 false,
								 2,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	// "Import ~Data..." marks D, the mnemonic buildItem21721 sets. The tooltip slot is null, and
	// that method sets no tooltip.
	cmdCmd.setResources(new String[]{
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// Seventh argument 1 with a null slot. buildItem21732 places it last in the Assistants
	// submenu.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
								 "Tools.Assistants.WorksheetMigration",
								 "default",
								 0,
								 false,
								 false,
								 1,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	cmdCmd.setResources(new String[]{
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// Seventh argument 0 with "NONE". The label carries no tilde.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
								 "Tools.ListPackages",
								 "default",
								 0,
								 false,
								 false,
								 0,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	cmdCmd.setResources(new String[]{
													  "List All Packages...", "List all packages", 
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	
	// Neither resource text has a tilde. buildItem21796, which fetches this name, likewise sets
	// only a tooltip and no mnemonic.
	cmdCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
								 "Tools.MapleCloud",
								 "default",
								 0,
								 false,
								 false,
								 0,
								 0,
								 "com.tallezo.worksheet.controller.tools.resources.Tools",
								 null,true);
	cmdCmd.setResources(new String[]{
													  "MapleCloud", "Launch the MapleCloud", 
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
													  null}
										   );
	WmiCommand.registerCommand(cmdCmd);
	

	// Restores auto-registration. Any WmiCommand-related code that runs after loadCommands,
	// including buildMenu, sees the flag back on.
	WmiCommand.setAutoRegister(true);
	

 // Returns false on every path. No branch in this method produces another value.
 return false;
}
/**
 * Fills the given menu by delegating to buildMenu3050. The menu's label and mnemonic are set
 * there, so whatever text the caller gave the menu is replaced.
 */
@Override
public void buildMenu(JMenu menu) {
	this.buildMenu3050(menu);
	
}
/**
 * Lays out the top-level Tools menu in fixed order: Assistants, Math Apps, Tutors and Tasks, a
 * separator, the buildItem21796 entry, then Load and Unload Package. After another separator come
 * Spellcheck, Complete Command and Help Database, then a separator and Options, then a separator
 * and Check for Updates. Items are appended, so their order here is their order on screen.
 */
private void buildMenu3050(JMenu menu) {
	menu.setText("Tools");
	// setMnemonic(char) maps the letter to its key code. The Tutors submenu also uses T, but
	// mnemonics only compete within one menu level.
	menu.setMnemonic('T');

	JMenu subMenu;
	JMenuItem item;
	// Every submenu follows the same three steps: create an empty JMenu, let a buildMenu method
	// set its text and fill it, then append it. Appending after filling means the parent sees the
	// finished submenu.
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3051(subMenu);
	
	menu.add(subMenu);
	
	// Built with the parent menu as argument, but added only if buildItem21733 returns non-null. A
	// failed lookup of "Tools.Demonstrations" drops the entry without leaving a gap.
	item = buildItem21733(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	// The Tutors submenu is built by buildMenu3052, which itself nests nine topic submenus.
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3052(subMenu);
	
	menu.add(subMenu);
	
	// Built by buildMenu3062, which sets the mnemonic k, the fourth letter of "Tasks".
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3062(subMenu);
	
	menu.add(subMenu);
	
	// addSeparator runs whether or not the item before or after it was added. If neighbouring
	// items are dropped, separators can end up adjacent.
	menu.addSeparator();
	
	// No mnemonic is set on this entry, so it is reached by mouse or arrow keys.
	item = buildItem21796(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	// Unlike the other submenus, this one gets its text here, and its contents come from the
	// static WmiWorksheetLoadPackagesCommand.createLoadMenu rather than from a buildMenu method in
	// this class.
	subMenu = new javax.swing.JMenu();
	subMenu.setText("Load Package");
	WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);
	menu.add(subMenu);
	
	// Same pattern as Load Package, filled by createUnloadMenu. Neither of these two submenus is
	// given a mnemonic here.
	subMenu = new javax.swing.JMenu();
	subMenu.setText("Unload Package");
	WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);
	menu.add(subMenu);
	
	menu.addSeparator();
	
	// Spellcheck and Complete Command both come from registered proxies. Each also gets a keyboard
	// accelerator, which the other top-level items lack.
	item = buildItem21797(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21798(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	// Help Database submenu, built by buildMenu3063 from three registered proxies.
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3063(subMenu);
	
	menu.add(subMenu);
	
	menu.addSeparator();
	
	// Options sits between two separators, so it forms a group of its own.
	item = buildItem21802(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	menu.addSeparator();
	
	// Last entry of the Tools menu. It is built from the "Tools.Autoupdate" proxy registered in
	// loadCommands.
	item = buildItem21803(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
/**
 * Fills the Assistants submenu with nineteen candidates in fixed order, buildItem21714 through
 * buildItem21732. Each is appended only when non-null, so items keep their relative order even
 * when some are skipped.
 */
private void buildMenu3051(JMenu menu) {
	menu.setText("Assistants");
	menu.setMnemonic('A');

	JMenuItem item;
	item = buildItem21714(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21715(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21716(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21717(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21718(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21719(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21720(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21721(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21722(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21723(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21724(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21725(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21726(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21727(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21728(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21729(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21730(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21731(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21732(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
/**
 * Builds Back-Solver as an anonymous WmiWorksheetHelpQueryCommand that supplies its topic and
 * resource path by overriding two methods. This help-query pattern is used for every
 * "assistants/", "tutors/" and "applications/" topic in this class.
 */
private JMenuItem buildItem21714(JMenu menu) {
	//     Item #21714
	JMenuItem item = null;
	
	// The dotted name passed to the constructor differs from the registered proxy names; this
	// command is created here, not fetched.
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
		@Override
		protected String getTopicName()
		{
			// The topic path is returned on demand rather than passed to the constructor, so the
			// superclass reads it through this override whenever it needs it.
			return "assistants/BackSolver";
		}
		@Override
		protected String getResourcePath()
		{
			// The same bundle path is given to every proxy in loadCommands and returned by every
			// help-query override in this class.
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		// Wraps the superclass action. doNotExcludeItem is inherited from the superclass, since
		// this class declares no such method.
		@Override
		public void doCommand(ActionEvent e)
		{
			// Called before super.doCommand, so any change it makes for the "Assistant" value
			// under "HelpPageTypesExcluded" is in place when the superclass carries out the query.
			// Reversing the two calls would let the query run first.
			doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
			super.doCommand(e);
		}
		
	};
	// A class-instance creation expression never yields null, so this test always passes for
	// constructed commands. Only the createMenuItem result below can drop the item.
	if (cmdCmd != null)
	{
		// The item's label text is given here rather than taken from a resource array. The command
		// is then added as the item's ActionListener, so a click reaches the command object
		// directly.
		item = cmdCmd.createMenuItem("Back-Solver...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('B');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 // Returns null when createMenuItem gave no item. The caller checks for that and skips the add.
 return item;
}
/**
 * Same help-query pattern as Back-Solver, for the Code Generation assistant topic. Its mnemonic is
 * G because C is taken by Curve Fitting in this submenu.
 */
private JMenuItem buildItem21715(JMenu menu) {
	//     Item #21715
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
		@Override
		protected String getTopicName()
		{
			return "assistants/CodeGeneration";
		}
		@Override
		protected String getResourcePath()
		{
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		@Override
		public void doCommand(ActionEvent e)
		{
			// Same ordering as in the other assistant entries: the "Assistant" value is handled
			// before the superclass runs.
			doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
			super.doCommand(e);
		}
		
	};
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Code Generation...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('G');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Builds Curve Fitting from a WmiWorksheetToolsCommandWrapper, which takes a dotted name and a
 * call string together. Unlike the help-query entries, it needs no subclass.
 */
private JMenuItem buildItem21716(JMenu menu) {
	//     Item #21716
	JMenuItem item = null;
	
	// The call string ends in a semicolon, and the same shape appears in every wrapper in this
	// class.
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Curve Fitting...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('C');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Data Set Search uses the lowercase mnemonic r. setMnemonic(char) turns a–z into the upper-case
 * key code, and Swing underlines the first r in either case: in "Data Set Search..." that is index
 * 12, inside "Search".
 */
private JMenuItem buildItem21717(JMenu menu) {
	//     Item #21717
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", 
						"DataSets[InsertSearchBox]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Data Set Search...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('r');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Data Analysis uses mnemonic n. The first n or N in "Data Analysis..." sits at index 6, in
 * "Analysis", since D already belongs to Import Data.
 */
private JMenuItem buildItem21718(JMenu menu) {
	//     Item #21718
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis",
						"Statistics[InteractiveDataAnalysis]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Data Analysis...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('n');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * The command name ends in DocBook while the topic returned is "assistants/eBookPublisher". The
 * link to the help page comes only from getTopicName, not from the dotted name.
 */
private JMenuItem buildItem21719(JMenu menu) {
	//     Item #21719
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
		@Override
		protected String getTopicName()
		{
			// The label below reads "eBook Publisher...", and its mnemonic h underlines the first
			// h, at index 12, inside "Publisher".
			return "assistants/eBookPublisher";
		}
		@Override
		protected String getResourcePath()
		{
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		@Override
		public void doCommand(ActionEvent e)
		{
			doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
			super.doCommand(e);
		}
		
	};
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("eBook Publisher...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('h');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Equation Manipulator wrapper. Its call string uses the ":-" member syntax rather than the
 * bracket form used by most wrappers here.
 */
private JMenuItem buildItem21720(JMenu menu) {
	//     Item #21720
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", 
						"ContextMenu:-Interactive:-Equation();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Equation Manipulator...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('E');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Import Data is fetched by its registered name instead of being constructed. If
 * "Tools.Assistants.DataImport" is not registered, getCommandProxy can return null and the
 * non-null guard skips the item.
 */
private JMenuItem buildItem21721(JMenu menu) {
	//     Item #21721
	JMenuItem item = null;
	
	// The name here must match the second constructor argument used in loadCommands exactly,
	// including case.
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Assistants.DataImport",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Import Data...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('D');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Installer Builder wrapper with mnemonic I.
 */
private JMenuItem buildItem21722(JMenu menu) {
	//     Item #21722
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", 
						"InstallerBuilder[Interactive]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Installer Builder...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('I');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Library Browser wrapper with mnemonic L.
 */
private JMenuItem buildItem21723(JMenu menu) {
	//     Item #21723
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", 
						"LibraryTools[Browse]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Library Browser...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('L');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Maplet Builder comes from a name lookup. The item appears only when getCommandProxy returns a
 * command for "Tools.Assistants.MapletBuilder".
 */
private JMenuItem buildItem21724(JMenu menu) {
	//     Item #21724
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Maplet Builder...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('t');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * ODE Analyzer wrapper. Its mnemonic A underlines the A of "Analyzer" at index 4, since O is taken
 * by Optimization.
 */
private JMenuItem buildItem21725(JMenu menu) {
	//     Item #21725
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", 
						"dsolve[interactive]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("ODE Analyzer...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('A');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Optimization wrapper, mnemonic O.
 */
private JMenuItem buildItem21726(JMenu menu) {
	//     Item #21726
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", 
						"Optimization[Interactive]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Optimization...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('O');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Plot Builder wrapper; its call string takes no bracketed package qualifier.
 */
private JMenuItem buildItem21727(JMenu menu) {
	//     Item #21727
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Plot Builder...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('P');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Scientific Constants help-query entry, following the same pattern as Back-Solver.
 */
private JMenuItem buildItem21728(JMenu menu) {
	//     Item #21728
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
		@Override
		protected String getTopicName()
		{
			return "assistants/ScientificConstants";
		}
		@Override
		protected String getResourcePath()
		{
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		@Override
		public void doCommand(ActionEvent e)
		{
			// Also handles "Assistant" before super.doCommand, so this topic behaves like the
			// other assistant pages.
			doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
			super.doCommand(e);
		}
		
	};
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Scientific Constants...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('S');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Special Functions help-query entry, mnemonic F.
 */
private JMenuItem buildItem21729(JMenu menu) {
	//     Item #21729
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
		@Override
		protected String getTopicName()
		{
			return "assistants/SpecialFunctions";
		}
		@Override
		protected String getResourcePath()
		{
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		@Override
		public void doCommand(ActionEvent e)
		{
			doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
			super.doCommand(e);
		}
		
	};
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Special Functions...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('F');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Thermophysical Properties help-query entry. Its topic name is longer than the command-name
 * suffix, so the two strings cannot be derived from each other.
 */
private JMenuItem buildItem21730(JMenu menu) {
	//     Item #21730
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
		@Override
		protected String getTopicName()
		{
			return "assistants/ThermophysicalPropertiesCalculator";
		}
		@Override
		protected String getResourcePath()
		{
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		@Override
		public void doCommand(ActionEvent e)
		{
			doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
			super.doCommand(e);
		}
		
	};
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Thermophysical Properties Calculator...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('m');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Units Calculator help-query entry. It is the only Assistants item given a tooltip. That tooltip
 * is set directly on the item, not read from a resource array.
 */
private JMenuItem buildItem21731(JMenu menu) {
	//     Item #21731
	JMenuItem item = null;
	
	// This dotted name is not the "Tools.Assistants.Unit_Converter" proxy name registered in
	// loadCommands.
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
		@Override
		protected String getTopicName()
		{
			return "assistants/Units";
		}
		@Override
		protected String getResourcePath()
		{
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		@Override
		public void doCommand(ActionEvent e)
		{
			doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
			super.doCommand(e);
		}
		
	};
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Units Calculator...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Tool Tip
			item.setToolTipText("An assistant to help convert units");
			
			// Set Mnemonic
			item.setMnemonic('U');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Worksheet Migration comes from a name lookup. It uses the proxy registered with seventh argument
 * 1 in loadCommands.
 */
private JMenuItem buildItem21732(JMenu menu) {
	//     Item #21732
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Worksheet Migration...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('W');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Math Apps is fetched from the registered "Tools.Demonstrations" proxy. The label and tooltip set
 * here match that proxy's first two resource entries, without the tilde.
 */
private JMenuItem buildItem21733(JMenu menu) {
	//     Item #21733
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Demonstrations",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Math Apps");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Tool Tip
			item.setToolTipText("Opens the Math Apps guide");
			
			// Set Mnemonic
			item.setMnemonic('M');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Fills the Tutors submenu with nine topic submenus, built by buildMenu3053 through buildMenu3061.
 * Each is created, filled and appended in the same order as the calls below.
 */
private void buildMenu3052(JMenu menu) {
	menu.setText("Tutors");
	// The nested submenus use M, C, x, D, L, N, P, S and V. Each letter is distinct within Tutors,
	// so none of them collides with another.
	menu.setMnemonic('T');

	JMenu subMenu;
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3053(subMenu);
	
	menu.add(subMenu);
	
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3054(subMenu);
	
	menu.add(subMenu);
	
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3055(subMenu);
	
	menu.add(subMenu);
	
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3056(subMenu);
	
	menu.add(subMenu);
	
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3057(subMenu);
	
	menu.add(subMenu);
	
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3058(subMenu);
	
	menu.add(subMenu);
	
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3059(subMenu);
	
	menu.add(subMenu);
	
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3060(subMenu);
	
	menu.add(subMenu);
	
	subMenu = new javax.swing.JMenu();
	
	this.buildMenu3061(subMenu);
	
	menu.add(subMenu);
	
	
}
/**
 * Multi-variable calculus tutors: five wrappers whose call strings all use the same bracketed
 * package path.
 */
private void buildMenu3053(JMenu menu) {
	menu.setText("Calculus - Multi-Variable");
	menu.setMnemonic('M');

	JMenuItem item;
	item = buildItem21734(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21735(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21736(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21737(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21738(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
/**
 * Its label matches the single-variable item in buildItem21740, but the command name and call
 * string differ. The two are separate commands.
 */
private JMenuItem buildItem21734(JMenu menu) {
	//     Item #21734
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", 
						"Student[MultivariateCalculus][ApproximateIntTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Approximate Integration...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('A');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21735(JMenu menu) {
	//     Item #21735
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", 
						"Student[MultivariateCalculus][CrossSectionTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Cross Sections...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('C');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Directional Derivatives wrapper, mnemonic D.
 */
private JMenuItem buildItem21736(JMenu menu) {
	//     Item #21736
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives",
						"Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Directional Derivatives...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('D');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21737(JMenu menu) {
	//     Item #21737
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", 
						"Student[MultivariateCalculus][GradientTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Gradients...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('G');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Its command name ends in TaylorSeries, while its call string names the approximation tutor. Only
 * the call string decides what runs.
 */
private JMenuItem buildItem21738(JMenu menu) {
	//     Item #21738
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", 
						"Student[MultivariateCalculus][TaylorApproximationTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Taylor Approximation...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('T');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Single-variable calculus tutors: eighteen wrappers, buildItem21739 through buildItem21756. With
 * so many labels, several mnemonics use a non-initial letter to stay distinct, for example p, e,
 * o, m, h, u and y.
 */
private void buildMenu3054(JMenu menu) {
	menu.setText("Calculus - Single Variable");
	menu.setMnemonic('C');

	JMenuItem item;
	item = buildItem21739(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21740(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21741(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21742(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21743(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21744(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21745(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21746(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21747(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21748(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21749(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21750(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21751(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21752(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21753(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21754(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21755(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21756(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
/**
 * Antiderivatives wrapper, mnemonic A; the Approximate Integration item below therefore uses p.
 */
private JMenuItem buildItem21739(JMenu menu) {
	//     Item #21739
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives",
						"Student[Calculus1][AntiderivativeTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Antiderivatives...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('A');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21740(JMenu menu) {
	//     Item #21740
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", 
						"Student[Calculus1][ApproximateIntTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Approximate Integration...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('p');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21741(JMenu menu) {
	//     Item #21741
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength",
						"Student[Calculus1][ArcLengthTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Arc Lengths...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('L');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21742(JMenu menu) {
	//     Item #21742
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis",
						"Student[Calculus1][CurveAnalysisTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Curve Analysis...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('C');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21743(JMenu menu) {
	//     Item #21743
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", 
						"Student[Calculus1][DerivativeTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Derivatives...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('D');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * The command name ends in DifferentiationRules, while the label says Methods and the call string
 * names DiffTutor.
 */
private JMenuItem buildItem21744(JMenu menu) {
	//     Item #21744
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules",
						"Student[Calculus1][DiffTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Differentiation Methods...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('e');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21745(JMenu menu) {
	//     Item #21745
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage",
						"Student[Calculus1][FunctionAverageTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Function Average...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('F');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21746(JMenu menu) {
	//     Item #21746
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv",
						"Student[Calculus1][InverseTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Function Inverse...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('o');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21747(JMenu menu) {
	//     Item #21747
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules",
						"Student[Calculus1][IntTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Integration Methods...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('I');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21748(JMenu menu) {
	//     Item #21748
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules",
						"Student[Calculus1][LimitTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Limit Methods...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('m');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21749(JMenu menu) {
	//     Item #21749
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", 
						"Student[Calculus1][MeanValueTheoremTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Mean Value Theorem...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('h');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21750(JMenu menu) {
	//     Item #21750
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod",
						"Student[Calculus1][NewtonsMethodTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Newton's Method...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('N');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Same tutor call as buildItem21740, but with the quoted option ':-riemannsum' passed in. One
 * tutor therefore backs two menu entries, distinguished by that argument.
 */
private JMenuItem buildItem21751(JMenu menu) {
	//     Item #21751
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", 
						"Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Riemann Sums...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('u');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * The label is "Secants...", but the call string names the tangent-secant tutor. Tangents has its
 * own wrapper in buildItem21754.
 */
private JMenuItem buildItem21752(JMenu menu) {
	//     Item #21752
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", 
						"Student[Calculus1][TangentSecantTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Secants...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('S');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21753(JMenu menu) {
	//     Item #21753
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution",
						"Student[Calculus1][SurfaceOfRevolutionTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Surface of Revolution...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('R');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21754(JMenu menu) {
	//     Item #21754
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents",
						"Student[Calculus1][TangentTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Tangents...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('T');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Taylor Approximation for one variable. Its mnemonic y underlines index 2 of the label, since T
 * belongs to Tangents.
 */
private JMenuItem buildItem21755(JMenu menu) {
	//     Item #21755
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox",
						"Student[Calculus1][TaylorApproximationTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Taylor Approximation...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('y');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Volume of Revolution wrapper, mnemonic V.
 */
private JMenuItem buildItem21756(JMenu menu) {
	//     Item #21756
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution",
						"Student[Calculus1][VolumeOfRevolutionTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Volume of Revolution...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('V');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Complex Variables submenu. Its mnemonic x underlines index 5 of "Complex Variables", since C
 * already belongs to Calculus - Single Variable under Tutors.
 */
private void buildMenu3055(JMenu menu) {
	menu.setText("Complex Variables");
	menu.setMnemonic('x');

	JMenuItem item;
	item = buildItem21757(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21758(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21759(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
/**
 * Branch Cuts help-query entry under "tutors/". Unlike the assistant entries, its doCommand
 * handles two values before delegating.
 */
private JMenuItem buildItem21757(JMenu menu) {
	//     Item #21757
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
		@Override
		protected String getTopicName()
		{
			return "tutors/BranchCuts";
		}
		@Override
		protected String getResourcePath()
		{
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		@Override
		public void doCommand(ActionEvent e)
		{
			// Both "Tutor" and "Application" go through doNotExcludeItem before super.doCommand.
			// The query therefore runs with both calls already made, in this order.
			doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
			doNotExcludeItem("HelpPageTypesExcluded", "Application");
			super.doCommand(e);
		}
		
	};
	if (cmdCmd != null)
	{
		// The tutor help-query labels here carry no trailing ellipsis, unlike most other items.
		item = cmdCmd.createMenuItem("Branch Cuts");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('B');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Complex Arithmetic help-query entry, same two-value doCommand as Branch Cuts.
 */
private JMenuItem buildItem21758(JMenu menu) {
	//     Item #21758
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
		@Override
		protected String getTopicName()
		{
			return "tutors/ComplexArithmetic";
		}
		@Override
		protected String getResourcePath()
		{
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		@Override
		public void doCommand(ActionEvent e)
		{
			doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
			doNotExcludeItem("HelpPageTypesExcluded", "Application");
			super.doCommand(e);
		}
		
	};
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Complex Arithmetic");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('C');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Harmonic Conjugate help-query entry, mnemonic H.
 */
private JMenuItem buildItem21759(JMenu menu) {
	//     Item #21759
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
		@Override
		protected String getTopicName()
		{
			return "tutors/HarmonicConjugate";
		}
		@Override
		protected String getResourcePath()
		{
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		@Override
		public void doCommand(ActionEvent e)
		{
			doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
			doNotExcludeItem("HelpPageTypesExcluded", "Application");
			super.doCommand(e);
		}
		
	};
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Harmonic Conjugate");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('H');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Differential Equations submenu, holding a single DE Plots wrapper.
 */
private void buildMenu3056(JMenu menu) {
	menu.setText("Differential Equations");
	menu.setMnemonic('D');

	JMenuItem item;
	item = buildItem21760(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
/**
 * Its call string indexes two levels deep, naming DEplot and then its interactive form, unlike the
 * single-level wrappers above.
 */
private JMenuItem buildItem21760(JMenu menu) {
	//     Item #21760
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", 
						"DEtools[DEplot][interactive]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("DE Plots...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('D');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Linear Algebra submenu with ten wrappers. Three labels start with E, so they use E, v and c:
 * "Eigenvalues..." underlines index 5 and "Eigenvectors..." index 7.
 */
private void buildMenu3057(JMenu menu) {
	menu.setText("Linear Algebra");
	menu.setMnemonic('L');

	JMenuItem item;
	item = buildItem21761(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21762(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21763(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21764(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21765(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21766(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21767(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21768(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21769(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21770(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
/**
 * The command name ends in EigenValues, but the label and call string refer to the eigenvector
 * plot tutor.
 */
private JMenuItem buildItem21761(JMenu menu) {
	//     Item #21761
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues",
						"Student[LinearAlgebra][EigenPlotTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Eigenvector Plot...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('E');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21762(JMenu menu) {
	//     Item #21762
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation",
						"Student[LinearAlgebra][EigenvaluesTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Eigenvalues...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('v');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21763(JMenu menu) {
	//     Item #21763
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation",
						"Student[LinearAlgebra][EigenvectorsTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Eigenvectors...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('c');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * J underlines index 6 of "Gauss-Jordan Elimination...", leaving G for Gaussian Elimination.
 */
private JMenuItem buildItem21764(JMenu menu) {
	//     Item #21764
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan",
						"Student[LinearAlgebra][GaussJordanEliminationTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Gauss-Jordan Elimination...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('J');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21765(JMenu menu) {
	//     Item #21765
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim",
						"Student[LinearAlgebra][GaussianEliminationTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Gaussian Elimination...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('G');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * LinearSystems names the plot tutor, and SolvingLS in the next method names the solve tutor. The
 * labels differ only after "Linear System".
 */
private JMenuItem buildItem21766(JMenu menu) {
	//     Item #21766
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems",
						"Student[LinearAlgebra][LinearSystemPlotTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Linear System Plot...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('L');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21767(JMenu menu) {
	//     Item #21767
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS",
						"Student[LinearAlgebra][LinearSolveTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Linear System Solving...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('S');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21768(JMenu menu) {
	//     Item #21768
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans",
						"Student[LinearAlgebra][LinearTransformPlotTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Linear Transform Plot...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('T');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21769(JMenu menu) {
	//     Item #21769
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder",
						"Student[LinearAlgebra][MatrixBuilder]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Matrix Builder...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('M');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Its mnemonic M is the same as Matrix Builder's in this submenu.
 */
private JMenuItem buildItem21770(JMenu menu) {
	//     Item #21770
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv",
						"Student[LinearAlgebra][InverseTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Matrix Inverse...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('M');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Numerical Analysis submenu with four wrappers, mnemonics E, I, t and M.
 */
private void buildMenu3058(JMenu menu) {
	menu.setText("Numerical Analysis");
	menu.setMnemonic('N');

	JMenuItem item;
	item = buildItem21771(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21772(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21773(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21774(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
private JMenuItem buildItem21771(JMenu menu) {
	//     Item #21771
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor",
						"Student[NumericalAnalysis][EulerTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Euler...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('E');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21772(JMenu menu) {
	//     Item #21772
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor",
						"Student[NumericalAnalysis][InitialValueProblemTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Initial Value Problem...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('I');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21773(JMenu menu) {
	//     Item #21773
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor",
						"Student[NumericalAnalysis][IterativeFormulaTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Iterative Formula...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('t');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21774(JMenu menu) {
	//     Item #21774
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor",
						"Student[NumericalAnalysis][MatrixDecompositionTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Matrix Decomposition...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('M');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Precalculus submenu with nine wrappers. Lowercase mnemonics o, n and t fall inside labels whose
 * first letters are already taken.
 */
private void buildMenu3059(JMenu menu) {
	menu.setText("Precalculus");
	menu.setMnemonic('P');

	JMenuItem item;
	item = buildItem21775(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21776(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21777(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21778(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21779(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21780(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21781(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21782(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21783(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
/**
 * o underlines index 1 of "Conic Sections...", since C belongs to Function Composition.
 */
private JMenuItem buildItem21775(JMenu menu) {
	//     Item #21775
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", 
						"Student[Precalculus][ConicsTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Conic Sections...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('o');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21776(JMenu menu) {
	//     Item #21776
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions",
						"Student[Precalculus][CompositionTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Function Composition...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('C');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21777(JMenu menu) {
	//     Item #21777
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", 
						"Student[Precalculus][LimitTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Limits...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('L');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21778(JMenu menu) {
	//     Item #21778
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq",
						"Student[Precalculus][LinearInequalitiesTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Linear Inequalities...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('I');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21779(JMenu menu) {
	//     Item #21779
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", 
						"Student[Precalculus][LineTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Lines...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('n');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21780(JMenu menu) {
	//     Item #21780
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", 
						"Student[Precalculus][PolynomialTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Polynomials...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('P');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21781(JMenu menu) {
	//     Item #21781
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc",
						"Student[Precalculus][RationalFunctionTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Rational Functions...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('R');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
private JMenuItem buildItem21782(JMenu menu) {
	//     Item #21782
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", 
						"Student[Precalculus][FunctionSlopeTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Slopes...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('S');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * t underlines index 1 of "Standard Functions...", since S belongs to Slopes.
 */
private JMenuItem buildItem21783(JMenu menu) {
	//     Item #21783
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc",
						"Student[Precalculus][StandardFunctionsTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Standard Functions...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('t');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Statistics submenu: two wrappers and then two help-query entries under "applications/".
 */
private void buildMenu3060(JMenu menu) {
	menu.setText("Statistics");
	menu.setMnemonic('S');

	JMenuItem item;
	item = buildItem21784(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21785(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21786(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21787(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
private JMenuItem buildItem21784(JMenu menu) {
	//     Item #21784
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV",
						"Student[Statistics][ExploreRV]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Explore Random Variables...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('E');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Tests Guide wrapper, mnemonic T.
 */
private JMenuItem buildItem21785(JMenu menu) {
	//     Item #21785
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide",
						"Student[Statistics][TestsGuide]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Tests Guide...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('T');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Although its topic sits under "applications/", its doCommand handles the same "Tutor" and
 * "Application" pair as the complex-variable tutors.
 */
private JMenuItem buildItem21786(JMenu menu) {
	//     Item #21786
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
		@Override
		protected String getTopicName()
		{
			return "applications/ProbabilityTables";
		}
		@Override
		protected String getResourcePath()
		{
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		@Override
		public void doCommand(ActionEvent e)
		{
			doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
			doNotExcludeItem("HelpPageTypesExcluded", "Application");
			super.doCommand(e);
		}
		
	};
	if (cmdCmd != null)
	{
		// This label ends in a space after the ellipsis, and Swing displays it as given.
		item = cmdCmd.createMenuItem("Probability Distribution Tables... ");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('P');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Critical Value Tables help-query entry, same two-value doCommand as Probability Tables.
 */
private JMenuItem buildItem21787(JMenu menu) {
	//     Item #21787
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables")  {
		@Override
		protected String getTopicName()
		{
			return "applications/CriticalTables";
		}
		@Override
		protected String getResourcePath()
		{
			return "com.tallezo.worksheet.controller.tools.resources.Tools";
		}
		@Override
		public void doCommand(ActionEvent e)
		{
			doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
			doNotExcludeItem("HelpPageTypesExcluded", "Application");
			super.doCommand(e);
		}
		
	};
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Critical Value Tables...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('C');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Vector Calculus submenu with two wrappers, mnemonics S and V.
 */
private void buildMenu3061(JMenu menu) {
	menu.setText("Vector Calculus");
	menu.setMnemonic('V');

	JMenuItem item;
	item = buildItem21788(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21789(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
/**
 * Space Curves wrapper.
 */
private JMenuItem buildItem21788(JMenu menu) {
	//     Item #21788
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve",
						"Student[VectorCalculus][SpaceCurveTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Space Curves...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('S');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Vector Fields wrapper, the last entry of the Tutors tree.
 */
private JMenuItem buildItem21789(JMenu menu) {
	//     Item #21789
	JMenuItem item = null;
	
	WmiCommand cmdCmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField",
						"Student[VectorCalculus][VectorFieldTutor]();");
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Vector Fields...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('V');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Tasks submenu: Browse, then a separator, then five entries fetched by the names
 * "Tools.Task.TaskMRU1" through "Tools.Task.TaskMRU5", each skipped if getCommandProxy returns
 * nothing for it.
 */
private void buildMenu3062(JMenu menu) {
	menu.setText("Tasks");
	menu.setMnemonic('k');

	JMenuItem item;
	item = buildItem21790(menu);
	if (item != null) {
	
	menu.add(item);
	}
	// Added right after the Browse step whether or not Browse was added, so the separator can lead
	// the submenu when that lookup fails.
	menu.addSeparator();
	
	item = buildItem21791(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21792(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21793(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21794(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21795(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
/**
 * Browse comes from the proxy registered as "Tools.Task.TaskBrowse", whose resource label
 * "~Browse..." marks the B set here.
 */
private JMenuItem buildItem21790(JMenu menu) {
	//     Item #21790
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Browse...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Mnemonic
			item.setMnemonic('B');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * The first of five lookup entries that differ only in the digit of the name and label. None of
 * the five sets a mnemonic or tooltip, so only the listeners are attached.
 */
private JMenuItem buildItem21791(JMenu menu) {
	//     Item #21791
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("MRU1");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Second numbered task entry; same steps as buildItem21791 with the digit 2.
 */
private JMenuItem buildItem21792(JMenu menu) {
	//     Item #21792
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("MRU2");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Third numbered task entry, digit 3.
 */
private JMenuItem buildItem21793(JMenu menu) {
	//     Item #21793
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("MRU3");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Fourth numbered task entry, digit 4.
 */
private JMenuItem buildItem21794(JMenu menu) {
	//     Item #21794
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("MRU4");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Fifth numbered task entry, digit 5.
 */
private JMenuItem buildItem21795(JMenu menu) {
	//     Item #21795
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("MRU5");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Built from the proxy registered last in loadCommands. It receives a tooltip and listeners but no
 * mnemonic, matching that proxy's label, which has no tilde.
 */
private JMenuItem buildItem21796(JMenu menu) {
	//     Item #21796
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.MapleCloud",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("MapleCloud");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Tool Tip
			item.setToolTipText("Launch the MapleCloud");
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Spellcheck from its registered proxy. This method adds a tooltip, mnemonic S and an F7
 * accelerator.
 */
private JMenuItem buildItem21797(JMenu menu) {
	//     Item #21797
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Spellcheck",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Spellcheck...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Tool Tip
			item.setToolTipText("Checks the spelling in the worksheet");
			
			// Set Mnemonic
			item.setMnemonic('S');
			
			// KeyStroke.getKeyStroke(String) parses one stroke description. "F7" gives the bare
			// function key with no modifiers. A string it cannot parse yields null, and in that
			// case no accelerator is installed.
			item.setAccelerator(KeyStroke.getKeyStroke("F7"));
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Complete Command from its registered proxy. Mnemonic C underlines index 0 of the label.
 */
private JMenuItem buildItem21798(JMenu menu) {
	//     Item #21798
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Complete_Command",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Complete Command");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Tool Tip
			item.setToolTipText("Displays a selectable list of commands that start with the typed text before the cursor");
			
			// Set Mnemonic
			item.setMnemonic('C');
			
			// "control shift SPACE" parses to Ctrl+Shift+Space. Only this single stroke is passed,
			// not the comma-separated text that appears in the proxy's resource array.
			item.setAccelerator(KeyStroke.getKeyStroke("control shift SPACE"));
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Help Database submenu: three entries fetched by name, all registered in loadCommands, each with
 * a tooltip and mnemonic.
 */
private void buildMenu3063(JMenu menu) {
	menu.setText("Help Database");
	menu.setMnemonic('H');

	JMenuItem item;
	item = buildItem21799(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21800(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	item = buildItem21801(menu);
	if (item != null) {
	
	menu.add(item);
	}
	
	
}
/**
 * Save As Help Page. The proxy's label "Save As ~Help Page..." marks the H set here.
 */
private JMenuItem buildItem21799(JMenu menu) {
	//     Item #21799
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Save As Help Page...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Tool Tip
			item.setToolTipText("Save this worksheet to a help database.");
			
			// Set Mnemonic
			item.setMnemonic('H');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Save as Task. The proxy behind it was registered with seventh argument 2 and "WRITE".
 */
private JMenuItem buildItem21800(JMenu menu) {
	//     Item #21800
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Save as Task...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Tool Tip
			item.setToolTipText("Save current worksheet to the help database as a task");
			
			// Set Mnemonic
			item.setMnemonic('T');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Remove Topic. Its tooltip repeats the proxy's second resource entry word for word.
 */
private JMenuItem buildItem21801(JMenu menu) {
	//     Item #21801
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Remove Topic...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Tool Tip
			item.setToolTipText("Remove a topic from a help database.");
			
			// Set Mnemonic
			item.setMnemonic('R');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Options from the "Tools.Options" proxy. The tooltip set here matches that proxy's second
 * resource entry.
 */
private JMenuItem buildItem21802(JMenu menu) {
	//     Item #21802
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Options",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Options...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Tool Tip
			item.setToolTipText("Changes Maple options");
			
			// Set Mnemonic
			item.setMnemonic('O');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
/**
 * Check for Updates, from the "Tools.Autoupdate" proxy. Mnemonic U underlines the U of "Updates"
 * at index 10.
 */
private JMenuItem buildItem21803(JMenu menu) {
	//     Item #21803
	JMenuItem item = null;
	
	WmiCommand cmdCmd = WmiCommand.getCommandProxy("Tools.Autoupdate",true);
	if (cmdCmd != null)
	{
		item = cmdCmd.createMenuItem("Check for Updates...");
		if (item != null) {
			
			// Set Action Listener
			item.addActionListener(cmdCmd);
			
			// Set Tool Tip
			item.setToolTipText("Checks for updates to Maple");
			
			// Set Mnemonic
			item.setMnemonic('U');
			
			// Add listeners
			cmdCmd.addMenuListeners(menu, item);
		}	
	}
	
 return item;
}
}
