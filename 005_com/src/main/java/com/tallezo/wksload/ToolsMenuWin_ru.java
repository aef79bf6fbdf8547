/*
 * Builds the Russian-language Tools menu of the worksheet window in two phases. loadCommands
 * registers command proxies under dotted names, and buildMenu then assembles a tree of JMenu and
 * JMenuItem objects. Many item builders fetch their command back from that registry with
 * WmiCommand.getCommandProxy, so loadCommands must run before buildMenu for those entries to
 * appear. The other builders construct either a fresh WmiWorksheetToolsCommandWrapper that carries
 * an expression string, or an anonymous WmiWorksheetHelpQueryCommand that names a help topic.
 * Every item builder returns its item or null, and the parent menu adds only non-null items, in
 * the order the calls appear. The class holds no fields; all state lives in the command registry
 * and in the menus passed in.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetLoadPackagesCommand;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCommandWrapper;

import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder through the public pair loadCommands and buildMenu. Every other method
 * is a private helper named by a number: each buildMenuNNNN fills the JMenu it receives, and each
 * buildItemNNNNN returns one JMenuItem or null for its caller to add.
 */
public class ToolsMenuWin_ru implements WmiMenuBuilder
{
    
    /**
     * Registers fifteen WmiCommandProxy instances and always returns true, because it has no
     * failure path of its own. Each proxy gets a fully qualified class name, its dotted command
     * name, the shared resource path ending in resources.Tools and a fixed set of flags. A
     * thirteen-slot resource array is then attached, and the proxy is passed to registerCommand.
     * The names registered here are the ones that many buildItem methods later look up with
     * getCommandProxy, so this must run before buildMenu.
     */
    public boolean loadCommands()
    {
        // Reports a fixed progress message that names this method and file. Nothing later in the
        // method depends on this call.
        WmiWorksheet.progress("loadCommands in ToolsMenuWin_ru.java");
        WmiCommand command = null;
        
        HashMap commandAttLists = new HashMap();
        // Auto-registration is switched off for the whole block. Each proxy is handed to
        // registerCommand explicitly, right after setResources, so the resource array is already
        // attached when the command enters the registry.
        WmiCommand.setAutoRegister(false);
        
        // Command Tools.Options
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slots as they are used across this file: slot 0 holds the label with a tilde before the
        // mnemonic letter, and slot 1 holds the tooltip. Slot 3 holds an accelerator string where
        // there is one, slot 7 holds NONE, WRITE or null, and slot 9 is always default. The menu
        // builders below repeat slots 0 and 1 in their own labels and tooltips. They write the
        // mnemonic as a plain letter in parentheses plus a setMnemonic call instead of the tilde
        // form, so a label change has to be made in both places.
        command.setResources(new String[]{"Опции… (~O)", "Изменить опции Maple", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.NetworkOptions
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The label and tooltip slots are all null here; only slots 7 and 9 are filled, with NONE
        // and default, matching the other proxies that use 0 in the constructor.
        command.setResources(new String[]{null, null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.HelpDatabase.SaveTaskToDB
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The integer after the two false flags varies between proxies, and it moves together with
        // slot 7. Checked across all fifteen: 0 pairs with NONE (Options, NetworkOptions,
        // Autoupdate, Demonstrations, ListPackages and the last proxy), 1 pairs with null
        // (RemoveTopic, SaveToDB, WorksheetMigration), and 2 pairs with WRITE (this one,
        // Complete_Command, Spellcheck, TaskBrowse, Unit_Converter, DataImport). A new entry
        // copied from a neighbour should copy both values.
        command.setResources(new String[]{"Сохранить как задание... (~T)", "Сохранить текущий документ в базу документации как задание", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.Autoupdate
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Only this array sets slot 8, to the string FALSE; every other proxy in the method leaves
        // slot 8 null.
        command.setResources(new String[]{"Проверить обновления... (~U)", "Проверить обновления Maple", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.Complete_Command
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 lists two keystrokes separated by a comma, control SPACE and ESCAPE.
        // buildItem16911 installs only control SPACE as the item accelerator, through
        // KeyStroke.getKeyStroke.
        command.setResources(new String[]{"Завершить команду (~C)", "Отобразить список команд, которые начинаются с набранного текста перед курсором", null, "control SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.Demonstrations
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Looked up by buildItem16840, which repeats this label without the tilde and uses the
        // same tooltip text.
        command.setResources(new String[]{"Math Apps (~M)", "Открыть каталог Math Apps", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.HelpDatabase.RemoveTopic
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Retrieved by buildItem16914, the last entry of the help-database submenu. Its label and
        // tooltip slots match the text that builder sets.
        command.setResources(new String[]{"Удалить тему... (~R)", "Удалить тему из базы документации", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.HelpDatabase.SaveToDB
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Retrieved by buildItem16912, the first entry of the buildMenu2510 submenu. The label and
        // tooltip there are copies of slots 0 and 1.
        command.setResources(new String[]{"Сохранить как страницу документации... (~H)", "Сохранить документ в базу документации", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.Spellcheck
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 3 is F7, the same key string that buildItem16910 passes to KeyStroke.getKeyStroke
        // for the item accelerator.
        command.setResources(new String[]{"Проверка орфографии... (~S)", "Проверить орфографию в документе", null, "F7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.Task.TaskBrowse
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 1 is null, and buildItem16903 likewise sets no tooltip when it puts this command at
        // the head of the tasks submenu.
        command.setResources(new String[]{"Поиск… (~B)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.Assistants.Unit_Converter
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // The label and tooltip slots are null. The assistants submenu builds its unit entry from
        // a separate help-query command named Tools.Assistants.UnitConverter, without the
        // underscore, so editing this proxy does not change that item.
        command.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.Assistants.DataImport
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Fetched by name in buildItem16830, which places it in the assistants submenu with the
        // same label letter D and the same tooltip.
        command.setResources(new String[]{"Импорт данных... (~D)", "Импорт внешних данных в Maple", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.Assistants.WorksheetMigration
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Fetched by buildItem16839, the last entry of the assistants submenu. Slot 1 matches that
        // builder's tooltip word for word.
        command.setResources(new String[]{"Миграция Worksheet… (~W)", "Конвертация файлов .mws в .mw", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.ListPackages
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Of the twelve proxies that carry a label, this is the only one whose label has no tilde
        // marker.
        command.setResources(new String[]{"Показать все пакеты…", "Показать все пакеты", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Command Tools.MapleCloud
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Slot 0 uses the tilde letter D, as DataImport does. The two entries sit in different
        // popups, this one at top level through buildItem16909 and DataImport under assistants, so
        // the letters do not collide.
        command.setResources(new String[]{"MapleCloud (~D)", "Запустить MapleCloud", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        // Turns auto-registration back on once all fifteen proxies are registered. Commands
        // constructed afterwards, such as the wrappers and help queries that the item builders
        // create, see the setting as true.
        WmiCommand.setAutoRegister(true);
        return true;
    }
    
    
    /**
     * WmiMenuBuilder entry point for building the menu. It fills the supplied JMenu in place
     * through buildMenu2495 and returns nothing, so the caller keeps ownership of the menu.
     * Entries that look up registered commands appear only if loadCommands has already run.
     */
    public void buildMenu(JMenu menu)
    {
        buildMenu2495(menu);
    }

    /**
     * Sets the top-level title and mnemonic, then appends in this order: the assistants submenu,
     * the buildItem16840 entry, the tutors and tasks submenus, a separator, the buildItem16909
     * entry, and the load and unload package submenus. After a separator come the spellcheck and
     * complete-command items and the help-database submenu, then a separator, options, another
     * separator and the update check. Each submenu is a fresh JMenu that is filled before it is
     * added.
     */
    private void buildMenu2495(JMenu menu)
    {
        // Swing underlines the first character that matches the mnemonic in either letter case.
        // This title has no Latin T before the parenthesis, so, with setText called first, the
        // underline lands on the T inside (T).
        menu.setText("Инструменты (T)");
        menu.setMnemonic('T');
        
        JMenuItem item = null;
        JMenu subMenu = null;
        
        // A new JMenu is made for each submenu and the variable is then reassigned. Each filled
        // submenu is therefore referenced only by the parent it was added to.
        subMenu = new JMenu();
        buildMenu2496(subMenu);
        menu.add(subMenu);
        // If buildItem16840 returns null, this slot is skipped and the tutors submenu follows the
        // assistants submenu directly.
        item = buildItem16840(menu);
        if (item != null)
            menu.add(item);
        subMenu = new JMenu();
        buildMenu2497(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2509(subMenu);
        menu.add(subMenu);
        // Separators are added without checking their neighbours; the load and unload submenus
        // below are always added, so this one always has an entry after it.
        menu.addSeparator();
        // The item from buildItem16909 is the only entry between this separator and the package
        // submenus, so a null result leaves the separator directly above the load submenu.
        item = buildItem16909(menu);
        if (item != null)
            menu.add(item);
        subMenu = new JMenu();
        // The package submenus get a title but no mnemonic. Their entries come from
        // WmiWorksheetLoadPackagesCommand.createLoadMenu, which receives the empty JMenu before it
        // is added here.
        subMenu.setText("Загрузить пакет");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        subMenu.setText("Выгрузить пакет");
        // Same pattern as the load submenu, with the entries coming from createUnloadMenu.
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        // The spellcheck item carries the F7 accelerator set in buildItem16910; the
        // complete-command item follows it.
        item = buildItem16910(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16911(menu);
        if (item != null)
            menu.add(item);
        subMenu = new JMenu();
        // The help-database submenu is always added, even if all three of its items come back
        // null, in which case it appears empty.
        buildMenu2510(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        item = buildItem16915(menu);
        if (item != null)
            menu.add(item);
        // If buildItem16915 returns null, this separator directly follows the previous one,
        // because separators are added unconditionally.
        menu.addSeparator();
        // The update check is the last entry, alone below the final separator.
        item = buildItem16916(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * Fills the assistants submenu with thirteen entries in fixed order, buildItem16827 through
     * buildItem16839. Their mnemonics G, R, H, D, I, L, T, P, S, F, M, U and W are all distinct
     * within this popup, so keyboard selection is unambiguous; a new entry should pick an unused
     * letter.
     */
    private void buildMenu2496(JMenu menu)
    {
        menu.setText("Помощники (A)");
        menu.setMnemonic('A');
        
        JMenuItem item = null;
        
        item = buildItem16827(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16828(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16829(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16830(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16831(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16832(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16833(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16834(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16835(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16836(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16837(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16838(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16839(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * Builds a help-query entry. The anonymous subclass supplies the topic
     * assistants/CodeGeneration and the shared Tools resource path, and it overrides doCommand to
     * adjust an exclusion before delegating. The label, tooltip and mnemonic G are set only when
     * createMenuItem returns an item.
     */
    private JMenuItem buildItem16827(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration")
        {
            protected String getTopicName()
            {
                return "assistants/CodeGeneration";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                // Called before super.doCommand, so the inherited command starts after Assistant
                // has been passed to doNotExcludeItem under the key HelpPageTypesExcluded.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        // This outer check and the inner item check guard all setup. A null from createMenuItem
        // skips the listener, tooltip, mnemonic and addMenuListeners steps, and the null is
        // returned for the parent to skip.
        if (command != null)
        {
            item = command.createMenuItem("Генератор кода... (G)");
            if (item != null)
            {
                // The command is registered as the item's ActionListener, so a click reaches the
                // command object directly. addMenuListeners then receives both the parent menu and
                // the new item.
                item.addActionListener(command);
                item.setToolTipText("Перевод кода Maple на другие языки программирвоания");
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Pairs the name Tools.Assistants.DataSetSearch with the expression string
     * DataSets[InsertSearchBox]();. The wrapper receives the string unchanged, and nothing in this
     * class reads it again.
     */
    private JMenuItem buildItem16828(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
        if (command != null)
        {
            item = command.createMenuItem("Поиск данных... (R)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Поиск и импорт данных");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Help-query entry whose topic is assistants/eBookPublisher, although its command name ends in
     * DocBook. The topic string, not the command name, selects the page.
     */
    private JMenuItem buildItem16829(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook")
        {
            protected String getTopicName()
            {
                return "assistants/eBookPublisher";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Публикации eBook... (H)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Публикация eBook в различных форматах");
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fetches the DataImport proxy registered in loadCommands, passing true as the second
     * argument, as every lookup in this class does. The label and tooltip repeat slots 0 and 1 of
     * that proxy's resource array, with the tilde dropped.
     */
    private JMenuItem buildItem16830(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if (command != null)
        {
            item = command.createMenuItem("Импорт данных... (D)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Импорт внешних данных в Maple");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper around InstallerBuilder[Interactive]();. The label ends in (I), matching
     * setMnemonic('I').
     */
    private JMenuItem buildItem16831(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
        if (command != null)
        {
            item = command.createMenuItem("Создание установщика… (I)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Создание установщиков для пакетов");
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper around LibraryTools[Browse]();. The tooltip is set here only; no registry entry
     * supplies it.
     */
    private JMenuItem buildItem16832(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
        if (command != null)
        {
            item = command.createMenuItem("Поиск библиотек… (L)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Графический интерфейс для поиска и управления библиотеками");
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up a command by name, but that name is not among the fifteen registered in
     * loadCommands. If the lookup yields null, this entry is left out and the plot-builder item
     * moves up one place.
     */
    private JMenuItem buildItem16833(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if (command != null)
        {
            item = command.createMenuItem("Мастер Maplet… (T)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Графический интерфейс для создания Maplet");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper around the bare call PlotBuilder();, which, unlike most expressions here, has no
     * package prefix in brackets.
     */
    private JMenuItem buildItem16834(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
        if (command != null)
        {
            item = command.createMenuItem("Конструктор графиков… (P)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Интерактивное создание 2D и 3D графиков");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Help query for the topic assistants/ScientificConstants, with the same Assistant exclusion
     * step as the other assistant help entries.
     */
    private JMenuItem buildItem16835(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants")
        {
            protected String getTopicName()
            {
                return "assistants/ScientificConstants";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Научные константы… (S)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Поиск по базе научных констант");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Help query for the topic assistants/SpecialFunctions; mnemonic F.
     */
    private JMenuItem buildItem16836(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions")
        {
            protected String getTopicName()
            {
                return "assistants/SpecialFunctions";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Специальные функции… (F)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Поиск по базе специальных функций");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The topic assistants/ThermophysicalPropertiesCalculator is spelled out in full while the
     * command name is shortened to ThermophysicalProp; only the topic string reaches getTopicName.
     */
    private JMenuItem buildItem16837(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp")
        {
            protected String getTopicName()
            {
                return "assistants/ThermophysicalPropertiesCalculator";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Калькулятор теплофизических свойств… (M)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Расчет различных теплофизических свойств");
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Help query named Tools.Assistants.UnitConverter with the topic assistants/Units. It is
     * separate from the Unit_Converter proxy in loadCommands, so that proxy's resources do not
     * apply to this item.
     */
    private JMenuItem buildItem16838(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter")
        {
            protected String getTopicName()
            {
                return "assistants/Units";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Конвертор единиц измерения… (U)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Конвертация единиц измерения");
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fetches the WorksheetMigration proxy. If the item text equals this label, the mnemonic W
     * underlines the Latin W that begins the English word, because Swing picks the first match in
     * either case before reaching the (W).
     */
    private JMenuItem buildItem16839(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if (command != null)
        {
            item = command.createMenuItem("Миграция Worksheet… (W)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Конвертация файлов .mws в .mw");
                item.setMnemonic('W');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fetches the Demonstrations proxy. If the item text equals this label, the first M is the
     * character at index 0, so that is where the underline goes rather than inside (M).
     */
    private JMenuItem buildItem16840(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if (command != null)
        {
            item = command.createMenuItem("Math Apps (M)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Открыть каталог Math Apps");
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The tutors submenu holds only nested submenus, eleven of them from buildMenu2498 to
     * buildMenu2508, with no direct items or separators. Its mnemonic T shares a letter with the
     * top-level menu, which sits in a different popup.
     */
    private void buildMenu2497(JMenu menu)
    {
        menu.setText("Учебные помощники (T)");
        menu.setMnemonic('T');
        
        JMenu subMenu = null;
        
        subMenu = new JMenu();
        buildMenu2498(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2499(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2500(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2501(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2502(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2503(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2504(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2505(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2506(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2507(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2508(subMenu);
        menu.add(subMenu);
    }
    
    /**
     * Basics submenu with three entries: two help queries (buildItem16841 and buildItem16843)
     * around one expression wrapper (buildItem16842). None of them sets a tooltip.
     */
    private void buildMenu2498(JMenu menu)
    {
        menu.setText("Основы (B)");
        menu.setMnemonic('B');
        
        JMenuItem item = null;
        
        item = buildItem16841(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16842(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16843(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * Help query for the topic assistants/BackSolver. Although it sits under the tutors tree, it
     * passes Assistant, not Tutor, to doNotExcludeItem.
     */
    private JMenuItem buildItem16841(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Basics.BackSolver")
        {
            protected String getTopicName()
            {
                return "assistants/BackSolver";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Обратный решатель… (B)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper around ContextMenu:-Interactive:-Equation();. This expression uses the :- member
     * syntax rather than the bracket indexing that most wrappers in this class use.
     */
    private JMenuItem buildItem16842(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Basics.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
        if (command != null)
        {
            item = command.createMenuItem("Манипулятор уравнений... (E)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Help query for the topic assistants/PracticeSheets, with the single Assistant exclusion
     * step.
     */
    private JMenuItem buildItem16843(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Basics.PracticeSheets")
        {
            protected String getTopicName()
            {
                return "assistants/PracticeSheets";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Создание упражнений... (P)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Pre-calculus submenu with nine wrappers, buildItem16844 to buildItem16852. Each calls a
     * Student[Precalculus] tutor with an empty argument list, and the mnemonics O, C, L, I, N, P,
     * R, S and T are distinct.
     */
    private void buildMenu2499(JMenu menu)
    {
        menu.setText("Алгебра и начало анализа (P)");
        menu.setMnemonic('P');
        
        JMenuItem item = null;
        
        item = buildItem16844(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16845(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16846(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16847(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16848(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16849(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16850(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16851(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16852(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * Pairs Tools.Tutors.PreCalculus.Conics with Student[Precalculus][ConicsTutor]();. The command
     * name and the expression are independent strings, so renaming one leaves the other unchanged.
     */
    private JMenuItem buildItem16844(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Конические сечения (O)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Command name Compositions, tutor CompositionTutor; mnemonic C.
     */
    private JMenuItem buildItem16845(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Сложные функции… (C)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Calls LimitTutor under Student[Precalculus]. buildItem16862 calls a tutor of the same name
     * under Student[Calculus1], so the two entries run different expressions despite the shared
     * tutor name.
     */
    private JMenuItem buildItem16846(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Пределы… (L)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The command name LinearIneq is shortened, while the expression spells out
     * LinearInequalitiesTutor.
     */
    private JMenuItem buildItem16847(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Линейные неравенства… (I)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Command name Lines, tutor LineTutor; the label ends in (N), matching setMnemonic('N').
     */
    private JMenuItem buildItem16848(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Линии… (N)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Polynomial tutor entry with mnemonic P. Within this submenu, P is not used by any other
     * entry.
     */
    private JMenuItem buildItem16849(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Полиномы… (P)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Command name RationalFunc, tutor RationalFunctionTutor; mnemonic R.
     */
    private JMenuItem buildItem16850(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Рациональные функции… (R)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The command name Slopes maps to FunctionSlopeTutor. Its label text is identical to that of
     * buildItem16868 in the next submenu, and only the command names and mnemonics (S here, T
     * there) tell them apart.
     */
    private JMenuItem buildItem16851(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Касательные… (S)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Command name StandardFunc, tutor StandardFunctionsTutor. This label has no ellipsis, unlike
     * most labels in this submenu.
     */
    private JMenuItem buildItem16852(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Стандартные функции (T)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Single-variable calculus submenu with eighteen wrappers, buildItem16853 to buildItem16870,
     * all under Student[Calculus1]. Their mnemonics A, P, L, C, D, E, F, O, I, M, H, N, U, S, R,
     * T, Y and V are all distinct.
     */
    private void buildMenu2500(JMenu menu)
    {
        menu.setText("Анализ функций одной переменной (C)");
        menu.setMnemonic('C');
        
        JMenuItem item = null;
        
        item = buildItem16853(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16854(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16855(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16856(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16857(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16858(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16859(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16860(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16861(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16862(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16863(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16864(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16865(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16866(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16867(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16868(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16869(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16870(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * AntiderivativeTutor under the command name AntiDerivatives; mnemonic A.
     */
    private JMenuItem buildItem16853(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Первообразные… (A)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Calls ApproximateIntTutor with no arguments. buildItem16865 calls the same tutor with
     * ':-riemannsum', so the two entries share a tutor but differ in their argument.
     */
    private JMenuItem buildItem16854(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Приближенное интегрирование… (P)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * ArcLengthTutor; mnemonic L.
     */
    private JMenuItem buildItem16855(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Длины дуг… (L)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * CurveAnalysisTutor; mnemonic C.
     */
    private JMenuItem buildItem16856(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Анализ кривых… (C)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * DerivativeTutor. buildItem16858 calls the separate DiffTutor.
     */
    private JMenuItem buildItem16857(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Производные… (D)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The command name DifferentiationRules maps to the shorter tutor name DiffTutor; mnemonic E.
     */
    private JMenuItem buildItem16858(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Методы дифференцирования... (E)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * FunctionAverageTutor; mnemonic F.
     */
    private JMenuItem buildItem16859(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Среднее значение функции… (F)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The command name FunctionInv maps to InverseTutor under Student[Calculus1]. buildItem16892
     * calls an InverseTutor under Student[LinearAlgebra].
     */
    private JMenuItem buildItem16860(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Обратные функции… (O)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The command name IntegrationRules maps to IntTutor; mnemonic I.
     */
    private JMenuItem buildItem16861(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Методы интегрирования… (I)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The command name LimitRules maps to LimitTutor under Student[Calculus1], not the
     * pre-calculus one used in buildItem16846.
     */
    private JMenuItem buildItem16862(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Методы пределов… (M)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The command name MVT maps to MeanValueTheoremTutor; mnemonic H.
     */
    private JMenuItem buildItem16863(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Теорема о среднем… (H)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * NewtonsMethodTutor; mnemonic N.
     */
    private JMenuItem buildItem16864(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Метод Ньютона… (N)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Reuses ApproximateIntTutor and passes the single argument ':-riemannsum'. That argument is
     * the only difference from the expression in buildItem16854.
     */
    private JMenuItem buildItem16865(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        if (command != null)
        {
            item = command.createMenuItem("Суммы Римана… (U)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The command name Secants maps to TangentSecantTutor. buildItem16868 calls the separate
     * TangentTutor.
     */
    private JMenuItem buildItem16866(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Секущие… (S)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * SurfaceOfRevolutionTutor; mnemonic R.
     */
    private JMenuItem buildItem16867(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Поверхность вращения… (R)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * TangentTutor, with mnemonic T; the label text matches buildItem16851's label in the
     * pre-calculus submenu.
     */
    private JMenuItem buildItem16868(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Касательные… (T)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * TaylorApproximationTutor under Student[Calculus1]; mnemonic Y. buildItem16875 uses the same
     * label text with mnemonic T in the multivariate submenu.
     */
    private JMenuItem buildItem16869(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Ряд Тейлора… (Y)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('Y');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * VolumeOfRevolutionTutor, the last entry of this submenu; mnemonic V.
     */
    private JMenuItem buildItem16870(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Объем тел вращения… (V)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Multivariate calculus submenu with five wrappers, buildItem16871 to buildItem16875, all
     * under Student[MultivariateCalculus]; mnemonics A, C, D, G and T.
     */
    private void buildMenu2501(JMenu menu)
    {
        menu.setText("Анализ функций нескольких переменных (M)");
        menu.setMnemonic('M');
        
        JMenuItem item = null;
        
        item = buildItem16871(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16872(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16873(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16874(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16875(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * ApproximateIntTutor under Student[MultivariateCalculus]. It has the same tutor name as
     * buildItem16854 but a different package.
     */
    private JMenuItem buildItem16871(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Приближенное интегрирование... (A)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * CrossSectionTutor; mnemonic C.
     */
    private JMenuItem buildItem16872(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Поперечные сечения… (C)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * DirectionalDerivativeTutor; mnemonic D.
     */
    private JMenuItem buildItem16873(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Производные по направлениям… (D)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * GradientTutor; mnemonic G.
     */
    private JMenuItem buildItem16874(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Градиенты… (G)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * TaylorApproximationTutor under Student[MultivariateCalculus]; mnemonic T.
     */
    private JMenuItem buildItem16875(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Ряд Тейлора… (T)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Vector calculus submenu with two wrappers under Student[VectorCalculus], using mnemonics S
     * and V; the submenu's own mnemonic V is in the parent popup.
     */
    private void buildMenu2502(JMenu menu)
    {
        menu.setText("Векторное исчисление (V)");
        menu.setMnemonic('V');
        
        JMenuItem item = null;
        
        item = buildItem16876(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16877(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * SpaceCurveTutor; mnemonic S.
     */
    private JMenuItem buildItem16876(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Пространственные кривые… (S)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * VectorFieldTutor; mnemonic V.
     */
    private JMenuItem buildItem16877(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Векторные поля… (V)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Complex-variables submenu with three help-query entries whose topics sit under tutors/. Each
     * of them clears two page types before delegating.
     */
    private void buildMenu2503(JMenu menu)
    {
        menu.setText("Комплексные переменные (X)");
        menu.setMnemonic('X');
        
        JMenuItem item = null;
        
        item = buildItem16878(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16879(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16880(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * Help query for the topic tutors/BranchCuts. Its doCommand makes two exclusion calls before
     * the inherited command runs.
     */
    private JMenuItem buildItem16878(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts")
        {
            protected String getTopicName()
            {
                return "tutors/BranchCuts";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                // Tutor and then Application are both passed to doNotExcludeItem under
                // HelpPageTypesExcluded before super.doCommand. The Assistant-type entries
                // elsewhere in this class make only one call.
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Точки ветвления (B)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Help query for the topic tutors/ComplexArithmetic; mnemonic C.
     */
    private JMenuItem buildItem16879(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic")
        {
            protected String getTopicName()
            {
                return "tutors/ComplexArithmetic";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Комплексная арифметика (C)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Help query for the topic tutors/HarmonicConjugate; mnemonic H.
     */
    private JMenuItem buildItem16880(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate")
        {
            protected String getTopicName()
            {
                return "tutors/HarmonicConjugate";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Сопряженные гармонические функции (H)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Differential-equations submenu with two wrappers whose expressions use lowercase
     * interactive, unlike the Interactive used by other wrappers.
     */
    private void buildMenu2504(JMenu menu)
    {
        menu.setText("Дифференциальные уравнения (D)");
        menu.setMnemonic('D');
        
        JMenuItem item = null;
        
        item = buildItem16881(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16882(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * Wrapper around DEtools[DEplot][interactive]();; mnemonic D.
     */
    private JMenuItem buildItem16881(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
        if (command != null)
        {
            item = command.createMenuItem("Графики ДУ… (D)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper around dsolve[interactive]();; mnemonic A.
     */
    private JMenuItem buildItem16882(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.ODEAnalyzer", "dsolve[interactive]();");
        if (command != null)
        {
            item = command.createMenuItem("Анализатор ОДУ… (A)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('A');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Linear-algebra submenu with ten wrappers, buildItem16883 to buildItem16892, all under
     * Student[LinearAlgebra]. Their mnemonics E, V, C, J, G, L, S, T, M and X are distinct.
     */
    private void buildMenu2505(JMenu menu)
    {
        menu.setText("Линейная алгебра (L)");
        menu.setMnemonic('L');
        
        JMenuItem item = null;
        
        item = buildItem16883(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16884(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16885(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16886(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16887(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16888(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16889(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16890(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16891(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16892(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * The command name EigenValues maps to EigenPlotTutor, while EigenvaluesTutor belongs to
     * buildItem16884.
     */
    private JMenuItem buildItem16883(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("График собственных векторов… (E)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * EigenValueComputation maps to EigenvaluesTutor; mnemonic V.
     */
    private JMenuItem buildItem16884(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Собственные значения… (V)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * EigenVectorComputation maps to EigenvectorsTutor; mnemonic C.
     */
    private JMenuItem buildItem16885(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Собственные векторы… (C)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * GaussJordanEliminationTutor with mnemonic J, which leaves G free for buildItem16887.
     */
    private JMenuItem buildItem16886(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Метод Гаусса-Жордана... (J)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('J');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * GaussianEliminationTutor; mnemonic G.
     */
    private JMenuItem buildItem16887(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Метод Гаусса… (G)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('G');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The command name LinearSystems maps to LinearSystemPlotTutor. buildItem16889 calls
     * LinearSolveTutor.
     */
    private JMenuItem buildItem16888(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("График линейной системы… (L)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('L');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The command name SolvingLS maps to LinearSolveTutor; mnemonic S.
     */
    private JMenuItem buildItem16889(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Решение линейных систем… (S)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * The command name LinearTrans maps to LinearTransformPlotTutor; mnemonic T.
     */
    private JMenuItem buildItem16890(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("График линейного преобразования… (T)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * MatrixBuilder is the one expression in this submenu whose name does not end in Tutor.
     */
    private JMenuItem buildItem16891(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
        if (command != null)
        {
            item = command.createMenuItem("Конструктор матриц… (M)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * InverseTutor under Student[LinearAlgebra]; mnemonic X.
     */
    private JMenuItem buildItem16892(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Обратные матрицы… (X)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Numerical-analysis submenu with four wrappers under Student[NumericalAnalysis]; mnemonics E,
     * I, T and M.
     */
    private void buildMenu2506(JMenu menu)
    {
        menu.setText("Численный анализ (N)");
        menu.setMnemonic('N');
        
        JMenuItem item = null;
        
        item = buildItem16893(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16894(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16895(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16896(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * EulerTutor; the command name repeats the tutor name.
     */
    private JMenuItem buildItem16893(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Метод Эйлера… (E)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * InitialValueProblemTutor; mnemonic I.
     */
    private JMenuItem buildItem16894(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Задачи с начальными условиями… (I)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * IterativeFormulaTutor; mnemonic T.
     */
    private JMenuItem buildItem16895(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Итерационные методы… (T)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * MatrixDecompositionTutor; mnemonic M.
     */
    private JMenuItem buildItem16896(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if (command != null)
        {
            item = command.createMenuItem("Разложение матриц… (M)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Optimization submenu holding a single entry. The submenu and its item both use O, which does
     * not clash because they sit in different popups.
     */
    private void buildMenu2507(JMenu menu)
    {
        menu.setText("Оптимизация (O)");
        menu.setMnemonic('O');
        
        JMenuItem item = null;
        
        item = buildItem16897(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * Wrapper around Optimization[Interactive]();. This is the one tutor entry outside statistics
     * that sets a tooltip.
     */
    private JMenuItem buildItem16897(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Optimization.Optimization", "Optimization[Interactive]();");
        if (command != null)
        {
            item = command.createMenuItem("Оптимизация... (O)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Графический интерфейс для пакета оптимизации");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Statistics submenu: three wrappers followed by two help queries whose topics sit under
     * applications/. The mnemonics are F, E, T, P and C.
     */
    private void buildMenu2508(JMenu menu)
    {
        menu.setText("Статистика (S)");
        menu.setMnemonic('S');
        
        JMenuItem item = null;
        
        item = buildItem16898(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16899(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16900(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16901(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16902(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * Wrapper around CurveFitting[Interactive]();, with a tooltip and mnemonic F.
     */
    private JMenuItem buildItem16898(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.CurveFitting", "CurveFitting[Interactive]();");
        if (command != null)
        {
            item = command.createMenuItem("Аппроксимация кривых… (F)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Графический интерфейс для аппроксимации кривых");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper around Student[Statistics][ExploreRV]();; mnemonic E.
     */
    private JMenuItem buildItem16899(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
        if (command != null)
        {
            item = command.createMenuItem("Исследование случайных переменных… (E)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Wrapper around Student[Statistics][TestsGuide]();; mnemonic T.
     */
    private JMenuItem buildItem16900(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
        if (command != null)
        {
            item = command.createMenuItem("Статистический помощник… (T)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Help query for the topic applications/ProbabilityTables. Like the complex-variables entries,
     * it clears both Tutor and Application before delegating.
     */
    private JMenuItem buildItem16901(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables")
        {
            protected String getTopicName()
            {
                return "applications/ProbabilityTables";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Таблицы распределения вероятностей… (P)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Help query for the topic applications/CriticalTables, with the same two exclusion calls in
     * the same order.
     */
    private JMenuItem buildItem16902(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables")
        {
            protected String getTopicName()
            {
                return "applications/CriticalTables";
            }
            
            
            protected String getResourcePath()
            {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            
            
            public void doCommand(ActionEvent e)
            {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(e);
            }
        };
        if (command != null)
        {
            item = command.createMenuItem("Таблицы критических значений… (C)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Tasks submenu: the browse entry, an unconditional separator, then five entries from
     * buildItem16904 to buildItem16908. If all five come back null, the separator is the last
     * thing in the popup.
     */
    private void buildMenu2509(JMenu menu)
    {
        menu.setText("Задания (K)");
        menu.setMnemonic('K');
        
        JMenuItem item = null;
        
        item = buildItem16903(menu);
        if (item != null)
            menu.add(item);
        menu.addSeparator();
        item = buildItem16904(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16905(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16906(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16907(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16908(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * Fetches the TaskBrowse proxy. As in its resource array, no tooltip is set; mnemonic B.
     */
    private JMenuItem buildItem16903(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if (command != null)
        {
            item = command.createMenuItem("Поиск… (B)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Looks up Tools.Task.TaskMRU1, a name that is not among those registered in loadCommands. The
     * label MRU1 is used as given, with no mnemonic or tooltip, and a null lookup drops the entry.
     */
    private JMenuItem buildItem16904(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if (command != null)
        {
            item = command.createMenuItem("MRU1");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Same shape as buildItem16904; only the digit 2 in the command name and label differs.
     */
    private JMenuItem buildItem16905(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if (command != null)
        {
            item = command.createMenuItem("MRU2");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Third of the five; it uses the command name ending in 3 and the label MRU3.
     */
    private JMenuItem buildItem16906(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if (command != null)
        {
            item = command.createMenuItem("MRU3");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fourth of the five; it uses the command name ending in 4 and the label MRU4.
     */
    private JMenuItem buildItem16907(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if (command != null)
        {
            item = command.createMenuItem("MRU4");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Last of the five; it uses the command name ending in 5 and the label MRU5.
     */
    private JMenuItem buildItem16908(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if (command != null)
        {
            item = command.createMenuItem("MRU5");
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fetches the last proxy from loadCommands; the tooltip is copied from that proxy's slot 1. If
     * the item text equals this label, the Latin word before (D) ends in a lowercase d, and Swing
     * matches the mnemonic in either case, so the underline lands on that d first.
     */
    private JMenuItem buildItem16909(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if (command != null)
        {
            item = command.createMenuItem("MapleCloud (D)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Запустить MapleCloud");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fetches the Spellcheck proxy and adds an accelerator, the only item in this class besides
     * buildItem16911 to do so.
     */
    private JMenuItem buildItem16910(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if (command != null)
        {
            item = command.createMenuItem("Проверка орфографии... (S)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Проверить орфографию в документе");
                item.setMnemonic('S');
                // KeyStroke.getKeyStroke(String) parses F7 into a key with no modifiers. A string
                // it cannot parse would make it return null.
                item.setAccelerator(KeyStroke.getKeyStroke("F7"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fetches the Complete_Command proxy; the tooltip repeats slot 1 of its resource array.
     */
    private JMenuItem buildItem16911(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if (command != null)
        {
            item = command.createMenuItem("Завершить команду (C)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Отобразить список команд, которые начинаются с набранного текста перед курсором");
                item.setMnemonic('C');
                // control SPACE parses to the space key with the Ctrl modifier. ESCAPE, the second
                // keystroke in the proxy's slot 3, is not installed here.
                item.setAccelerator(KeyStroke.getKeyStroke("control SPACE"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Help-database submenu with three registry lookups in the order save as page, save as task,
     * remove topic; mnemonics H, T and R.
     */
    private void buildMenu2510(JMenu menu)
    {
        menu.setText("База документации (H)");
        menu.setMnemonic('H');
        
        JMenuItem item = null;
        
        item = buildItem16912(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16913(menu);
        if (item != null)
            menu.add(item);
        item = buildItem16914(menu);
        if (item != null)
            menu.add(item);
    }
    
    /**
     * Fetches SaveToDB. The label and tooltip repeat its resource slots, and mnemonic H matches
     * the tilde letter there.
     */
    private JMenuItem buildItem16912(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if (command != null)
        {
            item = command.createMenuItem("Сохранить как страницу документации... (H)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Сохранить документ в базу документации");
                item.setMnemonic('H');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fetches SaveTaskToDB; mnemonic T matches the tilde letter in its slot 0.
     */
    private JMenuItem buildItem16913(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if (command != null)
        {
            item = command.createMenuItem("Сохранить как задание... (T)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Сохранить текущий документ в базу документации как задание");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fetches RemoveTopic; mnemonic R matches the tilde letter in its slot 0.
     */
    private JMenuItem buildItem16914(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if (command != null)
        {
            item = command.createMenuItem("Удалить тему... (R)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Удалить тему из базы документации");
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fetches the Options proxy, the first one registered in loadCommands; mnemonic O.
     */
    private JMenuItem buildItem16915(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Options", true);
        if (command != null)
        {
            item = command.createMenuItem("Опции… (O)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Изменить опции Maple");
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Fetches Autoupdate, the only proxy whose slot 8 is set; this builder does not read that
     * slot.
     */
    private JMenuItem buildItem16916(JMenu menu)
    {
        WmiCommand command = null;
        JMenuItem item = null;
        
        command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if (command != null)
        {
            item = command.createMenuItem("Проверить обновления... (U)");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Проверить обновления Maple");
                item.setMnemonic('U');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
}
