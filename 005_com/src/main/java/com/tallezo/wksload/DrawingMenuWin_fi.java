/*
 * Registers a fixed set of drawing commands in the shared WmiCommand registry and then builds a
 * Swing "Drawing" menu from some of them. loadCommands creates one WmiCommandProxy per command,
 * keyed by a dotted ID such as "Drawing.MoveForward", attaches its resource strings and registers
 * it. buildMenu later looks each menu command up again by that same ID through
 * WmiCommand.getCommandProxy and turns it into a JMenuItem. The registry is the only state the two
 * halves share, so an ID, label, tooltip or accelerator changed in one half must be changed in the
 * other. Eight tool-selection commands are registered, but no menu item is built for them here.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
* This class provides the static information about the drawing menu:
* the commands it registers and the items it builds.
*/
public class DrawingMenuWin_fi implements WmiMenuBuilder
{

    /**
     * Registers the command definitions for the drawing tools and the drawing menu items.
     * @return true
     */
    @Override
    public boolean loadCommands()
    {
        // One local variable is reused for every proxy. Each assignment replaces the previous
        // proxy only after that one has been passed to registerCommand, so the order create,
        // setResources, register must be kept in every block.
        com.tallezo.mathdoc.controller.WmiCommand command;
        // Reports progress with a string naming this method and file, before any command is
        // created.
        WmiWorksheet.progress("loadCommands in DrawingMenuWin_fi.java");
        Map badlyFormedIDs = new HashMap();

        // Auto-registration is switched off for the whole batch and switched back on at the end,
        // so each proxy in between is registered by the explicit registerCommand call that follows
        // it. There is no try/finally, so an exception from a constructor or from registerCommand
        // leaves the method with auto-registration still off.
        WmiCommand.setAutoRegister(false);
        // Each proxy gets the fully qualified name of its implementing class as a string, its
        // registry ID and the same resource bundle name. Nested classes use the binary "$" form,
        // as in WmiDrawingToolSelectionCommand$SelectionToolCommand. The eight tool commands pass
        // 1 and 0 where the reorder, align, match-size and rotation commands pass 0 and 2;
        // WmiCommandProxy defines what these arguments mean.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand",
                "Drawing.SelectionTool",
                "default", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        // Each resource array has thirteen slots. For the menu commands further down, slot 0 holds
        // the menu label and slot 3 the accelerator string. Both are null for every tool command,
        // whose key letter appears only inside the slot 1 text, here "(S)". Slot 9 repeats the
        // "default" given to the constructor.
        command.setResources(new String[]{null, "Selection tool (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        // The same create, set resources, register pattern repeats for each remaining tool
        // command. Only the nested class name, the ID, the slot 1 text and the slot 2 name change.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand",
                "Drawing.PencilTool",
                "default", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{null, "Pencil tool (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand",
                "Drawing.EraserTool",
                "default", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{null, "Eraser tool (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand",
                "Drawing.TextTool",
                "default", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{null, "Text tool (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand",
                "Drawing.LineTool",
                "default", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{null, "Line tool (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand",
                "Drawing.RectangleTool",
                "default", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{null, "Rectangle tool (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand",
                "Drawing.RoundRectangleTool",
                "default", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{null, "Round rectangle tool (Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand",
                "Drawing.OvalTool",
                "default", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{null, "Oval tool (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand",
                "Drawing.DiamondTool",
                "default", 1, false, false, 0, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{null, "Diamond tool (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        // From here on the commands are the ones buildDrawingMenu turns into menu items. Slot 0
        // equals the text passed to createMenuItem, slot 1 equals the tooltip, and slot 3, when
        // present, equals the accelerator string in the matching build...Item method, so both
        // copies must be edited together.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand",
                "Drawing.MoveForward",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        // Worked example: "control alt F" here and in buildMoveForwardItem both describe
        // Ctrl+Alt+F. Move To Front uses "control shift F", and the backward pair uses B with the
        // same two modifier sets. Slot 7 holds "WRITE" for these commands, against "NONE" for the
        // tool commands.
        command.setResources(new String[]{"Move Forward", "Move selected objects forward", null, "control alt F", null, "Move Forward", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand",
                "Drawing.MoveToFront",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{"Move To Front", "Move selected objects to front", null, "control shift F", null, "Move To Front", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand",
                "Drawing.MoveBackward",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{"Move Backward", "Move selected objects backward", null, "control alt B", null, "Move Backward", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand",
                "Drawing.MoveToBack",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{"Move To Back", "Move selected objects to back", null, "control shift B", null, "Move To Back", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        // The align IDs carry an extra segment, AlignVertical or AlignHorizontal, that matches the
        // submenu each item is placed in. The vertical ones are registered first, although the
        // menu shows the horizontal submenu first.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand",
                "Drawing.AlignVertical.AlignTop",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        // Align commands leave slot 3 null, and their builder methods set no accelerator. Slot 2
        // gives a per-command name such as "AlignTop" that the menu code in this class does not
        // read.
        command.setResources(new String[]{"Top", "Align top of selected objects", "AlignTop", null, null, "Align Top", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand",
                "Drawing.AlignVertical.AlignVerticalCenter",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{"Center", "Align center of selected objects", "AlignMiddle", null, null, "Align Center", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand",
                "Drawing.AlignVertical.AlignBottom",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{"Bottom", "Align bottom of selected objects", "AlignBottom", null, null, "Align Bottom", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand",
                "Drawing.AlignHorizontal.AlignLeft",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{"Left", "Align left side of selected objects", "AlignLeft", null, null, "Align Left", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand",
                "Drawing.AlignHorizontal.AlignHorizontalCenter",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        // Both center commands share the label "Center" and the same tooltip. Only the ID and the
        // slot 2 name differ, and the user tells them apart by the submenu each one sits in.
        command.setResources(new String[]{"Center", "Align center of selected objects", "AlignCenter", null, null, "Align Center", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand",
                "Drawing.AlignHorizontal.AlignRight",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{"Right", "Align right side of selected objects", "AlignRight", null, null, "Align Right", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        // Match Size and Reset Rotation name top-level classes rather than nested ones, so no "$"
        // appears in their class strings.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand",
                "Drawing.MatchSize",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{"Match Size", "Apply uniform width and height to selection", null, null, null, "Match Size", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand",
                "Drawing.ResetRotation",
                "default", 0, false, false, 2, 0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        command.setResources(new String[]{"Reset Rotation", "Remove rotation from selected objects", null, null, null, "Reset Rotation", null, "WRITE", null, "default", null, null, null});
        com.tallezo.mathdoc.controller.WmiCommand.registerCommand( command);
        // Restores auto-registration for commands created after this method returns.
        WmiCommand.setAutoRegister(true);
        // No path in this method returns false; a failure surfaces only as an exception.
        return true;
    }

    /**
     * Builds the drawing menu.
     * @param menu the menu to fill in
     */
    @Override
    public void buildMenu(JMenu menu)
    {
        // All menu construction is delegated, and buildMenu adds nothing of its own.
        buildDrawingMenu(menu);
    }


    /**
     * Fills in the Drawing menu with its items and the two align submenus.
     * @param menu the menu to fill in
     */
    private void buildDrawingMenu(JMenu menu)
    {
        // Title and Alt mnemonic are set on the menu passed in, so any text the caller gave it is
        // replaced.
        menu.setText("Drawing");
        menu.setMnemonic('D');

        // Both variables are reused for every step. Each build...Item call hands back either a
        // finished item or null.
        JMenuItem mnuItem = null;
        JMenu cascadingMenu = null;
        // Items are added in the order of these calls, so reordering the calls reorders the menu.
        // A null result, meaning the lookup or createMenuItem gave nothing, just leaves that entry
        // out without affecting the others.
        mnuItem = buildMoveForwardItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
        mnuItem = buildMoveToFrontItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
        mnuItem = buildMoveBackwardItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
        mnuItem = buildMoveToBackItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
        // The separator is added unconditionally, so it appears even when none of the four reorder
        // items was built.
        menu.addSeparator();
        // A fresh JMenu is needed for each submenu. Reusing the first would leave a single submenu
        // titled "Align Vertical" holding all six align items, since Swing moves an already added
        // component rather than duplicating it.
        cascadingMenu = new JMenu();
        buildAlignHorizontalMenu(cascadingMenu);
        // The submenu is added even when all three of its items come back null, in which case it
        // shows as an empty cascading entry.
        menu.add(cascadingMenu);
        cascadingMenu = new JMenu();
        buildAlignVerticalMenu(cascadingMenu);
        menu.add(cascadingMenu);
        // Match Size and Reset Rotation follow the submenus directly, with no separator before
        // them.
        mnuItem = buildMatchSizeItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
        mnuItem = buildResetRotationItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
    }

    /**
     * Looks up the Move Forward proxy by the ID registered in loadCommands and turns it into a
     * menu item. Returns null when either the lookup or createMenuItem gives null, and the caller
     * then skips the entry. The menu argument is not added to here; it is only passed to
     * addMenuListeners. Each build...Item method below follows this pattern with its own ID, label
     * and tooltip; only the four reorder items also set an accelerator.
     */
    private JMenuItem buildMoveForwardItem(JMenu menu)
    {
        JMenuItem toRet = null;
        // Every lookup in this class passes true as the second argument;
        // WmiCommand.getCommandProxy defines what it selects.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null)
        {
            // The label given here becomes the visible item text and matches slot 0 of this
            // command's resource array.
            toRet = command.createMenuItem("Move Forward");
            if (toRet != null)
            {
                // The proxy itself is the ActionListener, so choosing the item calls back into the
                // command object found above.
                toRet.addActionListener(command);
                toRet.setToolTipText("Move selected objects forward");
                // KeyStroke.getKeyStroke parses the Swing key-stroke text "control alt F" into
                // Ctrl+Alt+F. Text it cannot parse yields null, and setAccelerator(null) leaves
                // the item with no accelerator.
                toRet.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // Called last, once the listener, tooltip and accelerator are in place, with the
                // parent menu that will hold the item.
                command.addMenuListeners(menu, toRet);
            }
        }
        // The item is returned unattached, and the caller decides whether to add it.
        return toRet;
    }

    /**
     * Same steps as buildMoveForwardItem, for the "Drawing.MoveToFront" ID with Ctrl+Shift+F as
     * its accelerator.
     */
    private JMenuItem buildMoveToFrontItem(JMenu menu)
    {
        JMenuItem toRet = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null)
        {
            toRet = command.createMenuItem("Move To Front");
            if (toRet != null)
            {
                toRet.addActionListener(command);
                toRet.setToolTipText("Move selected objects to front");
                toRet.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                command.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Same pattern for "Drawing.MoveBackward", with Ctrl+Alt+B, the B counterpart of Move Forward.
     */
    private JMenuItem buildMoveBackwardItem(JMenu menu)
    {
        JMenuItem toRet = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null)
        {
            toRet = command.createMenuItem("Move Backward");
            if (toRet != null)
            {
                toRet.addActionListener(command);
                toRet.setToolTipText("Move selected objects backward");
                toRet.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                command.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Same pattern for "Drawing.MoveToBack", with Ctrl+Shift+B, the B counterpart of Move To
     * Front.
     */
    private JMenuItem buildMoveToBackItem(JMenu menu)
    {
        JMenuItem toRet = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null)
        {
            toRet = command.createMenuItem("Move To Back");
            if (toRet != null)
            {
                toRet.addActionListener(command);
                toRet.setToolTipText("Move selected objects to back");
                toRet.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                command.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Fills in the Align Horizontal submenu.
     * @param menu the submenu to fill in
     */
    private void buildAlignHorizontalMenu(JMenu menu)
    {
        // Only the text is set; unlike the top-level menu, this submenu gets no mnemonic. Left,
        // center, right is the display order.
        menu.setText("Align Horizontal");

        JMenuItem mnuItem = null;
        mnuItem = buildAlignLeftItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
        mnuItem = buildAlignHorizontalCenterItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
        mnuItem = buildAlignRightItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
    }

    /**
     * Builds the Left item from "Drawing.AlignHorizontal.AlignLeft", with no accelerator. The menu
     * passed in is the Align Horizontal submenu, so addMenuListeners receives the submenu rather
     * than the top-level Drawing menu.
     */
    private JMenuItem buildAlignLeftItem(JMenu menu)
    {
        JMenuItem toRet = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null)
        {
            toRet = command.createMenuItem("Left");
            if (toRet != null)
            {
                toRet.addActionListener(command);
                toRet.setToolTipText("Align left side of selected objects");
                command.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Looks up "Drawing.AlignHorizontal.AlignHorizontalCenter"; this ID, not the label, is what
     * makes this the horizontal variant.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu)
    {
        JMenuItem toRet = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null)
        {
            // Label "Center" is the same as in buildAlignVerticalCenterItem; only the submenu the
            // item lands in tells the two apart.
            toRet = command.createMenuItem("Center");
            if (toRet != null)
            {
                toRet.addActionListener(command);
                toRet.setToolTipText("Align center of selected objects");
                command.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Builds Right from "Drawing.AlignHorizontal.AlignRight" and returns null if that ID is not
     * found.
     */
    private JMenuItem buildAlignRightItem(JMenu menu)
    {
        JMenuItem toRet = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null)
        {
            toRet = command.createMenuItem("Right");
            if (toRet != null)
            {
                toRet.addActionListener(command);
                toRet.setToolTipText("Align right side of selected objects");
                command.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Fills in the Align Vertical submenu.
     * @param menu the submenu to fill in
     */
    private void buildAlignVerticalMenu(JMenu menu)
    {
        // Same structure as buildAlignHorizontalMenu, with top, center and bottom in display
        // order.
        menu.setText("Align Vertical");

        JMenuItem mnuItem = null;
        mnuItem = buildAlignTopItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
        mnuItem = buildAlignVerticalCenterItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
        mnuItem = buildAlignBottomItem(menu);
        if (mnuItem != null)
            menu.add(mnuItem);
    }

    /**
     * Builds Top from "Drawing.AlignVertical.AlignTop" and passes the Align Vertical submenu to
     * addMenuListeners.
     */
    private JMenuItem buildAlignTopItem(JMenu menu)
    {
        JMenuItem toRet = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null)
        {
            toRet = command.createMenuItem("Top");
            if (toRet != null)
            {
                toRet.addActionListener(command);
                toRet.setToolTipText("Align top of selected objects");
                command.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Looks up the vertical-center ID. The label and tooltip are identical to the horizontal
     * center item's, so only this ID differs.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu menu)
    {
        JMenuItem toRet = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null)
        {
            toRet = command.createMenuItem("Center");
            if (toRet != null)
            {
                toRet.addActionListener(command);
                toRet.setToolTipText("Align center of selected objects");
                command.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Builds Bottom from "Drawing.AlignVertical.AlignBottom", the last item of the vertical
     * submenu.
     */
    private JMenuItem buildAlignBottomItem(JMenu menu)
    {
        JMenuItem toRet = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null)
        {
            toRet = command.createMenuItem("Bottom");
            if (toRet != null)
            {
                toRet.addActionListener(command);
                toRet.setToolTipText("Align bottom of selected objects");
                command.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Builds the top-level Match Size item from "Drawing.MatchSize". It has no accelerator,
     * matching the null slot 3 registered for it.
     */
    private JMenuItem buildMatchSizeItem(JMenu menu)
    {
        JMenuItem toRet = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null)
        {
            toRet = command.createMenuItem("Match Size");
            if (toRet != null)
            {
                toRet.addActionListener(command);
                toRet.setToolTipText("Apply uniform width and height to selection");
                command.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

    /**
     * Builds the top-level Reset Rotation item from "Drawing.ResetRotation", the last entry added
     * to the Drawing menu.
     */
    private JMenuItem buildResetRotationItem(JMenu menu)
    {
        JMenuItem toRet = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null)
        {
            // The label matches slot 0, "Reset Rotation", of this command's resource array.
            toRet = command.createMenuItem("Reset Rotation");
            if (toRet != null)
            {
                toRet.addActionListener(command);
                toRet.setToolTipText("Remove rotation from selected objects");
                command.addMenuListeners(menu, toRet);
            }
        }
        return toRet;
    }

}
