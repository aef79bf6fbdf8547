/*
 * Registers the Tools commands as named proxies and builds a Swing Tools menu from them and from
 * other commands, with submenus for assistants, tutors, tasks and the help database. loadCommands
 * creates each WmiCommandProxy, attaches a 13-slot string resource array and registers it by hand,
 * with auto-registration switched off until the end. buildMenu walks a fixed tree of private
 * builders. Each leaf builder creates or looks up one WmiCommand, asks it for a JMenuItem, makes
 * the command that item's action listener, and returns the item or null to its parent, which adds
 * only non-null items. Leaf commands come from three sources: anonymous
 * WmiWorksheetHelpQueryCommand subclasses that name a help topic, WmiWorksheetToolsCommandWrapper
 * instances that carry a statement string, and getCommandProxy lookups by the ids registered in
 * loadCommands.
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
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * The class declares no fields, so nothing is shared between calls. Each buildMenu call constructs
 * new submenus, new wrapper and help-query commands, and new menu items. Repeated calls never
 * reuse objects from earlier calls.
 */
public class ToolsMenuMac_ko implements WmiMenuBuilder {
	/**
	 * Runs one fixed sequence per command: construct a proxy, fill a fresh resource array, call
	 * setResources, then call registerCommand. The proxies it registers are the ones the
	 * getCommandProxy-based builders below look up by the same id strings. Call it before
	 * buildMenu if those items are expected to appear.
	 */
	public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in ToolsMenuMac_ko.java");
        WmiCommand command = null;
        // each command gets its own resource array
        String tempStrArr[] = new String[13];
        
        // Auto-registration stays off for the whole block and is switched back on just before the
        // return. Each proxy is registered explicitly right after setResources, so no proxy here
        // is registered before its resource array is attached.
        WmiCommand.setAutoRegister(false);
        
        // Every proxy in this method passes the same shape of arguments: implementing class name,
        // command id, "default", 0, false, false, a per-command int (0, 1 or 2 here), a key code,
        // the shared Tools resource path, null and true. Only the class name, the id, the int and
        // the key code vary from one command to the next.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
                "Tools.Options", "default", 0,  false, false, 0, KeyEvent.VK_UNDEFINED,
                "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
                // Slot 0 holds the label text with a "(~X)" marker and slot 1 the description.
                // Slots 7 and 9 hold short flag strings. Slots that are never assigned keep the
                // null that a new String array starts with.
                tempStrArr[0] = "\uC635\uC158(~O)...";
                tempStrArr[1] = "Maple \uC635\uC158 \uBCC0\uACBD";
                // Slot 7 is "NONE" or "WRITE" on most commands here, and slot 9 is "default" on
                // every command. RemoveTopic, SaveToDB and WorksheetMigration leave slot 7 null.
                tempStrArr[7] = "NONE";
                tempStrArr[9] = "default";
                
                command.setResources(tempStrArr);
                WmiCommand.registerCommand(command);
		// A new array is allocated before each command. Reusing the old one would carry forward
		// any slot the next command does not overwrite, for example the slot 3 key text set for
		// Complete_Command into Spellcheck.
		tempStrArr = new String[13];
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
		        "Tools.NetworkOptions", "default", 0,  false, false, 0, KeyEvent.VK_UNDEFINED,
							  "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
									// Setting both text slots to null matches the default of a
									// freshly created array. The NetworkOptions proxy therefore
									// carries no label or description in its resources, only the
									// slot 7 and slot 9 flags.
									tempStrArr[1] = null;
									tempStrArr[0] = null;
									tempStrArr[7] = "NONE";
									tempStrArr[9] = "default";
        						command.setResources(tempStrArr);
        						WmiCommand.registerCommand(command);
    tempStrArr = new String[13];
    // The SaveTaskToDB proxy is later fetched by buildSaveTaskToHelpDatabaseItem under this exact
    // id. That method's menu label is slot 0 without its "(~T)" marker.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
    "Tools.HelpDatabase.SaveTaskToDB", "default", 0,  false, false, 2, KeyEvent.VK_UNDEFINED,
    "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
            
            tempStrArr[0] = "\uD14C\uC2A4\uD06C\uB85C \uC800\uC7A5(~T)...";
            // Slot 1 is the same text that buildSaveTaskToHelpDatabaseItem sets as its tooltip,
            // there joined from two literals.
            tempStrArr[1] = "\uD604\uC7AC \uC6CC\uD06C\uC2DC\uD2B8\uB97C \uB3C4\uC6C0\uB9D0 \uB370\uC774\uD0C0\uBCA0\uC774\uC2A4\uC5D0 \uD14C\uC2A4\uD06C\uB85C \uC800\uC7A5";
            tempStrArr[7] = "WRITE";
            tempStrArr[9] = "default";
            
            command.setResources(tempStrArr);
            WmiCommand.registerCommand(command);        								
    tempStrArr = new String[13];
    // Autoupdate is fetched again by buildAutoupdateItem. Its label there equals slot 0 without
    // "(~U)", and its tooltip equals slot 1.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
    "Tools.Autoupdate", "default", 0,  false, false, 0, KeyEvent.VK_UNDEFINED,
    "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
            
            tempStrArr[0] = "\uAC31\uC2E0 \uAC80\uC0AC(~U)...";
            tempStrArr[1] = "Maple \uAC31\uC2E0 \uAC80\uC0AC";
            tempStrArr[7] = "NONE";
            // Slot 8 is assigned only for this command, with "FALSE". In every other resource
            // array in this method it stays null.
            tempStrArr[8] = "FALSE";
            tempStrArr[9] = "default";
            
            command.setResources(tempStrArr);
            WmiCommand.registerCommand(command);
    tempStrArr = new String[13];
    // Complete_Command is fetched by buildCompleteCommandItem. That menu item's label is slot 0
    // without "(~C)", and its tooltip is slot 1 split across two literals.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
            "Tools.Complete_Command", "default", 0,  false, false, 2, KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
            
            tempStrArr[0] = "\uBA85\uB839 \uC644\uC218(~C)";
            tempStrArr[1] = "\uCEE4\uC800 \uC55E\uC5D0 \uCE5C \uD14D\uC2A4\uD2B8\uB85C \uC2DC\uC791\uD558\uB294 \uBA85\uB839\uC758 \uC120\uD0DD \uAC00\uB2A5\uD55C \uBAA9\uB85D\uC744 \uB098\uD0C0\uB0B4\uAE30";
            // Slot 3 lists two key specs separated by a comma. buildCompleteCommandItem installs
            // only the first, "meta shift SPACE", and does so directly through
            // KeyStroke.getKeyStroke rather than reading this slot.
            tempStrArr[3] = "meta shift SPACE, ESCAPE";
            tempStrArr[7] = "WRITE";
            tempStrArr[9] = "default";
            
            command.setResources(tempStrArr);
            WmiCommand.registerCommand(command);
    tempStrArr = new String[13];
    // The Demonstrations proxy is fetched by buildMathAppsItem. There the label drops the leading
    // "~" from slot 0, and the tooltip repeats slot 1 word for word.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
    "Tools.Demonstrations", "default", 0,  false, false, 0, KeyEvent.VK_UNDEFINED,
    "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
            
            tempStrArr[0] = "~Math Apps";
            tempStrArr[1] = "Opens the Math Apps guide";
            tempStrArr[7] = "NONE";
            tempStrArr[9] = "default";
            
            command.setResources(tempStrArr);
            WmiCommand.registerCommand(command);
    tempStrArr = new String[13];
    // RemoveTopic passes 1 as the per-command int. It sets no slot 7, unlike the flagged commands
    // around it.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
    "Tools.HelpDatabase.RemoveTopic", "default", 0,  false, false, 1, KeyEvent.VK_UNDEFINED,
    "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
            
            tempStrArr[0] = "\uC8FC\uC81C \uC0AD\uC81C(~R)...";
            // Slot 1 matches the tooltip that buildRemoveTopicItem sets, and that method's label
            // is slot 0 without "(~R)".
            tempStrArr[1] = "\uB3C4\uC6C0\uB9D0 \uB370\uD2F0\uD0C0\uBCA0\uC774\uC2A4\uC5D0\uC11C \uC8FC\uC81C \uC0AD\uC81C.";
            
            tempStrArr[9] = "default";
            
            command.setResources(tempStrArr);
            WmiCommand.registerCommand(command);
    
    tempStrArr = new String[13];
    // SaveToDB is fetched by buildSaveToHelpDatabaseItem. That method uses slot 0 without "(~H)"
    // as its label and slot 1 as its tooltip.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
    "Tools.HelpDatabase.SaveToDB", "default", 0,  false, false, 1, KeyEvent.VK_UNDEFINED,
    "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
            
            tempStrArr[0] = "\uB3C4\uC6C0\uB9D0 \uD398\uC774\uC9C0\uB85C \uC800\uC7A5(~H)...";
            tempStrArr[1] = "\uC774 \uC6CC\uD06C\uC2DC\uD2B8\uB97C \uB3C4\uC6C0\uB9D0 \uB370\uC774\uD0C0\uBCA0\uC774\uC2A4\uC5D0 \uC800\uC7A5.";
            tempStrArr[9] = "default";
            
            command.setResources(tempStrArr);
            WmiCommand.registerCommand(command);
    tempStrArr = new String[13];
    // Spellcheck is fetched by buildSpellcheckItem. That item shows slot 0 without "(~S)" and slot
    // 1 as its tooltip.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
    "Tools.Spellcheck", "default", 0,  false, false, 2, KeyEvent.VK_UNDEFINED,
    "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
            
            tempStrArr[0] = "\uC2A4\uD3A0\uB9C1 \uAC80\uC0AC(~S)...";
            tempStrArr[1] = "\uC6CC\uD06C\uC2DC\uD2B8\uC758 \uC2A4\uD3A0\uB9C1\uC744 \uAC80\uC0AC";
            // "F7" here is the same key text that buildSpellcheckItem passes to
            // KeyStroke.getKeyStroke for its accelerator.
            tempStrArr[3] = "F7";
            tempStrArr[7] = "WRITE";
            tempStrArr[9] = "default";
            
            command.setResources(tempStrArr);
            WmiCommand.registerCommand(command);
    tempStrArr = new String[13];
    // TaskBrowse sets slot 0 but not slot 1. buildTaskBrowseItem uses slot 0 without "(~B)" as its
    // label and sets no tooltip.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
    "Tools.Task.TaskBrowse", "default", 0,  false, false, 2, KeyEvent.VK_UNDEFINED,
    "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
            
            tempStrArr[0] = "\uCC3E\uC544\uBCF4\uAE30(~B)...";
            tempStrArr[7] = "WRITE";
            tempStrArr[9] = "default";
            
            command.setResources(tempStrArr);
            WmiCommand.registerCommand(command);
    tempStrArr = new String[13];
    // These last three assistant proxies pass the literal 0 as the key code. KeyEvent.VK_UNDEFINED
    // is also 0, so the value is the same as in the proxies above.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
			  "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0,
			  "com.tallezo.worksheet.controller.tools.resources.Tools",
			  null, true);
		tempStrArr[0] = null;
		tempStrArr[1] = null;  
		tempStrArr[7] = "WRITE";
		tempStrArr[9] = "default";
		command.setResources(tempStrArr);
		WmiCommand.registerCommand(command);
    tempStrArr = new String[13];
    // DataImport is fetched by buildDataImportItem under this id. Its label there is slot 0
    // without "(~D)", and slot 1 is explicitly null.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
    		  "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0,
    		  "com.tallezo.worksheet.controller.tools.resources.Tools",
    		  null, true);
    		tempStrArr[0] = "\uB370\uC774\uD130 \uAC00\uC838\uC624\uAE30(~D)...";
    		tempStrArr[1] = null;  
    		tempStrArr[7] = "WRITE";
    		tempStrArr[9] = "default";
    		command.setResources(tempStrArr);
    		WmiCommand.registerCommand(command);
    tempStrArr = new String[13];
    // WorksheetMigration is fetched by buildWorksheetMigrationItem. Its label there is "Worksheet
    // Migration...", which is slot 0 with the "~" removed.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
            "Tools.Assistants.WorksheetMigration", "default", 0,  false, false, 1, 0,
            "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
            
            tempStrArr[0] = "~Worksheet Migration...";
            tempStrArr[1] = null;
            tempStrArr[9] = "default";
            
            command.setResources(tempStrArr);
            WmiCommand.registerCommand(command);
    tempStrArr = new String[13];
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
    "Tools.ListPackages", "default", 0,  false, false, 0, KeyEvent.VK_UNDEFINED,
    "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
            
            // Slot 0 and slot 1 hold the same text except for the trailing "..." on the label.
            tempStrArr[0] = "\uBAA8\uB4E0 \uD328\uD0A4\uC9C0 \uBAA9\uB85D...";
            tempStrArr[1] = "\uBAA8\uB4E0 \uD328\uD0A4\uC9C0 \uBAA9\uB85D";
            tempStrArr[7] = "NONE";
            tempStrArr[9] = "default";
            
            command.setResources(tempStrArr);
            WmiCommand.registerCommand(command);
    tempStrArr = new String[13];
    // This is the last proxy registered. buildMapleCloudItem fetches it by this id and reuses slot
    // 0 as its label and slot 1 as its tooltip.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
    "Tools.MapleCloud", "default", 0,  false, false, 0, KeyEvent.VK_UNDEFINED,
    "com.tallezo.worksheet.controller.tools.resources.Tools", null,  true);
            tempStrArr[0] = "MapleCloud";
            tempStrArr[1] = "Launch the MapleCloud";
            tempStrArr[7] = "NONE";
            tempStrArr[9] = "default";
            
            command.setResources(tempStrArr);
            WmiCommand.registerCommand(command);
    
    // Re-enabling here restores automatic registration for any WmiCommand constructed after this
    // method returns. That includes the wrapper and help-query commands that buildMenu creates.
    WmiCommand.setAutoRegister(true);        
    // Returns false on every path, whatever happened during registration.
    return false;
    }


    /**
     * Delegates all the work to buildToolsMenu. Items are appended with JMenu.add and the menu is
     * never cleared first, so calling this twice on the same menu adds every entry twice.
     */
    public void buildMenu(JMenu menu) {
        buildToolsMenu(menu);
    }


    // Menu Tools
    private void buildToolsMenu(JMenu toolsMenu) {
        // setText replaces whatever title the caller gave the menu.
        toolsMenu.setText("\uB3C4\uAD6C");
        JMenuItem menuItem = null;
        JMenu subMenu = null;
		
        // The order of these add calls fixes the menu layout: three groups divided by separators,
        // plus a final group after the last separator holding only the update item.
        subMenu = new JMenu();
        buildHelpMenu(subMenu);
        toolsMenu.add(subMenu);
        
        // Leaf builders never add their own item. They hand the parent menu to addMenuListeners
        // and return the item, and this caller adds it only when it is non-null. A missing command
        // therefore leaves no gap and no broken entry.
        menuItem = buildMathAppsItem(toolsMenu);
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }
        subMenu = new JMenu();
        buildTutorsMenu(subMenu);
        toolsMenu.add(subMenu);
        
        subMenu = new JMenu();
        buildTaskMenu(subMenu);
        toolsMenu.add(subMenu);
        
        // The separator splits the assistant, tutor and task entries from the cloud and package
        // entries that follow.
        toolsMenu.addSeparator();
        
        menuItem = buildMapleCloudItem(toolsMenu);
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }
        
        // The load and unload submenus get English literal titles. Their contents come entirely
        // from the static createLoadMenu and createUnloadMenu methods of
        // WmiWorksheetLoadPackagesCommand.
        subMenu = new JMenu();
        subMenu.setText("Load Package");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);
        toolsMenu.add(subMenu);
        
        subMenu = new JMenu();
        subMenu.setText("Unload Package");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);
        toolsMenu.add(subMenu);
        
        // This separator starts the editing group: spellcheck, command completion and the
        // help-database submenu.
        toolsMenu.addSeparator();
        
        menuItem = buildSpellcheckItem(toolsMenu);
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }
        
        menuItem = buildCompleteCommandItem(toolsMenu);
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }
        
        subMenu = new JMenu();
        buildHelpDatabaseMenu(subMenu);
        toolsMenu.add(subMenu);
        
        // The update item sits alone after this separator, as the last entry of the menu.
        toolsMenu.addSeparator();
        
        menuItem = buildAutoupdateItem(toolsMenu);
        if (menuItem != null) {
            toolsMenu.add(menuItem);
        }
    }
    

    /**
     * Titles the submenu and fills it with the assistant items in a fixed order. A builder that
     * returns null is skipped, so the submenu shows only the items that could be created.
     */
    private void buildHelpMenu(JMenu helpMenu) {
		JMenuItem menuItem = null;
	
		helpMenu.setText("\uB3C4\uC6B0\uBBF8");
		menuItem = buildBackSolverItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildCodeGenerationItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildCurveFittingItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildDataSetSearchItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildDataAnalysisItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildEBookPublisherItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildEquationManipulatorItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildDataImportItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildInstallerBuilderItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildLibraryBrowserItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildMapletBuilderItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildOdeAnalyzerItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildOptimizationItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildPlotBuilderItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildScientificConstantsItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildSpecialFunctionsItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildThermophysicalPropItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildUnitConverterItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
		menuItem = buildWorksheetMigrationItem(helpMenu);
		if (menuItem != null) {
		    helpMenu.add(menuItem);
		}
	}
	
	/**
	 * Help-query pattern: an anonymous WmiWorksheetHelpQueryCommand overrides getTopicName and
	 * getResourcePath, and wraps doCommand. The builders for code generation, eBook publisher,
	 * scientific constants, special functions, thermophysical properties and unit converter repeat
	 * this shape and differ only in id, topic name and label.
	 */
	private JMenuItem buildBackSolverItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
	        protected String getTopicName() {
	            // The topic path has the form "assistants/<name>". The complex-variable tutors use
	            // "tutors/<name>" and the statistics tables use "applications/<name>".
	            return "assistants/BackSolver";
	        }
	        
	        protected String getResourcePath() {
	            return "com.tallezo.worksheet.controller.tools.resources.Tools";
	        }

			// doCommand is overridden so that extra work happens on every activation, not once at
			// construction.
			public void doCommand(ActionEvent e) {
				String itemName = "Assistant";
				
				// This call runs before super.doCommand. Whatever it changes for the
				// "HelpPageTypesExcluded" item "Assistant" is therefore already in place when the
				// inherited query runs.
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				
				super.doCommand(e);
			}
		};

		if (command != null) {
			// The label passed here is the visible menu text. Registering the command as the
			// item's ActionListener is what routes clicks to doCommand.
			menuItem = command.createMenuItem("Back-Solver...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    // addMenuListeners receives both the parent menu and the item. It is called only
			    // after the item exists, which the null check above guarantees.
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Help-query item for topic "assistants/CodeGeneration". doCommand again calls
	 * doNotExcludeItem for "Assistant" before delegating to super.
	 */
	private JMenuItem buildCodeGenerationItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }
            
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

			public void doCommand(ActionEvent e) {
				String itemName = "Assistant";
				
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				
				super.doCommand(e);
			}
		};

		if (command != null) {
			menuItem = command.createMenuItem("Code Generation...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper pattern: WmiWorksheetToolsCommandWrapper takes a command id and a statement string,
	 * here "CurveFitting[Interactive]();". The item is wired exactly as in the help-query
	 * builders. The other wrapper builders in this file differ only in id, statement and label.
	 */
	private JMenuItem buildCurveFittingItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uCEE4\uBE0C \uB9DE\uCD94\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "DataSets[InsertSearchBox]();". The label is an English
	 * literal.
	 */
	private JMenuItem buildDataSetSearchItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("Data Set Search...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item pairing the id "Tools.Assistants.InteractiveDataAnalysis" with the statement
	 * "Statistics[InteractiveDataAnalysis]();".
	 */
	private JMenuItem buildDataAnalysisItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uB370\uC774\uD130 \uBD84\uC11D...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The command id "Tools.Assistants.DocBook" and the topic name "assistants/eBookPublisher" do
	 * not share a word. Change one without assuming the other follows.
	 */
	private JMenuItem buildEBookPublisherItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
            protected String getTopicName() {
                return "assistants/eBookPublisher";
            }
            
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

			public void doCommand(ActionEvent e) {
				String itemName = "Assistant";
				
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				
				super.doCommand(e);
			}
		};

		if (command != null) {
			menuItem = command.createMenuItem("eBook Publisher...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement uses ":-" member access,
	 * "ContextMenu:-Interactive:-Equation();", instead of the bracket form used by the other
	 * statements in this file.
	 */
	private JMenuItem buildEquationManipulatorItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
		
		if (command != null) {
			menuItem = command.createMenuItem("Equation Manipulator...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Uses no new command. It looks up the DataImport proxy that loadCommands registered under
	 * this exact id. If getCommandProxy returns null, the method returns null and no item is
	 * added.
	 */
	private JMenuItem buildDataImportItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("\uB370\uC774\uD130 \uAC00\uC838\uC624\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Wrapper item pairing the id "Tools.Assistants.InstallerBuilder" with the statement
	 * "InstallerBuilder[Interactive]();".
	 */
	private JMenuItem buildInstallerBuilderItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC778\uC2A4\uD1A8\uB7EC \uC0DD\uC131\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "LibraryTools[Browse]();".
	 */
	private JMenuItem buildLibraryBrowserItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uB77C\uC774\uBE0C\uB7EC\uB9AC \uD0D0\uC0C9\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Looks up a proxy by id instead of constructing one. When getCommandProxy returns null for
	 * "Tools.Assistants.MapletBuilder", the assistant submenu simply lacks this entry.
	 */
	private JMenuItem buildMapletBuilderItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("Maplet \uC0DD\uC131\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}	
	
	/**
	 * Wrapper item whose statement is "dsolve[interactive]();". The lowercase "interactive" is
	 * kept exactly as written.
	 */
	private JMenuItem buildOdeAnalyzerItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("ODE \uBD84\uC11D\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item pairing the id "Tools.Assistants.Optimization" with the statement
	 * "Optimization[Interactive]();".
	 */
	private JMenuItem buildOptimizationItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uCD5C\uC801\uD654...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement calls "PlotBuilder();" directly, with no package index.
	 */
	private JMenuItem buildPlotBuilderItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD50C\uB86F \uC0DD\uC131\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Help-query item for topic "assistants/ScientificConstants". It follows the same
	 * doNotExcludeItem-then-super order as buildBackSolverItem.
	 */
	private JMenuItem buildScientificConstantsItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }
            
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

			public void doCommand(ActionEvent e) {
				String itemName = "Assistant";
				
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				
				super.doCommand(e);
			}
		};

		if (command != null) {
			menuItem = command.createMenuItem("\uACFC\uD559 \uC0C1\uC218...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Help-query item for topic "assistants/SpecialFunctions". Only the id, topic and label differ
	 * from buildBackSolverItem.
	 */
	private JMenuItem buildSpecialFunctionsItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
            protected String getTopicName() {
                return "assistants/SpecialFunctions";
            }
            
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

			public void doCommand(ActionEvent e) {
				String itemName = "Assistant";
				
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				
				super.doCommand(e);
			}
		};

		if (command != null) {
			menuItem = command.createMenuItem("\uD2B9\uC218 \uD568\uC218...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The topic name "assistants/ThermophysicalPropertiesCalculator" is longer than the id suffix
	 * "ThermophysicalProp". Keep the two in step by hand if either one changes.
	 */
	private JMenuItem buildThermophysicalPropItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
            protected String getTopicName() {
                return "assistants/ThermophysicalPropertiesCalculator";
            }
            
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

			public void doCommand(ActionEvent e) {
				String itemName = "Assistant";
				
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				
				super.doCommand(e);
			}
		};

		if (command != null) {
			menuItem = command.createMenuItem("Thermophysical Properties Calculator...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Help-query item for topic "assistants/Units". Its id is "Tools.Assistants.UnitConverter",
	 * while loadCommands registers a proxy named "Tools.Assistants.Unit_Converter", and this
	 * method does not look that proxy up.
	 */
	private JMenuItem buildUnitConverterItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
            protected String getTopicName() {
                return "assistants/Units";
            }
            
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

			public void doCommand(ActionEvent e) {
				String itemName = "Assistant";
				
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				
				super.doCommand(e);
			}
		};

		if (command != null) {
			menuItem = command.createMenuItem("\uB2E8\uC704 \uACC4\uC0B0\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    // Among the help-query items, this is the only one that is given a tooltip.
			    menuItem.setToolTipText("\uB2E8\uC704 \uBCC0\uD658 \uB3C4\uC6B0\uBBF8");
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Looks up the WorksheetMigration proxy registered in loadCommands. It is the last entry of
	 * the assistant submenu.
	 */
	private JMenuItem buildWorksheetMigrationItem(JMenu helpMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("Worksheet Migration...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(helpMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Fetches the "Tools.Demonstrations" proxy and adds the item directly to the top-level Tools
	 * menu rather than to a submenu.
	 */
	private JMenuItem buildMathAppsItem(JMenu toolsMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
	    
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Demonstrations", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("Math Apps");
			if (menuItem != null) {
	            menuItem.addActionListener(command);
	            // The tooltip text repeats slot 1 of the Demonstrations resources from
	            // loadCommands. Edit both places together.
	            menuItem.setToolTipText("Opens the Math Apps guide");
	            command.addMenuListeners(toolsMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Builds nine subject submenus in a fixed order. Each one is created empty, titled and filled
	 * by its own builder, then added to the tutors menu.
	 */
	private void buildTutorsMenu(JMenu tutorsMenu) {
		tutorsMenu.setText("\uD29C\uD130");
		
		JMenu subMenu = null;

		subMenu = new JMenu();
		buildMultivariateCalculusMenu(subMenu);
		tutorsMenu.add(subMenu);
		
		subMenu = new JMenu();
		buildUnivariateCalculusMenu(subMenu);
		tutorsMenu.add(subMenu);
		
		subMenu = new JMenu();
		buildComplexVariablesMenu(subMenu);
		tutorsMenu.add(subMenu);

		subMenu = new JMenu();
		buildDifferentialEquationsMenu(subMenu);
		tutorsMenu.add(subMenu);
		
		subMenu = new JMenu();
		buildLinearAlgebraMenu(subMenu);
		tutorsMenu.add(subMenu);
		
		subMenu = new JMenu();
		buildNumericalAnalysisMenu(subMenu);
		tutorsMenu.add(subMenu);
		
		subMenu = new JMenu();
		buildPreCalculusMenu(subMenu);
		tutorsMenu.add(subMenu);
		
		subMenu = new JMenu();
		buildStatisticsMenu(subMenu);
		tutorsMenu.add(subMenu);

		subMenu = new JMenu();
		buildVectorAnalysisMenu(subMenu);
		tutorsMenu.add(subMenu);
	}

	/**
	 * Fills the multivariate-calculus submenu with five wrapper items. Each one runs a
	 * Student[MultivariateCalculus] tutor statement.
	 */
	private void buildMultivariateCalculusMenu(JMenu multiVarCalcMenu) {
		multiVarCalcMenu.setText("\uC5EC\uB7EC \uBCC0\uC218\uC758 \uBBF8\uC801\uBD84");
		
		JMenuItem menuItem = null;
		
		menuItem = buildMvApproxIntegrationItem(multiVarCalcMenu);
		if (menuItem != null) { 
		    multiVarCalcMenu.add(menuItem);
		}
		menuItem = buildMvCrossSectionsItem(multiVarCalcMenu);
		if (menuItem != null) {
		    multiVarCalcMenu.add(menuItem);
		}
		menuItem = buildMvDirectionalDerivativesItem(multiVarCalcMenu);
		if (menuItem != null) {
		    multiVarCalcMenu.add(menuItem);
		}
		menuItem = buildMvGradientsItem(multiVarCalcMenu);
		if (menuItem != null) {
		    multiVarCalcMenu.add(menuItem);
		}
		menuItem = buildMvTaylorSeriesItem(multiVarCalcMenu);
		if (menuItem != null) {
		    multiVarCalcMenu.add(menuItem);
		}
	}
	
	/**
	 * The label here is the same text as the single-variable approximate-integration label. The
	 * two are told apart only by the submenu that holds them.
	 */
	private JMenuItem buildMvApproxIntegrationItem(JMenu multiVarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC801\uBD84 \uADFC\uC0AC\uCE58...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(multiVarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[MultivariateCalculus][CrossSectionTutor]();".
	 */
	private JMenuItem buildMvCrossSectionsItem(JMenu multiVarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD6A1\uB2E8\uBA74...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(multiVarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is
	 * "Student[MultivariateCalculus][DirectionalDerivativeTutor]();".
	 */
	private JMenuItem buildMvDirectionalDerivativesItem(JMenu multiVarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uBC29\uD5A5 \uBBF8\uBD84...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(multiVarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Wrapper item whose statement is "Student[MultivariateCalculus][GradientTutor]();". Its label
	 * text is also used by buildSlopesItem in the precalculus submenu.
	 */
	private JMenuItem buildMvGradientsItem(JMenu multiVarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uAE30\uC6B8\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(multiVarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is
	 * "Student[MultivariateCalculus][TaylorApproximationTutor]();".
	 */
	private JMenuItem buildMvTaylorSeriesItem(JMenu multiVarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD14C\uC77C\uB7EC \uAE09\uC218...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(multiVarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fills the single-variable submenu with eighteen wrapper items, in the order the calls
	 * appear. Each one uses a Student[Calculus1] statement.
	 */
	private void buildUnivariateCalculusMenu(JMenu univarCalcMenu) {
		univarCalcMenu.setText("\uD55C\uAC1C \uBCC0\uC218\uC758 \uBBF8\uC801\uBD84");
		
		JMenuItem menuItem = null;
		
		menuItem = buildAntiDerivativesItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildSvApproxIntItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildArcLengthItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildCurveAnalysisItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildDerivativesItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildDifferentiationRulesItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildFunctionAverageItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildFunctionInverseItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildIntegrationRulesItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildLimitRulesItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildMvtItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildNewtonsMethodItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildRiemannItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildSecantsItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildSurfaceOfRevolutionItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildTangentsItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildTaylorApproxItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
		menuItem = buildVolumesOfRevolutionItem(univarCalcMenu);
		if (menuItem != null) {
		    univarCalcMenu.add(menuItem);
		}
	}
	
	/**
	 * Wrapper item whose statement is "Student[Calculus1][AntiderivativeTutor]();".
	 */
	private JMenuItem buildAntiDerivativesItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uBD80\uC815\uC801\uBD84...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Runs ApproximateIntTutor with no arguments. buildRiemannItem runs the same tutor with an
	 * option instead.
	 */
	private JMenuItem buildSvApproxIntItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC801\uBD84 \uADFC\uC0AC\uCE58...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Wrapper item whose statement is "Student[Calculus1][ArcLengthTutor]();".
	 */
	private JMenuItem buildArcLengthItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD638 \uAE38\uC774...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Wrapper item whose statement is "Student[Calculus1][CurveAnalysisTutor]();".
	 */
	private JMenuItem buildCurveAnalysisItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uACE1\uC120 \uD574\uC11D...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Wrapper item whose statement is "Student[Calculus1][DerivativeTutor]();".
	 */
	private JMenuItem buildDerivativesItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uBBF8\uBD84...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * The id says DifferentiationRules, but the statement calls DiffTutor. Search by the statement
	 * when tracing this item.
	 */
	private JMenuItem buildDifferentiationRulesItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uBBF8\uBD84 \uD574\uBC95...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Wrapper item whose statement is "Student[Calculus1][FunctionAverageTutor]();".
	 */
	private JMenuItem buildFunctionAverageItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD3C9\uADE0 \uD568\uC218...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * The id ends in "FunctionInv" and the statement calls InverseTutor. A second InverseTutor
	 * exists under Student[LinearAlgebra] in buildMatrixInverseItem.
	 */
	private JMenuItem buildFunctionInverseItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC5ED \uD568\uC218...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * The id says IntegrationRules, but the statement calls IntTutor.
	 */
	private JMenuItem buildIntegrationRulesItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC801\uBD84 \uD574\uBC95...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Calls LimitTutor from Student[Calculus1]. buildLimitsItem calls a LimitTutor of the same
	 * name from Student[Precalculus].
	 */
	private JMenuItem buildLimitRulesItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uADF9\uD55C \uD574\uBC95...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * The id suffix "MVT" maps to the statement "Student[Calculus1][MeanValueTheoremTutor]();".
	 */
	private JMenuItem buildMvtItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD3C9\uADE0\uCE58 \uC815\uB9AC...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Wrapper item whose statement is "Student[Calculus1][NewtonsMethodTutor]();".
	 */
	private JMenuItem buildNewtonsMethodItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uB274\uD1A4\uC758 \uBC95\uCE59...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Uses the same ApproximateIntTutor as buildSvApproxIntItem but passes the quoted name
	 * ':-riemannsum' as an argument. That argument is the only difference between the two
	 * commands.
	 */
	private JMenuItem buildRiemannItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uB9AC\uB9CC \uD569...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * The id is Secants, but the statement calls TangentSecantTutor. buildTangentsItem calls the
	 * separate TangentTutor.
	 */
	private JMenuItem buildSecantsItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD560\uC120...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Wrapper item whose statement is "Student[Calculus1][SurfaceOfRevolutionTutor]();".
	 */
	private JMenuItem buildSurfaceOfRevolutionItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD45C\uBA74\uC801...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Wrapper item whose statement is "Student[Calculus1][TangentTutor]();".
	 */
	private JMenuItem buildTangentsItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC811\uC120...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * Wrapper item whose statement is "Student[Calculus1][TaylorApproximationTutor]();". The
	 * multivariate submenu calls a tutor with the same name from another package.
	 */
	private JMenuItem buildTaylorApproxItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD14C\uC77C\uB7EC \uADFC\uC0AC\uCE58...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}

	/**
	 * The plural in the id, VolumesOfRevolution, maps to the singular VolumeOfRevolutionTutor in
	 * the statement.
	 */
	private JMenuItem buildVolumesOfRevolutionItem(JMenu univarCalcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uCCB4\uC801...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(univarCalcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Holds three help-query items rather than wrappers. The submenu title is an English literal.
	 */
	private void buildComplexVariablesMenu(JMenu compVarMenu) {
		compVarMenu.setText("Complex Variables");
		
		JMenuItem menuItem = null;
		
		menuItem = buildBranchCutsItem(compVarMenu);
		if (menuItem != null) {
		    compVarMenu.add(menuItem);
		}
		menuItem = buildComplexArithmeticItem(compVarMenu);
		if (menuItem != null) {
		    compVarMenu.add(menuItem);
		}
		menuItem = buildHarmonicConjugateItem(compVarMenu);
		if (menuItem != null) {
		    compVarMenu.add(menuItem);
		}
	}
	
	/**
	 * Unlike the assistant help-query items, this one clears two "HelpPageTypesExcluded" entries
	 * before delegating: "Tutor" and then "Application".
	 */
	private JMenuItem buildBranchCutsItem(JMenu compVarMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
            protected String getTopicName() {
                return "tutors/BranchCuts";
            }
            
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

			public void doCommand(ActionEvent e) {
				String itemName = "Tutor";
				
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				// Reusing itemName for the second call keeps both updates ahead of
				// super.doCommand, so the inherited query sees both changes.
				itemName = "Application";
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				super.doCommand(e);
			}
		};

		if (command != null) {
			menuItem = command.createMenuItem("Branch Cuts");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(compVarMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Help-query item for topic "tutors/ComplexArithmetic". It uses the same two-entry doCommand
	 * as buildBranchCutsItem.
	 */
	private JMenuItem buildComplexArithmeticItem(JMenu compVarMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }
            
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

			public void doCommand(ActionEvent e) {
				String itemName = "Tutor";
				
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				itemName = "Application";
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				super.doCommand(e);
			}
		};

		if (command != null) {
			menuItem = command.createMenuItem("Complex Arithmetic");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(compVarMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Help-query item for topic "tutors/HarmonicConjugate". The two-entry doCommand is repeated
	 * unchanged.
	 */
	private JMenuItem buildHarmonicConjugateItem(JMenu compVarMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }
            
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

			public void doCommand(ActionEvent e) {
				String itemName = "Tutor";
				
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				itemName = "Application";
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				super.doCommand(e);
			}
		};

		if (command != null) {
			menuItem = command.createMenuItem("Harmonic Conjugate");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(compVarMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Holds a single wrapper item. An empty submenu would still be added by buildTutorsMenu if
	 * that item came back null.
	 */
	private void buildDifferentialEquationsMenu(JMenu diffEqMenu) {
		diffEqMenu.setText("\uBBF8\uBD84 \uBC29\uC815\uC2DD");
		
		JMenuItem menuItem = null;
		
		menuItem = buildDePlotItem(diffEqMenu);
		if (menuItem != null) {
		    diffEqMenu.add(menuItem);
		}
	}
	
	/**
	 * Wrapper item whose statement is "DEtools[DEplot][interactive]();", again with lowercase
	 * "interactive".
	 */
	private JMenuItem buildDePlotItem(JMenu diffEqMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("DE \uD50C\uB86F...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(diffEqMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fills the linear-algebra submenu with ten wrapper items. Each one uses a
	 * Student[LinearAlgebra] statement.
	 */
	private void buildLinearAlgebraMenu(JMenu linAlgMenu) {
		linAlgMenu.setText("\uC120\uD615 \uB300\uC218");
		
		JMenuItem menuItem = null;
		
		menuItem = buildEigenValuesItem(linAlgMenu);
		if (menuItem != null) {
		    linAlgMenu.add(menuItem);
		}
		menuItem = buildEigenValueComputationItem(linAlgMenu);
		if (menuItem != null) {
		    linAlgMenu.add(menuItem);
		}
		menuItem = buildEigenVectorComputationItem(linAlgMenu);
		if (menuItem != null) {
		    linAlgMenu.add(menuItem);
		}
		menuItem = buildGaussJordanItem(linAlgMenu);
		if (menuItem != null) {
		    linAlgMenu.add(menuItem);
		}
		menuItem = buildGaussianEliminationItem(linAlgMenu);
		if (menuItem != null) {
		    linAlgMenu.add(menuItem);
		}
		menuItem = buildLinearSystemsItem(linAlgMenu);
		if (menuItem != null) {
		    linAlgMenu.add(menuItem);
		}
		menuItem = buildSolvingLinearSystemItem(linAlgMenu);
		if (menuItem != null) {
		    linAlgMenu.add(menuItem);
		}
		menuItem = buildLinearTransformItem(linAlgMenu);
		if (menuItem != null) {
		    linAlgMenu.add(menuItem);
		}
		menuItem = buildMatrixBuilderItem(linAlgMenu);
		if (menuItem != null) {
		    linAlgMenu.add(menuItem);
		}
		menuItem = buildMatrixInverseItem(linAlgMenu);
		if (menuItem != null) {
		    linAlgMenu.add(menuItem);
		}
	}
	
	/**
	 * The id says EigenValues, but the statement calls EigenPlotTutor. The two builders that
	 * follow call EigenvaluesTutor and EigenvectorsTutor.
	 */
	private JMenuItem buildEigenValuesItem(JMenu linAlgMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uACE0\uC720\uCE58...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(linAlgMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[LinearAlgebra][EigenvaluesTutor]();".
	 */
	private JMenuItem buildEigenValueComputationItem(JMenu linAlgMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uACE0\uC720\uCE58 \uACC4\uC0B0...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(linAlgMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[LinearAlgebra][EigenvectorsTutor]();".
	 */
	private JMenuItem buildEigenVectorComputationItem(JMenu linAlgMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uACE0\uC720 \uBCA1\uD130 \uACC4\uC0B0...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(linAlgMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[LinearAlgebra][GaussJordanEliminationTutor]();".
	 */
	private JMenuItem buildGaussJordanItem(JMenu linAlgMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uAC00\uC6B0\uC2A4-\uC870\uB2E8 \uC18C\uAC70\uBC95...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(linAlgMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The id suffix "GaussianElim" maps to the statement GaussianEliminationTutor.
	 */
	private JMenuItem buildGaussianEliminationItem(JMenu linAlgMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uAC00\uC6B0\uC2A4 \uC18C\uAC70\uBC95...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(linAlgMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The id says LinearSystems, but the statement calls LinearSystemPlotTutor.
	 * buildSolvingLinearSystemItem calls LinearSolveTutor.
	 */
	private JMenuItem buildLinearSystemsItem(JMenu linAlgMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC120\uD615 \uC2DC\uC2A4\uD15C...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(linAlgMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The id suffix "SolvingLS" maps to the statement LinearSolveTutor.
	 */
	private JMenuItem buildSolvingLinearSystemItem(JMenu linAlgMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC120\uD615 \uC2DC\uC2A4\uD15C\uC758 \uD574...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(linAlgMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The id suffix "LinearTrans" maps to the statement LinearTransformPlotTutor.
	 */
	private JMenuItem buildLinearTransformItem(JMenu linAlgMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC120\uD615 \uBCC0\uD658...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(linAlgMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The statement calls MatrixBuilder, with no "Tutor" suffix.
	 */
	private JMenuItem buildMatrixBuilderItem(JMenu linAlgMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD589\uB82C \uC0DD\uC131\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(linAlgMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The id suffix "MatrixInv" maps to the statement Student[LinearAlgebra][InverseTutor].
	 */
	private JMenuItem buildMatrixInverseItem(JMenu linAlgMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC5ED\uD589\uC5F4...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(linAlgMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Holds four wrapper items whose ids and statements both end in the same tutor name. The
	 * submenu title and labels are English literals.
	 */
	private void buildNumericalAnalysisMenu(JMenu numAnalysisMenu) {
		numAnalysisMenu.setText("Numerical Analysis");
		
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
	}
	
	/**
	 * Wrapper item whose statement is "Student[NumericalAnalysis][EulerTutor]();".
	 */
	private JMenuItem buildEulerItem(JMenu numAnalysisMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("Euler...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(numAnalysisMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[NumericalAnalysis][InitialValueProblemTutor]();".
	 */
	private JMenuItem buildInitialValueProblemItem(JMenu numAnalysisMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("Initial Value Problem...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(numAnalysisMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[NumericalAnalysis][IterativeFormulaTutor]();".
	 */
	private JMenuItem buildIterativeFormulaItem(JMenu numAnalysisMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("Iterative Formula...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(numAnalysisMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[NumericalAnalysis][MatrixDecompositionTutor]();".
	 */
	private JMenuItem buildMatrixDecompositionItem(JMenu numAnalysisMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("Matrix Decomposition...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(numAnalysisMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fills the precalculus submenu with nine wrapper items. Each one uses a Student[Precalculus]
	 * statement.
	 */
	private void buildPreCalculusMenu(JMenu calcMenu) {
		calcMenu.setText("\uBBF8\uC801\uBD84 \uAE30\uCD08");
		
		JMenuItem menuItem = null;
		
		menuItem = buildConicsItem(calcMenu);
		if (menuItem != null) {
		    calcMenu.add(menuItem);
		}
		menuItem = buildCompositionsItem(calcMenu);
		if (menuItem != null) {
		    calcMenu.add(menuItem);
		}
		menuItem = buildLimitsItem(calcMenu);
		if (menuItem != null) {
		    calcMenu.add(menuItem);
		}
		menuItem = buildLinearInequalitiesItem(calcMenu);
		if (menuItem != null) {
		    calcMenu.add(menuItem);
		}
		menuItem = buildLinesItem(calcMenu);
		if (menuItem != null) {
		    calcMenu.add(menuItem);
		}
		menuItem = buildPolynomialsItem(calcMenu);
		if (menuItem != null) {
		    calcMenu.add(menuItem);
		}
		menuItem = buildRationalFunctionItem(calcMenu);
		if (menuItem != null) {
		    calcMenu.add(menuItem);
		}
		menuItem = buildSlopesItem(calcMenu);
		if (menuItem != null) {
		    calcMenu.add(menuItem);
		}
		menuItem = buildStandardFunctionsItem(calcMenu);
		if (menuItem != null) {
		    calcMenu.add(menuItem);
		}
	}
	
	/**
	 * Wrapper item whose statement is "Student[Precalculus][ConicsTutor]();".
	 */
	private JMenuItem buildConicsItem(JMenu calcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC6D0\uCD94...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(calcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[Precalculus][CompositionTutor]();".
	 */
	private JMenuItem buildCompositionsItem(JMenu calcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD569\uC131...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(calcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[Precalculus][LimitTutor]();".
	 */
	private JMenuItem buildLimitsItem(JMenu calcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uADF9\uD55C...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(calcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The id suffix "LinearIneq" maps to the statement LinearInequalitiesTutor.
	 */
	private JMenuItem buildLinearInequalitiesItem(JMenu calcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC120\uD615 \uBD80\uB4F1\uC2DD...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(calcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[Precalculus][LineTutor]();".
	 */
	private JMenuItem buildLinesItem(JMenu calcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC120...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(calcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[Precalculus][PolynomialTutor]();".
	 */
	private JMenuItem buildPolynomialsItem(JMenu calcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uB2E4\uD56D\uC2DD...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(calcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The id suffix "RationalFunc" maps to the statement RationalFunctionTutor.
	 */
	private JMenuItem buildRationalFunctionItem(JMenu calcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC720\uB9AC\uC218 \uD568\uC218...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(calcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * This label is the same text as the gradient label in the multivariate submenu. The statement
	 * here, FunctionSlopeTutor, is a different tutor.
	 */
	private JMenuItem buildSlopesItem(JMenu calcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uAE30\uC6B8\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(calcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The id suffix "StandardFunc" maps to the statement StandardFunctionsTutor.
	 */
	private JMenuItem buildStandardFunctionsItem(JMenu calcMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uD45C\uC900 \uD568\uC218...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(calcMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Mixes two wrapper items with two help-query items. Both help-query items clear the "Tutor"
	 * and "Application" entries before delegating.
	 */
	private void buildStatisticsMenu(JMenu statsMenu) {
		statsMenu.setText("Statistics");
		
		JMenuItem menuItem = null;
		
		menuItem = buildExploreRandomVariablesItem(statsMenu);
		if (menuItem != null) {
		    statsMenu.add(menuItem);
		}
		menuItem = buildTestsGuideItem(statsMenu);
		if (menuItem != null) {
		    statsMenu.add(menuItem);
		}
		menuItem = buildProbabilityTablesItem(statsMenu);
		if (menuItem != null) {
		    statsMenu.add(menuItem);
		}
		menuItem = buildCriticalTablesItem(statsMenu);
		if (menuItem != null) {
		    statsMenu.add(menuItem);
		}
	}
	
	/**
	 * The id suffix "ExploreRV" maps to the statement Student[Statistics][ExploreRV], with no
	 * "Tutor" suffix.
	 */
	private JMenuItem buildExploreRandomVariablesItem(JMenu statsMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("Explore Random Variables...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(statsMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[Statistics][TestsGuide]();".
	 */
	private JMenuItem buildTestsGuideItem(JMenu statsMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("Tests Guide...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(statsMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * The topic lives under "applications/" rather than "tutors/", while the id stays under
	 * Tools.Tutors.Statistics.
	 */
	private JMenuItem buildProbabilityTablesItem(JMenu statsMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
            protected String getTopicName() {
                return "applications/ProbabilityTables";
            }
            
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

			public void doCommand(ActionEvent e) {
				String itemName = "Tutor";
				
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				itemName = "Application";
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				super.doCommand(e);
			}
		};

		if (command != null) {
			// The label literal ends with a trailing space after the ellipsis, and that space is
			// part of the visible text.
			menuItem = command.createMenuItem("Probability Distribution Tables... ");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(statsMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Help-query item for topic "applications/CriticalTables". It uses the same two-entry
	 * doCommand as buildProbabilityTablesItem.
	 */
	private JMenuItem buildCriticalTablesItem(JMenu statsMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
            protected String getTopicName() {
                return "applications/CriticalTables";
            }
            
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

			public void doCommand(ActionEvent e) {
				String itemName = "Tutor";
				
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				itemName = "Application";
				doNotExcludeItem("HelpPageTypesExcluded", itemName);
				super.doCommand(e);
			}
		};

		if (command != null) {
			menuItem = command.createMenuItem("Critical Value Tables...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(statsMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Holds two wrapper items. Each one uses a Student[VectorCalculus] statement.
	 */
	private void buildVectorAnalysisMenu(JMenu vecAnalysisMenu) {
		vecAnalysisMenu.setText("\uBCA1\uD130 \uD574\uC11D");
		
		JMenuItem menuItem = null;
		
		menuItem = buildSpaceCurveItem(vecAnalysisMenu);
		if (menuItem != null) {
		    vecAnalysisMenu.add(menuItem);
		}
		menuItem = buildVectorFieldItem(vecAnalysisMenu);
		if (menuItem != null) {
		    vecAnalysisMenu.add(menuItem);
		}
	}
	
	/**
	 * Wrapper item whose statement is "Student[VectorCalculus][SpaceCurveTutor]();".
	 */
	private JMenuItem buildSpaceCurveItem(JMenu vecAnalysisMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uACF5\uAC04 \uACE1\uC120...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(vecAnalysisMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Wrapper item whose statement is "Student[VectorCalculus][VectorFieldTutor]();".
	 */
	private JMenuItem buildVectorFieldItem(JMenu vecAnalysisMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
		
		if (command != null) {
			menuItem = command.createMenuItem("\uBCA1\uD130 \uD544\uB4DC...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(vecAnalysisMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Puts the browse item first, then a separator, then five slots looked up by the ids TaskMRU1
	 * through TaskMRU5. The separator is added even when every slot after it is null.
	 */
	private void buildTaskMenu(JMenu taskMenu) {
		taskMenu.setText("\uD14C\uC2A4\uD06C");
		JMenuItem menuItem = null;
		
		menuItem = buildTaskBrowseItem(taskMenu);
		if (menuItem != null) {
		    taskMenu.add(menuItem);
		}
		
		taskMenu.addSeparator();
		
		menuItem = buildTaskMru1Item(taskMenu);
		if (menuItem != null) {
		    taskMenu.add(menuItem);
		}		
		menuItem = buildTaskMru2Item(taskMenu);
		if (menuItem != null) {
		    taskMenu.add(menuItem);
		}
		menuItem = buildTaskMru3Item(taskMenu);
		if (menuItem != null) {
		    taskMenu.add(menuItem);
		}
		menuItem = buildTaskMru4Item(taskMenu);
		if (menuItem != null) {
		    taskMenu.add(menuItem);
		}
		menuItem = buildTaskMru5Item(taskMenu);
		if (menuItem != null) {
		    taskMenu.add(menuItem);
		}
	}
	
	/**
	 * Fetches the TaskBrowse proxy from loadCommands. Its label is that proxy's slot 0 text
	 * without the "(~B)" marker.
	 */
	private JMenuItem buildTaskBrowseItem(JMenu taskMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("\uCC3E\uC544\uBCF4\uAE30...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(taskMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Each of the five numbered builders looks up its own "Tools.Task.TaskMRUn" id and uses the
	 * literal "MRUn" as the label. A null lookup omits only that slot.
	 */
	private JMenuItem buildTaskMru1Item(JMenu taskMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("MRU1");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(taskMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Second numbered slot. It differs from the first only in the id and label digit.
	 */
	private JMenuItem buildTaskMru2Item(JMenu taskMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("MRU2");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(taskMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Third numbered slot. It differs from the first only in the id and label digit.
	 */
	private JMenuItem buildTaskMru3Item(JMenu taskMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("MRU3");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(taskMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fourth numbered slot. It differs from the first only in the id and label digit.
	 */
	private JMenuItem buildTaskMru4Item(JMenu taskMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("MRU4");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(taskMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fifth and last numbered slot. Adding more slots means another builder and another call in
	 * buildTaskMenu.
	 */
	private JMenuItem buildTaskMru5Item(JMenu taskMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("MRU5");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    command.addMenuListeners(taskMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fetches the last proxy registered in loadCommands and places the item directly on the
	 * top-level menu. The label and tooltip repeat that proxy's slot 0 and slot 1 text.
	 */
	private JMenuItem buildMapleCloudItem(JMenu toolsMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.MapleCloud", true);

		if (command != null) {
			menuItem = command.createMenuItem("MapleCloud");
			if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Launch the MapleCloud");
	            command.addMenuListeners(toolsMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	private JMenuItem buildSpellcheckItem(JMenu toolsMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Spellcheck", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC2A4\uD3A0\uB9C1 \uAC80\uC0AC...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    menuItem.setToolTipText("\uC6CC\uD06C\uC2DC\uD2B8\uC758 \uC2A4\uD3A0\uB9C1\uC744 \uAC80\uC0AC");
			    // KeyStroke.getKeyStroke("F7") parses the same key text stored in the Spellcheck
			    // proxy's slot 3, so the shortcut shown here matches that resource.
			    menuItem.setAccelerator(KeyStroke.getKeyStroke("F7"));
			    command.addMenuListeners(toolsMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Fetches the Complete_Command proxy. The tooltip literal is split into two parts that join to
	 * the proxy's slot 1 text.
	 */
	private JMenuItem buildCompleteCommandItem(JMenu toolsMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Complete_Command", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("\uBA85\uB839 \uC644\uC218");
			if (menuItem != null) { 
			    menuItem.addActionListener(command);
			    menuItem.setToolTipText("\uCEE4\uC800 \uC55E\uC5D0 \uCE5C \uD14D\uC2A4\uD2B8\uB85C \uC2DC\uC791\uD558\uB294 \uBA85\uB839\uC758 \uC120\uD0DD "
								+ "\uAC00\uB2A5\uD55C \uBAA9\uB85D\uC744 \uB098\uD0C0\uB0B4\uAE30");
			    // "meta shift SPACE" is parsed in the KeyStroke.getKeyStroke(String) format: the
			    // meta and shift modifiers plus the SPACE key. The ESCAPE alternative in the
			    // proxy's slot 3 is not installed here.
			    menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift SPACE"));
			    command.addMenuListeners(toolsMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
	/**
	 * Orders the help-database entries as save page, save task, remove topic. All three look up
	 * proxies registered in loadCommands.
	 */
	private void buildHelpDatabaseMenu(JMenu helpDatabaseMenu) {
		helpDatabaseMenu.setText("\uB3C4\uC6C0\uB9D0 \uB370\uC774\uD0C0\uBCA0\uC774\uC2A4");
		
		JMenuItem menuItem = null;
		
		menuItem = buildSaveToHelpDatabaseItem(helpDatabaseMenu);
		if (menuItem != null) {
		    helpDatabaseMenu.add(menuItem);
		}
		menuItem = buildSaveTaskToHelpDatabaseItem(helpDatabaseMenu);
		if (menuItem != null) {
		    helpDatabaseMenu.add(menuItem);
		}
		menuItem = buildRemoveTopicItem(helpDatabaseMenu);
		if (menuItem != null) {
		    helpDatabaseMenu.add(menuItem);
		}
	}

	/**
	 * Fetches the SaveToDB proxy. The label drops the "(~H)" marker from its slot 0, and the
	 * tooltip equals its slot 1.
	 */
	private JMenuItem buildSaveToHelpDatabaseItem(JMenu helpDatabaseMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("\uB3C4\uC6C0\uB9D0 \uD398\uC774\uC9C0\uB85C \uC800\uC7A5...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);				
			    menuItem.setToolTipText("\uC774 \uC6CC\uD06C\uC2DC\uD2B8\uB97C \uB3C4\uC6C0\uB9D0 \uB370\uC774\uD0C0\uBCA0\uC774\uC2A4\uC5D0 \uC800\uC7A5.");
			    command.addMenuListeners(helpDatabaseMenu, menuItem);
			}
		}
		
		return menuItem;
	}
	
   /**
    * Fetches the SaveTaskToDB proxy. The two-part tooltip literal joins to exactly that proxy's
    * slot 1 string.
    */
   private JMenuItem buildSaveTaskToHelpDatabaseItem(JMenu helpDatabaseMenu) {
            JMenuItem menuItem = null;
            WmiCommand command = null;
            
            command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
            
            if (command != null) {
                menuItem = command.createMenuItem("\uD14C\uC2A4\uD06C\uB85C \uC800\uC7A5...");
                if (menuItem != null) {
                    menuItem.addActionListener(command);                
                    menuItem.setToolTipText("\uD604\uC7AC \uC6CC\uD06C\uC2DC\uD2B8\uB97C \uB3C4\uC6C0\uB9D0 \uB370\uC774\uD0C0\uBCA0\uC774\uC2A4\uC5D0"
                    + " \uD14C\uC2A4\uD06C\uB85C \uC800\uC7A5");
                    command.addMenuListeners(helpDatabaseMenu, menuItem);
                }
            }
            
            return menuItem;
        }
	
	/**
	 * Fetches the RemoveTopic proxy. Its label and tooltip match that proxy's slot 0 without
	 * "(~R)" and its slot 1.
	 */
	private JMenuItem buildRemoveTopicItem(JMenu helpDatabaseMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("\uC8FC\uC81C \uC0AD\uC81C...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);				
			    menuItem.setToolTipText("\uB3C4\uC6C0\uB9D0 \uB370\uD2F0\uD0C0\uBCA0\uC774\uC2A4\uC5D0\uC11C \uC8FC\uC81C \uC0AD\uC81C.");
			    command.addMenuListeners(helpDatabaseMenu, menuItem);
			}
		}
		
		return menuItem;		
	}
	
	/**
	 * Fetches the Autoupdate proxy. Its tooltip and its label without "(~U)" match that proxy's
	 * slots 1 and 0.
	 */
	private JMenuItem buildAutoupdateItem(JMenu toolsMenu) {
		JMenuItem menuItem = null;
		WmiCommand command = null;
		
		command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tools.Autoupdate", true);
		
		if (command != null) {
			menuItem = command.createMenuItem("\uAC31\uC2E0 \uAC80\uC0AC...");
			if (menuItem != null) {
			    menuItem.addActionListener(command);
			    menuItem.setToolTipText("Maple \uAC31\uC2E0 \uAC80\uC0AC");
			    command.addMenuListeners(toolsMenu, menuItem);
			}
		}
		
		return menuItem;
	}

    
}
