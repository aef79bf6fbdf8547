/*
 * Registers twenty-one drawing commands with the WmiCommand registry and builds a Swing menu from
 * some of them, with all user-visible text held as Unicode-escaped string literals. loadCommands
 * wraps each command class name in a WmiCommandProxy, gives it a thirteen-slot resource array and
 * registers it, all while automatic registration is switched off. buildMenu fills a
 * caller-supplied JMenu. For each entry it looks a command up by its dotted name, asks the command
 * for a menu item and wires the command in as that item's action listener. The names looked up in
 * the build methods are the ones passed to the proxies in loadCommands, so renaming a command
 * means changing both places.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder through the two public methods loadCommands and buildMenu, and every
 * other method is a private helper of buildMenu. The class declares no fields, so whatever links
 * the two phases lives in the static WmiCommand registry.
 */
public class DrawingMenuUnix_zh_CN implements WmiMenuBuilder
{
    /**
     * Creates, configures and registers each command in a fixed sequence. Each block builds a
     * proxy, sets its resources and then calls registerCommand, and the block must finish before
     * the next assignment replaces the shared local.
     */
    public boolean loadCommands()
    {
        // Reports a progress message naming this builder before any command is created.
        com.tallezo.worksheet.application.WmiWorksheet.progress("loadCommands in DrawingMenuUnix_zh_CN.java");
        // Reassigned for each of the twenty-one proxies below; the initial null is never used.
        WmiCommand command = null;
        java.util.HashMap xml_commands = new java.util.HashMap();
        // Auto-registration is switched off here and switched back on just before returning, so it
        // brackets every proxy construction and explicit registerCommand call in between.
        WmiCommand.setAutoRegister(false);

        // The first nine proxies are drawing tools. They share every argument except the inner
        // class name and the dotted name, passing (byte)1 and (short)0, while all later proxies
        // pass (byte)0 and (short)2. All twenty-one name the same Drawing resource bundle path.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand",
            "Drawing.SelectionTool",
            "default",
            (byte)1,
            false,
            false,
            (short)0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        // Tool resources fill only slots 1, 2, 7 and 9. Slot 1 is an escaped label ending in a
        // parenthesized letter, slot 2 an English key, slot 7 "NONE" and slot 9 "default". Slots
        // 0, 3 and 5 stay null here, although the reorder commands fill them.
        command.setResources
        (
            new String[]
            {
                null,
                "\u9009\u62e9\u5de5\u5177(S)",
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
                null 
            }
        );
        // Registers the finished proxy; in every block the resources are set before this call.
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand",
            "Drawing.PencilTool",
            "default",
            (byte)1,
            false,
            false,
            (short)0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                null,
                "\u94c5\u7b14(P)",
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
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand",
            "Drawing.EraserTool",
            "default",
            (byte)1,
            false,
            false,
            (short)0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                null,
                "\u6a61\u76ae(E)",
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
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand",
            "Drawing.TextTool",
            "default",
            (byte)1,
            false,
            false,
            (short)0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                null,
                "\u6587\u672c(T)",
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
                null 
            }
        );
        WmiCommand.registerCommand(command);

        // The English keys in slot 2 follow no single scheme: line, square, squareRound, circle
        // and diamond here, against SelectionTool, Pencil, Eraser and Text above. They cannot be
        // derived from the dotted command name.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand",
            "Drawing.LineTool",
            "default",
            (byte)1,
            false,
            false,
            (short)0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                null,
                "\u7ebf\u6761(L)",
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
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand",
            "Drawing.RectangleTool",
            "default",
            (byte)1,
            false,
            false,
            (short)0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                null,
                "\u77e9\u5f62(R)",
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
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand",
            "Drawing.RoundRectangleTool",
            "default",
            (byte)1,
            false,
            false,
            (short)0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                null,
                "\u5706\u89d2\u77e9\u9635(Y)",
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
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand",
            "Drawing.OvalTool",
            "default",
            (byte)1,
            false,
            false,
            (short)0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                null,
                "\u692d\u5706(O)",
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
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand",
            "Drawing.DiamondTool",
            "default",
            (byte)1,
            false,
            false,
            (short)0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                null,
                "\u83f1\u5f62(D)",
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
                null 
            }
        );
        WmiCommand.registerCommand(command);

        // The four reorder proxies are the only ones whose resources carry a keyboard shortcut
        // string. They are also the first four items buildMenu3000 places in the menu.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand",
            "Drawing.MoveForward",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        // Reorder resources use slot 0 for the label that buildItem21480 passes to createMenuItem
        // and slot 1 for the text it uses as tooltip. Slot 3 holds the accelerator string, and
        // slot 5 repeats slot 0. Slot 7 is "WRITE", and slot 2 stays null. The same literals are
        // written again in the build method, so the two copies have to be kept in step.
        command.setResources
        (
            new String[]
            {
                "\u4e0a\u79fb\u4e00\u5c42",
                "\u5c06\u5bf9\u8c61\u4e0a\u79fb\u4e00\u5c42",
                null,
                "control alt F",
                null,
                "\u4e0a\u79fb\u4e00\u5c42",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand",
            "Drawing.MoveToFront",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        // Move-to-front uses control shift F where move-forward uses control alt F, and the two
        // backward commands below follow the same alt/shift split with B.
        command.setResources
        (
            new String[]
            {
                "\u7f6e\u4e8e\u9876\u5c42",
                "\u5c06\u5bf9\u8c61\u79fb\u81f3\u9876\u5c42",
                null,
                "control shift F",
                null,
                "\u7f6e\u4e8e\u9876\u5c42",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand",
            "Drawing.MoveBackward",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                "\u4e0b\u79fb\u4e00\u5c42",
                "\u5c06\u5bf9\u8c61\u4e0b\u79fb\u4e00\u5c42",
                null,
                "control alt B",
                null,
                "\u4e0b\u79fb\u4e00\u5c42",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand",
            "Drawing.MoveToBack",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                "\u7f6e\u4e8e\u5e95\u5c42",
                "\u5c06\u5bf9\u8c61\u79fb\u81f3\u5e95\u5c42",
                null,
                "control shift B",
                null,
                "\u7f6e\u4e8e\u5e95\u5c42",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        // Align proxies carry a middle name segment, AlignVertical or AlignHorizontal, which
        // matches the submenu buildMenu3002 or buildMenu3001 places them in. They are registered
        // vertical first, but the menu shows the horizontal submenu first.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand",
            "Drawing.AlignVertical.AlignTop",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        // Align resources set slot 2 to an English key and leave slot 3 null. Unlike the reorder
        // commands, none of them has an accelerator string.
        command.setResources
        (
            new String[]
            {
                "\u9876\u90e8",
                "\u6240\u9009\u5bf9\u8c61\u9876\u7aef\u6c34\u5e73\u5bf9\u9f50",
                "AlignTop",
                null,
                null,
                "\u9876\u7aef\u5bf9\u9f50",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand",
            "Drawing.AlignVertical.AlignVerticalCenter",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                "\u5c45\u4e2d",
                "\u6240\u9009\u5bf9\u8c61\u5c45\u4e2d\u5782\u76f4\u5bf9\u9f50",
                "AlignMiddle",
                null,
                null,
                "\u5c45\u4e2d\u5bf9\u9f50",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand",
            "Drawing.AlignVertical.AlignBottom",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                "\u5e95\u90e8",
                "\u6240\u9009\u5bf9\u8c61\u5e95\u90e8\u5782\u76f4\u5bf9\u9f50",
                "AlignBottom",
                null,
                null,
                "\u5e95\u90e8\u5bf9\u9f50",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand",
            "Drawing.AlignHorizontal.AlignLeft",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                "\u9760\u5de6",
                "\u6240\u9009\u5bf9\u8c61\u5de6\u4fa7\u5782\u76f4\u5bf9\u9f50",
                "AlignLeft",
                null,
                null,
                "\u5de6\u5bf9\u9f50",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand",
            "Drawing.AlignHorizontal.AlignHorizontalCenter",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        // Slots 0, 1 and 5 hold exactly the same escaped strings as AlignVerticalCenter's
        // resources; only slot 2 differs, AlignCenter against AlignMiddle.
        command.setResources
        (
            new String[]
            {
                "\u5c45\u4e2d",
                "\u6240\u9009\u5bf9\u8c61\u5c45\u4e2d\u5782\u76f4\u5bf9\u9f50",
                "AlignCenter",
                null,
                null,
                "\u5c45\u4e2d\u5bf9\u9f50",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand",
            "Drawing.AlignHorizontal.AlignRight",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                "\u9760\u53f3",
                "\u6240\u9009\u5bf9\u8c61\u53f3\u4fa7\u5782\u76f4\u5bf9\u9f50",
                "AlignRight",
                null,
                null,
                "\u53f3\u5bf9\u9f50",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        // The class names for MatchSize and ResetRotation have no $ inner-class part, but every
        // other constructor argument matches the align proxies.
        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand",
            "Drawing.MatchSize",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        // Slot 2 is null for these last two commands, unlike the align commands, while slots 0, 1
        // and 5 are filled as for the others.
        command.setResources
        (
            new String[]
            {
                "\u8c03\u6574\u5c3a\u5bf8",
                "\u6240\u9009\u5bf9\u8c61\u5e94\u7528\u76f8\u540c\u7684\u5bbd\u5ea6\u548c\u9ad8\u5ea6",
                null,
                null,
                null,
                "\u8c03\u6574\u5c3a\u5bf8",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        command = new com.tallezo.mathdoc.controller.WmiCommandProxy
        (
            "com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand",
            "Drawing.ResetRotation",
            "default",
            (byte)0,
            false,
            false,
            (short)2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
        );
        command.setResources
        (
            new String[]
            {
                "\u65cb\u8f6c\u590d\u4f4d",
                "\u590d\u4f4d\u6240\u9009\u5bf9\u8c61\u7684\u65cb\u8f6c",
                null,
                null,
                null,
                "\u65cb\u8f6c\u590d\u4f4d",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null 
            }
        );
        WmiCommand.registerCommand(command);

        // Restores auto-registration after the last explicit registerCommand call.
        WmiCommand.setAutoRegister(true);
        // The result is true on every path that returns; nothing in the method reports a partial
        // load through it.
        return true;
    }


    /**
     * Fills the menu supplied by the caller rather than creating one, so that menu's text and
     * mnemonic are overwritten.
     */
    public void buildMenu(JMenu menu)
    {
        buildMenu3000(menu);
    }

    /**
     * Builds the top-level menu in display order: four reorder items, a separator, the horizontal
     * and vertical align submenus, then match-size and reset-rotation. Each item helper returns
     * null when it can't obtain its command or item. The null checks leave that entry out, and the
     * rest of the menu is still built.
     */
    private void buildMenu3000(JMenu menu)
    {
        menu.setText("\u753b\u56fe(D)");
        // The mnemonic 'D' matches the parenthesized letter at the end of the escaped menu title
        // set just above.
        menu.setMnemonic('D');
        JMenuItem item=null;

        // Each helper receives the menu the item will be added to, because it passes that menu on
        // to addMenuListeners.
        item = buildItem21480(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildItem21481(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildItem21482(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildItem21483(menu);
        if (item != null)
        {
            menu.add(item);
        }

        // Added unconditionally, so the separator still appears even when all four reorder items
        // are left out.
        menu.addSeparator();

        // Submenus are created fresh, filled by their helper and then added. Unlike single items,
        // they are added even if none of their three items could be built.
        JMenu menuSubMenu = new JMenu();
        buildMenu3001(menuSubMenu);
        menu.add(menuSubMenu);

        JMenu menuSubMenu1 = new JMenu();
        buildMenu3002(menuSubMenu1);
        menu.add(menuSubMenu1);

        
        // These two items follow the submenus directly, with no separator between them.
        item = buildItem21490(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildItem21491(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * Builds the move-forward item. It looks the proxy up by its registered name and creates the
     * item with the label from resource slot 0. It then makes the command the item's action
     * listener and sets the tooltip and accelerator. It returns null if either the lookup or
     * createMenuItem yields null.
     */
    private JMenuItem buildItem21480(JMenu menu)
    {
        JMenuItem item = null;
        // Every lookup in this class passes true as the second argument.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        // A failed lookup leaves item null, so the method returns null without touching the menu.
        if (command != null)
        {
            item = command.createMenuItem("\u4e0a\u79fb\u4e00\u5c42");
            // If createMenuItem yields null, no listener, tooltip or accelerator is set, and that
            // null is returned.
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u5c06\u5bf9\u8c61\u4e0a\u79fb\u4e00\u5c42");
                // KeyStroke.getKeyStroke parses "control alt F" as the F key with Ctrl and Alt
                // held. It returns null for a string it can't parse, which would leave the item
                // with no accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // Called after the listener, tooltip and accelerator are set, with the enclosing
                // menu and the finished item.
                command.addMenuListeners(menu, item);
            }
        }
        // A null return tells buildMenu3000 to skip this entry.
        return item;
    }

    /**
     * Same steps as buildItem21480 for the move-to-front command, with the control shift F
     * accelerator.
     */
    private JMenuItem buildItem21481(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null)
        {
            item = command.createMenuItem("\u7f6e\u4e8e\u9876\u5c42");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u5c06\u5bf9\u8c61\u79fb\u81f3\u9876\u5c42");
                item.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for the move-backward command, with control alt B as accelerator.
     */
    private JMenuItem buildItem21482(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null)
        {
            item = command.createMenuItem("\u4e0b\u79fb\u4e00\u5c42");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u5c06\u5bf9\u8c61\u4e0b\u79fb\u4e00\u5c42");
                item.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same steps for the move-to-back command, with control shift B; this is the last item before
     * the separator.
     */
    private JMenuItem buildItem21483(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null)
        {
            item = command.createMenuItem("\u7f6e\u4e8e\u5e95\u5c42");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u5c06\u5bf9\u8c61\u79fb\u81f3\u5e95\u5c42");
                item.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the submenu holding the three AlignHorizontal commands: left, center and right, in
     * that order. The submenu gets a title but no mnemonic, unlike the top-level menu.
     */
    private void buildMenu3001(JMenu menu)
    {
        menu.setText("\u6c34\u5e73\u5bf9\u9f50");
        JMenuItem item=null;

        item = buildItem21484(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildItem21485(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildItem21486(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * Builds the align-left item. Unlike the reorder items it sets no accelerator, which matches
     * the null accelerator slot in its resources.
     */
    private JMenuItem buildItem21484(JMenu menu)
    {
        JMenuItem item = null;
        // The menu passed in here is the horizontal submenu, so addMenuListeners below receives
        // the submenu rather than the top-level menu.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null)
        {
            item = command.createMenuItem("\u9760\u5de6");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u6240\u9009\u5bf9\u8c61\u5de6\u4fa7\u5782\u76f4\u5bf9\u9f50");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the horizontal-center item. Its label and tooltip literals are identical to those in
     * buildItem21488, so on screen only the enclosing submenu tells the two items apart.
     */
    private JMenuItem buildItem21485(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null)
        {
            item = command.createMenuItem("\u5c45\u4e2d");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u6240\u9009\u5bf9\u8c61\u5c45\u4e2d\u5782\u76f4\u5bf9\u9f50");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the align-right item, the last entry in the horizontal submenu, in the same way as
     * buildItem21484.
     */
    private JMenuItem buildItem21486(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null)
        {
            item = command.createMenuItem("\u9760\u53f3");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u6240\u9009\u5bf9\u8c61\u53f3\u4fa7\u5782\u76f4\u5bf9\u9f50");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the vertical align submenu with top, center and bottom items. It uses the same
     * null-skipping pattern as buildMenu3001 and likewise sets no mnemonic.
     */
    private void buildMenu3002(JMenu menu)
    {
        menu.setText("\u5782\u76f4\u5bf9\u9f50");
        JMenuItem item=null;

        item = buildItem21487(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildItem21488(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildItem21489(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * Builds the align-top item; its listeners are attached against the vertical submenu passed
     * in.
     */
    private JMenuItem buildItem21487(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null)
        {
            item = command.createMenuItem("\u9876\u90e8");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u6240\u9009\u5bf9\u8c61\u9876\u7aef\u6c34\u5e73\u5bf9\u9f50");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the vertical-center item; its label and tooltip are the same literals as in
     * buildItem21485.
     */
    private JMenuItem buildItem21488(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null)
        {
            item = command.createMenuItem("\u5c45\u4e2d");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u6240\u9009\u5bf9\u8c61\u5c45\u4e2d\u5782\u76f4\u5bf9\u9f50");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the align-bottom item, the last entry in the vertical submenu, with a tooltip and no
     * accelerator.
     */
    private JMenuItem buildItem21489(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null)
        {
            item = command.createMenuItem("\u5e95\u90e8");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u6240\u9009\u5bf9\u8c61\u5e95\u90e8\u5782\u76f4\u5bf9\u9f50");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the match-size item, which is added directly to the top-level menu after both
     * submenus. It sets a tooltip but no accelerator, in line with the null accelerator slot in
     * its resources.
     */
    private JMenuItem buildItem21490(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null)
        {
            item = command.createMenuItem("\u8c03\u6574\u5c3a\u5bf8");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u6240\u9009\u5bf9\u8c61\u5e94\u7528\u76f8\u540c\u7684\u5bbd\u5ea6\u548c\u9ad8\u5ea6");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the reset-rotation item, the final entry of the top-level menu, in the same way as
     * buildItem21490.
     */
    private JMenuItem buildItem21491(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null)
        {
            item = command.createMenuItem("\u65cb\u8f6c\u590d\u4f4d");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("\u590d\u4f4d\u6240\u9009\u5bf9\u8c61\u7684\u65cb\u8f6c");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

}
