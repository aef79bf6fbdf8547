/*
 * Registers the Tools command proxies with their Hungarian resource strings and builds the
 * Hungarian Tools menu, with its Assistants, Tutors, Tasks, package load and unload, and help
 * database submenus. loadCommands switches auto-registration off and builds fifteen
 * WmiCommandProxy objects. Each proxy gets a thirteen-slot resource array and is registered
 * explicitly, and then auto-registration is switched back on. buildMenu passes the caller's JMenu
 * to buildToolsMenu, which fills nested submenus through private builders. Each builder makes one
 * command, creates a labelled JMenuItem from it, makes the command the item's action listener and
 * calls addMenuListeners with the parent menu. Commands come from three sources: proxies looked up
 * under the names loadCommands registers, anonymous WmiWorksheetHelpQueryCommand subclasses that
 * name a help topic, and WmiWorksheetToolsCommandWrapper objects that carry a statement string.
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
 * Menu builder with two public calls: loadCommands registers proxies, and buildMenu assembles the
 * menu tree from those proxies and from command objects it creates itself. The class declares no
 * fields, so every buildMenu call creates new wrapper and help-query commands, while proxies come
 * back through WmiCommand's static lookup.
 */
public class ToolsMenuMac_hu implements WmiMenuBuilder {
    /**
     * Registers the fifteen Tools proxies in a fixed order and returns false on every call. Each
     * proxy gets its implementing class name, its command name and the shared Tools bundle path,
     * plus a per-command int in the seventh argument that is 0, 1 or 2. In every case here, slot 7
     * of the resource array tracks that int: "NONE" goes with 0, null with 1 and "WRITE" with 2. A
     * new entry that follows this pattern keeps the two in step.
     */
    public boolean loadCommands() {
        // cmd is reassigned for each proxy, so each instance has to reach registerCommand before
        // the next assignment replaces the reference.
        WmiCommand  cmd= null;
        WmiWorksheet.progress("loadCommands in ToolsMenuMac_hu.java");
        new HashMap<>();
        // Auto-registration stays off from here until after the last registerCommand call. Every
        // constructor below runs with the setting off, and each proxy then goes through an
        // explicit registerCommand after its setResources call.
        WmiCommand.setAutoRegister(false);
        // Options proxy. The arguments follow one pattern through the whole method: class name,
        // command name, "default", 0, false, false, the per-command int (0 here), 0, the Tools
        // bundle path, null and true.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        cmd.setResources(
            new String[] { "~Opci\u00f3k" + '.' + ".\u002E",
                "Maple Opci\u00f3k V\u00e1ltoztat\u00e1sa", null,
                null, null, null, null, "NONE", null, "default", null, null, null }
        );
        // Registration comes after setResources, so the command is stored with its label and
        // description already set.
        WmiCommand.registerCommand(cmd);
        // Network options proxy. Apart from the class and command name, its arguments are the same
        // as the Options proxy, including a per-command int of 0.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // Slots 0 and 1 stay null, so this proxy carries no label or description of its own; only
        // slot 7 ("NONE") and slot 9 are filled. The Unit_Converter array further down has the
        // same shape, except that its slot 7 is "WRITE".
        cmd.setResources(
            new String[] { null, null, null, null,
                null, null, null, "NONE", null, "default", null, null, null }
        );
        WmiCommand.registerCommand(cmd);
        // Proxy for saving a task to the help database. Its per-command int is 2, the value every
        // proxy here pairs with "WRITE" in slot 7.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // The slot 0 label has a tilde before one word and ends in three dots through the same
        // char-plus-string concatenation. Slot 1 is the same text that buildSaveTaskToDatabaseItem
        // later sets as the item's tooltip.
        cmd.setResources(
            new String[] { "Ment\u00e9s mint ~Feladat" + '.' + ".\u002E",
                "Jelenlegi munkaf\u00fczet ment\u00e9se a seg\u00edts\u00e9g adatb\u00e1zisba feladatk\u00e9nt",
                null, null, null, null,
                null, "WRITE", null, "default", null, null, null }
        );
        // Registered under "Tools.HelpDatabase.SaveTaskToDB", the name buildSaveTaskToDatabaseItem
        // looks up for the second entry of the help database submenu.
        WmiCommand.registerCommand(cmd);
        // Autoupdate proxy, with per-command int 0.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // The only array in this method with a value in slot 8, the string "FALSE". Otherwise it
        // follows the 0 and "NONE" pairing. Slot 1 matches the tooltip that buildAutoupdateItem
        // sets.
        cmd.setResources(
            new String[] { "Friss\u00edt\u00e9sek ~Ellen\u0151rz\u00e9se" + '.' + ".\u002E",
                "Maple Friss\u00edt\u00e9sek Ellen\u0151rz\u00e9se", null, null, null, null,
                null, "NONE", "FALSE", "default", null, null, null }
        );
        // buildAutoupdateItem finds this proxy under "Tools.Autoupdate" and adds it as the last
        // entry of the top-level menu.
        WmiCommand.registerCommand(cmd);
        // Command completion proxy, with per-command int 2 paired with "WRITE" in slot 7.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // Slot 3 holds "meta shift SPACE, ESCAPE", two key stroke texts joined by a comma.
        // buildCompleteCommandItem sets only the first, meta shift SPACE, as the item's
        // accelerator. Unlike most labels in this method, slot 0 has no trailing dots.
        cmd.setResources(
            new String[] { "~Parancs V\u00e9grehajt\u00e1sa",
                "A v\u00e1laszthat\u00f3 parancsok list\u00e1j\u00e1nak mutat\u00e1sa amely a b\u00e9g\u00e9pelt sz\u00f6veggel kezd\u0151dik",
                null, "meta shift SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null }
        );
        // Registered under "Tools.Complete_Command", the name buildCompleteCommandItem looks up;
        // the underscore must match exactly for the lookup to find it.
        WmiCommand.registerCommand(cmd);
        // Proxy registered as "Tools.Demonstrations", which buildMathAppsItem looks up for the
        // Math Apps entry. Its per-command int is 0.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // The label and description are English text rather than Hungarian. The description
        // reappears as the tooltip that buildMathAppsItem sets, and slot 7 is "NONE" to match the
        // 0.
        cmd.setResources(
            new String[] { "~Math Apps", "Opens the Math Apps guide", null, null, null, null,
                null, "NONE", null, "default", null, null, null }
        );
        WmiCommand.registerCommand(cmd);
        // Help-topic removal proxy. Its per-command int is 1, and like the other two proxies with
        // 1 it leaves slot 7 null.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // Slot 7 is null here, the value paired with 1 throughout this method. Slot 1 is the
        // tooltip text that buildRemoveTopicItem sets.
        cmd.setResources(
            new String[] { "~T\u00e9ma Elt\u00e1vol\u00edt\u00e1sa" + '.' + ".\u002E",
                "T\u00e9ma elt\u00e1vol\u00edt\u00e1sa az a seg\u00edts\u00e9g adatb\u00e1zisb\u00f3l", null, null,
                null, null, null, null, null, "default", null, null, null }
        );
        WmiCommand.registerCommand(cmd);
        // Proxy for saving the worksheet to the help database, with per-command int 1.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        cmd.setResources(
            new String[] { "Ment\u00e9s mint ~Seg\u00edts\u00e9g Oldal" + '.' + ".\u002E",
                "Munkaf\u00fczet ment\u00e9se a seg\u00edts\u00e9g adatb\u00e1zisba", null, null, null,
                null, null, null, null, "default", null, null, null }
        );
        // buildSaveToDatabaseItem finds this proxy and adds it as the first item of the help
        // database submenu.
        WmiCommand.registerCommand(cmd);
        // Spellcheck proxy, with per-command int 2 and "WRITE" in slot 7.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // Slot 3 is "F7", the same key text that buildSpellcheckItem turns into an accelerator
        // with KeyStroke.getKeyStroke. Change both together so the stored resource and the menu
        // item stay in step.
        cmd.setResources(
            new String[] { "~Helyes\u00edr\u00e1s ellen\u0151rz\u00e9s" + '.' + ".\u002E",
                "Helyes\u00edr\u00e1s ellen\u0151rz\u00e9se a munkaf\u00fczetben", null, "F7", null,
                null, null, "WRITE", null, "default", null, null, null }
        );
        WmiCommand.registerCommand(cmd);
        // Task browse proxy, with per-command int 2.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // Only slot 0 carries text and slot 1 is null, so there is no description;
        // buildTaskBrowseItem sets no tooltip either.
        cmd.setResources(
            new String[] { "~Tall\u00f3z" + '.' + ".\u002E", null, null,
                null, null, null, null, "WRITE", null, "default", null, null, null }
        );
        // Registered under "Tools.Task.TaskBrowse", the first entry that buildTasksMenu adds above
        // its separator.
        WmiCommand.registerCommand(cmd);
        // Proxy registered as "Tools.Assistants.Unit_Converter", with an underscore. The unit
        // entry that buildUnitConverterItem adds uses a separate help-query command named
        // "Tools.Assistants.UnitConverter", so the two names refer to different commands.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // No label or description; only slot 7 ("WRITE", matching the 2) and slot 9 are set.
        cmd.setResources(
            new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null }
        );
        WmiCommand.registerCommand(cmd);
        // Data import proxy, with per-command int 2.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // Slot 0 is the label and slot 1 is null, so there is no description;
        // buildDataImportAssistantItem sets no tooltip.
        cmd.setResources(
            new String[] { "Adat ~Import\u00e1l\u00e1s" + '.' + ".\u002E",
                null, null, null, null, null, null, "WRITE", null, "default", null, null, null }
        );
        // buildDataImportAssistantItem finds this command under "Tools.Assistants.DataImport" and
        // places it in the Assistants submenu.
        WmiCommand.registerCommand(cmd);
        // Worksheet migration proxy, with per-command int 1.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // Slot 7 is null for the 1, and only the label is given.
        cmd.setResources(
            new String[] { "~Munkaf\u00fczet Migr\u00e1ci\u00f3" + '.' + ".\u002E",
                null, null, null, null, null, null, null, null, "default", null, null, null }
        );
        // Looked up by buildWorksheetMigrationAssistantItem, the last entry of the Assistants
        // submenu.
        WmiCommand.registerCommand(cmd);
        // Package listing proxy, with per-command int 0 and "NONE" in slot 7.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // The label has no tilde, unlike most labels here. Slot 1 repeats the same words in lower
        // case as the description.
        cmd.setResources(
            new String[] { "Minden Csomag List\u00e1z\u00e1sa" + '.' + ".\u002E",
                "Minden csomag list\u00e1z\u00e1sa", null, null, null, null,
                null, "NONE", null, "default", null, null, null }
        );
        WmiCommand.registerCommand(cmd);
        // Proxy registered as "Tools.MapleCloud", with per-command int 0.
        cmd =
            new WmiCommandProxy(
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
                true
            );
        // English label and description; the description is also the tooltip that
        // buildMapleCloudItem sets.
        cmd.setResources(
            new String[] { "MapleCloud", "Launch the MapleCloud", null, null, null, null,
                null, "NONE", null, "default", null, null, null }
        );
        WmiCommand.registerCommand(cmd);
        // Switches auto-registration back on once all fifteen proxies are registered, so commands
        // created after this method returns are not held to the setting used above.
        WmiCommand.setAutoRegister(true);
        // The result is the constant false, whatever happened above.
        return false;
    }

    /**
     * Entry point for building the menu; it hands the caller's menu straight to buildToolsMenu.
     * That call replaces the menu's text and appends entries after any the menu already holds,
     * because JMenu.add appends.
     */
    public void buildMenu(JMenu menu) {
        buildToolsMenu(menu);
    }

    /**
     * Lays out the top-level Tools menu in a fixed order: the Assistants submenu, the Math Apps
     * item, the Tutors and Tasks submenus, a separator, the cloud item, the package load and
     * unload submenus, a separator, the spellcheck and command completion items, the help database
     * submenu, a separator, and the autoupdate item. Submenus are added unconditionally, even when
     * none of their builders returned an item. Single items are added only when their builder
     * returned non-null, so a missing command drops one entry without shifting the rest.
     */
    private void buildToolsMenu(JMenu menu) {
        JMenuItem item          = null;
        JMenu   tempMenu        = null;
        // setText replaces whatever text the caller's menu had before.
        menu.setText("Eszk\u00f6z\u00f6k");
        // Each submenu gets a fresh JMenu. The helper fills it and sets its text, and only then is
        // it attached, so reassigning tempMenu afterwards leaves the menus already added
        // untouched.
        tempMenu = new JMenu();
        buildAssistantsMenu(tempMenu);
        menu.add(tempMenu);
        // The item builders receive the menu that will hold the item, here the top-level menu, so
        // addMenuListeners is wired to that parent before this add runs.
        item = buildMathAppsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        tempMenu = new JMenu();
        buildTutorsMenu(tempMenu);
        menu.add(tempMenu);
        tempMenu = new JMenu();
        buildTasksMenu(tempMenu);
        menu.add(tempMenu);
        // First of three separators, which split the top-level menu into four groups.
        menu.addSeparator();
        item = buildMapleCloudItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Unlike the other submenus, this one gets its label set here, and its entries come from
        // WmiWorksheetLoadPackagesCommand.createLoadMenu instead of a builder in this class.
        tempMenu = new JMenu();
        tempMenu.setText("Csomag Bet\u00f6lt\u00e9se");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(tempMenu);
        menu.add(tempMenu);
        // Companion submenu filled by createUnloadMenu; it is placed directly after the load
        // submenu.
        tempMenu = new JMenu();
        tempMenu.setText("Csamag Visszat\u00f6lt\u00e9se");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(tempMenu);
        menu.add(tempMenu);
        menu.addSeparator();
        // The spellcheck and command completion items each carry an accelerator, which their
        // builders set.
        item = buildSpellcheckItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildCompleteCommandItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // The help database submenu holds the save-as-page, save-as-task and remove-topic items,
        // in that order.
        tempMenu = new JMenu();
        buildHelpDatabaseMenu(tempMenu);
        menu.add(tempMenu);
        menu.addSeparator();
        // The autoupdate item comes after the last separator and closes the menu.
        item = buildAutoupdateItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Fills the Assistants submenu with up to nineteen entries in the call order below. Each
     * builder receives this same submenu for addMenuListeners and returns an item or null. Only
     * non-null items are added, so an entry whose command or item could not be made does not
     * appear and the rest keep their order. The builders mix help-query commands, statement
     * wrappers and registered proxies.
     */
    private void buildAssistantsMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("Asszisztens");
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
        item = buildDataImportAssistantItem(menu);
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
        item = buildThermophysicalPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildUnitConverterItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildWorksheetMigrationAssistantItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Back solver entry: an anonymous WmiWorksheetHelpQueryCommand named
     * "Tools.Assistants.BackSolver" that supplies its topic path and resource bundle through
     * overrides. The label ends in three dots through the char-plus-string concatenation. Returns
     * the item, or null when createMenuItem gives none.
     */
    private JMenuItem buildBackSolverItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand backSolverCmd= null;
        backSolverCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Assistants.BackSolver") {

            // Topic path for the help query. Every help-query entry in the Assistants submenu uses
            // the "assistants/" prefix, while the tutor entries use "tutors/" and the statistics
            // tables use "applications/".
            protected String getTopicName() {
                return "assistants/BackSolver";
            }

            // Same Tools bundle path that every proxy in loadCommands receives.
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Before the inherited command runs, doNotExcludeItem is called with the
            // "HelpPageTypesExcluded" key and the "Assistant" type. Because this call comes first,
            // whatever it changes is in place when super.doCommand starts the query. The
            // Assistants help entries pass only "Assistant"; the complex-variable and
            // statistics-table entries pass "Tutor" and "Application".
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }

        };
        // A new expression never yields null in Java, so this branch always runs; whether an item
        // comes back depends on createMenuItem.
        if (backSolverCmd != null) {
            item = backSolverCmd.createMenuItem("H\u00e1ts\u00f3-Megold\u00f3" + '.' + ".\u002E");
            if (item != null) {
                // The command itself is the item's ActionListener, so choosing the item calls into
                // this command.
                item.addActionListener(backSolverCmd);
                // Runs with the parent submenu before that submenu contains the item;
                // buildAssistantsMenu does the add after this method returns.
                backSolverCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Code generation entry: a help query named "Tools.Assistants.CodeGeneration" on topic
     * "assistants/CodeGeneration". Its label is English and ends in three dots.
     */
    private JMenuItem buildCodeGenerationItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand generateCmd  = null;
        generateCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Assistants.CodeGeneration") {

            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Same first step as the back solver command: "Assistant" goes to doNotExcludeItem
            // before the inherited query runs.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }

        };
        if (generateCmd != null) {
            item = generateCmd.createMenuItem("Code Generation"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(generateCmd);
                generateCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Curve fitting entry built from WmiWorksheetToolsCommandWrapper, which takes a command name
     * and a statement string, here "CurveFitting[Interactive]();". Unlike the help-query entries,
     * it needs no overrides.
     */
    private JMenuItem buildCurveFittingItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand interactCurveFittingCmd      = null;
        interactCurveFittingCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting",
                    "CurveFitting[Interactive]();");
        if (interactCurveFittingCmd != null) {
            item = interactCurveFittingCmd.createMenuItem("G\u00f6rbe Illeszt\u00e9s" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(interactCurveFittingCmd);
                interactCurveFittingCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Data set search entry: a wrapper named "Tools.Assistants.DataSetSearch" that carries
     * "DataSets[InsertSearchBox]();", with an English label.
     */
    private JMenuItem buildDataSetSearchItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand insertDataSetSearchCmd       = null;
        insertDataSetSearchCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch",
                    "DataSets[InsertSearchBox]();");
        if (insertDataSetSearchCmd != null) {
            item = insertDataSetSearchCmd.createMenuItem("Data Set Search" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(insertDataSetSearchCmd);
                insertDataSetSearchCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Interactive data analysis entry: a wrapper whose statement is
     * "Statistics[InteractiveDataAnalysis]();".
     */
    private JMenuItem buildInteractiveDataAnalysisItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand interactiveDataAnalysisCmd   = null;
        interactiveDataAnalysisCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Assistants.InteractiveDataAnalysis",
                "Statistics[InteractiveDataAnalysis]();"
            );
        if (interactiveDataAnalysisCmd != null) {
            item = interactiveDataAnalysisCmd.createMenuItem("Adat Elemz\u00e9s" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(interactiveDataAnalysisCmd);
                interactiveDataAnalysisCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * eBook entry: the command name ends in DocBook while the topic path is
     * "assistants/eBookPublisher". The command name and topic are independent strings, so changing
     * one does not change the other.
     */
    private JMenuItem buildDocBookItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand docBookCmd   = null;
        docBookCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Assistants.DocBook") {

            protected String getTopicName() {
                return "assistants/eBookPublisher";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Same "Assistant" pre-step as the other Assistants help queries, placed before
            // super.doCommand.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }

        };
        if (docBookCmd != null) {
            item = docBookCmd.createMenuItem("eBook Publisher" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(docBookCmd);
                docBookCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Equation manipulator entry. Its statement "ContextMenu:-Interactive:-Equation();" uses the
     * :- member syntax, where the other wrappers use bracket indexing.
     */
    private JMenuItem buildEquationManipulatorItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand equationManipulatorCmd       = null;
        equationManipulatorCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Assistants.EquationManipulator",
                "ContextMenu:-Interactive:-Equation();"
            );
        if (equationManipulatorCmd != null) {
            item = equationManipulatorCmd.createMenuItem(
                    "Egyenlet Manipul\u00e1tor" + '.' + ".\u002E"
                );
            if (item != null) {
                item.addActionListener(equationManipulatorCmd);
                equationManipulatorCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Data import entry. Instead of building a command, it looks up the proxy that loadCommands
     * registers under "Tools.Assistants.DataImport". If the lookup gives a null reference, the
     * item stays null and buildAssistantsMenu skips it.
     */
    private JMenuItem buildDataImportAssistantItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand dataImportCmd        = null;
        dataImportCmd =
            WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        // This check guards the lookup result, which, unlike a new expression, is not guaranteed
        // non-null by the language.
        if (dataImportCmd != null) {
            item = dataImportCmd.createMenuItem("Adat Import\u00e1l\u00e1s" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(dataImportCmd);
                dataImportCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Installer builder entry: wrapper "Tools.Assistants.InstallerBuilder" with statement
     * "InstallerBuilder[Interactive]();".
     */
    private JMenuItem buildInstallerBuilderItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand installerBuilderCmd          = null;
        installerBuilderCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Assistants.InstallerBuilder",
                "InstallerBuilder[Interactive]();"
            );
        if (installerBuilderCmd != null) {
            item = installerBuilderCmd.createMenuItem("Insall\u00e1l\u00f3 \u00c9p\u00edt\u0151" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(installerBuilderCmd);
                installerBuilderCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Library browser entry; the wrapper carries "LibraryTools[Browse]();" under the name
     * "Tools.Assistants.LibraryBrowser".
     */
    private JMenuItem buildLibraryBrowserItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand libraryBrowseCmd     = null;
        libraryBrowseCmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser",
                "LibraryTools[Browse]();");
        if (libraryBrowseCmd != null) {
            item = libraryBrowseCmd.createMenuItem("K\u00f6nyvt\u00e1r B\u00f6ng\u00e9sz\u0151" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(libraryBrowseCmd);
                libraryBrowseCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Maplet builder entry, taken from a lookup of "Tools.Assistants.MapletBuilder". This name is
     * not among the fifteen that loadCommands registers, so the entry appears only when the lookup
     * yields a command; otherwise the null check returns null.
     */
    private JMenuItem buildMapletBuilderItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand mapletBuilderCmd     = null;
        mapletBuilderCmd =
            WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (mapletBuilderCmd != null) {
            item = mapletBuilderCmd.createMenuItem("Maplet \u00c9p\u00edt\u0151" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(mapletBuilderCmd);
                mapletBuilderCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ODE analyzer entry. The wrapper name is "Tools.Assistants.ODEAnalyzer" and its statement is
     * "dsolve[interactive]();".
     */
    private JMenuItem buildOdeAnalyzerItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand dsolveCmd    = null;
        dsolveCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer",
                    "dsolve[interactive]();");
        if (dsolveCmd != null) {
            item = dsolveCmd.createMenuItem("ODE Elemz\u0151" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(dsolveCmd);
                dsolveCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Optimization entry, a wrapper with the statement "Optimization[Interactive]();".
     */
    private JMenuItem buildOptimizationItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand interactOptimizationCmd      = null;
        interactOptimizationCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization",
                    "Optimization[Interactive]();");
        if (interactOptimizationCmd != null) {
            item = interactOptimizationCmd.createMenuItem("Optimaliz\u00e1ci\u00f3" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(interactOptimizationCmd);
                interactOptimizationCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Plot builder entry. Its statement "PlotBuilder();" is a plain call with no bracket index.
     */
    private JMenuItem buildPlotBuilderItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand plotBuilderCmd       = null;
        plotBuilderCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder",
                    "PlotBuilder();");
        if (plotBuilderCmd != null) {
            item = plotBuilderCmd.createMenuItem("\u00c1br\u00e1zol\u00e1s \u00c9p\u00edt\u0151" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(plotBuilderCmd);
                plotBuilderCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Scientific constants entry: a help query on "assistants/ScientificConstants", named
     * "Tools.Assistants.ScientificConstants".
     */
    private JMenuItem buildScientificConstantsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand scientificConstantsCmd       = null;
        scientificConstantsCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Assistants.ScientificConstants") {

            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Passes "Assistant" to doNotExcludeItem before delegating, like the other Assistants
            // help queries.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }

        };
        if (scientificConstantsCmd != null) {
            item = scientificConstantsCmd.createMenuItem("Tudom\u00e1nyos Konstansok.");
            if (item != null) {
                item.addActionListener(scientificConstantsCmd);
                scientificConstantsCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Special functions entry: a help query on "assistants/SpecialFunctions" with the same
     * "Assistant" pre-step.
     */
    private JMenuItem buildSpecialFunctionsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand specialFunctionsCmd  = null;
        specialFunctionsCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Assistants.SpecialFunctions") {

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
        if (specialFunctionsCmd != null) {
            item = specialFunctionsCmd.createMenuItem("Speci\u00e1lis F\u00fcggv\u00e9nyek" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(specialFunctionsCmd);
                specialFunctionsCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Thermophysical properties entry. The command name is "Tools.Assistants.ThermophysicalProp"
     * but the topic is "assistants/ThermophysicalPropertiesCalculator", and the label is English.
     */
    private JMenuItem buildThermophysicalPropertiesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand thermo3PropsCmd      = null;
        thermo3PropsCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Assistants.ThermophysicalProp") {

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
        if (thermo3PropsCmd != null) {
            item = thermo3PropsCmd.createMenuItem("Thermophysical Properties Calculator"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(thermo3PropsCmd);
                thermo3PropsCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Unit entry: a help query on topic "assistants/Units" under the name
     * "Tools.Assistants.UnitConverter". It is the only Assistants builder that sets a tooltip,
     * which it does after adding the action listener and before addMenuListeners.
     */
    private JMenuItem buildUnitConverterItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand unitConverterCmd     = null;
        unitConverterCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Assistants.UnitConverter") {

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
        if (unitConverterCmd != null) {
            item = unitConverterCmd.createMenuItem("Egys\u00e9g Kalkul\u00e1tor..." +'.');
            if (item != null) {
                item.addActionListener(unitConverterCmd);
                item.setToolTipText("Egy asszisztens amely seg\u00edt egys\u00e9geket konvert\u00e1lni");
                unitConverterCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Worksheet migration entry, looked up under "Tools.Assistants.WorksheetMigration", the name
     * loadCommands registers with per-command int 1.
     */
    private JMenuItem buildWorksheetMigrationAssistantItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand migrationAssistantCmd        = null;
        migrationAssistantCmd =
            WmiCommand.getCommandProxy(
                "Tools.Assistants.WorksheetMigration",
                true
            );
        if (migrationAssistantCmd != null) {
            item = migrationAssistantCmd.createMenuItem("Munkaf\u00fczet Migr\u00e1ci\u00f3" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(migrationAssistantCmd);
                migrationAssistantCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Math Apps item for the top-level menu, taken from the "Tools.Demonstrations" proxy. Its
     * tooltip repeats the description stored in that proxy's resources, and its label, like the
     * stored one, has no trailing dots.
     */
    private JMenuItem buildMathAppsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand demosCmd     = null;
        demosCmd =
            WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (demosCmd != null) {
            item = demosCmd.createMenuItem("Math Apps");
            if (item != null) {
                item.addActionListener(demosCmd);
                item.setToolTipText("Opens the Math Apps guide");
                demosCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Tutors submenu as nine nested submenus in a fixed order. Each is created empty,
     * filled by its helper (which also sets its text) and then added. Nothing is skipped at this
     * level, so all nine appear even when every item inside one came back null.
     */
    private void buildTutorsMenu(JMenu menu) {
        JMenu   tempMenu        = null;
        menu.setText("Oktat\u00f3k");
        tempMenu = new JMenu();
        buildCalculusMultivariableMenu(tempMenu);
        menu.add(tempMenu);
        tempMenu = new JMenu();
        buildCalculusSingleVariableMenu(tempMenu);
        menu.add(tempMenu);
        tempMenu = new JMenu();
        buildComplexVariablesMenu(tempMenu);
        menu.add(tempMenu);
        tempMenu = new JMenu();
        buildDifferentialEquationsMenu(tempMenu);
        menu.add(tempMenu);
        tempMenu = new JMenu();
        buildLinearAlgebraMenu(tempMenu);
        menu.add(tempMenu);
        tempMenu = new JMenu();
        buildNumericalAnalysisMenu(tempMenu);
        menu.add(tempMenu);
        tempMenu = new JMenu();
        buildPreCalculusMenu(tempMenu);
        menu.add(tempMenu);
        tempMenu = new JMenu();
        buildStatisticsMenu(tempMenu);
        menu.add(tempMenu);
        tempMenu = new JMenu();
        buildVectorCalculusMenu(tempMenu);
        menu.add(tempMenu);
    }

    /**
     * Multivariable calculus submenu with five tutor entries, each a wrapper on a
     * Student[MultivariateCalculus] statement, added only when non-null.
     */
    private void buildCalculusMultivariableMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("Kalkulus - T\u00f6bb-V\u00e1ltoz\u00f3");
        item = buildApproxIntegrationItem(menu);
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
        item = buildMultivariateTaylorItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Approximate integration tutor for the multivariable submenu. Its name
     * "Tools.Tutors.CalculusMV.ApproxIntegration" differs from the single-variable entry in
     * buildApproxIntItem, which runs Student[Calculus1][ApproximateIntTutor] under
     * "Tools.Tutors.CalculusSV.ApproxInt".
     */
    private JMenuItem buildApproxIntegrationItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand approxIntCmd         = null;
        approxIntCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusMV.ApproxIntegration",
                "Student[MultivariateCalculus][ApproximateIntTutor]();"
            );
        if (approxIntCmd != null) {
            item = approxIntCmd.createMenuItem("Megk\u00f6zel\u00edt\u0151 Integr\u00e1ci\u00f3"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(approxIntCmd);
                approxIntCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Cross sections tutor: a wrapper with "Student[MultivariateCalculus][CrossSectionTutor]();".
     * Its label is a literal that already ends in three dots.
     */
    private JMenuItem buildCrossSectionsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand crossSectionCmd      = null;
        crossSectionCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusMV.CrossSections",
                "Student[MultivariateCalculus][CrossSectionTutor]();"
            );
        if (crossSectionCmd != null) {
            item = crossSectionCmd.createMenuItem("Kereszt Szekci\u00f3k...");
            if (item != null) {
                item.addActionListener(crossSectionCmd);
                crossSectionCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Directional derivative tutor, named "Tools.Tutors.CalculusMV.DirectionalDerivatives" and
     * running DirectionalDerivativeTutor.
     */
    private JMenuItem buildDirectionalDerivativesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand directionalDerivativesCmd    = null;
        directionalDerivativesCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusMV.DirectionalDerivatives",
                "Student[MultivariateCalculus][DirectionalDerivativeTutor]();"
            );
        if (directionalDerivativesCmd != null) {
            item = directionalDerivativesCmd.createMenuItem("\u00cdr\u00e1ny\u00edtott Deriv\u00e1ltak"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(directionalDerivativesCmd);
                directionalDerivativesCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Gradient tutor: wrapper "Tools.Tutors.CalculusMV.Gradients" on GradientTutor.
     */
    private JMenuItem buildGradientsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand showGradsCmd         = null;
        showGradsCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients",
                    "Student[MultivariateCalculus][GradientTutor]();");
        if (showGradsCmd != null) {
            item = showGradsCmd.createMenuItem("Gradiensek...");
            if (item != null) {
                item.addActionListener(showGradsCmd);
                showGradsCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Multivariable Taylor tutor under "Tools.Tutors.CalculusMV.TaylorSeries". The single-variable
     * Taylor entry starts its label with the same words but lives in another submenu under another
     * command name.
     */
    private JMenuItem buildMultivariateTaylorItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand multivariateTStudentCmd      = null;
        multivariateTStudentCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusMV.TaylorSeries",
                "Student[MultivariateCalculus][TaylorApproximationTutor]();"
            );
        if (multivariateTStudentCmd != null) {
            item = multivariateTStudentCmd.createMenuItem("Taylor Becsl\u00e9s...");
            if (item != null) {
                item.addActionListener(multivariateTStudentCmd);
                multivariateTStudentCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Single-variable calculus submenu: eighteen tutor entries in call order, each a wrapper on a
     * Student[Calculus1] statement. A null result skips only that one entry.
     */
    private void buildCalculusSingleVariableMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("Kalkulus - Egy V\u00e1ltoz\u00f3");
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

    /**
     * Antiderivative tutor, "Tools.Tutors.CalculusSV.AntiDerivatives" running AntiderivativeTutor.
     */
    private JMenuItem buildAntiDerivativesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand antideriCmd  = null;
        antideriCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.AntiDerivatives",
                "Student[Calculus1][AntiderivativeTutor]();"
            );
        if (antideriCmd != null) {
            item = antideriCmd.createMenuItem("Antideriv\u00e1ltak...");
            if (item != null) {
                item.addActionListener(antideriCmd);
                antideriCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Single-variable approximate integration: Student[Calculus1][ApproximateIntTutor] with no
     * argument. buildRiemannItem runs the same tutor with an argument.
     */
    private JMenuItem buildApproxIntItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand approxIntCmd         = null;
        approxIntCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.ApproxInt",
                "Student[Calculus1][ApproximateIntTutor]();"
            );
        if (approxIntCmd != null) {
            item = approxIntCmd.createMenuItem("Megk\u00f6zel\u00edt\u0151 Integr\u00e1l\u00e1s" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(approxIntCmd);
                approxIntCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Arc length tutor: wrapper "Tools.Tutors.CalculusSV.ArcLength" with ArcLengthTutor.
     */
    private JMenuItem buildArcLengthItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand arcLenCmd    = null;
        arcLenCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength",
                    "Student[Calculus1][ArcLengthTutor]();");
        if (arcLenCmd != null) {
            item = arcLenCmd.createMenuItem("K\u00f6r\u00edv Hosszak" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(arcLenCmd);
                arcLenCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Curve analysis tutor: wrapper "Tools.Tutors.CalculusSV.CurveAnalysis" with
     * CurveAnalysisTutor.
     */
    private JMenuItem buildCurveAnalysisItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand curveAnalCmd         = null;
        curveAnalCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.CurveAnalysis",
                "Student[Calculus1][CurveAnalysisTutor]();"
            );
        if (curveAnalCmd != null) {
            item = curveAnalCmd.createMenuItem("G\u00f6rbe Elemz\u00e9s..");
            if (item != null) {
                item.addActionListener(curveAnalCmd);
                curveAnalCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Derivative tutor, "Tools.Tutors.CalculusSV.Derivatives" running DerivativeTutor.
     */
    private JMenuItem buildDerivativesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand derivativesCmd       = null;
        derivativesCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives",
                    "Student[Calculus1][DerivativeTutor]();");
        if (derivativesCmd != null) {
            item = derivativesCmd.createMenuItem("Deriv\u00e1ltak"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(derivativesCmd);
                derivativesCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Differentiation rules tutor: command name "Tools.Tutors.CalculusSV.DifferentiationRules",
     * statement Student[Calculus1][DiffTutor]().
     */
    private JMenuItem buildDifferentiationRulesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand diffTutorCmd = null;
        diffTutorCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.DifferentiationRules",
                "Student[Calculus1][DiffTutor]();"
            );
        if (diffTutorCmd != null) {
            item = diffTutorCmd.createMenuItem("Differenci\u00e1l\u00e1si Elj\u00e1r\u00e1sok"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(diffTutorCmd);
                diffTutorCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Function average tutor, a wrapper on FunctionAverageTutor.
     */
    private JMenuItem buildFunctionAverageItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand functionAverageCmd   = null;
        functionAverageCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.FunctionAverage",
                "Student[Calculus1][FunctionAverageTutor]();"
            );
        if (functionAverageCmd != null) {
            item = functionAverageCmd.createMenuItem("F\u00fcggv\u00e9ny \u00c1tlag...");
            if (item != null) {
                item.addActionListener(functionAverageCmd);
                functionAverageCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Function inverse tutor under "Tools.Tutors.CalculusSV.FunctionInv". It runs
     * Student[Calculus1][InverseTutor], not the Student[LinearAlgebra] tutor of the same short
     * name used by buildMatrixInverseItem.
     */
    private JMenuItem buildFunctionInverseItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand inverseCmd   = null;
        inverseCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.FunctionInv",
                "Student[Calculus1][InverseTutor]();"
            );
        if (inverseCmd != null) {
            item = inverseCmd.createMenuItem("F\u00fcggv\u00e9g Inverz"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(inverseCmd);
                inverseCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Integration rules tutor: "Tools.Tutors.CalculusSV.IntegrationRules" with
     * Student[Calculus1][IntTutor]().
     */
    private JMenuItem buildIntegrationRulesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand intTutorCmd  = null;
        intTutorCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.IntegrationRules",
                "Student[Calculus1][IntTutor]();"
            );
        if (intTutorCmd != null) {
            item = intTutorCmd.createMenuItem("Integr\u00e1l\u00e1si Elj\u00e1r\u00e1sok"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(intTutorCmd);
                intTutorCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Limit rules tutor, running Student[Calculus1][LimitTutor]. The precalculus limit entry calls
     * the Student[Precalculus] LimitTutor under a different command name.
     */
    private JMenuItem buildLimitRulesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand limitCmd     = null;
        limitCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.LimitRules",
                "Student[Calculus1][LimitTutor]();"
            );
        if (limitCmd != null) {
            item = limitCmd.createMenuItem("Limit Elj\u00e1r\u00e1sok"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(limitCmd);
                limitCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mean value theorem tutor; its command name uses the short form
     * "Tools.Tutors.CalculusSV.MVT".
     */
    private JMenuItem buildMeanValueTheoremItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand mvtCmd       = null;
        mvtCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT",
                    "Student[Calculus1][MeanValueTheoremTutor]();");
        if (mvtCmd != null) {
            item = mvtCmd.createMenuItem("K\u00f6z\u00e9p \u00c9rt\u00e9k Elm\u00e9let...");
            if (item != null) {
                item.addActionListener(mvtCmd);
                mvtCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Newton's method tutor: wrapper "Tools.Tutors.CalculusSV.NewtonsMethod" on
     * NewtonsMethodTutor.
     */
    private JMenuItem buildNewtonsMethodItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand newtonsCmd   = null;
        newtonsCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.NewtonsMethod",
                "Student[Calculus1][NewtonsMethodTutor]();"
            );
        if (newtonsCmd != null) {
            item = newtonsCmd.createMenuItem("Newton Elj\u00e1r\u00e1s"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(newtonsCmd);
                newtonsCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Riemann sums entry. It reuses the ApproximateIntTutor that buildApproxIntItem calls, but
     * passes ':-riemannsum' inside the statement. The single quotes are part of that statement
     * string, not Java syntax.
     */
    private JMenuItem buildRiemannItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand riemannCmd   = null;
        riemannCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.Riemann",
                "Student[Calculus1][ApproximateIntTutor](':-riemannsum');"
            );
        if (riemannCmd != null) {
            item = riemannCmd.createMenuItem("Riemann Szumm\u00e1k"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(riemannCmd);
                riemannCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Secants entry. It runs TangentSecantTutor, a different tutor from the TangentTutor used by
     * buildTangentsItem.
     */
    private JMenuItem buildSecantsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand secantsCmd   = null;
        secantsCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.Secants",
                "Student[Calculus1][TangentSecantTutor]();"
            );
        if (secantsCmd != null) {
            item = secantsCmd.createMenuItem("Metsz\u0151vonalak"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(secantsCmd);
                secantsCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Surface of revolution tutor, "Tools.Tutors.CalculusSV.SurfaceOfRevolution" with
     * SurfaceOfRevolutionTutor.
     */
    private JMenuItem buildSurfaceOfRevolutionItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand surfaceRevCmd        = null;
        surfaceRevCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.SurfaceOfRevolution",
                "Student[Calculus1][SurfaceOfRevolutionTutor]();"
            );
        if (surfaceRevCmd != null) {
            item = surfaceRevCmd.createMenuItem("A fordulat Fel\u00fclete...");
            if (item != null) {
                item.addActionListener(surfaceRevCmd);
                surfaceRevCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tangent tutor: wrapper "Tools.Tutors.CalculusSV.Tangents" with TangentTutor.
     */
    private JMenuItem buildTangentsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand tangentCmd   = null;
        tangentCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.Tangents",
                "Student[Calculus1][TangentTutor]();"
            );
        if (tangentCmd != null) {
            item = tangentCmd.createMenuItem("Tangensek"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(tangentCmd);
                tangentCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Single-variable Taylor approximation tutor, named "Tools.Tutors.CalculusSV.TaylorApprox".
     */
    private JMenuItem buildTaylorApproxItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand taylorApproxCmd      = null;
        taylorApproxCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.TaylorApprox",
                "Student[Calculus1][TaylorApproximationTutor]();"
            );
        if (taylorApproxCmd != null) {
            item = taylorApproxCmd.createMenuItem("Taylor Becsl\u00e9s"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(taylorApproxCmd);
                taylorApproxCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Volume of revolution tutor, the last entry of the single-variable submenu.
     */
    private JMenuItem buildVolumesOfRevolutionItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand volRevCmd    = null;
        volRevCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.CalculusSV.VolumesOfRevolution",
                "Student[Calculus1][VolumeOfRevolutionTutor]();"
            );
        if (volRevCmd != null) {
            item = volRevCmd.createMenuItem("A fordulat mennyis\u00e9ge"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(volRevCmd);
                volRevCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Complex variables submenu with three help-query entries whose topics use the "tutors/"
     * prefix.
     */
    private void buildComplexVariablesMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("Komplex V\u00e1ltoz\u00f3k");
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

    /**
     * Branch cuts entry: an anonymous help query named "Tools.Tutors.ComplexVariables.BranchCuts"
     * on topic "tutors/BranchCuts".
     */
    private JMenuItem buildBranchCutsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand branchCutsTutorCmd   = null;
        branchCutsTutorCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Tutors.ComplexVariables.BranchCuts") {

            protected String getTopicName() {
                return "tutors/BranchCuts";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Makes two doNotExcludeItem calls, for "Tutor" and then "Application", both before
            // super.doCommand. The Assistants help entries make only the "Assistant" call.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }

        };
        if (branchCutsTutorCmd != null) {
            item = branchCutsTutorCmd.createMenuItem("El\u00e1gaz\u00e1s V\u00e1g\u00e1sok");
            if (item != null) {
                item.addActionListener(branchCutsTutorCmd);
                branchCutsTutorCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Complex arithmetic entry: a help query on "tutors/ComplexArithmetic" with the same two-type
     * pre-step.
     */
    private JMenuItem buildComplexArithmeticItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand complexArithmeticCmd = null;
        complexArithmeticCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Tutors.ComplexVariables.ComplexArithmetic") {

            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Same ordering as the branch cuts command: both page types are passed before the
            // inherited query runs.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }

        };
        if (complexArithmeticCmd != null) {
            item = complexArithmeticCmd.createMenuItem("Komplex Aritmetika");
            if (item != null) {
                item.addActionListener(complexArithmeticCmd);
                complexArithmeticCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Harmonic conjugate entry: a help query on "tutors/HarmonicConjugate", built like the other
     * two complex-variable entries.
     */
    private JMenuItem buildHarmonicConjugateItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand harmonicTutorCmd     = null;
        harmonicTutorCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Tutors.ComplexVariables.HarmonicConjugate") {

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
        if (harmonicTutorCmd != null) {
            item = harmonicTutorCmd.createMenuItem("Harm\u00f3nikus Egyes\u00edt\u00e9s");
            if (item != null) {
                item.addActionListener(harmonicTutorCmd);
                harmonicTutorCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Differential equations submenu with a single entry. The submenu is still added by
     * buildTutorsMenu if that entry comes back null.
     */
    private void buildDifferentialEquationsMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("Differenci\u00e1l Egyenletek");
        item = buildDEPlotItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * DE plot entry. The statement "DEtools[DEplot][interactive]();" indexes two levels deep.
     */
    private JMenuItem buildDEPlotItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand dePlotInteractCmd    = null;
        dePlotInteractCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot",
                    "DEtools[DEplot][interactive]();");
        if (dePlotInteractCmd != null) {
            item = dePlotInteractCmd.createMenuItem("DE \u00c1br\u00e1zo\u00e1s"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(dePlotInteractCmd);
                dePlotInteractCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Linear algebra submenu: ten wrapper entries on Student[LinearAlgebra] statements, added in
     * call order when non-null.
     */
    private void buildLinearAlgebraMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("Lie\u00e1ris Algebra");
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
        item = buildSolveLinearSystemItem(menu);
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

    /**
     * Eigen plot entry. It is registered under "Tools.Tutors.LinearAlgebra.EigenValues" but runs
     * EigenPlotTutor, while the eigenvalue computation entry uses "…EigenValueComputation".
     */
    private JMenuItem buildEigenPlotItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand eigPlotCmd   = null;
        eigPlotCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.LinearAlgebra.EigenValues",
                "Student[LinearAlgebra][EigenPlotTutor]();"
            );
        if (eigPlotCmd != null) {
            item = eigPlotCmd.createMenuItem("Saj\u00e1tvektor \u00c1br\u00e1zol\u00e1s...");
            if (item != null) {
                item.addActionListener(eigPlotCmd);
                eigPlotCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Eigenvalue computation tutor, running EigenvaluesTutor.
     */
    private JMenuItem buildEigenValuesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand eigValCmd    = null;
        eigValCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.LinearAlgebra.EigenValueComputation",
                "Student[LinearAlgebra][EigenvaluesTutor]();"
            );
        if (eigValCmd != null) {
            item = eigValCmd.createMenuItem("Saj\u00e1t\u00c9rt\u00e9k" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(eigValCmd);
                eigValCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Eigenvector computation tutor under "Tools.Tutors.LinearAlgebra.EigenVectorComputation".
     */
    private JMenuItem buildEigenVectorsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand eigVecCmd    = null;
        eigVecCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.LinearAlgebra.EigenVectorComputation",
                "Student[LinearAlgebra][EigenvectorsTutor]();"
            );
        if (eigVecCmd != null) {
            item = eigVecCmd.createMenuItem("Saj\u00e1tvektorok"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(eigVecCmd);
                eigVecCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Gauss-Jordan elimination tutor, a wrapper on GaussJordanEliminationTutor.
     */
    private JMenuItem buildGaussJordanItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand gaussJordanGuideCmd  = null;
        gaussJordanGuideCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.LinearAlgebra.GaussJordan",
                "Student[LinearAlgebra][GaussJordanEliminationTutor]();"
            );
        if (gaussJordanGuideCmd != null) {
            item = gaussJordanGuideCmd.createMenuItem("Gauss-Jordan Elimin\u00e1ci\u00f3" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(gaussJordanGuideCmd);
                gaussJordanGuideCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Gaussian elimination tutor: "Tools.Tutors.LinearAlgebra.GaussianElim" with
     * GaussianEliminationTutor.
     */
    private JMenuItem buildGaussianEliminationItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand gaussElimCmd = null;
        gaussElimCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.LinearAlgebra.GaussianElim",
                "Student[LinearAlgebra][GaussianEliminationTutor]();"
            );
        if (gaussElimCmd != null) {
            item = gaussElimCmd.createMenuItem("Gaussian Elim\u00e1ci\u00f3"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(gaussElimCmd);
                gaussElimCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Linear system plot tutor, named "Tools.Tutors.LinearAlgebra.LinearSystems".
     */
    private JMenuItem buildLinearSystemPlotItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand linearSysCmd = null;
        linearSysCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.LinearAlgebra.LinearSystems",
                "Student[LinearAlgebra][LinearSystemPlotTutor]();"
            );
        if (linearSysCmd != null) {
            item = linearSysCmd.createMenuItem("Line\u00e1ris Rendszer \u00c1br\u00e1zol\u00e1s"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(linearSysCmd);
                linearSysCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Linear solve tutor: "Tools.Tutors.LinearAlgebra.SolvingLS" with LinearSolveTutor.
     */
    private JMenuItem buildSolveLinearSystemItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand solveSysCmd  = null;
        solveSysCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS",
                    "Student[LinearAlgebra][LinearSolveTutor]();");
        if (solveSysCmd != null) {
            item = solveSysCmd.createMenuItem("Line\u00e1ris Rendszer Megold\u00e1s"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(solveSysCmd);
                solveSysCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Linear transformation plot tutor under "Tools.Tutors.LinearAlgebra.LinearTrans".
     */
    private JMenuItem buildLinearTransformPlotItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand linearTransformCmd   = null;
        linearTransformCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.LinearAlgebra.LinearTrans",
                "Student[LinearAlgebra][LinearTransformPlotTutor]();"
            );
        if (linearTransformCmd != null) {
            item = linearTransformCmd.createMenuItem("Line\u00e1ris Transzform\u00e1ci\u00f3s \u00c1br\u00e1zol\u00e1s"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(linearTransformCmd);
                linearTransformCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Matrix builder entry, a Student[LinearAlgebra] wrapper and not a registered proxy like the
     * Maplet builder lookup.
     */
    private JMenuItem buildMatrixBuilderItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand matBuilderCmd        = null;
        matBuilderCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.LinearAlgebra.MatrixBuilder",
                "Student[LinearAlgebra][MatrixBuilder]();"
            );
        if (matBuilderCmd != null) {
            item = matBuilderCmd.createMenuItem("M\u00e1trix \u00c9p\u00edt\u0151"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(matBuilderCmd);
                matBuilderCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Matrix inverse entry, running Student[LinearAlgebra][InverseTutor] under
     * "Tools.Tutors.LinearAlgebra.MatrixInv".
     */
    private JMenuItem buildMatrixInverseItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand matInvCmd    = null;
        matInvCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.LinearAlgebra.MatrixInv",
                "Student[LinearAlgebra][InverseTutor]();"
            );
        if (matInvCmd != null) {
            item = matInvCmd.createMenuItem("Matrix Inverz"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(matInvCmd);
                matInvCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Numerical analysis submenu with four Student[NumericalAnalysis] tutor entries.
     */
    private void buildNumericalAnalysisMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("Numerikus Anal\u00edzis");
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

    /**
     * Euler tutor: wrapper "Tools.Tutors.NumericalAnalysis.EulerTutor" on EulerTutor.
     */
    private JMenuItem buildEulerItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand eulerCmd     = null;
        eulerCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor",
                    "Student[NumericalAnalysis][EulerTutor]();");
        if (eulerCmd != null) {
            item = eulerCmd.createMenuItem("Euler...");
            if (item != null) {
                item.addActionListener(eulerCmd);
                eulerCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Initial value problem tutor; the command name and the tutor name share the suffix
     * InitialValueProblemTutor.
     */
    private JMenuItem buildInitialValueProblemItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand ivpTutorCmd  = null;
        ivpTutorCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor",
                "Student[NumericalAnalysis][InitialValueProblemTutor]();"
            );
        if (ivpTutorCmd != null) {
            item = ivpTutorCmd.createMenuItem("Kezd\u0151 \u00c9rt\u00e9k Probl\u00e9ma...");
            if (item != null) {
                item.addActionListener(ivpTutorCmd);
                ivpTutorCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Iterative formula tutor, "Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor".
     */
    private JMenuItem buildIterativeFormulaItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand iterTutorCmd = null;
        iterTutorCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor",
                "Student[NumericalAnalysis][IterativeFormulaTutor]();"
            );
        if (iterTutorCmd != null) {
            item = iterTutorCmd.createMenuItem("Ism\u00e9tl\u0151d\u0151 Formula"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(iterTutorCmd);
                iterTutorCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Matrix decomposition tutor, the last numerical analysis entry.
     */
    private JMenuItem buildMatrixDecompositionItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand matDecompCmd = null;
        matDecompCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor",
                "Student[NumericalAnalysis][MatrixDecompositionTutor]();"
            );
        if (matDecompCmd != null) {
            item = matDecompCmd.createMenuItem("M\u00e1trix Dekompoz\u00edci\u00f3...");
            if (item != null) {
                item.addActionListener(matDecompCmd);
                matDecompCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Precalculus submenu: nine Student[Precalculus] tutor entries, each added only when non-null.
     */
    private void buildPreCalculusMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("El\u0151Kalkulus");
        item = buildConicsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildCompositionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildPreCalcLimitsItem(menu);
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
        item = buildRationalFunctionsItem(menu);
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

    /**
     * Conics tutor: wrapper "Tools.Tutors.PreCalculus.Conics" with ConicsTutor.
     */
    private JMenuItem buildConicsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand conicsStudentCmd     = null;
        conicsStudentCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics",
                    "Student[Precalculus][ConicsTutor]();");
        if (conicsStudentCmd != null) {
            item = conicsStudentCmd.createMenuItem("K\u00fap Szekci\u00f3" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(conicsStudentCmd);
                conicsStudentCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Function composition tutor, running CompositionTutor.
     */
    private JMenuItem buildCompositionsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand compositionCmd       = null;
        compositionCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.PreCalculus.Compositions",
                "Student[Precalculus][CompositionTutor]();"
            );
        if (compositionCmd != null) {
            item = compositionCmd.createMenuItem("F\u00fcggv\u00e9ny Kompoz\u00edci\u00f3...");
            if (item != null) {
                item.addActionListener(compositionCmd);
                compositionCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Precalculus limit tutor. It runs Student[Precalculus][LimitTutor] under
     * "Tools.Tutors.PreCalculus.Limits", separate from the Calculus1 limit entry.
     */
    private JMenuItem buildPreCalcLimitsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand preLimitsCmd = null;
        preLimitsCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.PreCalculus.Limits",
                "Student[Precalculus][LimitTutor]();"
            );
        if (preLimitsCmd != null) {
            item = preLimitsCmd.createMenuItem("Korl\u00e1tok...");
            if (item != null) {
                item.addActionListener(preLimitsCmd);
                preLimitsCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Linear inequalities tutor, "Tools.Tutors.PreCalculus.LinearIneq".
     */
    private JMenuItem buildLinearInequalitiesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand linearIneqCmd        = null;
        linearIneqCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.PreCalculus.LinearIneq",
                "Student[Precalculus][LinearInequalitiesTutor]();"
            );
        if (linearIneqCmd != null) {
            item = linearIneqCmd.createMenuItem("Line\u00e1ris Egyenl\u0151tlens\u00e9gek...");
            if (item != null) {
                item.addActionListener(linearIneqCmd);
                linearIneqCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Lines tutor: wrapper on LineTutor, with a three-dot label built by concatenation.
     */
    private JMenuItem buildLinesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand linesCmd     = null;
        linesCmd =
            new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines",
                    "Student[Precalculus][LineTutor]();");
        if (linesCmd != null) {
            item = linesCmd.createMenuItem("Vonalak" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(linesCmd);
                linesCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Polynomial tutor, "Tools.Tutors.PreCalculus.Polynomials" with PolynomialTutor.
     */
    private JMenuItem buildPolynomialsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand polynomialCmd        = null;
        polynomialCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.PreCalculus.Polynomials",
                "Student[Precalculus][PolynomialTutor]();"
            );
        if (polynomialCmd != null) {
            item = polynomialCmd.createMenuItem("Polinomok...");
            if (item != null) {
                item.addActionListener(polynomialCmd);
                polynomialCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Rational function tutor under "Tools.Tutors.PreCalculus.RationalFunc".
     */
    private JMenuItem buildRationalFunctionsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand rationalCmd  = null;
        rationalCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.PreCalculus.RationalFunc",
                "Student[Precalculus][RationalFunctionTutor]();"
            );
        if (rationalCmd != null) {
            item = rationalCmd.createMenuItem("Racion\u00e1lis F\u00fcggv\u00e9nyek...");
            if (item != null) {
                item.addActionListener(rationalCmd);
                rationalCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Slope tutor: the command name ends in Slopes and the statement runs FunctionSlopeTutor.
     */
    private JMenuItem buildSlopesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand slopesCmd    = null;
        slopesCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.PreCalculus.Slopes",
                "Student[Precalculus][FunctionSlopeTutor]();"
            );
        if (slopesCmd != null) {
            item = slopesCmd.createMenuItem("Lejt\u0151k...");
            if (item != null) {
                item.addActionListener(slopesCmd);
                slopesCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Standard functions tutor, the last precalculus entry.
     */
    private JMenuItem buildStandardFunctionsItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand stdFcnCmd    = null;
        stdFcnCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.PreCalculus.StandardFunc",
                "Student[Precalculus][StandardFunctionsTutor]();"
            );
        if (stdFcnCmd != null) {
            item = stdFcnCmd.createMenuItem("Standard F\u00fcgv\u00e9nyek...");
            if (item != null) {
                item.addActionListener(stdFcnCmd);
                stdFcnCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Statistics submenu: two wrapper entries followed by two help-query table entries, all with
     * English labels.
     */
    private void buildStatisticsMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("Statistics");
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

    /**
     * Random variable explorer: wrapper "Tools.Tutors.Statistics.ExploreRV" with
     * "Student[Statistics][ExploreRV]();".
     */
    private JMenuItem buildExploreRandomVariablesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand exploreRVCmd = null;
        exploreRVCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.Statistics.ExploreRV",
                "Student[Statistics][ExploreRV]();"
            );
        if (exploreRVCmd != null) {
            item = exploreRVCmd.createMenuItem("Explore Random Variables...");
            if (item != null) {
                item.addActionListener(exploreRVCmd);
                exploreRVCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tests guide entry, a wrapper on Student[Statistics][TestsGuide]().
     */
    private JMenuItem buildTestsGuideItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand testsGuideCmd        = null;
        testsGuideCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.Statistics.TestsGuide",
                "Student[Statistics][TestsGuide]();"
            );
        if (testsGuideCmd != null) {
            item = testsGuideCmd.createMenuItem("Tests Guide...");
            if (item != null) {
                item.addActionListener(testsGuideCmd);
                testsGuideCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Probability tables entry: a help query whose topic uses the "applications/" prefix,
     * "applications/ProbabilityTables".
     */
    private JMenuItem buildProbabilityTablesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand probabilityTablesCmd = null;
        probabilityTablesCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Tutors.Statistics.ProbabilityTables") {

            protected String getTopicName() {
                return "applications/ProbabilityTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Passes "Tutor" and "Application" to doNotExcludeItem before the query, like the
            // complex-variable entries.
            public void doCommand(ActionEvent e) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }

        };
        if (probabilityTablesCmd != null) {
            item = probabilityTablesCmd.createMenuItem("Probability Distribution Tables... ");
            if (item != null) {
                item.addActionListener(probabilityTablesCmd);
                probabilityTablesCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Critical value tables entry: a help query on "applications/CriticalTables" with the same
     * two-type pre-step.
     */
    private JMenuItem buildCriticalTablesItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand criticalTablesCmd    = null;
        criticalTablesCmd = new WmiWorksheetHelpQueryCommand(
                "Tools.Tutors.Statistics.CriticalTables") {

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
        if (criticalTablesCmd != null) {
            item = criticalTablesCmd.createMenuItem("Critical Value Tables...");
            if (item != null) {
                item.addActionListener(criticalTablesCmd);
                criticalTablesCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Vector calculus submenu with two Student[VectorCalculus] wrappers.
     */
    private void buildVectorCalculusMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("Vektor Kalkulus");
        item = buildSpaceCurveItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildVectorFieldItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Space curve tutor: "Tools.Tutors.VectorCalculus.SpaceCurve" with SpaceCurveTutor.
     */
    private JMenuItem buildSpaceCurveItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand spaceCurveCmd        = null;
        spaceCurveCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.VectorCalculus.SpaceCurve",
                "Student[VectorCalculus][SpaceCurveTutor]();"
            );
        if (spaceCurveCmd != null) {
            item = spaceCurveCmd.createMenuItem("K\u00f6z G\u00f6rb\u00e9k...");
            if (item != null) {
                item.addActionListener(spaceCurveCmd);
                spaceCurveCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Vector field tutor, the last entry of the Tutors tree.
     */
    private JMenuItem buildVectorFieldItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand vectorFieldCmd       = null;
        vectorFieldCmd =
            new WmiWorksheetToolsCommandWrapper(
                "Tools.Tutors.VectorCalculus.VectorField",
                "Student[VectorCalculus][VectorFieldTutor]();"
            );
        if (vectorFieldCmd != null) {
            item = vectorFieldCmd.createMenuItem("Vektor Terek...");
            if (item != null) {
                item.addActionListener(vectorFieldCmd);
                vectorFieldCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tasks submenu: the browse entry, a separator, then five entries from lookups of
     * "Tools.Task.TaskMRU1" through "Tools.Task.TaskMRU5". The separator is added unconditionally,
     * even when every one of the five lookups yields nothing.
     */
    private void buildTasksMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("Feladatok");
        item = buildTaskBrowseItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Separates the browse entry from the five numbered entries below it.
        menu.addSeparator();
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

    /**
     * Browse entry, taken from the "Tools.Task.TaskBrowse" proxy that loadCommands registers.
     */
    private JMenuItem buildTaskBrowseItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand browseTaskCmd        = null;
        browseTaskCmd =
            WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (browseTaskCmd != null) {
            item = browseTaskCmd.createMenuItem("Tall\u00f3z" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(browseTaskCmd);
                browseTaskCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * First numbered task entry, looked up as "Tools.Task.TaskMRU1" and labelled with the literal
     * "MRU1". Nothing in this class changes that label.
     */
    private JMenuItem buildTaskMru1Item(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand mru1Cmd      = null;
        mru1Cmd =
            WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (mru1Cmd != null) {
            item = mru1Cmd.createMenuItem("MRU1");
            if (item != null) {
                item.addActionListener(mru1Cmd);
                mru1Cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Second numbered task entry, "Tools.Task.TaskMRU2", built the same way as the first.
     */
    private JMenuItem buildTaskMru2Item(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand mru2Cmd      = null;
        mru2Cmd =
            WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (mru2Cmd != null) {
            item = mru2Cmd.createMenuItem("MRU2");
            if (item != null) {
                item.addActionListener(mru2Cmd);
                mru2Cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Third numbered task entry, "Tools.Task.TaskMRU3".
     */
    private JMenuItem buildTaskMru3Item(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand mru3Cmd      = null;
        mru3Cmd =
            WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (mru3Cmd != null) {
            item = mru3Cmd.createMenuItem("MRU3");
            if (item != null) {
                item.addActionListener(mru3Cmd);
                mru3Cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fourth numbered task entry, "Tools.Task.TaskMRU4".
     */
    private JMenuItem buildTaskMru4Item(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand mru4Cmd      = null;
        mru4Cmd =
            WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (mru4Cmd != null) {
            item = mru4Cmd.createMenuItem("MRU4");
            if (item != null) {
                item.addActionListener(mru4Cmd);
                mru4Cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fifth and last numbered task entry, "Tools.Task.TaskMRU5".
     */
    private JMenuItem buildTaskMru5Item(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand mru5Cmd      = null;
        mru5Cmd =
            WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (mru5Cmd != null) {
            item = mru5Cmd.createMenuItem("MRU5");
            if (item != null) {
                item.addActionListener(mru5Cmd);
                mru5Cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Cloud item for the top-level menu, from the "Tools.MapleCloud" proxy. The tooltip text
     * equals that proxy's stored description.
     */
    private JMenuItem buildMapleCloudItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand mapleCloudCmd        = null;
        mapleCloudCmd =
            WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (mapleCloudCmd != null) {
            item = mapleCloudCmd.createMenuItem("MapleCloud");
            if (item != null) {
                item.addActionListener(mapleCloudCmd);
                item.setToolTipText("Launch the MapleCloud");
                mapleCloudCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Spellcheck item, from the "Tools.Spellcheck" proxy, with a tooltip and an accelerator set
     * directly on the item.
     */
    private JMenuItem buildSpellcheckItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand spellCheckCmd        = null;
        spellCheckCmd =
            WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (spellCheckCmd != null) {
            item = spellCheckCmd.createMenuItem("Helyes\u00edr\u00e1s ellen\u0151rz\u00e9s" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(spellCheckCmd);
                item.setToolTipText("Helyes\u00edr\u00e1s ellen\u0151rz\u00e9se a munkaf\u00fczetben");
                // KeyStroke.getKeyStroke parses "F7" into the F7 key with no modifiers, the same
                // key text stored in slot 3 of the proxy's resources.
                item.setAccelerator(KeyStroke.getKeyStroke("F7"));
                spellCheckCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Command completion item from the "Tools.Complete_Command" proxy, with a tooltip and an
     * accelerator.
     */
    private JMenuItem buildCompleteCommandItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand completeCmd  = null;
        completeCmd =
            WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (completeCmd != null) {
            item = completeCmd.createMenuItem("Parancs V\u00e9grehajt\u00e1sa");
            if (item != null) {
                item.addActionListener(completeCmd);
                item.setToolTipText("A v\u00e1laszthat\u00f3 parancsok list\u00e1j\u00e1nak mutat\u00e1sa amely a b\u00e9g\u00e9pelt sz\u00f6veggel kezd\u0151dik");
                // The parsed stroke is the space key with the meta and shift modifiers. Only this
                // first part of the stored "meta shift SPACE, ESCAPE" text is set here.
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift SPACE"));
                completeCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Help database submenu with three proxy-backed entries, added in the order save as page, save
     * as task, remove topic.
     */
    private void buildHelpDatabaseMenu(JMenu menu) {
        JMenuItem item          = null;
        menu.setText("Seg\u00edts\u00e9g Adatb\u00e1zis");
        item = buildSaveToDatabaseItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildSaveTaskToDatabaseItem(menu);
        if (item != null) {
            menu.add(item);
        }
        item = buildRemoveTopicItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Save-as-page entry from "Tools.HelpDatabase.SaveToDB"; the tooltip repeats the proxy's
     * stored description.
     */
    private JMenuItem buildSaveToDatabaseItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand toDatabaseCmd        = null;
        toDatabaseCmd =
            WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (toDatabaseCmd != null) {
            item = toDatabaseCmd.createMenuItem("Ment\u00e9s mint Seg\u00edts\u00e9g Oldal"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(toDatabaseCmd);
                item.setToolTipText("Munkaf\u00fczet ment\u00e9se a seg\u00edts\u00e9g adatb\u00e1zisba");
                toDatabaseCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Save-as-task entry from "Tools.HelpDatabase.SaveTaskToDB", with a tooltip matching slot 1 of
     * that proxy's resources.
     */
    private JMenuItem buildSaveTaskToDatabaseItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand taskToDatabaseCmd    = null;
        taskToDatabaseCmd =
            WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (taskToDatabaseCmd != null) {
            item = taskToDatabaseCmd.createMenuItem("Ment\u00e9s mint Feladat" + '.' + ".\u002E");
            if (item != null) {
                item.addActionListener(taskToDatabaseCmd);
                item.setToolTipText("Jelenlegi munkaf\u00fczet ment\u00e9se a seg\u00edts\u00e9g adatb\u00e1zisba feladatk\u00e9nt");
                taskToDatabaseCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Remove-topic entry from "Tools.HelpDatabase.RemoveTopic", the last item of the help database
     * submenu.
     */
    private JMenuItem buildRemoveTopicItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand removeTopicCmd       = null;
        removeTopicCmd =
            WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (removeTopicCmd != null) {
            item = removeTopicCmd.createMenuItem("T\u00e9ma Elt\u00e1vol\u00edt\u00e1sa"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(removeTopicCmd);
                item.setToolTipText("T\u00e9ma elt\u00e1vol\u00edt\u00e1sa az a seg\u00edts\u00e9g adatb\u00e1zisb\u00f3l");
                removeTopicCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Autoupdate entry from "Tools.Autoupdate". buildToolsMenu adds it last, after the final
     * separator.
     */
    private JMenuItem buildAutoupdateItem(JMenu menu) {
        JMenuItem item          = null;
        WmiCommand autoupdateCmd        = null;
        autoupdateCmd =
            WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (autoupdateCmd != null) {
            item = autoupdateCmd.createMenuItem("Friss\u00edt\u00e9sek Ellen\u0151rz\u00e9se"+'.'+".\u002E");
            if (item != null) {
                item.addActionListener(autoupdateCmd);
                item.setToolTipText("Maple Friss\u00edt\u00e9sek Ellen\u0151rz\u00e9se");
                autoupdateCmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
