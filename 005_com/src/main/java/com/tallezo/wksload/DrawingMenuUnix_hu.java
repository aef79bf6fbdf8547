/*
 * Registers the worksheet's drawing commands with the WmiCommand registry, then fills a Swing menu
 * with items for some of them. loadCommands turns automatic registration off and builds one
 * WmiCommandProxy per command from its class name, its dotted registry name and a 13-slot string
 * array of resources. It registers each proxy, then turns automatic registration back on.
 * buildMenu later looks each command up again by that same dotted name, so loadCommands has to
 * have run first, and the names in both halves must match character for character. Of the 21
 * commands registered, the nine drawing tools get no menu item here; the reorder, align,
 * match-size and reset-rotation commands do.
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

/**
 * Implements WmiMenuBuilder for the drawing menu and holds no fields, so every call works only on
 * the shared command registry and on the JMenu passed in.
 */
public class DrawingMenuUnix_hu implements WmiMenuBuilder {

	/**
	 * Takes no arguments and sets nothing up; super() only runs Object's constructor.
	 */
	public DrawingMenuUnix_hu() {
		super();
	}

	/**
	 * Registers all 21 drawing commands in a fixed sequence. Each block repeats the same steps:
	 * set the class name and registry name, set visibility, default flag and security level, build
	 * the resource array, construct the proxy, attach the resources and register it. A new command
	 * is added by copying a block; its registry name is what the menu builders below use to find
	 * it.
	 */
	@Override
	public boolean loadCommands() {
		// Reports a fixed progress message naming this class before any command is registered.
		WmiWorksheet.progress("loadCommands in DrawingMenuUnix_hu.java");

		// Gets a new 13-element array in every block, so each proxy receives its own array. Where
		// slots 0, 1 and 3 are filled, they hold the same label, tooltip and key-stroke text that
		// the menu builders below set on the items by hand, so a change to one side must be copied
		// to the other.
		String[] elementDescription = null;
		Map fullElementDescription = new HashMap();

		// These locals are shared by all blocks and overwritten each time; every block sets all of
		// them before its constructor call, so no value carries over from the previous command.
		String name = null;
		String command = null;
		boolean alwaysOnDefault = false;
		int initialVisibility = 0;
		int securityLevel = 0;

		// commands are registered explicitly below
		WmiCommand.setAutoRegister(false);
		// The class is named by a string in binary form, with $ before the nested class name.
		// Renaming or moving the class therefore gives no compile error here; this string must be
		// updated by hand.
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand";
		name = "Drawing.SelectionTool";
		// All nine tool blocks use initialVisibility 1, while every reorder, align, size and
		// rotation block uses 0. The tool blocks also put "NONE" in slot 7 and pass 0 as the
		// seventh constructor argument, where the others use "WRITE" and 2.
		initialVisibility = 1;
		alwaysOnDefault = false;
		securityLevel = 0;
		// Tool arrays leave slot 0 null, so these commands carry no menu label; slot 1 holds a
		// description ending in a letter in parentheses, and slot 2 a short name such as
		// "SelectionTool".
		elementDescription = new String[] {
				null,
				"Kiválasztási eszköz (S)",
				"SelectionTool",
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null
		};
		// Across all 21 blocks, only the class name, registry name, initialVisibility and the
		// seventh argument (0 for tools, 2 otherwise) differ. alwaysOnDefault is false and
		// securityLevel is 0 in each, and the "default" value, the resource bundle base name, the
		// null and the final true are the same throughout.
		WmiCommand commandProxy_1 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 0, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		// Resources are attached after construction and before registration, so the proxy handed
		// to registerCommand already carries its array.
		commandProxy_1.setResources(elementDescription);
		// Registration is done by hand here because auto-registration was switched off before the
		// first block.
		WmiCommand.registerCommand(commandProxy_1);

		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand";
		name = "Drawing.PencilTool";
		initialVisibility = 1;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				null,
				"Ceruza (P)",
				"Pencil",
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_2 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 0, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_2.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_2);

		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand";
		name = "Drawing.EraserTool";
		initialVisibility = 1;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				null,
				"Radír eszköz (E)",
				"Eraser",
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_3 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 0, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_3.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_3);

		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand";
		name = "Drawing.TextTool";
		initialVisibility = 1;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				null,
				"Szöveg eszköz (T)",
				"Text",
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_4 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 0, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_4.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_4);

		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand";
		name = "Drawing.LineTool";
		initialVisibility = 1;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				null,
				"Vonal eszköz(L)",
				"line",
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_5 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 0, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_5.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_5);

		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand";
		name = "Drawing.RectangleTool";
		initialVisibility = 1;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				null,
				"Derékszög eszköz (R)",
				"square",
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_6 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 0, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_6.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_6);

		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand";
		name = "Drawing.RoundRectangleTool";
		initialVisibility = 1;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				null,
				"Lekerekített Derékszög Eszköz(Y)",
				"squareRound",
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_7 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 0, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_7.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_7);

		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand";
		name = "Drawing.OvalTool";
		initialVisibility = 1;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				null,
				"Ovális eszköz (O)",
				"circle",
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_8 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 0, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_8.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_8);

		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand";
		name = "Drawing.DiamondTool";
		initialVisibility = 1;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				null,
				"Gyémánt eszköz (D)",
				"diamond",
				null,
				null,
				null,
				null,
				"NONE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_9 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 0, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_9.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_9);

		// Drawing.MoveForward
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand";
		// From here on, each block is preceded by a comment with its registry name. The reorder
		// commands fill slot 0 with a label, slot 3 with a key stroke, and repeat the label in
		// slot 5.
		name = "Drawing.MoveForward";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		// Slot 3, "control alt F", is the same string buildMoveForwardItem passes to
		// KeyStroke.getKeyStroke: Ctrl and Alt plus F. The four reorder keys follow one scheme:
		// Alt with F or B steps one place forward or back, and Shift with F or B goes all the way
		// to the front or back.
		elementDescription = new String[] {
				"Léptetés elöre",
				"A kiválasztott tárgy léptetése előre",
				null,
				"control alt F",
				null,
				"Léptetés elöre",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		// Each of the twelve non-tool commands passes 2 in this position instead of the tools' 0.
		WmiCommand commandProxy_10 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_10.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_10);

		// Drawing.MoveToFront
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand";
		name = "Drawing.MoveToFront";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				"Léptetés legelőre",
				"A kiválasztott tárgy léptetése legelőre",
				null,
				"control shift F",
				null,
				"Léptetés legelőre",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_11 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_11.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_11);

		// Drawing.MoveBackward
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand";
		name = "Drawing.MoveBackward";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				"Léptetés a háttérbe",
				"A kiválasztott tárgy léptetése a hátrafelé",
				null,
				"control alt B",
				null,
				"Léptetés a háttérbe",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_12 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_12.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_12);

		// Drawing.MoveToBack
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand";
		name = "Drawing.MoveToBack";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				"Léptetés a hátuljára",
				"A kiválasztott tárgy léptetése hátuljára",
				null,
				"control shift B",
				null,
				"Léptetés a hátuljára",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_13 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_13.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_13);

		// Drawing.AlignVertical.AlignTop
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand";
		// Vertical alignment is registered before horizontal, but the menu shows the horizontal
		// submenu first; menu order comes only from buildDrawingMenu, not from the order of
		// registration.
		name = "Drawing.AlignVertical.AlignTop";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				"Legmagasabb pont",
				"Elrendezés a kiválasztott objektum tetejére",
				"AlignTop",
				null,
				null,
				"Elhelyezés Felülre",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_14 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_14.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_14);

		// Drawing.AlignVertical.AlignVerticalCenter
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand";
		// Its slot 0 label and slot 1 tooltip are identical to those of the horizontal center
		// command; only slot 2 differs, AlignMiddle against AlignCenter.
		name = "Drawing.AlignVertical.AlignVerticalCenter";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				"Középre",
				"A kiválasztott objektum közepére igazítás",
				"AlignMiddle",
				null,
				null,
				"Képzre Igazítás",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_15 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_15.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_15);

		// Drawing.AlignVertical.AlignBottom
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand";
		name = "Drawing.AlignVertical.AlignBottom";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				"Aljára",
				"A kiválasztott objektum aljára Igazítás",
				"AlignBottom",
				null,
				null,
				"Igazítás Aljára",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_16 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_16.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_16);

		// Drawing.AlignHorizontal.AlignLeft
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand";
		name = "Drawing.AlignHorizontal.AlignLeft";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				"Bal",
				"Igazítás az objektum bal oldalára",
				"AlignLeft",
				null,
				null,
				"Balra Igazítás",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_17 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_17.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_17);

		// Drawing.AlignHorizontal.AlignHorizontalCenter
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand";
		name = "Drawing.AlignHorizontal.AlignHorizontalCenter";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				"Középre",
				"A kiválasztott objektum közepére igazítás",
				"AlignCenter",
				null,
				null,
				"Képzre Igazítás",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_18 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_18.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_18);

		// Drawing.AlignHorizontal.AlignRight
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand";
		name = "Drawing.AlignHorizontal.AlignRight";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				"Jobb",
				"Igazítás a kiválaszott objektum jobb oldolára",
				"AlignRight",
				null,
				null,
				"Igazítás Jobbra",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_19 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_19.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_19);

		// Drawing.MatchSize
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand";
		// MatchSize and ResetRotation name top-level classes, so their strings have no $ part.
		// They leave slots 2 and 3 null, so they get neither a short name nor a key stroke,
		// matching the builders below, which set no accelerator for them.
		name = "Drawing.MatchSize";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				"Méret Passzintása",
				"Egységes szélesség és magasság a kiválasztáshoz.",
				null,
				null,
				null,
				"Méret Passzintása",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_20 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_20.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_20);

		// Drawing.ResetRotation
		command = "com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand";
		name = "Drawing.ResetRotation";
		initialVisibility = 0;
		alwaysOnDefault = false;
		securityLevel = 0;
		elementDescription = new String[] {
				"Forgatás Visszaállítása",
				"Forgatás eltávolítása a kiválasztott objektumról",
				null,
				null,
				null,
				"Forgatás Visszaállítása",
				null,
				"WRITE",
				null,
				"default",
				null,
				null,
				null
		};
		WmiCommand commandProxy_21 = new WmiCommandProxy(command, name, "default", initialVisibility,alwaysOnDefault, false, 2, securityLevel,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		commandProxy_21.setResources(elementDescription);
		WmiCommand.registerCommand(commandProxy_21);

		// Auto-registration is switched back on only here, after the last registerCommand, so
		// every proxy above was built while it was off.
		WmiCommand.setAutoRegister(true);

		// The result is fixed at true; no step above checks a return value or can lead to false.
		return true;
	}

	/**
	 * Delegates to buildDrawingMenu; the items it adds depend on the proxies registered by
	 * loadCommands, so that method has to have run before this one.
	 */
	@Override
	public void buildMenu(JMenu menu) {
		buildDrawingMenu(menu);
	}

	/**
	 * Fills the given menu in a fixed order: the title and mnemonic, the four reorder items, a
	 * separator, the horizontal and vertical alignment submenus, then the match-size and
	 * reset-rotation items. Each single item is added only when its builder returns non-null, so a
	 * command whose lookup or item creation yields null is simply left out without leaving a hole.
	 */
	private void buildDrawingMenu(JMenu drawingMenu) {

		// name of the drawing menu
		drawingMenu.setText("Rajzolás");
		// 'R' is the first letter of the title, so Swing underlines that letter and the menu can
		// be opened from the keyboard with it.
		drawingMenu.setMnemonic('R');

		// One variable holds each built item in turn; it can be overwritten by the next builder
		// because the previous item has already been added or dropped.
		JMenuItem menuItem = null;
		menuItem = buildMoveForwardItem(drawingMenu);
		if (menuItem != null) {
			drawingMenu.add(menuItem);
		}
		menuItem = buildMoveToFrontItem(drawingMenu);
		if (menuItem != null) {
			drawingMenu.add(menuItem);
		}
		menuItem = buildMoveBackwardItem(drawingMenu);
		if (menuItem != null) {
			drawingMenu.add(menuItem);
		}
		menuItem = buildMoveToBackItem(drawingMenu);
		if (menuItem != null) {
			drawingMenu.add(menuItem);
		}

		// The separator is added unconditionally, even when none of the four reorder items above
		// was built.
		drawingMenu.addSeparator();
		JMenu subMenu = null;
		// Each submenu is a fresh JMenu and is added to the drawing menu whether or not any of its
		// three items was built, so it can appear empty.
		subMenu = new JMenu();
		buildHorizontalAlignMenu(subMenu);
		drawingMenu.add(subMenu);

		subMenu = new JMenu();
		buildVerticalAlignMenu(subMenu);
		drawingMenu.add(subMenu);

		// Match-size and reset-rotation sit directly in the drawing menu after the two submenus,
		// with no separator before them.
		menuItem = buildMatchSizeItem(drawingMenu);
		if (menuItem != null) {
			drawingMenu.add(menuItem);
		}

		menuItem = buildResetRotationItem(drawingMenu);
		if (menuItem != null) {
			drawingMenu.add(menuItem);
		}
	}

	/**
	 * Looks the command up by the exact name registered in loadCommands. Only if both the lookup
	 * and createMenuItem return non-null does it wire the item: the command becomes its action
	 * listener, then the tooltip, accelerator and menu listeners are set. Otherwise it returns
	 * null, which buildDrawingMenu treats as leaving the item out. The parameter is named moveMenu
	 * but receives the whole drawing menu.
	 */
	private JMenuItem buildMoveForwardItem(JMenu moveMenu) {
		JMenuItem moveForwardItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
		if (command != null) {
			moveForwardItem = command.createMenuItem("Léptetés elöre");
			if (moveForwardItem != null) {
				// Because the command is passed as the ActionListener, selecting the item calls
				// the command's actionPerformed directly, with no wrapper listener in between.
				moveForwardItem.addActionListener(command);
				moveForwardItem.setToolTipText("A kiválasztott tárgy léptetése előre");
				// KeyStroke.getKeyStroke parses "control alt F" into key F with the Ctrl and Alt
				// modifiers. A misspelt string makes it return null, which setAccelerator accepts
				// and which leaves the item with no shortcut.
				moveForwardItem.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
				command.addMenuListeners(moveMenu, moveForwardItem);
			}
		}
		return moveForwardItem;
	}

	/**
	 * Same steps as buildMoveForwardItem for "Drawing.MoveToFront"; its accelerator Ctrl+Shift+F
	 * uses Shift where the single-step item uses Alt.
	 */
	private JMenuItem buildMoveToFrontItem(JMenu moveMenu) {
		JMenuItem moveToFrontItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
		if (command != null) {
			moveToFrontItem = command.createMenuItem("Léptetés legelőre");
			if (moveToFrontItem != null) {
				moveToFrontItem.addActionListener(command);
				moveToFrontItem.setToolTipText("A kiválasztott tárgy léptetése legelőre");
				moveToFrontItem.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
				command.addMenuListeners(moveMenu, moveToFrontItem);
			}
		}
		return moveToFrontItem;
	}

	/**
	 * Same steps for "Drawing.MoveBackward", with Ctrl+Alt+B as the backward counterpart of
	 * Ctrl+Alt+F.
	 */
	private JMenuItem buildMoveBackwardItem(JMenu moveMenu) {
		JMenuItem moveBackwardItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
		if (command != null) {
			moveBackwardItem = command.createMenuItem("Léptetés a háttérbe");
			if (moveBackwardItem != null) {
				moveBackwardItem.addActionListener(command);
				moveBackwardItem.setToolTipText("A kiválasztott tárgy léptetése a hátrafelé");
				moveBackwardItem.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
				command.addMenuListeners(moveMenu, moveBackwardItem);
			}
		}
		return moveBackwardItem;
	}

	/**
	 * Same steps for "Drawing.MoveToBack" with Ctrl+Shift+B. The label, tooltip and key stroke
	 * here repeat slots 0, 1 and 3 of its registration array and must be kept in step with it.
	 */
	private JMenuItem buildMoveToBackItem(JMenu moveMenu) {
		JMenuItem moveToBackItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
		if (command != null) {
			moveToBackItem = command.createMenuItem("Léptetés a hátuljára");
			if (moveToBackItem != null) {
				moveToBackItem.addActionListener(command);
				moveToBackItem.setToolTipText("A kiválasztott tárgy léptetése hátuljára");
				moveToBackItem.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
				command.addMenuListeners(moveMenu, moveToBackItem);
			}
		}
		return moveToBackItem;
	}

	/**
	 * Gives the submenu its title and adds the left, center and right items in that order,
	 * skipping any builder that returns null. The items' menu listeners are attached to this
	 * submenu, not to the drawing menu.
	 */
	private void buildHorizontalAlignMenu(JMenu alignMenu) {

		alignMenu.setText("Vízszintes sorbállít");
		JMenuItem menuItem = null;
		menuItem = buildAlignLeftItem(alignMenu);
		if (menuItem != null) {
			alignMenu.add(menuItem);
		}
		menuItem = buildAlignHorizontalCenterItem(alignMenu);
		if (menuItem != null) {
			alignMenu.add(menuItem);
		}
		menuItem = buildAlignRightItem(alignMenu);
		if (menuItem != null) {
			alignMenu.add(menuItem);
		}

	}

	/**
	 * Builds the left-align item the same way as the reorder builders but sets no accelerator,
	 * matching the null in slot 3 of its registration array.
	 */
	private JMenuItem buildAlignLeftItem(JMenu alignMenu) {
		JMenuItem alignLeftItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
		if (command != null) {
			alignLeftItem = command.createMenuItem("Bal");
			if (alignLeftItem != null) {
				alignLeftItem.addActionListener(command);
				alignLeftItem.setToolTipText("Igazítás az objektum bal oldalára");
				command.addMenuListeners(alignMenu, alignLeftItem);
			}
		}
		return alignLeftItem;
	}

	/**
	 * Horizontal center item. It reuses the label "Középre" and the tooltip of the vertical center
	 * item, so only the submenu it sits in tells the two apart.
	 */
	private JMenuItem buildAlignHorizontalCenterItem(JMenu alignMenu) {
		JMenuItem alignCenterItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Drawing.AlignHorizontal.AlignHorizontalCenter", true);
		if (command != null) {
			alignCenterItem = command.createMenuItem("Középre");
			if (alignCenterItem != null) {
				alignCenterItem.addActionListener(command);
				alignCenterItem
						.setToolTipText("A kiválasztott objektum közepére igazítás");
				command.addMenuListeners(alignMenu, alignCenterItem);
			}
		}
		return alignCenterItem;
	}

	/**
	 * Right-align item, built the same way with no accelerator; its label and tooltip repeat slots
	 * 0 and 1 of the "Drawing.AlignHorizontal.AlignRight" array.
	 */
	private JMenuItem buildAlignRightItem(JMenu alignMenu) {
		JMenuItem alignRightItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight",
				true);
		if (command != null) {
			alignRightItem = command.createMenuItem("Jobb");
			if (alignRightItem != null) {
				alignRightItem.addActionListener(command);
				alignRightItem.setToolTipText("Igazítás a kiválaszott objektum jobb oldolára");
				command.addMenuListeners(alignMenu, alignRightItem);
			}
		}
		return alignRightItem;
	}

	/**
	 * Vertical counterpart of buildHorizontalAlignMenu: titles the submenu and adds the top,
	 * center and bottom items in that order, skipping nulls.
	 */
	private void buildVerticalAlignMenu(JMenu alignMenu) {

		alignMenu.setText("Függöleges sorbaállítás");
		JMenuItem menuItem = null;
		menuItem = buildAlignTopItem(alignMenu);
		if (menuItem != null) {
			alignMenu.add(menuItem);
		}
		menuItem = buildAlignVerticalCenterItem(alignMenu);
		if (menuItem != null) {
			alignMenu.add(menuItem);
		}
		menuItem = buildAlignBottomItem(alignMenu);
		if (menuItem != null) {
			alignMenu.add(menuItem);
		}
	}

	/**
	 * Top-align item; its label and tooltip repeat slots 0 and 1 of the
	 * "Drawing.AlignVertical.AlignTop" registration, and it sets no accelerator.
	 */
	private JMenuItem buildAlignTopItem(JMenu alignMenu) {
		JMenuItem alignTopItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
		if (command != null) {
			alignTopItem = command.createMenuItem("Legmagasabb pont");
			if (alignTopItem != null) {
				alignTopItem.addActionListener(command);
				alignTopItem.setToolTipText("Elrendezés a kiválasztott objektum tetejére");
				command.addMenuListeners(alignMenu, alignTopItem);
			}
		}
		return alignTopItem;
	}

	/**
	 * Vertical center item, built like the horizontal one, with the same label and tooltip but
	 * looked up under the vertical registry name.
	 */
	private JMenuItem buildAlignVerticalCenterItem(JMenu alignMenu) {
		JMenuItem alignVerticalCenterItem = null;
		WmiCommand command = WmiCommand.getCommandProxy(
				"Drawing.AlignVertical.AlignVerticalCenter", true);
		if (command != null) {
			alignVerticalCenterItem = command.createMenuItem("Középre");
			if (alignVerticalCenterItem != null) {
				alignVerticalCenterItem.addActionListener(command);
				alignVerticalCenterItem
						.setToolTipText("A kiválasztott objektum közepére igazítás");
				command.addMenuListeners(alignMenu, alignVerticalCenterItem);
			}
		}
		return alignVerticalCenterItem;
	}

	/**
	 * Bottom-align item; its menu listeners attach to the vertical submenu passed in.
	 */
	private JMenuItem buildAlignBottomItem(JMenu alignMenu) {
		JMenuItem alignBottomItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
		if (command != null) {
			alignBottomItem = command.createMenuItem("Aljára");
			if (alignBottomItem != null) {
				alignBottomItem.addActionListener(command);
				alignBottomItem.setToolTipText("A kiválasztott objektum aljára Igazítás");
				command.addMenuListeners(alignMenu, alignBottomItem);
			}
		}
		return alignBottomItem;
	}

	/**
	 * Match-size item, built with the same null checks; because it has no submenu, its menu
	 * listeners are attached to the top-level drawing menu.
	 */
	private JMenuItem buildMatchSizeItem(JMenu drawingMenu) {
		JMenuItem anchorSizeItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
		if (command != null) {
			anchorSizeItem = command.createMenuItem("Méret Passzintása");
			if (anchorSizeItem != null) {
				anchorSizeItem.addActionListener(command);
				anchorSizeItem.setToolTipText("Egységes szélesség és magasság a kiválasztáshoz.");
				command.addMenuListeners(drawingMenu, anchorSizeItem);
			}
		}
		return anchorSizeItem;
	}

	/**
	 * Reset-rotation item, built like match-size: no accelerator, and listeners attached to the
	 * top-level drawing menu.
	 */
	private JMenuItem buildResetRotationItem(JMenu drawingMenu) {
		JMenuItem resetRotationItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
		if (command != null) {
			resetRotationItem = command.createMenuItem("Forgatás Visszaállítása");
			if (resetRotationItem != null) {
				resetRotationItem.addActionListener(command);
				resetRotationItem
						.setToolTipText("Forgatás eltávolítása a kiválasztott objektumról");
				command.addMenuListeners(drawingMenu, resetRotationItem);
			}
		}
		return resetRotationItem;
	}
}
