/*
 * Registers the French-labelled Help commands with the command framework, then builds the Help
 * menu from them. loadCommands creates one WmiCommandProxy per help action, gives it a
 * thirteen-entry resource array and registers it, with auto-registration switched off while it
 * runs. buildMenu later finds each command again by its string id, so an id written in
 * loadCommands and the one read by a build*Item method must match exactly. Each item builder
 * returns null when no command or item comes back, and its caller skips that entry, so one missing
 * command drops one item rather than the whole menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Holds no fields, so all shared state lives in the command registry reached through WmiCommand's
 * static methods. buildMenu can add an item only for an id that WmiCommand.getCommandProxy
 * resolves, and for these ids that is what loadCommands sets up.
 */
public class HelpMenuWin_fr implements WmiMenuBuilder
{

    public HelpMenuWin_fr()
    {
    }

    /**
     * Creates and registers twenty-one proxies in a fixed sequence: create, set resources,
     * register. In the shown code it returns true on every path, so callers cannot learn from the
     * result whether a command was skipped.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in HelpMenuWin_fr.java");
        WmiCommand command = null;
        String menuPath = null;
        // Local map that nothing in this method fills, so the later get("Help.Search") reads an
        // empty map and returns null.
        Map registeredCommands = new HashMap();
        // With auto-registration off, each proxy is registered through the explicit
        // registerCommand call that follows its setResources, so it enters the registry with its
        // resources already in place.
        WmiCommand.setAutoRegister(false);
        // Arguments in order: the implementing class name as a string, the command id the builders
        // look up later, the string "Worksheet", 0, a flag that is true here and echoed as "TRUE"
        // in resource entry 8, false, 0, 0, the shared resource bundle name, menuPath (null for
        // every command in this method), and true.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        // By position, and as buildGeneralItem mirrors them: entry 0 is the label with ~ before
        // the mnemonic letter ("~Maple" pairs with mnemonic 'M'), entry 1 is the tooltip, and
        // entry 3 is the accelerator text "ctrl F1". The builder writes the same strings again by
        // hand, so editing only one of the two places leaves the menu item and the registered
        // resources out of step.
        command.setResources(new String[] {
            "Aide ~Maple", "Ouvrir le syst\350me d'aide", "help", "ctrl F1", null, null, null, "NONE", "TRUE", "default", 
            null, null, null
        });
        // Registration comes after setResources so the registry never holds this proxy without its
        // labels.
        WmiCommand.registerCommand(command);
        // Quick reference differs from the general entry only in class, id, label, tooltip, entry
        // 2 and accelerator "ctrl F2"; "(~Q)" pairs with mnemonic 'Q' in buildQuickRefItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "R\351f\351rence rapide (~Q)", "Voir le guide de r\351f\351rence rapide", "quickStart", "ctrl F2", null, null, null, "NONE", "TRUE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        // The first command to pass false as the fifth argument, with "FALSE" in entry 8 to match.
        // Its accelerator "F1" is the one buildQuickHelpItem also sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Aide rapide (~U)", "Afficher ou masquer le pop-up d'aide rapide.", null, "F1", null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        // The label keeps a literal %s placeholder; nothing in this class substitutes it, and
        // buildContextItem passes the same pattern without the tilde.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Aide sur %s (~H)", "Aide li\351e au contexte", null, "F2", null, null, null, "NONE", "TRUE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        // Entry 3 is null here and for "Help.WhatsNew", and neither matching builder calls
        // setAccelerator, so these two items have no shortcut key.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", "Help.Tour", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Faire un ~tour de Maple", "Faire un tour de l'application", null, null, null, null, null, "NONE", "TRUE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Quoi de ~neuf?", "D\351couvrir les changements dans la derni\350re version de Maple", null, null, null, null, null, "NONE", "TRUE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        // Every command from here through "Help.About" passes false and "FALSE", unlike the first
        // group above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "~Forums d'utilisateurs", "Nouvelles et annonces", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Centre d'~applications", "Centre d'application", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        // The tooltip in entry 1 is the same text that buildWebMembershipItem sets by hand, so the
        // two places must be edited together.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "~Cr\351er un abonnement Web", "Forum des utilisateurs", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "~Nouvelles et annonces", "Nouvelles et annonces", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Achat en ligne (~P)", "Acheter en ligne", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        // "Help.Web.WebSupport" is the only web command with entry 2 filled, using "webSearch".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Support ~technique", "Support technique", "webSearch", null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Fo~rmation", "Formation", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Centre d'accueil pour l'~utilisateur", "Centre d'accueil pour l'utilisateur", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Nous ~contacter", "Nous contacter", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Centre de ressources pour prof~esseur", "Centre de ressources pour professeur", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "Centre d'aide pour \351tudiant (~S)", "Centre d'aide pour \351tudiant", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "~S'abonner au bulletin", "S'abonner au bulletin", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        // "M~aple" pairs with the 'a' mnemonic that buildAboutItem sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            "\300 propos de M~aple...", "Afficher les informations versions", null, null, null, null, null, "NONE", "FALSE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        // "Help.Search" has no label, tooltip or accelerator, and buildMenu never looks it up, so
        // it gets no menu item in this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            null, null, null, null, null, null, null, "NONE", "TRUE", "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        // The class string uses the $ binary form of a nested class. It is the only proxy that
        // passes 1 instead of 0 as the seventh argument. Its resources carry just the accelerator
        // "alt S" and "default", leaving entries 7 and 8 null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", menuPath, true);
        command.setResources(new String[] {
            null, null, null, "alt S", null, null, null, null, null, "default", 
            null, null, null
        });
        WmiCommand.registerCommand(command);
        // Second pass over "Help.Search": because the local map is empty, command comes from
        // WmiCommand.getCommandProxy and updateAutoRegister stays false. The same resource values
        // as above are then applied again, with no further registerCommand call.
        boolean updateAutoRegister = false;
        command = (WmiCommand)registeredCommands.get("Help.Search");
        if(command == null)
        {
            command = WmiCommand.getCommandProxy("Help.Search");
            updateAutoRegister = false;
        } else
        {
            // Reached only if the local map holds an entry for "Help.Search", and only such an
            // entry is registered again below.
            updateAutoRegister = true;
        }
        // Skips the update when getCommandProxy cannot resolve the id.
        if(command != null)
        {
            command.setResources(new String[] {
                null, null, null, null, null, null, null, "NONE", "TRUE", "default", 
                null, null, null
            });
            // A proxy fetched from the global registry just receives new resources;
            // registerCommand runs only for one taken from the local map.
            if(updateAutoRegister)
                WmiCommand.registerCommand(command);
        }
        // Turned back on only after every explicit registration above has run, so none of this
        // method's proxies is created while it is on.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * WmiMenuBuilder entry point; it fills the given menu in place and adds nothing itself beyond
     * the delegation.
     */
    public void buildMenu(JMenu menu)
    {
        buildHelpMenu(menu);
    }

    private void buildHelpMenu(JMenu menu)
    {
        // The menu text and mnemonic are fixed here and not read from any registered resource.
        menu.setText("Aide (H)");
        menu.setMnemonic('H');
        JMenuItem item = null;
        JMenu subMenu = null;
        // Menu order is set here, not by registration order: the tour comes second although it is
        // registered fifth. Each builder gets the parent menu so the command can attach its
        // listeners to both the menu and the item.
        item = buildGeneralItem(menu);
        if(item != null)
            menu.add(item);
        item = buildTourItem(menu);
        if(item != null)
            menu.add(item);
        item = buildQuickRefItem(menu);
        if(item != null)
            menu.add(item);
        item = buildQuickHelpItem(menu);
        if(item != null)
            menu.add(item);
        item = buildContextItem(menu);
        if(item != null)
            menu.add(item);
        item = buildWhatsNewItem(menu);
        if(item != null)
            menu.add(item);
        // The separator is added even when every builder above returned null, so the menu can open
        // with a separator.
        menu.addSeparator();
        // A fresh JMenu is made for each submenu and added even if its builder put no items in it.
        subMenu = new JMenu();
        buildFormationMenu(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildWebMenu(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        // About comes last, after the second separator, below both submenus.
        item = buildAboutItem(menu);
        if(item != null)
            menu.add(item);
    }

    /**
     * Template for every item builder: resolve the proxy with getCommandProxy(id, true), create
     * the item from a tilde-free label, add the command as the item's ActionListener so a click
     * goes to it, set tooltip, mnemonic and accelerator by hand, then call addMenuListeners with
     * the parent menu. It returns null if either lookup or creation yields null.
     */
    private JMenuItem buildGeneralItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.General", true);
        if(command != null)
        {
            item = command.createMenuItem("Aide Maple");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Ouvrir le syst\350me d'aide");
                item.setMnemonic('M');
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
                // setAccelerator(null) leaves the item with no shortcut, so a typo here fails
                // silently.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No accelerator is set; mnemonic 't' matches "~tour" in the registered label. The tooltip
     * string here ends in spaces, while the registered one does not.
     */
    private JMenuItem buildTourItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Tour", true);
        if(command != null)
        {
            item = command.createMenuItem("Faire un tour de Maple");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Faire un tour de l'application   ");
                item.setMnemonic('t');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same template as buildGeneralItem with id "Help.QuickRef"; the "(Q)" stays in the label text
     * while the mnemonic is set separately.
     */
    private JMenuItem buildQuickRefItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if(command != null)
        {
            item = command.createMenuItem("R\351f\351rence rapide (Q)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Voir le guide de r\351f\351rence rapide");
                item.setMnemonic('Q');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Binds F1 to the quick-help toggle command, the same key text registered in its resources.
     */
    private JMenuItem buildQuickHelpItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if(command != null)
        {
            item = command.createMenuItem("Aide rapide (U)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Afficher ou masquer le pop-up d'aide rapide.");
                item.setMnemonic('U');
                item.setAccelerator(KeyStroke.getKeyStroke("F1"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label still contains %s; createMenuItem receives it as it stands.
     */
    private JMenuItem buildContextItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Context", true);
        if(command != null)
        {
            item = command.createMenuItem("Aide sur %s (H)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Aide li\351e au contexte");
                item.setMnemonic('H');
                item.setAccelerator(KeyStroke.getKeyStroke("F2"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No accelerator; mnemonic 'n' matches "~neuf" in the registered label.
     */
    private JMenuItem buildWhatsNewItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if(command != null)
        {
            item = command.createMenuItem("Quoi de neuf?");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("D\351couvrir les changements dans la derni\350re version de Maple");
                item.setMnemonic('n');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets only the submenu text, with no mnemonic, and adds at most one item.
     */
    private void buildFormationMenu(JMenu menu)
    {
        menu.setText("Formation");
        JMenuItem item = null;
        item = buildTrainingLinkItem(menu);
        if(item != null)
            menu.add(item);
    }

    /**
     * Looks up "Help.Training.Link", an id that loadCommands does not register. When
     * getCommandProxy returns null, item stays null and the Formation submenu is added with no
     * entries. No tooltip or mnemonic is set.
     */
    private JMenuItem buildTrainingLinkItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if(command != null)
        {
            item = command.createMenuItem("Link");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Three groups split by two separators: support, training and forums; then the four resource
     * centres; then news, membership, newsletter, store and contact. This order is independent of
     * the order in loadCommands.
     */
    private void buildWebMenu(JMenu menu)
    {
        menu.setText("Sur le Web");
        menu.setMnemonic('W');
        JMenuItem item = null;
        item = buildWebSupportItem(menu);
        if(item != null)
            menu.add(item);
        item = buildWebTrainingItem(menu);
        if(item != null)
            menu.add(item);
        item = buildWebForumsItem(menu);
        if(item != null)
            menu.add(item);
        menu.addSeparator();
        item = buildWebApplicationCenterItem(menu);
        if(item != null)
            menu.add(item);
        item = buildWebWelcomeItem(menu);
        if(item != null)
            menu.add(item);
        item = buildWebTeacherItem(menu);
        if(item != null)
            menu.add(item);
        item = buildWebStudentItem(menu);
        if(item != null)
            menu.add(item);
        menu.addSeparator();
        item = buildWebNewProductsItem(menu);
        if(item != null)
            menu.add(item);
        item = buildWebMembershipItem(menu);
        if(item != null)
            menu.add(item);
        item = buildWebNewsletterItem(menu);
        if(item != null)
            menu.add(item);
        item = buildWebStoreItem(menu);
        if(item != null)
            menu.add(item);
        item = buildWebContactItem(menu);
        if(item != null)
            menu.add(item);
    }

    /**
     * Mnemonic 't' matches "Support ~technique".
     */
    private JMenuItem buildWebSupportItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if(command != null)
        {
            item = command.createMenuItem("Support technique");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Support technique");
                item.setMnemonic('t');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label and tooltip both end in spaces; mnemonic 'r' matches "Fo~rmation".
     */
    private JMenuItem buildWebTrainingItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if(command != null)
        {
            item = command.createMenuItem("Formation   ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Formation   ");
                item.setMnemonic('r');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'F' matches "~Forums"; the label passed here has a trailing space that the
     * registered label lacks.
     */
    private JMenuItem buildWebForumsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if(command != null)
        {
            item = command.createMenuItem("Forums d'utilisateurs ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Nouvelles et annonces");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'a' matches "Centre d'~applications".
     */
    private JMenuItem buildWebApplicationCenterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if(command != null)
        {
            item = command.createMenuItem("Centre d'applications");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Centre d'application");
                item.setMnemonic('a');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'u' matches "l'~utilisateur".
     */
    private JMenuItem buildWebWelcomeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if(command != null)
        {
            item = command.createMenuItem("Centre d'accueil pour l'utilisateur ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Centre d'accueil pour l'utilisateur ");
                item.setMnemonic('u');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'e' matches "prof~esseur".
     */
    private JMenuItem buildWebTeacherItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if(command != null)
        {
            item = command.createMenuItem("Centre de ressources pour professeur");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Centre de ressources pour professeur");
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'S' matches "(~S)" in the registered label.
     */
    private JMenuItem buildWebStudentItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if(command != null)
        {
            item = command.createMenuItem("Centre d'aide pour \351tudiant (S) ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Centre d'aide pour \351tudiant ");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'N' matches "~Nouvelles".
     */
    private JMenuItem buildWebNewProductsItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if(command != null)
        {
            item = command.createMenuItem("Nouvelles et annonces  ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Nouvelles et annonces");
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'C' matches "~Cr\351er"; the label passed here ends in four spaces.
     */
    private JMenuItem buildWebMembershipItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if(command != null)
        {
            item = command.createMenuItem("Cr\351er un abonnement Web    ");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Forum des utilisateurs");
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'S' matches "~S'abonner".
     */
    private JMenuItem buildWebNewsletterItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if(command != null)
        {
            item = command.createMenuItem("S'abonner au bulletin");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("S'abonner au bulletin");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'P' matches "(~P)".
     */
    private JMenuItem buildWebStoreItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if(command != null)
        {
            item = command.createMenuItem("Achat en ligne (P)");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Acheter en ligne");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic 'c' matches "Nous ~contacter".
     */
    private JMenuItem buildWebContactItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if(command != null)
        {
            item = command.createMenuItem("Nous contacter");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Nous contacter");
                item.setMnemonic('c');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label starts with \300 and mnemonic 'a' matches "M~aple" in the registered label. This
     * item is added last in the top-level menu.
     */
    private JMenuItem buildAboutItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.About", true);
        if(command != null)
        {
            item = command.createMenuItem("\300 propos de Maple...");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Afficher les informations versions");
                item.setMnemonic('a');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
