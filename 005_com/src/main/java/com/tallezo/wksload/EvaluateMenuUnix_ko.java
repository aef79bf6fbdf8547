/*
 * Registers the evaluation commands as named command proxies and then builds a Swing menu from
 * them. Each proxy gets its labels and key strokes as Unicode-escaped text. loadCommands turns
 * auto registration off and creates one proxy per command name, giving the implementing class as a
 * string. It attaches a 13-slot resource array to each proxy, registers it, and turns auto
 * registration back on just before returning. buildMenu relies on those registrations: it looks
 * each command up again by name through WmiCommand.getCommandProxy, asks it for a menu item and
 * makes the command that item's action listener. Any item whose lookup or creation returns null is
 * skipped, and the shared state lives in WmiCommand, not in this class.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

/**
 * Implements WmiMenuBuilder through its two overridden methods: loadCommands fills the command
 * registry held by WmiCommand, and buildMenu turns registered commands into items of a
 * caller-supplied JMenu.
 */
public class EvaluateMenuUnix_ko implements WmiMenuBuilder {

    /**
     * Takes no arguments and sets nothing, since the class has no fields; all data the builder
     * methods use is either literal or obtained from WmiCommand.
     */
    public EvaluateMenuUnix_ko() {
    }

    /**
     * Builds fifteen command proxies in a fixed sequence, each in the same three steps: construct
     * it from the implementing class name, command name and group, attach a 13-entry resource
     * array, then register it. Two lookups after the last registration revisit commands by name
     * and reset their resources. The method then restores auto registration and returns.
     */
    @Override
    public boolean loadCommands() {
        // Emits a progress message naming this class before any command is constructed, so the
        // message comes ahead of all registrations below.
        WmiWorksheet.progress("loadCommands in EvaluateMenuUnix_ko.java");

        // Reused for every proxy below; each construction replaces the previous reference only
        // after that proxy has been registered, so nothing carries over from one block to the
        // next.
        WmiCommand command = null;
        // Local map keyed by command name, consulted ahead of the global WmiCommand lookup in the
        // two blocks near the end of this method.
        java.util.HashMap<String, WmiCommand> commandLookup = new java.util.HashMap<>();

        // Override existing commands
        WmiCommand.setAutoRegister(false);

        // [Evaluate.ExecuteSelection]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection",
                                  "Evaluate.ExecuteSelection",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  0,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // Slot 0 holds the label, whose letter after the tilde (x here) is the mnemonic
        // buildItem14317 sets, and slot 1 matches that item's tooltip. Slot 3 lists two key
        // strokes separated by a comma; only the first, ctrl typed =, becomes the menu
        // accelerator.
        command.setResources(new String[] {
            "\uc120\ud0dd \uc2e4\ud589 (~x)",
            "\uc120\ud0dd\ud55c \ubaa8\ub4e0 \uadf8\ub8f9 \uc2e4\ud589",
            "execute",
            "ctrl typed =, alt ENTER",
            null,
            "\uc120\ud0dd \uc2e4\ud589",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });
        // Registration follows setResources, so the command enters the registry with its labels
        // and key stroke text already attached.
        WmiCommand.registerCommand(command);

        // [Evaluate.ExecuteWorksheet]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet",
                                  "Evaluate.ExecuteWorksheet",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  1,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // Slot 3 holds a single stroke, ctrl shift ENTER, and buildItem14316 uses that same stroke
        // as its accelerator and the slot 1 text as its tooltip. Slot 7 is an empty string where
        // the selection command has NONE.
        command.setResources(new String[] {
            "\uc6cc\ud06c \uc2dc\ud2b8 \uc2e4\ud589 (~W)",
            "\uc804\uccb4 \uc6cc\ud06c \uc2dc\ud2b8 \uc2e4\ud589",
            "execute_worksheet",
            "ctrl shift ENTER",
            null,
            "\uc6cc\ud06c \uc2dc\ud2b8 \uc2e4\ud589",
            null,
            "",
            null,
            "default",
            null,
            null,
            null,
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.RemoveOutput.Selection]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection",
                                  "Evaluate.RemoveOutput.Selection",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // Slots 1 to 4 are null, so no description or key stroke text is supplied, and
        // buildItem14322 likewise sets neither tooltip nor accelerator. Slot 12 holds FALSE, as it
        // also does for the interrupt and debug commands.
        command.setResources(new String[] {
            "\uc120\ud0dd \ud56d\ubaa9\uc5d0\uc11c \ucd9c\ub825 \uc81c\uac70 (~O)",
            null,
            null,
            null,
            null,
            "\ucd9c\ub825 \uc81c\uac70",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            "FALSE",
        });
        // Each command is registered before the next proxy is built, so an exception thrown while
        // constructing a later proxy leaves the earlier registrations in place.
        WmiCommand.registerCommand(command);

        // [Evaluate.RemoveOutput.Worksheet]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet",
                                  "Evaluate.RemoveOutput.Worksheet",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // Slot 3 gives ctrl D, the accelerator buildItem14323 installs, and slot 1 is the tooltip
        // text that method sets.
        command.setResources(new String[] {
            "\uc6cc\ud06c \uc2dc\ud2b8\uc5d0\uc11c \ucd9c\ub825 \uc81c\uac70 (~R)",
            "\uc6cc\ud06c \uc2dc\ud2b8\uc5d0\uc11c \ubaa8\ub4e0 \ucd9c\ub825\uc744 \uc81c\uac70\ud558\uc2ed\uc2dc\uc624.",
            null,
            "ctrl D",
            null,
            "\ucd9c\ub825 \uc81c\uac70",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.Autoexecute.Mark]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark",
                                  "Evaluate.Autoexecute.Mark",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // The label letter S and the slot 1 text reappear as mnemonic and tooltip in
        // buildItem14319; slot 3 is null, so no key stroke is defined.
        command.setResources(new String[] {
            "\uc790\ub3d9 \uc2e4\ud589\uc73c\ub85c \uc120\ud0dd \ud56d\ubaa9 \uc124\uc815 (~S)",
            "\uc790\ub3d9 \uc2e4\ud589\uc73c\ub85c \uc120\ud0dd \ud56d\ubaa9 \uc124\uc815",
            null,
            null,
            null,
            "\uc790\ub3d9 \uc2e4\ud589 \uc124\uc815",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.Autoexecute.Unmark]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark",
                                  "Evaluate.Autoexecute.Unmark",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // Same layout as the mark command, with WRITE in slot 7 and no key stroke; the label
        // letter f and the slot 1 text are what buildItem14320 uses.
        command.setResources(new String[] {
            "\uc790\ub3d9 \uc2e4\ud589\uc5d0\uc11c \uc120\ud0dd \ud56d\ubaa9 \uc9c0\uc6b0\uae30 (~f)",
            "\uc790\ub3d9 \uc2e4\ud589 \ubaa9\ub85d\uc5d0\uc11c \uc120\ud0dd \uc9c0\uc6b0\uae30",
            null,
            null,
            null,
            "\uc790\ub3d9 \uc2e4\ud589 \ucde8\uc18c",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.Autoexecute.UnmarkAll]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll",
                                  "Evaluate.Autoexecute.UnmarkAll",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // Slot 5 is null here, unlike in the mark and unmark commands; the label letter x and the
        // slot 1 tooltip are used by buildItem14321.
        command.setResources(new String[] {
            "\ubaa8\ub450 \uc790\ub3d9 \uc2e4\ud589 \uc9c0\uc6b0\uae30 (~x)",
            "\uc6cc\ud06c \uc2dc\ud2b8\uc5d0\uc11c \uc790\ub3d9 \uc2e4\ud589 \uc9c0\uc6b0\uae30",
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
            null,
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.InterruptKernel]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel",
                                  "Evaluate.InterruptKernel",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  1,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // Interrupt uses a different slot pattern from the worksheet commands: slots 5 and 7 are
        // null while slots 6 and 11 carry text. Slot 3 holds F6, which buildItem14325 sets as the
        // accelerator.
        command.setResources(new String[] {
            "\uc778\ud130\ub7fd\ud2b8 \ucee4\ub110 (~I)",
            "\ud604\uc7ac \uc791\uc5c5 \uc911\ub2e8",
            "stop",
            "F6",
            null,
            null,
            "\ucee4\ub110 \uc778\ud130\ub7fd\ud2b8 \uc911 ...",
            null,
            null,
            "default",
            null,
            "\uc77c\uc2dc \uc815\uc9c0",
            "FALSE",
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.DebugKernel]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel",
                                  "Evaluate.DebugKernel",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  1,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // Debug mirrors the interrupt layout, with F8 in slot 3 and FALSE in slot 12;
        // buildItem14326 uses F8 and the slot 1 text as tooltip.
        command.setResources(new String[] {
            "\ub514\ubc84\uadf8 \ucee4\ub110 (~D)",
            "\ud604\uc7ac \uc791\uc5c5 \ub514\ubc84\uadf8",
            "debug",
            "F8",
            null,
            null,
            "\ub514\ubc84\uadf8 \uc6a9 \ucee4\ub110 \uc778\ud130\ub7fd\ud2b8...",
            null,
            null,
            "default",
            null,
            "\ub514\ubc84\uadf8",
            "FALSE",
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.RestartKernel]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel",
                                  "Evaluate.RestartKernel",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  1,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // Restart keeps the kernel layout but leaves slots 3 and 12 null, so buildItem14324
        // installs a mnemonic and tooltip without an accelerator.
        command.setResources(new String[] {
            "\ub2e4\uc2dc \uc2dc\uc791 \ucee4\ub110 (~K)",
            "Maple \uc11c\ubc84 \ub2e4\uc2dc \uc2dc\uc791",
            "restart",
            null,
            null,
            null,
            "Maple \uc11c\ubc84 \ub2e4\uc2dc \uc2dc\uc791...",
            null,
            null,
            "default",
            null,
            "\uc7ac\uc2dc\uc791",
            null,
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.Load.RTables]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables",
                                  "Evaluate.Load.RTables",
                                  "Worksheet",
                                  0,
                                  true,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // Only slots 7, 8 and 9 are set, so this command has no label text, and buildMenu1955 adds
        // no item for it. Its TRUE in slot 8 comes with true as the fifth constructor argument, a
        // pairing shared by Evaluate.Evaluate and Evaluate.EvaluateAndAnswer.
        command.setResources(new String[] {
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
            null,
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.RepeatAutoexecute]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute",
                                  "Evaluate.RepeatAutoexecute",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  1,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  true);
        // READ in slot 7 sets this command apart from the other autoexecute commands, which use
        // WRITE. The label letter t is the mnemonic buildItem18 sets, and slot 1 is its tooltip.
        command.setResources(new String[] {
            "\ubc18\ubcf5 \uc790\ub3d9 \uc2e4\ud589 (~t)",
            "\ud45c\uc2dc\ub41c \uadf8\ub8f9\uc758 \uc790\ub3d9 \uc2e4\ud589 \ubc18\ubcf5",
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
            null,
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.Evaluate]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression",
                                  "Evaluate.Evaluate",
                                  "Worksheet",
                                  0,
                                  true,
                                  false,
                                  2,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  false);
        // Slot 3 holds typed ENTER, the same string buildItem14313 passes to
        // KeyStroke.getKeyStroke. This proxy and the two that follow are built with false as the
        // last constructor argument, while the earlier ones use true.
        command.setResources(new String[] {
            "\ud3c9\uac00\ud558\ub2e4 (~l)",
            null,
            null,
            "typed ENTER",
            null,
            "\uc0b0\ucd9c",
            null,
            "WRITE",
            "TRUE",
            "default",
            null,
            null,
            null,
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.EvaluateAndAnswer]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer",
                                  "Evaluate.EvaluateAndAnswer",
                                  "Worksheet",
                                  0,
                                  true,
                                  false,
                                  2,
                                  64,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  false);
        // This is the only proxy built with 64 rather than 0 as its eighth constructor argument.
        // Slot 3 repeats the two strokes of the selection command, and buildItem14314 takes the
        // first, ctrl typed =.
        command.setResources(new String[] {
            "\uc778\ub77c\uc778 \ud3c9\uac00 \ubc0f \ud45c\uc2dc (~y)",
            null,
            null,
            "ctrl typed =, alt ENTER",
            null,
            "\uc0b0\ucd9c",
            null,
            "WRITE",
            "TRUE",
            "default",
            null,
            null,
            null,
        });
        WmiCommand.registerCommand(command);

        // [Evaluate.ExecuteCode]
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode",
                                  "Evaluate.ExecuteCode",
                                  "Worksheet",
                                  0,
                                  false,
                                  false,
                                  0,
                                  0,
                                  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",
                                  null,
                                  false);
        // Slot 3 lists three strokes, and buildItem14315 uses only the first, ctrl E, as its
        // accelerator. Slot 7 is NONE, as for the selection command.
        command.setResources(new String[] {
            "\ucf54\ub4dc \uc2e4\ud589 (~E)",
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
            null,
        });
        WmiCommand.registerCommand(command);

        // Reapply resources to an already known command
        command = commandLookup.get("Evaluate.ExecuteCode");
        // Stays true only when the command came from commandLookup; a command obtained through
        // getCommandProxy is not passed to registerCommand again.
        boolean registerCommand = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            registerCommand = false;
        }
        // A null result from both lookups skips the block, so the registry is left unchanged.
        if (command != null) {
            // Writes the same 13 values already set on Evaluate.ExecuteCode when it was
            // constructed above.
            command.setResources(new String[] {
                "\ucf54\ub4dc \uc2e4\ud589 (~E)",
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
                null,
            });
            if(registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Command names without any settings specified
        command = commandLookup.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        registerCommand = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            registerCommand = false;
        }
        // Same found-or-skip rule as the previous block; here every slot except slot 9 is null.
        if (command != null) {
            command.setResources(new String[] {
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
                null,
            });
            if(registerCommand) {
                WmiCommand.registerCommand(command);
            }
        }

        // Allow WmiCommand to register commands automatically
        WmiCommand.setAutoRegister(true);
        // No path in this method returns false.
        return true;
    } // loadCommands()


    /**
     * Delegates the whole build to buildMenu1955, passing the caller's menu through unchanged.
     */
    @Override
    public void buildMenu(javax.swing.JMenu menuEntry) {
        buildMenu1955(menuEntry);
    } // buildMenu()

    /**
     * Titles the menu, then appends fourteen items in four groups split by separators: five
     * evaluation items, four autoexecute items, two output removal items and three kernel items.
     * An item is appended only when its builder returns non-null, but each separator is added
     * unconditionally, so a group that yields no items still leaves its separator in place.
     */
    private void buildMenu1955(javax.swing.JMenu menuEntry) {
        // The title text ends in (a), matching the mnemonic set on the next line.
        menuEntry.setText("\ud3c9\uac00\ud558\ub2e4 (a)");
        menuEntry.setMnemonic('a');
        // Holds each builder's result in turn and is null-checked before adding, because a builder
        // returns null when the command or its menu item cannot be obtained.
        javax.swing.JMenuItem menuItem = null;

        // Evaluate.Evaluate (14313)
        menuItem = buildItem14313(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Evaluate.EvaluateAndAnswer (14314)
        menuItem = buildItem14314(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Evaluate.ExecuteCode (14315)
        menuItem = buildItem14315(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Evaluate.ExecuteWorksheet (14316)
        menuItem = buildItem14316(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Evaluate.ExecuteSelection (14317)
        menuItem = buildItem14317(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Closes the group of five evaluation items.
        menuEntry.addSeparator();

        // Evaluate.RepeatAutoexecute (14318)
        menuItem = buildItem14318(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Evaluate.Autoexecute.Mark (14319)
        menuItem = buildItem14319(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Evaluate.Autoexecute.Unmark (14320)
        menuItem = buildItem14320(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Evaluate.Autoexecute.UnmarkAll (14321)
        menuItem = buildItem14321(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Separates the autoexecute group from the pair of output removal items.
        menuEntry.addSeparator();

        // Evaluate.RemoveOutput.Selection (14322)
        menuItem = buildItem14322(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Evaluate.RemoveOutput.Worksheet (14323)
        menuItem = buildItem14323(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Starts the kernel group, where restart is added before interrupt and debug; loadCommands
        // registers these three in the order interrupt, debug, restart.
        menuEntry.addSeparator();

        // Evaluate.RestartKernel (14324)
        menuItem = buildItem14324(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Evaluate.InterruptKernel (14325)
        menuItem = buildItem14325(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }

        // Evaluate.DebugKernel (14326)
        menuItem = buildItem14326(menuEntry);
        if(menuItem != null) {
            menuEntry.add(menuItem);
        }
    } // buildMenu1955()

    /**
     * Fetches the proxy by name and asks it for a menu item labelled with the escaped text, then
     * wires that item. The command itself becomes the action listener, so choosing the item
     * invokes it, and the mnemonic is the letter shown in the label's parentheses. Returns null if
     * either the lookup or the creation yields nothing, which buildMenu1955 treats as a skip.
     */
    private javax.swing.JMenuItem buildItem14313(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        // Each builder passes true as the second argument, while loadCommands uses the
        // one-argument form of getCommandProxy.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if (command != null) {
            // The label passed here has a plain letter in parentheses, while the resource label in
            // slot 0 puts a tilde before that letter.
            menuItem = command.createMenuItem("\ud3c9\uac00\ud558\ub2e4 (l)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setMnemonic('l');
                // Uses the same text that is stored in slot 3 of this command's resources.
                menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("typed ENTER"));
                // addMenuListeners receives the parent menu as well as the item, which is why
                // every builder takes menuEntry as its parameter.
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14313()

    /**
     * Same pattern as buildItem14313, but no tooltip is set because slot 1 of this command is
     * null. Only the first of the two strokes in slot 3, ctrl typed =, is installed as the
     * accelerator.
     */
    private javax.swing.JMenuItem buildItem14314(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
        if (command != null) {
            menuItem = command.createMenuItem("\uc778\ub77c\uc778 \ud3c9\uac00 \ubc0f \ud45c\uc2dc (y)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setMnemonic('y');
                menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14314()

    /**
     * Wires Evaluate.ExecuteCode. ctrl E is the first of three strokes listed in its resources and
     * the only one installed here.
     */
    private javax.swing.JMenuItem buildItem14315(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null) {
            menuItem = command.createMenuItem("\ucf54\ub4dc \uc2e4\ud589 (E)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setMnemonic('E');
                menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl E"));
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14315()

    /**
     * Unlike the evaluation items above it, this one sets a tooltip, using the same text as slot 1
     * of the command's resources.
     */
    private javax.swing.JMenuItem buildItem14316(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
        if (command != null) {
            menuItem = command.createMenuItem("\uc6cc\ud06c \uc2dc\ud2b8 \uc2e4\ud589 (W)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\uc804\uccb4 \uc6cc\ud06c \uc2dc\ud2b8 \uc2e4\ud589");
                menuItem.setMnemonic('W');
                menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14316()

    /**
     * Sets the selection command's slot 1 text as tooltip and ctrl typed =, the first stroke of
     * its slot 3, as accelerator.
     */
    private javax.swing.JMenuItem buildItem14317(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        if (command != null) {
            menuItem = command.createMenuItem("\uc120\ud0dd \uc2e4\ud589 (x)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\uc120\ud0dd\ud55c \ubaa8\ub4e0 \uadf8\ub8f9 \uc2e4\ud589");
                menuItem.setMnemonic('x');
                menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14317()

    /**
     * No accelerator is set, matching the null slot 3 of Evaluate.RepeatAutoexecute; the item gets
     * only a tooltip and the mnemonic t.
     */
    private javax.swing.JMenuItem buildItem14318(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        if (command != null) {
            menuItem = command.createMenuItem("\ubc18\ubcf5 \uc790\ub3d9 \uc2e4\ud589 (t)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\ud45c\uc2dc\ub41c \uadf8\ub8f9\uc758 \uc790\ub3d9 \uc2e4\ud589 \ubc18\ubcf5");
                menuItem.setMnemonic('t');
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14318()

    /**
     * The mark item gets a tooltip and the mnemonic S but no accelerator, since the command's
     * resources define no key stroke.
     */
    private javax.swing.JMenuItem buildItem14319(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
        if (command != null) {
            menuItem = command.createMenuItem("\uc790\ub3d9 \uc2e4\ud589\uc73c\ub85c \uc120\ud0dd \ud56d\ubaa9 \uc124\uc815 (S)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\uc790\ub3d9 \uc2e4\ud589\uc73c\ub85c \uc120\ud0dd \ud56d\ubaa9 \uc124\uc815");
                menuItem.setMnemonic('S');
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14319()

    /**
     * The unmark item follows the mark item exactly, with the mnemonic f.
     */
    private javax.swing.JMenuItem buildItem14320(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        if (command != null) {
            menuItem = command.createMenuItem("\uc790\ub3d9 \uc2e4\ud589\uc5d0\uc11c \uc120\ud0dd \ud56d\ubaa9 \uc9c0\uc6b0\uae30 (f)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\uc790\ub3d9 \uc2e4\ud589 \ubaa9\ub85d\uc5d0\uc11c \uc120\ud0dd \uc9c0\uc6b0\uae30");
                menuItem.setMnemonic('f');
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14320()

    /**
     * The UnmarkAll item uses the mnemonic x and the slot 1 text as tooltip, with no accelerator.
     */
    private javax.swing.JMenuItem buildItem14321(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        if (command != null) {
            menuItem = command.createMenuItem("\ubaa8\ub450 \uc790\ub3d9 \uc2e4\ud589 \uc9c0\uc6b0\uae30 (x)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\uc6cc\ud06c \uc2dc\ud2b8\uc5d0\uc11c \uc790\ub3d9 \uc2e4\ud589 \uc9c0\uc6b0\uae30");
                menuItem.setMnemonic('x');
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14321()

    /**
     * Item for Evaluate.RemoveOutput.Selection. It gets only a listener and the mnemonic O,
     * because the command's description and key stroke slots are null.
     */
    private javax.swing.JMenuItem buildItem14322(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if (command != null) {
            menuItem = command.createMenuItem("\uc120\ud0dd \ud56d\ubaa9\uc5d0\uc11c \ucd9c\ub825 \uc81c\uac70 (O)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setMnemonic('O');
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14322()

    /**
     * Item for Evaluate.RemoveOutput.Worksheet. It adds the slot 1 tooltip and the ctrl D
     * accelerator named in the command's resources.
     */
    private javax.swing.JMenuItem buildItem14323(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
        if (command != null) {
            menuItem = command.createMenuItem("\uc6cc\ud06c \uc2dc\ud2b8\uc5d0\uc11c \ucd9c\ub825 \uc81c\uac70 (R)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\uc6cc\ud06c \uc2dc\ud2b8\uc5d0\uc11c \ubaa8\ub4e0 \ucd9c\ub825\uc744 \uc81c\uac70\ud558\uc2ed\uc2dc\uc624.");
                menuItem.setMnemonic('R');
                menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl D"));
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14323()

    /**
     * The restart item gets a tooltip and the mnemonic K but no accelerator, since its resource
     * slot 3 is null.
     */
    private javax.swing.JMenuItem buildItem14324(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if (command != null) {
            menuItem = command.createMenuItem("\ub2e4\uc2dc \uc2dc\uc791 \ucee4\ub110 (K)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Maple \uc11c\ubc84 \ub2e4\uc2dc \uc2dc\uc791");
                menuItem.setMnemonic('K');
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14324()

    /**
     * The interrupt item installs F6, matching slot 3 of the command's resources, plus a tooltip
     * and the mnemonic I.
     */
    private javax.swing.JMenuItem buildItem14325(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        if (command != null) {
            menuItem = command.createMenuItem("\uc778\ud130\ub7fd\ud2b8 \ucee4\ub110 (I)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\ud604\uc7ac \uc791\uc5c5 \uc911\ub2e8");
                menuItem.setMnemonic('I');
                menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F6"));
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14325()

    /**
     * The debug item installs F8 with a tooltip and the mnemonic D, the same shape as the
     * interrupt item.
     */
    private javax.swing.JMenuItem buildItem14326(javax.swing.JMenu menuEntry) {
        javax.swing.JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
        if (command != null) {
            menuItem = command.createMenuItem("\ub514\ubc84\uadf8 \ucee4\ub110 (D)");
            if (menuItem != null)	{
                menuItem.addActionListener(command);
                menuItem.setToolTipText("\ud604\uc7ac \uc791\uc5c5 \ub514\ubc84\uadf8");
                menuItem.setMnemonic('D');
                menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F8"));
                command.addMenuListeners(menuEntry, menuItem);
            }
        }
        return menuItem;
    } // buildItem14326()

} // class EvaluateMenuUnix_ko
