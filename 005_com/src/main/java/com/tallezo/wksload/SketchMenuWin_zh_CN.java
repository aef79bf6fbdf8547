/*
 * Loads seven sketch commands with their localized menu resources and builds a Sketch menu whose
 * items are only created the first time the menu opens. loadCommands looks each command up by key,
 * first in a local map and otherwise as a proxy from WmiCommand. It then pushes a thirteen-string
 * resource array onto each command while auto-registration is off. buildMenu only sets the title,
 * mnemonic and a one-shot listener. That listener later fetches the same proxies by key and adds
 * one item per proxy found, with two separators.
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
 * This class builds the "Sketch" menu for the main menu bar.
 * 
 */
public class SketchMenuWin_zh_CN implements WmiMenuBuilder {

	/**
	 * Load up all the commands that are used on this menu. For
	 * commands that already exist, the cached commands are used instead.
	 */
	public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in SketchMenuWin_zh_CN.java");
		WmiCommand command;
		HashMap cachedCommands = null;
		
		cachedCommands = new HashMap(); // Initialize the cache of fully-instantiated commands.

		int preExisting;

		// Auto-registration stays off for the whole loading pass and is turned back on just before
		// returning.
		WmiCommand.setAutoRegister(false);

        // preExisting is reset to 1 for each command and drops to 0 when the map lookup misses and
        // the proxy is fetched by key instead. registerCommand is called only for a command that
        // came from the map.
        preExisting = 1;
		command = (WmiCommand)cachedCommands.get("Tool.PencilTool");
		if (command == null) {
			preExisting = 0;
			command = (WmiCommand)WmiCommand.getCommandProxy("Tool.PencilTool");
		}
		if (command != null) {
			// The slots are positional: label with ~ before its mnemonic letter, tooltip, image
			// name, accelerator text, then mostly nulls with READ in the eighth slot and default
			// in the tenth. buildPencilItem repeats this label, tooltip and accelerator literally,
			// so a change here must be made there too.
			command.setResources(
				new String[] { "绘图笔(~P)", "绘图笔工具", "PencilBW",
				"control shift 1", null, null, null, "READ", null, "default",
				null, null, null });
			if ( preExisting != 0) {
				WmiCommand.registerCommand(command);
			}
		}

		preExisting = 1;
		command = (WmiCommand)cachedCommands.get("Tool.HiliteTool");
		if (command == null) {
			preExisting = 0;
			command = (WmiCommand)WmiCommand.getCommandProxy("Tool.HiliteTool");
		}
		if (command != null) {
			command.setResources(
				new String[] { "记号笔(~H)", "记号笔工具", "highlighter",
				"control shift 2", null, null, null, "READ", null, "default",
				null, null, null });
			if ( preExisting != 0) {
				WmiCommand.registerCommand(command);
			}
		}

		preExisting = 1;
		command = (WmiCommand)cachedCommands.get("Tool.EraserTool");
		if (command == null) {
			preExisting = 0;
			command = (WmiCommand)WmiCommand.getCommandProxy("Tool.EraserTool");
		}
		if (command != null) {
			command.setResources(
				new String[] { "橡皮(~E)", "橡皮工具", "EraserBW",
				"control shift 3", null, null, null, "READ", null, "default",
				null, null, null });
			if ( preExisting != 0) {
				WmiCommand.registerCommand(command);
			}
		}

		preExisting = 1;
		command = (WmiCommand)cachedCommands.get("Tool.SelectionTool");
		if (command == null) {
			preExisting = 0;
			command = (WmiCommand)WmiCommand.getCommandProxy("Tool.SelectionTool");
		}
		if (command != null) {
			command.setResources(
				new String[] { "选择(~T)", "选择工具", "select",
				"control shift 4", null, null, null, "READ", null, "default",
				null, null, null });
			if ( preExisting != 0) {
				WmiCommand.registerCommand(command);
			}
		}

		preExisting = 1;
		command = (WmiCommand)cachedCommands.get("Sketch.StrokeStyle");
		if (command == null) {
			preExisting = 0;
			command = (WmiCommand)WmiCommand.getCommandProxy("Sketch.StrokeStyle");
		}
		if (command != null) {
			// The two style commands and ClearCanvas carry WRITE instead of READ, and they have no
			// image name or accelerator.
			command.setResources(
				new String[] { "绘图笔样式设置(~S)...",
				"编辑绘图笔的样式", null, null, null, null, null, "WRITE",
				null, "default", null, null, null });
			if ( preExisting != 0) {
				WmiCommand.registerCommand(command);
			}
		}

		preExisting = 1;
		command = (WmiCommand)cachedCommands.get("Sketch.CanvasStyle");
		if (command == null) {
			preExisting = 0;
			command = (WmiCommand)WmiCommand.getCommandProxy("Sketch.CanvasStyle");
		}
		if (command != null) {
			command.setResources(
				new String[] { "画布样式(~C)...",
				"编辑当前草图画板的样式", null, null, null, null, null, "WRITE",
				null, "default", null, null, null });
			if ( preExisting != 0) {
				WmiCommand.registerCommand(command);
			}
		}

		preExisting = 1;
		command = (WmiCommand)cachedCommands.get("Sketch.ClearCanvas");
		if (command == null) {
			preExisting = 0;
			command = (WmiCommand)WmiCommand.getCommandProxy("Sketch.ClearCanvas");
		}
		if (command != null) {
			// ClearCanvas is the only command here that fills the sixth slot.
			command.setResources(
				new String[] { "清除画布(~L)",
				"擦除选择的草图画布", null, null, null, "清除画布", null, "WRITE",
				null, "default", null, null, null });
			if ( preExisting != 0) {
				WmiCommand.registerCommand(command);
			}
		}

		WmiCommand.setAutoRegister(true);

		// Returns true in every case, even when getCommandProxy found none of the commands.
		return true;
	}

	/**
	 * Build the menu.
	 */
    public void buildMenu(JMenu rootMenu) {
        // build the menu contents
        buildMenuContents(rootMenu);
    }
    
    /*
     * Build the contents of the menu.
     */
    private void buildMenuContents(final JMenu menu) {

		// define menu listeners to control any commands that are on the menu
        menu.setText( "草图(k)" );
        // The mnemonic matches the (k) in the title text.
        menu.setMnemonic('k');
        // Items are not added here but on the first selection of the menu. This lets each builder
        // query WmiCommand for its proxy at the moment the menu is first shown.
        menu.addMenuListener(new MenuListener() {
            public void menuCanceled(MenuEvent e) {
            }

            public void menuDeselected(MenuEvent e) {
            }

            /**
             * as we are about to present the menu, add appropriate menu
             * items based on the context.
             *
             * @param e the MenuEvent
             */
            public void menuSelected(MenuEvent e) {
				// Each builder returns null when its proxy is missing, and that item is then
				// skipped while the rest are still added.
				JMenuItem item = null;

                item = buildPencilItem(menu);
                if (item != null) {
					menu.add(item);
                }

                item = buildHighlighterItem(menu);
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

                // The separators are added unconditionally, so a group whose items were all
                // skipped still leaves its separator.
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

                // The listener removes itself after the first fill. Without this, every later
                // opening would append another full set of items and separators.
                menu.removeMenuListener(this);
            }
        });
    }

	private JMenuItem buildPencilItem(final JMenu menu) {
		JMenuItem menuItem = null;

		// The proxy is looked up again by key rather than reused from loadCommands, so the two
		// methods only meet through the command keys.
		WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.PencilTool");
		if (command != null) {
			menuItem = ((WmiCommand)command).createMenuItem( "绘图笔(P)" );
			// The proxy itself serves as the ActionListener, so choosing the item goes straight to
			// the command.
			menuItem.addActionListener(command);

			menuItem.setToolTipText( "绘图笔工具" );
			menuItem.setMnemonic('P');
			// KeyStroke.getKeyStroke parses this text and returns null if it cannot.
			// setAccelerator(null) then leaves the item without a shortcut. The text must match
			// the fourth resource slot given in loadCommands.
			KeyStroke ks = KeyStroke.getKeyStroke("control shift 1");
			menuItem.setAccelerator(ks);
			((WmiCommand)command).addMenuListeners(menu, menuItem);
		}
		return menuItem;
	}

	private JMenuItem buildHighlighterItem(final JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.HiliteTool");
		if (command != null) {
			menuItem = ((WmiCommand)command).createMenuItem( "记号笔(H)" );
			menuItem.addActionListener(command);

			menuItem.setToolTipText( "记号笔工具" );
			menuItem.setMnemonic('H');
			// Control shift 2 through 4 are used for the highlighter, eraser and selection items,
			// following the pencil on 1.
			KeyStroke ks = KeyStroke.getKeyStroke("control shift 2");
			menuItem.setAccelerator(ks);
			((WmiCommand)command).addMenuListeners(menu, menuItem);
		}
		return menuItem;
	}

	private JMenuItem buildEraserItem(final JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.EraserTool");
		if (command != null) {
			menuItem = ((WmiCommand)command).createMenuItem( "橡皮(E)" );
			menuItem.addActionListener(command);

			menuItem.setToolTipText( "橡皮工具" );
			menuItem.setMnemonic('E');
			KeyStroke ks = KeyStroke.getKeyStroke("control shift 3");
			menuItem.setAccelerator(ks);
			((WmiCommand)command).addMenuListeners(menu, menuItem);
		}
		return menuItem;
	}

	private JMenuItem buildSelectionItem(final JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.SelectionTool");
		if (command != null) {
			menuItem = ((WmiCommand)command).createMenuItem( "选择(T)" );
			menuItem.addActionListener(command);

			menuItem.setToolTipText( "选择工具" );
			menuItem.setMnemonic('T');
			KeyStroke ks = KeyStroke.getKeyStroke("control shift 4");
			menuItem.setAccelerator(ks);
			((WmiCommand)command).addMenuListeners(menu, menuItem);
		}
		return menuItem;
	}

	private JMenuItem buildCanvasStyleItem(final JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
		if (command != null) {
			// The style and clear-canvas items get a mnemonic but no accelerator, matching their
			// null accelerator slot in loadCommands.
			menuItem = ((WmiCommand)command).createMenuItem( "画布样式(C)..." );
			menuItem.addActionListener(command);

			menuItem.setToolTipText( "编辑当前草图画板的样式" );
			menuItem.setMnemonic('C');
			((WmiCommand)command).addMenuListeners(menu, menuItem);
		}
		return menuItem;
	}

	private JMenuItem buildClearCanvasItem(final JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
		if (command != null) {
			// The menu label writes the mnemonic as (L), while the resource label in loadCommands
			// writes it as ~L.
			menuItem = ((WmiCommand)command).createMenuItem( "清除画布(L)" );
			menuItem.addActionListener(command);

			menuItem.setToolTipText( "擦除选择的草图画布" );
			menuItem.setMnemonic('L');
			((WmiCommand)command).addMenuListeners(menu, menuItem);
		}
		return menuItem;
	}

	private JMenuItem buildStrokeStyleItem(final JMenu menu) {
		JMenuItem menuItem = null;

		WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
		if (command != null) {
			// Stroke style is loaded first in loadCommands but added last, after the second
			// separator; the menu order comes only from menuSelected.
			menuItem = ((WmiCommand)command).createMenuItem( "绘图笔样式设置(S)..." );
			menuItem.addActionListener(command);

			menuItem.setToolTipText( "编辑绘图笔的样式" );
			menuItem.setMnemonic('S');
			((WmiCommand)command).addMenuListeners(menu, menuItem);
		}
		// Returns null when no proxy is registered under Sketch.StrokeStyle, and menuSelected then
		// adds nothing after the second separator.
		return menuItem;
	}

}
