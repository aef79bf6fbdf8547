/*
 * Registers the localized Help-menu commands with the shared WmiCommand registry and then builds a
 * Swing Help menu from them. loadCommands creates one WmiCommandProxy per command key, attaches a
 * 13-entry resource array, and registers it explicitly while auto-registration is switched off.
 * buildMenu later looks each command up again by the same key string, asks it for a JMenuItem, and
 * sets the label, tooltip, mnemonic and accelerator on the item. Data flows only through the
 * registry, keyed by strings such as "Help.General", so a key that is misspelled on one side finds
 * no command and its item is silently left out.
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
 * A WmiMenuBuilder with two steps: loadCommands fills the registry and buildMenu reads it back.
 * The class keeps no fields, so the registry is the only state the two steps share.
 */
public class HelpMenuUnix_pt_BR implements WmiMenuBuilder {

    /**
     * Creates and registers 21 command proxies, one for each help action, and always returns true.
     * Every proxy gets the same context string "Worksheet", the same resource bundle name and the
     * same trailing null and true arguments. The only differences between them are the handler
     * class, the key, two flags and the resource array.
     */
    public boolean loadCommands() {
        // Reports a progress message naming this method before any command is created.
        WmiWorksheet.progress("loadCommands in HelpMenuUnix_pt_BR.java");

        WmiCommand command = null;
        String[] parameters = null;
        // This map is created empty inside the method and nothing is put into it. It is consulted
        // only once, for "Help.Search", near the end of the method.
        HashMap removedCommandMap = new HashMap();     
        
        // Auto-registration stays off while the proxies are built, so each command enters the
        // registry only through the explicit registerCommand call that follows its setResources.
        // It is switched back on just before the method returns. No finally block surrounds this
        // section, so an exception thrown in between leaves auto-registration off.
        WmiCommand.setAutoRegister(false);

        // Arguments are the handler class name, the registry key, the context, then numeric and
        // boolean settings. The fifth argument, true here, agrees with entry 8 of the resource
        // array ("TRUE"), and this pairing holds for every command registered below.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", 
            "Help.General", "Worksheet", 0, true, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Resource layout used by every command here. Entry 0 is the label, with a tilde before
        // the letter that the builder later sets as the mnemonic ("~M" pairs with 'M'). Entry 1 is
        // the tooltip text, and entry 2 is an extra name string that only some commands fill in.
        // Entry 3 is a KeyStroke-style accelerator string ("ctrl F1"), entry 7 is "NONE", entry 8
        // is "TRUE" or "FALSE" and entry 9 is "default". The remaining entries are null.
        parameters = new String[] {
            "Ajuda do Maple (~M)",
            "Abrir o sistema de ajuda",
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
        };
        // Resources are attached before registration, so the command is complete by the time it
        // becomes visible in the registry.
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // Same pattern as Help.General. The accelerator "ctrl F2" here matches the KeyStroke that
        // buildQuickRefItem sets on the menu item.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", 
            "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Referência Rápida (~Q)",
            "Visualizar guia de referência rápida",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // One of the help-item commands built with false as the fifth argument, paired with
        // "FALSE" at entry 8. The plain "F1" accelerator is set again on the menu item in
        // buildQuickHelpItem.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", 
            "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Ajuda Rápida (~U)",
            "Exibir ou ocultar o popup de Ajuda Rápida.",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // The accelerator "F2" is repeated in buildContextItem. Changing one without the other
        // makes the resource value and the item's visible shortcut disagree.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", 
            "Help.Context", "Worksheet", 0, true, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Ajuda sobre (~H)",
            "Ajuda de contexto",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // No accelerator (entry 3 is null), and buildTourItem accordingly sets no KeyStroke on its
        // item.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpTour", 
            "Help.Tour", "Worksheet", 0, true, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Excursão pelo Maple (~T)",
            "Realizar uma excursão pela aplicação",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // Entry 0 contains two spaces between words. buildWhatsNewItem passes the same
        // double-spaced text to createMenuItem.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", 
            "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "O que há de  Novo? (~N)",
            "Verificar alterações na última versão do Maple",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // From here through Help.Web.Newsletter, every web command is constructed with false and
        // "FALSE". Note that entry 1 of this array has the same text as the NewProducts tooltip,
        // and buildWebForumsItem repeats it.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", 
            "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Fórum do Usuário (~F)",
            "Notícias e Novidades",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);
        
        // Entry 1 here uses a different noun form from the label in entry 0. The builder copies
        // entry 1's text as the tooltip.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", 
            "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Centro de Aplicação (~A)",
            "Centro de Aplicações",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);
        
        // The tooltip text in entry 1 does not restate the label. buildWebMembershipItem uses the
        // same string, so changing it means editing both places.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", 
            "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Criar um Quadro de Associados na Web (~C)",
            "Fóruns do Usuário",            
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // Constructor arguments are written without spaces but are identical in value to those of
        // the other web commands.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts",
            "Help.Web.NewProducts","Worksheet", 0,false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
           "Notícias e Novidades (~N)",
           "Notícias e Novidades",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);
              
        // Registered under the key "Help.Web.WebStore". buildWebStoreItem must ask for exactly
        // this key.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore",
            "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0,
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Comprar Online (~P)",
            "Compra Online",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // The only web command whose entry 2 is filled in, with "webSearch". The key
        // "Help.Web.WebSupport" differs from the handler class suffix, so a lookup must use the
        // key, not the class name.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", 
            "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Suporte Técnico (~T)",
            "Suporte Técnico",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // The label and tooltip are the same word. Both are copied into buildWebTrainingItem with
        // trailing spaces added there.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", 
            "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Treinamento (~R)",
            "Treinamento",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);
        
        // The label's mnemonic letter 'U' is the same one used by Help.QuickHelp, but the two
        // items sit in different menus.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebWelcome", 
            "Help.Web.Welcome", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Bem vindo ao Centro do Usuário (~U)",
            "Bem vindo ao Centro do Usuário",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // Shares the mnemonic letter 'C' with Help.Web.Membership inside the same web submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", 
            "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Fale Conosco (~C)",
            "Fale Conosco",            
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // The mnemonic 'E' is the second letter of the label's final word, chosen as the tilde
        // position in entry 0.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", 
            "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Centro de Recurso do Professor (~E)",
            "Centro de Recurso do Professor",            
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // Same layout as the other web commands. Mnemonic 'S' is also used by Help.Web.Newsletter
        // in the same submenu.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", 
            "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Centro de Ajuda do Estudante (~S)",
            "Centro de Ajuda do Estudante",            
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // The last web command. Its resources follow the common pattern with only label and
        // tooltip filled in.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", 
            "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Assinar Newsletter (~S)",
            "Assinar Newsletter",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // Placed at the end of the Help menu by buildHelpMenu, after the second separator. It is
        // built with false and "FALSE" like the web commands.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", 
            "Help.About", "Worksheet", 0, false, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
            "Sobre o Maple... (~A)",
            "Exibe informações sobre a versão",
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);
        
        // Registered with every display entry null, so it carries no label, tooltip or shortcut.
        // No builder in this class creates a menu item for "Help.Search".
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp",
            "Help.Search", "Worksheet", 0, true, false, 0, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        parameters = new String[] {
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // The "$" joins the outer class and nested class names into Java's binary name for a
        // nested class. This proxy is the only one built with 1 as its seventh argument.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$" + "TransferFocusToSearchBox",
            "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, 
            "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The only command whose entries 7 and 8 are null. Its one shortcut, "alt S", is never set
        // on a menu item here.
        parameters = new String[] {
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
        };
        command.setResources(parameters);
        WmiCommand.registerCommand(command);

        // Looks up "Help.Search" first in the local map and otherwise through getCommandProxy,
        // then reapplies a resource array identical to the one registered above. isInRegistry is
        // cleared when the map lookup misses. registerCommand is called again only when the
        // command came from the map.
        boolean isInRegistry = true;
        command = (WmiCommand)removedCommandMap.get("Help.Search");
        if (command == null) {
            isInRegistry = false;
            command = WmiCommand.getCommandProxy("Help.Search");
        }
        // The null check covers getCommandProxy finding no command for the key; in that case
        // nothing is changed.
        if (command != null) {
            parameters = new String[] { 
              null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null 
            };
            command.setResources(parameters);
            if (isInRegistry) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores auto-registration, which is the state this method leaves for the code that runs
        // after it.
        WmiCommand.setAutoRegister(true);
        
        // The return value is constant and does not report whether any lookup or registration
        // succeeded.
        return true;
    }


    /**
     * Entry point required by WmiMenuBuilder; it delegates to buildHelpMenu for the given menu.
     * Items appear only for commands the registry can supply, so the keys registered in
     * loadCommands must be present by the time this runs.
     */
    public void buildMenu(JMenu menu) {
        buildHelpMenu(menu);
    }


    /**
     * Fills the top-level menu in a fixed order: six help items, a separator, the training and web
     * submenus, another separator and the about item. This order differs from the order in which
     * loadCommands registers the commands; the menu layout comes only from this method.
     */
    private void buildHelpMenu(JMenu menu) {
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // Sets the menu's own text and mnemonic. 'H' is also the mnemonic of the context-help item
        // inside this menu.
        menu.setText("Ajuda (H)");
        menu.setMnemonic('H');

        subMenu = null;
        menuItem = null;

        // Each builder returns null when its command or item is missing, and only non-null items
        // are added. A missing command therefore shrinks the menu without leaving a gap or
        // throwing.
        menuItem = buildGeneralItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Tour is placed second here, although it is the fifth command registered.
        menuItem = buildTourItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }


        menuItem = buildQuickRefItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildQuickHelpItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildContextItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = buildWhatsNewItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // A separator groups the submenus apart from the direct help items.
        menu.addSeparator();
        // The training submenu is added even when its single item could not be built, in which
        // case it appears with its text but no entries.
        subMenu = new JMenu();
        buildTrainingMenu(subMenu);
        menu.add(subMenu);

        // The web submenu gets its own text, mnemonic and three separated groups from buildWebMenu
        // before it is attached.
        subMenu = new JMenu();
        buildWebMenu(subMenu);
        menu.add(subMenu);
                
        // A second separator isolates the about item at the bottom of the menu.
        menu.addSeparator();
        menuItem = buildAboutItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    /**
     * Pattern shared by every item builder below: fetch the proxy by key, create the item with a
     * label, then wire it up. The same command object becomes the item's ActionListener, so
     * choosing the item runs that command. It returns null if either the lookup or createMenuItem
     * yields nothing.
     */
    private JMenuItem buildGeneralItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.General", true);
        if (command != null) {
            // The label passed here uses "(M)" without the tilde that appears in the resource
            // label. The mnemonic is set separately a few calls later.
            menuItem = command.createMenuItem("Ajuda do Maple (M)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Abrir o sistema de ajuda");
                menuItem.setMnemonic('M');
                // The KeyStroke string is the same "ctrl F1" stored at entry 3 of the command's
                // resources.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F1"));
                // Called only after the listener, tooltip, mnemonic and accelerator are in place,
                // and it receives both the parent menu and the new item.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Same as buildGeneralItem but without an accelerator. The tooltip string ends in trailing
     * spaces.
     */
    private JMenuItem buildTourItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Tour", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Excursão pelo Maple (T)");
                                
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Realizar uma excursão pela aplicação   ");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds the quick-reference item with mnemonic 'Q' and the same "ctrl F2" shortcut as its
     * resources.
     */
    private JMenuItem buildQuickRefItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Referência Rápida (Q)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Visualizar guia de referência rápida");
                menuItem.setMnemonic('Q');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl F2"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    
    /**
     * Builds the quick-help item. Its "F1" accelerator sits alongside "ctrl F1" on the general
     * help item, and the two differ only by the ctrl modifier.
     */
    private JMenuItem buildQuickHelpItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.QuickHelp", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Ajuda Rápida (U)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Exibir ou ocultar o popup de Ajuda Rápida."); 
                menuItem.setMnemonic('U');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F1"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds the context-help item with mnemonic 'H' and accelerator "F2".
     */
    private JMenuItem buildContextItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Context", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Ajuda sobre (H)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ajuda de contexto");
                menuItem.setMnemonic('H');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F2"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds the what's-new item with mnemonic 'N' and no accelerator; the label keeps the double
     * space from the resources.
     */
    private JMenuItem buildWhatsNewItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("O que há de  Novo? (N)");                
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Verificar alterações na última versão do Maple");
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Gives the submenu its text, with no mnemonic, and adds at most one item.
     */
    private void buildTrainingMenu(JMenu menu) {
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        menu.setText("Treinamento");

        subMenu = null;
        menuItem = null;

        menuItem = buildTrainingLinkItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    /**
     * "Help.Training.Link" is not among the keys registered by loadCommands. This item appears
     * only if a command was registered under that key by other code; otherwise the method returns
     * null.
     */
    private JMenuItem buildTrainingLinkItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Link");
            if (menuItem != null) {
                // Unlike the other builders, this sets no tooltip, mnemonic or accelerator on the
                // item.
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds three groups separated by two separators: support, training and forums; then
     * application, welcome, teacher and student centers; then news, membership, newsletter, store
     * and contact. Each group's items are added only when their builder returns non-null.
     * Separators are added unconditionally, so an empty group still leaves its separator.
     */
    private void buildWebMenu(JMenu menu) {
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // Sets the submenu's text and mnemonic 'W'.
        menu.setText("Na Web (W)");
        menu.setMnemonic('W');

        subMenu = null;
        menuItem = null;

        // The support item comes first in the submenu even though its command is among the last
        // web commands registered.
        menuItem = buildWebSupportItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildWebTrainingItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildWebForumsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }        

        // First separator, between the support group and the center group.
        menu.addSeparator();
        menuItem = buildWebAppCenterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildWebWelcomeItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildWebTeacherItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        menuItem = buildWebStudentItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // Second separator, before the news and purchasing group.
        menu.addSeparator();

        menuItem = buildWebNewProductsItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
                
        menuItem = buildWebMembershipItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildWebNewsletterItem(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }

        // The indentation of the following if differs, but the check still applies only to the
        // item returned just above.
        menuItem = buildWebStoreItem(menu);
            if (menuItem != null) {
            menu.add(menuItem);
        }
        
        menuItem = buildWebContactItem(menu);
            if (menuItem != null) {
            menu.add(menuItem);
        }
    }


    /**
     * Builds the technical-support item under key "Help.Web.WebSupport" with mnemonic 'T', the
     * same letter the Tour item uses in the parent menu.
     */
    private JMenuItem buildWebSupportItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (command != null) {
            menuItem = 
                command.createMenuItem("Suporte Técnico (T)");
                                                        
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Suporte Técnico");
                menuItem.setMnemonic('T');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds the web training item. The label and tooltip both carry trailing spaces that the
     * resource array does not have.
     */
    private JMenuItem buildWebTrainingItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Treinamento (R)   ");

                                        
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Treinamento   ");
                menuItem.setMnemonic('R');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds the forums item with mnemonic 'F'. Its tooltip is copied from entry 1 of the
     * command's resources.
     */
    private JMenuItem buildWebForumsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Fórum do Usuário (F) ");
                                        
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Notícias e Novidades");
                menuItem.setMnemonic('F');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Builds the application-center item with mnemonic 'A', the same letter as the about item in
     * the parent menu.
     */
    private JMenuItem buildWebAppCenterItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Centro de Aplicação (A)");                                                        
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Centro de Aplicações");                
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;        

    }

    /**
     * Builds the welcome item. Both the label and the tooltip end in a space.
     */
    private JMenuItem buildWebWelcomeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Welcome", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Bem vindo ao Centro do Usuário (U) ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Bem vindo ao Centro do Usuário ");
                menuItem.setMnemonic('U');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the teacher-resource item with mnemonic 'E'.
     */
    private JMenuItem buildWebTeacherItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Centro de Recurso do Professor (E)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Centro de Recurso do Professor");                
                menuItem.setMnemonic('E');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;        
    }

    /**
     * Builds the student-help item with mnemonic 'S'. Both the label and the tooltip end in a
     * space.
     */
    private JMenuItem buildWebStudentItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Centro de Ajuda do Estudante (S) ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Centro de Ajuda do Estudante ");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;        
    }
    

    /**
     * Builds the news item with mnemonic 'N'. The label ends in two spaces.
     */
    private JMenuItem buildWebNewProductsItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Notícias e Novidades (N)  ");                                                        
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Notícias e Novidades");                
                menuItem.setMnemonic('N');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;        
    }


    /**
     * Builds the membership item with mnemonic 'C'. The label ends in four spaces.
     */
    private JMenuItem buildWebMembershipItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Criar um Quadro de Associados na Web (C)    ");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fóruns do Usuário");  
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    
    /**
     * Builds the newsletter item with mnemonic 'S', the same letter as the student-help item in
     * this submenu.
     */
    private JMenuItem buildWebNewsletterItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Assinar Newsletter (S)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Assinar Newsletter");    
                menuItem.setMnemonic('S');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }


    /**
     * Looks up "Help.Web.WebStore" and builds the purchase item with mnemonic 'P'.
     */
    private JMenuItem buildWebStoreItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Comprar Online (P)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Compra Online");
                menuItem.setMnemonic('P');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;        
    }


    /**
     * Builds the contact item, the last entry of the web submenu, with mnemonic 'C'.
     */
    private JMenuItem buildWebContactItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Fale Conosco (C)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Fale Conosco");
                menuItem.setMnemonic('C');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    
    /**
     * Builds the about item that buildHelpMenu places after the final separator. It uses mnemonic
     * 'A' and no accelerator.
     */
    private JMenuItem buildAboutItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command =
            WmiCommand.getCommandProxy("Help.About", true);
        if (command != null) {
            menuItem =
                command.createMenuItem("Sobre o Maple... (A)");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Exibe informações sobre a versão");
                menuItem.setMnemonic('A');
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
