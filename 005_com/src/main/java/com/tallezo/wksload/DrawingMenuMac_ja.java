/*
 * Builds the Japanese-labelled Drawing menu for the Mac worksheet as a WmiMenuBuilder, in two
 * phases. loadCommands creates one WmiCommandProxy per drawing action, naming the implementing
 * class by string. It gives each proxy a thirteen-slot resource array and registers it through
 * WmiCommand under a dotted key such as Drawing.MoveForward. buildMenu later looks those keys up
 * with getCommandProxy and turns each command it finds into a JMenuItem with a label, a tooltip
 * and, for the four reorder items, an accelerator. The keys and display strings are written out in
 * both phases, so a change to one copy must be made to the other.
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
 * Holds no fields of its own; the only link between loadCommands and buildMenu is the set of keys
 * passed to WmiCommand's static register and lookup calls.
 */
public class DrawingMenuMac_ja implements WmiMenuBuilder
{

	@Override
	public boolean loadCommands()
	{
		// Reports a progress step through the worksheet's static progress hook before any command
		// is built.
		WmiWorksheet.progress("loadCommands in DrawingMenuMac_ja.java"); //$NON-NLS-1$
		
		// Reused for each of the 21 proxies in turn; each proxy is registered before the variable
		// is overwritten by the next one.
		WmiCommand command = null;
		
		HashMap commandAttribs = new HashMap();
		
		// Switched off before any proxy is constructed and switched back on only at the end, so
		// every proxy in this method is created under the same setting and then registered by an
		// explicit call.
		WmiCommand.setAutoRegister(false);
		
		// The first nine proxies are tool selections, all nested classes of
		// WmiDrawingToolSelectionCommand, and they pass identical flags and the same Drawing
		// resource bundle path. Only the class name, the Drawing.*Tool key and the resource
		// strings differ. The class is named as a plain string, so the compiler does not check it.
		// These nine get no menu item from buildMenu.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", //$NON-NLS-1$
				"Drawing.SelectionTool", //$NON-NLS-1$
				"default", 1, //$NON-NLS-1$
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		// Thirteen slots per array; for the tools, slot 1 holds the Japanese label with a letter
		// in parentheses as part of its text, such as (S) here, and slot 2 an English token. Slot
		// 7 is NONE for all nine tools, but WRITE for the editing commands further down.
		command.setResources(new String[] {
						null,
						"選択ツール (S)",
						"SelectionTool", //$NON-NLS-1$
						null,
						null,
						null,
						null,
						"NONE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		// setResources comes before registerCommand, so the strings are already attached when the
		// proxy enters the registry under Drawing.SelectionTool.
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", //$NON-NLS-1$
				"Drawing.PencilTool", //$NON-NLS-1$
				"default", 1, //$NON-NLS-1$
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						null,
						"ペンツール (P)",
						"Pencil", //$NON-NLS-1$
						null,
						null,
						null,
						null,
						"NONE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", //$NON-NLS-1$
				"Drawing.EraserTool", //$NON-NLS-1$
				"default", 1, //$NON-NLS-1$
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						null,
						"消しゴムツール (E)",
						"Eraser", //$NON-NLS-1$
						null,
						null,
						null,
						null,
						"NONE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", //$NON-NLS-1$
				"Drawing.TextTool", //$NON-NLS-1$
				"default", 1, //$NON-NLS-1$
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						null,
						"テキストツール (T)",
						"Text", //$NON-NLS-1$
						null,
						null,
						null,
						null,
						"NONE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", //$NON-NLS-1$
				"Drawing.LineTool", //$NON-NLS-1$
				"default", 1, //$NON-NLS-1$
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						null,
						"線ツール (L)",
						"line", //$NON-NLS-1$
						null,
						null,
						null,
						null,
						"NONE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", //$NON-NLS-1$
				"Drawing.RectangleTool", //$NON-NLS-1$
				"default", 1, //$NON-NLS-1$
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						null,
						"長方形ツール (R)",
						"square", //$NON-NLS-1$
						null,
						null,
						null,
						null,
						"NONE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", //$NON-NLS-1$
				"Drawing.RoundRectangleTool", //$NON-NLS-1$
				"default", 1, //$NON-NLS-1$
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						null,
						"角丸長方形ツール (Y)",
						"squareRound", //$NON-NLS-1$
						null,
						null,
						null,
						null,
						"NONE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", //$NON-NLS-1$
				"Drawing.OvalTool", //$NON-NLS-1$
				"default", 1, //$NON-NLS-1$
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						null,
						"楕円ツール (O)",
						"circle", //$NON-NLS-1$
						null,
						null,
						null,
						null,
						"NONE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", //$NON-NLS-1$
				"Drawing.DiamondTool", //$NON-NLS-1$
				"default", 1, //$NON-NLS-1$
				false, false, 0,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						null,
						"ひし形ツール (D)",
						"diamond", //$NON-NLS-1$
						null,
						null,
						null,
						null,
						"NONE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		// The four reorder proxies are nested classes of WmiDrawingReorderCommand. They pass 0 and
		// 2 where the tool proxies passed 1 and 0, and the align, match-size and reset-rotation
		// proxies below repeat these same values.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", //$NON-NLS-1$
				"Drawing.MoveForward", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		// The label in slot 0, the tooltip in slot 1 and the keystroke in slot 3 reappear
		// literally in buildMoveForwardItem, which applies them to the menu item itself. The
		// keystroke text has to stay in a form KeyStroke.getKeyStroke can parse.
		command.setResources(new String[] {
						"前面へ移動",
						"選択したオブジェクトを前面へ移動",
						null,
						"meta alt F", //$NON-NLS-1$
						null,
						"前面へ移動",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", //$NON-NLS-1$
				"Drawing.MoveToFront", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		// meta shift F differs from Move Forward's meta alt F only in its modifier, and the two
		// backward commands follow the same pattern with B. Changing one binding therefore means
		// checking the other three for clashes.
		command.setResources(new String[] {
						"最前面へ移動",
						"選択したオブジェクトを最前面へ移動",
						null,
						"meta shift F", //$NON-NLS-1$
						null,
						"最前面へ移動",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", //$NON-NLS-1$
				"Drawing.MoveBackward", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						"背面へ移動",
						"選択したオブジェクトを背面へ移動",
						null,
						"meta alt B", //$NON-NLS-1$
						null,
						"背面へ移動",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", //$NON-NLS-1$
				"Drawing.MoveToBack", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						"最背面へ移動",
						"選択したオブジェクトを最背面へ移動",
						null,
						"meta shift B", //$NON-NLS-1$
						null,
						"最背面へ移動",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		// The align keys carry a second level, AlignVertical or AlignHorizontal, that matches the
		// submenu each item lands in. The three AlignVertical commands go under 垂直に並べる and the
		// three AlignHorizontal ones under 水平に並べる. None of the six has a keystroke in slot 3.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", //$NON-NLS-1$
				"Drawing.AlignVertical.AlignTop", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						"上部",
						"選択したオブジェクトの上端を水平に揃える",
						"AlignTop", //$NON-NLS-1$
						null,
						null,
						"上部に合わせる",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", //$NON-NLS-1$
				"Drawing.AlignVertical.AlignVerticalCenter", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						"中央",
						"選択したオブジェクトの中央を水平に揃える",
						"AlignMiddle", //$NON-NLS-1$
						null,
						null,
						"センターに合わせる",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", //$NON-NLS-1$
				"Drawing.AlignVertical.AlignBottom", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						"底部",
						"選択したオブジェクトの下端を水平に揃える",
						"AlignBottom", //$NON-NLS-1$
						null,
						null,
						"底部に合わせる",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", //$NON-NLS-1$
				"Drawing.AlignHorizontal.AlignLeft", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						"左",
						"選択したオブジェクトの左端を垂直に揃える",
						"AlignLeft", //$NON-NLS-1$
						null,
						null,
						"左に合わせる",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", //$NON-NLS-1$
				"Drawing.AlignHorizontal.AlignHorizontalCenter", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						"中央揃え",
						"選択したオブジェクトの中央を水平に揃える",
						"AlignCenter", //$NON-NLS-1$
						null,
						null,
						"センターに合わせる",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", //$NON-NLS-1$
				"Drawing.AlignHorizontal.AlignRight", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						"右",
						"選択したオブジェクトの右端を垂直に揃える",
						"AlignRight", //$NON-NLS-1$
						null,
						null,
						"右に合わせる",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		// Match size and reset rotation name top-level classes rather than nested ones, and like
		// the align commands they carry no keystroke.
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", //$NON-NLS-1$
				"Drawing.MatchSize", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						"サイズ合わせ",
						"選択の幅と高さを揃える",
						null,
						null,
						null,
						"サイズ合わせ",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		command = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", //$NON-NLS-1$
				"Drawing.ResetRotation", //$NON-NLS-1$
				"default", 0, //$NON-NLS-1$
				false, false, 2,
				0,
				"com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
				null, true);
		command.setResources(new String[] {
						"回転のリセット",
						"選択したオブジェクトの回転のリセット",
						null,
						null,
						null,
						"回転のリセット",
						null,
						"WRITE", //$NON-NLS-1$
						null,
						"default", //$NON-NLS-1$
						null,
						null,
						null });
		WmiCommand.registerCommand(command);
	
		// Runs only after the last registerCommand, so commands constructed elsewhere after this
		// method see the setting on again.
		WmiCommand.setAutoRegister(true);
		
		// Returns true on every path; no registration outcome feeds into this value.
		return true;
	}

	/**
	 * Delegates straight to buildMainMenu. The items depend on lookups of the keys loadCommands
	 * registers, and any lookup that returns null just leaves that item out.
	 */
	@Override
	public void buildMenu(JMenu menu)
	{
		buildMainMenu(menu);
	}

	/**
	 * Fills the top-level menu in a fixed order: four reorder items, a separator, the two
	 * alignment submenus, then match size and reset rotation. Each item builder may return null,
	 * and the guard after each call keeps a null out of the menu. The submenus are added without
	 * such a check, so one can appear empty if none of its three commands resolves.
	 */
	private void buildMainMenu(JMenu menu)
	{
		// The title 描画 (Drawing) is a literal here; the Drawing resource bundle named in
		// loadCommands is not consulted for it.
		menu.setText("描画");
		JMenuItem menuItem = null;
		menuItem = buildMoveForwardItem(menu); if (menuItem != null){menu.add(menuItem);}
		menuItem = buildMoveToFrontItem(menu); if (menuItem != null){menu.add(menuItem);}
		menuItem = buildMoveBackwardItem(menu); if (menuItem != null){menu.add(menuItem);}
		menuItem = buildMoveToBackItem(menu); if (menuItem != null){menu.add(menuItem);}
		menu.addSeparator();
		JMenu subMenu;
		// Each submenu is a fresh JMenu that its builder titles and fills before it is attached,
		// with horizontal placed above vertical.
		subMenu = new JMenu(); buildHorizontalAlignMenu(subMenu); menu.add(subMenu);
		subMenu = new JMenu(); buildVerticalAlignMenu(subMenu); menu.add(subMenu);
		menuItem = buildMatchSizeItem(menu); if (menuItem != null){menu.add(menuItem);}
		menuItem = buildResetRotationItem(menu); if (menuItem != null){menu.add(menuItem);}
	}

	/**
	 * Looks up the Drawing.MoveForward proxy, wraps it in a menu item and wires the item back to
	 * the command. It returns null when either the lookup or createMenuItem yields null. The other
	 * eleven item builders follow this pattern, differing only in key, label, tooltip and whether
	 * an accelerator is set.
	 */
	private JMenuItem buildMoveForwardItem(JMenu menu)
	{
		JMenuItem result = null;
		// The key must match the second constructor argument used in loadCommands character for
		// character, or the item is skipped.
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
		if (command != null)
		{
			result = command.createMenuItem("前面へ移動");
			if (result != null)
			{
				// Adding the command as the item's ActionListener is what routes a click on the
				// item to the command.
				result.addActionListener(command);
				result.setToolTipText("選択したオブジェクトを前面へ移動");
				// On macOS the meta modifier is the Command key, so this binds Command+Option+F.
				// getKeyStroke returns null for text it cannot parse, and setAccelerator with null
				// leaves the item with no shortcut.
				result.setAccelerator(KeyStroke.getKeyStroke("meta alt F"));
				// Passed the menu the item is being built for, here the top-level Drawing menu,
				// even though buildMainMenu adds the item to that menu only after this method
				// returns.
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildMoveToFrontItem(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
		if (command != null)
		{
			result = command.createMenuItem("最前面へ移動");
			if (result != null)
			{
				result.addActionListener(command);
				result.setToolTipText("選択したオブジェクトを最前面へ移動");
				// Command+Shift+F; the only difference from buildMoveForwardItem besides the key,
				// label and tooltip.
				result.setAccelerator(KeyStroke.getKeyStroke("meta shift F"));
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildMoveBackwardItem(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
		if (command != null)
		{
			result = command.createMenuItem("背面へ移動");
			if (result != null)
			{
				result.addActionListener(command);
				result.setToolTipText("選択したオブジェクトを背面へ移動");
				result.setAccelerator(KeyStroke.getKeyStroke("meta alt B"));
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildMoveToBackItem(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
		if (command != null)
		{
			result = command.createMenuItem("最背面へ移動");
			if (result != null)
			{
				result.addActionListener(command);
				result.setToolTipText("選択したオブジェクトを最背面へ移動");
				// Command+Shift+B, the back counterpart of the front binding in
				// buildMoveToFrontItem.
				result.setAccelerator(KeyStroke.getKeyStroke("meta shift B"));
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Titles its fresh submenu 水平に並べる and fills it with left, center and right, in that order.
	 * Each item builder receives this submenu, so addMenuListeners is tied to it rather than to
	 * the top-level menu.
	 */
	private void buildHorizontalAlignMenu(JMenu menu)
	{
		menu.setText("水平に並べる");
		JMenuItem menuItem = null;
		menuItem = buildAlignLeftItem(menu); if (menuItem != null){menu.add(menuItem);}
		menuItem = buildAlignHorizontalCenterItem(menu); if (menuItem != null){menu.add(menuItem);}
		menuItem = buildAlignRightItem(menu); if (menuItem != null){menu.add(menuItem);}
	}

	/**
	 * The label 左 and the tooltip repeat slots 0 and 1 of the AlignLeft resource array. No
	 * accelerator is set, matching the null slot 3 there.
	 */
	private JMenuItem buildAlignLeftItem(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
		if (command != null)
		{
			result = command.createMenuItem("左");
			if (result != null)
			{
				result.addActionListener(command);
				result.setToolTipText("選択したオブジェクトの左端を垂直に揃える");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildAlignHorizontalCenterItem(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
		if (command != null)
		{
			result = command.createMenuItem("中央揃え");
			if (result != null)
			{
				result.addActionListener(command);
				result.setToolTipText("選択したオブジェクトの中央を水平に揃える");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildAlignRightItem(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
		if (command != null)
		{
			result = command.createMenuItem("右");
			if (result != null)
			{
				result.addActionListener(command);
				result.setToolTipText("選択したオブジェクトの右端を垂直に揃える");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Mirrors buildHorizontalAlignMenu for the three AlignVertical keys, ordered top, center,
	 * bottom under the title 垂直に並べる.
	 */
	private void buildVerticalAlignMenu(JMenu menu)
	{
		menu.setText("垂直に並べる");
		JMenuItem menuItem = null;
		menuItem = buildAlignTopItem(menu); if (menuItem != null){menu.add(menuItem);}
		menuItem = buildAlignVerticalCenterItem(menu); if (menuItem != null){menu.add(menuItem);}
		menuItem = buildAlignBottomItem(menu); if (menuItem != null){menu.add(menuItem);}
	}

	/**
	 * Uses the Drawing.AlignVertical.AlignTop key with the label 上部; like the other align builders
	 * it sets no accelerator.
	 */
	private JMenuItem buildAlignTopItem(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
		if (command != null)
		{
			result = command.createMenuItem("上部");
			if (result != null)
			{
				result.addActionListener(command);
				result.setToolTipText("選択したオブジェクトの上端を水平に揃える");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildAlignVerticalCenterItem(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
		if (command != null)
		{
			result = command.createMenuItem("中央");
			if (result != null)
			{
				result.addActionListener(command);
				result.setToolTipText("選択したオブジェクトの中央を水平に揃える");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	private JMenuItem buildAlignBottomItem(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
		if (command != null)
		{
			result = command.createMenuItem("底部");
			if (result != null)
			{
				result.addActionListener(command);
				result.setToolTipText("選択したオブジェクトの下端を水平に揃える");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Receives the top-level menu rather than a submenu, because the match-size item sits directly
	 * under 描画.
	 */
	private JMenuItem buildMatchSizeItem(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
		if (command != null)
		{
			result = command.createMenuItem("サイズ合わせ");
			if (result != null)
			{
				result.addActionListener(command);
				result.setToolTipText("選択の幅と高さを揃える");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}

	/**
	 * Builds the last entry of the top-level menu. If the command or the item cannot be obtained
	 * it returns null, and buildMainMenu then adds nothing.
	 */
	private JMenuItem buildResetRotationItem(JMenu menu)
	{
		JMenuItem result = null;
		WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
		if (command != null)
		{
			result = command.createMenuItem("回転のリセット");
			if (result != null)
			{
				result.addActionListener(command);
				result.setToolTipText("選択したオブジェクトの回転のリセット");
				command.addMenuListeners(menu, result);
			}
		}
		return result;
	}
}
