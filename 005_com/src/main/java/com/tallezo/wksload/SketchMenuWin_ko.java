/*
 * Registers seven sketch commands with Korean resources and builds the Sketch menu that shows
 * them. loadCommands gets a proxy for each command name, gives it a 13-slot resource array and
 * registers it, with auto-registration switched off from the first block until after the last.
 * buildMenu only sets the menu title and mnemonic and installs a listener. The items are created
 * on the first open by the build*Item methods, which look up the same proxies again by the same
 * command names. A name with no proxy is skipped in both halves rather than reported.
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

 public class SketchMenuWin_ko
   implements WmiMenuBuilder
 {
   /**
    * Always returns true, even when every proxy lookup gave null and nothing was registered.
    */
   public boolean loadCommands()
   {
     WmiWorksheet.progress("loadCommands in SketchMenuWin_ko.java");
 
     WmiCommand c = null;
 
     // The map is created empty and nothing is put into it, so each map.get below returns null.
     // That leaves established false, so getCommandProxy is always consulted and every non-null
     // proxy reaches registerCommand.
     HashMap map = new HashMap();
     // Stays off across all seven blocks and is switched back on only after the last one.
     WmiCommand.setAutoRegister(false);
 
     boolean established = true;
 
     // Each block repeats the same steps: look up the name, fall back to getCommandProxy, set the
     // resources, then register unless the command came from the map.
     c = (WmiCommand)map.get("Tool.PencilTool");
     established = true;
     if (c == null) {
       c = WmiCommand.getCommandProxy("Tool.PencilTool");
       established = false;
     }
     if (c != null) {
       // Slot 0 is the label with ~ before the mnemonic letter, slot 1 equals the tooltip and slot
       // 3 the accelerator string later set in buildPencilItem. The four tool commands carry
       // "READ" in slot 7; the three canvas commands below carry "WRITE".
       c.setResources(new String[] { "연필(~P)", "연필 도구", "PencilBW", "control shift 1", null, null, null, "READ", null, "default", null, null, null });
 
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
       c.setResources(new String[] { "하이라이터(~H)", "하이라이트 도구", "highlighter", "control shift 2", null, null, null, "READ", null, "default", null, null, null });
 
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
       c.setResources(new String[] { "지우개(~E)", "지우개 도구", "EraserBW", "control shift 3", null, null, null, "READ", null, "default", null, null, null });
 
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
       c.setResources(new String[] { "선택(~t)", "선택 도구", "select", "control shift 4", null, null, null, "READ", null, "default", null, null, null });
 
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
       // Slots 2 and 3 are null here, where the tool commands hold a name such as "PencilBW" and a
       // key string; the menu item built for this command accordingly gets no accelerator.
       c.setResources(new String[] { "정해진 쓰기 스타일(~S)...", "문서에 정의된 정해진 쓰기 스타일 편집", null, null, null, null, null, "WRITE", null, "default", null, null, null });
 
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
       c.setResources(new String[] { "캔버스 스타일(~C)...", "현재 스케치 캔버스의 스타일 편집", null, null, null, null, null, "WRITE", null, "default", null, null, null });
 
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
       // Only this command fills slot 5, with the label text minus its "(~l)" mnemonic part.
       c.setResources(new String[] { "캔버스 해제(~l)", "선택된 스케치 캔버스 해제", null, null, null, "캔버스 해제", null, "WRITE", null, "default", null, null, null });
 
       if (!established) {
         WmiCommand.registerCommand(c);
       }
     }
 
     WmiCommand.setAutoRegister(true);
 
     return true;
   }
 
   /**
    * Only wires up lazy construction; no item exists until the user first opens the menu.
    */
   public void buildMenu(JMenu m)
   {
     populateMenu(m);
   }
 
   private void populateMenu(final JMenu menu)
   {
     menu.setText("스케치(k)");
     // 'k' is the letter shown in parentheses in the title.
     menu.setMnemonic('k');
 
     // Items are built on first open; the listener then removes itself.
     menu.addMenuListener(new MenuListener()
     {
       public void menuCanceled(MenuEvent arg0) {
       }
 
       public void menuDeselected(MenuEvent arg0) {
       }
 
       // Adds items in a fixed order: four tool items, a separator, canvas style and clear canvas,
       // a second separator, then stroke presets. Separators are added unconditionally, so if the
       // items around one are null it can end up at an edge of the menu or next to the other
       // separator.
       public void menuSelected(MenuEvent arg0) {
         JMenuItem item = null;
 
         item = SketchMenuWin_ko.this.buildPencilItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         item = SketchMenuWin_ko.this.buildHiliteItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         item = SketchMenuWin_ko.this.buildEraserItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         item = SketchMenuWin_ko.this.buildSelectionItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         menu.addSeparator();
         item = SketchMenuWin_ko.this.buildCanvasItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         item = SketchMenuWin_ko.this.buildClearItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         menu.addSeparator();
         item = SketchMenuWin_ko.this.buildStrokeItem(menu);
         if (item != null) {
           menu.add(item);
         }
 
         // Without this, every later open would append another full copy of the items and
         // separators.
         menu.removeMenuListener(this);
       }
     });
   }
 
   /**
    * Returns null when no proxy is registered under "Tool.PencilTool", and the caller then leaves
    * the item out.
    */
   private JMenuItem buildPencilItem(JMenu menu)
   {
     JMenuItem item = null;
 
     // The same object serves as the command (cast to create the item and hook menu listeners) and
     // as the item's ActionListener, so a click goes straight to it.
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.PencilTool");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("연필(P)");
       item.addActionListener(proxy);
       item.setToolTipText("연필 도구");
       item.setMnemonic('P');
       // KeyStroke.getKeyStroke parses "control shift 1" as Ctrl+Shift+1, the same string stored
       // in slot 3 of this command's resources, and returns null for a string it cannot parse.
       item.setAccelerator(KeyStroke.getKeyStroke("control shift 1"));
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * Same steps as buildPencilItem for "Tool.HiliteTool", bound to Ctrl+Shift+2.
    */
   private JMenuItem buildHiliteItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.HiliteTool");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("하이라이터(H)");
       item.addActionListener(proxy);
       item.setToolTipText("하이라이트 도구");
       item.setMnemonic('H');
       item.setAccelerator(KeyStroke.getKeyStroke("control shift 2"));
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * Same steps for "Tool.EraserTool", bound to Ctrl+Shift+3.
    */
   private JMenuItem buildEraserItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.EraserTool");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("지우개(E)");
       item.addActionListener(proxy);
       item.setToolTipText("지우개 도구");
       item.setMnemonic('E');
       item.setAccelerator(KeyStroke.getKeyStroke("control shift 3"));
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * Same steps for "Tool.SelectionTool", bound to Ctrl+Shift+4; the mnemonic is lower-case 't',
    * matching "(~t)" in its resources.
    */
   private JMenuItem buildSelectionItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Tool.SelectionTool");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("선택(t)");
       item.addActionListener(proxy);
       item.setToolTipText("선택 도구");
       item.setMnemonic('t');
       item.setAccelerator(KeyStroke.getKeyStroke("control shift 4"));
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * This item and the two builders after it set no accelerator, in line with the null slot 3 in
    * their resources.
    */
   private JMenuItem buildCanvasItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Sketch.CanvasStyle");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("캔버스 스타일(C)...");
       item.addActionListener(proxy);
       item.setToolTipText("현재 스케치 캔버스의 스타일 편집");
       item.setMnemonic('C');
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * Same pattern for "Sketch.ClearCanvas", without an accelerator.
    */
   private JMenuItem buildClearItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Sketch.ClearCanvas");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("캔버스 해제(l)");
       item.addActionListener(proxy);
       item.setToolTipText("선택된 스케치 캔버스 해제");
       item.setMnemonic('l');
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 
   /**
    * Same pattern for "Sketch.StrokeStyle"; the caller places this item after the second
    * separator.
    */
   private JMenuItem buildStrokeItem(JMenu menu)
   {
     JMenuItem item = null;
 
     WmiCommandProxy proxy = WmiCommand.getCommandProxy("Sketch.StrokeStyle");
 
     if (proxy != null) {
       item = ((WmiCommand)proxy).createMenuItem("정해진 쓰기 스타일(S)...");
       item.addActionListener(proxy);
       item.setToolTipText("문서에 정의된 정해진 쓰기 스타일 편집");
       item.setMnemonic('S');
 
       ((WmiCommand)proxy).addMenuListeners(menu, item);
     }
 
     return item;
   }
 }
