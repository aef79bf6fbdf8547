/*
 * Registers a set of drawing commands with the WmiCommand registry, then builds a Swing "Drawing"
 * menu from some of them. loadCommands creates one WmiCommandProxy per command, fills in its
 * resource array and registers it under a dotted name. buildMenu later fetches commands back by
 * those same names through getCommandProxy, so it needs loadCommands to have run first and the
 * names to match in both places. Each item builder returns null when the lookup or item creation
 * fails, and its caller then leaves that item out. Labels, tooltips and accelerator strings are
 * written twice: once in the resource arrays and once in the builders.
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
 * Supplies the two entry points the menu framework calls: loadCommands registers the commands, and
 * buildMenu fills a menu with items bound to them. The class keeps no fields, so all shared state
 * lives in the WmiCommand registry.
 */
public class DrawingMenuMac_fi implements WmiMenuBuilder {

    /**
     * Registers twenty-one commands in a fixed order and always returns true, since nothing here
     * checks whether a registration succeeded. Nine commands select a drawing tool, four reorder
     * the selection, six align it, and the last two match sizes and reset rotation. Only the last
     * twelve get a menu item in buildDrawingMenu; the tool selectors are registered but placed in
     * no menu here.
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in DrawingMenuMac_fi.java");
        WmiCommand cmd = null;
        HashMap hashMap = new HashMap();
        // Turns automatic registration off for the length of this block, so each command below is
        // registered explicitly once its resources are set; the setting is turned back on at the
        // end of the method.
        WmiCommand.setAutoRegister(false);

        // The first argument is a binary class name, with $ marking a nested class, passed as a
        // string so the command class is named only at run time and is never imported here. The
        // tool commands pass 1 as the fourth argument and 0 as the seventh, where every later
        // command passes 0 and 2. All commands share the same resource bundle path and the
        // trailing null and true.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // For tools, the thirteen-slot array fills slot 1 with text carrying the tool's key letter
        // in brackets, and slot 2 with a short name. Slots 0 and 3, which hold a label and an
        // accelerator for the menu commands further down, stay null. Slot 7 is NONE rather than
        // the WRITE used by the editing commands.
        cmd.setResources(new String[]{null, "Selection tool (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Each following tool repeats the same three steps, changing only the nested class, the
        // dotted name and its two resource strings. Because cmd is reused, each proxy must be
        // registered before the variable is overwritten.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{null, "Pencil tool (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{null, "Eraser tool (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{null, "Text tool (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{null, "Line tool (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{null, "Rectangle tool (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{null, "Round rectangle tool (Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{null, "Oval tool (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{null, "Diamond tool (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The reorder commands carry a menu label in slot 0, the tooltip text in slot 1 and an
        // accelerator string in slot 3. These are the same literals that buildMoveForwardItem and
        // its siblings pass to createMenuItem, setToolTipText and KeyStroke.getKeyStroke, so a
        // change here needs the matching change there. The one-step moves use meta alt, and the
        // jumps to front or back use meta shift.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Move Forward", "Move selected objects forward", null, "meta alt F", null, "Move Forward", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Move To Front", "Move selected objects to front", null, "meta shift F", null, "Move To Front", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Move Backward", "Move selected objects backward", null, "meta alt B", null, "Move Backward", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Move To Back", "Move selected objects to back", null, "meta shift B", null, "Move To Back", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Each align command's name embeds the submenu it belongs to, AlignVertical or
        // AlignHorizontal, and the builders look it up by that full dotted name. These commands
        // have no accelerator, so slot 3 stays null, and slot 2 holds a short name instead.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Top", "Align top of selected objects", "AlignTop", null, null, "Align Top", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Both centre commands share the label Center and the same slot-1 text. They differ only
        // in class, dotted name and slot 2 (AlignMiddle here, AlignCenter for the horizontal one),
        // so in the menu they are told apart only by the submenu that holds them.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Center", "Align center of selected objects", "AlignMiddle", null, null, "Align Center", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Bottom", "Align bottom of selected objects", "AlignBottom", null, null, "Align Bottom", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Left", "Align left side of selected objects", "AlignLeft", null, null, "Align Left", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Center", "Align center of selected objects", "AlignCenter", null, null, "Align Center", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Right", "Align right side of selected objects", "AlignRight", null, null, "Align Right", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Match Size and Reset Rotation are named as top-level classes rather than nested ones,
        // and have neither an accelerator nor a slot-2 name.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Match Size", "Apply uniform width and height to selection", null, null, null, "Match Size", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Reset Rotation", "Remove rotation from selected objects", null, null, null, "Reset Rotation", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Restores automatic registration now that every command has been registered by hand.
        WmiCommand.setAutoRegister(true);
         return true;
     }

    /**
     * Fills the menu passed in by the caller and overwrites that menu's own text with Drawing. The
     * commands must already be registered by loadCommands for any items to appear.
     */
    public void buildMenu(JMenu topMenu) {
         buildDrawingMenu(topMenu);
     }

     /**
      * Lays out four reorder items, a separator, the Align Horizontal and Align Vertical submenus,
      * then Match Size and Reset Rotation. Single items are added only when their builder returns
      * non-null, but the separator and both submenus are added unconditionally. If every lookup
      * fails, the menu still shows the separator and two empty submenus.
      */
     private void buildDrawingMenu(JMenu topMenu) {
        topMenu.setText("Drawing");
        JMenuItem cmdItem = null;
        JMenu subMenu = null;
        cmdItem = buildMoveForwardItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
        cmdItem = buildMoveToFrontItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
        cmdItem = buildMoveBackwardItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
        cmdItem = buildMoveToBackItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
        topMenu.addSeparator();
        // A new JMenu is made for each submenu; its builder sets the text and adds the items
        // before the submenu is attached to topMenu.
        subMenu = new JMenu();
        buildAlignHorizontalMenu(subMenu);
        topMenu.add(subMenu);
        subMenu = new JMenu();
        buildAlignVerticalMenu(subMenu);
        topMenu.add(subMenu);
        cmdItem = buildMatchSizeItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
        cmdItem = buildResetRotationItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
    }

     /**
      * Looks up the command registered as Drawing.MoveForward and, if found, asks it for a menu
      * item labelled Move Forward. The command itself is added as the item's action listener, so
      * choosing the item runs it. The tooltip and accelerator are then set, and the command
      * attaches its own listeners to the parent menu and the item. Returns null when the command
      * is missing or createMenuItem gives null.
      */
     private JMenuItem buildMoveForwardItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Move Forward");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Move selected objects forward");
                // KeyStroke.getKeyStroke parses the same string stored in slot 3 of this command's
                // resources, here the meta key with alt and F. If the string could not be parsed,
                // getKeyStroke would return null and the item would get no accelerator.
                cmdItem.setAccelerator(KeyStroke.getKeyStroke("meta alt F"));
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

     /**
      * Same steps as buildMoveForwardItem, for Drawing.MoveToFront with accelerator meta shift F.
      */
     private JMenuItem buildMoveToFrontItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Move To Front");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Move selected objects to front");
                cmdItem.setAccelerator(KeyStroke.getKeyStroke("meta shift F"));
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

     /**
      * Same steps for Drawing.MoveBackward, with accelerator meta alt B.
      */
     private JMenuItem buildMoveBackwardItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Move Backward");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Move selected objects backward");
                cmdItem.setAccelerator(KeyStroke.getKeyStroke("meta alt B"));
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

     /**
      * Same steps for Drawing.MoveToBack, with accelerator meta shift B. The four reorder builders
      * differ only in these strings.
      */
     private JMenuItem buildMoveToBackItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Move To Back");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Move selected objects to back");
                cmdItem.setAccelerator(KeyStroke.getKeyStroke("meta shift B"));
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

     /**
      * The menu passed in is called topMenu here, though it is the new submenu from
      * buildDrawingMenu. This method titles it Align Horizontal and adds Left, Center and Right in
      * that order, skipping any builder that returns null.
      */
     private void buildAlignHorizontalMenu(JMenu topMenu) {
        topMenu.setText("Align Horizontal");
        JMenuItem cmdItem = null;
        cmdItem = buildAlignLeftItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
        cmdItem = buildAlignHorizontalCenterItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
        cmdItem = buildAlignRightItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
    }

     /**
      * Builds the Left item from Drawing.AlignHorizontal.AlignLeft. Unlike the reorder items,
      * align items set no accelerator, which matches the null slot 3 in their resources.
      */
     private JMenuItem buildAlignLeftItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Left");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Align left side of selected objects");
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

     /**
      * Labelled Center, just like the vertical centre item; the two are told apart only by the
      * submenu they sit in and the command they fire.
      */
     private JMenuItem buildAlignHorizontalCenterItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Center");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Align center of selected objects");
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

     /**
      * Right item for Drawing.AlignHorizontal.AlignRight, built the same way as the other align
      * items.
      */
     private JMenuItem buildAlignRightItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Right");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Align right side of selected objects");
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

     /**
      * Titles the second submenu Align Vertical and fills it with Top, Center and Bottom. It is
      * attached after the horizontal submenu, so it appears below it.
      */
     private void buildAlignVerticalMenu(JMenu topMenu) {
        topMenu.setText("Align Vertical");
        JMenuItem cmdItem = null;
        cmdItem = buildAlignTopItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
        cmdItem = buildAlignVerticalCenterItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
        cmdItem = buildAlignBottomItem(topMenu);
        if (cmdItem != null) {
            topMenu.add(cmdItem);
        }
    }

     /**
      * Top item for Drawing.AlignVertical.AlignTop; menuParent here is the vertical submenu, and
      * that is what addMenuListeners receives.
      */
     private JMenuItem buildAlignTopItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Top");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Align top of selected objects");
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

     /**
      * Center item for Drawing.AlignVertical.AlignVerticalCenter, sharing its label and tooltip
      * with the horizontal centre item.
      */
     private JMenuItem buildAlignVerticalCenterItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Center");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Align center of selected objects");
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

     /**
      * Bottom item for Drawing.AlignVertical.AlignBottom, the last entry in the vertical submenu.
      */
     private JMenuItem buildAlignBottomItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Bottom");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Align bottom of selected objects");
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

     /**
      * Match Size item, added directly to the Drawing menu after both submenus; like the align
      * items, it has no accelerator.
      */
     private JMenuItem buildMatchSizeItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Match Size");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Apply uniform width and height to selection");
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

     /**
      * Reset Rotation item, the last entry in the Drawing menu. It returns null, and is then left
      * out, if the command lookup or item creation fails.
      */
     private JMenuItem buildResetRotationItem(JMenu menuParent) {
        WmiCommand cmd = null;
        JMenuItem cmdItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (cmd != null) {
            cmdItem = cmd.createMenuItem("Reset Rotation");
            if (cmdItem != null) {
                cmdItem.addActionListener(cmd);
                cmdItem.setToolTipText("Remove rotation from selected objects");
                cmd.addMenuListeners(menuParent, cmdItem);
            }         
        }
        return cmdItem;
    }

 }
