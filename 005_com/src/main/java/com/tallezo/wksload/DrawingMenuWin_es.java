/*
 * Registers command proxies for the worksheet's drawing tools, z-order moves, alignments, size
 * matching and rotation reset, then builds a Spanish "Dibujo" menu from a subset of them.
 * loadCommands must run before buildMenu. Each menu builder fetches its command with
 * WmiCommand.getCommandProxy, using the same name string that was passed to the WmiCommandProxy
 * constructor, and a name that finds nothing drops its item. Labels, tooltips and accelerator
 * strings are written twice, once in a resource array and once in the matching builder method, so
 * a text change must be made in both places. The nine tool commands are registered, but no builder
 * here puts them in the menu.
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
 * Implements WmiMenuBuilder through two entry points: loadCommands fills the shared command
 * registry, and buildMenu fills a caller-supplied JMenu. The class has no fields, so the only
 * state linking the two calls is that registry.
 */
public class DrawingMenuWin_es implements WmiMenuBuilder {

    /*
     * This method loads and registers the drawing commands.
     */
	public boolean loadCommands() {
		// Logs a progress message naming this file before any command is created.
		WmiWorksheet.progress("loadCommands in DrawingMenuWin_es.java");

		// cmd and id are reused by every block below, and each block overwrites both before use. A
		// block copied without its own id assignment would build its proxy from the previous
		// block's class name.
		WmiCommand cmd = null;
		String id = null;
		HashMap props = new HashMap();

		// Auto-registration is switched off for the whole batch and switched back on just before
		// the return. In between, the explicit registerCommand call at the end of each block is
		// the registration step for each proxy.
		WmiCommand.setAutoRegister(false);
        
		/*
		 * Drawing
		 */
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand";
		// All nine tool-selection proxies pass the same constructor arguments apart from the class
		// id and command name: 1, false, false, 0, 0, the drawing resources path, null and true.
		// The reorder, align and misc proxies further down use 0 in place of the 1 and 2 in place
		// of the first 0.
		cmd = new WmiCommandProxy(id, "Drawing.SelectionTool", "default",
				1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		// Each resource array has 13 slots read by position. In the tool arrays, slot 1 holds the
		// visible text with its key letter in parentheses, slot 2 a short name, slot 7 "NONE" and
		// slot 9 "default"; every other slot is null. New arrays must keep the same length and
		// slot order.
		String[] menuProps = {null,
			"Seleccionar herramienta (S)", 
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
			null};
		
		// In every block, resources are attached before registerCommand, so the proxy already
		// carries its text when it is registered.
		cmd.setResources(menuProps);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand";
		cmd = new WmiCommandProxy(id, "Drawing.PencilTool", "default",
				1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps2 = {null,
			"L\u00e1piz (P)", 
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
			null};
		
		cmd.setResources(popProps2);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand";
		cmd = new WmiCommandProxy(id, "Drawing.EraserTool", "default",
				1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps3 = {null,
			"Borrador (E)", 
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
			null};
		
		cmd.setResources(popProps3);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand";
		 cmd = new WmiCommandProxy(id, "Drawing.TextTool", "default",
					1, false, false, 0, 0,
					"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps4 = {null,
				"Texto (T)", 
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
				null};
		
		cmd.setResources(popProps4);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand";
		cmd = new WmiCommandProxy(id, "Drawing.LineTool", "default",
				1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		// Slot 2 need not match the command name. The line tool uses "line", and the rectangle,
		// oval and diamond tools below use "square", "circle" and "diamond".
		String[] popProps5 = {null,
			"L\u00ednea (L)", 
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
			null};
		
		cmd.setResources(popProps5);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand";
		cmd = new WmiCommandProxy(id, "Drawing.RectangleTool", "default",
				1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps6 = {null,
				"Rect\u00e1ngulo (R)", 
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
				null};
		
		cmd.setResources(popProps6);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand";
		cmd = new WmiCommandProxy(id, "Drawing.RoundRectangleTool", "default",
				1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		// The key letter in slot 1 is not always the label's initial. The rounded rectangle shows
		// (Y) because R already belongs to the plain rectangle, and the eraser shows (E) although
		// its label starts with B.
		String[] popProps7 = {null,
				"Rect\u00e1ngulo redondeado (Y)", 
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
				null};
		
		cmd.setResources(popProps7);
		WmiCommand.registerCommand(cmd);
				
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand";
		cmd = new WmiCommandProxy(id, "Drawing.OvalTool", "default",
				1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps8 = {null,
				"Ovalado (O)", 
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
				null};
		
		cmd.setResources(popProps8);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand";
		cmd = new WmiCommandProxy(id, "Drawing.DiamondTool", "default",
				1, false, false, 0, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps9 = {null,
				"Diamante (D)", 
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
				null};
		
		cmd.setResources(popProps9);
		WmiCommand.registerCommand(cmd);
		
		//reorder
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand";
		cmd = new WmiCommandProxy(id, "Drawing.MoveForward", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		// In this layout, slots 0 and 5 both carry the menu label, slot 1 the tooltip, slot 3 the
		// accelerator in KeyStroke.getKeyStroke text form, and slot 7 holds "WRITE" instead of
		// "NONE". The same label, tooltip and "control alt F" accelerator are hard-coded again in
		// buildMoveForwardItem.
		String[] popProps10 = {"Mover Hacia Adelante", 
				"Mover hacia adelante los objetos seleccionados",
				null, 
				"control alt F",
				null,
				"Mover Hacia Adelante",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
		
		cmd.setResources(popProps10);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand";
		cmd = new WmiCommandProxy(id, "Drawing.MoveToFront", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		// Move to front and move forward share the F key and differ only in the modifier, shift
		// versus alt. Move to back and move backward pair shift and alt with B in the same way.
		String[] popProps11 = {"Mover Hacia al frente", 
				"Mover al frente los objetos seleccionados",
				null, 
				"control shift F",
				null,
				"Mover Hacia al frente",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
		
		cmd.setResources(popProps11);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand";
		cmd = new WmiCommandProxy(id, "Drawing.MoveBackward", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps12 = {"Mover Hacia Atr\u00e1s", 
				"Mover hacia atr\u00e1s los objetos seleccionados",
				null, 
				"control alt B",
				null,
				"Mover Hacia Atr\u00e1s",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
		
		cmd.setResources(popProps12);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand";
		cmd = new WmiCommandProxy(id, "Drawing.MoveToBack", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		// This label differs from the move-backward label only in the case of "hacia". The
		// tooltip, "hacia el fondo", is what tells the two apart in the menu.
		String[] popProps13 = {"Mover hacia Atr\u00e1s", 
				"Mover hacia el fondo los objetos seleccionados",
				null, 
				"control shift B",
				null,
				"Mover hacia Atr\u00e1s",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
		
		cmd.setResources(popProps13);
		WmiCommand.registerCommand(cmd);
		
		//alignment
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand";
		// Alignment command names are dotted paths under Drawing.AlignVertical or
		// Drawing.AlignHorizontal. The builders look them up by these full strings, so renaming
		// one here needs the same rename in its builder.
		cmd = new WmiCommandProxy(id, "Drawing.AlignVertical.AlignTop", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		// Alignment arrays keep the short label in slot 0, a longer "Alinear ..." form in slot 5
		// and a short English name in slot 2. They leave the accelerator slot 3 null, and their
		// builders set no accelerator either.
		String[] popProps14 = {"Arriba", 
				"Alineaci\u00f3n arriba de los objetos seleccionados",
				"AlignTop", 
				null,
				null,
				"Alinear arriba",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
		
		cmd.setResources(popProps14);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand";
		cmd = new WmiCommandProxy(id, "Drawing.AlignVertical.AlignVerticalCenter", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		// Slot 1 is the empty string here, and buildAlignVerticalCenterItem sets the same empty
		// tooltip, so neither place carries a description for this command.
		String[] popProps15 = {"Centro", 
				"",
				"AlignMiddle", 
				null,
				null,
				"Alinear al Centro",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
		
		cmd.setResources(popProps15);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand";
		cmd = new WmiCommandProxy(id, "Drawing.AlignVertical.AlignBottom", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps16 = {"Abajo", 
				"Alineaci\u00f3n abajo de los objetos seleccionados",
				"AlignBottom", 
				null,
				null,
				"Alinear hacia Abajo",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
		
		cmd.setResources(popProps16);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand";
		cmd = new WmiCommandProxy(id, "Drawing.AlignHorizontal.AlignLeft", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps17 = {"Izquierda", 
				"Alineaci\u00f3n lado izquierdo de los objetos seleccionados",
				"AlignLeft", 
				null,
				null,
				"Alinear a la Izquierda",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
		
		cmd.setResources(popProps17);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand";
		cmd = new WmiCommandProxy(id, "Drawing.AlignHorizontal.AlignHorizontalCenter", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		// Both center commands use the label "Centro" and the slot 5 text "Alinear al Centro".
		// They are told apart only by their command names, their slot 2 values ("AlignMiddle"
		// versus "AlignCenter") and the submenu each lands in.
		String[] popProps18 = {"Centro", 
				"Alineaci\u00f3n centrada de los objetos seleccionados",
				"AlignCenter", 
				null,
				null,
				"Alinear al Centro",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
		
		cmd.setResources(popProps18);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand";
		cmd = new WmiCommandProxy(id, "Drawing.AlignHorizontal.AlignRight", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps19 = {"Derecha", 
				"Alineaci\u00f3n lado derecho de los objetos seleccionados",
				"AlignRight", 
				null,
				null,
				"Alinear a la Derecha",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
		
		cmd.setResources(popProps19);
		WmiCommand.registerCommand(cmd);
		
		//misc
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand";
		// The two misc commands use the reorder constructor pattern but leave slots 2 and 3 null,
		// so they get neither a short name nor an accelerator.
		cmd = new WmiCommandProxy(id, "Drawing.MatchSize", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps20 = {"Igualar Tama\u00f1o", 
				"Aplicar altura y anchura uniforme a la selecci\u00f3n",
				null, 
				null,
				null,
				"Igualar Tama\u00f1o",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
		
		cmd.setResources(popProps20);
		WmiCommand.registerCommand(cmd);
		
		id = "com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand";
		cmd = new WmiCommandProxy(id, "Drawing.ResetRotation", "default",
				0, false, false, 2, 0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		
		String[] popProps21 = {"Reestablecer Rotaci\u00f3n", 
				"Eliminar la rotaci\u00f3n de los objetos seleccionados",
				null, 
				null,
				null,
				"Reestablecer Rotaci\u00f3n",
				null, 
				"WRITE",
				null, 
				"default", 
				null,
				null,
				null};
	
		cmd.setResources(popProps21);
		WmiCommand.registerCommand(cmd);
		
		// Restores auto-registration for commands created after this method. The method returns
		// true on every path, and nothing above checks whether a registration took effect.
		WmiCommand.setAutoRegister(true);
		return true;
	}

    /*
     * This method builds the menu.
     */
	public void buildMenu(JMenu menu) {
		// Fills the JMenu passed in instead of returning a new one, so buildDrawingMenu sets its
		// text, mnemonic and items.
		buildDrawingMenu(menu);
	}

    /*
     * This builds the drawing menu
     */
	private void buildDrawingMenu(JMenu drawingMenu) {
		// Sets the title to "Dibujo (D)" with mnemonic D, overwriting any text the caller gave the
		// menu.
		drawingMenu.setText("Dibujo" + " (D)");
		drawingMenu.setMnemonic('D');

		JMenuItem pushButton = null;
		
		//move
		
		pushButton = buildMoveForwardItem(drawingMenu);
		// An item is added only when its builder returns non-null, which needs both a found
		// command and a non-null createMenuItem result. Otherwise the item is skipped with no
		// placeholder, and the remaining items close up.
		if (pushButton != null) {
			drawingMenu.add(pushButton);
		}
		
		pushButton = buildMoveToFrontItem(drawingMenu);
		if (pushButton != null) {
			drawingMenu.add(pushButton);
		}
		
		pushButton = buildMoveBackwardItem(drawingMenu);
		if (pushButton != null) {
			drawingMenu.add(pushButton);
		}
		
		pushButton = buildMoveToBackItem(drawingMenu);
		if (pushButton != null) {
			drawingMenu.add(pushButton);
		}
		
		// The separator is added unconditionally, so it appears even when none of the four reorder
		// items resolved.
		drawingMenu.addSeparator();
		
		//horizontal align
		JMenu submenu = null;
		// Each alignment submenu is a fresh JMenu that its builder fills. It is then added whether
		// or not any of its three items resolved, so an empty submenu can appear. The horizontal
		// submenu comes before the vertical one.
		submenu = new JMenu();
		buildHorizontalAlignMenu(submenu);
		drawingMenu.add(submenu);

		//vertical align
		submenu = new JMenu();
		buildVerticalAlignMenu(submenu);
		drawingMenu.add(submenu);
		
		//misc
		pushButton = buildMatchSizeItem(drawingMenu);
		if (pushButton != null) {
			drawingMenu.add(pushButton);
		}
		
		pushButton = buildResetRotationItem(drawingMenu);
		if (pushButton != null) {
			drawingMenu.add(pushButton);
		}
		
	}
	
	/**
	 * Every item builder follows the same steps: look the command up by name, create the item with
	 * the Spanish label, make the command its ActionListener, set the tooltip and any accelerator,
	 * then call addMenuListeners. A null from the lookup or from createMenuItem makes the builder
	 * return null, which the caller treats as "no item".
	 */
	private JMenuItem buildMoveForwardItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Mover Hacia Adelante");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("Mover hacia adelante los objetos seleccionados");
				
				// KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
				// setAccelerator(null) leaves the item with no shortcut. A mistyped string
				// therefore drops the accelerator without any error.
				KeyStroke ks = KeyStroke.getKeyStroke("control alt F");
				menuItem.setAccelerator(ks);
				// addMenuListeners is called only after the item is fully configured. It receives
				// the menu that the caller will add the item to.
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	private JMenuItem buildMoveToFrontItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Mover Hacia al frente");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("Mover al frente los objetos seleccionados");
				
				KeyStroke ks = KeyStroke.getKeyStroke("control shift F");
				menuItem.setAccelerator(ks);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	private JMenuItem buildMoveBackwardItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Mover Hacia Atr\u00e1s");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("Mover hacia atr\u00e1s los objetos seleccionados");
				
				KeyStroke ks = KeyStroke.getKeyStroke("control alt B");
				menuItem.setAccelerator(ks);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	private JMenuItem buildMoveToBackItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Mover hacia Atr\u00e1s");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("Mover hacia el fondo los objetos seleccionados");
				
				KeyStroke ks = KeyStroke.getKeyStroke("control shift B");
				menuItem.setAccelerator(ks);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Sets the submenu title, then adds the left, center and right items in that order, skipping
	 * any that resolve to null.
	 */
	private void buildHorizontalAlignMenu(JMenu menu){
		menu.setText("Alinear Horizontal");

		JMenuItem pushButton = null;
		
		pushButton = buildAlignLeftItem(menu);
		if (pushButton != null) {
			menu.add(pushButton);
		}
		
		pushButton = buildAlignHorizontalCenterItem(menu);
		if (pushButton != null) {
			menu.add(pushButton);
		}
		
		pushButton = buildAlignRightItem(menu);
		if (pushButton != null) {
			menu.add(pushButton);
		}
	}
	
	/**
	 * Unlike the reorder builders, the alignment, match-size and reset-rotation builders set no
	 * accelerator, matching the null slot 3 in their resource arrays.
	 */
	private JMenuItem buildAlignLeftItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Izquierda");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("Alineaci\u00f3n lado izquierdo de los objetos seleccionados");
				
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	private JMenuItem buildAlignHorizontalCenterItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Centro");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("Alineaci\u00f3n centrada de los objetos seleccionados");
				
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	private JMenuItem buildAlignRightItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Derecha");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("Alineaci\u00f3n lado derecho de los objetos seleccionados");
				
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Fills the vertical submenu with top, center and bottom items, using the same null-skip rule
	 * as the horizontal submenu.
	 */
	private void buildVerticalAlignMenu(JMenu menu){
		menu.setText("Alinear Vertical");

		JMenuItem pushButton = null;
		
		pushButton = buildAlignTopItem(menu);
		if (pushButton != null) {
			menu.add(pushButton);
		}
		
		pushButton = buildAlignVerticalCenterItem(menu);
		if (pushButton != null) {
			menu.add(pushButton);
		}
		
		pushButton = buildAlignBottomItem(menu);
		if (pushButton != null) {
			menu.add(pushButton);
		}
	}
	
	private JMenuItem buildAlignTopItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Arriba");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("Alineaci\u00f3n arriba de los objetos seleccionados");
				
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	private JMenuItem buildAlignVerticalCenterItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Centro");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("");
				
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	private JMenuItem buildAlignBottomItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Abajo");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("Alineaci\u00f3n abajo de los objetos seleccionados");
				
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Looks up the Drawing.MatchSize proxy. The label and tooltip repeat slots 0 and 1 of its
	 * resource array.
	 */
	private JMenuItem buildMatchSizeItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Igualar Tama\u00f1o");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("Aplicar altura y anchura uniforme a la selecci\u00f3n");
				
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	
	/**
	 * Looked up by "Drawing.ResetRotation". The label "Reestablecer Rotación" equals slots 0 and 5
	 * of that command's resource array, and the tooltip equals slot 1.
	 */
	private JMenuItem buildResetRotationItem(JMenu menu){
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
		if (cmd != null) {
			menuItem = cmd.createMenuItem("Reestablecer Rotaci\u00f3n");
			if (menuItem != null) {
				menuItem.addActionListener(cmd);
				
				menuItem.setToolTipText("Eliminar la rotaci\u00f3n de los objetos seleccionados");
				
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
}
