/*
 * Registers twenty-one drawing commands as proxies with the WmiCommand registry and builds a
 * drawing menu with Greek labels from some of them. loadCommands turns auto-registration off,
 * creates each WmiCommandProxy from a class name, a dotted command name and a shared resource
 * bundle name, attaches a thirteen-slot string array, registers it, and then turns
 * auto-registration back on. buildMenu has to run after that, because each item builder looks its
 * command up again by the same dotted name and drops the item when that lookup yields null. Only
 * the reorder, align, match-size and reset-rotation commands reach the menu; the nine
 * tool-selection commands get no item here.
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
 * Implements WmiMenuBuilder with two entry points: loadCommands fills the command registry and
 * buildMenu reads from it. The class keeps no fields, so every call to buildMenu rebuilds its
 * items from whatever the registry holds at that moment.
 */
public class DrawingMenuWin_el implements WmiMenuBuilder
{

    /**
     * Creates, fills and registers the proxies one after another, reusing the single cmd variable
     * for each of them. It returns true once the last registration has run, and it has no other
     * return path.
     */
    public boolean loadCommands()
    {
        // Reports a fixed progress message naming this loader before any command is created.
        WmiWorksheet.progress("loadCommands in DrawingMenuWin_el.java");

        HashMap commandOptions = new HashMap();

        // Auto-registration stays off while the proxies are built, so each proxy is registered
        // only by the explicit registerCommand call that follows its setResources call.
        WmiCommand.setAutoRegister(false);

        // The first argument is a binary class name in which '$' separates the outer class from
        // the nested command class. The second argument, "Drawing.SelectionTool", is the key that
        // the menu builders would pass to getCommandProxy. All nine tool commands pass 1, false,
        // false, 0, 0 here, and every command names the same resource bundle.
        WmiCommand cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand",
                                             "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Every command gets a thirteen-slot array. The tool commands leave slot 0 null, hold a
        // Greek label ending in a letter in parentheses in slot 1, put a short name in slot 2, and
        // put "NONE" in slot 7 and "default" in slot 9. The other slots stay null.
        String[] cmdResources = {
                                          null,
                                          "Εργαλείο Επιλογής (S)",
                                          "SelectionTool", null,
                                          null, null, null,
                                          "NONE", null, "default", null, null,
                                          null };
        // Resources are attached before registration, so the proxy already carries its strings
        // when it enters the registry.
        cmd.setResources(cmdResources);
        WmiCommand.registerCommand(cmd);
        // Same pattern as the selection tool: the nested class is PencilToolCommand and the key is
        // "Drawing.PencilTool". The array differs only in slots 1 and 2.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false,
                                  false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources2 = {
                                           null,
                                           "Εργαλείο Μολυβιού (P)",
                                           "Pencil", null,
                                           null, null, null,
                                           "NONE", null, "default", null, null,
                                           null };
        cmd.setResources(cmdResources2);
        WmiCommand.registerCommand(cmd);
        // The eraser tool is registered under "Drawing.EraserTool". The constructor arguments
        // apart from the class name and key are identical to those of the other tools.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false,
                                  false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources3 = {
                                           null,
                                           "Εργαλείο Γόμας (E)",
                                           "Eraser", null,
                                           null, null, null,
                                           "NONE", null, "default", null, null,
                                           null };
        cmd.setResources(cmdResources3);
        WmiCommand.registerCommand(cmd);
        // The text tool is registered under "Drawing.TextTool".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false,
                                  0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources4 = {
                                           null,
                                           "Εργαλείο Κειμένου (T)",
                                           "Text", null,
                                           null, null, null,
                                           "NONE", null, "default", null, null,
                                           null };
        cmd.setResources(cmdResources4);
        WmiCommand.registerCommand(cmd);
        // The line tool is registered under "Drawing.LineTool". Its slot-2 name "line" is
        // lower-case, unlike the first four tools; the case is kept exactly as written.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false,
                                  0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources5 = {
                                           null,
                                           "Εργαλείο Γραμμής (L)",
                                           "line", null,
                                           null, null, null,
                                           "NONE", null, "default", null, null,
                                           null };
        cmd.setResources(cmdResources5);
        WmiCommand.registerCommand(cmd);
        // The rectangle tool is registered under "Drawing.RectangleTool", and its slot-2 name is
        // "square".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1,
                                  false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources6 = {
                                           null,
                                           "Εργαλείο Ορθογωνίου (R)",
                                           "square", null,
                                           null, null, null,
                                           "NONE", null, "default", null, null,
                                           null };
        cmd.setResources(cmdResources6);
        WmiCommand.registerCommand(cmd);
        // The round-rectangle tool is registered under "Drawing.RoundRectangleTool", and its
        // slot-2 name is "squareRound".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default",
                                  1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources7 = {
                                           null,
                                           "Εργαλείο Στρογγυλεμένου Ορθογωνίου (Y)",
                                           "squareRound", null,
                                           null, null, null,
                                           "NONE", null, "default", null, null,
                                           null };
        cmd.setResources(cmdResources7);
        WmiCommand.registerCommand(cmd);
        // The oval tool is registered under "Drawing.OvalTool", and its slot-2 name is "circle".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false,
                                  false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources8 = {
                                           null,
                                           "Εργαλείο Ωοειδούς (O)",
                                           "circle", null,
                                           null, null, null,
                                           "NONE", null, "default", null, null,
                                           null };
        cmd.setResources(cmdResources8);
        WmiCommand.registerCommand(cmd);
        // The diamond tool is the ninth and last tool command and is registered under
        // "Drawing.DiamondTool".
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false,
                                  false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources9 = {
                                           null,
                                           "Εργαλείο Ρόμβου (D)",
                                           "diamond", null,
                                           null, null, null,
                                           "NONE", null, "default", null, null,
                                           null };
        cmd.setResources(cmdResources9);
        WmiCommand.registerCommand(cmd);
        // The reorder, align, match-size and reset-rotation commands pass 0, false, false, 2, 0 in
        // place of the tools' 1, false, false, 0, 0. Only these twelve commands are looked up by
        // the menu builders below.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false,
                                  false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // For the four reorder commands, slot 0 holds the same label that buildMoveForwardItem
        // passes to createMenuItem, slot 1 holds the same text it sets as the tooltip, and slot 3
        // holds the same keystroke string it parses. Slot 5 repeats the label, and slot 7 holds
        // "WRITE" instead of the tools' "NONE". Whoever changes a label or a shortcut here must
        // change the matching builder too.
        String[] cmdResources10 = {
                                           "Μετακίνηση Εμπρός",
                                           "Μετακίνηση επιλεγμένων αντικειμένων εμπρός",
                                           null, "control alt F",
                                           null,
                                           "Μετακίνηση Εμπρός",
                                           null, "WRITE", null,
                                           "default", null, null, null };
        cmd.setResources(cmdResources10);
        WmiCommand.registerCommand(cmd);
        // The key "Drawing.MoveToFront" must match the string used in buildMoveToFrontItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false,
                                  false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // "control shift F" in slot 3 matches the accelerator parsed in buildMoveToFrontItem. It
        // uses the F key like Move Forward, with shift in place of alt.
        String[] cmdResources11 = {
                                            "Μετακίνηση σε Πρώτο Πλάνο",
                                            "Μετακίνηση επιλεγμένων αντικείμενων σε Πρώτο Πλάνο",
                                            null, "control shift F",
                                            null,
                                            "Μετακίνηση σε Πρώτο Πλάνο",
                                            null, "WRITE", null,
                                            "default", null, null, null };
        cmd.setResources(cmdResources11);
        WmiCommand.registerCommand(cmd);
        // The key "Drawing.MoveBackward" must match the string used in buildMoveBackwardItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false,
                                  false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // "control alt B" in slot 3 matches the accelerator parsed in buildMoveBackwardItem.
        String[] cmdResources12 = {
                                            "Μετακίνηση προς τα Πίσω",
                                            "Μετακίνηση επιλεγμένων αντικείμενων προς τα Πίσω",
                                            null, "control alt B",
                                            null,
                                            "Μετακίνηση προς τα Πίσω",
                                            null, "WRITE", null,
                                            "default", null, null, null };
        cmd.setResources(cmdResources12);
        WmiCommand.registerCommand(cmd);
        // The key "Drawing.MoveToBack" must match the string used in buildMoveToBackItem.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false,
                                  false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // "control shift B" in slot 3 matches the accelerator parsed in buildMoveToBackItem.
        String[] cmdResources13 = {
                                            "Μετακίνηση στο Φόντο",
                                            "Μετακίνηση επιλεγμένων αντικείμενων στο Φόντο",
                                            null, "control shift B",
                                            null,
                                            "Μετακίνηση στο Φόντο",
                                            null, "WRITE", null,
                                            "default", null, null, null };
        cmd.setResources(cmdResources13);
        WmiCommand.registerCommand(cmd);
        // The align keys carry a group segment, AlignVertical or AlignHorizontal, between
        // "Drawing" and the command, and the lookups in the align item builders use that full
        // three-part key.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false,
                                  false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The align arrays put a short label in slot 0, a name in slot 2 and a longer label in
        // slot 5, and they leave slot 3 null, so no keystroke string is supplied. The matching
        // builders set no accelerator either.
        String[] cmdResources14 = {
                                            "Άνω",
                                            "Ευθυγράμμιση άνω μέρους επιλεγμένων αντικειμένων",
                                            "AlignTop", null,
                                            null, "Ευθυγράμμιση Άνω", null, "WRITE", null,
                                            "default", null, null, null };
        cmd.setResources(cmdResources14);
        WmiCommand.registerCommand(cmd);
        // The vertical-centre command is the second item of the vertical align submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default",
                                  0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Its slot 0 label and slot 1 tooltip are identical to those of the horizontal-centre
        // command below. Only the key and the slot-2 name ("AlignMiddle" here, "AlignCenter"
        // there) tell the two apart.
        String[] cmdResources15 = {
                                            "Κέντρο",
                                            "Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων",
                                            "AlignMiddle", null,
                                            null, "Κεντρική Ευθυγράμμιση", null, "WRITE", null,
                                            "default", null, null, null };
        cmd.setResources(cmdResources15);
        WmiCommand.registerCommand(cmd);
        // The bottom-align command is the last item of the vertical align submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0,
                                  false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources16 = {
                                            "Κάτω",
                                            "Ευθυγράμμιση κάτω επιλεγμένων αντικειμένων",
                                            "AlignBottom", null,
                                            null, "Ευθυγράμμιση Κάτω", null, "WRITE", null,
                                            "default", null, null, null };
        cmd.setResources(cmdResources16);
        WmiCommand.registerCommand(cmd);
        // The left-align command is the first item of the horizontal align submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0,
                                  false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources17 = {
                                            "Αριστερά",
                                            "Ευθυγράμμιση αριστερά επιλεγμένων αντικειμένων",
                                            "AlignLeft", null,
                                            null, "Ευθυγράμμιση Αριστερά", null, "WRITE", null,
                                            "default", null, null, null };
        cmd.setResources(cmdResources17);
        WmiCommand.registerCommand(cmd);
        // The horizontal-centre command shares its visible strings with the vertical one, so a
        // user can only tell them apart by the submenu that holds each of them.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default",
                                  0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources18 = {
                                            "Κέντρο",
                                            "Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων",
                                            "AlignCenter", null,
                                            null, "Κεντρική Ευθυγράμμιση", null, "WRITE", null,
                                            "default", null, null, null };
        cmd.setResources(cmdResources18);
        WmiCommand.registerCommand(cmd);
        // The right-align command is the last item of the horizontal align submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0,
                                  false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources19 = {
                                            "Δεξιά",
                                            "Ευθυγράμμιση δεξιά επιλεγμένων αντικειμένων",
                                            "AlignRight", null,
                                            null, "Ευθυγράμμιση Δεξιά", null, "WRITE", null,
                                            "default", null, null, null };
        cmd.setResources(cmdResources19);
        WmiCommand.registerCommand(cmd);
        // MatchSize is a top-level class, so there is no '$' part in its class name. Its key has
        // no group segment.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0,
                                  "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Slots 2 and 3 are both null, so this command carries neither a name nor a keystroke
        // string, and buildMatchSizeItem sets no accelerator.
        String[] cmdResources20 = {
                                            "Ταυτοποίηση Μεγέθους",
                                            "Εφαρμόζει ομογενές πάχος και ύψος στην επιλογή",
                                            null, null,
                                            null,
                                            "Ταυτοποίηση Μεγέθους",
                                            null, "WRITE", null,
                                            "default", null, null, null };
        cmd.setResources(cmdResources20);
        WmiCommand.registerCommand(cmd);
        // ResetRotation is also a top-level class with a two-part key. Apart from its strings, it
        // has the same constructor arguments as the other menu-bound commands.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false,
                                  2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        String[] cmdResources21 = {
                                            "Επαναφορά Περιστροφής",
                                            "Αφαιρεί περιστροφή από επιλεγμένα αντικείμενα",
                                            null, null,
                                            null,
                                            "Επαναφορά Περιστροφής",
                                            null, "WRITE", null,
                                            "default", null, null, null };
        cmd.setResources(cmdResources21);
        WmiCommand.registerCommand(cmd);
        // Turning auto-registration back on restores the setting for commands created after this
        // loader returns.
        WmiCommand.setAutoRegister(true);
        // The result does not depend on any registration outcome, because no check is made on any
        // call.
        return true;
    }

    /**
     * The menu passed in is not wrapped. buildDrawingMenu retitles it and fills that same
     * instance, so the caller's menu becomes the drawing menu.
     */
    public void buildMenu(JMenu worksheetMenu)
    {
        buildDrawingMenu(worksheetMenu);
    }

    /**
     * This method lays out, in order, four reorder items, a separator, the horizontal and the
     * vertical align submenus, then match size and reset rotation. The items are appended to the
     * menu's existing contents, so calling it twice on one menu would add duplicates.
     */
    private void buildDrawingMenu(JMenu drawingMenu)
    {
        drawingMenu.setText("Σχεδίαση (D)");
        // The label "Σχεδίαση (D)" has no other 'D', so the mnemonic is shown on the D inside the
        // parentheses.
        drawingMenu.setMnemonic('D');
        JMenuItem item = null;
        JMenu menu;
        // Each builder returns null when the command is not found or createMenuItem gives nothing.
        // The null check then leaves that slot out, and the items after it keep their relative
        // order.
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
        // The separator is added even if all four reorder items were skipped, so a menu could
        // start with it.
        drawingMenu.addSeparator();
        // Each submenu is a fresh JMenu that receives its title from its builder. The submenu is
        // added even when none of its three items could be built, which leaves an empty titled
        // submenu.
        menu = new JMenu();
        buildHorizontalAlignMenu(menu);
        drawingMenu.add(menu);
        menu = new JMenu();
        buildVerticalAlignMenu(menu);
        drawingMenu.add(menu);
        // Match size and reset rotation follow the two submenus directly, with no separator
        // between them.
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
     * Every item builder follows the same steps: it fetches the proxy by its registered key,
     * creates the item with the label stored in slot 0 of that command's resource array, makes the
     * proxy the item's action listener, and sets the tooltip from slot 1. It then hands the
     * containing menu and the item to addMenuListeners. An accelerator is set only for the reorder
     * items.
     */
    private JMenuItem buildMoveForwardItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        // The key must equal the second constructor argument used in loadCommands. A mismatch
        // makes the lookup come back null, and the item silently drops out of the menu.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Μετακίνηση Εμπρός");
            if (menuItem != null)
            {
                // The command itself is the ActionListener, so choosing the item goes straight to
                // the registered proxy.
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μετακίνηση επιλεγμένων αντικειμένων εμπρός");
                // KeyStroke.getKeyStroke(String) parses modifiers followed by a key name, here
                // Ctrl+Alt+F. It returns null for a malformed string, and passing null to
                // setAccelerator leaves the item with no shortcut.
                KeyStroke accelerator = KeyStroke.getKeyStroke("control alt F");
                menuItem.setAccelerator(accelerator);
                // The containing menu is passed along with the item, which gives the proxy both
                // the item and the menu that holds it.
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This builder repeats buildMoveForwardItem with the key "Drawing.MoveToFront" and the F key
     * combined with Ctrl+Shift.
     */
    private JMenuItem buildMoveToFrontItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Μετακίνηση σε Πρώτο Πλάνο");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μετακίνηση επιλεγμένων αντικείμενων σε Πρώτο Πλάνο");
                // "control shift F" parses to Ctrl+Shift+F, which differs from Move Forward only
                // in using shift instead of alt.
                KeyStroke accelerator = KeyStroke.getKeyStroke("control shift F");
                menuItem.setAccelerator(accelerator);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This builder repeats buildMoveForwardItem for "Drawing.MoveBackward", with the B key.
     */
    private JMenuItem buildMoveBackwardItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Μετακίνηση προς τα Πίσω");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μετακίνηση επιλεγμένων αντικείμενων προς τα Πίσω");
                // "control alt B" parses to Ctrl+Alt+B, which mirrors Move Forward's Ctrl+Alt+F.
                KeyStroke accelerator = KeyStroke.getKeyStroke("control alt B");
                menuItem.setAccelerator(accelerator);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This builder repeats buildMoveForwardItem for "Drawing.MoveToBack".
     */
    private JMenuItem buildMoveToBackItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Μετακίνηση στο Φόντο");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Μετακίνηση επιλεγμένων αντικείμενων στο Φόντο");
                // "control shift B" parses to Ctrl+Shift+B, which mirrors Move To Front's
                // Ctrl+Shift+F.
                KeyStroke accelerator = KeyStroke.getKeyStroke("control shift B");
                menuItem.setAccelerator(accelerator);
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This method fills an empty submenu with left, centre and right items in that order, skipping
     * any item that comes back null.
     */
    private void buildHorizontalAlignMenu(JMenu menu)
    {
        // The title is set here and not by the caller, so the submenu has text even when it gets
        // no items. No mnemonic is given.
        menu.setText("Οριζόντια Ευθυγράμμιση");
        JMenuItem item = null;
        item = buildAlignLeftItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildAlignHorizontalCenterItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildAlignRightItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * The item is built for the AlignLeft command with the align pattern, which uses no
     * accelerator. It receives the submenu, not the top drawing menu, as its containing menu.
     */
    private JMenuItem buildAlignLeftItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Αριστερά");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ευθυγράμμιση αριστερά επιλεγμένων αντικειμένων");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Its label "Κέντρο" is the same as the vertical-centre item's. They do not clash because each
     * one lives in its own submenu and is backed by a different key.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Κέντρο");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This item is built for the AlignRight command and closes the horizontal submenu.
     */
    private JMenuItem buildAlignRightItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Δεξιά");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ευθυγράμμιση δεξιά επιλεγμένων αντικειμένων");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This is the vertical counterpart of buildHorizontalAlignMenu, with top, centre and bottom in
     * that order.
     */
    private void buildVerticalAlignMenu(JMenu menu)
    {
        // The title is set here for the same reason as in the horizontal submenu, and again no
        // mnemonic is given.
        menu.setText("Κατακόρυφη Ευθυγράμμιση");
        JMenuItem item = null;
        item = buildAlignTopItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildAlignVerticalCenterItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
        item = buildAlignBottomItem(menu);
        if (item != null)
        {
            menu.add(item);
        }
    }

    /**
     * This item is built for the AlignTop command and is the first item of the vertical submenu.
     */
    private JMenuItem buildAlignTopItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Άνω");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ευθυγράμμιση άνω μέρους επιλεγμένων αντικειμένων");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This item is built for the AlignVerticalCenter command. Its label and tooltip are the same
     * as the horizontal-centre item's.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Κέντρο");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This item is built for the AlignBottom command and closes the vertical submenu.
     */
    private JMenuItem buildAlignBottomItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Κάτω");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Ευθυγράμμιση κάτω επιλεγμένων αντικειμένων");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This item is built for the MatchSize command and is added to the top drawing menu, which is
     * also passed as its containing menu.
     */
    private JMenuItem buildMatchSizeItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Ταυτοποίηση Μεγέθους");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Εφαρμόζει ομογενές πάχος και ύψος στην επιλογή");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * This item is built for the ResetRotation command and is the last entry of the drawing menu.
     * Like match size, it has no accelerator.
     */
    private JMenuItem buildResetRotationItem(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Επαναφορά Περιστροφής");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Αφαιρεί περιστροφή από επιλεγμένα αντικείμενα");
                command.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
