/*
 * Registers twenty-one drawing commands under dotted string ids with Korean labels, and later
 * builds a Swing drawing menu from twelve of them. loadCommands must run first. It turns the
 * command registry's auto-registration off, builds one WmiCommandProxy per id, gives it a resource
 * array, registers it explicitly, and then turns auto-registration back on. buildMenu later looks
 * each command up by the same id string, asks it for a menu item, wires the command in as the
 * item's action listener, and adds the item only when both the lookup and the item creation return
 * non-null. The ids, labels, tooltips and key strokes are written out literally in both halves,
 * and those repeated strings are what tie registration to menu building.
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
 * Has no fields; every method works through the static registry on WmiCommand, so what a build
 * produces depends only on what is registered under each id when the build methods run.
 */
public class DrawingMenuUnix_ko implements WmiMenuBuilder {

    public DrawingMenuUnix_ko() {
    }

    /**
     * Repeats one fixed sequence (construct the proxy, set its resources, register it) twenty-one
     * times, changing only the class name, id, numeric arguments and resource strings. There is
     * one return statement and it returns true, so no path reports failure by return value.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in DrawingMenuUnix_ko.java");
        String actionStr = null;

        Map resources = new HashMap();
        // Auto-registration stays off from here until the call just before the return, so every
        // command in between reaches the registry through its explicit registerCommand call, made
        // after its resources are set.
        WmiCommand.setAutoRegister(false);

        // The $ separates an outer class from its nested class in Java binary-name form. Because
        // the name is a plain string, a misspelling still compiles without error.
        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand";
        // The nine tool commands pass 1 and 0 as the fourth and seventh constructor arguments,
        // while the reorder, align, match-size and reset-rotation commands pass 0 and 2. All
        // twenty-one share the same resource bundle name and the trailing null and true. The id
        // given here is the key that getCommandProxy later uses.
        WmiCommand selectionTool = new WmiCommandProxy(actionStr, "Drawing.SelectionTool", "default",
                1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Every resource array has thirteen entries. For the tool commands the first entry is
        // null, the second holds the label text with a letter in parentheses, the third differs
        // per tool, and the eighth is "NONE" where the menu commands use "WRITE".
        selectionTool.setResources(new String[]{null, "선택 도구 (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null});
        // None of the nine tool ids registered from here through the diamond tool is looked up by
        // the menu-building methods of this class.
        WmiCommand.registerCommand(selectionTool);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand";
        WmiCommand pencilTool = new WmiCommandProxy(actionStr, "Drawing.PencilTool", "default",
                1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        pencilTool.setResources(new String[]{null, "연필 도구 (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(pencilTool);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand";
        WmiCommand eraserTool = new WmiCommandProxy(actionStr, "Drawing.EraserTool", "default",
                1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        eraserTool.setResources(new String[]{null, "지우개 도구 (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(eraserTool);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand";
        WmiCommand textTool = new WmiCommandProxy(actionStr, "Drawing.TextTool", "default",
                1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        textTool.setResources(new String[]{null, "텍스트 도구 (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(textTool);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand";
        WmiCommand lineTool = new WmiCommandProxy(actionStr, "Drawing.LineTool", "default",
                1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        lineTool.setResources(new String[]{null, "선 도구 (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(lineTool);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand";
        WmiCommand rectTool = new WmiCommandProxy(actionStr, "Drawing.RectangleTool", "default",
                1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        rectTool.setResources(new String[]{null, "직사각형 도구 (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(rectTool);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand";
        WmiCommand roundRectTool = new WmiCommandProxy(actionStr, "Drawing.RoundRectangleTool", "default",
                1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        roundRectTool.setResources(new String[]{null, "둥근 직사각형 도구 (Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(roundRectTool);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand";
        WmiCommand ovalTool = new WmiCommandProxy(actionStr, "Drawing.OvalTool", "default",
                1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        ovalTool.setResources(new String[]{null, "타원 도구 (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(ovalTool);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand";
        WmiCommand diamondTool = new WmiCommandProxy(actionStr, "Drawing.DiamondTool", "default",
                1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        diamondTool.setResources(new String[]{null, "다이아몬드 도구 (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(diamondTool);

        // The four reorder commands start here. Their arrays put the menu label first, the tooltip
        // text second, the key stroke text fourth and the label again sixth, the same literals
        // that buildMoveForwardItem and its three siblings use.
        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand";
        WmiCommand moveForward = new WmiCommandProxy(actionStr, "Drawing.MoveForward", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // "control alt F" is the same string buildMoveForwardItem passes to
        // KeyStroke.getKeyStroke. If one is edited the other must be edited too, or the registered
        // resource and the accelerator shown on the item disagree.
        moveForward.setResources(new String[]{"앞으로 이동", "선택된 대상을 앞으로 이동", null, "control alt F", null, "앞으로 이동", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(moveForward);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand";
        WmiCommand moveToFront = new WmiCommandProxy(actionStr, "Drawing.MoveToFront", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        moveToFront.setResources(new String[]{"맨앞으로 이동", "선택된 대상을 맨앞으로 이동", null, "control shift F", null, "맨앞으로 이동", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(moveToFront);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand";
        WmiCommand moveBackward = new WmiCommandProxy(actionStr, "Drawing.MoveBackward", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        moveBackward.setResources(new String[]{"뒤로 이동", "선택된 대상을 뒤로 이동", null, "control alt B", null, "뒤로 이동", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(moveBackward);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand";
        WmiCommand moveToBack = new WmiCommandProxy(actionStr, "Drawing.MoveToBack", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        moveToBack.setResources(new String[]{"맨뒤로 이동", "선택된 대상을 맨뒤로 이동", null, "control shift B", null, "맨뒤로 이동", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(moveToBack);

        // The six alignment commands use ids nested under Drawing.AlignVertical or
        // Drawing.AlignHorizontal. Each id must match the string in its build method exactly,
        // because getCommandProxy finds commands by id.
        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand";
        WmiCommand alignTop = new WmiCommandProxy(actionStr, "Drawing.AlignVertical.AlignTop", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Unlike the reorder commands, the align commands leave the fourth entry null and put a
        // name in the third entry, and their build methods set no accelerator.
        alignTop.setResources(new String[]{"위", "선택된 대상의 위를 수평선으로 정렬", "AlignTop", null, null, "위로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(alignTop);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand";
        WmiCommand alignVCenter = new WmiCommandProxy(actionStr, "Drawing.AlignVertical.AlignVerticalCenter", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        alignVCenter.setResources(new String[]{"중앙", "선택된 대상의 중앙을 수평선으로 정렬", "AlignMiddle", null, null, "중앙으로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(alignVCenter);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand";
        WmiCommand alignBottom = new WmiCommandProxy(actionStr, "Drawing.AlignVertical.AlignBottom", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        alignBottom.setResources(new String[]{"아래", "선택된 대상의 아래를 수평선으로 정렬", "AlignBottom", null, null, "아래로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(alignBottom);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand";
        WmiCommand alignLeft = new WmiCommandProxy(actionStr, "Drawing.AlignHorizontal.AlignLeft", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        alignLeft.setResources(new String[]{"왼쪽", "선택된 대상의 왼쪽을 수직선으로 정렬", "AlignLeft", null, null, "왼쪽으로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(alignLeft);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand";
        WmiCommand alignHCenter = new WmiCommandProxy(actionStr, "Drawing.AlignHorizontal.AlignHorizontalCenter", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // This label is the same as the vertical centre command's label. The two are told apart
        // only by their ids, their tooltips and the submenu each is placed in.
        alignHCenter.setResources(new String[]{"중앙", "선택된 대상의 중앙을 수직선으로 정렬", "AlignCenter", null, null, "중앙으로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(alignHCenter);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand";
        WmiCommand alignRight = new WmiCommandProxy(actionStr, "Drawing.AlignHorizontal.AlignRight", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        alignRight.setResources(new String[]{"오른쪽", "선택된 대상의 오른쪽을 수직선으로 정렬", "AlignRight", null, null, "오른쪽으로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(alignRight);

        // Match size and reset rotation name top-level classes rather than nested ones, so their
        // class strings contain no $.
        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand";
        WmiCommand matchSize = new WmiCommandProxy(actionStr, "Drawing.MatchSize", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The null fourth entry matches buildMatchSizeItem, which sets no accelerator.
        matchSize.setResources(new String[]{"크기 일치", "선택에 폭과 높이를 같게 합니다", null, null, null, "크기 일치", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(matchSize);

        actionStr = "com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand";
        WmiCommand resetRotation = new WmiCommandProxy(actionStr, "Drawing.ResetRotation", "default",
                0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resetRotation.setResources(new String[]{"회전 리셋", "선택된 대상에서 회전 제거", null, null, null, "회전 리셋", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(resetRotation);

        // Restores auto-registration for any command registered after this loader. It is reached
        // only if every constructor, setResources and registerCommand call above returned
        // normally.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * The public entry point for building the menu; it fills the given JMenu in place through
     * buildDrawingMenu. The commands should already be registered by loadCommands, and any item
     * whose lookup yields null is left out.
     */
    public void buildMenu(JMenu menu) {
        buildDrawingMenu(menu);
    }

    /**
     * Fills the passed menu in a fixed order: four reorder items, a separator, the horizontal and
     * vertical alignment submenus, then match size and reset rotation. Each item builder returns
     * null when its command or item is missing, and the null checks keep those gaps out of the
     * menu instead of adding null.
     */
    private void buildDrawingMenu(JMenu menu) {
        // The mnemonic D set on the next line matches the letter shown in parentheses in this
        // title text.
        menu.setText("그림(D)");
        menu.setMnemonic('D');

        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // move forward menu item
        menuItem = this.buildMoveForwardItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // move to front menu item
        menuItem = this.buildMoveToFrontItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // move backward menu item
        menuItem = this.buildMoveBackwardItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // move to back menu item
        menuItem = this.buildMoveToBackItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // The separator is added unconditionally, so if all four reorder items are missing, the
        // menu starts with a separator.
        menu.addSeparator();

        // horizontal menu
        subMenu = new JMenu();
        buildHorizontalAlignMenu(subMenu);
        // The submenu is filled before it is attached. It is added even if all three of its items
        // came back null, which leaves an empty titled submenu.
        menu.add(subMenu);

        // vertical menu
        subMenu = new JMenu();
        buildVerticalAlignMenu(subMenu);
        menu.add(subMenu);

        // match selection sizes menu
        menuItem = this.buildMatchSizeItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // reset rotation menu
        menuItem = this.buildResetRotationItem(menu);
        if (menuItem != null)
            menu.add(menuItem);


    }

    /**
     * Builds one item from the registered command. It looks up the proxy by id, asks it for an
     * item with the given label, attaches the command as action listener, sets the tooltip and
     * accelerator, and lets the command add its menu listeners against the parent menu. It returns
     * null if the lookup or createMenuItem yields null.
     */
    private JMenuItem buildMoveForwardItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null) {
            menuItem = command.createMenuItem("앞으로 이동");
            if (menuItem != null) {
                // The command itself is the ActionListener, so selecting the item dispatches
                // straight to it.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택된 대상을 앞으로 이동");
                // KeyStroke.getKeyStroke returns null for text it cannot parse, and
                // setAccelerator(null) leaves the item with no shortcut, so a typo here shows no
                // error.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // The parent menu is passed along with the item. For the alignment items that
                // parent is the submenu, not the top-level drawing menu.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps as buildMoveForwardItem, for Drawing.MoveToFront with the control shift F key
     * stroke.
     */
    private JMenuItem buildMoveToFrontItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null) {
            menuItem = command.createMenuItem("맨앞으로 이동");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택된 대상을 맨앞으로 이동");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps as buildMoveForwardItem, for Drawing.MoveBackward with the control alt B key
     * stroke.
     */
    private JMenuItem buildMoveBackwardItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null) {
            menuItem = command.createMenuItem("뒤로 이동");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택된 대상을 뒤로 이동");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Same steps again, for Drawing.MoveToBack with control shift B. The four reorder builders
     * differ only in id, label, tooltip and key stroke.
     */
    private JMenuItem buildMoveToBackItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null) {
            menuItem = command.createMenuItem("맨뒤로 이동");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택된 대상을 맨뒤로 이동");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sets the submenu title and adds the left, centre and right items in that order, each only
     * when its builder returned non-null. The submenu is passed as parent, so each item's menu
     * listeners attach to it.
     */
    private void buildHorizontalAlignMenu(JMenu menu) {
        menu.setText("수평 정렬");

        JMenuItem menuItem = null;

        // align left
        menuItem = this.buildAlignLeftItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // center
        menuItem = this.buildAlignHorizontalCenterItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // align right
        menuItem = this.buildAlignRightItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Follows the reorder builders' pattern but sets no accelerator, matching the null key stroke
     * entry registered for this id.
     */
    private JMenuItem buildAlignLeftItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null) {
            menuItem = command.createMenuItem("왼쪽");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택된 대상의 왼쪽을 수직선으로 정렬");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Uses the same label as buildAlignVerticalCenterItem; only the id and tooltip text differ.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null) {
            menuItem = command.createMenuItem("중앙");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택된 대상의 중앙을 수직선으로 정렬");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Last item of the horizontal submenu, built the same way as buildAlignLeftItem.
     */
    private JMenuItem buildAlignRightItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null) {
            menuItem = command.createMenuItem("오른쪽");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택된 대상의 오른쪽을 수직선으로 정렬");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Mirrors buildHorizontalAlignMenu for top, centre and bottom, again with the submenu as
     * parent for the menu listeners.
     */
    private void buildVerticalAlignMenu(JMenu menu) {
        menu.setText("수직 정렬");

        JMenuItem menuItem = null;

        // align top
        menuItem = this.buildAlignTopItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // center
        menuItem = this.buildAlignVerticalCenterItem(menu);
        if (menuItem != null)
            menu.add(menuItem);

        // align bottom
        menuItem = this.buildAlignBottomItem(menu);
        if (menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Looks up the top alignment command by its AlignVertical id and builds its item with no
     * accelerator.
     */
    private JMenuItem buildAlignTopItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null) {
            menuItem = command.createMenuItem("위");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택된 대상의 위를 수평선으로 정렬");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * The tooltip literal here ends with a space that the registered resource text lacks, so the
     * two strings are not equal.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null) {
            menuItem = command.createMenuItem("중앙");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택된 대상의 중앙을 수평선으로 정렬 ");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Last item of the vertical submenu, built the same way as buildAlignTopItem.
     */
    private JMenuItem buildAlignBottomItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null) {
            menuItem = command.createMenuItem("아래");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택된 대상의 아래를 수평선으로 정렬");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Looks up Drawing.MatchSize and builds its item without an accelerator, with the top-level
     * menu as parent.
     */
    private JMenuItem buildMatchSizeItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null) {
            menuItem = command.createMenuItem("크기 일치");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택에 폭과 높이를 같게 합니다");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the final entry of the drawing menu in the same way, for Drawing.ResetRotation, with
     * no accelerator.
     */
    private JMenuItem buildResetRotationItem(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null) {
            menuItem = command.createMenuItem("회전 리셋");
            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("선택된 대상에서 회전 제거");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
