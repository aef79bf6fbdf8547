/*
 * Registers the Tools menu's command proxies and builds the Tools menu, with its nested submenus,
 * as Swing items. loadCommands switches WmiCommand auto-registration off, registers fifteen
 * WmiCommandProxy objects under dotted command names with positional resource arrays, then
 * switches it back on. buildMenu fills the JMenu passed in through a tree of private builders.
 * Each item builder gets its command in one of three ways: by name through getCommandProxy, as a
 * new WmiWorksheetToolsCommandWrapper carrying a statement string, or as an anonymous
 * WmiWorksheetHelpQueryCommand naming a help topic. A builder returns null when no item results
 * and the parent menu then skips that entry, so the by-name lookups depend on what loadCommands
 * registered.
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
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder with two entry points and no fields: loadCommands for registration and
 * buildMenu for construction. Nothing is kept on the instance between the two calls; all state
 * ends up in the WmiCommand registry or in the JMenu passed in.
 */
public class ToolsMenuUnix_sv implements WmiMenuBuilder {

    /**
     * Creates and registers one WmiCommandProxy per command, each by the same three steps:
     * construct it with the implementing class name and a dotted command name, attach the
     * thirteen-slot resource array, then call registerCommand. The one variable cNewCommand is
     * reassigned for each proxy, and each proxy is registered before the next assignment replaces
     * it.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in ToolsMenuUnix_sv.java");

        Map resourceList = new HashMap();

        // Auto-registration is off for the whole block and each proxy is registered explicitly
        // with registerCommand instead. The flag is switched back on only at the end of the
        // method, and nothing here catches exceptions, so a failure before that point leaves it
        // off.
        WmiCommand.setAutoRegister(false);
        // Holds one proxy at a time; each value is passed to registerCommand before it is
        // overwritten by the next construction.
        WmiCommand cNewCommand = null;

        // Every proxy in this method is built with the same argument pattern: the implementing
        // class as a fully qualified name string, the command name that builders pass to
        // getCommandProxy, "default", 0, false, false, an integer that is 0, 1 or 2, 0, the
        // resource bundle base name, null and true. Across this method that integer moves with the
        // commandView slot: 0 goes with "NONE", 1 with null and 2 with "WRITE". This proxy,
        // "Tools.Options", is fetched by buildOptionsItem.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Resources are positional: the thirteen entries fill the slots named in the trailing
        // comments, so an inserted or dropped entry shifts every later value into the wrong slot.
        // The label carries a tilde before one letter, while buildOptionsItem passes a plain label
        // and sets its own mnemonic and a tool tip that repeats this shortDesc; editing one place
        // leaves the other unchanged.
        cNewCommand.setResources(new String[]{"~Options...", // label
                "Changes Maple options", // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "NONE", // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        // setResources comes first, so the proxy already holds its resources when it is handed to
        // registerCommand.
        WmiCommand.registerCommand(cNewCommand);
        // Like the Unit_Converter proxy further down, this one has null label and shortDesc; only
        // commandView and activableWhenReadOnly are given values, and activableWhenReadOnly is
        // "default" in all fifteen arrays.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{null, // label
                null, // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "NONE", // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);
        // Built with integer 2, so its commandView is "WRITE" like the other five proxies built
        // with 2. buildSaveAsTaskItem fetches it by "Tools.HelpDatabase.SaveTaskToDB" for the
        // second entry of the Help Database submenu.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"Save as ~Task...", // label
                "Save current worksheet to the help database as a task", // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "WRITE", // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);
        // The only proxy here whose disableWhenReadOnly slot is set, to the string "FALSE"; the
        // other fourteen leave it null. buildCheckUpdatesItem fetches it by "Tools.Autoupdate" for
        // the last entry of the Tools menu.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"Check for ~Updates...", // label
                "Checks for updates to Maple", // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "NONE", // commandView
                "FALSE", // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);
        // The accelerator slot holds two key-stroke names separated by a comma, "control shift
        // SPACE" and "ESCAPE", while buildCompleteCommandItem passes only "control shift SPACE" to
        // KeyStroke.getKeyStroke. That builder also repeats this shortDesc as its tool tip
        // literal.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"~Complete Command", // label
                "Displays a selectable list of commands that start with the typed text before the cursor", // shortDesc
                null, // longDesc
                "control shift SPACE, ESCAPE", // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "WRITE", // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);
        // Registered as "Tools.Demonstrations" with the apps-guide label; buildMathAppsItem
        // fetches it by this name and places its entry right after the Assistants submenu.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"~Math Apps", // label
                "Opens the Math Apps guide", // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "NONE", // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);
        // Like the other two proxies built with integer 1, its commandView slot is null rather
        // than a string. buildRemoveTopicItem fetches it by "Tools.HelpDatabase.RemoveTopic" for
        // the last entry of the Help Database submenu.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"~Remove Topic...", // label
                "Remove a topic from a help database.", // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                null, // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);
        // Fetched by buildSaveAsHelpPageItem for the first Help Database entry; that item's tool
        // tip is this shortDesc, copied there as a separate literal.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"Save As ~Help Page...", // label
                "Save this worksheet to a help database.", // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                null, // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);
        // Both this accelerator slot and buildSpellcheckItem use "F7", which
        // KeyStroke.getKeyStroke parses to the F7 key with no modifiers. The two values are
        // separate literals, so changing the shortcut means editing both.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"~Spellcheck...", // label
                "Checks the spelling in the worksheet", // shortDesc
                null, // longDesc
                "F7", // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "WRITE", // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);
        // The Tasks submenu's Browse entry fetches this proxy by "Tools.Task.TaskBrowse";
        // shortDesc is null here, and the builder sets no tool tip either.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"~Browse...", // label
                null, // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "WRITE", // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);
        // Registered under "Tools.Assistants.Unit_Converter" with null label and shortDesc,
        // integer 2 and commandView "WRITE".
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{null, // label
                null, // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "WRITE", // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);
        // Three Assistants entries are fetched with getCommandProxy rather than constructed while
        // the menu is built; "Tools.Assistants.DataImport" and
        // "Tools.Assistants.WorksheetMigration" are the two of those names registered in this
        // method.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"Import ~Data...", // label
                null, // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "WRITE", // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);

        // Built with integer 1 and a null commandView; buildWorksheetMigrationItem fetches it for
        // the final Assistants entry.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"~Worksheet Migration...", // label
                null, // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                null, // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);
        // Registered under "Tools.ListPackages" with integer 0 and "NONE"; like the proxy that
        // follows, its label has no tilde character.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"List All Packages...", // label
                "List all packages", // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "NONE", // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        WmiCommand.registerCommand(cNewCommand);

        // Last proxy registered. The item placed first after the Tools menu's first separator
        // fetches it by this command name and repeats its shortDesc as a tool tip literal.
        cNewCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        cNewCommand.setResources(new String[]{"MapleCloud", // label
                "Launch the MapleCloud", // shortDesc
                null, // longDesc
                null, // accelerator
                null, // iconPressedIn
                null, // iconPressedOut
                null, // iconSelected
                "NONE", // commandView
                null, // disableWhenReadOnly
                "default", // activableWhenReadOnly
                null, // enabledFlag
                null, // showInToolbarFlag
                null// selectedKey
        });
        // With the fifteenth proxy registered, auto-registration is turned back on, so commands
        // created after this method returns, such as the wrappers and help-query commands that
        // buildMenu constructs, are made with the flag on.
        WmiCommand.registerCommand(cNewCommand);

        //finally, enable the auto-registration of commands
        WmiCommand.setAutoRegister(true);

        // The method ends by returning false; no path through it returns true.
        return (false);
    }

    /**
     * Entry point for menu construction: the given JMenu receives its text, a mnemonic and all
     * entries. Nothing is removed first, so calling this twice on the same menu appends a second
     * full set of entries, and fresh wrapper and help-query commands are constructed each time.
     */
    public void buildMenu(JMenu menu) {
        //everything is done by side-effect here.  Create the Tools Menu.
        buildToolsMenu(menu);
    }

    /**
     * Fills the top-level menu in a fixed order: Assistants, the apps item, Tutors and Tasks;
     * separator; the cloud item, Load Package and Unload Package; separator; Spellcheck, Complete
     * Command and Help Database; separator; Options; separator; Check for Updates. Submenus are
     * added even when every builder inside them returned null, whereas single items are added only
     * when their builder returned one.
     */
    private void buildToolsMenu(JMenu menu) {
        // Text and mnemonic overwrite whatever the caller's menu had; 'T' here acts on the menu
        // bar, while the Tutors submenu's 'T' acts inside this menu once it is open.
        menu.setText("Tools");
        menu.setMnemonic('T');
        JMenuItem item = null;
        JMenu menu2 = null;

        // Assistants
        menu2 = new JMenu();
        // Each submenu starts as a fresh JMenu and is filled completely by its builder, which also
        // sets its text and mnemonic, before it is attached to this menu.
        buildAssistantsMenu(menu2);
        menu.add(menu2);

        //Math Apps
        item = buildMathAppsItem(menu);
        // A null here means the name lookup or createMenuItem produced nothing; the entry is then
        // absent and the Tutors submenu follows the Assistants submenu directly.
        if (item != null) {
            menu.add(item);
        }

        // Tutors
        menu2 = new JMenu();
        // Tutors and Tasks are attached unconditionally, so the first separator below always has
        // these submenus above it.
        buildTutorsMenu(menu2);
        menu.add(menu2);

        // Tasks
        menu2 = new JMenu();
        buildTasksMenu(menu2);
        menu.add(menu2);

        // -----------------
        menu.addSeparator();

        // MapleCloud
        item = buildMapleCloudItem(menu);
        // The Load and Unload Package submenus are always added after this item, so the second
        // separator never ends up directly beneath the first even when this lookup fails.
        if (item != null) {
            menu.add(item);
        }
        
        // Load Package
        menu2 = new JMenu();
        // The Load and Unload submenus get their text here rather than from a builder in this
        // class; createLoadMenu then receives the already-titled JMenu and adds the entries.
        menu2.setText("Load Package");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(menu2);
        menu.add(menu2);

        // Unload Package
        menu2 = new JMenu();
        menu2.setText("Unload Package");
        // Filled the same way as Load Package, by a static call that receives the titled JMenu.
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(menu2);
        menu.add(menu2);

        // -----------------
        menu.addSeparator();

        // Spellcheck
        item = buildSpellcheckItem(menu);
        // Spellcheck and Complete Command are the two Tools entries that also get keyboard
        // accelerators, set inside their builders.
        if (item != null) {
            menu.add(item);
        }

        // Complete Command
        item = buildCompleteCommandItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Help Database
        menu2 = new JMenu();
        // Groups the three help-database proxies registered in loadCommands under one submenu.
        buildHelpDatabaseMenu(menu2);
        menu.add(menu2);

        // -----------------
        menu.addSeparator();

        // Options...
        item = buildOptionsItem(menu);
        // Options is the only entry between two separators, so a null result here leaves those two
        // separators adjacent in the menu.
        if (item != null) {
            menu.add(item);
        }
        // -----------------
        menu.addSeparator();

        // Check for Updates...
        item = buildCheckUpdatesItem(menu);
        // Last entry of the menu, after the final separator; a null result leaves the separator as
        // the last element.
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Fills the Assistants submenu from nineteen builders, adding each entry only when its builder
     * returns an item. Entries come from three sources: help-query commands that open an
     * assistants help topic, wrappers holding a statement string, and proxies fetched by name.
     */
    private void buildAssistantsMenu(JMenu menu) {
        menu.setText("Assistants");
        menu.setMnemonic('A');
        JMenuItem item = null;

        // Back-Solver...
        item = buildBackSolverItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Code Generation...
        item = buildCodeGenerationItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Curve Fitting...
        item = buildCurveFittingItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Data Set Search...
        item = buildDataSetSearchItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Data Analysis...
        item = buildDataAnalysisItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // eBook Publisher...
        item = buildEBookPublisherItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Equation Manipulator...
        item = buildEquationManipulatorItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Import Data...
        item = buildImportDataItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Installer Builder...
        item = buildInstallerBuilderItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Library Browser...
        item = buildLibraryBrowserItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Maplet Builder...
        item = buildMapletBuilderItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // ODE Analyzer...
        item = buildOdeAnalyzerItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Optimization...
        item = buildOptimizationItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Plot Builder...
        item = buildPlotBuilderItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Scientific Constants...
        item = buildScientificConstantsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Special Functions...
        item = buildSpecialFunctionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Thermophysical Properties Calculator...
        item = buildThermophysicalPropertiesItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Units Calculator...
        item = buildUnitsCalculatorItem(menu);
        if (item != null) {
            menu.add(item);
        }
        // Worksheet Migration...
        item = buildWorksheetMigrationItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Builds the Back-Solver entry from an anonymous WmiWorksheetHelpQueryCommand whose overrides
     * supply the topic and resource path, and whose doCommand makes one extra call before
     * delegating. The builder never adds the item itself; it hands the parent menu to
     * addMenuListeners and returns the item for buildAssistantsMenu to add.
     */
    private JMenuItem buildBackSolverItem(JMenu menu) {
        JMenuItem item = null;
        // A new command is constructed on every call to this builder, and the string passed in is
        // its command name.
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
            // The topic path returned to the base class; all seven assistant help entries use the
            // "assistants/" prefix followed by the topic name.
            protected String getTopicName() {
                return "assistants/BackSolver";
            }

            // All twelve help-query commands in this class return this same bundle base name,
            // which is also the one given to every proxy in loadCommands.
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            // Calls doNotExcludeItem on the "HelpPageTypesExcluded" key with "Assistant" before
            // delegating, so that call has completed by the time super.doCommand runs; swapping
            // the two lines would run the inherited command first.
            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            // createMenuItem receives the label text; if it yields null, the method returns null
            // and buildAssistantsMenu skips the entry.
            item = cmd.createMenuItem("Back-Solver...");
            if (item != null) {
                // WmiCommand serves as the ActionListener here, so choosing the item delivers the
                // ActionEvent to this command.
                item.addActionListener(cmd);
                // Swing turns a lowercase mnemonic letter into its key code and underlines the
                // first matching letter in the text regardless of case; here that is the B of
                // Back.
                item.setMnemonic('B');
                // addMenuListeners receives both the parent menu and the item before the caller
                // has added the item to that menu.
                cmd.addMenuListeners(menu, item);
            }
        }
        // Null only when createMenuItem returned null.
        return item;
    }

    /**
     * Same shape as the Back-Solver builder with a different command name and topic; 'G' selects
     * the G of Generation, leaving C to Curve Fitting in this submenu.
     */
    private JMenuItem buildCodeGenerationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            item = cmd.createMenuItem("Code Generation...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Wrapper entries differ from help-query entries: the command is a
     * WmiWorksheetToolsCommandWrapper built from a command name and a statement string ending in a
     * semicolon, and no methods are overridden.
     */
    private JMenuItem buildCurveFittingItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Curve Fitting...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The first r or R in "Data Set Search..." is the one in Search, so that letter is underlined;
     * D belongs to Import Data.
     */
    private JMenuItem buildDataSetSearchItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Data Set Search...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('r');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The underline for 'n' falls on Analysis, which holds the first n in "Data Analysis...".
     */
    private JMenuItem buildDataAnalysisItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Data Analysis...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('n');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The command name ends in DocBook while the topic path ends in eBookPublisher; only the topic
     * string is returned by getTopicName. 'h' marks the h in Publisher, the first h in the label.
     */
    private JMenuItem buildEBookPublisherItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
            protected String getTopicName() {
                return "assistants/eBookPublisher";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            item = cmd.createMenuItem("eBook Publisher...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('h');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The statement string uses the :- member-access form rather than the bracket form used by the
     * other wrappers; 'E' marks the E of Equation.
     */
    private JMenuItem buildEquationManipulatorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
        if (cmd != null) {
            item = cmd.createMenuItem("Equation Manipulator...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetches the proxy registered as "Tools.Assistants.DataImport" with getCommandProxy. If the
     * lookup yields null, createMenuItem and the listener calls are skipped, the method returns
     * null and the entry is left out.
     */
    private JMenuItem buildImportDataItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Import Data...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInstallerBuilderItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Installer Builder...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'L' marks the L of Library; no other Assistants entry uses L.
     */
    private JMenuItem buildLibraryBrowserItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Library Browser...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetched by name like Import Data, but loadCommands registers no proxy under the name this
     * method passes, so whether an entry appears depends on what getCommandProxy returns for it.
     * 't' underlines the first t in the label.
     */
    private JMenuItem buildMapletBuilderItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Maplet Builder...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('t');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Case-insensitive matching puts the underline for 'A' on the A of Analyzer, the first a or A
     * in "ODE Analyzer...".
     */
    private JMenuItem buildOdeAnalyzerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
        if (cmd != null) {
            item = cmd.createMenuItem("ODE Analyzer...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'O' marks the O of Optimization.
     */
    private JMenuItem buildOptimizationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Optimization...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The statement string calls a routine without a bracketed index, unlike the other wrappers in
     * this submenu.
     */
    private JMenuItem buildPlotBuilderItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
        if (cmd != null) {
            item = cmd.createMenuItem("Plot Builder...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Help-query entry with the Assistant page type; 'S' marks the S of Scientific, and Special
     * Functions below takes 'F' instead.
     */
    private JMenuItem buildScientificConstantsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            item = cmd.createMenuItem("Scientific Constants...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same three overrides as the other assistant help entries; only the command name, topic path
     * and label differ.
     */
    private JMenuItem buildSpecialFunctionsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
            protected String getTopicName() {
                return "assistants/SpecialFunctions";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            item = cmd.createMenuItem("Special Functions...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('F');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The topic path spells out the full calculator name; 'm' underlines the first m in
     * "Thermophysical Properties Calculator...", inside Thermophysical.
     */
    private JMenuItem buildThermophysicalPropertiesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
            protected String getTopicName() {
                return "assistants/ThermophysicalPropertiesCalculator";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            item = cmd.createMenuItem("Thermophysical Properties Calculator...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('m');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The only assistant help entry that also sets a tool tip; the text is a literal here, not
     * read from a registered resource.
     */
    private JMenuItem buildUnitsCalculatorItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
            protected String getTopicName() {
                return "assistants/Units";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            item = cmd.createMenuItem("Units Calculator...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("An assistant to help convert units");
                item.setMnemonic('U');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetches the proxy registered as "Tools.Assistants.WorksheetMigration"; 'W' marks the W of
     * Worksheet, and this is the last entry of the submenu.
     */
    private JMenuItem buildWorksheetMigrationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Worksheet Migration...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('W');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetches the "Tools.Demonstrations" proxy; the label, tool tip and 'M' mnemonic here are
     * literals that repeat the proxy's resource label and shortDesc, so renaming the entry means
     * changing both places.
     */
    private JMenuItem buildMathAppsItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Math Apps");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Opens the Math Apps guide");
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds nine subject submenus in a fixed order. Each is always added, so a subject whose
     * builders all return null shows up as an empty submenu.
     */
    private void buildTutorsMenu(JMenu menu) {
        menu.setText("Tutors");
        // 'T' also selects the parent Tools menu, but that mnemonic acts on the menu bar, while
        // this one acts inside the open Tools menu.
        menu.setMnemonic('T');
        JMenu menu2 = null;

        // Calculus - Multi-Variable
        menu2 = new JMenu();
        buildCalculusMultiVariableMenu(menu2);
        menu.add(menu2);

        // Calculus - Single Variable
        menu2 = new JMenu();
        buildCalculusSingleVariableMenu(menu2);
        menu.add(menu2);

        // Complex Variables
        menu2 = new JMenu();
        buildComplexVariablesMenu(menu2);
        menu.add(menu2);

        // Differential Equations
        menu2 = new JMenu();
        buildDifferentialEquationsMenu(menu2);
        menu.add(menu2);

        // Linear Algebra
        menu2 = new JMenu();
        buildLinearAlgebraMenu(menu2);
        menu.add(menu2);

        // Numerical Analysis
        menu2 = new JMenu();
        buildNumericalAnalysisMenu(menu2);
        menu.add(menu2);

        // Precalculus
        menu2 = new JMenu();
        buildPrecalculusMenu(menu2);
        menu.add(menu2);

        // Statistics
        menu2 = new JMenu();
        buildStatisticsMenu(menu2);
        menu.add(menu2);

        // Vector Calculus
        menu2 = new JMenu();
        buildVectorCalculusMenu(menu2);
        menu.add(menu2);
    }

    /**
     * Five multivariate entries, each a wrapper whose statement runs a tutor routine from the
     * multivariate calculus package.
     */
    private void buildCalculusMultiVariableMenu(JMenu menu) {
        menu.setText("Calculus - Multi-Variable");
        menu.setMnemonic('M');
        JMenuItem item = null;

        // Approximate Integration...
        item = buildMvApproxIntegrationItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Cross Sections...
        item = buildCrossSectionsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Directional Derivatives...
        item = buildDirectionalDerivativesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Gradients...
        item = buildGradientsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Taylor Approximation...
        item = buildMvTaylorSeriesItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Same label as the single-variable Approximate Integration entry but a different command name
     * and statement; this one uses 'A', the other 'p'.
     */
    private JMenuItem buildMvApproxIntegrationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Approximate Integration...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCrossSectionsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Cross Sections...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDirectionalDerivativesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Directional Derivatives...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildGradientsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Gradients...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'T' marks the T of Taylor; in the single-variable submenu the same label uses 'y', where T
     * belongs to Tangents.
     */
    private JMenuItem buildMvTaylorSeriesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Taylor Approximation...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Eighteen single-variable wrapper entries. Several labels share first letters, so many
     * mnemonics below fall on a later letter of their label.
     */
    private void buildCalculusSingleVariableMenu(JMenu menu) {
        menu.setText("Calculus - Single Variable");
        menu.setMnemonic('C');
        JMenuItem item = null;

        // Antiderivatives...
        item = buildAntiderivativesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Approximate Integration...
        item = buildSvApproxIntItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Arc Lengths...
        item = buildArcLengthsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Curve Analysis...
        item = buildCurveAnalysisItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Derivatives...
        item = buildDerivativesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Differentiation Methods...
        item = buildDifferentiationMethodsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Function Average...
        item = buildFunctionAverageItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Function Inverse...
        item = buildFunctionInverseItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Integration Methods...
        item = buildIntegrationMethodsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Limit Methods...
        item = buildLimitMethodsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Mean Value Theorem...
        item = buildMeanValueTheoremItem(menu);
        if (item != null) {
            menu.add(item);
        }

        //  Newton's Method...
        item = buildNewtonsMethodItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Riemann Sums...
        item = buildRiemannSumsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Secants...
        item = buildSecantsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Surface of Revolution...
        item = buildSurfaceOfRevolutionItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Tangents...
        item = buildTangentsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Taylor Approximation...
        item = buildSvTaylorApproxItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Volume of Revolution...
        item = buildVolumesOfRevolutionItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildAntiderivativesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Antiderivatives...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('A');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSvApproxIntItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Approximate Integration...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'p' is the first p in "Approximate Integration...", its second letter, leaving A
                // to Antiderivatives.
                item.setMnemonic('p');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildArcLengthsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Arc Lengths...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'L' falls on Lengths, since A already belongs to Antiderivatives.
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCurveAnalysisItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Curve Analysis...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDerivativesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Derivatives...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDifferentiationMethodsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Differentiation Methods...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'e' marks the first e of Differentiation, leaving D to Derivatives.
                item.setMnemonic('e');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildFunctionAverageItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Function Average...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'F' marks Function in Function Average; Function Inverse below uses 'o', the
                // first o of its label.
                item.setMnemonic('F');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildFunctionInverseItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Function Inverse...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('o');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildIntegrationMethodsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Integration Methods...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLimitMethodsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Limit Methods...");
            if (item != null) {
                item.addActionListener(cmd);
                // Matching ignores case, so the underline for 'm' falls on the first m in "Limit
                // Methods...", the one inside Limit, not the M of Methods.
                item.setMnemonic('m');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMeanValueTheoremItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Mean Value Theorem...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'h' marks the h in Theorem, the first h in "Mean Value Theorem...".
                item.setMnemonic('h');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildNewtonsMethodItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Newton's Method...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('N');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRiemannSumsItem(JMenu menu) {
        JMenuItem item = null;
        // Runs the same approximate-integration tutor routine as the Approximate Integration
        // entry, but passes one quoted argument instead of none, and registers under its own
        // command name.
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        if (cmd != null) {
            item = cmd.createMenuItem("Riemann Sums...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'u' falls on Sums, which holds the first u in "Riemann Sums...".
                item.setMnemonic('u');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSecantsItem(JMenu menu) {
        JMenuItem item = null;
        // Secants runs the routine named TangentSecantTutor, while Tangents below runs
        // TangentTutor.
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Secants...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSurfaceOfRevolutionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Surface of Revolution...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'R' marks Revolution; S belongs to Secants.
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTangentsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Tangents...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSvTaylorApproxItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Taylor Approximation...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'y' is the y of Taylor, since T belongs to Tangents in this submenu.
                item.setMnemonic('y');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildVolumesOfRevolutionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Volume of Revolution...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('V');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Three complex-variable entries, all help-query commands on topics under the "tutors/"
     * prefix.
     */
    private void buildComplexVariablesMenu(JMenu menu) {
        menu.setText("Complex Variables");
        // 'x' is the x of Complex, leaving C to the single-variable calculus submenu beside it.
        menu.setMnemonic('x');
        JMenuItem item = null;

        // Branch Cuts
        item = buildBranchCutsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Complex Arithmetic
        item = buildComplexArithmeticItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Harmonic Conjugate
        item = buildHarmonicConjugateItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Same pattern as the assistant help entries, except that doCommand calls doNotExcludeItem
     * twice, for "Tutor" and then "Application"; both calls finish before super.doCommand runs.
     */
    private JMenuItem buildBranchCutsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
            protected String getTopicName() {
                return "tutors/BranchCuts";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            item = cmd.createMenuItem("Branch Cuts");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same overrides and two doNotExcludeItem calls as Branch Cuts; only the command name, topic
     * and label change.
     */
    private JMenuItem buildComplexArithmeticItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            item = cmd.createMenuItem("Complex Arithmetic");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Third help-query tutor entry; 'H' marks Harmonic.
     */
    private JMenuItem buildHarmonicConjugateItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            item = cmd.createMenuItem("Harmonic Conjugate");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('H');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Holds a single wrapper entry, DE Plots.
     */
    private void buildDifferentialEquationsMenu(JMenu menu) {
        menu.setText("Differential Equations");
        menu.setMnemonic('D');
        JMenuItem item = null;

        // DE Plots...
        item = buildDePlotsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildDePlotsItem(JMenu menu) {
        JMenuItem item = null;
        // The statement string indexes twice, DEplot and then interactive, before the call.
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
        if (cmd != null) {
            item = cmd.createMenuItem("DE Plots...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('D');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Ten linear algebra entries, all wrappers.
     */
    private void buildLinearAlgebraMenu(JMenu menu) {
        menu.setText("Linear Algebra");
        menu.setMnemonic('L');
        JMenuItem item = null;

        // Eigenvector Plot
        item = buildEigenvectorPlotItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Eigenvalues
        item = buildEigenvaluesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Eigenvectors
        item = buildEigenvectorsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Gauss-Jordan Elimination
        item = buildGaussJordanEliminationItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Gaussian Elimination
        item = buildGaussianEliminationItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Linear System Plot
        item = buildLinearSystemPlotItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Linear System Solving
        item = buildLinearSystemSolvingItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Linear Transform Plot
        item = buildLinearTransformPlotItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Matrix Builder
        item = buildMatrixBuilderItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Matrix Inverse
        item = buildMatrixInverseItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildEigenvectorPlotItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Eigenvector Plot...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'E' marks the first E of Eigenvector Plot; the next two labels also begin with
                // Eigen and use 'v' and 'c'.
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildEigenvaluesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Eigenvalues...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'v' falls on the v right after Eigen, the first v in "Eigenvalues...".
                item.setMnemonic('v');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildEigenvectorsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Eigenvectors...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'c' is the first c in "Eigenvectors...".
                item.setMnemonic('c');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildGaussJordanEliminationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Gauss-Jordan Elimination...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'J' marks Jordan, leaving G to Gaussian Elimination next.
                item.setMnemonic('J');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildGaussianEliminationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Gaussian Elimination...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('G');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinearSystemPlotItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Linear System Plot...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinearSystemSolvingItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Linear System Solving...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinearTransformPlotItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Linear Transform Plot...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMatrixBuilderItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Matrix Builder...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMatrixInverseItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Matrix Inverse...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four numerical-analysis wrapper entries, each running a tutor whose name matches the end of
     * its command name.
     */
    private void buildNumericalAnalysisMenu(JMenu menu) {
        menu.setText("Numerical Analysis");
        menu.setMnemonic('N');
        JMenuItem item = null;

        // Euler...
        item = buildEulerItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Initial Value Problem...
        item = buildInitialValueProblemItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Iterative Formula...
        item = buildIterativeFormulaItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Matrix Decomposition...
        item = buildMatrixDecompositionItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildEulerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Euler...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInitialValueProblemItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Initial Value Problem...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildIterativeFormulaItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Iterative Formula...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('t');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMatrixDecompositionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Matrix Decomposition...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('M');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Nine precalculus wrapper entries.
     */
    private void buildPrecalculusMenu(JMenu menu) {
        menu.setText("Precalculus");
        menu.setMnemonic('P');
        JMenuItem item = null;

        // Conic Sections...
        item = buildConicSectionsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Function Composition...
        item = buildFunctionCompositionItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Limits...
        item = buildLimitsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Linear Inequalities...
        item = buildLinearInequalitiesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Lines...
        item = buildLinesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Polynomials...
        item = buildPolynomialsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Rational Functions...
        item = buildRationalFunctionsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        //Slopes...
        item = buildSlopesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        //Standard Functions...
        item = buildStandardFunctionsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildConicSectionsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Conic Sections...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'o' is the first o in "Conic Sections...", leaving C to Function Composition.
                item.setMnemonic('o');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildFunctionCompositionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Function Composition...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLimitsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Limits...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('L');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinearInequalitiesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Linear Inequalities...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('I');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildLinesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Lines...");
            if (item != null) {
                item.addActionListener(cmd);
                // 'n' marks the n in Lines, because L is used by Limits.
                item.setMnemonic('n');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildPolynomialsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Polynomials...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRationalFunctionsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Rational Functions...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSlopesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Slopes...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildStandardFunctionsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Standard Functions...");
            if (item != null) {
                item.addActionListener(cmd);
                // 't' is the t in Standard, because S is used by Slopes.
                item.setMnemonic('t');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Four statistics entries: two wrappers, then two help-query commands whose topics sit under
     * the "applications/" prefix.
     */
    private void buildStatisticsMenu(JMenu menu) {
        menu.setText("Statistics");
        menu.setMnemonic('S');
        JMenuItem item = null;

        // Explore Random Variables...
        item = buildExploreRandomVariablesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Tests Guide...
        item = buildTestsGuideItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Probability Distribution Tables...
        item = buildProbabilityTablesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Critical Value Tables...
        item = buildCriticalTablesItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildExploreRandomVariablesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Explore Random Variables...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('E');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildTestsGuideItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Tests Guide...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildProbabilityTablesItem(JMenu menu) {
        JMenuItem item = null;
        // Uses the same two doNotExcludeItem calls as the complex-variable entries, but its topic
        // is under "applications/".
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
            protected String getTopicName() {
                return "applications/ProbabilityTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            item = cmd.createMenuItem("Probability Distribution Tables... ");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('P');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCriticalTablesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
            protected String getTopicName() {
                return "applications/CriticalTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand(ActionEvent evt) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(evt);
            }
        };
        if (cmd != null) {
            item = cmd.createMenuItem("Critical Value Tables...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('C');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Two vector calculus wrapper entries.
     */
    private void buildVectorCalculusMenu(JMenu menu) {
        menu.setText("Vector Calculus");
        menu.setMnemonic('V');
        JMenuItem item = null;

        // Space Curves...
        item = buildSpaceCurvesItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Vector Fields...
        item = buildVectorFieldsItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildSpaceCurvesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Space Curves...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('S');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildVectorFieldsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
        if (cmd != null) {
            item = cmd.createMenuItem("Vector Fields...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('V');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Browse first, then a separator, then five numbered most-recently-used slots fetched by name.
     */
    private void buildTasksMenu(JMenu menu) {
        menu.setText("Tasks");
        // 'k' is the k of Tasks; T already belongs to Tutors at the same level.
        menu.setMnemonic('k');
        JMenuItem item = null;

        // Browse...
        item = buildTaskBrowseItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // -----------------
        menu.addSeparator();

        // Most Recently Used
        item = buildMru1Item(menu);
        // The separator before this is added whether or not Browse was built. loadCommands
        // registers none of the names TaskMRU1 to TaskMRU5, so each slot appears only if
        // getCommandProxy returns a command for it; a slot that yields null is skipped, leaving
        // fewer entries after the separator.
        if (item != null) {
            menu.add(item);
        }

        item = buildMru2Item(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildMru3Item(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildMru4Item(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildMru5Item(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildTaskBrowseItem(JMenu menu) {
        JMenuItem item = null;
        // Fetches the "Tools.Task.TaskBrowse" proxy registered in loadCommands; the label passed
        // here has no tilde, unlike the resource label.
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Browse...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setMnemonic('B');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No mnemonic or tool tip is set on the numbered slots; the text passed to createMenuItem is
     * the slot name.
     */
    private JMenuItem buildMru1Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (cmd != null) {
            item = cmd.createMenuItem("MRU1");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMru2Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (cmd != null) {
            item = cmd.createMenuItem("MRU2");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMru3Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (cmd != null) {
            item = cmd.createMenuItem("MRU3");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMru4Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (cmd != null) {
            item = cmd.createMenuItem("MRU4");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildMru5Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (cmd != null) {
            item = cmd.createMenuItem("MRU5");
            if (item != null) {
                item.addActionListener(cmd);
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetches the last proxy that loadCommands registers and repeats its shortDesc as the tool
     * tip; unlike most Tools entries, no mnemonic is set.
     */
    private JMenuItem buildMapleCloudItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (cmd != null) {
            item = cmd.createMenuItem("MapleCloud");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Launch the MapleCloud");
                cmd.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets tool tip, mnemonic and accelerator on the item directly after createMenuItem.
     */
    private JMenuItem buildSpellcheckItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Spellcheck...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Checks the spelling in the worksheet");
                item.setMnemonic('S');
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut, so a mistyped key name
                // gives no error.
                item.setAccelerator(KeyStroke.getKeyStroke("F7"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fetches "Tools.Complete_Command"; the literals here repeat the proxy's shortDesc and the
     * first of its two accelerator names.
     */
    private JMenuItem buildCompleteCommandItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Complete Command");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Displays a selectable list of commands that start with the typed text before the cursor");
                item.setMnemonic('C');
                // "control shift SPACE" parses to the space key with Ctrl and Shift held; the
                // ESCAPE name in the proxy's resource is not used here.
                item.setAccelerator(KeyStroke.getKeyStroke("control shift SPACE"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Help Database submenu holding the three help-database proxies in the order save as help
     * page, save as task, remove topic.
     */
    private void buildHelpDatabaseMenu(JMenu menu) {
        menu.setText("Help Database");
        menu.setMnemonic('H');
        JMenuItem item = null;

        // Save As Help Page...
        item = buildSaveAsHelpPageItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Save As Task...
        item = buildSaveAsTaskItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Remove Topic...
        item = buildRemoveTopicItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    private JMenuItem buildSaveAsHelpPageItem(JMenu menu) {
        JMenuItem item = null;
        // Fetches "Tools.HelpDatabase.SaveToDB"; 'H' marks the H of Help.
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Save As Help Page...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Save this worksheet to a help database.");
                item.setMnemonic('H');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildSaveAsTaskItem(JMenu menu) {
        JMenuItem item = null;
        // Fetches "Tools.HelpDatabase.SaveTaskToDB"; 'T' marks Task, and the tool tip literal
        // repeats that proxy's shortDesc.
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Save as Task...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Save current worksheet to the help database as a task");
                item.setMnemonic('T');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRemoveTopicItem(JMenu menu) {
        JMenuItem item = null;
        // Fetches "Tools.HelpDatabase.RemoveTopic"; 'R' marks Remove.
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Remove Topic...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Remove a topic from a help database.");
                item.setMnemonic('R');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildOptionsItem(JMenu menu) {
        JMenuItem item = null;
        // Fetches "Tools.Options", the first proxy registered; the tool tip literal repeats its
        // shortDesc.
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Options", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Options...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Changes Maple options");
                item.setMnemonic('O');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildCheckUpdatesItem(JMenu menu) {
        JMenuItem item = null;
        // Fetches "Tools.Autoupdate", the one proxy whose disableWhenReadOnly slot is set; 'U'
        // marks the U of Updates.
        WmiCommand cmd = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Check for Updates...");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Checks for updates to Maple");
                item.setMnemonic('U');
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
