/*
 * Registers the View menu's commands under Chinese display text, then builds the Swing 视图 menu and
 * its submenus from those commands. loadCommands creates each WmiCommandProxy from a class-name
 * string and a dotted command name, gives it a 13-entry resource array and registers it. It then
 * loads the palette commands through WmiShowPaletteCommand and relabels a list of commands it
 * looks up by name. buildMenu later fetches the same commands by name with
 * WmiCommand.getCommandProxy, turns each into a JMenuItem and adds it to the tree built by the
 * numbered buildMenu methods. The dotted name strings are the only link between the two halves,
 * and a lookup that yields null leaves that entry out.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import java.util.HashMap;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Implements both halves of WmiMenuBuilder and declares no fields, so loadCommands and buildMenu
 * share nothing but command names resolved through the WmiCommand registry. Each private
 * buildMenuNNN method fills the JMenu it is given. Each buildItemNNN method returns one wired
 * item, or null when its command cannot be resolved.
 */
public class ViewMenuMac_zh_CN
  implements WmiMenuBuilder
{
  /**
   * Runs as one straight sequence: auto-registration is switched off, every local command is
   * created and registered, the palette commands are loaded, the looked-up commands are relabeled,
   * and auto-registration is switched back on. Every path that reaches the end returns true, and a
   * null lookup only skips that one relabel block.
   */
  public boolean loadCommands()
  {
    // itm2 holds the proxy being built and is overwritten by the next block, so each block must
    // register its proxy before the next constructor call. cmd is reused later to hold the result
    // of each relabel lookup.
    WmiCommand itm2 = null;
    WmiCommand cmd = null;
    // Nothing in this method puts an entry into myCommands, so every myCommands.get below returns
    // null and each relabel block falls through to WmiCommand.getCommandProxy.
    HashMap myCommands = new HashMap();
    // Sends a fixed message naming this method and this class to WmiWorksheet.progress before any
    // command is created.
    WmiWorksheet.progress("loadCommands in ViewMenuMac_zh_CN.java");
    
    // Auto-registration stays off from here until the matching setAutoRegister(true) at the end,
    // so each command below enters the registry only through its explicit registerCommand call.
    // Nothing wraps this in try/finally, so the flag is switched back on only when the method runs
    // to its end.
    WmiCommand.setAutoRegister(false);
    
    // The first argument is the implementing class as a binary name, with $ before the nested
    // class name; because it is a plain string, a misspelling or a class rename is not caught by
    // the compiler. The second argument, View.NextTab, is the name buildItem5076 later passes to
    // getCommandProxy.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    // Across this method the array slots line up this way: slot 0 is the label with a (~X) suffix,
    // slot 1 the tooltip the buildItem methods repeat, slot 3 a comma-separated keystroke list,
    // slot 7 NONE, READ or WRITE, and slot 9 "default" in every array. Here slot 3 lists "ctrl
    // TAB" and "ctrl PAGE_DOWN", and the menu item later takes only the first.
    itm2.setResources(new String[] { "下一个标签(~N)", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null });
    // cmd and itm2 now refer to the same proxy, so registering cmd has the same effect as
    // registering itm2 directly, as every later block does.
    cmd = itm2;

    // setResources has already run, so the command enters the registry carrying its Chinese text
    // rather than receiving it afterwards.
    WmiCommand.registerCommand(cmd);
    
    // Mirrors View.NextTab with shift added; buildItem5077 installs only "ctrl shift TAB", the
    // first of the two keystrokes listed here, as the item's accelerator.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "上一个标签(~V)", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The entries whose tooltip reads 显示或隐藏 pass 1 as the fourth constructor argument, where the
    // tab commands above pass 0. The slot 1 tooltip is typed again as a literal in buildItem5078,
    // so editing one does not update the other.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "主工具栏(~T)", "显示或隐藏主工具栏", null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Same shape as View.ToolBar; the (~C) suffix in slot 0 is absent from the 编辑工具栏 text that
    // buildItem5079 hands to createMenuItem.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "编辑工具栏(~C)", "显示或隐藏编辑工具栏", null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Slot 3 is null, so no keystroke is listed, and buildItem5080 sets no accelerator either.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "状态栏(~S)", "显示或隐藏状态栏", null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // buildItem5081 places this command directly after View.StatusBar in the top-level menu, which
    // matches the creation order here.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "标记栏(~M)", "显示或隐藏标记栏", null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Slot 2 holds a name string here. Apart from this command, slot 2 is filled only for Zoom150,
    // ZoomIn, ZoomOut, ZoomDefault, Forward, Home and Back. buildMenu504 places this entry alone
    // between two separators.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "点击式数学弹出窗(~K)", "显示或隐藏点击式数学弹出窗", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Throughout this method the seventh constructor argument and slot 7 move together: 0 with
    // NONE, 1 with READ and 2 with WRITE, as here. The two Favorites commands are the exceptions,
    // pairing 1 with a null slot. Slot 5 carries extra text. No buildItem method in this class
    // asks for View.Label, so it gets no entry in this menu.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "显示标签(~D)", "显示或隐藏标签", null, null, null, "改变标签的可见性", null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Same shape as View.Label, including the 2/WRITE pair and a slot 5 text of its own, and it is
    // likewise absent from every submenu built here.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "显示引用(~R)", "显示或隐藏标签引用", null, null, null, "更改引用的显示", null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Created with 1 and READ rather than WRITE. Slot 0 has no (~X) suffix, so the resource label
    // and the text buildItem5082 passes to createMenuItem are the same 任务内容 string.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "任务内容", "高亮度显示不同的任务内容。", null, null, null, null, null, "READ", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Uses the same 1/READ pairing as the previous command. Its (~L) suffix also appears on
    // View.CollapseAllSections, but the two sit in different menus: the top level and the 节
    // submenu.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "原子变量(~L)", "原子格式的格式。", null, null, null, null, null, "READ", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The seven fixed zoom levels take meta 1 through meta 7 in ascending order, each with a
    // matching NUMPAD keystroke. buildItem5135 keeps only the first, so "meta 1, meta NUMPAD1"
    // becomes the accelerator "meta 1". In Swing the meta modifier corresponds to the Command key
    // on macOS.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "75%", "显示比例 75%", null, "meta 1, meta NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Second fixed level: buildItem5136 applies "meta 2", while the NUMPAD2 alternative exists
    // only in this resource text.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "100%", "显示比例 100%", null, "meta 2, meta NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Third level: 125% maps to meta 3, and the 显示比例 125% tooltip is repeated literally in
    // buildItem5137.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "125%", "显示比例 125%", null, "meta 3, meta NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The only fixed zoom level with a slot 2 value; the other six leave slot 2 null. Its key
    // digit is 4, which shows that the digit is the level's position in the 75–400 list, not its
    // percentage.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "150%", "显示比例 150%", "zoom2", "meta 4, meta NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Fifth level, meta 5. Like the other fixed levels it passes 1 as the fourth argument and
    // pairs 2 with WRITE.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "200%", "显示比例 200%", null, "meta 5, meta NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Sixth level: "meta 6, meta NUMPAD6" is trimmed by buildItem5140 to "meta 6".
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "300%", "显示比例 300%", null, "meta 6, meta NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Last fixed level: 400% maps to meta 7, the highest digit the zoom keys use, while 0 belongs
    // to View.ZoomFactor.ZoomDefault.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "400%", "显示比例 400%", null, "meta 7, meta NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Unlike the fixed levels, ZoomIn passes 0 as the fourth argument and uses a ctrl keystroke
    // instead of meta. "ctrl shift EQUALS" is a single keystroke, so buildItem5142 applies it
    // unchanged.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "比例放大", "比例放大", "zoomin", "ctrl shift EQUALS", null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Lists ctrl MINUS both with and without shift; buildItem5143 installs only "ctrl MINUS" on
    // the menu item.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "比例缩小", "比例缩小", "zoomout", "ctrl MINUS, ctrl shift MINUS", null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Created after the other zoom commands, but buildMenu509 places it first in the 显示比例 submenu.
    // Its meta 0 completes the meta 0–7 set.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "默认", "默认比例", "zoomdef", "meta 0, meta NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Slot 8 is "FALSE" here, as it is for View.TabNewWindow, while ExpandAllSections and Home
    // carry "TRUE" there. buildItem5144 keeps the trailing ... of the label but drops the (~Y)
    // suffix.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "排版规则(~Y)...", "设置排版解析和显示规则", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // This command and View.Home are the only ones here created with true as the fifth argument,
    // and the same two are the only ones whose slot 8 reads "TRUE". Slots 5 and 6 hold further
    // text, as they do for CollapseAllSections.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "展开全部章节(~E)", "展开工作表中的全部章节", null, null, null, "展开全部章节", "展开全部章节...", "WRITE", "TRUE", "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Every text slot is null; only slot 7 (WRITE) and slot 9 are set. No buildItem method here
    // looks this command up, and the relabel pass near the end applies this exact array again.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Counterpart of ExpandAllSections, but with false as the fifth argument and a null slot 8, so
    // the two commands differ in more than their labels.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "折叠全部章节(~L)", "折叠工作表中全部章节", null, null, null, "折叠全部章节", "折叠全部章节...", "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Shares the all-null text layout of View.Sections.ExpandSection. Neither this command nor
    // ExpandSection appears in the 节 submenu built by buildMenu510.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Slot 1 holds a longer explanatory tooltip and slot 5 a short text, but this class builds no
    // menu item for View.Section.DrawButton.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "隐藏箭头并保持展开", "取消选中以显示箭头、边界，并允许展开/折叠", null, null, null, "分节箭头显示/隐藏", null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The history commands are created in the order Forward, Home, Back, but buildMenu504 lists
    // them as Back, Home, Forward, so creation order here does not set menu order.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "前进(~F)", "前进到超链接历史中的下一个工作表", "fwd", null, null, null, "前进到下一个工作表...", "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Shares the fifth-argument true and the slot 8 "TRUE" with ExpandAllSections; slot 2 holds
    // "home" and slot 6 holds its own text.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "主页", "打开起始页", "home", null, null, null, "正在打开起始页", "NONE", "TRUE", "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Slot 2 carries "back" and slot 6 a separate text; buildItem5147 repeats only the slot 1
    // tooltip.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "后退(~B)", "后退到超链接历史中的上一个工作表", "back", null, null, null, "后退到上一个工作表...", "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The ... in the label is kept in the text buildItem5145 passes to createMenuItem, and slot 5
    // holds a separate, shorter text.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "显示/隐藏内容...", "显示或隐藏工作表中的内容", null, null, null, "显示/隐藏内容", null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The slot 1 tooltip is the label without its (~H) suffix and ellipsis, and buildItem5146
    // repeats it as a literal.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "页眉和页脚(~H)...", "页眉和页脚", null, null, null, null, null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Slot 1 is null and buildItem5157 sets no tooltip, so this item shows none. Slot 8 is
    // "FALSE", as it is for TypesettingRules.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "在新窗口中打开此标签页(~O)", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Created and registered here, then relabeled after loadShowPaletteCommands with an identical
    // array, so its text ends up the same whichever step runs last.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "排列面板(~A)...", "定位和显示面板", null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Registered, but buildMenu507 has no item for View.Palettes.RemovePalette, so it does not
    // appear in the 面板 submenu.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "隐藏面板", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // buildMenu507 places ShowAllPalettes ahead of this command, the reverse of the creation order
    // here.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "显示默认面板", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Slot 1 is null and buildItem5128 sets no tooltip, so only the 显示所有面板 label reaches the menu.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "显示所有面板", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The expand-all and collapse-all palette commands are nested classes of one outer class and
    // differ only in the part after $.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "展开所有面板", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Same outer class as the previous command; buildMenu507 puts the pair together between two
    // separators.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "折叠所有面板", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The label 显示面板窗口 and the tooltip 展开面板窗口 are different texts, and buildItem5132 repeats both
    // literally, so each lives in two places.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "显示面板窗口(~E)", "展开面板窗口", null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The collapse side of the dock pair, with the same text in label and tooltip; buildItem5133
    // makes it the last item of the 面板 submenu.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "隐藏面板窗口(~C)", "隐藏面板窗口", null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Slot 7 is null here and for Favorites.Remove. These two are the only commands in this method
    // without NONE, READ or WRITE there, even though they pass 1 as the seventh argument. Neither
    // Favorites command has a buildItem in this class.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "添加到收藏夹面板", null, null, null, null, null, null, null, null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Same layout as Favorites.Add, including the null slot 7, and it is likewise registered
    // without a menu entry here.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "从收藏夹面板移除", null, null, null, null, null, null, null, null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // buildItem5087 puts this command in the 工作簿导航 submenu. Its label is the same text as
    // View.WorkbookExplorer.Mode.Hidden's, so only the command name tells the two apart.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "显示隐藏内容", "在工作薄导航面板中显示隐藏内容", null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Second item of the 工作簿导航 submenu, placed ahead of the 比例 submenu that buildMenu506 builds.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "编号", "在工作薄导航面板中显示编号", null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The five Mode commands are nested classes of one outer class and carry only a slot 0 label
    // with NONE. No buildItem method here looks any of them up.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "浏览器", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Same shape as the Browser mode command: with slots 1 and 3 null, it has no tooltip or
    // keystroke text.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "开发器", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Third Mode command; its 所有工作薄 label is the only text it provides.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "所有工作薄", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Its label repeats View.WorkbookExplorer.ShowHiddenContent's text, although the command name
    // and class are different.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "显示隐藏内容", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Last Mode command; like the other four, it passes 1 as the fourth argument and pairs 0 with
    // NONE.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "无筛选器", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The workbook explorer's own zoom levels stop at 150% and list no keystroke, unlike the
    // worksheet zoom levels above. They populate the 比例 submenu through buildItem5089 to
    // buildItem5091.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Slots 1 and 3 are null, so buildItem5090 adds neither a tooltip nor an accelerator to the
    // 125% item.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Last explorer zoom level; buildMenu506 adds it after 125%, in the same order as created
    // here.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Slots 5 and 6 are filled. buildItem5084 places this entry at the end of the show/hide group,
    // just before a separator.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "测验(~A)", "以测验模式显示工作表", null, null, null, "测验", "以测验模式显示工作表...", "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Slot 3 is the single keystroke "meta F11", so buildItem5085 applies it in full. The relabel
    // pass near the end applies this same array again.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "幻灯片(~D)", "以幻灯片模式显示工作表", null, "meta F11", null, "幻灯片", "以幻灯片模式显示工作表...", "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Only slot 5 has text, and no menu item in this class uses View.ShowRegionRanges.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { null, null, null, null, null, "显示执行组范围", null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The sections counterpart of the previous command: it likewise has only slot 5 text and no
    // menu entry here.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { null, null, null, null, null, "显示章节范围", null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // buildMenu510 makes this the third item of the 节 submenu, after expand-all and collapse-all.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "自动展开章节", "激活或取消自动展开章节", null, null, null, "修改自动展开章节设置", null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // HideAllButtons and ShowAllButtons come from an outer class and a class nested in it, and
    // buildMenu510 places the pair last in the 节 submenu.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "隐藏所有箭头并保持展开", "隐藏所有箭头、边界并保持展开", null, null, null, "隐藏所有分节箭头", null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // The nested class's binary name is the outer name plus $ and its own name. Its slot 1 tooltip
    // is typed again in buildItem5154.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "显示所有箭头", "显示所有箭头、边界，并允许展开/折叠", null, null, null, "显示所有分节箭头", null, "WRITE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Has no label text at all, only the keystroke "meta D", and this class builds no menu item
    // for it.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { null, null, null, "meta D", null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // "meta alt X" combines two modifiers with one key; buildItem5155 applies it as the whole
    // accelerator.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "展开代码编辑区域", null, null, "meta alt X", null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Pairs with ExpandCode through the meta alt modifiers, here with key C; buildItem5156 applies
    // it unchanged.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "折叠代码编辑区域", null, null, "meta alt C", null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Passes 1 as the fourth argument; its single keystroke "meta ctrl F" becomes the accelerator
    // in buildItem5158.
    itm2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    itm2.setResources(new String[] { "全屏模式", null, null, "meta ctrl F", null, null, null, "NONE", null, "default", null, null, null });
    

    WmiCommand.registerCommand(itm2);
    
    // Still runs with auto-registration off. It is called after every local command is registered
    // and before the relabel pass, which looks up View.Palettes.ShowPalette names that this method
    // never creates itself; a name that cannot be resolved by then returns null and is skipped.
    WmiShowPaletteCommand.loadShowPaletteCommands();
    
    // Localize commands that were created elsewhere; only locally created ones get registered again.
    boolean isRegistered = true;
    // Because myCommands is empty, this get returns null and the code takes the getCommandProxy
    // branch. ArrangePalettes is the only command in this pass that was also created above.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ArrangePalettes");
    if (cmd == null)
    {
      // Marks the command as fetched from the registry, so it is relabeled but not passed to
      // registerCommand again.
      isRegistered = false;
      // Uses the one-argument form of getCommandProxy, whereas every buildItem method uses the
      // two-argument form with true.
      cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
    }
    
    // A null result means the registry has no command by that name; both setResources and
    // registration are then skipped, and the next block runs anyway.
    if (cmd != null)
    {
      // Identical to the array given at creation, so this relabel leaves the ArrangePalettes text
      // unchanged.
      cmd.setResources(new String[] { "排列面板(~A)...", "定位和显示面板", null, null, null, null, null, "NONE", null, "default", null, null, null });
      
      // isRegistered is always false by this point in this method's flow, so this call does not
      // run here.
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    // Reset before every lookup; without it, a false left by the previous block would carry into
    // this one.
    isRegistered = true;
    // The 表达式 label set below matches the text buildItem5097 passes to createMenuItem.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.Expression");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
    }
    
    if (cmd != null)
    {
      // Relabel arrays for palette commands fill only slot 0 and slot 9, and slot 7 stays null,
      // unlike the locally created commands.
      cmd.setResources(new String[] { "表达式", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Relabels the calculus palette command; buildMenu508 lists it right after Expression, the
    // same order as here.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.Calculus");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "微积分", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Relabeled third here, but buildMenu508 lists the trigonometry entry fifteenth, after Accents
    // and StudentRandomVariables.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.Trigonometry");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "三角函数和双曲函数", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Placed directly before Trigonometry in the palette submenu, the reverse of its position in
    // this pass.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.StudentRandomVariables");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "学生随机变量", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // The last entry of the first group in buildMenu508, just before the separator that opens the
    // alphabet group.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.GroupConstructors");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "群组构造", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // The matrix palette follows Calculus in the menu, though here it is relabeled after
    // GroupConstructors.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.Matrix");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "矩阵", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Relabeled with 布局; buildItem5100 uses the same literal, so a new translation must change
    // both.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.Layout");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "布局", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // The label mixes Latin and Chinese text, GUI 组件, in both this array and buildItem5101.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.Component");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "GUI 组件", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Handwriting palette; its label 手写识别 is repeated in buildItem5102.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.Handwriting");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "手写识别", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // The SI and FPS unit palettes are relabeled one after the other and sit side by side in the
    // menu.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.UnitsSI");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "单位 (SI)", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // FPS counterpart of the SI block above; the parenthesized suffix in the label is the only
    // textual difference.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.UnitsFPS");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "单位 (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Opens the alphabet group, which buildMenu508 sets between two separators.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "罗马扩充大写字母", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Lower-case counterpart of the previous palette, placed right after it in the menu.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "罗马扩充小写字母", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Third entry of the alphabet group in both this pass and the menu.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.AlphaDiacritical");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "区分标记", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // The Greek palette is relabeled with 希腊字母, the text buildItem5112 repeats.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.AlphaGreek");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "希腊字母", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // The Cyrillic palette follows Greek in both the relabel pass and the menu.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.AlphaCyrillic");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "西里尔字母", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // The script palette precedes OpenFace and Fraktur, matching buildMenu508.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.AlphaScript");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "花体字母", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Relabeled with 空心字体; buildItem5115 uses the same literal.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.AlphaOpenFace");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "空心字体", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Closes the alphabet group; a separator follows it in buildMenu508.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.AlphaFraktur");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "哥特字体", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Opens the symbol group, which buildMenu508 ends with MathMiscellaneous.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.MathCommon");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "常用符号", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // The standard and round relational palettes differ only in the second word of their labels.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.MathRelationalStandard");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "关系符号 标准", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Second relational palette, directly after the standard one in the menu.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.MathRelationalRound");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "关系符号 圆角", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // The operators palette precedes the large-operators palette in both places.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.MathOperators");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "操作符", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.MathLargeOperators");
    // Labeled 大号操作符; its position in the menu matches this pass.
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "大号操作符", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.MathNegated");
    // The negated-symbols palette sits between the large-operators and fenced palettes.
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "否定符号", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.MathFenced");
    // Fenced palette, labeled 括号.
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "括号", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.MathArrows");
    // The arrows palette follows Fenced, as it does in buildMenu508.
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "箭头", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
    // Relabeled with 常数和符号; the menu places it before Punctuation.
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "常数和符号", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.MathPunctuation");
    // The punctuation palette is the second-to-last entry of the symbol group.
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "标点符号", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // The last palette of the symbol group, and the last item buildMenu508 adds.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.MathMiscellaneous");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "其他", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Relabeled near the end of this pass, but buildMenu508 places Accents in the first group,
    // after UnitsFPS.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.Accents");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "重音符号", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Relabeled late here, but buildMenu508 lists Favorites first of all palette entries.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.Favorites");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "收藏夹", null, null, null, null, null, null, null, null, "default", null, null, null });
      
      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Second entry of the palette submenu; its label is a plain Latin word, repeated in
    // buildItem5094.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.Cloud");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "MapleCloud", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Third entry of the palette submenu, between Cloud and ENBVariableManager.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.VariableManager");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "变量管理器", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Its label 表达式-变量 starts with the Expression palette's label, but the two are separate
    // commands.
    cmd = (WmiCommand)myCommands.get("View.Palettes.ShowPalette.ENBVariableManager");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "表达式-变量", null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // The key is one string holding three command names separated by tab characters, and it is
    // passed unchanged to getCommandProxy. setResources runs only if that whole string resolves to
    // a command.
    cmd = (WmiCommand)myCommands.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
    }
    
    if (cmd != null)
    {
      // Fills nothing but slot 9, the "default" value present in every array in this method.
      cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
      


      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Another key that holds two names joined by tabs; it is handled as a single name in the same
    // way.
    cmd = (WmiCommand)myCommands.get("View.Section.DrawButton\t\tView.Assignment");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
      


      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Reapplies the array View.Slides received at creation, so its text is the same whichever path
    // supplied cmd.
    cmd = (WmiCommand)myCommands.get("View.Slides");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Slides");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { "幻灯片(~D)", "以幻灯片模式显示工作表", null, "meta F11", null, "幻灯片", "以幻灯片模式显示工作表...", "NONE", null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Reapplies the all-null text layout that View.Sections.ExpandSection received when it was
    // created.
    cmd = (WmiCommand)myCommands.get("View.Sections.ExpandSection");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Holds two names joined by tab characters and is looked up as one string.
    cmd = (WmiCommand)myCommands.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // Joins a View name and a File name with tabs, and the whole string is the lookup key.
    cmd = (WmiCommand)myCommands.get("View.CollapseCode\t\t\t\tFile.NextTab");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    isRegistered = true;
    // File.PreviousTab is not created in this method, so this relabel takes effect only if another
    // part of the program has already registered it.
    cmd = (WmiCommand)myCommands.get("File.PreviousTab");
    if (cmd == null)
    {
      isRegistered = false;
      cmd = WmiCommand.getCommandProxy("File.PreviousTab");
    }
    
    if (cmd != null)
    {
      cmd.setResources(new String[] { null, null, null, null, null, null, null, null, null, "default", null, null, null });
      

      if (isRegistered) {
        WmiCommand.registerCommand(cmd);
      }
    }
    // Reached only after every relabel block, so all the registrations above happen with
    // auto-registration off.
    WmiCommand.setAutoRegister(true);
    
    // No lookup result influences the return value; a caller cannot learn from it how many
    // commands were resolved.
    return true;
  }
  
  /**
   * Entry point for building the menu. Everything is appended to parent and its text is replaced,
   * so calling this twice on the same JMenu duplicates every entry.
   */
  public void buildMenu(JMenu parent)
  {
    buildMenu504(parent);
  }
  
  /**
   * Lays out the top-level 视图 menu in groups: tab navigation, show/hide toggles, slides, popups,
   * three submenus, dialogs, history, the 节 submenu, code regions and window commands. Separators
   * divide the groups.
   */
  private void buildMenu504(JMenu parent)
  {
    // Replaces whatever text the caller gave the JMenu with the localized 视图.
    parent.setText("视图");
    // Both are declared as Object and cast on each use. A buildItem result is always a JMenuItem
    // or null, so these casts cannot fail.
    Object entry = null;Object subMenu = null;
    // Every entry follows this pattern of building the item and adding it only when it is
    // non-null, so a command that cannot be resolved leaves no empty slot.
    entry = buildItem5076(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5077(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    // Separators are added unconditionally, so if both tab items return null the menu begins with
    // a separator.
    parent.addSeparator();
    entry = buildItem5078(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5079(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5080(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5081(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5082(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5083(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5084(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    // A separator sets View.Slides apart from the show/hide toggles above it.
    parent.addSeparator();
    entry = buildItem5085(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    // View.SubexpressionPopups gets a group to itself, bounded by this separator and the next.
    parent.addSeparator();
    entry = buildItem5086(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    parent.addSeparator();
    // Each submenu is a fresh JMenu, filled before it is attached and added even if every item in
    // it came back null.
    subMenu = new JMenu();
    buildMenu505((JMenu)subMenu);
    parent.add((JMenu)subMenu);
    subMenu = new JMenu();
    // The 面板 submenu holds its own nested 显示面板 submenu, built by buildMenu508.
    buildMenu507((JMenu)subMenu);
    parent.add((JMenu)subMenu);
    subMenu = new JMenu();
    // The worksheet zoom submenu, separate from the workbook explorer's 比例 submenu inside 工作簿导航.
    buildMenu509((JMenu)subMenu);
    parent.add((JMenu)subMenu);
    // These three dialog-style items follow the submenus without a separator between them.
    entry = buildItem5144(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5145(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5146(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    parent.addSeparator();
    // The history group runs Back, Home, Forward, matching the left-to-right order of the three
    // buildItem calls.
    entry = buildItem5147(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5148(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5149(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    parent.addSeparator();
    subMenu = new JMenu();
    // The 节 submenu sits alone between two separators.
    buildMenu510((JMenu)subMenu);
    parent.add((JMenu)subMenu);
    parent.addSeparator();
    // The two code-region items share the meta alt modifier pair.
    entry = buildItem5155(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5156(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    parent.addSeparator();
    // Last group: open-in-new-window and full screen.
    entry = buildItem5157(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5158(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
  }
  
  /**
   * Returns null when the name is not resolved or createMenuItem yields nothing, and otherwise
   * returns an item that fires the command. The other buildItem methods follow the same steps and
   * differ only in the name, text, tooltip and accelerator they use.
   */
  private JMenuItem buildItem5076(JMenu parent)
  {
    JMenuItem item = null;
    // Every builder here uses this two-argument form with true, unlike the one-argument form in
    // loadCommands.
    WmiCommand cmd = WmiCommand.getCommandProxy("View.NextTab", true);
    if (cmd != null)
    {
      // The text drops the (~N) suffix that the slot 0 resource label carries.
      item = cmd.createMenuItem("下一个标签");
      if (item != null)
      {
        // The command itself is the ActionListener, so choosing the item sends its ActionEvent
        // straight to the command.
        item.addActionListener(cmd);
        // KeyStroke.getKeyStroke(String) returns null for text it cannot parse, and
        // setAccelerator(null) leaves the item without an accelerator, so a typo here silently
        // removes the shortcut. "ctrl TAB" is the first of the two keys listed in the resource.
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
        // Runs last, after the item's listener and accelerator are in place.
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Same steps as buildItem5076, with "ctrl shift TAB" as the accelerator; the "ctrl PAGE_UP"
   * alternative from the resource is not installed.
   */
  private JMenuItem buildItem5077(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.PreviousTab", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("上一个标签");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Adds a tooltip and no accelerator; the tooltip literal matches slot 1 of the View.ToolBar
   * resource.
   */
  private JMenuItem buildItem5078(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ToolBar", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("主工具栏");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示或隐藏主工具栏");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Builds the 编辑工具栏 item with the slot 1 tooltip repeated and no keystroke.
   */
  private JMenuItem buildItem5079(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ContextBar", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("编辑工具栏");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示或隐藏编辑工具栏");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Status bar item; the command's resource lists no keystroke, so none is set here.
   */
  private JMenuItem buildItem5080(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.StatusBar", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("状态栏");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示或隐藏状态栏");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Markers item, the last of the four 显示或隐藏 toggles.
   */
  private JMenuItem buildItem5081(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Markers", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("标记栏");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示或隐藏标记栏");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The createMenuItem text equals the resource label exactly, because that label has no (~X)
   * suffix.
   */
  private JMenuItem buildItem5082(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("任务内容");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("高亮度显示不同的任务内容。");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Uses the tooltip 原子格式的格式。 from slot 1, full stop included.
   */
  private JMenuItem buildItem5083(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("原子变量");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("原子格式的格式。");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The 测验 item closes the toggle group; slots 5 and 6 of its resource are not used here.
   */
  private JMenuItem buildItem5084(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Assignment", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("测验");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("以测验模式显示工作表");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The only top-level item with both a tooltip and an accelerator; "meta F11" is applied as a
   * single keystroke.
   */
  private JMenuItem buildItem5085(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Slides", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("幻灯片");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("以幻灯片模式显示工作表");
        item.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The popups item; the slot 2 name in its resource plays no part in building the item.
   */
  private JMenuItem buildItem5086(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("点击式数学弹出窗");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示或隐藏点击式数学弹出窗");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Builds the 工作簿导航 submenu: two workbook explorer items, then the nested 比例 submenu, with no
   * separators.
   */
  private void buildMenu505(JMenu parent)
  {
    parent.setText("工作簿导航");
    Object entry = null;Object subMenu = null;
    entry = buildItem5087(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5088(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    // The nested submenu is added even if all three zoom items inside it return null.
    subMenu = new JMenu();
    buildMenu506((JMenu)subMenu);
    parent.add((JMenu)subMenu);
  }
  
  /**
   * Tooltip only; the label is the same text the Mode.Hidden command uses.
   */
  private JMenuItem buildItem5087(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("显示隐藏内容");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("在工作薄导航面板中显示隐藏内容");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Numbering item; its tooltip names the workbook navigation panel, as the previous item's does.
   */
  private JMenuItem buildItem5088(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("编号");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("在工作薄导航面板中显示编号");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Builds 比例 from the three explorer zoom items, in ascending order.
   */
  private void buildMenu506(JMenu parent)
  {
    parent.setText("比例");
    Object entry = null;Object subMenu = null;
    entry = buildItem5089(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5090(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5091(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
  }
  
  /**
   * No tooltip or accelerator, because the explorer zoom resources leave slots 1 and 3 null.
   */
  private JMenuItem buildItem5089(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("100%");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The 125% explorer level, built with the same bare steps as the 100% item.
   */
  private JMenuItem buildItem5090(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("125%");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The 150% explorer level, the top of the explorer's range.
   */
  private JMenuItem buildItem5091(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("150%");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Builds 面板: ArrangePalettes, the 显示面板 submenu, show-all and show-default, then the
   * expand/collapse pairs for palettes and for docks.
   */
  private void buildMenu507(JMenu parent)
  {
    parent.setText("面板");
    Object entry = null;Object subMenu = null;
    entry = buildItem5092(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    // The palette submenu goes in second, right after ArrangePalettes and before the show-all
    // item.
    subMenu = new JMenu();
    buildMenu508((JMenu)subMenu);
    parent.add((JMenu)subMenu);
    entry = buildItem5128(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5129(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    parent.addSeparator();
    entry = buildItem5130(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5131(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    parent.addSeparator();
    entry = buildItem5132(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5133(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
  }
  
  /**
   * The text keeps the ... but drops the (~A) suffix of the resource label.
   */
  private JMenuItem buildItem5092(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("排列面板...");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("定位和显示面板");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Builds 显示面板 in three groups divided by separators: general palettes, alphabets and symbols.
   * Its order differs from the relabel pass in loadCommands.
   */
  private void buildMenu508(JMenu parent)
  {
    parent.setText("显示面板");
    Object entry = null;Object subMenu = null;
    entry = buildItem5093(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5094(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5095(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5096(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5097(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5098(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5099(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5100(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5101(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5102(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5103(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5104(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5105(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5106(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5107(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5108(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    // Separates the first sixteen palette items from the eight alphabet items.
    parent.addSeparator();
    entry = buildItem5109(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5110(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5111(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5112(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5113(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5114(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5115(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5116(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    // Separates the alphabet group from the eleven symbol palettes that follow.
    parent.addSeparator();
    entry = buildItem5117(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5118(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5119(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5120(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5121(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5122(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5123(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5124(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5125(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5126(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5127(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
  }
  
  /**
   * Favorites comes first in the submenu. Like every palette item it sets neither tooltip nor
   * accelerator.
   */
  private JMenuItem buildItem5093(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("收藏夹");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The second palette item; its text is a Latin word rather than Chinese.
   */
  private JMenuItem buildItem5094(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("MapleCloud");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Variable manager item, built from the text also set in the relabel pass.
   */
  private JMenuItem buildItem5095(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("变量管理器");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Uses the 表达式-变量 text, distinct from the plain 表达式 item that follows.
   */
  private JMenuItem buildItem5096(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("表达式-变量");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Expression palette item, fifth in the submenu.
   */
  private JMenuItem buildItem5097(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("表达式");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Calculus palette item.
   */
  private JMenuItem buildItem5098(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("微积分");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Matrix palette item; its text matches the relabel array.
   */
  private JMenuItem buildItem5099(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("矩阵");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Layout palette item, with the literal 布局.
   */
  private JMenuItem buildItem5100(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("布局");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Component palette item with mixed Latin and Chinese text.
   */
  private JMenuItem buildItem5101(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("GUI 组件");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Handwriting palette item.
   */
  private JMenuItem buildItem5102(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("手写识别");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * SI units palette item, directly followed by its FPS counterpart.
   */
  private JMenuItem buildItem5103(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("单位 (SI)");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * FPS units palette item.
   */
  private JMenuItem buildItem5104(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("单位 (FPS)");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The accents palette sits here in the first group, not among the symbol palettes.
   */
  private JMenuItem buildItem5105(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("重音符号");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Student random variables palette item, placed after Accents.
   */
  private JMenuItem buildItem5106(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("学生随机变量");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Trigonometry and hyperbolic functions item, fifteenth in the submenu.
   */
  private JMenuItem buildItem5107(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("三角函数和双曲函数");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The last item before the first separator.
   */
  private JMenuItem buildItem5108(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("群组构造");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * First item of the alphabet group.
   */
  private JMenuItem buildItem5109(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("罗马扩充大写字母");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Lower-case extended Roman palette item.
   */
  private JMenuItem buildItem5110(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("罗马扩充小写字母");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Diacritical marks palette item.
   */
  private JMenuItem buildItem5111(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("区分标记");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Greek letters item, the fourth alphabet entry.
   */
  private JMenuItem buildItem5112(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("希腊字母");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Cyrillic letters item.
   */
  private JMenuItem buildItem5113(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("西里尔字母");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Script letters item.
   */
  private JMenuItem buildItem5114(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("花体字母");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Open-face letters item.
   */
  private JMenuItem buildItem5115(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("空心字体");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Last item of the alphabet group, just before the separator.
   */
  private JMenuItem buildItem5116(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("哥特字体");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * First symbol palette item.
   */
  private JMenuItem buildItem5117(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("常用符号");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The standard relational symbols item, built before the round variant.
   */
  private JMenuItem buildItem5118(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("关系符号 标准");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The round relational symbols item.
   */
  private JMenuItem buildItem5119(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("关系符号 圆角");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Operators item, placed before large operators.
   */
  private JMenuItem buildItem5120(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("操作符");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Large operators item.
   */
  private JMenuItem buildItem5121(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("大号操作符");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Negated symbols item.
   */
  private JMenuItem buildItem5122(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("否定符号");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Fenced palette item with the text 括号.
   */
  private JMenuItem buildItem5123(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("括号");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Arrows item.
   */
  private JMenuItem buildItem5124(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("箭头");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Constants and symbols item.
   */
  private JMenuItem buildItem5125(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("常数和符号");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Punctuation item, second-to-last in the submenu.
   */
  private JMenuItem buildItem5126(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("标点符号");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Closes the palette submenu; if it returns null, MathPunctuation becomes the last item.
   */
  private JMenuItem buildItem5127(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("其他");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The show-all item follows the palette submenu directly, with no separator.
   */
  private JMenuItem buildItem5128(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("显示所有面板");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The show-default item, placed after show-all, which is the reverse of the order the commands
   * were created in.
   */
  private JMenuItem buildItem5129(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("显示默认面板");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Opens the palette expand/collapse pair after a separator.
   */
  private JMenuItem buildItem5130(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("展开所有面板");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The collapse side of the palette pair; a separator follows it.
   */
  private JMenuItem buildItem5131(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("折叠所有面板");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Adds the tooltip 展开面板窗口, which differs from the item's text 显示面板窗口.
   */
  private JMenuItem buildItem5132(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("显示面板窗口");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("展开面板窗口");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The last item of 面板; its tooltip repeats its label.
   */
  private JMenuItem buildItem5133(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("隐藏面板窗口");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("隐藏面板窗口");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Builds 显示比例: the default zoom first, then the seven fixed levels, a separator, then zoom in
   * and zoom out.
   */
  private void buildMenu509(JMenu parent)
  {
    parent.setText("显示比例");
    Object entry = null;Object subMenu = null;
    entry = buildItem5134(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5135(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5136(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5137(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5138(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5139(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5140(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5141(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    parent.addSeparator();
    entry = buildItem5142(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5143(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
  }
  
  /**
   * "meta 0" is applied as the accelerator and the text 默认 drops nothing, because the resource
   * label has no suffix.
   */
  private JMenuItem buildItem5134(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("默认");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("默认比例");
        item.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Applies "meta 1", the first of the two keystrokes in the Zoom75 resource.
   */
  private JMenuItem buildItem5135(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("75%");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示比例 75%");
        item.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Applies "meta 2" with the tooltip 显示比例 100%.
   */
  private JMenuItem buildItem5136(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("100%");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示比例 100%");
        item.setAccelerator(KeyStroke.getKeyStroke("meta 2"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Applies "meta 3" for 125%.
   */
  private JMenuItem buildItem5137(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("125%");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示比例 125%");
        item.setAccelerator(KeyStroke.getKeyStroke("meta 3"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Applies "meta 4" for 150%; the "zoom2" value in slot 2 of its resource is not used here.
   */
  private JMenuItem buildItem5138(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("150%");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示比例 150%");
        item.setAccelerator(KeyStroke.getKeyStroke("meta 4"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Applies "meta 5" for 200%.
   */
  private JMenuItem buildItem5139(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("200%");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示比例 200%");
        item.setAccelerator(KeyStroke.getKeyStroke("meta 5"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Applies "meta 6" for 300%.
   */
  private JMenuItem buildItem5140(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("300%");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示比例 300%");
        item.setAccelerator(KeyStroke.getKeyStroke("meta 6"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Applies "meta 7" for 400%, the last fixed level before the separator.
   */
  private JMenuItem buildItem5141(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("400%");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示比例 400%");
        item.setAccelerator(KeyStroke.getKeyStroke("meta 7"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Applies "ctrl shift EQUALS", which is also the whole slot 3 value of the resource.
   */
  private JMenuItem buildItem5142(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("比例放大");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("比例放大");
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift EQUALS"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Applies "ctrl MINUS"; the shifted variant in the resource is not installed on the item.
   */
  private JMenuItem buildItem5143(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("比例缩小");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("比例缩小");
        item.setAccelerator(KeyStroke.getKeyStroke("ctrl MINUS"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Keeps the ... in the text; the slot 8 "FALSE" of its resource plays no part here.
   */
  private JMenuItem buildItem5144(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.TypesettingRules", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("排版规则...");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("设置排版解析和显示规则");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Content visibility item with the tooltip from slot 1 of its resource.
   */
  private JMenuItem buildItem5145(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ViewContents", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("显示/隐藏内容...");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示或隐藏工作表中的内容");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Its tooltip equals its text minus the ellipsis.
   */
  private JMenuItem buildItem5146(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.HeaderFooter", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("页眉和页脚...");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("页眉和页脚");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The first history item, though the Back command was created after Forward and Home.
   */
  private JMenuItem buildItem5147(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Back", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("后退");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("后退到超链接历史中的上一个工作表");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The Home item sits between Back and Forward.
   */
  private JMenuItem buildItem5148(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Home", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("主页");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("打开起始页");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The Forward item closes the history group.
   */
  private JMenuItem buildItem5149(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Forward", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("前进");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("前进到超链接历史中的下一个工作表");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Builds 节 from five items with no separators: expand all, collapse all, auto-expand, hide all
   * buttons, show all buttons.
   */
  private void buildMenu510(JMenu parent)
  {
    parent.setText("节");
    Object entry = null;Object subMenu = null;
    entry = buildItem5150(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5151(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5152(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5153(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
    entry = buildItem5154(parent);
    if (entry != null) {
      parent.add((JMenuItem)entry);
    }
  }
  
  /**
   * Expand-all item; the slot 5 and slot 6 texts of its resource are not used here.
   */
  private JMenuItem buildItem5150(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("展开全部章节");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("展开工作表中的全部章节");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Collapse-all item with the tooltip from slot 1.
   */
  private JMenuItem buildItem5151(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("折叠全部章节");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("折叠工作表中全部章节");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Auto-expand item; its text matches the resource label because that label has no suffix.
   */
  private JMenuItem buildItem5152(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("自动展开章节");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("激活或取消自动展开章节");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Its tooltip literal ends with a space that the slot 1 text of the command's resource does not
   * have.
   */
  private JMenuItem buildItem5153(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("隐藏所有箭头并保持展开");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("隐藏所有箭头、边界并保持展开 ");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Last item of 节; its tooltip literal likewise ends with a space not present in the resource.
   */
  private JMenuItem buildItem5154(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("显示所有箭头");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setToolTipText("显示所有箭头、边界，并允许展开/折叠 ");
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Applies "meta alt X" and sets no tooltip, since the resource's slot 1 is null.
   */
  private JMenuItem buildItem5155(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.ExpandCode", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("展开代码编辑区域");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setAccelerator(KeyStroke.getKeyStroke("meta alt X"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Applies "meta alt C", mirroring buildItem5155.
   */
  private JMenuItem buildItem5156(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.CollapseCode", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("折叠代码编辑区域");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setAccelerator(KeyStroke.getKeyStroke("meta alt C"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * Builds the item without tooltip or accelerator, matching the resource's null slots 1 and 3.
   */
  private JMenuItem buildItem5157(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.TabNewWindow", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("在新窗口中打开此标签页");
      if (item != null)
      {
        item.addActionListener(cmd);
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
  
  /**
   * The last item added to the top-level menu; "meta ctrl F" becomes its accelerator.
   */
  private JMenuItem buildItem5158(JMenu parent)
  {
    JMenuItem item = null;
    WmiCommand cmd = WmiCommand.getCommandProxy("View.FullScreen", true);
    if (cmd != null)
    {
      item = cmd.createMenuItem("全屏模式");
      if (item != null)
      {
        item.addActionListener(cmd);
        item.setAccelerator(KeyStroke.getKeyStroke("meta ctrl F"));
        cmd.addMenuListeners(parent, item);
      }
    }
    return item;
  }
}
