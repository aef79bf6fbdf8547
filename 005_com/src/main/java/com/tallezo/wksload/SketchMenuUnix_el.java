/*
 * Builds the Sketch menu from seven named commands. loadCommands attaches a resource array to each
 * command it can find. buildMenu gives a JMenu its title and, the first time that menu is opened,
 * fills it with one item per command that exists. Both halves find commands through
 * WmiCommand.getCommandProxy with the same seven name strings. Each build method repeats the
 * label, tooltip and accelerator from the matching resource array, so the two copies must be
 * edited together. The class keeps no fields: all shared state is in the WmiCommand registry and
 * in the JMenu passed to buildMenu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * WmiMenuBuilder implementation with two entry points, loadCommands for command resources and
 * buildMenu for the Swing menu; the private helpers all serve buildMenu.
 */
public class SketchMenuUnix_el implements WmiMenuBuilder
{
    /**
     * Constructor.
     */
    public SketchMenuUnix_el()
    {
        super();
    }

    /* (non-Javadoc)
    * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
    */
    public boolean loadCommands()
    {
        // Always returns true once it reaches the end; a command that cannot be found is skipped
        // rather than reported.
        WmiWorksheet.progress("loadCommands in SketchMenuUnix_el.java");
        // Import Commands
        WmiCommand cmdPrototype = null;
        
        // Local lookup table checked before the global proxy lookup; a command taken from here is
        // registered explicitly after its resources are set.
        Map RegisteredCommands = new HashMap();

        // Automatic registration is switched off while resources are attached and switched back on
        // just before returning, so every command below runs with it off.
        WmiCommand.setAutoRegister(false);
        WmiCommand c = null;

        // Commands found in the map still have to be registered;
        // commands obtained through the proxy lookup are already known.
        boolean needsRegistration = true;

        // Each of the seven blocks repeats the same pattern: look up the name in the local map,
        // fall back to getCommandProxy and clear the flag, then set resources only if a command
        // was found.
        c = (WmiCommand)RegisteredCommands.get("Tool.PencilTool");
        // Reset for every command, because the previous block may have left the flag false.
        needsRegistration = true;
        if (c == null) {
            c = (WmiCommand)WmiCommand.getCommandProxy("Tool.PencilTool");
            needsRegistration = false;
        }

        if (c != null) {  
            // Thirteen-slot resource array. Slot 0 is the same text buildPencilItem passes to
            // createMenuItem and slot 1 the same text it sets as tooltip. Slot 3 is a
            // KeyStroke.getKeyStroke string. Slot 7 is "READ" for the four tool commands and
            // "WRITE" for the three canvas and stroke commands. Slot 9 is "default" in all seven.
            String[] pencilCommandResources = {
                "\u039c\u03bf\u03bb\u03cd\u03b2\u03b9", 
                "\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u039c\u03bf\u03bb\u03cd\u03b2\u03b9", 
                "PencilBW",
                "control shift 1", //accelerator 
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

            // setResources runs before registerCommand, so a command registered here already
            // carries its resources.
            c.setResources(pencilCommandResources);            
            if (needsRegistration) {
                WmiCommand.registerCommand(c);
            }
        }

        // Same lookup as the pencil block; the accelerator in slot 3 becomes "control shift 2",
        // one digit higher than the pencil's.
        c = (WmiCommand)RegisteredCommands.get("Tool.HiliteTool");
        needsRegistration = true;
        if (c == null) {
            c = (WmiCommand)WmiCommand.getCommandProxy("Tool.HiliteTool");
            needsRegistration = false;
        }


        if (c != null) {
            String[] hiliteCommandResources = {
                "\u0395\u03c0\u03b9\u03c3\u03ae\u03bc\u03b1\u03bd\u03c3\u03b7", 
                "\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u0395\u03c0\u03b9\u03c3\u03ae\u03bc\u03b1\u03bd\u03c3\u03b7\u03c2", 
                "highlighter",
                "control shift 2", //accelerator 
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
            c.setResources(hiliteCommandResources);            
            if (needsRegistration) {
                WmiCommand.registerCommand(c);
            }
        }


        // The array here is named plainly resources, but it fills the same slots as the other
        // blocks, with accelerator "control shift 3".
        c = (WmiCommand)RegisteredCommands.get("Tool.EraserTool");
        needsRegistration = true;
        if (c == null) {
            c = (WmiCommand)WmiCommand.getCommandProxy("Tool.EraserTool");
            needsRegistration = false;
        }

        if (c != null) {
            String[] resources = {
                "\u0393\u03cc\u03bc\u03bc\u03b1", 
                "\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u0393\u03cc\u03bc\u03bc\u03b1", 
                "EraserBW",
                "control shift 3", //accelerator 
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
            c.setResources(resources);            
            if (needsRegistration) {
                WmiCommand.registerCommand(c);
            }
        }

        // The last of the four tool commands; its accelerator "control shift 4" completes the run
        // of digits 1 to 4.
        c = (WmiCommand)RegisteredCommands.get("Tool.SelectionTool");
        needsRegistration = true;
        if (c == null) {
            c = (WmiCommand)WmiCommand.getCommandProxy("Tool.SelectionTool");
            needsRegistration = false;
        }

        if (c != null) {
            String[] selectionCommandResources = {
                "\u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae", 
                "\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2", 
                "select",
                "control shift 4", //accelerator 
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
            c.setResources(selectionCommandResources);            
            if (needsRegistration) {
                WmiCommand.registerCommand(c);
            }
        }

        c = (WmiCommand)RegisteredCommands.get("Sketch.StrokeStyle");
        needsRegistration = true;
        if (c == null) {
            c = (WmiCommand)WmiCommand.getCommandProxy("Sketch.StrokeStyle");
            needsRegistration = false;
        }


        if (c != null) {
            // Slots 2 and 3 are null here, so this command has no icon name and no accelerator,
            // matching buildStrokeStyleItem, which sets no accelerator either.
            String[] strokeStyleCommandResources = {
                "\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ad\u03c2 \u03a3\u03c4\u03c5\u03bb \u03a0\u03b9\u03bd\u03b5\u03bb\u03b9\u03ac\u03c2...", 
                "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03c0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03c9\u03bd \u03c3\u03c4\u03c5\u03bb \u03c0\u03b9\u03bd\u03b5\u03bb\u03b9\u03ac\u03c2 \u03c0\u03bf\u03c5 \u03ad\u03c7\u03bf\u03c5\u03bd \u03bf\u03c1\u03b9\u03c3\u03b8\u03b5\u03af \u03c3\u03c4\u03bf \u03ad\u03b3\u03b3\u03c1\u03b1\u03c6\u03bf", 
                null, 
                null, //accelerator 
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
            c.setResources(strokeStyleCommandResources);            
            if (needsRegistration) {
                WmiCommand.registerCommand(c);
            }
        }

        // Like the stroke style block, this has no accelerator and is marked "WRITE".
        c = (WmiCommand)RegisteredCommands.get("Sketch.CanvasStyle");
        needsRegistration = true;
        if (c == null) {
            c = (WmiCommand)WmiCommand.getCommandProxy("Sketch.CanvasStyle");
            needsRegistration = false;
        }
        if (c != null) {
            String[] canvasStyleCommandResources = {
                "\u03a3\u03c4\u03c5\u03bb \u039a\u03b1\u03bc\u03b2\u03ac...", 
                "\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03c3\u03c4\u03c5\u03bb \u03c4\u03c1\u03ad\u03c7\u03bf\u03bd\u03c4\u03bf\u03c2 \u03ba\u03b1\u03bc\u03b2\u03ac \u03c3\u03ba\u03af\u03c4\u03c3\u03bf\u03c5", 
                null, 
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
            };
            c.setResources(canvasStyleCommandResources);            
            if (needsRegistration) {
                WmiCommand.registerCommand(c);
            }
        }

        c = (WmiCommand)RegisteredCommands.get("Sketch.ClearCanvas");
        needsRegistration = true;
        if (c == null) {
            c = (WmiCommand)WmiCommand.getCommandProxy("Sketch.ClearCanvas");
            needsRegistration = false;
        } 

        if (c != null) {
            // The only array with slot 5 filled; it repeats the slot 0 label text.
            String[] clearCanvasCommandResources = {
                "\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u039a\u03b1\u03bc\u03b2\u03ac", 
                "\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03bf\u03c5 \u03ba\u03b1\u03bc\u03b2\u03ac \u03c3\u03ba\u03af\u03c4\u03c3\u03bf\u03c5", 
                null, 
                null, // accelerator 
                null, 
                "\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u039a\u03b1\u03bc\u03b2\u03ac",  
                null, 
                "WRITE", 
                null, 
                "default", 
                null, 
                null, 
                null
            };
            c.setResources(clearCanvasCommandResources);            
            if (needsRegistration) {
                WmiCommand.registerCommand(c);
            }
        }

        // Restores auto-registration to true rather than to whatever it was on entry.
        WmiCommand.setAutoRegister(true);
        return true;
    }
    

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#buildMenu(javax.swing.JMenu)
     */
    public void buildMenu(final JMenu menu) {
        // buildMenu only delegates, so the menu title and the deferred fill live in one place.
        buildMenuContents(menu);
    }
    
    private void buildMenuContents(final JMenu menu) {        
        // The title is set at once; the items are added later by the listener below.
        menu.setText("\u03a3\u03ba\u03af\u03c4\u03c3\u03bf");
        // The items are created in menuSelected, on the first opening, rather than now. At that
        // point the command proxies are looked up again, so a command that is missing then is left
        // out.
        menu.addMenuListener(new MenuListener() {

            // Cancel and deselect need no action; only the first selection matters.
            public void menuCanceled(MenuEvent e) {
            }


            public void menuDeselected(MenuEvent e) {
            }


            // Fixed item order: pencil, highlighter, eraser and selection; a separator; canvas
            // style and clear canvas; a second separator; stroke style. Each build method returns
            // null when its command is missing, and that item is then skipped.
            public void menuSelected(MenuEvent e) {
                JMenuItem item = null;

                item = buildPencilItem(menu);
                if (item != null) {
                    menu.add(item);
                }


                item = buildHiliteItem(menu);
                if (item != null) {
                    menu.add(item);
                }


                item = buildEraserItem(menu);
                if (item != null) {
                    menu.add(item);
                }


                item = buildSelectionItem(menu);
                if (item != null) {
                    menu.add(item);
                }

                // Separators are added whether or not the items around them exist. If none of the
                // seven commands is found, the menu holds just the two separators.
                menu.addSeparator();

                item = buildCanvasStyleItem(menu);
                if (item != null) {
                    menu.add(item);
                }


                item = buildClearCanvasItem(menu);
                if (item != null) {
                    menu.add(item);
                }

                menu.addSeparator();


                item = buildStrokeStyleItem(menu);
                if (item != null) {
                    menu.add(item);
                }

                // Removing the listener makes the fill run once. If it stayed attached, each later
                // opening would append another full set of items and separators.
                menu.removeMenuListener(this);
            }

        });
    }
    
    
    /**
     * Returns null when no proxy is registered under "Tool.PencilTool"; otherwise returns an item
     * wired to that command.
     */
    private JMenuItem buildPencilItem(JMenu menu) {
        JMenuItem menuItem = null;        
        // Looked up again instead of reusing the result from loadCommands, so the item reflects
        // whatever is registered when the menu is first opened.
        WmiCommandProxy cmdProxy = WmiCommand.getCommandProxy("Tool.PencilTool");
        if(cmdProxy != null) {
            // The proxy is cast to WmiCommand to reach createMenuItem and addMenuListeners; a
            // proxy of another type would throw ClassCastException here.
            WmiCommand cmd = (WmiCommand)cmdProxy;
            menuItem = cmd.createMenuItem("\u039c\u03bf\u03bb\u03cd\u03b2\u03b9");
            // The proxy itself is the action listener, so choosing the item sends the event
            // straight to the command.
            menuItem.addActionListener(cmdProxy);
            menuItem.setToolTipText("\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u039c\u03bf\u03bb\u03cd\u03b2\u03b9");
            // Must stay equal to slot 3 of pencilCommandResources in loadCommands; the two are
            // separate literals.
            menuItem.setAccelerator( 
                KeyStroke.getKeyStroke("control shift 1"));  
            // Called after label, listener and tooltip are set, with both the menu and the new
            // item, so the command can attach whatever listeners it needs to them.
            cmd.addMenuListeners(menu, menuItem);
        }
        return menuItem;
    }
    

    /**
     * Same steps as buildPencilItem for "Tool.HiliteTool", with accelerator "control shift 2".
     */
    private JMenuItem buildHiliteItem(JMenu menu) {
        JMenuItem menuItem = null;        
        WmiCommandProxy cmdProxy = WmiCommand.getCommandProxy("Tool.HiliteTool");
        if(cmdProxy != null) {
            WmiCommand cmd = (WmiCommand)cmdProxy;
            menuItem = cmd.createMenuItem("\u0395\u03c0\u03b9\u03c3\u03ae\u03bc\u03b1\u03bd\u03c3\u03b7");
            menuItem.addActionListener(cmdProxy);
            menuItem.setToolTipText("\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u0395\u03c0\u03b9\u03c3\u03ae\u03bc\u03b1\u03bd\u03c3\u03b7\u03c2");
            menuItem.setAccelerator( 
            KeyStroke.getKeyStroke("control shift 2"));  
            cmd.addMenuListeners(menu, menuItem);
        }
        return menuItem;
    }


    /**
     * Same steps for "Tool.EraserTool", with accelerator "control shift 3".
     */
    private JMenuItem buildEraserItem(JMenu menu) {
        JMenuItem menuItem = null;        
        WmiCommandProxy cmdProxy = WmiCommand.getCommandProxy("Tool.EraserTool");
        if(cmdProxy != null) {
            WmiCommand cmd = (WmiCommand)cmdProxy;
            menuItem = cmd.createMenuItem("\u0393\u03cc\u03bc\u03bc\u03b1");
            menuItem.addActionListener(cmdProxy);
            menuItem.setToolTipText("\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u0393\u03cc\u03bc\u03bc\u03b1");
            menuItem.setAccelerator( 
                KeyStroke.getKeyStroke("control shift 3"));  
            cmd.addMenuListeners(menu, menuItem);
        }
        return menuItem;
    }


    /**
     * Same steps for "Tool.SelectionTool", with accelerator "control shift 4", the last of the
     * four tool shortcuts.
     */
    private JMenuItem buildSelectionItem(JMenu menu) {
        JMenuItem menuItem = null;        
        WmiCommandProxy cmdProxy = WmiCommand.getCommandProxy("Tool.SelectionTool");
        if(cmdProxy != null) {
            WmiCommand cmd = (WmiCommand)cmdProxy;
            menuItem = cmd.createMenuItem("\u0395\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae");
            menuItem.addActionListener(cmdProxy);
            menuItem.setToolTipText("\u0395\u03c1\u03b3\u03b1\u03bb\u03b5\u03af\u03bf \u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ae\u03c2");
            menuItem.setAccelerator( 
                KeyStroke.getKeyStroke("control shift 4"));  
            cmd.addMenuListeners(menu, menuItem);
        }
        return menuItem;
    }

    
    /**
     * Like the tool builders but with no setAccelerator call, matching the null accelerator slot
     * in canvasStyleCommandResources.
     */
    private JMenuItem buildCanvasStyleItem(JMenu menu) {
        JMenuItem menuItem = null;        
        WmiCommandProxy cmdProxy = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        if(cmdProxy != null) {
            WmiCommand cmd = (WmiCommand)cmdProxy;
            menuItem = cmd.createMenuItem("\u03a3\u03c4\u03c5\u03bb \u039a\u03b1\u03bc\u03b2\u03ac...");
            menuItem.addActionListener(cmdProxy);
            menuItem.setToolTipText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03c3\u03c4\u03c5\u03bb \u03c4\u03c1\u03ad\u03c7\u03bf\u03bd\u03c4\u03bf\u03c2 \u03ba\u03b1\u03bc\u03b2\u03ac \u03c3\u03ba\u03af\u03c4\u03c3\u03bf\u03c5");
            cmd.addMenuListeners(menu, menuItem);
        }
        return menuItem;
    }


    /**
     * No accelerator either; label and tooltip match slots 0 and 1 of clearCanvasCommandResources.
     */
    private JMenuItem buildClearCanvasItem(JMenu menu) {
        JMenuItem menuItem = null;        
        WmiCommandProxy cmdProxy = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if(cmdProxy != null) {
            WmiCommand cmd = (WmiCommand)cmdProxy;
            menuItem = cmd.createMenuItem("\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u039a\u03b1\u03bc\u03b2\u03ac");
            menuItem.addActionListener(cmdProxy);
            menuItem.setToolTipText("\u039a\u03b1\u03b8\u03b1\u03c1\u03b9\u03c3\u03bc\u03cc\u03c2 \u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03bf\u03c5 \u03ba\u03b1\u03bc\u03b2\u03ac \u03c3\u03ba\u03af\u03c4\u03c3\u03bf\u03c5");
            cmd.addMenuListeners(menu, menuItem);
        }
        return menuItem;
    }


    /**
     * Placed last in the menu, after the second separator. This tooltip literal ends in a trailing
     * space that slot 1 of strokeStyleCommandResources does not have, so the two strings are not
     * identical.
     */
    private JMenuItem buildStrokeStyleItem(JMenu menu) {
        JMenuItem menuItem = null;        
        WmiCommandProxy cmdProxy = 
            WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if(cmdProxy != null) {
            WmiCommand cmd = (WmiCommand)cmdProxy;
            menuItem = cmd.createMenuItem("\u03a0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03bf\u03b3\u03ad\u03c2 \u03a3\u03c4\u03c5\u03bb \u03a0\u03b9\u03bd\u03b5\u03bb\u03b9\u03ac\u03c2...");
            menuItem.addActionListener(cmdProxy);
            menuItem.setToolTipText("\u0395\u03c0\u03b5\u03be\u03b5\u03c1\u03b3\u03b1\u03c3\u03af\u03b1 \u03c0\u03c1\u03bf\u03b5\u03c0\u03b9\u03bb\u03b5\u03b3\u03bc\u03ad\u03bd\u03c9\u03bd \u03c3\u03c4\u03c5\u03bb \u03c0\u03b9\u03bd\u03b5\u03bb\u03b9\u03ac\u03c2 \u03c0\u03bf\u03c5 \u03ad\u03c7\u03bf\u03c5\u03bd \u03bf\u03c1\u03b9\u03c3\u03b8\u03b5\u03af \u03c3\u03c4\u03bf \u03ad\u03b3\u03b3\u03c1\u03b1\u03c6\u03bf ");
            cmd.addMenuListeners(menu, menuItem);
        }
        return menuItem;
    }



}
