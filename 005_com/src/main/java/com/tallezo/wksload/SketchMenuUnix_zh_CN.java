/*
 * Gives a sketch menu its Simplified Chinese labels and builds its Swing items. loadCommands puts
 * a positional resource array on each of seven commands, looked up by name. buildMenu attaches a
 * listener that fills the JMenu with items for the same commands the first time it opens. Both
 * halves go through WmiCommand.getCommandProxy, so a command whose lookup returns null has no
 * resources set and no menu item. Tooltips, mnemonics and accelerators are written twice, once in
 * the resource arrays and once on the Swing items, so a change to one must be copied to the other.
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

public class SketchMenuUnix_zh_CN implements WmiMenuBuilder {
	/**
	 * Runs the same steps for each command: look it up, fall back to the proxy, replace its
	 * resources, and register it only if the map lookup found it. It returns true no matter how
	 * many lookups came back null.
	 */
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in SketchMenuUnix_zh_CN.java");
		WmiCommand command = null;

		// The map is created empty and nothing is put into it. Each get below therefore returns
		// null, and commandFound is false for every command.
		Map commandMap = new HashMap();

		// Auto-registration is switched off here and switched back on just before the return. An
		// exception thrown in between leaves this method before the reset runs.
		WmiCommand.setAutoRegister(false);

		// Tool.PencilTool
		command = (WmiCommand)commandMap.get("Tool.PencilTool");
		boolean commandFound = (command != null);

        // When the map holds nothing under this name, the command proxy is fetched by the same key
        // instead.
        if (command == null) {
            command = WmiCommand.getCommandProxy("Tool.PencilTool");
        }

		if (command != null) {
			// Entries are read by position: 0 is the name, 1 the tooltip, 2 the icon, 3 the
			// accelerator string and 7 the access permission. The other slots have no label here,
			// so each entry must stay in its slot and the array must keep the 13 entries every
			// command uses.
			String [] resources = {
				"绘图笔(~P)",	// name:		Pencil
				"绘图笔工具",	// tooltip:		Pencil Tool
				"PencilBW",	// icon:
				"control shift 1",	// accelerator:
				null,
				null,
				null,
				"READ",			// access permission
				null,
				"default",
				null,
				null,
				null,
			};

			command.setResources(resources);
			// Explicit registration happens only for a command taken from the map, not for one
			// obtained through getCommandProxy.
			if (commandFound) {
		        WmiCommand.registerCommand(command);
		    }
		}

		// Tool.HiliteTool
		command = (WmiCommand)commandMap.get("Tool.HiliteTool");
		commandFound = (command != null);

        if (command == null) {
            command = WmiCommand.getCommandProxy("Tool.HiliteTool");
        }

		if (command != null) {
			String [] resources = {
				"记号笔(~H)",	// name:		Highlighter
				"记号笔工具",	// tooltip:		Highlighter Tool
				"highlighter",	// icon:
				"control shift 2",	// accelerator:
				null,
				null,
				null,
				"READ",			// access permission
				null,
				"default",
				null,
				null,
				null,
			};

			command.setResources(resources);
			if (commandFound) {
		        WmiCommand.registerCommand(command);
		    }
		}

		// Tool.EraserTool
		command = (WmiCommand)commandMap.get("Tool.EraserTool");
		commandFound = (command != null);

        if (command == null) {
            command = WmiCommand.getCommandProxy("Tool.EraserTool");
        }

		if (command != null) {
			String [] resources = {
				"橡皮(~E)",	// name:		Eraser
				"橡皮工具",	// tooltip:		Eraser Tool
				"EraserBW",	// icon:
				"control shift 3",	// accelerator:
				null,
				null,
				null,
				"READ",			// access permission
				null,
				"default",
				null,
				null,
				null,
			};

			command.setResources(resources);
			if (commandFound) {
		        WmiCommand.registerCommand(command);
		    }
		}

		// Tool.SelectionTool
		command = (WmiCommand)commandMap.get("Tool.SelectionTool");
		commandFound = (command != null);

        if (command == null) {
            command = WmiCommand.getCommandProxy("Tool.SelectionTool");
        }

		if (command != null) {
			String [] resources = {
				"选择(~T)",	// name:		Selection
				"选择工具",	// tooltip:		Selection Tool
				"select",	// icon:
				"control shift 4",	// accelerator:
				null,
				null,
				null,
				"READ",			// access permission
				null,
				"default",
				null,
				null,
				null,
			};

			command.setResources(resources);
			if (commandFound) {
		        WmiCommand.registerCommand(command);
		    }
		}

		// Sketch.StrokeStyle
		command = (WmiCommand)commandMap.get("Sketch.StrokeStyle");
		commandFound = (command != null);

        if (command == null) {
            command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        }

		if (command != null) {
			// The three Sketch commands use WRITE in slot 7, while the four Tool commands use
			// READ.
			String [] resources = {
				"绘图笔样式设置(~S)...",	// name:		Pencil Stroke Style...
				"编辑绘图笔的样式",	// tooltip:		Edit Pencil Stroke Style
				null,	// icon:		(none)
				null,	// accelerator: (none)
				null,
				null,
				null,
				"WRITE",	// access permission
				null,
				"default",
				null,
				null,
				null,
			};

			command.setResources(resources);
			if (commandFound) {
		        WmiCommand.registerCommand(command);
		    }
		}

		// Sketch.CanvasStyle
		command = (WmiCommand)commandMap.get("Sketch.CanvasStyle");
		commandFound = (command != null);

        if (command == null) {
            command = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        }

		if (command != null) {
			String [] resources = {
				"画布样式(~C)...",	// name:		Canvas Style...
				"编辑当前草图画板的样式",	// tooltip:		Edit Current Sketch Canvas Style
				null,	// icon:		(none)
				null,	// accelerator: (none)
				null,
				null,
				null,
				"WRITE",	// access permission
				null,
				"default",
				null,
				null,
				null,
			};

			command.setResources(resources);
			if (commandFound) {
		        WmiCommand.registerCommand(command);
		    }
		}

		// Sketch.ClearCanvas
		command = (WmiCommand)commandMap.get("Sketch.ClearCanvas");
		commandFound = (command != null);

        if (command == null) {
            command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        }

		if (command != null) {
			// Slot 5 holds a string only for this command; the other six leave it null.
			String [] resources = {
				"清除画布(~L)",	// name:		Clear Canvas
				"擦除选择的草图画布",	// tooltip:		Erase Selected Sketch Canvas
				null,		// icon:		(none)
				null,		// accelerator: (none)
				null,
				"清除画布",
				null,
				"WRITE",	// access permission
				null,
				"default",
				null,
				null,
				null,
			};

			command.setResources(resources);
			if (commandFound) {
		        WmiCommand.registerCommand(command);
		    }
		}

		// Turns auto-registration back on, so commands created after this call follow the default
		// again.
		WmiCommand.setAutoRegister(true);

		return true;
	}

	/**
	 * Assembles the given menu with the sketch menu items.
	 *
	 * @param menu The menu to be assembled.
	 */
	public void buildMenu(JMenu menu) {
		buildSketchMenu(menu);
	}

	/**
	 * Creates the main sketch tool menu. The items are added lazily the first
	 * time the menu is selected.
	 */
	private void buildSketchMenu(final JMenu menu) {
		// The mnemonic 'k' matches the letter shown in brackets in the menu title.
		menu.setText("草图(k)");
		menu.setMnemonic('k');

		// The items are not created until the menu is first opened. The listener then appends them
		// and removes itself.
		menu.addMenuListener(new MenuListener(){
			public void menuCanceled(MenuEvent event) {
			}

			public void menuDeselected(MenuEvent event) {
			}

			// Adds the items in three groups: the four tools, then canvas style and clear canvas,
			// then stroke style. A null item is skipped, and its neighbours stay in place.
			public void menuSelected(MenuEvent event) {
				JMenuItem menuItem = null;

				menuItem = buildPencilItem(menu);
				if (menuItem != null) {
					menu.add(menuItem);
				}

				menuItem = buildHiliteItem(menu);
				if (menuItem != null) {
					menu.add(menuItem);
				}

				menuItem = buildEraserItem(menu);
				if (menuItem != null) {
					menu.add(menuItem);
				}

				menuItem = buildSelectionItem(menu);
				if (menuItem != null) {
					menu.add(menuItem);
				}

				// Separators are added whether or not the items around them exist. If a whole
				// group is null, two separators or a trailing separator can still appear.
				menu.addSeparator();

				menuItem = buildCanvasStyleItem(menu);
				if (menuItem != null) {
					menu.add(menuItem);
				}
				menuItem = buildClearCanvasItem(menu);
				if (menuItem != null) {
					menu.add(menuItem);
				}

				menu.addSeparator();

				menuItem = buildStrokeStyleItem(menu);
				if (menuItem != null) {
					menu.add(menuItem);
				}

				// Removing the listener makes the fill run once. Without it, every later opening
				// would append another full set of items to the same menu.
				menu.removeMenuListener(this);
			}
		});
	}

	/**
	 * Returns null when no proxy is registered under this key, and the caller then leaves the item
	 * out.
	 */
	private JMenuItem buildPencilItem(JMenu menu) {
		JMenuItem pencilItem = null;
		WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.PencilTool");
		if (proxy != null) {
			// The cast needs the proxy to be a WmiCommand; any other WmiCommandProxy
			// implementation throws ClassCastException here.
			pencilItem = ((WmiCommand)proxy).createMenuItem("绘图笔(P)");
			// The proxy receives the item's action events, so choosing the item runs the command.
			pencilItem.addActionListener(proxy);
			pencilItem.setToolTipText("绘图笔工具");
			pencilItem.setMnemonic('P');
			// This keystroke string matches slot 3 of the Tool.PencilTool resources in
			// loadCommands. KeyStroke.getKeyStroke returns null for text it cannot parse.
			pencilItem.setAccelerator(KeyStroke.getKeyStroke("control shift 1"));
			((WmiCommand)proxy).addMenuListeners(menu, pencilItem);
		}

		return pencilItem;
	}

	private JMenuItem buildHiliteItem(JMenu menu) {
		JMenuItem hiliteItem = null;
		WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.HiliteTool");
		if (proxy != null) {
			// The label, tooltip and mnemonic repeat the Tool.HiliteTool resource entries.
			hiliteItem = ((WmiCommand)proxy).createMenuItem("记号笔(H)");
			hiliteItem.addActionListener(proxy);
			hiliteItem.setToolTipText("记号笔工具");
			hiliteItem.setMnemonic('H');
			// Matches the accelerator "control shift 2" in the highlighter resources.
			hiliteItem.setAccelerator(KeyStroke.getKeyStroke("control shift 2"));
			((WmiCommand)proxy).addMenuListeners(menu, hiliteItem);
		}

		return hiliteItem;
	}

	private JMenuItem buildEraserItem(JMenu menu) {
		JMenuItem eraserItem = null;
		WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.EraserTool");
		if (proxy != null) {
			eraserItem = ((WmiCommand)proxy).createMenuItem("橡皮(E)");
			eraserItem.addActionListener(proxy);
			eraserItem.setToolTipText("橡皮工具");
			eraserItem.setMnemonic('E');
			// Matches the accelerator "control shift 3" in the eraser resources.
			eraserItem.setAccelerator(KeyStroke.getKeyStroke("control shift 3"));
			((WmiCommand)proxy).addMenuListeners(menu, eraserItem);
		}

		return eraserItem;
	}

	private JMenuItem buildSelectionItem(JMenu menu) {
		JMenuItem selectionItem = null;
		WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.SelectionTool");
		if (proxy != null) {
			selectionItem = ((WmiCommand)proxy).createMenuItem("选择(T)");
			selectionItem.addActionListener(proxy);
			selectionItem.setToolTipText("选择工具");
			selectionItem.setMnemonic('T');
			// Matches the accelerator "control shift 4" in the selection resources.
			selectionItem.setAccelerator(KeyStroke.getKeyStroke("control shift 4"));
			((WmiCommand)proxy).addMenuListeners(menu, selectionItem);
		}

		return selectionItem;
	}

	private JMenuItem buildCanvasStyleItem(JMenu menu) {
		JMenuItem styleItem = null;
		WmiCommandProxy proxy = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
		if (proxy != null) {
			// No accelerator is set, in line with the null accelerator slot for
			// Sketch.CanvasStyle.
			styleItem = ((WmiCommand)proxy).createMenuItem("画布样式(C)...");
			styleItem.addActionListener(proxy);
			styleItem.setToolTipText("编辑当前草图画板的样式");
			styleItem.setMnemonic('C');
			((WmiCommand)proxy).addMenuListeners(menu, styleItem);
		}

		return styleItem;
	}

	private JMenuItem buildClearCanvasItem(JMenu menu) {
		JMenuItem clearItem = null;
		WmiCommandProxy proxy = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
		if (proxy != null) {
			// Like canvas style, this item has a mnemonic but no accelerator.
			clearItem = ((WmiCommand)proxy).createMenuItem("清除画布(L)");
			clearItem.addActionListener(proxy);
			clearItem.setToolTipText("擦除选择的草图画布");
			clearItem.setMnemonic('L');
			((WmiCommand)proxy).addMenuListeners(menu, clearItem);
		}

		return clearItem;
	}

	private JMenuItem buildStrokeStyleItem(JMenu menu) {
		JMenuItem strokeItem = null;
		WmiCommandProxy proxy = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
		if (proxy != null) {
			// Placed by the caller after the second separator, on its own at the end of the menu.
			strokeItem = ((WmiCommand)proxy).createMenuItem("绘图笔样式设置(S)...");
			strokeItem.addActionListener(proxy);
			strokeItem.setToolTipText("编辑绘图笔的样式");
			strokeItem.setMnemonic('S');
			((WmiCommand)proxy).addMenuListeners(menu, strokeItem);
		}

		return strokeItem;
	}
}
