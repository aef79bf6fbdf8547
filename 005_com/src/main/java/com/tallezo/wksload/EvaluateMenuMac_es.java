/*
 * Registers the Spanish-language command proxies for the Evaluate menu, then builds that menu from
 * them. loadCommands creates one WmiCommandProxy per evaluation action. Each proxy names a handler
 * class, a command key such as Evaluate.ExecuteSelection and a shared resource bundle, and gets a
 * positional array of localized text, keystrokes and flags before it is registered by hand while
 * automatic registration is off. buildMenu later fetches the same proxies by key, turns each into
 * a JMenuItem whose action listener is the proxy, and adds them in a fixed order split into four
 * groups by separators. The keys are the only link between the two halves, so loadCommands has to
 * run first; when a lookup returns null, that item is left out of the menu.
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
 * Builds the Spanish Evaluate menu for Mac OS X.
 */
public class EvaluateMenuMac_es implements WmiMenuBuilder {

	/**
	 * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
	 */
	@Override
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in EvaluateMenuMac_es.java");
		WmiCommand command = null;
		// Local map read by the two lookup blocks at the end of the method; a miss there falls
		// back to the global proxy lookup through WmiCommand.getCommandProxy.
		HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
		// Automatic registration stays off until just before the method returns, and every proxy
		// below is followed by an explicit registerCommand call made after its resources are set.
		WmiCommand.setAutoRegister(false);

		// Every proxy gets the fully qualified handler class name, the command key the builder
		// methods look up later, the group name Worksheet and the same resource bundle path. The
		// numeric and boolean arguments vary per command; for example, the seventh argument is 0,
		// 1 or 2 depending on the command.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection",
									  "Evaluate.ExecuteSelection", //$NON-NLS-1$
									  "Worksheet", //$NON-NLS-1$
									  0, false, false, 0, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		// The resource array is positional, and every array in this method has 13 slots. Slot 0 is
		// the menu text with ~ before the mnemonic letter, and slot 1 is the text the builder also
		// sets as tooltip. Slot 3 holds comma-separated KeyStroke strings, slot 7 is NONE, WRITE,
		// READ, empty or null, and slot 9 is default in all of them. A dropped or extra entry
		// shifts every later value into the wrong slot without any error.
		command.setResources(new String[] {"Ejecutar Selección (~X)", //$NON-NLS-1$
				 "Ejecutar todos los grupos seleccionados", //$NON-NLS-1$
				 "execute", //$NON-NLS-1$
				 "meta typed =, alt ENTER", //$NON-NLS-1$
				 null,
				 "Ejecutar Selección", //$NON-NLS-1$
				 null,
				 "NONE", //$NON-NLS-1$
				 null,
				 "default", //$NON-NLS-1$
				 null,
				 null,
				 null});
		// Registration comes only after setResources, so the command enters the registry with its
		// text and keystrokes already attached.
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet",
									  "Evaluate.ExecuteWorksheet", //$NON-NLS-1$
									  "Worksheet", //$NON-NLS-1$
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		// Slot 7 is an empty string here, the only array in this method that uses an empty string
		// rather than NONE, WRITE, READ or null in that slot.
		command.setResources(new String[] {"Ejecutar Hoja de Trabajo (~W)", //$NON-NLS-1$
				 "Ejecutar toda la hoja de trabajo", //$NON-NLS-1$
				 "execute_worksheet", //$NON-NLS-1$
				 "meta shift ENTER", //$NON-NLS-1$
				 null,
				 "Ejecutar Hoja de Trabajo", //$NON-NLS-1$
				 null,
				 "", //$NON-NLS-1$
				 null,
				 "default", //$NON-NLS-1$
				 null,
				 null,
				 null});
		WmiCommand.registerCommand(command);
		// The selection and worksheet output-removal commands share the same constructor arguments
		// apart from handler class and key.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection",
									  "Evaluate.RemoveOutput.Selection", //$NON-NLS-1$
									  "Worksheet", //$NON-NLS-1$
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		// Slots 1 to 4 are null, so there is no tooltip, icon name or keystroke, and
		// buildRemoveOutputSelectionItem sets none either. Slot 12 is FALSE, as it is for the
		// kernel interrupt and debug commands.
		command.setResources(new String[] {"Eliminar Salida de la Selección (~O)", //$NON-NLS-1$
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
				 "FALSE"}); //$NON-NLS-1$
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet",
									  "Evaluate.RemoveOutput.Worksheet", //$NON-NLS-1$
									  "Worksheet", //$NON-NLS-1$
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		// meta D in slot 3 is the same keystroke that buildRemoveOutputWorksheetItem installs as
		// accelerator.
		command.setResources(new String[] {"Eliminar Salida de la Hoja de Trabajo (~R)", //$NON-NLS-1$
				 "Eliminar todas las salidas de la hoja de trabajo.", //$NON-NLS-1$
				 null,
				 "meta D", //$NON-NLS-1$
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
		// The mark, unmark and unmark-all autoexecute commands are built the same way apart from
		// handler, key and text, and all three carry WRITE in slot 7.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark",
									  "Evaluate.Autoexecute.Mark", //$NON-NLS-1$
									  "Worksheet", //$NON-NLS-1$
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		command.setResources(new String[] {"Establecer selección a Autoejecute (~S)", //$NON-NLS-1$
				 "Establecer selección a Autoejecute", //$NON-NLS-1$
				 null,
				 null,
				 null,
				 "Establecer Autoejecute", //$NON-NLS-1$
				 null,
				 "WRITE", //$NON-NLS-1$
				 null,
				 "default", //$NON-NLS-1$
				 null,
				 null,
				 null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark",
									  "Evaluate.Autoexecute.Unmark", //$NON-NLS-1$
									  "Worksheet", //$NON-NLS-1$
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		command.setResources(new String[] {"Borrar selección de lista autoejecutable (~F)", //$NON-NLS-1$
				 "Borrar selección de lista autoejecutable", //$NON-NLS-1$
				 null,
				 null,
				 null,
				 "Borrar Autoejecute", //$NON-NLS-1$
				 null,
				 "WRITE", //$NON-NLS-1$
				 null,
				 "default", //$NON-NLS-1$
				 null,
				 null,
				 null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll",
									  "Evaluate.Autoexecute.UnmarkAll", //$NON-NLS-1$
									  "Worksheet", //$NON-NLS-1$
									  0, false, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		// Slot 5 is null here, whereas the mark and unmark commands put a short label in that
		// slot.
		command.setResources(new String[] {"Borrar todo Ejecutar Automáticamente (~X)", //$NON-NLS-1$
				 "Borrar el autoejecute de la hoja de trabajo", //$NON-NLS-1$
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
		// The interrupt, debug and restart kernel commands leave slot 5 empty, and instead put a
		// message ending in an ellipsis in slot 6 and a short label in slot 11.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel",
									  "Evaluate.InterruptKernel", //$NON-NLS-1$
									  "Worksheet", //$NON-NLS-1$
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		// Slot 3 lists two keystrokes, F6 and meta PERIOD; buildInterruptKernelItem installs only
		// F6 as accelerator.
		command.setResources(new String[] {"Interrumpir Kernel (~I)", //$NON-NLS-1$
				 "Interrumpir la operación actual", //$NON-NLS-1$
				 "stop", //$NON-NLS-1$
				 "F6, meta PERIOD", //$NON-NLS-1$
				 null,
				 null,
				 "Interrumpir núcleo...", //$NON-NLS-1$
				 null,
				 null,
				 "default", //$NON-NLS-1$
				 null,
				 "Interrumpir", //$NON-NLS-1$
				 "FALSE"}); //$NON-NLS-1$
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel",
									  "Evaluate.DebugKernel", //$NON-NLS-1$
									  "Worksheet", //$NON-NLS-1$
									  0, false, false, 1, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		// Of the two keystrokes in slot 3, only F8 is set as accelerator by buildDebugKernelItem;
		// meta G appears only here.
		command.setResources(new String[] {"~Kernel de Depuración (~D)", //$NON-NLS-1$
				 "Elimine errores de la operación actual", //$NON-NLS-1$
				 "debug", //$NON-NLS-1$
				 "F8, meta G", //$NON-NLS-1$
				 null,
				 null,
				 "Interrupción del núcleo para eliminar errores...", //$NON-NLS-1$
				 null,
				 null,
				 "default", //$NON-NLS-1$
				 null,
				 "Eliminar errores", //$NON-NLS-1$
				 "FALSE"}); //$NON-NLS-1$
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel",
				  					  "Evaluate.RestartKernel", //$NON-NLS-1$
				  					  "Worksheet", //$NON-NLS-1$
				  					  0, false, false, 1, 0,
				  					  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		// Slot 3 is null, and buildRestartKernelItem sets no accelerator either.
		command.setResources(new String[] {"Reiniciar Kernel (~K)", //$NON-NLS-1$
										  "Reiniciar servidor Maple", //$NON-NLS-1$
										  "restart", //$NON-NLS-1$
										  null,
										  null,
										  null,
										  "Reiniciando el servidor Maple...", //$NON-NLS-1$
										  null,
										  null,
										  "default", //$NON-NLS-1$
										  null,
										  "Reiniciar", //$NON-NLS-1$
										  null});
		WmiCommand.registerCommand(command);
		// Evaluate.Load.RTables has no menu text and no builder method, so it only becomes a
		// registered command. Its fifth constructor argument is true, as it is for the two
		// expression-evaluation commands.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables",
				  					  "Evaluate.Load.RTables", //$NON-NLS-1$
				  					  "Worksheet", //$NON-NLS-1$
				  					  0, true, false, 2, 0,
				  					  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		// Only slots 7, 8 and 9 are filled here: WRITE, TRUE and default.
		command.setResources(new String[] {null, null,null, null, null, null,null,"WRITE", "TRUE", "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute",
				  					  "Evaluate.RepeatAutoexecute", //$NON-NLS-1$
				  					  "Worksheet", //$NON-NLS-1$
				  					0, false, false, 1, 0,
				  					  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true); //$NON-NLS-1$
		// This is the only command in the method with READ in slot 7.
		command.setResources(new String[] {"Repe~tir Autoejecución", //$NON-NLS-1$
				  "Repetir autoejecución de los grupos seleccionados", null, null,null, null,null,"READ", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$
		WmiCommand.registerCommand(command);
		// Evaluate.Evaluate, Evaluate.EvaluateAndAnswer and Evaluate.ExecuteCode pass false as the
		// last constructor argument, where all the other commands pass true.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression",
									  "Evaluate.Evaluate", //$NON-NLS-1$
									  "Worksheet", //$NON-NLS-1$
									  0, true, false, 2, 0,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false); //$NON-NLS-1$
		// typed ENTER in slot 3 matches the accelerator that buildEvaluateItem installs.
		command.setResources(new String[] {"Eva~luar", //$NON-NLS-1$
				 null,
				 null,
				 "typed ENTER", null, //$NON-NLS-1$
				 "Resultado", //$NON-NLS-1$
				 null,
				 "WRITE", //$NON-NLS-1$
				 "TRUE", //$NON-NLS-1$
				 "default", //$NON-NLS-1$
				 null,
				 null,
				 null});
		WmiCommand.registerCommand(command);
		// The 64 in the eighth argument is the only nonzero value in that position among these
		// commands.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer",
									  "Evaluate.EvaluateAndAnswer", //$NON-NLS-1$
									  "Worksheet", //$NON-NLS-1$
									  0, true, false, 2, 64,
									  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false); //$NON-NLS-1$
		command.setResources(new String[] {"Evaluar ~y Mostar en línea", //$NON-NLS-1$
				null, null,
				"meta typed =, alt ENTER", null, //$NON-NLS-1$
				"Resultado", //$NON-NLS-1$
				null,
				"WRITE", //$NON-NLS-1$
				"TRUE", //$NON-NLS-1$
				"default", //$NON-NLS-1$
				null,
				null,
				null});
		WmiCommand.registerCommand(command);
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode",
				  					  "Evaluate.ExecuteCode", //$NON-NLS-1$
				  					  "Worksheet", //$NON-NLS-1$
				  					  0, false, false, 0, 0,
				  					  "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false); //$NON-NLS-1$
		// meta E is listed first in slot 3 and is the accelerator buildExecuteCodeItem installs.
		command.setResources(new String[] {"~Ejecutar Código",null, null,  //$NON-NLS-1$
				"meta E, meta typed =, alt ENTER", //$NON-NLS-1$
				null,
				null, null,"NONE", null, "default", null,null,null}); //$NON-NLS-1$
		WmiCommand.registerCommand(command);
		// Applies the same Execute Code resources once more by lookup. If the local map holds the
		// command, it is updated and passed to registerCommand again. Otherwise the proxy returned
		// by the global lookup is updated in place without registering, and if neither lookup
		// finds it nothing happens.
		command = commandMap.get("Evaluate.ExecuteCode");
		// register records whether the command came from the local map; only that case reaches
		// registerCommand below.
		boolean register = true;
		if(command == null){
			command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
			register = false;
		}
		if(command != null){
			command.setResources(new String[] {"~Ejecutar Código",null, null,  //$NON-NLS-1$
					"meta E, meta typed =, alt ENTER", //$NON-NLS-1$
					null,
					null, null,"NONE", null, "default", null,null,null}); //$NON-NLS-1$

			if(register){
				WmiCommand.registerCommand(command);
			}
		}
		// Same lookup-and-update pattern, keyed by three command names joined with runs of tabs.
		// On a hit, the command gets an array that is null in every slot except slot 9, which is
		// default.
		command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
		register = true;
		if(command == null){
			command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
			register = false;
		}
		if(command != null){
			command.setResources(new String[] {null,null, null,
					null,
					null,
					null,null, null,null, "default", null, null,null}); //$NON-NLS-1$

			if(register){
				WmiCommand.registerCommand(command);
			}
		}
		// Turns automatic registration back on for commands constructed after this method; the
		// method returns true on every path that completes.
		WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * This routine is called to build the menu.
	 * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
	 */
    @Override
    public void buildMenu(JMenu menu)
    {
        // All the work is delegated to buildEvaluateMenu, which fills the passed menu in place.
        buildEvaluateMenu(menu);
    }

    /**
     * Build the Evaluate menu
     * @param menu
     */
    private void buildEvaluateMenu(JMenu menu)
    {
        // The menu title is set directly here rather than taken from any command's resources.
        menu.setText("Evaluar"); //$NON-NLS-1$

        // childItem is reused for every builder. A null result, from a missing proxy or a failed
        // item creation, is skipped, so the rest of the menu still appears.
        JMenuItem childItem = null;

        // First group, in this order: Evaluate, Evaluate and Answer, Execute Code, Execute
        // Worksheet, Execute Selection.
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

        // add separator
        menu.addSeparator();
        
        // Second group: the four autoexecute actions, starting with repeat and ending with unmark
        // all.
        childItem = buildRepeatAutoexecuteItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildAutoexecuteMarkItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        
        childItem = buildAutoexecuteUnmarkItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        childItem = buildAutoexecuteUnmarkAllItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

        // add separator
        menu.addSeparator();
        
        // Third group: output removal, first for the selection and then for the whole worksheet.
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

        // add separator
        menu.addSeparator();
        
        // Fourth group: restart, interrupt and debug kernel. Separators are added whether or not a
        // group produced any items, so a group with every item missing still leaves its separator.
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
     * Fetches the Evaluate.Evaluate proxy and creates its menu item with the given text. It makes
     * the proxy the item's ActionListener, sets Enter as accelerator, and lets the command attach
     * its menu listeners. The result is null when the proxy or item is missing. Each builder below
     * follows the same sequence and differs only in key, text, tooltip and accelerator.
     */
    private JMenuItem buildEvaluateItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Evaluar"); //$NON-NLS-1$
            if (item != null)
            {
                // WmiCommand is an ActionListener, so choosing the item calls into the same proxy
                // that loadCommands registered.
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER")); //$NON-NLS-1$
                // Called last, once text, listener and accelerator are in place, with both the
                // parent menu and the new item.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Uses meta typed = alone as accelerator, which is the first of the keystrokes registered in
     * slot 3 for this command.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Evaluar y Mostar en línea"); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed =")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Accelerator is meta E only; the other keystrokes listed in this command's slot 3 are not
     * installed here.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Ejecutar Código"); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("meta E")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip repeats slot 1 and the accelerator repeats slot 3 of the resources registered
     * for Evaluate.ExecuteWorksheet.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Ejecutar Hoja de Trabajo "); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Ejecutar toda la hoja de trabajo"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Installs meta typed =, the first keystroke in this command's slot 3, together with the slot
     * 1 tooltip text.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Ejecutar Selección "); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Ejecutar todos los grupos seleccionados"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed =")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only; no accelerator is set, and none is registered in slot 3 for this command.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Repetir Autoejecución"); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Repetir autoejecución de los grupos seleccionados"); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only, with the same text registered in slot 1 for Evaluate.Autoexecute.Mark.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Establecer selección a Autoejecute "); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Establecer selección a Autoejecute"); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only, with the same text registered in slot 1 for Evaluate.Autoexecute.Unmark.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Borrar selección de lista autoejecutable "); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Borrar selección de lista autoejecutable"); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Tooltip only, with the same text registered in slot 1 for Evaluate.Autoexecute.UnmarkAll.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Borrar todo Ejecutar Automáticamente "); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Borrar el autoejecute de la hoja de trabajo"); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets neither tooltip nor accelerator, matching the null slots 1 and 3 registered for this
     * command.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Eliminar Salida de la Selección "); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets both a tooltip and the meta D accelerator, matching slots 1 and 3 of the registered
     * resources.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Eliminar Salida de la Hoja de Trabajo "); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Eliminar todas las salidas de la hoja de trabajo."); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("meta D")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only; no keystroke is registered for restart, so no accelerator is set.
     */
    private JMenuItem buildRestartKernelItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Reiniciar Kernel "); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Reiniciar servidor Maple"); //$NON-NLS-1$
                command.addMenuListeners(menu, item);

            }
        }
        return item;
    }

    /**
     * Installs F6 as accelerator; the second registered keystroke, meta PERIOD, is not set on the
     * item.
     */
    private JMenuItem buildInterruptKernelItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Interrumpir Kernel "); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Interrumpir la operación actual"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("F6")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Installs F8 as accelerator. The text passed here has no ~ mnemonic markers, unlike slot 0 of
     * the registered resources.
     */
    private JMenuItem buildDebugKernelItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true); //$NON-NLS-1$
        if (command != null)
        {
            item = command.createMenuItem("Kernel de Depuración (D)"); //$NON-NLS-1$
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Elimine errores de la operación actual"); //$NON-NLS-1$
                item.setAccelerator(KeyStroke.getKeyStroke("F8")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
