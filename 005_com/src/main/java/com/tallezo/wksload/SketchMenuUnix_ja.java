/*
 * Sets up the Sketch menu with Unicode-escaped labels and tooltips. loadCommands gives resource
 * arrays to seven commands fetched by name, and buildMenu puts off creating the menu's items until
 * the menu is first opened. Each label literal ends with its mnemonic letter in parentheses,
 * written "(~P)" in the resource array and "(P)" in the menu item text, and the same letter is
 * passed to setMnemonic. Both methods reach the commands only through WmiCommand.getCommandProxy,
 * so a command that lookup cannot find gets neither resources nor a menu entry. The escaped label,
 * tooltip and keystroke strings appear in both methods, and the two copies must match.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Has no fields; every call builds its own locals and works only on the menu it is given.
 */
public class SketchMenuUnix_ja implements WmiMenuBuilder
{
    /**
     * Always returns true; a missing proxy only skips that command's setup.
     */
    public boolean loadCommands()
    {
        // Reports progress with this class's file name before any command is touched.
        WmiWorksheet.progress("loadCommands in SketchMenuUnix_ja.java");
        WmiCommand command = null;
        java.util.HashMap commands = new HashMap();
        boolean state;

        // Switched off before the first getCommandProxy call and back on only after the seventh
        // command, so all seven lookups and setResources calls run with auto-registration
        // disabled.
        WmiCommand.setAutoRegister(false);

        // Setup the Tool.PencilTool command
        state = true;
        command = (WmiCommand)commands.get("Tool.PencilTool");
        if (command == null) 
        {
            // Reached when the map lookup gives null. Setting state to false means this proxy gets
            // its resources but skips registerCommand.
            command = WmiCommand.getCommandProxy("Tool.PencilTool");
            state = false;
        }
        // With no proxy for the name, nothing is set for that command and the next block runs as
        // usual.
        if (command != null)
        {
            // Slot 0 marks the mnemonic with '~' inside the parentheses, here on P. Slot 3,
            // "control shift 1", is the same text buildItem10062 turns into an accelerator, and
            // slot 7 holds "READ", as it does for all four tool commands.
            command.setResources(new String[]{"\u30DA\u30F3(~P)","\u30DA\u30F3\u30C4\u30FC\u30EB","PencilBW","control shift 1",null,null,null,"READ",null,"default",null,null,null});
            if (state)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Setup the Tool.HiliteTool command
        state = true;
        command = (WmiCommand)commands.get("Tool.HiliteTool");
        if (command == null) 
        {
            command = WmiCommand.getCommandProxy("Tool.HiliteTool");
            state = false;
        }
        if (command != null)
        {
            command.setResources(new String[]{"\u30CF\u30A4\u30E9\u30A4\u30C8(~H)","\u30CF\u30A4\u30E9\u30A4\u30C8\u30C4\u30FC\u30EB","highlighter","control shift 2",null,null,null,"READ",null,"default",null,null,null});
            if (state)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Setup the Tool.EraserTool command
        state = true;
        command = (WmiCommand)commands.get("Tool.EraserTool");
        if (command == null) 
        {
            command = WmiCommand.getCommandProxy("Tool.EraserTool");
            state = false;
        }
        if (command != null)
        {
            command.setResources(new String[]{"\u6D88\u3057\u30B4\u30E0(~E)","\u6D88\u3057\u30B4\u30E0\u30C4\u30FC\u30EB","EraserBW","control shift 3",null,null,null,"READ",null,"default",null,null,null});
            if (state)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Setup the Tool.SelectionTool command
        state = true;
        command = (WmiCommand)commands.get("Tool.SelectionTool");
        if (command == null) 
        {
            command = WmiCommand.getCommandProxy("Tool.SelectionTool");
            state = false;
        }
        if (command != null)
        {
            // The '~' marks T inside the parentheses; buildItem10065 passes uppercase 'T' to
            // setMnemonic to match.
            command.setResources(new String[]{"\u9078\u629E(~T)","\u9078\u629E\u30C4\u30FC\u30EB","select","control shift 4",null,null,null,"READ",null,"default",null,null,null});
            if (state)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Setup the Sketch.StrokeStyle command
        state = true;
        command = (WmiCommand)commands.get("Sketch.StrokeStyle");
        if (command == null) 
        {
            command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
            state = false;
        }
        if (command != null)
        {
            // Here the "(~S)" marker comes before the trailing "...", and slots 2 and 3 are null,
            // so no keystroke text is given. Like the other two Sketch.* commands, it holds
            // "WRITE" in slot 7.
            command.setResources(new String[]{"\u30B9\u30BF\u30A4\u30EB\u30D7\u30EA\u8A2D\u5B9A\u306E\u30B9\u30C8\u30ED\u30FC\u30AF(~S)...","\u30C9\u30AD\u30E5\u30E1\u30F3\u30C8\u3067\u5B9A\u7FA9\u3055\u308C\u305F\u30B9\u30BF\u30A4\u30EB\u30B9\u30C8\u30ED\u30FC\u30AF\u306E\u30D7\u30EA\u8A2D\u5B9A\u3092\u7DE8\u96C6",null,null,null,null,null,"WRITE",null,"default",null,null,null});
            if (state)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Setup the Sketch.CanvasStyle command
        state = true;
        command = (WmiCommand)commands.get("Sketch.CanvasStyle");
        if (command == null) 
        {
            command = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
            state = false;
        }
        if (command != null)
        {
            command.setResources(new String[]{"\u30AD\u30E3\u30F3\u30D0\u30B9\u30B9\u30BF\u30A4\u30EB(~C)...","\u73FE\u5728\u306E\u30B9\u30B1\u30C3\u30C1\u30AD\u30E3\u30F3\u30D0\u30B9\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u7DE8\u96C6",null,null,null,null,null,"WRITE",null,"default",null,null,null});
            if (state)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Setup the Sketch.ClearCanvas command
        state = true;
        command = (WmiCommand)commands.get("Sketch.ClearCanvas");
        if (command == null) 
        {
            command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
            state = false;
        }
        if (command != null)
        {
            // Slot 5 is filled only for this command among the seven, with its own escaped string.
            command.setResources(new String[]{"\u30AD\u30E3\u30F3\u30D0\u30B9\u3092\u30AF\u30EA\u30A2(~L)","\u9078\u629E\u3057\u305F\u30B9\u30B1\u30C3\u30C1\u30AD\u30E3\u30F3\u30D0\u30B9\u3092\u30AF\u30EA\u30A2",null,null,null,"\u30AD\u30E3\u30F3\u30D0\u30B9\u306E\u30AF\u30EA\u30A2",null,"WRITE",null,"default",null,null,null});
            if (state)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Restores auto-registration; any code added between the two setAutoRegister calls runs
        // with it off.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Passes the call to buildMenu1562; no items are created here, only on first selection.
     */
    public void buildMenu(javax.swing.JMenu menu)
    {
        buildMenu1562(menu);
    }

    private void buildMenu1562(final javax.swing.JMenu menu)
    {
        // The title's escaped text ends in "(K)", and the mnemonic 'K' matches that letter, so the
        // header carries its key before any item exists.
        menu.setText("\u30B9\u30B1\u30C3\u30C1(K)");
        menu.setMnemonic('K');

        // Only menuSelected does any work; cancel and deselect are left empty because filling the
        // menu is tied to its first opening alone.
        menu.addMenuListener(new javax.swing.event.MenuListener() {
            public void menuCanceled(javax.swing.event.MenuEvent evt) {}
            public void menuDeselected(javax.swing.event.MenuEvent evt) {}

            // Adds items in a fixed order: Tool.PencilTool, Tool.HiliteTool, Tool.EraserTool,
            // Tool.SelectionTool, a separator, Sketch.CanvasStyle, Sketch.ClearCanvas, a
            // separator, then Sketch.StrokeStyle. loadCommands handles StrokeStyle before
            // CanvasStyle, so the two orders differ.
            public void menuSelected(javax.swing.event.MenuEvent evt) {
                javax.swing.JMenuItem menuItem = null;
                menuItem = buildItem10062(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                menuItem = buildItem10063(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                menuItem = buildItem10064(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                menuItem = buildItem10065(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                // Insert separator
                menu.addSeparator();

                menuItem = buildItem10066(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                menuItem = buildItem10067(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                // Insert separator
                menu.addSeparator();

                menuItem = buildItem10068(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                // Removing the listener inside its own callback makes this a one-time fill;
                // reopening the menu shows the same items without adding more.
                menu.removeMenuListener(this);
            } // end of public void menuSelected(javax.swing.event.MenuEvent evt) {
        }); // end of menu.addMenuListener( new javax.swing.event.MenuListener()
    } // end of method buildMenu1562()

    /**
     * Returns null if getCommandProxy finds no Tool.PencilTool command, and menuSelected then
     * leaves that item out.
     */
    private javax.swing.JMenuItem buildItem10062(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        action = WmiCommand.getCommandProxy("Tool.PencilTool");
        if (action != null) {
            // The cast requires the proxy to be a WmiCommand. The label carries "(P)" without the
            // '~' used in the resource array.
            menuItem = ((WmiCommand)action).createMenuItem("\u30DA\u30F3(P)");
            // Registering the proxy as the action listener sends a click on the item to the
            // command.
            menuItem.addActionListener(action);
            menuItem.setToolTipText("\u30DA\u30F3\u30C4\u30FC\u30EB");
            menuItem.setMnemonic('P');
            // Parses to Ctrl+Shift+1, the same keystroke text stored in slot 3 of this command's
            // resources.
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control shift 1"));
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        // Null only if the proxy lookup failed; otherwise the item is fully set up.
        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10063(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        action = WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("\u30CF\u30A4\u30E9\u30A4\u30C8(H)");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("\u30CF\u30A4\u30E9\u30A4\u30C8\u30C4\u30FC\u30EB");
            menuItem.setMnemonic('H');
            // Ctrl+Shift+2 mirrors "control shift 2" in slot 3 of Tool.HiliteTool's resources;
            // each tool item uses the digit matching its position in the menu.
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control shift 2"));
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10064(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        action = WmiCommand.getCommandProxy("Tool.EraserTool");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("\u6D88\u3057\u30B4\u30E0(E)");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("\u6D88\u3057\u30B4\u30E0\u30C4\u30FC\u30EB");
            // Mnemonic 'E' matches the "(~E)" marker in this command's resource label.
            menuItem.setMnemonic('E');
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control shift 3"));
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10065(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        action = WmiCommand.getCommandProxy("Tool.SelectionTool");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("\u9078\u629E(T)");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("\u9078\u629E\u30C4\u30FC\u30EB");
            // Uppercase 'T' is used here; setMnemonic(char) would treat lowercase 't' as the same
            // key.
            menuItem.setMnemonic('T');
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control shift 4"));
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10066(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        // Sketch items get no accelerator, in line with the null keystroke slot in their
        // resources.
        action = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("\u30AD\u30E3\u30F3\u30D0\u30B9\u30B9\u30BF\u30A4\u30EB(C)...");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("\u73FE\u5728\u306E\u30B9\u30B1\u30C3\u30C1\u30AD\u30E3\u30F3\u30D0\u30B9\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u7DE8\u96C6");
            menuItem.setMnemonic('C');
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10067(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        action = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("\u30AD\u30E3\u30F3\u30D0\u30B9\u3092\u30AF\u30EA\u30A2(L)");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("\u9078\u629E\u3057\u305F\u30B9\u30B1\u30C3\u30C1\u30AD\u30E3\u30F3\u30D0\u30B9\u3092\u30AF\u30EA\u30A2");
            // Mnemonic 'L' matches the "(L)" at the end of the label literal above.
            menuItem.setMnemonic('L');
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10068(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        // Built last, after the second separator, though loadCommands configures it first of the
        // three Sketch.* commands.
        action = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("\u30B9\u30BF\u30A4\u30EB\u30D7\u30EA\u8A2D\u5B9A\u306E\u30B9\u30C8\u30ED\u30FC\u30AF(S)...");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("\u30C9\u30AD\u30E5\u30E1\u30F3\u30C8\u3067\u5B9A\u7FA9\u3055\u308C\u305F\u30B9\u30BF\u30A4\u30EB\u30B9\u30C8\u30ED\u30FC\u30AF\u306E\u30D7\u30EA\u8A2D\u5B9A\u3092\u7DE8\u96C6");
            // 'S' matches the "(S)" that comes before the "..." in the label literal.
            menuItem.setMnemonic('S');
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        // A null here leaves the menu ending in the separator added just before this call.
        return menuItem;
    }

}
