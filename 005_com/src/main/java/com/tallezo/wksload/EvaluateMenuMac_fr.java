/*
 * Registers the French-labelled commands of an Evaluate menu, then fills a Swing JMenu with items
 * bound to those commands, as a WmiMenuBuilder. loadCommands creates a WmiCommandProxy for each
 * command key, gives it a 13-slot resource array of labels and key strings, and registers it.
 * buildMenu later fetches each command by the same key through WmiCommand.getCommandProxy and
 * turns it into a JMenuItem. The command registry is the only state the two halves share, so the
 * key strings on both sides must stay identical. The class keeps no fields; each call rebuilds
 * everything from literals.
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
 * This class declares the menu layout and commands required for your worksheet
 */
public class EvaluateMenuMac_fr implements WmiMenuBuilder {
    
   
    /**
     * Every command block follows the same shape: a proxy that names its implementing class by a
     * fully qualified string and its command key, then setResources, then registerCommand. Each
     * resource array holds its values only by position, so an edited array must keep all 13 slots
     * in their order, padding unused ones with null.
     */
    @Override
    public boolean loadCommands() {
        // Reports this builder's name before any command is created, so a failure further down can
        // be placed after this point.
        WmiWorksheet.progress("loadCommands in EvaluateMenuMac_fr.java");
        // Loads both resources and menu commands for the 'Evaluate' menu.
        WmiCommand command = null;
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();
        // resources for Evaluate.ExecuteSelection
        WmiCommand.setAutoRegister(false);
        // Auto-registration is switched off just above and stays off until the end of the method.
        // Each proxy here is therefore built, given its resources and then passed to
        // registerCommand explicitly, and a new command should follow that same order.
        // buildExecuteSelectionItem later passes this same key to getCommandProxy.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // The second slot is the exact text that buildExecuteSelectionItem sets as its tooltip.
        // The fourth slot is a comma-separated list of key strings. Unicode escapes keep the
        // source ASCII while the labels show accented letters such as é.
        command.setResources(new String[] {   "E~x\u00e9cuter la S\u00e9lection",
                                             "Ex\u00e9cuter Tous les Groupes S\u00e9lectionn\u00e9s",
                                             "execute",
                                             "meta typed =, alt ENTER",
                                             null,
                                             "Ex\u00e9cuter la S\u00e9lection",
                                             null,
                                             "NONE",
                                             null,
                                             "default",
                                             null,
                                             null ,
                                             null });
        // Registration comes after setResources, so the command is handed to the registry with its
        // labels already attached.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.ExecuteWorksheet
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // The second slot reappears verbatim as the tooltip in buildExecuteWorksheetItem. The
        // fourth slot, "meta shift ENTER", is the same string that builder passes to
        // KeyStroke.getKeyStroke.
        command.setResources(new String[] {   "Ex\u00e9cuter la Feuille de Travail (~W)",
                                             "Ex\u00e9cuter Enti\u00e8rement la Feuille de Travail",
                                             "execute_worksheet",
                                             "meta shift ENTER",
                                             null,
                                             "Ex\u00e9cuter la Feuille de Travail",
                                             null,
                                             "",
                                             null,
                                             "default",
                                             null,
                                             null ,
                                             null });
        // The variable command is reassigned before each block, so this call registers the Execute
        // Worksheet proxy built just above and no earlier one.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.RemoveOutput.Selection
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // The description and key-binding slots are null here. buildRemoveOutputSelectionItem
        // matches this by setting neither a tooltip nor an accelerator. The last slot is "FALSE",
        // where most commands leave it null.
        command.setResources(new String[] {   "Enlever la Sortie de la S\u00e9lecti~on",
                                             null,
                                             null,
                                             null,
                                             null,
                                             "Enlever la Sortie",
                                             null,
                                             "WRITE",
                                             null,
                                             "default",
                                             null,
                                             null ,
                                             "FALSE"});
        // Registers the Remove Output from Selection proxy built two lines above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.RemoveOutput.Worksheet
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // This entry lists the single binding "meta D". In Swing key strings the meta modifier is
        // the Command key on macOS, and buildRemoveOutputWorksheetItem installs the same string as
        // the item's accelerator.
        command.setResources(new String[] {   "Enleve~r la Sortie de la Feuille de Travail",
                                             "Enleve~r Toutes les Sortie de la Feuille de Travail",
                                             null,
                                             "meta D",
                                             null,
                                             "Enlever la Sortie",
                                             null,
                                             "WRITE",
                                             null,
                                             "default",
                                             null,
                                             null ,
                                             null });
        // Registers the Remove Output from Worksheet proxy built just above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.Autoexecute.Mark
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Apart from the tilde, the first two slots hold identical text. buildAutoexecuteMarkItem
        // uses that text for both its label and its tooltip.
        command.setResources(new String[] {   "Fixer la ~S\u00e9lection \u00e0 Ex\u00e9cution Automatique",
                                             "Fixer la S\u00e9lection \u00e0 Ex\u00e9cution Automatique",
                                             null,
                                             null,
                                             null,
                                             "Rendre Ex\u00e9cutable Automatiquement",
                                             null,
                                             "WRITE",
                                             null,
                                             "default",
                                             null,
                                             null ,
                                             null });
        // Registers the Autoexecute Mark proxy built just above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.Autoexecute.Unmark
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // The first slot carries a parenthesised suffix. buildAutoexecuteUnmarkItem passes its own
        // label without it, and takes its tooltip from the second slot.
        command.setResources(new String[] {   "Vider la S\u00e9lection \u00e0 Ex\u00e9cution Automatique (~F)",
                                             "Vider la S\u00e9lection de la Liste D'ex\u00e9cution Automatique",
                                             null,
                                             null,
                                             null,
                                             "Vider L'ex\u00e9cution Automatique",
                                             null,
                                             "WRITE",
                                             null,
                                             "default",
                                             null,
                                             null ,
                                             null });
        // Registers the Autoexecute Unmark proxy built just above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.Autoexecute.UnmarkAll
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Unlike Mark and Unmark, this command leaves the sixth slot null and fills only the
        // first, second, eighth and tenth slots.
        command.setResources(new String[] {   "Vider Tout L'e~x\u00e9cution Automatique",
                                             "Vider L'ex\u00e9cution Automatique de la Feuille de Travail",
                                             null,
                                             null,
                                             null,
                                             null,
                                             null,
                                             "WRITE",
                                             null,
                                             "default",
                                             null,
                                             null ,
                                             null });
        // Registers the Autoexecute Unmark All proxy built just above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.InterruptKernel
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Two bindings are listed, "F6" and "meta PERIOD". A JMenuItem holds a single accelerator,
        // and buildInterruptKernelItem installs only F6. The seventh and twelfth slots are filled
        // here, and the last slot is "FALSE".
        command.setResources(new String[] {   "~Interrompre le Noyau",
                                             "Interrompre L'op\u00e9ration Courante",
                                             "stop",
                                             "F6, meta PERIOD",
                                             null,
                                             null,
                                             "Interrompre le Noyau...",
                                             null,
                                             null,
                                             "default",
                                             null,
                                             "Interrompre" ,
                                             "FALSE"});
        // Registers the Interrupt Kernel proxy built just above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.DebugKernel
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // This entry is laid out like Interrupt Kernel: two bindings listed, of which
        // buildDebugKernelItem uses only F8, the seventh and twelfth slots filled, and "FALSE" in
        // the last slot.
        command.setResources(new String[] {   "~D\u00e9boguer le Noyau",
                                             "D\u00e9boguer L'op\u00e9ration Courante",
                                             "debug",
                                             "F8, meta G",
                                             null,
                                             null,
                                             "Interrompre le Noyau Pour D\u00e9boguer...",
                                             null,
                                             null,
                                             "default",
                                             null,
                                             "D\u00e9boguer" ,
                                             "FALSE"});
        // Registers the Debug Kernel proxy built just above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.RestartKernel
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // No key binding is listed, so buildRestartKernelItem sets only a tooltip, which is the
        // text in the second slot here.
        command.setResources(new String[] {   "Red\u00e9marrer le Noyau (~K)",
                                             "Red\u00e9marrer le Serveur Maple",
                                             "restart",
                                             null,
                                             null,
                                             null,
                                             "Red\u00e9marre le Serveur Maple...",
                                             null,
                                             null,
                                             "default",
                                             null,
                                             "Red\u00e9marrer" ,
                                             null });
        // Registers the Restart Kernel proxy built just above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.Load.RTables
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Every text slot is null; only the eighth, ninth and tenth slots are set.
        // buildEvaluateMenu adds no item for this key, so the command exists in the registry
        // without a menu entry from this class.
        command.setResources(new String[] {   null,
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
                                             null ,
                                             null });
        // Registers the Load RTables proxy built just above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.RepeatAutoexecute
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // This is the only command in the method whose eighth slot is "READ"; the others use
        // "WRITE", "NONE", an empty string or null. The second slot becomes the tooltip in
        // buildRepeatAutoexecuteItem.
        command.setResources(new String[] {   "R\u00e9p\u00e9~ter L'ex\u00e9cution Automatique",
                                             "R\u00e9p\u00e9ter L'ex\u00e9cution Automatique des Groupes Marqu\u00e9s",
                                             null,
                                             null,
                                             null,
                                             null,
                                             null,
                                             "READ",
                                             null,
                                             "default",
                                             null,
                                             null ,
                                             null });
        // Registers the Repeat Autoexecute proxy built just above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.Evaluate
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        // The single binding "typed ENTER" is the same string buildEvaluateItem passes to
        // KeyStroke.getKeyStroke. The second slot is null, so that builder sets no tooltip.
        command.setResources(new String[] {   "\u00c9va~luer",
                                             null,
                                             null,
                                             "typed ENTER",
                                             null,
                                             "Sortie",
                                             null,
                                             "WRITE",
                                             "TRUE",
                                             "default",
                                             null,
                                             null ,
                                             null });
        // Registers the Evaluate proxy built just above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.EvaluateAndAnswer
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        // Two bindings are listed. buildEvaluateAndAnswerItem installs only the first, "meta typed
        // =".
        command.setResources(new String[] {   "\u00c9valuer et Aafficher Dans la Ligne (~Y)",
                                             null,
                                             null,
                                             "meta typed =, alt ENTER",
                                             null,
                                             "Sortie",
                                             null,
                                             "WRITE",
                                             "TRUE",
                                             "default",
                                             null,
                                             null ,
                                             null });
        // Registers the Evaluate and Answer proxy built just above.
        WmiCommand.registerCommand(command);
        // resources for Evaluate.ExecuteCode
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        // Three bindings are listed, and buildExecuteCodeItem installs the first, "meta E".
        command.setResources(new String[] {   "~Ex\u00e9cuter le Code",
                                             null,
                                             null,
                                             "meta E, meta typed =, alt ENTER",
                                             null,
                                             null,
                                             null,
                                             "NONE",
                                             null,
                                             "default",
                                             null,
                                             null ,
                                             null });
        WmiCommand.registerCommand(command);
        command = commandMap.get("Evaluate.ExecuteCode");
        boolean register = true;
        if (command == null)   {
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {   "~Ex\u00e9cuter le Code",
                                                 null,
                                                 null,
                                                 "meta E, meta typed =, alt ENTER",
                                                 null,
                                                 null,
                                                 null,
                                                 "NONE",
                                                 null,
                                                 "default",
                                                 null,
                                                 null ,
                                                 null });
            if (register)
                WmiCommand.registerCommand(command);
        }
        command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        register = true;
        if (command == null)   {
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            register = false;
        }
        if (command != null) {
            command.setResources(new String[] {   null,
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
                                                 null ,
                                                 null });
            if (register)
                WmiCommand.registerCommand(command);
        }

        // Switches auto-registration back on only after every proxy in this method has been
        // registered explicitly. Command construction elsewhere then runs with it on again.
        WmiCommand.setAutoRegister(true);

        // The result is true on every path; nothing from the calls above is turned into a false
        // return.
        return true;
    }        
    
    
    /**
     * This method builds the menu associated with this class.
     *
     * @param menu The menu to be built.
     */    
    @Override
    public void buildMenu(JMenu menu) {
        // All item order and separator placement lives in buildEvaluateMenu, so reordering the
        // menu needs no change here.
        buildEvaluateMenu(menu);
    }    

    /**
     * Builds the Evaluate menu.
     *
     * @param menu The menu for which the items are to be built.
     */
    private void buildEvaluateMenu(JMenu menu) {
        
        // Customize the menu text
        menu.setText("\u00c9valuer");

        // Each build helper returns null when its command key does not resolve or createMenuItem
        // yields nothing. The null checks below then leave that entry out and keep the remaining
        // items in order.
        JMenuItem childItem = null;
        
        // Add Evaluate menu item        
        childItem = buildEvaluateItem(menu);
        // The Evaluate item is added first; the menu order is fixed by this sequence of calls, not
        // by the registration order in loadCommands.
        if (childItem != null) {
            menu.add(childItem);
        }

        // Add Evaluate and Answer menu item        
        childItem = buildEvaluateAndAnswerItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        // Add Execute Code menu item
        childItem = buildExecuteCodeItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Add Execute Worksheet menu item        
        childItem = buildExecuteWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        // Add Execute Selection menu item        
        childItem = buildExecuteSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        // Each separator is added whether or not the items around it were. The four groups are the
        // evaluate and execute items, the autoexecute items, the output-removal items and the
        // kernel items.
        menu.addSeparator();
        
        // Add Repeat Autoexecute menu item        
        childItem = buildRepeatAutoexecuteItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        // Add Autoexecute Mark Selection menu item                
        childItem = buildAutoexecuteMarkItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Add Autoexecute Unmark Selection menu item        
        childItem = buildAutoexecuteUnmarkItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        // Add Autoexecute UnmarkAll Worksheet menu item        
        childItem = buildAutoexecuteUnmarkAllItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        // This separator closes the group of four autoexecute items and opens the group of two
        // output-removal items.
        menu.addSeparator();
        
        // Add Remove Output Selection menu item        
        childItem = buildRemoveOutputSelectionItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Add Remove Output Worksheet menu item        
        childItem = buildRemoveOutputWorksheetItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        // The kernel group follows in the order Restart, Interrupt, Debug, whereas loadCommands
        // registered these commands as Interrupt, Debug, Restart.
        menu.addSeparator();
        
        // Restart Kernel menu item
        childItem = buildRestartKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }

        // Interrupt Kernel menu item
        childItem = buildInterruptKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
        // Debug Kernel menu item
        childItem = buildDebugKernelItem(menu);
        if (childItem != null) {
            menu.add(childItem);
        }
        
    }
    
    /**
     * Every item builder follows one pattern. It looks up the proxy by key, creates an item with a
     * fixed label and makes the command its ActionListener. It then sets a tooltip or accelerator
     * where the command has one and hands the menu and item to the command. A null command or a
     * null item ends the method with a null result.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem item = null;
        // This key must equal the one registered in loadCommands. When the lookup gives null, no
        // item is built and buildEvaluateMenu skips this entry.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if (command != null) {
            // The label passed here is the first resource slot without its tilde.
            item = command.createMenuItem("\u00c9valuer");
            if (item != null) {
                // addActionListener accepts only an ActionListener, so a WmiCommand is one, and
                // choosing the item invokes the command itself.
                item.addActionListener(command); 
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                // Passes both the parent menu and the new item, so the command can attach
                // listeners to each.
                command.addMenuListeners(menu, item);
            }
        }
        // The result is null when the key did not resolve or createMenuItem returned null;
        // otherwise it is a fully wired item.
        return item;
    }

    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem item = null;
        // Looks up the key registered as Evaluate.EvaluateAndAnswer in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
        if (command != null) {
            item = command.createMenuItem("\u00c9valuer et Aafficher Dans la Ligne ");
            if (item != null) {
                item.addActionListener(command); 
                // KeyStroke parses "meta typed =" as a key-typed '=' event carrying the meta
                // modifier.
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        // The result is null if either the lookup or createMenuItem failed.
        return item;
    }
    
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem item = null;
        // Looks up the key registered as Evaluate.ExecuteCode, whose resources list three
        // bindings.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null) {
            item = command.createMenuItem("Ex\u00e9cuter le Code");
            if (item != null) {
                item.addActionListener(command); 
                // "meta E" parses as a key-pressed E with the meta modifier, which is Command-E on
                // macOS.
                item.setAccelerator(KeyStroke.getKeyStroke("meta E"));
                command.addMenuListeners(menu, item);
            }
        }
        // Returns the wired item, or null on a failed lookup.
        return item;        
    }
    
    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        // Looks up the key registered as Evaluate.ExecuteWorksheet.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
        if (command != null) {
            item = command.createMenuItem("Ex\u00e9cuter la Feuille de Travail ");
            if (item != null) {
                item.addActionListener(command); 
                // The tooltip is the second resource slot of this command, copied verbatim.
                item.setToolTipText("Ex\u00e9cuter Enti\u00e8rement la Feuille de Travail");
                // The shortcut is Command-Shift-Enter on macOS, built from a key-pressed event
                // with two modifiers.
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        // Returns the wired item, or null on a failed lookup.
        return item;
    }    
    
    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;
        // Looks up the key registered first in loadCommands, Evaluate.ExecuteSelection.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        if (command != null) {
            item = command.createMenuItem("Ex\u00e9cuter la S\u00e9lection");
            if (item != null) {
                item.addActionListener(command); 
                // The tooltip matches the second slot of this command's resources.
                item.setToolTipText("Ex\u00e9cuter Tous les Groupes S\u00e9lectionn\u00e9s");
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }   
    
    /**
     * The Repeat Autoexecute resources list no key binding, so this builder sets no accelerator.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        if (command != null) {
            item = command.createMenuItem("R\u00e9p\u00e9ter L'ex\u00e9cution Automatique");
            if (item != null) {
                item.addActionListener(command); 
                // The tooltip is copied from the second slot of the Repeat Autoexecute resources.
                item.setToolTipText("R\u00e9p\u00e9ter L'ex\u00e9cution Automatique des Groupes Marqu\u00e9s");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * This builder, like the other autoexecute builders, sets a tooltip but no accelerator.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
        if (command != null) {
            item = command.createMenuItem("Fixer la S\u00e9lection \u00e0 Ex\u00e9cution Automatique");
            if (item != null) {
                item.addActionListener(command); 
                // The tooltip repeats the label text, because both resource slots for this command
                // hold the same words.
                item.setToolTipText("Fixer la S\u00e9lection \u00e0 Ex\u00e9cution Automatique");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * This builder differs from buildAutoexecuteMarkItem only in its key, label and tooltip text.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        if (command != null) {
            item = command.createMenuItem("Vider la S\u00e9lection \u00e0 Ex\u00e9cution Automatique ");
            if (item != null) {
                item.addActionListener(command); 
                // The tooltip is the second resource slot, which is longer than the label.
                item.setToolTipText("Vider la S\u00e9lection de la Liste D'ex\u00e9cution Automatique");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * This builder adds the last item of the autoexecute group, just before the second separator.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        if (command != null) {
            item = command.createMenuItem("Vider Tout L'ex\u00e9cution Automatique");
            if (item != null) {
                item.addActionListener(command); 
                // The tooltip is taken from the Unmark All resources' second slot.
                item.setToolTipText("Vider L'ex\u00e9cution Automatique de la Feuille de Travail");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * This builder sets no tooltip or accelerator, matching the null description and binding slots
     * in loadCommands.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if (command != null) {
            item = command.createMenuItem("Enlever la Sortie de la S\u00e9lection");
            if (item != null) {
                item.addActionListener(command); 
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * This builder adds the second and last item of the output-removal group.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
        if (command != null) {
            item = command.createMenuItem("Enlever la Sortie de la Feuille de Travail");
            if (item != null) {
                item.addActionListener(command); 
                item.setToolTipText("Enleve~r Toutes les Sortie de la Feuille de Travail");
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item without a shortcut. A malformed key string
                // therefore fails quietly instead of throwing.
                item.setAccelerator(KeyStroke.getKeyStroke("meta D"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * Only a tooltip is set, because the Restart Kernel resources list no key binding.
     */
    private JMenuItem buildRestartKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if (command != null) {
            item = command.createMenuItem("Red\u00e9marrer le Noyau ");
            if (item != null) {
                item.addActionListener(command); 
                // The tooltip text is the second slot of the Restart Kernel resources.
                item.setToolTipText("Red\u00e9marrer le Serveur Maple");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    
    private JMenuItem buildInterruptKernelItem(JMenu menu) {
        JMenuItem item = null;
        // Looks up the key registered as Evaluate.InterruptKernel.
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        if (command != null) {
            item = command.createMenuItem("Interrompre le Noyau");
            if (item != null) {
                item.addActionListener(command); 
                item.setToolTipText("Interrompre L'op\u00e9ration Courante");
                // F6 is a bare function key with no modifier; the second listed binding is not
                // installed.
                item.setAccelerator(KeyStroke.getKeyStroke("F6"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
    
    /**
     * This is the last item in the menu; no separator follows it.
     */
    private JMenuItem buildDebugKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
        if (command != null) {
            item = command.createMenuItem("D\u00e9boguer le Noyau");
            if (item != null) {
                item.addActionListener(command); 
                item.setToolTipText("D\u00e9boguer L'op\u00e9ration Courante");
                // F8 is installed alone; "meta G" from the resources has no accelerator on this
                // item.
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));
                command.addMenuListeners(menu, item);
            }
        }
        // Returns the wired item, or null on a failed lookup.
        return item;
    }
}
