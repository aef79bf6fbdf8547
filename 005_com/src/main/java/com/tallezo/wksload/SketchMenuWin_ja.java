/*
 * Supplies the Sketch menu for a worksheet window, with all user-visible text written as Unicode
 * escapes. loadCommands attaches label, tooltip, shortcut and mode resources to seven command
 * proxies. buildMenu titles a JMenu and hangs a one-shot listener on it that adds the items the
 * first time the menu opens. Each item builder repeats the command key, tooltip, mnemonic and
 * shortcut used in loadCommands, so the two halves must be changed together by hand. A command
 * whose proxy lookup returns null gets neither resources nor a menu item.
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

public class SketchMenuWin_ja implements WmiMenuBuilder
{
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SketchMenuWin_ja.java");

        WmiCommand command = null;
        // Commands found here get registered; the others are looked up as proxies
        HashMap registeredCommands = new HashMap();
        boolean registered = true;

        // Auto-registration stays off for every resource update below and is only switched back on
        // just before returning, so new command blocks must go between these two calls.
        WmiCommand.setAutoRegister(false);
        command = (WmiCommand)registeredCommands.get("Tool.PencilTool");
        if (command == null)
        {
            command = WmiCommand.getCommandProxy("Tool.PencilTool");
            registered = false;
        }
        if (command != null)
        {
            // Slot 0 is the label, ending in the mnemonic letter in parentheses with a tilde, here
            // (~P). Slot 1 is the tooltip and slot 2 a name string. Slot 3 is the shortcut string
            // that buildPencilItem parses again with KeyStroke.getKeyStroke. Slot 7 is READ, as
            // for all four tool commands. Only the text slots use Unicode escapes; the keys, name
            // strings and shortcuts stay plain ASCII.
            command.setResources(new String[] {"\u30DA\u30F3(~P)",
                                               "\u30DA\u30F3\u30C4\u30FC\u30EB",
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
            command.setResources(new String[] {"\u30CF\u30A4\u30E9\u30A4\u30C8(~H)",
                                               "\u30CF\u30A4\u30E9\u30A4\u30C8\u30C4\u30FC\u30EB",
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
            command.setResources(new String[] {"\u6D88\u3057\u30B4\u30E0(~E)",
                                               "\u6D88\u3057\u30B4\u30E0\u30C4\u30FC\u30EB",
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
            // The parenthesized letter here is T, the same letter buildSelectionItem passes to
            // setMnemonic.
            command.setResources(new String[] {"\u9078\u629E(~T)",
                                               "\u9078\u629E\u30C4\u30FC\u30EB",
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
            // The three canvas commands use WRITE in slot 7 and leave slots 2 and 3 null, so they
            // carry no shortcut string and their build methods set no accelerator.
            command.setResources(new String[] {"\u30B9\u30BF\u30A4\u30EB\u30D7\u30EA\u8A2D\u5B9A\u306E\u30B9\u30C8\u30ED\u30FC\u30AF(~S)...",
                    "\u30C9\u30AD\u30E5\u30E1\u30F3\u30C8\u3067\u5B9A\u7FA9\u3055\u308C\u305F\u30B9\u30BF\u30A4\u30EB\u30B9\u30C8\u30ED\u30FC\u30AF\u306E\u30D7\u30EA\u8A2D\u5B9A\u3092\u7DE8\u96C6",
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
            command.setResources(new String[] {"\u30AD\u30E3\u30F3\u30D0\u30B9\u30B9\u30BF\u30A4\u30EB(~C)...",
                    "\u73FE\u5728\u306E\u30B9\u30B1\u30C3\u30C1\u30AD\u30E3\u30F3\u30D0\u30B9\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u7DE8\u96C6",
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
            // Clear Canvas is the only command in this method that also fills slot 5; that text is
            // written as Unicode escapes like the label and tooltip.
            command.setResources(new String[] {"\u30AD\u30E3\u30F3\u30D0\u30B9\u3092\u30AF\u30EA\u30A2(~L)",
                    "\u9078\u629E\u3057\u305F\u30B9\u30B1\u30C3\u30C1\u30AD\u30E3\u30F3\u30D0\u30B9\u3092\u30AF\u30EA\u30A2",
                    null, null, null, "\u30AD\u30E3\u30F3\u30D0\u30B9\u306E\u30AF\u30EA\u30A2",
                    null, "WRITE", null, "default", null, null, null});
            if (registered)
                WmiCommand.registerCommand(command);
        }
        
        // Restores auto-registration for whatever runs after this loader.
        WmiCommand.setAutoRegister(true);
        // Returns true on every path; a missing proxy only skips that command's resources.
        return true;
    }

    /**
     * No items are created here; buildSketchMenu sets the title and defers item creation to the
     * first opening of the menu.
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
        // The escaped title ends in (K), and the next line sets the same letter as mnemonic;
        // setMnemonic(char) treats 'k' and 'K' alike.
        menu.setText("\u30B9\u30B1\u30C3\u30C1(K)");
        menu.setMnemonic('K');
        // The anonymous listener fills the menu on its first menuSelected and then unregisters
        // itself, so the command proxies are looked up only when the menu is first shown.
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

                // Items are added in display order: four tools, a separator, canvas style and
                // clear canvas, a second separator, then stroke style presets; a null item,
                // meaning no proxy was found, is skipped.
                item = buildPencilItem(menu);
                if (item != null) menu.add(item);

                item = buildHiliteItem(menu);
                if (item != null) menu.add(item);
                
                item = buildEraserItem(menu);
                if (item != null) menu.add(item);
                
                item = buildSelectionItem(menu);
                if (item != null) menu.add(item);
                
                // Separators do not depend on the items around them; with every proxy null, the
                // menu would still get exactly two separators.
                menu.addSeparator();
                
                item = buildCanvasStyleItem(menu);
                if (item != null) menu.add(item);
                
                item = buildClearCanvasItem(menu);
                if (item != null) menu.add(item);
                
                menu.addSeparator();
                
                item = buildStrokeStyleItem(menu);
                if (item != null) menu.add(item);
                
                // Unregistering here keeps the build to one run; otherwise each opening would
                // append another copy of all seven items and both separators.
                menu.removeMenuListener(this);
            }
        });
    }

    /**
     * Every build method runs the same steps. It looks up the proxy for its command key and
     * returns null if there is none. Otherwise it creates the item from the escaped label, sends
     * its actions to the proxy, sets the tooltip, mnemonic and any accelerator, and attaches the
     * command's menu listeners.
     */
    private JMenuItem buildPencilItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommandProxy cmd = WmiCommand.getCommandProxy("Tool.PencilTool");

        if (cmd != null)
        {
            // The label given here carries the letter as (P) without the tilde that slot 0 in
            // loadCommands has; the mnemonic is set separately below.
            item = ((WmiCommand)cmd).createMenuItem("\u30DA\u30F3(P)");
            // The proxy is cast to WmiCommand for createMenuItem and passed as the action
            // listener, so the returned object must serve both roles or the cast fails.
            item.addActionListener(cmd);
            item.setToolTipText("\u30DA\u30F3\u30C4\u30FC\u30EB");
            item.setMnemonic('P');
            // This shortcut string must stay equal to slot 3 of Tool.PencilTool in loadCommands;
            // an unparseable string makes getKeyStroke return null and leaves no accelerator.
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 1"));
            ((WmiCommand)cmd).addMenuListeners(menu, item);
        }
        // Null when Tool.PencilTool has no proxy; the menu listener skips that case.
        return item;
    }
    
    private JMenuItem buildHiliteItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommandProxy cmd = WmiCommand.getCommandProxy("Tool.HiliteTool");

        if (cmd != null)
        {
            item = ((WmiCommand)cmd).createMenuItem("\u30CF\u30A4\u30E9\u30A4\u30C8(H)");
            item.addActionListener(cmd);
            item.setToolTipText("\u30CF\u30A4\u30E9\u30A4\u30C8\u30C4\u30FC\u30EB");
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
            item = ((WmiCommand)cmd).createMenuItem("\u6D88\u3057\u30B4\u30E0(E)");
            item.addActionListener(cmd);
            item.setToolTipText("\u6D88\u3057\u30B4\u30E0\u30C4\u30FC\u30EB");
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
            item = ((WmiCommand)cmd).createMenuItem("\u9078\u629E(T)");
            item.addActionListener(cmd);
            item.setToolTipText("\u9078\u629E\u30C4\u30FC\u30EB");
            // Upper-case 'T' matches the (~T) in the resource label; it is the same key as the 't'
            // form.
            item.setMnemonic('T');
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 4"));
            ((WmiCommand)cmd).addMenuListeners(menu, item);
        }
        return item;
    }
    
    /**
     * Canvas and style items set no accelerator, in step with the null shortcut slot their
     * commands get in loadCommands.
     */
    private JMenuItem buildCanvasStyleItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommandProxy cmd = WmiCommand.getCommandProxy("Sketch.CanvasStyle");

        if (cmd != null)
        {
            item = ((WmiCommand)cmd).createMenuItem("\u30AD\u30E3\u30F3\u30D0\u30B9\u30B9\u30BF\u30A4\u30EB(C)...");
            item.addActionListener(cmd);
            item.setToolTipText("\u73FE\u5728\u306E\u30B9\u30B1\u30C3\u30C1\u30AD\u30E3\u30F3\u30D0\u30B9\u306E\u30B9\u30BF\u30A4\u30EB\u3092\u7DE8\u96C6");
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
            item = ((WmiCommand)cmd).createMenuItem("\u30AD\u30E3\u30F3\u30D0\u30B9\u3092\u30AF\u30EA\u30A2(L)");
            item.addActionListener(cmd);
            item.setToolTipText("\u9078\u629E\u3057\u305F\u30B9\u30B1\u30C3\u30C1\u30AD\u30E3\u30F3\u30D0\u30B9\u3092\u30AF\u30EA\u30A2");
            // 'L' matches the (L) suffix of the clear-canvas label on the line above.
            item.setMnemonic('L');
            ((WmiCommand)cmd).addMenuListeners(menu, item);
        }
        return item;
    }
    
    /**
     * Built last, after the second separator, so this item sits at the bottom of the menu.
     */
    private JMenuItem buildStrokeStyleItem(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommandProxy cmd = WmiCommand.getCommandProxy("Sketch.StrokeStyle");

        if (cmd != null)
        {
            item = ((WmiCommand)cmd).createMenuItem("\u30B9\u30BF\u30A4\u30EB\u30D7\u30EA\u8A2D\u5B9A\u306E\u30B9\u30C8\u30ED\u30FC\u30AF(S)...");
            item.addActionListener(cmd);
            item.setToolTipText("\u30C9\u30AD\u30E5\u30E1\u30F3\u30C8\u3067\u5B9A\u7FA9\u3055\u308C\u305F\u30B9\u30BF\u30A4\u30EB\u30B9\u30C8\u30ED\u30FC\u30AF\u306E\u30D7\u30EA\u8A2D\u5B9A\u3092\u7DE8\u96C6");
            item.setMnemonic('S');
            ((WmiCommand)cmd).addMenuListeners(menu, item);
        }
        return item;
    }
}
