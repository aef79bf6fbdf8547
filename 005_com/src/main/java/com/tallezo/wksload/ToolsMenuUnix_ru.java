/*
 * Registers a fixed set of Tools commands in the shared WmiCommand registry, then builds a
 * Russian-labelled Swing menu tree whose items run those and other commands. loadCommands switches
 * auto-registration off, builds one WmiCommandProxy per command id with a thirteen-slot resource
 * array, registers each one explicitly and switches auto-registration back on. buildMenu fills the
 * caller's JMenu through a chain of private builders: submenu builders set a label and mnemonic
 * and append whatever their item builders return, skipping nulls. Item builders either fetch a
 * proxy by id, so those items appear only if a proxy exists under that id when the menu is built,
 * or create a fresh command that runs a fixed command string or opens a help topic. Each created
 * item gets the command as its action listener, a label, usually a mnemonic and sometimes a
 * tooltip or accelerator, plus the command's menu listeners.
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
 * Builds the Russian Tools menu for Unix and registers its commands.
 */

public class ToolsMenuUnix_ru implements WmiMenuBuilder
{
    public boolean loadCommands()
    {
        // Passes a fixed message naming this loader to WmiWorksheet.progress before any proxy is
        // built, so the message appears ahead of all the registrations below.
        WmiWorksheet.progress("loadCommands in ToolsMenuUnix_ru.java");
        WmiCommand command = null;
        new HashMap();
        //commands are registered explicitly below
        WmiCommand.setAutoRegister(false);
        // Each proxy takes its implementing class as a fully qualified name string, then the
        // command id that the buildItem methods later pass to getCommandProxy, then positional
        // settings named by the trailing comments. Every proxy in this method uses the same
        // resource path and passes true for isCollapsed; only showFlags differs between them.
        // Resources are attached with setResources before registerCommand, so the proxy carries
        // its label and tooltip by the time it is registered.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsOptions",
        "Tools.Options",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        0,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // The thirteen slots follow the order named in the trailing comments: label, tooltip,
        // button name, two hotkeys, class name, color key, enableOn, enableOnFlags and four icon
        // names. The label keeps a tilde before the mnemonic letter, while buildItem15925 passes
        // the plain "(O)" form to createMenuItem for this same id and sets the mnemonic itself.
        String resources0[] = 
        {
            "Опции… (~O)",//menuName
            "Изменить опции Maple",//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "NONE",//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources0);
        // Registers the proxy under Tools.Options; buildItem15925 fetches it by that exact string,
        // so the two ids have to be changed together or getCommandProxy will not return this proxy
        // for the Options item.
        WmiCommand.registerCommand(command);
        
        // The proxy is reassigned to the same local for every command; each one is complete and
        // registered before the variable is overwritten, so no earlier proxy is touched by later
        // steps.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsNetworkOptions",
        "Tools.NetworkOptions",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        0,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // Only enableOn and the default icon slot are filled for this id; the label and tooltip
        // slots stay null, unlike most other arrays in this method.
        String resources1[] = 
        {
            null,//menuName
            null,//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "NONE",//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources1);
        // The network options proxy is registered like the others, with the same showFlags value
        // of zero as Options.
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.HelpDatabase.SaveTaskToDB with showFlags 2; buildItem15923 looks it
        // up for the second entry of the help database submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetTaskSaveToDatabase",
        "Tools.HelpDatabase.SaveTaskToDB",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        2,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // enableOn is WRITE for this command, the value shared by the other editing-related
        // entries such as spell checking and command completion.
        String resources2[] = 
        {
            "Сохранить как задание... (~T)",//menuName
            "Сохранить текущий документ в базу документации как задание",//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "WRITE",//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources2);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.Autoupdate; buildItem15926 fetches it for the last entry of the
        // top-level menu, which sits after its own separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate",
        "Tools.Autoupdate",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        0,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // This is the only array in loadCommands with a non-null enableOnFlags, set to the string
        // FALSE alongside enableOn NONE.
        String resources3[] = 
        {
            "Проверить обновления... (~U)",//menuName
            "Проверить обновления Maple",//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "NONE",//enableOn
            "FALSE",//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources3);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.Complete_Command; buildItem15921 fetches it and sets a Swing
        // accelerator on the resulting item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsCompleteCommand",
        "Tools.Complete_Command",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        2,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // The hotKey slot holds the comma-separated pair "control shift SPACE, ESCAPE";
        // buildItem15921 sets only the first of these as the menu item's accelerator.
        String resources4[] = 
        {
            "Завершить команду (~C)",//menuName
            "Отобразить список команд, которые начинаются с набранного текста перед курсором",//tipName
            null,//btnName
            "control shift SPACE, ESCAPE",//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "WRITE",//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources4);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.Demonstrations; buildItem15850 fetches it for the item placed
        // directly after the assistants submenu at the top level.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsDemonstrationsCommand",
        "Tools.Demonstrations",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        0,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // The tooltip text here matches the one buildItem15850 sets on the menu item, so both
        // places need editing if it changes.
        String resources5[] = 
        {
            "Math Apps (~M)",//menuName
            "Открыть каталог Math Apps",//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "NONE",//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources5);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.HelpDatabase.RemoveTopic with showFlags 1; buildItem15924 fetches it
        // for the third entry of the help database submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsRemoveHelpTopic",
        "Tools.HelpDatabase.RemoveTopic",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        1,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // enableOn and enableOnFlags are both null here, as in the SaveToDB and WorksheetMigration
        // arrays, rather than the NONE or WRITE strings the other arrays use.
        String resources6[] = 
        {
            "Удалить тему... (~R)",//menuName
            "Удалить тему из базы документации",//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            null,//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources6);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.HelpDatabase.SaveToDB with showFlags 1; buildItem15922 fetches it as
        // the first entry of the help database submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSaveToHelpDatabase",
        "Tools.HelpDatabase.SaveToDB",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        1,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        String resources7[] = 
        {
            "Сохранить как страницу документации... (~H)",//menuName
            "Сохранить документ в базу документации",//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            null,//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources7);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.Spellcheck with showFlags 2; buildItem15920 fetches it and adds an
        // accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsSpellcheck",
        "Tools.Spellcheck",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        2,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // The hotKey slot is "F7", the same keystroke string buildItem15920 passes to
        // KeyStroke.getKeyStroke, so the registered resource and the menu accelerator agree.
        String resources8[] = 
        {
            "Проверка орфографии... (~S)",//menuName
            "Проверить орфографию в документе",//tipName
            null,//btnName
            "F7",//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "WRITE",//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources8);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.Task.TaskBrowse; buildItem15913 fetches it as the first entry of the
        // tasks submenu, above the separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsTaskBrowse",
        "Tools.Task.TaskBrowse",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        2,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // The tooltip slot is null, and buildItem15913 sets no tooltip either, so this item has no
        // tooltip text anywhere.
        String resources9[] = 
        {
            "Поиск… (~B)",//menuName
            null,//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "WRITE",//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources9);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.Assistants.Unit_Converter; the unit converter entry built by
        // buildItem15848 creates its own help-query command under the id
        // Tools.Assistants.UnitConverter instead of fetching this proxy.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsUnitConverter",
        "Tools.Assistants.Unit_Converter",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        2,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // As with the network options array, the label and tooltip slots are null; only enableOn
        // WRITE and the default icon are filled.
        String resources10[] = 
        {
            null,//menuName
            null,//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "WRITE",//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources10);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.Assistants.DataImport with showFlags 2; buildItem15840 fetches it
        // for the assistants submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiDataImportCommand",
        "Tools.Assistants.DataImport",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        2,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // The label and tooltip match the ones buildItem15840 sets, apart from the tilde marker in
        // this label.
        String resources11[] = 
        {
            "Импорт данных... (~D)",//menuName
            "Импорт внешних данных в Maple",//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "WRITE",//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources11);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.Assistants.WorksheetMigration with showFlags 1; buildItem15849
        // fetches it as the last assistants entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiMigrationAssistantCommand",
        "Tools.Assistants.WorksheetMigration",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        1,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // Label and tooltip mirror those used in buildItem15849, where the label drops the tilde
        // before the mnemonic letter.
        String resources12[] = 
        {
            "Миграция Worksheet… (~W)",//menuName
            "Конвертация файлов .mws в .mw",//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            null,//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources12);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.ListPackages with showFlags 0 and enableOn NONE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsListAllPackagesCommand",
        "Tools.ListPackages",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        0,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // This is the only filled label in loadCommands without a parenthesised mnemonic letter;
        // label and tooltip are otherwise the same text apart from the trailing ellipsis.
        String resources13[] = 
        {
            "Показать все пакеты…",//menuName
            "Показать все пакеты",//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "NONE",//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources13);
        WmiCommand.registerCommand(command);
        
        // Registered as Tools.MapleCloud; buildItem15919 fetches it for the item placed after the
        // first top-level separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.tools.WmiWorksheetToolsMapleCloudCommand",
        "Tools.MapleCloud",
        "default",
        0,//accel1
        false,//onAccel1
        false,//onAccel2
        0,//showFlags
        0,//showDebugFlags
        "com.tallezo.worksheet.controller.tools.resources.Tools",//resourcePath
        null,//hotkeySpec
        true//isCollapsed
        );
        // Like the DataImport array, this label marks D as its mnemonic letter; the two items sit
        // in different menus, the top level and the assistants submenu.
        String resources14[] = 
        {
            "MapleCloud (~D)",//menuName
            "Запустить MapleCloud",//tipName
            null,//btnName
            null,//hotKey
            null,//hotKeyAlt
            null,//className
            null,//colorKey
            "NONE",//enableOn
            null,//enableOnFlags
            "default",//iconDefault
            null,//iconRadio
            null,//iconRadioSel
            null//iconCheck
        };
        command.setResources(resources14);
        WmiCommand.registerCommand(command);
        
        // Restores auto-registration once all fifteen proxies are registered. The sequence is not
        // wrapped in try/finally, so an exception thrown by a constructor or by registerCommand
        // leaves the flag false.
        WmiCommand.setAutoRegister(true);
        // Always returns true; there is no path in this method that reports failure through the
        // return value.
        return true;
    }
    
    /**
     * WmiMenuBuilder entry point that fills the caller's menu by delegating the whole tree to
     * buildMenu2319. Builders that fetch proxies by id only produce items when a proxy exists
     * under that id, which loadCommands provides for the ids it registers, so calling loadCommands
     * first keeps those items in the menu.
     */
    public void buildMenu(JMenu theMenu)
    {
        buildMenu2319(theMenu);
    }
    
    /**
     * Fills the top-level menu in a fixed order: assistants submenu, the demonstrations item,
     * tutors submenu, tasks submenu, separator, cloud item, load and unload package submenus,
     * separator, spell check, command completion, help database submenu, separator, options,
     * separator, updates. Separators are added unconditionally, so if buildItem15925 returns null
     * the options slot disappears and two separators end up adjacent.
     */
    private void buildMenu2319(JMenu theMenu)
    {
        // setMnemonic('T') makes T the mnemonic key for this menu; Swing underlines the first T or
        // t in the text, which in this Cyrillic label is the Latin T inside the parentheses.
        theMenu.setText("Инструменты (T)");
        theMenu.setMnemonic('T');
        JMenuItem menuItem = null;
        JMenu subMenu = null;
        // A fresh JMenu is created for each submenu and filled by its builder before add attaches
        // it, so the submenu already has its text, mnemonic and items when it joins the tree.
        subMenu = new JMenu();
        buildMenu2320(subMenu);
        theMenu.add(subMenu);
        // buildItem15850 returns null when no proxy is found for Tools.Demonstrations or
        // createMenuItem gives nothing; this check keeps that null out of the menu.
        menuItem = buildItem15850(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        // The tutors submenu is attached even if every one of its nested builders produced no
        // items, because add is not conditional on its contents.
        subMenu = new JMenu();
        buildMenu2321(subMenu);
        theMenu.add(subMenu);
        // The tasks submenu holds the browse entry and the recently used slots built by
        // buildMenu2333.
        subMenu = new JMenu();
        buildMenu2333(subMenu);
        theMenu.add(subMenu);
        theMenu.addSeparator();
        // The cloud item is the first entry after the separator and is fetched by id from the
        // registry.
        menuItem = buildItem15919(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
                // Unlike the other submenus, the label is set here rather than in a builder, and
                // the static createLoadMenu call supplies the contents; the submenu is attached
                // whatever createLoadMenu adds, including nothing, and it gets no mnemonic.
                subMenu = new JMenu();
        subMenu.setText("Загрузить пакет");
        WmiWorksheetLoadPackagesCommand.createLoadMenu(subMenu);
        theMenu.add(subMenu);
                // Mirrors the load submenu but is filled by createUnloadMenu; the two static calls
                // are independent, so either can be changed without affecting the other.
                subMenu = new JMenu();
        subMenu.setText("Выгрузить пакет");
        WmiWorksheetLoadPackagesCommand.createUnloadMenu(subMenu);
        theMenu.add(subMenu);
        theMenu.addSeparator();
        // Spell checking and command completion are the only items in this tree that get Swing
        // accelerators.
        menuItem = buildItem15920(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15921(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        // The help database submenu groups the three registered HelpDatabase commands.
        subMenu = new JMenu();
        buildMenu2334(subMenu);
        theMenu.add(subMenu);
        theMenu.addSeparator();
        // The options item is the sole entry between two separators.
        menuItem = buildItem15925(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        theMenu.addSeparator();
        // The updates item is always last, built from the Tools.Autoupdate proxy.
        menuItem = buildItem15926(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Fills the assistants submenu with thirteen items in a fixed order, built by buildItem15837
     * through buildItem15849. The list mixes three kinds: help-query commands created on the spot,
     * command-string wrappers created on the spot, and proxies fetched by id. Any builder that
     * returns null is skipped, so the submenu can end up shorter but keeps the same relative
     * order.
     */
    private void buildMenu2320(JMenu theMenu)
    {
        // The mnemonic A is the Latin letter inside the parentheses, the only A or a in this
        // Cyrillic label, so that is the character Swing underlines.
        theMenu.setText("Помощники (A)");
        theMenu.setMnemonic('A');
        JMenuItem menuItem = null;
        menuItem = buildItem15837(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15838(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15839(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15840(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15841(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15842(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15843(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15844(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15845(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15846(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15847(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15848(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15849(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Builds a code generation item from an anonymous WmiWorksheetHelpQueryCommand that supplies a
     * fixed topic path and the same resource path used by the registered proxies. A new command
     * object is created on every buildMenu call and is not passed to registerCommand here. The
     * item gets the command as its listener, a tooltip, mnemonic G and the command's menu
     * listeners on the assistants submenu.
     */
    private JMenuItem buildItem15837(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Assistants.CodeGeneration") {
            protected String getTopicName() {
                return "assistants/CodeGeneration";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            // doNotExcludeItem runs before super.doCommand, so whatever it changes under the
            // HelpPageTypesExcluded key is already in place when the inherited command runs;
            // swapping the two lines would run the inherited command first.
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            // The label passed to createMenuItem ends in the Latin mnemonic letter in parentheses;
            // the mnemonic itself is set separately below, and Swing underlines the first matching
            // character it finds in the label.
            menuItem = command.createMenuItem("Генератор кода... (G)");
            if(menuItem != null)
            {
                // The command serves both as the click listener and as the source of menu
                // listeners. addMenuListeners receives the parent submenu rather than the
                // top-level menu, and it runs before the caller adds the item, since the item is
                // only added after this method returns.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Перевод кода Maple на другие языки программирвоания");
                menuItem.setMnemonic('G');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Builds the data search item from a WmiWorksheetToolsCommandWrapper that pairs the id
     * Tools.Assistants.DataSetSearch with the fixed command string "DataSets[InsertSearchBox]();".
     * The wrapper is created per call and not registered here. The item gets a tooltip and
     * mnemonic R.
     */
    private JMenuItem buildItem15838(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.DataSetSearch", "DataSets[InsertSearchBox]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Поиск данных... (R)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Поиск и импорт данных");
                menuItem.setMnemonic('R');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Same help-query pattern as buildItem15837, but the topic path assistants/eBookPublisher is
     * not derived from the id's DocBook suffix, so renaming either one leaves the other unchanged.
     * Mnemonic H, with a tooltip.
     */
    private JMenuItem buildItem15839(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Assistants.DocBook") {
            protected String getTopicName() {
                return "assistants/eBookPublisher";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            // As in the other assistant help queries, the Assistant item is passed to
            // doNotExcludeItem before the inherited command runs.
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Публикации eBook... (H)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Публикация eBook в различных форматах");
                menuItem.setMnemonic('H');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Fetches the Tools.Assistants.DataImport proxy registered in loadCommands, passing true as
     * the second argument. If getCommandProxy returns null the method returns null and the
     * assistants submenu skips the slot. The label here omits the tilde that the registered
     * resource label carries.
     */
    private JMenuItem buildItem15840(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.DataImport", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Импорт данных... (D)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Импорт внешних данных в Maple");
                menuItem.setMnemonic('D');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    private JMenuItem buildItem15841(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.InstallerBuilder", "InstallerBuilder[Interactive]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Создание установщика… (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Создание установщиков для пакетов");
                menuItem.setMnemonic('I');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Assistants.LibraryBrowser with "LibraryTools[Browse]();". Mnemonic L; the
     * tooltip describes a graphical browser for libraries.
     */
    private JMenuItem buildItem15842(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.LibraryBrowser", "LibraryTools[Browse]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Поиск библиотек… (L)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Графический интерфейс для поиска и управления библиотеками");
                menuItem.setMnemonic('L');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Fetches a proxy by the id Tools.Assistants.MapletBuilder, which is not among the ids
     * loadCommands registers. If getCommandProxy returns null, the item is left out of the
     * assistants submenu. Mnemonic T.
     */
    private JMenuItem buildItem15843(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.MapletBuilder", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Мастер Maplet… (T)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Графический интерфейс для создания Maplet");
                menuItem.setMnemonic('T');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Assistants.PlotBuilder with "PlotBuilder();", the only command string in the
     * assistants list without a bracketed member after the name. Mnemonic P, with a tooltip.
     */
    private JMenuItem buildItem15844(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Assistants.PlotBuilder", "PlotBuilder();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Конструктор графиков… (P)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Интерактивное создание 2D и 3D графиков");
                menuItem.setMnemonic('P');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Help-query item whose topic path assistants/ScientificConstants matches the id's last
     * segment. Like the other assistant help queries it marks Assistant through doNotExcludeItem
     * before delegating. Mnemonic S.
     */
    private JMenuItem buildItem15845(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Assistants.ScientificConstants") {
            protected String getTopicName() {
                return "assistants/ScientificConstants";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Научные константы… (S)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Поиск по базе научных констант");
                menuItem.setMnemonic('S');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Help-query item with topic assistants/SpecialFunctions and mnemonic F; the getResourcePath
     * override returns the same Tools resource path as every other command here.
     */
    private JMenuItem buildItem15846(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Assistants.SpecialFunctions") {
            protected String getTopicName() {
                return "assistants/SpecialFunctions";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Специальные функции… (F)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Поиск по базе специальных функций");
                menuItem.setMnemonic('F');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Help-query item whose topic path assistants/ThermophysicalPropertiesCalculator is longer
     * than the id suffix ThermophysicalProp, so the two are kept in sync by hand. Mnemonic M, with
     * a tooltip.
     */
    private JMenuItem buildItem15847(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Assistants.ThermophysicalProp") {
            protected String getTopicName() {
                return "assistants/ThermophysicalPropertiesCalculator";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Калькулятор теплофизических свойств… (M)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Расчет различных теплофизических свойств");
                menuItem.setMnemonic('M');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Help-query item under the id Tools.Assistants.UnitConverter with topic assistants/Units.
     * This is a separate object from the Unit_Converter proxy registered in loadCommands; the item
     * built here never uses that proxy. Mnemonic U.
     */
    private JMenuItem buildItem15848(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Assistants.UnitConverter") {
            protected String getTopicName() {
                return "assistants/Units";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Конвертор единиц измерения… (U)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Конвертация единиц измерения");
                menuItem.setMnemonic('U');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Fetches the Tools.Assistants.WorksheetMigration proxy registered in loadCommands; the label,
     * tooltip and mnemonic W match that registration's resource array. A null lookup drops the
     * item from the end of the assistants submenu.
     */
    private JMenuItem buildItem15849(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Assistants.WorksheetMigration", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Миграция Worksheet… (W)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Конвертация файлов .mws в .mw");
                menuItem.setMnemonic('W');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fetches the Tools.Demonstrations proxy for the top-level item after the assistants submenu.
     * Swing underlines the first M in the label, which here is its first character rather than the
     * letter in the parentheses. A null lookup makes buildMenu2319 skip the item.
     */
    private JMenuItem buildItem15850(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Demonstrations", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Math Apps (M)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Открыть каталог Math Apps");
                menuItem.setMnemonic('M');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    
    /**
     * Fills the tutors submenu with eleven nested submenus only, built by buildMenu2322 through
     * buildMenu2332 in a fixed order; each nested submenu is attached whether or not its builder
     * added any items. Its mnemonic T applies among the entries of the top-level menu.
     */
    private void buildMenu2321(JMenu theMenu)
    {
        theMenu.setText("Учебные помощники (T)");
        theMenu.setMnemonic('T');
        JMenu subMenu = null;
        subMenu = new JMenu();
        buildMenu2322(subMenu);
        theMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2323(subMenu);
        theMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2324(subMenu);
        theMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2325(subMenu);
        theMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2326(subMenu);
        theMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2327(subMenu);
        theMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2328(subMenu);
        theMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2329(subMenu);
        theMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2330(subMenu);
        theMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2331(subMenu);
        theMenu.add(subMenu);
        subMenu = new JMenu();
        buildMenu2332(subMenu);
        theMenu.add(subMenu);
    }
    
    /**
     * Fills the basics submenu with three items: two help-query commands and one command-string
     * wrapper, each added only when non-null.
     */
    private void buildMenu2322(JMenu theMenu)
    {
        theMenu.setText("Основы (B)");
        theMenu.setMnemonic('B');
        JMenuItem menuItem = null;
        menuItem = buildItem15851(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15852(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15853(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Help-query item with topic assistants/BackSolver. Unlike the assistants submenu items, tutor
     * items set no tooltip. Mnemonic B; Assistant is marked through doNotExcludeItem before the
     * inherited command runs.
     */
    private JMenuItem buildItem15851(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Tutors.Basics.BackSolver") {
            protected String getTopicName() {
                return "assistants/BackSolver";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Обратный решатель… (B)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.Basics.EquationManipulator with "ContextMenu:-Interactive:-Equation();",
     * passed unchanged to the wrapper. Mnemonic E, no tooltip.
     */
    private JMenuItem buildItem15852(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Basics.EquationManipulator", "ContextMenu:-Interactive:-Equation();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Манипулятор уравнений... (E)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Help-query item with topic assistants/PracticeSheets and mnemonic P. It uses the Assistant
     * value rather than Tutor despite sitting in the tutors tree, following the same doCommand
     * override as the assistant items.
     */
    private JMenuItem buildItem15853(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Tutors.Basics.PracticeSheets") {
            protected String getTopicName() {
                return "assistants/PracticeSheets";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Assistant");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Создание упражнений... (P)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fills the precalculus submenu with nine command-string wrappers, buildItem15854 to
     * buildItem15862, each calling a tutor under Student[Precalculus]. Each wrapper is constructed
     * fresh, and none of these items sets a tooltip.
     */
    private void buildMenu2323(JMenu theMenu)
    {
        theMenu.setText("Алгебра и начало анализа (P)");
        theMenu.setMnemonic('P');
        JMenuItem menuItem = null;
        menuItem = buildItem15854(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15855(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15856(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15857(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15858(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15859(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15860(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15861(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15862(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Wraps Tools.Tutors.PreCalculus.Conics with the ConicsTutor call. The mnemonic O is the Latin
     * letter in the parentheses, the only O or o in the Cyrillic label.
     */
    private JMenuItem buildItem15854(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Conics", "Student[Precalculus][ConicsTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Конические сечения (O)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.PreCalculus.Compositions with the CompositionTutor call; mnemonic C.
     */
    private JMenuItem buildItem15855(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Compositions", "Student[Precalculus][CompositionTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Сложные функции… (C)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.PreCalculus.Limits with the precalculus LimitTutor; the calculus
     * submenu's buildItem15872 calls a LimitTutor from a different package. Mnemonic L.
     */
    private JMenuItem buildItem15856(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Limits", "Student[Precalculus][LimitTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Пределы… (L)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.PreCalculus.LinearIneq with LinearInequalitiesTutor; mnemonic I.
     */
    private JMenuItem buildItem15857(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.LinearIneq", "Student[Precalculus][LinearInequalitiesTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Линейные неравенства… (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.PreCalculus.Lines with LineTutor; mnemonic N, the Latin letter inside the
     * parentheses.
     */
    private JMenuItem buildItem15858(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Lines", "Student[Precalculus][LineTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Линии… (N)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.PreCalculus.Polynomials with PolynomialTutor; mnemonic P.
     */
    private JMenuItem buildItem15859(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Polynomials", "Student[Precalculus][PolynomialTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Полиномы… (P)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.PreCalculus.RationalFunc with RationalFunctionTutor; mnemonic R.
     */
    private JMenuItem buildItem15860(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.RationalFunc", "Student[Precalculus][RationalFunctionTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Рациональные функции… (R)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.PreCalculus.Slopes with FunctionSlopeTutor; mnemonic S.
     */
    private JMenuItem buildItem15861(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.Slopes", "Student[Precalculus][FunctionSlopeTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Касательные… (S)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.PreCalculus.StandardFunc with StandardFunctionsTutor; mnemonic T, and the
     * label has no trailing ellipsis unlike most items in this submenu.
     */
    private JMenuItem buildItem15862(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.PreCalculus.StandardFunc", "Student[Precalculus][StandardFunctionsTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Стандартные функции (T)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fills the single-variable calculus submenu with eighteen wrappers, buildItem15863 to
     * buildItem15880, each calling a tutor under Student[Calculus1]. Items are appended in this
     * order and null results are skipped one by one.
     */
    private void buildMenu2324(JMenu theMenu)
    {
        theMenu.setText("Анализ функций одной переменной (C)");
        theMenu.setMnemonic('C');
        JMenuItem menuItem = null;
        menuItem = buildItem15863(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15864(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15865(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15866(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15867(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15868(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15869(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15870(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15871(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15872(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15873(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15874(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15875(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15876(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15877(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15878(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15879(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15880(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Wraps Tools.Tutors.CalculusSV.AntiDerivatives with AntiderivativeTutor; mnemonic A, no
     * tooltip.
     */
    private JMenuItem buildItem15863(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.AntiDerivatives", "Student[Calculus1][AntiderivativeTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Первообразные… (A)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.ApproxInt with ApproximateIntTutor called with no arguments;
     * buildItem15875 calls the same tutor with an argument. Mnemonic P.
     */
    private JMenuItem buildItem15864(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ApproxInt", "Student[Calculus1][ApproximateIntTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Приближенное интегрирование… (P)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.ArcLength with ArcLengthTutor; mnemonic L.
     */
    private JMenuItem buildItem15865(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.ArcLength", "Student[Calculus1][ArcLengthTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Длины дуг… (L)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.CurveAnalysis with CurveAnalysisTutor; mnemonic C.
     */
    private JMenuItem buildItem15866(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.CurveAnalysis", "Student[Calculus1][CurveAnalysisTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Анализ кривых… (C)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.Derivatives with DerivativeTutor; mnemonic D.
     */
    private JMenuItem buildItem15867(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Derivatives", "Student[Calculus1][DerivativeTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Производные… (D)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.DifferentiationRules with DiffTutor; mnemonic E, since D is
     * already taken by the previous item.
     */
    private JMenuItem buildItem15868(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.DifferentiationRules", "Student[Calculus1][DiffTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Методы дифференцирования... (E)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.FunctionAverage with FunctionAverageTutor; mnemonic F.
     */
    private JMenuItem buildItem15869(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionAverage", "Student[Calculus1][FunctionAverageTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Среднее значение функции… (F)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('F');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.FunctionInv with the Calculus1 InverseTutor; the linear
     * algebra submenu's buildItem15902 calls an InverseTutor from Student[LinearAlgebra]. Mnemonic
     * O.
     */
    private JMenuItem buildItem15870(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.FunctionInv", "Student[Calculus1][InverseTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Обратные функции… (O)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.IntegrationRules with IntTutor; mnemonic I.
     */
    private JMenuItem buildItem15871(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.IntegrationRules", "Student[Calculus1][IntTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Методы интегрирования… (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.LimitRules with the Calculus1 LimitTutor; mnemonic M.
     */
    private JMenuItem buildItem15872(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.LimitRules", "Student[Calculus1][LimitTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Методы пределов… (M)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.MVT with MeanValueTheoremTutor; mnemonic H.
     */
    private JMenuItem buildItem15873(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.MVT", "Student[Calculus1][MeanValueTheoremTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Теорема о среднем… (H)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.NewtonsMethod with NewtonsMethodTutor; mnemonic N.
     */
    private JMenuItem buildItem15874(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.NewtonsMethod", "Student[Calculus1][NewtonsMethodTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Метод Ньютона… (N)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('N');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.Riemann with the same ApproximateIntTutor as buildItem15864,
     * but passes the argument ':-riemannsum', so the two items differ only in that argument and
     * their ids. Mnemonic U.
     */
    private JMenuItem buildItem15875(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Riemann", "Student[Calculus1][ApproximateIntTutor](':-riemannsum');");
        if(command != null )
        {
            menuItem = command.createMenuItem("Суммы Римана… (U)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('U');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.Secants with TangentSecantTutor; mnemonic S.
     */
    private JMenuItem buildItem15876(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Secants", "Student[Calculus1][TangentSecantTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Секущие… (S)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.Tangents with TangentTutor; mnemonic T.
     */
    private JMenuItem buildItem15877(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.SurfaceOfRevolution", "Student[Calculus1][SurfaceOfRevolutionTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Поверхность вращения… (R)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('R');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.SurfaceOfRevolution with SurfaceOfRevolutionTutor; mnemonic R.
     */
    private JMenuItem buildItem15878(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.Tangents", "Student[Calculus1][TangentTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Касательные… (T)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.TaylorApprox with the Calculus1 TaylorApproximationTutor;
     * buildItem15885 calls the multivariate version. Mnemonic Y.
     */
    private JMenuItem buildItem15879(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.TaylorApprox", "Student[Calculus1][TaylorApproximationTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Ряд Тейлора… (Y)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('Y');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusSV.VolumesOfRevolution with VolumeOfRevolutionTutor; mnemonic V,
     * last in the submenu.
     */
    private JMenuItem buildItem15880(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusSV.VolumesOfRevolution", "Student[Calculus1][VolumeOfRevolutionTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Объем тел вращения… (V)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fills the multivariate calculus submenu with five wrappers, buildItem15881 to
     * buildItem15885, each calling a tutor under Student[MultivariateCalculus].
     */
    private void buildMenu2325(JMenu theMenu)
    {
        theMenu.setText("Анализ функций нескольких переменных (M)");
        theMenu.setMnemonic('M');
        JMenuItem menuItem = null;
        menuItem = buildItem15881(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15882(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15883(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15884(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15885(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Wraps Tools.Tutors.CalculusMV.ApproxIntegration with the multivariate ApproximateIntTutor;
     * mnemonic A.
     */
    private JMenuItem buildItem15881(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.ApproxIntegration", "Student[MultivariateCalculus][ApproximateIntTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Приближенное интегрирование... (A)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusMV.CrossSections with CrossSectionTutor; mnemonic C.
     */
    private JMenuItem buildItem15882(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.CrossSections", "Student[MultivariateCalculus][CrossSectionTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Поперечные сечения… (C)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusMV.DirectionalDerivatives with DirectionalDerivativeTutor;
     * mnemonic D.
     */
    private JMenuItem buildItem15883(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.DirectionalDerivatives", "Student[MultivariateCalculus][DirectionalDerivativeTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Производные по направлениям… (D)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusMV.Gradients with GradientTutor; mnemonic G.
     */
    private JMenuItem buildItem15884(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.Gradients", "Student[MultivariateCalculus][GradientTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Градиенты… (G)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.CalculusMV.TaylorSeries with the multivariate TaylorApproximationTutor;
     * mnemonic T.
     */
    private JMenuItem buildItem15885(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.CalculusMV.TaylorSeries", "Student[MultivariateCalculus][TaylorApproximationTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Ряд Тейлора… (T)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fills the vector calculus submenu with two wrappers calling tutors under
     * Student[VectorCalculus].
     */
    private void buildMenu2326(JMenu theMenu)
    {
        theMenu.setText("Векторное исчисление (V)");
        theMenu.setMnemonic('V');
        JMenuItem menuItem = null;
        menuItem = buildItem15886(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15887(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Wraps Tools.Tutors.VectorCalculus.SpaceCurve with SpaceCurveTutor; mnemonic S.
     */
    private JMenuItem buildItem15886(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.SpaceCurve", "Student[VectorCalculus][SpaceCurveTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Пространственные кривые… (S)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.VectorCalculus.VectorField with VectorFieldTutor; mnemonic V.
     */
    private JMenuItem buildItem15887(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.VectorCalculus.VectorField", "Student[VectorCalculus][VectorFieldTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Векторные поля… (V)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fills the complex variables submenu with three help-query items, each opening a topic under
     * the tutors/ prefix instead of running a command string.
     */
    private void buildMenu2327(JMenu theMenu)
    {
        theMenu.setText("Комплексные переменные (X)");
        theMenu.setMnemonic('X');
        JMenuItem menuItem = null;
        menuItem = buildItem15888(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15889(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15890(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Help-query item with topic tutors/BranchCuts. Its doCommand differs from the assistant
     * items: it calls doNotExcludeItem twice, for Tutor and then Application, both before
     * delegating. Mnemonic B; the label has no ellipsis.
     */
    private JMenuItem buildItem15888(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.BranchCuts") {
            protected String getTopicName() {
                return "tutors/BranchCuts";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            // Both doNotExcludeItem calls happen before super.doCommand, so both values are in
            // place under HelpPageTypesExcluded when the inherited command runs.
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Точки ветвления (B)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Help-query item with topic tutors/ComplexArithmetic, using the same Tutor and Application
     * pair as buildItem15888; mnemonic C.
     */
    private JMenuItem buildItem15889(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.ComplexArithmetic") {
            protected String getTopicName() {
                return "tutors/ComplexArithmetic";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Комплексная арифметика (C)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Help-query item with topic tutors/HarmonicConjugate and the same two doNotExcludeItem calls;
     * mnemonic H.
     */
    private JMenuItem buildItem15890(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Tutors.ComplexVariables.HarmonicConjugate") {
            protected String getTopicName() {
                return "tutors/HarmonicConjugate";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Сопряженные гармонические функции (H)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('H');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fills the differential equations submenu with two wrappers whose command strings call
     * interactive entry points rather than Student tutors.
     */
    private void buildMenu2328(JMenu theMenu)
    {
        theMenu.setText("Дифференциальные уравнения (D)");
        theMenu.setMnemonic('D');
        JMenuItem menuItem = null;
        menuItem = buildItem15891(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15892(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Wraps Tools.Tutors.DiffEq.DEplot with "DEtools[DEplot][interactive]();"; mnemonic D.
     */
    private JMenuItem buildItem15891(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.DEplot", "DEtools[DEplot][interactive]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Графики ДУ… (D)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('D');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.DiffEq.ODEAnalyzer with "dsolve[interactive]();"; mnemonic A.
     */
    private JMenuItem buildItem15892(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.DiffEq.ODEAnalyzer", "dsolve[interactive]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Анализатор ОДУ… (A)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('A');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fills the linear algebra submenu with ten wrappers, buildItem15893 to buildItem15902, each
     * calling a routine under Student[LinearAlgebra].
     */
    private void buildMenu2329(JMenu theMenu)
    {
        theMenu.setText("Линейная алгебра (L)");
        theMenu.setMnemonic('L');
        JMenuItem menuItem = null;
        menuItem = buildItem15893(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15894(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15895(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15896(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15897(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15898(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15899(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15900(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15901(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15902(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Wraps Tools.Tutors.LinearAlgebra.EigenValues with EigenPlotTutor; the id says eigenvalues
     * but the call is the plotting tutor. Mnemonic E.
     */
    private JMenuItem buildItem15893(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValues", "Student[LinearAlgebra][EigenPlotTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("График собственных векторов… (E)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.LinearAlgebra.EigenValueComputation with EigenvaluesTutor; mnemonic V.
     */
    private JMenuItem buildItem15894(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenValueComputation", "Student[LinearAlgebra][EigenvaluesTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Собственные значения… (V)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('V');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.LinearAlgebra.EigenVectorComputation with EigenvectorsTutor; mnemonic C.
     */
    private JMenuItem buildItem15895(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.EigenVectorComputation", "Student[LinearAlgebra][EigenvectorsTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Собственные векторы… (C)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.LinearAlgebra.GaussJordan with GaussJordanEliminationTutor; mnemonic J.
     */
    private JMenuItem buildItem15896(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussJordan", "Student[LinearAlgebra][GaussJordanEliminationTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Метод Гаусса-Жордана... (J)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('J');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.LinearAlgebra.GaussianElim with GaussianEliminationTutor; mnemonic G.
     */
    private JMenuItem buildItem15897(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.GaussianElim", "Student[LinearAlgebra][GaussianEliminationTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Метод Гаусса… (G)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('G');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.LinearAlgebra.LinearSystems with LinearSystemPlotTutor; mnemonic L.
     */
    private JMenuItem buildItem15898(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearSystems", "Student[LinearAlgebra][LinearSystemPlotTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("График линейной системы… (L)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('L');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.LinearAlgebra.SolvingLS with LinearSolveTutor; mnemonic S.
     */
    private JMenuItem buildItem15899(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.SolvingLS", "Student[LinearAlgebra][LinearSolveTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Решение линейных систем… (S)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('S');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.LinearAlgebra.LinearTrans with LinearTransformPlotTutor; mnemonic T.
     */
    private JMenuItem buildItem15900(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.LinearTrans", "Student[LinearAlgebra][LinearTransformPlotTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("График линейного преобразования… (T)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.LinearAlgebra.MatrixBuilder with the MatrixBuilder routine, the only call
     * in this submenu whose name does not end in Tutor. Mnemonic M.
     */
    private JMenuItem buildItem15901(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixBuilder", "Student[LinearAlgebra][MatrixBuilder]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Конструктор матриц… (M)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.LinearAlgebra.MatrixInv with the LinearAlgebra InverseTutor; mnemonic X.
     */
    private JMenuItem buildItem15902(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.LinearAlgebra.MatrixInv", "Student[LinearAlgebra][InverseTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Обратные матрицы… (X)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('X');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fills the numerical analysis submenu with four wrappers calling tutors under
     * Student[NumericalAnalysis]; each id's last segment equals the tutor name it calls.
     */
    private void buildMenu2330(JMenu theMenu)
    {
        theMenu.setText("Численный анализ (N)");
        theMenu.setMnemonic('N');
        JMenuItem menuItem = null;
        menuItem = buildItem15903(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15904(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15905(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15906(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Wraps Tools.Tutors.NumericalAnalysis.EulerTutor with EulerTutor; mnemonic E.
     */
    private JMenuItem buildItem15903(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.EulerTutor", "Student[NumericalAnalysis][EulerTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Метод Эйлера… (E)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor with the tutor of the same
     * name; mnemonic I.
     */
    private JMenuItem buildItem15904(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.InitialValueProblemTutor", "Student[NumericalAnalysis][InitialValueProblemTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Задачи с начальными условиями… (I)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('I');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor with the tutor of the same name;
     * mnemonic T.
     */
    private JMenuItem buildItem15905(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.IterativeFormulaTutor", "Student[NumericalAnalysis][IterativeFormulaTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Итерационные методы… (T)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor with the tutor of the same
     * name; mnemonic M.
     */
    private JMenuItem buildItem15906(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.NumericalAnalysis.MatrixDecompositionTutor", "Student[NumericalAnalysis][MatrixDecompositionTutor]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Разложение матриц… (M)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('M');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fills the optimization submenu with its single item; if buildItem15907 returns null the
     * submenu is still attached by buildMenu2321, empty.
     */
    private void buildMenu2331(JMenu theMenu)
    {
        theMenu.setText("Оптимизация (O)");
        theMenu.setMnemonic('O');
        JMenuItem menuItem = null;
        menuItem = buildItem15907(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Wraps Tools.Tutors.Optimization.Optimization with "Optimization[Interactive]();". Unlike the
     * other tutors, this item sets a tooltip. Mnemonic O.
     */
    private JMenuItem buildItem15907(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Optimization.Optimization", "Optimization[Interactive]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Оптимизация... (O)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Графический интерфейс для пакета оптимизации");
                menuItem.setMnemonic('O');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fills the statistics submenu with three wrappers followed by two help-query items that open
     * topics under the applications/ prefix.
     */
    private void buildMenu2332(JMenu theMenu)
    {
        theMenu.setText("Статистика (S)");
        theMenu.setMnemonic('S');
        JMenuItem menuItem = null;
        menuItem = buildItem15908(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15909(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15910(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15911(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15912(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Wraps Tools.Tutors.Statistics.CurveFitting with "CurveFitting[Interactive]();"; one of the
     * few tutor items with a tooltip. Mnemonic F.
     */
    private JMenuItem buildItem15908(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.CurveFitting", "CurveFitting[Interactive]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Аппроксимация кривых… (F)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Графический интерфейс для аппроксимации кривых");
                menuItem.setMnemonic('F');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.Statistics.ExploreRV with the Student[Statistics] ExploreRV routine;
     * mnemonic E.
     */
    private JMenuItem buildItem15909(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.ExploreRV", "Student[Statistics][ExploreRV]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Исследование случайных переменных… (E)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Wraps Tools.Tutors.Statistics.TestsGuide with the Student[Statistics] TestsGuide routine;
     * mnemonic T.
     */
    private JMenuItem buildItem15910(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = new WmiWorksheetToolsCommandWrapper("Tools.Tutors.Statistics.TestsGuide", "Student[Statistics][TestsGuide]();");
        if(command != null )
        {
            menuItem = command.createMenuItem("Статистический помощник… (T)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('T');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Help-query item whose topic applications/ProbabilityTables sits under the applications/
     * prefix while its doCommand uses the same Tutor and Application pair as the complex variables
     * items. Mnemonic P.
     */
    private JMenuItem buildItem15911(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.ProbabilityTables") {
            protected String getTopicName() {
                return "applications/ProbabilityTables";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Таблицы распределения вероятностей… (P)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('P');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Help-query item with topic applications/CriticalTables and the same two doNotExcludeItem
     * calls before delegating; mnemonic C.
     */
    private JMenuItem buildItem15912(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = (new WmiWorksheetHelpQueryCommand("Tools.Tutors.Statistics.CriticalTables") {
            protected String getTopicName() {
                return "applications/CriticalTables";
            }
            protected String getResourcePath() {
                return "com.tallezo.worksheet.controller.tools.resources.Tools";
            }
            public void doCommand(ActionEvent theActionEvent) {
                doNotExcludeItem("HelpPageTypesExcluded", "Tutor");
                doNotExcludeItem("HelpPageTypesExcluded", "Application");
                super.doCommand(theActionEvent);
            }
        });
        if(command != null )
        {
            menuItem = command.createMenuItem("Таблицы критических значений… (C)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('C');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fills the tasks submenu with the browse item, then a separator, then five slots fetched by
     * the ids Tools.Task.TaskMRU1 to TaskMRU5. The separator is added unconditionally, so it
     * appears even if all five slots come back null.
     */
    private void buildMenu2333(JMenu theMenu)
    {
        theMenu.setText("Задания (K)");
        theMenu.setMnemonic('K');
        JMenuItem menuItem = null;
        menuItem = buildItem15913(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        theMenu.addSeparator();
        menuItem = buildItem15914(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15915(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15916(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15917(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15918(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Fetches the Tools.Task.TaskBrowse proxy registered in loadCommands. No tooltip is set,
     * matching the null tooltip slot in that registration. Mnemonic B.
     */
    private JMenuItem buildItem15913(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskBrowse", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Поиск… (B)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setMnemonic('B');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Fetches a proxy by Tools.Task.TaskMRU1, an id that loadCommands does not register. The label
     * passed is the literal MRU1, and neither a tooltip nor a mnemonic is set. If getCommandProxy
     * returns null, the slot is left out.
     */
    private JMenuItem buildItem15914(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU1", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("MRU1");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Second slot, fetched by Tools.Task.TaskMRU2 with the literal label MRU2; like the first it
     * has no mnemonic or tooltip and drops out on a null lookup.
     */
    private JMenuItem buildItem15915(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU2", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("MRU2");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Third slot, fetched by Tools.Task.TaskMRU3 with the literal label MRU3; same handling as the
     * other slots.
     */
    private JMenuItem buildItem15916(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU3", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("MRU3");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Fourth slot, fetched by Tools.Task.TaskMRU4 with the literal label MRU4; same handling as
     * the other slots.
     */
    private JMenuItem buildItem15917(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU4", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("MRU4");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Fifth and last slot, fetched by Tools.Task.TaskMRU5 with the literal label MRU5; the slot
     * ids are numbered in the order they appear in the submenu.
     */
    private JMenuItem buildItem15918(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Task.TaskMRU5", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("MRU5");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fetches the Tools.MapleCloud proxy registered in loadCommands. Swing matches the mnemonic D
     * case-insensitively, so it underlines the first d in the label, which comes before the D in
     * the parentheses. A tooltip is set.
     */
    private JMenuItem buildItem15919(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.MapleCloud", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("MapleCloud (D)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Запустить MapleCloud");
                menuItem.setMnemonic('D');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fetches the Tools.Spellcheck proxy and gives the item an accelerator as well as the mnemonic
     * S and a tooltip.
     */
    private JMenuItem buildItem15920(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Spellcheck", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Проверка орфографии... (S)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Проверить орфографию в документе");
                menuItem.setMnemonic('S');
                // KeyStroke.getKeyStroke("F7") parses the AWT keystroke grammar into a key-press
                // of F7 with no modifiers; a string outside that grammar would make it return
                // null, leaving the item without an accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F7"));
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Fetches the Tools.Complete_Command proxy and sets the mnemonic C, a tooltip and an
     * accelerator.
     */
    private JMenuItem buildItem15921(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Complete_Command", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Завершить команду (C)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Отобразить список команд, которые начинаются с набранного текста перед курсором");
                menuItem.setMnemonic('C');
                // "control shift SPACE" parses to a key-press of the space key with Ctrl and Shift
                // held; the ESCAPE half of the registered hotKey pair is not part of this
                // accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift SPACE"));
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    
    /**
     * Fills the help database submenu with three items fetched by id from proxies registered in
     * loadCommands, each dropped if its lookup returns null.
     */
    private void buildMenu2334(JMenu theMenu)
    {
        theMenu.setText("База документации (H)");
        theMenu.setMnemonic('H');
        JMenuItem menuItem = null;
        menuItem = buildItem15922(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15923(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
        menuItem = buildItem15924(theMenu);
        if(menuItem != null)
        {
            theMenu.add(menuItem);
        }
    }
    
    /**
     * Fetches Tools.HelpDatabase.SaveToDB; the label, tooltip and mnemonic H match that proxy's
     * resource array apart from the tilde.
     */
    private JMenuItem buildItem15922(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveToDB", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Сохранить как страницу документации... (H)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Сохранить документ в базу документации");
                menuItem.setMnemonic('H');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Fetches Tools.HelpDatabase.SaveTaskToDB; mnemonic T and the same tooltip as its
     * registration.
     */
    private JMenuItem buildItem15923(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.SaveTaskToDB", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Сохранить как задание... (T)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Сохранить текущий документ в базу документации как задание");
                menuItem.setMnemonic('T');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    /**
     * Fetches Tools.HelpDatabase.RemoveTopic; mnemonic R and the same tooltip as its registration.
     */
    private JMenuItem buildItem15924(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.HelpDatabase.RemoveTopic", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Удалить тему... (R)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Удалить тему из базы документации");
                menuItem.setMnemonic('R');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fetches the Tools.Options proxy for the entry between the last two top-level separators;
     * mnemonic O, with a tooltip.
     */
    private JMenuItem buildItem15925(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Options", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Опции… (O)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Изменить опции Maple");
                menuItem.setMnemonic('O');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    
    /**
     * Fetches the Tools.Autoupdate proxy for the last top-level entry; mnemonic U, with a tooltip
     * matching its registration.
     */
    private JMenuItem buildItem15926(JMenu theMenu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Tools.Autoupdate", true);
        if(command != null )
        {
            menuItem = command.createMenuItem("Проверить обновления... (U)");
            if(menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Проверить обновления Maple");
                menuItem.setMnemonic('U');
                command.addMenuListeners(theMenu, menuItem); 
            }
        }
        
        return menuItem;
    }
    

    
}
