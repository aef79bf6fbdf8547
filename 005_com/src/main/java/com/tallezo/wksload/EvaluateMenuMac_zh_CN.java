/*
 * Registers the evaluation commands as WmiCommandProxy objects and builds a Swing menu whose items
 * are bound to those proxies. loadCommands turns automatic registration off, creates one proxy per
 * command id, attaches a 13-entry string array to each, registers it explicitly, and switches
 * automatic registration back on. buildMenu looks each proxy up again by the same id string
 * through WmiCommand.getCommandProxy, so an item appears only when its id matches a proxy already
 * in the registry. The class has no fields; the two halves share state only through WmiCommand's
 * static registration and lookup calls.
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
 * Stateless: each call to loadCommands creates fresh proxy objects, and each call to buildMenu
 * creates fresh menu items from whatever the registry holds at that moment.
 */
public class EvaluateMenuMac_zh_CN implements WmiMenuBuilder
{
    /**
     * Loads and registers the commands associated with this menu.
     * 
     * @return always true.
     */
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in EvaluateMenuMac_zh_CN.java");
        // command is reused as a scratch variable for every proxy below, while hshCommands is
        // consulted only by the two update blocks near the end of the method.
        WmiCommand command = null;
        HashMap<String, WmiCommand> hshCommands = new HashMap<>();

        // Stop the registration of the command in the command map.
        WmiCommand.setAutoRegister(false);

        
        // Every block follows the same three steps: build the proxy from a class name string, its
        // command id and the shared resource bundle name; attach its strings; then register it.
        // Because setResources runs before registerCommand, each proxy enters the registry with
        // its strings already attached. The id given as the second argument is the key that the
        // matching buildItem method later passes to getCommandProxy.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Index 1 holds the same text that buildItem16523 sets as the tooltip. Index 3 lists key
        // strokes separated by commas, and the menu item uses only the first one, meta typed =.
        command.setResources(new String [] {"\u6267\u884c\u9009\u62e9\u5bf9\u8c61", "\u6267\u884c\u6240\u6709\u9009\u62e9\u7684\u7ec4", "execute", "meta typed =, alt ENTER", null, "\u6267\u884c\u9009\u62e9\u5bf9\u8c61", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        

        
        // The first entry ends in a (~W) suffix that buildItem16522 leaves out of its item text.
        // Index 3, meta shift ENTER, is the exact stroke that buildItem16522 sets as the
        // accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String [] {"\u6267\u884c\u5de5\u4f5c\u8868(~W)", "\u6267\u884c\u6574\u4e2a\u5de5\u4f5c\u8868", "execute_worksheet", "meta shift ENTER", null, "\u6267\u884c\u5de5\u4f5c\u8868", null, "", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        

        
        // Index 1 and index 3 are null here. Consistent with that, buildItem16528 sets neither a
        // tooltip nor an accelerator for this command.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String [] {"\u4ece\u9009\u62e9\u5bf9\u8c61\u4e2d\u5220\u9664\u8f93\u51fa", null, null, null, null, "\u5220\u9664\u8f93\u51fa", null, "WRITE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);

        

        
        // The meta D in index 3 is the accelerator that buildItem16529 applies. Index 1 is that
        // builder's tooltip text.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String [] {"\u4ece\u5de5\u4f5c\u8868\u4e2d\u5220\u9664\u8f93\u51fa(~R)", "\u5220\u9664\u5de5\u4f5c\u8868\u4e2d\u7684\u6240\u6709\u8f93\u51fa\u3002", null, "meta D", null, "\u5220\u9664\u8f93\u51fa", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        

        
        // Mark, Unmark and UnmarkAll use identical constructor arguments apart from the class name
        // and id. None of them lists a key stroke, so their menu items get tooltips but no
        // accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String [] {"\u8bbe\u7f6e\u9009\u62e9\u5bf9\u8c61\u4e3a\u81ea\u52a8\u6267\u884c(~S)", "\u8bbe\u7f6e\u9009\u62e9\u5bf9\u8c61\u4e3a\u81ea\u52a8\u6267\u884c", null, null, null, "\u8bbe\u7f6e\u81ea\u52a8\u6267\u884c", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        

        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String [] {"\u5c06\u9009\u62e9\u5bf9\u8c61\u4ece\u81ea\u52a8\u6267\u884c\u4e2d\u6e05\u9664", "\u5c06\u6240\u9009\u5bf9\u8c61\u4ece\u81ea\u52a8\u6267\u884c\u4e2d\u6e05\u9664", null, null, null, "\u6e05\u9664\u81ea\u52a8\u6267\u884c", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        

        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String [] {"\u6e05\u9664\u81ea\u52a8\u6267\u884c(~X)", "\u6e05\u9664\u5de5\u4f5c\u8868\u4e2d\u7684\u81ea\u52a8\u6267\u884c", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        

        
        // Index 3 lists F6 before meta PERIOD. buildItem16531 binds only F6, so this class never
        // sets meta PERIOD as the accelerator of the menu item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String [] {"\u4e2d\u65ad\u5185\u6838(~I)", "\u4e2d\u65ad\u5f53\u524d\u8fd0\u884c", "stop", "F6, meta PERIOD", null, null, "\u4e2d\u65ad\u5185\u6838...", null, null, "default", null, "\u4e2d\u65ad", "FALSE"});
        WmiCommand.registerCommand(command);

        

        
        // The same holds here: F8 is listed first and is the only stroke that buildItem16532
        // binds. The meta G that follows it is not applied to the menu item.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String [] {"\u8c03\u8bd5\u5185\u6838(~D)", "\u8c03\u8bd5\u5f53\u524d\u7684\u8fd0\u884c", "debug", "F8, meta G", null, null, "\u4e2d\u65ad\u5185\u6838\u8fdb\u884c\u8c03\u8bd5...", null, null, "default", null, "\u8c03\u8bd5", "FALSE"});
        WmiCommand.registerCommand(command);

        

        
        // No key stroke is listed for restarting, and buildItem16530 sets no accelerator to match.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String [] {"\u91cd\u542f\u5185\u6838(~K)", "\u91cd\u542f Maple \u5185\u6838", "restart", null, null, null, "\u91cd\u542f Maple \u5185\u6838\u4e2d...", null, null, "default", null, "\u91cd\u542f", null});
        WmiCommand.registerCommand(command);

        

        
        // Every display entry is null here, and no buildItem method asks for
        // Evaluate.Load.RTables. The command is therefore registered, but this menu builds no item
        // for it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String [] {null, null, null, null, null, null, null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        

        
        // The tooltip text in index 1 matches the one that buildItem16524 sets. With index 3 null,
        // no accelerator is applied.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String [] {"\u91cd\u590d\u81ea\u52a8\u6267\u884c(~T)", "\u91cd\u590d\u6709\u81ea\u52a8\u6267\u884c\u6807\u8bb0\u7684\u7ec4", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        

        
        // Evaluate, EvaluateAndAnswer and ExecuteCode pass false as the last constructor argument,
        // while the commands registered above them pass true.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String [] {"\u6c42\u503c(~L)", null, null, "typed ENTER", null, "\u8f93\u51fa", null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        

        
        // Index 3 starts with meta typed =, the same first stroke that ExecuteSelection lists, and
        // both menu items bind it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String [] {"\u6c42\u503c\u5e76\u5728\u540c\u4e00\u884c\u663e\u793a(~Y)", null, null, "meta typed =, alt ENTER", null, "\u8f93\u51fa", null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);

        

        
        // meta E is first in index 3 and is the accelerator that buildItem16521 sets.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String [] {"\u6267\u884c\u4ee3\u7801(~L)", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        

        
        // Update pattern. If the local map holds the id, the command it returns gets new strings
        // and is registered again. Otherwise the proxy already in the registry is fetched, updated
        // in place and, with blnRegister false, not registered a second time. If neither source
        // has the id, nothing changes.
        command = hshCommands.get("Evaluate.ExecuteCode");
        boolean blnRegister = true;
        if (command == null){
           command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
           blnRegister = false;
        }
        if (command != null) {
           // This array is identical to the one set when ExecuteCode was registered above, so the
           // strings the proxy shows stay the same after this call.
           command.setResources(new String [] {"\u6267\u884c\u4ee3\u7801(~L)", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
           if(blnRegister){
               WmiCommand.registerCommand(command);
           }
        }

        

        
        command = hshCommands.get("Evaluate.Load.RTables				Evaluate.RepeatAutoexecute			Evaluate.Autoexecute.Mark");
        blnRegister = true;
        if (command == null){
           command = WmiCommand.getCommandProxy("Evaluate.Load.RTables				Evaluate.RepeatAutoexecute			Evaluate.Autoexecute.Mark");
           blnRegister = false;
        }
        if (command != null) {
           command.setResources(new String [] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
           if(blnRegister){
               WmiCommand.registerCommand(command);
           }
        }

        

        // Revert back to the normal state of registering any proxies with the command map
        WmiCommand.setAutoRegister(true);
        // No path returns false. An exception thrown by any constructor or registration call above
        // skips the restore, which leaves automatic registration switched off.
        return true;
    }

    /**
     * Method that is called to build and populate the menu
     * @param menu The menu to populate
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // Items are appended without clearing the menu first, so calling buildMenu twice on the
        // same JMenu adds a second set of items and separators.
        buildMenu1926(menu);
    }

    /**
     * Sets the title, then adds up to fourteen items in four groups of 5, 4, 2 and 3, with a
     * separator between groups. A null result from a builder is skipped, but the separators are
     * always added. For example, if both remove-output builders returned null, two separators
     * would end up next to each other.
     */
    private void buildMenu1926(JMenu menu)
    {
        menu.setText("\u6267\u884c ");

        // A null in childItem means the lookup found no proxy for that id, or the proxy produced
        // no item.
        JMenuItem childItem = null;

        childItem = buildItem16519(menu);
        if(childItem != null) menu.add(childItem);
        childItem = buildItem16520(menu);
        if(childItem != null) menu.add(childItem);
        childItem = buildItem16521(menu);
        if(childItem != null) menu.add(childItem);
        childItem = buildItem16522(menu);
        if(childItem != null) menu.add(childItem);
        childItem = buildItem16523(menu);
        if(childItem != null) menu.add(childItem);
        menu.addSeparator();
        childItem = buildItem16524(menu);
        if(childItem != null) menu.add(childItem);
        childItem = buildItem16525(menu);
        if(childItem != null) menu.add(childItem);
        childItem = buildItem16526(menu);
        if(childItem != null) menu.add(childItem);
        childItem = buildItem16527(menu);
        if(childItem != null) menu.add(childItem);
        menu.addSeparator();
        childItem = buildItem16528(menu);
        if(childItem != null) menu.add(childItem);
        childItem = buildItem16529(menu);
        if(childItem != null) menu.add(childItem);
        menu.addSeparator();
        childItem = buildItem16530(menu);
        if(childItem != null) menu.add(childItem);
        childItem = buildItem16531(menu);
        if(childItem != null) menu.add(childItem);
        childItem = buildItem16532(menu);
        if(childItem != null) menu.add(childItem);
    }

    /**
     * Every buildItem method has the same shape. It looks up the proxy by id, creates the item
     * with the given text, makes the command the item's own action listener, optionally sets a
     * tooltip and accelerator, and finally lets the command attach its listeners to the menu and
     * item. It returns null when either the lookup or createMenuItem yields null.
     */
    private JMenuItem buildItem16519(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);

        if(command1 != null){
            item = command1.createMenuItem("\u6c42\u503c");
            if(item != null){
                // WmiCommand serves as the ActionListener, so activating the item calls the
                // command's actionPerformed directly, with no separate handler in between.
                item.addActionListener(command1);
                KeyStroke keyStroke = KeyStroke.getKeyStroke("typed ENTER");
                item.setAccelerator(keyStroke);
                // This call comes after the action listener and accelerator are set, so the
                // command receives an item that is already fully configured.
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16520(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);

        if(command1 != null){
            item = command1.createMenuItem("\u6c42\u503c\u5e76\u5728\u540c\u4e00\u884c\u663e\u793a");
            if(item != null){
                item.addActionListener(command1);
                // Only the first stroke of the resource list is bound. The same stroke is also set
                // on ExecuteSelection's item in buildItem16523.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta typed =");
                item.setAccelerator(keyStroke);
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16521(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);

        if(command1 != null){
            item = command1.createMenuItem("\u6267\u884c\u4ee3\u7801");
            if(item != null){
                item.addActionListener(command1);
                // meta E is the first of the three strokes listed in the ExecuteCode resources,
                // and the other two are not bound here.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta E");
                item.setAccelerator(keyStroke);
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16522(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);

        if(command1 != null){
            item = command1.createMenuItem("\u6267\u884c\u5de5\u4f5c\u8868");
            if(item != null){
                item.addActionListener(command1);
                // This is the first builder in the menu to set a tooltip, and it uses the same
                // string as index 1 of the command's resources.
                item.setToolTipText("\u6267\u884c\u6574\u4e2a\u5de5\u4f5c\u8868");
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta shift ENTER");
                item.setAccelerator(keyStroke);
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16523(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);

        if(command1 != null){
            item = command1.createMenuItem("\u6267\u884c\u9009\u62e9\u5bf9\u8c61");
            if(item != null){
                item.addActionListener(command1);
                item.setToolTipText("\u6267\u884c\u6240\u6709\u9009\u62e9\u7684\u7ec4");
                // ExecuteSelection's resources list meta typed = followed by alt ENTER, but only
                // the first is bound. It is the same stroke that buildItem16520 binds for
                // EvaluateAndAnswer.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta typed =");
                item.setAccelerator(keyStroke);
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16524(JMenu menu)
    {
        JMenuItem item = null;

        // The builders for the second group set a tooltip but no accelerator, which matches the
        // null stroke entries in their resources.
        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);

        if(command1 != null){
            item = command1.createMenuItem("\u91cd\u590d\u81ea\u52a8\u6267\u884c");
            if(item != null){
                item.addActionListener(command1);
                item.setToolTipText("\u91cd\u590d\u6709\u81ea\u52a8\u6267\u884c\u6807\u8bb0\u7684\u7ec4");
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16525(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);

        if(command1 != null){
            // The item text and the tooltip are the same string here, unlike most other builders,
            // where the tooltip is a longer phrase.
            item = command1.createMenuItem("\u8bbe\u7f6e\u9009\u62e9\u5bf9\u8c61\u4e3a\u81ea\u52a8\u6267\u884c");
            if(item != null){
                item.addActionListener(command1);
                item.setToolTipText("\u8bbe\u7f6e\u9009\u62e9\u5bf9\u8c61\u4e3a\u81ea\u52a8\u6267\u884c");
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16526(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);

        if(command1 != null){
            item = command1.createMenuItem("\u5c06\u9009\u62e9\u5bf9\u8c61\u4ece\u81ea\u52a8\u6267\u884c\u4e2d\u6e05\u9664");
            if(item != null){
                item.addActionListener(command1);
                item.setToolTipText("\u5c06\u6240\u9009\u5bf9\u8c61\u4ece\u81ea\u52a8\u6267\u884c\u4e2d\u6e05\u9664");
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16527(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);

        if(command1 != null){
            item = command1.createMenuItem("\u6e05\u9664\u81ea\u52a8\u6267\u884c");
            if(item != null){
                item.addActionListener(command1);
                item.setToolTipText("\u6e05\u9664\u5de5\u4f5c\u8868\u4e2d\u7684\u81ea\u52a8\u6267\u884c");
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16528(JMenu menu)
    {
        JMenuItem item = null;

        // Only the action listener and the menu listeners are attached here: there is no tooltip
        // and no accelerator, matching the null entries in this command's resources.
        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);

        if(command1 != null){
            item = command1.createMenuItem("\u4ece\u9009\u62e9\u5bf9\u8c61\u4e2d\u5220\u9664\u8f93\u51fa");
            if(item != null){
                item.addActionListener(command1);
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16529(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);

        if(command1 != null){
            item = command1.createMenuItem("\u4ece\u5de5\u4f5c\u8868\u4e2d\u5220\u9664\u8f93\u51fa");
            if(item != null){
                item.addActionListener(command1);
                item.setToolTipText("\u5220\u9664\u5de5\u4f5c\u8868\u4e2d\u7684\u6240\u6709\u8f93\u51fa\u3002");
                // meta D is the only stroke listed for this command, so the resources and the
                // accelerator set here match exactly.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("meta D");
                item.setAccelerator(keyStroke);
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16530(JMenu menu)
    {
        JMenuItem item = null;

        // The restart item gets a tooltip but no accelerator, since its resources list no key
        // stroke.
        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);

        if(command1 != null){
            item = command1.createMenuItem("\u91cd\u542f\u5185\u6838");
            if(item != null){
                item.addActionListener(command1);
                item.setToolTipText("\u91cd\u542f Maple \u5185\u6838");
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16531(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);

        if(command1 != null){
            item = command1.createMenuItem("\u4e2d\u65ad\u5185\u6838");
            if(item != null){
                item.addActionListener(command1);
                item.setToolTipText("\u4e2d\u65ad\u5f53\u524d\u8fd0\u884c");
                // Only F6 is bound, although index 3 of the interrupt command's resources also
                // lists meta PERIOD.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("F6");
                item.setAccelerator(keyStroke);
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildItem16532(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command1 = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);

        if(command1 != null){
            item = command1.createMenuItem("\u8c03\u8bd5\u5185\u6838");
            if(item != null){
                item.addActionListener(command1);
                item.setToolTipText("\u8c03\u8bd5\u5f53\u524d\u7684\u8fd0\u884c");
                // Only F8 is bound here, although index 3 of the debug command's resources also
                // lists meta G.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("F8");
                item.setAccelerator(keyStroke);
                command1.addMenuListeners(menu, item);
            }
        }

        return item;
    }
}
