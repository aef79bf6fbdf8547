/*
 * Builds the Greek-language Evaluate menu in two passes that are linked only by the command id
 * strings, since the class has no fields. loadCommands runs first. It switches WmiCommand
 * auto-registration off, then creates one WmiCommandProxy per id, gives each a thirteen-slot array
 * of labels, tooltips and key strings, and registers it. buildMenu later fetches those commands by
 * id through WmiCommand.getCommandProxy, turns each into a JMenuItem with the command as its
 * action listener, and adds the items to the menu in four groups split by separators. A builder
 * whose lookup or createMenuItem returns null contributes no item, and the menu simply skips it.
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

// The EvaluateMenuUnix_el class is responsible for the
// locale-specific info associated with the Evaluate menu
//

public class EvaluateMenuUnix_el implements WmiMenuBuilder {
    
    /**
     * Creates and registers the Evaluate commands with their Greek resources, and must run before
     * buildMenu, whose builders look the commands up by the same ids. Every command goes through
     * the same three steps in order: construct the proxy, set its resources, then register it.
     * Returns true.
     */
    @Override
    public boolean loadCommands() {
        
        // Passes a message naming this class and method to WmiWorksheet.progress before any proxy
        // is created.
        WmiWorksheet.progress("loadCommands in EvaluateMenuUnix_el.java");
        WmiCommand command = null;
        HashMap<String,WmiCommand> oldCommands = new HashMap<String,WmiCommand>();
        
        // Turned off for the span of this method and back on just before the return. In between,
        // every command built here is handed to registerCommand explicitly once its resources are
        // set, so a command added here needs its own registerCommand call.
        WmiCommand.setAutoRegister(false);

        // The first argument is a fully qualified class name given as a string, and the second is
        // the id that the builders below pass to getCommandProxy. The ninth names the resource
        // bundle path shared by every command in this method. The seventh argument varies between
        // 0, 1 and 2 across commands and is copied as-is for each new entry.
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
        // The array is positional and always has thirteen entries. Slot 0 is the label, where the
        // letter after the tilde (here X) is the one buildExecuteSelectionItem passes to
        // setMnemonic. Slot 1 is the text the builder also uses as the tooltip. Slot 3 is a
        // comma-separated list of key strings in KeyStroke.getKeyStroke syntax, and slot 9 is
        // "default" in every array here.
        command.setResources(new String[] { "Εκτέλεση Επιλογής (~X)",
                                           "Εκτέλεση όλων των επιλεγμένων ομάδων",
                                           "execute",
                                           "ctrl typed =, alt ENTER",
                                           null,
                                           "Εκτέλεση Επιλογής",
                                           null,
                                           "NONE",
                                           null,
                                           "default",
                                           null,
                                           null,
                                           null });
        // Reusing the single command variable works because each proxy is registered before the
        // variable is reassigned to the next one.
        WmiCommand.registerCommand(command);

        // The slot 1 text and the "ctrl shift ENTER" key string for ExecuteWorksheet are repeated
        // verbatim in buildExecuteWorksheetItem, so changing either one means changing both
        // places.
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
        command.setResources(new String[] { "Εκτέλεση Φύλλου Εργασίας (~W)",
                                           "Εκτέλεση ολόκληρου του φύλλου εργασίας",
                                           "execute_worksheet",
                                           "ctrl shift ENTER",
                                           null,
                                           "Εκτέλεση Φύλλου Εργασίας",
                                           null,
                                           "",
                                           null,
                                           "default",
                                           null,
                                           null,
                                           null });
        WmiCommand.registerCommand(command);

        // RemoveOutput.Selection has no tooltip and no key string, and
        // buildRemoveOutputSelectionItem sets neither. Its last slot is "FALSE", a value given
        // only to this command and to InterruptKernel and DebugKernel.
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
        command.setResources(new String[] { "Καταργήστε την έξοδο από την επιλογή (~O)",
                                           null,
                                           null,
                                           null,
                                           null,
                                           "Αφαίρεση Αποτελεσμάτων",
                                           null,
                                           "WRITE",
                                           null,
                                           "default",
                                           null,
                                           null,
                                           "FALSE" });
        WmiCommand.registerCommand(command);

        // This command shares its slot 5 text with RemoveOutput.Selection. Its "ctrl D" key string
        // matches the accelerator that buildRemoveOutputWorksheetItem installs.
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
        command.setResources(new String[] { "Καταργήστε την έξοδο από το φύλλο εργασίας (~R)",
                                           "Αφαίρεση όλων των αποτελεσμάτων από το φύλλο εργασίας.",
                                           null,
                                           "ctrl D",
                                           null,
                                           "Αφαίρεση Αποτελεσμάτων",
                                           null,
                                           "WRITE",
                                           null,
                                           "default",
                                           null,
                                           null,
                                           null });
        WmiCommand.registerCommand(command);

        // Mark, Unmark and UnmarkAll all pass 2 as the seventh constructor argument and put
        // "WRITE" in slot 7, and none of them has a key string.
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
        command.setResources(new String[] { "Ορισμός επιλογής σε αυτόματη εκτέλεση (~S)",
                                           "Ορισμός επιλογής σε αυτόματη εκτέλεση",
                                           null,
                                           null,
                                           null,
                                           "Ενεργοποίηση Αυτόματης Εκτέλεσης",
                                           null,
                                           "WRITE",
                                           null,
                                           "default",
                                           null,
                                           null,
                                           null });
        WmiCommand.registerCommand(command);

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
        command.setResources(new String[] { "Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης (~F)",
                                           "Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης",
                                           null,
                                           null,
                                           null,
                                           "Καθαρισμός Αυτόματης Εκτέλεσης",
                                           null,
                                           "WRITE",
                                           null,
                                           "default",
                                           null,
                                           null,
                                           null });
        WmiCommand.registerCommand(command);

        // Unlike Mark and Unmark, UnmarkAll has no tilde-marked letter in its label and a null
        // slot 5. buildAutoexecuteUnmarkAllItem matches this by setting no mnemonic.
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
        command.setResources(new String[] { "Καταργήστε την επιλογή Όλα τα προγράμματα αυτόματης εκτέλεσης",
                                           "Καθαρισμός αυτόματης εκτέλεσης από το φύλλο εργασίας",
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
                                           null });
        WmiCommand.registerCommand(command);

        // InterruptKernel, DebugKernel and RestartKernel fill slots 6 and 11 instead of slot 5 and
        // leave slot 7 null. The F6 key string here matches the accelerator in
        // buildInterruptKernelItem.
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
        command.setResources(new String[] { "Διακοπή Πυρήνα (~I)",
                                           "Διακοπή τρέχουσας λειτουργίας",
                                           "stop",
                                           "F6",
                                           null,
                                           null,
                                           "Διακοπή πυρήνα...",
                                           null,
                                           null,
                                           "default",
                                           null,
                                           "Διακοπή",
                                           "FALSE" });
        WmiCommand.registerCommand(command);

        // DebugKernel fills the same slots as InterruptKernel. F8 is its key string and also the
        // accelerator installed by buildDebugKernelItem.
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
        command.setResources(new String[] { "Εκσφαλμάτωση πυρήνα (~D)",
                                           "Εκσφαλμάτωση τρέχουσας λειτουργίας",
                                           "debug",
                                           "F8",
                                           null,
                                           null,
                                           "Διακοπή πυρήνα για εκσφαλμάτωση...",
                                           null,
                                           null,
                                           "default",
                                           null,
                                           "Εκσφαλμάτωση",
                                           "FALSE" });
        WmiCommand.registerCommand(command);

        // RestartKernel has no key string, and its builder sets no accelerator. Its slot 12 is
        // null, where InterruptKernel and DebugKernel have "FALSE".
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
        command.setResources(new String[]{"Επανεκκίνηση Πυρήνα (~K)",
                                          "Επανεκκίνηση διακομιστή Maple",
                                          "restart",
                                          null,
                                          null,
                                          null,
                                          "Επανεκκίνηση διακομιστή Maple...",
                                          null,
                                          null,
                                          "default",
                                          null,
                                          "Επανεκκίνηση",
                                          null});

        WmiCommand.registerCommand(command);
        
        // LoadRTables has null in every text slot. It is the only command loaded here that no
        // builder in this class looks up, so it is registered but gets no item in this menu. Along
        // with Evaluate and EvaluateAndAnswer, it is one of three commands that pass true as the
        // fifth constructor argument and put "TRUE" in slot 8.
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
        command.setResources(new String[] {null, 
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

        // RepeatAutoexecute is the only command with "READ" in slot 7. The class name here ends in
        // EvaluateAutoexecute while the id is Evaluate.RepeatAutoexecute, and the builder looks it
        // up by the id.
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
        command.setResources(new String[]{"Επανάληψη Αυτόματης Εκτέλεσης (~T)",
                                          "Επανάληψη αυτόματης εκτέλεσης σημειωμένων ομάδων",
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

        // Evaluate, EvaluateAndAnswer and ExecuteCode pass false as the final constructor
        // argument; every command before them passes true.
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
        command.setResources(new String[]{"Υπολογισμός (~L)",
                                          null,
                                          null,
                                          "typed ENTER",
                                          null,
                                          "Εξαγόμενο",
                                          null,
                                          "WRITE",
                                          "TRUE",
                                          "default",
                                          null,
                                          null,
                                          null});
        WmiCommand.registerCommand(command);
        
        // EvaluateAndAnswer is the only command with a nonzero eighth constructor argument, 64.
        // Its slot 3 list starts with "ctrl typed =", the one entry buildEvaluateAndAnswerItem
        // installs as the accelerator.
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
        command.setResources(new String[] {"Υπολογισμός και Προβολή Εντός Γραμμής (~Y)",
                                            null,
                                            null,
                                            "ctrl typed =, alt ENTER",
                                            null,
                                            "Εξαγόμενο",
                                            null,
                                            "WRITE",
                                            "TRUE",
                                            "default",
                                            null,
                                            null,
                                            null});
        WmiCommand.registerCommand(command);
        
        // ExecuteCode lists three key strings, and buildExecuteCodeItem installs only the first,
        // "ctrl E". The same resource array appears again in the block below, so a change to this
        // text must be made in both.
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
        command.setResources(new String[] {"Εκτέλεση Κώδικα (~E)",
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
        WmiCommand.registerCommand(command);
                
            
        command = oldCommands.get("Evaluate.ExecuteCode");                     //attempt to get command from old table first
        boolean wasRegistered = true;
            
        if(command == null){                                                               //not in the old table, so get a proxy to the command
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            wasRegistered = false;
        }
        
        if(command != null){                                                                //update the resources; re-register only if it came from the old table
            command.setResources(new String[] {"Εκτέλεση Κώδικα (~E)",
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
            if(wasRegistered) WmiCommand.registerCommand(command);
        }

        command = oldCommands.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");                     //attempt to get command from old table first
        wasRegistered = true;
            
        if(command == null){                                                               //not in the old table, so get a proxy to the command
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            wasRegistered = false;
        }
        
        if(command != null){                                                                //update the resources; re-register only if it came from the old table
            command.setResources(new String[] {null,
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
            if(wasRegistered) WmiCommand.registerCommand(command);
        }
        
        // Restores auto-registration. It must stay after every construct, setResources and
        // registerCommand step above so that none of them runs with it switched back on.
        WmiCommand.setAutoRegister(true);
        
        // No path through this method returns false.
        return true;
    }

    /**
     * Fills the given menu in place. It relies on loadCommands having run, because every item
     * comes from a command looked up by id.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildEvaluateMenu(menu);
    }
    
    /**
     * Sets the menu title and mnemonic, then appends items in four groups: evaluate and execute,
     * autoexecute, remove output, and kernel. Each builder returns either a finished item or null,
     * and only non-null items are added. The order on screen is set by the call order here, not by
     * the order in loadCommands.
     */
    private void buildEvaluateMenu(JMenu menu) {
        
        // The title ends with the letter A in parentheses, the same letter given to setMnemonic,
        // so Swing has a matching character to underline.
        menu.setText("Υπολογισμός (A)");
        menu.setMnemonic('A');
        JMenuItem childItem = null;
        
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
        
        // Separators are added unconditionally, so a group whose builders all return null still
        // leaves its separator in the menu.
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
        
        // The kernel group lists Restart before Interrupt and Debug, although loadCommands
        // registers Restart last of the three.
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
    
    /**
     * Returns the Evaluate item, or null when getCommandProxy finds no command or createMenuItem
     * yields no item; either way buildEvaluateMenu skips it. The menu argument is used only for
     * addMenuListeners, and adding the item is left to the caller. Every builder below follows
     * this shape.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
    	JMenuItem item = null;
    	
    	WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
        if (command != null) {
        	// This label puts the mnemonic letter in plain parentheses, while the slot 0 resource
        	// text marks it with a tilde.
        	item = command.createMenuItem("Υπολογισμός (L)");
            if (item != null) {
                // The command handles the item's action events itself, which requires WmiCommand
                // to be an ActionListener.
                item.addActionListener(command);
                item.setMnemonic('L');
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
                // addMenuListeners runs last, after text, mnemonic and accelerator are set. Every
                // builder keeps this order.
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Builds the EvaluateAndAnswer item. Its accelerator is only "ctrl typed =", the first of the
     * two key strings in its resources.
     */
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
        if (command != null) {
            item = command.createMenuItem("Υπολογισμός και Προβολή Εντός Γραμμής (Y)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('Y');
                // A typed key stroke like this matches the typed character '=' with Ctrl held,
                // rather than a particular physical key.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }

        }
        
        return item;
    }
    
    /**
     * Builds the ExecuteCode item. It installs only "ctrl E" from the three key strings that
     * loadCommands lists for this command.
     */
    private JMenuItem buildExecuteCodeItem(JMenu menu) {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
        if (command != null) {
            item = command.createMenuItem("Εκτέλεση Κώδικα (E)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Builds the ExecuteWorksheet item. The tooltip and accelerator repeat the slot 1 and slot 3
     * values from loadCommands word for word.
     */
    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
        if (command != null) {
            item = command.createMenuItem("Εκτέλεση Φύλλου Εργασίας (W)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εκτέλεση ολόκληρου του φύλλου εργασίας");
                item.setMnemonic('W');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Builds the ExecuteSelection item with mnemonic X and the first of its two key strings as the
     * accelerator. The tooltip is the same text as resource slot 1.
     */
    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        if (command != null) {
            item = command.createMenuItem("Εκτέλεση Επιλογής (X)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εκτέλεση όλων των επιλεγμένων ομάδων");
                item.setMnemonic('X');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }

    /**
     * Builds the RepeatAutoexecute item. It sets a tooltip and mnemonic T but no accelerator,
     * matching the null key slot in loadCommands.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);

        if (command != null) {
            item = command.createMenuItem("Επανάληψη Αυτόματης Εκτέλεσης (T)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επανάληψη αυτόματης εκτέλεσης σημειωμένων ομάδων");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the Autoexecute.Mark item with mnemonic S and no accelerator. The tooltip repeats
     * resource slot 1.
     */
    private JMenuItem buildAutoexecuteMarkItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);

        if (command != null) {
            item = command.createMenuItem("Ορισμός επιλογής σε αυτόματη εκτέλεση (S)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Ορισμός επιλογής σε αυτόματη εκτέλεση");
                item.setMnemonic('S');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Builds the Autoexecute.Unmark item with mnemonic F and no accelerator. The tooltip repeats
     * resource slot 1.
     */
    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);

        if (command != null) {
            item = command.createMenuItem("Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης (F)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Καθαρισμός επιλογής από τον κατάλογο αυτόματης εκτέλεσης");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    /**
     * Builds the Autoexecute.UnmarkAll item. It sets no mnemonic and no accelerator, and its label
     * has no parenthesized letter to underline.
     */
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);

        if (command != null) {
            item = command.createMenuItem("Καταργήστε την επιλογή Όλα τα προγράμματα αυτόματης εκτέλεσης");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Καθαρισμός αυτόματης εκτέλεσης από το φύλλο εργασίας");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the RemoveOutput.Selection item with mnemonic O. It is the only builder here that
     * sets neither a tooltip nor an accelerator while still setting a mnemonic.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
        if (command != null) {
            item = command.createMenuItem("Καταργήστε την έξοδο από την επιλογή (O)");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('O');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Builds the RemoveOutput.Worksheet item with mnemonic R and the "ctrl D" accelerator that
     * also appears in its resources.
     */
    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
        if (command != null) {
            item = command.createMenuItem("Καταργήστε την έξοδο από το φύλλο εργασίας (R)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Αφαίρεση όλων των αποτελεσμάτων από το φύλλο εργασίας.");
                item.setMnemonic('R');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Builds the RestartKernel item with a tooltip and mnemonic K. It sets no accelerator, since
     * its resources list no key string.
     */
    private JMenuItem buildRestartKernelItem(JMenu menu) {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
        if (command != null) {
            item = command.createMenuItem("Επανεκκίνηση Πυρήνα (K)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Επανεκκίνηση διακομιστή Maple");
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Builds the InterruptKernel item with mnemonic I. F6 is a function key with no modifier, so
     * it works without Ctrl or Alt.
     */
    private JMenuItem buildInterruptKernelItem(JMenu menu) {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        if (command != null) {
            item = command.createMenuItem("Διακοπή Πυρήνα (I)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Διακοπή τρέχουσας λειτουργίας");
                item.setMnemonic('I');
                item.setAccelerator(KeyStroke.getKeyStroke("F6"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Builds the DebugKernel item with mnemonic D and the F8 accelerator, the same layout as the
     * interrupt item.
     */
    private JMenuItem buildDebugKernelItem(JMenu menu) {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
        if (command != null) {
            item = command.createMenuItem("Εκσφαλμάτωση πυρήνα (D)");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Εκσφαλμάτωση τρέχουσας λειτουργίας");
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }

}
