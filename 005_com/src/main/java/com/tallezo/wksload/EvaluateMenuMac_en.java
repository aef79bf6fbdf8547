/*
 * Registers the worksheet's evaluation commands and then builds a Swing "Evaluate" menu from them.
 * loadCommands runs first. With automatic registration switched off, it builds one WmiCommandProxy
 * per command name, attaches a thirteen-slot resource array to each and registers it. It then
 * reapplies resources to two names looked up afterwards and turns automatic registration back on.
 * buildMenu later fetches the proxies back by the same names, wraps each in a JMenuItem with its
 * label, tooltip and keystroke, and wires the proxy in as the item's action listener. The two
 * phases share only the command-name strings, so an item appears only when its lookup and
 * createMenuItem both return non-null.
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
 * Implements WmiMenuBuilder with no fields of its own; every piece of state it touches is reached
 * through WmiCommand's static methods.
 */
public class EvaluateMenuMac_en implements WmiMenuBuilder {

    public EvaluateMenuMac_en() {
    }

    /**
     * Returns true on every path, because no step's outcome is checked. Its caller therefore
     * cannot learn from the result whether any proxy was created.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in EvaluateMenuMac_en.java");

        WmiCommand command = null;
        // Created empty, and nothing is ever put into it, so both later get calls return null and
        // rc always ends up false.
        HashMap<String,WmiCommand> oldCommandMap =
            new HashMap<String,WmiCommand>();

        // Automatic registration is off for the whole batch, and each proxy is passed to
        // registerCommand explicitly. If any call between here and the restore at the end throws,
        // the restore is skipped.
        WmiCommand.setAutoRegister(false);
 
        // Each proxy takes a fully qualified class name as a string, the command name that the
        // buildItem methods later look up, "Worksheet", several numeric and boolean settings, and
        // the resource bundle name that every command here shares.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Slot meanings can be matched against the menu builders. Slot 0 is the label with '~'
        // before one letter, so "E~xecute Selection" becomes the item text "Execute Selection".
        // Slot 1 is the text later set as the tooltip, and slot 3 holds one or more keystroke
        // strings separated by commas. Every array has 13 entries, and slot 9 is "default" in all
        // of them.
        command.setResources(new String[] {"E~xecute Selection", "Execute all selected groups", "execute", "meta typed =, alt ENTER", null, "Execute Selection", null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"Execute ~Worksheet", "Execute the entire worksheet", "execute_worksheet", "meta shift ENTER", null, "Execute Worksheet", null, "", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // This array has no tooltip or keystroke, matching buildItem13944, which sets neither. Its
        // last slot is "FALSE", as it is for Interrupt Kernel and Debug Kernel.
        command.setResources(new String[] {"Remove ~Output from Selection", null, null, null, null, "Remove Output", null, "WRITE", null, "default", null, null, "FALSE"});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"~Remove Output from Worksheet", "Remove all output from the worksheet.", null, "meta D", null, "Remove Output", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"~Set Selection to Autoexecute", "Set selection to autoexecute", null, null, null, "Set Autoexecute", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"Clear Selection ~from Autoexecute", "Clear selection from autoexecute list", null, null, null, "Clear Autoexecute", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"Clear All Autoe~xecute", "Clear autoexecute from worksheet", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Two keystrokes are listed here, "F6" and "meta PERIOD", but buildItem13947 installs only
        // the first, F6, as the menu accelerator. Likewise Debug Kernel lists "F8, meta G" and its
        // item gets F8.
        command.setResources(new String[] {"~Interrupt Kernel", "Interrupt the current operation", "stop", "F6, meta PERIOD", null, null, "Interrupting kernel...", null, null, "default", null, "Interrupt", "FALSE"});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"~Debug Kernel", "Debug the current operation", "debug", "F8, meta G", null, null, "Interrupting kernel for debug...", null, null, "default", null, "Debug", "FALSE"});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"Restart ~Kernel", "Restart Maple server", "restart", null, null, null, "Restarting Maple server...", null, null, "default", null, "Restart", null});
        WmiCommand.registerCommand(command);
        // Load.RTables has a null label, tooltip and keystroke, and no build method fetches it, so
        // it is registered without a menu item. It and the two Evaluate commands below pass true
        // as the fifth constructor argument and "TRUE" in slot 8; every other command passes false
        // and null there.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources(new String[] {"Repea~t Autoexecute", "Repeat autoexecution of marked groups", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(command);
        // Evaluate, EvaluateAndAnswer and ExecuteCode are the only proxies built with false as the
        // last constructor argument; all the others pass true.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String[] {"Eva~luate", null, null, "typed ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        // This is the only proxy given a nonzero flag value, 0x00000040; every other proxy here
        // passes 0x00000000.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 0x00000040, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources(new String[] {"Evaluate and Displa~y Inline", null, null, "meta typed =, alt ENTER", null, "Output", null, "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(command);
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0x00000000, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        // Three keystrokes are listed, but buildItem13937 installs only the first one, "meta E".
        command.setResources(new String[] {"~Execute Code", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // The lookup tries oldCommandMap first and falls back to WmiCommand.getCommandProxy; rc
        // records which source answered, and only a map hit is registered again. Because the map
        // is empty, the fallback always runs and rc stays false. This block therefore just passes
        // ExecuteCode an array identical to the one it was given at registration.
        command = oldCommandMap.get("Evaluate.ExecuteCode");
        boolean rc = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            rc = false;
        }
        // A null from either lookup skips the resource update entirely, so an unknown name causes
        // no exception here.
        if (command != null) {
            command.setResources(new String[] {"~Execute Code", null, null, "meta E, meta typed =, alt ENTER", null, null, null, "NONE", null, "default", null, null, null});
            if (rc) {
              WmiCommand.registerCommand(command);
            }
          }

        // The key is one literal holding three command names separated by tab characters. It is
        // passed as a single string, not split, so a proxy is found only if that exact text
        // resolves.
        command = oldCommandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        rc = true;
        if (command == null) {
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            rc = false;
        }
        if (command != null) {
            // A proxy found under that key gets an array in which every slot is null except slot
            // 9, "default". Since rc is false here as well, it is not registered again.
            command.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (rc) {
              WmiCommand.registerCommand(command);
            }
          }

        // Restores automatic registration only after every explicit registration and resource
        // update above has finished.
        WmiCommand.setAutoRegister(true);

        return true;
    }

    /**
     * Expects the names registered in loadCommands to resolve when it runs; a name that fails to
     * resolve just drops its item from the menu.
     */
    public void buildMenu(JMenu rootMenu) {
        buildMenu1928(rootMenu);
    }

    /**
     * Fills rootMenu in four groups split by separators: five evaluate/execute items, four
     * autoexecute items, two output-removal items and three kernel items. Separators are added
     * unconditionally, so a group whose items all come back null still leaves its separator, which
     * can produce two adjacent separators.
     */
    private void buildMenu1928(JMenu rootMenu) {

        JMenuItem item = null;
        // Overwrites whatever text rootMenu already had.
        rootMenu.setText("Evaluate");

item = buildItem13935(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
item = buildItem13936(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
item = buildItem13937(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
item = buildItem13938(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
item = buildItem13939(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
rootMenu.addSeparator();

item = buildItem13940(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
item = buildItem13941(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
item = buildItem13942(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
item = buildItem13943(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
rootMenu.addSeparator();

item = buildItem13944(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
item = buildItem13945(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
rootMenu.addSeparator();

item = buildItem13946(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
item = buildItem13947(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
item = buildItem13948(rootMenu);
if (item != null) {
    rootMenu.add(item); 
}
    }

/**
 * Every buildItem method follows one pattern. It fetches the proxy by name and has it create the
 * JMenuItem, using slot 0's label without the '~'. It registers the proxy itself as the
 * ActionListener, so choosing the item calls the proxy's actionPerformed. It optionally sets a
 * tooltip and accelerator, then hands both menu and item to addMenuListeners. A null proxy or null
 * item returns null, which the caller skips.
 */
private JMenuItem buildItem13935(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Evaluate", true);
    if (command != null) {
        item = command.createMenuItem("Evaluate");
        if (item != null) {
            item.addActionListener(command);
            // Only the first keystroke of slot 3 is installed; for Evaluate, slot 3 holds just
            // this one string.
            item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
private JMenuItem buildItem13936(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.EvaluateAndAnswer", true);
    if (command != null) {
        item = command.createMenuItem("Evaluate and Display Inline");
        if (item != null) {
            item.addActionListener(command);
            item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
private JMenuItem buildItem13937(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode", true);
    if (command != null) {
        item = command.createMenuItem("Execute Code");
        if (item != null) {
            item.addActionListener(command);
            item.setAccelerator(KeyStroke.getKeyStroke("meta E"));
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
private JMenuItem buildItem13938(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteWorksheet", true);
    if (command != null) {
        item = command.createMenuItem("Execute Worksheet");
        if (item != null) {
            item.addActionListener(command);
            // Tooltips are literal copies of slot 1. Items whose slot 1 is null, such as Evaluate,
            // ExecuteCode or Remove Output from Selection, get no setToolTipText call.
            item.setToolTipText("Execute the entire worksheet");
            item.setAccelerator(KeyStroke.getKeyStroke("meta shift ENTER"));
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
private JMenuItem buildItem13939(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.ExecuteSelection", true);
    if (command != null) {
        item = command.createMenuItem("Execute Selection");
        if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("Execute all selected groups");
            item.setAccelerator(KeyStroke.getKeyStroke("meta typed ="));
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
/**
 * Repeat Autoexecute heads the second group. None of the four autoexecute items sets an
 * accelerator, which matches their null slot 3.
 */
private JMenuItem buildItem13940(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RepeatAutoexecute", true);
    if (command != null) {
        item = command.createMenuItem("Repeat Autoexecute");
        if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("Repeat autoexecution of marked groups");
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
private JMenuItem buildItem13941(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Mark", true);
    if (command != null) {
        item = command.createMenuItem("Set Selection to Autoexecute");
        if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("Set selection to autoexecute");
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
private JMenuItem buildItem13942(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.Unmark", true);
    if (command != null) {
        item = command.createMenuItem("Clear Selection from Autoexecute");
        if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("Clear selection from autoexecute list");
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
private JMenuItem buildItem13943(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.Autoexecute.UnmarkAll", true);
    if (command != null) {
        item = command.createMenuItem("Clear All Autoexecute");
        if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("Clear autoexecute from worksheet");
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
private JMenuItem buildItem13944(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Selection", true);
    if (command != null) {
        item = command.createMenuItem("Remove Output from Selection");
        if (item != null) {
            item.addActionListener(command);
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
private JMenuItem buildItem13945(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RemoveOutput.Worksheet", true);
    if (command != null) {
        item = command.createMenuItem("Remove Output from Worksheet");
        if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("Remove all output from the worksheet.");
            item.setAccelerator(KeyStroke.getKeyStroke("meta D"));
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
/**
 * Restart Kernel opens the last group, ahead of Interrupt and Debug. Its slot 3 is null, so no
 * accelerator is set.
 */
private JMenuItem buildItem13946(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.RestartKernel", true);
    if (command != null) {
        item = command.createMenuItem("Restart Kernel");
        if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("Restart Maple server");
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
private JMenuItem buildItem13947(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.InterruptKernel", true);
    if (command != null) {
        item = command.createMenuItem("Interrupt Kernel");
        if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("Interrupt the current operation");
            item.setAccelerator(KeyStroke.getKeyStroke("F6"));
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
/**
 * Debug Kernel is added last, so the menu ends on it with no trailing separator.
 */
private JMenuItem buildItem13948(JMenu rootMenu) {

    JMenuItem item = null;

    WmiCommand command = WmiCommand.getCommandProxy("Evaluate.DebugKernel", true);
    if (command != null) {
        item = command.createMenuItem("Debug Kernel");
        if (item != null) {
            item.addActionListener(command);
            item.setToolTipText("Debug the current operation");
            item.setAccelerator(KeyStroke.getKeyStroke("F8"));
            command.addMenuListeners(rootMenu, item);
        }
    }
    return item;
}
}
