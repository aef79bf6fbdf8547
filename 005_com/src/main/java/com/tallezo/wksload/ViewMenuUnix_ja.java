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
 * Builds the View menu from named commands. loadCommands registers one command proxy per View
 * action, each with a thirteen-slot resource array. buildMenu later fetches those proxies by the
 * same names and turns each into a Swing menu item. The name string is the only link between the
 * two halves: if it is spelled differently in either place, getCommandProxy finds nothing, and the
 * item is left out without any error.
 */
public class ViewMenuUnix_ja implements WmiMenuBuilder
{

    /**
     * Registers every View command before any menu is built, so it has to run before buildMenu. It
     * always returns true. Each command goes through the same steps in order: construct the proxy,
     * fill its resource array, then register it.
     */
    public boolean loadCommands()
    {
        // Reports progress under this file's name, so a stall during command loading can be traced
        // to this builder.
        WmiWorksheet.progress("loadCommands in ViewMenuUnix_ja.java");
	// One variable is reused for every command below. Each block overwrites it before use, so no
	// proxy carries over from one block to the next.
	WmiCommand proxy = null;

        HashMap proxyMap = new HashMap();
        
        // Auto registration is off from here until the line just before the return. While it is
        // off, every proxy is registered through the explicit registerCommand call that follows
        // its setResources. Any new command added in between needs both calls.
        WmiCommand.setAutoRegister(false);
        
        //        
	// View.NextTab
	//
	String cmdName = "View.NextTab";
        
	// The command class is given as a string, so the compiler does not check it and a typo only
	// shows when the class is looked up. Nested classes use the binary '$' form, as in
	// WmiWorksheetViewTabCommand$NextTab, not the dotted source form. Every command in this file
	// passes the same category "Worksheet" and the same View resource bundle base name.
	proxy = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", 
		cmdName, "Worksheet", 
		0, 
		false, false, 0, 0, 
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	String[] args = new String[] {
		// Label 
		"\u6b21\u306e\u30bf\u30d6(~N)",
		// Tooltip 
		null,
		// Icon 
		null, 
		// Accelerator 
		"ctrl TAB, ctrl PAGE_DOWN",
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	// The resources are set before the proxy is registered, so the registered command already
	// carries its label, accelerator and access type.
	proxy.setResources(args);	
	// Registration is explicit because auto registration was switched off above. Without this
	// call, the proxy exists only in the local variable and the next block overwrites it.
	WmiCommand.registerCommand(proxy);
	
	//        
	// View.PreviousTab
	//
	cmdName = "View.PreviousTab";
        
	// This mirrors NextTab: the same numeric arguments, and the accelerators with shift added or
	// PAGE_UP in place of PAGE_DOWN.
	proxy = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", 
		cmdName, "Worksheet", 
		0, 
		false, false, 0, 0, 
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	// The label letter "(~V)" is the same letter as the View menu's own mnemonic. That works
	// because the item's mnemonic only applies inside the open View menu.
	args = new String[] {
		// Label 
		"\u524d\u306e\u30bf\u30d6(~V)",
		// Tooltip 
		null,
		// Icon 
		null, 
		// Accelerator 
		"ctrl shift TAB, ctrl PAGE_UP",
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
        // View.ToolBar
        
	cmdName = "View.ToolBar";
        
	// From here on, the fourth constructor argument is 1 for the bar, marker, popup, label,
	// reference, task, atomic-variable and fixed zoom entries. It is 0 for the tab, zoom in/out,
	// section and history entries. Copy the values of a similar entry when adding one, rather than
	// mixing them.
	proxy = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", 
		cmdName, 
		"Worksheet", 
		1, 
		false,
		false, 
		0, 
		0, 
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	// The tooltip here is repeated word for word in buildToolBarItem, which sets it on the menu
	// item directly. If the text changes, change it in both places.
	args = new String[] {
		// Label 
		"\u30c4\u30fc\u30eb\u30d0\u30fc(~T)",
		// ToolTip 
		"\u30e1\u30a4\u30f3\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",
		// Icon 
		null,
		// Accelerator
		null,
		// Mnemonic
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 		
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
        // View.ContextBar
        
	cmdName = "View.ContextBar";
        
	// The context bar entry uses the same argument pattern as ToolBar and StatusBar. Only the
	// class name, command name and texts differ.
	proxy = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", 
		cmdName, 
		"Worksheet", 
		1, 
		false,
		false, 
		0, 
		0, 
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30d0\u30fc(~C)",
		// ToolTip 
		"\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u4f9d\u5b58\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",
		// Icon 
		null,
		// Accelerator
		null,
		// Mnemonic
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 		
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
	
	// View.StatusBar
	
	cmdName = "View.StatusBar";
	
	// The status bar is registered like the tool bar and context bar, with the same constructor
	// arguments.
	proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", 
		cmdName, 
		"Worksheet", 
		1, 
		false,
		false, 
		0, 
		0, 
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30b9\u30c6\u30fc\u30bf\u30b9\u30d0\u30fc(~S)",
		// ToolTip 
		"\u30b9\u30c6\u30fc\u30bf\u30b9\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",
		// Icon 
		null,
		// Accelerator
		null,
		// Mnemonic
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 		
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
	
	// View.Markers
	
	cmdName = "View.Markers";
	
	// The markers entry follows the same pattern. Its mnemonic letter M is used only once in the
	// View menu.
	proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", 
		cmdName, 
		"Worksheet", 
		1, 
		false,
		false, 
		0, 
		0, 
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30de\u30fc\u30ab\u30fc(~M)",
		// ToolTip 
		"\u30de\u30fc\u30ab\u30fc\u30a8\u30ea\u30a2\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",
		// Icon 
		null,
		// Accelerator
		null,
		// Mnemonic
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 		
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
        // View.SubexpressionPopups
        
	cmdName = "View.SubexpressionPopups";
        
	// Like the other entries, this command class is given by its full name. The command name
	// View.SubexpressionPopups is what buildSubexpressionPopupsItem looks up.
	proxy = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", 
		cmdName, 
		"Worksheet", 
		1, 
		false,
		false, 
		0, 
		0, 
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	// The icon slot holds a plain name, not a file path. Only a few entries set one: this one,
	// Zoom150, ZoomIn, ZoomOut, ZoomDefault, Forward, Home and Back.
	args = new String[] {
		// Label 
		"Clickable Math \u30dd\u30c3\u30d7\u30a2\u30c3\u30d7(~K)",
		// ToolTip 
		"Clickable Math \u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",
		// Icon 
		"Live_equ_toolbox_button",
		// Accelerator
		null,
		// Mnemonic
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 		
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
	
	// View.Label
	
	cmdName = "View.Label";
	
	// The label and reference entries pass 2 as the seventh argument. The bar and marker entries
	// pass 0, and the task and atomic-variable entries pass 1. Unlike the entries above, their
	// access right type is "WRITE", and they fill the enabled-description slot.
	proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", 
		cmdName, 
		"Worksheet", 
		1, 
		false,
		false, 
		2, 
		0, 
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	// The "Command Enabled Description" slot is set here, while the disabled slot stays null.
	args = new String[] {
		// Label 
		"\u30e9\u30d9\u30eb\u8868\u793a\u306e\u5207\u308a\u66ff\u3048(~D)",
		// ToolTip 
		"\u30e9\u30d9\u30eb\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",
		// Icon 
		null,
		// Accelerator
		null,
		// Mnemonic
		null,
		// Command Enabled Description 
		"\u30e9\u30d9\u30eb\u8868\u793a\u306e\u5909\u66f4", 
		// Command Disabled Description 
		null, 		
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
        // View.Reference
        
	cmdName = "View.Reference";
        
	// The reference entry is registered with the same numbers as View.Label just above.
	proxy = new WmiCommandProxy(
		"com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", 
		cmdName, 
		"Worksheet", 
		1, 
		false,
		false, 
		2,
		0, 
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u8868\u793a\u306e\u5207\u308a\u66ff\u3048(~R)",
		// ToolTip 
		"\u30e9\u30d9\u30eb\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",
		// Icon 
		null,
		// Accelerator
		null,
		// Mnemonic
		null,
		// Command Enabled Description 
		"\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u8868\u793a\u306e\u5909\u66f4", 
		// Command Disabled Description 
		null, 		
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	// View.HighlightTaskElements
	
	cmdName = "View.HighlightTaskElements";
	
	// The seventh argument is 1 and the access right type is "READ" for both this entry and
	// ToggleAtomicVariables. No other entry in the first part of the file uses this pair.
	proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", 
		cmdName, 
		"Worksheet", 
		1, 
		false,
		false, 
		1,
		0, 
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	// The label has no "(~x)" letter, so buildHighlightTaskElementsItem sets no mnemonic for it.
	args = new String[] {
		// Label 
		"\u30bf\u30b9\u30af\u8981\u7d20",
		// ToolTip 
		"\u30bf\u30b9\u30af\u8981\u7d20\u3092\u30cf\u30a4\u30e9\u30a4\u30c8",
		// Icon 
		null,
		// Accelerator
		null,
		// Mnemonic
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 		
		// Access right type 
		"READ", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	// View.ToggleAtomicVariables
	
	cmdName = "View.ToggleAtomicVariables";
	
	// This entry uses the same argument pattern as HighlightTaskElements.
	proxy = new WmiCommandProxy(
                "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", 
		cmdName, 
		"Worksheet", 
		1, 
		false,
		false, 
		1, 
		0, 
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570(~L)",
		// ToolTip 
		"\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u306e\u5207\u308a\u66ff\u3048",
		// Icon 
		null,
		// Accelerator
		null,
		// Mnemonic
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 		
		// Access right type 
		"READ", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
	
	//        
	// View.ZoomFactor.Zoom75
	//
	cmdName = "View.ZoomFactor.Zoom75";
        
	// The fixed zoom factors take ctrl 1 to ctrl 7 in ascending order, with the numpad key as a
	// second stroke: 75 gets 1, 100 gets 2, 125 gets 3, 150 gets 4, 200 gets 5, 300 gets 6 and 400
	// gets 7. ZoomDefault takes ctrl 0. The menu builders set only the first stroke of each pair
	// on the item.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75",
		cmdName, "Worksheet",
		1,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u0037\u0035\u0025",
		// Tooltip 
		"\u0037\u0035\u0025 \u30ba\u30fc\u30e0",
		// Icon 
		null,
		// Accelerator 
		"ctrl 1, ctrl NUMPAD1",
		// Mnemonic 
		null, 
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
	
	//        
	// View.ZoomFactor.Zoom100
	//
	cmdName = "View.ZoomFactor.Zoom100";
        
	// This is the second fixed factor, on ctrl 2 / ctrl NUMPAD2. The workbook navigator has its
	// own Zoom100 command under a different name, so the two do not collide.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100",
		cmdName, "Worksheet",
		1,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u0031\u0030\u0030\u0025",
		// Tooltip 
		"\u0031\u0030\u0030\u0025 \u30ba\u30fc\u30e0",
		// Icon 
		null,
		// Accelerator 
		"ctrl 2, ctrl NUMPAD2",
		// Mnemonic 
		null, 
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
        
	//        
	// View.ZoomFactor.Zoom125
	//
	cmdName = "View.ZoomFactor.Zoom125";
        
	// Ctrl 3 belongs to the 125 factor. Renumbering these strokes means changing the matching
	// buildZoom*Item accelerator too.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125",
		cmdName, "Worksheet",
		1,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u0031\u0032\u0035\u0025",
		// Tooltip 
		"\u0031\u0032\u0035\u0025 \u30ba\u30fc\u30e0",
		// Icon 
		null,
		// Accelerator 
		"ctrl 3, ctrl NUMPAD3",
		// Mnemonic 
		null, 
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.ZoomFactor.Zoom150
	//
	cmdName = "View.ZoomFactor.Zoom150";
        
	// Of the fixed factors, only this one has an icon ("zoom2").
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150",
		cmdName, "Worksheet",
		1,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u0031\u0035\u0030\u0025",
		// Tooltip 
		"\u0031\u0035\u0030\u0025 \u30ba\u30fc\u30e0",
		// Icon 
		"zoom2",
		// Accelerator 
		"ctrl 4, ctrl NUMPAD4",
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.ZoomFactor.Zoom200
	//
	cmdName = "View.ZoomFactor.Zoom200";
        
	// Ctrl 5 belongs to the 200 factor.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200",
		cmdName, "Worksheet",
		1,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u0032\u0030\u0030\u0025",
		// Tooltip 
		"\u0032\u0030\u0030\u0025 \u30ba\u30fc\u30e0",
		// Icon 
		null,
		// Accelerator 
		"ctrl 5, ctrl NUMPAD5",
		// Mnemonic 
		null, 
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.ZoomFactor.Zoom300
	//
	cmdName = "View.ZoomFactor.Zoom300";
        
	// Ctrl 6 belongs to the 300 factor.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300",
		cmdName, "Worksheet",
		1,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u0033\u0030\u0030\u0025",
		// Tooltip 
		"\u0033\u0030\u0030\u0025 \u30ba\u30fc\u30e0",
		// Icon 
		null,
		// Accelerator 
		"ctrl 6, ctrl NUMPAD6",
		// Mnemonic 
		null, 
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.ZoomFactor.Zoom400
	//
	cmdName = "View.ZoomFactor.Zoom400";
        
	// Ctrl 7 belongs to the 400 factor, the highest one registered.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400",
		cmdName, "Worksheet",
		1,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u0034\u0030\u0030\u0025",
		// Tooltip 
		"\u0034\u0030\u0030\u0025 \u30ba\u30fc\u30e0",
		// Icon 
		null,
		// Accelerator 
		"ctrl 7, ctrl NUMPAD7",
		// Mnemonic 
		null, 
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
        
	//        
	// View.ZoomFactor.ZoomIn
	//
	cmdName = "View.ZoomFactor.ZoomIn";
        
	// Unlike the fixed factors, zoom in and zoom out pass 0 as the fourth argument. Zoom in lists
	// two strokes, alt PLUS and alt EQUALS. buildZoomInItem puts only alt PLUS on the menu item.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn",
		cmdName, "Worksheet",
		0,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u62e1\u5927",
		// Tooltip 
		"\u62e1\u5927",
		// Icon 
		"zoomin",
		// Accelerator 
		"alt PLUS, alt EQUALS",
		// Mnemonic 
		null, 
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.ZoomFactor.ZoomOut
	//
	cmdName = "View.ZoomFactor.ZoomOut";
        
	// Zoom out lists a single stroke, alt MINUS.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut",
		cmdName, "Worksheet",
		0,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u7e2e\u5c0f",
		// Tooltip 
		"\u7e2e\u5c0f",
		// Icon 
		"zoomout",
		// Accelerator 
		"alt MINUS",
		// Mnemonic 
		null, 
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.ZoomFactor.ZoomDefault
	//
	cmdName = "View.ZoomFactor.ZoomDefault";
        
	// The default zoom passes 1 like the fixed factors. Its stroke is ctrl 0, with ctrl NUMPAD0 as
	// a second stroke.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault",
		cmdName, "Worksheet",
		1,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30c7\u30d5\u30a9\u30eb\u30c8",
		// Tooltip 
		"\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u500d\u7387\u306b\u623b\u3059",
		// Icon 
		"zoomdef",
		// Accelerator 
		"ctrl 0, ctrl NUMPAD0",
		// Mnemonic 
		null, 
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);           
		
	// View.TypesettingRules
	
	cmdName = "View.TypesettingRules";
	
	// This is one of the few entries with a Default State: "FALSE" here. Most entries leave that
	// slot null.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand",
		cmdName, "Worksheet", 
		0, 
		false, false, 2, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);	
	
	args = new String[] {
		// Label 
		"\u30bf\u30a4\u30d7\u30bb\u30c3\u30c6\u30a3\u30f3\u30b0(~Y)...",
		// Tooltip 
		"\u30bf\u30a4\u30d7\u30bb\u30c3\u30c6\u30a3\u30f3\u30b0\u306e\u69cb\u6587\u89e3\u6790\u3092\u6709\u52b9\u306b\u3059\u308b",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		"FALSE", 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
    
	//        
	// View.Sections.ExpandAllSections
	//
	cmdName = "View.Sections.ExpandAllSections";
        
	// Expand-all passes true as the fifth constructor argument, while collapse-all passes false.
	// It also sets Default State "TRUE" and fills both the enabled and disabled descriptions.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand",
		cmdName, "Worksheet",
		0,
		true, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b(~E)",
		// Tooltip 
		"\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u6298\u308a\u7573\u307e\u308c\u305f\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b\u3059\u308b",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b", 
		// Command Disabled Description 
		"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b\u4e2d...", 
		// Access right type 
		"WRITE", 
		// Default State 
		"TRUE", 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.Sections.ExpandSection
	//
	cmdName = "View.Sections.ExpandSection";
        
	// The single-section expand is registered with every text slot null. buildViewMenu builds no
	// item for it. Its resources are set again, unchanged, after the ShowPalette commands are
	// loaded.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand",
		cmdName, "Worksheet", 
		0, 
		false, false, 2, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);	
	
	args = new String[] {
		// Label 
		null,
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 		
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
        
	//        
	// View.Sections.CollapseAllSections
	//
	cmdName = "View.Sections.CollapseAllSections";
        
	// Collapse-all fills both descriptions, as expand-all does, but keeps Default State null and
	// passes false as the fifth argument.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand",
		cmdName, "Worksheet",
		0,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u3080(~L)",
		// Tooltip 
		"\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u3080",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u3080", 
		// Command Disabled Description 
		"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u307f\u4e2d...",  
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.Sections.CollapseSection
	//
	cmdName = "View.Sections.CollapseSection";
        
	// Like ExpandSection, this has only an access type and no texts, and no menu item is built for
	// it in this class.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand",
		cmdName, "Worksheet", 
		0, 
		false, false, 2, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);	
	
	args = new String[] {
		// Label 
		null,
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 		
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.Section.DrawButton
	//
	cmdName = "View.Section.DrawButton";
        
	// Only this entry and the HideAllButtons/ShowAllButtons pair below deal with section arrows.
	// Here the label and tooltip are set in resources, but buildSectionsMenu builds no item for
	// this command name.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute",
		cmdName, "Worksheet",
		1,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u5c55\u958b\u3057\u305f\u307e\u307e\u77e2\u5370\u3092\u975e\u8868\u793a",
		// Tooltip 
		"\u3059\u3079\u3066\u306e\u77e2\u5370\u3068\u5883\u754c\u7dda\u3092\u8868\u793a\u3057\u5c55\u958b/\u6298\u308a\u7573\u307f\u3092\u53ef\u80fd\u306b\u3059\u308b\u306b\u306f\u3001\u30c1\u30a7\u30c3\u30af\u3092\u5916\u3059",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u30bb\u30af\u30b7\u30e7\u30f3\u77e2\u5370\u306e\u8868\u793a/\u975e\u8868\u793a",  
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
              
	//        
	// View.Forward
	//
	cmdName = "View.Forward";
        
	// The history commands set only the disabled description; the enabled slot stays null. Forward
	// and Back pass 0 as the seventh argument, like the tab commands.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u9032\u3080(~F)",
		// Tooltip 
		"\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af\u306e\u5c65\u6b74\u3092 1 \u3064\u9032\u3080",
		// Icon 
		"fwd",
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		"\u6b21\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u79fb\u52d5...", 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.Home
	//
	cmdName = "View.Home";
        
	// Home passes true as the fifth argument and has Default State "TRUE". Forward and Back pass
	// false and null.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand",
		cmdName, "Worksheet",
		0,
		true, false, 0, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30db\u30fc\u30e0",
		// Tooltip 
		"\u30b9\u30bf\u30fc\u30c8\u30da\u30fc\u30b8\u3092\u958b\u304f",
		// Icon 
		"home",
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		"\u30b9\u30bf\u30fc\u30c8\u30da\u30fc\u30b8\u3092\u958b\u304f", 
		// Access right type 
		"NONE", 
		// Default State 
		"TRUE", 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
        
	//        
	// View.Back
	//
	cmdName = "View.Back";
        
	// Back mirrors Forward, with its own icon name and texts.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u623b\u308b(~B)",
		// Tooltip 
		"\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af\u306e\u5c65\u6b74\u3092 1 \u3064\u623b\u308b",
		// Icon 
		"back",
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		"\u524d\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u79fb\u52d5...", 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
            
	//
	// View.ViewContents
	//
	cmdName = "View.ViewContents";
        
	// The label ends in "..." like TypesettingRules and HeaderFooter. The same text is repeated in
	// buildViewContentsItem.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewContents",
		cmdName, "Worksheet",
		0,
		false, false, 2, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u8868\u793a/\u975e\u8868\u793a(~W)...",
		// ToolTip 
		"\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u8868\u793a/\u975e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u8868\u793a/\u975e\u8868\u793a",  
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.HeaderFooter        
	
	cmdName = "View.HeaderFooter";
	
	// The header/footer entry uses the same numeric arguments as ViewContents.
	proxy = new WmiCommandProxy(
        "com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", 
		cmdName, "Worksheet", 
		0, 
		false, false, 2, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
		
	args = new String[] {
		// Label 
		"\u30d8\u30c3\u30c0\u30fc/\u30d5\u30c3\u30bf\u30fc(~H)...",
		// ToolTip 
		"\u30d8\u30c3\u30c0\u30fc/\u30d5\u30c3\u30bf\u30fc",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
  
  //View.TabNewWindow
  cmdName = "View.TabNewWindow";
  	
  // This opens a tab in a new window. Default State is "FALSE", and the item built for it takes
  // mnemonic O.
  proxy = new WmiCommandProxy(
		  "com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", 
		  cmdName, "Worksheet", 
		  0, 
		  false, false, 0, 0,  
		  "com.tallezo.worksheet.controller.view.resources.View", 
		  null, true);
  
  args = new String[] {
		  // Label 
		  "\u65b0\u3057\u3044\u30a6\u30a3\u30f3\u30c9\u30a6\u3067\u30bf\u30d6\u3092\u958b\u304f(~O)",
		  // ToolTip 
		  null,
		  // Icon 
		  null,
		  // Accelerator 
		  null,
		  // Mnemonic 
		  null,
		  // Command Enabled Description 
		  null, 
		  // Command Disabled Description 
		  null, 
		  // Access right type 
		  "NONE", 
		  // Default State 
		  "FALSE", 
		  // Completion When Command 
		  "default", 
		  // Context Enabled 	
		  null, 
		  // Context Disabled 
		  null, 
		  // Context Default State 
		  null, 		
  };
  
  proxy.setResources(args);	
  WmiCommand.registerCommand(proxy);
        
	//        
	// View.Palettes.ArrangePalettes
	//
	cmdName = "View.Palettes.ArrangePalettes";
        
	// The arrange-palettes resources are set here and again, identically, after
	// loadShowPaletteCommands. Change the texts in both places together.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,
        "com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30d1\u30ec\u30c3\u30c8\u306e\u30a2\u30ec\u30f3\u30b8(~A)...",
		// Tooltip 
		"\u30d1\u30ec\u30c3\u30c8\u306e\u8868\u793a\u3068\u4f4d\u7f6e",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
        
	//        
	// View.Palettes.RemovePalette
	//
	cmdName = "View.Palettes.RemovePalette";
        
	// No menu item is built for this command in this class.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30d1\u30ec\u30c3\u30c8\u306e\u524a\u9664",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,   
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
        
	//        
	// View.Palettes.ShowDefaultPalettes
	//
	cmdName = "View.Palettes.ShowDefaultPalettes";
        
	// Show-default and show-all are added to the Palettes submenu after the ShowPalette submenu,
	// not in the order they are registered.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand",      
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u8868\u793a",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
        
	//        
	// View.Palettes.ShowAllPalettes
	//
	cmdName = "View.Palettes.ShowAllPalettes";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand",      
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u8868\u793a",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
        
	//        
	// View.Palettes.ExpandAllPalettes
	//
	cmdName = "View.Palettes.ExpandAllPalettes";
        
	// The class name is a nested class, so it uses the '$' form. The expand/collapse-all palette
	// pair and the dock pair follow the same pattern.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u5c55\u958b",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
             
	//        
	// View.Palettes.CollapseAllPalettes
	//
	cmdName = "View.Palettes.CollapseAllPalettes";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u6298\u308a\u7573\u3080",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
             
	//        
	// View.Palettes.ExpandAllDocks
	//
	cmdName = "View.Palettes.ExpandAllDocks";
        
	// Only the dock pair among the palette commands has tooltips and "(~E)"/"(~C)" letters. Their
	// builders set mnemonics E and C, which must stay distinct from Arrange's A in the same
	// submenu.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30c9\u30c3\u30af\u3092\u5c55\u958b(~E)",
		// Tooltip 
		"\u30d1\u30ec\u30c3\u30c8\u30c9\u30c3\u30af\u3092\u5c55\u958b",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
             
	//        
	// View.Palettes.CollapseAllDocks
	//
	cmdName = "View.Palettes.CollapseAllDocks";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30c9\u30c3\u30af\u3092\u6298\u308a\u7573\u3080(~C)",
		// Tooltip 
		"\u30d1\u30ec\u30c3\u30c8\u30c9\u30c3\u30af\u3092\u6298\u308a\u7573\u3080",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
             
	//        
	// View.Palettes.Favorites.Add
	//
	cmdName = "View.Palettes.Favorites.Add";
        
	// The favorites add/remove pair passes 1 as the seventh argument and leaves the access right
	// slot null instead of "NONE". No menu item is built for either command in this class.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand",
		cmdName, "Worksheet",
		0,
		false, false, 1, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u304a\u6c17\u306b\u5165\u308a\u30d1\u30ec\u30c3\u30c8\u3078\u8ffd\u52a0",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
             
	//        
	// View.Palettes.Favorites.Remove
	//
	cmdName = "View.Palettes.Favorites.Remove";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand",
		cmdName, "Worksheet",
		0,
		false, false, 1, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u304a\u6c17\u306b\u5165\u308a\u30d1\u30ec\u30c3\u30c8\u304b\u3089\u524a\u9664",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
             
	//        
	// View.WorkbookExplorer.ShowHiddenContent
	//
	cmdName = "View.WorkbookExplorer.ShowHiddenContent";
        
	// The workbook navigator commands pass 1 as the fourth argument and 0 as the seventh.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand",
		cmdName, "Worksheet",
		1,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u975e\u8868\u793a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u8868\u793a",
		// Tooltip 
		"[\u30ef\u30fc\u30af\u30d6\u30c3\u30af\u30ca\u30d3\u30b2\u30fc\u30bf] \u30d1\u30ec\u30c3\u30c8\u306b\u975e\u8868\u793a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u8868\u793a",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
             
	//        
	// View.WorkbookExplorer.ShowNumbering
	//
	cmdName = "View.WorkbookExplorer.ShowNumbering";
        
	proxy = new WmiCommandProxy(      
    "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand",      
		cmdName, "Worksheet",
		1,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u756a\u53f7\u4ed8\u3051",
		// Tooltip 
		"[\u30ef\u30fc\u30af\u30d6\u30c3\u30af\u30ca\u30d3\u30b2\u30fc\u30bf] \u30d1\u30ec\u30c3\u30c8\u306b\u756a\u53f7\u3092\u8868\u793a",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
     
	//        
	// View.WorkbookExplorer.Mode.Browser
	//
	cmdName = "View.WorkbookExplorer.Mode.Browser";
        
	// The four mode commands and NoFilters are registered as nested classes of one switch-mode
	// class. buildWorkbookExplorerMenu builds no items for them.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", 
		cmdName, "Worksheet",
		1,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30d6\u30e9\u30a6\u30b6",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
     
	//        
	// View.WorkbookExplorer.Mode.Developer
	//
	cmdName = "View.WorkbookExplorer.Mode.Developer";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", 
		cmdName, "Worksheet",
		1,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u958b\u767a\u8005",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
     
	//        
	// View.WorkbookExplorer.Mode.AllWorkbooks
	//
	cmdName = "View.WorkbookExplorer.Mode.AllWorkbooks";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", 
		cmdName, "Worksheet",
		1,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u3059\u3079\u3066\u306e\u30ef\u30fc\u30af\u30d6\u30c3\u30af",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
     
	//        
	// View.WorkbookExplorer.Mode.Hidden
	//
	cmdName = "View.WorkbookExplorer.Mode.Hidden";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", 
		cmdName, "Worksheet",
		1,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u975e\u8868\u793a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u8868\u793a",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
     
	//        
	// View.WorkbookExplorer.Mode.NoFilters
	//
	cmdName = "View.WorkbookExplorer.Mode.NoFilters";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", 
		cmdName, "Worksheet",
		1,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30d5\u30a3\u30eb\u30bf\u306a\u3057",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
     
	//        
	// View.WorkbookExplorer.Zoom.Zoom100
	//
	cmdName = "View.WorkbookExplorer.Zoom.Zoom100";
        
	// The workbook navigator zoom entries have no tooltip and no accelerator, so the ctrl number
	// keys stay with the View.ZoomFactor commands.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command",
		cmdName, "Worksheet",
		1,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u0031\u0030\u0030\u0025",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
        
	//        
	// View.WorkbookExplorer.Zoom.Zoom125
	//
	cmdName = "View.WorkbookExplorer.Zoom.Zoom125";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command",
		cmdName, "Worksheet",
		1,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u0031\u0032\u0035\u0025",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);        
        
	//        
	// View.WorkbookExplorer.Zoom.Zoom150
	//
	cmdName = "View.WorkbookExplorer.Zoom.Zoom150";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", 
		cmdName, "Worksheet",
		1,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u0031\u0035\u0030\u0025",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null,  
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.Assignment
	//
	cmdName = "View.Assignment";
        
	// The assignment entry fills both descriptions. Its builder repeats the tooltip and sets
	// mnemonic A.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment",
		cmdName, "Worksheet",
		1,
		false, false, 0, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u8ab2\u984c(~A)",
		// Tooltip 
		"\u8ab2\u984c\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u8ab2\u984c",  
		// Command Disabled Description 
		"\u8ab2\u984c\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167...", 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.Slides
	//
	cmdName = "View.Slides";
        
	// F11 is the stroke here and in buildSlidesItem. These resources are applied a second time,
	// with the same values, near the end of loadCommands.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc(~D)",
		// Tooltip 
		"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167",
		// Icon 
		null,
		// Accelerator 
		"F11",
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc",  
		// Command Disabled Description 
		"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167...", 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.ShowRegionRanges
	//
	cmdName = "View.ShowRegionRanges";
        
	// The nested class names end in "Commmand", with three m's. The string must match the class
	// exactly as it is spelled, so do not correct it here alone. Both range toggles have a null
	// label and no menu item in this class; only the accelerator and enabled-description slots are
	// set.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", 
		cmdName, "Worksheet",
		0,
		false, false, 2, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		null,
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		"F9",
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u5b9f\u884c\u30b0\u30eb\u30fc\u30d7\u7bc4\u56f2\u306e\u5207\u308a\u66ff\u3048",   
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.ShowSectionRanges
	//
	cmdName = "View.ShowSectionRanges";
        
	// Shift F9 pairs with the plain F9 used by ShowRegionRanges.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
		cmdName, "Worksheet",
		0,
		false, false, 2, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		null,
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		"shift F9",
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u30bb\u30af\u30b7\u30e7\u30f3\u7bc4\u56f2\u306e\u5207\u308a\u66ff\u3048",   
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.Sections.AutoExpandSections
	//
	cmdName = "View.Sections.AutoExpandSections";
        
	// The auto-expand toggle passes 1 as the fourth argument, unlike the other section commands,
	// which pass 0.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand",
		cmdName, "Worksheet",
		1,
		false, false, 2, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u81ea\u52d5\u5c55\u958b",
		// Tooltip 
		"\u30bb\u30af\u30b7\u30e7\u30f3\u306e\u81ea\u52d5\u5c55\u958b\u8a2d\u5b9a\u306e\u6709\u52b9/\u7121\u52b9\u3092\u5207\u308a\u66ff\u3048\u308b",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u30bb\u30af\u30b7\u30e7\u30f3\u306e\u81ea\u52d5\u5c55\u958b\u8a2d\u5b9a\u3092\u5909\u66f4",   
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.Sections.HideAllButtons
	//
	cmdName = "View.Sections.HideAllButtons";
        
	// Hide-all and show-all are separate commands. Show-all is a nested class of the hide-all
	// class and is written with '$'.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons",
		cmdName, "Worksheet",
		0,
		false, false, 2, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u5c55\u958b\u3057\u305f\u307e\u307e\u3059\u3079\u3066\u306e\u77e2\u5370\u3092\u975e\u8868\u793a",
		// Tooltip 
		"\u5c55\u958b\u3057\u305f\u307e\u307e\u3059\u3079\u3066\u306e\u77e2\u5370\u3068\u5883\u754c\u7dda\u3092\u975e\u8868\u793a",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u77e2\u5370\u3092\u975e\u8868\u793a",  
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.Sections.ShowAllButtons
	//
	cmdName = "View.Sections.ShowAllButtons";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons",
		cmdName, "Worksheet",
		0,
		false, false, 2, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u3059\u3079\u3066\u306e\u77e2\u5370\u3092\u8868\u793a",
		// Tooltip 
		"\u3059\u3079\u3066\u306e\u77e2\u5370\u3068\u5883\u754c\u7dda\u3092\u8868\u793a\u3057\u5c55\u958b/\u6298\u308a\u7573\u307f\u3092\u53ef\u80fd\u306b\u3059\u308b",
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u77e2\u5370\u3092\u8868\u793a",  
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.RedrawWindow
	//
	cmdName = "View.RedrawWindow";
        
	// Only the ctrl D stroke is set. No menu item is built for this command here.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		null,
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		"ctrl D",
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.ExpandCode
	//
	cmdName = "View.ExpandCode";
        
	// The code editor pair takes alt X and alt C. Their builders set the same strokes on the
	// items.
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30b3\u30fc\u30c9\u30a8\u30c7\u30a3\u30bf\u3092\u5c55\u958b",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		"alt X",
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
        
	//        
	// View.CollapseCode
	//
	cmdName = "View.CollapseCode";
        
	proxy = new WmiCommandProxy(
    "com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode",
		cmdName, "Worksheet",
		0,
		false, false, 0, 0,  
		"com.tallezo.worksheet.controller.view.resources.View", 
		null, true);
	
	args = new String[] {
		// Label 
		"\u30b3\u30fc\u30c9\u30a8\u30c7\u30a3\u30bf\u3092\u6298\u308a\u7573\u3080",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		"alt C",
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
	WmiCommand.registerCommand(proxy);
	
  // View.FullScreen

  cmdName = "View.FullScreen";

  // The full-screen entry passes 1 as the fourth argument and sets no accelerator. Its item has no
  // mnemonic.
  proxy = new WmiCommandProxy(
		  "com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", 
		  cmdName, "Worksheet", 
		  1, 
		  false, false, 0, 0, 
		  "com.tallezo.worksheet.controller.view.resources.View", 
		  null, true);

  args = new String[] {
		  // Label 
		  "\u5168\u753b\u9762\u8868\u793a\u30e2\u30fc\u30c9",
		  // Tooltip 
		  null,
		  // Icon 
		  null,
		  // Accelerator 
		  null,
		  // Mnemonic 
		  null,
		  // Command Enabled Description 
		  null, 
		  // Command Disabled Description 
		  null, 
		  // Access right type 
		  "NONE", 
		  // Default State 
		  null, 
		  // Completion When Command 
		  "default", 
		  // Context Enabled 	
		  null, 
		  // Context Disabled 
		  null, 
		  // Context Default State 
		  null, 		
  };

  proxy.setResources(args);	
  WmiCommand.registerCommand(proxy);
        
	// View.ShowPalette
	WmiShowPaletteCommand.loadShowPaletteCommands();
	
	//        
	// View.Palettes.ArrangePalettes
	//
	cmdName = "View.Palettes.ArrangePalettes";
	// The ShowPalette commands were loaded by the call just above, so they exist before anything
	// below looks them up. From here on, no proxies are constructed. Each block looks a command up
	// by name, replaces its resources, and registers it only when the lookup branch says to.
	boolean createProxy = false;
	// The local map is checked first and getCommandProxy second. A proxy that comes from
	// getCommandProxy leaves createProxy false.
	proxy = (WmiCommand) proxyMap.get(cmdName);
  if (proxy == null) {
    proxy = WmiCommand.getCommandProxy(cmdName);
    createProxy = false;
  } else {
    createProxy = true;
  }
	// A name that matches no command skips the whole block without an error, and that entry simply
	// keeps no resources from this file.
	if (proxy != null) {
		// This array is identical to the one set for this command during the first registration
		// pass. Keep the two copies the same.
		args = new String[] {
			// Label 
			"\u30d1\u30ec\u30c3\u30c8\u306e\u30a2\u30ec\u30f3\u30b8(~A)...",
			// Tooltip 
			"\u30d1\u30ec\u30c3\u30c8\u306e\u8868\u793a\u3068\u4f4d\u7f6e",
			// Icon 
			null,
			// Accelerator 
			null,
			// Mnemonic 
			null,
			// Command Enabled Description 
			null, 
			// Command Disabled Description 
			null, 
			// Access right type 
			"NONE", 
			// Default State 
			null, 
			// Completion When Command 
			"default", 
			// Context Enabled 	
			null, 
			// Context Disabled 
			null, 
			// Context Default State 
			null, 		
		};
		
		proxy.setResources(args);	
		// Only a proxy taken from the local map is registered here. One obtained through
		// getCommandProxy is relabelled in place without calling registerCommand a second time.
		if (createProxy) {
			WmiCommand.registerCommand(proxy);
		}
	}
	
	//        
	// View.Palettes.ShowPalette.Expression
	//
	cmdName = "View.Palettes.ShowPalette.Expression";
	// The ShowPalette entries set only a label and the "default" completion slot. Their access
	// right slot is null, unlike the "NONE" used by the palette commands registered above.
	createProxy = false;

	proxy = (WmiCommand) proxyMap.get(cmdName);
	if (proxy == null) {
		proxy = WmiCommand.getCommandProxy(cmdName);
		createProxy = false;
	} else {
		createProxy = true;
	}
	// The null check matters here. These names come from loadShowPaletteCommands, and any palette
	// it did not load is skipped.
	if (proxy != null) {
		args = new String[] {
			// Label 
			"\u5f0f",
			// Tooltip 
			null,
			// Icon 
			null,
			// Accelerator 
			null,
			// Mnemonic 
			null,
			// Command Enabled Description 
			null, 
			// Command Disabled Description 
			null, 
			// Access right type 
			null, 
			// Default State 
			null, 
			// Completion When Command 
			"default", 
			// Context Enabled 	
			null, 
			// Context Disabled 
			null, 
			// Context Default State 
			null, 		
		};
		
		proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
	}
	
//        
// View.Palettes.ShowPalette.Calculus
//
cmdName = "View.Palettes.ShowPalette.Calculus";
// The same look-up-and-relabel pattern repeats for each palette name below. Only the command name
// and label change.
createProxy = false;

proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	// The label must match the one passed to createMenuItem in buildCalculusPaletteItem, which
	// builds the item independently of these resources.
	args = new String[] {
		// Label 
		"\u5fae\u7a4d\u5206",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.Trigonometry
//
cmdName = "View.Palettes.ShowPalette.Trigonometry";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u4e09\u89d2\u95a2\u6570/\u53cc\u66f2\u7dda\u95a2\u6570",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.StudentRandomVariables
//
cmdName = "View.Palettes.ShowPalette.StudentRandomVariables";
// The label text contains parentheses that are not a "(~x)" letter marker, so no mnemonic is set
// for this item.
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u78ba\u7387\u5909\u6570(\u5b66\u7fd2)",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.GroupConstructors
//
cmdName = "View.Palettes.ShowPalette.GroupConstructors";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u7fa4\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.Matrix
//
cmdName = "View.Palettes.ShowPalette.Matrix";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u884c\u5217",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.Layout
//
cmdName = "View.Palettes.ShowPalette.Layout";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u30ec\u30a4\u30a2\u30a6\u30c8",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.Component
//
cmdName = "View.Palettes.ShowPalette.Component";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.Handwriting
//
cmdName = "View.Palettes.ShowPalette.Handwriting";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u624b\u66f8\u304d\u8a8d\u8b58",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.UnitsSI
//
cmdName = "View.Palettes.ShowPalette.UnitsSI";
// The two units palettes differ only in the ASCII suffix "(SI)" or "(FPS)" after the same escaped
// text.
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u5358\u4f4d\u8a18\u53f7 (SI)",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.UnitsFPS
//
cmdName = "View.Palettes.ShowPalette.UnitsFPS";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u5358\u4f4d\u8a18\u53f7 (FPS)",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.AlphaRomanExtendedUpper
//
cmdName = "View.Palettes.ShowPalette.AlphaRomanExtendedUpper";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u5927\u6587\u5b57\u62e1\u5f35\u30ed\u30fc\u30de\u5b57",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.AlphaRomanExtendedLower
//
cmdName = "View.Palettes.ShowPalette.AlphaRomanExtendedLower";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u5c0f\u6587\u5b57\u62e1\u5f35\u30ed\u30fc\u30de\u5b57",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.AlphaDiacritical
//
cmdName = "View.Palettes.ShowPalette.AlphaDiacritical";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u8aad\u307f\u5206\u3051\u8a18\u53f7",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.AlphaGreek
//
cmdName = "View.Palettes.ShowPalette.AlphaGreek";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u30ae\u30ea\u30b7\u30e3\u6587\u5b57",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.AlphaCyrillic
//
cmdName = "View.Palettes.ShowPalette.AlphaCyrillic";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u30ad\u30ea\u30eb\u6587\u5b57",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.AlphaScript
//
cmdName = "View.Palettes.ShowPalette.AlphaScript";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u30b9\u30af\u30ea\u30d7\u30c8",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.AlphaOpenFace
//
cmdName = "View.Palettes.ShowPalette.AlphaOpenFace";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u888b\u6587\u5b57",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.AlphaFraktur
//
cmdName = "View.Palettes.ShowPalette.AlphaFraktur";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u30c9\u30a4\u30c4\u5b57\u4f53",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.MathCommon
//
cmdName = "View.Palettes.ShowPalette.MathCommon";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u4e00\u822c\u7684\u306a\u8a18\u53f7",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.MathRelationalStandard
//
cmdName = "View.Palettes.ShowPalette.MathRelationalStandard";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u95a2\u4fc2\u6f14\u7b97\u5b50",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.MathRelationalRound
//
cmdName = "View.Palettes.ShowPalette.MathRelationalRound";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	// This label is the standard relational label with " 2" appended, which keeps the two
	// relational palettes apart in the submenu.
	args = new String[] {
		// Label 
		"\u95a2\u4fc2\u6f14\u7b97\u5b50 2",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.MathOperators
//
cmdName = "View.Palettes.ShowPalette.MathOperators";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u6f14\u7b97\u5b50",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.MathLargeOperators
//
cmdName = "View.Palettes.ShowPalette.MathLargeOperators";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u5927\u578b\u6f14\u7b97\u5b50",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.MathNegated
//
cmdName = "View.Palettes.ShowPalette.MathNegated";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u5426\u5b9a\u6f14\u7b97\u5b50",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.MathFenced
//
cmdName = "View.Palettes.ShowPalette.MathFenced";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u62ec\u5f27",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.MathArrows
//
cmdName = "View.Palettes.ShowPalette.MathArrows";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u77e2\u5370",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.MathConstantsAndSymbols
//
cmdName = "View.Palettes.ShowPalette.MathConstantsAndSymbols";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u5b9a\u6570\u3068\u8a18\u53f7",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.MathPunctuation
//
cmdName = "View.Palettes.ShowPalette.MathPunctuation";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u53e5\u8aad\u70b9",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.MathMiscellaneous
//
cmdName = "View.Palettes.ShowPalette.MathMiscellaneous";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u305d\u306e\u4ed6",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.Accents
//
cmdName = "View.Palettes.ShowPalette.Accents";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u30a2\u30af\u30bb\u30f3\u30c8",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.Favorites
//
cmdName = "View.Palettes.ShowPalette.Favorites";
// The favorites palette is listed first in the ShowPalette submenu, although it is relabelled late
// here.
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u304a\u6c17\u306b\u5165\u308a",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.Cloud
//
cmdName = "View.Palettes.ShowPalette.Cloud";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	// The label is plain ASCII, unlike the escaped labels around it, and buildCloudPaletteItem
	// uses the same literal.
	args = new String[] {
		// Label 
		"MapleCloud",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.VariableManager
//
cmdName = "View.Palettes.ShowPalette.VariableManager";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u5909\u6570",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Palettes.ShowPalette.ENBVariableManager
//
cmdName = "View.Palettes.ShowPalette.ENBVariableManager";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u5f0f-\u5909\u6570",
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.ZoomFactor.ZoomIn  View.ZoomFactor.ZoomOut  View.ZoomFactor.ZoomDefault
//
cmdName = "View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		null,
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Section.DrawButton  View.Assignment
//
cmdName = "View.Section.DrawButton\t\tView.Assignment";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		null,
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Slides
//
cmdName = "View.Slides";
// This repeats the Slides resources set during the first pass, with the same label, tooltip, F11
// stroke and descriptions.
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc(~D)",
		// Tooltip 
		"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167",
		// Icon 
		null,
		// Accelerator 
		"F11",
		// Mnemonic 
		null,
		// Command Enabled Description 
		"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc", 
		// Command Disabled Description 
		"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167...", 
		// Access right type 
		"NONE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.Sections.ExpandSection
//
cmdName = "View.Sections.ExpandSection";
// This repeats the ExpandSection resources from the first pass. Only the "WRITE" access type and
// the completion slot are non-null.
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		null,
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		"WRITE", 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.RedrawWindow  View.ExpandCode
//
cmdName = "View.RedrawWindow\t\t\t\tView.ExpandCode";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		null,
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// View.CollapseCode  File.NextTab
//
cmdName = "View.CollapseCode\t\t\t\tFile.NextTab";
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		null,
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

//        
// File.PreviousTab
//
cmdName = "File.PreviousTab";
// The name lies outside the View group. As with every block here, nothing happens if no such
// command is found.
createProxy = false;
proxy = (WmiCommand) proxyMap.get(cmdName);
if (proxy == null) {
	proxy = WmiCommand.getCommandProxy(cmdName);
	createProxy = false;
} else {
	createProxy = true;
}
if (proxy != null) {
	args = new String[] {
		// Label 
		null,
		// Tooltip 
		null,
		// Icon 
		null,
		// Accelerator 
		null,
		// Mnemonic 
		null,
		// Command Enabled Description 
		null, 
		// Command Disabled Description 
		null, 
		// Access right type 
		null, 
		// Default State 
		null, 
		// Completion When Command 
		"default", 
		// Context Enabled 	
		null, 
		// Context Disabled 
		null, 
		// Context Default State 
		null, 		
	};
	
	proxy.setResources(args);	
    if (createProxy) {
      WmiCommand.registerCommand(proxy);
    }
}

  // This restores the auto registration that was switched off at the top, so commands created
  // after this method follow the default behaviour again.
  WmiCommand.setAutoRegister(true);
  // The result is always true. No step above reports a failure through the return value.
  return true;
}

    /**
     * This is the entry point required by WmiMenuBuilder. It relies on loadCommands having
     * registered the commands first, because every item is fetched by name and silently left out
     * if it is missing.
     */
    public void buildMenu(JMenu topMenu) {
        buildViewMenu(topMenu);
    }
    /**
     * The items are added in display order, with separators between groups. A separator is added
     * even when the items around it came back null, so missing commands can leave two separators
     * next to each other.
     */
    private void buildViewMenu(JMenu mainMenu)
    {
        // This replaces whatever text the passed-in menu had. The letter in "(V)" and the mnemonic
        // 'V' must match.
        mainMenu.setText("\u8868\u793a(V)");
        mainMenu.setMnemonic('V');

	JMenuItem item = null;
        JMenu subMenu = null;

        // View.NextTab
	item = buildNextTabItem(mainMenu);
        // An item is added only when its builder returned one. A missing command leaves no gap or
        // placeholder in the menu.
        if (item != null) { mainMenu.add(item); }
        
        // View.PreviousTab
	item = buildPreviousTabItem(mainMenu);
        if (item != null) { mainMenu.add(item); }

        //Mainmenu has a separator
        mainMenu.addSeparator();
        
        // View.ToolBar
	item = buildToolBarItem(mainMenu);
	if (item != null) { mainMenu.add(item); }

        // View.ContextBar
	item = buildContextBarItem(mainMenu);
	if (item != null) { mainMenu.add(item); }

        // View.StatusBar
	item = buildStatusBarItem(mainMenu);
	if (item != null) { mainMenu.add(item); }

        // View.Markers
	item = buildMarkersItem(mainMenu);
	if (item != null) { mainMenu.add(item); }

        // View.HighlightTaskElements
	item = buildHighlightTaskElementsItem(mainMenu);
	if (item != null) { mainMenu.add(item); }

        // View.ToggleAtomicVariables
	item = buildToggleAtomicVariablesItem(mainMenu);
	if (item != null) { mainMenu.add(item); }
        
        // View.Assignment
	item = buildAssignmentItem(mainMenu);
        if (item != null) { mainMenu.add(item); }
        
        //Mainmenu has a separator
        mainMenu.addSeparator();

        // View.Slides
	item = buildSlidesItem(mainMenu);
        if (item != null) { mainMenu.add(item); }
        
        //Mainmenu has a separator
        mainMenu.addSeparator();
        
        // View.SubexpressionPopups
	item = buildSubexpressionPopupsItem(mainMenu);
	if (item != null) { mainMenu.add(item); }
        
        //Mainmenu has a separator
        mainMenu.addSeparator();

	// View.WorkbookExplorer.MAIN
	subMenu = new JMenu();
	// The submenu is added even when none of its items could be built, so it can show up empty.
	buildWorkbookExplorerMenu(subMenu);
	mainMenu.add(subMenu);
        
	// Palette Menu
	subMenu = new JMenu();
	buildPalettesMenu(subMenu);
	mainMenu.add(subMenu);
        
	// View.ZOOM Menu
	subMenu = new JMenu();
	// The zoom submenu sits between the palettes submenu and the typesetting item. It has its own
	// mnemonic Z.
	buildZoomMenu(subMenu);
	mainMenu.add(subMenu);

        // View.Typesetting Rules
	item = buildTypesettingRulesItem(mainMenu);
	if (item != null) { mainMenu.add(item); }

        // View.View Contents
	item = buildViewContentsItem(mainMenu);
	if (item != null) { mainMenu.add(item); }

        // View.HeaderFooter
	item = buildHeaderFooterItem(mainMenu);
	if (item != null) { mainMenu.add(item); }

        //Mainmenu has a separator
        mainMenu.addSeparator();
        
        // View.Back
	item = buildBackItem(mainMenu);
        if (item != null) { mainMenu.add(item); }

        // View.Home
	item = buildHomeItem(mainMenu);
        if (item != null) { mainMenu.add(item); }

        // View.Forward
	item = buildForwardItem(mainMenu);
        if (item != null) { mainMenu.add(item); }

        //Mainmenu has a separator
        mainMenu.addSeparator();
        
	// View.Sections MAIN
	subMenu = new JMenu();
	buildSectionsMenu(subMenu);
	// The sections submenu takes mnemonic E in the View menu. Inside it, the expand-all item also
	// uses E; the two do not clash because the scopes differ.
	mainMenu.add(subMenu);

        //Mainmenu has a separator
        mainMenu.addSeparator();
        
        // View.ExpandCode
	item = buildExpandCodeItem(mainMenu);
        if (item != null) { mainMenu.add(item); }

        // View.CollapseCode
	item = buildCollapseCodeItem(mainMenu);
        if (item != null) { mainMenu.add(item); }
        
        //Mainmenu has a separator
        mainMenu.addSeparator();
        
        // View.TabNewWindow
	item = buildTabNewWindowItem(mainMenu);
        if (item != null) { mainMenu.add(item); }        
        
        // View.FullScreen
	item = buildFullScreenItem(mainMenu);
        // The View menu's item mnemonics are N, V, T, C, S, M, L, A, D, K, Y, W, H, B, F and O,
        // with the submenus on P, Z and E. Each letter is used once, so a new item needs a letter
        // not in this list.
        if (item != null) { mainMenu.add(item); }
        
    }
	
    /**
     * Every item builder follows the same steps. Look the command up by name, create the item with
     * its label, make the command the item's ActionListener, set the mnemonic, tooltip or
     * accelerator, then call addMenuListeners with the containing menu. If the command is missing,
     * or createMenuItem returns null, the result is null and the caller adds nothing.
     */
    private JMenuItem buildNextTabItem(JMenu mainMenu) {

	    String cmdName = "View.NextTab";
		// The name must match the one registered in loadCommands exactly. A mismatch gives null
		// here and drops the item.
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
		
		JMenuItem item = null;

		if (command != null) {
			// The label passed here is written without the "~" used in the resource label. The
			// mnemonic is set explicitly a few lines below.
			item = command.createMenuItem("\u6b21\u306e\u30bf\u30d6(N)");
            
            if (item != null) {
            	// The command itself handles the click, so no separate listener object is kept.
            	item.addActionListener(command);
                item.setMnemonic('N');
                // Only the first of the two strokes listed in the resources is set on the item.
                // Ctrl PAGE_DOWN is not shown here.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // This is called last, once the item has its listener, mnemonic and accelerator.
                // The menu passed is the one the caller adds the item to.
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    private JMenuItem buildPreviousTabItem(JMenu mainMenu) {

	    String cmdName = "View.PreviousTab";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
		
		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u524d\u306e\u30bf\u30d6(V)");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setMnemonic('V');
                // Only ctrl shift TAB is set; the resources also list ctrl PAGE_UP.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(mainMenu, item);
            }
            
		}

		return item;
	}
    private JMenuItem buildToolBarItem(JMenu mainMenu) {

	    String cmdName = "View.ToolBar";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30c4\u30fc\u30eb\u30d0\u30fc(T)");

            if (item != null) {
            	item.addActionListener(command);
                // This text is a copy of the tooltip slot in the View.ToolBar resources.
                item.setToolTipText("\u30e1\u30a4\u30f3\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('T');
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    private JMenuItem buildContextBarItem(JMenu mainMenu) {

	    String cmdName = "View.ContextBar";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30d0\u30fc(C)");

            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u4f9d\u5b58\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('C');
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    private JMenuItem buildStatusBarItem(JMenu mainMenu) {

	    String cmdName = "View.StatusBar";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30b9\u30c6\u30fc\u30bf\u30b9\u30d0\u30fc(S)");

            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30b9\u30c6\u30fc\u30bf\u30b9\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('S');
                command.addMenuListeners(mainMenu, item);
            }
		}
		
		return item;
	}
    private JMenuItem buildMarkersItem(JMenu mainMenu) {

	    String cmdName = "View.Markers";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
		
		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30de\u30fc\u30ab\u30fc(M)");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30de\u30fc\u30ab\u30fc\u30a8\u30ea\u30a2\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('M');
                command.addMenuListeners(mainMenu, item);
            }
		}
		
		return item;
	}
    private JMenuItem buildHighlightTaskElementsItem(JMenu mainMenu) {

	    String cmdName = "View.HighlightTaskElements";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			// The label has no mnemonic marker, so only a tooltip is set.
			item = command.createMenuItem("\u30bf\u30b9\u30af\u8981\u7d20");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30bf\u30b9\u30af\u8981\u7d20\u3092\u30cf\u30a4\u30e9\u30a4\u30c8");
                command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildToggleAtomicVariablesItem(JMenu mainMenu) {

	    String cmdName = "View.ToggleAtomicVariables";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570(L)");
              
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('L');
                command.addMenuListeners(mainMenu, item);
            }
		}
		
		return item;
	}
	private JMenuItem buildAssignmentItem(JMenu mainMenu) {

	    String cmdName = "View.Assignment";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u8ab2\u984c(A)");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u8ab2\u984c\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167");
                item.setMnemonic('A');
                command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildSlidesItem(JMenu mainMenu) {

	    String cmdName = "View.Slides";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc(D)");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167");
                item.setMnemonic('D');
                // F11 matches the accelerator slot of View.Slides, which has just that one stroke.
                item.setAccelerator(KeyStroke.getKeyStroke("F11"));
                command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}  
    private JMenuItem buildSubexpressionPopupsItem(JMenu mainMenu) {

	    String cmdName = "View.SubexpressionPopups";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("Clickable Math \u30dd\u30c3\u30d7\u30a2\u30c3\u30d7(K)");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            item.setToolTipText("Clickable Math \u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
	            item.setMnemonic('K');
	            command.addMenuListeners(mainMenu, item);
	        }	
		}
		
		return item;
	}

  /**
   * The workbook navigator submenu has no mnemonic. Its own zoom sub-submenu is added last, even
   * if it ends up empty.
   */
  private void buildWorkbookExplorerMenu(JMenu subMenu) {
	  subMenu.setText("\u30ef\u30fc\u30af\u30d6\u30c3\u30af\u30ca\u30d3\u30b2\u30fc\u30bf");
	  JMenuItem item = null;
	  // View.WorkBookExplorerShowHiddenContent
	  item = buildWorkbookShowHiddenContentItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // View.WorkBookExplorerShowNumbering
	  item = buildWorkbookShowNumberingItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // View.WorkBookExplorerZoom MAIN
	  JMenu subSubMenu = null;
	  subSubMenu = new JMenu();
	  buildWorkbookZoomMenu(subSubMenu);
	  subMenu.add(subSubMenu);
  }

	/**
	 * The parameter is named mainMenu but receives the submenu the item is added to, as in every
	 * builder called from a submenu.
	 */
	private JMenuItem buildWorkbookShowHiddenContentItem(JMenu mainMenu) {

	    String cmdName = "View.WorkbookExplorer.ShowHiddenContent";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u975e\u8868\u793a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u8868\u793a");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("[\u30ef\u30fc\u30af\u30d6\u30c3\u30af\u30ca\u30d3\u30b2\u30fc\u30bf] \u30d1\u30ec\u30c3\u30c8\u306b\u975e\u8868\u793a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u8868\u793a");
                command.addMenuListeners(mainMenu, item);
            }
		}        
        
		return item;
	}
    private JMenuItem buildWorkbookShowNumberingItem(JMenu mainMenu) {

	    String cmdName = "View.WorkbookExplorer.ShowNumbering";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u756a\u53f7\u4ed8\u3051");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("[\u30ef\u30fc\u30af\u30d6\u30c3\u30af\u30ca\u30d3\u30b2\u30fc\u30bf] \u30d1\u30ec\u30c3\u30c8\u306b\u756a\u53f7\u3092\u8868\u793a");
                command.addMenuListeners(mainMenu, item);
            }
		}


		return item;
	}
    
    /**
     * The three workbook zoom items get no accelerator or tooltip, matching their resources.
     */
    private void buildWorkbookZoomMenu(JMenu subMenu) {
  	  subMenu.setText("\u30ba\u30fc\u30e0");
  	  JMenuItem item = null;
  	  // WorkbookExplorer.ZoomFactor.Zoom100
  	  item = buildWorkbookZoom100Item(subMenu);
  	  if (item != null) { subMenu.add(item); }
  	  // WorkbookExplorer.ZoomFactor.Zoom125
  	  item = buildWorkbookZoom125Item(subMenu);
  	  if (item != null) { subMenu.add(item); }
  	  // WorkbookExplorer.ZoomFactor.Zoom150
  	  item = buildWorkbookZoom150Item(subMenu);
  	  if (item != null) { subMenu.add(item); }    	  
    }
	/**
	 * The escaped label must stay the same as the label slot of
	 * View.WorkbookExplorer.Zoom.Zoom100.
	 */
	private JMenuItem buildWorkbookZoom100Item(JMenu mainMenu) {

	    String cmdName = "View.WorkbookExplorer.Zoom.Zoom100";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u0031\u0030\u0030\u0025");
              
            if (item != null) {
            	item.addActionListener(command);
                command.addMenuListeners(mainMenu, item);
            }
		}
		
		return item;
	}
	private JMenuItem buildWorkbookZoom125Item(JMenu mainMenu) {

	    String cmdName = "View.WorkbookExplorer.Zoom.Zoom125";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u0031\u0032\u0035\u0025");
            
            if (item != null) {
            	item.addActionListener(command);
                command.addMenuListeners(mainMenu, item);
            }
		}
		
		return item;
	}
    private JMenuItem buildWorkbookZoom150Item(JMenu mainMenu) {

	    String cmdName = "View.WorkbookExplorer.Zoom.Zoom150";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;
              
		if (command != null) {
			item = command.createMenuItem("\u0031\u0035\u0030\u0025");
              
            if (item != null) {
            	item.addActionListener(command);
                command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}

  /**
   * The palettes submenu takes mnemonic P. Inside it, Arrange uses A, and the dock pair uses E and
   * C.
   */
  private void buildPalettesMenu(JMenu subMenu) {
	  subMenu.setText("\u30d1\u30ec\u30c3\u30c8(P)");
	  subMenu.setMnemonic('P');
	  JMenuItem item = null;
	  JMenu subSubMenu = null;
	  // Palettes.ArrangePalettes
	  item = buildArrangePalettesItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette MAIN
	  subSubMenu = new JMenu();
	  // The ShowPalette sub-submenu comes right after Arrange and before the show-all and
	  // show-default items.
	  buildPalettesDisplayMenu(subSubMenu);
	  subMenu.add(subSubMenu);
	  // Palettes.ShowAllPalettes
	  item = buildShowAllPalettesItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowDefaultPalettes
	  item = buildShowDefaultPalettesItem(subMenu);
	  if (item != null) { subMenu.add(item); }    	  
	  //LMenu has a separator
	  subMenu.addSeparator();
	  // Palettes.ExpandAllPalettes
	  item = buildExpandAllPalettesItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.CollapseAllPalettes
	  item = buildCollapseAllPalettesItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  //LMenu has a separator
	  subMenu.addSeparator();
	  // Palettes.ExpandAllDocks
	  item = buildExpandAllDocksItem(subMenu);
 	  if (item != null) { subMenu.add(item); }
	  // Palettes.CollapseAllDocks
	  item = buildCollapseAllDocksItem(subMenu);
 	  if (item != null) { subMenu.add(item); }
  }
	  
    private JMenuItem buildArrangePalettesItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ArrangePalettes";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30d1\u30ec\u30c3\u30c8\u306e\u30a2\u30ec\u30f3\u30b8(A)...");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30d1\u30ec\u30c3\u30c8\u306e\u8868\u793a\u3068\u4f4d\u7f6e");
                item.setMnemonic('A');
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    /**
     * Items appear in this order, not in the order the ShowPalette blocks are relabelled in
     * loadCommands. Separators divide the general palettes, the alphabet palettes and the symbol
     * palettes.
     */
    private void buildPalettesDisplayMenu(JMenu subMenu) {
  	  subMenu.setText("\u30d1\u30ec\u30c3\u30c8\u306e\u8868\u793a");
 	  JMenuItem item = null;    	  
	  // Palettes.ShowPalette.Favorites
	  item = buildFavoritesPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.Cloud
	  item = buildCloudPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.VariableManager
	  item = buildVariableManagerPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.ENBVariableManager
	  item = buildENBVariableManagerPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.Expression
	  item = buildExpressionPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.Calculus
	  item = buildCalculusPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.Matrix
	  item = buildMatrixPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.Layout
	  item = buildLayoutPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.Component
	  item = buildComponentPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.Handwriting
	  item = buildHandwritingPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.UnitsSI
	  item = buildUnitsSIPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.UnitsFPS
	  item = buildUnitsFPSPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }  
	  // Palettes.ShowPalette.Accents
        item = buildAccentsPaletteItem(subMenu);
        if (item != null) { subMenu.add(item); }
        // Palettes.ShowPalette.StudentRandomVariables
        item = buildStudentRandomVariablesPaletteItem(subMenu);
        if (item != null) { subMenu.add(item); }
        // Palettes.ShowPalette.Trigonometry
        item = buildTrigonometryPaletteItem(subMenu);
        if (item != null) { subMenu.add(item); }
        // Palettes.ShowPalette.GroupConstructors
        item = buildGroupConstructorsPaletteItem(subMenu);
        if (item != null) { subMenu.add(item); }        
  	  
        //LMenu has a separator
        subMenu.addSeparator();
        
	  // Palettes.ShowPalette.AlphaRomanExtendedUpper
	  item = buildAlphaRomanExtendedUpperPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // Palettes.ShowPalette.AlphaRomanExtendedLower
	  item = buildAlphaRomanExtendedLowerPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }  
	  // Palettes.ShowPalette.AlphaDiacritical
	  item = buildAlphaDiacriticalPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }  
	  // Palettes.ShowPalette.AlphaGreek
	  item = buildAlphaGreekPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }  
	  // Palettes.ShowPalette.AlphaCyrillic
	  item = buildAlphaCyrillicPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }  
	  // Palettes.ShowPalette.AlphaScript
	  item = buildAlphaScriptPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }  
	  // Palettes.ShowPalette.AlphaOpenFace
	  item = buildAlphaOpenFacePaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }  
	  // Palettes.ShowPalette.AlphaFraktur
	  item = buildAlphaFrakturPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }  
	  
	  //LMenu has a separator
	  subMenu.addSeparator();
	  
	  // Palettes.ShowPalette.MathCommon
	  item = buildMathCommonPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }    
	  // Palettes.ShowPalette.MathRelationalStandard
	  item = buildMathRelationalStandardPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); }  
	  // Palettes.ShowPalette.MathRelationalRound
	  item = buildMathRelationalRoundPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); } 
	  // Palettes.ShowPalette.MathOperators
	  item = buildMathOperatorsPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); } 
	  // Palettes.ShowPalette.MathLargeOperators
	  item = buildMathLargeOperatorsPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); } 
	  // Palettes.ShowPalette.MathNegated
	  item = buildMathNegatedPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); } 
	  // Palettes.ShowPalette.MathFenced
	  item = buildMathFencedPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); } 
	  // Palettes.ShowPalette.MathArrows
	  item = buildMathArrowsPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); } 
	  // Palettes.ShowPalette.MathConstantsAndSymbols
	  item = buildMathConstantsAndSymbolsPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); } 
	  // Palettes.ShowPalette.MathPunctuation
	  item = buildMathPunctuationPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); } 
	  // Palettes.ShowPalette.MathMiscellaneous
	  item = buildMathMiscellaneousPaletteItem(subMenu);
	  if (item != null) { subMenu.add(item); } 
  	  
    }
    /**
     * The ShowPalette item builders differ only in command name and label. None sets a mnemonic,
     * tooltip or accelerator.
     */
    private JMenuItem buildFavoritesPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.Favorites";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u304a\u6c17\u306b\u5165\u308a");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
    private JMenuItem buildCloudPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.Cloud";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			// This literal matches the label slot set for View.Palettes.ShowPalette.Cloud.
			item = command.createMenuItem("MapleCloud");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}    
    private JMenuItem buildVariableManagerPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.VariableManager";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u5909\u6570");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
    private JMenuItem buildENBVariableManagerPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.ENBVariableManager";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u5f0f-\u5909\u6570");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
    private JMenuItem buildExpressionPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.Expression";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u5f0f");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
    private JMenuItem buildCalculusPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.Calculus";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u5fae\u7a4d\u5206");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
    private JMenuItem buildMatrixPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.Matrix";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u884c\u5217");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
    private JMenuItem buildLayoutPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.Layout";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u30ec\u30a4\u30a2\u30a6\u30c8");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}	
    private JMenuItem buildComponentPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.Component";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
    private JMenuItem buildHandwritingPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.Handwriting";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u624b\u66f8\u304d\u8a8d\u8b58");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
    private JMenuItem buildUnitsSIPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.UnitsSI";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u5358\u4f4d\u8a18\u53f7 (SI)");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
    private JMenuItem buildUnitsFPSPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.UnitsFPS";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u5358\u4f4d\u8a18\u53f7 (FPS)");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
    private JMenuItem buildAccentsPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.Accents";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

        JMenuItem item = null;

        if (command != null) {
            item = command.createMenuItem("\u30a2\u30af\u30bb\u30f3\u30c8");

            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(mainMenu, item);
            }   
        }

        return item;
   }
    private JMenuItem buildStudentRandomVariablesPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.StudentRandomVariables";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
      
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u78ba\u7387\u5909\u6570(\u5b66\u7fd2)");
            
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(mainMenu, item);
            }   
        }

        return item;
    }
    private JMenuItem buildTrigonometryPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.Trigonometry";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
      
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u4e09\u89d2\u95a2\u6570/\u53cc\u66f2\u7dda\u95a2\u6570");
            
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(mainMenu, item);
            }   
        }

        return item;
    }
    private JMenuItem buildGroupConstructorsPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.GroupConstructors";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
      
        JMenuItem item = null;
        
        if (command != null) {
            item = command.createMenuItem("\u7fa4\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf");
            
            if (item != null) {
                item.addActionListener(command);
                command.addMenuListeners(mainMenu, item);
            }   
        }

        return item;
    }
    // Alpha-Palette

    private JMenuItem buildAlphaRomanExtendedUpperPaletteItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowPalette.AlphaRomanExtendedUpper";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u5927\u6587\u5b57\u62e1\u5f35\u30ed\u30fc\u30de\u5b57");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildAlphaRomanExtendedLowerPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.AlphaRomanExtendedLower";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u5c0f\u6587\u5b57\u62e1\u5f35\u30ed\u30fc\u30de\u5b57");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildAlphaDiacriticalPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.AlphaDiacritical";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u8aad\u307f\u5206\u3051\u8a18\u53f7");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildAlphaGreekPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.AlphaGreek";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30ae\u30ea\u30b7\u30e3\u6587\u5b57");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildAlphaCyrillicPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.AlphaCyrillic";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30ad\u30ea\u30eb\u6587\u5b57");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildAlphaScriptPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.AlphaScript";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30b9\u30af\u30ea\u30d7\u30c8");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildAlphaOpenFacePaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.AlphaOpenFace";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u888b\u6587\u5b57");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildAlphaFrakturPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.AlphaFraktur";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30c9\u30a4\u30c4\u5b57\u4f53");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	// Math-Palette
	private JMenuItem buildMathCommonPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.MathCommon";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u4e00\u822c\u7684\u306a\u8a18\u53f7");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildMathRelationalStandardPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.MathRelationalStandard";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u95a2\u4fc2\u6f14\u7b97\u5b50");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildMathRelationalRoundPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.MathRelationalRound";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u95a2\u4fc2\u6f14\u7b97\u5b50 2");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildMathOperatorsPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.MathOperators";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u6f14\u7b97\u5b50");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildMathLargeOperatorsPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.MathLargeOperators";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u5927\u578b\u6f14\u7b97\u5b50");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildMathNegatedPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.MathNegated";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u5426\u5b9a\u6f14\u7b97\u5b50");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildMathFencedPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.MathFenced";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u62ec\u5f27");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildMathArrowsPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.MathArrows";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u77e2\u5370");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildMathConstantsAndSymbolsPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.MathConstantsAndSymbols";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u5b9a\u6570\u3068\u8a18\u53f7");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildMathPunctuationPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.MathPunctuation";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u53e5\u8aad\u70b9");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	private JMenuItem buildMathMiscellaneousPaletteItem(JMenu mainMenu) {

        String cmdName = "View.Palettes.ShowPalette.MathMiscellaneous";
        WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u305d\u306e\u4ed6");

            if (item != null) {
            	item.addActionListener(command);
            	command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
	
    private JMenuItem buildShowAllPalettesItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowAllPalettes";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u8868\u793a");
            
            if (item != null) {
            	item.addActionListener(command);
                command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
    private JMenuItem buildShowDefaultPalettesItem(JMenu mainMenu) {

	    String cmdName = "View.Palettes.ShowDefaultPalettes";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u8868\u793a");
            
            if (item != null) {
            	item.addActionListener(command);
                command.addMenuListeners(mainMenu, item);
            }
		}

		return item;
	}
    
    /**
     * The expand/collapse-all palette items set no mnemonic or tooltip, unlike the dock items that
     * follow.
     */
    private JMenuItem buildExpandAllPalettesItem(JMenu mainMenu) {

		String cmdName = "View.Palettes.ExpandAllPalettes";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
    
		JMenuItem item = null;
    
		if (command != null) {
			item = command.createMenuItem("\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u5c55\u958b");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(mainMenu, item);
			}
		}
    
		return item;
    }
    private JMenuItem buildCollapseAllPalettesItem(JMenu mainMenu) {

		String cmdName = "View.Palettes.CollapseAllPalettes";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u6298\u308a\u7573\u3080");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(mainMenu, item);
			}
		}
	    
		return item;
	}
    
    private JMenuItem buildExpandAllDocksItem(JMenu mainMenu) {
	    String cmdName = "View.Palettes.ExpandAllDocks";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
            
		if (command != null) {
			// The E in "(E)" and setMnemonic('E') must agree. The dock pair are the only palette
			// items with mnemonics besides Arrange.
			item = command.createMenuItem("\u30c9\u30c3\u30af\u3092\u5c55\u958b(E)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u30d1\u30ec\u30c3\u30c8\u30c9\u30c3\u30af\u3092\u5c55\u958b");
				item.setMnemonic('E');
				command.addMenuListeners(mainMenu, item);
			}
		}
	        
		return item;	
    }
    
    private JMenuItem buildCollapseAllDocksItem(JMenu mainMenu) {
	    String cmdName = "View.Palettes.CollapseAllDocks";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
	        
		if (command != null) {
			item = command.createMenuItem("\u30c9\u30c3\u30af\u3092\u6298\u308a\u7573\u3080(C)");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u30d1\u30ec\u30c3\u30c8\u30c9\u30c3\u30af\u3092\u6298\u308a\u7573\u3080");
				item.setMnemonic('C');
				command.addMenuListeners(mainMenu, item);
			}
		}
	        
		return item;
    }
    /**
     * The default zoom comes first, then the factors from 75 up to 400, then a separator, then
     * zoom in and zoom out. This differs from the order they are registered in.
     */
    private void buildZoomMenu(JMenu subMenu) {
  	  subMenu.setText("\u30ba\u30fc\u30e0(Z)");
  	  subMenu.setMnemonic('Z');
 	  JMenuItem item = null;    	  
	  // View.ZoomFactor.ZoomDefault
	  item = buildZoomDefaultItem(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // View.ZoomFactor.Zoom75
	  item = buildZoom75Item(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // View.ZoomFactor.Zoom100
	  item = buildZoom100Item(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // View.ZoomFactor.Zoom125
 	  item = buildZoom125Item(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // View.ZoomFactor.Zoom150
	  item = buildZoom150Item(subMenu);
 	  if (item != null) { subMenu.add(item); }
	  // View.ZoomFactor.Zoom200
	  item = buildZoom200Item(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // View.ZoomFactor.Zoom300
	  item = buildZoom300Item(subMenu);
	  if (item != null) { subMenu.add(item); }
	  // View.ZoomFactor.Zoom400
	  item = buildZoom400Item(subMenu);
 	  if (item != null) { subMenu.add(item); }
 	  
 	  //subMenu has a separator
 	  subMenu.addSeparator();
 	  
	  // View.ZoomFactor.ZoomIn
	  item = buildZoomInItem(subMenu);
 	  if (item != null) { subMenu.add(item); }
	  // View.ZoomFactor.ZoomOut
	  item = buildZoomOutItem(subMenu);
 	  if (item != null) { subMenu.add(item); }

  }
    private JMenuItem buildZoomDefaultItem(JMenu mainMenu) {

	    String cmdName = "View.ZoomFactor.ZoomDefault";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
		
		JMenuItem item = null;
		
		if (command != null) {
			item = command.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u500d\u7387\u306b\u623b\u3059");
                // Only ctrl 0 is set. The ctrl NUMPAD0 listed in the resources is not shown on the
                // item.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                command.addMenuListeners(mainMenu, item);
            }
		}      
        
		return item;
	}
    private JMenuItem buildZoom75Item(JMenu mainMenu) {

	    String cmdName = "View.ZoomFactor.Zoom75";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			// The labels here are plain ASCII. Keep them the same as the escaped label slots of
			// the View.ZoomFactor resources.
			item = command.createMenuItem("75%");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	        	item.setToolTipText("75% \u30ba\u30fc\u30e0");
	        	item.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
	private JMenuItem buildZoom100Item(JMenu mainMenu) {

	    String cmdName = "View.ZoomFactor.Zoom100";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	  
		JMenuItem item = null;
	    
		if (command != null) {
			item = command.createMenuItem("100%");
	        
	        if (item != null) {
	        	item.addActionListener(command);
	        	item.setToolTipText("100% \u30ba\u30fc\u30e0");
	        	item.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));        	
	            command.addMenuListeners(mainMenu, item);
	        }	
		}

		return item;
	}
    private JMenuItem buildZoom125Item(JMenu mainMenu) {
		String cmdName = "View.ZoomFactor.Zoom125";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
    
		JMenuItem item = null;
            
		if (command != null) {
			item = command.createMenuItem("125%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("125% \u30ba\u30fc\u30e0");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
				command.addMenuListeners(mainMenu, item);
			}
		}

		return item;
    }
    private JMenuItem buildZoom150Item(JMenu mainMenu) {
	    String cmdName = "View.ZoomFactor.Zoom150";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
	        
		if (command != null) {
			item = command.createMenuItem("150%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("150% \u30ba\u30fc\u30e0");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
				command.addMenuListeners(mainMenu, item);
			}
		}
        
		return item;
    }
    private JMenuItem buildZoom200Item(JMenu mainMenu) {
	    String cmdName = "View.ZoomFactor.Zoom200";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
	        
		if (command != null) {
			item = command.createMenuItem("200%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("200% \u30ba\u30fc\u30e0");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
				command.addMenuListeners(mainMenu, item);
			}
		}
		
		return item;
    }
    private JMenuItem buildZoom300Item(JMenu mainMenu) {
	    String cmdName = "View.ZoomFactor.Zoom300";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
	        
		if (command != null) {
			item = command.createMenuItem("300%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("300% \u30ba\u30fc\u30e0");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
				command.addMenuListeners(mainMenu, item);
			}
		}
 
		return item;
    }
    private JMenuItem buildZoom400Item(JMenu mainMenu) {
	    String cmdName = "View.ZoomFactor.Zoom400";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
	        
		if (command != null) {
			item = command.createMenuItem("400%");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("400% \u30ba\u30fc\u30e0");
				item.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
				command.addMenuListeners(mainMenu, item);
			}
		}
   
		return item;
    }
    
	private JMenuItem buildZoomInItem(JMenu mainMenu) {

	    String cmdName = "View.ZoomFactor.ZoomIn";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        
        JMenuItem item = null;

        if (command != null) {
            item = command.createMenuItem("\u62e1\u5927");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u62e1\u5927");
                // Only alt PLUS is set; the resources also list alt EQUALS.
                item.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                command.addMenuListeners(mainMenu, item);
            }	
		}

		return item;
	}
    private JMenuItem buildZoomOutItem(JMenu mainMenu) {
	    String cmdName = "View.ZoomFactor.ZoomOut";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
	        
		if (command != null) {
			item = command.createMenuItem("\u7e2e\u5c0f");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u7e2e\u5c0f");
				// alt MINUS is the only stroke listed for zoom out, so the item and the resources
				// agree.
				item.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
				command.addMenuListeners(mainMenu, item);
			}
		}
     
		return item;
    }

    private JMenuItem buildTypesettingRulesItem(JMenu mainMenu) {

	    String cmdName = "View.TypesettingRules";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30bf\u30a4\u30d7\u30bb\u30c3\u30c6\u30a3\u30f3\u30b0(Y)...");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30bf\u30a4\u30d7\u30bb\u30c3\u30c6\u30a3\u30f3\u30b0\u306e\u69cb\u6587\u89e3\u6790\u3092\u6709\u52b9\u306b\u3059\u308b");
                item.setMnemonic('Y');
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    private JMenuItem buildViewContentsItem(JMenu mainMenu) {

	    String cmdName = "View.ViewContents";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
        
		JMenuItem item = null;
        
		if (command != null) {
			item = command.createMenuItem("\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u8868\u793a/\u975e\u8868\u793a(W)...");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u8868\u793a/\u975e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('W');
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    
    private JMenuItem buildHeaderFooterItem(JMenu mainMenu) {

	    String cmdName = "View.HeaderFooter";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30d8\u30c3\u30c0\u30fc/\u30d5\u30c3\u30bf\u30fc(H)...");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30d8\u30c3\u30c0\u30fc/\u30d5\u30c3\u30bf\u30fc");
                item.setMnemonic('H');
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    
    private JMenuItem buildBackItem(JMenu mainMenu) {

	    String cmdName = "View.Back";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u623b\u308b(B)");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af\u306e\u5c65\u6b74\u3092 1 \u3064\u623b\u308b");
                item.setMnemonic('B');
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    
    private JMenuItem buildHomeItem(JMenu mainMenu) {

	    String cmdName = "View.Home";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30db\u30fc\u30e0");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30b9\u30bf\u30fc\u30c8\u30da\u30fc\u30b8\u3092\u958b\u304f");
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}

    private JMenuItem buildForwardItem(JMenu mainMenu) {

	    String cmdName = "View.Forward";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u9032\u3080(F)");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af\u306e\u5c65\u6b74\u3092 1 \u3064\u9032\u3080");
                item.setMnemonic('F');
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    /**
     * Only five section commands get items here. DrawButton, ExpandSection and CollapseSection are
     * registered but not built into this submenu.
     */
    private void buildSectionsMenu(JMenu subMenu) {
    	subMenu.setText("\u30bb\u30af\u30b7\u30e7\u30f3(E)");
    	subMenu.setMnemonic('E');
    	JMenuItem item = null;
    	// View.Sections.ExpandAllSections
    	item = buildExpandAllSectionsItem(subMenu);
    	if (item != null) { subMenu.add(item); }
    	// View.Sections.CollapseAllSections
    	item = buildCollapseAllSectionsItem(subMenu);
    	if (item != null) { subMenu.add(item); }
    	// View.Sections.AutoExpandSections
    	item = buildAutoExpandSectionsItem(subMenu);
    	if (item != null) { subMenu.add(item); }
    	// View.Sections.HideAllSectionButtons
    	item = buildHideAllSectionButtonsItem(subMenu);
    	if (item != null) { subMenu.add(item); }
    	// View.Sections.ShowAllSectionButtons
    	item = buildShowAllSectionButtonsItem(subMenu);
    	if (item != null) { subMenu.add(item); }  	  
    }
    private JMenuItem buildExpandAllSectionsItem(JMenu mainMenu) {

	    String cmdName = "View.Sections.ExpandAllSections";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b(E)");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u6298\u308a\u7573\u307e\u308c\u305f\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b\u3059\u308b");
                item.setMnemonic('E');
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    private JMenuItem buildCollapseAllSectionsItem(JMenu mainMenu) {

	    String cmdName = "View.Sections.CollapseAllSections";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u3080(L)");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u3080");
                item.setMnemonic('L');
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    private JMenuItem buildAutoExpandSectionsItem(JMenu mainMenu) {

	    String cmdName = "View.Sections.AutoExpandSections";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u81ea\u52d5\u5c55\u958b");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setToolTipText("\u30bb\u30af\u30b7\u30e7\u30f3\u306e\u81ea\u52d5\u5c55\u958b\u8a2d\u5b9a\u306e\u6709\u52b9/\u7121\u52b9\u3092\u5207\u308a\u66ff\u3048\u308b");
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    private JMenuItem buildHideAllSectionButtonsItem(JMenu mainMenu) {
	    String cmdName = "View.Sections.HideAllButtons";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
	        
		if (command != null) {
			item = command.createMenuItem("\u5c55\u958b\u3057\u305f\u307e\u307e\u3059\u3079\u3066\u306e\u77e2\u5370\u3092\u975e\u8868\u793a");
			if (item != null) {
				item.addActionListener(command);
				// This tooltip text ends with a trailing space, unlike the tooltip slot in the
				// View.Sections.HideAllButtons resources.
				item.setToolTipText("\u5c55\u958b\u3057\u305f\u307e\u307e\u3059\u3079\u3066\u306e\u77e2\u5370\u3068\u5883\u754c\u7dda\u3092\u975e\u8868\u793a ");
				command.addMenuListeners(mainMenu, item);
			}
		}
		
		return item;
    }
    private JMenuItem buildShowAllSectionButtonsItem(JMenu mainMenu) {
	    String cmdName = "View.Sections.ShowAllButtons";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
	        
		if (command != null) {
			item = command.createMenuItem("\u3059\u3079\u3066\u306e\u77e2\u5370\u3092\u8868\u793a");
			if (item != null) {
				item.addActionListener(command);
				item.setToolTipText("\u3059\u3079\u3066\u306e\u77e2\u5370\u3068\u5883\u754c\u7dda\u3092\u8868\u793a\u3057\u5c55\u958b/\u6298\u308a\u7573\u307f\u3092\u53ef\u80fd\u306b\u3059\u308b ");
				command.addMenuListeners(mainMenu, item);
			}
		}
	        
		return item;
    }   
    private JMenuItem buildExpandCodeItem(JMenu mainMenu) {

	    String cmdName = "View.ExpandCode";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30b3\u30fc\u30c9\u30a8\u30c7\u30a3\u30bf\u3092\u5c55\u958b");
            
            if (item != null) {
            	item.addActionListener(command);
                // alt X matches the accelerator slot of View.ExpandCode. The item has no mnemonic.
                item.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
    private JMenuItem buildCollapseCodeItem(JMenu mainMenu) {

	    String cmdName = "View.CollapseCode";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);

		JMenuItem item = null;

		if (command != null) {
			item = command.createMenuItem("\u30b3\u30fc\u30c9\u30a8\u30c7\u30a3\u30bf\u3092\u6298\u308a\u7573\u3080");
            
            if (item != null) {
            	item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                command.addMenuListeners(mainMenu, item);
            }
		}
        
		return item;
	}
	
	/**
	 * Mnemonic O matches the "(~O)" in the View.TabNewWindow resource label.
	 */
	private JMenuItem buildTabNewWindowItem(JMenu mainMenu){
	  String cmdName = "View.TabNewWindow";
	  WmiCommand command = WmiCommand.getCommandProxy(cmdName,true);
	  
	  JMenuItem item = null;
	  
	  if(command != null){
		  item = command.createMenuItem("\u65b0\u3057\u3044\u30a6\u30a3\u30f3\u30c9\u30a6\u3067\u30bf\u30d6\u3092\u958b\u304f(O)");
		  
		if(item != null){
			item.addActionListener(command);
			item.setMnemonic('O');
			command.addMenuListeners(mainMenu, item);
		}
	  }
	  return item;
	}
	
	/**
	 * No mnemonic, tooltip or accelerator is set, matching the resources, which set only a label.
	 */
	private JMenuItem buildFullScreenItem(JMenu mainMenu) {
	    String cmdName = "View.FullScreen";
		WmiCommand command = WmiCommand.getCommandProxy(cmdName, true);
	    
		JMenuItem item = null;
	        
		if (command != null) {
			item = command.createMenuItem("\u5168\u753b\u9762\u8868\u793a\u30e2\u30fc\u30c9");
			if (item != null) {
				item.addActionListener(command);
				command.addMenuListeners(mainMenu, item);
			}
		}
     
		return item;
    }
}
