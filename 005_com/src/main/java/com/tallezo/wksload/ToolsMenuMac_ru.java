/*
 * Registers command proxies for a Tools menu and then builds that menu from Swing components with
 * Russian labels and tooltips. loadCommands creates proxies that carry a class name, a command
 * name and a resource array, and registers each one while auto-registration is switched off.
 * buildMenu then fills the JMenu it is given through a tree of private builders. Each item builder
 * either looks up a proxy by one of the registered names or creates a help-query command or a
 * tools wrapper on the spot, and it returns a JMenuItem or null. Container builders set their menu
 * text, add only the non-null items, and always add their submenus.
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
 * Implements WmiMenuBuilder through loadCommands and buildMenu. The class declares no fields, so
 * each call to buildMenu creates new wrapper and help-query command objects for the builders that
 * use new, and nothing carries over between builds.
 */
public class ToolsMenuMac_ru implements WmiMenuBuilder
{
    /**
     *  Load method for the commands accessed through this menu
     */
    public boolean loadCommands()
    {
        // Reports progress with a message that names this method and class before any command is
        // created.
        WmiWorksheet.progress("loadCommands in ToolsMenuMac_ru.java");

        WmiCommand command = null;
        HashMap loadedCommands = new HashMap();

        // Auto-registration is switched off before the first proxy is built and is switched back
        // on only after the last registerCommand call. Each proxy is registered explicitly, right
        // after its resources are set.
        WmiCommand.setAutoRegister(false);

        // Every proxy here uses the same argument pattern: implementing class name, command name,
        // "default", 0, false, false, a value of 0, 1 or 2, 0, the Tools resource path, null and
        // true. Only the class, the command name and that seventh argument differ from one proxy
        // to the next.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions", "Tools.Options", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        // Every resource array in this method has 13 entries. Entry 0 holds text that the item
        // builders pass to createMenuItem without the "(~X)" suffix. Entry 1 holds text the
        // builders reuse as tooltip text. Entry 3 holds a key-stroke string where one is set, and
        // entry 9 repeats the "default" given to the constructor.
        command.setResources(new String[] {"Опции… (~O)", "Изменить опции Maple", null, null, null, null, null, "NONE", null, "default", null, null, null});
        // registerCommand comes after setResources, so the proxy already carries its resources
        // when it is registered.
        WmiCommand.registerCommand(command);

        // The network-options proxy has no label and no description in its resources. Only entries
        // 7 and 9 are set.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions", "Tools.NetworkOptions", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {null, null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Throughout this method, entry 7 follows the seventh constructor argument: 0 goes with
        // "NONE", 2 goes with "WRITE", and 1 goes with null. This save-as-task proxy uses 2 and
        // "WRITE", and buildSaveTaskToDBItem later looks it up by this name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase", "Tools.HelpDatabase.SaveTaskToDB", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"Сохранить как задание... (~T)", "Сохранить текущий документ в базу документации как задание", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // This is the only proxy that sets entry 8, to "FALSE". buildAutoupdateItem resolves it
        // under "Tools.Autoupdate" for the last item of the menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate", "Tools.Autoupdate", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"Проверить обновления... (~U)", "Проверить обновления Maple", null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Entry 3 lists two strokes, "meta shift SPACE, ESCAPE". buildCompleteCommandItem installs
        // only the first one as the item's accelerator, because a JMenuItem holds a single
        // KeyStroke.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand", "Tools.Complete_Command", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"Завершить команду (~C)", "Отобразить список команд, которые начинаются с набранного текста перед курсором", null, "meta shift SPACE, ESCAPE", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registered under "Tools.Demonstrations". buildDemonstrationsItem resolves this name for
        // the item placed directly after the assistants submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand", "Tools.Demonstrations", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"Math Apps (~M)", "Открыть каталог Math Apps", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The remove-topic, save-to-help-database and worksheet-migration proxies use 1 for the
        // seventh argument and leave entry 7 null, following the pairing described above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic", "Tools.HelpDatabase.RemoveTopic", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"Удалить тему... (~R)", "Удалить тему из базы документации", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Resolved by buildSaveToDBItem. Entry 1 equals the tooltip text that builder sets, so the
        // two strings have to be edited together.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase", "Tools.HelpDatabase.SaveToDB", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"Сохранить как страницу документации... (~H)", "Сохранить документ в базу документации", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Entry 3 is "F7", the same string that buildSpellcheckItem parses with
        // KeyStroke.getKeyStroke for the accelerator. Changing the key means editing both places.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck", "Tools.Spellcheck", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"Проверка орфографии... (~S)", "Проверить орфографию в документе", null, "F7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Task browse has a label but no description. buildTaskBrowseItem also sets no tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse", "Tools.Task.TaskBrowse", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"Поиск… (~B)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Like the network-options proxy, this one sets no label and no description, only entries
        // 7 and 9.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter", "Tools.Assistants.Unit_Converter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // buildDataImportItem resolves this proxy by the same "Tools.Assistants.DataImport" string
        // given here as the command name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand", "Tools.Assistants.DataImport", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"Импорт данных... (~D)", "Импорт внешних данных в Maple", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registered with the Assistants prefix. buildWorksheetMigrationItem resolves it for the
        // last entry of the assistants submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand", "Tools.Assistants.WorksheetMigration", "default", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"Миграция Worksheet… (~W)", "Конвертация файлов .mws в .mw", null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The list-all-packages proxy is registered with a label and a description, using 0 and
        // "NONE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand", "Tools.ListPackages", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"Показать все пакеты…", "Показать все пакеты", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registered as "Tools.MapleCloud" and resolved by buildMapleCloudItem for the item that
        // follows the first separator of the top menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand", "Tools.MapleCloud", "default", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.tools.resources.Tools", null, true);
        command.setResources(new String[] {"MapleCloud (~D)", "Запустить MapleCloud", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Auto-registration is switched back on only after all fifteen proxies are registered.
        // Commands built later, such as the wrappers and help-query commands made by the item
        // builders, are constructed with it on, provided loadCommands has run first.
        WmiCommand.setAutoRegister(true);

        // The method contains no false return.
        return true;
    }

    /**
     *  Builds the menu.
     */
    public void buildMenu(JMenu menu)
    {
        // All construction happens in buildToolsMenu. Items built from registered proxies look
        // them up by the names used in loadCommands, and when a lookup gives null the item is left
        // out.
        buildToolsMenu(menu);
    }

    /**
     *  Builds a simple menu, all items will be built into this menu
     */
    private void buildToolsMenu(JMenu menu)
    {
        // The text is set on the menu that was passed in, replacing any text it had. Children are
        // appended after any items it already holds, because JMenu.add appends.
        menu.setText("Инструменты ");

        JMenuItem item = null;
        JMenu childMenu = null;

        // Every submenu follows the same order of steps: create a JMenu, let its builder title and
        // fill it, then add it to the parent. The submenu is added even when its builder added no
        // items.
        childMenu = new JMenu();
        buildAssistantsMenu(childMenu);
        menu.add(childMenu);

        // Item builders return null when no command or item is available. The null check keeps
        // null out of the menu and simply drops that entry, so the surrounding entries keep their
        // relative order.
        item = buildDemonstrationsItem(menu);
        if (item != null) {
            menu.add(item);
        }

        childMenu = new JMenu();
        buildTutorsMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildTasksMenu(childMenu);
        menu.add(childMenu);

        // Separators are added whether or not the items around them were present.
        menu.addSeparator();

        // A single-line null check, with the same effect as the braced checks elsewhere: an absent
        // item is skipped.
        item = buildMapleCloudItem(menu);
        if (item != null) menu.add(item);

        // The load and unload submenus are titled here rather than in a builder of this class.
        // They are then passed to the static createLoadMenu and createUnloadMenu helpers of
        // WmiWorksheetLoadPackagesCommand before being added.
        childMenu = new JMenu();
        childMenu.setText("Загрузить пакет");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        childMenu.setText("Выгрузить пакет");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(childMenu);
        menu.add(childMenu);

        menu.addSeparator();

        // The spellcheck and complete-command items are the only two in this class that also get
        // keyboard accelerators.
        item = buildSpellcheckItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildCompleteCommandItem(menu);

        if (item != null) {
            menu.add(item);
        }

        // The help database submenu groups the three proxies for saving a page, saving a task and
        // removing a topic.
        childMenu = new JMenu();
        buildHelpDatabaseMenu(childMenu);
        menu.add(childMenu);

        menu.addSeparator();

        // The autoupdate item is the only entry after the last separator.
        item = buildAutoupdateItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Fills the assistants submenu with thirteen items in a fixed order, drawn from three sources:
     * help-query commands created here, tools wrappers created here, and proxies looked up by
     * name. An item whose builder returns null is skipped, and the rest keep their order.
     */
    private void buildAssistantsMenu(JMenu menu) {
        menu.setText("Помощники ");

        JMenuItem item = null;

        item = buildCodeGenerationItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildDataSetSearchItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildDocBookItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildDataImportItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildInstallerBuilderItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildLibraryBrowserItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildMapletBuilderItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildPlotBuilderItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildScientificConstantsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildSpecialFunctionsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildThermophysicalPropItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildUnitConverterItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildWorksheetMigrationItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds an anonymous help-query command whose getTopicName returns
     * "assistants/CodeGeneration" and whose getResourcePath returns the Tools resource path.
     * createMenuItem makes the item, the command itself becomes the item's ActionListener, and the
     * parent submenu is passed to addMenuListeners.
     */
    private JMenuItem buildCodeGenerationItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {

            @Override
            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                // doNotExcludeItem runs before super.doCommand, so whatever it changes for the
                // "HelpPageTypesExcluded" key and the "Assistant" value is in place when the
                // superclass handles the event. Swapping the two calls would let the superclass
                // act first.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Генератор кода... ");

            if (menuItem != null) {
                // Because the command is the listener, choosing the item calls into it.
                // addMenuListeners receives the submenu this item belongs to, not the top-level
                // menu.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Перевод кода Maple на другие языки программирвоания");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Pairs the command name "Tools.Assistants.DataSetSearch" with the statement
     * DataSets[InsertSearchBox](). The wrapper is created anew on each build rather than looked
     * up.
     */
    private JMenuItem buildDataSetSearchItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");

        if (command != null) {
            menuItem = command.createMenuItem("Поиск данных... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Поиск и импорт данных");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Follows the same help-query pattern as the code generation item, with the topic
     * "assistants/eBookPublisher" and a new anonymous subclass on each build.
     */
    private JMenuItem buildDocBookItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {

            @Override
            protected String getTopicName() {
                return "assistants/eBookPublisher";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Публикации eBook... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Публикация eBook в различных форматах");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Unlike the two builders before it, this one creates no command. It resolves the proxy
     * registered under "Tools.Assistants.DataImport" and returns null if the lookup gives nothing
     * or createMenuItem returns null.
     */
    private JMenuItem buildDataImportItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);

        if (command != null) {
            menuItem = command.createMenuItem("Импорт данных... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                // This tooltip text equals entry 1 of the resources that loadCommands set on this
                // proxy.
                menuItem.setToolTipText("Импорт внешних данных в Maple");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps InstallerBuilder[Interactive]() under a name with the Assistants prefix. The tooltip
     * is set only when createMenuItem returned an item.
     */
    private JMenuItem buildInstallerBuilderItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");

        if (command != null) {
            menuItem = command.createMenuItem("Создание установщика… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Создание установщиков для пакетов");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps LibraryTools[Browse](). The statement text, including its trailing semicolon, is
     * passed to the wrapper constructor exactly as written.
     */
    private JMenuItem buildLibraryBrowserItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");

        if (command != null) {
            menuItem = command.createMenuItem("Поиск библиотек… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Графический интерфейс для поиска и управления библиотеками");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Resolves a proxy by name, with the same null handling as the data import item: if there is
     * no proxy or no item, menuItem stays null and the caller skips it.
     */
    private JMenuItem buildMapletBuilderItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);

        if (command != null) {
            menuItem = command.createMenuItem("Мастер Maplet… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Графический интерфейс для создания Maplet");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps PlotBuilder() with no arguments. The tooltip is set only when createMenuItem returned
     * an item.
     */
    private JMenuItem buildPlotBuilderItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");

        if (command != null) {
            menuItem = command.createMenuItem("Конструктор графиков… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Интерактивное создание 2D и 3D графиков");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Help-query command for the topic "assistants/ScientificConstants". Like the other assistant
     * help items, its doCommand clears the Assistant value before delegating.
     */
    private JMenuItem buildScientificConstantsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {

            @Override
            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Научные константы… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Поиск по базе научных констант");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Topic "assistants/SpecialFunctions". Only the command name, topic, label and tooltip differ
     * from the scientific constants builder.
     */
    private JMenuItem buildSpecialFunctionsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {

            @Override
            protected String getTopicName() {
                return "assistants/SpecialFunctions";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Специальные функции… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Поиск по базе специальных функций");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The command name ends in "ThermophysicalProp", while getTopicName returns the longer
     * "assistants/ThermophysicalPropertiesCalculator". The two are separate strings and can be
     * changed independently.
     */
    private JMenuItem buildThermophysicalPropItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {

            @Override
            protected String getTopicName() {
                return "assistants/ThermophysicalPropertiesCalculator";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Калькулятор теплофизических свойств… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Расчет различных теплофизических свойств");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Topic "assistants/Units". A new help-query command is created on every build instead of
     * being looked up.
     */
    private JMenuItem buildUnitConverterItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {

            @Override
            protected String getTopicName() {
                return "assistants/Units";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Конвертор единиц измерения… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Конвертация единиц измерения");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up "Tools.Assistants.WorksheetMigration". The label and tooltip passed here match
     * entry 0, without its suffix, and entry 1 of that proxy's resources.
     */
    private JMenuItem buildWorksheetMigrationItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);

        if (command != null) {
            menuItem = command.createMenuItem("Миграция Worksheet… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Конвертация файлов .mws в .mw");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Built from the "Tools.Demonstrations" proxy. buildToolsMenu adds the result directly to the
     * top menu, between the assistants and tutors submenus.
     */
    private JMenuItem buildDemonstrationsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);

        if (command != null) {
            menuItem = command.createMenuItem("Math Apps ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Открыть каталог Math Apps");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Creates eleven subject submenus in a fixed order, each titled and filled by its own builder
     * before being added. No item is added directly to this menu.
     */
    private void buildTutorsMenu(JMenu menu) {
        menu.setText("Учебные помощники ");

        JMenu childMenu = null;

        childMenu = new JMenu();
        buildBasicsMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildAlgebraMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildSingleVariableCalculusMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildMultiVariableCalculusMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildVectorCalculusMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildComplexVariablesMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildDifferentialEquationsMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildLinearAlgebraMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildNumericalAnalysisMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildOptimizationMenu(childMenu);
        menu.add(childMenu);

        childMenu = new JMenu();
        buildStatisticsMenu(childMenu);
        menu.add(childMenu);
    }

    /**
     * Three items in order: a help-query command for the back solver, a wrapper for the equation
     * manipulator, and a help-query command for practice sheets.
     */
    private void buildBasicsMenu(JMenu menu) {

        menu.setText("Основы ");

        JMenuItem item = null;

        item = buildBackSolverItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildEquationManipulatorItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildPracticeSheetsItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Topic "assistants/BackSolver". Unlike the assistants submenu items, this item gets no
     * tooltip.
     */
    private JMenuItem buildBackSolverItem(final JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Basics.BackSolver") {

            @Override
            protected String getTopicName() {
                return "assistants/BackSolver";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                // The exclusion call comes first here as well, so it takes effect before the
                // superclass handles the event.
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Обратный решатель… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps ContextMenu:-Interactive:-Equation(), a statement that uses the :- member syntax
     * rather than the bracket indexing used by the Student wrappers.
     */
    private JMenuItem buildEquationManipulatorItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Basics.EquationManipulator", "ContextMenu:-Interactive:-Equation();");

        if (command != null) {
            menuItem = command.createMenuItem("Манипулятор уравнений... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Topic "assistants/PracticeSheets". Although this item sits in a tutors submenu, its
     * doCommand clears the Assistant value, not the Tutor and Application values that the
     * complex-variable items use.
     */
    private JMenuItem buildPracticeSheetsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Basics.PracticeSheets") {

            @Override
            protected String getTopicName() {
                return "assistants/PracticeSheets";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Создание упражнений... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Nine precalculus tutor items. Each is a wrapper whose command name has the
     * "Tools.Tutors.PreCalculus" prefix and whose statement calls a Student[Precalculus]
     * procedure.
     */
    private void buildAlgebraMenu(JMenu menu) {

        menu.setText("Алгебра и начало анализа ");

        JMenuItem item = null;

        item = buildConicsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildCompositionsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildLimitsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildLinearIneqItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildLinesItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildPolynomialsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildRationalFuncItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildSlopesItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildStandardFuncItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Wraps Student[Precalculus][ConicsTutor](). This label has no ellipsis, unlike most tutor
     * labels.
     */
    private JMenuItem buildConicsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Конические сечения ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps CompositionTutor from the precalculus package. No tooltip is set.
     */
    private JMenuItem buildCompositionsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Сложные функции… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps the precalculus LimitTutor. The Calculus1 limit-rules item later calls a procedure
     * with the same name under the Calculus1 index.
     */
    private JMenuItem buildLimitsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Пределы… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps LinearInequalitiesTutor, while the command name is shortened to "LinearIneq".
     */
    private JMenuItem buildLinearIneqItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Линейные неравенства… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps LineTutor under the command name "Tools.Tutors.PreCalculus.Lines".
     */
    private JMenuItem buildLinesItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Линии… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps PolynomialTutor. As with the other precalculus items, only the listener and the menu
     * listeners are attached.
     */
    private JMenuItem buildPolynomialsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Полиномы… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps RationalFunctionTutor under the shortened command name "RationalFunc".
     */
    private JMenuItem buildRationalFuncItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Рациональные функции… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The command name ends in "Slopes", and the statement calls FunctionSlopeTutor.
     */
    private JMenuItem buildSlopesItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Касательные… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps StandardFunctionsTutor, the last of the nine precalculus items.
     */
    private JMenuItem buildStandardFuncItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Стандартные функции ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Eighteen Calculus1 tutor items in the listed order. Each builder makes its own wrapper, so
     * adding a tutor takes one builder method and one call here.
     */
    private void buildSingleVariableCalculusMenu(JMenu menu) {

        menu.setText("Анализ функций одной переменной ");

        JMenuItem item = null;

        item = buildAntiDerivativesItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildApproxIntItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildArcLengthItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildCurveAnalysisItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildDerivativesItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildDifferentiationRulesItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildFunctionAverageItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildFunctionInvItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildIntegrationRulesItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildLimitRulesItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildMVTItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildNewtonsMethodItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildRiemannItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildSecantsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildSurfaceOfRevolutionItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildTangentsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildTaylorApproxItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildVolumesOfRevolutionItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Wraps AntiderivativeTutor under the "Tools.Tutors.CalculusSV" prefix, which the
     * single-variable items share.
     */
    private JMenuItem buildAntiDerivativesItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Первообразные… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps the Calculus1 ApproximateIntTutor with no argument. The Riemann item below calls the
     * same procedure with an argument.
     */
    private JMenuItem buildApproxIntItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Приближенное интегрирование… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps ArcLengthTutor from Calculus1.
     */
    private JMenuItem buildArcLengthItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Длины дуг… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps CurveAnalysisTutor from Calculus1.
     */
    private JMenuItem buildCurveAnalysisItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Анализ кривых… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps DerivativeTutor. The differentiation-rules item that follows calls a different
     * procedure, DiffTutor.
     */
    private JMenuItem buildDerivativesItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Производные… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The command name says "DifferentiationRules", and the statement calls
     * Student[Calculus1][DiffTutor]().
     */
    private JMenuItem buildDifferentiationRulesItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Методы дифференцирования... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps FunctionAverageTutor from Calculus1.
     */
    private JMenuItem buildFunctionAverageItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Среднее значение функции… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps the Calculus1 InverseTutor. The linear algebra matrix-inverse item calls an
     * InverseTutor under a different package index.
     */
    private JMenuItem buildFunctionInvItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Обратные функции… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The command name says "IntegrationRules", and the statement calls IntTutor.
     */
    private JMenuItem buildIntegrationRulesItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Методы интегрирования… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Calls Student[Calculus1][LimitTutor], which differs from the precalculus limits item only in
     * the package index, Calculus1 instead of Precalculus.
     */
    private JMenuItem buildLimitRulesItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Методы пределов… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps MeanValueTheoremTutor under the abbreviated command name "MVT".
     */
    private JMenuItem buildMVTItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Теорема о среднем… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps NewtonsMethodTutor from Calculus1.
     */
    private JMenuItem buildNewtonsMethodItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Метод Ньютона… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildRiemannItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Reuses ApproximateIntTutor, the procedure behind the approximate integration item, but
        // passes ':-riemannsum' as its argument. In Java source \' is just a single quote, so the
        // statement text reads ApproximateIntTutor(':-riemannsum');.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](\':-riemannsum\');");

        if (command != null) {
            menuItem = command.createMenuItem("Суммы Римана… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Calls TangentSecantTutor, while the tangents item later in this submenu calls TangentTutor.
     */
    private JMenuItem buildSecantsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Секущие… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps SurfaceOfRevolutionTutor from Calculus1.
     */
    private JMenuItem buildSurfaceOfRevolutionItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Поверхность вращения… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps TangentTutor. Its label text is the same as the precalculus slopes item's label, but
     * the two are in different submenus and use different commands.
     */
    private JMenuItem buildTangentsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Касательные… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps the Calculus1 TaylorApproximationTutor. The multivariate submenu has an item with the
     * same procedure name and label under a different package index.
     */
    private JMenuItem buildTaylorApproxItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Ряд Тейлора… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps VolumeOfRevolutionTutor, the last single-variable item.
     */
    private JMenuItem buildVolumesOfRevolutionItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Объем тел вращения… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Five multivariate tutors whose command names use the "Tools.Tutors.CalculusMV" prefix. That
     * prefix keeps them distinct from the single-variable items whose procedures share names, such
     * as ApproximateIntTutor and TaylorApproximationTutor.
     */
    private void buildMultiVariableCalculusMenu(JMenu menu) {

        menu.setText("Анализ функций нескольких переменных ");

        JMenuItem item = null;

        item = buildApproxIntegrationItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildCrossSectionsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildDirectionalDerivativesItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildGradientsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildTaylorSeriesItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Wraps Student[MultivariateCalculus][ApproximateIntTutor]() under the name
     * "ApproxIntegration", not the "ApproxInt" used by the single-variable item.
     */
    private JMenuItem buildApproxIntegrationItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Приближенное интегрирование... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps CrossSectionTutor from MultivariateCalculus.
     */
    private JMenuItem buildCrossSectionsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Поперечные сечения… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps DirectionalDerivativeTutor from MultivariateCalculus.
     */
    private JMenuItem buildDirectionalDerivativesItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Производные по направлениям… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps GradientTutor from MultivariateCalculus.
     */
    private JMenuItem buildGradientsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Градиенты… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps the multivariate TaylorApproximationTutor under the command name "TaylorSeries".
     */
    private JMenuItem buildTaylorSeriesItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Ряд Тейлора… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Two vector calculus items, the space curve and vector field tutors, both wrappers over
     * Student[VectorCalculus] procedures.
     */
    private void buildVectorCalculusMenu(JMenu menu) {

        menu.setText("Векторное исчисление ");

        JMenuItem item = null;

        item = buildSpaceCurveItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildVectorFieldItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Wraps SpaceCurveTutor. No tooltip is set.
     */
    private JMenuItem buildSpaceCurveItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Пространственные кривые… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps VectorFieldTutor, the second and last vector calculus item.
     */
    private JMenuItem buildVectorFieldItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Векторные поля… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Three items, all help-query commands rather than wrappers. Their topics are under "tutors/".
     */
    private void buildComplexVariablesMenu(JMenu menu) {

        menu.setText("Комплексные переменные ");

        JMenuItem item = null;

        item = buildBranchCutsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildComplexArithmeticItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildHarmonicConjugateItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Topic "tutors/BranchCuts", resolved with the Tools resource path like every help-query
     * command in this class.
     */
    private JMenuItem buildBranchCutsItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {

            @Override
            protected String getTopicName() {
                return "tutors/BranchCuts";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                // The tutor items clear two values under the same key, "Tutor" and then
                // "Application", before delegating. Both calls come before super.doCommand, so
                // both changes are in place when the superclass runs.
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Точки ветвления ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Topic "tutors/ComplexArithmetic", with the same two-value doCommand as the branch cuts item.
     */
    private JMenuItem buildComplexArithmeticItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {

            @Override
            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Комплексная арифметика ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Topic "tutors/HarmonicConjugate", the last complex-variables item.
     */
    private JMenuItem buildHarmonicConjugateItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {

            @Override
            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Сопряженные гармонические функции ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Two differential-equation items, both wrappers: an interactive DEplot and an interactive
     * dsolve.
     */
    private void buildDifferentialEquationsMenu(JMenu menu) {

        menu.setText("Дифференциальные уравнения ");

        JMenuItem item = null;

        item = buildDEplotItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildODEAnalyzerItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildDEplotItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps DEtools[DEplot][interactive](), a three-level index rather than the two levels
        // used by the Student wrappers.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");

        if (command != null) {
            menuItem = command.createMenuItem("Графики ДУ… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildODEAnalyzerItem(JMenu menu) {

        JMenuItem menuItem = null;

        // dsolve[interactive]() indexes a top-level procedure directly rather than going through
        // Student.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.ODEAnalyzer", "dsolve[interactive]();");

        if (command != null) {
            menuItem = command.createMenuItem("Анализатор ОДУ… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Ten linear algebra items, all wrappers over Student[LinearAlgebra] procedures, added in the
     * order listed.
     */
    private void buildLinearAlgebraMenu(JMenu menu) {

        menu.setText("Линейная алгебра ");

        JMenuItem item = null;

        item = buildEigenValuesItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildEigenValueComputationItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildEigenVectorComputationItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildGaussJordanItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildGaussianElimItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildLinearSystemsItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildSolvingLSItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildLinearTransItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildMatrixBuilderItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildMatrixInvItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildEigenValuesItem(JMenu menu) {

        JMenuItem menuItem = null;

        // The command name ends in "EigenValues", but the statement calls EigenPlotTutor. The
        // computation items below call EigenvaluesTutor and EigenvectorsTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("График собственных векторов… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildEigenValueComputationItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps EigenvaluesTutor under the command name "EigenValueComputation".
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Собственные значения… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildEigenVectorComputationItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps EigenvectorsTutor under the command name "EigenVectorComputation".
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Собственные векторы… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildGaussJordanItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps GaussJordanEliminationTutor. The Gaussian elimination item that follows uses a
        // separate procedure.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Метод Гаусса-Жордана... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildGaussianElimItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps GaussianEliminationTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Метод Гаусса… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildLinearSystemsItem(JMenu menu) {

        JMenuItem menuItem = null;

        // The command name says "LinearSystems", and the statement calls LinearSystemPlotTutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("График линейной системы… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildSolvingLSItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps LinearSolveTutor under the abbreviated name "SolvingLS".
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Решение линейных систем… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildLinearTransItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps LinearTransformPlotTutor under the name "LinearTrans".
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("График линейного преобразования… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildMatrixBuilderItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps Student[LinearAlgebra][MatrixBuilder](), whose procedure name does not end in
        // Tutor.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");

        if (command != null) {
            menuItem = command.createMenuItem("Конструктор матриц… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildMatrixInvItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps the LinearAlgebra InverseTutor, the last linear algebra item.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Обратные матрицы… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Four numerical analysis items, each a wrapper over a Student[NumericalAnalysis] procedure
     * with the same name as the last part of its command name.
     */
    private void buildNumericalAnalysisMenu(JMenu menu) {

        menu.setText("Численный анализ ");

        JMenuItem item = null;

        item = buildEulerTutorItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildInitialValueProblemTutorItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildIterativeFormulaTutorItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildMatrixDecompositionTutorItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Wraps EulerTutor from NumericalAnalysis.
     */
    private JMenuItem buildEulerTutorItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Метод Эйлера… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps InitialValueProblemTutor from NumericalAnalysis.
     */
    private JMenuItem buildInitialValueProblemTutorItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Задачи с начальными условиями… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps IterativeFormulaTutor from NumericalAnalysis.
     */
    private JMenuItem buildIterativeFormulaTutorItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Итерационные методы… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Wraps MatrixDecompositionTutor, the last numerical analysis item.
     */
    private JMenuItem buildMatrixDecompositionTutorItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");

        if (command != null) {
            menuItem = command.createMenuItem("Разложение матриц… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * A submenu that holds a single item. It is still created and added even if that item's
     * builder returns null.
     */
    private void buildOptimizationMenu(JMenu menu) {

        menu.setText("Оптимизация ");

        JMenuItem item = null;

        item = buildOptimizationItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Wraps Optimization[Interactive]() and, like the curve fitting item, sets a tooltip, which
     * most tutor items do not.
     */
    private JMenuItem buildOptimizationItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Optimization.Optimization", "Optimization[Interactive]();");

        if (command != null) {
            menuItem = command.createMenuItem("Оптимизация... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Графический интерфейс для пакета оптимизации");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Five statistics items: three wrappers followed by two help-query commands for the
     * probability and critical-value tables.
     */
    private void buildStatisticsMenu(JMenu menu) {

        menu.setText("Статистика ");

        JMenuItem item = null;

        item = buildCurveFittingItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildExploreRVItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildTestsGuideItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildProbabilityTablesItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildCriticalTablesItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    private JMenuItem buildCurveFittingItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps CurveFitting[Interactive](), a top-level package call, and sets a tooltip.
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.CurveFitting", "CurveFitting[Interactive]();");

        if (command != null) {
            menuItem = command.createMenuItem("Аппроксимация кривых… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Графический интерфейс для аппроксимации кривых");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildExploreRVItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps Student[Statistics][ExploreRV]().
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");

        if (command != null) {
            menuItem = command.createMenuItem("Исследование случайных переменных… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildTestsGuideItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Wraps Student[Statistics][TestsGuide]().
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");

        if (command != null) {
            menuItem = command.createMenuItem("Статистический помощник… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildProbabilityTablesItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Topic "applications/ProbabilityTables". Although the topic path is under applications,
        // doCommand clears the same Tutor and Application values as the complex-variable items.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {

            @Override
            protected String getTopicName() {
                return "applications/ProbabilityTables";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Таблицы распределения вероятностей… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildCriticalTablesItem(JMenu menu) {

        JMenuItem menuItem = null;

        // Topic "applications/CriticalTables", handled the same way as the probability tables
        // item.
        WmiCommand command = new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {

            @Override
            protected String getTopicName() {
                return "applications/CriticalTables";
            }

            @Override
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }

            @Override
            public void doCommand(ActionEvent event) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(event);
            }
        };

        if (command != null) {
            menuItem = command.createMenuItem("Таблицы критических значений… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * A browse item, then a separator that is always added, then five numbered slots. Each slot
     * builder returns null when its proxy is absent, which drops that slot and moves the later
     * ones up.
     */
    private void buildTasksMenu(JMenu menu) {

        menu.setText("Задания ");

        JMenuItem item = null;

        item = buildTaskBrowseItem(menu);

        if (item != null) {
            menu.add(item);
        }

        menu.addSeparator();

        item = buildTaskMRU1Item(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildTaskMRU2Item(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildTaskMRU3Item(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildTaskMRU4Item(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildTaskMRU5Item(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Resolves the "Tools.Task.TaskBrowse" proxy. Its resources carry no description, and no
     * tooltip is set here.
     */
    private JMenuItem buildTaskBrowseItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);

        if (command != null) {
            menuItem = command.createMenuItem("Поиск… ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Looks up "Tools.Task.TaskMRU1" and creates the item with the label "MRU1". The four builders
     * that follow differ only in that digit.
     */
    private JMenuItem buildTaskMRU1Item(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);

        if (command != null) {
            menuItem = command.createMenuItem("MRU1");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Second numbered slot, "Tools.Task.TaskMRU2", labelled "MRU2".
     */
    private JMenuItem buildTaskMRU2Item(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);

        if (command != null) {
            menuItem = command.createMenuItem("MRU2");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Third numbered slot, "Tools.Task.TaskMRU3", labelled "MRU3".
     */
    private JMenuItem buildTaskMRU3Item(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);

        if (command != null) {
            menuItem = command.createMenuItem("MRU3");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fourth numbered slot, "Tools.Task.TaskMRU4", labelled "MRU4".
     */
    private JMenuItem buildTaskMRU4Item(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);

        if (command != null) {
            menuItem = command.createMenuItem("MRU4");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Fifth numbered slot, "Tools.Task.TaskMRU5", labelled "MRU5". It is added last in the tasks
     * submenu.
     */
    private JMenuItem buildTaskMRU5Item(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);

        if (command != null) {
            menuItem = command.createMenuItem("MRU5");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Resolves the "Tools.MapleCloud" proxy. buildToolsMenu adds the result directly after the
     * first separator and drops it if null.
     */
    private JMenuItem buildMapleCloudItem(final JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);

        if (command != null) {
            menuItem = command.createMenuItem("MapleCloud ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Запустить MapleCloud");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Resolves the spellcheck proxy and gives its item an accelerator in addition to the tooltip.
     */
    private JMenuItem buildSpellcheckItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);

        if (command != null) {
            menuItem = command.createMenuItem("Проверка орфографии... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Проверить орфографию в документе");
                // KeyStroke.getKeyStroke("F7") yields the F7 key with no modifiers. For a string
                // it cannot parse, that method returns null, and setAccelerator(null) leaves the
                // item without an accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F7"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Resolves "Tools.Complete_Command". The tooltip equals entry 1 of that proxy's resources.
     */
    private JMenuItem buildCompleteCommandItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);

        if (command != null) {
            menuItem = command.createMenuItem("Завершить команду ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Отобразить список команд, которые начинаются с набранного текста перед курсором");
                // The string "meta shift SPACE" parses to the space key with the meta and shift
                // modifiers. The ESCAPE listed in the proxy's entry 3 is not installed here, since
                // an item holds one accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift SPACE"));
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Three items in order: save as help page, save as task, then remove topic. All three are
     * resolved from proxies registered in loadCommands.
     */
    private void buildHelpDatabaseMenu(JMenu menu) {

        menu.setText("База документации ");

        JMenuItem item = null;

        item = buildSaveToDBItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildSaveTaskToDBItem(menu);

        if (item != null) {
            menu.add(item);
        }

        item = buildRemoveTopicItem(menu);

        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Resolves "Tools.HelpDatabase.SaveToDB". Its tooltip equals entry 1 of that proxy's
     * resources.
     */
    private JMenuItem buildSaveToDBItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);

        if (command != null) {
            menuItem = command.createMenuItem("Сохранить как страницу документации... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Сохранить документ в базу документации");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Resolves "Tools.HelpDatabase.SaveTaskToDB", the proxy registered with 2 and "WRITE".
     */
    private JMenuItem buildSaveTaskToDBItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);

        if (command != null) {
            menuItem = command.createMenuItem("Сохранить как задание... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Сохранить текущий документ в базу документации как задание");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Resolves "Tools.HelpDatabase.RemoveTopic", one of the proxies registered with 1 and a null
     * entry 7.
     */
    private JMenuItem buildRemoveTopicItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);

        if (command != null) {
            menuItem = command.createMenuItem("Удалить тему... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить тему из базы документации");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Resolves "Tools.Autoupdate", the proxy whose entry 8 is "FALSE". buildToolsMenu places the
     * result after the last separator.
     */
    private JMenuItem buildAutoupdateItem(JMenu menu) {

        JMenuItem menuItem = null;

        WmiCommand command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);

        if (command != null) {
            menuItem = command.createMenuItem("Проверить обновления... ");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Проверить обновления Maple");
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

}
