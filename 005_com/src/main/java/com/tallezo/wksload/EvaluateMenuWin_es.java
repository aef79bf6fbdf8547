/*
 * Registers the evaluation commands with Spanish labels and then builds the "Evaluar" menu from
 * them. loadCommands turns auto-registration off. It creates one WmiCommandProxy per command name,
 * gives it a 13-entry resource array and registers it. It then goes back to two names to apply
 * resources again, and turns auto-registration back on. The menu builders later fetch each proxy
 * through WmiCommand.getCommandProxy using the same command-name strings, so a command renamed in
 * loadCommands must also be renamed in its item builder. Each item builder turns one proxy into a
 * JMenuItem and wires the proxy in as that item's action listener.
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
 * Declares no fields; the two public methods share the command proxies only through WmiCommand, by
 * name.
 */
public class EvaluateMenuWin_es implements WmiMenuBuilder{
	
	
	/**
	 * Returns true whenever it reaches its end. Each command below takes the same three steps:
	 * construct the proxy from its implementing class name, the command name, "Worksheet" and the
	 * shared resource bundle path; call setResources; then call registerCommand.
	 */
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in EvaluateMenuWin_es.java");
		WmiCommand command = null;
		// The map is created empty and nothing in this method adds to it, so both lookups near the
		// end find nothing in it.
		HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
		String commandName = null;
		// Auto-registration stays off from here until just before the return. In between, each
		// proxy is registered by an explicit registerCommand call made after its resources are
		// set.
		WmiCommand.setAutoRegister(false);
		commandName = "Evaluate.ExecuteSelection";
		// The integer after the two booleans is 0 here and for ExecuteCode. It is 1 for
		// ExecuteWorksheet, RepeatAutoexecute and the three kernel commands, and 2 for all the
		// others. The next integer is 0 everywhere except 64 for EvaluateAndAnswer.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		// Every resource array in this method has 13 entries, with "default" at index 9. Index 0
		// is the label, where a tilde marks a letter that the matching item builder also passes to
		// setMnemonic. Where index 1 is not null, the builder uses the same text as its tooltip.
		// Index 3 lists one or more key strokes separated by commas.
		command
				.setResources(new String[] {
						"Ejecutar Selecci\u00f3n (~X)",
						"Ejecutar todos los grupos seleccionados",
						"execute",
						"ctrl typed =, alt ENTER", //$NON-NLS-1$
						null,
						"Ejecutar Selecci\u00f3n",
						null,
						"NONE",
						null,
						"default",
						null,
						null,
						null});
		// Registration follows setResources, so the proxy already carries its labels and key
		// strokes when it is registered.
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.ExecuteWorksheet";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		command
				.setResources(new String[] {
						"Ejecutar Hoja de Trabajo (~W)",
						"Ejecutar toda la hoja de trabajo",
						"execute_worksheet",
						"ctrl shift ENTER",
						null,
						"Ejecutar Hoja de Trabajo",
						null,
						"",
						null,
						"default",
						null,
						null,
						null});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.RemoveOutput.Selection";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection",
				//$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		// Index 7 takes "NONE", "", "WRITE", "READ" or null across the commands. Only this
		// command, InterruptKernel and DebugKernel put "FALSE" in the last slot.
		command
				.setResources(new String[] {
						"Eliminar Salida de la Selecci\u00f3n (~O)",
						null,
						null,
						null,
						null,
						"Borrar Resultados", //$NON-NLS-1$
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						"FALSE"});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.RemoveOutput.Worksheet";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet",
				//$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		command
				.setResources(new String[] {
						"Eliminar Salida de la Hoja de Trabajo (~R)",
						"Eliminar todas las salidas de la hoja de trabajo.",
						null,
						"ctrl D",
						null,
						"Borrar Resultados", //$NON-NLS-1$
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.Autoexecute.Mark";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		command
				.setResources(new String[] {
						"Establecer selecci\u00f3n a Autoejecute (~S)",
						"Establecer selecci\u00f3n a Autoejecute",
						null,
						null,
						null,
						"Establecer Autoejecute",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.Autoexecute.Unmark";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		command
				.setResources(new String[] {
						"Borrar selecci\u00f3n de lista autoejecutable (~F)",
						"Borrar selecci\u00f3n de lista autoejecutable",
						null,
						null,
						null,
						"Borrar Autoejecute",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.Autoexecute.UnmarkAll";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		command
				.setResources(new String[] {
						"Borrar todo Ejecutar Autom\u00e1ticamente (~X)",
						"Borrar el autoejecute de la hoja de trabajo",
						null,
						null,
						null,
						null,
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.InterruptKernel";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		// The three kernel commands are the only ones that fill index 6, with a message ending in
		// an ellipsis. Interrupt and Debug also put a short verb at index 11, a slot every other
		// array leaves null.
		command
				.setResources(new String[] {
						"Interrumpir Kernel (~I)",
						"Interrumpir la operaci\u00f3n actual",
						"stop",
						"F6",
						null,
						null,
						"Interrumpir n\u00facleo...",
						null,
						null,
						"default",//Default resources
						null,
						"Interrumpir",
						"FALSE"});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.DebugKernel";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		command
				.setResources(new String[] {
						"~Kernel de Depuraci\u00f3n (~D)",
						"Elimine errores de la operaci\u00f3n actual",
						"debug",
						"F8",
						null,
						null,
						"Interrupci\u00f3n del n\u00facleo para eliminar errores...", //$NON-NLS-1$
						null,
						null,
						"default", //$NON-NLS-1$ //Default resources
						null,
						"Eliminar errores",
						"FALSE"});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.RestartKernel";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		command
				.setResources(new String[] {
						"Reiniciar Kernel (~K)",
						"Reiniciar servidor Maple",
						"restart",
						null,
						null,
						null,
						"Reiniciando el servidor Maple...", //$NON-NLS-1$
						null,
						null,
						"default",//Default resources
						null,
						"Reiniciar",
						null
				});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.Load.RTables";
		// LoadRTables, Evaluate and EvaluateAndAnswer are the only proxies built with true as the
		// first boolean. They are also the only ones with "TRUE" at index 8 of their resources.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				true,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		// Holds no label, tooltip or key strokes, and no item builder below looks this command up,
		// so it never becomes a menu item here.
		command
				.setResources(new String[] {
						null,
						null,
						null,
						null,
						null,
						null,
						null,
						"WRITE", //$NON-NLS-1$
						"TRUE",
						"default", //$NON-NLS-1$ //Default resources
						null,
						null,
						null});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.RepeatAutoexecute";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				true);
		command
				.setResources(new String[] {
						"Repe~tir Autoejecuci\u00f3n",
						"Repetir autoejecuci\u00f3n de los grupos seleccionados",
						null,
						null,
						null,
						null,
						null,
						"READ", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$ //Default resources
						null,
						null,
						null});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.Evaluate";
		// Evaluate, EvaluateAndAnswer and ExecuteCode are the only proxies constructed with false
		// as the final argument.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				true,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				false);
		command
				.setResources(new String[] {
						"Eva~luar",
						null,
						null,
						"typed ENTER",
						null,
						"Resultado", //$NON-NLS-1$
						null,
						"WRITE", //$NON-NLS-1$
						"TRUE",
						"default", //$NON-NLS-1$ //Default resources
						null,
						null,
						null});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.EvaluateAndAnswer";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				true,
				false,
				2,
				64,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				false);
		command
				.setResources(new String[] {
						"Evaluar ~y Mostar en l\u00ednea",
						null,
						null,
						"ctrl typed =, alt ENTER",
						null,
						"Resultado", //$NON-NLS-1$
						null,
						"WRITE", //$NON-NLS-1$
						"TRUE",
						"default", //$NON-NLS-1$ //Default resources
						null,
						null,
						null});
		WmiCommand.registerCommand(command);
		commandName = "Evaluate.ExecuteCode";
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", //$NON-NLS-1$
				commandName,
				"Worksheet", //$NON-NLS-1$
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.evaluate.resources.Evaluate", //$NON-NLS-1$
				null,
				false);
		command
				.setResources(new String[] {
						"~Ejecutar C\u00f3digo",
						null,
						null,
						"ctrl E, ctrl typed =, alt ENTER", //$NON-NLS-1$
						null,
						null,
						null,
						"NONE", //$NON-NLS-1$
						null,
						"default",//Default resources
						null,
						null,
						null});
		WmiCommand.registerCommand(command);
		// Revisits Evaluate.ExecuteCode, which was registered just above. The array applied below
		// matches the earlier one entry for entry.
		commandName = "Evaluate.ExecuteCode";
		command = null;
		boolean registerAfterResourcesSet = true;
		// Because the map is empty, command is null at this point. So the proxy is fetched from
		// WmiCommand and registerAfterResourcesSet becomes false, which stops registerCommand from
		// running a second time for a proxy already obtained from WmiCommand.
		command = commandMap.get(commandName);
		if (command == null) {
			command = WmiCommand.getCommandProxy(commandName);
			registerAfterResourcesSet = false;
		}
		// If WmiCommand has nothing under the name, no resources are applied and nothing is
		// registered.
		if (command != null) {
			command
					.setResources(new String[] {
							"~Ejecutar C\u00f3digo",
							null,
							null,
							"ctrl E, ctrl typed =, alt ENTER", null, //$NON-NLS-1$
							null,
							null,
							"NONE", //$NON-NLS-1$
							null,
							"default",//Default resources
							null,
							null,
							null});
			if (registerAfterResourcesSet) {
				WmiCommand.registerCommand(command);
			}
		}
		// The name is three command names joined by runs of tabs, and it is looked up as one
		// string. The block acts only if WmiCommand returns a proxy for that exact string, tabs
		// included. Its array sets only index 9, to "default".
		commandName = "Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark"; //$NON-NLS-1$
		command = null;
		registerAfterResourcesSet = true;
		command = commandMap.get(commandName);
		if (command == null) {
			command = WmiCommand.getCommandProxy(commandName);
			registerAfterResourcesSet = false;
		}
		if (command != null) {
			command
					.setResources(new String[] {
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							null,
							"default",//Default resources
							null,
							null,
							null});
			if (registerAfterResourcesSet) {
				WmiCommand.registerCommand(command);
			}
		}
		// Turns auto-registration back on for commands created after this method. This line is
		// reached only when every call above returns normally.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Fills the given menu in place. The same menu is also handed to each proxy's
	 * addMenuListeners.
	 */
	public void buildMenu(JMenu menu) {
		EvaluateMenuWin_es.buildEvaluateMenu(menu);
	}
	
	private static void buildEvaluateMenu(JMenu menu)
	{
		menu.setText("Evaluar");
		// setMnemonic(char) maps lowercase letters to their uppercase key codes, so 'l' opens the
		// menu with the L key.
		menu.setMnemonic('l');

		// Create the menu
		JMenuItem childItem = null;

		
		// Items are added in four groups split by separators: evaluation and execution,
		// autoexecute, output removal, then kernel control. A builder returns null when its proxy
		// or menu item is missing, and that item is skipped. Separators are added regardless, so
		// an empty group still leaves its separator in place.
		childItem = buildEvaluateItem(menu);
		if (childItem != null)
			menu.add(childItem);

		childItem = buildEvaluateAndAnswerItem(menu);
		if (childItem != null)
			menu.add(childItem);

		childItem = buildExecuteCodeItem(menu);
		if (childItem != null)
			menu.add(childItem);

		childItem = buildExecuteWorksheetItem(menu);
		if (childItem != null)
			menu.add(childItem);

		childItem = buildExecuteSelectionItem(menu);
		if (childItem != null)
			menu.add(childItem);

		menu.addSeparator();

		childItem = buildRepeatAutoexecuteItem(menu);
		if (childItem != null)
			menu.add(childItem);

		childItem = buildAutoexecuteMarkItem(menu);
		if (childItem != null)
			menu.add(childItem);

		childItem = buildAutoexecuteUnmarkItem(menu);
		if (childItem != null)
			menu.add(childItem);

		childItem = buildAutoexecuteUnmarkAllItem(menu);
		if (childItem != null)
			menu.add(childItem);

		menu.addSeparator();

		childItem = buildRemoveOutputSelectionItem(menu);
		if (childItem != null)
			menu.add(childItem);

		childItem = buildRemoveOutputWorksheetItem(menu);
		if (childItem != null)
			menu.add(childItem);

		menu.addSeparator();

		childItem = buildRestartKernelItem(menu);
		if (childItem != null)
			menu.add(childItem);

		childItem = buildInterruptKernelItem(menu);
		if (childItem != null)
			menu.add(childItem);

		childItem = buildDebugKernelItem(menu);
		if (childItem != null)
			menu.add(childItem);
	}

	/**
	 * Every item builder follows one pattern: fetch the proxy by name, create the item from a
	 * Spanish label, set a mnemonic plus an optional accelerator and tooltip, then hand menu and
	 * item to the proxy. A null at either lookup makes the builder return null.
	 */
	private static JMenuItem buildEvaluateItem(JMenu menu)
	{
		JMenuItem item = null;
		// Unlike the one-argument lookups in loadCommands, this call passes true as well. The
		// builder relies only on getting back a proxy or null.
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);

		if (command != null) {
			item = command.createMenuItem("Evaluar"); //$NON-NLS-1$
			if (item != null) {
				// addActionListener accepts the proxy directly because WmiCommand is an
				// ActionListener, so choosing the item fires the command.
				item.addActionListener(command);
				item.setMnemonic('l');
				// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
				// setAccelerator(null) leaves the item with no shortcut.
				item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				// Runs last, after the text, mnemonic and accelerator are set on the item.
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	

	
	private static JMenuItem buildEvaluateAndAnswerItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);

		if (command != null) {
			item = command.createMenuItem("Evaluar y Mostar en l\u00ednea"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('y');
				// The resource arrays can list several strokes separated by commas, but a menu
				// item holds one accelerator. The builders pass only the first one: here "ctrl
				// typed =" out of "ctrl typed =, alt ENTER".
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private static JMenuItem buildExecuteCodeItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);

		if (command != null) {
			item = command.createMenuItem("Ejecutar C\u00f3digo"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('E');
				// From "ctrl E, ctrl typed =, alt ENTER" at index 3 of ExecuteCode's resources,
				// only "ctrl E" becomes the accelerator.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private static JMenuItem buildExecuteWorksheetItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);

		if (command != null) {
			item = command.createMenuItem("Ejecutar Hoja de Trabajo (W)"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				// Repeats index 1 of the command's resources. The two copies are kept separately,
				// so a change in wording must be made in both places.
				item.setToolTipText("Ejecutar toda la hoja de trabajo");
				item.setMnemonic('W');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private static JMenuItem buildExecuteSelectionItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);

		if (command != null) {
			item = command.createMenuItem("Ejecutar Selecci\u00f3n (X)"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Ejecutar todos los grupos seleccionados");
				item.setMnemonic('X');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The builders set an accelerator only for commands whose resources list key strokes at index
	 * 3. RepeatAutoexecute leaves index 3 null, so it gets none.
	 */
	private static JMenuItem buildRepeatAutoexecuteItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);

		if (command != null) {
			item = command.createMenuItem("Repetir Autoejecuci\u00f3n"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Repetir autoejecuci\u00f3n de los grupos seleccionados");
				// 't' matches the tilde in "Repe~tir"; setMnemonic(char) turns it into the T key.
				item.setMnemonic('t');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Mark, Unmark and UnmarkAll all leave index 3 null, so none of their items get an
	 * accelerator.
	 */
	private static JMenuItem buildAutoexecuteMarkItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);

		if (command != null) {
			item = command.createMenuItem("Establecer selecci\u00f3n a Autoejecute (S)"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Establecer selecci\u00f3n a Autoejecute");
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private static JMenuItem buildAutoexecuteUnmarkItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);

		if (command != null) {
			item = command.createMenuItem("Borrar selecci\u00f3n de lista autoejecutable (F)"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Borrar selecci\u00f3n de lista autoejecutable");
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private static JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);

		if (command != null) {
			item = command.createMenuItem("Borrar todo Ejecutar Autom\u00e1ticamente (X)"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Borrar el autoejecute de la hoja de trabajo");
				item.setMnemonic('X');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Index 1 and index 3 of this command's resources are null, and the builder likewise sets
	 * neither a tooltip nor an accelerator.
	 */
	private static JMenuItem buildRemoveOutputSelectionItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);

		if (command != null) {
			item = command.createMenuItem("Eliminar Salida de la Selecci\u00f3n (O)"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private static JMenuItem buildRemoveOutputWorksheetItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);

		if (command != null) {
			item = command.createMenuItem("Eliminar Salida de la Hoja de Trabajo (R)"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Eliminar todas las salidas de la hoja de trabajo.");
				item.setMnemonic('R');
				// The same single stroke listed at index 3 of RemoveOutput.Worksheet's resources.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Restart's resources leave index 3 null, so this item gets a tooltip and mnemonic but no
	 * accelerator.
	 */
	private static JMenuItem buildRestartKernelItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);

		if (command != null) {
			item = command.createMenuItem("Reiniciar Kernel (K)"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Reiniciar servidor Maple");
				item.setMnemonic('K');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private static JMenuItem buildInterruptKernelItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
		if (command != null) {
			item = command.createMenuItem("Interrumpir Kernel (I)"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Interrumpir la operaci\u00f3n actual");
				item.setMnemonic('I');
				// "F6" parses as a key-pressed stroke with no modifiers, matching index 3 of
				// InterruptKernel's resources.
				item.setAccelerator(KeyStroke.getKeyStroke("F6"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The kernel items go into the last group, in the order restart, interrupt, debug, as called
	 * by buildEvaluateMenu.
	 */
	private static JMenuItem buildDebugKernelItem(JMenu menu)
	{
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);

		if (command != null) {
			item = command.createMenuItem("Kernel de Depuraci\u00f3n (D)"); //$NON-NLS-1$
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Elimine errores de la operaci\u00f3n actual");
				item.setMnemonic('K');
				// F8 is the only stroke listed at index 3 of DebugKernel's resources, so the whole
				// entry becomes the accelerator.
				item.setAccelerator(KeyStroke.getKeyStroke("F8"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}




}
