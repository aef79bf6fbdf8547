/*
 * Registers the drawing commands with WmiCommand, then builds the Korean Drawing menu for
 * Macintosh from them. loadCommands creates one WmiCommandProxy per command and attaches its
 * strings through setResources. It registers each proxy explicitly while auto-registration is
 * switched off. buildMenu then fills the given JMenu: each private builder looks up its command by
 * the dotted name used at registration, makes a menu item from it, and wires the command in as the
 * item's action listener with a tooltip and, for some items, an accelerator. A builder returns
 * null when the command or item is missing, and its caller then leaves that entry out of the menu.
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
 * Korean-language drawing menu builder for Macintosh.
 */
public class DrawingMenuMac_ko implements WmiMenuBuilder {

    /**
     * Load the commands in the Drawing menu.
     *
     * @return <code>true</code>
     */
    public boolean loadCommands() {
        // Reports progress before any proxy is created, so the message is emitted even if a later
        // constructor fails.
        WmiWorksheet.progress("loadCommands in DrawingMenuMac_ko.java");
        // One variable is reused for every proxy; each proxy is registered before the variable is
        // overwritten by the next one.
        WmiCommand command;
        HashMap commandMap = new HashMap();

        //
        // M E N U   C O M M A N D S   L I S T
        //
        WmiCommand.setAutoRegister(false);
        // The nine tool-selection commands share one layout: the class name selects a nested class
        // after the dollar sign, and their first two integer arguments are 1 and 0, where every
        // reorder, alignment, match-size and reset command passes 0 and 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand","Drawing.SelectionTool","default",1,false, false, 0, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // For the tool commands the first resource slot is null and the label text sits in the
        // second slot, a plain name sits in the third, and the eighth slot holds "NONE" where all
        // the other commands hold "WRITE".
        command.setResources(new String[] { null, "선택 도구 (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null});
        // With auto-registration switched off above, this explicit call is the step that registers
        // the proxy under its command name.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand","Drawing.PencilTool","default",1,false, false, 0, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "연필 도구 (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand","Drawing.EraserTool","default",1,false, false, 0, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "지우개 도구 (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand","Drawing.TextTool","default",1,false, false, 0, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "텍스트 도구 (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand","Drawing.LineTool","default",1,false, false, 0, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "선 도구 (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand","Drawing.RectangleTool","default",1,false, false, 0, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "직사각형 도구 (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand","Drawing.RoundRectangleTool","default",1,false, false, 0, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "둥근 직사각형 도구 (Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand","Drawing.OvalTool","default",1,false, false, 0, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "타원 도구 (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand","Drawing.DiamondTool","default",1,false, false, 0, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "다이아몬드 도구 (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        //
        // M E N U   C O M M A N D S   L I S T
        //

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand","Drawing.MoveForward","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // For the reorder commands, slot 0 holds the label, slot 1 the tooltip text and slot 3 the
        // accelerator string. These are the same strings that buildMoveForwardItem passes to
        // createMenuItem, setToolTipText and KeyStroke.getKeyStroke, so a text change must be made
        // in both places to stay consistent.
        command.setResources(new String[] { "앞으로 이동", "선택된 대상을 앞으로 이동", null, "meta alt F", null, "앞으로 이동", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand","Drawing.MoveToFront","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "맨앞으로 이동", "선택된 대상을 맨앞으로 이동", null, "meta shift F", null, "맨앞으로 이동", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand","Drawing.MoveBackward","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "뒤로 이동", "선택된 대상을 뒤로 이동", null, "meta alt B", null, "뒤로 이동", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand","Drawing.MoveToBack","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "맨뒤로 이동", "선택된 대상을 맨뒤로 이동", null, "meta shift B", null, "맨뒤로 이동", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);


        // The alignment names nest a group under Drawing: AlignVertical for top, center and
        // bottom, and AlignHorizontal for left, center and right. The two center commands share
        // the label "중앙" and differ only in name, tooltip and third-slot name. None of the six has
        // an accelerator string in slot 3.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand","Drawing.AlignVertical.AlignTop","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "위", "선택된 대상의 위를 수평선으로 정렬", "AlignTop", null, null, "위로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand","Drawing.AlignVertical.AlignVerticalCenter","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "중앙", "선택된 대상의 중앙을 수평선으로 정렬", "AlignMiddle", null, null, "중앙으로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand","Drawing.AlignVertical.AlignBottom","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "아래", "선택된 대상의 아래를 수평선으로 정렬", "AlignBottom", null, null, "아래로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand","Drawing.AlignHorizontal.AlignLeft","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "왼쪽", "선택된 대상의 왼쪽을 수직선으로 정렬", "AlignLeft", null, null, "왼쪽으로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand","Drawing.AlignHorizontal.AlignHorizontalCenter","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "중앙", "선택된 대상의 중앙을 수직선으로 정렬", "AlignCenter", null, null, "중앙으로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand","Drawing.AlignHorizontal.AlignRight","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "오른쪽", "선택된 대상의 오른쪽을 수직선으로 정렬", "AlignRight", null, null, "오른쪽으로 정렬", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Match size and reset rotation carry no third-slot name and no accelerator string,
        // matching their builders, which set no accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand","Drawing.MatchSize","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "크기 일치", "선택에 폭과 높이를 같게 합니다", null, null, null, "크기 일치", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand","Drawing.ResetRotation","default",0,false, false, 2, 0,"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "회전 리셋", "선택된 대상에서 회전 제거", null, null, null, "회전 리셋", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(command);

        // Turns auto-registration back on once all twenty-one proxies are registered. Any
        // WmiCommand created after loadCommands returns is built with auto-registration on again.
        WmiCommand.setAutoRegister(true);

        // Always returns true; no path in this method reports failure through the return value.
        return true;
    }


    /**
     * Constructs the menu.  For internal use only.
     */
    public void buildMenu(JMenu menu) {
        // Delegates to buildDrawingMenu, which sets the text of the passed menu and adds all items
        // and submenus to it rather than creating a new menu.
        this.buildDrawingMenu(menu);
    }

    /**
     * Build the drawing menu.
     */
    private void buildDrawingMenu(JMenu newMenu) {
        // Replaces any text the caller already set on the menu.
        newMenu.setText("그림");

        JMenu menu = null;
        JMenuItem menuItem = null;

        // Move to front or back
        menuItem = this.buildMoveForwardItem(newMenu);
        // Each builder may return null, so every add is guarded; a null just drops that entry, and
        // the remaining entries keep their order.
        if (menuItem != null) {
            newMenu.add(menuItem);
        }

        menuItem = this.buildMoveToFrontItem(newMenu);
        if (menuItem != null) {
            newMenu.add(menuItem);
        }

        menuItem = this.buildMoveBackwardItem(newMenu);
        if (menuItem != null) {
            newMenu.add(menuItem);
        }

        menuItem = this.buildMoveToBackItem(newMenu);
        if (menuItem != null) {
            newMenu.add(menuItem);
        }
        // The separator is added regardless of the builders' results, so if all four reorder
        // builders return null the menu begins with a separator.
        newMenu.addSeparator();

        // Horizontal Alignment submenu
        menu = new JMenu();
        // The submenu is filled before it is attached. It is added even when none of its three
        // items could be built, which would leave an empty submenu titled "수평 정렬".
        this.buildHorizontalAlignMenu(menu);
        newMenu.add(menu);

        // Vertical Alignment submenu
        menu = new JMenu();
        // Same pattern for the vertical group, which always follows the horizontal one in the
        // menu.
        this.buildVerticalAlignMenu(menu);
        newMenu.add(menu);

        // Match size
        menuItem = this.buildMatchSizeItem(newMenu);
        // Match size and reset rotation follow the two alignment submenus directly, with no
        // separator between them.
        if (menuItem != null) {
            newMenu.add(menuItem);
        }

        // Reset rotation
        menuItem = this.buildResetRotationItem(newMenu);
        if (menuItem != null) {
            newMenu.add(menuItem);
        }
    } // buildDrawingMenu()


    /**
     * Builds the move forward menu item.  For internal use only.
     */
    private JMenuItem buildMoveForwardItem(JMenu parentMenu) {
        JMenuItem newMenuItem = null;

        // Move to front or back
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        // A null proxy means the lookup found no command of that name; the method then returns
        // null and buildDrawingMenu skips the entry.
        if(command != null)
        {
            // The label is the same string as slot 0 of the resources given to Drawing.MoveForward
            // in loadCommands.
            newMenuItem = command.createMenuItem("앞으로 이동");
            if (newMenuItem != null) {
                // The command itself is the listener, so choosing the item dispatches straight to
                // the proxy returned by the lookup.
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("선택된 대상을 앞으로 이동");
                // On Macintosh the meta modifier is the Command key and alt is Option, so this
                // binds Command+Option+F. getKeyStroke returns null for a string it cannot parse,
                // and setAccelerator(null) leaves the item with no shortcut.
                newMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt F"));
                // Called last, after the listener, tooltip and accelerator are set, with both the
                // parent menu and the item; what it attaches is decided inside WmiCommand.
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }
        // Null when either the lookup or createMenuItem produced nothing.
        return newMenuItem;
    } // buildMoveForwardItem()

    /**
     * Builds the move to front menu item.  For internal use only.
     */
    private JMenuItem buildMoveToFrontItem(JMenu parentMenu) {
        JMenuItem newMenuItem = null;

        // Move to front or back
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if(command != null)
        {
            // Label matches slot 0 of the Drawing.MoveToFront resources.
            newMenuItem = command.createMenuItem("맨앞으로 이동");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("선택된 대상을 맨앞으로 이동");
                // Command+Shift+F. Move forward uses alt with the same letter, so each
                // forward/front pair shares a letter and differs only in modifier.
                newMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift F"));
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }
        return newMenuItem;
    } // buildMoveToFrontItem()


    /**
     * Builds the move backward menu item.  For internal use only.
     */
    private JMenuItem buildMoveBackwardItem(JMenu parentMenu)  {
        JMenuItem newMenuItem = null;

        // Move to front or back
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if(command != null)
        {
            // Label matches slot 0 of the Drawing.MoveBackward resources.
            newMenuItem = command.createMenuItem("뒤로 이동");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("선택된 대상을 뒤로 이동");
                // Command+Option+B is the backward counterpart of Command+Option+F for move
                // forward.
                newMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt B"));
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }
        return newMenuItem;
    } // buildMoveBackwardItem()



    /**
     * Builds the move to back menu item.  For internal use only.
     */
    private JMenuItem buildMoveToBackItem(JMenu parentMenu) {
        JMenuItem newMenuItem = null;

        // Move to front or back
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if(command != null)
        {
            // Label matches slot 0 of the Drawing.MoveToBack resources.
            newMenuItem = command.createMenuItem("맨뒤로 이동");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("선택된 대상을 맨뒤로 이동");
                // Command+Shift+B pairs with Command+Shift+F for move to front.
                newMenuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift B"));
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }
        return newMenuItem;
    } // buildMoveToBackItem()


    /**
     * Builds the horizontal alignment submenu.  For internal use only.
     */
    private void buildHorizontalAlignMenu(JMenu alignMenu) {
        // The callee sets the title, so buildDrawingMenu only needs to pass a fresh, empty JMenu.
        alignMenu.setText("수평 정렬");

        JMenuItem menuItem = null;

        // Horizontal left, center, right alignment
        menuItem = this.buildAlignLeftItem(alignMenu);
        // The left, center, right call order fixes the order of the submenu entries; a missing
        // command drops only its own entry.
        if (menuItem != null) {
            alignMenu.add(menuItem);
        }
        menuItem = this.buildAlignHorizontalCenterItem(alignMenu);
        if (menuItem != null) {
            alignMenu.add(menuItem);
        }
        menuItem = this.buildAlignRightItem(alignMenu);
        if (menuItem != null) {
            alignMenu.add(menuItem);
        }
    } // buildHorizontalAlignMenu()


    /**
     * Builds the align left menu item.  For internal use only.
     */
    private JMenuItem buildAlignLeftItem(JMenu parentMenu) {
        JMenuItem newMenuItem = null;

        // Horizontal left alignment
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if(command != null)
        {
            // No alignment builder sets an accelerator, which matches the null in slot 3 of their
            // resources.
            newMenuItem = command.createMenuItem("왼쪽");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                // This tooltip string is the same as slot 1 of the AlignLeft resources in
                // loadCommands.
                newMenuItem.setToolTipText("선택된 대상의 왼쪽을 수직선으로 정렬");
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }

        return newMenuItem;
    } // buildAlignLeftItem()


    /**
     * Builds the align horizontal center item.  For internal use only.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu parentMenu) {
        JMenuItem newMenuItem = null;

        // Horizontal center alignment
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if(command != null)
        {
            // Shares its label with buildAlignVerticalCenterItem. The two items sit in different
            // submenus, so the submenu title distinguishes them for the user.
            newMenuItem = command.createMenuItem("중앙");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("선택된 대상의 중앙을 수직선으로 정렬");
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }

        return newMenuItem;
    } // buildAlignHorizontalCenterItem()


    /**
     * Builds the align right item.  For internal use only.
     */
    private JMenuItem buildAlignRightItem(JMenu parentMenu) {
        JMenuItem newMenuItem = null;

        // Horizontal right alignment
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if(command != null)
        {
            // Label matches slot 0 of the Drawing.AlignHorizontal.AlignRight resources.
            newMenuItem = command.createMenuItem("오른쪽");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("선택된 대상의 오른쪽을 수직선으로 정렬");
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }

        return newMenuItem;

    } // buildAlignRightItem()


    /**
     * Builds the vertical align menu.  For internal use only.
     */
    private void buildVerticalAlignMenu(JMenu alignMenu) {
        // As with the horizontal group, buildDrawingMenu attaches this submenu whether or not any
        // item was added to it.
        alignMenu.setText("수직 정렬");

        JMenuItem menuItem = null;

        // Vertical top, center, bottom alignment
        menuItem = this.buildAlignTopItem(alignMenu);
        // The top, center, bottom call order fixes the order of the entries in this submenu.
        if (menuItem != null) {
            alignMenu.add(menuItem);
        }

        menuItem = this.buildAlignVerticalCenterItem(alignMenu);
        if (menuItem != null) {
            alignMenu.add(menuItem);
        }

        menuItem = this.buildAlignBottomItem(alignMenu);
        if (menuItem != null) {
            alignMenu.add(menuItem);
        }
    } // buildVerticalAlignMenu()


    /**
     * Builds the align top item.  For internal use only.
     */
    private JMenuItem buildAlignTopItem(JMenu parentMenu) {
        JMenuItem newMenuItem = null;

        // Vertical top alignment
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if(command != null)
        {
            // Label matches slot 0 of the Drawing.AlignVertical.AlignTop resources.
            newMenuItem = command.createMenuItem("위");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("선택된 대상의 위를 수평선으로 정렬");
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }

        return newMenuItem;
    } // buildAlignTopItem()


    /**
     * Builds the align vertical center item.  For internal use only.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu parentMenu) {
        JMenuItem newMenuItem = null;

        // Vertical center alignment
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if(command != null)
        {
            // Looks up the AlignVertical name, not the AlignHorizontal one used by
            // buildAlignHorizontalCenterItem, so the identical label dispatches to a different
            // command.
            newMenuItem = command.createMenuItem("중앙");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("선택된 대상의 중앙을 수평선으로 정렬 ");
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }

        return newMenuItem;

    } // buildAlignVerticalCenterItem()


    /**
     * Builds the align bottom item.  For internal use only.
     */
    private JMenuItem buildAlignBottomItem(JMenu parentMenu) {
        JMenuItem newMenuItem = null;

        // Vertical bottom alignment
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if(command != null)
        {
            // Label matches slot 0 of the Drawing.AlignVertical.AlignBottom resources.
            newMenuItem = command.createMenuItem("아래");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("선택된 대상의 아래를 수평선으로 정렬");
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }

        return newMenuItem;

    } // buildAlignBottomItem()


    /**
     * Builds the match size menu item.  For internal use only.
     */
    private JMenuItem buildMatchSizeItem(JMenu parentMenu) {
        JMenuItem newMenuItem = null;

        // Match size
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if(command != null)
        {
            // This item goes directly into the top-level menu, so parentMenu here is the Drawing
            // menu rather than a submenu.
            newMenuItem = command.createMenuItem("크기 일치");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("선택에 폭과 높이를 같게 합니다");
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }

        return newMenuItem;

    } // buildMatchSizeItem()


    /**
     * Builds the reset rotation menu item.  For internal use only.
     */
    private JMenuItem buildResetRotationItem(JMenu parentMenu) {
        JMenuItem newMenuItem = null;

        // Reset rotation
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if(command != null)
        {
            // Like match size, this item has no accelerator and is added to the top-level menu,
            // where it is the last entry.
            newMenuItem = command.createMenuItem("회전 리셋");
            if (newMenuItem != null) {
                newMenuItem.addActionListener(command);
                newMenuItem.setToolTipText("선택된 대상에서 회전 제거");
                command.addMenuListeners(parentMenu, newMenuItem);
            }
        }

        // Null when Drawing.ResetRotation could not be found or yielded no item, in which case the
        // menu simply ends with match size.
        return newMenuItem;

    } // buildResetRotationItem()

} // DrawingMenuMac_ko
