/*
 * Registers a fixed set of named command proxies, then builds a nested Swing Tools menu whose
 * labels are written as Unicode escape sequences. It has submenus for assistants, tutors grouped
 * by subject, tasks, package loading and a help database. loadCommands turns automatic
 * registration off and creates each WmiCommandProxy from a class-name string and a command name.
 * It attaches a resource array to each proxy, registers it, and then turns automatic registration
 * back on. buildMenu walks a tree of private builders: menu builders label their menu, add child
 * submenus, and append each item a builder returns that is not null. Each item builder gets its
 * command in one of three ways: a named proxy lookup, an anonymous WmiWorksheetHelpQueryCommand
 * with a topic path, or a WmiWorksheetToolsCommandWrapper with a command string; it then makes
 * that command the item's ActionListener and calls addMenuListeners with the parent menu.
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

/**
 * The ToolsMenuUnix class is used to build the Tools Menu.
 */
public class ToolsMenuUnix_zh_CN implements WmiMenuBuilder {

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
	 */
	@Override
	public boolean loadCommands() {
		// Emits a progress message naming this builder before any proxy is created, so a progress
		// trace shows where the registration step starts.
		WmiWorksheet.progress("loadCommands in ToolsMenuUnix_zh_CN.java");
		// One variable is reused for every proxy below; each block overwrites it only after
		// registerCommand has been handed the previous proxy.
		WmiCommand wmiCommand = null;
		HashMap resourceStrings = new HashMap();

		// Automatic registration stays off for the whole block, and every proxy below is instead
		// passed to registerCommand explicitly once its resources are set; the flag is switched
		// back to true just before the method returns.
		WmiCommand.setAutoRegister(false);

		//Create the Tools.Options WmiCommand
		wmiCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
				"Tools.Options",
				"default", 0,
                false, false, 0,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools",
                null, true);
		// Each resource array in this method has thirteen entries. Entry 0 holds the label with a
		// tilde before the mnemonic letter, as in (~O), and entry 1 holds the tooltip.
		// buildOptionsItem sets the same tooltip text directly but passes createMenuItem its own
		// label written as (O), without the tilde.
		wmiCommand.setResources(new String[] {"\u9009\u9879(~O)...", "\u4fee\u6539 Maple \u9009\u9879",
				null, null, null, null, null, "NONE", null, "default", null, null, null});
		// buildOptionsItem later fetches this proxy through getCommandProxy using the same name,
		// Tools.Options, given as the second constructor argument.
		WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.NetworkOptions WmiCommand
		wmiCommand = new WmiCommandProxy(
		   "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
		   "Tools.NetworkOptions",
		   "default", 0,
                false, false, 0,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools",
                null, true);
		// Both the label and tooltip slots are null here; only the eighth entry, NONE, and the
		// tenth entry, default, are filled.
		wmiCommand.setResources(new String[] {null, null, null, null, null, null, null, "NONE", null,
				"default", null, null, null});
		WmiCommand.registerCommand(wmiCommand);

		// Save To Tasks
		wmiCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
				"Tools.HelpDatabase.SaveTaskToDB",
				"default", 0,
				false, false, 2,
				0,
		"com.tallezo.worksheet.controller.tools.resources.Tools",
		null, true);
		// Across the proxies in this method, the seventh constructor argument and the eighth
		// resource entry always move together: 0 pairs with NONE, 1 with null, and 2 with WRITE,
		// as in this block with 2 and WRITE.
		wmiCommand.setResources(new String[] {"\u4fdd\u5b58\u4e3a\u4efb\u52a1(~T)...",
				"\u4ee5\u4efb\u52a1\u5f62\u5f0f\u5c06\u5f53\u524d\u5de5\u4f5c\u8868\u4fdd\u5b58\u5230\u5e2e\u52a9\u6570\u636e\u5e93\u4e2d",
				null, null, null, null, null, "WRITE", null, "default", null, null, null});
		// buildSaveTaskToDbItem looks this proxy up as Tools.HelpDatabase.SaveTaskToDB and repeats
		// entry 1 as its tooltip.
		WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.Autoupdate WmiCommand
		wmiCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
				"Tools.Autoupdate",
				"default", 0,
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.tools.resources.Tools",
				null, true);
		// This is the only array in the method whose ninth entry is FALSE rather than null; the
		// label and tooltip again match those set in buildAutoupdateItem, apart from the tilde in
		// the label.
		wmiCommand.setResources(new String[] {"\u68c0\u67e5\u66f4\u65b0(~U)...", "\u68c0\u67e5 Maple \u7684\u66f4\u65b0",
				null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
		WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.Complete_Command WmiCommand
		wmiCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
				"Tools.Complete_Command",
				"default", 0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools",
                null, true);
		// The fourth entry holds two key strokes separated by a comma. buildCompleteCommandItem
		// installs only the first, control shift SPACE, as the item's accelerator.
		wmiCommand.setResources(new String[] {"\u8865\u5168\u547d\u4ee4(~C)",
				"\u663e\u793a\u4ee5\u5149\u6807\u524d\u8f93\u5165\u5b57\u7b26\u6253\u5934\u7684\u53ef\u7528\u547d\u4ee4\u5217\u8868",
				null, "control shift SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.Demonstrations WmiCommand
		wmiCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
				"Tools.Demonstrations",
				"default", 0,
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.tools.resources.Tools",
				null, true);
		// This label has no tilde and is the exact text buildMathAppItem hands to createMenuItem.
		// That builder sets entry 1 as its tooltip but calls no setMnemonic.
		wmiCommand.setResources(new String[] {"Math App(M)", "\u6253\u5f00 Math Apps \u5411\u5bfc",
				null, null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.HelpDatabase.RemoveTopic WmiCommand
		wmiCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
				"Tools.HelpDatabase.RemoveTopic",
				"default", 0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools",
                null, true);
		// Registered under Tools.HelpDatabase.RemoveTopic, the name buildRemoveTopicItem looks up,
		// with seventh argument 1 and a null eighth entry, like the other proxies built with 1.
		wmiCommand.setResources(new String[] {"\u5220\u9664\u4e3b\u9898(~R)...",
				"\u5e2e\u52a9\u6570\u636e\u5e93\u4e2d\u5220\u9664\u4e3b\u9898",
				null, null, null, null, null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.HelpDatabase.SaveToDB WmiCommand
		wmiCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
				"Tools.HelpDatabase.SaveToDB",
				"default", 0,
                false, false, 1,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools",
                null, true);
		// buildSaveToHelpDbItem fetches this proxy and applies entry 1 as the item's tooltip, so
		// the two copies of that text must be edited together to stay consistent.
		wmiCommand.setResources(new String[] {"\u53e6\u5b58\u4e3a\u5e2e\u52a9\u9875(~H)...",
				"\u4fdd\u5b58\u5f53\u524d\u5de5\u4f5c\u8868\u4e3a\u4e00\u4e2a\u5e2e\u52a9\u6570\u636e\u5e93",
				null, null, null, null, null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.Spellcheck WmiCommand
		wmiCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
				"Tools.Spellcheck",
				"default", 0,
                false, false, 2,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools",
                null, true);
		// Entry 3 holds F7, the same key string buildSpellcheckItem parses with
		// KeyStroke.getKeyStroke to set the item's accelerator.
		wmiCommand.setResources(new String[] {"\u68c0\u67e5\u62fc\u5199(~S)...",
				"\u68c0\u67e5\u5de5\u4f5c\u8868\u4e2d\u7684\u62fc\u5199",
				null, "F7", null, null, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.Task.TaskBrowse WmiCommand
		wmiCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
				"Tools.Task.TaskBrowse",
				"default", 0,
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.tools.resources.Tools",
				null, true);
		// Only a label is supplied and the tooltip slot is null; buildTaskBrowseItem sets no
		// tooltip either, only the B mnemonic.
		wmiCommand.setResources(new String[] {"\u6d4f\u89c8(~B)...", null, null, null, null, null, null,
				"WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.Assistants.Unit_Converter WmiCommand
		wmiCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
            "Tools.Assistants.Unit_Converter",
            "default", 0,
            false, false, 2,
            0,
            "com.tallezo.worksheet.controller.tools.resources.Tools",
            null, true);
		wmiCommand.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null,
				"default", null, null, null});
		// The command name here uses an underscore, Tools.Assistants.Unit_Converter, and is
		// registered like the others with seventh argument 2 and WRITE.
		WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.Assistants.DataImport WmiCommand
		wmiCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
				"Tools.Assistants.DataImport",
				"default", 0,
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.tools.resources.Tools",
				null, true);
		// buildDataImportItem retrieves this proxy by Tools.Assistants.DataImport and adds only
		// the label and the D mnemonic, consistent with the null tooltip here.
		wmiCommand.setResources(new String[] {"\u5bfc\u5165\u6570\u636e(~D)...", null, null, null, null, null,
				null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.Assistants.WorksheetMigration WmiCommand
		wmiCommand = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
				"Tools.Assistants.WorksheetMigration",
				"default", 0,
				false, false, 1,
				0,
				"com.tallezo.worksheet.controller.tools.resources.Tools",
				null, true);
		// buildWorksheetMigrationItem obtains this proxy by name and gives it the W mnemonic that
		// appears in this label.
		wmiCommand.setResources(new String[] {"\u5de5\u4f5c\u8868\u79fb\u690d(~W)...", null, null, null, null,
				null, null, null, null, "default", null, null, null});
		WmiCommand.registerCommand(wmiCommand);

        //Create the Tools.ListPackages WmiCommand
        wmiCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
                "Tools.ListPackages", 
                "default", 
                0,
                false, false, 
                0,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools",
                null, true);
        // The label and tooltip slots carry closely matching text, the label adding a trailing
        // ellipsis.
        wmiCommand.setResources(new String[] {"\u663e\u793a\u6240\u6709\u51fd\u6570\u5305...",
                "\u663e\u793a\u6240\u6709\u51fd\u6570\u5305",
                null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

		//Create the Tools.MapleCloud WmiCommand
        wmiCommand = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
                "Tools.MapleCloud", 
                "default", 
                0,
                false, false, 
                0,
                0,
                "com.tallezo.worksheet.controller.tools.resources.Tools",
                null, true);
        // buildMapleCloudItem uses these same two strings directly for its label and tooltip, so
        // both places carry copies of the text.
        wmiCommand.setResources(new String[] {"Maple \u4e91", "\u542f\u7528 Maple \u4e91",
                null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(wmiCommand);

		// Turns automatic registration back on once the explicit registrations are done, so
		// commands created after this method returns are no longer under the switch made at the
		// start.
		WmiCommand.setAutoRegister(true);

		// The result is the constant false, whichever proxies were registered above.
		return false;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
	 */
	@Override
	public void buildMenu(JMenu menu) {
    //Create the Tools menu
    buildToolsMenu(menu);
		// The menu passed in is configured in place and nothing is returned, so the caller keeps
		// using its own JMenu reference.
		return;
	}

	/**
	 * Build the Tools menu
	 */
	private void buildToolsMenu(JMenu toolsMenu) {
		// The supplied menu is relabelled and given the T mnemonic here, replacing any text the
		// caller had set on it before.
		toolsMenu.setText("\u5de5\u5177(T)");
		toolsMenu.setMnemonic('T');
		// Both locals are reused section by section; each submenu is a fresh JMenu, so reassigning
		// subMenu leaves menus already added untouched.
		JMenu subMenu = null;
    JMenuItem menuItem = null;
    
    //Add the Assistants submenu
    subMenu = new JMenu();
    // The submenu is labelled and filled before it is attached, so it joins the Tools menu already
    // complete.
    buildAssistantsMenu(subMenu);
    toolsMenu.add(subMenu);
    
    //Add the Math App item
    menuItem = buildMathAppItem(toolsMenu);
    // Item builders return null when their command lookup or createMenuItem yields nothing; this
    // check keeps such entries out instead of passing null to add.
    if (menuItem != null) {
			toolsMenu.add(menuItem);
		}

    //Add the Tutors submenu
    subMenu = new JMenu();
    // buildHelpMenu fills the tutors submenu, which in turn nests nine subject submenus, each with
    // its own item builders.
    buildHelpMenu(subMenu);
    toolsMenu.add(subMenu);
    
     //Add the Tasks submenu
    subMenu = new JMenu();
    // The tasks submenu holds a browse item, a separator, then five numbered entries fetched by
    // proxy name.
    buildTasksMenu(subMenu);
    toolsMenu.add(subMenu);
    
    //Add a separator
    toolsMenu.addSeparator();

	// This item is the first entry after the separator, ahead of the two package submenus.
	menuItem = buildMapleCloudItem(toolsMenu);
	if (menuItem != null){
		toolsMenu.add(menuItem);
	}

    //Add the Load Packages submenu
    subMenu = new JMenu();
    // These two submenus get their labels here but no mnemonic, and their contents come entirely
    // from static methods of WmiWorksheetLoadPackagesCommand that receive the empty submenu.
    subMenu.setText("\u8c03\u7528\u51fd\u6570\u5305");
    // createLoadMenu populates the submenu it is given; this class adds no items of its own to it.
    WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);
    toolsMenu.add(subMenu);
    
    //Add the Unload Packages submenu
    subMenu = new JMenu();
    subMenu.setText("\u91ca\u653e\u51fd\u6570\u5305");
    // The unload submenu is filled the same way through createUnloadMenu before being attached
    // beneath the load submenu.
    WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);
    toolsMenu.add(subMenu);
    
    //Add a separator
    toolsMenu.addSeparator();

    // Spellcheck and the following command-completion item are the two Tools entries that carry
    // keyboard accelerators besides mnemonics.
    menuItem = buildSpellcheckItem(toolsMenu);
		if (menuItem != null) {
			toolsMenu.add(menuItem);
		}

		menuItem = buildCompleteCommandItem(toolsMenu);
		if (menuItem != null) {
			toolsMenu.add(menuItem);
		}

		//Add the Help Database submenu
		subMenu = new JMenu();
		// The help database submenu gathers three proxy-backed items: save as help page, save as
		// task and remove topic.
		buildHelpDatabaseMenu(subMenu);
		toolsMenu.add(subMenu);
		
		//Add a separator
		toolsMenu.addSeparator();
		
		//Add the Options item
		menuItem = buildOptionsItem(toolsMenu);
		if (menuItem != null) {
			toolsMenu.add(menuItem);
		}

		//Add a separator
		toolsMenu.addSeparator();

		//Add the Autoupdate item
		menuItem = buildAutoupdateItem(toolsMenu);
		if (menuItem != null) {
			toolsMenu.add(menuItem);
		}

		return;
	}
	
	/**
	 * Build the Assistants menu
     */
	private void buildAssistantsMenu(JMenu assistantsMenu) {
            // The assistants submenu gets the A mnemonic; the calls below append up to nineteen
            // items in this order, and each one is present only if its builder returns non-null.
            assistantsMenu.setText("\u52a9\u624b(A)");
            assistantsMenu.setMnemonic('A');
    JMenuItem menuItem = null;
    
		// Assistant items come from three sources: help-query subclasses, command wrappers with a
		// command string, and proxy lookups (data import, maplet builder and worksheet migration).
		menuItem = buildBackSolverItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}

		menuItem = buildCodeGenerationItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}

		menuItem = buildCurveFittingItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}

		menuItem = buildDataSetSearchItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}

		menuItem = buildInteractiveDataAnalysisItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}

		menuItem = buildDocBookItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}

		menuItem = buildEquationManipulatorItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}

		menuItem = buildDataImportItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}
		
		menuItem = buildInstallerBuilderItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}
		
		menuItem = buildLibraryBrowserItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}
		
		menuItem = buildMapletBuilderItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}		
		
		menuItem = buildOdeAnalyzerItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}
		
		menuItem = buildOptimizationItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}
		
		menuItem = buildPlotBuilderItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}
		
		menuItem = buildScientificConstantsItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}
		
		menuItem = buildSpecialFunctionsItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}
		
		menuItem = buildThermophysicalPropItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}

		menuItem = buildUnitConverterItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}

		menuItem = buildWorksheetMigrationItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}

		return;
	}
	
	/**
	 * Build the Back Solver menu item.
     */
	private JMenuItem buildBackSolverItem(JMenu assistantsMenu) {
    	JMenuItem menuItem = null;
    
    	// An anonymous WmiWorksheetHelpQueryCommand subclass supplies the help topic and resource
    	// bundle path through overridden getters rather than constructor arguments.
    	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
			 @Override
			 protected String getTopicName() {
				 // The topic is a slash-separated path under assistants/; the inherited query
				 // behaviour reads it through this getter.
				 return "assistants/BackSolver";
			 }

			 @Override
			 protected String getResourcePath() {
				 // Every help-query command in this class returns this same bundle path, which is
				 // also the one passed to each WmiCommandProxy in loadCommands.
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    // doNotExcludeItem is called before super.doCommand, so the HelpPageTypesExcluded
  			    // change for Assistant is in place when the inherited command runs.
  			    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
  			    super.doCommand(evt);
  			 }
		};
    	if (wmiCommand != null) {
    		// The label comes from this string literal rather than from a resource array
    		// registered in loadCommands.
    		menuItem = wmiCommand.createMenuItem("\u53cd\u5411\u6c42\u89e3\u5668(B)...");
			if (menuItem != null) {
				// The command object itself is registered as the item's ActionListener, so the
				// item and its command stay paired.
				menuItem.addActionListener(wmiCommand);
				// The mnemonic letter matches the letter shown in parentheses in the label, B
				// here, the convention every labelled item in this class follows.
				menuItem.setMnemonic('B');
				// addMenuListeners runs last, after the listener and mnemonic are set, and
				// receives both the parent menu and the new item.
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	// menuItem stays null only if createMenuItem returned null, in which case
    	// buildAssistantsMenu skips it.
    	return menuItem;
	}
	
	/**
	 * Build the Code Generation menu item.
	 */
	private  JMenuItem buildCodeGenerationItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// Same anonymous-subclass pattern as the back solver, differing in the command name, the
    	// topic assistants/CodeGeneration and the G mnemonic.
    	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
			 @Override
			 protected String getTopicName() {
				 return "assistants/CodeGeneration";
			 }

			 @Override
			 protected String getResourcePath() {
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    // As with every assistant help query, the Assistant exclusion adjustment precedes
  			    // the inherited doCommand.
  			    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
  			    super.doCommand(evt);
  			 }
		};
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u4ee3\u7801\u751f\u6210(G)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('G');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Curve Fitting menu item.
	 */
	private  JMenuItem buildCurveFittingItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// WmiWorksheetToolsCommandWrapper pairs the command name with a command string, here
    	// CurveFitting[Interactive]();, instead of a help topic.
    	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u66f2\u7ebf\u62df\u5408(C)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				// C is used here; no other item in the assistants submenu uses that letter.
				menuItem.setMnemonic('C');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Data Set Search menu item.
	 */
	private JMenuItem buildDataSetSearchItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// The wrapped command string here is DataSets[InsertSearchBox]();, and the label, unlike
    	// most in this submenu, has no trailing ellipsis.
    	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u6570\u636e\u96c6\u641c\u7d22(R)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('R');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Interactive Data Analysis menu item.
	 */
	private JMenuItem buildInteractiveDataAnalysisItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// The command string calls InteractiveDataAnalysis inside Statistics; the mnemonic N is
    	// taken from the label's parenthesized letter.
    	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u6570\u636e\u5206\u6790(N)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('N');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the eBook Publisher menu item.
	 */
	private JMenuItem buildDocBookItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// The command name ends in DocBook while the topic path is assistants/eBookPublisher; the
    	// two strings are independent of each other.
    	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
			 @Override
			 protected String getTopicName() {
				 return "assistants/eBookPublisher";
			 }

			 @Override
			 protected String getResourcePath() {
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
  			    super.doCommand(evt);
  			 }
		};
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u7535\u5b50\u4e66\u521b\u5efa\u5668(H)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('H');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Equation Manipulator menu item.
	 */
	private JMenuItem buildEquationManipulatorItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// This command string uses :- member access, ContextMenu:-Interactive:-Equation(), instead
    	// of the bracket indexing used by the other wrapped commands.
    	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u65b9\u7a0b\u64cd\u4f5c\u5668(E)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('E');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Data Import menu item.
	 */
	private JMenuItem buildDataImportItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// Instead of constructing a command, this looks up the proxy registered in loadCommands
    	// under Tools.Assistants.DataImport; a null lookup leaves menuItem null.
    	WmiCommand wmiCommand = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);	
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u5bfc\u5165\u6570\u636e(D)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('D');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Installer Builder menu item.
	 */
	private JMenuItem  buildInstallerBuilderItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// The wrapped string InstallerBuilder[Interactive](); follows the same
    	// Package[Interactive]() shape as the curve fitting and optimization items.
    	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u5b89\u88c5\u7a0b\u5e8f\u751f\u6210\u5668(I)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('I');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Library Browser menu item.
	 */
	private JMenuItem buildLibraryBrowserItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// The wrapped string is LibraryTools[Browse](); the item takes the L mnemonic.
    	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u5e93\u6d4f\u89c8\u5668(L)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('L');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Maplet Builder menu item.
	 */
	private JMenuItem buildMapletBuilderItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// Fetched by name only; the item appears only when getCommandProxy returns a command for
    	// Tools.Assistants.MapletBuilder.
    	WmiCommand wmiCommand = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);	
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("Maplet \u751f\u6210\u5668(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				// T here is unrelated to the Tools menu's own T mnemonic, because mnemonics apply
				// within the menu that holds the item.
				menuItem.setMnemonic('T');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the ODE Analyzer menu item.
	 */
	private JMenuItem buildOdeAnalyzerItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// The wrapped command name uses ODEAnalyzer in capitals while the method is
    	// buildOdeAnalyzerItem; the string dsolve[interactive](); is what the wrapper carries.
    	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u5e38\u5fae\u5206\u65b9\u7a0b\u5206\u6790\u5668(A)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('A');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Optimization menu item.
	 */
	private JMenuItem buildOptimizationItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// The wrapped string Optimization[Interactive](); pairs with command name
    	// Tools.Assistants.Optimization and mnemonic O.
    	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u4f18\u5316(O)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('O');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Plot Builder menu item.
	 */
	private JMenuItem buildPlotBuilderItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// PlotBuilder(); is a bare call with no package index, unlike the other wrapped strings in
    	// this submenu.
    	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u56fe\u5f62\u751f\u6210\u5668(P)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('P');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Scientific Constants menu item.
	 */
	private  JMenuItem buildScientificConstantsItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	// Help-query item whose topic is assistants/ScientificConstants; the doCommand override
    	// matches the other assistant help queries.
    	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
			 @Override
			 protected String getTopicName() {
				 return "assistants/ScientificConstants";
			 }

			 @Override
			 protected String getResourcePath() {
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
  			    super.doCommand(evt);
  			 }
		};
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u79d1\u5b66\u5e38\u6570(S)..."); //Scientific Constants...
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('S');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Special Functions menu item.
	 */
	private  JMenuItem buildSpecialFunctionsItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
			 @Override
			 protected String getTopicName() {
				 // Topic assistants/SpecialFunctions; F is the mnemonic since S is already used by
				 // the scientific constants item.
				 return "assistants/SpecialFunctions";
			 }

			 @Override
			 protected String getResourcePath() {
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
  			    super.doCommand(evt);
  			 }
		};
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u7279\u6b8a\u51fd\u6570(F)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('F');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Thermophysical Properties Calculator menu item.
	 */
	private  JMenuItem buildThermophysicalPropItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	    
    	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
			 @Override
			 protected String getTopicName() {
				 // This topic path, assistants/ThermophysicalPropertiesCalculator, is longer than
				 // the command name's suffix ThermophysicalProp; each string is used on its own.
				 return "assistants/ThermophysicalPropertiesCalculator";
			 }

			 @Override
			 protected String getResourcePath() {
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
  			    super.doCommand(evt);
  			 }
		};
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u70ed\u7269\u7406\u5b66\u5c5e\u6027\u8ba1\u7b97\u5668(M)");//Thermophysical Properties Calculator...
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('M');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Unit Converter menu item.
	 */
	private  JMenuItem buildUnitConverterItem(JMenu assistantsMenu) {
                JMenuItem menuItem = null;

    	// Built as a help query with topic assistants/Units under command name
    	// Tools.Assistants.UnitConverter, not by looking up the proxy registered in loadCommands.
    	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
			 @Override
			 protected String getTopicName() {
				 return "assistants/Units";
			 }

			 @Override
			 protected String getResourcePath() {
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
  			    super.doCommand(evt);
  			 }
		};
    	if (wmiCommand != null) {
    		// In this label the ellipsis comes before the parenthesized mnemonic letter, the
    		// reverse of the other labels.
    		menuItem = wmiCommand.createMenuItem("\u5355\u4f4d\u8f6c\u6362...(U)");
			if (menuItem != null) {
	                        menuItem.addActionListener(wmiCommand);
                        	// This is the only item in the assistants submenu that gets a tooltip.
                        	menuItem.setToolTipText("\u5355\u4f4d\u6362\u7b97\u52a9\u624b");
				menuItem.setMnemonic('U');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Worksheet Migration menu item.
	 */
	private JMenuItem buildWorksheetMigrationItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;

	    
    	// Proxy lookup by the name registered in loadCommands; if it returns null the item is left
    	// out of the submenu.
    	WmiCommand wmiCommand = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u5de5\u4f5c\u8868\u79fb\u690d(W)...");
			if (menuItem != null) {
	        	menuItem.addActionListener(wmiCommand);
	         	menuItem.setMnemonic('W');
				wmiCommand.addMenuListeners(assistantsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Math App menu item.
	 */
	private JMenuItem buildMathAppItem(JMenu toolsMenu) {
		JMenuItem menuItem = null;

		// Looks up the Tools.Demonstrations proxy; the resulting item gets a tooltip but, unlike
		// its neighbours, no mnemonic.
		WmiCommand wmiCommand = WmiCommand.getCommandProxy(
				"Tools.Demonstrations", true);
		
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("Math App(M)");

			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setToolTipText("\u6253\u5f00 Math Apps \u5411\u5bfc");
				wmiCommand.addMenuListeners(toolsMenu, menuItem);
			}
		}

		return menuItem;
	}

	
	/**
	 * Build the Tutors submenu
     */
	  private void buildHelpMenu(JMenu helpMenu) {
    // The T mnemonic is distinct from the other Tools menu children, whose letters are A, K, S, C,
    // H, O and U.
    helpMenu.setText("\u52a9\u6559(T)");
    helpMenu.setMnemonic('T');
    JMenu subMenu = null;
    
    //Add the Multivariate Calculus submenu
    subMenu = new JMenu();
    // Each subject submenu is built and labelled by its own method before being attached, in the
    // order shown, nine in all.
    buildMultivariateCalculusMenu(subMenu);
    helpMenu.add(subMenu);
    
    //Add the Single Variable Calculus submenu
    subMenu = new JMenu();
		buildSingleVariableCalculusMenu(subMenu);
		helpMenu.add(subMenu);
		
		//Add the Complex Variables submenu
		subMenu = new JMenu();
		buildComplexVariablesMenu(subMenu);
		helpMenu.add(subMenu);
		
		//Add the Differential Equations submenu
		subMenu = new JMenu();
		buildDifferentialEquationsMenu(subMenu);
		helpMenu.add(subMenu);

		//Add the Linear Algebra submenu
		subMenu = new JMenu();
		buildLinearAlgebraMenu(subMenu);
		helpMenu.add(subMenu);

		//Add the Numerical Analysis submenu
		subMenu = new JMenu();
		buildNumericalAnalysisMenu(subMenu);
		helpMenu.add(subMenu);

		//Add the Precalculus submenu
		subMenu = new JMenu();
		buildPreCalculusMenu(subMenu);
		helpMenu.add(subMenu);

		//Add the Statistics submenu
		subMenu = new JMenu();
		buildStatisticsMenu(subMenu);
    helpMenu.add(subMenu);
    
    //Add the Vector Calculus submenu
    subMenu = new JMenu();
		buildVectorCalculusMenu(subMenu);
    helpMenu.add(subMenu);
    
    return;
	}
	
	/**
     * Build the Multivariate Calculus submenu
     */
    private void buildMultivariateCalculusMenu(JMenu calculusMVMenu) {
    	// Five items follow, with mnemonics A, C, D, G and T, all distinct within this submenu.
    	calculusMVMenu.setText("\u5fae\u79ef\u5206 - \u591a\u53d8\u91cf(M)...");
    	calculusMVMenu.setMnemonic('M');
        JMenuItem menuItem = null;
        
        menuItem = buildApproxIntegrationItem(calculusMVMenu);
		if (menuItem != null) {
			calculusMVMenu.add(menuItem);
		}

        menuItem = buildCrossSectionsItem(calculusMVMenu);
		if (menuItem != null) {
			calculusMVMenu.add(menuItem);
		}

        menuItem = buildDirectionalDerivativesItem(calculusMVMenu);
		if (menuItem != null) {
			calculusMVMenu.add(menuItem);
		}

        menuItem = buildGradientsItem(calculusMVMenu);
		if (menuItem != null) {
			calculusMVMenu.add(menuItem);
		}

        menuItem = buildTaylorSeriesMvItem(calculusMVMenu);
		if (menuItem != null) {
			calculusMVMenu.add(menuItem);
		}
        return;
    }

    /**
     * Build the Approximate Integration menu item.
     */
    private JMenuItem buildApproxIntegrationItem(JMenu calculusMVMenu) {
		JMenuItem menuItem = null;
	    
	   	// Tutor items wrap a Student[...] command string; their command names follow the form
	   	// Tools.Tutors.<area>.<topic>, here CalculusMV.ApproxIntegration.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u8fd1\u4f3c\u79ef\u5206(A)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('A');
				wmiCommand.addMenuListeners(calculusMVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Cross Sections menu item.
     */
    private JMenuItem buildCrossSectionsItem(JMenu calculusMVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is CrossSectionTutor from the MultivariateCalculus package, with
	   	// mnemonic C.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u6a2a\u622a\u9762(C)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('C');
				wmiCommand.addMenuListeners(calculusMVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Directional Derivatives menu item.
     */
    private JMenuItem buildDirectionalDerivativesItem(JMenu calculusMVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is DirectionalDerivativeTutor, and the command name keeps the plural
	   	// DirectionalDerivatives.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u65b9\u5411\u5bfc\u6570(D)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('D');
				wmiCommand.addMenuListeners(calculusMVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Gradients menu item.
     */
    private JMenuItem buildGradientsItem(JMenu calculusMVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is GradientTutor; G is free in this submenu.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u68af\u5ea6(G)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('G');
				wmiCommand.addMenuListeners(calculusMVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Taylor Series menu item.
     */
    private JMenuItem buildTaylorSeriesMvItem(JMenu calculusMVMenu) {
		JMenuItem menuItem = null;
	    
	   	// TaylorApproximationTutor here comes from MultivariateCalculus; the single-variable
	   	// submenu has a separate item using the Calculus1 version.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u6cf0\u52d2\u7ea7\u6570\u8fd1\u4f3c\u6cd5(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('T');
				wmiCommand.addMenuListeners(calculusMVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Build the Single Variable Calculus submenu
     */
	private void buildSingleVariableCalculusMenu(JMenu calculusSVMenu) {
		// Eighteen items follow with mnemonics A, P, L, C, D, E, F, O, I, M, H, N, U, S, R, T, Y
		// and V, all distinct, so a new item needs a letter outside this set.
		calculusSVMenu.setText("\u5fae\u79ef\u5206 - \u5355\u53d8\u91cf(C)");
		calculusSVMenu.setMnemonic('C');
        JMenuItem menuItem = null;
        
        menuItem = buildAntiDerivativesItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildApproxIntItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildArcLengthItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildCurveAnalysisItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildDerivativesItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildDifferentiationRulesItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildFunctionAverageItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildFunctionInverseItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildIntegrationRulesItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildLimitRulesItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildMvtItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildNewtonsMethodItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildRiemannItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildSecantsItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildSurfaceOfRevolutionItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildTangentsItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildTaylorApproxItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}

        menuItem = buildVolumesOfRevolutionItem(calculusSVMenu);
		if (menuItem != null) {
			calculusSVMenu.add(menuItem);
		}
        return;
	}
	
	/**
     * Build the Anti Derivatives menu item.
     */
    private JMenuItem buildAntiDerivativesItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	    // The wrapped command is AntiderivativeTutor from Calculus1, and the item claims A,
	   	    // the first letter in this submenu.
	   	    WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
		 
		
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u4e0d\u5b9a\u79ef\u5206(A)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('A');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
    /**
     * Build the Approximate Integration menu item.
     */
    private JMenuItem buildApproxIntItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// Uses ApproximateIntTutor from Calculus1 with P as its mnemonic, since A is already taken
	   	// by the antiderivatives item above.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u8fd1\u4f3c\u79ef\u5206(P)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('P');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Arc Length menu item.
     */
    private JMenuItem buildArcLengthItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is ArcLengthTutor, with mnemonic L.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u5f27\u957f(L)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('L');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Curve Analysis menu item.
     */
    private JMenuItem buildCurveAnalysisItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is CurveAnalysisTutor; C here does not clash with the Tools menu's
	   	// C, because that belongs to a different menu.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u66f2\u7ebf\u5206\u6790(C)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('C');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Derivatives menu item.
     */
    private JMenuItem buildDerivativesItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is DerivativeTutor, with mnemonic D.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u5bfc\u6570(D)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('D');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Differentiation Rules menu item.
     */
    private JMenuItem buildDifferentiationRulesItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is DiffTutor, shorter than the command name's DifferentiationRules;
	   	// the mnemonic is E because D is taken.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u5fae\u5206\u65b9\u6cd5(E)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('E');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
    /**
     * Build the Function Average menu item.
     */
    private JMenuItem buildFunctionAverageItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is FunctionAverageTutor, with mnemonic F.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u51fd\u6570\u5e73\u5747\u503c(F)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('F');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Function Inverse menu item.
     */
    private JMenuItem buildFunctionInverseItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The command name is shortened to FunctionInv while the wrapped command is InverseTutor
	   	// from Calculus1, and the mnemonic is O.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u53cd\u51fd\u6570(O)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('O');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Integration Rules menu item.
     */
    private JMenuItem buildIntegrationRulesItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is IntTutor, with mnemonic I.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u79ef\u5206\u6cd5(I)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('I');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Limit Rules menu item.
     */
    private JMenuItem buildLimitRulesItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is LimitTutor from Calculus1, distinct from the Precalculus
	   	// LimitTutor used in that submenu.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u6781\u9650\u65b9\u6cd5(M)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('M');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Mean Value Theorem menu item.
     */
    private JMenuItem buildMvtItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The command name abbreviates to MVT; the wrapped command is MeanValueTheoremTutor with
	   	// mnemonic H.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u5e73\u5747\u503c\u5b9a\u7406(H)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('H');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Newtons Method menu item.
     */
    private JMenuItem buildNewtonsMethodItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is NewtonsMethodTutor, with mnemonic N.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u725b\u987f\u6cd5(N)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('N');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Riemann menu item.
     */
    private JMenuItem buildRiemannItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// Reuses ApproximateIntTutor but passes ':-riemannsum' as an argument, unlike the plain
	   	// call in buildApproxIntItem; the mnemonic is U because R belongs to the surface of
	   	// revolution item.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u9ece\u66fc\u548c(U)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('U');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Secants menu item.
     */
    private JMenuItem buildSecantsItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is TangentSecantTutor, while the tangents item uses TangentTutor, so
	   	// the two items open different tutors.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u5272\u7ebf(S)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('S');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Surface Of Revolution menu item.
     */
    private JMenuItem buildSurfaceOfRevolutionItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is SurfaceOfRevolutionTutor, which holds the R mnemonic in this
	   	// submenu.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u65cb\u8f6c\u66f2\u9762(R)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('R');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Tangents menu item.
     */
    private JMenuItem buildTangentsItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is TangentTutor, with mnemonic T.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u5207\u7ebf(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('T');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Taylor Approximation menu item.
     */
    private JMenuItem buildTaylorApproxItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// Y is used because T is already held by the tangents item; the wrapped command is
	   	// Calculus1's TaylorApproximationTutor.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u6cf0\u52d2\u8fd1\u4f3c(Y)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('Y');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Build the Volumes Of Revolution menu item.
     */
    private JMenuItem buildVolumesOfRevolutionItem(JMenu calculusSVMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is VolumeOfRevolutionTutor, the last of the eighteen items, with
	   	// mnemonic V.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u65cb\u8f6c\u4f53\u7684\u4f53\u79ef(V)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('V');
				wmiCommand.addMenuListeners(calculusSVMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Build the Complex Variables submenu
     */
	private void buildComplexVariablesMenu(JMenu complexVarMenu) {
		// Three help-query items follow, with mnemonics B, C and H.
		complexVarMenu.setText("\u590d\u53d8\u91cf(X)");
		complexVarMenu.setMnemonic('X');
        JMenuItem menuItem = null;
        
        menuItem = buildBranchCutsItem(complexVarMenu);
		if (menuItem != null) {
			complexVarMenu.add(menuItem);
		}

        menuItem = buildComplexArithmeticItem(complexVarMenu);
		if (menuItem != null) {
			complexVarMenu.add(menuItem);
		}

        menuItem = buildHarmonicConjugateItem(complexVarMenu);
		if (menuItem != null) {
			complexVarMenu.add(menuItem);
		}
        return;
	}
	
	/**
     * Build the Branch Cuts menu item.
     */
    private JMenuItem buildBranchCutsItem(JMenu complexVarMenu) {
		JMenuItem menuItem = null;
	    
	   	// Tutor help queries use topics under tutors/ and share the tools resource bundle with the
	   	// assistant queries.
	   	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
			 @Override
			 protected String getTopicName() {
				 return "tutors/BranchCuts";
			 }

			 @Override
			 protected String getResourcePath() {
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    // Two exclusion adjustments, Tutor then Application, both run before the inherited
  			    // doCommand, where assistant queries make only one.
  			    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
  			    doNotExcludeItem("HelpPageTypesExcluded", "Application");
  			    super.doCommand(evt);
  			 }
		 };

		if (wmiCommand != null) {
			// These complex-variable labels carry no trailing ellipsis, unlike the wrapper-based
			// tutor items.
			menuItem = wmiCommand.createMenuItem("\u5206\u652f\u5207\u5272(B)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('B');
				wmiCommand.addMenuListeners(complexVarMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
     * Build the Complex Arithmetic menu item.
     */
    private JMenuItem buildComplexArithmeticItem(JMenu complexVarMenu) {
		JMenuItem menuItem = null;
	    
	   	// Same two-step doCommand override as the branch cuts item, with topic
	   	// tutors/ComplexArithmetic.
	   	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
			 @Override
			 protected String getTopicName() {
				 return "tutors/ComplexArithmetic";
			 }

			 @Override
			 protected String getResourcePath() {
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
  			    doNotExcludeItem("HelpPageTypesExcluded", "Application");
  			    super.doCommand(evt);
  			 }
		  };

		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u590d\u6570\u8fd0\u7b97(C)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('C');
				wmiCommand.addMenuListeners(complexVarMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
     * Build the Harmonic Conjugate menu item.
     */
    private JMenuItem buildHarmonicConjugateItem(JMenu complexVarMenu) {
		JMenuItem menuItem = null;
	    
	   	// Topic tutors/HarmonicConjugate, with mnemonic H; it is the last of the three
	   	// complex-variable items.
	   	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
			 @Override
			 protected String getTopicName() {
				 return "tutors/HarmonicConjugate";
			 }

			 @Override
			 protected String getResourcePath() {
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
  			    doNotExcludeItem("HelpPageTypesExcluded", "Application");
  			    super.doCommand(evt);
  			 }
		};

		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u8c03\u548c\u5171\u8f6d(H)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('H');
				wmiCommand.addMenuListeners(complexVarMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Build the Differential Equations submenu
     */
	private void buildDifferentialEquationsMenu(JMenu diffEqMenu) {
		// This submenu holds a single item, so its D mnemonic and the item's own D do not collide,
		// as they sit at different menu levels.
		diffEqMenu.setText("\u5fae\u5206\u65b9\u7a0b\u7ec4(D)");
		diffEqMenu.setMnemonic('D');
        JMenuItem menuItem = null;
        
        menuItem = buildDePlotItem(diffEqMenu);
		if (menuItem != null) {
			diffEqMenu.add(menuItem);
		}
        return;
	}
	
	/**
     * Build the DE Plot menu item.
     */
    private JMenuItem buildDePlotItem(JMenu diffEqMenu) {
		JMenuItem menuItem = null;
	    
	   	// DEtools[DEplot][interactive](); indexes two levels deep and uses a lowercase
	   	// interactive, unlike the [Interactive] form of the assistants.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u5fae\u5206\u65b9\u7a0b\u7ed8\u56fe(D)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('D');
				wmiCommand.addMenuListeners(diffEqMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Build the Linear Algebra submenu
     */
	private void buildLinearAlgebraMenu(JMenu linearAlgMenu) {
		// Ten items follow, with mnemonics E, V, C, J, G, L, S, T, M and X, all distinct.
		linearAlgMenu.setText("\u7ebf\u6027\u4ee3\u6570(L)");
		linearAlgMenu.setMnemonic('L');
        JMenuItem menuItem = null;
        
        menuItem = buildEigenPlotItem(linearAlgMenu);
		if (menuItem != null) {
			linearAlgMenu.add(menuItem);
		}

        menuItem = buildEigenValuesItem(linearAlgMenu);
		if (menuItem != null) {
			linearAlgMenu.add(menuItem);
		}

        menuItem = buildEigenVectorsItem(linearAlgMenu);
		if (menuItem != null) {
			linearAlgMenu.add(menuItem);
		}

        menuItem = buildGaussJordanItem(linearAlgMenu);
		if (menuItem != null) {
			linearAlgMenu.add(menuItem);
		}

        menuItem = buildGaussianEliminationItem(linearAlgMenu);
		if (menuItem != null) {
			linearAlgMenu.add(menuItem);
		}

        menuItem = buildLinearSystemsPlotItem(linearAlgMenu);
		if (menuItem != null) {
			linearAlgMenu.add(menuItem);
		}

        menuItem = buildLinearSolveItem(linearAlgMenu);
		if (menuItem != null) {
			linearAlgMenu.add(menuItem);
		}

        menuItem = buildLinearTransformItem(linearAlgMenu);
		if (menuItem != null) {
			linearAlgMenu.add(menuItem);
		}

        menuItem = buildMatrixBuilderItem(linearAlgMenu);
		if (menuItem != null) {
			linearAlgMenu.add(menuItem);
		}

        menuItem = buildMatrixInverseItem(linearAlgMenu);
		if (menuItem != null) {
			linearAlgMenu.add(menuItem);
		}
        return;
	}
	
	/**
     * Build the Eigen Plot menu item.
     */
    private JMenuItem buildEigenPlotItem(JMenu linearAlgMenu) {
		JMenuItem menuItem = null;
	    
	   	// The command name ends in EigenValues while the eigenvalue item below uses
	   	// EigenValueComputation, so the two command names stay distinct.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u7279\u5f81\u5411\u91cf\u7ed8\u56fe(E)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('E');
				wmiCommand.addMenuListeners(linearAlgMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
     * Build the Eigen Values menu item.
     */
    private JMenuItem buildEigenValuesItem(JMenu linearAlgMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is EigenvaluesTutor; V is used since E is taken by the eigen plot
	   	// item.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u7279\u5f81\u503c(V)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('V');
				wmiCommand.addMenuListeners(linearAlgMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Eigen Vectors menu item.
     */
    private JMenuItem buildEigenVectorsItem(JMenu linearAlgMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is EigenvectorsTutor under the name EigenVectorComputation, with
	   	// mnemonic C.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u7279\u5f81\u5411\u91cf(C)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('C');
				wmiCommand.addMenuListeners(linearAlgMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
     * Build the GaussJordan menu item.
     */
    private JMenuItem buildGaussJordanItem(JMenu linearAlgMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is GaussJordanEliminationTutor with mnemonic J, leaving G for
	   	// Gaussian elimination.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u9ad8\u65af-\u7ea6\u5f53\u6d88\u53bb(J)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('J');
				wmiCommand.addMenuListeners(linearAlgMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Gaussian Elimination menu item.
     */
    private JMenuItem buildGaussianEliminationItem(JMenu linearAlgMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is GaussianEliminationTutor under the shortened name GaussianElim.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u9ad8\u65af\u6d88\u53bb(G)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('G');
				wmiCommand.addMenuListeners(linearAlgMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the LinearSystemsPlot menu item.
     */
    private JMenuItem buildLinearSystemsPlotItem(JMenu linearAlgMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is LinearSystemPlotTutor under the name LinearSystems, with mnemonic
	   	// L.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u7ebf\u6027\u7cfb\u7edf\u7ed8\u56fe(L)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('L');
				wmiCommand.addMenuListeners(linearAlgMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the LinearSolve menu item.
     */
    private JMenuItem buildLinearSolveItem(JMenu linearAlgMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is LinearSolveTutor while the command name is SolvingLS; the
	   	// mnemonic is S.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u7ebf\u6027\u7cfb\u7edf\u6c42\u89e3(S)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('S');
				wmiCommand.addMenuListeners(linearAlgMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
     * Build the LinearTransform menu item.
     */
    private JMenuItem buildLinearTransformItem(JMenu linearAlgMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is LinearTransformPlotTutor under the name LinearTrans, with
	   	// mnemonic T.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u7ebf\u6027\u53d8\u6362\u7ed8\u56fe(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('T');
				wmiCommand.addMenuListeners(linearAlgMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Matrix Builder menu item.
     */
    private JMenuItem buildMatrixBuilderItem(JMenu linearAlgMenu) {
		JMenuItem menuItem = null;
	    
	   	// MatrixBuilder is called directly from Student[LinearAlgebra] and, unlike its neighbours,
	   	// is not a ...Tutor command.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u77e9\u9635\u751f\u6210\u5668(M)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('M');
				wmiCommand.addMenuListeners(linearAlgMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Matrix Inverse menu item.
     */
    private JMenuItem buildMatrixInverseItem(JMenu linearAlgMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is InverseTutor from LinearAlgebra, with mnemonic X, the last of the
	   	// ten.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u77e9\u9635\u6c42\u9006(X)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('X');
				wmiCommand.addMenuListeners(linearAlgMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
	 * Build the Numerical Analysis submenu
     */
	private void buildNumericalAnalysisMenu(JMenu numAnalysisMenu) {
		// Four items follow, with mnemonics E, I, T and M; the submenu label itself ends in an
		// ellipsis.
		numAnalysisMenu.setText("\u6570\u503c\u5206\u6790(N)...");
		numAnalysisMenu.setMnemonic('N');
        JMenuItem menuItem = null;
        
        menuItem = buildEulerItem(numAnalysisMenu);
		if (menuItem != null) {
			numAnalysisMenu.add(menuItem);
		}

        menuItem = buildInitialValueProblemItem(numAnalysisMenu);
		if (menuItem != null) {
			numAnalysisMenu.add(menuItem);
		}

        menuItem = buildIterativeFormulaItem(numAnalysisMenu);
		if (menuItem != null) {
			numAnalysisMenu.add(menuItem);
		}

        menuItem = buildMatrixDecompositionItem(numAnalysisMenu);
		if (menuItem != null) {
			numAnalysisMenu.add(menuItem);
		}
        return;
	}
	
	/**
     * Build the Euler menu item.
     */
    private JMenuItem buildEulerItem(JMenu numAnalysisMenu) {
		JMenuItem menuItem = null;
	    
	   	// Here the command name ends in EulerTutor, exactly the wrapped command's name, a pattern
	   	// the other numerical-analysis items also follow.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u6b27\u62c9(E)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('E');
				wmiCommand.addMenuListeners(numAnalysisMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Initial Value Problem menu item.
     */
    private JMenuItem buildInitialValueProblemItem(JMenu numAnalysisMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is InitialValueProblemTutor, with mnemonic I.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u521d\u503c\u95ee\u9898(I)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('I');
				wmiCommand.addMenuListeners(numAnalysisMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Iterative Formula menu item.
     */
    private JMenuItem buildIterativeFormulaItem(JMenu numAnalysisMenu) {
		JMenuItem menuItem = null;
	    
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u8fed\u4ee3\u516c\u5f0f(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('T');
				wmiCommand.addMenuListeners(numAnalysisMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Matrix Decomposition menu item.
     */
    private JMenuItem buildMatrixDecompositionItem(JMenu numAnalysisMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is MatrixDecompositionTutor, with mnemonic M.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u77e9\u9635\u5206\u89e3(M)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('M');
				wmiCommand.addMenuListeners(numAnalysisMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
	 * Build the Precalculus submenu
     */
	private void buildPreCalculusMenu(JMenu preCalculusMenu) {
		// Nine items follow, with mnemonics O, C, L, I, N, P, R, S and T, all distinct.
		preCalculusMenu.setText("\u9884\u79d1\u5fae\u79ef\u5206\u5b66(P)");
		preCalculusMenu.setMnemonic('P');
        JMenuItem menuItem = null;
        
        menuItem = buildConicsItem(preCalculusMenu);
		if (menuItem != null) {
			preCalculusMenu.add(menuItem);
		}

        menuItem = buildCompositionsItem(preCalculusMenu);
		if (menuItem != null) {
			preCalculusMenu.add(menuItem);
		}

        menuItem = buildLimitsItem(preCalculusMenu);
		if (menuItem != null) {
			preCalculusMenu.add(menuItem);
		}

        menuItem = buildLinearInequalitiesItem(preCalculusMenu);
		if (menuItem != null) {
			preCalculusMenu.add(menuItem);
		}

        menuItem = buildLinesItem(preCalculusMenu);
		if (menuItem != null) {
			preCalculusMenu.add(menuItem);
		}

        menuItem = buildPolynomialsItem(preCalculusMenu);
		if (menuItem != null) {
			preCalculusMenu.add(menuItem);
		}

        menuItem = buildRationalFunctionItem(preCalculusMenu);
		if (menuItem != null) {
			preCalculusMenu.add(menuItem);
		}

        menuItem = buildSlopesItem(preCalculusMenu);
		if (menuItem != null) {
			preCalculusMenu.add(menuItem);
		}

        menuItem = buildStandardFunctionsItem(preCalculusMenu);
		if (menuItem != null) {
			preCalculusMenu.add(menuItem);
		}
        return;
	}
	
	/**
     * Build the Conics menu item.
     */
    private JMenuItem buildConicsItem(JMenu preCalculusMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is ConicsTutor, with mnemonic O, since C belongs to the compositions
	   	// item next.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u5706\u9525\u66f2\u7ebf(O)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('O');
				wmiCommand.addMenuListeners(preCalculusMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Compositions menu item.
     */
    private JMenuItem buildCompositionsItem(JMenu preCalculusMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is CompositionTutor, with mnemonic C.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u590d\u5408\u51fd\u6570(C)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('C');
				wmiCommand.addMenuListeners(preCalculusMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
     * Build the Limits menu item.
     */
    private JMenuItem buildLimitsItem(JMenu preCalculusMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is LimitTutor from Precalculus, with mnemonic L.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u6781\u9650(L)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('L');
				wmiCommand.addMenuListeners(preCalculusMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Linear Inequalities menu item.
     */
    private JMenuItem buildLinearInequalitiesItem(JMenu preCalculusMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is LinearInequalitiesTutor under the name LinearIneq, with mnemonic
	   	// I.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u7ebf\u6027\u4e0d\u7b49\u5f0f(I)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('I');
				wmiCommand.addMenuListeners(preCalculusMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Lines menu item.
     */
    private JMenuItem buildLinesItem(JMenu preCalculusMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is LineTutor; N is used because L is taken by the limits item.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u76f4\u7ebf(N)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('N');
				wmiCommand.addMenuListeners(preCalculusMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Polynomials menu item.
     */
    private JMenuItem buildPolynomialsItem(JMenu preCalculusMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is PolynomialTutor, with mnemonic P.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u591a\u9879\u5f0f(P)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('P');
				wmiCommand.addMenuListeners(preCalculusMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Rational Function menu item.
     */
    private JMenuItem buildRationalFunctionItem(JMenu preCalculusMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is RationalFunctionTutor under the name RationalFunc, with mnemonic
	   	// R.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u6709\u7406\u51fd\u6570(R)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('R');
				wmiCommand.addMenuListeners(preCalculusMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Slopes menu item.
     */
    private JMenuItem buildSlopesItem(JMenu preCalculusMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is FunctionSlopeTutor under the name Slopes, with mnemonic S.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u659c\u7387(S)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('S');
				wmiCommand.addMenuListeners(preCalculusMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Standard Functions menu item.
     */
    private JMenuItem buildStandardFunctionsItem(JMenu preCalculusMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is StandardFunctionsTutor under the name StandardFunc, with mnemonic
	   	// T.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u6807\u51c6\u51fd\u6570(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('T');
				wmiCommand.addMenuListeners(preCalculusMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
	 * Build the Statistics submenu
     */
	private void buildStatisticsMenu(JMenu statisticsMenu) {
		// Four items follow: two command wrappers, then two help queries whose topics sit under
		// applications/ rather than tutors/.
		statisticsMenu.setText("\u7edf\u8ba1(S)");
		statisticsMenu.setMnemonic('S');
        JMenuItem menuItem = null;
        
        menuItem = buildExploreRvItem(statisticsMenu);
		if (menuItem != null) {
			statisticsMenu.add(menuItem);
		}

        menuItem = buildTestsGuideItem(statisticsMenu);
		if (menuItem != null) {
			statisticsMenu.add(menuItem);
		}

        menuItem = buildProbabilityTablesItem(statisticsMenu);
		if (menuItem != null) {
			statisticsMenu.add(menuItem);
		}

        menuItem = buildCriticalTablesItem(statisticsMenu);
		if (menuItem != null) {
			statisticsMenu.add(menuItem);
		}

        return;
	}
	
	/**
     * Build the Explore RV menu item.
     */
    private JMenuItem buildExploreRvItem(JMenu statisticsMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is ExploreRV from Student[Statistics], with mnemonic E.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u63a2\u7d22\u968f\u673a\u53d8\u91cf(E)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('E');
				wmiCommand.addMenuListeners(statisticsMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Tests Guide menu item.
     */
    private JMenuItem buildTestsGuideItem(JMenu statisticsMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is TestsGuide, with mnemonic T.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u68c0\u9a8c\u5411\u5bfc(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('T');
				wmiCommand.addMenuListeners(statisticsMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Probability Tables menu item.
     */
    private JMenuItem buildProbabilityTablesItem(JMenu statisticsMenu) {
		JMenuItem menuItem = null;
	    
	   	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
			 @Override
			 protected String getTopicName() {
				 // The topic path is applications/ProbabilityTables, while the command name sits
				 // under Tools.Tutors.Statistics.
				 return "applications/ProbabilityTables";
			 }

			 @Override
			 protected String getResourcePath() {
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    // Like the complex-variable tutors, this clears both the Tutor and the Application
  			    // exclusions before delegating.
  			    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
  			    doNotExcludeItem("HelpPageTypesExcluded", "Application");
  			    super.doCommand(evt);
  			 }
		  };
	    
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u6982\u7387\u5206\u5e03\u8868\u683c(P)... ");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('P');
				wmiCommand.addMenuListeners(statisticsMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Critical Tables menu item.
     */
    private JMenuItem buildCriticalTablesItem(JMenu statisticsMenu) {
		JMenuItem menuItem = null;
	    
	   	WmiCommand wmiCommand = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
			 @Override
			 protected String getTopicName() {
				 // The topic path is applications/CriticalTables; the doCommand override repeats
				 // the two-step pattern of the probability tables item.
				 return "applications/CriticalTables";
			 }

			 @Override
			 protected String getResourcePath() {
				 return "com.tallezo.worksheet.controller.tools.resources.Tools";
			 }
			 
  			 @Override
  			 public void doCommand(ActionEvent evt) {
  			    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
  			    doNotExcludeItem("HelpPageTypesExcluded", "Application");
  			    super.doCommand(evt);
  			 }
		  };

		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u4e34\u754c\u503c\u8868\u683c(C)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('C');
				wmiCommand.addMenuListeners(statisticsMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Build the Vector Calculus submenu
     */
	private void buildVectorCalculusMenu(JMenu vectorCalculusMenu) {
		// Two items follow, with mnemonics S and V.
		vectorCalculusMenu.setText("\u5411\u91cf\u5fae\u79ef\u5206(V)");
		vectorCalculusMenu.setMnemonic('V');
        JMenuItem menuItem = null;
        
        menuItem = buildSpaceCurveItem(vectorCalculusMenu);
		if (menuItem != null) {
			vectorCalculusMenu.add(menuItem);
		}

        menuItem = buildVectorFieldItem(vectorCalculusMenu);
		if (menuItem != null) {
			vectorCalculusMenu.add(menuItem);
		}
        return;
	}
	
	/**
     * Build the Space Curve menu item.
     */
    private JMenuItem buildSpaceCurveItem(JMenu vectorCalculusMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is SpaceCurveTutor from Student[VectorCalculus], with mnemonic S.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u7a7a\u95f4\u66f2\u7ebf(S)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('S');
				wmiCommand.addMenuListeners(vectorCalculusMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
     * Build the Vector Field menu item.
     */
    private JMenuItem buildVectorFieldItem(JMenu vectorCalculusMenu) {
		JMenuItem menuItem = null;
	    
	   	// The wrapped command is VectorFieldTutor, with mnemonic V.
	   	WmiCommand wmiCommand = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u5411\u91cf\u573a(V)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
				menuItem.setMnemonic('V');
				wmiCommand.addMenuListeners(vectorCalculusMenu, menuItem);
			}
		}		
		return menuItem;
	}
	
	/**
	 * Build the Tasks submenu
     */
	private void buildTasksMenu(JMenu taskSubMenu) {
	    // K is the tasks submenu's mnemonic, distinct from the Tools menu's other letters.
	    taskSubMenu.setText("\u4efb\u52a1(K)");
	    taskSubMenu.setMnemonic('K');
		
		JMenuItem menuItem = null;
		
		menuItem = buildTaskBrowseItem(taskSubMenu);
			if (menuItem != null) {
			taskSubMenu.add(menuItem);
		}
		
		// The separator divides the browse item from the five numbered items that follow.
		taskSubMenu.addSeparator();
		
		menuItem = buildTaskMru1Item(taskSubMenu);
			if (menuItem != null) {
			taskSubMenu.add(menuItem);
		}
		
		menuItem = buildTaskMru2Item(taskSubMenu);
			if (menuItem != null) {
			taskSubMenu.add(menuItem);
		}
		
		menuItem = buildTaskMru3Item(taskSubMenu);
			if (menuItem != null) {
			taskSubMenu.add(menuItem);
		}
		
		menuItem = buildTaskMru4Item(taskSubMenu);
			if (menuItem != null) {
			taskSubMenu.add(menuItem);
		}
		
		menuItem = buildTaskMru5Item(taskSubMenu);
			if (menuItem != null) {
			taskSubMenu.add(menuItem);
		}

		return;
	  }

	  /**
     * Build the Task Browse menu item.
     */
	private JMenuItem buildTaskBrowseItem(JMenu menu) {
	  	 JMenuItem menuItem = null;

	  	  // Looks up the Tools.Task.TaskBrowse proxy registered in loadCommands; the item appears
	  	  // only if the lookup returns a command.
	  	  WmiCommand wmiCommand = WmiCommand.getCommandProxy(
	  			  "Tools.Task.TaskBrowse", true);

			if (wmiCommand != null) {
				 menuItem = wmiCommand.createMenuItem("\u6d4f\u89c8(B)...");

				 if (menuItem != null) {
				 	menuItem.addActionListener(wmiCommand);
				 	menuItem.setMnemonic('B');
				 	wmiCommand.addMenuListeners(menu, menuItem);
				 }
	  	   }

	  	 return menuItem;
	  }
	  
	  /**
	   * Build the recently used task menu items.
	   */
	private JMenuItem buildTaskMru1Item(JMenu menu) {
		 JMenuItem menuItem = null;

	  	  WmiCommand wmiCommand = WmiCommand.getCommandProxy(
	  			  "Tools.Task.TaskMRU1", true);

			if (wmiCommand != null) {
				 // The literal MRU1 is the text handed to createMenuItem; no mnemonic or tooltip
				 // is set on this item.
				 menuItem = wmiCommand.createMenuItem("MRU1");

				 if (menuItem != null) {
				 	menuItem.addActionListener(wmiCommand);
				 	wmiCommand.addMenuListeners(menu, menuItem);
				 }
	  	   }

	  	 return menuItem;
	  }

	/**
	 * Identical to buildTaskMru1Item except for the proxy name Tools.Task.TaskMRU2 and the text
	 * MRU2.
	 */
	private JMenuItem buildTaskMru2Item(JMenu menu) {
		 JMenuItem menuItem = null;

	  	  WmiCommand wmiCommand = WmiCommand.getCommandProxy(
	  			  "Tools.Task.TaskMRU2", true);

			if (wmiCommand != null) {
				 menuItem = wmiCommand.createMenuItem("MRU2");

				 if (menuItem != null) {
				 	menuItem.addActionListener(wmiCommand);
				 	wmiCommand.addMenuListeners(menu, menuItem);
				 }
	  	   }

	  	 return menuItem;
	  }

	/**
	 * Identical to buildTaskMru1Item except for the proxy name Tools.Task.TaskMRU3 and the text
	 * MRU3.
	 */
	private JMenuItem buildTaskMru3Item(JMenu menu) {
		 JMenuItem menuItem = null;

	  	  WmiCommand wmiCommand = WmiCommand.getCommandProxy(
	  			  "Tools.Task.TaskMRU3", true);

			if (wmiCommand != null) {
				 menuItem = wmiCommand.createMenuItem("MRU3");

				 if (menuItem != null) {
				 	menuItem.addActionListener(wmiCommand);
				 	wmiCommand.addMenuListeners(menu, menuItem);
				 }
	  	   }

	  	 return menuItem;
	  }

	/**
	 * Identical to buildTaskMru1Item except for the proxy name Tools.Task.TaskMRU4 and the text
	 * MRU4.
	 */
	private JMenuItem buildTaskMru4Item(JMenu menu) {
		 JMenuItem menuItem = null;

	  	  WmiCommand wmiCommand = WmiCommand.getCommandProxy(
	  			  "Tools.Task.TaskMRU4", true);

			if (wmiCommand != null) {
				 menuItem = wmiCommand.createMenuItem("MRU4");

				 if (menuItem != null) {
				 	menuItem.addActionListener(wmiCommand);
				 	wmiCommand.addMenuListeners(menu, menuItem);
				 }
	  	   }

	  	 return menuItem;
	  }

	/**
	 * Identical to buildTaskMru1Item except for the proxy name Tools.Task.TaskMRU5 and the text
	 * MRU5.
	 */
	private JMenuItem buildTaskMru5Item(JMenu menu) {

		 JMenuItem menuItem = null;

	  	  WmiCommand wmiCommand = WmiCommand.getCommandProxy(
	  			  "Tools.Task.TaskMRU5", true);

			if (wmiCommand != null) {
				 menuItem = wmiCommand.createMenuItem("MRU5");

				 if (menuItem != null) {
				 	menuItem.addActionListener(wmiCommand);
				 	wmiCommand.addMenuListeners(menu, menuItem);
				 }
	  	   }

	  	 return menuItem;
	  }

/**
 * Build the Maple Cloud menu item.
 */
private JMenuItem buildMapleCloudItem(JMenu menu) {
	JMenuItem menuItem = null;
	
  	// Looks up the Tools.MapleCloud proxy from loadCommands; the item gets a tooltip but no
  	// mnemonic.
  	WmiCommand wmiCommand = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
	
		if (wmiCommand != null) {
			 menuItem = wmiCommand.createMenuItem("Maple \u4e91");

			 if (menuItem != null) {
			 	menuItem.addActionListener(wmiCommand);
			 	menuItem.setToolTipText("\u542f\u7528 Maple \u4e91");
			 	wmiCommand.addMenuListeners(menu, menuItem);
			 }
	  }

	 return menuItem;
 }

/**
	 * Build the Spellcheck menu item.
	 */
	private JMenuItem buildSpellcheckItem(JMenu toolsMenu) {
		JMenuItem menuItem = null;
	    
	   	WmiCommand wmiCommand = WmiCommand.getCommandProxy("Tools.Spellcheck", true);	
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u68c0\u67e5\u62fc\u5199(S)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
            	menuItem.setToolTipText("\u68c0\u67e5\u5de5\u4f5c\u8868\u4e2d\u7684\u62fc\u5199");
				menuItem.setMnemonic('S');
				// KeyStroke.getKeyStroke parses the string form, so F7 yields the F7 key with no
				// modifiers; a malformed string would make it return null.
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F7"));
				wmiCommand.addMenuListeners(toolsMenu, menuItem);
			}
    	}
		return menuItem;
    }

    /**
	 * Build the Complete Command menu item.
	 */
	private JMenuItem buildCompleteCommandItem(JMenu toolsMenu) {
		JMenuItem menuItem = null;
	    
	   	WmiCommand wmiCommand = WmiCommand.getCommandProxy("Tools.Complete_Command", true);	
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u8865\u5168\u547d\u4ee4(C)");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
            	menuItem.setToolTipText("\u663e\u793a\u4ee5\u5149\u6807\u524d\u8f93\u5165\u5b57\u7b26\u6253\u5934\u7684\u53ef\u7528\u547d\u4ee4\u5217\u8868");
				menuItem.setMnemonic('C');
				// The string parses to the space key with Ctrl and Shift held, the first of the
				// two strokes listed in the proxy's resources.
				menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control shift SPACE"));
				wmiCommand.addMenuListeners(toolsMenu, menuItem);
			}
    	}
		return menuItem;
    }
	
	/**
	 * Build the HelpDatabase submenu
     */
	private void buildHelpDatabaseMenu(JMenu helpDbSubMenu) {
	    // Three items follow, with mnemonics H, T and R, each backed by a proxy from loadCommands.
	    helpDbSubMenu.setText("\u5e2e\u52a9\u6570\u636e\u5e93(H)");
	    helpDbSubMenu.setMnemonic('H');
		
		JMenuItem menuItem = null;
		
		menuItem = buildSaveToHelpDbItem(helpDbSubMenu);
			if (menuItem != null) {
			helpDbSubMenu.add(menuItem);
		}
		
		menuItem = buildSaveTaskToDbItem(helpDbSubMenu);
			if (menuItem != null) {
			helpDbSubMenu.add(menuItem);
		}
		
		menuItem = buildRemoveTopicItem(helpDbSubMenu);
			if (menuItem != null) {
			helpDbSubMenu.add(menuItem);
		}
		
		return;
	}
	
	/**
	 * Build the SaveToHelpDB menu item.
	 */
	private JMenuItem buildSaveToHelpDbItem(JMenu helpDbSubMenu) {
		JMenuItem menuItem = null;
	    
	   	// Fetches the Tools.HelpDatabase.SaveToDB proxy; its tooltip repeats that proxy's entry 1.
	   	WmiCommand wmiCommand = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);	
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u53e6\u5b58\u4e3a\u5e2e\u52a9\u9875(H)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
            	menuItem.setToolTipText("\u4fdd\u5b58\u5f53\u524d\u5de5\u4f5c\u8868\u4e3a\u4e00\u4e2a\u5e2e\u52a9\u6570\u636e\u5e93");
				menuItem.setMnemonic('H');
				wmiCommand.addMenuListeners(helpDbSubMenu, menuItem);
			}
    	}
		return menuItem;
	}
	
	/**
	 * Build the SaveTaskToDB menu item.
	 */
	private JMenuItem buildSaveTaskToDbItem(JMenu helpDbSubMenu) {
		JMenuItem menuItem = null;

	   	// Fetches the Tools.HelpDatabase.SaveTaskToDB proxy and sets the T mnemonic and a tooltip.
	   	WmiCommand wmiCommand = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);	
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u4fdd\u5b58\u4e3a\u4efb\u52a1(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
            	menuItem.setToolTipText("\u4ee5\u4efb\u52a1\u5f62\u5f0f\u5c06\u5f53\u524d\u5de5\u4f5c\u8868\u4fdd\u5b58\u5230\u5e2e\u52a9\u6570\u636e\u5e93\u4e2d");
				menuItem.setMnemonic('T');
				wmiCommand.addMenuListeners(helpDbSubMenu, menuItem);
			}
    	}
		return menuItem;
	}
	
	/**
	 * Build the RemoveTopic menu item.
	 */
	private JMenuItem buildRemoveTopicItem(JMenu helpDbSubMenu) {
		JMenuItem menuItem = null;

			// Fetches the Tools.HelpDatabase.RemoveTopic proxy and sets the R mnemonic and a
			// tooltip.
			WmiCommand wmiCommand = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);	
		if (wmiCommand != null) {
			menuItem = wmiCommand.createMenuItem("\u5220\u9664\u4e3b\u9898(R)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
	         	menuItem.setToolTipText("\u5e2e\u52a9\u6570\u636e\u5e93\u4e2d\u5220\u9664\u4e3b\u9898");
				menuItem.setMnemonic('R');
				wmiCommand.addMenuListeners(helpDbSubMenu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Build the Options menu item.
	 */
	private JMenuItem buildOptionsItem(JMenu toolsMenu) {
		JMenuItem menuItem = null;

	   	// Fetches the Tools.Options proxy; this label omits the tilde that the proxy's resource
	   	// label contains.
	   	WmiCommand wmiCommand = WmiCommand.getCommandProxy("Tools.Options", true);	
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u9009\u9879(O)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
            	menuItem.setToolTipText("\u4fee\u6539 Maple \u9009\u9879");
				menuItem.setMnemonic('O');
				wmiCommand.addMenuListeners(toolsMenu, menuItem);
			}
    	}
    	return menuItem;
	}
	
	/**
	 * Build the Autoupdate menu item.
	 */
	private JMenuItem buildAutoupdateItem(JMenu toolsMenu) {
		JMenuItem menuItem = null;

	   	// Fetches the Tools.Autoupdate proxy, the one proxy whose ninth resource entry is FALSE.
	   	WmiCommand wmiCommand = WmiCommand.getCommandProxy("Tools.Autoupdate", true);	
    	if (wmiCommand != null) {
    		menuItem = wmiCommand.createMenuItem("\u68c0\u67e5\u66f4\u65b0(U)...");
			if (menuItem != null) {
				menuItem.addActionListener(wmiCommand);
	         	menuItem.setToolTipText("\u68c0\u67e5 Maple \u7684\u66f4\u65b0");
				menuItem.setMnemonic('U');
				wmiCommand.addMenuListeners(toolsMenu, menuItem);
			}
    	}

    	return menuItem;
	}
}
