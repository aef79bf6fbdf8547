/*
 * Configures seven commands (four drawing tools and three sketch canvas or stroke style commands)
 * with Greek labels, tooltips, accelerator keys and a READ or WRITE entry, then fills a Swing menu
 * with items for those same commands. loadCommands fetches each command by a string key and hands
 * it a thirteen-slot resource array while auto-registration is switched off. buildMenu only titles
 * the parent menu and attaches a listener, and the items are built the first time the menu opens.
 * Each item builder fetches the command again by the same key, so keys, labels, tooltips and
 * accelerators must match between the two halves of the class.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

/**
 *
 * An implementation of a hierarchical menu builder designed to construct
 * the Sketch menu within the Worksheet's main menu.
 */
public class SketchMenuMac_el implements WmiMenuBuilder {

    /**
     * This method loads all the commands and creates default preferences
     * for this menu.
     */
    public boolean loadCommands() {
        // Report loading progress...
        WmiWorksheet.progress("loadCommands in SketchMenuMac_el.java");

        // Reassigned for each of the seven keys in turn and configured in place.
        WmiCommand currentCommand = null;
        // Lookups try this map first, and a key with no entry falls back to WmiCommand's proxy
        // lookup.
        HashMap preferenceMap = new HashMap();

        // Turn off command auto-registration...
        WmiCommand.setAutoRegister(false);

        // Set up the tool commands' resources.
        currentCommand = (WmiCommand) preferenceMap.get("Tool.PencilTool");
        // Records which source supplied the command: true if it came from preferenceMap, false if
        // it came from getCommandProxy. It decides whether the command is registered explicitly
        // below.
        boolean hasPreference = true;
        if (currentCommand == null) {
            currentCommand = WmiCommand.getCommandProxy("Tool.PencilTool");
            hasPreference = false;
        }

        // A missing proxy for this key leaves it unconfigured instead of failing, and
        // buildPencilItem will then return null for it as well.
        if (currentCommand != null) {
            // Slots 0, 1 and 3 hold the same strings that buildPencilItem uses as label, tooltip
            // and accelerator, so an edit here must be repeated there. Slot 7 is READ for the four
            // tool commands and WRITE for the three canvas and stroke commands.
            String[] resources = { "Μολύβι",
                                   "Εργαλείο Μολύβι",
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
                                   null,
                                 };
            currentCommand.setResources( resources );

            // Only a command taken from preferenceMap is registered here. One fetched through
            // getCommandProxy is configured but not registered by this call.
            if (hasPreference) {
                WmiCommand.registerCommand(currentCommand);
            }
        }

        // The same lookup and configuration steps as for the pencil, for the highlight tool. Its
        // strings must stay in step with buildHiliteItem.
        currentCommand = (WmiCommand) preferenceMap.get("Tool.HiliteTool");
        hasPreference = true;
        if (currentCommand == null) {
            currentCommand = WmiCommand.getCommandProxy("Tool.HiliteTool");
            hasPreference = false;
        }

        if (currentCommand != null) {
            String[] resources = { "Επισήμανση",
                                   "Εργαλείο Επισήμανσης",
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
                                   null,
                                 };
            currentCommand.setResources( resources );

            if (hasPreference) {
                WmiCommand.registerCommand(currentCommand);
            }
        }

        // Eraser tool, mirrored by buildEraserItem with the same label, tooltip and meta alt 3
        // accelerator.
        currentCommand = (WmiCommand) preferenceMap.get("Tool.EraserTool");
        hasPreference = true;
        if (currentCommand == null) {
            currentCommand = WmiCommand.getCommandProxy("Tool.EraserTool");
            hasPreference = false;
        }

        if (currentCommand != null) {
            String[] resources = { "Γόμμα",
                                   "Εργαλείο Γόμμα",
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
                                   null,                                   
                                 };
            currentCommand.setResources( resources );

            if (hasPreference) {
                WmiCommand.registerCommand(currentCommand);
            }
        }

        // Selection tool, mirrored by buildSelectionItem. Its accelerator meta alt 4 ends the
        // numbered run begun by the pencil at 1.
        currentCommand = (WmiCommand) preferenceMap.get("Tool.SelectionTool");
        hasPreference = true;
        if (currentCommand == null) {
            currentCommand = WmiCommand.getCommandProxy("Tool.SelectionTool");
            hasPreference = false;
        }

        if (currentCommand != null) {
            String[] resources = { "Επιλογή",
                                   "Εργαλείο επιλογής",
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
                                   null,
                                 };
            currentCommand.setResources( resources );

            if (hasPreference) {
                WmiCommand.registerCommand(currentCommand);
            }
        }

        // Stroke style is configured before the canvas commands here, but buildSketchMenu places
        // it last in the menu. The order of configuration does not set the order of items.
        currentCommand = (WmiCommand) preferenceMap.get("Sketch.StrokeStyle");
        hasPreference = true;
        if (currentCommand == null) {
            currentCommand = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
            hasPreference = false;
        }

        if (currentCommand != null) {
            // Slots 2 and 3 are null, matching buildStrokeStyleItem, which sets no accelerator.
            String[] resources = { "Προεπιλογές Στυλ Πινελιάς...",
                                   "Επεξεργασία προεπιλεγμένων στυλ πινελιάς που έχουν οριστεί στο έγγραφο",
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
                                   null,
                                 };
            currentCommand.setResources( resources );

            if (hasPreference) {
                WmiCommand.registerCommand(currentCommand);
            }
        }

        currentCommand = (WmiCommand) preferenceMap.get("Sketch.CanvasStyle");
        hasPreference = true;
        if (currentCommand == null) {
            currentCommand = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
            hasPreference = false;
        }

        if (currentCommand != null) {
            // As with stroke style, no accelerator or third-slot string, and the access entry is
            // WRITE.
            String[] resources = { "Στυλ Καμβά...",
                                   "Επεξεργασία στυλ τρέχοντος καμβά σκίτσου",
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
                                   null,
                                 };
            currentCommand.setResources( resources );

            if (hasPreference) {
                WmiCommand.registerCommand(currentCommand);
            }
        }

        currentCommand = (WmiCommand) preferenceMap.get("Sketch.ClearCanvas");
        hasPreference = true;
        if (currentCommand == null) {
            currentCommand = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
            hasPreference = false;
        }

        if (currentCommand != null) {
            // Of the seven arrays, only this one fills slot 5, and it uses the same text as its
            // label.
            String[] resources = { "Καθαρισμός Καμβά",
                                   "Καθαρισμός επιλεγμένου καμβά σκίτσου",
                                   null,
                                   null,
                                   null,
                                   "Καθαρισμός Καμβά",
                                   null,
                                   "WRITE",
                                   null,
                                   "default",
                                   null,
                                   null,
                                   null,
                                 };
            currentCommand.setResources( resources );

            if (hasPreference) {
                WmiCommand.registerCommand(currentCommand);
            }
        }

        // Turn command auto-registration back on...
        WmiCommand.setAutoRegister(true);

        // Always reports success, because no path above returns false.
        return true;
    }

    /**
     * Calling this method instructs this menu builder to construct itself
     * inside, owned by, the given menu.
     *
     * @param parent The menu inside which this builder should construct
     * it's own sub-menu.
     */
    public void buildMenu(javax.swing.JMenu parent) {
        // The parent gets its title and listener now, but receives no items until it is first
        // selected.
        buildSketchMenu(parent);
    }

	private void buildSketchMenu(final javax.swing.JMenu parent) {

		// The title of the menu passed in is overwritten, so the builder fills that menu instead
		// of creating a sub-menu inside it.
		parent.setText("Σκίτσο");
		// Items are created inside menuSelected, so the command lookups happen when the user first
		// opens the menu, after loadCommands has had a chance to configure them.
		parent.addMenuListener(
				new javax.swing.event.MenuListener() {

					public void menuCanceled(javax.swing.event.MenuEvent e) {
						// Do nothing
					}

					public void menuDeselected(javax.swing.event.MenuEvent e) {
						// Do nothing
					}

					// Appends the four tool items, a separator, the canvas style and clear canvas
					// items, another separator and the stroke style item. It then removes this
					// listener, so later openings do not append a second copy of every item.
					public void menuSelected(javax.swing.event.MenuEvent e) {
						// Reused for each builder call, and each result is checked for null before
						// it is added.
						javax.swing.JMenuItem item = null;

						// Pencil.
						item = buildPencilItem(parent);
						// A null item means no proxy exists for that key, and the menu simply
						// omits it.
						if (item != null) parent.add(item);

						// Highlighter.
						item = buildHiliteItem(parent);
						if (item != null) parent.add(item);

						// Erase.
						item = buildEraserItem(parent);
						if (item != null) parent.add(item);

						// Selection.
						item = buildSelectionItem(parent);
						if (item != null) parent.add(item);

						// Separators are added unconditionally, so they appear even when every
						// item in the group before or after them was skipped.
						parent.addSeparator();

						// Canvases.
						item = buildCanvasStyleItem(parent);
						if (item != null) parent.add(item);

						item = buildClearCanvasItem(parent);
						if (item != null) parent.add(item);

						parent.addSeparator();

						// Pen styles.
						item = buildStrokeStyleItem(parent);
						if (item != null) parent.add(item);

						// Don't need to listen to the menu anymore
						parent.removeMenuListener(this);
					}
				});
    }


    /**
     * The cast assumes the proxy object is also a WmiCommand, and any other proxy type throws
     * ClassCastException here. The proxy itself is the action listener, so choosing the item
     * dispatches straight to the command.
     */
    private javax.swing.JMenuItem buildPencilItem(javax.swing.JMenu parent) {
        javax.swing.JMenuItem item = null;
        WmiCommandProxy commandProxy = WmiCommand.getCommandProxy("Tool.PencilTool");
        if (commandProxy != null) {
            item = ((WmiCommand)commandProxy).createMenuItem("Μολύβι");
            item.addActionListener(commandProxy);
            item.setToolTipText("Εργαλείο Μολύβι");
            // KeyStroke.getKeyStroke parses this as the meta and alt modifiers with the 1 key, the
            // same shortcut stored in the pencil's resource array. An unparseable string would
            // give null and leave the item without an accelerator.
            item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta alt 1"));
            ((WmiCommand)commandProxy).addMenuListeners(parent, item);
        }
        // Null when no proxy was found, which the menu listener checks before adding.
        return item;
    }

    /**
     * Same steps as buildPencilItem for the highlight tool, using accelerator meta alt 2.
     */
    private javax.swing.JMenuItem buildHiliteItem(javax.swing.JMenu parent) {
        javax.swing.JMenuItem item = null;
        WmiCommandProxy commandProxy = WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (commandProxy != null) {
            item = ((WmiCommand)commandProxy).createMenuItem("Επισήμανση");
            item.addActionListener(commandProxy);
            item.setToolTipText("Εργαλείο Επισήμανσης");
            item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta alt 2"));
            ((WmiCommand)commandProxy).addMenuListeners(parent, item);
        }
        return item;
    }

	/**
	 * Same steps for the eraser, using accelerator meta alt 3.
	 */
	private javax.swing.JMenuItem buildEraserItem(javax.swing.JMenu parent) {
		javax.swing.JMenuItem item = null;
		WmiCommandProxy commandProxy = WmiCommand.getCommandProxy("Tool.EraserTool");
		if (commandProxy != null) {
			item = ((WmiCommand)commandProxy).createMenuItem("Γόμμα");
			item.addActionListener(commandProxy);
			item.setToolTipText("Εργαλείο Γόμμα");
			item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta alt 3"));
			((WmiCommand)commandProxy).addMenuListeners(parent, item);
		}
		return item;
	}

	/**
	 * Same steps for the selection tool, using accelerator meta alt 4.
	 */
	private javax.swing.JMenuItem buildSelectionItem(javax.swing.JMenu parent) {
		javax.swing.JMenuItem item = null;
		WmiCommandProxy commandProxy = WmiCommand.getCommandProxy("Tool.SelectionTool");
		if (commandProxy != null) {
			item = ((WmiCommand) commandProxy).createMenuItem("Επιλογή");
			item.addActionListener(commandProxy);
			item.setToolTipText("Εργαλείο επιλογής");
			item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("meta alt 4"));
			((WmiCommand) commandProxy).addMenuListeners(parent, item);
		}
		return item;
	}

	/**
	 * The canvas style, clear canvas and stroke style builders set no accelerator, which matches
	 * the null accelerator slot in their resource arrays.
	 */
	private javax.swing.JMenuItem buildCanvasStyleItem(javax.swing.JMenu parent) {
		javax.swing.JMenuItem item = null;
		WmiCommandProxy commandProxy = WmiCommand
			.getCommandProxy("Sketch.CanvasStyle");
		if (commandProxy != null) {
			item = ((WmiCommand) commandProxy).createMenuItem(
				"Στυλ Καμβά...");
			item.addActionListener(commandProxy);
			item.setToolTipText(
				"Επεξεργασία στυλ τρέχοντος καμβά σκίτσου");
			((WmiCommand) commandProxy).addMenuListeners(parent, item);
		}
		return item;
	}

	/**
	 * Builds the clear canvas item with the same label and tooltip set in loadCommands; like the
	 * canvas style item, it has no shortcut.
	 */
	private javax.swing.JMenuItem buildClearCanvasItem(javax.swing.JMenu parent) {
		javax.swing.JMenuItem item = null;
		WmiCommandProxy commandProxy = WmiCommand
			.getCommandProxy("Sketch.ClearCanvas");
		if (commandProxy != null) {
			item = ((WmiCommand) commandProxy).createMenuItem(
				"Καθαρισμός Καμβά");
			item.addActionListener(commandProxy);
			item.setToolTipText("Καθαρισμός επιλεγμένου καμβά σκίτσου");
			((WmiCommand) commandProxy).addMenuListeners(parent, item);
		}
		return item;
	}

    /**
     * Builds the stroke style item, which buildSketchMenu adds last, after the second separator.
     */
    private javax.swing.JMenuItem buildStrokeStyleItem(javax.swing.JMenu parent) {
        javax.swing.JMenuItem item = null;
        WmiCommandProxy commandProxy = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (commandProxy != null) {
            item = ((WmiCommand)commandProxy).createMenuItem("Προεπιλογές Στυλ Πινελιάς...");
            item.addActionListener(commandProxy);
            item.setToolTipText("Επεξεργασία προεπιλεγμένων στυλ πινελιάς που έχουν οριστεί στο έγγραφο ");
            ((WmiCommand)commandProxy).addMenuListeners(parent, item);
        }
        return item;
    }


}
