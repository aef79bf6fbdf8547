/*
 * Registers the Tools command proxies and builds the Tools menu with its Assistants, Tutors, Tasks
 * and Help Database submenus. loadCommands turns auto-registration off, creates fifteen
 * WmiCommandProxy objects, and registers each one under a dotted tag. Each proxy names its class
 * by a string and carries a thirteen-entry resource array. buildMenu then fills a caller-supplied
 * JMenu through private helpers. Each submenu helper sets its own title and mnemonic, and each
 * item helper returns a JMenuItem or null, which the caller adds only when non-null. Items come
 * from getCommandProxy lookups by tag, inline help query commands, script-carrying wrappers, or
 * two static package-menu fillers.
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
 * Keeps no fields, so each buildMenu call creates new JMenu, JMenuItem and inline command objects.
 * Only the objects fetched by tag come through the static WmiCommand lookup, the same class whose
 * registerCommand loadCommands calls.
 */
public class ToolsMenuUnix_en implements WmiMenuBuilder
{
    
    /**
     * Builds and registers each Tools proxy in one fixed sequence, reusing tempCommand for every
     * block, and reaches its single return on every path. Several item helpers below pass the tags
     * registered here to getCommandProxy, for example Tools.Options in buildOptionsItem and
     * Tools.Spellcheck in buildSpellcheckItem.
     */
    @Override
    public boolean loadCommands()
    {
        // Sends a fixed message naming this loader to WmiWorksheet.progress before any command is
        // created.
        WmiWorksheet.progress("loadCommands in ToolsMenuUnix_en.java");
        // Holds only the current block's proxy. Once registerCommand has received it, the next
        // block overwrites the variable, so nothing in this method keeps a reference to earlier
        // proxies.
        WmiCommandProxy tempCommand = null;
        HashMap mruCommandTags = new HashMap();
        // Auto-registration stays off from here until the matching setAutoRegister(true) at the
        // end, and each proxy is handed to registerCommand explicitly instead. A block added below
        // should keep both its explicit registerCommand call and its place before the closing
        // setAutoRegister(true).
        WmiCommand.setAutoRegister(false);
        
        // Command: Tools.Options ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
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
        // The Options class is named only by a string, so renaming that class would not be caught
        // at compile time. In the array, the tilde in the label sits before O, the letter
        // buildOptionsItem passes to setMnemonic. The second entry is the same text that helper
        // sets as tooltip. The seventh constructor argument 0 goes with the NONE status entry, the
        // pairing every 0 in this method shows.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.Options, the exact tag buildOptionsItem later looks up; changing
        // either string alone would separate the menu item from this proxy.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.NetworkOptions ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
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
        // Only the NONE status and default entries are filled; label and tooltip are null. Apart
        // from the class string, tag and labels, the constructor values match the Options block
        // above.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.NetworkOptions. Its class string points to
        // WmiWorksheetToolsNetworkOptions in the same tools package as the others.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.HelpDatabase.SaveTaskToDB ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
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
        // The seventh constructor argument is 2 and the status entry is WRITE. Across this method,
        // 2 always pairs with WRITE, 1 with a null status entry and 0 with NONE, so a new block
        // should keep that pairing. The tilde marks T, matching the mnemonic buildSaveAsTaskItem
        // sets.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.HelpDatabase.SaveTaskToDB, which buildSaveAsTaskItem fetches for
        // the Help Database submenu.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.Autoupdate ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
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
        // The only block whose ninth entry is set, to the string FALSE. The label marks U, and the
        // tooltip entry matches the text buildAutoupdateItem sets on the item.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.Autoupdate, fetched for the last entry of the Tools menu.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.Complete_Command ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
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
        // The fourth entry lists two keystrokes separated by a comma. buildCompleteCommandItem
        // sets only the first, control shift SPACE, as the menu accelerator. The 2 constructor
        // value pairs with WRITE, and the tilde marks C.
        tempCommand.setResources(
            new String[] {
                "~Complete Command",
                "Displays a selectable list of commands that start with the typed text before the cursor",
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
                null
            });
        // Registered under Tools.Complete_Command; buildCompleteCommandItem must repeat the tag
        // exactly, underscore included.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.Demonstrations ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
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
        // The tag says Demonstrations while the label says Math Apps. buildMathAppsItem fetches
        // this proxy by tag and shows the label without the tilde, with M as its mnemonic and the
        // second entry as its tooltip.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.Demonstrations, the tag buildMathAppsItem looks up.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.HelpDatabase.RemoveTopic ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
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
        // Constructor value 1 goes with a null status entry here. Save To Help Database and
        // Worksheet Migration below use the same pair. The tilde marks R, matching
        // buildRemoveTopicItem.
        tempCommand.setResources(
            new String[] {
                "~Remove Topic...",
                "Remove a topic from a help database",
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
                null
            });
        // Registered under Tools.HelpDatabase.RemoveTopic, fetched as the third Help Database
        // entry.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.HelpDatabase.SaveToDB ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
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
        // Value 1 with a null status entry again. The label marks H, and the second entry matches
        // the tooltip buildSaveAsHelpPageItem sets.
        tempCommand.setResources(
            new String[] {
                "Save As ~Help Page...",
                "Save this worksheet to a help database",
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
                null
            });
        // Registered under Tools.HelpDatabase.SaveToDB, the first entry of the Help Database
        // submenu.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.Spellcheck ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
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
        // The fourth entry holds F7, the same key buildSpellcheckItem turns into a KeyStroke
        // accelerator. Value 2 pairs with WRITE, and the tilde marks S.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.Spellcheck.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.Task.TaskBrowse ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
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
        // No tooltip entry, and buildTaskBrowseItem sets no tooltip either. The tilde marks B, and
        // value 2 pairs with WRITE.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.Task.TaskBrowse, the first entry of the Tasks submenu.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.Assistants.Unit_Converter ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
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
        // Status WRITE with no label or tooltip. The Units Converter menu item below is built from
        // a separate inline command with the tag Tools.Assistants.UnitConverter, not from this
        // proxy.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.Assistants.Unit_Converter.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.Assistants.DataImport ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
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
        // The label marks D, the mnemonic buildDataImportItem sets; the tooltip entry is null, and
        // that helper sets none.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.Assistants.DataImport, one of the few Assistants items fetched by
        // tag rather than built inline.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.Assistants.WorksheetMigration ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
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
        // Value 1 with a null status entry. The tilde marks W for the Worksheet Migration item.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.Assistants.WorksheetMigration, fetched for the last Assistants
        // entry.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.ListPackages ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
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
        // Unlike most labels in this method, this one has no tilde. Status NONE pairs with the 0
        // constructor value.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.ListPackages.
        WmiCommand.registerCommand(tempCommand);



        
        // Command: Tools.MapleCloud ---------------------------------------------------------------
        tempCommand = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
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
        // The label has no tilde, and buildMapleCloudItem sets no mnemonic either, only the
        // tooltip that matches the second entry.
        tempCommand.setResources(
            new String[] {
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
                null
            });
        // Registered under Tools.MapleCloud, the last of the fifteen proxies.
        WmiCommand.registerCommand(tempCommand);





        // Restores auto-registration after the last explicit registerCommand, so the flag is on
        // again for whatever code runs after this method.
        WmiCommand.setAutoRegister(true);
        // No step above changes this result; every call returns false.
        return false;
    }

    
    /**
     * Interface entry point; it delegates all work to buildToolsMenu, which fills the JMenu the
     * caller passes in rather than creating one.
     */
    @Override
    public void buildMenu(javax.swing.JMenu menu)
    {
        // The menu passed in is modified in place, so calling buildMenu twice on the same JMenu
        // would append a second copy of every entry.
        buildToolsMenu(menu);
    }    
    /**
     * Fills the top-level menu in display order: Assistants, Math Apps, Tutors, Tasks, separator,
     * MapleCloud, Load Package, Unload Package, separator, Spellcheck, Complete Command, Help
     * Database, separator, Options, separator, Check for Updates. The sibling mnemonics A, M, T,
     * k, S, C, H, O and U are distinct ignoring case; MapleCloud and the two package submenus have
     * none.
     */
    private void buildToolsMenu(javax.swing.JMenu parentMenu)
    {
        // The menu's own T doesn't clash with the Tutors submenu's T, because that one lives one
        // level down inside this menu.
        parentMenu.setText("Tools");
        parentMenu.setMnemonic('T');
        // Both variables are reused for every entry, and each add follows a fresh assignment, so
        // an earlier value is never added again.
        javax.swing.JMenuItem item = null;
        javax.swing.JMenu submenu = null;

        // Each submenu is created empty and passed to its helper, which sets the title and
        // mnemonic and adds the children before the submenu is attached here.
        submenu = new javax.swing.JMenu();
        buildAssistantsMenu(submenu);
        parentMenu.add(submenu);

        // Single-item helpers can return null, for instance when getCommandProxy yields nothing,
        // and only a non-null item is added.
        item = buildMathAppsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        // Submenus are added without a null check, so a subject whose items all came back null
        // still appears, empty.
        submenu = new javax.swing.JMenu();
        buildTutorsMenu(submenu);
        parentMenu.add(submenu);

        submenu = new javax.swing.JMenu();
        buildTasksMenu(submenu);
        parentMenu.add(submenu);

        // Separators are added unconditionally, so a group whose items all come back null still
        // leaves its separator in place.
        parentMenu.addSeparator();

        // The MapleCloud item carries a tooltip but no mnemonic, so it can't be reached by a
        // letter key while the menu is open.
        item = buildMapleCloudItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        
        // Unlike the helper-built submenus, this one gets its title here and no mnemonic, and its
        // entries are whatever createLoadMenu adds.
        submenu = new javax.swing.JMenu();
        // Configure the submenu
        submenu.setText("Load Package");
        // A static method in WmiWorksheetLoadPackagesCommand populates this menu
        com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand.createLoadMenu(submenu);
        parentMenu.add(submenu);
	
	    // Built exactly like Load Package, but filled by createUnloadMenu, so the two submenus
	    // always sit side by side in this order.
	    submenu = new javax.swing.JMenu();
        // Configure the submenu
        submenu.setText("Unload Package");
        // A static method in WmiWorksheetLoadPackagesCommand populates this menu
        com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand.createUnloadMenu(submenu);
        parentMenu.add(submenu);

        // Separates the package submenus from the editing tools that follow.
        parentMenu.addSeparator();

        // Spellcheck carries both the S mnemonic and an F7 accelerator, set inside
        // buildSpellcheckItem.
        item = buildSpellcheckItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        // Complete Command gets C here; no other sibling in the Tools menu uses C.
        item = buildCompleteCommandItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        // The Help Database submenu gathers the three help-database proxies registered in
        // loadCommands.
        submenu = new javax.swing.JMenu();
        buildHelpDatabaseMenu(submenu);
        parentMenu.add(submenu);

        // The separator sets Options apart from the editing and help-database group above it.
        parentMenu.addSeparator();

        item = buildOptionsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        // The separator leaves Check for Updates alone as the last entry.
        parentMenu.addSeparator();

        // Its proxy is the one registered with the FALSE ninth resource entry.
        item = buildAutoupdateItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
    }


    /**
     * Adds nineteen assistant items in this order, skipping any that come back null. Their
     * mnemonics are distinct ignoring case, which is why several are lowercase. setMnemonic maps a
     * lowercase letter to the same key as its capital, and Swing underlines the first matching
     * letter in the label. So the r for Data Set Search underlines the r of Search.
     */
    private void buildAssistantsMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Assistants");
        parentMenu.setMnemonic('A');
        javax.swing.JMenuItem item = null;
        // The first of the Assistants items built from an inline help query; the order of these
        // calls is the order shown in the submenu.
        item = buildBackSolverItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildCodeGenerationItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildCurveFittingItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildDataSetSearchItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildInteractiveDataAnalysisItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildDocBookItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildEquationManipulatorItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildDataImportItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildInstallerBuilderItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildLibraryBrowserItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildMapletBuilderItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildODEAnalyzerItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildOptimizationItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildPlotBuilderItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildScientificConstantsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildSpecialFunctionsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildThermophysicalPropertiesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildUnitConverterItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
        item = buildWorksheetMigrationItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }
    }


    /**
     * Builds the Back-Solver item from an inline help query command. The anonymous subclass
     * supplies the topic path assistants/BackSolver and the Tools resource bundle name, and
     * changes the help-page-type filter before each run. B is unique among the Assistants
     * mnemonics.
     */
    private javax.swing.JMenuItem buildBackSolverItem(javax.swing.JMenu parentMenu)
    {
        
        // Stays null unless createMenuItem returns an item, so the caller receives null whenever
        // the item could not be made.
        javax.swing.JMenuItem item = null;
        // A new command object is made on every build, so repeated buildMenu calls never share
        // this instance.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
                // The topic path the inherited query uses; every Assistants help entry here begins
                // with assistants/.
                protected String getTopicName()
                {
                    return "assistants/BackSolver";
                }

                // Returns the same bundle name the proxies in loadCommands pass to their
                // constructors.
                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                // The filter change runs before super.doCommand, so it is already in place when
                // the inherited command runs. Reversing the two calls would let the inherited
                // command run first.
                public void doCommand(ActionEvent e)
                {   // Make sure 'Assistant' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            // createMenuItem receives the label text; a null result leaves item null and skips the
            // rest of this block.
            item = command.createMenuItem("Back-Solver...");
            if (item != null) {
                // The command is the item's ActionListener, so choosing the item invokes it
                // directly.
                item.addActionListener(command);
                item.setMnemonic('B');
                // addMenuListeners receives the parent menu and the finished item, after the
                // listener and mnemonic are applied.
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Same help query pattern as Back-Solver, with the topic assistants/CodeGeneration. The
     * mnemonic is G because Curve Fitting holds C in this submenu, and Swing underlines the G of
     * Generation, the first g in the label.
     */
    private javax.swing.JMenuItem buildCodeGenerationItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
                // Topic path for the Code Generation assistant, resolved relative to the help
                // system by the inherited command.
                protected String getTopicName()
                {
                    return "assistants/CodeGeneration";
                }

                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                // Same ordering as Back-Solver: the Assistant type is allowed before the inherited
                // command executes.
                public void doCommand(ActionEvent e)
                {   // Make sure 'Assistant' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            item = command.createMenuItem("Code Generation...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Built from a WmiWorksheetToolsCommandWrapper, which takes the tag and the script string
     * CurveFitting[Interactive](). No subclass is needed, because only those two strings vary. C
     * is unique in the Assistants submenu.
     */
    private javax.swing.JMenuItem buildCurveFittingItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        // Both constructor arguments are fixed text; like every script string in this class, this
        // one ends with a semicolon.
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Assistants.CurveFitting",
            "CurveFitting[Interactive]();");
        if (command != null) {
            item = command.createMenuItem("Curve Fitting...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script DataSets[InsertSearchBox](). The mnemonic is r because D belongs to
     * Import Data and S to Scientific Constants; the first r in Data Set Search is in Search.
     */
    private javax.swing.JMenuItem buildDataSetSearchItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Assistants.DataSetSearch",
            "DataSets[InsertSearchBox]();");
        if (command != null) {
            item = command.createMenuItem("Data Set Search...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('r');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script Statistics[InteractiveDataAnalysis](), though the label is just Data
     * Analysis. D, A and t are taken, so the mnemonic is n, found first in Analysis.
     */
    private javax.swing.JMenuItem buildInteractiveDataAnalysisItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Assistants.InteractiveDataAnalysis",
            "Statistics[InteractiveDataAnalysis]();");
        if (command != null) {
            item = command.createMenuItem("Data Analysis...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('n');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * The tag says DocBook, the topic is assistants/eBookPublisher and the label says eBook
     * Publisher. The mnemonic h avoids E (Equation Manipulator), B (Back-Solver) and O
     * (Optimization); the first h in the label is in Publisher.
     */
    private javax.swing.JMenuItem buildDocBookItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        // Another inline help query; apart from the topic path, the overrides match those of
        // Back-Solver.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
                protected String getTopicName()
                {
                    return "assistants/eBookPublisher";
                }

                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e)
                {   // Make sure 'Assistant' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            item = command.createMenuItem("eBook Publisher...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('h');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper whose script uses the module-member form ContextMenu:-Interactive:-Equation() rather
     * than the bracket form of its neighbours. E for Equation.
     */
    private javax.swing.JMenuItem buildEquationManipulatorItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Assistants.EquationManipulator",
            "ContextMenu:-Interactive:-Equation();");
        if (command != null) {
            item = command.createMenuItem("Equation Manipulator...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Unlike its inline neighbours, this item comes from getCommandProxy with the tag registered
     * in loadCommands, whose label also marks D. A null lookup result makes this method return
     * null, and the caller skips it.
     */
    private javax.swing.JMenuItem buildDataImportItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        // Every getCommandProxy call in this class passes true as the second argument.
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Assistants.DataImport", true);
        if (command != null) {
            item = command.createMenuItem("Import Data...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    private javax.swing.JMenuItem buildInstallerBuilderItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Assistants.InstallerBuilder",
            "InstallerBuilder[Interactive]();");
        if (command != null) {
            item = command.createMenuItem("Installer Builder...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script LibraryTools[Browse](); L for Library.
     */
    private javax.swing.JMenuItem buildLibraryBrowserItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Assistants.LibraryBrowser",
            "LibraryTools[Browse]();");
        if (command != null) {
            item = command.createMenuItem("Library Browser...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Fetched by tag, but loadCommands registers no proxy under Tools.Assistants.MapletBuilder, so
     * whatever getCommandProxy returns decides whether the item appears. The mnemonic is t because
     * M belongs to the Thermophysical item's m; the first t in Maplet Builder ends Maplet.
     */
    private javax.swing.JMenuItem buildMapletBuilderItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Assistants.MapletBuilder", true);
        if (command != null) {
            item = command.createMenuItem("Maplet Builder...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('t');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script dsolve[interactive](). O belongs to Optimization, so the mnemonic is
     * A, and the first a in ODE Analyzer starts Analyzer.
     */
    private javax.swing.JMenuItem buildODEAnalyzerItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Assistants.ODEAnalyzer",
            "dsolve[interactive]();");
        if (command != null) {
            item = command.createMenuItem("ODE Analyzer...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script Optimization[Interactive](); O is free in this submenu because ODE
     * Analyzer took A.
     */
    private javax.swing.JMenuItem buildOptimizationItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Assistants.Optimization",
            "Optimization[Interactive]();");
        if (command != null) {
            item = command.createMenuItem("Optimization...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper whose script is the plain call PlotBuilder() with no package brackets; P for Plot.
     */
    private javax.swing.JMenuItem buildPlotBuilderItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Assistants.PlotBuilder",
            "PlotBuilder();");
        if (command != null) {
            item = command.createMenuItem("Plot Builder...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Help query with the topic assistants/ScientificConstants; S is held here, which pushes
     * Special Functions to F and Data Set Search to r.
     */
    private javax.swing.JMenuItem buildScientificConstantsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        // Same three overrides as Back-Solver; only the tag and the topic path differ.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
                protected String getTopicName()
                {
                    return "assistants/ScientificConstants";
                }

                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e)
                {   // Make sure 'Assistant' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            item = command.createMenuItem("Scientific Constants...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Help query with the topic assistants/SpecialFunctions. S belongs to Scientific Constants, so
     * the mnemonic is F, the F of Functions.
     */
    private javax.swing.JMenuItem buildSpecialFunctionsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
                protected String getTopicName()
                {
                    return "assistants/SpecialFunctions";
                }

                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e)
                {   // Make sure 'Assistant' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            item = command.createMenuItem("Special Functions...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * The tag shortens the name to ThermophysicalProp, while the topic spells out
     * ThermophysicalPropertiesCalculator. T is taken by Maplet Builder's t, so the mnemonic is m,
     * the first m in Thermophysical.
     */
    private javax.swing.JMenuItem buildThermophysicalPropertiesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
                protected String getTopicName()
                {
                    return "assistants/ThermophysicalPropertiesCalculator";
                }

                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e)
                {   // Make sure 'Assistant' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            item = command.createMenuItem("Thermophysical Properties Calculator...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('m');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Help query with the topic assistants/Units. It is the only Assistants item whose tooltip is
     * set in code, and it is labelled Units Converter with U as mnemonic.
     */
    private javax.swing.JMenuItem buildUnitConverterItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        // This inline command's tag, Tools.Assistants.UnitConverter, is not the tag of the
        // Unit_Converter proxy registered in loadCommands.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
                protected String getTopicName()
                {
                    return "assistants/Units";
                }

                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e)
                {   // Make sure 'Assistant' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            item = command.createMenuItem("Units Converter...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("An assistant to help convert units");
                item.setMnemonic('U');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Fetched by the tag registered in loadCommands; W is the last Assistants mnemonic, and the
     * item closes the submenu.
     */
    private javax.swing.JMenuItem buildWorksheetMigrationItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Assistants.WorksheetMigration", true);
        if (command != null) {
            item = command.createMenuItem("Worksheet Migration...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('W');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Fetches the Tools.Demonstrations proxy and shows it as Math Apps. Its tooltip repeats that
     * proxy's second resource entry, and M is free among the Tools siblings.
     */
    private javax.swing.JMenuItem buildMathAppsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Demonstrations", true);
        if (command != null) {
            item = command.createMenuItem("Math Apps");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Opens the Math Apps guide");
                item.setMnemonic('M');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    
    /**
     * Adds nine subject submenus with mnemonics M, C, x, D, L, N, P, S and V. Complex Variables
     * uses x because Calculus - Single Variable holds C; the first x in its title ends Complex.
     * Each submenu is added even when all its children came back null.
     */
    private void buildTutorsMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Tutors");
        parentMenu.setMnemonic('T');
        javax.swing.JMenu submenu = null;
        submenu = new javax.swing.JMenu();
        // Multivariate is listed before Single Variable; the two share the Calculus prefix in
        // their titles.
        buildCalculusMultivariateMenu(submenu);
        parentMenu.add(submenu);

        submenu = new javax.swing.JMenu();
        buildCalculusSingleVariableMenu(submenu);
        parentMenu.add(submenu);

        submenu = new javax.swing.JMenu();
        buildComplexVariablesMenu(submenu);
        parentMenu.add(submenu);

        submenu = new javax.swing.JMenu();
        buildDifferentialEquationsMenu(submenu);
        parentMenu.add(submenu);

        submenu = new javax.swing.JMenu();
        buildLinearAlgebraMenu(submenu);
        parentMenu.add(submenu);

        submenu = new javax.swing.JMenu();
        buildNumericalAnalysisMenu(submenu);
        parentMenu.add(submenu);

        submenu = new javax.swing.JMenu();
        buildPrecalculusMenu(submenu);
        parentMenu.add(submenu);

        submenu = new javax.swing.JMenu();
        buildStatisticsMenu(submenu);
        parentMenu.add(submenu);

        submenu = new javax.swing.JMenu();
        buildVectorCalculusMenu(submenu);
        parentMenu.add(submenu);

    }


    /**
     * Five wrapper items, each running a Student[MultivariateCalculus] tutor script; mnemonics A,
     * C, D, G and T need no lowercase letters.
     */
    private void buildCalculusMultivariateMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Calculus - Multivariate");
        // M sets this submenu apart from Calculus - Single Variable, which takes C.
        parentMenu.setMnemonic('M');
        javax.swing.JMenuItem item = null;

        item = buildMVApproximateIntegrationItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildMVCrossSectionsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildMVDirectionalDerivativesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildMVGradientsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildMVTaylorSeriesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

    }


    /**
     * Shares the label Approximate Integration with the single-variable item, but its tag and
     * script use the multivariate package. Each submenu is its own mnemonic scope, so A here
     * doesn't clash with the p used there.
     */
    private javax.swing.JMenuItem buildMVApproximateIntegrationItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusMV.ApproxIntegration",
            "Student[MultivariateCalculus][ApproximateIntTutor]();");
        if (command != null) {
            item = command.createMenuItem("Approximate Integration...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script CrossSectionTutor; C for Cross.
     */
    private javax.swing.JMenuItem buildMVCrossSectionsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusMV.CrossSections",
            "Student[MultivariateCalculus][CrossSectionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Cross Sections...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script DirectionalDerivativeTutor; D for Directional.
     */
    private javax.swing.JMenuItem buildMVDirectionalDerivativesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusMV.DirectionalDerivatives",
            "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if (command != null) {
            item = command.createMenuItem("Directional Derivatives...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script GradientTutor; G for Gradients.
     */
    private javax.swing.JMenuItem buildMVGradientsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusMV.Gradients",
            "Student[MultivariateCalculus][GradientTutor]();");
        if (command != null) {
            item = command.createMenuItem("Gradients...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Same label as the single-variable Taylor Approximation item. Here it takes T, because no
     * other item in this submenu starts with T.
     */
    private javax.swing.JMenuItem buildMVTaylorSeriesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusMV.TaylorSeries",
            "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if (command != null) {
            item = command.createMenuItem("Taylor Approximation...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Eighteen wrapper items whose labels run in alphabetical order. Their mnemonics are distinct
     * ignoring case, and the item helpers below give the reason for each lowercase or non-initial
     * letter. Adding an item here means picking a letter not already among A, p, L, C, D, e, F, o,
     * I, m, h, N, u, S, R, T, y and V.
     */
    private void buildCalculusSingleVariableMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Calculus - Single Variable");
        // C is the Tutors-level mnemonic for this submenu, which is why Complex Variables falls
        // back to x.
        parentMenu.setMnemonic('C');
        javax.swing.JMenuItem item = null;

        item = buildAntiderivativesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildApproxIntItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildArcLengthItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildCurveAnalysisItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildSVDerivativesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildDifferentiationMethodsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildFunctionAverageItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildFunctionInverseItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildIntegrationMethodsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildLimitMethodsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildMeanValueTheoremItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildNewtonsMethodItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildRiemannSumsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildSecantsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildSurfaceOfRevolutionItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildTangentsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildTaylorApproxItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildVolumesOfRevolutionItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

    }


    /**
     * Wrapper with the script Student[Calculus1][AntiderivativeTutor](); A goes to this first
     * item.
     */
    private javax.swing.JMenuItem buildAntiderivativesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.AntiDerivatives",
            "Student[Calculus1][AntiderivativeTutor]();");
        if (command != null) {
            item = command.createMenuItem("Antiderivatives...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Antiderivatives holds A, so the mnemonic is p, the second letter of Approximate.
     */
    private javax.swing.JMenuItem buildApproxIntItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.ApproxInt",
            "Student[Calculus1][ApproximateIntTutor]();");
        if (command != null) {
            item = command.createMenuItem("Approximate Integration...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('p');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script ArcLengthTutor. The mnemonic is L; the first l in Arc Lengths starts
     * Lengths, so Limit Methods must use m.
     */
    private javax.swing.JMenuItem buildArcLengthItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.ArcLength",
            "Student[Calculus1][ArcLengthTutor]();");
        if (command != null) {
            item = command.createMenuItem("Arc Lengths...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script CurveAnalysisTutor; C is free in this submenu.
     */
    private javax.swing.JMenuItem buildCurveAnalysisItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.CurveAnalysis",
            "Student[Calculus1][CurveAnalysisTutor]();");
        if (command != null) {
            item = command.createMenuItem("Curve Analysis...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script DerivativeTutor; D goes here, which sends Differentiation Methods to
     * e.
     */
    private javax.swing.JMenuItem buildSVDerivativesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.Derivatives",
            "Student[Calculus1][DerivativeTutor]();");
        if (command != null) {
            item = command.createMenuItem("Derivatives...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * The tag ends in DifferentiationRules, the script calls DiffTutor, and the label reads
     * Differentiation Methods. Derivatives holds D, so the mnemonic is e, first found at index
     * four of Differentiation.
     */
    private javax.swing.JMenuItem buildDifferentiationMethodsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.DifferentiationRules",
            "Student[Calculus1][DiffTutor]();");
        if (command != null) {
            item = command.createMenuItem("Differentiation Methods...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script FunctionAverageTutor; F goes here, leaving Function Inverse to use
     * o.
     */
    private javax.swing.JMenuItem buildFunctionAverageItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.FunctionAverage",
            "Student[Calculus1][FunctionAverageTutor]();");
        if (command != null) {
            item = command.createMenuItem("Function Average...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Function Average holds F, so the mnemonic is o; the first o in Function Inverse is the
     * seventh character, inside Function.
     */
    private javax.swing.JMenuItem buildFunctionInverseItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.FunctionInv",
            "Student[Calculus1][InverseTutor]();");
        if (command != null) {
            item = command.createMenuItem("Function Inverse...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    private javax.swing.JMenuItem buildIntegrationMethodsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.IntegrationRules",
            "Student[Calculus1][IntTutor]();");
        if (command != null) {
            item = command.createMenuItem("Integration Methods...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Arc Lengths holds L, so the mnemonic is m, the third letter of Limit. That choice in turn
     * pushes Mean Value Theorem to h.
     */
    private javax.swing.JMenuItem buildLimitMethodsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.LimitRules",
            "Student[Calculus1][LimitTutor]();");
        if (command != null) {
            item = command.createMenuItem("Limit Methods...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('m');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Limit Methods holds m, so the mnemonic is h; in Mean Value Theorem the first h follows the T
     * of Theorem.
     */
    private javax.swing.JMenuItem buildMeanValueTheoremItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.MVT",
            "Student[Calculus1][MeanValueTheoremTutor]();");
        if (command != null) {
            item = command.createMenuItem("Mean Value Theorem...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('h');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script NewtonsMethodTutor; N for Newton's.
     */
    private javax.swing.JMenuItem buildNewtonsMethodItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.NewtonsMethod",
            "Student[Calculus1][NewtonsMethodTutor]();");
        if (command != null) {
            item = command.createMenuItem("Newton's Method...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Runs the same ApproximateIntTutor as the Approximate Integration item, but passes
     * ':-riemannsum' as its argument. Surface of Revolution holds R, so the mnemonic is u, the
     * first u being in Sums.
     */
    private javax.swing.JMenuItem buildRiemannSumsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.Riemann",
            "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        if (command != null) {
            item = command.createMenuItem("Riemann Sums...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('u');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * The label says Secants but the script calls TangentSecantTutor; S goes here.
     */
    private javax.swing.JMenuItem buildSecantsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.Secants",
            "Student[Calculus1][TangentSecantTutor]();");
        if (command != null) {
            item = command.createMenuItem("Secants...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Secants holds S, so the mnemonic is R. Swing underlines the first r ignoring case, which is
     * the third letter of Surface, not the R of Revolution.
     */
    private javax.swing.JMenuItem buildSurfaceOfRevolutionItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.SurfaceOfRevolution",
            "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Surface of Revolution...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script TangentTutor; T goes here, which sends Taylor Approximation to y.
     */
    private javax.swing.JMenuItem buildTangentsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.Tangents",
            "Student[Calculus1][TangentTutor]();");
        if (command != null) {
            item = command.createMenuItem("Tangents...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Tangents holds T, so the mnemonic is y, the third letter of Taylor.
     */
    private javax.swing.JMenuItem buildTaylorApproxItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.TaylorApprox",
            "Student[Calculus1][TaylorApproximationTutor]();");
        if (command != null) {
            item = command.createMenuItem("Taylor Approximation...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('y');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * The label is Volume of Revolution while the helper and tag say Volumes; V for Volume closes
     * the submenu.
     */
    private javax.swing.JMenuItem buildVolumesOfRevolutionItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.CalculusSV.VolumesOfRevolution",
            "Student[Calculus1][VolumeOfRevolutionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Volume of Revolution...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Three items, all inline help queries with tutors/ topic paths, unlike the wrapper-based
     * items in the neighbouring submenus.
     */
    private void buildComplexVariablesMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Complex Variables");
        parentMenu.setMnemonic('x');
        javax.swing.JMenuItem item = null;

        item = buildBranchCutsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildComplexArithmeticItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildHarmonicConjugateItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

    }


    /**
     * Help query with the topic tutors/BranchCuts. Its doCommand clears two page types instead of
     * one before running; B for Branch.
     */
    private javax.swing.JMenuItem buildBranchCutsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
                protected String getTopicName()
                {
                    return "tutors/BranchCuts";
                }

                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                // Both filter changes happen before super.doCommand, and their order relative to
                // each other does not matter to this override.
                public void doCommand(ActionEvent e)
                {   // Make sure 'Tutor' and 'Application' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            item = command.createMenuItem("Branch Cuts");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Same two-type pattern with the topic tutors/ComplexArithmetic; C is free inside this
     * submenu, even though the parent uses C for the single-variable calculus submenu.
     */
    private javax.swing.JMenuItem buildComplexArithmeticItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
                protected String getTopicName()
                {
                    return "tutors/ComplexArithmetic";
                }

                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e)
                {   // Make sure 'Tutor' and 'Application' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            item = command.createMenuItem("Complex Arithmetic");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Same two-type pattern with the topic tutors/HarmonicConjugate; H for Harmonic.
     */
    private javax.swing.JMenuItem buildHarmonicConjugateItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
                protected String getTopicName()
                {
                    return "tutors/HarmonicConjugate";
                }

                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e)
                {   // Make sure 'Tutor' and 'Application' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            item = command.createMenuItem("Harmonic Conjugate");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Holds a single item; the submenu is still added to Tutors if that item comes back null.
     */
    private void buildDifferentialEquationsMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Differential Equations");
        parentMenu.setMnemonic('D');
        javax.swing.JMenuItem item = null;

        item = buildDEPlotItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

    }


    /**
     * Wrapper with the script DEtools[DEplot][interactive](), which uses DEtools rather than the
     * Student package of most tutors. D for DE.
     */
    private javax.swing.JMenuItem buildDEPlotItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.DiffEq.DEplot",
            "DEtools[DEplot][interactive]();");
        if (command != null) {
            item = command.createMenuItem("DE Plots...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Ten wrapper items running Student[LinearAlgebra] scripts. Mnemonics E, v, c, J, G, L, S, T,
     * M and x are distinct ignoring case, and the item helpers explain the non-initial choices.
     */
    private void buildLinearAlgebraMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Linear Algebra");
        parentMenu.setMnemonic('L');
        javax.swing.JMenuItem item = null;

        item = buildEigenvectorPlotItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildEigenvaluesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildEigenvectorsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildGaussJordanItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildGaussianEliminationItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildLinearSystemPlotItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildLinearSystemSolvingItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildLinearTransformPlotItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildMatrixBuilderItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildMatrixInverseItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

    }


    /**
     * The helper and label name the eigenvector plot, the tag ends in EigenValues, and the script
     * calls EigenPlotTutor. E goes to this first item.
     */
    private javax.swing.JMenuItem buildEigenvectorPlotItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.LinearAlgebra.EigenValues",
            "Student[LinearAlgebra][EigenPlotTutor]();");
        if (command != null) {
            item = command.createMenuItem("Eigenvector Plot...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Eigenvector Plot holds E, so the mnemonic is v, the first v in Eigenvalues, at index five.
     */
    private javax.swing.JMenuItem buildEigenvaluesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.LinearAlgebra.EigenValueComputation",
            "Student[LinearAlgebra][EigenvaluesTutor]();");
        if (command != null) {
            item = command.createMenuItem("Eigenvalues...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('v');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * E and v are taken by the two items above, so the mnemonic is c, at index seven of
     * Eigenvectors.
     */
    private javax.swing.JMenuItem buildEigenvectorsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.LinearAlgebra.EigenVectorComputation",
            "Student[LinearAlgebra][EigenvectorsTutor]();");
        if (command != null) {
            item = command.createMenuItem("Eigenvectors...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('c');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Gaussian Elimination holds G, so Gauss-Jordan uses J, the J of Jordan.
     */
    private javax.swing.JMenuItem buildGaussJordanItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.LinearAlgebra.GaussJordan",
            "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if (command != null) {
            item = command.createMenuItem("Gauss-Jordan Elimination...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('J');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script GaussianEliminationTutor; G goes here.
     */
    private javax.swing.JMenuItem buildGaussianEliminationItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.LinearAlgebra.GaussianElim",
            "Student[LinearAlgebra][GaussianEliminationTutor]();");
        if (command != null) {
            item = command.createMenuItem("Gaussian Elimination...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script LinearSystemPlotTutor; L goes to this first of the three Linear
     * items.
     */
    private javax.swing.JMenuItem buildLinearSystemPlotItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.LinearAlgebra.LinearSystems",
            "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if (command != null) {
            item = command.createMenuItem("Linear System Plot...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * The mnemonic is S, but the first s in Linear System Solving starts System, so that letter is
     * the one underlined, not the S of Solving.
     */
    private javax.swing.JMenuItem buildLinearSystemSolvingItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.LinearAlgebra.SolvingLS",
            "Student[LinearAlgebra][LinearSolveTutor]();");
        if (command != null) {
            item = command.createMenuItem("Linear System Solving...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * The mnemonic is T, underlined at the T of Transform, the first t in the label.
     */
    private javax.swing.JMenuItem buildLinearTransformPlotItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.LinearAlgebra.LinearTrans",
            "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if (command != null) {
            item = command.createMenuItem("Linear Transform Plot...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * The script calls MatrixBuilder rather than a Tutor routine; M goes here.
     */
    private javax.swing.JMenuItem buildMatrixBuilderItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.LinearAlgebra.MatrixBuilder",
            "Student[LinearAlgebra][MatrixBuilder]();");
        if (command != null) {
            item = command.createMenuItem("Matrix Builder...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Matrix Builder holds M, so the mnemonic is x, the sixth letter of Matrix. The script's
     * InverseTutor sits in Student[LinearAlgebra], not the Calculus1 routine of the same name.
     */
    private javax.swing.JMenuItem buildMatrixInverseItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.LinearAlgebra.MatrixInv",
            "Student[LinearAlgebra][InverseTutor]();");
        if (command != null) {
            item = command.createMenuItem("Matrix Inverse...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('x');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Four wrapper items running Student[NumericalAnalysis] scripts, with mnemonics E, I, t and M.
     */
    private void buildNumericalAnalysisMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Numerical Analysis");
        parentMenu.setMnemonic('N');
        javax.swing.JMenuItem item = null;

        item = buildEulerItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildInitialValueProblemItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildIterativeFormulaItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildMatrixDecompositionItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

    }


    /**
     * Wrapper with the script EulerTutor; E for Euler.
     */
    private javax.swing.JMenuItem buildEulerItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.NumericalAnalysis.EulerTutor",
            "Student[NumericalAnalysis][EulerTutor]();");
        if (command != null) {
            item = command.createMenuItem("Euler...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    private javax.swing.JMenuItem buildInitialValueProblemItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor",
            "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if (command != null) {
            item = command.createMenuItem("Initial Value Problem...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Initial Value Problem holds I, so the mnemonic is t, the second letter of Iterative.
     */
    private javax.swing.JMenuItem buildIterativeFormulaItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor",
            "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if (command != null) {
            item = command.createMenuItem("Iterative Formula...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('t');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script MatrixDecompositionTutor; M is free in this submenu.
     */
    private javax.swing.JMenuItem buildMatrixDecompositionItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor",
            "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Matrix Decomposition...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Nine wrapper items running Student[Precalculus] scripts. Mnemonics o, C, L, I, n, P, R, S
     * and t are distinct ignoring case.
     */
    private void buildPrecalculusMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Precalculus");
        parentMenu.setMnemonic('P');
        javax.swing.JMenuItem item = null;

        item = buildConicSectionsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildFunctionCompositionItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildPrecalculusLimitsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildLinearInequalitiesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildLinesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildPolynomialsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildRationalFunctionsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildSlopesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildStandardFunctionsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

    }


    /**
     * Function Composition holds C, so Conic Sections uses o, the second letter of Conic; the tag
     * is shortened to Conics.
     */
    private javax.swing.JMenuItem buildConicSectionsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.PreCalculus.Conics",
            "Student[Precalculus][ConicsTutor]();");
        if (command != null) {
            item = command.createMenuItem("Conic Sections...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * The mnemonic is C, but the first c in Function Composition is the fourth letter of Function,
     * so that is the letter underlined.
     */
    private javax.swing.JMenuItem buildFunctionCompositionItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.PreCalculus.Compositions",
            "Student[Precalculus][CompositionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Function Composition...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script Student[Precalculus][LimitTutor](), a different package from the
     * Calculus1 LimitTutor used for Limit Methods. L for Limits.
     */
    private javax.swing.JMenuItem buildPrecalculusLimitsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.PreCalculus.Limits",
            "Student[Precalculus][LimitTutor]();");
        if (command != null) {
            item = command.createMenuItem("Limits...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * The mnemonic is I, and the first i in Linear Inequalities is the second letter of Linear, so
     * the underline falls there.
     */
    private javax.swing.JMenuItem buildLinearInequalitiesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.PreCalculus.LinearIneq",
            "Student[Precalculus][LinearInequalitiesTutor]();");
        if (command != null) {
            item = command.createMenuItem("Linear Inequalities...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Limits holds L and Linear Inequalities holds I, so Lines uses n, the third letter.
     */
    private javax.swing.JMenuItem buildLinesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.PreCalculus.Lines",
            "Student[Precalculus][LineTutor]();");
        if (command != null) {
            item = command.createMenuItem("Lines...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('n');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script PolynomialTutor; P for Polynomials.
     */
    private javax.swing.JMenuItem buildPolynomialsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.PreCalculus.Polynomials",
            "Student[Precalculus][PolynomialTutor]();");
        if (command != null) {
            item = command.createMenuItem("Polynomials...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script RationalFunctionTutor; R for Rational.
     */
    private javax.swing.JMenuItem buildRationalFunctionsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.PreCalculus.RationalFunc",
            "Student[Precalculus][RationalFunctionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Rational Functions...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * The script calls FunctionSlopeTutor; S goes here, which sends Standard Functions to t.
     */
    private javax.swing.JMenuItem buildSlopesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.PreCalculus.Slopes",
            "Student[Precalculus][FunctionSlopeTutor]();");
        if (command != null) {
            item = command.createMenuItem("Slopes...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Slopes holds S, so the mnemonic is t, the second letter of Standard.
     */
    private javax.swing.JMenuItem buildStandardFunctionsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.PreCalculus.StandardFunc",
            "Student[Precalculus][StandardFunctionsTutor]();");
        if (command != null) {
            item = command.createMenuItem("Standard Functions...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('t');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Four items. Two wrappers run Student[Statistics] scripts, and two help queries use
     * applications/ topic paths; mnemonics E, T, P and C.
     */
    private void buildStatisticsMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Statistics");
        parentMenu.setMnemonic('S');
        javax.swing.JMenuItem item = null;

        item = buildExploreRVItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildTestsGuideItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildProbabilityTablesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildCriticalTablesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

    }


    /**
     * Wrapper with the script Student[Statistics][ExploreRV](); E for Explore.
     */
    private javax.swing.JMenuItem buildExploreRVItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.Statistics.ExploreRV",
            "Student[Statistics][ExploreRV]();");
        if (command != null) {
            item = command.createMenuItem("Explore Random Variables...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script TestsGuide; T for Tests.
     */
    private javax.swing.JMenuItem buildTestsGuideItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.Statistics.TestsGuide",
            "Student[Statistics][TestsGuide]();");
        if (command != null) {
            item = command.createMenuItem("Tests Guide...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Help query with the topic applications/ProbabilityTables. Its doCommand clears both the
     * Tutor and the Application types before the inherited command runs; P for Probability.
     */
    private javax.swing.JMenuItem buildProbabilityTablesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
                // Unlike the tutors/ topics in Complex Variables, this path starts with
                // applications/.
                protected String getTopicName()
                {
                    return "applications/ProbabilityTables";
                }

                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e)
                {   // Make sure 'Tutor' and 'Application' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            item = command.createMenuItem("Probability Distribution Tables... ");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Same two-type pattern with the topic applications/CriticalTables; C for Critical.
     */
    private javax.swing.JMenuItem buildCriticalTablesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
                protected String getTopicName()
                {
                    return "applications/CriticalTables";
                }

                protected String getResourcePath()
                {
                    return "com.tallezo.worksheet.controller.tools.resources.Tools";
                }
                public void doCommand(ActionEvent e)
                {   // Make sure 'Tutor' and 'Application' topics are not excluded
                    doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                    doNotExcludeItem("HelpPageTypesExcluded", "Application");
                    super.doCommand(e);
                }
            };
        if (command != null) {
            item = command.createMenuItem("Critical Value Tables...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Two wrapper items running Student[VectorCalculus] scripts, with mnemonics S and V.
     */
    private void buildVectorCalculusMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Vector Calculus");
        parentMenu.setMnemonic('V');
        javax.swing.JMenuItem item = null;

        item = buildSpaceCurvesItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildVectorFieldsItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

    }


    /**
     * Wrapper with the script SpaceCurveTutor; S for Space.
     */
    private javax.swing.JMenuItem buildSpaceCurvesItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.VectorCalculus.SpaceCurve",
            "Student[VectorCalculus][SpaceCurveTutor]();");
        if (command != null) {
            item = command.createMenuItem("Space Curves...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Wrapper with the script VectorFieldTutor; V for Vector, the same letter as the submenu's own
     * mnemonic one level up.
     */
    private javax.swing.JMenuItem buildVectorFieldsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiWorksheetToolsCommandWrapper command = new WmiWorksheetToolsCommandWrapper(
            "Tools.Tutors.VectorCalculus.VectorField",
            "Student[VectorCalculus][VectorFieldTutor]();");
        if (command != null) {
            item = command.createMenuItem("Vector Fields...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    
    /**
     * Tutors already holds T among the Tools siblings, so Tasks uses k, underlined at index three.
     * Browse comes first, then five slots fetched by the tags Tools.Task.TaskMRU1 to
     * Tools.Task.TaskMRU5.
     */
    private void buildTasksMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Tasks");
        parentMenu.setMnemonic('k');
        javax.swing.JMenuItem item = null;

        item = buildTaskBrowseItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        // Added unconditionally, so it stays even when none of the five MRU lookups yields an
        // item.
        parentMenu.addSeparator();

        item = buildTaskMRU1Item(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildTaskMRU2Item(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildTaskMRU3Item(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildTaskMRU4Item(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildTaskMRU5Item(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

    }


    /**
     * Fetches the proxy registered as Tools.Task.TaskBrowse, whose label marks B; no tooltip is
     * set, matching its null resource entry.
     */
    private javax.swing.JMenuItem buildTaskBrowseItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Task.TaskBrowse", true);
        if (command != null) {
            item = command.createMenuItem("Browse...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Passes the fixed text MRU1 to createMenuItem and sets no mnemonic. Slots two to five repeat
     * this shape with only the tag and text changed.
     */
    private javax.swing.JMenuItem buildTaskMRU1Item(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        // Unlike TaskBrowse, no block in loadCommands registers this tag, so the result depends
        // only on what getCommandProxy returns.
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Task.TaskMRU1", true);
        if (command != null) {
            item = command.createMenuItem("MRU1");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Second MRU slot, tag Tools.Task.TaskMRU2, built like the first.
     */
    private javax.swing.JMenuItem buildTaskMRU2Item(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Task.TaskMRU2", true);
        if (command != null) {
            item = command.createMenuItem("MRU2");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Third MRU slot, tag Tools.Task.TaskMRU3, built like the first.
     */
    private javax.swing.JMenuItem buildTaskMRU3Item(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Task.TaskMRU3", true);
        if (command != null) {
            item = command.createMenuItem("MRU3");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Fourth MRU slot, tag Tools.Task.TaskMRU4, built like the first.
     */
    private javax.swing.JMenuItem buildTaskMRU4Item(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Task.TaskMRU4", true);
        if (command != null) {
            item = command.createMenuItem("MRU4");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Fifth and last MRU slot, tag Tools.Task.TaskMRU5; a null lookup leaves the Tasks submenu
     * ending at the fourth slot or earlier.
     */
    private javax.swing.JMenuItem buildTaskMRU5Item(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Task.TaskMRU5", true);
        if (command != null) {
            item = command.createMenuItem("MRU5");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }




    /**
     * Fetches the Tools.MapleCloud proxy. Its tooltip repeats that proxy's second resource entry,
     * and no mnemonic is set, matching the tilde-free registered label.
     */
    private javax.swing.JMenuItem buildMapleCloudItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.MapleCloud", true);
        if (command != null) {
            item = command.createMenuItem("MapleCloud");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Launch the MapleCloud");
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Sets both the S mnemonic and an F7 accelerator. KeyStroke.getKeyStroke(String) parses F7 as
     * the F7 key with no modifiers, and would return null for a string it cannot parse.
     */
    private javax.swing.JMenuItem buildSpellcheckItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Spellcheck", true);
        if (command != null) {
            item = command.createMenuItem("Spellcheck...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Checks the spelling in the worksheet");
                item.setMnemonic('S');
                // The accelerator string is the same text as the fourth resource entry of the
                // Tools.Spellcheck proxy; changing one without the other would make them disagree.
                item.setAccelerator(KeyStroke.getKeyStroke("F7"));
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Fetches Tools.Complete_Command, sets its tooltip and the C mnemonic, and installs only the
     * first of the two keystrokes listed in that proxy's resources.
     */
    private javax.swing.JMenuItem buildCompleteCommandItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Complete_Command", true);
        if (command != null) {
            item = command.createMenuItem("Complete Command");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Displays a selectable list of commands that start with the typed text before the cursor");
                item.setMnemonic('C');
                // Parsed as Control plus Shift plus the space bar; the modifier words must be
                // lowercase for getKeyStroke to accept them.
                item.setAccelerator(KeyStroke.getKeyStroke("control shift SPACE"));
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Shows Save As Help Page, Save as Task and Remove Topic with mnemonics H, T and R. This order
     * differs from the order the three proxies are registered in loadCommands.
     */
    private void buildHelpDatabaseMenu(javax.swing.JMenu parentMenu)
    {
        parentMenu.setText("Help Database");
        parentMenu.setMnemonic('H');
        javax.swing.JMenuItem item = null;

        item = buildSaveAsHelpPageItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildSaveAsTaskItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

        item = buildRemoveTopicItem(parentMenu);
        if (item != null) {
            parentMenu.add(item);
        }

    }


    /**
     * Fetches Tools.HelpDatabase.SaveToDB; the label, H mnemonic and tooltip all match that
     * proxy's resource entries.
     */
    private javax.swing.JMenuItem buildSaveAsHelpPageItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.HelpDatabase.SaveToDB", true);
        if (command != null) {
            item = command.createMenuItem("Save As Help Page...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Save this worksheet to a help database");
                item.setMnemonic('H');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Fetches Tools.HelpDatabase.SaveTaskToDB; T is free here, because the Tools-level Tutors T
     * sits in a different menu.
     */
    private javax.swing.JMenuItem buildSaveAsTaskItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.HelpDatabase.SaveTaskToDB", true);
        if (command != null) {
            item = command.createMenuItem("Save as Task...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Save current worksheet to the help database as a task");
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }


    /**
     * Fetches Tools.HelpDatabase.RemoveTopic and closes the Help Database submenu; R matches the
     * tilde in the registered label.
     */
    private javax.swing.JMenuItem buildRemoveTopicItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.HelpDatabase.RemoveTopic", true);
        if (command != null) {
            item = command.createMenuItem("Remove Topic...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove a topic from a help database");
                item.setMnemonic('R');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }




    /**
     * Fetches Tools.Options, the first proxy registered in loadCommands; the O mnemonic and
     * tooltip mirror its resource entries.
     */
    private javax.swing.JMenuItem buildOptionsItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Options", true);
        if (command != null) {
            item = command.createMenuItem("Options...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Changes Maple options");
                item.setMnemonic('O');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    /**
     * Fetches Tools.Autoupdate for the last Tools entry; U is free among the Tools siblings, and
     * the tooltip repeats the registered second entry.
     */
    private javax.swing.JMenuItem buildAutoupdateItem(javax.swing.JMenu parentMenu)
    {
        
        javax.swing.JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
            "Tools.Autoupdate", true);
        if (command != null) {
            item = command.createMenuItem("Check for Updates...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Checks for updates to Maple");
                item.setMnemonic('U');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }

    
}
