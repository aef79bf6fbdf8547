/*
 * Registers the drawing commands as command proxies and then builds an English "Drawing" Swing
 * menu from some of them. loadCommands creates one WmiCommandProxy per command, gives it a class
 * name, a dotted command name and a 13-entry resource array, and registers it while automatic
 * registration is switched off. buildMenu later looks up the same dotted names through
 * WmiCommand.getCommandProxy and turns each proxy into a JMenuItem with the label, tooltip and,
 * for the reorder commands, the accelerator that match its resource array. The nine tool-selection
 * commands are registered but never put in this menu; the reorder, align, match-size and
 * reset-rotation commands are.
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
 * Both WmiMenuBuilder methods are implemented; the menu methods depend on the command names
 * registered in loadCommands, so a name changed in one place must be changed in the other.
 */
public class DrawingMenuUnix_en implements WmiMenuBuilder {

    /**
     * Registers twenty-one commands in a fixed sequence and always returns true, because no step
     * here can report a failure. The single variable dummy is reused for every proxy, so each one
     * must be registered before the next is built. Within each resource array, entry 0 is the
     * label and entry 1 the tooltip that the matching build method passes to Swing, and entry 3
     * holds the accelerator string where there is one.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress through the worksheet class before any command is created.
        WmiWorksheet.progress("loadCommands in DrawingMenuUnix_en.java");
        WmiCommandProxy dummy = null;
        HashMap map = new HashMap();
        // Automatic registration is turned off so that each proxy is added only by the explicit
        // registerCommand call that follows it; it is turned back on after the last proxy.
        WmiCommand.setAutoRegister(false);

        // The first nine proxies select drawing tools: their class names are nested classes of one
        // tool-selection command, their fourth argument is 1 and their seventh is 0, unlike the
        // menu commands further down.
        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1,
        false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Tool commands have no entry 0 and no accelerator entry; entry 1 carries the tool's name
        // with its single letter in brackets, entry 2 a short name, and entry 7 is "NONE".
        dummy.setResources(new String[] { null, "Selection tool (S)", "SelectionTool", null, null, null,
        null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1,
        false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { null, "Pencil tool (P)", "Pencil", null, null, null,
        null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(dummy);

        // Same pattern as the pencil tool: only the nested class name, the command name and
        // entries 1 and 2 differ.
        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1,
        false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { null, "Eraser tool (E)", "Eraser", null, null, null,
        null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1,
        false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { null, "Text tool (T)", "Text", null, null, null,
        null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1,
        false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { null, "Line tool (L)", "line", null, null, null,
        null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1,
        false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { null, "Rectangle tool (R)", "square", null, null, null,
        null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(dummy);

        // The round-rectangle tool shows the letter Y, since R already belongs to the rectangle
        // tool.
        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default",
        1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { null, "Round rectangle tool (Y)", "squareRound", null, null, null,
        null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false,
        false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { null, "Oval tool (O)", "circle", null, null, null,
        null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1,
        false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { null, "Diamond tool (D)", "diamond", null, null, null,
        null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(dummy);

        // From here each proxy passes 0 as the fourth argument and 2 as the seventh, and each
        // resource array puts "WRITE" at entry 7 where the tools have "NONE".
        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0,
        false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Entry 3, "control alt F", is the same string that buildMoveForwardItem hands to
        // KeyStroke.getKeyStroke, and entry 5 repeats the label.
        dummy.setResources(new String[] { "Move Forward", "Move selected objects forward", null, "control alt F", null,
        "Move Forward", null, "WRITE", null, "default", null, null,
        null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0,
        false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The four reorder commands use shift for the "to front" and "to back" moves and alt for
        // the one-step moves, with F for forward and B for backward.
        dummy.setResources(new String[] { "Move To Front", "Move selected objects to front", null, "control shift F",
        null, "Move To Front", null, "WRITE", null, "default",
        null, null, null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0,
        false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { "Move Backward", "Move selected objects backward", null, "control alt B",
        null, "Move Backward", null, "WRITE", null, "default",
        null, null, null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0,
        false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { "Move To Back", "Move selected objects to back", null, "control shift B", null,
        "Move To Back", null, "WRITE", null, "default", null,
        null, null });
        WmiCommand.registerCommand(dummy);

        // Align command names carry a middle segment, AlignVertical or AlignHorizontal, that
        // matches the submenu whose build method looks them up.
        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0,
        false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The align commands leave entry 3 empty, and their build methods set no accelerator
        // either.
        dummy.setResources(new String[] { "Top", "Align top of selected objects", "AlignTop", null, null,
        "Align Top", null, "WRITE", null, "default", null, null,
        null });
        WmiCommand.registerCommand(dummy);

        // Vertical and horizontal centring share the label "Center" and the same tooltip; only the
        // command name, the nested class and the entry 2 name ("AlignMiddle" here, "AlignCenter"
        // for the horizontal one) tell them apart.
        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand",
        "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0,
        "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { "Center", "Align center of selected objects", "AlignMiddle", null, null,
        "Align Center", null, "WRITE", null, "default", null, null,
        null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default",
        0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { "Bottom", "Align bottom of selected objects", "AlignBottom", null, null,
        "Align Bottom", null, "WRITE", null, "default", null, null,
        null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand",
        "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing",
        null, true);
        dummy.setResources(new String[] { "Left", "Align left side of selected objects", "AlignLeft", null, null,
        "Align Left", null, "WRITE", null, "default", null, null,
        null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand",
        "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0,
        "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { "Center", "Align center of selected objects", "AlignCenter", null, null,
        "Align Center", null, "WRITE", null, "default", null, null,
        null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand",
        "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing",
        null, true);
        dummy.setResources(new String[] { "Right", "Align right side of selected objects", "AlignRight", null, null,
        "Align Right", null, "WRITE", null, "default", null, null,
        null });
        WmiCommand.registerCommand(dummy);

        // Match size and reset rotation are top-level classes rather than nested ones, yet use the
        // same resource bundle name as every other proxy here.
        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0,
        "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { "Match Size", "Apply uniform width and height to selection", null, null, null,
        "Match Size", null, "WRITE", null, "default", null, null,
        null });
        WmiCommand.registerCommand(dummy);

        dummy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false,
        2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        dummy.setResources(new String[] { "Reset Rotation", "Remove rotation from selected objects", null, null, null,
        "Reset Rotation", null, "WRITE", null, "default", null, null,
        null });
        WmiCommand.registerCommand(dummy);

        // Restores automatic registration for code that creates commands after this loader.
        WmiCommand.setAutoRegister(true);
        // Returns true on every path, including when no exception is thrown by any registration.
        return true;
    }

    /**
     * Delegates the whole menu to buildDrawingMenu with the menu the caller supplies.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildDrawingMenu(menu);
    }

    /**
     * Fills the given menu in a fixed order: four reorder items, a separator, the horizontal and
     * vertical align submenus, then match size and reset rotation. Any build method that returns
     * null is skipped, so a missing command leaves a gap in the list rather than an empty item.
     */
    private void buildDrawingMenu(JMenu menu) {
        // The mnemonic D matches the first letter of the menu title.
        menu.setText("Drawing");
        menu.setMnemonic('D');
        JMenuItem item = null;
        JMenu submenu = null;

        // Each build method receives the top-level menu so that its command can attach its
        // listeners to the menu the item is placed in.
        item = buildMoveForwardItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildMoveToFrontItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildMoveBackwardItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildMoveToBackItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // The separator is added on every call, even when all four reorder items came back null.
        menu.addSeparator();

        // A fresh JMenu is made for each submenu; it is added to the top-level menu even if none
        // of its three items could be built.
        submenu = new JMenu();
        this.buildAlignHorizontalMenu(submenu);
        menu.add(submenu);

        submenu = new JMenu();
        this.buildAlignVerticalMenu(submenu);
        menu.add(submenu);

        // Match size and reset rotation come after both submenus, so they are the last two entries
        // of the menu.
        item = buildMatchSizeItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildResetRotationItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }

    /**
     * Looks up the "Drawing.MoveForward" proxy and returns a configured item, or null when either
     * the lookup or createMenuItem yields null. The label, tooltip and key string repeat entries
     * 0, 1 and 3 of the resource array registered for the same name.
     */
    private JMenuItem buildMoveForwardItem(JMenu menu) {
        JMenuItem item = null;
        // The name must equal the one given to the proxy in loadCommands; the second argument is
        // true in every lookup in this class.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);

        if (command != null) {
            item = command.createMenuItem("Move Forward");
            if (item != null) {
                // The command itself is the action listener, so choosing the item runs the
                // command.
                item.addActionListener(command);
                item.setToolTipText("Move selected objects forward");
                // KeyStroke.getKeyStroke parses "control alt F" as Ctrl+Alt+F; a string it cannot
                // parse yields null, which setAccelerator accepts as no accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // Listener registration happens last, after the item has its label, tooltip and
                // accelerator.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Same steps as buildMoveForwardItem for "Drawing.MoveToFront", with Ctrl+Shift+F as the
     * accelerator.
     */
    private JMenuItem buildMoveToFrontItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);

        if (command != null) {
            item = command.createMenuItem("Move To Front");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Move selected objects to front");
                item.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Same steps for "Drawing.MoveBackward", with Ctrl+Alt+B as the accelerator.
     */
    private JMenuItem buildMoveBackwardItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);

        if (command != null) {
            item = command.createMenuItem("Move Backward");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Move selected objects backward");
                item.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Same steps for "Drawing.MoveToBack", with Ctrl+Shift+B as the accelerator; this is the last
     * item before the separator.
     */
    private JMenuItem buildMoveToBackItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);

        if (command != null) {
            item = command.createMenuItem("Move To Back");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Move selected objects to back");
                item.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Titles the submenu and adds left, centre and right items in that order, skipping any that
     * come back null.
     */
    private void buildAlignHorizontalMenu(JMenu menu) {
        menu.setText("Align Horizontal");
        JMenuItem item = null;

        // Here menu is the submenu, so the align items hook their listeners to it rather than to
        // the top-level Drawing menu.
        item = buildAlignLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildAlignHorizontalCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildAlignRightItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the "Left" item for "Drawing.AlignHorizontal.AlignLeft"; unlike the reorder items it
     * sets no accelerator. Returns null when the proxy or its item is missing.
     */
    private JMenuItem buildAlignLeftItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);

        if (command != null) {
            item = command.createMenuItem("Left");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Align left side of selected objects");
                // The submenu passed in is the menu whose listeners the command receives.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Builds the horizontal "Center" item; its label and tooltip are the same as the vertical one,
     * so only the submenu it sits in tells the user which axis it aligns.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);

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

    /**
     * Builds the "Right" item for "Drawing.AlignHorizontal.AlignRight" with the same null handling
     * as the other align items.
     */
    private JMenuItem buildAlignRightItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);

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
     * Titles the submenu "Align Vertical" and adds top, centre and bottom items in that order,
     * skipping null results.
     */
    private void buildAlignVerticalMenu(JMenu menu) {
        menu.setText("Align Vertical");
        JMenuItem item = null;

        item = buildAlignTopItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildAlignVerticalCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }

        item = buildAlignBottomItem(menu);
        if (item != null) {
            menu.add(item);
        }

    }

    /**
     * Builds the "Top" item for "Drawing.AlignVertical.AlignTop"; no accelerator is set.
     */
    private JMenuItem buildAlignTopItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);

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
     * Builds the vertical "Center" item from "Drawing.AlignVertical.AlignVerticalCenter", separate
     * from the horizontal centre command despite the same label.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);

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

    /**
     * Builds the "Bottom" item for "Drawing.AlignVertical.AlignBottom", the last entry of the
     * vertical submenu.
     */
    private JMenuItem buildAlignBottomItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);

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
     * Builds the "Match Size" item with its tooltip and no accelerator; the top-level menu is
     * passed through for listener registration.
     */
    private JMenuItem buildMatchSizeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);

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
     * Builds the "Reset Rotation" item, the final entry of the Drawing menu, following the same
     * lookup and null checks as the other build methods.
     */
    private JMenuItem buildResetRotationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);

        if (command != null) {
            item = command.createMenuItem("Reset Rotation");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Remove rotation from selected objects");
                command.addMenuListeners(menu, item);
            }
        }

        // Null here means the command was not found or produced no item, and buildDrawingMenu then
        // leaves it out.
        return item;
    }
}
