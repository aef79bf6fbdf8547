/*
 * Registers the help commands for one localized Unix menu and then builds a Swing help menu from
 * them. loadCommands must run first. It turns automatic registration off, creates one
 * WmiCommandProxy per help action, fills its thirteen-entry resource array and registers it. It
 * then turns automatic registration back on. buildMenu looks each command up again by the same key
 * and wraps it in a JMenuItem, copying label, tooltip, mnemonic and accelerator from literals that
 * mirror the resource arrays. The registry behind WmiCommand's static methods is the only state
 * the two phases share.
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
 * Implements WmiMenuBuilder and keeps no fields, so all state lives in the static WmiCommand
 * registry; the menu methods depend on loadCommands having registered the keys they look up.
 */
public class HelpMenuUnix_hu implements WmiMenuBuilder
{

    /**
     * Registers every help command and always returns true; a failure inside the WmiCommand calls
     * surfaces as an exception rather than a false result.
     */
    public boolean loadCommands()
    {
        // Reports a progress message naming this loader before any command is created.
        WmiWorksheet.progress( "loadCommands in HelpMenuUnix_hu.java" );
        // Raw local map that is only ever read, in the Help.Search block near the end; it holds
        // nothing registered earlier in this method.
        HashMap oldCommands = new HashMap();
        // Switches off automatic registration so that each proxy below is added only by the
        // explicit registerCommand call that follows its setResources.
        WmiCommand.setAutoRegister(false);

        {
            // The first constructor argument is a fully qualified class name and the second is the
            // key that getCommandProxy uses later in buildMenu, so that key must match exactly. In
            // every block the fifth argument agrees with the ninth resource entry ("TRUE" here),
            // except Help.Search.Focus, which leaves that entry null.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
                                          "Help.General",
                                          "Worksheet",
                                          0,
                                          true, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            // Resource layout, judged by how the builders reuse it: entry one is the label with
            // '~' before the mnemonic letter, entry two is the tooltip, entry four is the
            // accelerator string. Here '~M' gives mnemonic 'M' and "ctrl F1" becomes the
            // accelerator.
            command.setResources( new String[] {
                "~Maple Seg\u00edts\u00e9g",
                    "Seg\u00edts\u00e9g rendszer megnyit\u00e1sa",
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
                                    null
                                            });
            // Registration comes after setResources, so the command enters the registry with its
            // label and accelerator already attached.
            WmiCommand.registerCommand(command);
        }
        {
            // Same shape as the block above, under the key Help.QuickRef; its fifth argument true
            // pairs with "TRUE" in the resource array.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
                                          "Help.QuickRef",
                                          "Worksheet",
                                          0,
                                          true, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            // Carries the accelerator "ctrl F2", which buildItem25266 repeats as a literal;
            // changing one without the other leaves the menu and the resources disagreeing.
            command.setResources( new String[] {
                "~Gyors Referencia",
                    "Gyors referencia \u00fatmutat\u00f3j\u00e1nak mutat\u00e1sa",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Fifth argument is false here, and the resource array correspondingly holds "FALSE"
            // in its ninth entry.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
                                          "Help.QuickHelp",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            // The '~' sits after "Gy", so the mnemonic is the following 'o', the same character
            // buildItem25267 sets by hand; the accelerator is plain "F1" with no modifier.
            command.setResources( new String[] {
                "Gy~ors Seg\u00edts\u00e9g",
                    "Gyors Felugr\u00f3 Seg\u00edts\u00e9g mutat\u00e1sa vagy elrejt\u00e9se",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Registered under Help.Context, the key buildItem25268 asks for.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
                                          "Help.Context",
                                          "Worksheet",
                                          0,
                                          true, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            // The label keeps a literal "%s"; nothing in this file substitutes a value into it,
            // and the menu builder passes the same unformatted text to createMenuItem.
            command.setResources( new String[] {
                "~Seg\u00edgts\u00e9g %s",
                    "P\u00e1rbesz\u00e9d seg\u00edts\u00e9g",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Has no accelerator (entry four is null), so buildItem25265 also sets none.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
                                          "Help.Tour",
                                          "Worksheet",
                                          0,
                                          true, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            // The mnemonic marked by '~' is 'T', matching the char given in buildItem25265.
            command.setResources( new String[] {
                "~T\u00fara a Maple-r\u0151l",
                    "T\u00fara az alkalmaz\u00e1sokr\u00f3l",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Registered as Help.WhatsNew with its flag true and the resource entry "TRUE".
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
                                          "Help.WhatsNew",
                                          "Worksheet",
                                          0,
                                          true, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "Mi az \u00faj ~\u00daj",
                    "Szerezzen tudom\u00e1ny a Mapleben bek\u00f6vetkez\u0151 v\u00e1ltoz\u00e1sokr\u00f3l",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Starts the run of Help.Web.* commands; each has its fifth argument false and "FALSE"
            // in the resources, and no accelerator.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
                                          "Help.Web.Forums",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "Felhaszn\u00e1l\u00f3i ~F\u00f3rumok",
                    "H\u00edrek \u00e9s Bejelent\u00e9sek",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Key Help.Web.ApplicationCenter; in the builder the mnemonic is 'A', the letter after
            // '~' in the label below.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
                                          "Help.Web.ApplicationCenter",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "~Alkalmaz\u00e1s K\u00f6zpont",
                    "Alkalmaz\u00e1s K\u00f6zpont",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Key Help.Web.Membership; the tooltip entry in this array differs from the label
            // text, and buildItem25279 repeats that tooltip unchanged.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
                                          "Help.Web.Membership",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "~Web Tags\u00e1g L\u00e9trehoz\u00e1sa",
                    "Felhaszn\u00e1l\u00f3i F\u00f3rumok",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Key Help.Web.NewProducts; label and tooltip share the same text apart from the '~'
            // marker.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
                                          "Help.Web.NewProducts",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "~H\u00edrek \u00e9s Bejelent\u00e9sek",
                    "H\u00edrek \u00e9s Bejelent\u00e9sek",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Key Help.Web.WebStore, fetched by buildItem25281 for the last-but-one entry of the
            // resources submenu.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
                                          "Help.Web.WebStore",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "~Online V\u00e1s\u00e1rl\u00e1s",
                    "Online V\u00e1s\u00e1rl\u00e1s",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Registered as Help.Web.WebSupport although its class name ends in TechnicalSupport;
            // lookups go by the key string, not by the class.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
                                          "Help.Web.WebSupport",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            // Unlike the other web commands, this one fills entry three with a value, as
            // Help.General and Help.QuickRef also do.
            command.setResources( new String[] {
                "~Technikai T\u00e1mogat\u00e1s",
                    "Technikai T\u00e1mogat\u00e1s",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Key Help.Web.Training; its '~' falls inside the word, so the mnemonic is the
            // lowercase 'r' that follows.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
                                          "Help.Web.Training",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "T~r\u00e9ning",
                    "Gyakorl\u00e1s",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Key Help.Web.Welcome, placed in the middle group of the resources submenu.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
                                          "Help.Web.Welcome",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "~Felhaszn\u00e1l\u00f3 \u00dcdv\u00f6zl\u0151 K\u00f6zpont",
                    "Felhaszn\u00e1l\u00f3 \u00dcdv\u00f6zl\u0151 K\u00f6zpont",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Key Help.Web.Contact, the final entry of the resources submenu; the tooltip string
            // is copied verbatim into buildItem25282.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
                                          "Help.Web.Contact",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Key Help.Web.Teacher; the '~' after the first letter makes the mnemonic lowercase
            // 'a'.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
                                          "Help.Web.Teacher",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "T~an\u00e1ri Forr\u00e1s K\u00f6zpont",
                    "Tan\u00e1ri Forr\u00e1s K\u00f6zpont",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Key Help.Web.Student, looked up by buildItem25277.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
                                          "Help.Web.Student",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "~Di\u00e1k Seg\u00edts\u00e9g K\u00f6zpont",
                    "Di\u00e1k Seg\u00edts\u00e9g K\u00f6zpont",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Key Help.Web.Newsletter, looked up by buildItem25280.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
                                          "Help.Web.Newsletter",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "~Feliratkoz\u00e1s a H\u00edrlev\u00e9lre",
                    "Feliratkoz\u00e1s a H\u00edrlev\u00e9lre",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Registered as Help.About with its flag false; buildMenu3609 places it alone after
            // the last separator.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
                                          "Help.About",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
                "~A Mapler\u0151l...",
                    "Bemutatja  a verzi\u00f3 inform\u00e1ci\u00f3t a Maple-nek ezen p\u00e9ld\u00e1ny\u00e1hoz",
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // Help.Search gets no label, tooltip or accelerator, and no builder in this file turns
            // it into a menu item; it is only registered and later revisited below.
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
                                          "Help.Search",
                                          "Worksheet",
                                          0,
                                          true, false,
                                          0,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            command.setResources( new String[] {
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
                                    null
                                            });
            WmiCommand.registerCommand(command);
        }
        {
            // The '$' names a nested class inside WmiWorksheetSearchHelp. This block also differs
            // from the others in its seventh argument (1 rather than 0).
            WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
                                          "Help.Search.Focus",
                                          "Worksheet",
                                          0,
                                          false, false,
                                          1,
                                          0,
                                          "com.tallezo.worksheet.controller.help.resources.Help",
                                          null,
                                          true);
            // Only the accelerator "alt S" is set. The eighth and ninth entries are null here,
            // where every other block uses "NONE" and a TRUE/FALSE string.
            command.setResources( new String[] {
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
                                    null
                                            });
            // Help.Search.Focus is the last command registered while auto-registration is off.
            WmiCommand.registerCommand(command);
        }
        // Reapply the default resources of "Help.Search"; re-register only if it came from the local map
        {
            // The key must match the one registered above for the fallback lookup to find that
            // command.
            String commandKey = "Help.Search";
            // The cast is needed because the map is raw and returns Object.
            WmiCommand tempCommand = (WmiCommand)(oldCommands.get(commandKey));
            boolean oldCommand=true;
            // When the local map has no entry, the command comes from the shared registry and is
            // flagged as not old. Its resources are then changed in place on the registered
            // object, with no second registerCommand call.
            if (tempCommand==null) {
                tempCommand = WmiCommand.getCommandProxy(commandKey);
                oldCommand = false;
            }
            // If neither source yields a command, the block does nothing and loading still
            // continues.
            if (tempCommand!=null) {
                // The array is identical to the one given to Help.Search when it was created, so
                // applying it to the registered proxy leaves its resources with the same values.
                tempCommand.setResources(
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
                                             null
                                                     }
                );
                // Registering again only for a map-sourced command avoids adding a duplicate entry
                // for a proxy that is already in the registry.
                if (oldCommand)
                    WmiCommand.registerCommand(tempCommand);
            }
        }
        {
            // Restores automatic registration for code that runs after this loader. It must stay
            // the last registry step so that every block above runs with it off.
            WmiCommand.setAutoRegister(true);
        }
        // The result does not depend on whether any lookup above succeeded.
        return true;
    }

    /**
     * Entry point for building the menu; it fills the JMenu the caller supplies and delegates
     * everything to buildMenu3609.
     */
    public void buildMenu( JMenu menu )
    {
        buildMenu3609( menu );
    }

    /**
     * Sets the top-level title and mnemonic 'S', then adds items in menu order, which differs from
     * registration order. The six primary help entries come first, then a separator, two submenus
     * and another separator, and About comes last.
     */
    private void buildMenu3609( JMenu menu )
    {
        // The title is a literal and is not read from any command's resources.
        menu.setText( "Seg\u00edts\u00e9g" );
        menu.setMnemonic( 'S' );
        // The two locals are reused for every entry, each reassigned before it is tested.
        JMenu subm = null;
        JMenuItem item = null;
        // Each builder may return null when its command is missing or yields no item; the null
        // test then drops that entry without affecting the rest of the menu.
        item = buildItem25264( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25265( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25266( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25267( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25268( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25269( menu );
        if (item != null) {
            menu.add( item );
        }
        // Separates the primary help entries from the two submenus that follow.
        menu.addSeparator();
        // The first submenu is added even if its builder gives it no items, so an empty submenu
        // can appear.
        subm = new JMenu();
        buildMenu3610( subm );
        menu.add( subm );
        // The second submenu is filled by buildMenu3611 and appended unconditionally, like the
        // first.
        subm = new JMenu();
        buildMenu3611( subm );
        menu.add( subm );
        // This separator isolates the About entry at the bottom.
        menu.addSeparator();
        // Help.About becomes the final item in the top-level menu.
        item = buildItem25283( menu );
        if (item != null) {
            menu.add( item );
        }
    }

    /**
     * Builds the Help.General item. All builder methods follow this pattern: look up the proxy by
     * key, create an item, wire it to the command, then copy the UI literals. They return null
     * when the lookup fails.
     */
    private JMenuItem buildItem25264( JMenu menu )
    {
        JMenuItem item = null;
        // The key must equal the one passed to the WmiCommandProxy constructor in loadCommands, or
        // this returns no command and the item is omitted.
        WmiCommand command = WmiCommand.getCommandProxy( "Help.General", true );
        if (command != null)
        {
            // The label passed here is the resource label with the '~' marker removed; the
            // mnemonic is set explicitly below instead.
            item = command.createMenuItem( "Maple Seg\u00edts\u00e9g" );
            if (item != null) {
                // WmiCommand is accepted as an ActionListener, so selecting the item invokes the
                // command.
                item.addActionListener( command );
                item.setToolTipText( "Seg\u00edts\u00e9g rendszer megnyit\u00e1sa" );
                // 'M' is the letter that followed '~' in the resource label, so menu and resources
                // agree on the mnemonic.
                item.setMnemonic( 'M' );
                // KeyStroke.getKeyStroke parses the same string stored as the fourth resource
                // entry; a string Swing cannot parse yields null, which leaves the item without an
                // accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
                // Called last, after the listener, tooltip, mnemonic and accelerator have been set
                // on the item.
                command.addMenuListeners( menu, item );
            }
        }
        // Null here tells buildMenu3609 to skip adding an entry.
        return item;
    }

    /**
     * Builds the Help.Tour item, which has no accelerator, matching its null fourth resource
     * entry.
     */
    private JMenuItem buildItem25265( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Tour", true );
        if (command != null)
        {
            item = command.createMenuItem( "T\u00fara a Maple-r\u0151l" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "T\u00fara az alkalmaz\u00e1sokr\u00f3l" );
                item.setMnemonic( 'T' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.QuickRef item with the "ctrl F2" shortcut copied from its resources.
     */
    private JMenuItem buildItem25266( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.QuickRef", true );
        if (command != null)
        {
            item = command.createMenuItem( "Gyors Referencia" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Gyors referencia \u00fatmutat\u00f3j\u00e1nak mutat\u00e1sa" );
                item.setMnemonic( 'G' );
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.QuickHelp item bound to plain F1, while Help.General uses ctrl F1.
     */
    private JMenuItem buildItem25267( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.QuickHelp", true );
        if (command != null)
        {
            item = command.createMenuItem( "Gyors Seg\u00edts\u00e9g" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Gyors Felugr\u00f3 Seg\u00edts\u00e9g mutat\u00e1sa vagy elrejt\u00e9se" );
                // Lowercase 'o' matches the '~' placed after "Gy" in the resource label.
                item.setMnemonic( 'o' );
                item.setAccelerator(KeyStroke.getKeyStroke("F1"));
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Context item bound to F2; QuickRef uses ctrl F2, so the two differ only by
     * the modifier.
     */
    private JMenuItem buildItem25268( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Context", true );
        if (command != null)
        {
            // The "%s" marker is passed through unchanged, exactly as stored in the resources.
            item = command.createMenuItem( "Seg\u00edgts\u00e9g %s" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "P\u00e1rbesz\u00e9d seg\u00edts\u00e9g" );
                item.setMnemonic( 'S' );
                item.setAccelerator(KeyStroke.getKeyStroke("F2"));
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.WhatsNew item; no accelerator is set, matching the resources.
     */
    private JMenuItem buildItem25269( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.WhatsNew", true );
        if (command != null)
        {
            item = command.createMenuItem( "Mi az \u00faj \u00daj" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Szerezzen tudom\u00e1ny a Mapleben bek\u00f6vetkez\u0151 v\u00e1ltoz\u00e1sokr\u00f3l" );
                item.setMnemonic( '\u00da' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Titles the first submenu and fills it with a single item; unlike the other menus, it sets no
     * mnemonic.
     */
    private void buildMenu3610( JMenu menu )
    {
        menu.setText( "Gyakorl\u00e1s" );
        JMenuItem item = null;
        item = buildItem25270( menu );
        if (item != null) {
            menu.add( item );
        }
    }

    private JMenuItem buildItem25270( JMenu menu )
    {
        JMenuItem item = null;
        // Help.Training.Link is not among the keys registered in loadCommands, and the submenu
        // stays empty whenever this lookup returns null.
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Training.Link", true );
        if (command != null)
        {
            // Only a label and the listeners are attached here: no tooltip, mnemonic or
            // accelerator.
            item = command.createMenuItem( "Link" );
            if (item != null) {
                item.addActionListener( command );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Titles the second submenu with mnemonic 'F' and adds twelve entries in groups of three, four
     * and five, split by two separators.
     */
    private void buildMenu3611( JMenu menu )
    {
        menu.setText( "Felhaszn\u00e1l\u00f3i Forr\u00e1sok" );
        menu.setMnemonic( 'F' );
        JMenuItem item = null;
        item = buildItem25271( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25272( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25273( menu );
        if (item != null) {
            menu.add( item );
        }
        // Ends the first group: support, training and forums.
        menu.addSeparator();
        item = buildItem25274( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25275( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25276( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25277( menu );
        if (item != null) {
            menu.add( item );
        }
        // Ends the middle group of four centre-style entries; the remaining five follow.
        menu.addSeparator();
        item = buildItem25278( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25279( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25280( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25281( menu );
        if (item != null) {
            menu.add( item );
        }
        item = buildItem25282( menu );
        if (item != null) {
            menu.add( item );
        }
    }

    /**
     * Builds the item for the key Help.Web.WebSupport, mnemonic 'T'.
     */
    private JMenuItem buildItem25271( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.WebSupport", true );
        if (command != null)
        {
            item = command.createMenuItem( "Technikai T\u00e1mogat\u00e1s" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Technikai T\u00e1mogat\u00e1s" );
                item.setMnemonic( 'T' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.Training item; its tooltip is a different string from its label, copied
     * from the resources.
     */
    private JMenuItem buildItem25272( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Training", true );
        if (command != null)
        {
            item = command.createMenuItem( "Tr\u00e9ning" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Gyakorl\u00e1s" );
                // Lowercase 'r' is the letter after '~' in the resource label.
                item.setMnemonic( 'r' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.Forums item. Within this submenu, Welcome and Newsletter also use 'F',
     * so the first three items do not share letters but the later ones repeat them.
     */
    private JMenuItem buildItem25273( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Forums", true );
        if (command != null)
        {
            item = command.createMenuItem( "Felhaszn\u00e1l\u00f3i F\u00f3rumok" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "H\u00edrek \u00e9s Bejelent\u00e9sek" );
                item.setMnemonic( 'F' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.ApplicationCenter item, first of the middle group, with mnemonic 'A'.
     */
    private JMenuItem buildItem25274( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.ApplicationCenter", true );
        if (command != null)
        {
            item = command.createMenuItem( "Alkalmaz\u00e1s K\u00f6zpont" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Alkalmaz\u00e1s K\u00f6zpont" );
                item.setMnemonic( 'A' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.Welcome item, with mnemonic 'F' taken from the first letter after '~'.
     */
    private JMenuItem buildItem25275( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Welcome", true );
        if (command != null)
        {
            item = command.createMenuItem( "Felhaszn\u00e1l\u00f3 \u00dcdv\u00f6zl\u0151 K\u00f6zpont" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Felhaszn\u00e1l\u00f3 \u00dcdv\u00f6zl\u0151 K\u00f6zpont" );
                item.setMnemonic( 'F' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.Teacher item.
     */
    private JMenuItem buildItem25276( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Teacher", true );
        if (command != null)
        {
            item = command.createMenuItem( "Tan\u00e1ri Forr\u00e1s K\u00f6zpont" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Tan\u00e1ri Forr\u00e1s K\u00f6zpont" );
                // Lowercase 'a' mirrors the '~' placed after the first letter of the resource
                // label.
                item.setMnemonic( 'a' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.Student item with mnemonic 'D'.
     */
    private JMenuItem buildItem25277( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Student", true );
        if (command != null)
        {
            item = command.createMenuItem( "Di\u00e1k Seg\u00edts\u00e9g K\u00f6zpont" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Di\u00e1k Seg\u00edts\u00e9g K\u00f6zpont" );
                item.setMnemonic( 'D' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.NewProducts item, first of the last group, with mnemonic 'H'.
     */
    private JMenuItem buildItem25278( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.NewProducts", true );
        if (command != null)
        {
            item = command.createMenuItem( "H\u00edrek \u00e9s Bejelent\u00e9sek" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "H\u00edrek \u00e9s Bejelent\u00e9sek" );
                item.setMnemonic( 'H' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.Membership item; the tooltip literal is the same as the second entry of
     * its resource array.
     */
    private JMenuItem buildItem25279( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Membership", true );
        if (command != null)
        {
            item = command.createMenuItem( "Web Tags\u00e1g L\u00e9trehoz\u00e1sa" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Felhaszn\u00e1l\u00f3i F\u00f3rumok" );
                item.setMnemonic( 'W' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.Newsletter item; label and tooltip use one string.
     */
    private JMenuItem buildItem25280( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Newsletter", true );
        if (command != null)
        {
            item = command.createMenuItem( "Feliratkoz\u00e1s a H\u00edrlev\u00e9lre" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Feliratkoz\u00e1s a H\u00edrlev\u00e9lre" );
                item.setMnemonic( 'F' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.WebStore item with mnemonic 'O'.
     */
    private JMenuItem buildItem25281( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.WebStore", true );
        if (command != null)
        {
            item = command.createMenuItem( "Online V\u00e1s\u00e1rl\u00e1s" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Online V\u00e1s\u00e1rl\u00e1s" );
                item.setMnemonic( 'O' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.Contact item, the last entry in the resources submenu; its tooltip
     * literal matches the resource entry exactly.
     */
    private JMenuItem buildItem25282( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.Web.Contact", true );
        if (command != null)
        {
            item = command.createMenuItem( "Kapcsolat" );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Kapcsloat" );
                item.setMnemonic( 'K' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

    /**
     * Builds the Help.About item that buildMenu3609 adds after the final separator, with mnemonic
     * 'A'.
     */
    private JMenuItem buildItem25283( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Help.About", true );
        if (command != null)
        {
            item = command.createMenuItem( "A Mapler\u0151l..." );
            if (item != null) {
                item.addActionListener( command );
                item.setToolTipText( "Bemutatja  a verzi\u00f3 inform\u00e1ci\u00f3t a Maple-nek ezen p\u00e9ld\u00e1ny\u00e1hoz" );
                item.setMnemonic( 'A' );
                command.addMenuListeners( menu, item );
            }
        }
        return item;
    }

}
