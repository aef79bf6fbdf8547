/*
 * Builds the localized Tools menu of the worksheet application in two phases. loadCommands creates
 * named WmiCommandProxy objects, gives each a resource array and registers it. buildMenu then
 * fills a caller-supplied JMenu with items, submenus and separators. Items for commands registered
 * in the first phase are found again by name through WmiCommand.getCommandProxy, so loadCommands
 * is meant to run first and the name strings on both sides must match character for character.
 * Assistant and tutor items instead construct their own commands on the spot, and an item builder
 * that ends up with no item returns null, which its caller skips.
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
 * Declares no fields, so the only state it touches is the static WmiCommand registry and the JMenu
 * objects handed to buildMenu and created inside the builders.
 */
public class ToolsMenuWin_zh_CN implements WmiMenuBuilder {

    // This class constructs the list of language-specific Commands used by the Tools menu in 
    // the Mapleworksheet application. These Commands appear in the default menu bar. 
    public boolean loadCommands() {
        // Reports progress to the worksheet application before any command object is created.
        WmiWorksheet.progress("loadCommands in ToolsMenuWin_zh_CN.java");
		WmiCommand command = null;		
		HashMap resourceMap = new HashMap();
		// Automatic registration is switched off for the whole loading pass, so commands enter the
		// registry only through the explicit registerCommand calls below, each made after that
		// command's setResources. The flag is switched back on just before the method returns.
		WmiCommand.setAutoRegister(false);		

        /*********************************************
         *  Commands for the Tools Menu
         *********************************************/

		// **********************************
		// **** Tools.Options
		// **********************************		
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
		// Every proxy in this method gets a thirteen-entry array. Here the first entry is the
		// label with a (~O) marker, the second is the description that buildOptionsItem later
		// shows as the tooltip, the eighth is "NONE" and the tenth is "default"; the remaining
		// slots stay null. The label escape matches the text buildOptionsItem passes to
		// createMenuItem, except that the menu code writes (O) where the resource has (~O).
		String[] values = 
			{"\u9009\u9879(~O)...", "\u4fee\u6539 Maple \u9009\u9879", null, null,
			 null, null, null, "NONE", null,
			 "default", null, null, null};
		// Resources are attached while the proxy is still unregistered, so it already carries its
		// strings when registerCommand adds it to the registry on the next line.
		command.setResources(values);
		// Registered under "Tools.Options", the exact string buildOptionsItem later passes to
		// getCommandProxy.
		WmiCommand.registerCommand(command);	        
					 
					 
		// **********************************
		// **** Tools.NetworkOptions
		// **********************************	
		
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
		// Only the eighth and tenth entries are set. With the first two left null, this array
		// gives the command neither a label nor a description text.
		values = new String[]
			{null, null, null, null, null, null, null,
			 "NONE", null,
			 "default", null, null, null};

        command.setResources(values);
		WmiCommand.registerCommand(command);	        					 
		
        // **********************************
        // **** Menu Item Tools.HelpDatabase.SaveTaskToDB
        // **********************************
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
		// In this method the eighth entry follows the seventh constructor argument. With 2, as
		// here and for command completion, spell check, task browsing, the unit converter and data
		// import, it is "WRITE". With 0 it is "NONE", and with 1 it is left null.
		values = new String[]
			{"\u4fdd\u5b58\u4e3a\u4efb\u52a1(~T)...", "\u4ee5\u4efb\u52a1\u5f62\u5f0f\u5c06\u5f53\u524d\u5de5\u4f5c\u8868\u4fdd\u5b58\u5230\u5e2e\u52a9\u6570\u636e\u5e93\u4e2d", null, null,
			 null, null, null, "WRITE", null,
			 "default", null, null, null};
		command.setResources(values);
		// buildSaveTaskToDBItem looks this proxy up as "Tools.HelpDatabase.SaveTaskToDB" and
		// repeats both the first and the second entry as the item text and the tooltip.
		WmiCommand.registerCommand(command);		


        // **********************************
        // **** Menu Item Tools.Autoupdate
        // **********************************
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
		// This is the only array in the method whose ninth entry is set, to the string "FALSE";
		// all the others leave that slot null.
		values = new String[]
			{"\u68c0\u67e5\u66f4\u65b0(~U)...", "\u68c0\u67e5 Maple \u7684\u66f4\u65b0", null, null,
			 null, null, null, "NONE", "FALSE",
			 "default", null, null, null};
		command.setResources(values);
		WmiCommand.registerCommand(command);			

        // **********************************
        // ******** Menu Item Tools.Complete_Command
        // ********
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
		// The fourth entry holds two key strings separated by a comma, "control SPACE, ESCAPE".
		// buildCompleteCommandItem installs only the first of them, through
		// KeyStroke.getKeyStroke("control SPACE"), as the item's accelerator.
		values = new String[]
			{"\u8865\u5168\u547d\u4ee4(~C)", "\u663e\u793a\u4ee5\u5149\u6807\u524d\u8f93\u5165\u5b57\u7b26\u6253\u5934\u7684\u53ef\u7528\u547d\u4ee4\u5217\u8868", null, "control SPACE, ESCAPE",
			 null, null, null, "WRITE", null,
			 "default", null, null, null};
		command.setResources(values);
		WmiCommand.registerCommand(command);		
		        
        
        
        
        
        
        
        
        // **********************************
        // **** Tools.Demonstrations
        // **********************************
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
		// This label is written without the ~ marker that the other labels in this method carry.
		// buildDemonstrationsItem repeats it verbatim as the item text and uses the second entry
		// as the item's tooltip.
		values = new String[]
			{"Math App(M)", "\u6253\u5f00 Math Apps \u5411\u5bfc", null, null,
			 null, null, null, "NONE", null,
			 "default", null, null, null};
		command.setResources(values);				  
		WmiCommand.registerCommand(command);	
	
        
        // **********************************
        // **** Menu Item Tools.HelpDatabase.RemoveTopic
        // **********************************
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
		// The eighth entry is null here, as for the other two proxies built with 1 as the seventh
		// constructor argument: SaveToDB and WorksheetMigration.
		values = new String[]
			{"\u5220\u9664\u4e3b\u9898(~R)...", "\u5e2e\u52a9\u6570\u636e\u5e93\u4e2d\u5220\u9664\u4e3b\u9898", null, null,
			 null, null, null, null, null,
			 "default", null, null, null};
		command.setResources(values);				  
		WmiCommand.registerCommand(command);			
		
		
        // **********************************
        // **** Menu Item Tools.HelpDatabase.SaveToDB
        // **********************************        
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
		// The second entry becomes the tooltip of the Help Database submenu's first item, built by
		// buildSaveToDBItem, which also repeats the label with (H) in place of (~H).
		values = new String[]
			{"\u53e6\u5b58\u4e3a\u5e2e\u52a9\u9875(~H)...", "\u4fdd\u5b58\u5f53\u524d\u5de5\u4f5c\u8868\u4e3a\u4e00\u4e2a\u5e2e\u52a9\u6570\u636e\u5e93", null, null,
			 null, null, null, null, null,
			 "default", null, null, null};
		command.setResources(values);				  
		WmiCommand.registerCommand(command);			
		
		
        // **********************************
        // **** Menu Item Tools.Spellcheck
        // **********************************   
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
		// The fourth entry "F7" is the same key string that buildSpellcheckItem passes to
		// KeyStroke.getKeyStroke, so the resource and the item's accelerator name the same key.
		values = new String[]
			{"\u68c0\u67e5\u62fc\u5199(~S)...", "\u68c0\u67e5\u5de5\u4f5c\u8868\u4e2d\u7684\u62fc\u5199", null, "F7",
			 null, null, null, "WRITE", null,
			 "default", null, null, null};
		command.setResources(values);				  
		WmiCommand.registerCommand(command);			
		
    
        // **********************************
        // **** Menu Item Tools.TaskBrowse
        // **********************************   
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
		// The command name contains a Task segment, "Tools.Task.TaskBrowse", which the section
		// heading above leaves out. buildTaskBrowseItem looks it up with this exact string. No
		// description is given, and that builder sets no tooltip.
		values = new String[]
			{"\u6d4f\u89c8(~B)...", null, null, null,
			 null, null, null, "WRITE", null,
			 "default", null, null, null};
		command.setResources(values);				  
		WmiCommand.registerCommand(command);			
		
        // **********************************
        // **** Menu Item Tools.Assistants.Unit_Converter
        // **********************************  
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
		// No label or description is supplied. The unit converter entry that buildAssistantsMenu
		// shows comes from buildUnitConverterItem, which constructs its own help-query command
		// under a different name rather than looking up this proxy.
		values = new String[]
			{null, null, null, null,
			 null, null, null, "WRITE", null,
			 "default", null, null, null};
		command.setResources(values);				  
		WmiCommand.registerCommand(command);			
		
        // **********************************
        // **** Menu Item Tools.Assistants.DataImport
        // **********************************  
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
		// The array has a label only. buildDataImportItem fetches this proxy by
		// "Tools.Assistants.DataImport" and gives it the same label escape with (D) instead of
		// (~D).
		values = new String[]
			{"\u5bfc\u5165\u6570\u636e(~D)...", null, null, null,
			 null, null, null, "WRITE", null,
			 "default", null, null, null};
		command.setResources(values);				  
		WmiCommand.registerCommand(command);		
		        
        // **********************************
        // **** Menu Item Tools.Assistants.WorksheetMigration
        // **********************************  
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
		// The array has a label only, and the eighth entry is null to match the constructor
		// argument 1. buildWorksheetMigrationItem retrieves the proxy by name and uses the same
		// label with (W).
		values = new String[]
			{"\u5de5\u4f5c\u8868\u79fb\u690d(~W)...", null, null, null,
			 null, null, null, null, null,
			 "default", null, null, null};
		command.setResources(values);				  
		WmiCommand.registerCommand(command);	

        // **********************************
        // **** Menu Item Tools.ListPackages
        // ********************************** 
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
		// The label ends in an ellipsis with no mnemonic marker, unlike most labels in this
		// method, and the description repeats the label's text without the ellipsis.
		values = new String[]
			{"\u663e\u793a\u6240\u6709\u51fd\u6570\u5305...", "\u663e\u793a\u6240\u6709\u51fd\u6570\u5305", null, null,
			 null, null, null, "NONE", null,
			 "default", null, null, null};
		command.setResources(values);				  
		WmiCommand.registerCommand(command);	
		
        // **********************************
        // **** Menu Item Tools.MapleCloud
        // ********************************** 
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
		// The label and the description begin with the same ASCII word followed by escaped text.
		// The cloud item builder near the end of the class shows them as the item text and the
		// tooltip.
		values = new String[]
			{"Maple \u4e91", "\u542f\u7528 Maple \u4e91", null, null,
			 null, null, null, "NONE", null,
			 "default", null, null, null};
		command.setResources(values);				  
		WmiCommand.registerCommand(command);

		// Automatic registration is restored only after the last explicit registerCommand call.
		// Commands constructed afterwards, including those built inside buildMenu, are therefore
		// created with the flag on.
		WmiCommand.setAutoRegister(true);
		// The result is false on every path, regardless of how many commands were registered.
		return false;
	}

	/**
	 * Receives a reference to a Menu and inserts the language-specific MenuItems into it. 
	 */
    public void buildMenu(JMenu toolstMenu) {
        // All the work happens in buildToolsMenu. The supplied JMenu is filled in place and
        // nothing is returned, so the caller must already hold the menu it wants populated.
        buildToolsMenu(toolstMenu);
    }
   
	/**
	 * Lays the menu out top to bottom as five groups divided by four separators. The first group
	 * holds Assistants, the demonstrations item, Tutors and Tasks. The second holds the cloud item
	 * and the load and unload submenus. The third holds spell check, command completion and the
	 * help-database submenu, the fourth Options, and the last the update check.
	 */
	private void buildToolsMenu(JMenu toolsMenu) {
		// Overwrites whatever title the caller's menu had. Inside it, the direct entries use the
		// distinct mnemonics A, T, K, S, C, H, O and U.
		toolsMenu.setText("\u5de5\u5177(T)");
		toolsMenu.setMnemonic('T');	
		JMenuItem menuItem = null;
		JMenu subMenu = null;

		// Each submenu gets a freshly created JMenu that is filled before being attached, so
		// Assistants, Tutors and Tasks are separate objects even though the same local variable
		// holds them in turn.
		subMenu = new JMenu();
		buildAssistantsMenu(subMenu);
		toolsMenu.add(subMenu);
		
		// Item builders can return null. This check, repeated for every item, keeps an absent
		// command from adding a null entry; the menu simply closes up around it.
		menuItem = buildDemonstrationsItem(toolsMenu);
		if (menuItem != null) {
			toolsMenu.add(menuItem);
		}
		
		subMenu = new JMenu();
		buildTutorsMenu(subMenu);
		toolsMenu.add(subMenu);
		
		subMenu = new JMenu();
		buildTasksMenu(subMenu);
		toolsMenu.add(subMenu);		
		
		// separator
		toolsMenu.addSeparator();
		
		// The cloud item has a tooltip but no mnemonic. It opens the second group, ahead of the
		// two package submenus.
		menuItem = buildMapleCloudItem(toolsMenu);
		if (menuItem != null){
			toolsMenu.add(menuItem);
		}
		
		// Load, UnLoad -- Start 
        JMenu subMenu2 = null;
        
		subMenu2 = new JMenu();
		// This line supplies only the submenu title. The entries come from the static
		// createLoadMenu, which receives the still-empty JMenu and fills it.
		subMenu2.setText("\u8c03\u7528\u51fd\u6570\u5305");
		WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu2);
		toolsMenu.add(subMenu2);
		
		// A new JMenu is assigned before the unload submenu is built, so the load submenu already
		// attached keeps its own entries. createUnloadMenu fills this second menu the same way.
		subMenu2 = new JMenu();
		subMenu2.setText("\u91ca\u653e\u51fd\u6570\u5305");
		WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu2);
		toolsMenu.add(subMenu2);		
		// Load, Unload -- End
		// separator
		toolsMenu.addSeparator();
		
		// The Tools menu is passed in as the parent even though the builder's parameter is named
		// tutorMenu. The same holds for the completion, options and update builders.
		menuItem = buildSpellcheckItem(toolsMenu);
		if (menuItem != null) {
			toolsMenu.add(menuItem);
		}
		
		menuItem = buildCompleteCommandItem(toolsMenu);
		if (menuItem != null) {
			toolsMenu.add(menuItem);
		}
		// The Help Database submenu is built after the completion item, closing the third group
		// before the next separator.
		subMenu = new JMenu();
		buildHelpDatabaseMenu(subMenu);
		toolsMenu.add(subMenu);	
		
		// separator
		toolsMenu.addSeparator();

		// The options item sits alone between two separators, so it forms a group of one.
		menuItem = buildOptionsItem(toolsMenu);
		if (menuItem != null) {
			toolsMenu.add(menuItem);
		}	
		
		// separator
		toolsMenu.addSeparator();
		
		// Added last, after the final separator, so the update check is always the bottom entry
		// when its command exists.
		menuItem = buildAutoupdateItem(toolsMenu);
		if (menuItem != null) {
			toolsMenu.add(menuItem);
		}
	}

    /**
     * Adds up to twenty assistant items in a fixed order, each built by its own method with this
     * menu passed on for addMenuListeners. The twenty mnemonics B, K, G, C, R, N, H, E, D, I, L,
     * T, A, O, P, S, F, M, U and W are all different, so a new entry needs a letter outside this
     * set.
     */
    private void buildAssistantsMenu(JMenu assistantsMenu) {
		assistantsMenu.setText("\u52a9\u624b(A)");
		assistantsMenu.setMnemonic('A');	
		JMenuItem menuItem = null;
		
		menuItem = buildBackSolverItem(assistantsMenu);
		if (menuItem != null) {
			assistantsMenu.add(menuItem);
		}

		menuItem = buildCadLinkItem(assistantsMenu);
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

    }

    /** 
     *  BackSolver Menu Item
     **/    
    private JMenuItem buildBackSolverItem(JMenu assistantsMenu) {
    	JMenuItem menuItem = null;
    	
     	// The command is an anonymous WmiWorksheetHelpQueryCommand subclass. getTopicName supplies
     	// "assistants/BackSolver", getResourcePath the shared Tools resource bundle, and doCommand
     	// adjusts the "HelpPageTypesExcluded" setting for "Assistant" before handing the event to
     	// the superclass, so the change is already in effect when the help query runs.
     	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
     		protected String getTopicName() {
     			return "assistants/BackSolver";
            }
     		protected String getResourcePath() {
     			return  "com.tallezo.worksheet.controller.tools.resources.Tools";
     		}
            public void doCommand(ActionEvent e){ 	     		
     		  // doNotExcludeItem runs on every invocation, not once at construction, so the
     		  // "Assistant" entry is cleared again each time the item is chosen.
     		  this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant"); 
     		  super.doCommand(e);
		   }     		
        };

        if (command != null) {
			// The label ends in (B), and the mnemonic set two lines below uses that same letter.
			// Every item builder in this class follows that pairing whenever it sets a mnemonic.
			menuItem = command.createMenuItem("\u53cd\u5411\u6c42\u89e3\u5668(B)...");
			if (menuItem != null) {
				// addActionListener accepts the command only because WmiCommand is an
				// ActionListener, so a click is delivered straight to the command object.
				menuItem.addActionListener(command);
				menuItem.setMnemonic('B');
				// addMenuListeners ties the command to both the parent menu and the new item.
				// Every item builder makes this call last, after the text, listener, tooltip,
				// mnemonic and accelerator are in place.
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }
    
    /** 
     *  CadLink Menu Item
     **/
    private JMenuItem buildCadLinkItem(JMenu assistantsMenu) {
    	JMenuItem menuItem = null;
    	
     	// Uses the same help-query pattern as the back solver item, with the topic
     	// "assistants/CADLink". The label starts with ASCII text before the escaped part.
     	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CADLink") {
     		protected String getTopicName() {
     			return "assistants/CADLink";
            }
     		protected String getResourcePath() {
     			return  "com.tallezo.worksheet.controller.tools.resources.Tools";
     		}
            public void doCommand(ActionEvent e){ 	     		
     		  this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant"); 
     		  super.doCommand(e);
		   }     		
        };

        if (command != null) {
			menuItem = command.createMenuItem("CAD \u8f6f\u4ef6\u63a5\u53e3(K)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				// K is taken from the label's (K). C is already used by the curve fitting item in
				// the same menu.
				menuItem.setMnemonic('K');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }

    /** 
     *  CodeGeneration Menu Item
     **/    
    private JMenuItem buildCodeGenerationItem(JMenu assistantsMenu) {
         JMenuItem menuItem = null;
     	
     	 // Another help-query command, whose topic "assistants/CodeGeneration" repeats the last
     	 // segment of the command name "Tools.Assistants.CodeGeneration".
     	 WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
     		protected String getTopicName() {
    	     	return "assistants/CodeGeneration";
            }
     		protected String getResourcePath() {
     			return  "com.tallezo.worksheet.controller.tools.resources.Tools";
     		}
            public void doCommand(ActionEvent e){ 	     		
     		  this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant"); 
     		  super.doCommand(e);
		   }     		
         };

         if (command != null) {
 			menuItem = command.createMenuItem("\u4ee3\u7801\u751f\u6210(G)...");
 			if (menuItem != null) {
 				menuItem.addActionListener(command);
 				menuItem.setMnemonic('G');
 				command.addMenuListeners(assistantsMenu, menuItem);
 			}
         }
         return menuItem;
     }    

    /** 
     * Curve Fitting Menu Item
     **/ 
    private JMenuItem buildCurveFittingItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
	
        // Unlike the help-query items, this is a WmiWorksheetToolsCommandWrapper built from the
        // command name and the expression string "CurveFitting[Interactive]();". Every wrapper
        // expression in this class ends with a closing parenthesis and a semicolon.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
		if (command != null) {
			menuItem = command.createMenuItem("\u66f2\u7ebf\u62df\u5408(C)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
		}
		return menuItem;
    }    
    
    /** 
     *  DataSetSearch MenuItem
     **/    
     private JMenuItem buildDataSetSearchItem(JMenu assistantsMenu) {
 		JMenuItem menuItem = null;
 	
         // The wrapper carries "DataSets[InsertSearchBox]();". The label lacks the trailing
         // ellipsis that most assistant labels have, and the mnemonic is R, the letter shown in
         // its parentheses.
         WmiCommand command = 
             new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
     
         if (command != null) {
 			menuItem = command.createMenuItem("\u6570\u636e\u96c6\u641c\u7d22(R)");
 			if (menuItem != null) {
 				menuItem.addActionListener(command);
 				menuItem.setMnemonic('R');
 				command.addMenuListeners(assistantsMenu, menuItem);
 			}
         }
         return menuItem;
     }
     
    /** 
     *  InteractiveDataAnlysis MenuItem
     **/
    private JMenuItem buildInteractiveDataAnalysisItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
          
        // The expression "Statistics[InteractiveDataAnalysis]();" is split across two source lines
        // but is a single string argument. The mnemonic N matches the (N) in the label.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", 
                                                   "Statistics[InteractiveDataAnalysis]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u6570\u636e\u5206\u6790(N)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('N');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
	}    
    
    
    /** 
     *  DocBook MenuItem
     **/    
    private JMenuItem buildDocBookItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
        // The topic "assistants/eBookPublisher" does not repeat the DocBook segment of the command
        // name. doCommand calls doNotExcludeItem without the this. prefix the other builders use,
        // which changes nothing.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
          protected String getTopicName() {
               return "assistants/eBookPublisher";
        }
        protected String getResourcePath() {
               return  "com.tallezo.worksheet.controller.tools.resources.Tools";
       }
       public void doCommand(ActionEvent e){
             doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
           super.doCommand(e);
         }
       };

       if (command != null) {
              menuItem = command.createMenuItem("\u7535\u5b50\u4e66\u521b\u5efa\u5668(H)...");
              if (menuItem != null) {
                   menuItem.addActionListener(command);
                   menuItem.setMnemonic('H');
                   command.addMenuListeners(assistantsMenu, menuItem);
              }
       }
       return menuItem;
    }

    /** 
     *  EquationManipulator MenuItem
     **/ 
    private JMenuItem buildEquationManipulatorItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
          
        // The expression uses the ":-" member syntax, "ContextMenu:-Interactive:-Equation();",
        // where the other wrapper expressions use bracket indexing.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", 
                                                "ContextMenu:-Interactive:-Equation();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u65b9\u7a0b\u64cd\u4f5c\u5668(E)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('E');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }    
    
    /** 
     *  DataImport MenuItem
     **/    
    private JMenuItem buildDataImportItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;         
        // Instead of constructing a command, fetches by name the proxy that loadCommands
        // registered. If the lookup returns null, the method returns null and buildAssistantsMenu
        // leaves the entry out.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
            
        if (command != null) {
			menuItem = command.createMenuItem("\u5bfc\u5165\u6570\u636e(D)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }    

    /** 
     * InstallerBuilder MenuItem
     **/
    private JMenuItem buildInstallerBuilderItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
          
        // Wraps "InstallerBuilder[Interactive]();", following the same Interactive-call form as
        // curve fitting and optimization.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u5b89\u88c5\u7a0b\u5e8f\u751f\u6210\u5668(I)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('I');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }    

    /** 
     * LibraryBrowser MenuItem
     **/
    private JMenuItem buildLibraryBrowserItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
          
        // Wraps "LibraryTools[Browse]();". L matches the label's (L) and is used by no other
        // assistant item.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u5e93\u6d4f\u89c8\u5668(L)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }  

    /** 
     * MapletBuilder MenuItem
     **/
    private JMenuItem buildMapletBuilderItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;         
        // A name lookup with the same null handling as the data import item. The label starts with
        // ASCII text, and its (T) matches the mnemonic.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
            
        if (command != null) {
			menuItem = command.createMenuItem("Maplet \u751f\u6210\u5668(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    } 
        
    /** 
     * OdeAnalyzer MenuItem
     **/
    private JMenuItem buildOdeAnalyzerItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
          
        // Wraps "dsolve[interactive]();" with a lowercase interactive, unlike the Interactive used
        // in the other wrapper strings. The mnemonic is A, the letter in the label's parentheses.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u5e38\u5fae\u5206\u65b9\u7a0b\u5206\u6790\u5668(A)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('A');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }  

    /** 
     * Optimization MenuItem
     **/
    private JMenuItem buildOptimizationItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
          
        // Wraps "Optimization[Interactive]();". O matches the label and is free among the
        // assistant mnemonics.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u4f18\u5316(O)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('O');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }  

    /** 
     * PlotBuilder MenuItem
     **/
    private JMenuItem buildPlotBuilderItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
          
        // Wraps "PlotBuilder();", a call with no package index, unlike the other assistant
        // wrappers.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u56fe\u5f62\u751f\u6210\u5668(P)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('P');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }  

    /** 
     * ScientificConstants MenuItem
     **/
    private JMenuItem buildScientificConstantsItem(JMenu assistantsMenu) {
    	JMenuItem menuItem = null;
    	
     	// A help-query command whose topic is "assistants/ScientificConstants", with the same
     	// "Assistant" exclusion step before the superclass runs.
     	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
     		protected String getTopicName() {
     			return "assistants/ScientificConstants";
            }
     		protected String getResourcePath() {
     			return  "com.tallezo.worksheet.controller.tools.resources.Tools";
     		}
            public void doCommand(ActionEvent e){ 	     		
     		  this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
     		  super.doCommand(e);
		   }     		
        };

        if (command != null) {
			menuItem = command.createMenuItem("\u79d1\u5b66\u5e38\u6570(S)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('S');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }

    /** 
     * SpecialFunctions MenuItem
     **/
    private JMenuItem buildSpecialFunctionsItem(JMenu assistantsMenu) {
    	JMenuItem menuItem = null;
    	
     	// A help-query command for the topic "assistants/SpecialFunctions". The mnemonic is F,
     	// since S is already used by scientific constants just above.
     	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
     		protected String getTopicName() {
     			return "assistants/SpecialFunctions";
            }
     		protected String getResourcePath() {
     			return  "com.tallezo.worksheet.controller.tools.resources.Tools";
     		}
            public void doCommand(ActionEvent e){ 	     		
     		  this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
     		  super.doCommand(e);
		   }     		
        };

        if (command != null) {
			menuItem = command.createMenuItem("\u7279\u6b8a\u51fd\u6570(F)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('F');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }  
 
    /** 
     * Thermophysical Properties MenuItem
     **/
    private JMenuItem buildThermophysicalPropItem(JMenu assistantsMenu) {
    	JMenuItem menuItem = null;
    	
     	// A help-query command whose topic "assistants/ThermophysicalPropertiesCalculator" spells
     	// out what the command name abbreviates as ThermophysicalProp. The label has no trailing
     	// ellipsis.
     	WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
     		protected String getTopicName() {
     			return "assistants/ThermophysicalPropertiesCalculator";
            }
     		protected String getResourcePath() {
     			return  "com.tallezo.worksheet.controller.tools.resources.Tools";
     		}
            public void doCommand(ActionEvent e){ 	     		
     		  this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
     		  super.doCommand(e);
		   }     		
        };

        if (command != null) {
			menuItem = command.createMenuItem("\u70ed\u7269\u7406\u5b66\u5c5e\u6027\u8ba1\u7b97\u5668(M)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }

    /** 
     * Unit Converter MenuItem
     **/ 
    private JMenuItem buildUnitConverterItem(JMenu assistantsMenu) {
    	JMenuItem menuItem = null;
    	
        // A help-query command for "assistants/Units". It is the only assistant item that also
        // sets a tooltip on the menu item.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
            protected String getTopicName() {
                return "assistants/Units";
            }
    		protected String getResourcePath() {
    			return  "com.tallezo.worksheet.controller.tools.resources.Tools";
    		}
            public void doCommand(ActionEvent e) { 
            this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
       		super.doCommand(e);
            }
        };

        if (command != null) {
			menuItem = command.createMenuItem("\u5355\u4f4d\u8f6c\u6362...(U)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u5355\u4f4d\u6362\u7b97\u52a9\u624b");
				menuItem.setMnemonic('U');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
        }
        return menuItem;
    }

	/** 
	 * Worksheet Migration MenuItem
	 **/
	private JMenuItem buildWorksheetMigrationItem(JMenu assistantsMenu) {
		JMenuItem menuItem = null;
		// A name lookup of the proxy registered in loadCommands under
		// "Tools.Assistants.WorksheetMigration". The label and mnemonic W match that proxy's
		// resource label, which has (~W).
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);

		if (command != null) {
			menuItem = command.createMenuItem("\u5de5\u4f5c\u8868\u79fb\u690d(W)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('W');
				command.addMenuListeners(assistantsMenu, menuItem);
			}
		}
		return menuItem;
	}	

    /** 
     *  Demonsrations Menu Item
     **/    
	private JMenuItem buildDemonstrationsItem(JMenu toolsMenu) {		
		JMenuItem menuItem = null;
		// Fetches the registered demonstrations proxy. The item gets the proxy's description as a
		// tooltip but no mnemonic, even though its label ends in (M).
		WmiCommand command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);		

		if (command != null) {
			menuItem = command.createMenuItem("Math App(M)");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setToolTipText("\u6253\u5f00 Math Apps \u5411\u5bfc");
				command.addMenuListeners(toolsMenu, menuItem);
			}
		}
		return menuItem;
	}
	
    /**
     * Builds nine topic submenus in a fixed order, each on a fresh JMenu whose title and mnemonic
     * are set by its own builder. The mnemonics M, C, X, D, L, N, P, S and V are all distinct. The
     * Tutors menu itself uses T, the same letter as the Tools menu that contains it.
     */
    private void buildTutorsMenu(JMenu tutorMenu) {
		tutorMenu.setText("\u52a9\u6559(T)");
		tutorMenu.setMnemonic('T');			
		JMenu subMenu = null;
		
		subMenu = new JMenu();
		buildMultivariableCalculusMenu(subMenu);
		tutorMenu.add(subMenu);
		
		subMenu = new JMenu();
		buildSingleVariableCalculusMenu(subMenu);
		tutorMenu.add(subMenu);		
		
		subMenu = new JMenu();
		buildComplexVariablesMenu(subMenu);
		tutorMenu.add(subMenu);	
		
		subMenu = new JMenu();
		buildDifferentialEquationsMenu(subMenu);
		tutorMenu.add(subMenu);		
		
		subMenu = new JMenu();
		buildLinearAlgebraMenu(subMenu);
		tutorMenu.add(subMenu);	
		
		subMenu = new JMenu();
		buildNumericalAnalysisMenu(subMenu);
		tutorMenu.add(subMenu);	
		
		subMenu = new JMenu();
		buildPreCalculusMenu(subMenu);
		tutorMenu.add(subMenu);		
		
		subMenu = new JMenu();
		buildStatisticsMenu(subMenu);
		tutorMenu.add(subMenu);
		
		subMenu = new JMenu();
		buildVectorCalculusMenu(subMenu);
		tutorMenu.add(subMenu);	
    }
    
    /**
     * Five multivariable items: approximate integration, cross sections, directional derivatives,
     * gradients and Taylor series, with the mnemonics A, C, D, G and T.
     */
    private void buildMultivariableCalculusMenu (JMenu subMenu) {
		subMenu.setText("\u5fae\u79ef\u5206 - \u591a\u53d8\u91cf(M)...");
		subMenu.setMnemonic('M');
		JMenuItem menuItem = null;
		
		menuItem = buildApproxIntegrationMVItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
	

		menuItem = buildCrossSectionsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildDirectionalDerivativesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildGradientsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildTaylorSeriesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
    }
    
    /** 
     * Approximate Integration - Multivariate MenuItem
     **/
    private JMenuItem buildApproxIntegrationMVItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Each tutor item below follows one pattern: a WmiWorksheetToolsCommandWrapper named under
    	// "Tools.Tutors" with a Student package expression, then a label, a matching mnemonic and
    	// the parent submenu. This one calls
    	// "Student[MultivariateCalculus][ApproximateIntTutor]();".
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", 
    				"Student[MultivariateCalculus][ApproximateIntTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u8fd1\u4f3c\u79ef\u5206(A)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('A');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }       
    
    /** 
     * Cross Sections MenuItem
     **/
    private JMenuItem buildCrossSectionsItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[MultivariateCalculus][CrossSectionTutor]();" and uses C from its label.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u6a2a\u622a\u9762(C)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('C');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }    
    
    
    /** 
     * Directional Derivatives MenuItem
     **/
    private JMenuItem buildDirectionalDerivativesItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[MultivariateCalculus][DirectionalDerivativeTutor]();". D is the label
    	// letter and is unique in this submenu.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", 
    				"Student[MultivariateCalculus][DirectionalDerivativeTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u65b9\u5411\u5bfc\u6570(D)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('D');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }        
    
    /** 
     * Gradients MenuItem
     **/
    private JMenuItem buildGradientsItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[MultivariateCalculus][GradientTutor]();" with mnemonic G.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u68af\u5ea6(G)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('G');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }      
    
    /** 
     * Taylor Series MenuItem
     **/
    private JMenuItem buildTaylorSeriesItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls the multivariate TaylorApproximationTutor. buildTaylorApproxItem calls the
    	// Calculus1 procedure of the same name, and the two commands are kept apart by their
    	// names, CalculusMV.TaylorSeries and CalculusSV.TaylorApprox.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", 
    				"Student[MultivariateCalculus][TaylorApproximationTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u6cf0\u52d2\u7ea7\u6570\u8fd1\u4f3c\u6cd5(T)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('T');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }     
        
    /**
     * Eighteen single-variable items, with the mnemonics A, P, L, C, D, E, F, O, I, M, H, N, U, S,
     * R, T, Y and V, all different. Where an item's natural initial was taken, such as P for
     * approximate integration after A for antiderivatives, the label carries the substitute
     * letter.
     */
    private void buildSingleVariableCalculusMenu (JMenu subMenu) {
		subMenu.setText("\u5fae\u79ef\u5206 - \u5355\u53d8\u91cf(C)");
		subMenu.setMnemonic('C');
		
		JMenuItem menuItem = null;
		
		menuItem = buildAntiDerivativesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = buildApproxIntItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildArcLengthItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildCurveAnalysisItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildDerivativesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildDifferentiationRulesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildFunctionAverageItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildFunctionInverseItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildIntegrationRulesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildLimitRulesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildMVTItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildNewtonsMethodItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildRiemannItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildSecantsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildSurfaceOfRevolutionItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildTangentsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildTaylorApproxItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = buildVolumesOfRevolutionItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
    }
	
    /** 
     * Anti Derivatives MenuItem
     **/
    private JMenuItem buildAntiDerivativesItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[Calculus1][AntiderivativeTutor]();". It comes first in the submenu and
    	// takes A.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", 
    				"Student[Calculus1][AntiderivativeTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u4e0d\u5b9a\u79ef\u5206(A)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('A');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }
    
    /** 
     * Approximate Integration MenuItem
     **/
    private JMenuItem buildApproxIntItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls the same Calculus1 ApproximateIntTutor as the Riemann item, but with no argument.
    	// It uses P, since A belongs to antiderivatives.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u8fd1\u4f3c\u79ef\u5206(P)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('P');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }    
    
    /** 
     * Arc Length MenuItem
     **/
    private JMenuItem buildArcLengthItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[Calculus1][ArcLengthTutor]();" with mnemonic L.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", 
    				"Student[Calculus1][ArcLengthTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u5f27\u957f(L)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('L');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }        
    
    /** 
     * Curve Analysis MenuItem
     **/
    private JMenuItem buildCurveAnalysisItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[Calculus1][CurveAnalysisTutor]();". C is the first letter of the command
    	// name and matches the label.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", 
    				"Student[Calculus1][CurveAnalysisTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u66f2\u7ebf\u5206\u6790(C)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('C');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }       
    
    /** 
     * Derivatives MenuItem
     **/
    private JMenuItem buildDerivativesItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[Calculus1][DerivativeTutor]();" with mnemonic D.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", 
    				"Student[Calculus1][DerivativeTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u5bfc\u6570(D)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('D');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }       
    
    /** 
     * Differentiation Rules MenuItem
     **/
    private JMenuItem buildDifferentiationRulesItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// The expression calls DiffTutor, a shorter procedure name than the DifferentiationRules
    	// segment in the command name. E matches the label's (E).
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", 
    				"Student[Calculus1][DiffTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u5fae\u5206\u65b9\u6cd5(E)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('E');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }       
    
    /** 
     * Function Average MenuItem
     **/
    private JMenuItem buildFunctionAverageItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[Calculus1][FunctionAverageTutor]();" with mnemonic F.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", 
    				"Student[Calculus1][FunctionAverageTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u51fd\u6570\u5e73\u5747\u503c(F)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('F');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }       
    
    /** 
     * Function Inverse MenuItem
     **/
    private JMenuItem buildFunctionInverseItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls "Student[Calculus1][InverseTutor]();". The linear algebra matrix inverse item
    	// calls a different package's InverseTutor under a different command name. O comes from
    	// the label.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", 
    				"Student[Calculus1][InverseTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u53cd\u51fd\u6570(O)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('O');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }      
    
    /** 
     * Integration Rules MenuItem
     **/
    private JMenuItem buildIntegrationRulesItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls IntTutor under the command name "Tools.Tutors.CalculusSV.IntegrationRules", with
    	// mnemonic I.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u79ef\u5206\u6cd5(I)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('I');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }         
    
    /** 
     * Limit Rules MenuItem
     **/
    private JMenuItem buildLimitRulesItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls the Calculus1 LimitTutor. The precalculus limits item calls the Precalculus
    	// LimitTutor under "Tools.Tutors.PreCalculus.Limits", so the two entries have separate
    	// names and targets.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u6781\u9650\u65b9\u6cd5(M)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('M');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }         
    
    /** 
     * MVT MenuItem
     **/
    private JMenuItem buildMVTItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u5e73\u5747\u503c\u5b9a\u7406(H)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('H');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }              
    
    /** 
     * Newton's Method MenuItem
     **/
    private JMenuItem buildNewtonsMethodItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[Calculus1][NewtonsMethodTutor]();" with mnemonic N.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u725b\u987f\u6cd5(N)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('N');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }                 
    
    /** 
     * Riemann MenuItem
     **/
    private JMenuItem buildRiemannItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls the same ApproximateIntTutor as buildApproxIntItem but passes the single quoted
    	// argument ':-riemannsum'. The inner single quotes sit inside the Java string and reach
    	// the wrapper unchanged.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u9ece\u66fc\u548c(U)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('U');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }                      
    
    /** 
     * Secants MenuItem
     **/
    private JMenuItem buildSecantsItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls TangentSecantTutor. The tangents item below calls TangentTutor, a different
    	// procedure.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u5272\u7ebf(S)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('S');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }                   
    
    /** 
     * Surface of Revolution MenuItem
     **/
    private JMenuItem buildSurfaceOfRevolutionItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[Calculus1][SurfaceOfRevolutionTutor]();" with mnemonic R.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", 
    				"Student[Calculus1][SurfaceOfRevolutionTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u65cb\u8f6c\u66f2\u9762(R)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('R');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }                           
    
    /** 
     * Tangents MenuItem
     **/
    private JMenuItem buildTangentsItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[Calculus1][TangentTutor]();". T is free here because Taylor approximation
    	// uses Y.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u5207\u7ebf(T)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('T');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }     
    
    /** 
     * Taylor Approximations MenuItem
     **/
    private JMenuItem buildTaylorApproxItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls the Calculus1 TaylorApproximationTutor and takes Y from its label, since T belongs
    	// to tangents.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", 
    				"Student[Calculus1][TaylorApproximationTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u6cf0\u52d2\u8fd1\u4f3c(Y)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('Y');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }                          
    
    /** 
     * Volume of Revolution MenuItem
     **/
    private JMenuItem buildVolumesOfRevolutionItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[Calculus1][VolumeOfRevolutionTutor]();", the last single-variable item,
    	// with mnemonic V.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", 
    				"Student[Calculus1][VolumeOfRevolutionTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u65cb\u8f6c\u4f53\u7684\u4f53\u79ef(V)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('V');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }                              
    
	
    /**
     * Three complex-variable items, all help-query commands rather than wrappers, with the
     * mnemonics B, C and H.
     */
    private void buildComplexVariablesMenu (JMenu subMenu) {
		subMenu.setText("\u590d\u53d8\u91cf(X)");
		subMenu.setMnemonic('X');
		
		JMenuItem menuItem = null;

		menuItem = buildBranchCutsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = buildComplexArithmeticItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = buildHarmonicConjugateItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
    }

    
    /** 
     * Branch Cuts MenuItem
     **/
    private JMenuItem buildBranchCutsItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
	        // Its doCommand clears two exclusion entries, "Tutor" and then "Application", before
	        // the superclass runs, whereas the assistant items clear only "Assistant". The topic
	        // is "tutors/BranchCuts".
	        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
	        protected String getTopicName() {
	               return "tutors/BranchCuts";
	       }
	       protected String getResourcePath() {
	               return  "com.tallezo.worksheet.controller.tools.resources.Tools";
	       }
	       public void doCommand(ActionEvent e){
	             doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
	             doNotExcludeItem("HelpPageTypesExcluded", "Application");
	           super.doCommand(e);
	         }
	       };

	       if (command != null) {
	              menuItem = command.createMenuItem("\u5206\u652f\u5207\u5272(B)");
	              if (menuItem != null) {
	                   menuItem.addActionListener(command);
	                   menuItem.setMnemonic('B');
	                   command.addMenuListeners(tutorMenu, menuItem);
	              }
	       }
	       return menuItem;
    } 
    
    /** 
     * Complex Arithmetic MenuItem
     **/
    private JMenuItem buildComplexArithmeticItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
	        // Same two-step exclusion as branch cuts, for the topic "tutors/ComplexArithmetic".
	        // The label has no trailing ellipsis.
	        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
	        protected String getTopicName() {
	               return "tutors/ComplexArithmetic";
	       }
	       protected String getResourcePath() {
	               return  "com.tallezo.worksheet.controller.tools.resources.Tools";
	       }
	       public void doCommand(ActionEvent e){
	             doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
	             doNotExcludeItem("HelpPageTypesExcluded", "Application");
	           super.doCommand(e);
	         }
	       };

	       if (command != null) {
	              menuItem = command.createMenuItem("\u590d\u6570\u8fd0\u7b97(C)");
	              if (menuItem != null) {
	                   menuItem.addActionListener(command);
	                   menuItem.setMnemonic('C');
	                   command.addMenuListeners(tutorMenu, menuItem);
	              }
	       }
	       return menuItem;
    }    
   
    /** 
     * Harmonic Conjugate MenuItem
     **/
    private JMenuItem buildHarmonicConjugateItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
	        // Same pattern for "tutors/HarmonicConjugate". H is the label letter and unique in
	        // this submenu.
	        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
	        protected String getTopicName() {
	               return "tutors/HarmonicConjugate";
	       }
	       protected String getResourcePath() {
	               return  "com.tallezo.worksheet.controller.tools.resources.Tools";
	       }
	       public void doCommand(ActionEvent e){
	             doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
	             doNotExcludeItem("HelpPageTypesExcluded", "Application");
	           super.doCommand(e);
	         }
	       };

	       if (command != null) {
	              menuItem = command.createMenuItem("\u8c03\u548c\u5171\u8f6d(H)");
	              if (menuItem != null) {
	                   menuItem.addActionListener(command);
	                   menuItem.setMnemonic('H');
	                   command.addMenuListeners(tutorMenu, menuItem);
	              }
	       }
	       return menuItem;
    }   
    
    
     
    /**
     * The submenu holds a single item. Both the submenu and its item use D, which do not clash
     * because they belong to different menus.
     */
    private void buildDifferentialEquationsMenu (JMenu subMenu) {
		subMenu.setText("\u5fae\u5206\u65b9\u7a0b\u7ec4(D)");
		subMenu.setMnemonic('D');
		
		JMenuItem menuItem = null;
		
		menuItem = buildDEplotItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}	
		
    }
 
    /**
     * DEplot MenuItem
     **/
    private JMenuItem buildDEplotItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Wraps "DEtools[DEplot][interactive]();", a two-level index that, like the ODE analyzer,
        // uses a lowercase interactive.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u5fae\u5206\u65b9\u7a0b\u7ed8\u56fe(D)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('D');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }    
        
    /**
     * Ten linear algebra items, with the mnemonics E, V, C, J, G, L, S, T, M and X, all distinct.
     */
    private void buildLinearAlgebraMenu (JMenu subMenu) {
		subMenu.setText("\u7ebf\u6027\u4ee3\u6570(L)");
		subMenu.setMnemonic('L');
		
		JMenuItem menuItem = null;
		
		menuItem = buildEigenPlotItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}	
				
		menuItem = buildEigenValuesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}		
		
		menuItem = buildEigenVectorsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}			
		
		menuItem = buildGaussJordanItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}		
		
		menuItem = buildGaussianEliminationItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}		
		
		menuItem = buildLinearSystemsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}				
		
		menuItem = buildSolvingLinearSystemsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}			
		
		menuItem = buildLinearTransformationsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}			
		
		menuItem = buildMatrixBuilderItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}				
		
		menuItem = buildMatrixInverseItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}				
		
    }    
    
    /**
     * EigenPlot MenuItem
     **/
    private JMenuItem buildEigenPlotItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // The command name ends in EigenValues, while the eigenvalue item uses
        // EigenValueComputation, so the plot item and the computation item carry distinct registry
        // names. The call is EigenPlotTutor.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u7279\u5f81\u5411\u91cf\u7ed8\u56fe(E)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('E');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }      
    
    /**
     * EigenValues MenuItem
     **/
    private JMenuItem buildEigenValuesItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Calls EigenvaluesTutor. The mnemonic is V, since E is taken by the plot item above.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", 
            		"Student[LinearAlgebra][EigenvaluesTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u7279\u5f81\u503c(V)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('V');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }     
    
    /**
     * EigenVectors MenuItem
     **/
    private JMenuItem buildEigenVectorsItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Calls EigenvectorsTutor with mnemonic C, the letter in its label.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", 
            		"Student[LinearAlgebra][EigenvectorsTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u7279\u5f81\u5411\u91cf(C)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }         
    
    /**
     * GaussJordan MenuItem
     **/
    private JMenuItem buildGaussJordanItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Calls GaussJordanEliminationTutor. J is used so that G stays free for Gaussian
        // elimination.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", 
            		"Student[LinearAlgebra][GaussJordanEliminationTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u9ad8\u65af-\u7ea6\u5f53\u6d88\u53bb(J)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('J');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }         
    
    /**
     * GaussianElimination MenuItem
     **/
    private JMenuItem buildGaussianEliminationItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Calls GaussianEliminationTutor under the shorter command name GaussianElim, with
        // mnemonic G.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", 
            		"Student[LinearAlgebra][GaussianEliminationTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u9ad8\u65af\u6d88\u53bb(G)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('G');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }
    
    /**
     * LinearSystems MenuItem
     **/
    private JMenuItem buildLinearSystemsItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Calls LinearSystemPlotTutor. The label's (L) gives the mnemonic.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", 
            		"Student[LinearAlgebra][LinearSystemPlotTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u7ebf\u6027\u7cfb\u7edf\u7ed8\u56fe(L)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('L');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }     

    /**
     * SolvingLS MenuItem
     **/
    private JMenuItem buildSolvingLinearSystemsItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Calls LinearSolveTutor under the command name SolvingLS, with mnemonic S.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", 
            		"Student[LinearAlgebra][LinearSolveTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u7ebf\u6027\u7cfb\u7edf\u6c42\u89e3(S)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('S');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }      

    /**
     * LinearTransformations MenuItem
     **/
    private JMenuItem buildLinearTransformationsItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Calls LinearTransformPlotTutor under the command name LinearTrans, with mnemonic T.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", 
            		"Student[LinearAlgebra][LinearTransformPlotTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u7ebf\u6027\u53d8\u6362\u7ed8\u56fe(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }      

    /**
     * MatrixBuilder MenuItem
     **/
    private JMenuItem buildMatrixBuilderItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Wraps "Student[LinearAlgebra][MatrixBuilder]();", the only expression in this submenu
        // whose procedure name does not end in Tutor.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", 
            		"Student[LinearAlgebra][MatrixBuilder]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u77e9\u9635\u751f\u6210\u5668(M)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }    

    /**
     * Matrix Inverse MenuItem
     **/
    private JMenuItem buildMatrixInverseItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Calls the LinearAlgebra InverseTutor with mnemonic X, the last letter used in this
        // submenu.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", 
            		"Student[LinearAlgebra][InverseTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u77e9\u9635\u6c42\u9006(X)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('X');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }    
        
    /**
     * Four numerical analysis items, with the mnemonics E, I, T and M.
     */
    private void buildNumericalAnalysisMenu (JMenu subMenu) {
		subMenu.setText("\u6570\u503c\u5206\u6790(N)...");
		subMenu.setMnemonic('N');
		
		JMenuItem menuItem = null;
		
		
		menuItem = buildEulerItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = buildInitialValueProblemItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}		
		
		menuItem = buildIterativeFormulaItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}		
		
		menuItem = buildMatrixDecompositionItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}		
    }    
    
    /**
     * Euler MenuItem
     **/
    private JMenuItem buildEulerItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // The command name and the expression both end in EulerTutor, as for every item in this
        // submenu.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", 
            		"Student[NumericalAnalysis][EulerTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u6b27\u62c9(E)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('E');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }     
    
    /**
     * InitialValueProblem MenuItem
     **/
    private JMenuItem buildInitialValueProblemItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Wraps "Student[NumericalAnalysis][InitialValueProblemTutor]();" with mnemonic I.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", 
            		"Student[NumericalAnalysis][InitialValueProblemTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u521d\u503c\u95ee\u9898(I)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('I');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }     
    
    /**
     * IterativeFormula MenuItem
     **/
    private JMenuItem buildIterativeFormulaItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Calls IterativeFormulaTutor. The mnemonic is T, the letter shown in the label's
        // parentheses.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", 
            		"Student[NumericalAnalysis][IterativeFormulaTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u8fed\u4ee3\u516c\u5f0f(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }     
    
    /**
     * Matrix Decompositiom MenuItem
     **/
    private JMenuItem buildMatrixDecompositionItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Calls MatrixDecompositionTutor with mnemonic M.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", 
            		"Student[NumericalAnalysis][MatrixDecompositionTutor]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u77e9\u9635\u5206\u89e3(M)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('M');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }         
        
    /**
     * Nine precalculus items, with the mnemonics O, C, L, I, N, P, R, S and T.
     */
    private void buildPreCalculusMenu (JMenu subMenu) {
		subMenu.setText("\u9884\u79d1\u5fae\u79ef\u5206\u5b66(P)");
		subMenu.setMnemonic('P');
		
		JMenuItem menuItem = null;
		
		menuItem = buildConicsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		
		menuItem = buildCompositionsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildPreCalculusLimitsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildLinearInequalitiesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildLinesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildPolynomialsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildRationalFunctionsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildSlopesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildStandardFunctionsItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
    }
        
    /** 
     * Conics MenuItem
     **/
    private JMenuItem buildConicsItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[Precalculus][ConicsTutor]();". It uses O because C goes to compositions,
    	// which follows.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u5706\u9525\u66f2\u7ebf(O)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('O');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }
           
    /** 
     * Composition MenuItem
     **/
    private JMenuItem buildCompositionsItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls CompositionTutor with mnemonic C.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u590d\u5408\u51fd\u6570(C)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('C');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }    
    
    /** 
     * Limit MenuItem
     **/
    private JMenuItem buildPreCalculusLimitsItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls the Precalculus LimitTutor. Its command name, "Tools.Tutors.PreCalculus.Limits",
    	// keeps it distinct from the single-variable limit item.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u6781\u9650(L)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('L');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }      
    
    /** 
     * Linear Inequalities MenuItem
     **/
    private JMenuItem buildLinearInequalitiesItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u7ebf\u6027\u4e0d\u7b49\u5f0f(I)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('I');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }      
    
    /** 
     * Lines MenuItem
     **/
    private JMenuItem buildLinesItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls LineTutor. N is used because L belongs to the limits item in this submenu.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u76f4\u7ebf(N)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('N');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }      
    
    /** 
     * Polynomials MenuItem
     **/
    private JMenuItem buildPolynomialsItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[Precalculus][PolynomialTutor]();" with mnemonic P.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u591a\u9879\u5f0f(P)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('P');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }   
    
    /** 
     * Rational Functions MenuItem
     **/
    private JMenuItem buildRationalFunctionsItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls RationalFunctionTutor under RationalFunc, with mnemonic R.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u6709\u7406\u51fd\u6570(R)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('R');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }        
    
    /** 
     * Slopes MenuItem
     **/
    private JMenuItem buildSlopesItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls FunctionSlopeTutor under the command name Slopes, with mnemonic S.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u659c\u7387(S)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('S');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }        
    
    /** 
     * Standard Functions MenuItem
     **/
    private JMenuItem buildStandardFunctionsItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Calls StandardFunctionsTutor under StandardFunc. It is last in the submenu and uses T.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u6807\u51c6\u51fd\u6570(T)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('T');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    }            
 
    /**
     * Four statistics items: two wrappers followed by two help-query commands, with the mnemonics
     * E, T, P and C.
     */
    private void buildStatisticsMenu (JMenu subMenu) {
		subMenu.setText("\u7edf\u8ba1(S)");
		subMenu.setMnemonic('S');
		
		JMenuItem menuItem = null;
		
		
		menuItem = buildExploreRandomVariablesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildTestsGuideItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildProbabilityTablesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildCriticalTablesItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
    }
    
    
    /**
     * Explore Random Variables MenuItem
     **/
    private JMenuItem buildExploreRandomVariablesItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Wraps "Student[Statistics][ExploreRV]();" with mnemonic E.
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", 
            		"Student[Statistics][ExploreRV]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u63a2\u7d22\u968f\u673a\u53d8\u91cf(E)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('E');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }    
    
    /**
     * Tests Guide MenuItem
     **/
    private JMenuItem buildTestsGuideItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
          
        // Wraps "Student[Statistics][TestsGuide]();". T matches the label's (T).
        WmiCommand command = 
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", 
            		"Student[Statistics][TestsGuide]();");
            
        if (command != null) {
			menuItem = command.createMenuItem("\u68c0\u9a8c\u5411\u5bfc(T)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('T');
				command.addMenuListeners(tutorMenu, menuItem);
			}
        }
        return menuItem;
    }       
     
    /**
     * Probability Tables MenuItem
     **/
    private JMenuItem buildProbabilityTablesItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
	        // A help-query command whose topic lives under "applications/" rather than "tutors/".
	        // Its doCommand clears both the "Tutor" and the "Application" exclusion before
	        // delegating.
	        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
     		protected String getTopicName() {
     			return "applications/ProbabilityTables";
            }
     		protected String getResourcePath() {
     			return  "com.tallezo.worksheet.controller.tools.resources.Tools";
     		}
            public void doCommand(ActionEvent e){ 	     		
     		  this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
     		 this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
     		  super.doCommand(e);
		   }     		
        };

        if (command != null) {
			menuItem = command.createMenuItem("\u6982\u7387\u5206\u5e03\u8868\u683c(P)... ");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('P');
				command.addMenuListeners(tutorMenu, menuItem);
			}
       }
       return menuItem;
    }       
    
    
    /**
     * Critical Tables MenuItem
     **/
    private JMenuItem buildCriticalTablesItem(JMenu tutorMenu) {
		JMenuItem menuItem = null;
        // Same two-entry exclusion pattern for the topic "applications/CriticalTables", with
        // mnemonic C.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
     		protected String getTopicName() {
     			return "applications/CriticalTables";
            }
     		protected String getResourcePath() {
     			return  "com.tallezo.worksheet.controller.tools.resources.Tools";
     		}
            public void doCommand(ActionEvent e){ 	     		
     		  this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
     		 this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
     		  super.doCommand(e);
		   }     		
        };

        if (command != null) {
			menuItem = command.createMenuItem("\u4e34\u754c\u503c\u8868\u683c(C)...");
			if (menuItem != null) {
				menuItem.addActionListener(command);
				menuItem.setMnemonic('C');
				command.addMenuListeners(tutorMenu, menuItem);
			}
       }
       return menuItem;
    }           
        
    /**
     * Two vector calculus items, with the mnemonics S and V.
     */
    private void buildVectorCalculusMenu (JMenu subMenu) {
		subMenu.setText("\u5411\u91cf\u5fae\u79ef\u5206(V)");
		subMenu.setMnemonic('V');
		
		JMenuItem menuItem = null;
		
		menuItem = buildSpaceCurveItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = buildVectorFieldItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
    
    }	

    /** 
     * Space Curve MenuItem
     **/
    private JMenuItem buildSpaceCurveItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[VectorCalculus][SpaceCurveTutor]();" with mnemonic S.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", 
    				"Student[VectorCalculus][SpaceCurveTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u7a7a\u95f4\u66f2\u7ebf(S)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('S');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    } 

    /** 
     * Vector Field MenuItem
     **/
    private JMenuItem buildVectorFieldItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Wraps "Student[VectorCalculus][VectorFieldTutor]();". V repeats the submenu's own
    	// mnemonic, but the two belong to different menus.
    	WmiCommand command = 
    		new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", 
    				"Student[VectorCalculus][VectorFieldTutor]();");

    	if (command != null) {
    		menuItem = command.createMenuItem("\u5411\u91cf\u573a(V)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setMnemonic('V');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	return menuItem;
    } 
 
    /**
     * Places the browse item, then a separator, then five numbered entries. The separator is added
     * whether or not any of the five lookups succeeds.
     */
    private void buildTasksMenu (JMenu subMenu) {
		subMenu.setText("\u4efb\u52a1(K)");
		subMenu.setMnemonic('K');
		
		JMenuItem menuItem = null;

		menuItem = buildTaskBrowseItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		// separator
		subMenu.addSeparator();

		menuItem = buildTaskMru1Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		menuItem = buildTaskMru2Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		menuItem = buildTaskMru3Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		menuItem = buildTaskMru4Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		menuItem = buildTaskMru5Item(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
    	
    }
    
    // Tools.TaskBrowse
    private JMenuItem buildTaskBrowseItem(JMenu subMenu) {
		JMenuItem menuItem = null;
        // The lookup string "Tools.Task.TaskBrowse" is the name loadCommands registers, so this
        // item picks up that proxy and its WRITE resource entry.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);

        if (command != null) {
              menuItem = command.createMenuItem("\u6d4f\u89c8(B)...");
              if (menuItem != null) {
                   menuItem.addActionListener(command);
                   menuItem.setMnemonic('B');
                   command.addMenuListeners(subMenu, menuItem);
              }
       }
       return menuItem;
    	
    }
    
	/**
	 * Looks up "Tools.Task.TaskMRU1". The item text is the literal "MRU1", and no mnemonic or
	 * tooltip is set. The other four numbered builders differ only in the digit used in the name
	 * and the label.
	 */
	private JMenuItem buildTaskMru1Item(JMenu subMenu) {
		JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);

        if (command != null) {
              menuItem = command.createMenuItem("MRU1");
              if (menuItem != null) {
                   menuItem.addActionListener(command);
                   command.addMenuListeners(subMenu, menuItem);
              }
       }
       return menuItem;
    	
    }

	/**
	 * Second numbered entry, with the same lookup and wiring as the first, under
	 * "Tools.Task.TaskMRU2".
	 */
	private JMenuItem buildTaskMru2Item(JMenu subMenu) {
		JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);

        if (command != null) {
              menuItem = command.createMenuItem("MRU2");
              if (menuItem != null) {
                   menuItem.addActionListener(command);
                   command.addMenuListeners(subMenu, menuItem);
              }
       }
       return menuItem;
    }

	/**
	 * Third numbered entry, using "Tools.Task.TaskMRU3" and the label "MRU3".
	 */
	private JMenuItem buildTaskMru3Item(JMenu subMenu) {
		JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);

        if (command != null) {
              menuItem = command.createMenuItem("MRU3");
              if (menuItem != null) {
                   menuItem.addActionListener(command);
                   command.addMenuListeners(subMenu, menuItem);
              }
       }
       return menuItem; 
    }

	/**
	 * Fourth numbered entry, using "Tools.Task.TaskMRU4" and the label "MRU4".
	 */
	private JMenuItem buildTaskMru4Item(JMenu subMenu) {
		JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);

        if (command != null) {
              menuItem = command.createMenuItem("MRU4");
              if (menuItem != null) {
                   menuItem.addActionListener(command);
                   command.addMenuListeners(subMenu, menuItem);
              }
       }
       return menuItem;  
	}

	/**
	 * Fifth and last numbered entry, using "Tools.Task.TaskMRU5". It is the bottom item of the
	 * Tasks submenu when present.
	 */
	private JMenuItem buildTaskMru5Item(JMenu subMenu) {
		JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);

        if (command != null) {
              menuItem = command.createMenuItem("MRU5");
              if (menuItem != null) {
                   menuItem.addActionListener(command);
                   command.addMenuListeners(subMenu, menuItem);
              }
       }
       return menuItem; 
	}
	
	// Tools.MapleCloud
	 private JMenuItem buildMapleCloudItem(JMenu toolstMenu) {
	        JMenuItem menuItem = null;
	        // Fetches the cloud proxy registered at the end of loadCommands. The item text and
	        // tooltip repeat that proxy's first two resource entries, and no mnemonic is set.
	        WmiCommand command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);

	        if (command != null) {
	              menuItem = command.createMenuItem("Maple \u4e91");
	              if (menuItem != null) {
	                   menuItem.addActionListener(command);
	                   menuItem.setToolTipText("\u542f\u7528 Maple \u4e91");
	                   command.addMenuListeners(toolstMenu, menuItem);
	              }
	       }
	       return menuItem;	        
	 }
    
    /** 
     * Spellcheck Menu Item
     **/
    private JMenuItem buildSpellcheckItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;
    	// Besides the label and mnemonic, this builder sets a tooltip equal to the proxy's
    	// description and an F7 accelerator equal to the key string in the proxy's fourth resource
    	// entry.
    	WmiCommand command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
    	
    	if (command != null) {
    		menuItem = command.createMenuItem("\u68c0\u67e5\u62fc\u5199(S)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setToolTipText("\u68c0\u67e5\u5de5\u4f5c\u8868\u4e2d\u7684\u62fc\u5199");
    			menuItem.setMnemonic('S');
    			menuItem.setAccelerator(KeyStroke.getKeyStroke("F7"));
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	
    	return menuItem;
    }    

    /** 
     * Complete Command Menu Item
     **/
    private JMenuItem buildCompleteCommandItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;
    	
    	WmiCommand command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
    	
    	if (command != null) {
    		// The accelerator is built from "control SPACE" only, the first of the two key strings
    		// in the proxy's fourth resource entry, so that second key is not bound through this
    		// item.
    		menuItem = command.createMenuItem("\u8865\u5168\u547d\u4ee4(C)");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setToolTipText("\u663e\u793a\u4ee5\u5149\u6807\u524d\u8f93\u5165\u5b57\u7b26\u6253\u5934\u7684\u53ef\u7528\u547d\u4ee4\u5217\u8868");
    			menuItem.setMnemonic('C');
    			menuItem.setAccelerator(KeyStroke.getKeyStroke("control SPACE"));
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	
    	return menuItem;
    }
    
    /**
     * Three help-database items, with the mnemonics H, T and R. The submenu itself uses H inside
     * the Tools menu, which does not clash with its first item's H.
     */
    private void buildHelpDatabaseMenu(JMenu subMenu) {
		subMenu.setText("\u5e2e\u52a9\u6570\u636e\u5e93(H)");
		subMenu.setMnemonic('H');
		JMenuItem menuItem = null;

		menuItem = buildSaveToDBItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

		menuItem = buildSaveTaskToDBItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}
		
		menuItem = buildRemoveTopicItem(subMenu);
		if (menuItem != null) {
			subMenu.add(menuItem);
		}

    }

    /** 
     *  Save to Help Database Menu Item
     **/    
    private JMenuItem buildSaveToDBItem(JMenu subMenu) {
    	JMenuItem menuItem = null;
        // Retrieves the proxy registered as "Tools.HelpDatabase.SaveToDB" and reuses its
        // description as the tooltip.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);

        if (command != null) {
              menuItem = command.createMenuItem("\u53e6\u5b58\u4e3a\u5e2e\u52a9\u9875(H)...");
              if (menuItem != null) {
                   menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u4fdd\u5b58\u5f53\u524d\u5de5\u4f5c\u8868\u4e3a\u4e00\u4e2a\u5e2e\u52a9\u6570\u636e\u5e93");
                   menuItem.setMnemonic('H');
                   command.addMenuListeners(subMenu, menuItem);
              }
       }
       return menuItem;
    }
    
    /** 
     *  Save as task to Help Database Menu Item
     **/  
    private JMenuItem buildSaveTaskToDBItem(JMenu subMenu) {
       	JMenuItem menuItem = null;
        // Retrieves the SaveTaskToDB proxy. The label and tooltip repeat that proxy's resource
        // strings, with (T) in place of (~T).
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        
        if (command != null) {
              menuItem = command.createMenuItem("\u4fdd\u5b58\u4e3a\u4efb\u52a1(T)...");
              if (menuItem != null) {
                   menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u4ee5\u4efb\u52a1\u5f62\u5f0f\u5c06\u5f53\u524d\u5de5\u4f5c\u8868\u4fdd\u5b58\u5230\u5e2e\u52a9\u6570\u636e\u5e93\u4e2d");
                   menuItem.setMnemonic('T');
                   command.addMenuListeners(subMenu, menuItem);
              }
       }
       return menuItem;
    }
    
    /** 
     *  Remove Topic Menu Item
     **/   
    private JMenuItem buildRemoveTopicItem(JMenu subMenu) {
       	JMenuItem menuItem = null;
        // Retrieves the RemoveTopic proxy and sets a tooltip equal to its description, with
        // mnemonic R.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        
        if (command != null) {
              menuItem = command.createMenuItem("\u5220\u9664\u4e3b\u9898(R)...");
              if (menuItem != null) {
                   menuItem.addActionListener(command);
                   menuItem.setToolTipText("\u5e2e\u52a9\u6570\u636e\u5e93\u4e2d\u5220\u9664\u4e3b\u9898");
                   menuItem.setMnemonic('R');
                   command.addMenuListeners(subMenu, menuItem);
              }
       }
       return menuItem;
    }
    
    /** 
     * Options Menu Item
     **/
    private JMenuItem buildOptionsItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Retrieves the proxy registered first in loadCommands. The tooltip equals that proxy's
    	// description, and O matches its (~O) label.
    	WmiCommand command = WmiCommand.getCommandProxy("Tools.Options", true);
    	
    	if (command != null) {
    		menuItem = command.createMenuItem("\u9009\u9879(O)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setToolTipText("\u4fee\u6539 Maple \u9009\u9879");
    			menuItem.setMnemonic('O');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	
    	return menuItem;
    }

    /** 
     * Autoupdate Menu Item
     **/
    private JMenuItem buildAutoupdateItem(JMenu tutorMenu) {
    	JMenuItem menuItem = null;

    	// Retrieves the update-check proxy. Its label, tooltip and mnemonic U match the proxy's
    	// first two resource entries and its (~U) marker.
    	WmiCommand command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
    	
    	if (command != null) {
    		menuItem = command.createMenuItem("\u68c0\u67e5\u66f4\u65b0(U)...");
    		if (menuItem != null) {
    			menuItem.addActionListener(command);
    			menuItem.setToolTipText("\u68c0\u67e5 Maple \u7684\u66f4\u65b0");
    			menuItem.setMnemonic('U');
    			command.addMenuListeners(tutorMenu, menuItem);
    		}
    	}
    	
    	return menuItem;
    }    
}
