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
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * A builder class used to add the Tools menu commands to a
 * menu bar under Mac. This includes the Assistants menu,
 * the Tutors menu, the Task menu and the Help Database menu.
 */
public class ToolsMenuMac_fi implements WmiMenuBuilder {

    /**
     * Loads all of the commands for the Tools menu.
     *
     * @return always false.
     */

    public boolean loadCommands() {
        // This must run before buildMenu. The proxy lookups there use the command names registered
        // below, and the two sets of names have to match character for character. The progress
        // call only marks the start of registration; it does not affect which commands are
        // registered.
        WmiWorksheet.progress("loadCommands in ToolsMenuMac_fi.java");
        // This bundle path is repeated as a literal in every getResourcePath override below. If
        // the bundle moves, every copy has to change with it.
        final String commandResources = "com.tallezo.worksheet.controller.tools.resources.Tools";
        WmiCommand command = null;
        Map helpTopicActionResources = new HashMap();

        // Automatic registration is off while the proxies are built. Each proxy then enters the
        // registry only through its own registerCommand call, which comes after setResources has
        // filled it. Leave this switch and the restore at the end of the method wrapped around the
        // whole block.
        WmiCommand.setAutoRegister(false);
        // The implementing class is named only by a string, so the compiler never checks it.
        // Renaming or moving one of these classes means editing this string by hand. The second
        // argument is the command name that getCommandProxy calls in this class look up, and the
        // third, "default", is repeated in slot 9 of the resource array.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, commandResources, null, true);
        // Every resource array in this method has thirteen slots in the same order, and a new
        // entry keeps that length. Slot 0 is the label, with a '~' before one letter. Slot 1 is
        // the description, which later reappears as the item's tooltip. Slot 3 holds keystroke
        // text, slot 7 is "NONE", "WRITE" or null, and slot 9 is always "default".
        command.setResources(new String[] { "~Options...", "Changes Maple options", null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, commandResources, null, true);
        command.setResources(new String[] { null, null, null, null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // In every entry here, the integer argument after the two false flags lines up with slot
        // 7. A 2 goes with "WRITE", a 0 with "NONE", and a 1 with a null slot 7. A new entry
        // follows the same pairing.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false,
                2, 0, commandResources, null, true);
        // The description in slot 1 is the same text buildSaveTaskToDbItem sets as the tooltip. If
        // one changes, change the other so the two stay equal.
        command.setResources(new String[] { "Save as ~Task...",
                "Save current worksheet to the help database as a task", null, null, null, null, null, "WRITE", null, "default",
                null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, commandResources, null, true);
        // Slot 8 is "FALSE" only for this command; every other array here leaves it null.
        command.setResources(new String[] { "Check for ~Updates...", "Checks for updates to Maple", null, null, null, null, null, "NONE", "FALSE", "default", null, null,
                null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false,
                2, 0, commandResources, null, true);
        // Slot 3 lists two keystrokes separated by a comma. The menu accelerator set in
        // buildCompleteCommandItem uses only the first, "meta shift SPACE". KeyStroke.getKeyStroke
        // reads one keystroke per string and returns null for text it cannot parse, so the comma
        // list cannot be passed there whole.
        command.setResources(new String[] { "~Complete Command",
                "Displays a selectable list of commands that start with the typed text before the cursor", null,
                "meta shift SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0,
                commandResources, null, true);
        // The label and description here match the text passed to createMenuItem and
        // setToolTipText in buildMathAppsItem, minus the '~'.
        command.setResources(new String[] { "~Math Apps", "Opens the Math Apps guide", null, null, null, null, null, "NONE", null, "default", null, null,
                null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false,
                1, 0, commandResources, null, true);
        // This entry has the integer argument 1 and a null slot 7, like SaveToDB below. The Help
        // Database menu shows it last, after both save items.
        command.setResources(new String[] { "~Remove Topic...", "Remove a topic from a help database.", null, null, null,
                null, null, null, null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false,
                1, 0, commandResources, null, true);
        command.setResources(new String[] { "Save As ~Help Page...", "Save this worksheet to a help database.", null, null, null, null, null,
                null, null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false,
                2, 0, commandResources, null, true);
        // The "F7" in slot 3 is the same key buildSpellcheckItem sets directly as the accelerator.
        // Changing the key means editing both places.
        command.setResources(new String[] { "~Spellcheck...", "Checks the spelling in the worksheet", null, "F7", null,
                null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false,
                2, 0, commandResources, null, true);
        // Only the label is filled in; with no description in slot 1, buildTaskBrowseItem sets no
        // tooltip either.
        command.setResources(new String[] { "~Browse...", null, null, null, null, null, null, "WRITE", null, "default",
                null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false,
                2, 0, commandResources, null, true);
        command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false,
                2, 0, commandResources, null, true);
        // buildAssistantsDataImportItem looks this proxy up by "Tools.Assistants.DataImport" and
        // passes the label without the '~'.
        command.setResources(new String[] { "Import ~Data...", null, null, null, null, null, null, "WRITE", null, "default",
                null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false,
                1, 0, commandResources, null, true);
        // This proxy is looked up by buildAssistantsWorksheetMigrationItem. The label passed there
        // is "Worksheet Migration..." without the '~'.
        command.setResources(new String[] { "~Worksheet Migration...", null, null, null, null, null, null, null, null,
                "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0,
                commandResources, null, true);
        command.setResources(new String[] { "List All Packages...", "List all packages", null, null, null, null, null, "NONE", null,
                "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0,
                commandResources, null, true);
        // The description matches the tooltip set in buildMapleCloudItem.
        command.setResources(new String[] { "MapleCloud", "Launch the MapleCloud", null, null, null, null, null, "NONE", null,
                "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Automatic registration is back on before buildMenu runs. The
        // WmiWorksheetToolsCommandWrapper and help query commands created there are therefore
        // built with the default setting, not the one used for the proxies above.
        WmiCommand.setAutoRegister(true);

        // The result is always false whatever happened above. Registration is a side effect of the
        // calls, not reported through the return value.
        return false;
    }


    /**
     * Builds the Tools menu.
     *
     * @param menu the menu to fill with the Tools entries.
     */
    public void buildMenu(JMenu menu) {

        // The passed menu is filled in place; nothing is returned and no other menu is touched.
        buildToolsMenu(menu);

    }

    /**
     * Builds the Tools menu.
     *
     * @param menu the menu to fill with the Tools entries.
     */
    private void buildToolsMenu(JMenu menu) {
        // The call order below is the on-screen order. Assistants, Math Apps, Tutors and Tasks
        // come first. MapleCloud and the two package submenus follow, then Spellcheck, Complete
        // Command and Help Database, then Check for Updates. Separators fall between these groups.
        menu.setText("Tools");

        // Assistants
        JMenu assistantsMenu = null;
        // Each submenu is created empty, filled by its builder, and only then added. A submenu
        // whose builders all return null is still added, just empty.
        assistantsMenu = new JMenu();
        buildAssistantsMenu(assistantsMenu);
        menu.add(assistantsMenu);

        // Math Apps sits directly on the Tools menu, not inside Assistants. A null item is
        // skipped, so a failed lookup drops only this entry.
        JMenuItem menuItem = buildMathAppsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Tutors
        JMenu tutorsMenu = null;
        tutorsMenu = new JMenu();
        buildTutorsMenu(tutorsMenu);
        menu.add(tutorsMenu);

        // Tasks
        JMenu tasksMenu = null;
        tasksMenu = new JMenu();
        buildTasksMenu(tasksMenu);
        menu.add(tasksMenu);

        // This separator is added unconditionally, even when no item follows it.
        menu.addSeparator();

        // menuItem is reused for each single item. It holds only the latest builder's result and
        // is checked against null before every add.
        menuItem = buildMapleCloudItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // The submenu text is set here; the static helper only fills the entries.
        JMenu loadMenu = new JMenu();
        loadMenu.setText("Load Package");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(loadMenu);
        menu.add(loadMenu);
        // The Unload submenu gets its own JMenu and helper, independent of the Load submenu above.
        JMenu unloadMenu = new JMenu();
        unloadMenu.setText("Unload Package");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(unloadMenu);
        menu.add(unloadMenu);
        // The separator goes in even if both package submenus end up empty.
        menu.addSeparator();

        menuItem = buildSpellcheckItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCompleteCommandItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Help Database is a submenu filled in place, unlike the single items around it that are
        // built and then returned.
        JMenu helpDatabaseMenu = null;
        helpDatabaseMenu = new JMenu();
        buildHelpDatabaseMenu(helpDatabaseMenu);
        menu.add(helpDatabaseMenu);

        // This separator is added whether or not the update item below comes back. When it is
        // null, the separator is the last entry in the menu.
        menu.addSeparator();

        menuItem = buildAutoupdateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the "Assistants" menu.
     *
     * @param menu the menu to which this menu is to be
     *             added.
     */
    private void buildAssistantsMenu(JMenu menu) {
        // Each builder returns an item or null. Items are added in call order, and a null result
        // skips that entry without affecting the rest.
        menu.setText("Assistants");

        JMenuItem menuItem = null;

        // Back-Solver, Code Generation, eBook Publisher, Scientific Constants, Special Functions,
        // Thermophysical Properties and Units Calculator open help topics. The other assistants
        // run a Maple command through a wrapper or use a registered proxy.
        menuItem = buildBackSolverItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCodeGenerationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCurveFittingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDataSetSearchItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDataAnalysisItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildDocBookItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEquationManipulatorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildAssistantsDataImportItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildInstallerBuilderItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLibraryBrowserItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMapletBuilderItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildOdeAnalyzerItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildOptimizationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPlotBuilderItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildScientificConstantsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSpecialFunctionsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildThermophysicalPropertiesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildUnitsCalculatorItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildAssistantsWorksheetMigrationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the "Back-Solver" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildBackSolverItem(JMenu menu) {
        // The command is not taken from the registry. This anonymous subclass fixes the topic path
        // and resource bundle and widens the help filter before each query.
        JMenuItem menuItem = null;

        // Build a special verison of the help topic command
        // that doesn't exclude assistant topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
            // The topic path is separate from the command name passed to the constructor. Renaming
            // the command does not move the topic.
            protected String getTopicName() {
                return "assistants/BackSolver";
            }

            // The same bundle path as commandResources in loadCommands.
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // The Assistant page type is removed from the exclusion list before super.doCommand
            // runs the query, so the query starts with the narrower filter in place. Moving the
            // call after super.doCommand would leave the query running with the old exclusions.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        // An item is returned only when createMenuItem produced one. If it returns null, no
        // listeners are attached and the caller skips the entry.
        if (command != null) {
            menuItem = command.createMenuItem("Back-Solver...");
            if (menuItem != null) {
                // The command itself is the item's ActionListener; clicks reach it through this
                // registration alone.
                menuItem.addActionListener(command);
                // The item is not in the menu yet at this point. The caller adds it after this
                // method returns, and addMenuListeners is given the parent menu separately.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Code Generation" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildCodeGenerationItem(JMenu menu) {
        // Built the same way as Back-Solver: a help query with the Assistant exclusion lifted, not
        // a Maple command.
        JMenuItem menuItem = null;

        // Build a special verison of the help topic command
        // that doesn't exclude assistant topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // The exclusion is lifted before delegating, for the same ordering reason as in
            // buildBackSolverItem.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Code Generation...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Curve Fitting" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildCurveFittingItem(JMenu menu) {
        // The second constructor argument is the Maple command text the wrapper carries. Like
        // every such string in this class, it ends with a semicolon.
        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
        if (command != null) {
            // The visible label is a literal here and is independent of the command name
            // "Tools.Assistants.CurveFitting".
            menuItem = command.createMenuItem("Curve Fitting...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Data Set Search" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildDataSetSearchItem(JMenu menu) {
        // DataSets[InsertSearchBox] takes no arguments in this command text.
        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
        if (command != null) {
            menuItem = command.createMenuItem("Data Set Search...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Data Analysis" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildDataAnalysisItem(JMenu menu) {
        // The command name ends in InteractiveDataAnalysis while the label reads "Data
        // Analysis...". The two strings are kept separately.
        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
        if (command != null) {
            menuItem = command.createMenuItem("Data Analysis...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "eBook Publisher" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildDocBookItem(JMenu menu) {
        // The command name says DocBook while the topic path and label say eBook Publisher. Each
        // string is used only where it appears.
        JMenuItem menuItem = null;

        // Build a special verison of the help topic command
        // that doesn't exclude assistant topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
            protected String getTopicName() {
                return "assistants/eBookPublisher";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Lifting the Assistant exclusion has to come before the query in super.doCommand.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("eBook Publisher...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Equation Manipulator" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildEquationManipulatorItem(JMenu menu) {
        // This command text reaches the procedure with the ':-' member syntax instead of the
        // bracket indexing used by the other wrappers, so it is written differently on purpose.
        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
        if (command != null) {
            menuItem = command.createMenuItem("Equation Manipulator...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "DataImport" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildAssistantsDataImportItem(JMenu menu) {
        // Uses the command registered in loadCommands() through its proxy.
        JMenuItem menuItem = null;
        // This item uses the proxy registered in loadCommands as "Tools.Assistants.DataImport",
        // not a new wrapper. A null lookup drops only this entry.
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (commandWrapper != null) {
            // The label matches the proxy's resource label without the '~'.
            menuItem = commandWrapper.createMenuItem("Import Data...");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;

    }

    /**
     * Builds the "Installer Builder" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildInstallerBuilderItem(JMenu menu) {
        JMenuItem menuItem = null;

        // InstallerBuilder[Interactive] is called with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
        if (command != null) {
            menuItem = command.createMenuItem("Installer Builder...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Library Browser" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildLibraryBrowserItem(JMenu menu) {
        JMenuItem menuItem = null;

        // LibraryTools[Browse] is the command text. The item label says Library Browser.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
        if (command != null) {
            menuItem = command.createMenuItem("Library Browser...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Maplet Builder" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildMapletBuilderItem(JMenu menu) {
        // This proxy name is not among those registered in loadCommands. When the lookup yields
        // null, the Assistants menu has no Maplet Builder entry and nothing else changes.
        JMenuItem menuItem = null;
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("Maplet Builder...");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "ODE Analyzer" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildOdeAnalyzerItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command text uses dsolve[interactive] in lower case, and it is passed through
        // exactly as written.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
        if (command != null) {
            menuItem = command.createMenuItem("ODE Analyzer...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Optimization" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildOptimizationItem(JMenu menu) {
        // Optimization[Interactive] with no arguments; the label drops the package qualifier.
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
        if (command != null) {
            menuItem = command.createMenuItem("Optimization...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Plot Builder" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildPlotBuilderItem(JMenu menu) {
        JMenuItem menuItem = null;

        // PlotBuilder is called directly, with no package index in the command text.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
        if (command != null) {
            menuItem = command.createMenuItem("Plot Builder...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Scientific Constants" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildScientificConstantsItem(JMenu menu) {
        // A help query with the Assistant exclusion lifted, like Back-Solver.
        JMenuItem menuItem = null;

        // Build a special verison of the help topic command
        // that doesn't exclude assistant topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // The order matters here too: the filter change precedes the query.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Scientific Constants...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Special Functions" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildSpecialFunctionsItem(JMenu menu) {
        // A help query with the Assistant exclusion lifted; the topic path is
        // "assistants/SpecialFunctions".
        JMenuItem menuItem = null;

        // Build a special verison of the help topic command
        // that doesn't exclude assistant topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
            protected String getTopicName() {
                return "assistants/SpecialFunctions";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Special Functions...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Thermophysical Properties calculator" menu
     * item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildThermophysicalPropertiesItem(JMenu menu) {
        // The command name is shortened to ThermophysicalProp, while the topic path spells out
        // ThermophysicalPropertiesCalculator.
        JMenuItem menuItem = null;

        // Build a special verison of the help topic command
        // that doesn't exclude assistant topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
            protected String getTopicName() {
                return "assistants/ThermophysicalPropertiesCalculator";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null) {
            menuItem = command.createMenuItem("Thermophysical Properties Calculator...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Units calculator" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildUnitsCalculatorItem(JMenu menu) {
        // This item's command name is "Tools.Assistants.UnitConverter", with no underscore. It is
        // built here as a help query rather than looked up from the registry.
        JMenuItem menuItem = null;


        // Build a special verison of the help topic command
        // that doesn't exclude assistant topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
            protected String getTopicName() {
                return "assistants/Units";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };


        if (command != null) {
            menuItem = command.createMenuItem("Units Calculator...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip is set only on this assistant item; the other assistant builders set
                // none.
                menuItem.setToolTipText("An assistant to help convert units");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Assistants Worksheet Migration..." menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildAssistantsWorksheetMigrationItem(JMenu menu) {
        // Uses the registered proxy "Tools.Assistants.WorksheetMigration". The item goes last in
        // the Assistants menu because of the call order in buildAssistantsMenu.
        JMenuItem menuItem = null;

        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("Worksheet Migration...");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Math Apps" menu item.
     *
     * @param menu the menu to which the menu item will be
     *             added.
     * @return the menu item that was added to given menu, or
     *         null if it couldn't be created.
     */
    private JMenuItem buildMathAppsItem(JMenu menu) {
        // Looks up the proxy registered as "Tools.Demonstrations". The name and the label differ,
        // and only the name has to match loadCommands.
        JMenuItem menuItem = null;

        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("Math Apps");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                // The tooltip repeats the description in slot 1 of the registered resources.
                menuItem.setToolTipText("Opens the Math Apps guide");
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Tutors" main menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildTutorsMenu(JMenu menu) {
        // Nine submenus are added in the order below. Each starts empty and is added even if none
        // of its items could be built.
        menu.setText("Tutors");

        JMenu calculusMVMenu = null;
        calculusMVMenu = new JMenu();
        buildCalculusMultiVariableMenu(calculusMVMenu);
        menu.add(calculusMVMenu);

        JMenu calculusSVMenu = null;
        calculusSVMenu = new JMenu();
        buildCalculusSingleVariableMenu(calculusSVMenu);
        menu.add(calculusSVMenu);

        JMenu complexVariablesMenu = null;
        complexVariablesMenu = new JMenu();
        buildComplexVariablesMenu(complexVariablesMenu);
        menu.add(complexVariablesMenu);

        JMenu differentialEquationsMenu = null;
        differentialEquationsMenu = new JMenu();
        buildDifferentialEquationsMenu(differentialEquationsMenu);
        menu.add(differentialEquationsMenu);

        JMenu linearAlgebraMenu = null;
        linearAlgebraMenu = new JMenu();
        buildLinearAlgebraMenu(linearAlgebraMenu);
        menu.add(linearAlgebraMenu);

        JMenu numericalAnalysisMenu = null;
        numericalAnalysisMenu = new JMenu();
        buildNumericalAnalysisMenu(numericalAnalysisMenu);
        menu.add(numericalAnalysisMenu);

        JMenu precalculusMenu = null;
        precalculusMenu = new JMenu();
        buildPrecalculusMenu(precalculusMenu);
        menu.add(precalculusMenu);

        JMenu statisticsMenu = null;
        statisticsMenu = new JMenu();
        buildStatisticsMenu(statisticsMenu);
        menu.add(statisticsMenu);

        JMenu vectorCalculusMenu = null;
        vectorCalculusMenu = new JMenu();
        buildVectorCalculusMenu(vectorCalculusMenu);
        menu.add(vectorCalculusMenu);

    }

    /**
     * Builds the "Calculus - Multi-Variable" menu.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildCalculusMultiVariableMenu(JMenu menu) {
        // The items appear in call order. A null from any builder skips just that item.
        menu.setText("Calculus - Multi-Variable");

        JMenuItem menuItem = null;

        menuItem = buildMvApproxIntegrationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMvCrossSectionsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMvDirectionalDerivativesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMvGradientsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMvTaylorSeriesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Builds the "Approximate Integration" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildMvApproxIntegrationItem(JMenu menu) {
        // The label matches the single-variable Approximate Integration item. They stay distinct
        // because the command names and the Student subpackages differ.
        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Approximate Integration...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Cross Sections" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildMvCrossSectionsItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[MultivariateCalculus][CrossSectionTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Cross Sections...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Directional Derivatives" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildMvDirectionalDerivativesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name is plural (DirectionalDerivatives) while the tutor is singular
        // (DirectionalDerivativeTutor); each string is used as written.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Directional Derivatives...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Gradients" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildMvGradientsItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[MultivariateCalculus][GradientTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Gradients...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Taylor Approximation" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildMvTaylorSeriesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The label is shared with the single-variable Taylor item. The MultivariateCalculus
        // subpackage and the TaylorSeries command name tell them apart.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Taylor Approximation...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Calculus - Single Variable" menu.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildCalculusSingleVariableMenu(JMenu menu) {
        // Eighteen single-variable items, added in the call order below.
        menu.setText("Calculus - Single Variable");

        JMenuItem menuItem = null;

        menuItem = buildSvAntiDerivativesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvApproxIntItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvArcLengthItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvCurveAnalysisItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvDerivativesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvDifferentiationRulesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvFunctionAverageItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvFunctionInvItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvIntegrationRulesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvLimitRulesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvMvtItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvNewtonsMethodItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvRiemannItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvSecantsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvSurfaceOfRevolutionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvTangentsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvTaylorApproxItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSvVolumesOfRevolutionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Builds the "Antiderivatives" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvAntiDerivativesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[Calculus1][AntiderivativeTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Antiderivatives...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Approximate Integration" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvApproxIntItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Same tutor name as the multivariate item, but in the Calculus1 subpackage and under a
        // different command name.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Approximate Integration...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Arc Lengths" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvArcLengthItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The label is plural, "Arc Lengths...", while the tutor is ArcLengthTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Arc Lengths...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Curve Analysis" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvCurveAnalysisItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[Calculus1][CurveAnalysisTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Curve Analysis...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Derivatives" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvDerivativesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[Calculus1][DerivativeTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Derivatives...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Differentiation Methods" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvDifferentiationRulesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The label says Methods while the command name says Rules. The tutor is DiffTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Differentiation Methods...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Function Average" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvFunctionAverageItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[Calculus1][FunctionAverageTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Function Average...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Function Inverse" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvFunctionInvItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Calculus1's InverseTutor. The Matrix Inverse item uses an InverseTutor from the
        // LinearAlgebra subpackage instead.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Function Inverse...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Integration Methods" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvIntegrationRulesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The label says Methods while the command name says IntegrationRules. The tutor is
        // IntTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Integration Methods...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Limit Methods" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvLimitRulesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Calculus1's LimitTutor. The Precalculus Limits item calls the Precalculus subpackage's
        // LimitTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Limit Methods...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Mean Value Theorem" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvMvtItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name is abbreviated to MVT; the tutor name is spelled out.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Mean Value Theorem...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Newton's Method" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvNewtonsMethodItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[Calculus1][NewtonsMethodTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Newton's Method...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Riemann Sums" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvRiemannItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Riemann Sums opens the same ApproximateIntTutor as the Approximate Integration item,
        // passing ':-riemannsum' to select that method. The single quotes keep the name
        // unevaluated when the text runs.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        if (command != null) {
            menuItem = command.createMenuItem("Riemann Sums...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Secants" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvSecantsItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Secants uses TangentSecantTutor, while the Tangents item below uses TangentTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Secants...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Surface of Revolution" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvSurfaceOfRevolutionItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[Calculus1][SurfaceOfRevolutionTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Surface of Revolution...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Tangents" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvTangentsItem(JMenu menu) {
        JMenuItem menuItem = null;

        // TangentTutor, distinct from the TangentSecantTutor used by Secants.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Tangents...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Taylor Approximation" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvTaylorApproxItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Same label as the multivariate Taylor item, but this one uses the Calculus1 subpackage.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Taylor Approximation...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Volume of Revolution" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSvVolumesOfRevolutionItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name is plural (VolumesOfRevolution) while the tutor is singular.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Volume of Revolution...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Complex Variables" menu.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildComplexVariablesMenu(JMenu menu) {
        // The three Complex Variables items are all help queries, not wrapper commands.
        menu.setText("Complex Variables");

        JMenuItem menuItem = null;

        menuItem = buildBranchCutsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildComplexArithmeticItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildHarmonicConjugateItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the "Branch Cuts" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildBranchCutsItem(JMenu menu) {
        // Unlike the assistant help items, this query lifts two exclusions, Tutor and Application.
        JMenuItem menuItem = null;

        // Build a special verison of the help topic command
        // that doesn't exclude tutor/application topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
            protected String getTopicName() {
                return "tutors/BranchCuts";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Both exclusions are lifted before super.doCommand runs the query. Dropping either
            // one filters that page type out again.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };

        if (command != null) {
            // The label has no trailing "...", unlike the wrapper-based tutor items.
            menuItem = command.createMenuItem("Branch Cuts");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Complex Arithmetic" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildComplexArithmeticItem(JMenu menu) {
        // A help query under "tutors/", with the Tutor and Application exclusions lifted.
        JMenuItem menuItem = null;

        // Build a special verison of the help topic command
        // that doesn't exclude tutor/application topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // The exclusions are changed first; the query follows in super.doCommand.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Complex Arithmetic");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Harmonic Conjugate" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildHarmonicConjugateItem(JMenu menu) {
        // A help query under "tutors/", with both exclusions lifted.
        JMenuItem menuItem = null;

        // Build a special verison of the help topic command
        // that doesn't exclude tutor/application topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Harmonic Conjugate");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Differential Equations" menu.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildDifferentialEquationsMenu(JMenu menu) {
        // This submenu holds a single item.
        menu.setText("Differential Equations");

        JMenuItem menuItem = null;

        menuItem = buildDePlotItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Builds the "DE Plots" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildDePlotItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command text indexes two levels, DEtools[DEplot][interactive]. The command name
        // keeps only "DEplot".
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
        if (command != null) {
            menuItem = command.createMenuItem("DE Plots...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Linear Algebra" menu.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildLinearAlgebraMenu(JMenu menu) {
        // Ten linear algebra items in call order.
        menu.setText("Linear Algebra");

        JMenuItem menuItem = null;

        menuItem = buildEigenvectorPlotItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEigenvaluesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildEigenvectorsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGaussJordanItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildGaussianEliminationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLinearSystemPlotItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLinearSystemSolvingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLinearTransformPlotItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMatrixBuilderItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMatrixInverseItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Builds the "Eigenvector Plot" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildEigenvectorPlotItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name ends in EigenValues, but the item launches EigenPlotTutor. The
        // Eigenvalues item uses EigenValueComputation.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Eigenvector Plot...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Eigenvalues" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildEigenvaluesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name EigenValueComputation goes with EigenvaluesTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Eigenvalues...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Eigenvectors" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildEigenvectorsItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name EigenVectorComputation goes with EigenvectorsTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Eigenvectors...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Gauss-Jordan Elimination" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildGaussJordanItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[LinearAlgebra][GaussJordanEliminationTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Gauss-Jordan Elimination...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Gaussian Elimination" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildGaussianEliminationItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name is shortened to GaussianElim.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Gaussian Elimination...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Linear System Plot" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildLinearSystemPlotItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name LinearSystems goes with LinearSystemPlotTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Linear System Plot...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Linear System Solving" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildLinearSystemSolvingItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name SolvingLS goes with LinearSolveTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Linear System Solving...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Linear Transform Plot" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildLinearTransformPlotItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name LinearTrans goes with LinearTransformPlotTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Linear Transform Plot...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Matrix Builder" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildMatrixBuilderItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[LinearAlgebra][MatrixBuilder] has no "Tutor" suffix, unlike its neighbours.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
        if (command != null) {
            menuItem = command.createMenuItem("Matrix Builder...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Matrix Inverse" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildMatrixInverseItem(JMenu menu) {
        JMenuItem menuItem = null;

        // LinearAlgebra's InverseTutor, not the Calculus1 one used by Function Inverse.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Matrix Inverse...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Numerical Analysis" menu.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildNumericalAnalysisMenu(JMenu menu) {
        // Four numerical analysis items in call order.
        menu.setText("Numerical Analysis");

        JMenuItem menuItem = null;

        menuItem = buildEulerItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildInitialValueProblemItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildIterativeFormulaItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildMatrixDecompositionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Builds the "Euler" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildEulerItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name and the tutor both end in EulerTutor; the label is just "Euler...".
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Euler...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Initial Value Problem" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildInitialValueProblemItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[NumericalAnalysis][InitialValueProblemTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Initial Value Problem...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Iterative Formula" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildIterativeFormulaItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[NumericalAnalysis][IterativeFormulaTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Iterative Formula...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Matrix Decomposition" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildMatrixDecompositionItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[NumericalAnalysis][MatrixDecompositionTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Matrix Decomposition...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Precalculus" menu.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildPrecalculusMenu(JMenu menu) {
        // Nine precalculus items. Conic Sections comes before Function Composition because that is
        // the call order.
        menu.setText("Precalculus");

        JMenuItem menuItem = null;

        menuItem = buildConicsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCompositionsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPrecalcLimitsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLinearInequalitiesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildLinesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildPolynomialsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRationalFunctionsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSlopesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildStandardFunctionsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Builds the "Conic Sections" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildConicsItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[Precalculus][ConicsTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Conic Sections...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Function Composition" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildCompositionsItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The label says Function Composition; the tutor is CompositionTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Function Composition...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the Precalculus "Limits" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildPrecalcLimitsItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Precalculus's LimitTutor. Its label is "Limits...", while the Calculus1 item is "Limit
        // Methods...".
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Limits...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Linear Inequalities" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildLinearInequalitiesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name is shortened to LinearIneq.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Linear Inequalities...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Lines" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildLinesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[Precalculus][LineTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Lines...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Polynomials" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildPolynomialsItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[Precalculus][PolynomialTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Polynomials...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Rational Functions" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildRationalFunctionsItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name is shortened to RationalFunc.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Rational Functions...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Slopes" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSlopesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The label says Slopes; the tutor is FunctionSlopeTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Slopes...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Standard Functions" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildStandardFunctionsItem(JMenu menu) {
        JMenuItem menuItem = null;

        // The command name is shortened to StandardFunc.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Standard Functions...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Statistics" menu.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildStatisticsMenu(JMenu menu) {
        // Two wrapper items come first, then two help-query table items.
        menu.setText("Statistics");

        JMenuItem menuItem = null;

        menuItem = buildExploreRandomVariablesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTestsGuideItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildProbabilityTablesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildCriticalTablesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

    }

    /**
     * Builds the "Explore Random Variables" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildExploreRandomVariablesItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[Statistics][ExploreRV] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
        if (command != null) {
            menuItem = command.createMenuItem("Explore Random Variables...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Tests Guide" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildTestsGuideItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[Statistics][TestsGuide] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
        if (command != null) {
            menuItem = command.createMenuItem("Tests Guide...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Probability Distribution Tables" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildProbabilityTablesItem(JMenu menu) {
        // The topic lives under "applications/" even though the command name sits under
        // Tools.Tutors. Both the Tutor and Application exclusions are lifted.
        JMenuItem menuItem = null;

        // Build a special verison of the help topic command
        // that doesn't exclude tutor/application topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
            protected String getTopicName() {
                return "applications/ProbabilityTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Both exclusions are cleared before super.doCommand runs the query.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Probability Distribution Tables... ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Critical Value Tables" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildCriticalTablesItem(JMenu menu) {
        // Also under "applications/", with the same two exclusions lifted first.
        JMenuItem menuItem = null;

        // Build a special verison of the help topic command
        // that doesn't exclude tutor/application topics.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
            protected String getTopicName() {
                return "applications/CriticalTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Critical Value Tables...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Vector Calculus" menu.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildVectorCalculusMenu(JMenu menu) {
        // Two vector calculus items in call order.
        menu.setText("Vector Calculus");

        JMenuItem menuItem = null;

        menuItem = buildSpaceCurveItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildVectorFieldItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the "Space Curves" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildSpaceCurveItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[VectorCalculus][SpaceCurveTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Space Curves...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Vector Fields" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private JMenuItem buildVectorFieldItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Student[VectorCalculus][VectorFieldTutor] with no arguments.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Vector Fields...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Tasks" menu.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildTasksMenu(JMenu menu) {
        // Browse comes first, then a separator, then up to five MRU entries. The separator is
        // added even when no MRU item comes back, so it can end the submenu.
        menu.setText("Tasks");
        JMenuItem menuItem = null;

        menuItem = buildTaskBrowseItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menu.addSeparator();

        // The five MRU slots are built in order 1 to 5. Each is skipped independently when its
        // lookup or item creation yields null.
        menuItem = buildTaskMru1Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTaskMru2Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTaskMru3Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTaskMru4Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildTaskMru5Item(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the "Browse..." Task menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created
     */
    private JMenuItem buildTaskBrowseItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Looks up the proxy registered as "Tools.Task.TaskBrowse". Its label there is
        // "~Browse...".
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("Browse...");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "MRU1" Task menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildTaskMru1Item(JMenu menu) {
        JMenuItem menuItem = null;

        // This name is not among those registered in loadCommands. A null lookup leaves the slot
        // out.
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);

        if (commandWrapper != null) {
            // "MRU1" is the text passed at creation; the label shown comes from this call.
            menuItem = commandWrapper.createMenuItem("MRU1");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "MRU2" Task menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildTaskMru2Item(JMenu menu) {
        JMenuItem menuItem = null;

        // The second MRU slot follows the same pattern as the first, under the name
        // "Tools.Task.TaskMRU2".
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("MRU2");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "MRU3" Task menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildTaskMru3Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("MRU3");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "MRU4" Task menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildTaskMru4Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("MRU4");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "MRU5" Task menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildTaskMru5Item(JMenu menu) {
        JMenuItem menuItem = null;

        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("MRU5");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "MapleCloud" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildMapleCloudItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Uses the proxy registered as "Tools.MapleCloud"; the label and tooltip repeat its
        // resource slots 0 and 1.
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.MapleCloud", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("MapleCloud");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                menuItem.setToolTipText("Launch the MapleCloud");
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the "Spellcheck" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildSpellcheckItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Uses the proxy registered as "Tools.Spellcheck".
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Spellcheck", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("Spellcheck...");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                menuItem.setToolTipText("Checks the spelling in the worksheet");
                // getKeyStroke("F7") yields the bare F7 key with no modifier, the same key named
                // in slot 3 of the registered resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F7"));
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Complete Command" menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildCompleteCommandItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Uses the proxy registered as "Tools.Complete_Command"; the underscore is part of the
        // name.
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Complete_Command", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("Complete Command");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                menuItem.setToolTipText("Displays a selectable list of commands that start with the typed text before the cursor");
                // In Swing's keystroke syntax "meta" is the Command key on Mac. Only the first of
                // the two keystrokes listed in the registered resources is set here.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift SPACE"));
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Help Database" menu.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     */
    private void buildHelpDatabaseMenu(JMenu menu) {
        // The three items appear in the order of the calls below, not the order they were
        // registered in loadCommands.
        menu.setText("Help Database");
        JMenuItem menuItem = null;

        menuItem = buildSaveToHelpDatabaseItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildSaveTaskToDbItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildRemoveTopicItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the "Save As Help Page..." Help Database menu
     * item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildSaveToHelpDatabaseItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Uses the proxy "Tools.HelpDatabase.SaveToDB", registered with the integer argument 1 and
        // a null slot 7.
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("Save As Help Page...");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                menuItem.setToolTipText("Save this worksheet to a help database.");
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Save as Task..." Help Database menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildSaveTaskToDbItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Uses the proxy "Tools.HelpDatabase.SaveTaskToDB", registered with the integer argument 2
        // and "WRITE" in slot 7.
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("Save as Task...");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                menuItem.setToolTipText("Save current worksheet to the help database as a task");
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Remove Topic..." Help Database menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildRemoveTopicItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Uses the proxy "Tools.HelpDatabase.RemoveTopic". The tooltip repeats its resource
        // description.
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("Remove Topic...");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                menuItem.setToolTipText("Remove a topic from a help database.");
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the "Check for Updates..." menu item.
     *
     * @param menu the menu to which this menu item will be
     *             added.
     * @return the menu item that was added to the given menu
     *         or null if it couldn't be created.
     */
    private JMenuItem buildAutoupdateItem(JMenu menu) {
        JMenuItem menuItem = null;

        // Uses the proxy "Tools.Autoupdate", the only registration with "FALSE" in slot 8.
        WmiCommand commandWrapper = WmiCommand.getCommandProxy("Tools.Autoupdate", true);

        if (commandWrapper != null) {
            menuItem = commandWrapper.createMenuItem("Check for Updates...");
            if (menuItem != null) {
                menuItem.addActionListener(commandWrapper);
                menuItem.setToolTipText("Checks for updates to Maple");
                commandWrapper.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
