/*
 * Registers the Evaluate menu's command proxies with the WmiCommand registry, then builds a Swing
 * menu from them. loadCommands turns auto registration off and creates fifteen WmiCommandProxy
 * objects under names such as "Evaluate.ExecuteSelection". It gives each a thirteen-entry resource
 * array and registers it, then reapplies resources under two names before turning auto
 * registration back on. buildMenu later fetches fourteen of those proxies by name, asks each for a
 * menu item, wires the proxy in as the item's action listener and adds the items in four groups
 * split by separators. The command names are the only link between the two phases, so a name
 * changed in one place must change in the other.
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
 * Has no fields, so all state shared between loadCommands and buildMenu lives in the static
 * WmiCommand registry, reached by command name.
 */
public class EvaluateMenuUnix_pt_BR implements WmiMenuBuilder {

	/**
	 * Each block below follows the same order: construct a proxy, call setResources, then
	 * registerCommand. The method ends by returning true on every path that does not throw.
	 */
	@Override
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in EvaluateMenuUnix_pt_BR.java");
		// One variable is reused for every proxy, and each reference is overwritten by the next
		// block. Later steps reach an earlier proxy only by looking its name up again.
		WmiCommand command = null;
		// Register new proxies for our changes to the menu action.

		HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

		// Prevent auto registration, since we are taking care of registering ourselves. 
		WmiCommand.setAutoRegister(false);

		// --------------------------------
		// * Evaluate/Executar Seleção
		// --------------------------------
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
		// The first entry matches the text buildExecuteSelectionItem passes to createMenuItem, and
		// the second matches its tooltip. The fourth lists two keystrokes, while the menu item
		// itself gets only "ctrl typed =" as its accelerator.
		command.setResources(new String[] {
				"Ação de Execute",
				"Executar todos os grupos selecionados",
				"execute",
				"ctrl typed =, alt ENTER",
				null,
				"Executar Seleção",
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null});
		// Registration is explicit here because auto registration was switched off above.
		WmiCommand.registerCommand(command);

		// --------------------------------
		// * Evaluate/Executar Folha de Trabalho
		// --------------------------------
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
		// The fourth entry, "ctrl shift ENTER", is the same keystroke that
		// buildExecuteWorksheetItem sets as the item's accelerator, so change both together.
		command.setResources(new String[] {
				"Executar Folha de Trabalho",
				"Executar todo o conteúdo da folha de trabalho",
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
				null});
		WmiCommand.registerCommand(command);

		// -----------------------------------
		// * Evaluate/Remover a saída para Seleção
		// -----------------------------------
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
		// The second entry is null, and buildRemoveOutputSelectionItem likewise sets no tooltip on
		// this item.
		command.setResources(new String[] {
				"Remover a Saída da Seleção",
				null,
				null,
				null,
				null,
				"Remover Execução",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				"FALSE"});
		WmiCommand.registerCommand(command);

		// -----------------------------------------
		// * Evaluate/Remover a Execução para a Folha de Trabalho
		// -----------------------------------------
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
		// The fourth entry "ctrl D" is repeated as the accelerator in
		// buildRemoveOutputWorksheetItem.
		command.setResources(new String[] {
				"Remover a Execução para a Folha de Trabalho",
				"Remover todas as execuções da folha de trabalho.",
				null,
				"ctrl D",
				null,
				"Remover Execução",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null});
		WmiCommand.registerCommand(command);

		// -------------------------------------
		// * Evaluate/Configurar/Adicionar ao Auto-executar
		// -------------------------------------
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

		// The first and second entries are the same string, and the menu builder uses that string
		// for both the label and the tooltip.
		command.setResources(new String[] {
				"Configurar seleção para auto execução",
				"Configurar seleção para auto execução",
				null,
				null,
				null,
				"Configurar Auto-execução",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null});
		WmiCommand.registerCommand(command);

		// -------------------------------------------
		// * Evaluate/Configurar/Limpar a seleção da lista de auto-executar
		// -------------------------------------------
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
		// The label and tooltip here also repeat the strings that buildAutoexecuteUnmarkItem
		// hard-codes.
		command.setResources(new String[] {
				"Limpar a seleção da lista de auto execução",
				"Limpar a seleção da lista de auto execução",
				null,
				null,
				null,
				"Limpar Auto execução",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null});
		WmiCommand.registerCommand(command);

		// --------------------------------------------
		// * Evaluate/Configurar/Limpar todos os grupos da lista de auto-executar
		// --------------------------------------------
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
		// Unlike the mark and unmark entries, the sixth entry here is null.
		command.setResources(new String[] {
				"Limpar Toda a Execução",
				"Limpar todas as seleções para auto-execução na folha de trabalho",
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
				null});
		WmiCommand.registerCommand(command);


		// --------------------------
		// * Evaluate/InterromperKernel
		// --------------------------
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
		// This array lays out its entries differently from the worksheet commands: the sixth and
		// eighth are null, while the seventh and twelfth hold text. The fourth, "F6", matches the
		// accelerator set in buildInterruptKernelItem.
		command.setResources(new String[] {
				"Interrompendo kernel...",
				"Interromper a operação atual",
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
				"FALSE"});
		WmiCommand.registerCommand(command);

		// --------------------------
		// * Evaluate/DepurarKernel
		// --------------------------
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
		// Same layout as the interrupt entry. The fourth entry "F8" matches the accelerator set in
		// buildDebugKernelItem.
		command.setResources(new String[] {
				"Depurando o Kernel",
				"Depurar a operação atual",
				"debug",
				"F8",
				null,
				null,
				"Interrompendo kernel para depuração...",
				null,
				null,
				"default",
				null,
				"Depurar",
				"FALSE"});
		WmiCommand.registerCommand(command);

		// --------------------------
		// * Evaluate/Reiniciando Kernel
		// --------------------------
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
		// The fourth entry is null, and buildRestartKernelItem sets no accelerator either.
		command.setResources(new String[] {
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
				null});
		WmiCommand.registerCommand(command);
		// --------------------------
		// * Evaluate/Load RTables
		// --------------------------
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
		// Every text entry is null and no builder in this class creates a menu item for
		// Evaluate.Load.RTables. The proxy is therefore reachable only by name through the
		// registry.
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
				null});
		WmiCommand.registerCommand(command);

		// --------------------------
		// * Evaluate/Repetir Auto-executar
		// --------------------------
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
		// The label marks its mnemonic as "~T", while buildRepeatAutoexecuteItem uses "(T)" and
		// sets 'T' as the mnemonic itself.
		command.setResources(new String[] {
				"Repetir Auto-executar (~T)",
				"Repetir a auto execução dos grupos selecionados",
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
				null});
		WmiCommand.registerCommand(command);

		// --------------------------
		// * Evaluate/Avaliar
		// --------------------------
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
		// The resource label uses "~L", but the menu item is created with "Avaliar (L)" and gets
		// its mnemonic from setMnemonic('L'). The final constructor argument is false here, as it
		// is for EvaluateAndAnswer and ExecuteCode.
		command.setResources(new String[] {
				"Avaliar (~L)",
				null,
				null,
				"typed ENTER",
				null,
				"Saída",
				null,
				"WRITE",
				"TRUE",
				"default",
				null,
				null,
				null});
		WmiCommand.registerCommand(command);

		// --------------------------
		// * Evaluate/Avaliar e Exibir na Sequência
		// --------------------------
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
		// The eighth constructor argument is 64, while every other proxy in this method passes 0
		// there. The keystroke list matches ExecuteSelection's.
		command.setResources(new String[] {
				"Avaliar e Exibir na Sequência (~Y)",
				null,
				null,
				"ctrl typed =, alt ENTER",
				null,
				"Saída",
				null,
				"WRITE",
				"TRUE",
				"default",
				null,
				null,
				null});
		WmiCommand.registerCommand(command);

		// -----------------------
		// * Evaluate/Executar Código
		// -----------------------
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
		// The fourth entry lists three keystrokes, but buildExecuteCodeItem sets only "ctrl E" as
		// the item's accelerator.
		command.setResources(new String[] {
				"Executar Código",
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
				null});
		// After this call ExecuteCode is registered, so the registry lookup in the next block
		// finds it.
		WmiCommand.registerCommand(command);

		// Update the shared command's resources. A proxy taken from the local map is registered again;
		// a proxy taken from the registry is updated in place.
		command = commandMap.get("Evaluate.ExecuteCode");
		// commandMap is created empty and nothing in this method puts into it, so the map lookup
		// above returns null. The branch below then always runs: it fetches the proxy by name from
		// the registry and clears register, so the resources are updated without a second
		// registerCommand.
		boolean register = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
			register = false;
		}
		if (command != null) {
			// The array has the same thirteen entries set on ExecuteCode before registration, so
			// this call leaves the content of its resources unchanged.
			command.setResources(new String[] {
					"Executar Código",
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
					null});
			// Only a proxy that came from commandMap is registered again. A registry proxy is
			// already registered.
			if (register) {
				WmiCommand.registerCommand(command);
			}
		}

		// The key is three command names joined by runs of tabs, used as it stands. No proxy in
		// this method is registered under it, so unless one exists elsewhere both lookups give
		// null and this block does nothing.
		command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
		register = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
			register = false;
		}
		if (command != null) {
			// Every entry is null except the tenth, "default", which all arrays in this method
			// share.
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
					null});
			if (register) {
				WmiCommand.registerCommand(command);
			}
		}
		// Auto registration comes back on only if nothing above throws, because no finally block
		// restores it. An exception would leave it off for whatever registers next.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Delegates straight to populateMenu, which depends on proxies that loadCommands registered
	 * under the same names.
	 */
	@Override
	public void buildMenu(JMenu menu) {
		populateMenu(menu);
	}


	/**
	 * @param menu the menu to populate
	 */
	private void populateMenu(JMenu menu) {


		// The mnemonic 'A' is the first letter of this title, so Alt+A opens the menu.
		menu.setText("Avaliar");
		menu.setMnemonic('A');

		// Each builder returns null when its proxy lookup or createMenuItem gives nothing. Each
		// item is therefore added only when it is non-null, and a missing command drops out of the
		// menu without an error.
		JMenuItem childItem = null;

		// Evaluate


		childItem = buildEvaluateItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		// Evaluate and Show Answer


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

		// The first of three separators. They split the items into four groups: five evaluate and
		// execute items, four autoexecute items, two remove-output items and three kernel items.
		menu.addSeparator();

		// Repeat Autoexecute


		childItem = buildRepeatAutoexecuteItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		// Mark For Autoexecute

		childItem = buildAutoexecuteMarkItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		// Unmark for Autoexecute


		childItem = buildAutoexecuteUnmarkItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}


		// Unmark All for Autoexecute


		childItem = buildAutoexecuteUnmarkAllItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		// Closes the autoexecute group.
		menu.addSeparator();

		// Remove output from Selection


		childItem = buildRemoveOutputSelectionItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		// Remove output from Worksheet


		childItem = buildRemoveOutputWorksheetItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

		// Closes the remove-output group; the kernel commands follow.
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

		childItem = buildDebugKernelItem(menu);
		if (childItem != null) {
			menu.add(childItem);
		}

	}

	/**
	 * Every builder below follows this shape: look up a proxy by name, create an item from it,
	 * register the proxy as the item's listener, set any tooltip, mnemonic or accelerator, and
	 * hand menu and item to addMenuListeners. Each builder returns null at the first step that
	 * yields null.
	 */
	private JMenuItem buildEvaluateItem(JMenu menu) {
		JMenuItem item = null;
		// The name must match the one given in loadCommands.
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
		if (command != null) {
			item = command.createMenuItem("Avaliar (L)");
			if (item != null) {
				// The proxy itself handles the item's ActionEvent, so choosing the item runs the
				// command the proxy names.
				item.addActionListener(command);
				item.setMnemonic('L');
				// "typed ENTER" is parsed by KeyStroke.getKeyStroke. It matches the fourth
				// resource entry set for Evaluate.Evaluate.
				item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
		if (command != null) {
			// The "(Y)" in this label matches the mnemonic set below, while the resource label
			// registered earlier writes it "~Y".
			item = command.createMenuItem("Avaliar e Exibir na Sequência (Y)");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('Y');
				// The same keystroke is set as the accelerator on the Execute Selection item in
				// this menu.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildExecuteCodeItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
		if (command != null) {
			item = command.createMenuItem("Executar Código");
			if (item != null) {
				item.addActionListener(command);
				// Only "ctrl E" is used here, the first of the three keystrokes in ExecuteCode's
				// resource entry.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
		if (command != null) {
			item = command.createMenuItem("Executar Folha de Trabalho");
			if (item != null) {
				item.addActionListener(command);
				// The tooltip and accelerator repeat the second and fourth resource entries
				// registered for Evaluate.ExecuteWorksheet.
				item.setToolTipText("Executar todo o conteúdo da folha de trabalho");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildExecuteSelectionItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
		if (command != null) {
			// The label and tooltip are the first two resource entries of
			// Evaluate.ExecuteSelection.
			item = command.createMenuItem("Ação de Execute");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Executar todos os grupos selecionados");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
		if (command != null) {
			item = command.createMenuItem("Repetir Auto-executar (T)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Repetir a auto execução dos grupos selecionados");
				// 'T' matches the "(T)" in the label.
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
		if (command != null) {
			// The label and tooltip are the same string, as in the registered resources.
			item = command.createMenuItem("Configurar seleção para auto execução");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Configurar seleção para auto execução");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
		if (command != null) {
			item = command.createMenuItem("Limpar a seleção da lista de auto execução");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Limpar a seleção da lista de auto execução");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
		if (command != null) {
			// The label and tooltip repeat the first two resource entries of
			// Evaluate.Autoexecute.UnmarkAll.
			item = command.createMenuItem("Limpar Toda a Execução");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Limpar todas as seleções para auto-execução na folha de trabalho");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
		if (command != null) {
			// The only builder that sets neither tooltip nor accelerator, matching the null second
			// and fourth resource entries.
			item = command.createMenuItem("Remover a Saída da Seleção");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
		if (command != null) {
			item = command.createMenuItem("Remover a Execução para a Folha de Trabalho");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Remover todas as execuções da folha de trabalho.");
				// "ctrl D" matches the fourth resource entry registered for this command.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}


	private JMenuItem buildRestartKernelItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
		if (command != null) {
			// No accelerator is set, and the registered resources give none either.
			item = command.createMenuItem("Reiniciando o Kernel");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Reiniciar o servidor Maple");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildInterruptKernelItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
		if (command != null) {
			item = command.createMenuItem("Interrompendo kernel...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Interromper a operação atual");
				// F6 matches the fourth resource entry of Evaluate.InterruptKernel.
				item.setAccelerator(KeyStroke.getKeyStroke("F6"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	private JMenuItem buildDebugKernelItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
		if (command != null) {
			// This is the last item added. Its F8 accelerator matches the fourth entry in its
			// registered resources.
			item = command.createMenuItem("Depurando o Kernel");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Depurar a operação atual");
				item.setAccelerator(KeyStroke.getKeyStroke("F8"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
}
