/*
 * Supplies the Sketch menu for a worksheet window. loadCommands attaches label, tooltip, shortcut
 * and mode resources to seven command proxies. buildMenu titles a JMenu and hangs a one-shot
 * listener on it that adds the items the first time the menu opens. Each item builder repeats the
 * command key, tooltip, mnemonic and shortcut used in loadCommands, so the two halves must be
 * changed together by hand. A command whose proxy lookup returns null gets neither resources nor a
 * menu item.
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
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class SketchMenuWin_fr implements WmiMenuBuilder
{
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SketchMenuWin_fr.java");

        WmiCommand command = null;
        // Commands found here get registered; the others are looked up as proxies
        HashMap registeredCommands = new HashMap();
        boolean registered = true;

        // Auto-registration stays off for every resource update below and is switched back on only
        // at the end of the method, so any new command block belongs between these two calls.
        WmiCommand.setAutoRegister(false);
        command = (WmiCommand)registeredCommands.get("Tool.PencilTool");
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Tool.PencilTool");
            registered = false;
        }
        if (command != null)
        {
            // Resource slots as used in this method: slot 0 is the menu label, with a tilde before
            // the letter that the matching build method passes to setMnemonic. Slot 1 is the
            // tooltip text and slot 2 a name string. Slot 3 is the shortcut string that
            // buildPencilItem parses again with KeyStroke.getKeyStroke. Slot 7 is READ for the
            // four tool commands and WRITE for the three canvas commands.
            command.setResources(new String[] {"~Pencil",
                                               "Pencil tool",
                                               "PencilBW", "control shift 1",
                                               null, null, null, "READ",
                                               null, "default", null, null, null});
            if (registered)
                WmiCommand.registerCommand(command);
        }

        command = (WmiCommand)registeredCommands.get("Tool.HiliteTool");
        registered = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Tool.HiliteTool");
            registered = false;
        }
        if (command != null)
        {
            command.setResources(new String[] {"~Highlighter",
                                               "Highlighter tool",
                                               "highlighter", "control shift 2",
                                               null, null, null, "READ",
                                               null, "default", null, null, null});
            if (registered)
                WmiCommand.registerCommand(command);
        }
        
        command = (WmiCommand)registeredCommands.get("Tool.EraserTool");
        registered = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Tool.EraserTool");
            registered = false;
        }
        if (command != null)
        {
            command.setResources(new String[] {"~Eraser",
                                               "Eraser tool",
                                               "EraserBW", "control shift 3",
                                               null, null, null, "READ",
                                               null, "default", null, null, null});
            if (registered)
                WmiCommand.registerCommand(command);
        }
        
        command = (WmiCommand)registeredCommands.get("Tool.SelectionTool");
        registered = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Tool.SelectionTool");
            registered = false;
        }
        if (command != null)
        {
            // The tilde sits before the t of Selection, the same letter buildSelectionItem passes
            // to setMnemonic.
            command.setResources(new String[] {"Selec~tion",
                                               "Selection tool",
                                               "select", "control shift 4",
                                               null, null, null, "READ",
                                               null, "default", null, null, null});
            if (registered)
                WmiCommand.registerCommand(command);
        }
        
        command = (WmiCommand)registeredCommands.get("Sketch.StrokeStyle");
        registered = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
            registered = false;
        }
        if (command != null)
        {
            // Canvas and style commands leave slots 2 and 3 null, so they carry no shortcut
            // string, in line with build methods that set no accelerator.
            command.setResources(new String[] {"~Stroke Style Presets...",
                    "Edit the preset stroke styles defined in the document",
                    null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registered)
                WmiCommand.registerCommand(command);
        }

        command = (WmiCommand)registeredCommands.get("Sketch.CanvasStyle");
        registered = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
            registered = false;
        }
        if (command != null)
        {
            command.setResources(new String[] {"~Canvas Style...",
                    "Edit the style of the current sketch canvas",
                    null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (registered)
                WmiCommand.registerCommand(command);
        }
        
        command = (WmiCommand)registeredCommands.get("Sketch.ClearCanvas");
        registered = true;
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
            registered = false;
        }
        if (command != null)
        {
            // Clear Canvas is the only command in this method that fills slot 5, with its label
            // text minus the tilde.
            command.setResources(new String[] {"C~lear Canvas",
                    "Clear the selected sketch canvas",
                    null, null, null, "Clear Canvas", null, "WRITE", null, "default", null, null, null});
            if (registered)
                WmiCommand.registerCommand(command);
        }
        
        WmiCommand.setAutoRegister(true);
        // Returns true on every path; a missing proxy only skips that one command's resources.
        return true;
    }

    /**
     * No items are created here; buildSketchMenu only sets the title and defers item creation to
     * the first time the menu is opened.
     */
    public void buildMenu(JMenu menu)
    {
        this.buildSketchMenu(menu);
    }

    /**
     * Add sketch tool menus
     */
    private void buildSketchMenu(JMenu menu)
    {
        menu.setText("Sketch");
        // setMnemonic(char) upper-cases a to z, so 'k' selects the same key as 'K'.
        menu.setMnemonic('k');
        // The anonymous listener fills the menu on its first menuSelected and then unregisters
        // itself, so the command proxies are looked up when the menu is first shown, not when
        // buildMenu runs.
        menu.addMenuListener(new MenuListener()
        {
            public void menuCanceled(MenuEvent e)
            {
            }

            public void menuDeselected(MenuEvent e)
            {
            }

            public void menuSelected(MenuEvent e)
            {
                JMenuItem item = null;

                // Items are added in display order: the four tools, a separator, canvas style and
                // clear canvas, another separator, then stroke style presets; an item that comes
                // back null because its proxy is missing is left out.
                item = buildPencilItem(menu);
                if (item != null) menu.add(item);

                item = buildHiliteItem(menu);
                if (item != null) menu.add(item);
                
                item = buildEraserItem(menu);
                if (item != null) menu.add(item);
                
                item = buildSelectionItem(menu);
                if (item != null) menu.add(item);
                
                // Separators are added whether or not their neighbours exist; if every proxy were
                // null, the menu would hold just two separators.
                menu.addSeparator();
                
                item = buildCanvasStyleItem(menu);
                if (item != null) menu.add(item);
                
                item = buildClearCanvasItem(menu);
                if (item != null) menu.add(item);
                
                menu.addSeparator();
                
                item = buildStrokeStyleItem(menu);
                if (item != null) menu.add(item);
                
                // Removing this listener keeps the build to one run; without it, each opening
                // would append another full set of items and separators.
                menu.removeMenuListener(this);
            }
        });
    }

    /**
     * Each build method follows the same steps. It fetches the proxy for its command key and
     * returns null if there is none. Otherwise it creates the item, routes its actions to the
     * proxy, sets the tooltip, mnemonic and any accelerator, and attaches the command's menu
     * listeners to this menu and item.
     */
    private JMenuItem buildPencilItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommandProxy cmd = WmiCommand.getCommandProxy("Tool.PencilTool");

        if (cmd != null)
        {
            // The proxy is cast to WmiCommand to reach createMenuItem, so getCommandProxy must
            // return an object that is both types, or the cast throws ClassCastException.
            item = ((WmiCommand)cmd).createMenuItem("Pencil");
            // addActionListener accepts the proxy itself, so choosing the item dispatches straight
            // to the command proxy.
            item.addActionListener(cmd);
            item.setToolTipText("Pencil tool");
            item.setMnemonic('P');
            // The keystroke string must match slot 3 in loadCommands; KeyStroke.getKeyStroke
            // returns null for a string it cannot parse, which would leave the item without an
            // accelerator.
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 1"));
            ((WmiCommand)cmd).addMenuListeners(menu, item);
        }
        // Null when Tool.PencilTool has no proxy; the menu listener checks for that before adding.
        return item;
    }
    
    private JMenuItem buildHiliteItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommandProxy cmd = WmiCommand.getCommandProxy("Tool.HiliteTool");

        if (cmd != null)
        {
            item = ((WmiCommand)cmd).createMenuItem("Highlighter");
            item.addActionListener(cmd);
            item.setToolTipText("Highlighter tool");
            item.setMnemonic('H');
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 2"));
            ((WmiCommand)cmd).addMenuListeners(menu, item);
        }
        return item;
    }
    
    private JMenuItem buildEraserItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommandProxy cmd = WmiCommand.getCommandProxy("Tool.EraserTool");

        if (cmd != null)
        {
            item = ((WmiCommand)cmd).createMenuItem("Eraser");
            item.addActionListener(cmd);
            item.setToolTipText("Eraser tool");
            item.setMnemonic('E');
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 3"));
            ((WmiCommand)cmd).addMenuListeners(menu, item);
        }
        return item;
    }
    
    private JMenuItem buildSelectionItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommandProxy cmd = WmiCommand.getCommandProxy("Tool.SelectionTool");

        if (cmd != null)
        {
            item = ((WmiCommand)cmd).createMenuItem("Selection");
            item.addActionListener(cmd);
            item.setToolTipText("Selection tool");
            // Lower-case 't' matches the tilde in Selec~tion; setMnemonic maps it to the T key.
            item.setMnemonic('t');
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 4"));
            ((WmiCommand)cmd).addMenuListeners(menu, item);
        }
        return item;
    }
    
    /**
     * Canvas and style items set no accelerator, matching the null shortcut slot their commands
     * receive in loadCommands.
     */
    private JMenuItem buildCanvasStyleItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommandProxy cmd = WmiCommand.getCommandProxy("Sketch.CanvasStyle");

        if (cmd != null)
        {
            item = ((WmiCommand)cmd).createMenuItem("Canvas Style...");
            item.addActionListener(cmd);
            item.setToolTipText("Edit the style of the current sketch canvas");
            item.setMnemonic('C');
            ((WmiCommand)cmd).addMenuListeners(menu, item);
        }
        return item;
    }
    
    private JMenuItem buildClearCanvasItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommandProxy cmd = WmiCommand.getCommandProxy("Sketch.ClearCanvas");

        if (cmd != null)
        {
            item = ((WmiCommand)cmd).createMenuItem("Clear Canvas");
            item.addActionListener(cmd);
            item.setToolTipText("Clear the selected sketch canvas");
            item.setMnemonic('l');
            ((WmiCommand)cmd).addMenuListeners(menu, item);
        }
        return item;
    }
    
    /**
     * Built last, after the second separator, so it sits at the bottom of the menu.
     */
    private JMenuItem buildStrokeStyleItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommandProxy cmd = WmiCommand.getCommandProxy("Sketch.StrokeStyle");

        if (cmd != null)
        {
            item = ((WmiCommand)cmd).createMenuItem("Stroke Style Presets...");
            item.addActionListener(cmd);
            item.setToolTipText("Edit the preset stroke styles defined in the document");
            item.setMnemonic('S');
            ((WmiCommand)cmd).addMenuListeners(menu, item);
        }
        return item;
    }
}
