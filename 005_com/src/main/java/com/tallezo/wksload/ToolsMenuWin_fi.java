/*
 * Registers a group of tools commands as proxies, then builds the Tools menu tree in Swing from
 * those proxies and from other command objects. loadCommands creates each WmiCommandProxy from a
 * class name, a command id and a resource bundle name, gives it a resource string array, and
 * registers it while auto-registration is switched off. buildMenu fills the JMenu passed in
 * through a chain of private builders. Each submenu builder sets its own text and mnemonic and
 * then appends its children, and each item builder returns a JMenuItem or null, with null results
 * skipped. Leaf items come from three sources: proxies looked up by id (most of them ids that
 * loadCommands registers), anonymous help-query commands that name a help topic, and wrapper
 * commands that pair an id with a statement string.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;

/**
 * Declares no fields, so the only state involved is the static command registry reached through
 * WmiCommand and the menus passed in. The ids passed to getCommandProxy in the item builders must
 * match the ids given to the proxy constructors in loadCommands, character for character. If an id
 * is renamed in one place and not the other, the lookup and the registration no longer meet.
 */
public class ToolsMenuWin_fi implements com.tallezo.mathdoc.controller.WmiMenuBuilder
{
    /**
     * Builds and registers fifteen command proxies that the item builders look up again by id. It
     * reads no input and returns false on every path, so its whole effect is on the command
     * registry. Each registration takes the same three steps in the same order: construct the
     * proxy, attach its resource array with setResources, pass it to registerCommand.
     */
    public boolean loadCommands()
    {
        // Reports entry to this method through the worksheet progress hook, using the method and
        // file name as the message text.
        WmiWorksheet.progress("loadCommands in ToolsMenuWin_fi.java");
        java.util.Map   buttonMap = null;

        buttonMap = new java.util.HashMap();

        // Auto-registration stays off from here until the closing call near the end. In between,
        // each proxy reaches the registry only through its own explicit registerCommand call, so a
        // new entry needs that call and must sit before setAutoRegister(true). If any constructor
        // or call in between throws, control leaves before the closing call and the setting stays
        // off.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);
        // Arguments, as far as this class uses them: the implementing class name; the command id
        // that buildItem22884 later passes to getCommandProxy; and the resource bundle name, the
        // same string the help-query commands return from getResourcePath. The remaining flags and
        // numbers are passed through as written. Across the registrations, only the first of the
        // two plain int arguments changes, taking 0, 1 or 2.
        WmiCommandProxy wmiworksheettoolsoptions_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions","Tools.Options","default",0x0,false,false,0,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        // Every resource array has thirteen slots. Slot 0 holds the label, with ~ in front of the
        // letter that the matching item builder sets as mnemonic: here ~O pairs with
        // setMnemonic('O') in buildItem22884. Slot 1 holds the same text that builder sets as
        // tooltip. Slot 3, where it is filled, holds key text also passed to setAccelerator. The
        // other slots pass through unchanged.
        String [] wmiworksheettoolsoptions_fw_options = {"~Options...","Changes Maple options",null,null,null,null,null,"NONE",null,"default",null,null,null};
        wmiworksheettoolsoptions_fw_proxy.setResources(wmiworksheettoolsoptions_fw_options);
        // After registration, the proxy can be reached by its id. buildItem22884 fetches it this
        // way and wraps it in the Options menu item near the bottom of the Tools menu.
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolsoptions_fw_proxy);
        WmiCommandProxy wmiworksheettoolsnetworkoptions_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions","Tools.NetworkOptions","default",0x0,false,false,0,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        // The label and tooltip slots are both null here, as they are in the unit-converter array
        // further down. Slot 7 still holds NONE, which matches the 0 passed in the int argument
        // above.
        String [] wmiworksheettoolsnetworkoptions_fw_options = {null,null,null,null,null,null,null,"NONE",null,"default",null,null,null};
        wmiworksheettoolsnetworkoptions_fw_proxy.setResources(wmiworksheettoolsnetworkoptions_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolsnetworkoptions_fw_proxy);
        // Fetched by buildItem22882 in the Help Database submenu. The label in its array, "Save as
        // ~Task...", puts ~ before T, and T is the mnemonic that builder sets.
        WmiCommandProxy wmiworksheettasksavetodatabase_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase","Tools.HelpDatabase.SaveTaskToDB","default",0x0,false,false,2,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        String [] wmiworksheettasksavetodatabase_fw_options = {"Save as ~Task...","Save current worksheet to the help database as a task",null,null,null,null,null,"WRITE",null,"default",null,null,null};
        wmiworksheettasksavetodatabase_fw_proxy.setResources(wmiworksheettasksavetodatabase_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettasksavetodatabase_fw_proxy);
        WmiCommandProxy wmiworksheettoolsautoupdate_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate","Tools.Autoupdate","default",0x0,false,false,0,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        // This is the only array in the group that fills slot 8, with "FALSE". buildItem22885
        // fetches this proxy for the last item of the Tools menu and sets 'U', the letter after ~
        // in slot 0.
        String [] wmiworksheettoolsautoupdate_fw_options = {"Check for ~Updates...","Checks for updates to Maple",null,null,null,null,null,"NONE","FALSE","default",null,null,null};
        wmiworksheettoolsautoupdate_fw_proxy.setResources(wmiworksheettoolsautoupdate_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolsautoupdate_fw_proxy);
        WmiCommandProxy wmiworksheettoolscompletecommand_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand","Tools.Complete_Command","default",0x0,false,false,2,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        // Slot 3 lists two key strokes, "control SPACE, ESCAPE". A JMenuItem holds only one
        // accelerator, and buildItem22880 parses and sets only "control SPACE". The array is
        // passed to setResources as written, and what the proxy does with the second stroke is up
        // to WmiCommandProxy.
        String [] wmiworksheettoolscompletecommand_fw_options = {"~Complete Command","Displays a selectable list of commands that start with the typed text before the cursor",null,"control SPACE, ESCAPE",null,null,null,"WRITE",null,"default",null,null,null};
        wmiworksheettoolscompletecommand_fw_proxy.setResources(wmiworksheettoolscompletecommand_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolscompletecommand_fw_proxy);
        WmiCommandProxy wmiworksheettoolsdemonstrationscommand_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand","Tools.Demonstrations","default",0x0,false,false,0,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        // buildItem22815 looks this proxy up to build the Math Apps item. That item sits directly
        // below the Assistants submenu and uses the mnemonic 'M' that follows ~ in slot 0.
        String [] wmiworksheettoolsdemonstrationscommand_fw_options = {"~Math Apps","Opens the Math Apps guide",null, null, null,null,null,"NONE",null,"default",null,null,null};
        wmiworksheettoolsdemonstrationscommand_fw_proxy.setResources(wmiworksheettoolsdemonstrationscommand_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolsdemonstrationscommand_fw_proxy);
        // Across all fifteen registrations, the first plain int argument and slot 7 of the array
        // change together: 0 goes with "NONE", 2 goes with "WRITE", and 1 goes with null. This
        // entry, SaveToDB and WorksheetMigration are the three that use 1 and null. A new entry
        // can copy the pair from whichever existing registration it resembles.
        WmiCommandProxy wmiworksheettoolsremovehelptopic_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic","Tools.HelpDatabase.RemoveTopic","default",0x0,false,false,1,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        String [] wmiworksheettoolsremovehelptopic_fw_options = {"~Remove Topic...","Remove a topic from a help database.",null,null,null,null,null,null,null,"default",null,null,null};
        wmiworksheettoolsremovehelptopic_fw_proxy.setResources(wmiworksheettoolsremovehelptopic_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolsremovehelptopic_fw_proxy);
        // buildItem22881 fetches this proxy as the first item of the Help Database submenu. ~H in
        // the label matches the 'H' mnemonic set there.
        WmiCommandProxy wmiworksheettoolssavetohelpdatabase_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase","Tools.HelpDatabase.SaveToDB","default",0x0,false,false,1,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        String [] wmiworksheettoolssavetohelpdatabase_fw_options = {"Save As ~Help Page...","Save this worksheet to a help database.",null,null,null,null,null,null,null,"default",null,null,null};
        wmiworksheettoolssavetohelpdatabase_fw_proxy.setResources(wmiworksheettoolssavetohelpdatabase_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolssavetohelpdatabase_fw_proxy);
        WmiCommandProxy wmiworksheettoolsspellcheck_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck","Tools.Spellcheck","default",0x0,false,false,2,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        // Slot 3 holds "F7". buildItem22879 passes the same text to KeyStroke.getKeyStroke and
        // sets the result as the Spellcheck item's accelerator.
        String [] wmiworksheettoolsspellcheck_fw_options = {"~Spellcheck...","Checks the spelling in the worksheet",null,"F7",null,null,null,"WRITE",null,"default",null,null,null};
        wmiworksheettoolsspellcheck_fw_proxy.setResources(wmiworksheettoolsspellcheck_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolsspellcheck_fw_proxy);
        // Fetched by buildItem22872 as the first entry of the Tasks submenu, above the separator
        // that divides it from the five numbered entries.
        WmiCommandProxy wmiworksheettoolstaskbrowse_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse","Tools.Task.TaskBrowse","default",0x0,false,false,2,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        String [] wmiworksheettoolstaskbrowse_fw_options = {"~Browse...",null,null,null,null,null,null,"WRITE",null,"default",null,null,null};
        wmiworksheettoolstaskbrowse_fw_proxy.setResources(wmiworksheettoolstaskbrowse_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolstaskbrowse_fw_proxy);
        // The menu's "Units Calculator..." item in buildItem22813 does not look up this id. It
        // builds a help-query command under the id "Tools.Assistants.UnitConverter", which differs
        // from this one by the underscore. Like the network options array, this array has null
        // label and tooltip slots.
        WmiCommandProxy wmiworksheettoolsunitconverter_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter","Tools.Assistants.Unit_Converter","default",0x0,false,false,2,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        String [] wmiworksheettoolsunitconverter_fw_options = {null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null};
        wmiworksheettoolsunitconverter_fw_proxy.setResources(wmiworksheettoolsunitconverter_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolsunitconverter_fw_proxy);
        // buildItem22803 looks this id up for the Assistants submenu. ~D in "Import ~Data..."
        // matches its 'D' mnemonic.
        WmiCommandProxy wmidataimportCommand_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand","Tools.Assistants.DataImport","default",0x0,false,false,2,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        String [] wmidataimportCommand_fw_options = {"Import ~Data...",null,null,null,null,null,null,"WRITE",null,"default",null,null,null};
        wmidataimportCommand_fw_proxy.setResources(wmidataimportCommand_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmidataimportCommand_fw_proxy);
        // buildItem22814 looks this id up for the last entry of the Assistants submenu. Its array
        // uses the null slot 7 that goes with the int argument 1.
        WmiCommandProxy wmimigrationassistantCommand_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand","Tools.Assistants.WorksheetMigration","default",0x0,false,false,1,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        String [] wmimigrationassistantCommand_fw_options = {"~Worksheet Migration...",null,null,null,null,null,null,null,null,"default",null,null,null};
        wmimigrationassistantCommand_fw_proxy.setResources(wmimigrationassistantCommand_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmimigrationassistantCommand_fw_proxy);
        WmiCommandProxy wmiworksheettoolslistallpackages_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand","Tools.ListPackages","default",0x0,false,false,0,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        String [] wmiworksheettoolslistallpackages_fw_options = {"List All Packages...","List all packages",null, null, null,null,null,"NONE",null,"default",null,null,null};
        wmiworksheettoolslistallpackages_fw_proxy.setResources(wmiworksheettoolslistallpackages_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolslistallpackages_fw_proxy);
        WmiCommandProxy wmiworksheettoolsmaplecloudcommand_fw_proxy = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand","Tools.MapleCloud","default",0x0,false,false,0,0,"com.tallezo.worksheet.controller.tools.resources.Tools",null,true );
        // The label in slot 0 has no ~ mark. In step with that, buildItem22878 sets no mnemonic on
        // the item it builds from this proxy, only a tooltip that matches slot 1.
        String [] wmiworksheettoolsmaplecloudcommand_fw_options = {"MapleCloud","Launch the MapleCloud",null,null,null,null,null,"NONE",null,"default",null,null,null};
        wmiworksheettoolsmaplecloudcommand_fw_proxy.setResources(wmiworksheettoolsmaplecloudcommand_fw_options);
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand(wmiworksheettoolsmaplecloudcommand_fw_proxy);


        // Switches auto-registration back on once all fifteen proxies are registered. Any
        // registration placed after this line would run with the setting on.
        com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);
        // The result is a constant false whatever happened above, so a caller cannot use it to
        // tell whether registration succeeded.
        return false;
    }

    /**
     * Public entry point. It fills the caller's menu in place and returns nothing, so the caller
     * creates and owns the top-level JMenu. Nothing here clears the menu first, so a second call
     * on the same menu appends a second full set of children after the first. The lookups in the
     * item builders find proxies by the ids that loadCommands registers.
     */
    public void buildMenu(javax.swing.JMenu fromMenu )
    {
        buildMenu3218(fromMenu);
    }

    /**
     * Lays out the top level in this order: Assistants, Math Apps, Tutors, Tasks, separator, cloud
     * item, Load Package, Unload Package, separator, Spellcheck, Complete Command, Help Database,
     * separator, Options, separator, Check for Updates. Submenus are added whether or not they end
     * up with any children. Leaf items are added only when their builder returns a non-null item.
     */
    private void buildMenu3218(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        // The label and mnemonic go on the caller's menu itself, not on a new one. Swing
        // underlines the first T in "Tools", at index 0.
        fromMenu.setText("Tools");
        fromMenu.setMnemonic('T');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        // A new JMenu is created for each submenu, because a Swing component has only one parent,
        // and adding one instance to a second container would take it away from the first. Each
        // child builder sets its menu's own label and mnemonic.
        menu = new javax.swing.JMenu();
        buildMenu3219(menu);
        fromMenu.add( menu );
        // Builder results go through a null check because each builder returns null when its
        // command or menu item could not be created. A null result leaves that slot out without
        // affecting the items around it.
        item = buildItem22815(fromMenu);
        if (item != null) { fromMenu.add(item); }
        menu = new javax.swing.JMenu();
        buildMenu3220(menu);
        fromMenu.add( menu );
        menu = new javax.swing.JMenu();
        buildMenu3230(menu);
        fromMenu.add( menu );
        // Separators are added unconditionally. If every item between two separators comes back
        // null, the two separators end up next to each other.
        fromMenu.addSeparator();
        item = buildItem22878(fromMenu);
        if (item != null) { fromMenu.add(item); }
        // item is declared as JMenuItem and is reused here to hold a JMenu. This is valid because
        // JMenu extends JMenuItem, but it is why the setText and createLoadMenu calls cast it back
        // to JMenu.
        item = new javax.swing.JMenu();
        ((javax.swing.JMenu)item).setText("Load Package");
        // WmiWorksheetLoadPackagesCommand fills this submenu through a static call. This class
        // adds no items of its own here, and the submenu is attached with no null check.
        WmiWorksheetLoadPackagesCommand.createLoadMenu((javax.swing.JMenu)item);
        fromMenu.add( item );
        item = new javax.swing.JMenu();
        ((javax.swing.JMenu)item).setText("Unload Package");
        // Same pattern as the Load Package submenu, using the matching createUnloadMenu call on a
        // second, separate JMenu instance.
        WmiWorksheetLoadPackagesCommand.createUnloadMenu((javax.swing.JMenu)item);
        fromMenu.add( item );
        fromMenu.addSeparator();
        // Spellcheck and Complete Command are the only top-level items that get an accelerator: F7
        // and Ctrl+Space, set in their builders.
        item = buildItem22879(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22880(fromMenu);
        if (item != null) { fromMenu.add(item); }
        menu = new javax.swing.JMenu();
        // The Help Database submenu groups the two save commands and the remove command. All three
        // come from proxies registered in loadCommands.
        buildMenu3231(menu);
        fromMenu.add( menu );
        fromMenu.addSeparator();
        item = buildItem22884(fromMenu);
        if (item != null) { fromMenu.add(item); }
        fromMenu.addSeparator();
        // The last child of the Tools menu. It comes after its own separator, so it stays apart
        // from Options.
        item = buildItem22885(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * Fills the Assistants submenu by calling twenty item builders. The calls come in a fixed
     * order, and that order is the on-screen order. The twenty mnemonics are twenty different
     * letters, and several point inside the label instead of at its first character, for example
     * 'k' in CAD Link and 'r' in Data Set Search.
     */
    private void buildMenu3219(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Assistants");
        fromMenu.setMnemonic('A');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22795(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22796(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22797(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22798(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22799(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22800(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22801(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22802(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22803(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22804(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22805(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22806(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22807(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22808(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22809(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22810(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22811(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22812(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22813(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22814(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * Builds the Back-Solver item from an anonymous subclass of the help-query command, instead of
     * from a registry proxy. The subclass supplies a help topic path and the shared tools resource
     * bundle name, and widens the help-page filter before running. The id string passed to the
     * constructor is separate from the topic path, and the two need not match: the eBook item uses
     * id DocBook with topic eBookPublisher.
     */
    private javax.swing.JMenuItem buildItem22795(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.BackSolver")
                      {
                          // The topic path the base command uses for its help query. Assistant
                          // topics in this class all begin with "assistants/".
                          protected String getTopicName()
                          {
                              return "assistants/BackSolver";
                          }

                          // Returns the same bundle name that loadCommands passes to every proxy
                          // constructor, so proxies and help-query commands share one resource
                          // source.
                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          // Overrides the action entry point so that a filter step runs before the
                          // inherited behaviour. Both run on each activation of the item.
                          public void doCommand(java.awt.event.ActionEvent e)
                          {
                              // Called before super.doCommand so that the change to the
                              // HelpPageTypesExcluded setting for "Assistant" is already in place
                              // when the base command runs its query. Calling it after
                              // super.doCommand would leave the query running under the old
                              // setting.
                              doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                              super.doCommand(e);
                          }
                      };
        // After a new expression this test always passes. The same guarded shape is used for the
        // proxy lookups, where getCommandProxy can return null.
        if (command != null) {
            // The command creates its own menu item from the given label. The item comes back null
            // if creation fails, and then this builder returns null.
            menuItem = command.createMenuItem("Back-Solver...");
            if (menuItem != null) {
                // The command itself is the item's action listener, so choosing the item calls the
                // overridden doCommand shown above.
                menuItem.addActionListener(command);
                // Swing underlines the first B in "Back-Solver...", at index 0. A lowercase
                // argument to setMnemonic(char) is turned into the upper-case key code.
                menuItem.setMnemonic('B');
                // Gives the command both the parent menu and the item, so it can attach its own
                // menu listeners. Every builder makes this call after the listener and mnemonic
                // are set.
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        // Returns null when either the command or its menu item is missing. buildMenu3219 then
        // leaves the slot empty.
        return menuItem;
    }

    /**
     * Same anonymous help-query shape as Back-Solver, with topic "assistants/CADLink". Mnemonic
     * 'k' matches, ignoring case, the first k in "CAD Link...", at index 7, so the underline falls
     * on the end of "Link".
     */
    private javax.swing.JMenuItem buildItem22796(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.CADLink")
                      {
                          protected String getTopicName()
                          {
                              return "assistants/CADLink";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
                              doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                              super.doCommand(e);
                          }
                      };
        if (command != null) {
            menuItem = command.createMenuItem("CAD Link...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('k');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query item for topic "assistants/CodeGeneration". 'G' falls on index 5 of "Code
     * Generation...", because "Code" contains no g.
     */
    private javax.swing.JMenuItem buildItem22797(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration")
                      {
                          protected String getTopicName()
                          {
                              return "assistants/CodeGeneration";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
                              doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                              super.doCommand(e);
                          }
                      };
        if (command != null) {
            menuItem = command.createMenuItem("Code Generation...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Curve Fitting item from a wrapper command instead of a help query. The wrapper
     * takes a command id and a statement string, here "CurveFitting[Interactive]();", and has no
     * overridden methods. The label passed to createMenuItem is the only place this item's text is
     * set.
     */
    private javax.swing.JMenuItem buildItem22798(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.CurveFitting","CurveFitting[Interactive]();");
        if (command != null) {
            menuItem = command.createMenuItem("Curve Fitting...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper item carrying "DataSets[InsertSearchBox]();". Mnemonic 'r' first matches at index 12
     * of "Data Set Search...", the r in "Search".
     */
    private javax.swing.JMenuItem buildItem22799(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch","DataSets[InsertSearchBox]();");
        if (command != null) {
            menuItem = command.createMenuItem("Data Set Search...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('r');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper item whose id mentions InteractiveDataAnalysis while its label reads "Data
     * Analysis...". Mnemonic 'n' first matches at index 6, the n in "Analysis", since "Data"
     * contains none.
     */
    private javax.swing.JMenuItem buildItem22800(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.InteractiveDataAnalysis","Statistics[InteractiveDataAnalysis]();");
        if (command != null) {
            menuItem = command.createMenuItem("Data Analysis...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('n');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query item whose id ends in DocBook while its topic is "assistants/eBookPublisher". 'h'
     * first matches at index 12 of "eBook Publisher...", inside "Publisher".
     */
    private javax.swing.JMenuItem buildItem22801(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook")
                      {
                          protected String getTopicName()
                          {
                              return "assistants/eBookPublisher";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
                              doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                              super.doCommand(e);
                          }
                      };
        if (command != null) {
            menuItem = command.createMenuItem("eBook Publisher...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('h');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper item whose statement uses ":-" separators, "ContextMenu:-Interactive:-Equation();",
     * instead of the bracketed form the other wrappers use. 'E' falls on index 0.
     */
    private javax.swing.JMenuItem buildItem22802(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.EquationManipulator","ContextMenu:-Interactive:-Equation();");
        if (command != null) {
            menuItem = command.createMenuItem("Equation Manipulator...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up the proxy registered under "Tools.Assistants.DataImport" in loadCommands. The cast
     * is needed because getCommandProxy returns a broader type. If the lookup yields null, no
     * Import Data item appears. 'D' falls on index 7, the start of "Data".
     */
    private javax.swing.JMenuItem buildItem22803(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (command != null) {
            menuItem = command.createMenuItem("Import Data...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper item carrying "InstallerBuilder[Interactive]();", with 'I' on index 0.
     */
    private javax.swing.JMenuItem buildItem22804(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder","InstallerBuilder[Interactive]();");
        if (command != null) {
            menuItem = command.createMenuItem("Installer Builder...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper item carrying "LibraryTools[Browse]();", with 'L' on index 0 of "Library
     * Browser...".
     */
    private javax.swing.JMenuItem buildItem22805(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser","LibraryTools[Browse]();");
        if (command != null) {
            menuItem = command.createMenuItem("Library Browser...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses a registry lookup like Import Data, but "Tools.Assistants.MapletBuilder" is not among
     * the fifteen ids that loadCommands registers. The null checks make the Assistants submenu
     * omit this entry whenever the lookup yields nothing. 't' matches index 5 of "Maplet
     * Builder...".
     */
    private javax.swing.JMenuItem buildItem22806(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (command != null) {
            menuItem = command.createMenuItem("Maplet Builder...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('t');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper item carrying "dsolve[interactive]();". Mnemonic 'A' first matches at index 4 of
     * "ODE Analyzer...", the start of "Analyzer", because O, D and E come before it.
     */
    private javax.swing.JMenuItem buildItem22807(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.ODEAnalyzer","dsolve[interactive]();");
        if (command != null) {
            menuItem = command.createMenuItem("ODE Analyzer...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper item carrying "Optimization[Interactive]();", with 'O' on index 0.
     */
    private javax.swing.JMenuItem buildItem22808(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.Optimization","Optimization[Interactive]();");
        if (command != null) {
            menuItem = command.createMenuItem("Optimization...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper item whose statement, "PlotBuilder();", is a plain call with no bracketed qualifier.
     * 'P' falls on index 0.
     */
    private javax.swing.JMenuItem buildItem22809(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder","PlotBuilder();");
        if (command != null) {
            menuItem = command.createMenuItem("Plot Builder...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query item for topic "assistants/ScientificConstants", with the same single "Assistant"
     * filter step as Back-Solver. 'S' falls on index 0.
     */
    private javax.swing.JMenuItem buildItem22810(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants")
                      {
                          protected String getTopicName()
                          {
                              return "assistants/ScientificConstants";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
                              doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                              super.doCommand(e);
                          }
                      };
        if (command != null) {
            menuItem = command.createMenuItem("Scientific Constants...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query item for topic "assistants/SpecialFunctions". 'F' first matches at index 8, the
     * start of "Functions", since "Special " contains no f.
     */
    private javax.swing.JMenuItem buildItem22811(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions")
                      {
                          protected String getTopicName()
                          {
                              return "assistants/SpecialFunctions";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
                              doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                              super.doCommand(e);
                          }
                      };
        if (command != null) {
            menuItem = command.createMenuItem("Special Functions...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id shortens the name to ThermophysicalProp, while the topic spells out
     * "assistants/ThermophysicalPropertiesCalculator". 'm' first matches at index 4 of the label,
     * inside "Thermo".
     */
    private javax.swing.JMenuItem buildItem22812(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp")
                      {
                          protected String getTopicName()
                          {
                              return "assistants/ThermophysicalPropertiesCalculator";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
                              doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                              super.doCommand(e);
                          }
                      };
        if (command != null) {
            menuItem = command.createMenuItem("Thermophysical Properties Calculator...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('m');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The topic is "assistants/Units", while the label reads "Units Calculator...". This item is
     * the only Assistants entry that sets a tooltip, and it does so between addActionListener and
     * setMnemonic.
     */
    private javax.swing.JMenuItem buildItem22813(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter")
                      {
                          protected String getTopicName()
                          {
                              return "assistants/Units";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
                              doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                              super.doCommand(e);
                          }
                      };
        if (command != null) {
            menuItem = command.createMenuItem("Units Calculator...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                // The tooltip text is set directly here. For the proxy-based items, the matching
                // text also appears in slot 1 of the proxy's resource array.
                menuItem.setToolTipText("An assistant to help convert units");
                menuItem.setMnemonic('U');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up the WorksheetMigration proxy from loadCommands. It returns null and drops the entry
     * if the registry yields no command. 'W' falls on index 0.
     */
    private javax.swing.JMenuItem buildItem22814(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (command != null) {
            menuItem = command.createMenuItem("Worksheet Migration...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('W');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Math Apps item from the Demonstrations proxy. Its label carries no trailing
     * ellipsis, unlike most items. It is placed on the Tools menu itself, right after the
     * Assistants submenu, and its tooltip repeats slot 1 of that proxy's array.
     */
    private javax.swing.JMenuItem buildItem22815(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (command != null) {
            menuItem = command.createMenuItem("Math Apps");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Opens the Math Apps guide");
                menuItem.setMnemonic('M');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Tutors submenu with nine nested submenus and no leaf items. Each child JMenu is
     * created here and labelled by its own builder. The nine mnemonics M, C, x, D, L, N, P, S and
     * V are all different letters.
     */
    private void buildMenu3220(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Tutors");
        // 'T' here is resolved among the Tools menu's own children, where no other child uses T,
        // so it does not clash with the 'T' set on the Tools menu itself.
        fromMenu.setMnemonic('T');
        menu               = null;
        // Each submenu is labelled inside its builder before it is added, so the label is set by
        // the time the parent shows it.
        menu = new javax.swing.JMenu();
        buildMenu3221(menu);
        fromMenu.add( menu );
        menu = new javax.swing.JMenu();
        buildMenu3222(menu);
        fromMenu.add( menu );
        menu = new javax.swing.JMenu();
        buildMenu3223(menu);
        fromMenu.add( menu );
        menu = new javax.swing.JMenu();
        buildMenu3224(menu);
        fromMenu.add( menu );
        menu = new javax.swing.JMenu();
        buildMenu3225(menu);
        fromMenu.add( menu );
        menu = new javax.swing.JMenu();
        buildMenu3226(menu);
        fromMenu.add( menu );
        menu = new javax.swing.JMenu();
        buildMenu3227(menu);
        fromMenu.add( menu );
        menu = new javax.swing.JMenu();
        buildMenu3228(menu);
        fromMenu.add( menu );
        menu = new javax.swing.JMenu();
        buildMenu3229(menu);
        fromMenu.add( menu );
    }

    /**
     * Five wrapper items, each naming a tutor under Student[MultivariateCalculus]. The submenu
     * mnemonic 'M' first matches at index 11 of "Calculus - Multi-Variable", because "Calculus"
     * contains no m.
     */
    private void buildMenu3221(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Calculus - Multi-Variable");
        fromMenu.setMnemonic('M');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22816(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22817(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22818(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22819(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22820(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * Wrapper item for ApproximateIntTutor in the multivariate package. The single-variable menu
     * has an item with the same label, which uses 'p' instead of 'A' within its own submenu.
     */
    private javax.swing.JMenuItem buildItem22816(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration","Student[MultivariateCalculus][ApproximateIntTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Approximate Integration...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper item for CrossSectionTutor, with 'C' on index 0 of "Cross Sections...".
     */
    private javax.swing.JMenuItem buildItem22817(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections","Student[MultivariateCalculus][CrossSectionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Cross Sections...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper item for DirectionalDerivativeTutor, with 'D' on index 0.
     */
    private javax.swing.JMenuItem buildItem22818(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives","Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Directional Derivatives...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper item for GradientTutor, with 'G' on index 0 of "Gradients...".
     */
    private javax.swing.JMenuItem buildItem22819(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients","Student[MultivariateCalculus][GradientTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Gradients...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id says TaylorSeries, while the statement calls TaylorApproximationTutor. 'T' falls on
     * index 0.
     */
    private javax.swing.JMenuItem buildItem22820(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries","Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Taylor Approximation...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eighteen wrapper items under Student[Calculus1]. Their mnemonics are eighteen different
     * letters, so several fall inside labels: 'p' in Approximate Integration, 'e' in
     * Differentiation Methods, 'u' in Riemann Sums, 'y' in Taylor Approximation.
     */
    private void buildMenu3222(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Calculus - Single Variable");
        fromMenu.setMnemonic('C');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22821(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22822(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22823(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22824(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22825(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22826(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22827(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22828(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22829(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22830(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22831(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22832(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22833(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22834(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22835(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22836(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22837(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22838(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * Wrapper for AntiderivativeTutor. 'A' on index 0 is taken by this item, which is why the next
     * item points at a later letter.
     */
    private javax.swing.JMenuItem buildItem22821(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives","Student[Calculus1][AntiderivativeTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Antiderivatives...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'p' first matches at index 1 of "Approximate Integration...", the second letter,
     * which keeps it apart from the 'A' above.
     */
    private javax.swing.JMenuItem buildItem22822(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt","Student[Calculus1][ApproximateIntTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Approximate Integration...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('p');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'L' first matches at index 4, the start of "Lengths" in "Arc Lengths...".
     */
    private javax.swing.JMenuItem buildItem22823(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength","Student[Calculus1][ArcLengthTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Arc Lengths...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for CurveAnalysisTutor, with 'C' on index 0.
     */
    private javax.swing.JMenuItem buildItem22824(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis","Student[Calculus1][CurveAnalysisTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Curve Analysis...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for DerivativeTutor, with 'D' on index 0 of "Derivatives...".
     */
    private javax.swing.JMenuItem buildItem22825(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives","Student[Calculus1][DerivativeTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Derivatives...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id says DifferentiationRules, while the statement calls DiffTutor. 'e' first matches at
     * index 4 of "Differentiation Methods...", because D, i, f, f come first.
     */
    private javax.swing.JMenuItem buildItem22826(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules","Student[Calculus1][DiffTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Differentiation Methods...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('e');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for FunctionAverageTutor, with 'F' on index 0.
     */
    private javax.swing.JMenuItem buildItem22827(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage","Student[Calculus1][FunctionAverageTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Function Average...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id ends in FunctionInv and the statement calls InverseTutor. 'o' first matches at index
     * 6 of "Function Inverse...", inside "Function".
     */
    private javax.swing.JMenuItem buildItem22828(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv","Student[Calculus1][InverseTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Function Inverse...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('o');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id says IntegrationRules, while the statement calls IntTutor. 'I' falls on index 0.
     */
    private javax.swing.JMenuItem buildItem22829(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules","Student[Calculus1][IntTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Integration Methods...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for LimitTutor. 'm' first matches at index 2 of "Limit Methods...", inside "Limit",
     * not at the start of "Methods".
     */
    private javax.swing.JMenuItem buildItem22830(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules","Student[Calculus1][LimitTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Limit Methods...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('m');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for MeanValueTheoremTutor. 'h' first matches at index 12 of "Mean Value Theorem...",
     * the h in "Theorem".
     */
    private javax.swing.JMenuItem buildItem22831(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT","Student[Calculus1][MeanValueTheoremTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Mean Value Theorem...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('h');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for NewtonsMethodTutor, with 'N' on index 0 of "Newton's Method...".
     */
    private javax.swing.JMenuItem buildItem22832(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod","Student[Calculus1][NewtonsMethodTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Newton's Method...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Reuses ApproximateIntTutor, the same tutor as the Approximate Integration item, but passes
     * the argument ':-riemannsum' inside the parentheses. Only that argument makes this entry
     * different. 'u' first matches at index 9, in "Sums".
     */
    private javax.swing.JMenuItem buildItem22833(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann","Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        if (command != null) {
            menuItem = command.createMenuItem("Riemann Sums...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('u');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id says Secants and the statement calls TangentSecantTutor. 'S' falls on index 0 of
     * "Secants...".
     */
    private javax.swing.JMenuItem buildItem22834(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants","Student[Calculus1][TangentSecantTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Secants...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'R' is matched without regard to case, so its first match is the lowercase r at
     * index 2 of "Surface of Revolution...". The underline lands there, not on "Revolution".
     */
    private javax.swing.JMenuItem buildItem22835(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution","Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Surface of Revolution...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for TangentTutor. 'T' on index 0 belongs to this item, so the following Taylor item
     * uses 'y'.
     */
    private javax.swing.JMenuItem buildItem22836(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents","Student[Calculus1][TangentTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Tangents...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for the single-variable TaylorApproximationTutor. 'y' first matches at index 2 of
     * "Taylor Approximation...".
     */
    private javax.swing.JMenuItem buildItem22837(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox","Student[Calculus1][TaylorApproximationTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Taylor Approximation...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('y');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id is plural, VolumesOfRevolution, while the statement calls VolumeOfRevolutionTutor.
     * 'V' falls on index 0.
     */
    private javax.swing.JMenuItem buildItem22838(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution","Student[Calculus1][VolumeOfRevolutionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Volume of Revolution...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Three help-query items. The submenu mnemonic 'x' first matches at index 6 of "Complex
     * Variables", the x ending "Complex".
     */
    private void buildMenu3223(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Complex Variables");
        fromMenu.setMnemonic('x');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22839(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22840(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22841(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * Help-query item for topic "tutors/BranchCuts". Unlike the assistants, its doCommand widens
     * the filter for two page types before delegating to the base command.
     */
    private javax.swing.JMenuItem buildItem22839(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts")
                      {
                          protected String getTopicName()
                          {
                              return "tutors/BranchCuts";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
                              // Both "Tutor" and "Application" are passed to doNotExcludeItem, one
                              // call each, before super.doCommand. The base query then runs with
                              // both changes in place.
                              doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                              doNotExcludeItem("HelpPageTypesExcluded", "Application");
                              super.doCommand(e);
                          }
                      };
        if (command != null) {
            menuItem = command.createMenuItem("Branch Cuts");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query item for "tutors/ComplexArithmetic", with the same two-type filter step and 'C'
     * on index 0.
     */
    private javax.swing.JMenuItem buildItem22840(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic")
                      {
                          protected String getTopicName()
                          {
                              return "tutors/ComplexArithmetic";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
                              doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                              doNotExcludeItem("HelpPageTypesExcluded", "Application");
                              super.doCommand(e);
                          }
                      };
        if (command != null) {
            menuItem = command.createMenuItem("Complex Arithmetic");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query item for "tutors/HarmonicConjugate", with the same two-type filter step and 'H'
     * on index 0.
     */
    private javax.swing.JMenuItem buildItem22841(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate")
                      {
                          protected String getTopicName()
                          {
                              return "tutors/HarmonicConjugate";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
                              doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                              doNotExcludeItem("HelpPageTypesExcluded", "Application");
                              super.doCommand(e);
                          }
                      };
        if (command != null) {
            menuItem = command.createMenuItem("Harmonic Conjugate");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Holds a single wrapper item. The submenu is added to Tutors even when that item comes back
     * null.
     */
    private void buildMenu3224(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Differential Equations");
        fromMenu.setMnemonic('D');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22842(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * The statement indexes twice, "DEtools[DEplot][interactive]();". 'D' falls on index 0 of "DE
     * Plots...".
     */
    private javax.swing.JMenuItem buildItem22842(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot","DEtools[DEplot][interactive]();");
        if (command != null) {
            menuItem = command.createMenuItem("DE Plots...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Ten wrapper items under Student[LinearAlgebra]. Several mnemonics point inside labels: 'v'
     * and 'c' in the Eigen items, 'J' in Gauss-Jordan.
     */
    private void buildMenu3225(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Linear Algebra");
        fromMenu.setMnemonic('L');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22843(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22844(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22845(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22846(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22847(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22848(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22849(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22850(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22851(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22852(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * The id says EigenValues, while the statement calls EigenPlotTutor and the label reads
     * "Eigenvector Plot...". 'E' falls on index 0.
     */
    private javax.swing.JMenuItem buildItem22843(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues","Student[LinearAlgebra][EigenPlotTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Eigenvector Plot...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for EigenvaluesTutor. 'v' first matches at index 5 of "Eigenvalues...", right after
     * "Eigen".
     */
    private javax.swing.JMenuItem buildItem22844(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation","Student[LinearAlgebra][EigenvaluesTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Eigenvalues...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('v');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for EigenvectorsTutor. 'c' first matches at index 7 of "Eigenvectors...".
     */
    private javax.swing.JMenuItem buildItem22845(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation","Student[LinearAlgebra][EigenvectorsTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Eigenvectors...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('c');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for GaussJordanEliminationTutor. 'J' first matches at index 6 of "Gauss-Jordan
     * Elimination...", just past the hyphen.
     */
    private javax.swing.JMenuItem buildItem22846(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan","Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Gauss-Jordan Elimination...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('J');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id says GaussianElim, while the statement calls GaussianEliminationTutor. 'G' falls on
     * index 0.
     */
    private javax.swing.JMenuItem buildItem22847(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim","Student[LinearAlgebra][GaussianEliminationTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Gaussian Elimination...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id says LinearSystems, while the statement calls LinearSystemPlotTutor. 'L' falls on
     * index 0.
     */
    private javax.swing.JMenuItem buildItem22848(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems","Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Linear System Plot...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for LinearSolveTutor. 'S' first matches at index 7 of "Linear System Solving...",
     * because "Linear" contains no s.
     */
    private javax.swing.JMenuItem buildItem22849(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS","Student[LinearAlgebra][LinearSolveTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Linear System Solving...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for LinearTransformPlotTutor. 'T' first matches at index 7, the start of
     * "Transform", since "Linear" contains no t.
     */
    private javax.swing.JMenuItem buildItem22850(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans","Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Linear Transform Plot...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The statement calls MatrixBuilder inside the Student[LinearAlgebra] package. 'M' falls on
     * index 0 of "Matrix Builder...".
     */
    private javax.swing.JMenuItem buildItem22851(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder","Student[LinearAlgebra][MatrixBuilder]();");
        if (command != null) {
            menuItem = command.createMenuItem("Matrix Builder...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Calls the LinearAlgebra InverseTutor, a different package from the Calculus1 InverseTutor
     * used for Function Inverse. Its mnemonic is 'M' on index 0.
     */
    private javax.swing.JMenuItem buildItem22852(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv","Student[LinearAlgebra][InverseTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Matrix Inverse...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Four wrapper items under Student[NumericalAnalysis], where each id's last segment matches
     * the tutor name in the statement.
     */
    private void buildMenu3226(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Numerical Analysis");
        fromMenu.setMnemonic('N');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22853(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22854(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22855(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22856(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * Wrapper for EulerTutor, with 'E' on index 0 of "Euler...".
     */
    private javax.swing.JMenuItem buildItem22853(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor","Student[NumericalAnalysis][EulerTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Euler...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for InitialValueProblemTutor, with 'I' on index 0.
     */
    private javax.swing.JMenuItem buildItem22854(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor","Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Initial Value Problem...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for IterativeFormulaTutor. 'I' is already used by the item above, and 't' first
     * matches at index 1 of "Iterative Formula...".
     */
    private javax.swing.JMenuItem buildItem22855(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor","Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Iterative Formula...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('t');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for MatrixDecompositionTutor, with 'M' on index 0.
     */
    private javax.swing.JMenuItem buildItem22856(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor","Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Matrix Decomposition...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Nine wrapper items under Student[Precalculus], with nine different mnemonic letters. Some of
     * them first match a letter earlier than the word they seem to mark, because the match ignores
     * case.
     */
    private void buildMenu3227(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Precalculus");
        fromMenu.setMnemonic('P');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22857(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22858(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22859(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22860(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22861(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22862(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22863(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22864(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22865(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * Wrapper for ConicsTutor. 'o' first matches at index 1 of "Conic Sections...", leaving 'C'
     * for Function Composition.
     */
    private javax.swing.JMenuItem buildItem22857(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics","Student[Precalculus][ConicsTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Conic Sections...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('o');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'C' matches regardless of case, so its first match is the lowercase c at index 3 of
     * "Function Composition...". The underline lands inside "Function", not on "Composition".
     */
    private javax.swing.JMenuItem buildItem22858(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions","Student[Precalculus][CompositionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Function Composition...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for the Precalculus LimitTutor, a different package from the Calculus1 LimitTutor.
     * 'L' falls on index 0.
     */
    private javax.swing.JMenuItem buildItem22859(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits","Student[Precalculus][LimitTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Limits...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mnemonic 'I' first matches the lowercase i at index 1 of "Linear Inequalities...", so the
     * underline lands in "Linear" and not on "Inequalities".
     */
    private javax.swing.JMenuItem buildItem22860(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq","Student[Precalculus][LinearInequalitiesTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Linear Inequalities...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for LineTutor. 'n' first matches at index 2 of "Lines...", since 'L' belongs to
     * Limits.
     */
    private javax.swing.JMenuItem buildItem22861(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines","Student[Precalculus][LineTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Lines...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('n');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for PolynomialTutor, with 'P' on index 0.
     */
    private javax.swing.JMenuItem buildItem22862(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials","Student[Precalculus][PolynomialTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Polynomials...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id says RationalFunc, while the statement calls RationalFunctionTutor. 'R' falls on
     * index 0.
     */
    private javax.swing.JMenuItem buildItem22863(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc","Student[Precalculus][RationalFunctionTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Rational Functions...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id says Slopes, while the statement calls FunctionSlopeTutor. 'S' falls on index 0 of
     * "Slopes...".
     */
    private javax.swing.JMenuItem buildItem22864(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes","Student[Precalculus][FunctionSlopeTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Slopes...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for StandardFunctionsTutor. 'S' is already used by Slopes, and 't' first matches at
     * index 1 of "Standard Functions...".
     */
    private javax.swing.JMenuItem buildItem22865(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc","Student[Precalculus][StandardFunctionsTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Standard Functions...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('t');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mixes two wrapper items with two help-query items. The help-query items use the two-type
     * filter step, like the Complex Variables entries.
     */
    private void buildMenu3228(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Statistics");
        fromMenu.setMnemonic('S');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22866(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22867(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22868(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22869(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * The statement calls ExploreRV without the "Tutor" suffix most other tutor statements have.
     * 'E' falls on index 0.
     */
    private javax.swing.JMenuItem buildItem22866(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV","Student[Statistics][ExploreRV]();");
        if (command != null) {
            menuItem = command.createMenuItem("Explore Random Variables...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for TestsGuide, with 'T' on index 0 of "Tests Guide...".
     */
    private javax.swing.JMenuItem buildItem22867(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide","Student[Statistics][TestsGuide]();");
        if (command != null) {
            menuItem = command.createMenuItem("Tests Guide...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id sits under Tools.Tutors, while the topic path begins with "applications/" instead of
     * "tutors/". The id and topic are independent strings, and only the topic goes to the help
     * query.
     */
    private javax.swing.JMenuItem buildItem22868(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables")
                      {
                          protected String getTopicName()
                          {
                              return "applications/ProbabilityTables";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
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
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Help-query item for "applications/CriticalTables", with the same "Tutor" and "Application"
     * filter step. 'C' falls on index 0.
     */
    private javax.swing.JMenuItem buildItem22869(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables")
                      {
                          protected String getTopicName()
                          {
                              return "applications/CriticalTables";
                          }

                          protected String getResourcePath()
                          {
                              return "com.tallezo.worksheet.controller.tools.resources.Tools";
                          }

                          public void doCommand(java.awt.event.ActionEvent e)
                          {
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
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Two wrapper items under Student[VectorCalculus], with 'S' and 'V' on index 0 of their
     * labels.
     */
    private void buildMenu3229(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Vector Calculus");
        fromMenu.setMnemonic('V');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22870(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22871(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * Wrapper for SpaceCurveTutor, labelled "Space Curves...".
     */
    private javax.swing.JMenuItem buildItem22870(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve","Student[VectorCalculus][SpaceCurveTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Space Curves...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Wrapper for VectorFieldTutor. 'V' is also the submenu's own mnemonic, but the two are
     * resolved in different menus.
     */
    private javax.swing.JMenuItem buildItem22871(javax.swing.JMenu fromMenu)
    {
        com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = new com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField","Student[VectorCalculus][VectorFieldTutor]();");
        if (command != null) {
            menuItem = command.createMenuItem("Vector Fields...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Places Browse above a separator, followed by five numbered task entries, each looked up by
     * id. The submenu mnemonic 'k' first matches at index 3 of "Tasks".
     */
    private void buildMenu3230(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Tasks");
        fromMenu.setMnemonic('k');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22872(fromMenu);
        if (item != null) { fromMenu.add(item); }
        fromMenu.addSeparator();
        item = buildItem22873(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22874(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22875(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22876(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22877(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * Looks up the TaskBrowse proxy that loadCommands registers, and sets 'B' on index 0 of
     * "Browse...".
     */
    private javax.swing.JMenuItem buildItem22872(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (command != null) {
            menuItem = command.createMenuItem("Browse...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The id "Tools.Task.TaskMRU1" is not among the ids that loadCommands registers. A null lookup
     * drops the entry. These five numbered entries set no mnemonic and no tooltip, only the
     * listener and the command's menu listeners.
     */
    private javax.swing.JMenuItem buildItem22873(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU1");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Second numbered task entry, with the same lookup-and-skip handling as the first and id
     * "Tools.Task.TaskMRU2".
     */
    private javax.swing.JMenuItem buildItem22874(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU2");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Third numbered task entry, looked up under "Tools.Task.TaskMRU3".
     */
    private javax.swing.JMenuItem buildItem22875(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU3");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fourth numbered task entry, looked up under "Tools.Task.TaskMRU4".
     */
    private javax.swing.JMenuItem buildItem22876(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU4");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fifth and last numbered task entry, looked up under "Tools.Task.TaskMRU5". It closes the
     * Tasks submenu.
     */
    private javax.swing.JMenuItem buildItem22877(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (command != null) {
            menuItem = command.createMenuItem("MRU5");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up the cloud proxy registered last in loadCommands. It sets a tooltip but no mnemonic,
     * which matches the missing ~ in that proxy's label slot.
     */
    private javax.swing.JMenuItem buildItem22878(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (command != null) {
            menuItem = command.createMenuItem("MapleCloud");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Launch the MapleCloud");
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up the Spellcheck proxy and adds a tooltip, mnemonic 'S' on index 0, and a
     * function-key accelerator.
     */
    private javax.swing.JMenuItem buildItem22879(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (command != null) {
            menuItem = command.createMenuItem("Spellcheck...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Checks the spelling in the worksheet");
                menuItem.setMnemonic('S');
                // KeyStroke.getKeyStroke parses the key name "F7" into a stroke with no modifiers.
                // If the text could not be parsed, it would return null, and setAccelerator would
                // receive null.
                menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F7"));
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up the Complete_Command proxy. It is the second of only two items in this class that
     * set an accelerator.
     */
    private javax.swing.JMenuItem buildItem22880(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (command != null) {
            menuItem = command.createMenuItem("Complete Command");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Displays a selectable list of commands that start with the typed text before the cursor");
                menuItem.setMnemonic('C');
                // The parsed stroke is Ctrl plus the space bar. It is the first of the two strokes
                // listed in the proxy's resource slot 3, and the only one set on this item.
                menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control SPACE"));
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Three proxy-based items, each with a tooltip and a mnemonic. The submenu's own 'H' does not
     * clash with the 'H' on Save As Help Page, because they sit at different menu levels.
     */
    private void buildMenu3231(javax.swing.JMenu fromMenu)
    {
        javax.swing.JMenu menu;
        fromMenu.setText("Help Database");
        fromMenu.setMnemonic('H');
        menu               = null;
        javax.swing.JMenuItem item   = null;
        item = buildItem22881(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22882(fromMenu);
        if (item != null) { fromMenu.add(item); }
        item = buildItem22883(fromMenu);
        if (item != null) { fromMenu.add(item); }
    }

    /**
     * 'H' first matches at index 8 of "Save As Help Page...", the start of "Help", since "Save As
     * " contains no h.
     */
    private javax.swing.JMenuItem buildItem22881(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (command != null) {
            menuItem = command.createMenuItem("Save As Help Page...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Save this worksheet to a help database.");
                menuItem.setMnemonic('H');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 'T' first matches at index 8 of "Save as Task...", the start of "Task", since "Save as "
     * contains no t.
     */
    private javax.swing.JMenuItem buildItem22882(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (command != null) {
            menuItem = command.createMenuItem("Save as Task...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Save current worksheet to the help database as a task");
                menuItem.setMnemonic('T');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up the RemoveTopic proxy, with 'R' on index 0 and a tooltip matching slot 1 of its
     * array.
     */
    private javax.swing.JMenuItem buildItem22883(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (command != null) {
            menuItem = command.createMenuItem("Remove Topic...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove a topic from a help database.");
                menuItem.setMnemonic('R');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up the Options proxy, which was the first registration in loadCommands. Its item sits
     * alone between two separators near the bottom of the Tools menu.
     */
    private javax.swing.JMenuItem buildItem22884(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Options", true);
        if (command != null) {
            menuItem = command.createMenuItem("Options...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Changes Maple options");
                menuItem.setMnemonic('O');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * 'U' first matches at index 10 of "Check for Updates...", the start of "Updates". This is the
     * letter marked with ~ in slot 0 of the proxy's array.
     */
    private javax.swing.JMenuItem buildItem22885(javax.swing.JMenu fromMenu)
    {
        com.tallezo.mathdoc.controller.WmiCommand command =  null;
        javax.swing.JMenuItem menuItem = null;
        command = (com.tallezo.mathdoc.controller.WmiCommand)WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (command != null) {
            menuItem = command.createMenuItem("Check for Updates...");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Checks for updates to Maple");
                menuItem.setMnemonic('U');
                command.addMenuListeners(fromMenu, menuItem);
            }
        }
        return menuItem;
    }

}
