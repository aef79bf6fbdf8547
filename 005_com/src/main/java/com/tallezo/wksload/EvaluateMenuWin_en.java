/*
 * Registers the English text and settings for the Evaluate commands, then builds the Evaluate menu
 * from them. loadCommands creates a WmiCommandProxy for each evaluate key, gives it a positional
 * array of display resources and registers it while automatic registration is switched off. It
 * then updates two entries by key and switches automatic registration back on. buildMenu later
 * fetches each proxy by the same key, asks it for a JMenuItem, sets the mnemonic, tooltip and
 * accelerator, and wires the proxy in as the item's action listener. The two methods share no
 * fields; they meet only through the command registry, so a key string changed in one place must
 * be changed in the other.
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
 * Supplies the two WmiMenuBuilder entry points and keeps no state of its own. loadCommands must
 * have registered the command keys before buildMenu can find them; any key the lookup cannot
 * resolve simply drops its menu item.
 */
public class EvaluateMenuWin_en implements WmiMenuBuilder {

    /**
     * Loads all necessary commands
     * 
     */
    @Override
    public boolean loadCommands() {
        // Reports progress with a fixed message naming this method, before any command is created.
        WmiWorksheet.progress("loadCommands in EvaluateMenuWin_en.java");


        // One variable is reused by every block below: each block overwrites it with a new proxy,
        // and the two update steps near the end reuse it for their lookups.
        WmiCommand command = null;
        // The two update steps consult this map before the registry; a hit there marks the command
        // for registering again.
        HashMap<String, WmiCommand> commandMap = new HashMap<>();
        // Records where the command being updated came from: true for a map hit, false for a
        // registry hit. Only a map hit leads to another registerCommand call.
        boolean autoRegister;

        // Automatic registration stays off for the whole load and is switched back on just before
        // returning; meanwhile each command is registered explicitly after its resources are set.
        // No finally block surrounds this, so an exception thrown partway leaves automatic
        // registration off.
        WmiCommand.setAutoRegister(false);

        // Evaluate.ExecuteSelection
        if (true) {
            // Constructor arguments are positional and labelled by their trailing comments. The
            // key string is what the build methods pass to getCommandProxy, so it must stay
            // identical in both places. The final argument is true for most commands and false
            // only for Evaluate, EvaluateAndAnswer and ExecuteCode.
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", // classname
                    "Evaluate.ExecuteSelection", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    0, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            // Each array has 13 slots, matched by index alone, so every block keeps the same
            // order. The tilde marks the mnemonic letter: "E~xecute Selection" pairs with the 'x'
            // that buildExecuteSelectionItem sets. The accelerator slot can list several
            // keystrokes separated by commas. Here it lists "ctrl typed =" and "alt ENTER", and
            // the build method installs only the first, "ctrl typed =".
            command.setResources(new String[] {     // resources for this command
                    "E~xecute Selection", // menuText
                    "Execute all selected groups", // toolTip
                    "execute", // iconName
                    "ctrl typed =, alt ENTER", // accelerator
                    null, // mnemonic
                    "Execute Selection", // statusMessage
                    null,   // dialogTitle
                    "NONE",     // enablingCriteria
                    null,       // paletteResources
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            // Called after setResources, so the command goes into the registry with its text and
            // enabling criteria already set.
            WmiCommand.registerCommand(command);
        }

        // Evaluate.ExecuteWorksheet
        if (true) {
            // The accelerator here is the single keystroke "ctrl shift ENTER", the same string
            // buildExecuteWorksheetItem passes to KeyStroke.getKeyStroke. The tilde before "W"
            // matches its 'W' mnemonic.
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", // classname
                    "Evaluate.ExecuteWorksheet", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    1, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            // Tooltip text here is repeated word for word by buildExecuteWorksheetItem, so a
            // change of wording has to be made in both places.
            command.setResources(new String[] {     // resources for this command
                    "Execute ~Worksheet", // menuText
                    "Execute the entire worksheet", // toolTip
                    "execute_worksheet", // iconName
                    "ctrl shift ENTER", // accelerator
                    null, // mnemonic
                    "Execute Worksheet", // statusMessage
                    null,   // dialogTitle
                    "", // enablingCriteria
                    null,       // paletteResources
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.RemoveOutput.Selection
        if (true) {
            // Removing output from the selection uses the same resource bundle and flags as its
            // whole-worksheet sibling; the two differ only in class name, key and resources.
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", // classname
                    "Evaluate.RemoveOutput.Selection", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    2, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            // No tooltip, icon or accelerator is given, and buildRemoveOutputSelectionItem sets
            // none either. The item is reached only by clicking or by the 'O' mnemonic marked by
            // "~Output". This is one of the entries whose last slot is "FALSE" while the
            // kernelTask slot is null.
            command.setResources(new String[] {     // resources for this command
                    "Remove ~Output from Selection", // menuText
                    null, // toolTip
                    null, // iconName
                    null, // accelerator
                    null, // mnemonic
                    "Remove Output", // statusMessage
                    null,   // dialogTitle
                    "WRITE", // enablingCriteria
                    null,       // paletteResources
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    "FALSE" // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.RemoveOutput.Worksheet
        if (true) {
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", // classname
                    "Evaluate.RemoveOutput.Worksheet", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    2, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            // "~Remove" marks 'R', and "ctrl D" is the accelerator that
            // buildRemoveOutputWorksheetItem installs on the menu item.
            command.setResources(new String[] {     // resources for this command
                    "~Remove Output from Worksheet", // menuText
                    "Remove all output from the worksheet.", // toolTip
                    null, // iconName
                    "ctrl D", // accelerator
                    null, // mnemonic
                    "Remove Output", // statusMessage
                    null,   // dialogTitle
                    "WRITE", // enablingCriteria
                    null,       // paletteResources
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.Autoexecute.Mark
        if (true) {
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", // classname
                    "Evaluate.Autoexecute.Mark", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    2, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            // Neither these resources nor buildAutoexecuteMarkItem give an accelerator, so the
            // only keyboard route is the 'S' mnemonic marked by "~Set".
            command.setResources(new String[] {     // resources for this command
                    "~Set Selection to Autoexecute", // menuText
                    "Set selection to autoexecute", // toolTip
                    null, // iconName
                    null, // accelerator
                    null, // mnemonic
                    "Set Autoexecute", // statusMessage
                    null,   // dialogTitle
                    "WRITE", // enablingCriteria
                    null,       // paletteResources
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.Autoexecute.Unmark
        if (true) {
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", // classname
                    "Evaluate.Autoexecute.Unmark", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    2, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            // The tilde sits before the lowercase "f" of "from", matching the lowercase 'f' that
            // buildAutoexecuteUnmarkItem passes to setMnemonic.
            command.setResources(new String[] {     // resources for this command
                    "Clear Selection ~from Autoexecute", // menuText
                    "Clear selection from autoexecute list", // toolTip
                    null, // iconName
                    null, // accelerator
                    null, // mnemonic
                    "Clear Autoexecute", // statusMessage
                    null,   // dialogTitle
                    "WRITE", // enablingCriteria
                    null,       // paletteResources
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.Autoexecute.UnmarkAll
        if (true) {
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", // classname
                    "Evaluate.Autoexecute.UnmarkAll", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    2, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            // The status message slot is null here, unlike the other two autoexecute marking
            // commands. "Autoe~xecute" marks 'x', the same mnemonic letter that Execute Selection
            // uses in this menu.
            command.setResources(new String[] {     // resources for this command
                    "Clear All Autoe~xecute", // menuText
                    "Clear autoexecute from worksheet", // toolTip
                    null, // iconName
                    null, // accelerator
                    null, // mnemonic
                    null, // statusMessage
                    null,   // dialogTitle
                    "WRITE", // enablingCriteria
                    null,       // paletteResources
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.InterruptKernel
        if (true) {
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", // classname
                    "Evaluate.InterruptKernel", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    1, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            // The kernel commands differ from the worksheet commands in several slots. They leave
            // the status message and enabling criteria null, fill the dialog title, and name a
            // kernel task ("Interrupt" here). F6 is the keystroke that buildInterruptKernelItem
            // installs.
            command.setResources(new String[] {     // resources for this command
                    "~Interrupt Kernel", // menuText
                    "Interrupt the current operation", // toolTip
                    "stop", // iconName
                    "F6", // accelerator
                    null, // mnemonic
                    null, // statusMessage
                    "Interrupting kernel...",   // dialogTitle
                    null, // enablingCriteria
                    null,       // paletteResources
                    "default",   // dialogType
                    null, // paletteIcon
                    "Interrupt", // kernelTask
                    "FALSE" // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.DebugKernel
        if (true) {
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", // classname
                    "Evaluate.DebugKernel", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    1, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            // Same layout as the interrupt command, with kernel task "Debug" and accelerator F8.
            // Both interrupt and debug put "FALSE" in the last slot.
            command.setResources(new String[] {     // resources for this command
                    "~Debug Kernel", // menuText
                    "Debug the current operation", // toolTip
                    "debug", // iconName
                    "F8", // accelerator
                    null, // mnemonic
                    null, // statusMessage
                    "Interrupting kernel for debug...",   // dialogTitle
                    null, // enablingCriteria
                    null,       // paletteResources
                    "default",   // dialogType
                    null, // paletteIcon
                    "Debug", // kernelTask
                    "FALSE" // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.RestartKernel
        if (true) {
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", // classname
                    "Evaluate.RestartKernel", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    1, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            // Unlike the interrupt and debug commands, restart has no accelerator and leaves the
            // last slot null. The menu item relies on the 'K' mnemonic marked by "Restart
            // ~Kernel".
            command.setResources(new String[] {     // resources for this command
                    "Restart ~Kernel", // menuText
                    "Restart Maple server", // toolTip
                    "restart", // iconName
                    null, // accelerator
                    null, // mnemonic
                    null, // statusMessage
                    "Restarting Maple server...",   // dialogTitle
                    null, // enablingCriteria
                    null,       // paletteResources
                    "default",   // dialogType
                    null, // paletteIcon
                    "Restart", // kernelTask
                    null // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.Load.RTables
        if (true) {
            // Every display slot is null here, and no build method in this class looks up this
            // key, so the command is registered without a menu item. It is one of the three
            // commands created with enabled set to true. The ninth slot, labelled "palette
            // bitmask" in some blocks and "paletteResources" in others, is the same position in
            // the array.
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", // classname
                    "Evaluate.Load.RTables", // key
                    "Worksheet", // name
                    0, // type
                    true, // enabled
                    false, // editable
                    2, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            command.setResources(new String[] {     // resources for this command
                    null, // menuText
                    null, // toolTip
                    null, // iconName
                    null, // accelerator
                    null, // mnemonic
                    null, // statusMessage
                    null,   // dialogTitle
                    "WRITE", // enablingCriteria
                    "TRUE",       // palette bitmask
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.RepeatAutoexecute
        if (true) {
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", // classname
                    "Evaluate.RepeatAutoexecute", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    1, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    true);    // finish setup
            // Enabling criteria is "READ" here, while the commands that mark or clear autoexecute
            // groups use "WRITE".
            command.setResources(new String[] {     // resources for this command
                    "Repea~t Autoexecute", // menuText
                    "Repeat autoexecution of marked groups", // toolTip
                    null, // iconName
                    null, // accelerator
                    null, // mnemonic
                    null, // statusMessage
                    null,   // dialogTitle
                    "READ", // enablingCriteria
                    null,       // palette bitmask
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.Evaluate
        if (true) {
            // Evaluate is built with enabled true and final argument false. Its single accelerator
            // "typed ENTER" is also what buildEvaluateItem passes to KeyStroke.getKeyStroke.
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", // classname
                    "Evaluate.Evaluate", // key
                    "Worksheet", // name
                    0, // type
                    true, // enabled
                    false, // editable
                    2, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    false);    // finish setup
            command.setResources(new String[] {     // resources for this command
                    "Eva~luate", // menuText
                    null, // toolTip
                    null, // iconName
                    "typed ENTER", // accelerator
                    null, // mnemonic
                    "Output", // statusMessage
                    null,   // dialogTitle
                    "WRITE", // enablingCriteria
                    "TRUE",       // palette bitmask
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.EvaluateAndAnswer
        if (true) {
            // The only command here with a non-zero paletteType (64). Otherwise it is set up like
            // Evaluate.
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", // classname
                    "Evaluate.EvaluateAndAnswer", // key
                    "Worksheet", // name
                    0, // type
                    true, // enabled
                    false, // editable
                    2, // menuType
                    64, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    false);    // finish setup
            // The accelerator list is the same as Execute Selection's, "ctrl typed =, alt ENTER".
            // buildEvaluateAndAnswerItem installs only the first entry.
            command.setResources(new String[] {     // resources for this command
                    "Evaluate and Displa~y Inline", // menuText
                    null, // toolTip
                    null, // iconName
                    "ctrl typed =, alt ENTER", // accelerator
                    null, // mnemonic
                    "Output", // statusMessage
                    null,   // dialogTitle
                    "WRITE", // enablingCriteria
                    "TRUE",       // palette bitmask
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Evaluate.ExecuteCode
        if (true) {
            // Execute Code is created with enabled false and final argument false. Its resources
            // here are the same 13 values that the update step just below applies again.
            command = new WmiCommandProxy(
                    "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", // classname
                    "Evaluate.ExecuteCode", // key
                    "Worksheet", // name
                    0, // type
                    false, // enabled
                    false, // editable
                    0, // menuType
                    0, // paletteType
                    "com.tallezo.worksheet.controller.evaluate.resources.Evaluate",  // resourceBundle
                    null, // icon
                    false);    // finish setup
            // Three keystrokes are listed. buildExecuteCodeItem installs only the first, "ctrl E",
            // together with the 'E' mnemonic marked by "~Execute".
            command.setResources(new String[] {     // resources for this command
                    "~Execute Code", // menuText
                    null, // toolTip
                    null, // iconName
                    "ctrl E, ctrl typed =, alt ENTER", // accelerator
                    null, // mnemonic
                    null, // statusMessage
                    null,   // dialogTitle
                    "NONE", // enablingCriteria
                    null,       // palette bitmask
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            WmiCommand.registerCommand(command);
        }

        // Update Evaluate.ExecuteCode with these resources; it is
        // registered again only if it came from the command map.
        command = commandMap.get("Evaluate.ExecuteCode");
        // Assumes a map hit first, which would make the command eligible for registering again.
        autoRegister = true;
        if (command == null) {
            // Falls back to the registry. Because a command found there is already registered,
            // autoRegister is cleared and the update only replaces its resources.
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            autoRegister = false;
        }
        // When neither the map nor the registry yields a command, the update is skipped without
        // any error or return value.
        if (command != null) {
            // Rewrites the same 13 values given when Evaluate.ExecuteCode was created above. If
            // the proxy returned here is that command, its resources end up unchanged.
            command.setResources(new String[] {     // resources for this command
                    "~Execute Code", // menuText
                    null, // toolTip
                    null, // iconName
                    "ctrl E, ctrl typed =, alt ENTER", // accelerator
                    null, // mnemonic
                    null, // statusMessage
                    null,   // dialogTitle
                    "NONE", // enablingCriteria
                    null,       // palette bitmask
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            // Only a command taken from the map is registered here; a registry hit would otherwise
            // be registered a second time.
            if (autoRegister) {
                WmiCommand.registerCommand(command);
            }
        }

        // Update the command under this tab-joined key in the same way;
        // it is registered again only if it came from the command map.
        command = commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        // Same pattern as the update above, map first and then registry.
        autoRegister = true;
        if (command == null) {
            // The key is passed exactly as written, tab characters included, as one string. The
            // lookup therefore matches only a command registered under that exact text, not any of
            // the individual keys inside it.
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            autoRegister = false;
        }
        if (command != null) {
            // Every slot is null except dialogType "default", so a command found under this key is
            // left with no menu text, tooltip, accelerator or enabling criteria.
            command.setResources(new String[] {     // resources for this command
                    null, // menuText
                    null, // toolTip
                    null, // iconName
                    null, // accelerator
                    null, // mnemonic
                    null, // statusMessage
                    null,   // dialogTitle
                    null, // enablingCriteria
                    null,       // palette bitmask
                    "default",   // dialogType
                    null, // paletteIcon
                    null, // kernelTask
                    null // kernelTaskDesc
            });

            if (autoRegister) {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores automatic registration for commands created after this load.
        WmiCommand.setAutoRegister(true);
        // Always returns true; nothing in this method reports a failed lookup or registration
        // through the return value.
        return true;
    }

    /**
     * Fills the menu it is given rather than creating one. Calling it twice on the same JMenu adds
     * every item and separator twice.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // All menu building happens in buildEvaluateMenu, so the order of items is decided there.
        buildEvaluateMenu(menu);
    }

    /**
     * Creates the underlying menustructure for the Evaluate menu.
     * 
     * 
     * @param evaluateMenu -
     *            menuobject to be populated
     */
    private void buildEvaluateMenu(JMenu evaluateMenu) {

        // The title is set here rather than taken from the resource bundle, so the English text is
        // fixed in code.
        evaluateMenu.setText("Evaluate");
        // Swing underlines the first 'a' in the title. In "Evaluate" that is the third character.
        evaluateMenu.setMnemonic('a');

        // Reused for each entry; every build method returns either a fully wired item or null.
        JMenuItem item = null;

        // Each build method returns null when the command lookup or createMenuItem gives nothing.
        // The null check then leaves that entry out, and the rest of the menu is still built.
        item = buildEvaluateItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        item = buildEvaluateAndAnswerItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        item = buildExecuteCodeItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        item = buildExecuteWorksheetItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        item = buildExecuteSelectionItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        // Separators are added whether or not the items around them were. If a whole group is
        // missing, two separators end up next to each other.
        evaluateMenu.addSeparator();

        // The second group holds the autoexecute commands: repeat, mark, unmark and clear all.
        item = buildRepeatAutoexecuteItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        item = buildAutoexecuteMarkItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        item = buildAutoexecuteUnmarkItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        item = buildAutoexecuteUnmarkAllItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        // The third group holds the two remove-output commands.
        evaluateMenu.addSeparator();

        item = buildRemoveOutputSelectionItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        item = buildRemoveOutputWorksheetItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        // The last group holds the kernel commands, in the order restart, interrupt, debug.
        evaluateMenu.addSeparator();

        item = buildRestartKernelItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        item = buildInterruptKernelItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

        item = buildDebugKernelItem(evaluateMenu);
        if (item != null) {
            evaluateMenu.add(item);
        }

    }

    /**
     * Every build method follows the same steps: look up the proxy by key, create the item with a
     * plain label, attach the proxy as ActionListener, set the mnemonic and optional tooltip and
     * accelerator, then hand menu and item to addMenuListeners. A null at either of the first two
     * steps yields null.
     */
    private JMenuItem buildEvaluateItem(JMenu menu) {

        JMenuItem item = null;

        // The key must match the one registered in loadCommands, "Evaluate.Evaluate".
        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.Evaluate", true);
        if (command != null) {
            // The label has no tilde, so the mnemonic is not derived from the text here and is set
            // explicitly a few lines below.
            item = command.createMenuItem("Evaluate");
            if (item != null) {
                // The command proxy itself is the listener, so choosing the item calls the
                // command's actionPerformed.
                item.addActionListener(command);
                item.setMnemonic('l');
                // Installs "typed ENTER", the single accelerator that loadCommands stores for this
                // command.
                item.setAccelerator(KeyStroke.getKeyStroke("typed ENTER"));

                // Called last, after the listener, mnemonic and accelerator are in place on the
                // item.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildEvaluateAndAnswerItem(JMenu menu) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.EvaluateAndAnswer", true);
        if (command != null) {
            item = command.createMenuItem("Evaluate and Display Inline");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('y');
                // Installs only "ctrl typed =", the first of the two keystrokes that loadCommands
                // lists for this command.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildExecuteCodeItem(JMenu menu) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.ExecuteCode", true);
        if (command != null) {
            item = command.createMenuItem("Execute Code");
            if (item != null) {
                item.addActionListener(command);
                item.setMnemonic('E');
                // Only "ctrl E" is installed, the first of the three keystrokes listed for Execute
                // Code.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl E"));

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
            item = command.createMenuItem("Execute Worksheet");
            if (item != null) {
                item.addActionListener(command);
                // Sets the same tooltip text that loadCommands stored in the resource array.
                item.setToolTipText("Execute the entire worksheet");
                item.setMnemonic('W');
                // A single keystroke, matching the resource accelerator exactly.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift ENTER"));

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
            item = command.createMenuItem("Execute Selection");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Execute all selected groups");
                item.setMnemonic('x');
                // Installs only the first entry of "ctrl typed =, alt ENTER" from the resources.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl typed ="));

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRepeatAutoexecuteItem(JMenu menu) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.RepeatAutoexecute", true);
        if (command != null) {
            item = command.createMenuItem("Repeat Autoexecute");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Repeat autoexecution of marked groups");
                // No accelerator is set, consistent with the null accelerator slot for this
                // command.
                item.setMnemonic('t');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteMarkItem(JMenu menu) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.Autoexecute.Mark", true);
        if (command != null) {
            item = command.createMenuItem("Set Selection to Autoexecute");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Set selection to autoexecute");
                // The capital 'S' matches the tilde placement in "~Set Selection to Autoexecute".
                item.setMnemonic('S');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteUnmarkItem(JMenu menu) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.Autoexecute.Unmark", true);
        if (command != null) {
            item = command.createMenuItem("Clear Selection from Autoexecute");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Clear selection from autoexecute list");
                // Lowercase 'f', matching "~from" in the resource text.
                item.setMnemonic('f');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAutoexecuteUnmarkAllItem(JMenu menu) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.Autoexecute.UnmarkAll", true);
        if (command != null) {
            item = command.createMenuItem("Clear All Autoexecute");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Clear autoexecute from worksheet");
                // 'x' is also the mnemonic of the Execute Selection item in this menu.
                item.setMnemonic('x');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRemoveOutputSelectionItem(JMenu menu) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.RemoveOutput.Selection", true);
        if (command != null) {
            item = command.createMenuItem("Remove Output from Selection");
            if (item != null) {
                item.addActionListener(command);
                // No tooltip is set; the resource tooltip for this command is null as well.
                item.setMnemonic('O');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRemoveOutputWorksheetItem(JMenu menu) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.RemoveOutput.Worksheet", true);
        if (command != null) {
            item = command.createMenuItem("Remove Output from Worksheet");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove all output from the worksheet.");
                item.setMnemonic('R');
                // Installs "ctrl D", the accelerator stored for this command in loadCommands.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl D"));

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildRestartKernelItem(JMenu menu) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.RestartKernel", true);
        if (command != null) {
            item = command.createMenuItem("Restart Kernel");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Restart Maple server");
                // No accelerator is set; the restart command has none in its resources either.
                item.setMnemonic('K');

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildInterruptKernelItem(JMenu menu) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.InterruptKernel", true);
        if (command != null) {
            item = command.createMenuItem("Interrupt Kernel");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Interrupt the current operation");
                item.setMnemonic('I');
                // F6, matching the interrupt command's resource accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("F6"));

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildDebugKernelItem(JMenu menu) {

        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy(
                "Evaluate.DebugKernel", true);
        if (command != null) {
            item = command.createMenuItem("Debug Kernel");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Debug the current operation");
                item.setMnemonic('D');
                // F8, matching the debug command's resource accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("F8"));

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
