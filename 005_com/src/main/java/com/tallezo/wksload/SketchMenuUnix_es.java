/*
 * Prepares the Sketch menu in two phases that share seven command names. loadCommands hands each
 * proxy found by WmiCommand.getCommandProxy a thirteen-slot string array of menu text, tooltip,
 * shortcut and flags. buildMenu sets the title and defers creating items to a listener that runs
 * on the first opening. Any name whose proxy lookup yields null is left out of both phases without
 * error, and the menu keeps its tool, canvas and stroke style groups separated.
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

public class SketchMenuUnix_es implements WmiMenuBuilder {

    /**
     * The result is true in every case, even when some proxies are absent. Each of the seven
     * blocks below runs the same sequence: try oldCmdMap, fall back to the proxy, set the
     * resources, and register only on a map hit. All of this runs between the two setAutoRegister
     * calls.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in SketchMenuUnix_es.java");
		WmiCommand cmd = null;
		HashMap oldCmdMap = new HashMap();

		WmiCommand.setAutoRegister(false);

		// WARNING
		// Whenever the resource array is changed, the indexes into this array defined in
		// WmiCommand MUST be checked and adjusted accordingly.
		// If ever the localized version of this array is changed it must be ensured that
		// all other resource arrays are matching; i.e. all indexes into the arrays must
		// refer to corresponding values (in the correct language, of course).

		cmd = (WmiCommand) oldCmdMap.get("Tool.PencilTool");
		// Stays true only when oldCmdMap supplied the command; the fallback clears it. Because the
		// map is freshly created and empty, Pencil is taken from getCommandProxy, and
		// registerCommand is skipped.
		boolean oldAutoRegister = true;
		if (cmd == null) {
			cmd = (WmiCommand) WmiCommand.getCommandProxy("Tool.PencilTool");
			oldAutoRegister = false;
		}
		if (cmd != null) {
			// Positions are fixed: 0 is the marked label (~Pencil marks P, the mnemonic
			// buildPencilItem sets), 1 the tooltip, and 3 the shortcut string buildPencilItem also
			// parses; null entries keep later slots in place.
			String res[] = {
				"~Pencil", "Pencil tool", "PencilBW", "control shift 1", null, null, null, "READ", null, "default", null, null, null
			};
			cmd.setResources(res);
			if (oldAutoRegister)
				WmiCommand.registerCommand(cmd);
		}

		cmd = (WmiCommand) oldCmdMap.get("Tool.HiliteTool");
		oldAutoRegister = true;
		if (cmd == null) {
			cmd = (WmiCommand) WmiCommand.getCommandProxy("Tool.HiliteTool");
			oldAutoRegister = false;
		}
		if (cmd != null) {
			String res[] = {
				"~Highlighter", "Highlighter tool", "highlighter", "control shift 2", null, null, null, "READ", null, "default", null, null, null
			};
			cmd.setResources(res);
			if (oldAutoRegister)
				WmiCommand.registerCommand(cmd);
		}

		cmd = (WmiCommand) oldCmdMap.get("Tool.EraserTool");
		oldAutoRegister = true;
		if (cmd == null) {
			cmd = (WmiCommand) WmiCommand.getCommandProxy("Tool.EraserTool");
			oldAutoRegister = false;
		}
		if (cmd != null) {
			String res[] = {
				"~Eraser", "Eraser tool", "EraserBW", "control shift 3", null, null, null, "READ", null, "default", null, null, null
			};
			cmd.setResources(res);
			if (oldAutoRegister)
				WmiCommand.registerCommand(cmd);
		}

		cmd = (WmiCommand) oldCmdMap.get("Tool.SelectionTool");
		oldAutoRegister = true;
		if (cmd == null) {
			cmd = (WmiCommand) WmiCommand.getCommandProxy("Tool.SelectionTool");
			oldAutoRegister = false;
		}
		if (cmd != null) {
			// Selec~tion marks t, which buildSelectionItem also uses as its mnemonic.
			String res[] = {
				"Selec~tion", "Selection tool", "select", "control shift 4", null, null, null, "READ", null, "default", null, null, null
			};
			cmd.setResources(res);
			if (oldAutoRegister)
				WmiCommand.registerCommand(cmd);
		}

		cmd = (WmiCommand) oldCmdMap.get("Sketch.StrokeStyle");
		oldAutoRegister = true;
		if (cmd == null) {
			cmd = (WmiCommand) WmiCommand.getCommandProxy("Sketch.StrokeStyle");
			oldAutoRegister = false;
		}
		if (cmd != null) {
			// The three sketch command arrays have no shortcut in slot 3 and carry WRITE in slot
			// 7, where the tool arrays carry READ.
			String res[] = {
				"~Stroke Style Presets...", "Edit the preset stroke styles defined in the document", null, null, null, null, null, "WRITE", null, "default", null, null, null
			};
			cmd.setResources(res);
			if (oldAutoRegister)
				WmiCommand.registerCommand(cmd);
		}

		cmd = (WmiCommand) oldCmdMap.get("Sketch.CanvasStyle");
		oldAutoRegister = true;
		if (cmd == null) {
			cmd = (WmiCommand) WmiCommand.getCommandProxy("Sketch.CanvasStyle");
			oldAutoRegister = false;
		}
		if (cmd != null) {
			String res[] = {
				"~Canvas Style...", "Edit the style of the current sketch canvas", null, null, null, null, null, "WRITE", null, "default", null, null, null
			};
			cmd.setResources(res);
			if (oldAutoRegister)
				WmiCommand.registerCommand(cmd);
		}

		cmd = (WmiCommand) oldCmdMap.get("Sketch.ClearCanvas");
		oldAutoRegister = true;
		if (cmd == null) {
			cmd = (WmiCommand) WmiCommand.getCommandProxy("Sketch.ClearCanvas");
			oldAutoRegister = false;
		}
		if (cmd != null) {
			// Slot 5 is filled only in this array, with the unmarked label; C~lear marks l,
			// matching buildClearCanvasItem.
			String res[] = {
				"C~lear Canvas", "Clear the selected sketch canvas", null, null, null, "Clear Canvas", null, "WRITE", null, "default", null, null, null
			};
			cmd.setResources(res);
			if (oldAutoRegister)
				WmiCommand.registerCommand(cmd);
		}


		// Must follow every block so that all setResources calls run while auto-registration is
		// off.
		WmiCommand.setAutoRegister(true);

		return true;
    }

    /**
     * Sets up the menu shell only; items are added when the menu is first selected.
     */
    public void buildMenu(JMenu menu) {
        buildSketchMenu(menu);
    }

    private void buildSketchMenu(final JMenu menu) {
        menu.setText("Sketch");
        menu.setMnemonic('k');

        // The listener fills the menu on its first menuSelected event; cancel and deselect events
        // are ignored.
        menu.addMenuListener(new MenuListener() {

            public void menuCanceled(MenuEvent e) {
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuSelected(MenuEvent e) {
                // A null return means the proxy was not found, and the entry is simply not added.
                JMenuItem item = buildPencilItem(menu);
                if (item != null)
                    menu.add(item);

                item = buildHiliteItem(menu);
                if (item != null)
                    menu.add(item);

                item = buildEraserItem(menu);
                if (item != null)
                    menu.add(item);

                item = buildSelectionItem(menu);
                if (item != null)
                    menu.add(item);

                // This separator and the next are added unconditionally, so with both canvas items
                // missing, two separators end up adjacent.
                menu.addSeparator();
                item = buildCanvasStyleItem(menu);
                if (item != null)
                    menu.add(item);

                item = buildClearCanvasItem(menu);
                if (item != null)
                    menu.add(item);

                menu.addSeparator();
                item = buildStrokeStyleItem(menu);
                if (item != null)
                    menu.add(item);

                // Without this removal, each opening would append the whole set of items again;
                // this refers to the anonymous listener.
                menu.removeMenuListener(this);
            }
        });
    }

    /**
     * Fetches the proxy by name again and casts it to WmiCommand to make the item; a proxy of
     * another type would throw ClassCastException. The proxy also serves as the action listener,
     * so selecting the item invokes the command directly.
     */
    private JMenuItem buildPencilItem(JMenu menu) {
        JMenuItem item = null;
		WmiCommandProxy cmd = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tool.PencilTool");
        if (cmd != null) {
            item = ((WmiCommand) cmd).createMenuItem("Pencil");
            item.addActionListener(cmd);
            item.setToolTipText("Pencil tool");
            item.setMnemonic('P');
            // Parses control shift 1, the same text as slot 3 of the Pencil array; an unparseable
            // string gives null and the item gets no shortcut.
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 1"));
            ((WmiCommand) cmd).addMenuListeners(menu, item);
        }

        return item;
    }

    /**
     * Uses the same steps as buildPencilItem; its strings duplicate the HiliteTool resources and
     * must be kept in step with them.
     */
    private JMenuItem buildHiliteItem(JMenu menu) {
        JMenuItem item = null;
		WmiCommandProxy cmd = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (cmd != null) {
            item = ((WmiCommand) cmd).createMenuItem("Highlighter");
            item.addActionListener(cmd);
            item.setToolTipText("Highlighter tool");
            item.setMnemonic('H');
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 2"));
            ((WmiCommand) cmd).addMenuListeners(menu, item);
        }

        return item;
    }

    private JMenuItem buildEraserItem(JMenu menu) {
        JMenuItem item = null;
		WmiCommandProxy cmd = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tool.EraserTool");
        if (cmd != null) {
            item = ((WmiCommand) cmd).createMenuItem("Eraser");
            item.addActionListener(cmd);
            item.setToolTipText("Eraser tool");
            item.setMnemonic('E');
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 3"));
            ((WmiCommand) cmd).addMenuListeners(menu, item);
        }

        return item;
    }

    private JMenuItem buildSelectionItem(JMenu menu) {
        JMenuItem item = null;
		WmiCommandProxy cmd = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Tool.SelectionTool");
        if (cmd != null) {
            item = ((WmiCommand) cmd).createMenuItem("Selection");
            item.addActionListener(cmd);
            item.setToolTipText("Selection tool");
            // t matches the marker in Selec~tion; S belongs to the stroke style item.
            item.setMnemonic('t');
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 4"));
            ((WmiCommand) cmd).addMenuListeners(menu, item);
        }

        return item;
    }

    /**
     * No accelerator is set here, as the CanvasStyle array has none; the clear canvas and stroke
     * style items also have none.
     */
    private JMenuItem buildCanvasStyleItem(JMenu menu) {
        JMenuItem item = null;
		WmiCommandProxy cmd = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        if (cmd != null) {
            item = ((WmiCommand) cmd).createMenuItem("Canvas Style...");
            item.addActionListener(cmd);
            item.setToolTipText("Edit the style of the current sketch canvas");
            item.setMnemonic('C');
            ((WmiCommand) cmd).addMenuListeners(menu, item);
        }

        return item;
    }

    private JMenuItem buildClearCanvasItem(JMenu menu) {
        JMenuItem item = null;
		WmiCommandProxy cmd = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if (cmd != null) {
            item = ((WmiCommand) cmd).createMenuItem("Clear Canvas");
            item.addActionListener(cmd);
            item.setToolTipText("Clear the selected sketch canvas");
            // l matches C~lear, since C is used by the canvas style item in the same group.
            item.setMnemonic('l');
            ((WmiCommand) cmd).addMenuListeners(menu, item);
        }

        return item;
    }

    /**
     * Added last by the listener, below the second separator.
     */
    private JMenuItem buildStrokeStyleItem(JMenu menu) {
        JMenuItem item = null;
		WmiCommandProxy cmd = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (cmd != null) {
            item = ((WmiCommand) cmd).createMenuItem("Stroke Style Presets...");
            item.addActionListener(cmd);
            item.setToolTipText("Edit the preset stroke styles defined in the document");
            item.setMnemonic('S');
            ((WmiCommand) cmd).addMenuListeners(menu, item);
        }

        return item;
    }

}
