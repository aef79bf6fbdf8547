/*
 * Registers the worksheet's drawing commands with the shared WmiCommand registry, then builds a
 * Swing menu from the ones that have menu entries. loadCommands creates one WmiCommandProxy per
 * command, naming its implementing class by string and giving it a dotted key. It attaches a
 * thirteen-slot resource array to each proxy and registers it while auto-registration is off.
 * buildMenu later looks up the reorder, align, match-size and reset-rotation commands by those
 * same keys, turns each into a JMenuItem with listener, label and tooltip, and nests the align
 * items in two submenus. loadCommands must run first so those lookups have something to find; the
 * nine tool-selection commands get no menu item here.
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
 * This class creates the Drawing Menu for Mac.
 * 
 */
public class DrawingMenuMac_ru implements WmiMenuBuilder
{
    /**
     * Registers twenty-one commands in a fixed sequence: nine tools, four reorder commands, six
     * align commands, then match size and reset rotation. It always returns true, because no path
     * returns anything else. Each class is named by a string, so the compiler does not check a
     * misspelled class name.
     */
    public boolean loadCommands() {
        // Reports entry into this step by name through WmiWorksheet.progress before any command is
        // created.
        WmiWorksheet.progress("loadCommands in DrawingMenuMac_ru.java");
        WmiCommand command = null;
        new HashMap<>();

        WmiCommand.setAutoRegister(false);
        // Tool-selection commands pass 1 and 0 where the reorder and align commands below pass 0
        // and 2. The outer$inner class name is the binary-name form Java uses for nested classes.
        // The key "Drawing.SelectionTool" must be matched exactly by any later getCommandProxy
        // lookup.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // In the tool arrays, slot 0 is null and slot 1 holds the label with the tool's letter in
        // parentheses. For the menu commands below, slot 0 instead equals the text passed to
        // createMenuItem. Slot 7 is "NONE" here but "WRITE" for the reorder, align, match-size and
        // reset-rotation commands.
        command.setResources(new String[]{null,"\u0412\u044B\u0431\u043E\u0440\u043A\u0430 (S)","SelectionTool",null,null,null,null,"NONE",null,"default",null,null,null});
        // Registration comes after setResources, so the resource array is already attached when
        // the proxy is handed to the registry.
        WmiCommand.registerCommand(command);

        // Pencil repeats the selection-tool pattern; only the class, key, label and slot 2 string
        // ("Pencil") change.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"\u041A\u0430\u0440\u0430\u043D\u0434\u0430\u0448 (P)","Pencil",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // Eraser differs from the pencil only in its class, key, label letter (E) and slot 2
        // string.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"\u041B\u0430\u0441\u0442\u0438\u043A (E)","Eraser",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"\u0422\u0435\u043A\u0441\u0442 (T)","Text",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Slot 2 strings are passed exactly as written, including lower-case forms such as "line",
        // so editing one changes what the command receives.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"\u041B\u0438\u043D\u0438\u044F (L)","line",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // The rectangle's slot 2 value is "square" and the oval's is "circle", so slot 2 is not
        // derived from the key name and must be kept in step by hand.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"\u041F\u0440\u044F\u043C\u043E\u0443\u0433\u043E\u043B\u044C\u043D\u0438\u043A (R)","square",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"\u0421\u043A\u0440\u0443\u0433\u043B\u0435\u043D\u043D\u044B\u0439 \u043F\u0440\u044F\u043C\u043E\u0443\u0433\u043E\u043B\u044C\u043D\u0438\u043A (Y)","squareRound",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"\u041E\u0432\u0430\u043B (O)","circle",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"\u0420\u043E\u043C\u0431 (D)","diamond",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Reorder commands put their accelerator text in slot 3: "meta alt F" here, the same
        // string buildMoveForwardItem passes to KeyStroke.getKeyStroke. Changing a shortcut
        // therefore means editing both places.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434","\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u0432\u043F\u0435\u0440\u0435\u0434",null,"meta alt F",null,"\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // MoveToFront uses the same slot 0, slot 1 and slot 5 strings as MoveForward. Only the
        // class, key and the slot 3 accelerator ("meta shift F") differ, so the shortcut is what
        // separates the two menu entries.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434","\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u0432\u043F\u0435\u0440\u0435\u0434",null,"meta shift F",null,"\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // The backward pair mirrors the forward pair, with B in place of F. The alt variant goes
        // with MoveBackward and the shift variant with MoveToBack.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434","\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u043D\u0430\u0437\u0430\u0434",null,"meta alt B",null,"\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Same escaped strings as MoveBackward; only the class, key and "meta shift B" accelerator
        // differ.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434","\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u043D\u0430\u0437\u0430\u0434",null,"meta shift B",null,"\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // align objects vertically
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Align commands leave slot 3 null, which matches their menu items setting no accelerator.
        // Slot 1 is the same English tooltip that buildAlignTopItem sets, and slot 5 holds text
        // separate from slot 0.
        command.setResources(new String[]{"\u0421\u0432\u0435\u0440\u0445\u0443", "Align top of selected objects","AlignTop",null,null,"\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0441\u0432\u0435\u0440\u0445\u0443",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Slot 2 is "AlignMiddle" for the vertical center, while the horizontal center below uses
        // "AlignCenter". Their slot 0 labels are equal, so the slot 2 name and the submenu are
        // what differ.
        command.setResources(new String[]{"\u0426\u0435\u043D\u0442\u0440", "Align center of selected objects","AlignMiddle", null, null, "\u0412\u044B\u0440\u043E\u0432\u043D\u0438\u0442\u044C \u043F\u043E \u0446\u0435\u043D\u0442\u0440\u0443", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"\u0421\u043D\u0438\u0437\u0443", "Align bottom of selected objects","AlignBottom", null, null, "\u0412\u044B\u0440\u043E\u0432\u043D\u0438\u0442\u044C \u0441\u043D\u0438\u0437\u0443", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // align objects horizontally
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Unlike the top, center and bottom entries, this slot 1 tooltip is an escaped string. It
        // equals the text buildAlignLeftItem sets.
        command.setResources(new String[]{"\u0421\u043B\u0435\u0432\u0430", "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0441\u043B\u0435\u0432\u0430 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B","AlignLeft", null, null, "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0441\u043B\u0435\u0432\u0430", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"\u0426\u0435\u043D\u0442\u0440", "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u0446\u0435\u043D\u0442\u0440\u0443 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B","AlignCenter", null, null, "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u0446\u0435\u043D\u0442\u0440\u0443", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Slot 0 is written here with upper-case hex escapes, while buildAlignRightItem uses
        // lower-case ones. Java resolves both forms to the same characters, so the two labels are
        // equal strings.
        command.setResources(new String[]{"\u0421\u043F\u0440\u0430\u0432\u0430", "Align right side of selected objects","AlignRight", null, null, "\u0412\u044B\u0440\u043E\u0432\u043D\u0438\u0442\u044C \u043F\u043E \u043F\u0440\u0430\u0432\u043E\u043C\u0443 \u043A\u0440\u0430\u044E", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // match size
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // MatchSize names a top-level class with no $ part and leaves slot 2 null. Its slot 0 is
        // the plain text "Match Size", the same text buildMatchSizeItem passes to createMenuItem.
        command.setResources(new String[]{"Match Size", "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0448\u0438\u0440\u0438\u043D\u0443 \u0438 \u0432\u044B\u0441\u043E\u0442\u0443 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430", null, null, null, "\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u0440\u0430\u0437\u043C\u0435\u0440\u0443", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // remove rotation
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Slots 0 and 5 hold the same escaped string, and slot 1 is the English tooltip that
        // buildResetRotationItem sets.
        command.setResources(new String[]{ "\u041E\u0442\u043C\u0435\u043D\u0430 \u0432\u0440\u0430\u0449\u0435\u043D\u0438\u044F", "Remove rotation from selected objects", null, null, null, "\u041E\u0442\u043C\u0435\u043D\u0430 \u0432\u0440\u0430\u0449\u0435\u043D\u0438\u044F", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Turns auto-registration back on, and it stays on for WmiCommand instances created after
        // this method returns.
        WmiCommand.setAutoRegister(true);

        // The result is constant, so a caller cannot tell from it whether any single registration
        // took effect.
        return true;    
    }

    /**
     * WmiMenuBuilder entry point. The caller supplies the JMenu and this method fills it in place,
     * relying on loadCommands having registered every key looked up below.
     */
    public void buildMenu( JMenu menu )
    {
        buildDrawingMenu(menu);        
    }

    private void buildDrawingMenu(JMenu menu)
    {
        // Overwrites the title of the passed menu with the drawing menu's escaped label.
        menu.setText("\u0420\u0438\u0441\u043E\u0432\u0430\u043D\u0438\u0435 ");

        JMenuItem childItem = null;
        JMenu childMenu = null;

        // Each builder returns null when its command or item cannot be produced, and the check
        // skips that entry. The menu then shows only the items that were built, still in the order
        // of these calls.
        childItem = buildMoveForwardItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = buildMoveToFrontItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = buildMoveBackwardItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = buildMoveToBackItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        
        // The separator is added regardless of the checks above, so if all four reorder items are
        // null the menu begins with a separator.
        menu.addSeparator();

        // A new JMenu is titled and filled before it is attached. It is added even when none of
        // its three items could be built, which leaves an empty submenu.
        childMenu = new JMenu();
        buildAlignHorizontalMenu(childMenu);
        menu.add(childMenu);
        
        // The horizontal submenu appears before the vertical one, although loadCommands registered
        // the vertical commands first. Menu order follows only these calls.
        childMenu = new JMenu();
        buildAlignVerticalMenu(childMenu);
        menu.add(childMenu);
        
        // Match Size and Reset Rotation go straight into the top-level menu after the two
        // submenus, with no separator between them.
        childItem = buildMatchSizeItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        
        childItem = buildResetRotationItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        
    }

    // move forward
    private JMenuItem buildMoveForwardItem(JMenu menu)
    {
        // Starts null and becomes non-null only if both the key lookup and createMenuItem return
        // something; buildDrawingMenu checks for null before adding the item.
        JMenuItem item = null;

        // The key must equal the one registered in loadCommands. Every lookup in this file passes
        // true as the second argument.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null)
        {
            // This label equals slot 0 of the MoveForward resource array.
            item = command.createMenuItem("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434");
            if (item != null)
            {
                // The command itself is the item's ActionListener, so choosing the item calls the
                // command's actionPerformed.
                item.addActionListener(command);
                item.setToolTipText("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u0432\u043F\u0435\u0440\u0435\u0434");
                // KeyStroke.getKeyStroke parses this text form, where "meta" is the Command key on
                // macOS. An unparsable string gives null, and the item then has no accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt F"));
                // The parent passed here is the top-level drawing menu, because this builder gets
                // the same menu it is added to.
                command.addMenuListeners(menu, item);
            }
        }

        // The returned item is not yet attached to any menu; the caller adds it.
        return item;
    }

    // move to front
    private JMenuItem buildMoveToFrontItem(JMenu menu)
    {
        JMenuItem item = null;

        // Same lookup pattern as Move Forward with the MoveToFront key; a null result leaves the
        // item out of the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null)
        {
            // The label and the tooltip below are the same strings Move Forward uses.
            item = command.createMenuItem("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u043F\u0435\u0440\u0435\u0434");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u0432\u043F\u0435\u0440\u0435\u0434");
                // The shift form of the F shortcut is the only visible setting that separates this
                // item from Move Forward. It must stay equal to slot 3 of the MoveToFront
                // resources.
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift F"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // move backward
    private JMenuItem buildMoveBackwardItem(JMenu menu)
    {
        JMenuItem item = null;

        // Looks up the MoveBackward key; the backward label and tooltip are different escaped
        // strings from the forward ones.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null)
        {
            item = command.createMenuItem("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u043D\u0430\u0437\u0430\u0434");
                // The alt form of the B shortcut must stay equal to slot 3 of the MoveBackward
                // resources.
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt B"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // move to back
    private JMenuItem buildMoveToBackItem(JMenu menu)
    {
        JMenuItem item = null;

        // The MoveToBack lookup shares its label and tooltip with Move Backward below.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null)
        {
            item = command.createMenuItem("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u043D\u0430\u0437\u0430\u0434");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u041F\u0435\u0440\u0435\u043C\u0435\u0441\u0442\u0438\u0442\u044C \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B \u043D\u0430\u0437\u0430\u0434");
                // The shift form of the B shortcut separates this item from Move Backward and must
                // match slot 3 of the MoveToBack resources.
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift B"));
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Fills a submenu the caller has just created. The items are built against this submenu, so
     * addMenuListeners receives the submenu as their parent, not the top-level menu.
     */
    private void buildAlignHorizontalMenu(JMenu menu)
    {
        // The title literal mixes upper- and lower-case hex escapes, which Java treats as the same
        // characters.
        menu.setText("\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043f\u043e \u0433\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043B\u0438");

        JMenuItem childItem = null;

        // Left, center, right is the display order; each entry is skipped independently when its
        // builder returns null.
        childItem = buildAlignLeftItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = buildAlignHorizontalCenterItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = buildAlignRightItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        
    }

    private JMenuItem buildAlignLeftItem(JMenu menu)
    {
        JMenuItem item = null;

        // Uses the AlignHorizontal key prefix; the vertical builders below use AlignVertical.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null)
        {
            // The label equals slot 0 of the AlignLeft resources.
            item = command.createMenuItem("\u0421\u043B\u0435\u0432\u0430");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0441\u043B\u0435\u0432\u0430 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B");
                // Here menu is the horizontal submenu passed from buildAlignHorizontalMenu.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null)
        {
            // This label is the same string the vertical center item uses, so the two are told
            // apart only by the submenu that holds them.
            item = command.createMenuItem("\u0426\u0435\u043D\u0442\u0440");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043F\u043E \u0446\u0435\u043D\u0442\u0440\u0443 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u044B\u0435 \u043E\u0431\u044A\u0435\u043A\u0442\u044B");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildAlignRightItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null)
        {
            // The lower-case escapes give the same string as the upper-case slot 0 in
            // loadCommands.
            item = command.createMenuItem("\u0421\u043f\u0440\u0430\u0432\u0430");
            if (item != null)
            {
                item.addActionListener(command);
                // The tooltip is plain English text, equal to slot 1 of the AlignRight resources.
                item.setToolTipText("Align right side of selected objects");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    /**
     * Mirrors the horizontal builder for top, center and bottom. The submenu it fills is added
     * after the horizontal one.
     */
    private void buildAlignVerticalMenu(JMenu menu)
    {
        menu.setText("\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u043f\u043e \u0432\u0435\u0440\u0442\u0438\u043A\u0430\u043b\u0438");

        JMenuItem childItem = null;

        // Each vertical entry is added only when its builder returns non-null, so a missing
        // command removes just that entry.
        childItem = buildAlignTopItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = buildAlignVerticalCenterItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }
        childItem = buildAlignBottomItem(menu);
        if (childItem != null)
        {
            menu.add(childItem);
        }

    }

    private JMenuItem buildAlignTopItem(JMenu menu)
    {
        JMenuItem item = null;

        // The key must match the AlignVertical.AlignTop registration in loadCommands exactly.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null)
        {
            item = command.createMenuItem("\u0421\u0432\u0435\u0440\u0445\u0443");
            if (item != null)
            {
                item.addActionListener(command);
                // The tooltip equals slot 1 of the AlignTop resources.
                item.setToolTipText("Align top of selected objects");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildAlignVerticalCenterItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null)
        {
            // The lower-case escapes match slot 0 of the AlignVerticalCenter resources.
            item = command.createMenuItem("\u0426\u0435\u043d\u0442\u0440");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Align center of selected objects");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    private JMenuItem buildAlignBottomItem(JMenu menu)
    {
        JMenuItem item = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null)
        {
            // The lower-case escapes match slot 0 of the AlignBottom resources.
            item = command.createMenuItem("\u0421\u043d\u0438\u0437\u0443");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Align bottom of selected objects");
                // The parent here is the vertical submenu, which matches where
                // buildAlignVerticalMenu adds this item.
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }

    // match size menu item
    private JMenuItem buildMatchSizeItem(JMenu menu)
    {
        JMenuItem item = null;

        // Match Size sets no accelerator, in line with the null slot 3 of its resources.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null)
        {
            // The plain label equals slot 0 registered for MatchSize.
            item = command.createMenuItem("Match Size");
            if (item != null)
            {
                item.addActionListener(command);
                // The escaped tooltip equals slot 1 of the MatchSize resources.
                item.setToolTipText("\u0412\u044B\u0440\u043E\u0432\u043D\u044F\u0442\u044C \u0448\u0438\u0440\u0438\u043D\u0443 \u0438 \u0432\u044B\u0441\u043E\u0442\u0443 \u0432\u044B\u0431\u0440\u0430\u043D\u043D\u043E\u0433\u043E \u043E\u0431\u044A\u0435\u043A\u0442\u0430");
                command.addMenuListeners(menu, item);
            }
        }

        return item;
    }
    
    // remove rotation
    private JMenuItem buildResetRotationItem(JMenu menu)
    {
        JMenuItem item = null;
        
        // This is the last item in the top-level menu and follows the same null-returning pattern
        // as the other builders.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null)
        {
            // The label equals slot 0, and slot 5, of the ResetRotation resources.
            item = command.createMenuItem("\u041E\u0442\u043C\u0435\u043D\u0430 \u0432\u0440\u0430\u0449\u0435\u043D\u0438\u044F");
            if (item != null)
            {
                item.addActionListener(command);
                // The English tooltip equals slot 1 registered for ResetRotation.
                item.setToolTipText("Remove rotation from selected objects");
                command.addMenuListeners(menu, item);
            }
        }

        // Returns null when the ResetRotation lookup or item creation fails, and buildDrawingMenu
        // then leaves this entry out.
        return item;
    }

}
