/*
 * Builds the View menu of the worksheet window in two phases that share state only through the
 * global WmiCommand registry. loadCommands creates a WmiCommandProxy for each View action, giving
 * it the implementing class by name, a thirteen-slot resource array (label, tooltip, keystrokes
 * and flags) and a dotted key such as "View.ZoomFactor.Zoom150". It registers each proxy, then
 * looks up further proxies by key, mostly palette ones it never creates, and sets their resources.
 * buildMenu later fills a Swing JMenu by fetching proxies with those same keys, letting each
 * create its JMenuItem and attaching it as that item's ActionListener. The menu side finds
 * commands only by key, so loadCommands has to run first, and a key that yields no proxy yields no
 * item. The Workbook Navigator, Palettes, Zoom Factor and Sections submenus are filled by nested
 * helpers and attached to the parent in a fixed order.
 */
package com.tallezo.wksload;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.view.palettes.WmiShowPaletteCommand;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Implements WmiMenuBuilder through two public methods, loadCommands and buildMenu, and declares
 * no fields, so anything the second call needs from the first lives in the WmiCommand registry
 * rather than in this object. The private bldr methods form a tree in which each name extends its
 * parent's suffix: bldr1357170131_0 fills the View menu, bldr1357170131_0_13 its Palettes submenu,
 * bldr1357170131_0_13_1 the Show Palette submenu inside that, and bldr1357170131_0_13_1_5 a single
 * item there. Renaming or reordering one of these methods means changing the call in its parent.
 */
public class ViewMenuUnix_fi implements WmiMenuBuilder 
{

	
	/** 
	 * Registers the command proxies used by the View menu.
	 * 
	 * @return always <tt>true</tt>
	 */
	public boolean loadCommands() 
	{
		// Hands WmiWorksheet.progress a fixed string naming this method and class before any proxy
		// is built.
		WmiWorksheet.progress("loadCommands in ViewMenuUnix_fi.java");

		// Reused for every proxy below. Each creation step assigns it first, then calls
		// setResources and registerCommand on it, so those two calls always act on the proxy just
		// constructed.
		WmiCommand command = null;

		// Created empty, and no line of this method adds to it, so each existingCommands.get in
		// the second half returns null. Every lookup there therefore goes through
		// WmiCommand.getCommandProxy instead.
		java.util.HashMap existingCommands = new java.util.HashMap();
		// Automatic registration is suspended while the proxies are created;
		// it is reinstated before exiting.
		WmiCommand.setAutoRegister(false);


		// Constructor arguments, in order: the implementing class as a binary name, with $ before
		// a nested class; the registry key that the menu builder later passes to getCommandProxy;
		// the group string "Worksheet", used by every proxy here; two ints; two booleans; two more
		// ints; the resource bundle path shared by all View proxies; null; and true. Of the ints,
		// the first is 0 here and 1 for the show/hide toggles below. The seventh argument tracks
		// resource slot 7, as the Label entry explains.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// Slot 0 is the label, with a tilde before the mnemonic letter ("~Next Tab" pairs with
		// mnemonic 'N' in bldr1357170131_0_0). Slot 3 lists two keystrokes separated by a comma,
		// and the menu item gets only the first of them, ctrl TAB. Slot 7 is NONE, and slot 9 is
		// "default" here, as in the other arrays in this method.
		command.setResources(new String[] {"~Next Tab", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null,
				 null, "NONE", null, "default", null, null, null});
				// Registration is explicit because auto-registration is switched off at this
				// point. The proxy is stored under its second constructor argument, View.NextTab,
				// which is the key bldr1357170131_0_0 looks up.
				WmiCommand.registerCommand(command);
			// Mirror of NextTab with shifted keystrokes. The tilde in "Pre~vious Tab" sits before
			// the lowercase v that bldr1357170131_0_1 passes to setMnemonic, and the menu
			// accelerator is the first listed stroke, ctrl shift TAB.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Pre~vious Tab", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// The first show/hide toggle. Its fourth argument is 1, as for ContextBar, StatusBar,
			// Markers and SubexpressionPopups below, where the tab commands above pass 0. Slot 1
			// holds the tooltip that bldr1357170131_0_2 sets again, word for word, on the menu
			// item.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		// No keystroke in slot 3, so the menu item for this command gets a mnemonic ('T', from the
		// tilde) but no accelerator.
		command.setResources(new String[] {"~Toolbar", "Toggle the display of the main tool bar", null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Same argument shape as ToolBar; only the class, key, label and tooltip differ. The
			// tilde marks the C used as mnemonic in bldr1357170131_0_3.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Context Bar", "Toggle the display of the context-dependent tool bar", null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Third toggle in the group. The label's tilde before S matches the 'S' mnemonic set
			// in bldr1357170131_0_4.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Status Bar", "Toggle the display of the status bar", null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Fourth toggle. The tilde before M in the label matches the 'M' mnemonic set in
			// bldr1357170131_0_5.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Markers", "Toggle the display of the marker area", null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Unlike the toggles before it, slot 2 carries a name string. Besides this entry, slot
			// 2 is filled only for Zoom150, ZoomIn, ZoomOut, ZoomDefault, Forward, Home and Back.
			// The tilde in "Clic~kable" sits before the k used as mnemonic in bldr1357170131_0_10.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Clic~kable Math Popups", "Toggle the display of clickable math popups", "Live_equ_toolbox_button", null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// The first proxy with WRITE in slot 7 and 2 as its seventh constructor argument.
			// Elsewhere in this method NONE goes with 0 and READ with 1, except the two Favorites
			// entries, which pass 1 with a null slot 7. Slot 5 also holds a short phrase distinct
			// from the label here.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Toggle Label ~Display", "Toggle the display of the Label", null, null, null, "Change Label Visibility",
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Same settings as View.Label: WRITE with 2 and a filled slot 5. The View menu built
			// below has no item for either key.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Toggle ~Reference Display", "Toggle the display of the Label Reference", null, null, null, "Change Reference Display",
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// READ in slot 7 with 1 as the seventh argument. The label has no tilde, and
			// bldr1357170131_0_6 sets no mnemonic for this item either.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Task Elements", "Turn on highlighting for the various task elements.", null, null, null, null,
				 null, "READ", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Also READ with 1. "Atomic Variab~les" marks the l that bldr1357170131_0_7 passes to
			// setMnemonic as lowercase 'l'.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Atomic Variab~les", "Toggle formatting for atomic variables.", null, null, null, null,
				 null, "READ", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// The fixed zoom presets share WmiWorksheetZoomCommand, each picked by a nested class
			// named after its percentage. Their keystroke slot pairs a ctrl digit with the
			// matching keypad digit, here ctrl 1 and ctrl NUMPAD1. Only "ctrl 1" becomes the menu
			// accelerator in bldr1357170131_0_15_1.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"75%", "Zoom 75%", null, "ctrl 1, ctrl NUMPAD1", null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Second preset: digit 2 for 100%. The digits rise with the percentage, so 75% uses 1
			// and 400% uses 7, with 0 left for ZoomDefault.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"100%", "Zoom 100%", null, "ctrl 2, ctrl NUMPAD2", null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Third preset, digit 3. Like the other presets it passes 1 as the fourth argument and
			// 2 with WRITE.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"125%", "Zoom 125%", null, "ctrl 3, ctrl NUMPAD3", null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Fourth preset, digit 4. It is the only fixed preset whose slot 2 holds a name string
			// ("zoom2").
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"150%", "Zoom 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Fifth preset, digit 5. Same arguments as the other presets apart from class, key,
			// label, tooltip and keystrokes.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"200%", "Zoom 200%", null, "ctrl 5, ctrl NUMPAD5", null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Sixth preset, digit 6. Slots 0 and 1 are plain percentage strings with no tilde, so
			// the Zoom Factor submenu sets no mnemonic on these items.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"300%", "Zoom 300%", null, "ctrl 6, ctrl NUMPAD6", null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Last fixed preset, digit 7. The Zoom Factor submenu lists the presets in this same
			// order, after Default.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"400%", "Zoom 400%", null, "ctrl 7, ctrl NUMPAD7", null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Relative zoom. The fourth argument is 0, where the fixed presets pass 1. Slot 3
			// lists alt PLUS and alt EQUALS, and bldr1357170131_0_15_8 installs only alt PLUS as
			// the accelerator.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Zoom In", "Zoom In", "zoomin", "alt PLUS, alt EQUALS", null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Counterpart of ZoomIn with a single keystroke, alt MINUS, which
			// bldr1357170131_0_15_9 uses unchanged.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Zoom Out", "Zoom Out", "zoomout", "alt MINUS", null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Registered after the presets but placed first in the Zoom Factor submenu by
			// bldr1357170131_0_15_0. It takes the remaining digit, ctrl 0 and ctrl NUMPAD0, and
			// passes 1 as the fourth argument like the presets.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Default", "Zoom To Default", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Slot 8 is "FALSE" here and the fifth constructor argument is false. The fifth
			// argument is true only for ExpandAllSections and Home, the two entries whose slot 8
			// is "TRUE". The tilde before y matches the lowercase 'y' mnemonic in
			// bldr1357170131_0_17.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"T~ypesetting Rules...", "Enable Typesetting Parse and Display rules", null, null, null, null,
				 null, "WRITE", "FALSE", "default", null, null, null});
				WmiCommand.registerCommand(command);
			// One of the two proxies whose fifth argument is true, paired with "TRUE" in slot 8.
			// Slot 6 holds an ellipsis-ended phrase. Slot 6 is filled only for this,
			// CollapseAllSections, Forward, Home, Back, Assignment and Slides.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Expand All Sections", "Expand all sections in the worksheet", null, null, null, "Expand All Sections",
				 "Expanding all sections...", "WRITE", "TRUE", "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Label and tooltip are null, and the View menu has no item for this key. The same
			// array is applied to it again near the end of loadCommands.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {null, null, null, null, null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Mirror of ExpandAllSections except that the fifth argument is false and slot 8 stays
			// null. The tilde before l matches the 'l' mnemonic in bldr1357170131_0_23_1.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Co~llapse All Sections", "Collapse all sections in the worksheet", null, null, null, "Collapse All Sections",
				 "Collapsing all sections...", "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Null label like ExpandSection, but not revisited in the second half of the method.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {null, null, null, null, null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// A toggle (fourth argument 1) with a label, tooltip and slot 5 phrase. None of the
			// View builders below places this key in a menu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Hide arrow and stay expanded", "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null, "Section Arrow Show/Hide",
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// History navigation, with NONE and 0. Registration order is Forward, Home, Back,
			// while bldr1357170131_0 lists them as Back, Home, Forward.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Forward", "Move forward to next Worksheet in the hyperlink history", "fwd", null, null, null,
				 "Moving forward to next worksheet...", "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Home is the second proxy with a true fifth argument and "TRUE" in slot 8. Its label
			// has no tilde, so bldr1357170131_0_21 sets no mnemonic.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Home", "Open the start page", "home", null, null, null,
				 "Opening the start page", "NONE", "TRUE", "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Slot 2 ("back") and slot 6 are filled, as for Forward. The tilde before B matches
			// the 'B' mnemonic in bldr1357170131_0_20.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Back", "Move backward to previous Worksheet in the hyperlink history", "back", null, null, null,
				 "Moving backward to previous Worksheet...", "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// WRITE with 2, and slot 5 holds a phrase. The tilde in "Co~ntents" marks the
			// lowercase n used as mnemonic in bldr1357170131_0_18, not the capital C.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Show/Hide Co~ntents...", "Show or Hide Worksheet Contents", null, null, null, "Show/Hide Contents",
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// The tilde before H matches the 'H' mnemonic in bldr1357170131_0_19. The tooltip in
			// slot 1 is simply the label without its ellipsis.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Header Footer...", "Header Footer", null, null, null, null,
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Slot 8 is "FALSE" and slot 7 NONE. No tooltip, so bldr1357170131_0_30 sets only a
			// mnemonic, 'O'.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Open Tab in a New Window", null, null, null, null, null,
				 null, "NONE", "FALSE", "default", null, null, null});
				WmiCommand.registerCommand(command);
			// First of the palette-management proxies, whose classes come from the palettes
			// package. The same resource array is applied to this key again after
			// loadShowPaletteCommands runs.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Arrange Palettes...", "Position and display palettes", null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Has a label but no tooltip. The Palettes submenu built below has no item for this
			// key.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Remove Palette", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Appears in the Palettes submenu after ShowAllPalettes, although it is registered
			// before it here.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Show Default Palettes", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Listed right after the Show Palette submenu by bldr1357170131_0_13.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Show All Palettes", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Expand and collapse of palettes share WmiSetPaletteExpandedStateCommand and differ
			// only in the nested class named after the $.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Expand All Palettes", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Counterpart of ExpandAllPalettes, with the collapse nested class.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Collapse All Palettes", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Dock expansion uses a separate class, WmiSetDockExpandedStateCommand. The tilde
			// before E matches the 'E' mnemonic in bldr1357170131_0_13_6.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Expand Docks", "Expands all palette docks", null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// The tilde before C matches the 'C' mnemonic in bldr1357170131_0_13_7. Slot 1 is
			// repeated there as the tooltip.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Collapse Docks", "Collapses all palette docks", null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Slot 7 is null here, yet the seventh argument is 1, the exception to the
			// NONE/READ/WRITE pairing noted at View.Label. The Palettes submenu has no item for
			// this key.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Add To Favorites Palette", null, null, null, null, null,
				 null, null, null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Same argument shape as Favorites.Add: null slot 7 with 1.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Remove From Favorites Palette", null, null, null, null, null,
				 null, null, null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Workbook Navigator entries come from the workbook package and pass 1 as the fourth
			// argument. This key and ShowNumbering are the two that bldr1357170131_0_11 places
			// directly in that submenu.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Show Hidden Content", "Show hidden content in the Workbook Navigator palette", null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// The label is "Numbering", which differs from the key suffix ShowNumbering.
			// bldr1357170131_0_11_1 creates the item with this label.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Numbering", "Show numbering in the Workbook Navigator palette", null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// The mode commands are nested classes of WmiWorkbookExplorerSwitchModeCommand. The
			// Workbook Navigator submenu built below includes none of the five mode keys.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Browser", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Developer mode: same shape as Browser, a label only, with NONE and 0.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Developer", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// The label holds two words while the key suffix is AllWorkbooks. The menu finds
			// commands by key, not by label.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"All Workbooks", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Shares the label "Show Hidden Content" with View.WorkbookExplorer.ShowHiddenContent
			// but is a separate proxy under its own key.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Show Hidden Content", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// The last mode command. Like the others, it has no tooltip or keystroke.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"No Filters", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Navigator zoom keys sit under View.WorkbookExplorer.Zoom and are separate from the
			// worksheet presets under View.ZoomFactor. They have no tooltip or keystroke, and
			// their labels match the items built in bldr1357170131_0_11_2.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"100%", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// 125% for the navigator. Same shape as Zoom100Command, with the fourth argument 1.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"125%", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// 150% for the navigator, the last of its three zoom entries.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"150%", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// A toggle (fourth argument 1) with NONE and 0, plus slot 5 and slot 6 phrases. The
			// tilde before A matches the 'A' mnemonic in bldr1357170131_0_8.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"~Assignment", "View worksheet as an assignment", null, null, null, "Assignment",
				 "Viewing worksheet as an assignment...", "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// F11 in slot 3 becomes the accelerator in bldr1357170131_0_9, and the tilde in
			// "Sli~deshow" marks the 'd' mnemonic. This exact array is set on View.Slides again
			// later in the method.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Sli~deshow", "View worksheet as a slideshow", null, "F11", null, "Slideshow",
				 "Viewing worksheet as a slideshow...", "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Null label with a keystroke, F9. The View menu has no item for this key. The class
			// name is written exactly as the nested class is declared, including its spelling.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {null, null, null, "F9", null, "Toggle Execution Group Ranges",
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Same as ShowRegionRanges but bound to shift F9, with its own slot 5 phrase.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {null, null, null, "shift F9", null, "Toggle Section Ranges",
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// A toggle in the Sections group. bldr1357170131_0_23_2 repeats the slot 1 tooltip and
			// sets no mnemonic.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Autoexpanding Sections", "Enable or disable autoexpanding sections", null, null, null, "Change Autoexpanding Sections setting",
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Its tooltip in slot 1 lacks the trailing space found in the tooltip that
			// bldr1357170131_0_23_3 sets. The menu item shows the builder's string.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Hide all arrows and stay expanded", "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All",
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Nested inside the Hide class, so both halves share one outer class. Slot 5 differs
			// between them ("Show All" against "Hide All").
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Show all arrows", "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All",
				 null, "WRITE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Null label and ctrl D in slot 3. The View menu has no item for this key.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {null, null, null, "ctrl D", null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// No tilde and no tooltip. bldr1357170131_0_28 sets the accelerator alt X but no
			// mnemonic.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Expand Code Edit Region", null, null, "alt X", null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// Counterpart of ExpandCode, with alt C as the only keystroke.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Collapse Code Edit Region", null, null, "alt C", null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
			// The last proxy created in this method. It is a toggle (fourth argument 1) with NONE,
			// and the menu shows it without tooltip, mnemonic or accelerator.
			command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
		command.setResources(new String[] {"Full Screen Mode", null, null, null, null, null,
				 null, "NONE", null, "default", null, null, null});
				WmiCommand.registerCommand(command);
		// The ShowPalette keys updated below are created by no constructor in this method. This
		// call comes before those lookups, and when a key yields no proxy, that block's null check
		// skips it.
		WmiShowPaletteCommand.loadShowPaletteCommands();
		// Every block from here has the same three steps. Look the key up in existingCommands. On
		// a miss, take the proxy from the registry and clear createCommand. If a proxy was found,
		// overwrite its resources.
		command = (WmiCommand)existingCommands.get("View.Palettes.ArrangePalettes");
		// True means the proxy came from existingCommands. The miss branch sets it to false, so
		// registerCommand runs only for a proxy obtained from that map.
		boolean createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
			createCommand = false;
		}
		// When neither source yields a proxy, command is null and the whole block is skipped
		// without touching the registry.
		if(command != null) {
			// Same thirteen values as the array given when ArrangePalettes was created above.
			command.setResources(new String[] {"~Arrange Palettes...", "Position and display palettes", null, null, null, null,
				null, "NONE", null, "default", null, null, null});
			// Reached only when the proxy came from existingCommands, not from the registry
			// lookup.
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// The ShowPalette arrays set only the label and slot 9, leaving slot 7 null where the View
		// proxies above carry NONE, READ or WRITE. "Expression" here matches the text passed to
		// createMenuItem in bldr1357170131_0_13_1_4.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.Expression");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Expression", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_5. The update blocks follow their own order, not the order
		// of the Show Palette submenu.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.Calculus");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Calculus", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// The long label here is the same string bldr1357170131_0_13_1_14 passes to
		// createMenuItem. If either changes, the other must change too.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.Trigonometry");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Trigonometric and Hyperbolic Functions", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_13, which sits just before the Trigonometry item in the
		// submenu.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.StudentRandomVariables");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Student Random Variables", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_15, the last item before the first separator in the Show
		// Palette submenu.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.GroupConstructors");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Group Constructors", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_6.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.Matrix");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Matrix", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_7.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.Layout");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Layout", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// The key suffix is Component but the label is plural, "Components", as in
		// bldr1357170131_0_13_1_8.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.Component");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Components", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_9.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.Handwriting");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Handwriting", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Label "Units (SI)" for key suffix UnitsSI, matching bldr1357170131_0_13_1_10.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.UnitsSI");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Units (SI)", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Label "Units (FPS)" for key suffix UnitsFPS, matching bldr1357170131_0_13_1_11.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.UnitsFPS");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Units (FPS)", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// First of the Alpha keys, which make up the second group of the Show Palette submenu,
		// starting with bldr1357170131_0_13_1_16.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Roman Extended Upper Case", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_17.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Roman Extended Lower Case", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Label "Diacritical Marks" for key suffix AlphaDiacritical, matching
		// bldr1357170131_0_13_1_18.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.AlphaDiacritical");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Diacritical Marks", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_19.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.AlphaGreek");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Greek", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_20.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.AlphaCyrillic");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Cyrillic", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_21.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.AlphaScript");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Script", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Label "Open Face" for key suffix AlphaOpenFace, matching bldr1357170131_0_13_1_22.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.AlphaOpenFace");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Open Face", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// The last Alpha key, matching bldr1357170131_0_13_1_23, which closes the second group
		// before a separator.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.AlphaFraktur");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Fraktur", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// First of the Math keys, which make up the third group. "Common Symbols" matches
		// bldr1357170131_0_13_1_24.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.MathCommon");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Common Symbols", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Label "Relational" for key suffix MathRelationalStandard, matching
		// bldr1357170131_0_13_1_25.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.MathRelationalStandard");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Relational", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_26.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.MathRelationalRound");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Relational Round", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_27.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.MathOperators");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Operators", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_28.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.MathLargeOperators");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Large Operators", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_29.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.MathNegated");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Negated", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_30.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.MathFenced");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Fenced", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_31.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.MathArrows");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Arrows", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_32.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Constants and Symbols", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Matches bldr1357170131_0_13_1_33.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.MathPunctuation");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Punctuation", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// The last Math key, matching bldr1357170131_0_13_1_34, the final item of the Show Palette
		// submenu.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.MathMiscellaneous");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Miscellaneous", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Sits in the first group of the submenu (bldr1357170131_0_13_1_12), not with the Alpha or
		// Math groups, though its update block comes after theirs.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.Accents");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Accents", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Updated near the end here but placed first in the Show Palette submenu by
		// bldr1357170131_0_13_1_0.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.Favorites");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Favorites", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Its label matches bldr1357170131_0_13_1_1, the second entry of the Show Palette submenu.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.Cloud");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Maple Cloud", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Label "Variables" for key suffix VariableManager, matching bldr1357170131_0_13_1_2.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.VariableManager");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Variables", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Label "Expression-Variables" for key suffix ENBVariableManager, matching
		// bldr1357170131_0_13_1_3.
		command = (WmiCommand)existingCommands.get("View.Palettes.ShowPalette.ENBVariableManager");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Expression-Variables", null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// This key is one string that contains three View.ZoomFactor names joined by tab
		// characters, and it is passed to both lookups exactly as written. The array sets nothing
		// but slot 9. If no proxy is stored under that string, the block does nothing.
		command = (WmiCommand)existingCommands.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {null, null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Another combined key, two names joined by tabs, used exactly as written. The array again
		// sets only slot 9.
		command = (WmiCommand)existingCommands.get("View.Section.DrawButton\t\tView.Assignment");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {null, null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Applies the same thirteen values that View.Slides received at creation.
		command = (WmiCommand)existingCommands.get("View.Slides");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Slides");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {"Sli~deshow", "View worksheet as a slideshow", null, "F11", null, "Slideshow",
				"Viewing worksheet as a slideshow...", "NONE", null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// Applies the same array as at creation: null label, WRITE in slot 7.
		command = (WmiCommand)existingCommands.get("View.Sections.ExpandSection");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {null, null, null, null, null, null,
				null, "WRITE", null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// A combined key of two View names joined by tabs. It is looked up as one literal string
		// and gets an array with only slot 9 set.
		command = (WmiCommand)existingCommands.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {null, null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// A combined key joining a View name and a File name with tabs, handled the same way as
		// the other combined keys.
		command = (WmiCommand)existingCommands.get("View.CollapseCode\t\t\t\tFile.NextTab");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {null, null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		// A key in the File namespace, outside the View keys created above. It is updated only if
		// a proxy for it is found.
		command = (WmiCommand)existingCommands.get("File.PreviousTab");
		createCommand = true;
		if(command == null) {
			command = WmiCommand.getCommandProxy("File.PreviousTab");
			createCommand = false;
		}
		if(command != null) {
			command.setResources(new String[] {null, null, null, null, null, null,
				null, null, null, "default", null, null, null});
			if(createCommand) {
				WmiCommand.registerCommand(command);
			}
		}
		
		// Restore automatic registration of commands.
		WmiCommand.setAutoRegister(true);
		// The result depends on nothing above; it is true even when lookups yield no proxy.
		return true;
	}

	/**
	 * The WmiMenuBuilder entry point. It fills the JMenu the caller passes in rather than creating
	 * one. Each item is resolved through WmiCommand.getCommandProxy by key, so proxies registered
	 * by loadCommands have to be in place first.
	 */
	public void buildMenu(javax.swing.JMenu menu)
	{
		// All of the work happens in the root of the bldr tree, which sets the text, the mnemonic
		// and every child.
		bldr1357170131_0(menu);
	}

	/**
	 * Populates the 'View' menu and calls the other builder methods
	 * to construct its submenus.
	 * 
	 * @param menu - the menu to populate
	 */
	private void bldr1357170131_0(final javax.swing.JMenu menu) {
		// Overwrites any text and mnemonic the passed menu already had. JMenu.setMnemonic(char)
		// maps letters to key codes without regard to case, so the lowercase mnemonics used
		// elsewhere behave like capitals.
		menu.setText("View");
		menu.setMnemonic('V');
        // Reused for each submenu below. Each new JMenu is filled by its helper before menu.add,
        // so it is complete when attached.
        JMenu subMenu = null;
        JMenuItem item = null;
		// A leaf helper returns null when the key yields no proxy or the proxy yields no item. The
		// null check then leaves that entry out and lets building continue with the next one.
		item = bldr1357170131_0_0(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_1(menu);
		if (item != null) {
        	menu.add(item);
		}
		// Closes the tab navigation group, Next Tab and Previous Tab.
		menu.addSeparator();
		// Start of the display group: the ToolBar, ContextBar, StatusBar, Markers,
		// HighlightTaskElements, ToggleAtomicVariables and Assignment items, in that order.
		item = bldr1357170131_0_2(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_3(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_4(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_5(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_6(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_7(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_8(menu);
		if (item != null) {
        	menu.add(item);
		}
		// Slideshow stands alone between two separators.
		menu.addSeparator();
		item = bldr1357170131_0_9(menu);
		if (item != null) {
        	menu.add(item);
		}
		// The Clickable Math Popups item also stands alone.
		menu.addSeparator();
		item = bldr1357170131_0_10(menu);
		if (item != null) {
        	menu.add(item);
		}
		menu.addSeparator();
		// Workbook Navigator submenu. menu.add runs without a null or emptiness check for
		// submenus, so it is attached even if none of its items were produced.
		subMenu = new javax.swing.JMenu();
		bldr1357170131_0_11(subMenu);
		menu.add(subMenu);
		// Palettes submenu, with mnemonic 'P' set inside its helper.
		subMenu = new javax.swing.JMenu();
		bldr1357170131_0_13(subMenu);
		menu.add(subMenu);
		// Zoom Factor submenu. No separator follows it, so Typesetting Rules, Show/Hide Contents
		// and Header Footer sit directly below it.
		subMenu = new javax.swing.JMenu();
		bldr1357170131_0_15(subMenu);
		menu.add(subMenu);
		item = bldr1357170131_0_17(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_18(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_19(menu);
		if (item != null) {
        	menu.add(item);
		}
		// History group, in the order Back, Home, Forward, which differs from the order in which
		// loadCommands registers them.
		menu.addSeparator();
		item = bldr1357170131_0_20(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_21(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_22(menu);
		if (item != null) {
        	menu.add(item);
		}
		menu.addSeparator();
		// Sections submenu, bracketed by separators on both sides.
		subMenu = new javax.swing.JMenu();
		bldr1357170131_0_23(subMenu);
		menu.add(subMenu);
		menu.addSeparator();
		// The code edit region pair, with accelerators alt X and alt C.
		item = bldr1357170131_0_28(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_29(menu);
		if (item != null) {
        	menu.add(item);
		}
		menu.addSeparator();
		// The final group: Open Tab in a New Window, then Full Screen Mode.
		item = bldr1357170131_0_30(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_31(menu);
		if (item != null) {
        	menu.add(item);
		}
	}

	/**
	 * Every item builder in this class follows this pattern. It fetches the proxy by key, always
	 * passing true as the second argument, and lets the proxy create its JMenuItem from the plain
	 * label. It then adds the command as the item's ActionListener, so activating the item
	 * delivers the event to the command itself, and calls addMenuListeners with the parent menu.
	 * It returns null when either the proxy or the item is missing.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_0(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
		if(command != null) {
		// The label is passed without the tilde used in the resource array; the mnemonic is set
		// separately below.
		menuItem = command.createMenuItem("Next Tab");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setMnemonic('N');
			// Only the first of the two keystrokes in the resource array, ctrl TAB, is installed,
			// since a JMenuItem holds a single accelerator. KeyStroke.getKeyStroke returns null
			// for a string it cannot parse.
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl TAB"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Same pattern as the Next Tab item, for key View.PreviousTab.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_1(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
		if(command != null) {
		menuItem = command.createMenuItem("Previous Tab");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			// AbstractButton.setMnemonic(char) upper-cases 'v' to the V key. The underline falls
			// on the first v in "Previous Tab", the letter the resource label marks with a tilde.
			menuItem.setMnemonic('v');
			// First entry of "ctrl shift TAB, ctrl PAGE_UP"; the PAGE_UP stroke is not installed
			// on the item.
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift TAB"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * The first toggle item. Its tooltip below repeats slot 1 of the ToolBar resource array word
	 * for word, so a wording change has to be made in both places.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_2(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
		if(command != null) {
		menuItem = command.createMenuItem("Toolbar");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Toggle the display of the main tool bar");
			menuItem.setMnemonic('T');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Context Bar item, mnemonic 'C', with the tooltip copied from the resource array.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_3(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
		if(command != null) {
		menuItem = command.createMenuItem("Context Bar");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Toggle the display of the context-dependent tool bar");
			menuItem.setMnemonic('C');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Status Bar item, mnemonic 'S'.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_4(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
		if(command != null) {
		menuItem = command.createMenuItem("Status Bar");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Toggle the display of the status bar");
			menuItem.setMnemonic('S');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Markers item, mnemonic 'M'.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_5(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
		if(command != null) {
		menuItem = command.createMenuItem("Markers");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Toggle the display of the marker area");
			menuItem.setMnemonic('M');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Unlike its neighbours it sets no mnemonic, consistent with the resource label "Task
	 * Elements", which has no tilde.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_6(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
		if(command != null) {
		menuItem = command.createMenuItem("Task Elements");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Turn on highlighting for the various task elements.");
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Lowercase 'l' selects the L key. The underline lands on the l in "Variables", where the
	 * resource label puts its tilde.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_7(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
		if(command != null) {
		menuItem = command.createMenuItem("Atomic Variables");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Toggle formatting for atomic variables.");
			menuItem.setMnemonic('l');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Assignment item, the last of the display group, with mnemonic 'A'.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_8(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
		if(command != null) {
		menuItem = command.createMenuItem("Assignment");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("View worksheet as an assignment");
			menuItem.setMnemonic('A');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * F11 is the only keystroke listed for View.Slides, so the accelerator matches the resource
	 * array fully. The 'd' mnemonic follows the tilde in "Sli~deshow".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_9(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
		if(command != null) {
		menuItem = command.createMenuItem("Slideshow");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("View worksheet as a slideshow");
			menuItem.setMnemonic('d');
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F11"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Lowercase 'k' gives the K key, matching "Clic~kable".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_10(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
		if(command != null) {
		menuItem = command.createMenuItem("Clickable Math Popups");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Toggle the display of clickable math popups");
			menuItem.setMnemonic('k');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Populates the 'Workbook Navigator' submenu of the View menu.
	 * 
	 * @param menu - the menu to populate
	 */
	private void bldr1357170131_0_11(final javax.swing.JMenu menu) {
		// Unlike the Palettes, Zoom Factor and Sections submenus, this one gets no mnemonic.
		menu.setText("Workbook Navigator");
        JMenu subMenu = null;
        JMenuItem item = null;
		item = bldr1357170131_0_11_0(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_11_1(menu);
		if (item != null) {
        	menu.add(item);
		}
		// A nested Zoom submenu, filled before it is added after the two navigator items.
		subMenu = new javax.swing.JMenu();
		bldr1357170131_0_11_2(subMenu);
		menu.add(subMenu);
	}

	/**
	 * Navigator item with a tooltip but no mnemonic or accelerator, taken from key
	 * View.WorkbookExplorer.ShowHiddenContent.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_11_0(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
		if(command != null) {
		menuItem = command.createMenuItem("Show Hidden Content");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Show hidden content in the Workbook Navigator palette");
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Label "Numbering" under key View.WorkbookExplorer.ShowNumbering. Tooltip only.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_11_1(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
		if(command != null) {
		menuItem = command.createMenuItem("Numbering");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Show numbering in the Workbook Navigator palette");
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Populates the 'Zoom' submenu of the Workbook Navigator menu.
	 * 
	 * @param menu - the menu to populate
	 */
	private void bldr1357170131_0_11_2(final javax.swing.JMenu menu) {
		// Holds three fixed levels under View.WorkbookExplorer.Zoom keys. These are separate from
		// the worksheet zoom commands in the Zoom Factor submenu.
		menu.setText("Zoom");
        JMenuItem item = null;
		item = bldr1357170131_0_11_2_0(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_11_2_1(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_11_2_2(menu);
		if (item != null) {
        	menu.add(item);
		}
	}

	/**
	 * The plainest item form: label and listeners only, with no tooltip, mnemonic or accelerator.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_11_2_0(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
		if(command != null) {
		menuItem = command.createMenuItem("100%");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Same as the 100% navigator item, for key Zoom125.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_11_2_1(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
		if(command != null) {
		menuItem = command.createMenuItem("125%");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Last navigator zoom level, for key Zoom150.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_11_2_2(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
		if(command != null) {
		menuItem = command.createMenuItem("150%");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Populates the 'Palettes' submenu of the View menu.
	 * 
	 * @param menu - the menu to populate
	 */
	private void bldr1357170131_0_13(final javax.swing.JMenu menu) {
		// Layout: Arrange Palettes, the Show Palette submenu, Show All and Show Default, then two
		// separated pairs for expanding or collapsing palettes and docks.
		menu.setText("Palettes");
		menu.setMnemonic('P');
        JMenu subMenu = null;
        JMenuItem item = null;
		item = bldr1357170131_0_13_0(menu);
		if (item != null) {
        	menu.add(item);
		}
		// The Show Palette submenu is attached unconditionally between Arrange Palettes and Show
		// All Palettes.
		subMenu = new javax.swing.JMenu();
		bldr1357170131_0_13_1(subMenu);
		menu.add(subMenu);
		item = bldr1357170131_0_13_2(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_3(menu);
		if (item != null) {
        	menu.add(item);
		}
		menu.addSeparator();
		item = bldr1357170131_0_13_4(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_5(menu);
		if (item != null) {
        	menu.add(item);
		}
		menu.addSeparator();
		item = bldr1357170131_0_13_6(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_7(menu);
		if (item != null) {
        	menu.add(item);
		}
	}

	/**
	 * Arrange Palettes item with mnemonic 'A'. Its tooltip matches slot 1 of the array set on this
	 * key in loadCommands.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_0(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
		if(command != null) {
		menuItem = command.createMenuItem("Arrange Palettes...");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Position and display palettes");
			menuItem.setMnemonic('A');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Populates the 'Show Palette' submenu of the Palettes menu.
	 * 
	 * @param menu - the menu to populate
	 */
	private void bldr1357170131_0_13_1(final javax.swing.JMenu menu) {
		// Thirty-five items in three groups split by two separators: sixteen general palettes (0
		// to 15), eight Alpha alphabets (16 to 23) and eleven Math symbol sets (24 to 34). No item
		// here gets a tooltip, mnemonic or accelerator.
		menu.setText("Show Palette");
        JMenuItem item = null;
		item = bldr1357170131_0_13_1_0(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_1(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_2(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_3(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_4(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_5(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_6(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_7(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_8(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_9(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_10(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_11(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_12(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_13(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_14(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_15(menu);
		if (item != null) {
        	menu.add(item);
		}
		menu.addSeparator();
		item = bldr1357170131_0_13_1_16(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_17(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_18(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_19(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_20(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_21(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_22(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_23(menu);
		if (item != null) {
        	menu.add(item);
		}
		menu.addSeparator();
		item = bldr1357170131_0_13_1_24(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_25(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_26(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_27(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_28(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_29(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_30(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_31(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_32(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_33(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_13_1_34(menu);
		if (item != null) {
        	menu.add(item);
		}
	}

	/**
	 * Favorites, the first entry of the Show Palette submenu.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_0(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
		if(command != null) {
		menuItem = command.createMenuItem("Favorites");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Second entry, for key View.Palettes.ShowPalette.Cloud.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_1(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
		if(command != null) {
		menuItem = command.createMenuItem("Maple Cloud");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key suffix VariableManager is shown with the label "Variables".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_2(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
		if(command != null) {
		menuItem = command.createMenuItem("Variables");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key suffix ENBVariableManager is shown with the label "Expression-Variables".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_3(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
		if(command != null) {
		menuItem = command.createMenuItem("Expression-Variables");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Expression palette entry; label and key suffix are the same word.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_4(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
		if(command != null) {
		menuItem = command.createMenuItem("Expression");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Calculus palette entry.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_5(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
		if(command != null) {
		menuItem = command.createMenuItem("Calculus");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Matrix palette entry.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_6(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
		if(command != null) {
		menuItem = command.createMenuItem("Matrix");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Layout palette entry.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_7(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
		if(command != null) {
		menuItem = command.createMenuItem("Layout");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key suffix Component is shown with the plural label "Components".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_8(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
		if(command != null) {
		menuItem = command.createMenuItem("Components");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Handwriting palette entry.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_9(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
		if(command != null) {
		menuItem = command.createMenuItem("Handwriting");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key suffix UnitsSI is shown as "Units (SI)".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_10(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
		if(command != null) {
		menuItem = command.createMenuItem("Units (SI)");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key suffix UnitsFPS is shown as "Units (FPS)".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_11(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
		if(command != null) {
		menuItem = command.createMenuItem("Units (FPS)");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Accents sits in the general group here, between the units entries and
	 * StudentRandomVariables.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_12(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
		if(command != null) {
		menuItem = command.createMenuItem("Accents");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * StudentRandomVariables entry, with a spaced-out label.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_13(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
		if(command != null) {
		menuItem = command.createMenuItem("Student Random Variables");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Trigonometry key with the long label that must match the one set in loadCommands.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_14(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
		if(command != null) {
		menuItem = command.createMenuItem("Trigonometric and Hyperbolic Functions");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * GroupConstructors, the last item of the general group. A separator follows it in the
	 * submenu.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_15(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
		if(command != null) {
		menuItem = command.createMenuItem("Group Constructors");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * First Alpha entry: key AlphaRomanExtendedUpper, label "Roman Extended Upper Case".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_16(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
		if(command != null) {
		menuItem = command.createMenuItem("Roman Extended Upper Case");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Lower case counterpart, key AlphaRomanExtendedLower.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_17(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
		if(command != null) {
		menuItem = command.createMenuItem("Roman Extended Lower Case");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key AlphaDiacritical, label "Diacritical Marks".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_18(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
		if(command != null) {
		menuItem = command.createMenuItem("Diacritical Marks");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key AlphaGreek, label "Greek".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_19(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
		if(command != null) {
		menuItem = command.createMenuItem("Greek");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key AlphaCyrillic, label "Cyrillic".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_20(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
		if(command != null) {
		menuItem = command.createMenuItem("Cyrillic");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key AlphaScript, label "Script".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_21(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
		if(command != null) {
		menuItem = command.createMenuItem("Script");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key AlphaOpenFace, label "Open Face".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_22(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
		if(command != null) {
		menuItem = command.createMenuItem("Open Face");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key AlphaFraktur, the last Alpha entry before the second separator.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_23(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
		if(command != null) {
		menuItem = command.createMenuItem("Fraktur");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * First Math entry: key MathCommon, label "Common Symbols".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_24(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
		if(command != null) {
		menuItem = command.createMenuItem("Common Symbols");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key MathRelationalStandard, label "Relational".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_25(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
		if(command != null) {
		menuItem = command.createMenuItem("Relational");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key MathRelationalRound, label "Relational Round".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_26(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
		if(command != null) {
		menuItem = command.createMenuItem("Relational Round");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key MathOperators, label "Operators".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_27(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
		if(command != null) {
		menuItem = command.createMenuItem("Operators");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key MathLargeOperators, label "Large Operators".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_28(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
		if(command != null) {
		menuItem = command.createMenuItem("Large Operators");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key MathNegated, label "Negated".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_29(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
		if(command != null) {
		menuItem = command.createMenuItem("Negated");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key MathFenced, label "Fenced".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_30(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
		if(command != null) {
		menuItem = command.createMenuItem("Fenced");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key MathArrows, label "Arrows".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_31(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
		if(command != null) {
		menuItem = command.createMenuItem("Arrows");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key MathConstantsAndSymbols, label "Constants and Symbols".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_32(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
		if(command != null) {
		menuItem = command.createMenuItem("Constants and Symbols");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key MathPunctuation, label "Punctuation".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_33(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
		if(command != null) {
		menuItem = command.createMenuItem("Punctuation");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Key MathMiscellaneous, the last item of the Show Palette submenu.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_1_34(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
		if(command != null) {
		menuItem = command.createMenuItem("Miscellaneous");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Show All Palettes comes before Show Default Palettes in the menu, the reverse of their
	 * registration order.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_2(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
		if(command != null) {
		menuItem = command.createMenuItem("Show All Palettes");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Has no tooltip or mnemonic, matching a resource array with only a label.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_3(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
		if(command != null) {
		menuItem = command.createMenuItem("Show Default Palettes");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Start of the palette expand/collapse pair, placed after a separator.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_4(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
		if(command != null) {
		menuItem = command.createMenuItem("Expand All Palettes");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Counterpart of Expand All Palettes. Label only.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_5(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
		if(command != null) {
		menuItem = command.createMenuItem("Collapse All Palettes");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * The dock pair is the only part of the Palettes submenu besides Arrange Palettes that sets
	 * tooltips and mnemonics, taken from the tilde and slot 1 of their resources.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_6(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
		if(command != null) {
		menuItem = command.createMenuItem("Expand Docks");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Expands all palette docks");
			menuItem.setMnemonic('E');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Mnemonic 'C' follows the tilde in "~Collapse Docks". The tooltip repeats the array's slot 1.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_13_7(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
		if(command != null) {
		menuItem = command.createMenuItem("Collapse Docks");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Collapses all palette docks");
			menuItem.setMnemonic('C');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Populates the 'Zoom Factor' submenu of the View menu.
	 * 
	 * @param menu - the menu to populate
	 */
	private void bldr1357170131_0_15(final javax.swing.JMenu menu) {
		// Default comes first, then the seven presets from 75% to 400%. Zoom In and Zoom Out
		// follow after a separator.
		menu.setText("Zoom Factor");
		menu.setMnemonic('Z');
        JMenuItem item = null;
		item = bldr1357170131_0_15_0(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_15_1(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_15_2(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_15_3(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_15_4(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_15_5(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_15_6(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_15_7(menu);
		if (item != null) {
        	menu.add(item);
		}
		menu.addSeparator();
		item = bldr1357170131_0_15_8(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_15_9(menu);
		if (item != null) {
        	menu.add(item);
		}
	}

	/**
	 * Although ZoomDefault is registered after the other zoom proxies, it is the first item here,
	 * with accelerator ctrl 0.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_15_0(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
		if(command != null) {
		menuItem = command.createMenuItem("Default");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Zoom To Default");
			// The first of "ctrl 0, ctrl NUMPAD0" from the resource array. The keypad form is not
			// installed on the menu item.
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 0"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * 75% preset on ctrl 1. The n-th preset uses digit n, so this is preset 1 of 7.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_15_1(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
		if(command != null) {
		menuItem = command.createMenuItem("75%");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Zoom 75%");
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 1"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * 100% on ctrl 2.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_15_2(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
		if(command != null) {
		menuItem = command.createMenuItem("100%");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Zoom 100%");
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 2"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * 125% on ctrl 3.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_15_3(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
		if(command != null) {
		menuItem = command.createMenuItem("125%");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Zoom 125%");
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 3"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * 150% on ctrl 4.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_15_4(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
		if(command != null) {
		menuItem = command.createMenuItem("150%");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Zoom 150%");
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 4"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * 200% on ctrl 5.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_15_5(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
		if(command != null) {
		menuItem = command.createMenuItem("200%");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Zoom 200%");
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 5"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * 300% on ctrl 6.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_15_6(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
		if(command != null) {
		menuItem = command.createMenuItem("300%");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Zoom 300%");
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 6"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * 400% on ctrl 7, the largest preset and the last before the separator.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_15_7(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
		if(command != null) {
		menuItem = command.createMenuItem("400%");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Zoom 400%");
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 7"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Relative zoom in. alt PLUS is the first of the two strokes in its resource array; alt EQUALS
	 * is not installed here.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_15_8(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
		if(command != null) {
		menuItem = command.createMenuItem("Zoom In");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Zoom In");
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt PLUS"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Relative zoom out on alt MINUS, the single stroke listed for this command.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_15_9(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
		if(command != null) {
		menuItem = command.createMenuItem("Zoom Out");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Zoom Out");
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt MINUS"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Lowercase 'y' gives the Y key, matching the tilde in "T~ypesetting Rules...".
	 */
	private javax.swing.JMenuItem bldr1357170131_0_17(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
		if(command != null) {
		menuItem = command.createMenuItem("Typesetting Rules...");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Enable Typesetting Parse and Display rules");
			menuItem.setMnemonic('y');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Lowercase 'n' gives the N key and underlines the first n in "Show/Hide Contents...", the
	 * letter the resource label marks with a tilde.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_18(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
		if(command != null) {
		menuItem = command.createMenuItem("Show/Hide Contents...");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Show or Hide Worksheet Contents");
			menuItem.setMnemonic('n');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Header Footer item with mnemonic 'H'. Its tooltip is the label without the ellipsis.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_19(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
		if(command != null) {
		menuItem = command.createMenuItem("Header Footer...");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Header Footer");
			menuItem.setMnemonic('H');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * First of the history group. Tooltip and mnemonic 'B' match the View.Back resources.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_20(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
		if(command != null) {
		menuItem = command.createMenuItem("Back");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Move backward to previous Worksheet in the hyperlink history");
			menuItem.setMnemonic('B');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * No mnemonic, since the Home resource label has no tilde.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_21(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
		if(command != null) {
		menuItem = command.createMenuItem("Home");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Open the start page");
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Last of the history group, mnemonic 'F'.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_22(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
		if(command != null) {
		menuItem = command.createMenuItem("Forward");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Move forward to next Worksheet in the hyperlink history");
			menuItem.setMnemonic('F');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Populates the 'Sections' submenu of the View menu.
	 * 
	 * @param menu - the menu to populate
	 */
	private void bldr1357170131_0_23(final javax.swing.JMenu menu) {
		// Lowercase 'e' maps to the E key, the same key as the 'E' mnemonic of Expand All Sections
		// inside this submenu.
		menu.setText("Sections");
		menu.setMnemonic('e');
        JMenuItem item = null;
		item = bldr1357170131_0_23_0(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_23_1(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_23_2(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_23_3(menu);
		if (item != null) {
        	menu.add(item);
		}
		item = bldr1357170131_0_23_4(menu);
		if (item != null) {
        	menu.add(item);
		}
	}

	/**
	 * Expand All Sections with mnemonic 'E'; the tooltip repeats slot 1 of its resources.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_23_0(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
		if(command != null) {
		menuItem = command.createMenuItem("Expand All Sections");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Expand all sections in the worksheet");
			menuItem.setMnemonic('E');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Lowercase 'l' underlines the first l in "Collapse All Sections", the letter marked by the
	 * resource tilde.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_23_1(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
		if(command != null) {
		menuItem = command.createMenuItem("Collapse All Sections");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Collapse all sections in the worksheet");
			menuItem.setMnemonic('l');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Autoexpanding Sections toggle, with a tooltip and no mnemonic.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_23_2(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
		if(command != null) {
		menuItem = command.createMenuItem("Autoexpanding Sections");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Enable or disable autoexpanding sections");
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * The tooltip string set here ends with a space and is the one the menu item shows.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_23_3(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
		if(command != null) {
		menuItem = command.createMenuItem("Hide all arrows and stay expanded");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Hide all arrows, boundaries and stay expanded ");
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Show counterpart of the hide item. Its tooltip string also ends with a space.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_23_4(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
		if(command != null) {
		menuItem = command.createMenuItem("Show all arrows");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Accelerator only, alt X, with no mnemonic since the label has no tilde.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_28(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
		if(command != null) {
		menuItem = command.createMenuItem("Expand Code Edit Region");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt X"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Accelerator alt C, with no mnemonic.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_29(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
		if(command != null) {
		menuItem = command.createMenuItem("Collapse Code Edit Region");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt C"));
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * Mnemonic 'O' from the tilde in "~Open Tab in a New Window". No tooltip.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_30(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
		if(command != null) {
		menuItem = command.createMenuItem("Open Tab in a New Window");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			menuItem.setMnemonic('O');
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}

	/**
	 * The last item of the View menu, with label and listeners only.
	 */
	private javax.swing.JMenuItem bldr1357170131_0_31(final javax.swing.JMenu menu) {
		javax.swing.JMenuItem menuItem = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
		if(command != null) {
		menuItem = command.createMenuItem("Full Screen Mode");
		if (menuItem != null) {
			menuItem.addActionListener(command);
			command.addMenuListeners(menu, menuItem);
		}

		}
		return menuItem;
	}


}
