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
 * Builds the Korean Sketch menu in two steps. loadCommands attaches localized resources to each
 * sketch command, and buildMenu fills the menu the first time it opens. Labels, mnemonics and
 * accelerators appear in both steps and must be changed together.
 */
public class SketchMenuUnix_ko implements WmiMenuBuilder
{

    /**
     * Sets a 13-slot resource array on each of seven commands: four tools, then three sketch
     * actions. Always returns true, even when a proxy is null and its block is skipped.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SketchMenuUnix_ko.java");

        // The map is created empty in this call. A command is passed to registerCommand only if it
        // is found here.
        HashMap _oldTools = new HashMap();
        // Auto-registration stays off for every block below and is switched back on just before
        // returning. Any block added between the two calls runs with it off.
        WmiCommand.setAutoRegister(false);

        // _cmdTemp and _fExists are temporary variables used only
        // to avoid duplicating code. Dont play with their contents unless you
        // know what you are doing!!!!!
        WmiCommand _cmdTemp = null;
        boolean _fExists   = true;


        // CATEGORY Tool
        //         Pencil Tool
        _cmdTemp = (WmiCommand)_oldTools.get("Tool.PencilTool");
        // Reset before every lookup. Otherwise a false left by the previous block would skip
        // registration of a command that was found in _oldTools.
        _fExists   = true;
        if (_cmdTemp == null) {
            // A command obtained from the proxy leaves _fExists false, so it is not registered
            // here.
            _cmdTemp = WmiCommand.getCommandProxy("Tool.PencilTool");
            _fExists   = false;
        }
        // A null proxy skips only this command; the remaining blocks still run.
        if (_cmdTemp != null) {
            // Slot positions are fixed, as the trailing comments show. Set an unused entry to null
            // rather than removing it, or every later slot shifts. The accelerator must match
            // buildPencilItem, and "~P" marks the same letter as its mnemonic 'P'.
            _cmdTemp.setResources(new String[] {
                "연필(~P)",                            // Menu
                "연필 도구",                            // Tooltip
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
            // Accelerator "control shift 2" must match buildHiliteItem.
            _cmdTemp.setResources(new String[] {
                "하이라이터(~H)",                            // Menu
                "하이라이트 도구",                            // Tooltip
                "highlighter",                            // Icon Path
                "control shift 2",                     // Accelerator
                null,                                  // Default Cursor Path
                null,                                  // Default Cursor X Offset
                null,                                  // Default Cursor Y Offset
                "READ",                                // Action Type ( READ | WRITE | MATH | PLOT | NONE )
                null,                                  // isRadioButton
                "default",                             // toggleGroup[.toggleValue]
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
            // Accelerator "control shift 3" must match buildEraserItem.
            _cmdTemp.setResources(new String[] {
                "지우개(~E)",                            // Menu
                "지우개 도구",                            // Tooltip
                "EraserBW",                            // Icon Path
                "control shift 3",                     // Accelerator
                null,                                  // Default Cursor Path
                null,                                  // Default Cursor X Offset
                null,                                  // Default Cursor Y Offset
                "READ",                                // Action Type ( READ | WRITE | MATH | PLOT | NONE )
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
            // The lowercase "~t" marker pairs with setMnemonic('t') in buildSelectionItem.
            // "control shift 4" must match there too.
            _cmdTemp.setResources(new String[] {
                "선택(~t)",                             // Menu
                "선택 도구",                             // Tooltip
                "select",                              // Icon Path
                "control shift 4",                     // Accelerator
                null,                                  // Default Cursor Path
                null,                                  // Default Cursor X Offset
                null,                                  // Default Cursor Y Offset
                "READ",                                // Action Type ( READ | WRITE | MATH | PLOT | NONE )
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
            // Stroke style is a WRITE action with no icon or accelerator, so buildStrokeStyleItem
            // sets none.
            _cmdTemp.setResources(new String[] {
                "정해진 쓰기 스타일(~S)...",            // Menu
                "문서에 정의된 정해진 쓰기 스타일 편집", // Tooltip
                null,                                  // Icon Path
                null,                                  // Accelerator
                null,                                  // Default Cursor Path
                null,                                  // Default Cursor X Offset
                null,                                  // Default Cursor Y Offset
                "WRITE",                               // Action Type ( READ | WRITE | MATH | PLOT | NONE )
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
            // No accelerator here, matching buildCanvasStyleItem, which sets only a mnemonic.
            _cmdTemp.setResources(new String[] {
                "캔버스 스타일(~C)...",                 // Menu
                "현재 스케치 캔버스의 스타일 편집",     // Tooltip
                null,                                  // Icon Path
                null,                                  // Accelerator
                null,                                  // Default Cursor Path
                null,                                  // Default Cursor X Offset
                null,                                  // Default Cursor Y Offset
                "WRITE",                               // Action Type ( READ | WRITE | MATH | PLOT | NONE )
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
                "캔버스 해제(~l)",                     // Menu
                "선택된 스케치 캔버스 해제",            // Tooltip
                null,                                  // Icon Path
                null,                                  // Accelerator
                null,
                "캔버스 해제",
                null,
                "WRITE",                               // Action Type ( READ | WRITE | MATH | PLOT | NONE )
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

        // Restores auto-registration for commands created after this loader returns.
        WmiCommand.setAutoRegister(true);

        return true;
    }

    public void buildMenu(JMenu menu) {
        buildSketchMenu(menu);
    }

    private void buildSketchMenu(final JMenu menu) {
        // The Hangul label has no Latin letter, so "(k)" gives Swing a character to underline for
        // the 'k' mnemonic.
        menu.setText("스케치(k)");
        menu.setMnemonic('k');
        // Items are created only when the menu first opens. The listener then removes itself, so
        // each item and separator is added exactly once.
        menu.addMenuListener(new MenuListener() {
            public void menuCanceled(MenuEvent e) {
                // doesn't need to be filled
            }
            public void menuDeselected(MenuEvent e) {
                // doesn't need to be filled
            }
            // The order is fixed: four tools, separator, canvas style, clear canvas, separator,
            // stroke style. Both separators are added even if the items around them are null.
            public void menuSelected(MenuEvent e) {
                JMenuItem item = null;

                //////////////////// Pencil Tool ////////////////////
                item = buildPencilItem(menu);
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
     * Returns null when no proxy exists for Tool.PencilTool; the caller then leaves the item out
     * of the menu.
     */
    private JMenuItem buildPencilItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        // Menu   = 연필(~P)
        // Tip    = 연필 도구
        // Name   = Tool.PencilTool

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Tool.PencilTool");
        if (cmd != null) {
            // The "(P)" in the label supplies the letter Swing underlines for the 'P' mnemonic.
            menuItem = cmd.createMenuItem("연필(P)");
            // The command itself receives the item's action events.
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("연필 도구");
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
     * Returns null when no proxy exists for Tool.HiliteTool. The accelerator matches the resource
     * slot set in loadCommands.
     */
    private JMenuItem buildHiliteItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        // Menu   = 하이라이터(~H)
        // Tip    = 하이라이트 도구
        // Name   = Tool.HiliteTool

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("하이라이터(H)");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("하이라이트 도구");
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
     * Returns null when no proxy exists for Tool.EraserTool. "(E)" in the label pairs with
     * mnemonic 'E'.
     */
    private JMenuItem buildEraserItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        // Menu   = 지우개(~E)
        // Tip    = 지우개 도구
        // Name   = Tool.EraserTool

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Tool.EraserTool");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("지우개(E)");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("지우개 도구");
            // mnemonic
            menuItem.setMnemonic('E');
            // accelerator
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 3"));
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    /**
     * Returns null when no proxy exists for Tool.SelectionTool.
     */
    private JMenuItem buildSelectionItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        // Menu   = 선택(~t)
        // Tip    = 선택 도구
        // Name   = Tool.SelectionTool

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Tool.SelectionTool");
        if (cmd != null) {
            // Swing turns the lowercase mnemonic 't' into the T key code, and it underlines the
            // "t" in "(t)".
            menuItem = cmd.createMenuItem("선택(t)");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("선택 도구");
            // mnemonic
            menuItem.setMnemonic('t');
            // accelerator
            menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift 4"));
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    /**
     * Returns null when no proxy exists. It sets a mnemonic but no accelerator, as the resource
     * array has none.
     */
    private JMenuItem buildCanvasStyleItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        // Menu   = 캔버스 스타일(~C)...
        // Tip    = 현재 스케치 캔버스의 스타일 편집
        // Name   = Sketch.CanvasStyle

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("캔버스 스타일(C)...");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("현재 스케치 캔버스의 스타일 편집");
            // mnemonic
            menuItem.setMnemonic('C');
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    /**
     * Returns null when no proxy exists. The lowercase 'l' mnemonic maps to the L key and
     * underlines "(l)".
     */
    private JMenuItem buildClearCanvasItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        // Menu   = 캔버스 해제(~l)
        // Tip    = 선택된 스케치 캔버스 해제
        // Name   = Sketch.ClearCanvas

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("캔버스 해제(l)");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("선택된 스케치 캔버스 해제");
            // mnemonic
            menuItem.setMnemonic('l');
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }

    /**
     * Returns null when no proxy exists. The trailing "..." stays in the label, after the "(S)"
     * mnemonic letter.
     */
    private JMenuItem buildStrokeStyleItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;

        // Menu   = 정해진 쓰기 스타일(~S)...
        // Tip    = 문서에 정의된 정해진 쓰기 스타일 편집
        // Name   = Sketch.StrokeStyle

        cmd = (WmiCommand)WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (cmd != null) {
            menuItem = cmd.createMenuItem("정해진 쓰기 스타일(S)...");
            menuItem.addActionListener(cmd);
            menuItem.setToolTipText("문서에 정의된 정해진 쓰기 스타일 편집");
            // mnemonic
            menuItem.setMnemonic('S');
            // listeners
            cmd.addMenuListeners(menu, menuItem);
        }

        return menuItem;
    }
}
