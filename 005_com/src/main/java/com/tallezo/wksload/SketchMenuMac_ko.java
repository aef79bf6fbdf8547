/*
 * Sets up the Korean sketch-menu commands and builds the menu from them. loadCommands looks up
 * seven command proxies by string key (four drawing tools and three sketch commands) and gives
 * each one a positional resource array. buildMenu only titles the menu and adds a one-shot
 * listener. The first time the menu opens, that listener asks WmiCommand for the same keys again
 * and adds one item for each proxy it finds. A key that yields no proxy leaves out that command's
 * resources and its item, and nothing else changes.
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
 * Has two entry points for the WmiMenuBuilder: loadCommands sets the command resources, and
 * buildMenu fills a JMenu lazily; the two share no fields, only the command keys.
 */
public class SketchMenuMac_ko implements WmiMenuBuilder
{

    /**
     * Runs the same lookup-and-configure block for each of seven keys and returns true whenever it
     * finishes normally, even if no key had a proxy.
     */
    public boolean loadCommands()
    {
        WmiWorksheet.progress("loadCommands in SketchMenuMac_ko.java");
        WmiCommand tempCommandProxy = null;
      // cmdMap is created empty here and nothing is put into it, so each cmdMap.get below returns
      // null and the proxy comes from WmiCommand.getCommandProxy.
      Map cmdMap = new HashMap();
      // Auto-registration stays off until the setAutoRegister(true) at the end, and that call runs
      // only on normal completion, so an exception from any call in between leaves it off.
      WmiCommand.setAutoRegister(false);

      // Pencil command
      tempCommandProxy = (WmiCommand)cmdMap.get("Tool.PencilTool");
      // oldTool is true only when the proxy came from cmdMap; the fallback lookup clears it, and
      // only a true value leads to the explicit registerCommand call.
      boolean oldTool = true;
      if ( tempCommandProxy == null ) {
        tempCommandProxy = WmiCommand.getCommandProxy("Tool.PencilTool");
        oldTool = false;
      }
      // A null proxy means WmiCommand knows no command under this key; the block is skipped and
      // the next key is still handled.
      if ( tempCommandProxy != null ) {
        // The array has 13 positional slots: slot 0 is the label with ~ before the letter in
        // parentheses, slot 1 the tooltip text and slot 3 the key string, and buildPencilItem
        // passes the same three values to Swing; slot 7 is READ for the four tools.
        tempCommandProxy.setResources(new String[] { "연필(~P)", "연필 도구", "PencilBW", "meta alt 1", 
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
        tempCommandProxy.setResources(new String[] { "하이라이터(~H)", "하이라이트 도구", "highlighter", "meta alt 2", 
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
        tempCommandProxy.setResources(new String[] { "지우개(~E)", "지우개 도구", "EraserBW", "meta alt 3", 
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
        tempCommandProxy.setResources(new String[] { "선택(~t)", "선택 도구", "select", "meta alt 4", 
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
        // The three sketch commands leave slots 2 and 3 null and put WRITE in slot 7, and their
        // build methods set no accelerator either.
        tempCommandProxy.setResources(new String[] { "정해진 쓰기 스타일(~S)...", "문서에 정의된 정해진 쓰기 스타일 편집", 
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
        tempCommandProxy.setResources(new String[] { "캔버스 스타일(~C)...", "현재 스케치 캔버스의 스타일 편집", 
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
        // Only Clear Canvas fills slot 5, with the label text minus the (~l) suffix.
        tempCommandProxy.setResources(new String[] { "캔버스 해제(~l)", "선택된 스케치 캔버스 해제", 
        null, null, null, "캔버스 해제", null, "WRITE", null, "default", null, null, null });
        if ( oldTool ) {
          WmiCommand.registerCommand(tempCommandProxy);
        }
      }

      WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Adds no items directly, so the caller gets back a menu that is empty until the user first
     * opens it.
     */
    public void buildMenu(JMenu menu)
    {
        this.populateMenu(menu);
    }

    /**
     * menu is final because the anonymous listener both adds the items to it and passes it to each
     * build method.
     */
    private void populateMenu(final JMenu menu)
    {
        menu.setText("스케치");
        menu.addMenuListener(new MenuListener()
        {
            public void menuCanceled(MenuEvent arg0)
            {
            }
            public void menuDeselected(MenuEvent arg0)
            {
            }
            // Adds items in fixed order: pencil, highlighter, eraser, selection, separator, canvas
            // style, clear canvas, separator, stroke style presets. A command with no proxy is
            // left out, but both separators are always added, so missing commands can leave a
            // separator first or two in a row.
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
                
                // Removing the listener makes the build happen once; if it stayed, every later
                // opening would append another full set of items and separators.
                menu.removeMenuListener(this);
            }
        });
    }

    /**
     * Returns null when Tool.PencilTool has no proxy. Otherwise the command creates the item and
     * also receives its ActionEvents. The proxy must be a WmiCommand, or the cast throws
     * ClassCastException.
     */
    private JMenuItem buildPencilItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.PencilTool");
        if (command != null)
        {
            // The label here drops the "(~P)" suffix that loadCommands put in slot 0.
            menuItem = ((WmiCommand)command).createMenuItem("연필");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("연필 도구");
            // KeyStroke.getKeyStroke parses "meta alt 1" as Meta+Alt+1, the same string as slot 3;
            // highlighter, eraser and selection use 2, 3 and 4.
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt 1"));
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Same steps as buildPencilItem, for the Tool.HiliteTool key with the Meta+Alt+2 accelerator.
     */
    private JMenuItem buildHiliteItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.HiliteTool");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("하이라이터");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("하이라이트 도구");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt 2"));
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Same steps for Tool.EraserTool with Meta+Alt+3; it returns null if that key has no proxy.
     */
    private JMenuItem buildEraserItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.EraserTool");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("지우개");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("지우개 도구");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt 3"));
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Same steps for Tool.SelectionTool with Meta+Alt+4, the last tool before the first separator.
     */
    private JMenuItem buildSelectionItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Tool.SelectionTool");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("선택");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("선택 도구");
            menuItem.setAccelerator(KeyStroke.getKeyStroke("meta alt 4"));
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Like the tool builders but sets no accelerator, which fits the null key string in this
     * command's resources.
     */
    private JMenuItem buildCanvasStyleItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("캔버스 스타일...");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("현재 스케치 캔버스의 스타일 편집");
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Builds the Clear Canvas item the same way, with no accelerator, and returns null when
     * Sketch.ClearCanvas has no proxy.
     */
    private JMenuItem buildClearCanvasItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("캔버스 해제");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("선택된 스케치 캔버스 해제");
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
    /**
     * Builds the Stroke Style Presets item, which populateMenu places last, after the second
     * separator.
     */
    private JMenuItem buildStrokeStyleItem(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommandProxy command = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
        if (command != null)
        {
            menuItem = ((WmiCommand)command).createMenuItem("정해진 쓰기 스타일...");
            menuItem.addActionListener(command);
            menuItem.setToolTipText("문서에 정의된 정해진 쓰기 스타일 편집");
            ((WmiCommand)command).addMenuListeners(menu, menuItem);
        }
		return menuItem;
	}
}
