/*
 * Registers the worksheet's View commands and then builds the Swing View menu that shows them.
 * loadCommands turns auto-registration off and builds one WmiCommandProxy per command from three
 * inputs: a binary handler class name, a dotted command name and a thirteen-slot resource array.
 * It registers each proxy explicitly, calls WmiShowPaletteCommand.loadShowPaletteCommands,
 * rewrites the resources of a list of names looked up afterwards, and turns auto-registration back
 * on. buildMenu fetches each command by the same dotted name, wraps it in a menu item and drops
 * any name that yields null. Menu text, mnemonics, tooltips and accelerators in the builders are
 * literal copies of the resource strings: the letter after '~' becomes the mnemonic, and only the
 * first comma-separated accelerator is used.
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
 * Holds no fields, so loadCommands and buildMenu share nothing but the dotted command names that
 * both write out as string literals; renaming a command means editing both places.
 */
public class ViewMenuWin_fi implements WmiMenuBuilder
{

	/**
	 * Creates and registers all the commands in the command context corresponding to this object.
	 * @return always true.
	 */
	public boolean loadCommands()
	{

		WmiWorksheet.progress("loadCommands in ViewMenuWin_fi.java");
		// Each lookup in the update block near the end of this method checks this map first and
		// falls back to WmiCommand.getCommandProxy on a miss. A command taken from the map is
		// registered again after its resources change, while one found by proxy lookup is only
		// changed in place.
		HashMap oldCommands = new HashMap();

		// Turned off for the whole method and back on just before the return. In between, every
		// command built here is passed to registerCommand explicitly once its resources are set.
		WmiCommand.setAutoRegister(false);

		// The first argument is the handler's binary class name, where '$' separates the nested
		// class NextTab from WmiWorksheetViewTabCommand. The second is the dotted name that
		// buildItem4163 passes to getCommandProxy, so the two must be edited together. Every
		// command here shares the group "Worksheet", the resource bundle name, the null and the
		// trailing true.
		WmiCommand command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		// The thirteen slots follow the order named by the inline labels. The '~' in "~Next Tab"
		// marks N as the mnemonic, which buildItem4163 repeats with setMnemonic('N'). Of the two
		// accelerators only ctrl TAB is put on the menu item, so ctrl PAGE_DOWN appears only in
		// this resource.
		command.setResources(new String[]{
			/* LABEL               */   "~Next Tab",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   "ctrl TAB, ctrl PAGE_DOWN",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		// Construct, set resources, register: every command below keeps this order, so each proxy
		// carries its resources by the time it reaches registerCommand.
		WmiCommand.registerCommand(command);


		// Constructor values match NextTab except for the nested class and the dotted name: fourth
		// argument 0, both booleans false, seventh argument 0.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		// The accelerators mirror Next Tab with shift added, and PAGE_UP mirrors PAGE_DOWN. The
		// '~' before v in "Pre~vious" gives mnemonic 'v', so it does not reuse the N of Next Tab
		// in the same menu.
		command.setResources(new String[]{
			/* LABEL               */   "Pre~vious Tab",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   "ctrl shift TAB, ctrl PAGE_UP",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// From here on the fourth constructor argument takes two values. It is 1 for the bar,
		// marker, popup, label and highlighting toggles, the fixed zoom presets and ZoomDefault,
		// DrawButton, the workbook-navigator commands, Assignment, AutoExpandSections and
		// FullScreen. It is 0 for the tab commands, ZoomIn, ZoomOut, TypesettingRules, the section
		// and arrow commands, history navigation, ViewContents, HeaderFooter, TabNewWindow, the
		// palette and favorites actions, Slides, the range toggles, RedrawWindow and the
		// code-region commands.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		// A non-null TOOLTIP reappears word for word as the setToolTipText argument in
		// buildItem4165. Entries with a null TOOLTIP, such as the two tab commands, get no tooltip
		// call in their builders.
		command.setResources(new String[]{
			/* LABEL               */   "~Toolbar",
			/* TOOLTIP             */   "Toggle the display of the main tool bar",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Same constructor values as the Toolbar entry. The mnemonic 'C' comes from "~Context" and
		// is set by buildItem4166.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Context Bar",
			/* TOOLTIP             */   "Toggle the display of the context-dependent tool bar",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Same shape again. Mnemonic 'S' comes from "~Status Bar", and the menu lists this entry
		// after Context Bar and before Markers, the order in which they are registered.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Status Bar",
			/* TOOLTIP             */   "Toggle the display of the status bar",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Last of the four bar-style entries that share fourth argument 1, seventh argument 0 and
		// READONLY NONE; "~Markers" gives mnemonic 'M'.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Markers",
			/* TOOLTIP             */   "Toggle the display of the marker area",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// The only entry in this first run with an ICON name. "Clic~kable" puts the mnemonic on a
		// lowercase k. buildMenu427 places this item alone between two separators after Slideshow,
		// not beside the other display toggles.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Clic~kable Math Popups",
			/* TOOLTIP             */   "Toggle the display of clickable math popups",
			/* ICON                */   "Live_equ_toolbox_button",
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// buildMenu places no item for View.Label or View.Reference. Across the whole method the
		// seventh argument is 2 wherever READONLY is WRITE, 1 where it is READ and 0 where it is
		// NONE. Only the two Favorites commands pair 1 with a null READONLY, so keep the two
		// values in step when editing an entry.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		// CMPNTSSCOPE holds a phrase naming the change. Many WRITE entries fill it, while among
		// NONE entries only Assignment and Slides set it.
		command.setResources(new String[]{
			/* LABEL               */   "Toggle Label ~Display",
			/* TOOLTIP             */   "Toggle the display of the Label",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Change Label Visibility",
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Same constructor values, READONLY and scope style as View.Label; only the class, the
		// name and the texts differ.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Toggle ~Reference Display",
			/* TOOLTIP             */   "Toggle the display of the Label Reference",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Change Reference Display",
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// READONLY READ pairs with seventh argument 1. The LABEL has no '~', so buildItem4169 sets
		// no mnemonic; every builder in this file sets a mnemonic only when its label has a '~'.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Task Elements",
			/* TOOLTIP             */   "Turn on highlighting for the various task elements.",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "READ",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// The '~' before l in "Variab~les" makes the mnemonic a lowercase 'l', which buildItem4170
		// sets. Like Task Elements, this entry carries READ and seventh argument 1.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Atomic Variab~les",
			/* TOOLTIP             */   "Toggle formatting for atomic variables.",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "READ",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Seven fixed presets follow, bound to ctrl 1 through ctrl 7 plus the matching NUMPAD
		// keys: 75% is ctrl 1, 100% is ctrl 2 and so on up to 400% as ctrl 7, with ctrl 0 left for
		// ZoomDefault. The nested class, the dotted-name suffix and the LABEL carry the same
		// number, for example WmiZoom75, Zoom75 and 75%.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		// No '~' in the LABEL, so the Zoom Factor builders set no mnemonic on any preset. They do
		// set the tooltip and the ctrl-digit accelerator.
		command.setResources(new String[]{
			/* LABEL               */   "75%",
			/* TOOLTIP             */   "Zoom 75%",
			/* ICON                */   null,
			/* ACCELERATOR         */   "ctrl 1, ctrl NUMPAD1",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// ctrl 2 is the only accelerator that buildItem4223 puts on the menu item; ctrl NUMPAD2
		// stays in this resource alone.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "100%",
			/* TOOLTIP             */   "Zoom 100%",
			/* ICON                */   null,
			/* ACCELERATOR         */   "ctrl 2, ctrl NUMPAD2",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// ctrl 3 with NUMPAD3; the constructor values are identical to the other presets.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "125%",
			/* TOOLTIP             */   "Zoom 125%",
			/* ICON                */   null,
			/* ACCELERATOR         */   "ctrl 3, ctrl NUMPAD3",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// The only preset with an ICON name; the other six leave ICON null.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "150%",
			/* TOOLTIP             */   "Zoom 150%",
			/* ICON                */   "zoom2",
			/* ACCELERATOR         */   "ctrl 4, ctrl NUMPAD4",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// ctrl 5 and NUMPAD5. The digit is the preset's position, not its percentage, so 200% is
		// the fifth step.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "200%",
			/* TOOLTIP             */   "Zoom 200%",
			/* ICON                */   null,
			/* ACCELERATOR         */   "ctrl 5, ctrl NUMPAD5",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// ctrl 6 and NUMPAD6 for the sixth preset, 300%.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "300%",
			/* TOOLTIP             */   "Zoom 300%",
			/* ICON                */   null,
			/* ACCELERATOR         */   "ctrl 6, ctrl NUMPAD6",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// ctrl 7 for the last fixed preset. A new preset after it would need ctrl 8, because ctrl
		// 0 through ctrl 7 are all taken by the zoom commands here.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "400%",
			/* TOOLTIP             */   "Zoom 400%",
			/* ICON                */   null,
			/* ACCELERATOR         */   "ctrl 7, ctrl NUMPAD7",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Fourth argument 0, unlike the presets and ZoomDefault. Both alt PLUS and alt EQUALS are
		// listed, and buildItem4229 puts only alt PLUS on the menu item.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Zoom In",
			/* TOOLTIP             */   "Zoom In",
			/* ICON                */   "zoomin",
			/* ACCELERATOR         */   "alt PLUS, alt EQUALS",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Only one accelerator, alt MINUS, so the resource and the menu item agree exactly.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Zoom Out",
			/* TOOLTIP             */   "Zoom Out",
			/* ICON                */   "zoomout",
			/* ACCELERATOR         */   "alt MINUS",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Registered after Zoom In and Zoom Out, yet buildMenu432 places it first in the Zoom
		// Factor submenu, ahead of the seven presets. ctrl 0 and NUMPAD0 complete the ctrl-digit
		// series.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Default",
			/* TOOLTIP             */   "Zoom To Default",
			/* ICON                */   "zoomdef",
			/* ACCELERATOR         */   "ctrl 0, ctrl NUMPAD0",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// One of the few entries with a non-null SELECTED, here FALSE. "T~ypesetting" gives
		// mnemonic 'y', and the trailing "..." is part of both the LABEL and the menu text in
		// buildItem4231.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "T~ypesetting Rules...",
			/* TOOLTIP             */   "Enable Typesetting Parse and Display rules",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   "FALSE",
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Only this command and View.Home pass true as the first boolean, and only these two set
		// SELECTED to TRUE. It also fills STATUSTEXT, as its collapse counterpart does.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Expand All Sections",
			/* TOOLTIP             */   "Expand all sections in the worksheet",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Expand All Sections",
			/* STATUSTEXT          */   "Expanding all sections...",
			/* READONLY            */   "WRITE",
			/* SELECTED            */   "TRUE",
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Every visible resource is null; only READONLY and STYLEGROUP are set, and buildMenu
		// places no item for this name. The update block after loadShowPaletteCommands assigns the
		// same array to this name again.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   null,
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Unlike ExpandAllSections, the first boolean is false and SELECTED stays null.
		// "Co~llapse" gives lowercase 'l', which buildItem4238 sets.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Co~llapse All Sections",
			/* TOOLTIP             */   "Collapse all sections in the worksheet",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Collapse All Sections",
			/* STATUSTEXT          */   "Collapsing all sections...",
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Mirror of ExpandSection: every display slot is null, READONLY is WRITE and no menu item
		// is built for it.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   null,
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Fourth argument 1, with a LABEL worded as a state and a TOOLTIP describing the unchecked
		// case. No item for View.Section.DrawButton is built in this file.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Hide arrow and stay expanded",
			/* TOOLTIP             */   "Uncheck to show arrow, boundary and allow expand/collapse",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Section Arrow Show/Hide",
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// The three history entries are registered as Forward, Home, Back, while buildMenu427
		// lists them as Back, Home, Forward. Forward and Back each set STATUSTEXT and an ICON,
		// with mnemonics F and B.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Forward",
			/* TOOLTIP             */   "Move forward to next Worksheet in the hyperlink history",
			/* ICON                */   "fwd",
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   "Moving forward to next worksheet...",
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// The second command, after ExpandAllSections, that passes true as the first boolean and
		// sets SELECTED to TRUE. Its LABEL has no '~', so buildItem4235 sets no mnemonic.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Home",
			/* TOOLTIP             */   "Open the start page",
			/* ICON                */   "home",
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   "Opening the start page",
			/* READONLY            */   "NONE",
			/* SELECTED            */   "TRUE",
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Constructor values match Forward apart from the nested class and the dotted name.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Back",
			/* TOOLTIP             */   "Move backward to previous Worksheet in the hyperlink history",
			/* ICON                */   "back",
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   "Moving backward to previous Worksheet...",
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// "Co~ntents" gives mnemonic 'n'. buildMenu427 places the item between Typesetting Rules
		// and Header Footer.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Show/Hide Co~ntents...",
			/* TOOLTIP             */   "Show or Hide Worksheet Contents",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Show/Hide Contents",
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// "~Header Footer..." gives 'H'; the TOOLTIP repeats the label without the dots.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Header Footer...",
			/* TOOLTIP             */   "Header Footer",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// SELECTED is FALSE, as for TypesettingRules. "~Open" gives 'O', and the item is the
		// next-to-last entry in the View menu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Open Tab in a New Window",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   "FALSE",
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// The first update after loadShowPaletteCommands assigns this same array to the name
		// again. "~Arrange" gives 'A' in the Palettes submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Arrange Palettes...",
			/* TOOLTIP             */   "Position and display palettes",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// buildMenu places no Remove Palette item; this command is reachable only through its
		// dotted name.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Remove Palette",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Placed after Show All Palettes in the Palettes submenu, although it is registered before
		// it.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Show Default Palettes",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// No '~' and no tooltip, so buildItem4215 only attaches the listener and the menu
		// listeners.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Show All Palettes",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Expand and collapse for palettes are two nested classes of one outer class; the dock
		// commands below follow the same pattern with a different outer class.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Expand All Palettes",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Collapse All Palettes",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// "~Expand" and "~Collapse" give E and C. These two and Arrange Palettes are the only
		// Palettes-submenu items with tooltips.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Expand Docks",
			/* TOOLTIP             */   "Expands all palette docks",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Collapse Docks",
			/* TOOLTIP             */   "Collapses all palette docks",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Seventh argument 1 with a null READONLY, the only pairing in this method outside the
		// NONE/0, READ/1, WRITE/2 pattern. Neither Favorites command gets a menu item here.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Add To Favorites Palette",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   null,
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Same constructor values and resource layout as the Add command; only the class, the name
		// and the LABEL differ.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Remove From Favorites Palette",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   null,
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Fourth argument 1. This entry and View.WorkbookExplorer.ShowNumbering are the two direct
		// items of the Workbook Navigator submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Show Hidden Content",
			/* TOOLTIP             */   "Show hidden content in the Workbook Navigator palette",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// No '~' in the LABEL, so buildItem4175 sets its tooltip but no mnemonic.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Numbering",
			/* TOOLTIP             */   "Show numbering in the Workbook Navigator palette",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// The five Mode.* commands share one outer class, the same constructor values and all-null
		// slots apart from LABEL, READONLY and STYLEGROUP; buildMenu places none of them.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Browser",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Developer",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "All Workbooks",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Its LABEL equals that of View.WorkbookExplorer.ShowHiddenContent, so the two cannot be
		// told apart by label text alone.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Show Hidden Content",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "No Filters",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Separate from View.ZoomFactor.Zoom100: it has another class and dotted name, no tooltip,
		// no accelerator, and fourth argument 1 with seventh 0. These three form the Zoom submenu
		// inside Workbook Navigator.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "100%",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "125%",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "150%",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Fourth argument 1, with both STATUSTEXT and CMPNTSSCOPE set; one of two NONE entries
		// that fill the scope slot.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "~Assignment",
			/* TOOLTIP             */   "View worksheet as an assignment",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Assignment",
			/* STATUSTEXT          */   "Viewing worksheet as an assignment...",
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// F11 is the only accelerator, and buildItem4172 sets it. A later update near the end of
		// the method assigns this exact array to View.Slides again.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Sli~deshow",
			/* TOOLTIP             */   "View worksheet as a slideshow",
			/* ICON                */   null,
			/* ACCELERATOR         */   "F11",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Slideshow",
			/* STATUSTEXT          */   "Viewing worksheet as a slideshow...",
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// LABEL is null and F9 is the accelerator. buildMenu places no item, so the F9 binding
		// appears only in this resource.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   null,
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   "F9",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Toggle Execution Group Ranges",
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// shift F9 pairs with the F9 of the range command above; it is also WRITE with seventh
		// argument 2 and has no menu item.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   null,
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   "shift F9",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Toggle Section Ranges",
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Fourth argument 1 with READONLY WRITE. With no '~', buildItem4239 sets only the tooltip.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Autoexpanding Sections",
			/* TOOLTIP             */   "Enable or disable autoexpanding sections",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Change Autoexpanding Sections setting",
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Hide All uses the outer class; Show All below is a nested class inside it, written with
		// '$'.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Hide all arrows and stay expanded",
			/* TOOLTIP             */   "Hide all arrows, boundaries and stay expanded",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Section Arrow Hide All",
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Counterpart of Hide All, with the same constructor values. Both are the last two items
		// of the Sections submenu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Show all arrows",
			/* TOOLTIP             */   "Show all arrows, boundaries and allow expand/collapse",
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   "Section Arrow Show All",
			/* STATUSTEXT          */   null,
			/* READONLY            */   "WRITE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// LABEL is null and ctrl D is the accelerator; no menu item is built for this name.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   null,
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   "ctrl D",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// alt X with no '~', so buildItem4242 sets an accelerator but no mnemonic.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Expand Code Edit Region",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   "alt X",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// alt C mirrors alt X for the collapse direction; constructor values match ExpandCode.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Collapse Code Edit Region",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   "alt C",
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		WmiCommand.registerCommand(command);


		// Fourth argument 1, no accelerator and no '~'. It becomes the last item of the View menu.
		command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);

		command.setResources(new String[]{
			/* LABEL               */   "Full Screen Mode",
			/* TOOLTIP             */   null,
			/* ICON                */   null,
			/* ACCELERATOR         */   null,
			/* ACCESSIBLE          */   null,
			/* CMPNTSSCOPE         */   null,
			/* STATUSTEXT          */   null,
			/* READONLY            */   "NONE",
			/* SELECTED            */   null,
			/* STYLEGROUP          */   "default",
			/* VISIBPROP           */   null,
			/* PROPVALEQ           */   null,
			/* DOBRAILLE           */   null,
	   });

		// Last explicit registration in this method; palette commands that appear after this point
		// come from loadShowPaletteCommands.
		WmiCommand.registerCommand(command);


		// Called while auto-registration is still off and before the update block. The
		// ShowPalette.* names looked up below are not constructed in this method, so they resolve
		// only if registered by now; a null lookup skips that update.
		WmiShowPaletteCommand.loadShowPaletteCommands();

		// Update the resources of commands that are already known by name
		command = (WmiCommand) oldCommands.get("View.Palettes.ArrangePalettes");
		// old records where the command came from: it stays true only when the local map supplied
		// it, and turns false when the fallback lookup below runs.
		boolean old = true;
		if (command == null) {
			// The one-argument getCommandProxy is used here, while every menu builder passes true
			// as a second argument.
			command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
			old = false;
		}
		// A name with nothing behind it leaves command null, and the whole update for that name is
		// skipped without error.
		if (command != null) {
			// Identical to the array given when View.Palettes.ArrangePalettes was constructed
			// earlier in this method.
			command.setResources(new String[]{
				/* LABEL               */   "~Arrange Palettes...",
				/* TOOLTIP             */   "Position and display palettes",
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   "NONE",
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			// Only a command taken from the local map is registered again; one obtained through
			// getCommandProxy is changed in place.
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Expression palette entry. Like every ShowPalette update, all slots except LABEL and
		// STYLEGROUP are null, READONLY included. The LABEL matches the text buildItem4184 gives
		// createMenuItem.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.Expression");
		// old is reset before each lookup so that a false left by the previous block cannot carry
		// over into this one.
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Expression",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Calculus, shown by buildItem4185 right after Expression in the first group of the Show
		// Palette submenu.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.Calculus");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Calculus",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// The LABEL is much longer than the dotted suffix Trigonometry. buildItem4194 uses the
		// same long text, so both must change together.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.Trigonometry");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Trigonometric and Hyperbolic Functions",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Student Random Variables, shown by buildItem4193 as the fourteenth of sixteen items in
		// the first group.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.StudentRandomVariables");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Student Random Variables",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Group Constructors closes the first group in the menu: buildMenu431 adds a separator
		// right after buildItem4195.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.GroupConstructors");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Group Constructors",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Matrix; the menu order (buildItem4186) differs from this update order, which lists it
		// after Group Constructors.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.Matrix");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Matrix",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Layout, shown by buildItem4187 between Matrix and Components.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.Layout");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Layout",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// The dotted suffix is singular Component while the LABEL and the menu text in
		// buildItem4188 are plural.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.Component");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Components",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Handwriting, shown by buildItem4189.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.Handwriting");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Handwriting",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Units (SI); the parenthesised text appears unchanged in buildItem4190.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.UnitsSI");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Units (SI)",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Units (FPS), shown by buildItem4191 directly after Units (SI).
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.UnitsFPS");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Units (FPS)",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// The first of eight Alpha* names, which make up the second group of the Show Palette
		// submenu, starting with buildItem4196.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Roman Extended Upper Case",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Lower-case counterpart of the entry above, shown by buildItem4197.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Roman Extended Lower Case",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// The suffix AlphaDiacritical becomes the LABEL "Diacritical Marks", the text
		// buildItem4198 uses.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.AlphaDiacritical");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Diacritical Marks",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Greek, shown by buildItem4199.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.AlphaGreek");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Greek",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Cyrillic, shown by buildItem4200.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.AlphaCyrillic");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Cyrillic",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Script, shown by buildItem4201.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.AlphaScript");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Script",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Open Face, shown by buildItem4202.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.AlphaOpenFace");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Open Face",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Fraktur, the last item of the second group; buildMenu431 adds a separator after
		// buildItem4203.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.AlphaFraktur");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Fraktur",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// The first of eleven Math* names, the third group; the suffix MathCommon is labelled
		// "Common Symbols" here and in buildItem4204.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.MathCommon");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Common Symbols",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// The suffix MathRelationalStandard has the shorter LABEL "Relational", which
		// buildItem4205 repeats.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.MathRelationalStandard");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Relational",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Relational Round, shown by buildItem4206 right after Relational.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.MathRelationalRound");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Relational Round",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Operators, shown by buildItem4207.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.MathOperators");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Operators",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Large Operators, shown by buildItem4208.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.MathLargeOperators");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Large Operators",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Negated, shown by buildItem4209.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.MathNegated");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Negated",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Fenced, shown by buildItem4210.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.MathFenced");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Fenced",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Arrows, shown by buildItem4211.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.MathArrows");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Arrows",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Constants and Symbols, shown by buildItem4212.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Constants and Symbols",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Punctuation, shown by buildItem4213.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.MathPunctuation");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Punctuation",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Miscellaneous, the last item of the Show Palette submenu, built by buildItem4214.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.MathMiscellaneous");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Miscellaneous",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Accents is updated after the Math* names, but buildItem4192 places it in the first group
		// between Units (FPS) and Student Random Variables.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.Accents");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Accents",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Favorites is updated late, yet buildItem4180 makes it the first item of the Show Palette
		// submenu.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.Favorites");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Favorites",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Cloud palette entry, the second item of the Show Palette submenu via buildItem4181; its
		// LABEL and the menu text there are the same string.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.Cloud");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Maple Cloud",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// The suffix VariableManager is labelled "Variables" here and in buildItem4182.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.VariableManager");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Variables",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// The suffix ENBVariableManager is labelled "Expression-Variables", the text buildItem4183
		// uses as the fourth Show Palette item.
		command = (WmiCommand) oldCommands.get("View.Palettes.ShowPalette.ENBVariableManager");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Expression-Variables",
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		command = (WmiCommand) oldCommands.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   null,
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		command = (WmiCommand) oldCommands.get("View.Section.DrawButton\t\tView.Assignment");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   null,
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Same array as when View.Slides was constructed, including its F11 accelerator.
		command = (WmiCommand) oldCommands.get("View.Slides");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Slides");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   "Sli~deshow",
				/* TOOLTIP             */   "View worksheet as a slideshow",
				/* ICON                */   null,
				/* ACCELERATOR         */   "F11",
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   "Slideshow",
				/* STATUSTEXT          */   "Viewing worksheet as a slideshow...",
				/* READONLY            */   "NONE",
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Same array as when View.Sections.ExpandSection was constructed: only READONLY WRITE and
		// STYLEGROUP are non-null.
		command = (WmiCommand) oldCommands.get("View.Sections.ExpandSection");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   null,
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   "WRITE",
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		command = (WmiCommand) oldCommands.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   null,
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		command = (WmiCommand) oldCommands.get("View.CollapseCode\t\t\t\tFile.NextTab");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   null,
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		command = (WmiCommand) oldCommands.get("File.PreviousTab");
		old = true;
		if (command == null) {
			command = WmiCommand.getCommandProxy("File.PreviousTab");
			old = false;
		}
		if (command != null) {
			command.setResources(new String[]{
				/* LABEL               */   null,
				/* TOOLTIP             */   null,
				/* ICON                */   null,
				/* ACCELERATOR         */   null,
				/* ACCESSIBLE          */   null,
				/* CMPNTSSCOPE         */   null,
				/* STATUSTEXT          */   null,
				/* READONLY            */   null,
				/* SELECTED            */   null,
				/* STYLEGROUP          */   "default",
				/* VISIBPROP           */   null,
				/* PROPVALEQ           */   null,
				/* DOBRAILLE           */   null,
		   });
			if (old) {
				WmiCommand.registerCommand(command);
			}
		}

		// Restores the auto-registration turned off at the top, after every explicit registration
		// and update has run.
		WmiCommand.setAutoRegister(true);

	
		return true;
	}


	/**
	 * Builds the View menu.
	 * @param menu The menu into which the menu items for these commands will be placed.
	 */
	public void buildMenu(JMenu menu) {
		// All construction is delegated to buildMenu427. The private builders form a tree that
		// matches the menu: buildMenu428 is Workbook Navigator with buildMenu429 as its Zoom,
		// buildMenu430 is Palettes with buildMenu431 as Show Palette, buildMenu432 is Zoom Factor
		// and buildMenu433 is Sections.
		buildMenu427(menu);
	}
	/**
	 * Adds up to 21 items, four submenus and eight separators to the given menu. JMenu.add
	 * appends, so anything already in the menu stays above the View entries.
	 */
	private void buildMenu427(JMenu menu) {
		menu.setText("View");
		menu.setMnemonic('V');
		JMenuItem item = null;
		JMenu subMenu = null;
		item = buildItem4163(menu);
		// A null item, from an unknown command name or a createMenuItem that returned null, is
		// left out instead of being passed to add.
		if (item != null) {menu.add(item);}
		item = buildItem4164(menu);
		if (item != null) {menu.add(item);}
		// Separators are added unconditionally; they do not check whether the neighbouring
		// builders returned an item.
		menu.addSeparator();
		item = buildItem4165(menu);
		if (item != null) {menu.add(item);}
		// The seven display toggles follow in registration order: Toolbar, Context Bar, Status
		// Bar, Markers, Task Elements, Atomic Variables and Assignment.
		item = buildItem4166(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4167(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4168(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4169(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4170(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4171(menu);
		if (item != null) {menu.add(item);}
		menu.addSeparator();
		item = buildItem4172(menu);
		if (item != null) {menu.add(item);}
		menu.addSeparator();
		item = buildItem4173(menu);
		if (item != null) {menu.add(item);}
		menu.addSeparator();
		// A fresh JMenu for each submenu; buildMenu428 gives it its title and items, and it is
		// added even if every item inside came back null.
		subMenu = new JMenu();
		buildMenu428(subMenu);
		menu.add(subMenu);
		subMenu = new JMenu();
		buildMenu430(subMenu);
		menu.add(subMenu);
		subMenu = new JMenu();
		buildMenu432(subMenu);
		menu.add(subMenu);
		// Typesetting Rules, Show/Hide Contents and Header Footer follow the three submenus with
		// no separator after Zoom Factor.
		item = buildItem4231(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4232(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4233(menu);
		if (item != null) {menu.add(item);}
		menu.addSeparator();
		// History navigation in menu order Back, Home, Forward, the reverse of their registration
		// order.
		item = buildItem4234(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4235(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4236(menu);
		if (item != null) {menu.add(item);}
		menu.addSeparator();
		subMenu = new JMenu();
		buildMenu433(subMenu);
		menu.add(subMenu);
		menu.addSeparator();
		// The two code-region items carry accelerators alt X and alt C and no mnemonics.
		item = buildItem4242(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4243(menu);
		if (item != null) {menu.add(item);}
		menu.addSeparator();
		// Open Tab in a New Window and Full Screen Mode close the menu after the last separator.
		item = buildItem4244(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4245(menu);
		if (item != null) {menu.add(item);}
	}
	/**
	 * Every item builder follows this pattern. It looks up the dotted name with true as the second
	 * argument and creates the item from the label text. It then attaches the command as the
	 * action listener, applies the tooltip, mnemonic and accelerator copied from the resources,
	 * and calls addMenuListeners. A null from the lookup or from createMenuItem makes the builder
	 * return null.
	 */
	private JMenuItem buildItem4163(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
		if (command != null) {
			// The menu text is the LABEL resource with '~' removed; "~Next Tab" becomes "Next
			// Tab", and the letter after '~' is the mnemonic set below.
			item = command.createMenuItem("Next Tab");
			if (item != null) {
				// The command itself is the listener, so choosing the item dispatches to the proxy
				// registered under View.NextTab.
				item.addActionListener(command);
				item.setMnemonic('N');
				// KeyStroke.getKeyStroke(String) parses the AWT keystroke syntax and returns null
				// for a string it cannot parse. Only the first of the resource's accelerators,
				// ctrl TAB, is set here.
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
				// Called last, once listener, mnemonic and accelerator are in place; it receives
				// both the parent menu and the new item.
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Previous Tab item: mnemonic 'v' from "Pre~vious" and accelerator ctrl shift TAB, the first
	 * of its two resource accelerators.
	 */
	private JMenuItem buildItem4164(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
		if (command != null) {
			item = command.createMenuItem("Previous Tab");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('v');
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Toolbar item: the tooltip and mnemonic 'T' mirror the View.ToolBar resources; no accelerator
	 * is defined for it.
	 */
	private JMenuItem buildItem4165(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
		if (command != null) {
			item = command.createMenuItem("Toolbar");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Toggle the display of the main tool bar");
				item.setMnemonic('T');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Context Bar item with tooltip and mnemonic 'C', copied from its resources.
	 */
	private JMenuItem buildItem4166(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
		if (command != null) {
			item = command.createMenuItem("Context Bar");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Toggle the display of the context-dependent tool bar");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Status Bar item with tooltip and mnemonic 'S'.
	 */
	private JMenuItem buildItem4167(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
		if (command != null) {
			item = command.createMenuItem("Status Bar");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Toggle the display of the status bar");
				item.setMnemonic('S');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Markers item with tooltip and mnemonic 'M'.
	 */
	private JMenuItem buildItem4168(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
		if (command != null) {
			item = command.createMenuItem("Markers");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Toggle the display of the marker area");
				item.setMnemonic('M');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Task Elements item: tooltip only, since its LABEL has no '~'.
	 */
	private JMenuItem buildItem4169(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
		if (command != null) {
			item = command.createMenuItem("Task Elements");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Turn on highlighting for the various task elements.");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Atomic Variables item with lowercase mnemonic 'l' from "Variab~les".
	 */
	private JMenuItem buildItem4170(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
		if (command != null) {
			item = command.createMenuItem("Atomic Variables");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Toggle formatting for atomic variables.");
				item.setMnemonic('l');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Assignment item with mnemonic 'A'; in this top-level menu it does not clash with Arrange
	 * Palettes, whose 'A' sits inside the Palettes submenu.
	 */
	private JMenuItem buildItem4171(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
		if (command != null) {
			item = command.createMenuItem("Assignment");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("View worksheet as an assignment");
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Slideshow item: mnemonic 'd' from "Sli~deshow" and accelerator F11, the single accelerator
	 * in its resource.
	 */
	private JMenuItem buildItem4172(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
		if (command != null) {
			item = command.createMenuItem("Slideshow");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("View worksheet as a slideshow");
				item.setMnemonic('d');
				item.setAccelerator(KeyStroke.getKeyStroke("F11"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Clickable Math Popups item with lowercase mnemonic 'k'; its ICON resource is not applied by
	 * this builder.
	 */
	private JMenuItem buildItem4173(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
		if (command != null) {
			item = command.createMenuItem("Clickable Math Popups");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Toggle the display of clickable math popups");
				item.setMnemonic('k');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * The Workbook Navigator submenu gets no mnemonic, unlike Palettes, Zoom Factor and Sections;
	 * its nested Zoom submenu comes from buildMenu429 after the two option items.
	 */
	private void buildMenu428(JMenu menu) {
		menu.setText("Workbook Navigator");
		JMenuItem item = null;
		JMenu subMenu = null;
		item = buildItem4174(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4175(menu);
		if (item != null) {menu.add(item);}
		subMenu = new JMenu();
		buildMenu429(subMenu);
		menu.add(subMenu);
	}
	/**
	 * Show Hidden Content item in the Workbook Navigator submenu: tooltip only, no '~' in its
	 * LABEL.
	 */
	private JMenuItem buildItem4174(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
		if (command != null) {
			item = command.createMenuItem("Show Hidden Content");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Show hidden content in the Workbook Navigator palette");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Numbering item: tooltip only.
	 */
	private JMenuItem buildItem4175(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
		if (command != null) {
			item = command.createMenuItem("Numbering");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Show numbering in the Workbook Navigator palette");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Zoom submenu inside Workbook Navigator with the three View.WorkbookExplorer.Zoom.* items. It
	 * has no separator, no mnemonic and no subMenu local, since it nests nothing.
	 */
	private void buildMenu429(JMenu menu) {
		menu.setText("Zoom");
		JMenuItem item = null;
		item = buildItem4176(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4177(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4178(menu);
		if (item != null) {menu.add(item);}
	}
	/**
	 * 100% item for the navigator zoom. Unlike View.ZoomFactor.Zoom100, its resources hold no
	 * tooltip or accelerator, so none is set.
	 */
	private JMenuItem buildItem4176(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
		if (command != null) {
			item = command.createMenuItem("100%");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 125% navigator zoom item: listener and menu listeners only.
	 */
	private JMenuItem buildItem4177(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
		if (command != null) {
			item = command.createMenuItem("125%");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 150% navigator zoom item: listener and menu listeners only.
	 */
	private JMenuItem buildItem4178(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
		if (command != null) {
			item = command.createMenuItem("150%");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Palettes submenu: Arrange Palettes, the Show Palette submenu, Show All and Show Default,
	 * then two separated pairs for palettes and docks.
	 */
	private void buildMenu430(JMenu menu) {
		menu.setText("Palettes");
		menu.setMnemonic('P');
		JMenuItem item = null;
		JMenu subMenu = null;
		item = buildItem4179(menu);
		if (item != null) {menu.add(item);}
		subMenu = new JMenu();
		buildMenu431(subMenu);
		menu.add(subMenu);
		item = buildItem4215(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4216(menu);
		if (item != null) {menu.add(item);}
		menu.addSeparator();
		item = buildItem4217(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4218(menu);
		if (item != null) {menu.add(item);}
		menu.addSeparator();
		item = buildItem4219(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4220(menu);
		if (item != null) {menu.add(item);}
	}
	/**
	 * Arrange Palettes item: tooltip and mnemonic 'A' match the resources set both at construction
	 * and in the later update.
	 */
	private JMenuItem buildItem4179(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
		if (command != null) {
			item = command.createMenuItem("Arrange Palettes...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Position and display palettes");
				item.setMnemonic('A');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Show Palette submenu with 35 items in three groups: 16 general palettes, 8 Alpha* character
	 * sets and 11 Math* symbol sets, with a separator after the 16th and the 24th item.
	 */
	private void buildMenu431(JMenu menu) {
		menu.setText("Show Palette");
		JMenuItem item = null;
		item = buildItem4180(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4181(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4182(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4183(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4184(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4185(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4186(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4187(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4188(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4189(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4190(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4191(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4192(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4193(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4194(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4195(menu);
		if (item != null) {menu.add(item);}
		menu.addSeparator();
		item = buildItem4196(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4197(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4198(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4199(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4200(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4201(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4202(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4203(menu);
		if (item != null) {menu.add(item);}
		menu.addSeparator();
		item = buildItem4204(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4205(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4206(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4207(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4208(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4209(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4210(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4211(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4212(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4213(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4214(menu);
		if (item != null) {menu.add(item);}
	}
	/**
	 * Favorites, first Show Palette item. Like all 35 palette items, it sets no tooltip, mnemonic
	 * or accelerator, matching the all-null update resources.
	 */
	private JMenuItem buildItem4180(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
		if (command != null) {
			item = command.createMenuItem("Favorites");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Cloud palette item; the menu text must match the LABEL written in the update block.
	 */
	private JMenuItem buildItem4181(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
		if (command != null) {
			item = command.createMenuItem("Maple Cloud");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Variables item for the VariableManager name.
	 */
	private JMenuItem buildItem4182(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
		if (command != null) {
			item = command.createMenuItem("Variables");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Expression-Variables item for the ENBVariableManager name.
	 */
	private JMenuItem buildItem4183(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
		if (command != null) {
			item = command.createMenuItem("Expression-Variables");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Expression palette item.
	 */
	private JMenuItem buildItem4184(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
		if (command != null) {
			item = command.createMenuItem("Expression");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Calculus palette item.
	 */
	private JMenuItem buildItem4185(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
		if (command != null) {
			item = command.createMenuItem("Calculus");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Matrix palette item.
	 */
	private JMenuItem buildItem4186(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
		if (command != null) {
			item = command.createMenuItem("Matrix");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Layout palette item.
	 */
	private JMenuItem buildItem4187(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
		if (command != null) {
			item = command.createMenuItem("Layout");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Components item for the singular Component name.
	 */
	private JMenuItem buildItem4188(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
		if (command != null) {
			item = command.createMenuItem("Components");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Handwriting palette item.
	 */
	private JMenuItem buildItem4189(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
		if (command != null) {
			item = command.createMenuItem("Handwriting");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Units (SI) palette item.
	 */
	private JMenuItem buildItem4190(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
		if (command != null) {
			item = command.createMenuItem("Units (SI)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Units (FPS) palette item.
	 */
	private JMenuItem buildItem4191(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
		if (command != null) {
			item = command.createMenuItem("Units (FPS)");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Accents item, placed in the first group.
	 */
	private JMenuItem buildItem4192(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
		if (command != null) {
			item = command.createMenuItem("Accents");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Student Random Variables palette item.
	 */
	private JMenuItem buildItem4193(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
		if (command != null) {
			item = command.createMenuItem("Student Random Variables");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Trigonometric and Hyperbolic Functions item for the Trigonometry name.
	 */
	private JMenuItem buildItem4194(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
		if (command != null) {
			item = command.createMenuItem("Trigonometric and Hyperbolic Functions");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Group Constructors, the last item before the first separator.
	 */
	private JMenuItem buildItem4195(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
		if (command != null) {
			item = command.createMenuItem("Group Constructors");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Roman Extended Upper Case, the first item of the Alpha* group.
	 */
	private JMenuItem buildItem4196(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
		if (command != null) {
			item = command.createMenuItem("Roman Extended Upper Case");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Roman Extended Lower Case palette item.
	 */
	private JMenuItem buildItem4197(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
		if (command != null) {
			item = command.createMenuItem("Roman Extended Lower Case");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Diacritical Marks item for the AlphaDiacritical name.
	 */
	private JMenuItem buildItem4198(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
		if (command != null) {
			item = command.createMenuItem("Diacritical Marks");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Greek palette item.
	 */
	private JMenuItem buildItem4199(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
		if (command != null) {
			item = command.createMenuItem("Greek");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Cyrillic palette item.
	 */
	private JMenuItem buildItem4200(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
		if (command != null) {
			item = command.createMenuItem("Cyrillic");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Script palette item.
	 */
	private JMenuItem buildItem4201(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
		if (command != null) {
			item = command.createMenuItem("Script");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Open Face palette item.
	 */
	private JMenuItem buildItem4202(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
		if (command != null) {
			item = command.createMenuItem("Open Face");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fraktur, the last item before the second separator.
	 */
	private JMenuItem buildItem4203(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
		if (command != null) {
			item = command.createMenuItem("Fraktur");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Common Symbols, the first item of the Math* group, for the MathCommon name.
	 */
	private JMenuItem buildItem4204(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
		if (command != null) {
			item = command.createMenuItem("Common Symbols");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Relational item for the MathRelationalStandard name.
	 */
	private JMenuItem buildItem4205(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
		if (command != null) {
			item = command.createMenuItem("Relational");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Relational Round palette item.
	 */
	private JMenuItem buildItem4206(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
		if (command != null) {
			item = command.createMenuItem("Relational Round");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Operators palette item.
	 */
	private JMenuItem buildItem4207(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
		if (command != null) {
			item = command.createMenuItem("Operators");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Large Operators palette item.
	 */
	private JMenuItem buildItem4208(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
		if (command != null) {
			item = command.createMenuItem("Large Operators");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Negated palette item.
	 */
	private JMenuItem buildItem4209(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
		if (command != null) {
			item = command.createMenuItem("Negated");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Fenced palette item.
	 */
	private JMenuItem buildItem4210(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
		if (command != null) {
			item = command.createMenuItem("Fenced");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Arrows palette item.
	 */
	private JMenuItem buildItem4211(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
		if (command != null) {
			item = command.createMenuItem("Arrows");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Constants and Symbols palette item.
	 */
	private JMenuItem buildItem4212(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
		if (command != null) {
			item = command.createMenuItem("Constants and Symbols");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Punctuation palette item.
	 */
	private JMenuItem buildItem4213(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
		if (command != null) {
			item = command.createMenuItem("Punctuation");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Miscellaneous, the last Show Palette item.
	 */
	private JMenuItem buildItem4214(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
		if (command != null) {
			item = command.createMenuItem("Miscellaneous");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Show All Palettes item, placed before Show Default Palettes.
	 */
	private JMenuItem buildItem4215(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
		if (command != null) {
			item = command.createMenuItem("Show All Palettes");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Show Default Palettes item: listener and menu listeners only.
	 */
	private JMenuItem buildItem4216(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
		if (command != null) {
			item = command.createMenuItem("Show Default Palettes");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Expand All Palettes item, the first of the pair between the two Palettes separators.
	 */
	private JMenuItem buildItem4217(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
		if (command != null) {
			item = command.createMenuItem("Expand All Palettes");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Collapse All Palettes item.
	 */
	private JMenuItem buildItem4218(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
		if (command != null) {
			item = command.createMenuItem("Collapse All Palettes");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Expand Docks item with tooltip and mnemonic 'E' from "~Expand Docks".
	 */
	private JMenuItem buildItem4219(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
		if (command != null) {
			item = command.createMenuItem("Expand Docks");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Expands all palette docks");
				item.setMnemonic('E');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Collapse Docks item with tooltip and mnemonic 'C'; the 'C' is unique within the Palettes
	 * submenu.
	 */
	private JMenuItem buildItem4220(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
		if (command != null) {
			item = command.createMenuItem("Collapse Docks");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Collapses all palette docks");
				item.setMnemonic('C');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Zoom Factor submenu with mnemonic 'Z': Default and the seven presets, then a separator, then
	 * Zoom In and Zoom Out.
	 */
	private void buildMenu432(JMenu menu) {
		menu.setText("Zoom Factor");
		menu.setMnemonic('Z');
		JMenuItem item = null;
		item = buildItem4221(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4222(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4223(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4224(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4225(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4226(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4227(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4228(menu);
		if (item != null) {menu.add(item);}
		menu.addSeparator();
		item = buildItem4229(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4230(menu);
		if (item != null) {menu.add(item);}
	}
	/**
	 * Default zoom item: tooltip and ctrl 0, the first of its two resource accelerators.
	 */
	private JMenuItem buildItem4221(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
		if (command != null) {
			item = command.createMenuItem("Default");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Zoom To Default");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 75% item with accelerator ctrl 1.
	 */
	private JMenuItem buildItem4222(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
		if (command != null) {
			item = command.createMenuItem("75%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Zoom 75%");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 100% item with accelerator ctrl 2.
	 */
	private JMenuItem buildItem4223(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
		if (command != null) {
			item = command.createMenuItem("100%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Zoom 100%");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 125% item with accelerator ctrl 3.
	 */
	private JMenuItem buildItem4224(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
		if (command != null) {
			item = command.createMenuItem("125%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Zoom 125%");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 150% item with accelerator ctrl 4; the zoom2 ICON resource is not applied here.
	 */
	private JMenuItem buildItem4225(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
		if (command != null) {
			item = command.createMenuItem("150%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Zoom 150%");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 200% item with accelerator ctrl 5.
	 */
	private JMenuItem buildItem4226(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
		if (command != null) {
			item = command.createMenuItem("200%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Zoom 200%");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 300% item with accelerator ctrl 6.
	 */
	private JMenuItem buildItem4227(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
		if (command != null) {
			item = command.createMenuItem("300%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Zoom 300%");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * 400% item with accelerator ctrl 7.
	 */
	private JMenuItem buildItem4228(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
		if (command != null) {
			item = command.createMenuItem("400%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Zoom 400%");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Zoom In item: alt PLUS, the first of alt PLUS and alt EQUALS.
	 */
	private JMenuItem buildItem4229(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
		if (command != null) {
			item = command.createMenuItem("Zoom In");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Zoom In");
				item.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Zoom Out item with alt MINUS, its only accelerator.
	 */
	private JMenuItem buildItem4230(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
		if (command != null) {
			item = command.createMenuItem("Zoom Out");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Zoom Out");
				item.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Typesetting Rules item with mnemonic 'y' and the label's trailing dots.
	 */
	private JMenuItem buildItem4231(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
		if (command != null) {
			item = command.createMenuItem("Typesetting Rules...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Enable Typesetting Parse and Display rules");
				item.setMnemonic('y');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Show/Hide Contents item with lowercase mnemonic 'n' from "Co~ntents".
	 */
	private JMenuItem buildItem4232(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
		if (command != null) {
			item = command.createMenuItem("Show/Hide Contents...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Show or Hide Worksheet Contents");
				item.setMnemonic('n');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Header Footer item with mnemonic 'H'.
	 */
	private JMenuItem buildItem4233(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
		if (command != null) {
			item = command.createMenuItem("Header Footer...");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Header Footer");
				item.setMnemonic('H');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Back item with mnemonic 'B'; first of the history group.
	 */
	private JMenuItem buildItem4234(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
		if (command != null) {
			item = command.createMenuItem("Back");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Move backward to previous Worksheet in the hyperlink history");
				item.setMnemonic('B');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Home item: tooltip only, since its LABEL has no '~'.
	 */
	private JMenuItem buildItem4235(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
		if (command != null) {
			item = command.createMenuItem("Home");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Open the start page");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Forward item with mnemonic 'F'; last of the history group.
	 */
	private JMenuItem buildItem4236(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
		if (command != null) {
			item = command.createMenuItem("Forward");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Move forward to next Worksheet in the hyperlink history");
				item.setMnemonic('F');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Sections submenu with lowercase mnemonic 'e' and five items with no separators;
	 * ExpandSection and CollapseSection have no items here.
	 */
	private void buildMenu433(JMenu menu) {
		menu.setText("Sections");
		menu.setMnemonic('e');
		JMenuItem item = null;
		item = buildItem4237(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4238(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4239(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4240(menu);
		if (item != null) {menu.add(item);}
		item = buildItem4241(menu);
		if (item != null) {menu.add(item);}
	}
	/**
	 * Expand All Sections item with mnemonic 'E' and tooltip.
	 */
	private JMenuItem buildItem4237(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
		if (command != null) {
			item = command.createMenuItem("Expand All Sections");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Expand all sections in the worksheet");
				item.setMnemonic('E');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Collapse All Sections item with lowercase mnemonic 'l'.
	 */
	private JMenuItem buildItem4238(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
		if (command != null) {
			item = command.createMenuItem("Collapse All Sections");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Collapse all sections in the worksheet");
				item.setMnemonic('l');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Autoexpanding Sections item: tooltip only.
	 */
	private JMenuItem buildItem4239(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
		if (command != null) {
			item = command.createMenuItem("Autoexpanding Sections");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Enable or disable autoexpanding sections");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Hide All Arrows item: tooltip only, no '~' in its LABEL.
	 */
	private JMenuItem buildItem4240(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
		if (command != null) {
			item = command.createMenuItem("Hide all arrows and stay expanded");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Hide all arrows, boundaries and stay expanded ");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Show All Arrows item: tooltip only.
	 */
	private JMenuItem buildItem4241(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
		if (command != null) {
			item = command.createMenuItem("Show all arrows");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Expand Code Edit Region item with accelerator alt X and no mnemonic.
	 */
	private JMenuItem buildItem4242(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
		if (command != null) {
			item = command.createMenuItem("Expand Code Edit Region");
			if (item != null) {
				item.addActionListener(command);
				item.setAccelerator(KeyStroke.getKeyStroke("alt X"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Collapse Code Edit Region item with accelerator alt C.
	 */
	private JMenuItem buildItem4243(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
		if (command != null) {
			item = command.createMenuItem("Collapse Code Edit Region");
			if (item != null) {
				item.addActionListener(command);
				item.setAccelerator(KeyStroke.getKeyStroke("alt C"));
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Open Tab in a New Window item with mnemonic 'O'.
	 */
	private JMenuItem buildItem4244(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
		if (command != null) {
			item = command.createMenuItem("Open Tab in a New Window");
			if (item != null) {
				item.addActionListener(command);
				item.setMnemonic('O');
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}

	/**
	 * Full Screen Mode item, the last in the View menu, with no tooltip, mnemonic or accelerator.
	 */
	private JMenuItem buildItem4245(JMenu menu) {
		JMenuItem item = null;
		WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
		if (command != null) {
			item = command.createMenuItem("Full Screen Mode");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(menu, item);
			}
		}
		return item;
	}
}
