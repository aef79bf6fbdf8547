/*
 * Registers the Help commands and then builds a Swing Help menu from them, as the two halves of a
 * WmiMenuBuilder. loadCommands turns automatic registration off and creates one WmiCommandProxy
 * per help action. It gives each proxy a thirteen-entry resource array, registers it explicitly,
 * and turns automatic registration back on. buildMenu fills the given JMenu by looking each
 * command up again with WmiCommand.getCommandProxy, using the same dotted names such as
 * "Help.About", so the names in the two halves must match. Each item builder returns null when its
 * command or item is unavailable, and the callers skip null results.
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
 * Declares no fields. The only state it touches is what the static WmiCommand methods hold and the
 * JMenu passed into the builders, so repeated calls start from nothing each time.
 */
public class HelpMenuWin_sv implements WmiMenuBuilder
{
    /**
     * Registers the commands used by the Help menu.
     */
    @Override
    public boolean loadCommands()
    {
        // Emits a progress message naming this loader before any command is created.
        WmiWorksheet.progress("loadCommands in HelpMenuWin_sv.java");
        // One reference is reused for every proxy below. Each block reassigns it, calls
        // setResources on it and registers it before the next block overwrites it, so a block must
        // not be split across that sequence.
        WmiCommand command = null;
        // Raw HashMap read only by the special case near the end, where its get result is cast to
        // WmiCommand before use.
        HashMap loadedCommands = new HashMap();
        
        // Automatic registration stays off for the whole method and is switched back on just
        // before the return, so each proxy here goes through an explicit
        // WmiCommand.registerCommand call. Keep the two setAutoRegister calls paired, because
        // nothing else in this method restores the flag.
        WmiCommand.setAutoRegister(false);

        // Every proxy below receives this same value, 0, as its fourth constructor argument, and
        // it is never changed.
        int commandId = 0;
        
        // Constructor arguments, in order: the implementing class name as a string, the command
        // name that the builders later look up, the string "Worksheet", the shared id, a boolean
        // flag, and then the commented special, context, iconset, resource bundle,
        // context-condition and final flag values. Across all blocks, only the class name, command
        // name, the fifth argument and the context differ. The fifth argument is true for General,
        // QuickRef, Context, Tour, WhatsNew and Search, and false for the rest.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral",
                                      "Help.General",
                                      "Worksheet",
                                      commandId,
                                      true,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // Array positions follow the inline comments: label, tooltip, icon name, accelerator,
        // right accelerator, alternate mnemonic, checkbox LRU, checkbox default, checkbox
        // visibility, the "default" entry, keywords, menu index and order. In the label, the ~
        // sits before M, the same letter buildGeneralItem passes to setMnemonic. "ctrl F1" is the
        // same accelerator string that method sets directly on its item.
        command.setResources(new String [] { "~Maple Help",
                                             "Open the help system",
                                             "help",
                                             "ctrl F1",
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "TRUE",  // checkbox visible iff toggle
                                             "default",
                                             null,
                                             null,    // no menuIndex
                                             null});  // no order
        // Registered only after setResources, so the proxy carries its resources at the moment it
        // is registered.
        WmiCommand.registerCommand(command);

        // Same argument pattern as Help.General. Only the class name and the name "Help.QuickRef",
        // which buildQuickRefItem looks up, are different.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference",
                "Help.QuickRef",
                "Worksheet",
                commandId,
                true,
                false, // not a special command
                0,     // default context
                0,     // no iconsets
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,  // no context conditions
                true);
        // "ctrl F2" and the ~ before Q agree with the accelerator and the 'Q' mnemonic that
        // buildQuickRefItem sets on its item. The item code does not read them from here, so a
        // change must be made in both places.
        command.setResources(new String [] { "~Quick Reference",
                                             "View quick reference guide",
                                             "quickStart",
        		                             "ctrl F2",
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "TRUE",  // checkbox visible iff toggle
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        // Help.QuickRef is registered here, third in order, although buildHelpMenu places it third
        // only after Tour.
        WmiCommand.registerCommand(command);
        
        // Differs from the two commands above only in passing false as the fifth constructor
        // argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp",
                "Help.QuickHelp",
                "Worksheet",
                commandId,
                false,
                false, // not a special command
                0,     // default context
                0,     // no iconsets
                "com.tallezo.worksheet.controller.help.resources.Help",
                null,  // no context conditions
                true);
        // "Q~uick Help" marks the u, matching the lowercase 'u' passed to setMnemonic in
        // buildQuickHelpItem. The icon entry is null and the visibility entry is "FALSE" rather
        // than "TRUE". Plain F1 belongs to this command, while ctrl F1 belongs to Help.General.
        command.setResources(new String [] { "Q~uick Help",
        									 "Show or hide the Quick Help popup.",
                                           null,
                                           "F1",
                                           null,    // no right accelerator
                                           null,    // no alternate mnemonic
                                           null,    // no checkbox LRU
                                           "NONE",  // default checkbox
                                           "FALSE",  // checkbox visible iff toggle
                                           "default",
                                           null,    // no keywords
                                           null,    // no menu index
                                           null});  // no menu order
        // After this call, Help.QuickHelp can be found by buildQuickHelpItem.
        WmiCommand.registerCommand(command);

        // Registers the command that buildContextItem looks up by the name "Help.Context".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext",
                                      "Help.Context",
                                      "Worksheet",
                                      commandId,
                                      true,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The label keeps a literal %s placeholder, and buildContextItem passes the same "Help on
        // %s" text to createMenuItem. Nothing in this file substitutes it. F2 is the accelerator,
        // and the ~ before H matches that builder's 'H' mnemonic.
        command.setResources(new String [] { "~Help on %s",
                                             "Context help",
                                             null,    // no icon
                                             "F2",
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "TRUE",  // checkbox visible iff toggle
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index,
                                             null});  // no menu order
        WmiCommand.registerCommand(command);

        // Help.Tour is registered fifth but placed second in the menu; the order of the add calls
        // in buildHelpMenu alone decides the layout.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour",
                                      "Help.Tour",
                                      "Worksheet",
                                      commandId,
                                      true,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The accelerator entry is null, and buildTourItem sets no accelerator either. The ~
        // before T matches its 'T' mnemonic.
        command.setResources(new String [] { "~Take a Tour of Maple",
                                             "Take a tour of the application",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "TRUE",  // checkbox visible iff toggle
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        WmiCommand.registerCommand(command);

        // Help.WhatsNew, the last command of the Help menu's first group.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew",
                                      "Help.WhatsNew",
                                      "Worksheet",
                                      commandId,
                                      true,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The ~ before N matches the 'N' mnemonic in buildWhatsNewItem. Icon and accelerator
        // entries are null, as that builder sets no accelerator.
        command.setResources(new String [] { "What's ~New",
                                             "Find out about changes in the latest version of Maple",
                                             null,
                                             null,
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "TRUE",  // checkbox visible iff toggle
                                             "default",
                                             null,    // no roles
                                             null,    // no menuIndex
                                             null});  // no order
        // Every command registered from here to the About block is shown under the "On the Web"
        // submenu that buildWebMenu fills.
        WmiCommand.registerCommand(command);

		/* Online commands follow */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums",
                                      "Help.Web.Forums",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // Like every web command below, this passes false as the fifth argument and context 0, and
        // uses "FALSE" for checkbox visibility. "User ~Forums" marks F, matching
        // buildWebForumsItem's 'F'. That builder also uses this array's tooltip text, "News and
        // Announcements".
        command.setResources(new String [] { "User ~Forums",
                                             "News and Announcements",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        // Registered under "Help.Web.Forums"; buildWebForumsItem must use this exact dotted name
        // or its lookup finds nothing.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter",
                                      "Help.Web.ApplicationCenter",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The ~ before A matches the 'A' in buildApplicationCenterItem, and the label and tooltip
        // text are the same words.
        command.setResources(new String [] { "~Application Center",
                                             "Application Center",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        // Help.Web.ApplicationCenter opens the second group of the web submenu.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership",
                                      "Help.Web.Membership",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The ~ before C matches 'C' in buildMembershipItem, which also sets the tooltip to this
        // array's second entry, "User Forums".
        command.setResources(new String [] { "~Create Web Membership",
                                             "User Forums",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        // Help.Web.Membership is placed second in the third web group by buildWebMenu.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
                                      "Help.Web.NewProducts",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The ~ before N matches 'N' in buildNewProductsItem. The command name
        // "Help.Web.NewProducts" does not follow the label wording, so lookups must use the name,
        // not the text.
        command.setResources(new String [] { "~News and Announcements",
                                             "News and Announcements",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        // Help.Web.NewProducts opens the third group of the web submenu.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
                                      "Help.Web.WebStore",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // Registered as "Help.Web.WebStore" with label ~Purchase Online. The ~ before P matches
        // buildWebStoreItem's 'P'.
        command.setResources(new String [] { "~Purchase Online",
                                             "Purchase Online",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport",
                                      "Help.Web.WebSupport",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The only web command with an icon entry, "webSearch". The ~ before T matches the 'T'
        // mnemonic in buildWebSupportItem.
        command.setResources(new String [] { "~Technical Support",
                                             "Technical Support",
                                             "webSearch",
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        // Help.Web.WebSupport is the first item of the web submenu.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining",
                                      "Help.Web.Training",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // "T~raining" marks the r, matching the lowercase 'r' that buildWebTrainingItem passes to
        // setMnemonic.
        command.setResources(new String [] { "T~raining",
                                             "Training",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome",
                                      "Help.Web.Welcome",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The ~ before U matches the 'U' mnemonic in buildWelcomeItem.
        command.setResources(new String [] { "~User Welcome Center",
                                             "User Welcome Center",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact",
                                      "Help.Web.Contact",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The ~ before C matches the 'C' mnemonic in buildContactItem, the last web item.
        command.setResources(new String [] { "~Contact Us",
                                             "Contact Us",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher",
                                      "Help.Web.Teacher",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // "T~eacher" marks the e, matching the lowercase 'e' in buildTeacherItem.
        command.setResources(new String [] { "T~eacher Resource Center",
                                             "Teacher Resource Center",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent",
                                      "Help.Web.Student",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The ~ before S matches the 'S' mnemonic in buildStudentItem.
        command.setResources(new String [] { "~Student Help Center",
                                             "Student Help Center",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter",
                                      "Help.Web.Newsletter",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The ~ before S matches the 'S' mnemonic in buildNewsletterItem.
        command.setResources(new String [] { "~Subscribe to Newsletter",
                                             "Subscribe to Newsletter",
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,    // no keywords
                                             null,    // no menu index
                                             null});  // no menu order
        WmiCommand.registerCommand(command);

        // Help.About is the one item in the last group of the Help menu, after the second
        // separator in buildHelpMenu.
        command = new WmiCommandProxy(
                               "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout",
                               "Help.About",
                               "Worksheet",
                               commandId,
                               false,
                               false,  // not a special command
                               0,      // default context
                               0,      // no iconsets
                               "com.tallezo.worksheet.controller.help.resources.Help",
                               null,   // no context conditions
                               true);
        // The ~ before A matches the 'A' mnemonic in buildAboutItem. The third, fourth and twelfth
        // entries are null like the commented nulls in the other arrays.
        command.setResources(new String [] { "~About Maple...",
                                             "Display version information",
                                             null,
                                             null,
                                             null,   // no right accelerator
                                             null,   // no alternate mnemonic
                                             null,   // no checkbox LRU
                                             "NONE", // default checkbox
                                             "FALSE", // checkbox never visible
                                             "default",
                                             null,     // no roles
                                             null,
                                             null});  // no menu order
        WmiCommand.registerCommand(command);

        // Help.Search has every text entry null, so no label, tooltip, icon or accelerator. No
        // builder in this class makes a menu item for it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
                                      "Help.Search",
                                      "Worksheet",
                                      commandId,
                                      true,
                                      false, // not a special command
                                      0,     // default context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // These values are written again, unchanged, by the special case further down.
        command.setResources(new String [] { null,    // no label
                                             null,    // no tooltip
                                             null,    // no icon
                                             null,    // no accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             "NONE",  // default checkbox
                                             "TRUE",  // checkbox visible iff toggle
                                             "default",
                                             null,
                                             null,    // no menu index
                                             null});  // no menu order
        WmiCommand.registerCommand(command);

        // The $ in the class name is Java's binary-name form for the nested class
        // TransferFocusToSearchBox inside WmiWorksheetSearchHelp. This is the only proxy created
        // with a context argument of 1 instead of 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox",
                                      "Help.Search.Focus",
                                      "Worksheet",
                                      commandId,
                                      false,
                                      false,  // not a special command
                                      1,     // context
                                      0,     // no iconsets
                                      "com.tallezo.worksheet.controller.help.resources.Help",
                                      null,  // no context conditions
                                      true);
        // The only resources are the "alt S" accelerator and the "default" entry. The checkbox
        // default and visibility are null instead of the "NONE" and "TRUE"/"FALSE" strings used by
        // the other commands. No builder here creates an item for Help.Search.Focus, so this
        // accelerator is not set on any JMenuItem by this class.
        command.setResources(new String [] { null,    // no label
                                             null,    // no tooltip
                                             null,    // no icon
                                             "alt S",    // accelerator
                                             null,    // no right accelerator
                                             null,    // no alternate mnemonic
                                             null,    // no checkbox LRU
                                             null,    // no checkbox setting
                                             null,   // no checkbox visibility
                                             "default",
                                             null,
                                             null,    // no menu index
                                             null});  // no menu order
        WmiCommand.registerCommand(command);


		// Special case
		{
			// Tries the local map first. When the map has no entry for "Help.Search", the command
			// is fetched by name with WmiCommand.getCommandProxy, the same lookup the menu
			// builders use.
			WmiCommand searchCommand = (WmiCommand)loadedCommands.get("Help.Search");
			// Records where the command came from. Only a command taken from the local map is
			// registered again at the end of this block.
			boolean newCommand = false;
			if (searchCommand == null)
			{
				// This means we didn't just load it, so find it
				searchCommand = WmiCommand.getCommandProxy("Help.Search");
			}
			else
			{
				newCommand = true;
			}
	
			// If both lookups give null, the whole update is skipped without any error, and
			// loadCommands still returns true.
			if (searchCommand != null)
			{
				// Writes the same thirteen values Help.Search was given when it was created, so
				// its label, tooltip, icon and accelerator stay null on either path.
				searchCommand.setResources(new String [] { null,    // no label
														   null,    // no tooltip
														   null,    // no icon
														   null,    // no accelerator
														   null,    // no right accelerator
														   null,    // no alternate mnemonic
														   null,    // no checkbox LRU
														   "NONE",  // default checkbox
														   "TRUE",  // checkbox visible iff toggle
														   "default",
														   null,
														   null,    // no menu index
														   null});  // no menu order
				
				// A command from getCommandProxy is only updated in place; registerCommand is
				// called only for one found in the local map.
				if (newCommand)
				{
					WmiCommand.registerCommand(searchCommand);
				}
			}
		}        
 
        // Must follow every explicit registerCommand call above, because it restores the automatic
        // registration that was turned off at the start.
        WmiCommand.setAutoRegister(true);

        // Always returns true; no path in this method returns false.
        return true;
    }

    /**
     * Turns the JMenu it is given into the Help menu itself rather than adding a new submenu to
     * it.
     */
    @Override
    public void buildMenu(JMenu rootMenu)
    {
        buildHelpMenu(rootMenu);
    }
    
    /**
     * Builds three groups separated by two separators: six direct items, then the Training and "On
     * the Web" submenus, then About. Items are appended in the order of the calls, so moving a
     * call moves the entry in the menu.
     */
    private void buildHelpMenu(JMenu helpMenu)
    {
        // Sets text and mnemonic directly on the passed menu, replacing whatever the caller had
        // set.
        helpMenu.setText("Help");
        helpMenu.setMnemonic('H');

        // Use "temporary" references to submenus, so we can structure the code as
        // a bunch of nice methods
        JMenu submenu;        
        // Holds each builder's result and is reused for all of them, so each add must happen
        // before the next builder call overwrites it.
        JMenuItem item;

        // 1st Group
        item = buildGeneralItem(helpMenu);
        // A null item means either the command lookup or createMenuItem gave null. That entry is
        // simply left out, and the entries after it close up.
        if (item != null)
        {
            helpMenu.add(item);
        }

        item = buildTourItem(helpMenu);
        if (item != null)
        {
            helpMenu.add(item);
        }
        
        item = buildQuickRefItem(helpMenu);
        if (item != null)
        {
            helpMenu.add(item);
        }

        item = buildQuickHelpItem(helpMenu);
        if (item != null)
        {
            helpMenu.add(item);
        }

        item = buildContextItem(helpMenu);
        if (item != null)
        {
            helpMenu.add(item);
        }

        item = buildWhatsNewItem(helpMenu);
        if (item != null)
        {
            helpMenu.add(item);
        }

        // -------------------------

        helpMenu.addSeparator();

      	// 2nd Group
        submenu = new JMenu();
        // The submenu is filled and then added even if no item came back, so "Training" still
        // appears, with nothing under it, when Help.Training.Link yields no item.
        buildTrainingMenu(submenu);
        helpMenu.add(submenu);

        submenu = new JMenu();
        // Same for "On the Web". Its separators are added unconditionally, so a group whose items
        // are all null still leaves its separator behind.
        buildWebMenu(submenu);
        helpMenu.add(submenu);

        // -------------------------

        helpMenu.addSeparator();

        // 3rd Group
        item = buildAboutItem(helpMenu);
        // About follows the second separator, which is added even when the About item itself is
        // null.
        if (item != null)
        {
            helpMenu.add(item);
        }
    }

    /**
     * Returns a configured item for Help.General, or null. It looks up the proxy by name, lets the
     * command create the item with a fixed label, and attaches the command as the item's
     * ActionListener. It then sets tooltip, mnemonic and accelerator, and finally passes both the
     * menu and the item to addMenuListeners. Every other item builder below follows these same
     * steps and differs only in name, label, tooltip, mnemonic and accelerator.
     */
    private JMenuItem buildGeneralItem(JMenu menu)
    {
        JMenuItem item = null;
        // Every builder lookup passes true as the second argument; only the command name changes.
        WmiCommand command = WmiCommand.getCommandProxy("Help.General", true);
        if (command != null)
        {
            // The label carries no ~, and the mnemonic is set separately below. With
            // setMnemonic('M'), Swing underlines the first M or m in the text, here index 0.
            item = command.createMenuItem("Maple Help");
            if (item != null)
            {
                // The command itself receives the item's ActionEvents. This compiles only because
                // WmiCommand is an ActionListener.
                item.addActionListener(command);
                item.setToolTipText("Open the help system");
                item.setMnemonic('M');
                // KeyStroke.getKeyStroke parses Swing's keystroke syntax, turning "ctrl F1" into
                // Ctrl+F1. A string it cannot parse yields null, and setAccelerator(null) leaves
                // the item without an accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
                // Called last, once the item is fully configured, and given the parent menu as
                // well as the item.
                command.addMenuListeners(menu, item);
            }
        }
        // Null when either the lookup or the item creation failed; buildHelpMenu then leaves the
        // entry out.
        return item;
    }

    /**
     * Builds the Help.Tour item with mnemonic 'T', displayed at index 0, and no accelerator,
     * matching the null accelerator entry in its resources.
     */
    private JMenuItem buildTourItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Tour", true);
        if (command != null)
        {
            item = command.createMenuItem("Take a Tour of Maple");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Take a tour of the application   ");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.QuickRef item with mnemonic 'Q' and the Ctrl+F2 accelerator, the same string
     * given in its resources.
     */
    private JMenuItem buildQuickRefItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (command != null)
        {
            item = command.createMenuItem("Quick Reference");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("View quick reference guide");
                item.setMnemonic('Q');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.QuickHelp item. AbstractButton.setMnemonic(char) converts a lowercase 'u' to
     * the key code for U, and the underline goes on the first u or U in "Quick Help", index 1, the
     * same letter the ~ marks in its resources.
     */
    private JMenuItem buildQuickHelpItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (command != null)
        {
            item = command.createMenuItem("Quick Help");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Show or hide the Quick Help popup.");
                item.setMnemonic('u');
                // Plain F1 here, while buildGeneralItem binds Ctrl+F1, so the two keystrokes do
                // not collide.
                item.setAccelerator(KeyStroke.getKeyStroke("F1"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.Context item with mnemonic 'H' and accelerator F2. The Help menu itself also
     * uses 'H', but on the menu bar level rather than inside it.
     */
    private JMenuItem buildContextItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Context", true);
        if (command != null)
        {
            // The literal "%s" is passed through unformatted; nothing in this class replaces it.
            item = command.createMenuItem("Help on %s");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Context help");
                item.setMnemonic('H');
                item.setAccelerator(KeyStroke.getKeyStroke("F2"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Help.WhatsNew item. Its mnemonic 'N' is underlined at index 7 of "What's New",
     * the first n or N in that text. No accelerator is set.
     */
    private JMenuItem buildWhatsNewItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (command != null)
        {
            item = command.createMenuItem("What's New");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Find out about changes in the latest version of Maple");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Gives the Training submenu its text and at most one item. Unlike "On the Web", no mnemonic
     * is set on this submenu.
     */
    private void buildTrainingMenu(JMenu menu)
    {
        menu.setText("Training");

        JMenuItem item;

        // 1st Group
        item = buildTrainingLinkItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * Looks up "Help.Training.Link" and sets no tooltip, mnemonic or accelerator on the item. If
     * the lookup or creation gives null, buildTrainingMenu adds nothing and the submenu stays
     * empty.
     */
    private JMenuItem buildTrainingLinkItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (command != null)
        {
            item = command.createMenuItem("Link");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Fills the web submenu in three groups. The first holds support, training and forums; the
     * second application center, welcome, teacher and student; the third news, membership,
     * newsletter, store and contact. Each group appears in the order of these calls.
     */
    private void buildWebMenu(JMenu menu)
    {
        menu.setText("On the Web");
        // 'W' is the submenu's own mnemonic within the Help menu, separate from the mnemonics of
        // the items inside it.
        menu.setMnemonic('W');

        JMenuItem item;

        // 1st Group
        item = buildWebSupportItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildWebTrainingItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildWebForumsItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        
        // -------------------------
        
        menu.addSeparator();
        
        // 2nd Group
        item = buildApplicationCenterItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildWelcomeItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildTeacherItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildStudentItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        
        // -------------------------
        
        menu.addSeparator();
        
        // 3rd Group
        item = buildNewProductsItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildMembershipItem(menu);
        if (item != null)
        {
            menu.add(item);
        }

        item = buildNewsletterItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        
        item = buildWebStoreItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        
        item = buildContactItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }
    
    /**
     * Builds the Help.Web.WebSupport item with mnemonic 'T', underlined at index 0 of "Technical
     * Support".
     */
    private JMenuItem buildWebSupportItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (command != null)
        {
            item = command.createMenuItem("Technical Support");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Technical Support");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.Web.Training item. The lowercase 'r' becomes the R key code, and the
     * underline goes on index 1 of "Training   ", since T is not a match.
     */
    private JMenuItem buildWebTrainingItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (command != null)
        {
            item = command.createMenuItem("Training   ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Training   ");
                item.setMnemonic('r');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.Web.Forums item. 'F' is underlined at index 5 of "User Forums ", the first f
     * or F in that text.
     */
    private JMenuItem buildWebForumsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (command != null)
        {
            item = command.createMenuItem("User Forums ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("News and Announcements");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.Web.ApplicationCenter item with mnemonic 'A' at index 0.
     */
    private JMenuItem buildApplicationCenterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (command != null)
        {
            item = command.createMenuItem("Application Center");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Application Center");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.Web.Welcome item with mnemonic 'U', underlined at index 0.
     */
    private JMenuItem buildWelcomeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (command != null)
        {
            item = command.createMenuItem("User Welcome Center ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("User Welcome Center ");
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.Web.Teacher item. The lowercase 'e' maps to the E key, and the underline
     * falls on index 1 of "Teacher Resource Center", the first e or E.
     */
    private JMenuItem buildTeacherItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (command != null)
        {
            item = command.createMenuItem("Teacher Resource Center");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Teacher Resource Center");
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.Web.Student item with mnemonic 'S' at index 0.
     */
    private JMenuItem buildStudentItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (command != null)
        {
            item = command.createMenuItem("Student Help Center ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Student Help Center ");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Help.Web.NewProducts item, found under that name, with mnemonic 'N' at index 0 of
     * its label.
     */
    private JMenuItem buildNewProductsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (command != null)
        {
            item = command.createMenuItem("News and Announcements  ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("News and Announcements");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.Web.Membership item with mnemonic 'C' at index 0. Its tooltip is set here,
     * not read from the resources.
     */
    private JMenuItem buildMembershipItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (command != null)
        {
            item = command.createMenuItem("Create Web Membership    ");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("User Forums");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.Web.Newsletter item with mnemonic 'S' at index 0.
     */
    private JMenuItem buildNewsletterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (command != null)
        {
            item = command.createMenuItem("Subscribe to Newsletter");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Subscribe to Newsletter");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.Web.WebStore item with mnemonic 'P' at index 0 of "Purchase Online".
     */
    private JMenuItem buildWebStoreItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (command != null)
        {
            item = command.createMenuItem("Purchase Online");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Purchase Online");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.Web.Contact item, the last entry of the web submenu, with mnemonic 'C' at
     * index 0.
     */
    private JMenuItem buildContactItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (command != null)
        {
            item = command.createMenuItem("Contact Us");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Contact Us");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
   
    /**
     * Builds the Help.About item with mnemonic 'A' at index 0 and no accelerator. A null return
     * leaves only the trailing separator in the last group.
     */
    private JMenuItem buildAboutItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.About", true);
        if (command != null)
        {
            item = command.createMenuItem("About Maple...");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Display version information");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
