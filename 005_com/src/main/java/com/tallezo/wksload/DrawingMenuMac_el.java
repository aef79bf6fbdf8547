/*
 * Registers a set of drawing commands as proxies in the shared WmiCommand registry, then builds a
 * Swing drawing menu from some of them. loadCommands builds each proxy from a nested or top-level
 * class name, a dotted command name and a fixed argument list. It attaches a thirteen-entry
 * resource array to each proxy and registers it under that name. buildMenu later looks each menu
 * command up by the same name through WmiCommand.getCommandProxy, turns it into a JMenuItem and
 * wires the command in as the item's action listener. The builders only find commands that are
 * already in the registry, so registration has to happen before buildMenu runs; a lookup that
 * yields null just leaves that item out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder through two public entry points, loadCommands and buildMenu, and
 * declares no fields. Every piece of state it touches lives either in WmiCommand's static registry
 * or in the JMenu the caller passes in.
 */
public class DrawingMenuMac_el implements WmiMenuBuilder {

    
    /**
     * This method loads the commands associated with the
     * drawing menu.
     * 
     * @return true
     */
    public boolean loadCommands() {
        // Hands a fixed string naming this method and file to WmiWorksheet.progress before any
        // command is built; nothing is done with a result.
        WmiWorksheet.progress("loadCommands in DrawingMenuMac_el.java");

        // cmdName is reassigned before each proxy, so at each constructor call it holds the name
        // of the command being built. That string is also the key the menu builders below pass to
        // getCommandProxy, so renaming a command means editing both places.
        String cmdName = null;
        Map commandMap = new HashMap();
        WmiCommand cmd = null;
        // Auto-registration is switched off here and switched back on only after the last explicit
        // registerCommand call. Every constructor, setResources and registerCommand call in
        // between runs with the flag false, including any block added to this sequence later.
        WmiCommand.setAutoRegister(false);

        // /////////////////////////////////////////////////////////////////////////
        // Selection Tool
        // /////////////////////////////////////////////////////////////////////////        
        cmdName = "Drawing.SelectionTool";

        // The first argument is a Java binary class name: the $ separates an outer class from a
        // nested one, so SelectionToolCommand is nested in WmiDrawingToolSelectionCommand. All
        // nine tool proxies pass 1 in the fourth position and 0 in the seventh. The reorder,
        // align, match-size and reset-rotation proxies pass 0 and 2 there instead, so a new tool
        // should copy this group's values.
        cmd = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand",
                cmdName,
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        // The inline index comments show that the array is positional and always holds thirteen
        // entries, indexes 0 to 12, so no entry may be dropped or shifted. In each tool array,
        // index 0 is null, index 1 holds the tool label, index 2 a short identifier, index 7 is
        // NONE and index 9 is default. The reorder and align arrays instead fill index 0 and put
        // WRITE at index 7.
        cmd.setResources(new String[] {
          null, //0
          "Εργαλείο Επιλογής (S)", //1
          "SelectionTool", //2
          null, null, null, null, //3-6
          "NONE", //7          
          null, //8
          "default",//9
          null, null, null}); //10-12
        // Registration comes after setResources, so the proxy enters the registry with its
        // resource strings already attached.
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Pencil Tool
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.PencilTool";

        // Same pattern as the selection tool. Across the nine tool blocks only the nested class
        // name, the command name and the strings at indexes 1 and 2 change.
        cmd = new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand",
                        cmdName,
                        "default",
                        1,
                        false,
                        false,
                        0,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        cmd.setResources(new String[] {
          null, //0
          "Εργαλείο Μολυβιού (P)", //1
          "Pencil", //2
          null, null, null, null, //3-6
          "NONE", //7          
          null, //8
          "default",//9
          null, null, null}); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Eraser Tool
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.EraserTool";

        cmd = new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand",
                        cmdName,
                        "default",
                        1,
                        false,
                        false,
                        0,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        cmd.setResources(new String[] {
          null, //0
          "Εργαλείο Γόμας (E)", //1
          "Eraser", //2
          null, null, null, null, //3-6
          "NONE", //7          
          null, //8
          "default",//9
          null, null, null}); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Text Tool
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.TextTool";

        cmd = new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand",
                        cmdName,
                        "default",
                        1,
                        false,
                        false,
                        0,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        cmd.setResources(new String[] {
          null, //0
          "Εργαλείο Κειμένου (T)", //1
          "Text", //2
          null, null, null, null, //3-6
          "NONE", //7          
          null, //8
          "default",//9
          null, null, null}); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Line Tool
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.LineTool";

        // The line tool follows the same construct, setResources, registerCommand order as the
        // other tools.
        cmd = new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand",
                        cmdName,
                        "default",
                        1,
                        false,
                        false,
                        0,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        // This array lacks the trailing 10-12 marker, but the three final nulls are still present,
        // keeping the count at thirteen like every other array here.
        cmd.setResources(new String[] {
          null, //0
          "Εργαλείο Γραμμής (L)", //1
          "line", //2
          null, null, null, null, //3-6
          "NONE", //7          
          null, //8
          "default",//9
          null, null, null});
        WmiCommand.registerCommand(cmd);

        // /////////////////////////////////////////////////////////////////////////
        // Rectangle Tool
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.RectangleTool";

        cmd = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand",
                cmdName,
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        cmd.setResources(new String[] {
          null, //0
          "Εργαλείο Ορθογωνίου (R)", //1
          "square", //2
          null, null, null, null, //3-6
          "NONE", //7          
          null, //8
          "default",//9
          null, null, null}); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Round Rectangle Tool
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.RoundRectangleTool";

        // The round rectangle tool is its own command, with its own nested class and name, rather
        // than an option on the rectangle tool; its identifier at index 2 is squareRound against
        // square for the rectangle.
        cmd = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand",
                cmdName,
                "default",
                1,
                false,
                false,
                0,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        cmd.setResources(new String[] {
          null, //0
          "Εργαλείο Στρογγυλεμένου Ορθογωνίου (Y)", //1
          "squareRound", //2
          null, null, null, null, //3-6
          "NONE", //7          
          null, //8
          "default",//9
          null, null, null}); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Oval Tool
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.OvalTool";

        cmd = new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand",
                        cmdName,
                        "default",
                        1,
                        false,
                        false,
                        0,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        cmd.setResources(new String[] {
          null, //0
          "Εργαλείο Ωοειδούς (O)", //1
          "circle", //2
          null, null, null, null, //3-6
          "NONE", //7          
          null, //8
          "default",//9
          null, null, null}); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Diamond Tool
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.DiamondTool";

        // Diamond is the last of the nine tool commands. buildRootMenu looks up none of them, so
        // they are registered here but get no entry in the menu this class builds.
        cmd = new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand",
                        cmdName,
                        "default",
                        1,
                        false,
                        false,
                        0,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        cmd.setResources(new String[] {
          null, //0
          "Εργαλείο Ρόμβου (D)", //1
          "diamond", //2
          null, null, null, null, //3-6
          "NONE", //7          
          null, //8
          "default",//9
          null, null, null}); //10-12
        WmiCommand.registerCommand(cmd);
        
        //
        // Move shape(s) forward
        //
        cmdName = "Drawing.MoveForward";
        
        // From here on, every proxy uses the same argument list, with 0 in the fourth position and
        // 2 in the seventh. Only the class name and the command name change; the four reorder
        // commands are nested classes of WmiDrawingReorderCommand.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand",
                        cmdName,
                        "default",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        // Index 0 and index 1 are the same strings that buildMoveForwardItem passes to
        // createMenuItem and setToolTipText, and index 5 repeats index 0. Index 3 is the same
        // keystroke text that builder passes to KeyStroke.getKeyStroke. Edit both places together
        // to keep the resources and the menu item in step.
        cmd.setResources(new String[] {
                    "Μετακίνηση Εμπρός", //0
                    "Μετακίνηση επιλεγμένων αντικειμένων εμπρός", //1
                    null, //2
                    "meta alt F", //3
                    null, //4
                    "Μετακίνηση Εμπρός", //5
                    null, //6
                    "WRITE", //7
                    null, //8
                    "default", //9
                    null, null, null }); //10-12
        WmiCommand.registerCommand(cmd);
        
        //
        // Move shape to front
        //
        cmdName = "Drawing.MoveToFront";
        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand",
                        cmdName,
                        "default",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        // MoveToFront and MoveForward share the letter F and differ only in the modifier: shift
        // here, alt for MoveForward. Index 3 equals the accelerator string set in
        // buildMoveToFrontItem.
        cmd.setResources(new String[] {
                    "Μετακίνηση σε Πρώτο Πλάνο", //0
                    "Μετακίνηση επιλεγμένων αντικείμενων σε Πρώτο Πλάνο", //1
                    null, //2
                    "meta shift F", //3
                    null, //4
                    "Μετακίνηση σε Πρώτο Πλάνο", //5
                    null, //6
                    "WRITE", //7
                    null, //8
                    "default", //9
                    null, null, null }); //10-12
        WmiCommand.registerCommand(cmd);
        
        
        // /////////////////////////////////////////////////////////////////////////
        // Move Backward
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.MoveBackward";
        // The Move shape(s) backward comment below sits between the constructor and setResources,
        // but it still belongs to this command; the construct, setResources, registerCommand order
        // is unchanged.
        cmd = new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand",
                        cmdName,
                        "default",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);        
        //
        // Move shape(s) backward 
        //
        cmd.setResources(new String[] {
          "Μετακίνηση προς τα Πίσω", //0
          "Μετακίνηση επιλεγμένων αντικείμενων προς τα Πίσω", //1
          null, //2
          "meta alt B", //3
          null, //4
          "Μετακίνηση προς τα Πίσω", //5
          null, //6
          "WRITE", //7
          null, //8
          "default", //9
          null, null, null }); //10-12
        WmiCommand.registerCommand(cmd);
        
        //
        // Move shape to back
        //
        cmdName = "Drawing.MoveToBack";        
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand",
                        cmdName,
                        "default",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        // Shift with B is to back and alt with B is backward, mirroring the F pair. The four
        // reorder keystrokes are all different, so no two reorder items share an accelerator.
        cmd.setResources(new String[] {
                    "Μετακίνηση στο Φόντο", //0
                    "Μετακίνηση επιλεγμένων αντικείμενων στο Φόντο", //1
                    null, //2
                    "meta shift B", //3
                    null, //4
                    "Μετακίνηση στο Φόντο", //5
                    null, //6
                    "WRITE", //7
                    null, //8
                    "default", //9
                    null, null, null }); //10-12
        WmiCommand.registerCommand(cmd);

        // /////////////////////////////////////////////////////////////////////////
        // Align Top
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.AlignVertical.AlignTop";
        // Align command names carry a group segment, AlignVertical or AlignHorizontal, that
        // matches the submenu the builder later puts them in. The lookups in the align builders
        // use the full dotted name exactly as written here.
        cmd = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand",
                cmdName,
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        
        // Align arrays fill index 2 with an identifier but leave index 3 null, and the align menu
        // builders set no accelerator either. Index 5 holds a longer text than the short label at
        // index 0.
        cmd.setResources(new String[] {
          "Άνω", //0
          "Ευθυγράμμιση άνω μέρους επιλεγμένων αντικειμένων", //1
          "AlignTop", //2
          null, //3
          null, //4
          "Ευθυγράμμιση Άνω", //5
          null, //6
          "WRITE", //7
          null, //8
          "default", //9
          null, null, null}); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Align Vertical Center
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.AlignVertical.AlignVerticalCenter";
        cmd = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand",
                cmdName,
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        // Vertical center uses AlignMiddle at index 2 and horizontal center uses AlignCenter. Both
        // share the same label at index 0, the same tooltip at index 1 and the same text at index
        // 5, so only the submenu tells the two menu items apart.
        cmd.setResources(new String[] {
                    "Κέντρο", //0
                    "Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων", //1
                    "AlignMiddle", //2
                    null, //3
                    null, //4
                    "Κεντρική Ευθυγράμμιση", //5
                    null, //6
                    "WRITE", //7
                    null, //8
                    "default", //9
                    null, null, null }); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Align Bottom
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.AlignVertical.AlignBottom";
        cmd = new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand",
                        cmdName,
                        "default",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        cmd.setResources(new String[] {
                "Κάτω", //0
                "Ευθυγράμμιση κάτω επιλεγμένων αντικειμένων", //1
                "AlignBottom", //2
                null, //3
                null, //4
                "Ευθυγράμμιση Κάτω", //5
                null, //6
                "WRITE", //7
                null, //8
                "default", //9
                null, null, null }); //10-12
        WmiCommand.registerCommand(cmd);              
        
        // /////////////////////////////////////////////////////////////////////////
        // Align Left
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.AlignHorizontal.AlignLeft";
        // The horizontal commands are registered after the vertical ones, yet buildRootMenu adds
        // the horizontal submenu first. Menu order comes from the add calls there, not from
        // registration order.
        cmd = new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand",
                        cmdName,
                        "default",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        cmd.setResources(new String[] { 
                "Αριστερά", //0
                "Ευθυγράμμιση αριστερά επιλεγμένων αντικειμένων", //1
                "AlignLeft", //2
                null, //3
                null, //4
                "Ευθυγράμμιση Αριστερά", //5
                null, //6
                "WRITE", //7
                null, //8
                "default", //9
                null, null, null }); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Align Horizontal Center
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.AlignHorizontal.AlignHorizontalCenter";
        cmd = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand",
                cmdName,
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);        
        cmd.setResources(new String[] {
                        "Κέντρο", //0
                        "Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων", //1
                        "AlignCenter", //2
                        null, //3
                        null, //4
                        "Κεντρική Ευθυγράμμιση", //5
                        null, //6
                        "WRITE", //7
                        null, //8
                        "default", //9
                        null, null, null}); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Align Right
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.AlignHorizontal.AlignRight";
        cmd = new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand",
                        cmdName,
                        "default",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        cmd.setResources(new String[] {
                                "Δεξιά", //0
                                "Ευθυγράμμιση δεξιά επιλεγμένων αντικειμένων", //1
                                "AlignRight", //2
                                null, //3
                                null, //4
                                "Ευθυγράμμιση Δεξιά", //5
                                null, //6
                                "WRITE", //7
                                null, //8
                                "default", //9
                                null, null, null}); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Make all the same size.
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.MatchSize";
        // MatchSize and ResetRotation name top-level classes with no $ part, unlike the nested
        // tool, reorder and align command classes.
        cmd = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand",
                cmdName,
                "default",
                0,
                false,
                false,
                2,
                0,
                "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                null, true);
        // This array has no identifier at index 2 and no keystroke at index 3. Apart from its
        // class, name and strings, the command is set up like the align ones.
        cmd.setResources(new String[] {
          "Ταυτοποίηση Μεγέθους", //0
          "Εφαρμόζει ομογενές πάχος και ύψος στην επιλογή", //1
          null, //2
          null, //3
          null, //4
          "Ταυτοποίηση Μεγέθους", //5
          null, //6
          "WRITE", //7
          null, //8
          "default", //9
          null, null, null}); //10-12
        WmiCommand.registerCommand(cmd);
        
        // /////////////////////////////////////////////////////////////////////////
        // Reset Rotation
        // /////////////////////////////////////////////////////////////////////////
        cmdName = "Drawing.ResetRotation";
        // Uses the same argument list as MatchSize; the resource array also leaves index 3 null,
        // and buildResetRotationItem sets no accelerator.
        cmd = new WmiCommandProxy(
                        "com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand",
                        cmdName,
                        "default",
                        0,
                        false,
                        false,
                        2,
                        0,
                        "com.tallezo.worksheet.controller.drawing.resources.Drawing",
                        null, true);
        cmd.setResources(new String[] {
                                    "Επαναφορά Περιστροφής", //0
                                    "Αφαιρεί περιστροφή από επιλεγμένα αντικείμενα", //1
                                    null, //2
                                    null, //3
                                    null, //4
                                    "Επαναφορά Περιστροφής", //5
                                    null, //6
                                    "WRITE", //7
                                    null, //8
                                    "default", //9
                                    null, null, null }); //10-12
        WmiCommand.registerCommand(cmd);        

        // The flag is restored only after the final registration. Code placed after this line
        // builds commands with auto-registration back on.
        WmiCommand.setAutoRegister(true);

        // No path returns false. If a constructor, setResources or registerCommand call throws,
        // the method exits before the flag above is set back to true.
        return true;
    }
    
    /**
     * Builds the drawing menu, including menu entries.
     *
     * @param menu the drawing menu that is built.
     */
    public void buildMenu(JMenu menu) {                
        // Delegates entirely to buildRootMenu, which fills the given menu in place. Nothing is
        // returned, so the caller sees the result only through the menu it passed.
        this.buildRootMenu(menu);
    }

    /**
     * Builds the drawing menu.
     *
     * @param menu the menu to be built.
     */
    private void buildRootMenu(JMenu menu) {   
        // Sets the title on the menu handed in, so the caller's JMenu is relabelled rather than a
        // new menu being created.
        menu.setText("Σχεδίαση ");

        // Each helper returns null when getCommandProxy finds no command or createMenuItem gives
        // null. The null checks below leave such an item out without leaving a gap.
        JMenuItem moveForwardItem = null;
        JMenuItem moveToFrontItem = null;
        JMenuItem moveBackwardItem = null;
        JMenuItem moveToBackItem = null;
        
        //
        // Move shape forward
        //
        moveForwardItem = this.buildMoveForwardItem(menu);
        if (moveForwardItem != null) {
            // JMenu.add appends, so the items appear in the order of these calls: forward, to
            // front, backward, to back.
            menu.add(moveForwardItem);
        }
        
        //
        // Move shape to front
        //
        moveToFrontItem = this.buildMoveToFrontItem(menu);
        if (moveToFrontItem != null) {
            menu.add(moveToFrontItem);
        }
        
        //
        // Move shape backward
        //
        moveBackwardItem = this.buildMoveBackwardItem(menu);
        if (moveBackwardItem != null) {
            menu.add(moveBackwardItem);
        }
        
        //
        // Move shape to back
        //
        moveToBackItem = this.buildMoveToBackItem(menu);
        if (moveToBackItem != null) {
            menu.add(moveToBackItem);
        }
        
        
        // The separator is added unconditionally, so if all four reorder items are missing, the
        // menu starts with a separator.
        menu.addSeparator();
        
        JMenu alignSubMenu = null;        
        // The submenu is added even if none of its three items was built, which leaves an empty
        // submenu in the menu.
        alignSubMenu = new JMenu();        
        buildHorizontalAlignMenu(alignSubMenu);
        menu.add(alignSubMenu);
        
        // The variable is reused for the second submenu. The first one was already added to the
        // menu on the previous line, so reassigning the variable loses nothing.
        alignSubMenu = new JMenu();        
        buildVerticalAlignMenu(alignSubMenu);
        menu.add(alignSubMenu);        
        
        // Match size and reset rotation follow the two submenus directly in the root menu, with no
        // separator before them.
        JMenuItem matchSizeItem = this.buildMatchSizeItem(menu);
        if (matchSizeItem != null) {
            menu.add(matchSizeItem);
        }
        
        // Last entry. With every command registered, the menu holds four reorder items, a
        // separator, the horizontal and vertical submenus, match size and reset rotation, in that
        // order.
        JMenuItem resetRotationItem = this.buildResetRotationItem(menu);
        if (resetRotationItem != null) {
            menu.add(resetRotationItem);
        }
    }
    
    /**
     * Creates the menu item for moving the selected shapes forwards
     *
     * @param menu The menu into which this item is to go
     * @return the menu item (possibly <code>null</code>)
     */
    private JMenuItem buildMoveForwardItem(JMenu menu) {
        // Works in two guarded steps, lookup then item creation. A failure at either step skips
        // all wiring and the method returns null.
        WmiCommand cmd = null;

        JMenuItem menuItem = null;
        // Looks the command up under the exact name used in loadCommands.
        cmd = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (cmd != null) {
            // The label passed here is the same string as resource index 0 of Drawing.MoveForward.
            menuItem = cmd.createMenuItem("Μετακίνηση Εμπρός");
            if (menuItem != null) {
                // Passing the command itself compiles because WmiCommand is an ActionListener, so
                // choosing the item calls the command's actionPerformed.
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Μετακίνηση επιλεγμένων αντικειμένων εμπρός");
                // KeyStroke.getKeyStroke reads this as the meta and alt modifiers plus the F key.
                // A string it cannot parse yields null, which leaves the item with no accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt F"));
                // Called last, once the item is fully configured, with the menu that buildRootMenu
                // then adds the item to.
                cmd.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Creates the menu item for moving the selected shapes to the front
     *
     * @param menu The menu into which this item is to go
     * @return the menu item (possibly <code>null</code>)
     */
    private JMenuItem buildMoveToFrontItem(JMenu menu) {
        WmiCommand cmd = null;

        JMenuItem menuItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (cmd != null) {
            // Mirrors buildMoveForwardItem. Only the command name, label, tooltip and keystroke,
            // here meta shift F, differ.
            menuItem = cmd.createMenuItem("Μετακίνηση σε Πρώτο Πλάνο");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Μετακίνηση επιλεγμένων αντικείμενων σε Πρώτο Πλάνο");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift F"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Creates the menu item for moving the selected shapes backwards
     *
     * @param menu The menu into which this item is to go
     * @return the menu item (possibly <code>null</code>)
     */
    private JMenuItem buildMoveBackwardItem(JMenu menu) {
        WmiCommand cmd = null;

        JMenuItem menuItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (cmd != null) {
            // Same steps as the two builders above, with meta alt B as the accelerator, matching
            // index 3 of the Drawing.MoveBackward resources.
            menuItem = cmd.createMenuItem("Μετακίνηση προς τα Πίσω");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Μετακίνηση επιλεγμένων αντικείμενων προς τα Πίσω");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt B"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        
        return menuItem;
    }
    
    /**
     * Creates the menu item for moving the selected shapes to the back
     *
     * @param menu The menu into which this item is to go
     * @return the menu item (possibly <code>null</code>)
     */
    private JMenuItem buildMoveToBackItem(JMenu menu) {
        WmiCommand cmd = null;

        JMenuItem menuItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (cmd != null) {
            // As in the other reorder builders, the method returns null both when the lookup fails
            // and when createMenuItem fails, so the caller cannot tell the two cases apart.
            menuItem = cmd.createMenuItem("Μετακίνηση στο Φόντο");
            if (menuItem != null) {                
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Μετακίνηση επιλεγμένων αντικείμενων στο Φόντο");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("meta shift B"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Builds the drawing alignment menu, including menu entries for
     * horizontal alignement options
     *
     * @param menu the align menu that is built.
     */
    private void buildHorizontalAlignMenu(JMenu menu) {
        // Titles the submenu that buildRootMenu created. The items built below go into this
        // submenu, not into the root menu.
        menu.setText("Οριζόντια Ευθυγράμμιση");

        JMenuItem alignLeftItem = null;
        JMenuItem alignCenterItem = null;
        JMenuItem alignRightItem = null;
        
        //
        // Align left
        //
        alignLeftItem = this.buildAlignLeftItem(menu);
        if (alignLeftItem != null) {
            menu.add(alignLeftItem);
        }
        
        // align centers
        alignCenterItem = this.buildAlignHorizontalCenterItem(menu);
        if (alignCenterItem != null) {
            menu.add(alignCenterItem);
        }
        
        // align right
        alignRightItem = this.buildAlignRightItem(menu);
        if (alignRightItem != null) {
            menu.add(alignRightItem);
        }    
            
    }
    
    /**
     * Creates the menu item for aligning the selected left
     * 
     * @param menu The align menu into which this item is to go
     * @return the menu item (possibly <code>null</code>)
     */
    private JMenuItem buildAlignLeftItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem alignLeftItem = null;
        // Unlike the reorder builders, no accelerator is set here, which matches the null at index
        // 3 of the AlignLeft resources.
        cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);           
        if (cmd != null) {
            alignLeftItem = cmd.createMenuItem("Αριστερά");
            
            if (alignLeftItem != null) {
                alignLeftItem.addActionListener(cmd);
                alignLeftItem.setToolTipText("Ευθυγράμμιση αριστερά επιλεγμένων αντικειμένων");
                cmd.addMenuListeners(menu, alignLeftItem);
            }
        }
        return alignLeftItem;
    }
    
    /**
     * Creates the menu item for aligning the selected horizontal centers of shapes
     * 
     * @param menu The align menu into which this item is to go
     * @return the menu item (possibly <code>null</code>)
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem alignCenterItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);           
        if (cmd != null) {
            // Uses the same label and tooltip as buildAlignVerticalCenterItem; the two items can
            // coexist because each one is added to a different submenu.
            alignCenterItem = cmd.createMenuItem("Κέντρο");
            if (alignCenterItem != null) {
                alignCenterItem.addActionListener(cmd);
                alignCenterItem.setToolTipText("Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων");
                cmd.addMenuListeners(menu, alignCenterItem);
            }
        }
        return alignCenterItem;
    }
    
    /**
     * Creates the menu item for aligning the selected right
     * 
     * @param menu The align menu into which this item is to go
     * @return the menu item (possibly <code>null</code>)
     */
    private JMenuItem buildAlignRightItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem alignRightItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);           
        if (cmd != null) {
            // Same wiring as the left item: null is returned if the command is missing or
            // createMenuItem gives null.
            alignRightItem = cmd.createMenuItem("Δεξιά");
            if (alignRightItem != null) {
                alignRightItem.addActionListener(cmd);
                alignRightItem.setToolTipText("Ευθυγράμμιση δεξιά επιλεγμένων αντικειμένων");
                cmd.addMenuListeners(menu, alignRightItem);
            }
        }
        return alignRightItem;
    }
    
    /**
     * Builds the drawing alignment menu, including menu entries for
     * vertical alignment options.
     *
     * @param menu sub-menu of drawing menu that is built.
     */    
    private void buildVerticalAlignMenu(JMenu menu) {
        // Same structure as buildHorizontalAlignMenu: the title is set, then top, center and
        // bottom are added in that order, each only if it was built.
        menu.setText("Κατακόρυφη Ευθυγράμμιση");
        
        JMenuItem alignTopItem = null;
        JMenuItem alignVertCenterItem = null;
        JMenuItem alignBottomItem = null;
        
        // 
        // Build top align menu
        //
        alignTopItem = this.buildAlignTopItem(menu);
        if (alignTopItem != null) {
            menu.add(alignTopItem);
        }
        
        //
        // Build center vertical menu item.
        //
        alignVertCenterItem = this.buildAlignVerticalCenterItem(menu);
        if (alignVertCenterItem != null) {
            menu.add(alignVertCenterItem);
        }
        
        //
        // Build align bottom menu item.
        //
        alignBottomItem = this.buildAlignBottomItem(menu);
        if (alignBottomItem != null) {
            menu.add(alignBottomItem);
        }        
    }
    
    /**
     * Creates the menu item for moving the selected shapes to the top
     *
     * @param menu The align menu into which this item is to go
     * @return the menu item (possibly <code>null</code>)
     */
    private JMenuItem buildAlignTopItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;
        // The full name, including the AlignVertical segment, must match the registered name; a
        // different string would not find the command, and the item would be left out.
        cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);           
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Άνω");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Ευθυγράμμιση άνω μέρους επιλεγμένων αντικειμένων");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Creates the menu item for moving the selected vertical centers of shapes
     *
     * @param menu The align menu into which this item is to go
     * @return the menu item (possibly <code>null</code>)
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;
        cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);           
        if (cmd != null) {
            // This is the vertical counterpart of the horizontal center item, with the same label;
            // it is told apart only by sitting in the vertical submenu.
            menuItem = cmd.createMenuItem("Κέντρο");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Κεντρική ευθυγράμμιση επιλεγμένων αντικειμένων");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Creates the menu item for moving the selected bottom of shapes
     *
     * @param menu The align menu into which this item is to go
     * @return the menu item (possibly <code>null</code>)
     */
    private JMenuItem buildAlignBottomItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;
        // Last vertical builder; with nothing set beyond label, tooltip and listeners, it has no
        // accelerator.
        cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);           
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Κάτω");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Ευθυγράμμιση κάτω επιλεγμένων αντικειμένων");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Builds the menu item for the match size command.
     * 
     * @param menu drawing menu to populate
     * @return the match size menu item, if present
     */
    private JMenuItem buildMatchSizeItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;
        
        // buildRootMenu passes the root menu here, and the item goes straight into it rather than
        // into a submenu.
        cmd = WmiCommand.getCommandProxy("Drawing.MatchSize", true);           
        if (cmd != null) {
            // No accelerator is set, consistent with the null at index 3 of the MatchSize
            // resources.
            menuItem = cmd.createMenuItem("Ταυτοποίηση Μεγέθους");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Εφαρμόζει ομογενές πάχος και ύψος στην επιλογή");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
    
    /**
     * Builds the menu item for the reset rotation command.
     * 
     * @param menu drawing menu to populate
     * @return the reset rotation menu item, if present
     */
    private JMenuItem buildResetRotationItem(JMenu menu) {
        WmiCommand cmd = null;
        JMenuItem menuItem = null;
        
        // Last builder, with the same null handling as the others. If this command is missing, the
        // menu simply ends with the match size item.
        cmd = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);           
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Επαναφορά Περιστροφής");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Αφαιρεί περιστροφή από επιλεγμένα αντικείμενα");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
