/*
 * Registers the worksheet evaluation commands and then builds a Swing "Evaluate" menu from them.
 * loadCommands creates one proxy per action. Each proxy names its implementing class by its full
 * name and gets an array of resource strings, and is then placed in the WmiCommand registry.
 * buildMenu looks up those same command names with getCommandProxy and turns each proxy that is
 * found into a menu item. The menu's labels, tooltips, mnemonics and key strokes repeat values
 * from the resource arrays. The two phases share no fields, only the command-name strings, so a
 * name has to match exactly in both places.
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
 * Implements the menu-builder contract in two steps: loadCommands fills the global command
 * registry, and buildMenu reads from it to make menu items.
 */
public class EvaluateMenuUnix_zh_TW implements WmiMenuBuilder {

    /**
     * Builds each proxy, fills its thirteen-slot resource array, then registers it, reusing one
     * local variable for all of them; it returns true on every path. Slot one holds the label,
     * with a tilde before the mnemonic letter. Slot two holds the tooltip, slot three a short name
     * such as "stop", and slot four one or more key strokes separated by commas.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in EvaluateMenuUnix_zh_TW.java");
        WmiCommand command = null;
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
        // Auto-registration stays off while the batch below is built, so each proxy goes into the
        // registry through its own explicit registerCommand call; it is switched back on only
        // after the last entry.
        WmiCommand.setAutoRegister(false);
        // Each proxy gets its resources before registerCommand is called, so it is already
        // labelled when it is registered.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Example: in "E~xecute Selection" the tilde marks x, which matches setMnemonic('x') in
        // buildExecuteSelectionItem. Slot four, "ctrl typed =, alt ENTER", lists two strokes, and
        // the menu item installs only the first.
        command.setResources(new String[] {"E~xecute Selection","Execute all selected groups","execute","ctrl typed =, alt ENTER",null,"Execute Selection",null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"Execute ~Worksheet","Execute the entire worksheet","execute_worksheet","ctrl shift ENTER",null,"Execute Worksheet",null,"",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"Remove ~Output from Selection",null,null,null,null,"Remove Output",null,"WRITE",null,"default",null,null,"FALSE"});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"~Remove Output from Worksheet","Remove all output from the worksheet.",null,"ctrl D",null,"Remove Output",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"~Set Selection to Autoexecute","Set selection to autoexecute",null,null,null,"Set Autoexecute",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"Clear Selection ~from Autoexecute","Clear selection from autoexecute list",null,null,null,"Clear Autoexecute",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"Clear All Autoe~xecute","Clear autoexecute from worksheet",null,null,null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        // The interrupt, debug and restart entries fill slot seven with a progress message and
        // slot twelve with a short label; the editing entries above leave both null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"~Interrupt Kernel","Interrupt the current operation","stop","F6",null,null,"Interrupting kernel...",null,null,"default",null,"Interrupt","FALSE"});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"~Debug Kernel","Debug the current operation","debug","F8",null,null,"Interrupting kernel for debug...",null,null,"default",null,"Debug","FALSE"});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"Restart ~Kernel","Restart Maple server","restart",null,null,null,"Restarting Maple server...",null,null,"default",null,"Restart",null});
        WmiCommand.registerCommand(command);
        // This entry has no label, tooltip or key stroke, and no builder in this class creates a
        // menu item for it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {null,null,null,null,null,null,null,"WRITE","TRUE","default",null,null,null});
        WmiCommand.registerCommand(command);
        // Repeat Autoexecute is the only entry here that puts "READ" in slot eight; the editing
        // entries use "WRITE" and the execute entries "NONE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"Repea~t Autoexecute","Repeat autoexecution of marked groups",null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String[] {"Eva~luate",null,null,"typed ENTER",null,"Output",null,"WRITE","TRUE","default",null,null,null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String[] {"Evaluate and Displa~y Inline",null,null,"ctrl typed =, alt ENTER",null,"Output",null,"WRITE","TRUE","default",null,null,null});
        WmiCommand.registerCommand(command);
        // Execute Code is registered here with its resources, then fetched again below and given
        // an identical array.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String[] {"~Execute Code",null,null,"ctrl E, ctrl typed =, alt ENTER",null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        // commandMap is created empty and nothing is ever put into it, so this lookup yields null.
        // register then becomes false, and the proxy comes from the global registry instead. The
        // resources are set on that proxy without registering it a second time.
        command = commandMap.get("Evaluate.ExecuteCode");
        boolean register = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            register = false;
        }
        if(command != null) {
            command.setResources(new String[] {"~Execute Code",null,null,"ctrl E, ctrl typed =, alt ENTER",null,null,null,"NONE",null,"default",null,null,null});
            if(register == true) {
                WmiCommand.registerCommand(command);
            }
        }
        // The key is a single string holding three command names separated by tab characters, and
        // it is looked up as a whole. The block below acts only if a proxy exists under that exact
        // combined string. If one does, it gets an array in which every slot except the tenth
        // ("default") is null.
        command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        register = true;
        if(command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            register = false;
        }
        if(command != null) {
            command.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
            if(register == true) {
                WmiCommand.registerCommand(command);
            }
        }
        // Restores auto-registration for any commands created after this loader has finished.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    
    /**
     * Delegates to buildEvaluateMenu. The menu passed in is relabelled and filled in place, and
     * JMenu.add appends, so any items it already holds stay ahead of the new ones.
     */
    public void buildMenu(JMenu menu) {
        buildEvaluateMenu(menu);
    }

    
    /**
     * Adds items in a fixed display order that differs from the order of registration: evaluate
     * and execute, then autoexecute, then output removal, then kernel control. A builder that
     * returns null has its item skipped, but the separators are added regardless, so a group with
     * no items leaves two separators next to each other.
     */
    private void buildEvaluateMenu(JMenu menu){
        menu.setText("Evaluate");
        // 'a' is the second letter of "Evaluate".
        menu.setMnemonic('a');

        JMenuItem childItem = null;

        childItem = buildEvaluateItem(menu);
        if (childItem != null) { menu.add(childItem); }

        childItem = buildEvaluateAndAnswerItem(menu);
        if (childItem != null) { menu.add(childItem); }

        childItem = buildExecuteCodeItem(menu);
        if (childItem != null) { menu.add(childItem); }

        childItem = buildExecuteWorksheetItem(menu);
        if (childItem != null) { menu.add(childItem); }

        childItem = buildExecuteSelectionItem(menu);
        if (childItem != null) { menu.add(childItem); }

        menu.addSeparator();

        childItem = buildRepeatAutoexecuteItem(menu);
        if (childItem != null) { menu.add(childItem); }

        childItem = buildAutoexecuteMarkItem(menu);
        if (childItem != null) { menu.add(childItem); }

        childItem = buildAutoexecuteUnmarkItem(menu);
        if (childItem != null) { menu.add(childItem); }

        childItem = buildAutoexecuteUnmarkAllItem(menu);
        if (childItem != null) { menu.add(childItem); }

        menu.addSeparator();

        childItem = buildRemoveOutputSelectionItem(menu);
        if (childItem != null) { menu.add(childItem); }

        childItem = buildRemoveOutputWorksheetItem(menu);
        if (childItem != null) { menu.add(childItem); }

        menu.addSeparator();

        childItem = buildRestartKernelItem(menu);
        if (childItem != null) { menu.add(childItem); }

        childItem = buildInterruptKernelItem(menu);
        if (childItem != null) { menu.add(childItem); }

        childItem = buildDebugKernelItem(menu);
        if (childItem != null) { menu.add(childItem); }

    }

    
    /**
     * Every builder below follows the same steps. It fetches the proxy by command name, creates an
     * item with its display text, attaches the proxy as the item's action listener, sets the
     * mnemonic and any accelerator, and finally calls addMenuListeners with the menu and item. It
     * returns null when no proxy is found under the name or when createMenuItem returns none.
     */
    private JMenuItem buildEvaluateItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if (command != null) {
            item = command.createMenuItem("Evaluate");
            if (item != null) {
                // The command itself is the ActionListener, so choosing the item invokes the
                // command directly.
                item.addActionListener(command);
                item.setMnemonic('l');
                // "typed ENTER" matches slot four of the Evaluate.Evaluate resource array, where
                // it is the only stroke.
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    /**
     * The label "Evaluate and Display Inline" has the tilde before y in its resource array,
     * matching the mnemonic set below.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
        if (command != null) {
            item = command.createMenuItem("Evaluate and Display Inline");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('y');
                // Only the first stroke of "ctrl typed =, alt ENTER" is installed; Execute
                // Selection installs the same stroke.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    /**
     * The Execute Code item is built from the proxy that loadCommands configured twice.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null) {
            item = command.createMenuItem("Execute Code");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                // "ctrl E" is the first of the three strokes listed for Evaluate.ExecuteCode.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    private JMenuItem buildExecuteWorksheetItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
        if (command != null) {
            item = command.createMenuItem("Execute Worksheet");
            if (item != null) {
                item.addActionListener(command);
                // The tooltip is set here as a literal; it equals slot two of this command's
                // resource array, so both places need editing together.
                item.setToolTipText("Execute the entire worksheet");
                item.setMnemonic('W');
                // "ctrl shift ENTER" is the only stroke given for this command in loadCommands.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    private JMenuItem buildExecuteSelectionItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        if (command != null) {
            item = command.createMenuItem("Execute Selection");
            if (item != null) {
                item.addActionListener(command);
                // The literal matches slot two of the Evaluate.ExecuteSelection entry.
                item.setToolTipText("Execute all selected groups");
                item.setMnemonic('x');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    /**
     * Repeat Autoexecute gets no accelerator, in line with its null key-stroke slot.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        if (command != null) {
            item = command.createMenuItem("Repeat Autoexecute");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Repeat autoexecution of marked groups");
                // 't' follows the tilde in "Repea~t Autoexecute".
                item.setMnemonic('t');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    /**
     * Set Selection to Autoexecute has no key stroke in its resources, so no accelerator is set.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
        if (command != null) {
            item = command.createMenuItem("Set Selection to Autoexecute");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set selection to autoexecute");
                // 'S' follows the tilde in "~Set Selection to Autoexecute".
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        if (command != null) {
            item = command.createMenuItem("Clear Selection from Autoexecute");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Clear selection from autoexecute list");
                // 'f' follows the tilde in "Clear Selection ~from Autoexecute".
                item.setMnemonic('f');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        if (command != null) {
            item = command.createMenuItem("Clear All Autoexecute");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Clear autoexecute from worksheet");
                // 'x' follows the tilde in "Clear All Autoe~xecute".
                item.setMnemonic('x');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    /**
     * Remove Output from Selection sets no tooltip and no accelerator; both slots are null in its
     * resource array.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if (command != null) {
            item = command.createMenuItem("Remove Output from Selection");
            if (item != null) {
                item.addActionListener(command);
                // 'O' follows the tilde in "Remove ~Output from Selection".
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
        if (command != null) {
            item = command.createMenuItem("Remove Output from Worksheet");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove all output from the worksheet.");
                item.setMnemonic('R');
                // "ctrl D" matches slot four of the Evaluate.RemoveOutput.Worksheet entry.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    /**
     * Restart Kernel has a tooltip but no key stroke in its resources, so only the tooltip and
     * mnemonic are set here.
     */
    private JMenuItem buildRestartKernelItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if (command != null) {
            item = command.createMenuItem("Restart Kernel");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Restart Maple server");
                // 'K' follows the tilde in "Restart ~Kernel".
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    private JMenuItem buildInterruptKernelItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        if (command != null) {
            item = command.createMenuItem("Interrupt Kernel");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Interrupt the current operation");
                item.setMnemonic('I');
                // F6 matches slot four of the Evaluate.InterruptKernel entry.
                item.setAccelerator(KeyStroke.getKeyStroke("F6"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
    /**
     * Debug Kernel is the last item and comes after Interrupt Kernel, the reverse of their
     * registration order.
     */
    private JMenuItem buildDebugKernelItem(JMenu menu){
        JMenuItem item = null;
        WmiCommand command;
        command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
        if (command != null) {
            item = command.createMenuItem("Debug Kernel");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Debug the current operation");
                item.setMnemonic('D');
                // F8 matches slot four of the Evaluate.DebugKernel entry.
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    
}
