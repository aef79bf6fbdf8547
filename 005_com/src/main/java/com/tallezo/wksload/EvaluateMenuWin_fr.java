/*
 * Registers French-labelled command proxies for worksheet evaluation and builds the Evaluate menu
 * from them. loadCommands switches auto-registration off, creates one WmiCommandProxy per command
 * name, gives each a thirteen-entry array of resource strings, registers it, and switches
 * auto-registration back on. buildMenu fills a JMenu in a fixed order of four groups, each ending
 * in a separator except the last. Each item is built by a helper that looks its command up by the
 * same name string used in loadCommands, so the two sets of names have to match exactly.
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
 * Stateless apart from the static WmiCommand registry it writes to in loadCommands and reads from
 * in the build methods.
 */
public class EvaluateMenuWin_fr implements WmiMenuBuilder {

    public EvaluateMenuWin_fr() {
    }

    /**
     * Builds and registers every evaluation command in one pass and reports a progress message
     * first; the map and the command variable are local, so each call creates fresh proxies.
     */
    public boolean loadCommands() {
	WmiWorksheet.progress("loadCommands in EvaluateMenuWin_fr.java");
        WmiCommand command = null;

	// Created empty and never filled in this method, so both lookups further down fall through to
	// the registry.
	HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

	// Auto-registration stays off for the whole batch, and every proxy below is handed to
	// registerCommand explicitly; the flag is switched back on just before returning.
	WmiCommand.setAutoRegister(false);

	// Execute Selection
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[] { "E~x\u00E9cuter la S\u00E9lection", "Ex\u00E9cuter Tous les Groupes S\u00E9lectionn\u00E9s", "execute", "ctrl typed =, alt ENTER", null, "Ex\u00E9cuter la S\u00E9lection", null, "NONE", null, "default", null, null, null });
	// Registered under the name passed as the proxy's second constructor argument,
	// Evaluate.ExecuteSelection, which is the key buildExecuteSelectionItem looks up.
	WmiCommand.registerCommand(command);

	// Execute Worksheet
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Its label ends with (~W) and buildExecuteWorksheetItem sets mnemonic 'W'. The
        // accelerator entry holds the single keystroke ctrl shift ENTER, which is installed there
        // unchanged.
        command.setResources(new String[] { "Ex\u00E9cuter la Feuille de Travail (~W)", "Ex\u00E9cuter Enti\u00E8rement la Feuille de Travail", "execute_worksheet", "ctrl shift ENTER", null, "Ex\u00E9cuter la Feuille de Travail", null, "", null, "default", null, null, null });
	WmiCommand.registerCommand(command);

	// Remove Selection Output
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[] { "Enlever la Sortie de la S\u00E9lecti~on", null, null, null, null, "Enlever la Sortie", null, "WRITE", null, "default", null, null, "FALSE" });
	WmiCommand.registerCommand(command);

	// Remove Worksheet Output
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	// The ctrl D in the fourth entry is the accelerator that buildRemoveOutputWorksheetItem
	// installs, and the tilde before r matches its mnemonic 'r'.
	command.setResources(new String[] { "Enleve~r la Sortie de la Feuille de Travail", "Enleve~r Toutes les Sortie de la Feuille de Travail", null, "ctrl D", null, "Enlever la Sortie", null, "WRITE", null, "default", null, null, null });
	WmiCommand.registerCommand(command);

	// Mark for Autoexecute
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[] { "Fixer la ~S\u00E9lection \u00E0 Ex\u00E9cution Automatique", "Fixer la S\u00E9lection \u00E0 Ex\u00E9cution Automatique", null, null, null, "Rendre Ex\u00E9cutable Automatiquement", null, "WRITE", null, "default", null, null, null });
	WmiCommand.registerCommand(command);

	// Unmark for Autoexecution
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[] { "Vider la S\u00E9lection \u00E0 Ex\u00E9cution Automatique (~F)", "Vider la S\u00E9lection de la Liste D'ex\u00E9cution Automatique", null, null, null, "Vider L'ex\u00E9cution Automatique", null, "WRITE", null, "default", null, null, null });
	WmiCommand.registerCommand(command);

	// Unmark All for Autoexecution
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[] { "Vider Tout L'e~x\u00E9cution Automatique", "Vider L'ex\u00E9cution Automatique de la Feuille de Travail", null, null, null, null, null, "WRITE", null, "default", null, null, null });
	WmiCommand.registerCommand(command);

	// Interrupt Kernel
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	// The F6 entry matches the accelerator set in buildInterruptKernelItem. This array and the
	// debug-kernel one below fill the seventh and twelfth entries, which the evaluation commands
	// leave null.
	command.setResources(new String[] { "~Interrompre le Noyau", "Interrompre L'op\u00E9ration Courante", "stop", "F6", null, null, "Interrompre le Noyau...", null, null, "default", null, "Interrompre", "FALSE" });
	WmiCommand.registerCommand(command);

	// Debug Kernel
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[] { "~D\u00E9boguer le Noyau", "D\u00E9boguer L'op\u00E9ration Courante", "debug", "F8", null, null, "Interrompre le Noyau Pour D\u00E9boguer...", null, null, "default", null, "D\u00E9boguer", "FALSE" });
	WmiCommand.registerCommand(command);

	// Restart Kernel
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[] { "Red\u00E9marrer le Noyau (~K)", "Red\u00E9marrer le Serveur Maple", "restart", null, null, null, "Red\u00E9marre le Serveur Maple...", null, null, "default", null, "Red\u00E9marrer", null });
	WmiCommand.registerCommand(command);

	// Load RTables
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	// Only a handful of entries are set and there is no label. None of the build methods asks for
	// Evaluate.Load.RTables, so this command is registered without any menu item in this class.
	command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", "TRUE", "default", null, null, null });
	WmiCommand.registerCommand(command);

	// Repeat Autoexecute
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
	command.setResources(new String[] { "R\u00E9p\u00E9~ter L'ex\u00E9cution Automatique", "R\u00E9p\u00E9ter L'ex\u00E9cution Automatique des Groupes Marqu\u00E9s", null, null, null, null, null, "READ", null, "default", null, null, null });
	WmiCommand.registerCommand(command);

	// Evaluate Expression
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
	command.setResources(new String[] { "\u00C9va~luer", null, null, "typed ENTER", null, "Sortie", null, "WRITE", "TRUE", "default", null, null, null });
	WmiCommand.registerCommand(command);

	// Evaluate and Answer Expression
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
	command.setResources(new String[] { "\u00C9valuer et Aafficher Dans la Ligne (~Y)", null, null, "ctrl typed =, alt ENTER", null, "Sortie", null, "WRITE", "TRUE", "default", null, null, null });
	WmiCommand.registerCommand(command);

	// Execute Code
	command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
	command.setResources(new String[] { "~Ex\u00E9cuter le Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
	WmiCommand.registerCommand(command);

	// Execute Code
	command = commandMap.get("Evaluate.ExecuteCode");
	// Records whether the command came from the local map; only then is it registered again.
	boolean register = true;
	if (command == null) {
	    // This path sets register to false, so a command found in the registry only has its
	    // resources replaced and is not registered a second time.
	    command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
	    register = false;
	}
	if (command != null) {
	    // Carries the same thirteen entries as the array set a few lines earlier, so the
	    // registered proxy ends up with unchanged resources.
	    command.setResources(new String[] { "~Ex\u00E9cuter le Code", null, null, "ctrl E, ctrl typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
	    if (register)
		WmiCommand.registerCommand(command);
	}

	// The key is three command names joined by tab characters and is used exactly as written. The
	// map is empty, so the registry lookup decides, and a null result skips the rest of this
	// block.
	command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
	register = true;
	if (command == null) {
	    command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
	    register = false;
	}
	if (command != null) {
	    // If a command is found, every entry of its resource array becomes null except the tenth,
	    // which stays "default".
	    command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
	    if (register)
		WmiCommand.registerCommand(command);
	}
	// Restores auto-registration once the explicit registrations are done.
	WmiCommand.setAutoRegister(true);

	// Always true; this method has no failure result.
	return true;
    }

    /**
     * Fills the caller's menu in place: it sets the title and mnemonic, then appends items and
     * separators. Calling it twice on the same menu appends a second set.
     */
    public void buildMenu(JMenu menu) {
        buildEvaluateMenu(menu);
    }

    /**
     * Each helper returns an item or null, and null items are skipped. A command the registry
     * cannot supply therefore just drops out of the menu, and the items that remain keep their
     * relative order.
     */
    private void buildEvaluateMenu(JMenu menu) {
        menu.setText("\u00C9valuer");
        menu.setMnemonic('a');

        JMenuItem childItem = null;

        // First group: evaluate, evaluate and answer, execute code, execute worksheet, execute
        // selection.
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
	
	// Separators are added whatever the helpers return, so one still appears if every item in a
	// group is null.
	menu.addSeparator();
	
        // Second group: the four autoexecute commands, starting with repeating the marked groups.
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
	
	// Third group: removing output from the selection, then from the whole worksheet.
	childItem = buildRemoveOutputSelectionItem(menu);
        if (childItem != null)	    		
            menu.add(childItem);
        childItem = buildRemoveOutputWorksheetItem(menu);
        if (childItem != null)	    		
            menu.add(childItem);
	
        menu.addSeparator();
	
        // Last group: kernel control, in the order restart, interrupt, debug. No separator follows
        // it.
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
     * Every build helper has this shape: look up the command, create its item with a plain label
     * without a tilde, attach the command as action listener, set mnemonic, tooltip and
     * accelerator where the command has them, then call addMenuListeners. The item is not added
     * here; buildEvaluateMenu adds it.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem item = null;
        // The name has to equal the one registered in loadCommands. A null command makes the
        // method return null and leaves the item out of the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if (command != null) {
            item = command.createMenuItem("\u00C9valuer");
            if (item != null) {
                // The command itself is the item's ActionListener, so choosing the item sends the
                // ActionEvent straight to the command.
                item.addActionListener(command);
                item.setMnemonic('l');
		// KeyStroke.getKeyStroke parses one keystroke string and is given the same text as the
		// fourth resource entry of this command.
		item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                // Runs after the item is fully configured and receives both the parent menu and
                // the item.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label passed here ends with (Y), matching mnemonic 'Y' and the tilde in the registered
     * label.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true );
        if (command != null) {
            item = command.createMenuItem("\u00C9valuer et Aafficher Dans la Ligne (Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
		// Only ctrl typed =, the first of the two keystrokes in this command's resource entry, is
		// installed.
		item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label and mnemonic 'E' match the resources set twice for Evaluate.ExecuteCode in
     * loadCommands.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null) {
            item = command.createMenuItem("Ex\u00E9cuter le Code");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
		// Of ctrl E, ctrl typed = and alt ENTER listed for this command, only ctrl E becomes the
		// accelerator.
		item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip set below is the same text as the second resource entry registered for this
     * command.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true );
        if (command != null) {
            item = command.createMenuItem("Ex\u00E9cuter la Feuille de Travail (W)");
            if (item != null) {
                item.addActionListener(command);
		item.setToolTipText("Ex\u00E9cuter Enti\u00E8rement la Feuille de Travail");
                item.setMnemonic('W');
		item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip, mnemonic 'x' and the first listed keystroke all come from the entries registered
     * under Evaluate.ExecuteSelection.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        if (command != null) {
            item = command.createMenuItem("Ex\u00E9cuter la S\u00E9lection");
            if (item != null) {
                item.addActionListener(command);
		item.setToolTipText("Ex\u00E9cuter Tous les Groupes S\u00E9lectionn\u00E9s");
                item.setMnemonic('x');
		// Parses only ctrl typed =, the first of ctrl typed = and alt ENTER registered for this
		// command.
		item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets a tooltip and mnemonic but no accelerator, matching the null keystroke entry registered
     * for this command.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        if (command != null) {
            item = command.createMenuItem("R\u00E9p\u00E9ter L'ex\u00E9cution Automatique");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("R\u00E9p\u00E9ter L'ex\u00E9cution Automatique des Groupes Marqu\u00E9s");
                item.setMnemonic('t');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip here repeats the label, as in the registered resources, and the mnemonic 'S'
     * matches the tilde before S in the label.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
        if (command != null) {
            item = command.createMenuItem("Fixer la S\u00E9lection \u00E0 Ex\u00E9cution Automatique");
            if (item != null) {
                item.addActionListener(command);
		item.setToolTipText("Fixer la S\u00E9lection \u00E0 Ex\u00E9cution Automatique");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label ends with (F) and mnemonic 'F' follows the tilde in the registered label.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        if (command != null) {
            item = command.createMenuItem("Vider la S\u00E9lection \u00E0 Ex\u00E9cution Automatique (F)");
            if (item != null) {
                item.addActionListener(command);
		item.setToolTipText("Vider la S\u00E9lection de la Liste D'ex\u00E9cution Automatique");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        if (command != null) {
            item = command.createMenuItem("Vider Tout L'ex\u00E9cution Automatique");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Vider L'ex\u00E9cution Automatique de la Feuille de Travail");
		item.setMnemonic('x');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets only a mnemonic, since this command was registered with no tooltip or keystroke
     * entries.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if (command != null) {
            item = command.createMenuItem("Enlever la Sortie de la S\u00E9lection");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('o');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets the tooltip, mnemonic 'r' and accelerator ctrl D from the same entries that
     * loadCommands registered for this command.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
        if (command != null) {
            item = command.createMenuItem("Enlever la Sortie de la Feuille de Travail");
            if (item != null) {
                item.addActionListener(command);
		item.setToolTipText("Enleve~r Toutes les Sortie de la Feuille de Travail");
                item.setMnemonic('r');
		item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Has no accelerator because the keystroke entry registered for Evaluate.RestartKernel is
     * null. Mnemonic 'K' matches the (K) in the label.
     */
    private JMenuItem buildRestartKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if (command != null) {
            item = command.createMenuItem("Red\u00E9marrer le Noyau (K)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Red\u00E9marrer le Serveur Maple");
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * F6 is parsed as a single key with no modifiers and matches the keystroke registered for this
     * command.
     */
    private JMenuItem buildInterruptKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true );
        if (command != null) {
            item = command.createMenuItem("Interrompre le Noyau");
            if (item != null) {
                item.addActionListener(command);
		item.setToolTipText("Interrompre L'op\u00E9ration Courante");
                item.setMnemonic('I');
                item.setAccelerator(KeyStroke.getKeyStroke("F6"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mirrors the interrupt item, but uses mnemonic 'D' and accelerator F8, the keystroke
     * registered under Evaluate.DebugKernel.
     */
    private JMenuItem buildDebugKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
        if (command != null) {
            item = command.createMenuItem("D\u00E9boguer le Noyau");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("D\u00E9boguer L'op\u00E9ration Courante");
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));
                command.addMenuListeners(menu, item);
            }
        }
        // Null when the registry has no Evaluate.DebugKernel command or createMenuItem returns
        // null; the caller then omits the item.
        return item;
    }
}
