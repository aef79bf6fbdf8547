/*
 * Registers the help commands with the WmiCommand registry and then builds a Swing Help menu from
 * them. loadCommands creates one WmiCommandProxy per command, each with a target class name, a
 * command name, a resource bundle name and a 13-slot resource array, and registers it explicitly
 * while auto registration is switched off. buildMenu later looks each command up by the same name,
 * asks it for a JMenuItem, makes the command the item's action listener and adds a tooltip, a
 * mnemonic and sometimes an accelerator. The two halves share no fields; they meet only through
 * the registry, keyed by strings such as "Help.General", so a name must match in both places or
 * its item is left out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Keeps no fields of its own; every piece of state it sets up lives in the WmiCommand registry, so
 * several instances would register and look up the same named commands.
 */
public class HelpMenuUnix_en implements WmiMenuBuilder {

    /**
     * Builds 21 proxies: 19 that back visible menu items and 2 with no label. It then reapplies
     * the resources of "Help.Search" and restores auto registration. It returns true on every path
     * that does not throw.
     */
    @Override
    public boolean loadCommands() {

        // Passes a message naming this method to WmiWorksheet.progress before any command is
        // built.
        WmiWorksheet.progress("loadCommands in HelpMenuUnix_en.java");

        // One variable is reused for every block; each assignment replaces the previous proxy,
        // which stays reachable only through the registry after its registerCommand call.
        WmiCommand command = null;
        // A map created fresh on each call; its only reader is the "Help.Search" lookup near the
        // end of this method.
        HashMap oldCommands = new HashMap();

        //
        // Disable auto registration while the commands below are set up
        //
        WmiCommand.setAutoRegister(false);

        //  *************************
        //  Maple Main Menu commands
        //  *************************

        // Command: Help
        //
        // .General Maple Help
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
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
        // The 13-slot array follows the same layout in every block. For this command slot one
        // marks with a tilde the letter that buildMapleHelpItem also sets as mnemonic ('M'). Slot
        // two equals that method's tooltip text. Slot four, "ctrl F1", is the string it passes to
        // KeyStroke.getKeyStroke. Slot nine, "TRUE", mirrors the fifth constructor argument, true.
        // That pairing holds for every command that sets slot nine.
        command.setResources(
            new String[] {
                "~Maple Help",
                "Open the help system",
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
                null });
        // Resources are set before registration, so the command goes into the registry already
        // carrying its label, tip and key string.
        WmiCommand.registerCommand(command);

        // .Quick Reference
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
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
        // Slot four, "ctrl F2", matches the accelerator that buildQuickReferenceItem installs, and
        // the tilde before Q matches its mnemonic 'Q'.
        command.setResources(
            new String[] {
                "~Quick Reference",
                "View quick reference guide",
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
                null });
        // Registered under "Help.QuickRef", the name buildQuickReferenceItem looks up.
        WmiCommand.registerCommand(command);

        // .Quick Help popup
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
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
        // The fifth constructor argument is false here and slot nine is "FALSE", unlike the
        // commands above. Slot three is null where the first two commands set a string. The tilde
        // in slot one sits before the lowercase u, the same letter buildQuickHelpItem passes to
        // setMnemonic. Slot four, "F1", is a bare function key with no modifier.
        command.setResources(
            new String[] {
                "Q~uick Help",
                "Show or hide the Quick Help popup.",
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
                null });
        // Registered under "Help.QuickHelp"; buildQuickHelpItem reads the same name.
        WmiCommand.registerCommand(command);

        // .Context help
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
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
        // The label keeps a %s placeholder both here and in buildContextHelpItem. Slot four, "F2",
        // matches that builder's accelerator.
        command.setResources(
            new String[] {
                "~Help on %s",
                "Context help",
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
                null });
        // Registered under "Help.Context".
        WmiCommand.registerCommand(command);

        // .Take a Tour of Maple
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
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
        // Slot four is null, and buildTourItem likewise sets no accelerator, so this command has
        // only its mnemonic 'T' as a keyboard route.
        command.setResources(
            new String[] {
                "~Take a Tour of Maple",
                "Take a tour of the application",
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
                null });
        // Registered under "Help.Tour".
        WmiCommand.registerCommand(command);

        // .What's New
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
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
        // This is the last command with a true fifth argument and "TRUE" in slot nine until the
        // unlabeled "Help.Search" block below.
        command.setResources(
            new String[] {
                "What's ~New",
                "Find out about changes in the latest version of Maple",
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
                null });
        // Registered under "Help.WhatsNew".
        WmiCommand.registerCommand(command);

        // .User Forums 
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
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
        // From here through the About command, every block passes false as the fifth constructor
        // argument, puts "FALSE" in slot nine and leaves slot four null, so none of these web
        // items gets an accelerator.
        command.setResources(
            new String[] {
                "User ~Forums",
                "News and Announcements",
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
                null });
        // Registered under "Help.Web.Forums", the name buildUserForumsItem looks up.
        WmiCommand.registerCommand(command);

        //  .Application Center
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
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
        // Slot one marks A, matching the mnemonic 'A' in buildApplicationCenterItem.
        command.setResources(
            new String[] {
                "~Application Center",
                "Application Center",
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
                null });
        // Registered under "Help.Web.ApplicationCenter".
        WmiCommand.registerCommand(command);

        // .Create Web Membership 
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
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
        // Slot one marks C, matching buildCreateWebMembershipItem's mnemonic 'C'.
        command.setResources(
            new String[] {
                "~Create Web Membership",
                "User Forums",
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
                null });
        // Registered under "Help.Web.Membership".
        WmiCommand.registerCommand(command);

        // .News and Announcements
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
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
        // Slot one marks N, as in buildNewsAndAnnouncementsItem.
        command.setResources(
            new String[] {
                "~News and Announcements",
                "News and Announcements",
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
                null });
        // Registered under "Help.Web.NewProducts".
        WmiCommand.registerCommand(command);

        // .Purchase Online
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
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
        // Slot one marks P, matching buildPurchaseOnlineItem.
        command.setResources(
            new String[] {
                "~Purchase Online",
                "Purchase Online",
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
                null });
        // Registered under "Help.Web.WebStore".
        WmiCommand.registerCommand(command);

        // .Technical Support 
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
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
        // This is the only web command with a non-null slot three ("webSearch"). The rest of its
        // array follows the web pattern.
        command.setResources(
            new String[] {
                "~Technical Support",
                "Technical Support",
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
                null });
        // Registered under "Help.Web.WebSupport", read by buildTechnicalSupportItem.
        WmiCommand.registerCommand(command);

        //  .Training 
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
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
        // The tilde sits before the second letter, r, matching the mnemonic 'r' in
        // buildWebTrainingItem. The Technical Support item in the same submenu already uses T.
        command.setResources(
            new String[] {
                "T~raining",
                "Training",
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
                null });
        // Registered under "Help.Web.Training".
        WmiCommand.registerCommand(command);

        // .User Welcome Center 
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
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
        // Slot one marks U, as in buildUserWelcomeCenterItem.
        command.setResources(
            new String[] {
                "~User Welcome Center",
                "User Welcome Center",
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
                null });
        // Registered under "Help.Web.Welcome".
        WmiCommand.registerCommand(command);

        // .Contact Us
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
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
        // Slot one marks C, the same letter as Create Web Membership; both items sit in the "On
        // the Web" submenu.
        command.setResources(
            new String[] {
                "~Contact Us",
                "Contact Us",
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
                null });
        // Registered under "Help.Web.Contact".
        WmiCommand.registerCommand(command);

        // .Teacher Resource Center
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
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
        // The tilde sits before e, matching the mnemonic 'e' in buildTeacherResourceCenterItem.
        command.setResources(
            new String[] {
                "T~eacher Resource Center",
                "Teacher Resource Center",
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
                null });
        // Registered under "Help.Web.Teacher".
        WmiCommand.registerCommand(command);

        // .Student Help Center
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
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
        // Slot one marks S, matching buildStudentHelpCenterItem.
        command.setResources(
            new String[] {
                "~Student Help Center",
                "Student Help Center",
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
                null });
        // Registered under "Help.Web.Student".
        WmiCommand.registerCommand(command);

        // .Subscribe to Newsletter
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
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
        // Slot one marks S, the same letter as Student Help Center in the same submenu.
        command.setResources(
            new String[] {
                "~Subscribe to Newsletter",
                "Subscribe to Newsletter",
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
                null });
        // Registered under "Help.Web.Newsletter".
        WmiCommand.registerCommand(command);

        // .About Maple
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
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
        // This is the last labeled command. Its label and tip match buildAboutItem's text and
        // tooltip, and its tilde matches the mnemonic 'A'.
        command.setResources(
            new String[] {
                "~About Maple...",
                "Display version information",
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
                null });
        // Registered under "Help.About".
        WmiCommand.registerCommand(command);

        //*************************
        // Invisible commands
        // *************************

        // Command: Help
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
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
        // Every display slot is null, and no builder in this class creates a menu item for
        // "Help.Search". The command is reached only by name through the registry.
        command.setResources(
            new String[] {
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
                null });
        // Registered under "Help.Search". Its resources are set again further down.
        WmiCommand.registerCommand(command);

        // The target uses the binary name form with '$', the form used for a nested class when it
        // is loaded by name. The seventh constructor argument is 1 here, while every other proxy
        // in this method passes 0.
        command =
            new WmiCommandProxy(
                "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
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
        // Slot four holds "alt S", the only key string among the unlabeled commands. Slots eight
        // and nine are null here, while every other array sets "NONE" and "TRUE"/"FALSE" in them.
        command.setResources(
            new String[] {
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
                null });
        // Registered under "Help.Search.Focus". No menu builder reads this name.
        WmiCommand.registerCommand(command);

        // Update the resources of an already known Help.Search command
        WmiCommand oldCommand = (WmiCommand) oldCommands.get("Help.Search");
        // The flag starts true and is cleared only when the map has no "Help.Search" entry.
        boolean oldCommandExists = true;
        // With no map entry, the command is fetched by name from the registry. That is the proxy
        // registered a few blocks above.
        if (oldCommand == null) {
            oldCommand = WmiCommand.getCommandProxy("Help.Search");
            oldCommandExists = false;
        }
        // If neither the map nor the registry yields the command, nothing is updated and the
        // method goes on to restore auto registration.
        if (oldCommand != null) {
            // Reapplies the same 13 values that the "Help.Search" block set earlier: null display
            // slots, "NONE", "TRUE" and "default".
            oldCommand.setResources(
                new String[] {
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
                    null });
            // Only a command taken from the map is passed to registerCommand again. One fetched
            // through getCommandProxy gets just the setResources call above.
            if (oldCommandExists) {
                WmiCommand.registerCommand(oldCommand);
            }
        }

        // Reset to the default setting
        WmiCommand.setAutoRegister(true);

        // Returns true on every path that does not throw.
        return true;
    }

    /**
     * Fills the menu passed in rather than creating one; its text and mnemonic are overwritten by
     * buildHelpMenu.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildHelpMenu(menu);
    }

    /**
     * Build help menu
     */
    private void buildHelpMenu(JMenu helpMenu) {

        // The two locals are reused: subMenu for each submenu and menuItem for each leaf item.
        JMenu subMenu = null;
        JMenuItem menuItem = null;
        // Replaces whatever text the caller gave the menu.
        helpMenu.setText("Help");
        // Alt+H opens this menu from the menu bar. The Context help item also uses 'H', but only
        // inside the open popup.
        helpMenu.setMnemonic('H');

        // Every item builder returns null when its command lookup or createMenuItem yields null.
        // The check skips that item, so the menu simply has fewer entries and no gap.
        menuItem = buildMapleHelpItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }
        // The menu order here differs from the order commands are registered in loadCommands: Tour
        // comes second here but fifth there.
        menuItem = buildTourItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }
        menuItem = buildQuickReferenceItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }
        menuItem = buildQuickHelpItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }
        menuItem = buildContextHelpItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }
        menuItem = buildWhatsNewItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }
        // The separator divides the single help items from the two submenus.
        helpMenu.addSeparator();

        // Each submenu is a new empty JMenu; its builder sets its text and contents before it is
        // added.
        subMenu = new JMenu();
        buildTrainingMenu(subMenu);
        // A submenu is added even if its builder put no items in it.
        helpMenu.add(subMenu);

        // A new JMenu is made rather than reusing the Training one, since a Swing component can
        // have only one parent.
        subMenu = new JMenu();
        buildOnTheWebMenu(subMenu);
        helpMenu.add(subMenu);

        // This second separator leaves About in a group of its own at the bottom.
        helpMenu.addSeparator();
        menuItem = buildAboutItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }

    }

    /**
     * Looks up "Help.General", lets the command create the item, and then layers on the Swing
     * settings: action listener, tooltip, mnemonic 'M' and the Ctrl+F1 accelerator. It returns
     * null when either the lookup or createMenuItem gives null.
     */
    private JMenuItem buildMapleHelpItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        // The second argument true is passed on every lookup in this class. On a null result the
        // method returns null without touching the menu.
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.General", true);
        if (command != null) {
            // The label passed here carries no tilde, unlike slot one of the resource array; the
            // mnemonic is set separately below.
            menuItem = command.createMenuItem("Maple Help");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                // This text equals slot two of the "Help.General" resources.
                menuItem.setToolTipText("Open the help system");
                menuItem.setMnemonic('M');
                // KeyStroke.getKeyStroke("ctrl F1") parses to F1 with the Control modifier. The
                // accelerator fires the item's action listeners without the menu being opened.
                menuItem.setAccelerator(
                    KeyStroke.getKeyStroke(
                        "ctrl F1"));
                // Called last, after the item is fully set up, and given both the parent menu and
                // the item.
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        // Null here means the caller adds nothing for this command.
        return menuItem;
    }

    /**
     * Same lookup-and-configure pattern for "Help.Tour", with mnemonic 'T' and no accelerator.
     */
    private JMenuItem buildTourItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Tour", true);
        if (command != null) {
            menuItem = command.createMenuItem("Take a Tour of Maple");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                // The tooltip string has trailing spaces that the resource slot two text lacks.
                menuItem.setToolTipText("Take a tour of the application   ");
                menuItem.setMnemonic('T');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.QuickRef", adding mnemonic 'Q' and the Ctrl+F2 accelerator.
     */
    private JMenuItem buildQuickReferenceItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (command != null) {
            menuItem = command.createMenuItem("Quick Reference");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("View quick reference guide");
                menuItem.setMnemonic('Q');
                // "ctrl F2" parses to F2 with Control, the same string as slot four of this
                // command's resources.
                menuItem.setAccelerator(
                    KeyStroke.getKeyStroke(
                        "ctrl F2"));
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.QuickHelp", with mnemonic 'u' and a bare F1 accelerator.
     */
    private JMenuItem buildQuickHelpItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (command != null) {
            menuItem = command.createMenuItem("Quick Help");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Show or hide the Quick Help popup.");
                // setMnemonic(char) maps a lowercase letter to its uppercase key code, so 'u'
                // binds the U key. The underline falls on the first u in the label, at index 1 of
                // "Quick Help".
                menuItem.setMnemonic('u');
                // A bare F1 with no modifier, distinct from the Ctrl+F1 on the general help item.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F1"));
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Context", with mnemonic 'H' and the F2 accelerator.
     */
    private JMenuItem buildContextHelpItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Context", true);
        if (command != null) {
            // The label keeps its %s placeholder, as in the registered resources.
            menuItem = command.createMenuItem("Help on %s");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Context help");
                // 'H' matches the first letter of "Help on %s", so the underline lands at index 0.
                menuItem.setMnemonic('H');
                menuItem.setAccelerator(
                    KeyStroke.getKeyStroke("F2"));
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.WhatsNew", with mnemonic 'N' and no accelerator.
     */
    private JMenuItem buildWhatsNewItem(JMenu parentMenu) {

        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (command != null) {
            menuItem = command.createMenuItem("What's New");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText(
                    "Find out about changes in the latest version of Maple");
                menuItem.setMnemonic('N');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    // Models the Help->Training menu
    private void buildTrainingMenu(JMenu trainingMenu) {

        JMenuItem menuItem = null;
        // The Training submenu gets text but no mnemonic, unlike "On the Web" with 'W'.
        trainingMenu.setText("Training");

        // The submenu holds at most this one item. When the builder returns null it is added to
        // the Help menu empty.
        menuItem = buildTrainingLinkItem(trainingMenu);
        if (menuItem != null) {
            trainingMenu.add(menuItem);
        }
    }

    /**
     * Looks up "Help.Training.Link" and wires the item as listener and menu listeners only, with
     * no tooltip, mnemonic or accelerator.
     */
    private JMenuItem buildTrainingLinkItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (command != null) {
            menuItem = command.createMenuItem("Link");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    // Models the Help->On the Web menu
    private void buildOnTheWebMenu(JMenu webLinksMenu) {

        JMenuItem menuItem = null;
        // Fixed English text, like every other label in this builder.
        webLinksMenu.setText("On the Web");
        // 'W' is the second letter of "On the Web", so the underline falls at index 3, on the W of
        // "Web".
        webLinksMenu.setMnemonic('W');

        // Items are added in three groups split by separators: support and training with forums,
        // then the four centers, then news, membership, newsletter, purchase and contact.
        menuItem = buildTechnicalSupportItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }
        menuItem = buildWebTrainingItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }

        menuItem = buildUserForumsItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }
        // First separator; it is added even when every item before it was skipped.
        webLinksMenu.addSeparator();
        menuItem = buildApplicationCenterItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }
        menuItem = buildUserWelcomeCenterItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }
        menuItem = buildTeacherResourceCenterItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }
        menuItem = buildStudentHelpCenterItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }
        // Second separator, ahead of the last group of five items.
        webLinksMenu.addSeparator();
        menuItem = buildNewsAndAnnouncementsItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }
        menuItem = buildCreateWebMembershipItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }
        menuItem = buildSubscribeNewsletterItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }
        menuItem = buildPurchaseOnlineItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }
        menuItem = buildContactUsItem(webLinksMenu);
        if (menuItem != null) {
            webLinksMenu.add(menuItem);
        }
    }

    /**
     * Same pattern for "Help.Web.WebSupport", with mnemonic 'T' and tooltip text equal to its
     * label.
     */
    private JMenuItem buildTechnicalSupportItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (command != null) {
            menuItem = command.createMenuItem("Technical Support");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Technical Support");
                menuItem.setMnemonic('T');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Web.Training"; label and tooltip both carry trailing spaces.
     */
    private JMenuItem buildWebTrainingItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (command != null) {
            menuItem = command.createMenuItem("Training   ");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Training   ");
                // 'r' binds the R key and underlines index 1 of "Training", matching the tilde in
                // the registered label.
                menuItem.setMnemonic('r');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Web.Forums", with mnemonic 'F'.
     */
    private JMenuItem buildUserForumsItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (command != null) {
            menuItem = command.createMenuItem("User Forums ");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                // This tooltip equals slot two of the "Help.Web.Forums" resources.
                menuItem.setToolTipText("News and Announcements");
                menuItem.setMnemonic('F');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Web.ApplicationCenter", with mnemonic 'A'.
     */
    private JMenuItem buildApplicationCenterItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (command != null) {
            menuItem = command.createMenuItem("Application Center");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Application Center");
                menuItem.setMnemonic('A');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Web.Welcome", with mnemonic 'U'.
     */
    private JMenuItem buildUserWelcomeCenterItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (command != null) {
            menuItem = command.createMenuItem("User Welcome Center ");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("User Welcome Center ");
                menuItem.setMnemonic('U');

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Web.Teacher", with mnemonic 'e'.
     */
    private JMenuItem buildTeacherResourceCenterItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (command != null) {
            menuItem = command.createMenuItem("Teacher Resource Center");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Teacher Resource Center");
                // The lowercase 'e' binds the E key and underlines index 1, the e after the T in
                // the label.
                menuItem.setMnemonic('e');

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Web.Student", with mnemonic 'S'.
     */
    private JMenuItem buildStudentHelpCenterItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (command != null) {
            menuItem = command.createMenuItem("Student Help Center ");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);

                menuItem.setToolTipText("Student Help Center ");
                menuItem.setMnemonic('S');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Web.NewProducts", with mnemonic 'N'. The label carries trailing
     * spaces that the tooltip lacks.
     */
    private JMenuItem buildNewsAndAnnouncementsItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (command != null) {
            menuItem = command.createMenuItem("News and Announcements  ");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("News and Announcements");
                menuItem.setMnemonic('N');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Web.Membership", with mnemonic 'C'.
     */
    private JMenuItem buildCreateWebMembershipItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (command != null) {
            menuItem = command.createMenuItem("Create Web Membership    ");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                // This tooltip equals slot two of the "Help.Web.Membership" resources.
                menuItem.setToolTipText("User Forums");
                menuItem.setMnemonic('C');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Web.Newsletter", with mnemonic 'S'.
     */
    private JMenuItem buildSubscribeNewsletterItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (command != null) {
            menuItem = command.createMenuItem("Subscribe to Newsletter");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Subscribe to Newsletter");
                menuItem.setMnemonic('S');

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Web.WebStore", with mnemonic 'P'.
     */
    private JMenuItem buildPurchaseOnlineItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (command != null) {
            menuItem = command.createMenuItem("Purchase Online");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Purchase Online");
                menuItem.setMnemonic('P');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.Web.Contact", with mnemonic 'C'. This is the last item in the web
     * submenu.
     */
    private JMenuItem buildContactUsItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (command != null) {
            menuItem = command.createMenuItem("Contact Us");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Contact Us");
                menuItem.setMnemonic('C');

                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same pattern for "Help.About", with mnemonic 'A'. It is added alone below the Help menu's
     * second separator.
     */
    private JMenuItem buildAboutItem(JMenu parentMenu) {

        JMenuItem menuItem = null;

        WmiCommand command =
            WmiCommand.getCommandProxy("Help.About", true);
        if (command != null) {
            menuItem = command.createMenuItem("About Maple...");
            if (menuItem != null) {
                // Register menu item as a listener
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Display version information");
                // 'A' is also the Application Center mnemonic, but that item is in the "On the
                // Web" submenu, a different popup.
                menuItem.setMnemonic('A');
                command.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

}
