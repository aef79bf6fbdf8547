/*
 * Registers Spanish-labelled drawing commands under dotted keys, then builds a Swing "Dibujo" menu
 * whose items look those same commands up again by key. loadCommands has to run before buildMenu,
 * because every item builder fetches its command with WmiCommand.getCommandProxy and leaves the
 * item out when that returns null. The nine tool-selection commands are only registered; no menu
 * item is built for them here. The menu itself holds four layer-order items, a separator,
 * horizontal and vertical alignment submenus, then match-size and reset-rotation items. The label,
 * tooltip and keystroke text is written twice, once in each command's resource array and again in
 * its item builder, so the two copies must be edited together.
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
 * Keeps no fields, so any instance gives the same result; the only state it touches is what
 * WmiCommand's static methods register and look up.
 */
public class DrawingMenuUnix_es implements WmiMenuBuilder {

    /**
     * Takes no arguments and sets nothing; all the work is done by loadCommands and buildMenu.
     */
    public DrawingMenuUnix_es() {
    }

    /**
     * Builds one WmiCommandProxy per command, fills in its 13-entry resource array and registers
     * it under its key, then returns true; no path in the method returns false.
     */
    public boolean loadCommands() {
		// The method description is the only argument given to WmiWorksheet.progress.
		String methodSignature = "loadCommands in DrawingMenuUnix_es.java";
		WmiWorksheet.progress(methodSignature);

        WmiCommand command;
        HashMap menuCommands = new HashMap();
        // Auto-registration stays off while the proxies are built, and each proxy is registered by
        // the explicit registerCommand call after its resources are set; it is switched back on
        // just before the method returns.
        WmiCommand.setAutoRegister(false);

        // drawing tool commands
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Tool entries leave index 0 null and fill index 1 with text ending in a one-letter hint
        // such as "(S)", index 2 with a name, and index 7 with "NONE". The menu commands further
        // down use "WRITE" at index 7 instead.
        command.setResources(new String[]{null,"Seleccionar herramienta (S)","SelectionTool",null,null,null,null,"NONE",null,"default",null,null,null});
        // Registration has to follow setResources so the proxy is recorded with its text already
        // set; the same local variable is then reused for the next command.
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"L\u00e1piz (P)","Pencil",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"Borrador (E)","Eraser",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);


        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"Texto (T)","Text",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Index 2 names follow no single casing pattern ("line", "square", "circle" next to
        // "Pencil"), so match them exactly as written.
        command.setResources(new String[]{null,"L\u00ednea (L)","line",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"Rect\u00e1ngulo (R)","square",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"Rect\u00e1ngulo redondeado (Y)","squareRound",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);


        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"Ovalado (O)","circle",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", "default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{null,"Diamante (D)","diamond",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        
        // In the menu commands, index 0 matches the label that buildMoveForwardItem passes to
        // createMenuItem, index 1 matches its tooltip, and index 3 matches its accelerator string.
        // Changing one copy without the other makes the two disagree.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Index 3 "control alt F" is the same string that buildMoveForwardItem parses with
        // KeyStroke.getKeyStroke; the other three reorder commands follow the same pairing with
        // their own strings.
        command.setResources(new String[]{"Mover Hacia Adelante","Mover hacia adelante los objetos seleccionados",null,"control alt F",null,"Mover Hacia Adelante",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"Mover Hacia al frente","Mover al frente los objetos seleccionados",null,"control shift F",null,"Mover Hacia al frente",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"Mover Hacia Atr\u00e1s","Mover hacia atr\u00e1s los objetos seleccionados",null,"control alt B",null,"Mover Hacia Atr\u00e1s",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"Mover hacia Atr\u00e1s","Mover hacia el fondo los objetos seleccionados",null,"control shift B",null,"Mover hacia Atr\u00e1s",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        
        // Alignment keys nest under "Drawing.AlignVertical." or "Drawing.AlignHorizontal.", and
        // each item builder looks up the full dotted key. Vertical is registered first here, but
        // buildDrawingMenu adds the horizontal submenu first, so registration order does not set
        // menu order.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Alignment entries leave index 3 null, and the matching item builders set no accelerator.
        command.setResources(new String[]{"Arriba","Alineaci\u00f3n arriba de los objetos seleccionados","AlignTop",null,null,"Alinear arriba",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Index 1 is an empty string, matching the empty tooltip that buildAlignVerticalCenterItem
        // sets.
        command.setResources(new String[]{"Centro","","AlignMiddle",null,null,"Alinear al Centro",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"Abajo","Alineaci\u00f3n abajo de los objetos seleccionados","AlignBottom",null,null,"Alinear hacia Abajo",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"Izquierda","Alineaci\u00f3n lado izquierdo de los objetos seleccionados","AlignLeft",null,null,"Alinear a la Izquierda",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The label "Centro" is also used by the vertical-centre command; the two items stay apart
        // only because they sit in different submenus.
        command.setResources(new String[]{"Centro","Alineaci\u00f3n centrada de los objetos seleccionados","AlignCenter",null,null,"Alinear al Centro",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"Derecha","Alineaci\u00f3n lado derecho de los objetos seleccionados","AlignRight",null,null,"Alinear a la Derecha",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // The class name has no '$', so this command and the reset-rotation one name top-level
        // classes rather than nested ones.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"Igualar Tama\u00f1o","Aplicar altura y anchura uniforme a la selecci\u00f3n",null,null,null,"Igualar Tama\u00f1o",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[]{"Reestablecer Rotaci\u00f3n","Eliminar la rotaci\u00f3n de los objetos seleccionados",null,null,null,"Reestablecer Rotaci\u00f3n",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // Restores auto-registration, so commands created by other code after this point follow
        // the default again.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Fills the JMenu passed in rather than creating one, so the caller owns the menu and decides
     * where it is placed.
     */
    public void buildMenu(JMenu menu) {
        buildDrawingMenu(menu);
    }

    /**
     * Sets the menu's text and mnemonic, then appends the items in a fixed order. Every
     * single-item builder may return null, and each null check keeps that item out while the rest
     * of the menu is still built.
     */
    private void buildDrawingMenu(JMenu drawingMenu) {

        String label = "Dibujo (D)";
        // The 'D' mnemonic matches the "(D)" hint in the label, and setMnemonic underlines that
        // letter in "Dibujo".
        char mnemonic = 'D';


        drawingMenu.setText(label);

        drawingMenu.setMnemonic(mnemonic);

                // The 'Drawing' menu contents

        // Layout menu
        JMenuItem menuItem = buildMoveForwardItem(drawingMenu);
        // If "Drawing.MoveForward" is not registered, or createMenuItem returns null, this item is
        // skipped and the next one is still tried.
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
		                
		        // Separates the four layer-order items from the alignment and sizing entries that
		        // follow.
		        drawingMenu.addSeparator();
                
		        // Each submenu is added unconditionally, so it still appears even when none of its
		        // three items could be built.
		        JMenu alignMenu = new JMenu();
		        buildHorizontalAlignMenu(alignMenu);
		        drawingMenu.add(alignMenu);
		                
		        // Reuses the variable for a fresh JMenu; the first submenu has already been added,
		        // so reassigning the variable does not remove it.
		        alignMenu = new JMenu();
		        buildVerticalAlignMenu(alignMenu);
		        drawingMenu.add(alignMenu);
		                
		        // Match size and reset rotation come after both submenus and are not split off by
		        // another separator.
		        menuItem = buildMatchSizeItem(drawingMenu);
		        if (menuItem != null) {
		        	drawingMenu.add(menuItem);
		        }
                
		        menuItem = buildResetRotationItem(drawingMenu);
		        if (menuItem != null) {
	            	drawingMenu.add(menuItem);
				}
    }

		/**
		 * Every single-item builder follows the same steps: look up the command by key, create the
		 * item with a label, add the command as its ActionListener, set a tooltip, optionally set
		 * an accelerator, and call addMenuListeners. The item is only returned; the caller adds it
		 * to the menu.
		 */
		private JMenuItem buildMoveForwardItem(JMenu menu)
		{
		    JMenuItem item = null;
		    
		    // A null here means the item is never created and the method returns null.
		    WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
		    if (command != null) {
		        item = command.createMenuItem("Mover Hacia Adelante");
		        if (item != null) {
		            // The command object itself handles the item's action events, so choosing the
		            // item dispatches straight to the registered proxy.
		            item.addActionListener(command);
                    item.setToolTipText("Mover hacia adelante los objetos seleccionados");                    
                
                    // KeyStroke.getKeyStroke parses "control alt F" into Ctrl+Alt+F. The string
                    // must match index 3 of this command's resource array.
                    item.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                    // Receives the menu the item will join, which here is the top-level Drawing
                    // menu.
                    command.addMenuListeners(menu, item);
               }
		    }
		    return item;
		}
    		
		/**
		 * Same steps as buildMoveForwardItem, for the "Drawing.MoveToFront" key with a
		 * Ctrl+Shift+F accelerator.
		 */
		private JMenuItem buildMoveToFrontItem(JMenu menu)
		{
		    JMenuItem item = null;
		    
		    WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
		    if (command != null) {
		        item = command.createMenuItem("Mover Hacia al frente");
		        if (item != null) {
		            item.addActionListener(command);
                    item.setToolTipText("Mover al frente los objetos seleccionados");                    
                
                    // The two "to front" and "to back" commands use Ctrl+Shift, while the one-step
                    // forward and backward commands use Ctrl+Alt, each with F or B.
                    item.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                    command.addMenuListeners(menu, item);
               }
		    }
		    return item;
		}
    
	    /**
	     * Same steps for "Drawing.MoveBackward", with a Ctrl+Alt+B accelerator.
	     */
	    private JMenuItem buildMoveBackwardItem(JMenu menu)
	    {
	        JMenuItem item = null;
	        
	        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
	        if (command != null) {
	            item = command.createMenuItem("Mover Hacia Atr\u00e1s");
	            if (item != null) {
	                item.addActionListener(command);
	                item.setToolTipText("Mover hacia atr\u00e1s los objetos seleccionados");                    
	                
	                item.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
	                command.addMenuListeners(menu, item);
	            }
	        }
	        return item;
	    }
	        
	    /**
	     * Same steps for "Drawing.MoveToBack", with a Ctrl+Shift+B accelerator; its label differs
	     * from the one-step backward label only in letter case.
	     */
	    private JMenuItem buildMoveToBackItem(JMenu menu)
	    {
	        JMenuItem item = null;
	        
	        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
	        if (command != null) {
	            item = command.createMenuItem("Mover hacia Atr\u00e1s");
	            if (item != null) {
	                item.addActionListener(command);
	                item.setToolTipText("Mover hacia el fondo los objetos seleccionados");                    
	                
	                item.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
	                command.addMenuListeners(menu, item);
	            }
	        }
	        return item;
	    }
	    
	    /**
	     * Sets the submenu text, then adds left, centre and right items in that order, skipping
	     * any builder that returns null.
	     */
	    private void buildHorizontalAlignMenu(JMenu alignMenu)
	    {
	        alignMenu.setText("Alinear Horizontal");
	
	        // The submenu, not the top-level menu, is passed on, so addMenuListeners for these
	        // items receives the submenu that will hold them.
	        JMenuItem menuItem = buildAlignLeftItem(alignMenu);
	        if (menuItem != null) {
	            alignMenu.add(menuItem);
	        }
	            
	        menuItem = buildAlignHorizontalCenterItem(alignMenu);
	        if (menuItem != null) {
	            alignMenu.add(menuItem);
	        }
	            
	        menuItem = buildAlignRightItem(alignMenu);
	        if (menuItem != null) {
	            alignMenu.add(menuItem);
	        }
	    }
	    
	    /**
	     * The alignment, match-size and reset-rotation builders repeat the steps of
	     * buildMoveForwardItem but set no accelerator.
	     */
	    private JMenuItem buildAlignLeftItem(JMenu menu)
	    {
	        JMenuItem item = null;
	            
	        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
	        if (command != null) {
	            item = command.createMenuItem("Izquierda");
	            if (item != null) {
	                item.addActionListener(command);
	                item.setToolTipText("Alineaci\u00f3n lado izquierdo de los objetos seleccionados");                    
	                command.addMenuListeners(menu, item);
	            }
	        }
	        return item;
	    }
	    
	    /**
	     * Looks up "Drawing.AlignHorizontal.AlignHorizontalCenter"; its "Centro" label is shared
	     * with the vertical-centre item.
	     */
	    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu)
	    {
	        JMenuItem item = null;
	            
	        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
	        if (command != null) {
	            item = command.createMenuItem("Centro");
	            if (item != null) {
	                item.addActionListener(command);
	                item.setToolTipText("Alineaci\u00f3n centrada de los objetos seleccionados");                    
	                command.addMenuListeners(menu, item);
	            }
	        }
	        return item;
	            
	    }
	    
	    /**
	     * Looks up "Drawing.AlignHorizontal.AlignRight" and returns the item without adding it to
	     * alignMenu.
	     */
	    private JMenuItem buildAlignRightItem(JMenu menu)
	    {
	        JMenuItem item = null;
	            
	        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
	        if (command != null) {
	            item = command.createMenuItem("Derecha");
	            if (item != null) {
	                item.addActionListener(command);
	                item.setToolTipText("Alineaci\u00f3n lado derecho de los objetos seleccionados");                    
	                command.addMenuListeners(menu, item);
	            }
	        }
	        return item;
	    }
	    
	    /**
	     * Mirrors buildHorizontalAlignMenu for top, centre and bottom, using the keys under
	     * "Drawing.AlignVertical.".
	     */
	    private void buildVerticalAlignMenu(JMenu alignMenu)
	    {
	        alignMenu.setText("Alinear Vertical");
	
	        JMenuItem menuItem = buildAlignTopItem(alignMenu);
	        if (menuItem != null) {
	            alignMenu.add(menuItem);
	        }
	            
	        menuItem = buildAlignVerticalCenterItem(alignMenu);
	        if (menuItem != null) {
	            alignMenu.add(menuItem);
	        }
	            
	        menuItem = buildAlignBottomItem(alignMenu);
	        if (menuItem != null) {
	            alignMenu.add(menuItem);
	        }
	    }
	    
	    /**
	     * Looks up "Drawing.AlignVertical.AlignTop", with a label and tooltip that match indices 0
	     * and 1 of its resource array.
	     */
	    private JMenuItem buildAlignTopItem(JMenu menu)
	    {
	        JMenuItem item = null;
	            
	        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
	        if (command != null) {
	            item = command.createMenuItem("Arriba");
	            if (item != null) {
	                item.addActionListener(command);
	                item.setToolTipText("Alineaci\u00f3n arriba de los objetos seleccionados");                    
	                command.addMenuListeners(menu, item);
	            }
	        }
	        return item;
	    }
	    
	    /**
	     * Follows the same steps as the other alignment builders; the only difference is the empty
	     * tooltip string.
	     */
	    private JMenuItem buildAlignVerticalCenterItem(JMenu menu)
	    {
	        JMenuItem item = null;
	            
	        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
	        if (command != null) {
	            item = command.createMenuItem("Centro");
	            if (item != null) {
	                item.addActionListener(command);
	                // Empty text here matches the empty description at index 1 of this command's
	                // resource array.
	                item.setToolTipText("");                    
	                command.addMenuListeners(menu, item);
	            }
	        }
	        return item;
	            
	    }
	    
	    /**
	     * Looks up "Drawing.AlignVertical.AlignBottom" and returns null when no command is
	     * registered under that key.
	     */
	    private JMenuItem buildAlignBottomItem(JMenu menu)
	    {
	        JMenuItem item = null;
	            
	        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
	        if (command != null) {
	            item = command.createMenuItem("Abajo");
	            if (item != null) {
	                item.addActionListener(command);
	                item.setToolTipText("Alineaci\u00f3n abajo de los objetos seleccionados");                    
	                command.addMenuListeners(menu, item);
	            }
	        }
	        return item;
	    }
	    
	    /**
	     * Receives the top-level Drawing menu, since buildDrawingMenu adds this item directly to
	     * it rather than to a submenu.
	     */
	    private JMenuItem buildMatchSizeItem(JMenu menu)
	    {
	        JMenuItem item = null;
	            
	        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
	        if (command != null) {
	            item = command.createMenuItem("Igualar Tama\u00f1o");
	            if (item != null) {
	                item.addActionListener(command);
	                item.setToolTipText("Aplicar altura y anchura uniforme a la selecci\u00f3n");                    
	                command.addMenuListeners(menu, item);
	            }
	        }
	        return item;
	    }
	    
	    /**
	     * This is the last item added; like the others it is skipped when the
	     * "Drawing.ResetRotation" lookup or item creation returns null.
	     */
	    private JMenuItem buildResetRotationItem(JMenu menu)
	    {
	        JMenuItem item = null;
	            
	        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
	        if (command != null) {
	            item = command.createMenuItem("Reestablecer Rotaci\u00f3n");
	            if (item != null) {
	                item.addActionListener(command);
	                item.setToolTipText("Eliminar la rotaci\u00f3n de los objetos seleccionados");                    
	                command.addMenuListeners(menu, item);
	            }
	        }
	        return item;
	    }

}
