package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;

/**
 * Supplies the Help menu of the worksheet with Hungarian text. loadCommands registers one command
 * proxy per action, and buildMenu lays those commands out as Swing items. The two halves are
 * linked only by command name strings such as "Help.General", so renaming a command in one half
 * means renaming it in the other.
 */
public class HelpMenuWin_hu implements WmiMenuBuilder
{

    /**
     * Build the commands for the menu system.
     *
     * @return <code>true</code> if the commands are built successfully; otherwise, <code>false</code> indicates the commands
     *         could not be built.
     */
    public boolean loadCommands()
    {
        // Returns true on every path. Nothing in this method catches exceptions, so a failure
        // while constructing or registering a proxy propagates to the caller.
        WmiWorksheet.progress("loadCommands in HelpMenuWin_hu.java");
        WmiCommand command = null;
        // This map is read only by the Help.Search lookup near the end of this method, and nothing
        // is put into it here. That lookup therefore always takes the fallback branch.
        Map commandsToLoad = new HashMap();

        // Automatic registration is switched off while the proxies are built. Each command enters
        // the registry only through the explicit registerCommand call that follows its
        // setResources, and the setting is switched back on just before the method returns.
        WmiCommand.setAutoRegister(false);

        // Help.General
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
            "Help.General",
            "Worksheet",
            0,
            true,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        // The resource array has thirteen slots. In these entries slot 0 matches the menu label,
        // with a tilde placed before the mnemonic character, slot 1 matches the tooltip, and slot
        // 3 is a KeyStroke string. For example, "~Maple Segítség" gives the label "Maple Segítség"
        // with mnemonic 'M' and accelerator "ctrl F1" in buildItem25504.
        command.setResources(new String[] {
            "~Maple Segítség",
            "Segítség rendszer megnyitása",
            "help",
            "ctrl F1",
            null,
            null,
            null,
            "NONE",
            "TRUE",
            "default",
            null,
            null,
            null});
        WmiCommand.registerCommand(command);

        // Help.QuickRef
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
            "Help.QuickRef",
            "Worksheet",
            0,
            true,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "~Gyors Referencia",
            "Gyors referencia útmutatójának mutatása",
            "quickStart",
            "ctrl F2",
            null,
            null,
            null,
            "NONE",
            "TRUE",
            "default",
            null,
            null,
            null});
        WmiCommand.registerCommand(command);

        // Help.QuickHelp
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
            "Help.QuickHelp",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        // In every entry the fifth constructor argument and slot 8 move together: true pairs with
        // "TRUE" and false with "FALSE". Help.QuickHelp is the first entry to use false, and the
        // Help.Web entries and Help.About follow it.
        command.setResources(new String[] {
            "Gy~ors Segítség",
            "Gyors Felugró Segítség mutatása vagy elrejtése",
            null,
            "F1",
            null,
            null,
            null,
            "NONE",
            "FALSE",
            "default",
            null,
            null,
            null});
        WmiCommand.registerCommand(command);

        // Help.Context
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
            "Help.Context",
            "Worksheet",
            0,
            true,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        // The %s placeholder stays in the text. The same string, without the tilde, is handed
        // unchanged to createMenuItem in buildItem25508.
        command.setResources(new String[] {
            "~Segígtség %s",
            "Párbeszéd segítség",
            null,
            "F2",
            null,
            null,
            null,
            "NONE",
            "TRUE",
            "default",
            null,
            null,
            null});
        WmiCommand.registerCommand(command);

        // Help.Tour
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
            "Help.Tour",
            "Worksheet",
            0,
            true,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "~Túra a Maple-ről",
            "Túra az alkalmazásokról",
            null,
            null,
            null,
            null,
            null,
            "NONE",
            "TRUE",
            "default",
            null,
            null,
            null});
        WmiCommand.registerCommand(command);

        // Help.WhatsNew
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
            "Help.WhatsNew",
            "Worksheet",
            0,
            true,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        // The tilde sits before 'Ú', so buildItem25509 shows "Mi az új Új" with mnemonic 'Ú'.
        command.setResources(new String[] {
            "Mi az új ~Új",
            "Szerezzen tudomány a Mapleben bekövetkező változásokról",
            null,
            null,
            null,
            null,
            null,
            "NONE",
            "TRUE",
            "default",
            null,
            null,
            null});
        WmiCommand.registerCommand(command);

        // Help.Web.Forums
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
            "Help.Web.Forums",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "Felhasználói ~Fórumok",
            "Hírek és Bejelentések",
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
            null});
        WmiCommand.registerCommand(command);

        // Help.Web.ApplicationCenter
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
            "Help.Web.ApplicationCenter",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "~Alkalmazás Központ",
            "Alkalmazás Központ",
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
            null});
        WmiCommand.registerCommand(command);


        // Help.Web.Membership
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
            "Help.Web.Membership",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "~Web Tagság Létrehozása",
            "Felhasználói Fórumok",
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
            null});
        WmiCommand.registerCommand(command);

        // Help.Web.NewProducts
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
            "Help.Web.NewProducts",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "~Hírek és Bejelentések",
            "Hírek és Bejelentések",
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
            null});
        WmiCommand.registerCommand(command);

        // Help.Web.WebStore
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
            "Help.Web.WebStore",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "~Online Vásárlás",
            "Online Vásárlás",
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
            null});
        WmiCommand.registerCommand(command);

        // Help.Web.WebSupport
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
            "Help.Web.WebSupport",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        // Slot 2 carries "webSearch" here, while the other web entries leave it null. Help.General
        // and Help.QuickRef likewise fill it, with "help" and "quickStart".
        command.setResources(new String[] {
            "~Technikai Támogatás",
            "Technikai Támogatás",
            "webSearch",
            null,
            null,
            null,
            null,
            "NONE",
            "FALSE",
            "default",
            null,
            null,
            null});
        WmiCommand.registerCommand(command);

        // Help.Web.Training
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
            "Help.Web.Training",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        // "T~réning" yields the label "Tréning" and the lowercase mnemonic 'r' used in
        // buildItem25512.
        command.setResources(new String[] {
            "T~réning",
            "Gyakorlás",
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
            null});
        WmiCommand.registerCommand(command);

        // Help.Web.Welcome
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
            "Help.Web.Welcome",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "~Felhasználó Üdvözlő Központ",
            "Felhasználó Üdvözlő Központ",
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
            null});
        WmiCommand.registerCommand(command);

        // Help.Web.Contact
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
            "Help.Web.Contact",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "~Kapcsolat",
            "Kapcsloat",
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
            null});
        WmiCommand.registerCommand(command);

        // Help.Web.Teacher
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
            "Help.Web.Teacher",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "T~anári Forrás Központ",
            "Tanári Forrás Központ",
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
            null});
        WmiCommand.registerCommand(command);

        // Help.Web.Student
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
            "Help.Web.Student",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "~Diák Segítség Központ",
            "Diák Segítség Központ",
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
            null});
        WmiCommand.registerCommand(command);

        // Help.Web.Newsletter
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
            "Help.Web.Newsletter",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "~Feliratkozás a Hírlevélre",
            "Feliratkozás a Hírlevélre",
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
            null});
        WmiCommand.registerCommand(command);

        // Help.About
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
            "Help.About",
            "Worksheet",
            0,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        command.setResources(new String[] {
            "~A Mapleről...",
            "Bemutatja  a verzió információt a Maple-nek ezen példányához",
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
            null});
        WmiCommand.registerCommand(command);

        // Help.Search
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
            "Help.Search",
            "Worksheet",
            0,
            true,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        // Help.Search gets no label, tooltip or keystroke, and no builder in this class puts it
        // into a menu. It is registered so that it can be found by name, including by the lookup
        // at the end of this method.
        command.setResources(new String[] {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            "NONE",
            "TRUE",
            "default",
            null,
            null,
            null});
        WmiCommand.registerCommand(command);


        // Help.Search.Focus
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
            "Help.Search.Focus",
            "Worksheet",
            0,
            false,
            false,
            1,
            0,
            "com.tallezo.worksheet.controller.help.resources.Help",
            null,
            true);
        // Unlike every other entry, Help.Search.Focus passes 1 as the seventh constructor argument
        // and leaves slots 7 and 8 null instead of "NONE" and a boolean string. Its only keystroke
        // is "alt S", and no menu item is built for it in this class. The "$" in the class name is
        // the JVM binary name of the nested class TransferFocusToSearchBox.
        command.setResources(new String[] {
            null,
            null,
            null,
            "alt S",
            null,
            null,
            null,
            null,
            null,
            "default",
            null,
            null,
            null});
        WmiCommand.registerCommand(command);

        // Help.Search plus WmiWorksheetSearchHelp customized properties.
        command = (WmiCommand)commandsToLoad.get("Help.Search");
        // The flag records where the command came from. It stays true only for a command taken
        // from the map, and only such a command is registered again at the end.
        boolean isSharedCommand = true;

        // This branch runs whenever the map lookup above finds nothing. The Help.Search proxy is
        // then fetched by name, and the flag is cleared so the proxy is updated in place and not
        // passed to registerCommand a second time.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Help.Search");
            isSharedCommand = false;
        }

        // Either lookup may come back empty, and then the override is skipped. The thirteen values
        // written here are the same ones given to Help.Search when it was first created above.
        if (command != null) {
            command.setResources(new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "NONE",
                "TRUE",
                "default",
                null,
                null,
                null});
            if (isSharedCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Automatic registration is restored for code that creates commands after this method.
        // This stays the last step before the return so that every proxy above is registered only
        // by its own explicit call.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Build the menu system. The root of the menu system is just another menu, which contains all the sub-menus.
     *
     * @param rootMenu the menu to build.
     */
    public void buildMenu(JMenu rootMenu)
    {
        // All building is done by buildMenu3645; this public entry point adds nothing of its own.
        buildMenu3645(rootMenu);
    }

    /**
     * Build the menu system. The root of the menu system is just another menu, which contains all the sub-menus.
     *
     * @param rootMenu the menu to build.
     */
    private void buildMenu3645(JMenu rootMenu)
    {
        // The menu's own mnemonic 'S' and the 'S' on the Help.Context item act in different
        // scopes. Item mnemonics apply only while this menu is open.
        rootMenu.setText("Segítség");
        rootMenu.setMnemonic('S');
        // Items appear in the order of these calls, not in the order that loadCommands registers
        // them. For example, Help.Tour is registered fifth but placed second here. Any builder may
        // return null, and its slot is then left out.
        JMenuItem mi = buildItem25504(rootMenu);
        if (mi != null)
            rootMenu.add(mi);
        mi = buildItem25505(rootMenu);
        if (mi != null)
            rootMenu.add(mi);
        mi = buildItem25506(rootMenu);
        if (mi != null)
            rootMenu.add(mi);
        mi = buildItem25507(rootMenu);
        if (mi != null)
            rootMenu.add(mi);
        mi = buildItem25508(rootMenu);
        if (mi != null)
            rootMenu.add(mi);
        mi = buildItem25509(rootMenu);
        if (mi != null)
            rootMenu.add(mi);
        // Separators are added even when the items next to them are missing. If every item on one
        // side returns null, two separators can end up adjacent or at the edge of the menu.
        rootMenu.addSeparator();
        // Both submenus are always added, even when their builders put no items into them.
        JMenu subMenu = new JMenu();
        buildMenu3646(subMenu);
        rootMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu3647(subMenu);
        rootMenu.add(subMenu);
        rootMenu.addSeparator();
        mi = buildItem25523(rootMenu);
        if (mi != null)
            rootMenu.add(mi);
    }

    /**
     * Create the JMenuItem for the command 'Help.General' and set its properties.
     *
     * @param rootMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25504(JMenu rootMenu)
    {
        // The returned item is not yet attached to any menu; the caller adds it only when it is
        // non-null. The command supplies the item and also listens to it, so choosing the item
        // runs the Help.General command.
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.General", true);
        if (command != null)
        {
            // The label is the slot-0 resource text with the tilde removed. The mnemonic 'M' is
            // the character that followed the tilde. Both copies are set by hand, so they must be
            // kept in step.
            mi = command.createMenuItem("Maple Segítség");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Segítség rendszer megnyitása");
                mi.setMnemonic('M');
                // "ctrl F1" must stay a string that KeyStroke.getKeyStroke can parse. An
                // unparseable string yields null, and setAccelerator then leaves the item with no
                // accelerator.
                mi.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));

                // Called last, once the item is fully configured, and given the enclosing menu as
                // well as the item.
                command.addMenuListeners(rootMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Tour' and set its properties.
     *
     * @param rootMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25505(JMenu rootMenu)
    {
        JMenuItem mi = null;
        // No accelerator is set, because the Help.Tour resources carry no keystroke in slot 3.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Tour", true);
        if (command != null)
        {
            mi = command.createMenuItem("Túra a Maple-ről");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Túra az alkalmazásokról");
                mi.setMnemonic('T');

                command.addMenuListeners(rootMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.QuickRef' and set its properties.
     *
     * @param rootMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25506(JMenu rootMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (command != null)
        {
            mi = command.createMenuItem("Gyors Referencia");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Gyors referencia útmutatójának mutatása");
                mi.setMnemonic('G');
                mi.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));

                command.addMenuListeners(rootMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.QuickHelp' and set its properties.
     *
     * @param rootMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25507(JMenu rootMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (command != null)
        {
            mi = command.createMenuItem("Gyors Segítség");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Gyors Felugró Segítség mutatása vagy elrejtése");
                // setMnemonic(char) upper-cases a to z before use, so the lowercase 'o' taken from
                // "Gy~ors Segítség" is matched as the O key.
                mi.setMnemonic('o');
                // Plain F1 here, while Help.General uses ctrl F1. Each string repeats slot 3 of
                // its command's resource array.
                mi.setAccelerator(KeyStroke.getKeyStroke("F1"));

                command.addMenuListeners(rootMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Context' and set its properties.
     *
     * @param rootMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25508(JMenu rootMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Context", true);
        if (command != null)
        {
            // Nothing in this method fills in the %s.
            mi = command.createMenuItem("Segígtség %s");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Párbeszéd segítség");
                mi.setMnemonic('S');
                mi.setAccelerator(KeyStroke.getKeyStroke("F2"));

                command.addMenuListeners(rootMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.WhatsNew' and set its properties.
     *
     * @param rootMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25509(JMenu rootMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (command != null)
        {
            mi = command.createMenuItem("Mi az új Új");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Szerezzen tudomány a Mapleben bekövetkező változásokról");
                // 'Ú' is the character after the tilde in "Mi az új ~Új". setMnemonic(char)
                // upper-cases only a to z, so this character is passed on as its own code.
                mi.setMnemonic('Ú');

                command.addMenuListeners(rootMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Build the menu system This is one of the sub-menus of the root menu. Any further subsidiary menus are built
     * recursively.
     *
     * @param builtMenu the menu to build
     */
    private void buildMenu3646(JMenu builtMenu)
    {
        // This submenu gets no mnemonic, unlike "Felhasználói Források".
        builtMenu.setText("Gyakorlás");
        JMenuItem mi = buildItem25510(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
    }

    /**
     * Create the JMenuItem for the command 'Help.Training.Link' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25510(JMenu builtMenu)
    {
        JMenuItem mi = null;
        // Help.Training.Link is not among the commands that loadCommands registers. When no
        // command is found under this name, the method returns null and the "Gyakorlás" submenu is
        // added with no items.
        WmiCommand command = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (command != null)
        {
            // No tooltip, mnemonic or accelerator is set for this item.
            mi = command.createMenuItem("Link");
            if (mi != null)
            {
                mi.addActionListener(command);

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Build the menu system This is one of the sub-menus of the root menu. Any further subsidiary menus are built
     * recursively.
     *
     * @param builtMenu the menu to build
     */
    private void buildMenu3647(JMenu builtMenu)
    {
        // The items fall into three groups split by two separators. The first holds support,
        // training and forums. The second holds the application, welcome, teacher and student
        // centres. The third holds news, membership, newsletter, store and contact.
        builtMenu.setText("Felhasználói Források");
        builtMenu.setMnemonic('F');
        JMenuItem mi = buildItem25511(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
        mi = buildItem25512(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
        mi = buildItem25513(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
        builtMenu.addSeparator();
        mi = buildItem25514(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
        mi = buildItem25515(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
        mi = buildItem25516(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
        mi = buildItem25517(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
        builtMenu.addSeparator();
        mi = buildItem25518(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
        mi = buildItem25519(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
        mi = buildItem25520(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
        mi = buildItem25521(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
        mi = buildItem25522(builtMenu);
        if (mi != null)
            builtMenu.add(mi);
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.WebSupport' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25511(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (command != null)
        {
            mi = command.createMenuItem("Technikai Támogatás");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Technikai Támogatás");
                mi.setMnemonic('T');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.Training' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25512(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (command != null)
        {
            mi = command.createMenuItem("Tréning");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Gyakorlás");
                // 'r' is the character after the tilde in "T~réning", matched as the R key.
                mi.setMnemonic('r');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.Forums' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25513(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (command != null)
        {
            mi = command.createMenuItem("Felhasználói Fórumok");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Hírek és Bejelentések");
                mi.setMnemonic('F');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.ApplicationCenter' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25514(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (command != null)
        {
            mi = command.createMenuItem("Alkalmazás Központ");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Alkalmazás Központ");
                mi.setMnemonic('A');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.Welcome' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25515(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (command != null)
        {
            mi = command.createMenuItem("Felhasználó Üdvözlő Központ");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Felhasználó Üdvözlő Központ");
                mi.setMnemonic('F');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.Teacher' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25516(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (command != null)
        {
            mi = command.createMenuItem("Tanári Forrás Központ");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Tanári Forrás Központ");
                // 'a' is the character after the tilde in "T~anári", matched as the A key.
                mi.setMnemonic('a');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.Student' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25517(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (command != null)
        {
            mi = command.createMenuItem("Diák Segítség Központ");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Diák Segítség Központ");
                mi.setMnemonic('D');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.NewProducts' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25518(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (command != null)
        {
            mi = command.createMenuItem("Hírek és Bejelentések");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Hírek és Bejelentések");
                mi.setMnemonic('H');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.Membership' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25519(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (command != null)
        {
            mi = command.createMenuItem("Web Tagság Létrehozása");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Felhasználói Fórumok");
                mi.setMnemonic('W');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.Newsletter' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25520(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (command != null)
        {
            mi = command.createMenuItem("Feliratkozás a Hírlevélre");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Feliratkozás a Hírlevélre");
                mi.setMnemonic('F');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.WebStore' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25521(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (command != null)
        {
            mi = command.createMenuItem("Online Vásárlás");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Online Vásárlás");
                mi.setMnemonic('O');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.Web.Contact' and set its properties.
     *
     * @param builtMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25522(JMenu builtMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (command != null)
        {
            mi = command.createMenuItem("Kapcsolat");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Kapcsloat");
                mi.setMnemonic('K');

                command.addMenuListeners(builtMenu, mi);
            }
        }
        return mi;
    }

    /**
     * Create the JMenuItem for the command 'Help.About' and set its properties.
     *
     * @param rootMenu the root menu that is being built.
     * @return JMenuItem - the newly-created and configured JMenuItem, or null if it cannot be created.
     */
    private JMenuItem buildItem25523(JMenu rootMenu)
    {
        JMenuItem mi = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.About", true);
        if (command != null)
        {
            // Help.About sits alone below the last separator of the root menu.
            mi = command.createMenuItem("A Mapleről...");
            if (mi != null)
            {
                mi.addActionListener(command);
                mi.setToolTipText("Bemutatja  a verzió információt a Maple-nek ezen példányához");
                mi.setMnemonic('A');

                command.addMenuListeners(rootMenu, mi);
            }
        }
        return mi;
    }

}
