/*
 * Builds a Swing Tools menu with Hungarian labels. loadCommands registers a batch of
 * WmiCommandProxy commands, each given a name and a thirteen-slot resource array, and buildMenu
 * fills a JMenu supplied by the caller with nested submenus and items. Each buildMenu helper sets
 * the title and mnemonic on the JMenu it is handed and appends the items its buildItem helpers
 * return, skipping any that come back null. Items come from three sources: proxies fetched by name
 * through WmiCommand.getCommandProxy, WmiWorksheetToolsCommandWrapper objects that pair a command
 * name with a statement string, and anonymous WmiWorksheetHelpQueryCommand subclasses that name a
 * help topic. Several getCommandProxy lookups use the same name strings that loadCommands
 * registers, such as "Tools.Options" and "Tools.Spellcheck".
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper;

/**
 * Has no fields, so loadCommands and buildMenu share no instance state. Each buildMenu call
 * creates new wrapper commands, help-query commands and menu items, and depends for everything
 * else only on its argument and the static WmiCommand methods.
 */
public class ToolsMenuUnix_hu
    implements WmiMenuBuilder
{
    /**
     * Does nothing, so an instance is ready for loadCommands or buildMenu as soon as it exists.
     */
    public ToolsMenuUnix_hu()
    {
    }

    /**
     * Registers fifteen command proxies in a fixed order and returns false on every path. Each
     * block repeats three steps: it builds a WmiCommandProxy from an implementation class name and
     * a dotted command name, attaches a thirteen-slot string array with setResources, then passes
     * the proxy to registerCommand. Getter calls further down look up twelve of the fifteen names
     * again. Tools.NetworkOptions, Tools.Assistants.Unit_Converter and Tools.ListPackages are not
     * fetched anywhere in this class.
     */
    public boolean loadCommands()
    {
        // Passes WmiWorksheet.progress a fixed string naming this method and class, before any
        // command is constructed.
        WmiWorksheet.progress( "loadCommands in ToolsMenuUnix_hu.java");
        // Holds each proxy only until registerCommand returns; the next construction overwrites
        // it.
        WmiCommand command = null;
        java.util.HashMap customDataMap = new java.util.HashMap();
        // Auto-registration stays off while all fifteen proxies are built. Each proxy is instead
        // passed to registerCommand explicitly after its resources are attached. No try/finally
        // surrounds the block, so an exception from any constructor, setResources or
        // registerCommand call leaves the static flag false and never reaches the
        // setAutoRegister(true) at the end.
        WmiCommand.setAutoRegister( false);

        // Every proxy in this method uses the same argument layout: class name, command name,
        // "default", 0, false, false, an int of 0, 1 or 2, 0, the bundle path, null and true.
        // Checked block by block, that int always matches slot 7 of the resource array that
        // follows: 0 pairs with "NONE", 1 with null and 2 with "WRITE".
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 0 is the label, with a tilde in front of one letter, and slot 1 is the description.
        // Here the tilde precedes the O that buildItem22702 passes to setMnemonic. Slot 1 is the
        // same text that method sets as its tooltip. Slot 9 is "default" in all fifteen arrays.
        command.setResources( new String[] { "~Opciók...", "Maple Opciók Változtatása", null, null, null, null, null, "NONE", null, "default", null, null, null});
        // Registers the options command under "Tools.Options", the string buildItem22702 later
        // passes to getCommandProxy.
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Together with Unit_Converter's array, this is one of only two arrays whose label and
        // description are both null. No builder here fetches this name, so it produces no menu
        // item in this class.
        command.setResources( new String[] { null, null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 7 "WRITE" pairs with the 2 passed to the constructor. buildItem22700 fetches this
        // name, places it second in the help database submenu and reuses slot 1 as its tooltip.
        command.setResources( new String[] { "Mentés mint ~Feladat...", "Jelenlegi munkaf\u00FCzet mentése a segítség adatbázisba feladatként", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The only array in this method whose slot 8 is not null; it holds "FALSE". buildItem22703
        // reuses the slot 0 text without its tilde as its label, and slot 1 as its tooltip.
        command.setResources( new String[] { "Frissítések ~Ellenőrzése...", "Maple Frissítések Ellenőrzése", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 lists two key names separated by a comma, "control shift SPACE, ESCAPE".
        // buildItem22698 installs only "control shift SPACE" as the menu accelerator. The
        // spell-check array holds "F7" in the same slot, and no other array here fills slot 3.
        command.setResources( new String[] { "~Parancs Végrehajtása", "A v\u00e1lasztható parancsok listájának mutatása amely a bégépelt szöveggel kezdődik", null, "control shift SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slots 0 and 1 are English text. buildItem22633 uses "Math Apps" and "Opens the Math Apps
        // guide" verbatim as its label and tooltip, minus the tilde.
        command.setResources( new String[] { "~Math Apps", "Opens the Math Apps guide", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 7 is null here, matching the constructor's 1; the SaveToDB and WorksheetMigration
        // registrations below show the same pairing. buildItem22701 fetches this proxy.
        command.setResources( new String[] { "~Téma Eltávolítása...", "Téma eltávolítása az a segítség adatbázisból", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // buildItem22699 fetches this proxy and shows it first in the help database submenu, using
        // the slot 0 text without its tilde.
        command.setResources( new String[] { "Mentés mint ~Segítség Oldal...", "Munkaf\u00FCzet mentése a segítség adatbázisba", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 "F7" is the same key name buildItem22697 passes to KeyStroke.getKeyStroke, and
        // the tilde marks the H that method sets as its mnemonic.
        command.setResources( new String[] { "~Helyesírás ellenőrzés...", "Helyesírás ellenőrzése a munkaf\u00FCzetben", null, "F7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Has a label but no description. buildItem22690 fetches this name for the first entry of
        // the Tasks submenu, above its separator.
        command.setResources( new String[] { "~Tallóz...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command);
        
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Label and description are null, and nothing in this class fetches this name. The unit
        // calculator entry in the Assistants submenu is a separate help-query command named
        // "Tools.Assistants.UnitConverter".
        command.setResources( new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // buildItem22621 fetches this proxy and gives its item the slot 0 text without the tilde.
        command.setResources( new String[] { "Adat ~Importálás...", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand( command);
        
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0,  "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 7 is null, matching the 1 passed above. buildItem22632 fetches this name for the
        // last Assistants entry.
        command.setResources( new String[] { "~Munkafüzet Migráció...", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Registered with "NONE" and a label but, like Tools.NetworkOptions, never fetched by a
        // builder in this class.
        command.setResources( new String[] { "Minden Csomag Listázása...", "Minden csomag listázása", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( command);
        
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Last registration of the batch. buildItem22696 fetches it and reuses slot 1 as its
        // tooltip, without setting a mnemonic.
        command.setResources( new String[] { "MapleCloud", "Launch the MapleCloud", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand( command);

        // Turns the static auto-register flag back on only after all fifteen registerCommand calls
        // have returned.
        WmiCommand.setAutoRegister( true);
        // The result is a constant; nothing about the registrations above changes it.
        return false;
    }

    /**
     * WmiMenuBuilder entry point that fills the supplied menu in place by delegating to
     * buildMenu3190. The argument must be non-null, because the helper calls setText on it at
     * once. Calling this twice on the same menu appends a second copy of every entry, since
     * nothing here removes existing children.
     */
    public void buildMenu( javax.swing.JMenu parentMenu)
    {
        this.buildMenu3190( parentMenu);
    }

    /**
     * Lays out the top level in this order: Assistants submenu, Math Apps item, Tutors and Tasks
     * submenus, separator, cloud item, package load and unload submenus, separator, spell-check
     * and command-completion items, help database submenu, separator, options item, separator,
     * update check item. Items from buildItem helpers are skipped when null, but submenus and
     * separators are always added. So every separator keeps its position whichever items appear.
     */
    private void buildMenu3190( javax.swing.JMenu parentMenu)
    {
        // currentMenu starts as an alias of the caller's menu, so the title "Eszközök" and the
        // mnemonic land on that menu. Swing shows the mnemonic at index 0, the first E or e of the
        // title.
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Eszközök");
        currentMenu.setMnemonic( 'E');
        javax.swing.JMenuItem currentMenuItem = null;
        // Each submenu is a new JMenu handed to its helper, which sets its own title and contents
        // before the submenu is added. Passing parentMenu instead would retitle the top-level menu
        // and put the submenu's items at the top level.
        currentMenu = new javax.swing.JMenu();
        this.buildMenu3191( currentMenu);
        parentMenu.add( currentMenu);

        // The Math Apps item is fetched by name, so it is absent whenever the
        // "Tools.Demonstrations" proxy or its menu item is null. The Tutors submenu then follows
        // the Assistants submenu directly.
        currentMenuItem = this.buildItem22633( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenu = new javax.swing.JMenu();
        this.buildMenu3192( currentMenu);
        parentMenu.add( currentMenu);

        currentMenu = new javax.swing.JMenu();
        this.buildMenu3202( currentMenu);
        parentMenu.add( currentMenu);
        parentMenu.addSeparator();

        // Follows the first separator. buildItem22696 sets no mnemonic, so this is the one direct
        // item of the top-level menu without one.
        currentMenuItem = this.buildItem22696( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        // The load and unload submenus are titled here rather than by a helper and get no
        // mnemonic. Each is handed to a static WmiWorksheetLoadPackagesCommand method,
        // createLoadMenu or createUnloadMenu, before it is attached.
        currentMenu = new javax.swing.JMenu();
        currentMenu.setText( "Csomag Betöltése");
        WmiWorksheetLoadPackagesCommand.createLoadMenu( currentMenu);
        parentMenu.add( currentMenu);

        currentMenu = new javax.swing.JMenu();
        currentMenu.setText( "Csamag Visszatöltése");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu( currentMenu);
        parentMenu.add( currentMenu);
        parentMenu.addSeparator();

        // The spell-check and command-completion items that follow are the only entries built in
        // this class that receive keyboard accelerators.
        currentMenuItem = this.buildItem22697( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22698( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenu = new javax.swing.JMenu();
        // The help database submenu follows the command-completion item with no separator between
        // them, and a separator is added after it.
        this.buildMenu3203( currentMenu);
        parentMenu.add( currentMenu);
        parentMenu.addSeparator();

        currentMenuItem = this.buildItem22702( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
        // If buildItem22702 returns null, this separator lands directly after the one added before
        // it, with nothing in between.
        parentMenu.addSeparator();

        // The update check item is the final entry. A null return leaves the menu ending in a
        // separator.
        currentMenuItem = this.buildItem22703( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Fills the Assistants submenu with up to nineteen entries, buildItem22614 through
     * buildItem22632, in that order. The helpers use all three command sources: help-query
     * subclasses for topics such as back-solving and units, wrapper commands carrying statement
     * strings, and three proxies fetched by name. A null return from any helper shortens the list
     * without leaving a placeholder.
     */
    private void buildMenu3191( javax.swing.JMenu parentMenu)
    {
        // Here currentMenu is the submenu created in buildMenu3190, not the top-level menu. The
        // title "Asszisztens" and mnemonic A, at index 0, go onto it, and the same aliasing holds
        // in every buildMenu helper below.
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Asszisztens");
        currentMenu.setMnemonic( 'A');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22614( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22615( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22616( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22617( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22618( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22619( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22620( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22621( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22622( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22623( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22624( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22625( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22626( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22627( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22628( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22629( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22630( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22631( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22632( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Back-solver entry built from an anonymous WmiWorksheetHelpQueryCommand named
     * "Tools.Assistants.BackSolver". The subclass supplies the topic "assistants/BackSolver" and,
     * as its resource path, the bundle path every proxy in loadCommands uses. Its doCommand
     * override calls doNotExcludeItem on the "HelpPageTypesExcluded" list with "Assistant", and
     * only then passes the event to the inherited doCommand.
     */
    private javax.swing.JMenuItem buildItem22614( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        // A new anonymous subclass instance is created on each call and captures nothing from the
        // enclosing method. Its overrides return constants, so every instance behaves the same.
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Assistants.BackSolver") {

            protected String getTopicName()
            {
                return "assistants/BackSolver";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";

            }
            public void doCommand( java.awt.event.ActionEvent event){
                // Runs on every activation, before super.doCommand, so the inherited handling
                // always runs after it. Swapping the two lines would run the inherited handling
                // first.
                doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
                super.doCommand( event);
            }
        };
        // A new expression never yields null, so for help-query and wrapper commands this test
        // always passes, and only a null from createMenuItem can make the method return null. For
        // getCommandProxy lookups the same test guards against a missing proxy.
        if ( command != null)
        {
            // The label text goes to createMenuItem. The command itself then becomes the item's
            // ActionListener, which is the only link in this method from a click on the item to
            // the command.
            currentMenuItem = command.createMenuItem( "Hátsó-Megoldó...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                // JMenuItem.setMnemonic(char) uppercases a to z and leaves other characters
                // unchanged. Swing places the displayed mnemonic at the first case-insensitive
                // match in the item's text, which for this label is index 0.
                currentMenuItem.setMnemonic( 'H');
                // Called last in each builder, after the listener, tooltip, mnemonic and any
                // accelerator are set, and given both the owning menu and the new item.
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Code generation help-query entry, shaped like buildItem22614 but with topic
     * "assistants/CodeGeneration" and an English label. Mnemonic G falls on index 5, the G of
     * "Generation", since "Code " contains no g.
     */
    private javax.swing.JMenuItem buildItem22615( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Assistants.CodeGeneration") {

            protected String getTopicName()
            {
                return "assistants/CodeGeneration";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";

            }
            public void doCommand( java.awt.event.ActionEvent event){
                doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
                super.doCommand( event);
            }
        };
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Code Generation...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'G');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Curve-fitting entry built from a WmiWorksheetToolsCommandWrapper, whose constructor takes
     * the command name and a statement string, here "CurveFitting[Interactive]();". Unlike the
     * help-query entries it has no subclass and no doCommand override, so nothing of this class
     * runs before the wrapper's own handling. Mnemonic G sits at index 0.
     */
    private javax.swing.JMenuItem buildItem22616( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Assistants.CurveFitting", "CurveFitting[Interactive]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Görbe Illesztés...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'G');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Data set search entry wrapping "DataSets[InsertSearchBox]();". Mnemonic 'r' is stored as R
     * and displayed at index 12, the r of "Search", because no earlier letter of "Data Set
     * Search..." is an r or R.
     */
    private javax.swing.JMenuItem buildItem22617( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Data Set Search...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'r');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Data analysis entry wrapping "Statistics[InteractiveDataAnalysis]();". Mnemonic 'l' becomes
     * L and is displayed at index 6, the l after the E of "Elemzés", which is the first l or L in
     * the label.
     */
    private javax.swing.JMenuItem buildItem22618( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Assistants.InteractiveDataAnalysis", "Statistics[InteractiveDataAnalysis]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Adat Elemzés...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'l');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * eBook publisher help-query entry. Its topic "assistants/eBookPublisher" does not repeat the
     * last segment of the command name "Tools.Assistants.DocBook". Mnemonic 'h' becomes H and is
     * displayed at index 12, the h in "Publisher".
     */
    private javax.swing.JMenuItem buildItem22619( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Assistants.DocBook") {

            protected String getTopicName()
            {
                return "assistants/eBookPublisher";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";

            }
            public void doCommand( java.awt.event.ActionEvent event){
                doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
                super.doCommand( event);
            }
        };
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "eBook Publisher...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'h');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Equation manipulator entry. Its statement string "ContextMenu:-Interactive:-Equation();" is
     * the only wrapper string here that joins names with ":-". Mnemonic E is at index 0.
     */
    private javax.swing.JMenuItem buildItem22620( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Assistants.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Egyenlet Manipulátor...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'E');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    private javax.swing.JMenuItem buildItem22621( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Assistants.DataImport", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Adat Importálás...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'I');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    private javax.swing.JMenuItem buildItem22622( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Insalláló Építő...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'I');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Library browser entry wrapping "LibraryTools[Browse]();". Mnemonic K is at index 0.
     */
    private javax.swing.JMenuItem buildItem22623( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Könyvtár Böngésző...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'K');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Looks up a name that loadCommands does not register. Both null checks still apply, and when
     * either the proxy or the item is null, buildMenu3191 adds nothing. Mnemonic 't' becomes T and
     * is displayed at index 5, the first t in the label.
     */
    private javax.swing.JMenuItem buildItem22624( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Assistants.MapletBuilder", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Maplet Építő...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 't');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * ODE analysis entry wrapping "dsolve[interactive]();", with a lowercase interactive unlike
     * the [Interactive] entries. Mnemonic E is displayed at index 2, the E of "ODE", because that
     * is the first E or e in "ODE Elemző..."; the E of "Elemző" at index 4 is not underlined.
     */
    private javax.swing.JMenuItem buildItem22625( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Assistants.ODEAnalyzer", "dsolve[interactive]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "ODE Elemző...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'E');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Optimization entry wrapping "Optimization[Interactive]();". Mnemonic O is at index 0.
     */
    private javax.swing.JMenuItem buildItem22626( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Assistants.Optimization", "Optimization[Interactive]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Optimalizáció...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'O');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Plot builder entry. "PlotBuilder();" is the only wrapper string in this class with no
     * bracketed segment. The mnemonic 'Á' is outside a to z, so setMnemonic(char) passes its char
     * value through unchanged, and it is displayed at index 0.
     */
    private javax.swing.JMenuItem buildItem22627( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Assistants.PlotBuilder", "PlotBuilder();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Ábrázolás Építő...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'Á');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Scientific constants help-query entry with topic "assistants/ScientificConstants". It uses
     * the same single "Assistant" doNotExcludeItem call as the other Assistants help entries.
     * Mnemonic T is at index 0.
     */
    private javax.swing.JMenuItem buildItem22628( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Assistants.ScientificConstants") {

            protected String getTopicName()
            {
                return "assistants/ScientificConstants";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";

            }
            public void doCommand( java.awt.event.ActionEvent event){
                doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
                super.doCommand( event);
            }
        };
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Tudományos Konstansok.");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'T');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Special functions help-query entry with topic "assistants/SpecialFunctions". Mnemonic F is
     * displayed at index 10, the F of "Függvények", since "Speciális " holds no f.
     */
    private javax.swing.JMenuItem buildItem22629( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Assistants.SpecialFunctions") {

            protected String getTopicName()
            {
                return "assistants/SpecialFunctions";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";

            }
            public void doCommand( java.awt.event.ActionEvent event){
                doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
                super.doCommand( event);
            }
        };
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Speciális Függvények...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'F');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Thermophysical properties help-query entry. Its topic
     * "assistants/ThermophysicalPropertiesCalculator" spells out what the command name
     * "Tools.Assistants.ThermophysicalProp" shortens. The label is English, and mnemonic 'm'
     * becomes M, displayed at index 4, the m of "Thermophysical".
     */
    private javax.swing.JMenuItem buildItem22630( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Assistants.ThermophysicalProp") {

            protected String getTopicName()
            {
                return "assistants/ThermophysicalPropertiesCalculator";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";

            }
            public void doCommand( java.awt.event.ActionEvent event){
                doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
                super.doCommand( event);
            }
        };
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Thermophysical Properties Calculator...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'm');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Unit calculator help-query entry under "Tools.Assistants.UnitConverter", with topic
     * "assistants/Units". It is the only Assistants entry given a tooltip, set after the action
     * listener and before mnemonic E at index 0.
     */
    private javax.swing.JMenuItem buildItem22631( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Assistants.UnitConverter") {

            protected String getTopicName()
            {
                return "assistants/Units";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";

            }
            public void doCommand( java.awt.event.ActionEvent event){
                doNotExcludeItem( "HelpPageTypesExcluded", "Assistant");
                super.doCommand( event);
            }
        };
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Egység Kalkulátor....");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setToolTipText( "Egy asszisztens amely segít egységeket konvertálni");
                currentMenuItem.setMnemonic( 'E');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    private javax.swing.JMenuItem buildItem22632( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Assistants.WorksheetMigration", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Munkaf\u00FCzet Migráció...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'M');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Math Apps entry, placed directly in the top-level menu and fetched under
     * "Tools.Demonstrations". Its label and tooltip are the two English strings registered in
     * loadCommands, minus the tilde, and mnemonic M is at index 0.
     */
    private javax.swing.JMenuItem buildItem22633( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Demonstrations", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Math Apps");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setToolTipText( "Opens the Math Apps guide");
                currentMenuItem.setMnemonic( 'M');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Tutors submenu, titled "Oktatók" with mnemonic O at index 0. It holds nine nested submenus,
     * built by buildMenu3193 through buildMenu3201, and no direct items, so it declares no
     * JMenuItem local. Each nested submenu is appended even if all its items came back null, so an
     * empty submenu can appear.
     */
    private void buildMenu3192( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Oktatók");
        currentMenu.setMnemonic( 'O');
        // Each nested submenu is created, titled and filled by its helper before it is appended,
        // so the order of these blocks is the order in which the submenus appear.
        currentMenu = new javax.swing.JMenu();
        this.buildMenu3193( currentMenu);
        parentMenu.add( currentMenu);

        currentMenu = new javax.swing.JMenu();
        this.buildMenu3194( currentMenu);
        parentMenu.add( currentMenu);

        currentMenu = new javax.swing.JMenu();
        this.buildMenu3195( currentMenu);
        parentMenu.add( currentMenu);

        currentMenu = new javax.swing.JMenu();
        this.buildMenu3196( currentMenu);
        parentMenu.add( currentMenu);

        currentMenu = new javax.swing.JMenu();
        this.buildMenu3197( currentMenu);
        parentMenu.add( currentMenu);

        currentMenu = new javax.swing.JMenu();
        this.buildMenu3198( currentMenu);
        parentMenu.add( currentMenu);
        
        currentMenu = new javax.swing.JMenu();
        this.buildMenu3199( currentMenu);
        parentMenu.add( currentMenu);
        
        currentMenu = new javax.swing.JMenu();
        this.buildMenu3200( currentMenu);
        parentMenu.add( currentMenu);
        
        currentMenu = new javax.swing.JMenu();
        this.buildMenu3201( currentMenu);
        parentMenu.add( currentMenu);
    }

    /**
     * Multivariable calculus tutors: five wrapper entries under the Student[MultivariateCalculus]
     * prefix. The mnemonic T on "Kalkulus - Több-Változó" is displayed at index 11, the T of
     * "Több", because "Kalkulus - " contains no t.
     */
    private void buildMenu3193( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Kalkulus - Több-Változó");
        currentMenu.setMnemonic( 'T');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22634( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22635( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22636( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22637( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22638( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Wraps "Student[MultivariateCalculus][ApproximateIntTutor]();". buildItem22640 wraps a tutor
     * of the same name under the Calculus1 prefix instead. Mnemonic M is at index 0.
     */
    private javax.swing.JMenuItem buildItem22634( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Megközelítő Integráció...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'M');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Cross-section entry wrapping CrossSectionTutor under the multivariable prefix. Mnemonic K is
     * at index 0.
     */
    private javax.swing.JMenuItem buildItem22635( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Kereszt Szekciók...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'K');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Directional derivative entry wrapping DirectionalDerivativeTutor. The mnemonic 'Í' is
     * outside a to z, so it passes through setMnemonic(char) unchanged, and it is displayed at
     * index 0.
     */
    private javax.swing.JMenuItem buildItem22636( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Írányított Deriváltak...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'Í');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Gradient entry wrapping GradientTutor. Mnemonic G is at index 0.
     */
    private javax.swing.JMenuItem buildItem22637( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Gradiensek...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'G');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Multivariable Taylor entry. It shares its label and its tutor name TaylorApproximationTutor
     * with buildItem22655, and differs in the Student prefix, the command name and the mnemonic,
     * which here is T at index 0.
     */
    private javax.swing.JMenuItem buildItem22638( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Taylor Becslés...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'T');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Single-variable calculus tutors: eighteen wrapper entries, buildItem22639 through
     * buildItem22656, each wrapping a Student[Calculus1] statement. The title mnemonic K is at
     * index 0.
     */
    private void buildMenu3194( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Kalkulus - Egy Változó");
        currentMenu.setMnemonic( 'K');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22639( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22640( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22641( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22642( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22643( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22644( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22645( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22646( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22647( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22648( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22649( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22650( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22651( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22652( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22653( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22654( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22655( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22656( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Antiderivative entry wrapping AntiderivativeTutor. Mnemonic A is at index 0.
     */
    private javax.swing.JMenuItem buildItem22639( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Antideriváltak...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'A');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Approximate integration entry wrapping ApproximateIntTutor with no arguments; buildItem22651
     * calls the same tutor with one argument. Mnemonic 'e' becomes E and is displayed at index 1,
     * the e of "Megközelítő".
     */
    private javax.swing.JMenuItem buildItem22640( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Megközelítő Integrálás...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'e');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Arc length entry wrapping ArcLengthTutor. Mnemonic H is displayed at index 6, the H of
     * "Hosszak".
     */
    private javax.swing.JMenuItem buildItem22641( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Körív Hosszak...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'H');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Curve analysis entry wrapping CurveAnalysisTutor. Mnemonic G is at index 0.
     */
    private javax.swing.JMenuItem buildItem22642( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Görbe Elemzés..");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'G');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Derivative entry wrapping DerivativeTutor. Mnemonic D is at index 0.
     */
    private javax.swing.JMenuItem buildItem22643( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Deriváltak...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'D');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Differentiation rules entry wrapping DiffTutor. Mnemonic 'e' becomes E and is displayed at
     * index 4, the first lowercase e in "Differenciálási", ahead of the E of "Eljárások" at index
     * 16.
     */
    private javax.swing.JMenuItem buildItem22644( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Differenciálási Eljárások...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'e');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Function average entry wrapping FunctionAverageTutor. Mnemonic F is at index 0.
     */
    private javax.swing.JMenuItem buildItem22645( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Függvény Átlag...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'F');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Inverse function entry wrapping Student[Calculus1][InverseTutor]; buildItem22670 wraps an
     * InverseTutor under the LinearAlgebra prefix. Mnemonic 'v' becomes V and is displayed at
     * index 4.
     */
    private javax.swing.JMenuItem buildItem22646( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Függvég Inverz...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'v');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    private javax.swing.JMenuItem buildItem22647( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Integrálási Eljárások...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'I');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Limit rules entry wrapping the Calculus1 LimitTutor; buildItem22677 wraps a LimitTutor under
     * the Precalculus prefix. Mnemonic 'm' becomes M and is displayed at index 2, the m of
     * "Limit".
     */
    private javax.swing.JMenuItem buildItem22648( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Limit Eljárások...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'm');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Mean value theorem entry wrapping MeanValueTheoremTutor. Mnemonic 'l' becomes L and is
     * displayed at index 13, the l right after the E of the third word, since the first two words
     * of "Közép Érték Elmélet..." contain no l.
     */
    private javax.swing.JMenuItem buildItem22649( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Közép Érték Elmélet...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'l');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Newton's method entry wrapping NewtonsMethodTutor. Mnemonic N is at index 0.
     */
    private javax.swing.JMenuItem buildItem22650( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Newton Eljárás...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'N');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Riemann sum entry. It is the only wrapper string in this class with a non-empty argument
     * list: it passes ':-riemannsum', in single quotes inside the Java literal, to the
     * ApproximateIntTutor that buildItem22640 calls with no arguments. Mnemonic 'u' becomes U and
     * is displayed at index 10, the u of "Szummák".
     */
    private javax.swing.JMenuItem buildItem22651( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Riemann Szummák...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'u');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Secant entry wrapping TangentSecantTutor. Mnemonic M is at index 0.
     */
    private javax.swing.JMenuItem buildItem22652( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Metszővonalak...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'M');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Surface of revolution entry wrapping SurfaceOfRevolutionTutor. Mnemonic F is displayed at
     * index 2, the lowercase f of "fordulat", because matching ignores case; the capital F of
     * "Felülete" at index 11 comes later.
     */
    private javax.swing.JMenuItem buildItem22653( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "A fordulat Felülete...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'F');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Tangent entry wrapping TangentTutor. Mnemonic T is at index 0; the Taylor entry below, in
     * the same submenu, uses y.
     */
    private javax.swing.JMenuItem buildItem22654( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Tangensek...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'T');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Single-variable Taylor entry wrapping the Calculus1 TaylorApproximationTutor. Mnemonic 'y'
     * becomes Y and is displayed at index 2, the y of "Taylor".
     */
    private javax.swing.JMenuItem buildItem22655( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Taylor Becslés...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'y');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Volume of revolution entry wrapping VolumeOfRevolutionTutor. Mnemonic A is at index 0, the
     * first character of the label.
     */
    private javax.swing.JMenuItem buildItem22656( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "A fordulat mennyisége...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'A');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Complex variables submenu with three help-query entries whose topics start with "tutors/".
     * The title mnemonic 'x' becomes X and is displayed at index 6, the x of "Komplex".
     */
    private void buildMenu3195( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Komplex Változók");
        currentMenu.setMnemonic( 'x');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22657( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22658( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22659( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Branch cuts help-query entry with topic "tutors/BranchCuts". Unlike the Assistants help
     * entries, its doCommand makes two doNotExcludeItem calls on the same "HelpPageTypesExcluded"
     * list, first for "Tutor" and then for "Application", both before super.doCommand. Its
     * resource path is the same bundle path the other entries here use.
     */
    private javax.swing.JMenuItem buildItem22657( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Tutors.ComplexVariables.BranchCuts") {

            protected String getTopicName()
            {
                return "tutors/BranchCuts";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand( java.awt.event.ActionEvent event){
                doNotExcludeItem( "HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem( "HelpPageTypesExcluded", "Application");
                super.doCommand( event);
            }
        };
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Elágazás Vágások");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'E');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Complex arithmetic help-query entry with topic "tutors/ComplexArithmetic" and the same two
     * doNotExcludeItem calls. Mnemonic K is at index 0.
     */
    private javax.swing.JMenuItem buildItem22658( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Tutors.ComplexVariables.ComplexArithmetic") {

            protected String getTopicName()
            {
                return "tutors/ComplexArithmetic";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand( java.awt.event.ActionEvent event){
                doNotExcludeItem( "HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem( "HelpPageTypesExcluded", "Application");
                super.doCommand( event);
            }
        };
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Komplex Aritmetika");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'K');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Harmonic conjugate help-query entry with topic "tutors/HarmonicConjugate" and the same two
     * doNotExcludeItem calls. Mnemonic H is at index 0.
     */
    private javax.swing.JMenuItem buildItem22659( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Tutors.ComplexVariables.HarmonicConjugate") {

            protected String getTopicName()
            {
                return "tutors/HarmonicConjugate";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand( java.awt.event.ActionEvent event){
                doNotExcludeItem( "HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem( "HelpPageTypesExcluded", "Application");
                super.doCommand( event);
            }
        };
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Harmónikus Egyesítés");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'H');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Differential equations submenu holding a single wrapper entry. The title mnemonic D is at
     * index 0.
     */
    private void buildMenu3196( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Differenciál Egyenletek");
        currentMenu.setMnemonic( 'D');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22660( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * DE plot entry wrapping "DEtools[DEplot][interactive]();". It has the same two-bracket shape
     * as the Student tutors, but its final segment is lowercase. Mnemonic D is at index 0.
     */
    private javax.swing.JMenuItem buildItem22660( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "DE Ábrázoás...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'D');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Linear algebra tutors: ten wrapper entries, buildItem22661 through buildItem22670, each
     * under the Student[LinearAlgebra] prefix. The title mnemonic L is at index 0.
     */
    private void buildMenu3197( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Lieáris Algebra");
        currentMenu.setMnemonic( 'L');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22661( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22662( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22663( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22664( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22665( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22666( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22667( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22668( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22669( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22670( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Eigenvector plot entry wrapping EigenPlotTutor. Mnemonic S is at index 0.
     */
    private javax.swing.JMenuItem buildItem22661( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Sajátvektor Ábrázolás...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'S');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Eigenvalue entry wrapping EigenvaluesTutor. The mnemonic 'É' passes through unchanged and is
     * displayed at index 5, the É in the middle of "SajátÉrték...".
     */
    private javax.swing.JMenuItem buildItem22662( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "SajátÉrték...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'É');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Eigenvector entry wrapping EigenvectorsTutor. Mnemonic 'k' becomes K and is displayed at
     * index 7, the k of "vektorok".
     */
    private javax.swing.JMenuItem buildItem22663( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Sajátvektorok...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'k');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Gauss-Jordan entry wrapping GaussJordanEliminationTutor. Mnemonic J is displayed at index 6,
     * right after "Gauss-".
     */
    private javax.swing.JMenuItem buildItem22664( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Gauss-Jordan Elimináció...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'J');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Gaussian elimination entry wrapping GaussianEliminationTutor. Mnemonic G is at index 0.
     */
    private javax.swing.JMenuItem buildItem22665( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Gaussian Elimáció...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'G');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Linear system plot entry wrapping LinearSystemPlotTutor. Mnemonic L is at index 0.
     */
    private javax.swing.JMenuItem buildItem22666( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Lineáris Rendszer Ábrázolás...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'L');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Linear solve entry wrapping LinearSolveTutor. Mnemonic R is displayed at index 5, the
     * lowercase r of "Lineáris", because matching ignores case; the R of "Rendszer" at index 9
     * comes later.
     */
    private javax.swing.JMenuItem buildItem22667( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Lineáris Rendszer Megoldás...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'R');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Linear transformation plot entry wrapping LinearTransformPlotTutor. Mnemonic T is displayed
     * at index 9, the T of "Transzformációs", the first t or T in the label.
     */
    private javax.swing.JMenuItem buildItem22668( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Lineáris Transzformációs Ábrázolás...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'T');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Matrix builder entry wrapping "Student[LinearAlgebra][MatrixBuilder]();", the one name in
     * this submenu without a Tutor suffix. Mnemonic M is at index 0.
     */
    private javax.swing.JMenuItem buildItem22669( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Mátrix Építő...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'M');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Matrix inverse entry wrapping the LinearAlgebra InverseTutor. Mnemonic M is at index 0.
     */
    private javax.swing.JMenuItem buildItem22670( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Matrix Inverz...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'M');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Numerical analysis tutors: four wrapper entries under Student[NumericalAnalysis]. The title
     * mnemonic N is at index 0.
     */
    private void buildMenu3198( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Numerikus Analízis");
        currentMenu.setMnemonic( 'N');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22671( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22672( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22673( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22674( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Euler entry wrapping EulerTutor. Mnemonic E is at index 0.
     */
    private javax.swing.JMenuItem buildItem22671( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Euler...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'E');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Initial value problem entry wrapping InitialValueProblemTutor. Mnemonic K is at index 0.
     */
    private javax.swing.JMenuItem buildItem22672( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Kezdő Érték Probléma...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'K');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Iterative formula entry wrapping IterativeFormulaTutor. Mnemonic 's' becomes S and is
     * displayed at index 1, the s of "Ismétlődő".
     */
    private javax.swing.JMenuItem buildItem22673( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Ismétlődő Formula...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 's');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Matrix decomposition entry wrapping MatrixDecompositionTutor. Mnemonic M is at index 0.
     */
    private javax.swing.JMenuItem buildItem22674( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Mátrix Dekompozíció...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'M');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Precalculus tutors: nine wrapper entries, buildItem22675 through buildItem22683, under
     * Student[Precalculus]. The title mnemonic E is at index 0.
     */
    private void buildMenu3199( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "ElőKalkulus");
        currentMenu.setMnemonic( 'E');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22675( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22676( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22677( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22678( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22679( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22680( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22681( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22682( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22683( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Conics entry wrapping ConicsTutor. The mnemonic 'ú' passes through setMnemonic(char)
     * unchanged and is displayed at index 1 of "Kúp Szekció...".
     */
    private javax.swing.JMenuItem buildItem22675( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Kúp Szekció...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'ú');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Composition entry wrapping CompositionTutor. Mnemonic K is displayed at index 9, the K of
     * "Kompozíció", since "Függvény " holds no k.
     */
    private javax.swing.JMenuItem buildItem22676( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Függvény Kompozíció...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'K');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Precalculus limit entry wrapping the Precalculus LimitTutor. Mnemonic K is at index 0.
     */
    private javax.swing.JMenuItem buildItem22677( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Korlátok...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'K');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Linear inequalities entry wrapping LinearInequalitiesTutor. Mnemonic E is displayed at index
     * 3, the lowercase e of "Lineáris", ahead of the E of "Egyenlőtlenségek" at index 9.
     */
    private javax.swing.JMenuItem buildItem22678( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Lineáris Egyenlőtlenségek...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'E');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Line entry wrapping LineTutor. Mnemonic 'n' becomes N and is displayed at index 2.
     */
    private javax.swing.JMenuItem buildItem22679( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Vonalak...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'n');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Polynomial entry wrapping PolynomialTutor. Mnemonic P is at index 0.
     */
    private javax.swing.JMenuItem buildItem22680( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Polinomok...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'P');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Rational function entry wrapping RationalFunctionTutor. Mnemonic R is at index 0.
     */
    private javax.swing.JMenuItem buildItem22681( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Racionális Függvények...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'R');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Slope entry wrapping FunctionSlopeTutor. Mnemonic L is at index 0.
     */
    private javax.swing.JMenuItem buildItem22682( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Lejtők...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'L');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Standard functions entry wrapping StandardFunctionsTutor. Mnemonic 't' becomes T and is
     * displayed at index 1.
     */
    private javax.swing.JMenuItem buildItem22683( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Standard Fügvények...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 't');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Statistics submenu, titled in English. It holds two wrapper entries under
     * Student[Statistics], then two help-query entries whose topics start with "applications/".
     * The title mnemonic S is at index 0.
     */
    private void buildMenu3200( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Statistics");
        currentMenu.setMnemonic( 'S');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22684( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22685( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22686( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22687( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Random variable explorer entry wrapping ExploreRV, a name without a Tutor suffix. Mnemonic E
     * is at index 0.
     */
    private javax.swing.JMenuItem buildItem22684( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Explore Random Variables...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'E');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Tests guide entry wrapping TestsGuide. Mnemonic T is at index 0.
     */
    private javax.swing.JMenuItem buildItem22685( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Tests Guide...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'T');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Probability tables help-query entry with topic "applications/ProbabilityTables". Although
     * the topic lies under applications/, its doCommand makes the same "Tutor" and "Application"
     * calls as the tutors/ entries. Mnemonic P is at index 0.
     */
    private javax.swing.JMenuItem buildItem22686( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Tutors.Statistics.ProbabilityTables") {

            protected String getTopicName()
            {
                return "applications/ProbabilityTables";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand( java.awt.event.ActionEvent event){
                doNotExcludeItem( "HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem( "HelpPageTypesExcluded", "Application");
                super.doCommand( event);
            }
        };
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Probability Distribution Tables... ");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'P');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Critical value tables help-query entry with topic "applications/CriticalTables" and the same
     * two doNotExcludeItem calls. Mnemonic C is at index 0.
     */
    private javax.swing.JMenuItem buildItem22687( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetHelpQueryCommand( "Tools.Tutors.Statistics.CriticalTables") {

            protected String getTopicName()
            {
                return "applications/CriticalTables";
            }

            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            public void doCommand( java.awt.event.ActionEvent event){
                doNotExcludeItem( "HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem( "HelpPageTypesExcluded", "Application");
                super.doCommand( event);
            }
        };
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Critical Value Tables...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'C');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Vector calculus submenu with two wrapper entries under Student[VectorCalculus]. The title
     * mnemonic V is at index 0.
     */
    private void buildMenu3201( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Vektor Kalkulus");
        currentMenu.setMnemonic( 'V');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22688( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22689( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Space curve entry wrapping SpaceCurveTutor. Mnemonic K is at index 0.
     */
    private javax.swing.JMenuItem buildItem22688( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Köz Görbék...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'K');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Vector field entry wrapping VectorFieldTutor. Mnemonic V is at index 0.
     */
    private javax.swing.JMenuItem buildItem22689( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper( "Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Vektor Terek...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'V');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Tasks submenu: a browse entry, a separator, then five entries fetched under TaskMRU1 to
     * TaskMRU5. The separator is added whatever the lookups return, so with all five null the
     * submenu ends in it. The title mnemonic 'a' becomes A and is displayed at index 3 of
     * "Feladatok".
     */
    private void buildMenu3202( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Feladatok");
        currentMenu.setMnemonic( 'a');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22690( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
        // Sits between the browse entry and the numbered entries. It is added even when
        // buildItem22690 returned null, and the submenu then starts with it.
        parentMenu.addSeparator();

        currentMenuItem = this.buildItem22691( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22692( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22693( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22694( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22695( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Browse entry fetched under "Tools.Task.TaskBrowse". Its label matches the registered slot 0
     * text without the tilde, and mnemonic T is at index 0.
     */
    private javax.swing.JMenuItem buildItem22690( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Task.TaskBrowse", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Tallóz...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setMnemonic( 'T');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * First of five lookups for "Tools.Task.TaskMRU1" through "Tools.Task.TaskMRU5", none of which
     * loadCommands registers. They set no mnemonic and no tooltip, and each passes a fixed label,
     * here "MRU1", to createMenuItem. A null proxy or item makes buildMenu3202 skip that slot, so
     * fewer than five of these entries can appear.
     */
    private javax.swing.JMenuItem buildItem22691( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU1", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "MRU1");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Second numbered lookup, "Tools.Task.TaskMRU2", appended after the first when both are
     * non-null. It follows the same label pattern and null handling, with no mnemonic.
     */
    private javax.swing.JMenuItem buildItem22692( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU2", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "MRU2");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Third numbered lookup, "Tools.Task.TaskMRU3". It has the same null handling as the other
     * four, so its position shifts up if earlier lookups returned null.
     */
    private javax.swing.JMenuItem buildItem22693( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU3", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "MRU3");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Fourth numbered lookup, "Tools.Task.TaskMRU4", with a fixed label "MRU4" and no tooltip or
     * mnemonic.
     */
    private javax.swing.JMenuItem buildItem22694( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU4", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "MRU4");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Fifth and last entry of the Tasks submenu, "Tools.Task.TaskMRU5"; nothing is appended after
     * it.
     */
    private javax.swing.JMenuItem buildItem22695( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Task.TaskMRU5", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "MRU5");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Cloud entry fetched by the name registered last in loadCommands. Its tooltip is that
     * registration's slot 1 English text, and it is the one direct item of the top-level menu left
     * without a mnemonic.
     */
    private javax.swing.JMenuItem buildItem22696( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.MapleCloud", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "MapleCloud");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setToolTipText( "Launch the MapleCloud");
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Spell-check entry fetched under "Tools.Spellcheck". Its tooltip, once the escapes compile,
     * is the same text as the registered slot 1. Mnemonic H is at index 0.
     */
    private javax.swing.JMenuItem buildItem22697( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Spellcheck", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Helyesírás ellenőrzés...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setToolTipText( "Helyesírás ellen\u0151rzése a munkaf\u00FCzetben");
                currentMenuItem.setMnemonic( 'H');
                // KeyStroke.getKeyStroke("F7") parses to the F7 key with no modifiers, matching
                // slot 3 of the spell-check registration. getKeyStroke returns null for a string
                // it cannot parse, and setAccelerator(null) would leave the item without an
                // accelerator.
                currentMenuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke( "F7"));
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Command-completion entry fetched under "Tools.Complete_Command". Mnemonic P is at index 0,
     * and the tooltip equals the registered description once the escape compiles.
     */
    private javax.swing.JMenuItem buildItem22698( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Complete_Command", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Parancs Végrehajtása");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setToolTipText( "A v\u00e1lasztható parancsok listájának mutatása amely a bégépelt szöveggel kezdődik");
                currentMenuItem.setMnemonic( 'P');
                // "control shift SPACE" parses to the space key with the Ctrl and Shift modifiers.
                // It is the first of the two key names listed in slot 3 of the registration.
                currentMenuItem.setAccelerator( javax.swing.KeyStroke.getKeyStroke( "control shift SPACE"));
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Help database submenu with three entries fetched by name: save as help page, save as task
     * and remove topic. The title mnemonic S is at index 0.
     */
    private void buildMenu3203( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenu currentMenu = parentMenu;
        currentMenu.setText( "Segítség Adatbázis");
        currentMenu.setMnemonic( 'S');
        javax.swing.JMenuItem currentMenuItem = null;
        currentMenuItem = this.buildItem22699( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22700( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }

        currentMenuItem = this.buildItem22701( parentMenu);
        if ( currentMenuItem != null)
        {
            parentMenu.add( currentMenuItem);
        }
    }

    /**
     * Save-as-help-page entry fetched under "Tools.HelpDatabase.SaveToDB". Mnemonic S is displayed
     * at index 5, the lowercase s that ends "Mentés", because matching ignores case; the S of
     * "Segítség" at index 12 comes later.
     */
    private javax.swing.JMenuItem buildItem22699( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.HelpDatabase.SaveToDB", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Mentés mint Segítség Oldal...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setToolTipText( "Munkaf\u00FCzet mentése a segítség adatbázisba");
                currentMenuItem.setMnemonic( 'S');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Save-as-task entry fetched under "Tools.HelpDatabase.SaveTaskToDB". Mnemonic F is displayed
     * at index 12, the F of "Feladat", the first f or F in "Mentés mint Feladat...". The tooltip
     * equals the registered slot 1.
     */
    private javax.swing.JMenuItem buildItem22700( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.HelpDatabase.SaveTaskToDB", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Mentés mint Feladat...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setToolTipText( "Jelenlegi munkaf\u00FCzet mentése a segítség adatbázisba feladatként");
                currentMenuItem.setMnemonic( 'F');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Remove-topic entry fetched under "Tools.HelpDatabase.RemoveTopic". Mnemonic T is at index 0,
     * and the tooltip equals the registered slot 1.
     */
    private javax.swing.JMenuItem buildItem22701( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.HelpDatabase.RemoveTopic", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Téma Eltávolítása...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setToolTipText( "Téma eltávolítása az a segítség adatbázisból");
                currentMenuItem.setMnemonic( 'T');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Options entry fetched under "Tools.Options". The label, the tooltip and mnemonic O all match
     * that registration's slots 0 and 1, with the tilde dropped from the label.
     */
    private javax.swing.JMenuItem buildItem22702( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Options", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Opciók...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setToolTipText( "Maple Opciók Változtatása");
                currentMenuItem.setMnemonic( 'O');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

    /**
     * Update check entry fetched under "Tools.Autoupdate". Mnemonic E is displayed at index 9, the
     * lowercase e near the end of "Frissítések", before the E of "Ellenőrzése" at index 12.
     */
    private javax.swing.JMenuItem buildItem22703( javax.swing.JMenu parentMenu)
    {
        javax.swing.JMenuItem currentMenuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Tools.Autoupdate", true);
        if ( command != null)
        {
            currentMenuItem = command.createMenuItem( "Frissítések Ellenőrzése...");
            if ( currentMenuItem != null)
            {
                currentMenuItem.addActionListener( command);
                currentMenuItem.setToolTipText( "Maple Frissítések Ellenőrzése");
                currentMenuItem.setMnemonic( 'E');
                command.addMenuListeners( parentMenu, currentMenuItem);
            }
        }
        return currentMenuItem;
    }

}
