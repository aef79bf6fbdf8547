/*
 * Registers the worksheet View menu's commands and then builds that menu from Swing components.
 * loadCommands must run before buildMenu. It wraps each command class's binary name in a
 * WmiCommandProxy, attaches a thirteen-slot string array of texts and key strokes, and registers
 * it explicitly while automatic registration is switched off. It then revisits the palette
 * commands and a few others to reset their strings. buildMenu descends from buildMenu413 through
 * the buildMenu41x submenu builders, and each buildItem method fetches one proxy by command name
 * and turns it into a JMenuItem; whenever a lookup or item creation returns null, that entry is
 * left out.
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

// Register commands
public class ViewMenuUnix_hu implements WmiMenuBuilder {

    /**
     * Runs in two phases and returns true once both finish; it has no other return path. The first
     * phase creates and registers one proxy per View command, each block overwriting the shared
     * command and resources locals. The second phase runs after the show-palette commands are
     * loaded: it looks names up again and resets their resources. The command names used here are
     * the exact strings the buildItem methods later pass to getCommandProxy, so renaming one on
     * only one side drops that menu entry.
     */
    public boolean loadCommands() {
        // Only reports progress with this file's name; nothing below reads its result.
        WmiWorksheet.progress("loadCommands in ViewMenuUnix_hu.java");

        // Both locals are reused by every block, so each block must assign command and resources
        // afresh before calling setResources and registerCommand; otherwise one command's strings
        // would be attached to another command's object.
        WmiCommand command = null;
        String resources[] = null;

        // Read only in the second phase. A command found here counts as registered and is
        // registered again after its resources are reset. On a miss the code falls back to
        // WmiCommand.getCommandProxy and skips re-registration.
        HashMap commandsTable = new HashMap();

            
        // Disable registration is on, because later we
        // check for the current registration and reregister
        // if appropriate
        WmiCommand.setAutoRegister(false);

        
        // The first argument is the binary name of the implementing class, with '$' separating the
        // enclosing class from the nested NextTab class; the second is the command name that
        // buildItem3997 later looks up. Every registration in this method passes the same
        // "Worksheet" group, resource base name, trailing null and true, an eighth argument of 0
        // and a second boolean of false. Only the class, the name, the fourth and seventh integers
        // and the first boolean vary from block to block.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The slot layout can be read from how the menu builders repeat these texts: slot 0 is the
        // label with '~' before the mnemonic letter, slot 1 the tooltip, and slot 3 a
        // comma-separated list of key strokes. For "~Next Tab" the menu label is "Next Tab" with
        // mnemonic 'N'. Of "ctrl TAB, ctrl PAGE_DOWN", only the first stroke becomes the item's
        // accelerator. Slot 9 is "default" in every array here.
        resources = new String[] {
	    "~Next Tab",
  	    null,
	    null,
	    "ctrl TAB, ctrl PAGE_DOWN",
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        // Attaching the strings before registerCommand means the object being registered already
        // carries its texts; every block below keeps this same order.
        command.setResources(resources);
        // An explicit call is needed because auto-registration was switched off above; without it
        // this method leaves the proxy unregistered.
        WmiCommand.registerCommand(command);
        
        // Same tab-command class as NextTab, reached through its nested PreviousTab class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The '~' sits before the 'v' of "Previous", which matches the 'v' mnemonic in
        // buildItem3998. Its accelerator is "ctrl shift TAB", the first of the two strokes listed.
        resources = new String[] {
	    "Pre~vious Tab",
  	    null,
	    null,
	    "ctrl shift TAB, ctrl PAGE_UP",
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The fourth argument is 1 here and on the context bar, status bar and markers commands
        // that follow, where the two tab commands above pass 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Slot 1 holds the same tooltip that buildItem3999 sets as a literal, and the '~' before
        // 'E' matches its mnemonic. Slot 3 is null, and that menu item gets no accelerator.
        resources = new String[] {
	    "~Eszközt\u00E1r",
  	    "A kép váltása a f\u0151 eszközt\u00E1rról",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Registered with the same arguments as the tool bar command apart from class and name;
        // buildItem4000 creates its menu entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The leading '~' puts the mnemonic on 'T', the letter buildItem4000 sets.
        resources = new String[] {
	    "~Tartalom",
  	    "A kép váltása a tartalom f\u00FCgg\u0151 r\u00E9szr\u0151l",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Looked up by the name View.StatusBar in buildItem4001.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "~\u00C1llapot Mutató",
  	    "Váltás az \u00E1llapot mutatór\u00F3l",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Markers entry; buildItem4002 places it in the menu after the status bar entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The leading '~' gives mnemonic 'J', and slot 1 matches the tooltip literal in
        // buildItem4002.
        resources = new String[] {
	    "~Jel\u00F6l\u0151k",
  	    "Váltás a jelölő ter\u00FCletr\u0151l",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // This array is the first to fill slot 2 with a name string; buildItem4007 builds its menu
        // entry under its own separator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // "Clic~kable Math Popups" puts the mnemonic on 'k', which buildItem4007 sets after
        // stripping the tilde to get "Clickable Math Popups".
        resources = new String[] {
	    "Clic~kable Math Popups",
  	    "Toggle the display of clickable math popups",
	    "Live_equ_toolbox_button",
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The seventh argument tracks slot 7 across the first phase: 0 goes with NONE, 1 with READ
        // and 2 with WRITE. The only exceptions are the two favorites commands, which pass 1 with
        // a null slot 7. Changing one of the pair without the other breaks that pattern.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Slot 5 is filled here for the first time. None of the menu builders in this file looks
        // up View.Label, so these strings do not reach the menu built here.
        resources = new String[] {
	    "C\u00EDmke Váltás ~Megjelen\u00EDt\u00E9s",
  	    "Váltás a C\u00EDmk\u00E9r\u0151l",
	    null,
	    null,
	    null,
	    "C\u00EDmke l\u00E1that\u00F3s\u00E1g\u00E1nak megváltoztatása",
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Like View.Label, this name is not referenced by any buildItem method in this file.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Same slot pattern as View.Label: label, tooltip, a slot 5 text and WRITE in slot 7.
        resources = new String[] {
	    "Váltás ~Referencia Megjelen\u00EDt\u00E9s",
  	    "Váltás a C\u00EDmke Referenci\u00E1r\u00F3l",
	    null,
	    null,
	    null,
	    "Referencia megjelen\u00EDt\u00E9s megváltoztatása",
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Seventh argument 1 pairs with the READ in slot 7.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements",
				      "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The label has no '~', and buildItem4003 accordingly sets no mnemonic; slot 1 matches its
        // tooltip literal.
        resources = new String[] {
	    "Feladat R\u00E9szek",
  	    "Kiemel\u00E9s bekapcsol\u00E1sa a különböz\u0151 feladat r\u00E9szek kiemel\u00E9s\u00E9hez.",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "READ",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Another READ command, passing 1 as the seventh argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables",
				      "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // "Atomic Variab~les" puts the mnemonic on lowercase 'l', which buildItem4004 sets.
        resources = new String[] {
	    "Atomic Variab~les",
  	    "Toggle formatting for atomic variables.",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "READ",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // All fixed zoom levels share one command class, each reached through a nested class named
        // after its percentage, and each uses the command name View.ZoomFactor plus that class's
        // short name.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Each fixed level maps to one digit key: 75 to 1, 100 to 2, 125 to 3, 150 to 4, 200 to 5,
        // 300 to 6 and 400 to 7, with Default on 0. Each array lists the ctrl digit and the numpad
        // digit, and the menu item receives only the first; for 75% that is "ctrl 1".
        resources = new String[] {
	    "75%",
  	    "Zoom 75%",
	    null,
	    "ctrl 1, ctrl NUMPAD1",
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // 100% level, digit 2; buildItem4057 builds its entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "100%",
  	    "Zoom 100%",
	    null,
	    "ctrl 2, ctrl NUMPAD2",
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // 125% level, digit 3; buildItem4058 builds its entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "125%",
  	    "Zoom 125%",
	    null,
	    "ctrl 3, ctrl NUMPAD3",
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // 150% level, digit 4; among the fixed levels only this array fills slot 2.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "150%",
  	    "Zoom 150%",
	    "zoom2",
	    "ctrl 4, ctrl NUMPAD4",
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // 200% level, digit 5; buildItem4060 builds its entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "200%",
  	    "Zoom 200%",
	    null,
	    "ctrl 5, ctrl NUMPAD5",
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // 300% level, digit 6; buildItem4061 builds its entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "300%",
  	    "Zoom 300%",
	    null,
	    "ctrl 6, ctrl NUMPAD6",
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // 400% level, digit 7, the last fixed level placed in the Zoom factor submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "400%",
  	    "Zoom 400%",
	    null,
	    "ctrl 7, ctrl NUMPAD7",
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Zoom in and zoom out pass 0 as the fourth argument, where the fixed levels and Default
        // pass 1.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Two strokes are offered, alt PLUS and alt EQUALS; buildItem4063 installs only alt PLUS.
        resources = new String[] {
	    "Zoom In",
  	    "Zoom In",
	    "zoomin",
	    "alt PLUS, alt EQUALS",
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Companion to zoom in, also with fourth argument 0.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // A single stroke, alt MINUS, which buildItem4064 installs unchanged.
        resources = new String[] {
	    "Zoom Out",
  	    "Zoom Out",
	    "zoomout",
	    "alt MINUS",
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Default passes the fourth argument 1, like the fixed levels.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Key digit 0 in both forms. buildItem4055 puts this entry first in the Zoom factor
        // submenu, above 75%.
        resources = new String[] {
	    "Default",
  	    "Zoom To Default",
	    "zoomdef",
	    "ctrl 0, ctrl NUMPAD0",
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The typesetting rules command passes 0 as the fourth argument and 2 as the seventh,
        // pairing with WRITE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // "B~et..." puts the mnemonic on lowercase 'e', matching buildItem4065. Slot 8 is "FALSE"
        // here.
        resources = new String[] {
	    "B~et\u0171szed\u00E9si szab\u00E1lyok...",
  	    "Bet\u0171szed\u00E9si szab\u00E1lyok ellen\u0151rz\u00E9s\u00E9s\u00E9nek \u00E9s a szab\u00E1lyok megjelen\u00EDt\u00E9s\u00E9nek az enged\u00E9lyez\u00E9se",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "WRITE",
	    "FALSE",
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The first boolean is true here; View.Home is the only other first-phase registration
        // that passes true.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections",
				      "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Slot 8 is "TRUE", and slots 5 and 6 carry extra texts. buildItem4071 repeats only slot
        // 0's label and slot 1's tooltip, as literals.
        resources = new String[] {
	    "~Minden Szekció kiterjeszt\u00E9se",
  	    "Minden Szekció kiterjeszt\u00E9se munkaf\u00FCzetben",
	    null,
	    null,
	    null,
	    "Minden Szekció kiterjeszt\u00E9se",
	    "Minden Szekció kiterjeszt\u00E9se...",
	    "WRITE",
	    "TRUE",
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Registered here but not placed in the menu built by this file; the second phase sets the
        // same strings on it again.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Slot 1 is null, so no tooltip text is supplied for this command.
        resources = new String[] {
	    "Szekció Kiterjeszt\u00E9se",
  	    null,
	    null,
	    null,
	    null,
	    "Szekció Kiterjeszt\u00E9se",
	    "Szekció kiterjeszt\u00E9se...",
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Collapse-all shares its class with expand-all, through a different nested class, but
        // passes false as the first boolean.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // "Be~z..." puts the mnemonic on 'z', which buildItem4072 sets.
        resources = new String[] {
	    "Minden szekció Be~z\u00E1r\u00E1sa",
  	    "Minden szekció Bez\u00E1r\u00E1sa Munkaf\u00FCzetben",
	    null,
	    null,
	    null,
	    "Minden szekció Bez\u00E1r\u00E1sa",
	    "Minden szekció Bez\u00E1r\u00E1sa...",
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Only slots 7 and 9 are filled, so this command carries no label, tooltip or key stroke,
        // and no menu builder here references it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    null,
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Seventh argument 2 with WRITE in slot 7, as for the other section commands;
        // View.Section.DrawButton is not looked up by any buildItem method in this file.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Hide arrow and stay expanded",
  	    "Uncheck to show arrow, boundary and allow expand/collapse",
	    null,
	    null,
	    null,
	    "Section Arrow Show/Hide",
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Forward and Back are two nested classes of one history command class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Slot 2 holds a short name, slot 6 is filled, and the leading '~' gives the 'E' mnemonic
        // set in buildItem4070.
        resources = new String[] {
	    "~El\u0151re",
  	    "Menjen el\u0151re a következ\u0151 munkaf\u00FCzetre a hiperhivatkoz\u00E1s tört\u00E9nelemben",
	    "fwd",
	    null,
	    null,
	    null,
	    "Váltás a következ\u0151 munkaf\u00FCzetre",
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The first boolean is true here, and slot 8 below holds "TRUE".
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home",
				      "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // "Home" carries no '~', and buildItem4069 sets no mnemonic for it.
        resources = new String[] {
	    "Home",
  	    "Open the start page",
	    "home",
	    null,
	    null,
	    null,
	    "Opening the start page",
	    "NONE",
	    "TRUE",
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Back uses the nested WmiPreviousWorksheetCommand class of the same history class as
        // Forward.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The leading '~' gives mnemonic 'V', which buildItem4068 sets.
        resources = new String[] {
	    "~Vissza",
  	    "Menjen vissza az el\u0151z\u0151 munkaf\u00FCzetre a hiperhivatkoz\u00E1s tört\u00E9nelemben",
	    "back",
	    null,
	    null,
	    null,
	    "Váltás az el\u0151z\u0151 munkaf\u00FCzetre",
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The contents command passes 0 and 2, pairing with WRITE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // "Tar~t..." puts the mnemonic on lowercase 't', matching buildItem4066.
        resources = new String[] {
	    "Tar~talmak Mutat\u00E1sa/Elrejt\u00E9se...",
  	    "Munkaf\u00FCzet tartalmak mutat\u00E1sa vagy elrejt\u00E9se",
	    null,
	    null,
	    null,
	    "Tartalmak Mutat\u00E1sa/Elrejt\u00E9se",
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Header and footer command; buildItem4067 builds its entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The leading '~' gives mnemonic 'F'.
        resources = new String[] {
	    "~Fejl\u00E9c L\u00E1bl\u00E9c...",
  	    "Fejl\u00E9c l\u00E1bl\u00E9c",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The open-in-new-window command passes 0 and 0, pairing with NONE.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Slot 8 is "FALSE". buildItem4078 writes the same label with the u-umlaut as an escape,
        // which is the same string, and takes 'F' as the mnemonic.
        resources = new String[] {
	    "~Fül megnyit\u00E1sa \u00FAj ablakban",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    "FALSE",
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The second phase sets an identical array on this command again, so editing the texts
        // here alone is not enough.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The leading '~' gives mnemonic 'P', matching buildItem4013.
        resources = new String[] {
	    "~Palett\u00E1k Elrendez\u00E9se...",
  	    "Pallett\u00E1k poz\u00EDcion\u00E1lsa és megjelen\u00EDt\u00E9se",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // No menu builder in this file looks up View.Palettes.RemovePalette.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Paletta Elt\u00E1vol\u00EDt\u00E1sa",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Show-default palettes, placed by buildItem4050.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // No '~' in the label, and buildItem4050 sets no mnemonic.
        resources = new String[] {
	    "Alapértelmezett Palett\u00E1k Mutat\u00E1sa",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Show-all palettes, placed by buildItem4049 ahead of the defaults entry.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Minden Paletta Mutat\u00E1sa",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Expand-all and collapse-all palettes are nested classes of one expanded-state command
        // class.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Minden Paletta Kiterjeszt\u00E9se",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Collapse counterpart, placed by buildItem4052.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Minden Paletta Bez\u00E1r\u00E1sa",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The dock commands are nested in a separate dock expanded-state class, not the palette
        // one.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The leading '~' gives mnemonic 'K', which buildItem4053 sets together with this tooltip.
        resources = new String[] {
	    "~Kiterjeszt\u00E9s",
  	    "Minden paletta dokkot kiterjeszt.",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Collapse counterpart for docks, placed by buildItem4054.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The leading '~' gives mnemonic 'D'.
        resources = new String[] {
	    "~Dokkok bez\u00E1r\u00E1sa",
  	    "Minden paletta dokk bez\u00E1r\u00E1sa",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Seventh argument 1, while slot 7 below is null; with its remove counterpart, this is
        // where the argument-to-slot-7 pairing does not hold.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add",
				      "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Only the label and "default" are set; no menu builder here references
        // View.Palettes.Favorites.Add.
        resources = new String[] {
	    "Hozz\u00E1ad\u00E1s a kedvenc palett\u00E1khoz",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Remove-from-favorites mirrors the add command's arguments exactly.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove",
				      "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Elt\u00E1vol\u00EDt\u00E1sa a kedvenc palett\u00E1k közül",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The workbook explorer commands come from a separate workbook package and pass 1 as the
        // fourth argument.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Slot 1 equals the tooltip that buildItem4008 sets as a literal.
        resources = new String[] {
	    "Show Hidden Content",
  	    "Show hidden content in the Workbook Navigator palette",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The numbering toggle for the workbook explorer, built by buildItem4009.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // No '~' in "Numbering", and no mnemonic is set for its menu entry.
        resources = new String[] {
	    "Numbering",
  	    "Show numbering in the Workbook Navigator palette",
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The five explorer mode commands are nested classes of one switch-mode class. None of
        // them is looked up by the menu builders in this file.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Browser",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Developer mode, same arguments as browser mode.
        resources = new String[] {
	    "Developer",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // All-workbooks mode, same arguments again.
        resources = new String[] {
	    "All Workbooks",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // This label equals the one used for View.WorkbookExplorer.ShowHiddenContent; the menu
        // built here shows only the latter command.
        resources = new String[] {
	    "Show Hidden Content",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // No-filters mode, the last of the explorer mode commands.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "No Filters",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Explorer zoom is separate from worksheet zoom: its classes nest in
        // WmiWorkbookExplorerZoomCommand and its names sit under View.WorkbookExplorer.Zoom,
        // placed by buildMenu415.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // Only the label is given, with no tooltip or key stroke, which is why buildItem4010 sets
        // neither.
        resources = new String[] {
	    "100%",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // 125% explorer zoom, placed by buildItem4011.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "125%",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // 150% explorer zoom, the last of three, placed by buildItem4012.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "150%",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Assignment view, placed by buildItem4005 before the first separator of the top menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The leading '~' gives mnemonic 'B'; slots 5 and 6 are also filled.
        resources = new String[] {
	    "~Beoszt\u00E1s",
  	    "Munkaf\u00FCzet megtekint\u00E9se beoszt\u00E1sk\u00E9nt",
	    null,
	    null,
	    null,
	    "Beoszt\u00E1s",
	    "Munkaf\u00FCzet megtekint\u00E9se beoszt\u00E1sk\u00E9nt...",
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The second phase sets an identical array on View.Slides again, so edits belong in both
        // places.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // "...ni~k..." puts the mnemonic on 'k', and F11 is the only stroke; buildItem4006
        // installs both.
        resources = new String[] {
	    "Egym\u00E1sut\u00E1ni~k\u00E9pek",
  	    "Munkaf\u00FCzet megtekint\u00E9se egym\u00E1s ut\u00E1ni k\u00E9pekk\u00E9nt.",
	    null,
	    "F11",
	    null,
	    "K\u00E9pek lej\u00E1tsz\u00E1sa egym\u00E1s ut\u00E1n",
	    "Munkaf\u00FCzet megtekint\u00E9se egym\u00E1s ut\u00E1ni k\u00E9pekk\u00E9nt....",
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Slot 0 is null, so this command has no label. Its only stroke is F9, and no menu builder
        // here references it.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    null,
  	    null,
	    null,
	    "F9",
	    null,
	    "Végrehajt\u00E1si Csoportok z\u00F3n\u00E1j\u00E1nak váltása",
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Sibling of the region-ranges toggle, with "shift F9" as its stroke.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    null,
  	    null,
	    null,
	    "shift F9",
	    null,
	    "Szekció T\u00E1vols\u00E1g\u00E1nak Váltása",
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Auto-expand setting; buildItem4073 places it in the Sections submenu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections",
				      "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Autoexpanding Sections",
  	    "Enable or disable autoexpanding sections",
	    null,
	    null,
	    null,
	    "Change Autoexpanding Sections setting",
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        // The menu tooltip comes from a literal in buildItem4074, not from slot 1, so both must be
        // edited together.
        resources = new String[] {
	    "Hide all arrows and stay expanded",
  	    "Hide all arrows, boundaries and stay expanded",
	    null,
	    null,
	    null,
	    "Section Arrow Hide All",
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // The show-all class is nested inside the hide-all class, and buildItem4075 places it
        // right after hide-all.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons",
				      "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Show all arrows",
  	    "Show all arrows, boundaries and allow expand/collapse",
	    null,
	    null,
	    null,
	    "Section Arrow Show All",
	    null,
	    "WRITE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // No label and a single stroke, ctrl D; View.RedrawWindow is not placed in this menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    null,
  	    null,
	    null,
	    "ctrl D",
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // alt X is the only stroke, and buildItem4076 installs it as the accelerator.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Expand Code Edit Region",
  	    null,
	    null,
	    "alt X",
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // alt C is the only stroke, installed by buildItem4077.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode",
				      "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Collapse Code Edit Region",
  	    null,
	    null,
	    "alt C",
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Full-screen toggle with fourth argument 1; buildItem4079 places it last in the top menu.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen",
				      "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", 
				      null, true);
        resources = new String[] {
	    "Full Screen Mode",
  	    null,
	    null,
	    null,
	    null,
	    null,
	    null,
	    "NONE",
	    null,
	    "default",
	    null,
	    null,
	    null
	};
        command.setResources(resources);
        WmiCommand.registerCommand(command);
        
        // Register all the show palette commands.
        // We view try and explicitly load this
        // class because it registers all of the
        // show palette commands
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // If the command hasn't been registered it's because autoRegister is turned off,
        // so get the command from the table and then decide whether to use it or not
        // after it has had its resources set
        command = (WmiCommand) commandsTable.get("View.Palettes.ArrangePalettes");
        // Pattern for every block below: assume the command is registered and try commandsTable;
        // on a miss, fetch the proxy from WmiCommand and mark it unregistered. If either lookup
        // found something, set its resources, and register it again only in the registered case.
        boolean isRegistered = true;
        // A miss here is not an error; the name is looked up in WmiCommand's registry instead.
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            // A command obtained from the registry stays as it is there; only its resources are
            // replaced.
            isRegistered = false;
        }
        // When neither lookup finds the name, the whole block is skipped.
        if ( command != null ) {
            // Identical strings to the first-phase array for this command, so the texts end up the
            // same on either path.
            resources = new String[] {
                "~Palett\u00E1k Elrendez\u00E9se...",
                "Pallett\u00E1k poz\u00EDcion\u00E1lsa és megjelen\u00EDt\u00E9se",
                null,
                null,
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            // Only a command taken from commandsTable is passed to registerCommand again.
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // None of the show-palette names is registered in the first phase of this method, so these
        // lookups depend on what exists once loadShowPaletteCommands has run; keep these blocks
        // after that call.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.Expression");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            isRegistered = false;
        }
        if ( command != null ) {
            // Show-palette arrays set only slot 0 and slot 9. Slot 0 equals the label passed to
            // createMenuItem in buildItem4018.
            resources = new String[] {
                "Kifejezés",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Calculus palette; its label matches the literal in buildItem4019.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.Calculus");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Calculus",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Trigonometry palette; the label matches buildItem4028, which sits near the end of the
        // first group in buildMenu417.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.Trigonometry");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Trigonometric and Hyperbolic Functions",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Student random variables palette, shown by buildItem4027.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.StudentRandomVariables");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Student Random Variables",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Group constructors palette, shown by buildItem4029, the last item before the first
        // separator of its submenu.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.GroupConstructors");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Group Constructors",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // "Mátrix" is written here with a literal accented letter, and buildItem4020 writes it as
        // an escape; both are the same string.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.Matrix");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Mátrix",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Layout palette; the label matches buildItem4021.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.Layout");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Elrendezés",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Component palette, shown by buildItem4022.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.Component");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Összetev\u0151k",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Handwriting palette, shown by buildItem4023.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.Handwriting");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Kézírás",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // SI units palette, shown by buildItem4024.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.UnitsSI");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Egységek (SI)",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // FPS units palette, shown by buildItem4025 right after the SI one.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.UnitsFPS");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Egységek (FPS)",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // First of the alphabet palettes that buildMenu417 groups between two separators, shown by
        // buildItem4030.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Roman Kiterjesztett - Upper Case",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Lower-case counterpart, shown by buildItem4031 with the same label text.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Roman KiterjesztettLower Case",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Diacritical palette, shown by buildItem4032.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.AlphaDiacritical");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Mellékjel",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Greek palette, shown by buildItem4033.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.AlphaGreek");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Görög",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Cyrillic palette, shown by buildItem4034.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.AlphaCyrillic");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Cirill",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Script palette, shown by buildItem4035.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.AlphaScript");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Írás",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Open-face palette, shown by buildItem4036.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.AlphaOpenFace");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Nyílt Arc\u00FA",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Fraktur palette, the last of the alphabet group, shown by buildItem4037.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.AlphaFraktur");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Fraktur",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // First of the symbol palettes in the last group of buildMenu417, shown by buildItem4038.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.MathCommon");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Gyakran Használt Szimbólumok",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Standard relational palette, shown by buildItem4039.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.MathRelationalStandard");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Reláció",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Round relational palette, shown by buildItem4040.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.MathRelationalRound");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Relációs Kör",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Operators palette, shown by buildItem4041.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.MathOperators");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Operátorok",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Large operators palette, shown by buildItem4042.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.MathLargeOperators");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Nagy Operátorok",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Negated palette, shown by buildItem4043.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.MathNegated");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Tagadó",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Fenced palette, shown by buildItem4044.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.MathFenced");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Vívott",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Arrows palette, shown by buildItem4045.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.MathArrows");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Nyilak",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Constants and symbols palette, shown by buildItem4046.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Konstansok és szimbólumok",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Punctuation palette, shown by buildItem4047.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.MathPunctuation");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Írásjel",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Miscellaneous palette, the last item in buildMenu417, shown by buildItem4048.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.MathMiscellaneous");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Vegyes",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Accents palette. It is reset here near the end, but buildMenu417 places it among the
        // first group via buildItem4026, since menu order is decided by the builders, not by this
        // sequence.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.Accents");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Akcentusok",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Favorites palette, which buildMenu417 puts first through buildItem4014.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.Favorites");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Kedvencek",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Shown second in the palette submenu by buildItem4015, with the same label.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.Cloud");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "MapleCloud",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Variables palette, shown by buildItem4016.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.VariableManager");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Variables",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Expression-variables palette, shown by buildItem4017.
        command = (WmiCommand) commandsTable.get("View.Palettes.ShowPalette.ENBVariableManager");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Expression-Variables",
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand) commandsTable.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand) commandsTable.get("View.Section.DrawButton\t\tView.Assignment");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Same strings as the first-phase View.Slides array, so the label, tooltip and F11 stroke
        // stay unchanged.
        command = (WmiCommand) commandsTable.get("View.Slides");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Slides");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Egym\u00E1sut\u00E1ni~k\u00E9pek",
                "Munkaf\u00FCzet megtekint\u00E9se egym\u00E1s ut\u00E1ni k\u00E9pekk\u00E9nt.",
                null,
                "F11",
                null,
                "K\u00E9pek lej\u00E1tsz\u00E1sa egym\u00E1s ut\u00E1n",
                "Munkaf\u00FCzet megtekint\u00E9se egym\u00E1s ut\u00E1ni k\u00E9pekk\u00E9nt....",
                "NONE",
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // The escaped o-acute here equals the literal accented letter in the first-phase array, so
        // the texts stay the same.
        command = (WmiCommand) commandsTable.get("View.Sections.ExpandSection");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                "Szekci\u00F3 Kiterjeszt\u00E9se",
                null,
                null,
                null,
                null,
                "Szekci\u00F3 Kiterjeszt\u00E9se",
                "Szekci\u00F3 kiterjeszt\u00E9se...",
                "WRITE",
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand) commandsTable.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        command = (WmiCommand) commandsTable.get("View.CollapseCode\t\t\t\tFile.NextTab");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // File.PreviousTab is not registered anywhere in this method; only slot 9 is set on it, if
        // a lookup finds it.
        command = (WmiCommand) commandsTable.get("File.PreviousTab");
        isRegistered = true;
        if ( command == null ) {
            command = WmiCommand.getCommandProxy("File.PreviousTab");
            isRegistered = false;
        }
        if ( command != null ) {
            resources = new String[] {
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null
            };
            command.setResources(resources);
            if ( isRegistered ) {
                WmiCommand.registerCommand(command);
            }
        }
        // Restore implicit command registration
        WmiCommand.setAutoRegister(true);
      // The only return; it is reached only after auto-registration has been switched back on.
      return true;
    }
    
	/**
	 * Entry point the menu framework calls through WmiMenuBuilder. It fills the given, already
	 * created menu, and relies on loadCommands having registered the names that the buildItem
	 * methods look up.
	 */
	public void buildMenu(JMenu newMenu) {
            // The switch on a constant 0 has only a default label, so buildMenu413 runs on every
            // call.
            switch ( 0 ) {
                default:buildMenu413(newMenu);
            }
        }

	/**
	 * Fills the top-level menu in display order. Each buildItem result is added only when
	 * non-null, while separators and submenus are added unconditionally. A missing command
	 * therefore removes just its own row and leaves the separators and submenu headers in place.
	 */
	private void buildMenu413(JMenu thisMenu) {

		JMenu newMenu;
		JMenuItem newItem;


		// Text and mnemonic are set on the menu before any child is added.
		thisMenu.setText("Megtekint");
		thisMenu.setMnemonic('M');

    
    // Both locals are reassigned before each use below; these nulls only give them a defined
    // starting value.
    newMenu = null;
    newItem = null;


    // The two tab navigation entries come first, before the first separator.
    newItem = buildItem3997(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem3998(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    // Added regardless of whether the items around it were created.
    thisMenu.addSeparator();
    
    // Bar, marker, highlight, atomic-variable and assignment entries form the second group, in
    // this order.
    newItem = buildItem3999(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4000(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4001(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4002(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4003(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4004(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4005(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    thisMenu.addSeparator();
    
    // The slide view entry sits alone between two separators.
    newItem = buildItem4006(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    thisMenu.addSeparator();
    
    // The clickable popups toggle sits alone before the submenus.
    newItem = buildItem4007(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    thisMenu.addSeparator();
    
    // A fresh JMenu is created for each submenu and filled by its builder, which also sets its
    // text; it is added even if none of its items could be built.
    newMenu = new JMenu();
    buildMenu414(newMenu);
    thisMenu.add(newMenu);
    
    // Palette submenu, built by buildMenu416 together with its own nested show-palette submenu.
    newMenu = new JMenu();
    buildMenu416(newMenu);
    thisMenu.add(newMenu);
    
    // Worksheet zoom submenu, separate from the explorer zoom inside the Workbook Navigator
    // submenu.
    newMenu = new JMenu();
    buildMenu418(newMenu);
    thisMenu.add(newMenu);
    
    // Typesetting rules, contents and header/footer follow the submenus without a separator before
    // them.
    newItem = buildItem4065(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4066(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4067(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    thisMenu.addSeparator();
    
    // History group in the order Back, Home, Forward.
    newItem = buildItem4068(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4069(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4070(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    thisMenu.addSeparator();
    
    // The Sections submenu is fenced by separators on both sides.
    newMenu = new JMenu();
    buildMenu419(newMenu);
    thisMenu.add(newMenu);
    
    thisMenu.addSeparator();
    
    // Code edit region expand and collapse, both with alt accelerators.
    newItem = buildItem4076(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4077(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    thisMenu.addSeparator();
    
    // The last group: open tab in new window, then full screen.
    newItem = buildItem4078(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4079(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    }

	/**
	 * Template for every buildItem method: look up the proxy by name, create an item with the
	 * label, register the command as its action listener, apply mnemonic, tooltip and accelerator
	 * where given, then hook the command to the parent menu. A null from either lookup or item
	 * creation returns null, which the caller skips.
	 */
	private JMenuItem buildItem3997(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		// A null proxy ends the method at once, so an unregistered name costs only this one entry.
		thisCommand = WmiCommand.getCommandProxy("View.NextTab", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		// The label is the first-phase slot 0 text with the '~' removed: "~Next Tab" becomes "Next
		// Tab".
		newItem = thisCommand.createMenuItem("Next Tab");
		// createMenuItem may also return null, and that is handled the same way as a missing
		// command.
		if ( newItem == null ) {
		    return null;
		}

		// The command itself receives the item's action events, which is why the same object is
		// passed here and to addMenuListeners.
		newItem.addActionListener(thisCommand);

		// 'N' is the letter that followed '~' in slot 0.
		newItem.setMnemonic('N');
        // KeyStroke.getKeyStroke parses the textual form; only the first of the two strokes from
        // slot 3 is used.
        newItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));

		// Called last, once the item is fully configured, with the menu the item is about to join.
		thisCommand.addMenuListeners(thisMenu, newItem);

		// The caller adds the item to thisMenu; this method only creates and configures it.
		return newItem;
	}

	/**
	 * Previous-tab entry, built like buildItem3997 with its own name, label, mnemonic and
	 * accelerator.
	 */
	private JMenuItem buildItem3998(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.PreviousTab", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Previous Tab");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

		// 'v' follows the '~' in "Pre~vious Tab".
		newItem.setMnemonic('v');
        // "ctrl shift TAB" is the first stroke listed in slot 3; the PAGE_UP stroke is not
        // installed here.
        newItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Tool bar entry. Its tooltip and mnemonic repeat slot 1 and the '~' letter, so changes must
	 * be made here as well as in loadCommands.
	 */
	private JMenuItem buildItem3999(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ToolBar", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Eszközt\u00E1r");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        // The same tooltip string as slot 1 of the View.ToolBar resources.
        newItem.setToolTipText("A kép váltása a f\u0151 eszközt\u00E1rról");
		newItem.setMnemonic('E');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Context bar entry, second in the bar group.
	 */
	private JMenuItem buildItem4000(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ContextBar", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Tartalom");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("A kép váltása a tartalom f\u00FCgg\u0151 r\u00E9szr\u0151l");
		// 'T' follows the leading '~' of the registered label.
		newItem.setMnemonic('T');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Status bar entry, with an accented capital as mnemonic.
	 */
	private JMenuItem buildItem4001(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.StatusBar", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("\u00C1llapot Mutató");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Váltás az \u00E1llapot mutatór\u00F3l");
		// The mnemonic is the escaped capital A with acute accent, the character right after the
		// '~'.
		newItem.setMnemonic('\u00C1');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Markers entry, last of the bar and marker items.
	 */
	private JMenuItem buildItem4002(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Markers", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Jel\u00F6l\u0151k");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Váltás a jelölő ter\u00FCletr\u0151l");
		// 'J' follows the leading '~'.
		newItem.setMnemonic('J');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Task-element highlighting entry. With no '~' in its registered label, it sets a tooltip but
	 * no mnemonic.
	 */
	private JMenuItem buildItem4003(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Feladat R\u00E9szek");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Kiemel\u00E9s bekapcsol\u00E1sa a különböz\u0151 feladat r\u00E9szek kiemel\u00E9s\u00E9hez.");

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Atomic variables toggle; its label is one of the untranslated English texts.
	 */
	private JMenuItem buildItem4004(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Atomic Variables");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Toggle formatting for atomic variables.");
		// Lowercase 'l' follows the '~' in "Atomic Variab~les".
		newItem.setMnemonic('l');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Assignment view entry, which closes the second group of the top menu.
	 */
	private JMenuItem buildItem4005(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Assignment", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Beoszt\u00E1s");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Munkaf\u00FCzet megtekint\u00E9se beoszt\u00E1sk\u00E9nt");
		// 'B' follows the leading '~'.
		newItem.setMnemonic('B');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Slide view entry with both a mnemonic and the F11 accelerator.
	 */
	private JMenuItem buildItem4006(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Slides", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		// The label is slot 0 with the '~' removed from inside the word.
		newItem = thisCommand.createMenuItem("Egym\u00E1sut\u00E1nik\u00E9pek");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Munkaf\u00FCzet megtekint\u00E9se egym\u00E1s ut\u00E1ni k\u00E9pekk\u00E9nt.");
		// 'k' is the letter after the '~' in the registered label.
		newItem.setMnemonic('k');
        // F11 is the only stroke in slot 3, so the accelerator matches it fully.
        newItem.setAccelerator(KeyStroke.getKeyStroke("F11"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Clickable popups toggle, placed alone between separators in the top menu.
	 */
	private JMenuItem buildItem4007(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Clickable Math Popups");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Toggle the display of clickable math popups");
		// 'k' follows the '~' in "Clic~kable".
		newItem.setMnemonic('k');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Workbook Navigator submenu: two toggles followed by its own Zoom submenu. Its text is set
	 * without a mnemonic.
	 */
	private void buildMenu414(JMenu thisMenu) {

		JMenu newMenu;
		JMenuItem newItem;


		thisMenu.setText("Workbook Navigator");

    
    newMenu = null;
    newItem = null;


    // The hidden-content toggle comes first, then numbering.
    newItem = buildItem4008(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4009(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    // The nested zoom submenu is always added, even if none of its three items is built.
    newMenu = new JMenu();
    buildMenu415(newMenu);
    thisMenu.add(newMenu);
    
    }

	/**
	 * Hidden-content toggle. It uses the command name View.WorkbookExplorer.ShowHiddenContent, not
	 * the Mode.Hidden command that carries the same label.
	 */
	private JMenuItem buildItem4008(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Show Hidden Content");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        // Same text as slot 1 of the registered resources.
        newItem.setToolTipText("Show hidden content in the Workbook Navigator palette");

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Numbering toggle, with a tooltip and no mnemonic.
	 */
	private JMenuItem buildItem4009(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Numbering");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Show numbering in the Workbook Navigator palette");

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Explorer zoom submenu with three fixed levels and no separator or accelerators.
	 */
	private void buildMenu415(JMenu thisMenu) {

		JMenu newMenu;
		JMenuItem newItem;


		thisMenu.setText("Zoom");

    
    newMenu = null;
    newItem = null;


    newItem = buildItem4010(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4011(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4012(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    }

	/**
	 * 100% explorer zoom. Since slot 1 and slot 3 were null at registration, it sets neither
	 * tooltip nor accelerator.
	 */
	private JMenuItem buildItem4010(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("100%");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * 125% explorer zoom, same shape as the 100% entry.
	 */
	private JMenuItem buildItem4011(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("125%");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * 150% explorer zoom, the largest explorer level.
	 */
	private JMenuItem buildItem4012(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("150%");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Palette submenu: arrange first, then the nested show-palette submenu, then show all and show
	 * defaults, and after separators the palette and dock expand/collapse pairs.
	 */
	private void buildMenu416(JMenu thisMenu) {

		JMenu newMenu;
		JMenuItem newItem;


		thisMenu.setText("Palett\u00E1k");
		// 'P' is also used by the arrange entry inside this submenu; the two mnemonics apply at
		// different menu levels.
		thisMenu.setMnemonic('P');

    
    newMenu = null;
    newItem = null;


    newItem = buildItem4013(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    // The nested show-palette submenu is added right after the arrange entry, whether or not any
    // of its items are built.
    newMenu = new JMenu();
    buildMenu417(newMenu);
    thisMenu.add(newMenu);
    
    newItem = buildItem4049(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4050(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    // The separators split show commands from palette expand/collapse, and those from dock
    // expand/collapse.
    thisMenu.addSeparator();
    
    newItem = buildItem4051(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4052(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    thisMenu.addSeparator();
    
    newItem = buildItem4053(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4054(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    }

	/**
	 * Arrange-palettes entry; its texts repeat both the first-phase and second-phase resources for
	 * this command.
	 */
	private JMenuItem buildItem4013(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Palett\u00E1k Elrendez\u00E9se...");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Pallett\u00E1k poz\u00EDcion\u00E1lsa és megjelen\u00EDt\u00E9se");
		// 'P' follows the leading '~' of the registered label.
		newItem.setMnemonic('P');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Show-palette submenu with three groups split by separators: 16 general palettes, 8 alphabet
	 * palettes and 11 symbol palettes. Every entry comes from one buildItem method that looks up a
	 * View.Palettes.ShowPalette name.
	 */
	private void buildMenu417(JMenu thisMenu) {

		JMenu newMenu;
		JMenuItem newItem;


		thisMenu.setText("Paletta Mutat\u00E1sa");

    
    newMenu = null;
    newItem = null;


    newItem = buildItem4014(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4015(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4016(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4017(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4018(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4019(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4020(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4021(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4022(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4023(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4024(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4025(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4026(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4027(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4028(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4029(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    // Separates the general palettes from the alphabet group.
    thisMenu.addSeparator();
    
    newItem = buildItem4030(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4031(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4032(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4033(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4034(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4035(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4036(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4037(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    // Separates the alphabet group from the symbol group.
    thisMenu.addSeparator();
    
    newItem = buildItem4038(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4039(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4040(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4041(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4042(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4043(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4044(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4045(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4046(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4047(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4048(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    }

	/**
	 * Favorites palette entry, first in the show-palette submenu. Like the other show-palette
	 * items, it sets no mnemonic, tooltip or accelerator.
	 */
	private JMenuItem buildItem4014(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Kedvencek");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Second show-palette entry; the label matches the second-phase slot 0 for the Cloud name.
	 */
	private JMenuItem buildItem4015(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("MapleCloud");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Variables palette entry.
	 */
	private JMenuItem buildItem4016(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Variables");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Expression-variables palette entry, looked up by the ENBVariableManager name.
	 */
	private JMenuItem buildItem4017(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Expression-Variables");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Expression palette entry; the label is the second-phase slot 0 for
	 * View.Palettes.ShowPalette.Expression.
	 */
	private JMenuItem buildItem4018(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Kifejezés");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Calculus palette entry.
	 */
	private JMenuItem buildItem4019(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Calculus");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Matrix palette entry; the escape in the label equals the literal accented letter used in
	 * loadCommands.
	 */
	private JMenuItem buildItem4020(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("M\u00E1trix");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Layout palette entry.
	 */
	private JMenuItem buildItem4021(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Elrendez\u00E9s");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Component palette entry.
	 */
	private JMenuItem buildItem4022(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Összetev\u0151k");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Handwriting palette entry.
	 */
	private JMenuItem buildItem4023(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Kézírás");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * SI units palette entry.
	 */
	private JMenuItem buildItem4024(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Egységek (SI)");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * FPS units palette entry.
	 */
	private JMenuItem buildItem4025(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Egységek (FPS)");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Accents palette entry, placed in the first group of the submenu.
	 */
	private JMenuItem buildItem4026(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Akcentusok");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Student random variables palette entry.
	 */
	private JMenuItem buildItem4027(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Student Random Variables");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Trigonometric and hyperbolic functions palette entry.
	 */
	private JMenuItem buildItem4028(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Trigonometric and Hyperbolic Functions");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Group constructors palette entry, the last before the alphabet separator.
	 */
	private JMenuItem buildItem4029(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Group Constructors");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * First alphabet palette, upper case.
	 */
	private JMenuItem buildItem4030(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Roman Kiterjesztett - Upper Case");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Lower-case counterpart, with the label text exactly as registered.
	 */
	private JMenuItem buildItem4031(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Roman KiterjesztettLower Case");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Diacritical palette entry.
	 */
	private JMenuItem buildItem4032(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Mellékjel");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Greek palette entry.
	 */
	private JMenuItem buildItem4033(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Görög");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Cyrillic palette entry.
	 */
	private JMenuItem buildItem4034(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Cirill");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Script palette entry.
	 */
	private JMenuItem buildItem4035(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Írás");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Open-face palette entry.
	 */
	private JMenuItem buildItem4036(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Nyílt Arc\u00FA");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Fraktur palette entry, last in the alphabet group.
	 */
	private JMenuItem buildItem4037(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Fraktur");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Common symbols palette entry, first in the symbol group.
	 */
	private JMenuItem buildItem4038(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Gyakran Használt Szimbólumok");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Standard relational palette entry.
	 */
	private JMenuItem buildItem4039(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Reláció");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Round relational palette entry.
	 */
	private JMenuItem buildItem4040(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Relációs Kör");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Operators palette entry.
	 */
	private JMenuItem buildItem4041(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Operátorok");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Large operators palette entry.
	 */
	private JMenuItem buildItem4042(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Nagy Operátorok");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Negated palette entry.
	 */
	private JMenuItem buildItem4043(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Tagadó");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Fenced palette entry.
	 */
	private JMenuItem buildItem4044(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Vívott");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Arrows palette entry.
	 */
	private JMenuItem buildItem4045(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Nyilak");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Constants and symbols palette entry.
	 */
	private JMenuItem buildItem4046(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Konstansok és szimbólumok");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Punctuation palette entry.
	 */
	private JMenuItem buildItem4047(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Írásjel");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Miscellaneous palette entry, last in the show-palette submenu.
	 */
	private JMenuItem buildItem4048(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Vegyes");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Show-all palettes entry, directly after the nested show-palette submenu.
	 */
	private JMenuItem buildItem4049(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Minden Paletta Mutat\u00E1sa");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Show-default palettes entry; it sets no mnemonic because its registered label has no '~'.
	 */
	private JMenuItem buildItem4050(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Alapértelmezett Palett\u00E1k Mutat\u00E1sa");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Expand-all palettes entry, first in the group after the first separator.
	 */
	private JMenuItem buildItem4051(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Minden Paletta Kiterjeszt\u00E9se");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Collapse-all palettes entry.
	 */
	private JMenuItem buildItem4052(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Minden Paletta Bez\u00E1r\u00E1sa");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Expand-all docks entry, with a tooltip and mnemonic taken from its registered resources.
	 */
	private JMenuItem buildItem4053(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Kiterjeszt\u00E9s");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Minden paletta dokkot kiterjeszt.");
		// 'K' follows the leading '~'.
		newItem.setMnemonic('K');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Collapse-all docks entry, last in the palette submenu.
	 */
	private JMenuItem buildItem4054(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Dokkok bez\u00E1r\u00E1sa");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Minden paletta dokk bez\u00E1r\u00E1sa");
		// 'D' follows the leading '~'.
		newItem.setMnemonic('D');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Worksheet zoom submenu: Default first, then the seven fixed levels in rising order, a
	 * separator, and zoom in and out.
	 */
	private void buildMenu418(JMenu thisMenu) {

		JMenu newMenu;
		JMenuItem newItem;


		thisMenu.setText("Zoom t\u00E9nyez\u0151");
		// 'Z' is set directly on the submenu; the fixed-level items themselves carry no mnemonics.
		thisMenu.setMnemonic('Z');

    
    newMenu = null;
    newItem = null;


    newItem = buildItem4055(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4056(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4057(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4058(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4059(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4060(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4061(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4062(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    // Separates the fixed levels from the relative zoom commands.
    thisMenu.addSeparator();
    
    newItem = buildItem4063(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4064(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    }

	/**
	 * Default zoom entry, with the ctrl 0 accelerator.
	 */
	private JMenuItem buildItem4055(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Default");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Zoom To Default");
        // The first stroke of "ctrl 0, ctrl NUMPAD0"; the numpad variant is not installed.
        newItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * 75% entry, digit 1; the pattern runs up to 400% on digit 7.
	 */
	private JMenuItem buildItem4056(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("75%");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Zoom 75%");
        // ctrl 1 for 75%: each level's digit is its position among the fixed levels.
        newItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * 100% entry, digit 2.
	 */
	private JMenuItem buildItem4057(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("100%");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Zoom 100%");
        newItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * 125% entry, digit 3.
	 */
	private JMenuItem buildItem4058(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("125%");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Zoom 125%");
        newItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * 150% entry, digit 4.
	 */
	private JMenuItem buildItem4059(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("150%");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Zoom 150%");
        newItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * 200% entry, digit 5.
	 */
	private JMenuItem buildItem4060(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("200%");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Zoom 200%");
        newItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * 300% entry, digit 6.
	 */
	private JMenuItem buildItem4061(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("300%");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Zoom 300%");
        newItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * 400% entry, digit 7, the last fixed level.
	 */
	private JMenuItem buildItem4062(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("400%");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Zoom 400%");
        newItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Zoom in entry, after the separator.
	 */
	private JMenuItem buildItem4063(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Zoom In");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Zoom In");
        // Only alt PLUS is installed; alt EQUALS from slot 3 is not attached to the item.
        newItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Zoom out entry, last in the zoom submenu.
	 */
	private JMenuItem buildItem4064(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Zoom Out");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Zoom Out");
        newItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Typesetting rules entry, which opens the group after the submenus in the top menu.
	 */
	private JMenuItem buildItem4065(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.TypesettingRules", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Bet\u0171szed\u00E9si szab\u00E1lyok...");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Bet\u0171szed\u00E9si szab\u00E1lyok ellen\u0151rz\u00E9s\u00E9s\u00E9nek \u00E9s a szab\u00E1lyok megjelen\u00EDt\u00E9s\u00E9nek az enged\u00E9lyez\u00E9se");
		// Lowercase 'e' follows the '~' in the registered label.
		newItem.setMnemonic('e');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Show/hide contents entry.
	 */
	private JMenuItem buildItem4066(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ViewContents", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Tartalmak Mutat\u00E1sa/Elrejt\u00E9se...");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Munkaf\u00FCzet tartalmak mutat\u00E1sa vagy elrejt\u00E9se");
		// Lowercase 't' follows the '~' in the registered label.
		newItem.setMnemonic('t');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Header and footer entry, last before the history separator.
	 */
	private JMenuItem buildItem4067(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.HeaderFooter", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Fejl\u00E9c L\u00E1bl\u00E9c...");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Fejl\u00E9c l\u00E1bl\u00E9c");
		newItem.setMnemonic('F');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Back entry, first of the history group.
	 */
	private JMenuItem buildItem4068(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Back", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Vissza");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Menjen vissza az el\u0151z\u0151 munkaf\u00FCzetre a hiperhivatkoz\u00E1s tört\u00E9nelemben");
		newItem.setMnemonic('V');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Home entry; with no '~' in its registered label it sets no mnemonic.
	 */
	private JMenuItem buildItem4069(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Home", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Home");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Open the start page");

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Forward entry, last of the history group.
	 */
	private JMenuItem buildItem4070(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Forward", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("El\u0151re");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Menjen el\u0151re a következ\u0151 munkaf\u00FCzetre a hiperhivatkoz\u00E1s tört\u00E9nelemben");
		newItem.setMnemonic('E');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Sections submenu: expand all, collapse all, the auto-expand setting, then hide-all and
	 * show-all arrows.
	 */
	private void buildMenu419(JMenu thisMenu) {

		JMenu newMenu;
		JMenuItem newItem;


		thisMenu.setText("Sections");
		// Lowercase 'e' is set as the submenu's own mnemonic.
		thisMenu.setMnemonic('e');

    
    newMenu = null;
    newItem = null;


    newItem = buildItem4071(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4072(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4073(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4074(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    newItem = buildItem4075(thisMenu);
    if ( newItem != null ) {
        thisMenu.add(newItem);
    }
    
    }

	/**
	 * Expand-all sections entry, with mnemonic 'M' from its registered label.
	 */
	private JMenuItem buildItem4071(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Minden Szekció kiterjeszt\u00E9se");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Minden Szekció kiterjeszt\u00E9se munkaf\u00FCzetben");
		newItem.setMnemonic('M');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Collapse-all sections entry.
	 */
	private JMenuItem buildItem4072(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Minden szekció Bez\u00E1r\u00E1sa");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Minden szekció Bez\u00E1r\u00E1sa Munkaf\u00FCzetben");
		// Lowercase 'z' follows the '~' in the registered label.
		newItem.setMnemonic('z');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Auto-expand setting entry, with a tooltip but no mnemonic.
	 */
	private JMenuItem buildItem4073(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Autoexpanding Sections");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Enable or disable autoexpanding sections");

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Hide-all arrows entry. Its tooltip is a literal here, separate from slot 1 of the registered
	 * resources.
	 */
	private JMenuItem buildItem4074(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Hide all arrows and stay expanded");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Hide all arrows, boundaries and stay expanded ");

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Show-all arrows entry, last in the Sections submenu; its tooltip is also a literal of its
	 * own.
	 */
	private JMenuItem buildItem4075(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Show all arrows");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        newItem.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Expand code edit region entry, with an accelerator and no mnemonic.
	 */
	private JMenuItem buildItem4076(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.ExpandCode", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Expand Code Edit Region");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        // alt X, the single stroke from slot 3.
        newItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Collapse code edit region entry.
	 */
	private JMenuItem buildItem4077(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.CollapseCode", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Collapse Code Edit Region");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

        // alt C, the single stroke from slot 3.
        newItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Open tab in new window entry; it sets a mnemonic but no tooltip, since slot 1 was null at
	 * registration.
	 */
	private JMenuItem buildItem4078(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.TabNewWindow", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		// The escapes give the same text as the registered slot 0 label, minus the '~'.
		newItem = thisCommand.createMenuItem("F\u00FCl megnyit\u00E1sa \u00FAj ablakban");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);

		newItem.setMnemonic('F');

		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

	/**
	 * Full-screen entry, last in the top menu, with no mnemonic, tooltip or accelerator.
	 */
	private JMenuItem buildItem4079(JMenu thisMenu) {

		JMenuItem newItem = null;
		WmiCommand thisCommand = null;

        
		thisCommand = WmiCommand.getCommandProxy("View.FullScreen", true);
		if ( thisCommand == null ) {
		    return null;
		}
        
		newItem = thisCommand.createMenuItem("Full Screen Mode");
		if ( newItem == null ) {
		    return null;
		}

		newItem.addActionListener(thisCommand);


		thisCommand.addMenuListeners(thisMenu, newItem);

		return newItem;
	}

}
