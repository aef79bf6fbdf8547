/*
 * Attaches display resources to seven sketch command ids and builds a menu for them, with every
 * user-visible string written as Unicode escapes. loadCommands gives each command found by id a
 * thirteen-slot array while auto-registration is switched off, then switches it back on. buildMenu
 * sets the escaped title and defers creating items until the menu is first selected. Each item
 * looks up its command again by id and is omitted when none is found. The four tools carry key
 * strings and READ in their arrays, while the three canvas commands carry no key string and WRITE.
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
 * Has no fields. Both entry points work only through WmiCommand's static registry calls and the
 * menu passed in.
 */
public class SketchMenuMac_ja implements WmiMenuBuilder {
    /**
     * Always returns true. The seven blocks run in a fixed order, and each one resets
     * registerCommand and reuses props.
     */
    public boolean loadCommands() {
    	WmiWorksheet.progress("loadCommands in SketchMenuMac_ja.java");

        String[] props = null;
        // Never filled, so every lookup misses and each command is taken from getCommandProxy.
        HashMap<String, WmiCommand> commands = new HashMap<String, WmiCommand>();

        // Paired with the setAutoRegister(true) at the end. Without a try/finally, an exception
        // thrown in between would leave the switch off.
        WmiCommand.setAutoRegister(false);

        // Ends up false for any command obtained through getCommandProxy, which keeps
        // registerCommand from being called on it.
        boolean registerCommand = true;

        WmiCommand Tool_PencilTool = commands.get("Tool.PencilTool");
        if (Tool_PencilTool == null) {
            // A null result makes the following if skip this command entirely.
            Tool_PencilTool = WmiCommand.getCommandProxy("Tool.PencilTool");
            registerCommand = false;
        }
        if (Tool_PencilTool != null) {
                 // The slot order is: label, tooltip, a name (PencilBW), key string, three nulls,
                 // READ, null, default, three nulls. The label is the menu text followed by (~P);
                 // buildItem9950 drops that suffix when it creates the item.
                 props = new String[] {
                     "\u30da\u30f3(~P)",
                     "\u30da\u30f3\u30c4\u30fc\u30eb",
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
            // Installs the array. The escaped label, tooltip and key string are repeated literally
            // in buildItem9950, so an edit must be made in both places.
            Tool_PencilTool.setResources(props);
            // False on the getCommandProxy path, so no registration happens here.
            if (registerCommand) {
                WmiCommand.registerCommand(Tool_PencilTool);
            }
        }

        // Reset so the previous block's value does not carry over to this command.
        registerCommand = true;
        WmiCommand Tool_HiliteTool = commands.get("Tool.HiliteTool");
        if (Tool_HiliteTool == null) {
            Tool_HiliteTool = WmiCommand.getCommandProxy("Tool.HiliteTool");
            registerCommand = false;
        }
        if (Tool_HiliteTool != null) {
                 // Tool layout again, with (~H) after the label and the 2 key.
                 props = new String[] {
                     "\u30cf\u30a4\u30e9\u30a4\u30c8(~H)",
                     "\u30cf\u30a4\u30e9\u30a4\u30c8\u30c4\u30fc\u30eb",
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
                 // Eraser entry: (~E) and the 3 key.
                 props = new String[] {
                     "\u6d88\u3057\u30b4\u30e0(~E)",
                     "\u6d88\u3057\u30b4\u30e0\u30c4\u30fc\u30eb",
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
                 // Selection entry: (~T) and the 4 key.
                 props = new String[] {
                     "\u9078\u629e(~T)",
                     "\u9078\u629e\u30c4\u30fc\u30eb",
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
                 // Here the (~S) marker sits before the trailing dots rather than at the end;
                 // buildItem9956 removes the marker and keeps the dots. The canvas commands leave
                 // the third and fourth slots null and put WRITE in the eighth.
                 props = new String[] {
                     "\u30b9\u30bf\u30a4\u30eb\u30d7\u30ea\u8a2d\u5b9a\u306e\u30b9\u30c8\u30ed\u30fc\u30af(~S)...",
                     "\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3067\u5b9a\u7fa9\u3055\u308c\u305f\u30b9\u30bf\u30a4\u30eb\u30b9\u30c8\u30ed\u30fc\u30af\u306e\u30d7\u30ea\u8a2d\u5b9a\u3092\u7de8\u96c6",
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
                 // Same WRITE layout, with (~C) placed before the dots.
                 props = new String[] {
                     "\u30ad\u30e3\u30f3\u30d0\u30b9\u30b9\u30bf\u30a4\u30eb(~C)...",
                     "\u73fe\u5728\u306e\u30b9\u30b1\u30c3\u30c1\u30ad\u30e3\u30f3\u30d0\u30b9\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u7de8\u96c6",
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
                 // Carries (~L) and is the only array with a non-null sixth slot. That slot's text
                 // is not identical to the label passed to createMenuItem in buildItem9955.
                 props = new String[] {
                     "\u30ad\u30e3\u30f3\u30d0\u30b9\u3092\u30af\u30ea\u30a2(~L)",
                     "\u9078\u629e\u3057\u305f\u30b9\u30b1\u30c3\u30c1\u30ad\u30e3\u30f3\u30d0\u30b9\u3092\u30af\u30ea\u30a2",
                     null,
                     null,
                     null,
                     "\u30ad\u30e3\u30f3\u30d0\u30b9\u306e\u30af\u30ea\u30a2",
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

        // Undoes the switch made at the top of the method.
        WmiCommand.setAutoRegister(true);

        // Fixed result, no matter how many of the seven ids resolved.
        return true;
    }

    /**
     * Calling this twice on the same menu would install a second listener, and therefore a second
     * set of items.
     */
    public void buildMenu(JMenu menu) {
    	buildMenu1546(menu);
    }

    // menu: \u30b9\u30b1\u30c3\u30c1
    private void buildMenu1546(JMenu menu) {
        // The title is set immediately; only the items are deferred.
        menu.setText("\u30b9\u30b1\u30c3\u30c1");

        // Captured as final so the anonymous listener can use it.
        final JMenu _oThis = menu;
        menu.addMenuListener(new MenuListener () {
            public void menuCanceled(MenuEvent e) {}
            public void menuDeselected(MenuEvent e) {}
            // Adds seven items in three groups: the four tools, then canvas style and clear
            // canvas, then stroke style presets, with a separator between groups. Null items are
            // skipped, but the separators are not.
            public void menuSelected(MenuEvent e) {
                JMenuItem item = null;
                                item = buildItem9950(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                                item = buildItem9951(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                                item = buildItem9952(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                                item = buildItem9953(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                // Separates the tool group from the canvas group, and is added even if the tool
                // group came out empty.
                _oThis.addSeparator();
                                item = buildItem9954(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                                item = buildItem9955(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                _oThis.addSeparator();
                                item = buildItem9956(_oThis);
                if (item != null) {
                    _oThis.add(item);
                }
                // Detaching after the first build means later openings show the items already in
                // place instead of adding duplicates.
                _oThis.removeMenuListener(this);
            }
        });
    }
      
    // command: \u30da\u30f3
    private JMenuItem buildItem9950(JMenu menu) {
                // Null is returned when the pencil id has no proxy.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Tool.PencilTool";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            // The label here has no (~P) marker. The proxy doubles as the ActionListener that runs
            // the command.
            item = ((WmiCommand)proxy).createMenuItem("\u30da\u30f3");
            item.addActionListener(proxy);
            item.setToolTipText("\u30da\u30f3\u30c4\u30fc\u30eb");
            // KeyStroke.getKeyStroke parses this as the 1 key with Meta and Alt held. An
            // unparseable string would yield null, leaving the item with no accelerator.
            item.setAccelerator(KeyStroke.getKeyStroke("meta alt 1"));
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: \u30cf\u30a4\u30e9\u30a4\u30c8
    private JMenuItem buildItem9951(JMenu menu) {
                // Highlighter item: same steps, with the 2 key.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Tool.HiliteTool";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("\u30cf\u30a4\u30e9\u30a4\u30c8");
            item.addActionListener(proxy);
            item.setToolTipText("\u30cf\u30a4\u30e9\u30a4\u30c8\u30c4\u30fc\u30eb");
            item.setAccelerator(KeyStroke.getKeyStroke("meta alt 2"));
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: \u6d88\u3057\u30b4\u30e0
    private JMenuItem buildItem9952(JMenu menu) {
                // Eraser item, with the 3 key.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Tool.EraserTool";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("\u6d88\u3057\u30b4\u30e0");
            item.addActionListener(proxy);
            item.setToolTipText("\u6d88\u3057\u30b4\u30e0\u30c4\u30fc\u30eb");
            item.setAccelerator(KeyStroke.getKeyStroke("meta alt 3"));
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: \u9078\u629e
    private JMenuItem buildItem9953(JMenu menu) {
                // Selection item, with the 4 key.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Tool.SelectionTool";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("\u9078\u629e");
            item.addActionListener(proxy);
            item.setToolTipText("\u9078\u629e\u30c4\u30fc\u30eb");
            item.setAccelerator(KeyStroke.getKeyStroke("meta alt 4"));
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: \u30ad\u30e3\u30f3\u30d0\u30b9\u30b9\u30bf\u30a4\u30eb...
    private JMenuItem buildItem9954(JMenu menu) {
                // None of the three canvas items calls setAccelerator, which matches the null key
                // slot in their arrays.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Sketch.CanvasStyle";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("\u30ad\u30e3\u30f3\u30d0\u30b9\u30b9\u30bf\u30a4\u30eb...");
            item.addActionListener(proxy);
            item.setToolTipText("\u73fe\u5728\u306e\u30b9\u30b1\u30c3\u30c1\u30ad\u30e3\u30f3\u30d0\u30b9\u306e\u30b9\u30bf\u30a4\u30eb\u3092\u7de8\u96c6");
            
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: \u30ad\u30e3\u30f3\u30d0\u30b9\u3092\u30af\u30ea\u30a2
    private JMenuItem buildItem9955(JMenu menu) {
                // Clear-canvas item, placed second in the canvas group between the separators.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Sketch.ClearCanvas";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("\u30ad\u30e3\u30f3\u30d0\u30b9\u3092\u30af\u30ea\u30a2");
            item.addActionListener(proxy);
            item.setToolTipText("\u9078\u629e\u3057\u305f\u30b9\u30b1\u30c3\u30c1\u30ad\u30e3\u30f3\u30d0\u30b9\u3092\u30af\u30ea\u30a2");
            
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
      
    // command: \u30b9\u30bf\u30a4\u30eb\u30d7\u30ea\u8a2d\u5b9a\u306e\u30b9\u30c8\u30ed\u30fc\u30af...
    private JMenuItem buildItem9956(JMenu menu) {
                // Built last, after the second separator, even though loadCommands configures this
                // command first among the canvas commands.
                JMenuItem item = null;
        
                       
        WmiCommandProxy proxy = null;
        String __cmdStr = "Sketch.StrokeStyle";
        proxy = WmiCommand.getCommandProxy(__cmdStr);

        if(proxy != null) {
            item = ((WmiCommand)proxy).createMenuItem("\u30b9\u30bf\u30a4\u30eb\u30d7\u30ea\u8a2d\u5b9a\u306e\u30b9\u30c8\u30ed\u30fc\u30af...");
            item.addActionListener(proxy);
            item.setToolTipText("\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3067\u5b9a\u7fa9\u3055\u308c\u305f\u30b9\u30bf\u30a4\u30eb\u30b9\u30c8\u30ed\u30fc\u30af\u306e\u30d7\u30ea\u8a2d\u5b9a\u3092\u7de8\u96c6");
            
            ((WmiCommand)proxy).addMenuListeners(menu, item);
        }
        
        return item;
        
    }
}
