/*
 * Registers drawing-related commands under string keys and then builds a Swing menu whose items
 * are bound to those commands. loadCommands creates one WmiCommandProxy per command, names the
 * command class by its binary name, gives it a resource array of label, tooltip and keystroke
 * text, and registers it by hand while automatic registration is switched off. buildMenu then
 * fills a given JMenu. Each private builder fetches a command by the same key, makes a menu item
 * from it, wires the command as the item's action listener and hooks menu listeners. A builder
 * returns null when the lookup or item creation fails, and the caller then skips that entry. The
 * command keys are the only link between the two halves, so a key changed in one place must be
 * changed in the other.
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
 * Implements WmiMenuBuilder through loadCommands and buildMenu. It keeps no fields, so each call
 * works only through the static WmiCommand registry and the JMenu it is handed.
 */
public class DrawingMenuUnix_ru implements WmiMenuBuilder
{

    /**
     * Registers 21 commands in a fixed order: nine drawing tools, four reorder commands, six
     * alignment commands, then MatchSize and ResetRotation. It always returns true, and any
     * exception from a constructor or from registration propagates to the caller.
     */
    public boolean loadCommands()
    {
        // Reports progress with a message naming this method and class before any command is
        // created.
        WmiWorksheet.progress("loadCommands in DrawingMenuUnix_ru.java");
        WmiCommand cmd = null;
		HashMap tools = new HashMap();
		// Auto-registration stays off for the whole batch and is switched back on at the end. Each
		// proxy is registered explicitly only after setResources, so its resources are in place
		// when it enters the registry.
		WmiCommand.setAutoRegister(false);
		
		// Tool commands name nested classes of WmiDrawingToolSelectionCommand with a '$'
		// separator, which is the binary-name form Class.forName expects for nested classes. Tool
		// entries pass 1 and 0 where the reorder and alignment entries pass 0 and 2. All entries
		// share one resource bundle path.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool",	"default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		// Every resource array has 13 slots. Tool entries fill slot 1 with a label ending in a
		// parenthesised letter, slot 2 with a short name, slot 7 with NONE and slot 9 with
		// default. They leave slots 0 and 3 empty; for the menu commands those slots hold the item
		// label and the accelerator.
		cmd.setResources(new String[] {null, "Выборка (S)", "SelectionTool", null, null, null, null, "NONE", null, "default", null, null, null});
		// Explicit registration is needed because auto-registration was switched off above; the
		// same call follows every proxy below.
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool",	"default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {null, "Карандаш (P)", "Pencil", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool",	"default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true); 
		cmd.setResources(new String[] {null, "Ластик (E)", "Eraser", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool",	"default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true); 
		cmd.setResources(new String[] {null, "Текст (T)", "Text", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool",	"default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {null, "Линия (L)", "line", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool",	"default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {null, "Прямоугольник (R)", "square", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
				
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool",	"default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {null, "Скругленный прямоугольник (Y)", "squareRound", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool",	"default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {null, "Овал (O)", "circle", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool",	"default", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {null, "Ромб (D)", "diamond", null, null, null, null, "NONE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		// Reorder commands are nested classes of WmiDrawingReorderCommand. MoveForward and
		// MoveToFront carry identical resources except the keystroke, control alt F versus control
		// shift F. MoveBackward and MoveToBack differ the same way with B.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward",	"default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		// Slot 0 matches the text given to createMenuItem in buildMoveForwardItem, slot 1 the
		// tooltip and slot 3 the accelerator string. Editing one means editing the builder too.
		// Slot 7 is WRITE for every command that is not a tool.
		cmd.setResources(new String[] {"Переместить вперед", "Переместить выбранные объекты вперед", null, "control alt F", null, "Переместить вперед", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
        
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront",	"default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[] {"Переместить вперед", "Переместить выбранные объекты вперед", null, "control shift F", null, "Переместить вперед", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
        
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward",	"default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        cmd.setResources(new String[]{"Переместить назад", "Переместить выбранные объекты назад", null, "control alt B", null, "Переместить назад", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
        
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack",	"default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {"Переместить назад", "Переместить выбранные объекты назад", null, "control shift B", null, "Переместить назад", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		// Alignment keys are dotted paths, Drawing.AlignVertical.* and Drawing.AlignHorizontal.*,
		// which the submenu builders look up verbatim. The vertical group is registered first even
		// though the menu shows the horizontal submenu first.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop",	"default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {"Сверху", "Align top of selected objects", "AlignTop", null, null, "Выровнять сверху", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter",	"default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {"Центр", "Align center of selected objects", "AlignMiddle", null, null, "Выровнить по центру", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom",	"default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {"Снизу", "Align bottom of selected objects", "AlignBottom", null, null, "Выровнять снизу", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
  
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft",	"default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {"Слева", "Выровнять слева выбранные объекты", "AlignLeft", null, null, "Выровнять слева", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
 
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter",	"default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {"Центр", "Выровнять по центру выбранные объекты", "AlignCenter", null, null, "Выровнять по центру", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
 
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight",	"default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {"Справа", "Align right side of selected objects", "AlignRight", null, null, "Выровнить по правому краю", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		// MatchSize and ResetRotation name top-level classes, so their class strings have no '$'.
		// Neither fills the keystroke slot, and their menu builders set no accelerator.
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize",	"default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {"Match Size", "Выровнять ширину и высоту выбранного объекта", null, null, null, "Выровнять по размеру", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
 
		cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", "default", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
		cmd.setResources(new String[] {"Отмена вращения", "Remove rotation from selected objects", null, null, null, "Отмена вращения", null, "WRITE", null, "default", null, null, null});
		WmiCommand.registerCommand(cmd);
		
		// Restores automatic registration for any WmiCommand created after this method returns.
		WmiCommand.setAutoRegister(true);
        // No step here reports failure through the return value.
        return true;
    }

    /**
     * Delegates to buildDrawingMenu. A null lookup makes a builder skip its item, so if no command
     * key resolves, the menu holds only its title, the separator and two empty submenus.
     */
    public void buildMenu(JMenu menu)
    {
        buildDrawingMenu(menu);
    }

    private void buildDrawingMenu(JMenu menu)
    {
        // Sets the visible title and the mnemonic. setMnemonic(char) turns the letter into its key
        // code, so 'D' maps to VK_D.
        menu.setText("Рисование (D)");
		menu.setMnemonic('D');

        JMenuItem menuItem = null;
        JMenu menuChild = null;

        // Reorder items

        menuItem = buildMoveForwardItem(menu);
        // Items go in the fixed order forward, to front, backward, to back. A null from a builder
        // means the command or its item was unavailable, and that entry is left out without
        // leaving a gap.
        if (menuItem != null) { menu.add(menuItem); }
        
        menuItem = buildMoveToFrontItem(menu);
        if (menuItem != null) { menu.add(menuItem); } 
 
        menuItem = buildMoveBackwardItem(menu);
        if (menuItem != null) { menu.add(menuItem); }

        menuItem = buildMoveToBackItem(menu);
        if (menuItem != null) { menu.add(menuItem); }

        // The separator divides the reorder group from the alignment submenus and the size and
        // rotation items that follow.
        menu.addSeparator();

        // Horizontal alignment submenu
        
        menuChild = new JMenu();
        // The new JMenu gets its title and children inside the helper and is attached afterwards.
        // It is added even when none of its three items could be built.
        buildHorizontalAlignMenu(menuChild);
        // Attached right after the horizontal submenu, so the horizontal submenu always comes
        // before the vertical one.
        menu.add(menuChild);

        // Vertical alignment submenu
        
        menuChild = new JMenu();
        buildVerticalAlignMenu(menuChild);
        menu.add(menuChild);


        // Match Size and Reset Rotation sit directly in the top menu after the two submenus, each
        // skipped if its builder returns null.
        menuItem = buildMatchSizeItem(menu);
        if (menuItem != null) { menu.add(menuItem); }
        
        menuItem = buildResetRotationItem(menu);
        if (menuItem != null) { menu.add(menuItem); }
    }
    
    /**
     * Looks up Drawing.MoveForward and creates the item with its label. It makes the command the
     * item's action listener, sets the tooltip and the Ctrl+Alt+F accelerator, and calls
     * addMenuListeners with the parent menu. It returns null if either the lookup or
     * createMenuItem yields null.
     */
    private JMenuItem buildMoveForwardItem(JMenu menu)
    {
    	JMenuItem menuItem = null;
    	
        // The key must equal the one registered in loadCommands; every lookup in this class passes
        // true as the second argument.
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Переместить вперед");
            if (menuItem != null)
            {
                // Adding the command as ActionListener is what makes a click, or the accelerator,
                // run the command. Without it the item would show but act on nothing.
                menuItem.addActionListener(command);
            	menuItem.setToolTipText("Переместить выбранные объекты вперед");
                // KeyStroke.getKeyStroke parses the modifier words and key name, here into
                // Ctrl+Alt+F. It returns null for a malformed string, and setAccelerator(null)
                // leaves the item with no accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control alt F"));

                // Receives the menu passed in, which for the reorder items is the top-level
                // drawing menu that the caller later adds the item to.
                command.addMenuListeners(menu, menuItem);
            }
        }

        // Null here tells buildDrawingMenu to skip this entry.
        return menuItem;
    }

    /**
     * Same steps as buildMoveForwardItem, but bound to Drawing.MoveToFront with Ctrl+Shift+F. It
     * uses the same label and tooltip as the forward item, matching the resources registered for
     * this key.
     */
    private JMenuItem buildMoveToFrontItem(JMenu menu)
    {
    	JMenuItem menuItem = null;
    	
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Переместить вперед");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
            	menuItem.setToolTipText("Переместить выбранные объекты вперед");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift F"));

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Mirrors buildMoveForwardItem for Drawing.MoveBackward with Ctrl+Alt+B.
     */
    private JMenuItem buildMoveBackwardItem(JMenu menu)
    {
    	JMenuItem menuItem = null;
    	
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Переместить назад");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
            	menuItem.setToolTipText("Переместить выбранные объекты назад");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control alt B"));

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Bound to Drawing.MoveToBack with Ctrl+Shift+B. Its label and tooltip equal those of the
     * backward item, as in the registered resources.
     */
    private JMenuItem buildMoveToBackItem(JMenu menu)
    {
    	JMenuItem menuItem = null;
    	
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Переместить назад");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
            	menuItem.setToolTipText("Переместить выбранные объекты назад");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("control shift B"));

                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Fills the given submenu with left, center and right items in that order. Each item builder
     * receives this submenu, so addMenuListeners is tied to it rather than to the top-level menu.
     */
    private void buildHorizontalAlignMenu(JMenu menu)
    {
        menu.setText("Выровнять по горизонтали");
        JMenuItem menuItem = null;

        menuItem = buildAlignLeftItem(menu);
        if (menuItem != null) { menu.add(menuItem); }

        menuItem = buildAlignHorizontalCenterItem(menu);
        if (menuItem != null) { menu.add(menuItem); }

        menuItem = buildAlignRightItem(menu);
        if (menuItem != null) { menu.add(menuItem); }
    }

    /**
     * Unlike the reorder builders, alignment builders set no accelerator. Otherwise they follow
     * the same sequence of lookup, create, listener, tooltip and addMenuListeners, and they return
     * null on failure.
     */
    private JMenuItem buildAlignLeftItem(JMenu menu)
    {
    	JMenuItem menuItem = null;
    	
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Слева");
            if (menuItem != null)
            { 
                menuItem.addActionListener(command);
                menuItem.setToolTipText("Выровнять слева выбранные объекты");
            
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

    /**
     * Uses the same label as the vertical-center item; the two are told apart only by the submenu
     * that holds them.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu menu)
    {
    	JMenuItem menuItem = null;
    	
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Центр");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
            	menuItem.setToolTipText("Выровнять по центру выбранные объекты");
            
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
    /**
     * Bound to Drawing.AlignHorizontal.AlignRight. The tooltip text equals slot 1 of that key's
     * registered resources.
     */
    private JMenuItem buildAlignRightItem(JMenu menu)
    {
    	JMenuItem menuItem = null;
    	
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Справа");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
            	menuItem.setToolTipText("Align right side of selected objects");
            
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }


    /**
     * Builds the vertical submenu with top, center and bottom items, in the same way as
     * buildHorizontalAlignMenu.
     */
    private void buildVerticalAlignMenu(JMenu menu)
    {
        menu.setText("Выровнять по вертикали");
        JMenuItem menuItem = null;

        menuItem = buildAlignTopItem(menu);
        if (menuItem != null) { menu.add(menuItem); }

        menuItem = buildAlignVerticalCenterItem(menu);
        if (menuItem != null) { menu.add(menuItem); }

        menuItem = buildAlignBottomItem(menu);
        if (menuItem != null) { menu.add(menuItem); }
    }

    /**
     * Bound to Drawing.AlignVertical.AlignTop, with the same label and tooltip as slots 0 and 1 of
     * that key's resources.
     */
    private JMenuItem buildAlignTopItem(JMenu menu)
    {
    	JMenuItem menuItem = null;
    
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Сверху");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
            	menuItem.setToolTipText("Align top of selected objects");
            
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

     /**
      * Bound to Drawing.AlignVertical.AlignVerticalCenter, and shares its label with
      * buildAlignHorizontalCenterItem.
      */
     private JMenuItem buildAlignVerticalCenterItem(JMenu menu)
    {
    	JMenuItem menuItem = null;
    
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null)
        {
            menuItem = command.createMenuItem("Центр");
            if (menuItem != null)
            {
                menuItem.addActionListener(command);
            	menuItem.setToolTipText("Align center of selected objects");
            
                command.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

   /**
    * Bound to Drawing.AlignVertical.AlignBottom. Here and in the two builders after it the local
    * is named cmd, with no change in behavior.
    */
   private JMenuItem buildAlignBottomItem(JMenu menu)
    {
    	JMenuItem menuItem = null;
    
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Снизу");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
            	menuItem.setToolTipText("Align bottom of selected objects");
            
                cmd.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }

   /**
    * Bound to Drawing.MatchSize. The caller adds this item directly to the top menu, so
    * addMenuListeners receives that menu.
    */
   private JMenuItem buildMatchSizeItem(JMenu menu)
   {
   	JMenuItem menuItem = null;
   
       WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
       if (cmd != null)
       {
           menuItem = cmd.createMenuItem("Match Size");
           if (menuItem != null)
           {
               menuItem.addActionListener(cmd);
           	menuItem.setToolTipText("Выровнять ширину и высоту выбранного объекта");
           
               cmd.addMenuListeners(menu, menuItem);
           }
       }

       return menuItem;
   }

    /**
     * Bound to Drawing.ResetRotation. Like the alignment and size builders it sets no accelerator,
     * and its label and tooltip match slots 0 and 1 of the registered resources.
     */
    private JMenuItem buildResetRotationItem(JMenu menu)
    {
    	JMenuItem menuItem = null;
    
        WmiCommand cmd = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (cmd != null)
        {
            menuItem = cmd.createMenuItem("Отмена вращения");
            if (menuItem != null)
            {
                menuItem.addActionListener(cmd);
            	menuItem.setToolTipText("Remove rotation from selected objects");
            
                cmd.addMenuListeners(menu, menuItem);
            }
        }

        return menuItem;
    }
    
}
