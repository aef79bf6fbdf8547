/*
 * Builds the Japanese-labelled Tools menu for the worksheet window and registers the command
 * proxies that several of its items use. loadCommands registers fifteen proxies under dotted keys
 * while auto-registration is switched off, each with a thirteen-slot resource array. buildMenu
 * then walks a fixed tree of submenus. Each leaf builder does one of three things: it fetches a
 * proxy by key, builds an anonymous help-topic query command, or wraps an expression string in a
 * tools command wrapper. A builder returns null when no item can be made, and every caller skips
 * null, so a missing command drops only its own entry.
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
 * Has no fields. The only shared state is the command registry, reached through WmiCommand's
 * static methods, and the menus passed in. Builders that look up keys registered in loadCommands
 * depend on that method having run before buildMenu.
 */
public class ToolsMenuWin_ja implements WmiMenuBuilder
{
	/**
	 * Creates each proxy, attaches its resource array, and registers it, in that order, with
	 * auto-registration turned off for the whole block. The keys registered here are the same
	 * strings the getCommandProxy builders below look up, so renaming a key means changing both
	 * places.
	 */
	public boolean loadCommands()
	{
		WmiWorksheet.progress("loadCommands in ToolsMenuWin_ja.java");
		WmiCommand command = null;

		HashMap exclusionList = new HashMap();
		// Auto-registration stays off until the matching call at the end. No try/finally surrounds
		// the block, so it is turned back on only if every construction and registration above
		// returns normally.
		WmiCommand.setAutoRegister(false);

		// Constructor arguments, in order: the command class as a fully qualified string, the
		// lookup key, "default", then the numeric and boolean flags, then the Tools resource
		// bundle path. The help-query commands below return that same bundle path from
		// getResourcePath. In every entry here the third argument "default" is repeated in slot 9
		// of the resource array.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		// Slot 0 holds the label with a tilde before the mnemonic letter. Slot 1 holds the
		// description that buildOptionsItem also sets as the tooltip. Slot 7 pairs with the
		// seventh constructor argument: across all fifteen entries, 0 goes with "NONE", 1 with
		// null, and 2 with "WRITE". Keep that pairing when adding an entry.
		command.setResources(new String[] {"オプション(~O)...", "Maple オプションの変更", null, null, null, null, null, "NONE", null, "default", null, null, null});
		// Registration happens after setResources, so the proxy already carries its strings once
		// it is in the registry.
		WmiCommand.registerCommand(command);

		// Every text slot is null, so this proxy gets no label or description from here. No
		// builder in this class fetches this key.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources(new String[] {null, null, null, null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// Flag 2 paired with "WRITE" in slot 7, as with the other entries that use 2. Its label
		// and description reappear in buildSaveTaskToDbItem, with the tilde removed from the
		// label.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources(new String[] {"タスクとして保存(~T)...", "タスクとしてヘルプデータベースに現在のワークシートを保存", null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		// The only entry that fills slot 8; it holds "FALSE". All other entries leave slot 8 null.
		command.setResources(new String[] {"アップデートの確認(~U)...", "Maple のアップデートを確認", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		// Slot 3 lists two keystrokes, "control SPACE" and "ESCAPE". buildCompleteCommandItem sets
		// only "control SPACE" as the menu accelerator, so the second keystroke is not bound by
		// the menu item.
		command.setResources(new String[] {"コマンド補完(~C)", "カーソルの前の入力した文字から選択可能なコマンドのリストを表示", null, "control SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources(new String[] {"Math Apps(~M)", "Math Apps ガイドを開く", null, null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// Flag 1 with a null slot 7, the same pairing used by the save-to-help-database and
		// migration entries.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources(new String[] {"トピックの削除(~R)...", "ヘルプデータベースからトピックを削除", null, null, null, null, null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources(new String[] {"ヘルプページとして保存(~H)...", "ヘルプデータベースにこのワークシートを保存", null, null, null, null, null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		// Slot 3 holds "F7", the same keystroke buildSpellcheckItem installs as the accelerator.
		// Change the two together so the resource and the menu do not disagree.
		command.setResources(new String[] {"スペルチェック(~S)...", "ワークシートのスペルをチェック", null, "F7", null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		// Only a label is supplied and no description. buildTaskBrowseItem likewise sets no
		// tooltip.
		command.setResources(new String[] {"参照(~B)...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// -------- Assistants --------
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// buildDataImportItem fetches this proxy by key. Its label there drops the tilde but keeps
		// mnemonic D.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources(new String[] {"データインポート(~D)...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		
		// Flag 1 with a null slot 7. buildWorksheetMigrationItem fetches this key and places the
		// item last in the Assistants submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources(new String[] {"ワークシート移行(~W)...", null, null, null, null, null, null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		
		// -------- /Assistants --------

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources(new String[] {"すべてのパッケージのリスト...", "すべてのパッケージのリスト", null, null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		// buildMapleCloudItem fetches this key. It sets the same description as a tooltip and sets
		// no mnemonic, and slot 0 here likewise has no tilde.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		command.setResources(new String[] {"MapleCloud", "MapleCloud を起動", null, null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		
		// Restores auto-registration for commands created elsewhere. It must come after the last
		// registerCommand above.
		WmiCommand.setAutoRegister(true);
		
		// Returns false on every path.
		return false;
	}

	/**
	 * The WmiMenuBuilder entry point. It fills the given menu in place and also overwrites its
	 * text and mnemonic, so whatever menu is passed becomes the Tools menu.
	 */
	public void buildMenu(JMenu tools)
	{
		buildToolsMenu(tools);
	}

	/*
	 * Implementation
	 */
	private void buildToolsMenu(JMenu tools)
	{

		// text and mnemonic
		tools.setText("ツール(T)");
		// The root gets, in order: the Assistants submenu and the Demonstrations item; the Tutors
		// and Task submenus; a separator; the cloud item and the load and unload package submenus;
		// a separator; spell check, command completion and the help-database submenu; a separator;
		// Options; a separator; then update checking. The four separators make five groups.
		tools.setMnemonic('T');

		JMenu menu = null;
		JMenuItem item = null;

		// A new JMenu is created before each submenu builder call. The variable is reused, but
		// every add receives a distinct submenu that has already been filled.
		menu = new JMenu();
		buildAssistantsMenu(menu);
		tools.add(menu);

		// The root menu is passed as the parent, so the command's menu listeners are attached
		// relative to the top-level Tools menu.
		item = buildDemonstrationsItem(tools);
		if (item != null) {
			tools.add(item);
		}

		// submenu 
		menu = new JMenu();
		buildTutorsMenu(menu);
		tools.add(menu);

		// submenu 
		menu = new JMenu();
		buildTaskMenu(menu);
		tools.add(menu);

		tools.addSeparator();

		item = buildMapleCloudItem(tools);
		if (item != null) {
			tools.add(item);
		}

		menu = new JMenu();
		// The text is set here rather than in a builder method, and there is no mnemonic. The
		// static helper on WmiWorksheetLoadPackagesCommand then fills the submenu before it is
		// added.
		menu.setText("パッケージのロード");
		WmiWorksheetLoadPackagesCommand.createLoadMenu(menu);
		tools.add(menu);

		menu = new JMenu();
		// Built the same way as the load submenu, using the unload helper instead.
		menu.setText("パッケージのアンロード");
		WmiWorksheetLoadPackagesCommand.createUnloadMenu(menu);
		tools.add(menu);

		tools.addSeparator();

		item = buildSpellcheckItem(tools);
		if (item != null) {
			tools.add(item);
		}

		item = buildCompleteCommandItem(tools);
		if (item != null) {
			tools.add(item);
		}

		// submenu 
		menu = new JMenu();
		// The help-database submenu is built into a new JMenu and added between command completion
		// and the separator before Options.
		buildHelpDatabaseMenu(menu);
		tools.add(menu);

		tools.addSeparator();

		item = buildOptionsItem(tools);
		if (item != null) {
			tools.add(item);
		}

		tools.addSeparator();

		// Update checking sits alone after the final separator, so it is the last entry on the
		// root menu.
		item = buildAutoupdateItem(tools);
		if (item != null) {
			tools.add(item);
		}
	}

	/**
	 * The parameter is named tools but receives the Assistants submenu. The twenty items use
	 * distinct mnemonics: B, K, G, C, R, N, H, E, D, I, L, T, A, O, P, S, F, M, U, W. A new item
	 * needs a letter not in that set. Items come from all three builder styles: help queries,
	 * expression wrappers, and registered proxies.
	 */
	private void buildAssistantsMenu(JMenu tools)
	{
		// text and mnemonic
		tools.setText("アシスタント(A)");
		// A on the root matches the "(A)" in the label. No other root entry uses A.
		tools.setMnemonic('A');

		JMenuItem item = null;

		item = buildBackSolverItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildCadLinkItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildCodeGenerationItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildCurveFittingItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildDataSetSearchItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildInteractiveDataAnalysisItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildDocBookItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildEquationManipulatorItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildDataImportItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildInstallerBuilderItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildLibraryBrowserItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildMapletBuilderItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildOdeAnalyzerItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildOptimizationItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildPlotBuilderItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildScientificConstantsItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildSpecialFunctionsItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildThermophysicalPropItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildUnitConverterItem(tools);
		if (item != null) {
			tools.add(item);
		}
		
		item = buildWorksheetMigrationItem(tools);
		if (item != null) {
			tools.add(item);
		}
	}
	
	/**
	 * A help-query item. The anonymous subclass fixes the topic name and resource path, and its
	 * doCommand runs one extra call before the inherited behaviour. The result is null only if
	 * createMenuItem returns null.
	 */
	private JMenuItem buildBackSolverItem(JMenu parent)
	{
		JMenuItem item = null;
		// The key passed to the constructor is separate from the topic returned below. The topic
		// string alone decides which page is queried.
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver"){
			protected String getTopicName()
			{
				return "assistants/BackSolver";
			}
			
			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				// Called on every selection, not once, and always before super.doCommand. Whatever
				// doNotExcludeItem changes for the "Assistant" type under "HelpPageTypesExcluded"
				// is therefore in place when the inherited command runs.
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		
		if (cmd != null) {
			// The "(B)" in the label and the mnemonic set below must name the same letter.
			item = cmd.createMenuItem("バックソルバ(B)...");
			if (item != null) {
				// The command itself is the listener, so selecting the item calls back into the
				// same object that was built above.
				item.addActionListener(cmd);
				item.setMnemonic('B');
				// Menu listeners receive the parent submenu as well as the item. That is why every
				// builder takes the menu it will be added to, even though the caller does the
				// actual add.
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Same help-query pattern as the back-solver item. The mnemonic is K because C already belongs
	 * to curve fitting in this submenu.
	 */
	private JMenuItem buildCadLinkItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CADLink"){
			protected String getTopicName()
			{
				return "assistants/CADLink";
			}
			
			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		if (cmd != null) {
			item = cmd.createMenuItem("CADリンク(K)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('K');
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}

	/**
	 * Help-query item with topic "assistants/CodeGeneration" and mnemonic G. It makes the same
	 * exclusion call before delegating.
	 */
	private JMenuItem buildCodeGenerationItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration"){
			protected String getTopicName()
			{
				return "assistants/CodeGeneration";
			}
			
			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};

		if (cmd != null) {
			item = cmd.createMenuItem("コード生成(G)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('G');
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}

	/**
	 * An expression-wrapper item. WmiWorksheetToolsCommandWrapper takes the key and a literal
	 * expression string and is used directly, with no subclass, so nothing runs before its own
	 * action handling.
	 */
	private JMenuItem buildCurveFittingItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");

		if (cmd != null) {
			item = cmd.createMenuItem("カーブフィッティング(C)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('C');
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Wrapper for the DataSets[InsertSearchBox]() expression. The mnemonic is R because D is taken
	 * by data import.
	 */
	private JMenuItem buildDataSetSearchItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");

		if (cmd != null) {
			item = cmd.createMenuItem("データセットの検索(R)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('R');
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}

	/**
	 * The wrapper expression names Statistics[InteractiveDataAnalysis]. The mnemonic is N, since D
	 * and A are already used in this submenu.
	 */
	private JMenuItem buildInteractiveDataAnalysisItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");

		if (cmd != null) {
			item = cmd.createMenuItem("データ解析(N)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('N');
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * The key says DocBook but the topic is "assistants/eBookPublisher". Only the topic string
	 * decides the page. The mnemonic is H.
	 */
	private JMenuItem buildDocBookItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook"){
			protected String getTopicName()
			{
				return "assistants/eBookPublisher";
			}
			
			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};

		if (cmd != null) {
			item = cmd.createMenuItem("eBook パブリッシャー(H)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('H');
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * The expression uses ContextMenu:-Interactive:-Equation(), with :- member access, where the
	 * other wrappers here use bracket indexing. The mnemonic is E.
	 */
	private JMenuItem buildEquationManipulatorItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");

		if (cmd != null) {
			item = cmd.createMenuItem("数式マニピュレータ(E)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('E');
				cmd.addMenuListeners(parent, item);
			}
		}
			
		return item;
	}
	
	/**
	 * Unlike the builders above, this one fetches the proxy that loadCommands registered under the
	 * same key. If the lookup yields null, no item is created and the caller skips it.
	 */
	private JMenuItem buildDataImportItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
		
		if (cmd != null) {
			item = cmd.createMenuItem("データインポート(D)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('D');
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Wrapper for InstallerBuilder[Interactive]() with mnemonic I.
	 */
	private JMenuItem buildInstallerBuilderItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");

		if (cmd != null) {
			item = cmd.createMenuItem("インストーラビルダー(I)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('I');
				cmd.addMenuListeners(parent, item);
			}
		}
			
		return item;
	}
	
	/**
	 * The label has a space before "(L)", unlike its neighbours. The mnemonic is set explicitly,
	 * so the space does not affect it.
	 */
	private JMenuItem buildLibraryBrowserItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");

		if (cmd != null) {
			item = cmd.createMenuItem("ライブラリブラウザ (L)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('L');
				cmd.addMenuListeners(parent, item);
			}
		}
			
		return item;
	}
	
	/**
	 * Looks up "Tools.Assistants.MapletBuilder", a key loadCommands does not register. The item
	 * appears only if something else has already put a command under that key; otherwise the
	 * builder returns null.
	 */
	private JMenuItem buildMapletBuilderItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
		
		if (cmd != null) {
			item = cmd.createMenuItem("Maplet ビルダー(T)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('T');
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}

	/**
	 * Mnemonic A is free inside this submenu even though the submenu itself uses A on the root,
	 * because mnemonics apply per menu level.
	 */
	private JMenuItem buildOdeAnalyzerItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");

		if (cmd != null) {
			item = cmd.createMenuItem("ODE アナライザ(A)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('A');
				cmd.addMenuListeners(parent, item);
			}
		}
			
		return item;
	}
	
	/**
	 * Wrapper for Optimization[Interactive]() with mnemonic O.
	 */
	private JMenuItem buildOptimizationItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");

		if (cmd != null) {
			item = cmd.createMenuItem("最適化(O)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('O');
				cmd.addMenuListeners(parent, item);
			}
		}
			
		return item;
	}
	
	/**
	 * The expression is a bare PlotBuilder() call with no bracketed index. The mnemonic is P.
	 */
	private JMenuItem buildPlotBuilderItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");

		if (cmd != null) {
			item = cmd.createMenuItem("プロットビルダー(P)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('P');
				cmd.addMenuListeners(parent, item);
			}
		}
			
		return item;
	}
	
	/**
	 * Help-query item with topic "assistants/ScientificConstants" and mnemonic S. It has the same
	 * pre-call as the other assistant help queries.
	 */
	private JMenuItem buildScientificConstantsItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants"){
			protected String getTopicName()
			{
				return "assistants/ScientificConstants";
			}
			
			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		
		if (cmd != null) {
			item = cmd.createMenuItem("科学定数(S)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(parent, item);
			}
		}

		return item;
	}
	
	/**
	 * Help query for "assistants/SpecialFunctions". The mnemonic is F, since S is taken by
	 * scientific constants.
	 */
	private JMenuItem buildSpecialFunctionsItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions"){
			protected String getTopicName()
			{
				return "assistants/SpecialFunctions";
			}
			
			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};
		
		if (cmd != null) {
			item = cmd.createMenuItem("特殊関数(F)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('F');
				cmd.addMenuListeners(parent, item);
			}
		}
			
		return item;
	}
	
	/**
	 * The key is shortened to ThermophysicalProp, while the topic spells out
	 * "ThermophysicalPropertiesCalculator". The mnemonic is M.
	 */
	private JMenuItem buildThermophysicalPropItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp"){
			protected String getTopicName()
			{
				return "assistants/ThermophysicalPropertiesCalculator";
			}
			
			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};

		if (cmd != null) {
			item = cmd.createMenuItem("熱物性計算(M)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('M');
				cmd.addMenuListeners(parent, item);
			}
		}
			
		return item;
	}

	/**
	 * The only Assistants item that sets a tooltip. It builds a help query under
	 * "Tools.Assistants.UnitConverter" rather than fetching the underscore-keyed proxy registered
	 * in loadCommands.
	 */
	private JMenuItem buildUnitConverterItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
			protected String getTopicName()
			{
				return "assistants/Units";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
				super.doCommand(e);
			}
		};

		if (cmd != null) {
			item = cmd.createMenuItem("単位変換(U)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("単位変換アシスタント");
				item.setMnemonic('U');
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Fetches the registered migration proxy. W is the last mnemonic used in the Assistants
	 * submenu.
	 */
	private JMenuItem buildWorksheetMigrationItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
		
		if (cmd != null) {
			item = cmd.createMenuItem("ワークシート移行(W)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('W');
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Added directly to the root after the Assistants submenu. The tooltip repeats the description
	 * in slot 1 of this key's resource array, and the mnemonic is M.
	 */
	private JMenuItem buildDemonstrationsItem(JMenu parent)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
		
		if (cmd != null) {
			item = cmd.createMenuItem("Math Apps(M)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Math Apps ガイドを開く");
				item.setMnemonic('M');
				cmd.addMenuListeners(parent, item);
			}
		}
		
		return item;
	}
	
	/**
	 * Adds nine subject submenus in a fixed order, each built into a new JMenu before being added.
	 * Their mnemonics, in order, are M, C, X, D, L, N, P, S and V, all distinct within this
	 * submenu.
	 */
	private void buildTutorsMenu(JMenu menu)
	{
		// text and mnemonic
		menu.setText("チューター(T)");
		menu.setMnemonic('T');

		JMenu tutors = null;
		tutors = new JMenu();
		buildMultivariableCalculusMenu(tutors);
		menu.add(tutors);
		tutors = new JMenu();
		buildSingleVariableCalculusMenu(tutors);
		menu.add(tutors);
		tutors = new JMenu();
		buildComplexVariablesMenu(tutors);
		menu.add(tutors);
		tutors = new JMenu();
		buildDiffEquationsMenu(tutors);
		menu.add(tutors);
		tutors = new JMenu();
		buildLinearAlgebraMenu(tutors);
		menu.add(tutors);
		tutors = new JMenu();
		buildNumericalAnalysisMenu(tutors);
		menu.add(tutors);
		tutors = new JMenu();
		buildCalculusBasicsMenu(tutors);
		menu.add(tutors);
		tutors = new JMenu();
		buildStatisticsMenu(tutors);
		menu.add(tutors);
		tutors = new JMenu();
		buildVectorCalculusMenu(tutors);
		menu.add(tutors);
	}

	/*
	 * MultivariableCalculus
	 */
	private void buildMultivariableCalculusMenu(JMenu tutors)
	{
		// Five items with mnemonics A, C, D, G and T, all wrappers over
		// Student[MultivariateCalculus] expressions.
		tutors.setText("微積分 - 多変数(M)...");
		tutors.setMnemonic('M');

		JMenuItem item = null;
		item = buildApproxIntegrationItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildCrossSectionsItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildDirectionalDerivativesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildGradientsItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildTaylorSeriesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
	}

	/**
	 * Uses the multivariate ApproximateIntTutor. The single-variable menu has an item with the
	 * same tutor name under Calculus1.
	 */
	private JMenuItem buildApproxIntegrationItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("積分近似(A)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('A');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for CrossSectionTutor with mnemonic C.
	 */
	private JMenuItem buildCrossSectionsItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("断面(C)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('C');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for DirectionalDerivativeTutor with mnemonic D.
	 */
	private JMenuItem buildDirectionalDerivativesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("方向微分係数(D)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('D');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for GradientTutor with mnemonic G.
	 */
	private JMenuItem buildGradientsItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("勾配(G)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('G');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The key says TaylorSeries and the expression calls TaylorApproximationTutor. The
	 * single-variable Taylor item calls the same tutor name under Calculus1 with mnemonic Y; this
	 * one uses T.
	 */
	private JMenuItem buildTaylorSeriesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("テイラー近似(T)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('T');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/*
	 * SingleVariableCalculus
	 */
	private void buildSingleVariableCalculusMenu(JMenu tutors)
	{

		// Eighteen wrapper items with mnemonics A, P, L, C, D, E, F, O, I, M, H, N, U, S, R, T, Y,
		// V, each distinct. Adding a nineteenth item needs a letter outside that set.
		tutors.setText("微積分(1 変数)(C)");
		tutors.setMnemonic('C');

		JMenuItem item = null;
		item = buildAntiDerivativesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildApproxIntItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildArcLengthItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildCurveAnalysisItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildDerivativesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildDifferentiationRulesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildFunctionAverageItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildFunctionInvItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildIntegrationRulesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildLimitRulesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildMvtItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildNewtonsMethodItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildRiemannItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildSecantsItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildSurfaceOfRevolutionItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildTangentsItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildTaylorApproxItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildVolumesOfRevolutionItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
	}

	/**
	 * Wrapper for Calculus1 AntiderivativeTutor with mnemonic A.
	 */
	private JMenuItem buildAntiDerivativesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("不定積分(A)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('A');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Calls Calculus1 ApproximateIntTutor with no arguments. The Riemann item below calls the same
	 * tutor with one argument.
	 */
	private JMenuItem buildApproxIntItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("積分近似(P)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('P');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for ArcLengthTutor with mnemonic L.
	 */
	private JMenuItem buildArcLengthItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("弧の長さ(L)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('L');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for CurveAnalysisTutor with mnemonic C.
	 */
	private JMenuItem buildCurveAnalysisItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("曲線解析(C)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('C');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for DerivativeTutor with mnemonic D.
	 */
	private JMenuItem buildDerivativesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("微分(D)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('D');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The key says DifferentiationRules and the expression calls DiffTutor. The mnemonic is E
	 * because D is taken by the item above.
	 */
	private JMenuItem buildDifferentiationRulesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("微分の解法(E)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('E');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for FunctionAverageTutor with mnemonic F.
	 */
	private JMenuItem buildFunctionAverageItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("関数の平均(F)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('F');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Calls Calculus1 InverseTutor. The linear-algebra matrix-inverse item calls an InverseTutor
	 * under a different package index.
	 */
	private JMenuItem buildFunctionInvItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("逆関数(O)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('O');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The key says IntegrationRules and the expression calls IntTutor. The mnemonic is I.
	 */
	private JMenuItem buildIntegrationRulesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("積分の解法(I)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('I');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Calls LimitTutor in Calculus1 with mnemonic M. The basics submenu has its own LimitTutor
	 * under Precalculus.
	 */
	private JMenuItem buildLimitRulesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("極値の解法(M)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('M');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The key abbreviates to MVT and the expression names MeanValueTheoremTutor. The mnemonic is
	 * H.
	 */
	private JMenuItem buildMvtItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("平均値の定理(H)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('H');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for NewtonsMethodTutor with mnemonic N.
	 */
	private JMenuItem buildNewtonsMethodItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("ニュートン法(N)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('N');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Same tutor as the approximate-integration item, but passes ':-riemannsum' as its one
	 * argument. The two items differ only in that argument, their keys, labels and mnemonics (U
	 * here, P there).
	 */
	private JMenuItem buildRiemannItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");

		if (cmd != null) {
			item = cmd.createMenuItem("リーマン和(U)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('U');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The key says Secants and the expression calls TangentSecantTutor. The tangents item further
	 * down calls TangentTutor instead.
	 */
	private JMenuItem buildSecantsItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("割線(S)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for SurfaceOfRevolutionTutor with mnemonic R.
	 */
	private JMenuItem buildSurfaceOfRevolutionItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("表面積(R)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('R');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for TangentTutor with mnemonic T.
	 */
	private JMenuItem buildTangentsItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("接線(T)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('T');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The mnemonic is Y because T is already taken by tangents in this submenu.
	 */
	private JMenuItem buildTaylorApproxItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("テイラー近似(Y)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('Y');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for VolumeOfRevolutionTutor with mnemonic V, the last item in the single-variable
	 * submenu.
	 */
	private JMenuItem buildVolumesOfRevolutionItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("回転体の体積(V)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('V');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/*
	 * 
	 * ComplexVariables
	 */
	private void buildComplexVariablesMenu(JMenu tutors)
	{

		// Three help-query items and no wrappers. Their labels carry no trailing "..." unlike most
		// items here.
		tutors.setText("複素変数(X)");
		tutors.setMnemonic('X');

		JMenuItem item = null;
		item = buildBranchCutsItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildComplexArithmeticItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildHarmonicConjugateItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
	}

	/**
	 * Tutor-style help query with topic prefix "tutors/". doCommand makes two doNotExcludeItem
	 * calls, first "Tutor" then "Application", both before super.doCommand.
	 */
	private JMenuItem buildBranchCutsItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts"){
			protected String getTopicName()
			{
				return "tutors/BranchCuts";
			}
			
			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};

		if (cmd != null) {
			item = cmd.createMenuItem("分岐(B)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('B');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Same two pre-calls as branch cuts, with topic "tutors/ComplexArithmetic" and mnemonic C.
	 */
	private JMenuItem buildComplexArithmeticItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic"){
			protected String getTopicName()
			{
				return "tutors/ComplexArithmetic";
			}
			
			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
	
			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};

		if (cmd != null) {
			item = cmd.createMenuItem("複素演算(C)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('C');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Same two pre-calls, with topic "tutors/HarmonicConjugate" and mnemonic H.
	 */
	private JMenuItem buildHarmonicConjugateItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
			protected String getTopicName()
			{
				return "tutors/HarmonicConjugate";
			}
			
			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}
	
			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};

		if (cmd != null) {
			item = cmd.createMenuItem("調和共役(H)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('H');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/*
	 * DiffEquations
	 */
	private void buildDiffEquationsMenu(JMenu tutors)
	{
		// A single-item submenu. The item's mnemonic D matches the submenu's own D, which is
		// allowed because they sit at different menu levels.
		tutors.setText("微分方程式(D)");
		tutors.setMnemonic('D');

		JMenuItem item = null;
		item = buildDEplotItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
	}

	/**
	 * The expression calls DEtools[DEplot][interactive](), three levels of bracket indexing.
	 */
	private JMenuItem buildDEplotItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");

		if (cmd != null) {
			item = cmd.createMenuItem("微分方程式プロット(D)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('D');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/*
	 * LinearAlgebra
	 * 
	 */
	private void buildLinearAlgebraMenu(JMenu tutors)
	{
		// Ten wrapper items with mnemonics E, V, C, J, G, L, S, T, M, X, each distinct.
		tutors.setText("線形代数(L)");
		tutors.setMnemonic('L');

		JMenuItem item = null;
		item = buildEigenValuesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildEigenValueComputationItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildEigenVectorComputationItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildGaussJordanItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildGaussianElimItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildLinearSystemsItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildSolvingLsItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildLinearTransItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildMatrixBuilderItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildMatrixInvItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
	}

	/**
	 * The key says EigenValues but the expression calls EigenPlotTutor. The next item calls
	 * EigenvaluesTutor, so the two are different tutors.
	 */
	private JMenuItem buildEigenValuesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("固有値(E)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('E');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for EigenvaluesTutor with mnemonic V, since E is taken by the item above.
	 */
	private JMenuItem buildEigenValueComputationItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("固有値計算(V)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('V');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for EigenvectorsTutor with mnemonic C.
	 */
	private JMenuItem buildEigenVectorComputationItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("固有ベクトル計算(C)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('C');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for GaussJordanEliminationTutor with mnemonic J.
	 */
	private JMenuItem buildGaussJordanItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("ガウスジョルダン消去法(J)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('J');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for GaussianEliminationTutor with mnemonic G.
	 */
	private JMenuItem buildGaussianElimItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("ガウス消去法(G)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('G');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The key says LinearSystems and the expression calls LinearSystemPlotTutor. The mnemonic is
	 * L.
	 */
	private JMenuItem buildLinearSystemsItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("線形系のプロット(L)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('L');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The key says SolvingLS and the expression calls LinearSolveTutor. The mnemonic is S.
	 */
	private JMenuItem buildSolvingLsItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("線形系の解(S)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The key says LinearTrans and the expression calls LinearTransformPlotTutor. The mnemonic is
	 * T.
	 */
	private JMenuItem buildLinearTransItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("線形変換のプロット(T)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('T');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The expression calls MatrixBuilder with no Tutor suffix, unlike its neighbours. The mnemonic
	 * is M.
	 */
	private JMenuItem buildMatrixBuilderItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");

		if (cmd != null) {
			item = cmd.createMenuItem("マトリックスビルダー(M)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('M');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Calls the LinearAlgebra InverseTutor. The mnemonic is X, and the key ends in MatrixInv.
	 */
	private JMenuItem buildMatrixInvItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("逆行列(X)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('X');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/*
	 * NumericalAnalysis
	 */
	private void buildNumericalAnalysisMenu(JMenu tutors)
	{
		// Four wrapper items over Student[NumericalAnalysis], with mnemonics E, I, T and M.
		tutors.setText("数値解析(N)");
		tutors.setMnemonic('N');

		JMenuItem item = null;
		item = buildEulerTutorItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildInitialValueProblemItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildIterativeFormulaItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildMatrixDecompositionItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
	}

	/**
	 * Wrapper for EulerTutor with mnemonic E.
	 */
	private JMenuItem buildEulerTutorItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("オイラー法(E)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('E');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The key's last segment repeats the tutor name, InitialValueProblemTutor. The mnemonic is I.
	 */
	private JMenuItem buildInitialValueProblemItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("初期値問題(I)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('I');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for IterativeFormulaTutor with mnemonic T.
	 */
	private JMenuItem buildIterativeFormulaItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("反復公式(T)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('T');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for MatrixDecompositionTutor with mnemonic M.
	 */
	private JMenuItem buildMatrixDecompositionItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("行列分解(M)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('M');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/*
	 * CalculusBasics
	 */
	private void buildCalculusBasicsMenu(JMenu tutors)
	{
		// The keys below use the PreCalculus prefix and the expressions use Student[Precalculus].
		// There are nine items with mnemonics O, C, L, I, N, P, R, S and T.
		tutors.setText("微積分基礎(P)");
		tutors.setMnemonic('P');

		JMenuItem item = null;
		item = buildConicsItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildCompositionsItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildLimitsItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildLinearIneqItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildLinesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildPolynomialsItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildRationalFuncItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildSlopesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildStandardFuncItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
	}

	/**
	 * Wrapper for ConicsTutor. The mnemonic is O because C goes to compositions.
	 */
	private JMenuItem buildConicsItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("円錐(O)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('O');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for CompositionTutor with mnemonic C.
	 */
	private JMenuItem buildCompositionsItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("合成(C)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('C');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Calls the Precalculus LimitTutor, distinct from the Calculus1 one, with mnemonic L.
	 */
	private JMenuItem buildLimitsItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("極限(L)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('L');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The key says LinearIneq and the expression calls LinearInequalitiesTutor. The mnemonic is I.
	 */
	private JMenuItem buildLinearIneqItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("線形不等式(I)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('I');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for LineTutor. The mnemonic is N since L is taken by limits.
	 */
	private JMenuItem buildLinesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("線(N)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('N');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for PolynomialTutor with mnemonic P.
	 */
	private JMenuItem buildPolynomialsItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("多項式(P)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('P');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for RationalFunctionTutor with mnemonic R.
	 */
	private JMenuItem buildRationalFuncItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("有理関数(R)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('R');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * The key says Slopes and the expression calls FunctionSlopeTutor. The mnemonic is S.
	 */
	private JMenuItem buildSlopesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("傾き(S)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for StandardFunctionsTutor with mnemonic T, the last item in this submenu.
	 */
	private JMenuItem buildStandardFuncItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("標準関数(T)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('T');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/*
	 * Statistics
	 */
	private void buildStatisticsMenu(JMenu tutors)
	{
		// Two wrapper items followed by two help queries, with mnemonics E, T, P and C.
		tutors.setText("統計(S)");
		tutors.setMnemonic('S');

		JMenuItem item = null;
		item = buildExploreRvItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildTestsGuideItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildProbabilityTablesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildCriticalTablesItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
	}

	/**
	 * Wrapper for Student[Statistics][ExploreRV]() with mnemonic E.
	 */
	private JMenuItem buildExploreRvItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");

		if (cmd != null) {
			item = cmd.createMenuItem("確率変数を調査(E)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('E');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for TestsGuide with mnemonic T.
	 */
	private JMenuItem buildTestsGuideItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");

		if (cmd != null) {
			item = cmd.createMenuItem("検定ガイド(T)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('T');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Help query whose topic uses the "applications/" prefix. The label ends with a trailing space
	 * after the ellipsis. It makes the same two pre-calls as the complex-variable tutors.
	 */
	private JMenuItem buildProbabilityTablesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
			protected String getTopicName()
			{
				return "applications/ProbabilityTables";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};

		if (cmd != null) {
			item = cmd.createMenuItem("確率分布表(P)... ");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('P');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Help query for "applications/CriticalTables", with the same "Tutor" then "Application"
	 * pre-calls and mnemonic C.
	 */
	private JMenuItem buildCriticalTablesItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
			protected String getTopicName()
			{
				return "applications/CriticalTables";
			}

			protected String getResourcePath()
			{
				return "com.tallezo.worksheet.controller.tools.resources.Tools";
			}

			public void doCommand(ActionEvent e)
			{
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				doNotExcludeItem("HelpPageTypesExcluded", "Application");
				super.doCommand(e);
			}
		};

		if (cmd != null) {
			item = cmd.createMenuItem("棄却限界値表(C)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('C');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/*
	 * VectorCalculus
	 */
	private void buildVectorCalculusMenu(JMenu tutors)
	{
		// Two wrapper items over Student[VectorCalculus], with mnemonics S and V.
		tutors.setText("ベクトル解析(V)");
		tutors.setMnemonic('V');

		JMenuItem item = null;
		item = buildSpaceCurveItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
		item = buildVectorFieldItem(tutors);
		if (item != null) {
			tutors.add(item);
		}
	}

	/**
	 * Wrapper for SpaceCurveTutor with mnemonic S.
	 */
	private JMenuItem buildSpaceCurveItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("空間曲線(S)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('S');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/**
	 * Wrapper for VectorFieldTutor. Its mnemonic V matches the submenu's own letter one level up.
	 */
	private JMenuItem buildVectorFieldItem(JMenu tutors)
	{
		JMenuItem item = null;
		WmiWorksheetToolsCommandWrapper cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");

		if (cmd != null) {
			item = cmd.createMenuItem("ベクトル場(V)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('V');
				cmd.addMenuListeners(tutors, item);
			}
		}

		return item;
	}

	/*
	 * Task
	 */
	private void buildTaskMenu(JMenu task)
	{
		// Adds the browse item, then a separator, then five numbered slots fetched by key. The
		// separator is added even when every slot builder returns null.
		task.setText("タスク(K)");
		task.setMnemonic('K');

		JMenuItem item = null;
		item = buildTaskBrowseItem(task);
		if (item != null) {
			task.add(item);
		}

		task.addSeparator();

		item = buildTaskMru1Item(task);
		if (item != null) {
			task.add(item);
		}
		item = buildTaskMru2Item(task);
		if (item != null) {
			task.add(item);
		}
		item = buildTaskMru3Item(task);
		if (item != null) {
			task.add(item);
		}
		item = buildTaskMru4Item(task);
		if (item != null) {
			task.add(item);
		}
		item = buildTaskMru5Item(task);
		if (item != null) {
			task.add(item);
		}
	}
	
	/**
	 * Fetches the proxy registered in loadCommands under "Tools.Task.TaskBrowse". Its label keeps
	 * the "(B)" and the mnemonic is B.
	 */
	private JMenuItem buildTaskBrowseItem(JMenu task)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);

		if (cmd != null) {
			item = cmd.createMenuItem("参照(B)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setMnemonic('B');
				cmd.addMenuListeners(task, item);
			}
		}

		return item;
	}

	/**
	 * Fetches "Tools.Task.TaskMRU1", which loadCommands does not register, with the literal label
	 * MRU1 and no mnemonic or tooltip. A null lookup leaves the slot out.
	 */
	private JMenuItem buildTaskMru1Item(JMenu task)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);

		if (cmd != null) {
			item = cmd.createMenuItem("MRU1");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(task, item);
			}
		}

		return item;
	}

	/**
	 * Same as the first slot, using key TaskMRU2 and label MRU2.
	 */
	private JMenuItem buildTaskMru2Item(JMenu task)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);

		if (cmd != null) {
			item = cmd.createMenuItem("MRU2");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(task, item);
			}
		}

		return item;
	}

	/**
	 * Same pattern for the third slot, with key TaskMRU3.
	 */
	private JMenuItem buildTaskMru3Item(JMenu task)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);

		if (cmd != null) {
			item = cmd.createMenuItem("MRU3");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(task, item);
			}
		}

		return item;
	}

	/**
	 * Same pattern for the fourth slot, with key TaskMRU4.
	 */
	private JMenuItem buildTaskMru4Item(JMenu task)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);

		if (cmd != null) {
			item = cmd.createMenuItem("MRU4");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(task, item);
			}
		}

		return item;
	}

	/**
	 * Same pattern for the fifth and last slot, with key TaskMRU5.
	 */
	private JMenuItem buildTaskMru5Item(JMenu task)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);

		if (cmd != null) {
			item = cmd.createMenuItem("MRU5");
			if (item != null) {
				item.addActionListener(cmd);
				cmd.addMenuListeners(task, item);
			}
		}

		return item;
	}
	
	/*
	 * Menu items that are on the root Tools menu
	 */
	private JMenuItem buildMapleCloudItem(JMenu tools)
	{
		// Fetches the registered cloud proxy. It sets a tooltip but no mnemonic, so the item can
		// be reached by keyboard only through arrow navigation within the menu.
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.MapleCloud", true);

		if (cmd != null) {
			item = cmd.createMenuItem("MapleCloud");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("MapleCloud を起動");
				cmd.addMenuListeners(tools, item);
			}
		}

		return item;
	}
	
	/**
	 * Besides the mnemonic, installs F7 as the accelerator, the same keystroke stored in slot 3 of
	 * this key's resource array.
	 */
	private JMenuItem buildSpellcheckItem(JMenu tools)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Spellcheck", true);

		if (cmd != null) {
			item = cmd.createMenuItem("スペルチェック(S)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("ワークシートのスペルをチェック");
				item.setMnemonic('S');
				item.setAccelerator(KeyStroke.getKeyStroke("F7"));
				cmd.addMenuListeners(tools, item);
			}
		}

		return item;
	}

	/**
	 * Installs only "control SPACE" as the accelerator, the first of the two keystrokes listed in
	 * this key's resource array.
	 */
	private JMenuItem buildCompleteCommandItem(JMenu tools)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Complete_Command", true);

		if (cmd != null) {
			item = cmd.createMenuItem("コマンド補完(C)");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("カーソルの前の入力した文字から選択可能なコマンドのリストを表示");
				item.setMnemonic('C');
				KeyStroke ks = KeyStroke.getKeyStroke("control SPACE");
				item.setAccelerator(ks);
				cmd.addMenuListeners(tools, item);
			}
		}

		return item;
	}
	
	/**
	 * Adds three fetched proxies in a fixed order, save as help page, save as task, then remove
	 * topic, with mnemonics H, T and R.
	 */
	private void buildHelpDatabaseMenu(JMenu menu)
	{
		// text and mnemonic
		menu.setText("ヘルプデータベース(H)");
		menu.setMnemonic('H');

		JMenuItem item = null;
		item = buildSaveToDbItem(menu);
		if (item != null) {
			menu.add(item);
		}

		item = buildSaveTaskToDbItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		item = buildRemoveTopicItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}

	/**
	 * Fetches the SaveToDB proxy. The tooltip and label match slots 1 and 0 of its resource array,
	 * without the tilde.
	 */
	private JMenuItem buildSaveToDbItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);

		if (cmd != null) {
			item = cmd.createMenuItem("ヘルプページとして保存(H)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("ヘルプデータベースにこのワークシートを保存");
				item.setMnemonic('H');
				cmd.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Fetches the SaveTaskToDB proxy. Its mnemonic T differs from the H used by the item above.
	 */
	private JMenuItem buildSaveTaskToDbItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);

		if (cmd != null) {
			item = cmd.createMenuItem("タスクとして保存(T)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("タスクとしてヘルプデータベースに現在のワークシートを保存");
				item.setMnemonic('T');
				cmd.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	/**
	 * Fetches the RemoveTopic proxy, the last entry in the help-database submenu, with mnemonic R.
	 */
	private JMenuItem buildRemoveTopicItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);

		if (cmd != null) {
			item = cmd.createMenuItem("トピックの削除(R)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("ヘルプデータベースからトピックを削除");
				item.setMnemonic('R');
				cmd.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
	/**
	 * The parameter is named menu but receives the root Tools menu. The tooltip equals slot 1 of
	 * the Options resource array.
	 */
	private JMenuItem buildOptionsItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Options", true);

		if (cmd != null) {
			item = cmd.createMenuItem("オプション(O)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Maple オプションの変更");
				item.setMnemonic('O');
				cmd.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	/**
	 * Fetches the Autoupdate proxy, the one entry whose resource array fills slot 8. The mnemonic
	 * is U.
	 */
	private JMenuItem buildAutoupdateItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Autoupdate", true);

		if (cmd != null) {
			item = cmd.createMenuItem("アップデートの確認(U)...");
			if (item != null) {
				item.addActionListener(cmd);
				item.setToolTipText("Maple のアップデートを確認");
				item.setMnemonic('U');
				cmd.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
}
