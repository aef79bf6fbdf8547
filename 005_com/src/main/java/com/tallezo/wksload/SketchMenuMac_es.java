/*
 * Prepares and builds the Sketch menu for seven commands: four drawing tools and three canvas
 * actions. loadCommands fetches each command by name, from a local map or else from
 * WmiCommand.getCommandProxy, and sets a thirteen-entry resource array on it while
 * auto-registration is switched off. buildMenu names the menu and registers a one-shot
 * MenuListener. On the first selection that listener asks the proxy for each command again and
 * builds an item from it, with the proxy as action listener, a tool tip, and for the tools a
 * meta+alt digit accelerator. It adds the items in three separator-divided groups and then
 * unregisters itself.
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
 * There are no instance fields; all state lives behind WmiCommand's static calls and in the JMenu
 * handed to buildMenu.
 */
public class SketchMenuMac_es implements WmiMenuBuilder
{
    /**
     * Walks the seven command names one after another and sets resources on each one found. It
     * returns true even if none were found.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SketchMenuMac_es.java");

        WmiCommand command = null;
        // Looked up before the proxy by command name; when it holds no entry for a name, the proxy
        // becomes the source.
        HashMap commandMap = new HashMap();
        // Turned off for the whole resource pass and back on just before returning true.
        WmiCommand.setAutoRegister(false);

        // register commands
        // Tool.PencilTool
        command = (WmiCommand) commandMap.get("Tool.PencilTool");
        // true means the command came from the map; it turns false when the proxy fallback is
        // taken, and only true leads to registerCommand.
        boolean reg = true;
        // not in the map; fall back to the command proxy
        if (command == null) {
            // Same name string that buildPencilItem passes to getCommandProxy, so both steps reach
            // the command through this name.
            command = WmiCommand.getCommandProxy("Tool.PencilTool");
            reg = false;
        }
        // An unknown name gives null here, and the command is then skipped entirely.
        if (command != null) {
            // Entries: 0 menu text with a '~' before one letter, 1 tool tip, 2 image name, 3
            // accelerator string; 7 holds "READ" and 9 holds "default", and the other slots are
            // null. The tool tip and "meta alt 1" also appear as literals in buildPencilItem and
            // must be kept equal by hand.
            command.setResources(new String[] {
                                     "~Pencil", // menu item text
                                     "Pencil tool", // tool tip
                                     "PencilBW", // image name
                                     "meta alt 1", // accelerator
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
            // register this command
            if (reg) {
                // Only commands taken from the map are registered here; proxy commands only get
                // their resources.
                WmiCommand.registerCommand(command);
            }
        }
        // Tool.HiliteTool
        command = (WmiCommand) commandMap.get("Tool.HiliteTool");
        // Reassigned for every command so that the previous command's false does not leak into
        // this one.
        reg = true;
        // not in the map; fall back to the command proxy
        if (command == null) {
            command = WmiCommand.getCommandProxy("Tool.HiliteTool");
            reg = false;
        }
        if (command != null) {
            // Digit 2 for the highlighter; its image name "highlighter" is lower-case, unlike
            // "PencilBW".
            command.setResources(new String[] {
                                     "~Highlighter", // menu item text
                                     "Highlighter tool", // tool tip
                                     "highlighter", // image name
                                     "meta alt 2", // accelerator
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
            // register this command
            if (reg) {
                WmiCommand.registerCommand(command);
            }
        }
        // Tool.EraserTool
        command = (WmiCommand) commandMap.get("Tool.EraserTool");
        reg = true;
        // not in the map; fall back to the command proxy
        if (command == null) {
            command = WmiCommand.getCommandProxy("Tool.EraserTool");
            reg = false;
        }
        if (command != null) {
            // Digit 3 for the eraser, with "READ" in entry 7 as for every tool.
            command.setResources(new String[] {
                                     "~Eraser", // menu item text
                                     "Eraser tool", // tool tip
                                     "EraserBW", // image name
                                     "meta alt 3", // accelerator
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
            // register this command
            if (reg) {
                WmiCommand.registerCommand(command);
            }
        }
        // Tool.SelectionTool
        command = (WmiCommand) commandMap.get("Tool.SelectionTool");
        reg = true;
        // not in the map; fall back to the command proxy
        if (command == null) {
            command = WmiCommand.getCommandProxy("Tool.SelectionTool");
            reg = false;
        }
        if (command != null) {
            // The '~' precedes 't' inside "Selection" here, and "meta alt 4" is the last of the
            // four digit keys.
            command.setResources(new String[] {
                                     "Selec~tion", // menu item text
                                     "Selection tool", // tool tip
                                     "select", // image name
                                     "meta alt 4", // accelerator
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
            // register this command
            if (reg) {
                WmiCommand.registerCommand(command);
            }
        }
        // Sketch.StrokeStyle
        command = (WmiCommand) commandMap.get("Sketch.StrokeStyle");
        reg = true;
        // not in the map; fall back to the command proxy
        if (command == null) {
            command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
            reg = false;
        }
        if (command != null) {
            // Sketch commands leave the image and accelerator null and put "WRITE" in entry 7. The
            // menu text with "..." matches the item text in buildStrokeStyleItem.
            command.setResources(new String[] {
                                     "~Stroke Style Presets...", // menu item text
                                     "Edit the preset stroke styles defined in the document", // tool tip
                                     null, // image name
                                     null, // accelerator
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
            // register this command
            if (reg) {
                WmiCommand.registerCommand(command);
            }
        }
        // Sketch.CanvasStyle
        command = (WmiCommand) commandMap.get("Sketch.CanvasStyle");
        reg = true;
        // not in the map; fall back to the command proxy
        if (command == null) {
            command = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
            reg = false;
        }
        if (command != null) {
            // Set up here after StrokeStyle, while the menu places Canvas Style before it; only
            // menuSelected fixes menu order.
            command.setResources(new String[] {
                                     "~Canvas Style...", // menu item text
                                     "Edit the style of the current sketch canvas", // tool tip
                                     null, // image name
                                     null, // accelerator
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
            // register this command
            if (reg) {
                WmiCommand.registerCommand(command);
            }
        }
        // Sketch.ClearCanvas
        command = (WmiCommand) commandMap.get("Sketch.ClearCanvas");
        reg = true;
        // not in the map; fall back to the command proxy
        if (command == null) {
            command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
            reg = false;
        }
        if (command != null) {
            // The only array with entry 5 set ("Clear Canvas"); the '~' here precedes the 'l'.
            command.setResources(new String[] {
                                     "C~lear Canvas", // menu item text
                                     "Clear the selected sketch canvas", // tool tip
                                     null, // image name
                                     null, // accelerator
                                     null,
                                     "Clear Canvas",
                                     null,
                                     "WRITE",
                                     null,
                                     "default",
                                     null,
                                     null,
                                     null
                                 });
            // register this command
            if (reg) {
                WmiCommand.registerCommand(command);
            }
        }

        // re-enable auto-registration
        WmiCommand.setAutoRegister(true);
        // Always true, reached once auto-registration is back on.
        return true;
    }

    public void buildMenu(JMenu menu)
    {
        // Only prepares the menu; the items appear on first selection.
        buildSketchMenu(menu);
    }

///////////////////////////////////////////////////////////////////////////////
//
//  Sketch Menu
//
///////////////////////////////////////////////////////////////////////////////
    private void buildSketchMenu(final JMenu menu)
    {
        // A fixed title, independent of the command resources.
        menu.setText("Sketch");
        // The listener keeps a reference to the final menu argument and fills it on demand.
        menu.addMenuListener(new javax.swing.event.MenuListener() {
            // Empty bodies, present because MenuListener declares three methods.
            public void menuCanceled(javax.swing.event.MenuEvent e)
            {
            }

            public void menuDeselected(javax.swing.event.MenuEvent e)
            {
            }

            // Adds up to seven items and two separators in the order Pencil, Highlighter, Eraser,
            // Selection | Canvas Style, Clear Canvas | Stroke Style Presets, then unregisters
            // itself.
            public void menuSelected(javax.swing.event.MenuEvent e)
            {
                JMenuItem menuItem = null;

                // Pencil
                menuItem = buildPencilItem(menu);
                // Null means the builder found no proxy; the item is omitted and the rest still
                // get added.
                if (menuItem != null) {
                    menu.add(menuItem);
                }
                // Highlighter
                menuItem = buildHighlighterItem(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }
                // Eraser
                menuItem = buildEraserItem(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }
                // Selection
                menuItem = buildSelectionItem(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }
                // Added no matter which items exist, so the menu can begin or end with a separator
                // when a whole group is missing.
                menu.addSeparator();
                // Canvas Style
                menuItem = buildCanvasStyleItem(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }
                // Clear Canvas
                menuItem = buildClearCanvasItem(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }
                // Splits the canvas actions from the stroke style presets item.
                menu.addSeparator();
                // Stroke Style Presets
                menuItem = buildStrokeStyleItem(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }
                // Without this removal each reopening would append the nine entries again, giving
                // 18 after the second opening and 27 after the third.
                menu.removeMenuListener(this);
            }
        });
    }

    // Tool.PencilTool
    private JMenuItem buildPencilItem(JMenu menu)
    {
        JMenuItem mi = null;
        // The proxy name matches the one used in loadCommands; null here means no item is made.
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.PencilTool");
        if (command != null) {
            // Plain text without the '~' used in entry 0 of the resources.
            mi = ((WmiCommand) command).createMenuItem("Pencil");
            // The proxy is the item's ActionListener, which requires WmiCommandProxy to extend
            // that interface.
            mi.addActionListener(command);
            mi.setToolTipText("Pencil tool");
            // "meta alt 1" becomes the 1 key with meta and alt held. An unparsable string yields
            // null from getKeyStroke, which leaves no accelerator.
            mi.setAccelerator(KeyStroke.getKeyStroke("meta alt 1"));
            ((WmiCommand) command).addMenuListeners(menu, mi);
        }
        // Null whenever the proxy was missing; the listener tests for it.
        return mi;
    }

    // Tool.HiliteTool
    private JMenuItem buildHighlighterItem(JMenu menu)
    {
        JMenuItem mi = null;
        // The lookup uses Tool.HiliteTool while the item says "Highlighter"; a rename must change
        // both this string and the one in loadCommands.
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (command != null) {
            mi = ((WmiCommand) command).createMenuItem("Highlighter");
            mi.addActionListener(command);
            mi.setToolTipText("Highlighter tool");
            // Matches entry 3 of the highlighter's resources.
            mi.setAccelerator(KeyStroke.getKeyStroke("meta alt 2"));
            ((WmiCommand) command).addMenuListeners(menu, mi);
        }
        return mi;
    }

    // Tool.EraserTool
    private JMenuItem buildEraserItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.EraserTool");
        if (command != null) {
            mi = ((WmiCommand) command).createMenuItem("Eraser");
            mi.addActionListener(command);
            mi.setToolTipText("Eraser tool");
            // Digit 3, the same as in the eraser's resource entry.
            mi.setAccelerator(KeyStroke.getKeyStroke("meta alt 3"));
            ((WmiCommand) command).addMenuListeners(menu, mi);
        }
        return mi;
    }

    // Tool.SelectionTool
    private JMenuItem buildSelectionItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.SelectionTool");
        if (command != null) {
            mi = ((WmiCommand) command).createMenuItem("Selection");
            mi.addActionListener(command);
            mi.setToolTipText("Selection tool");
            // Digit 4 closes the tool group's key sequence.
            mi.setAccelerator(KeyStroke.getKeyStroke("meta alt 4"));
            ((WmiCommand) command).addMenuListeners(menu, mi);
        }
        return mi;
    }

    // Sketch.CanvasStyle
    private JMenuItem buildCanvasStyleItem(JMenu menu)
    {
        JMenuItem mi = null;
        // No accelerator is set for Sketch items, consistent with their null entry 3.
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        if (command != null) {
            mi = ((WmiCommand) command).createMenuItem("Canvas Style...");
            mi.addActionListener(command);
            mi.setToolTipText("Edit the style of the current sketch canvas");
            ((WmiCommand) command).addMenuListeners(menu, mi);
        }
        return mi;
    }

    // Sketch.ClearCanvas
    private JMenuItem buildClearCanvasItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if (command != null) {
            // Follows Canvas Style in the middle group, with no accelerator.
            mi = ((WmiCommand) command).createMenuItem("Clear Canvas");
            mi.addActionListener(command);
            mi.setToolTipText("Clear the selected sketch canvas");
            ((WmiCommand) command).addMenuListeners(menu, mi);
        }
        return mi;
    }

    // Sketch.StrokeStyle
    private JMenuItem buildStrokeStyleItem(JMenu menu)
    {
        JMenuItem mi = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (command != null) {
            // Built last, after the second separator.
            mi = ((WmiCommand) command).createMenuItem("Stroke Style Presets...");
            mi.addActionListener(command);
            mi.setToolTipText("Edit the preset stroke styles defined in the document");
            ((WmiCommand) command).addMenuListeners(menu, mi);
        }
        // If Sketch.StrokeStyle has no proxy, this returns null and the menu ends on the second
        // separator.
        return mi;
    }
}
