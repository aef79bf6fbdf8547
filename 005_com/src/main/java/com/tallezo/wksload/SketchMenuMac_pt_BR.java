/*
 * Sets up the pt_BR sketch-menu commands and builds the menu from them. loadCommands gives a
 * resource array to each of seven command proxies that WmiCommand returns for fixed keys, with
 * auto-registration switched off while it runs. buildMenu installs a listener that does the real
 * work the first time the menu opens: it fetches the same seven keys, builds an item for each
 * proxy found, adds separators between the groups and then removes itself. Both paths drop a
 * command silently when its key has no proxy.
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
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Holds no state; loadCommands and buildMenu link up only through the command keys they both pass
 * to WmiCommand.getCommandProxy.
 */
public class SketchMenuMac_pt_BR implements WmiMenuBuilder
{

    /**
     * Repeats one block per key, seven in all, and returns true on any normal completion, whether
     * or not every key produced a proxy.
     */
    public boolean loadCommands()
    {
        // Reports progress to the worksheet application before any command is touched.
        WmiWorksheet.progress("loadCommands in SketchMenuMac_pt_BR.java");
        WmiCommand tempCommandProxy = null;
      // cmdMap starts empty and is only read, never filled, so every lookup falls through to
      // WmiCommand.getCommandProxy.
      Map cmdMap = new HashMap();
      // Turned off for the whole method and turned on again just before returning; since no
      // finally block wraps it, an exception midway leaves auto-registration off.
      WmiCommand.setAutoRegister(false);

      // Pencil command
      tempCommandProxy = (WmiCommand)cmdMap.get("Tool.PencilTool");
      // oldTool marks a proxy taken from cmdMap; it is reset to false on the fallback path, and
      // registerCommand is called only when it stays true.
      boolean oldTool = true;
      if ( tempCommandProxy == null ) {
        tempCommandProxy = WmiCommand.getCommandProxy("Tool.PencilTool");
        oldTool = false;
      }
      // When getCommandProxy yields null the resources are not set, but processing goes on with
      // the next key.
      if ( tempCommandProxy != null ) {
        // Of the 13 slots, slots 0, 1 and 3 hold the label with its ~ marker, the tooltip and the
        // key string that buildPencilItem reuses; slot 2 is PencilBW and slot 7 READ, like the
        // other three tools.
        tempCommandProxy.setResources(new String[] { "~Pencil", "Pencil tool", "PencilBW", "meta alt 1", 
        null, null, null, "READ", null, "default", null, null, null });
        if ( oldTool ) {
          WmiCommand.registerCommand(tempCommandProxy);
        }
      }

      // Highlight command
      tempCommandProxy = (WmiCommand)cmdMap.get("Tool.HiliteTool");
      oldTool = true;
      if ( tempCommandProxy == null ) {
        tempCommandProxy = WmiCommand.getCommandProxy("Tool.HiliteTool");
        oldTool = false;
      }
      if ( tempCommandProxy != null ) {
        tempCommandProxy.setResources(new String[] { "~Highlighter", "Highlighter tool", "highlighter", "meta alt 2", 
        null, null, null, "READ", null, "default", null, null, null });
        if ( oldTool ) {
          WmiCommand.registerCommand(tempCommandProxy);
        }
      }

      // Eraser command
      tempCommandProxy = (WmiCommand)cmdMap.get("Tool.EraserTool");
      oldTool = true;
      if ( tempCommandProxy == null ) {
        tempCommandProxy = WmiCommand.getCommandProxy("Tool.EraserTool");
        oldTool = false;
      }
      if ( tempCommandProxy != null ) {
        tempCommandProxy.setResources(new String[] { "~Borracha", "Eraser tool", "EraserBW", "meta alt 3", 
        null, null, null, "READ", null, "default", null, null, null });
        if ( oldTool ) {
          WmiCommand.registerCommand(tempCommandProxy);
        }
      }

      // Selection command
      tempCommandProxy = (WmiCommand)cmdMap.get("Tool.SelectionTool");
      oldTool = true;
      if ( tempCommandProxy == null ) {
        tempCommandProxy = WmiCommand.getCommandProxy("Tool.SelectionTool");
        oldTool = false;
      }
      if ( tempCommandProxy != null ) {
        // The ~ can sit inside a word, as in Se~leção, while buildSelectionItem later uses Seleção
        // without it.
        tempCommandProxy.setResources(new String[] { "Se~leção", "Ferramenta de seleção", "select", "meta alt 4", 
        null, null, null, "READ", null, "default", null, null, null });
        if ( oldTool ) {
          WmiCommand.registerCommand(tempCommandProxy);
        }
      }

      // Stroke Style command
      tempCommandProxy = (WmiCommand)cmdMap.get("Sketch.StrokeStyle");
      oldTool = true;
      if ( tempCommandProxy == null ) {
        tempCommandProxy = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        oldTool = false;
      }
      if ( tempCommandProxy != null ) {
        // Stroke style, canvas style and clear canvas put WRITE in slot 7 and leave slots 2 and 3
        // null, and no accelerator is set for them later.
        tempCommandProxy.setResources(new String[] { "~Stroke Style Presets...", "Edit the preset stroke styles defined in the document", 
        null, null, null, null, null, "WRITE", null, "default", null, null, null });
        if ( oldTool ) {
          WmiCommand.registerCommand(tempCommandProxy);
        }
      }

      // Sketch Canvas command
      tempCommandProxy = (WmiCommand)cmdMap.get("Sketch.CanvasStyle");
      oldTool = true;
      if ( tempCommandProxy == null ) {
        tempCommandProxy = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        oldTool = false;
      }
      if ( tempCommandProxy != null ) {
        tempCommandProxy.setResources(new String[] { "~Canvas Style...", "Edit the style of the current sketch canvas", 
        null, null, null, null, null, "WRITE", null, "default", null, null, null });
        if ( oldTool ) {
          WmiCommand.registerCommand(tempCommandProxy);
        }
      }

      // Sketch Clear command
      tempCommandProxy = (WmiCommand)cmdMap.get("Sketch.ClearCanvas");
      oldTool = true;
      if ( tempCommandProxy == null ) {
        tempCommandProxy = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        oldTool = false;
      }
      if ( tempCommandProxy != null ) {
        // Clear Canvas is the only command here that fills slot 5, holding its label without the
        // ~.
        tempCommandProxy.setResources(new String[] { "C~lear Canvas", "Clear the selected sketch canvas", 
        null, null, null, "Clear Canvas", null, "WRITE", null, "default", null, null, null });
        if ( oldTool ) {
          WmiCommand.registerCommand(tempCommandProxy);
        }
      }

      // Reached only after all seven blocks have run without throwing.
      WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * The returned menu holds no items until its first opening, since populateMenu only registers
     * a listener.
     */
    public void buildMenu(JMenu menu)
    {
        this.populateMenu(menu);
    }

    /**
     * Sets the title Sketch at once; the items are created later, inside the listener.
     */
    private void populateMenu(final JMenu menu)
    {
        menu.setText("Sketch");
        menu.addMenuListener(new MenuListener()
        {
            public void menuCanceled(MenuEvent arg0)
            {
            }
            public void menuDeselected(MenuEvent arg0)
            {
            }
            // Fills the menu in three groups split by separators: the four tools, then canvas
            // style and clear canvas, then stroke style presets. Items whose proxy is null are
            // skipped, but the separators are added regardless, so a missing group can leave a
            // separator first or next to another.
            public void menuSelected(MenuEvent arg0)
            {
                JMenuItem menuItem = null;

                menuItem = buildPencilItem(menu);
                if (menuItem != null)
                {
                    menu.add(menuItem);
                }
                
                menuItem = buildHiliteItem(menu);
                if (menuItem != null)
                {
                    menu.add(menuItem);
                }
                
                menuItem = buildEraserItem(menu);
                if (menuItem != null)
                {
                    menu.add(menuItem);
                }
                
                menuItem = buildSelectionItem(menu);
                if (menuItem != null)
                {
                    menu.add(menuItem);
                }
                
                menu.addSeparator();
                
                menuItem = buildCanvasStyleItem(menu);
                if (menuItem != null)
                {
                    menu.add(menuItem);
                }
                
                menuItem = buildClearCanvasItem(menu);
                if (menuItem != null)
                {
                    menu.add(menuItem);
                }
                
                menu.addSeparator();
                
                menuItem = buildStrokeStyleItem(menu);
                if (menuItem != null)
                {
                    menu.add(menuItem);
                }
                
                // Detaching here means the items are built once; otherwise each new selection of
                // the menu would add duplicate items and separators.
                menu.removeMenuListener(this);
            }
        });
    }

    /**
     * Yields null if Tool.PencilTool has no proxy. Otherwise the item is created by the command
     * and wired to the same command as its ActionListener. The proxy must be a WmiCommand for the
     * casts to succeed.
     */
    private JMenuItem buildPencilItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.PencilTool");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("Pencil");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Pencil tool");
            // "meta alt 1" becomes Meta+Alt+1 through KeyStroke.getKeyStroke, matching slot 3 from
            // loadCommands; the next three tools use 2, 3 and 4.
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt 1"));
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Same sequence for Tool.HiliteTool, with the label Highlighter and accelerator Meta+Alt+2.
     */
    private JMenuItem buildHiliteItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("Highlighter");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Highlighter tool");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt 2"));
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Same sequence for Tool.EraserTool; the label Borracha is slot 0's ~Borracha without its
     * marker, with accelerator Meta+Alt+3.
     */
    private JMenuItem buildEraserItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.EraserTool");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("Borracha");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Eraser tool");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt 3"));
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Same sequence for Tool.SelectionTool with Meta+Alt+4; its tooltip matches slot 1, Ferramenta
     * de seleção.
     */
    private JMenuItem buildSelectionItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.SelectionTool");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("Seleção");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Ferramenta de seleção");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt 4"));
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Builds Canvas Style... with no accelerator, in line with the null key string in its
     * resources.
     */
    private JMenuItem buildCanvasStyleItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("Canvas Style...");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Edit the style of the current sketch canvas");
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Builds Clear Canvas with no accelerator and returns null when Sketch.ClearCanvas has no
     * proxy.
     */
    private JMenuItem buildClearCanvasItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("Clear Canvas");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Clear the selected sketch canvas");
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Builds Stroke Style Presets..., which populateMenu adds last, after the second separator.
     */
    private JMenuItem buildStrokeStyleItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("Stroke Style Presets...");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Edit the preset stroke styles defined in the document");
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
}
