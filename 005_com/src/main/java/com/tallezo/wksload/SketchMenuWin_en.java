/*
 * Configures and builds a Sketch menu in two separate phases. loadCommands finds each of seven
 * commands by a string key and hands it a 13-entry resource array, with automatic registration
 * switched off for the whole pass; it registers only commands that came from its local table.
 * buildMenu only attaches a MenuListener. The first time the menu opens, that listener creates one
 * item per command proxy that exists, in three groups divided by separators, and then detaches
 * itself. The keys, labels, tooltips, mnemonics and accelerators appear both in the resource
 * arrays and as literals in the item builders, so a change to one copy needs the same change to
 * the other.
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

public class SketchMenuWin_en implements WmiMenuBuilder
{

    /**
     * Returns true in every case, even when no command key resolves, and a key with no command is
     * skipped without an error. The seven blocks that follow share one pattern and one pair of
     * local variables, so they run strictly one after another.
     */
    public boolean loadCommands()
	{
		WmiWorksheet.progress("loadCommands in SketchMenuWin_en.java");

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
 	    // Each array holds 13 entries. Entry 0 is the label, where the letter after ~ matches the
 	    // mnemonic that buildPencilToolItem sets (P). Entry 1 equals that item's tooltip and entry
 	    // 3 its accelerator string, so these three must be changed together with the builder.
 	    command = (WmiCommand)commandTable.get("Tool.PencilTool");
 	    // Reset before every lookup because the flag is shared with the previous block; a command
 	    // taken from commandTable keeps true and is registered after its resources are set.
 	    registerCommand = true;
 	    if (command == null) {
 	        // A command reached only through getCommandProxy gets its resources replaced but is
 	        // not passed to registerCommand, so the flag is cleared. The cast throws
 	        // ClassCastException if the returned proxy is not a WmiCommand.
 	        command = (WmiCommand)WmiCommand.getCommandProxy("Tool.PencilTool");
 	        registerCommand = false;
 	    }
 	    // Null here means neither lookup knew the key; the block is skipped and loading continues
 	    // with the next command.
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
 	    // Highlighter follows the pencil pattern with mnemonic H and the next accelerator in the
 	    // series, control shift 2; the four tool commands take control shift 1 to 4 in menu order.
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
 	    // Eraser uses mnemonic E and control shift 3, the same values buildEraserToolItem sets on
 	    // its menu item.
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
 	    // Here the ~ sits inside the word: in Selec~tion it marks the t at index 5, which
 	    // buildSelectionToolItem passes to setMnemonic, while S is already the mnemonic of the
 	    // Stroke Style Presets item in the same menu.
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
 	    // The three canvas-level commands differ from the tools: entries 2 and 3 are null, entry 7
 	    // is WRITE instead of READ, and their item builders set no accelerator. Stroke style is
 	    // configured here before canvas style although its item is placed last; the order of these
 	    // blocks does not affect menu order.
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
 	    // Canvas Style keeps its mnemonic C at index 0 of the label, matching
 	    // buildCanvasStyleItem.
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
 	    // Clear Canvas is the only array with a non-null entry 5, which repeats the label text
 	    // without the ~. C~lear places the mnemonic on l at index 1, while C is the Canvas Style
 	    // mnemonic.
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

		// Auto registration is switched back on just above, after the last setResources call, so
		// every resource change in this method runs with it off; new blocks belong before that
		// reset.
		return true;
	}

    /**
     * Installs the lazy-population listener only; the menu stays empty until the user first opens
     * it, so code that inspects the menu straight after buildMenu finds no items.
     */
    public void buildMenu(JMenu menu)
    {
        buildSketchMenu(menu);
    }

    private void buildSketchMenu(final JMenu sketchMenu)
    {
        // Swing's setMnemonic(char) maps lowercase 'k' to the K key, and the first k in Sketch, at
        // index 1, is the letter underlined.
        sketchMenu.setText("Sketch");
        sketchMenu.setMnemonic('k');

        // menuCanceled and menuDeselected are empty because MenuListener requires them; only
        // menuSelected does work.
        sketchMenu.addMenuListener(new MenuListener() {
            @Override
			public void menuCanceled(MenuEvent arg0)
            {
            }

            @Override
			public void menuDeselected(MenuEvent arg0)
            {
            }

            @Override
			public void menuSelected(MenuEvent arg0)
            {
                // Each builder returns null when its command proxy is missing, and that item is
                // left out. The two separators are added unconditionally, so with every proxy
                // missing the menu would hold only two separators.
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

                // Separates the four tool items, which carry Ctrl+Shift+1 to 4, from the canvas
                // actions below.
                sketchMenu.addSeparator();

                menuItem = buildCanvasStyleItem(sketchMenu);
                if (menuItem != null) {
                    sketchMenu.add(menuItem);
                }

                menuItem = buildClearCanvasItem(sketchMenu);
                if (menuItem != null) {
                    sketchMenu.add(menuItem);
                }

                // Puts Stroke Style Presets in a group of its own at the bottom.
                sketchMenu.addSeparator();

                menuItem = buildStrokeStyleItem(sketchMenu);
                if (menuItem != null) {
                    sketchMenu.add(menuItem);
                }

                // Detaching the listener makes population a one-time step; without it every later
                // opening would append another full set of items and separators to the same menu.
                sketchMenu.removeMenuListener(this);
            }
        });
    }

    /**
     * Returns a Pencil item bound to the Tool.PencilTool proxy, or null when no proxy exists. The
     * proxy acts as the item's ActionListener. Its WmiCommand form creates the item and receives
     * the parent menu and the item through addMenuListeners.
     */
    private JMenuItem buildPencilToolItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.PencilTool");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Pencil");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Pencil tool");
            menuItem.setMnemonic('P');
            // KeyStroke.getKeyStroke turns "control shift 1" into Ctrl+Shift+1; a string it cannot
            // parse yields null, which leaves the item without an accelerator.
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 1"));
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        // A null result tells menuSelected to skip this item.
        return menuItem;
    }

    /**
     * Same construction as the pencil item for Tool.HiliteTool, with mnemonic H and Ctrl+Shift+2.
     */
    private JMenuItem buildHighlighterToolItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Highlighter");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Highlighter tool");
            menuItem.setMnemonic('H');
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 2"));
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

    /**
     * Same construction for Tool.EraserTool, with mnemonic E and Ctrl+Shift+3.
     */
    private JMenuItem buildEraserToolItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.EraserTool");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Eraser");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Eraser tool");
            menuItem.setMnemonic('E');
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 3"));
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

    /**
     * Uses mnemonic t, not S, matching the ~ position in the Selec~tion resource label; the
     * accelerator is Ctrl+Shift+4.
     */
    private JMenuItem buildSelectionToolItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.SelectionTool");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Selection");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Selection tool");
            menuItem.setMnemonic('t');
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 4"));
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

    /**
     * This item and the next two set no accelerator, only a mnemonic, and their resource arrays
     * carry null in the accelerator entry.
     */
    private JMenuItem buildCanvasStyleItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Canvas Style...");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Edit the style of the current sketch canvas");
            menuItem.setMnemonic('C');
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

    /**
     * The mnemonic l matches C~lear in the resource label; index 1 of Clear Canvas is the
     * underlined letter.
     */
    private JMenuItem buildClearCanvasItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Clear Canvas");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Clear the selected sketch canvas");
            menuItem.setMnemonic('l');
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

    /**
     * Built last by menuSelected and placed after the second separator, with mnemonic S at index 0
     * of its label.
     */
    private JMenuItem buildStrokeStyleItem(JMenu parentMenu)
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (command != null) {
            menuItem = ((WmiCommand)command).createMenuItem("Stroke Style Presets...");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Edit the preset stroke styles defined in the document");
            menuItem.setMnemonic('S');
            ((WmiCommand)command).addMenuListeners(parentMenu, menuItem);
        }

        return menuItem;
    }

}
