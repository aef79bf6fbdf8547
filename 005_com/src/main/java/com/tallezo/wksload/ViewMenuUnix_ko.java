/*
 * Registers the View menu commands for the Korean Unix build and then assembles the Swing View
 * menu, its submenus and items from those commands. loadCommands turns off automatic registration,
 * creates one WmiCommandProxy per dotted command name, gives each a 13-slot resource array of
 * labels, tooltips and key strokes, and registers it explicitly. It then runs a second phase that
 * fetches proxies by name and applies resources again. buildMenu depends on those registrations:
 * each item builder fetches its command with WmiCommand.getCommandProxy(name, true) and yields
 * null when nothing comes back, and null items are skipped. The command name string is the only
 * link between the two halves, so renaming a command means changing it in both places.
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
 * Korean View menu for the Unix versions of Maple.
 */
public class ViewMenuUnix_ko implements WmiMenuBuilder
{

	/**
	 * Fills the command registry for this menu and returns true; that is its only return
	 * statement, so callers never see false from it. The work happens in two phases bracketed by
	 * setAutoRegister(false) and setAutoRegister(true). The first phase constructs and registers
	 * proxies one after another. The second phase looks up proxies by name and resets their
	 * resources. Each step reuses the single cmd variable, so every block must assign cmd before
	 * it calls setResources.
	 */
	@Override
	public boolean loadCommands()
	{
		// Reports progress with a fixed string naming this method and file, before any command is
		// created, so a hang during registration can be placed after this point.
		WmiWorksheet.progress("loadCommands in ViewMenuUnix_ko.java");

		// A single reference is reused by every block below. Each block overwrites it, and nothing
		// depends on the value it held from the block before.
		WmiCommand cmd = null;
		// The map is created empty, and nothing in this method ever puts an entry into it. So
		// every get on it in the second phase returns null, and each of those blocks takes the
		// getCommandProxy fallback with needsRegistration set to false. The raw type forces the
		// (WmiCommand) casts at each lookup.
		HashMap defaultPaletteCommands = new HashMap();
		// Auto-registration stays off until the matching setAutoRegister(true) just before the
		// return. In between, each proxy is registered only by an explicit registerCommand call.
		// Adding a command block without that call leaves it unregistered. Removing either
		// setAutoRegister call changes how every proxy here is registered.
		WmiCommand.setAutoRegister(false);
		//View.NextTab
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab",
				"View.NextTab",
				"Worksheet",
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);
		// The tilde in the label sits before N, the same letter buildNextTabItem passes to
		// setMnemonic. The fourth slot lists two key strokes separated by a comma, but
		// buildNextTabItem installs only "ctrl TAB" as the accelerator. Slot 8 is "NONE" here, as
		// it is for the other navigation-style commands, and slot 10 holds "default", like every
		// array in this method.
		cmd.setResources(new String[] {"~Next Tab",null,null, "ctrl TAB, ctrl PAGE_DOWN",null,null,
				null,"NONE",null,"default",null,null,null});			
		// This explicit call is required because auto-registration is off. Without it,
		// getCommandProxy("View.NextTab", true) in buildNextTabItem would be the only path left to
		// obtain the command.
		WmiCommand.registerCommand(cmd);

		//View.PreviousTab
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab",
				"View.PreviousTab",
				"Worksheet",
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);
		// The tilde precedes v in "Pre~vious", matching setMnemonic('v') in buildPreviousTabItem.
		// Of the two listed strokes, "ctrl shift TAB, ctrl PAGE_UP", only the first is installed
		// on the menu item.
		cmd.setResources(new String[] {"Pre~vious Tab",null,null,"ctrl shift TAB, ctrl PAGE_UP",null,null,
				null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);	

		//View.ToolBar
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar",
				"View.ToolBar",
				"Worksheet",
				1,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);
		// The first localized label in this method. The resource form puts the tilde before T
		// inside parentheses, while buildToolBarItem passes the literal without the tilde and
		// calls setMnemonic('T'). The second slot equals the tooltip set in buildToolBarItem, so
		// edits to one should be copied to the other. The fourth constructor integer is 1 here,
		// where the tab commands use 0.
		cmd.setResources(new String[] {"툴바(~T)","메인 툴 바의 표시 토글",null,null,null,
				null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.ContextBar
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar",
				"View.ContextBar",
				"Worksheet",
				1,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);
		// Same shape as the toolbar entry. The tilde is before C, and the second slot matches the
		// tooltip literal in buildContextBarItem, which is kept separately.
		cmd.setResources(new String[] {"콘텍스트 바(~C)","콘텍스트 툴 바의 표시 토글",null,null,null,
				null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.StatusBar
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar",
				"View.StatusBar",
				"Worksheet",
				1,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);
		// Label, tooltip text and mnemonic S are mirrored by literals in buildStatusBarItem. Only
		// the first two slots and the NONE and default markers are non-null.
		cmd.setResources(new String[] {"상태 바(~S)","상태 바의 표시 토글",null,null,null,
				null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.Markers
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers",
				"View.Markers",
				"Worksheet",
				1,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);
		// Mnemonic M and the tooltip text again appear twice, here and in buildMarkersItem.
		// Changing the letter after the tilde without changing setMnemonic leaves the two out of
		// step.
		cmd.setResources(new String[] {"마커(~M)","마커 영역의 표시 토글",null,null,null,
				null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.SubexpressionPopups
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand",
				"View.SubexpressionPopups",
				"Worksheet",
				1,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);
		// Unlike the entries above, the third slot carries a non-null value, and the label and
		// tooltip are English strings. The tilde before k matches setMnemonic('k') in
		// buildSubexpressionPopupsItem.
		cmd.setResources(new String[] {"Clic~kable Math Popups","Toggle the display of clickable math popups","Live_equ_toolbox_button",null,null,null,
				null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd); 			

		//View.Label	
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel",
				"View.Label",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// The seventh constructor integer is 2 here, where the toolbar-style entries use 0. Slot 6
		// carries a localized string and slot 8 is "WRITE" rather than "NONE". buildViewMenu adds
		// no item for View.Label, so this command is registered but not placed in this menu.
		cmd.setResources(new String[] {"라벨 표시 토글(~D)","라벨 표시 토글",null,null,null,
				"라벨 가시성 변경",null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		// View.Reference
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference",
				"View.Reference",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// Configured like View.Label: integer 2, a slot 6 string and "WRITE". No builder in this
		// class creates a menu item for View.Reference either.
		cmd.setResources(new String[] {"참조 표시 토글(~R)","라벨 참조의 표시 토글",null,null,null,
				"참조 표시 변경",null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		// View.Task Highlight
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight",
				"View.HighlightTaskElements",
				"Worksheet",
				1,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// The registered name is View.HighlightTaskElements, not the "Task Highlight" wording of
		// the comment above. buildTaskHighlightItem fetches it by that exact name. Slot 8 is
		// "READ", and the seventh constructor integer is 1.
		cmd.setResources(new String[] {"작업 요소","다양한 작업 요소에 하이라이트합니다.",null,null,null,
				null,null,"READ",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.ToggleAtomicVariables
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables",
				"View.ToggleAtomicVariables",
				"Worksheet",
				1,
				false,
				false,
				1,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// Slot 8 is "READ" and the seventh integer is 1, as for the task-highlight entry. The
		// tilde before the second l in "Variab~les" matches setMnemonic('l') in
		// buildAtomicVariablesItem.
		cmd.setResources(new String[] {"Atomic Variab~les","Toggle formatting for atomic variables.",
				null,null,null,null,null,"READ",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);		

		//View.ZoomFactor.Zoom75		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75",
				"View.ZoomFactor.Zoom75",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// The fixed zoom commands map ctrl 1 to ctrl 7 onto 75, 100, 125, 150, 200, 300 and 400
		// percent, and ZoomDefault takes ctrl 0. Each resource also lists the NUMPAD variant, but
		// the menu builders install only the first stroke, for example "ctrl 1" in
		// buildZoom75Item.
		cmd.setResources(new String[] {"75%","줌 75%",null,"ctrl 1, ctrl NUMPAD1",null,null,
				null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.ZoomFactor.Zoom100		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100",
				"View.ZoomFactor.Zoom100",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// The 100 percent entry takes the second digit key, ctrl 2, so the digit is the position
		// in the zoom series, not the percentage.
		cmd.setResources(new String[] {"100%","줌 100%",null,"ctrl 2, ctrl NUMPAD2",null,null,
				null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.ZoomFactor.Zoom125		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125",
				"View.ZoomFactor.Zoom125",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// The tooltip text here is English, while its neighbours are localized. buildZoom125Item
		// copies the same "Zoom 125%" literal, so the two should change together.
		cmd.setResources(new String[] {"125%","Zoom 125%",null,"ctrl 3, ctrl NUMPAD3",null,null,
				null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.ZoomFactor.Zoom150		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150",
				"View.ZoomFactor.Zoom150",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// The only fixed-zoom entry with a non-null third slot. Its strokes are ctrl 4 and ctrl
		// NUMPAD4, of which buildZoom150Item installs ctrl 4.
		cmd.setResources(new String[] {"150%","줌 150%","zoom2","ctrl 4, ctrl NUMPAD4",null,null,
				null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.ZoomFactor.Zoom200		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200",
				"View.ZoomFactor.Zoom200",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// ctrl 5 selects 200 percent. The NUMPAD5 stroke is listed here but not installed on the
		// menu item.
		cmd.setResources(new String[] {"200%","줌 200%",null,"ctrl 5, ctrl NUMPAD5",null,null,
				null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.ZoomFactor.Zoom300		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300",
				"View.ZoomFactor.Zoom300",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// ctrl 6 selects 300 percent. The array layout is identical to the other fixed zooms apart
		// from the label, the tooltip and the digit.
		cmd.setResources(new String[] {"300%","줌 300%",null,"ctrl 6, ctrl NUMPAD6",null,null,
				null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.ZoomFactor.Zoom400		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400",
				"View.ZoomFactor.Zoom400",
				"Worksheet",
				1,
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// ctrl 7 ends the series at 400 percent. A new fixed zoom would need both a block here and
		// a builder method wired into buildZoomMenu.
		cmd.setResources(new String[] {"400%","줌 400%",null,"ctrl 7, ctrl NUMPAD7",null,null,
				null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//	 View.ZoomFactor.ZoomIn
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn",
				"View.ZoomFactor.ZoomIn",		
				"Worksheet",		
				0,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The fourth constructor integer is 0 here, where the fixed percentages use 1. Two strokes
		// are listed, "alt PLUS, alt EQUALS", and buildZoomInItem installs only "alt PLUS".
		cmd.setResources(new String[] {"Zoom In","Zoom In","zoomin","alt PLUS, alt EQUALS",null,null,
				null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//	 View.ZoomFactor.ZoomOut
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut",
				"View.ZoomFactor.ZoomOut",		
				"Worksheet",		
				0,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// A single stroke, "alt MINUS", is listed. It matches the accelerator that
		// buildZoomOutItem installs.
		cmd.setResources(new String[] {"Zoom Out","Zoom Out","zoomout","alt MINUS",null,null,
				null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//	 View.ZoomFactor.ZoomDefault
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault",
				"View.ZoomFactor.ZoomDefault",		
				"Worksheet",		
				1,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The label and tooltip are English. buildZoomMenu places this item first, ahead of the 75
		// percent entry, even though it is registered after ZoomOut.
		cmd.setResources(new String[] {"Default","Zoom To Default","zoomdef","ctrl 0, ctrl NUMPAD0",null,null,
				null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);	

		//View.TypesettingRules
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand",
				"View.TypesettingRules",
				"Worksheet",
				0, 
				false,
				false,
				2,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// Slot 9 is "FALSE" and the label ends with an ellipsis. The tilde before the lowercase y
		// matches setMnemonic('y') in buildTypesettingRulesItem.
		cmd.setResources(new String[] {"타이프세팅 법칙(~y)...","타이프세팅 분석과 표시 법칙 가능",null,null,
				null,null,null,"WRITE","FALSE","default",null,null,null});			
		WmiCommand.registerCommand(cmd);
		//View.Sections.ExpandAllSections		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand",
				"View.Sections.ExpandAllSections",		
				"Worksheet",		
				0,		
				true,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// One of two proxies here whose fifth constructor argument is true, the other being
		// View.Home. Slot 9 is "TRUE", and slots 6 and 7 both carry strings, the seventh ending in
		// an ellipsis. The tilde before E matches setMnemonic('E') in buildExpandAllSectionsItem.
		cmd.setResources(new String[] {"~Expand All Sections","Expand all sections in the worksheet",null,null,
				null,"Expand All Sections","Expanding all sections...","WRITE","TRUE","default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.Sections. ExpandSection			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand",
				"View.Sections.ExpandSection",		
				"Worksheet",		
				0,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Every text slot is null, leaving only "WRITE" and "default". No menu item is built for
		// this name, and the second phase applies an identical array to it again.
		cmd.setResources(new String[] {null,null,null,null,
				null,null,null,"WRITE",null,"default",null,null,null});		
		WmiCommand.registerCommand(cmd);

		//View.Sections.CollapseAllSections				
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand",
				"View.Sections.CollapseAllSections",		
				"Worksheet",		
				0,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The tilde sits before the first l of "Co~llapse", matching setMnemonic('l') in
		// buildCollapseAllSectionsItem. Unlike ExpandAllSections, slot 9 is null here and the
		// fifth constructor argument is false.
		cmd.setResources(new String[] {"Co~llapse All Sections","Collapse all sections in the worksheet",null,null,
				null,"Collapse All Sections","Collapsing all sections...","WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.Sections.CollapseSection			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand",
				"View.Sections.CollapseSection",		
				"Worksheet",		
				0,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Configured exactly like View.Sections.ExpandSection: no text, "WRITE" and "default"
		// only. There is no builder for it in this class.
		cmd.setResources(new String[] {null,null,null,null,
				null,null,null,"WRITE",null,"default",null,null,null});				
		WmiCommand.registerCommand(cmd);


		//View.Section.DrawButton				
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute",
				"View.Section.DrawButton",		
				"Worksheet",		
				1,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The registered name uses the singular "Section". The tab-joined key in the second phase
		// also begins with View.Section.DrawButton. No builder in this class adds an item for it.
		cmd.setResources(new String[] {"Hide arrow and stay expanded","Uncheck to show arrow, boundary and allow expand/collapse",
				null,null,null,"Section Arrow Show/Hide",null,"WRITE",null,"default",null,null,null});
		WmiCommand.registerCommand(cmd);

		//View.Forward		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand",
				"View.Forward",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Slot 3 is non-null ("fwd"), as it is for View.Back and View.Home. The tilde before F
		// matches setMnemonic('F') in buildForwardItem.
		cmd.setResources(new String[] {"앞으로(~F)","하이퍼링크 히스토리에서 다음 워크시트로 가기",
				"fwd",null,null,null,"다음 워크시트로 가기...","NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.Home		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand",
				"View.Home",		
				"Worksheet",		
				0,		
				true,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The fifth constructor argument is true and slot 9 is "TRUE", the same pairing used by
		// View.Sections.ExpandAllSections. buildHomeItem sets no mnemonic, and the label has no
		// tilde.
		cmd.setResources(new String[] {"Home","Open the start page",
				"home",null,null,null,"Opening the start page","NONE","TRUE","default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.Back
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand",
				"View.Back",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Mirrors View.Forward with B as the marked letter. buildViewMenu places Back before Home
		// and Forward, even though Back is registered after them.
		cmd.setResources(new String[] {"뒤로(~B)","하이퍼링크 히스토리에서 이전 워크시트로 뒤돌아가기",
				"back",null,null,null,"이전 워크시트로 뒤돌아가기...","NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.ViewContents
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewContents",
				"View.ViewContents",		
				"Worksheet",		
				0,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Slot 8 is "WRITE", and slot 6 holds a short form of the label. buildViewContentsItem
		// sets the tooltip but no mnemonic.
		cmd.setResources(new String[] {"내용 보이기/숨기기...","워크시트 내용 보이거나 숨기기",
				null,null,null,"내용 보이기/숨기기",null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.HeaderFooter			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter",
				"View.HeaderFooter",		
				"Worksheet",		
				0,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Label and tooltip are English. The tilde before H matches setMnemonic('H') in
		// buildHeaderFooterItem.
		cmd.setResources(new String[] {"~Header Footer...","Header Footer",null,null,
				null,null,null,"WRITE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.TabNewWindow	
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow",
				"View.TabNewWindow",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Only the label and the NONE, FALSE and default markers are set. The tilde before O
		// matches setMnemonic('O') in buildTabNewWindowItem.
		cmd.setResources(new String[] {"새 창에서 탭 열기(~O)",
				null,null,null,null,null,null,"NONE","FALSE","default",null,null,null});			
		WmiCommand.registerCommand(cmd);
		//View.Palettes.ArrangePalettes
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand",
				"View.Palettes.ArrangePalettes",
				"Worksheet",
				0,
				false,
				false,
				0,
				0,
				"com.tallezo.worksheet.controller.view.resources.View",
				null,
				true);	
		// The second phase fetches this proxy by name and applies an array with the same contents
		// again. Edits to this label must be repeated there, or the second phase will overwrite
		// them.
		cmd.setResources(new String[] {"팔레트 정렬(~A)...","팔레트 배치와 표시",
				null,null,null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.Palettes.RemovePalette		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand",
				"View.Palettes.RemovePalette",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Registered with only a label. No builder in this class adds an item for
		// View.Palettes.RemovePalette.
		cmd.setResources(new String[] {"팔레트 제거",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.Palettes.ShowDefaultPalettes		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand",
				"View.Palettes.ShowDefaultPalettes",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The label is mirrored by the literal in buildShowDefaultPalettesItem. buildPalettesMenu
		// places that item after the Show All item.
		cmd.setResources(new String[] {"디폴트 팔레트 보이기",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.Palettes.ShowAllPalettes			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand",
				"View.Palettes.ShowAllPalettes",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The text appears twice, here and in buildShowAllPalettesItem's createMenuItem call.
		cmd.setResources(new String[] {"모든 팔레트 보이기",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.Palettes.ExpandAllPalettes		
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand",
				"View.Palettes.ExpandAllPalettes",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The class name is an inner class ($) of a shared expanded-state command. The collapse
		// entry that follows uses a sibling inner class of the same outer class.
		cmd.setResources(new String[] {"모든 팔레트 펴기",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.Palettes.CollapseAllPalettes			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand",
				"View.Palettes.CollapseAllPalettes",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The sibling of ExpandAllPalettes. Only the label is set, and there is no tooltip or
		// mnemonic in either place.
		cmd.setResources(new String[] {"모든 팔레트 붕괴",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.Palettes.ExpandAllDocks			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand",
				"View.Palettes.ExpandAllDocks",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The tilde before E matches setMnemonic('E') in buildExpandAllDocksItem, and the second
		// slot matches its tooltip literal.
		cmd.setResources(new String[] {"도크 펴기(~E)","모든 팔레트 도크 펴기",null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.Palettes.CollapseAllDocks			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand",
				"View.Palettes.CollapseAllDocks",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The tilde before C matches setMnemonic('C') in buildCollapseAllDocksItem. The two dock
		// items sit after the second separator in buildPalettesMenu.
		cmd.setResources(new String[] {"도크 붕괴(~C)","모든 팔레트 도크 붕괴",null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.Palettes.Favorites.Add			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand",
				"View.Palettes.Favorites.Add",		
				"Worksheet",		
				0,		
				false,		
				false,		
				1,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Both slots 8 and 9 are null here, unlike the "NONE" entries around it, and the seventh
		// constructor integer is 1. No builder in this class places an item for it.
		cmd.setResources(new String[] {"선호 팔레트로 추가",null,null,null,
				null,null,null,null,null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.Palettes.Favorites.Remove			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand",
				"View.Palettes.Favorites.Remove",		
				"Worksheet",		
				0,		
				false,		
				false,		
				1,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Configured like the Add entry, with null slots 8 and 9. It is not placed in this menu by
		// any builder here.
		cmd.setResources(new String[] {"선호 팔레트로부터 삭제",null,null,null,
				null,null,null,null,null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.WorkbookExplorer.ShowHiddenContent			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand",
				"View.WorkbookExplorer.ShowHiddenContent",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The fourth constructor integer is 1. The tooltip text is copied into
		// buildShowHiddenContentItem, which the Workbook Navigator submenu adds first.
		cmd.setResources(new String[] {"Show Hidden Content","Show hidden content in the Workbook Navigator palette",
				null,null,null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.WorkbookExplorer.ShowNumbering			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand",
				"View.WorkbookExplorer.ShowNumbering",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Label and tooltip match the literals in buildShowNumberingItem, which adds the item
		// second in the Workbook Navigator submenu.
		cmd.setResources(new String[] {"Numbering","Show numbering in the Workbook Navigator palette",
				null,null,null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.WorkbookExplorer.Mode.Browser			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand",
				"View.WorkbookExplorer.Mode.Browser",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The mode commands are inner classes of one switch-mode command. None of the five is
		// added to a menu by the builders in this class.
		cmd.setResources(new String[] {"Browser",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.WorkbookExplorer.Mode.Developer			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand",
				"View.WorkbookExplorer.Mode.Developer",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The developer-mode sibling. Only a label is set, as for the other mode entries.
		cmd.setResources(new String[] {"Developer",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.WorkbookExplorer.Mode.AllWorkbooks			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand",
				"View.WorkbookExplorer.Mode.AllWorkbooks",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// All-workbooks mode, with a label only.
		cmd.setResources(new String[] {"All Workbooks",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.WorkbookExplorer.Mode.Hidden			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand",
				"View.WorkbookExplorer.Mode.Hidden",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Its label is the same "Show Hidden Content" text used by
		// View.WorkbookExplorer.ShowHiddenContent. The two are still distinct command names.
		cmd.setResources(new String[] {"Show Hidden Content",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.WorkbookExplorer.Mode.NoFilters			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand",
				"View.WorkbookExplorer.Mode.NoFilters",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The last mode entry. Like the others, it is registered but not added to any menu built
		// in this class.
		cmd.setResources(new String[] {"No Filters",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.WorkbookExplorer.Zoom.Zoom100			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command",
				"View.WorkbookExplorer.Zoom.Zoom100",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Navigator zoom commands have labels only, with no tooltip or key stroke.
		// buildNavZoom100Item repeats the "100%" literal.
		cmd.setResources(new String[] {"100%",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.WorkbookExplorer.Zoom.Zoom125			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command",
				"View.WorkbookExplorer.Zoom.Zoom125",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The 125 percent navigator zoom. Its names live under View.WorkbookExplorer.Zoom,
		// separate from the worksheet's View.ZoomFactor commands.
		cmd.setResources(new String[] {"125%",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);


		//View.WorkbookExplorer.Zoom.Zoom150			
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command",
				"View.WorkbookExplorer.Zoom.Zoom150",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0, 		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The last navigator zoom. buildNavigatorZoomMenu adds the three items in the order 100,
		// 125, 150.
		cmd.setResources(new String[] {"150%",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.Assignment
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment",
				"View.Assignment",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// Slot 6 holds a short form of the label, and slot 7 an ellipsis message. The tilde before
		// A matches setMnemonic('A') in buildAssignmentItem.
		cmd.setResources(new String[] {"할당(~A)",
				"할당으로 워크시트 보기",null,null,null,"할당","할당으로 워크시트 보기...","NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.Slides
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides",
				"View.Slides",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// F11 is listed as the only stroke and is installed by buildSlidesItem. The second phase
		// reapplies this exact array to the same name.
		cmd.setResources(new String[] {"슬라이드쇼(~d)",
				"슬라이드쇼로 워크시트 보기",null,"F11",null,"슬라이드쇼","슬라이드쇼로 워크시트 보기...","NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.ShowRegionRanges
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand",
				"View.ShowRegionRanges",		
				"Worksheet",		
				0,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// No label or tooltip is set, only the F9 stroke and a slot 6 string with "WRITE". No
		// builder in this class creates a menu item for this command.
		cmd.setResources(new String[] {null,null,null,"F9",null,"수행 그룹 범위 토글",null,"WRITE",null,"default",null,null,null});
		WmiCommand.registerCommand(cmd);

		//View.ShowSectionRanges
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
				"View.ShowSectionRanges",		
				"Worksheet",		
				0,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The shift F9 counterpart of ShowRegionRanges, configured the same way without a label.
		// It is not placed in this menu.
		cmd.setResources(new String[] {null,null,null,"shift F9",null,"섹션 범위 토글",null,"WRITE",null,"default",null,null,null});
		WmiCommand.registerCommand(cmd);


		//View.Sections.AutoExpandSections
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand",
				"View.Sections.AutoExpandSections",		
				"Worksheet",		
				1,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The fourth constructor integer is 1, and slot 6 carries a setting-change message.
		// buildAutoExpandSectionsItem copies the label and tooltip.
		cmd.setResources(new String[] {"Autoexpanding Sections","Enable or disable autoexpanding sections",null,null,null,"Change Autoexpanding Sections setting",null,"WRITE",null,"default",null,null,null});				
		WmiCommand.registerCommand(cmd);

		//View.Sections.HideAllButtons
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons",
				"View.Sections.HideAllButtons",		
				"Worksheet",		
				0,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The tooltip here has no trailing space. buildHideAllButtonsItem's tooltip literal ends
		// with one, so the two strings are not identical.
		cmd.setResources(new String[] {"Hide all arrows and stay expanded","Hide all arrows, boundaries and stay expanded",null,null,null,"Section Arrow Hide All",null,"WRITE",null,"default",null,null,null});				
		WmiCommand.registerCommand(cmd);

		//View.Sections.ShowAllButtons
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons",
				"View.Sections.ShowAllButtons",		
				"Worksheet",		
				0,		
				false,		
				false,		
				2,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The show-all command is an inner class of the hide-all command class. Slot 6 carries its
		// own message.
		cmd.setResources(new String[] {"Show all arrows","Show all arrows, boundaries and allow expand/collapse",null,null,null,"Section Arrow Show All",null,"WRITE",null,"default",null,null,null});				
		WmiCommand.registerCommand(cmd);


		//View.RedrawWindow
		cmd = new WmiCommandProxy(
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow",
				"View.RedrawWindow",
				"Worksheet",
				0, 
				false,
				false,
				0,
				0, 
				"com.tallezo.worksheet.controller.view.resources.View",
				null, 
				true);
		// Only the "ctrl D" stroke is set, and no builder here adds a menu item for
		// View.RedrawWindow.
		cmd.setResources(new String[] {null,null,null,"ctrl D",null,null,null,"NONE",null,"default",null,null,null});				
		WmiCommand.registerCommand(cmd);

		//View.ExpandCode
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode",
				"View.ExpandCode",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// "alt X" is the only stroke and matches the accelerator in buildExpandCodeItem. The label
		// is English and has no tilde marker.
		cmd.setResources(new String[] {"Expand Code Edit Region",null,null,"alt X",null,null,
				null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.CollapseCode
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode",
				"View.CollapseCode",		
				"Worksheet",		
				0,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The accelerator is "alt C", matching buildCollapseCodeItem. Both code-region items sit
		// between separators in buildViewMenu.
		cmd.setResources(new String[] {"Collapse Code Edit Region",null,null,"alt C",null,null,
				null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);

		//View.FullScreen
		cmd = new WmiCommandProxy(			
				"com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand",
				"View.FullScreen",		
				"Worksheet",		
				1,		
				false,		
				false,		
				0,		
				0,		
				"com.tallezo.worksheet.controller.view.resources.View",		
				null,		
				true);
		// The last proxy in the first phase, with a label only. The fourth constructor integer is
		// 1.
		cmd.setResources(new String[] {"Full Screen Mode",null,null,null,
				null,null,null,"NONE",null,"default",null,null,null});			
		WmiCommand.registerCommand(cmd);
		// Runs after every explicit registration and before the second phase. The
		// View.Palettes.ShowPalette.* names looked up below are never registered in this method,
		// so any proxy those lookups find must already exist when they run.
		WmiShowPaletteCommand.loadShowPaletteCommands();		

		/*************** Set commands which we may not want to auto-register 
		 *************** to the proper resource string.
		 ***************/
		//	 View.Palettes.ArrangePalettes
		boolean needsRegistration = true;
		// Each second-phase block follows one pattern. Look in the map first, and if it has an
		// entry, set resources on it and register it. Otherwise fetch the existing proxy by name,
		// set resources, and do not register again. Because the map is empty, the fallback branch
		// is the one taken.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ArrangePalettes");
		// A null here means the command is not a local default. needsRegistration is cleared
		// because any proxy found by name is assumed to be registered already.
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
		}
		// If getCommandProxy also returns null, the whole block is skipped silently: no resources
		// are set and nothing is registered.
		if (cmd != null) {
			cmd.setResources(new String[] {"팔레트 정렬(~A)...","팔레트 배치와 표시", null,
					null,null,null,null,"NONE",null,"default",null,null,
					null});
			// Only proxies taken from the map are registered here. Registering one fetched by name
			// would run registerCommand a second time for an existing command.
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.Expression
		needsRegistration = true;
		// Sets only the label and the default marker for the expression palette item.
		// buildExpressionPaletteItem repeats the label literal.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.Expression");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"식", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.Calculus
		needsRegistration = true;
		// The palette labels set in this phase are mirrored by the createMenuItem literals in the
		// matching build*PaletteItem methods. Both should change together.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.Calculus");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Calculus", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.Trigonometry
		needsRegistration = true;
		// The key name is Trigonometry, while the label reads in full.
		// buildTrigonometryPaletteItem uses the same full label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.Trigonometry");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Trigonometric and Hyperbolic Functions", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.StudentRandomVariables
		needsRegistration = true;
		// Same pattern: the label and "default" only, with the remaining slots null.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.StudentRandomVariables");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Student Random Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.GroupConstructors
		needsRegistration = true;
		// For group constructors the label is again English text. It is applied only if a proxy
		// with this name already exists.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.GroupConstructors");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Group Constructors", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.Matrix
		needsRegistration = true;
		// Localized matrix label. The Matrix item comes after Calculus in buildShowPaletteMenu.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.Matrix");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"행열", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.Layout
		needsRegistration = true;
		// Layout palette label, applied through the fallback lookup.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.Layout");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"레이아웃", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.Component
		needsRegistration = true;
		// Component palette label. buildComponentPaletteItem uses the same string.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.Component");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"콤포넌트", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.Handwriting
		needsRegistration = true;
		// Handwriting palette label, set only when the proxy exists.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.Handwriting");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"심볼 인식", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.UnitsSI
		needsRegistration = true;
		// The SI units label. The FPS variant follows with the same structure.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.UnitsSI");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"단위 (SI)", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.UnitsFPS
		needsRegistration = true;
		// FPS units label. Both units items sit in the first group of buildShowPaletteMenu.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.UnitsFPS");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"단위 (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.AlphaRomanExtendedUpper
		needsRegistration = true;
		// The name ends in Extended, while the builder method is called
		// buildAlphaRomanUpperPaletteItem. The lookup string is what links them.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Roman 확장된 대문자", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.AlphaRomanExtendedLower
		needsRegistration = true;
		// Lower-case counterpart of the previous block.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Roman 확장된 소문자", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.AlphaDiacritical
		needsRegistration = true;
		// Diacritical palette label. It belongs to the alphabet group after the first separator in
		// buildShowPaletteMenu.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.AlphaDiacritical");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"분별 마크", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.AlphaGreek
		needsRegistration = true;
		// Greek palette, with an English label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.AlphaGreek");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Greek", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.AlphaCyrillic
		needsRegistration = true;
		// Cyrillic palette, with an English label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.AlphaCyrillic");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Cyrillic", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.AlphaScript
		needsRegistration = true;
		// Script palette label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.AlphaScript");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"스크립트", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.AlphaOpenFace
		needsRegistration = true;
		// Open Face palette label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.AlphaOpenFace");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Open Face", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.AlphaFraktur
		needsRegistration = true;
		// Fraktur closes the alphabet group in buildShowPaletteMenu.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.AlphaFraktur");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.MathCommon
		needsRegistration = true;
		// The Math* palettes form the group after the second separator in buildShowPaletteMenu,
		// starting with this common-symbols entry.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.MathCommon");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"일반 심벌", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.MathRelationalStandard
		needsRegistration = true;
		// Relational standard label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.MathRelationalStandard");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"상관", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.MathRelationalRound
		needsRegistration = true;
		// Relational round label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.MathRelationalRound");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"상관 반올림", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.MathOperators
		needsRegistration = true;
		// Operators palette label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.MathOperators");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"연산자", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.MathLargeOperators
		needsRegistration = true;
		// Large operators palette label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.MathLargeOperators");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"큰 연산자", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.MathNegated
		needsRegistration = true;
		// Negated palette label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.MathNegated");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"부정", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.MathFenced
		needsRegistration = true;
		// Fenced palette label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.MathFenced");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"괄호", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.MathArrows
		needsRegistration = true;
		// Arrows palette label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.MathArrows");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"화살표", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.MathConstantsAndSymbols
		needsRegistration = true;
		// The name is MathConstantsAndSymbols, while the builder is buildMathConstantsPaletteItem.
		// The lookup string decides which proxy is used.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"상수와 심벌", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.MathPunctuation
		needsRegistration = true;
		// Punctuation palette label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.MathPunctuation");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"구두점", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.MathMiscellaneous
		needsRegistration = true;
		// MathMiscellaneous is the last item buildShowPaletteMenu adds.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.MathMiscellaneous");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"그 외", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.Accents
		needsRegistration = true;
		// Accents is relabeled after the Math group, but buildShowPaletteMenu places it in the
		// first group, after the units items.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.Accents");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"강조", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.Favorites
		needsRegistration = true;
		// Favorites is relabeled late here but is the first item buildShowPaletteMenu adds.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.Favorites");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"선호", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.Cloud
		needsRegistration = true;
		// The cloud palette label is set through the same fallback path.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.Cloud");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Maple Cloud", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.VariableManager
		needsRegistration = true;
		// The variable manager palette uses an English label.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.VariableManager");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// View.Palettes.ShowPalette.ENBVariableManager
		needsRegistration = true;
		// The ENB-prefixed name is used as it stands. buildEnbVariableManagerPaletteItem looks up
		// this same string.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Palettes.ShowPalette.ENBVariableManager");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {"Expression-Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// default View.ZoomFactor commands
		needsRegistration = true;
		// The key joins three command names with tab characters into a single string, so both
		// lookups treat it as one name, not three. The array sets only "default", and if no proxy
		// has exactly this name the block does nothing.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// default View.Section.DrawButton commands
		needsRegistration = true;
		// Another tab-joined key, combining the section-button and assignment names. The
		// individual commands of those names were registered earlier with full resources, and this
		// block does not touch them.
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Section.DrawButton\t\tView.Assignment");
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}


		//View.Slides
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Slides");
		// In this block the map lookup comes before needsRegistration is reset. The order makes no
		// difference, because the flag is only read inside the later if.
		needsRegistration = true;
		if (cmd == null) {
			cmd = WmiCommand.getCommandProxy("View.Slides"); 
			needsRegistration = false;
		}
		// Reapplies the same array View.Slides received in the first phase. Any edit to the
		// slideshow label, tooltip or F11 stroke must be made in both places, or this phase
		// overwrites it.
		if (cmd != null) {
			cmd.setResources(new String[] {"슬라이드쇼(~d)","슬라이드쇼로 워크시트 보기",null,"F11",null,"슬라이드쇼",
					"슬라이드쇼로 워크시트 보기...","NONE",null,"default",null,null,null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}


		// View.Sections.ExpandSection
		cmd = (WmiCommand)defaultPaletteCommands.get("View.Sections.ExpandSection");
		needsRegistration = true;
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
		}
		// The array is identical to the one set at registration, so this block leaves the proxy's
		// resources as they were.
		if (cmd != null) {
			cmd.setResources(new String[] {null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}


		// View.RedrawWindow, View.ExpandCode
		cmd = (WmiCommand)defaultPaletteCommands.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
		// The key joins two names with four tab characters and is looked up as one string.
		needsRegistration = true;
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {null,null,null,null,null,null,null,null,null,"default",null,null,null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}


		// View.CollapseCode, File.NextTab
		cmd = (WmiCommand)defaultPaletteCommands.get("View.CollapseCode\t\t\t\tFile.NextTab");
		// This key pairs a View name with a File name, so the lookup can reach outside the View
		// namespace.
		needsRegistration = true;
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {null,null, null, null, null, null, null,null,null,"default",null,null,null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}
		}

		// File.PreviousTab
		cmd = (WmiCommand)defaultPaletteCommands.get("File.PreviousTab");
		needsRegistration = true;
		if (cmd == null) {
			needsRegistration = false;
			cmd = WmiCommand.getCommandProxy("File.PreviousTab");
		}
		if (cmd != null) {
			cmd.setResources(new String[] {null,null, null, null, null, null, null,null,null,"default",null,null,null});
			if (needsRegistration) {
				WmiCommand.registerCommand(cmd);
			}	   
		}
		// Restores auto-registration for commands created after this method. It must stay the last
		// step before the return so that every block above runs with it off.
		WmiCommand.setAutoRegister(true);	
		return true;
	}


	/**
	 * The WmiMenuBuilder entry point. It fills the given menu in place and returns nothing, so
	 * items built before a failure remain in the menu.
	 */
	@Override
	public void buildMenu(JMenu menu)
	{
		buildViewMenu(menu);
	}

	/**
	 * Sets the menu's text and mnemonic, then appends items, separators and three submenus in a
	 * fixed order. Items whose builder returns null are skipped, but the separators are always
	 * added. If a whole group comes back null, its separators can end up adjacent.
	 */
	private void buildViewMenu(JMenu menu)
	{
		// The text carries the letter in parentheses, and setMnemonic('V') supplies the matching
		// mnemonic key.
		menu.setText("보기(V)");
		menu.setMnemonic('V');

		JMenuItem menuItem = null;
		JMenu subMenu = null;

		// Each builder receives the menu that will hold the item so that addMenuListeners can
		// attach to that parent. The item is added only when the builder returns one.
		menuItem = buildNextTabItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildPreviousTabItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}

		// Separates the two tab-navigation items from the toggle items that follow.
		menu.addSeparator();

		menuItem = buildToolBarItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildContextBarItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildStatusBarItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMarkersItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildTaskHighlightItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}   
		// Atomic variables and assignment close the toggle group before the slideshow item.
		menuItem = buildAtomicVariablesItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildAssignmentItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		// A separator on each side sets the slideshow item apart on its own.
		menu.addSeparator();
		menuItem = buildSlidesItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}	
		menu.addSeparator();
		// The clickable-math toggle gets its own separated slot.
		menuItem = buildSubexpressionPopupsItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		// Each submenu is a fresh JMenu that its builder titles and fills. It is added even if
		// every item in it came back null, which leaves an empty titled submenu.
		subMenu = new JMenu();
		buildWorkbookNavigatorMenu(subMenu);
		menu.add(subMenu);
		// The palettes submenu is built the same way. Its own nested Show Palette submenu is
		// created inside buildPalettesMenu.
		subMenu = new JMenu();
		buildPalettesMenu(subMenu);
		menu.add(subMenu);
		// The zoom submenu holds the worksheet View.ZoomFactor commands, not the navigator zoom
		// commands.
		subMenu = new JMenu();
		buildZoomMenu(subMenu);
		menu.add(subMenu);

		// These three items follow the submenus directly, with no separator before them.
		menuItem = buildTypesettingRulesItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildViewContentsItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}   
		menuItem = buildHeaderFooterItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();
		// History navigation items are added in the order Back, Home, Forward, which differs from
		// the order they were registered in.
		menuItem = buildBackItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildHomeItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildForwardItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}   
		menu.addSeparator();

		// subMenu was just assigned a new JMenu, so the null check below always passes and the
		// sections submenu is always added.
		subMenu = new JMenu();
		buildSectionsMenu(subMenu);
		if (null != subMenu)
		{
			menu.add(subMenu);
		}
		menu.addSeparator();

		// Code-region expand and collapse items form their own separated group.
		menuItem = buildExpandCodeItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildCollapseCodeItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}   
		menu.addSeparator();

		// The window-related items close the menu, with no trailing separator.
		menuItem = buildTabNewWindowItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildFullScreenItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
	}

	/**
	 * The template for every item builder in this class. It fetches the command by name, creates
	 * an item with a fixed label, wires the command as its action listener, sets the mnemonic and
	 * accelerator, and lets the command attach listeners to the parent menu. It returns null if
	 * the command or the item is missing.
	 */
	private JMenuItem buildNextTabItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		// The second argument true is passed in every lookup made by the builders. The result is
		// checked for null before use.
		WmiCommand cmd = WmiCommand.getCommandProxy("View.NextTab", true);

		if (null != cmd)
		{
			// The label here omits the tilde used in the registered resource. The mnemonic is set
			// separately below.
			menuItem = cmd.createMenuItem("Next Tab");
			if (null != menuItem)
			{
				// Passing cmd to addActionListener means WmiCommand is an ActionListener, so
				// choosing the item invokes the command directly.
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('N');
				// Installs only the first of the two strokes listed in the command's resources.
				// KeyStroke.getKeyStroke returns null for a string it cannot parse.
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
				// Called last, after the listener, mnemonic and accelerator are set, with both the
				// parent menu and the item.
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Same pattern as buildNextTabItem, but the mnemonic is lowercase 'v' and the accelerator is
	 * "ctrl shift TAB".
	 */
	private JMenuItem buildPreviousTabItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.PreviousTab", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Previous Tab");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('v');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds a tooltip between the listener and the mnemonic. The tooltip literal is a copy of the
	 * resource's second slot.
	 */
	private JMenuItem buildToolBarItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ToolBar", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("툴바(T)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("메인 툴 바의 표시 토글");
				menuItem.setMnemonic('T');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Context bar item, with mnemonic C and a tooltip copied from its resource.
	 */
	private JMenuItem buildContextBarItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ContextBar", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("콘텍스트 바(C)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("콘텍스트 툴 바의 표시 토글");
				menuItem.setMnemonic('C');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Status bar item, with mnemonic S.
	 */
	private JMenuItem buildStatusBarItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.StatusBar", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("상태 바(S)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("상태 바의 표시 토글");
				menuItem.setMnemonic('S');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Markers item, with mnemonic M.
	 */
	private JMenuItem buildMarkersItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Markers", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("마커(M)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("마커 영역의 표시 토글");
				menuItem.setMnemonic('M');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Uses the name View.HighlightTaskElements. It sets a tooltip but no mnemonic, even though the
	 * label has no parenthesized letter.
	 */
	private JMenuItem buildTaskHighlightItem( JMenu menu )
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy( "View.HighlightTaskElements", true );

		if( null != cmd )
		{
			menuItem = cmd.createMenuItem( "작업 요소" );
			if( null != menuItem )
			{
				menuItem.addActionListener( cmd );
				menuItem.setToolTipText( "다양한 작업 요소에 하이라이트합니다." );
				cmd.addMenuListeners( menu, menuItem );
			}
		}
		return menuItem;
	}

	/**
	 * The English label and mnemonic 'l' match the registered "Atomic Variab~les".
	 */
	private JMenuItem buildAtomicVariablesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Atomic Variables");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Toggle formatting for atomic variables.");
				menuItem.setMnemonic('l');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	//View.Assignment
	private JMenuItem buildAssignmentItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Assignment", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("할당(A)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("할당으로 워크시트 보기");
				menuItem.setMnemonic('A');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}   

	//View.Slides
	private JMenuItem buildSlidesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Slides", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("슬라이드쇼(d)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("슬라이드쇼로 워크시트 보기");
				menuItem.setMnemonic('d');
				menuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	//View.SubexpressionPopups
	private JMenuItem buildSubexpressionPopupsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);

		if (cmd != null)
		{
			menuItem = cmd.createMenuItem("Clickable Math Popups");
			if (menuItem != null)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Toggle the display of clickable math popups");
				menuItem.setMnemonic('k');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Titles the submenu and adds two toggle items followed by a nested zoom submenu. No mnemonic
	 * is set for this submenu.
	 */
	private void buildWorkbookNavigatorMenu(JMenu menu)
	{
		JMenuItem menuItem = null;
		JMenu subMenu = null;

		menu.setText("Workbook Navigator");

		menuItem = buildShowHiddenContentItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildShowNumberingItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}

		// The nested zoom submenu is created fresh and added even if all three zoom items come
		// back null.
		subMenu = new JMenu();
		buildNavigatorZoomMenu(subMenu);
		menu.add(subMenu);
	}


	/**
	 * No mnemonic is set. The command name lives under View.WorkbookExplorer even though the menu
	 * is titled Workbook Navigator.
	 */
	private JMenuItem buildShowHiddenContentItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Show Hidden Content");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Show hidden content in the Workbook Navigator palette");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	//View.WorkbookExplorer.ShowNumbering
	private JMenuItem buildShowNumberingItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Numbering");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Show numbering in the Workbook Navigator palette");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	//View.WorkbookExplorer.Zoom
	private void buildNavigatorZoomMenu(JMenu menu)
	{
		JMenuItem menuItem = null;

		menu.setText("Zoom");

		menuItem = buildNavZoom100Item(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildNavZoom125Item(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildNavZoom150Item(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
	}
	/**
	 * Builds the item with its label and listeners only, with no tooltip, mnemonic or accelerator.
	 */
	private JMenuItem buildNavZoom100Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("100%");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Same structure as buildNavZoom100Item, for the 125 percent name.
	 */
	private JMenuItem buildNavZoom125Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("125%");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Same structure, for the 150 percent name.
	 */
	private JMenuItem buildNavZoom150Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("150%");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Builds the palettes submenu: Arrange, a nested Show Palette submenu, Show All and Show
	 * Default, then two separated groups for palettes and docks.
	 */
	private void buildPalettesMenu(JMenu menu)
	{
		JMenuItem menuItem = null;
		JMenu subMenu = null;

		menu.setText("팔레트(P)");
		menu.setMnemonic('P');

		menuItem = buildArrangePalettesItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}

		// The nested submenu sits between Arrange and Show All. It is added even when empty.
		subMenu = new JMenu();
		buildShowPaletteMenu(subMenu);
		menu.add(subMenu);

		menuItem = buildShowAllPalettesItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildShowDefaultPalettesItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildExpandAllPalettesItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildCollapseAllPalettesItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildExpandAllDocksItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildCollapseAllDocksItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
	}

	/**
	 * The label literal omits the tilde, and setMnemonic('A') supplies the key. The registered
	 * resource for this name is set twice in loadCommands.
	 */
	private JMenuItem buildArrangePalettesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("팔레트 정렬(A)...");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("팔레트 배치와 표시");
				menuItem.setMnemonic('A');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Adds the palette items in three groups split by separators: general palettes, then
	 * alphabets, then math symbols. Each null item is skipped, but both separators are always
	 * added.
	 */
	private void buildShowPaletteMenu(JMenu menu)
	{
		JMenuItem menuItem = null;

		menu.setText("팔레트 보이기");

		menuItem = buildFavoritesPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildCloudPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildVariableManagerPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildEnbVariableManagerPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildExpressionPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildCalculusPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMatrixPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildLayoutPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildComponentPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildHandwritingPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildUnitsSiPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildUnitsFpsPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildAccentsPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildStudentRandomVariablesPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildTrigonometryPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildGroupConstructorsPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}

		// Starts the alphabet group, from Roman extended upper through Fraktur.
		menu.addSeparator();

		menuItem = buildAlphaRomanUpperPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildAlphaRomanLowerPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildAlphaDiacriticalPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildAlphaGreekPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildAlphaCyrillicPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildAlphaScriptPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildAlphaOpenFacePaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildAlphaFrakturPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}

		// Starts the Math group, which runs from common symbols to miscellaneous.
		menu.addSeparator();

		menuItem = buildMathCommonPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMathRelationalStandardPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMathRelationalRoundPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMathOperatorsPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMathLargeOperatorsPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMathNegatedPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMathFencedPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMathArrowsPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMathConstantsPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMathPunctuationPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildMathMiscPaletteItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
	}

	/**
	 * Palette items set no tooltip, mnemonic or accelerator. Each needs only the lookup name and a
	 * label that matches the relabel phase.
	 */
	private JMenuItem buildFavoritesPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("선호");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Cloud palette item, with a label literal equal to the one set in the second phase.
	 */
	private JMenuItem buildCloudPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Maple Cloud");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Variables palette item.
	 */
	private JMenuItem buildVariableManagerPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Variables");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Fetches the ENB-prefixed name, with the label "Expression-Variables".
	 */
	private JMenuItem buildEnbVariableManagerPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Expression-Variables");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Expression palette item.
	 */
	private JMenuItem buildExpressionPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("식");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Calculus palette item.
	 */
	private JMenuItem buildCalculusPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Calculus");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Matrix palette item.
	 */
	private JMenuItem buildMatrixPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("행열");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Layout palette item.
	 */
	private JMenuItem buildLayoutPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("레이아웃");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Component palette item.
	 */
	private JMenuItem buildComponentPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("콤포넌트");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Handwriting palette item.
	 */
	private JMenuItem buildHandwritingPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("심볼 인식");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * SI units palette item.
	 */
	private JMenuItem buildUnitsSiPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("단위 (SI)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * FPS units palette item.
	 */
	private JMenuItem buildUnitsFpsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("단위 (FPS)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Accents palette item, placed after the units items.
	 */
	private JMenuItem buildAccentsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("강조");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Student random variables palette item.
	 */
	private JMenuItem buildStudentRandomVariablesPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Student Random Variables");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * The label is the full function-group name, and the lookup name is Trigonometry.
	 */
	private JMenuItem buildTrigonometryPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Trigonometric and Hyperbolic Functions");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Group constructors item, the last one in the first group.
	 */
	private JMenuItem buildGroupConstructorsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Group Constructors");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Uses the AlphaRomanExtendedUpper name.
	 */
	private JMenuItem buildAlphaRomanUpperPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Roman 확장된 대문자");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Uses the AlphaRomanExtendedLower name.
	 */
	private JMenuItem buildAlphaRomanLowerPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Roman 확장된 소문자");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Diacritical palette item.
	 */
	private JMenuItem buildAlphaDiacriticalPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("분별 마크");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Greek palette item.
	 */
	private JMenuItem buildAlphaGreekPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Greek");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Cyrillic palette item.
	 */
	private JMenuItem buildAlphaCyrillicPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Cyrillic");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Script palette item.
	 */
	private JMenuItem buildAlphaScriptPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("스크립트");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Open Face palette item.
	 */
	private JMenuItem buildAlphaOpenFacePaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Open Face");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Fraktur palette item, the last of the alphabet group.
	 */
	private JMenuItem buildAlphaFrakturPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Fraktur");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Common symbols item, the first of the Math group.
	 */
	private JMenuItem buildMathCommonPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("일반 심벌");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Relational standard item.
	 */
	private JMenuItem buildMathRelationalStandardPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("상관");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Relational round item.
	 */
	private JMenuItem buildMathRelationalRoundPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("상관 반올림");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Operators item.
	 */
	private JMenuItem buildMathOperatorsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("연산자");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Large operators item.
	 */
	private JMenuItem buildMathLargeOperatorsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("큰 연산자");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Negated item.
	 */
	private JMenuItem buildMathNegatedPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("부정");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Fenced item.
	 */
	private JMenuItem buildMathFencedPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("괄호");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Arrows item.
	 */
	private JMenuItem buildMathArrowsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("화살표");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Looks up MathConstantsAndSymbols, not MathConstants.
	 */
	private JMenuItem buildMathConstantsPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("상수와 심벌");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Punctuation item.
	 */
	private JMenuItem buildMathPunctuationPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("구두점");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Miscellaneous item, the last entry of the Show Palette submenu.
	 */
	private JMenuItem buildMathMiscPaletteItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("그 외");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Show all palettes item, with no tooltip or mnemonic.
	 */
	private JMenuItem buildShowAllPalettesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("모든 팔레트 보이기");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Show default palettes item. buildPalettesMenu adds it after Show All.
	 */
	private JMenuItem buildShowDefaultPalettesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("디폴트 팔레트 보이기");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Expand all palettes item, the first item after the first separator.
	 */
	private JMenuItem buildExpandAllPalettesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("모든 팔레트 펴기");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Collapse all palettes item.
	 */
	private JMenuItem buildCollapseAllPalettesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("모든 팔레트 붕괴");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Sets both a tooltip and mnemonic E, matching the tilde in the registered label.
	 */
	private JMenuItem buildExpandAllDocksItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("도크 펴기(E)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("모든 팔레트 도크 펴기");
				menuItem.setMnemonic('E');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Sets both a tooltip and mnemonic C, matching the tilde in the registered label.
	 */
	private JMenuItem buildCollapseAllDocksItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("도크 붕괴(C)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("모든 팔레트 도크 붕괴");
				menuItem.setMnemonic('C');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Titles the submenu with mnemonic Z, then adds Default, the seven fixed zooms in ascending
	 * order, a separator, and then Zoom In and Zoom Out.
	 */
	private void buildZoomMenu(JMenu menu)
	{
		JMenuItem menuItem = null;

		menu.setText("줌 배율(Z)");
		menu.setMnemonic('Z');
		menuItem = buildZoomDefaultItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildZoom75Item(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildZoom100Item(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildZoom125Item(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildZoom150Item(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildZoom200Item(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildZoom300Item(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildZoom400Item(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}

		menu.addSeparator();

		menuItem = buildZoomInItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildZoomOutItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
	}

	/**
	 * Installs "ctrl 0". The tooltip and label are English literals matching the registered
	 * resource.
	 */
	private JMenuItem buildZoomDefaultItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Default");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Zoom To Default");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * ctrl 1 selects 75 percent, the first of the digit accelerators.
	 */
	private JMenuItem buildZoom75Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("75%");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("줌 75%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * ctrl 2 selects 100 percent.
	 */
	private JMenuItem buildZoom100Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("100%");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("줌 100%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * ctrl 3, with the English tooltip literal copied from the registration.
	 */
	private JMenuItem buildZoom125Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("125%");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Zoom 125%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * ctrl 4, for 150 percent.
	 */
	private JMenuItem buildZoom150Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("150%");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("줌 150%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * ctrl 5, for 200 percent.
	 */
	private JMenuItem buildZoom200Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("200%");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("줌 200%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * ctrl 6, for 300 percent.
	 */
	private JMenuItem buildZoom300Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("300%");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("줌 300%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * ctrl 7, for 400 percent, the last fixed zoom.
	 */
	private JMenuItem buildZoom400Item(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("400%");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("줌 400%");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Installs "alt PLUS", the first of the two registered strokes.
	 */
	private JMenuItem buildZoomInItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Zoom In");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Zoom In");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Installs "alt MINUS", the only registered stroke.
	 */
	private JMenuItem buildZoomOutItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Zoom Out");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Zoom Out");
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic y matches the tilde in the registered label. The tooltip is copied from the second
	 * resource slot.
	 */
	private JMenuItem buildTypesettingRulesItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.TypesettingRules", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("타이프세팅 법칙(y)...");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("타이프세팅 분석과 표시 법칙 가능");
				menuItem.setMnemonic('y');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Sets a tooltip but no mnemonic, even though the registered label has no tilde either.
	 */
	private JMenuItem buildViewContentsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ViewContents", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("내용 보이기/숨기기...");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("워크시트 내용 보이거나 숨기기");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * English label with mnemonic H, matching "~Header Footer..." in the registration.
	 */
	private JMenuItem buildHeaderFooterItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.HeaderFooter", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Header Footer...");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Header Footer");
				menuItem.setMnemonic('H');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}		


	/**
	 * Mnemonic B and a tooltip copied from the registered second slot.
	 */
	private JMenuItem buildBackItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Back", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("뒤로(B)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("하이퍼링크 히스토리에서 이전 워크시트로 뒤돌아가기");
				menuItem.setMnemonic('B');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Tooltip only. This command's proxy was created with its fifth constructor argument set to
	 * true.
	 */
	private JMenuItem buildHomeItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Home", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Home");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Open the start page");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Mnemonic F and a tooltip copied from the registered second slot.
	 */
	private JMenuItem buildForwardItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Forward", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("앞으로(F)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("하이퍼링크 히스토리에서 다음 워크시트로 가기");
				menuItem.setMnemonic('F');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}
	/**
	 * Titles the submenu "Sections" with mnemonic e and adds five items. Single-section expand and
	 * collapse and the section-button toggle are not among them.
	 */
	private void buildSectionsMenu(JMenu menu)
	{
		JMenuItem menuItem = null;

		menu.setText("Sections");
		menu.setMnemonic('e');
		menuItem = buildExpandAllSectionsItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildCollapseAllSectionsItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildAutoExpandSectionsItem(menu);
		if (null != menuItem)
		{   
			menu.add(menuItem);
		}   
		menuItem = buildHideAllButtonsItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
		menuItem = buildShowAllButtonsItem(menu);
		if (null != menuItem)
		{
			menu.add(menuItem);
		}
	}
	/**
	 * Mnemonic E matches the tilde in "~Expand All Sections".
	 */
	private JMenuItem buildExpandAllSectionsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Expand All Sections");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Expand all sections in the worksheet");
				menuItem.setMnemonic('E');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic l matches "Co~llapse All Sections".
	 */
	private JMenuItem buildCollapseAllSectionsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Collapse All Sections");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Collapse all sections in the worksheet");
				menuItem.setMnemonic('l');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Tooltip only, with no mnemonic.
	 */
	private JMenuItem buildAutoExpandSectionsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Autoexpanding Sections");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Enable or disable autoexpanding sections");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * The tooltip literal ends with a trailing space that the registered string lacks.
	 */
	private JMenuItem buildHideAllButtonsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Hide all arrows and stay expanded");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Hide all arrows, boundaries and stay expanded ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The tooltip literal here also ends with a space.
	 */
	private JMenuItem buildShowAllButtonsItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Show all arrows");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}


	/**
	 * Installs "alt X" with no tooltip or mnemonic.
	 */
	private JMenuItem buildExpandCodeItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.ExpandCode", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Expand Code Edit Region");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Installs "alt C" with no tooltip or mnemonic.
	 */
	private JMenuItem buildCollapseCodeItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.CollapseCode", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Collapse Code Edit Region");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * Mnemonic O matches the "(~O)" in the registered label.
	 */
	private JMenuItem buildTabNewWindowItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.TabNewWindow", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("새 창에서 탭 열기(O)");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				menuItem.setMnemonic('O');
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

	/**
	 * The final item in the View menu, with a label and listeners only.
	 */
	private JMenuItem buildFullScreenItem(JMenu menu)
	{
		JMenuItem menuItem = null;
		WmiCommand cmd = WmiCommand.getCommandProxy("View.FullScreen", true);

		if (null != cmd)
		{
			menuItem = cmd.createMenuItem("Full Screen Mode");
			if (null != menuItem)
			{
				menuItem.addActionListener(cmd);
				cmd.addMenuListeners(menu, menuItem);
			}
		}
		return menuItem;
	}

}
