/*
 * Registers the worksheet's Edit commands with Russian labels, then builds the Swing Edit menu
 * from them. loadCommands switches automatic registration off and creates one WmiCommandProxy per
 * command from a class-name string and a command name. It gives each proxy a thirteen-entry
 * resource array and registers it explicitly. A second pass then looks up Cut, Copy, Paste, the
 * three copy-special commands, Favorites and Explore by name and sets their resources again.
 * buildMenu hands the menu to buildEditMenu, which fills it in a fixed order with items and four
 * submenus, each made by a private builder that fetches a proxy by the same command name and wires
 * the command to the item. The two halves share only those name strings and the static WmiCommand
 * lookup, so a name must be spelt identically in both.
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
 * EditMenuWin_ru - Russian builder for the "Edit" menu
 */
public class EditMenuWin_ru implements WmiMenuBuilder {

	/**
	 * Always returns true, from its single return at the end. Each command is created, given its
	 * resources and registered in turn, and a second pass then revisits some of them by name. An
	 * exception thrown by any constructor, setResources or registerCommand call leaves the method
	 * before automatic registration is switched back on.
	 */
	public boolean loadCommands()
    {
	// Passes WmiWorksheet.progress a message naming this method before any command is created.
	WmiWorksheet.progress("loadCommands in EditMenuWin_ru.java");
        // One variable carries each proxy in turn. Every block overwrites it, sets resources on it
        // and registers it, so all three steps must stay together in that order before the next
        // assignment replaces the reference.
        WmiCommand command = null;
        // Created empty and never written to in this method, so every commandMap.get in the second
        // pass yields null and that pass always takes its getCommandProxy branch, with register
        // set to false.
        HashMap commandMap = new HashMap();
        
        // Automatic registration stays off from here until the statement just before the return.
        // In between, every proxy is followed by an explicit registerCommand call, so a block
        // added below needs its own call to be registered the same way.
        WmiCommand.setAutoRegister(false);
        
        /* ************************************************************************************************
        * Undo
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo",
        "Edit.Undo", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Each resource array has thirteen entries. Compared with buildUndoItem, entry 0 is the
        // label with a tilde before the mnemonic letter ("~U" there becomes mnemonic 'U'), entry 1
        // is the tooltip text and entry 3 the accelerator string "ctrl Z". Entry 9 is "default"
        // and entries 10 to 12 are null in every array in this file. Entry 2 holds a short
        // lowercase name for a few commands such as this one.
        command.setResources( new String[]{"Отменить (~U)",
        				   "Отменить последнюю операцию",
        "undo", "ctrl Z", null,
        null, null, "WRITE", null, "default",  null, null, null});
        // setResources comes before registerCommand in every block, so the proxy already carries
        // its labels when it is registered under "Edit.Undo", the name buildUndoItem later passes
        // to getCommandProxy.
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Redo
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo",
        "Edit.Redo", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Mirrors the Undo block. The label's "~R" and the "ctrl Y" string correspond to the
        // mnemonic 'R' and the key stroke that buildRedoItem sets directly on its menu item.
        command.setResources( new String[]{"Повторить (~R)",
        				   "Повторить последнюю операцию",
        "redo", "ctrl Y", null,
        null, null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        /* ************************************************************************************************
        * Cut
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut",
        "MathDoc.Edit.Cut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        // Cut is registered under a MathDoc-prefixed name with the mathdoc resource bundle, and
        // this array is null apart from entry 9. Its Russian label, tooltip and "ctrl X" are
        // supplied only by the MathDoc pass near the end of the method, through the proxy that
        // getCommandProxy returns for the same name.
        command.setResources( new String[]{null,
        				   null,
        null, null, null,
        null, null, null, null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Copy
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy",
        "MathDoc.Edit.Copy", "default", 0, false, false, 1, 0, "com.tallezo.mathdoc.controller.edit.resources.Edit", null, true);
        // Copy differs from its neighbours: its third constructor argument is "default" instead of
        // "Worksheet" and its seventh is 1. Like Cut, it gets its visible text only in the later
        // MathDoc pass.
        command.setResources( new String[]{null,
        				   null,
        null, null, null,
        null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Copy Command
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopyCommand",
        "Edit.Copy.Command", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Only a label and a tooltip are given here, matching buildCopyCommandItem, which sets
        // neither a mnemonic nor an accelerator on its item.
        command.setResources( new String[]{"Копировать команду",
        				   "Копировать команду контекстной операции",
        null, null, null,
        null, null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Delete Element
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteElement",
        "Edit.DeleteElement", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Entry 1 is null and entry 5 repeats the label without its mnemonic marker.
        // buildDeleteElementItem likewise sets no tooltip, only mnemonic 'D' and the "ctrl DELETE"
        // key stroke.
        command.setResources( new String[]{"Удалить элемент (~D)", 
        				   null,
        null, "ctrl DELETE", null,
        "Удалить элемент", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Added to Favorites
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopyToFavorites",
        "Edit.Favorites", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The same array, entry for entry, is applied again in the worksheet pass at the end of
        // the method. A change to this label therefore has to be made here, in that pass and in
        // buildFavoritesItem.
        command.setResources( new String[]{"Добавить выбранное в Избранное (~F)",
        				   null,
        null, null, null,
        null, null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Select Section
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectSection",
        "Edit.SelectSection", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // For each command constructed in this method whose entry 7 is set, the seventh
        // constructor argument and entry 7 move together: 0 with "NONE", 1 with "READ" as here,
        // and 2 with "WRITE". Cut and Copy follow the same pairing once the MathDoc pass fills
        // their entry 7. A new block keeps the pair matched the way the existing ones do.
        command.setResources( new String[]{"Выбрать секцию (~I)", 
        				   null,
        null, "ctrl alt shift S", null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Select All
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectAll",
        "Edit.SelectAll", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // "ctrl A" is the same string buildSelectAllItem passes to KeyStroke.getKeyStroke. That
        // parser expects modifier words before the key name, so the modifiers must stay in front
        // in every key string in this file.
        command.setResources( new String[]{"Выбрать все (~A)", null, 
        null, "ctrl A", null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Find Text
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiFindReplaceText",
        "Edit.FindText", "Worksheet", 0, false, false, 0, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Find/Replace, Go To Bookmark, Login and Reset Password are the commands built with 0 in
        // the seventh position and "NONE" in entry 7. The label ends in a single ellipsis
        // character, which buildFindTextItem repeats in its own literal.
        command.setResources( new String[]{"Найти/Заменить… (~F)", 
        				   null,
        null, "ctrl F", null,
        null, null, "NONE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Toggle Text Mode
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditEntryMode",
        "Edit.EntryMode", "Worksheet", 3, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The fourth constructor argument is 3 here and for the startup-code command. It is 1 for
        // the two mode setters, Toggle Executable Math and the four show, inline and display
        // commands, and 0 for every other command constructed here. buildEntryModeItem gives
        // createMenuItem this label without its tilde plus a second label string.
        command.setResources( new String[]{"Перейти в текстовый режим (~W)",
        				   "Изменить режим для ввода выражений",
        "editmode", "F5", null,
        "Изменить режим ввода", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Set Math Mode
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditMathMode",
        "Edit.EntryMode.Math", "Worksheet", 1, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The math-mode and text-mode setters have no label in entry 0; their only text is in
        // entry 4. No builder in this class fetches "Edit.EntryMode.Math" or
        // "Edit.EntryMode.Text", so neither becomes an item of the menu built here.
        command.setResources( new String[]{null, 
        null, null, null,
        "Математика", null, null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Set Text Mode
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiEditTextMode",
        "Edit.EntryMode.Text", "Worksheet", 1, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Same layout as the math-mode setter, with "Текст" in entry 4. The array is written on
        // two lines but still has thirteen entries, so its "WRITE" and "default" sit at the same
        // positions as elsewhere.
        command.setResources( new String[]{null, null, null, null,
        "Текст", null, null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Toggle Executable Math
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditToggleExecutableMath",
        "Edit.Toggle.Executable.Math", "Worksheet", 1, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The tooltip text names Shift+F5, entry 3 holds "shift F5", and
        // buildToggleExecutableMathItem sets the same key stroke on its item. The key therefore
        // appears in three places that must be changed together.
        command.setResources( new String[]{"Выполняемая математика (~E)",
        				   "Shift+F5 переключает выполняемую математику",
        null, "shift F5", null,
        "toggle executability", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Go To Bookmark
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditGoToBookmark",
        "Edit.GoToBookmark", "Worksheet", 0, false, false, 0, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Go To Bookmark gives only a label. Its builder sets mnemonic 'K' and no accelerator, and
        // the label keeps its ellipsis character.
        command.setResources( new String[]{"Перейти к закладке… (~K)", 
        null, null, null, null,
        null, null, "NONE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Split Execution Group
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitExGroup",
        "Edit.SplitJoin.SplitExGroup", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Entry 3 lists two key strings separated by a comma, but buildSplitExGroupItem hands
        // KeyStroke.getKeyStroke only the first one, "F3". The other three split and join commands
        // follow the same pattern, with "F4", "shift F3" and "shift F4" as the keys their builders
        // set.
        command.setResources( new String[]{"Разделить выполняемую группу (~S)", 
        null, null, "F3, ctrl alt K", null,
        "Разделить выполняемую группу", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Join Execution Groups
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinExGroups",
        "Edit.SplitJoin.JoinExGroups", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Entry 5 repeats the label without the tilde, as it does for the other split, join and
        // document-block commands that carry a WRITE entry.
        command.setResources( new String[]{"Соединить выполняемые группы (~J)", 
        null, null, "F4, ctrl alt J", null,
        "Соединить выполняемые группы", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Split Section
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSplitSection",
        "Edit.SplitJoin.SplitSection", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The mnemonic letter P only has to be distinct within the Split or Join submenu, where
        // buildSplitJoinMenu places this item. The top-level Paste item also uses P.
        command.setResources( new String[]{"Разделить секцию (~P)", 
        null, null, "shift F3, ctrl alt shift K", null,
        "Разделить секцию", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Join Sections
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditJoinSections",
        "Edit.SplitJoin.JoinSections", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Соединить секции (~O)", 
        null, null, "shift F4, ctrl alt shift J", null,
        "Соединить секции", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Create Document Block
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreatePresentationBlock",
        "Edit.BlockManagement.CreateDocBlock", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The tilde letter E here is the mnemonic inside the Document Blocks submenu, while the
        // top-level E belongs to Toggle Executable Math. Mnemonics compete only among the items of
        // the menu that holds them. Entry 2 carries the short name "insdblock".
        command.setResources( new String[]{"Создать блок документа (~E)",
        				   "Создать новый блок документа или поместить выбранное в новый блок",
        "insdblock", null, null,
        "Создать блок документа", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Remove Document Block
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemovePresentationBlock",
        "Edit.BlockManagement.RemoveDocBlock", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Entry 1 is null, so buildRemoveDocBlockItem sets no tooltip, only the mnemonic 'R' taken
        // from "~R".
        command.setResources( new String[]{"Удалить блок документа (~R)", 
        null, null, null, null,
        "Удалить блок документа", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Select Execution Group
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectExecutionGroup",
        "Edit.BlockManagement.SelectExecutionGroup", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Like the other selection commands, this one pairs 1 with "READ" and carries a
        // three-modifier key string, which its builder sets unchanged as the accelerator.
        command.setResources( new String[]{"Выбрать выполняемую группу (~G)", 
        null, null, "ctrl alt shift E", null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Select Document Block
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditSelectPresentationBlock",
        "Edit.BlockManagement.SelectDocBlock", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Выбрать блок документа (~B)", 
        null, null, "ctrl alt shift D", null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Expand/Collapse Execution Group
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeGroup",
        "Edit.BlockManagement.ExpandCollapseGroup", "Worksheet", 1, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The show and display commands from here through Toggle Display use 1 as their fourth
        // constructor argument. Each gives its builder only a label and a mnemonic, with no key
        // string in entry 3.
        command.setResources( new String[]{"Показать выполняемую группу (~S)", 
        null, null, null, null,
        "Показать выполняемую группу", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Expand/Collapse Code Block
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditPresentationCodeBlock",
        "Edit.BlockManagement.ExpandCollapseBlock", "Worksheet", 1, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Показать команду (~C)", 
        null, null, null, null,
        "Показать команду", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Inline Output
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditInlineOutput",
        "Edit.BlockManagement.InlineOutput", "Worksheet", 1, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Внутристрочный вывод (~I", 
        null, null, null, null,
        "Внутристрочный вывод", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Toggle Display
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditTogglePresentationDisplay",
        "Edit.BlockManagement.PresentationDisplay", "Worksheet", 1, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Переключить отображение ввода/вывода (~O)", 
        null, null, null, null,
        "Переключить отображение ввода/вывода", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Edit Startup Code
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditStartupCodeRegion",
        "Edit.StartupCodeRegion", "Worksheet", 3, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The field order differs from the other arrays: entry 2 is null, entry 3 holds "ctrl
        // shift E" and entry 4 the lowercase name "startupcode". Blocks such as Undo and Entry
        // Mode put that kind of name in entry 2. buildStartupCodeRegionItem sets the same key
        // stroke directly.
        command.setResources( new String[]{"Код запуска (~S)", 
        "Редактировать код запуска",
        null,"ctrl shift E",
        "startupcode", null, null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * User Profile
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditUserProfile",
        "Edit.UserProfile", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // User Profile has a key string but no tilde in its label. Its builder sets the "ctrl
        // shift I" accelerator and no mnemonic.
        command.setResources( new String[]{"Профиль пользователя", null, null, "ctrl shift I", null,
        null, null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Login
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditLogin",
        "Edit.Login", "Worksheet", 0, false, false, 0, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The Login and Reset Password blocks each give only a label and a tooltip, and their
        // builders set those two texts with no mnemonic or accelerator.
        command.setResources( new String[]{"Введите пароль Workbook",
        				   "Введите пароль, чтобы открыть доступ к Workbook",
        null, null, null,
        null, null, "NONE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Reset password
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditResetPassword",
        "Edit.ResetPassword", "Worksheet", 0, false, false, 0, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Установка/сброс пароля Workbook",
        				   "Установить или сбросить пароль, чтобы ограничить доступ к Workbook",
        null, null, null,
        null, null, "NONE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Image Properties
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditImageProperties",
        "Edit.ImageProperties", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Image Properties is one of the few items whose builder sets a tooltip but no mnemonic.
        // Entry 5 here repeats the tooltip text, and the label ends with the ellipsis character.
        command.setResources( new String[]{"Свойства изображения…",
        				   "Редактировать свойства изображения",
        null, null, null,
        "Редактировать свойства изображения", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Explore 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditExplore",
        "Edit.Explore", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Explore's array is applied again, unchanged, in the worksheet pass below.
        // buildExploreItem also passes "Исследовать" to createMenuItem as a second string.
        command.setResources( new String[]{"Исследовать (~X)",
        				   "Исследовать",
        null, null, null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Component Properties 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentProperties",
        "Edit.ComponentProperties", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Component Properties has descriptive text in entry 5 but a null entry 1, so
        // buildComponentPropertiesItem sets only mnemonic 'N' and no tooltip.
        command.setResources( new String[]{"Свойства компонента... (~N)", 
        null, null, null, null,
        "Редактировать свойства компонента", null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Component Code - OnClick 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeClick",
        "Edit.ComponentCode.Click", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The ten component-code commands that follow share one layout: 1 in the seventh argument,
        // "READ" in entry 7, a label only, and a builder that adds neither a mnemonic nor an
        // accelerator. Their registration order here differs from the order buildComponentCodeMenu
        // shows them in.
        command.setResources( new String[]{"Редактировать код нажатия…", 
        null, null, null, null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Component Code - OnHover 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeHover",
        "Edit.ComponentCode.Hover", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Редактировать код наведения…", 
        null, null, null, null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Component Code - OnStart 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStart",
        "Edit.ComponentCode.OnStart", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Редактирования код начала записи…", 
        null, null, null, null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        /* ************************************************************************************************
        * Component Code - OnStop 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnStop",
        "Edit.ComponentCode.OnStop", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Редкатировать код окончания записи…", 
        null, null, null, null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        /* ************************************************************************************************
        * Component Code - OnData 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeOnData",
        "Edit.ComponentCode.OnData", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Редактировать код появления данных…", 
        null, null, null, null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        /* ************************************************************************************************
        * Component Code - OnDragged 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragged",
        "Edit.ComponentCode.Dragged", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Редактировать код переноса…", 
        null, null, null, null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        /* ************************************************************************************************
        * Component Code - OnDragEnd 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeDragEnd",
        "Edit.ComponentCode.DragEnd", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Редактировать код окончания переноса…", 
        null, null, null, null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        /* ************************************************************************************************
        * Component Code - OnSelect 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeSelect",
        "Edit.ComponentCode.Select", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Редактировать код выбора…", 
        null, null, null, null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        /* ************************************************************************************************
        * Component Code - OnContentChanged 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodeContent",
        "Edit.ComponentCode.Content", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        command.setResources( new String[]{"Редактировать код изменения содержимого…", 
        null, null, null, null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Component Code - OnPositionChanged 
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditComponentCodePosition",
        "Edit.ComponentCode.Position", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Position is registered last of the component-code group, but buildComponentCodeMenu
        // places it first in the submenu.
        command.setResources( new String[]{"Редактировать код изменения значения…", 
        null, null, null, null,
        null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Subexpression
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiSubexpressionManipulate",
        "Edit.Subexpression", "Worksheet", 0, false, false, 1, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Subexpression has no label at all. It is registered like the others, but no builder in
        // this class fetches "Edit.Subexpression".
        command.setResources( new String[]{null, null, null, null, 
        null, null, null, "READ", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Create Task
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditCreateTask",
        "Edit.CreateTask", "Worksheet", 0, false, false, 2, 0,
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // Create Task is fetched by buildCreateTaskItem, which appears last in the Edit menu after
        // its own separator. Entry 5 repeats the label.
        command.setResources( new String[]{"Создать задачу", null, null, null, null,
        "Создать задачу", null, "WRITE", null, "default",  null, null, null});
        WmiCommand.registerCommand(command);
        
        /** **********************************************************************************************
         * VideoAction
         *********************************************************************************************** */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditVideoAction",
                "Edit.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		        // The two video-player commands leave entry 7 null even though their seventh
		        // argument is 1. No builder in this class fetches either name, so neither appears
		        // in the menu built here.
		        command.setResources( new String[]{"Редактировать действие",
                null, null, null, null,
                null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        /** **********************************************************************************************
         * Delete VideoAction
         *********************************************************************************************** */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditDeleteVideoAction",
                "Edit.Delete.VideoPlayer.Action", "Worksheet", 0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
		        command.setResources( new String[]{"Удалить действие",
                null, null, null, null,
                null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        
        
        /* ************************************************************************************************
        * Remove Section
        ************************************************************************************************ */
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.edit.WmiWorksheetEditRemoveSection",
        "Edit.RemoveSection", "Worksheet", 0, false, false, 2, 0, 
        "com.tallezo.worksheet.controller.edit.resources.Edit", null, true);
        // The key string uses "control", the long modifier word that KeyStroke.getKeyStroke
        // accepts alongside "ctrl". buildRemoveSectionItem passes the same string, and entry 2
        // carries the name "removeSection".
        command.setResources( new String[]{"Удалить секцию (~M)",
        				   "Удалить секцию, в которой находится выбранный компонент",
        "removeSection", "control COMMA", null,
        "Удалить секцию", null, "WRITE", null, "default",  null, null, null});
        // After this call every command constructed in this method has been registered. What
        // follows only sets resources on proxies fetched by name.
        WmiCommand.registerCommand(command);
        
        
        
        
        /* ***************************************************************************************************
        * MathDoc commands
        **************************************************************************************************** */
        
        command = (WmiCommand)commandMap.get("MathDoc.Edit.Cut");
        // Each lookup in this pass follows one pattern: try commandMap, fall back to
        // getCommandProxy, set the resources, and call registerCommand only when the command came
        // from the map. A proxy obtained from getCommandProxy is updated in place without being
        // registered again.
        boolean register = true;
        // Because commandMap is empty, this branch runs for every name in the pass.
        if (command == null) {
            // The one-argument lookup is used here, while the menu builders below pass true as a
            // second argument.
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut");
            register = false;
        }
        // A null proxy skips the whole block, so a name that getCommandProxy does not return a
        // proxy for receives no resources from this method.
        if (command != null) {
            command.setResources( new String[]{"Вырезать (~T)",
            				   "Вырезать выбранное и поместить в буфер обмена",
            "cut", "ctrl X", null,
            "undo", null, "WRITE", null, "default",  null, null, null});
            // register is false on the getCommandProxy path, so for a proxy obtained that way this
            // call is not reached.
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        // Copy now gets its label "Копировать (~C)", its tooltip and "ctrl C", after the array of
        // nulls it received when it was constructed.
        command = (WmiCommand)commandMap.get("MathDoc.Edit.Copy");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
            register = false;
        }
        if (command != null) {
            command.setResources( new String[]{"Копировать (~C)",
            				   "Копировать выбранное в буфер обмена",
            "copy", "ctrl C", null,
            null, null, "READ", null, "default",  null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        // CopyAsMathML, CopyAsImage, CopyFullPrecision and Paste are not constructed anywhere in
        // this method. Their resources are set only if getCommandProxy returns a proxy for these
        // names, and the same holds for their menu items.
        command = (WmiCommand)commandMap.get("MathDoc.Edit.CopyAsMathML");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML");
            register = false;
        }
        if (command != null) {
            command.setResources( new String[]{"Копировать как MathML",
            				   "Копировать выражение в формате MathML",
            null, "ctrl shift M", null,
            null, null, "READ", null, "default",  null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        // Copy As Image has no tilde letter in its label, matching buildCopyAsImageItem, which
        // sets only a tooltip.
        command = (WmiCommand)commandMap.get("MathDoc.Edit.CopyAsImage");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsImage");
            register = false;
        }
        if (command != null) {
            command.setResources( new String[]{"Копировать как изображение",
            "Копировать выражение как изображение",
            null, null, null,
            null, null, "READ", null, "default",  null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        // This array leaves entry 7 null, unlike the other copy commands in this pass, which carry
        // "READ".
        command = (WmiCommand)commandMap.get("MathDoc.Edit.CopyFullPrecision");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyFullPrecision");
            register = false;
        }
        if (command != null) {
            command.setResources( new String[]{"Копировать полную точность (~F)", 
            "Копировать без форматирования чисел",
            null, null, null,
            null, null, null, null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Paste is the only array in this file with entries 6 and 8 filled: a description in entry
        // 6 and "FALSE" in entry 8. Entry 5 holds the short label "Вставить".
        command = (WmiCommand)commandMap.get("MathDoc.Edit.Paste");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste");
            register = false;
        }
        if (command != null) {
            command.setResources( new String[]{"Вставить (~P)",
            				   "Вставить содержимое буфера обмена в документ",
            "paste", "ctrl V", null,
            "Вставить", "Вставить содержимое буфера обмена", "WRITE", 
            "FALSE", "default",  null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        
        /* ****************************************************************************************************
        * Worksheet edit commands
        **************************************************************************************************** */
        
        command = (WmiCommand)commandMap.get("Edit.Favorites");
        // Favorites and Explore receive the same arrays they were given when they were constructed
        // above, so these two blocks set identical content a second time.
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Edit.Favorites");
            register = false;
        }
        if (command != null) {
            command.setResources( new String[]{"Добавить выбранное в Избранное (~F)", 
            null, null, null, null,
            null, null, "WRITE", null, "default",  null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        
        command = (WmiCommand)commandMap.get("Edit.Explore");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Edit.Explore");
            register = false;
        }
        if (command != null) {
            command.setResources( new String[]{"Исследовать (~X)",
            				   "Исследовать",
            null, null, null,
            null, null, "READ", null, "default",  null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Restores automatic registration for code that runs after this method. It is reached only
        // when every preceding call returned normally.
        WmiCommand.setAutoRegister(true);
        return true;
    }
    
    
    /**
     * Construct, or rebuild, the menu.
     *
     * @param menu  The menu
     */
    public void buildMenu(JMenu menu)
    {
        // Delegates the whole build to buildEditMenu with the caller's menu. Nothing clears the
        // menu first, so items are appended to whatever it already holds, and a second call adds a
        // second set.
        buildEditMenu(menu);
    }
    
    /**
     * Build the edit menu items and make them part of the edit menu.
     */
    private void buildEditMenu(JMenu menu)
    {
        // The label keeps a Latin letter in parentheses because setMnemonic marks the first
        // matching character of the text. With a Cyrillic label, "(E)" gives the 'E' mnemonic a
        // visible place. Every submenu and item below uses the same scheme.
        menu.setText("Правка (E)");
        menu.setMnemonic('E');
        JMenuItem childItem = null;
        JMenu childMenu = null;
        
        // Every item follows the same guard. A builder returns null when it has no proxy or no
        // item, that slot is skipped, and the rest of the menu is still built.
        childItem = buildUndoItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildRedoItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // Separators are added without any check, so if every item of a group comes back null, two
        // separators end up next to each other.
        menu.addSeparator();
        childItem = buildCutItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildCopyItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // Submenus are created fresh, filled by their own builder and then added even if none of
        // their items could be built. Single items, by contrast, are null-checked before they are
        // added.
        childMenu = new JMenu();
        buildCopySpecialMenu(childMenu);
        menu.add(childMenu);
        
        childItem = buildCopyCommandItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildPasteItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildDeleteElementItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // Remove Section sits with the deleting commands here even though it was registered last
        // in loadCommands. Menu order comes only from the order of these calls.
        childItem = buildRemoveSectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildFavoritesItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildSelectSectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildSelectAllItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        childItem = buildFindTextItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildGoToBookmarkItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildImagePropertiesItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        childItem = buildComponentPropertiesItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // The Component Code submenu follows Component Properties in the same group, before the
        // separator that opens the entry-mode group.
        childMenu = new JMenu();
        buildComponentCodeMenu(childMenu);
        menu.add(childMenu);
        
        menu.addSeparator();
        childItem = buildEntryModeItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildToggleExecutableMathItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        menu.addSeparator();
        
        // Split or Join and Document Blocks are two separate submenus sharing one group between
        // separators. Their mnemonics J and B come from the texts set inside their builders.
        childMenu = new JMenu();
        buildSplitJoinMenu(childMenu);
        menu.add(childMenu);
        
        childMenu = new JMenu();
        buildDocBlocksMenu(childMenu);
        menu.add(childMenu);
        
        menu.addSeparator();
        childItem = buildExploreItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildUserProfileItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        childItem = buildStartupCodeRegionItem(menu);
        if (childItem != null) { 
            menu.add(childItem);
        }
        
        // Login and Reset Password follow Startup Code in the last group before the separator that
        // sets off Create Task.
        childItem = buildLoginItem(menu);
        if (childItem != null) { 
            menu.add(childItem);
        }
        childItem = buildResetPasswordItem(menu);
        if (childItem != null) { 
            menu.add(childItem);
        }
        
        // add 'Создать задачу' menu item	
        menu.addSeparator();
        childItem = buildCreateTaskItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    
    
    /**
     * Each builder below repeats this sequence. It fetches the proxy by the name loadCommands
     * registered and asks it for a menu item with a Russian label. It then attaches the command as
     * the item's action listener, sets the tooltip, mnemonic and key stroke directly on the item,
     * and finally calls addMenuListeners with the parent menu. A null proxy or a null item makes
     * it return null without touching the menu.
     */
    private JMenuItem buildUndoItem(JMenu menu)
    {
        JMenuItem item = null;
        
        // The name must match the one registered in loadCommands exactly. On a null result the
        // whole item is dropped and buildEditMenu moves on.
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Undo", true);
        if (command != null) {
            // The label passed here is the resource label without its tilde: "Отменить (~U)"
            // there, "Отменить (U)" here. The tooltip, mnemonic and accelerator below are set
            // after createMenuItem returns, so they override anything it set for them, and editing
            // the resource array alone does not change them.
            item = command.createMenuItem("Отменить (U)");
            if (item != null) {
                // The command itself is the ActionListener, so choosing the item calls the
                // command's actionPerformed.
                item.addActionListener(command);
                item.setToolTipText("Отменить последнюю операцию");
                item.setMnemonic('U');
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut, so a misspelt key
                // string gives no error here.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Z"));
                // addMenuListeners runs last, after the listener, tooltip, mnemonic and
                // accelerator are in place, and receives the parent menu along with the item.
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Same sequence as buildUndoItem for "Edit.Redo", with mnemonic 'R' and the "ctrl Y" key
     * stroke.
     */
    private JMenuItem buildRedoItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Redo", true);
        if (command != null) {
            item = command.createMenuItem("Повторить (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Повторить последнюю операцию");
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl Y"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Fetches the MathDoc-prefixed name under which loadCommands registered Cut. The label,
     * tooltip and "ctrl X" here match the array set in the MathDoc pass, not the nearly empty one
     * given at construction.
     */
    private JMenuItem buildCutItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Cut", true);
        
        if (command != null) {
            item = command.createMenuItem("Вырезать (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вырезать выбранное и поместить в буфер обмена");
                item.setMnemonic('T');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl X"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    
    /**
     * Uses "MathDoc.Edit.Copy" with mnemonic 'C' and "ctrl C", the values the MathDoc pass put
     * into its resources. The tooltip literal here is set independently of that resource text.
     */
    private JMenuItem buildCopyItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Copy", true);
        
        if (command != null) {
            item = command.createMenuItem("Копировать (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Копировать выбранное в буфер обмена ");
                item.setMnemonic('C');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl C"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Fills the submenu created by buildEditMenu with three copy variants, in the order image,
     * full precision, MathML. The submenu's own mnemonic is 'L', for the "(L)" in its text.
     */
    private void buildCopySpecialMenu(JMenu menu)
    {
        menu.setText("Копировать специальный вид (L)");
        menu.setMnemonic('L');
        
        JMenuItem childItem = null;
        
        childItem = buildCopyAsImageItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildCopyFullPrecisionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildCopyAsMathMLItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    
    /**
     * Sets only a tooltip. The label contains no Latin letter for a mnemonic to mark, and no key
     * stroke is bound.
     */
    private JMenuItem buildCopyAsImageItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsImage", true);
        
        if (command != null) {
            item = command.createMenuItem("Копировать как изображение");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Копировать выражение как изображение");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Mnemonic 'F' is needed only within the copy-special submenu, where it is the only item with
     * a mnemonic.
     */
    private JMenuItem buildCopyFullPrecisionItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyFullPrecision", true);
        
        if (command != null) {
            item = command.createMenuItem("Копировать полную точность (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Копировать без форматирования чисел");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * The only copy-special item with a key stroke, "ctrl shift M"; it has no mnemonic.
     */
    private JMenuItem buildCopyAsMathMLItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.CopyAsMathML", true);
        
        if (command != null) {
            item = command.createMenuItem("Копировать как MathML");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Копировать выражение в формате MathML");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift M"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Label and tooltip match the Copy Command resources. No mnemonic or accelerator is set, in
     * line with the null entries 2 to 6.
     */
    private JMenuItem buildCopyCommandItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Copy.Command", true);
        
        if (command != null) {
            item = command.createMenuItem("Копировать команду");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Копировать команду контекстной операции");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Paste's proxy is never constructed in loadCommands, so this item exists only if
     * getCommandProxy returns a proxy for "MathDoc.Edit.Paste".
     */
    private JMenuItem buildPasteItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("MathDoc.Edit.Paste", true);
        
        if (command != null) {
            item = command.createMenuItem("Вставить (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Вставить содержимое буфера обмена в документ");
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl V"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * No tooltip is set, matching the null entry 1 in the Delete Element resources.
     */
    private JMenuItem buildDeleteElementItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.DeleteElement", true);
        
        if (command != null) {
            item = command.createMenuItem("Удалить элемент (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl DELETE"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Uses the same "control COMMA" string as the resources. KeyStroke accepts both "control" and
     * "ctrl" as the modifier.
     */
    private JMenuItem buildRemoveSectionItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.RemoveSection", true);
        
        if (command != null) {
            item = command.createMenuItem("Удалить секцию (M)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить секцию, в которой находится выбранный компонент");
                item.setMnemonic('M');
                item.setAccelerator(KeyStroke.getKeyStroke("control COMMA"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * No tooltip is set, matching the null entry 1 of the Favorites resources, which are applied
     * twice in loadCommands.
     */
    private JMenuItem buildFavoritesItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Favorites", true);
        
        if (command != null) {
            item = command.createMenuItem("Добавить выбранное в Избранное (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    
    /**
     * The three-modifier key string "ctrl alt shift S" is passed unchanged, exactly as it stands
     * in entry 3 of the resources.
     */
    private JMenuItem buildSelectSectionItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectSection", true);
        
        if (command != null) {
            item = command.createMenuItem("Выбрать секцию (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift S"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    
    private JMenuItem buildSelectAllItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SelectAll", true);
        
        if (command != null) {
            item = command.createMenuItem("Выбрать все (A)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('A');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl A"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * The label literal keeps the ellipsis character from the resources, and 'F' with "ctrl F"
     * mirror the tilde letter and entry 3.
     */
    private JMenuItem buildFindTextItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.FindText", true);
        
        if (command != null) {
            item = command.createMenuItem("Найти/Заменить… (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('F');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl F"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildGoToBookmarkItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.GoToBookmark", true);
        
        if (command != null) {
            item = command.createMenuItem("Перейти к закладке… (K)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    
    
    /**
     * Sets a tooltip and nothing else, in line with the resources, whose label has no tilde
     * letter.
     */
    private JMenuItem buildImagePropertiesItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ImageProperties", true);
        
        if (command != null) {
            item = command.createMenuItem("Свойства изображения…");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать свойства изображения");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildComponentPropertiesItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentProperties", true);
        
        if (command != null) {
            item = command.createMenuItem("Свойства компонента... (N)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('N');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Adds the ten component-code items in a fixed order that begins with the Position item and
     * places Hover after DragEnd, which differs from their registration order. Each null result is
     * skipped, but the submenu itself is added by the caller regardless.
     */
    private void buildComponentCodeMenu(JMenu menu)
    {
        menu.setText("Код компоненты (O)");
        menu.setMnemonic('O');
        
        JMenuItem childItem = null;
        
        childItem = buildComponentCodePositionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        childItem = buildComponentCodeClickItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildComponentCodeOnStartItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildComponentCodeOnStopItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildComponentCodeOnDataItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildComponentCodeDraggedItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildComponentCodeDragEndItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildComponentCodeHoverItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildComponentCodeSelectItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildComponentCodeContentItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    
    /**
     * The ten component-code builders differ only in command name and label. None sets a tooltip,
     * mnemonic or accelerator, so each item shows just its label.
     */
    private JMenuItem buildComponentCodePositionItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Position", true);
        
        if (command != null) {
            item = command.createMenuItem("Редактировать код изменения значения…");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    private JMenuItem buildComponentCodeClickItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Click", true);
        
        if (command != null) {
            item = command.createMenuItem("Редактировать код нажатия…");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildComponentCodeOnStartItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStart", true);
        
        if (command != null) {
            item = command.createMenuItem("Редактирования код начала записи…");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    private JMenuItem buildComponentCodeOnStopItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnStop", true);
        
        if (command != null) {
            item = command.createMenuItem("Редкатировать код окончания записи…");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    private JMenuItem buildComponentCodeOnDataItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.OnData", true);
        
        if (command != null) {
            item = command.createMenuItem("Редактировать код появления данных…");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    private JMenuItem buildComponentCodeDraggedItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Dragged", true);
        
        if (command != null) {
            item = command.createMenuItem("Редактировать код переноса…");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    private JMenuItem buildComponentCodeDragEndItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.DragEnd", true);
        
        if (command != null) {
            item = command.createMenuItem("Редактировать код окончания переноса…");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    private JMenuItem buildComponentCodeHoverItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Hover", true);
        
        if (command != null) {
            item = command.createMenuItem("Редактировать код наведения…");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildComponentCodeSelectItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Select", true);
        
        if (command != null) {
            item = command.createMenuItem("Редактировать код выбора…");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildComponentCodeContentItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ComponentCode.Content", true);
        
        if (command != null) {
            item = command.createMenuItem("Редактировать код изменения содержимого…");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * createMenuItem receives two strings here, the label without its tilde and a second label
     * string. How the second string is used is decided inside WmiCommand, while the tooltip,
     * mnemonic 'W' and F5 are set here in the usual way.
     */
    private JMenuItem buildEntryModeItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.EntryMode", true);
        
        if (command != null) {
            item = command.createMenuItem("Перейти в текстовый режим (W)", "Перейти в математический режим");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Изменить режим для ввода выражений");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("F5"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * The tooltip, mnemonic 'E' and "shift F5" repeat what entries 0, 1 and 3 of the resources
     * hold.
     */
    private JMenuItem buildToggleExecutableMathItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Toggle.Executable.Math", true);
        
        if (command != null) {
            item = command.createMenuItem("Выполняемая математика (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Shift+F5 переключает выполняемую математику");
                item.setMnemonic('E');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F5"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Adds split and join for execution groups, then split and join for sections. Each of these
     * items binds only the first key string of its resource entry as its accelerator.
     */
    private void buildSplitJoinMenu(JMenu menu)
    {
        menu.setText("Разделить или соединить (J)");
        menu.setMnemonic('J');
        JMenuItem childItem = null;
        
        childItem = buildSplitExGroupItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildJoinExGroupsItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildSplitSectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildJoinSectionsItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    /**
     * Example: the resource entry "F3, ctrl alt K" becomes KeyStroke.getKeyStroke("F3") here, so
     * only F3 is bound on the item.
     */
    private JMenuItem buildSplitExGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitExGroup", true);
        
        if (command != null) {
            item = command.createMenuItem("Разделить выполняемую группу (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("F3"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    private JMenuItem buildJoinExGroupsItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinExGroups", true);
        
        if (command != null) {
            item = command.createMenuItem("Соединить выполняемые группы (J)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('J');
                item.setAccelerator(KeyStroke.getKeyStroke("F4"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildSplitSectionItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.SplitSection", true);
        
        if (command != null) {
            item = command.createMenuItem("Разделить секцию (P)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('P');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F3"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    /**
     * Binds "shift F4", the first part of "shift F4, ctrl alt shift J" from the resources.
     */
    private JMenuItem buildJoinSectionsItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.SplitJoin.JoinSections", true);
        
        if (command != null) {
            item = command.createMenuItem("Соединить секции (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                item.setAccelerator(KeyStroke.getKeyStroke("shift F4"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Adds eight block-management items: create and remove, two selections, two show commands,
     * inline output and the display toggle. Each is skipped when its builder returns null.
     */
    private void buildDocBlocksMenu(JMenu menu)
    {
        menu.setText("Блоки документа (B)");
        menu.setMnemonic('B');
        
        JMenuItem childItem = null;
        
        childItem = buildCreateDocBlockItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildRemoveDocBlockItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildSelectExecutionGroupItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildSelectDocBlockItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildExpandCollapseGroupItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildExpandCollapseBlockItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildInlineOutputItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildPresentationDisplayItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    
    /**
     * The only item in this submenu with a tooltip. Its text matches entry 1 of the Create
     * Document Block resources.
     */
    private JMenuItem buildCreateDocBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.CreateDocBlock", true);
        
        if (command != null) {
            item = command.createMenuItem("Создать блок документа (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Создать новый блок документа или поместить выбранное в новый блок");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildRemoveDocBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.RemoveDocBlock", true);
        
        if (command != null) {
            item = command.createMenuItem("Удалить блок документа (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('R');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * One of the two items in this submenu with a three-modifier accelerator; the other is Select
     * Document Block.
     */
    private JMenuItem buildSelectExecutionGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectExecutionGroup", true);
        
        if (command != null) {
            item = command.createMenuItem("Выбрать выполняемую группу (G)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('G');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift E"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildSelectDocBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.SelectDocBlock", true);
        
        if (command != null) {
            item = command.createMenuItem("Выбрать блок документа (B)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('B');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl alt shift D"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildExpandCollapseGroupItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseGroup", true);
        
        if (command != null) {
            item = command.createMenuItem("Показать выполняемую группу (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildExpandCollapseBlockItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.ExpandCollapseBlock", true);
        
        if (command != null) {
            item = command.createMenuItem("Показать команду (C)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('C');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildInlineOutputItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.InlineOutput", true);
        
        if (command != null) {
            item = command.createMenuItem("Внутристрочный вывод (I");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('I');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildPresentationDisplayItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.BlockManagement.PresentationDisplay", true);
        
        if (command != null) {
            item = command.createMenuItem("Переключить отображение ввода/вывода (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Passes "Исследовать" both as the second string to createMenuItem and as the tooltip,
     * matching entries 0 and 1 of its resources.
     */
    private JMenuItem buildExploreItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Explore", true);
        
        if (command != null) {
            item = command.createMenuItem("Исследовать (X)", "Исследовать");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Исследовать");
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Sets the "ctrl shift I" accelerator and no mnemonic, since the label has no tilde letter in
     * the resources.
     */
    private JMenuItem buildUserProfileItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.UserProfile", true);
        
        if (command != null) {
            item = command.createMenuItem("Профиль пользователя");
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift I"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    
    
    
    /**
     * Like buildEntryModeItem, passes two strings to createMenuItem, here the label and the plain
     * name "Код запуска". The tooltip, 'S' and "ctrl shift E" are set after it returns.
     */
    private JMenuItem buildStartupCodeRegionItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.StartupCodeRegion", true);
        
        if (command != null) {
            item = command.createMenuItem("Код запуска (S)", "Код запуска");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Редактировать код запуска");
                item.setMnemonic('S');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift E"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildLoginItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.Login", true);
        
        if (command != null) {
            item = command.createMenuItem("Введите пароль Workbook");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Введите пароль, чтобы открыть доступ к Workbook");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Same steps as buildLoginItem: a label and tooltip taken from the resources, with no mnemonic
     * or accelerator.
     */
    private JMenuItem buildResetPasswordItem(JMenu menu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.ResetPassword", true);
        
        if (command != null) {
            item = command.createMenuItem("Установка/сброс пароля Workbook");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Установить или сбросить пароль, чтобы ограничить доступ к Workbook");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Same steps as the other builders. No tooltip, mnemonic or accelerator is set, in line with
     * the Create Task resources, which give only a label and entry 5.
     */
    private JMenuItem buildCreateTaskItem(JMenu menu) {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Edit.CreateTask", true);
        
        if (command != null) {
            item = command.createMenuItem("Создать задачу");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
}
