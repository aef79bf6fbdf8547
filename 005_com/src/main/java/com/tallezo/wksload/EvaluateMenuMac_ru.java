/*
 * Registers a set of evaluation commands with the static WmiCommand registry, then fills a Swing
 * JMenu with items bound to those commands. loadCommands creates one WmiCommandProxy per dotted
 * command name, gives it a 13-slot array of label, tooltip, keystroke and flag strings, and
 * registers it while WmiCommand auto-registration is switched off. buildMenu later looks each
 * command up again through WmiCommand.getCommandProxy by the same name string, so the names used
 * in the two halves must match exactly. Each item builder turns a found proxy into a menu item,
 * makes the proxy its action listener, and sets a tooltip and accelerator that repeat strings from
 * the same command's resource slots. A lookup or item that comes back null just leaves that entry
 * out of the menu.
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
 * Has no fields: loadCommands writes into WmiCommand's static registry and buildMenu reads from
 * it, so everything the two entry points share passes through WmiCommand's static methods.
 */
public class EvaluateMenuMac_ru implements WmiMenuBuilder
{
    //=============================================================================
    @Override
    public boolean loadCommands()
    {
        // Reports this loading step through the worksheet progress hook before any command is
        // created.
        WmiWorksheet.progress("loadCommands in EvaluateMenuMac_ru.java");//$NON-NLS-1$
        // A single local is reused for every command below, so each block must finish with its own
        // registerCommand before the next assignment replaces the reference.
        WmiCommand command = null;
        // The map is created empty and nothing in this method puts into it, so both commandMap.get
        // lookups near the end return null and their fallback branches run.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
        // Auto-registration stays off for the whole loading pass and is switched back on just
        // before the method returns; while it is off, each command reaches the registry through
        // the explicit registerCommand call that follows it.
        WmiCommand.setAutoRegister(false);

        // Evaluate.ExecuteSelection
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Every resource array has 13 slots in a fixed order. Slot 0 is the Russian menu label
        // with its mnemonic letter marked as (~X), slot 1 the tooltip, slot 3 a comma-separated
        // list of keystroke strings, slot 7 one of NONE, WRITE or READ, and slot 9 always default;
        // unused slots stay null.
        command.setResources(new String[] {"Выполнить выделенное (~X)", "Выполнить все выделенные группы", "execute", "meta typed =, alt ENTER", null, "Выполнить выделенное", null, "NONE", null, "default", null, null, null});//$NON-NLS-13$//$NON-NLS-12$//$NON-NLS-11$//$NON-NLS-10$//$NON-NLS-9$//$NON-NLS-8$//$NON-NLS-7$//$NON-NLS-6$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        // setResources runs before registerCommand, so the command enters the registry already
        // carrying its strings.
        WmiCommand.registerCommand(command);

        // Evaluate.ExecuteWorksheet
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Slot 3 holds the single keystroke meta shift ENTER, the exact string
        // buildExecuteWorksheetItem later hands to KeyStroke.getKeyStroke, and slot 1 matches the
        // tooltip that builder sets.
        command.setResources(new String[] {"Выполнить документ (~W)", "Выполнить весь документ", "execute_worksheet", "meta shift ENTER", null, "Выполнить документ", null, "", null, "default", null, null, null});//$NON-NLS-13$//$NON-NLS-12$//$NON-NLS-11$//$NON-NLS-10$//$NON-NLS-9$//$NON-NLS-8$//$NON-NLS-7$//$NON-NLS-6$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.RemoveOutput.Selection
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Slots 1 and 3 are null here, so buildRemoveOutputSelectionItem sets neither a tooltip
        // nor an accelerator; slot 12 is FALSE, as it also is for the interrupt and debug
        // commands.
        command.setResources(new String[] {"Удалить вывод для выделенных элементов (~O)", null, null, null, null, "Удалить вывод", null, "WRITE", null, "default", null, null, "FALSE"});//$NON-NLS-8$//$NON-NLS-13$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.RemoveOutput.Worksheet
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // The two RemoveOutput commands share every constructor argument except the class and
        // command names, and only this one carries a keystroke, meta D, which its menu builder
        // installs as the accelerator.
        command.setResources(new String[] {"Удалить вывод в документе (~R)", "Удалить весь вывод в документе", null, "meta D", null, "Удалить вывод", null, "WRITE", null, "default", null, null, null});//$NON-NLS-8$//$NON-NLS-13$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.Autoexecute.Mark
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Mark, Unmark and UnmarkAll are built with identical constructor arguments (integer 2,
        // flag 0) and WRITE in slot 7; slot 3 is null for all three, so none of their menu items
        // gets an accelerator.
        command.setResources(new String[] {"Задать автовыполнение для выбранных элементов (~S)", "Задать автовыполнение для выбранных элементов", null, null, null, "Задать автовыполнение", null, "WRITE", null, "default", null, null, null});//$NON-NLS-8$//$NON-NLS-13$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.Autoexecute.Unmark
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Slot 1 repeats the text of slot 0 without the (~F) marker, and that same text is set as
        // the tooltip in buildAutoexecuteUnmarkItem.
        command.setResources(new String[] {"Снять автовыполнение с выбранных элементов (~F)", "Снять автовыполнение с выбранных элементов", null, null, null, "Очистить автовыполнение", null, "WRITE", null, "default", null, null, null});//$NON-NLS-8$//$NON-NLS-13$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.Autoexecute.UnmarkAll
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Slot 5 is null here, whereas Mark and Unmark fill it with a short label.
        command.setResources(new String[] {"Очистить все автовыполнение (~X)", "Очистить автовыполнение в документе", null, null, null, null, null, "WRITE", null, "default", null, null, null});//$NON-NLS-8$//$NON-NLS-13$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.InterruptKernel
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Slot 3 lists two keystrokes, F6 and meta PERIOD, and buildInterruptKernelItem installs
        // only the first. The kernel commands fill slots 6 and 11 with extra texts where the
        // editing commands use slot 5, and slot 7 stays null for them.
        command.setResources(new String[] {"Прервать ядро (~I)", "Прервать текущую операцию", "stop", "F6, meta PERIOD", null, null, "Прерывание ядра…", null, null, "default", null, "Прервать", "FALSE"});//$NON-NLS-13$//$NON-NLS-12$//$NON-NLS-11$//$NON-NLS-10$//$NON-NLS-9$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.DebugKernel
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Same slot layout as the interrupt command: of F8 and meta G, the menu item receives only
        // F8.
        command.setResources(new String[] {"Отладка ядра (~D)", "Отладка текущей операции", "debug", "F8, meta G", null, null, "Прерывание ядра для отладки", null, null, "default", null, "Отладка", "FALSE"});//$NON-NLS-13$//$NON-NLS-12$//$NON-NLS-11$//$NON-NLS-10$//$NON-NLS-9$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.RestartKernel
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // With slot 3 null, buildRestartKernelItem sets a tooltip but no accelerator; slot 12
        // stays null, where the interrupt and debug commands have FALSE.
        command.setResources(new String[] {"Перезапустить ядро (~K)", "Перезапустить сервер Maple", "restart", null, null, null, "Перезапуск сервера Maple…", null, null, "default", null, "Перезапустить", null});//$NON-NLS-13$//$NON-NLS-12$//$NON-NLS-11$//$NON-NLS-10$//$NON-NLS-9$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.Load.RTables
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Only flag-style slots are filled here (WRITE, TRUE, default) and slot 0 has no label;
        // populateMenu builds no item for this command, so this class only registers it.
        command.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", "TRUE", "default", null, null, null});//$NON-NLS-13$//$NON-NLS-12$//$NON-NLS-11$//$NON-NLS-10$//$NON-NLS-9$//$NON-NLS-8$//$NON-NLS-7$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.RepeatAutoexecute
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Slot 7 is READ, a value no other command in this method uses; the constructor's first
        // integer is 1, as for ExecuteWorksheet and the three kernel commands.
        command.setResources(new String[] {"Повторить автовыполнение (~T)", "Повторить автовыполнение для отмеченных групп", null, null, null, null, null, "READ", null, "default", null, null, null});//$NON-NLS-8$//$NON-NLS-13$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.Evaluate
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Evaluate, EvaluateAndAnswer and Load.RTables are the three commands built with true as
        // the first boolean, and they are also the three with TRUE in slot 8. Evaluate,
        // EvaluateAndAnswer and ExecuteCode are the ones passing false as the last constructor
        // argument. typed ENTER in slot 3 becomes this item's accelerator.
        command.setResources(new String[] {"Вычислить (~L)", null, null, "typed ENTER", null, "Вывод", null, "WRITE", "TRUE", "default", null, null, null});//$NON-NLS-13$//$NON-NLS-12$//$NON-NLS-11$//$NON-NLS-10$//$NON-NLS-9$//$NON-NLS-8$//$NON-NLS-7$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.EvaluateAndAnswer
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, (1 << 6), "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // This is the only command whose second integer argument is non-zero: 1 << 6, that is 64,
        // a single set bit. The menu item takes meta typed =, the first of the two keystrokes in
        // slot 3.
        command.setResources(new String[] {"Вычислить и отобразить в строке (~Y)", null, null, "meta typed =, alt ENTER", null, "Вывод", null, "WRITE", "TRUE", "default", null, null, null});//$NON-NLS-13$//$NON-NLS-12$//$NON-NLS-11$//$NON-NLS-10$//$NON-NLS-9$//$NON-NLS-8$//$NON-NLS-7$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        // Evaluate.ExecuteCode
        //-----------------------------------------------------------------------------
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-8$//$NON-NLS-11$//$NON-NLS-12$//$NON-NLS-13$//
        // Slot 3 lists three keystrokes, and buildExecuteCodeItem installs only the first, meta E.
        command.setResources(new String[] {"Выполить код (~E)", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});//$NON-NLS-13$//$NON-NLS-12$//$NON-NLS-11$//$NON-NLS-10$//$NON-NLS-9$//$NON-NLS-8$//$NON-NLS-7$//$NON-NLS-6$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
        WmiCommand.registerCommand(command);

        //-----------------------------------------------------------------------------
        command = commandMap.get("Evaluate.ExecuteCode");//$NON-NLS-1$
        // register stays true only for a command taken from commandMap; a command fetched through
        // getCommandProxy has its resources replaced but is not passed to registerCommand again.
        boolean register = true;
        // Because commandMap is empty, this branch runs, so ExecuteCode, registered just above, is
        // looked up again and receives a second setResources with the same 13 values.
        if ((command == null)) {
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");//$NON-NLS-1$
            register = false;
        }
        // A null from getCommandProxy skips the whole block, so a name with no registered command
        // changes nothing here and raises no error.
        if (command != null) {
            command.setResources(new String[] {"Выполить код (~E)", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});//$NON-NLS-13$//$NON-NLS-12$//$NON-NLS-11$//$NON-NLS-10$//$NON-NLS-9$//$NON-NLS-8$//$NON-NLS-7$//$NON-NLS-6$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
            // In this flow register is false by now, so the proxy is only updated in place.
            if ((register)){
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");//$NON-NLS-1$
        register = true;
        if ((command == null)) {
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");//$NON-NLS-1$
            register = false;
        }
        // When a proxy is returned for this key, its resources are replaced by an array in which
        // only slot 9, default, is set, and it is registered only if it came from commandMap.
        if (command != null) {
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});//$NON-NLS-13$//$NON-NLS-12$//$NON-NLS-11$//$NON-NLS-10$//$NON-NLS-9$//$NON-NLS-8$//$NON-NLS-7$//$NON-NLS-6$//$NON-NLS-5$//$NON-NLS-4$//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
            if ((register)){
                WmiCommand.registerCommand(command);
            }
        }
        // Switched back on once every command above has been registered or updated; the method
        // returns true on every path that reaches here.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    //=============================================================================

    //-----------------------------------------------------------------------------//
    @Override
    public void buildMenu(JMenu menu)//-----------------------------------------------------------------------------//
    {
        // Only delegates. The menu passed in is filled in place and is also handed to each item
        // builder for addMenuListeners.
        populateMenu(menu);
    }

    //-----------------------------------------------------------------------------//
    private void populateMenu(JMenu menu)//-----------------------------------------------------------------------------//
    {
        // The title is set before any item is added. Items then go in four groups divided by
        // separators: evaluation and execution, autoexecute, output removal, and kernel control.
        menu.setText("Вычислить "); //$NON-NLS-1$
        JMenuItem childItem = null;

        // Each builder returns null when its command is not found or createMenuItem yields
        // nothing, and such items are skipped. The separators are added regardless, so a group
        // whose items are all missing still leaves its separator.
        childItem = buildEvaluateItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildEvaluateAndAnswerItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildExecuteCodeItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildExecuteWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        // The execution group ends with ExecuteSelection, although that command was registered
        // first in loadCommands; menu order is set only by the order of these calls.
        childItem = buildExecuteSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

// $SEPARATOR

        menu.addSeparator();
        // The autoexecute group lists the repeat command first, then mark, unmark and clear-all.
        childItem = buildRepeatAutoexecuteItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildAutoexecuteMarkItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildAutoexecuteUnmarkItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildAutoexecuteUnmarkAllItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

// $SEPARATOR

        menu.addSeparator();
        // The output-removal group: selection first, then the whole document.
        childItem = buildRemoveOutputSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildRemoveOutputWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

// $SEPARATOR

        menu.addSeparator();
        // The kernel group puts restart before interrupt and debug, in a different order from
        // their registration.
        childItem = buildRestartKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildInterruptKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        childItem = buildDebugKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

	}

	//-----------------------------------------------------------------------------//
    private JMenuItem buildEvaluateItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        // The name must be exactly the string registered in loadCommands; a null proxy skips
        // everything below and the method returns null.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);//$NON-NLS-1$
        if (command != null) {
            // The label passed in is the slot 0 label without its (~L) mnemonic marker.
            item = command.createMenuItem("Вычислить "); //$NON-NLS-1$
            if (item != null) {
                {
                    // The command itself is the item's ActionListener, so choosing the item
                    // invokes the command's actionPerformed.
                    item.addActionListener(command);
                    // typed ENTER is the only keystroke listed in slot 3 for this command.
                    item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));//$NON-NLS-1$
                }
                // addMenuListeners receives both the parent menu and the new item, and runs only
                // after the action listener and accelerator are in place.
                command.addMenuListeners(menu, item);
            }
        }
        // Null if either the lookup or createMenuItem produced nothing; populateMenu then leaves
        // the entry out.
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        // Looks up the command registered as Evaluate.EvaluateAndAnswer, the one built with the 1
        // << 6 flag.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Вычислить и отобразить в строке "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    // Slot 3 lists meta typed = and alt ENTER; only the first becomes the
                    // accelerator.
                    item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));//$NON-NLS-1$
                }
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildExecuteCodeItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        // If ExecuteCode is missing from the registry, the first group has no execute-code entry.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Выполить код "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    // meta E is the first of the three keystrokes in slot 3; the other two are not
                    // installed on the item.
                    item.setAccelerator(KeyStroke.getKeyStroke("meta E"));//$NON-NLS-1$
                }
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildExecuteWorksheetItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Выполнить документ "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    // The tooltip is set directly on the item and repeats the text of slot 1 of
                    // this command's resources.
                    item.setToolTipText("Выполнить весь документ");
                    // meta shift ENTER is the whole of slot 3 for ExecuteWorksheet.
                    item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));//$NON-NLS-1$
                }
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildExecuteSelectionItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Выполнить выделенное "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    // Same text as slot 1 of Evaluate.ExecuteSelection's resources.
                    item.setToolTipText("Выполнить все выделенные группы");
                    // Takes meta typed =, the first of the two keystrokes in slot 3.
                    item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));//$NON-NLS-1$
                }
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Повторить автовыполнение "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    // No accelerator is set because slot 3 of this command is null.
                    item.setToolTipText("Повторить автовыполнение для отмеченных групп");
                }
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);//$NON-NLS-1$
        if (command != null) {
            // The label repeats slot 0 without the (~S) marker, and the tooltip below repeats slot
            // 1.
            item = command.createMenuItem("Задать автовыполнение для выбранных элементов "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    // Like the other autoexecute builders, it sets a tooltip but no accelerator.
                    item.setToolTipText("Задать автовыполнение для выбранных элементов");
                }
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Снять автовыполнение с выбранных элементов "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    // The tooltip text equals the label text apart from the trailing space and the
                    // missing marker.
                    item.setToolTipText("Снять автовыполнение с выбранных элементов");
                }
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Очистить все автовыполнение "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    // Matches slot 1 of UnmarkAll's resources.
                    item.setToolTipText("Очистить автовыполнение в документе");
                }
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Удалить вывод для выделенных элементов "); //$NON-NLS-1$
            if (item != null) {
                // The listener and addMenuListeners are set up directly, with no tooltip or
                // accelerator, matching the null slots 1 and 3 of this command.
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Удалить вывод в документе "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    // Repeats slot 1 of RemoveOutput.Worksheet's resources.
                    item.setToolTipText("Удалить весь вывод в документе");
                    // meta D, the single keystroke from slot 3.
                    item.setAccelerator(KeyStroke.getKeyStroke("meta D"));//$NON-NLS-1$
                }
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildRestartKernelItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Перезапустить ядро "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    // Repeats slot 1 of RestartKernel's resources; there is no accelerator because
                    // slot 3 is null.
                    item.setToolTipText("Перезапустить сервер Maple");
                }
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildInterruptKernelItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Прервать ядро "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    item.setToolTipText("Прервать текущую операцию");
                    // F6 is the first of F6 and meta PERIOD in slot 3.
                    item.setAccelerator(KeyStroke.getKeyStroke("F6"));//$NON-NLS-1$
                }
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

	//-----------------------------------------------------------------------------//
    private JMenuItem buildDebugKernelItem(JMenu menu)//-----------------------------------------------------------------------------//
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);//$NON-NLS-1$
        if (command != null) {
            item = command.createMenuItem("Отладка ядра "); //$NON-NLS-1$
            if (item != null) {
                {
                    item.addActionListener(command);
                    item.setToolTipText("Отладка текущей операции");
                    // F8 is the first of F8 and meta G in slot 3.
                    item.setAccelerator(KeyStroke.getKeyStroke("F8"));//$NON-NLS-1$
                }
                command.addMenuListeners(menu, item);
            }
        }
        // Null when the debug command is absent, in which case the kernel group ends with the
        // interrupt item.
        return item;
    }

	//=============================================================================

}
