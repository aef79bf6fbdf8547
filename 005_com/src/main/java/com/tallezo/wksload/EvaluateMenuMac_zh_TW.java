/*
 * Registers the worksheet's evaluation commands under string names and then builds an Evaluate
 * menu from them. loadCommands switches automatic registration off, creates one WmiCommandProxy
 * per command, gives each a resource array, registers each explicitly, updates two entries in
 * place and switches automatic registration back on. buildMenu later fetches each proxy by the
 * same name, lets it create its menu item, attaches it as the action listener and adds the item to
 * the menu in four groups divided by separators. The names must match exactly on both sides,
 * because the menu side finds commands only through the shared WmiCommand registry.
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
 * Holds no fields. Command loading and menu assembly are connected only by the command name
 * strings, so renaming a command in one half without the other drops its menu item without any
 * error.
 */
public class EvaluateMenuMac_zh_TW implements WmiMenuBuilder {

	/**
	 * Does no work; all setup happens in loadCommands and buildMenu.
	 */
	public EvaluateMenuMac_zh_TW() {
		super();
	}

    /**
     * Returns true once every proxy has been created and registered. Nothing in the method returns
     * false, so any failure can surface only as an exception from a call inside it. The progress
     * call first records that this loader has started.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in EvaluateMenuMac_zh_TW.java");

        WmiCommand command = null;
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

        // Automatic registration stays off while the proxies are built, so each command reaches
        // the registry only through the explicit registerCommand call made after its resources are
        // set. It is switched back on just before the method returns.
        WmiCommand.setAutoRegister(false);

        // Each proxy receives its implementing class as a fully qualified name string, the command
        // name the build methods later look up, the group "Worksheet", several numeric and boolean
        // settings, and the resource bundle name shared by every command in this file.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet",
									  0, false, false, 0, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

        // The resource array has thirteen slots. The first, second and fourth match what
        // buildExecuteSelectionItem applies: the label text, the tooltip "Execute all selected
        // groups" and the accelerator list "meta typed =, alt ENTER". The menu item installs only
        // the first stroke of that list.
        command.setResources(new String[] { "E~xecute Selection", "Execute all selected groups", "execute",
											"meta typed =, alt ENTER", null, "Execute Selection", null, "NONE",
											null, "default", null, null, null});
        // Registering after setResources means the proxy enters the registry already carrying its
        // resources.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet",
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

        // This follows the same pattern. "meta shift ENTER" is a single stroke, so
        // buildExecuteWorksheetItem installs it unchanged, together with the same tooltip text.
        command.setResources(new String[] { "Execute ~Worksheet", "Execute the entire worksheet", "execute_worksheet",
											"meta shift ENTER", null, "Execute Worksheet", null, "",
											null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet",
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // This entry gives no tooltip and no accelerator, and buildRemoveOutputSelectionItem sets
        // neither. The last slot holds "FALSE".
        command.setResources(new String[] { "Remove ~Output from Selection", null, null,
											null, null, "Remove Output", null, "WRITE",
											null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet",
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // The tooltip and "meta D" stored here are the same strings that
        // buildRemoveOutputWorksheetItem applies to its menu item.
        command.setResources(new String[] { "~Remove Output from Worksheet", "Remove all output from the worksheet.", null,
											"meta D", null, "Remove Output", null, "WRITE",
											null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet",
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "~Set Selection to Autoexecute", "Set selection to autoexecute", null,
											null, null, "Set Autoexecute", null, "WRITE",
											null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet",
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "Clear Selection ~from Autoexecute", "Clear selection from autoexecute list", null,
											null, null, "Clear Autoexecute", null, "WRITE",
											null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Unlike the other autoexecute entries, this one leaves the sixth slot null.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet",
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "Clear All Autoe~xecute", "Clear autoexecute from worksheet", null,
											null, null, null, null, "WRITE",
											null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet",
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // The accelerator list "F6, meta PERIOD" holds two strokes, and buildInterruptKernelItem
        // installs only F6. This entry, like the debug and restart entries, fills the seventh slot
        // with a message string and leaves the sixth slot null.
        command.setResources(new String[] { "~Interrupt Kernel", "Interrupt the current operation", "stop",
											"F6, meta PERIOD", null, null, "Interrupting kernel...", null,
											null, "default", null, "Interrupt", "FALSE" });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet",
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // This is the debug counterpart of the interrupt entry above. Only F8, the first stroke of
        // "F8, meta G", is installed on the menu item.
        command.setResources(new String[] { "~Debug Kernel", "Debug the current operation", "debug",
											"F8, meta G", null, null, "Interrupting kernel for debug...", null,
											null, "default", null, "Debug", "FALSE" });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet",
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // No accelerator is listed, and buildRestartKernelItem sets none.
        command.setResources(new String[] { "Restart ~Kernel", "Restart Maple server", "restart",
											null, null, null, "Restarting Maple server...", null,
											null, "default", null, "Restart", null });
        WmiCommand.registerCommand(command);

        // This command gets no label, tooltip or accelerator, and no build method uses its name.
        // It is therefore registered but never placed in the menu built here. Its first boolean
        // argument is true, as it is for the two Evaluate commands below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet",
									  0, true, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet",
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "Repea~t Autoexecute", "Repeat autoexecution of marked groups", null,
											null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The last constructor argument is false for this command and the next two, and true for
        // every command above.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet",
									  0, true, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String[] { "Eva~luate", null, null, "typed ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The integer just before the bundle name is 64 here, while every other command in this
        // file passes 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet",
									  0, true, false, 2, 64,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String[] { "Evaluate and Displa~y Inline", null, null, "meta typed =, alt ENTER",
											null, "Output", null, "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Three strokes are listed here. buildExecuteCodeItem installs only "meta E".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet",
									  0, false, false, 0, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String[] { "~Execute Code", null, null,
											"meta E, meta typed =, alt ENTER", null, null, null, "NONE",
											null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Look the command up locally first; otherwise update the already registered proxy in place.
        command = commandMap.get("Evaluate.ExecuteCode");
        // The register flag records where the proxy came from. A proxy taken from the local map
        // still has to be registered, while one returned by getCommandProxy is already in the
        // registry and is only updated. The array written here is identical to the one set on
        // Execute Code above, so the proxy's resource values stay the same.
        boolean register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            register = false;
        }
        // If neither lookup finds the command, the update is skipped and loading continues without
        // error.
        if (command != null){
            command.setResources(new String[] { "~Execute Code", null, null,
            									"meta E, meta typed =, alt ENTER", null, null, null, "NONE",
            									null, "default", null, null, null});
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // The same lookup-and-update pattern runs for one key made of three command names joined
        // by tab characters. Only a proxy found under that exact string is affected. Its resources
        // become null in every slot except the tenth, which is "default".
        command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        register = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            register = false;
        }
        if (command != null){
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }

        // Automatic registration is restored before returning, so commands created after this
        // loader do not inherit the disabled setting.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * buildMenu expects loadCommands to have run first, because each item is built only for a
     * command that the registry returns by name.
     */
    public void buildMenu(JMenu menu) {
        buildEvaluateMenu(menu);
    }

    /**
     * Sets the menu title and adds items in four groups divided by separators: evaluate and
     * execute, autoexecute, remove output, and kernel control. A builder that returns null leaves
     * its item out, but each separator is added regardless. For example, if all four autoexecute
     * commands were missing, two separators would end up next to each other.
     */
    private void buildEvaluateMenu(JMenu menu) {
        menu.setText("Evaluate");
        JMenuItem childItem = null;

        childItem = buildEvaluateItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        childItem = buildEvaluateAndAnswerItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        childItem = buildExecuteCodeItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        childItem = buildExecuteWorksheetItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        childItem = buildExecuteSelectionItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildRepeatAutoexecuteItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        childItem = buildAutoexecuteMarkItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        childItem = buildAutoexecuteUnmarkItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        childItem = buildAutoexecuteUnmarkAllItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildRemoveOutputSelectionItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRemoveOutputWorksheetItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildRestartKernelItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        childItem = buildInterruptKernelItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }

        childItem = buildDebugKernelItem(menu);
        if(childItem != null) {
            menu.add(childItem);
        }
    }

    /**
     * Every build method follows one shape. It fetches the proxy by name, has it create the item
     * with a display label, and makes the proxy the item's action listener so that choosing the
     * item runs the command. It then sets any tooltip and accelerator and passes the menu and item
     * to addMenuListeners. A null result from either the lookup or createMenuItem produces null,
     * which the caller skips.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if(command != null) {
            item = command.createMenuItem("Evaluate");
            if(item != null) {
                item.addActionListener(command);
                // "typed ENTER" is the only stroke stored for this command, so it is applied as it
                // stands.
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
        if(command != null) {
            item = command.createMenuItem("Evaluate and Display Inline");
            if(item != null) {
                item.addActionListener(command);
                // The stored list for this command is "meta typed =, alt ENTER", and only its
                // first stroke is installed here.
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildExecuteCodeItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if(command != null) {
            item = command.createMenuItem("Execute Code");
            if(item != null) {
                item.addActionListener(command);
                // Only the first of the three strokes stored in this command's resources is used.
                item.setAccelerator(KeyStroke.getKeyStroke("meta E"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
        if(command != null) {
            item = command.createMenuItem("Execute Worksheet");
            if(item != null) {
                item.addActionListener(command);
                // The tooltip and accelerator repeat the strings stored in this command's
                // resources.
                item.setToolTipText("Execute the entire worksheet");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        if(command != null) {
            item = command.createMenuItem("Execute Selection");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Execute all selected groups");
                // As with the other multi-stroke entries, only the first stroke of the stored list
                // is installed.
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        if(command != null) {
            item = command.createMenuItem("Repeat Autoexecute");
            if(item != null) {
                item.addActionListener(command);
                // Commands with no accelerator in their resources get only a tooltip from their
                // build method.
                item.setToolTipText("Repeat autoexecution of marked groups");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
        if(command != null) {
            item = command.createMenuItem("Set Selection to Autoexecute");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set selection to autoexecute");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        if(command != null) {
            item = command.createMenuItem("Clear Selection from Autoexecute");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Clear selection from autoexecute list");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        if(command != null) {
            item = command.createMenuItem("Clear All Autoexecute");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Clear autoexecute from worksheet");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if(command != null) {
            item = command.createMenuItem("Remove Output from Selection");
            if(item != null) {
                // This item receives neither a tooltip nor an accelerator, which matches the empty
                // slots in its resources.
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
        if(command != null) {
            item = command.createMenuItem("Remove Output from Worksheet");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove all output from the worksheet.");
                item.setAccelerator(KeyStroke.getKeyStroke("meta D"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRestartKernelItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if(command != null) {
            item = command.createMenuItem("Restart Kernel");
            if(item != null) {
                item.addActionListener(command);
                // No accelerator is set, which matches the null accelerator slot for this command.
                item.setToolTipText("Restart Maple server");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInterruptKernelItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        if(command != null) {
            item = command.createMenuItem("Interrupt Kernel");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Interrupt the current operation");
                // Only F6 is installed. The second stored stroke, "meta PERIOD", is not set on the
                // menu item.
                item.setAccelerator(KeyStroke.getKeyStroke("F6"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDebugKernelItem(JMenu menu) {
    	JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
        if(command != null) {
            item = command.createMenuItem("Debug Kernel");
            if(item != null) {
                item.addActionListener(command);
                item.setToolTipText("Debug the current operation");
                // Only F8 is installed. The second stored stroke, "meta G", is not set on the menu
                // item.
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
