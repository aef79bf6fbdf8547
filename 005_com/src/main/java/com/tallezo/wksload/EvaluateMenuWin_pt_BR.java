/*
 * Registers the Evaluate menu's worksheet commands with Brazilian Portuguese text, then builds the
 * Swing menu from them. loadCommands creates one WmiCommandProxy per command key, fills a 13-slot
 * resource array for it, and registers it while automatic registration is switched off. buildMenu
 * later fetches each proxy again through WmiCommand.getCommandProxy by the same key. It asks the
 * proxy for a JMenuItem and wires the item to the command as both action listener and menu
 * listener. The command key string is the only link between the two phases, so a key renamed in
 * one place must also be renamed in the other.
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
 * Holds no fields. All shared state lives in the WmiCommand registry, which both interface methods
 * reach through static calls.
 */
public class EvaluateMenuWin_pt_BR implements WmiMenuBuilder {

    /**
     * Every command is handled in the same three steps: construct the proxy, set its resources,
     * register it. The order matters, so that each command is registered with its text and key
     * strokes already attached.
     */
    @Override
    public boolean loadCommands() {
        // Reports a progress message naming this loader before any command is created.
        WmiWorksheet.progress("loadCommands in EvaluateMenuWin_pt_BR.java");
        // Reused for each command in turn. It is overwritten only after registerCommand has
        // received the object just built.
        WmiCommand command = null;
        
        // Local lookup table that the two update blocks at the end check first, before they fall
        // back to the global proxy lookup.
        HashMap<String, WmiCommand> commandMap = new HashMap<>();
        
        // Turns automatic registration off, so each proxy is entered only by the explicit
        // registerCommand call after its resources are set. It is switched back on just before the
        // method returns.
        WmiCommand.setAutoRegister(false);

        // Evaluate
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // The resource slots line up with the menu item built later. Slot 0 equals the text
        // buildExecuteSelectionItem passes to createMenuItem, and slot 1 equals its tooltip. Slot
        // 3 is a comma-separated list of key strokes whose first entry, "ctrl typed =", is the
        // accelerator set there. Every array here has 13 entries, with null for slots left unset.
        command.setResources(
            new String[] {
                "A\u00E7\u00E3o de Execute",
                "Executar todos os grupos selecionados",
                "execute",
                "ctrl typed =, alt ENTER",
                null,
                "Executar Sele\u00E7\u00E3o",
                null,
                "NONE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(command);

        // The constructor arguments follow one pattern throughout: implementation class name as a
        // string, command key, "Worksheet", 0, two flags, a small integer (0, 1 or 2), a second
        // integer, the shared resource bundle name, null, and a final flag.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(
            new String[] {
                "Executar Folha de Trabalho",
                "Executar todo o conte\u00FAdo da folha de trabalho",
                "execute_worksheet",
                "ctrl shift ENTER",
                null,
                "Executar Folha de Trabalho",
                null,
                "",
                null,
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(command);

        // Slots 1 and 3 are null, and buildRemoveOutputSelectionItem matching that sets neither a
        // tooltip nor an accelerator. Slot 12 is "FALSE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(
            new String[] {
                "Remover a Sa\u00EDda da Sele\u00E7\u00E3o",
                null,
                null,
                null,
                null,
                "Remover Execu\u00E7\u00E3o",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                "FALSE"
            }
        );
        WmiCommand.registerCommand(command);

        // Slot 3 "ctrl D" is the same string buildRemoveOutputWorksheetItem passes to
        // KeyStroke.getKeyStroke. Changing one without the other leaves the resource and the menu
        // accelerator out of step.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(
            new String[] {
                "Remover a Execu\u00E7\u00E3o para a Folha de Trabalho",
                "Remover todas as execu\u00E7\u00F5es da folha de trabalho.",
                null,
                "ctrl D",
                null,
                "Remover Execu\u00E7\u00E3o",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(command);

        // Mark, Unmark and UnmarkAll use identical constructor values apart from class name and
        // key, and all three set slot 7 to "WRITE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(
            new String[] {
                "Configurar sele\u00E7\u00E3o para auto execu\u00E7\u00E3o",
                "Configurar sele\u00E7\u00E3o para auto execu\u00E7\u00E3o",
                null,
                null,
                null,
                "Configurar Auto-execu\u00E7\u00E3o",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(
            new String[] {
                "Limpar a sele\u00E7\u00E3o da lista de auto execu\u00E7\u00E3o",
                "Limpar a sele\u00E7\u00E3o da lista de auto execu\u00E7\u00E3o",
                null,
                null,
                null,
                "Limpar Auto execu\u00E7\u00E3o",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(command);

        // Unlike Mark and Unmark, slot 5 is null here, and the label differs from the tooltip
        // text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(
            new String[] {
                "Limpar Toda a Execu\u00E7\u00E3o",
                "Limpar todas as sele\u00E7\u00F5es para auto-execu\u00E7\u00E3o na folha de trabalho",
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
            }
        );
        WmiCommand.registerCommand(command);

        // The three kernel commands (interrupt, debug, restart) fill slots 6 and 11 and leave slot
        // 5 null, which is the reverse of most commands above. Slot 3 "F6" is the accelerator
        // buildInterruptKernelItem sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(
            new String[] {
                "Interrompendo kernel...",
                "Interromper a opera\u00E7\u00E3o atual",
                "stop",
                "F6",
                null,
                null,
                "Interrompendo kernel...",
                null,
                null,
                "default",
                null,
                "Interromper",
                "FALSE"
            }
        );
        WmiCommand.registerCommand(command);

        // Same layout as the interrupt command, including "FALSE" in slot 12. Its slot 3 "F8"
        // matches buildDebugKernelItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(
            new String[] {
                "Depurando o Kernel",
                "Depurar a opera\u00E7\u00E3o atual",
                "debug",
                "F8",
                null,
                null,
                "Interrompendo kernel para depura\u00E7\u00E3o...",
                null,
                null,
                "default",
                null,
                "Depurar",
                "FALSE"
            }
        );
        WmiCommand.registerCommand(command);

        // Has no key stroke in slot 3 and nothing in slot 12, so its menu item only gets a label
        // and tooltip.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(
            new String[] {
                "Reiniciando o Kernel",
                "Reiniciar o servidor Maple",
                "restart",
                null,
                null,
                null,
                "Reiniciando servidor Maple...",
                null,
                null,
                "default",
                null,
                "Reiniciar",
                null
            }
        );
        WmiCommand.registerCommand(command);

        // Slots 0 through 6 are all null, and buildEvaluateMenu adds no item for this key. It is
        // one of three commands whose fifth argument is true and whose slot 8 is "TRUE"; the other
        // two are Evaluate and EvaluateAndAnswer.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(
            new String[] {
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
            }
        );
        WmiCommand.registerCommand(command);

        // Slot 7 is "READ", where the other autoexecute commands use "WRITE". The label marks its
        // mnemonic letter with a tilde, "(~T)". buildRepeatAutoexecuteItem instead passes "(T)"
        // and sets 'T' itself.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(
            new String[] {
                "Repetir Auto-executar (~T)",
                "Repetir a auto execu\u00E7\u00E3o dos grupos selecionados",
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
            }
        );
        WmiCommand.registerCommand(command);

        // The last constructor flag is false here, as for EvaluateAndAnswer and ExecuteCode; every
        // other command passes true. The label "(~L)" corresponds to the mnemonic 'L' set in
        // buildEvaluateItem.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(
            new String[] {
                "Avaliar (~L)",
                null,
                null,
                "typed ENTER",
                null,
                "Sa\u00EDda",
                null,
                "WRITE",
                "TRUE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(command);
        
        // The only command with 64 as the eighth argument; its other arguments match
        // Evaluate.Evaluate. Slot 3 lists the same key strokes as Evaluate.ExecuteSelection.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(
            new String[] {
                "Avaliar e Exibir na Sequ\u00EAncia (~Y)",
                null,
                null,
                "ctrl typed =, alt ENTER",
                null,
                "Sa\u00EDda",
                null,
                "WRITE",
                "TRUE",
                "default",
                null,
                null,
                null
            }
        );
        WmiCommand.registerCommand(command);
        
        // Registered here, then given the same 13 resource values again by the block that follows.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(
            new String[] {
                "Executar C\u00F3digo",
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
            }
        );
        WmiCommand.registerCommand(command);
        
        // a command not in commandMap is updated through its existing proxy without being registered again
        command = commandMap.get("Evaluate.ExecuteCode");
        // Records where the command came from: true if commandMap supplied it, false if the global
        // proxy lookup did.
        boolean register = true;
        if (command == null) {
            // Falls back to the proxy already registered under this key. With this source,
            // register becomes false, so the existing entry gets the new resources without a
            // second registerCommand call.
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            register = false;
        }
        // If neither lookup yields a command, the resource update is skipped without error.
        if (command != null) {
            // Passes, slot for slot, the same values set on this command at construction above.
            command.setResources(
                new String[] {
                    "Executar C\u00F3digo",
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
                }
            );
            // Only a command obtained from commandMap is registered here.
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // a command not in commandMap is updated through its existing proxy without being registered again
        command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        // The key, tab characters included, is passed to both lookups exactly as written. It is
        // not split into separate keys before lookup.
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            register = false;
        }
        if (command != null) {
            // Only slot 9 carries a value, "default", which is the slot 9 value of every resource
            // array above.
            command.setResources(
                new String[] {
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
                }
            );
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
                

        // Restores automatic registration for commands created after this method. This line runs
        // only after every explicit registration above.
        WmiCommand.setAutoRegister(true);

        // Returns true on every path, so the return value says nothing about commands that were
        // not found.
        return true;
    }

    /**
     * Delegates the whole menu to buildEvaluateMenu, which finds commands only by the keys
     * registered in loadCommands.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildEvaluateMenu(menu);
    }

    /**
     * Fills the menu in a fixed order that differs from registration order: evaluation items,
     * autoexecute items, output removal, then kernel control, with separators between groups. Any
     * builder that returns null has its item skipped. Separators are added regardless, so a group
     * with no items still leaves its separator.
     */
    private void buildEvaluateMenu(JMenu menu) {
        // Replaces the menu's text and sets 'A', the first letter of "Avaliar", as its mnemonic.
        menu.setText("Avaliar");
        menu.setMnemonic('A');
        JMenuItem childItem = null;

        // build evaluate
        childItem = buildEvaluateItem(menu);
        // Every item below uses this null check, so menu.add is called only for items actually
        // built.
        if (childItem != null) {
            menu.add(childItem);
        }

        // build evaluate and answer
        childItem = buildEvaluateAndAnswerItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        // build execute code
        childItem = buildExecuteCodeItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // build execute worksheet
        childItem = buildExecuteWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // build execute selection
        childItem = buildExecuteSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // separator
        menu.addSeparator();

        // build repeat autoexecute
        childItem = buildRepeatAutoexecuteItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // build autoexecute mark
        childItem = buildAutoexecuteMarkItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // build autoexecute unmark
        childItem = buildAutoexecuteUnmarkItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // build autoexecute unmark all
        childItem = buildAutoexecuteUnmarkAllItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // separator
        menu.addSeparator();

        // build remove output from selection
        childItem = buildRemoveOutputSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // build remove output from worksheet
        childItem = buildRemoveOutputWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // separator
        menu.addSeparator();

        // build restart kernel
        childItem = buildRestartKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // build interrupt kernel
        childItem = buildInterruptKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // build debug kernel
        childItem = buildDebugKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

    }

    /**
     * Each buildXItem method follows the same steps. It fetches the proxy by key with a second
     * argument of true and creates the item from the label. Then it attaches the command as
     * ActionListener, sets whichever of mnemonic, tooltip and accelerator apply, and finally calls
     * addMenuListeners. It returns null when either the command or the item is missing.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem item = null;

        // This key must match the key given to the WmiCommandProxy constructor in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if (command != null) {
            // The label is slot 0's text with the tilde before L removed; the mnemonic is set
            // separately below.
            item = command.createMenuItem("Avaliar (L)");
            if (item != null) {
                // addActionListener accepts only an ActionListener, so WmiCommand implements that
                // interface and the command itself handles the item's action events.
                item.addActionListener(command);
                item.setMnemonic('L');
                // "typed ENTER" is the same string held in this command's slot 3.
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, which would
                // leave the item without an accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                // Called last, once the item is fully configured, with both the parent menu and
                // the item.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
        if (command != null) {
            item = command.createMenuItem("Avaliar e Exibir na Sequ\u00EAncia (Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                // Sets "ctrl typed =", the first key stroke listed in this command's slot 3; the
                // "alt ENTER" entry there is not applied to the menu item.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets no mnemonic. The accelerator "ctrl E" is the first entry of slot 3 in both resource
     * arrays for Evaluate.ExecuteCode.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null) {
            item = command.createMenuItem("Executar C\u00F3digo");
            if (item != null) {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The tooltip and label repeat slots 1 and 0 of the command's resources, so changing the text
     * means editing both places.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
        if (command != null) {
            item = command.createMenuItem("Executar Folha de Trabalho");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Executar todo o conte\u00FAdo da folha de trabalho");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The label and tooltip repeat slots 0 and 1 of Evaluate.ExecuteSelection. The accelerator
     * string is the same one buildEvaluateAndAnswerItem sets.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        if (command != null) {
            item = command.createMenuItem("A\u00E7\u00E3o de Execute");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Executar todos os grupos selecionados");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets a mnemonic and tooltip but no accelerator, matching the null slot 3 of this command.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        if (command != null) {
            item = command.createMenuItem("Repetir Auto-executar (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Repetir a auto execu\u00E7\u00E3o dos grupos selecionados");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Label and tooltip are the same string, just as slots 0 and 1 of this command's resources
     * are.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
        if (command != null) {
            item = command.createMenuItem("Configurar sele\u00E7\u00E3o para auto execu\u00E7\u00E3o");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Configurar sele\u00E7\u00E3o para auto execu\u00E7\u00E3o");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * As with the mark item, label and tooltip are identical, and there is no accelerator.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        if (command != null) {
            item = command.createMenuItem("Limpar a sele\u00E7\u00E3o da lista de auto execu\u00E7\u00E3o");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Limpar a sele\u00E7\u00E3o da lista de auto execu\u00E7\u00E3o");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The label comes from slot 0 and the tooltip from slot 1. Slot 5 is null for this command and
     * is not used here.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        if (command != null) {
            item = command.createMenuItem("Limpar Toda a Execu\u00E7\u00E3o");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Limpar todas as sele\u00E7\u00F5es para auto-execu\u00E7\u00E3o na folha de trabalho");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The only builder that sets neither a tooltip nor an accelerator, consistent with the null
     * slots 1 and 3.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if (command != null) {
            item = command.createMenuItem("Remover a Sa\u00EDda da Sele\u00E7\u00E3o");
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Sets "ctrl D", the single key stroke listed in slot 3 for Evaluate.RemoveOutput.Worksheet.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
        if (command != null) {
            item = command.createMenuItem("Remover a Execu\u00E7\u00E3o para a Folha de Trabalho");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remover todas as execu\u00E7\u00F5es da folha de trabalho.");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Uses the slot 0 text as label and slot 1 as tooltip. The texts in slots 6 and 11 are not
     * read by this builder.
     */
    private JMenuItem buildRestartKernelItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if (command != null) {
            item = command.createMenuItem("Reiniciando o Kernel");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Reiniciar o servidor Maple");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The F6 accelerator matches slot 3 of the interrupt command's resources.
     */
    private JMenuItem buildInterruptKernelItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        if (command != null) {
            item = command.createMenuItem("Interrompendo kernel...");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Interromper a opera\u00E7\u00E3o atual");
                item.setAccelerator(KeyStroke.getKeyStroke("F6"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * The last item added to the menu. Its F8 accelerator matches slot 3 of the debug command's
     * resources.
     */
    private JMenuItem buildDebugKernelItem(JMenu menu) {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
        if (command != null) {
            item = command.createMenuItem("Depurando o Kernel");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Depurar a opera\u00E7\u00E3o atual");
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
    
    
}
