/*
 * Registers the worksheet's evaluation, autoexecute, output-removal and kernel commands with
 * WmiCommand, then builds the Evaluate menu from them. loadCommands creates one WmiCommandProxy
 * per command name, each naming a controller class and a resource bundle. It gives each proxy a
 * thirteen-entry resource array and registers it while automatic registration is switched off.
 * buildMenu later looks each command up by the same name, asks it for a menu item, and wires up
 * the item's listener, mnemonic, tooltip and accelerator. The command names are the only link
 * between the two halves, so renaming a command means changing it in both places.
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
 * Holds no fields: every method works through the static WmiCommand lookups and the string
 * literals written out in this class.
 */
public class EvaluateMenuWin_zh_TW implements WmiMenuBuilder {

	/**
	 * {@inheritDoc}
	 */
	public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in EvaluateMenuWin_zh_TW.java");
		WmiCommand command = null;
		
		HashMap commandMap = new HashMap();

		WmiCommand.setAutoRegister(false);

		// Evaluate.ExecuteSelection
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection",
									  "Evaluate.ExecuteSelection",
									  "Worksheet",
									  0, false, false, 0, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

		// Each resource array has thirteen entries. The first is the label, with ~ before the
		// mnemonic letter (here x, the mnemonic buildExecuteSelectionItem sets). The second is the
		// tooltip text. The fourth is a comma-separated key-stroke list whose first entry, 'ctrl
		// typed =', is the accelerator the build method applies.
		command.setResources(new String[] { "E~xecute Selection", "Execute all selected groups", "execute", "ctrl typed =, alt ENTER", null, "Execute Selection", null, "NONE", null, "default", null, null, null });
	  	// The proxy is registered only after its resources are set, so it enters the registry
	  	// already carrying its label and key strokes.
	  	WmiCommand.registerCommand(command);

		// Evaluate.ExecuteWorksheet
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet",
									  "Evaluate.ExecuteWorksheet",
									  "Worksheet",
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

		// 'Execute ~Worksheet' yields mnemonic W, and the single stroke 'ctrl shift ENTER' matches
		// what buildExecuteWorksheetItem sets directly on the item.
		command.setResources(new String[] { "Execute ~Worksheet", "Execute the entire worksheet", "execute_worksheet", "ctrl shift ENTER", null, "Execute Worksheet", null, "", null, "default", null, null, null });
	  	WmiCommand.registerCommand(command);

		// Evaluate.RemoveOutput.Selection
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection",
									  "Evaluate.RemoveOutput.Selection",
									  "Worksheet",
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

		// The tooltip and key-stroke entries are null, and buildRemoveOutputSelectionItem likewise
		// sets neither, only mnemonic O taken from '~Output'.
		command.setResources(new String[] { "Remove ~Output from Selection", null, null, null, null, "Remove Output", null, "WRITE", null, "default", null, null, "FALSE" });
	  	WmiCommand.registerCommand(command);


		// Evaluate.RemoveOutput.Worksheet
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet",
									  "Evaluate.RemoveOutput.Worksheet",
									  "Worksheet",
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

		// The tilde before R and the 'ctrl D' stroke correspond to the mnemonic and accelerator in
		// buildRemoveOutputWorksheetItem.
		command.setResources(new String[] { "~Remove Output from Worksheet", "Remove all output from the worksheet.", null, "ctrl D", null, "Remove Output", null, "WRITE", null, "default", null, null, null });
	  	WmiCommand.registerCommand(command);

		// Evaluate.Autoexecute.Mark
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark",
									  "Evaluate.Autoexecute.Mark",
									  "Worksheet",
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

		// The three autoexecute commands share the same constructor arguments apart from class and
		// name, and each marks its eighth entry WRITE.
		command.setResources(new String[] { "~Set Selection to Autoexecute", "Set selection to autoexecute", null, null, null, "Set Autoexecute", null, "WRITE", null, "default", null, null, null });
	  	WmiCommand.registerCommand(command);

		// Evaluate.Autoexecute.Unmark
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark",
									  "Evaluate.Autoexecute.Unmark",
									  "Worksheet",
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

		// The tilde sits before the lowercase f of 'from', so the mnemonic is 'f', as
		// buildClearAutoexecuteItem sets it.
		command.setResources(new String[] { "Clear Selection ~from Autoexecute", "Clear selection from autoexecute list", null, null, null, "Clear Autoexecute", null, "WRITE", null, "default", null, null, null });
	  	WmiCommand.registerCommand(command);

		// Evaluate.Autoexecute.UnmarkAll
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll",
									  "Evaluate.Autoexecute.UnmarkAll",
									  "Worksheet",
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

		// Unlike Mark and Unmark, the sixth entry is null here. The mnemonic letter is the x after
		// '~', which buildClearAllAutoexecuteItem also uses.
		command.setResources(new String[] { "Clear All Autoe~xecute", "Clear autoexecute from worksheet", null, null, null, null, null, "WRITE", null, "default", null, null, null });
	  	WmiCommand.registerCommand(command);

		// Evaluate.InterruptKernel
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel",
									  "Evaluate.InterruptKernel",
									  "Worksheet",
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

		// F6 is the only key stroke listed, and the item gets it as its accelerator. The seventh
		// entry carries a progress text and the twelfth a short name.
		command.setResources(new String[] { "~Interrupt Kernel", "Interrupt the current operation", "stop", "F6", null, null, "Interrupting kernel...", null, null, "default", null, "Interrupt", "FALSE" });
	  	WmiCommand.registerCommand(command);

		// Evaluate.DebugKernel
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel",
									  "Evaluate.DebugKernel",
									  "Worksheet",
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

		// Mirrors the interrupt command: F8, a progress text in the seventh entry and a short name
		// in the twelfth.
		command.setResources(new String[] { "~Debug Kernel", "Debug the current operation", "debug", "F8", null, null, "Interrupting kernel for debug...", null, null, "default", null, "Debug", "FALSE" });
	  	WmiCommand.registerCommand(command);

		// Evaluate.RestartKernel
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel",
									  "Evaluate.RestartKernel",
									  "Worksheet",
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

		// No key stroke is listed, and buildRestartKernelItem sets no accelerator.
		command.setResources(new String[] { "Restart ~Kernel", "Restart Maple server", "restart", null, null, null, "Restarting Maple server...", null, null, "default", null, "Restart", null });
	  	WmiCommand.registerCommand(command);


		// Evaluate.Load.RTables		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables",
									  "Evaluate.Load.RTables",
									  "Worksheet",
									  0, true, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);

		// Every display entry is null and no build method asks for Evaluate.Load.RTables, so this
		// command is registered but never becomes an item in the Evaluate menu.
		command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", "TRUE", "default", null, null, null });
	  	WmiCommand.registerCommand(command);

		// Evaluate.RepeatAutoexecute
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute",
                                      "Evaluate.RepeatAutoexecute",
                                      "Worksheet",
                                      0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
		
		// The eighth entry is READ here, where the commands that change the worksheet use WRITE.
		command.setResources(new String[] { "Repea~t Autoexecute", "Repeat autoexecution of marked groups", null, null, null, null, null, "READ", null, "default", null, null, null });
	  	WmiCommand.registerCommand(command);

		// Evaluate.Evaluate
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression",
                                      "Evaluate.Evaluate",
                                      "Worksheet",
                                      0, true, false, 2, 0,
                                      "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
		
		// The label 'Eva~luate' gives mnemonic l, matching buildEvaluateItem. The last constructor
		// flag is false here, as it is for EvaluateAndAnswer and ExecuteCode.
		command.setResources(new String[] { "Eva~luate", null, null, "typed ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null });
	  	WmiCommand.registerCommand(command);

		// Evaluate.EvaluateAndAnswer
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer",
                                      "Evaluate.EvaluateAndAnswer",
                                      "Worksheet",
                                      0, true, false, 2, 64,
                                      "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
		
		// Lists the same two strokes as ExecuteSelection. buildEvaluateAndAnswerItem applies only
		// the first one, 'ctrl typed ='.
		command.setResources(new String[] { "Evaluate and Displa~y Inline", null, null, "ctrl typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null });
	  	WmiCommand.registerCommand(command);

		// Evaluate.ExecuteCode
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode",
                                      "Evaluate.ExecuteCode",
                                      "Worksheet",
                                      0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
		
		command.setResources(new String[] { "~Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
	  	WmiCommand.registerCommand(command);

		// Looks the command up in the local map first. If that yields nothing, it takes the proxy
		// already known to WmiCommand and clears register, so that proxy gets the same resource
		// array again without a second registerCommand call.
		command = (WmiCommand)commandMap.get("Evaluate.ExecuteCode");
		boolean register = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
			register = false;
		}
		
		// A null proxy skips both setting the resources and registering.
		if(command != null) {
			command.setResources(new String[] { "~Execute Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
	
       		if (register) {
           		WmiCommand.registerCommand(command);
       		}
		}
        
        // Same lookup-then-reapply pattern, keyed by a tab-separated string built from three
        // command names.
        command = (WmiCommand)commandMap.get("Evaluate.Load.RTables\t"
        									+ "\t\t\tEvaluate.RepeatAutoexecute\t"
        									+ "\t\tEvaluate.Autoexecute.Mark" );
		register = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t"
        									+ "\t\t\tEvaluate.RepeatAutoexecute\t"
        									+ "\t\tEvaluate.Autoexecute.Mark" );
			register = false;
		}

    	if (command != null) {
			// Only the tenth entry, 'default', is set; every other entry is null.
			command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });

       		if (register) {
           		WmiCommand.registerCommand(command);
       		}
       	}
        
	    // Restores automatic registration for commands created after this loader returns.
	    WmiCommand.setAutoRegister(true);		

		// No path in this method returns false.
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	public void buildMenu(JMenu menu)
	{
		// All menu construction lives in buildEvaluateMenu; this method only hands the menu on.
		buildEvaluateMenu(menu);
	}
	

	/**
	 * Adds items in four groups split by separators: evaluate and execute, autoexecute, remove
	 * output, and kernel control. Each item is added only if its builder returned non-null, but
	 * the separators are added regardless of which items were built.
	 */
	private void buildEvaluateMenu(JMenu menu)
	{
		// The menu's own text and mnemonic are set here rather than taken from command resources.
		menu.setText("Evaluate");
		menu.setMnemonic('a');

		JMenuItem childItem = null;

  		// The menu order (Evaluate first) differs from the registration order in loadCommands;
  		// only the command name ties a builder to its proxy.
  		childItem = buildEvaluateItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

  		childItem = buildEvaluateAndAnswerItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

  		childItem = buildExecuteCodeItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

  		childItem = buildExecuteWorksheetItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

  		childItem = buildExecuteSelectionItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

		// Starts the autoexecute group.
		menu.addSeparator();

  		childItem = buildRepeatAutoexecuteItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

  		childItem = buildSetAutoexecuteItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

  		childItem = buildClearAutoexecuteItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

  		childItem = buildClearAllAutoexecuteItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

		// Starts the output-removal group.
		menu.addSeparator();

  		childItem = buildRemoveOutputSelectionItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

  		childItem = buildRemoveOutputWorksheetItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

		// Starts the kernel group; Restart comes before Interrupt and Debug here.
		menu.addSeparator();

  		childItem = buildRestartKernelItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

  		childItem = buildInterruptKernelItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

  		childItem = buildDebugKernelItem(menu);
		if (childItem != null)
		{
			menu.add(childItem);
		}

	}

	/**
	 * Each builder follows one pattern: look up the proxy by name, and return null if the proxy is
	 * missing or createMenuItem returns null, which buildEvaluateMenu treats as "leave the item
	 * out". The name must match the one given to WmiCommandProxy in loadCommands.
	 */
	private JMenuItem buildEvaluateItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);

		if(command != null)
		{
			item = command.createMenuItem("Evaluate");
			if (item != null)
			{
				// The proxy is passed as the item's ActionListener, so choosing the item runs the
				// command itself.
				item.addActionListener(command);
				item.setMnemonic('l');
				// KeyStroke.getKeyStroke returns null for a string it cannot parse, and
				// setAccelerator then leaves the item without a shortcut.
				item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				// Called last, after the listener, mnemonic and accelerator are in place on the
				// item.
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildEvaluateAndAnswerItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);

		if(command != null)
		{
			// The label is passed without the ~ marker; the mnemonic y is set separately below.
			item = command.createMenuItem("Evaluate and Display Inline");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('y');
				// Only the first stroke of the resource list is applied, so 'alt ENTER' is not set
				// on this item here.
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

		if(command != null)
		{
			item = command.createMenuItem("Execute Code");
			if (item != null)
			{
				item.addActionListener(command);
				item.setMnemonic('E');
				// 'ctrl E' is the first entry of the ExecuteCode key-stroke list registered in
				// loadCommands.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildExecuteWorksheetItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);

		if(command != null)
		{
			item = command.createMenuItem("Execute Worksheet");
			if (item != null)
			{
				item.addActionListener(command);
				// The tooltip text repeats the second resource entry for this command; edit both
				// together.
				item.setToolTipText("Execute the entire worksheet");
				item.setMnemonic('W');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildExecuteSelectionItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);

		if(command != null)
		{
			item = command.createMenuItem("Execute Selection");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Execute all selected groups");
				item.setMnemonic('x');
				// The same accelerator string as buildEvaluateAndAnswerItem, as both resource
				// lists begin with 'ctrl typed ='.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildRepeatAutoexecuteItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);

		if(command != null)
		{
			item = command.createMenuItem("Repeat Autoexecute");
			if (item != null)
			{
				item.addActionListener(command);
				// No accelerator is set, matching the null key-stroke entry for this command.
				item.setToolTipText("Repeat autoexecution of marked groups");
				item.setMnemonic('t');
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildSetAutoexecuteItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);

		if(command != null)
		{
			item = command.createMenuItem("Set Selection to Autoexecute");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Set selection to autoexecute");
				// Mnemonic S comes from '~Set' in the label registered in loadCommands.
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildClearAutoexecuteItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);

		if(command != null)
		{
			item = command.createMenuItem("Clear Selection from Autoexecute");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Clear selection from autoexecute list");
				// Lowercase 'f' follows the ~ in 'Clear Selection ~from Autoexecute'.
				item.setMnemonic('f');
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildClearAllAutoexecuteItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);

		if(command != null)
		{
			item = command.createMenuItem("Clear All Autoexecute");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Clear autoexecute from worksheet");
				// The mnemonic is 'x', the letter after ~ in the registered label 'Clear All
				// Autoe~xecute'.
				item.setMnemonic('x');
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildRemoveOutputSelectionItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);

		if(command != null)
		{
			item = command.createMenuItem("Remove Output from Selection");
			if (item != null)
			{
				item.addActionListener(command);
				// No tooltip is set, matching the null second resource entry for this command.
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);

		if(command != null)
		{
			item = command.createMenuItem("Remove Output from Worksheet");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Remove all output from the worksheet.");
				item.setMnemonic('R');
				// 'ctrl D' is the only stroke registered for this command.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildRestartKernelItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);

		if(command != null)
		{
			item = command.createMenuItem("Restart Kernel");
			if (item != null)
			{
				item.addActionListener(command);
				// The tooltip repeats the registered second resource entry; no accelerator is set
				// because none is registered.
				item.setToolTipText("Restart Maple server");
				item.setMnemonic('K');
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildInterruptKernelItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);

		if(command != null)
		{
			item = command.createMenuItem("Interrupt Kernel");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Interrupt the current operation");
				item.setMnemonic('I');
				// F6 matches the single stroke registered for InterruptKernel.
				item.setAccelerator(KeyStroke.getKeyStroke("F6"));
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	private JMenuItem buildDebugKernelItem(JMenu menu)
	{
		JMenuItem item = null;

		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);

		if(command != null)
		{
			item = command.createMenuItem("Debug Kernel");
			if (item != null)
			{
				item.addActionListener(command);
				item.setToolTipText("Debug the current operation");
				item.setMnemonic('D');
				// F8 matches the single stroke registered for DebugKernel; this is the last item
				// added to the menu.
				item.setAccelerator(KeyStroke.getKeyStroke("F8"));
				command.addMenuListeners(menu, item);
			}
		}

		return item;
	}

	

}
