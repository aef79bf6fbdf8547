/*
 * Registers the localized command proxies for an Evaluate menu and then builds that menu from
 * them. loadCommands switches off automatic registration and creates one WmiCommandProxy per
 * command. Each proxy gets a class name, a command name and a 13-entry resource array, and is
 * registered explicitly; auto-registration is switched back on at the end. buildMenu looks each
 * proxy up again by command name in the registry held by WmiCommand's static methods. loadCommands
 * must therefore run before buildMenu, or every lookup comes back null and its item is left out.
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
 * 
 * This is the Menu Builder class for the  Korean Evaluate menu
 */
public class EvaluateMenuMac_ko implements WmiMenuBuilder
{

    /**
     * Proxies for Korean EvaluateMenu Commands
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress( "loadCommands in EvaluateMenuMac_ko.java"); //$NON-NLS-1$
        // One local variable is reused for every proxy, so each proxy must be registered before
        // the variable is overwritten by the next constructor call.
        WmiCommand command = null;
        // The map is created empty, and nothing in this method puts entries into it, so every
        // later commandMap.get returns null and the lookups fall back to
        // WmiCommand.getCommandProxy.
        HashMap<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

        // Auto-registration stays off for the whole method, so each proxy reaches the registry
        // only through the explicit registerCommand call that follows its setResources call.
        WmiCommand.setAutoRegister( false);
        // The arguments are the implementing class name, the command name looked up later by
        // buildMenu, "Worksheet", and a fixed 0 and false, false. They are followed by a
        // per-command int of 0, 1 or 2, a second int that is 0 here and 64 only for
        // Evaluate.EvaluateAndAnswer, and the shared resource bundle path, null and a final flag.
        // That flag is false only for Evaluate.Evaluate, Evaluate.EvaluateAndAnswer and
        // Evaluate.ExecuteCode.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateSelection", "Evaluate.ExecuteSelection", "Worksheet",
          0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Every resource array has 13 positions, and their meaning is fixed by position, so a null
        // must be kept as a placeholder rather than dropped. Index 0 is the label with a
        // "(~x)"-style suffix, and buildItem14009 uses the same text without the suffix. Index 1
        // equals the tooltip set there. Index 3 is a comma-separated list whose first entry, "meta
        // typed =", is the accelerator that buildItem14009 installs.
        command.setResources( new String[] { "\uC120\uD0DD \uC2E4\uD589 (~x)",
                "\uC120\uD0DD\uD55C \uBAA8\uB4E0 \uADF8\uB8F9 \uC2E4\uD589",
                "execute",
                "meta typed =, alt ENTER",
                null,
                "\uC120\uD0DD \uC2E4\uD589",
                null,
                "NONE",
                null,
                "default",
                null,
                null,
                null
        });
        // Registering before the next constructor call is required because the same variable is
        // reassigned immediately afterwards.
        WmiCommand.registerCommand( command);

        // This command passes 1 in the per-command int slot, as do InterruptKernel, DebugKernel,
        // RestartKernel and RepeatAutoexecute.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateWorksheet", "Evaluate.ExecuteWorksheet", "Worksheet",
          0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Index 7 is an empty string here, whereas other commands use "NONE", "WRITE" or "READ" or
        // leave it null; these values are passed through unchanged.
        command.setResources( new String[] { "\uC6CC\uD06C \uC2DC\uD2B8 \uC2E4\uD589 (~W)",
                "\uC804\uCCB4 \uC6CC\uD06C \uC2DC\uD2B8 \uC2E4\uD589",
                "execute_worksheet",
                "meta shift ENTER",
                null,
                "\uC6CC\uD06C \uC2DC\uD2B8 \uC2E4\uD589",
                null,
                "",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand( command);

        // RemoveOutput.Selection has null tooltip and accelerator entries, which matches
        // buildItem14014 setting neither on its menu item.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromSelection", "Evaluate.RemoveOutput.Selection", "Worksheet",
          0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // The last entry, "FALSE", also appears for InterruptKernel, DebugKernel and
        // RemoveOutput.Selection; most other commands leave index 12 null.
        command.setResources( new String[] { "\uC120\uD0DD \uD56D\uBAA9\uC5D0\uC11C \uCD9C\uB825 \uC81C\uAC70 (~O)",
                null,
                null,
                null,
                null,
                "\uCD9C\uB825 \uC81C\uAC70",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                "FALSE"
        });
        WmiCommand.registerCommand( command);

        // Index 3 here is the single entry "meta D", which is the same string buildItem15 installs
        // unchanged as the accelerator.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateRemoveOutputFromWorksheet", "Evaluate.RemoveOutput.Worksheet", "Worksheet",
          0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources( new String[] { "\uC6CC\uD06C \uC2DC\uD2B8\uC5D0\uC11C \uCD9C\uB825 \uC81C\uAC70 (~R)",
                "\uC6CC\uD06C \uC2DC\uD2B8\uC5D0\uC11C \uBAA8\uB4E0 \uCD9C\uB825\uC744 \uC81C\uAC70\uD558\uC2ED\uC2DC\uC624.",
                null,
                "meta D",
                null,
                "\uCD9C\uB825 \uC81C\uAC70",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand( command);

        // The three Autoexecute commands share identical constructor arguments and differ only in
        // class name, command name and resource text.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteMark", "Evaluate.Autoexecute.Mark", "Worksheet",
          0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources( new String[] { "\uC790\uB3D9 \uC2E4\uD589\uC73C\uB85C \uC120\uD0DD \uD56D\uBAA9 \uC124\uC815 (~S)",
                "\uC790\uB3D9 \uC2E4\uD589\uC73C\uB85C \uC120\uD0DD \uD56D\uBAA9 \uC124\uC815",
                null,
                null,
                null,
                "\uC790\uB3D9 \uC2E4\uD589 \uC124\uC815",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand( command);

        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmark", "Evaluate.Autoexecute.Unmark", "Worksheet",
          0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources( new String[] { "\uC790\uB3D9 \uC2E4\uD589\uC5D0\uC11C \uC120\uD0DD \uD56D\uBAA9 \uC9C0\uC6B0\uAE30 (~f)",
                "\uC790\uB3D9 \uC2E4\uD589 \uBAA9\uB85D\uC5D0\uC11C \uC120\uD0DD \uC9C0\uC6B0\uAE30",
                null,
                null,
                null,
                "\uC790\uB3D9 \uC2E4\uD589 \uCDE8\uC18C",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand( command);

        // UnmarkAll is the only Autoexecute command whose index 5 entry is null.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecuteUnmarkAll", "Evaluate.Autoexecute.UnmarkAll", "Worksheet",
          0, false, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources( new String[] { "\uBAA8\uB450 \uC790\uB3D9 \uC2E4\uD589 \uC9C0\uC6B0\uAE30 (~x)",
                "\uC6CC\uD06C \uC2DC\uD2B8\uC5D0\uC11C \uC790\uB3D9 \uC2E4\uD589 \uC9C0\uC6B0\uAE30",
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
                null
        });
        WmiCommand.registerCommand( command);

        // InterruptKernel and DebugKernel fill indexes 2, 3, 6, 11 and 12 and leave index 5 null,
        // a layout shared only with RestartKernel, which also leaves index 12 null.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateInterruptKernel", "Evaluate.InterruptKernel", "Worksheet",
          0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Index 3 lists "F6, meta PERIOD", but buildItem14017 installs only the first entry, "F6",
        // as the accelerator.
        command.setResources( new String[] { "\uC778\uD130\uB7FD\uD2B8 \uCEE4\uB110 (~I)",
                "\uD604\uC7AC \uC791\uC5C5 \uC911\uB2E8",
                "stop",
                "F6, meta PERIOD",
                null,
                null,
                "\uCEE4\uB110 \uC778\uD130\uB7FD\uD2B8 \uC911 ...",
                null,
                null,
                "default",
                null,
                "\uC77C\uC2DC \uC815\uC9C0",
                "FALSE"
        });
        WmiCommand.registerCommand( command);

        // DebugKernel follows the same pattern: of "F8, meta G", buildItem14018 installs only
        // "F8".
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateDebugKernel", "Evaluate.DebugKernel", "Worksheet",
          0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources( new String[] { "\uB514\uBC84\uADF8 \uCEE4\uB110 (~D)",
                "\uD604\uC7AC \uC791\uC5C5 \uB514\uBC84\uADF8",
                "debug",
                "F8, meta G",
                null,
                null,
                "\uB514\uBC84\uADF8 \uC6A9 \uCEE4\uB110 \uC778\uD130\uB7FD\uD2B8...",
                null,
                null,
                "default",
                null,
                "\uB514\uBC84\uADF8",
                "FALSE"
        });
        WmiCommand.registerCommand( command);

        // RestartKernel has no accelerator entry, so buildItem14016 sets only a tooltip, copied
        // from index 1.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateRestartKernel", "Evaluate.RestartKernel", "Worksheet",
          0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources( new String[] { "\uB2E4\uC2DC \uC2DC\uC791 \uCEE4\uB110 (~K)",
                "Maple \uC11C\uBC84 \uB2E4\uC2DC \uC2DC\uC791",
                "restart",
                null,
                null,
                null,
                "Maple \uC11C\uBC84 \uB2E4\uC2DC \uC2DC\uC791...",
                null,
                null,
                "default",
                null,
                "\uC7AC\uC2DC\uC791",
                null
        });
        WmiCommand.registerCommand( command);

        // Load.RTables has every display entry null and is never looked up by any buildItem
        // method, so it is registered but does not appear in this menu.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiEvaluateLoadRTables", "Evaluate.Load.RTables", "Worksheet",
          0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        // Index 8 is "TRUE" only for the three commands constructed with true as the first boolean
        // flag: Load.RTables, Evaluate and EvaluateAndAnswer.
        command.setResources( new String[] { null,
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
                null
        });
        WmiCommand.registerCommand( command);

        // RepeatAutoexecute is the only command whose index 7 is "READ".
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateAutoexecute", "Evaluate.RepeatAutoexecute", "Worksheet",
          0, false, false, 1, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, true);
        command.setResources( new String[] { "\uBC18\uBCF5 \uC790\uB3D9 \uC2E4\uD589 (~t)",
                "\uD45C\uC2DC\uB41C \uADF8\uB8F9\uC758 \uC790\uB3D9 \uC2E4\uD589 \uBC18\uBCF5",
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
                null
        });
        WmiCommand.registerCommand( command);

        // Evaluate.Evaluate is built by buildItem14005 with the index 0 label minus its "(~l)"
        // suffix, and with the accelerator string from index 3.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpression", "Evaluate.Evaluate", "Worksheet",
          0, true, false, 2, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources( new String[] { "\uD3C9\uAC00\uD558\uB2E4 (~l)",
            null,
            null,
            "typed ENTER",
            null,
            "\uC0B0\uCD9C",
            null,
            "WRITE",
            "TRUE",
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand( command);

        // EvaluateAndAnswer shares the index 3 list "meta typed =, alt ENTER" with
        // ExecuteSelection, and buildItem14006 installs the same first entry as ExecuteSelection
        // does.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExpressionAndAnswer", "Evaluate.EvaluateAndAnswer", "Worksheet",
          0, true, false, 2, 64, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources( new String[] { "\uC778\uB77C\uC778 \uD3C9\uAC00 \uBC0F \uD45C\uC2DC (~y)",
            null,
            null,
            "meta typed =, alt ENTER",
            null,
            "\uC0B0\uCD9C",
            null,
            "WRITE",
            "TRUE",
            "default",
            null,
            null,
            null
        });
        WmiCommand.registerCommand( command);

        // ExecuteCode is registered here, and its identical resources are applied again just below
        // through a registry lookup.
        command = new WmiCommandProxy( "com.tallezo.worksheet.controller.evaluate.WmiWorksheetEvaluateExecuteCode", "Evaluate.ExecuteCode", "Worksheet",
          0, false, false, 0, 0, "com.tallezo.worksheet.controller.evaluate.resources.Evaluate", null, false);
        command.setResources( new String[] { "\uCF54\uB4DC \uC2E4\uD589 (~E)",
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
                null,
                null
        });
        WmiCommand.registerCommand( command);
        // Because commandMap is empty, this returns null, and control moves to the branch that
        // fetches the proxy registered just above.
        command = commandMap.get( "Evaluate.ExecuteCode");
        boolean register = true;
        // A proxy fetched from the registry is already registered, so register is set to false to
        // avoid registering it a second time.
        if ( command == null)
        {
            command = WmiCommand.getCommandProxy( "Evaluate.ExecuteCode");
            register = false;
        }
        // If no proxy is found under this name, the block is skipped and nothing else changes.
        if ( command != null){
            // These 13 values are element for element the same as those set when ExecuteCode was
            // constructed, so re-applying them leaves its menu text and accelerator list as
            // before.
            command.setResources( new String[] { "\uCF54\uB4DC \uC2E4\uD589 (~E)",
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
                    null,
                    null
            });
            // Only a proxy taken from commandMap would reach this call; on the registry path,
            // register is false.
            if (register){
                WmiCommand.registerCommand( command);
            }
        }
        // The key is one string containing tab characters between three command names, so it
        // matches only a command registered under that exact string, not any of the three names on
        // its own.
        command = commandMap.get( "Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
        register = true;
        if ( command == null)
        {
            // The registry lookup uses the same exact tab-joined key, and if it finds nothing, the
            // whole block below is skipped.
            command = WmiCommand.getCommandProxy( "Evaluate.Load.RTables\t\t\t\tEvaluate.RepeatAutoexecute\t\t\tEvaluate.Autoexecute.Mark");
            register = false;
        }
        if ( command != null){
            // Every entry except index 9, "default", is null in this array.
            command.setResources( new String[] { null,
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
                    null
            });
            if (register){
                WmiCommand.registerCommand( command);
            }
        }
        // Auto-registration is restored only when execution reaches this line; nothing between the
        // two calls catches exceptions.
        WmiCommand.setAutoRegister( true);
        
        // True is returned unconditionally once every step has run.
        return true;
    }
    /**
     * builds the Korean EvaluateMenu menu
     */
    public void buildMenu( JMenu menu)
    {
        // All menu construction is delegated to buildMenu1933, which sets the menu title and fills
        // it with items.
        buildMenu1933( menu);
    }


    /**
     * Menu: EvaluateMenu
     */
    private void buildMenu1933( JMenu menu)
    {
        // The title keeps a trailing space, as does every label passed to createMenuItem in this
        // class.
        menu.setText( "\uD3C9\uAC00\uD558\uB2E4 ");
        JMenuItem childItem = null;
        // Each buildItem method returns null when its proxy is not registered or yields no item,
        // and the null check then skips that entry without leaving a gap.
        childItem = buildItem14005( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        childItem = buildItem14006( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        childItem = buildItem14007( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        childItem = buildItem14008( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        childItem = buildItem14009( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        // Separators are added unconditionally. If all four items of the next group come back
        // null, two separators end up next to each other.
        menu.addSeparator();
        childItem = buildItem14010( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        childItem = buildItem14011( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        childItem = buildItem14012( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        childItem = buildItem14013( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        // This separator sits between the autoexecute group and the two RemoveOutput items.
        menu.addSeparator();
        childItem = buildItem14014( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        childItem = buildItem14015( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        // The last group holds the kernel commands in the order restart, interrupt, debug, which
        // differs from their registration order.
        menu.addSeparator();
        childItem = buildItem14016( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        childItem = buildItem14017( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
        childItem = buildItem14018( menu);
        if ( childItem != null)
        {
            menu.add( childItem);
        }
    }



    /**
     * AccEvaluate
     */
    private JMenuItem buildItem14005( JMenu menu)
    {
        JMenuItem item = null;
        // The lookup uses the same command name given to the WmiCommandProxy constructor in
        // loadCommands, so a renamed command must be changed in both places.
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Evaluate", true);
        if ( command != null)
        {
            // The label is index 0 of the command's resources without its "(~l)" suffix, keeping
            // the trailing space.
            item = command.createMenuItem( "\uD3C9\uAC00\uD558\uB2E4 ");
            if (item != null){
                // The command itself is attached as the listener, so activating the item runs the
                // registered proxy directly.
                item.addActionListener( command );
                // The accelerator string repeats index 3 of Evaluate.Evaluate's resources.
                item.setAccelerator(KeyStroke.getKeyStroke( "typed ENTER"));
                // Menu listeners are attached only after the item has its action listener and
                // accelerator, and only when an item was created.
                command.addMenuListeners( menu, item);
            }
        }
        // This returns null if either the proxy or the item is missing, and buildMenu1933 then
        // leaves the entry out.
        return item;
    }

    /**
     * AccEvaluate And Answer
     */
    private JMenuItem buildItem14006( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.EvaluateAndAnswer", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uC778\uB77C\uC778 \uD3C9\uAC00 \uBC0F \uD45C\uC2DC ");
            if (item != null){
                item.addActionListener( command );
                // From the list "meta typed =, alt ENTER", only the first keystroke is installed,
                // so "alt ENTER" gets no binding on this item.
                item.setAccelerator(KeyStroke.getKeyStroke( "meta typed ="));
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * AccExecute Code
     */
    private JMenuItem buildItem14007( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteCode", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uCF54\uB4DC \uC2E4\uD589 ");
            if (item != null){
                item.addActionListener( command );
                // From "meta E, meta typed =, alt ENTER", only "meta E" is installed. "meta typed
                // =" is also installed by buildItem14006 and buildItem14009.
                item.setAccelerator(KeyStroke.getKeyStroke( "meta E"));
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * AccExecute Worksheet
     */
    private JMenuItem buildItem14008( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteWorksheet", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uC6CC\uD06C \uC2DC\uD2B8 \uC2E4\uD589 ");
            if (item != null){
                item.addActionListener( command );
                // The tooltip is written out again here rather than read from the proxy; it
                // matches index 1 of ExecuteWorksheet's resources and must be kept in step by
                // hand.
                item.setToolTipText( "\uC804\uCCB4 \uC6CC\uD06C \uC2DC\uD2B8 \uC2E4\uD589");
                item.setAccelerator(KeyStroke.getKeyStroke( "meta shift ENTER"));
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * AccExecute Selection
     */
    private JMenuItem buildItem14009( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.ExecuteSelection", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uC120\uD0DD \uC2E4\uD589 ");
            if (item != null){
                item.addActionListener( command );
                item.setToolTipText( "\uC120\uD0DD\uD55C \uBAA8\uB4E0 \uADF8\uB8F9 \uC2E4\uD589");
                // The same first entry of the shared list is installed on EvaluateAndAnswer's
                // item, so two items in this menu carry the keystroke "meta typed =".
                item.setAccelerator(KeyStroke.getKeyStroke( "meta typed ="));
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * AccRepeat Initialization Commands
     */
    private JMenuItem buildItem14010( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RepeatAutoexecute", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uBC18\uBCF5 \uC790\uB3D9 \uC2E4\uD589 ");
            if (item != null){
                item.addActionListener( command );
                item.setToolTipText( "\uD45C\uC2DC\uB41C \uADF8\uB8F9\uC758 \uC790\uB3D9 \uC2E4\uD589 \uBC18\uBCF5");
                // The four autoexecute items set a tooltip but no accelerator, since their index 3
                // resource entries are null.
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * AccSet Selection as Initialization
     */
    private JMenuItem buildItem14011( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.Mark", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uC790\uB3D9 \uC2E4\uD589\uC73C\uB85C \uC120\uD0DD \uD56D\uBAA9 \uC124\uC815 ");
            if (item != null){
                item.addActionListener( command );
                item.setToolTipText( "\uC790\uB3D9 \uC2E4\uD589\uC73C\uB85C \uC120\uD0DD \uD56D\uBAA9 \uC124\uC815");
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * AccRemove Selection from Initialization List
     */
    private JMenuItem buildItem14012( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.Unmark", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uC790\uB3D9 \uC2E4\uD589\uC5D0\uC11C \uC120\uD0DD \uD56D\uBAA9 \uC9C0\uC6B0\uAE30 ");
            if (item != null){
                item.addActionListener( command );
                item.setToolTipText( "\uC790\uB3D9 \uC2E4\uD589 \uBAA9\uB85D\uC5D0\uC11C \uC120\uD0DD \uC9C0\uC6B0\uAE30");
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * AccRemove All From Initialization
     */
    private JMenuItem buildItem14013( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.Autoexecute.UnmarkAll", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uBAA8\uB450 \uC790\uB3D9 \uC2E4\uD589 \uC9C0\uC6B0\uAE30 ");
            if (item != null){
                item.addActionListener( command );
                item.setToolTipText( "\uC6CC\uD06C \uC2DC\uD2B8\uC5D0\uC11C \uC790\uB3D9 \uC2E4\uD589 \uC9C0\uC6B0\uAE30");
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * Remove Output From Selection
     */
    private JMenuItem buildItem14014( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RemoveOutput.Selection", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uC120\uD0DD \uD56D\uBAA9\uC5D0\uC11C \uCD9C\uB825 \uC81C\uAC70 ");
            if (item != null){
                item.addActionListener( command );
                // This item gets neither a tooltip nor an accelerator, matching the null index 1
                // and index 3 of RemoveOutput.Selection.
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * AccRemove Output From Worksheet
     */
    private JMenuItem buildItem14015( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RemoveOutput.Worksheet", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uC6CC\uD06C \uC2DC\uD2B8\uC5D0\uC11C \uCD9C\uB825 \uC81C\uAC70 ");
            if (item != null){
                item.addActionListener( command );
                item.setToolTipText( "\uC6CC\uD06C \uC2DC\uD2B8\uC5D0\uC11C \uBAA8\uB4E0 \uCD9C\uB825\uC744 \uC81C\uAC70\uD558\uC2ED\uC2DC\uC624.");
                // The string "meta D" is installed exactly as it appears at index 3 of the
                // resources, since that entry has only one keystroke.
                item.setAccelerator(KeyStroke.getKeyStroke( "meta D"));
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * CmdRestart Kernel
     */
    private JMenuItem buildItem14016( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.RestartKernel", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uB2E4\uC2DC \uC2DC\uC791 \uCEE4\uB110 ");
            if (item != null){
                item.addActionListener( command );
                // The tooltip copies index 1 of RestartKernel's resources, and no accelerator is
                // set because index 3 is null.
                item.setToolTipText( "Maple \uC11C\uBC84 \uB2E4\uC2DC \uC2DC\uC791");
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * AccInterrupt Kernel
     */
    private JMenuItem buildItem14017( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.InterruptKernel", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uC778\uD130\uB7FD\uD2B8 \uCEE4\uB110 ");
            if (item != null){
                item.addActionListener( command );
                item.setToolTipText( "\uD604\uC7AC \uC791\uC5C5 \uC911\uB2E8");
                // Of "F6, meta PERIOD", only "F6" is bound here.
                item.setAccelerator(KeyStroke.getKeyStroke( "F6"));
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

    /**
     * AccDebug Kernel
     */
    private JMenuItem buildItem14018( JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy( "Evaluate.DebugKernel", true);
        if ( command != null)
        {
            item = command.createMenuItem( "\uB514\uBC84\uADF8 \uCEE4\uB110 ");
            if (item != null){
                item.addActionListener( command );
                item.setToolTipText( "\uD604\uC7AC \uC791\uC5C5 \uB514\uBC84\uADF8");
                // Of "F8, meta G", only "F8" is bound here, mirroring buildItem14017.
                item.setAccelerator(KeyStroke.getKeyStroke( "F8"));
                command.addMenuListeners( menu, item);
            }
        }
        return item;
    }

}
