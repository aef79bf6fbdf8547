/*
 * Sets up the Sketch menu. loadCommands fetches seven commands by name through
 * WmiCommand.getCommandProxy and gives each a resource array holding its label, tooltip, keystroke
 * text and further slots. buildMenu adds a listener that fills the menu with items for those same
 * commands the first time the menu opens. The two halves share no fields; their only link is the
 * lookup behind getCommandProxy. Labels, tooltips, mnemonics and keystrokes are written once in
 * the resource arrays and again in the item builders, so a change to one copy needs the same
 * change to the other. A proxy that is missing when the menu first opens is left out of the menu
 * for good, because the fill runs only once.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 * Has no fields, so every call works on fresh local objects and on the menu it is passed; each
 * menu gets its own listener.
 */
public class SketchMenuUnix_fr implements WmiMenuBuilder
{
    /**
     * Returns true after all seven blocks run, including when a proxy lookup yields null and that
     * command is skipped.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SketchMenuUnix_fr.java");
        // Reused for each of the seven commands in turn and reassigned before every use.
        WmiCommand command = null;
        java.util.HashMap commands = new HashMap();
        // Set to true before each lookup and set to false only on the getCommandProxy path;
        // registerCommand runs only while it is still true.
        boolean state;

        // Auto-registration stays off while all seven proxies are fetched and given their
        // resources, and is switched back on at the end.
        WmiCommand.setAutoRegister(false);

        // Setup the Tool.PencilTool command
        state = true;
        command = (WmiCommand)commands.get("Tool.PencilTool");
        if (command == null) 
        {
            // This is the fallback when the map has no entry. Clearing state marks the command as
            // coming from this lookup, so it gets its resources but is not passed to
            // registerCommand.
            command = WmiCommand.getCommandProxy("Tool.PencilTool");
            state = false;
        }
        // A null proxy skips this command quietly; the later blocks still run and the method still
        // returns true.
        if (command != null)
        {
            // Slot 0 is the label, with '~' before the mnemonic letter: "~Pencil" puts it on P,
            // which matches setMnemonic('P') in buildItem10090. Slot 1 equals the item's tooltip,
            // and slot 3 is the same text buildItem10090 passes to KeyStroke.getKeyStroke. All
            // four tool commands put "READ" in slot 7.
            command.setResources(new String[]{"~Pencil","Pencil tool","PencilBW","control shift 1",null,null,null,"READ",null,"default",null,null,null});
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
            command.setResources(new String[]{"~Highlighter","Highlighter tool","highlighter","control shift 2",null,null,null,"READ",null,"default",null,null,null});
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
            command.setResources(new String[]{"~Eraser","Eraser tool","EraserBW","control shift 3",null,null,null,"READ",null,"default",null,null,null});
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
            // "Selec~tion" puts the marker on the t, the letter buildItem10093 passes to
            // setMnemonic.
            command.setResources(new String[]{"Selec~tion","Selection tool","select","control shift 4",null,null,null,"READ",null,"default",null,null,null});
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
            // The three Sketch.* commands hold "WRITE" in slot 7 and leave slots 2 and 3 null, so
            // they carry no keystroke text. Their menu items likewise get no accelerator.
            command.setResources(new String[]{"~Stroke Style Presets...","Edit the preset stroke styles defined in the document",null,null,null,null,null,"WRITE",null,"default",null,null,null});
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
            command.setResources(new String[]{"~Canvas Style...","Edit the style of the current sketch canvas",null,null,null,null,null,"WRITE",null,"default",null,null,null});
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
            // This is the only command of the seven that fills slot 5, here with the label text
            // without its '~' marker.
            command.setResources(new String[]{"C~lear Canvas","Clear the selected sketch canvas",null,null,null,"Clear Canvas",null,"WRITE",null,"default",null,null,null});
            if (state)
            {
                WmiCommand.registerCommand(command);
            }
        }

        // Turned back on only after the last of the seven commands, so every block above runs with
        // auto-registration off.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Only attaches a listener here; the menu stays empty until it is first selected.
     */
    public void buildMenu(javax.swing.JMenu menu)
    {
        buildMenu1566(menu);
    }

    private void buildMenu1566(final javax.swing.JMenu menu)
    {
        // The title and mnemonic are set at once, so the menu header shows them before any item
        // exists. setMnemonic('k') maps the lowercase letter to the K key.
        menu.setText("Sketch");
        menu.setMnemonic('k');

        menu.addMenuListener(new javax.swing.event.MenuListener() {
            public void menuCanceled(javax.swing.event.MenuEvent evt) {}
            public void menuDeselected(javax.swing.event.MenuEvent evt) {}

            // Runs on the first opening. It adds four tool items, a separator, Canvas Style and
            // Clear Canvas, a second separator, then Stroke Style Presets, an order that differs
            // from the one loadCommands uses. A null from any builder leaves that item out, but
            // both separators are still added.
            public void menuSelected(javax.swing.event.MenuEvent evt) {
                javax.swing.JMenuItem menuItem = null;
                menuItem = buildItem10090(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                menuItem = buildItem10091(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                menuItem = buildItem10092(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                menuItem = buildItem10093(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                // Insert separator
                menu.addSeparator();

                menuItem = buildItem10094(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                menuItem = buildItem10095(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                // Insert separator
                menu.addSeparator();

                menuItem = buildItem10096(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }

                // The listener removes itself, so the fill happens once; without this, each
                // opening would append another full set of items.
                menu.removeMenuListener(this);
            } // end of public void menuSelected(javax.swing.event.MenuEvent evt) {
        }); // end of menu.addMenuListener( new javax.swing.event.MenuListener()
    } // end of method buildMenu1566()

    /**
     * Looks up the proxy when the menu opens, not when buildMenu is called, and returns null if
     * there is none.
     */
    private javax.swing.JMenuItem buildItem10090(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        action = WmiCommand.getCommandProxy("Tool.PencilTool");
        if (action != null) {
            // The cast requires the proxy to be a WmiCommand; otherwise a ClassCastException is
            // thrown while the menu opens. The label drops the '~' used in the resource array, and
            // the mnemonic is set separately below.
            menuItem = ((WmiCommand)action).createMenuItem("Pencil");
            // The proxy itself is the action listener, so choosing the item sends the event to the
            // command.
            menuItem.addActionListener(action);
            menuItem.setToolTipText("Pencil tool");
            menuItem.setMnemonic('P');
            // KeyStroke.getKeyStroke parses this text to Ctrl+Shift+1; text it cannot parse would
            // yield null and leave the item with no accelerator.
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control shift 1"));
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        // Null only when the proxy lookup failed; menuSelected then skips the item.
        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10091(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        action = WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("Highlighter");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("Highlighter tool");
            menuItem.setMnemonic('H');
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control shift 2"));
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10092(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        action = WmiCommand.getCommandProxy("Tool.EraserTool");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("Eraser");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("Eraser tool");
            menuItem.setMnemonic('E');
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control shift 3"));
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10093(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        action = WmiCommand.getCommandProxy("Tool.SelectionTool");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("Selection");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("Selection tool");
            // Lowercase 't' names the same key as 'T', since setMnemonic(char) converts a to z to
            // upper case.
            menuItem.setMnemonic('t');
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control shift 4"));
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10094(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        // Canvas Style gets no accelerator; only the four tool items set one.
        action = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("Canvas Style...");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("Edit the style of the current sketch canvas");
            menuItem.setMnemonic('C');
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10095(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        action = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("Clear Canvas");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("Clear the selected sketch canvas");
            // The mnemonic 'l' matches the marker in "C~lear Canvas" from loadCommands.
            menuItem.setMnemonic('l');
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    private javax.swing.JMenuItem buildItem10096(javax.swing.JMenu menu)
    {
        WmiCommandProxy action = null;
        javax.swing.JMenuItem menuItem = null;

        // Stroke Style Presets is built last, after the second separator, though loadCommands
        // configures it first of the three Sketch.* commands.
        action = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (action != null) {
            menuItem = ((WmiCommand)action).createMenuItem("Stroke Style Presets...");
            menuItem.addActionListener(action);
            menuItem.setToolTipText("Edit the preset stroke styles defined in the document");
            menuItem.setMnemonic('S');
            ((WmiCommand)action).addMenuListeners(menu, menuItem);
        }

        // Returns null when no Sketch.StrokeStyle proxy exists, which leaves the menu ending in a
        // separator.
        return menuItem;
    }

}
