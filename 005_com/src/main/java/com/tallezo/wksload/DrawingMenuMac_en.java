/*
 * Registers the drawing commands with the command framework and then builds an English "Drawing"
 * menu from some of them. loadCommands creates one proxy per command, attaches a 13-entry string
 * array to it and registers it. buildMenu later looks each command up again by its dotted name and
 * wraps it in a Swing menu item whose label, tooltip and, for reordering, key shortcut repeat
 * strings from those arrays. The registry is the only state the two phases share, so loadCommands
 * has to run before buildMenu for the lookups to find anything. The nine tool-selection commands
 * are registered but get no menu item here.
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
 * Holds no fields; all shared state lives in the static WmiCommand registry and in the JMenu
 * handed to buildMenu.
 */
public class DrawingMenuMac_en implements WmiMenuBuilder
{
    /**
     * Registers 21 commands in a fixed order: nine tool selections, four reorder commands, three
     * vertical and three horizontal alignments, then Match Size and Reset Rotation.
     */
    public boolean loadCommands()
    {
WmiWorksheet.progress("loadCommands in DrawingMenuMac_en.java");
        
// resources is reassigned to a fresh array for every command, so each setResources call receives
// its own array and a later assignment cannot change what an earlier command was given.
String[] resources;
WmiCommand newCommand = null;
java.util.Map savedAlternateResourceMap = new HashMap();
        
        // Auto-registration stays off for the whole block and is set again at the end. Meanwhile
        // each proxy is registered by an explicit registerCommand call that comes only after its
        // setResources call, so every command enters the registry with its strings already
        // attached.
        WmiCommand.setAutoRegister(false);
        
       
        
        // The first argument names the command class in binary form, with $ between the outer and
        // nested class, and the second is the dotted name that buildMenu later looks up. Every
        // proxy in this method passes the same resource bundle path. The tool commands pass 1 and
        // then 0, 0 in the numeric slots, where the reorder, align, size and rotation commands
        // pass 0 and then 2, 0.
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // In the tool arrays the first entry is null and the second is a description naming a
        // letter in parentheses. The fourth entry, which holds the shortcut string for the reorder
        // commands, stays null. The eighth entry is "NONE" here and "WRITE" for the editing
        // commands below.
        resources = new String[] {null, "Selection tool (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        // Same pattern as the selection tool: construct, attach strings, register. Only the class
        // name, command name and strings change across the nine tool blocks.
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {null, "Pencil tool (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {null, "Eraser tool (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {null, "Text tool (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {null, "Line tool (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {null, "Rectangle tool (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {null, "Round rectangle tool (Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {null, "Oval tool (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {null, "Diamond tool (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        // First of the four reorder commands; these are the only commands whose menu items
        // buildMenu gives a key shortcut.
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Entry 0 is the label and entry 1 the tooltip that buildMoveForwardItem hard-codes again,
        // and entry 3 is the same "meta alt F" string it turns into an accelerator. Changing one
        // copy without the other lets the registered strings and the visible menu disagree.
        resources = new String[] {"Move Forward", "Move selected objects forward", null, "meta alt F", null, "Move Forward", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Forward and backward use meta+alt while to-front and to-back use meta+shift, with F and
        // B as the keys, so the four shortcuts stay distinct.
        resources = new String[] {"Move To Front", "Move selected objects to front", null, "meta shift F", null, "Move To Front", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {"Move Backward", "Move selected objects backward", null, "meta alt B", null, "Move Backward", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {"Move To Back", "Move selected objects to back", null, "meta shift B", null, "Move To Back", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        // The alignment command names carry their group, AlignVertical or AlignHorizontal, as a
        // middle segment; the two submenu builders look them up under these full three-part names.
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Alignment arrays fill entry 2 with a short name and leave entry 3, the shortcut slot
        // used by the reorder commands, null; their menu items get no accelerator either.
        resources = new String[] {"Top", "Align top of selected objects", "AlignTop", null, null, "Align Top", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {"Center", "Align center of selected objects", "AlignMiddle", null, null, "Align Center", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {"Bottom", "Align bottom of selected objects", "AlignBottom", null, null, "Align Bottom", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {"Left", "Align left side of selected objects", "AlignLeft", null, null, "Align Left", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        // Label "Center" and tooltip "Align center of selected objects" are identical to the
        // vertical centre command's; in the menu the two are told apart only by the submenu
        // holding them.
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {"Center", "Align center of selected objects", "AlignCenter", null, null, "Align Center", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {"Right", "Align right side of selected objects", "AlignRight", null, null, "Align Right", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        // Match Size and Reset Rotation name a top-level class rather than a nested one, and end
        // up as plain items at the bottom of the Drawing menu.
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {"Match Size", "Apply uniform width and height to selection", null, null, null, "Match Size", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        
        newCommand =
            new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[] {"Reset Rotation", "Remove rotation from selected objects", null, null, null, "Reset Rotation", null, "WRITE", null, "default", null, null, null};
        newCommand.setResources(resources);
        WmiCommand.registerCommand(newCommand);
        
       
        // Turns auto-registration back on only after the last registerCommand call, leaving the
        // flag true when the method ends normally.
        WmiCommand.setAutoRegister(true);
        
        // The only return in the method; no path yields false.
        return true;
    }
    
    /**
     * Fills the JMenu it is given rather than creating one. It relies on loadCommands having
     * registered the commands, because every item is found by name in the registry.
     */
    public void buildMenu(JMenu menu)
    {
        buildDrawingMenu(menu);
    }
    
    /**
     * Sets the title, then appends in order: the four reorder items, a separator, the Align
     * Horizontal and Align Vertical submenus, then Match Size and Reset Rotation. Each builder may
     * return null, and null items are skipped, so a missing command shortens the menu instead of
     * failing.
     */
    private void buildDrawingMenu(JMenu drawingMenu)
    {
        drawingMenu.setText("Drawing");
        
        JMenuItem item = null;
        JMenu subMenu = null;
        
        // Builders receive the menu only to pass it on to addMenuListeners; the add itself happens
        // here after the null check.
        item = buildMoveForwardItem(drawingMenu);
        if (item != null)
        {
            drawingMenu.add(item);
        }
        
        item = buildMoveToFrontItem(drawingMenu);
        if (item != null)
        {
            drawingMenu.add(item);
        }
        
        item = buildMoveBackwardItem(drawingMenu);
        if (item != null)
        {
            drawingMenu.add(item);
        }
        
        item = buildMoveToBackItem(drawingMenu);
        if (item != null)
        {
            drawingMenu.add(item);
        }
        
        // The separator is added unconditionally, so if all four reorder items are null the menu
        // starts with it.
        drawingMenu.addSeparator();
        
        // Each submenu is created blank and titled by its own builder. It is added even if none of
        // its three items could be built, which leaves an empty submenu.
        subMenu = new JMenu();
        buildAlignHorizontalMenu(subMenu);
        drawingMenu.add(subMenu);
        
        subMenu = new JMenu();
        buildAlignVerticalMenu(subMenu);
        drawingMenu.add(subMenu);
        
        item = buildMatchSizeItem(drawingMenu);
        if (item != null)
        {
            drawingMenu.add(item);
        }
        
        item = buildResetRotationItem(drawingMenu);
        if (item != null)
        {
            drawingMenu.add(item);
        }
    }
    
    /**
     * Looks up the registered Move Forward command and returns a configured item, or null when the
     * lookup or createMenuItem yields null. Every build...Item method below shares this shape:
     * lookup, create, listen, tooltip, optional accelerator, then addMenuListeners.
     */
    private JMenuItem buildMoveForwardItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        // The name must match the one registered in loadCommands exactly. A mismatch drops the
        // item without any report, because a null result only makes the caller skip it.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        
        if (command != null)
        {
            // The label literal repeats entry 0 of this command's registered resources.
            item = command.createMenuItem("Move Forward");
            if (item != null)
            {
                // The command itself is the action listener, so choosing the item reaches the same
                // object the registry returned.
                item.addActionListener(command);
                
                item.setToolTipText("Move selected objects forward");
                
                // KeyStroke.getKeyStroke parses this as F with the Meta and Alt modifiers; Meta is
                // the Command key on macOS. A malformed string would make getKeyStroke return
                // null, and the item would then have no shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt F"));
                // Called last, once label, listener, tooltip and accelerator are in place, with
                // both the parent menu and the item.
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        // Null when either the lookup or the item creation gave null; buildDrawingMenu checks for
        // this before adding.
        return item;
    }
    
    private JMenuItem buildMoveToFrontItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        
        if (command != null)
        {
            item = command.createMenuItem("Move To Front");
            if (item != null)
            {
                item.addActionListener(command);
                
                item.setToolTipText("Move selected objects to front");
                
                // Meta+Shift+F, distinct from the Meta+Alt+F used for Move Forward.
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift F"));
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildMoveBackwardItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        
        if (command != null)
        {
            item = command.createMenuItem("Move Backward");
            if (item != null)
            {
                item.addActionListener(command);
                
                item.setToolTipText("Move selected objects backward");
                
                // Meta+Alt+B, the backward counterpart of Move Forward's Meta+Alt+F.
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt B"));
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildMoveToBackItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        
        if (command != null)
        {
            item = command.createMenuItem("Move To Back");
            if (item != null)
            {
                item.addActionListener(command);
                
                item.setToolTipText("Move selected objects to back");
                
                // Meta+Shift+B, paired with Move To Front's Meta+Shift+F.
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift B"));
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Titles the blank submenu created in buildDrawingMenu and fills it left, center, right; items
     * that come back null are left out.
     */
    private void buildAlignHorizontalMenu(JMenu parentMenu)
    {
        parentMenu.setText("Align Horizontal");
        
        JMenuItem item = null;
        
        item = buildAlignLeftItem(parentMenu);
        if (item != null)
        {
            parentMenu.add(item);
        }
        
        item = buildAlignHorizontalCenterItem(parentMenu);
        if (item != null)
        {
            parentMenu.add(item);
        }
        
        item = buildAlignRightItem(parentMenu);
        if (item != null)
        {
            parentMenu.add(item);
        }
    }
    
    /**
     * Alignment items get no accelerator, matching the null shortcut entry in their registered
     * resources.
     */
    private JMenuItem buildAlignLeftItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        
        if (command != null)
        {
            item = command.createMenuItem("Left");
            if (item != null)
            {
                item.addActionListener(command);
                
                item.setToolTipText("Align left side of selected objects");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildAlignHorizontalCenterItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        
        if (command != null)
        {
            // The label "Center" is shared with the vertical centre item; only the AlignHorizontal
            // segment in the looked-up name picks the right command.
            item = command.createMenuItem("Center");
            if (item != null)
            {
                item.addActionListener(command);
                
                item.setToolTipText("Align center of selected objects");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildAlignRightItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        
        if (command != null)
        {
            item = command.createMenuItem("Right");
            if (item != null)
            {
                item.addActionListener(command);
                
                item.setToolTipText("Align right side of selected objects");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Works like the horizontal builder but with top, center and bottom under "Align Vertical";
     * buildDrawingMenu adds it after the horizontal submenu.
     */
    private void buildAlignVerticalMenu(JMenu parentMenu)
    {
        parentMenu.setText("Align Vertical");
        
        JMenuItem item = null;
        
        item = buildAlignTopItem(parentMenu);
        if (item != null)
        {
            parentMenu.add(item);
        }
        
        item = buildAlignVerticalCenterItem(parentMenu);
        if (item != null)
        {
            parentMenu.add(item);
        }
        
        item = buildAlignBottomItem(parentMenu);
        if (item != null)
        {
            parentMenu.add(item);
        }
    }
    
    private JMenuItem buildAlignTopItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        
        if (command != null)
        {
            item = command.createMenuItem("Top");
            if (item != null)
            {
                item.addActionListener(command);
                
                item.setToolTipText("Align top of selected objects");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildAlignVerticalCenterItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        
        if (command != null)
        {
            // This "Center" item looks up the AlignVertical command. Swapping the name with the
            // one in buildAlignHorizontalCenterItem would exchange the actions with no visible
            // change in the labels.
            item = command.createMenuItem("Center");
            if (item != null)
            {
                item.addActionListener(command);
                
                item.setToolTipText("Align center of selected objects");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    private JMenuItem buildAlignBottomItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        
        if (command != null)
        {
            item = command.createMenuItem("Bottom");
            if (item != null)
            {
                item.addActionListener(command);
                
                item.setToolTipText("Align bottom of selected objects");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * A plain item without a shortcut, appended after the two alignment submenus.
     */
    private JMenuItem buildMatchSizeItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        
        if (command != null)
        {
            item = command.createMenuItem("Match Size");
            if (item != null)
            {
                item.addActionListener(command);
                
                item.setToolTipText("Apply uniform width and height to selection");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * The last item of the Drawing menu; like the others, it yields null if
     * "Drawing.ResetRotation" is not found by the lookup.
     */
    private JMenuItem buildResetRotationItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        
        if (command != null)
        {
            item = command.createMenuItem("Reset Rotation");
            if (item != null)
            {
                item.addActionListener(command);
                
                item.setToolTipText("Remove rotation from selected objects");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
}
