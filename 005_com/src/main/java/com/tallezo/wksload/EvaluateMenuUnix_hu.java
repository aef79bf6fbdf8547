/*
 * Registers the worksheet commands behind an Evaluate menu and builds that menu with Hungarian
 * labels. loadCommands turns automatic registration off. It then creates one WmiCommandProxy per
 * command, giving the controller class name, the command name, the "Worksheet" group and the
 * Evaluate resource bundle, and fills a 13-slot resource array for it. It registers each proxy
 * explicitly and finally switches automatic registration back on. buildMenu later looks each
 * command up by the same name string, turns it into a JMenuItem, wires the command in as the
 * item's action listener and adds the item to the menu in fixed groups.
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
 * Holds no fields, so both entry points work only through WmiCommand's static methods and the
 * JMenu passed in; the command name strings are what tie the two together.
 */
public class EvaluateMenuUnix_hu implements WmiMenuBuilder {

    /**
     * Returns true on every path that finishes, whatever the lookups in the update section find;
     * an exception from any call here propagates instead.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in EvaluateMenuUnix_hu.java");
        WmiCommand command = null;
        // The map starts empty and nothing in this method puts entries into it; it is only read in
        // the update section below.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
        // Auto-registration stays off until the call just before the return, and every proxy below
        // is followed by an explicit registerCommand call. No try/finally surrounds this span, so
        // if an exception escapes in between, the flag is not switched back on here.
        WmiCommand.setAutoRegister(false);

        // In the update section this records where the command came from: true when it came from
        // commandMap, false when it came from WmiCommand.getCommandProxy. Only the first case is
        // registered again.
        boolean autoRegister;

        // The controller class is named as a string, so the compiler does not check it; a misspelt
        // name compiles without error. The command name, Evaluate.ExecuteSelection, must match the
        // string buildExecuteSelectionItem later passes to getCommandProxy.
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
        // Meaning comes from position: the slot order is labelled on the UnmarkAll array further
        // down. Slot 0's tilde sits before X, the letter buildExecuteSelectionItem passes to
        // setMnemonic. Slot 3 lists two strokes separated by a comma, while the menu item itself
        // is given only ctrl typed =.
        command.setResources(new String[] {
            "Kiválasztás Végrehajtása (~X)",
            "Végezzen el Minden Kiválasztott Csoportot",
            "execute",
            "ctrl typed =, alt ENTER",
            null,
            "Kiválasztás Végrehajtása",
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null });

        // Registration is explicit because auto-registration was switched off above; the same call
        // follows every proxy in this method.
        WmiCommand.registerCommand(command);

        // The constructor arguments match ExecuteSelection's except the seventh, which is 1 here
        // instead of 0. In the resources, slot 7 is an empty string rather than "NONE".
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
        command.setResources(new String[] {
            "Munkalap Végrehajtása (~W)",
            "Végezze el a Teljes Munkalapot",
            "execute_worksheet",
            "ctrl shift ENTER",
            null,
            "Munkalap Végrehajtása",
            null,
            "",
            null,
            "default",
            null,
            null,
            null });

        WmiCommand.registerCommand(command);

        // This proxy and the five after it, down to UnmarkAll, all pass 2 as the seventh
        // constructor argument and "WRITE" in resource slot 7.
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
        // Only the menu text, status text, "WRITE", "default" and a final "FALSE" are given; no
        // tooltip, icon or keystroke. Matching this, buildRemoveOutputSelectionItem sets only a
        // mnemonic.
        command.setResources(new String[] {
            "Táv~olítsa el a Kimenetet a Kiválasztásból",
            null,
            null,
            null,
            null,
            "Vegye ki a Kimenetet",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            "FALSE" });

        WmiCommand.registerCommand(command);

        // Same constructor arguments as the selection variant. The resources add a tooltip and the
        // keystroke ctrl D, which buildRemoveOutputWorksheetItem also sets as its accelerator.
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
        command.setResources(new String[] {
            "Távolítsa el a kimenetet a munkalapból (~R)",
            "Távolítsa el az összes kimenetet a munkalapról.",
            null,
            "ctrl D",
            null,
            "Vegye ki a Kimenetet",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null });

        WmiCommand.registerCommand(command);


        // The three autoexecute commands that follow share identical constructor arguments and
        // differ only in class name, command name and resource text.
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
        command.setResources(new String[] {
            "Állít~sa a Kiválasztást Automatikus Végrehajtásra",
            "Állítsa a Választást Automatikus Végrehajtásra",
            null,
            null,
            null,
            "Állítsa be az Automatikus Végrehajtást",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null });

        WmiCommand.registerCommand(command);

        // Slot 0 marks F with a tilde, and buildAutoexecuteUnmarkItem uses F as the mnemonic.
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
        command.setResources(new String[] {
            "Törölje a Választást az Automatikus Végrehajtásból (~F)",
            "Törölje a választást az automatikus végrehajtás listájáról",
            null,
            null,
            null,
            "Törölje az Automatikus Végrehajtást",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null });

        WmiCommand.registerCommand(command);

        // The constructor call closes its parenthesis on a separate line, but the arguments are
        // the same as for Mark and Unmark.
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
                                 true
                                 );

        command.setResources(new String[] { "Törölje az Összes Automatikus Végrehajtást (~X)",  // Menu text
                                            "Az Automatikus Végrehajtás Törlése a Munkalapból",                                 // Tooltip
                                            null,  // Icon file
                                            null,  // keyStroke
                                            null,  // mnemonic
                                            null,  // Status bar text
                                            null,  // class name for dynamic GUI
                                            "WRITE",  // ask cmdType
                                            null,  // checkbox default value
                                            "default", // Behaviour, either Workssheet or Cell
                                            null, // name to be displayed on, if focus
                                            null, // name to be displayed if no focus
                                            null } );  // true if checkbox item modifies AutoSave status

        WmiCommand.registerCommand(command);
        // Each kernel command (interrupt, debug, restart) passes 1 as the seventh constructor
        // argument, as ExecuteWorksheet does.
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
        // This layout differs from the earlier arrays: slot 5 is null, slot 6 holds an
        // ellipsis-ended text and slot 11 a short label. Slot 2 names the icon "stop", slot 3
        // gives F6 and slot 12 is "FALSE".
        command.setResources(new String[] {
            "Megszakítja a Kernelt (~I)",
            "Félbeszakítja az aktuális műveletet",
            "stop",
            "F6",
            null,
            null,
            "Megszakítja a kernelt...",
            null,
            null,
            "default",
            null,
            "Megszakít",
            "FALSE"
        });

        WmiCommand.registerCommand(command);

        // Same constructor arguments as InterruptKernel; only the class and command names change.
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
        // Same slot layout as InterruptKernel, with icon "debug" and keystroke F8, which
        // buildDebugKernelItem also uses as its accelerator.
        command.setResources(new String[] {
            "Hibakeresés a Kernelt (~D)",
            "Hibakeresés az aktuális műveletben",
            "debug",
            "F8",
            null,
            null,
            "Megszakítja a Kernelt a Hibakeresés...",
            null,
            null,
            "default",
            null,
            "Hibakeresés",
            "FALSE"
        });

        WmiCommand.registerCommand(command);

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
        // Slot 3 is null, and buildRestartKernelItem sets no accelerator either. Slot 12 is null
        // rather than the "FALSE" used by the other two kernel commands.
        command.setResources(new String[] {
            "Újrainditás a ~Kernelt",
            "Újrainditás Maple Szerver",
            "restart",
            null,
            null,
            null,
            "A Maple Szerver Újraindítása...",
            null,
            null,
            "default",
            null,
            "Újrainditás",
            null
        });

        WmiCommand.registerCommand(command);

        // The fifth constructor argument is true here, as it is for Evaluate and
        // EvaluateAndAnswer; every other proxy in this method passes false.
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
        // No menu text is set, and buildEvaluateMenu has no builder for this command, so it is
        // registered without any item in this menu. Slot 8 is "TRUE".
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
            null
        });

        WmiCommand.registerCommand(command);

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
        // Slot 7 is "READ", unlike the "WRITE" of the autoexecute mark and unmark commands.
        command.setResources(new String[] {
            "Ismé~telje meg az Automatikus Végrehajtást",
            "Ismételje meg a Megjelölt Csoportok Automatikus Végrehajtását",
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

        // The last constructor argument is false here and for the two proxies after it; all the
        // earlier ones pass true.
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
        // The tilde in slot 0 sits before l, the mnemonic buildEvaluateItem sets. Slot 3 is typed
        // ENTER, the same string that builder passes to KeyStroke.getKeyStroke.
        command.setResources(new String[] {
            "Kiértéke~l",
            null,
            null,
            "typed ENTER",
            null,
            "Kimenet",
            null,
            "WRITE",
            "TRUE",
            "default",
            null,
            null,
            null
        });

        WmiCommand.registerCommand(command);

        // The eighth argument is 64 here; every other proxy in this method passes 0 in that
        // position.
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
        // Slot 3 is the same two-stroke string given to ExecuteSelection.
        command.setResources(new String[] {
            "Értékelje és Megjelenítse az Inline-t (~Y)",
            null,
            null,
            "ctrl typed =, alt ENTER",
            null,
            "Kimenet",
            null,
            "WRITE",
            "TRUE",
            "default",
            null,
            null,
            null
        });

        WmiCommand.registerCommand(command);

        // Besides this registration, the ExecuteCode proxy is updated again in the shared-commands
        // section below, with an identical resource array.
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
        // Slot 3 lists three strokes; buildExecuteCodeItem gives the menu item only the first,
        // ctrl E.
        command.setResources(new String[] {
            "Végrehajtási kód (~E)",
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


        // -------------------------------------------------------------------------------------
        //                       Update some options for shared commands.
        // -------------------------------------------------------------------------------------

        command = commandMap.get("Evaluate.ExecuteCode");
        // Example: commandMap is still empty at this point, so the lookup above yields null. The
        // branch below then fetches the proxy from WmiCommand and sets autoRegister to false, so
        // no second registerCommand call is made.
        autoRegister = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            autoRegister = false;
        }
        // If neither source knows the name, command stays null and the whole update is skipped
        // without error.
        if (command != null) {
            // The values equal those set when ExecuteCode was created above, so after this call
            // the proxy carries the same resources whichever source supplied it.
            command.setResources( new String[] {
                "Végrehajtási kód (~E)",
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
            // A proxy taken from WmiCommand's registry is not registered again; only one obtained
            // from commandMap is.
            if (autoRegister) {
                WmiCommand.registerCommand(command);
            }
        }

    	// The key is this exact string, including its tab characters, and both commandMap and
    	// getCommandProxy receive it unchanged as one name.
    	command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
    	autoRegister = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            autoRegister = false;
        }
        if (command != null) {
            // Every slot is null except behaviour, which is "default".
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
                null
            });
            if (autoRegister) {
                WmiCommand.registerCommand(command);
            }
        }

        // This is the only place in the method that turns auto-registration back on, so later
        // WmiCommand construction outside this method runs with it enabled again.
        WmiCommand.setAutoRegister(true);

        // The return value is the constant true.
        return true;
    }

    /**
     * Fills the menu passed in rather than creating one; its text and mnemonic are overwritten in
     * buildEvaluateMenu.
     */
    public void buildMenu(JMenu menu) {
        buildEvaluateMenu(menu);
    }

    /**
     * Create the Evaluate Menu on the given parent menu.
     */
    private void buildEvaluateMenu(JMenu menu) {

        // The menu's mnemonic is K, the same letter buildRestartKernelItem later gives one of its
        // items.
        menu.setText("Kiértékel");
        menu.setMnemonic('K');

        JMenuItem childItem = null;

		// "Kiértékel"
        childItem = buildEvaluateItem(menu);
        // Each builder returns null when the command lookup or createMenuItem yields null; that
        // item is then left out, but the separators below are still added.
        if (childItem != null) {
            menu.add(childItem);
        }

		// "Értékelje és Megjelenítse az Inline-t (Y)"
        childItem = buildEvaluateAndAnswerItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

			// "Végrehajtási kód (E)"
        childItem = buildExecuteCodeItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

			// "Munkalap Végrehajtása (W)"
        childItem = buildExecuteWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

			// "Kiválasztás Végrehajtása (X)"
        childItem = buildExecuteSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Separators split the menu into four groups: evaluation, autoexecute, output removal and
        // kernel control.
        menu.addSeparator();

			// "Ismételje meg az Automatikus Végrehajtást"
        childItem = buildRepeatAutoexecuteItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

			// "Állítsa a Kiválasztást Automatikus Végrehajtásra"
        childItem = buildAutoexecuteMarkItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

			// "Törölje a Választást az Automatikus Végrehajtásból (F)"
        childItem = buildAutoexecuteUnmarkItem(menu);
        if (childItem != null) {
           menu.add(childItem);
        }

			// "Törölje az Összes Automatikus Végrehajtást (X)"
        childItem = buildAutoexecuteUnmarkAllItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // If all four autoexecute builders returned null, this separator would directly follow the
        // previous one.
        menu.addSeparator();

			// "Távolítsa el a Kimenetet a Kiválasztásból"
        childItem = buildRemoveOutputSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

			// "Távolítsa el a kimenetet a munkalapból (R)"
        childItem = buildRemoveOutputWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // The kernel group follows this separator, in the order restart, interrupt, debug.
        menu.addSeparator();

			// "Újrainditás a Kernelt"
        childItem = buildRestartKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

			// "Megszakítja a Kernelt (I)"
        childItem = buildInterruptKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

			// "Hibakeresés a Kernelt (D)"
        childItem = buildDebugKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    /**
     * Every builder below follows the same steps: look up the command by the name registered in
     * loadCommands, create an item from the given label, wire the command as its action listener,
     * set the mnemonic and optional tooltip and accelerator, then call addMenuListeners. The
     * result is null when the lookup or createMenuItem returns null.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem item = null;
        // The name string must match the one given to WmiCommandProxy in loadCommands. The second
        // argument is true in every builder.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if (command != null) {
            // The label given here has no tilde, unlike the menu text stored in resource slot 0.
            item = command.createMenuItem("Kiértékel");
            if (item != null) {
                // This compiles because WmiCommand is an ActionListener, so choosing the item
                // calls the command's actionPerformed.
                item.addActionListener(command);
                item.setMnemonic('l');
                // KeyStroke.getKeyStroke(String) returns null instead of throwing when it cannot
                // parse a string, and setAccelerator then receives null.
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                // Called last, after the item is fully configured, in every builder.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
        if (command != null) {
            item = command.createMenuItem("Értékelje és Megjelenítse az Inline-t (Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                // Uses only the first stroke of the comma-separated string stored in this
                // command's resource slot 3.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * The accelerator is ctrl E, the first of the three strokes listed in this command's
     * resources.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null) {
            item = command.createMenuItem("Végrehajtási kód (E)");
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
     * The tooltip is set directly on the item; its text equals slot 1 of the resources registered
     * for this command.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
        if (command != null) {
            item = command.createMenuItem("Munkalap Végrehajtása (W)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Végezze el a Teljes Munkalapot");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Mnemonic X and accelerator ctrl typed = match the tilde letter and first stroke of this
     * command's resources.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        if (command != null) {
            item = command.createMenuItem("Kiválasztás Végrehajtása (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Végezzen el Minden Kiválasztott Csoportot");
                item.setMnemonic('X');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * No accelerator is set, and the registered resources for this command have no keystroke
     * either.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        if (command != null) {
            item = command.createMenuItem("Ismételje meg az Automatikus Végrehajtást");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ismételje meg a Megjelölt Csoportok Automatikus Végrehajtását");
                // The mnemonic t matches the tilde position in this command's resource menu text.
                item.setMnemonic('t');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Mnemonic s matches the tilde in the resource text; no accelerator is set.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
        if (command != null) {
            item = command.createMenuItem("Állítsa a Kiválasztást Automatikus Végrehajtásra");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Állítsa a Választást Automatikus Végrehajtásra");
                item.setMnemonic('s');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Mnemonic F matches the tilde letter in the resources; no accelerator is set.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        if (command != null) {
            item = command.createMenuItem("Törölje a Választást az Automatikus Végrehajtásból (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Törölje a választást az automatikus végrehajtás listájáról");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Mnemonic X matches the tilde letter in this command's resource menu text; no accelerator is
     * set.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        if (command != null) {
            item = command.createMenuItem("Törölje az Összes Automatikus Végrehajtást (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Az Automatikus Végrehajtás Törlése a Munkalapból");
                item.setMnemonic('X');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Sets no tooltip and no accelerator, matching the null tooltip and keystroke slots in this
     * command's resources.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if (command != null) {
            item = command.createMenuItem("Távolítsa el a Kimenetet a Kiválasztásból");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * The accelerator ctrl D equals slot 3 of this command's registered resources.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
        if (command != null) {
            item = command.createMenuItem("Távolítsa el a kimenetet a munkalapból (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Távolítsa el az összes kimenetet a munkalapról.");
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * No accelerator is set, since this command's resources hold no keystroke.
     */
    private JMenuItem buildRestartKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if (command != null) {
            item = command.createMenuItem("Újrainditás a Kernelt");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Újrainditás Maple Szerver");
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * F6 here matches the keystroke in this command's resources.
     */
    private JMenuItem buildInterruptKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        if (command != null) {
            item = command.createMenuItem("Megszakítja a Kernelt (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Félbeszakítja az aktuális műveletet");
                item.setMnemonic('I');
                item.setAccelerator(KeyStroke.getKeyStroke("F6"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    /**
     * Builds the last item of the menu, with accelerator F8, the keystroke also stored in this
     * command's resources.
     */
    private JMenuItem buildDebugKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
        if (command != null) {
            item = command.createMenuItem("Hibakeresés a Kernelt (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Hibakeresés az aktuális műveletben");
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));
                command.addMenuListeners(menu, item);
            }
        }
        // Returns null when the lookup or createMenuItem yields null, and buildEvaluateMenu then
        // leaves the item out.
        return item;
    }

}
