/*
 * Registers the drawing tool and drawing edit commands with their Brazilian Portuguese labels,
 * help texts and key shortcuts, then builds the "Desenho" Swing menu from the edit commands.
 * loadCommands creates a WmiCommandProxy for each command, attaches a 13-slot resource array and
 * registers it under a dotted name such as "Drawing.MoveForward". buildMenu looks each command up
 * again by that same name, asks it for a menu item and wires the item to the command. The menu
 * item labels, tooltips and accelerators are written out a second time in the item builders, so
 * each text lives in two places.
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
 * Menu builder for the drawing menu. loadCommands supplies the commands that the buildMenu path
 * looks up by name.
 */
public class DrawingMenuUnix_pt_BR implements WmiMenuBuilder {

	// Load commands specific to this locale
	public boolean loadCommands() {
		// Passes a progress message that names this class to the worksheet before any command is
		// created.
		WmiWorksheet.progress("loadCommands in DrawingMenuUnix_pt_BR.java");
		// These locals are reassigned for every command, and all six are set again before each
		// setResources call, so no value from the previous command carries over into the next
		// array.
		String title;
		String keyboardMnemonic;
		String caption;
		String accelerator;
		String help;
		String resource;
        WmiCommand newCommand;
		HashMap moveForwardLayerMethodMap = new HashMap();

		// The commands below are registered manually, so automatic
		// registration is switched off while they are created
		WmiCommand.setAutoRegister(false);

		// SELECTION TOOL -------------------------------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", //$NON-NLS-1$
										 "Drawing.SelectionTool",
										 "default",
										 1,
										 false,
										 false,
										 0,
										 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing",
										 null, true);
		// Tool commands set only help and resource. Title, caption, accelerator and mnemonic stay
		// null, and none of these tools is added to the drawing menu built below. The help text
		// ends with a letter in parentheses.
		title = null;
		keyboardMnemonic = null;
		help = "Ferramenta de Seleção (S)";
		resource = "SelectionTool";
		accelerator = null;
		caption = null;
		// Slot layout as the locals fill it: 0 title, 1 help, 2 resource, 3 accelerator, 4
		// keyboardMnemonic, 5 caption. Slots 6 to 12 are constants. For this command the array is
		// {null, "Ferramenta de Seleção (S)", "SelectionTool", null, null, null, null, "NONE",
		// null, "default", null, null, null}.
		newCommand.setResources(new String[]{title, help, resource, accelerator,
							keyboardMnemonic, caption,
							null, "NONE", null, "default", null, null, null});
		// Registration has to be explicit here because auto-registration was switched off above.
		// This call is what makes the command findable by its "Drawing.SelectionTool" name.
		WmiCommand.registerCommand(newCommand);

		// PENCIL TOOL -------------------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", //$NON-NLS-1$
										 "Drawing.PencilTool", "default", 1, false, false,
										 0, 0,
										  "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										 null, true);
		title = null;
		keyboardMnemonic = null;
		help = "Ferramenta lápis (L)";
		// The resource slot takes a short name ("Pencil" here). Each tool command uses a different
		// one.
		resource = "Pencil";
		accelerator = null;
		caption = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption,
								null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// ERASER TOOL ---------------------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", //$NON-NLS-1$
										 "Drawing.EraserTool", "default", 1, false, false, 0, 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										 null,true);
		title = null;
		keyboardMnemonic = null;
		help = "Ferramenta borracha (B)";
		resource = "Eraser";
		accelerator = null;
		caption = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption,
								null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// TEXT TOOL ------------------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", //$NON-NLS-1$
										 "Drawing.TextTool", "default", 1, false, false, 0, 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										 null, true);
		title = null;
		keyboardMnemonic = null;
		help = "Ferramenta texto (T)";
		resource = "Text";
		accelerator = null;
		caption = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption,
								null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// LINE TOOL ------------------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", //$NON-NLS-1$
										 "Drawing.LineTool", "default", 1, false, false, 0, 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										 null, true);
		title = null;
		keyboardMnemonic = null;
		help = "Ferramenta reta (R)";
		resource = "line";
		accelerator = null;
		caption = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption,
								null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// RECTANGLE TOOL --------------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", //$NON-NLS-1$
										 "Drawing.RectangleTool", "default", 1, false, false, 0, 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										 null, true);
		title = null;
		keyboardMnemonic = null;
		help = "Ferramenta retângulo (R)";
		resource = "square";
		accelerator = null;
		caption = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption,
								null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// ROUND RECTANGLE TOOL --------------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", //$NON-NLS-1$
										 "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										 null, true);
		title = null;
		keyboardMnemonic = null;
		// The round rectangle tool follows the same pattern. Only the proxy class, the command
		// name, the help text and the resource name change.
		help = "Ferramenta retângulo de cantos arredondados (Y)";
		resource = "squareRound";
		accelerator = null;
		caption = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption,
								null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);


		// OVAL TOOL ------------------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", //$NON-NLS-1$
										 "Drawing.OvalTool",
										 "default",
										 1,
										 false,
										 false,
										 0,
										 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										 null,
										 true);
		title = null;
		keyboardMnemonic = null;
		help = "Ferramenta elipse (O)";
		resource = "circle";
		accelerator = null;
		caption = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption,
								null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DIAMOND TOOL ------------------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", //$NON-NLS-1$
										 "Drawing.DiamondTool",
										 "default",
										 1,
										 false,
										 false,
										 0,
										 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										 null,true);
		title = null;
		keyboardMnemonic = null;
		help = "Ferramenta losango (L)";
		resource = "diamond";
		accelerator = null;
		caption = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption,
								null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DrawingMoveForwardCommand -----------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", //$NON-NLS-1$
										 "Drawing.MoveForward",
										 "default",
										 0,
										 false,
										 false,
										 2,
										 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing",
										 null,
										 true);
		// The reorder and align commands differ from the tools in their constructor arguments
		// (fourth 0 instead of 1, seventh 2 instead of 0) and in slot 7 of the resource array
		// ("WRITE" instead of "NONE"). They also carry a title and a caption, which are identical
		// here.
		title = "Avançar";
		keyboardMnemonic = null;
		help = "Mover os objetos selecionados um nível para frente";
		// The accelerator is a KeyStroke-style string. buildMoveForwardItem sets the same "control
		// alt F" on the menu item, so a change here must be mirrored there.
		accelerator = "control alt F";
		caption = "Avançar";
		// No resource name is given for the reorder commands. The align commands further down do
		// give one.
		resource = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		// Traced array for this command: {"Avançar", "Mover os objetos selecionados um nível para
		// frente", null, "control alt F", null, "Avançar", null, "WRITE", null, "default", null,
		// null, null}.
		WmiCommand.registerCommand(newCommand);

		// DrawingMoveToFrontCommand -----------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", //$NON-NLS-1$
										 "Drawing.MoveToFront",
										 "default",
										 0,
										 false,
										 false,
										 2,
										 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing",
										 null,
										 true);
		title = "Mover para Frente";
		keyboardMnemonic = null;
		help = "Mover objetos selecionados para frente";
		// The four reorder commands use four different accelerators: control alt F/B for one step
		// and control shift F/B for the whole way.
		accelerator = "control shift F";
		caption = "Mover para Frente";
		resource = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DrawingMoveBackwardCommand -----------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", //$NON-NLS-1$
										 "Drawing.MoveBackward",
										 "default",
										 0,
										 false,
										 false,
										 2,
										 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing",
										 null,
										 true);
		title = "Recuar";
		keyboardMnemonic = null;
		help = "Mover objetos selecionados para trás";
		accelerator = "control alt B";
		caption = "Recuar";
		resource = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DrawingMoveToBackCommand -----------------------------
		newCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", //$NON-NLS-1$
										 "Drawing.MoveToBack",
										 "default",
										 0,
										 false,
										 false,
										 2,
										 0,
										 "com.tallezo.worksheet.controller.drawing.resources.Drawing",
										 null,
										 true);
		title = "Mover para Trás";
		keyboardMnemonic = null;
		help = "Mover objetos selecionados para trás";
		accelerator = "control shift B";
		caption = "Mover para Trás";
		resource = null;
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DrawingAlignTopCommand -----------------------
		newCommand = new  WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", //$NON-NLS-1$
										  "Drawing.AlignVertical.AlignTop",
										  "default",
										  0,
										  false,
										  false,
										  2,
										  0,
										  "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										  null,
										  true);
		// The vertical align commands are registered before the horizontal ones. Registration
		// order does not decide menu order, because buildDrawingMenu adds the horizontal submenu
		// first.
		title = "Parte Superior";
		keyboardMnemonic = null;
		help = "Alinhar a parte superior dos objetos selecionados";
		resource = "AlignTop";
		accelerator = null;
		// For the align commands the caption is longer than the title; for example "Alinhar Parte
		// Superior" against "Parte Superior". The menu builder passes the title text to
		// createMenuItem.
		caption = "Alinhar Parte Superior";
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DrawingAlignVerticalCenterCommand -----------------------
		newCommand = new  WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", //$NON-NLS-1$
										  "Drawing.AlignVertical.AlignVerticalCenter",
										  "default",
										  0,
										  false,
										  false,
										  2,
										  0,
										  "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										  null,
										  true);
		// This title and help text are identical to those of the horizontal centre command. The
		// two are told apart only by command name ("Drawing.AlignVertical.AlignVerticalCenter" vs
		// "Drawing.AlignHorizontal.AlignHorizontalCenter") and resource ("AlignMiddle" vs
		// "AlignCenter").
		title = "Centralizar";
		keyboardMnemonic = null;
		help = "Alinhar centro dos objetos selecionados";
		resource = "AlignMiddle";
		accelerator = null;
		caption = "Alinhar Centro";
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DrawingAlignBottomCommand -------------------------------
		newCommand = new  WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", //$NON-NLS-1$
										  "Drawing.AlignVertical.AlignBottom",
										  "default",
										  0,
										  false,
										  false,
										  2,
										  0,
										  "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										  null,
										  true);
		// The align commands have no accelerator in their resources, and their menu item builders
		// set none either.
		title = "Parte Inferior";
		keyboardMnemonic = null;
		help = "Alinhar pela parte inferior dos objetos selecionados";
		resource = "AlignBottom";
		accelerator = null;
		caption = "Alinhar Parte inferior";
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DrawingAlignLeftCommand --------------------------------------
		newCommand = new  WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", //$NON-NLS-1$
										  "Drawing.AlignHorizontal.AlignLeft",
										  "default",
										  0,
										  false,
										  false,
										  2,
										  0,
										  "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										  null,
										  true);
		title = "Esquerda";
		keyboardMnemonic = null;
		help = "Alinhar o lado esquerdo dos objetos selecionados";
		resource = "AlignLeft";
		accelerator = null;
		caption = "Alinhar à Esquerda";
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DrawingAlignHorizontalCenterCommand --------------------------------
		newCommand = new  WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", //$NON-NLS-1$
										  "Drawing.AlignHorizontal.AlignHorizontalCenter",
										  "default",
			                              0,
										  false,
										  false,
										  2,
										  0,
										  "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										  null,
										  true);
		// The same strings as the vertical centre command. Only the parent submenu shows the user
		// which axis is meant.
		title = "Centralizar";
		keyboardMnemonic = null;
		help = "Alinhar centro dos objetos selecionados";
		resource = "AlignCenter";
		accelerator = null;
		caption = "Alinhar Centro";
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DrawingAlignRightCommand ---------------------------------------
		newCommand = new  WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", //$NON-NLS-1$
										  "Drawing.AlignHorizontal.AlignRight",
										  "default",
										  0,
                                          false,
										  false,
										  2,
										  0,
										  "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										  null,
										  true);
		title = "Direito";
		keyboardMnemonic = null;
		help = "Alinhar o lado direito dos objetos selecionados";
		resource = "AlignRight";
		accelerator = null;
		caption = "Alinhar à Direita";
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DrawingMatchSizeCommand
		newCommand = new  WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", //$NON-NLS-1$
										  "Drawing.MatchSize",
										  "default",
										  0,
										  false,
										  false,
										  2,
										  0,
										  "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										  null,
										  true);
		// Match size and reset rotation are configured like the align commands but have no
		// resource name. In the menu they sit directly in the top-level drawing menu, not in a
		// submenu.
		title = "Uniformizar tamanho";
		keyboardMnemonic = null;
		help = "Aplicar altura e largura uniformemente na seleção";
		resource = null;
		accelerator = null;
		caption = "Uniformizar tamanho";
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// DrawingResetRotationCommand
		newCommand = new  WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", //$NON-NLS-1$
										  "Drawing.ResetRotation",
										  "default", 0,
										  false,
										  false,
										  2,
										  0,
										  "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
										  null,
										  true);
		// This is the last registration. Every command created in this method must sit between the
		// two setAutoRegister calls so that it is registered only through the explicit
		// registerCommand calls.
		title = "Restaurar Rotação";
		keyboardMnemonic = null;
		help = "Remover rotação dos objetos selecionados";
		resource = null;
		accelerator = null;
		caption = "Restaurar Rotação";
		newCommand.setResources(new String[]{title, help, resource, accelerator,
								keyboardMnemonic, caption, null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(newCommand);

		// Restore automatic registration for commands created later
		WmiCommand.setAutoRegister(true);

		// The result is always true. The method has no path that returns false, so callers cannot
		// use it to detect a failed registration.
		return true;
	}

	/**
	 * Entry point for the menu builder interface. It delegates to buildDrawingMenu, which fills
	 * the given menu in place and returns nothing.
	 */
	public void buildMenu(JMenu drawingMenu) {
		buildDrawingMenu(drawingMenu);
	}

	/**
	 * Builds the drawing menu in this fixed order: four reorder items, a separator, the horizontal
	 * and vertical align submenus, then match size and reset rotation. Each item builder may
	 * return null, and a null item is left out without leaving a gap.
	 */
	private void buildDrawingMenu(JMenu menu) {
		menu.setText("Desenho (D)");
		// The mnemonic 'D' matches the letter in parentheses in the menu text. Changing one
		// without the other would make the shown hint and the real key disagree.
		menu.setMnemonic('D');

		// Each builder receives the menu the item will go into, so the command's menu listeners
		// are tied to that same menu.
		JMenuItem moveForward = buildMoveForwardItem(menu);
		if (moveForward != null) {
			menu.add(moveForward);
		}

		JMenuItem moveToFront = buildMoveToFrontItem(menu);
		if (moveToFront != null) {
			menu.add(moveToFront);
		}

		JMenuItem moveBackward = buildMoveBackwardItem(menu);
		if (moveBackward != null) {
			menu.add(moveBackward);
		}

		JMenuItem moveToBack = buildMoveToBackItem(menu);
		if (moveToBack != null) {
			menu.add(moveToBack);
		}

		// The separator is added unconditionally. If all four reorder items came back null, the
		// menu would start with a separator.
		menu.addSeparator();
		// The submenus are new, empty JMenu objects. Their text and items come from the builder
		// that fills them, and they are added even if every item inside them was null.
		JMenu horizontalAlign = new JMenu();
		buildHorizontalAlignMenu(horizontalAlign);
		menu.add(horizontalAlign);

		JMenu verticalAlign = new JMenu();
		buildVerticalAlignMenu(verticalAlign);
		menu.add(verticalAlign);

		// Match size and reset rotation are passed the top-level menu as parent, unlike the align
		// items, which get their submenu.
		JMenuItem matchSize = buildMatchSizeItem(menu);
		if (matchSize != null) {
			menu.add(matchSize);
		}

		JMenuItem resetRotation = buildResetRotationItem(menu);
		if (resetRotation != null) {
			menu.add(resetRotation);
		}
	}

	/**
	 * Looks up the "Drawing.MoveForward" command registered in loadCommands and turns it into a
	 * menu item. The method returns null when the lookup or createMenuItem yields null, and the
	 * caller then skips the item.
	 */
	private JMenuItem buildMoveForwardItem(JMenu parentMenu) {
		JMenuItem moveForward = null;
		// The name must match the second constructor argument used in loadCommands exactly. Any
		// difference makes this lookup miss the registered command.
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
		if (command != null) {
			// The label passed here is the same text as the title in this command's resources. It
			// is not read back from them, so both must be edited together.
			moveForward = command.createMenuItem("Avançar");
			if (moveForward != null) {
				// The command itself is the action listener, so choosing the item invokes that
				// command object directly.
				moveForward.addActionListener(command);
				moveForward.setToolTipText("Mover os objetos selecionados um nível para frente");
				// KeyStroke.getKeyStroke parses "control alt F" into the F key with Ctrl and Alt.
				// A malformed string would return null, which clears the item's accelerator
				// instead of throwing.
				moveForward.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
				// This is called only after the item is fully configured and only when it is not
				// null, so the command never receives a null item.
				command.addMenuListeners(parentMenu, moveForward);
			}
		}
		return moveForward;
	}

	/**
	 * Same shape as buildMoveForwardItem for "Drawing.MoveToFront", with the control shift F
	 * accelerator. A null command or null item yields null.
	 */
	private JMenuItem buildMoveToFrontItem(JMenu parentMenu) {
		JMenuItem moveToFront = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
		if (command != null) {
			moveToFront = command.createMenuItem("Mover para Frente");
			if (moveToFront != null) {
				moveToFront.addActionListener(command);
				moveToFront.setToolTipText("Mover objetos selecionados para frente");
				moveToFront.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
				command.addMenuListeners(parentMenu, moveToFront);
			}
		}
		return moveToFront;
	}

	/**
	 * Same shape for "Drawing.MoveBackward". Its tooltip is the same text as the one in
	 * buildMoveToBackItem, and only the accelerator differs (control alt B).
	 */
	private JMenuItem buildMoveBackwardItem(JMenu parentMenu) {
		JMenuItem moveBackward = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
		if (command != null) {
			moveBackward = command.createMenuItem("Recuar");
			if (moveBackward != null) {
				moveBackward.addActionListener(command);
				moveBackward.setToolTipText("Mover objetos selecionados para trás");
				moveBackward.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
				command.addMenuListeners(parentMenu, moveBackward);
			}
		}
		return moveBackward;
	}

	/**
	 * Same shape for "Drawing.MoveToBack" with control shift B. The strings mirror the resources
	 * set for this command in loadCommands.
	 */
	private JMenuItem buildMoveToBackItem(JMenu parentMenu) {
		JMenuItem moveToBack = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
		if (command != null) {
			moveToBack = command.createMenuItem("Mover para Trás");
			if (moveToBack != null) {
				moveToBack.addActionListener(command);
				moveToBack.setToolTipText("Mover objetos selecionados para trás");
				moveToBack.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
				command.addMenuListeners(parentMenu, moveToBack);
			}
		}
		return moveToBack;
	}

	/**
	 * Fills the submenu created in buildDrawingMenu with its title and the left, centre and right
	 * items in that order. The order here, not the order of registration, decides what the user
	 * sees.
	 */
	private void buildHorizontalAlignMenu(JMenu menu) {

		menu.setText("Alinhamento Horizontal");

		// The submenu, not the top-level menu, is passed as parent, so the command's menu
		// listeners attach to the submenu that holds the item.
		JMenuItem alignLeft = buildAlignLeftItem(menu);
		if (alignLeft != null) {
			menu.add(alignLeft);
		}

		JMenuItem alignCenter = buildAlignHorizontalCenterItem(menu);
		if (alignCenter != null) {
			menu.add(alignCenter);
		}

		JMenuItem alignRight = buildAlignRightItem(menu);
		if (alignRight != null) {
			menu.add(alignRight);
		}
	}

	/**
	 * Builds the "Esquerda" item for "Drawing.AlignHorizontal.AlignLeft". Unlike the reorder items
	 * it sets no accelerator, matching the null accelerator in its resources.
	 */
	private JMenuItem buildAlignLeftItem(JMenu parentMenu) {
		JMenuItem alignLeft = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
		if (command != null) {
			alignLeft = command.createMenuItem("Esquerda");
			if (alignLeft != null) {
				alignLeft.addActionListener(command);
				alignLeft.setToolTipText("Alinhar o lado esquerdo dos objetos selecionados");
				command.addMenuListeners(parentMenu, alignLeft);
			}
		}
		return alignLeft;
	}

	/**
	 * Uses the label "Centralizar", the same label as the vertical centre item. The command name
	 * is what separates the two.
	 */
	private JMenuItem buildAlignHorizontalCenterItem(JMenu parentMenu) {
		JMenuItem alignHorizontalCenter = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
		if (command != null) {
			alignHorizontalCenter = command.createMenuItem("Centralizar");
			if (alignHorizontalCenter != null) {
				alignHorizontalCenter.addActionListener(command);
				alignHorizontalCenter.setToolTipText("Alinhar centro dos objetos selecionados");
				command.addMenuListeners(parentMenu, alignHorizontalCenter);
			}
		}
		return alignHorizontalCenter;
	}

	/**
	 * Builds the right-align item. The label "Direito" matches the title registered for
	 * "Drawing.AlignHorizontal.AlignRight".
	 */
	private JMenuItem buildAlignRightItem(JMenu parentMenu) {
		JMenuItem alignRight = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
		if (command != null) {
			alignRight = command.createMenuItem("Direito");
			if (alignRight != null) {
				alignRight.addActionListener(command);
				alignRight.setToolTipText("Alinhar o lado direito dos objetos selecionados");
				command.addMenuListeners(parentMenu, alignRight);
			}
		}
		return alignRight;
	}

	/**
	 * Fills the vertical align submenu with top, centre and bottom in that order. It follows the
	 * same null-skipping rule as the horizontal one.
	 */
	private void buildVerticalAlignMenu(JMenu menu) {

		menu.setText("Alinhamento Vertical");

		JMenuItem alignTop = buildAlignTopItem(menu);
		if (alignTop != null) {
			menu.add(alignTop);
		}

		JMenuItem alignCenter = buildAlignVerticalCenterItem(menu);
		if (alignCenter != null) {
			menu.add(alignCenter);
		}

		JMenuItem alignBottom = buildAlignBottomItem(menu);
		if (alignBottom != null) {
			menu.add(alignBottom);
		}
	}

	/**
	 * Builds the "Parte Superior" item for "Drawing.AlignVertical.AlignTop". It returns null when
	 * the command lookup or item creation fails.
	 */
	private JMenuItem buildAlignTopItem(JMenu parentMenu) {
		JMenuItem alignTop = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
		if (command != null) {
			alignTop = command.createMenuItem("Parte Superior");
			if (alignTop != null) {
				alignTop.addActionListener(command);
				alignTop.setToolTipText("Alinhar a parte superior dos objetos selecionados");
				command.addMenuListeners(parentMenu, alignTop);
			}
		}
		return alignTop;
	}

	/**
	 * The vertical counterpart of buildAlignHorizontalCenterItem. Label and tooltip are identical,
	 * and only the looked-up command name differs.
	 */
	private JMenuItem buildAlignVerticalCenterItem(JMenu parentMenu) {
		JMenuItem alignVerticalCenter = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
		if (command != null) {
			alignVerticalCenter = command.createMenuItem("Centralizar");
			if (alignVerticalCenter != null) {
				alignVerticalCenter.addActionListener(command);
				alignVerticalCenter.setToolTipText("Alinhar centro dos objetos selecionados");
				command.addMenuListeners(parentMenu, alignVerticalCenter);
			}
		}
		return alignVerticalCenter;
	}

	/**
	 * Builds the bottom-align item. Its tooltip must match the help text registered in
	 * loadCommands for "Drawing.AlignVertical.AlignBottom".
	 */
	private JMenuItem buildAlignBottomItem(JMenu parentMenu) {
		JMenuItem alignBottom = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
		if (command != null) {
			alignBottom = command.createMenuItem("Parte Inferior");
			if (alignBottom != null) {
				alignBottom.addActionListener(command);
				alignBottom.setToolTipText("Alinhar pela parte inferior dos objetos selecionados");
				command.addMenuListeners(parentMenu, alignBottom);
			}
		}
		return alignBottom;
	}

	/**
	 * Builds the match size item for the top-level menu. No accelerator is set, consistent with
	 * its resources.
	 */
	private JMenuItem buildMatchSizeItem(JMenu parentMenu) {
		JMenuItem matchSize = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
		if (command != null) {
			matchSize = command.createMenuItem("Uniformizar tamanho");
			if (matchSize != null) {
				matchSize.addActionListener(command);
				matchSize.setToolTipText("Aplicar altura e largura uniformemente na seleção");
				command.addMenuListeners(parentMenu, matchSize);
			}
		}
		return matchSize;
	}

	/**
	 * Builds the reset rotation item, the last entry of the drawing menu. As with every builder
	 * here, a null command or item produces null and the caller leaves it out.
	 */
	private JMenuItem buildResetRotationItem(JMenu parentMenu) {
		JMenuItem resetRotation = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
		if (command != null) {
			resetRotation = command.createMenuItem("Restaurar Rotação");
			if (resetRotation != null) {
				resetRotation.addActionListener(command);
				resetRotation.setToolTipText("Remover rotação dos objetos selecionados");
				command.addMenuListeners(parentMenu, resetRotation);
			}
		}
		return resetRotation;
	}
}
