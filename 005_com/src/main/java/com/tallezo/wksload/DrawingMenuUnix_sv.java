/*
 * Builds the Drawing menu for the worksheet application, in two phases that share state only
 * through the WmiCommand registry. loadCommands first registers one WmiCommandProxy per drawing
 * action under a dotted name such as "Drawing.MoveForward", with a class name, a resource bundle
 * path and a 13-slot resource array. buildMenu later looks each arrangement command up by that
 * same name and wraps it in a Swing menu item, nesting the alignment commands in two submenus. The
 * lookup names, labels, tooltips and keystrokes are repeated between the two phases, so an edit to
 * one must be mirrored in the other.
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
 * Implements WmiMenuBuilder, so the caller both loads the commands and asks for the menu;
 * buildMenu can only find commands that loadCommands has already put into the registry.
 */
public class DrawingMenuUnix_sv implements WmiMenuBuilder {

    /**
     * Registers 21 proxies: nine tool-selection commands, four reorder commands, six alignment
     * commands, and the match-size and reset-rotation commands. It returns true on every path that
     * reaches the end. One variable is reused for each proxy, so each block follows the same
     * construct, set resources, register sequence.
     */
    @Override
    public boolean loadCommands() {
        WmiCommand newCommand_var;
        // Reports progress under this class's name before any command is built.
        WmiWorksheet.progress("loadCommands in DrawingMenuUnix_sv.java");
        HashMap commandGroupMap_var = new HashMap();
        // Automatic registration is switched off for the whole batch, and each proxy is then added
        // by an explicit registerCommand call. The flag is static, so it is turned back on once
        // the last command is registered.
        WmiCommand.setAutoRegister(false);

        // The first constructor argument names the implementing class in binary form, with "$"
        // separating outer and nested class, as Class.forName expects. The second argument is the
        // registry key. Tool commands pass 1 and 0 where the arrangement commands below pass 0 and
        // 2, and all 21 share the same resource bundle path.
        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // In tool arrays, slot 0 and the keystroke slot 3 are null, slot 1 holds the hover text
        // with its letter in parentheses, slot 2 holds an icon-style name, and slot 7 is "NONE".
        // No menu item is built for any tool command in this class.
        newCommand_var.setResources(new String[]{null, "Selection tool (S)",
                "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{null, "Pencil tool (P)",
                "Pencil", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{null, "Eraser tool (E)",
                "Eraser", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{null, "Text tool (T)",
                "Text", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        // The third slot uses lowercase names for the shape tools ("line", "square", "circle",
        // "diamond"), while the earlier tools use capitalised names, so each string must match its
        // resource exactly as written.
        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{null, "Line tool (L)",
                "line", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{null, "Rectangle tool (R)",
                "square", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        // The round-rectangle tool shows the letter Y in its text, not R, because R is already
        // taken by the rectangle tool.
        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{null, "Round rectangle tool (Y)",
                "squareRound", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{null, "Oval tool (O)",
                "circle", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{null, "Diamond tool (D)",
                "diamond", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        // This starts the reorder group. These resource arrays fill slot 0 with the menu label,
        // slot 3 with a KeyStroke string and slot 7 with "WRITE", unlike the "NONE" used by the
        // tools.
        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // "control alt F" must stay identical to the accelerator set in buildMoveForwardItem.
        // Otherwise the registered resource and the menu item show different shortcuts.
        newCommand_var.setResources(new String[]{"Move Forward",
                "Move selected objects forward", null, "control alt F", null,
                "Move Forward", null, "WRITE", null, "default", null,
                null, null});
        WmiCommand.registerCommand(newCommand_var);

        // Front and forward share the letter F, and back and backward share B. They differ only by
        // modifier: shift for the absolute moves, alt for the one-step moves.
        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{"Move To Front",
                "Move selected objects to front", null, "control shift F",
                null, "Move To Front", null, "WRITE", null, "default",
                null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{"Move Backward",
                "Move selected objects backward", null,
                "control alt B", null, "Move Backward", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{"Move To Back",
                "Move selected objects to back", null,
                "control shift B", null, "Move To Back", null, "WRITE",
                null, "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        // The registry key includes the submenu name ("AlignVertical" or "AlignHorizontal"), so
        // the two "Center" commands can share a label without clashing as keys.
        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{"Top",
                "Align top of selected objects", "AlignTop",
                null, null, "Align Top", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The vertical centre uses icon name "AlignMiddle" and the horizontal centre uses
        // "AlignCenter". Their labels and hover texts are identical, so only the key and this slot
        // tell them apart.
        newCommand_var.setResources(new String[]{"Center",
                "Align center of selected objects", "AlignMiddle",
                null, null, "Align Center", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{"Bottom",
                "Align bottom of selected objects", "AlignBottom",
                null, null, "Align Bottom", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{"Left",
                "Align left side of selected objects", "AlignLeft",
                null, null, "Align Left", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{"Center",
                "Align center of selected objects", "AlignCenter",
                null, null, "Align Center", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{"Right",
                "Align right side of selected objects", "AlignRight",
                null, null, "Align Right", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        // Match size and reset rotation are single classes rather than nested ones, so their class
        // strings contain no "$". Their arrays leave the icon and keystroke slots null.
        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{"Match Size",
                "Apply uniform width and height to selection", null,
                null, null, "Match Size", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        newCommand_var = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        newCommand_var.setResources(new String[]{"Reset Rotation",
                "Remove rotation from selected objects", null,
                null, null, "Reset Rotation", null, "WRITE", null,
                "default", null, null, null});
        WmiCommand.registerCommand(newCommand_var);

        // Automatic registration is restored before returning, so commands created after this
        // method are not affected by the batch setting.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Delegates to buildDrawingMenu, which fills the menu the caller supplies rather than creating
     * a new one.
     */
    @Override
    public void buildMenu(JMenu theMenu) {
        buildDrawingMenu(theMenu);
    }

    /**
     * Fills the menu in a fixed visual order: four reorder items, a separator, the Align
     * Horizontal and Align Vertical submenus, then match size and reset rotation. Each item
     * builder returns null when its command or item cannot be obtained, and that entry is then
     * left out rather than added as null.
     */
    private void buildDrawingMenu(JMenu topMenu) {
        topMenu.setText("Drawing");
        // The mnemonic 'D' matches the first letter of the "Drawing" text set just above, so Swing
        // underlines that letter.
        topMenu.setMnemonic('D');

        JMenuItem item = null;

        item = buildMoveForwardItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildMoveToFrontItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildMoveBackwardItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildMoveToBackItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        // The separator is added even if every reorder item came back null. In that case it
        // becomes the first entry of the menu.
        topMenu.addSeparator();

        // The submenu is added even if none of its three items could be built, so it can appear
        // empty. Each submenu is handed to its builder as its own topMenu, so listeners attach to
        // the submenu, not to the Drawing menu.
        JMenu alignHorizontal = new JMenu();
        buildAlignHorizontalMenu(alignHorizontal);
        topMenu.add(alignHorizontal);

        JMenu alignVertical = new JMenu();
        buildAlignVerticalMenu(alignVertical);
        topMenu.add(alignVertical);

        // Match size and reset rotation have no accelerator; only the four reorder items set one.
        item = buildMatchSizeItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildResetRotationItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }
    }

    /**
     * Looks the command up by the exact key used in loadCommands and builds its item. It returns
     * null when the lookup or createMenuItem yields null, and the caller then skips it. The item
     * gets its label, hover text and shortcut, and the command itself becomes the click handler.
     */
    private JMenuItem buildMoveForwardItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Move Forward");
            if (item != null) {
                // The WmiCommand is registered directly as the ActionListener, so a click on the
                // item is delivered to the command proxy.
                item.addActionListener(cmd);
                item.setToolTipText("Move selected objects forward");
                // KeyStroke.getKeyStroke parses "control alt F" into Ctrl+Alt+F. It returns null
                // for a malformed string, and setAccelerator(null) then leaves the item with no
                // shortcut.
                KeyStroke key = KeyStroke.getKeyStroke("control alt F");
                item.setAccelerator(key);
                // This runs only after the item is fully configured. It passes both the parent
                // menu and the item so the command can attach whatever listeners it needs to both.
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildMoveForwardItem, with key "Drawing.MoveToFront" and shortcut
     * Ctrl+Shift+F.
     */
    private JMenuItem buildMoveToFrontItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Move To Front");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Move selected objects to front");
                KeyStroke key = KeyStroke.getKeyStroke("control shift F");
                item.setAccelerator(key);
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildMoveForwardItem, with key "Drawing.MoveBackward" and shortcut Ctrl+Alt+B.
     */
    private JMenuItem buildMoveBackwardItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Move Backward");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Move selected objects backward");
                KeyStroke key = KeyStroke.getKeyStroke("control alt B");
                item.setAccelerator(key);
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildMoveForwardItem, with key "Drawing.MoveToBack" and shortcut Ctrl+Shift+B.
     */
    private JMenuItem buildMoveToBackItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Move To Back");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Move selected objects to back");
                KeyStroke key = KeyStroke.getKeyStroke("control shift B");
                item.setAccelerator(key);
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Sets the submenu's title and adds left, centre and right in that order, skipping any item
     * that comes back null. It sets no mnemonic, unlike the top Drawing menu.
     */
    private void buildAlignHorizontalMenu(JMenu topMenu) {
        topMenu.setText("Align Horizontal");

        JMenuItem item = null;

        item = buildAlignLeftItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildAlignHorizontalCenterItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildAlignRightItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }
    }

    /**
     * Alignment items follow the reorder pattern but set no accelerator, because their resource
     * arrays carry no keystroke. The topMenu passed in is the Align Horizontal submenu.
     */
    private JMenuItem buildAlignLeftItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Left");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Align left side of selected objects");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * The key must be "Drawing.AlignHorizontal.AlignHorizontalCenter" and not the vertical key,
     * even though both items show the label "Center".
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Center");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Align center of selected objects");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildAlignLeftItem, with key "Drawing.AlignHorizontal.AlignRight" and label
     * "Right".
     */
    private JMenuItem buildAlignRightItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Right");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Align right side of selected objects");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Mirrors buildAlignHorizontalMenu for the vertical submenu, adding top, centre and bottom in
     * that order.
     */
    private void buildAlignVerticalMenu(JMenu topMenu) {
        topMenu.setText("Align Vertical");

        JMenuItem item = null;

        item = buildAlignTopItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildAlignVerticalCenterItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }

        item = buildAlignBottomItem(topMenu);
        if (item != null) {
            topMenu.add(item);
        }
    }

    /**
     * Same steps as buildAlignLeftItem, with key "Drawing.AlignVertical.AlignTop" and label "Top",
     * attached to the Align Vertical submenu.
     */
    private JMenuItem buildAlignTopItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Top");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Align top of selected objects");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Pairs the vertical centre key with the label "Center". Renaming either centre label in
     * loadCommands does not change this item, because the label here is passed separately.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Center");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Align center of selected objects");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildAlignTopItem, with key "Drawing.AlignVertical.AlignBottom" and label
     * "Bottom".
     */
    private JMenuItem buildAlignBottomItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Bottom");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Align bottom of selected objects");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the match-size item with the top Drawing menu as its parent, with no shortcut. Its
     * hover text repeats slot 1 of the resource array registered for "Drawing.MatchSize".
     */
    private JMenuItem buildMatchSizeItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Match Size");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Apply uniform width and height to selection");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }

    /**
     * Builds the last entry of the Drawing menu with no shortcut. Its label and hover text repeat
     * slots 0 and 1 of the resource array registered for "Drawing.ResetRotation".
     */
    private JMenuItem buildResetRotationItem(JMenu topMenu) {
        WmiCommand cmd;
        JMenuItem item = null;
        cmd = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (cmd != null) {
            item = cmd.createMenuItem("Reset Rotation");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Remove rotation from selected objects");
                cmd.addMenuListeners(topMenu, item);
            }
        }
        return item;
    }
}
