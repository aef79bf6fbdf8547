/*
 * Fills a shared command registry with drawing commands, then builds a Japanese-language Drawing
 * menu from them. loadCommands creates one WmiCommandProxy per command, which names its
 * implementation class as a string and carries a thirteen-slot resource array, and registers each
 * one explicitly while automatic registration is switched off. buildMenu later fills a
 * caller-supplied JMenu by looking up twelve of those commands by name and turning each into a
 * menu item. It skips any command whose lookup or item creation yields null. The nine
 * tool-selection commands are registered but not placed in this menu.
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
 * Has no fields, so both entry points work only from the static WmiCommand registry and the JMenu
 * passed in.
 */
public class DrawingMenuWin_ja implements WmiMenuBuilder {

    /**
     * Runs the same three steps for each of twenty-one commands: construct the proxy, call
     * setResources, call registerCommand. The resources are therefore attached before the object
     * reaches the registry. The second constructor argument is the key that the build*Item methods
     * later pass to getCommandProxy, so renaming it on one side alone breaks the match the menu
     * depends on.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in DrawingMenuWin_ja.java");
        WmiCommand command = null;
        Map commands = new HashMap();
        // Switched off for the whole batch so that each proxy enters the registry through its own
        // registerCommand call; it is switched back on only after the last one.
        WmiCommand.setAutoRegister(false);

        // The nine tool proxies all pass 1 and two VK_UNDEFINED key codes. The z-order, alignment,
        // match-size and reset-rotation proxies below pass 0, then 2, then one VK_UNDEFINED. The
        // nested class is named in outer$Inner string form, so a typo there is not caught at
        // compile time.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand",
            "Drawing.SelectionTool",
            "default",
            1, false, false,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Tool resource arrays fill only slots 1 (label), 2 (short name), 7 ("NONE") and 9
        // ("default"). Slots 0 and 3 stay null, whereas the menu-backed commands further down fill
        // slot 0 with their menu label.
        command.setResources(new String[]{ 
            null,
            "選択ツール (S)",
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
            null });
        WmiCommand.registerCommand(command);

        // Pencil, eraser and text follow the selection tool exactly, differing only in nested
        // class, command name and the two label strings.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand",
            "Drawing.PencilTool",
            "default",
            1, false, false,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            null,
            "ペンツール (P)",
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
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand",
            "Drawing.EraserTool",
            "default",
            1, false, false,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            null,
            "消しゴムツール (E)",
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
            null });
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand",
            "Drawing.TextTool",
            "default",
            1, false, false,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            null,
            "テキストツール (T)",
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
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand",
            "Drawing.LineTool",
            "default",
            1, false, false,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            null,
            "線ツール (L)",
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
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand",
            "Drawing.RectangleTool",
            "default",
            1, false, false,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            null,
            "長方形ツール (R)",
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
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand",
            "Drawing.RoundRectangleTool",
            "default",
            1, false, false,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            null,
            "角丸長方形ツール (Y)",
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
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand",
            "Drawing.OvalTool",
            "default",
            1, false, false,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            null,
            "楕円ツール (O)",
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
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand",
            "Drawing.DiamondTool",
            "default",
            1, false, false,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            null,
            "ひし形ツール (D)",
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
            null });
        WmiCommand.registerCommand(command);
        
        // First of four z-order proxies, all nested classes of one reorder command. These are the
        // only arrays with a key-stroke string in slot 3. The same string is passed again to
        // KeyStroke.getKeyStroke in the matching build*Item method, so a shortcut change must be
        // made in both places.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand",
            "Drawing.MoveForward",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // For every menu-backed command, slot 0 equals the text later passed to createMenuItem and
        // slot 1 equals the text passed to setToolTipText. Slot 7 is "WRITE" here, where the tools
        // use "NONE".
        command.setResources(new String[]{ 
            "前面へ移動",
            "選択したオブジェクトを前面へ移動",
            null,
            "control alt F",
            null,
            "前面へ移動",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);


        // Move-to-front uses control shift F against move-forward's control alt F; the same
        // shift-versus-alt split separates move-to-back from move-backward.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand",
            "Drawing.MoveToFront",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            "最前面へ移動",
            "選択したオブジェクトを最前面へ移動",
            null,
            "control shift F",
            null,
            "最前面へ移動",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand",
            "Drawing.MoveBackward",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            "背面へ移動",
            "選択したオブジェクトを背面へ移動",
            null,
            "control alt B",
            null,
            "背面へ移動",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand",
            "Drawing.MoveToBack",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            "最背面へ移動",
            "選択したオブジェクトを最背面へ移動",
            null,
            "control shift B",
            null,
            "最背面へ移動",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);

        // The vertical alignment commands (top, middle, bottom) are registered before the
        // horizontal ones. Menu order comes from buildDrawingMenu, which adds the horizontal
        // submenu first.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand",
            "Drawing.AlignVertical.AlignTop",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Alignment arrays fill slot 2 with a short name, as the tools do; the reorder, match-size
        // and reset-rotation arrays leave it null.
        command.setResources(new String[]{ 
            "上部",
            "選択したオブジェクトの上端を水平に揃える",
            "AlignTop",
            null,
            null,
            "上部に合わせる",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand",
            "Drawing.AlignVertical.AlignVerticalCenter",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            "中央",
            "選択したオブジェクトの中央を水平に揃える",
            "AlignMiddle",
            null,
            null,
            "センターに合わせる",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand",
            "Drawing.AlignVertical.AlignBottom",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            "底部",
            "選択したオブジェクトの下端を水平に揃える",
            "AlignBottom",
            null,
            null,
            "底部に合わせる",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);

        // Horizontal names use the prefix Drawing.AlignHorizontal, and the matching lookups repeat
        // the full dotted name.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand",
            "Drawing.AlignHorizontal.AlignLeft",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            "左",
            "選択したオブジェクトの左端を垂直に揃える",
            "AlignLeft",
            null,
            null,
            "左に合わせる",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand",
            "Drawing.AlignHorizontal.AlignHorizontalCenter",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            "中央揃え",
            "選択したオブジェクトの中央を水平に揃える",
            "AlignCenter",
            null,
            null,
            "センターに合わせる",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand",
            "Drawing.AlignHorizontal.AlignRight",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            "右",
            "選択したオブジェクトの右端を垂直に揃える",
            "AlignRight",
            null,
            null,
            "右に合わせる",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);

        // Match-size and reset-rotation name top-level command classes, not nested ones.
        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand",
            "Drawing.MatchSize",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            "サイズ合わせ",
            "選択の幅と高さを揃える",
            null,
            null,
            null,
            "サイズ合わせ",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy(
            "com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand",
            "Drawing.ResetRotation",
            "default",
            0, false, false, 2,
            java.awt.event.KeyEvent.VK_UNDEFINED,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{ 
            "回転のリセット",
            "選択したオブジェクトの回転のリセット",
            null,
            null,
            null,
            "回転のリセット",
            null,
            "WRITE",
            null,
            "default",
            null, 
            null, 
            null });
        WmiCommand.registerCommand(command);

        // Turned back on only after the last explicit registerCommand, so every proxy above was
        // created with it off.
        WmiCommand.setAutoRegister(true);
        // No path in this method returns false; an exception from any constructor or registration
        // call propagates instead.
        return true;
    }
    
    /**
     * Fills the given JMenu in place through buildDrawingMenu without clearing it first, so a
     * second call on the same menu appends a second copy of every entry.
     */
    public void buildMenu(JMenu menuInstance) {
        buildDrawingMenu(menuInstance);
    }
    
    /**
     * Builds a fixed layout: four z-order items, a separator, the horizontal-alignment submenu,
     * the vertical-alignment submenu, then match size and reset rotation. Every helper may return
     * null, and each call site tests for it, so a missing command shortens the menu instead of
     * reaching add.
     */
    private void buildDrawingMenu(JMenu drawingMenu){
        // The mnemonic 'D' matches the letter shown in parentheses in the text, so change both
        // together.
        drawingMenu.setText("描画(D)");
        drawingMenu.setMnemonic('D');
        JMenuItem item = null;
        
        
        // item is reused for each helper result, which is why the null test is repeated after
        // every assignment.
        item = buildMoveForwardItem(drawingMenu);
        if (item != null) {
            drawingMenu.add(item);
        }
        item = buildMoveToFrontItem(drawingMenu);
        if (item != null) {
            drawingMenu.add(item);
        }
        item = buildMoveBackwardItem(drawingMenu);
        if (item != null) {
            drawingMenu.add(item);
        }
        item = buildMoveToBackItem(drawingMenu);
        if (item != null) {
            drawingMenu.add(item);
        }
        // Added unconditionally, so if all four z-order items are skipped the menu opens with a
        // separator.
        drawingMenu.addSeparator();
        // The submenus are always added, even if none of their three items resolves and they stay
        // empty.
        JMenu horizontalAlignMenu = new JMenu();
        buildHorizontalAlignMenu(horizontalAlignMenu);
        drawingMenu.add(horizontalAlignMenu);
        JMenu verticalAlignMenu = new JMenu();
        buildVerticalAlignMenu(verticalAlignMenu);
        drawingMenu.add(verticalAlignMenu);
        // These two items sit directly in the top menu after the submenus, with no separator
        // between them.
        item = buildMatchSizeItem(drawingMenu);
        if (item != null) {
            drawingMenu.add(item);
        }
        
        item = buildResetRotationItem(drawingMenu);
        if (item != null) {
        	drawingMenu.add(item);
        }
        
    }
    
    /**
     * Returns null when getCommandProxy yields no command or createMenuItem yields no item; only a
     * non-null item is configured. All twelve helpers follow this sequence with their own name,
     * label and tooltip, and only the four z-order helpers also set an accelerator.
     */
    private JMenuItem buildMoveForwardItem(JMenu parent) {
        JMenuItem moveForwardItem = null;
        // Every helper passes true as the second argument; the name must equal the one given to
        // the proxy constructor in loadCommands.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null) {
            // This label is the same text as slot 0 of the command's resource array.
            moveForwardItem = command.createMenuItem("前面へ移動");
            if (moveForwardItem != null) {
                // The command object itself is the ActionListener, so choosing the item calls
                // straight into the registered command.
                moveForwardItem.addActionListener(command);
                moveForwardItem.setToolTipText("選択したオブジェクトを前面へ移動");
                // getKeyStroke parses the text form, so "control alt F" is Ctrl+Alt+F. For text it
                // cannot parse it returns null, and setAccelerator(null) leaves the item with no
                // shortcut rather than throwing.
                moveForwardItem.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // Called last, once listener, tooltip and accelerator are set, with both the
                // parent menu and the finished item.
                command.addMenuListeners(parent, moveForwardItem);
            }
        }
        // A null return tells buildDrawingMenu to skip this entry.
        return moveForwardItem;
}    

    /**
     * Same sequence for Drawing.MoveToFront, using control shift F.
     */
    private JMenuItem buildMoveToFrontItem(JMenu parent) {
        JMenuItem moveToFrontItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null) {
            moveToFrontItem = command.createMenuItem("最前面へ移動");
            if (moveToFrontItem != null) {
                moveToFrontItem.addActionListener(command);
                moveToFrontItem.setToolTipText("選択したオブジェクトを最前面へ移動");
                moveToFrontItem.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                command.addMenuListeners(parent, moveToFrontItem);
            }
        }
        return moveToFrontItem;
    }    

    /**
     * Same sequence for Drawing.MoveBackward, using control alt B.
     */
    private JMenuItem buildMoveBackwardItem(JMenu parent) {
        JMenuItem moveBackwardItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null) {
            moveBackwardItem = command.createMenuItem("背面へ移動");
            if (moveBackwardItem != null) {
                moveBackwardItem.addActionListener(command);
                moveBackwardItem.setToolTipText("選択したオブジェクトを背面へ移動");
                moveBackwardItem.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                command.addMenuListeners(parent, moveBackwardItem);
            }
        }
        return moveBackwardItem;
    }    

    /**
     * Same sequence for Drawing.MoveToBack, using control shift B.
     */
    private JMenuItem buildMoveToBackItem(JMenu parent) {
        JMenuItem moveToBackItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null) {
            moveToBackItem = command.createMenuItem("最背面へ移動");
            if (moveToBackItem != null) {
                moveToBackItem.addActionListener(command);
                moveToBackItem.setToolTipText("選択したオブジェクトを最背面へ移動");
                moveToBackItem.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                command.addMenuListeners(parent, moveToBackItem);
            }
        }
        return moveToBackItem;
    }    

    /**
     * Fills the submenu left, center, right; each helper receives this submenu, not the top
     * Drawing menu, as its parent for addMenuListeners.
     */
    private void buildHorizontalAlignMenu(JMenu horizAlignMenu) {
        horizAlignMenu.setText("水平に並べる");
        JMenuItem item = null;
        item = buildAlignLeftItem(horizAlignMenu);
        if (item != null) {
            horizAlignMenu.add(item);
        }
        item = buildAlignHorizontalCenterItem(horizAlignMenu);
        if (item != null) {
            horizAlignMenu.add(item);
        }
        item = buildAlignRightItem(horizAlignMenu);
        if (item != null) {
            horizAlignMenu.add(item);
        }
        
    }

    /**
     * Same as the z-order helpers minus the accelerator; label and tooltip repeat slots 0 and 1 of
     * the AlignLeft resource array.
     */
    private JMenuItem buildAlignLeftItem(JMenu parent) {
        JMenuItem alignLeftItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null) {
            alignLeftItem = command.createMenuItem("左");
            if (alignLeftItem != null) {
                alignLeftItem.addActionListener(command);
                alignLeftItem.setToolTipText("選択したオブジェクトの左端を垂直に揃える");
                command.addMenuListeners(parent, alignLeftItem);
            }
        }
        return alignLeftItem;
    }

    /**
     * Its label 中央揃え differs from the vertical-center label 中央; each matches slot 0 of its own
     * array.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu parent) {
        JMenuItem alignHorizontalCenterItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null) {
            alignHorizontalCenterItem = command.createMenuItem("中央揃え");
            if (alignHorizontalCenterItem != null) {
                alignHorizontalCenterItem.addActionListener(command);
                alignHorizontalCenterItem.setToolTipText("選択したオブジェクトの中央を水平に揃える");
                command.addMenuListeners(parent, alignHorizontalCenterItem);
            }
        }
        return alignHorizontalCenterItem;
    }

    /**
     * Right-edge counterpart of buildAlignLeftItem.
     */
    private JMenuItem buildAlignRightItem(JMenu parent) {
        JMenuItem alignRightItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null) {
            alignRightItem = command.createMenuItem("右");
            if (alignRightItem != null) {
                alignRightItem.addActionListener(command);
                alignRightItem.setToolTipText("選択したオブジェクトの右端を垂直に揃える");
                command.addMenuListeners(parent, alignRightItem);
            }
        }
        return alignRightItem;
    }
    
    /**
     * Fills top, middle, bottom with this submenu as parent; it is added to the Drawing menu after
     * the horizontal submenu.
     */
    private void buildVerticalAlignMenu(JMenu vertAlignMenu) {
        vertAlignMenu.setText("垂直に並べる");
        JMenuItem item = null;
        item = buildAlignTopItem(vertAlignMenu);
        if (item != null) {
            vertAlignMenu.add(item);
        }
        item = buildAlignVerticalCenterItem(vertAlignMenu);
        if (item != null) {
            vertAlignMenu.add(item);
        }
        item = buildAlignBottomItem(vertAlignMenu);
        if (item != null){
            vertAlignMenu.add(item);
        }
        
    }

    /**
     * Resolves Drawing.AlignVertical.AlignTop with no accelerator.
     */
    private JMenuItem buildAlignTopItem(JMenu parent) {
        JMenuItem alignTopItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null) {
            alignTopItem = command.createMenuItem("上部");
            if (alignTopItem != null) {
                alignTopItem.addActionListener(command);
                alignTopItem.setToolTipText("選択したオブジェクトの上端を水平に揃える");
                command.addMenuListeners(parent, alignTopItem);
            }
        }
        return alignTopItem;
    }

    /**
     * Resolves Drawing.AlignVertical.AlignVerticalCenter, labelled 中央.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu parent) {
        JMenuItem alignVerticalCenterItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null) {
            alignVerticalCenterItem = command.createMenuItem("中央");
            if (alignVerticalCenterItem != null) {
                alignVerticalCenterItem.addActionListener(command);
                alignVerticalCenterItem.setToolTipText("選択したオブジェクトの中央を水平に揃える");
                command.addMenuListeners(parent, alignVerticalCenterItem);
            }
        }
        return alignVerticalCenterItem;
    }

    private JMenuItem buildAlignBottomItem(JMenu parent) {
        JMenuItem alignBottomItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null) {
            alignBottomItem = command.createMenuItem("底部");
            if (alignBottomItem != null) {
                alignBottomItem.addActionListener(command);
                alignBottomItem.setToolTipText("選択したオブジェクトの下端を水平に揃える");
                command.addMenuListeners(parent, alignBottomItem);
            }
        }
        return alignBottomItem;
    }    
    
    /**
     * Its parent is the top Drawing menu, since the item is added there directly.
     */
    private JMenuItem buildMatchSizeItem(JMenu parent) {
        JMenuItem matchSizeItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null) {
            matchSizeItem = command.createMenuItem("サイズ合わせ");
            if (matchSizeItem != null) {
                matchSizeItem.addActionListener(command);
                matchSizeItem.setToolTipText("選択の幅と高さを揃える");
                command.addMenuListeners(parent, matchSizeItem);
            }
        }
        return matchSizeItem;
    }
    
    /**
     * Last item in the menu; like the alignment helpers it sets no accelerator.
     */
    private JMenuItem buildResetRotationItem(JMenu parent) {
        JMenuItem resetRotationItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null) {
            resetRotationItem = command.createMenuItem("回転のリセット");
            if (resetRotationItem != null) {
                resetRotationItem.addActionListener(command);
                resetRotationItem.setToolTipText("選択したオブジェクトの回転のリセット");
                command.addMenuListeners(parent, resetRotationItem);
            }
        }
        return resetRotationItem;
    }
    
}
