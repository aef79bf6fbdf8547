/*
 * Registers a set of drawing commands with the shared WmiCommand registry and then builds a Swing
 * drawing menu from some of them. loadCommands creates one WmiCommandProxy per command, ties it to
 * a class name and a dotted command name, attaches its resource strings and registers it. The menu
 * methods later fetch proxies by those same dotted names through WmiCommand.getCommandProxy, so
 * loadCommands has to run before buildMenu, or lookups can come back null and the affected entries
 * are left out. Every item builder repeats one sequence: look up, create item, add action
 * listener, set tooltip and optional accelerator, add menu listeners.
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
 * Holds no fields of its own, so all shared state sits in the static command registry reached
 * through WmiCommand, and calling loadCommands twice registers each dotted name a second time.
 */
public class DrawingMenuWin_pt_BR implements WmiMenuBuilder 
{
    /**
     * Creates and registers twenty-one commands in a fixed order: nine tool commands, four reorder
     * commands, six align commands, then match size and reset rotation. It always returns true; no
     * path in the method reports failure to the caller.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in DrawingMenuWin_pt_BR.java");
        
        WmiCommand command = null;
        
        HashMap map = new HashMap();
        // Auto-registration is switched off while the proxies are built. Each command then enters
        // the registry only through the explicit registerCommand call, which comes after
        // setResources, so the registered command already carries its strings.
        WmiCommand.setAutoRegister(false);

        // The class is given as a string in binary form, with '$' separating the nested class from
        // WmiDrawingToolSelectionCommand, the form that Class.forName expects. Each of the nine
        // tool commands passes the same numeric and boolean arguments (1, false, false, 0, 0);
        // only the class and the dotted name change.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand", "Drawing.SelectionTool", 
        		"default", 1, false, false, 0, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The resource array always has thirteen slots. For tool commands the first slot stays
        // null, the second holds the label with a key letter in parentheses, the third a short
        // name such as SelectionTool, and the eighth NONE, where the editing commands further down
        // use WRITE.
        command.setResources(new String[] {null,"Ferramenta de Seleção (S)","SelectionTool",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand", "Drawing.PencilTool", 
        		"default", 1, false, false, 0, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {null,"Ferramenta lápis (L)","Pencil",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand", "Drawing.EraserTool", 
        		"default", 1, false, false, 0, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {null,"Ferramenta borracha (B)","Eraser",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand", "Drawing.TextTool", 
        		"default", 1, false, false, 0, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {null,"Ferramenta texto (T)","Text",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand", "Drawing.LineTool", 
        		"default", 1, false, false, 0, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {null,"Ferramenta reta (R)","line",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand", "Drawing.RectangleTool", 
        		"default", 1, false, false, 0, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {null,"Ferramenta retângulo (R)","square",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // The third slot is squareRound here, beside square for the plain rectangle; the same
        // pattern holds for circle and diamond below.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand", "Drawing.RoundRectangleTool",
        		"default", 1, false, false, 0, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {null,"Ferramenta retângulo de cantos arredondados (Y)","squareRound",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand", "Drawing.OvalTool", 
        		"default", 1, false, false, 0, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {null,"Ferramenta elipse (O)","circle",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand", "Drawing.DiamondTool", 
        		"default", 1, false, false, 0, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The tool commands end here. buildDrawingMenu looks up none of these nine names, so they
        // are only registered by this class.
        command.setResources(new String[] {null,"Ferramenta losango (L)","diamond",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        
        // The reorder, align and resize commands differ from the tool commands in the numeric
        // arguments, 0 and 2 in place of 1 and 0. They also fill the first and sixth resource
        // slots with a label.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand", "Drawing.MoveForward", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The first slot matches the label used in buildMoveForwardItem, the second the tooltip,
        // and the fourth the accelerator string. The builder sets all three again from its own
        // literals, so a change here has to be repeated there to keep them in step.
        command.setResources(new String[] {"Avançar","Mover os objetos selecionados um nível para frente",null,"control alt F",null,"Avançar",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand", "Drawing.MoveToFront", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // MoveToFront uses control shift F while MoveForward uses control alt F. Only the modifier
        // separates the one-step move from the move-to-front.
        command.setResources(new String[] {"Mover para Frente","Mover objetos selecionados para frente",null,"control shift F",null,"Mover para Frente",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand", "Drawing.MoveBackward", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {"Recuar","Mover objetos selecionados para trás",null,"control alt B",null,"Recuar",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand", "Drawing.MoveToBack", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // The tooltip here is the same text as for MoveBackward. Only the label and the control
        // shift B accelerator tell the two apart.
        command.setResources(new String[] {"Mover para Trás","Mover objetos selecionados para trás",null,"control shift B",null,"Mover para Trás",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // Align commands put a group segment, AlignVertical or AlignHorizontal, into the dotted
        // name. buildAlignTopItem and its siblings look commands up by the full dotted string, so
        // a rename on either side makes the lookup return null and the item disappears from its
        // submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand", "Drawing.AlignVertical.AlignTop", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Align commands leave the fourth slot null, and their builders likewise set no
        // accelerator.
        command.setResources(new String[] {"Parte Superior","Alinhar a parte superior dos objetos selecionados","AlignTop",null,null,"Alinhar Parte Superior",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand", "Drawing.AlignVertical.AlignVerticalCenter", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {"Centralizar","Alinhar centro dos objetos selecionados","AlignMiddle",null,null,"Alinhar Centro",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand", "Drawing.AlignVertical.AlignBottom", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {"Parte Inferior","Alinhar pela parte inferior dos objetos selecionados","AlignBottom",null,null,"Alinhar Parte inferior",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand", "Drawing.AlignHorizontal.AlignLeft", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {"Esquerda","Alinhar o lado esquerdo dos objetos selecionados","AlignLeft",null,null,"Alinhar à Esquerda",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand", "Drawing.AlignHorizontal.AlignHorizontalCenter", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        // Horizontal center shares the label Centralizar and its tooltip with vertical center. The
        // two stay distinct only through their dotted names and the submenu each one lands in.
        command.setResources(new String[] {"Centralizar","Alinhar centro dos objetos selecionados","AlignCenter",null,null,"Alinhar Centro",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand", "Drawing.AlignHorizontal.AlignRight", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {"Direito","Alinhar o lado direito dos objetos selecionados","AlignRight",null,null,"Alinhar à Direita",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        
        // MatchSize and ResetRotation name top-level classes, so their class strings carry no '$'.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand", "Drawing.MatchSize", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {"Uniformizar tamanho","Aplicar altura e largura uniformemente na seleção",null,null,null,"Uniformizar tamanho",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
          
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand", "Drawing.ResetRotation", 
        		"default", 0, false, false, 2, 0,
        		"com.tallezo.worksheet.controller.drawing.resources.Drawing", null, true);
        command.setResources(new String[] {"Restaurar Rotação","Remover rotação dos objetos selecionados",null,null,null,"Restaurar Rotação",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);
        
        // Auto-registration is turned back on before returning. The flag is set on the class
        // rather than on an instance, so leaving it off would also affect command creation outside
        // this loader.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Delegates the whole build to buildDrawingMenu and fills the menu the caller passes in,
     * setting its title as well as its items.
     */
    public void buildMenu(JMenu parentMenu)
    {
    	this.buildDrawingMenu(parentMenu);
    }

    /**
     * Fills the top-level menu in this order: four reorder items, a separator, the horizontal and
     * vertical align submenus, then match size and reset rotation. Each item builder may return
     * null, and that entry is then skipped without affecting the others.
     */
    private void buildDrawingMenu(JMenu parentMenu)
    {
        parentMenu.setText("Desenho (D)");
        // The mnemonic letter D matches the letter shown in parentheses in the title.
        parentMenu.setMnemonic('D');

        JMenu submenu = null;
        
        JMenuItem menuItem = this.buildMoveForwardItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
        
        menuItem = this.buildMoveToFrontItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
        
        menuItem = this.buildMoveBackwardItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
        
        menuItem = this.buildMoveToBackItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
        
        // The separator is added unconditionally. If all four reorder lookups fail, the menu opens
        // with a separator.
        parentMenu.addSeparator();
        
        // Each submenu is a fresh JMenu that its builder titles and fills. It is added even when
        // none of its three commands is found, which leaves a titled but empty submenu.
        submenu = new JMenu();
        this.buildHorizontalAlignMenu(submenu);
        parentMenu.add(submenu);
        
        submenu = new JMenu();
        this.buildVerticalAlignMenu(submenu);
        parentMenu.add(submenu);

        menuItem = this.buildMatchSizeItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
        
        menuItem = this.buildResetRotationItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
    }
    
    
    /**
     * Returns null when the command is not registered or when createMenuItem yields nothing, and
     * buildDrawingMenu treats both cases alike. The other item builders follow the same contract.
     */
    private JMenuItem buildMoveForwardItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null)
        {
            // The item is created by the command itself from the label, so whatever the command
            // configures on creation is in place before the settings below.
            item = command.createMenuItem("Avançar");
            if (item != null)
            {
                // The command object is itself the ActionListener, so choosing the item runs the
                // command.
                item.addActionListener(command);
                item.setToolTipText("Mover os objetos selecionados um nível para frente");
                // KeyStroke.getKeyStroke parses the text form; a malformed string gives null, and
                // setAccelerator(null) leaves the item without a shortcut.
                item.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // Runs after the listener, tooltip and accelerator are set, and receives both the
                // containing menu and the item.
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Same steps as buildMoveForwardItem, with the control shift F accelerator that loadCommands
     * also stores for this command.
     */
    private JMenuItem buildMoveToFrontItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null)
        {
            item = command.createMenuItem("Mover para Frente");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Mover objetos selecionados para frente");
                item.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Same steps for MoveBackward, using control alt B to pair with control alt F for the opposite
     * one-step move.
     */
    private JMenuItem buildMoveBackwardItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null)
        {
            item = command.createMenuItem("Recuar");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Mover objetos selecionados para trás");
                item.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    /**
     * Same steps for MoveToBack, with control shift B pairing with control shift F for the move to
     * the front.
     */
    private JMenuItem buildMoveToBackItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null)
        {
            item = command.createMenuItem("Mover para Trás");
            if (item != null)
            {                     
                item.addActionListener(command);
                item.setToolTipText("Mover objetos selecionados para trás");
                item.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * The menu passed in is the fresh submenu from buildDrawingMenu, so the align items'
     * addMenuListeners calls receive that submenu, not the top-level drawing menu. Items go in
     * left, center, right order.
     */
    private void buildHorizontalAlignMenu(JMenu parentMenu)
    {
        parentMenu.setText("Alinhamento Horizontal");

        JMenuItem menuItem = null;
        
        menuItem = this.buildAlignLeftItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
        
        menuItem = this.buildAlignHorizontalCenterItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
        
        menuItem = this.buildAlignRightItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
    }

    /**
     * Align items get a label, listener and tooltip but no accelerator, matching the null fourth
     * slot in their resource arrays.
     */
    private JMenuItem buildAlignLeftItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null)
        {
            item = command.createMenuItem("Esquerda");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Alinhar o lado esquerdo dos objetos selecionados");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }

    /**
     * The dotted name carries the AlignHorizontal segment, which is what keeps this item apart
     * from the vertical center item with the same label.
     */
    private JMenuItem buildAlignHorizontalCenterItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null)
        {
            item = command.createMenuItem("Centralizar");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Alinhar centro dos objetos selecionados");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }

    /**
     * The label here is Direito, while the sixth resource slot in loadCommands reads Alinhar à
     * Direita. Only the label passed in this method goes onto the item.
     */
    private JMenuItem buildAlignRightItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null)
        {
            item = command.createMenuItem("Direito");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Alinhar o lado direito dos objetos selecionados");
                
                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Mirrors buildHorizontalAlignMenu for the vertical group, adding top, center and bottom in
     * that order to the fresh submenu.
     */
    private void buildVerticalAlignMenu(JMenu parentMenu)
    {
        parentMenu.setText("Alinhamento Vertical");

        JMenuItem menuItem = null;

        menuItem = this.buildAlignTopItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
        
        menuItem = this.buildAlignVerticalCenterItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
        
        menuItem = this.buildAlignBottomItem(parentMenu);
        if (menuItem != null)
        {
            parentMenu.add(menuItem);
        }
    }

    /**
     * Looks up the AlignTop command by its full dotted name with the AlignVertical segment and
     * returns null when it is absent.
     */
    private JMenuItem buildAlignTopItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null)
        {
            item = command.createMenuItem("Parte Superior");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Alinhar a parte superior dos objetos selecionados");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }

    /**
     * Shares its label and tooltip with buildAlignHorizontalCenterItem; only the dotted name and
     * the containing submenu differ.
     */
    private JMenuItem buildAlignVerticalCenterItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null)
        {
            item = command.createMenuItem("Centralizar");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Alinhar centro dos objetos selecionados");

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }

    /**
     * Same steps for AlignBottom; the tooltip text matches the second resource slot given in
     * loadCommands.
     */
    private JMenuItem buildAlignBottomItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null)
        {
            item = command.createMenuItem("Parte Inferior");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Alinhar pela parte inferior dos objetos selecionados");

                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }

    
    /**
     * Added directly to the drawing menu after both submenus, without an accelerator, since
     * loadCommands gives MatchSize a null fourth slot.
     */
    private JMenuItem buildMatchSizeItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null)
        {
            item = command.createMenuItem("Uniformizar tamanho");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Aplicar altura e largura uniformemente na seleção");
                
                command.addMenuListeners(parentMenu, item);
            }
        }
        
        return item;
    }
    
    
    /**
     * Last entry of the drawing menu; same steps as the other items and no accelerator, matching
     * the null fourth slot in loadCommands.
     */
    private JMenuItem buildResetRotationItem(JMenu parentMenu)
    {
        JMenuItem item = null;
        
        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null)
        {
            item =  command.createMenuItem("Restaurar Rotação");
            if (item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Remover rotação dos objetos selecionados");

                command.addMenuListeners(parentMenu, item);
            }
        }

        return item;
    }
    
}
