/*
 * Registers the Tools commands and builds the Tools menu tree as Swing menus. loadCommands creates
 * WmiCommandProxy objects, each with a command class name, a dotted command name and a
 * thirteen-entry resource array, and registers them while auto-registration is switched off.
 * buildMenu fills a JMenu supplied by the caller through buildToolsMenu, which calls submenu
 * builders and item builders in display order and adds separators between groups. Each item
 * builder makes or fetches a WmiCommand, asks it for a JMenuItem, wires the command to that item
 * and returns the item or null. Items that look up a command by name find this class's proxies
 * only after loadCommands has run.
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

//
// This class manages the Tools Menubar Commands, Menus, and MenuItems.
//
// COMMANDS are to be found in the loadCommands() method.
// MENUS are to be found in the buildMenu() method.
// MENUITEMS are to be found in the buildXXXItem() methods, where XXX is the description of the MenuItem.
//
// If you add a new MenuItem, you must manually add the call to the build method that builds the Item,
// in the correct order, for the Menu you want the MenuItem to be put on. Don't forget to add the appropriate
// Separators as well.
//
public class ToolsMenuMac_zh_CN implements WmiMenuBuilder
{
	/**
	 * Creates and registers fifteen command proxies, one block per command, and returns false on
	 * every path. Each block repeats the same three steps: construct, set resources, register. The
	 * command names given here are the strings that the proxy-backed build methods later pass to
	 * WmiCommand.getCommandProxy, so a name changed in one place must be changed in the other.
	 */
	public boolean loadCommands() {
		WmiWorksheet.progress( "loadCommands in ToolsMenuMac_zh_CN.java" );
		WmiCommand cmd = null;
		new HashMap<>();
		// Auto-registration stays off until the end of this method, so only the explicit
		// registerCommand calls below register these proxies.
		WmiCommand.setAutoRegister(false);

	 	// The implementing class is named by a fully qualified string, not a class literal, so
	 	// this file compiles without a reference to that class. Only the seventh argument varies
	 	// between blocks, taking the values 0, 1 or 2. The other arguments differ only in class
	 	// name and command name, and each block repeats the same resource bundle path.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		// The array positions are fixed. Slot 0 holds a label with a tilde marker and slot 1 holds
		// a description text that the matching item builders reuse as a tool tip. Slot 3 holds key
		// stroke text where present, slot 7 holds "NONE", "WRITE" or null, and slot 9 always holds
		// "default". Moving an entry shifts every later slot.
		cmd.setResources(new String[] {
			"选项(~O)...",
			"修改 Maple 选项",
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
	 	// Registration happens only after the resources are set, so the registered proxy already
	 	// carries its texts.
	 	WmiCommand.registerCommand(cmd);

	 	// Only slots 7 and 9 are filled here. Label, description and key stroke are all null.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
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
	 	WmiCommand.registerCommand(cmd);

	 	// This block shows a rule that every block in this method keeps. A seventh constructor
	 	// argument of 2 goes with "WRITE" in slot 7, 1 goes with null, and 0 goes with "NONE". A
	 	// new entry that keeps this pairing matches the existing ones.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"保存为任务(~T)...",
			"以任务形式将当前工作表保存到帮助数据库中",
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
	 	WmiCommand.registerCommand(cmd);

	 	// This is the only block that puts a value, "FALSE", in slot 8. Every other block leaves
	 	// slot 8 null.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"检查更新(~U)...",
			"检查 Maple 的更新",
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
	 	WmiCommand.registerCommand(cmd);

	 	// Slot 3 lists two key strokes separated by a comma, "meta shift SPACE" and "ESCAPE".
	 	// buildCompleteCommandItem sets only the first of them as the menu accelerator.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"补全命令(~C)",
			"显示以光标前输入字符打头的可用命令列表",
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
	 	WmiCommand.registerCommand(cmd);

	 	// Unlike the other labels, this label carries a plain "(M)" suffix rather than the tilde
	 	// form used elsewhere, such as "(~O)". buildDemonstrationsItem passes the same text as the
	 	// visible label.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"Math App(M)",
			"打开 Math Apps 向导",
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
	 	WmiCommand.registerCommand(cmd);

	 	// Like the other blocks whose seventh argument is 1, this one leaves slot 7 null.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"删除主题(~R)...",
			"帮助数据库中删除主题",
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
	 	WmiCommand.registerCommand(cmd);

	 	// buildSaveToHelpDatabaseItem looks this proxy up by the name
	 	// "Tools.HelpDatabase.SaveToDB" and reuses the slot 1 text as its tool tip.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"另存为帮助页(~H)...",
			"保存当前工作表为一个帮助数据库",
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
	 	WmiCommand.registerCommand(cmd);

	 	// The "F7" in slot 3 is the same string that buildSpellcheckItem parses into the menu
	 	// accelerator.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"检查拼写(~S)...",
			"检查工作表中的拼写",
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
	 	WmiCommand.registerCommand(cmd);

	 	// buildTaskBrowseItem fetches this proxy by name. Slot 1 is null, and no tool tip is set
	 	// on that item.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"浏览(~B)...",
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
	 	WmiCommand.registerCommand(cmd);

	 	// This command name contains an underscore ("Unit_Converter"). The Assistants menu entry
	 	// uses the different name "Tools.Assistants.UnitConverter" on a help-query command, so
	 	// that entry is not built from this proxy.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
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
	 	WmiCommand.registerCommand(cmd);

	 	// buildAssistantDataImportItem fetches this proxy. It shows the label "导入数据..." without
	 	// the tilde marker that appears in slot 0.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"导入数据(~D)...",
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
	 	WmiCommand.registerCommand(cmd);

	 	// buildAssistantWorksheetMigrationItem fetches this proxy under the same dotted name.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"工作表移植(~W)...",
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
	 	WmiCommand.registerCommand(cmd);

	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"显示所有函数包...",
			"显示所有函数包",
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
	 	WmiCommand.registerCommand(cmd);

	 	// buildMapleCloudItem fetches this proxy by name and uses the slot 1 text as its tool tip.
	 	cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		cmd.setResources(new String[] {
			"Maple 云",
			"启用 Maple 云",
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
	 	WmiCommand.registerCommand(cmd);
		// Auto-registration is switched back on, so commands constructed after this point are no
		// longer kept out of automatic registration. These include the command wrappers and
		// help-query commands created in the build methods.
		WmiCommand.setAutoRegister(true);
		return false;
	}

	/**
	 * This is the entry point called through WmiMenuBuilder. It only delegates, and the caller's
	 * menu becomes the Tools menu itself.
	 */
	public void buildMenu(JMenu menu) {
		buildToolsMenu(menu);
	}

	/**
	 * Sets the top-level title, then adds the entries in this order: the Assistants submenu, the
	 * Math App item, the Tutors submenu and the Task submenu. A separator follows, then the cloud
	 * item and the load and unload package submenus. After a second separator come spell check,
	 * command completion and the Help Database submenu, and after a third separator the update
	 * check. A null item is skipped, but every submenu and separator is always added, even when a
	 * submenu ends up empty.
	 */
	private void buildToolsMenu(JMenu menu) {
		menu.setText("工具");
		JMenuItem mi = null;
		JMenu menuToAdd = null;
		menuToAdd = new JMenu();
		// Each submenu is filled before it is added. Its items are wired with the submenu, not the
		// top-level menu, as their parent.
		buildAssistantsMenu(menuToAdd);
		menu.add(menuToAdd);
		// Top-level items get the top-level menu as their parent for addMenuListeners. The item
		// itself is added only here, by the caller.
		mi = buildDemonstrationsItem(menu);
		if( mi != null )
			menu.add(mi);
		menuToAdd = new JMenu();
		buildTutorsMenu(menuToAdd);
		menu.add(menuToAdd);
		menuToAdd = new JMenu();
		buildTaskMenu(menuToAdd);
		menu.add(menuToAdd);
		menu.addSeparator();
		mi = buildMapleCloudItem(menu);
		if( mi != null )
			menu.add(mi);
		menuToAdd = new JMenu();
		// Unlike the other submenus, this one gets its title here. Its contents come from the
		// static createLoadMenu in WmiWorksheetLoadPackagesCommand rather than from a builder in
		// this class.
		menuToAdd.setText("调用函数包");
		WmiWorksheetLoadPackagesCommand.createLoadMenu(menuToAdd);
		menu.add(menuToAdd);
		menuToAdd = new JMenu();
		// This is the matching unload submenu. It is titled here and filled by createUnloadMenu.
		menuToAdd.setText("释放函数包");
		WmiWorksheetLoadPackagesCommand.createUnloadMenu(menuToAdd);
		menu.add(menuToAdd);
		menu.addSeparator();
		mi = buildSpellcheckItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildCompleteCommandItem(menu);
		if( mi != null )
			menu.add(mi);
		menuToAdd = new JMenu();
		buildHelpDatabaseMenu(menuToAdd);
		menu.add(menuToAdd);
		menu.addSeparator();
		mi = buildAutoupdateItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * Sets the Assistants title and appends nineteen items in a fixed order. The builders produce
	 * three kinds of command: help-query subclasses, command wrappers carrying statement text, and
	 * proxies fetched by name. A builder that returns null leaves its slot out, and the later
	 * items close the gap.
	 */
	private void buildAssistantsMenu(JMenu menu) {
		menu.setText("助手");
		JMenuItem mi = null;
		mi = buildBackSolverItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildCodeGenerationItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildCurveFittingItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildDataSetSearchItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildInteractiveDataAnalysisItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildDocBookItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildEquationManipulatorItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildAssistantDataImportItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildInstallerBuilderItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildLibraryBrowserItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildMapletBuilderItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildODEAnalyzerItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildOptimizationItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildPlotBuilderItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildScientificConstantsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildSpecialFunctionsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildThermophysicalPropItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildUnitConverterItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildAssistantWorksheetMigrationItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * Builds an item on an anonymous WmiWorksheetHelpQueryCommand subclass. The subclass fixes the
	 * topic name and resource path through overrides and extends doCommand. Every other help-query
	 * builder in this class follows the same pattern and differs only in command name, topic name,
	 * excluded-type calls and label.
	 */
	private JMenuItem buildBackSolverItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
			// Supplies the topic path queried for this item, in the form "assistants/" followed by
			// a topic.
			protected String getTopicName() {
				return "assistants/BackSolver";
			}

			// Points at the same resource bundle path used by every proxy in loadCommands.
			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				// Runs before super.doCommand, so the "Assistant" entry under
				// "HelpPageTypesExcluded" is adjusted before the inherited query runs. Swapping
				// the two lines would run the query first.
				this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}

		};
		// If createMenuItem returns null, nothing is wired, and the null result tells the caller
		// to leave the item out.
		if( cmd != null ) {
			mi = cmd.createMenuItem("反向求解器...");
			if( mi != null ) {
				// Passing cmd here compiles only because WmiCommand is an ActionListener. Choosing
				// the item therefore reaches this command.
				mi.addActionListener(cmd);
				// Receives both the parent menu and the item, so the command gets the menu the
				// caller will add the item to.
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Uses the same help-query pattern as buildBackSolverItem, with the topic
	 * "assistants/CodeGeneration" and the "Assistant" page type.
	 */
	private JMenuItem buildCodeGenerationItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
			protected String getTopicName() {
				return "assistants/CodeGeneration";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}

		};
		if( cmd != null ) {
			mi = cmd.createMenuItem("代码生成...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Builds on WmiWorksheetToolsCommandWrapper, which pairs a command name with statement text.
	 * Here the text calls CurveFitting[Interactive] with no arguments. No subclass is needed,
	 * unlike the help-query builders.
	 */
	private JMenuItem buildCurveFittingItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("曲线拟合...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * This wrapper's statement inserts a search box rather than opening an interactive tool. Its
	 * label, unlike most, has no trailing ellipsis.
	 */
	private JMenuItem buildDataSetSearchItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("数据集搜索");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * A wrapper whose statement calls the InteractiveDataAnalysis entry of the Statistics package
	 * with no arguments.
	 */
	private JMenuItem buildInteractiveDataAnalysisItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("数据分析...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The topic "assistants/eBookPublisher" does not share the last segment of the command name
	 * "DocBook". Each value is used exactly as written.
	 */
	private JMenuItem buildDocBookItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
			protected String getTopicName() {
				return "assistants/eBookPublisher";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}

		};
		if( cmd != null ) {
			mi = cmd.createMenuItem("电子书创建器...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement text uses the ":-" member form, ContextMenu:-Interactive:-Equation, where the
	 * other wrappers use bracket indexing.
	 */
	private JMenuItem buildEquationManipulatorItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("方程操作器...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Fetches the proxy registered under "Tools.Assistants.DataImport" instead of building a new
	 * command. A null lookup result drops the item.
	 */
	private JMenuItem buildAssistantDataImportItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("导入数据...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * A wrapper whose statement calls InstallerBuilder[Interactive] with no arguments.
	 */
	private JMenuItem buildInstallerBuilderItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("安装程序生成器...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * A wrapper whose statement calls LibraryTools[Browse] with no arguments.
	 */
	private JMenuItem buildLibraryBrowserItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("库浏览器...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * loadCommands registers no proxy under this name. The item appears only when getCommandProxy
	 * returns a command for it, and a null result leaves it out.
	 */
	private JMenuItem buildMapletBuilderItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("Maplet 生成器...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement uses lowercase "interactive" as the index on dsolve. The text is passed
	 * through unchanged, so its case is kept as written.
	 */
	private JMenuItem buildODEAnalyzerItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("常微分方程分析器...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * A wrapper whose statement calls Optimization[Interactive] with no arguments.
	 */
	private JMenuItem buildOptimizationItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("优化...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls PlotBuilder directly, with no package index, unlike the neighbouring
	 * wrappers.
	 */
	private JMenuItem buildPlotBuilderItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("图形生成器...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * A help-query item with the topic "assistants/ScientificConstants" and the "Assistant" page
	 * type.
	 */
	private JMenuItem buildScientificConstantsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
			protected String getTopicName() {
				return "assistants/ScientificConstants";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}

		};
		if( cmd != null ) {
			mi = cmd.createMenuItem("科学常数...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * A help-query item with the topic "assistants/SpecialFunctions" and the "Assistant" page
	 * type.
	 */
	private JMenuItem buildSpecialFunctionsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
			protected String getTopicName() {
				return "assistants/SpecialFunctions";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}

		};
		if( cmd != null ) {
			mi = cmd.createMenuItem("特殊函数...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The topic name is longer than the command name's last segment. The label has no trailing
	 * ellipsis.
	 */
	private JMenuItem buildThermophysicalPropItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
			protected String getTopicName() {
				return "assistants/ThermophysicalPropertiesCalculator";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}

		};
		if( cmd != null ) {
			mi = cmd.createMenuItem("热物理学属性计算器");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The only help-query builder that also sets a tool tip. The tool tip is set after the action
	 * listener and before addMenuListeners, inside the null check.
	 */
	private JMenuItem buildUnitConverterItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
			protected String getTopicName() {
				return "assistants/Units";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}

		};
		if( cmd != null ) {
			mi = cmd.createMenuItem("单位转换...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				mi.setToolTipText("单位换算助手");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Fetches the proxy that loadCommands registers under "Tools.Assistants.WorksheetMigration".
	 */
	private JMenuItem buildAssistantWorksheetMigrationItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("工作表移植...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Fetches the "Tools.Demonstrations" proxy. Its label and tool tip repeat slots 0 and 1 of
	 * that proxy's resources.
	 */
	private JMenuItem buildDemonstrationsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("Math App(M)");
			if( mi != null ) {
				mi.addActionListener(cmd);
				mi.setToolTipText("打开 Math Apps 向导");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Sets the Tutors title and adds nine submenus. Each submenu builder sets its own title, and
	 * each submenu is added even if it holds no items.
	 */
	private void buildTutorsMenu(JMenu menu) {
		menu.setText("助教");
		JMenu menuToAdd = null;
		menuToAdd = new JMenu();
		buildCalculusMultivariableMenu(menuToAdd);
		menu.add(menuToAdd);
		menuToAdd = new JMenu();
		buildCalculusSingleVariableMenu(menuToAdd);
		menu.add(menuToAdd);
		menuToAdd = new JMenu();
		buildComplexVariablesMenu(menuToAdd);
		menu.add(menuToAdd);
		menuToAdd = new JMenu();
		buildDifferentialEquationsMenu(menuToAdd);
		menu.add(menuToAdd);
		menuToAdd = new JMenu();
		buildLinearAlgebraMenu(menuToAdd);
		menu.add(menuToAdd);
		menuToAdd = new JMenu();
		buildNumericalAnalysisMenu(menuToAdd);
		menu.add(menuToAdd);
		menuToAdd = new JMenu();
		buildPreCalculusMenu(menuToAdd);
		menu.add(menuToAdd);
		menuToAdd = new JMenu();
		buildStatisticsMenu(menuToAdd);
		menu.add(menuToAdd);
		menuToAdd = new JMenu();
		buildVectorCalculusMenu(menuToAdd);
		menu.add(menuToAdd);
	}

	/**
	 * This submenu title ends with an ellipsis, which most submenu titles here do not. Five
	 * wrapper items follow in the order shown.
	 */
	private void buildCalculusMultivariableMenu(JMenu menu) {
		menu.setText("微积分 - 多变量...");
		JMenuItem mi = null;
		mi = buildApproxIntegrationMVItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildCrossSectionsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildDirectionalDerivativesItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildGradientsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildTaylorSeriesMVItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * Like the other wrappers in this submenu, the statement calls a tutor in
	 * Student[MultivariateCalculus] with no arguments.
	 */
	private JMenuItem buildApproxIntegrationMVItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("近似积分...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * A wrapper whose statement calls CrossSectionTutor.
	 */
	private JMenuItem buildCrossSectionsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("横截面...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * A wrapper whose statement calls DirectionalDerivativeTutor.
	 */
	private JMenuItem buildDirectionalDerivativesItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("方向导数...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * A wrapper whose statement calls GradientTutor.
	 */
	private JMenuItem buildGradientsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("梯度...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The multivariable TaylorApproximationTutor. The single-variable menu calls a tutor of the
	 * same name in Student[Calculus1].
	 */
	private JMenuItem buildTaylorSeriesMVItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("泰勒级数近似法...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Sets the single-variable title and appends eighteen wrapper items. Each item calls a tutor
	 * in Student[Calculus1], and a null item is skipped.
	 */
	private void buildCalculusSingleVariableMenu(JMenu menu) {
		menu.setText("微积分 - 单变量");
		JMenuItem mi = null;
		mi = buildAntiDerivativesItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildApproxIntSVItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildArcLengthItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildCurveAnalysisItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildDerivativesItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildDifferentiationRulesItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildFunctionAverageItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildFunctionInverseItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildIntegrationRulesItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildLimitRulesItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildMeanValueTheoremItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildNewtonsMethodItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildRiemannItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildSecantsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildSurfaceOfRevolutionItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildTangentsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildTaylorApproxItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildVolumesOfRevolutionItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * The statement calls AntiderivativeTutor with no arguments.
	 */
	private JMenuItem buildAntiDerivativesItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("不定积分...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls ApproximateIntTutor with no arguments. buildRiemannItem calls the same
	 * tutor with an argument.
	 */
	private JMenuItem buildApproxIntSVItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("近似积分...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls ArcLengthTutor with no arguments.
	 */
	private JMenuItem buildArcLengthItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("弧长...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls CurveAnalysisTutor with no arguments.
	 */
	private JMenuItem buildCurveAnalysisItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("曲线分析...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls DerivativeTutor with no arguments.
	 */
	private JMenuItem buildDerivativesItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("导数...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls DiffTutor with no arguments.
	 */
	private JMenuItem buildDifferentiationRulesItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("微分方法...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls FunctionAverageTutor with no arguments.
	 */
	private JMenuItem buildFunctionAverageItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("函数平均值...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The command name ends in "FunctionInv", and the statement calls InverseTutor from Calculus1.
	 */
	private JMenuItem buildFunctionInverseItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("反函数...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls IntTutor with no arguments.
	 */
	private JMenuItem buildIntegrationRulesItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("积分法...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls the Calculus1 LimitTutor. The precalculus limits item uses the
	 * Precalculus one.
	 */
	private JMenuItem buildLimitRulesItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("极限方法...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The command name uses the short segment "MVT" for MeanValueTheoremTutor.
	 */
	private JMenuItem buildMeanValueTheoremItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("平均值定理...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls NewtonsMethodTutor with no arguments.
	 */
	private JMenuItem buildNewtonsMethodItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("牛顿法...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Reuses ApproximateIntTutor but passes the quoted option ':-riemannsum'. So this item and the
	 * approximate integration item share one tutor and differ only in that argument.
	 */
	private JMenuItem buildRiemannItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
		if( cmd != null ) {
			mi = cmd.createMenuItem("黎曼和...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls TangentSecantTutor, a different tutor from the TangentTutor that the
	 * tangents item calls.
	 */
	private JMenuItem buildSecantsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("割线...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls SurfaceOfRevolutionTutor with no arguments.
	 */
	private JMenuItem buildSurfaceOfRevolutionItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("旋转曲面...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls TangentTutor with no arguments.
	 */
	private JMenuItem buildTangentsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("切线...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls the Calculus1 TaylorApproximationTutor with no arguments.
	 */
	private JMenuItem buildTaylorApproxItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("泰勒近似...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls VolumeOfRevolutionTutor with no arguments.
	 */
	private JMenuItem buildVolumesOfRevolutionItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("旋转体的体积...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * All three items in this submenu are help-query commands rather than wrappers. Each
	 * un-excludes two page types before running its query.
	 */
	private void buildComplexVariablesMenu(JMenu menu) {
		menu.setText("复变量");
		JMenuItem mi = null;
		mi = buildBranchCutsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildComplexArithmeticItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildHarmonicConjugateItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * A help-query item under "tutors/". Its doCommand adjusts both "Tutor" and "Application"
	 * before the inherited query.
	 */
	private JMenuItem buildBranchCutsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
			protected String getTopicName() {
				return "tutors/BranchCuts";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				// Both doNotExcludeItem calls precede super.doCommand, so both page types are
				// handled before the query runs. Their relative order is the same in every
				// two-type builder here.
				this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}

		};
		if( cmd != null ) {
			mi = cmd.createMenuItem("分支切割");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildComplexArithmeticItem(JMenu menu) {
		JMenuItem mi = null;
		// Uses the same two-type pattern as buildBranchCutsItem, with the topic
		// "tutors/ComplexArithmetic".
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
			protected String getTopicName() {
				return "tutors/ComplexArithmetic";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}

		};
		if( cmd != null ) {
			mi = cmd.createMenuItem("复数运算");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	private JMenuItem buildHarmonicConjugateItem(JMenu menu) {
		JMenuItem mi = null;
		// Uses the same two-type pattern, with the topic "tutors/HarmonicConjugate".
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
			protected String getTopicName() {
				return "tutors/HarmonicConjugate";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}

		};
		if( cmd != null ) {
			mi = cmd.createMenuItem("调和共轭");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * This submenu holds a single wrapper item. If that item's builder returns null, the submenu
	 * is still added, with no items.
	 */
	private void buildDifferentialEquationsMenu(JMenu menu) {
		menu.setText("微分方程组");
		JMenuItem mi = null;
		mi = buildDEplotItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * The statement indexes DEplot inside DEtools and then indexes "interactive".
	 */
	private JMenuItem buildDEplotItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("微分方程绘图...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Sets the Linear Algebra title and appends ten wrapper items. Each item calls an entry of
	 * Student[LinearAlgebra].
	 */
	private void buildLinearAlgebraMenu(JMenu menu) {
		menu.setText("线性代数");
		JMenuItem mi = null;
		mi = buildEigenPlotItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildEigenValueComputationItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildEigenVectorComputationItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildGaussJordanItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildGaussianElimItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildLinearSystemsPlotItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildSolvingLSItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildLinearTransformPlotItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildMatrixBuilderItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildMatrixInverseItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * The command name ends in "EigenValues", but the statement calls EigenPlotTutor. The
	 * eigenvalue item that follows uses "EigenValueComputation" with EigenvaluesTutor.
	 */
	private JMenuItem buildEigenPlotItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("特征向量绘图...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls EigenvaluesTutor with no arguments.
	 */
	private JMenuItem buildEigenValueComputationItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("特征值...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls EigenvectorsTutor with no arguments.
	 */
	private JMenuItem buildEigenVectorComputationItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("特征向量...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls GaussJordanEliminationTutor with no arguments.
	 */
	private JMenuItem buildGaussJordanItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("高斯-约当消去...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls GaussianEliminationTutor with no arguments.
	 */
	private JMenuItem buildGaussianElimItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("高斯消去...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The command name ends in "LinearSystems", and the statement calls LinearSystemPlotTutor.
	 */
	private JMenuItem buildLinearSystemsPlotItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("线性系统绘图...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls LinearSolveTutor with no arguments.
	 */
	private JMenuItem buildSolvingLSItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("线性系统求解...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The command name ends in "LinearTrans", and the statement calls LinearTransformPlotTutor.
	 */
	private JMenuItem buildLinearTransformPlotItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("线性变换绘图...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls MatrixBuilder. Unlike its neighbours, the called name has no "Tutor"
	 * suffix.
	 */
	private JMenuItem buildMatrixBuilderItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("矩阵生成器...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The command name ends in "MatrixInv", and the statement calls the LinearAlgebra
	 * InverseTutor.
	 */
	private JMenuItem buildMatrixInverseItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("矩阵求逆...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Another submenu title with a trailing ellipsis. Four wrapper items follow, each calling an
	 * entry of Student[NumericalAnalysis].
	 */
	private void buildNumericalAnalysisMenu(JMenu menu) {
		menu.setText("数值分析...");
		JMenuItem mi = null;
		mi = buildEulerItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildInitialValueProblemItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildIterativeFormulaItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildMatrixDecompositionItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * The statement calls EulerTutor with no arguments.
	 */
	private JMenuItem buildEulerItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("欧拉...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls InitialValueProblemTutor with no arguments.
	 */
	private JMenuItem buildInitialValueProblemItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("初值问题...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls IterativeFormulaTutor with no arguments.
	 */
	private JMenuItem buildIterativeFormulaItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("迭代公式...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls MatrixDecompositionTutor with no arguments.
	 */
	private JMenuItem buildMatrixDecompositionItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("矩阵分解...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Sets the precalculus title and appends nine wrapper items. Each item calls an entry of
	 * Student[Precalculus].
	 */
	private void buildPreCalculusMenu(JMenu menu) {
		menu.setText("预科微积分学");
		JMenuItem mi = null;
		mi = buildConicsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildCompositionsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildPreCalcLimitsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildLinearInequalitiesItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildLinesItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildPolynomialsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildRationalFunctionsItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildSlopesItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildStandardFunctionsItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * The statement calls ConicsTutor with no arguments.
	 */
	private JMenuItem buildConicsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("圆锥曲线...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls CompositionTutor with no arguments.
	 */
	private JMenuItem buildCompositionsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("复合函数...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls the Precalculus LimitTutor. This entry is separate from the Calculus1
	 * LimitTutor behind buildLimitRulesItem.
	 */
	private JMenuItem buildPreCalcLimitsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("极限...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The command name ends in "LinearIneq", and the statement calls LinearInequalitiesTutor.
	 */
	private JMenuItem buildLinearInequalitiesItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("线性不等式...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls LineTutor with no arguments.
	 */
	private JMenuItem buildLinesItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("直线...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls PolynomialTutor with no arguments.
	 */
	private JMenuItem buildPolynomialsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("多项式...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The command name ends in "RationalFunc", and the statement calls RationalFunctionTutor.
	 */
	private JMenuItem buildRationalFunctionsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("有理函数...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls FunctionSlopeTutor with no arguments.
	 */
	private JMenuItem buildSlopesItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("斜率...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls StandardFunctionsTutor with no arguments.
	 */
	private JMenuItem buildStandardFunctionsItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("标准函数...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Two wrapper items come first, then two help-query items, so this submenu mixes both command
	 * kinds.
	 */
	private void buildStatisticsMenu(JMenu menu) {
		menu.setText("统计");
		JMenuItem mi = null;
		mi = buildExploreRVItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildTestsGuideItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildProbabilityTablesItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildCriticalTablesItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * The statement calls ExploreRV in Student[Statistics] with no arguments.
	 */
	private JMenuItem buildExploreRVItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("探索随机变量...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls TestsGuide in Student[Statistics] with no arguments.
	 */
	private JMenuItem buildTestsGuideItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("检验向导...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The command sits under "Tools.Tutors", but its topic path starts with "applications/". Its
	 * label ends with a space after the ellipsis, and that space is kept as part of the text.
	 */
	private JMenuItem buildProbabilityTablesItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
			protected String getTopicName() {
				return "applications/ProbabilityTables";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}

		};
		if( cmd != null ) {
			mi = cmd.createMenuItem("概率分布表格... ");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Uses the same two-type help-query pattern as buildProbabilityTablesItem, with the topic
	 * "applications/CriticalTables".
	 */
	private JMenuItem buildCriticalTablesItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
			protected String getTopicName() {
				return "applications/CriticalTables";
			}

			protected String getResourcePath() {
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e) {
				this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}

		};
		if( cmd != null ) {
			mi = cmd.createMenuItem("临界值表格...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * This submenu holds two wrapper items, each calling an entry of Student[VectorCalculus].
	 */
	private void buildVectorCalculusMenu(JMenu menu) {
		menu.setText("向量微积分");
		JMenuItem mi = null;
		mi = buildSpaceCurveItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildVectorFieldItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * The statement calls SpaceCurveTutor with no arguments.
	 */
	private JMenuItem buildSpaceCurveItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("空间曲线...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The statement calls VectorFieldTutor with no arguments.
	 */
	private JMenuItem buildVectorFieldItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
		if( cmd != null ) {
			mi = cmd.createMenuItem("向量场...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The browse item comes first, then a separator, then five numbered entries. The separator is
	 * added even when all five lookups return null, in which case it ends the submenu.
	 */
	private void buildTaskMenu(JMenu menu) {
		menu.setText("任务");
		JMenuItem mi = null;
		mi = buildTaskBrowseItem(menu);
		if( mi != null )
			menu.add(mi);
		menu.addSeparator();
		mi = buildTaskMRU1Item(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildTaskMRU2Item(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildTaskMRU3Item(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildTaskMRU4Item(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildTaskMRU5Item(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * Fetches the "Tools.Task.TaskBrowse" proxy registered in loadCommands.
	 */
	private JMenuItem buildTaskBrowseItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("浏览...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * loadCommands registers none of the five numbered task names. Each entry depends on what
	 * getCommandProxy returns and is left out when that is null. The label passed here is the
	 * literal text "MRU1".
	 */
	private JMenuItem buildTaskMRU1Item(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("MRU1");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Uses the same lookup as the first numbered entry, under "Tools.Task.TaskMRU2".
	 */
	private JMenuItem buildTaskMRU2Item(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("MRU2");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Uses the same lookup under "Tools.Task.TaskMRU3".
	 */
	private JMenuItem buildTaskMRU3Item(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("MRU3");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Uses the same lookup under "Tools.Task.TaskMRU4".
	 */
	private JMenuItem buildTaskMRU4Item(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("MRU4");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Uses the same lookup under "Tools.Task.TaskMRU5", the last numbered entry.
	 */
	private JMenuItem buildTaskMRU5Item(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("MRU5");
			if( mi != null ) {
				mi.addActionListener(cmd);
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Fetches the "Tools.MapleCloud" proxy. Its label and tool tip repeat slots 0 and 1 of that
	 * proxy's resources.
	 */
	private JMenuItem buildMapleCloudItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("Maple 云");
			if( mi != null ) {
				mi.addActionListener(cmd);
				mi.setToolTipText("启用 Maple 云");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Fetches the spell check proxy and adds a tool tip and an F7 accelerator.
	 */
	private JMenuItem buildSpellcheckItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("检查拼写...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				mi.setToolTipText("检查工作表中的拼写");
				// KeyStroke.getKeyStroke(String) parses "F7" into a key stroke with no modifiers.
				// An unparsable string would yield null, which leaves the item with no
				// accelerator.
				mi.setAccelerator( KeyStroke.getKeyStroke("F7") );
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Fetches the completion proxy and sets one accelerator on its item.
	 */
	private JMenuItem buildCompleteCommandItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("补全命令");
			if( mi != null ) {
				mi.addActionListener(cmd);
				mi.setToolTipText("显示以光标前输入字符打头的可用命令列表");
				// The "meta" modifier is the Command key on macOS. Only this first stroke from the
				// proxy's slot 3 text is set, because a menu item holds one accelerator.
				mi.setAccelerator( KeyStroke.getKeyStroke("meta shift SPACE") );
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * The three items appear in the order SaveToDB, SaveTaskToDB, RemoveTopic. This order differs
	 * from the order in which loadCommands registers them, and only the calls here decide what is
	 * shown.
	 */
	private void buildHelpDatabaseMenu(JMenu menu) {
		menu.setText("帮助数据库");
		JMenuItem mi = null;
		mi = buildSaveToHelpDatabaseItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildSaveTaskToDatabaseItem(menu);
		if( mi != null )
			menu.add(mi);
		mi = buildRemoveHelpTopicItem(menu);
		if( mi != null )
			menu.add(mi);
	}

	/**
	 * Fetches the proxy registered under "Tools.HelpDatabase.SaveToDB". Its tool tip repeats slot
	 * 1 of that proxy's resources.
	 */
	private JMenuItem buildSaveToHelpDatabaseItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("另存为帮助页...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				mi.setToolTipText("保存当前工作表为一个帮助数据库");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Fetches the proxy registered under "Tools.HelpDatabase.SaveTaskToDB". Its tool tip repeats
	 * slot 1 of that proxy's resources.
	 */
	private JMenuItem buildSaveTaskToDatabaseItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("保存为任务...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				mi.setToolTipText("以任务形式将当前工作表保存到帮助数据库中");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Fetches the proxy registered under "Tools.HelpDatabase.RemoveTopic". Its tool tip repeats
	 * slot 1 of that proxy's resources.
	 */
	private JMenuItem buildRemoveHelpTopicItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("删除主题...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				mi.setToolTipText("帮助数据库中删除主题");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

	/**
	 * Fetches the proxy registered under "Tools.Autoupdate", the proxy whose resources are the
	 * only ones with "FALSE" in slot 8. This item is the last entry in the Tools menu, after the
	 * final separator.
	 */
	private JMenuItem buildAutoupdateItem(JMenu menu) {
		JMenuItem mi = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
		if( cmd != null ) {
			mi = cmd.createMenuItem("检查更新...");
			if( mi != null ) {
				mi.addActionListener(cmd);
				mi.setToolTipText("检查 Maple 的更新");
				cmd.addMenuListeners(menu, mi);
			}
		}
		return mi;
	}

}

/// Menu Description
///  The ToolsMenu supports common commands used to make use of Apps, Assistants,
///  and Tutors. It also provides access to text processing commands and
///  preference editing.
