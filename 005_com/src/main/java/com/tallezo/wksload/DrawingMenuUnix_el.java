/*
 * Registers twenty-one drawing commands with Greek resource strings, then fills a Swing menu with
 * twelve of them. loadCommands must run first. It turns automatic registration off and builds one
 * WmiCommandProxy per command from a class name, a dotted command name and the Drawing resource
 * bundle. It attaches a thirteen-slot string array to each proxy, registers it, and turns
 * automatic registration back on. buildMenu later finds each command by that same dotted name,
 * asks it for a JMenuItem and wires the command in as the item's action listener. The nine tool
 * commands are registered but are never placed in this menu.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

/**
 * Menu builder reached through the WmiMenuBuilder interface. It declares no fields, so everything
 * it produces goes either into the static WmiCommand registration calls or into the JMenu it is
 * given.
 */
public class DrawingMenuUnix_el implements WmiMenuBuilder
{
    /**
     * Registers every drawing command in one pass. Each block reuses the single cmd variable, so a
     * block must finish its setResources and registerCommand calls before the next block reassigns
     * cmd.
     */
    public boolean loadCommands()
    {
        // Reports a progress message naming this file before any command is built, so progress
        // output shows which builder is loading.
        WmiWorksheet.progress("loadCommands in DrawingMenuUnix_el.java");

        WmiCommand cmd = null;
        java.util.HashMap map;

        map = new java.util.HashMap();

        // Commands are registered explicitly below, so automatic registration is off while loading
        WmiCommand.setAutoRegister(false);
        // Each constructor call takes these arguments in order: a binary class name, where $
        // separates the outer class from the nested class, and the dotted command name the menu
        // builders later look up. Then come "default", an int, two falses, two ints, the bundle
        // name, null and true. Tool commands pass 1 and 0 in the two int slots that differ. The
        // reorder, align, match-size and reset-rotation commands pass 0 and 2 there instead.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand",
            "Drawing.SelectionTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        // Slot positions can be read against the menu builders further down. Slot 0 matches the
        // text given to createMenuItem, slot 1 matches the tooltip, and slot 3 matches the
        // accelerator string; for menu commands, slot 5 repeats slot 0. Tool commands leave slots
        // 0 and 3 null and end slot 1 with a Latin letter in parentheses. They put "NONE" in slot
        // 7, where menu commands put "WRITE".
        cmd.setResources(new String[] {
                null,
                "Εργαλείο Επιλογής (S)",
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
        // Once cmd is reassigned by the next block, this class keeps no reference to the
        // selection-tool proxy. Only what registerCommand did with it remains.
        WmiCommand.registerCommand(cmd);

    
        // Same shape as the selection tool. Only the nested class name, the command name and the
        // slot 1 and 2 strings change.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand",
            "Drawing.PencilTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                null,
                "Εργαλείο Μολυβιού (P)",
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
        WmiCommand.registerCommand(cmd);

    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand",
            "Drawing.EraserTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                null,
                "Εργαλείο Γόμας (E)",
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
        WmiCommand.registerCommand(cmd);

    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand",
            "Drawing.TextTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                null,
                "Εργαλείο Κειμένου (T)",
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
        WmiCommand.registerCommand(cmd);

    
        // From this tool on, the slot 2 names are lowercase (line, square, squareRound, circle,
        // diamond), where the earlier tools used capitalised ones. The strings are passed through
        // exactly as written.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand",
            "Drawing.LineTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                null,
                "Εργαλείο Γραμμής (L)",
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
        WmiCommand.registerCommand(cmd);

    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand",
            "Drawing.RectangleTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                null,
                "Εργαλείο Ορθογωνίου (R)",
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
        WmiCommand.registerCommand(cmd);

    
        // The letters in parentheses across the nine tools are S, P, E, T, L, R, Y, O and D, all
        // distinct. This tool uses Y because R is already held by the rectangle tool. A new tool
        // needs a letter outside that set to keep them distinct.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand",
            "Drawing.RoundRectangleTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                null,
                "Εργαλείο Στρογγυλεμένου Ορθογωνίου (Y)",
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
        WmiCommand.registerCommand(cmd);

    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand",
            "Drawing.OvalTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                null,
                "Εργαλείο Ωοειδούς (O)",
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
        WmiCommand.registerCommand(cmd);

    
        // This is the last tool command. Like the other eight, no builder in this class looks it
        // up, so it gets no menu entry here.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand",
            "Drawing.DiamondTool",
            "default",
            1,
            false,
            false,
            0,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                null,
                "Εργαλείο Ρόμβου (D)",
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
        WmiCommand.registerCommand(cmd);

    
        // First of the twelve commands that buildDrawingMenu places in the menu. Its command name
        // must match buildMoveForwardItem's lookup string exactly, or that builder gets no
        // command.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand",
            "Drawing.MoveForward",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        // The four reorder commands use the keystrokes control alt F, control shift F, control alt
        // B and control shift B. The same strings are written again in the item builders, so
        // changing one side without the other leaves the registered resource and the menu
        // accelerator out of step.
        cmd.setResources(new String[] {
                "Μετακίνηση Εμπρός",
                "Μετακίνηση επιλεγμένων αντικειμένων εμπρός",
                null,
                "control alt F",
                null,
                "Μετακίνηση Εμπρός",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand",
            "Drawing.MoveToFront",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                "Μετακίνηση σε Πρώτο Πλάνο",
                "Μετακίνηση επιλεγμένων αντικείμενων σε Πρώτο Πλάνο",
                null,
                "control shift F",
                null,
                "Μετακίνηση σε Πρώτο Πλάνο",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand",
            "Drawing.MoveBackward",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                "Μετακίνηση προς τα Πίσω",
                "Μετακίνηση επιλεγμένων αντικείμενων προς τα Πίσω",
                null,
                "control alt B",
                null,
                "Μετακίνηση προς τα Πίσω",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand",
            "Drawing.MoveToBack",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                "Μετακίνηση στο Φόντο",
                "Μετακίνηση επιλεγμένων αντικείμενων στο Φόντο",
                null,
                "control shift B",
                null,
                "Μετακίνηση στο Φόντο",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
        // Align command names carry a middle segment, AlignVertical or AlignHorizontal, that
        // matches the submenu their builder fills. They are registered vertical-first, but the
        // menu shows the horizontal submenu first, because buildDrawingMenu alone decides menu
        // order.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand",
            "Drawing.AlignVertical.AlignTop",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                "Άνω",
                "Ευθυγράμμιση άνω μέρους επιλεγμένων αντικειμένων",
                "AlignTop",
                null,
                null,
                "Ευθυγράμμιση Άνω",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
        // Slots 0, 1 and 5 here are identical to those of the horizontal centre command below.
        // Only the command name and slot 2 (AlignMiddle here, AlignCenter there) tell the two
        // apart.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand",
            "Drawing.AlignVertical.AlignVerticalCenter",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                "Κέντρο",
                "Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων",
                "AlignMiddle",
                null,
                null,
                "Κεντρική Ευθυγράμμιση",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand",
            "Drawing.AlignVertical.AlignBottom",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                "Κάτω",
                "Ευθυγράμμιση κάτω επιλεγμένων αντικειμένων",
                "AlignBottom",
                null,
                null,
                "Ευθυγράμμιση Κάτω",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand",
            "Drawing.AlignHorizontal.AlignLeft",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                "Αριστερά",
                "Ευθυγράμμιση αριστερά επιλεγμένων αντικειμένων",
                "AlignLeft",
                null,
                null,
                "Ευθυγράμμιση Αριστερά",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
        // Shares its label and tooltip with the vertical centre command, so in the menu only the
        // submenu it sits in distinguishes it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand",
            "Drawing.AlignHorizontal.AlignHorizontalCenter",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                "Κέντρο",
                "Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων",
                "AlignCenter",
                null,
                null,
                "Κεντρική Ευθυγράμμιση",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand",
            "Drawing.AlignHorizontal.AlignRight",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                "Δεξιά",
                "Ευθυγράμμιση δεξιά επιλεγμένων αντικειμένων",
                "AlignRight",
                null,
                null,
                "Ευθυγράμμιση Δεξιά",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
        // The class name has no $, so this command is backed by a top-level class rather than a
        // nested one. Slots 2 and 3 are null, matching a builder that sets no accelerator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand",
            "Drawing.MatchSize",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                "Ταυτοποίηση Μεγέθους",
                "Εφαρμόζει ομογενές πάχος και ύψος στην επιλογή",
                null,
                null,
                null,
                "Ταυτοποίηση Μεγέθους",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
        // Registered last. Like match size, it has no accelerator or slot 2 string, and its
        // builder adds it as the final entry of the menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand",
            "Drawing.ResetRotation",
            "default",
            0,
            false,
            false,
            2,
            0,
            "com.tallezo.worksheet.controller.drawing.resources.Drawing",
            null,
            true
 );
        cmd.setResources(new String[] {
                "Επαναφορά Περιστροφής",
                "Αφαιρεί περιστροφή από επιλεγμένα αντικείμενα",
                null,
                null,
                null,
                "Επαναφορά Περιστροφής",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
                }
            );
        WmiCommand.registerCommand(cmd);

    
    // Restores the static auto-register flag that was set to false before the first block. Any
    // command construction that runs after this point sees it on again.
    WmiCommand.setAutoRegister(true);

        // Returns true without any check, so the result says nothing about whether individual
        // registrations succeeded.
        return true;
    }

    /**
     * Interface entry point. It fills the supplied parent menu in place, including overwriting its
     * text and mnemonic. It depends on loadCommands having run, since every item is found by a
     * name registered there.
     */
    public void buildMenu(javax.swing.JMenu parentMenu)
    {
        buildDrawingMenu(parentMenu);
    }

    /**
     * Builds the menu in a fixed order: four reorder items, a separator, the horizontal and
     * vertical align submenus, then match size and reset rotation. Any item builder may return
     * null; such entries are skipped, not added as blanks.
     */
    private void buildDrawingMenu(javax.swing.JMenu menu)
    {
        // The label ends with a Latin D in parentheses because the Greek text contains no D. That
        // parenthesised letter is the character Swing underlines for the mnemonic set on the next
        // line.
        menu.setText("Σχεδίαση (D)");
        menu.setMnemonic('D');

        javax.swing.JMenuItem menuItem = buildMoveForwardItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

        menuItem = buildMoveToFrontItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

        menuItem = buildMoveBackwardItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

        menuItem = buildMoveToBackItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

        // Added unconditionally, between the reorder group and the alignment and sizing entries,
        // whatever the reorder builders returned.
        menu.addSeparator();

        // Each submenu starts with no text and gets its label from its build method. It is added
        // to the menu even when none of its three items could be built.
        javax.swing.JMenu subMenu = new javax.swing.JMenu();
        buildHorizontalAlignMenu(subMenu);
        menu.add(subMenu);

        // The subMenu variable is reused, which is only possible because the horizontal submenu
        // was already added. Reassigning it before the add would drop that submenu.
        subMenu = new javax.swing.JMenu();
        buildVerticalAlignMenu(subMenu);
        menu.add(subMenu);

        menuItem = buildMatchSizeItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

        menuItem = buildResetRotationItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

    }

    /**
     * All item builders follow one pattern. Look the command up by its registered name and ask it
     * for an item with the label. Then attach the command as action listener, set the tooltip and,
     * for reorder commands only, the accelerator. Last, hand the parent menu and item to the
     * command. A null lookup or a null createMenuItem result makes the builder return null.
     */
    private javax.swing.JMenuItem buildMoveForwardItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        // The name must equal the one registered in loadCommands, character for character. Every
        // builder here passes true as the second argument.
        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveForward", true);

        if (cmd != null)
        {
            // The label matches slot 0 of the resources registered for Drawing.MoveForward, but it
            // is given here as a literal, not read back from those resources.
            item = cmd.createMenuItem("Μετακίνηση Εμπρός");
            if (item != null) {

                // Compiling this call proves WmiCommand is an ActionListener, so choosing the item
                // invokes the command's actionPerformed.
                item.addActionListener(cmd);
                item.setToolTipText("Μετακίνηση επιλεγμένων αντικειμένων εμπρός");
                // KeyStroke.getKeyStroke(String) parses "control alt F" into Ctrl+Alt+F. For text
                // it cannot parse it returns null, which leaves the item with no accelerator.
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control alt F"));

                // Runs only when an item exists, and only after the listener, tooltip and
                // accelerator are set. The parent menu is passed along with the item.
                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

    private javax.swing.JMenuItem buildMoveToFrontItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveToFront", true);

        if (cmd != null)
        {
            item = cmd.createMenuItem("Μετακίνηση σε Πρώτο Πλάνο");
            if (item != null) {

                item.addActionListener(cmd);
                item.setToolTipText("Μετακίνηση επιλεγμένων αντικείμενων σε Πρώτο Πλάνο");
                // Across the four reorder items, Shift marks the all-the-way moves (front, back)
                // and Alt marks the single-step moves (forward, backward), on both the F and B
                // keys.
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control shift F"));

                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

    private javax.swing.JMenuItem buildMoveBackwardItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        // Looks up the backward step, the Alt counterpart of buildMoveToBackItem's Shift keystroke
        // on B.
        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveBackward", true);

        if (cmd != null)
        {
            item = cmd.createMenuItem("Μετακίνηση προς τα Πίσω");
            if (item != null) {

                item.addActionListener(cmd);
                item.setToolTipText("Μετακίνηση επιλεγμένων αντικείμενων προς τα Πίσω");
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control alt B"));

                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

    private javax.swing.JMenuItem buildMoveToBackItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        // Last reorder builder. Its keystroke, control shift B, must stay different from the three
        // others set by the reorder builders above.
        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveToBack", true);

        if (cmd != null)
        {
            item = cmd.createMenuItem("Μετακίνηση στο Φόντο");
            if (item != null) {

                item.addActionListener(cmd);
                item.setToolTipText("Μετακίνηση επιλεγμένων αντικείμενων στο Φόντο");
                item.setAccelerator(javax.swing.KeyStroke.getKeyStroke("control shift B"));

                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

    /**
     * Fills the horizontal submenu left, centre, right. The text set here is the submenu's only
     * label, since it was created without one.
     */
    private void buildHorizontalAlignMenu(javax.swing.JMenu menu)
    {
        menu.setText("Οριζόντια Ευθυγράμμιση");

        javax.swing.JMenuItem menuItem = buildAlignLeftItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

        menuItem = buildAlignHorizontalCenterItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

        menuItem = buildAlignRightItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

    }

    /**
     * No align builder sets an accelerator, which matches the null slot 3 in the resources
     * registered for these commands.
     */
    private javax.swing.JMenuItem buildAlignLeftItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);

        if (cmd != null)
        {
            item = cmd.createMenuItem("Αριστερά");
            if (item != null) {

                item.addActionListener(cmd);
                item.setToolTipText("Ευθυγράμμιση αριστερά επιλεγμένων αντικειμένων");

                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

    private javax.swing.JMenuItem buildAlignHorizontalCenterItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);

        if (cmd != null)
        {
            // Same label as the vertical centre item. Users tell the two apart only by the submenu
            // each sits in.
            item = cmd.createMenuItem("Κέντρο");
            if (item != null) {

                item.addActionListener(cmd);
                item.setToolTipText("Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων");

                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

    private javax.swing.JMenuItem buildAlignRightItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);

        if (cmd != null)
        {
            item = cmd.createMenuItem("Δεξιά");
            if (item != null) {

                item.addActionListener(cmd);
                item.setToolTipText("Ευθυγράμμιση δεξιά επιλεγμένων αντικειμένων");

                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

    /**
     * Fills the vertical submenu top, centre, bottom. That differs from the registration order of
     * these commands only in that the submenus themselves swap places in the menu.
     */
    private void buildVerticalAlignMenu(javax.swing.JMenu menu)
    {
        menu.setText("Κατακόρυφη Ευθυγράμμιση");

        javax.swing.JMenuItem menuItem = buildAlignTopItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

        menuItem = buildAlignVerticalCenterItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

        menuItem = buildAlignBottomItem(menu);
        if(menuItem != null)
            menu.add(menuItem);

    }

    private javax.swing.JMenuItem buildAlignTopItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);

        if (cmd != null)
        {
            item = cmd.createMenuItem("Άνω");
            if (item != null) {

                item.addActionListener(cmd);
                item.setToolTipText("Ευθυγράμμιση άνω μέρους επιλεγμένων αντικειμένων");

                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

    private javax.swing.JMenuItem buildAlignVerticalCenterItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);

        if (cmd != null)
        {
            // Shares label and tooltip with buildAlignHorizontalCenterItem but looks up a
            // different command name, so the two items trigger different commands.
            item = cmd.createMenuItem("Κέντρο");
            if (item != null) {

                item.addActionListener(cmd);
                item.setToolTipText("Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων");

                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

    private javax.swing.JMenuItem buildAlignBottomItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);

        if (cmd != null)
        {
            item = cmd.createMenuItem("Κάτω");
            if (item != null) {

                item.addActionListener(cmd);
                item.setToolTipText("Ευθυγράμμιση κάτω επιλεγμένων αντικειμένων");

                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

    /**
     * Placed after both submenus. It has a tooltip but no accelerator, matching null slots 2 and 3
     * in its registration.
     */
    private javax.swing.JMenuItem buildMatchSizeItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MatchSize", true);

        if (cmd != null)
        {
            item = cmd.createMenuItem("Ταυτοποίηση Μεγέθους");
            if (item != null) {

                item.addActionListener(cmd);
                item.setToolTipText("Εφαρμόζει ομογενές πάχος και ύψος στην επιλογή");

                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

    /**
     * Final menu entry. If its lookup fails, the menu simply ends with the match-size item or the
     * vertical submenu.
     */
    private javax.swing.JMenuItem buildResetRotationItem(javax.swing.JMenu menu)
    {

        WmiCommand cmd = null;
        javax.swing.JMenuItem item = null;

        cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.ResetRotation", true);

        if (cmd != null)
        {
            item = cmd.createMenuItem("Επαναφορά Περιστροφής");
            if (item != null) {

                item.addActionListener(cmd);
                item.setToolTipText("Αφαιρεί περιστροφή από επιλεγμένα αντικείμενα");

                cmd.addMenuListeners(menu, item);
            }
        }
            return item;
    }

}
