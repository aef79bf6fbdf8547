/*
 * Sets resources on seven sketch and tool commands, then builds the Sketch menu that invokes them.
 * loadCommands turns automatic command registration off and looks each command up by key, first in
 * a local table and otherwise through WmiCommand.getCommandProxy. It applies a 13-entry string
 * array, registers only table hits, and turns auto registration back on. buildMenu defers item
 * creation to a MenuListener that, on the first menuSelected, adds an item for each command whose
 * proxy exists and then removes itself. Command keys and the label, tooltip, mnemonic and
 * accelerator literals are written twice, in the arrays and in the item builders, and the two
 * copies must agree.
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

public class SketchMenuWin_es implements WmiMenuBuilder
{

    /**
     * Always reports success: the return value stays true even if none of the seven keys resolves
     * to a command. The blocks below reuse one command variable and one flag, and each overwrites
     * both before use.
     */
    public boolean loadCommands()
	{
		WmiWorksheet.progress("loadCommands in SketchMenuWin_es.java");

		WmiCommand command = null;
		boolean registerCommand = true;

 	    HashMap commandTable = new HashMap();

 	    // disable command auto registration while the resources are set
 	    WmiCommand.setAutoRegister(false);

 	    // Tool.PencilTool
 	    String[] pencilToolResources = {     "~Pencil",
 	                                         "Pencil tool",
 	                                         "PencilBW",
 	                                         "control shift 1",
 	                                          null,
 	                                          null,
 	                                          null,
 	                                         "READ",
 	                                          null,
 	                                         "default",
 	                                          null,
 	                                          null,
 	                                          null };
 	    // The array layout is the same for all seven commands: 13 entries, with the label at 0
 	    // (the letter after ~ is the mnemonic, P here), the tooltip text at 1 and the accelerator
 	    // string at 3. These repeat the literals in buildPencilToolItem.
 	    command = (WmiCommand)commandTable.get("Tool.PencilTool");
 	    // Set back to true for each command so a false left by the previous block cannot carry
 	    // over; only a command found in commandTable is registered.
 	    registerCommand = true;
 	    if (command == null) {
 	        // When the table has no entry, the proxy is used and registration is skipped, since
 	        // registerCommand becomes false. A proxy that is not a WmiCommand makes this cast
 	        // throw ClassCastException.
 	        command = (WmiCommand)WmiCommand.getCommandProxy("Tool.PencilTool");
 	        registerCommand = false;
 	    }
 	    // With no command from either source, the resources for this key are dropped and the
 	    // method moves on.
 	    if (command != null) {
 	        command.setResources(pencilToolResources);
 	        if (registerCommand) {
 	            WmiCommand.registerCommand(command);
 	        }
 	    }

 	    // Tool.HiliteTool
 	    String[] highlighterToolResources = {     "~Highlighter",
 	                                              "Highlighter tool",
 	                                              "highlighter",
 	                                              "control shift 2",
 	                                               null,
 	                                               null,
 	                                               null,
 	                                              "READ",
 	                                               null,
 	                                              "default",
 	                                               null,
 	                                               null,
 	                                               null };
 	    // The highlighter key is Tool.HiliteTool, the same string buildHighlighterToolItem passes
 	    // to getCommandProxy; the accelerator control shift 2 sits between pencil's 1 and eraser's
 	    // 3.
 	    command = (WmiCommand)commandTable.get("Tool.HiliteTool");
 	    registerCommand = true;
 	    if (command == null) {
 	        command = (WmiCommand)WmiCommand.getCommandProxy("Tool.HiliteTool");
 	        registerCommand = false;
 	    }
 	    if (command != null) {
 	        command.setResources(highlighterToolResources);
 	        if (registerCommand) {
 	            WmiCommand.registerCommand(command);
 	        }
 	    }

 	    // Tool.EraserTool
 	    String[] eraserToolResources = {     "~Eraser",
 	                                         "Eraser tool",
 	                                         "EraserBW",
 	                                         "control shift 3",
 	                                          null,
 	                                          null,
 	                                          null,
 	                                         "READ",
 	                                          null,
 	                                         "default",
 	                                          null,
 	                                          null,
 	                                          null };
 	    // Eraser takes mnemonic E and control shift 3, both repeated in buildEraserToolItem.
 	    command = (WmiCommand)commandTable.get("Tool.EraserTool");
 	    registerCommand = true;
 	    if (command == null) {
 	        command = (WmiCommand)WmiCommand.getCommandProxy("Tool.EraserTool");
 	        registerCommand = false;
 	    }
 	    if (command != null) {
 	        command.setResources(eraserToolResources);
 	        if (registerCommand) {
 	            WmiCommand.registerCommand(command);
 	        }
 	    }

 	    // Tool.SelectionTool
 	    String[] selectionTool = {     "Selec~tion",
 	                                   "Selection tool",
 	                                   "select",
 	                                   "control shift 4",
 	                                    null,
 	                                    null,
 	                                    null,
 	                                   "READ",
 	                                    null,
 	                                   "default",
 	                                    null,
 	                                    null,
 	                                    null };
 	    // The ~ in Selec~tion marks t, index 5 of the label, while S is the Stroke Style Presets
 	    // mnemonic in the same menu; buildSelectionToolItem sets 't' to match.
 	    command = (WmiCommand)commandTable.get("Tool.SelectionTool");
 	    registerCommand = true;
 	    if (command == null) {
 	        command = (WmiCommand)WmiCommand.getCommandProxy("Tool.SelectionTool");
 	        registerCommand = false;
 	    }
 	    if (command != null) {
 	        command.setResources(selectionTool);
 	        if (registerCommand) {
 	            WmiCommand.registerCommand(command);
 	        }
 	    }

 	    // Sketch.StrokeStyle
 	    String[] strokeStylePresetResources = {     "~Stroke Style Presets...",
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
 	                                                 null };
 	    // Entries 2 and 3 are null for the three Sketch.* commands, and entry 7 is WRITE rather
 	    // than the READ used by the tools; their items get no accelerator either. These blocks run
 	    // in a different order from the menu, whose order is fixed by menuSelected alone.
 	    command = (WmiCommand)commandTable.get("Sketch.StrokeStyle");
 	    registerCommand = true;
 	    if (command == null) {
 	        command = (WmiCommand)WmiCommand.getCommandProxy("Sketch.StrokeStyle");
 	        registerCommand = false;
 	    }
 	    if (command != null) {
 	        command.setResources(strokeStylePresetResources);
 	        if (registerCommand) {
 	            WmiCommand.registerCommand(command);
 	        }
 	    }

 	    // Sketch.CanvasStyle
 	    String[] canvasStyleResources = {     "~Canvas Style...",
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
 	                                           null };
 	    // Canvas Style has mnemonic C at index 0, matching buildCanvasStyleItem.
 	    command = (WmiCommand)commandTable.get("Sketch.CanvasStyle");
 	    registerCommand = true;
 	    if (command == null) {
 	        command = (WmiCommand)WmiCommand.getCommandProxy("Sketch.CanvasStyle");
 	        registerCommand = false;
 	    }
 	    if (command != null) {
 	        command.setResources(canvasStyleResources);
 	        if (registerCommand) {
 	            WmiCommand.registerCommand(command);
 	        }
 	    }

 	    // Sketch.ClearCanvas
 	    String[] clearHandAnnotationResources = {     "C~lear Canvas",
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
 	                                                   null };
 	    // Unlike the other six arrays, this one fills entry 5 with the label text minus its ~.
 	    // C~lear puts the mnemonic on l, with C already used by Canvas Style.
 	    command = (WmiCommand)commandTable.get("Sketch.ClearCanvas");
 	    registerCommand = true;
 	    if (command == null) {
 	        command = (WmiCommand)WmiCommand.getCommandProxy("Sketch.ClearCanvas");
 	        registerCommand = false;
 	    }
 	    if (command != null) {
 	        command.setResources(clearHandAnnotationResources);
 	        if (registerCommand) {
 	            WmiCommand.registerCommand(command);
 	        }
 	    }

 	    // put command auto registration back to normal
 	    WmiCommand.setAutoRegister(true);

		// Reached only after auto registration is restored above; any new command block has to sit
		// before that restore so its setResources runs with auto registration off.
		return true;
	}

    /**
     * Nothing is added to the menu here; items appear on first opening, so the menu reads empty
     * until then.
     */
    public void buildMenu(JMenu menu)
    {
        buildSketchMenu(menu);
    }

    private void buildSketchMenu(final JMenu sketchMenu)
    {
        // Swing maps the mnemonic 'k' to the K key, and it underlines the k at index 1 of Sketch.
        sketchMenu.setText("Sketch"); //I18N
        sketchMenu.setMnemonic('k'); //I18N

        // The anonymous listener implements all three MenuListener methods; cancel and deselect do
        // nothing.
        sketchMenu.addMenuListener(new MenuListener() {
            public void menuCanceled(MenuEvent arg0)
            {
            }

            public void menuDeselected(MenuEvent arg0)
            {
            }

            public void menuSelected(MenuEvent arg0)
            {
                // The order is four tools, separator, Canvas Style, Clear Canvas, separator,
                // Stroke Style Presets. A builder returning null drops only its own item, and the
                // separators are always added.
                JMenuItem menuItem = null;

                menuItem = buildPencilToolItem(sketchMenu);
                if (menuItem != null) {
                    sketchMenu.add(menuItem);
                }

                menuItem = buildHighlighterToolItem(sketchMenu);
                if (menuItem != null) {
                    sketchMenu.add(menuItem);
                }

                menuItem = buildEraserToolItem(sketchMenu);
                if (menuItem != null) {
                    sketchMenu.add(menuItem);
                }

                menuItem = buildSelectionToolItem(sketchMenu);
                if (menuItem != null) {
                    sketchMenu.add(menuItem);
                }

                // First separator, after the Ctrl+Shift+1 to 4 tool items.
                sketchMenu.addSeparator();

                menuItem = buildCanvasStyleItem(sketchMenu);
                if (menuItem != null) {
                    sketchMenu.add(menuItem);
                }

                menuItem = buildClearCanvasItem(sketchMenu);
                if (menuItem != null) {
                    sketchMenu.add(menuItem);
                }

                // Second separator, isolating Stroke Style Presets.
                sketchMenu.addSeparator();

                menuItem = buildStrokeStyleItem(sketchMenu);
                if (menuItem != null) {
                    sketchMenu.add(menuItem);
                }

                // The listener removes itself after the first population; keeping it would add a
                // duplicate set of items each time the menu opened.
                sketchMenu.removeMenuListener(this);
            }
        });
    }

    /**
     * Looks up Tool.PencilTool and returns null if no proxy exists. Otherwise it creates the item
     * through the WmiCommand form, wires the proxy as ActionListener, sets the literals and hands
     * the parent menu and item to addMenuListeners.
     */
    private JMenuItem buildPencilToolItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.PencilTool");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Pencil"); //I18N
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Pencil tool"); //I18N
            menuItem.setMnemonic('P'); //I18N
            // "control shift 1" parses to Ctrl+Shift+1; KeyStroke.getKeyStroke returns null for an
            // unparsable string, and the item then has no accelerator.
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 1")); //I18N
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        // A null return tells menuSelected not to add anything.
        return menuItem;
    }

    /**
     * Built like the pencil item, for Tool.HiliteTool: mnemonic H, Ctrl+Shift+2.
     */
    private JMenuItem buildHighlighterToolItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Highlighter"); //I18N
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Highlighter tool"); //I18N
            menuItem.setMnemonic('H'); //I18N
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 2")); //I18N
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

    /**
     * Built like the pencil item, for Tool.EraserTool: mnemonic E, Ctrl+Shift+3.
     */
    private JMenuItem buildEraserToolItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.EraserTool");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Eraser"); //I18N
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Eraser tool"); //I18N
            menuItem.setMnemonic('E'); //I18N
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 3")); //I18N
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

    /**
     * Mnemonic t matches the ~ position in Selec~tion; the accelerator is Ctrl+Shift+4.
     */
    private JMenuItem buildSelectionToolItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.SelectionTool");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Selection"); //I18N
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Selection tool"); //I18N
            menuItem.setMnemonic('t'); //I18N
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 4")); //I18N
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

    /**
     * No accelerator is set here or in the two builders after it, mirroring the null accelerator
     * entry in their resource arrays.
     */
    private JMenuItem buildCanvasStyleItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Canvas Style..."); //I18N
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Edit the style of the current sketch canvas"); //I18N
            menuItem.setMnemonic('C'); //I18N
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

    /**
     * Mnemonic l, index 1 of Clear Canvas, matches C~lear in the resources.
     */
    private JMenuItem buildClearCanvasItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Clear Canvas"); //I18N
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Clear the selected sketch canvas"); //I18N
            menuItem.setMnemonic('l'); //I18N
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

    /**
     * Added last, below the second separator; mnemonic S is at index 0.
     */
    private JMenuItem buildStrokeStyleItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Stroke Style Presets..."); //I18N
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Edit the preset stroke styles defined in the document"); //I18N
            menuItem.setMnemonic('S'); //I18N
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

}
