/*
 * Registers the Help commands with Spanish labels, then builds the Help menu from them.
 * loadCommands turns automatic registration off and creates one proxy for each Help action. Each
 * proxy takes a class name, a command name such as "Help.General", the owner "Worksheet" and a
 * resource bundle path; it then gets a 13-slot string array of resources and is registered
 * explicitly, after which auto-registration is switched back on. buildMenu later fetches each
 * command by the same name, asks it for a menu item and sets the label, tooltip, mnemonic and
 * accelerator that its resources also carry. Names, labels and key strings must therefore match
 * across the two halves, and any item whose lookup yields null is left out of the menu.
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
 * Has no fields. Both methods work only through the static command registry on WmiCommand, so the
 * result of buildMenu depends on what has been registered by then.
 */
public class HelpMenuWin_es implements WmiMenuBuilder {

    /**
     * Does nothing; all work happens in loadCommands and buildMenu.
     */
    public HelpMenuWin_es() {
    }

    /**
     * Creates and registers every Help command in a fixed sequence: auto-registration off, then
     * for each command construct, setResources, registerCommand, then a second pass over
     * "Help.Search", then auto-registration on. The last step must come after every proxy is
     * built.
     */
    public boolean loadCommands() {
        // Reports the stage before any command is created.
        WmiWorksheet.progress("loadCommands in HelpMenuWin_es.java");

        // Make sure none of the commands below automatically register themselves
        Object oldCmds = null;
        // Looked up by command name near the end of the method, for a "Help.Search" entry; a
        // command found there is registered again after its resources are set.
        HashMap oldReadOnlyCapableCommands = new HashMap();
        // With auto-registration off, building a proxy does not register it, so each command
        // enters the registry only through the explicit registerCommand call that follows its
        // setResources. This must be matched by setAutoRegister(true) before returning.
        WmiCommand.setAutoRegister(false);

        // One variable is reused for every proxy in turn. Each registerCommand call has to run
        // before the next assignment, or that command is lost.
        WmiCommand command;
        // A fresh array is allocated before each setResources, so no two commands share one
        // resource array.
        String[] p;

        // Help:
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet",  0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The resource layout used throughout is as follows. Slot 0 is the menu label, with a ~
        // before the same letter that buildMenu sets as the mnemonic, for example "(~M)" and 'M'.
        // Slot 1 is the tooltip, slot 2 a short key word, and slot 3 an accelerator in KeyStroke
        // text form. Slots 7 to 9 hold "NONE", "TRUE" or "FALSE", and "default". Slots that are
        // never set stay null.
        p = new String[13];
        p[0] = "Ayuda de Maple (~M)";
        p[1] = "Abrir sistema de ayuda";
        p[2] = "help";
        p[3] = "ctrl F1";
        p[7] = "NONE";
        p[8] = "TRUE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // Slot 3 holds "ctrl F2", and buildQuickRefItem passes the same string to setAccelerator.
        // A new shortcut has to be changed in both places.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet",  0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Referencia Rápida (~Q)";
        p[1] = "Ver guía de referencia rápida";
        p[2] = "quickStart";
        p[3] = "ctrl F2";
        p[7] = "NONE";
        p[8] = "TRUE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // Unlike the previous commands, the fifth constructor argument is false, and slot 8 is
        // "FALSE". In every command of this method that sets slot 8, it is "TRUE" exactly when
        // that argument is true. "F1" without a modifier is kept apart from General's "ctrl F1".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0,  false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Ayuda Rápida (~U)";
        p[1] = "Mostrar u ocultar la Ayuda Rápida.";
        p[3] = "F1";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // The label keeps a %s placeholder both here and in the text buildContextItem passes to
        // createMenuItem; nothing in this class substitutes a value for it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet",  0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Ayuda sobre %s (~H)";
        p[1] = "Contexto de ayuda";
        p[3] = "F2";
        p[7] = "NONE";
        p[8] = "TRUE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // Neither slot 2 nor slot 3 is set, so the command has no key word and no accelerator
        // string, and buildTourItem likewise sets no accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet",  0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Tour por Maple (~T)";
        p[1] = "Dar un tour por la aplicación";
        p[7] = "NONE";
        p[8] = "TRUE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet",  0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Que hay de Nuevo (~N)";
        p[1] = "Obtenga información acerca de los cambios de maple";
        p[7] = "NONE";
        p[8] = "TRUE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // Starts the web group. Every web command is built with false and "FALSE" and has no
        // accelerator. The order of registration here differs from the order in the submenu, which
        // buildWebMenu alone decides.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0,  false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Foros de usuarios (~F)";
        p[1] = "Noticias y Anuncios";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // Label and tooltip differ only in letter case; buildWebApplicationCenterItem uses the
        // same two texts.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0,  false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Centro de Aplicaciones (~A)";
        p[1] = "Centro de aplicaciones";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // The tooltip in slot 1 reads "Foros de usuarios", the same text buildWebMembershipItem
        // sets as its tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet",  0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Crear una Membresía Web (~C)";
        p[1] = "Foros de usuarios";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // Shares its mnemonic letter N with "Help.WhatsNew", but the two items sit in different
        // menus, so their mnemonics act separately.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0,  false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Noticias y Anuncios (~N)";
        p[1] = "Noticias y Anuncios";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // The mnemonic letter P in slot 0 matches the 'P' set in buildWebStoreItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet",  0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Tienda Web (~P)";
        p[1] = "Tienda Web";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // Among the web commands, only this one sets slot 2, to "webSearch".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet",  0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Soporte Técnico (~T)";
        p[1] = "Soporte Técnico";
        p[2] = "webSearch";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // Its label reappears in buildWebTrainingItem with trailing spaces added; slot 0 here has
        // none.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet",  0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Entrenamiento (~R)";
        p[1] = "Entrenamiento";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // The label and the letter U match what buildWebWelcomeItem sets, apart from the trailing
        // space it adds.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet",  0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Centro de Bienvenida del Usuario (~U)";
        p[1] = "Centro de Bienvenida del Usuario";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // The mnemonic letter C matches the 'C' set in buildWebContactItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet",  0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Contáctenos (~C)";
        p[1] = "Contáctenos";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // The label and mnemonic letter E match buildWebTeacherItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet",  0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Maestro de Centro de Recursos (~E)";
        p[1] = "Maestro de Centro de Recursos";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // Slot 1 carries a ~ inside the word, and the tooltip set in buildWebStudentItem repeats
        // that text with a trailing space.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet",  0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Centro de Ayuda del estudiante (~S)";
        p[1] = "Centro de Ayuda del e~studiante";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // The mnemonic letter S matches the 'S' set in buildWebNewsletterItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet",  0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[0] = "Suscríbase a Boletín de noticias (~S)";
        p[1] = "Suscríbase a Boletín de noticias";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // About:

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet",  0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Registered after the web group; buildHelpMenu places its item last, below the second
        // separator.
        p = new String[13];
        p[0] = "Acerca de Maple... (~A)";
        p[1] = "Mostrar información de la versión para esta copia de Maple";
        p[7] = "NONE";
        p[8] = "FALSE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // Gets no label or tooltip, and buildHelpMenu creates no item for it, so it is reached
        // only through the registry by its name. The block after the next command fetches it again
        // and sets its resources a second time.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet",  0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[7] = "NONE";
        p[8] = "TRUE";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // The class name uses Java's binary $ form for a nested class. The seventh constructor
        // argument is 1 here, where every other command passes 0. Only the accelerator "alt S" and
        // slot 9 are set, and no menu item in this class uses this command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet",  0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        p = new String[13];
        p[3] = "alt S";
        p[9] = "default";
        command.setResources(p);
        WmiCommand.registerCommand(command);

        // Modify the search command, if it has a previous intialization.
        boolean needsRegistration = false;
        // Looks for a prior "Help.Search" in the map first. If the map has none, the proxy already
        // in the registry is used instead.
        command = (WmiCommand) oldReadOnlyCapableCommands.get("Help.Search");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Help.Search");
        } else {
            // Marks that a command taken from the map must be registered again after its resources
            // change. A proxy returned by getCommandProxy is not registered again.
            needsRegistration = true;
        }
        // Skips the update when neither the map nor the registry has a "Help.Search" command.
        if (command != null) {
            // Sets the same three slots "Help.Search" received when it was created, so slots 0 to
            // 3 stay null.
            p = new String[13];
            p[7] = "NONE";
            p[8] = "TRUE";
            p[9] = "default";
            command.setResources(p);
            if (needsRegistration) {
                WmiCommand.registerCommand(command);
            }
        }

        // We're done initializing.  Put auto-registration back to true.
        WmiCommand.setAutoRegister(true);

        // There is no path that returns false.
        return true;
    }

    /**
     * Fills the menu passed in, in place. Its text and mnemonic are overwritten.
     */
    public void buildMenu(JMenu menu) {
        buildHelpMenu(menu);
    }

    /**
     * Builds the Help menu in a fixed order: six command items, a separator, the Training and Web
     * submenus, a second separator, then About.
     */
    private void buildHelpMenu(JMenu helpMenu) {
        // Replaces any title the caller set. The mnemonic 'H' opens this menu, while the 'H' on
        // the context item applies only once the menu is open.
        helpMenu.setText("Ayuda (H)");
        helpMenu.setMnemonic('H');

        JMenuItem item = null;

        // General Help
        item = buildGeneralItem(helpMenu);
        // Each builder returns null when the command lookup or createMenuItem gives nothing, and
        // that item is then skipped. The separators are added whether or not the items around them
        // exist.
        if (item != null) {
            helpMenu.add(item);
        }

        // Guided Tour
        item = buildTourItem(helpMenu);
        // The Tour item comes second even though its command was registered fifth; the order in
        // this method alone decides the position in the menu.
        if (item != null) {
            helpMenu.add(item);
        }

        //Quick Reference
        item = buildQuickRefItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // Quick Help
        item = buildQuickHelpItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        //Help on Context
        item = buildContextItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        //Whats New
        item = buildWhatsNewItem(helpMenu);
        if (item != null) {
            helpMenu.add(item);
        }

        // --------------------------------
        helpMenu.addSeparator();

        //Training

        JMenu subMenu = new JMenu();
        // buildTrainingMenu sets the submenu's title and items before it is attached. The submenu
        // is added even if it ends up with no items.
        buildTrainingMenu(subMenu);
        helpMenu.add(subMenu);

        //On the Web
        subMenu = new JMenu();
        // Reassigning subMenu does not affect the Training submenu, which was already added to
        // helpMenu.
        buildWebMenu(subMenu);

        helpMenu.add(subMenu);

        // About
        helpMenu.addSeparator();

        //About MAPLE
        item = buildAboutItem(helpMenu);
        // About ends the menu, so anything added later must go above this step to stay inside the
        // About section.
        if (item != null) {
            helpMenu.add(item);
        }

    }

    //----------------------------------------------------------------
    // Help
    //----------------------------------------------------------------

    // GENERAL HELP
    private JMenuItem buildGeneralItem(JMenu menu) {
        // All the item builders follow the same path. They fetch the proxy by its registered name
        // and ask it for an item with the label minus the ~. They then add the command itself as
        // the ActionListener, so choosing the item runs that command. Next they set the tooltip
        // and mnemonic, plus an accelerator for some items. Finally they pass both the parent menu
        // and the item to addMenuListeners.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.General", true);
        if (command != null) {
            item = command.createMenuItem("Ayuda de Maple (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Abrir sistema de ayuda");
                item.setMnemonic('M');
                // KeyStroke.getKeyStroke("ctrl F1") parses to F1 with the Control modifier. A
                // string it cannot parse gives null, which leaves the item with no shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
                // Called last, after the item has all its text and keys.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // GUIDED TOUR
    private JMenuItem buildTourItem(JMenu menu) {
        // No accelerator is set, which matches the empty slot 3 of "Help.Tour". The tooltip text
        // keeps its trailing spaces as given.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Tour", true);
        if (command != null) {
            item = command.createMenuItem("Tour por Maple (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Dar un tour por la aplicación   ");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    //QUICK REF
    private JMenuItem buildQuickRefItem(JMenu menu) {
        // Sets the Quick Reference item's mnemonic 'Q' and the "ctrl F2" accelerator, both
        // matching slots 0 and 3 of its resources.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (command != null) {
            item = command.createMenuItem("Referencia Rápida (Q)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ver guía de referencia rápida");
                item.setMnemonic('Q');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // QUICK HELP
    private JMenuItem buildQuickHelpItem(JMenu menu) {
        // "F1" alone is parsed as F1 with no modifier, so it is a different keystroke from the
        // "ctrl F1" on the general help item.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (command != null) {
            item = command.createMenuItem("Ayuda Rápida (U)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Mostrar u ocultar la Ayuda Rápida.");
                item.setMnemonic('U');
                item.setAccelerator(KeyStroke.getKeyStroke("F1"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    //HELP ON CONTEXT
    private JMenuItem buildContextItem(JMenu menu) {
        // The label passed to createMenuItem still contains %s. The F2 accelerator matches slot 3
        // of "Help.Context".
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Context", true);
        if (command != null) {
            item = command.createMenuItem("Ayuda sobre %s (H)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Contexto de ayuda");
                item.setMnemonic('H');
                item.setAccelerator(KeyStroke.getKeyStroke("F2"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    //WHAT'S NEW
    private JMenuItem buildWhatsNewItem(JMenu menu) {
        // Sets mnemonic 'N' and no accelerator, matching "Help.WhatsNew", which has no slot 3.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (command != null) {
            item = command.createMenuItem("Que hay de Nuevo (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Obtenga información acerca de los cambios de maple");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    //------------------------------------
    // Training
    //------------------------------------
    private void buildTrainingMenu(JMenu menu) {
        // Sets only the text; unlike the Web submenu, this submenu gets no mnemonic.
        menu.setText("Entrenamiento");

        JMenuItem item = null;

        // Holds one item at most. When the lookup returns null, the submenu is left empty.
        item = buildTrainingLinkItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    // TRAINING LINK
    private JMenuItem buildTrainingLinkItem(JMenu menu) {
        // Fetches "Help.Training.Link", a name loadCommands does not register. The item is built
        // only if the registry returns a command for it. The label is "Link", with no tooltip,
        // mnemonic or accelerator.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (command != null) {
            item = command.createMenuItem("Link");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    //-------------------------------------
    // WEB
    //-------------------------------------
    private void buildWebMenu(JMenu menu) {
        // Sets the mnemonic 'W' here, although the label "En la Web" contains no W.
        menu.setText("En la Web");
        menu.setMnemonic('W');

        JMenuItem item = null;

        // The web items fall into three groups split by separators: support, training and forums;
        // then the centres; then news, membership, newsletter, store and contact. Any missing item
        // is skipped without leaving a gap.
        item = buildWebSupportItem(menu); // TECHNICAL SUPPORT
        if (item != null) {
            menu.add(item);
        }

        item = buildWebTrainingItem(menu); // TRAINING
        if (item != null) {
            menu.add(item);
        }

        item = buildWebForumsItem(menu); // USER FORUMS
        if (item != null) {
            menu.add(item);
        }

        // --------------------------------
        menu.addSeparator();

        item = buildWebApplicationCenterItem(menu); // APPLICATION CENTER
        if (item != null) {
            menu.add(item);
        }

        item = buildWebWelcomeItem(menu); // USER WELCOME CENTER
        if (item != null) {
            menu.add(item);
        }

        item = buildWebTeacherItem(menu); // TEACHER RESOURCE CENTER
        if (item != null) {
            menu.add(item);
        }

        item = buildWebStudentItem(menu); // STUDENT HELP CENTER
        if (item != null) {
            menu.add(item);
        }

        // --------------------------------
        menu.addSeparator();

        item = buildWebNewProductsItem(menu); // UPDATES AND ANNOUNCEMENTS
        if (item != null) {
            menu.add(item);
        }

        item = buildWebMembershipItem(menu); // WEB MEMBERSHIP
        if (item != null) {
            menu.add(item);
        }

        item = buildWebNewsletterItem(menu); // NEWSLETTER SUBSCRIPTION
        if (item != null) {
            menu.add(item);
        }

        item = buildWebStoreItem(menu); // WEB STORE
        if (item != null) {
            menu.add(item);
        }

        item = buildWebContactItem(menu); // CONTACT US
        if (item != null) {
            menu.add(item);
        }

    }

    // TECHNICAL SUPPORT
    private JMenuItem buildWebSupportItem(JMenu menu) {
        // Fetches "Help.Web.WebSupport", the only web command with slot 2 set. Mnemonic 'T', no
        // accelerator.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (command != null) {
            item = command.createMenuItem("Soporte Técnico (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Soporte Técnico");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // TRAINING
    private JMenuItem buildWebTrainingItem(JMenu menu) {
        // The label and the tooltip each carry trailing spaces that slots 0 and 1 of
        // "Help.Web.Training" lack.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (command != null) {
            item = command.createMenuItem("Entrenamiento (R)   ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Entrenamiento   ");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // USER FORUMS
    private JMenuItem buildWebForumsItem(JMenu menu) {
        // The tooltip is "Noticias y Anuncios", not the forum text of slot 0; this matches slot 1
        // of "Help.Web.Forums".
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (command != null) {
            item = command.createMenuItem("Foros de usuarios (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Noticias y Anuncios");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // APPLICATION CENTER
    private JMenuItem buildWebApplicationCenterItem(JMenu menu) {
        // The tooltip here is written in lower case, the same as slot 1 of
        // "Help.Web.ApplicationCenter".
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (command != null) {
            item = command.createMenuItem("Centro de Aplicaciones (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Centro de aplicaciones");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // WELCOME CENTER
    private JMenuItem buildWebWelcomeItem(JMenu menu) {
        // The label and tooltip each end with a space that slots 0 and 1 lack. Mnemonic 'U'.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (command != null) {
            item = command.createMenuItem("Centro de Bienvenida del Usuario (U) ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Centro de Bienvenida del Usuario ");
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // WEBTEACHER
    private JMenuItem buildWebTeacherItem(JMenu menu) {
        // Sets mnemonic 'E' for the teacher item, matching "(~E)" in slot 0.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (command != null) {
            item = command.createMenuItem("Maestro de Centro de Recursos (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Maestro de Centro de Recursos");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // STUDENT CENTER
    private JMenuItem buildWebStudentItem(JMenu menu) {
        // The tooltip keeps the ~ inside the word and adds a trailing space. Mnemonic 'S'.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (command != null) {
            item = command.createMenuItem("Centro de Ayuda del estudiante (S) ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Centro de Ayuda del e~studiante ");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // NEW PRODUCTS UPDATES
    private JMenuItem buildWebNewProductsItem(JMenu menu) {
        // Uses the same text for label and tooltip as slots 0 and 1 of "Help.Web.NewProducts".
        // Mnemonic 'N'.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (command != null) {
            item = command.createMenuItem("Noticias y Anuncios (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Noticias y Anuncios");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // MAPLE MEMBERSHIP
    private JMenuItem buildWebMembershipItem(JMenu menu) {
        // The tooltip "Foros de usuarios" matches slot 1 of "Help.Web.Membership". Mnemonic 'C'.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (command != null) {
            item = command.createMenuItem("Crear una Membresía Web (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Foros de usuarios");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // NEWSLETTER SUBSCRIPTION
    private JMenuItem buildWebNewsletterItem(JMenu menu) {
        // The newsletter item's mnemonic 'S' is also used by the student item in the same submenu.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (command != null) {
            item = command.createMenuItem("Suscríbase a Boletín de noticias (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Suscríbase a Boletín de noticias");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // WEB STORE
    private JMenuItem buildWebStoreItem(JMenu menu) {
        // Fetches "Help.Web.WebStore"; the mnemonic 'P' matches "(~P)" in slot 0.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (command != null) {
            item = command.createMenuItem("Tienda Web (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Tienda Web");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    // CONTACT US
    private JMenuItem buildWebContactItem(JMenu menu) {
        // Builds the contact item, which closes the Web submenu. Its mnemonic 'C' is also used by
        // the membership item above it.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (command != null) {
            item = command.createMenuItem("Contáctenos (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Contáctenos");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    //ABOUT
    private JMenuItem buildAboutItem(JMenu menu) {
        // Builds the About item from "Help.About". The mnemonic 'A' matches "(~A)", and the
        // tooltip repeats slot 1.
        WmiCommand command = null;
        JMenuItem item = null;
        // get the command
        command = WmiCommand.getCommandProxy("Help.About", true);
        if (command != null) {
            item = command.createMenuItem("Acerca de Maple... (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Mostrar información de la versión para esta copia de Maple");
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
