/*
 * Registers the View commands and later builds the View menu from them. loadCommands creates a
 * WmiCommandProxy for each action under a dotted key and gives it a 13-slot string array. It
 * registers each one by hand while auto-registration is off, then re-applies arrays to a second
 * list of keys, mostly palette-show commands it does not construct. buildMenu walks a fixed tree
 * of submenus, fetching each key through WmiCommand.getCommandProxy, turning the proxy into a
 * JMenuItem and leaving out any key that yields null. Labels, tooltips, mnemonics and accelerators
 * sit both in those arrays and in literals in the item builders, so an edit must touch both.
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
 * Has no fields, so loadCommands and buildMenu are linked only through static WmiCommand calls and
 * the key strings both halves spell out. Every buildItem method builds one JMenuItem, and every
 * buildMenu method other than the public one fills the JMenu it is handed. Nothing here removes
 * existing children, so calling buildMenu twice on the same JMenu appends a second copy of every
 * entry.
 */
public class ViewMenuWin_sv
    implements WmiMenuBuilder
{

    /**
     * Runs in two phases. In the first, each block constructs a proxy, sets its resources and then
     * calls registerCommand, so the command is published with its strings already in place. In the
     * second, after the palette-show commands are loaded, each block looks a key up in the local
     * map and falls back to getCommandProxy. It then overwrites that command's resources and
     * registers it again only when it came from the map. Returns true on every path that reaches
     * the end, including when some keys resolve to nothing.
     */
    @Override
    public boolean loadCommands()
    {
        WmiWorksheet.progress( "loadCommands in ViewMenuWin_sv.java" );

        WmiCommand command;
        // Raw HashMap from command name to WmiCommand, created here and read only through get in
        // the second phase; a null result there sends the lookup to WmiCommand.getCommandProxy
        // instead.
        HashMap commands;
        // Set afresh in each second-phase block: true when the command came out of the local map,
        // false when getCommandProxy supplied it. Only true leads to another registerCommand call;
        // a proxy fetched from WmiCommand is changed in place and not registered again.
        boolean found;

        commands = null;
        commands = new HashMap();

        // Turn off autoRegister, and we'll explicitly register each command
        WmiCommand.setAutoRegister( false );

        // The first argument is a binary class name, with $ separating a nested class as in
        // Class.getName. The second is the key that registerCommand publishes and that
        // buildItem4495 later passes to getCommandProxy. Every block in this phase ends its
        // argument list with the same resource base name, null and true, and passes "Worksheet" as
        // the category. If a key is mistyped in one place, getCommandProxy can come back null and
        // the menu item is skipped without any error, so keep each key identical everywhere it
        // appears.
        command = new WmiCommandProxy(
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
            true );
        // Slots as used throughout: slot 0 is the label, where the character after ~ is the letter
        // the matching buildItem passes to setMnemonic; slot 1 equals that builder's tooltip; slot
        // 3 lists comma-separated keystrokes, of which the builder uses only the first. Slot 7
        // holds NONE, READ, WRITE or null, and slot 9 is "default" in every array in this method.
        // Here ~Next Tab yields 'N', and of ctrl TAB and ctrl PAGE_DOWN only ctrl TAB becomes the
        // menu accelerator.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        // With auto-registration off, this explicit call is what publishes the proxy under
        // View.NextTab; leaving it out would leave the object local to this method and unreachable
        // by key.
        WmiCommand.registerCommand( command );

        // Same argument shape as the NextTab block; only the nested class name, the key and the
        // resource strings differ, both classes being nested in the same outer tab command class.
        command = new WmiCommandProxy(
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
            true );
        // Pre~vious Tab places ~ before v, which is why buildItem4496 passes a lowercase 'v'. Of
        // ctrl shift TAB and ctrl PAGE_UP, only the first reaches the menu accelerator.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        // From here through the Markers block the first int argument is 1, where the two tab
        // commands pass 0; when adding a command, copy the argument list of the closest similar
        // block rather than of an arbitrary one.
        command = new WmiCommandProxy(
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
            true );
        // Slot 1 and the literal tooltip in buildItem4497 hold the same sentence, and
        // buildItem4497 sets its tooltip from its own literal, so editing one without the other
        // lets the two drift apart.
        command.setResources( 
            new String[] {
                "~Toolbar",
                "Toggle the display of the main tool bar",
                null,
                null,
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // ~Context Bar gives 'C', the mnemonic buildItem4498 sets. buildItem4552 also uses 'C',
        // but it belongs to the Palettes submenu, so the two letters never appear in the same open
        // menu.
        command.setResources( 
            new String[] {
                "~Context Bar",
                "Toggle the display of the context-dependent tool bar",
                null,
                null,
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // ~Status Bar yields the 'S' mnemonic in buildItem4499. Like the other display toggles
        // here, it has no keystroke in slot 3, so its menu item gets no accelerator.
        command.setResources( 
            new String[] {
                "~Status Bar",
                "Toggle the display of the status bar",
                null,
                null,
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // ~Markers yields 'M' for buildItem4500; slot 1 again duplicates the literal tooltip that
        // builder sets.
        command.setResources( 
            new String[] {
                "~Markers",
                "Toggle the display of the marker area",
                null,
                null,
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        // Registered between Markers and Label, yet buildMenu455 places its item after Slideshow
        // behind its own separator: the order of the menu comes from the build methods, never from
        // the order of registration here.
        command = new WmiCommandProxy(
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
            true );
        // Slot 2 is filled for only a few commands: this one, Zoom150, the zoom in, out and
        // default commands, and Forward, Home and Back. Clic~kable puts ~ before k, matching the
        // 'k' mnemonic in buildItem4505.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        // For this block and the Reference block, the int after the two booleans is 2 and slot 7
        // is WRITE. View.Label has no buildItem method in this class, so it is registered without
        // any entry in this View menu.
        command = new WmiCommandProxy(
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
            true );
        // Slot 5 is filled only for some commands, here with Change Label Visibility. The ~ before
        // D in slot 0 is never turned into a mnemonic by any builder here, since no builder looks
        // up View.Label.
        command.setResources( 
            new String[] {
                "Toggle Label ~Display",
                "Toggle the display of the Label",
                null,
                null,
                null,
                "Change Label Visibility",
                null,
                "WRITE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        // Like View.Label, View.Reference is registered but looked up by no builder in this class,
        // so any menu that shows it is built elsewhere.
        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
                "Toggle ~Reference Display",
                "Toggle the display of the Label Reference",
                null,
                null,
                null,
                "Change Reference Display",
                null,
                "WRITE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        // Slot 7 is READ here and for ToggleAtomicVariables, and for no other command in this
        // method. The label Task Elements has no ~, and buildItem4501 accordingly sets no
        // mnemonic.
        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
                "Task Elements",
                "Turn on highlighting for the various task elements.",
                null,
                null,
                null,
                null,
                null,
                "READ",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Atomic Variab~les puts ~ before the second-to-last l, matching the lowercase 'l' passed
        // to setMnemonic in buildItem4502.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        // The seven fixed zoom steps (75, 100, 125, 150, 200, 300, 400) are nested classes of one
        // zoom command class and differ only in class name, key and resources. Each passes 2 for
        // the int after the booleans and has WRITE in slot 7.
        command = new WmiCommandProxy(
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
            true );
        // Lists ctrl 1 and ctrl NUMPAD1; buildItem4554 uses ctrl 1 alone. The digits follow the
        // step order: 75 → 1, 100 → 2, 125 → 3, 150 → 4, 200 → 5, 300 → 6, 400 → 7, with Default
        // on ctrl 0.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // The only fixed zoom step with a value in slot 2 (zoom2); the accelerator buildItem4557
        // takes from slot 3 is ctrl 4.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        // Zoom In passes 0 as the first int, like Zoom Out, where the fixed steps and Default pass
        // 1; keep that split when adding a zoom command of either kind.
        command = new WmiCommandProxy(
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
            true );
        // Of alt PLUS and alt EQUALS, buildItem4561 installs only alt PLUS as the accelerator.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Only one keystroke is listed here, alt MINUS, which is the one buildItem4562 installs.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // ctrl 0 comes first, so buildItem4553 installs ctrl 0 and not ctrl NUMPAD0. Registered
        // after Zoom Out, but placed first in the Zoom Factor submenu by buildMenu460.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Slot 8 is set to FALSE here, as for TabNewWindow; most arrays leave slot 8 null.
        // T~ypesetting gives the 'y' mnemonic in buildItem4563.
        command.setResources( 
            new String[] {
                "T~ypesetting Rules...",
                "Enable Typesetting Parse and Display rules",
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                "FALSE",
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // This block and Home are the only ones whose first boolean argument is true, and they are
        // also the only ones with TRUE in slot 8; keep the two in step when copying either.
        // Co-located slots 5 and 6 carry the phrases Expand All Sections and Expanding all
        // sections....
        command.setResources( 
            new String[] {
                "~Expand All Sections",
                "Expand all sections in the worksheet",
                null,
                null,
                null,
                "Expand All Sections",
                "Expanding all sections...",
                "WRITE",
                "TRUE",
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        // Has no label, tooltip or keystroke, and no buildItem method looks it up, so it is
        // registered without a View-menu entry. The second phase of this method sets the same
        // array on it again.
        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Co~llapse All Sections gives 'l', the mnemonic buildItem4570 sets. Unlike Expand All
        // Sections, its first boolean is false and slot 8 is null.
        command.setResources( 
            new String[] {
                "Co~llapse All Sections",
                "Collapse all sections in the worksheet",
                null,
                null,
                null,
                "Collapse All Sections",
                "Collapsing all sections...",
                "WRITE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        // Mirrors ExpandSection: nothing but WRITE and default is set, and no builder here looks
        // it up.
        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // No buildItem method looks up View.Section.DrawButton, so its label and tooltip here
        // serve only whatever other code displays this command.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Forward, Home and Back are registered in that order, but buildMenu455 lists them as
        // Back, Home, Forward. ~Forward gives buildItem4568 its 'F'.
        command.setResources( 
            new String[] {
                "~Forward",
                "Move forward to next Worksheet in the hyperlink history",
                "fwd",
                null,
                null,
                null,
                "Moving forward to next worksheet...",
                "NONE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Opening the start page is one of the two commands with a true first boolean and TRUE in
        // slot 8. The label has no ~, so buildItem4567 sets no mnemonic.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // ~Back yields 'B' for buildItem4566; slot 6 holds the phrase Moving backward to previous
        // Worksheet....
        command.setResources( 
            new String[] {
                "~Back",
                "Move backward to previous Worksheet in the hyperlink history",
                "back",
                null,
                null,
                null,
                "Moving backward to previous Worksheet...",
                "NONE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Show/Hide Co~ntents... puts ~ before n, matching the lowercase 'n' in buildItem4564.
        // Slot 5 carries Show/Hide Contents.
        command.setResources( 
            new String[] {
                "Show/Hide Co~ntents...",
                "Show or Hide Worksheet Contents",
                null,
                null,
                null,
                "Show/Hide Contents",
                null,
                "WRITE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // ~Header Footer... yields 'H' for buildItem4565. Slot 1 is just Header Footer, the same
        // text buildItem4565 uses as its tooltip.
        command.setResources( 
            new String[] {
                "~Header Footer...",
                "Header Footer",
                null,
                null,
                null,
                null,
                null,
                "WRITE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // ~Open gives the 'O' mnemonic in buildItem4576. Slot 8 is FALSE and slot 7 NONE, the same
        // pairing as TypesettingRules uses in slot 8 with WRITE in slot 7.
        command.setResources( 
            new String[] {
                "~Open Tab in a New Window",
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // The second phase of this method applies an identical array to
        // View.Palettes.ArrangePalettes again, so any change to these strings must be made in both
        // places or the later one wins.
        command.setResources( 
            new String[] {
                "~Arrange Palettes...",
                "Position and display palettes",
                null,
                null,
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Registered but looked up by no builder in this class, so it has no entry in this View
        // menu.
        command.setResources( 
            new String[] {
                "Remove Palette",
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Registered after RemovePalette and before ShowAllPalettes, but buildMenu458 lists Show
        // All Palettes first and Show Default Palettes second.
        command.setResources( 
            new String[] {
                "Show Default Palettes",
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
                "Show All Palettes",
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Neither this command nor Collapse All Palettes has a ~ in its label, so buildItem4549
        // and buildItem4550 set no mnemonic.
        command.setResources( 
            new String[] {
                "Expand All Palettes",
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
                "Collapse All Palettes",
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // ~Expand Docks gives 'E' and ~Collapse Docks below gives 'C'; these are the only two
        // entries in the Palettes submenu with a tooltip or mnemonic besides Arrange Palettes.
        command.setResources( 
            new String[] {
                "~Expand Docks",
                "Expands all palette docks",
                null,
                null,
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
                "~Collapse Docks",
                "Collapses all palette docks",
                null,
                null,
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Slot 7 is null here and in Remove From Favorites, where almost every other first-phase
        // array has NONE, READ or WRITE; the int after the booleans is 1. Neither favorites
        // command is looked up by any builder in this class.
        command.setResources( 
            new String[] {
                "Add To Favorites Palette",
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
                "Remove From Favorites Palette",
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Its label is the same text as View.WorkbookExplorer.Mode.Hidden below; only the key
        // tells the two apart, and buildItem4506 uses this one.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Label Numbering has no ~, so buildItem4507 in the Workbook Navigator submenu sets only a
        // tooltip.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // The five Mode commands are nested classes of one switch-mode class, each with a first
        // int of 1. No builder in this class looks any of them up, so none appears in this View
        // menu.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Carries the same label as View.WorkbookExplorer.ShowHiddenContent; code that shows it
        // next to that command will show two identical captions.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // These three navigator zoom steps reuse the labels 100%, 125% and 150% of the
        // View.ZoomFactor steps but have their own keys, no slot 3 keystrokes and NONE in slot 7.
        // buildMenu457 places them in the Workbook Navigator's Zoom submenu.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // ~Assignment yields 'A' for buildItem4503; slots 5 and 6 hold Assignment and Viewing
        // worksheet as an assignment....
        command.setResources( 
            new String[] {
                "~Assignment",
                "View worksheet as an assignment",
                null,
                null,
                null,
                "Assignment",
                "Viewing worksheet as an assignment...",
                "NONE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // F11 is the only keystroke listed, and buildItem4504 installs it. The second phase of
        // this method repeats this exact array for View.Slides, so edit both together.
        command.setResources( 
            new String[] {
                "Sli~deshow",
                "View worksheet as a slideshow",
                null,
                "F11",
                null,
                "Slideshow",
                "Viewing worksheet as a slideshow...",
                "NONE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // F9 is listed here, but no buildItem method looks up View.ShowRegionRanges, so no menu
        // item carries that accelerator from this class.
        command.setResources( 
            new String[] {
                null,
                null,
                null,
                "F9",
                null,
                "Toggle Execution Group Ranges",
                null,
                "WRITE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Like the region-range command, shift F9 is listed in slot 3 but no builder here installs
        // it.
        command.setResources( 
            new String[] {
                null,
                null,
                null,
                "shift F9",
                null,
                "Toggle Section Ranges",
                null,
                "WRITE",
                null,
                "default",
                null,
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // No ~ in the label, so buildItem4571 in the Sections submenu sets only its tooltip.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // The Show All Buttons command below is a nested class of this command's class; the two
        // have parallel arrays apart from their texts.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Slot 5 is Section Arrow Show All, paired with Section Arrow Hide All above and Section
        // Arrow Show/Hide on View.Section.DrawButton.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // ctrl D is listed, but View.RedrawWindow is looked up by no builder in this class, so it
        // gets no View-menu item.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // alt X here and alt C for Collapse Code are the accelerators buildItem4574 and
        // buildItem4575 install. Neither label has a ~, so neither item gets a mnemonic.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        command = new WmiCommandProxy(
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
            true );
        // Full Screen Mode has no ~, tooltip or keystroke, so buildItem4577 only creates the item
        // and attaches the listeners.
        command.setResources( 
            new String[] {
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
                null, null,
                } );
        WmiCommand.registerCommand( command );

        // Runs while auto-registration is still off and before the lookups below. The ShowPalette
        // keys reset below are not constructed in this method, so getCommandProxy can find them
        // only if something registered them before their block runs.
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // Reset the resources of existing commands; only commands taken from
        // the local cache are registered again
        command = (WmiCommand)commands.get( "View.Palettes.ArrangePalettes" );
        // Every block from here to the end of the method follows one pattern. It looks the key up
        // in the local map, falls back to getCommandProxy with a single argument, and skips the
        // block if both give null. Otherwise it overwrites the resource array and calls
        // registerCommand again only when the command came from the map.
        found = true;
        if( command == null )
        {
            found = false;
            // Reached whenever the map lookup misses; found is cleared first, so a proxy obtained
            // here has its resources replaced in place and is not registered a second time.
            command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
        }
        if( command != null )
        {
            // Same thirteen strings as the first-phase array for this key, so the command ends
            // with identical resources; a change made in only one of the two arrays is overwritten
            // or undone depending on which runs last.
            command.setResources( 
                new String[] {
                    "~Arrange Palettes...",
                    "Position and display palettes",
                    null,
                    null,
                    null,
                    null,
                    null,
                    "NONE",
                    null,
                    "default",
                    null,
                    null, null,
                    } );
            // Guards the re-registration: a command from the local map is registered again after
            // its resources change, while one fetched through getCommandProxy is left registered
            // as it already was.
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Expression: the label matches buildItem4516, fifth entry in the first group of the Show
        // Palette submenu. Slot 7 is null in these palette arrays, where most first-phase arrays
        // have NONE, READ or WRITE.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.Expression" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Expression",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Calculus: label used by buildItem4517, sixth entry of the first group. Only slots 0 and
        // 9 are set, as in every ShowPalette block here.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.Calculus" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // The long label Trigonometric and Hyperbolic Functions is repeated in buildItem4526,
        // which sits fifteenth in the first group, between Student Random Variables and Group
        // Constructors.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.Trigonometry" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // StudentRandomVariables: buildItem4525 places it right before the trigonometry entry,
        // although the reset order here puts it right after.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.StudentRandomVariables" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Group Constructors closes the first group of the Show Palette submenu; a separator
        // follows its item in buildMenu459.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.GroupConstructors" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Matrix: label used by buildItem4518. The key's last segment and the label match here,
        // unlike Component and VariableManager below.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.Matrix" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Matrix",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Layout: label used by buildItem4519, eighth in the first group.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.Layout" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Layout",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // The key ends in Component but the label is Components; the link between the array and
        // buildItem4520 is only the key string, never the label.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.Component" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Components",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Handwriting: label used by buildItem4521, ninth entry in the first group.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.Handwriting" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Handwriting",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Units (SI) and Units (FPS) below are adjacent both here and in buildMenu459, as
        // buildItem4522 and buildItem4523.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.UnitsSI" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Units (SI)",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.UnitsFPS" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Units (FPS)",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // First of the eight alphabet palettes; buildItem4528 opens the second group of the Show
        // Palette submenu, right after its first separator.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.AlphaRomanExtendedUpper" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Roman Extended Upper Case",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Roman Extended Lower Case pairs with the upper-case block above, as buildItem4529
        // directly after buildItem4528.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.AlphaRomanExtendedLower" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Roman Extended Lower Case",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Diacritical Marks: label used by buildItem4530, third in the alphabet group.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.AlphaDiacritical" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Diacritical Marks",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Greek and Cyrillic below keep the same order here as in buildMenu459, where they are
        // buildItem4531 and buildItem4532.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.AlphaGreek" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Greek",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.AlphaCyrillic" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Cyrillic",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Script and Open Face below are buildItem4533 and buildItem4534; Fraktur after them
        // closes the alphabet group.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.AlphaScript" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Script",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.AlphaOpenFace" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Open Face",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Fraktur is the last alphabet palette; buildMenu459 adds a separator after its item
        // before the symbol group begins.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.AlphaFraktur" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Common Symbols opens the third group of the Show Palette submenu as buildItem4536.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.MathCommon" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Common Symbols",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Relational and Relational Round below are separate keys, MathRelationalStandard and
        // MathRelationalRound, with labels that do not repeat the key names.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.MathRelationalStandard" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Relational",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.MathRelationalRound" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Relational Round",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Operators and Large Operators below appear in that order as buildItem4539 and
        // buildItem4540.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.MathOperators" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Operators",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.MathLargeOperators" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Large Operators",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Negated, then Fenced and Arrows, keep their reset order in the menu as buildItem4541 to
        // buildItem4543.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.MathNegated" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Negated",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.MathFenced" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Fenced",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.MathArrows" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Arrows",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Constants and Symbols: label used by buildItem4544, ninth in the symbol group.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.MathConstantsAndSymbols" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Constants and Symbols",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.MathPunctuation" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Punctuation",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Miscellaneous is the last entry of the Show Palette submenu, built by buildItem4546.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.MathMiscellaneous" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Miscellaneous",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Accents is reset here among the last palette blocks, but buildMenu459 lists it in the
        // first group, as buildItem4524, between Units (FPS) and Student Random Variables.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.Accents" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Accents",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Favorites is reset near the end but placed first in the Show Palette submenu by
        // buildItem4512.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.Favorites" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Favorites",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // The cloud palette is second in the Show Palette submenu as buildItem4513, and the label
        // set here is the literal that builder passes to createMenuItem.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.Cloud" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Maple Cloud",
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // The key ends in VariableManager while the label is Variables; buildItem4514 uses the
        // same pair.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.VariableManager" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // The key ENBVariableManager carries the label Expression-Variables, the literal
        // buildItem4515 passes to createMenuItem.
        command = (WmiCommand)commands.get( "View.Palettes.ShowPalette.ENBVariableManager" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.Section.DrawButton\t\tView.Assignment" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Repeats exactly the first-phase array for View.Slides, F11 included, so both copies must
        // change together.
        command = (WmiCommand)commands.get( "View.Slides" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Slides");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
                    "Sli~deshow",
                    "View worksheet as a slideshow",
                    null,
                    "F11",
                    null,
                    "Slideshow",
                    "Viewing worksheet as a slideshow...",
                    "NONE",
                    null,
                    "default",
                    null,
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        // Re-applies the nearly empty array from the first phase: only WRITE and default are set,
        // so the command stays without label, tooltip or keystroke.
        command = (WmiCommand)commands.get( "View.Sections.ExpandSection" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.RedrawWindow\t\t\t\tView.ExpandCode" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "View.CollapseCode\t\t\t\tFile.NextTab" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }

        command = (WmiCommand)commands.get( "File.PreviousTab" );
        found = true;
        if( command == null )
        {
            found = false;
            command = WmiCommand.getCommandProxy("File.PreviousTab");
        }
        if( command != null )
        {
            command.setResources( 
                new String[] {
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
                    null, null,
                    } );
            if( found ) {
                WmiCommand.registerCommand( command );
            }
        }


        //Turn autoRegister back on again
        WmiCommand.setAutoRegister( true );

        // Reached after auto-registration is switched back on; nothing above changes this result,
        // so callers cannot tell from it whether any key failed to resolve.
        return true;

    }  // method loadCommands()


    /**
     * Fills the given JMenu with the full View menu; it relies on loadCommands having run earlier,
     * since every item is fetched by key from WmiCommand.
     */
    @Override
    public void buildMenu( JMenu menu )
    {
        // All building is done by buildMenu455 and the helpers it calls; the public method adds
        // nothing of its own.
        buildMenu455(menu);
    }

    /**
     * Lays out the top level of the View menu in fixed order: the two tab items; the display
     * toggles through Assignment; Slideshow; Clickable Math Popups; three submenus followed by
     * Typesetting Rules, Show/Hide Contents and Header Footer; Back, Home and Forward; the
     * Sections submenu; the two code-region items; and finally Open Tab in a New Window and Full
     * Screen Mode, with separators between groups.
     */
    private void buildMenu455(JMenu menu)
    {
        // The text and mnemonic of the top menu are fixed literals here; setMnemonic('V') maps to
        // the V key and Swing underlines the first V in View.
        menu.setText("View");
        menu.setMnemonic('V');
        JMenuItem item = null;
        JMenu subMenu = null;

        // Every entry follows this shape: the builder returns null when the key has no proxy or
        // the proxy gives no item, and the entry is then simply not added, so later entries move
        // up.
        item = buildItem4495( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4496( menu );
        if( item != null )
        {
            menu.add( item );
        }

        // Separators are added unconditionally, so if every item in a group comes back null, two
        // separators end up next to each other or one sits at an edge of the menu.
        menu.addSeparator();
        item = buildItem4497( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4498( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4499( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4500( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4501( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4502( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4503( menu );
        if( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();
        item = buildItem4504( menu );
        if( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();
        item = buildItem4505( menu );
        if( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();
        // Each submenu is created fresh and added even when every builder inside it returns null,
        // in which case an empty submenu still appears in the View menu.
        subMenu = new JMenu();
        buildMenu456(subMenu);
        menu.add( subMenu );

        // The Palettes submenu holds the Show Palette submenu nested one level deeper;
        // buildMenu458 creates that inner JMenu itself.
        subMenu = new JMenu();
        buildMenu458(subMenu);
        menu.add( subMenu );

        // Zoom Factor comes third of the three consecutive submenus, right before Typesetting
        // Rules.
        subMenu = new JMenu();
        buildMenu460(subMenu);
        menu.add( subMenu );

        // These three items follow the submenus with no separator between them and the Zoom Factor
        // submenu.
        item = buildItem4563( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4564( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4565( menu );
        if( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();
        // Back, Home and Forward are built in this order even though loadCommands registers
        // Forward first; the sequence of these calls alone decides the order on screen.
        item = buildItem4566( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4567( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4568( menu );
        if( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();
        // Sections is the only submenu placed outside the block of three, between two separators.
        subMenu = new JMenu();
        buildMenu461(subMenu);
        menu.add( subMenu );

        menu.addSeparator();
        // Expand and Collapse Code Edit Region carry the alt X and alt C accelerators from their
        // resource arrays.
        item = buildItem4574( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4575( menu );
        if( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();
        // The last group pairs Open Tab in a New Window, which has a mnemonic, with Full Screen
        // Mode, which has none.
        item = buildItem4576( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4577( menu );
        if( item != null )
        {
            menu.add( item );
        }

    } // method buildMenu455()

    /**
     * Builds the Next Tab item. It fetches the proxy by key, asks it for a JMenuItem with a
     * literal label, wires the proxy as the action listener, then sets mnemonic and accelerator
     * before calling addMenuListeners. A null from either getCommandProxy or createMenuItem makes
     * it return null, and the caller skips the entry. Every other buildItem method below follows
     * the same steps, differing only in key, label and the optional tooltip, mnemonic and
     * accelerator.
     */
    private JMenuItem buildItem4495(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        // Every builder here uses the two-argument form of getCommandProxy, while the second phase
        // of loadCommands uses the one-argument form; keep the form already in place when copying
        // a builder.
        command = WmiCommand.getCommandProxy("View.NextTab", true );
        if( command != null )
        {

            // The literal equals slot 0 of the View.NextTab resource array with the ~ removed:
            // ~Next Tab becomes Next Tab.
            item = command.createMenuItem( "Next Tab" );
            if( item != null )
            {
                // Compiles only because WmiCommand is an ActionListener, so activating the item is
                // delivered straight to the proxy.
                item.addActionListener( command );
                // setMnemonic(char) converts a–z to A–Z before storing the key code, and Swing
                // underlines the first matching letter in the label, case-insensitively; here that
                // is the N at the start of Next Tab.
                item.setMnemonic( 'N' );

                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator(null) then leaves the item with no accelerator. Only the first of
                // the two keystrokes listed for View.NextTab is used here.
                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl TAB" ) );

                // Runs last, once the item already has its listener, mnemonic and accelerator, and
                // receives both the parent menu and the finished item.
                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Builds Previous Tab; 'v' is stored as the V key and Swing underlines the first v in
     * Previous, the same letter the ~ marks in Pre~vious Tab. The accelerator is ctrl shift TAB,
     * the first keystroke in slot 3.
     */
    private JMenuItem buildItem4496(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.PreviousTab", true );
        if( command != null )
        {

            item = command.createMenuItem( "Previous Tab" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'v' );

                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl shift TAB" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Builds the Toolbar toggle: tooltip and mnemonic 'T' come from literals matching slots 1 and
     * 0 of the View.ToolBar array, and no accelerator is set because slot 3 is null.
     */
    private JMenuItem buildItem4497(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ToolBar", true );
        if( command != null )
        {

            item = command.createMenuItem( "Toolbar" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Toggle the display of the main tool bar" );
                item.setMnemonic( 'T' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Builds the Context Bar toggle with mnemonic 'C' and the tooltip that slot 1 of
     * View.ContextBar repeats; there is no accelerator.
     */
    private JMenuItem buildItem4498(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ContextBar", true );
        if( command != null )
        {

            item = command.createMenuItem( "Context Bar" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Toggle the display of the context-dependent tool bar" );
                item.setMnemonic( 'C' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Builds the Status Bar toggle with mnemonic 'S'; like the other display toggles, it installs
     * no accelerator.
     */
    private JMenuItem buildItem4499(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.StatusBar", true );
        if( command != null )
        {

            item = command.createMenuItem( "Status Bar" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Toggle the display of the status bar" );
                item.setMnemonic( 'S' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Builds the Markers toggle with mnemonic 'M' and the tooltip sentence duplicated in the
     * View.Markers array.
     */
    private JMenuItem buildItem4500(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Markers", true );
        if( command != null )
        {

            item = command.createMenuItem( "Markers" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Toggle the display of the marker area" );
                item.setMnemonic( 'M' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Builds Task Elements with a tooltip but no mnemonic, matching the label without ~ in the
     * View.HighlightTaskElements array.
     */
    private JMenuItem buildItem4501(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true );
        if( command != null )
        {

            item = command.createMenuItem( "Task Elements" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Turn on highlighting for the various task elements." );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Builds Atomic Variables; 'l' is stored as the L key, and Swing underlines the first l in the
     * label, the one in Variables, since the text has no earlier L.
     */
    private JMenuItem buildItem4502(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true );
        if( command != null )
        {

            item = command.createMenuItem( "Atomic Variables" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Toggle formatting for atomic variables." );
                item.setMnemonic( 'l' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Builds Assignment with mnemonic 'A'; its key View.Assignment is registered near the end of
     * the first phase, yet the item sits last in the display-toggle group.
     */
    private JMenuItem buildItem4503(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Assignment", true );
        if( command != null )
        {

            item = command.createMenuItem( "Assignment" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "View worksheet as an assignment" );
                item.setMnemonic( 'A' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Builds Slideshow; 'd' matches Sli~deshow, and F11 is both the single keystroke in slot 3 and
     * the accelerator installed here.
     */
    private JMenuItem buildItem4504(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Slides", true );
        if( command != null )
        {

            item = command.createMenuItem( "Slideshow" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "View worksheet as a slideshow" );
                item.setMnemonic( 'd' );

                item.setAccelerator( KeyStroke.getKeyStroke( "F11" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Builds Clickable Math Popups with mnemonic 'k'; the first k in Clickable is the fifth
     * character, the same position the ~ marks in Clic~kable.
     */
    private JMenuItem buildItem4505(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true );
        if( command != null )
        {

            item = command.createMenuItem( "Clickable Math Popups" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Toggle the display of clickable math popups" );
                item.setMnemonic( 'k' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Fills the Workbook Navigator submenu: two toggles and a nested Zoom submenu. No mnemonic is
     * set on this submenu, unlike Palettes, Zoom Factor and Sections.
     */
    private void buildMenu456(JMenu menu)
    {
        menu.setText("Workbook Navigator");
        JMenuItem item = null;
        JMenu subMenu = null;

        item = buildItem4506( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4507( menu );
        if( item != null )
        {
            menu.add( item );
        }

        subMenu = new JMenu();
        buildMenu457(subMenu);
        menu.add( subMenu );

    } // method buildMenu456()

    /**
     * Builds Show Hidden Content from View.WorkbookExplorer.ShowHiddenContent, not from the
     * Mode.Hidden command that shares its label.
     */
    private JMenuItem buildItem4506(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true );
        if( command != null )
        {

            item = command.createMenuItem( "Show Hidden Content" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Show hidden content in the Workbook Navigator palette" );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Builds Numbering with a tooltip only; the label has no ~ in its resource array.
     */
    private JMenuItem buildItem4507(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true );
        if( command != null )
        {

            item = command.createMenuItem( "Numbering" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Show numbering in the Workbook Navigator palette" );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Fills the navigator's Zoom submenu with three steps and no separators; none of them has a
     * tooltip, mnemonic or accelerator.
     */
    private void buildMenu457(JMenu menu)
    {
        menu.setText("Zoom");
        JMenuItem item = null;

        item = buildItem4508( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4509( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4510( menu );
        if( item != null )
        {
            menu.add( item );
        }

    } // method buildMenu457()

    /**
     * Uses View.WorkbookExplorer.Zoom.Zoom100, not View.ZoomFactor.Zoom100; both items read 100%,
     * so the key is the only thing that tells them apart.
     */
    private JMenuItem buildItem4508(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true );
        if( command != null )
        {

            item = command.createMenuItem( "100%" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Navigator zoom step 125%, built like the 100% step with no extras.
     */
    private JMenuItem buildItem4509(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true );
        if( command != null )
        {

            item = command.createMenuItem( "125%" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Navigator zoom step 150%, the last entry of the navigator's Zoom submenu.
     */
    private JMenuItem buildItem4510(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true );
        if( command != null )
        {

            item = command.createMenuItem( "150%" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Fills the Palettes submenu: Arrange Palettes, the nested Show Palette submenu, Show All and
     * Show Default, then two groups of expand/collapse commands split by separators. 'P' is stored
     * as the P key.
     */
    private void buildMenu458(JMenu menu)
    {
        menu.setText("Palettes");
        menu.setMnemonic('P');
        JMenuItem item = null;
        JMenu subMenu = null;

        item = buildItem4511( menu );
        if( item != null )
        {
            menu.add( item );
        }

        subMenu = new JMenu();
        buildMenu459(subMenu);
        menu.add( subMenu );

        item = buildItem4547( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4548( menu );
        if( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();
        item = buildItem4549( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4550( menu );
        if( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();
        item = buildItem4551( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4552( menu );
        if( item != null )
        {
            menu.add( item );
        }

    } // method buildMenu458()

    /**
     * Builds Arrange Palettes... with mnemonic 'A'; its strings are set twice in loadCommands,
     * once in each phase.
     */
    private JMenuItem buildItem4511(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true );
        if( command != null )
        {

            item = command.createMenuItem( "Arrange Palettes..." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Position and display palettes" );
                item.setMnemonic( 'A' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Fills Show Palette with three groups split by separators: sixteen general palettes, eight
     * alphabet palettes and eleven symbol palettes, thirty-five items in all. Each of these keys
     * also has a resource-reset block in the second phase of loadCommands.
     */
    private void buildMenu459(JMenu menu)
    {
        menu.setText("Show Palette");
        JMenuItem item = null;

        item = buildItem4512( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4513( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4514( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4515( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4516( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4517( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4518( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4519( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4520( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4521( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4522( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4523( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4524( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4525( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4526( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4527( menu );
        if( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();
        item = buildItem4528( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4529( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4530( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4531( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4532( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4533( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4534( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4535( menu );
        if( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();
        item = buildItem4536( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4537( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4538( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4539( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4540( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4541( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4542( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4543( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4544( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4545( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4546( menu );
        if( item != null )
        {
            menu.add( item );
        }

    } // method buildMenu459()

    /**
     * Favorites opens the Show Palette submenu; like every entry in it, it sets no tooltip,
     * mnemonic or accelerator.
     */
    private JMenuItem buildItem4512(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true );
        if( command != null )
        {

            item = command.createMenuItem( "Favorites" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4513(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true );
        if( command != null )
        {

            item = command.createMenuItem( "Maple Cloud" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * The label Variables belongs to the VariableManager key; the Expression-Variables item below
     * uses ENBVariableManager.
     */
    private JMenuItem buildItem4514(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true );
        if( command != null )
        {

            item = command.createMenuItem( "Variables" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4515(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true );
        if( command != null )
        {

            item = command.createMenuItem( "Expression-Variables" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Expression is fifth in the first group, after the four entries built from Favorites, Cloud,
     * VariableManager and ENBVariableManager.
     */
    private JMenuItem buildItem4516(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true );
        if( command != null )
        {

            item = command.createMenuItem( "Expression" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4517(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true );
        if( command != null )
        {

            item = command.createMenuItem( "Calculus" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4518(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true );
        if( command != null )
        {

            item = command.createMenuItem( "Matrix" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4519(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true );
        if( command != null )
        {

            item = command.createMenuItem( "Layout" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * The label Components belongs to the key ending in Component.
     */
    private JMenuItem buildItem4520(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true );
        if( command != null )
        {

            item = command.createMenuItem( "Components" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4521(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true );
        if( command != null )
        {

            item = command.createMenuItem( "Handwriting" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Units (SI) and Units (FPS) are built one after the other from the UnitsSI and UnitsFPS keys.
     */
    private JMenuItem buildItem4522(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true );
        if( command != null )
        {

            item = command.createMenuItem( "Units (SI)" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4523(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true );
        if( command != null )
        {

            item = command.createMenuItem( "Units (FPS)" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Accents is placed in the first group here, between Units (FPS) and Student Random Variables.
     */
    private JMenuItem buildItem4524(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true );
        if( command != null )
        {

            item = command.createMenuItem( "Accents" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4525(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true );
        if( command != null )
        {

            item = command.createMenuItem( "Student Random Variables" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4526(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true );
        if( command != null )
        {

            item = command.createMenuItem( "Trigonometric and Hyperbolic Functions" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Group Constructors is the last item before the first separator of Show Palette.
     */
    private JMenuItem buildItem4527(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true );
        if( command != null )
        {

            item = command.createMenuItem( "Group Constructors" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Opens the alphabet group that follows the first separator.
     */
    private JMenuItem buildItem4528(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true );
        if( command != null )
        {

            item = command.createMenuItem( "Roman Extended Upper Case" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4529(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true );
        if( command != null )
        {

            item = command.createMenuItem( "Roman Extended Lower Case" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4530(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true );
        if( command != null )
        {

            item = command.createMenuItem( "Diacritical Marks" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4531(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true );
        if( command != null )
        {

            item = command.createMenuItem( "Greek" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4532(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true );
        if( command != null )
        {

            item = command.createMenuItem( "Cyrillic" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4533(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true );
        if( command != null )
        {

            item = command.createMenuItem( "Script" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4534(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true );
        if( command != null )
        {

            item = command.createMenuItem( "Open Face" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Fraktur closes the alphabet group; the second separator follows in buildMenu459.
     */
    private JMenuItem buildItem4535(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true );
        if( command != null )
        {

            item = command.createMenuItem( "Fraktur" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Common Symbols opens the symbol group after the second separator.
     */
    private JMenuItem buildItem4536(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true );
        if( command != null )
        {

            item = command.createMenuItem( "Common Symbols" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4537(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true );
        if( command != null )
        {

            item = command.createMenuItem( "Relational" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4538(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true );
        if( command != null )
        {

            item = command.createMenuItem( "Relational Round" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4539(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true );
        if( command != null )
        {

            item = command.createMenuItem( "Operators" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4540(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true );
        if( command != null )
        {

            item = command.createMenuItem( "Large Operators" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4541(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true );
        if( command != null )
        {

            item = command.createMenuItem( "Negated" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4542(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true );
        if( command != null )
        {

            item = command.createMenuItem( "Fenced" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4543(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true );
        if( command != null )
        {

            item = command.createMenuItem( "Arrows" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4544(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true );
        if( command != null )
        {

            item = command.createMenuItem( "Constants and Symbols" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4545(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true );
        if( command != null )
        {

            item = command.createMenuItem( "Punctuation" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Miscellaneous is the last item of Show Palette.
     */
    private JMenuItem buildItem4546(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true );
        if( command != null )
        {

            item = command.createMenuItem( "Miscellaneous" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Show All Palettes is built before Show Default Palettes, the reverse of their registration
     * order.
     */
    private JMenuItem buildItem4547(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true );
        if( command != null )
        {

            item = command.createMenuItem( "Show All Palettes" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4548(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true );
        if( command != null )
        {

            item = command.createMenuItem( "Show Default Palettes" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Expand and Collapse All Palettes form the second group of the Palettes submenu, after a
     * separator.
     */
    private JMenuItem buildItem4549(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true );
        if( command != null )
        {

            item = command.createMenuItem( "Expand All Palettes" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4550(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true );
        if( command != null )
        {

            item = command.createMenuItem( "Collapse All Palettes" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Expand Docks has mnemonic 'E' and a tooltip, both mirrored in the
     * View.Palettes.ExpandAllDocks array.
     */
    private JMenuItem buildItem4551(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true );
        if( command != null )
        {

            item = command.createMenuItem( "Expand Docks" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Expands all palette docks" );
                item.setMnemonic( 'E' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Collapse Docks ends the Palettes submenu with mnemonic 'C'; Context Bar uses the same
     * letter, but in the top-level menu.
     */
    private JMenuItem buildItem4552(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true );
        if( command != null )
        {

            item = command.createMenuItem( "Collapse Docks" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Collapses all palette docks" );
                item.setMnemonic( 'C' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Fills Zoom Factor: Default first, then the seven fixed steps in ascending order, a
     * separator, then Zoom In and Zoom Out. 'Z' is stored as the Z key.
     */
    private void buildMenu460(JMenu menu)
    {
        menu.setText("Zoom Factor");
        menu.setMnemonic('Z');
        JMenuItem item = null;

        item = buildItem4553( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4554( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4555( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4556( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4557( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4558( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4559( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4560( menu );
        if( item != null )
        {
            menu.add( item );
        }

        menu.addSeparator();
        item = buildItem4561( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4562( menu );
        if( item != null )
        {
            menu.add( item );
        }

    } // method buildMenu460()

    /**
     * Default comes first here, ahead of 75%, and installs ctrl 0; it sets a tooltip but no
     * mnemonic.
     */
    private JMenuItem buildItem4553(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true );
        if( command != null )
        {

            item = command.createMenuItem( "Default" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom To Default" );

                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl 0" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * 75% installs ctrl 1; each fixed step below raises both the percentage and the digit, ending
     * at 400% with ctrl 7.
     */
    private JMenuItem buildItem4554(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true );
        if( command != null )
        {

            item = command.createMenuItem( "75%" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 75%" );

                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl 1" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4555(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true );
        if( command != null )
        {

            item = command.createMenuItem( "100%" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 100%" );

                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl 2" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4556(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true );
        if( command != null )
        {

            item = command.createMenuItem( "125%" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 125%" );

                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl 3" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * 150% installs ctrl 4; its key is the one fixed step that also has a value in slot 2 of its
     * resources.
     */
    private JMenuItem buildItem4557(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true );
        if( command != null )
        {

            item = command.createMenuItem( "150%" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 150%" );

                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl 4" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4558(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true );
        if( command != null )
        {

            item = command.createMenuItem( "200%" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 200%" );

                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl 5" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    private JMenuItem buildItem4559(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true );
        if( command != null )
        {

            item = command.createMenuItem( "300%" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 300%" );

                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl 6" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * 400% installs ctrl 7, the highest digit among the fixed steps.
     */
    private JMenuItem buildItem4560(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true );
        if( command != null )
        {

            item = command.createMenuItem( "400%" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom 400%" );

                item.setAccelerator( KeyStroke.getKeyStroke( "ctrl 7" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Zoom In installs alt PLUS, the first of the two keystrokes listed in its resources.
     */
    private JMenuItem buildItem4561(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true );
        if( command != null )
        {

            item = command.createMenuItem( "Zoom In" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom In" );

                item.setAccelerator( KeyStroke.getKeyStroke( "alt PLUS" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Zoom Out installs alt MINUS and is the last entry of Zoom Factor.
     */
    private JMenuItem buildItem4562(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true );
        if( command != null )
        {

            item = command.createMenuItem( "Zoom Out" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Zoom Out" );

                item.setAccelerator( KeyStroke.getKeyStroke( "alt MINUS" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Typesetting Rules... gets mnemonic 'y'; Swing underlines the first y in the label, the
     * second character, which is where the ~ sits in T~ypesetting.
     */
    private JMenuItem buildItem4563(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.TypesettingRules", true );
        if( command != null )
        {

            item = command.createMenuItem( "Typesetting Rules..." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Enable Typesetting Parse and Display rules" );
                item.setMnemonic( 'y' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Show/Hide Contents... gets 'n', stored as the N key; the first n in the label is in
     * Contents.
     */
    private JMenuItem buildItem4564(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ViewContents", true );
        if( command != null )
        {

            item = command.createMenuItem( "Show/Hide Contents..." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Show or Hide Worksheet Contents" );
                item.setMnemonic( 'n' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Header Footer... gets mnemonic 'H' and the short tooltip Header Footer.
     */
    private JMenuItem buildItem4565(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.HeaderFooter", true );
        if( command != null )
        {

            item = command.createMenuItem( "Header Footer..." );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Header Footer" );
                item.setMnemonic( 'H' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Back comes first in the history group, with mnemonic 'B'.
     */
    private JMenuItem buildItem4566(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Back", true );
        if( command != null )
        {

            item = command.createMenuItem( "Back" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Move backward to previous Worksheet in the hyperlink history" );
                item.setMnemonic( 'B' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Home has a tooltip but no mnemonic; its key is one of the two registered with a true first
     * boolean.
     */
    private JMenuItem buildItem4567(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Home", true );
        if( command != null )
        {

            item = command.createMenuItem( "Home" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Open the start page" );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Forward closes the history group with mnemonic 'F'.
     */
    private JMenuItem buildItem4568(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Forward", true );
        if( command != null )
        {

            item = command.createMenuItem( "Forward" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Move forward to next Worksheet in the hyperlink history" );
                item.setMnemonic( 'F' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Fills the Sections submenu with five items and no separators. 'e' is stored as the E key,
     * and Swing underlines the first e in Sections.
     */
    private void buildMenu461(JMenu menu)
    {
        menu.setText("Sections");
        menu.setMnemonic('e');
        JMenuItem item = null;

        item = buildItem4569( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4570( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4571( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4572( menu );
        if( item != null )
        {
            menu.add( item );
        }

        item = buildItem4573( menu );
        if( item != null )
        {
            menu.add( item );
        }

    } // method buildMenu461()

    /**
     * Expand All Sections uses 'E'; the Expand Docks item also uses 'E' but lives in the Palettes
     * submenu.
     */
    private JMenuItem buildItem4569(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true );
        if( command != null )
        {

            item = command.createMenuItem( "Expand All Sections" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Expand all sections in the worksheet" );
                item.setMnemonic( 'E' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Collapse All Sections uses 'l', stored as the L key and underlined at the first l of
     * Collapse, the letter the ~ marks in Co~llapse.
     */
    private JMenuItem buildItem4570(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true );
        if( command != null )
        {

            item = command.createMenuItem( "Collapse All Sections" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Collapse all sections in the worksheet" );
                item.setMnemonic( 'l' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Autoexpanding Sections sets a tooltip but no mnemonic, since its resource label has no ~.
     */
    private JMenuItem buildItem4571(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true );
        if( command != null )
        {

            item = command.createMenuItem( "Autoexpanding Sections" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Enable or disable autoexpanding sections" );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * The tooltip literal here is written separately from slot 1 of the
     * View.Sections.HideAllButtons array, so edits to either do not reach the other.
     */
    private JMenuItem buildItem4572(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true );
        if( command != null )
        {

            item = command.createMenuItem( "Hide all arrows and stay expanded" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Hide all arrows, boundaries and stay expanded " );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Show all arrows ends the Sections submenu; its command class is nested in the hide-all
     * class.
     */
    private JMenuItem buildItem4573(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true );
        if( command != null )
        {

            item = command.createMenuItem( "Show all arrows" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setToolTipText( "Show all arrows, boundaries and allow expand/collapse " );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Expand Code Edit Region installs alt X and sets no mnemonic or tooltip.
     */
    private JMenuItem buildItem4574(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.ExpandCode", true );
        if( command != null )
        {

            item = command.createMenuItem( "Expand Code Edit Region" );
            if( item != null )
            {
                item.addActionListener( command );

                item.setAccelerator( KeyStroke.getKeyStroke( "alt X" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Collapse Code Edit Region installs alt C and sets no mnemonic or tooltip.
     */
    private JMenuItem buildItem4575(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.CollapseCode", true );
        if( command != null )
        {

            item = command.createMenuItem( "Collapse Code Edit Region" );
            if( item != null )
            {
                item.addActionListener( command );

                item.setAccelerator( KeyStroke.getKeyStroke( "alt C" ) );

                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Open Tab in a New Window gets mnemonic 'O' and no tooltip, matching its resource array,
     * whose slot 1 is null.
     */
    private JMenuItem buildItem4576(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.TabNewWindow", true );
        if( command != null )
        {

            item = command.createMenuItem( "Open Tab in a New Window" );
            if( item != null )
            {
                item.addActionListener( command );
                item.setMnemonic( 'O' );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }

    /**
     * Full Screen Mode is the last entry of the View menu and is built with nothing beyond the
     * label and listeners.
     */
    private JMenuItem buildItem4577(JMenu parent)
    {
        JMenuItem item = null;
        WmiCommand command = null;
        command = WmiCommand.getCommandProxy("View.FullScreen", true );
        if( command != null )
        {

            item = command.createMenuItem( "Full Screen Mode" );
            if( item != null )
            {
                item.addActionListener( command );


                command.addMenuListeners( parent, item );
            }
        }
        return item;
    }


}
