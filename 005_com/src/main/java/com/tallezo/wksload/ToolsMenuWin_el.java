/*
 * Builds the Greek-labelled Tools menu of a worksheet window and registers the commands behind
 * several of its entries. loadCommands creates fifteen WmiCommandProxy objects, gives each a
 * thirteen-slot resource array, and registers each one by hand while auto-registration is switched
 * off. buildMenu then walks a tree of private builders that fill the Tools menu and its nested
 * submenus. Items come from three sources: proxies fetched by key with getCommandProxy, anonymous
 * WmiWorksheetHelpQueryCommand subclasses that name a help topic, and
 * WmiWorksheetToolsCommandWrapper objects that carry a command string. Each item builder returns
 * null when no item is created, and each caller adds an item only when it is non-null.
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
 * Implements WmiMenuBuilder through loadCommands and buildMenu and holds no fields. Every build
 * pass therefore creates new JMenu and JMenuItem objects, plus new wrapper and help-query
 * commands; only the entries fetched with getCommandProxy depend on state set up outside the build
 * methods.
 */
public class ToolsMenuWin_el implements WmiMenuBuilder {

    /**
     * Register all the commands used by the Tools menu.
     *
     * @return always false
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in ToolsMenuWin_el.java");
        HashMap attributes = new HashMap();

        // Auto-registration stays off for the whole block. Each proxy below is registered
        // explicitly with registerCommand right after its resources are set, and the switch is
        // turned back on just before the method returns, so commands created later are not
        // affected by this setting.
        WmiCommand.setAutoRegister(false);
        
        // Each proxy gets a class name string, the key later passed to getCommandProxy
        // (Tools.Options is fetched by buildOptionsItem), the shared resource path ending in
        // ".resources.Tools", and fixed remaining arguments. Across all fifteen proxies the
        // seventh argument moves with slot 7 of the resource array: 0 goes with "NONE", 2 with
        // "WRITE", and 1 with null. Keep the two in step when adding or changing a command.
        WmiCommand command0 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		// Every resource array here has thirteen slots. In this class slot 0 holds the label text,
		// which buildOptionsItem reuses without the tilde ("(~O)" there becomes "(O)"); slot 1
		// holds the text that buildOptionsItem sets as the tooltip; slot 7 is "NONE", "WRITE" or
		// null; and slot 9 is "default" in every array. Shifting an entry by one position would
		// move every later value into the wrong slot.
		command0.setResources(new String[]{"Επιλογές... (~O)"
														, "Αλλαγή επιλογών Maple"
														, null
														, null
														, null
														, null
														, null
														, "NONE"
														, null
														, "default"
														, null
														, null, null});
		// Registration has to be done by hand here because auto-registration is off. Every proxy
		// in this method follows the same three steps in the same order: construct, setResources,
		// registerCommand.
		WmiCommand.registerCommand(command0);
		
		// Tools.NetworkOptions is registered with null label and tooltip slots. No builder in this
		// class fetches this key, so it adds nothing to the menu built here; it is only made
		// available to whatever looks it up by key.
		WmiCommand command1 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command1.setResources(new String[] {null
														, null
														, null
														, null
														, null
														, null
														, null
														, "NONE"
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command1);
		// buildSaveTaskToDbItem fetches this proxy by key. Its slot 0 and slot 1 strings match
		// that item's label, once the tilde is removed, and its tooltip. The seventh argument 2
		// pairs with "WRITE" in slot 7.
		WmiCommand command2 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command2.setResources(new String[]{"Αποθήκευση ως Εργασίας... (~T)"
														, "Αποθήκευση φύλλου εργασίας στη βάση δεδομένων βοηθείας με τη μορφή εργασίας"
														, null
														, null
														, null
														, null
														, null
														, "WRITE"
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command2);
		
		// This is the only array that sets slot 8, to "FALSE"; every other array leaves slot 8
		// null. buildAutoupdateItem fetches the proxy under the same key, Tools.Autoupdate.
		WmiCommand command3 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command3.setResources(new String[] {"Έλεγχος Ενημερώσεων... (~U)"
														, "Έλεγχος ενημερώσεων Maple"
														, null
														, null
														, null
														, null
														, null
														, "NONE"
														, "FALSE"
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command3);

		// Slot 3 here is "control SPACE, ESCAPE". buildCompleteCommandItem installs only the
		// "control SPACE" keystroke as the menu item's accelerator, so the ESCAPE part is not read
		// anywhere in this class.
		WmiCommand command4 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command4.setResources(new String[] {"Συμπλήρωση Εντολής (~C)"
														, "Προβάλει επιλέξιμη λίστα εντολών που ξεκινούν με το πληκτρολογημένο κείμενο πριν από το δείκτη του ποντικιού"
														, null
														, "control SPACE, ESCAPE"
														, null
														, null
														, null
														, "WRITE"
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command4);
		
		// Its label slot has no tilde letter, and buildDemonstrationsItem sets no mnemonic for the
		// matching menu item either. It does set the slot 1 text as the tooltip.
		WmiCommand command5 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command5.setResources(new String[]{"Μαθηματικές Εφαρμογές"
														, "Ανοίγει τον οδηγό Μαθηματικών Εφαρμογών"
														, null
														, null
														, null
														, null
														, null
														, "NONE"
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command5);
		
		// Slot 7 is null here, matching seventh argument 1. The same pairing is used for
		// Tools.HelpDatabase.SaveToDB and Tools.Assistants.WorksheetMigration, and all three are
		// fetched by builders in this class.
		WmiCommand command6 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command6.setResources(new String[]{"Αφαίρεση Θέματος... (~R)"
														, "Αφαίρεση θέματος από βάση δεδομένων βοηθείας"
														, null
														, null
														, null
														, null
														, null
														, null
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command6);
		
		WmiCommand command7 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command7.setResources(new String[]{"Αποθήκευση ως Σελίδας Βοηθείας ... (~H)"
														, "Αποθήκευση φύλλου εργασίας σε βάση δεδομένων βοηθείας"
														, null
														, null
														, null
														, null
														, null
														, null
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command7);

		// Slot 3 holds "F7", the same text buildSpellcheckItem passes to KeyStroke.getKeyStroke
		// when it sets the item's accelerator. The tilde letter S in slot 0 also matches that
		// item's mnemonic.
		WmiCommand command8 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command8.setResources(new String[]{"Ορθογραφικός Έλεγχος... (~S)"
														, "Ορθογραφικός έλεγχος φύλλου εργασίας"
														, null
														, "F7"
														, null
														, null
														, null
														, "WRITE"
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command8);
		
		// buildTaskBrowseItem fetches this proxy. Slot 1 is null, and that builder sets no
		// tooltip, so the two stay consistent.
		WmiCommand command9 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command9.setResources(new String[]{"Αναζήτηση... (~B)"
														, null
														, null
														, null
														, null
														, null
														, null
														, "WRITE"
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command9);
		
		// This proxy is registered under Tools.Assistants.Unit_Converter with null label and
		// tooltip slots. The unit converter entry in the assistants submenu is a help-query
		// command created under a different key, Tools.Assistants.UnitConverter, so clicking that
		// entry does not run this proxy.
		WmiCommand command10 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command10.setResources(new String[]{null
														, null
														, null
														, null
														, null
														, null
														, null
														, "WRITE"
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command10);
		
		// buildDataImportItem fetches this key and places the item in the assistants submenu, not
		// at the top level of the Tools menu. The tooltip slot is null, and that builder sets no
		// tooltip.
		WmiCommand command11 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command11.setResources(new String[]{"Εισαγωγή Δεδομένων... (~D)"
														, null
														, null
														, null
														, null
														, null
														, null
														, "WRITE"
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command11);
		
		// buildWorksheetMigrationItem fetches this key for the last entry of the assistants
		// submenu. The builder's label is this slot 0 text with "(~W)" written as "(W)".
		WmiCommand command12 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command12.setResources(new String[]{"Μετατροπή φύλλου εργασίας σε νέα έκδοση... (~W)"
														, null
														, null
														, null
														, null
														, null
														, null
														, null
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command12);
		
		// No builder in this class fetches Tools.ListPackages. It is registered here but is not
		// placed in the menu built by buildMenu.
		WmiCommand command13 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command13.setResources(new String[]{"Πλήρης Κατάλογος Πακέτων..."
														, "Πλήρης κατάλογος πακέτων"
														, null
														, null
														, null
														, null
														, null
														, "NONE"
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command13);
		
		// Unlike the other label and tooltip slots, these two hold English text.
		// buildMapleCloudItem sets the same English slot 1 string as its tooltip and sets no
		// mnemonic.
		WmiCommand command14 = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true); 
		command14.setResources(new String[]{"MapleCloud"
														, "Launch the MapleCloud"
														, null
														, null
														, null
														, null
														, null
														, "NONE"
														, null
														, "default"
														, null
														, null, null});
		WmiCommand.registerCommand(command14);

		// Turns automatic registration back on for commands created after this method. The
		// explicit registerCommand calls above have already registered all fifteen proxies.
		WmiCommand.setAutoRegister(true);
        // The result is fixed at false, however many commands were registered.
        return false;
    }

    /**
     * Builds the menu.
     *
     * @param menu the Tools menu to populate
     */
    public void buildMenu(JMenu menu) {
        this.buildToolsMenu(menu);
    }

    /**
     * Fills the top-level menu in a fixed order, split into five groups by four separators. The
     * groups are: the assistants submenu, demonstrations, the educational submenu and the tasks
     * submenu; the cloud item and the load and unload package submenus; spellcheck, command
     * completion and the help-database submenu; options; autoupdate. Submenus are always added,
     * even when their builders put no items in them. Single items are added only when non-null.
     */
    private void buildToolsMenu(JMenu toolsMenu) {
        toolsMenu.setText("Εργαλεία (T)");
        // The educational submenu inside this menu also uses T. The two sit at different levels,
        // so within this menu T selects nothing but the menu itself.
        toolsMenu.setMnemonic('T');
        // One variable is reused for every single item. Each new value is tested before it is
        // added, so a null from one builder does not affect the next one.
        JMenuItem item = null;

        // help menu
        JMenu helpMenu = new JMenu();
        // The submenu is filled before it is attached. If none of its builders produced an item,
        // it is still attached, with no entries.
        buildHelpMenu(helpMenu);
        toolsMenu.add(helpMenu);

        // demonstrations
        item = buildDemonstrationsItem(toolsMenu);
        // The demonstrations item is a proxy fetched by key. If the lookup or createMenuItem
        // yields null, the menu goes straight on to the educational submenu.
        if (item != null) {
            toolsMenu.add(item);
        }

        //Educational Resources
        JMenu educationalResourcesMenu = new JMenu();
        buildEducationalResourcesMenu(educationalResourcesMenu);
        toolsMenu.add(educationalResourcesMenu);

        // tasks
        JMenu taskMenu = new JMenu();
        buildTasksMenu(taskMenu);
        toolsMenu.add(taskMenu);

        toolsMenu.addSeparator();       

        // MapleCloud
        item = buildMapleCloudItem(toolsMenu);
        if (item != null) {
            toolsMenu.add(item);
        }        

        // Load Package
        JMenu loadPackageMenu = new JMenu();
        // Only the label is set here. The entries themselves come from the static createLoadMenu
        // call on the next line, and no mnemonic is given to this submenu.
        loadPackageMenu.setText("Φόρτωμα Πακέτου");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(loadPackageMenu);
        toolsMenu.add(loadPackageMenu);

        // Unload Package
        JMenu unloadPackageMenu = new JMenu();
        unloadPackageMenu.setText("Ξεφόρτωμα Πακέτου");
        // Filled by a separate static call on the same class as the load submenu, so the two
        // submenus are populated independently of each other and of this builder.
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(unloadPackageMenu);
        toolsMenu.add(unloadPackageMenu);

        toolsMenu.addSeparator();

        // spellcheck
        item = buildSpellcheckItem(toolsMenu);
        if (item != null) {
            toolsMenu.add(item);
        }

        // complete command
        item = buildCompleteCommandItem(toolsMenu);
        if (item != null) {
            toolsMenu.add(item);
        }

        // help database menu
        JMenu helpDatabaseMenu = new JMenu();
        buildHelpDatabaseMenu(helpDatabaseMenu);
        toolsMenu.add(helpDatabaseMenu);

        toolsMenu.addSeparator();

        // options
        item = buildOptionsItem(toolsMenu);
        if (item != null) {
            toolsMenu.add(item);
        }

        toolsMenu.addSeparator();
        
        // autoupdate
        item = buildAutoupdateItem(toolsMenu);
        if (item != null) {
            toolsMenu.add(item);
        }

    }

    /**
     * Adds twenty assistant entries in a fixed order. The mnemonics used are B, k, C, r, n, E, D,
     * I, L, t, A, O, P, S, F, m, U and W, which stay distinct once setMnemonic(char) upper-cases
     * them; the code generation and eBook entries have none. A new entry should take a letter not
     * in that set.
     */
    private void buildHelpMenu(JMenu helpMenu) {
        helpMenu.setText("Βοηθοί (A)");
        helpMenu.setMnemonic('A');
        JMenuItem item = null;

        // back solver
        item = buildBackSolverItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // cad link
        item = buildCadLinkItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // code generation
        item = buildCodeGenerationItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // curve fitting
        item = buildCurveFittingItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // dataset search
        item = buildDataSetSearchItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // interactive data analysis
        item = buildInteractiveDataAnalysisItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // docbook
        item = buildDocBookItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // equation manipulator
        item = buildEquationManipulatorItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }
        
        // data import assistant
        item = buildDataImportItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // installer builder
        item = buildInstallerBuilderItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // library browser
        item = buildLibraryBrowserItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // maplet builder
        item = buildMapletBuilderItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // ode anaylzer
        item = buildOdeAnalyzerItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // optimization
        item = buildOptimizationItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // plot builder
        item = buildPlotBuilderItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // scientific const
        item = buildScientificConstantsItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // special functions
        item = buildSpecialFunctionsItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // thermophysical properties
        item = buildThermophysicalPropItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // unit converter
        item = buildUnitConverterItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // worksheet migration
        item = buildWorksheetMigrationItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }
    }

    /**
     * Builds a help-query command as an anonymous subclass. getTopicName gives
     * "assistants/BackSolver" and getResourcePath gives the shared Tools resource path. A new
     * command object is created on every call, so building the menu twice gives two independent
     * commands.
     */
    private JMenuItem buildBackSolverItem(JMenu helpMenu) {
        JMenuItem item = null;
        // back solver
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
            protected String getTopicName() {
                return "assistants/BackSolver";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Assistant
             * topics.
             */
            public void doCommand(ActionEvent event) {
                // This call lifts the "Assistant" entry under the "HelpPageTypesExcluded" setting.
                // It comes before super.doCommand, so the change is already made when the
                // inherited command runs. Every assistant help-query builder in this class repeats
                // the same two steps in this order.
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        // Add the item to the menu and build the command
        if (command != null) {
            // createMenuItem may return null. Only a non-null item is wired up: the command
            // becomes its ActionListener, which compiles only because WmiCommand is an
            // ActionListener; then the mnemonic is set and the menu listeners are added. A null
            // item is returned as is, and the caller skips it.
            item = command.createMenuItem("Ανάδρομος Επιλυτής... (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                // addMenuListeners takes the parent menu as well as the item. Each builder passes
                // the same menu its caller then adds the item to, so a builder reused for another
                // menu must be given that menu.
                command.addMenuListeners(helpMenu, item);
            }
        }
        return item;
    }

    /**
     * Same help-query pattern as the back solver, with topic "assistants/CADLink". The lowercase k
     * is upper-cased by setMnemonic(char), so it occupies the K key in this submenu.
     */
    private JMenuItem buildCadLinkItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CADLink") {
            protected String getTopicName() {
                return "assistants/CADLink";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Assistant
             * topics.
             */
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            item = command.createMenuItem("Σύνδεση CAD... (k)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('k');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * Help-query item for topic "assistants/CodeGeneration". No mnemonic is set, so this entry has
     * no keyboard letter in the submenu.
     */
    private JMenuItem buildCodeGenerationItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Assistant
             * topics.
             */
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };
        if (command != null) {
            item = command.createMenuItem("Δημιουργία Κώδικα...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * Uses WmiWorksheetToolsCommandWrapper instead of a help query. The wrapper is built from the
     * key Tools.Assistants.CurveFitting and the command string "CurveFitting[Interactive]();". No
     * subclass is needed, and no help-page exclusion is changed before it runs.
     */
    private JMenuItem buildCurveFittingItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");

        if (command != null) {
            item = command.createMenuItem("Αρμόζουσα Καμπύλη... (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * The label is English and has no letter in brackets. Swing matches a mnemonic without regard
     * to case, so with r the underline falls on the first r in "Data Set Search...", which is the
     * one in "Search".
     */
    private JMenuItem buildDataSetSearchItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");

        if (command != null) {
            item = command.createMenuItem("Data Set Search...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('r');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * Wrapper entry under Tools.Assistants.InteractiveDataAnalysis that carries
     * "Statistics[InteractiveDataAnalysis]();". Its mnemonic n becomes N, which no other entry in
     * the submenu uses.
     */
    private JMenuItem buildInteractiveDataAnalysisItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");

        if (command != null) {
            item = command.createMenuItem("Ανάλυση Δεδομένων... (n)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('n');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * The key names DocBook, but the topic opened is "assistants/eBookPublisher". Key and topic
     * are separate strings, so changing one leaves the other as it is. Unlike the other builders,
     * command is declared without an initializer and assigned on the next line. No mnemonic is
     * set.
     */
    private JMenuItem buildDocBookItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
            protected String getTopicName() {
                return "assistants/eBookPublisher";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Assistant
             * topics
             */
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            item = command.createMenuItem("Έκδοση eBook...");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * The wrapper carries "ContextMenu:-Interactive:-Equation();" as written. Unlike most wrapper
     * strings in this class it does not use the bracketed package form, so a change to its form is
     * made only in this string.
     */
    private JMenuItem buildEquationManipulatorItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");

        if (command != null) {
            item = command.createMenuItem("Χειριστής Εξισώσεως... (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * Fetches the proxy registered under Tools.Assistants.DataImport instead of creating a
     * command. If the lookup yields null, no item is made and the assistants submenu goes on to
     * the installer builder.
     */
    private JMenuItem buildDataImportItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (command != null) {
            item = command.createMenuItem("Εισαγωγή Δεδομένων... (D)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('D');
				command.addMenuListeners(helpMenu, item);
			}
        }
		return item;
    }

    /**
     * Wrapper entry with key Tools.Assistants.InstallerBuilder and command string
     * "InstallerBuilder[Interactive]();". The mnemonic is I.
     */
    private JMenuItem buildInstallerBuilderItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");

        if (command != null) {
            item = command.createMenuItem("Δημιουργός Προγρ.Εγκατάστασης... (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * Wrapper entry that carries "LibraryTools[Browse]();". The key follows the same
     * Tools.Assistants prefix as its neighbours, and the mnemonic L is unique in the submenu.
     */
    private JMenuItem buildLibraryBrowserItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");

        if (command != null) {
            item = command.createMenuItem("Περιήγηση Βιβλιοθήκης... (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * Fetches Tools.Assistants.MapletBuilder by key. That key is not among those loadCommands
     * registers. The label has no bracketed letter, and the mnemonic t becomes T.
     */
    private JMenuItem buildMapletBuilderItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (command != null) {
            item = command.createMenuItem("Δημιουργός Maplet...");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('t');
				command.addMenuListeners(helpMenu, item);    
			}
        }
		return item;
    }

    /**
     * Wrapper entry carrying "dsolve[interactive]();". Its mnemonic A appears only once in this
     * submenu; the assistants submenu itself also uses A, but one level up in the Tools menu.
     */
    private JMenuItem buildOdeAnalyzerItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");

        if (command != null) {
            item = command.createMenuItem("Αναλυτής Τυπ.Διαφ.Εξισ... (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * Wrapper entry for "Optimization[Interactive]();" with mnemonic O. The same Interactive form
     * is used for curve fitting and the installer builder.
     */
    private JMenuItem buildOptimizationItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");

        if (command != null) {
            item = command.createMenuItem("Βελτιστοποίηση... (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }


    /**
     * Wrapper entry whose command string, "PlotBuilder();", is a plain call with no bracketed
     * package part. The mnemonic is P.
     */
    private JMenuItem buildPlotBuilderItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");

        if (command != null) {
            item = command.createMenuItem("Δημιουργός Διαγραμμάτων... (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * Help-query item for "assistants/ScientificConstants". Like the other assistant topics, it
     * lifts the Assistant exclusion before the inherited command runs.
     */
    private JMenuItem buildScientificConstantsItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Assistant
             * topics.
             */
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        // Add the item to the menu and build the command
        if (command != null) {
            item = command.createMenuItem("Επιστημονικές Σταθερές... (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(helpMenu, item);
            }
        }
        return item;
    }

    /**
     * Help-query item for "assistants/SpecialFunctions" with mnemonic F. Only the key, topic,
     * label and letter differ from the back solver builder.
     */
    private JMenuItem buildSpecialFunctionsItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
            protected String getTopicName() {
                return "assistants/SpecialFunctions";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Assistant
             * topics.
             */
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            item = command.createMenuItem("Ειδικές Συναρτήσεις... (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * The topic, "assistants/ThermophysicalPropertiesCalculator", differs from the key suffix
     * ThermophysicalProp. The label is English, and m matches the first m in "Thermophysical", at
     * index 4, so Swing underlines it there.
     */
    private JMenuItem buildThermophysicalPropItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
            protected String getTopicName() {
                return "assistants/ThermophysicalPropertiesCalculator";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Assistant
             * topics.
             */
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            item = command.createMenuItem("Thermophysical Properties Calculator...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('m');
                command.addMenuListeners(helpMenu, item);
            }
        }

        return item;
    }

    /**
     * The only help-query builder that also sets a tooltip. Its key,
     * Tools.Assistants.UnitConverter, is not the Unit_Converter key registered in loadCommands, so
     * this item runs the anonymous command built here.
     */
    private JMenuItem buildUnitConverterItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
            protected String getTopicName() {
                return "assistants/Units";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Assistant
             * topics.
             */
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            item = command.createMenuItem("Μετατροπέας Μονάδων... (U)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ένας βοηθός για μετατροπή μονάδων");
                item.setMnemonic('U');

                command.addMenuListeners(helpMenu, item);
            }
        }
        return item;
    }

    /**
     * Proxy lookup for the last entry of the assistants submenu. The label and mnemonic W match
     * slot 0 of the resource array loadCommands registers under this key.
     */
    private JMenuItem buildWorksheetMigrationItem(JMenu helpMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (command != null) {
            item = command.createMenuItem("Μετατροπή φύλλου εργασίας σε νέα έκδοση... (W)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('W');
				command.addMenuListeners(helpMenu, item);
			}
        }
		return item;
    }
    
    /**
     * Proxy entry with the slot 1 text set as its tooltip and no mnemonic. The null checks mean a
     * missing proxy leaves the Tools menu without this item, while the rest of the menu is built
     * as usual.
     */
    private JMenuItem buildDemonstrationsItem(JMenu toolsMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (command != null) {
            item = command.createMenuItem("Μαθηματικές Εφαρμογές");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Ανοίγει τον οδηγό Μαθηματικών Εφαρμογών");
				command.addMenuListeners(toolsMenu, item);
			}
        }
		return item;
    }
    
    /**
     * Attaches nine tutor submenus in a fixed order. Each submenu is attached even if it ends up
     * empty. Their mnemonics are M, C, x, D, L, N, P, S and V, which stay distinct once
     * upper-cased.
     */
    private void buildEducationalResourcesMenu(JMenu educationalResourcesMenu) {
        JMenu subMenu = null;
        
        educationalResourcesMenu.setText("Εκπαιδευτικά Μαθήματα (T)");
        educationalResourcesMenu.setMnemonic('T');
        
        // Multivariate Calculus
        subMenu = new JMenu();
        // The submenu variable is reassigned to a new JMenu before each builder call. Reusing the
        // old instance would add the same menu twice and mix two sets of entries.
        buildMultivariateCalculusMenu(subMenu);
        educationalResourcesMenu.add(subMenu); 
        
        
        // Single Variable Calculus
        subMenu = new JMenu();
        buildSingleVariableCalculusMenu(subMenu);
        educationalResourcesMenu.add(subMenu); 
        
        // Complex Variables
        subMenu = new JMenu();
        buildComplexVariablesMenu(subMenu);
        educationalResourcesMenu.add(subMenu);
        
        // Diff Equations
        subMenu = new JMenu();
        buildDiffEquationsMenu(subMenu);
        educationalResourcesMenu.add(subMenu);
        
        // Linear Algebra
        subMenu = new JMenu();
        buildLinearAlgebraMenu(subMenu);
        educationalResourcesMenu.add(subMenu); 
        
        // Numerical Analysis
        subMenu = new JMenu();        
        buildNumericalAnalysisMenu(subMenu);
        educationalResourcesMenu.add(subMenu); 
        
        // Precalculus
        subMenu = new JMenu();
        buildPrecalculusMenu(subMenu);       
        educationalResourcesMenu.add(subMenu); 
        
        // Statistics
        subMenu = new JMenu();
        buildStatisticsMenu(subMenu);
        educationalResourcesMenu.add(subMenu); 
        
        // Vector Calculus
        subMenu = new JMenu();
        buildVectorCalculusMenu(subMenu);
        educationalResourcesMenu.add(subMenu); 
    }
    
    /**
     * Five multivariate tutor items, with mnemonics A, C, D, G and T, all distinct in this
     * submenu.
     */
    private void buildMultivariateCalculusMenu(JMenu subMenu) {
        JMenuItem item = null;
        
        subMenu.setText("Πολυμεταβλητός Διαφορικός Λογισμός (M)");
        subMenu.setMnemonic('M');
        
        // Approx Integration
        item = buildApproxIntegrationItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Cross Sections
        item = buildCrossSectionsItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Directional Derivatives
        item = buildDirectionalDerivativesItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Gradients
        item = buildGradientsItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Taylor Series
        item = buildMultivariateTaylorSeriesItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
    }
    
    /**
     * Tutor items build their command from two locals: the invocation string handed to the
     * wrapper, and the key, which is Tools.Tutors followed by an area and a tutor name. Here the
     * area is CalculusMV. Unlike the single-variable version, the tutor sits in the
     * MultivariateCalculus package.
     */
    private JMenuItem buildApproxIntegrationItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[MultivariateCalculus][ApproximateIntTutor]();";
        String tutorName = "Tools.Tutors.CalculusMV.ApproxIntegration";
        
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Προσεγγιστική Ολοκλήρωση... (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;       
    }
    
    /**
     * Wrapper entry for "Student[MultivariateCalculus][CrossSectionTutor]();" under key
     * Tools.Tutors.CalculusMV.CrossSections, with mnemonic C.
     */
    private JMenuItem buildCrossSectionsItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[MultivariateCalculus][CrossSectionTutor]();";
        String tutorName = "Tools.Tutors.CalculusMV.CrossSections";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Τομές... (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Wrapper entry for the directional derivative tutor. The mnemonic D appears only once among
     * this submenu's five letters.
     */
    private JMenuItem buildDirectionalDerivativesItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[MultivariateCalculus][DirectionalDerivativeTutor]();";
        String tutorName = "Tools.Tutors.CalculusMV.DirectionalDerivatives";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Παράγωγοι κατά Κατεύθυνση... (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
        
    }
    
    /**
     * Wrapper entry for GradientTutor, with mnemonic G.
     */
    private JMenuItem buildGradientsItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[MultivariateCalculus][GradientTutor]();";
        String tutorName = "Tools.Tutors.CalculusMV.Gradients";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);        
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Κλίσεις... (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * The label has no bracketed letter; the mnemonic T still applies, and Swing underlines the
     * first T or t it finds in the label. The tutor string uses TaylorApproximationTutor, the same
     * tutor name as the Calculus1 Taylor item, but in the MultivariateCalculus package.
     */
    private JMenuItem buildMultivariateTaylorSeriesItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[MultivariateCalculus][TaylorApproximationTutor]();";
        String tutorName = "Tools.Tutors.CalculusMV.TaylorSeries";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Προσεγγίσεις Taylor...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
        
    }
    
    /**
     * Eighteen single-variable tutor items. Their mnemonics A, p, L, C, D, e, F, o, I, m, h, N, u,
     * S, R, T, y and V are distinct after upper-casing, leaving B, G, J, K, Q, W, X and Z free for
     * a new entry.
     */
    private void buildSingleVariableCalculusMenu(JMenu subMenu) {
        JMenuItem item = null;
        
        subMenu.setText("Μονομεταβλητός Διαφορικός Λογισμός (C)");
        subMenu.setMnemonic('C');
        
        // Anti-Derivatives
        item = buildAntiDerivativesItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Approximate Integration
        item = buildApproxIntItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Arc Length
        item = buildArcLengthItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Curve Analysis
        item = buildCurveAnalysisItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
                
        // Derivatives
        item = buildDerivativesItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Differentiation Rules
        item = buildDifferentiationRulesItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Function Average
        item = buildFunctionAverageItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Function Inverse
        item = buildFunctionInverseItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Integration Rules
        item = buildIntegrationRulesItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Limit Rules
        item = buildLimitRulesItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // MVT
        item = buildMvtItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
                
        // Newtons Method
        item = buildNewtonsMethodItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Riemann
        item = buildRiemannItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Secants
        item = buildSecantsItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Surface of Revolution
        item = buildSurfaceOfRevolutionItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Tangents
        item = buildTangentsItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Taylor Approximation
        item = buildTaylorApproxItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
        
        // Volumes of Revolution
        item = buildVolumesOfRevolutionItem(subMenu);
        if (item != null) {
            subMenu.add(item);
        }
    }
    
    /**
     * Wrapper entry for "Student[Calculus1][AntiderivativeTutor]();" with mnemonic A. The area
     * part of its key is CalculusSV.
     */
    private JMenuItem buildAntiDerivativesItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][AntiderivativeTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.AntiDerivatives";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Αντιπαράγωγοι... (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Runs the same tutor as buildRiemannItem with no argument. The key suffix is ApproxInt, while
     * the multivariate item uses ApproxIntegration, so the two keys stay distinct.
     */
    private JMenuItem buildApproxIntItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][ApproximateIntTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.ApproxInt";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Προσεγγιστική Ολοκλήρωση... (p)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('p');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;  
    }
    
    /**
     * Wrapper entry for ArcLengthTutor with mnemonic L.
     */
    private JMenuItem buildArcLengthItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][ArcLengthTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.ArcLength";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Μήκη Τόξων... (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Wrapper entry for CurveAnalysisTutor. Its C is unique in this submenu, although the
     * multivariate submenu also uses C for a different entry.
     */
    private JMenuItem buildCurveAnalysisItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][CurveAnalysisTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.CurveAnalysis";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);        
        JMenuItem item = null;        
        
        if (command != null) {
            item = command.createMenuItem("Ανάλυση Καμπύλης... (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Wrapper entry for DerivativeTutor with mnemonic D. It is a different tutor from DiffTutor,
     * the next entry.
     */
    private JMenuItem buildDerivativesItem(JMenu parentMenu) {
        String tutorInvocation = "Student[Calculus1][DerivativeTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.Derivatives";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Παράγωγοι... (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Wrapper entry for "Student[Calculus1][DiffTutor]();". The lowercase e becomes E, which is
     * free in this submenu.
     */
    private JMenuItem buildDifferentiationRulesItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][DiffTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.DifferentiationRules";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Μέθοδοι Διαφόρισης... (e)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('e');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Wrapper entry for FunctionAverageTutor with mnemonic F.
     */
    private JMenuItem buildFunctionAverageItem(JMenu parentMenu) {
        String tutorInvocation = "Student[Calculus1][FunctionAverageTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.FunctionAverage";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Μέση Τιμή Συνάρτησης... (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Wrapper entry for InverseTutor in Calculus1. The linear algebra matrix inverse item uses a
     * tutor of the same name in the LinearAlgebra package, under a different key.
     */
    private JMenuItem buildFunctionInverseItem(JMenu parentMenu) {
        String tutorInvocation = "Student[Calculus1][InverseTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.FunctionInv";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Αντίστροφη Συνάρτηση... (o)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Wrapper entry for IntTutor with mnemonic I.
     */
    private JMenuItem buildIntegrationRulesItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][IntTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.IntegrationRules";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Μέθοδοι Ολοκλήρωσης... (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');            
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;

    }
    
    /**
     * Wrapper entry for the Calculus1 LimitTutor. The precalculus limits item calls a LimitTutor
     * in the Precalculus package.
     */
    private JMenuItem buildLimitRulesItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][LimitTutor]();";        
        String tutorName = "Tools.Tutors.CalculusSV.LimitRules";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Μέθοδοι Ορίων... (m)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('m');            
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Wrapper entry for MeanValueTheoremTutor with key suffix MVT and mnemonic h, upper-cased to
     * H.
     */
    private JMenuItem buildMvtItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][MeanValueTheoremTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.MVT";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Θεώρημα Μέσης Τιμής... (h)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('h');            
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Wrapper entry for NewtonsMethodTutor with mnemonic N.
     */
    private JMenuItem buildNewtonsMethodItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][NewtonsMethodTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.NewtonsMethod";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Μέθοδος Νεύτωνα... (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');            
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
        
    }
    
    
    /**
     * Invokes ApproximateIntTutor like buildApproxIntItem, but passes ':-riemannsum' inside the
     * command string. The single quotes are part of the text handed to the wrapper and need no
     * escaping in the Java literal. The key, Tools.Tutors.CalculusSV.Riemann, keeps it separate
     * from the plain approximate-integration entry.
     */
    private JMenuItem buildRiemannItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][ApproximateIntTutor](':-riemannsum');";
        String tutorName = "Tools.Tutors.CalculusSV.Riemann";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Αθροίσματα Riemann... (u)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('u');            
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * The Secants entry calls TangentSecantTutor, while buildTangentsItem calls TangentTutor. The
     * two items run different tutors.
     */
    private JMenuItem buildSecantsItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][TangentSecantTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.Secants";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Τέμνουσες... (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');            
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;

    }
    
    /**
     * Wrapper entry for SurfaceOfRevolutionTutor with mnemonic R.
     */
    private JMenuItem buildSurfaceOfRevolutionItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][SurfaceOfRevolutionTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.SurfaceOfRevolution";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Επιφάνειες εκ Περιστροφής... (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');            
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
        
    }
    
    
    /**
     * Wrapper entry for TangentTutor with mnemonic T.
     */
    private JMenuItem buildTangentsItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][TangentTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.Tangents";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Εφαπτομένες... (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');            
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Wrapper entry for TaylorApproximationTutor in Calculus1. The lowercase y is used because T
     * is already taken by the tangents entry in this submenu.
     */
    private JMenuItem buildTaylorApproxItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][TaylorApproximationTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.TaylorApprox";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Προσέγγιση κατά Taylor... (y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('y');            
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;  
    }
    /**
     * The last single-variable entry, for VolumeOfRevolutionTutor, with mnemonic V.
     */
    private JMenuItem buildVolumesOfRevolutionItem(JMenu parentMenu) {
        
        String tutorInvocation = "Student[Calculus1][VolumeOfRevolutionTutor]();";
        String tutorName = "Tools.Tutors.CalculusSV.VolumesOfRevolution";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Ογκοι εκ Περιστροφής... (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');            
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Three help-query entries. Their doCommand lifts two exclusions instead of the single
     * Assistant one used in the assistants submenu. The mnemonics are B, C and H.
     */
    private void buildComplexVariablesMenu(JMenu complexVariablesMenu) {
        JMenuItem item;
        
        complexVariablesMenu.setText("Μιγαδικές Μεταβλητές (x)");
        complexVariablesMenu.setMnemonic('x');
        
        // Branch Cuts
        item = buildBranchCutsItem(complexVariablesMenu);
        if (item != null) {
            complexVariablesMenu.add(item);
        }
        
        // complex Aritmetic
        item = buildComplexArithmeticItem(complexVariablesMenu);
        if (item != null) {
            complexVariablesMenu.add(item);
        }
        
        // Harmonic Conjugate
        item = buildHarmonicConjugateItem(complexVariablesMenu);
        if (item != null) {
            complexVariablesMenu.add(item);
        }        
    }
    
    /**
     * Help-query item for topic "tutors/BranchCuts". A new anonymous command is created on every
     * call, as in the other help-query builders.
     */
    private JMenuItem buildBranchCutsItem(JMenu parentMenu) {
        JMenuItem item = null;
        
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
            protected String getTopicName() {
                return "tutors/BranchCuts";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Tutor
             * and Application topics.
             */
            public void doCommand(ActionEvent event) {
                // Both "Tutor" and "Application" are un-excluded, in that order, before the
                // inherited command runs. The statistics table items repeat exactly this pair.
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };

        // Add the item to the menu and build the command
        if (command != null) {
            item = command.createMenuItem("Αποτομές Κλάδων (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Help-query item for "tutors/ComplexArithmetic" with mnemonic C.
     */
    private JMenuItem buildComplexArithmeticItem(JMenu parentMenu) {
        JMenuItem item = null;
        
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Tutor
             * and Application topics.
             */
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };

        // Add the item to the menu and build the command
        if (command != null) {
            item = command.createMenuItem("Μιγαδικοί Αριθμοί (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Help-query item for "tutors/HarmonicConjugate" with mnemonic H.
     */
    private JMenuItem buildHarmonicConjugateItem(JMenu parentMenu) {
        JMenuItem item = null;
        
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Tutor
             * and Application topics.
             */
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };

        // Add the item to the menu and build the command
        if (command != null) {
            item = command.createMenuItem("Αρμονικός Συζυγής (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Holds a single item. If that item is null, the submenu is still attached with no entries.
     */
    private void buildDiffEquationsMenu(JMenu diffEquationsMenu) {
        JMenuItem item = null;
        
        diffEquationsMenu.setText("Διαφορικές Εξισώσεις (D)");
        diffEquationsMenu.setMnemonic('D');
        
        // DEplot
        item = buildDEplotItem(diffEquationsMenu);
        if (item != null) {
            diffEquationsMenu.add(item);
        }         
    }
    
    /**
     * The invocation "DEtools[DEplot][interactive]();" is the only tutor string here outside the
     * Student package. The key still uses the Tools.Tutors prefix, with area DiffEq.
     */
    private JMenuItem buildDEplotItem(JMenu parentMenu) {
        String tutorInvocation = "DEtools[DEplot][interactive]();";
        String tutorName = "Tools.Tutors.DiffEq.DEplot";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("Διαγράμματα Διαφορικών Εξισώσεων... (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Ten linear algebra entries, all wrappers, with mnemonics E, v, c, J, G, L, S, T, M and x.
     * These are distinct once upper-cased.
     */
    private void buildLinearAlgebraMenu(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        
        linearAlgebraMenu.setText("Γραμμική Άλγεβρα (L)");
        linearAlgebraMenu.setMnemonic('L');
        
        // Eigen Values
        item = buildEigenValuesItem(linearAlgebraMenu);
        if (item != null) {
            linearAlgebraMenu.add(item);
        }
        
        // Eigen Value Computation
        item = buildEigenValueComputationItem(linearAlgebraMenu);
        if (item != null) {
            linearAlgebraMenu.add(item);
        }
        
        // Eigen Vector Computation
        item = buildEigenVectorComputationItem(linearAlgebraMenu);
        if (item != null) {
            linearAlgebraMenu.add(item);
        }
        
        // Gauss Jordan Elimination
        item = buildGaussJordanItem(linearAlgebraMenu);
        if (item != null) {
            linearAlgebraMenu.add(item);
        }
        
        // Gaussian Elimination
        item = buildGaussianElimItem(linearAlgebraMenu);
        if (item != null) {
            linearAlgebraMenu.add(item);
        }
        
        // Linear Systems
        item = buildLinearSystemsItem(linearAlgebraMenu);
        if (item != null) {
            linearAlgebraMenu.add(item);
        }
        
        // Solving Linear Systems
        item = buildSolvingLSItem(linearAlgebraMenu);
        if (item != null) {
            linearAlgebraMenu.add(item);
        }
        
        // Linear Transformations
        item = buildLinearTransItem(linearAlgebraMenu);
        if (item != null) {
            linearAlgebraMenu.add(item);
        }
        
        // Matrix Builder
        item = buildMatrixBuilderItem(linearAlgebraMenu);
        if (item != null) {
            linearAlgebraMenu.add(item);
        }
        
        // Matrix Inverse
        item = buildMatrixInvItem(linearAlgebraMenu);
        if (item != null) {
            linearAlgebraMenu.add(item);
        }
    }
    
    /**
     * The key suffix EigenValues runs EigenPlotTutor, a plot tutor, while the next two entries run
     * EigenvaluesTutor and EigenvectorsTutor.
     */
    private JMenuItem buildEigenValuesItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[LinearAlgebra][EigenPlotTutor]();";
        String tutorName = "Tools.Tutors.LinearAlgebra.EigenValues";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Διάγραμμα Ιδιοδιανύσματος... (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        return item;        
    }
    
    /**
     * Wrapper entry for EigenvaluesTutor; v becomes V.
     */
    private JMenuItem buildEigenValueComputationItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[LinearAlgebra][EigenvaluesTutor]();";
        String tutorName = "Tools.Tutors.LinearAlgebra.EigenValueComputation";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Ιδιοτιμές... (v)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('v');
                command.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        return item;        
        
    }
    
    
    /**
     * Wrapper entry for EigenvectorsTutor; c becomes C, distinct from the other linear algebra
     * letters.
     */
    private JMenuItem buildEigenVectorComputationItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[LinearAlgebra][EigenvectorsTutor]();";
        String tutorName = "Tools.Tutors.LinearAlgebra.EigenVectorComputation";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Ιδιοδιανύσματα... (c)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('c');
                command.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        return item;               
    }
    
    /**
     * The label has no bracketed letter. The mnemonic J matches the J of "Jordan", the first J in
     * the label.
     */
    private JMenuItem buildGaussJordanItem(JMenu linearAlgebraMenu) {        
        JMenuItem item = null;
        String tutorInvocation = "Student[LinearAlgebra][GaussJordanEliminationTutor]();";
        String tutorName = "Tools.Tutors.LinearAlgebra.GaussJordan";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Απαλοιφή Gauss-Jordan...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('J');
                command.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for GaussianEliminationTutor with mnemonic G. Its label has no bracketed
     * letter, so Swing matches G in the label text.
     */
    private JMenuItem buildGaussianElimItem(JMenu linearAlgebraMenu) {        
        JMenuItem item = null;
        String tutorInvocation = "Student[LinearAlgebra][GaussianEliminationTutor]();";
        String tutorName = "Tools.Tutors.LinearAlgebra.GaussianElim";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Απαλοιφή Gauss...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        return item;
    }
    
    
    /**
     * The key suffix LinearSystems runs LinearSystemPlotTutor. The separate SolvingLS entry runs
     * LinearSolveTutor.
     */
    private JMenuItem buildLinearSystemsItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[LinearAlgebra][LinearSystemPlotTutor]();";
        String tutorName = "Tools.Tutors.LinearAlgebra.LinearSystems";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Διάγραμμα Γραμμικού Συστήματος... (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        return item;        
    }
    
    
    /**
     * Wrapper entry for LinearSolveTutor with mnemonic S.
     */
    private JMenuItem buildSolvingLSItem(JMenu linearAlgebraMenu) {  
        JMenuItem item = null;
        String tutorInvocation = "Student[LinearAlgebra][LinearSolveTutor]();";
        String tutorName = "Tools.Tutors.LinearAlgebra.SolvingLS";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Επίλυση Γραμμικού Συστήματος... (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        return item;      
    }
    
    
    /**
     * Wrapper entry for LinearTransformPlotTutor with mnemonic T.
     */
    private JMenuItem buildLinearTransItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[LinearAlgebra][LinearTransformPlotTutor]();";
        String tutorName = "Tools.Tutors.LinearAlgebra.LinearTrans";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Διάγραμμα Γραμμικού Μετασχηματισμού... (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        return item;      
    }
    
    /**
     * Wrapper entry for the MatrixBuilder tutor in Student[LinearAlgebra], with mnemonic M.
     */
    private JMenuItem buildMatrixBuilderItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[LinearAlgebra][MatrixBuilder]();";
        String tutorName = "Tools.Tutors.LinearAlgebra.MatrixBuilder";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Δημιουργός Πίνακα... (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for the LinearAlgebra InverseTutor; x becomes X.
     */
    private JMenuItem buildMatrixInvItem(JMenu linearAlgebraMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[LinearAlgebra][InverseTutor]();";
        String tutorName = "Tools.Tutors.LinearAlgebra.MatrixInv";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Αντίστροφος Πίνακα... (x)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('x');
                command.addMenuListeners(linearAlgebraMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Four numerical analysis entries with mnemonics E, I, t and M. Here each key suffix repeats
     * the full tutor name, such as EulerTutor.
     */
    private void buildNumericalAnalysisMenu(JMenu numericalAnalysisMenu) {
        JMenuItem item = null;
        
        numericalAnalysisMenu.setText("Αριθμητική Ανάλυση (N)");
        numericalAnalysisMenu.setMnemonic('N');
        
        // Euler
        item = buildEulerItem(numericalAnalysisMenu);
        if (item != null) {
            numericalAnalysisMenu.add(item);
        }
        
        // Initial Value Problem
        item = buildInitialValueProblemItem(numericalAnalysisMenu);
        if (item != null) {
            numericalAnalysisMenu.add(item);
        }
        
        // Iterative Formula Tutor
        item = buildIterativeFormulaItem(numericalAnalysisMenu);
        if (item != null) {
            numericalAnalysisMenu.add(item);
        }
        
        // Matrix Decomposition
        item = buildMatrixDecompositionItem(numericalAnalysisMenu);
        if (item != null) {
            numericalAnalysisMenu.add(item);
        }
    }
    
    /**
     * The label "Euler..." starts with E, so mnemonic E underlines its first character.
     */
    private JMenuItem buildEulerItem(JMenu numericalAnalysisMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[NumericalAnalysis][EulerTutor]();";
        String tutorName = "Tools.Tutors.NumericalAnalysis.EulerTutor";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Euler...");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(numericalAnalysisMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for InitialValueProblemTutor with mnemonic I.
     */
    private JMenuItem buildInitialValueProblemItem(JMenu numericalAnalysisMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[NumericalAnalysis][InitialValueProblemTutor]();";
        String tutorName = "Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Πρόβλημα Αρχικής Τιμής... (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(numericalAnalysisMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for IterativeFormulaTutor; t becomes T.
     */
    private JMenuItem buildIterativeFormulaItem(JMenu numericalAnalysisMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[NumericalAnalysis][IterativeFormulaTutor]();";
        String tutorName = "Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Επαναληπτικός Τύπος... (t)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('t');
                command.addMenuListeners(numericalAnalysisMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for MatrixDecompositionTutor with mnemonic M.
     */
    private JMenuItem buildMatrixDecompositionItem(JMenu numericalAnalysisMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[NumericalAnalysis][MatrixDecompositionTutor]();";
        String tutorName = "Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Αποσύνθεση Μητρείου... (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(numericalAnalysisMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Nine precalculus entries with mnemonics o, C, L, I, n, P, R, S and t, which are distinct
     * after upper-casing. The submenu's own P sits one level up and does not clash with them.
     */
    private void buildPrecalculusMenu(JMenu precalculusMenu) {
        JMenuItem item = null;
        
        precalculusMenu.setText("Προαπειροστικός Λογισμός(P)");
        precalculusMenu.setMnemonic('P');
        
        // Conics
        item = buildConicsItem(precalculusMenu);
        if (item != null) {
            precalculusMenu.add(item);
        }
        
        // Compositions
        item = buildCompositionsItem(precalculusMenu);
        if (item != null) {
            precalculusMenu.add(item);
        }
        
        // Limits
        item = buildPrecalcLimitsItem(precalculusMenu);
        if (item != null) {
            precalculusMenu.add(item);
        }
        
        // Linear Inequalities
        item = buildLinearIneqItem(precalculusMenu);
        if (item != null) {
            precalculusMenu.add(item);
        }
        
        // Lines
        item = buildLinesItem(precalculusMenu);
        if (item != null) {
            precalculusMenu.add(item);
        }
        
        // Polynomials
        item = buildPolynomialsItem(precalculusMenu);
        if (item != null) {
            precalculusMenu.add(item);
        }
        
        // Rational Functions
        item = buildRationalFuncItem(precalculusMenu);
        if (item != null) {
            precalculusMenu.add(item);
        }        
        
        // Slopes
        item = buildSlopesItem(precalculusMenu);
        if (item != null) {
            precalculusMenu.add(item);
        }
        
        // Standard Functions Tutor
        item = buildStandardFuncItem(precalculusMenu);
        if (item != null) {
            precalculusMenu.add(item);
        }
    }
    
    /**
     * Wrapper entry for ConicsTutor; o becomes O.
     */
    private JMenuItem buildConicsItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[Precalculus][ConicsTutor]();";
        String tutorName = "Tools.Tutors.PreCalculus.Conics";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Κωνικές Τομές... (o)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(precalculusMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for CompositionTutor with mnemonic C.
     */
    private JMenuItem buildCompositionsItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[Precalculus][CompositionTutor]();";
        String tutorName = "Tools.Tutors.PreCalculus.Compositions";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Σύνθεση Συνάρτησης... (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(precalculusMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for the Precalculus LimitTutor with mnemonic L.
     */
    private JMenuItem buildPrecalcLimitsItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[Precalculus][LimitTutor]();";
        String tutorName = "Tools.Tutors.PreCalculus.Limits";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation); 
        
        if (command != null) {
            item = command.createMenuItem("Ορια... (L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(precalculusMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for LinearInequalitiesTutor with mnemonic I.
     */
    private JMenuItem buildLinearIneqItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[Precalculus][LinearInequalitiesTutor]();";
        String tutorName = "Tools.Tutors.PreCalculus.LinearIneq";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Γραμμικές Ανισότητες... (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(precalculusMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for LineTutor; n becomes N.
     */
    private JMenuItem buildLinesItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[Precalculus][LineTutor]();";
        String tutorName = "Tools.Tutors.PreCalculus.Lines";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Ευθείες... (n)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('n');
                command.addMenuListeners(precalculusMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for PolynomialTutor with mnemonic P.
     */
    private JMenuItem buildPolynomialsItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[Precalculus][PolynomialTutor]();";
        String tutorName = "Tools.Tutors.PreCalculus.Polynomials";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Πολυώνυμα... (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(precalculusMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for RationalFunctionTutor with mnemonic R.
     */
    private JMenuItem buildRationalFuncItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[Precalculus][RationalFunctionTutor]();";
        String tutorName = "Tools.Tutors.PreCalculus.RationalFunc";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Ρητές Συναρτήσεις... (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(precalculusMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for FunctionSlopeTutor with mnemonic S.
     */
    private JMenuItem buildSlopesItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[Precalculus][FunctionSlopeTutor]();";
        String tutorName = "Tools.Tutors.PreCalculus.Slopes";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Κλίσεις... (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(precalculusMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper entry for StandardFunctionsTutor; t is upper-cased to T.
     */
    private JMenuItem buildStandardFuncItem(JMenu precalculusMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[Precalculus][StandardFunctionsTutor]();";
        String tutorName = "Tools.Tutors.PreCalculus.StandardFunc";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Τυπικές Συναρτήσεις... (t)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('t');
                command.addMenuListeners(precalculusMenu, item);
            }
        }
        return item;
    }
    
    /**
     * Mixes two kinds of entry: the first two are wrappers, the last two are help-query commands.
     * The mnemonics are E, T, P and C.
     */
    private void buildStatisticsMenu(JMenu statisticsMenu) {
        JMenuItem item = null;
        
        statisticsMenu.setText("Στατιστική (S)");
        statisticsMenu.setMnemonic('S');
        
        // Explore Random Variables
        item = buildExploreRVItem(statisticsMenu);
        if (item != null) {
            statisticsMenu.add(item);
        }
        
        // Tests Guide
        item = buildTestsGuideItem(statisticsMenu);
        if (item != null) {
            statisticsMenu.add(item);
        }
        
        // Probability Distribution Tables
        item = buildProbabilityTablesItem(statisticsMenu);
        if (item != null) {
            statisticsMenu.add(item);
        }
        
        // Critical Value Tables
        item = buildCriticalTablesItem(statisticsMenu);
        if (item != null) {
            statisticsMenu.add(item);
        }
    }
    
    /**
     * The label is English. Mnemonic E underlines the first character of "Explore Random
     * Variables...".
     */
    private JMenuItem buildExploreRVItem(JMenu parentMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[Statistics][ExploreRV]();";
        String tutorName = "Tools.Tutors.Statistics.ExploreRV";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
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
     * Wrapper entry for "Student[Statistics][TestsGuide]();" with mnemonic T.
     */
    private JMenuItem buildTestsGuideItem(JMenu parentMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[Statistics][TestsGuide]();";
        String tutorName = "Tools.Tutors.Statistics.TestsGuide";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Οδηγός Διαγωνισμάτων... (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;
    }
    
    /**
     * The key is under Tools.Tutors, but the topic is "applications/ProbabilityTables". Both the
     * Tutor and Application exclusions are lifted before the query runs.
     */
    private JMenuItem buildProbabilityTablesItem(JMenu parentMenu) {
        JMenuItem item = null;
        
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
            protected String getTopicName() {
                return "applications/ProbabilityTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Tutor
             * and Application topics.
             */
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };

        // Add the item to the menu and build the command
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
     * Same pattern as the probability tables entry, with topic "applications/CriticalTables". The
     * English label begins with C, which the mnemonic underlines.
     */
    private JMenuItem buildCriticalTablesItem(JMenu parentMenu) {
        JMenuItem item = null;
        
        WmiCommand command = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
            protected String getTopicName() {
                return "applications/CriticalTables";
            }

            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            /**
             * Provide custom doCommand implementation to permit opening Tutor
             * and Application topics.
             */
            public void doCommand(ActionEvent event) {
                this.doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
				this.doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };

        // Add the item to the menu and build the command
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
     * Two vector calculus wrappers, with mnemonics S and V.
     */
    private void buildVectorCalculusMenu(JMenu vectorCalculusMenu) {
        JMenuItem item;
        
        vectorCalculusMenu.setText("Διανυσματικός Λογισμός (V)");
        vectorCalculusMenu.setMnemonic('V');
        
        // Space Curves
        item = buildSpaceCurveItem(vectorCalculusMenu);
        if (item != null) {
            vectorCalculusMenu.add(item);
        }
        
        // Vector Fields
        item = buildVectorFieldItem(vectorCalculusMenu);
        if (item != null) {
            vectorCalculusMenu.add(item);
        }
    }
    
    /**
     * Wrapper entry for SpaceCurveTutor with mnemonic S.
     */
    private JMenuItem buildSpaceCurveItem(JMenu parentMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[VectorCalculus][SpaceCurveTutor]();";
        String tutorName = "Tools.Tutors.VectorCalculus.SpaceCurve";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Χωρικές Καμπύλες... (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;   
    }
    
    /**
     * Wrapper entry for VectorFieldTutor with mnemonic V.
     */
    private JMenuItem buildVectorFieldItem(JMenu parentMenu) {
        JMenuItem item = null;
        String tutorInvocation = "Student[VectorCalculus][VectorFieldTutor]();";
        String tutorName = "Tools.Tutors.VectorCalculus.VectorField";
        WmiCommand command = new WmiWorksheetToolsCommandWrapper(tutorName, tutorInvocation);
        
        if (command != null) {
            item = command.createMenuItem("Διανυσματικά Πεδία... (V)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(parentMenu, item);
            }
        }
        return item;   
    }

    /**
     * Adds the browse item, a separator, then five entries fetched by the keys Tools.Task.TaskMRU1
     * to TaskMRU5. The separator is added even when the browse item or every MRU item is null.
     */
    private void buildTasksMenu(JMenu taskMenu) {
        taskMenu.setText("Εργασίες (k)");
        taskMenu.setMnemonic('k');

        JMenuItem item = null;

        // browse
        item = buildTaskBrowseItem(taskMenu);
        if (item != null) {
            taskMenu.add(item);
        }

        taskMenu.addSeparator();

        // mru
        item = buildTaskMru1Item(taskMenu);
        if (item != null) {
            taskMenu.add(item);
        }

        item = buildTaskMru2Item(taskMenu);
        if (item != null) {
            taskMenu.add(item);
        }

        item = buildTaskMru3Item(taskMenu);
        if (item != null) {
            taskMenu.add(item);
        }

        item = buildTaskMru4Item(taskMenu);
        if (item != null) {
            taskMenu.add(item);
        }

        item = buildTaskMru5Item(taskMenu);
        if (item != null) {
            taskMenu.add(item);
        }
    }

    /**
     * Fetches the Tools.Task.TaskBrowse proxy registered by loadCommands. Mnemonic B is the only
     * letter set in this submenu.
     */
    private JMenuItem buildTaskBrowseItem(JMenu taskMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (command != null) {
            item = command.createMenuItem("Αναζήτηση... (B)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('B');
				command.addMenuListeners(taskMenu, item);
			}
        }
		return item;
    }

    /**
     * The text is the literal "MRU1", and no mnemonic is set. The key Tools.Task.TaskMRU1 is not
     * among those loadCommands registers. The four builders that follow differ only in the digit.
     */
    private JMenuItem buildTaskMru1Item(JMenu taskMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (command != null) {
            item = command.createMenuItem("MRU1");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(taskMenu, item);
			}
        }
		return item;
    }

    /**
     * Second of the five numbered task entries, with key Tools.Task.TaskMRU2.
     */
    private JMenuItem buildTaskMru2Item(JMenu taskMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (command != null) {
            item = command.createMenuItem("MRU2");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(taskMenu, item);
			}
        }
		return item;
    }

    /**
     * Third numbered task entry, with key Tools.Task.TaskMRU3.
     */
    private JMenuItem buildTaskMru3Item(JMenu taskMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (command != null) {
            item = command.createMenuItem("MRU3");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(taskMenu, item);
			}
        }
		return item;
    }

    /**
     * Fourth numbered task entry, with key Tools.Task.TaskMRU4.
     */
    private JMenuItem buildTaskMru4Item(JMenu taskMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (command != null) {
            item = command.createMenuItem("MRU4");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(taskMenu, item);
			}
        }
		return item;
    }

    /**
     * Fifth and last numbered task entry. Adding a sixth would need a new builder and a new call
     * in buildTasksMenu.
     */
    private JMenuItem buildTaskMru5Item(JMenu taskMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (command != null) {
            item = command.createMenuItem("MRU5");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(taskMenu, item);
			}
        }
		return item;
    }
    
    /**
     * Proxy lookup with an English tooltip, the same text as slot 1 of the array registered under
     * this key. No mnemonic is set.
     */
    private JMenuItem buildMapleCloudItem(JMenu toolMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (command != null) {
            item = command.createMenuItem("MapleCloud");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Launch the MapleCloud");
				command.addMenuListeners(toolMenu, item);
			}
        }
		return item;
    }

    /**
     * Sets mnemonic S and an F7 accelerator. KeyStroke.getKeyStroke(String) returns null for text
     * it cannot parse, so a mistyped key name would leave the item with no accelerator instead of
     * failing.
     */
    private JMenuItem buildSpellcheckItem(JMenu toolMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (command != null) {
            item = command.createMenuItem("Ορθογραφικός Έλεγχος... (S)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Ορθογραφικός έλεγχος φύλλου εργασίας");
				item.setMnemonic('S');
				item.setAccelerator(KeyStroke.getKeyStroke("F7"));
				command.addMenuListeners(toolMenu, item);
			}
        }
		return item;
    }

    /**
     * The accelerator text "control SPACE" parses to Ctrl plus the space bar. The tooltip text is
     * the same as slot 1 registered for Tools.Complete_Command.
     */
    private JMenuItem buildCompleteCommandItem(JMenu toolMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (command != null) {
            item = command.createMenuItem("Συμπλήρωση Εντολής (C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Προβάλει επιλέξιμη λίστα εντολών που ξεκινούν με το πληκτρολογημένο κείμενο πριν από το δείκτη του ποντικιού");
				item.setMnemonic('C');
				item.setAccelerator(KeyStroke.getKeyStroke("control SPACE"));
				command.addMenuListeners(toolMenu, item);
			}
        }
        return item;
    }

    /**
     * Three help-database entries with mnemonics H, T and R. All three are proxies registered in
     * loadCommands with seventh argument 1 or 2.
     */
    private void buildHelpDatabaseMenu(JMenu helpDatabaseMenu) {
        helpDatabaseMenu.setText("Βάση δεδομένων Βοηθείας (H)");
        helpDatabaseMenu.setMnemonic('H');
        JMenuItem item = null;

        // save to db
        item = buildSaveToDbItem(helpDatabaseMenu);
        if (item != null) {
            helpDatabaseMenu.add(item);
        }

        // save task to db 
        item = buildSaveTaskToDbItem(helpDatabaseMenu);
        if (item != null) {
            helpDatabaseMenu.add(item);
        }

        // remove topic
        item = buildRemoveTopicItem(helpDatabaseMenu);
        if (item != null) {
            helpDatabaseMenu.add(item);
        }
    }

    /**
     * The label and tooltip match slots 0 and 1 of the Tools.HelpDatabase.SaveToDB array, with the
     * tilde dropped.
     */
    private JMenuItem buildSaveToDbItem(JMenu helpDatabaseMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (command != null) {
            item = command.createMenuItem("Αποθήκευση ως Σελίδας Βοηθείας ... (H)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Αποθήκευση φύλλου εργασίας σε βάση δεδομένων βοηθείας");
				item.setMnemonic('H');
				command.addMenuListeners(helpDatabaseMenu, item);
			}
        }
		return item;
    }

    /**
     * Proxy lookup for Tools.HelpDatabase.SaveTaskToDB with mnemonic T. The blank line before the
     * tooltip call has no effect.
     */
    private JMenuItem buildSaveTaskToDbItem(JMenu helpDatabaseMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (command != null) {
            item = command.createMenuItem("Αποθήκευση ως Εργασίας... (T)");
			if (item != null) {
				item.addActionListener(command);

				item.setToolTipText("Αποθήκευση φύλλου εργασίας στη βάση δεδομένων βοηθείας με τη μορφή εργασίας");
				item.setMnemonic('T');
				command.addMenuListeners(helpDatabaseMenu, item);
			}
        }
		return item;
    }

    /**
     * Proxy lookup for Tools.HelpDatabase.RemoveTopic. The tooltip and mnemonic R are taken from
     * the same text as the registered slots.
     */
    private JMenuItem buildRemoveTopicItem(JMenu helpDatabaseMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (command != null) {
            item = command.createMenuItem("Αφαίρεση Θέματος... (R)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Αφαίρεση θέματος από βάση δεδομένων βοηθείας");
				item.setMnemonic('R');
				command.addMenuListeners(helpDatabaseMenu, item);
			}
        }
		return item;
    }

    /**
     * Proxy lookup for Tools.Options. Its label, tooltip and mnemonic O agree with the first array
     * registered in loadCommands.
     */
    private JMenuItem buildOptionsItem(JMenu toolMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Options", true);
        if (command != null) {
            item = command.createMenuItem("Επιλογές... (O)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Αλλαγή επιλογών Maple");
				item.setMnemonic('O');
				command.addMenuListeners(toolMenu, item);
			}
        }
		return item;
    }

    /**
     * Proxy lookup for Tools.Autoupdate, the last item added to the Tools menu, with tooltip and
     * mnemonic U.
     */
    private JMenuItem buildAutoupdateItem(JMenu toolMenu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (command != null) {
            item = command.createMenuItem("Έλεγχος Ενημερώσεων... (U)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Έλεγχος ενημερώσεων Maple");
				item.setMnemonic('U');
				command.addMenuListeners(toolMenu, item);
			}
        }
		return item;
    }

}
