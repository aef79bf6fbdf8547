/*
 * Registers the drawing commands with the shared WmiCommand registry, then builds a Swing menu
 * that looks those commands up again by name. loadCommands creates one WmiCommandProxy per command
 * from a class name, a dotted command name and a resource bundle path. It attaches a 13-slot
 * resource array with setResources and registers the proxy, all while auto-registration is
 * switched off. buildMenu fills the passed JMenu with four reorder items, a separator, two
 * alignment submenus, and the size and rotation items. Each item comes from a buildItem method
 * that fetches its proxy by the same dotted name used at registration, so that string is the only
 * link between the two halves and must change in both places together. Labels, tooltips and
 * accelerators are written twice, once in the resource arrays and once in the item builders.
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
 * Implements WmiMenuBuilder through loadCommands and buildMenu and keeps no fields, so each call
 * works only from the static command registry and its own arguments.
 */
public class DrawingMenuWin_ko implements WmiMenuBuilder {

    public DrawingMenuWin_ko() {
    }

    /**
     * Registers 21 commands in a fixed sequence: nine tool proxies from selection to diamond, four
     * reorder commands, six align commands, then match size and reset rotation. It always returns
     * true.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in DrawingMenuWin_ko.java");
        new HashMap();
        // Auto-registration stays off for the whole run, so each proxy reaches the registry only
        // through the explicit registerCommand call in its block, after its resources are
        // attached.
        WmiCommand.setAutoRegister(false);

        // Every tool proxy passes the same bundle path and puts 1 and 0 in the fourth and seventh
        // arguments. The reorder, align, size and rotation proxies pass 0 and 2 there. The $ in
        // the class name selects a nested class of WmiDrawingToolSelectionCommand.
        WmiCommand selectionTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // In the tool arrays slot 0 is null and the visible text sits in slot 1. Slot 2 holds a
        // plain name such as SelectionTool, slot 7 is NONE and slot 9 is default. Every array in
        // this method has 13 slots.
        String[] selectionToolResources = new String[]{null, "\uc120\ud0dd \ub3c4\uad6c (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null};

        // In each block setResources runs before registerCommand, so the command already carries
        // its resources when it enters the registry.
        selectionTool.setResources(selectionToolResources);
        WmiCommand.registerCommand(selectionTool);

        WmiCommand pencilTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] pencilToolResources = new String[]{null, "\uc5f0\ud544 \ub3c4\uad6c (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null};

        pencilTool.setResources(pencilToolResources);
        WmiCommand.registerCommand(pencilTool);

        // Same layout as the selection tool; only the nested class, command name, slot-1 text and
        // slot-2 name differ.
        WmiCommand eraserTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] eraserToolResources = new String[]{null, "\uc9c0\uc6b0\uac1c \ub3c4\uad6c (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null};

        eraserTool.setResources(eraserToolResources);
        WmiCommand.registerCommand(eraserTool);

        WmiCommand textTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] textToolResources = new String[]{null, "\ud14d\uc2a4\ud2b8 \ub3c4\uad6c (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null};

        textTool.setResources(textToolResources);
        WmiCommand.registerCommand(textTool);

        WmiCommand lineTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] lineToolResources = new String[]{null, "\uc120 \ub3c4\uad6c (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null};

        lineTool.setResources(lineToolResources);
        WmiCommand.registerCommand(lineTool);

        // The slot-2 names are written as they stand here, for example square for the rectangle
        // tool and squareRound for the round rectangle tool below.
        WmiCommand rectangleTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] rectangleToolResources = new String[]{null, "\uc9c1\uc0ac\uac01\ud615 \ub3c4\uad6c (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null};

        rectangleTool.setResources(rectangleToolResources);
        WmiCommand.registerCommand(rectangleTool);

        WmiCommand roundRectangleTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] roundRectangleToolResources = new String[]{null, "\ub465\uadfc \uc9c1\uc0ac\uac01\ud615 \ub3c4\uad6c (Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null};

        roundRectangleTool.setResources(roundRectangleToolResources);
        WmiCommand.registerCommand(roundRectangleTool);

        WmiCommand ovalTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] ovalToolResources = new String[]{null, "\ud0c0\uc6d0 \ub3c4\uad6c (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null};

        ovalTool.setResources(ovalToolResources);
        WmiCommand.registerCommand(ovalTool);

        // Last of the tool proxies. No method in this class looks up any of the nine tool
        // commands, so buildMenu adds none of them.
        WmiCommand diamondTool = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] diamondToolResources = new String[]{null, "\ub2e4\uc774\uc544\ubaac\ub4dc \ub3c4\uad6c (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null};

        diamondTool.setResources(diamondToolResources);
        WmiCommand.registerCommand(diamondTool);

        // From here on the proxies pass 0 and 2 in the numeric arguments instead of 1 and 0, and
        // slot 7 of their arrays is WRITE rather than NONE.
        WmiCommand moveForward = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Slot 0 carries the menu text, slot 1 the tooltip and slot 3 the accelerator string
        // control alt F, while slot 5 repeats the slot-0 text. buildItem21444 writes the same
        // text, tooltip and accelerator directly, so edit both places together.
        String[] moveForwardResources = new String[]{"\uc55e\uc73c\ub85c \uc774\ub3d9", "\uc120\ud0dd\ub41c \ub300\uc0c1\uc744 \uc55e\uc73c\ub85c \uc774\ub3d9", null, "control alt F", null, "\uc55e\uc73c\ub85c \uc774\ub3d9", null, "WRITE", null, "default", null, null, null};

        moveForward.setResources(moveForwardResources);
        WmiCommand.registerCommand(moveForward);

        WmiCommand moveToFront = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The accelerators pair up: control alt F and control alt B go with MoveForward and
        // MoveBackward, and control shift F and control shift B go with MoveToFront and
        // MoveToBack.
        String[] moveToFrontResources = new String[]{"\ub9e8\uc55e\uc73c\ub85c \uc774\ub3d9", "\uc120\ud0dd\ub41c \ub300\uc0c1\uc744 \ub9e8\uc55e\uc73c\ub85c \uc774\ub3d9", null, "control shift F", null, "\ub9e8\uc55e\uc73c\ub85c \uc774\ub3d9", null, "WRITE", null, "default", null, null, null};

        moveToFront.setResources(moveToFrontResources);
        WmiCommand.registerCommand(moveToFront);

        WmiCommand moveBackward = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] moveBackwardResources = new String[]{"\ub4a4\ub85c \uc774\ub3d9", "\uc120\ud0dd\ub41c \ub300\uc0c1\uc744 \ub4a4\ub85c \uc774\ub3d9", null, "control alt B", null, "\ub4a4\ub85c \uc774\ub3d9", null, "WRITE", null, "default", null, null, null};

        moveBackward.setResources(moveBackwardResources);
        WmiCommand.registerCommand(moveBackward);

        WmiCommand moveToBack = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] moveToBackResources = new String[]{"\ub9e8\ub4a4\ub85c \uc774\ub3d9", "\uc120\ud0dd\ub41c \ub300\uc0c1\uc744 \ub9e8\ub4a4\ub85c \uc774\ub3d9", null, "control shift B", null, "\ub9e8\ub4a4\ub85c \uc774\ub3d9", null, "WRITE", null, "default", null, null, null};

        moveToBack.setResources(moveToBackResources);
        WmiCommand.registerCommand(moveToBack);

        // Align command names carry a middle segment that the submenu builders repeat in their
        // lookups. Top, vertical center and bottom sit under AlignVertical; left, horizontal
        // center and right sit under AlignHorizontal.
        WmiCommand alignTop = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Align arrays leave slot 3 null, so no accelerator, but they do give a slot-2 name. Their
        // slot 5 differs from slot 0.
        String[] alignTopResources = new String[]{"\uc704", "\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc704\ub97c \uc218\ud3c9\uc120\uc73c\ub85c \uc815\ub82c", "AlignTop", null, null, "\uc704\ub85c \uc815\ub82c", null, "WRITE", null, "default", null, null, null};

        alignTop.setResources(alignTopResources);
        WmiCommand.registerCommand(alignTop);

        WmiCommand alignVerticalCenter = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Slot 0 holds the same escaped text as in alignHorizontalCenterResources, so the two
        // center items show identical labels and differ only by the submenu they sit in.
        String[] alignVerticalCenterResources = new String[]{"\uc911\uc559", "\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc911\uc559\uc744 \uc218\ud3c9\uc120\uc73c\ub85c \uc815\ub82c", "AlignMiddle", null, null, "\uc911\uc559\uc73c\ub85c \uc815\ub82c", null, "WRITE", null, "default", null, null, null};

        alignVerticalCenter.setResources(alignVerticalCenterResources);
        WmiCommand.registerCommand(alignVerticalCenter);

        WmiCommand alignBottom = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] alignBottomResources = new String[]{"\uc544\ub798", "\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc544\ub798\ub97c \uc218\ud3c9\uc120\uc73c\ub85c \uc815\ub82c", "AlignBottom", null, null, "\uc544\ub798\ub85c \uc815\ub82c", null, "WRITE", null, "default", null, null, null};

        alignBottom.setResources(alignBottomResources);
        WmiCommand.registerCommand(alignBottom);

        WmiCommand alignLeft = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] alignLeftResources = new String[]{"\uc67c\ucabd", "\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc67c\ucabd\uc744 \uc218\uc9c1\uc120\uc73c\ub85c \uc815\ub82c", "AlignLeft", null, null, "\uc67c\ucabd\uc73c\ub85c \uc815\ub82c", null, "WRITE", null, "default", null, null, null};

        alignLeft.setResources(alignLeftResources);
        WmiCommand.registerCommand(alignLeft);

        WmiCommand alignHorizontalCenter = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] alignHorizontalCenterResources = new String[]{"\uc911\uc559", "\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc911\uc559\uc744 \uc218\uc9c1\uc120\uc73c\ub85c \uc815\ub82c", "AlignCenter", null, null, "\uc911\uc559\uc73c\ub85c \uc815\ub82c", null, "WRITE", null, "default", null, null, null};

        alignHorizontalCenter.setResources(alignHorizontalCenterResources);
        WmiCommand.registerCommand(alignHorizontalCenter);

        WmiCommand alignRight = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] alignRightResources = new String[]{"\uc624\ub978\ucabd", "\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc624\ub978\ucabd\uc744 \uc218\uc9c1\uc120\uc73c\ub85c \uc815\ub82c", "AlignRight", null, null, "\uc624\ub978\ucabd\uc73c\ub85c \uc815\ub82c", null, "WRITE", null, "default", null, null, null};

        alignRight.setResources(alignRightResources);
        WmiCommand.registerCommand(alignRight);

        // MatchSize and ResetRotation name top-level classes with no $ segment, unlike the nested
        // classes used above.
        WmiCommand matchSize = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Slots 2 and 3 are both null, so this command has no slot-2 name and no accelerator;
        // buildItem21454 sets no accelerator either.
        String[] matchSizeResources = new String[]{"\ud06c\uae30 \uc77c\uce58", "\uc120\ud0dd\uc5d0 \ud3ed\uacfc \ub192\uc774\ub97c \uac19\uac8c \ud569\ub2c8\ub2e4", null, null, null, "\ud06c\uae30 \uc77c\uce58", null, "WRITE", null, "default", null, null, null};

        matchSize.setResources(matchSizeResources);
        WmiCommand.registerCommand(matchSize);

        WmiCommand resetRotation = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] resetRotationResources = new String[]{"\ud68c\uc804 \ub9ac\uc14b", "\uc120\ud0dd\ub41c \ub300\uc0c1\uc5d0\uc11c \ud68c\uc804 \uc81c\uac70", null, null, null, "\ud68c\uc804 \ub9ac\uc14b", null, "WRITE", null, "default", null, null, null};

        resetRotation.setResources(resetRotationResources);
        WmiCommand.registerCommand(resetRotation);
        // Switches auto-registration back on. The method sets true regardless of the value the
        // flag held on entry.
        WmiCommand.setAutoRegister(true);
        // Nothing in the method reports a failure through this value.
        return true;
    }

    /**
     * Entry point for the menu. The passed JMenu is filled in place and nothing is returned.
     */
    public void buildMenu(JMenu menu) {
        this.buildMenu2991(menu);
    }

    /**
     * Fills the top-level menu in a fixed order: four reorder items, a separator, the horizontal
     * then vertical alignment submenus, then match size and reset rotation. An item that comes
     * back null is skipped, so a command that cannot be found shortens the menu instead of
     * stopping the build.
     */
    private void buildMenu2991(JMenu menu) {
        // The text and the mnemonic agree: the label ends in (D) and the mnemonic is 'D'.
        menu.setText("\uadf8\ub9bc(D)");
        menu.setMnemonic('D');
        // Each item builder also receives the parent menu, because addMenuListeners is given both
        // the menu and the item.
        JMenuItem moveForwardItem = this.buildItem21444(menu);

        if (moveForwardItem != null) {
            menu.add(moveForwardItem);
        }

        JMenuItem moveToFrontItem = this.buildItem21445(menu);

        if (moveToFrontItem != null) {
            menu.add(moveToFrontItem);
        }

        JMenuItem moveBackwardItem = this.buildItem21446(menu);

        if (moveBackwardItem != null) {
            menu.add(moveBackwardItem);
        }

        JMenuItem moveToBackItem = this.buildItem21447(menu);

        if (moveToBackItem != null) {
            menu.add(moveToBackItem);
        }

        // The separator is added unconditionally, so if all four reorder items are null the menu
        // begins with it.
        menu.addSeparator();

        // Each submenu is created empty, filled by its builder, then added. Submenus are added
        // even when none of their items resolve, unlike single items, which are null-checked.
        JMenu horizontalAlignMenu = new JMenu();

        this.buildMenu2992(horizontalAlignMenu);
        menu.add(horizontalAlignMenu);

        JMenu verticalAlignMenu = new JMenu();

        // buildMenu2993 supplies the vertical submenu, so horizontal comes before vertical here,
        // the reverse of the registration order in loadCommands.
        this.buildMenu2993(verticalAlignMenu);
        menu.add(verticalAlignMenu);

        // Match size and reset rotation are direct children of the top menu and follow the two
        // submenus.
        JMenuItem matchSizeItem = this.buildItem21454(menu);

        if (matchSizeItem != null) {
            menu.add(matchSizeItem);
        }

        JMenuItem resetRotationItem = this.buildItem21455(menu);

        if (resetRotationItem != null) {
            menu.add(resetRotationItem);
        }

    }

    /**
     * Looks up the MoveForward proxy by the exact name registered in loadCommands. It returns null
     * when either the lookup or createMenuItem yields null, and the caller then leaves the item
     * out.
     */
    private JMenuItem buildItem21444(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.MoveForward", true);

        if (commandProxy != null) {
            // This text matches slot 0 of moveForwardResources.
            item = commandProxy.createMenuItem("\uc55e\uc73c\ub85c \uc774\ub3d9");
            if (item != null) {
                // The proxy itself is the action listener, so choosing the item invokes the
                // command.
                item.addActionListener(commandProxy);
                // Same text as slot 1 of moveForwardResources.
                item.setToolTipText("\uc120\ud0dd\ub41c \ub300\uc0c1\uc744 \uc55e\uc73c\ub85c \uc774\ub3d9");
                // KeyStroke.getKeyStroke parses the string form, so control alt F becomes the F
                // key with the Ctrl and Alt modifiers. A string it cannot parse yields null, and
                // setAccelerator(null) leaves the item with no accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // Listener wiring comes last, after the text, tooltip and accelerator are set.
                commandProxy.addMenuListeners(menu, item);
            }

        }
        return item;
    }

    /**
     * Same steps as buildItem21444 for MoveToFront, with the accelerator control shift F from slot
     * 3 of moveToFrontResources.
     */
    private JMenuItem buildItem21445(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);

        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\ub9e8\uc55e\uc73c\ub85c \uc774\ub3d9");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\uc120\ud0dd\ub41c \ub300\uc0c1\uc744 \ub9e8\uc55e\uc73c\ub85c \uc774\ub3d9");
                item.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                commandProxy.addMenuListeners(menu, item);
            }

        }
        return item;
    }

    /**
     * Same steps for MoveBackward, with the accelerator control alt B.
     */
    private JMenuItem buildItem21446(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);

        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\ub4a4\ub85c \uc774\ub3d9");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\uc120\ud0dd\ub41c \ub300\uc0c1\uc744 \ub4a4\ub85c \uc774\ub3d9");
                item.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                commandProxy.addMenuListeners(menu, item);
            }

        }
        return item;
    }

    /**
     * Same steps for MoveToBack, with the accelerator control shift B; this is the last reorder
     * item before the separator.
     */
    private JMenuItem buildItem21447(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);

        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\ub9e8\ub4a4\ub85c \uc774\ub3d9");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\uc120\ud0dd\ub41c \ub300\uc0c1\uc744 \ub9e8\ub4a4\ub85c \uc774\ub3d9");
                item.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                commandProxy.addMenuListeners(menu, item);
            }

        }
        return item;
    }

    /**
     * Builds the horizontal-alignment submenu with left, center and right items, each
     * null-checked. The submenu gets text but no mnemonic.
     */
    private void buildMenu2992(JMenu menu) {
        menu.setText("\uc218\ud3c9 \uc815\ub82c");
        JMenuItem alignLeftItem = this.buildItem21448(menu);

        if (alignLeftItem != null) {
            menu.add(alignLeftItem);
        }

        JMenuItem alignCenterItem = this.buildItem21449(menu);

        if (alignCenterItem != null) {
            menu.add(alignCenterItem);
        }

        JMenuItem alignRightItem = this.buildItem21450(menu);

        if (alignRightItem != null) {
            menu.add(alignRightItem);
        }

    }

    /**
     * Like every align item, this sets text, tooltip and listeners but no accelerator, matching
     * the null slot 3 of alignLeftResources.
     */
    private JMenuItem buildItem21448(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);

        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\uc67c\ucabd");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc67c\ucabd\uc744 \uc218\uc9c1\uc120\uc73c\ub85c \uc815\ub82c");
                commandProxy.addMenuListeners(menu, item);
            }

        }
        return item;
    }

    /**
     * The lookup uses the full three-part name Drawing.AlignHorizontal.AlignHorizontalCenter; any
     * other string would not match the name registered in loadCommands.
     */
    private JMenuItem buildItem21449(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);

        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\uc911\uc559");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc911\uc559\uc744 \uc218\uc9c1\uc120\uc73c\ub85c \uc815\ub82c");
                commandProxy.addMenuListeners(menu, item);
            }

        }
        return item;
    }

    /**
     * Right alignment item, the last entry of the horizontal submenu; the same null rules apply.
     */
    private JMenuItem buildItem21450(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);

        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\uc624\ub978\ucabd");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc624\ub978\ucabd\uc744 \uc218\uc9c1\uc120\uc73c\ub85c \uc815\ub82c");
                commandProxy.addMenuListeners(menu, item);
            }

        }
        return item;
    }

    /**
     * Builds the vertical-alignment submenu with top, middle and bottom items, each null-checked;
     * it also gets text but no mnemonic.
     */
    private void buildMenu2993(JMenu menu) {
        menu.setText("\uc218\uc9c1 \uc815\ub82c");
        JMenuItem alignTopItem = this.buildItem21451(menu);

        if (alignTopItem != null) {
            menu.add(alignTopItem);
        }

        JMenuItem alignMiddleItem = this.buildItem21452(menu);

        if (alignMiddleItem != null) {
            menu.add(alignMiddleItem);
        }

        JMenuItem alignBottomItem = this.buildItem21453(menu);

        if (alignBottomItem != null) {
            menu.add(alignBottomItem);
        }

    }

    /**
     * Top item, looked up under Drawing.AlignVertical.AlignTop.
     */
    private JMenuItem buildItem21451(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);

        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\uc704");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc704\ub97c \uc218\ud3c9\uc120\uc73c\ub85c \uc815\ub82c");
                commandProxy.addMenuListeners(menu, item);
            }

        }
        return item;
    }

    /**
     * Vertical center item, looked up under Drawing.AlignVertical.AlignVerticalCenter. Its text is
     * the same escaped string as the horizontal center item.
     */
    private JMenuItem buildItem21452(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);

        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\uc911\uc559");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc911\uc559\uc744 \uc218\ud3c9\uc120\uc73c\ub85c \uc815\ub82c ");
                commandProxy.addMenuListeners(menu, item);
            }

        }
        return item;
    }

    /**
     * Bottom item, the last entry of the vertical submenu.
     */
    private JMenuItem buildItem21453(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);

        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\uc544\ub798");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\uc120\ud0dd\ub41c \ub300\uc0c1\uc758 \uc544\ub798\ub97c \uc218\ud3c9\uc120\uc73c\ub85c \uc815\ub82c");
                commandProxy.addMenuListeners(menu, item);
            }

        }
        return item;
    }

    /**
     * Match size item, placed directly in the top menu with text and tooltip only.
     */
    private JMenuItem buildItem21454(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.MatchSize", true);

        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\ud06c\uae30 \uc77c\uce58");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\uc120\ud0dd\uc5d0 \ud3ed\uacfc \ub192\uc774\ub97c \uac19\uac8c \ud569\ub2c8\ub2e4");
                commandProxy.addMenuListeners(menu, item);
            }

        }
        return item;
    }

    /**
     * Reset rotation item, the last entry of the top menu. It returns null when the proxy or the
     * created item is null.
     */
    private JMenuItem buildItem21455(JMenu menu) {
        JMenuItem item = null;
        WmiCommand commandProxy = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);

        if (commandProxy != null) {
            item = commandProxy.createMenuItem("\ud68c\uc804 \ub9ac\uc14b");
            if (item != null) {
                item.addActionListener(commandProxy);
                item.setToolTipText("\uc120\ud0dd\ub41c \ub300\uc0c1\uc5d0\uc11c \ud68c\uc804 \uc81c\uac70");
                commandProxy.addMenuListeners(menu, item);
            }

        }
        // Returned to buildMenu2991, which adds it only when it is non-null.
        return item;
    }
}
