/*
 * Registers the worksheet's drawing commands in the static WmiCommand registry, then builds a
 * Swing "Rajzolás" menu from the commands it registered. loadCommands must run before buildMenu,
 * because every menu item comes from looking up a command by the exact name it was registered
 * under, and a lookup that gives null leaves that item out. Each menu text, tooltip and
 * accelerator string is written twice: once in the command's resource array and once in its
 * builder method, so the two copies must be edited together. The nine tool-selection commands are
 * registered, but none of them is placed in this menu.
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

/**
 * Implements WmiMenuBuilder through loadCommands and buildMenu; it has no fields, so the only
 * state the two methods share is the static WmiCommand registry.
 */
public class DrawingMenuWin_hu implements WmiMenuBuilder {

	/**
	 * Creates one WmiCommandProxy per drawing command, gives it a resource array and registers it,
	 * in this order: tool selection, reordering, alignment, then match-size and reset-rotation.
	 * Each proxy names its implementing class as a string, using Java's binary-name form with $
	 * between an outer class and a nested one. It also takes a dotted command name, which the
	 * builder methods later pass to getCommandProxy.
	 */
	public boolean loadCommands() {

		WmiWorksheet.progress("loadCommands in DrawingMenuWin_hu.java");
		
		WmiCommandProxy command;
		HashMap map = new HashMap();
    // Auto-registration stays off from here until the matching call before the return; an
    // exception from any construction or registration in between skips that call and leaves the
    // flag false for later code.
    WmiCommand.setAutoRegister(false);
    
    // WmiDrawingToolSelectionCommand
    
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);

		// The resource slots line up with what the builders use: slot 0 is the menu text given to
		// createMenuItem, slot 1 the tooltip, slot 3 the accelerator string. The tool commands
		// leave slots 0 and 3 null and carry their label in slot 1, and they put "NONE" in slot 7
		// where the reorder, align, match-size and reset-rotation commands put "WRITE".
		command.setResources(new String[] {null, "Kiválasztási eszköz (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null});
		// Registration has to follow setResources and come before the next assignment, since the
		// single command variable is reused for every proxy in this method.
		WmiCommand.registerCommand(command);
    
		// The tool proxies differ from the menu commands further down in the fourth and seventh
		// constructor arguments, 1 and 0 here against 0 and 2 there; the other constructor
		// arguments are the same apart from the two name strings.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
   
		command.setResources(new String[] {null, "Cerúza (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
   
		command.setResources(new String[] {null, "Radír eszköz (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		 
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
   
		command.setResources(new String[] {null, "Szöveg eszköz (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
   
		command.setResources(new String[] {null, "Vonal eszköz(L)", "line", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
   
		command.setResources(new String[] {null, "Derékszög eszköz (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
   
		command.setResources(new String[] {null, "Lekerekített Derékszög Eszköz(Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
   
		command.setResources(new String[] {null, "Ovális eszköz (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		command.setResources(new String[] {null, "Gyémánt eszköz (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		    
    // WmiDrawingReorderCommand
    
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		// Slot 0 equals the text buildMoveForwardItem passes to createMenuItem, and slot 3,
		// "control alt F", is the string it hands to KeyStroke.getKeyStroke; changing one copy
		// without the other makes the registered resources and the built item disagree.
		command.setResources(new String[] {"Léptetés elöre", "A kiválasztott tárgy léptetése előre", null, "control alt F", null, "Léptetés elöre", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		// Shares the letter F with MoveForward and differs only in the modifier, shift instead of
		// alt; the backward pair below repeats this with B, so all four reorder keystrokes stay
		// distinct.
		command.setResources(new String[] {"Léptetés legelőre", "A kiválasztott tárgy léptetése legelőre", null, "control shift F", null, "Léptetés legelőre", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		command.setResources(new String[] {"Léptetés a háttérbe", "A kiválasztott tárgy léptetése a hátrafelé", null, "control alt B", null, "Léptetés a háttérbe", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		command.setResources(new String[] {"Léptetés a hátuljára", "A kiválasztott tárgy léptetése hátuljára", null, "control shift B", null, "Léptetés a hátuljára", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		
    // WmiDrawingAlignCommand
		
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		// The alignment names carry a middle segment, AlignVertical or AlignHorizontal, that is
		// part of the lookup key, so the builder methods must use the full three-part name, for
		// example Drawing.AlignVertical.AlignTop.
		command.setResources(new String[] {"Legmagasabb pont", "Elrendezés a kiválasztott objektum tetejére", "AlignTop", null, null, "Elhelyezés Felülre", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		// Slots 0, 1 and 5 repeat those of the horizontal-center command further down; the two
		// entries differ only in command name, implementing class and slot 2.
		command.setResources(new String[] {"Középre", "A kiválasztott objektum közepére igazítás", "AlignMiddle", null, null, "Képzre Igazítás", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		command.setResources(new String[] {"Aljára", "A kiválasztott objektum aljára Igazítás", "AlignBottom", null, null, "Igazítás Aljára", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		command.setResources(new String[] {"Bal", "Igazítás az objektum bal oldalára", "AlignLeft", null, null, "Balra Igazítás", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		command.setResources(new String[] {"Középre", "A kiválasztott objektum közepére igazítás", "AlignCenter", null, null, "Képzre Igazítás", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);

		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		command.setResources(new String[] {"Jobb", "Igazítás a kiválaszott objektum jobb oldolára", "AlignRight", null, null, "Igazítás Jobbra", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		
    // WmiDrawingMatchSizeCommand
    
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		// WmiDrawingMatchSizeCommand is given as a top-level class, so its class string has no $
		// part, and the same holds for the reset-rotation command below.
		command.setResources(new String[] {"Méret Passzintása", "Egységes szélesség és magasság a kiválasztáshoz.", null, null, null, "Méret Passzintása", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		    
    // WmiDrawingResetRotationCommand
   
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
    
		command.setResources(new String[] {"Forgatás Visszaállítása", "Forgatás eltávolítása a kiválasztott objektumról", null, null, null, "Forgatás Visszaállítása", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(command);
		
		// Restores auto-registration once all 21 proxies have been registered by explicit calls.
		WmiCommand.setAutoRegister(true);
		
		// Returns true on every normal completion; a failure in a constructor or in
		// registerCommand leaves as an exception, not as a false result.
		return true;
	}	

	/**
	 * Hands the whole job to buildDrawingMenu; the menu passed in is filled in place and has its
	 * text and mnemonic overwritten.
	 */
	public void buildMenu(JMenu menu) {
		buildDrawingMenu(menu);
	}

	/**
	 * Lays out the menu as four reordering items, a separator, the horizontal and vertical
	 * alignment submenus, then match-size and reset-rotation. A builder that returns null just
	 * drops its item, so a missing command shrinks the menu and does not fail. For example, if
	 * Drawing.MoveToBack were not registered, three reorder items would come before the separator.
	 * The two submenus are added even when every item in them is missing, which leaves them empty.
	 */
	private void buildDrawingMenu(JMenu menu) {
		JMenuItem item;
		menu.setText("Rajzolás");
		menu.setMnemonic('R'); 
		item = null;
		
		item = null;
		JMenuItem move;
		move = buildMoveForwardItem(menu);
		if (move != null) menu.add(move);
		
		move = buildMoveToFrontItem(menu);
		if (move != null) menu.add(move);
		
		move = buildMoveBackwardItem(menu);
		if (move != null) menu.add(move);	
		
		move = buildMoveToBackItem(menu);
		if (move != null) menu.add(move);

		// The separator is added unconditionally, so it appears even when all four reorder
		// builders return null.
		menu.addSeparator();
		
		// Each submenu needs its own JMenu; the align variable is reassigned only after the first
		// submenu has already been added.
		JMenu align = new JMenu();
		buildHorizontalAlignMenu(align);
		menu.add(align);
		
		align = new JMenu();
		buildVerticalAlignMenu(align);
		menu.add(align);
	
		item = buildMatchSizeItem(menu);
		if (item != null) menu.add(item);
		
		item = buildResetRotationItem(menu);
		if (item != null) menu.add(item);
	}	
	
	/**
	 * Looks up the command registered as Drawing.MoveForward and builds its item; each other
	 * build*Item method follows the same steps with its own name, text and tooltip. The result is
	 * null when either the lookup or createMenuItem gives null, and in that case nothing else is
	 * attached. Otherwise the command itself becomes the item's action listener, and
	 * addMenuListeners receives the parent menu together with the finished item.
	 */
	private JMenuItem buildMoveForwardItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
		if (command != null && ((item = command.createMenuItem("Léptetés elöre")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("A kiválasztott tárgy léptetése előre");
			// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, which would
			// leave the item with no accelerator, so this string must keep the modifiers-then-key
			// form.
			item.setAccelerator(KeyStroke.getKeyStroke("control alt F"));

			// Called last, after text, action listener, tooltip and accelerator are already on the
			// item.
			command.addMenuListeners(menu, item);

		}
		return item;
	}
	
	private JMenuItem buildMoveToFrontItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
		if (command != null && ((item = command.createMenuItem("Léptetés legelőre")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("A kiválasztott tárgy léptetése legelőre");
			item.setAccelerator(KeyStroke.getKeyStroke("control shift F"));

			command.addMenuListeners(menu, item);

		}
		return item;
	}	
	
	private JMenuItem buildMoveBackwardItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
		if (command != null && ((item = command.createMenuItem("Léptetés a háttérbe")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("A kiválasztott tárgy léptetése a hátrafelé");
			item.setAccelerator(KeyStroke.getKeyStroke("control alt B"));

			command.addMenuListeners(menu, item);

		}
		return item;
	}	
	
	private JMenuItem buildMoveToBackItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
		if (command != null && ((item = command.createMenuItem("Léptetés a hátuljára")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("A kiválasztott tárgy léptetése hátuljára");
			item.setAccelerator(KeyStroke.getKeyStroke("control shift B"));

			command.addMenuListeners(menu, item);

		}
		return item;
	}	
	
	/**
	 * Sets the submenu's text and fills it with left, center and right items in that order. Each
	 * item's addMenuListeners receives this submenu, not the top-level drawing menu.
	 */
	private void buildHorizontalAlignMenu(JMenu menu) {
		JMenuItem item;
		
		menu.setText("Vízszintes sorbállít");
		item = null;
		
		item = buildAlignLeftItem(menu);
		if (item != null) menu.add(item);
		
		item = buildAlignHorizontalCenterItem(menu);
		if (item != null) menu.add(item);
		
		item = buildAlignRightItem(menu);
		if (item != null) menu.add(item);
	}
	
	/**
	 * Unlike the reorder items, the alignment items get no accelerator, matching the null slot 3
	 * in their resource arrays.
	 */
	private JMenuItem buildAlignLeftItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
		if (command != null && ((item = command.createMenuItem("Bal")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("Igazítás az objektum bal oldalára");
			
			command.addMenuListeners(menu, item);

		}
		return item;
	}
	
	private JMenuItem buildAlignHorizontalCenterItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
		// Its text and tooltip are the same as those of the vertical-center item; the two items
		// differ only in the submenu they sit in and the command name they look up.
		if (command != null && ((item = command.createMenuItem("Középre")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("A kiválasztott objektum közepére igazítás");
			
			command.addMenuListeners(menu, item);

		}
		return item;
	}
	
	private JMenuItem buildAlignRightItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
		if (command != null && ((item = command.createMenuItem("Jobb")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("Igazítás a kiválaszott objektum jobb oldolára");
			
			command.addMenuListeners(menu, item);

		}
		return item;
	}
	
	/**
	 * Mirrors buildHorizontalAlignMenu for the top, center and bottom items, passing this submenu
	 * to each builder.
	 */
	private void buildVerticalAlignMenu(JMenu menu) {
		JMenuItem item;
		
		menu.setText("Függöleges sorbaállítás");
		item = null;
		
		item = buildAlignTopItem(menu);
		if (item != null) menu.add(item);
		
		item = buildAlignVerticalCenterItem(menu);		
		if (item != null) menu.add(item);
		
		item = buildAlignBottomItem(menu);
		if (item != null) menu.add(item);
	}
	
	private JMenuItem buildAlignTopItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
		if (command != null && ((item = command.createMenuItem("Legmagasabb pont")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("Elrendezés a kiválasztott objektum tetejére");
			
			command.addMenuListeners(menu, item);

		}
		return item;
	}
	
	private JMenuItem buildAlignVerticalCenterItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
		if (command != null && ((item = command.createMenuItem("Középre")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("A kiválasztott objektum közepére igazítás");
			
			command.addMenuListeners(menu, item);

		}
		return item;
	}
	
	private JMenuItem buildAlignBottomItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
		if (command != null && ((item = command.createMenuItem("Aljára")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("A kiválasztott objektum aljára Igazítás");
			
			command.addMenuListeners(menu, item);

		}
		return item;
	}
	
	/**
	 * Looks up the top-level Drawing.MatchSize name, which has no group segment. The item is added
	 * straight to the drawing menu after both alignment submenus.
	 */
	private JMenuItem buildMatchSizeItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
		if (command != null && ((item = command.createMenuItem("Méret Passzintása")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("Egységes szélesség és magasság a kiválasztáshoz.");
			
			command.addMenuListeners(menu, item);

		}
		return item;
	}
	
	/**
	 * The last item in the menu; like match-size it has no accelerator, and it is dropped when
	 * Drawing.ResetRotation was not registered.
	 */
	private JMenuItem buildResetRotationItem(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
		if (command != null && ((item = command.createMenuItem("Forgatás Visszaállítása")) != null)) {			
			item.addActionListener(command);
			item.setToolTipText("Forgatás eltávolítása a kiválasztott objektumról");
			
			command.addMenuListeners(menu, item);

		}
		return item;
	}
}
