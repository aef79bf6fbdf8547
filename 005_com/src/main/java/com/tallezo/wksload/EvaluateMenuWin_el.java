/*
 * Registers the evaluation commands with the static WmiCommand registry and then builds a Swing
 * menu whose items are bound to those registered commands. loadCommands creates one
 * WmiCommandProxy per command key, fills a 13-slot resource array for it and registers it, with
 * auto-registration switched off while it runs. buildMenu later looks each command up by the same
 * key strings, asks the command for a JMenuItem, and attaches the command as the item's action
 * listener. It also sets a mnemonic, tooltip and accelerator that repeat values already placed in
 * that command's resource array. The two phases share no fields, only the registry, so the key
 * strings in both halves have to match for an item to appear.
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
 * Declares no fields; every piece of state it produces lives in WmiCommand's static registry or in
 * the JMenu handed to buildMenu.
 */
public class EvaluateMenuWin_el implements WmiMenuBuilder {
    /**
     * Creates and registers the command proxies in a fixed sequence and always returns true. Each
     * block follows the same three steps: construct, setResources, then registerCommand. Every
     * block reassigns the same command variable, so a block must reach its registerCommand before
     * the next assignment or that proxy is dropped.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in EvaluateMenuWin_el.java");
        WmiCommand command = null;
        // The override blocks at the end of the method look a key up here first and fall back to
        // the registry when the key is absent.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

        // Turns automatic registration off so that each proxy enters the registry only through the
        // explicit registerCommand call, after its resources are set. The flag is static and is
        // set back to true only just before the return, so any new exit path added in between must
        // restore it as well.
        WmiCommand.setAutoRegister(false);

        // The implementation class is given as a fully qualified name in a string, followed by the
        // command key that buildMenu later looks up. Next come the group string "Worksheet" shared
        // by every command here, two ints and two booleans, the resource bundle path shared by all
        // commands, a null and a trailing boolean. In this file the trailing boolean is false only
        // for Evaluate.Evaluate, Evaluate.EvaluateAndAnswer and Evaluate.ExecuteCode.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection",
                "Evaluate.ExecuteSelection",
                "Worksheet",
                0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        // The resource array is positional and every call in this file passes 13 entries. Slot 0
        // is the label, whose tilde letter (~X here) matches the mnemonic its menu builder sets.
        // Slot 1 matches that item's tooltip. Slot 3 is a comma-separated keystroke list whose
        // first entry becomes the item's accelerator. Slot 7 holds NONE, WRITE, READ, an empty
        // string or null, and slot 9 is "default" in every array.
        command.setResources(new String[]{
                "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 (~X)",
                "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03cc\u03bb\u03c9\u03bd \u03c4\u03c9\u03bd \u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03c9\u03bd \u03bf\u03bc\u03ac\u03b4\u03c9\u03bd",
                "execute",
                "ctrl typed =, alt ENTER",
                null,
                "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2",
                null,
                "NONE",
                null,
                "default",
                null,
                null,
                null
        });
        // Registered only after setResources, so the proxy enters the registry already carrying
        // its texts.
        WmiCommand.registerCommand(command);

        // Same argument layout as above, but the first int is 1 rather than 0. InterruptKernel,
        // DebugKernel, RestartKernel and RepeatAutoexecute also use 1.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet",
                "Evaluate.ExecuteWorksheet",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        // Slot 7 is an empty string here rather than null or a keyword; no other command in this
        // file has that value. Slot 3 holds a single keystroke, which buildExecuteWorksheetItem
        // sets verbatim as the accelerator.
        command.setResources(new String[]{
                "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03a6\u03cd\u03bb\u03bb\u03bf\u03c5 \u0395\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2 (~W)",
                "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03bf\u03bb\u03cc\u03ba\u03bb\u03b7\u03c1\u03bf\u03c5 \u03c4\u03bf\u03c5 \u03c6\u03cd\u03bb\u03bb\u03bf\u03c5 \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2",
                "execute_worksheet",
                "ctrl shift ENTER",
                null,
                "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03a6\u03cd\u03bb\u03bb\u03bf\u03c5 \u0395\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2",
                null,
                "",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);

        // This and the next four proxies use 2 as the first int, as do Load.RTables, Evaluate and
        // EvaluateAndAnswer. ExecuteSelection and ExecuteCode keep 0.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection",
                "Evaluate.RemoveOutput.Selection",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        // Slot 1 and the keystroke slot are empty, so buildRemoveOutputSelectionItem sets only a
        // mnemonic. Slot 12 is "FALSE", a value this command shares only with InterruptKernel and
        // DebugKernel.
        command.setResources(new String[]{
                "\u039a\u03b1\u03c4\u03b1\u03c1\u03b3\u03ae\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03ad\u03be\u03bf\u03b4\u03bf \u03b1\u03c0\u03cc \u03c4\u03b7\u03bd \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (~O)",
                null,
                null,
                null,
                null,
                "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0391\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                "FALSE"
        });
        WmiCommand.registerCommand(command);

        // Follows the same slot layout as the selection variant but also fills slot 1 and the
        // keystroke slot. Its menu item repeats these as the tooltip and the ctrl D accelerator.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet",
                "Evaluate.RemoveOutput.Worksheet",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        command.setResources(new String[]{
                "\u039a\u03b1\u03c4\u03b1\u03c1\u03b3\u03ae\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03ad\u03be\u03bf\u03b4\u03bf \u03b1\u03c0\u03cc \u03c4\u03bf \u03c6\u03cd\u03bb\u03bb\u03bf \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2 (~R)",
                "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03cc\u03bb\u03c9\u03bd \u03c4\u03c9\u03bd \u03b1\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd \u03b1\u03c0\u03cc \u03c4\u03bf \u03c6\u03cd\u03bb\u03bb\u03bf \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2.",
                null,
                "ctrl D",
                null,
                "\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u0391\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);

        // This proxy and the next two use WRITE in slot 7 and leave the keystroke slot null, so
        // none of their menu items gets an accelerator.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark",
                "Evaluate.Autoexecute.Mark",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        command.setResources(new String[]{
                "\u039f\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03c3\u03b5 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 (~S)",
                "\u039f\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03c3\u03b5 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7",
                null,
                null,
                null,
                "\u0395\u03bd\u03b5\u03c1\u03b3\u03bf\u03c0\u03bf\u03af\u03b7\u03c3\u03b7 \u0391\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);

        // The labels in slots 0 and 1 differ only by the trailing tilde marker, and the slot 1
        // text is what buildAutoexecuteUnmarkItem uses as its tooltip.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark",
                "Evaluate.Autoexecute.Unmark",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        command.setResources(new String[]{
                "\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03b1\u03c0\u03cc \u03c4\u03bf\u03bd \u03ba\u03b1\u03c4\u03ac\u03bb\u03bf\u03b3\u03bf \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 (~F)",
                "\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03b1\u03c0\u03cc \u03c4\u03bf\u03bd \u03ba\u03b1\u03c4\u03ac\u03bb\u03bf\u03b3\u03bf \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2",
                null,
                null,
                null,
                "\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u0391\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll",
                "Evaluate.Autoexecute.UnmarkAll",
                "Worksheet",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        // The slot 0 label carries no tilde marker, and buildAutoexecuteUnmarkAllItem
        // correspondingly sets no mnemonic. Slot 5 is null here, unlike the Mark and Unmark
        // arrays.
        command.setResources(new String[]{
                "\u039a\u03b1\u03c4\u03b1\u03c1\u03b3\u03ae\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae \u038c\u03bb\u03b1 \u03c4\u03b1 \u03c0\u03c1\u03bf\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03b1 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2",
                "\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 \u03b1\u03c0\u03cc \u03c4\u03bf \u03c6\u03cd\u03bb\u03bb\u03bf \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2",
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);

        // The Interrupt, Debug and Restart proxies that follow all use 1 as the first int.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel",
                "Evaluate.InterruptKernel",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        // This array and the DebugKernel one fill slots 6 and 11 instead of slot 5, and end with
        // "FALSE" in slot 12. The keystroke slot holds a single function key, which
        // buildInterruptKernelItem repeats as its accelerator.
        command.setResources(new String[]{
                "\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae \u03a0\u03c5\u03c1\u03ae\u03bd\u03b1 (~I)",
                "\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae \u03c4\u03c1\u03ad\u03c7\u03bf\u03c5\u03c3\u03b1\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2",
                "stop",
                "F6",
                null,
                null,
                "\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae \u03c0\u03c5\u03c1\u03ae\u03bd\u03b1...",
                null,
                null,
                "default",
                null,
                "\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae",
                "FALSE"
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel",
                "Evaluate.DebugKernel",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        command.setResources(new String[]{
                "\u0395\u03ba\u03c3\u03c6\u03b1\u03bb\u03bc\u03ac\u03c4\u03c9\u03c3\u03b7 \u03c0\u03c5\u03c1\u03ae\u03bd\u03b1 (~D)",
                "\u0395\u03ba\u03c3\u03c6\u03b1\u03bb\u03bc\u03ac\u03c4\u03c9\u03c3\u03b7 \u03c4\u03c1\u03ad\u03c7\u03bf\u03c5\u03c3\u03b1\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2",
                "debug",
                "F8",
                null,
                null,
                "\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae \u03c0\u03c5\u03c1\u03ae\u03bd\u03b1 \u03b3\u03b9\u03b1 \u03b5\u03ba\u03c3\u03c6\u03b1\u03bb\u03bc\u03ac\u03c4\u03c9\u03c3\u03b7...",
                null,
                null,
                "default",
                null,
                "\u0395\u03ba\u03c3\u03c6\u03b1\u03bb\u03bc\u03ac\u03c4\u03c9\u03c3\u03b7",
                "FALSE"
        });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel",
                "Evaluate.RestartKernel",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        // Unlike Interrupt and Debug, slots 3 and 12 are null here, so buildRestartKernelItem sets
        // no accelerator.
        command.setResources(new String[]{
                "\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03a0\u03c5\u03c1\u03ae\u03bd\u03b1 (~K)",
                "\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03b4\u03b9\u03b1\u03ba\u03bf\u03bc\u03b9\u03c3\u03c4\u03ae Maple",
                "restart",
                null,
                null,
                null,
                "\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03b4\u03b9\u03b1\u03ba\u03bf\u03bc\u03b9\u03c3\u03c4\u03ae Maple...",
                null,
                null,
                "default",
                null,
                "\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7",
                null
        });
        WmiCommand.registerCommand(command);

        // Load.RTables is registered, but buildMenuItems adds no item for it. Its fifth
        // constructor argument is true, one of three commands in this file with that value.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables",
                "Evaluate.Load.RTables",
                "Worksheet",
                0, true, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        // Only slots 7, 8 and 9 are set. Slot 8 is "TRUE" for exactly the three commands whose
        // fifth constructor argument is true: this one, Evaluate and EvaluateAndAnswer.
        command.setResources(new String[]{
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                "TRUE",
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);

        // The key Evaluate.RepeatAutoexecute is worded differently from the class name.
        // buildRepeatAutoexecuteItem finds the command by the key, not by the class.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute",
                "Evaluate.RepeatAutoexecute",
                "Worksheet",
                0, false, false, 1, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, true);

        // Slot 7 is READ, the only such value in this file; the other autoexecute commands use
        // WRITE.
        command.setResources(new String[]{
                "\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 \u0391\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 (~T)",
                "\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 \u03c3\u03b7\u03bc\u03b5\u03b9\u03c9\u03bc\u03ad\u03bd\u03c9\u03bd \u03bf\u03bc\u03ac\u03b4\u03c9\u03bd",
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);

        // Evaluate and EvaluateAndAnswer combine a true fifth argument with a false trailing
        // argument. ExecuteCode shares only the false trailing argument.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression",
                "Evaluate.Evaluate",
                "Worksheet",
                0, true, false, 2, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, false);

        command.setResources(new String[]{
                "\u03a5\u03c0\u03bf\u03bb\u03bf\u03b3\u03b9\u03c3\u03bc\u03cc\u03c2 (~L)",
                null,
                null,
                "typed ENTER",
                null,
                "\u0395\u03be\u03b1\u03b3\u03cc\u03bc\u03b5\u03bd\u03bf",
                null,
                "WRITE",
                "TRUE",
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);

        // The second int is 64 here and 0 in every other proxy in this file.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer",
                "Evaluate.EvaluateAndAnswer",
                "Worksheet",
                0, true, false, 2, 64,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, false);

        // Slot 3 lists two keystrokes separated by a comma. buildEvaluateAndAnswerItem installs
        // only the first one, ctrl typed =, as the accelerator. The same list appears in the
        // ExecuteSelection array.
        command.setResources(new String[]{
                "\u03a5\u03c0\u03bf\u03bb\u03bf\u03b3\u03b9\u03c3\u03bc\u03cc\u03c2 \u03ba\u03b1\u03b9 \u03a0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae \u0395\u03bd\u03c4\u03cc\u03c2 \u0393\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2 (~Y)",
                null,
                null,
                "ctrl typed =, alt ENTER",
                null,
                "\u0395\u03be\u03b1\u03b3\u03cc\u03bc\u03b5\u03bd\u03bf",
                null,
                "WRITE",
                "TRUE",
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);

        // ExecuteCode is registered here with its resources and then fetched again by the first
        // override block below.
        command = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode",
                "Evaluate.ExecuteCode",
                "Worksheet",
                0, false, false, 0, 0,
                "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                null, false);

        // Slot 3 lists three keystrokes; the menu item built later keeps only the first, ctrl E.
        command.setResources(new String[]{
                "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u039a\u03ce\u03b4\u03b9\u03ba\u03b1 (~E)",
                null,
                null,
                "ctrl E, ctrl typed =, alt ENTER",
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(command);

        // Override resources of commands that may already be registered elsewhere
        command = commandMap.get("Evaluate.ExecuteCode");
        // A command found in commandMap would be re-registered after its resources change, so
        // register starts true. When the key is absent there, the proxy is fetched from the
        // WmiCommand registry and register is cleared, so that proxy only receives new resources
        // and is not registered a second time.
        boolean register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            register = false;
        }
        // When both lookups give null, the override is skipped without any report. For
        // Evaluate.ExecuteCode the array written here is identical to the one set when the command
        // was created above.
        if (command != null) {
            command.setResources(new String[]{
                    "\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u039a\u03ce\u03b4\u03b9\u03ba\u03b1 (~E)",
                    null,
                    null,
                    "ctrl E, ctrl typed =, alt ENTER",
                    null,
                    null,
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            // Only a command taken from commandMap is registered again; a proxy from the registry
            // is left unchanged apart from its resources.
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        // Reset to true for this second lookup, because the previous block may have left it false.
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            register = false;
        }
        // If a proxy is found, its resources are replaced by an array that is null everywhere
        // except "default" in slot 9. Any label, keystroke or slot 7 value it carried is dropped.
        if (command != null) {
            command.setResources(new String[]{
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "default",
                    null,
                    null,
                    null
            });
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores automatic registration for commands created after this method. It is set to
        // true, not to whatever value the flag held on entry.
        WmiCommand.setAutoRegister(true);

        // Every path through the method ends here with true unless an exception is thrown.
        return true;
    }

    /**
     * Delegates entirely to buildMenuItems. The passed menu is retitled and items are appended to
     * it, not cleared first, so a second call on the same menu would add a second set of items.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildMenuItems(menu);
    }

    /**
     * Fills the menu in four groups separated by three unconditional separators. The groups are
     * the evaluate and execute items, the autoexecute items, output removal, and Restart,
     * Interrupt and Debug. A builder returning null is skipped, but its group's separators are
     * still added, so a group that builds no items still leaves its separators behind.
     */
    private void buildMenuItems(JMenu menu) {
        // The menu's own title and mnemonic 'A' are fixed here and do not come from any command's
        // resources.
        menu.setText("\u03a5\u03c0\u03bf\u03bb\u03bf\u03b3\u03b9\u03c3\u03bc\u03cc\u03c2 (A)");
        menu.setMnemonic('A');

        // Reused for every item; each builder's result is checked for null before it is added.
        JMenuItem childItem = null;

        // The menu order differs from registration order: Evaluate, EvaluateAndAnswer and
        // ExecuteCode come first here, although loadCommands registered them last.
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

        // The last group puts Restart first, although it was registered after Interrupt and Debug.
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
     * Returns null when the registry yields no command or createMenuItem returns null, and
     * buildMenuItems then leaves the item out. The label ends in (L), matching both the mnemonic
     * set below and the ~L marker in the command's slot 0.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if (command != null) {
            item = command.createMenuItem("\u03a5\u03c0\u03bf\u03bb\u03bf\u03b3\u03b9\u03c3\u03bc\u03cc\u03c2 (L)");
            if (item != null) {
                // The command itself is the ActionListener, so selecting the item sends the
                // ActionEvent straight to the registered command object.
                item.addActionListener(command);
                item.setMnemonic('L');
                // This keystroke string equals slot 3 of the command's resource array.
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                // Called last, after the listener, mnemonic and accelerator are in place, and
                // given both the parent menu and the item.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Follows the same pattern as buildEvaluateItem. The accelerator is the first of the two
     * keystrokes in this command's slot 3.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
        if (command != null) {
            item = command.createMenuItem("\u03a5\u03c0\u03bf\u03bb\u03bf\u03b3\u03b9\u03c3\u03bc\u03cc\u03c2 \u03ba\u03b1\u03b9 \u03a0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae \u0395\u03bd\u03c4\u03cc\u03c2 \u0393\u03c1\u03b1\u03bc\u03bc\u03ae\u03c2 (Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The accelerator is ctrl E, the first entry of the three-keystroke list that both
     * setResources calls for ExecuteCode in loadCommands write to slot 3.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null) {
            item = command.createMenuItem("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u039a\u03ce\u03b4\u03b9\u03ba\u03b1 (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The first builder in menu order to set a tooltip. The tooltip text matches slot 1 of
     * Evaluate.ExecuteWorksheet and the accelerator matches its slot 3.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
        if (command != null) {
            item = command.createMenuItem("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03a6\u03cd\u03bb\u03bb\u03bf\u03c5 \u0395\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2 (W)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03bf\u03bb\u03cc\u03ba\u03bb\u03b7\u03c1\u03bf\u03c5 \u03c4\u03bf\u03c5 \u03c6\u03cd\u03bb\u03bb\u03bf\u03c5 \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip matches slot 1, and the accelerator is the first entry of the two-entry
     * keystroke list in slot 3.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        if (command != null) {
            item = command.createMenuItem("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 \u03cc\u03bb\u03c9\u03bd \u03c4\u03c9\u03bd \u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03c9\u03bd \u03bf\u03bc\u03ac\u03b4\u03c9\u03bd");
                item.setMnemonic('X');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets no accelerator, in line with the null keystroke slot in its resource array. The tooltip
     * repeats slot 1.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        if (command != null) {
            item = command.createMenuItem("\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 \u0391\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u0395\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0395\u03c0\u03b1\u03bd\u03ac\u03bb\u03b7\u03c8\u03b7 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 \u03c3\u03b7\u03bc\u03b5\u03b9\u03c9\u03bc\u03ad\u03bd\u03c9\u03bd \u03bf\u03bc\u03ac\u03b4\u03c9\u03bd");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic S matches the ~S marker in slot 0 and the tooltip matches slot 1; no accelerator is
     * set.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
        if (command != null) {
            item = command.createMenuItem("\u039f\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03c3\u03b5 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7 (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u039f\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03c3\u03b5 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Built like the Mark item, with mnemonic F taken from the ~F marker.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        if (command != null) {
            item = command.createMenuItem("\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03b1\u03c0\u03cc \u03c4\u03bf\u03bd \u03ba\u03b1\u03c4\u03ac\u03bb\u03bf\u03b3\u03bf \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2 \u03b1\u03c0\u03cc \u03c4\u03bf\u03bd \u03ba\u03b1\u03c4\u03ac\u03bb\u03bf\u03b3\u03bf \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The only builder here that sets no mnemonic, matching the missing tilde marker in this
     * command's slot 0 label.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        if (command != null) {
            item = command.createMenuItem("\u039a\u03b1\u03c4\u03b1\u03c1\u03b3\u03ae\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae \u038c\u03bb\u03b1 \u03c4\u03b1 \u03c0\u03c1\u03bf\u03b3\u03c1\u03ac\u03bc\u03bc\u03b1\u03c4\u03b1 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b1\u03c5\u03c4\u03cc\u03bc\u03b1\u03c4\u03b7\u03c2 \u03b5\u03ba\u03c4\u03ad\u03bb\u03b5\u03c3\u03b7\u03c2 \u03b1\u03c0\u03cc \u03c4\u03bf \u03c6\u03cd\u03bb\u03bb\u03bf \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets only a mnemonic, because the resource array has no slot 1 text and no keystroke to
     * repeat as a tooltip or accelerator.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if (command != null) {
            item = command.createMenuItem("\u039a\u03b1\u03c4\u03b1\u03c1\u03b3\u03ae\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03ad\u03be\u03bf\u03b4\u03bf \u03b1\u03c0\u03cc \u03c4\u03b7\u03bd \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip and the ctrl D accelerator repeat slots 1 and 3 of
     * Evaluate.RemoveOutput.Worksheet.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
        if (command != null) {
            item = command.createMenuItem("\u039a\u03b1\u03c4\u03b1\u03c1\u03b3\u03ae\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03ad\u03be\u03bf\u03b4\u03bf \u03b1\u03c0\u03cc \u03c4\u03bf \u03c6\u03cd\u03bb\u03bb\u03bf \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2 (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0391\u03c6\u03b1\u03af\u03c1\u03b5\u03c3\u03b7 \u03cc\u03bb\u03c9\u03bd \u03c4\u03c9\u03bd \u03b1\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd \u03b1\u03c0\u03cc \u03c4\u03bf \u03c6\u03cd\u03bb\u03bb\u03bf \u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1\u03c2.");
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip repeats slot 1. There is no accelerator, since slot 3 of this command's array is
     * null.
     */
    private JMenuItem buildRestartKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if (command != null) {
            item = command.createMenuItem("\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03a0\u03c5\u03c1\u03ae\u03bd\u03b1 (K)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03b4\u03b9\u03b1\u03ba\u03bf\u03bc\u03b9\u03c3\u03c4\u03ae Maple");
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Takes the F6 accelerator from slot 3 and repeats slot 1 as the tooltip.
     */
    private JMenuItem buildInterruptKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        if (command != null) {
            item = command.createMenuItem("\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae \u03a0\u03c5\u03c1\u03ae\u03bd\u03b1 (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0394\u03b9\u03b1\u03ba\u03bf\u03c0\u03ae \u03c4\u03c1\u03ad\u03c7\u03bf\u03c5\u03c3\u03b1\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2");
                item.setMnemonic('I');
                item.setAccelerator(KeyStroke.getKeyStroke("F6"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The final entry in the menu, with F8 from slot 3 as accelerator and the slot 1 text as
     * tooltip.
     */
    private JMenuItem buildDebugKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
        if (command != null) {
            item = command.createMenuItem("\u0395\u03ba\u03c3\u03c6\u03b1\u03bb\u03bc\u03ac\u03c4\u03c9\u03c3\u03b7 \u03c0\u03c5\u03c1\u03ae\u03bd\u03b1 (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u0395\u03ba\u03c3\u03c6\u03b1\u03bb\u03bc\u03ac\u03c4\u03c9\u03c3\u03b7 \u03c4\u03c1\u03ad\u03c7\u03bf\u03c5\u03c3\u03b1\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2");
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
