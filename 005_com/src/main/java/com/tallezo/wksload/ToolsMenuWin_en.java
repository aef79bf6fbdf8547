package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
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
 * Builds the Tools menu. loadCommands registers proxy commands under fixed names. buildMenu
 * creates the Swing menu tree, either looking those names up or creating help-query and
 * Maple-statement commands inline. Labels, tooltips and mnemonics are literal English strings held
 * in two places, the resource arrays in loadCommands and the setters in the item builders.
 */
public class ToolsMenuWin_en implements WmiMenuBuilder
{
    public ToolsMenuWin_en()
    {
    }


    /**
     * The loadCommands() function is used to create any commands associated with this menu that are not
     * already registered.  Creating and registering a command is typically done using the following code:
     * 
     * <pre>
     * 	WmiCommand.setAutoRegister(false);
     * 	WmiCommand command = 
     *  	new WmiWorksheetFormatWrapper("Format.Paragraph.MyCommand",WmiWorksheetFormatWrapper.ATTR_AlignmentProperty, "MyAlignment");
     *  WmiCommand.registerCommand(command);
     *  WmiCommand.setAutoRegister(true);
     *  return false;
     * </pre>
     * 
     * All commands must be initialized, at least with the 'setResource()' function call. Typically resources
     * are created using a set of string arrays, which are passed to the 'setResources()' call on the command.  The
     * set of strings to initialize the resources are shown below:
     * 
     * <pre>
     * 	String[] myResourceSet = {
     * 		DEFAULT_MENU_NAME,
     * 		DEFAULT_MENU_TOOLTIP,
     * 		DEFAULT_START_NEW_GROUP,
     * 		DEFAULT_ACCELERATOR,
     * 		DEFAULT_TOGGLE,
     * 		DEFAULT_CHECKED,
     * 		DEFAULT_ICON,
     * 		DEFAULT_REQUIRED_ACCESS,
     * 		DEFAULT_BORDER,
     * 		DEFAULT_LOAD_WHEN_IDLE,
     * 		DEFAULT_BUTTON_NAME,
     * 		DEFAULT_BUTTON_TOOLTIP,
     * 		DEFAULT_BUTTON_ICON
     * 	};
     * </pre>
     */
    public boolean loadCommands()
    {
        WmiCommand command = null;
        WmiWorksheet.progress("loadCommands in ToolsMenuWin_en.java");

        Map excludedCommands = null;
        excludedCommands = new HashMap();
        // Auto-registration stays off while the proxies below are built. Each proxy is registered
        // only by the explicit registerCommand call right after it, following the pattern in the
        // method comment. A proxy added here without its own registerCommand call is not
        // registered by this method.
        WmiCommand.setAutoRegister(false);
        // The second argument is the command name that the menu builders later pass to
        // getCommandProxy, and the two spellings must match exactly. In every proxy here the
        // seventh argument moves in step with the required-access resource: 0 goes with "NONE", 1
        // with null and 2 with "WRITE".
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The 13 entries follow the order in the method comment: name, tooltip, start-new-group,
        // accelerator, toggle, checked, icon, required access, border, load-when-idle, button
        // name, button tooltip, button icon. The letter after '~' is the one the menu builder
        // passes to setMnemonic for this command, here 'O' in buildItem23157.
        command.setResources(new String[]{"~Options...","Changes Maple options",null,null,null,null,null,"NONE",null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{null,null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{"Save as ~Task...","Save current worksheet to the help database as a task",null,null,null,null,null,"WRITE",null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // This is the only proxy here that fills the ninth (border) slot, with "FALSE". Its tenth
        // (load-when-idle) slot is "default", like all the others.
        command.setResources(new String[]{"Check for ~Updates...","Checks for updates to Maple",null,null,null,null,null,"NONE","FALSE","default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The accelerator resource lists two strokes, "control SPACE, ESCAPE". The menu item built
        // in buildItem23153 installs only "control SPACE", because KeyStroke.getKeyStroke(String)
        // parses one stroke and returns null for text it cannot parse. Passing this whole string
        // there would leave the item with no accelerator.
        command.setResources(new String[]{"~Complete Command","Displays a selectable list of commands that start with the typed text before the cursor",null,"control SPACE, ESCAPE",null,null,null,"WRITE",null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{"~Math Apps","Opens the Math Apps guide",null,null,null,null,null,"NONE",null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{"~Remove Topic...","Remove a topic from a help database",null,null,null,null,null,null,null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{"Save As ~Help Page...","Save this worksheet to a help database",null,null,null,null,null,null,null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{"~Spellcheck...","Checks the spelling in the worksheet",null,"F7",null,null,null,"WRITE",null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{"~Browse...",null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{"Import ~Data...",null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{"~Worksheet Migration...",null,null,null,null,null,null,null,null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{"List All Packages...","List all packages",null,null,null,null,null,"NONE",null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0,"com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[]{"MapleCloud","Launch the MapleCloud",null,null,null,null,null,"NONE",null,"default",null,null,null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);

        // This must come after the last registerCommand above. Commands created from here on,
        // including those built inline by buildMenu, are back under auto-registration.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);

    // Returns false in every case, matching the example in the method comment.
    return false;
    }

    /**
     * The buildMenu() function builds up the entire set of menu and button items for this menu.
     */
    public void buildMenu(JMenu parent) {
        // Items that use getCommandProxy depend on their names already being registered, for
        // example by loadCommands. An item whose lookup returns null is left out without error,
        // and the rest of the menu is still built.
        buildMenu3260(parent);
    }

    /**
     * The top-level layout follows the separators: Assistants, Math Apps, Tutors, Tasks |
     * MapleCloud, Load Package, Unload Package | Spellcheck, Complete Command, Help Database |
     * Options | Check for Updates. Mnemonics at this level are A, M, T, K, S, C, H, O, U, and no
     * two are the same letter ignoring case. MapleCloud and the two package submenus have none.
     */
    private void buildMenu3260(JMenu parent)
    {
        parent.setText("Tools");
        // The Tutors submenu also uses 'T', but mnemonics only compete among siblings in the same
        // menu. At the level where Tutors sits, 'T' belongs to Tutors alone.
        parent.setMnemonic('T');
        JMenu child = null;
        JMenuItem item = null;
        child = (JMenu)new JMenu();
        buildMenu3261(child);
        parent.add(child);
        item = buildItem23088(parent);
        if (item != null) {
            parent.add(item);
        }
        child = (JMenu)new JMenu();
        buildMenu3262(child);
        parent.add(child);
        child = (JMenu)new JMenu();
        buildMenu3272(child);
        parent.add(child);
        parent.addSeparator();
        item = buildItem23151(parent);
        if (item != null) {
            parent.add(item);
        }
        // The Load Package and Unload Package submenus are filled by
        // WmiWorksheetLoadPackagesCommand instead of a builder in this class. They get no mnemonic
        // and are added with no null check.
        child = new JMenu();
        child.setText("Load Package");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(child);
        parent.add(child);
        child = new JMenu();
        child.setText("Unload Package");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(child);
        parent.add(child);
        parent.addSeparator();
        item = buildItem23152(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23153(parent);
        if (item != null) {
            parent.add(item);
        }
        // Submenus are added even when every item inside was skipped. If all three Help Database
        // lookups return null, an empty Help Database submenu still appears.
        child = (JMenu)new JMenu();
        buildMenu3273(child);
        parent.add(child);
        parent.addSeparator();
        item = buildItem23157(parent);
        if (item != null) {
            parent.add(item);
        }
        parent.addSeparator();
        item = buildItem23158(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    /**
     * Item order here is display order. Each builder returns null when it could not make an item,
     * and the null check keeps that entry out of the menu.
     */
    private void buildMenu3261(JMenu parent)
    {
        parent.setText("Assistants");
        parent.setMnemonic('A');
        JMenuItem item = null;
        // Swing folds a lowercase mnemonic to the uppercase key code and underlines the first
        // matching letter of the label regardless of case. The letters here, ignoring case, are B,
        // K, G, C, R, N, H, E, D, I, L, T, A, O, P, S, F, M, U, W, all distinct. Any new item
        // needs a letter not in this list.
        item = buildItem23068(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23069(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23070(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23071(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23072(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23073(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23074(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23075(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23076(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23077(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23078(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23079(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23080(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23081(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23082(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23083(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23084(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23085(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23086(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23087(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23068(JMenu parent)
    {
        JMenuItem item = null;
        // The anonymous subclass fixes the help topic and the resource bundle path for this one
        // item. In doCommand the "Assistant" page type is removed from "HelpPageTypesExcluded"
        // before super.doCommand(e) runs the query, so the query already sees that change.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
            protected String getTopicName() {
                return "assistants/BackSolver";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent e) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null) {
            // A null result from createMenuItem is returned as is, and the caller then adds
            // nothing for this entry. The command itself is the action listener, so the same
            // instance handles both the action and the menu events hooked up by addMenuListeners.
            item = command.createMenuItem("Back-Solver...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('B');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23069(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CADLink") {
            protected String getTopicName() {
                return "assistants/CADLink";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent e) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null) {
            // 'k' underlines the k in "CAD Link". 'C' is already used by Curve Fitting and 'L' by
            // Library Browser in this submenu.
            item = command.createMenuItem("CAD Link...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('k');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23070(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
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
        if (command != null) {
            item = command.createMenuItem("Code Generation...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('G');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23071(JMenu parent)
    {
        JMenuItem item = null;
        // Unlike the proxy lookups, each wrapper is a new command instance created on every
        // buildMenu call. The second argument is the Maple statement text, written as a complete
        // statement with its trailing ';'.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting","CurveFitting[Interactive]();");
        if (command != null) {
            item = command.createMenuItem("Curve Fitting...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('C');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23072(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch","DataSets[InsertSearchBox]();");
        if (command != null) {
            item = command.createMenuItem("Data Set Search...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('r');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23073(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis","Statistics[InteractiveDataAnalysis]();");
        if (command != null) {
            item = command.createMenuItem("Data Analysis...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('n');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23074(JMenu parent)
    {
        JMenuItem item = null;
        // The command name says DocBook and the label says eBook Publisher. The topic queried is
        // the string returned by getTopicName, "assistants/eBookPublisher", and nothing derived
        // from the command name.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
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
        if (command != null) {
            item = command.createMenuItem("eBook Publisher...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('h');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23075(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator","ContextMenu:-Interactive:-Equation();");
        if (command != null) {
            item = command.createMenuItem("Equation Manipulator...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('E');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23076(JMenu parent)
    {
        JMenuItem item = null;
        // The lookup uses the name registered in loadCommands, "Tools.Assistants.DataImport". If
        // the lookup returns null, no item is made and the caller adds nothing, so a misspelt name
        // silently drops the entry.
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (command != null) {
            item = command.createMenuItem("Import Data...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('D');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23077(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder","InstallerBuilder[Interactive]();");
        if (command != null) {
            item = command.createMenuItem("Installer Builder...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('I');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23078(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser","LibraryTools[Browse]();");
        if (command != null) {
            item = command.createMenuItem("Library Browser...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('L');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23079(JMenu parent)
    {
        JMenuItem item = null;
        // "Tools.Assistants.MapletBuilder" is not among the names registered in loadCommands. If
        // the lookup returns null, this entry is left out of the Assistants submenu.
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder",true);
        if (command != null) {
            item = command.createMenuItem("Maplet Builder...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('t');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23080(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer","dsolve[interactive]();");
        if (command != null) {
            item = command.createMenuItem("ODE Analyzer...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('A');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23081(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization","Optimization[Interactive]();");
        if (command != null) {
            item = command.createMenuItem("Optimization...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('O');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23082(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder","PlotBuilder();");
        if (command != null) {
            item = command.createMenuItem("Plot Builder...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('P');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23083(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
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
        if (command != null) {
            item = command.createMenuItem("Scientific Constants...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('S');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23084(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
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
        if (command != null) {
            item = command.createMenuItem("Special Functions...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('F');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23085(JMenu parent)
    {
        JMenuItem item = null;
        // The topic "assistants/ThermophysicalPropertiesCalculator" is spelled out in full and
        // does not follow the shortened command name.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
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
        if (command != null) {
            item = command.createMenuItem("Thermophysical Properties Calculator...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('m');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23086(JMenu parent)
    {
        JMenuItem item = null;
        // "Tools.Assistants.UnitConverter" is a different name from the
        // "Tools.Assistants.Unit_Converter" proxy registered in loadCommands. This item builds its
        // own help-query command instead of looking that proxy up.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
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
        if (command != null) {
            // This is the only Assistants item that sets a tooltip. It comes from the literal
            // here, because this command is not one of the registered proxies.
            item = command.createMenuItem("Units Converter...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the tool tip text.
                item.setToolTipText("An assistant to help convert units");

                    // set the mnemonic
                item.setMnemonic('U');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23087(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (command != null) {
            item = command.createMenuItem("Worksheet Migration...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('W');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23088(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (command != null) {
            // The label, tooltip and 'M' mnemonic repeat the resources registered for
            // "Tools.Demonstrations", whose name is "~Math Apps".
            item = command.createMenuItem("Math Apps");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the tool tip text.
                item.setToolTipText("Opens the Math Apps guide");

                    // set the mnemonic
                item.setMnemonic('M');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private void buildMenu3262(JMenu parent)
    {
        parent.setText("Tutors");
        parent.setMnemonic('T');
        JMenu child = null;
        // The submenu mnemonics are M, C, X, D, L, N, P, S, V. The two Calculus submenus get M and
        // C, and Complex Variables falls back to the x in "Complex".
        child = (JMenu)new JMenu();
        buildMenu3263(child);
        parent.add(child);
        child = (JMenu)new JMenu();
        buildMenu3264(child);
        parent.add(child);
        child = (JMenu)new JMenu();
        buildMenu3265(child);
        parent.add(child);
        child = (JMenu)new JMenu();
        buildMenu3266(child);
        parent.add(child);
        child = (JMenu)new JMenu();
        buildMenu3267(child);
        parent.add(child);
        child = (JMenu)new JMenu();
        buildMenu3268(child);
        parent.add(child);
        child = (JMenu)new JMenu();
        buildMenu3269(child);
        parent.add(child);
        child = (JMenu)new JMenu();
        buildMenu3270(child);
        parent.add(child);
        child = (JMenu)new JMenu();
        buildMenu3271(child);
        parent.add(child);
    }
    private void buildMenu3263(JMenu parent)
    {
        parent.setText("Calculus - Multivariate");
        parent.setMnemonic('M');
        JMenuItem item = null;
        item = buildItem23089(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23090(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23091(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23092(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23093(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23089(JMenu parent)
    {
        JMenuItem item = null;
        // The labels Approximate Integration and Taylor Approximation repeat under Calculus -
        // Single Variable. The command names differ (CalculusMV against CalculusSV), and these
        // statements call Student[MultivariateCalculus] instead of Student[Calculus1].
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration","Student[MultivariateCalculus][ApproximateIntTutor]();");
        if (command != null) {
            item = command.createMenuItem("Approximate Integration...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('A');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23090(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections","Student[MultivariateCalculus][CrossSectionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Cross Sections...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('C');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23091(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives","Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if (command != null) {
            item = command.createMenuItem("Directional Derivatives...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('D');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23092(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients","Student[MultivariateCalculus][GradientTutor]();");
        if (command != null) {
            item = command.createMenuItem("Gradients...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('G');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23093(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries","Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if (command != null) {
            item = command.createMenuItem("Taylor Approximation...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('T');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private void buildMenu3264(JMenu parent)
    {
        parent.setText("Calculus - Single Variable");
        parent.setMnemonic('C');
        JMenuItem item = null;
        // The mnemonics here, ignoring case, are A, P, L, C, D, E, F, O, I, M, H, N, U, S, R, T,
        // Y, V. For example, 'p' underlines the p in "Approximate", because 'A' already belongs to
        // Antiderivatives.
        item = buildItem23094(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23095(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23096(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23097(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23098(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23099(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23100(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23101(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23102(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23103(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23104(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23105(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23106(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23107(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23108(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23109(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23110(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23111(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23094(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives","Student[Calculus1][AntiderivativeTutor]();");
        if (command != null) {
            item = command.createMenuItem("Antiderivatives...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('A');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23095(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt","Student[Calculus1][ApproximateIntTutor]();");
        if (command != null) {
            item = command.createMenuItem("Approximate Integration...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('p');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23096(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength","Student[Calculus1][ArcLengthTutor]();");
        if (command != null) {
            item = command.createMenuItem("Arc Lengths...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('L');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23097(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis","Student[Calculus1][CurveAnalysisTutor]();");
        if (command != null) {
            item = command.createMenuItem("Curve Analysis...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('C');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23098(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives","Student[Calculus1][DerivativeTutor]();");
        if (command != null) {
            item = command.createMenuItem("Derivatives...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('D');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23099(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules","Student[Calculus1][DiffTutor]();");
        if (command != null) {
            item = command.createMenuItem("Differentiation Methods...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('e');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23100(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage","Student[Calculus1][FunctionAverageTutor]();");
        if (command != null) {
            item = command.createMenuItem("Function Average...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('F');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23101(JMenu parent)
    {
        JMenuItem item = null;
        // InverseTutor here is the Student[Calculus1] one. The Matrix Inverse item under Linear
        // Algebra calls the Student[LinearAlgebra] command of the same name.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv","Student[Calculus1][InverseTutor]();");
        if (command != null) {
            item = command.createMenuItem("Function Inverse...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('o');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23102(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules","Student[Calculus1][IntTutor]();");
        if (command != null) {
            item = command.createMenuItem("Integration Methods...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('I');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23103(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules","Student[Calculus1][LimitTutor]();");
        if (command != null) {
            item = command.createMenuItem("Limit Methods...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('m');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23104(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT","Student[Calculus1][MeanValueTheoremTutor]();");
        if (command != null) {
            item = command.createMenuItem("Mean Value Theorem...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('h');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23105(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod","Student[Calculus1][NewtonsMethodTutor]();");
        if (command != null) {
            item = command.createMenuItem("Newton's Method...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('N');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23106(JMenu parent)
    {
        JMenuItem item = null;
        // This is the same tutor as Approximate Integration in buildItem23095, but it is given the
        // ':-riemannsum' argument. In the Java literal, \' is an ordinary single quote, so the
        // statement text holds ':-riemannsum'.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann","Student[Calculus1][ApproximateIntTutor](\':-riemannsum\');");
        if (command != null) {
            item = command.createMenuItem("Riemann Sums...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('u');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23107(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants","Student[Calculus1][TangentSecantTutor]();");
        if (command != null) {
            item = command.createMenuItem("Secants...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('S');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23108(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution","Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Surface of Revolution...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('R');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23109(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents","Student[Calculus1][TangentTutor]();");
        if (command != null) {
            item = command.createMenuItem("Tangents...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('T');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23110(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox","Student[Calculus1][TaylorApproximationTutor]();");
        if (command != null) {
            item = command.createMenuItem("Taylor Approximation...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('y');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23111(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution","Student[Calculus1][VolumeOfRevolutionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Volume of Revolution...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('V');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private void buildMenu3265(JMenu parent)
    {
        parent.setText("Complex Variables");
        parent.setMnemonic('x');
        JMenuItem item = null;
        item = buildItem23112(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23113(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23114(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23112(JMenu parent)
    {
        JMenuItem item = null;
        // Tutor help queries un-exclude two page types, "Tutor" and "Application", not
        // "Assistant". Both calls come before super.doCommand(e).
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
            protected String getTopicName() {
                return "tutors/BranchCuts";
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
        if (command != null) {
            item = command.createMenuItem("Branch Cuts");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('B');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23113(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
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
        if (command != null) {
            item = command.createMenuItem("Complex Arithmetic");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('C');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23114(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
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
        if (command != null) {
            item = command.createMenuItem("Harmonic Conjugate");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('H');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private void buildMenu3266(JMenu parent)
    {
        parent.setText("Differential Equations");
        parent.setMnemonic('D');
        JMenuItem item = null;
        item = buildItem23115(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23115(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot","DEtools[DEplot][interactive]();");
        if (command != null) {
            item = command.createMenuItem("DE Plots...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('D');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private void buildMenu3267(JMenu parent)
    {
        parent.setText("Linear Algebra");
        parent.setMnemonic('L');
        JMenuItem item = null;
        // The mnemonics here, ignoring case, are E, V, C, J, G, L, S, T, M, X. 'v' and 'c'
        // underline letters inside "Eigenvalues" and "Eigenvectors" because 'E' is taken by
        // Eigenvector Plot.
        item = buildItem23116(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23117(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23118(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23119(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23120(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23121(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23122(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23123(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23124(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23125(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23116(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues","Student[LinearAlgebra][EigenPlotTutor]();");
        if (command != null) {
            item = command.createMenuItem("Eigenvector Plot...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('E');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23117(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation","Student[LinearAlgebra][EigenvaluesTutor]();");
        if (command != null) {
            item = command.createMenuItem("Eigenvalues...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('v');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23118(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation","Student[LinearAlgebra][EigenvectorsTutor]();");
        if (command != null) {
            item = command.createMenuItem("Eigenvectors...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('c');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23119(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan","Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if (command != null) {
            item = command.createMenuItem("Gauss-Jordan Elimination...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('J');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23120(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim","Student[LinearAlgebra][GaussianEliminationTutor]();");
        if (command != null) {
            item = command.createMenuItem("Gaussian Elimination...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('G');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23121(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems","Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if (command != null) {
            item = command.createMenuItem("Linear System Plot...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('L');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23122(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS","Student[LinearAlgebra][LinearSolveTutor]();");
        if (command != null) {
            item = command.createMenuItem("Linear System Solving...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('S');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23123(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans","Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if (command != null) {
            item = command.createMenuItem("Linear Transform Plot...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('T');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23124(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder","Student[LinearAlgebra][MatrixBuilder]();");
        if (command != null) {
            item = command.createMenuItem("Matrix Builder...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('M');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23125(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv","Student[LinearAlgebra][InverseTutor]();");
        if (command != null) {
            item = command.createMenuItem("Matrix Inverse...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('x');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private void buildMenu3268(JMenu parent)
    {
        parent.setText("Numerical Analysis");
        parent.setMnemonic('N');
        JMenuItem item = null;
        // The mnemonics here are E, I, T, M. 't' underlines the t in "Iterative", since 'I'
        // belongs to Initial Value Problem.
        item = buildItem23126(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23127(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23128(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23129(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23126(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor","Student[NumericalAnalysis][EulerTutor]();");
        if (command != null) {
            item = command.createMenuItem("Euler...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('E');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23127(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor","Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if (command != null) {
            item = command.createMenuItem("Initial Value Problem...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('I');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23128(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor","Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if (command != null) {
            item = command.createMenuItem("Iterative Formula...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('t');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23129(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor","Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Matrix Decomposition...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('M');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private void buildMenu3269(JMenu parent)
    {
        parent.setText("Precalculus");
        parent.setMnemonic('P');
        JMenuItem item = null;
        // The mnemonics here, ignoring case, are O, C, L, I, N, P, R, S, T. 'o' underlines the o
        // in "Conic", since 'C' belongs to Function Composition.
        item = buildItem23130(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23131(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23132(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23133(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23134(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23135(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23136(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23137(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23138(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23130(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics","Student[Precalculus][ConicsTutor]();");
        if (command != null) {
            item = command.createMenuItem("Conic Sections...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('o');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23131(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions","Student[Precalculus][CompositionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Function Composition...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('C');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23132(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits","Student[Precalculus][LimitTutor]();");
        if (command != null) {
            item = command.createMenuItem("Limits...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('L');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23133(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq","Student[Precalculus][LinearInequalitiesTutor]();");
        if (command != null) {
            item = command.createMenuItem("Linear Inequalities...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('I');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23134(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines","Student[Precalculus][LineTutor]();");
        if (command != null) {
            item = command.createMenuItem("Lines...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('n');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23135(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials","Student[Precalculus][PolynomialTutor]();");
        if (command != null) {
            item = command.createMenuItem("Polynomials...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('P');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23136(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc","Student[Precalculus][RationalFunctionTutor]();");
        if (command != null) {
            item = command.createMenuItem("Rational Functions...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('R');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23137(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes","Student[Precalculus][FunctionSlopeTutor]();");
        if (command != null) {
            item = command.createMenuItem("Slopes...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('S');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23138(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc","Student[Precalculus][StandardFunctionsTutor]();");
        if (command != null) {
            item = command.createMenuItem("Standard Functions...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('t');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private void buildMenu3270(JMenu parent)
    {
        parent.setText("Statistics");
        parent.setMnemonic('S');
        JMenuItem item = null;
        item = buildItem23139(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23140(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23141(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23142(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23139(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV","Student[Statistics][ExploreRV]();");
        if (command != null) {
            item = command.createMenuItem("Explore Random Variables...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('E');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23140(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide","Student[Statistics][TestsGuide]();");
        if (command != null) {
            item = command.createMenuItem("Tests Guide...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('T');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23141(JMenu parent)
    {
        JMenuItem item = null;
        // The topic lives under "applications/" although the item sits in the Tutors menu. Both
        // "Tutor" and "Application" are un-excluded before the query, so either page type can be
        // returned.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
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
        if (command != null) {
            item = command.createMenuItem("Probability Distribution Tables... ");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('P');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23142(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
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
        if (command != null) {
            item = command.createMenuItem("Critical Value Tables...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('C');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private void buildMenu3271(JMenu parent)
    {
        parent.setText("Vector Calculus");
        parent.setMnemonic('V');
        JMenuItem item = null;
        item = buildItem23143(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23144(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23143(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve","Student[VectorCalculus][SpaceCurveTutor]();");
        if (command != null) {
            item = command.createMenuItem("Space Curves...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('S');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23144(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField","Student[VectorCalculus][VectorFieldTutor]();");
        if (command != null) {
            item = command.createMenuItem("Vector Fields...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('V');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private void buildMenu3272(JMenu parent)
    {
        parent.setText("Tasks");
        // 'k' underlines the k in "Tasks". 'T' is taken by Tutors in the same Tools menu.
        parent.setMnemonic('k');
        JMenuItem item = null;
        item = buildItem23145(parent);
        if (item != null) {
            parent.add(item);
        }
        // This separator splits Browse... from the five MRU entries that follow.
        parent.addSeparator();
        item = buildItem23146(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23147(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23148(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23149(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23150(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23145(JMenu parent)
    {
        JMenuItem item = null;
        // 'B' matches "~Browse..." registered for "Tools.Task.TaskBrowse" in loadCommands.
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (command != null) {
            item = command.createMenuItem("Browse...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the mnemonic
                item.setMnemonic('B');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23146(JMenu parent)
    {
        JMenuItem item = null;
        // The "Tools.Task.TaskMRU1" to "Tools.Task.TaskMRU5" names are not registered in
        // loadCommands. Any of the five lookups that returns null simply drops its entry. None of
        // the MRU items sets a mnemonic.
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (command != null) {
            item = command.createMenuItem("MRU1");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23147(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (command != null) {
            item = command.createMenuItem("MRU2");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23148(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (command != null) {
            item = command.createMenuItem("MRU3");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23149(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (command != null) {
            item = command.createMenuItem("MRU4");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23150(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (command != null) {
            item = command.createMenuItem("MRU5");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23151(JMenu parent)
    {
        JMenuItem item = null;
        // No mnemonic is set, and the registered name "MapleCloud" carries no '~' either.
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (command != null) {
            item = command.createMenuItem("MapleCloud");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the tool tip text.
                item.setToolTipText("Launch the MapleCloud");

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23152(JMenu parent)
    {
        JMenuItem item = null;
        // The tooltip and the F7 accelerator repeat the resources registered for
        // "Tools.Spellcheck" in loadCommands, and 'S' matches "~Spellcheck". Change both places
        // together.
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (command != null) {
            item = command.createMenuItem("Spellcheck...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the tool tip text.
                item.setToolTipText("Checks the spelling in the worksheet");

                    // set the mnemonic
                item.setMnemonic('S');

                    // set the accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("F7"));

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23153(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (command != null) {
            // Only the first stroke of the registered accelerator pair is used.
            // KeyStroke.getKeyStroke takes a single stroke, so "control SPACE" is passed alone.
            // The tooltip repeats the one registered for "Tools.Complete_Command" in loadCommands,
            // and 'C' matches the "~C" in that name, so change them together.
            item = command.createMenuItem("Complete Command");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the tool tip text.
                item.setToolTipText("Displays a selectable list of commands that start with the typed text before the cursor");

                    // set the mnemonic
                item.setMnemonic('C');

                    // set the accelerator
                item.setAccelerator(KeyStroke.getKeyStroke("control SPACE"));

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private void buildMenu3273(JMenu parent)
    {
        parent.setText("Help Database");
        parent.setMnemonic('H');
        JMenuItem item = null;
        item = buildItem23154(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23155(parent);
        if (item != null) {
            parent.add(item);
        }
        item = buildItem23156(parent);
        if (item != null) {
            parent.add(item);
        }
    }
    private JMenuItem buildItem23154(JMenu parent)
    {
        JMenuItem item = null;
        // 'H' matches "~Help" in the registered name. The Help Database mnemonics are H, T, R, and
        // the tooltips repeat the ones registered in loadCommands.
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (command != null) {
            item = command.createMenuItem("Save As Help Page...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the tool tip text.
                item.setToolTipText("Save this worksheet to a help database");

                    // set the mnemonic
                item.setMnemonic('H');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23155(JMenu parent)
    {
        JMenuItem item = null;
        // 'T' matches "Save as ~Task..." in the registered resources.
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (command != null) {
            item = command.createMenuItem("Save as Task...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the tool tip text.
                item.setToolTipText("Save current worksheet to the help database as a task");

                    // set the mnemonic
                item.setMnemonic('T');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23156(JMenu parent)
    {
        JMenuItem item = null;
        // 'R' matches "~Remove Topic..." in the registered resources.
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (command != null) {
            item = command.createMenuItem("Remove Topic...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the tool tip text.
                item.setToolTipText("Remove a topic from a help database");

                    // set the mnemonic
                item.setMnemonic('R');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23157(JMenu parent)
    {
        JMenuItem item = null;
        // 'O' and the tooltip repeat the resources registered for "Tools.Options".
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Options", true);
        if (command != null) {
            item = command.createMenuItem("Options...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the tool tip text.
                item.setToolTipText("Changes Maple options");

                    // set the mnemonic
                item.setMnemonic('O');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
    private JMenuItem buildItem23158(JMenu parent)
    {
        JMenuItem item = null;
        // 'U' and the tooltip repeat the resources registered for "Tools.Autoupdate", whose name
        // is "Check for ~Updates...".
        WmiCommand command = (WmiCommand)WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (command != null) {
            item = command.createMenuItem("Check for Updates...");
            if (item != null) {
                    // set the listener to run the command
                item.addActionListener(command);

                    // set the tool tip text.
                item.setToolTipText("Checks for updates to Maple");

                    // set the mnemonic
                item.setMnemonic('U');

				// add menu listeners so the command can do the respond to menu events
				command.addMenuListeners(parent,item);

            }
        }
        return item;
    }
}
