/*
 * Registers the worksheet evaluate commands and builds a Swing menu from them. loadCommands turns
 * automatic registration off and creates one WmiCommandProxy per command name, each with a handler
 * class name and a 13-entry resource array. It registers each proxy explicitly and then turns
 * automatic registration back on. buildMenu later looks each proxy up by the same command name,
 * turns it into a JMenuItem wired to the command, and adds the items in four groups split by
 * separators. The command name strings are the only link between the two halves, so a name changed
 * in one place must be changed in the other.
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
  * Implements WmiMenuBuilder in two steps: loadCommands prepares the command proxies and buildMenu
  * fills a JMenu from them. The class keeps no fields, so all shared state lives in the static
  * WmiCommand registry.
  */
 public class EvaluateMenuMac_hu implements WmiMenuBuilder 
 { 

       /**
        * Creates and registers fifteen command proxies, then adjusts two more entries by lookup.
        * Each proxy gets its resources with setResources before registerCommand is called, so a
        * registered command already carries its labels and key settings. It returns true on every
        * path through the method.
        */
       @Override
       public boolean loadCommands()
    { 
        // Reports progress through the worksheet before any command is built.
        WmiWorksheet.progress("loadCommands in EvaluateMenuMac_hu.java");
        WmiCommand command = null;
        // The map is created empty and nothing in this method puts into it. The two later lookups
        // in it therefore return null and fall through to WmiCommand.getCommandProxy.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
        // With automatic registration off, each proxy is registered only by the explicit
        // registerCommand call after its resources are set. The flag is switched back on at the
        // end of the method.
        WmiCommand.setAutoRegister(false);
        // The constructor takes the handler class name, the command name used for all later
        // lookups, "Worksheet", and several flags and numbers, ending with the resource bundle
        // name. The seventh argument is 0, 1 or 2 across the entries here. The eighth is 0
        // everywhere except EvaluateAndAnswer, which passes 64.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // The array must keep the 13-slot order named in the trailing comments, because each slot
        // is read by its position. Null marks an unused slot. The accelerator slot can hold
        // several comma-separated keystrokes, as here with two.
        command.setResources(new String[] {
    			"Kiv\u00E1laszt\u00E1s V\u00E9grehajt\u00E1sa (~X)",// menu name
    			"V\u00E9gezzen el Minden Kiv\u00E1lasztott Csoportot",// short description
    			"execute",// icon filename
    			"meta typed =, alt ENTER",// accelerator
    			null,// category
    			"Kiv\u00E1laszt\u00E1s V\u00E9grehajt\u00E1sa",// menu description
    			null,// exec description
    			"NONE",// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			null// forces execute
    		 });
         // Registration comes after setResources so the registry holds the command with its
         // resources in place. The same pattern repeats for every proxy below.
         WmiCommand.registerCommand(command);
         // Unlike ExecuteSelection, this passes 1 as the seventh argument and sets the mode slot
         // to an empty string rather than "NONE".
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
         command.setResources(new String[] {
    			"Munkalap V\u00E9grehajt\u00E1sa (~W)",// menu name
    			"V\u00E9gezze el a Teljes Munkalapot",// short description
    			"execute_worksheet",// icon filename
    			"meta shift ENTER",// accelerator
    			null,// category
    			"Munkalap V\u00E9grehajt\u00E1sa",// menu description
    			null,// exec description
    			"",// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			null// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // This entry leaves the short description, icon and accelerator null and sets the
         // forces-execute slot to "FALSE". Its menu item therefore gets no tooltip or accelerator
         // from buildRemoveOutputSelectionItem either.
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
         command.setResources(new String[] {
    			"T\u00E1v~ol\u00EDtsa el a Kimenetet a Kiv\u00E1laszt\u00E1sb\u00F3l",// menu name
    			null,// short description
    			null,// icon filename
    			null,// accelerator
    			null,// category
    			"Vegye ki a Kimenetet",// menu description
    			null,// exec description
    			"WRITE",// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			"FALSE"// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // This shares its menu description with the selection variant above, but adds a short
         // description and the single accelerator "meta D".
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
         command.setResources(new String[] {
    			"T\u00E1vol\u00EDtsa el a kimenetet a munkalapb\u00F3l (~R)",// menu name
    			"T\u00E1vol\u00EDtsa el az \u00F6sszes kimenetet a munkalapr\u00F3l.",// short description
    			null,// icon filename
    			"meta D",// accelerator
    			null,// category
    			"Vegye ki a Kimenetet",// menu description
    			null,// exec description
    			"WRITE",// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			null// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // The three Autoexecute entries (Mark, Unmark, UnmarkAll) all use mode "WRITE" and the
         // same constructor flags. They differ only in handler class, name and labels.
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
         command.setResources(new String[] {
    			"\u00C1ll\u00EDt~sa a Kiv\u00E1laszt\u00E1st Automatikus V\u00E9grehajt\u00E1sra",// menu name
    			"\u00C1ll\u00EDtsa a V\u00E1laszt\u00E1st Automatikus V\u00E9grehajt\u00E1sra",// short description
    			null,// icon filename
    			null,// accelerator
    			null,// category
    			"\u00C1ll\u00EDtsa be az Automatikus V\u00E9grehajt\u00E1st",// menu description
    			null,// exec description
    			"WRITE",// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			null// forces execute
    		 });
         WmiCommand.registerCommand(command);
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
         command.setResources(new String[] {
    			"T\u00F6r\u00F6lje a V\u00E1laszt\u00E1st az Automatikus V\u00E9grehajt\u00E1sb\u00F3l (~F)",// menu name
    			"T\u00F6r\u00F6lje a v\u00E1laszt\u00E1st az automatikus v\u00E9grehajt\u00E1s list\u00E1j\u00E1r\u00F3l",// short description
    			null,// icon filename
    			null,// accelerator
    			null,// category
    			"T\u00F6r\u00F6lje az Automatikus V\u00E9grehajt\u00E1st",// menu description
    			null,// exec description
    			"WRITE",// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			null// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // The menu description slot is null here, while Mark and Unmark fill it.
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
         command.setResources(new String[] {
    			"T\u00F6r\u00F6lje az \u00D6sszes Automatikus V\u00E9grehajt\u00E1st (~X)",// menu name
    			"Az Automatikus V\u00E9grehajt\u00E1s T\u00F6rl\u00E9se a Munkalapb\u00F3l",// short description
    			null,// icon filename
    			null,// accelerator
    			null,// category
    			null,// menu description
    			null,// exec description
    			"WRITE",// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			null// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // Unlike the worksheet commands, the kernel commands (Interrupt, Debug, Restart) fill the
         // exec description and pass-to-kernel slots and leave the mode null. The accelerator
         // lists two keystrokes, "F6" and "meta PERIOD".
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
         command.setResources(new String[] {
    			"Megszak\u00EDtja a Kernelt (~I)",// menu name
    			"Félbeszakítja az aktuális műveletet",// short description
    			"stop",// icon filename
    			"F6, meta PERIOD",// accelerator
    			null,// category
    			null,// menu description
    			"Megszakítja a kernelt...",// exec description
    			null,// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			"Megszakít",// pass to kernel
    			"FALSE"// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // The accelerator lists "F8" and "meta G". buildDebugKernelItem installs only "F8".
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
         command.setResources(new String[] {
    			"Hibakeres\u00E9s a Kernelt (~D)",// menu name
    			"Hibakeres\u00E9s az aktu\u00E1lis m\u0171veletben",// short description
    			"debug",// icon filename
    			"F8, meta G",// accelerator
    			null,// category
    			null,// menu description
    			"Megszak\u00EDtja a Kernelt a Hibakeres\u00E9s...",// exec description
    			null,// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			"Hibakeres\u00E9s",// pass to kernel
    			"FALSE"// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // This has no accelerator, and its forces-execute slot is null rather than "FALSE" as for
         // the other two kernel commands.
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
         command.setResources(new String[] {
    			"\u00DAjraindit\u00E1s a ~Kernelt",// menu name
    			"\u00DAjraindit\u00E1s Maple Szerver",// short description
    			"restart",// icon filename
    			null,// accelerator
    			null,// category
    			null,// menu description
    			"A Maple Szerver \u00DAjraind\u00EDt\u00E1sa...",// exec description
    			null,// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			"\u00DAjraindit\u00E1s",// pass to kernel
    			null// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // This is the only proxy with every label slot null, and buildEvaluateMenu creates no
         // menu item for it. Like Evaluate and EvaluateAndAnswer, it passes true as the fifth
         // constructor argument and sets the exec key slot to "TRUE".
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
         command.setResources(new String[] {
    			null,// menu name
    			null,// short description
    			null,// icon filename
    			null,// accelerator
    			null,// category
    			null,// menu description
    			null,// exec description
    			"WRITE",// mode
    			"TRUE",// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			null// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // Only this entry uses mode "READ". Each other entry with a mode uses "WRITE", "NONE" or
         // an empty string.
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
         command.setResources(new String[] {
    			"Ism\u00E9~telje meg az Automatikus V\u00E9grehajt\u00E1st",// menu name
    			"Ism\u00E9telje meg a Megjel\u00F6lt Csoportok Automatikus V\u00E9grehajt\u00E1s\u00E1t",// short description
    			null,// icon filename
    			null,// accelerator
    			null,// category
    			null,// menu description
    			null,// exec description
    			"READ",// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			null// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // The last constructor argument is false here, as for EvaluateAndAnswer and ExecuteCode,
         // while the earlier entries pass true.
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
         command.setResources(new String[] {
    			"Ki\u00E9rt\u00E9ke~l",// menu name
    			null,// short description
    			null,// icon filename
    			"typed ENTER",// accelerator
    			null,// category
    			"Kimenet",// menu description
    			null,// exec description
    			"WRITE",// mode
    			"TRUE",// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			null// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // Only this entry passes 64 as the eighth argument. Its accelerator list begins with
         // "meta typed =", the same first entry as ExecuteSelection.
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
         command.setResources(new String[] {
    			"\u00C9rt\u00E9kelje \u00E9s Megjelen\u00EDtse az Inline-t (~Y)",// menu name
    			null,// short description
    			null,// icon filename
    			"meta typed =, alt ENTER",// accelerator
    			null,// category
    			"Kimenet",// menu description
    			null,// exec description
    			"WRITE",// mode
    			"TRUE",// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			null// forces execute
    		 });
         WmiCommand.registerCommand(command);
         // The accelerator slot lists three keystrokes. buildExecuteCodeItem installs only "meta
         // E".
         command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
         command.setResources(new String[] {
    			"V\u00E9grehajt\u00E1si k\u00F3d (~E)",// menu name
    			null,// short description
    			null,// icon filename
    			"meta E, meta typed =, alt ENTER",// accelerator
    			null,// category
    			null,// menu description
    			null,// exec description
    			"NONE",// mode
    			null,// exec key
    			"default",// cursor name
    			null,// requires
    			null,// pass to kernel
    			null// forces execute
    		 });
         WmiCommand.registerCommand(command);
             // command is unregistered proxy, only want to register 
        command = commandMap.get("Evaluate.ExecuteCode");
         // register tells whether the found command still needs registering. It stays true only
         // when the command came from commandMap.
         boolean register = true;
         // With commandMap empty, this branch is taken. The already registered proxy is fetched by
         // name and register becomes false, so the resources below are overwritten without a
         // second registration.
         if (command == null) {
             command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode"); 
             register = false;
         }
         // If no proxy exists under the name, the whole block is skipped and nothing is set.
         if (command != null) {
             // The array written here has the same values as the one set when ExecuteCode was
             // created above, so the result is unchanged.
             command.setResources(new String[] {
     				"V\u00E9grehajt\u00E1si k\u00F3d (~E)",// menu name
     				null,// short description
     				null,// icon filename
     				"meta E, meta typed =, alt ENTER",// accelerator
     				null,// category
     				null,// menu description
     				null,// exec description
     				"NONE",// mode
     				null,// exec key
     				"default",// cursor name
     				null,// requires
     				null,// pass to kernel
     				null// forces execute
                 });
              if (register) {
                 WmiCommand.registerCommand(command);
             }
         }
         // command is unregistered proxy, only want to register 
        command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
         // register is reset for the second lookup; leaving it false from the first would skip
         // registration of a command found in commandMap.
         register = true;
         // The key is used exactly as written, tab characters included. The lookup succeeds only
         // if a proxy is registered under that whole string.
         if (command == null) {
             command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark"); 
             register = false;
         }
         if (command != null) {
             // Every slot except the cursor name is null, so if a proxy is found, this clears any
             // labels, accelerator and mode it held.
             command.setResources(new String[] {
     				null,// menu name
     				null,// short description
     				null,// icon filename
     				null,// accelerator
     				null,// category
     				null,// menu description
     				null,// exec description
     				null,// mode
     				null,// exec key
     				"default",// cursor name
     				null,// requires
     				null,// pass to kernel
     				null// forces execute
                 });
              if (register) {
                 WmiCommand.registerCommand(command);
             }
         }
        // finish the loading process
        WmiCommand.setAutoRegister(true);
        // No branch returns false; the method ends here once the flag is restored.
        return true; 
    } 
     
	/**
	 * Delegates to buildEvaluateMenu, which does all the work on the given menu.
	 */
	@Override
	public void buildMenu(JMenu menu) 
	{
	    buildEvaluateMenu(menu);
	}

    
    /**
     * Sets the menu title, then adds items in a fixed order: evaluate and execute commands,
     * autoexecute commands, output removal, then kernel commands, with a separator between each
     * group. Each builder returns null when its command or item is missing, and that item is then
     * left out while the separators are still added.
     */
    private void buildEvaluateMenu(JMenu menu) {
        
        // build the menu
        menu.setText("Ki\u00E9rt\u00E9kel");
        // childItem is reused for every entry; each builder's result is checked for null before
        // menu.add, because menu.add would otherwise be handed null.
        JMenuItem childItem = null;
        
        // Each builder also receives the menu so the command can attach its own listeners to it
        // through addMenuListeners.
        childItem = buildEvaluateItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildEvaluateAndAnswerItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    	
    	childItem = buildExecuteCodeItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildExecuteWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        childItem = buildExecuteSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        // The separators are added without conditions, so a group whose items were all skipped
        // still leaves its separator in place.
        menu.addSeparator();

        childItem = buildRepeatAutoexecuteItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildAutoexecuteMarkItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildAutoexecuteUnmarkItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildAutoexecuteUnmarkAllItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildRemoveOutputSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildRemoveOutputWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        menu.addSeparator();

        childItem = buildRestartKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildInterruptKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        childItem = buildDebugKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
    }
    
    // Individual menu items.
    private JMenuItem buildEvaluateItem(JMenu menu) {
        // item stays null if the proxy lookup or createMenuItem fails, and the caller then skips
        // it.
        JMenuItem item = null;
        // The command is looked up by the name it was registered under in loadCommands; a mismatch
        // here returns no command and drops the item.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if (command != null) {
            // The label passed here carries no "~" marker, unlike the menu name in the command's
            // resources.
            item = command.createMenuItem("Ki\u00E9rt\u00E9kel");
            if (item != null) {
                // The command itself is the action listener, so choosing the item invokes the
                // command directly.
                item.addActionListener(command);
                // The accelerator is set here from a single keystroke string; only one keystroke
                // from the command's resource list is used.
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                // Attaches the command's listeners to both the menu and the item; this comes last,
                // after the item is fully set up.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
        if (command != null) {
            // The label drops the "(~Y)" suffix used in the resource menu name and keeps a
            // trailing space.
            item = command.createMenuItem("\u00C9rt\u00E9kelje \u00E9s Megjelen\u00EDtse az Inline-t ");
            if (item != null) {
                item.addActionListener(command);
                // Only "meta typed =" from the resource list "meta typed =, alt ENTER" is
                // installed.
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null) {
            item = command.createMenuItem("V\u00E9grehajt\u00E1si k\u00F3d ");
            if (item != null) {
                item.addActionListener(command);
                // Of "meta E, meta typed =, alt ENTER" in the resources, only "meta E" becomes the
                // item's accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("meta E"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.ExecuteWorksheet", true);
        if (command != null) {
            item = command.createMenuItem("Munkalap V\u00E9grehajt\u00E1sa ");
            if (item != null) {
                item.addActionListener(command);
                // The tooltip text matches the short description slot in this command's resources.
                item.setToolTipText("V\u00E9gezze el a Teljes Munkalapot");
                // This matches the single accelerator in the resources, so the item and the
                // resources agree here.
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
                
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.ExecuteSelection", true);
        if (command != null) {
            item = command.createMenuItem("Kiv\u00E1laszt\u00E1s V\u00E9grehajt\u00E1sa ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("V\u00E9gezzen el Minden Kiv\u00E1lasztott Csoportot");
                // This keystroke is also the one installed by buildEvaluateAndAnswerItem, so both
                // items list the same accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        if (command != null) {
            // No accelerator is set, matching the null accelerator slot of this command.
            item = command.createMenuItem("Ism\u00E9telje meg az Automatikus V\u00E9grehajt\u00E1st");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ism\u00E9telje meg a Megjel\u00F6lt Csoportok Automatikus V\u00E9grehajt\u00E1s\u00E1t");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
        if (command != null) {
            // The label matches the resource menu name with its "~" marker removed.
            item = command.createMenuItem("\u00C1ll\u00EDtsa a Kiv\u00E1laszt\u00E1st Automatikus V\u00E9grehajt\u00E1sra");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u00C1ll\u00EDtsa a V\u00E1laszt\u00E1st Automatikus V\u00E9grehajt\u00E1sra");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        if (command != null) {
            // The resource name's "(~F)" suffix is left out of the label, leaving a trailing
            // space.
            item = command.createMenuItem("T\u00F6r\u00F6lje a V\u00E1laszt\u00E1st az Automatikus V\u00E9grehajt\u00E1sb\u00F3l ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("T\u00F6r\u00F6lje a v\u00E1laszt\u00E1st az automatikus v\u00E9grehajt\u00E1s list\u00E1j\u00E1r\u00F3l");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        if (command != null) {
            // The tooltip below repeats this command's short description, since its menu
            // description slot is null.
            item = command.createMenuItem("T\u00F6r\u00F6lje az \u00D6sszes Automatikus V\u00E9grehajt\u00E1st ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Az Automatikus V\u00E9grehajt\u00E1s T\u00F6rl\u00E9se a Munkalapb\u00F3l");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if (command != null) {
            // No tooltip is set because this command's short description is null.
            item = command.createMenuItem("T\u00E1vol\u00EDtsa el a Kimenetet a Kiv\u00E1laszt\u00E1sb\u00F3l");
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
            item = command.createMenuItem("T\u00E1vol\u00EDtsa el a kimenetet a munkalapb\u00F3l ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("T\u00E1vol\u00EDtsa el az \u00F6sszes kimenetet a munkalapr\u00F3l.");
                // "meta D" is the only accelerator listed for this command, so nothing is dropped.
                item.setAccelerator(KeyStroke.getKeyStroke("meta D"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRestartKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if (command != null) {
            // This label drops the "~" marker placed before the letter K in the resource menu
            // name.
            item = command.createMenuItem("\u00DAjraindit\u00E1s a Kernelt");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("\u00DAjraindit\u00E1s Maple Szerver");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInterruptKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        if (command != null) {
            // The label leaves out the "(~I)" suffix from the resource menu name.
            item = command.createMenuItem("Megszak\u00EDtja a Kernelt ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("F\u00E9lbeszak\u00EDtja az aktu\u00E1lis m\u0171veletet");
                // Only "F6" is installed; "meta PERIOD" from the resource list is not set on the
                // item.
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
            item = command.createMenuItem("Hibakeres\u00E9s a Kernelt ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Hibakeres\u00E9s az aktu\u00E1lis m\u0171veletben");
                // Only "F8" is installed; the second keystroke "meta G" from the resources is left
                // out.
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));
                command.addMenuListeners(menu, item);
            }
        }
        // Returns null when the command or the item is missing, and buildEvaluateMenu then adds
        // nothing for it.
        return item;
    }
 }
