/*
 * Registers the commands of the evaluate menu under their dotted names, each with a localized
 * 13-slot resource array, and then builds that menu from them. loadCommands turns automatic
 * registration off and creates one WmiCommandProxy per command, naming the implementing class and
 * the resource bundle. It then sets each proxy's resources, registers it explicitly, and turns
 * automatic registration back on at the end. buildMenu later fetches the same proxies by name from
 * the shared WmiCommand registry, turns each into a menu item wired to its command, and adds the
 * items in groups split by separators. loadCommands therefore has to run before buildMenu for any
 * item to appear.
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
 * Menu builder whose labels, tooltips and key-stroke strings are all written as literals in this
 * class, both in the resource arrays and in the menu items.
 */
public class EvaluateMenuUnix_zh_CN implements WmiMenuBuilder
{
    /**
     * Creates, configures and registers every evaluate command, and always returns true, whatever
     * the lookups further down find.
     */
    @Override
    public boolean loadCommands()
    {
	// Reports progress with this class's file name before any command is created.
	WmiWorksheet.progress("loadCommands in EvaluateMenuUnix_zh_CN.java");
	WmiCommand command = null;   
	// Local map with no entries added in this method, so both lookups further down take the
	// registry branch.
	HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
	// Automatic registration is switched off so that each proxy enters the registry only through
	// the explicit registerCommand call, made after its resources are set; it is switched back on
	// just before returning.
	WmiCommand.setAutoRegister(false);
	// Each proxy receives the implementing class as a string, the dotted command name later used
	// for lookup, the Worksheet group and the resource bundle path.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	// The resource array is positional with 13 slots. Slot 0 holds the same text as the menu label
	// built later, slot 1 the tooltip text, and slot 3 the key-stroke strings, which may list
	// several comma-separated entries. Slot 7 holds one of NONE, WRITE or READ, or is empty. Every
	// command below uses this same layout.
	command.setResources(new String[]{
		"执行选择对象",
		"执行所有选择的组",
		"execute",
		"ctrl typed =, alt ENTER",
		null,
		"执行选择对象",
		null,
		"NONE",
		null,
		"default",
		null,
		null,
		null
	});
	// Registration follows setResources, so the command enters the registry with its localized
	// resources already in place.
	WmiCommand.registerCommand(command);

	// A tilde before a letter, as in (~W) here, pairs with the plain (W) label and the W mnemonic
	// that buildExecuteWorksheetItem sets on the menu item.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[]{
		"执行工作表(~W)",
		"执行整个工作表",
		"execute_worksheet",
		"ctrl shift ENTER",
		null,
		"执行工作表",
		null,
		"",
		null,
		"default",
		null,
		null,
		null
	});
	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[]{
		"从选择对象中删除输出",
		null,
		null,
		null,
		null,
		"删除输出",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		"FALSE"
	});
	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[]{
		"从工作表中删除输出(~R)",
		"删除工作表中的所有输出。",
		null,
		"ctrl D",
		null,
		"删除输出",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
	});
	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[]{
		"设置选择对象为自动执行(~S)",
		"设置选择对象为自动执行",
		null,
		null,
		null,
		"设置自动执行",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
	});
	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[]{
		"将选择对象从自动执行中清除",
		"将所选对象从自动执行中清除",
		null,
		null,
		null,
		"清除自动执行",
		null,
		"WRITE",
		null,
		"default",
		null,
		null,
		null
	});
	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[]{
		"清除自动执行(~X)",
		"清除工作表中的自动执行",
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

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[]{
		"中断内核(~I)",
		"中断当前运行",
		"stop",
		"F6",
		null,
		null,
		"中断内核...",
		null,
		null,
		"default",
		null,
		"中断",
		"FALSE"
	});
	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[]{
		"调试内核(~D)",
		"调试当前的运行",
		"debug",
		"F8",
		null,
		null,
		"中断内核进行调试...",
		null,
		null,
		"default",
		null,
		"调试",
		"FALSE"
	});
	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[]{
		"重启内核(~K)",
		"重启 Maple 内核",
		"restart",
		null,
		null,
		null,
		"重启 Maple 内核中...",
		null,
		null,
		"default",
		null,
		"重启",
		null
	});
	WmiCommand.registerCommand(command);

	// This command has no label, tooltip or key strokes, and no builder method in this class. It
	// is registered but never placed on the menu built below.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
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

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[]{
		"重复自动执行(~T)",
		"重复有自动执行标记的组",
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

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
	command.setResources(new String[]{
		"求值(~L)",
		null,
		null,
		"typed ENTER",
		null,
		"输出",
		null,
		"WRITE",
		"TRUE",
		"default",
		null,
		null,
		null
	});
	WmiCommand.registerCommand(command);

	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
	command.setResources(new String[]{
		"求值并在同一行显示(~Y)",
		null,
		null,
		"ctrl typed =, alt ENTER",
		null,
		"输出",
		null,
		"WRITE",
		"TRUE",
		"default",
		null,
		null,
		null
	});
	WmiCommand.registerCommand(command);

	// ExecuteCode is created and registered here with its resources. The block below then applies
	// an identical array to whatever proxy its lookup returns.
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
	command.setResources(new String[]{
		"执行代码(~L)",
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

	// Override pattern: if the local map has the command, register stays true and it is registered
	// after its resources are set. Otherwise the proxy already in the registry is fetched and
	// register is cleared, so it is not added a second time.
	command = commandMap.get("Evaluate.ExecuteCode");
	boolean register = true;
	if (command == null) {
	      command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
	      register = false;
	}

	// When neither source yields a command, no resources are changed and nothing is registered.
	if (command != null) {
		command.setResources(new String[]{
			"执行代码(~L)",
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
		if (register == true) {
		  WmiCommand.registerCommand(command);
		}
	}	
	// Same lookup-and-override pattern, using the key exactly as written, tabs included. Its array
	// fills only slot 9 and leaves every other slot null.
	command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
	register = true;
	if (command == null) {
	      command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
	      register = false;
	}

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
		if (register == true) {
		  WmiCommand.registerCommand(command);
		}
	}	
	// Restores automatic registration for commands created after this method returns.
	WmiCommand.setAutoRegister(true);
	return true;
    }

    /**
     * Fills the given menu. Every item comes from a registry lookup by name, so the proxies
     * registered in loadCommands must already exist.
     */
    @Override
    public void buildMenu(JMenu menu)
    {
	buildEvaluateMenu(menu);
    }

    /**
     * Adds items in a fixed order: evaluation and execution first, then autoexecute marking, then
     * output removal, then kernel control, with a separator between groups. A separator is added
     * even when every item in the group before it was left out.
     */
    private void buildEvaluateMenu(JMenu menu)
    {
	// Build Evaluate menu items
	menu.setText("执行 (A)");
	// The mnemonic A matches the letter in parentheses in the menu text set just above.
	menu.setMnemonic('A');	
	JMenuItem childItem = null;

	// Evaluate
	childItem = buildEvaluateItem(menu);
	// A builder returns null when the command lookup fails or createMenuItem yields no item; that
	// entry is then skipped instead of adding null to the menu.
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Evaluate and Answer
	childItem = buildEvaluateAndAnswerItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Execute Code
	childItem = buildExecuteCodeItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Execute Worksheet
	childItem = buildExecuteWorksheetItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Execute Selection
	childItem = buildExecuteSelectionItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Separator
	menu.addSeparator();

	// Repeat Autoexecute
	childItem = buildRepeatAutoexecuteItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Mark Selection for Autoexecute
	childItem = buildAutoexecuteMarkItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Unmark Selection for Autoexecute
	childItem = buildAutoexecuteUnmarkItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Unmark All for Autoexecute
	childItem = buildAutoexecuteUnmarkAllItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Separator
	menu.addSeparator();

	// Remove Output from Selection
	childItem = buildRemoveOutputSelectionItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Remove Output from Worksheet
	childItem = buildRemoveOutputWorksheetItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Separator
	menu.addSeparator();

	// Restart Kernel
	childItem = buildRestartKernelItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Interrupt Kernel
	childItem = buildInterruptKernelItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}

	// Debug Kernel
	childItem = buildDebugKernelItem(menu);
	if (childItem != null) {
	    menu.add(childItem);
	}
    }

    /**
     * Each builder follows the same steps. It looks up the proxy by name and creates an item with
     * a localized label. It attaches the command as the item's action listener and sets a
     * mnemonic, tooltip or accelerator where the command has one. Finally it lets the command
     * attach its own listeners for the menu and the item.
     */
    private JMenuItem buildEvaluateItem(JMenu menu)
    {
	JMenuItem item = null;
	// Every builder in this class passes true as the second argument of this lookup.
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
	if (command != null) {
	    item = command.createMenuItem("求值(L)");
	    if (item != null) {
		// The command itself is the listener, so choosing the item invokes the command proxy
		// directly.
		item.addActionListener(command);
		item.setMnemonic('L');
		item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
		// addMenuListeners comes last, after the item is fully configured, and receives both the
		// parent menu and the item.
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
	if (command != null) {
	    item = command.createMenuItem("求值并在同一行显示(Y)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('Y');
		// This command's resources list ctrl typed = and alt ENTER; only the first becomes the
		// menu accelerator.
		item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    private JMenuItem buildExecuteCodeItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
	if (command != null) {
	    item = command.createMenuItem("执行代码(L)");
	    if (item != null) {
		item.addActionListener(command);
		item.setMnemonic('L');
		// Of the three key strokes in this command's resources, only ctrl E is set on the item.
		item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    /**
     * The tooltip set on the item repeats the text in slot 1 of this command's resource array.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
	if (command != null) {
	    item = command.createMenuItem("执行工作表(W)");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("执行整个工作表");
		item.setMnemonic('W');
		item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    /**
     * This item gets a tooltip and an accelerator but no mnemonic; its label has no letter in
     * parentheses.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
	if (command != null) {
	    item = command.createMenuItem("执行选择对象");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("执行所有选择的组");
		item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    /**
     * No accelerator is set, which matches the empty key-stroke slot in this command's resources.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
	if (command != null) {
	    item = command.createMenuItem("重复自动执行(T)");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("重复有自动执行标记的组");
		item.setMnemonic('T');
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    private JMenuItem buildAutoexecuteMarkItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
	if (command != null) {
	    item = command.createMenuItem("设置选择对象为自动执行(S)");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("设置选择对象为自动执行");
		item.setMnemonic('S');
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    /**
     * Neither a mnemonic nor an accelerator is set. This matches the empty key-stroke slot and a
     * label without a letter in parentheses.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
	if (command != null) {
	    item = command.createMenuItem("将选择对象从自动执行中清除");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("将所选对象从自动执行中清除");
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
	if (command != null) {
	    item = command.createMenuItem("清除自动执行(X)");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("清除工作表中的自动执行");
		item.setMnemonic('X');
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    /**
     * Only the label and listeners are set here, with no tooltip, mnemonic or accelerator; slots 1
     * to 3 of this command's resources are empty as well.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
	if (command != null) {
	    item = command.createMenuItem("从选择对象中删除输出");
	    if (item != null) {
		item.addActionListener(command);
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    /**
     * The ctrl D accelerator and the R mnemonic match slot 3 and the (~R) label in this command's
     * resources.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
	if (command != null) {
	    item = command.createMenuItem("从工作表中删除输出(R)");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("删除工作表中的所有输出。");
		item.setMnemonic('R');
		item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    /**
     * No accelerator is set, matching the null key-stroke slot in this command's resources.
     */
    private JMenuItem buildRestartKernelItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
	if (command != null) {
	    item = command.createMenuItem("重启内核(K)");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("重启 Maple 内核");
		item.setMnemonic('K');
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    /**
     * F6 here and F8 in the next builder match the key strokes in slot 3 of the interrupt and
     * debug resources.
     */
    private JMenuItem buildInterruptKernelItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
	if (command != null) {
	    item = command.createMenuItem("中断内核(I)");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("中断当前运行");
		item.setMnemonic('I');
		item.setAccelerator(KeyStroke.getKeyStroke("F6"));
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }

    /**
     * This is the last item added; like every other builder it returns null when the command
     * lookup fails.
     */
    private JMenuItem buildDebugKernelItem(JMenu menu)
    {
	JMenuItem item = null;
	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
	if (command != null) {
	    item = command.createMenuItem("调试内核(D)");
	    if (item != null) {
		item.addActionListener(command);
		item.setToolTipText("调试当前的运行");
		item.setMnemonic('D');
		item.setAccelerator(KeyStroke.getKeyStroke("F8"));
		command.addMenuListeners(menu, item);
	    }
	}
	return item;
    }
}
