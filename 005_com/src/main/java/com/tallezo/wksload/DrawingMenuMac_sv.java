/*
 * Registers a fixed set of drawing commands as named proxies, then builds a Swing "Drawing" menu
 * from some of them. loadCommands turns off automatic registration and builds one WmiCommandProxy
 * per command, giving each a target class name, a dotted command name and a 13-slot resource
 * array. It registers each proxy explicitly and then turns automatic registration back on.
 * buildMenu later looks up each menu command by the same dotted name, creates its item and wires
 * the command as the item's action listener. It places each item either in the top menu or in one
 * of two alignment submenus. The command names are the only link between the two halves, so a name
 * changed in one place must be changed in the other.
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
 * Holds no fields; the state it relies on lives in WmiCommand, reached through its static
 * registerCommand and getCommandProxy calls.
 */
public class DrawingMenuMac_sv implements WmiMenuBuilder {
    /**
     * Creates and registers twenty-one command proxies: nine drawing tools, then four reorder, six
     * align, one match-size and one reset-rotation command. Nothing in the body returns false, so
     * it returns true whenever it runs to the end.
     */
    @Override
    public boolean loadCommands() {
        // Reports a progress message naming this method and file before any command is built.
        WmiWorksheet.progress("loadCommands in DrawingMenuMac_sv.java");
        WmiCommand command = null;
        HashMap tokens = new HashMap();

        // Register command proxies with automatic registration disabled.
        WmiCommand.setAutoRegister(false);

        // The first nine proxies all target nested classes of WmiDrawingToolSelectionCommand and
        // share the constructor values 1, false, false, 0, 0. Only the class name after '$' and
        // the command name change between them. buildMenu never looks these names up, so no
        // Drawing menu item is made for them.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", 
                "Drawing.SelectionTool", 
                "default", 
                1, 
                false, 
                false, 
                0, 
                0, 
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", 
                null, 
                true);
        // Resource slots for a tool command are laid out as follows. Slot 0 is null, slot 1 holds
        // text with a letter in parentheses, slot 2 a short name, slot 7 "NONE" and slot 9
        // "default", and the other eight slots are null. The letter, such as S here, is only part
        // of the string; no key binding is set for it in this file.
        command.setResources(new String[] { null, "Selection tool (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", 
        null, null, null });
        // Registration is explicit because auto registration was switched off above. Each proxy is
        // handed over right after its resources are set, so the local command variable can be
        // reused for the next one.
        WmiCommand.registerCommand(command);

        // Pencil tool, built the same way as the selection tool, with text "Pencil tool (P)" and
        // short name "Pencil".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", 
                "Drawing.PencilTool", 
                "default", 
                1, 
                false, 
                false, 
                0, 
                0, 
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", 
                null, 
                true);
        command.setResources(new String[] { null, "Pencil tool (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, 
        null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", 
                "Drawing.EraserTool", 
                "default", 
                1, 
                false, 
                false, 
                0, 
                0, 
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", 
                null, 
                true);
        command.setResources(new String[] { null, "Eraser tool (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, 
        null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", 
                "Drawing.TextTool", 
                "default", 
                1, 
                false, 
                false, 
                0, 
                0, 
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", 
                null, 
                true);
        command.setResources(new String[] { null, "Text tool (T)", "Text", null, null, null, null, "NONE", null, "default", null, 
        null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", 
                "Drawing.LineTool", 
                "default", 
                1, 
                false, 
                false, 
                0, 
                0, 
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", 
                null, 
                true);
        // Slot 2 values are not derived from the command name. This one is lower-case "line", and
        // the rectangle, round rectangle and oval below use "square", "squareRound" and "circle".
        command.setResources(new String[] { null, "Line tool (L)", "line", null, null, null, null, "NONE", null, "default", null, null, 
        null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", 
                "Drawing.RectangleTool", 
                "default", 
                1, 
                false, 
                false, 
                0, 
                0, 
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", 
                null, 
                true);
        command.setResources(new String[] { null, "Rectangle tool (R)", "square", null, null, null, null, "NONE", null, "default", 
        null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", 
                "Drawing.RoundRectangleTool", 
                "default", 
                1, 
                false, 
                false, 
                0, 
                0, 
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", 
                null, 
                true);
        command.setResources(new String[] { null, "Round rectangle tool (Y)", "squareRound", null, null, null, null, "NONE", null, 
        "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", 
                "Drawing.OvalTool", 
                "default", 
                1, 
                false, 
                false, 
                0, 
                0, 
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", 
                null, 
                true);
        command.setResources(new String[] { null, "Oval tool (O)", "circle", null, null, null, null, "NONE", null, "default", null, 
        null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", 
                "Drawing.DiamondTool", 
                "default", 
                1, 
                false, 
                false, 
                0, 
                0, 
                "com.tallezo.worksheet.controller.drawing.resources.Drawing", 
                null, 
                true);
        command.setResources(new String[] { null, "Diamond tool (D)", "diamond", null, null, null, null, "NONE", null, "default", null, 
        null, null });
        WmiCommand.registerCommand(command);

        // From here the proxies target reorder, align, match-size and reset-rotation classes. They
        // use constructor values 0, false, false, 2, 0 instead of the tool proxies' 1, false,
        // false, 0, 0. These twelve are the commands buildMenu looks up.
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
        // Resource slots for a menu command: slot 0 is the menu label, slot 1 the tooltip, slot 3
        // a key-stroke string, slot 5 a name and slot 7 "WRITE". buildMoveForwardItem repeats the
        // label, tooltip and "meta alt F" as literals rather than reading them from here. Editing
        // one copy therefore leaves the menu item and this array out of step.
        command.setResources(new String[] { "Move Forward", "Move selected objects forward", null, "meta alt F", null, "Move Forward", 
        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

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
        // "meta shift F" pairs with Move To Front, while "meta alt F" is Move Forward. The
        // backward pair below uses B the same way, and the same strings reappear in the build
        // methods.
        command.setResources(new String[] { "Move To Front", "Move selected objects to front", null, "meta shift F", null, "Move To Front", 
        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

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
        command.setResources(new String[] { "Move Backward", "Move selected objects backward", null, "meta alt B", null, "Move Backward", 
        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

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
        command.setResources(new String[] { "Move To Back", "Move selected objects to back", null, "meta shift B", null, "Move To Back", 
        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Align command names carry a middle segment, AlignVertical or AlignHorizontal, that
        // matches the submenu each one ends up in. The lookups in buildAlignTopItem and its
        // siblings use these full three-part names.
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
        // Align commands fill slot 2 and leave slot 3 null, so no key-stroke string is given for
        // them here, and their menu builders set no accelerator either.
        command.setResources(new String[] { "Top", "Align top of selected objects", "AlignTop", null, null, "Align Top", null, "WRITE", 
        null, "default", null, null, null });
        WmiCommand.registerCommand(command);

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
        // Slot 2 is "AlignMiddle" here but "AlignCenter" for the horizontal center command. Both
        // use the label "Center" and the same tooltip.
        command.setResources(new String[] { "Center", "Align center of selected objects", "AlignMiddle", null, null, "Align Center", 
        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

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
        command.setResources(new String[] { "Bottom", "Align bottom of selected objects", "AlignBottom", null, null, "Align Bottom", 
        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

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
        command.setResources(new String[] { "Left", "Align left side of selected objects", "AlignLeft", null, null, "Align Left", null, 
        "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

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
        // Same label and tooltip as the vertical center command; the two differ only in command
        // name, target class and slot 2.
        command.setResources(new String[] { "Center", "Align center of selected objects", "AlignCenter", null, null, "Align Center", 
        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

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
        command.setResources(new String[] { "Right", "Align right side of selected objects", "AlignRight", null, null, "Align Right", 
        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Match Size and Reset Rotation target top-level classes rather than nested ones, so their
        // class names have no '$' part.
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
        // Slots 2 and 3 are null, so, as with the align commands, no key stroke is given.
        command.setResources(new String[] { "Match Size", "Apply uniform width and height to selection", null, null, null, "Match Size", 
        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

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
        // Reset Rotation follows the same slot layout as Match Size.
        command.setResources(new String[] { "Reset Rotation", "Remove rotation from selected objects", null, null, null, "Reset Rotation", 
        null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);


        // Re-enable automatic registration.
        WmiCommand.setAutoRegister(true);

        // If any call above throws, the method ends before this point, and the
        // setAutoRegister(true) call just above is not reached.
        return true;
    } // end loadCommands();

    /**
     * Fills the given menu in place and renames it "Drawing". Any items already in it stay ahead
     * of the new ones.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildDrawingMenu(menu);
    } // end buildMenu(JMenu)

    /**
     * Builds the layout: four reorder items, a separator, the Align Horizontal and Align Vertical
     * submenus, then Match Size and Reset Rotation. Each item builder may return null when its
     * command is not found or yields no item. A null is simply skipped, so a missing command
     * shrinks the menu instead of failing.
     */
    private void buildDrawingMenu(JMenu item) {
        item.setText("Drawing");
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        menuItem = buildMoveForwardItem(item);
        if (menuItem != null) item.add(menuItem);
        menuItem = buildMoveToFrontItem(item);
        if (menuItem != null) item.add(menuItem);
        menuItem = buildMoveBackwardItem(item);
        if (menuItem != null) item.add(menuItem);
        menuItem = buildMoveToBackItem(item);
        if (menuItem != null) item.add(menuItem);
        // The separator is added even when all four reorder items were skipped, in which case the
        // menu starts with a separator.
        item.addSeparator();

        // A new JMenu is made for each submenu and filled before it is added. The submenu is added
        // even if none of its three items could be built, leaving an empty submenu.
        subMenu = new JMenu();
        buildAlignHorizontalMenu(subMenu);
        item.add(subMenu);

        subMenu = new JMenu();
        buildAlignVerticalMenu(subMenu);
        item.add(subMenu);
    
        // Match Size and Reset Rotation receive the top-level Drawing menu, like the reorder
        // items, because they sit directly in it.
        menuItem = buildMatchSizeItem(item);
        if (menuItem != null) item.add(menuItem);
        menuItem = buildResetRotationItem(item);
        if (menuItem != null) item.add(menuItem);
    } // end buildDrawingMenu(JMenu)

    /**
     * Looks up the proxy registered as "Drawing.MoveForward" and turns it into a menu item.
     * Returns null if the lookup or createMenuItem gives null, so the caller must check before
     * adding.
     */
    private JMenuItem buildMoveForwardItem(JMenu drawingMenu) {
        JMenuItem item = null;
        // The name must exactly equal the one given to the proxy in loadCommands.
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null) {
            // The label given here is what the user sees, and it matches slot 0 of this command's
            // resources.
            item = command.createMenuItem("Move Forward");
            if (item != null) {
                // The command itself is the action listener, so choosing the item, by click or
                // accelerator, sends the ActionEvent straight to the proxy.
                item.addActionListener(command);
                item.setToolTipText("Move selected objects forward");
                // KeyStroke.getKeyStroke parses "meta alt F" as the F key with Meta and Alt held;
                // on macOS Meta is the Command key. A string that failed to parse would give null,
                // and setAccelerator(null) would leave the item with no accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt F"));
                // addMenuListeners gets both the parent menu and the new item; here the parent is
                // the top-level Drawing menu.
                command.addMenuListeners(drawingMenu, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildMoveForwardItem for "Drawing.MoveToFront", with Shift instead of Alt:
     * "meta shift F" is Command+Shift+F.
     */
    private JMenuItem buildMoveToFrontItem(JMenu drawingMenu) {
        JMenuItem item = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null) {
            item = command.createMenuItem("Move To Front");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Move selected objects to front");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift F"));
                command.addMenuListeners(drawingMenu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for "Drawing.MoveBackward"; "meta alt B" is Command+Option+B on a Mac keyboard.
     */
    private JMenuItem buildMoveBackwardItem(JMenu drawingMenu) {
        JMenuItem item = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null) {
            item = command.createMenuItem("Move Backward");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Move selected objects backward");
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt B"));
                command.addMenuListeners(drawingMenu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for "Drawing.MoveToBack", with "meta shift B".
     */
    private JMenuItem buildMoveToBackItem(JMenu drawingMenu) {
        JMenuItem item = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null) {
            item = command.createMenuItem("Move To Back");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Move selected objects to back");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift B"));
                command.addMenuListeners(drawingMenu, item);
            }
        }
        return item;
    }

    /**
     * Fills the submenu made in buildDrawingMenu with Left, Center and Right in that order,
     * skipping any item that comes back null. The submenu, not the Drawing menu, is the parent
     * passed to each item builder.
     */
    private void buildAlignHorizontalMenu(JMenu item) {
        item.setText("Align Horizontal");
        JMenuItem menuItem = null;

        menuItem = buildAlignLeftItem(item);
        if (menuItem != null) item.add(menuItem);
        menuItem = buildAlignHorizontalCenterItem(item);
        if (menuItem != null) item.add(menuItem);
        menuItem = buildAlignRightItem(item);
        if (menuItem != null) item.add(menuItem);
    } // end buildAlignHorizontalMenu(JMenu)

    /**
     * Align items follow the reorder pattern but set no accelerator; the JMenu parameter is the
     * Align Horizontal submenu.
     */
    private JMenuItem buildAlignLeftItem(JMenu menu) {
        JMenuItem item = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null) {
            item = command.createMenuItem("Left");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Align left side of selected objects");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Its label "Center" is also used by the vertical center item, so the only visible difference
     * is the submenu it sits in.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu) {
        JMenuItem item = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null) {
            item = command.createMenuItem("Center");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Align center of selected objects");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAlignRightItem(JMenu menu) {
        JMenuItem item = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null) {
            item = command.createMenuItem("Right");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Align right side of selected objects");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Works like buildAlignHorizontalMenu for Top, Center and Bottom, keyed on the AlignVertical
     * command names.
     */
    private void buildAlignVerticalMenu(JMenu item) {
        item.setText("Align Vertical");
        JMenuItem menuItem = null;

        menuItem = buildAlignTopItem(item);
        if (menuItem != null) item.add(menuItem);
        menuItem = buildAlignVerticalCenterItem(item);
        if (menuItem != null) item.add(menuItem);
        menuItem = buildAlignBottomItem(item);
        if (menuItem != null) item.add(menuItem);
    } // end buildAlignVerticalMenu(JMenu)

    /**
     * Looks up "Drawing.AlignVertical.AlignTop". Returns null, so that nothing is added, when
     * there is no proxy or no item.
     */
    private JMenuItem buildAlignTopItem(JMenu menu) {
        JMenuItem item = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null) {
            item = command.createMenuItem("Top");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Align top of selected objects");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Shares its label and tooltip with the horizontal center item; only the command name differs.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu menu) {
        JMenuItem item = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null) {
            item = command.createMenuItem("Center");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Align center of selected objects");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildAlignBottomItem(JMenu menu) {
        JMenuItem item = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null) {
            item = command.createMenuItem("Bottom");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Align bottom of selected objects");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for the match-size command, added straight to the Drawing menu with no accelerator.
     */
    private JMenuItem buildMatchSizeItem(JMenu menu) {
        JMenuItem item = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null) {
            item = command.createMenuItem("Match Size");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Apply uniform width and height to selection");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Item for the reset-rotation command, last in the Drawing menu and with no accelerator.
     */
    private JMenuItem buildResetRotationItem(JMenu menu) {
        JMenuItem item = null;
        final WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null) {
            item = command.createMenuItem("Reset Rotation");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove rotation from selected objects");
                command.addMenuListeners(menu, item);
            }
        }
        // A null here is allowed: buildDrawingMenu checks for it and leaves the item out.
        return item;
    }

}
