/*
 * Registers seven sketch commands with Brazilian Portuguese resources, mostly English text with
 * Portuguese for the eraser and selection tools, and builds the Sketch menu from them.
 * loadCommands obtains a proxy per command name, sets a 13-slot resource array on it and registers
 * it. Auto-registration is turned off from the first block until after the seventh. buildMenu sets
 * the title and mnemonic and defers item creation to the first time the menu opens. At that point
 * the build*Item methods fetch the proxies again by the same names and turn each one into a menu
 * item, dropping any name without a proxy.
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
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

 public class SketchMenuWin_pt_BR
   implements WmiMenuBuilder
 {
   /**
    * Returns true unconditionally; a null proxy just causes its block to be skipped.
    */
   public boolean loadCommands()
   {
     WmiWorksheet.progress("loadCommands in SketchMenuWin_pt_BR.java");
 
     WmiCommand c = null;
 
     // Nothing is ever put into this freshly created map, so every map.get returns null,
     // established becomes false, and each proxy found by getCommandProxy is passed to
     // registerCommand.
     HashMap map = new HashMap();
     // Remains off for all seven commands and is restored to true only once the last one is done.
     WmiCommand.setAutoRegister(false);
 
     boolean established = true;
 
     // The seven blocks share one shape: map lookup, fallback to getCommandProxy, setResources,
     // and registration when the command did not come from the map.
     c = (WmiCommand)map.get("Tool.PencilTool");
     established = true;
     if (c == null) {
       c = WmiCommand.getCommandProxy("Tool.PencilTool");
       established = false;
     }
     if (c != null) {
       // Slot 0 holds the label with ~ marking the mnemonic letter, slot 1 the tooltip and slot 3
       // the key string, the same values buildPencilItem applies to the menu item. Slot 7 is
       // "READ" for the four tools and "WRITE" for the three canvas commands.
       c.setResources(new String[] { "~Pencil", "Pencil tool", "PencilBW", "control shift 1", null, null, null, "READ", null, "default", null, null, null });
 
       if (!established) {
         WmiCommand.registerCommand(c);
       }
     }
 
     c = (WmiCommand)map.get("Tool.HiliteTool");
     established = true;
     if (c == null) {
       c = WmiCommand.getCommandProxy("Tool.HiliteTool");
       established = false;
     }
     if (c != null) {
       c.setResources(new String[] { "~Highlighter", "Highlighter tool", "highlighter", "control shift 2", null, null, null, "READ", null, "default", null, null, null });
 
       if (!established) {
         WmiCommand.registerCommand(c);
       }
     }
 
     c = (WmiCommand)map.get("Tool.EraserTool");
     established = true;
     if (c == null) {
       c = WmiCommand.getCommandProxy("Tool.EraserTool");
       established = false;
     }
     if (c != null) {
       // The ~ before "B" matches the 'B' mnemonic given to the eraser item, not the 'E' an
       // English label would suggest.
       c.setResources(new String[] { "~Borracha", "Eraser tool", "EraserBW", "control shift 3", null, null, null, "READ", null, "default", null, null, null });
 
       if (!established) {
         WmiCommand.registerCommand(c);
       }
     }
 
     c = (WmiCommand)map.get("Tool.SelectionTool");
     established = true;
     if (c == null) {
       c = WmiCommand.getCommandProxy("Tool.SelectionTool");
       established = false;
     }
     if (c != null) {
       // The ~ sits before the "l" in "Seleção", matching the 'l' mnemonic set in
       // buildSelectionItem.
       c.setResources(new String[] { "Se~leção", "Ferramenta de seleção", "select", "control shift 4", null, null, null, "READ", null, "default", null, null, null });
 
       if (!established) {
         WmiCommand.registerCommand(c);
       }
     }
 
     c = (WmiCommand)map.get("Sketch.StrokeStyle");
     established = true;
     if (c == null) {
       c = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
       established = false;
     }
     if (c != null) {
       // No icon name or key string here (slots 2 and 3 null), unlike the tool commands, and the
       // matching menu item gets no accelerator.
       c.setResources(new String[] { "~Stroke Style Presets...", "Edit the preset stroke styles defined in the document", null, null, null, null, null, "WRITE", null, "default", null, null, null });
 
       if (!established) {
         WmiCommand.registerCommand(c);
       }
     }
 
     c = (WmiCommand)map.get("Sketch.CanvasStyle");
     established = true;
     if (c == null) {
       c = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
       established = false;
     }
     if (c != null) {
       c.setResources(new String[] { "~Canvas Style...", "Edit the style of the current sketch canvas", null, null, null, null, null, "WRITE", null, "default", null, null, null });
 
       if (!established) {
         WmiCommand.registerCommand(c);
       }
     }
 
     c = (WmiCommand)map.get("Sketch.ClearCanvas");
     established = true;
     if (c == null) {
       c = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
       established = false;
     }
     if (c != null) {
       // The only command with slot 5 set, holding the label without the ~ marker.
       c.setResources(new String[] { "C~lear Canvas", "Clear the selected sketch canvas", null, null, null, "Clear Canvas", null, "WRITE", null, "default", null, null, null });
 
       if (!established) {
         WmiCommand.registerCommand(c);
       }
     }
 
     WmiCommand.setAutoRegister(true);
 
     return true;
   }
 
   /**
    * Does not create any items itself; they appear only when the menu is first opened.
    */
   public void buildMenu(JMenu m)
   {
     populateMenu(m);
   }
 
   private void populateMenu(final JMenu menu)
   {
     menu.setText("Sketch");
     // 'k' is the second letter of "Sketch".
     menu.setMnemonic('k');
 
     // Items are built on first open; the listener then removes itself.
     menu.addMenuListener(new MenuListener()
     {
       public void menuCanceled(MenuEvent arg0) {
       }
 
       public void menuDeselected(MenuEvent arg0) {
       }
 
       // Appends items in a fixed order: the four tools, a separator, canvas style, clear canvas,
       // another separator, and stroke presets. The separators are added whether or not the
       // neighbouring items exist, so null items can leave a separator at an edge of the menu or
       // beside the other one.
       public void menuSelected(MenuEvent arg0) {
         JMenuItem item = null;
 
         item = SketchMenuWin_pt_BR.this.buildPencilItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         item = SketchMenuWin_pt_BR.this.buildHiliteItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         item = SketchMenuWin_pt_BR.this.buildEraserItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         item = SketchMenuWin_pt_BR.this.buildSelectionItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         menu.addSeparator();
         item = SketchMenuWin_pt_BR.this.buildCanvasItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         item = SketchMenuWin_pt_BR.this.buildClearItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         menu.addSeparator();
         item = SketchMenuWin_pt_BR.this.buildStrokeItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         // Removing the listener ensures the items are added once; each later open would otherwise
         // append a duplicate set.
         menu.removeMenuListener(this);
       }
     });
   }
 
   /**
    * Gives null if "Tool.PencilTool" has no proxy; the caller skips null items.
    */
   private JMenuItem buildPencilItem(JMenu menu)
   {
     JMenuItem item = null;
 
     // The proxy acts both as the command, via the cast used to create the item and attach menu
     // listeners, and as the ActionListener that receives the item's clicks.
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.PencilTool");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("Pencil");
       item.addActionListener(proxy);
       item.setToolTipText("Pencil tool");
       item.setMnemonic('P');
       // KeyStroke.getKeyStroke turns "control shift 1" into Ctrl+Shift+1, the same string held in
       // slot 3 of the resources; it returns null for text it cannot parse.
       item.setAccelerator(KeyStroke.getKeyStroke("control shift 1"));
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * Same steps as buildPencilItem for "Tool.HiliteTool" with Ctrl+Shift+2.
    */
   private JMenuItem buildHiliteItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.HiliteTool");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("Highlighter");
       item.addActionListener(proxy);
       item.setToolTipText("Highlighter tool");
       item.setMnemonic('H');
       item.setAccelerator(KeyStroke.getKeyStroke("control shift 2"));
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * Same steps for "Tool.EraserTool" with Ctrl+Shift+3; the label is Portuguese while the tooltip
    * is English.
    */
   private JMenuItem buildEraserItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.EraserTool");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("Borracha");
       item.addActionListener(proxy);
       item.setToolTipText("Eraser tool");
       item.setMnemonic('B');
       item.setAccelerator(KeyStroke.getKeyStroke("control shift 3"));
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * Same steps for "Tool.SelectionTool" with Ctrl+Shift+4 and mnemonic 'l' from "Seleção".
    */
   private JMenuItem buildSelectionItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.SelectionTool");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("Seleção");
       item.addActionListener(proxy);
       item.setToolTipText("Ferramenta de seleção");
       item.setMnemonic('l');
       item.setAccelerator(KeyStroke.getKeyStroke("control shift 4"));
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * This and the two remaining builders leave the accelerator unset, consistent with the null key
    * string in their resources.
    */
   private JMenuItem buildCanvasItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("Canvas Style...");
       item.addActionListener(proxy);
       item.setToolTipText("Edit the style of the current sketch canvas");
       item.setMnemonic('C');
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * Same pattern for "Sketch.ClearCanvas", mnemonic 'l' from "Clear".
    */
   private JMenuItem buildClearItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("Clear Canvas");
       item.addActionListener(proxy);
       item.setToolTipText("Clear the selected sketch canvas");
       item.setMnemonic('l');
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * Same pattern for "Sketch.StrokeStyle"; menuSelected adds this item last, after the second
    * separator.
    */
   private JMenuItem buildStrokeItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("Stroke Style Presets...");
       item.addActionListener(proxy);
       item.setToolTipText("Edit the preset stroke styles defined in the document");
       item.setMnemonic('S');
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 }
