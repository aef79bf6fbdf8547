/*
 * Registers the worksheet Edit commands as WmiCommandProxy objects with Russian labels and meta
 * (Command key) shortcuts, then builds the Swing Edit menu from them. loadCommands constructs each
 * proxy from a class-name string and a command name, gives it a 13-slot resource array, and
 * registers it in the static WmiCommand registry; a second pass then fetches several commands by
 * name and overwrites their resources. buildMenu later looks each item's command up again through
 * WmiCommand.getCommandProxy using the same name strings, so those strings are the only link
 * between the two halves and loadCommands has to run first. A lookup that yields null, or a
 * command that yields no item, simply leaves that entry out of the menu.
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
 * Implements WmiMenuBuilder and declares no fields; all shared state lives in the static
 * WmiCommand registry and in the JMenu handed to buildMenu. Each private buildMenuNNN method
 * titles and fills one menu or submenu, and each buildItemNNN method makes one item; the numbers
 * in those helper names are not read by any code.
 */
public class EditMenuMac_ru implements WmiMenuBuilder {

    /**
     * Creates and registers most of the commands the menu uses, then adjusts the resources of
     * several commands by name. Paste and the three special copy commands are not constructed here
     * and are only touched by the second pass. Run it before buildMenu, because the builders find
     * commands only through names registered by this point.
     */
    public boolean loadCommands()
    {
        // Reports progress to the worksheet application before any command is built, naming this
        // method and class in the message.
        WmiWorksheet.progress( "loadCommands in EditMenuMac_ru.java" );
        // One variable reused for every command; each new proxy overwrites it right after the
        // previous one is registered.
        WmiCommand command = null;
        // Raw-typed map read by the resource pass near the end of this method; a value taken from
        // it needs a cast to WmiCommand and, unlike a proxy from getCommandProxy, is registered
        // after its resources are set.
        HashMap commandMap = new HashMap();
        // Turns automatic registration off so that each proxy reaches the registry through the
        // explicit registerCommand call made after its resources are set; setAutoRegister(true) at
        // the end of the method turns it back on.
        WmiCommand.setAutoRegister(false);

        // The implementing class is named by a fully qualified string instead of a class literal,
        // so this file compiles without that class. The second string, Edit.Undo, is the key
        // buildItem1270 later hands to getCommandProxy; the resource bundle base name follows the
        // numeric and boolean arguments, and every proxy in this method ends with null, true.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo", "Edit.Undo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Resources go in a fixed 13-slot array. Comparing with buildItem1270: slot 0 is the label
        // with its (~U) suffix, slot 1 equals the tooltip set there, and slot 3 equals the
        // accelerator string meta Z; slot 2 holds a short lowercase word, slot 7 holds WRITE, and
        // slot 9 is default in every array of this file.
        command.setResources(new String [] {"Отменить (~U)", "Отменить последнюю операцию", "undo", "meta Z", null, null, null, "WRITE", null, "default", null, null, null});
        // With auto-registration off, this call is what puts Edit.Undo into the registry from this
        // method; without it buildItem1270 finds nothing registered here under that name.
        WmiCommand.registerCommand(command);

        // Same shape as Undo with meta Y; slots 0 and 1 carry the label and tooltip that
        // buildItem1271 also sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo", "Edit.Redo", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Повторить (~R)", "Повторить последнюю операцию", "redo", "meta Y", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Cut is registered with an array that is null in every slot but slot 9; its label,
        // tooltip, meta X stroke and WRITE value are supplied by the resource pass later in this
        // method, so that pass must stay after this registration. Its name and bundle use the
        // MathDoc prefix while the implementing class sits in the worksheet edit package.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut", "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Copy follows the same two-step pattern as Cut, but it is the only proxy here whose third
        // argument is default instead of Worksheet and whose seventh argument is 1 while Cut has
        // 2; its READ value arrives in the resource pass.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy", "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // No stroke in slot 3, and buildItem1277 sets no accelerator, so this item has no
        // shortcut.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopyCommand", "Edit.Copy.Command", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Копировать команду", "Копировать команду контекстной операции", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 1 is null and the text sits in slot 5 instead; buildItem1279 sets no tooltip, only
        // the meta BACK_SPACE accelerator, which KeyStroke parses using the BACK_SPACE key name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement", "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Удалить элемент (~D)", null, null, "meta BACK_SPACE", null, "Удалить элемент", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Exactly these resources are set a second time in the resource pass below, so a label
        // change has to be made in both places to keep them equal.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopyToFavorites", "Edit.Favorites", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Добавить выбранное в Избранное (~F)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // In every array of this method whose slot 7 is set, WRITE goes with 2 in the seventh
        // constructor argument, READ with 1 and NONE with 0; Select Section shows the READ
        // pairing, and a new entry keeps the file consistent by matching it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection", "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Выбрать секцию (~I)", null, null, "meta alt shift S", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // meta A is Command+A on macOS; READ with 1 as in the entry above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll", "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Выбрать все (~A)", null, null, "meta A", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The label ends in a single ellipsis character, not three dots. This is one of the four
        // NONE entries, all of which pass 0 as the seventh argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText", "Edit.FindText", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Найти/Заменить… (~F)", null, null, "meta F", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Fourth argument 3 is shared only with StartupCodeRegion. buildItem1298 gives this
        // command two labels, one for switching to text and one for switching to math, plus the F5
        // accelerator stored in slot 3; slot 2 holds editmode.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode", "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Перейти в текстовый режим (~W)", "Изменить режим для ввода выражений", "editmode", "F5", null, "Изменить режим ввода", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 0 is null and the text Математика sits in slot 4; no buildItem method in this class
        // looks up Edit.EntryMode.Math, so these resources reach only code that finds the command
        // by name elsewhere in the program.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode", "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {null, null, null, null, "Математика", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Counterpart of Edit.EntryMode.Math with Текст in slot 4, and likewise given no item by
        // the builders in this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode", "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {null, null, null, null, "Текст", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 3 shift F5 is the same stroke buildItem1299 installs, and the tooltip in slot 1
        // spells that stroke out as Shift+F5.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath", "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Выполняемая математика (~E)", "Shift+F5 переключает выполняемую математику", null, "shift F5", null, "toggle executability", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // No accelerator anywhere for bookmarks; NONE with 0, as for Find.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark", "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Перейти к закладке… (~K)", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 3 holds two strokes separated by a comma, F3 and meta alt K. A Swing menu item
        // carries one accelerator and KeyStroke.getKeyStroke returns null for that whole string,
        // so buildItem1300 passes only F3.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup", "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Разделить выполняемую группу (~S)", null, null, "F3, meta alt K", null, "Разделить выполняемую группу", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Same two-stroke form, F4 and meta alt J; buildItem1301 installs only F4.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups", "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Соединить выполняемые группы (~J)", null, null, "F4, meta alt J", null, "Соединить выполняемые группы", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // shift F3 and meta alt shift K here; buildItem1302 keeps only shift F3.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection", "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Разделить секцию (~P)", null, null, "shift F3, meta alt shift K", null, "Разделить секцию", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // shift F4 and meta alt shift J; buildItem1303 keeps only shift F4.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections", "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Соединить секции (~O)", null, null, "shift F4, meta alt shift J", null, "Соединить секции", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 2 holds insdblock and slot 1 the tooltip text that buildItem1304 repeats.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock", "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Создать блок документа (~E)", "Создать новый блок документа или поместить выбранное в новый блок", "insdblock", null, null, "Создать блок документа", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Only the label and slot 5 are set; buildItem1305 adds neither tooltip nor accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock", "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Удалить блок документа (~R)", null, null, null, null, "Удалить блок документа", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // meta alt shift E is also the stroke buildItem1306 installs; READ with 1.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup", "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Выбрать выполняемую группу (~G)", null, null, "meta alt shift E", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // meta alt shift D, installed again by buildItem1307.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock", "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Выбрать блок документа (~B)", null, null, "meta alt shift D", null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Fourth argument is 1 here and in the next three entries, as for the entry-mode, math,
        // text and executable-math commands above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup", "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Показать выполняемую группу (~S)", null, null, null, null, "Показать выполняемую группу", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Label only, with the same text repeated in slot 5.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock", "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Показать команду (~C)", null, null, null, null, "Показать команду", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Same WRITE and 2 pairing as the neighbouring block entries, with the label text also in
        // slot 5.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput", "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Внутристрочный вывод (~I", null, null, null, null, "Внутристрочный вывод", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Label and slot 5 hold the same text; buildItem1311 sets no tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay", "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Переключить отображение ввода/вывода (~O)", null, null, null, null, "Переключить отображение ввода/вывода", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Unlike the other entries that carry a lowercase word, this one has it, startupcode, in
        // slot 4 rather than slot 2; slot 3 meta shift E matches buildItem1314.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion", "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Код запуска (~S)", "Редактировать код запуска", null, "meta shift E", "startupcode", null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // meta shift I, installed again by buildItem1313.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile", "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Профиль пользователя", null, null, "meta shift I", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Login and ResetPassword both carry NONE with 0 and have no stroke in slot 3.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin", "Edit.Login", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Введите пароль Workbook", "Введите пароль, чтобы открыть доступ к Workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The slot 1 text is the tooltip buildItem1316 sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword", "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Установка/сброс пароля Workbook", "Установить или сбросить пароль, чтобы ограничить доступ к Workbook", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The label ends in the single ellipsis character; slot 1 and slot 5 hold the same
        // description.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties", "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Свойства изображения…", "Редактировать свойства изображения", null, null, null, "Редактировать свойства изображения", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Same values are set again by the resource pass below; READ with 1.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore", "Edit.Explore", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Исследовать (~X)", "Исследовать", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // READ with 1 and no stroke; buildItem1287 passes the same label text without the (~N)
        // suffix.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties", "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Свойства компонента... (~N)", null, null, null, null, "Редактировать свойства компонента", null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // This and the following nine ComponentCode commands share one shape: label only, READ
        // with 1, no stroke. buildMenu132 lists them in a different order than they are registered
        // here, beginning with Position.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick", "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Редактировать код нажатия…", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registered second in this group but placed eighth by buildMenu132, after DragEnd.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover", "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Редактировать код наведения…", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Third in the submenu as well as third here.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart", "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Редактирования код начала записи…", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop", "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Редкатировать код окончания записи…", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Fifth both here and in buildMenu132.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData", "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Редактировать код появления данных…", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged", "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Редактировать код переноса…", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd", "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Редактировать код окончания переноса…", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Ninth in buildMenu132, after Hover.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect", "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Редактировать код выбора…", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent", "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Редактировать код изменения содержимого…", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Registered last of the ComponentCode group but built first by buildMenu132.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition", "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Редактировать код изменения значения…", null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Only slots 7 and 9 are set, and no buildItem method in this class looks up
        // Edit.Subexpression.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate", "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {null, null, null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Label plus the same text in slot 5; buildItem1317 places this command last in the
        // top-level menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask", "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Создать задачу", null, null, null, null, "Создать задачу", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Slot 7 is null here and in the next entry while the seventh argument is 1; neither
        // VideoPlayer command gets an item from this class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction", "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Редактировать действие", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction", "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Удалить действие", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // KeyStroke accepts modifiers in any order, so shift meta COMMA is Shift+Command+comma on
        // macOS. Slot 2 removeSection is the only camel-case word in that slot.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveSection", "Edit.RemoveSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources(new String [] {"Удалить секцию (~M)", "Удалить секцию, в которой находится выбранный компонент", "removeSection", "shift meta COMMA", null, "Удалить секцию", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);


        // Resource pass: for each name, a command from commandMap is used first; otherwise the
        // command known under that name is fetched with getCommandProxy and setResources is called
        // on it. For Cut this supplies the label, tooltip, meta X and WRITE that its registration
        // above left null.
        command = (WmiCommand)commandMap.get("MathDoc.Edit.Cut");
        // register stays true only for a command taken from commandMap; such a command is
        // registered once its resources are set.
        boolean register = true;
        if (command == null) {
            // This pass uses the one-argument lookup, unlike the two-argument form in the
            // buildItem methods.
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
            // A command obtained through getCommandProxy is not passed to registerCommand again.
            register = false;
        }
        // If neither source yields a command, the block does nothing and throws nothing; if the
        // later lookup in buildItem1272 also finds nothing, that builder leaves the Cut item out.
        if (command != null) {
            // Slot 5 holds undo here, while the label, tooltip and meta X in slots 0, 1 and 3
            // repeat what buildItem1272 sets directly on the item.
            command.setResources(new String [] {"Вырезать (~T)", "Вырезать выбранное и поместить в буфер обмена", "cut", "meta X", null, "undo", null, "WRITE", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // Copy receives its label, tooltip, copy word, meta C and READ here; READ matches the 1
        // given to its constructor.
        command = (WmiCommand)commandMap.get("MathDoc.Edit.Copy");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
            register = false;
        }
        if (command != null) {
            command.setResources(new String [] {"Копировать (~C)", "Копировать выбранное в буфер обмена", "copy", "meta C", null, null, null, "READ", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // CopyAsMathML is not constructed in this method, so this block changes it only when a
        // command of that name is already known; its meta shift M matches buildItem1276.
        command = (WmiCommand)commandMap.get("MathDoc.Edit.CopyAsMathML");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
            register = false;
        }
        if (command != null) {
            command.setResources(new String [] {"Копировать как MathML", "Копировать выражение в формате MathML", null, "meta shift M", null, null, null, "READ", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // Same condition as CopyAsMathML; no stroke in slot 3, and buildItem1274 sets none either.
        command = (WmiCommand)commandMap.get("MathDoc.Edit.CopyAsImage");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsImage");
            register = false;
        }
        if (command != null) {
            command.setResources(new String [] {"Копировать как изображение", "Копировать выражение как изображение", null, null, null, null, null, "READ", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // Slot 7 is left null for this command, and buildItem1275 adds no accelerator.
        command = (WmiCommand)commandMap.get("MathDoc.Edit.CopyFullPrecision");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyFullPrecision");
            register = false;
        }
        if (command != null) {
            command.setResources(new String [] {"Копировать полную точность (~F)", "Копировать без форматирования чисел", null, null, null, null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // Paste is the only array in the file with slots 6 and 8 set: slot 6 holds a shorter
        // description and slot 8 the string FALSE; meta V matches buildItem1278.
        command = (WmiCommand)commandMap.get("MathDoc.Edit.Paste");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            register = false;
        }
        if (command != null) {
            command.setResources(new String [] {"Вставить (~P)", "Вставить содержимое буфера обмена в документ", "paste", "meta V", null, "Вставить", "Вставить содержимое буфера обмена", "WRITE", "FALSE", "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // Favorites and Explore were registered above with identical arrays, so these two blocks
        // set values the commands already carry.
        command = (WmiCommand)commandMap.get("Edit.Favorites");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Edit.Favorites");
            register = false;
        }
        if (command != null) {
            command.setResources(new String [] {"Добавить выбранное в Избранное (~F)", null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // Second of the two repeated arrays; buildItem1312 also gives Explore a second label.
        command = (WmiCommand)commandMap.get("Edit.Explore");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Edit.Explore");
            register = false;
        }
        if (command != null) {
            command.setResources(new String [] {"Исследовать (~X)", "Исследовать", null, null, null, null, null, "READ", null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // Placed after the resource pass so that every registerCommand and setResources call above
        // runs with auto-registration off.
        WmiCommand.setAutoRegister(true);

        // Always true; no path in this method returns false.
        return true;
    }

    /**
     * Entry point from WmiMenuBuilder: fills the given JMenu in place and returns nothing, so the
     * caller sees the result only through that menu. Every item is found by command name, so
     * loadCommands has to have registered those names first.
     */
    public void buildMenu( JMenu menu )
    {
        buildMenu130( menu );

    }

    /**
     * Sets the top-level title and appends items, separators and four submenus in a fixed order.
     * Items are added only when their builder returns non-null, but separators and submenus are
     * added unconditionally, so commands that are not found can leave separators side by side or
     * an empty submenu.
     */
    private void buildMenu130( JMenu menu )
    {
        // The title Правка (Edit) ends with a space, like most labels handed to createMenuItem in
        // this class.
        menu.setText(
         "Правка "
         );

        // childItem and childMenu are reused for every entry; each builder's result is checked
        // against null before menu.add.
        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Each builder receives the parent menu only to pass it to addMenuListeners along with the
        // new item; the builder never adds the item itself.
        childItem = buildItem1270( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1271( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        // Separators are added whether or not the items around them were created.
        menu.addSeparator();
        childItem = buildItem1272( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1273( menu );
        if ( childItem != null )
        { menu.add( childItem ); }

        // A fresh JMenu for the special-copy submenu; buildMenu131 titles and fills it, and it is
        // added even when none of its three commands is found.
        childMenu = new JMenu();
        buildMenu131( childMenu );
        menu.add( childMenu );
        // After that submenu come Copy Command, Paste, Delete Element and Remove Section, in that
        // order.
        childItem = buildItem1277( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1278( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1279( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1280( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        menu.addSeparator();
        // Favorites, Select Section and Select All form the next group.
        childItem = buildItem1281( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1282( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1283( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        menu.addSeparator();
        // Find/Replace, bookmark, image properties and component properties form one group,
        // followed directly by the component-code submenu.
        childItem = buildItem1284( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1285( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1286( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1287( menu );
        if ( childItem != null )
        { menu.add( childItem ); }

        // Component-code submenu filled by buildMenu132 with its ten items.
        childMenu = new JMenu();
        buildMenu132( childMenu );
        menu.add( childMenu );
        menu.addSeparator();
        // Entry-mode and executable-math items sit between two separators.
        childItem = buildItem1298( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1299( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        menu.addSeparator();

        // Split/join submenu, filled by buildMenu133.
        childMenu = new JMenu();
        buildMenu133( childMenu );
        menu.add( childMenu );

        // Document-block submenu, filled by buildMenu134, placed right after the split/join
        // submenu with no separator between them.
        childMenu = new JMenu();
        buildMenu134( childMenu );
        menu.add( childMenu );
        menu.addSeparator();
        // Explore, user profile, startup code, login and password reset form the next group.
        childItem = buildItem1312( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1313( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1314( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1315( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1316( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        menu.addSeparator();
        // Create Task is the final entry, alone after the last separator.
        childItem = buildItem1317( menu );
        if ( childItem != null )
        { menu.add( childItem ); }

    }

    /**
     * Every buildItem method follows this pattern: look the command up by name, let it create the
     * JMenuItem from a label, attach the command as the item's ActionListener, set tooltip and
     * accelerator where given, then call addMenuListeners with the parent menu. A null command or
     * null item comes back as null, which buildMenu130 treats as an absent entry.
     */
    private JMenuItem buildItem1270( JMenu menu )
    {
        JMenuItem item = null;
        // The name string is the only link to the Edit.Undo proxy registered in loadCommands, so
        // both spellings must match exactly.
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.Undo", true );

        if (command != null) {
            // The label drops the (~U) suffix kept in resource slot 0 and ends with a space.
            item = command.createMenuItem( "Отменить " ) ;
            if (item != null) {
                // The command object itself receives the item's action events, so no separate
                // listener class is involved.
                item.addActionListener(command);
                item.setToolTipText("Отменить последнюю операцию");
                // meta Z parses to Command+Z on macOS; KeyStroke.getKeyStroke returns null for a
                // string it cannot parse, and setAccelerator(null) leaves the item without a
                // shortcut.
                item.setAccelerator( KeyStroke.getKeyStroke( "meta Z" ) );
                // Called last, once text, tooltip and accelerator are set, with the menu the item
                // is about to be added to.
                command.addMenuListeners(menu, item);
            }
        }

        // null when the command was not found or created no item.
        return item;

    }

    /**
     * Redo item: same steps as buildItem1270, with the meta Y accelerator.
     */
    private JMenuItem buildItem1271( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.Redo", true );

        if (command != null) {
            item = command.createMenuItem( "Повторить " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Повторить последнюю операцию");
                item.setAccelerator( KeyStroke.getKeyStroke( "meta Y" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Cut item; the resource pass in loadCommands already gave its command this tooltip and meta
     * X, and both are also set directly here.
     */
    private JMenuItem buildItem1272( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.Cut", true );

        if (command != null) {
            item = command.createMenuItem( "Вырезать " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вырезать выбранное и поместить в буфер обмена");
                item.setAccelerator( KeyStroke.getKeyStroke( "meta X" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Copy item with meta C; label and tooltip match the resource pass for MathDoc.Edit.Copy.
     */
    private JMenuItem buildItem1273( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.Copy", true );

        if (command != null) {
            item = command.createMenuItem( "Копировать " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Копировать выбранное в буфер обмена ");
                item.setAccelerator( KeyStroke.getKeyStroke( "meta C" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Titles and fills the special-copy submenu with image, full-precision and MathML copy items
     * in that order; none of these three commands is constructed in loadCommands.
     */
    private void buildMenu131( JMenu menu )
    {
        menu.setText(
         "Копировать специальный вид "
         );

        JMenuItem childItem = null;

        childItem = buildItem1274( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1275( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1276( menu );
        if ( childItem != null )
        { menu.add( childItem ); }

    }

    /**
     * Image copy item with tooltip and no accelerator.
     */
    private JMenuItem buildItem1274( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.CopyAsImage", true );

        if (command != null) {
            item = command.createMenuItem( "Копировать как изображение" ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Копировать выражение как изображение");
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Full-precision copy item; no accelerator, matching the null slot 3 in its resources.
     */
    private JMenuItem buildItem1275( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.CopyFullPrecision", true );

        if (command != null) {
            item = command.createMenuItem( "Копировать полную точность " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Копировать без форматирования чисел");
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * MathML copy item, the only one of the three with a stroke, meta shift M.
     */
    private JMenuItem buildItem1276( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.CopyAsMathML", true );

        if (command != null) {
            item = command.createMenuItem( "Копировать как MathML" ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Копировать выражение в формате MathML");
                item.setAccelerator( KeyStroke.getKeyStroke( "meta shift M" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Copy Command item: tooltip only, no accelerator.
     */
    private JMenuItem buildItem1277( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.Copy.Command", true );

        if (command != null) {
            item = command.createMenuItem( "Копировать команду" ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Копировать команду контекстной операции");
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Paste item with meta V; loadCommands only sets resources for Paste and never constructs it,
     * so this lookup depends on the name being known from elsewhere.
     */
    private JMenuItem buildItem1278( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "MathDoc.Edit.Paste", true );

        if (command != null) {
            item = command.createMenuItem( "Вставить " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вставить содержимое буфера обмена в документ");
                item.setAccelerator( KeyStroke.getKeyStroke( "meta V" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Delete Element item: the meta BACK_SPACE accelerator and no tooltip.
     */
    private JMenuItem buildItem1279( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.DeleteElement", true );

        if (command != null) {
            item = command.createMenuItem( "Удалить элемент " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator( KeyStroke.getKeyStroke( "meta BACK_SPACE" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Remove Section item with tooltip and Shift+Command+comma.
     */
    private JMenuItem buildItem1280( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.RemoveSection", true );

        if (command != null) {
            item = command.createMenuItem( "Удалить секцию " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить секцию, в которой находится выбранный компонент");
                item.setAccelerator( KeyStroke.getKeyStroke( "shift meta COMMA" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Favorites item with neither tooltip nor accelerator.
     */
    private JMenuItem buildItem1281( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.Favorites", true );

        if (command != null) {
            item = command.createMenuItem( "Добавить выбранное в Избранное " ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Select Section item with meta alt shift S; alt is the Option key on a Mac keyboard.
     */
    private JMenuItem buildItem1282( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.SelectSection", true );

        if (command != null) {
            item = command.createMenuItem( "Выбрать секцию " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator( KeyStroke.getKeyStroke( "meta alt shift S" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Select All item with meta A.
     */
    private JMenuItem buildItem1283( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.SelectAll", true );

        if (command != null) {
            item = command.createMenuItem( "Выбрать все " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator( KeyStroke.getKeyStroke( "meta A" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Find/Replace item with meta F; the label keeps the ellipsis character and a trailing space.
     */
    private JMenuItem buildItem1284( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.FindText", true );

        if (command != null) {
            item = command.createMenuItem( "Найти/Заменить… " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator( KeyStroke.getKeyStroke( "meta F" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Bookmark item with neither tooltip nor accelerator.
     */
    private JMenuItem buildItem1285( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.GoToBookmark", true );

        if (command != null) {
            item = command.createMenuItem( "Перейти к закладке… " ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Image properties item with tooltip only.
     */
    private JMenuItem buildItem1286( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ImageProperties", true );

        if (command != null) {
            item = command.createMenuItem( "Свойства изображения…" ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать свойства изображения");
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Component properties item, label only.
     */
    private JMenuItem buildItem1287( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentProperties", true );

        if (command != null) {
            item = command.createMenuItem( "Свойства компонента... " ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Titles the component-code submenu and adds ten items, starting with Position and ending with
     * Select and Content; an item whose command is not found is skipped while the rest keep their
     * order.
     */
    private void buildMenu132( JMenu menu )
    {
        menu.setText(
         "Код компоненты "
         );

        JMenuItem childItem = null;

        childItem = buildItem1288( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1289( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1290( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1291( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1292( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1293( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1294( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1295( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1296( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1297( menu );
        if ( childItem != null )
        { menu.add( childItem ); }

    }

    /**
     * Position item; this and the other nine component-code builders set no tooltip or
     * accelerator.
     */
    private JMenuItem buildItem1288( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Position", true );

        if (command != null) {
            item = command.createMenuItem( "Редактировать код изменения значения…" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Click item, second in the submenu.
     */
    private JMenuItem buildItem1289( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Click", true );

        if (command != null) {
            item = command.createMenuItem( "Редактировать код нажатия…" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * OnStart item, label taken unchanged from slot 0 of its resources.
     */
    private JMenuItem buildItem1290( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.OnStart", true );

        if (command != null) {
            item = command.createMenuItem( "Редактирования код начала записи…" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * OnStop item; the label matches its resource slot 0 exactly.
     */
    private JMenuItem buildItem1291( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.OnStop", true );

        if (command != null) {
            item = command.createMenuItem( "Редкатировать код окончания записи…" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * OnData item.
     */
    private JMenuItem buildItem1292( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.OnData", true );

        if (command != null) {
            item = command.createMenuItem( "Редактировать код появления данных…" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Dragged item.
     */
    private JMenuItem buildItem1293( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Dragged", true );

        if (command != null) {
            item = command.createMenuItem( "Редактировать код переноса…" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * DragEnd item.
     */
    private JMenuItem buildItem1294( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.DragEnd", true );

        if (command != null) {
            item = command.createMenuItem( "Редактировать код окончания переноса…" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Hover item, placed after DragEnd.
     */
    private JMenuItem buildItem1295( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Hover", true );

        if (command != null) {
            item = command.createMenuItem( "Редактировать код наведения…" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Select item.
     */
    private JMenuItem buildItem1296( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Select", true );

        if (command != null) {
            item = command.createMenuItem( "Редактировать код выбора…" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Content item, last in the submenu.
     */
    private JMenuItem buildItem1297( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ComponentCode.Content", true );

        if (command != null) {
            item = command.createMenuItem( "Редактировать код изменения содержимого…" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Entry-mode item with F5. createMenuItem receives two labels, switch to text mode and switch
     * to math mode, so the command has both texts at hand; the tooltip stays fixed.
     */
    private JMenuItem buildItem1298( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.EntryMode", true );

        if (command != null) {
            item = command.createMenuItem( "Перейти в текстовый режим ", "Перейти в математический режим" ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Изменить режим для ввода выражений");
                item.setAccelerator( KeyStroke.getKeyStroke( "F5" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Executable-math item with shift F5; its tooltip names the same stroke.
     */
    private JMenuItem buildItem1299( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.Toggle.Executable.Math", true );

        if (command != null) {
            item = command.createMenuItem( "Выполняемая математика " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Shift+F5 переключает выполняемую математику");
                item.setAccelerator( KeyStroke.getKeyStroke( "shift F5" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Titles the split/join submenu and adds split group, join groups, split section and join
     * sections in that order.
     */
    private void buildMenu133( JMenu menu )
    {
        menu.setText(
         "Разделить или соединить "
         );

        JMenuItem childItem = null;

        childItem = buildItem1300( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1301( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1302( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1303( menu );
        if ( childItem != null )
        { menu.add( childItem ); }

    }

    /**
     * Installs only F3, the first stroke of the comma-separated pair in slot 3, because a
     * JMenuItem carries one accelerator and KeyStroke.getKeyStroke cannot parse the pair as one
     * string; meta alt K is not bound by this item.
     */
    private JMenuItem buildItem1300( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.SplitJoin.SplitExGroup", true );

        if (command != null) {
            item = command.createMenuItem( "Разделить выполняемую группу " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator( KeyStroke.getKeyStroke( "F3" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * F4 only; meta alt J from slot 3 is not installed here.
     */
    private JMenuItem buildItem1301( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.SplitJoin.JoinExGroups", true );

        if (command != null) {
            item = command.createMenuItem( "Соединить выполняемые группы " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator( KeyStroke.getKeyStroke( "F4" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * shift F3 only; meta alt shift K is not installed.
     */
    private JMenuItem buildItem1302( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.SplitJoin.SplitSection", true );

        if (command != null) {
            item = command.createMenuItem( "Разделить секцию " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator( KeyStroke.getKeyStroke( "shift F3" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * shift F4 only; meta alt shift J is not installed.
     */
    private JMenuItem buildItem1303( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.SplitJoin.JoinSections", true );

        if (command != null) {
            item = command.createMenuItem( "Соединить секции " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator( KeyStroke.getKeyStroke( "shift F4" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Titles the document-blocks submenu and adds eight items: create, remove, the two select
     * items, the two show items, inline output and the display toggle.
     */
    private void buildMenu134( JMenu menu )
    {
        menu.setText(
         "Блоки документа "
         );

        JMenuItem childItem = null;

        childItem = buildItem1304( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1305( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1306( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1307( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1308( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1309( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1310( menu );
        if ( childItem != null )
        { menu.add( childItem ); }
        childItem = buildItem1311( menu );
        if ( childItem != null )
        { menu.add( childItem ); }

    }

    /**
     * Create block item with tooltip and no accelerator.
     */
    private JMenuItem buildItem1304( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.CreateDocBlock", true );

        if (command != null) {
            item = command.createMenuItem( "Создать блок документа " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Создать новый блок документа или поместить выбранное в новый блок");
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Remove block item, label only.
     */
    private JMenuItem buildItem1305( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.RemoveDocBlock", true );

        if (command != null) {
            item = command.createMenuItem( "Удалить блок документа " ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Select execution group item with meta alt shift E.
     */
    private JMenuItem buildItem1306( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.SelectExecutionGroup", true );

        if (command != null) {
            item = command.createMenuItem( "Выбрать выполняемую группу " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator( KeyStroke.getKeyStroke( "meta alt shift E" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Select document block item with meta alt shift D.
     */
    private JMenuItem buildItem1307( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.SelectDocBlock", true );

        if (command != null) {
            item = command.createMenuItem( "Выбрать блок документа " ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator( KeyStroke.getKeyStroke( "meta alt shift D" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Show execution group item, label only.
     */
    private JMenuItem buildItem1308( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.ExpandCollapseGroup", true );

        if (command != null) {
            item = command.createMenuItem( "Показать выполняемую группу " ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Show command item, label only.
     */
    private JMenuItem buildItem1309( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.ExpandCollapseBlock", true );

        if (command != null) {
            item = command.createMenuItem( "Показать команду " ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Inline output item, label only.
     */
    private JMenuItem buildItem1310( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.InlineOutput", true );

        if (command != null) {
            item = command.createMenuItem( "Внутристрочный вывод (I" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Input/output display toggle item, label only.
     */
    private JMenuItem buildItem1311( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.BlockManagement.PresentationDisplay", true );

        if (command != null) {
            item = command.createMenuItem( "Переключить отображение ввода/вывода " ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Explore item built with two labels, Исследовать with and without a trailing space, and the
     * same word as tooltip.
     */
    private JMenuItem buildItem1312( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.Explore", true );

        if (command != null) {
            item = command.createMenuItem( "Исследовать ", "Исследовать" ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Исследовать");
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * User profile item with meta shift I.
     */
    private JMenuItem buildItem1313( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.UserProfile", true );

        if (command != null) {
            item = command.createMenuItem( "Профиль пользователя" ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator( KeyStroke.getKeyStroke( "meta shift I" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Startup code item: two labels differing only in the trailing space, a tooltip, and meta
     * shift E.
     */
    private JMenuItem buildItem1314( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.StartupCodeRegion", true );

        if (command != null) {
            item = command.createMenuItem( "Код запуска ", "Код запуска" ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать код запуска");
                item.setAccelerator( KeyStroke.getKeyStroke( "meta shift E" ) );
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Login item with tooltip only.
     */
    private JMenuItem buildItem1315( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.Login", true );

        if (command != null) {
            item = command.createMenuItem( "Введите пароль Workbook" ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Введите пароль, чтобы открыть доступ к Workbook");
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Password set/reset item with tooltip only.
     */
    private JMenuItem buildItem1316( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.ResetPassword", true );

        if (command != null) {
            item = command.createMenuItem( "Установка/сброс пароля Workbook" ) ;
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Установить или сбросить пароль, чтобы ограничить доступ к Workbook");
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }

    /**
     * Create Task item, label only.
     */
    private JMenuItem buildItem1317( JMenu menu )
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Edit.CreateTask", true );

        if (command != null) {
            item = command.createMenuItem( "Создать задачу" ) ;
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;

    }
}
