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
 * Builds the drawing menu with Traditional Chinese labels and registers the commands it uses. The
 * item builders look commands up by the names registered in loadCommands and leave out any item
 * whose lookup returns null.
 */
public class DrawingMenuUnix_zh_TW implements WmiMenuBuilder {

	public DrawingMenuUnix_zh_TW() {
		super();
	}

	/**
	 * Creates and registers the drawing commands.
	 */
	public boolean loadCommands() {
        // Creates a proxy for each drawing command, attaches its resource array and registers it.
        // It always returns true.
        WmiWorksheet.progress("loadCommands in DrawingMenuUnix_zh_TW.java"); //$NON-NLS-1$
        WmiCommand cmd = null;
        HashMap map = new HashMap();
        // Auto-registration stays off while the proxies are built, so each command enters the
        // registry only through the explicit registerCommand call made after its resources are
        // set. It is switched back on at the end of this method.
        WmiCommand.setAutoRegister(false);
        
        // Selection Tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 0x00000001, false, false, 0x00000000, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        // Tool commands leave index 0 null and put the visible label, with its mnemonic letter in
        // parentheses, at index 1. Index 7 is "NONE" here and "WRITE" for the commands that act on
        // selected objects. The fourth and seventh constructor arguments also differ between these
        // two groups. No builder in this class adds the tool commands to the menu.
        cmd.setResources(new String[] {null, "選取工具 (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        // cmd is reassigned for the next command, so after this call nothing in this method keeps
        // a reference to the proxy.
        WmiCommand.registerCommand(cmd);
        
        // Pencil tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 0x00000001, false, false, 0x00000000, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {null, "鉛筆工具 (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        WmiCommand.registerCommand(cmd);

        // Eraser Tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 0x00000001, false, false, 0x00000000, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {null, "橡皮擦工具 (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        WmiCommand.registerCommand(cmd);

        // Text Tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 0x00000001, false, false, 0x00000000, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {null, "文字工具 (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        WmiCommand.registerCommand(cmd);

        // Line Tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 0x00000001, false, false, 0x00000000, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {null, "線段工具 (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        WmiCommand.registerCommand(cmd);

        // Rectangle Tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 0x00000001, false, false, 0x00000000, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {null, "矩形工具 (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        WmiCommand.registerCommand(cmd);

        // Rounded Rectangle Tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 0x00000001, false, false, 0x00000000, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {null, "圓角矩形工具 (Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        WmiCommand.registerCommand(cmd);

        // Oval Tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 0x00000001, false, false, 0x00000000, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {null, "橢圓形工具 (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        WmiCommand.registerCommand(cmd);

        // Diamond Tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 0x00000001, false, false, 0x00000000, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {null, "菱形工具 (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        WmiCommand.registerCommand(cmd);

        // Move Forward Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        // Index 0 of the resource array matches the label passed to createMenuItem, index 1 the
        // tooltip, index 3 the accelerator text and index 5 a further label. The builders repeat
        // these strings literally, so editing only one side makes the registered resources and the
        // built menu item disagree.
        cmd.setResources(new String[] {"移至上一層", "將選取之物件移至上一層", null, "control alt F", null, "移至上一層", null, "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11
        WmiCommand.registerCommand(cmd);

        // Move To Front Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    	cmd.setResources(new String[] {"移至最上層", "將選取之物件移至最上層", null, "control shift F", null, "移至最上層", null, "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11
        WmiCommand.registerCommand(cmd);

        // Move Backward Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {"移至下一層", "將選取之物件移至下一層", null, "control alt B", null, "移至下一層", null, "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11
        WmiCommand.registerCommand(cmd);

        // Move To Back Command
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    	cmd.setResources(new String[] {"移至最下層", "將選取之物件移至最下層", null, "control shift B", null, "移至最下層", null, "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11
        WmiCommand.registerCommand(cmd);
        
        // Align Top
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    	// Align command names sit under "Drawing.AlignVertical." or "Drawing.AlignHorizontal.".
    	// The lookups in buildAlignTopItem and its siblings must use the same full names.
    	cmd.setResources(new String[] {"上", "對齊所選擇物件之頂端", "AlignTop", null, null, "對齊頂端", null,  "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11
        WmiCommand.registerCommand(cmd);
        
        // Align Vertical Center
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    	// Vertical and horizontal centring share the same tooltip and index 5 label. Only the
    	// command name, index 0 and index 2 tell them apart.
    	cmd.setResources(new String[] {"中央", "對齊所選擇物件之中央", "AlignMiddle", null, null, "對齊中央", null,  "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
        WmiCommand.registerCommand(cmd);

        // Align Bottom
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    	cmd.setResources(new String[] {"下", "對齊所選擇物件之底部", "AlignBottom", null, null, "對齊底部", null,  "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
        WmiCommand.registerCommand(cmd);

        // Align Left
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {"左", "對齊所選擇物件之左端", "AlignLeft", null, null, "對齊左端", null,  "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
        WmiCommand.registerCommand(cmd);

        // Align Horizontal Center
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    	cmd.setResources(new String[] {"置中", "對齊所選擇物件之中央", "AlignCenter", null, null, "對齊中央", null,  "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
        WmiCommand.registerCommand(cmd);

        // Align Right
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {"右", "對齊所選擇物件之右端", "AlignRight", null, null, "對齊右端", null,  "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
        WmiCommand.registerCommand(cmd);
       
        // Match Size
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        // Match Size and Reset Rotation hold null at index 2, where the align commands hold a
        // name, and null at index 3, so neither carries an accelerator.
        cmd.setResources(new String[] {"配合尺寸", "將所選擇元件設為標準尺寸", null, null, null, "配合尺寸", null,  "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
        WmiCommand.registerCommand(cmd);

        // Reset Rotation
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0x00000000, false, false, 0x00000002, 0x00000000, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        cmd.setResources(new String[] {"重設旋轉", "還原所選擇元件做過的旋轉動作", null, null, null, "重設旋轉", null,  "WRITE", null, "default", null, null, null}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
        WmiCommand.registerCommand(cmd);

        // Restores auto-registration for commands created after this point. Any return placed
        // above this line would leave it off.
        WmiCommand.setAutoRegister(true);
		return true;
	}

	/**
	 * Fills the given menu in place, setting its own text and mnemonic as well as adding items.
	 */
	public void buildMenu(JMenu menu) {
		buildDrawingMenu(menu);
	}
	
	private void buildDrawingMenu(JMenu menu) {
        // setMnemonic underlines the first 'D' in the menu text, which here is the one in
        // parentheses. Changing either the label or the mnemonic alone makes the underlined letter
        // and the key disagree.
        menu.setText("手繪 (D)"); //$NON-NLS-1$
        menu.setMnemonic('D');

        
        // Both variables are reused for every entry. Each assignment replaces the previous one
        // only after that one has been added.
        JMenuItem item = null;
        JMenu submenu = null;

        // Move Forward Item
        item = buildMoveForwardItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Move To Front Item
        item = buildMoveToFrontItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Move Backward Item
        item = buildMoveBackwardItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Move To Back Item
        item = buildMoveToBackItem(menu);
        if (item != null) {
            menu.add(item);
        }
        

        // The four reorder items come before this separator. Both align submenus and the remaining
        // two items follow it.
        menu.addSeparator();
        // Horizontal Align Submenu
        submenu = new JMenu();
        // The submenu is added even when none of its items could be built, so it can appear empty.
        buildHorizontalAlignMenu(submenu);
        menu.add(submenu);
        
        // Vertical Align Submenu
        submenu = new JMenu();
        buildVerticalAlignMenu(submenu);
        menu.add(submenu);
        
        // Match size
        item = buildMatchSizeItem(menu);
        if (item != null) {
        	menu.add(item);
        }
        
        // Reset Rotation
        item = buildResetRotationItem(menu);
        if (item != null) {
        	menu.add(item);
        }

      
	}


	/**
	 * Builds one reorder item with label, tooltip and accelerator. It returns null when the
	 * command or its menu item cannot be obtained, and the caller then skips it.
	 */
	private JMenuItem buildMoveForwardItem(JMenu menu) {
		JMenuItem item = null;
        // This name must equal the second constructor argument used in loadCommands
        // ("Drawing.MoveForward"). When the lookup yields null, no item is built and
        // buildDrawingMenu leaves the entry out without any error.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("移至上一層");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("將選取之物件移至上一層"); 				
                // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, which
                // leaves the item without an accelerator instead of failing. Keep this string
                // equal to index 3 of this command's resource array ("control alt F").
                item.setAccelerator(KeyStroke.getKeyStroke("control alt F")); //$NON-NLS-1$
                // Listeners are attached to the menu passed in. For the align items that is the
                // submenu, not the top-level drawing menu.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
	}

	private JMenuItem buildMoveToFrontItem(JMenu menu) {
		JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("移至最上層");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("將選取之物件移至最上層"); 				
                item.setAccelerator(KeyStroke.getKeyStroke("control shift F")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
	}

	private JMenuItem buildMoveBackwardItem(JMenu menu) {
		JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("移至下一層");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("將選取之物件移至下一層"); 				
                item.setAccelerator(KeyStroke.getKeyStroke("control alt B")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
	}

	private JMenuItem buildMoveToBackItem(JMenu menu) {
		JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("移至最下層");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("將選取之物件移至最下層"); 				
                item.setAccelerator(KeyStroke.getKeyStroke("control shift B")); //$NON-NLS-1$
                command.addMenuListeners(menu, item);
            }
        }
        return item;
	}
	
	/**
	 * Sets the submenu text and adds left, centre and right in that order. Items whose command or
	 * menu item is unavailable are left out.
	 */
	private void buildHorizontalAlignMenu(JMenu menu) {
		menu.setText("水平對齊");
		
		JMenuItem item;
		
		// Left
        item = buildAlignLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Horizontal Center
        item = buildAlignHorizontalCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Right
        item = buildAlignRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
	}
	
	/**
	 * Align items get no accelerator, matching the null at index 3 of their resource arrays.
	 */
	private JMenuItem buildAlignLeftItem(JMenu menu) {
		JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("左"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("對齊所選擇物件之左端"); 				
                command.addMenuListeners(menu, item);

            }
        }
        return item;
	}
	
	private JMenuItem buildAlignHorizontalCenterItem(JMenu menu) {
		JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("置中"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("對齊所選擇物件之中央"); 				
                command.addMenuListeners(menu, item);

            }
        }
        return item;
	}
	
	private JMenuItem buildAlignRightItem(JMenu menu) {
		JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("右"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("對齊所選擇物件之右端"); 				
                command.addMenuListeners(menu, item);

            }
        }
        return item;
	}

	/**
	 * Sets the submenu text and adds top, centre and bottom in that order. Items whose command or
	 * menu item is unavailable are left out.
	 */
	private void buildVerticalAlignMenu(JMenu menu) {
		menu.setText("垂直對齊");
		
		JMenuItem item;
		
		// Top
        item = buildAlignTopItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Vertical Center
        item = buildAlignVerticalCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Bottom
        item = buildAlignBottomItem(menu);
        if (item != null) {
            menu.add(item);
        }
	}
	
	private JMenuItem buildAlignTopItem(JMenu menu) {
		JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("上"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("對齊所選擇物件之頂端"); 				
                command.addMenuListeners(menu, item);

            }
        }
        return item;
	}

	private JMenuItem buildAlignVerticalCenterItem(JMenu menu) {
		JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("中央"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("對齊所選擇物件之中央"); 				
                command.addMenuListeners(menu, item);

            }
        }
        return item;
	}

	private JMenuItem buildAlignBottomItem(JMenu menu) {
		JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("下"); //$NON-NLS-1$
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("對齊所選擇物件之底部"); 				
                command.addMenuListeners(menu, item);

            }
        }
        return item;
	}

	/**
	 * Follows the same pattern as the other builders, without an accelerator. It returns null if
	 * the command or item is unavailable.
	 */
	private JMenuItem buildMatchSizeItem(JMenu menu) {
		JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("配合尺寸");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("將所選擇元件設為標準尺寸"); 				
                command.addMenuListeners(menu, item);
            }
        }
        return item;	
	}

	private JMenuItem buildResetRotationItem(JMenu menu) {
		JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);  //$NON-NLS-1$
        if (command != null) {
        	item = command.createMenuItem("重設旋轉");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("還原所選擇元件做過的旋轉動作"); 				
                command.addMenuListeners(menu, item);
            }
        }
        return item;
	}
}
