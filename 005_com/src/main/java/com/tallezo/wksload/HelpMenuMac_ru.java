/*
 * Registers a set of help command proxies with Russian-language resources, then builds a Swing
 * Help menu from them. loadCommands creates each WmiCommandProxy while auto-registration is off,
 * attaches a 13-slot resource array and registers the proxy explicitly. buildMenu later fetches
 * commands back by name through WmiCommand.getCommandProxy, so the static command registry is the
 * only state the two halves share; the class itself keeps no fields. Each menu item comes from its
 * own private method, which returns null when no proxy or item can be obtained, and callers add
 * only non-null results.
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
 * Works through the two WmiMenuBuilder entry points: loadCommands fills the command registry, and
 * buildMenu turns registered commands into menu items. The names the build methods look up must
 * match the names given in loadCommands exactly, or the lookup finds nothing and the item is
 * silently left out.
 */
public class HelpMenuMac_ru implements WmiMenuBuilder {

    /**
     * Holds no state, so construction does nothing beyond the Object constructor.
     */
    public HelpMenuMac_ru() {
        super();
    }

    /**
     * Creates and registers twenty command proxies, one per block, each built from a command class
     * name given as a string, a dotted command name, the "Worksheet" group and the shared Help
     * resource bundle name. Help.Search has its resources written a second time at the end.
     * Returns true whenever it completes normally.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in HelpMenuMac_ru.java");
        WmiCommand command = null;
        HashMap<String, WmiCommand> commandMap = new HashMap<>();

        // While auto-registration is off, each proxy enters the registry only through the explicit
        // registerCommand call that follows its setResources, so every proxy is registered with
        // its resources already in place.
        WmiCommand.setAutoRegister(false); // turn auto-registration off


        // WmiWorksheetHelpGeneral (com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpGeneral", "Help.General", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // All entries share one slot order. Slot 0 is the label, whose parenthesised "~" letter is
        // dropped from the text buildMenu gives createMenuItem. Slot 1 is the text the matching
        // build method also sets as tooltip. Slot 3 is the key in KeyStroke string form. Slot 8 is
        // "TRUE" or "FALSE", matching the fifth constructor argument in every entry that sets it.
        command.setResources(new String[]{"Помощь Maple (~M)", "Открыть документацию", "help", "F1", null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetQuickReference (com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickReference", "Help.QuickRef", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // "meta F2" is the same stroke buildItem19099 sets on its item. KeyStroke.getKeyStroke
        // reads "meta" as the Meta modifier, so this shortcut needs that key rather than ctrl.
        command.setResources(new String[]{"Быстрая справка (~Q)", "Просмотреть быструю справку", "quickStart", "meta F2", null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetQuickHelp (com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetQuickHelp", "Help.QuickHelp", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // This is the first entry with false as the fifth constructor argument and "FALSE" in slot
        // 8. It has no key, and no build method in this class looks up "Help.QuickHelp", so it
        // reaches no menu from here.
        command.setResources(new String[]{"Быстрая помощь (~U)", "Показать или скрыть меню быстрой помощи.", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpOnContext (com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpOnContext", "Help.Context", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Slot 3 holds two strokes separated by a comma, but buildItem19101 installs only "ctrl
        // shift SLASH" on its item. KeyStroke.getKeyStroke returns null for a string it cannot
        // parse, so the whole comma list cannot be passed to setAccelerator as it is. The "%s"
        // placeholder is kept as is both here and in the menu label.
        command.setResources(new String[]{"Помощь о %s (~H)", "Контекстная справка", null, "ctrl shift SLASH, ctrl shift H", null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpPortal (com.tallezo.worksheet.controller.help.WmiWorksheetHelpPortal)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpPortal", "Help.Portal", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Help.Portal is registered after Help.Context but shown before it. Menu order comes only
        // from buildMenu2894, not from the order of registration.
        command.setResources(new String[]{"Maple Portal (~O)", "Maple Portal разработан как стартовая страница для любого пользователя Maple", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWhatsNew (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWhatsNew", "Help.WhatsNew", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"Что нового (~N)", "Узнайте об изменениях в новой версии Maple", null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWebForums (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebForums", "Help.Web.Forums", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The Help.Web.* entries from here on all use false and "FALSE" and have no key.
        // buildMenu2896 places each of them in the online submenu.
        command.setResources(new String[]{"Форум пользователей (~F)", "Новости и объявления", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWebMapleApplicationCenter (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMapleApplicationCenter", "Help.Web.ApplicationCenter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"Центр приложений (~A)", "Центр приложений", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWebMembership (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebMembership", "Help.Web.Membership", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"Создать аккаунт (~C)", "Форум пользователей", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWebNewProducts (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewProducts", "Help.Web.NewProducts", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"Новости и объявления (~N)", "Новости и объявления", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWebStore (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStore", "Help.Web.WebStore", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"Купить онлайн (~P)", "Купить онлайн", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWebTechnicalSupport (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTechnicalSupport", "Help.Web.WebSupport", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // This and two other entries are the only ones with a value in slot 2 ("webSearch" here,
        // "help" and "quickStart" above). No build method in this class reads slot 2.
        command.setResources(new String[]{"Техническая поддержка (~T)", "Техническая поддержка", "webSearch", null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWebTraining (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTraining", "Help.Web.Training", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"Обучение (~R)", "Обучение", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWebContact (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebContact", "Help.Web.Contact", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"Свяжитесь с нами (~C)", "Свяжитесь с нами", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWebTeacher (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebTeacher", "Help.Web.Teacher", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"Ресурсы для преподавателей (~E)", "Ресурсы для преподавателей", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWebStudent (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebStudent", "Help.Web.Student", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"Документация для студентов (~S)", "Документация для студентов", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpWebNewsletter (com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpWebNewsletter", "Help.Web.Newsletter", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        command.setResources(new String[]{"Подписаться на новости (~S)", "Подписаться на новости", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetHelpAbout (com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetHelpAbout", "Help.About", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // No build method in this class looks up "Help.About", so this command is registered but
        // reaches no menu through this builder.
        command.setResources(new String[]{"О Maple (~A)", "Показать информацию о версии", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetSearchHelp (com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp", "Help.Search", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // Help.Search is registered with no label, tooltip or key; only slots 7 to 9 and the
        // constructor arguments carry values. The block after the focus command writes the same
        // array to it again.
        command.setResources(new String[]{null, null, null, null, null, null, null, "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);


        // WmiWorksheetSearchHelp$TransferFocusToSearchBox (com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox)
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.help.WmiWorksheetSearchHelp$TransferFocusToSearchBox", "Help.Search.Focus", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.help.resources.Help", null, true);
        // The focus command differs from all the others in its seventh constructor argument (1
        // instead of 0) and leaves slots 7 and 8 null. "ctrl S" is its only key, and because no
        // menu item is built for it, that key is defined only in these resources.
        command.setResources(new String[]{null, null, null, "ctrl S", null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);


        // commandMap is local to this call. When it has no "Help.Search" entry, the proxy is taken
        // from the registry instead and register becomes false, so setResources updates that proxy
        // in place and does not register it a second time.
        command = commandMap.get("Help.Search");
        boolean register = true;
        if (command == null) {
          command = WmiCommand.getCommandProxy("Help.Search");
          register = false;
        }
        
        // If neither source yields a proxy, the block is skipped and the method still returns
        // true. The array written is identical to the one set at registration.
        if (command != null) {
          command.setResources(new String[]{
            null, null, null, null,  null, null, null,
            "NONE", "TRUE", "default", null, null, null
          });
          if (register)
            WmiCommand.registerCommand(command);
        }
        
        // Turns auto-registration back on after all explicit registrations, pairing with the call
        // at the top of the method. This line is reached only if nothing above throws.
        WmiCommand.setAutoRegister(true); // reset auto-registration
        // Returns true on every normal path, so failures are never reported through the return
        // value.
        return true;
    }

    /**
     * Entry point for the top-level menu. It hands the whole build to buildMenu2894 and adds
     * nothing itself.
     */
    public void buildMenu(JMenu menu) {
        buildMenu2894(menu);
    }

    /**
     * Fills the menu in a fixed order: five command items, a separator, then the training submenu
     * and the online submenu. An item whose builder returns null is skipped, but the separator and
     * both submenus are always added. For example, if no "Help.Portal" proxy existed, the menu
     * would show four items, then the separator and the two submenus.
     */
    private void buildMenu2894(JMenu menu) {
        menu.setText("Помощь ");
        JMenuItem childItem = null;
        JMenu childMenu = null;
        // Items are added in the order General, QuickRef, Portal, Context, WhatsNew, which differs
        // from the order of registration.
        childItem = buildItem19098(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19099(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19100(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19101(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19102(menu);
        if (childItem != null)
            menu.add(childItem);
        menu.addSeparator();
        // Each submenu is a fresh JMenu filled by its own builder before it is attached. It is
        // attached even when its builder added no items.
        childMenu = new JMenu();
        buildMenu2895(childMenu);
        menu.add(childMenu);
        childMenu = new JMenu();
        buildMenu2896(childMenu);
        menu.add(childMenu);
    }

    /**
     * Returns null when getCommandProxy or createMenuItem yields null, and the caller then leaves
     * the item out. The command is passed to addActionListener, so it serves as both the item's
     * factory and its ActionListener. addMenuListeners then links the command to both the parent
     * menu and the new item. All later buildItem methods follow this same pattern.
     */
    private JMenuItem buildItem19098(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.General", true);
        if (command != null) {
            // The menu text comes from this literal, not from the registered resources. It is the
            // resource label without its "(~M)" part, plus a trailing space.
            item = command.createMenuItem("Помощь Maple ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Открыть документацию");
                // This is the same "F1" as slot 3 of the Help.General resources. The two must be
                // changed together to keep the menu and the registered command in step.
                item.setAccelerator(KeyStroke.getKeyStroke("F1"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the quick-reference item. Its "meta F2" key repeats slot 3 of "Help.QuickRef", and
     * its tooltip repeats slot 1.
     */
    private JMenuItem buildItem19099(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.QuickRef", true);
        if (command != null) {
            item = command.createMenuItem("Быстрая справка ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Просмотреть быструю справку");
                item.setAccelerator(KeyStroke.getKeyStroke("meta F2"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the portal item with no key, because its registered slot 3 is null as well.
     */
    private JMenuItem buildItem19100(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Portal", true);
        if (command != null) {
            item = command.createMenuItem("Maple Portal ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Maple Portal разработан как стартовая страница для любого пользователя Maple    ");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the context-help item. The label keeps "%s" unchanged, and only the first of the two
     * registered strokes becomes the accelerator.
     */
    private JMenuItem buildItem19101(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Context", true);
        if (command != null) {
            item = command.createMenuItem("Помощь о %s ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Контекстная справка");
                // If this string were replaced by the full comma list from slot 3, getKeyStroke
                // would return null and the item would have no key.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift SLASH"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the what's-new item, which has no key and a tooltip equal to its registered slot 1.
     */
    private JMenuItem buildItem19102(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.WhatsNew", true);
        if (command != null) {
            item = command.createMenuItem("Что нового ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Узнайте об изменениях в новой версии Maple");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The training submenu has only one item, looked up under "Help.Training.Link", a name
     * loadCommands does not register. Whether the item appears depends on the registry supplying
     * that name when the menu is built; if it does not, the submenu is attached with no items.
     */
    private void buildMenu2895(JMenu menu) {
        menu.setText("Обучение");
        JMenuItem childItem = null;
        childItem = buildItem19103(menu);
        if (childItem != null)
            menu.add(childItem);
    }

    /**
     * The label is the fixed text "Link", and no tooltip or key is set, unlike every other item
     * here.
     */
    private JMenuItem buildItem19103(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Training.Link", true);
        if (command != null) {
            item = command.createMenuItem("Link");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the online submenu in three groups split by separators. The first group is support,
     * training and forums; the second is application center, teacher and student resources; the
     * third is news, account, newsletter, store and contact. The two separators are added even if
     * every item around them is missing.
     */
    private void buildMenu2896(JMenu menu) {
        menu.setText("В Интернете ");
        JMenuItem childItem = null;
        childItem = buildItem19104(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19105(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19106(menu);
        if (childItem != null)
            menu.add(childItem);
        menu.addSeparator();
        childItem = buildItem19107(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19108(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19109(menu);
        if (childItem != null)
            menu.add(childItem);
        menu.addSeparator();
        childItem = buildItem19110(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19111(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19112(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19113(menu);
        if (childItem != null)
            menu.add(childItem);
        childItem = buildItem19114(menu);
        if (childItem != null)
            menu.add(childItem);
    }

    /**
     * Builds the support item from "Help.Web.WebSupport". Its tooltip equals slot 1 of that
     * registration, and it has no key.
     */
    private JMenuItem buildItem19104(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebSupport", true);
        if (command != null) {
            item = command.createMenuItem("Техническая поддержка ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Техническая поддержка");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the training item from "Help.Web.Training", which is a separate command from the
     * "Help.Training.Link" lookup in the training submenu.
     */
    private JMenuItem buildItem19105(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Training", true);
        if (command != null) {
            item = command.createMenuItem("Обучение ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Обучение");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the forums item. The tooltip repeats slot 1 of "Help.Web.Forums" exactly, so changing
     * one means changing the other.
     */
    private JMenuItem buildItem19106(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Forums", true);
        if (command != null) {
            item = command.createMenuItem("Форум пользователей ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Новости и объявления");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the application-center item, which starts the second group of the online submenu.
     */
    private JMenuItem buildItem19107(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.ApplicationCenter", true);
        if (command != null) {
            item = command.createMenuItem("Центр приложений ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Центр приложений");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the teacher-resources item from "Help.Web.Teacher", with no key.
     */
    private JMenuItem buildItem19108(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Teacher", true);
        if (command != null) {
            item = command.createMenuItem("Ресурсы для преподавателей ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ресурсы для преподавателей");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the student-documentation item, which closes the second group before the separator.
     */
    private JMenuItem buildItem19109(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Student", true);
        if (command != null) {
            item = command.createMenuItem("Документация для студентов ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Документация для студентов");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the news item from "Help.Web.NewProducts", which starts the last group. Its tooltip
     * and label share one text, as in the registered resources.
     */
    private JMenuItem buildItem19110(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.NewProducts", true);
        if (command != null) {
            item = command.createMenuItem("Новости и объявления ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Новости и объявления");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the account item. The tooltip repeats slot 1 of "Help.Web.Membership" rather than the
     * label text.
     */
    private JMenuItem buildItem19111(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Membership", true);
        if (command != null) {
            item = command.createMenuItem("Создать аккаунт ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Форум пользователей");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the newsletter item from "Help.Web.Newsletter", with no key.
     */
    private JMenuItem buildItem19112(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Newsletter", true);
        if (command != null) {
            item = command.createMenuItem("Подписаться на новости ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Подписаться на новости");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the web-store item, whose tooltip equals its label without the trailing space.
     */
    private JMenuItem buildItem19113(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.WebStore", true);
        if (command != null) {
            item = command.createMenuItem("Купить онлайн ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Купить онлайн");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the contact item, the last entry of the online submenu. A null result here only
     * shortens the last group.
     */
    private JMenuItem buildItem19114(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Help.Web.Contact", true);
        if (command != null) {
            item = command.createMenuItem("Свяжитесь с нами ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Свяжитесь с нами");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
