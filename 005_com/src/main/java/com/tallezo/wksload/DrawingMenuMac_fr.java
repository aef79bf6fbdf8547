/*
 * Registers a set of drawing commands as named command proxies with French labels, tooltips and
 * Mac keyboard shortcuts, then fills a Swing menu titled "Dessin" from those registered commands.
 * loadCommands has to run before buildMenu, because every menu entry is fetched by command name
 * through WmiCommand.getCommandProxy, and an entry whose lookup or item creation yields null is
 * left out of the menu. Each entry's label, tooltip and shortcut are written twice: once in the
 * resource array given at registration and once in the matching build method. Both copies must be
 * edited together. The eight tool-selection commands are registered here but are not placed in
 * this menu.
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
 * DrawingMenuMac configures the menu for draw operations on Macintosh.
 */
public class DrawingMenuMac_fr implements WmiMenuBuilder {
    /**
     * @see com.tallezo.mathdoc.controller.WmiMenuBuilder#loadCommands()
     */
    public boolean loadCommands() {
        // Reports which loading step is running before any command is created, so a failure during
        // registration can be matched to this builder.
        WmiWorksheet.progress("loadCommands in DrawingMenuMac_fr.java");
        WmiCommand command = null;

        Map<String, WmiCommand> commandMap = new HashMap<String, WmiCommand>();

        // Auto-registration stays off while the proxies are built, and each proxy is instead
        // handed to registerCommand explicitly once its resources are set. The flag is turned back
        // on only on the normal path, so an exception thrown before the end of the method leaves
        // it off.
        WmiCommand.setAutoRegister(false);

        // Each proxy names its implementing class by its binary name as a string, with "$"
        // separating a nested class from its outer class, together with the command name used for
        // later lookups and the resource base name shared by all entries here. The tool commands
        // pass 1 and 0 in the numeric slots where the other commands pass 0 and 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The array holds thirteen slots. For tools, slot 0 (the menu label in the other commands)
        // is null, slot 1 holds the tooltip with the tool's letter in parentheses, slot 2 holds a
        // short key, and slot 7 is "NONE".
        command.setResources(new String[] { null, "Outils de sélection (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null });
        // Registration under "Drawing.SelectionTool" is what lets later lookups by that name find
        // this proxy.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Outil crayon (C)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Outil gomme (G)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Outil texte (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The slot 2 keys are not uniform in case: "line", "square" and "circle" are lowercase,
        // while earlier tools use capitalised keys. Any code matching these keys must use them
        // exactly as written.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Outil ligne (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Outil rectangle (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Outil rectangle à bords arrondis (A)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Outil ovale (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { null, "Outil losange (E)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The reorder commands start the second group. They differ from the tools in the numeric
        // slots and in slot 7, which is "WRITE" instead of "NONE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Slot 0 and slot 1 equal the label and tooltip used in buildMoveForwardItem, and slot 3
        // equals the "meta alt F" accelerator set there.
        command.setResources(new String[] { "Déplacer vers l'avant", "Déplacer les objets sélectionnés vers l'avant", null, "meta alt F", null, "Déplacer vers l'avant", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Front and back moves use shift, while single-step moves use alt, with F and B as the
        // keys. The same four strings reappear in the build methods below.
        command.setResources(new String[] { "Déplacer devant", "Déplacer les objets sélectionnés devant", null, "meta shift F", null, "Déplacer devant", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Déplacer vers l'arrière", "Déplacer les objets sélectionnés vers l'arrière", null, "meta alt B", null, "Déplacer vers l'arrière", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Déplacer derrière", "Déplacer les objets sélectionnés à l'arrière", null, "meta shift B", null, "Déplacer derrière", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // The command name carries the submenu segment (AlignVertical or AlignHorizontal). This
        // keeps the two "Centre" entries registered under distinct names even though their labels
        // and tooltips match.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Haut", "Aligner le haut des objets sélectionnés", "AlignTop", null, null, "Aligner le Haut", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Slot 2 is "AlignMiddle" for the vertical centre command and "AlignCenter" for the
        // horizontal one, so the two centre commands differ here as well as in their names.
        command.setResources(new String[] { "Centre", "Aligner le centre des objets sélectionnés", "AlignMiddle", null, null, "Aligner le Centre", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Bas", "Aligner le bas des objets sélectionnés", "AlignBottom", null, null, "Aligner le Bas", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Gauche", "Aligner le côté gauche des objets sélectionnés", "AlignLeft", null, null, "Aligner à Gauche", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Centre", "Aligner le centre des objets sélectionnés", "AlignCenter", null, null, "Aligner le Centre", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Droite", "Aligner le côté droit des objets sélectionnés", "AlignRight", null, null, "Aligner à Droite", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Match size and reset rotation name top-level classes rather than nested ones, so no "$"
        // appears in their class strings. Neither command has an accelerator in slot 3.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Égaler la taille", "Appliquer une largeur et hauteur uniformes à la sélection", null, null, null, "Égaler la taille", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] { "Renverser la rotation", "Enlèver la rotation des objets sélectionnés", null, null, null, "Renverser la rotation", null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(command);

        // Restores auto-registration for any command built after this method returns.
        WmiCommand.setAutoRegister(true);

        // The result is true on every path that completes. A failure surfaces only as an
        // exception.
        return true;
    }

    /**
     * The caller supplies the menu, and it is filled in place. Items appear only for commands that
     * loadCommands has already registered.
     */
    public void buildMenu(JMenu menu) {
        buildDrawingMenu(menu);
    }

    private void buildDrawingMenu(JMenu parent) {
        JMenu menu = null;
        boolean groupItems = false;

        // The parent menu's title is replaced with "Dessin", whatever text it had before.
        parent.setText("Dessin");

        // ************  reorder ************ 
        // menu item
        menu = null;
        groupItems = false;
        // Reorder entries come first, in the order forward, to front, backward, to back. A null
        // result from a builder skips that entry without affecting the rest.
        JMenuItem item = buildMoveForwardItem(parent);
        if (item != null) {
            parent.add(item);
        }
        // menu item
        item = null;
        item = buildMoveToFrontItem(parent);
        if (item != null) {
            parent.add(item);
        }
        // menu item
        item = null;
        item = buildMoveBackwardItem(parent);
        if (item != null) {
            parent.add(item);
        }
        // menu item
        item = null;
        item = buildMoveToBackItem(parent);
        if (item != null) {
            parent.add(item);
        }

        // The separator is added unconditionally, so it still appears even if all four reorder
        // entries were skipped.
        parent.addSeparator();

        // ************  align ************ 
        // horizontal alignment 
        groupItems = false;
        menu = null;
        groupItems = false;
        // A fresh submenu is created, titled and filled before being attached. An empty submenu is
        // still added if none of its items could be built.
        menu = new JMenu();
        buildHorizontalAlignMenu(menu);
        parent.add(menu);
        // vertical alignment
        menu = null;
        groupItems = false;
        menu = new JMenu();
        buildVerticalAlignMenu(menu);
        parent.add(menu);

        // ************  match size ************
        //  menu item
        item = null;
        groupItems = false;
        // Match size and reset rotation are added after the two alignment submenus with no
        // separator between them.
        item = buildMatchSizeItem(parent);
        if (item != null) {
            parent.add(item);
        }

        // ************  reset rotation ************ 
        // menu item
        item = null;
        // Reset rotation is the last entry of the menu.
        item = buildResetRotationItem(parent); 
        if (item != null) {
            parent.add(item);
            groupItems = true;
        }
    }

    /**
     * Each item builder follows the same steps: look the command up by name, create an item with
     * the French label, make the command its action listener, and set tooltip and accelerator. The
     * command is then linked to both the parent menu and the item. Null is returned when the
     * lookup or item creation gives nothing.
     */
    private JMenuItem buildMoveForwardItem(JMenu parent) {
        JMenuItem item = null;
        String commandName = "Drawing.MoveForward";
        // The name must match exactly the one registered in loadCommands, or no command is found
        // and the item is omitted.
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            // The label passed here duplicates slot 0 of the registered resources.
            item = cmd.createMenuItem("Déplacer vers l'avant");
            if (item != null) {
                // The command itself receives the item's action events, so choosing the entry runs
                // the command directly.
                item.addActionListener(cmd);
                item.setToolTipText("Déplacer les objets sélectionnés vers l'avant");
                // KeyStroke.getKeyStroke parses a modifier-and-key string; "meta" is the Command
                // key on macOS. An unparsable string yields null, and setting a null accelerator
                // leaves the item without a shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt F"));
                // The parent menu is passed along with the item, so the command can attach
                // listeners tied to the menu as well as to the item.
                cmd.addMenuListeners(parent, item);
            }
        }
        // A null return tells the caller to skip this entry.
        return item;
    }

    /**
     * Same steps as buildMoveForwardItem, for "Drawing.MoveToFront" with the "meta shift F"
     * shortcut.
     */
    private JMenuItem buildMoveToFrontItem(JMenu parent) {
        JMenuItem item = null;
        String commandName = "Drawing.MoveToFront";
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Déplacer devant");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Déplacer les objets sélectionnés devant");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift F"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildMoveForwardItem, for "Drawing.MoveBackward" with the "meta alt B"
     * shortcut.
     */
    private JMenuItem buildMoveBackwardItem(JMenu parent) {
        JMenuItem item = null;
        String commandName = "Drawing.MoveBackward";
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Déplacer vers l'arrière");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Déplacer les objets sélectionnés vers l'arrière");
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt B"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps as buildMoveForwardItem, for "Drawing.MoveToBack" with the "meta shift B"
     * shortcut.
     */
    private JMenuItem buildMoveToBackItem(JMenu parent) {
        JMenuItem item = null;
        String commandName = "Drawing.MoveToBack";
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Déplacer derrière");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Déplacer les objets sélectionnés à l'arrière");
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift B"));
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }


    /**
     * Here the parameter is the submenu, not the top-level drawing menu. Its items are therefore
     * tied to the submenu when addMenuListeners is called.
     */
    private void buildHorizontalAlignMenu(JMenu parent) {

        // menu
        parent.setText("Aligner horizontalement");

        // menu item
        JMenuItem item = buildAlignLeftItem(parent);
        // Items are added left, centre, right. Each null result is skipped independently.
        if (item != null) {
            parent.add(item);
        }

        // menu item
        item = null;
        item = buildAlignHorizontalCenterItem(parent);
        if (item != null) {
            parent.add(item);
        }

        // menu item
        item = null;
        item = buildAlignRightItem(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    // Horizontal Alignment sub-menu
    private JMenuItem buildAlignLeftItem(JMenu parent) {
        // The alignment item builders set no accelerator, unlike the reorder builders.
        JMenuItem item = null;
        String commandName = "Drawing.AlignHorizontal.AlignLeft";
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Gauche");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le côté gauche des objets sélectionnés");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Horizontal Alignment sub-menu
    private JMenuItem buildAlignHorizontalCenterItem(JMenu parent) {
        // The "Centre" label and tooltip here are the same as those of the vertical centre item.
        // Only the command name and the submenu tell them apart.
        JMenuItem item = null;
        String commandName = "Drawing.AlignHorizontal.AlignHorizontalCenter";
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Centre");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le centre des objets sélectionnés");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Horizontal Alignment sub-menu
    private JMenuItem buildAlignRightItem(JMenu parent) {
        // Same steps as buildAlignLeftItem, for "Drawing.AlignHorizontal.AlignRight".
        JMenuItem item = null;
        String commandName = "Drawing.AlignHorizontal.AlignRight";
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Droite");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le côté droit des objets sélectionnés");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Vertical Alignment sub-menu
    private void buildVerticalAlignMenu(JMenu parent) {
        // The submenu is titled "Aligner verticalement" and then filled top, centre, bottom, each
        // null result skipped.
        JMenu menu = null;

        // menu
        parent.setText("Aligner verticalement");

        // menu item
        JMenuItem item = buildAlignTopItem(parent);
        // The first vertical item is added only if its command was found and an item was created.
        if (item != null) {
            parent.add(item);
        }
        // menu item
        item = null;
        item = buildAlignVerticalCenterItem(parent);
        if (item != null) {
            parent.add(item);
        }
        // menu item
        item = null;
        item = buildAlignBottomItem(parent);
        if (item != null) {
            parent.add(item);
        }
    }

    // Vertical Alignment sub-menu
    private JMenuItem buildAlignTopItem(JMenu parent) {
        // Same steps as the horizontal builders, for "Drawing.AlignVertical.AlignTop" with no
        // accelerator.
        JMenuItem item = null;
        String commandName = "Drawing.AlignVertical.AlignTop";
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Haut");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le haut des objets sélectionnés");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Vertical Alignment sub-menu
    private JMenuItem buildAlignVerticalCenterItem(JMenu parent) {
        // Looks up "Drawing.AlignVertical.AlignVerticalCenter". It shares the "Centre" label with
        // the horizontal centre item.
        JMenuItem item = null;
        String commandName = "Drawing.AlignVertical.AlignVerticalCenter";
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Centre");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le centre des objets sélectionnés");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    // Vertical Alignment sub-menu
    private JMenuItem buildAlignBottomItem(JMenu parent) {
        // Same steps as buildAlignTopItem, for "Drawing.AlignVertical.AlignBottom".
        JMenuItem item = null;
        String commandName = "Drawing.AlignVertical.AlignBottom";
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Bas");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Aligner le bas des objets sélectionnés");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    //  menu item
    private JMenuItem buildMatchSizeItem(JMenu parent) {
        // The label and tooltip match slots 0 and 1 of the "Drawing.MatchSize" registration. No
        // accelerator is set, matching the null in slot 3.
        JMenuItem item = null;
        String commandName = "Drawing.MatchSize";
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Égaler la taille");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Appliquer une largeur et hauteur uniformes à la sélection");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    //  menu item
    private JMenuItem buildResetRotationItem(JMenu parent) {
        // The label and tooltip match the "Drawing.ResetRotation" registration. Like match size,
        // this entry has no keyboard shortcut.
        JMenuItem item = null;
        String commandName = "Drawing.ResetRotation";
        WmiCommand cmd = WmiCommand.getCommandProxy(commandName, true);
        if (cmd != null) {
            item = cmd.createMenuItem("Renverser la rotation");
            if (item != null) {
                item.addActionListener(cmd);
                item.setToolTipText("Enlèver la rotation des objets sélectionnés");
                cmd.addMenuListeners(parent, item);
            }
        }
        return item;
    }
}
