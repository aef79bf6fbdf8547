/*
 * Registers the drawing commands in the shared WmiCommand registry with their English strings,
 * then builds an English Drawing Swing menu from the arrangement commands among them. loadCommands
 * creates one WmiCommandProxy per command, naming the implementing class by a string. It attaches
 * a thirteen-slot array of resource strings to each proxy and then registers it, all while
 * automatic registration is switched off. buildMenu looks the arrangement commands back up by id,
 * lets each command create its JMenuItem, and wires the command in as the item's action listener.
 * The two halves share no fields; they are tied only by the id strings and by labels, tooltips and
 * shortcuts written as literals in both places. buildMenu expects loadCommands to have registered
 * those ids first, and a lookup that yields null leaves that entry out of the menu.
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
 * A builder class that generates the drawing menu (for English)
 */
public class DrawingMenuWin_en implements WmiMenuBuilder
{
    /**
     * Load all the commands needed for the drawing menu into
     * the command registry.
     *
     * @return true
     */
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in DrawingMenuWin_en.java");

        // Every proxy below is passed this one shared null value; giving a single command an alias
        // list means changing the argument in that call, not this variable.
        String aliasList = null;
        // Reused for every command after the first; each proxy is registered before the variable
        // is overwritten by the next constructor call.
        WmiCommandProxy proxy;


        // Automatic registration stays off from here until after the last explicit registerCommand
        // call, and each proxy below has its resources set before it is passed to registerCommand.
        // No try/finally wraps this span, so an exception thrown before the end leaves the flag
        // false.
        WmiCommand.setAutoRegister(false);

        // The selection tool is the first of nine tool commands (selection, pencil, eraser, text,
        // line, rectangle, round rectangle, oval, diamond). Each is an inner class of
        // WmiDrawingToolSelectionCommand named by string, and all nine share the same numeric and
        // boolean arguments, which differ from those of the arrangement commands further down.
        // Only this proxy is held in its own variable; the rest reuse proxy.
        WmiCommand selectionTool = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand",
                "Drawing.SelectionTool",
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        // Resource slots are positional. Comparing them with the menu builders below shows that
        // slot 0 holds the menu label, slot 1 the tooltip and slot 3 the accelerator string. The
        // tool commands leave slots 0 and 3 null and fill slot 1, a short name in slot 2, NONE in
        // slot 7 and default in slot 9. The bracketed letter appears only inside the tooltip text,
        // because no accelerator is given.
        selectionTool.setResources(new String[]{
            null,
            "Selection tool (S)",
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
            null});

        // Registers the proxy under Drawing.SelectionTool. buildDrawingMenu never looks up any of
        // the nine tool ids, so this class builds no menu item for them.
        WmiCommand.registerCommand(selectionTool);

        // Same pattern as the selection tool, with only the inner class name, the id and the
        // strings changed. For each command, construction, setResources and registerCommand keep
        // this order.
        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand",
                "Drawing.PencilTool",
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            null,
            "Pencil tool (P)",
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
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand",
                "Drawing.EraserTool",
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            null,
            "Eraser tool (E)",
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
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand",
                "Drawing.TextTool",
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            null,
            "Text tool (T)",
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
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand",
                "Drawing.LineTool",
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        // The slot 2 name does not always follow the id: the line tool uses line, the rectangle
        // tool square and the oval tool circle. These strings must be kept as given and cannot be
        // derived from the id.
        proxy.setResources(new String[]{
            null,
            "Line tool (L)",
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
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand",
                "Drawing.RectangleTool",
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            null,
            "Rectangle tool (R)",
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
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand",
                "Drawing.RoundRectangleTool",
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        // The round rectangle tool uses Y in its tooltip. Across the nine tools the bracketed
        // letters S, P, E, T, L, R, Y, O and D are all distinct.
        proxy.setResources(new String[]{
            null,
            "Round rectangle tool (Y)",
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
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand",
                "Drawing.OvalTool",
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            null,
            "Oval tool (O)",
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
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand",
                "Drawing.DiamondTool",
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            null,
            "Diamond tool (D)",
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
            null});

        WmiCommand.registerCommand(proxy);

        // Move Forward starts the twelve commands that buildDrawingMenu turns into items: four
        // reorder commands, six align commands, match size and reset rotation. They pass 0 and 2
        // where the tool commands pass 1 and 0.
        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand",
                "Drawing.MoveForward",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        // For the menu commands, slot 0 is the label, slot 3 the accelerator and slot 7 is WRITE
        // instead of the tools' NONE. Slot 5 matches the label for the reorder commands but reads
        // Align Top, Align Left and so on for the align commands. buildMoveForwardItem repeats
        // Move Forward, its tooltip and control alt F as literals, so an edit here must be
        // mirrored there.
        proxy.setResources(new String[]{
            "Move Forward",
            "Move selected objects forward",
            null,
            "control alt F",
            null,
            "Move Forward",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand",
                "Drawing.MoveToFront",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        // The reorder shortcuts pair a modifier with a letter. Control alt is used for a single
        // step (F forward, B backward), and control shift for the full move to front or back,
        // which keeps all four strings distinct.
        proxy.setResources(new String[]{
            "Move To Front",
            "Move selected objects to front",
            null,
            "control shift F",
            null,
            "Move To Front",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand",
                "Drawing.MoveBackward",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            "Move Backward",
            "Move selected objects backward",
            null,
            "control alt B",
            null,
            "Move Backward",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand",
                "Drawing.MoveToBack",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            "Move To Back",
            "Move selected objects to back",
            null,
            "control shift B",
            null,
            "Move To Back",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);

        // The vertical align commands are registered before the horizontal ones. Menu order,
        // however, comes only from the add calls in buildDrawingMenu, which adds Align Horizontal
        // first, so registration order does not decide where an item appears.
        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand",
                "Drawing.AlignVertical.AlignTop",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            "Top",
            "Align top of selected objects",
            "AlignTop",
            null,
            null,
            "Align Top",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand",
                "Drawing.AlignVertical.AlignVerticalCenter",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        // The vertical and horizontal center commands share the label Center, the same tooltip and
        // Align Center in slot 5. Only the id and the slot 2 name (AlignMiddle here, AlignCenter
        // for the horizontal one) tell them apart.
        proxy.setResources(new String[]{
            "Center",
            "Align center of selected objects",
            "AlignMiddle",
            null,
            null,
            "Align Center",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand",
                "Drawing.AlignVertical.AlignBottom",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            "Bottom",
            "Align bottom of selected objects",
            "AlignBottom",
            null,
            null,
            "Align Bottom",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand",
                "Drawing.AlignHorizontal.AlignLeft",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            "Left",
            "Align left side of selected objects",
            "AlignLeft",
            null,
            null,
            "Align Left",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand",
                "Drawing.AlignHorizontal.AlignHorizontalCenter",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            "Center",
            "Align center of selected objects",
            "AlignCenter",
            null,
            null,
            "Align Center",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand",
                "Drawing.AlignHorizontal.AlignRight",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            "Right",
            "Align right side of selected objects",
            "AlignRight",
            null,
            null,
            "Align Right",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);

        // Match size and reset rotation name top-level classes rather than inner classes. Like the
        // align commands they have no accelerator, and unlike them they leave slot 2 null.
        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand",
                "Drawing.MatchSize",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            "Match Size",
            "Apply uniform width and height to selection",
            null,
            null,
            null,
            "Match Size",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);

        proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand",
                "Drawing.ResetRotation",
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                aliasList,
                true);

        proxy.setResources(new String[]{
            "Reset Rotation",
            "Remove rotation from selected objects",
            null,
            null,
            null,
            "Reset Rotation",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null});

        WmiCommand.registerCommand(proxy);
        // Restores automatic registration once all twenty-one commands are registered: nine tools,
        // four reorder commands, six align commands, match size and reset rotation.
        WmiCommand.setAutoRegister(true);

        // Every path that completes returns true; no path in this method returns false.
        return true;
    }


    /**
     * Builds the drawing menu
     *
     * @param menu the drawing menu
     */
    public void buildMenu(JMenu menu) {
        // Delegates straight to the private builder, which fills the given menu in place. Nothing
        // clears the menu first, so a second call on the same menu appends a second set of items
        // and separator.
        buildDrawingMenu(menu);
    }


/**
 * Build the English drawing menu
 *
 * @param menu the drawing menu
 */
    private void buildDrawingMenu(JMenu menu) {
        // Text and mnemonic are set on the passed menu itself, so the caller hands in a JMenu and
        // gets it back filled, with D as the mnemonic matching the first letter of Drawing.
        menu.setText("Drawing");
        menu.setMnemonic('D');

        JMenuItem item = null;
        JMenu subMenu = null;

        // Each item builder returns null when the command lookup or item creation yields null. The
        // null check then leaves that entry out while keeping the others in their order.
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
        // The separator is added unconditionally, so if all four reorder items are null the menu
        // begins with a separator.
        menu.addSeparator();
        // Each submenu is a fresh JMenu that its helper names and fills before it is added here.
        // It is added even when all three of its items are null, which gives an empty submenu.
        subMenu = new JMenu();
        buildAlignHorizontalMenu(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        buildAlignVerticalMenu(subMenu);
        menu.add(subMenu);
        // Match Size and Reset Rotation follow the two submenus directly, with no separator
        // between them.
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
     * Every item builder follows this pattern. It looks up the proxy that loadCommands registered
     * under the same id and lets it create the item with the label. It then adds the command as
     * the item's ActionListener, so choosing the item calls its actionPerformed. Last, it calls
     * addMenuListeners with the parent menu, which receives the item only after this method
     * returns.
     */
    private JMenuItem buildMoveForwardItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);

        if (command != null) {
            item = command.createMenuItem("Move Forward");
            if (item != null) {
                item.addActionListener(command);
                item.setToolTipText("Move selected objects forward");
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item with no shortcut, so a misspelled string
                // gives a menu item without an accelerator rather than an error. Keep it equal to
                // slot 3 of the Drawing.MoveForward resources.
                item.setAccelerator(KeyStroke.getKeyStroke("control alt F"));

                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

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
     * The menu passed in here is the new submenu, so the align items' addMenuListeners calls
     * receive the submenu as their parent, not the top Drawing menu.
     */
    private void buildAlignHorizontalMenu(JMenu menu) {
        menu.setText("Align Horizontal");
        JMenuItem item = null;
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
     * Align items set no accelerator, matching the null slot 3 in their resources.
     */
    private JMenuItem buildAlignLeftItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);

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
     * Label and tooltip are identical to the vertical center item's, so in the open menus the two
     * differ only by which submenu holds them.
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
     * Mirrors buildAlignHorizontalMenu with top, center and bottom in that order, each left out
     * when its builder returns null.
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
     * Label and tooltip here duplicate slots 0 and 1 of the Drawing.MatchSize resources and have
     * to change together with them.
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
     * The last item of the menu. If its lookup yields null, the menu ends with Match Size, or with
     * the Align Vertical submenu when Match Size is missing too.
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
        return item;
    }

}
