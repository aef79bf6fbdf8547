/*
 * Builds the Tools menu, with Traditional Chinese labels, in two steps. loadCommands creates one
 * WmiCommandProxy per command name, gives each a resource array and registers it, with
 * auto-registration switched off around the batch. buildMenu then fills the menu top to bottom
 * through one builder per submenu and one per item. Each item gets its command in one of three
 * ways: a registered proxy looked up by name, a WmiWorksheetToolsCommandWrapper carrying an
 * expression string, or an anonymous WmiWorksheetHelpQueryCommand naming a help topic. Every item
 * builder returns null when its command or item is null, and the callers add only non-null items.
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
 * This module installs the Tools menu 
 */
public class ToolsMenuUnix_zh_TW implements WmiMenuBuilder {
	
	/**
	 * Builds fifteen WmiCommandProxy objects, one per command name, each in the same three steps.
	 * It constructs the proxy with the implementing class given as a fully qualified name string,
	 * fills its text with setResources, then hands it to registerCommand. All fifteen share one
	 * resource bundle path and differ mainly in the seventh constructor argument and in their
	 * resource arrays. Many of these names are looked up again with getCommandProxy by the
	 * builders further down, so renaming a command here means renaming it there too.
	 */
	public boolean loadCommands(){
        // Reports a progress message naming this class and method before any proxy is built.
        WmiWorksheet.progress("loadCommands in ToolsMenuUnix_zh_TW.java" );
        // load all commands
        WmiCommand command = null;
        HashMap<?, ?> map = new HashMap<>();
        // Auto-registration stays off from here until the call just before the return. Every proxy
        // in between is registered by its own explicit registerCommand call, placed after
        // setResources, so each one is registered with its text already set. A proxy added to this
        // batch needs that explicit call as well.
        WmiCommand.setAutoRegister(false);
		
        // Option command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Every proxy here gets a thirteen-slot resource array. Slot 0 is label text with a tilde
        // before the mnemonic letter, and slot 1 is text that the matching builder also uses as
        // tooltip. Slot 3 is a keystroke spec where one is given, slot 7 is NONE, WRITE or null,
        // and slot 9 is default in every array. For this command, slot 0 pairs with the text
        // buildOptionsItem passes with (O) plus setMnemonic('O'), and slot 1 equals that method's
        // tooltip, so edit both places together.
        command.setResources(new String[] { "選項... (~O)", "變更 Maple 選項", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
 
        // Network options command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slots 0 and 1 are null, so this proxy gets no label text from its resources. No builder
        // in this class looks up Tools.NetworkOptions, so it adds nothing to the menu built here,
        // although it is still registered like the rest.
        command.setResources(new String[] { null, null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);		
		
        // Save Task to Help Database command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Paired with buildSaveTaskToHelpDatabaseItem: slot 0 has the same label with ~T where
        // that builder writes (T) and calls setMnemonic('T'), and slot 1 equals its tooltip.
        command.setResources(new String[] { "另存成作業樣板... (~T)", "將目前工作頁存入協助系統資料庫作為作業樣板。", null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);	
 
        // Autoupdate command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 8 holds FALSE here, and no other array in this batch fills slot 8. Slots 0 and 1
        // match the label and tooltip used by buildAutoupdateItem, the entry the Tools menu places
        // last, after its own separator.
        command.setResources(new String[] { "檢查更新... (~U)", "檢查 Maple 最近的更新", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
        WmiCommand.registerCommand(command);			
		
        // "Complete Command" command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 lists two keystroke specs separated by a comma, control shift SPACE and ESCAPE.
        // buildCompleteCommandItem installs only control shift SPACE as the item's accelerator, so
        // a change of shortcut has to be made in both places.
        command.setResources(new String[] { "指令完成 (~C)", "顯示字首與所輸入的字元相符的指令選單", null, "control shift SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        
        // "Demonstrations" command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Looked up again by buildDemonstrationsItem, which reuses slot 1 as its tooltip. That
        // item sits directly in the Tools menu, between the assistant and tutor submenus.
        command.setResources(new String[] { "數學應用程式 (~M)", "開啟數學應用程式導覽", null, null, null, null, null, "NONE", null, "default", null, null, null });
		WmiCommand.registerCommand(command);

		 // Remove Topic from Help Database command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Across this batch, the seventh constructor argument and slot 7 move together: 0 goes
        // with NONE, 1 with null and 2 with WRITE. This proxy, SaveToDB and WorksheetMigration are
        // the three that pass 1 and leave slot 7 null. A new proxy that broke this pairing would
        // be the only one to do so.
        command.setResources(new String[] { "移除主題... (~R)", "從協助資料庫移除主題", null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(command);
		
         // SaveToHelpDatabase command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Looked up by buildSaveToHelpDatabaseItem, the first entry of the help-database submenu,
        // whose label and tooltip repeat slots 0 and 1 with the tilde dropped.
        command.setResources(new String[] { "另存成協助頁面... (~H)", "儲存此工作頁到協助系統資料庫", null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(command);
  
        // Spellcheck Command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 is F7, the same spec buildSpellcheckItem hands to KeyStroke.getKeyStroke for the
        // item's accelerator, so the two have to change together.
        command.setResources(new String[] { "拼字檢查... (~S)", "檢查工作頁中的拼字", null, "F7", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
		
		 // Browse task command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 1 is null, and buildTaskBrowseItem likewise sets no tooltip. The item heads the
        // task submenu, above its separator.
        command.setResources(new String[] { "瀏覽... (~B)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
		 // Units
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Registered as Tools.Assistants.Unit_Converter with null label slots.
        // buildUnitConverterItem does not look this name up; it creates its own help-query command
        // named Tools.Assistants.UnitConverter, without the underscore. This proxy therefore does
        // not back the unit entry in the assistant submenu.
        command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);		
       // "Data Import" command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Backs buildDataImportItem, which finds it under the same name. In the assistant submenu
        // only this entry, WorksheetMigration and MapletBuilder come from a lookup rather than
        // from a newly constructed command.
        command.setResources(new String[] { "載入數據... (~D)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
		
		// "Migration Assistant" command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Backs buildWorksheetMigrationItem, the last entry of the assistant submenu. Slot 0
        // matches that builder's text, with ~W in place of (W).
        command.setResources(new String[] { "工作頁版本轉換工具... (~W)", null, null, null, null, null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(command);
	           
		// List all packages command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
		// No builder in this class looks up Tools.ListPackages, so this proxy adds no item to the
		// menu built here. Its label slot also has no tilde letter.
		command.setResources(new String[] { "列出所有函式庫...", "列出所有函式庫", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
		 // Enable MapleCloud command
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);		
		// This last proxy backs the section 2 cloud item. Its label slot has no tilde letter,
		// matching a builder that sets no mnemonic, and slot 1 is that builder's tooltip text.
		command.setResources(new String[] { "Maple雲端", "啟用 MapleCloud", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

		// Restores auto-registration once all fifteen proxies are registered. Nothing else runs
		// between this call and the return, so every construction above happened with
		// auto-registration off.
		WmiCommand.setAutoRegister(true);
		
		// The result is false on every path, whatever registration did.
		return false;
	}

	
    /**
     * Builds the entire Tools menu for the controller.
     * 
     * @param menu
     *            The menu instance to build
     */
    public void buildMenu(JMenu menu) {
    	
    	// buildToolsMenu only appends: it calls setText, setMnemonic, add and addSeparator on the
    	// given JMenu and never removes anything. Entries already in the menu stay ahead of the
    	// new ones, and calling this twice on one menu lists every entry twice.
    	buildToolsMenu(menu);

    }
    
    /**
     * Lays the menu out in a fixed order. First come the assistant submenu, the demonstrations
     * item and the tutor and task submenus. Then a separator and the cloud item, followed by the
     * load and unload package submenus. Next a separator, the spellcheck and complete-command
     * items and the help-database submenu. Last come a separator, options, another separator and
     * auto-update. Submenus are always added, items only when their builder returns non-null, and
     * separators whether or not the items beside them were built.
     */
    private void buildToolsMenu(JMenu menu) {
    	
    	 // The parenthesized T in the text goes with mnemonic T. Swing underlines the first
    	 // character in the text matching the mnemonic, and here that is the T inside the
    	 // parentheses, because the rest of the text has no Latin letters.
    	 menu.setText("工具 (T)");
        menu.setMnemonic('T');
        JMenuItem item = null;
        JMenu submenu = null;
        
        // Section "1"/"Maple Assistant"/"Maple 協助"
        submenu = new JMenu();
        // Each submenu gets its text, mnemonic and items from its builder before it is added to
        // this menu.
        buildAssistantMenu(submenu);
        menu.add(submenu);         
        // buildDemonstrationsItem receives the Tools menu itself, so addMenuListeners ties this
        // item to the top-level menu rather than to a submenu.
        item = buildDemonstrationsItem(menu);
        if (item != null) {
            menu.add(item);
        }        
        submenu = new JMenu();
        // buildTutorMenu fills this submenu with nine further submenus, so the tutor branch is the
        // only part of the Tools menu nested two levels deep.
        buildTutorMenu(submenu);
        menu.add(submenu);
        submenu = new JMenu();
        // The task submenu is the last entry before the first separator.
        buildTaskMenu(submenu);
        menu.add(submenu);
        
        // Section "2"/"MapleCloud"
        menu.addSeparator();// separator between section 1 and section 2 
        // If the cloud builder returns null, the separator above is followed directly by the
        // load-packages submenu.
        item = buildMapleCloudItem(menu);
        if (item != null) {
            menu.add(item);
        }
		
				// Section 3/"Load Packages"/"載入函式庫"
        submenu = new JMenu();
		// This submenu and the unload one get text but no mnemonic, unlike the other submenus
		// here. Their entries come entirely from static methods of
		// WmiWorksheetLoadPackagesCommand.
		submenu.setText("載入函式庫");
        // createLoadMenu receives the already titled submenu and adds its entries to it; the
        // entries themselves are not chosen in this class.
        WmiWorksheetLoadPackagesCommand.createLoadMenu(submenu);
        menu.add(submenu);

		// Section 3/"Unload Packages"/"Unload"/"卸載函式庫"
		submenu = new JMenu();
		submenu.setText("卸載函式庫");
        // Same pattern as the load submenu, with createUnloadMenu filling this one.
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(submenu);
        menu.add(submenu);
               
        // Section "4"/"Spellcheck"/"Complete Command"
        // also inserts a separator before itself to divide section 3 from 4
        menu.addSeparator();// separator between section 3 and section 4 
        // Spellcheck and complete-command follow the separator. These two builders are the only
        // ones in this class that also install keyboard accelerators.
        item = buildSpellcheckItem(menu);
        if (item != null) {
            menu.add(item);
        }        
        item = buildCompleteCommandItem(menu);
        if (item != null) {
            menu.add(item);
        }
        
        // Section "5"/"Save To Help Database"
        submenu = new JMenu();
        // The help-database submenu follows the section 4 items with no separator between them.
        buildHelpDatabaseMenu(submenu);
        menu.add(submenu);

        // Section "6"/"Options"/"Auto Update"
        // also inserts a separator before itself to divide section 5 to 6
        menu.addSeparator();// separator between section 5 and section 6 
        // Options opens the final section after the separator above.
        item = buildOptionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // This separator sets the auto-update item apart at the bottom, below options.
        menu.addSeparator();// separator between Options and Auto Update 
        item = buildAutoupdateItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }
    
    /**
     * Calls nineteen item builders in a fixed order and adds each non-null result. Eighteen of
     * them use the letters B, G, C, R, N, H, E, D, I, L, T, A, O, P, S, F, M and W, all distinct
     * within this submenu. The unit-converter entry sets its own character instead, so a new entry
     * should pick a letter not yet taken here.
     */
    private void buildAssistantMenu(JMenu menu){
        menu.setText("小幫手 (A)");
        menu.setMnemonic('A');
        JMenuItem item = null;
        
		// Assistant menu items
        item = buildBackSolverItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildCodeGenerationItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildCurveFittingItem(menu);
        if (item != null) {
            menu.add(item);
        }
		item = buildDataSetSearchItem(menu);
        if (item != null) {
            menu.add(item);
        } 
		item = buildInteractiveDataAnalysisItem(menu);
        if (item != null) {
            menu.add(item);
        } 
		item = buildDocBookItem(menu);
        if (item != null) {
            menu.add(item);
        }	
		item = buildEquationManipulatorItem(menu);
        if (item != null) {
            menu.add(item);
        }	
		item = buildDataImportItem(menu);
        if (item != null) {
            menu.add(item);
        }
		item = buildInstallerBuilderItem(menu);
        if (item != null) {
            menu.add(item);
        }
		item = buildLibraryBrowserItem(menu);
        if (item != null) {
            menu.add(item);
        }
		item = buildMapletBuilderItem(menu);
        if (item != null) {
            menu.add(item);
        }
		item = buildOdeAnalyzerItem(menu);
        if (item != null) {
            menu.add(item);
        }
		item = buildOptimizationItem(menu);
        if (item != null) {
            menu.add(item);
        }
		item = buildPlotBuilderItem(menu); 
        if (item != null) {
            menu.add(item);
        }
		item = buildScientificConstantsItem(menu);
        if (item != null) {
            menu.add(item);
        }
		item = buildSpecialFunctionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
		item = buildThermophysicalPropItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildUnitConverterItem(menu);
        if (item != null) {
            menu.add(item);
        }
		item = buildWorksheetMigrationItem(menu);
        if (item != null) {
            menu.add(item);
        }
		
    }
	
	/**
	 * Builds a help-query item. An anonymous WmiWorksheetHelpQueryCommand subclass supplies the
	 * topic assistants/BackSolver and the shared Tools resource path, and calls doNotExcludeItem
	 * with HelpPageTypesExcluded and Assistant before the inherited doCommand. The same shape
	 * recurs for the code-generation, e-book, constants, special-functions, thermophysical and
	 * unit entries, differing only in command name, topic, label and mnemonic.
	 */
	private JMenuItem buildBackSolverItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
            // The topic path begins with assistants/, as do all assistant help topics in this
            // class; the tutor help topics begin with tutors/ or applications/.
            protected String getTopicName() {
                return "assistants/BackSolver";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                // The doNotExcludeItem call comes before this one, so whatever it changes is
                // already in place when the inherited command runs.
                super.doCommand(evt);
            }
        };
        
        // A new expression never yields null, so this test always passes; only a null from
        // createMenuItem can drop the entry.
        if(command != null) {
            // createMenuItem takes the full display text, including the parenthesized letter.
            // setMnemonic('B') below then marks the first B in that text, which is the one inside
            // the parentheses.
            item = command.createMenuItem("反向求解器... (B)");
            if(item != null) {
                // The command object itself is attached as the item's action listener, so choosing
                // the item calls into the same command built above.
                item.addActionListener(command);
                item.setMnemonic('B');
                // addMenuListeners receives both the parent submenu and the item. Every item
                // builder in this class calls it last, after the listener, mnemonic and any
                // tooltip or accelerator are set.
                command.addMenuListeners(menu, item);
            }
        }

        // Null only if createMenuItem returned null, in which case buildAssistantMenu skips the
        // entry.
        return item;
	}
    
    private JMenuItem buildCodeGenerationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        
        if(command != null) {
            // Same help-query shape as the back-solver entry, with topic assistants/CodeGeneration
            // and mnemonic G.
            item = command.createMenuItem("代碼產生器... (G)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
	}

    private JMenuItem buildCurveFittingItem(JMenu menu) {
        JMenuItem item = null;
        // Builds a wrapper item. WmiWorksheetToolsCommandWrapper takes the command name and an
        // expression string, here CurveFitting[Interactive]();, which is passed as is. Most tutor
        // entries and several assistant entries follow this shape, differing only in name,
        // expression, label and mnemonic, with no subclass and no doNotExcludeItem call.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
        if(command != null) {
            item = command.createMenuItem("曲線擬合... (C)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
    private JMenuItem buildDataSetSearchItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
        if(command != null) {
            // R serves as the mnemonic here because D, S and E are already taken by other entries
            // in this submenu.
            item = command.createMenuItem("搜索數據集... (R)");

            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildInteractiveDataAnalysisItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis","Statistics[InteractiveDataAnalysis]();");
        if(command != null) {
            item = command.createMenuItem("數據分析... (N)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
	private JMenuItem buildDocBookItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
            protected String getTopicName() {
                // The topic is assistants/eBookPublisher, while the command name says DocBook.
                // getTopicName supplies the topic string, so that string, not the command name, is
                // what the help query uses.
                return "assistants/eBookPublisher";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        
        if(command != null) {
            item = command.createMenuItem("電子書出版商... (H)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
	}
    
	private JMenuItem buildEquationManipulatorItem(JMenu menu) {
        JMenuItem item = null;
        // This expression uses the :- member form, ContextMenu:-Interactive:-Equation();, rather
        // than the bracket form of the other wrapper entries, and is passed unchanged like them.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
        if(command != null) {
            item = command.createMenuItem("方程式控制器... (E)");
            if(item != null) {

                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
	}
    
    private JMenuItem buildDataImportItem(JMenu menu) {
        JMenuItem item = null;
        // Looks up the proxy that loadCommands registers under Tools.Assistants.DataImport instead
        // of creating a command. A null lookup result makes this method return null, and the entry
        // is left out.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if(command != null) {
        	item = command.createMenuItem("載入數據... (D)");
        	if(item != null) {
        		item.addActionListener(command);
        		item.setMnemonic('D');
                command.addMenuListeners(menu, item);
        	}
        }
        
        return item;
    }

	private JMenuItem buildInstallerBuilderItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
        if(command != null) {
            item = command.createMenuItem("安裝檔產生器... (I)");
            if(item != null) {

                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
	}	
    
	private JMenuItem buildLibraryBrowserItem(JMenu menu) {
        JMenuItem item = null;
        // The expression LibraryTools[Browse](); is passed unchanged, and the L mnemonic is unique
        // within the assistant submenu.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
        if(command != null) {
            item = command.createMenuItem("資料庫瀏覽器... (L)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
	}	

	private JMenuItem buildMapletBuilderItem(JMenu menu) {
        JMenuItem item = null;
        // Tools.Assistants.MapletBuilder is not among the fifteen names registered in
        // loadCommands. Whatever getCommandProxy returns for it decides whether the entry appears,
        // and a null leaves it out.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if(command != null) {
            item = command.createMenuItem("Maplet產生器... (T)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
	}	

	private JMenuItem buildOdeAnalyzerItem(JMenu menu) {
		JMenuItem item = null;
		// The expression here starts with a lowercase name, dsolve[interactive]();, and is passed
		// exactly as written.
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
		if(command != null) {
			item = command.createMenuItem("常微分方程分析器... (A)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}

        return item;
	}

	private JMenuItem buildOptimizationItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
		if(command != null) {
			item = command.createMenuItem("最佳化... (O)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}

        return item;
	}
    
	private JMenuItem buildPlotBuilderItem(JMenu menu) {
		JMenuItem item = null;
		// PlotBuilder(); is the only assistant expression without a bracketed part.
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
		if(command != null) {
			item = command.createMenuItem("圖形產生器... (P)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}

        return item;
	}
  
	private JMenuItem buildScientificConstantsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        
        if(command != null) {
            item = command.createMenuItem("科學常數... (S)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
	}

	private JMenuItem buildSpecialFunctionsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
            protected String getTopicName() {
                return "assistants/SpecialFunctions";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        
        if(command != null) {
            item = command.createMenuItem("特殊函數... (F)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }

        return item;	
    }
    
	private JMenuItem buildThermophysicalPropItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
            protected String getTopicName() {
                return "assistants/ThermophysicalPropertiesCalculator";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        
        if(command != null) {
            item = command.createMenuItem("熱物理性質計算工具... (M)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
	}
    
	private JMenuItem buildUnitConverterItem(JMenu menu) {

        JMenuItem item = null;
        // Help-query item named Tools.Assistants.UnitConverter, with topic assistants/Units.
        // Unlike its sibling help items, it also sets a tooltip, and its label carries no
        // parenthesized letter.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
            protected String getTopicName() {
                return "assistants/Units";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        
        if(command != null) {
            item = command.createMenuItem("單位轉換...");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("幫助您轉換單位的小幫手");
                item.setMnemonic('單');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
	}	
 	
	private JMenuItem buildWorksheetMigrationItem(JMenu menu) {
        JMenuItem item = null;
        // Finds the WorksheetMigration proxy registered in loadCommands; a null lookup leaves the
        // last assistant slot empty.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if(command != null) {
            item = command.createMenuItem("工作頁版本轉換工具... (W)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
	}	
	
    private JMenuItem buildDemonstrationsItem(JMenu menu) {

        JMenuItem item = null;
        // Looks up the Demonstrations proxy registered in loadCommands. The tooltip repeats that
        // proxy's slot 1 text, so the two should be edited together.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if(command != null) {
            item = command.createMenuItem("數學應用程式 (M)");
            if(item != null) {

                item.addActionListener(command);
                item.setToolTipText("開啟數學應用程式導覽");
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
 	
	/**
	 * Adds nine submenus unconditionally: multivariable calculus, single-variable calculus,
	 * complex variables, differential equations, linear algebra, numerical analysis, precalculus,
	 * statistics and vector calculus. Their mnemonics M, C, X, D, L, N, P, S and V are distinct.
	 * Each submenu is added even if every one of its own item builders returned null.
	 */
	private void buildTutorMenu(JMenu menu){
		menu.setText("小老師 (T)");
        menu.setMnemonic('T');
        JMenu submenu = null;
        
		// Tutors submenu items
		submenu = new JMenu();
		buildCalculusMultivariableMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildCalculusSingleVariableMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildComplexVariablesMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildDifferentialEquationsMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildLinearAlgebraMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildNumericalAnalysisMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildPreCalculusMenu(submenu);
		menu.add(submenu);
		
		submenu = new JMenu();
		buildStatisticsMenu(submenu);
		menu.add(submenu);
	
		submenu = new JMenu();
		buildVectorCalculusMenu(submenu);
		menu.add(submenu);
		
	}
	
	/**
	 * Five wrapper entries whose expressions all call into Student[MultivariateCalculus], with
	 * distinct mnemonics A, C, D, G and T.
	 */
	private void buildCalculusMultivariableMenu(JMenu menu){
		menu.setText("微積分 - 多變數 (M)");
		menu.setMnemonic('M');
		JMenuItem item = null;

		item = buildMvApproxIntegrationItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildCrossSectionsItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildDirectionalDerivativesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildGradientsItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildMvTaylorSeriesItem(menu);
		if (item != null) {
			menu.add(item);
		}	
	}
	
	private JMenuItem buildMvApproxIntegrationItem(JMenu menu)
	{
		JMenuItem item = null;
		// The approximate-integration entry here uses mnemonic A, while its single-variable
		// counterpart uses P, because A there belongs to the antiderivative entry.
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
		if(command != null) {
			item = command.createMenuItem("近似積分... (A)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
	private JMenuItem buildCrossSectionsItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
		if(command != null) {
			item = command.createMenuItem("截面... (C)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
	private JMenuItem buildDirectionalDerivativesItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
		if(command != null) {
			item = command.createMenuItem("方向導數... (D)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
	private JMenuItem buildGradientsItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
		if(command != null) {
			item = command.createMenuItem("梯度... (G)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('G');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildMvTaylorSeriesItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
		if(command != null) {
			item = command.createMenuItem("泰勒近似... (T)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	
	/**
	 * Eighteen wrapper entries calling into Student[Calculus1]. Their mnemonics A, P, L, C, D, E,
	 * F, O, I, M, H, N, U, S, R, T, Y and V are all distinct, so a new entry needs one of the
	 * remaining letters.
	 */
	private void buildCalculusSingleVariableMenu(JMenu menu){
		menu.setText("微積分 - 單變數 (C)");
		menu.setMnemonic('C');
		JMenuItem item = null;

		item = buildAntiDerivativesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildApproxIntItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildArcLengthItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildCurveAnalysisItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildDerivativesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildDifferentiationRulesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildFunctionAverageItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildFunctionInverseItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildIntegrationRulesItem(menu);
		if (item != null) {
			menu.add(item);
		}	 
		item = buildLimitRulesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildMeanValueTheoremItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildNewtonsMethodItem(menu);
		if (item != null) {
			menu.add(item);
		}	 
		item = buildRiemannItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildSecantsItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildSurfaceOfRevolutionItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildTangentsItem(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildTaylorApproxItem(menu);
		if (item != null) {
			menu.add(item);
		} 		
		item = buildVolumesOfRevolutionItem(menu);
		if (item != null) {
			menu.add(item);
		}	
	}
	private JMenuItem buildAntiDerivativesItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
		if(command != null) {
			item = command.createMenuItem("反導函數... (A)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
	private JMenuItem buildApproxIntItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
		if(command != null) {
			item = command.createMenuItem("近似積分... (P)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
	private JMenuItem buildArcLengthItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
		if(command != null) {
			item = command.createMenuItem("弧長... (L)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
	private JMenuItem buildCurveAnalysisItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
		if(command != null) {
			item = command.createMenuItem("曲線分析... (C)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildDerivativesItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
		if(command != null) {
			item = command.createMenuItem("導數... (D)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildDifferentiationRulesItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
		if(command != null) {
			item = command.createMenuItem("微分方法... (E)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('E');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
	private JMenuItem buildFunctionAverageItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
		if(command != null) {
			item = command.createMenuItem("函數平均值... (F)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
	private JMenuItem buildFunctionInverseItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
		if(command != null) {
			item = command.createMenuItem("反函數... (O)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildIntegrationRulesItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
		if(command != null) {
			item = command.createMenuItem("積分方法... (I)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('I');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildLimitRulesItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
		if(command != null) {
			item = command.createMenuItem("極限方法... (M)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('M');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildMeanValueTheoremItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
		if(command != null) {
			item = command.createMenuItem("均值定理... (H)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('H');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildNewtonsMethodItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
		if(command != null) {
			item = command.createMenuItem("牛頓法... (N)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('N');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildRiemannItem(JMenu menu)
	{
		JMenuItem item = null;
		// Reuses the ApproximateIntTutor expression of the approximate-integration entry but
		// passes ':-riemannsum' inside the call. The two entries differ only in that argument,
		// their command names, labels and mnemonics.
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
		if(command != null) {
			item = command.createMenuItem("黎曼和... (U)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('U');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
	private JMenuItem buildSecantsItem(JMenu menu)
	{
		JMenuItem item = null;
		// The secant entry calls TangentSecantTutor while the tangent entry further down calls
		// TangentTutor, so the two expressions are separate even though their names overlap.
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
		if(command != null) {
			item = command.createMenuItem("割線... (S)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildSurfaceOfRevolutionItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
		if(command != null) {
			item = command.createMenuItem("旋轉曲面... (R)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildTangentsItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
		if(command != null) {
			item = command.createMenuItem("切線... (T)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildTaylorApproxItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
		if(command != null) {
			// Y rather than T, because T already belongs to the tangent entry in this submenu.
			item = command.createMenuItem("泰勒近似... (Y)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('Y');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	private JMenuItem buildVolumesOfRevolutionItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
		if(command != null) {
			item = command.createMenuItem("旋轉體... (V)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('V');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}	
	
	/**
	 * All three complex-variables entries are help-query items rather than wrappers, with
	 * mnemonics B, C and H.
	 */
	private void buildComplexVariablesMenu(JMenu menu){
		menu.setText("複變數 (X)");
		menu.setMnemonic('X');
		JMenuItem item = null;
		item = buildBranchCutsItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildComplexArithmeticItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildHarmonicConjugateItem(menu);
		if (item != null) {
			menu.add(item);
		} 
	}
	
	private JMenuItem buildBranchCutsItem(JMenu menu)
	{
		JMenuItem item = null;
		// Tutor help items differ from the assistant ones in their topic prefix, tutors/ here, and
		// in calling doNotExcludeItem twice.
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
            protected String getTopicName() {
                return "tutors/BranchCuts";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                // Tutor and Application go to the same HelpPageTypesExcluded key in two separate
                // calls, both before the inherited doCommand runs.
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(evt);
            }
		};
		if(command != null) {
			item = command.createMenuItem("分支切割 (B)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('B');
				
				command.addMenuListeners(menu, item);
			}
		}		
		return item;
	}
	private JMenuItem buildComplexArithmeticItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(evt);
            }
		};
		if(command != null) {
			item = command.createMenuItem("複數運算 (C)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');
				
				command.addMenuListeners(menu, item);
			}
		}		
		return item;
	}
	private JMenuItem buildHarmonicConjugateItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
				doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(evt);
            }
		};
		if(command != null) {
			item = command.createMenuItem("調和共軛 (H)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('H');
				
				command.addMenuListeners(menu, item);
			}
		}		
		return item;
	}
	/**
	 * Holds a single wrapper entry. Its D mnemonic repeats the submenu's own D, which causes no
	 * clash because the item sits one level down.
	 */
	private void buildDifferentialEquationsMenu(JMenu menu){
		menu.setText("微分方程式 (D)");
		menu.setMnemonic('D');
		JMenuItem item = null;
		item = buildDePlotItem(menu);
		if (item != null) {
			menu.add(item);
		}
	}
	private JMenuItem buildDePlotItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
		if(command != null) {
			item = command.createMenuItem("微分方程式繪圖... (D)");
			if(item != null) {
			item.addActionListener(command);
			item.setMnemonic('D');
			command.addMenuListeners(menu, item);
			}
		}
	return item;
	}
	/**
	 * Ten wrapper entries calling into Student[LinearAlgebra], with distinct mnemonics E, V, C, J,
	 * G, L, S, T, M and X.
	 */
	private void buildLinearAlgebraMenu(JMenu menu){
		
		menu.setText("線性代數 (L)");
		menu.setMnemonic('L');
		JMenuItem item = null;
		
		item = buildEigenPlotItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildEigenValuesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildEigenVectorsItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildGaussJordanItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildGaussianEliminationItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildLinearSystemPlotItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildLinearSolveItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildLinearTransformPlotItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildMatrixBuilderItem(menu);
		if (item != null) {
			menu.add(item);
		} 	
		item = buildMatrixInverseItem(menu);
		if (item != null) {
			menu.add(item);
		} 
	}
	private JMenuItem buildEigenPlotItem(JMenu menu)
	{
		JMenuItem item = null;
		// The command name ends in EigenValues although the expression is EigenPlotTutor; the
		// eigenvalue entry below uses EigenValueComputation, so the two names stay distinct.
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
		if(command != null) {
			item = command.createMenuItem("特徵向量繪圖... (E)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('E');
				command.addMenuListeners(menu, item);
			}
		}
		return item;	
	}
	private JMenuItem buildEigenValuesItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
		if(command != null) {
			item = command.createMenuItem("特徵值... (V)");
			if(item != null) {
				
				item.addActionListener(command);
				item.setMnemonic('V');
				command.addMenuListeners(menu, item);
			}
		}
		return item;		
	}
	private JMenuItem buildEigenVectorsItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
		if(command != null) {
			item = command.createMenuItem("特徵向量... (C)");
			if(item != null) {
				
				item.addActionListener(command);
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;	
	}	
	private JMenuItem buildGaussJordanItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
		if(command != null) {
			item = command.createMenuItem("高斯-約旦消去法... (J)");
			if(item != null) {
			
				item.addActionListener(command);
				item.setMnemonic('J');
				command.addMenuListeners(menu, item);
			}
		}
		return item;	
	
	}
	private JMenuItem buildGaussianEliminationItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
		if(command != null) {
			item = command.createMenuItem("高斯消去法... (G)");
			if(item != null) {
			
				item.addActionListener(command);
				item.setMnemonic('G');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildLinearSystemPlotItem(JMenu menu)	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
		if(command != null) {
			item = command.createMenuItem("線性系統繪圖... (L)");
			if(item != null) {
			
				item.addActionListener(command);
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildLinearSolveItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
		if(command != null) {
			item = command.createMenuItem("線性系統求解... (S)");
			if(item != null) {
			
				item.addActionListener(command);
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildLinearTransformPlotItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
		if(command != null) {
			item = command.createMenuItem("線性轉換繪圖... (T)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildMatrixBuilderItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
		if(command != null) {
			item = command.createMenuItem("矩陣產生器... (M)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('M');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	private JMenuItem buildMatrixInverseItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
		if(command != null) {
			item = command.createMenuItem("反矩陣... (X)");
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('X');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Four Student[NumericalAnalysis] wrapper entries, with mnemonics E, I, T and M.
	 */
	private void buildNumericalAnalysisMenu(JMenu menu){
		menu.setText("數值分析 (N)");
		menu.setMnemonic('N');
		JMenuItem item = null;
		
		item = buildEulerItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildInitialValueProblemItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildIterativeFormulaItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildMatrixDecompositionItem(menu);
		if (item != null) {
			menu.add(item);
		} 
	}
	private JMenuItem buildEulerItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
		if(command != null) {
			item = command.createMenuItem("歐拉... (E)");
			if(item != null) {
				// Here setMnemonic comes before addActionListener, the reverse of most builders.
				// The two calls set independent properties of the item, so the order makes no
				// difference.
				item.setMnemonic('E');
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildInitialValueProblemItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
		if(command != null) {
			item = command.createMenuItem("初值問題... (I)");
			if(item != null) {
				item.setMnemonic('I');
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildIterativeFormulaItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor","Student[NumericalAnalysis][IterativeFormulaTutor]();");
		if(command != null) {
			item = command.createMenuItem("疊代公式... (T)");
			if(item != null) {
				item.setMnemonic('T');
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildMatrixDecompositionItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor","Student[NumericalAnalysis][MatrixDecompositionTutor]();");
		if(command != null) {
			item = command.createMenuItem("矩陣分解... (M)");
			if(item != null) {
				item.setMnemonic('M');
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Nine Student[Precalculus] wrapper entries, with distinct mnemonics O, C, L, I, N, P, R, S
	 * and T.
	 */
	private void buildPreCalculusMenu(JMenu menu){
		menu.setText("初等微積分 (P)");
		menu.setMnemonic('P');
		JMenuItem item=null;
		
		item = buildConicsItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildCompositionsItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildLimitsItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildLinearInequalitiesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildLinesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildPolynomialsItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildRationalFunctionItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildSlopesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildStandardFunctionsItem(menu);
		if (item != null) {
			menu.add(item);
		} 
	}
	private JMenuItem buildConicsItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
		if(command != null) {
			item = command.createMenuItem("圓錐曲線... (O)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildCompositionsItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
		if(command != null) {
			item = command.createMenuItem("合成函數... (C)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildLimitsItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
		if(command != null) {
			item = command.createMenuItem("極限... (L)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('L');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildLinearInequalitiesItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
		if(command != null) {
			item = command.createMenuItem("線性不等式... (I)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('I');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildLinesItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
		if(command != null) {
			item = command.createMenuItem("直線... (N)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('N');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildPolynomialsItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
		if(command != null) {
			item = command.createMenuItem("多項式... (P)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('P');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildRationalFunctionItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
		if(command != null) {
			item = command.createMenuItem("有理函數... (R)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('R');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildSlopesItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
		if(command != null) {
			item = command.createMenuItem("斜率... (S)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildStandardFunctionsItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
		if(command != null) {
			item = command.createMenuItem("標準函數... (T)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	/**
	 * Mixes two wrapper entries with two help-query entries whose topics sit under applications/
	 * rather than tutors/. Mnemonics are E, T, P and C.
	 */
	private void buildStatisticsMenu(JMenu menu){
		menu.setText("統計 (S)");
		menu.setMnemonic('S');
		JMenuItem item = null;
		
		item = buildExploreRandomVariablesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildTestsGuideItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildProbabilityTablesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildCriticalTablesItem(menu);
		if (item != null) {
			menu.add(item);
		} 
	}
	private JMenuItem buildExploreRandomVariablesItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV","Student[Statistics][ExploreRV]();");
		if(command != null) {
			item = command.createMenuItem("輸出隨機亂數... (E)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('E');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildTestsGuideItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide","Student[Statistics][TestsGuide]();");
		if(command != null) {
			item = command.createMenuItem("測試導覽... (T)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	
	private JMenuItem buildProbabilityTablesItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
            protected String getTopicName() {
                // The topic sits under applications/, yet doCommand un-excludes both Tutor and
                // Application, the same pair as the complex-variables items.
                return "applications/ProbabilityTables";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(evt);
            }
        };
        if(command != null) {
            item = command.createMenuItem("機率分佈表... (P) ");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
		}
		return item;
	}
	private JMenuItem buildCriticalTablesItem(JMenu menu){
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
            protected String getTopicName() {
                return "applications/CriticalTables";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools"; 
            }
            public void doCommand(ActionEvent evt) {
                // Adjust the help view properties for this action
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(evt);
            }
        };
        if(command != null) {
            item = command.createMenuItem("臨界值表... (C)");
            if(item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
		}
		return item;
	}
		
	/**
	 * Two Student[VectorCalculus] wrapper entries, with mnemonics S and V.
	 */
	private void buildVectorCalculusMenu(JMenu menu){
		menu.setText("向量微積分 (V)");
		menu.setMnemonic('V');
		JMenuItem item = null;
		
		item = buildSpaceCurveItem(menu);
		if (item != null) {
			menu.add(item);
		} 
		item = buildVectorFieldItem(menu);
		if (item != null) {
			menu.add(item);
		} 
	}
	private JMenuItem buildSpaceCurveItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
		if(command != null) {
			item = command.createMenuItem("空間曲線... (S)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
	private JMenuItem buildVectorFieldItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
		if(command != null) {
			item = command.createMenuItem("向量場... (V)" );
			if(item != null) {
				item.addActionListener(command);
				item.setMnemonic('V');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}	
	
	/**
	 * Lays out the task submenu as the browse entry, an unconditional separator, then five entries
	 * looked up as Tools.Task.TaskMRU1 through TaskMRU5 in that order. If none of the five lookups
	 * yields an item, the separator is the last thing in the submenu.
	 */
	private void buildTaskMenu(JMenu menu) {
		menu.setText("作業樣版 (K)");
		menu.setMnemonic('K');
		JMenuItem item = null;
		
		// "Browse" menu item
		item = buildTaskBrowseItem(menu);
		if (item != null) {
			menu.add(item);
		}
		
		menu.addSeparator();
		
		// Recently browsed files section 
		item = buildTaskMru1Item(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildTaskMru2Item(menu);
		if (item != null) {
			menu.add(item);
		}		
		item = buildTaskMru3Item(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildTaskMru4Item(menu);
		if (item != null) {
			menu.add(item);
		}
		item = buildTaskMru5Item(menu);
		if (item != null) {
			menu.add(item);
		}
	
}
	
	private JMenuItem buildTaskBrowseItem(JMenu menu) {
        JMenuItem item = null;
        // Uses the TaskBrowse proxy registered in loadCommands. No tooltip is set, matching that
        // proxy's null slot 1.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if(command != null) {
        	item = command.createMenuItem("瀏覽... (B)");
        	if(item != null) {
				item.addActionListener(command);
        		item.setMnemonic('B');
        		command.addMenuListeners(menu, item);
        	}
        }
        return item;
	}
	
	/**
	 * Each of the five MRU builders looks up a name that loadCommands does not register and sets
	 * neither mnemonic nor tooltip. The item text is the literal MRU1, MRU2 and so on passed to
	 * createMenuItem.
	 */
	private JMenuItem buildTaskMru1Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if(command != null) {
        	item = command.createMenuItem("MRU1");
        	if(item != null) {
				item.addActionListener(command);
        		command.addMenuListeners(menu, item);
        	}
        }
        return item;
	}	
	
	private JMenuItem buildTaskMru2Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if(command != null) {
        	item = command.createMenuItem("MRU2");
        	if(item != null) {
				item.addActionListener(command);
        		command.addMenuListeners(menu, item);
        	}
        }
        return item;
	}	
	
	private JMenuItem buildTaskMru3Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if(command != null) {
        	item = command.createMenuItem("MRU3");
        	if(item != null) {
				item.addActionListener(command);
        		command.addMenuListeners(menu, item);
        	}
        }
        return item;
	}	
	
	private JMenuItem buildTaskMru4Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if(command != null) {
        	item = command.createMenuItem("MRU4");
        	if(item != null) {
				item.addActionListener(command);
        		command.addMenuListeners(menu, item);
        	}
        }
        return item;
	}	
	
	private JMenuItem buildTaskMru5Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if(command != null) {
        	item = command.createMenuItem("MRU5");
        	if(item != null) {
				item.addActionListener(command);
        		command.addMenuListeners(menu, item);
        	}
        }
        return item;
	}	
	
	/**
	 * Uses the last proxy registered in loadCommands. The tooltip repeats that proxy's slot 1
	 * text, and no mnemonic is set, matching its label slot with no tilde letter.
	 */
	private JMenuItem buildMapleCloudItem(JMenu menu) {

		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
		if (command != null){
			item = command.createMenuItem("Maple雲端");
			if (item !=null){
				item.addActionListener(command);
				item.setToolTipText("啟用 MapleCloud");
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}
	
    private JMenuItem buildSpellcheckItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if(command != null) {
            item = command.createMenuItem("拼字檢查... (S)");
            if(item != null) {
               item.addActionListener(command);
               item.setToolTipText("檢查工作頁中的拼字");
               item.setMnemonic('S');
               // KeyStroke.getKeyStroke(String) returns null for a spec it cannot parse, and
               // setAccelerator(null) then leaves the item without a shortcut. F7 must stay in
               // step with slot 3 of the proxy's resources.
               item.setAccelerator(KeyStroke.getKeyStroke("F7"));
               command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCompleteCommandItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (command != null) {
            item = command.createMenuItem("指令完成 (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("顯示字首與所輸入的字元相符的指令選單");
                item.setMnemonic('C');
                // Only the first of the two specs in the proxy's slot 3 is used here; KeyStroke
                // parses control shift SPACE as Ctrl+Shift+Space.
                item.setAccelerator(KeyStroke.getKeyStroke("control shift SPACE"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Three lookup-based entries in the order save page, save task, remove topic, with mnemonics
     * H, T and R. The submenu's own H matches its first entry's letter, which causes no clash
     * because the two sit at different levels.
     */
    private void buildHelpDatabaseMenu(JMenu menu) {
        menu.setText("協助系統資料庫 (H)");
        menu.setMnemonic('H');
        JMenuItem item = null;
        
		item = buildSaveToHelpDatabaseItem(menu);
        if (item != null) {
            menu.add(item);
        }              
        
		item = buildSaveTaskToHelpDatabaseItem(menu);
        if (item != null) {
            menu.add(item);
        }
		
		item = buildRemoveHelpTopicItem(menu);
		if (item != null) {
			menu.add(item);
		}        
    }
	
    private JMenuItem buildSaveToHelpDatabaseItem(JMenu menu) {
        JMenuItem item = null;
        // Finds the SaveToDB proxy; the tooltip below repeats slot 1 of its resources.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if(command != null) {
        	item = command.createMenuItem("另存成協助頁面... (H)");
        	if(item != null) {
				item.addActionListener(command);
        		item.setToolTipText("儲存此工作頁到協助系統資料庫");
        		item.setMnemonic('H');
        		command.addMenuListeners(menu, item);
        	}
        }
        return item;
    }
 
    private JMenuItem buildSaveTaskToHelpDatabaseItem(JMenu menu) {
        JMenuItem item = null;
        // Finds the SaveTaskToDB proxy; label and tooltip correspond to its slots 0 and 1.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if(command != null) {
        	item = command.createMenuItem("另存成作業樣板... (T)");
        	if(item != null) {
				item.addActionListener(command);
        		item.setToolTipText("將目前工作頁存入協助系統資料庫作為作業樣板。");
        		item.setMnemonic('T');
        		command.addMenuListeners(menu, item);
        	}
        }
        return item;
    }   
	
	private JMenuItem buildRemoveHelpTopicItem(JMenu menu) {
        JMenuItem item = null;
        // Finds the RemoveTopic proxy, the last entry of the help-database submenu.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if(command != null) {
        	item = command.createMenuItem("移除主題... (R)");
        	if(item != null) {
				item.addActionListener(command);
        		item.setToolTipText("從協助資料庫移除主題");
        		item.setMnemonic('R');
        		command.addMenuListeners(menu, item);
        	}
        }
        return item;
	}        
    
    private JMenuItem buildOptionsItem(JMenu menu) {
        JMenuItem item = null;
        // Uses the Tools.Options proxy; the tooltip is the same text as slot 1 of that proxy's
        // resources.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Options", true);
        if(command != null) {
        	item = command.createMenuItem("選項... (O)");
        	if(item != null) {
				item.addActionListener(command);
        		item.setToolTipText("變更 Maple 選項");
        		item.setMnemonic('O');
        		command.addMenuListeners(menu, item);
        	}
        }
        return item;
    }
    
    private JMenuItem buildAutoupdateItem(JMenu menu) {
        JMenuItem item = null;
        // Backs the last entry of the Tools menu, placed after the extra separator. It uses the
        // only proxy whose slot 8 is set.
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if(command != null) {
        	item = command.createMenuItem("檢查更新... (U)");
        	if(item != null) {
				item.addActionListener(command);
        		item.setToolTipText("檢查 Maple 最近的更新");
        		item.setMnemonic('U');
        		command.addMenuListeners(menu, item);
        	}
        }
        return item;
    }

}
