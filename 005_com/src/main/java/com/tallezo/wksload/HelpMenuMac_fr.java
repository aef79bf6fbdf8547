/*
 * Registers the commands of a French-labelled Help menu for the Mac layout, then builds that menu
 * from them with Swing. loadCommands creates one WmiCommandProxy per command name, attaches a
 * fixed thirteen-entry string array to each and registers it, with automatic registration switched
 * off for the whole run. buildMenu fills the top menu, a training submenu and a web submenu. Each
 * item builder looks its command up again by name, so an item appears only when a command is found
 * under that name. The labels, tooltips and accelerators that the builders set are literal copies
 * in the builder code; they are not read back from the registered arrays, so both places must be
 * edited together.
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

//
// Family: Help
// Platform: Mac
// Locale: fr
//
public class HelpMenuMac_fr implements WmiMenuBuilder
{

    /**
     * Registers every Help command in one pass and always returns true. Each block follows the
     * same pattern: build the proxy, attach its strings, then register it. The shared local
     * `command` is reused from block to block, so each registration must come after its own
     * setResources call and before the next assignment. The closing section looks up Help.Search
     * again and gives it a second copy of its strings.
     */
    @Override
    public boolean loadCommands()
    {
        // Reports progress with a fixed message naming this class, before any command is created.
        WmiWorksheet.progress("loadCommands in HelpMenuMac_fr.java");

        // Holds each proxy only between its creation and its registration; the final section
        // reuses it for a lookup.
        WmiCommand command = null;
        // Read only by the single get near the end of the method; nothing in this method puts an
        // entry into it.
        HashMap defaultCommands = new HashMap();
        // Auto-registration stays off until the call just before the return, so every command in
        // between is registered only through the explicit registerCommand calls.
        WmiCommand.setAutoRegister(false);

        /*
         * Command: Help.General
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The array is positional: the thirteen entries follow the order named in the trailing
            // comments, so inserting or dropping one entry shifts every later field. The label
            // keeps a ~ before one letter. buildHelpItem passes the same text without the ~ to
            // createMenuItem, and it also repeats the tooltip and the "meta F1" accelerator.
            command.setResources(new String[]{
            "Aide ~Maple", //  Menu: Aide Maple
                "Ouvrir le syst\u00e8me d'aide",           //  Tooltip: Ouvrir le syst\u00e8me d'aide
                "help",                             //  Large Icon: help
                "meta F1",                   //  Accelerator: meta F1
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "TRUE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registering after setResources means the command already carries its strings when it is
        // registered. The builders later find it through getCommandProxy("Help.General", true).
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.QuickRef
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // This label marks its letter as a parenthesised "(~Q)" after the text instead of
            // inside a word. buildQuickRefItem passes the text without the parentheses and with a
            // trailing space. The "meta F2" accelerator matches the one that builder sets.
            command.setResources(new String[]{
            "R\u00e9f\u00e9rence rapide (~Q)", //  Menu: R\u00e9f\u00e9rence rapide
                "Voir le guide de r\u00e9f\u00e9rence rapide",           //  Tooltip: Voir le guide de r\u00e9f\u00e9rence rapide
                "quickStart",                             //  Large Icon: quickStart
                "meta F2",                   //  Accelerator: meta F2
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "TRUE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.QuickRef, which buildQuickRefItem looks up.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.QuickHelp
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The fifth constructor argument is false here, and the Override entry is "FALSE".
            // Throughout the file these two values change together: true goes with "TRUE" and
            // false with "FALSE", except for Help.Search.Focus, where Override is null. A change
            // to one of them usually calls for the same change to the other.
            command.setResources(new String[]{
            "Aide rapide (~U)", //  Menu: Aide rapide
                "Afficher ou masquer le pop-up d'aide rapide.",           //  Tooltip: Afficher ou masquer le pop-up d'aide rapide.
                null,                             //  Large Icon: 
                "meta shift H",                   //  Accelerator: meta shift H
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.QuickHelp, which is placed as the fourth item of the top menu.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Context
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The label contains a %s placeholder, and the accelerator entry lists two strokes
            // separated by a comma. buildContextItem sets the label with %s still in it and sets
            // only the first stroke, "ctrl shift SLASH", as the menu accelerator.
            command.setResources(new String[]{
            "Aide sur %s (~H)", //  Menu: Aide sur %s
                "Aide li\u00e9e au contexte",           //  Tooltip: Aide li\u00e9e au contexte
                null,                             //  Large Icon: 
                "ctrl shift SLASH, ctrl shift H",                   //  Accelerator: ctrl shift SLASH, ctrl shift H
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "TRUE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Context, which is shown as the fifth top-menu item.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Tour
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // Has no icon and no accelerator entry, so buildTourItem sets no accelerator either.
            command.setResources(new String[]{
            "Faire un ~tour de Maple", //  Menu: Faire un tour de Maple
                "Faire un tour de l'application",           //  Tooltip: Faire un tour de l'application
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "TRUE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Tour, which is placed second in the top menu, just after the general help
        // item.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.WhatsNew
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // Same shape as Help.Tour: a label with ~, a tooltip, and no icon or accelerator.
            command.setResources(new String[]{
            "Quoi de ~neuf?", //  Menu: Quoi de neuf?
                "D\u00e9couvrir les changements dans la derni\u00e8re version de Maple",           //  Tooltip: D\u00e9couvrir les changements dans la derni\u00e8re version de Maple
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "TRUE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.WhatsNew, which is the last top-menu item before the separator.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.Forums
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // From this command through Help.Web.Newsletter, every web command uses false in the
            // fifth constructor argument and "FALSE" for Override. The tooltip here is the same
            // text as the Help.Web.NewProducts label, and buildWebForumsItem sets that same
            // tooltip.
            command.setResources(new String[]{
            "~Forums d'utilisateurs", //  Menu: Forums d'utilisateurs
                "Nouvelles et annonces",           //  Tooltip: Nouvelles et annonces
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.Forums, which is the third item of the web submenu.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.ApplicationCenter
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The tooltip is the singular form of the label. buildApplicationCenterItem copies
            // both strings as they are written here.
            command.setResources(new String[]{
            "Centre d'~applications", //  Menu: Centre d'applications
                "Centre d'application",           //  Tooltip: Centre d'application
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.ApplicationCenter, which opens the second group of the web submenu.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.Membership
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The tooltip is the same text as the Help.Web.Forums label rather than a description
            // of this item. buildMembershipItem sets the same tooltip.
            command.setResources(new String[]{
            "~Cr\u00e9er un abonnement Web", //  Menu: Cr\u00e9er un abonnement Web
                "Forum des utilisateurs",           //  Tooltip: Forum des utilisateurs
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.Membership, which sits in the last group of the web submenu after the
        // news item.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.NewProducts
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The label and the tooltip are the same text. buildNewProductsItem adds two trailing
            // spaces to the label.
            command.setResources(new String[]{
            "~Nouvelles et annonces", //  Menu: Nouvelles et annonces
                "Nouvelles et annonces",           //  Tooltip: Nouvelles et annonces
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.NewProducts, which is the first item after the second separator of
        // the web submenu.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.WebStore
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The letter marker is parenthesised as "(~P)". The builder's label drops it and ends
            // with a space.
            command.setResources(new String[]{
            "Achat en ligne (~P)", //  Menu: Achat en ligne
                "Acheter en ligne",           //  Tooltip: Acheter en ligne
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.WebStore, which is the second-to-last item in the web submenu.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.WebSupport
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The only web command with a large icon entry ("webSearch"). Like the other web
            // commands, it has no accelerator.
            command.setResources(new String[]{
            "Support ~technique", //  Menu: Support technique
                "Support technique",           //  Tooltip: Support technique
                "webSearch",                             //  Large Icon: webSearch
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.WebSupport, which is placed first in the web submenu.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.Training
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The ~ sits inside the word, before its third letter. buildWebTrainingItem uses the
            // plain word followed by three spaces for both the label and the tooltip.
            command.setResources(new String[]{
            "Fo~rmation", //  Menu: Formation
                "Formation",           //  Tooltip: Formation
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.Training. The web submenu shows it, and the separate training submenu
        // uses the different name Help.Training.Link.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.Welcome
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The label and the tooltip are the same text. buildWelcomeItem appends a trailing
            // space to each.
            command.setResources(new String[]{
            "Centre d'accueil pour l'~utilisateur", //  Menu: Centre d'accueil pour l'utilisateur
                "Centre d'accueil pour l'utilisateur",           //  Tooltip: Centre d'accueil pour l'utilisateur
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.Welcome, which is the second item of the middle group of the web
        // submenu.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.Contact
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // Plain label and tooltip with no icon or accelerator. buildContactItem copies them
            // unchanged.
            command.setResources(new String[]{
            "Nous ~contacter", //  Menu: Nous contacter
                "Nous contacter",           //  Tooltip: Nous contacter
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.Contact, which is placed last in the web submenu.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.Teacher
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The ~ falls inside the last word, before its letter "e". The builder uses the same
            // text without the ~.
            command.setResources(new String[]{
            "Centre de ressources pour prof~esseur", //  Menu: Centre de ressources pour professeur
                "Centre de ressources pour professeur",           //  Tooltip: Centre de ressources pour professeur
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.Teacher, which follows the welcome item in the middle group.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.Student
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The letter marker is parenthesised as "(~S)" after the text. The builder's label
            // drops it and adds two trailing spaces, and its tooltip adds one.
            command.setResources(new String[]{
            "Centre d'aide pour \u00e9tudiant (~S)", //  Menu: Centre d'aide pour \u00e9tudiant
                "Centre d'aide pour \u00e9tudiant",           //  Tooltip: Centre d'aide pour \u00e9tudiant
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.Student, which closes the middle group of the web submenu.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Web.Newsletter
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // The ~ here is on the first letter, which is the same letter the student entry marks.
            command.setResources(new String[]{
            "~S'abonner au bulletin", //  Menu: S'abonner au bulletin
                "S'abonner au bulletin",           //  Tooltip: S'abonner au bulletin
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.Web.Newsletter, which follows the membership item in the last web group.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.About
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // Has a full label and tooltip, but none of the builders in buildMenu looks up
            // Help.About, so this command gets no item in this menu.
            command.setResources(new String[]{
            "\u00c0 propos de M~aple...", //  Menu: \u00c0 propos de Maple...
                "Afficher les informations versions",           //  Tooltip: Afficher les informations versions
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "FALSE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers Help.About under its name so that code outside buildMenu can look it up.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Search
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // Every display entry is null; only the validation, override and context fields carry
            // values. Nothing in buildMenu refers to Help.Search.
            command.setResources(new String[]{
            null, //  Menu: 
                null,           //  Tooltip: 
                null,                             //  Large Icon: 
                null,                   //  Accelerator: 
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                "NONE",                      //  Validation Type 
                "TRUE",                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // This first registration of Help.Search comes before the override section at the end,
        // which looks the command up again by this name.
        WmiCommand.registerCommand(command);


        /*
         * Command: Help.Search.Focus
         */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);

            // Differs from the other commands: the seventh constructor argument is 1 instead of 0,
            // and Validation Type and Override are null. The class name uses $, the binary-name
            // form Java uses for a nested class. Its only display value is the "ctrl S"
            // accelerator.
            command.setResources(new String[]{
            null, //  Menu: 
                null,           //  Tooltip: 
                null,                             //  Large Icon: 
                "ctrl S",                   //  Accelerator: ctrl S
                null,                                    //  Mnemonic.Key: 
                null,                                  //  Description: 
                null,                 //  HelpTopic:
                null,                      //  Validation Type 
                null,                      //  Override 
                "default",                     //  Override Context 
                null,                              //  Menu.Override 
                null,                         //  Section Menu.Suffix 
                null,                         //  Section Menu.Prefix 
            });

        // Registers the focus command, which has no menu item in buildMenu.
        WmiCommand.registerCommand(command);



        // Starts a second pass over Help.Search. The map is checked first, and the registry is
        // used only when the map has no entry for that name.
        command = (WmiCommand) defaultCommands.get("Help.Search");

        // Records whether the command came from the map. Only in that case is it registered again
        // after its strings are replaced.
        boolean wasRegistered = true;

        // A null result from the map falls through to a registry lookup by name.
        if (command == null)
        {
            // This uses the single-argument getCommandProxy, unlike the builders, which also pass
            // allowOverride true.
            command = WmiCommand.getCommandProxy("Help.Search");
            // A command fetched from the registry is only given new strings in place. It is not
            // passed to registerCommand again.
            wasRegistered = false;
        }
        // If neither source returns a command, the section does nothing and the method still
        // returns true.
        if (command != null)
        {
            // The replacement array holds the same thirteen values that the first Help.Search
            // block attached, so either source leaves the command with the same strings.
            command.setResources( new String[]{
                null, //  Menu: 
                    null,           //  Tooltip: 
                    null,                             //  Large Icon: 
                    null,                   //  Accelerator: 
                    null, //  Mnemonic.Key: 
                    null,                                  //  Description: 
                    null,                 //  HelpTopic:
                    "NONE",                      //  Validation Type 
                    "TRUE",                      //  Override 
                    "default",                     //  Override Context 
                    null,                              //  Menu.Override 
                    null,                         //  Section Menu.Suffix 
                    null,                         //  Section Menu.Prefix 
            } );
            // Registration repeats only for a command taken from the map. A command found through
            // getCommandProxy is assumed to be registered already.
            if (wasRegistered)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Turns auto-registration back on for any commands created after this method. Placing it
        // earlier would let the proxies above register themselves as well as through the explicit
        // calls.
        WmiCommand.setAutoRegister(true);

        // The result does not depend on how many commands were found or registered.
        return true;
    }


    /**
     * Implements the builder interface by delegating to buildHelpMenu with the same menu. Items
     * are filled in only for names that getCommandProxy can find at that moment, which for most
     * names means after loadCommands has run.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        buildHelpMenu(menu);
    }


    /**
     * Sets the top menu's title, adds six command items in a fixed order, then a separator and two
     * submenus. Each item is added only when its builder returns non-null, so a missing command
     * drops just that item and leaves the order of the others unchanged.
     */
    private void buildHelpMenu(JMenu menu)
    {
        // The two locals are declared together; only menuItem carries values between the steps
        // below.
        JMenuItem menuItem, menuButton;

        menuButton = null;

        // The title text ends with a trailing space, and it is set before any item is added.
        menu.setText("Aide ");

        // The general help item comes first, although it was registered with the other commands in
        // a different order. The menu order depends only on the order of the calls here.
        menuItem = buildHelpItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The tour item is second, ahead of quick reference, even though loadCommands registers
        // quick reference first.
        menuItem = buildTourItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The quick reference item is third and carries the "meta F2" accelerator.
        menuItem = buildQuickRefItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The quick help item is fourth and carries "meta shift H".
        menuItem = buildQuickHelpItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The context help item is fifth. Its label still contains %s when it is added here.
        menuItem = buildContextItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The what's-new item is last before the separator.
        menuItem = buildWhatsNewItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The separator is added unconditionally, so if all six items above are missing it becomes
        // the first entry of the menu.
        menu.addSeparator();

        // The training submenu is built into a fresh JMenu and added even if its only item could
        // not be built, in which case it shows only its title.
        JMenu helpMenuTraining = new JMenu();
        buildTrainingMenu(helpMenuTraining);
        menu.add(helpMenuTraining);

        // The web submenu is added last and is also added whether or not any of its items was
        // built.
        JMenu helpMenuWeb = new JMenu();
        buildWebMenu(helpMenuWeb);
        menu.add(helpMenuWeb);
    }


    /**
     * Builds the general help item. The method looks up Help.General with overrides allowed,
     * creates an item from the command and a plain label, wires the command as its action
     * listener, and sets the tooltip and accelerator. It returns null when the lookup or the item
     * creation yields nothing, and the caller then skips the item.
     */
    private JMenuItem buildHelpItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.General";    //  Command 
        boolean allowOverride = true; //  Override 
        // With allowOverride true, the lookup may return a different command from the one
        // registered under this name. Every builder in this class passes true.
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        // A null command leaves menuItem null, so none of the wiring below runs.
        if (command != null)
        {
            String menuString = "Aide Maple"; //  Menu: Aide Maple

            // The text has no ~ marker, unlike the label in the registered array.
            menuItem = command.createMenuItem(menuString);
            // createMenuItem can return null, and the wiring is skipped in that case too.
            if (menuItem != null)
            {
                // Adding the command as the item's ActionListener means selecting the item calls
                // the command's actionPerformed.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ouvrir le syst\u00e8me d'aide"); // Tooltip: Ouvrir le syst\u00e8me d'aide
                // KeyStroke.getKeyStroke parses "meta F1" as F1 with the Meta modifier. For text
                // it cannot parse it returns null, which would leave the item without an
                // accelerator.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta F1");
                menuItem.setAccelerator(keyStroke);
                // Called after the listener, tooltip and accelerator are set, and it gets both the
                // parent menu and the new item.
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the tour item with the same lookup and null checks as buildHelpItem, but sets no
     * accelerator, because the Help.Tour strings name none.
     */
    private JMenuItem buildTourItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Tour";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Faire un tour de Maple"; //  Menu: Faire un tour de Maple

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The tooltip set here has three trailing spaces that the registered tooltip does
                // not have.
                menuItem.setToolTipText("Faire un tour de l'application   "); // Tooltip: Faire un tour de l'application
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the quick reference item. It follows the same steps as buildHelpItem but binds "meta
     * F2".
     */
    private JMenuItem buildQuickRefItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.QuickRef";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            // The label drops the "(~Q)" marker of the registered label and keeps a trailing
            // space.
            String menuString = "R\u00e9f\u00e9rence rapide "; //  Menu: R\u00e9f\u00e9rence rapide
            
            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Voir le guide de r\u00e9f\u00e9rence rapide"); // Tooltip: Voir le guide de r\u00e9f\u00e9rence rapide
                // The same stroke as the registered accelerator; the two strings are kept
                // separately and must agree.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta F2");
                menuItem.setAccelerator(keyStroke);
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the quick help item and binds the three-part stroke "meta shift H".
     */
    private JMenuItem buildQuickHelpItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.QuickHelp";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Aide rapide "; //  Menu: Aide rapide

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Afficher ou masquer le pop-up d'aide rapide."); // Tooltip: Afficher ou masquer le pop-up d'aide rapide.
                // Parsed as the H key with Meta and Shift, matching the registered accelerator
                // entry.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta shift H");
                menuItem.setAccelerator(keyStroke);
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the context help item. Its label keeps the %s placeholder and is passed to
     * createMenuItem as it is.
     */
    private JMenuItem buildContextItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Context";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            // The %s is passed to createMenuItem unchanged; this method does no formatting on it.
            String menuString = "Aide sur %s "; //  Menu: Aide sur %s

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Aide li\u00e9e au contexte"); // Tooltip: Aide li\u00e9e au contexte
                // getKeyStroke accepts only one stroke per string, so only the first of the two
                // strokes in the registered entry is set here.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("ctrl shift SLASH");
                menuItem.setAccelerator(keyStroke);
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the what's-new item. It sets a tooltip but no accelerator, matching the registered
     * entry, which has none.
     */
    private JMenuItem buildWhatsNewItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.WhatsNew";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Quoi de neuf?"; //  Menu: Quoi de neuf?

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("D\u00e9couvrir les changements dans la derni\u00e8re version de Maple"); // Tooltip: D\u00e9couvrir les changements dans la derni\u00e8re version de Maple
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Sets the submenu title and adds at most one item. If the item cannot be built, the submenu
     * stays empty but keeps its title.
     */
    private void buildTrainingMenu(JMenu menu)
    {
        JMenuItem menuItem, menuButton;

        menuButton = null;

        // The title is the same word as the Help.Web.Training label, but without the ~ or the
        // trailing spaces.
        menu.setText("Formation");

        // The only item of this submenu. It is added only when buildTrainingLinkItem returns
        // non-null.
        menuItem = buildTrainingLinkItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }


    /**
     * Builds the single training item. It sets no tooltip and no accelerator, only the listener
     * and the menu listeners.
     */
    private JMenuItem buildTrainingLinkItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        // loadCommands registers no command under this name, so the item appears only if
        // getCommandProxy finds one registered elsewhere.
        String cmdName = "Help.Training.Link";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            // The label is the literal word "Link", unlike the French labels of every other item.
            String menuString = "Link"; //  Menu: Link

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                // The wiring stops at the action listener and addMenuListeners, because no tooltip
                // is set for this item.
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the web submenu in three groups divided by two separators: support, training and
     * forums first; then the application, welcome, teacher and student centres; then news,
     * membership, newsletter, store and contact. Each item is added only if its builder returns
     * non-null.
     */
    private void buildWebMenu(JMenu menu)
    {
        JMenuItem menuItem, menuButton;

        menuButton = null;

        // The title is set before any items are added, as in the other two menu builders.
        menu.setText("Sur le Web");

        // Technical support comes first. It is the only web command registered with an icon.
        menuItem = buildWebSupportItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The web training item uses Help.Web.Training, not the training submenu's
        // Help.Training.Link.
        menuItem = buildWebTrainingItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Forums closes the first group.
        menuItem = buildWebForumsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Added unconditionally, so if the first group is empty the submenu starts with a
        // separator.
        menu.addSeparator();

        // The application centre opens the second group.
        menuItem = buildApplicationCenterItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The welcome centre follows the application centre.
        menuItem = buildWelcomeItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The teacher centre is the third item of the second group.
        menuItem = buildTeacherItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The student centre ends the second group.
        menuItem = buildStudentItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The second separator is also unconditional. If the second group is empty, it sits
        // directly after the first separator.
        menu.addSeparator();

        // News and announcements opens the last group.
        menuItem = buildNewProductsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Membership follows news. Its tooltip text is not a description of this item.
        menuItem = buildMembershipItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The newsletter item comes before the store item.
        menuItem = buildNewsletterItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // The web store item is second to last.
        menuItem = buildWebStoreItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // Contact is the final item of the submenu.
        menuItem = buildContactItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }


    /**
     * Builds the technical support item. The label and tooltip are the same text, and no
     * accelerator is set.
     */
    private JMenuItem buildWebSupportItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.WebSupport";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Support technique"; //  Menu: Support technique

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Support technique"); // Tooltip: Support technique
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the web training item. The label and tooltip both carry three trailing spaces that
     * the registered strings do not.
     */
    private JMenuItem buildWebTrainingItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.Training";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Formation   "; //  Menu: Formation

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Formation   "); // Tooltip: Formation
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the forums item. The tooltip is the same text as the news item's label, matching the
     * registered array.
     */
    private JMenuItem buildWebForumsItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.Forums";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Forums d'utilisateurs "; //  Menu: Forums d'utilisateurs

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Nouvelles et annonces"); // Tooltip: Nouvelles et annonces
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the application centre item. The tooltip is the singular form of the label, as
     * registered.
     */
    private JMenuItem buildApplicationCenterItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.ApplicationCenter";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Centre d'applications"; //  Menu: Centre d'applications

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Centre d'application"); // Tooltip: Centre d'application
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the welcome centre item. The label and tooltip each end with a space that the
     * registered strings lack.
     */
    private JMenuItem buildWelcomeItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.Welcome";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Centre d'accueil pour l'utilisateur "; //  Menu: Centre d'accueil pour l'utilisateur

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Centre d'accueil pour l'utilisateur "); // Tooltip: Centre d'accueil pour l'utilisateur
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the teacher centre item. The label and tooltip are identical and have no extra
     * spaces.
     */
    private JMenuItem buildTeacherItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.Teacher";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Centre de ressources pour professeur"; //  Menu: Centre de ressources pour professeur

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Centre de ressources pour professeur"); // Tooltip: Centre de ressources pour professeur
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the student centre item. The label has two trailing spaces and the tooltip one, and
     * the "(~S)" marker is dropped.
     */
    private JMenuItem buildStudentItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.Student";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Centre d'aide pour \u00e9tudiant  "; //  Menu: Centre d'aide pour \u00e9tudiant

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Centre d'aide pour \u00e9tudiant "); // Tooltip: Centre d'aide pour \u00e9tudiant
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the news and announcements item. The label has two trailing spaces, and the tooltip
     * matches the registered one.
     */
    private JMenuItem buildNewProductsItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.NewProducts";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Nouvelles et annonces  "; //  Menu: Nouvelles et annonces

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Nouvelles et annonces"); // Tooltip: Nouvelles et annonces
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the membership item. The label ends with four spaces, and the tooltip is the forum
     * text copied from the registered array.
     */
    private JMenuItem buildMembershipItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.Membership";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Cr\u00e9er un abonnement Web    "; //  Menu: Cr\u00e9er un abonnement Web

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Forum des utilisateurs"); // Tooltip: Forum des utilisateurs
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the newsletter item. The label and tooltip are the same text, copied without the ~.
     */
    private JMenuItem buildNewsletterItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.Newsletter";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "S'abonner au bulletin"; //  Menu: S'abonner au bulletin

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("S'abonner au bulletin"); // Tooltip: S'abonner au bulletin
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the web store item. The label drops the "(~P)" marker and keeps one trailing space,
     * and the tooltip uses the verb form registered for this command.
     */
    private JMenuItem buildWebStoreItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.WebStore";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Achat en ligne "; //  Menu: Achat en ligne

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Acheter en ligne"); // Tooltip: Acheter en ligne
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }


    /**
     * Builds the contact item, the last one added to the web submenu. The label and tooltip are
     * copied unchanged from the registered array.
     */
    private JMenuItem buildContactItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        String cmdName = "Help.Web.Contact";    //  Command 
        boolean allowOverride = true; //  Override 
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, allowOverride);

        if (command != null)
        {
            String menuString = "Nous contacter"; //  Menu: Nous contacter

            menuItem = command.createMenuItem(menuString);
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Nous contacter"); // Tooltip: Nous contacter
                command.addMenuListeners(menu, menuItem);

            }
        }
        return menuItem;
    }

}
