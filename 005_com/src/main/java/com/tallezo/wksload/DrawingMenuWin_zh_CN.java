/*
 * Registers twenty-one drawing commands as proxies with the worksheet command registry, then
 * builds the simplified Chinese drawing menu from twelve of them. loadCommands creates each proxy
 * from an implementing class name, a dotted command name and the shared Drawing resource bundle
 * name, attaches a string-array of resources, and registers it. buildMenu later looks up the same
 * dotted names through getCommandProxy and leaves out any entry whose lookup or item creation
 * yields null. Each proxy becomes the action listener of its own item, so choosing the item
 * reaches the command object. Labels, tooltips and shortcuts are written out twice, once in the
 * resource arrays and once in the item builders.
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
* Registers the drawing commands and builds the simplified Chinese "Drawing" menu.
*/
public class DrawingMenuWin_zh_CN implements WmiMenuBuilder {

	/**
	 * Every command follows one pattern: build a WmiCommandProxy naming the implementing class,
	 * attach its resource array, then register it. Nested classes are named in their JVM binary
	 * form with a $, as in WmiDrawingToolSelectionCommand$PencilToolCommand. The single command
	 * variable is reused, so each proxy has to be registered before the variable is reassigned for
	 * the next one.
	 */
	@Override
	public boolean loadCommands()
	{
		// A progress message naming this method and class is sent before any command is built.
		WmiWorksheet.progress("loadCommands in DrawingMenuWin_zh_CN.java");
		WmiCommand command;
		// All twenty-one constructors below receive this same null value in the same argument
		// position; no table is ever built here.
		String dummyTable = null;
		// Automatic registration stays off while the constructors run and is turned back on at the
		// end. Each proxy is instead registered explicitly by registerCommand, once its resources
		// are set.
		WmiCommand.setAutoRegister(false);

        // constructor for SelectionToolCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for SelectionToolCommand
        String[] selectiontoolRes = new String[] {null, "选择工具(S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null};
        // Tool commands use a 13-slot array. Slot 1 holds the Chinese label with its mnemonic
        // letter in parentheses, slot 2 a short English name, slot 7 "NONE" and slot 9 "default".
        // Slot 0 and the shortcut slot 3 stay null; the reorder and align commands further down
        // fill slot 0 and use "WRITE" in slot 7.
        command.setResources(selectiontoolRes);
        // All nine tool commands share this constructor shape: they pass 1 as the fourth argument
        // and 0 as the seventh, where the reorder, align, match-size and reset-rotation commands
        // pass 0 and 2.
        WmiCommand.registerCommand(command);

        // constructor for PencilToolCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for PencilToolCommand
        String[] pencilToolRes = new String[] {null, "铅笔(P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(pencilToolRes);
        WmiCommand.registerCommand(command);

        // constructor for EraserToolCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for EraserToolCommand
        String[] eraserToolRes = new String[] {null, "橡皮(E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(eraserToolRes);
        WmiCommand.registerCommand(command);

        // constructor for TextToolCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for TextToolCommand
        String[] textToolRes = new String[] {null, "文本(T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(textToolRes);
        WmiCommand.registerCommand(command);

        // constructor for LineToolCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for LineToolCommand
        String[] lineToolRes = new String[] {null, "线条(L)", "line", null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(lineToolRes);
        WmiCommand.registerCommand(command);

        // constructor for RectangleToolCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for RectangleToolCommand
        String[] rectangleToolRes = new String[] {null, "矩形(R)", "square", null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(rectangleToolRes);
        WmiCommand.registerCommand(command);

        // constructor for RoundRectangleToolCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for RoundRectangleToolCommand
        String[] roundRectangleToolRes = new String[] {null, "圆角矩阵(Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(roundRectangleToolRes);
        WmiCommand.registerCommand(command);

        // constructor for OvalToolCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for OvalToolCommand
        String[] ovalToolRes = new String[] {null, "椭圆(O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null};
        command.setResources(ovalToolRes);
        WmiCommand.registerCommand(command);

        // constructor for DiamondToolCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for DiamondToolCommand
        String[] diamondToolRes = new String[] {null, "菱形(D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null};
        // Diamond is the last of the nine tool commands. Every command registered after it gets a
        // menu item built by one of the builders below.
        command.setResources(diamondToolRes);
        WmiCommand.registerCommand(command);

        // constructor for MoveForwardCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for MoveForwardCommand
        String[] moveForwardRes = new String[] {"上移一层", "将对象上移一层", null, "control alt F", null, "上移一层", null, "WRITE", null, "default", null, null, null};
        // For menu commands, slot 0 holds the item label, slot 1 the tooltip, slot 3 the shortcut
        // and slot 5 a short name. buildMoveForwardItem passes the same "上移一层", tooltip and
        // "control alt F" straight to the menu item, so any change here has to be repeated there.
        command.setResources(moveForwardRes);
        WmiCommand.registerCommand(command);

        // constructor for MoveToFrontCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for MoveToFrontCommand
        String[] moveToFrontRes = new String[] {"置于顶层", "将对象移至顶层", null, "control shift F", null, "置于顶层", null, "WRITE", null, "default", null, null, null};
        command.setResources(moveToFrontRes);
        WmiCommand.registerCommand(command);

        // constructor for MoveBackwardCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for MoveBackwardCommand
        String[] moveBackwardRes = new String[] {"下移一层", "将对象下移一层", null, "control alt B", null, "下移一层", null, "WRITE", null, "default", null, null, null};
        command.setResources(moveBackwardRes);
        WmiCommand.registerCommand(command);

        // constructor for MoveToBackCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for MoveToBackCommand
        String[] moveToBackRes = new String[] {"置于底层", "将对象移至底层", null, "control shift B", null, "置于底层", null, "WRITE", null, "default", null, null, null};
        command.setResources(moveToBackRes);
        WmiCommand.registerCommand(command);

        // constructor for AlignTopCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for AlignTopCommand
        String[] alignTopRes = new String[] {"顶部", "所选对象顶端水平对齐", "AlignTop", null, null, "顶端对齐", null, "WRITE", null, "default", null, null, null};
        // Align commands put a name in slot 2 (AlignTop) and leave the shortcut slot 3 null, which
        // matches the align item builders setting no accelerator. The AlignVertical part of the
        // command name is the group whose submenu this item is built into.
        command.setResources(alignTopRes);
        WmiCommand.registerCommand(command);

        // constructor for AlignVerticalCenterCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for AlignVerticalCenterCommand
        String[] alignVerticalCenterRes = new String[] {"居中", "所选对象居中垂直对齐", "AlignMiddle", null, null, "居中对齐", null, "WRITE", null, "default", null, null, null};
        command.setResources(alignVerticalCenterRes);
        WmiCommand.registerCommand(command);

        // constructor for AlignBottomCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for AlignBottomCommand
        String[] alignBottomRes = new String[] {"底部", "所选对象底部垂直对齐", "AlignBottom", null, null, "底部对齐", null, "WRITE", null, "default", null, null, null};
        command.setResources(alignBottomRes);
        WmiCommand.registerCommand(command);

        // constructor for AlignLeftCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for AlignLeftCommand
        String[] alignLeftRes = new String[] {"靠左", "所选对象左侧垂直对齐", "AlignLeft", null, null, "左对齐", null, "WRITE", null, "default", null, null, null};
        command.setResources(alignLeftRes);
        WmiCommand.registerCommand(command);

        // constructor for AlignHorizontalCenterCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for AlignHorizontalCenterCommand
        String[] alignHorizontalCenterRes = new String[] {"居中", "所选对象居中垂直对齐", "AlignCenter", null, null, "居中对齐", null, "WRITE", null, "default", null, null, null};
        command.setResources(alignHorizontalCenterRes);
        WmiCommand.registerCommand(command);

        // constructor for AlignRightCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for AlignRightCommand
        String[] alignRightRes = new String[] {"靠右", "所选对象右侧垂直对齐", "AlignRight", null, null, "右对齐", null, "WRITE", null, "default", null, null, null};
        command.setResources(alignRightRes);
        WmiCommand.registerCommand(command);

        // constructor for WmiDrawingMatchSizeCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for MatchSizeCommand
        String[] matchSizeRes = new String[] {"调整尺寸", "所选对象应用相同的宽度和高度", null, null, null, "调整尺寸", null, "WRITE", null, "default", null, null, null};
        // MatchSize and ResetRotation name top-level classes, so their class name has no $ part.
        // Their resource arrays also leave slot 2 null.
        command.setResources(matchSizeRes);
        WmiCommand.registerCommand(command);

        // constructor for WmiDrawingResetRotationCommand
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", dummyTable, true);

        // resources for ResetRotationCommand
        String[] resetRotationRes = new String[] {"旋转复位", "复位所选对象的旋转", null, null, null, "旋转复位", null, "WRITE", null, "default", null, null, null};
        command.setResources(resetRotationRes);
        WmiCommand.registerCommand(command);

		// Sets automatic registration to true once all twenty-one proxies are registered, whatever
		// the setting was when the method was entered.
		WmiCommand.setAutoRegister(true);

		// No step here reports failure, so every normal return gives true.
		return true;
	}

	/**
	 * Fills the menu instance passed in by the caller rather than creating one; every item and
	 * submenu goes into that instance.
	 */
	@Override
	public void buildMenu(JMenu menu)
	{
		buildDrawingMenu(menu);
	}

	/**
	 * Lays out the menu from top to bottom: the four stacking-order items, a separator, the
	 * horizontal and vertical align submenus, then match size and reset rotation. None of the nine
	 * tool commands registered above gets a place in this menu. Any single-item builder may return
	 * null, and that entry is then skipped; with MoveForward missing, for example, the menu would
	 * start at 置于顶层.
	 */
	private void buildDrawingMenu(JMenu drawingMenu)
	{
        // The letter in parentheses in the title and the 'D' mnemonic below must agree, so that
        // the underlined letter matches the key.
        drawingMenu.setText("画图(D)");
        drawingMenu.setMnemonic('D');
		JMenuItem menuItem = null;
		// menu is used only for the two align submenus, and each of them is a fresh JMenu.
		JMenu menu = null;


		// Begin "Drawing.MoveForward"
		menuItem = buildMoveForwardItem(drawingMenu);
		// A null item means no proxy was found or it created no item, and the entry is left out of
		// the menu.
		if (menuItem != null)
		{
			drawingMenu.add(menuItem);
		}

		// Begin "Drawing.MoveToFront"
		menuItem = buildMoveToFrontItem(drawingMenu);
		if (menuItem != null)
		{
			drawingMenu.add(menuItem);
		}

		// Begin "Drawing.MoveBackward"
		menuItem = buildMoveBackwardItem(drawingMenu);
		if (menuItem != null)
		{
			drawingMenu.add(menuItem);
		}

		// Begin "Drawing.MoveToBack"
		menuItem = buildMoveToBackItem(drawingMenu);
		if (menuItem != null)
		{
			drawingMenu.add(menuItem);
		}

		// Begin "-"
		drawingMenu.addSeparator();

		// Begin "水平对齐"
        menu = new JMenu();
		// The submenu gets its text and items before it is attached. It is attached even if all
		// three of its items came back null, which leaves an empty submenu.
		buildHorizontalAlignMenu(menu);
		drawingMenu.add(menu);

		// Begin "垂直对齐"
        menu = new JMenu();
		// The vertical submenu comes after the horizontal one even though loadCommands registers
		// the vertical align commands first. Menu order comes from the add order here, not from
		// registration order.
		buildVerticalAlignMenu(menu);
		drawingMenu.add(menu);

		// Begin "Drawing.MatchSize"
		menuItem = buildMatchSizeItem(drawingMenu);
		// MatchSize and ResetRotation sit at the top level after the two submenus, so they take
		// drawingMenu as their parent for addMenuListeners.
		if (menuItem != null)
		{
			drawingMenu.add(menuItem);
		}

		// Begin "Drawing.ResetRotation"
		menuItem = buildResetRotationItem(drawingMenu);
		if (menuItem != null)
		{
			drawingMenu.add(menuItem);
		}

	}

	/**
	 * Looks up the MoveForward proxy by the name registered in loadCommands and turns it into a
	 * menu item. It returns null when the lookup fails or createMenuItem yields nothing, and the
	 * caller then leaves the entry out.
	 */
	private JMenuItem buildMoveForwardItem(JMenu drawingMenu)
	{
		// Begin "Drawing.MoveForward"
        JMenuItem menuItem = null;
        // Every builder in this class passes true as the second argument.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null)
        {
            // The label is passed explicitly here and matches slot 0 of moveForwardRes.
            menuItem = command.createMenuItem("上移一层");
            if (menuItem != null)
            {
                // The command itself is the listener, so choosing the item calls the command's
                // actionPerformed.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("将对象上移一层");
                // KeyStroke.getKeyStroke parses "control alt F" as Ctrl+Alt+F. A string it cannot
                // parse gives null, and the item would then have no shortcut.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // This gets the menu the caller will add the item to. The item is not yet in that
                // menu when this runs, because the add happens in buildDrawingMenu after the
                // return.
                command.addMenuListeners(drawingMenu, menuItem);
            }
        }
        // The result is null here when either of the two steps above failed.
        return menuItem;
    }

	/**
	 * Same steps as buildMoveForwardItem, for MoveToFront with Ctrl+Shift+F. Its strings mirror
	 * moveToFrontRes.
	 */
	private JMenuItem buildMoveToFrontItem(JMenu drawingMenu)
	{
		// Begin "Drawing.MoveToFront"
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("置于顶层");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("将对象移至顶层");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                command.addMenuListeners(drawingMenu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Same steps again, for MoveBackward with Ctrl+Alt+B. Its strings mirror moveBackwardRes.
	 */
	private JMenuItem buildMoveBackwardItem(JMenu drawingMenu)
	{
		// Begin "Drawing.MoveBackward"
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("下移一层");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("将对象下移一层");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                command.addMenuListeners(drawingMenu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Same steps for MoveToBack with Ctrl+Shift+B. The four reorder shortcuts differ only in the
	 * modifier (alt or shift) and the letter (F or B).
	 */
	private JMenuItem buildMoveToBackItem(JMenu drawingMenu)
	{
		// Begin "Drawing.MoveToBack"
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("置于底层");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("将对象移至底层");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                command.addMenuListeners(drawingMenu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Fills a submenu the caller created, titled 水平对齐, with the left, center and right items in
	 * that order. Each item builder gets this submenu, not drawingMenu, as its parent.
	 */
	private void buildHorizontalAlignMenu(JMenu alignMenu)
	{
        alignMenu.setText("水平对齐");
		JMenuItem menuItem = null;


		// Begin "Drawing.AlignHorizontal.AlignLeft"
        menuItem = buildAlignLeftItem(alignMenu);
		// Null items are skipped here the same way as in buildDrawingMenu.
		if (menuItem != null)
		{
			alignMenu.add(menuItem);
		}

		// Begin "Drawing.AlignHorizontal.AlignHorizontalCenter"
        menuItem = buildAlignHorizontalCenterItem(alignMenu);
		if (menuItem != null)
		{
			alignMenu.add(menuItem);
		}

		// Begin "Drawing.AlignHorizontal.AlignRight"
        menuItem = buildAlignRightItem(alignMenu);
		if (menuItem != null)
		{
			alignMenu.add(menuItem);
		}

	}

	/**
	 * Unlike the reorder builders, the align builders set no accelerator, matching the null
	 * shortcut slot in their resource arrays.
	 */
	private JMenuItem buildAlignLeftItem(JMenu alignMenu)
	{
		// Begin "Drawing.AlignHorizontal.AlignLeft"
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("靠左");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象左侧垂直对齐");
                // alignMenu is the horizontal submenu here, so the listeners attach to it rather
                // than to the top-level menu.
                command.addMenuListeners(alignMenu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Its label 居中 is the same as the vertical center item's. The two are told apart by the
	 * submenu that holds them and by their command names.
	 */
	private JMenuItem buildAlignHorizontalCenterItem(JMenu alignMenu)
	{
		// Begin "Drawing.AlignHorizontal.AlignHorizontalCenter"
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("居中");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象居中垂直对齐");
                command.addMenuListeners(alignMenu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Last item of the horizontal submenu, built with the same steps as buildAlignLeftItem.
	 */
	private JMenuItem buildAlignRightItem(JMenu alignMenu)
	{
		// Begin "Drawing.AlignHorizontal.AlignRight"
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("靠右");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象右侧垂直对齐");
                command.addMenuListeners(alignMenu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Mirror of buildHorizontalAlignMenu for the 垂直对齐 submenu: the top, center and bottom items in
	 * that order, with null items skipped.
	 */
	private void buildVerticalAlignMenu(JMenu alignMenu)
	{
        alignMenu.setText("垂直对齐");
		JMenuItem menuItem = null;


		// Begin "Drawing.AlignVertical.AlignTop"
        menuItem = buildAlignTopItem(alignMenu);
		if (menuItem != null)
		{
			alignMenu.add(menuItem);
		}

		// Begin "Drawing.AlignVertical.AlignVerticalCenter"
        menuItem = buildAlignVerticalCenterItem(alignMenu);
		if (menuItem != null)
		{
			alignMenu.add(menuItem);
		}

		// Begin "Drawing.AlignVertical.AlignBottom"
        menuItem = buildAlignBottomItem(alignMenu);
		if (menuItem != null)
		{
			alignMenu.add(menuItem);
		}

	}

	/**
	 * Builds the top-align item from Drawing.AlignVertical.AlignTop. Its label and tooltip repeat
	 * slots 0 and 1 of alignTopRes.
	 */
	private JMenuItem buildAlignTopItem(JMenu alignMenu)
	{
		// Begin "Drawing.AlignVertical.AlignTop"
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("顶部");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象顶端水平对齐");
                command.addMenuListeners(alignMenu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Vertical center item. Its command name carries the AlignVertical group, which keeps it apart
	 * from the horizontal center command despite the shared label.
	 */
	private JMenuItem buildAlignVerticalCenterItem(JMenu alignMenu)
	{
		// Begin "Drawing.AlignVertical.AlignVerticalCenter"
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("居中");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象居中垂直对齐");
                command.addMenuListeners(alignMenu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Bottom item, last in the vertical submenu. Like the other align items it has no accelerator.
	 */
	private JMenuItem buildAlignBottomItem(JMenu alignMenu)
	{
		// Begin "Drawing.AlignVertical.AlignBottom"
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("底部");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象底部垂直对齐");
                command.addMenuListeners(alignMenu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Builds the MatchSize item with no accelerator. Its parent for addMenuListeners is the
	 * top-level drawingMenu.
	 */
	private JMenuItem buildMatchSizeItem(JMenu drawingMenu)
	{
		// Begin "Drawing.MatchSize"
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("调整尺寸");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("所选对象应用相同的宽度和高度");
                command.addMenuListeners(drawingMenu, menuItem);
            }
        }
        return menuItem;
    }

	/**
	 * Last builder, for ResetRotation. Like MatchSize it has no shortcut, and its label 旋转复位
	 * equals slot 0 of resetRotationRes.
	 */
	private JMenuItem buildResetRotationItem(JMenu drawingMenu)
	{
		// Begin "Drawing.ResetRotation"
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("旋转复位");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("复位所选对象的旋转");
                command.addMenuListeners(drawingMenu, menuItem);
            }
        }
        // A null result drops the item, so a missing ResetRotation command just shortens the end
        // of the menu.
        return menuItem;
    }

}
