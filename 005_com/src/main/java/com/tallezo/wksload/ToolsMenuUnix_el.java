/*
 * Builds the Greek-labelled Tools menu of a Swing worksheet window in two phases. loadCommands
 * creates command proxies, gives each a 13-slot resource array and registers it under a dotted
 * name. buildMenu then builds the menu tree. Menu items come from three sources: lookups of those
 * dotted names through WmiCommand.getCommandProxy, help-query commands written inline as anonymous
 * subclasses that name a help topic, and tools wrappers that pair a name with a call string. Each
 * item builder only creates and wires its item, returning it or null, and the menu builder that
 * called it decides whether to add it. The class has no fields, so each buildMenu call creates new
 * submenus and new inline commands.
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
 * Implements the menu-builder contract with loadCommands and buildMenu. Run loadCommands first, so
 * that the proxy names the item builders look up are already registered when the menu is built.
 */
public class ToolsMenuUnix_el implements WmiMenuBuilder {

    /**
     * Registers the commands used by the Tools menu and its submenus.
     */
    public boolean loadCommands() {
        // Reports a progress message that names this file before any proxy is created.
        WmiWorksheet.progress("loadCommands in ToolsMenuUnix_el.java");

        WmiCommand command = null;
        Map options = new HashMap();
        // Auto registration is off for the whole block. Each proxy below is registered by an
        // explicit registerCommand call after its resources are set, and the flag is turned back
        // on only after the last registration.
        WmiCommand.setAutoRegister(false);
		//--------------------------------Options
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", 
                                      "Tools.Options", "default", 0, 
                                      false, false, 0, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // Every resource array in this method has 13 slots. Here slot 0 is the label with a tilde
        // before O; buildOptionsItem shows the same text with "(O)" and mnemonic 'O'. Slot 1 is
        // the text that builder sets as the tooltip. Slot 7 is "NONE", and slot 9 repeats the
        // "default" passed as the third constructor argument.
        command.setResources(new String[] {"Επιλογές... (~O)", 
                                           "Αλλαγή επιλογών Maple", null, 
                                           null, null, null, null, "NONE", 
                                           null, "default", null, null, null});
        // Registers the proxy under "Tools.Options", the name buildOptionsItem looks up to place
        // Options near the end of the main menu.
        WmiCommand.registerCommand(command);
		//--------------------------------NetworkOptions
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", 
                                      "Tools.NetworkOptions", "default", 0, 
                                      false, false, 0, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // Only slots 7 and 9 are filled, so this proxy carries no label or tooltip text of its
        // own. No item builder in this class looks up "Tools.NetworkOptions".
        command.setResources(new String[] {null, null, null, null, null, null, 
                                           null, "NONE", null, "default", null, 
                                           null, null});
        // Registration happens after setResources, so the proxy already holds its resource array
        // when it enters the registry.
        WmiCommand.registerCommand(command);
		//--------------------------------TaskSaveToDatabase
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", 
                                      "Tools.HelpDatabase.SaveTaskToDB", 
                                      "default", 0, false, false, 2, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // The seventh constructor argument is 2 and slot 7 is "WRITE". Every proxy in this method
        // keeps the two in step: 2 goes with "WRITE", 0 with "NONE", and 1 with a null slot 7.
        // Keep the pairing when adding a proxy.
        command.setResources(new String[] {"Αποθήκευση ως Εργασίας... (~T)", 
                                           "Αποθήκευση φύλλου εργασίας στη βάση δεδομένων βοήθειας με τη μορφή εργασίας", 
                                           null, null, null, null, null, 
                                           "WRITE", null, "default", null, null, 
                                           null});
        // buildSaveTaskToDbItem looks this name up; it uses the slot 0 label without the tilde and
        // the slot 1 text as its tooltip.
        WmiCommand.registerCommand(command);
		//--------------------------------Autoupdate
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", 
                                      "Tools.Autoupdate", "default", 0, 
                                      false, false, 0, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // This is the only proxy here that fills slot 8, with "FALSE". The rest follows the 0 and
        // "NONE" pairing used by the other proxies that only read state.
        command.setResources(new String[] {"Έλεγχος Ενημερώσεων... (~U)", 
                                           "Έλεγχος ενημερώσεων Maple", null, 
                                           null, null, null, null, "NONE", 
                                           "FALSE", "default", null, null, 
                                           null});
        // buildAutoupdateItem finds this proxy by name and places it last in the main menu, after
        // the final separator.
        WmiCommand.registerCommand(command);
		//--------------------------------CompleteCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", 
                                      "Tools.Complete_Command", "default", 0, 
                                      false, false, 2, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // Slot 3 holds "control shift SPACE, ESCAPE", but buildCompleteCommandItem sets only
        // "control shift SPACE" as the item accelerator. A change to the shortcut therefore has to
        // be made in both places.
        command.setResources(new String[] {"Συμπλήρωση Εντολής (~C)", 
                                           "Προβάλει επιλέξιμη λίστα εντολών που ξεκινούν με το πληκτρολογημένο κείμενο πριν από το δείκτη του ποντικιού", 
                                           null, "control shift SPACE, ESCAPE", 
                                           null, null, null, "WRITE", null, 
                                           "default", null, null, null});
        // The registered name contains an underscore, "Tools.Complete_Command".
        // buildCompleteCommandItem must use exactly that spelling, or its lookup will not match
        // this proxy.
        WmiCommand.registerCommand(command);
		//--------------------------------Demonstrations
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", 
                                      "Tools.Demonstrations", "default", 0, 
                                      false, false, 0, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // Slots 0 and 1 hold the same label and tooltip that buildDemonstrationsItem passes
        // straight to its menu item. Edit both places together.
        command.setResources(new String[] {"Μαθηματικές Εφαρμογές", 
                                           "Ανοίγει τον οδηγό Μαθηματικών Εφαρμογών", 
                                           null, null, null, null, null, 
                                           "NONE", null, "default", null, null, 
                                           null});
        // Registered as "Tools.Demonstrations". The main menu places the item for this name
        // directly after the Assistants submenu.
        WmiCommand.registerCommand(command);
		//--------------------------------RemoveHelpTopic
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", 
                                      "Tools.HelpDatabase.RemoveTopic", 
                                      "default", 0, false, false, 1, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // Constructor value 1 with slot 7 left null. Three proxies in this method use this
        // combination: this one, the save-to-help proxy and the migration proxy.
        command.setResources(new String[] {"Αφαίρεση Θέματος... (~R)", 
                                           "Αφαίρεση θέματος από βάση δεδομένων βοήθειας", 
                                           null, null, null, null, null, null, 
                                           null, "default", null, null, null});
        // buildRemoveTopicItem looks up "Tools.HelpDatabase.RemoveTopic" and places the item third
        // in the help database submenu.
        WmiCommand.registerCommand(command);
		//--------------------------------SaveToHelpDatabase
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", 
                                      "Tools.HelpDatabase.SaveToDB", 
                                      "default", 0, false, false, 1, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // The slot 0 label keeps the space before the ellipsis, as the label in buildSaveToDbItem
        // does. Slot 1 matches that builder's tooltip.
        command.setResources(new String[] {"Αποθήκευση ως Σελίδας Βοήθειας ... (~H)", 
                                           "Αποθήκευση φύλλου εργασίας σε βάση δεδομένων βοήθειας", 
                                           null, null, null, null, null, null, 
                                           null, "default", null, null, null});
        // The help database submenu lists this proxy's item first, ahead of the task save and
        // topic removal entries.
        WmiCommand.registerCommand(command);
		//--------------------------------Spellcheck
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", 
                                      "Tools.Spellcheck", "default", 0, 
                                      false, false, 2, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // Slot 3 is "F7", the same key string buildSpellcheckItem turns into an accelerator with
        // KeyStroke.getKeyStroke.
        command.setResources(new String[] {"Ορθογραφικός Έλεγχος... (~S)", 
                                           "Ορθογραφικός έλεγχος φύλλου εργασίας", 
                                           null, "F7", null, null, null, 
                                           "WRITE", null, "default", null, null, 
                                           null});
        // Registered as "Tools.Spellcheck", which buildSpellcheckItem looks up to place the item
        // after the load and unload package submenus.
        WmiCommand.registerCommand(command);
		//--------------------------------TaskBrowse
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", 
                                      "Tools.Task.TaskBrowse", "default", 
                                      0, false, false, 2, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // Slot 0 matches the label buildTaskBrowseItem uses. Slot 1 is null, and that builder sets
        // no tooltip either, so the two stay consistent.
        command.setResources(new String[] {"Αναζήτηση... (~B)", null, null, 
                                           null, null, null, null, "WRITE", 
                                           null, "default", null, null, null});
        // The Tasks submenu puts the item found under "Tools.Task.TaskBrowse" above its separator
        // and the recent-task entries.
        WmiCommand.registerCommand(command);
		//--------------------------------UnitConverter
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", 
                                      "Tools.Assistants.Unit_Converter", 
                                      "default", 0, false, false, 2, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // Registered as "Tools.Assistants.Unit_Converter", with an underscore. The Assistants
        // submenu item is a separate help-query command named "Tools.Assistants.UnitConverter", so
        // changes to this proxy do not reach that item.
        command.setResources(new String[] {null, null, null, null, null, null, 
                                           null, "WRITE", null, "default", null, 
                                           null, null});
        // No item builder in this class looks up the underscore form, so this registration is the
        // only place the name appears.
        WmiCommand.registerCommand(command);
		//--------------------------------DataImport
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", 
                                      "Tools.Assistants.DataImport", 
                                      "default", 0, false, false, 2, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // The label slot puts a tilde before D; buildDataImportItem shows the same label with
        // "(D)" and mnemonic 'D'. The ellipsis comes before the marker in both.
        command.setResources(new String[] {"Εισαγωγή Δεδομένων... (~D)", 
                                           null, null, null, null, null, null, 
                                           "WRITE", null, "default", null, 
                                           null, null});
        // buildDataImportItem looks this proxy up instead of constructing its own command. This is
        // one of the few Assistants entries that depend on loadCommands having run.
        WmiCommand.registerCommand(command);
		//--------------------------------Migration Assistant
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", 
                                      "Tools.Assistants.WorksheetMigration", 
                                      "default", 0, false, false, 1, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // The label in slot 0 is the one buildWorksheetMigrationItem passes to createMenuItem,
        // with a tilde where that builder uses parentheses.
        command.setResources(new String[] {"Μετατροπή φύλλου εργασίας σε νέα έκδοση... (~W)", 
                                           null, null, null, null, null, null, 
                                           null, null, "default", null, null, 
                                           null});
        // Looked up by buildWorksheetMigrationItem as the last entry of the Assistants submenu.
        WmiCommand.registerCommand(command);
		//--------------------------------ListAllPackages
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", 
                                      "Tools.ListPackages", "default", 0, 
                                      false, false, 0, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // The label carries no tilde marker, unlike most labels here. No builder in this class
        // looks up "Tools.ListPackages"; the package entries of the built menu come from the load
        // and unload helpers instead.
        command.setResources(new String[] {"Πλήρης Κατάλογος Πακέτων...", 
                                           "Πλήρης κατάλογος πακέτων", null, 
                                           null, null, null, null, "NONE", 
                                           null, "default", null, null, null});
        // Registered like the others, with the 0 and "NONE" pairing.
        WmiCommand.registerCommand(command);
		//--------------------------------MapleCloud
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", 
                                      "Tools.MapleCloud", "default", 0, 
                                      false, false, 0, 0, 
                                      "com.tallezo.worksheet.controller.tools.resources.Tools", 
                                      null, true);
        // Label and tooltip repeat the text set by the item builder that looks up
        // "Tools.MapleCloud". Both strings are in English, unlike the Greek strings elsewhere.
        command.setResources(new String[] {"MapleCloud", 
                                           "Launch the MapleCloud", null, 
                                           null, null, null, null, "NONE", 
                                           null, "default", null, null, null});
        // This is the last explicit registration; auto registration is switched back on only after
        // it.
        WmiCommand.registerCommand(command);
        // Restoring the flag after the last registerCommand call means no proxy in this method is
        // created while auto registration is on.
        WmiCommand.setAutoRegister(true);
		
        boolean success = false;

        return success;
    }

	/**
	 * Entry point of the builder contract. It hands the given menu to buildMainMenu, which sets
	 * its title and mnemonic and appends every group to whatever the menu already holds.
	 */
	public void buildMenu(JMenu menu) {
		buildMainMenu(menu);
	}

	/**
	 * Build the main Tools menu
	 * @param menu the Tools menu to fill
	 */
	private void buildMainMenu(JMenu menu) {
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        
        // Sets the title and mnemonic of the top menu. The Tutors submenu also uses T, but as an
        // entry inside this menu, while this T acts at the menu bar level, so the two never
        // compete.
        menu.setText("Εργαλεία (T)");
        menu.setMnemonic('T');
		
        JMenu item = null;
        
        // Add the assistants menu, the demonstrations item and the tutors menu
        subMenu = new JMenu();
        // Each submenu is filled completely before it is added. The add order is the display
        // order: Assistants, the Demonstrations item, Tutors, Tasks, then a separator.
        buildHelpSubmenu(subMenu);
        menu.add(subMenu);
        
        // Item builders return null when the command lookup or createMenuItem yields nothing. The
        // null check leaves the entry out instead of adding null to the menu.
        menuItem = buildDemonstrationsItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }
        
        subMenu = new JMenu();
        // The Tutors submenu holds only nested submenus, one per subject, each built by its own
        // method.
        buildTutorsMenu(subMenu);
        menu.add(subMenu);
        
        subMenu = new JMenu();
        // Tasks follows Tutors; its contents are a browse item, a separator and up to five recent
        // entries.
        buildTasksMenu(subMenu);
        menu.add(subMenu);
        
        // Closes the group of assistants, tutors and tasks before the cloud item and the package
        // submenus.
        menu.addSeparator();

        // Add the MapleCloud menu item
        menuItem = buildMapleCloudItem(menu);
        // The cloud item comes from a registry lookup; if that lookup fails, the group begins
        // directly with the package submenus.
        if (menuItem != null) {
        	menu.add(menuItem);
        }
        
		// The two package submenus get their Greek titles here. Their entries come only from the
		// static helpers createLoadMenu and createUnloadMenu. The variable is reused for the
		// unload submenu only after the load submenu has been added.
		item = new JMenu();
		item.setText("Φόρτωμα Πακέτου");
		WmiWorksheetLoadPackagesCommand.createLoadMenu(item);
		menu.add(item);
		item = new JMenu();
		item.setText("Ξεφόρτωμα Πακέτου");
		WmiWorksheetLoadPackagesCommand.createUnloadMenu(item);
		menu.add(item);
		// Separates the package submenus from the editing tools that follow.
		menu.addSeparator();
        
        // Spellcheck comes first in this group, followed by command completion and the help
        // database submenu.
        menuItem = buildSpellcheckItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }
        
        menuItem = buildCompleteCommandItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }
        
        // The help database submenu is built in its own variable and filled before it is added,
        // like the other submenus.
        JMenu helpDatabaseMenu = new JMenu();
        buildHelpDatabaseMenu(helpDatabaseMenu);
        menu.add(helpDatabaseMenu);
        
        // Separates the help database submenu from Options, which sits alone between two
        // separators.
        menu.addSeparator();
        
        // Options is looked up by the name registered in loadCommands.
        menuItem = buildOptionsItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }
        
        // The second separator isolates Options from the update check that ends the menu.
        menu.addSeparator();
        
        // The update check is the last entry. If its lookup fails, the menu ends with a separator.
        menuItem = buildAutoupdateItem(menu);
        if (menuItem != null) {
        	menu.add(menuItem);
        }

        return;
    }
	
	/**
	 * Build the Assistants submenu
	 * @param menu menu to which the items will be added
	 */
	private void buildHelpSubmenu(JMenu menu) {
        // The Assistants submenu holds up to nineteen items, one builder each, added in fixed
        // order. Swing folds lowercase mnemonic letters to uppercase, giving B, C, R, N, E, D, I,
        // L, T, A, O, P, S, F, M, U, W; no two items share a key. The code generation and eBook
        // items have no mnemonic.
        menu.setText("Βοηθοί (A)");
        menu.setMnemonic('A');
        
        // Each builder receives this submenu as the parent for addMenuListeners but does not add
        // the item itself; the null check below adds it.
        JMenuItem menuItem = buildBackSolverItem(menu);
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
        
        menuItem = buildInteractiveDataAnalysisItem(menu);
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
        
        menuItem = buildDataImportItem(menu);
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
        
        menuItem = buildUnitConverterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildWorksheetMigrationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }
	
	/**
	 * Builds its command as an inline help-query subclass. getTopicName supplies
	 * "assistants/BackSolver" and getResourcePath the Tools resource bundle path. doCommand calls
	 * doNotExcludeItem with "HelpPageTypesExcluded" and "Assistant" before passing the event to
	 * the base class.
	 */
	private JMenuItem buildBackSolverItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver") {
	    	
	        protected String getTopicName() {
	            return "assistants/BackSolver";
	        }
	        
	        protected String getResourcePath() {
	            return "com.tallezo.worksheet.controller.tools.resources.Tools";
	        }
	        
	        // doNotExcludeItem runs before super.doCommand, so whatever it changes is in place
	        // when the base command handles the event. Swapping the two calls would run the base
	        // command first.
	        public void doCommand(ActionEvent e) {
	            doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
	            super.doCommand(e);
	        }
	    };
	    
	    if (command != null) {
	        // The label ends in "(B)". setMnemonic('B') makes Swing underline the first B or b in
	        // the text. That is the letter in the parentheses, because the Greek words contain no
	        // Latin letters.
	        menuItem = command.createMenuItem("Ανάδρομος Επιλυτής... (B)");
	        if (menuItem != null) {
	            // The same command object serves as the item's ActionListener; addMenuListeners
	            // then receives both the parent submenu and the new item.
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('B');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Another inline help query, with topic "assistants/CodeGeneration" and the same exclusion
	 * step. This item sets no mnemonic, so it can be reached only by pointer or arrow keys.
	 */
	private JMenuItem buildCodeGenerationItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
	    	
	        protected String getTopicName() {
	            return "assistants/CodeGeneration";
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
	        menuItem = command.createMenuItem("Δημιουργία Κώδικα...");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Uses a tools wrapper instead of a help query. The wrapper takes the command name and the
	 * call string "CurveFitting[Interactive]();", and the same object then serves as the item's
	 * listener.
	 */
	private JMenuItem buildCurveFittingItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αρμόζουσα Καμπύλη... (C)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            // 'C' underlines the C in "(C)". Within this submenu only this item uses C;
	            // Complete Command also uses C, but in the main menu.
	            menuItem.setMnemonic('C');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper with the call string "DataSets[InsertSearchBox]();". The label is English.
	 * Mnemonic 'r' folds to R, and Swing underlines the first r, in "Search", because no R occurs
	 * earlier in "Data Set Search...".
	 */
	private JMenuItem buildDataSetSearchItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Data Set Search...");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('r');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper with the call string "Statistics[InteractiveDataAnalysis]();". Lowercase 'n'
	 * folds to N and matches the n inside "(n)", the only Latin letter in the label.
	 */
	private JMenuItem buildInteractiveDataAnalysisItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Ανάλυση Δεδομένων... (n)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('n');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * An inline help query whose command name ends in DocBook while its topic is
	 * "assistants/eBookPublisher". The name and the topic are separate strings, so renaming one
	 * does not change the other. No mnemonic is set.
	 */
	private JMenuItem buildDocBookItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
	    	
	        protected String getTopicName() {
	            return "assistants/eBookPublisher";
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
	        menuItem = command.createMenuItem("Έκδοση eBook...");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper whose call string "ContextMenu:-Interactive:-Equation();" uses :- member
	 * access rather than the bracket form used by most wrappers here.
	 */
	private JMenuItem buildEquationManipulatorItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Χειριστής Εξισώσεως... (E)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('E');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Looks up the proxy registered in loadCommands instead of constructing a command. If
	 * loadCommands has not run, the lookup may find nothing, and buildHelpSubmenu then skips the
	 * item.
	 */
	private JMenuItem buildDataImportItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Εισαγωγή Δεδομένων... (D)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('D');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	private JMenuItem buildInstallerBuilderItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Δημιουργός Προγρ.Εγκατάστασης... (I)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('I');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper with the call string "LibraryTools[Browse]();"; mnemonic 'L' is unique
	 * within the Assistants submenu.
	 */
	private JMenuItem buildLibraryBrowserItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Περιήγηση Βιβλιοθήκης... (L)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('L');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * loadCommands registers no "Tools.Assistants.MapletBuilder" proxy. The item appears only if
	 * this lookup finds that name; otherwise the null result drops it. Lowercase 't' folds to T
	 * and underlines the first t of the single Latin word in the label.
	 */
	private JMenuItem buildMapletBuilderItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Δημιουργός Maplet...");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('t');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper with the call string "dsolve[interactive]();". 'A' is unique inside this
	 * submenu, although the Assistants submenu itself uses A one level up.
	 */
	private JMenuItem buildOdeAnalyzerItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αναλυτής Τυπ.Διαφ.Εξισ... (A)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('A');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper with the call string "Optimization[Interactive]();"; 'O' underlines the O in
	 * "(O)".
	 */
	private JMenuItem buildOptimizationItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Βελτιστοποίηση... (O)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('O');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper with the bare call string "PlotBuilder();"; unlike most call strings here,
	 * it has no package index.
	 */
	private JMenuItem buildPlotBuilderItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Δημιουργός Διαγραμμάτων... (P)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('P');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * An inline help query with topic "assistants/ScientificConstants". Like every Assistants help
	 * query, doCommand first calls doNotExcludeItem with "Assistant".
	 */
	private JMenuItem buildScientificConstantsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
	    	
	        protected String getTopicName() {
	            return "assistants/ScientificConstants";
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
	        menuItem = command.createMenuItem("Επιστημονικές Σταθερές... (S)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('S');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * An inline help query with topic "assistants/SpecialFunctions"; 'F' underlines the F in
	 * "(F)".
	 */
	private JMenuItem buildSpecialFunctionsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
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
	        menuItem = command.createMenuItem("Ειδικές Συναρτήσεις... (F)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('F');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * An inline help query. The command name is shortened to "ThermophysicalProp", while the topic
	 * spells out "ThermophysicalPropertiesCalculator". The label is English, and 'm' underlines
	 * the first m, in "Thermophysical", since no M appears earlier.
	 */
	private JMenuItem buildThermophysicalPropertiesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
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
	            menuItem.setMnemonic('m');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * An inline help query with topic "assistants/Units". This is the only Assistants help-query
	 * item that also sets a tooltip. Its command name differs from the underscore proxy name
	 * registered in loadCommands.
	 */
	private JMenuItem buildUnitConverterItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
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
	        menuItem = command.createMenuItem("Μετατροπέας Μονάδων... (U)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Ένας βοηθός για μετατροπή μονάδων");
	            menuItem.setMnemonic('U');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Looks up the migration proxy registered in loadCommands; its label here equals that proxy's
	 * slot 0 text with the tilde replaced by parentheses.
	 */
	private JMenuItem buildWorksheetMigrationItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Μετατροπή φύλλου εργασίας σε νέα έκδοση... (W)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('W');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Called with the main menu as parent, so addMenuListeners is tied to the top menu rather than
	 * a submenu. The label and tooltip duplicate slots 0 and 1 of the registered proxy.
	 */
	private JMenuItem buildDemonstrationsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Μαθηματικές Εφαρμογές");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Ανοίγει τον οδηγό Μαθηματικών Εφαρμογών");
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * The Tutors submenu holds nine subject submenus, each filled before it is added. Their
	 * mnemonics M, C, x, D, L, N, P, S and V fold to nine different keys.
	 */
	private void buildTutorsMenu(JMenu menu) {
        menu.setText("Εκπαιδευτικά Μαθήματα (T)");
        menu.setMnemonic('T');

        JMenu submenu = null;
        
        submenu = new JMenu();
        buildCalculusMvMenu(submenu);
        menu.add(submenu);
        
        submenu = new JMenu();
        buildCalculusSvMenu(submenu);
        menu.add(submenu);
        
        submenu = new JMenu();
        buildComplexVariablesMenu(submenu);
        menu.add(submenu);
        
        submenu = new JMenu();
        buildDiffEqMenu(submenu);
        menu.add(submenu);
        
        submenu = new JMenu();
        buildLinearAlgebraMenu(submenu);
        menu.add(submenu);
        
        submenu = new JMenu();
        buildNumericalAnalysisMenu(submenu);
        menu.add(submenu);
        
        submenu = new JMenu();
        buildPrecalculusMenu(submenu);
        menu.add(submenu);
        
        submenu = new JMenu();
        buildStatisticsMenu(submenu);
        menu.add(submenu);
        
        submenu = new JMenu();
        buildVectorCalculusMenu(submenu);
        menu.add(submenu);
	}
	
	/**
	 * Five tools-wrapper items that call the Student[MultivariateCalculus] tutors; their mnemonics
	 * A, C, D, G and T are distinct.
	 */
	private void buildCalculusMvMenu(JMenu menu) {
        menu.setText("Πολυμεταβλητός Διαφορικός Λογισμός (M)");
        menu.setMnemonic('M');
        
        JMenuItem menuItem = buildApproxIntegrationMvItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildCrossSectionsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildDirectionalDerivativesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildGradientsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildTaylorSeriesMvItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
	}
	
	/**
	 * The call string "Student[MultivariateCalculus][ApproximateIntTutor]();" differs from the
	 * single-variable approximate integration item only in its package index.
	 */
	private JMenuItem buildApproxIntegrationMvItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Προσεγγιστική Ολοκλήρωση... (A)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('A');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the cross-section tutor; 'C' is unique within this submenu.
	 */
	private JMenuItem buildCrossSectionsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Τομές... (C)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('C');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the directional derivative tutor; 'D' matches "(D)".
	 */
	private JMenuItem buildDirectionalDerivativesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Παράγωγοι κατά Κατεύθυνση... (D)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('D');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the gradient tutor. Its Greek label is the same word as the precalculus
	 * slopes item, but the two sit in different submenus.
	 */
	private JMenuItem buildGradientsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Κλίσεις... (G)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('G');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * The label has no parenthesised hint. Mnemonic 'T' underlines the first T, the capital T of
	 * the Latin word in the label.
	 */
	private JMenuItem buildTaylorSeriesMvItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
	    if (command != null) {
	        menuItem = command.createMenuItem("Προσεγγίσεις Taylor...");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('T');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * The single-variable submenu has eighteen tools-wrapper items on the Student[Calculus1]
	 * tutors. Their mixed-case mnemonics A, p, L, C, D, e, F, o, I, m, h, N, u, S, R, T, y and V
	 * fold to eighteen different keys. A new item needs a letter not already in that set.
	 */
	private void buildCalculusSvMenu(JMenu menu) {
        menu.setText("Μονομεταβλητός Διαφορικός Λογισμός (C)");
        menu.setMnemonic('C');
        
        JMenuItem menuItem = buildAntiDerivativesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildApproxIntItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildArcLengthItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildCurveAnalysisItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildDerivativesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildDifferentiationRulesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildFunctionAverageItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildFunctionInverseItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildIntegrationRulesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildLimitRulesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildMvtItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildNewtonsMethodItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildRiemannItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildSecantsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildSurfaceOfRevolutionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildTangentsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildTaylorApproxItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildVolumesOfRevolutionItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
	}
	
	/**
	 * A tools wrapper for the antiderivative tutor; 'A' underlines the A in "(A)".
	 */
	private JMenuItem buildAntiDerivativesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αντιπαράγωγοι... (A)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('A');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the approximate integration tutor with no argument. Lowercase 'p' folds
	 * to P and matches "(p)". The Riemann item calls the same tutor with an option.
	 */
	private JMenuItem buildApproxIntItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Προσεγγιστική Ολοκλήρωση... (p)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('p');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the arc length tutor; 'L' matches "(L)".
	 */
	private JMenuItem buildArcLengthItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Μήκη Τόξων... (L)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('L');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the curve analysis tutor; 'C' is unique within this submenu.
	 */
	private JMenuItem buildCurveAnalysisItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Ανάλυση Καμπύλης... (C)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('C');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the derivative tutor; 'D' matches "(D)".
	 */
	private JMenuItem buildDerivativesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Παράγωγοι... (D)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('D');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper whose call string uses the shorter tutor name "DiffTutor". Lowercase 'e'
	 * folds to E.
	 */
	private JMenuItem buildDifferentiationRulesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Μέθοδοι Διαφόρισης... (e)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('e');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the function average tutor; 'F' matches "(F)".
	 */
	private JMenuItem buildFunctionAverageItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Μέση Τιμή Συνάρτησης... (F)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('F');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the inverse tutor of Calculus1. The linear algebra submenu calls a
	 * different InverseTutor, under Student[LinearAlgebra]. Lowercase 'o' folds to O.
	 */
	private JMenuItem buildFunctionInverseItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αντίστροφη Συνάρτηση... (o)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('o');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper whose call string uses "IntTutor"; 'I' matches "(I)".
	 */
	private JMenuItem buildIntegrationRulesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Μέθοδοι Ολοκλήρωσης... (I)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('I');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the Calculus1 limit tutor. The precalculus submenu has its own limit
	 * tutor item. Lowercase 'm' folds to M.
	 */
	private JMenuItem buildLimitRulesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Μέθοδοι Ορίων... (m)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('m');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the mean value theorem tutor; lowercase 'h' folds to H.
	 */
	private JMenuItem buildMvtItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Θεώρημα Μέσης Τιμής... (h)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('h');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the Newton's method tutor; 'N' matches "(N)".
	 */
	private JMenuItem buildNewtonsMethodItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Μέθοδος Νεύτωνα... (N)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('N');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	private JMenuItem buildRiemannItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    // Reuses the approximate integration tutor, passing ':-riemannsum' as its argument. The
	    // tutor called is the same one the approximate integration item calls with no argument;
	    // only the call string differs. Lowercase 'u' folds to U.
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αθροίσματα Riemann... (u)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('u');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for "TangentSecantTutor", while the tangents item calls "TangentTutor". 'S'
	 * matches "(S)".
	 */
	private JMenuItem buildSecantsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Τέμνουσες... (S)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('S');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the surface of revolution tutor; 'R' matches "(R)".
	 */
	private JMenuItem buildSurfaceOfRevolutionItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Επιφάνειες εκ Περιστροφής... (R)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('R');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the tangent tutor; 'T' is unique within this submenu.
	 */
	private JMenuItem buildTangentsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Εφαπτομένες... (T)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('T');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the single-variable Taylor tutor; lowercase 'y' folds to Y.
	 */
	private JMenuItem buildTaylorApproxItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Προσέγγιση κατά Taylor... (y)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('y');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the volume of revolution tutor; 'V' matches "(V)" and ends the submenu.
	 */
	private JMenuItem buildVolumesOfRevolutionItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Ογκοι εκ Περιστροφής... (V)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('V');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * The three complex-variable items are inline help queries with "tutors/" topics rather than
	 * tools wrappers. The submenu mnemonic is lowercase 'x', which folds to X.
	 */
	private void buildComplexVariablesMenu(JMenu menu) {
        menu.setText("Μιγαδικές Μεταβλητές (x)");
        menu.setMnemonic('x');
        
        JMenuItem menuItem = buildBranchCutsItem(menu);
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
	 * Help-query item with topic "tutors/BranchCuts". The parameter named menu is the parent
	 * submenu and goes to addMenuListeners.
	 */
	private JMenuItem buildBranchCutsItem(JMenu menu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
	    	
	        protected String getTopicName() {
	            return "tutors/BranchCuts";
	        }
	        
	        protected String getResourcePath() {
	            return "com.tallezo.worksheet.controller.tools.resources.Tools";
	        }
	        
	        // Two doNotExcludeItem calls, for "Tutor" and then "Application", both before
	        // super.doCommand. The Assistants items make one call, with "Assistant".
	        public void doCommand(ActionEvent e) {
	            doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
	            doNotExcludeItem("HelpPageTypesExcluded", "Application");
	            super.doCommand(e);
	        }
	    };
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αποτομές Κλάδων (B)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('B');
	            command.addMenuListeners(menu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Help-query item with topic "tutors/ComplexArithmetic" and the same two exclusion calls; 'C'
	 * matches "(C)".
	 */
	private JMenuItem buildComplexArithmeticItem(JMenu menu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
	    	
	        protected String getTopicName() {
	            return "tutors/ComplexArithmetic";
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
	        menuItem = command.createMenuItem("Μιγαδικοί Αριθμοί (C)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('C');
	            command.addMenuListeners(menu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Help-query item with topic "tutors/HarmonicConjugate"; 'H' matches "(H)".
	 */
	private JMenuItem buildHarmonicConjugateItem(JMenu menu) {
	    JMenuItem menuItem = null;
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
	        menuItem = command.createMenuItem("Αρμονικός Συζυγής (H)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('H');
	            command.addMenuListeners(menu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * The differential equations submenu has one tools-wrapper item; its submenu and item both use
	 * D, at different levels.
	 */
	private void buildDiffEqMenu(JMenu menu) {
        menu.setText("Διαφορικές Εξισώσεις (D)");
        menu.setMnemonic('D');
        
        JMenuItem menuItem = buildDEplotItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
	}
	
	/**
	 * The call string "DEtools[DEplot][interactive]();" nests two indexes, one level deeper than
	 * most wrappers.
	 */
	private JMenuItem buildDEplotItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Διαγράμματα Διαφορικών Εξισώσεων... (D)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('D');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Ten tools-wrapper items on the Student[LinearAlgebra] tutors. Their mnemonics E, v, c, J, G,
	 * L, S, T, M and x fold to ten different keys.
	 */
	private void buildLinearAlgebraMenu(JMenu menu) {
        menu.setText("Γραμμική Άλγεβρα (L)");
        menu.setMnemonic('L');
        
        JMenuItem menuItem = buildEigenValuesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildEigenValueComputationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildEigenVectorComputationItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildGaussJordanItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildGaussianElimItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildLinearSystemsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildSolvingLsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildLinearTransItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildMatrixBuilderItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildMatrixInvItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
	}
	
	/**
	 * The command name says EigenValues, but the call string is "EigenPlotTutor"; the label
	 * describes a plot. 'E' matches "(E)".
	 */
	private JMenuItem buildEigenValuesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Διάγραμμα Ιδιοδιανύσματος... (E)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('E');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for "EigenvaluesTutor"; lowercase 'v' folds to V.
	 */
	private JMenuItem buildEigenValueComputationItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Ιδιοτιμές... (v)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('v');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for "EigenvectorsTutor"; lowercase 'c' folds to C.
	 */
	private JMenuItem buildEigenVectorComputationItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Ιδιοδιανύσματα... (c)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('c');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * The label has no hint. 'J' underlines the J of "Jordan", the first J in the text.
	 */
	private JMenuItem buildGaussJordanItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Απαλοιφή Gauss-Jordan...");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('J');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * The label has no hint. 'G' underlines the G of "Gauss", the first G in the text.
	 */
	private JMenuItem buildGaussianElimItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Απαλοιφή Gauss...");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('G');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the linear system plot tutor; 'L' matches "(L)".
	 */
	private JMenuItem buildLinearSystemsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Διάγραμμα Γραμμικού Συστήματος... (L)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('L');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for "LinearSolveTutor"; 'S' matches "(S)".
	 */
	private JMenuItem buildSolvingLsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Επίλυση Γραμμικού Συστήματος... (S)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('S');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the linear transform plot tutor; 'T' matches "(T)".
	 */
	private JMenuItem buildLinearTransItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Διάγραμμα Γραμμικού Μετασχηματισμού... (T)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('T');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * The call string "Student[LinearAlgebra][MatrixBuilder]();" names no tutor, unlike the rest
	 * of this submenu. 'M' matches "(M)".
	 */
	private JMenuItem buildMatrixBuilderItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Δημιουργός Πίνακα... (M)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('M');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the linear algebra inverse tutor; lowercase 'x' folds to X.
	 */
	private JMenuItem buildMatrixInvItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αντίστροφος Πίνακας... (x)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('x');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Four tools-wrapper items on Student[NumericalAnalysis] tutors, with mnemonics E, I, t and M.
	 */
	private void buildNumericalAnalysisMenu(JMenu menu) {
        menu.setText("Αριθμητική Ανάλυση (N)");
        menu.setMnemonic('N');
        
        JMenuItem menuItem = buildEulerItem(menu);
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
	 * The label is just "Euler..." in Latin letters, so 'E' underlines its first letter.
	 */
	private JMenuItem buildEulerItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Euler...");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('E');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the initial value problem tutor; 'I' matches "(I)".
	 */
	private JMenuItem buildInitialValueProblemItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper(
	            "Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor",
	            "Student[NumericalAnalysis][InitialValueProblemTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Πρόβλημα Αρχικής Τιμής... (I)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('I');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the iterative formula tutor; lowercase 't' folds to T.
	 */
	private JMenuItem buildIterativeFormulaItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper(
	            "Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor",
	            "Student[NumericalAnalysis][IterativeFormulaTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Επαναληπτικός Τύπος... (t)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('t');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the matrix decomposition tutor; 'M' matches "(M)".
	 */
	private JMenuItem buildMatrixDecompositionItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper(
	            "Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor",
	            "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αποσύνθεση Μητρείου... (M)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('M');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Nine tools-wrapper items on Student[Precalculus] tutors. Their mnemonics o, C, L, I, n, P,
	 * R, S and t fold to nine different keys.
	 */
	private void buildPrecalculusMenu(JMenu menu) {
        menu.setText("Προαπειροστικός Λογισμός(P)");
        menu.setMnemonic('P');
        
        JMenuItem menuItem = buildConicsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildCompositionsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildPcLimitsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildLinearIneqItem(menu);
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
        
        menuItem = buildRationalFuncItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildSlopesItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildStandardFuncItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
	}
	
	/**
	 * A tools wrapper for the conics tutor; lowercase 'o' folds to O.
	 */
	private JMenuItem buildConicsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Κωνικές Τομές... (o)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('o');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the composition tutor; 'C' matches "(C)".
	 */
	private JMenuItem buildCompositionsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Σύνθεση Συνάρτησης... (C)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('C');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the precalculus limit tutor, separate from the Calculus1 one; 'L'
	 * matches "(L)".
	 */
	private JMenuItem buildPcLimitsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Ορια... (L)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('L');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the linear inequalities tutor; 'I' matches "(I)".
	 */
	private JMenuItem buildLinearIneqItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Γραμμικές Ανισότητες... (I)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('I');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for "LineTutor"; lowercase 'n' folds to N.
	 */
	private JMenuItem buildLinesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Ευθείες... (n)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('n');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the polynomial tutor; 'P' matches "(P)".
	 */
	private JMenuItem buildPolynomialsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Πολυώνυμα... (P)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('P');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the rational function tutor; 'R' matches "(R)".
	 */
	private JMenuItem buildRationalFuncItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Ρητές Συναρτήσεις... (R)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('R');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for "FunctionSlopeTutor"; 'S' matches "(S)".
	 */
	private JMenuItem buildSlopesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Κλίσεις... (S)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('S');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the standard functions tutor; lowercase 't' folds to T.
	 */
	private JMenuItem buildStandardFuncItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Τυπικές Συναρτήσεις... (t)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('t');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Two tools wrappers followed by two inline help queries whose topics start with
	 * "applications/". The mnemonics are E, T, P and C.
	 */
	private void buildStatisticsMenu(JMenu menu) {
        menu.setText("Στατιστική (S)");
        menu.setMnemonic('S');
        
        JMenuItem menuItem = buildExploreRvItem(menu);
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
	 * The label is English; 'E' underlines the E of "Explore".
	 */
	private JMenuItem buildExploreRvItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Explore Random Variables...");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('E');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for "TestsGuide"; 'T' matches "(T)".
	 */
	private JMenuItem buildTestsGuideItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Οδηγός Διαγωνισμάτων... (T)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('T');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Help-query item with topic "applications/ProbabilityTables". Like the complex-variable
	 * tutors, it lifts both "Tutor" and "Application" before the base command runs. The English
	 * label ends with a space.
	 */
	private JMenuItem buildProbabilityTablesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
	    	
	        protected String getTopicName() {
	            return "applications/ProbabilityTables";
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
	        menuItem = command.createMenuItem("Probability Distribution Tables... ");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('P');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Help-query item with topic "applications/CriticalTables" and the same two exclusion calls;
	 * 'C' underlines the C of "Critical".
	 */
	private JMenuItem buildCriticalTablesItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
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
	            menuItem.setMnemonic('C');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Two tools-wrapper items on Student[VectorCalculus] tutors, with mnemonics S and V.
	 */
	private void buildVectorCalculusMenu(JMenu menu) {
        menu.setText("Διανυσματικός Λογισμός (V)");
        menu.setMnemonic('V');
        
        JMenuItem menuItem = buildSpaceCurveItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildVectorFieldItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
	}
	
	/**
	 * A tools wrapper for the space curve tutor; 'S' matches "(S)".
	 */
	private JMenuItem buildSpaceCurveItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Χωρικές Καμπύλες... (S)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('S');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * A tools wrapper for the vector field tutor; 'V' matches both "(V)" and the submenu's own V,
	 * at different levels.
	 */
	private JMenuItem buildVectorFieldItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Διανυσματικά Πεδία... (V)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('V');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Tasks submenu: the browse item, a separator, then up to five recent-task entries.
	 */
	private void buildTasksMenu(JMenu menu) {
        menu.setText("Εργασίες (k)");
        menu.setMnemonic('k');
        
        JMenuItem menuItem = buildTaskBrowseItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // The separator is added whether or not the browse item was found, so it can open the
        // submenu when that lookup fails.
        menu.addSeparator();

        // The recent-task entries are added in order 1 to 5, each only when its lookup returns an
        // item.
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
	 * Looks up the browse proxy registered in loadCommands. Its label matches that proxy's slot 0,
	 * with parentheses in place of the tilde.
	 */
	private JMenuItem buildTaskBrowseItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αναζήτηση... (B)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setMnemonic('B');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * loadCommands registers no "Tools.Task.TaskMRU1" proxy, so this entry appears only if the
	 * lookup finds that name. The item is created with the placeholder text "MRU1" and no
	 * mnemonic.
	 */
	private JMenuItem buildTaskMru1Item(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("MRU1");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}

	/**
	 * Same lookup pattern as the first recent entry, with the name "Tools.Task.TaskMRU2" and text
	 * "MRU2".
	 */
	private JMenuItem buildTaskMru2Item(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("MRU2");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}

	/**
	 * Same lookup pattern, with the name "Tools.Task.TaskMRU3" and text "MRU3".
	 */
	private JMenuItem buildTaskMru3Item(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("MRU3");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}

	/**
	 * Same lookup pattern, with the name "Tools.Task.TaskMRU4" and text "MRU4".
	 */
	private JMenuItem buildTaskMru4Item(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("MRU4");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}

	/**
	 * The fifth and last recent entry, "Tools.Task.TaskMRU5". Adding a sixth needs a new builder
	 * and a matching call in buildTasksMenu.
	 */
	private JMenuItem buildTaskMru5Item(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("MRU5");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Looks up the cloud proxy registered in loadCommands and sets its English tooltip. No
	 * mnemonic is set, so keyboard users reach it with arrow keys.
	 */
	private JMenuItem buildMapleCloudItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
	    
	    if(command != null) {
	        menuItem = command.createMenuItem("MapleCloud");
	        if(menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Launch the MapleCloud");
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Looks up the spellcheck proxy and adds the F7 accelerator. The key string matches slot 3 of
	 * that proxy's resources.
	 */
	private JMenuItem buildSpellcheckItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Ορθογραφικός Έλεγχος... (S)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Ορθογραφικός έλεγχος φύλλου εργασίας");
	            menuItem.setMnemonic('S');
	            // KeyStroke.getKeyStroke parses "F7" as the F7 key with no modifiers. Text it
	            // cannot parse would yield null instead of a keystroke.
	            menuItem.setAccelerator(KeyStroke.getKeyStroke("F7"));
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Looks up the command completion proxy by its underscore name and sets a long Greek tooltip,
	 * identical to slot 1 of its resources.
	 */
	private JMenuItem buildCompleteCommandItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Συμπλήρωση Εντολής (C)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Προβάλει επιλέξιμη λίστα εντολών που ξεκινούν με το πληκτρολογημένο κείμενο πριν από το δείκτη του ποντικιού");
	            menuItem.setMnemonic('C');
	            // "control shift SPACE" parses to the space bar with Ctrl and Shift held. The
	            // ESCAPE part listed in the resource slot is not applied here.
	            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift SPACE"));
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * The help database submenu lists save-as-help-page, save-as-task and remove-topic, with
	 * mnemonics H, T and R. All three come from proxies registered in loadCommands.
	 */
	private void buildHelpDatabaseMenu(JMenu menu) {
        menu.setText("Βάση δεδομένων Βοήθειας (H)");
        menu.setMnemonic('H');
        
        JMenuItem menuItem = buildSaveToDbItem(menu);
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
	 * Looks up "Tools.HelpDatabase.SaveToDB". The label keeps the space before the ellipsis,
	 * exactly as in the proxy's slot 0.
	 */
	private JMenuItem buildSaveToDbItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αποθήκευση ως Σελίδας Βοήθειας ... (H)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Αποθήκευση φύλλου εργασίας σε βάση δεδομένων βοήθειας");
	            menuItem.setMnemonic('H');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Looks up "Tools.HelpDatabase.SaveTaskToDB"; the tooltip repeats slot 1 of that proxy.
	 */
	private JMenuItem buildSaveTaskToDbItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αποθήκευση ως Εργασίας... (T)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Αποθήκευση φύλλου εργασίας στη βάση δεδομένων βοήθειας με τη μορφή εργασίας");
	            menuItem.setMnemonic('T');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Looks up "Tools.HelpDatabase.RemoveTopic"; 'R' matches "(R)" and the tilde position in the
	 * resource label.
	 */
	private JMenuItem buildRemoveTopicItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Αφαίρεση Θέματος... (R)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Αφαίρεση θέματος από βάση δεδομένων βοήθειας");
	            menuItem.setMnemonic('R');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
	
	/**
	 * Looks up "Tools.Options"; the label, tooltip and mnemonic O mirror the resource array set
	 * for that proxy.
	 */
	private JMenuItem buildOptionsItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Options", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Επιλογές... (O)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Αλλαγή επιλογών Maple");
	            menuItem.setMnemonic('O');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}

	/**
	 * Looks up "Tools.Autoupdate"; the label, tooltip and mnemonic U mirror that proxy's
	 * resources. This item closes the main menu.
	 */
	private JMenuItem buildAutoupdateItem(JMenu parentMenu) {
	    JMenuItem menuItem = null;
	    WmiCommand command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
	    
	    if (command != null) {
	        menuItem = command.createMenuItem("Έλεγχος Ενημερώσεων... (U)");
	        if (menuItem != null) {
	            menuItem.addActionListener(command);
	            menuItem.setToolTipText("Έλεγχος ενημερώσεων Maple");
	            menuItem.setMnemonic('U');
	            command.addMenuListeners(parentMenu, menuItem);
	        }
	    }
	    return menuItem;
	}
}
