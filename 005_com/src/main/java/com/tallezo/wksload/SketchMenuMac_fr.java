/*
 * Attaches display resources to seven sketch commands and builds a menu that lists them, with
 * keyboard shortcuts for the four tools. loadCommands looks up each command by its dotted id and
 * gives it a thirteen-slot resource array, with auto-registration switched off for the whole run
 * and switched back on at the end. buildMenu sets only the title and installs a listener. The
 * items are created the first time the menu is selected, and each one fetches its command again by
 * the same id. Any item whose id resolves to no command is left out of the menu.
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

/**
 * Has no fields. All shared state lives in the command registry, which is reached through
 * WmiCommand's static calls.
 */
public class SketchMenuMac_fr implements WmiMenuBuilder {
    /**
     * Returns true unconditionally, and a command id that resolves to null is skipped without
     * changing the result. Each of the seven blocks follows the same pattern: it resets
     * registerCommand, looks up the command, and reuses props.
     */
    public boolean loadCommands() {
    	WmiWorksheet.progress("loadCommands in SketchMenuMac_fr.java");

        // Gets a fresh array in each block, so no two commands share the same resource array.
        String[] props = null;
        // Starts empty and nothing is ever put into it, so every get below returns null and each
        // command is fetched with getCommandProxy instead.
        HashMap<String, WmiCommand> commands = new HashMap<String, WmiCommand>();

        // Switched off for the whole method and restored at its end. There is no try/finally, so
        // an exception thrown between the two calls would leave it off.
        WmiCommand.setAutoRegister(false);

        // Set to false whenever the command comes from getCommandProxy, so registerCommand is
        // called only for commands found in the local map.
        boolean registerCommand = true;

        WmiCommand Tool_PencilTool = commands.get("Tool.PencilTool");
        if (Tool_PencilTool == null) {
            // Assigning the result to a WmiCommand means getCommandProxy returns a WmiCommand
            // here. A null result makes the next if skip this command entirely.
            Tool_PencilTool = WmiCommand.getCommandProxy("Tool.PencilTool");
            registerCommand = false;
        }
        if (Tool_PencilTool != null) {
                 // The thirteen slots are positional. The first is the label with a tilde before
                 // one letter (P here), the second is the tooltip, and the third is a name
                 // (PencilBW). The fourth is a KeyStroke string, and "meta alt 1" parses to the 1
                 // key with Meta and Alt held. The eighth is READ for all four tools, and the
                 // tenth is "default". Every other slot is null.
                 props = new String[] {
                     "~Pencil",
                     "Pencil tool",
                     "PencilBW",
                     "meta alt 1",
                     null,
                     null,
                     null,
                     "READ",
                     null,
                     "default",
                     null,
                     null,
                     null
                 };
            // Applies the array to the command. buildItem9978 repeats the label without its tilde,
            // the same tooltip and the same key string, so an edit here must be mirrored there.
            Tool_PencilTool.setResources(props);
            // Can be true only for a command taken from the local map; on the getCommandProxy path
            // it is false.
            if (registerCommand) {
                WmiCommand.registerCommand(Tool_PencilTool);
            }
        }

        // Reset before each lookup so that the previous command's proxy path cannot suppress
        // registration of the next one.
        registerCommand = true;
        WmiCommand Tool_HiliteTool = commands.get("Tool.HiliteTool");
        if (Tool_HiliteTool == null) {
            Tool_HiliteTool = WmiCommand.getCommandProxy("Tool.HiliteTool");
            registerCommand = false;
        }
        if (Tool_HiliteTool != null) {
                 // Same layout as the pencil entry, but with the 2 key, a different third-slot
                 // name, and the tilde before H.
                 props = new String[] {
                     "~Highlighter",
                     "Highlighter tool",
                     "highlighter",
                     "meta alt 2",
                     null,
                     null,
                     null,
                     "READ",
                     null,
                     "default",
                     null,
                     null,
                     null
                 };
            Tool_HiliteTool.setResources(props);
            if (registerCommand) {
                WmiCommand.registerCommand(Tool_HiliteTool);
            }
        }

        registerCommand = true;
        WmiCommand Tool_EraserTool = commands.get("Tool.EraserTool");
        if (Tool_EraserTool == null) {
            Tool_EraserTool = WmiCommand.getCommandProxy("Tool.EraserTool");
            registerCommand = false;
        }
        if (Tool_EraserTool != null) {
                 // Eraser entry: the 3 key, with the tilde before E.
                 props = new String[] {
                     "~Eraser",
                     "Eraser tool",
                     "EraserBW",
                     "meta alt 3",
                     null,
                     null,
                     null,
                     "READ",
                     null,
                     "default",
                     null,
                     null,
                     null
                 };
            Tool_EraserTool.setResources(props);
            if (registerCommand) {
                WmiCommand.registerCommand(Tool_EraserTool);
            }
        }

        registerCommand = true;
        WmiCommand Tool_SelectionTool = commands.get("Tool.SelectionTool");
        if (Tool_SelectionTool == null) {
            Tool_SelectionTool = WmiCommand.getCommandProxy("Tool.SelectionTool");
            registerCommand = false;
        }
        if (Tool_SelectionTool != null) {
                 // The tilde sits mid-word, before the t of "Selection", and the shortcut uses the
                 // 4 key.
                 props = new String[] {
                     "Selec~tion",
                     "Selection tool",
                     "select",
                     "meta alt 4",
                     null,
                     null,
                     null,
                     "READ",
                     null,
                     "default",
                     null,
                     null,
                     null
                 };
            Tool_SelectionTool.setResources(props);
            if (registerCommand) {
                WmiCommand.registerCommand(Tool_SelectionTool);
            }
        }

        registerCommand = true;
        WmiCommand Sketch_StrokeStyle = commands.get("Sketch.StrokeStyle");
        if (Sketch_StrokeStyle == null) {
            Sketch_StrokeStyle = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
            registerCommand = false;
        }
        if (Sketch_StrokeStyle != null) {
                 // The canvas-level commands differ from the tools: the third and fourth slots are
                 // null, and the eighth slot holds WRITE instead of READ.
                 props = new String[] {
                     "~Stroke Style Presets...",
                     "Edit the preset stroke styles defined in the document",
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
                 };
            Sketch_StrokeStyle.setResources(props);
            if (registerCommand) {
                WmiCommand.registerCommand(Sketch_StrokeStyle);
            }
        }

        registerCommand = true;
        WmiCommand Sketch_CanvasStyle = commands.get("Sketch.CanvasStyle");
        if (Sketch_CanvasStyle == null) {
            Sketch_CanvasStyle = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
            registerCommand = false;
        }
        if (Sketch_CanvasStyle != null) {
                 // Same WRITE layout as the stroke-style entry, with the tilde marking C.
                 props = new String[] {
                     "~Canvas Style...",
                     "Edit the style of the current sketch canvas",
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
                 };
            Sketch_CanvasStyle.setResources(props);
            if (registerCommand) {
                WmiCommand.registerCommand(Sketch_CanvasStyle);
            }
        }

        registerCommand = true;
        WmiCommand Sketch_ClearCanvas = commands.get("Sketch.ClearCanvas");
        if (Sketch_ClearCanvas == null) {
            Sketch_ClearCanvas = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
            registerCommand = false;
        }
        if (Sketch_ClearCanvas != null) {
                 // The only array whose sixth slot is set; it holds the label text without its
                 // tilde.
                 props = new String[] {
                     "C~lear Canvas",
                     "Clear the selected sketch canvas",
                     null,
                     null,
                     null,
                     "Clear Canvas",
                     null,
                     "WRITE",
                     null,
                     "default",
                     null,
                     null,
                     null
                 };
            Sketch_ClearCanvas.setResources(props);
            if (registerCommand) {
                WmiCommand.registerCommand(Sketch_ClearCanvas);
            }
        }

        // Restores the setting that was switched off at the start of the method.
        WmiCommand.setAutoRegister(true);

        // Always true, so a caller cannot tell from the result whether any of the seven ids were
        // found.
        return true;
    }

    /**
     * After this call the menu has a title and a one-shot listener, but no items until it is first
     * selected.
     */
    public void buildMenu(JMenu menu) {
    	buildMenu1550(menu);
    }

    // menu: Sketch
    private void buildMenu1550(JMenu menu) {
        // The title is fixed text; it is not taken from any resource array.
        menu.setText("Sketch");

        // Final alias so the anonymous listener can add items to this same menu.
        final JMenu _oThis = menu;
        menu.addMenuListener(new MenuListener () {
            public void menuCanceled(MenuEvent e) {}
            public void menuDeselected(MenuEvent e) {}
            // Builds every item on first selection, in this order: four tools, a separator, Canvas
            // Style and Clear Canvas, a separator, then Stroke Style Presets. A null item is
            // skipped but both separators are still added, so if every command is missing the menu
            // shows just two separators.
            public void menuSelected(MenuEvent e) {
                JMenuItem item = null;
                                item = buildItem9978(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                                item = buildItem9979(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                                item = buildItem9980(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                                item = buildItem9981(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                // Added unconditionally, even when none of the four tool items were built.
                _oThis.addSeparator();
                                item = buildItem9982(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                                item = buildItem9983(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                _oThis.addSeparator();
                                item = buildItem9984(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                // The listener removes itself after one pass, so later selections do not append a
                // second copy of every item.
                _oThis.removeMenuListener(this);
            }
        });
    }
      
    // command: Pencil
    private JMenuItem buildItem9978(JMenu menu) {
                // Stays null when Tool.PencilTool resolves to no proxy, and the caller then leaves
                // the item out.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Tool.PencilTool";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            // The label passed here has no tilde, unlike the resource label. The proxy also serves
            // as the ActionListener, so choosing the item dispatches to the command.
            item = ((WmiCommand)proxy).createMenuItem("Pencil");
            item.addActionListener(proxy);
            item.setToolTipText("Pencil tool");
            // Repeats the key string from loadCommands. KeyStroke.getKeyStroke returns null for a
            // string it cannot parse, and setting a null accelerator leaves the item without a
            // shortcut.
            item.setAccelerator(KeyStroke.getKeyStroke("meta alt 1"));
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: Highlighter
    private JMenuItem buildItem9979(JMenu menu) {
                // Same steps as the pencil item, using the highlighter id, its tooltip and the 2
                // key.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Tool.HiliteTool";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("Highlighter");
            item.addActionListener(proxy);
            item.setToolTipText("Highlighter tool");
            item.setAccelerator(KeyStroke.getKeyStroke("meta alt 2"));
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: Eraser
    private JMenuItem buildItem9980(JMenu menu) {
                // Eraser counterpart, bound to the 3 key.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Tool.EraserTool";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("Eraser");
            item.addActionListener(proxy);
            item.setToolTipText("Eraser tool");
            item.setAccelerator(KeyStroke.getKeyStroke("meta alt 3"));
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: Selection
    private JMenuItem buildItem9981(JMenu menu) {
                // Selection counterpart, bound to the 4 key.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Tool.SelectionTool";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("Selection");
            item.addActionListener(proxy);
            item.setToolTipText("Selection tool");
            item.setAccelerator(KeyStroke.getKeyStroke("meta alt 4"));
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: Canvas Style...
    private JMenuItem buildItem9982(JMenu menu) {
                // The canvas items set no accelerator, which matches the null key slot in their
                // resource arrays.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Sketch.CanvasStyle";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("Canvas Style...");
            item.addActionListener(proxy);
            item.setToolTipText("Edit the style of the current sketch canvas");
            
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: Clear Canvas
    private JMenuItem buildItem9983(JMenu menu) {
                // Second item of the canvas group, sitting between the two separators.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Sketch.ClearCanvas";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("Clear Canvas");
            item.addActionListener(proxy);
            item.setToolTipText("Clear the selected sketch canvas");
            
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: Stroke Style Presets...
    private JMenuItem buildItem9984(JMenu menu) {
                // Last item, placed after the second separator, even though loadCommands
                // configures this command before the other two canvas commands.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Sketch.StrokeStyle";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("Stroke Style Presets...");
            item.addActionListener(proxy);
            item.setToolTipText("Edit the preset stroke styles defined in the document");
            
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
}
