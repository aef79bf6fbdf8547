/*
 * Registers a set of Tools command proxies with the shared WmiCommand registry, then assembles the
 * Greek-labelled Tools menu and its nested submenus from those proxies and from commands created
 * on the spot. loadCommands switches auto-registration off, creates each WmiCommandProxy with its
 * command name and resource strings, registers it explicitly, and switches auto-registration back
 * on. buildMenu hands the top menu to buildMenu3484, which fills it in a fixed order by calling
 * buildMenuNNNN methods for submenus and buildItemNNNN methods for single items. Each item builder
 * does one of three things: it looks up a proxy by name, wraps an engine command string in a
 * WmiWorksheetToolsCommandWrapper, or subclasses WmiWorksheetHelpQueryCommand to open a help
 * topic. A builder returns null when no item results, and its caller then adds nothing. Items
 * backed by a looked-up proxy depend on loadCommands having registered that name beforehand.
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

/**
 * Holds no fields; what it registers goes into WmiCommand's static registry, and every build call
 * creates new JMenu, JMenuItem and command objects, so building the menu twice yields two separate
 * Swing trees whose proxy-backed items come from the same name lookups.
 */
public class ToolsMenuMac_el implements WmiMenuBuilder {

    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in ToolsMenuMac_el.java");
        Map map = new HashMap();
        WmiCommand command;

        // Auto-registration stays off from here until the matching call before the return, so each
        // proxy below is registered only by the explicit registerCommand call that follows its
        // setResources call; the switch is a static call, so it is not tied to any single command
        // object.
        WmiCommand.setAutoRegister(false);
        // The first argument names the implementing class as a string. The second is the command
        // name that the build methods later pass to getCommandProxy, so the two must match
        // character for character. Every proxy here uses the same resource bundle,
        // "com.tallezo.worksheet.controller.tools.resources.Tools", which is also the value the
        // help-query commands return from getResourcePath.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Every resource array here has thirteen slots. Comparing with the build methods shows
        // what some of them carry: slot 0 matches the label a build method passes to
        // createMenuItem, plus a (~letter) marker; slot 1 matches the tooltip text a build method
        // sets; slot 3 holds key-stroke text, as with Tools.Spellcheck, where F7 sits in slot 3
        // and also in buildItem24591's accelerator. Slot 9 is default in every array, and slot 7
        // is NONE, WRITE or null.
        command.setResources(new String[] {"Επιλογές... (~O)", "Αλλαγή επιλογών Maple", null, null, null, null, null, "NONE", null, "default", null, null, null});
        // Registration comes after setResources, so the proxy enters the registry with its strings
        // already in place; the local variable is then reused for the next proxy, so this method
        // keeps no reference to anything it registered.
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.NetworkOptions fills only slots 7 and 9, with no label or tooltip, and no build
        // method in this class looks it up, so it contributes no entry to the menu built here.
        command.setResources(new String[] {null, null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.HelpDatabase.SaveTaskToDB backs buildItem24594 in the help-database submenu; slot
        // 1 here and that method's tooltip carry the same sentence, so a change of wording has to
        // be made in both places.
        command.setResources(new String[] {"Αποθήκευση ως Εργασίας... (~T)", "Αποθήκευση φύλλου εργασίας στη βάση δεδομένων βοηθείας με τη μορφή εργασίας", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.Autoupdate is the only registration here with a value in slot 8, the string FALSE;
        // buildItem24596 looks it up for the last entry of the top menu.
        command.setResources(new String[] {"Έλεγχος Ενημερώσεων... (~U)", "Έλεγχος ενημερώσεων Maple", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 for Tools.Complete_Command lists two comma-separated strokes, meta shift SPACE
        // and ESCAPE. buildItem24592 gives its menu item only the first, because a JMenuItem holds
        // a single accelerator.
        command.setResources(new String[] {"Συμπλήρωση Εντολής (~C)", "Προβάλει επιλέξιμη λίστα εντολών που ξεκινούν με το πληκτρολογημένο κείμενο πριν από το δείκτη του ποντικιού", null, "meta shift SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.Demonstrations backs buildItem24527, the second entry of the top menu. Its slot 0
        // has no (~letter) marker, unlike most labels above, and its slot 1 equals the tooltip
        // that builder sets.
        command.setResources(new String[] {"Μαθηματικές Εφαρμογές", "Ανοίγει τον οδηγό Μαθηματικών Εφαρμογών", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.HelpDatabase.RemoveTopic leaves slot 7 null, as do SaveToDB and
        // WorksheetMigration, while every other registration here puts NONE or WRITE there.
        command.setResources(new String[] {"Αφαίρεση Θέματος... (~R)", "Αφαίρεση θέματος από βάση δεδομένων βοηθείας", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.HelpDatabase.SaveToDB is the first entry of the help-database submenu through
        // buildItem24593. That builder's label is slot 0 without the (~H) marker, and its tooltip
        // is slot 1.
        command.setResources(new String[] {"Αποθήκευση ως Σελίδας Βοηθείας ... (~H)", "Αποθήκευση φύλλου εργασίας σε βάση δεδομένων βοηθείας", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.Spellcheck keeps F7 in slot 3, and buildItem24591 sets the same stroke as the
        // item's accelerator, so changing the shortcut means changing both strings.
        command.setResources(new String[] {"Ορθογραφικός Έλεγχος... (~S)", "Ορθογραφικός έλεγχος φύλλου εργασίας", null, "F7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.Task.TaskBrowse has a label but a null slot 1; buildItem24584 places it first in
        // the tasks submenu and sets no tooltip either.
        command.setResources(new String[] {"Αναζήτηση... (~B)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.Assistants.Unit_Converter, with an underscore, is a different name from
        // Tools.Assistants.UnitConverter, which buildItem24525 gives to its own help-query
        // command, so the assistants submenu built here never looks up this proxy.
        command.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.Assistants.DataImport is looked up by buildItem24515 by this exact name; a
        // mismatch in even one character would make that lookup miss and leave the entry out of
        // the assistants submenu.
        command.setResources(new String[] {"Εισαγωγή Δεδομένων... (~D)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.Assistants.WorksheetMigration feeds the last entry of the assistants submenu
        // through buildItem24526, whose label repeats slot 0 without the (~W) marker and with a
        // trailing space.
        command.setResources(new String[] {"Μετατροπή φύλλου εργασίας σε νέα έκδοση... (~W)", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.ListPackages is not looked up by any build method in this class, so registering it
        // adds nothing to this menu.
        command.setResources(new String[] {"Πλήρης Κατάλογος Πακέτων...", "Πλήρης κατάλογος πακέτων", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Tools.MapleCloud has English text in slots 0 and 1, and buildItem24590 repeats both
        // strings as its label and tooltip.
        command.setResources(new String[] {"MapleCloud", "Launch the MapleCloud", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( command );
        // Auto-registration is restored before returning, so the WmiWorksheetToolsCommandWrapper
        // and WmiWorksheetHelpQueryCommand objects that the build methods construct later are
        // created with the switch on.
        WmiCommand.setAutoRegister(true);

        // The result is false on every path, so it reports nothing about which registrations took
        // place.
        return (false);
    }

    /**
     * Forwards the caller's JMenu unchanged to buildMenu3484, which titles and fills that same
     * object, so the caller's menu is modified in place rather than replaced.
     */
    public void buildMenu(JMenu menu) {
        buildMenu3484(menu);
    }

    /**
     * Fills the top menu in a fixed order. First come the assistants submenu, the demonstrations
     * item, the tutors submenu and the tasks submenu. After a separator come MapleCloud and the
     * load and unload package submenus. After a second separator come spell check, command
     * completion and the help-database submenu, and after a third the update check. Submenus are
     * always added, even when their builders produced no items, while single items are added only
     * when non-null.
     */
    private void buildMenu3484(JMenu menu){
        // The title is set on the menu passed in; the trailing space is part of the literal and is
        // kept as written, as in most submenu titles of this class.
        menu.setText("Εργαλεία ");
        // One variable is reused for every single item and overwritten right before each null
        // check, so a null from one builder never carries over to the next.
        JMenuItem menuItem = null;
    
        {
            // The submenu is created untitled and handed to its builder, which sets the title and
            // adds the items before the submenu is attached here; the same create, fill, attach
            // sequence is used for every nested submenu.
            JMenu subMenu = new JMenu();
            buildMenu3485(subMenu);
            menu.add( subMenu );
        }
        // buildItem24527 receives the top menu itself, because addMenuListeners inside the builder
        // is given the menu the item will be placed in.
        menuItem = buildItem24527(menu);
        // Skipping null keeps the entry out when the Tools.Demonstrations lookup or createMenuItem
        // yields nothing, so the top menu never receives a null item.
        if (menuItem != null) {
            menu.add(menuItem);
        }
        {
            JMenu subMenu = new JMenu();
            buildMenu3486(subMenu);
            menu.add( subMenu );
        }
        {
            JMenu subMenu = new JMenu();
            buildMenu3496(subMenu);
            menu.add( subMenu );
        }
        // The separator is added unconditionally; the group after it always holds at least the two
        // package submenus, which are added without any check.
        menu.addSeparator();
        // MapleCloud comes from the proxy registered last in loadCommands; its builder adds an
        // English tooltip taken from the same text as slot 1 there.
        menuItem = buildItem24590(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        {
            JMenu subMenu = new JMenu();
            // The title is set here instead of by a builder method, and before createLoadMenu
            // runs, so the static helper receives a titled but empty submenu to fill.
            subMenu.setText("Φόρτωμα Πακέτου");
            // The package entries come from WmiWorksheetLoadPackagesCommand's static helper, so
            // their number and labels are decided there and not by this class.
            WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);
            menu.add(subMenu);
        }
        {
            JMenu subMenu = new JMenu();
            // Mirrors the load submenu above: the title is set first, then the unload counterpart
            // of the static helper fills the submenu.
            subMenu.setText("Ξεφόρτωμα Πακέτου");
            WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);
            menu.add(subMenu);
        }
    
        menu.addSeparator();
        // Spell check and command completion are the only items in this class that set a keyboard
        // accelerator, both inside their builders.
        menuItem = buildItem24591(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24592(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
        {
            JMenu subMenu = new JMenu();
            // The help-database submenu holds the three HelpDatabase proxies registered in
            // loadCommands; its position after the two editing commands follows only from the
            // order of these blocks.
            buildMenu3497(subMenu);
            menu.add( subMenu );
        }
        menu.addSeparator();
        // The update check is the final entry; if its lookup yields null, the menu ends with the
        // separator added just above.
        menuItem = buildItem24596(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Builds the assistants submenu with nineteen entries in a fixed order. It mixes three kinds
     * of builder: help-query commands that open an assistants/ topic, wrappers around an engine
     * command string, and lookups of the registered proxies DataImport, MapletBuilder and
     * WorksheetMigration. Reordering the calls below reorders the submenu.
     */
    private void buildMenu3485(JMenu menu){
        menu.setText("Βοηθοί ");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24508(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24509(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24510(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24511(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24512(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24513(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24514(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24515(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24516(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24517(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24518(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24519(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24520(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24521(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24522(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24523(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24524(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24525(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24526(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Creates a one-off help-query command for the BackSolver topic. The anonymous subclass
     * supplies the topic name and resource path, and its doCommand adjusts the help-page filter
     * before the inherited behaviour runs.
     */
    private JMenuItem buildItem24508(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                // Topic names in the assistants submenu use the assistants/ prefix, whereas the
                // tutor and statistics entries use tutors/ or applications/.
                return "assistants/BackSolver";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                // Returns the same bundle path that loadCommands passes to every WmiCommandProxy,
                // so this command reads its strings from the same resource file as the registered
                // proxies.
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                // The Assistant type is passed to doNotExcludeItem under the HelpPageTypesExcluded
                // key before super.doCommand runs, so whatever that call changes is already in
                // place when the inherited command acts; the complex-variable and statistics help
                // entries pass Tutor and Application instead.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        // A freshly constructed object is never null, so this check always passes here; it only
        // has an effect in the builders that get their command from getCommandProxy.
        if (command != null) {
            name = "Ανάδρομος Επιλυτής... ";
            // createMenuItem receives the label exactly as written, trailing space included; the
            // command then serves both as the item's action listener and as the source of its menu
            // listeners.
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                // Registering the command as listener is what makes choosing the item reach the
                // command; the call compiles only because WmiCommand is an ActionListener.
                menuItem.addActionListener( command );
                // addMenuListeners gets both the parent submenu and the new item, which is why
                // every builder takes the parent menu as its argument even though it never adds
                // the item to it.
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Same help-query pattern as buildItem24508, for the CodeGeneration topic. Only the command
     * name, topic and label differ, so another help-query assistant can be added by copying this
     * method and calling it from buildMenu3485.
     */
    private JMenuItem buildItem24509(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null) {
            name = "Δημιουργία Κώδικα...";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps the engine command text CurveFitting[Interactive](); under the name
     * Tools.Assistants.CurveFitting. Unlike the help-query items, the wrapper gets its behaviour
     * as a string argument rather than through overridden methods.
     */
    private JMenuItem buildItem24510(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        // The command text is written in the engine's own syntax, package name first and member in
        // brackets, ending with a semicolon, and is handed to the wrapper unchanged.
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();" );
        if (command != null) {
            name = "Αρμόζουσα Καμπύλη... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps DataSets[InsertSearchBox](); and, unlike its Greek neighbours, carries an English
     * label.
     */
    private JMenuItem buildItem24511(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();" );
        if (command != null) {
            name = "Data Set Search...";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Statistics[InteractiveDataAnalysis](); under the command name
     * Tools.Assistants.InteractiveDataAnalysis, the same member name being used on both sides.
     */
    private JMenuItem buildItem24512(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();" );
        if (command != null) {
            name = "Ανάλυση Δεδομένων... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name ends in DocBook while the topic returned is assistants/eBookPublisher; the
     * two strings are independent, so renaming one does not carry over to the other.
     */
    private JMenuItem buildItem24513(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                return "assistants/eBookPublisher";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null) {
            name = "Έκδοση eBook...";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps ContextMenu:-Interactive:-Equation();, the only command text in this class that
     * reaches its procedure through :- member access instead of the bracket form.
     */
    private JMenuItem buildItem24514(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();" );
        if (command != null) {
            name = "Χειριστής Εξισώσεως... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Uses the Tools.Assistants.DataImport proxy registered in loadCommands instead of
     * constructing a command, so the item shares that registered object's resources.
     */
    private JMenuItem buildItem24515(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = WmiCommand.getCommandProxy( "Tools.Assistants.DataImport", true );
        // Unlike a constructed command, a lookup can come back null; then no item is created, this
        // method returns null, and buildMenu3485 skips the entry.
        if (command != null) {
            name = "Εισαγωγή Δεδομένων... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Wraps InstallerBuilder[Interactive](); under Tools.Assistants.InstallerBuilder; the Greek
     * label is abbreviated and keeps its trailing space.
     */
    private JMenuItem buildItem24516(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();" );
        if (command != null) {
            name = "Δημιουργός Προγρ.Εγκατάστασης... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps LibraryTools[Browse](); under Tools.Assistants.LibraryBrowser, so the menu name and
     * the engine member differ.
     */
    private JMenuItem buildItem24517(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();" );
        if (command != null) {
            name = "Περιήγηση Βιβλιοθήκης... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * loadCommands registers no proxy named Tools.Assistants.MapletBuilder; when the lookup yields
     * null, this builder returns null and the assistants submenu lacks the entry.
     */
    private JMenuItem buildItem24518(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = WmiCommand.getCommandProxy( "Tools.Assistants.MapletBuilder", true );
        if (command != null) {
            name = "Δημιουργός Maplet...";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Wraps dsolve[interactive]();, whose member is written in lower case, unlike the Interactive
     * members used by the curve-fitting and optimization wrappers.
     */
    private JMenuItem buildItem24519(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();" );
        if (command != null) {
            name = "Αναλυτής Τυπ.Διαφ.Εξισ... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Optimization[Interactive](); under Tools.Assistants.Optimization.
     */
    private JMenuItem buildItem24520(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization", "Optimization[Interactive]();" );
        if (command != null) {
            name = "Βελτιστοποίηση... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps PlotBuilder();, the only command text here that calls a procedure directly with no
     * package index or member access.
     */
    private JMenuItem buildItem24521(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();" );
        if (command != null) {
            name = "Δημιουργός Διαγραμμάτων... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Help-query entry for the assistants/ScientificConstants topic, with the same resource path
     * and the same Assistant handling in doCommand as the other assistant help entries.
     */
    private JMenuItem buildItem24522(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null) {
            name = "Επιστημονικές Σταθερές... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Help-query entry for assistants/SpecialFunctions; like every help-query builder here, it
     * overrides exactly the three methods getTopicName, getResourcePath and doCommand.
     */
    private JMenuItem buildItem24523(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                return "assistants/SpecialFunctions";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null) {
            name = "Ειδικές Συναρτήσεις... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name is shortened to ThermophysicalProp while the topic spells out
     * assistants/ThermophysicalPropertiesCalculator, and the label is English text.
     */
    private JMenuItem buildItem24524(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                return "assistants/ThermophysicalPropertiesCalculator";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null) {
            name = "Thermophysical Properties Calculator...";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The only help-query assistant that also sets a tooltip; it does so after adding the action
     * listener and before addMenuListeners, the same order the proxy-backed builders use.
     */
    private JMenuItem buildItem24525(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        String staticText = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                // The topic is assistants/Units, shorter than the command name
                // Tools.Assistants.UnitConverter; only the topic decides which help page is asked
                // for.
                return "assistants/Units";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null) {
            name = "Μετατροπέας Μονάδων... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                // The tooltip text lives only in this local and is passed straight to
                // setToolTipText; nothing registers it as a resource.
                staticText = "Ένας βοηθός για μετατροπή μονάδων";
                menuItem.setToolTipText(staticText);
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Looks up the Tools.Assistants.WorksheetMigration proxy, so selecting the entry reaches the
     * implementing class named by string in loadCommands.
     */
    private JMenuItem buildItem24526(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = WmiCommand.getCommandProxy( "Tools.Assistants.WorksheetMigration", true );
        if (command != null) {
            name = "Μετατροπή φύλλου εργασίας σε νέα έκδοση... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Builds the top-level demonstrations item from the Tools.Demonstrations proxy, setting as
     * tooltip the same sentence that fills slot 1 of that registration.
     */
    private JMenuItem buildItem24527(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        String staticText = null;
        command = WmiCommand.getCommandProxy( "Tools.Demonstrations", true );
        if (command != null) {
            name = "Μαθηματικές Εφαρμογές";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                staticText = "Ανοίγει τον οδηγό Μαθηματικών Εφαρμογών";
                menuItem.setToolTipText(staticText);
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Builds the tutors submenu purely from nine nested submenus in a fixed order, with no single
     * items; each nested submenu is added even if its own builder found nothing.
     */
    private void buildMenu3486(JMenu menu){
        // Unlike the item-holding submenus, this one declares no item variable, because it only
        // ever adds submenus.
        menu.setText("Εκπαιδευτικά Μαθήματα ");
    
        {
            JMenu subMenu = new JMenu();
            buildMenu3487(subMenu);
            menu.add( subMenu );
        }
        {
            JMenu subMenu = new JMenu();
            buildMenu3488(subMenu);
            menu.add( subMenu );
        }
        {
            JMenu subMenu = new JMenu();
            buildMenu3489(subMenu);
            menu.add( subMenu );
        }
        {
            JMenu subMenu = new JMenu();
            buildMenu3490(subMenu);
            menu.add( subMenu );
        }
        {
            JMenu subMenu = new JMenu();
            buildMenu3491(subMenu);
            menu.add( subMenu );
        }
        {
            JMenu subMenu = new JMenu();
            buildMenu3492(subMenu);
            menu.add( subMenu );
        }
        {
            JMenu subMenu = new JMenu();
            buildMenu3493(subMenu);
            menu.add( subMenu );
        }
        {
            JMenu subMenu = new JMenu();
            buildMenu3494(subMenu);
            menu.add( subMenu );
        }
        {
            JMenu subMenu = new JMenu();
            buildMenu3495(subMenu);
            menu.add( subMenu );
        }
    
    }
    
    /**
     * Fills the multivariable-calculus tutor submenu with five wrapper items, each calling a
     * member of Student[MultivariateCalculus].
     */
    private void buildMenu3487(JMenu menu){
        menu.setText("Πολυμεταβλητός Διαφορικός Λογισμός ");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24528(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24529(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24530(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24531(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24532(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Uses the same label as buildItem24534 in the single-variable submenu; the two differ only in
     * package, Student[MultivariateCalculus] here and Student[Calculus1] there.
     */
    private JMenuItem buildItem24528(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();" );
        if (command != null) {
            name = "Προσεγγιστική Ολοκλήρωση... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[MultivariateCalculus][CrossSectionTutor](); under
     * Tools.Tutors.CalculusMV.CrossSections.
     */
    private JMenuItem buildItem24529(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();" );
        if (command != null) {
            name = "Τομές... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[MultivariateCalculus][DirectionalDerivativeTutor]();; the command name drops
     * the Tutor suffix and uses the plural.
     */
    private JMenuItem buildItem24530(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();" );
        if (command != null) {
            name = "Παράγωγοι κατά Κατεύθυνση... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Carries the same Greek label as buildItem24576 in the precalculus submenu, yet runs a
     * different tutor, so the two entries are told apart only by their submenu.
     */
    private JMenuItem buildItem24531(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();" );
        if (command != null) {
            name = "Κλίσεις... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Calls TaylorApproximationTutor in the multivariable package; buildItem24549 calls a member
     * of the same name in Student[Calculus1].
     */
    private JMenuItem buildItem24532(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();" );
        if (command != null) {
            name = "Προσεγγίσεις Taylor...";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Fills the single-variable calculus tutor submenu with eighteen wrapper items, each calling a
     * member of Student[Calculus1].
     */
    private void buildMenu3488(JMenu menu){
        menu.setText("Μονομεταβλητός Διαφορικός Λογισμός ");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24533(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24534(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24535(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24536(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24537(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24538(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24539(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24540(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24541(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24542(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24543(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24544(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24545(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24546(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24547(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24548(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24549(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24550(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Wraps Student[Calculus1][AntiderivativeTutor]();; the command name uses the plural
     * AntiDerivatives.
     */
    private JMenuItem buildItem24533(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();" );
        if (command != null) {
            name = "Αντιπαράγωγοι... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Calls ApproximateIntTutor with no arguments; buildItem24545 calls the same member with an
     * option, giving a second entry from one tutor.
     */
    private JMenuItem buildItem24534(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();" );
        if (command != null) {
            name = "Προσεγγιστική Ολοκλήρωση... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[Calculus1][ArcLengthTutor](); under Tools.Tutors.CalculusSV.ArcLength.
     */
    private JMenuItem buildItem24535(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();" );
        if (command != null) {
            name = "Μήκη Τόξων... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[Calculus1][CurveAnalysisTutor](); under Tools.Tutors.CalculusSV.CurveAnalysis.
     */
    private JMenuItem buildItem24536(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();" );
        if (command != null) {
            name = "Ανάλυση Καμπύλης... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[Calculus1][DerivativeTutor]();, a member distinct from DiffTutor used in the
     * next builder.
     */
    private JMenuItem buildItem24537(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();" );
        if (command != null) {
            name = "Παράγωγοι... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name DifferentiationRules maps to the shorter engine member DiffTutor.
     */
    private JMenuItem buildItem24538(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();" );
        if (command != null) {
            name = "Μέθοδοι Διαφόρισης... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[Calculus1][FunctionAverageTutor](); under
     * Tools.Tutors.CalculusSV.FunctionAverage.
     */
    private JMenuItem buildItem24539(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();" );
        if (command != null) {
            name = "Μέση Τιμή Συνάρτησης... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Calls InverseTutor in Student[Calculus1]; buildItem24564 calls a member of the same name in
     * Student[LinearAlgebra].
     */
    private JMenuItem buildItem24540(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();" );
        if (command != null) {
            name = "Αντίστροφη Συνάρτηση... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name IntegrationRules maps to the engine member IntTutor.
     */
    private JMenuItem buildItem24541(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();" );
        if (command != null) {
            name = "Μέθοδοι Ολοκλήρωσης... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Calls LimitTutor in Student[Calculus1]; buildItem24571 calls a member of the same name in
     * Student[Precalculus].
     */
    private JMenuItem buildItem24542(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();" );
        if (command != null) {
            name = "Μέθοδοι Ορίων... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name uses the abbreviation MVT, while the engine member is
     * MeanValueTheoremTutor.
     */
    private JMenuItem buildItem24543(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();" );
        if (command != null) {
            name = "Θεώρημα Μέσης Τιμής... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[Calculus1][NewtonsMethodTutor](); under Tools.Tutors.CalculusSV.NewtonsMethod.
     */
    private JMenuItem buildItem24544(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();" );
        if (command != null) {
            name = "Μέθοδος Νεύτωνα... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Reuses ApproximateIntTutor but passes ':-riemannsum'; the single quotes sit inside the Java
     * string, so the wrapper receives them as part of the command text.
     */
    private JMenuItem buildItem24545(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');" );
        if (command != null) {
            name = "Αθροίσματα Riemann... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name Secants maps to TangentSecantTutor, while buildItem24548 calls
     * TangentTutor.
     */
    private JMenuItem buildItem24546(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();" );
        if (command != null) {
            name = "Τέμνουσες... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[Calculus1][SurfaceOfRevolutionTutor](); under
     * Tools.Tutors.CalculusSV.SurfaceOfRevolution.
     */
    private JMenuItem buildItem24547(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();" );
        if (command != null) {
            name = "Επιφάνειες εκ Περιστροφής... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[Calculus1][TangentTutor](); under Tools.Tutors.CalculusSV.Tangents.
     */
    private JMenuItem buildItem24548(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();" );
        if (command != null) {
            name = "Εφαπτομένες... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps the single-variable TaylorApproximationTutor; its label text is passed to
     * createMenuItem exactly as written.
     */
    private JMenuItem buildItem24549(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();" );
        if (command != null) {
            name = "Προσέγγιση κατά Taylor... (y)";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[Calculus1][VolumeOfRevolutionTutor]();, the last entry of the single-variable
     * submenu.
     */
    private JMenuItem buildItem24550(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();" );
        if (command != null) {
            name = "Ογκοι εκ Περιστροφής... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Fills the complex-variables tutor submenu with three entries, all of them help-query
     * commands, none an engine wrapper.
     */
    private void buildMenu3489(JMenu menu){
        menu.setText("Μιγαδικές Μεταβλητές ");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24551(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24552(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24553(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Opens the tutors/BranchCuts topic, going through the help system instead of running an
     * engine command as the other tutor entries do.
     */
    private JMenuItem buildItem24551(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                return "tutors/BranchCuts";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                // Two types, Tutor and Application, are passed to doNotExcludeItem in turn, both
                // before super.doCommand, so each change is in place when the inherited command
                // runs.
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null) {
            name = "Αποτομές Κλάδων ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Help-query entry for tutors/ComplexArithmetic with the same two doNotExcludeItem calls as
     * buildItem24551.
     */
    private JMenuItem buildItem24552(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null) {
            name = "Μιγαδικοί Αριθμοί ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Help-query entry for tutors/HarmonicConjugate, the last of the three complex-variable
     * entries.
     */
    private JMenuItem buildItem24553(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null) {
            name = "Αρμονικός Συζυγής ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Holds a single differential-equations entry; it is still built as a submenu, so the tutors
     * submenu shows it as a nested menu with one item.
     */
    private void buildMenu3490(JMenu menu){
        menu.setText("Διαφορικές Εξισώσεις ");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24554(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Wraps DEtools[DEplot][interactive]();, which indexes twice, into DEtools and then into
     * DEplot, before the call.
     */
    private JMenuItem buildItem24554(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();" );
        if (command != null) {
            name = "Διαγράμματα Διαφορικών Εξισώσεων... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Fills the linear-algebra tutor submenu with ten wrapper items, each calling a member of
     * Student[LinearAlgebra].
     */
    private void buildMenu3491(JMenu menu){
        menu.setText("Γραμμική Άλγεβρα ");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24555(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24556(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24557(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24558(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24559(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24560(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24561(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24562(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24563(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24564(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * The command name EigenValues maps to EigenPlotTutor, while the eigenvalue computation itself
     * is the next entry.
     */
    private JMenuItem buildItem24555(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();" );
        if (command != null) {
            name = "Διάγραμμα Ιδιοδιανύσματος... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[LinearAlgebra][EigenvaluesTutor](); under EigenValueComputation.
     */
    private JMenuItem buildItem24556(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();" );
        if (command != null) {
            name = "Ιδιοτιμές... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[LinearAlgebra][EigenvectorsTutor](); under EigenVectorComputation.
     */
    private JMenuItem buildItem24557(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();" );
        if (command != null) {
            name = "Ιδιοδιανύσματα... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps GaussJordanEliminationTutor; its label omits the trailing space that most labels here
     * carry.
     */
    private JMenuItem buildItem24558(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();" );
        if (command != null) {
            name = "Απαλοιφή Gauss-Jordan...";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps GaussianEliminationTutor, the companion of the Gauss-Jordan entry above it.
     */
    private JMenuItem buildItem24559(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();" );
        if (command != null) {
            name = "Απαλοιφή Gauss...";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name LinearSystems maps to LinearSystemPlotTutor, separate from LinearSolveTutor
     * in buildItem24561.
     */
    private JMenuItem buildItem24560(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();" );
        if (command != null) {
            name = "Διάγραμμα Γραμμικού Συστήματος... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[LinearAlgebra][LinearSolveTutor](); under
     * Tools.Tutors.LinearAlgebra.SolvingLS.
     */
    private JMenuItem buildItem24561(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();" );
        if (command != null) {
            name = "Επίλυση Γραμμικού Συστήματος... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps LinearTransformPlotTutor under the command name LinearTrans.
     */
    private JMenuItem buildItem24562(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();" );
        if (command != null) {
            name = "Διάγραμμα Γραμμικού Μετασχηματισμού... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Calls MatrixBuilder, the one member in this submenu without the Tutor suffix.
     */
    private JMenuItem buildItem24563(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();" );
        if (command != null) {
            name = "Δημιουργός Πίνακα... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Calls InverseTutor in Student[LinearAlgebra], the same member name as in buildItem24540
     * under a different package.
     */
    private JMenuItem buildItem24564(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();" );
        if (command != null) {
            name = "Αντίστροφος Πίνακα... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Fills the numerical-analysis tutor submenu with four wrapper items from
     * Student[NumericalAnalysis].
     */
    private void buildMenu3492(JMenu menu){
        menu.setText("Αριθμητική Ανάλυση ");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24565(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24566(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24567(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24568(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Wraps EulerTutor; the label is Latin text with no trailing space.
     */
    private JMenuItem buildItem24565(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();" );
        if (command != null) {
            name = "Euler...";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps InitialValueProblemTutor, with identical command-name and member suffixes.
     */
    private JMenuItem buildItem24566(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();" );
        if (command != null) {
            name = "Πρόβλημα Αρχικής Τιμής... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[NumericalAnalysis][IterativeFormulaTutor]();.
     */
    private JMenuItem buildItem24567(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();" );
        if (command != null) {
            name = "Επαναληπτικός Τύπος... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[NumericalAnalysis][MatrixDecompositionTutor]();, the last numerical-analysis
     * entry.
     */
    private JMenuItem buildItem24568(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();" );
        if (command != null) {
            name = "Αποσύνθεση Μητρείου... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Fills the precalculus tutor submenu with nine wrapper items from Student[Precalculus]; its
     * title has no trailing space.
     */
    private void buildMenu3493(JMenu menu){
        menu.setText("Προαπειριστικός Λογισμός");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24569(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24570(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24571(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24572(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24573(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24574(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24575(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24576(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24577(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Wraps Student[Precalculus][ConicsTutor](); under Tools.Tutors.PreCalculus.Conics.
     */
    private JMenuItem buildItem24569(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();" );
        if (command != null) {
            name = "Κωνικές Τομές... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name Compositions maps to CompositionTutor in the singular.
     */
    private JMenuItem buildItem24570(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();" );
        if (command != null) {
            name = "Σύνθεση Συνάρτησης... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Calls the precalculus LimitTutor, a different package from the Calculus1 member with the
     * same name.
     */
    private JMenuItem buildItem24571(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();" );
        if (command != null) {
            name = "Ορια... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name LinearIneq maps to LinearInequalitiesTutor.
     */
    private JMenuItem buildItem24572(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();" );
        if (command != null) {
            name = "Γραμμικές Ανισότητες... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name Lines maps to LineTutor.
     */
    private JMenuItem buildItem24573(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();" );
        if (command != null) {
            name = "Ευθείες... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[Precalculus][PolynomialTutor](); under Polynomials.
     */
    private JMenuItem buildItem24574(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();" );
        if (command != null) {
            name = "Πολυώνυμα... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name RationalFunc maps to RationalFunctionTutor.
     */
    private JMenuItem buildItem24575(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();" );
        if (command != null) {
            name = "Ρητές Συναρτήσεις... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name Slopes maps to FunctionSlopeTutor; its label matches buildItem24531's label
     * in the multivariable submenu.
     */
    private JMenuItem buildItem24576(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();" );
        if (command != null) {
            name = "Κλίσεις... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * The command name StandardFunc maps to StandardFunctionsTutor, the last precalculus entry.
     */
    private JMenuItem buildItem24577(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();" );
        if (command != null) {
            name = "Τυπικές Συναρτήσεις... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Fills the statistics submenu with two wrapper items followed by two help-query entries.
     */
    private void buildMenu3494(JMenu menu){
        menu.setText("Στατιστική ");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24578(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24579(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24580(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24581(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Wraps Student[Statistics][ExploreRV](); with an English label.
     */
    private JMenuItem buildItem24578(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();" );
        if (command != null) {
            name = "Explore Random Variables...";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[Statistics][TestsGuide]();, a member without the Tutor suffix.
     */
    private JMenuItem buildItem24579(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();" );
        if (command != null) {
            name = "Οδηγός Διαγωνισμάτων... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Opens applications/ProbabilityTables, an applications/ topic unlike the tutors/ topics of
     * the complex-variable entries, though doCommand passes the same Tutor and Application types.
     */
    private JMenuItem buildItem24580(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                return "applications/ProbabilityTables";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null) {
            name = "Probability Distribution Tables... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Opens applications/CriticalTables with the same doCommand handling as the probability-tables
     * entry.
     */
    private JMenuItem buildItem24581(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables" ) {
            /**
             * Returns a String that is the name of the help topic to be displayed.
             */
            protected String getTopicName() {
                return "applications/CriticalTables";
            }
            /**
             * Returns a String that is the resource path for the command's
             * resource file containing the resource strings.
             */
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            /**
             * Called when the command is carried out
             */
            public void doCommand( ActionEvent e ) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null) {
            name = "Critical Value Tables...";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Fills the vector-calculus submenu with two wrapper items from Student[VectorCalculus].
     */
    private void buildMenu3495(JMenu menu){
        menu.setText("Διανυσματικός Λογισμός ");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24582(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24583(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Wraps Student[VectorCalculus][SpaceCurveTutor](); under SpaceCurve.
     */
    private JMenuItem buildItem24582(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();" );
        if (command != null) {
            name = "Χωρικές Καμπύλες... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Wraps Student[VectorCalculus][VectorFieldTutor](); under VectorField, the last tutor entry.
     */
    private JMenuItem buildItem24583(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();" );
        if (command != null) {
            name = "Διανυσματικά Πεδία... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
    
        return menuItem;
    }
    
    /**
     * Builds the tasks submenu: the browse entry, then a separator added unconditionally, then
     * five entries looked up as Tools.Task.TaskMRU1 to TaskMRU5 in that order.
     */
    private void buildMenu3496(JMenu menu){
        menu.setText("Εργασίες ");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24584(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = buildItem24585(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24586(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24587(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24588(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24589(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Looks up the Tools.Task.TaskBrowse proxy from loadCommands; its label repeats slot 0 there
     * without the (~B) marker.
     */
    private JMenuItem buildItem24584(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = WmiCommand.getCommandProxy( "Tools.Task.TaskBrowse", true );
        if (command != null) {
            name = "Αναζήτηση... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * loadCommands registers no command named Tools.Task.TaskMRU1; the label MRU1 is passed to
     * createMenuItem as is, and a null lookup leaves the entry out.
     */
    private JMenuItem buildItem24585(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU1", true );
        if (command != null) {
            name = "MRU1";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Same lookup pattern for Tools.Task.TaskMRU2, labelled MRU2; each numbered entry depends on
     * its own lookup, so one can be missing while the others appear.
     */
    private JMenuItem buildItem24586(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU2", true );
        if (command != null) {
            name = "MRU2";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Looks up Tools.Task.TaskMRU3, labelled MRU3, third after the separator.
     */
    private JMenuItem buildItem24587(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU3", true );
        if (command != null) {
            name = "MRU3";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Looks up Tools.Task.TaskMRU4, labelled MRU4.
     */
    private JMenuItem buildItem24588(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU4", true );
        if (command != null) {
            name = "MRU4";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Looks up Tools.Task.TaskMRU5, labelled MRU5, the last entry of the tasks submenu.
     */
    private JMenuItem buildItem24589(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        command = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU5", true );
        if (command != null) {
            name = "MRU5";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Builds the MapleCloud item from its proxy, setting as tooltip the English sentence that also
     * fills slot 1 of that registration.
     */
    private JMenuItem buildItem24590(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        String staticText = null;
        command = WmiCommand.getCommandProxy( "Tools.MapleCloud", true );
        if (command != null) {
            name = "MapleCloud";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                staticText = "Launch the MapleCloud";
                menuItem.setToolTipText(staticText);
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Builds the spell-check item from the Tools.Spellcheck proxy with a tooltip and an F7
     * accelerator, both also present in that proxy's resources.
     */
    private JMenuItem buildItem24591(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        String staticText = null;
        command = WmiCommand.getCommandProxy( "Tools.Spellcheck", true );
        if (command != null) {
            name = "Ορθογραφικός Έλεγχος... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                staticText = "Ορθογραφικός έλεγχος φύλλου εργασίας";
                menuItem.setToolTipText(staticText);
                // KeyStroke.getKeyStroke parses the text F7 as the F7 key with no modifiers; a
                // string it cannot parse yields null rather than an exception.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke( "F7" ) );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Builds the command-completion item from the Tools.Complete_Command proxy with the same
     * tooltip sentence as slot 1 of the registration.
     */
    private JMenuItem buildItem24592(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        String staticText = null;
        command = WmiCommand.getCommandProxy( "Tools.Complete_Command", true );
        if (command != null) {
            name = "Συμπλήρωση Εντολής ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                staticText = "Προβάλει επιλέξιμη λίστα εντολών που ξεκινούν με το πληκτρολογημένο κείμενο πριν από το δείκτη του ποντικιού";
                menuItem.setToolTipText(staticText);
                // The text meta shift SPACE parses to the space key with the meta and shift
                // modifiers; ESCAPE, the second stroke in the registered resources, is not set
                // here.
                menuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke( "meta shift SPACE" ) );
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Fills the help-database submenu with the three HelpDatabase proxies in the order save as
     * help page, save as task, remove topic.
     */
    private void buildMenu3497(JMenu menu){
        menu.setText("Βάση δεδομένων Βοηθείας ");
        JMenuItem menuItem = null;
    
        menuItem = buildItem24593(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24594(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildItem24595(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    
    }
    
    /**
     * Looks up Tools.HelpDatabase.SaveToDB; its label keeps the space before the dots found in
     * slot 0 of the registration.
     */
    private JMenuItem buildItem24593(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        String staticText = null;
        command = WmiCommand.getCommandProxy( "Tools.HelpDatabase.SaveToDB", true );
        if (command != null) {
            name = "Αποθήκευση ως Σελίδας Βοηθείας ... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                staticText = "Αποθήκευση φύλλου εργασίας σε βάση δεδομένων βοηθείας";
                menuItem.setToolTipText(staticText);
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Looks up Tools.HelpDatabase.SaveTaskToDB and repeats slot 1 of that registration as tooltip.
     */
    private JMenuItem buildItem24594(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        String staticText = null;
        command = WmiCommand.getCommandProxy( "Tools.HelpDatabase.SaveTaskToDB", true );
        if (command != null) {
            name = "Αποθήκευση ως Εργασίας... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                staticText = "Αποθήκευση φύλλου εργασίας στη βάση δεδομένων βοηθείας με τη μορφή εργασίας";
                menuItem.setToolTipText(staticText);
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Looks up Tools.HelpDatabase.RemoveTopic, the last help-database entry, and repeats slot 1 as
     * tooltip.
     */
    private JMenuItem buildItem24595(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        String staticText = null;
        command = WmiCommand.getCommandProxy( "Tools.HelpDatabase.RemoveTopic", true );
        if (command != null) {
            name = "Αφαίρεση Θέματος... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                staticText = "Αφαίρεση θέματος από βάση δεδομένων βοηθείας";
                menuItem.setToolTipText(staticText);
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }
    
    /**
     * Builds the update-check item from the Tools.Autoupdate proxy, the only registration whose
     * resources set slot 8.
     */
    private JMenuItem buildItem24596(JMenu menu){
        JMenuItem menuItem = null;
        WmiCommand command = null;
        String name = null;
        String staticText = null;
        command = WmiCommand.getCommandProxy( "Tools.Autoupdate", true );
        if (command != null) {
            name = "Έλεγχος Ενημερώσεων... ";
            menuItem = command.createMenuItem( name );
            if (menuItem != null) {
                menuItem.addActionListener( command );
                staticText = "Έλεγχος ενημερώσεων Maple";
                menuItem.setToolTipText(staticText);
                command.addMenuListeners( menu, menuItem );
            }
        }
    
        return menuItem;
    }

    

}
