/*
 * Defines the French Drawing menu in two phases. loadCommands creates a WmiCommandProxy for each
 * drawing tool, reorder, alignment, match-size and reset-rotation command, gives each a 13-slot
 * array of French texts and flags, and registers it under a dotted name such as
 * "Drawing.MoveForward". buildMenu then looks those commands up by the same names, wraps each in a
 * JMenuItem with a label, a tooltip and, for the reorder items, a keyboard accelerator, and
 * assembles the "Dessin" menu with two alignment submenus. loadCommands must run before buildMenu,
 * and for each menu command the name, label, tooltip and accelerator strings appear in both
 * phases, so an edit must change both copies. The nine tool commands are registered but never
 * placed in this menu.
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
 * The definition of the Drawing menu for French.
 */
public class DrawingMenuWin_fr implements WmiMenuBuilder {

    /**
     * LoadCommands builds the commands and makes them available
     */
    public boolean loadCommands() {
        // Emits a progress message naming this builder before any command is created, so the
        // message appears even if a later step throws.
        WmiWorksheet.progress("loadCommands in DrawingMenuWin_fr.java");
        // One variable serves every command: each block overwrites it with a new proxy, so the
        // registerCommand call must stay at the end of its own block or the wrong command gets
        // registered.
        WmiCommand cmd = null;

        HashMap<String, WmiCommand> cmds = new HashMap<String, WmiCommand>();



        // individual commands
        WmiCommand.setAutoRegister(false);

        // Selection tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The proxy above names its command class only as a binary class-name string, with '$'
        // marking a nested class, so renaming or moving that class is not caught by the compiler
        // here. The array has 13 slots. For the tool commands slot 0 is null, slot 1 holds the
        // descriptive text with a letter in parentheses, and slot 2 holds an icon-like name. Slot
        // 7 is "NONE" for every tool and "WRITE" for every menu command below, and slot 9 repeats
        // the "default" given as the third constructor argument.
        cmd.setResources(new String[] {
                null,
                "Outils de s\u00e9lection (S)",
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
        });
        // Registration comes after setResources, so the command is stored with its texts already
        // attached, under the key "Drawing.SelectionTool".
        WmiCommand.registerCommand(cmd);


        // Pencil tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Same slot layout as the selection tool: only the text in slot 1 and the name in slot 2
        // differ.
        cmd.setResources(new String[] {
                null,
                "Outil crayon (C)",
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
        });
        // Registered under "Drawing.PencilTool". No method in this class looks this name up.
        WmiCommand.registerCommand(cmd);


        // Eraser tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The letter in parentheses follows the French word for the tool ("G" for "gomme"), not
        // the English command name.
        cmd.setResources(new String[] {
                null,
                "Outil gomme (G)",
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
        });
        WmiCommand.registerCommand(cmd);


        // Text tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Slot 2 is "Text" here. Each tool's slot 2 is a different name, so no two tools share
        // one.
        cmd.setResources(new String[] {
                null,
                "Outil texte (T)",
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
        });
        WmiCommand.registerCommand(cmd);


        // Line tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Slot 2 is lowercase "line", while the first tools use capitalised names. The string is
        // kept exactly as written.
        cmd.setResources(new String[] {
                null,
                "Outil ligne (L)",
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
        });
        WmiCommand.registerCommand(cmd);


        // Rectangle tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The rectangle tool uses "square" in slot 2, and the round-rectangle tool below builds on
        // it as "squareRound".
        cmd.setResources(new String[] {
                null,
                "Outil rectangle (R)",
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
        });
        WmiCommand.registerCommand(cmd);


        // Round rectangle tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[] {
                null,
                "Outil rectangle \u00E0 bords arrondis (A)",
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
        });
        WmiCommand.registerCommand(cmd);


        // Oval tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The oval tool's slot 2 is "circle". It is registered like the other tools and is never
        // added to the menu.
        cmd.setResources(new String[] {
                null,
                "Outil ovale (O)",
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
        });
        WmiCommand.registerCommand(cmd);


        // Diamond tool
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Last of the nine tool commands. After this, every command has a matching build method
        // below.
        cmd.setResources(new String[] {
                null,
                "Outil losange (E)",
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
        });
        WmiCommand.registerCommand(cmd);


        // Drawing>Move Forward
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // From here on, the fourth and seventh constructor arguments are 0 and 2 instead of the
        // tools' 1 and 0. Slot 0 holds the menu label, slot 1 the tooltip and slot 3 the
        // accelerator text "control alt F". These are the same strings buildMoveForwardItem passes
        // to createMenuItem, setToolTipText and KeyStroke.getKeyStroke. Slot 5 repeats the label
        // here.
        cmd.setResources(new String[] {
                "D\u00E9placer vers l'avant",
                "D\u00E9placer les objets s\u00E9lectionn\u00E9s vers l'avant",
                null,
                "control alt F",
                null,
                "D\u00E9placer vers l'avant",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null

        });
        // Registered as "Drawing.MoveForward", the exact key buildMoveForwardItem looks up.
        // Changing either string alone leaves that menu item out.
        WmiCommand.registerCommand(cmd);


        // Drawing>Move To Front
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // "control shift F" tells Move To Front apart from Move Forward ("control alt F") by the
        // second modifier alone, and the same pattern is used with B for the two backward
        // commands.
        cmd.setResources(new String[] {
                "D\u00E9placer devant",
                "D\u00E9placer les objets s\u00E9lectionn\u00E9s devant",
                null,
                "control shift F",
                null,
                "D\u00E9placer devant",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Drawing>Move Backward
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Accelerator "control alt B", matching buildMoveBackwardItem.
        cmd.setResources(new String[] {
                "D\u00E9placer vers l'arri\u00E8re",
                "D\u00E9placer les objets s\u00E9lectionn\u00E9s vers l'arri\u00E8re",
                null,
                "control alt B",
                null,
                "D\u00E9placer vers l'arri\u00E8re",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Drawing>Move To Back
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[] {
                "D\u00E9placer derri\u00E8re",
                "D\u00E9placer les objets s\u00E9lectionn\u00E9s \u00E0 l'arri\u00E8re",
                null,
                "control shift B",
                null,
                "D\u00E9placer derri\u00E8re",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Drawing>Vertical Alignment>Top
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Alignment commands have no accelerator (slot 3 null) but do carry an icon-like name in
        // slot 2. Their slot 5 is a longer phrase than the slot-0 label, for example "Aligner le
        // Haut" against "Haut".
        cmd.setResources(new String[] {
                "Haut",
                "Aligner le haut des objets s\u00E9lectionn\u00E9s",
                "AlignTop",
                null,
                null,
                "Aligner le Haut",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Drawing>Vertical Alignment>Center
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The label "Centre" is shared with the horizontal-centre command below. The two are kept
        // apart only by their registered names and by slot 2 ("AlignMiddle" here, "AlignCenter"
        // there).
        cmd.setResources(new String[] {
                "Centre",
                "Aligner le centre des objets s\u00E9lectionn\u00E9s",
                "AlignMiddle",
                null,
                null,
                "Aligner le Centre",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Drawing>Vertical Alignment>Bottom
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Registered as "Drawing.AlignVertical.AlignBottom". The dotted middle part groups this
        // command with the vertical submenu's other two.
        cmd.setResources(new String[] {
                "Bas",
                "Aligner le bas des objets s\u00E9lectionn\u00E9s",
                "AlignBottom",
                null,
                null,
                "Aligner le Bas",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Drawing>Horizontal Alignment>Left
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // First of the three horizontal commands, all registered under the
        // "Drawing.AlignHorizontal." prefix that their build methods use.
        cmd.setResources(new String[] {
                "Gauche",
                "Aligner le c\u00F4t\u00E9 gauche des objets s\u00E9lectionn\u00E9s",
                "AlignLeft",
                null,
                null,
                "Aligner \u00E0 Gauche",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Drawing>Horizontal Alignment>Center
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The label and tooltip are identical to the vertical centre command, so in the menu only
        // the enclosing submenu shows which axis is meant.
        cmd.setResources(new String[] {
                "Centre",
                "Aligner le centre des objets s\u00E9lectionn\u00E9s",
                "AlignCenter",
                null,
                null,
                "Aligner le Centre",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Drawing>Horizontal Alignment>Right
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[] {
                "Droite",
                "Aligner le c\u00F4t\u00E9 droit des objets s\u00E9lectionn\u00E9s",
                "AlignRight",
                null,
                null,
                "Aligner \u00E0 Droite",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Drawing>Match Size
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The command class name has no '$' part, so it names a top-level class rather than a
        // nested one. Slots 2 and 3 are null: no icon-like name and no accelerator.
        cmd.setResources(new String[] {
                "\u00C9galer la taille",
                "Appliquer une largeur et hauteur uniformes \u00E0 la s\u00E9lection",
                null,
                null,
                null,
                "\u00C9galer la taille",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Drawing>Reset Rotation
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The slot-1 text matches, character for character, the tooltip in buildResetRotationItem,
        // so the two must be edited together.
        cmd.setResources(new String[] {
                "Renverser la rotation",
                "Enl\u00E8ver la rotation des objets s\u00E9lectionn\u00E9s",
                null,
                null,
                null,
                "Renverser la rotation",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(cmd);


        // Auto-registration is a setting on WmiCommand, not on this builder, so it is switched
        // back on before returning and commands created elsewhere afterwards see it enabled again.
        WmiCommand.setAutoRegister(true);
        // No path returns false: the method returns true as long as nothing above throws.
        return true;
    }

    /**
     * Builds the Drawing menu based on the loaded commands
     */
    public void buildMenu(JMenu menu) {
        // The menu is built only from commands found by name, so loadCommands must already have
        // registered them.
        buildDrawingMenu(menu);
    }

    /**
     * Builds the Drawing menu
     */
    private void buildDrawingMenu(JMenu menu) {
        JMenuItem item = null;

        // Top-level title for the menu passed in; any text it had before is replaced.
        menu.setText("Dessin");
        // Keyboard mnemonic on the first letter of "Dessin".
        menu.setMnemonic('D');

        // The two submenus are created later, between the reorder group and the sizing items,
        // which fixes their place in the menu.
        JMenu horizontalAlignMenu = null;
        JMenu verticalAlignMenu = null;


        // Drawing>Move Forward
        item = buildMoveForwardItem(menu);
        // A build method returns null when its command is not found or no item could be created.
        // That entry is then simply left out and the rest of the menu is still built.
        if (item != null) {
            menu.add(item);
        }

        // Drawing>Move To Front
        item = buildMoveToFrontItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Drawing>Move Backward
        item = buildMoveBackwardItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Drawing>Move To Back
        item = buildMoveToBackItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Separates the four reorder items from the alignment and sizing group. It is added even
        // if all four reorder items were skipped.
        menu.addSeparator();


        // Drawing>Horizontal Alignment
        horizontalAlignMenu = new JMenu();
        // The submenu gets its own text and items inside the builder, and each item's listeners
        // are tied to this submenu rather than to the top-level menu.
        buildHorizontalAlignMenu(horizontalAlignMenu);
        // Added without a null or empty check, so the submenu appears even if none of its three
        // commands resolved.
        menu.add(horizontalAlignMenu);

        // Drawing>Vertical Alignment
        verticalAlignMenu = new JMenu();
        buildVerticalAlignMenu(verticalAlignMenu);
        // Vertical alignment comes after horizontal, the reverse of the order the commands were
        // registered in loadCommands.
        menu.add(verticalAlignMenu);


        // Drawing>Match Size
        item = buildMatchSizeItem(menu);
        // Match Size and Reset Rotation follow the submenus directly, with no separator between
        // them.
        if (item != null) {
            menu.add(item);
        }


        // Drawing>Reset Rotation
        item = buildResetRotationItem(menu);
        // Last entry. Nothing is appended after Reset Rotation.
        if (item != null) {
            menu.add(item);
        }
    }


    // Drawing>Move Forward
    private JMenuItem buildMoveForwardItem(JMenu menu) {
        // Stays null unless both the command lookup and item creation succeed, so the caller can
        // skip the entry.
        JMenuItem item = null;
        // The key must equal the name registered in loadCommands exactly. The second argument is
        // passed as true in every lookup in this class.
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (cmd != null) {
            // The label passed here is the same string as slot 0 of this command's resources.
            item = cmd.createMenuItem("D\u00E9placer vers l'avant");
            if (item != null) {
                // The command is its own ActionListener, so choosing the item hands the event
                // straight to the registered command.
                item.addActionListener(cmd);
                item.setToolTipText("D\u00E9placer les objets s\u00E9lectionn\u00E9s vers l'avant");
                // KeyStroke.getKeyStroke(String) parses the modifier and key words and returns
                // null for text it cannot parse, and setAccelerator(null) leaves the item with no
                // shortcut, so a mistyped string fails silently.
                item.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // Receives the menu that will contain the item. For the top-level items that is
                // the "Dessin" menu.
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Drawing>Move To Front
    private JMenuItem buildMoveToFrontItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (cmd != null) {
            item = cmd.createMenuItem("D\u00E9placer devant");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("D\u00E9placer les objets s\u00E9lectionn\u00E9s devant");
                // Shift rather than alt is the only difference from the Move Forward shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Drawing>Move Backward
    private JMenuItem buildMoveBackwardItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (cmd != null) {
            item = cmd.createMenuItem("D\u00E9placer vers l'arri\u00E8re");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("D\u00E9placer les objets s\u00E9lectionn\u00E9s vers l'arri\u00E8re");
                // The backward pair uses B with the same alt and shift split as the forward pair
                // uses F.
                item.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Drawing>Move To Back
    private JMenuItem buildMoveToBackItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (cmd != null) {
            item = cmd.createMenuItem("D\u00E9placer derri\u00E8re");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("D\u00E9placer les objets s\u00E9lectionn\u00E9s \u00E0 l'arri\u00E8re");
                // Same shift modifier as Move To Front, with B instead of F.
                item.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Drawing>Horizontal Alignment
    private void buildHorizontalAlignMenu(JMenu menu) {
        JMenuItem item = null;

        // The submenu's title is set here, not by the caller, and before any item is added.
        menu.setText("Aligner horizontalement");

        // Drawing>Horizontal Alignment>Left
        item = buildAlignLeftItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Drawing>Horizontal Alignment>Center
        item = buildAlignHorizontalCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Drawing>Horizontal Alignment>Right
        item = buildAlignRightItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }


    // Drawing>Horizontal Alignment>Left
    private JMenuItem buildAlignLeftItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (cmd != null) {
            // No accelerator is set for any alignment item, consistent with slot 3 being null in
            // their resources.
            item = cmd.createMenuItem("Gauche");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le c\u00f4t\u00e9 gauche des objets s\u00e9lectionn\u00e9s");
                // Here the menu argument is the horizontal submenu, so listeners attach to it
                // rather than to "Dessin".
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Drawing>Horizontal Alignment>Center
    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (cmd != null) {
            // Same label as the vertical centre item. Only the lookup key above picks the
            // horizontal command.
            item = cmd.createMenuItem("Centre");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le centre des objets s\u00E9lectionn\u00E9s");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Drawing>Horizontal Alignment>Right
    private JMenuItem buildAlignRightItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (cmd != null) {
            // Label "Droite". If the lookup fails, the horizontal submenu ends with only its left
            // and centre entries.
            item = cmd.createMenuItem("Droite");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le c\u00f4t\u00e9 droit des objets s\u00e9lectionn\u00e9s");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Drawing>Vertical Alignment
    private void buildVerticalAlignMenu(JMenu menu) {
        JMenuItem item = null;

        // Title for the vertical submenu, added to "Dessin" right after the horizontal one.
        menu.setText("Aligner verticalement");

        // Drawing>Vertical Alignment>Top
        item = buildAlignTopItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Drawing>Vertical Alignment>Center
        item = buildAlignVerticalCenterItem(menu);
        if (item != null) {
            menu.add(item);
        }

        // Drawing>Vertical Alignment>Bottom
        item = buildAlignBottomItem(menu);
        if (item != null) {
            menu.add(item);
        }
    }


    // Drawing>Vertical Alignment>Top
    private JMenuItem buildAlignTopItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (cmd != null) {
            // The items are built top, centre, bottom, matching their order in the submenu.
            item = cmd.createMenuItem("Haut");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le haut des objets s\u00E9lectionn\u00E9s");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Drawing>Vertical Alignment>Center
    private JMenuItem buildAlignVerticalCenterItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (cmd != null) {
            // Resolves the vertical command even though its label, "Centre", is shared with the
            // horizontal one.
            item = cmd.createMenuItem("Centre");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le centre des objets s\u00E9lectionn\u00E9s");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Drawing>Vertical Alignment>Bottom
    private JMenuItem buildAlignBottomItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (cmd != null) {
            // Last vertical item. Its absence would leave the submenu with only top and centre.
            item = cmd.createMenuItem("Bas");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le bas des objets s\u00E9lectionn\u00E9s");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Drawing>Match Size
    private JMenuItem buildMatchSizeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (cmd != null) {
            item = cmd.createMenuItem("\u00C9galer la taille");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Appliquer une largeur et hauteur uniformes \u00E0 la s\u00E9lection");
                cmd.addMenuListeners(menu, item);
            }
        }
        return item;
    }


    // Drawing>Reset Rotation
    private JMenuItem buildResetRotationItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (cmd != null) {
            // Like Match Size, this item has no accelerator, so it can only be reached through the
            // menu itself.
            item = cmd.createMenuItem("Renverser la rotation");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enl\u00E8ver la rotation des objets s\u00E9lectionn\u00E9s");
                cmd.addMenuListeners(menu, item);
            }
        }
        // Null when "Drawing.ResetRotation" was not found or no item was created, and
        // buildDrawingMenu then leaves the entry out.
        return item;
    }
}
