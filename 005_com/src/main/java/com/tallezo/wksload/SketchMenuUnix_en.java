/*
 * Sets up and builds the Sketch menu from seven named command proxies. loadCommands attaches a
 * fixed-layout array of label, tooltip, shortcut and other strings to each proxy it finds.
 * buildMenu titles the menu and installs a listener that adds the items the first time the menu
 * opens. Both halves fetch the proxies by name through WmiCommand.getCommandProxy, so the names
 * must match in both places. Items form three groups split by separators: four drawing tools, two
 * canvas commands, then stroke style presets.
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

public class SketchMenuUnix_en implements WmiMenuBuilder {

    /**
     * Always returns true; a proxy that cannot be found is skipped without being reported.
     * Auto-registration is switched off first and back on last, around seven blocks that each
     * repeat the same steps: map lookup, proxy fallback, attach resources, optional register.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in SketchMenuUnix_en.java");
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
		// Starts true for a command taken from oldCmdMap and is cleared when the proxy fallback is
		// used, so registerCommand runs only for map hits. The map is created empty above, so
		// Pencil comes from getCommandProxy here and is not registered again.
		boolean oldAutoRegister = true;
		if (cmd == null) {
			cmd = (WmiCommand) WmiCommand.getCommandProxy("Tool.PencilTool");
			oldAutoRegister = false;
		}
		if (cmd != null) {
			// Slot 0 is the label with ~ before the mnemonic letter (~Pencil gives P, as in
			// buildPencilItem), slot 1 the tooltip, and slot 3 the same accelerator string
			// buildPencilItem parses; null slots must still hold their positions.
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
			// Selec~tion puts the mnemonic on t, the letter buildSelectionItem passes to
			// setMnemonic.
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
			// Unlike the four tool arrays, the stroke and canvas arrays leave slot 3 null, so they
			// store no accelerator, and they hold WRITE rather than READ in slot 7.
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
			// The only array that fills slot 5, here with the label without its marker; C~lear
			// puts the mnemonic on l, as buildClearCanvasItem does.
			String res[] = {
				"C~lear Canvas", "Clear the selected sketch canvas", null, null, null, "Clear Canvas", null, "WRITE", null, "default", null, null, null
			};
			cmd.setResources(res);
			if (oldAutoRegister)
				WmiCommand.registerCommand(cmd);
		}


		// Must stay after the last block so that every setResources call above runs with
		// auto-registration off.
		WmiCommand.setAutoRegister(true);

		return true;
    }

    /**
     * Only titles the menu and installs the listener; no items exist until the menu is first
     * selected.
     */
    public void buildMenu(JMenu menu) {
        buildSketchMenu(menu);
    }

    private void buildSketchMenu(final JMenu menu) {
        menu.setText("Sketch");
        menu.setMnemonic('k');

        // One-shot listener: menuSelected builds and appends every item on the first opening, and
        // the other two callbacks do nothing.
        menu.addMenuListener(new MenuListener() {

            public void menuCanceled(MenuEvent e) {
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuSelected(MenuEvent e) {
                // Each builder returns null when its proxy is not found; the checks drop that
                // entry instead of passing null to JMenu.add.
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

                // Separators are added whether or not the items around them exist, so if both
                // canvas commands are missing, two separators sit side by side.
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

                // Removing the listener after one pass keeps later openings from appending a
                // second copy of every item; this refers to the anonymous listener, not the
                // builder.
                menu.removeMenuListener(this);
            }
        });
    }

    /**
     * Looks the proxy up again by name instead of reusing the one loadCommands configured, then
     * casts it to WmiCommand to create the item, which throws ClassCastException for any other
     * implementation. The proxy is also the item's action listener, so choosing the item goes
     * straight to the command.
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
            // KeyStroke.getKeyStroke parses the same control shift 1 string held in slot 3 of the
            // Pencil resources; for a string it cannot parse it returns null, which leaves the
            // item without a shortcut.
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 1"));
            ((WmiCommand) cmd).addMenuListeners(menu, item);
        }

        return item;
    }

    /**
     * Follows the steps of buildPencilItem; its label, tooltip and shortcut repeat the HiliteTool
     * array in loadCommands and must change together with it.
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
            // Mnemonic t follows the ~ in Selec~tion; S is already used by the stroke style item
            // in this menu.
            item.setMnemonic('t');
            item.setAccelerator(KeyStroke.getKeyStroke("control shift 4"));
            ((WmiCommand) cmd).addMenuListeners(menu, item);
        }

        return item;
    }

    /**
     * Sets no accelerator, matching the null slot 3 of the CanvasStyle array; the clear canvas and
     * stroke style builders do the same.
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
            // l follows the ~ in C~lear; C is already taken by the canvas style item just above.
            item.setMnemonic('l');
            ((WmiCommand) cmd).addMenuListeners(menu, item);
        }

        return item;
    }

    /**
     * The menu listener appends this item last, after the second separator.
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
