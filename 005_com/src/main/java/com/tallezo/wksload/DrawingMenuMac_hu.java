/*
 * Registers a worksheet's drawing commands with the shared WmiCommand registry, then builds a
 * Hungarian-labelled Drawing menu from some of them. loadCommands creates one WmiCommandProxy per
 * command, attaches a thirteen-slot resource array and registers it. It registers eight
 * tool-selection, four reordering, six alignment, one match-size and one reset-rotation command.
 * buildMenu later looks up the reordering, alignment, match-size and rotation proxies by the same
 * dotted names and turns each into a menu item, so the names in both halves must stay identical.
 * The tool-selection commands are registered but not placed in this menu.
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
 * The menu builder for the Drawing menu
 */
public class DrawingMenuMac_hu implements WmiMenuBuilder {

    /**
     * Registers all twenty proxies and returns true on every path, without checking any
     * registration outcome. Each registration takes the same three steps: construct the proxy,
     * call setResources, then registerCommand, so the proxy already carries its array when
     * registered. The constructor arguments differ only in the class, the dotted name and two
     * integers: the fourth and seventh are 1 and 0 for tools, and 0 and 2 for the editing
     * commands.
     */
    @Override
    public boolean loadCommands() {
        HashMap progress = new HashMap();
        // Reports a progress message naming this builder before any command is created.
        WmiWorksheet.progress("loadCommands in DrawingMenuMac_hu.java");
        // Automatic registration is off for the whole block and is switched back on at the end;
        // each proxy is registered by its explicit registerCommand call instead.
        WmiCommand.setAutoRegister(false);
        // The implementing class is given as a string in binary-name form, outer class then $ then
        // nested class, so all eight tools share the outer class WmiDrawingToolSelectionCommand.
        // Every proxy here names the same resource bundle.
        WmiCommand cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Tool arrays leave slot 0 null and hold the Hungarian label with its one-letter key hint
        // in slot 1, a short English name in slot 2 and NONE in slot 7. Slot 9 is default in every
        // array in this method, matching the third constructor argument.
        String[] resources = new String[]{null, "Kiválasztási eszköz (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{null, "Cerúza (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{null, "Radír eszköz (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{null, "Szöveg eszköz (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{null, "Vonal eszköz(L)", "line", null, null, null, null, "NONE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // From the rectangle tool on, slot 2 holds square, squareRound, circle and diamond instead
        // of the tool's own name, so slot 2 and the dotted command name need not agree.
        resources = new String[]{null, "Derékszög eszköz (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{null, "Lekerekített Derékszög Eszköz(Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{null, "Ovális eszköz (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{null, "Gyémánt eszköz (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The ordering functions.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Reorder arrays put the menu label in slot 0, the tooltip in slot 1 and the accelerator
        // in slot 3, repeat the label in slot 5, leave slot 2 null and hold WRITE in slot 7.
        // buildMoveForwardItem repeats the label, tooltip and accelerator as literals, so a change
        // here must be made there too.
        resources = new String[]{"Léptetés elöre", "A kiválasztott tárgy léptetése előre", null, "meta alt F", null, "Léptetés elöre", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Move to Front takes meta shift F and Move Forward meta alt F; the back pair follows the
        // same pattern with B, so the four accelerators stay distinct.
        resources = new String[]{"Léptetés legelőre", "A kiválasztott tárgy léptetése legelőre", null, "meta shift F", null, "Léptetés legelőre", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{"Léptetés a háttérbe", "A kiválasztott tárgy léptetése a hátrafelé", null, "meta alt B", null, "Léptetés a háttérbe", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{"Léptetés a hátuljára", "A kiválasztott tárgy léptetése hátuljára", null, "meta shift B", null, "Léptetés a hátuljára", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Arrangement commands
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Alignment names nest under Drawing.AlignVertical or Drawing.AlignHorizontal, matching
        // the two submenus built later. Unlike the reorder arrays, slot 2 holds a name such as
        // AlignTop, slot 3 has no accelerator, and slot 5 differs from the slot 0 label.
        resources = new String[]{"Legmagasabb pont", "Elrendezés a kiválasztott objektum tetejére", "AlignTop", null, null, "Elhelyezés Felülre", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Vertical and horizontal centre share the label Középre and the same tooltip. Only the
        // command name and slot 2 (AlignMiddle versus AlignCenter) tell them apart, and in the
        // menu only the submenu they sit in does.
        resources = new String[]{"Középre", "A kiválasztott objektum közepére igazítás", "AlignMiddle", null, null, "Képzre Igazítás", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{"Aljára", "A kiválasztott objektum aljára Igazítás", "AlignBottom", null, null, "Igazítás Aljára", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{"Bal", "Igazítás az objektum bal oldalára", "AlignLeft", null, null, "Balra Igazítás", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{"Középre", "A kiválasztott objektum közepére igazítás", "AlignCenter", null, null, "Képzre Igazítás", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{"Jobb", "Igazítás a kiválaszott objektum jobb oldolára", "AlignRight", null, null, "Igazítás Jobbra", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // The "Match Size" comamnd.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Match Size and Reset Rotation have no slot 2 name and no accelerator. As with the
        // reorder commands, their label sits in slots 0 and 5.
        resources = new String[]{"Méret Passzintása", "Egységes szélesség és magasság a kiválasztáshoz.", null, null, null, "Méret Passzintása", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Rotation commands
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        resources = new String[]{"Forgatás Visszaállítása", "Forgatás eltávolítása a kiválasztott objektumról", null, null, null, "Forgatás Visszaállítása", null, "WRITE", null, "default", null, null, null};
        cmd.setResources(resources);
        WmiCommand.registerCommand(cmd);
        // Restores automatic registration for whatever registers commands next. This line runs
        // only if every step above completed without throwing.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fulfils the WmiMenuBuilder contract by filling the passed dynamicEditMenu in place through
     * buildDrawingMenu, which also replaces its text.
     */
    @Override
    public void buildMenu(JMenu dynamicEditMenu) {
        buildDrawingMenu(dynamicEditMenu);
    }

    /**
     * Fills the menu in a fixed order: the four reorder items, a separator, the horizontal then
     * vertical alignment submenus, then Match Size and Reset Rotation. Each item builder returns
     * null when its proxy or menu item is missing, and such items are skipped without error, so
     * the menu can end up with fewer entries.
     */
    private void buildDrawingMenu(JMenu drawingMenu) {
        JMenuItem menuItem;
        // Sets the title here, overwriting any text the caller gave the menu.
        drawingMenu.setText("Rajzolás");
        // Add the move functions of Move Forward, Move to Front, Move Backward, and Move to Back
        menuItem = buildMoveForwardItem(drawingMenu);
        if (menuItem != null) {
            drawingMenu.add(menuItem);
        }
        menuItem = buildMoveToFrontItem(drawingMenu);
        if (menuItem != null) {
            drawingMenu.add(menuItem);
        }
        menuItem = buildMoveBackwardItem(drawingMenu);
        if (menuItem != null) {
            drawingMenu.add(menuItem);
        }
        menuItem = buildMoveToBackItem(drawingMenu);
        if (menuItem != null) {
            drawingMenu.add(menuItem);
        }
        // The separator is added even when all four reorder items were skipped, in which case it
        // becomes the first entry.
        drawingMenu.addSeparator();
        // Add the arrangement functions.
        JMenu nextMenu = new JMenu();
        // Each submenu is created fresh, titled and filled by its builder, then added even if none
        // of its three items could be built, so an empty submenu can appear.
        buildHorizontalArrangeMenu(nextMenu);
        drawingMenu.add(nextMenu);
        // nextMenu is reassigned only after the horizontal submenu has been added. Reassigning it
        // earlier would drop that submenu.
        nextMenu = new JMenu();
        buildVerticalArrangeMenu(nextMenu);
        drawingMenu.add(nextMenu);
        // Add the "Match Size" function.
        menuItem = buildMatchSizeItem(drawingMenu);
        if (menuItem != null) {
            drawingMenu.add(menuItem);
        }
        // add the rotation function.
        menuItem = buildResetRotationItem(drawingMenu);
        if (menuItem != null) {
            drawingMenu.add(menuItem);
        }
    }


    /**
     * Looks up the MoveForward proxy by the name registered in loadCommands and wires the item
     * only if both the proxy and its menu item exist. The command itself becomes the item's action
     * listener, which the language allows only because WmiCommand is an ActionListener. The
     * tooltip and accelerator repeat slots 1 and 3 of the command's resource array. Both the
     * parent and the item go to addMenuListeners. When either lookup yields null, the method
     * returns null and the caller adds nothing.
     */
    private JMenuItem buildMoveForwardItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Léptetés elöre");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("A kiválasztott tárgy léptetése előre");
                // KeyStroke.getKeyStroke parses modifier words, then the key name; meta is the
                // Command key on macOS. A string it cannot parse makes it return null.
                result.setAccelerator(KeyStroke.getKeyStroke("meta alt F"));
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }


    /**
     * Follows the pattern of buildMoveForwardItem for Drawing.MoveToFront. The label, tooltip and
     * meta shift F must match slots 0, 1 and 3 registered for that command.
     */
    private JMenuItem buildMoveToFrontItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Léptetés legelőre");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("A kiválasztott tárgy léptetése legelőre");
                result.setAccelerator(KeyStroke.getKeyStroke("meta shift F"));
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }


    /**
     * Follows the same pattern for Drawing.MoveBackward, with meta alt B as its accelerator.
     */
    private JMenuItem buildMoveBackwardItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Léptetés a háttérbe");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("A kiválasztott tárgy léptetése a hátrafelé");
                result.setAccelerator(KeyStroke.getKeyStroke("meta alt B"));
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }


    /**
     * Follows the same pattern for Drawing.MoveToBack, with meta shift B as its accelerator.
     */
    private JMenuItem buildMoveToBackItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Léptetés a hátuljára");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("A kiválasztott tárgy léptetése hátuljára");
                result.setAccelerator(KeyStroke.getKeyStroke("meta shift B"));
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }


    /**
     * Titles the submenu and adds the left, centre and right items in that order, skipping any
     * null. The items are built against the submenu, so addMenuListeners receives the submenu as
     * their parent, not the top-level menu.
     */
    private void buildHorizontalArrangeMenu(JMenu parent) {
        parent.setText("Vízszintes sorbállít");
        JMenuItem menuItem;
        // Add the horizontal alignment functions for Align Left, Align Center, and Align Right.
        menuItem = buildAlignLeftItem(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildAlignHorizontalCenterItem(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildAlignRightItem(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }


    /**
     * Alignment items carry no accelerator. Only the label and tooltip are set, and they match
     * slots 0 and 1 of Drawing.AlignHorizontal.AlignLeft.
     */
    private JMenuItem buildAlignLeftItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Bal");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Igazítás az objektum bal oldalára");
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }


    /**
     * Shares its label and tooltip with buildAlignVerticalCenterItem; only the proxy name ties
     * this item to the horizontal command.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Középre");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("A kiválasztott objektum közepére igazítás");
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }


    /**
     * Builds the last horizontal item; its label and tooltip repeat slots 0 and 1 of
     * Drawing.AlignHorizontal.AlignRight.
     */
    private JMenuItem buildAlignRightItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Jobb");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Igazítás a kiválaszott objektum jobb oldolára");
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }


    /**
     * Mirrors buildHorizontalArrangeMenu for top, centre and bottom. It is called after the
     * horizontal submenu is added, so this submenu appears below it.
     */
    private void buildVerticalArrangeMenu(JMenu parent) {
        parent.setText("Függöleges sorbaállítás");
        JMenuItem menuItem;
        // Add the vertical alignment functions for Align Top, Align Center, and Align Bottom.
        menuItem = buildAlignTopItem(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildAlignVerticalCenterItem(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
        menuItem = buildAlignBottomItem(parent);
        if (menuItem != null) {
            parent.add(menuItem);
        }
    }


    /**
     * Builds the first vertical item from Drawing.AlignVertical.AlignTop, returning null if the
     * proxy or item is missing.
     */
    private JMenuItem buildAlignTopItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Legmagasabb pont");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Elrendezés a kiválasztott objektum tetejére");
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }


    /**
     * Reads the vertical centre command; the menu label alone does not distinguish it from the
     * horizontal centre item.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Középre");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("A kiválasztott objektum közepére igazítás");
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }


    /**
     * Builds the last vertical item from Drawing.AlignVertical.AlignBottom, with no accelerator.
     */
    private JMenuItem buildAlignBottomItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Aljára");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("A kiválasztott objektum aljára Igazítás");
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }


    /**
     * Added to the top-level menu directly after the vertical submenu, with no accelerator.
     */
    private JMenuItem buildMatchSizeItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Méret Passzintása");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Egységes szélesség és magasság a kiválasztáshoz.");
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }

    /**
     * Builds the final menu entry. If either lookup returns null, the menu ends with Match Size,
     * or with the vertical submenu when Match Size was skipped as well.
     */
    private JMenuItem buildResetRotationItem(JMenu parent) {
        JMenuItem result = null;
        WmiCommand cmd = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (cmd != null) {
            result = cmd.createMenuItem("Forgatás Visszaállítása");
            if (result != null) {
                result.addActionListener(cmd);
                result.setToolTipText("Forgatás eltávolítása a kiválasztott objektumról");
                cmd.addMenuListeners(parent, result);
            }
        }
        return result;
    }
}
