/*
 * Registers drawing commands with the static WmiCommand registry and builds a Swing drawing menu
 * from them, with Traditional Chinese labels and tooltips. loadCommands has to run first. For each
 * command it creates a WmiCommandProxy, fills in its resource strings, and registers it under a
 * dotted name such as Drawing.MoveForward. buildMenu later looks each menu command up by that same
 * name, makes a JMenuItem, wires the command in as its action listener, and adds the item only
 * when both the lookup and the item creation succeed. The class has no fields, so the two phases
 * share state only through the WmiCommand registry. Labels, tooltips and key strokes are written
 * twice: once in the resource arrays and once as literals in the item builders.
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
 * Implements WmiMenuBuilder with two entry points. loadCommands fills the command registry and
 * buildMenu populates a caller-supplied JMenu. Neither reads instance state, so one instance can
 * serve any number of menus once the commands are registered.
 */
public class DrawingMenuWin_zh_TW implements WmiMenuBuilder {

    /**
     * Creates and registers twenty-one commands: nine tool selections, four reorder commands, six
     * alignment commands, match size and reset rotation. Each block follows the same three steps:
     * construct the proxy, call setResources, then registerCommand. The shown code never returns
     * false, so callers always get true.
     */
    @Override
    public boolean loadCommands() {
		// Reports progress to WmiWorksheet before any command is created, so a hang or failure
		// during loading can be traced to this builder.
		WmiWorksheet.progress("loadCommands in DrawingMenuWin_zh_TW.java");
		WmiCommand command = null;
		HashMap commandTable = new HashMap();

        WmiCommand.setAutoRegister(false);

        // SelectionTool
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", //$NON-NLS-1$
                                      "Drawing.SelectionTool", //$NON-NLS-1$
                                      "default",
                                      1,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
                                      null,
                                      true);

		// The tool commands use the same thirteen-slot layout as the menu commands. Slot 1 holds
		// the label with its shortcut letter in parentheses, slot 2 an identifier (here
		// SelectionTool), slot 7 NONE, and slot 9 default. The slots that hold the menu label and
		// accelerator in the reorder commands are null here, because none of the nine tools is
		// placed in the menu that buildDrawingMenu builds.
		command.setResources(new String[]{
			null,
			"選取工具 (S)",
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
			null,
		});
        // Registers the proxy under the name Drawing.SelectionTool. Reusing the local variable
        // afterwards is harmless, because the registry now holds the reference.
        WmiCommand.registerCommand(command);

        // PencilTool
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", //$NON-NLS-1$
                                      "Drawing.PencilTool", //$NON-NLS-1$
                                      "default",
                                      1,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
                                      null,
                                      true);

		// Follows the same layout as the selection tool. Only the label in slot 1 and the
		// identifier in slot 2 differ; here slot 2 is Pencil.
		command.setResources(new String[]{
			null,
			"鉛筆工具 (P)",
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
			null,
		});
        WmiCommand.registerCommand(command);

        // EraserTool
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", //$NON-NLS-1$
                                      "Drawing.EraserTool", //$NON-NLS-1$
                                      "default",
                                      1,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
                                      null,
                                      true);

		// The eraser entry changes only slots 1 and 2. Slot 2 identifiers are not used by this
		// class, so renaming one affects only whatever reads the resources.
		command.setResources(new String[]{
			null,
			"橡皮擦工具 (E)",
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
			null,
		});
        WmiCommand.registerCommand(command);

        // TextTool
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", //$NON-NLS-1$
                                      "Drawing.TextTool", //$NON-NLS-1$
                                      "default",
                                      1,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
                                      null,
                                      true);

		// The text tool follows the same pattern, with letter T in its slot 1 label.
		command.setResources(new String[]{
			null,
			"文字工具 (T)",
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
			null,
		});
        WmiCommand.registerCommand(command);

        // LineTool
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", //$NON-NLS-1$
                                      "Drawing.LineTool", //$NON-NLS-1$
                                      "default",
                                      1,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
                                      null,
                                      true);

		// Slot 2 identifiers are mixed case across the tools, for example line here and Pencil
		// above. They should be kept exactly as written, because nothing in this class normalises
		// them.
		command.setResources(new String[]{
			null,
			"線段工具 (L)",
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
			null,
		});
        WmiCommand.registerCommand(command);

        // RectangleTool
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", //$NON-NLS-1$
                                      "Drawing.RectangleTool", //$NON-NLS-1$
                                      "default",
                                      1,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
                                      null,
                                      true);

		// Slot 2 is square even though the command is the rectangle tool. The value is passed
		// through unchanged.
		command.setResources(new String[]{
			null,
			"矩形工具 (R)",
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
			null,
		});
        WmiCommand.registerCommand(command);

        // RoundRectangleTool
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", //$NON-NLS-1$
                                      "Drawing.RoundRectangleTool", //$NON-NLS-1$
                                      "default",
                                      1,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
                                      null,
                                      true);

		// Like the rectangle entry, slot 2 is squareRound and slot 1 carries the shortcut letter
		// Y.
		command.setResources(new String[]{
			null,
			"圓角矩形工具 (Y)",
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
			null,
		});
        WmiCommand.registerCommand(command);

        // OvalTool
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", //$NON-NLS-1$
                                      "Drawing.OvalTool", //$NON-NLS-1$
                                      "default",
                                      1,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
                                      null,
                                      true);

		// For the oval tool, slot 2 is circle.
		command.setResources(new String[]{
			null,
			"橢圓形工具 (O)",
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
			null,
		});
        WmiCommand.registerCommand(command);

        // DiamondTool
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", //$NON-NLS-1$
                                      "Drawing.DiamondTool", //$NON-NLS-1$
                                      "default",
                                      1,
                                      false,
                                      false,
                                      0,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing", //$NON-NLS-1$
                                      null,
                                      true);

		// This is the last tool command. After it the constructor arguments change: the fourth
		// argument drops from 1 to 0 and the seventh rises from 0 to 2 for every menu command that
		// follows.
		command.setResources(new String[]{
			null,
			"菱形工具 (D)",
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
			null,
		});
        WmiCommand.registerCommand(command);

        // Setup the command for moving the drawing item forward.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand",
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
		// For menu commands, slot 0 is the menu label, slot 1 the tooltip, slot 3 the key stroke
		// string and slot 5 a short label, with slot 7 set to WRITE instead of NONE.
		// buildMoveForwardItem passes the same label, tooltip and control alt F as literals, so
		// editing only this array leaves the menu unchanged.
		command.setResources(new String[]{
			"移至上一層",
			"將選取之物件移至上一層",
			null,
			"control alt F",
			null,
			"移至上一層",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        // Registers the command as Drawing.MoveForward, the exact name buildMoveForwardItem looks
        // up. If the two names ever diverge, the item is silently dropped from the menu.
        WmiCommand.registerCommand(command);

        // Setup the command for moving the drawing item to the front.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand",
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
		// The key stroke in slot 3 is control shift F. Moving forward uses control alt F, so Alt
		// versus Shift separates one step from all the way; the builder below must use the same
		// string.
		command.setResources(new String[]{
			"移至最上層",
			"將選取之物件移至最上層",
			null,
			"control shift F",
			null,
			"移至最上層",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        // Registers the command as Drawing.MoveToFront, the name looked up in
        // buildMoveToFrontItem.
        WmiCommand.registerCommand(command);

        // Setup the command for moving the drawing items one layer back.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand",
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
		// Mirrors the forward pair with B: control alt B moves one layer back, while control shift
		// B below moves to the very back.
		command.setResources(new String[]{
			"移至下一層",
			"將選取之物件移至下一層",
			null,
			"control alt B",
			null,
			"移至下一層",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        // Registers the command as Drawing.MoveBackward for buildMoveBackwardItem.
        WmiCommand.registerCommand(command);

        // Setup the command for moving the drawing items to the back.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand",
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
		// Slot 0 and slot 5 repeat the same label here, as they do in the other reorder commands.
		command.setResources(new String[]{
			"移至最下層",
			"將選取之物件移至最下層",
			null,
			"control shift B",
			null,
			"移至最下層",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        // Registers the command as Drawing.MoveToBack. It is the last command that carries a key
        // stroke in slot 3.
        WmiCommand.registerCommand(command);

        // Setup some commands for alignment functionality...
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand",
                                      "Drawing.AlignVertical.AlignTop",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                                      null,
                                      true);
		// Alignment commands fill slot 2 with an identifier such as AlignTop and leave slot 3
		// null, so they get no accelerator. This matches the align item builders, which set none.
		command.setResources(new String[]{
			"上",
			"對齊所選擇物件之頂端",
			"AlignTop",
			null,
			null,
			"對齊頂端",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        // The dotted name Drawing.AlignVertical.AlignTop places the command under a
        // vertical-alignment prefix. buildAlignTopItem must repeat the full three-part name.
        WmiCommand.registerCommand(command);

        // The vertical centre command uses the same constructor arguments as the other alignment
        // commands; only the class name and the registry name change.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand",
                                      "Drawing.AlignVertical.AlignVerticalCenter",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                                      null,
                                      true);
		// Slot 2 here is AlignMiddle, which keeps it distinct from AlignCenter, used by the
		// horizontal centre command.
		command.setResources(new String[]{
			"中央",
			"對齊所選擇物件之中央",
			"AlignMiddle",
			null,
			null,
			"對齊中央",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        WmiCommand.registerCommand(command);

        // Registers the bottom alignment command, the third entry of the vertical submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand",
                                      "Drawing.AlignVertical.AlignBottom",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                                      null,
                                      true);
		// The slot 0 label is the single character used verbatim by buildAlignBottomItem.
		command.setResources(new String[]{
			"下",
			"對齊所選擇物件之底部",
			"AlignBottom",
			null,
			null,
			"對齊底部",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        WmiCommand.registerCommand(command);

        // The horizontal group starts here under the Drawing.AlignHorizontal prefix.
        // buildHorizontalAlignMenu adds this group first, even though it is registered after the
        // vertical group.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand",
                                      "Drawing.AlignHorizontal.AlignLeft",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                                      null,
                                      true);
		// The layout is the same as the vertical commands: slot 0 is the label, slot 1 the tooltip
		// and slot 5 the short label.
		command.setResources(new String[]{
			"左",
			"對齊所選擇物件之左端",
			"AlignLeft",
			null,
			null,
			"對齊左端",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        WmiCommand.registerCommand(command);

        // Registers the horizontal centre command. Its slot 1 and slot 5 strings are the same as
        // the vertical centre command's; only slot 0 and slot 2 tell the two apart.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand",
                                      "Drawing.AlignHorizontal.AlignHorizontalCenter",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                                      null,
                                      true);
		// Slot 0 differs from the vertical centre label, so the two submenus show different item
		// texts even though their tooltips match.
		command.setResources(new String[]{
			"置中",
			"對齊所選擇物件之中央",
			"AlignCenter",
			null,
			null,
			"對齊中央",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        WmiCommand.registerCommand(command);

        // This is the last alignment command; buildAlignRightItem looks it up as
        // Drawing.AlignHorizontal.AlignRight.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand",
                                      "Drawing.AlignHorizontal.AlignRight",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                                      null,
                                      true);
		// Slot 1 here is the tooltip that buildAlignRightItem sets as a literal.
		command.setResources(new String[]{
			"右",
			"對齊所選擇物件之右端",
			"AlignRight",
			null,
			null,
			"對齊右端",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        WmiCommand.registerCommand(command);

        // Now add a command for the MatchSize option...
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand",
                                      "Drawing.MatchSize",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                                      null,
                                      true);
		// Match size has no identifier in slot 2 and no key stroke in slot 3. Only the label,
		// tooltip and short label are set, along with WRITE and default.
		command.setResources(new String[]{
			"配合尺寸",
			"將所選擇元件設為標準尺寸",
			null,
			null,
			null,
			"配合尺寸",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        WmiCommand.registerCommand(command);

        // Add the reset rotation option...
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand",
                                      "Drawing.ResetRotation",
                                      "default",
                                      0,
                                      false,
                                      false,
                                      2,
                                      0,
                                      "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                                      null,
                                      true);
		// Reset rotation has the same shape as match size. Its label in slot 0 must match the
		// literal in buildResetRotationItem.
		command.setResources(new String[]{
			"重設旋轉",
			"還原所選擇元件做過的旋轉動作",
			null,
			null,
			null,
			"重設旋轉",
			null,
			"WRITE",
			null,
			"default",
			null,
			null,
			null,
		});
        WmiCommand.registerCommand(command);

		// Turns auto-registration back on so that commands created elsewhere after this batch
		// register themselves again. Registration order does not matter to buildMenu, which looks
		// commands up by name.
		WmiCommand.setAutoRegister(true);
        // Reached only if every construction and registration above completed without throwing.
        return true;
    }


    /**
     * Delegates to buildDrawingMenu. It reads the registry, so it depends on loadCommands having
     * already registered the names it looks up.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildDrawingMenu(menu);
    }


    /**
     * Fills the given menu in a fixed visual order: four reorder items, a separator, the
     * horizontal and vertical alignment submenus, then match size and reset rotation. Any item
     * whose builder returns null is skipped, and the remaining items close up around it. The
     * separator and both submenus are added unconditionally, so they still appear when every item
     * lookup fails.
     */
    private void buildDrawingMenu(JMenu menu) {
        JMenuItem item;

        // The label ends in (D) and the mnemonic is the character D, so the underlined letter
        // matches the one shown in the label.
        menu.setText("手繪 (D)");
        menu.setMnemonic('D');

        // Fill in the Menu Items:

        // Move Forward
        item = null;
        // Each item builder receives the menu it will be added to, because addMenuListeners is
        // given that menu along with the item.
        item = buildMoveForwardItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Move to Front
        item = buildMoveToFrontItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Move Backward
        item = buildMoveBackwardItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Move to Back
        item = buildMoveToBackItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Add a separator...
        menu.addSeparator();

        // Build the horizontal align sub-menu
        JMenu subMenu = null;
        // Each submenu starts as a new empty JMenu. Its builder then sets its text and adds its
        // items, so the submenu is complete before it is attached to the parent.
        subMenu = new JMenu();
        buildHorizontalAlignMenu(subMenu);
        // The submenu is added even if all three of its items were skipped, in which case it shows
        // as an empty entry.
        menu.add(subMenu);

        // Build the vertical align sub-menu
        subMenu = new JMenu();
        // The vertical submenu goes below the horizontal one, which reverses the order in which
        // the two alignment groups were registered.
        buildVerticalAlignMenu(subMenu);
        menu.add(subMenu);

        // Match Size
        item = null;
        // Match size follows directly after the vertical submenu, with no separator between them.
        item = buildMatchSizeItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Reset Rotation Option...
        item = null;
        // Reset rotation is the last entry; nothing is added after it.
        item = buildResetRotationItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }


    /**
     * Builds one menu item in the same way as the other item builders. It looks up the proxy,
     * creates the item with a literal label, attaches the command as its ActionListener, and sets
     * the tooltip, the accelerator and the menu listeners. It returns null when either the lookup
     * or createMenuItem yields null, and the caller then leaves the item out.
     */
    private JMenuItem buildMoveForwardItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        // The name has to match the one used in registerCommand in loadCommands character for
        // character. The second argument is true in every lookup in this class.
        command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null) {
            // The label literal here duplicates slot 0 of this command's resource array, so both
            // must change together.
            menuItem = command.createMenuItem("移至上一層");
            if (menuItem != null) {
                // Passing the command itself as the listener means a click runs the registered
                // command directly, with no adapter in between.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("將選取之物件移至上一層");
                // KeyStroke.getKeyStroke parses the space-separated modifiers and key, so control
                // alt F becomes Ctrl+Alt+F. A malformed string makes it return null, and
                // setAccelerator(null) then leaves the item without an accelerator.
                KeyStroke keyStroke = KeyStroke.getKeyStroke("control alt F");
                menuItem.setAccelerator(keyStroke);
                // This is called last, after the listener, tooltip and accelerator are already on
                // the item, and it receives both the destination menu and the item.
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        // The result is null if either the command lookup or the item creation failed; otherwise
        // it is the fully wired item.
        return menuItem;
    }


    /**
     * Same pattern as buildMoveForwardItem, using Drawing.MoveToFront and Ctrl+Shift+F.
     */
    private JMenuItem buildMoveToFrontItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null) {
            menuItem = command.createMenuItem("移至最上層");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("將選取之物件移至最上層");
                KeyStroke keyStroke = KeyStroke.getKeyStroke("control shift F");
                menuItem.setAccelerator(keyStroke);
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Same pattern, using Drawing.MoveBackward and Ctrl+Alt+B.
     */
    private JMenuItem buildMoveBackwardItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null) {
            menuItem = command.createMenuItem("移至下一層");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("將選取之物件移至下一層");
                KeyStroke keyStroke = KeyStroke.getKeyStroke("control alt B");
                menuItem.setAccelerator(keyStroke);
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Same pattern, using Drawing.MoveToBack and Ctrl+Shift+B. This is the last builder that sets
     * an accelerator.
     */
    private JMenuItem buildMoveToBackItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null) {
            menuItem = command.createMenuItem("移至最下層");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("將選取之物件移至最下層");
                KeyStroke keyStroke = KeyStroke.getKeyStroke("control shift B");
                menuItem.setAccelerator(keyStroke);
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Sets the submenu title and adds left, centre and right in that order, skipping any item
     * whose builder returns null.
     */
    private void buildHorizontalAlignMenu(JMenu destinationMenu) {
        JMenuItem item;

        // The title is set here rather than at construction, so buildDrawingMenu can create a bare
        // JMenu and leave the naming to this builder.
        destinationMenu.setText("水平對齊");

        // Fill in the Menu Items:

        // Align Left
        item = null;
        // Each align item builder gets the submenu, not the top-level menu, so addMenuListeners is
        // attached to the submenu.
        item = buildAlignLeftItem(destinationMenu);
        if (item != null) {
            destinationMenu.add(item);
        }

        // Align Horizontal Center
        item = buildAlignHorizontalCenterItem(destinationMenu);
        if (item != null) {
            destinationMenu.add(item);
        }

        // Align Right
        item = buildAlignRightItem(destinationMenu);
        if (item != null) {
            destinationMenu.add(item);
        }
    }


    /**
     * Alignment item builders follow the same steps as the reorder builders but set no
     * accelerator, matching the null key stroke slot in their resources.
     */
    private JMenuItem buildAlignLeftItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null) {
            menuItem = command.createMenuItem("左");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("對齊所選擇物件之左端");
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * The tooltip literal is the same one used by buildAlignVerticalCenterItem; only the label
     * tells the two items apart.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null) {
            menuItem = command.createMenuItem("置中");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("對齊所選擇物件之中央");
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        return menuItem;
    }



    /**
     * This is the last horizontal builder; its label must match slot 0 of the AlignRight
     * resources.
     */
    private JMenuItem buildAlignRightItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null) {
            menuItem = command.createMenuItem("右");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("對齊所選擇物件之右端");
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Mirrors buildHorizontalAlignMenu for the top, centre and bottom commands under the
     * Drawing.AlignVertical prefix.
     */
    private void buildVerticalAlignMenu(JMenu destinationMenu) {
        JMenuItem item;

        destinationMenu.setText("垂直對齊");

        // Fill in the Menu Items:

        // Align Top
        item = null;
        // Items are added top, centre, bottom, which matches their registration order in
        // loadCommands.
        item = buildAlignTopItem(destinationMenu);
        if (item != null) {
            destinationMenu.add(item);
        }

        // Align Vertical Center
        item = buildAlignVerticalCenterItem(destinationMenu);
        if (item != null) {
            destinationMenu.add(item);
        }

        // Align Bottom
        item = buildAlignBottomItem(destinationMenu);
        if (item != null) {
            destinationMenu.add(item);
        }
    }


    /**
     * Looks up Drawing.AlignVertical.AlignTop and returns null if either step fails, so the top
     * entry can be missing without affecting the other two.
     */
    private JMenuItem buildAlignTopItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null) {
            menuItem = command.createMenuItem("上");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("對齊所選擇物件之頂端");
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Uses the shared centre tooltip but a label that differs from the horizontal centre item's.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null) {
            menuItem = command.createMenuItem("中央");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("對齊所選擇物件之中央");
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * The bottom builder closes the vertical submenu; it sets no accelerator.
     */
    private JMenuItem buildAlignBottomItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null) {
            menuItem = command.createMenuItem("下");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("對齊所選擇物件之底部");
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the match size item, which buildDrawingMenu adds directly to the top-level menu
     * rather than to a submenu.
     */
    private JMenuItem buildMatchSizeItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null) {
            menuItem = command.createMenuItem("配合尺寸");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("將所選擇元件設為標準尺寸");
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the reset rotation item with the same null checks. Its label and tooltip literals
     * must match slots 0 and 1 of the Drawing.ResetRotation resources.
     */
    private JMenuItem buildResetRotationItem(JMenu destinationMenu) {
        WmiCommand command = null;
        JMenuItem menuItem = null;

        command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null) {
            menuItem = command.createMenuItem("重設旋轉");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("還原所選擇元件做過的旋轉動作");
                command.addMenuListeners(destinationMenu, menuItem);
            }
        }

        return menuItem;
    }

}
