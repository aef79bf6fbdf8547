/*
 * Gives seven sketch commands Brazilian Portuguese labels, tooltips, icons and key bindings, then
 * fills a Sketch menu from the same command proxies. loadCommands looks up each command by name
 * and hands it a 13-slot resource array. It does this between two setAutoRegister calls and
 * registers again only commands taken from its local map. buildMenu only installs a listener; the
 * menu items are created the first time the menu is opened. Labels, tooltips, mnemonics and
 * accelerators are written twice, once in the arrays and once in the build methods, so any change
 * must be made in both places.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Has no fields, so each method works only from the command proxies that WmiCommand returns by
 * name, and the two public methods share no state.
 */
public class SketchMenuUnix_pt_BR implements WmiMenuBuilder
{

    /**
     * Runs the same lookup, setResources and conditional register block once for each of the seven
     * commands, and returns true on every path that does not throw.
     */
    public boolean loadCommands()
    {
        // Reports progress with this file's name, so a trace shows which loader ran.
        WmiWorksheet.progress("loadCommands in SketchMenuUnix_pt_BR.java");

        // Map consulted first for each command name; a hit is flagged through _fExists, and only
        // flagged commands are registered again.
        HashMap _oldTools = new HashMap();
        // Auto-registration stays off for all seven blocks and is set back to true at the end; no
        // path returns early, so it stays off only if a call in between throws.
        WmiCommand.setAutoRegister(false);

        // _cmdTemp and _fExists are temporary variables used only
        // to avoid duplicating code. Dont play with their contents unless you
        // know what you are doing!!!!!
        WmiCommand _cmdTemp = null;
        boolean _fExists   = true;


        // CATEGORY Tool
        //         Pencil Tool
        _cmdTemp = (WmiCommand)_oldTools.get("Tool.PencilTool");
        // Reset before every lookup because _fExists is shared by all seven blocks; without it, a
        // false left by an earlier command would carry over.
        _fExists   = true;
        // A miss in _oldTools falls back to the proxy for the same name and marks the command as
        // not taken from the map.
        if (_cmdTemp == null) {
            _cmdTemp = WmiCommand.getCommandProxy("Tool.PencilTool");
            _fExists   = false;
        }
        // A null proxy skips both the resources and the registration for this command, so it is
        // left out without an error.
        if (_cmdTemp != null) {
            // The slot's position in this 13-entry array decides its meaning, not the trailing
            // comment, so entries must not be reordered or dropped. The letter after the tilde, P,
            // is the one buildPencilItem passes to setMnemonic. The accelerator string is the same
            // one it passes to KeyStroke.
            _cmdTemp.setResources(new String[] {
                "~Pencil",                            // Menu
                "Pencil tool",                             // Tooltip
                "PencilBW",                            // Icon Path
                "control shift 1",                     // Accelerator
                null,                                  // Default Cursor Path
                null,                                  // Default Cursor X Offset
                null,                                  // Default Cursor Y Offset
                "READ",                                // Action Type ( READ | WRITE | MATH | PLOT | NONE )
                null,                                  // isRadioButton
                "default",                             // toggleGroup[.toggleValue]
                null,                                  // List of property|value pairs
                null,                                  // Value of selected property for radio button
                null                                   // Property used for radio selection
            });

            // only commands taken from _oldTools are registered again
            if (_fExists) {
                WmiCommand.registerCommand(_cmdTemp);
            }
        }

        //         Highlighter Tool
        _cmdTemp = (WmiCommand)_oldTools.get("Tool.HiliteTool");
        _fExists   = true;
        if (_cmdTemp == null) {
            _cmdTemp = WmiCommand.getCommandProxy("Tool.HiliteTool");
            _fExists   = false;
        }
        if (_cmdTemp != null) {
            // Same layout as the pencil array; control shift 2 must stay in step with the
            // accelerator set in buildHiliteItem.
            _cmdTemp.setResources(new String[] {
                "~Highlighter", // Menu
                "Highlighter tool", // Tooltip
                "highlighter", // Icon Path
                "control shift 2", // Accelerator
                null, // Default Cursor Path
                null, // Default Cursor X Offset
                null, // Default Cursor Y Offset
                "READ", // Action Type ( READ | WRITE | MATH | PLOT | NONE )
                null, // isRadioButton
                "default", // toggleGroup[.toggleValue]
                null,
                null,
                null
            });

            if (_fExists) {
                WmiCommand.registerCommand(_cmdTemp);
            }
        }

        //         Eraser Tool
        _cmdTemp = (WmiCommand)_oldTools.get("Tool.EraserTool");
        _fExists   = true;
        if (_cmdTemp == null) {
            _cmdTemp = WmiCommand.getCommandProxy("Tool.EraserTool");
            _fExists   = false;
        }
        if (_cmdTemp != null) {
            // The tilde marks B, which matches setMnemonic('B') in buildEraserItem.
            _cmdTemp.setResources(new String[] {
                "~Borracha", // Menu
                "Eraser tool", // Tooltip
                "EraserBW", // Icon Path
                "control shift 3", // Accelerator
                null, // Default Cursor Path
                null, // Default Cursor X Offset
                null, // Default Cursor Y Offset
                "READ", // Action Type ( READ | WRITE | MATH | PLOT | NONE )
                null,
                "default",
                null,
                null,
                null
            });

            if (_fExists) {
                WmiCommand.registerCommand(_cmdTemp);
            }
        }

        //         Selection Tool
        _cmdTemp = (WmiCommand)_oldTools.get("Tool.SelectionTool");
        _fExists   = true;
        if (_cmdTemp == null) {
            _cmdTemp = WmiCommand.getCommandProxy("Tool.SelectionTool");
            _fExists   = false;
        }
        if (_cmdTemp != null) {
            // The tilde sits inside the word, before l, and buildSelectionItem sets mnemonic 'l'
            // to match.
            _cmdTemp.setResources(new String[] {
                "Se~leção", // Menu
                "Ferramenta de seleção", // Tooltip
                "select", // Icon Path
                "control shift 4", // Accelerator
                null, // Default Cursor Path
                null, // Default Cursor X Offset
                null, // Default Cursor Y Offset
                "READ", // Action Type ( READ | WRITE | MATH | PLOT | NONE )
                null,
                "default",
                null,
                null,
                null
            });

            if (_fExists) {
                WmiCommand.registerCommand(_cmdTemp);
            }
        }

        // CATEGORY Sketch
        //         StrokeStyle
        _cmdTemp = (WmiCommand)_oldTools.get("Sketch.StrokeStyle");
        _fExists   = true;
        if (_cmdTemp == null) {
            _cmdTemp = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
            _fExists   = false;
        }
        if (_cmdTemp != null) {
            // The Sketch commands use action type WRITE and have no icon or accelerator, so their
            // build methods set only a mnemonic and no KeyStroke.
            _cmdTemp.setResources(new String[] {
                "~Stroke Style Presets...", // Menu
                "Edit the preset stroke styles defined in the document", // Tooltip
                null, // Icon Path
                null, // Accelerator
                null, // Default Cursor Path
                null, // Default Cursor X Offset
                null, // Default Cursor Y Offset
                "WRITE", // Action Type ( READ | WRITE | MATH | PLOT | NONE )
                null,
                "default",
                null,
                null,
                null
            });

            if (_fExists) {
                WmiCommand.registerCommand(_cmdTemp);
            }
        }

        //         CanvasStyle
        _cmdTemp = (WmiCommand)_oldTools.get("Sketch.CanvasStyle");
        _fExists   = true;
        if (_cmdTemp == null) {
            _cmdTemp = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
            _fExists   = false;
        }
        if (_cmdTemp != null) {
            _cmdTemp.setResources(new String[] {
                "~Canvas Style...", // Menu
                "Edit the style of the current sketch canvas", // Tooltip
                null, // Icon Path
                null, // Accelerator
                null, // Default Cursor Path
                null, // Default Cursor X Offset
                null, // Default Cursor Y Offset
                "WRITE", // Action Type ( READ | WRITE | MATH | PLOT | NONE )
                null,
                "default",
                null,
                null,
                null
            });

            if (_fExists) {
                WmiCommand.registerCommand(_cmdTemp);
            }
        }

        //         ClearCanvas
        _cmdTemp = (WmiCommand)_oldTools.get("Sketch.ClearCanvas");
        _fExists   = true;
        if (_cmdTemp == null) {
            _cmdTemp = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
            _fExists   = false;
        }
        if (_cmdTemp != null) {
            _cmdTemp.setResources(new String[] {
                "C~lear Canvas", // Menu
                "Clear the selected sketch canvas", // Tooltip
                null, // Icon Path
                null, // Accelerator
                null,
                "Clear Canvas",
                null,
                "WRITE", // Action Type ( READ | WRITE | MATH | PLOT | NONE )
                null,
                "default",
                null,
                null,
                null
            });

            if (_fExists) {
                WmiCommand.registerCommand(_cmdTemp);
            }
        }

        // Must stay after the last block so that every setResources and register call above runs
        // with auto-registration off.
        WmiCommand.setAutoRegister(true);

        return true;
    }

    /**
     * Only hands the menu on; no item is created here, so the menu stays empty until it is first
     * selected.
     */
    public void buildMenu(JMenu menu) {
        buildSketchMenu(menu);
    }

    private void buildSketchMenu(final JMenu menu) {
        menu.setText("Sketch");
        // setMnemonic with a char maps 'k' to the key code for K, and Swing underlines the first k
        // in the menu text.
        menu.setMnemonic('k');
        // The menu is filled lazily by this listener rather than when the menu is built.
        menu.addMenuListener(new MenuListener() {
            public void menuCanceled(MenuEvent e) {
                // doesn't need to be filled
            }
            public void menuDeselected(MenuEvent e) {
                // doesn't need to be filled
            }
            // Adds items in display order: four tools, a separator, canvas style and clear canvas,
            // another separator, then stroke presets. This order differs from the one in
            // loadCommands, and only this method decides it.
            public void menuSelected(MenuEvent e) {
                JMenuItem item = null;

                //////////////////// Pencil Tool ////////////////////
                item = buildPencilItem(menu);
                // A null item means no proxy was found; it is skipped, but the separators below
                // are added anyway.
                if (item != null) {
                    menu.add(item);
                }

                //////////////////// Highlighter Tool ////////////////////
                item = buildHiliteItem(menu);
                if (item != null) {
                    menu.add(item);
                }

                //////////////////// Eraser Tool ////////////////////
                item = buildEraserItem(menu);
                if (item != null) {
                    menu.add(item);
                }

                //////////////////// Selection Tool ////////////////////
                item = buildSelectionItem(menu);
                if (item != null) {
                    menu.add(item);
                }

                //////////////////// AddLongSeparatorHere ////////////////////
                menu.addSeparator();

                //////////////////// CanvasStyle ////////////////////
                item = buildCanvasStyleItem(menu);
                if (item != null) {
                    menu.add(item);
                }

                //////////////////// ClearCanvas ////////////////////
                item = buildClearCanvasItem(menu);
                if (item != null) {
                    menu.add(item);
                }

                //////////////////// AddLongSeparatorHere ////////////////////
                menu.addSeparator();

                //////////////////// StrokeStyle ////////////////////
                item = buildStrokeStyleItem(menu);
                if (item != null) {
                    menu.add(item);
                }

                // the items are built only once, on first selection
                menu.removeMenuListener(this);
            }
        });
    }

    /**
     * Returns null when there is no proxy for Tool.PencilTool. Otherwise it returns an item that
     * uses the command as its action listener, with the tooltip, mnemonic and control shift 1
     * accelerator repeated from the resource array.
     */
    private JMenuItem buildPencilItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Tool.PencilTool");
        if (cmd != null) {
            // The label has no tilde; the mnemonic is set on its own two lines below.
            menuItem = cmd.createMenuItem("Pencil");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("Pencil tool");
            // mnemonic
            menuItem.setMnemonic('P');
            // accelerator
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 1"));
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    /**
     * Same pattern as buildPencilItem, for Tool.HiliteTool with mnemonic H and control shift 2.
     */
    private JMenuItem buildHiliteItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Highlighter");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("Highlighter tool");
            // mnemonic
            menuItem.setMnemonic('H');
            // accelerator
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 2"));
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    /**
     * Same pattern for Tool.EraserTool; the mnemonic B follows the label Borracha rather than the
     * English tooltip.
     */
    private JMenuItem buildEraserItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Tool.EraserTool");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Borracha");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("Eraser tool");
            // mnemonic
            menuItem.setMnemonic('B');
            // accelerator
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 3"));
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    /**
     * Same pattern for Tool.SelectionTool, with control shift 4.
     */
    private JMenuItem buildSelectionItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Tool.SelectionTool");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Seleção");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("Ferramenta de seleção");
            // mnemonic
            menuItem.setMnemonic('l');
            // accelerator
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 4"));
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    /**
     * Sets no accelerator, which matches the null accelerator slot in the CanvasStyle resources.
     */
    private JMenuItem buildCanvasStyleItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Canvas Style...");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("Edit the style of the current sketch canvas");
            // mnemonic
            menuItem.setMnemonic('C');
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    /**
     * Same pattern for Sketch.ClearCanvas, with mnemonic l from C~lear Canvas and no accelerator.
     */
    private JMenuItem buildClearCanvasItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Clear Canvas");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("Clear the selected sketch canvas");
            // mnemonic
            menuItem.setMnemonic('l');
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    /**
     * Same pattern for Sketch.StrokeStyle; the trailing dots in the label match the resource text,
     * and there is no accelerator.
     */
    private JMenuItem buildStrokeStyleItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Stroke Style Presets...");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("Edit the preset stroke styles defined in the document");
            // mnemonic
            menuItem.setMnemonic('S');
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }
}
