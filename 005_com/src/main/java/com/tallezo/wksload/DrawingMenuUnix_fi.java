/*
 * Registers the worksheet's drawing commands and builds the "Drawing" menu from them. loadCommands
 * turns off automatic registration, creates a named WmiCommandProxy for each drawing command with
 * a class name, a resource bundle and a resource array, registers each one explicitly, and turns
 * automatic registration back on. buildMenu then fills a JMenu by looking up those commands by
 * name, so loadCommands has to have run first or every lookup can come back null and its item is
 * skipped. Labels, tooltips and accelerators appear both in the resource arrays and in the item
 * builders, so each edit must be made in both places.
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
 * A WmiMenuBuilder has two jobs here: loadCommands registers the commands, and buildMenu only
 * reads them back by name. No fields are kept between the two calls.
 */
public class DrawingMenuUnix_fi implements WmiMenuBuilder {

    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in DrawingMenuUnix_fi.java");
        WmiCommand command;

        //Command registration functions.
        HashMap subResources = new HashMap();
        // Automatic registration stays off from here until the matching call before the return,
        // and every proxy in between is registered by an explicit registerCommand call. The on and
        // off calls must stay paired around all the construction.
        WmiCommand.setAutoRegister(false);
        // The first argument is a binary class name, where "$" marks a nested class, and the class
        // is given as a string rather than a Class object. The second argument is the name the
        // item builders look up. The nine tool commands pass 1 and 0 in the fourth and seventh
        // integer positions, while every later command passes 0 and 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Each resource array has 13 slots. For the tools, slot 0 is null, slot 1 holds the
        // tooltip-like text, slot 2 a short name and slot 7 "NONE". None of the nine tool commands
        // is looked up by buildMenu, so they get no item in this menu.
        command.setResources(new String[] { null, "Selection tool (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Pencil tool (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Eraser tool (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Text tool (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Line tool (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Rectangle tool (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Round rectangle tool (Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Oval tool (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Diamond tool (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // For the menu commands, slot 0 is the same text the item builder passes to createMenuItem
        // and slot 1 the same text it sets as tooltip. Slot 3 holds the same accelerator string
        // the builder parses. Slot 7 is "WRITE" here, not "NONE" as for the tools.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Move Forward", "Move selected objects forward", null, "control alt F", null, "Move Forward", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // "control shift F" here and "control alt F" above both end in F and differ only in the
        // modifier. The B pair below follows the same pattern, so a change to one key has to be
        // checked against its partner.
        command.setResources(new String[] { "Move To Front", "Move selected objects to front", null, "control shift F", null, "Move To Front", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Move Backward", "Move selected objects backward", null, "control alt B", null, "Move Backward", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Move To Back", "Move selected objects to back", null, "control shift B", null, "Move To Back", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The vertical alignment commands are registered before the horizontal ones, but
        // buildMenu3003 places the horizontal submenu first. Menu order comes only from the build
        // methods, not from the order of registration.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Top", "Align top of selected objects", "AlignTop", null, null, "Align Top", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Center", "Align center of selected objects", "AlignMiddle", null, null, "Align Center", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Bottom", "Align bottom of selected objects", "AlignBottom", null, null, "Align Bottom", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Left", "Align left side of selected objects", "AlignLeft", null, null, "Align Left", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The label "Center" and its tooltip are identical to the vertical centre command's. Only
        // the command name and slot 2 tell the two apart, so a lookup must use the full dotted
        // name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Center", "Align center of selected objects", "AlignCenter", null, null, "Align Center", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Right", "Align right side of selected objects", "AlignRight", null, null, "Align Right", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Slots 2 and 3 are null here, so this command gets neither a short name nor an
        // accelerator string. Its builder likewise sets no accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Match Size", "Apply uniform width and height to selection", null, null, null, "Match Size", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Reset Rotation", "Remove rotation from selected objects", null, null, null, "Reset Rotation", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // This puts back the automatic registration that was turned off before the first proxy, so
        // commands created after this method are not left unregistered.
        WmiCommand.setAutoRegister(true);
        // Every path that reaches here returns true. No registration result is checked on the way.
        return true;
    }

    @Override
    public void buildMenu(JMenu toBuild) {
        buildMenu3003(toBuild);
    }

    /**
     * The layout is four reorder items, a separator, the "Align Horizontal" and "Align Vertical"
     * submenus, then Match Size and Reset Rotation. That gives at most 12 command items across
     * three menus.
     */
    private void buildMenu3003(JMenu toBuild) {
        toBuild.setText("Drawing");
        toBuild.setMnemonic('D');
        JMenu menu = null;
        JMenuItem menuItem = null;
        // Each builder returns null when its command is not registered or no item could be made.
        // That item is left out and the rest of the menu is still built.
        menuItem = buildItem21492(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }

        menuItem = buildItem21493(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }

        menuItem = buildItem21494(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }

        menuItem = buildItem21495(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }

        // The separator is added even when none of the four reorder items was built. In that case
        // it becomes the first entry of the menu.
        toBuild.addSeparator();
        // Each submenu is filled before it is attached, and the local variable is reused for the
        // second one. Both submenus are added whether or not any of their items was built, so
        // either can end up empty.
        menu = new JMenu();
        buildMenu3004(menu);
        toBuild.add(menu);
        menu = new JMenu();
        buildMenu3005(menu);
        toBuild.add(menu);
        menuItem = buildItem21502(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }

        menuItem = buildItem21503(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }
    }

    /**
     * Every item builder follows the same steps: look the proxy up by name, create the item with a
     * label, make the command its action listener, set the tooltip and optionally an accelerator,
     * then let the command attach listeners tied to the parent menu. A null at either check
     * returns null without touching the menu.
     */
    private JMenuItem buildItem21492(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        // The name must match the one registered in loadCommands exactly. A mismatch gives null
        // here, and the item silently disappears from the menu.
        command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);

        if (command != null) {
            menuItem = command.createMenuItem("Move Forward");

            if (menuItem != null) {
                // The command object itself handles the item's action events, so no separate
                // listener class is involved.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move selected objects forward");
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setting a null accelerator leaves the item with no shortcut. A typo here would
                // therefore only lose the shortcut.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // The parent menu is passed along with the item. For the submenu builders this is
                // the submenu, not the top "Drawing" menu.
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem21493(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);

        if (command != null) {
            menuItem = command.createMenuItem("Move To Front");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move selected objects to front");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem21494(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);

        if (command != null) {
            menuItem = command.createMenuItem("Move Backward");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move selected objects backward");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem21495(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);

        if (command != null) {
            menuItem = command.createMenuItem("Move To Back");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Move selected objects to back");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * This fills the horizontal submenu with three items in the order Left, Center, Right. Each
     * item is added only when its builder returns one.
     */
    private void buildMenu3004(JMenu toBuild) {
        toBuild.setText("Align Horizontal");
        JMenuItem menuItem = null;
        menuItem = buildItem21496(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }

        menuItem = buildItem21497(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }

        menuItem = buildItem21498(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }
    }

    /**
     * The align items set no accelerator, which matches the null slot 3 in their resource arrays.
     */
    private JMenuItem buildItem21496(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);

        if (command != null) {
            menuItem = command.createMenuItem("Left");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Align left side of selected objects");
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * The label "Center" repeats in the vertical submenu. Only the command name looked up here
     * decides which alignment runs.
     */
    private JMenuItem buildItem21497(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);

        if (command != null) {
            menuItem = command.createMenuItem("Center");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Align center of selected objects");
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem21498(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);

        if (command != null) {
            menuItem = command.createMenuItem("Right");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Align right side of selected objects");
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * This fills the vertical submenu in the order Top, Center, Bottom. The order differs from the
     * order in which these commands were registered.
     */
    private void buildMenu3005(JMenu toBuild) {
        toBuild.setText("Align Vertical");
        JMenuItem menuItem = null;
        menuItem = buildItem21499(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }

        menuItem = buildItem21500(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }

        menuItem = buildItem21501(toBuild);

        if (menuItem != null) {
            toBuild.add(menuItem);
        }
    }

    private JMenuItem buildItem21499(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);

        if (command != null) {
            menuItem = command.createMenuItem("Top");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Align top of selected objects");
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem21500(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);

        if (command != null) {
            menuItem = command.createMenuItem("Center");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Align center of selected objects");
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }

    private JMenuItem buildItem21501(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);

        if (command != null) {
            menuItem = command.createMenuItem("Bottom");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Align bottom of selected objects");
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Match Size gets only a label and a tooltip, with no accelerator. It is built against the top
     * "Drawing" menu, not a submenu.
     */
    private JMenuItem buildItem21502(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);

        if (command != null) {
            menuItem = command.createMenuItem("Match Size");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Apply uniform width and height to selection");
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Reset Rotation is the last entry of the top menu. Like Match Size, it has no accelerator
     * either here or in its resource array.
     */
    private JMenuItem buildItem21503(JMenu toBuild) {
        JMenuItem menuItem = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);

        if (command != null) {
            menuItem = command.createMenuItem("Reset Rotation");

            if (menuItem != null) {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Remove rotation from selected objects");
                command.addMenuListeners(toBuild, menuItem);
            }
        }

        return menuItem;
    }
}
