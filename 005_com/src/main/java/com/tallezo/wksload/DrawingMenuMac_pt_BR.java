/*
 * Registers the drawing commands in Brazilian Portuguese and then builds a Swing "Desenho" menu
 * from them, with meta-key shortcuts. loadCommands creates twenty-one named command proxies. Each
 * proxy names a command class by its binary name, gets a fixed array of resource strings, and is
 * registered with its own explicit call while automatic registration is switched off. buildMenu
 * later looks up twelve of those proxies by the same names and wraps each one in a JMenuItem. It
 * arranges them as four reordering items, a separator, two alignment submenus and two single
 * items. Every lookup depends on a name registered in loadCommands, so loadCommands has to run
 * before buildMenu for any item to appear.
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
 * Implements WmiMenuBuilder through two entry points: loadCommands fills WmiCommand's
 * registrations and buildMenu fills a JMenu it is given. The class declares no fields, so all
 * shared state lives in those registrations and in the menu passed in.
 */
public class DrawingMenuMac_pt_BR implements WmiMenuBuilder {

    /**
     * Returns true on every path that completes. Each block below takes the same three steps:
     * build a WmiCommandProxy, attach its thirteen-entry resource array, then register it. The
     * second constructor argument is the name that buildMenu later passes to getCommandProxy.
     */
    @Override
    public boolean loadCommands() {
        WmiWorksheet.progress("loadCommands in DrawingMenuMac_pt_BR.java");
        // One variable is reused for every command; each block overwrites it before using it.
        WmiCommand aCommand = null;
        HashMap tmp = new HashMap();
        WmiCommand.setAutoRegister(false);

        // The first argument is a binary class name, in which $ separates an outer class from its
        // nested class; here it names SelectionToolCommand nested in
        // WmiDrawingToolSelectionCommand. The nine tool commands pass 1 and then 0, 0 for the
        // numeric arguments. The reordering, alignment, size and rotation commands pass 0 and then
        // 2, 0.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Entry order in the array matters: index 0 is the label, index 1 the tooltip and index 3
        // the keystroke string, as the inline notes mark. For the tool commands the label is null
        // and index 2 holds a short name such as SelectionTool. Index 7 is NONE for the tools and
        // WRITE for the commands that act on selected objects.
        aCommand.setResources(new String[]{null, // label
                "Ferramenta de Seleção (S)", // tooltip
                "SelectionTool",
                null, // keystroke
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
        // Registration comes after setResources, so the proxy is registered with its texts already
        // attached. Later lookups by this name, such as those in buildMenu, depend on this call.
        WmiCommand.registerCommand(aCommand);

        // Follows the selection tool's pattern for the nested PencilToolCommand. The letter in
        // parentheses in each tool tooltip is tooltip text only, because index 3 stays null for
        // every tool command.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{null, // label
                "Ferramenta lápis (L)", // tooltip
                "Pencil",
                null, // keystroke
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
        WmiCommand.registerCommand(aCommand);

        // Only the class, the name and indices 1 and 2 change from one tool block to the next. A
        // new tool is added by copying one block and changing those four values.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{null, // label
                "Ferramenta borracha (B)", // tooltip
                "Eraser",
                null, // keystroke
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
        WmiCommand.registerCommand(aCommand);

        // Text tool, with the same flags and the NONE entry at index 7.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{null, // label
                "Ferramenta texto (T)", // tooltip
                "Text",
                null, // keystroke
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
        WmiCommand.registerCommand(aCommand);

        // Line tool; its index 2 value is the lowercase "line", unlike the capitalised names of
        // the earlier tools.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{null, // label
                "Ferramenta reta (R)", // tooltip
                "line",
                null, // keystroke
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
        WmiCommand.registerCommand(aCommand);

        // Rectangle tool, with "square" at index 2.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{null, // label
                "Ferramenta retângulo (R)", // tooltip
                "square",
                null, // keystroke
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
        WmiCommand.registerCommand(aCommand);

        // Rounded-rectangle tool, which names the nested RoundRectangleToolCommand.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{null, // label
                "Ferramenta retângulo de cantos arredondados (Y)", // tooltip
                "squareRound",
                null, // keystroke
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
        WmiCommand.registerCommand(aCommand);

        // Oval tool, with "circle" at index 2.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{null, // label
                "Ferramenta elipse (O)", // tooltip
                "circle",
                null, // keystroke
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
        WmiCommand.registerCommand(aCommand);

        // Diamond tool, the last of the nine tool commands. No item in buildMenu uses any of these
        // nine.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{null, // label
                "Ferramenta losango (L)", // tooltip
                "diamond",
                null, // keystroke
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
        WmiCommand.registerCommand(aCommand);

        // First of the four reordering commands from WmiDrawingReorderCommand. Unlike the tools,
        // these have a label, a keystroke string and a second copy of the label at index 5, and no
        // short name at index 2.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The label, tooltip and "meta alt F" here are the same strings that buildMoveForwardItem
        // sets directly on its item. An edit here has to be repeated there to keep the two
        // consistent.
        aCommand.setResources(new String[]{"Avançar", // label
                "Mover os objetos selecionados um nível para frente", // tooltip
                null,
                "meta alt F", // keystroke
                null,
                "Avançar",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // MoveToFront uses meta shift F, while MoveForward uses meta alt F. The shift or alt
        // modifier separates the jump-to-the-end moves from the one-step moves. The same split
        // holds for B with MoveToBack and MoveBackward.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{"Mover para Frente", // label
                "Mover objetos selecionados para frente", // tooltip
                null,
                "meta shift F", // keystroke
                null,
                "Mover para Frente",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // One-step move backward, bound to meta alt B.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{"Recuar", // label
                "Mover objetos selecionados para trás", // tooltip
                null,
                "meta alt B", // keystroke
                null,
                "Recuar",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // Move to the back, bound to meta shift B, the last of the reordering commands.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{"Mover para Trás", // label
                "Mover objetos selecionados para trás", // tooltip
                null,
                "meta shift B", // keystroke
                null,
                "Mover para Trás",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // Alignment commands are nested in WmiDrawingAlignCommand, and each name has a group
        // segment, AlignVertical or AlignHorizontal. The segment matches the submenu buildMenu
        // puts the item in. Top, vertical centre and bottom are registered first.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Alignment commands fill index 2 with a short name and index 5 with a longer label, and
        // they leave the keystroke null.
        aCommand.setResources(new String[]{"Parte Superior", // label
                "Alinhar a parte superior dos objetos selecionados", // tooltip
                "AlignTop",
                null, // keystroke
                null,
                "Alinhar Parte Superior",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // The vertical and horizontal centre commands share the label Centralizar and the same
        // tooltip. Only their names and the submenu that holds them tell them apart.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{"Centralizar", // label
                "Alinhar centro dos objetos selecionados", // tooltip
                "AlignMiddle",
                null, // keystroke
                null,
                "Alinhar Centro",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // Bottom alignment, the last of the vertical group.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{"Parte Inferior", // label
                "Alinhar pela parte inferior dos objetos selecionados", // tooltip
                "AlignBottom",
                null, // keystroke
                null,
                "Alinhar Parte inferior",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // Start of the horizontal group: left, centre and right, which buildHorizontalAlignMenu
        // lists in that order.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{"Esquerda", // label
                "Alinhar o lado esquerdo dos objetos selecionados", // tooltip
                "AlignLeft",
                null, // keystroke
                null,
                "Alinhar à Esquerda",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // Horizontal centre; AlignCenter at index 2 separates it from the vertical centre's
        // AlignMiddle.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{"Centralizar", // label
                "Alinhar centro dos objetos selecionados", // tooltip
                "AlignCenter",
                null, // keystroke
                null,
                "Alinhar Centro",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // Right alignment, the last of the horizontal group.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{"Direito", // label
                "Alinhar o lado direito dos objetos selecionados", // tooltip
                "AlignRight",
                null, // keystroke
                null,
                "Alinhar à Direita",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // MatchSize and ResetRotation name top-level classes, with no $ part. Neither has a
        // keystroke or a short name at index 2.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{"Uniformizar tamanho", // label
                "Aplicar altura e largura uniformemente na seleção", // tooltip
                null,
                null, // keystroke
                null,
                "Uniformizar tamanho",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // ResetRotation is the last command registered; buildMenu places it last too.
        aCommand = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        aCommand.setResources(new String[]{"Restaurar Rotação", // label
                "Remover rotação dos objetos selecionados", // tooltip
                null,
                null, // keystroke
                null,
                "Restaurar Rotação",
                null,
                "WRITE",
                null,
                "default",
                null,
                null,
                null
        });
        WmiCommand.registerCommand(aCommand);

        // Turns automatic registration back on for commands created after this method returns.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Delegates to buildDrawingMenu. The menu's text is replaced and items are appended, so
     * anything already in the menu stays ahead of them.
     */
    @Override
    public void buildMenu(JMenu menu) {
        buildDrawingMenu(menu);
    }

    /**
     * Builds the layout MoveForward, MoveToFront, MoveBackward, MoveToBack, a separator, the
     * horizontal then vertical alignment submenus, then MatchSize and ResetRotation. Any item
     * builder can return null, and the null checks keep a null entry out of the menu. The
     * separator and both submenus are added regardless, so a submenu is empty if all three of its
     * lookups give null.
     */
    private void buildDrawingMenu(JMenu menu) {
        JMenuItem item = null;
        JMenu subMenu = null;

        // The trailing space is part of the text shown.
        menu.setText("Desenho "); // label

        // Each builder receives the menu only to pass it to addMenuListeners along with the item.
        // The builder does not add the item itself; this method does.
        item = buildMoveForwardItem(menu);
        if (item != null)
            menu.add(item);
        item = buildMoveToFrontItem(menu);
        if (item != null)
            menu.add(item);
        item = buildMoveBackwardItem(menu);
        if (item != null)
            menu.add(item);
        item = buildMoveToBackItem(menu);
        if (item != null)
            menu.add(item);

        // Splits the reordering items from the alignment and sizing entries. It is added even if
        // all four items above are null.
        menu.addSeparator();

        // Each submenu needs its own JMenu instance, because a Swing component can sit in only one
        // place in a menu tree.
        subMenu = new JMenu();
        buildHorizontalAlignMenu(subMenu);
        menu.add(subMenu);
        // The horizontal submenu is added before the vertical one even though loadCommands
        // registers the vertical commands first. Menu order comes only from the order of these add
        // calls.
        subMenu = new JMenu();
        buildVerticalAlignMenu(subMenu);
        menu.add(subMenu);

        // MatchSize and ResetRotation follow the submenus directly, with no second separator.
        item = buildMatchSizeItem(menu);
        if (item != null)
            menu.add(item);

        item = buildResetRotationItem(menu);
        if (item != null)
            menu.add(item);
    }

    /**
     * Looks up the proxy named Drawing.MoveForward, asks it for a menu item with the label, and
     * makes the proxy the item's action listener. It then sets the tooltip and accelerator and
     * finally passes parent and item to addMenuListeners. It returns null when either the lookup
     * or createMenuItem gives null. Every other item builder takes the same steps with its own
     * name and texts.
     */
    private JMenuItem buildMoveForwardItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        // The key must match the name used in loadCommands character for character; the second
        // argument is true in every lookup in this class.
        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (untypedCommand != null) {
            // The label passed here is the same text as index 0 and index 5 of this command's
            // resource array.
            item = untypedCommand.createMenuItem("Avançar"); // label
            if (item != null) {
                // The proxy itself is the ActionListener, so choosing the item calls the proxy's
                // actionPerformed with the item's event.
                item.addActionListener(untypedCommand);

                item.setToolTipText("Mover os objetos selecionados um nível para frente"); // toolTipText
                // KeyStroke.getKeyStroke turns "meta alt F" into the meta and alt modifiers plus
                // the F key. A string it cannot parse yields null, and setAccelerator(null) leaves
                // the item without a shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt F")); // keystroke

                // Called last, after the listener, tooltip and accelerator are set, so it receives
                // a fully configured item.
                untypedCommand.addMenuListeners(parent, item);
            }
        }
        // Null here means nothing is added; buildDrawingMenu checks before calling add.
        return item;
    }

    /**
     * Same steps as buildMoveForwardItem for Drawing.MoveToFront, with the meta shift F
     * accelerator.
     */
    private JMenuItem buildMoveToFrontItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (untypedCommand != null) {
            item = untypedCommand.createMenuItem("Mover para Frente"); // label
            if (item != null) {
                item.addActionListener(untypedCommand);

                item.setToolTipText("Mover objetos selecionados para frente"); // toolTipText
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift F")); // keystroke

                untypedCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps for Drawing.MoveBackward, with the meta alt B accelerator.
     */
    private JMenuItem buildMoveBackwardItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (untypedCommand != null) {
            item = untypedCommand.createMenuItem("Recuar"); // label
            if (item != null) {
                item.addActionListener(untypedCommand);

                item.setToolTipText("Mover objetos selecionados para trás"); // toolTipText
                item.setAccelerator(KeyStroke.getKeyStroke("meta alt B")); // keystroke

                untypedCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same steps for Drawing.MoveToBack, with the meta shift B accelerator.
     */
    private JMenuItem buildMoveToBackItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (untypedCommand != null) {
            item = untypedCommand.createMenuItem("Mover para Trás"); // label
            if (item != null) {
                item.addActionListener(untypedCommand);

                item.setToolTipText("Mover objetos selecionados para trás"); // toolTipText
                item.setAccelerator(KeyStroke.getKeyStroke("meta shift B")); // keystroke

                untypedCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Fills the submenu it is given with the left, centre and right items. A null item is skipped,
     * so the submenu ends up with between zero and three entries.
     */
    private void buildHorizontalAlignMenu(JMenu menu) {
        JMenuItem item = null;

        menu.setText("Alinhamento Horizontal"); // label

        item = buildAlignLeftItem(menu);
        if (item != null)
            menu.add(item);
        item = buildAlignHorizontalCenterItem(menu);
        if (item != null)
            menu.add(item);
        item = buildAlignRightItem(menu);
        if (item != null)
            menu.add(item);

    }

    /**
     * Alignment items get a label and tooltip but no accelerator, in line with the null keystroke
     * in their resource arrays.
     */
    private JMenuItem buildAlignLeftItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (untypedCommand != null) {
            item = untypedCommand.createMenuItem("Esquerda"); // label
            if (item != null) {
                item.addActionListener(untypedCommand);

                item.setToolTipText("Alinhar o lado esquerdo dos objetos selecionados"); // toolTipText

                untypedCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Uses the horizontal name Drawing.AlignHorizontal.AlignHorizontalCenter. Its label
     * Centralizar is the same as the vertical centre item's, so the submenu is what tells them
     * apart.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (untypedCommand != null) {
            item = untypedCommand.createMenuItem("Centralizar"); // label
            if (item != null) {
                item.addActionListener(untypedCommand);

                item.setToolTipText("Alinhar centro dos objetos selecionados"); // toolTipText

                untypedCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Right alignment item, labelled Direito, with the same steps and no accelerator.
     */
    private JMenuItem buildAlignRightItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (untypedCommand != null) {
            item = untypedCommand.createMenuItem("Direito"); // label
            if (item != null) {
                item.addActionListener(untypedCommand);

                item.setToolTipText("Alinhar o lado direito dos objetos selecionados"); // toolTipText

                untypedCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Same as buildHorizontalAlignMenu, with the top, centre and bottom items under the
     * Alinhamento Vertical text.
     */
    private void buildVerticalAlignMenu(JMenu menu) {
        JMenuItem item = null;

        menu.setText("Alinhamento Vertical"); // label

        item = buildAlignTopItem(menu);
        if (item != null)
            menu.add(item);
        item = buildAlignVerticalCenterItem(menu);
        if (item != null)
            menu.add(item);
        item = buildAlignBottomItem(menu);
        if (item != null)
            menu.add(item);

    }

    /**
     * Top alignment item, looked up by the vertical group's name.
     */
    private JMenuItem buildAlignTopItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (untypedCommand != null) {
            item = untypedCommand.createMenuItem("Parte Superior"); // label
            if (item != null) {
                item.addActionListener(untypedCommand);

                item.setToolTipText("Alinhar a parte superior dos objetos selecionados"); // toolTipText

                untypedCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Vertical centre item. The key has to keep the AlignVertical segment, or this would look up a
     * different command or none.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (untypedCommand != null) {
            item = untypedCommand.createMenuItem("Centralizar"); // label
            if (item != null) {
                item.addActionListener(untypedCommand);

                item.setToolTipText("Alinhar centro dos objetos selecionados"); // toolTipText

                untypedCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * Bottom alignment item, the last entry of the vertical submenu.
     */
    private JMenuItem buildAlignBottomItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (untypedCommand != null) {
            item = untypedCommand.createMenuItem("Parte Inferior"); // label
            if (item != null) {
                item.addActionListener(untypedCommand);

                item.setToolTipText("Alinhar pela parte inferior dos objetos selecionados"); // toolTipText

                untypedCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * MatchSize item, added after both submenus, with a tooltip and no accelerator.
     */
    private JMenuItem buildMatchSizeItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (untypedCommand != null) {
            item = untypedCommand.createMenuItem("Uniformizar tamanho"); // label
            if (item != null) {
                item.addActionListener(untypedCommand);

                item.setToolTipText("Aplicar altura e largura uniformemente na seleção"); // toolTipText

                untypedCommand.addMenuListeners(parent, item);
            }
        }
        return item;
    }

    /**
     * ResetRotation item, the last entry in the menu.
     */
    private JMenuItem buildResetRotationItem(JMenu parent) {
        WmiCommand untypedCommand = null;
        JMenuItem item = null;

        untypedCommand = com.tallezo.mathdoc.controller.WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (untypedCommand != null) {
            item = untypedCommand.createMenuItem("Restaurar Rotação"); // label
            if (item != null) {
                item.addActionListener(untypedCommand);

                item.setToolTipText("Remover rotação dos objetos selecionados"); // toolTipText

                // As in every builder, the listener hook runs only when both the lookup and
                // createMenuItem gave a non-null result.
                untypedCommand.addMenuListeners(parent, item);
            }
        }
        // Null when the name is not registered or no item was created; the caller then leaves the
        // menu unchanged.
        return item;
    }

}
