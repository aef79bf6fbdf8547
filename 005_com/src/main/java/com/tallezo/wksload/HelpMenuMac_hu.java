/*
 * Registers the worksheet's help commands and then builds a help menu from them. loadCommands
 * creates one WmiCommandProxy per key, such as Help.General or Help.Web.Forums. It attaches a
 * thirteen-entry resource array to each proxy and registers it, with auto-registration held off
 * for the whole batch. buildMenu later fetches proxies by those same keys through
 * WmiCommand.getCommandProxy and asks each one for a JMenuItem. It wires the command in as the
 * item's action listener and adds the item only when both steps succeed. Labels, tooltips and
 * accelerators are written twice: once in the resource arrays and again as literals in the builder
 * methods.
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
 * Has no fields, so all state lives in the static WmiCommand registry and in the JMenu handed in.
 * Each buildMenu call appends a fresh set of items and submenus to that menu without removing
 * anything already there.
 */
public class HelpMenuMac_hu implements WmiMenuBuilder {

    /**
     * Returns true unconditionally once the batch is done. The resource arrays keep one layout per
     * position. Entry 0 is the label passed to createMenuItem with a tilde inserted, entry 1 the
     * tooltip, and entry 3 the accelerator string. Entry 8 is "TRUE" exactly where the fifth
     * constructor argument is true, which holds for General, QuickRef, Context, Tour, WhatsNew and
     * Search. Keep these positions aligned when adding a command.
     */
    public boolean loadCommands() {
        // Reports a progress message naming this method before any registration starts.
        WmiWorksheet.progress("loadCommands in HelpMenuMac_hu.java");

        WmiCommand command = null;
        HashMap commandRegistry = null;
        
        // Auto-registration is switched off for the batch. Each proxy below is added by an
        // explicit registerCommand call after its resources are set, and the flag is switched back
        // on only at the end of the method.
        WmiCommand.setAutoRegister(false);

        // Help.General
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The builder sets the label, the tooltip in entry 1 and the "meta F1" accelerator in
        // entry 3 again from its own literals in buildGeneralItem. Edit both places together; the
        // two labels differ only by the tilde.
        command.setResources(new String[]{"~Maple Seg\u00edts\u00e9g", "Seg\u00edts\u00e9g rendszer megnyit\u00e1sa", "help", "meta F1", null, null, null, "NONE", "TRUE", "default", null, null, null});

        // Registration follows setResources, so the proxy already carries its resources when it is
        // stored. The same construct, set resources, register sequence repeats for each key below.
        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;

        // Help.QuickRef
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Entry 3 holds "meta F2", which buildQuickRefItem parses again with
        // KeyStroke.getKeyStroke. The fifth constructor argument is true and entry 8 is "TRUE",
        // the pairing used throughout.
        command.setResources(new String[]{"~Gyors Referencia", "Gyors referencia \u00fatmutat\u00f3j\u00e1nak mutat\u00e1sa", "quickStart", "meta F2", null, null, null, "NONE", "TRUE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;

        // Help.QuickHelp
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Unlike the two commands above, this one passes false as the fifth constructor argument
        // and "FALSE" in entry 8. Entry 2 is null here, while General and QuickRef carry a string
        // in that slot.
        command.setResources(new String[]{"Gy~ors Seg\u00edts\u00e9g", "Gyors Felugr\u00f3 Seg\u00edts\u00e9g mutat\u00e1sa vagy elrejt\u00e9se", null, "meta shift H", null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Context
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Entry 3 lists two strokes separated by a comma, but buildContextItem installs only the
        // first, "ctrl shift SLASH", as the item's accelerator. The label keeps its %s placeholder
        // both here and in the builder.
        command.setResources(new String[]{"~Seg\u00edgts\u00e9g %s", "P\u00e1rbesz\u00e9d seg\u00edts\u00e9g", null, "ctrl shift SLASH, ctrl shift H", null, null, null, "NONE", "TRUE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Tour
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Entry 3 is null and buildTourItem sets no accelerator, so this class gives the item no
        // keyboard shortcut.
        command.setResources(new String[]{"~T\u00fara a Maple-r\u0151l", "T\u00fara az alkalmaz\u00e1sokr\u00f3l", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.WhatsNew
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The tilde sits inside the label rather than at its start. buildWhatsNewItem passes the
        // same text with the tilde removed, so the two strings differ by exactly one character.
        command.setResources(new String[]{"Mi az \u00faj ~\u00daj", "Szerezzen tudom\u00e1ny a Mapleben bek\u00f6vetkez\u0151 v\u00e1ltoz\u00e1sokr\u00f3l", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.Forums
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // From here on the Help.Web commands all pass false as the fifth argument, use "FALSE" in
        // entry 8 and leave entry 3 null. They differ in class name, key, text and, for
        // Help.Web.WebSupport, entry 2.
        command.setResources(new String[]{"Felhaszn\u00e1l\u00f3i ~F\u00f3rumok", "H\u00edrek \u00e9s Bejelent\u00e9sek", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.ApplicationCenter
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"~Alkalmaz\u00e1s K\u00f6zpont", "Alkalmaz\u00e1s K\u00f6zpont", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.Membership
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"~Web Tags\u00e1g L\u00e9trehoz\u00e1sa", "Felhaszn\u00e1l\u00f3i F\u00f3rumok", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.NewProducts
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"~H\u00edrek \u00e9s Bejelent\u00e9sek", "H\u00edrek \u00e9s Bejelent\u00e9sek", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.WebStore
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"~Online V\u00e1s\u00e1rl\u00e1s", "Online V\u00e1s\u00e1rl\u00e1s", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.WebSupport
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // This is the only Help.Web command whose entry 2 is not null.
        command.setResources(new String[]{"~Technikai T\u00e1mogat\u00e1s", "Technikai T\u00e1mogat\u00e1s", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.Training
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"T~r\u00e9ning", "Gyakorl\u00e1s", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.Welcome
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"~Felhaszn\u00e1l\u00f3 \u00dcdv\u00f6zl\u0151 K\u00f6zpont", "Felhaszn\u00e1l\u00f3 \u00dcdv\u00f6zl\u0151 K\u00f6zpont", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.Contact
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"~Kapcsolat", "Kapcsloat", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.Teacher
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"T~an\u00e1ri Forr\u00e1s K\u00f6zpont", "Tan\u00e1ri Forr\u00e1s K\u00f6zpont", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.Student
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"~Di\u00e1k Seg\u00edts\u00e9g K\u00f6zpont", "Di\u00e1k Seg\u00edts\u00e9g K\u00f6zpont", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Web.Newsletter
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"~Feliratkoz\u00e1s a H\u00edrlev\u00e9lre", "Feliratkoz\u00e1s a H\u00edrlev\u00e9lre", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.About
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Follows the same false/"FALSE" pairing as the web commands; buildHelpMenu creates no
        // item under this key.
        command.setResources(new String[]{"~A Mapler\u0151l...", "Bemutatja  a verzi\u00f3 inform\u00e1ci\u00f3t a Maple-nek ezen p\u00e9ld\u00e1ny\u00e1hoz", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;


        // Help.Search
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Help.Search gets null text, tooltip and accelerator and keeps only the trailing flag
        // entries. Its fifth constructor argument is true, so entry 8 is "TRUE".
        command.setResources(new String[]{null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;

        // Help.Search.Focus
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The class name points at the nested class TransferFocusToSearchBox inside
        // WmiWorksheetSearchHelp, written with the $ separator of a Java binary class name. The
        // seventh constructor argument is 1, where every other command passes 0. The resources
        // carry only the ctrl S accelerator and leave entries 7 and 8 null instead of "NONE" and a
        // flag.
        command.setResources(new String[]{null, null, null, "ctrl S", null, null, null, null, null, "default", null, null, null});

        WmiCommand.registerCommand(command);
        commandRegistry = null;
        command = null;

        // Second pass over Help.Search. commandRegistry was set to null just above, so the
        // conditional yields null and the command is fetched with WmiCommand.getCommandProxy,
        // leaving commandFromRegistry false.
        boolean commandFromRegistry = false;
        command = (WmiCommand) (commandRegistry != null ? commandRegistry.get("Help.Search") : null);
        if (command == null) {
            command = WmiCommand.getCommandProxy("Help.Search");
        } else {
            commandFromRegistry = true;
        }
        // If the lookup returns a proxy, its resources are set again to the same values used when
        // Help.Search was registered. Because commandFromRegistry is false on the path traced
        // above, the registerCommand call below is skipped.
        if (command != null) {
            command.setResources(new String[]{null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});

            if (commandFromRegistry) {
                WmiCommand.registerCommand(command);
            }
        }

        // Turns auto-registration back on, undoing the setting made at the top of the method.
        WmiCommand.setAutoRegister(true);

        // The return value does not depend on any lookup or registration result.
        return true;
    }

    /**
     * Entry point from WmiMenuBuilder. It delegates entirely to buildHelpMenu and fills the menu
     * it is given rather than returning a new one.
     */
    public void buildMenu(JMenu helpMenu) {
        buildHelpMenu(helpMenu);
    }

    private void buildHelpMenu(JMenu helpMenu) {
        // Sets the title first, then appends content in a fixed order: up to six top-level items,
        // one separator, the practice submenu and the user resources submenu.
        helpMenu.setText("Seg\u00edts\u00e9g");
        JMenuItem menuItem = null;

        // general help on Maple
        menuItem = buildGeneralItem(helpMenu);
        // Any builder may return null when the proxy lookup or createMenuItem yields nothing. Each
        // result is therefore checked, and a missing item is simply left out, moving the later
        // items up one place.
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }

        // feature tour
        menuItem = buildTourItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }

        // quick reference
        menuItem = buildQuickRefItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }

        // quick help
        menuItem = buildQuickHelpItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }

        // context help
        menuItem = buildContextItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }

        // what's new
        menuItem = buildWhatsNewItem(helpMenu);
        if (menuItem != null) {
            helpMenu.add(menuItem);
        }

        // The separator is added even if all six items above were skipped; in that case it becomes
        // the first entry in the menu.
        helpMenu.addSeparator();

        // practice
        JMenu practiceMenu = new JMenu();
        // The submenu is filled before it is attached. It is added to the help menu even when its
        // only item is missing, which leaves an empty submenu.
        buildPracticeMenu(practiceMenu);
        helpMenu.add(practiceMenu);

        // - user resources
        JMenu userResourcesMenu = new JMenu();
        // Same pattern: the user resources submenu is populated first and always attached,
        // whatever items it ended up with.
        buildUserResourcesMenu(userResourcesMenu);
        helpMenu.add(userResourcesMenu);
    }

    /**
     * Every item builder has this shape. It looks up the proxy by key and creates the item with a
     * fixed label. It then adds the command as the item's ActionListener, sets tooltip and
     * accelerator from literals, and calls addMenuListeners with the parent menu. The item is
     * returned unattached, or null if the proxy or the item could not be obtained.
     */
    private JMenuItem buildGeneralItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        // The key must match the one registered in loadCommands exactly. Every builder in this
        // class passes true as the second argument.
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.General", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Maple Seg\u00edts\u00e9g");
            if (menuItem != null) {
                // The command object itself is the listener, so choosing the item dispatches
                // straight to the registered proxy.
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Seg\u00edts\u00e9g rendszer megnyit\u00e1sa");
                // KeyStroke.getKeyStroke parses "meta F1" into F1 with the Meta modifier, which is
                // the Command key on macOS. An unparsable string yields null, and
                // setAccelerator(null) leaves the item without a shortcut.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F1"));
                // Called last, once listener, tooltip and accelerator are in place, with the
                // parent menu supplied by the caller.
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the tour item with a tooltip but no accelerator, consistent with the null accelerator
     * entry registered for Help.Tour.
     */
    private JMenuItem buildTourItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Tour", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("T\u00fara a Maple-r\u0151l");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("T\u00fara az alkalmaz\u00e1sokr\u00f3l");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildQuickRefItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Gyors Referencia");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Gyors referencia \u00fatmutat\u00f3j\u00e1nak mutat\u00e1sa");
                // Example: "meta F2" becomes F2 with the Meta modifier, the same string stored in
                // entry 3 of the Help.QuickRef resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta F2"));
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildQuickHelpItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Gyors Seg\u00edts\u00e9g");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Gyors Felugr\u00f3 Seg\u00edts\u00e9g mutat\u00e1sa vagy elrejt\u00e9se");
                // Two modifiers here: "meta shift H" gives the H key with Meta and Shift held,
                // matching entry 3 of Help.QuickHelp.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift H"));
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildContextItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Context", true);
        if (menuCommand != null) {
            // The label is passed with its %s placeholder as written; this method does no
            // formatting of it.
            menuItem = menuCommand.createMenuItem("Seg\u00edgts\u00e9g %s");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("P\u00e1rbesz\u00e9d seg\u00edts\u00e9g");
                // Only the first of the two strokes listed for Help.Context is installed. A
                // JMenuItem holds a single accelerator, so "ctrl shift H" is not bound through
                // this item.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift SLASH"));
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildWhatsNewItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (menuCommand != null) {
            // The label equals entry 0 of Help.WhatsNew minus its tilde, and no accelerator is
            // set.
            menuItem = menuCommand.createMenuItem("Mi az \u00faj \u00daj");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Szerezzen tudom\u00e1ny a Mapleben bek\u00f6vetkez\u0151 v\u00e1ltoz\u00e1sokr\u00f3l");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Titles the practice submenu and fills it with its single item. If that item is missing, the
     * submenu stays empty.
     */
    private void buildPracticeMenu(JMenu menu) {
        menu.setText("Gyakorl\u00e1s");
        JMenuItem menuItem = null;

        menuItem = buildTrainingLinkItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Looks up Help.Training.Link, a key not among those registered by loadCommands, and labels
     * the item with the literal Link. It sets neither tooltip nor accelerator.
     */
    private JMenuItem buildTrainingLinkItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Link");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Lays out the submenu in three groups split by two separators. The first group is WebSupport,
     * Training and Forums. The second is ApplicationCenter, Welcome, Teacher and Student. The
     * third is NewProducts, Membership, Newsletter, WebStore and Contact. Item order follows call
     * order.
     */
    private void buildUserResourcesMenu(JMenu menu) {
        menu.setText("Felhaszn\u00e1l\u00f3i Forr\u00e1sok");
        JMenuItem menuItem = null;

        // - technical support
        menuItem = buildWebSupportItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // - training
        menuItem = buildWebTrainingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // - forums
        menuItem = buildWebForumsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // This separator is appended even if all three items above were null, which would make it
        // the submenu's first entry.
        menu.addSeparator();

        menuItem = buildApplicationCenterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildWelcomeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildTeacherItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildStudentItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Unconditional like the first separator. If all four items in the middle group are
        // skipped, the submenu shows two separators in a row.
        menu.addSeparator();

        // - new products
        menuItem = buildNewProductsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // - membership
        menuItem = buildMembershipItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // - newsletter
        menuItem = buildNewsletterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // - purchase online (web)
        menuItem = buildWebStoreItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // - contact us
        menuItem = buildContactItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Label and tooltip carry the same text. No accelerator is set, in line with the null entry 3
     * for Help.Web.WebSupport.
     */
    private JMenuItem buildWebSupportItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Technikai T\u00e1mogat\u00e1s");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Technikai T\u00e1mogat\u00e1s");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The label is entry 0 of Help.Web.Training without its tilde, and the tooltip reuses the text
     * that titles the practice submenu.
     */
    private JMenuItem buildWebTrainingItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Tr\u00e9ning");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Gyakorl\u00e1s");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The tooltip literal matches entry 1 registered for Help.Web.Forums, so the two must be
     * edited together.
     */
    private JMenuItem buildWebForumsItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Felhaszn\u00e1l\u00f3i F\u00f3rumok");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("H\u00edrek \u00e9s Bejelent\u00e9sek");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip are both set to the Help.Web.ApplicationCenter text; no accelerator.
     */
    private JMenuItem buildApplicationCenterItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Alkalmaz\u00e1s K\u00f6zpont");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Alkalmaz\u00e1s K\u00f6zpont");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip share one literal, equal to entries 0 and 1 of Help.Web.Welcome once the
     * tilde is removed.
     */
    private JMenuItem buildWelcomeItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Felhaszn\u00e1l\u00f3 \u00dcdv\u00f6zl\u0151 K\u00f6zpont");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Felhaszn\u00e1l\u00f3 \u00dcdv\u00f6zl\u0151 K\u00f6zpont");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The label is entry 0 of Help.Web.Teacher with the tilde after its first letter removed; the
     * tooltip repeats it without change.
     */
    private JMenuItem buildTeacherItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Tan\u00e1ri Forr\u00e1s K\u00f6zpont");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Tan\u00e1ri Forr\u00e1s K\u00f6zpont");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same builder shape. Label and tooltip both match the Help.Web.Student text, and no
     * accelerator is set.
     */
    private JMenuItem buildStudentItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Di\u00e1k Seg\u00edts\u00e9g K\u00f6zpont");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Di\u00e1k Seg\u00edts\u00e9g K\u00f6zpont");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip use the same literal, which equals entry 1 of Help.Web.NewProducts.
     */
    private JMenuItem buildNewProductsItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("H\u00edrek \u00e9s Bejelent\u00e9sek");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("H\u00edrek \u00e9s Bejelent\u00e9sek");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The tooltip literal matches entry 1 of Help.Web.Membership, not its label, so label and
     * tooltip here carry different texts.
     */
    private JMenuItem buildMembershipItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Web Tags\u00e1g L\u00e9trehoz\u00e1sa");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Felhaszn\u00e1l\u00f3i F\u00f3rumok");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip both match the Help.Web.Newsletter text, with the label's tilde stripped.
     */
    private JMenuItem buildNewsletterItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Feliratkoz\u00e1s a H\u00edrlev\u00e9lre");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Feliratkoz\u00e1s a H\u00edrlev\u00e9lre");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Label and tooltip both equal the Help.Web.WebStore text; no accelerator is set.
     */
    private JMenuItem buildWebStoreItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Online V\u00e1s\u00e1rl\u00e1s");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Online V\u00e1s\u00e1rl\u00e1s");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The label matches entry 0 of Help.Web.Contact minus its tilde, and the tooltip literal
     * matches entry 1 character for character.
     */
    private JMenuItem buildContactItem(JMenu parentMenu) {
        JMenuItem menuItem = null;
        WmiCommand menuCommand = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (menuCommand != null) {
            menuItem = menuCommand.createMenuItem("Kapcsolat");
            if (menuItem != null) {
                menuItem.addActionListener(menuCommand);
                menuItem.setToolTipText("Kapcsloat");
                menuCommand.addMenuListeners(parentMenu, menuItem);
            }
        }

        return menuItem;
    }


}
