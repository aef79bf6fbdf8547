/*
 * Registers twenty-one drawing commands with French resource text, then assembles a French
 * "Dessin" Swing menu from a subset of them. loadCommands builds one WmiCommandProxy per command
 * from a class-name string, a dotted command name and a resource bundle name. It attaches a
 * thirteen-slot string array to each proxy and registers it while automatic registration is
 * switched off. buildMenu later fetches proxies back by those same dotted names and turns each
 * into a JMenuItem with its action listener, tooltip, optional accelerator and menu listeners. The
 * only state the two phases share is the registry reached through WmiCommand's static methods, so
 * the names used in both halves have to match.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements WmiMenuBuilder through its two overridden methods. The class declares no fields, so
 * each call works only from the static WmiCommand registry and the menu passed in.
 */
public class DrawingMenuUnix_fr implements WmiMenuBuilder
{
    /**
     * Creates, describes and registers every drawing command, then returns true. The only return
     * statement yields true, so a failure can surface only as an exception. Each command sits in
     * its own brace block so the local name command can be declared again for the next one.
     */
    @Override
    public boolean loadCommands()
    {
        // Passes a fixed message naming this method and file to WmiWorksheet.progress before any
        // command is built.
        WmiWorksheet.progress("loadCommands in DrawingMenuUnix_fr.java");
        HashMap commandProperties = null;
        
        commandProperties = new HashMap();
        
        // begin commands
        WmiCommand.setAutoRegister(false);
        {      
           // Automatic registration was switched off just above, so each proxy built below enters
           // the registry only through the explicit registerCommand call at the end of its block.
           // The first nine blocks share one pattern: a nested class of
           // WmiDrawingToolSelectionCommand written in Java's dollar-sign binary form, the
           // integers 1 and 0 as the fourth and seventh arguments, and the same Drawing resource
           // bundle.
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$SelectionToolCommand",
           "Drawing.SelectionTool",
           "default",
           1,
           false,
           false,
           0,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       // The resource array always has thirteen slots, each set by position. For the tool
       // commands, slots 0 and 3 are null, slot 1 holds descriptive text ending in a letter in
       // parentheses, slot 2 holds a short name and slot 7 holds "NONE". The reorder and align
       // commands further down carry "WRITE" in slot 7 instead.
       command.setResources(new String[] {
         null,
         "Outils de sélection (S)",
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
       // Registration comes after setResources, so the proxy already carries its resource array
       // when it joins the registry.
       WmiCommand.registerCommand(command);
      }{
      
           // Same layout as the selection-tool block; only the nested class name, the command name
           // and the resource text differ.
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$PencilToolCommand",
           "Drawing.PencilTool",
           "default",
           1,
           false,
           false,
           0,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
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
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$EraserToolCommand",
           "Drawing.EraserTool",
           "default",
           1,
           false,
           false,
           0,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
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
       WmiCommand.registerCommand(command);
      }{
      
           // The text tool's slot 2 value is "Text" while its command name is Drawing.TextTool;
           // these are separate strings, and nothing here requires them to match.
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$TextToolCommand",
           "Drawing.TextTool",
           "default",
           1,
           false,
           false,
           0,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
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
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$LineToolCommand",
           "Drawing.LineTool",
           "default",
           1,
           false,
           false,
           0,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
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
       WmiCommand.registerCommand(command);
      }{
      
           // The rectangle and rounded-rectangle commands are separate nested classes of the same
           // outer class, each registered under its own Drawing.*Tool name.
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RectangleToolCommand",
           "Drawing.RectangleTool",
           "default",
           1,
           false,
           false,
           0,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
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
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$RoundRectangleToolCommand",
           "Drawing.RoundRectangleTool",
           "default",
           1,
           false,
           false,
           0,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
         null,
         "Outil rectangle à bords arrondis (A)",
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
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$OvalToolCommand",
           "Drawing.OvalTool",
           "default",
           1,
           false,
           false,
           0,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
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
       WmiCommand.registerCommand(command);
      }{
      
           // This is the last of the nine tool commands. buildDrawingMenu never fetches any
           // Drawing.*Tool name, so none of these registrations produces an item in the menu this
           // class builds.
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingToolSelectionCommand$DiamondToolCommand",
           "Drawing.DiamondTool",
           "default",
           1,
           false,
           false,
           0,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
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
       WmiCommand.registerCommand(command);
      }{
      
           // From here on the proxies differ from the tool ones in two constructor integers, 0 as
           // the fourth argument and 2 as the seventh, and they carry a menu label in slot 0. The
           // four reorder commands are nested classes of WmiDrawingReorderCommand.
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveForwardCommand",
           "Drawing.MoveForward",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       // Slot 0 matches the text passed to createMenuItem in buildMoveForwardItem, slot 1 matches
       // its tooltip and slot 3 matches its accelerator string "control alt F". Editing one copy
       // without the other leaves the registered resources and the built menu item disagreeing.
       // Slot 5 repeats the label.
       command.setResources(new String[] {
         "Déplacer vers l\'avant",
         "Déplacer les objets sélectionnés vers l\'avant",
         null,
         "control alt F",
         null,
         "Déplacer vers l\'avant",
         null,
         "WRITE",
         null,
         "default",
         null,
         null,
         null
       });
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToFrontCommand",
           "Drawing.MoveToFront",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       // Forward moves use the F key and backward moves the B key. "control alt" marks the
       // one-step moves and "control shift" the moves all the way to front or back, the same
       // pairing the builder methods set as accelerators.
       command.setResources(new String[] {
         "Déplacer devant",
         "Déplacer les objets sélectionnés devant",
         null,
         "control shift F",
         null,
         "Déplacer devant",
         null,
         "WRITE",
         null,
         "default",
         null,
         null,
         null
       });
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveBackwardCommand",
           "Drawing.MoveBackward",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
         "Déplacer vers l\'arrière",
         "Déplacer les objets sélectionnés vers l\'arrière",
         null,
         "control alt B",
         null,
         "Déplacer vers l\'arrière",
         null,
         "WRITE",
         null,
         "default",
         null,
         null,
         null
       });
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingReorderCommand$MoveToBackCommand",
           "Drawing.MoveToBack",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
         "Déplacer derrière",
         "Déplacer les objets sélectionnés à l\'arrière",
         null,
         "control shift B",
         null,
         "Déplacer derrière",
         null,
         "WRITE",
         null,
         "default",
         null,
         null,
         null
       });
       WmiCommand.registerCommand(command);
      }{
      
           // The six alignment commands use dotted names with a middle segment, AlignVertical or
           // AlignHorizontal, mirroring the two submenus built later. Unlike the reorder commands,
           // they fill slot 2 and leave slot 3 null, so they have no accelerator string.
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignTopCommand",
           "Drawing.AlignVertical.AlignTop",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
         "Haut",
         "Aligner le haut des objets sélectionnés",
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
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignVerticalCenterCommand",
           "Drawing.AlignVertical.AlignVerticalCenter",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       // Vertical centre and horizontal centre share the label "Centre", the tooltip and the slot
       // 5 text. Only the command name and slot 2 tell them apart here, and only the enclosing
       // submenu tells them apart in the menu.
       command.setResources(new String[] {
         "Centre",
         "Aligner le centre des objets sélectionnés",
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
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignBottomCommand",
           "Drawing.AlignVertical.AlignBottom",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
         "Bas",
         "Aligner le bas des objets sélectionnés",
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
       WmiCommand.registerCommand(command);
      }{
      
           // Horizontal alignment is registered after vertical, yet buildDrawingMenu adds the
           // horizontal submenu first; menu order comes from the builder calls, not from
           // registration order.
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignLeftCommand",
           "Drawing.AlignHorizontal.AlignLeft",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
         "Gauche",
         "Aligner le côté gauche des objets sélectionnés",
         "AlignLeft",
         null,
         null,
         "Aligner à Gauche",
         null,
         "WRITE",
         null,
         "default",
         null,
         null,
         null
       });
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignHorizontalCenterCommand",
           "Drawing.AlignHorizontal.AlignHorizontalCenter",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
         "Centre",
         "Aligner le centre des objets sélectionnés",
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
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingAlignCommand$AlignRightCommand",
           "Drawing.AlignHorizontal.AlignRight",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
         "Droite",
         "Aligner le côté droit des objets sélectionnés",
         "AlignRight",
         null,
         null,
         "Aligner à Droite",
         null,
         "WRITE",
         null,
         "default",
         null,
         null,
         null
       });
       WmiCommand.registerCommand(command);
      }{
      
           // The last two commands name top-level classes, with no dollar sign, and leave slots 2
           // and 3 null.
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingMatchSizeCommand",
           "Drawing.MatchSize",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
         "Égaler la taille",
         "Appliquer une largeur et hauteur uniformes à la sélection",
         null,
         null,
         null,
         "Égaler la taille",
         null,
         "WRITE",
         null,
         "default",
         null,
         null,
         null
       });
       WmiCommand.registerCommand(command);
      }{
      
           WmiCommand command = 
          new com.tallezo.mathdoc.controller.WmiCommandProxy(
           "com.tallezo.worksheet.controller.drawing.WmiDrawingResetRotationCommand",
           "Drawing.ResetRotation",
           "default",
           0,
           false,
           false,
           2,
           0,
           "com.tallezo.worksheet.controller.drawing.resources.Drawing",
           null,
           true
         );

       command.setResources(new String[] {
         "Renverser la rotation",
         "Enlèver la rotation des objets sélectionnés",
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
       WmiCommand.registerCommand(command);
      }// end commands
      // Restores automatic registration once all twenty-one proxies are registered. No try or
      // finally surrounds the blocks above, so an exception thrown by any constructor or call
      // there exits the method before this line and leaves the flag false.
      WmiCommand.setAutoRegister(true);
      
      return true;
    }
    
    /**
     * buildMenu only delegates. The JMenu argument is filled in place and nothing is returned, so
     * the caller keeps the menu and decides where it is attached.
     */
    @Override
    public void buildMenu( JMenu arg_frame )
    {
        
        this.buildDrawingMenu( arg_frame );
    }

    /**
     * Fills the menu with four reorder items, a separator, two alignment submenus and two more
     * items, in that order. Any item builder may return null, and a null item is simply left out.
     * When every lookup succeeds, the top level ends up with six plain items, one separator and
     * two submenus holding three items each.
     */
    private void buildDrawingMenu( JMenu arg_frame )
    {
        // Sets the title and mnemonic on the menu passed in, replacing whatever text and mnemonic
        // it had before.
        arg_frame.setText("Dessin");
        // 'D' is the first letter of the title "Dessin", so Swing underlines that letter and the
        // menu responds to the look and feel's mnemonic key plus D.
        arg_frame.setMnemonic('D');
        
        JMenuItem menuItem = null;


        // The item builders receive the top-level menu, so addMenuListeners is given the same menu
        // the returned item is then added to.
        menuItem = this.buildMoveForwardItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        menuItem = this.buildMoveToFrontItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        menuItem = this.buildMoveBackwardItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        menuItem = this.buildMoveToBackItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        
        // The separator is added unconditionally, so it still appears when all four reorder items
        // were dropped.
        arg_frame.addSeparator();
        
        // Each submenu is a fresh JMenu filled by its builder and then added with no null or
        // emptiness check. A submenu whose three lookups all fail still shows as an empty entry
        // carrying its title.
        JMenu subMenu = new JMenu();
        this.buildHorizontalAlignMenu( subMenu );
        arg_frame.add( subMenu );
        // The variable is reused for the vertical submenu; the horizontal one is already attached
        // to the top menu, so reassigning the variable leaves it in place.
        subMenu = new JMenu();
        this.buildVerticalAlignMenu( subMenu );
        arg_frame.add( subMenu );
        // Match-size and reset-rotation follow the submenus in the same group after the separator,
        // and neither builder sets an accelerator.
        menuItem = this.buildMatchSizeItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        menuItem = this.buildResetRotationItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        
    }

    /**
     * Looks up the proxy registered as Drawing.MoveForward and builds its item. A null from the
     * lookup or from createMenuItem makes the method return null, which buildDrawingMenu treats as
     * leaving the item out. The command object becomes the item's action listener, so selecting
     * the item calls the command's actionPerformed.
     */
    private JMenuItem buildMoveForwardItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveForward", true);
        if (command != null) {
            // The label passed here is a literal that repeats slot 0 of this command's resource
            // array; it is not read from that array.
            result = command.createMenuItem( "Déplacer vers l\'avant" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Déplacer les objets sélectionnés vers l\'avant");
                // KeyStroke.getKeyStroke parses "control alt F" as Ctrl+Alt+F, and the string must
                // equal slot 3 of the registered resources for the two to stay consistent. Swing
                // returns null for a string it cannot parse, and setAccelerator with null leaves
                // the item without a shortcut.
                result.setAccelerator(KeyStroke.getKeyStroke("control alt F"));
                // Called last, after the listener, tooltip and accelerator are set, and with the
                // same menu that buildDrawingMenu adds the item to.
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
    /**
     * Same steps as buildMoveForwardItem, for Drawing.MoveToFront with accelerator Ctrl+Shift+F.
     */
    private JMenuItem buildMoveToFrontItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToFront", true);
        if (command != null) {
            result = command.createMenuItem( "Déplacer devant" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Déplacer les objets sélectionnés devant");
                result.setAccelerator(KeyStroke.getKeyStroke("control shift F"));
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
    /**
     * Same pattern, for Drawing.MoveBackward with Ctrl+Alt+B.
     */
    private JMenuItem buildMoveBackwardItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveBackward", true);
        if (command != null) {
            result = command.createMenuItem( "Déplacer vers l\'arrière" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Déplacer les objets sélectionnés vers l\'arrière");
                result.setAccelerator(KeyStroke.getKeyStroke("control alt B"));
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
    /**
     * Same pattern, for Drawing.MoveToBack with Ctrl+Shift+B. Its tooltip ends with "à l'arrière",
     * matching slot 1 of this command rather than its label "Déplacer derrière".
     */
    private JMenuItem buildMoveToBackItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MoveToBack", true);
        if (command != null) {
            result = command.createMenuItem( "Déplacer derrière" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Déplacer les objets sélectionnés à l\'arrière");
                result.setAccelerator(KeyStroke.getKeyStroke("control shift B"));
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
    
    /**
     * Titles the submenu and fills it left, centre, right. Unlike the top menu it gets no
     * mnemonic, and null items are skipped just as in buildDrawingMenu.
     */
    private void buildHorizontalAlignMenu( JMenu arg_frame )
    {
        arg_frame.setText("Aligner horizontalement");
        
        JMenuItem menuItem = null;

        menuItem = this.buildAlignLeftItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        menuItem = this.buildAlignHorizontalCenterItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        menuItem = this.buildAlignRightItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        
    }

    /**
     * Builds the left-align item without an accelerator call, consistent with the null slot 3 for
     * this command. Here addMenuListeners receives the submenu, not the top-level Dessin menu.
     */
    private JMenuItem buildAlignLeftItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignLeft", true);
        if (command != null) {
            result = command.createMenuItem( "Gauche" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Aligner le côté gauche des objets sélectionnés");
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
    /**
     * The label "Centre" is shared with the vertical centre item, so in the menu the two are
     * distinguished only by the submenu that holds them.
     */
    private JMenuItem buildAlignHorizontalCenterItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignHorizontalCenter", true);
        if (command != null) {
            result = command.createMenuItem( "Centre" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Aligner le centre des objets sélectionnés");
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
    /**
     * Right-align item; same lookup, null handling and call order as the left-align builder.
     */
    private JMenuItem buildAlignRightItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignHorizontal.AlignRight", true);
        if (command != null) {
            result = command.createMenuItem( "Droite" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Aligner le côté droit des objets sélectionnés");
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
    
    /**
     * Fills the vertical submenu top, centre, bottom, the same order in which these three commands
     * were registered.
     */
    private void buildVerticalAlignMenu( JMenu arg_frame )
    {
        arg_frame.setText("Aligner verticalement");
        
        JMenuItem menuItem = null;

        menuItem = this.buildAlignTopItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        menuItem = this.buildAlignVerticalCenterItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        menuItem = this.buildAlignBottomItem( arg_frame );
        if ( menuItem != null )
        {
          arg_frame.add( menuItem );
        }
        
    }

    /**
     * Builds the top-align item. The full dotted name, including the AlignVertical segment, must
     * match the registered name for the lookup to return the proxy.
     */
    private JMenuItem buildAlignTopItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignTop", true);
        if (command != null) {
            result = command.createMenuItem( "Haut" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Aligner le haut des objets sélectionnés");
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
    private JMenuItem buildAlignVerticalCenterItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignVerticalCenter", true);
        if (command != null) {
            result = command.createMenuItem( "Centre" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Aligner le centre des objets sélectionnés");
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
    /**
     * Bottom-align item, last in the vertical submenu; if its lookup fails the submenu ends with
     * the centre item.
     */
    private JMenuItem buildAlignBottomItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.AlignVertical.AlignBottom", true);
        if (command != null) {
            result = command.createMenuItem( "Bas" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Aligner le bas des objets sélectionnés");
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
    /**
     * Built with the top-level menu as arg_frame and no accelerator. Its label "Égaler la taille"
     * repeats both slot 0 and slot 5 of the registered resources.
     */
    private JMenuItem buildMatchSizeItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.MatchSize", true);
        if (command != null) {
            result = command.createMenuItem( "Égaler la taille" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Appliquer une largeur et hauteur uniformes à la sélection");
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
    /**
     * Last item of the menu, with no accelerator, like match-size. A failed lookup of
     * Drawing.ResetRotation drops it and leaves match-size as the final entry.
     */
    private JMenuItem buildResetRotationItem( JMenu arg_frame )
    {
        JMenuItem result = null;

        WmiCommand command = WmiCommand.getCommandProxy("Drawing.ResetRotation", true);
        if (command != null) {
            result = command.createMenuItem( "Renverser la rotation" );
            if (null != result) {
                result.addActionListener(command);
                result.setToolTipText("Enlèver la rotation des objets sélectionnés");
                command.addMenuListeners(arg_frame, result);
            }
        }

        return result;
    }
}
