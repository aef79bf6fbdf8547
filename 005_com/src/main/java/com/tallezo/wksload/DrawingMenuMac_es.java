/*
 * Registers a fixed set of drawing commands with the WmiCommand registry under dotted keys, and
 * builds a Spanish Drawing menu from the entries registered that way. Each entry carries menu text
 * and tooltips, and the four reordering commands also get Mac-style meta-key accelerators.
 * loadCommands must run before buildMenu, because each item builder looks its command up by the
 * same key used at registration, and an item whose lookup or creation yields null is left out. The
 * finished menu holds four reorder items, a separator, horizontal and vertical alignment submenus,
 * then the match-size and reset-rotation items. Labels, tooltips and accelerators are written
 * twice, once in the resource arrays and again in the item builders, so a change to either must be
 * made in both.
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
 * Class to register the Drawing commands and build the Drawing menu
 * */
public class DrawingMenuMac_es implements WmiMenuBuilder {

    /**
     * Registers nine tool-selection proxies and then twelve editing proxies, one block at a time,
     * and returns true once the last registration and the auto-register reset have run. Each block
     * follows the same three steps: construct the proxy from a class name and a dotted key, set
     * its thirteen-slot resource array, then register it.
     */
    @Override
    public boolean loadCommands() {
		WmiWorksheet.progress("loadCommands in DrawingMenuMac_es.java");
		new HashMap<>();
		// A single variable is reused by every block and overwritten with a new proxy each time.
		// setResources must stay between a block's constructor and its registerCommand call so
		// that the resources are attached to the proxy being registered.
		WmiCommandProxy commandProxy = null;

		// Auto-registration stays off while every proxy below is registered explicitly, and it is
		// turned back on only after the last one. Any new registration added to this method
		// belongs between these two calls.
		WmiCommand.setAutoRegister(false);
		
            // Register drawing tool commands.
        commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The tool-selection proxies leave the first resource slot null and put their text, which
        // ends in a one-letter hint in parentheses, in the second slot. Their eighth slot is
        // "NONE", where the editing commands below use "WRITE". They also pass 1 as the fourth
        // constructor argument, where the editing commands pass 0 and add 2 later on.
        // buildDrawingMenu adds none of these nine tool commands to the menu.
        commandProxy.setResources(new String[] { null,
            "Seleccionar herramienta (S)", "SelectionTool", null, null, null, null,
            "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The hint letters across the nine tool texts are S, P, E, T, L, R, Y, O and D, each one
        // distinct. A new tool should pick a letter not already on that list.
        commandProxy.setResources(new String[] { null,
            "Lápiz (P)", "Pencil", null, null, null, null, "NONE",
            null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy.setResources(new String[] { null,
            "Borrador (E)", "Eraser", null, null, null, null, "NONE",
            null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy.setResources(new String[] { null, "Texto (T)",
            "Text", null, null, null, null, "NONE", null, "default", null,
            null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The third slot does not repeat the key's wording. Drawing.LineTool pairs with "line",
        // and the rectangle, rounded rectangle, oval and diamond entries below use "square",
        // "squareRound", "circle" and "diamond". Those values are passed exactly as written.
        commandProxy.setResources(new String[] { null,
            "Línea (L)", "line", null, null, null, null, "NONE", null,
            "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy.setResources(new String[] { null,
            "Rectángulo (R)", "square", null, null, null, null,
            "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The rounded rectangle carries the hint letter Y because R is already taken by the plain
        // rectangle text above.
        commandProxy.setResources(new String[] { null,
            "Rectángulo redondeado (Y)", "squareRound", null,
            null, null, null, "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy.setResources(new String[] { null,
            "Ovalado (O)", "circle", null, null, null, null, "NONE",
            null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy.setResources(new String[] { null,
            "Diamante (D)", "diamond", null, null, null, null,
            "NONE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
        // Drawing commands
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // From here on, the editing commands put the menu label in the first slot, the tooltip in
        // the second, the accelerator string in the fourth and the label again in the sixth.
        // buildMoveForwardItem repeats "Mover Hacia Adelante", this tooltip and "meta alt F" as
        // literals, so any edit here has to be copied there.
        commandProxy.setResources(new String[] { "Mover Hacia Adelante",
            "Mover hacia adelante los objetos seleccionados", null,
            "meta alt F", null, "Mover Hacia Adelante", null,
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The four reorder accelerators follow a pattern. The step-wise moves use meta alt and the
        // to-front and to-back moves use meta shift, with F for the front-ward pair and B for the
        // back-ward pair. For example, MoveToFront gets "meta shift F" and MoveBackward gets "meta
        // alt B".
        commandProxy.setResources(new String[] { "Mover Hacia al frente",
            "Mover al frente los objetos seleccionados", null,
            "meta shift F", null, "Mover Hacia al frente",
            null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy.setResources(new String[] { "Mover Hacia Atrás",
            "Mover hacia atrás los objetos seleccionados", null,
            "meta alt B", null, "Mover Hacia Atrás", null,
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // This label differs from MoveBackward's only in letter case. The two commands remain
        // distinct through their keys and through the shift versus alt accelerators.
        commandProxy.setResources(new String[] { "Mover hacia Atrás",
            "Mover hacia el fondo los objetos seleccionados", null,
            "meta shift B", null, "Mover hacia Atrás", null,
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Alignment keys add a path level, Drawing.AlignVertical or Drawing.AlignHorizontal,
        // matching the submenu each item is later placed in. These entries fill the third slot,
        // unlike the reorder entries. They leave the fourth slot null, and their builders likewise
        // set no accelerator.
        commandProxy.setResources(new String[] { "Arriba",
            "Alineación arriba de los objetos seleccionados", "AlignTop",
            null, null, "Alinear arriba", null, "WRITE", null,
            "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The vertical centre entry has an empty string as its tooltip, and
        // buildAlignVerticalCenterItem sets the same empty text. Its label "Centro" is shared with
        // the horizontal centre entry below, so the two are told apart only by key and by the
        // submenu they land in.
        commandProxy.setResources(new String[] { "Centro", "",
            "AlignMiddle", null, null, "Alinear al Centro", null,
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy
            .setResources(new String[] {
                "Abajo",
                "Alineación abajo de los objetos seleccionados",
                "AlignBottom", null, null, "Alinear hacia Abajo", null,
                "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy.setResources(new String[] { "Izquierda",
            "Alineación lado izquierdo de los objetos seleccionados",
            "AlignLeft", null, null, "Alinear a la Izquierda",
            null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy.setResources(new String[] { "Centro",
            "Alineación centrada de los objetos seleccionados",
            "AlignCenter", null, null, "Alinear al Centro",
            null, "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy.setResources(new String[] { "Derecha",
            "Alineación lado derecho de los objetos seleccionados",
            "AlignRight", null, null, "Alinear a la Derecha", null,
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	// Match size and reset rotation sit at the top Drawing key level with no path segment, no
    	// third-slot value and no accelerator. Their labels are copied into buildMatchSizeItem and
    	// buildResetRotationItem.
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy.setResources(new String[] { "Igualar Tamaño",
            "Aplicar altura y anchura uniforme a la selección", null,
            null, null, "Igualar Tamaño", null, "WRITE", null,
            "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
    	commandProxy = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        commandProxy.setResources(new String[] { "Reestablecer Rotación",
            "Eliminar la rotación de los objetos seleccionados",
            null, null, null, "Reestablecer Rotación", null,
            "WRITE", null, "default", null, null, null });
        WmiCommand.registerCommand(commandProxy);
        // Auto-registration is restored only after all twenty-one explicit registrations. Nothing
        // in this method registers a proxy after this point.
        WmiCommand.setAutoRegister(true);
        
        return true;
    }
    
    /**
     * Hands the caller's menu to buildDrawingMenu, which sets its title and fills it. The key
     * lookups there only find proxies if loadCommands has already run.
     */
    @Override
    public void buildMenu(JMenu menu) {
        this.buildDrawingMenu(menu);
    }


    /**
     * Populates the Drawing menu with the drawing commands.
     */
    private void buildDrawingMenu(JMenu menu) {

    	menu.setText("Dibujo ");
        // Each local starts null and is assigned once from its builder. The null check after each
        // call keeps any command that could not be resolved out of the menu.
        JMenuItem itemDrawingMoveForward = null;
        JMenuItem itemDrawingMoveToFront = null;
        JMenuItem itemDrawingMoveBackward = null;
        JMenuItem itemDrawingMoveToBack = null;
        JMenu menuDrawingAlignHorizontal = null;
        JMenu menuDrawingAlignVertical = null;
        JMenuItem itemDrawingMatchSize = null;
        JMenuItem itemDrawingResetRotation = null;

        // The reorder items come first, in the order forward, to front, backward, to back. The
        // position of each item in the menu follows the order of these add calls, so reordering
        // the calls reorders the menu.
        itemDrawingMoveForward = buildMoveForwardItem(menu);
        if (itemDrawingMoveForward != null) {
            menu.add(itemDrawingMoveForward);
        }
        itemDrawingMoveToFront = buildMoveToFrontItem(menu);
        if (itemDrawingMoveToFront != null) {
            menu.add(itemDrawingMoveToFront);
        }
        itemDrawingMoveBackward = buildMoveBackwardItem(menu);
        if (itemDrawingMoveBackward != null) {
            menu.add(itemDrawingMoveBackward);
        }
        itemDrawingMoveToBack = buildMoveToBackItem(menu);
        if (itemDrawingMoveToBack != null) {
            menu.add(itemDrawingMoveToBack);
        }
        // The separator is added unconditionally, so it appears even when none of the four reorder
        // items was resolved.
        menu.addSeparator();
        // Each alignment submenu is created here, filled by its builder, and then added to the
        // Drawing menu. It is added regardless of how many of its three items were resolved, so an
        // empty submenu can appear. The horizontal submenu is placed before the vertical one.
        menuDrawingAlignHorizontal = new javax.swing.JMenu();
        buildAlignHorizontalMenu(menuDrawingAlignHorizontal);
        menu.add(menuDrawingAlignHorizontal);
        menuDrawingAlignVertical = new javax.swing.JMenu();
        buildAlignVerticalMenu(menuDrawingAlignVertical);
        menu.add(menuDrawingAlignVertical);
        // Match size and reset rotation follow the submenus directly, with no separator in
        // between, and are null-checked like the reorder items.
        itemDrawingMatchSize = buildMatchSizeItem(menu);
        if (itemDrawingMatchSize != null) {
            menu.add(itemDrawingMatchSize);
        }
        itemDrawingResetRotation = buildResetRotationItem(menu);
        if (itemDrawingResetRotation != null) {
            menu.add(itemDrawingResetRotation);
        }
    }

    /**
     * Looks up the proxy by its registration key, passing true as the second argument, then
     * creates the item with the label held in the proxy's first resource slot. It returns null
     * when either the lookup or createMenuItem yields null, and the caller then skips the item.
     * The command itself becomes the item's action listener.
     */
    private JMenuItem buildMoveForwardItem(JMenu menu) {
        JMenuItem menuItemDrawingMoveForward = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.MoveForward", true);
        if (command != null) {
            menuItemDrawingMoveForward = command
                    .createMenuItem("Mover Hacia Adelante");
            if (menuItemDrawingMoveForward != null) {
                menuItemDrawingMoveForward.addActionListener(command);
                menuItemDrawingMoveForward
                        .setToolTipText("Mover hacia adelante los objetos seleccionados");
                // Sets the accelerator directly from the same string as the proxy's fourth
                // resource slot. KeyStroke.getKeyStroke returns null for a string it cannot parse,
                // which would leave the item without an accelerator.
                menuItemDrawingMoveForward.setAccelerator(KeyStroke
                        .getKeyStroke("meta alt F"));
                // addMenuListeners receives the top Drawing menu together with the item. The
                // alignment builders instead pass their submenu.
                command.addMenuListeners(menu,
                        menuItemDrawingMoveForward);
            }
        }
        return menuItemDrawingMoveForward;
    }
    
    /**
     * Follows the same steps as buildMoveForwardItem for the Drawing.MoveToFront key, using the
     * "meta shift F" accelerator and the label and tooltip registered for that key.
     */
    private JMenuItem buildMoveToFrontItem(JMenu menu) {
        JMenuItem menuItemDrawingMoveToFront = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.MoveToFront", true);
        if (command != null) {
            menuItemDrawingMoveToFront = command
                    .createMenuItem("Mover Hacia al frente");
            if (menuItemDrawingMoveToFront != null) {
                menuItemDrawingMoveToFront.addActionListener(command);
                menuItemDrawingMoveToFront
                        .setToolTipText("Mover al frente los objetos seleccionados");
                menuItemDrawingMoveToFront.setAccelerator(KeyStroke
                        .getKeyStroke("meta shift F"));
                command.addMenuListeners(menu, menuItemDrawingMoveToFront);
            }
        }
        return menuItemDrawingMoveToFront;
    }
    
    /**
     * Follows the same steps for Drawing.MoveBackward, using "meta alt B". The label matches the
     * registered first slot exactly, including its capital H.
     */
    private JMenuItem buildMoveBackwardItem(JMenu menu) {
        JMenuItem menuItemDrawingMoveBackward = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.MoveBackward", true);
        if (command != null) {
            menuItemDrawingMoveBackward = command
                    .createMenuItem("Mover Hacia Atrás");
            if (menuItemDrawingMoveBackward != null) {
                menuItemDrawingMoveBackward.addActionListener(command);
                menuItemDrawingMoveBackward
                        .setToolTipText("Mover hacia atrás los objetos seleccionados");
                menuItemDrawingMoveBackward.setAccelerator(KeyStroke
                        .getKeyStroke("meta alt B"));
                command.addMenuListeners(menu,
                        menuItemDrawingMoveBackward);
            }
        }
        return menuItemDrawingMoveBackward;
    }
    
    /**
     * Follows the same steps for Drawing.MoveToBack, using "meta shift B". Its tooltip, which says
     * "hacia el fondo", is the text that separates it in use from the backward item, whose label
     * differs only in case.
     */
    private JMenuItem buildMoveToBackItem(JMenu menu) {
        JMenuItem menuItemDrawingMoveToBack = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.MoveToBack", true);
        if (command != null) {
            menuItemDrawingMoveToBack = command
                    .createMenuItem("Mover hacia Atrás");
            if (menuItemDrawingMoveToBack != null) {
                menuItemDrawingMoveToBack.addActionListener(command);
                menuItemDrawingMoveToBack
                        .setToolTipText("Mover hacia el fondo los objetos seleccionados");
                menuItemDrawingMoveToBack.setAccelerator(KeyStroke
                        .getKeyStroke("meta shift B"));
                command.addMenuListeners(menu, menuItemDrawingMoveToBack);
            }
        }
        return menuItemDrawingMoveToBack;
    }

    
    /**
     * Sets the submenu title and adds the left, centre and right items in that order, each only if
     * its builder returned non-null. The submenu itself, not the top Drawing menu, is passed to
     * each builder, so addMenuListeners ties each item to the submenu that holds it.
     */
    private void buildAlignHorizontalMenu(JMenu menu) {
        menu.setText("Alinear Horizontal");
        JMenuItem itemDrawingHorizontalAlignLeft = null;
        JMenuItem itemDrawingHorizontalAlignCenter = null;
        JMenuItem itemDrawingHorizontalAlignRight = null;

        itemDrawingHorizontalAlignLeft = buildAlignLeftItem(menu);
        if (itemDrawingHorizontalAlignLeft != null) {
            menu.add(itemDrawingHorizontalAlignLeft);
        }
        itemDrawingHorizontalAlignCenter = buildAlignHorizontalCenterItem(menu);
        if (itemDrawingHorizontalAlignCenter != null) {
            menu.add(itemDrawingHorizontalAlignCenter);
        }
        itemDrawingHorizontalAlignRight = buildAlignRightItem(menu);
        if (itemDrawingHorizontalAlignRight != null) {
            menu.add(itemDrawingHorizontalAlignRight);
        }
    }

    /**
     * Builds the left-align item from the Drawing.AlignHorizontal.AlignLeft key. Unlike the
     * reorder items, it sets no accelerator, consistent with the null fourth resource slot for
     * this key.
     */
    private JMenuItem buildAlignLeftItem(JMenu menu) {
        JMenuItem menuItemDrawingHorizontalAlignLeft = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null) {
            menuItemDrawingHorizontalAlignLeft = command
                    .createMenuItem("Izquierda");
            if (menuItemDrawingHorizontalAlignLeft != null) {
                menuItemDrawingHorizontalAlignLeft.addActionListener(command);
                menuItemDrawingHorizontalAlignLeft
                        .setToolTipText("Alineación lado izquierdo de los objetos seleccionados");
                command.addMenuListeners(menu,
                        menuItemDrawingHorizontalAlignLeft);
            }
        }
        return menuItemDrawingHorizontalAlignLeft;
    }
    
    /**
     * Its "Centro" label equals the vertical centre item's label, so the key
     * Drawing.AlignHorizontal.AlignHorizontalCenter and the submenu are the only things separating
     * them.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu) {
        JMenuItem menuItemDrawingHorizontalAlignCenter = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null) {
            menuItemDrawingHorizontalAlignCenter = command
                    .createMenuItem("Centro");
            if (menuItemDrawingHorizontalAlignCenter != null) {
                menuItemDrawingHorizontalAlignCenter
                        .addActionListener(command);
                menuItemDrawingHorizontalAlignCenter
                        .setToolTipText("Alineación centrada de los objetos seleccionados");
                command.addMenuListeners(menu,
                        menuItemDrawingHorizontalAlignCenter);
            }
        }
        return menuItemDrawingHorizontalAlignCenter;
    }
    
    /**
     * Builds the right-align item from the Drawing.AlignHorizontal.AlignRight key. It uses the
     * same lookup, null checks and listener wiring as the other alignment builders, with no
     * accelerator.
     */
    private JMenuItem buildAlignRightItem(JMenu menu) {
        JMenuItem menuItemDrawingHorizontalAlignRight = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.AlignHorizontal.AlignRight", true);
        if (command != null) {
            menuItemDrawingHorizontalAlignRight = command
                    .createMenuItem("Derecha");
            if (menuItemDrawingHorizontalAlignRight != null) {
                menuItemDrawingHorizontalAlignRight.addActionListener(command);
                menuItemDrawingHorizontalAlignRight
                        .setToolTipText("Alineación lado derecho de los objetos seleccionados");
                command.addMenuListeners(menu,
                        menuItemDrawingHorizontalAlignRight);
            }
        }
        return menuItemDrawingHorizontalAlignRight;
    }

    /**
     * Fills the vertical submenu with top, centre and bottom items in that order. Each is
     * null-checked, and the submenu is passed to each builder for listener wiring.
     */
    private void buildAlignVerticalMenu(JMenu menu) {
        menu.setText("Alinear Vertical");
        JMenuItem itemDrawingVerticalAlignTop = null;
        JMenuItem itemDrawingVerticalAlignMiddle = null;
        JMenuItem itemDrawingVerticalAlignBottom = null;
        
        itemDrawingVerticalAlignTop = buildAlignTopItem(menu);
        if (itemDrawingVerticalAlignTop != null) {
            menu.add(itemDrawingVerticalAlignTop);
        }
        itemDrawingVerticalAlignMiddle = buildAlignVerticalCenterItem(menu);
        if (itemDrawingVerticalAlignMiddle != null) {
            menu.add(itemDrawingVerticalAlignMiddle);
        }
        itemDrawingVerticalAlignBottom = buildAlignBottomItem(menu);
        if (itemDrawingVerticalAlignBottom != null) {
            menu.add(itemDrawingVerticalAlignBottom);
        }
        
    }

    /**
     * Builds the top-align item from the Drawing.AlignVertical.AlignTop key. Its label "Arriba"
     * and its tooltip match the first two resource slots registered for that key.
     */
    private JMenuItem buildAlignTopItem(JMenu menu) {
        JMenuItem menuItemDrawingVerticalAlignTop = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.AlignVertical.AlignTop", true);
        if (command != null) {
            menuItemDrawingVerticalAlignTop = command
                    .createMenuItem("Arriba");
            if (menuItemDrawingVerticalAlignTop != null) {
                menuItemDrawingVerticalAlignTop.addActionListener(command);
                menuItemDrawingVerticalAlignTop
                        .setToolTipText("Alineación arriba de los objetos seleccionados");
                command.addMenuListeners(menu,
                        menuItemDrawingVerticalAlignTop);
            }
        }
        return menuItemDrawingVerticalAlignTop;
    }
    
    /**
     * Sets an empty tooltip, the same empty string registered in the second resource slot for
     * Drawing.AlignVertical.AlignVerticalCenter.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu menu) {
        JMenuItem menuItemDrawingVerticalAlignMiddle = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null) {
            menuItemDrawingVerticalAlignMiddle = command
                    .createMenuItem("Centro");
            if (menuItemDrawingVerticalAlignMiddle != null) {
                menuItemDrawingVerticalAlignMiddle.addActionListener(command);
                menuItemDrawingVerticalAlignMiddle
                        .setToolTipText("");
                command.addMenuListeners(menu,
                        menuItemDrawingVerticalAlignMiddle);
            }
        }
        return menuItemDrawingVerticalAlignMiddle;
    }
    
    /**
     * Builds the bottom-align item from the Drawing.AlignVertical.AlignBottom key. It returns
     * null, and so stays out of the submenu, when the proxy or its item cannot be created.
     */
    private JMenuItem buildAlignBottomItem(JMenu menu) {
        JMenuItem menuItemDrawingVerticalAlignBottom = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.AlignVertical.AlignBottom", true);
        if (command != null) {
            menuItemDrawingVerticalAlignBottom = command
                    .createMenuItem("Abajo");
            if (menuItemDrawingVerticalAlignBottom != null) {
                menuItemDrawingVerticalAlignBottom
                        .addActionListener(command);
                menuItemDrawingVerticalAlignBottom
                        .setToolTipText("Alineación abajo de los objetos seleccionados");
                command.addMenuListeners(menu,
                        menuItemDrawingVerticalAlignBottom);
            }
        }
        return menuItemDrawingVerticalAlignBottom;
    }
    
    /**
     * Builds the match-size item, which is attached to the top Drawing menu rather than a submenu.
     * No accelerator is set, matching the null fourth resource slot registered for
     * Drawing.MatchSize.
     */
    private JMenuItem buildMatchSizeItem(JMenu menu) {
        JMenuItem menuItemDrawingMatchSize = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.MatchSize", true);
        if (command != null) {
            menuItemDrawingMatchSize = command
                    .createMenuItem("Igualar Tamaño");
            if (menuItemDrawingMatchSize != null) {
                menuItemDrawingMatchSize.addActionListener(command);
                menuItemDrawingMatchSize
                        .setToolTipText("Aplicar altura y anchura uniforme a la selección");
                command.addMenuListeners(menu,
                        menuItemDrawingMatchSize);
            }
        }
        return menuItemDrawingMatchSize;
    }
    
    /**
     * Builds the reset-rotation item with the same label and tooltip text as the resource array
     * registered for Drawing.ResetRotation. It is the last item added to the Drawing menu.
     */
    private JMenuItem buildResetRotationItem(JMenu menu) {
        JMenuItem menuItemDrawingResetRotation = null;
        WmiCommand command = WmiCommand.getCommandProxy(
                "Drawing.ResetRotation", true);
        if (command != null) {
            menuItemDrawingResetRotation = command
                    .createMenuItem("Reestablecer Rotación");
            if (menuItemDrawingResetRotation != null) {
                menuItemDrawingResetRotation.addActionListener(command);
                menuItemDrawingResetRotation
                        .setToolTipText("Eliminar la rotación de los objetos seleccionados");
                command.addMenuListeners(menu,
                        menuItemDrawingResetRotation);
            }
        }
        return menuItemDrawingResetRotation;
    }
}
