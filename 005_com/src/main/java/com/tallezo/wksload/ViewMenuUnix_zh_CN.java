/*
 * Registers the View menu's commands with Chinese labels, tooltips and key strokes, then builds
 * the matching Swing menu tree from them. loadCommands creates one WmiCommandProxy per command
 * name, gives it a thirteen-entry resource array and registers it. It then loads the
 * palette-display commands and overwrites the resources of every listed proxy it can find by name.
 * buildMenu looks each name up again with WmiCommand.getCommandProxy and turns every proxy found
 * into a JMenuItem with its own text, mnemonic, tooltip and accelerator, nesting submenus for the
 * workbook explorer, palettes, zoom and sections. loadCommands therefore has to run first, because
 * a name with no proxy yields no menu item.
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
 * Implements WmiMenuBuilder through two public entry points: loadCommands fills the command
 * registry and buildMenu fills a JMenu from it. The class declares no fields, so each call works
 * only on the static registry reached through WmiCommand and on the menu it is handed.
 */
public class ViewMenuUnix_zh_CN implements WmiMenuBuilder {
		

	/**
	 * Returns true on every path, so a caller cannot learn from the result whether any command was
	 * found. The work runs in two phases: building and registering new proxies, then relabelling
	 * proxies looked up by name, where a name that cannot be found is skipped without error.
	 */
	public boolean loadCommands() {
		
// Reports a fixed progress message before any proxy is built, so the message marks entry into this
// loader.
WmiWorksheet.progress("loadCommands in ViewMenuUnix_zh_CN.java");
				

// One variable serves every block below; each block overwrites it, so a block must finish
// setResources and registerCommand on its proxy before the next assignment replaces the reference.
WmiCommand command = null;
// Raw map keyed by command name. The update phase consults it before the global registry, and only
// a proxy taken from this map is passed to registerCommand a second time.
HashMap viewMenuLookup=new HashMap();
// Automatic registration is switched off for the whole load, and each proxy below is registered by
// an explicit registerCommand call made after its resources are set; the flag is switched back on
// just before the method returns.
WmiCommand.setAutoRegister(false);

// Slot 0 is the label, with '~' before the mnemonic letter: '下一个标签(~N)' appears in buildMenu as
// '下一个标签(N)' with setMnemonic('N'). Slot 3 lists key strokes separated by ', ', here 'ctrl TAB'
// and 'ctrl PAGE_DOWN', and buildMenu binds only the first as the menu accelerator. Slot 9 is
// 'default' in every array in this method.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab","View.NextTab","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"下一个标签(~N)",null,null,"ctrl TAB, ctrl PAGE_DOWN",null,null,null,"NONE",null,"default",null,null,null});        
// Every block in this phase calls registerCommand with the proxy itself and always after
// setResources, so the proxy enters the registry with its label, tooltip and key strokes already
// in place.
command.registerCommand(command);
            
// Mirrors NextTab with the shifted strokes 'ctrl shift TAB' and 'ctrl PAGE_UP'. Its mnemonic V
// does not clash with the View menu's own V, because that one is set on the parent JMenu rather
// than on an item inside it.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab","View.PreviousTab","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"上一个标签(~V)",null,null,"ctrl shift TAB, ctrl PAGE_UP",null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// From here the fourth constructor argument is 1 instead of the 0 used by the two tab commands.
// Slot 1 holds the tooltip, and buildItem3086 sets the same text directly on the menu item, so a
// wording change has to be made in both places.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar","View.ToolBar","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"主工具栏(~T)",
			"显示或隐藏主工具栏",
null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Same shape as the toolbar entry. Its mnemonic C and the C of the palette submenu's dock-hiding
// item do not clash, because they sit in different JMenu instances.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar","View.ContextBar","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"编辑工具栏(~C)",
			"显示或隐藏编辑工具栏",
null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Mnemonic S. Mnemonics must stay unique among the items placed directly in the View menu, which
// use N, V, T, C, S, M, L, A, D, K, Y, H, B, F and O, with P, Z and E taken by the palette, zoom
// and section submenus.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar","View.StatusBar","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"状态栏(~S)",
			"显示或隐藏状态栏",
null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Mnemonic M. Slot 3 is null, so no key stroke is listed and buildItem3089 sets no accelerator.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers","View.Markers","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"标记栏(~M)",
			"显示或隐藏标记栏",
null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Slot 2 carries a name, 'Live_equ_toolbox_button', where the entries above have null.
// buildItem3094 does not read slot 2; it sets only text, tooltip and mnemonic on the item.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand","View.SubexpressionPopups","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"点击式数学弹出窗(~K)",
			"显示或隐藏点击式数学弹出窗",
"Live_equ_toolbox_button",null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// The seventh constructor argument becomes 2 here, and slots 5 and 7 are filled, with slot 7
// 'WRITE'. In every array of the creation phase, slot 7 is 'NONE' when that argument is 0, 'READ'
// when 1 and 'WRITE' when 2, apart from the two favorites entries. buildMenu never looks up
// View.Label, so it gets no menu item.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel","View.Label","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"显示标签(~D)",
			"显示或隐藏标签",
null,null,null,
			"改变标签的可见性",null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Same argument pattern as View.Label, with its own slot-5 text. buildMenu never looks up
// 'View.Reference', so this command gets no item in the menus built here.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference","View.Reference","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"显示引用(~R)",
			"显示或隐藏标签引用",
null,null,null,
			"更改引用的显示",null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Seventh argument 1 with slot 7 'READ'. The label '任务内容' has no '~' marker, so buildItem3090 sets
// a tooltip but no mnemonic; that rule holds throughout: an item gets a mnemonic only where its
// resource label marks one.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight","View.HighlightTaskElements","Worksheet",1,false,false,1,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"任务内容",
			"高亮度显示不同的任务内容。",
null,null,null,null,null,"READ",null,"default",null,null,null});        
command.registerCommand(command);
            
// Also seventh argument 1 with 'READ'. The '~L' in the label matches setMnemonic('L') in
// buildItem3091; L is free in the View menu, whereas the sections submenu uses L for its collapse
// item in a separate menu.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables","View.ToggleAtomicVariables","Worksheet",1,false,false,1,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"原子变量(~L)",
			"原子格式的格式。",
null,null,null,null,null,"READ",null,"default",null,null,null});        
command.registerCommand(command);
            
// The fixed steps 75, 100, 125, 150, 200, 300 and 400 percent take the digit keys 1 to 7 in order,
// each as a plain ctrl form and a NUMPAD form: for 75% slot 3 reads 'ctrl 1, ctrl NUMPAD1'. The
// zoom submenu binds only the first form, so the keypad variant never shows as the menu
// accelerator.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75","View.ZoomFactor.Zoom75","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"75%",
			"显示比例 75%",
null,"ctrl 1, ctrl NUMPAD1",null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Second fixed step, digit 2. Inserting a step between existing ones would mean shifting every
// later digit both in slot 3 here and in the matching setAccelerator call in the zoom submenu
// builder.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100","View.ZoomFactor.Zoom100","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"100%",
			"显示比例 100%",
null,"ctrl 2, ctrl NUMPAD2",null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Third step, digit 3. The tooltip in slot 1 repeats the percentage, '显示比例 125%', and
// buildItem3145 copies that text onto the item.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125","View.ZoomFactor.Zoom125","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"125%",
			"显示比例 125%",
null,"ctrl 3, ctrl NUMPAD3",null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Fourth step, so 'ctrl 4' selects 150%. It is the only fixed step with a slot-2 name, 'zoom2';
// the other steps leave slot 2 null.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150","View.ZoomFactor.Zoom150","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"150%",
			"显示比例 150%",
"zoom2","ctrl 4, ctrl NUMPAD4",null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Fifth step: 'ctrl 5' and 'ctrl NUMPAD5' both map to 200% in slot 3, and the menu shows 'ctrl 5'.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200","View.ZoomFactor.Zoom200","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"200%",
			"显示比例 200%",
null,"ctrl 5, ctrl NUMPAD5",null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Sixth step: digit 6 maps to 300%, keeping the one-digit-per-step order of the steps before it.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300","View.ZoomFactor.Zoom300","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"300%",
			"显示比例 300%",
null,"ctrl 6, ctrl NUMPAD6",null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Seventh and last fixed step, digit 7 for 400%; the digit keys 8 and 9 are not used by any zoom
// entry in this method.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400","View.ZoomFactor.Zoom400","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"400%",
			"显示比例 400%",
null,"ctrl 7, ctrl NUMPAD7",null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// The relative zoom commands go back to a fourth argument of 0. Slot 3 lists 'alt PLUS' and 'alt
// EQUALS'; the menu item in buildItem3150 takes only 'alt PLUS' as its accelerator.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn","View.ZoomFactor.ZoomIn","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"比例放大",
			"比例放大",
"zoomin","alt PLUS, alt EQUALS",null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// A single stroke, 'alt MINUS', so slot 3 and the accelerator set in buildItem3151 are the same
// string.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut","View.ZoomFactor.ZoomOut","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"比例缩小",
			"比例缩小",
"zoomout","alt MINUS",null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Uses digit 0 and a fourth argument of 1, like the fixed steps. It is registered after ZoomIn and
// ZoomOut yet appears first in the zoom submenu, above 75%, because menu order comes from
// buildMenu341 and not from registration order.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault","View.ZoomFactor.ZoomDefault","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"默认",
			"默认比例",
"zoomdef","ctrl 0, ctrl NUMPAD0",null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Slot 8 is 'FALSE' here; slot 8 is set only in a few arrays and null elsewhere. The label keeps
// its trailing '...' in the menu text built by buildItem3152.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand","View.TypesettingRules","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"排版规则(~Y)...",
			"设置排版解析和显示规则",
null,null,null,null,null,"WRITE","FALSE","default",null,null,null});        
command.registerCommand(command);
            
// The fifth constructor argument is true here and for View.Home, false for every other entry.
// Slots 5 and 6 hold two related texts, the second ending in '...', and slot 8 is 'TRUE'.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand","View.Sections.ExpandAllSections","Worksheet",0,true,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"展开全部章节(~E)",
			"展开工作表中的全部章节",
null,null,null,
			"展开全部章节",
			"展开全部章节...",
			"WRITE","TRUE","default",null,null,null});        
command.registerCommand(command);
            
// Slots 0 to 6 are all null, so there is no label, tooltip or key stroke. buildMenu adds no item
// for it, and the update phase later writes an identical array onto the
// View.Sections.ExpandSection proxy again.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand","View.Sections.ExpandSection","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Counterpart of ExpandAllSections but with a false fifth argument and slot 8 null instead of
// 'TRUE'. Its '~L' becomes mnemonic L in the sections submenu, where E already belongs to the
// expand-all item.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand","View.Sections.CollapseAllSections","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"折叠全部章节(~L)",
			"折叠工作表中全部章节",
null,null,null,
			"折叠全部章节",
			"折叠全部章节...",
			"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Resource-less like ExpandSection and likewise absent from the menus built here; unlike
// ExpandSection, the update phase does not look this name up again.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand","View.Sections.CollapseSection","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Fourth argument 1, seventh argument 2 and a slot-5 text. No menu built in this class looks up
// View.Section.DrawButton, so it gets no item here.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute","View.Section.DrawButton","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"隐藏箭头并保持展开",
			"取消选中以显示箭头、边界，并允许展开/折叠",
null,null,null,
			"分节箭头显示/隐藏",null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Slot 2 is 'fwd' and slot 6 a text ending in '...'. Forward is registered before Home and Back
// but is placed last of the three history items in the View menu.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand","View.Forward","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"前进(~F)",
			"前进到超链接历史中的下一个工作表",
"fwd",null,null,null,
			"前进到下一个工作表...",
"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Second entry with a true fifth argument, and slot 8 'TRUE' as with ExpandAllSections. The label
// '主页' has no '~' marker, so buildItem3156 sets no mnemonic.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand","View.Home","Worksheet",0,true,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"主页",
			"打开起始页",
"home",null,null,null,
			"正在打开起始页",
"NONE","TRUE","default",null,null,null});        
command.registerCommand(command);
            
// Mnemonic B and slot 2 'back'; it becomes the first of the three history items, directly after a
// separator.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand","View.Back","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"后退(~B)",
			"后退到超链接历史中的上一个工作表",
"back",null,null,null,
			"后退到上一个工作表...",
"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// The label ends in '...' without a mnemonic marker. Slot 5 holds a short text and slot 6 is null,
// so only one of the two extra texts is given.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents","View.ViewContents","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"显示/隐藏内容...",
			"显示或隐藏工作表中的内容",
null,null,null,
			"显示/隐藏内容",
null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Mnemonic H. The tooltip '页眉和页脚' is the label without its '(~H)' marker and ellipsis.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter","View.HeaderFooter","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"页眉和页脚(~H)...",
			"页眉和页脚",
null,null,null,null,null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Label-only entry with mnemonic O and slot 8 'FALSE'. It becomes the second-to-last item of the
// View menu, after a separator.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow","View.TabNewWindow","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"在新窗口中打开此标签页(~O)",null,null,null,null,null,null,"NONE","FALSE","default",null,null,null});        
command.registerCommand(command);
            
// Registered here, and then given the same resource array again by the first update block, after
// loadShowPaletteCommands has run.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand","View.Palettes.ArrangePalettes","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"排列面板(~A)...",
			"定位和显示面板",
null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Label-only entry; the palette submenu builder does not look up View.Palettes.RemovePalette, so
// it has no item there.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand","View.Palettes.RemovePalette","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"隐藏面板",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Registered after RemovePalette, but in the palette submenu it follows ShowAllPalettes, because
// buildMenu339 fixes its own order.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand","View.Palettes.ShowDefaultPalettes","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"显示默认面板",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Label-only, slot 7 'NONE'; it becomes the first item after the show-palette submenu.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand","View.Palettes.ShowAllPalettes","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"显示所有面板",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// The nested class after '$' selects the expand variant; the next entry uses the collapse variant
// of the same outer class. Both follow a separator in the palette submenu.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand","View.Palettes.ExpandAllPalettes","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"展开所有面板",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand","View.Palettes.CollapseAllPalettes","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"折叠所有面板",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Label '~E' with a tooltip. Mnemonic E here does not collide with the sections submenu's E,
// because the two items live in different JMenu instances.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand","View.Palettes.ExpandAllDocks","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"显示面板窗口(~E)",
			"展开面板窗口",
null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Counterpart of ExpandAllDocks: mnemonic C and a tooltip equal to the label without '(~C)'. It is
// the last item of the palette submenu.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand","View.Palettes.CollapseAllDocks","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"隐藏面板窗口(~C)",
			"隐藏面板窗口",
null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Seventh argument 1 but slot 7 null, the one exception, together with the remove entry below, to
// the NONE/READ/WRITE pattern. No menu built here adds it.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand","View.Palettes.Favorites.Add","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"添加到收藏夹面板",null,null,null,null,null,null,null,null,"default",null,null,null});        
command.registerCommand(command);
            
// Same argument pattern and null slot 7 as the add entry; it is likewise registered but not placed
// in any menu in this class.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand","View.Palettes.Favorites.Remove","Worksheet",0,false,false,1,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"从收藏夹面板移除",null,null,null,null,null,null,null,null,"default",null,null,null});        
command.registerCommand(command);
            
// Fourth argument 1 and a tooltip in slot 1. It becomes the first item of the workbook explorer
// submenu.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand","View.WorkbookExplorer.ShowHiddenContent","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"显示隐藏内容",
			"在工作薄导航面板中显示隐藏内容",
null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Second item of the workbook explorer submenu; its label '编号' has no '~' marker, so the item gets
// a tooltip but no mnemonic.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand","View.WorkbookExplorer.ShowNumbering","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"编号",
			"在工作薄导航面板中显示编号",
null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// The five mode commands share one outer class and differ only in the nested class named after
// '$'. None of them is looked up by the menu builders in this class.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand","View.WorkbookExplorer.Mode.Browser","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"浏览器",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Developer variant of the mode class; label-only, fourth argument 1, slot 7 'NONE'.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand","View.WorkbookExplorer.Mode.Developer","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"开发器",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// All-workbooks variant; like the other modes it has no tooltip, key stroke or mnemonic marker.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand","View.WorkbookExplorer.Mode.AllWorkbooks","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"所有工作薄",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Its label is the same text as the label of View.WorkbookExplorer.ShowHiddenContent, so the two
// commands are told apart only by their names.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand","View.WorkbookExplorer.Mode.Hidden","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"显示隐藏内容",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Last of the five mode variants, with the same label-only array shape as the others.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand","View.WorkbookExplorer.Mode.NoFilters","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"无筛选器",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// The explorer zoom offers only 100, 125 and 150 percent, with no key strokes, no tooltip and slot
// 7 'NONE', unlike the worksheet zoom steps registered earlier.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command","View.WorkbookExplorer.Zoom.Zoom100","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"100%",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Second explorer zoom step; it becomes the middle item of the explorer's zoom submenu.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command","View.WorkbookExplorer.Zoom.Zoom125","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"125%",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Third and last explorer zoom step, 150%; buildMenu338 adds the three steps in this same order.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command","View.WorkbookExplorer.Zoom.Zoom150","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"150%",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Mnemonic A, with texts in slots 5 and 6. In the View menu it sits just before the separator that
// precedes the slides item.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment","View.Assignment","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"测验(~A)",
			"以测验模式显示工作表",
null,null,null,
			"测验",
			"以测验模式显示工作表...",
"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// F11 is the only key stroke, so the accelerator that buildItem3093 sets equals slot 3. The update
// phase later writes an identical array onto the View.Slides proxy.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides","View.Slides","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"幻灯片(~D)",
			"以幻灯片模式显示工作表",
null,"F11",null,
			"幻灯片",
			"以幻灯片模式显示工作表...",
"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Key stroke F9 with no label. No menu built here adds it, so slot 3 is the only place its key
// stroke is given.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand","View.ShowRegionRanges","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {null,null,null,"F9",null,"显示执行组范围",null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// 'shift F9', the shifted counterpart of the previous entry, also with no label and no menu item
// here.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand","View.ShowSectionRanges","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {null,null,null,"shift F9",null,"显示章节范围",null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Fourth argument 1 and seventh 2 with 'WRITE'; the label has no marker, so the sections submenu
// shows it without a mnemonic.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand","View.Sections.AutoExpandSections","Worksheet",1,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"自动展开章节",
			"激活或取消自动展开章节",
null,null,null,
			"修改自动展开章节设置",null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Its class also holds the nested class WmiWorksheetViewShowAllSectionButtons that backs the next
// entry.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons","View.Sections.HideAllButtons","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"隐藏所有箭头并保持展开",
			"隐藏所有箭头、边界并保持展开",
null,null,null,
			"隐藏所有分节箭头",null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Uses the nested class of the previous entry; in the sections submenu it comes directly after it
// as the last item.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons","View.Sections.ShowAllButtons","Worksheet",0,false,false,2,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"显示所有箭头",
			"显示所有箭头、边界，并允许展开/折叠",
null,null,null,
			"显示所有分节箭头",null,"WRITE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Only a key stroke, 'ctrl D', and no label; it does not appear in the menus built here.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow","View.RedrawWindow","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {null,null,null,"ctrl D",null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Label without a marker and the key stroke 'alt X', which buildItem3163 binds as the accelerator;
// no mnemonic is set.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode","View.ExpandCode","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"展开代码编辑区域",null,null,"alt X",null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// 'alt C' is its only stroke, and buildItem3164 binds it as the accelerator of the item that
// follows the code-expand item.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode","View.CollapseCode","Worksheet",0,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"折叠代码编辑区域",null,null,"alt C",null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            
// Fourth argument 1, label only. It becomes the last item of the View menu.
command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand","View.FullScreen","Worksheet",1,false,false,0,0,"com.tallezo.worksheet.controller.view.resources.View",null,true);
((WmiCommandProxy)command).setResources(new String[] {"全屏模式",null,null,null,null,null,null,"NONE",null,"default",null,null,null});        
command.registerCommand(command);
            

// Runs while automatic registration is still off. It sits before the update blocks, which look up
// View.Palettes.ShowPalette.* names and relabel whatever proxies those lookups return.
WmiShowPaletteCommand.loadShowPaletteCommands();

// Update the resources of already known commands; only commands taken from the local lookup are registered again.
boolean fromLookup;

// A name absent from both the local map and the registry leaves command null, and the block then
// sets nothing; the same three steps repeat for every name below.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ArrangePalettes");
// Reset at the start of every block; otherwise a value left from the previous block would decide
// whether a proxy fetched from the registry is registered again.
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
fromLookup = false;
}
if (command != null) {
// Same thirteen values as the array set when this proxy was created, so the block leaves its
// resources as they were at creation.
command.setResources(new String[] {"排列面板(~A)...",
			"定位和显示面板",
null,null,null,null,null,"NONE",null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Palette-display entries carry only a label and slot 9 'default'; slot 7 is null, unlike the
// NONE/READ/WRITE values of the commands created above.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.Expression");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"表达式",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// The palette submenu builder passes its own copy of this label to createMenuItem, so '微积分' has to
// be changed in both places together.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.Calculus");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"微积分",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Relabels the trigonometry palette command; in the submenu it is the second-to-last item of the
// first group, before the separator.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.Trigonometry");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"三角函数和双曲函数",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Each block is independent of the others, so the order of these blocks need not follow the
// submenu order, where this command comes just before the trigonometry item.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.StudentRandomVariables");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"学生随机变量",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// In the submenu this is the last of the sixteen items before the first separator.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.GroupConstructors");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"群组构造",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Matrix label; in the submenu it follows the calculus item.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.Matrix");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"矩阵",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Layout label; placed between the matrix and component items in the submenu.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.Layout");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"布局",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// The label mixes Latin letters with Chinese, 'GUI 组件', and the submenu builder repeats it
// exactly.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.Component");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"GUI 组件",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Handwriting label; like the other palette labels it has no '~' marker, so no item in the
// show-palette submenu gets a mnemonic.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.Handwriting");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"手写识别",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Unit palette labels keep the system name in parentheses, '单位 (SI)'; these parentheses do not
// mark a mnemonic, since no '~' precedes them.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.UnitsSI");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"单位 (SI)",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// FPS counterpart of the SI units entry, with the same label-only array.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.UnitsFPS");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"单位 (FPS)",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// First of the eight letter palettes, which form the second group of the submenu between the two
// separators.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"罗马扩充大写字母",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Lower-case counterpart of the previous entry; it is second in the letter group.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"罗马扩充小写字母",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Third letter palette; its label is the submenu text of buildItem3119.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.AlphaDiacritical");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"区分标记",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Fourth letter palette, the Greek letters, placed mid-group.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.AlphaGreek");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"希腊字母",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Fifth letter palette; the submenu keeps the same order as these blocks for the letter group.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.AlphaCyrillic");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"西里尔字母",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Sixth letter palette, placed before the open-face and fraktur palettes.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.AlphaScript");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"花体字母",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Seventh letter palette; the next block relabels the last one of the group.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.AlphaOpenFace");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"空心字体",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Last of the eight letter palettes; the submenu adds a separator right after it.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.AlphaFraktur");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"哥特字体",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// First of the eleven symbol palettes that form the third group of the submenu.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.MathCommon");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"常用符号",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// The two relational-symbol palettes share the prefix '关系符号' and differ in the word after the
// space.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.MathRelationalStandard");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"关系符号 标准",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Second relational palette; it directly follows the standard one in the submenu.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.MathRelationalRound");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"关系符号 圆角",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Operators label; the large-operators palette follows it both here and in the submenu.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.MathOperators");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"操作符",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Large operators, fifth in the symbol group.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.MathLargeOperators");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"大号操作符",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Negated symbols, sixth in the symbol group.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.MathNegated");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"否定符号",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Brackets label; seventh in the symbol group.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.MathFenced");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"括号",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Arrows label; eighth in the symbol group.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.MathArrows");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"箭头",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Constants and symbols, ninth in the symbol group.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"常数和符号",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Punctuation, tenth in the symbol group.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.MathPunctuation");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"标点符号",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Miscellaneous symbols, the last item of the whole show-palette submenu.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.MathMiscellaneous");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"其他",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Accents are relabelled late here but appear in the first group of the submenu, after the FPS
// units item.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.Accents");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"重音符号",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Favorites is the first item of the show-palette submenu, although it is among the last names
// relabelled here.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.Favorites");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"收藏夹",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Second item of the show-palette submenu; the label is a single Latin-letter word that the
// submenu builder repeats verbatim.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.Cloud");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"MapleCloud",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Third item of the submenu; the variable-manager label is followed there by the ENB variant.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.VariableManager");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"变量管理器",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Fourth item of the submenu, with a hyphenated label, '表达式-变量'.
command = (WmiCommand) viewMenuLookup.get("View.Palettes.ShowPalette.ENBVariableManager");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"表达式-变量",null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

command = (WmiCommand) viewMenuLookup.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

command = (WmiCommand) viewMenuLookup.get("View.Section.DrawButton\t\tView.Assignment");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Writes the same thirteen values that the View.Slides proxy received at creation, including 'F11'
// in slot 3 and 'NONE' in slot 7.
command = (WmiCommand) viewMenuLookup.get("View.Slides");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Slides");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {"幻灯片(~D)",
			"以幻灯片模式显示工作表",
null,"F11",null,
			"幻灯片",
			"以幻灯片模式显示工作表...",
"NONE",null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

// Reapplies the array of the creation phase, null in slots 0 to 6 and 'WRITE' in slot 7, to the
// View.Sections.ExpandSection proxy.
command = (WmiCommand) viewMenuLookup.get("View.Sections.ExpandSection");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

command = (WmiCommand) viewMenuLookup.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

command = (WmiCommand) viewMenuLookup.get("View.CollapseCode\t\t\t\tFile.NextTab");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

command = (WmiCommand) viewMenuLookup.get("File.PreviousTab");
fromLookup = true;
if (command == null) {
command = WmiCommand.getCommandProxy("File.PreviousTab");
fromLookup = false;
}
if (command != null) {
command.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
if (fromLookup) command.registerCommand(command);
}

	// Switches automatic registration back on after the last update block; the constant result
	// true follows.
	WmiCommand.setAutoRegister(true);	
	return true;
}
		
	
/**
 * Appends to the JMenu it is given rather than creating one, so items already present stay in
 * front of the new ones. Command proxies must already be registered, because every item is built
 * from a lookup by name.
 */
public void buildMenu(JMenu menu) {



	
	buildMenu336(menu);
}



/**
 * Builds the top-level View menu in a fixed order: tab navigation, bar and display toggles,
 * slides, the popup toggle, three submenus, dialog items, hyperlink history, sections, code-region
 * items and window items, with separators between groups. Each buildItem call returns null when
 * its command is not found, and that item is then left out.
 */
private void buildMenu336(JMenu menu) {
// This text goes straight to Swing, so it carries no '~' marker; the mnemonic is set separately as
// 'V'.
menu.setText("视图(V)");
menu.setMnemonic('V');


// Reused for every item; each add is guarded by a null check so a command without a proxy leaves
// no entry behind.
JMenuItem currentMenuItem = null;
JMenu currentSubmenu = null;



currentMenuItem = buildItem3084(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3085(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

// Separators are added whether or not the neighbouring items exist; this one divides the tab
// commands from the display toggles.
menu.addSeparator();
currentMenuItem = buildItem3086(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3087(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3088(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3089(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3090(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3091(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3092(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

// Puts the slides item in a group of its own between two separators.
menu.addSeparator();
currentMenuItem = buildItem3093(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

menu.addSeparator();
currentMenuItem = buildItem3094(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

// Divides the popup toggle from the three submenus that follow.
menu.addSeparator();
// Each submenu is a fresh JMenu and is added unconditionally, so its title appears even when none
// of its commands resolves.
currentSubmenu = new JMenu();
buildMenu337(currentSubmenu);
menu.add(currentSubmenu);

// The palette submenu, which carries the nested show-palette submenu.
currentSubmenu = new JMenu();
buildMenu339(currentSubmenu);
menu.add(currentSubmenu);

// The zoom submenu, after which come the typesetting, contents and header items without a
// separator between them.
currentSubmenu = new JMenu();
buildMenu341(currentSubmenu);
menu.add(currentSubmenu);

currentMenuItem = buildItem3152(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3153(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3154(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

// Opens the hyperlink-history group: back, home, forward.
menu.addSeparator();
currentMenuItem = buildItem3155(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3156(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3157(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

// The sections submenu stands alone between two separators.
menu.addSeparator();
currentSubmenu = new JMenu();
buildMenu342(currentSubmenu);
menu.add(currentSubmenu);

// Opens the code-region group of expand and collapse items.
menu.addSeparator();
currentMenuItem = buildItem3163(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3164(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

// Opens the final group: opening a tab in a new window and full-screen mode.
menu.addSeparator();
currentMenuItem = buildItem3165(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3166(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);


}

/**
 * Looks up View.NextTab, creates the item with the label already stripped of its '~', and wires
 * the command as the item's ActionListener before calling addMenuListeners. A null proxy or a null
 * item from createMenuItem makes the method return null, and the caller then skips it.
 */
private JMenuItem buildItem3084(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
// Every lookup in the menu builders passes true as the second argument, whereas loadCommands uses
// the single-argument form.
currentCommand = WmiCommand.getCommandProxy("View.NextTab", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("下一个标签(N)");
if ( currentMenuItem != null ) {
	// Adding the command as ActionListener is what makes choosing the item run it; every builder
	// does this before setting text details and calls addMenuListeners last.
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setMnemonic('N');

	// Binds only 'ctrl TAB'; 'ctrl PAGE_DOWN' from the resource list is not set on the item.
	// KeyStroke.getKeyStroke returns null for a string it cannot parse, which would leave the item
	// without an accelerator.
	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Same steps as the next-tab item for View.PreviousTab, with text '上一个标签(V)' and mnemonic 'V'.
 */
private JMenuItem buildItem3085(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.PreviousTab", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("上一个标签(V)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setMnemonic('V');

	// Binds 'ctrl shift TAB', the first of the two strokes listed for this command; 'ctrl PAGE_UP'
	// stays in the resources only.
	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the toolbar toggle: label with mnemonic T and a tooltip that must match slot 1 of the
 * resource array set in loadCommands. No accelerator, since none is listed.
 */
private JMenuItem buildItem3086(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ToolBar", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("主工具栏(T)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示或隐藏主工具栏");
currentMenuItem.setMnemonic('T');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the context-bar toggle with mnemonic C; the palette submenu reuses C without conflict
 * because it is a different menu.
 */
private JMenuItem buildItem3087(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ContextBar", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("编辑工具栏(C)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示或隐藏编辑工具栏");
currentMenuItem.setMnemonic('C');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the status-bar toggle with mnemonic S and the tooltip copied from the resources.
 */
private JMenuItem buildItem3088(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.StatusBar", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("状态栏(S)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示或隐藏状态栏");
currentMenuItem.setMnemonic('S');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the marker-bar toggle with mnemonic M; the blank line where other builders set an
 * accelerator is empty because no key stroke is defined.
 */
private JMenuItem buildItem3089(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Markers", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("标记栏(M)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示或隐藏标记栏");
currentMenuItem.setMnemonic('M');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the task-highlight item with a tooltip but no mnemonic, since its label '任务内容' has no
 * mnemonic letter.
 */
private JMenuItem buildItem3090(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("任务内容");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("高亮度显示不同的任务内容。");

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the atomic-variables item; the tooltip ends in a full stop exactly as in slot 1 of its
 * resource array.
 */
private JMenuItem buildItem3091(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("原子变量(L)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("原子格式的格式。");
currentMenuItem.setMnemonic('L');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the assignment item with mnemonic A; it is the last item before the separator that
 * isolates the slides item.
 */
private JMenuItem buildItem3092(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Assignment", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("测验(A)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("以测验模式显示工作表");
currentMenuItem.setMnemonic('A');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the slides item: mnemonic D and accelerator F11, the single stroke listed for
 * View.Slides.
 */
private JMenuItem buildItem3093(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Slides", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("幻灯片(D)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("以幻灯片模式显示工作表");
currentMenuItem.setMnemonic('D');

	// F11 has no modifier, so the string is just the key name accepted by KeyStroke.getKeyStroke.
	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the popup toggle with mnemonic K, directly above the three submenus.
 */
private JMenuItem buildItem3094(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("点击式数学弹出窗(K)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示或隐藏点击式数学弹出窗");
currentMenuItem.setMnemonic('K');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Titles the workbook explorer submenu and adds two toggles followed by a nested zoom submenu. The
 * title has no mnemonic, unlike the palette, zoom and section submenus.
 */
private void buildMenu337(JMenu menu) {
menu.setText("工作簿导航");


JMenuItem currentMenuItem = null;
JMenu currentSubmenu = null;



// A missing toggle is skipped, but the nested zoom submenu below is still created and added.
currentMenuItem = buildItem3095(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3096(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentSubmenu = new JMenu();
buildMenu338(currentSubmenu);
menu.add(currentSubmenu);


}

/**
 * Builds the show-hidden-content toggle for the explorer, with a tooltip and no mnemonic.
 */
private JMenuItem buildItem3095(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("显示隐藏内容");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("在工作薄导航面板中显示隐藏内容");

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the numbering toggle for the explorer; its label '编号' carries no mnemonic letter.
 */
private JMenuItem buildItem3096(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("编号");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("在工作薄导航面板中显示编号");

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Titles the explorer zoom submenu '比例' and adds the three explorer zoom steps in ascending order.
 */
private void buildMenu338(JMenu menu) {
menu.setText("比例");


JMenuItem currentMenuItem = null;



currentMenuItem = buildItem3097(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3098(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3099(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);


}

/**
 * Builds the 100% explorer zoom item; the explorer zoom commands have no tooltip, mnemonic or key
 * stroke, so only the listener wiring remains.
 */
private JMenuItem buildItem3097(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("100%");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the 125% explorer zoom item, the middle of the three steps.
 */
private JMenuItem buildItem3098(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("125%");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the 150% explorer zoom item, the largest explorer step.
 */
private JMenuItem buildItem3099(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("150%");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Titles the palette submenu with mnemonic P, then adds the arrange item, the nested show-palette
 * submenu, the show-all and show-default items, and two separated pairs for palettes and docks.
 */
private void buildMenu339(JMenu menu) {
menu.setText("面板(P)");
menu.setMnemonic('P');


JMenuItem currentMenuItem = null;
JMenu currentSubmenu = null;



currentMenuItem = buildItem3100(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

// The show-palette submenu is added whether or not its palette commands exist.
currentSubmenu = new JMenu();
buildMenu340(currentSubmenu);
menu.add(currentSubmenu);

currentMenuItem = buildItem3136(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3137(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

menu.addSeparator();
currentMenuItem = buildItem3138(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3139(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

menu.addSeparator();
currentMenuItem = buildItem3140(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3141(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

}

/**
 * Builds the arrange-palettes item; the label keeps its '...' and uses mnemonic A, which does not
 * clash with the assignment item's A in the parent menu.
 */
private JMenuItem buildItem3100(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("排列面板(A)...");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("定位和显示面板");
currentMenuItem.setMnemonic('A');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Titles the show-palette submenu and adds three groups divided by separators: sixteen general
 * palettes, eight letter palettes and eleven symbol palettes. None of its items gets a mnemonic or
 * tooltip.
 */
private void buildMenu340(JMenu menu) {
menu.setText("显示面板");


JMenuItem currentMenuItem = null;



currentMenuItem = buildItem3101(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3102(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3103(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3104(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3105(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3106(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3107(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3108(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3109(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3110(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3111(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3112(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3113(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3114(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3115(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3116(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

// Ends the sixteen-item general group; the letter palettes follow.
menu.addSeparator();
currentMenuItem = buildItem3117(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3118(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3119(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3120(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3121(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3122(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3123(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3124(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

// Ends the eight-item letter group; the symbol palettes follow.
menu.addSeparator();
currentMenuItem = buildItem3125(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3126(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3127(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3128(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3129(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3130(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3131(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3132(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3133(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3134(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3135(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);


}

/**
 * Builds the favorites palette item, the first entry of the submenu.
 */
private JMenuItem buildItem3101(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("收藏夹");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the cloud palette item; its text matches the label the update phase sets on the proxy.
 */
private JMenuItem buildItem3102(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("MapleCloud");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the variable-manager palette item, third in the submenu.
 */
private JMenuItem buildItem3103(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("变量管理器");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the ENB variable-manager item with its hyphenated label.
 */
private JMenuItem buildItem3104(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("表达式-变量");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the expression palette item, fifth in the general group.
 */
private JMenuItem buildItem3105(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("表达式");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the calculus palette item; the text here must stay equal to the label set in the update
 * phase.
 */
private JMenuItem buildItem3106(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("微积分");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the matrix palette item.
 */
private JMenuItem buildItem3107(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("矩阵");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the layout palette item.
 */
private JMenuItem buildItem3108(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("布局");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the GUI component palette item, whose label mixes Latin letters and Chinese.
 */
private JMenuItem buildItem3109(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("GUI 组件");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the handwriting palette item.
 */
private JMenuItem buildItem3110(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("手写识别");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the SI units palette item; the parentheses in its text are part of the label, not a
 * mnemonic marker.
 */
private JMenuItem buildItem3111(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("单位 (SI)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the FPS units palette item, right after the SI one.
 */
private JMenuItem buildItem3112(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("单位 (FPS)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the accents palette item, placed in the general group rather than with the symbol
 * palettes.
 */
private JMenuItem buildItem3113(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("重音符号");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the student random-variables palette item.
 */
private JMenuItem buildItem3114(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("学生随机变量");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the trigonometric and hyperbolic functions palette item.
 */
private JMenuItem buildItem3115(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("三角函数和双曲函数");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the group-constructors palette item, the last entry before the first separator.
 */
private JMenuItem buildItem3116(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("群组构造");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the first letter-palette item, extended upper-case Roman letters.
 */
private JMenuItem buildItem3117(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("罗马扩充大写字母");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the extended lower-case Roman letters item.
 */
private JMenuItem buildItem3118(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("罗马扩充小写字母");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the diacritical-marks item.
 */
private JMenuItem buildItem3119(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("区分标记");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the Greek letters item.
 */
private JMenuItem buildItem3120(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("希腊字母");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the Cyrillic letters item.
 */
private JMenuItem buildItem3121(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("西里尔字母");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the script letters item.
 */
private JMenuItem buildItem3122(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("花体字母");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the open-face letters item.
 */
private JMenuItem buildItem3123(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("空心字体");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the fraktur letters item, the last of the letter group.
 */
private JMenuItem buildItem3124(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("哥特字体");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the first symbol-palette item, common symbols.
 */
private JMenuItem buildItem3125(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("常用符号");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the standard relational-symbols item; its label contains a space that must match the
 * update phase text.
 */
private JMenuItem buildItem3126(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("关系符号 标准");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the rounded relational-symbols item.
 */
private JMenuItem buildItem3127(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("关系符号 圆角");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the operators item.
 */
private JMenuItem buildItem3128(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("操作符");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the large-operators item.
 */
private JMenuItem buildItem3129(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("大号操作符");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the negated-symbols item.
 */
private JMenuItem buildItem3130(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("否定符号");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the brackets item.
 */
private JMenuItem buildItem3131(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("括号");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the arrows item.
 */
private JMenuItem buildItem3132(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("箭头");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the constants-and-symbols item.
 */
private JMenuItem buildItem3133(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("常数和符号");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the punctuation item.
 */
private JMenuItem buildItem3134(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("标点符号");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the miscellaneous-symbols item, the last entry of the show-palette submenu.
 */
private JMenuItem buildItem3135(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("其他");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the show-all-palettes item, added right after the show-palette submenu.
 */
private JMenuItem buildItem3136(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("显示所有面板");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the show-default-palettes item, placed after show-all although it was registered before
 * it.
 */
private JMenuItem buildItem3137(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("显示默认面板");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the expand-all-palettes item, the first entry after the palette submenu's first
 * separator.
 */
private JMenuItem buildItem3138(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("展开所有面板");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the collapse-all-palettes item, paired with the expand item above.
 */
private JMenuItem buildItem3139(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("折叠所有面板");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the dock-showing item with tooltip and mnemonic E, taken from the '~E' of its label.
 */
private JMenuItem buildItem3140(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("显示面板窗口(E)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("展开面板窗口");
currentMenuItem.setMnemonic('E');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the dock-hiding item with mnemonic C, the last item of the palette submenu.
 */
private JMenuItem buildItem3141(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("隐藏面板窗口(C)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("隐藏面板窗口");
currentMenuItem.setMnemonic('C');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Titles the zoom submenu with mnemonic Z and adds the default zoom first, then the seven fixed
 * steps, a separator, and the relative zoom in and out items.
 */
private void buildMenu341(JMenu menu) {
menu.setText("显示比例(Z)");
menu.setMnemonic('Z');


JMenuItem currentMenuItem = null;



currentMenuItem = buildItem3142(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3143(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3144(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3145(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3146(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3147(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3148(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3149(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

menu.addSeparator();
currentMenuItem = buildItem3150(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3151(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

}

/**
 * Builds the default-zoom item with accelerator 'ctrl 0'; only the first of 'ctrl 0, ctrl NUMPAD0'
 * is bound here.
 */
private JMenuItem buildItem3142(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("默认");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("默认比例");

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the 75% item with 'ctrl 1'; each following step raises both the percentage and the digit,
 * up to 400% on 'ctrl 7'.
 */
private JMenuItem buildItem3143(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("75%");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示比例 75%");

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the 100% item, accelerator 'ctrl 2'.
 */
private JMenuItem buildItem3144(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("100%");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示比例 100%");

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the 125% item, accelerator 'ctrl 3'.
 */
private JMenuItem buildItem3145(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("125%");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示比例 125%");

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the 150% item, accelerator 'ctrl 4'.
 */
private JMenuItem buildItem3146(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("150%");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示比例 150%");

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the 200% item, accelerator 'ctrl 5'.
 */
private JMenuItem buildItem3147(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("200%");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示比例 200%");

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the 300% item, accelerator 'ctrl 6'.
 */
private JMenuItem buildItem3148(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("300%");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示比例 300%");

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the 400% item, accelerator 'ctrl 7', the last fixed step.
 */
private JMenuItem buildItem3149(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("400%");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示比例 400%");

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the zoom-in item; the accelerator is 'alt PLUS', and the 'alt EQUALS' form from the
 * resources is not bound here.
 */
private JMenuItem buildItem3150(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("比例放大");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("比例放大");

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the zoom-out item with 'alt MINUS', the only stroke listed for it.
 */
private JMenuItem buildItem3151(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("比例缩小");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("比例缩小");

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the typesetting-rules item with mnemonic Y and a tooltip; the '...' stays in the label.
 */
private JMenuItem buildItem3152(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.TypesettingRules", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("排版规则(Y)...");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("设置排版解析和显示规则");
currentMenuItem.setMnemonic('Y');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the show/hide-contents item with a tooltip; its label has no mnemonic letter.
 */
private JMenuItem buildItem3153(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ViewContents", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("显示/隐藏内容...");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示或隐藏工作表中的内容");

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the header-and-footer item with mnemonic H.
 */
private JMenuItem buildItem3154(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.HeaderFooter", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("页眉和页脚(H)...");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("页眉和页脚");
currentMenuItem.setMnemonic('H');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the back item with mnemonic B, first of the history group.
 */
private JMenuItem buildItem3155(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Back", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("后退(B)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("后退到超链接历史中的上一个工作表");
currentMenuItem.setMnemonic('B');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the home item with a tooltip and no mnemonic.
 */
private JMenuItem buildItem3156(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Home", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("主页");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("打开起始页");

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the forward item with mnemonic F, last of the history group.
 */
private JMenuItem buildItem3157(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Forward", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("前进(F)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("前进到超链接历史中的下一个工作表");
currentMenuItem.setMnemonic('F');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Titles the sections submenu with mnemonic E and adds five items without separators; the
 * per-section expand and collapse commands are not among them.
 */
private void buildMenu342(JMenu menu) {
menu.setText("节(E)");
menu.setMnemonic('E');


JMenuItem currentMenuItem = null;



currentMenuItem = buildItem3158(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3159(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3160(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3161(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

currentMenuItem = buildItem3162(menu);
if (currentMenuItem != null) menu.add(currentMenuItem);

}

/**
 * Builds the expand-all-sections item with mnemonic E, which inside this submenu is separate from
 * the submenu's own E on the parent.
 */
private JMenuItem buildItem3158(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("展开全部章节(E)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("展开工作表中的全部章节");
currentMenuItem.setMnemonic('E');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the collapse-all-sections item with mnemonic L.
 */
private JMenuItem buildItem3159(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("折叠全部章节(L)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("折叠工作表中全部章节");
currentMenuItem.setMnemonic('L');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the auto-expand toggle, with a tooltip and no mnemonic.
 */
private JMenuItem buildItem3160(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("自动展开章节");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("激活或取消自动展开章节");

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the hide-all-arrows item; the tooltip here is set directly, independent of slot 1 in the
 * resources.
 */
private JMenuItem buildItem3161(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("隐藏所有箭头并保持展开");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("隐藏所有箭头、边界并保持展开 ");

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the show-all-arrows item, the last of the sections submenu.
 */
private JMenuItem buildItem3162(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("显示所有箭头");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setToolTipText("显示所有箭头、边界，并允许展开/折叠 ");

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the code-expand item: no mnemonic, accelerator 'alt X'.
 */
private JMenuItem buildItem3163(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.ExpandCode", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("展开代码编辑区域");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the code-collapse item: no mnemonic, accelerator 'alt C'.
 */
private JMenuItem buildItem3164(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.CollapseCode", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("折叠代码编辑区域");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	currentMenuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the open-tab-in-new-window item with mnemonic O and no tooltip, since slot 1 is null for
 * this command.
 */
private JMenuItem buildItem3165(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.TabNewWindow", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("在新窗口中打开此标签页(O)");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);
currentMenuItem.setMnemonic('O');

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}

/**
 * Builds the full-screen item, which has no tooltip, mnemonic or accelerator, so only the listener
 * wiring is done before it is returned.
 */
private JMenuItem buildItem3166(JMenu menu) {
WmiCommand currentCommand = null;
 JMenuItem currentMenuItem = null; 
currentCommand = WmiCommand.getCommandProxy("View.FullScreen", true);
		if (currentCommand != null) {
	currentMenuItem = currentCommand.createMenuItem("全屏模式");
if ( currentMenuItem != null ) {
	currentMenuItem.addActionListener(currentCommand);

	
	currentCommand.addMenuListeners(menu, currentMenuItem);
}
	
	
}	
return currentMenuItem;
	
}


}
