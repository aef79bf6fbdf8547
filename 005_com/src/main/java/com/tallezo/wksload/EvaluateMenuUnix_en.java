/*
 * Registers the Evaluate group of worksheet commands and builds a Swing menu bound to them.
 * loadCommands creates one WmiCommandProxy per command name and fills its thirteen-slot resource
 * array. It registers each proxy with WmiCommand while auto-registration is switched off, then
 * applies two resource overrides before switching it back on. buildMenu fetches the commands by
 * the same name strings through WmiCommand.getCommandProxy and asks each one for a menu item. It
 * then sets mnemonic, tooltip and accelerator from literals that repeat values held in the
 * resource arrays. The class keeps no fields; its only shared state is the WmiCommand registry
 * that loadCommands fills and the buildItem methods read.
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
 * Implements WmiMenuBuilder through loadCommands and buildMenu; any change to a command name must
 * be made in both the registration and the matching buildItem method, because they are joined only
 * by equal strings.
 */
public class EvaluateMenuUnix_en implements WmiMenuBuilder
{

    /**
     * Creates and registers fifteen command proxies in a fixed sequence, then runs two override
     * blocks; every path that reaches the end returns true.
     */
    public boolean loadCommands()
    {
        // Reports progress with a fixed message naming this class and method before any command is
        // created.
        WmiWorksheet.progress( "loadCommands in EvaluateMenuUnix_en.java" );
        // One variable is reused for every proxy, so each registerCommand call must run before the
        // next constructor overwrites it.
        WmiCommand command = null;
        // The map starts empty and nothing in this method puts into it, so the two lookups near
        // the end return null and fall through to the WmiCommand registry.
        HashMap commandMap = new HashMap();
        // Auto-registration stays off for the whole loading sequence and is switched back on just
        // before returning; every proxy below is passed to registerCommand explicitly while it is
        // off.
        WmiCommand.setAutoRegister( false );

        // register com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection as Evaluate.ExecuteSelection
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // The thirteen slots are positional and keep the same layout in every array. Slot 0 is the
        // menu label with a tilde before the mnemonic letter: "E~xecute Selection" pairs with the
        // 'x' set in buildItem14247. Slot 1 is the tooltip, which that method repeats word for
        // word. Slot 3 lists keystrokes separated by ", ", and buildItem14247 installs only the
        // first, "ctrl typed =".
        command.setResources(new String[]{"E~xecute Selection",
                                            "Execute all selected groups",
                                            "execute",
                                            "ctrl typed =, alt ENTER",
                                            null,
                                            "Execute Selection",
                                            null,
                                            "NONE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null});
        // Registered under "Evaluate.ExecuteSelection"; buildItem14247 fetches it through
        // getCommandProxy with the same string.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet as Evaluate.ExecuteWorksheet
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // Slot 3 holds a single keystroke, "ctrl shift ENTER", which buildItem14246 installs
        // unchanged; slot 7 is an empty string here instead of one of the words used by the other
        // entries.
        command.setResources(new String[]{"Execute ~Worksheet",
                                            "Execute the entire worksheet",
                                            "execute_worksheet",
                                            "ctrl shift ENTER",
                                            null,
                                            "Execute Worksheet",
                                            null,
                                            "",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null});
        // Fetched later by buildItem14246 under "Evaluate.ExecuteWorksheet".
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection as Evaluate.RemoveOutput.Selection
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // "Remove ~Output" gives mnemonic 'O'. Slots 1 to 4 are null, so there is no tooltip or
        // keystroke, and buildItem14252 sets neither; the last slot carries the string "FALSE", as
        // the interrupt and debug entries do.
        command.setResources(new String[]{"Remove ~Output from Selection",
                                            null,
                                            null,
                                            null,
                                            null,
                                            "Remove Output",
                                            null,
                                            "WRITE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            "FALSE"});
        // Fetched later by buildItem14252.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet as Evaluate.RemoveOutput.Worksheet
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // The single keystroke "ctrl D" and the tooltip, including its closing period, are both
        // repeated literally in buildItem14253.
        command.setResources(new String[]{"~Remove Output from Worksheet",
                                            "Remove all output from the worksheet.",
                                            null,
                                            "ctrl D",
                                            null,
                                            "Remove Output",
                                            null,
                                            "WRITE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null});
        // Fetched later by buildItem14253.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark as Evaluate.Autoexecute.Mark
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // "~Set" pairs with mnemonic 'S'. Slot 7 is "WRITE", the same as in the other autoexecute
        // and remove-output entries.
        command.setResources(new String[]{"~Set Selection to Autoexecute",
                                            "Set selection to autoexecute",
                                            null,
                                            null,
                                            null,
                                            "Set Autoexecute",
                                            null,
                                            "WRITE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null});
        // Fetched later by buildItem14249.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark as Evaluate.Autoexecute.Unmark
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // The tilde sits before a lowercase "f", and buildItem14250 sets the lowercase 'f'
        // mnemonic to match.
        command.setResources(new String[]{"Clear Selection ~from Autoexecute",
                                            "Clear selection from autoexecute list",
                                            null,
                                            null,
                                            null,
                                            "Clear Autoexecute",
                                            null,
                                            "WRITE",
                                            null,
                                            "default",
                                            null,
                                            null,
                                            null});
        // Fetched later by buildItem14250.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll as Evaluate.Autoexecute.UnmarkAll
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // Slot 5 is null here, while Mark and Unmark carry short labels in that slot.
        // "Autoe~xecute" gives 'x', the same mnemonic letter Execute Selection uses in this menu.
        command.setResources(new String[]{"Clear All Autoe~xecute",
                                            "Clear autoexecute from worksheet",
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
        // Fetched later by buildItem14251.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel as Evaluate.InterruptKernel
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // Slot 3 is the single key "F6". Slots 6 and 11 are filled only in the three kernel
        // entries (interrupt, debug, restart), with a progress-style message and a short word
        // respectively.
        command.setResources(new String[]{"~Interrupt Kernel",
                                            "Interrupt the current operation",
                                            "stop",
                                            "F6",
                                            null,
                                            null,
                                            "Interrupting kernel...",
                                            null,
                                            null,
                                            "default",
                                            null,
                                            "Interrupt",
                                            "FALSE"});
        // Fetched later by buildItem14255.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel as Evaluate.DebugKernel
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // Same layout as the interrupt entry, with "F8" as the keystroke that buildItem14256
        // installs.
        command.setResources(new String[]{"~Debug Kernel",
                                            "Debug the current operation",
                                            "debug",
                                            "F8",
                                            null,
                                            null,
                                            "Interrupting kernel for debug...",
                                            null,
                                            null,
                                            "default",
                                            null,
                                            "Debug",
                                            "FALSE"});
        // Fetched later by buildItem14256.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel as Evaluate.RestartKernel
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // Slot 3 is null and buildItem14254 sets no accelerator to match. The last slot is null,
        // whereas the interrupt and debug entries use "FALSE".
        command.setResources(new String[]{"Restart ~Kernel",
                                            "Restart Maple server",
                                            "restart",
                                            null,
                                            null,
                                            null,
                                            "Restarting Maple server...",
                                            null,
                                            null,
                                            "default",
                                            null,
                                            "Restart",
                                            null});
        // Fetched later by buildItem14254.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables as Evaluate.Load.RTables
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // No label, tooltip or keystroke is given, and no buildItem method looks up
        // "Evaluate.Load.RTables", so this command is registered for lookup by name but gets no
        // menu entry here. Its first constructor boolean is true and slot 8 is "TRUE"; Evaluate
        // and EvaluateAndAnswer share the same pairing, while every other entry has false and
        // null.
        command.setResources(new String[]{null,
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
        // Registered only; nothing in this class builds an item for it.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute as Evaluate.RepeatAutoexecute
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true );
        // "Repea~t" gives 't'. Slot 7 is "READ", the only entry in this method with that word.
        command.setResources(new String[]{"Repea~t Autoexecute",
                                            "Repeat autoexecution of marked groups",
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
        // Fetched later by buildItem14248.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression as Evaluate.Evaluate
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false );
        // The last constructor argument is false here, as for EvaluateAndAnswer and ExecuteCode;
        // every other proxy passes true. Slot 3 "typed ENTER" becomes the accelerator in
        // buildItem14243.
        command.setResources(new String[]{"Eva~luate",
                                            null,
                                            null,
                                            "typed ENTER",
                                            null,
                                            "Output",
                                            null,
                                            "WRITE",
                                            "TRUE",
                                            "default",
                                            null,
                                            null,
                                            null});
        // Fetched later by buildItem14243.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer as Evaluate.EvaluateAndAnswer
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet", 0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false );
        // The second int argument is 64, where every other proxy passes 0. Slot 3 repeats the
        // Execute Selection list, so buildItem14244 installs the same first entry, "ctrl typed =".
        command.setResources(new String[]{"Evaluate and Displa~y Inline",
                                            null,
                                            null,
                                            "ctrl typed =, alt ENTER",
                                            null,
                                            "Output",
                                            null,
                                            "WRITE",
                                            "TRUE",
                                            "default",
                                            null,
                                            null,
                                            null});
        // Fetched later by buildItem14244.
        WmiCommand.registerCommand( command );

        // register com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode as Evaluate.ExecuteCode
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false );
        // Slot 3 has three entries; "ctrl E" comes first and is the one buildItem14245 installs.
        // The array equals, element by element, the one applied in the override block below.
        command.setResources(new String[]{"~Execute Code",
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
        // Fetched later by buildItem14245.
        WmiCommand.registerCommand( command );

        // Override step for ExecuteCode: commandMap is checked first, and the registry second.
        command = (WmiCommand) commandMap.get("Evaluate.ExecuteCode");
        // Records where the command came from; true means it came from the registry and is already
        // registered, so it must not be registered again.
        boolean commandWasProxy = false;
        if (command == null) { // unless handled by previous record
            // Looks the name up in the WmiCommand registry, where the ExecuteCode proxy was
            // registered a few steps above.
            command = WmiCommand.getCommandProxy("Evaluate.ExecuteCode");
            commandWasProxy = true; // tell method to leave it as a Proxy
        }
        // If both lookups yield null, the override is skipped without any error.
        if (command != null)
        {
            // Every slot matches the array set at registration, so this step leaves the command's
            // label, keystrokes and slot values as they were.
            command.setResources(new String[]{"~Execute Code",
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
           // Only a command taken from commandMap is registered here; a proxy taken from the
           // registry is left as it is.
           if (!commandWasProxy)
               WmiCommand.registerCommand( command );
        }

        // Second override: one key string containing tab characters is passed unchanged to both
        // lookups, and no proxy above is registered under that exact string.
        command = (WmiCommand) commandMap.get("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        // Reset so the flag from the ExecuteCode block does not carry over into this one.
        commandWasProxy = false;
        if (command == null) { // unless handled by previous record
            // If the registry holds nothing under this exact key, command stays null and the whole
            // block below is skipped.
            command = WmiCommand.getCommandProxy("Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            commandWasProxy = true; // tell method to leave it as a Proxy
        }
        if (command != null)
        {
            // When applied, every slot is null except slot 9, "default", which is the value slot 9
            // holds in every array above.
            command.setResources(new String[]{null,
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
           // Same rule as the previous block: registration happens only for a command found in
           // commandMap.
           if (!commandWasProxy)
               WmiCommand.registerCommand( command );
        }

        // Auto-registration is restored only after all explicit registrations and both overrides
        // have run.
        WmiCommand.setAutoRegister( true );
        // Callers always receive true; no branch in this method reports failure.
        return true;
    }

    /**
     * Public entry point; all work is done by buildMenu1950 on the menu that is passed in.
     */
    public void buildMenu( JMenu menu )
    {
        buildMenu1950( menu );
    }


    /**
     * Titles the menu, then appends fourteen items in a fixed order, in four groups of five, four,
     * two and three. Any builder that returns null is skipped. The separators between groups are
     * added regardless of whether neighbouring items were built.
     */
    private void buildMenu1950( JMenu menu )
    {

        // Title and mnemonic are fixed text; the mnemonic 'a' is applied to the "Evaluate" title.
        menu.setText( "Evaluate" );
        menu.setMnemonic( 'a' );


        // One variable is reused for each child; every assignment is null-checked before menu.add.
        JMenuItem childItem = null;
        // First group: Evaluate, Evaluate and Display Inline, Execute Code, Execute Worksheet,
        // Execute Selection, in that order.
        childItem = buildItem14243( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildItem14244( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildItem14245( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildItem14246( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildItem14247( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        // Second group begins: the four autoexecute items.
        menu.addSeparator();
        childItem = buildItem14248( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildItem14249( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildItem14250( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildItem14251( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        // Third group: removing output from the selection, then from the whole worksheet.
        menu.addSeparator();
        childItem = buildItem14252( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildItem14253( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        // Last group: restart, interrupt and debug, in that order, all below a separator.
        menu.addSeparator();
        childItem = buildItem14254( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildItem14255( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

        childItem = buildItem14256( menu );
        if ( childItem != null )
        {
            menu.add( childItem );
        }

    }


    /**
     * Sets the pattern every buildItem method follows. It looks up the command by its registered
     * name and asks it for a JMenuItem with the label text. It then attaches the command as the
     * action listener and sets the mnemonic, plus a tooltip and accelerator where one exists.
     * Last, it hands menu and item to addMenuListeners. A null command or a null item makes it
     * return null, which buildMenu1950 skips.
     */
    private JMenuItem buildItem14243( JMenu menu )
    {

        JMenuItem item = null;
        // The name string must equal the one passed to the WmiCommandProxy constructor in
        // loadCommands, or the lookup cannot find it.
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Evaluate", true );
        if ( command != null )
        {
            // The label is slot 0 of the resource array without its tilde.
            item = command.createMenuItem( "Evaluate" );
            if ( item != null )
            {
                // Passing the command to addActionListener requires WmiCommand to be an
                // ActionListener, so choosing the item invokes the command.
                item.addActionListener( command );
                item.setMnemonic( 'l' );
                // Only the single keystroke from slot 3 is used; KeyStroke.getKeyStroke parses the
                // same text format as the resource string.
                item.setAccelerator( KeyStroke.getKeyStroke( "typed ENTER" ) );
                // Runs last, after the listener, mnemonic and accelerator are set on the item.
                command.addMenuListeners( menu, item );
            }

        }
        // Null when the command or its item could not be obtained.
        return item;
    }

    private JMenuItem buildItem14244( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.EvaluateAndAnswer", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Evaluate and Display Inline" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'y' );
                // "ctrl typed =" is the first of the two entries in slot 3; buildItem14247
                // installs the same keystroke on Execute Selection.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl typed =" ) );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14245( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteCode", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Execute Code" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'E' );
                // "ctrl E" is the first of three entries in slot 3; the other two are not
                // installed on this item.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl E" ) );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14246( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteWorksheet", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Execute Worksheet" );
            if ( item != null )
            {
                item.addActionListener( command );
                // Repeats slot 1 of the ExecuteWorksheet resources word for word.
                item.setToolTipText( "Execute the entire worksheet" );
                item.setMnemonic( 'W' );
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl shift ENTER" ) );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14247( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteSelection", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Execute Selection" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Execute all selected groups" );
                item.setMnemonic( 'x' );
                // Same accelerator as Evaluate and Display Inline, taken from the first entry of
                // slot 3.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl typed =" ) );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14248( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RepeatAutoexecute", true );
        if ( command != null )
        {
            // No accelerator is set because slot 3 of this command's resources is null.
            item = command.createMenuItem( "Repeat Autoexecute" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Repeat autoexecution of marked groups" );
                item.setMnemonic( 't' );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14249( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.Mark", true );
        if ( command != null )
        {
            // The label matches slot 0 of the Autoexecute.Mark resources, minus the tilde before
            // "S".
            item = command.createMenuItem( "Set Selection to Autoexecute" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Set selection to autoexecute" );
                item.setMnemonic( 'S' );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14250( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.Unmark", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Clear Selection from Autoexecute" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Clear selection from autoexecute list" );
                // The lowercase 'f' matches the tilde position in "Clear Selection ~from
                // Autoexecute".
                item.setMnemonic( 'f' );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14251( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.UnmarkAll", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Clear All Autoexecute" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Clear autoexecute from worksheet" );
                // 'x' is also the mnemonic of Execute Selection in this menu.
                item.setMnemonic( 'x' );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14252( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RemoveOutput.Selection", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Remove Output from Selection" );
            if ( item != null )
            {
                item.addActionListener( command );
                // No tooltip is set because slot 1 of this command's resources is null.
                item.setMnemonic( 'O' );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14253( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RemoveOutput.Worksheet", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Remove Output from Worksheet" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Remove all output from the worksheet." );
                item.setMnemonic( 'R' );
                // "ctrl D" is the only keystroke in slot 3 for this command.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl D" ) );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14254( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RestartKernel", true );
        if ( command != null )
        {
            // No accelerator follows because slot 3 of the restart resources is null.
            item = command.createMenuItem( "Restart Kernel" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Restart Maple server" );
                item.setMnemonic( 'K' );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14255( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.InterruptKernel", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Interrupt Kernel" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Interrupt the current operation" );
                item.setMnemonic( 'I' );
                // "F6" is the single keystroke listed in slot 3 of the interrupt resources.
                item.setAccelerator( KeyStroke.getKeyStroke( "F6" ) );
                command.addMenuListeners( menu, item );
            }

        }
        return item;
    }

    private JMenuItem buildItem14256( JMenu menu )
    {

        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.DebugKernel", true );
        if ( command != null )
        {
            item = command.createMenuItem( "Debug Kernel" );
            if ( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Debug the current operation" );
                item.setMnemonic( 'D' );
                // "F8" is the single keystroke listed in slot 3 of the debug resources.
                item.setAccelerator( KeyStroke.getKeyStroke( "F8" ) );
                command.addMenuListeners( menu, item );
            }

        }
        // Null when the debug command or its item could not be obtained; buildMenu1950 then leaves
        // the last group with only the earlier items.
        return item;
    }
}
