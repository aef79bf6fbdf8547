/*
 * Registers the commands for an Evaluate menu and then builds that menu from them, in two phases.
 * loadCommands creates one WmiCommandProxy per evaluate action. Each proxy names its implementing
 * class as a string and is given a 13-entry resource array before it is registered, and automatic
 * registration is switched off around the whole batch. buildMenu later fetches each proxy again
 * from WmiCommand's static registry by its command name. It turns the proxy into a JMenuItem with
 * a Japanese label, an optional tooltip and an optional accelerator, and appends the item to the
 * menu in fixed groups. buildMenu relies on those names already being registered, since a failed
 * lookup simply drops the item.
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
 * Has no fields, so its two phases share state only through WmiCommand's static registry and the
 * command names both phases use.
 */
public class EvaluateMenuMac_ja implements WmiMenuBuilder {

    /**
     * Registers fifteen proxies one after another, then runs two resource-override blocks that
     * prefer the local map and otherwise fall back to the registry. The result is true on every
     * path that returns normally.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress before any command is touched, tagged with this loader's file name.
        WmiWorksheet.progress("loadCommands in EvaluateMenuMac_ja.java");
      
    	WmiCommand command = null;
    	HashMap<String, WmiCommand> commandMap = new HashMap<>();
        // With auto-registration off, a proxy enters the registry only through the explicit
        // registerCommand call that follows its setResources. It is switched back on at the end of
        // this method.
        WmiCommand.setAutoRegister(false);
  
        // The first string is the fully qualified implementing class and the second is the command
        // name that later lookups use. For example, "Evaluate.ExecuteSelection" here is exactly
        // what buildExecuteSelectionItem passes to getCommandProxy.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Comparing the arrays with the builders gives this layout. Entry 0 is the label with a ~
        // mnemonic marker, and createMenuItem receives it without the marker. Entry 1 equals the
        // tooltip the builder sets. Entry 3 lists comma-separated keystrokes, and the builder sets
        // the first of them, here "meta typed =".
        command.setResources(new String[] { "選択を実行(~X)", "選択グループを実行", "execute", "meta typed =, alt ENTER", null, "選択を実行", null, "NONE", null, "default", null, null, null });
        // Registering only after setResources means the proxy is never in the registry without its
        // resources.
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "ワークシートを実行(~W)", "ワークシート全体を実行", "execute_worksheet", "meta shift ENTER", null, "ワークシートを実行", null, "", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "選択部分の出力を削除(~O)", null, null, null, null, "出力の削除", null, "WRITE", null, "default", null, null, "FALSE" });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "ワークシートから出力を削除(~\uff32)", "ワークシートからすべての出力を削除", null, "meta D", null, "出力の削除", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "選択部分を自動実行に設定(~S)", "選択部分を自動実行に設定", null, null, null, "自動実行の設定", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "自動実行のリストから選択部分をクリア(~F)", "自動実行のリストから選択部分をクリア", null, null, null, "自動実行のクリア", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "すべての自動実行のクリア(~X)", "ワークシートから自動実行をクリア", null, null, null, null, null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Entry 3 lists "F6, meta PERIOD", but buildInterruptKernelItem binds only F6 on the item.
        // This array and DebugKernel's also fill entries 6 and 11 and leave entry 7 null, unlike
        // the other labelled commands.
        command.setResources(new String[] { "カーネルの中断(~I)", "現在の操作の中断", "stop", "F6, meta PERIOD", null, null, "カーネルの中断...", null, null, "default", null, "中断", "FALSE" });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "カーネルのデバッグ(~D)", "現在の操作をデバッグ", "debug", "F8, meta G", null, null, "デバッグするためにカーネルを中断...", null, null, "default", null, "デバッグ", "FALSE" });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Entry 3 is null here, and buildRestartKernelItem correspondingly sets no accelerator.
        command.setResources(new String[] { "カーネルの再起動(~K)", "Maple カーネルの再起動", "restart", null, null, null, "Maple カーネルの再起動中...", null, null, "default", null, "カーネルの再起動", null });
        WmiCommand.registerCommand(command);
        // Has no label, tooltip or keystroke, and buildEvaluateMenu has no builder for it, so it
        // is registered for lookup by name and never appears in this menu. It is one of three
        // proxies, with Evaluate.Evaluate and Evaluate.EvaluateAndAnswer, whose fifth constructor
        // argument is true and whose entry 8 is "TRUE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] { "自動実行の繰り返し(~T)", "選択部分の自動実行の繰り返し", null, null, null, null, null, "READ", null, "default", null, null, null });
        WmiCommand.registerCommand(command);
        // Evaluate, EvaluateAndAnswer and ExecuteCode are the only proxies whose last constructor
        // argument is false.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String[] { "評価(~L)", null, null, "typed ENTER", null, "出力", null, "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        // The only proxy that passes 64 as the eighth constructor argument; every other proxy
        // passes 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String[] { "インライン表示で評価(~Y)", null, null, "meta typed =, alt ENTER", null, "出力", null, "WRITE", "TRUE", "default", null, null, null });
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String[] { "コードの実行(~E)", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Resource overrides: a command missing from the local map is looked up
        // among the registered proxies and updated without registering it again.
        boolean register = true;
        command = commandMap.get("Evaluate.ExecuteCode");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            register = false;
        }
        if(command != null) {
            // The entries match the ones ExecuteCode was given when it was created above, so a
            // successful lookup leaves its resource values as they were.
            command.setResources(new String[] { "コードの実行(~E)", null, null, "meta E, meta typed =, alt ENTER", null,
                null, null, "NONE", null, "default", null, null, null });
            // register is still true only when the proxy came from commandMap. A proxy fetched
            // from the registry is already registered, so registering it again is skipped.
            if (register) {
                WmiCommand.registerCommand(command);
            }
        } 
        
        // Reset because the previous block may have set register to false.
        register = true;
        command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        if (command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            register = false;
        }
        if(command != null) {
            // Entry 9 "default" is the only non-null entry passed in this call.
            command.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
            if (register) {
                WmiCommand.registerCommand(command);
            }
        }
        
        // Restores automatic registration so commands created after this loader register
        // themselves again.
        WmiCommand.setAutoRegister(true);


        return true;
    }
    
    
    /**
     * Fills the given menu in place by delegating to buildEvaluateMenu.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildEvaluateMenu(menu);
    }


    /**
     * Appends items in four groups split by three separators: evaluate and execute, autoexecute,
     * output removal, and kernel control. A builder that returns null leaves its slot out. The
     * separators are added regardless, so a group whose commands are all missing still leaves its
     * separator behind.
     */
    private void buildEvaluateMenu(JMenu menu) {
        // Overwrites whatever title the caller gave the menu.
        menu.setText("評価");
        
        JMenuItem childItem = null;
        
        // Each builder gets the menu only so addMenuListeners can attach to it. The item is added
        // here, so the null check decides whether anything is inserted.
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
        
        // The display order here differs from the registration order in loadCommands and depends
        // only on the order of these calls.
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


    /**
     * Gets the proxy for Evaluate.Evaluate and asks it to create the item. It makes the proxy the
     * item's ActionListener, so choosing the item runs the command, and sets the accelerator.
     * addMenuListeners is called last, once the item is complete. Returns null when either the
     * proxy or the item is missing. Every later builder follows these same steps and differs only
     * in command name, label, tooltip and keystroke.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {
        JMenuItem item = null;   
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);

        if (command != null) {
            item = command.createMenuItem("評価");
            if (item != null) {
                item.addActionListener(command);
                // "typed ENTER" is the whole of this command's resource entry 3. No tooltip is set
                // because its entry 1 is null.
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));               
                command.addMenuListeners(menu, item);
            }
        }
        
        // Null here tells buildEvaluateMenu to omit the item.
        return item;
    }
    
    
    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {
        JMenuItem item = null;   
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);

        if (command != null) {
            item = command.createMenuItem("インライン表示で評価");
            if (item != null) {
                item.addActionListener(command);
                // Sets the first of the two resource keystrokes, "meta typed =", a KEY_TYPED
                // stroke for the '=' character with the meta modifier. "alt ENTER" is not bound on
                // the item.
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
            item = command.createMenuItem("コードの実行");
            if (item != null) {
                item.addActionListener(command);
                // Only "meta E", the first of the three keystrokes in this command's resources,
                // becomes the item's accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("meta E"));   
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    

    private JMenuItem buildExecuteWorksheetItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
        
        if (command != null) {
            item = command.createMenuItem("ワークシートを実行");
            if (item != null) {
                item.addActionListener(command);
                // Repeats entry 1 of this command's resources, and the accelerator is its entry 3,
                // "meta shift ENTER".
                item.setToolTipText("ワークシート全体を実行");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));   
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    

    private JMenuItem buildExecuteSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
        
        if (command != null) {
            item = command.createMenuItem("選択を実行");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("選択グループを実行");
                // Binds the first keystroke of this command's resource entry 3. "alt ENTER" from
                // that entry is not bound.
                item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));   
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * This builder and the three autoexecute builders after it set a tooltip but no accelerator,
     * matching their null resource entry 3.
     */
    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
        
        if (command != null) {
            item = command.createMenuItem("自動実行の繰り返し");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("選択部分の自動実行の繰り返し");
                // Listeners are attached after the tooltip so the item is fully configured before
                // the proxy sees it.
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    

    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);

        if (command != null) {
            item = command.createMenuItem("選択部分を自動実行に設定");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("選択部分を自動実行に設定");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }


    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
        
        if (command != null) {
            item = command.createMenuItem("自動実行のリストから選択部分をクリア");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("自動実行のリストから選択部分をクリア");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }

    
    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
        
        if (command != null) {
            item = command.createMenuItem("すべての自動実行のクリア");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("ワークシートから自動実行をクリア");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Sets neither tooltip nor accelerator, consistent with this command's null resource entries 1
     * and 3.
     */
    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);

        if (command != null) {
            item = command.createMenuItem("選択部分の出力を削除");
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
            item = command.createMenuItem("ワークシートから出力を削除");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("ワークシートからすべての出力を削除");
                // "meta D" is the single keystroke in this command's resource entry 3.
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
            item = command.createMenuItem("カーネルの再起動");
            if (item != null) {
                item.addActionListener(command);
                // Same text as entry 1 of this command's resources.
                item.setToolTipText("Maple カーネルの再起動");
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }


    private JMenuItem buildInterruptKernelItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
        
        if (command != null) {
            item = command.createMenuItem("カーネルの中断");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("現在の操作の中断");
                // From "F6, meta PERIOD", only F6 is bound. KeyStroke.getKeyStroke("F6") yields a
                // key-pressed stroke with no modifiers.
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
            item = command.createMenuItem("カーネルのデバッグ");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("現在の操作をデバッグ");
                // From "F8, meta G", only F8 becomes the accelerator, and "meta G" is left unbound
                // on the item.
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));                      
                command.addMenuListeners(menu, item);
            }
        }
        
        return item;
    }
}
