/*
 * Registers command proxies for the evaluation menu in the shared WmiCommand registry. Each proxy
 * gets Russian resources for its label, tooltip and key strokes. buildMenu then turns those
 * registered commands into a Swing JMenu. loadCommands must run before buildMenu, because every
 * item builder fetches its command from the registry by name and returns null when that lookup
 * fails, which leaves the item out. The items fall into four groups divided by separators.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Menu builder with two entry points: loadCommands for registration and buildMenu for the Swing
 * tree. It keeps no fields, so any state it relies on lives in the WmiCommand registry.
 */
public class EvaluateMenuUnix_ru implements WmiMenuBuilder {



    /**
     * Creates one proxy per evaluation command, gives it a thirteen-slot resource array and
     * registers it, then re-applies resources to two names that may already be known to the
     * registry. It returns true on every path.
     */
    @Override
    public boolean loadCommands() {

        // Reports progress to the worksheet application before any command is created.
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in EvaluateMenuUnix_ru.java");
        // Reused for every proxy in turn; after each registerCommand call the variable is simply
        // overwritten.
        com.tallezo.mathdoc.controller.WmiCommand command = null;
        // Lookup table that the override steps consult before they fall back to the registry.
        java.util.HashMap<String, com.tallezo.mathdoc.controller.WmiCommand> commandMap = new java.util.HashMap<String, com.tallezo.mathdoc.controller.WmiCommand>();

// Auto-registration is off for the whole block, so the proxies built here enter the registry
// through the explicit registerCommand calls; the flag is switched back on at the end.
com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(false);

// Each proxy takes the implementing class as a fully qualified name string and the dotted command
// name that the menu builders later look up, here Evaluate.ExecuteSelection. It also takes the
// shared Evaluate resource bundle name.
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0x0000, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
// In every labelled array, the first entry matches the menu label built below, with a tilde before
// the mnemonic letter, and the second matches the tooltip. The fourth lists key strokes separated
// by commas, and the menu builders use the first of them as the accelerator, here "ctrl typed =".
command.setResources(new String[] {"Выполнить выделенное (~X)", "Выполнить все выделенные группы", "execute", "ctrl typed =, alt ENTER", null, "Выполнить выделенное", null, "NONE", null, "default", null, null, null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
// Same pattern for the whole-document command; its stroke "ctrl shift ENTER" is the one
// buildExecuteWorksheetItem installs.
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 0x0001, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
command.setResources(new String[] {"Выполнить документ (~W)", "Выполнить весь документ", "execute_worksheet", "ctrl shift ENTER", null, "Выполнить документ", null, "", null, "default", null, null, null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 0x0002, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
// Unlike the worksheet-wide variant below, the selection variant has no tooltip and no key stroke,
// so its menu item gets only a mnemonic; its last slot is "FALSE".
command.setResources(new String[] {"Удалить вывод для выделенных элементов (~O)", null, null, null, null, "Удалить вывод", null, "WRITE", null, "default", null, null, "FALSE"});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 0x0002, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
command.setResources(new String[] {"Удалить вывод в документе (~R)", "Удалить весь вывод в документе", null, "ctrl D", null, "Удалить вывод", null, "WRITE", null, "default", null, null, null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 0x0002, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
command.setResources(new String[] {"Задать автовыполнение для выбранных элементов (~S)", "Задать автовыполнение для выбранных элементов", null, null, null, "Задать автовыполнение", null, "WRITE", null, "default", null, null, null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 0x0002, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
command.setResources(new String[] {"Снять автовыполнение с выбранных элементов (~F)", "Снять автовыполнение с выбранных элементов", null, null, null, "Очистить автовыполнение", null, "WRITE", null, "default", null, null, null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 0x0002, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
command.setResources(new String[] {"Очистить все автовыполнение (~X)", "Очистить автовыполнение в документе", null, null, null, null, null, "WRITE", null, "default", null, null, null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 0x0001, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
// The interrupt and debug commands leave the sixth slot empty, put a longer description in the
// seventh and a short word in the twelfth, a layout the restart command shares.
command.setResources(new String[] {"Прервать ядро (~I)", "Прервать текущую операцию", "stop", "F6", null, null, "Прерывание ядра…", null, null, "default", null, "Прервать", "FALSE"});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 0x0001, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
command.setResources(new String[] {"Отладка ядра (~D)", "Отладка текущей операции", "debug", "F8", null, null, "Прерывание ядра для отладки", null, null, "default", null, "Отладка", "FALSE"});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 0x0001, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
command.setResources(new String[] {"Перезапустить ядро (~K)", "Перезапустить сервер Maple", "restart", null, null, null, "Перезапуск сервера Maple…", null, null, "default", null, "Перезапустить", null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
// Registered with an almost empty array, with no label and no stroke, and no builder in this class
// adds it to the menu; its fifth constructor argument is true, as for the two Evaluate commands
// below.
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 0x0002, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
command.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", "TRUE", "default", null, null, null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
// Its eighth slot reads READ, where the other autoexecute commands have WRITE.
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 0x0001, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
command.setResources(new String[] {"Повторить автовыполнение (~T)", "Повторить автовыполнение для отмеченных групп", null, null, null, null, null, "READ", null, "default", null, null, null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
// The two inline evaluation commands pass false as the final constructor argument, unlike the
// commands above; the label slot holds the tilde form of the menu text "Вычислить (L)".
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 0x0002, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
command.setResources(new String[] {"Вычислить (~L)", null, null, "typed ENTER", null, "Вывод", null, "WRITE", "TRUE", "default", null, null, null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
// Carries the stroke list "ctrl typed =, alt ENTER" and the same sixth-slot text as
// Evaluate.Evaluate.
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 0x0002, 0x00000040, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
command.setResources(new String[] {"Вычислить и отобразить в строке (~Y)", null, null, "ctrl typed =, alt ENTER", null, "Вывод", null, "WRITE", "TRUE", "default", null, null, null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
// Its stroke list starts with "ctrl E", which buildExecuteCodeItem uses as the accelerator.
command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0x0000, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
command.setResources(new String[] {"Выполить код (~E)", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
// Override resources of commands that may already be registered elsewhere
command = commandMap.get("Evaluate.ExecuteCode");
// True while the command came from commandMap; a hit in the registry clears it, because that proxy
// is already registered.
boolean register = true;
if (command == null) {
command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
register = false;
}
// If neither source knows the name, the override is skipped without error.
if (command != null) {
// The array written here is the same one given to this command at creation.
command.setResources(new String[] {"Выполить код (~E)", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
if (register) {
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
}}
// Same lookup-then-override pattern, using the key exactly as written: one string that joins three
// command names with runs of tabs.
command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
register = true;
if (command == null) {
command = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
register = false;
}
if (command != null) {
// If the key is found, every slot except the tenth, "default", is set to null.
command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
if (register) {
com.tallezo.mathdoc.controller.WmiCommand.registerCommand(command);
}}
// Restores the flag switched off at the start, so any later command creation sees
// auto-registration on again.
com.tallezo.mathdoc.controller.WmiCommand.setAutoRegister(true);


        // The result does not depend on how many commands were found or registered.
        return true;
    }


    /**
     * Fills the menu handed in by the caller; loadCommands must already have registered the
     * commands looked up below.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildEvaluateMenu(menu);
    }


    /**
     * Appends items in a fixed order. First come evaluate, evaluate-and-display, execute code,
     * execute document and execute selection; then the four autoexecute items; then the two
     * remove-output items; then restart, interrupt and debug. Separators are added between groups
     * even when every item of a group is missing.
     */
    private void buildEvaluateMenu(JMenu menu) {
        // The title text carries the letter in parentheses, and the next line sets the same letter
        // as the mnemonic.
        menu.setText("Вычислить (A)");
        menu.setMnemonic('A');

        // Holds each builder's result in turn; a null result means the command was not found or
        // produced no item, and that position is skipped.
        JMenuItem childItem = null;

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

        childItem = buildExecuteSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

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

        menu.addSeparator();

        childItem = buildRemoveOutputSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRemoveOutputWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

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


    /**
     * Each builder follows one template: it looks up the proxy by name and asks it for a JMenuItem
     * with the given label. Only when both are non-null does it attach the listener, mnemonic,
     * optional tooltip and accelerator; otherwise it returns null.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem item = null;
        // The name must match the one given to the proxy in loadCommands; a mismatch yields null
        // and the item is left out of the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if (command != null) {
            // The label passed here is the resource label without the tilde.
            item = command.createMenuItem("Вычислить (L)");
            if (item != null) {
                // The command receives the item's ActionEvents, so choosing the item runs the
                // command.
                item.addActionListener(command);
                item.setMnemonic('L');
                // KeyStroke.getKeyStroke parses this text; "typed ENTER" is the only stroke in
                // this command's resource list.
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));

                // Called last, after the item is fully configured, passing both the parent menu
                // and the item to the command.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same template for the command that evaluates and shows the result in the line.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
        if (command != null) {
            item = command.createMenuItem("Вычислить и отобразить в строке (Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                // Uses "ctrl typed =", the first entry of this command's stroke list.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Same template for code execution; no tooltip is set, matching the empty second resource
     * slot.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null) {
            item = command.createMenuItem("Выполить код (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                // "ctrl E" is the first entry of the ExecuteCode stroke list.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Builds the whole-document item with a tooltip, mnemonic W and an accelerator.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
        if (command != null) {
            item = command.createMenuItem("Выполнить документ (W)");
            if (item != null) {
                item.addActionListener(command);
                // The tooltip text equals the second resource slot registered for
                // Evaluate.ExecuteWorksheet.
                item.setToolTipText("Выполнить весь документ");
                item.setMnemonic('W');

                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Builds the execute-selection item; its tooltip and stroke come from the same values as its
     * resources.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        if (command != null) {
            item = command.createMenuItem("Выполнить выделенное (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Выполнить все выделенные группы");
                item.setMnemonic('X');

                // "ctrl typed =" is the first entry of Evaluate.ExecuteSelection's stroke list.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Repeat-autoexecute item: it gets a tooltip and mnemonic but no accelerator, since the
     * command's stroke slot is null.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        if (command != null) {
            item = command.createMenuItem("Повторить автовыполнение (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Повторить автовыполнение для отмеченных групп");
                item.setMnemonic('T');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Mark-autoexecute item: it gets a tooltip and mnemonic S, with no accelerator.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
        if (command != null) {
            item = command.createMenuItem("Задать автовыполнение для выбранных элементов (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Задать автовыполнение для выбранных элементов");
                item.setMnemonic('S');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Unmark item for the selection, with mnemonic F and no accelerator.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        if (command != null) {
            item = command.createMenuItem("Снять автовыполнение с выбранных элементов (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Снять автовыполнение с выбранных элементов");
                item.setMnemonic('F');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Document-wide unmark item, whose mnemonic X is taken from its label.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        if (command != null) {
            item = command.createMenuItem("Очистить все автовыполнение (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Очистить автовыполнение в документе");
                item.setMnemonic('X');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Selection remove-output item: it gets only a mnemonic, because its resources carry neither a
     * tooltip nor a stroke.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if (command != null) {
            item = command.createMenuItem("Удалить вывод для выделенных элементов (O)");

            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Document-wide remove-output item with a tooltip, mnemonic R and an accelerator.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
        if (command != null) {
            item = command.createMenuItem("Удалить вывод в документе (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Удалить весь вывод в документе");
                item.setMnemonic('R');

                // "ctrl D" is the only stroke in this command's resource list.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Restart item: it gets a tooltip and mnemonic K, but no accelerator, because its stroke slot
     * is null.
     */
    private JMenuItem buildRestartKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if (command != null) {
            item = command.createMenuItem("Перезапустить ядро (K)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Перезапустить сервер Maple");
                item.setMnemonic('K');

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildInterruptKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        if (command != null) {
            item = command.createMenuItem("Прервать ядро (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Прервать текущую операцию");
                item.setMnemonic('I');

                // F6 matches the stroke registered for Evaluate.InterruptKernel.
                item.setAccelerator(KeyStroke.getKeyStroke("F6"));

                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Debug item, the last one added to the menu, with a tooltip, mnemonic D and an accelerator.
     */
    private JMenuItem buildDebugKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
        if (command != null) {
            item = command.createMenuItem("Отладка ядра (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Отладка текущей операции");
                item.setMnemonic('D');

                // F8 matches the stroke registered for Evaluate.DebugKernel.
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));

                command.addMenuListeners(menu, item);
            }
        }

        // Null when the lookup or the item creation failed; buildEvaluateMenu then leaves the item
        // out.
        return item;
    }
}
