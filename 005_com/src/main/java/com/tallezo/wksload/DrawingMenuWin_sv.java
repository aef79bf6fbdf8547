/*
 * Registers the worksheet's drawing commands by name and then builds a Swing "Drawing" menu from
 * some of them. loadCommands wraps each command class in a WmiCommandProxy, attaches its
 * positional resource strings and registers it. The menu builders later fetch those proxies by the
 * same names through WmiCommand.getCommandProxy. So loadCommands must run before buildMenu, or
 * every lookup may come back empty and its item is left out. Of the 21 registered commands, the
 * nine drawing-tool commands are not placed in this menu; the four reorder, six align, match-size
 * and reset-rotation commands are.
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
 * Menu builder with no fields, so nothing is shared between calls: each buildMenu call creates new
 * menu items, and all command state lives in the WmiCommand registry that loadCommands fills.
 */
public class DrawingMenuWin_sv
    implements WmiMenuBuilder
{

    /**
     * Creates and registers 21 command proxies in one pass, each as constructor, then
     * setResources, then registerCommand. The names registered here are the keys the item builders
     * below look up, so renaming one means changing both places. It returns true unconditionally;
     * nothing in this method reports a failed registration through the return value.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in DrawingMenuWin_sv.java");
        Object unusedMap = new HashMap();
        // Commands are registered explicitly below instead of on construction
        WmiCommand.setAutoRegister(false);
        // Each proxy gets the implementing class name (a "$" marks a nested class), the lookup
        // name and the resource bundle name shared by every command here. The nine tool commands
        // all pass 1 and 0 in the numeric slots where the reorder, align and sizing commands pass
        // 0 and 2.
        WmiCommand wmicommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Resource arrays are positional with 13 entries each. Tool commands fill only the second
        // and third entries plus "NONE" and "default", leaving the first entry null. Menu commands
        // fill the first entry with the menu label and carry "WRITE" instead of "NONE".
        wmicommand.setResources(new String[] {
            null, "Selection tool (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null
        });
        // Registration comes after setResources, so the proxy already carries its strings when it
        // is registered under its name.
        WmiCommand.registerCommand(wmicommand);
        WmiCommand pencilCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        pencilCommand.setResources(new String[] {
            null, "Pencil tool (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(pencilCommand);
        WmiCommand wmicommand1 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand1.setResources(new String[] {
            null, "Eraser tool (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand1);
        WmiCommand textCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        textCommand.setResources(new String[] {
            null, "Text tool (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(textCommand);
        // Tool commands differ only in class name, lookup name, the tooltip-like second entry and
        // the third entry; for example the line tool uses "line" and the rectangle tool "square".
        WmiCommand wmicommand2 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand2.setResources(new String[] {
            null, "Line tool (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand2);
        WmiCommand wmicommand3 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand3.setResources(new String[] {
            null, "Rectangle tool (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand3);
        WmiCommand roundRectangleCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        roundRectangleCommand.setResources(new String[] {
            null, "Round rectangle tool (Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(roundRectangleCommand);
        WmiCommand wmicommand4 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand4.setResources(new String[] {
            null, "Oval tool (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand4);
        WmiCommand wmicommand5 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand5.setResources(new String[] {
            null, "Diamond tool (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand5);
        // First menu-facing command. Its first entry "Move Forward", second entry and fourth entry
        // "control alt F" are the same literals that buildMoveForwardItem passes to
        // createMenuItem, setToolTipText and KeyStroke.getKeyStroke, so edits must be made in both
        // places to keep them matching.
        WmiCommand wmicommand6 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand6.setResources(new String[] {
            "Move Forward", "Move selected objects forward", null, "control alt F", null, "Move Forward", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand6);
        // Reorder commands pair their shortcuts: "control alt F" and "control alt B" go to the
        // one-step moves, "control shift F" and "control shift B" to the moves to front and back.
        WmiCommand wmicommand7 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand7.setResources(new String[] {
            "Move To Front", "Move selected objects to front", null, "control shift F", null, "Move To Front", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand7);
        WmiCommand wmicommand8 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand8.setResources(new String[] {
            "Move Backward", "Move selected objects backward", null, "control alt B", null, "Move Backward", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand8);
        WmiCommand wmicommand9 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand9.setResources(new String[] {
            "Move To Back", "Move selected objects to back", null, "control shift B", null, "Move To Back", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand9);
        // Align command names carry a dotted group prefix, Drawing.AlignVertical or
        // Drawing.AlignHorizontal, matching the two submenus. The vertical group is registered
        // first, but the menu shows the horizontal submenu first, so registration order does not
        // decide menu order.
        WmiCommand wmicommand10 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand10.setResources(new String[] {
            "Top", "Align top of selected objects", "AlignTop", null, null, "Align Top", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand10);
        // The vertical center command uses the third entry "AlignMiddle"; its horizontal
        // counterpart below uses "AlignCenter".
        WmiCommand wmicommand11 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand11.setResources(new String[] {
            "Center", "Align center of selected objects", "AlignMiddle", null, null, "Align Center", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand11);
        WmiCommand wmicommand12 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand12.setResources(new String[] {
            "Bottom", "Align bottom of selected objects", "AlignBottom", null, null, "Align Bottom", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand12);
        WmiCommand wmicommand13 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand13.setResources(new String[] {
            "Left", "Align left side of selected objects", "AlignLeft", null, null, "Align Left", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand13);
        // Shares the label "Center" and the tooltip text with the vertical center command; only
        // the lookup name and the third entry tell the two apart.
        WmiCommand wmicommand14 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand14.setResources(new String[] {
            "Center", "Align center of selected objects", "AlignCenter", null, null, "Align Center", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand14);
        WmiCommand wmicommand15 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand15.setResources(new String[] {
            "Right", "Align right side of selected objects", "AlignRight", null, null, "Align Right", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand15);
        // MatchSize and ResetRotation name top-level classes rather than nested ones, and their
        // fourth entry is null, matching builders that set no accelerator.
        WmiCommand wmicommand16 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand16.setResources(new String[] {
            "Match Size", "Apply uniform width and height to selection", null, null, null, "Match Size", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand16);
        WmiCommand wmicommand17 = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        wmicommand17.setResources(new String[] {
            "Reset Rotation", "Remove rotation from selected objects", null, null, null, "Reset Rotation", null, "WRITE", null, "default", null, null, null
        });
        WmiCommand.registerCommand(wmicommand17);
        // Turns automatic registration back on after the last explicit registerCommand call,
        // ending the switch made before the first proxy was built.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Entry point from the menu framework: it fills the menu the caller supplies instead of
     * creating its own.
     */
    public void buildMenu(JMenu jmenu)
    {
        buildDrawingMenu(jmenu);
    }

    private void buildDrawingMenu(JMenu jmenu)
    {
        // Text and mnemonic are set on the passed menu here, overwriting anything the caller set
        // before.
        jmenu.setText("Drawing");
        jmenu.setMnemonic('D');
        // Item order is four reorder items, a separator, the horizontal and vertical align
        // submenus, then match size and reset rotation. Each builder may return null, and a null
        // item is simply not added.
        JMenuItem jmenuitem = buildMoveForwardItem(jmenu);
        if(jmenuitem != null)
            jmenu.add(jmenuitem);
        JMenuItem jmenuitem1 = buildMoveToFrontItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        JMenuItem jmenuitem2 = buildMoveBackwardItem(jmenu);
        if(jmenuitem2 != null)
            jmenu.add(jmenuitem2);
        JMenuItem jmenuitem3 = buildMoveToBackItem(jmenu);
        if(jmenuitem3 != null)
            jmenu.add(jmenuitem3);
        // The separator is added unconditionally, so it appears even if all four reorder items
        // were left out.
        jmenu.addSeparator();
        // Submenus are added without any check, so an align submenu appears with no entries if
        // none of its three commands is found.
        JMenu jmenu1 = new JMenu();
        buildAlignHorizontalMenu(jmenu1);
        jmenu.add(jmenu1);
        JMenu jmenu2 = new JMenu();
        buildAlignVerticalMenu(jmenu2);
        jmenu.add(jmenu2);
        // Match size and reset rotation receive the top-level menu as parent, unlike the align
        // items, which receive their submenu.
        JMenuItem jmenuitem4 = buildMatchSizeItem(jmenu);
        if(jmenuitem4 != null)
            jmenu.add(jmenuitem4);
        JMenuItem jmenuitem5 = buildResetRotationItem(jmenu);
        if(jmenuitem5 != null)
            jmenu.add(jmenuitem5);
    }

    /**
     * Every item builder follows the same steps: look up the registered proxy, have it create the
     * item with the menu label, attach the command as action listener, set the tooltip and
     * optional accelerator, then wire the parent menu. If the lookup or createMenuItem yields
     * null, it returns null and the caller skips the item.
     */
    private JMenuItem buildMoveForwardItem(JMenu jmenu)
    {
        JMenuItem item = null;
        // The lookup string must equal the name registered in loadCommands; a mismatch yields no
        // item in the menu rather than an error here.
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Move Forward");
            if(item != null)
            {
                // The proxy itself is the ActionListener, so choosing the item dispatches straight
                // to the registered command.
                item.addActionListener(wmicommand);
                item.setToolTipText("Move selected objects forward");
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator(null) then leaves the item without a shortcut instead of failing.
                item.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // The parent menu is passed along with the item, so the command can attach its
                // listeners to the menu that holds the item.
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildMoveForwardItem with the front-move name, label, tooltip and the "control
     * shift F" shortcut.
     */
    private JMenuItem buildMoveToFrontItem(JMenu jmenu)
    {
        JMenuItem item = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Move To Front");
            if(item != null)
            {
                item.addActionListener(wmicommand);
                item.setToolTipText("Move selected objects to front");
                item.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }

    /**
     * Backward counterpart of buildMoveForwardItem, using "control alt B" as its shortcut.
     */
    private JMenuItem buildMoveBackwardItem(JMenu jmenu)
    {
        JMenuItem item = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Move Backward");
            if(item != null)
            {
                item.addActionListener(wmicommand);
                item.setToolTipText("Move selected objects backward");
                item.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }

    /**
     * Uses "control shift B", the shift variant paired with the one-step backward move.
     */
    private JMenuItem buildMoveToBackItem(JMenu jmenu)
    {
        JMenuItem item = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Move To Back");
            if(item != null)
            {
                item.addActionListener(wmicommand);
                item.setToolTipText("Move selected objects to back");
                item.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }

    /**
     * Fills the horizontal align submenu in left, center, right order; each item receives this
     * submenu, not the top-level menu, as its parent for addMenuListeners.
     */
    private void buildAlignHorizontalMenu(JMenu jmenu)
    {
        jmenu.setText("Align Horizontal");
        JMenuItem jmenuitem = buildAlignLeftItem(jmenu);
        if(jmenuitem != null)
            jmenu.add(jmenuitem);
        JMenuItem jmenuitem1 = buildAlignHorizontalCenterItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        JMenuItem jmenuitem2 = buildAlignRightItem(jmenu);
        if(jmenuitem2 != null)
            jmenu.add(jmenuitem2);
    }

    /**
     * Align builders set no accelerator, matching the null fourth resource entry of the align
     * commands.
     */
    private JMenuItem buildAlignLeftItem(JMenu jmenu)
    {
        JMenuItem item = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Left");
            if(item != null)
            {
                item.addActionListener(wmicommand);
                item.setToolTipText("Align left side of selected objects");
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }

    /**
     * The label "Center" is the same as in the vertical submenu; only the submenu it sits in
     * separates the two for the user.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu jmenu)
    {
        JMenuItem item = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Center");
            if(item != null)
            {
                item.addActionListener(wmicommand);
                item.setToolTipText("Align center of selected objects");
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }

    /**
     * Completes the horizontal submenu; if this lookup fails, the submenu keeps only its left and
     * center items.
     */
    private JMenuItem buildAlignRightItem(JMenu jmenu)
    {
        JMenuItem item = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Right");
            if(item != null)
            {
                item.addActionListener(wmicommand);
                item.setToolTipText("Align right side of selected objects");
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }

    /**
     * Fills the vertical align submenu in top, center, bottom order, mirroring
     * buildAlignHorizontalMenu.
     */
    private void buildAlignVerticalMenu(JMenu jmenu)
    {
        jmenu.setText("Align Vertical");
        JMenuItem jmenuitem = buildAlignTopItem(jmenu);
        if(jmenuitem != null)
            jmenu.add(jmenuitem);
        JMenuItem jmenuitem1 = buildAlignVerticalCenterItem(jmenu);
        if(jmenuitem1 != null)
            jmenu.add(jmenuitem1);
        JMenuItem jmenuitem2 = buildAlignBottomItem(jmenu);
        if(jmenuitem2 != null)
            jmenu.add(jmenuitem2);
    }

    /**
     * Looks up the top-alignment command by its Drawing.AlignVertical prefixed name and labels it
     * "Top".
     */
    private JMenuItem buildAlignTopItem(JMenu jmenu)
    {
        JMenuItem item = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Top");
            if(item != null)
            {
                item.addActionListener(wmicommand);
                item.setToolTipText("Align top of selected objects");
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }

    /**
     * Uses the vertical center name; an item labelled "Center" from the horizontal group would
     * call a different command.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu jmenu)
    {
        JMenuItem item = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Center");
            if(item != null)
            {
                item.addActionListener(wmicommand);
                item.setToolTipText("Align center of selected objects");
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }

    /**
     * Last vertical item; like the others, it returns null when its command or created item is
     * missing.
     */
    private JMenuItem buildAlignBottomItem(JMenu jmenu)
    {
        JMenuItem item = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Bottom");
            if(item != null)
            {
                item.addActionListener(wmicommand);
                item.setToolTipText("Align bottom of selected objects");
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }

    /**
     * No accelerator is set, and the item goes directly into the top-level menu after the
     * submenus.
     */
    private JMenuItem buildMatchSizeItem(JMenu jmenu)
    {
        JMenuItem item = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Match Size");
            if(item != null)
            {
                item.addActionListener(wmicommand);
                item.setToolTipText("Apply uniform width and height to selection");
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }

    /**
     * Final item of the menu; its label and tooltip repeat the first and second resource entries
     * of the ResetRotation command.
     */
    private JMenuItem buildResetRotationItem(JMenu jmenu)
    {
        JMenuItem item = null;
        WmiCommand wmicommand = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if(wmicommand != null)
        {
            item = wmicommand.createMenuItem("Reset Rotation");
            if(item != null)
            {
                item.addActionListener(wmicommand);
                item.setToolTipText("Remove rotation from selected objects");
                wmicommand.addMenuListeners(jmenu, item);
            }
        }
        return item;
    }
}
