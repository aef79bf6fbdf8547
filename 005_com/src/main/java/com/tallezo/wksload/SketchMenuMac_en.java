/*
 * Gives the Sketch menu's seven commands their resources and builds the menu for them in two
 * steps. loadCommands looks each command up by name, first in a local map and then through
 * WmiCommand.getCommandProxy, and hands it a thirteen-slot string array that holds menu text, tool
 * tip, image name, accelerator and further fields. Auto-registration is off while this runs.
 * buildMenu only sets the menu title and attaches a listener; the items are created the first time
 * the menu is selected. Each item is taken again from the command proxy, uses that proxy as its
 * action listener, and gets a tool tip; the four drawing tools also get a meta+alt number key. The
 * listener then removes itself, so the items are added only once.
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
 * The class has no fields, so the only state it touches is reached through WmiCommand's static
 * calls and the JMenu passed to buildMenu.
 */
public class SketchMenuMac_en implements WmiMenuBuilder
{
    /**
     * Sets resources on four Tool.* commands and three Sketch.* commands in a fixed order and
     * always returns true. A name whose lookup gives null is skipped without any error, and the
     * result is still true.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SketchMenuMac_en.java");

        WmiCommand command = null;
        // Maps a command name to a command and is consulted before the proxy; a miss leaves
        // command null and sends the lookup to getCommandProxy.
        HashMap commandMap = new HashMap();
        // Auto-registration stays off from here until just before the return, so every
        // setResources and registerCommand call below runs with it off.
        WmiCommand.setAutoRegister(false);

        // register commands
        // Tool.PencilTool
        command = (WmiCommand) commandMap.get("Tool.PencilTool");
        // reg records where the command came from: true for a map hit and false once the proxy is
        // used. It decides whether registerCommand is called after the resources are set.
        boolean reg = true;
        // not in the map; fall back to the command proxy
        if (command == null) {
            // This proxy name is the same one buildPencilItem later passes to getCommandProxy, and
            // that name is the only thing linking these resources to the menu item.
            command = WmiCommand.getCommandProxy("Tool.PencilTool");
            reg = false;
        }
        // A null proxy means the name is unknown here, so nothing is set or registered for it.
        if (command != null) {
            // Slot 0 is the menu text with '~' before one letter, slot 1 the tool tip, slot 2 the
            // image name and slot 3 the accelerator in KeyStroke string form. Of the rest, only
            // slot 7 ("READ") and slot 9 ("default") are filled. buildPencilItem repeats the tool
            // tip and "meta alt 1" as literals, so a change must be made in both places.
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
                // Reached only while reg is still true, that is, when the command came from the
                // map and not from the proxy.
                WmiCommand.registerCommand(command);
            }
        }
        // Tool.HiliteTool
        command = (WmiCommand) commandMap.get("Tool.HiliteTool");
        // reg is set again for each command; otherwise a false left by the previous proxy fallback
        // would carry over to a map hit.
        reg = true;
        // not in the map; fall back to the command proxy
        if (command == null) {
            command = WmiCommand.getCommandProxy("Tool.HiliteTool");
            reg = false;
        }
        if (command != null) {
            // Same layout as the pencil entry. The highlighter takes the next number key, "meta
            // alt 2", and its image name is the lower-case "highlighter".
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
            // The eraser takes "meta alt 3"; like the other three tools it carries "READ" in slot
            // 7.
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
            // Here '~' sits before the 't' of "Selection" and not before the first letter, while
            // buildSelectionItem passes the plain word. "meta alt 4" ends the run of number keys 1
            // to 4.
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
            // The Sketch commands differ from the tools in three slots: no image name, no
            // accelerator, and "WRITE" in slot 7 in place of "READ".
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
            // This is set up after the stroke style command even though the menu shows Canvas
            // Style first. Menu order comes only from menuSelected, not from the order here.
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
            // Clear Canvas is the only command with slot 5 filled ("Clear Canvas"); in slot 0 the
            // '~' marks the 'l'.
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
        // Returned after auto-registration is switched back on, whether or not any of the seven
        // lookups found a command.
        return true;
    }

    /**
     * Hands off to buildSketchMenu; the menu stays empty until it is first selected.
     */
    public void buildMenu(JMenu menu)
    {
        buildSketchMenu(menu);
    }

///////////////////////////////////////////////////////////////////////////////
//
//  Sketch Menu
//
///////////////////////////////////////////////////////////////////////////////
    private void buildSketchMenu(final JMenu menu)
    {
        // The title is a fixed literal and is not taken from any command's resources.
        menu.setText("Sketch");
        // The anonymous listener captures the final menu parameter so it can fill that menu when
        // the menu is opened.
        menu.addMenuListener(new javax.swing.event.MenuListener() {
            // Cancel and deselect do nothing; MenuListener requires all three methods.
            public void menuCanceled(javax.swing.event.MenuEvent e)
            {
            }

            public void menuDeselected(javax.swing.event.MenuEvent e)
            {
            }

            // Builds each item through its command proxy and adds the non-null ones in this order:
            // Pencil, Highlighter, Eraser, Selection, separator, Canvas Style, Clear Canvas,
            // separator, Stroke Style Presets. It then detaches itself.
            public void menuSelected(javax.swing.event.MenuEvent e)
            {
                JMenuItem menuItem = null;

                // Pencil
                menuItem = buildPencilItem(menu);
                // A builder returns null when its proxy lookup fails, and that item is simply left
                // out.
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
                // Separators are added whatever the builders return; if all four tool builders
                // give null, the menu starts with a separator.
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
                // The second separator puts the stroke style presets item in a group of its own at
                // the bottom.
                menu.addSeparator();
                // Stroke Style Presets
                menuItem = buildStrokeStyleItem(menu);
                if (menuItem != null) {
                    menu.add(menuItem);
                }
                // Removing this listener makes the build happen once. If it stayed attached, every
                // later opening would append another nine entries (seven items and two separators)
                // after the existing ones.
                menu.removeMenuListener(this);
            }
        });
    }

    // Tool.PencilTool
    private JMenuItem buildPencilItem(JMenu menu)
    {
        JMenuItem mi = null;
        // Uses the same proxy name as loadCommands; a null result makes this method return null
        // without creating anything.
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.PencilTool");
        if (command != null) {
            // The item text is passed without the '~' that slot 0 of the resources carries.
            mi = ((WmiCommand) command).createMenuItem("Pencil");
            // The proxy itself handles the item's action, which requires WmiCommandProxy to be an
            // ActionListener subtype.
            mi.addActionListener(command);
            mi.setToolTipText("Pencil tool");
            // KeyStroke.getKeyStroke reads "meta alt 1" as the 1 key with meta and alt held. A
            // string it cannot parse gives null, and a null accelerator leaves the item without
            // one.
            mi.setAccelerator(KeyStroke.getKeyStroke("meta alt 1"));
            ((WmiCommand) command).addMenuListeners(menu, mi);
        }
        // Stays null unless the proxy was found; menuSelected checks for this before adding.
        return mi;
    }

    // Tool.HiliteTool
    private JMenuItem buildHighlighterItem(JMenu menu)
    {
        JMenuItem mi = null;
        // Looks up Tool.HiliteTool although the item reads "Highlighter"; renaming the command
        // means changing this string and the one in loadCommands.
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (command != null) {
            mi = ((WmiCommand) command).createMenuItem("Highlighter");
            mi.addActionListener(command);
            mi.setToolTipText("Highlighter tool");
            // "meta alt 2" mirrors slot 3 of this command's resources.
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
            // Key 3, matching the eraser's resource entry.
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
            // The last of the number keys, 4.
            mi.setAccelerator(KeyStroke.getKeyStroke("meta alt 4"));
            ((WmiCommand) command).addMenuListeners(menu, mi);
        }
        return mi;
    }

    // Sketch.CanvasStyle
    private JMenuItem buildCanvasStyleItem(JMenu menu)
    {
        JMenuItem mi = null;
        // The Sketch items get no accelerator, matching the null slot 3 in loadCommands.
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
        // Clear Canvas follows Canvas Style in the middle group and, like it, gets no accelerator.
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if (command != null) {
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
        // Stroke Style Presets is added last, after the second separator.
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (command != null) {
            mi = ((WmiCommand) command).createMenuItem("Stroke Style Presets...");
            mi.addActionListener(command);
            mi.setToolTipText("Edit the preset stroke styles defined in the document");
            ((WmiCommand) command).addMenuListeners(menu, mi);
        }
        // Returns null when Sketch.StrokeStyle has no proxy; the second separator then ends the
        // menu.
        return mi;
    }
}
