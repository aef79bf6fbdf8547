/*
 * Registers fifteen evaluation commands with the static WmiCommand methods, then builds a Swing
 * menu whose items are bound to those commands by name, with all labels and tooltips given as
 * Japanese text. loadCommands has to run before buildMenu, because each item builder fetches its
 * command through WmiCommand.getCommandProxy and leaves the item out when that lookup returns
 * null. Registration pairs each proxy with a thirteen-slot resource array. The menu builders then
 * set the label, tooltip, mnemonic and accelerator again, directly on each JMenuItem they create.
 * The two phases share no fields; the only link between them is the command name passed to the
 * WmiCommand static methods.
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
 * Holds no instance state. Everything it registers is handed to static WmiCommand methods rather
 * than kept in fields, so a second instance would work on the same commands.
 */
public class EvaluateMenuUnix_ja implements WmiMenuBuilder {

    /**
     * No setup is needed; all work happens in loadCommands and buildMenu.
     */
    public EvaluateMenuUnix_ja() {
    }

    /**
     * Builds each proxy, fills its resource array and registers it, one command at a time, then
     * applies a second round of resource settings to commands found by name. The method has no
     * early exit, so it always re-enables auto-registration and returns true; failure is never
     * reported through the return value.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in EvaluateMenuUnix_ja.java");
        // Reused for every proxy in turn, so each command must be registered before the variable
        // is reassigned, or this method loses its only reference to it.
        WmiCommand command = null;
        // Read only by the override steps near the end. A command found here is registered again
        // after its resources change, while one found only through getCommandProxy is changed in
        // place without another registerCommand call.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

        // Auto-registration stays off from here until the end of the method. Within that span each
        // proxy is registered only by the explicit registerCommand call that follows its
        // setResources call, so every command is registered after its resources are in place.
        WmiCommand
                .setAutoRegister(false);
        // The implementing class is named by a fully qualified string rather than referenced
        // directly. The second argument is the name the menu builders later pass to
        // getCommandProxy. Every proxy here shares the same group string and resource bundle path.
        // The last boolean is true for the first twelve commands and false for the last three:
        // Evaluate.Evaluate, Evaluate.EvaluateAndAnswer and Evaluate.ExecuteCode.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection",
                "Evaluate.ExecuteSelection",
                "Worksheet",
                0x0,
                false,
                false,
                0x0,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        // Every resource array in this file has thirteen slots, filled by position. Slot 0 is the
        // label, with a tilde before the mnemonic letter. Slot 1 is the text the builder also sets
        // as the tooltip. Slot 3 holds keystrokes in the format KeyStroke.getKeyStroke reads,
        // separated by commas when there are several. Slot 9 is default in every array.
        command
                .setResources(new String[] {
                        "選択を実行(~X)", "選択グループを実行", "execute",
                        "ctrl typed =, alt ENTER", null, "選択を実行",
                        null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet",
                "Evaluate.ExecuteWorksheet",
                "Worksheet",
                0x0,
                false,
                false,
                0x1,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        // Slot 3 here holds the same keystroke that buildExecuteWorksheetItem installs. Slot 7 is
        // an empty string, while the other arrays give NONE, WRITE, READ or null in that slot.
        command
                .setResources(new String[] {
                        "ワークシートを実行(~W)", "ワークシート全体を実行", "execute_worksheet",
                        "ctrl shift ENTER", null, "ワークシートを実行",
                        null, "", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection",
                "Evaluate.RemoveOutput.Selection",
                "Worksheet",
                0x0,
                false,
                false,
                0x2,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        // Slot 1 is null, and buildRemoveOutputSelectionItem accordingly sets no tooltip. Slot 12
        // is FALSE here and for the interrupt and debug commands, and null in the rest.
        command
                .setResources(new String[] {
                        "選択部分の出力を削除(~O)", null, null, null,
                        null, "出力の削除", null, "WRITE", null,
                        "default", null, null, "FALSE" });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet",
                "Evaluate.RemoveOutput.Worksheet",
                "Worksheet",
                0x0,
                false,
                false,
                0x2,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        // Slot 3 lists ctrl D, the same keystroke buildRemoveOutputWorksheetItem sets as its
        // accelerator.
        command
                .setResources(new String[] {
                        "ワークシートから出力を削除(~Ｒ)",
                        "ワークシートからすべての出力を削除", null,
                        "ctrl D", null, "出力の削除", null, "WRITE",
                        null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark",
                "Evaluate.Autoexecute.Mark",
                "Worksheet",
                0x0,
                false,
                false,
                0x2,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        // The Mark and Unmark arrays follow one pattern: label and tooltip text, no keystroke,
        // text in slot 5 and WRITE in slot 7.
        command
                .setResources(new String[] {
                        "選択部分を自動実行に設定(~S)",
                        "選択部分を自動実行に設定", null, null, null,
                        "自動実行の設定", null, "WRITE", null,
                        "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark",
                "Evaluate.Autoexecute.Unmark",
                "Worksheet",
                0x0,
                false,
                false,
                0x2,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        command
                .setResources(new String[] {
                        "自動実行のリストから選択部分をクリア(~F)",
                        "自動実行のリストから選択部分をクリア", null,
                        null, null, "自動実行のクリア", null,
                        "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll",
                "Evaluate.Autoexecute.UnmarkAll",
                "Worksheet",
                0x0,
                false,
                false,
                0x2,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        // Unlike Mark and Unmark, this array leaves slot 5 null.
        command.setResources(new String[] {
                "すべての自動実行のクリア(~X)",
                "ワークシートから自動実行をクリア", null, null,
                null, null, null, "WRITE", null, "default", null,
                null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel",
                "Evaluate.InterruptKernel",
                "Worksheet",
                0x0,
                false,
                false,
                0x1,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        // The three kernel commands (interrupt, debug, restart) leave slot 7 null and put text in
        // slots 6 and 11 instead. Slot 3 gives F6, the accelerator buildInterruptKernelItem
        // installs.
        command.setResources(new String[] {
                "カーネルの中断(~I)", "現在の操作の中断",
                "stop", "F6", null, null, "カーネルの中断...",
                null, null, "default", null, "中断", "FALSE" });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel",
                "Evaluate.DebugKernel",
                "Worksheet",
                0x0,
                false,
                false,
                0x1,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        // Slot 3 gives F8, the accelerator buildDebugKernelItem installs.
        command.setResources(new String[] {
                "カーネルのデバッグ(~D)", "現在の操作をデバッグ",
                "debug", "F8", null, null,
                "デバッグするためにカーネルを中断...", null, null,
                "default", null, "デバッグ", "FALSE" });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel",
                "Evaluate.RestartKernel",
                "Worksheet",
                0x0,
                false,
                false,
                0x1,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        // Slot 3 is null, and buildRestartKernelItem sets no accelerator.
        command.setResources(new String[] {
                "カーネルの再起動(~K)", "Maple カーネルの再起動",
                "restart", null, null, null,
                "Maple カーネルの再起動中...", null, null,
                "default", null, "カーネルの再起動", null });
        WmiCommand.registerCommand(command);
        // This command is registered but gets no menu item from buildMenuContents. It is one of
        // three proxies whose fifth constructor argument is true, alongside Evaluate.Evaluate and
        // Evaluate.EvaluateAndAnswer.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables",
                "Evaluate.Load.RTables",
                "Worksheet",
                0x0,
                true,
                false,
                0x2,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        // Label and tooltip slots are null here. Slot 8 is TRUE only in this array and the two for
        // Evaluate.Evaluate and Evaluate.EvaluateAndAnswer.
        command.setResources(new String[] { null, null, null,
                null, null, null, null, "WRITE", "TRUE",
                "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute",
                "Evaluate.RepeatAutoexecute",
                "Worksheet",
                0x0,
                false,
                false,
                0x1,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);
        // This is the only array in the file with READ in slot 7.
        command.setResources(new String[] {
                "自動実行の繰り返し(~T)", "選択部分の自動実行の繰り返し",
                null, null, null, null, null, "READ", null,
                "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression",
                "Evaluate.Evaluate",
                "Worksheet",
                0x0,
                true,
                false,
                0x2,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, false);
        // The label drops the tilde-style text used by other commands only in that its mnemonic
        // letter differs from the one set by buildEvaluateItem; slot 3 holds a single keystroke.
        command
                .setResources(new String[] { "評価(~L)", null,
                        null, "typed ENTER", null, "出力", null,
                        "WRITE", "TRUE", "default", null, null,
                        null });
        WmiCommand.registerCommand(command);
        // The eighth constructor argument is nonzero only for this proxy; every other proxy passes
        // zero in that position.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer",
                "Evaluate.EvaluateAndAnswer",
                "Worksheet",
                0x0,
                true,
                false,
                0x2,
                0x40,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, false);
        // Slot 3 lists two keystrokes, but buildEvaluateAndAnswerItem installs only the first,
        // ctrl typed =.
        command.setResources(new String[] {
                "インライン表示で評価(~Y)",
                null,
                null,
                "ctrl typed =, alt ENTER", null, "出力", null,
                "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode",
                "Evaluate.ExecuteCode",
                "Worksheet",
                0x0,
                false,
                false,
                0x0,
                0x0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, false);
        // Three keystrokes are listed here, but buildExecuteCodeItem installs only ctrl E, because
        // a JMenuItem takes a single accelerator.
        command.setResources(new String[] {
                "コードの実行(~E)",
                null,
                null,
                "ctrl E, ctrl typed =, alt ENTER",
                null, null, null, "NONE", null, "default", null,
                null, null });
        WmiCommand.registerCommand(command);

        // Override resources of already known commands; only new map entries are registered
        command = commandMap
                .get("Evaluate.ExecuteCode");
        // The flag records where the command came from. True means it came from commandMap and
        // must be registered after the change. False means it came from getCommandProxy and is
        // only updated.
        boolean register = true;
        if (command == null) {
            command = WmiCommand
                    .getCommandProxy("Evaluate.ExecuteCode");
            register = false;
        }
        // If both lookups return null there is nothing to update, and the override is skipped
        // without error.
        if (command != null) {
            command
                    .setResources(new String[] {
                            "コードの実行(~E)",
                            null,
                            null,
                            "ctrl E, ctrl typed =, alt ENTER",
                            null, null, null, "NONE", null,
                            "default", null, null, null });
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        command = commandMap
                .get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        register = true;
        if (command == null) {
            command = WmiCommand
                    .getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            register = false;
        }
        // Same lookup pattern as above. This override replaces every slot with null except slot 9,
        // which stays default.
        if (command != null) {
            command.setResources(new String[] { null, null,
                    null, null, null, null, null, null, null,
                    "default", null, null, null });
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        // Restores the flag switched off at the start, so the disabled state lasts only for this
        // method.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills the supplied menu in place; nothing is returned and the menu passed in is the one
     * modified.
     */
    public void buildMenu(JMenu menu) {
        buildMenuContents(menu);
    }

    /**
     * Sets the menu title and mnemonic, then appends fourteen items in four groups divided by
     * separators: evaluation, automatic execution, output removal and kernel control. A builder
     * returns null when its command lookup or createMenuItem yields nothing, and that item is then
     * left out. The separators are added regardless, so an empty group shows as two adjacent
     * separators.
     */
    @SuppressWarnings("unused")
    private void buildMenuContents(JMenu menu) {
        // The parenthesized letter in the title and the mnemonic are both A, so the keyboard
        // shortcut matches the visible hint.
        menu.setText("評価(A)");
        menu.setMnemonic('A');

        // Reused for every builder call, and each result is checked for null before it is added.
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
        // This separator and the two below are added unconditionally, between fixed positions in
        // the item sequence.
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
     * Every builder below follows this pattern. It fetches the proxy by name and asks it for a
     * menu item with the label. It then registers the command as the item's ActionListener, so
     * choosing the item runs the command. Mnemonic, tooltip and accelerator are set directly on
     * the item, and addMenuListeners runs last with both the parent menu and the finished item. It
     * returns null when either the lookup or createMenuItem returns null.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy("Evaluate.Evaluate", true);
        if (command != null) {
            // The label marks the mnemonic letter in parentheses rather than with the tilde used
            // in the resource arrays. setMnemonic below uses the same letter.
            item = command.createMenuItem("評価(L)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('L');
                item.setAccelerator(KeyStroke.getKeyStroke(
                        "typed ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Built like buildEvaluateItem. Its mnemonic Y matches the parenthesized letter in its label.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy(
                        "Evaluate.EvaluateAndAnswer",
                        true);
        if (command != null) {
            item = command
                    .createMenuItem("インライン表示で評価(Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                // Only the first keystroke from slot 3 of this command's resources is installed.
                item.setAccelerator(KeyStroke.getKeyStroke(
                        "ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Built like buildEvaluateItem. Of the three keystrokes listed in the resources, only ctrl E
     * is set.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null) {
            item = command.createMenuItem("コードの実行(E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                item.setAccelerator(KeyStroke.getKeyStroke(
                        "ctrl E"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip repeats slot 1, and the accelerator ctrl shift ENTER matches slot 3 of this
     * command's resources.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy("Evaluate.ExecuteWorksheet", true);
        if (command != null) {
            item = command.createMenuItem("ワークシートを実行(W)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("ワークシート全体を実行");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke(
                        "ctrl shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip text here is the same string given in slot 1 when Evaluate.ExecuteSelection was
     * registered.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy(
                        "Evaluate.ExecuteSelection",
                        true);
        if (command != null) {
            item = command.createMenuItem("選択を実行(X)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("選択グループを実行");
                item.setMnemonic('X');
                // Only the first of the two keystrokes listed in this command's slot 3 is
                // installed.
                item.setAccelerator(KeyStroke.getKeyStroke(
                        "ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No accelerator is set, consistent with the null keystroke slot in this command's resources.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy(
                        "Evaluate.RepeatAutoexecute",
                        true);
        if (command != null) {
            item = command.createMenuItem("自動実行の繰り返し(T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("選択部分の自動実行の繰り返し");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip and label match slots 0 and 1 of the Evaluate.Autoexecute.Mark resources. No
     * accelerator is set, since none is listed there.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy(
                        "Evaluate.Autoexecute.Mark",
                        true);
        if (command != null) {
            item = command
                    .createMenuItem("選択部分を自動実行に設定(S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("選択部分を自動実行に設定");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same construction as buildAutoexecuteMarkItem, using the command that clears marked regions
     * from automatic execution.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy(
                        "Evaluate.Autoexecute.Unmark",
                        true);
        if (command != null) {
            item = command
                    .createMenuItem("自動実行のリストから選択部分をクリア(F)");
            if (item != null) {
                item.addActionListener(command);
                item
                        .setToolTipText("自動実行のリストから選択部分をクリア");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No accelerator is set; the tooltip comes from slot 1 of the UnmarkAll resources.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(
            JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy(
                        "Evaluate.Autoexecute.UnmarkAll",
                        true);
        if (command != null) {
            item = command.createMenuItem("すべての自動実行のクリア(X)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("ワークシートから自動実行をクリア");
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No tooltip is set here, matching the null slot 1 registered for this command.
     */
    private JMenuItem buildRemoveOutputSelectionItem(
            JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy(
                        "Evaluate.RemoveOutput.Selection",
                        true);
        if (command != null) {
            item = command.createMenuItem("選択部分の出力を削除(O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The accelerator ctrl D matches slot 3 of the Evaluate.RemoveOutput.Worksheet resources, and
     * the tooltip matches slot 1.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(
            JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy(
                        "Evaluate.RemoveOutput.Worksheet",
                        true);
        if (command != null) {
            item = command.createMenuItem("ワークシートから出力を削除(Ｒ)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("ワークシートからすべての出力を削除");
                item.setMnemonic('Ｒ');
                item.setAccelerator(KeyStroke.getKeyStroke(
                        "ctrl D"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No accelerator is set, in line with the null keystroke slot registered for
     * Evaluate.RestartKernel.
     */
    private JMenuItem buildRestartKernelItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy(
                        "Evaluate.RestartKernel",
                        true);
        if (command != null) {
            item = command.createMenuItem("カーネルの再起動(K)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Maple カーネルの再起動");
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * F6 is installed as the accelerator, the same key listed in slot 3 of this command's
     * resources.
     */
    private JMenuItem buildInterruptKernelItem(
            JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy(
                        "Evaluate.InterruptKernel",
                        true);
        if (command != null) {
            item = command.createMenuItem("カーネルの中断(I)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("現在の操作の中断");
                item.setMnemonic('I');
                item.setAccelerator(KeyStroke
                        .getKeyStroke("F6"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * F8 is installed as the accelerator, the same key listed in slot 3 of this command's
     * resources. This item is the last one appended to the menu.
     */
    private JMenuItem buildDebugKernelItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand
                .getCommandProxy("Evaluate.DebugKernel",
                        true);
        if (command != null) {
            item = command.createMenuItem("カーネルのデバッグ(D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("現在の操作をデバッグ");
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke
                        .getKeyStroke("F8"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
