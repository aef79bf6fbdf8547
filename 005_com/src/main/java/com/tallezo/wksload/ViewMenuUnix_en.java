/*
 * Registers the View menu's commands and then builds the English Swing View menu from them. The
 * command name strings are the only link between the two steps. loadCommands switches automatic
 * registration off and creates one WmiCommandProxy per command from a class name, a command name
 * and fixed settings. It attaches a 13-slot resource array to each proxy and registers it, then
 * makes a second pass that rewrites the resources of a list of names, and finally switches
 * auto-registration back on. buildMenu fetches each command again by name through
 * WmiCommand.getCommandProxy and turns it into a JMenuItem with label, tooltip, mnemonic and
 * accelerator. It nests the items into a View menu with four submenus and leaves out any item
 * whose lookup or creation returns null.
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
 * Keeps no fields, so its two interface methods share nothing directly; buildMenu reaches what
 * loadCommands set up only through the static WmiCommand lookups keyed by command name.
 */
public class ViewMenuUnix_en implements WmiMenuBuilder {

    /**
     * Registers every View command proxy and returns true; there is no other return path, so a
     * caller cannot learn of a partial load from the result. Works in two passes. The first is a
     * long run of construct, setResources and registerCommand triples, one per command name. The
     * second comes after WmiShowPaletteCommand.loadShowPaletteCommands and is a run of blocks that
     * each find an existing command by name and overwrite its resources. Auto-registration is off
     * for the whole body and back on just before the return.
     */
    @Override
    public boolean loadCommands() {
        // Lookup table consulted first by each block of the second pass; a command found here,
        // rather than through WmiCommand.getCommandProxy, is the only kind such a block registers
        // again after changing its resources.
        HashMap<String, WmiCommand> map;
        // Passes a message naming this loader to WmiWorksheet.progress before any command is
        // touched.
        WmiWorksheet.progress("loadCommands in ViewMenuUnix_en.java");
        // Reused for every command in both passes; each construct, setResources and
        // registerCommand triple works on the proxy most recently assigned, so the three calls
        // must stay together and in that order.
        WmiCommand cmd = null;
        // Set in each second-pass block to whether the command came from map; it alone decides
        // whether that block calls registerCommand.
        boolean inMap = false;
        // Local and created on every call, so each run of loadCommands starts with a fresh table
        // before the second pass reads it.
        map = new HashMap<>();
        // Switched off before the first proxy is built and on again at the end of the method; in
        // between, each proxy is registered by an explicit registerCommand call, so a command
        // added to this list should follow the same pattern.
        WmiCommand.setAutoRegister(false);
        // Each proxy takes, in order: the implementing class as a string in binary-name form, with
        // $ before a nested class such as NextTab; the command name that the builder methods look
        // up; the string Worksheet; an int; two booleans; two more ints; the resources path; null;
        // and true. In this method the Worksheet string, the resources path and the last two
        // arguments are the same for every command, so only class, name, ints and booleans vary.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Resource slots as used in this file: slot 0 is the label with ~ before the mnemonic
        // letter, slot 1 the tooltip, slot 3 a comma-separated keystroke list, slot 7 NONE, READ,
        // WRITE or null, and slot 9 always default. Here "~Next Tab" pairs with setMnemonic('N')
        // in buildItem3416. Of "ctrl TAB, ctrl PAGE_DOWN", only the first entry, ctrl TAB, is set
        // as that item's accelerator.
        cmd.setResources(new String[]{"~Next Tab", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null});
        // Resources are attached before registration, so the registry receives a command that
        // already carries its label and keystrokes.
        WmiCommand.registerCommand(cmd);
        // Previous Tab mirrors Next Tab, with shift added to the first keystroke and PAGE_UP
        // instead of PAGE_DOWN; "Pre~vious" marks the lower-case v that buildItem3417 sets as
        // mnemonic.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Pre~vious Tab", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Toolbar is the first command with 1 as the fourth constructor argument, where the tab
        // commands pass 0. Its slot 1 tooltip is the same text buildItem3418 sets directly on the
        // menu item, so the two copies have to be changed together to stay alike.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Toolbar", "Toggle the display of the main tool bar", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Context Bar, Status Bar and Markers follow the Toolbar settings exactly: fourth argument
        // 1, no keystrokes, NONE in slot 7, and a ~ on the first letter (C, S, M) matching the
        // mnemonics set in buildItem3419 to buildItem3421.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Context Bar", "Toggle the display of the context-dependent tool bar", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Status Bar", "Toggle the display of the status bar", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Markers", "Toggle the display of the marker area", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Clickable Math Popups is the only toggle in this run with a slot 2 value. "Clic~kable"
        // marks the k that buildItem3426 uses as mnemonic, and the item sits alone between
        // separators after the Slideshow item.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Clic~kable Math Popups", "Toggle the display of clickable math popups", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Label and Reference pass 2 as the seventh constructor argument and WRITE in slot 7, and
        // fill slot 5 with a short phrase; no builder method below asks for View.Label or
        // View.Reference, so this file gives them no menu item.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Toggle Label ~Display", "Toggle the display of the Label", null, null, null, "Change Label Visibility", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Toggle ~Reference Display", "Toggle the display of the Label Reference", null, null, null, "Change Reference Display", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Task Elements passes 1 as the seventh argument and READ in slot 7; its label carries no
        // ~, and buildItem3422 likewise sets no mnemonic.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Task Elements", "Turn on highlighting for the various task elements.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Atomic Variables shares the Task Elements settings. "Atomic Variab~les" marks the l that
        // buildItem3423 passes to setMnemonic, and the first l in "Atomic Variables" is that same
        // letter, so the underline lands where the ~ stood.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Atomic Variab~les", "Toggle formatting for atomic variables.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The seven zoom presets are nested classes of one zoom command class, all with fourth
        // argument 1, seventh argument 2 and WRITE in slot 7. Their keystrokes climb with the
        // zoom: ctrl 1 is 75%, ctrl 2 is 100%, and so on up to ctrl 7 for 400%. Each also lists a
        // NUMPAD twin that only the resource list carries, because buildItem3475 to buildItem3481
        // set the plain digit alone.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"75%", "Zoom 75%", null, "ctrl 1, ctrl NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"100%", "Zoom 100%", null, "ctrl 2, ctrl NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"125%", "Zoom 125%", null, "ctrl 3, ctrl NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // 150% is the only preset with a slot 2 value, "zoom2"; the other six presets leave that
        // slot null.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"150%", "Zoom 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"200%", "Zoom 200%", null, "ctrl 5, ctrl NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"300%", "Zoom 300%", null, "ctrl 6, ctrl NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"400%", "Zoom 400%", null, "ctrl 7, ctrl NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Zoom In and Zoom Out pass 0 as the fourth argument where the presets pass 1, and both
        // carry slot 2 values. Zoom In lists "alt PLUS, alt EQUALS", but its menu item binds only
        // alt PLUS, while Zoom Out has the single alt MINUS.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Zoom In", "Zoom In", "zoomin", "alt PLUS, alt EQUALS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Zoom Out", "Zoom Out", "zoomout", "alt MINUS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Default returns to 1 as the fourth argument and binds ctrl 0. That completes the digit
        // row 0 to 7, which the Zoom Factor submenu lists in the same order with Default first.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Default", "Zoom To Default", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Typesetting Rules puts FALSE in slot 8, one of the few commands with a slot 8 value;
        // "T~ypesetting" marks y, the mnemonic buildItem3484 sets.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"T~ypesetting Rules...", "Enable Typesetting Parse and Display rules", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Expand All Sections is one of two commands with true as the fifth constructor argument
        // (View.Home is the other). It also sets TRUE in slot 8, a slot 5 phrase and a slot 6
        // message ending in an ellipsis. The Collapse All counterpart below passes false and
        // leaves slot 8 null.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Expand All Sections", "Expand all sections in the worksheet", null, null, null, "Expand All Sections", "Expanding all sections...", "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Single-section expand has every display slot null and no keystroke, only WRITE and
        // default; no builder here refers to it, and the second pass hands it this same array
        // again.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // "Co~llapse" marks the first l of the label, which is also the letter Swing underlines
        // for the mnemonic l set in buildItem3491.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Co~llapse All Sections", "Collapse all sections in the worksheet", null, null, null, "Collapse All Sections", "Collapsing all sections...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Section arrow toggle with fourth argument 1 and slot 5 "Section Arrow Show/Hide". Its
        // prefix is View.Section, singular, unlike the View.Sections names around it, and lookups
        // must use it exactly; no builder here asks for it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Hide arrow and stay expanded", "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null, "Section Arrow Show/Hide", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // History navigation registers Forward, Home and Back in that order, while buildMenu364
        // shows them as Back, Home, Forward; menu order comes only from the order of the add calls
        // in the builders.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Forward", "Move forward to next worksheet in the hyperlink history", "fwd", null, null, null, "Moving forward to next worksheet...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Home shares the fifth-argument true and slot 8 TRUE of Expand All Sections. Its label
        // has no ~, so buildItem3488 sets no mnemonic.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Home", "Open the start page", "home", null, null, null, "Opening the start page", "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Back", "Move backward to previous worksheet in the hyperlink history", "back", null, null, null, "Moving backward to previous Worksheet...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Show/Hide Contents and Header Footer both have labels ending in "..." and pass 2 as the
        // seventh argument with WRITE; their marked letters w and H are the mnemonics set in
        // buildItem3485 and buildItem3486.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Sho~w/Hide Contents...", "Show or Hide Worksheet Contents", null, null, null, "Show/Hide Contents", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Header Footer...", "Header Footer", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Open Tab in a New Window has FALSE in slot 8 like Typesetting Rules and no tooltip; the
        // ~ before O gives the mnemonic set in buildItem3497.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Open Tab in a New Window", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Palette commands pass 0 as the fourth and seventh arguments with NONE in slot 7; this
        // Arrange Palettes array is passed again unchanged in the second pass.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Arrange Palettes...", "Position and display palettes", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Remove Palette is registered, but no builder below asks for View.Palettes.RemovePalette,
        // so it gets no item in this menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Remove Palette", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Show Default Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Show All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Expand and Collapse All Palettes are two nested classes of one state-setting class;
        // neither label has a ~, matching the absence of setMnemonic in buildItem3470 and
        // buildItem3471.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Expand All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Collapse All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The dock commands likewise share one outer class; "~Expand Dock" and "~Collapse Dock"
        // give the E and C mnemonics set in buildItem3472 and buildItem3473.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Expand Dock", "Expand palette dock", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Collapse Dock", "Collapse palette dock", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Favorites Add and Remove pass 1 as the seventh argument and, unlike every other command
        // in the first pass, leave slot 7 null; neither appears in the menu built here.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Add To Favorites Palette", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Remove From Favorites Palette", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // All workbook navigator commands pass 1 as the fourth argument. ShowHiddenContent and
        // ShowNumbering get items in the Workbook Navigator submenu; the five Mode commands below
        // do not.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Show Hidden Content", "Show hidden content in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Numbering", "Show numbering in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The five mode commands are nested classes of one switch-mode class.
        // View.WorkbookExplorer.Mode.Hidden carries the same "Show Hidden Content" label as
        // View.WorkbookExplorer.ShowHiddenContent, and only the command name tells them apart.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Browser", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Developer", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"All Workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Show Hidden Content", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"No Filters", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Navigator zoom levels 100%, 125% and 150% reuse labels of the worksheet zoom presets,
        // but they live under View.WorkbookExplorer.Zoom and have no keystrokes, so they bring no
        // ctrl-digit bindings of their own. The builder places them in the navigator's own Zoom
        // submenu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Assignment has a ~ on A, a slot 5 phrase and a slot 6 message; buildItem3424 adds it as
        // the last item of the display toggle group, just before a separator.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"~Assignment", "View worksheet as an assignment", null, null, null, "Assignment", "Viewing worksheet as an assignment...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Slideshow binds F11 with no modifier and "Sli~deshow" marks d; the second pass passes
        // this identical array again for View.Slides.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Sli~deshow", "View worksheet as a slideshow", null, "F11", null, "Slideshow", "Viewing worksheet as a slideshow...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // The range toggles have no label or tooltip, only a keystroke (F9, and shift F9 for
        // sections) and a slot 5 phrase. No builder refers to them, so these resource keystrokes
        // are all this file supplies for them.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{null, null, null, "F9", null, "Toggle Execution Group Ranges", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{null, null, null, "shift F9", null, "Toggle Section Ranges", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Autoexpanding Sections is the only entry of the Sections submenu with 1 as the fourth
        // argument; its label has no ~, so buildItem3492 sets no mnemonic.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Autoexpanding Sections", "Enable or disable autoexpanding sections", null, null, null, "Change Autoexpanding Sections setting", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Hide all and Show all arrows are an outer class and a class nested in it; their tooltip
        // texts are repeated directly in buildItem3493 and buildItem3494 rather than read from
        // here.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Hide all arrows and stay expanded", "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Show all arrows", "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Redraw Window has only a ctrl D keystroke and no label, and no builder in this file
        // refers to it.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{null, null, null, "ctrl D", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Expand and Collapse Code Edit Region bind alt X and alt C. buildItem3495 and
        // buildItem3496 set these same strings as accelerators and no mnemonic, since the labels
        // have no ~.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Expand Code Edit Region", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Collapse Code Edit Region", null, null, "alt C", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Full Screen Mode passes 1 as the fourth argument, has no keystroke and no ~, and closes
        // the first pass; buildMenu364 makes it the last item of the View menu.
        cmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        cmd.setResources(new String[]{"Full Screen Mode", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(cmd);
        // Runs after every View proxy above is registered and before the second pass. The
        // View.Palettes.ShowPalette names that the second pass looks up are not constructed
        // anywhere in this method.
        WmiShowPaletteCommand.loadShowPaletteCommands();
        // Each block of the second pass has the same shape: look the name up in map, fall back to
        // WmiCommand.getCommandProxy, and overwrite the resources of whichever command is found.
        // These lookups use the one-argument getCommandProxy, while the builder methods pass an
        // extra true.
        cmd = map.get("View.Palettes.ArrangePalettes");
        inMap = cmd != null;
        // Fallback for a name absent from map; inMap was already set false, so a command found
        // this way is not registered again.
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
        }
        // A name that neither lookup finds is skipped without error, so a misspelled name in one
        // of these blocks changes nothing and raises nothing.
        if (cmd != null) {
            cmd.setResources(new String[]{"~Arrange Palettes...", "Position and display palettes", null, null, null, null, null, "NONE", null, "default", null, null, null});
            // Only a command taken from map goes through registerCommand again; one from
            // getCommandProxy keeps its existing registration with the new resources attached.
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // The ShowPalette blocks set only slot 0, a plain label with no ~, and slot 9. Each label
        // equals the text the matching builder passes to createMenuItem, for example "Expression"
        // here and in buildItem3437.
        cmd = map.get("View.Palettes.ShowPalette.Expression");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Expression", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.Calculus");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Calculus", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // The longest palette label, repeated word for word by buildItem3447. The Show Palette
        // submenu orders palettes by its own builder calls, not by this pass, so Trigonometry
        // shows after Student Random Variables there.
        cmd = map.get("View.Palettes.ShowPalette.Trigonometry");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Trigonometric and Hyperbolic Functions", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.StudentRandomVariables");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Student Random Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.GroupConstructors");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Group Constructors", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.Matrix");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Matrix", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.Layout");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Layout", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.Component");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Components", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.Handwriting");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Handwriting", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Units (SI) and Units (FPS) keep the measurement system in parentheses in the label; both
        // belong to the first group of the Show Palette submenu.
        cmd = map.get("View.Palettes.ShowPalette.UnitsSI");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Units (SI)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.UnitsFPS");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Units (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // The alphabet palettes, from Roman Extended Upper Case through Fraktur, form the second
        // group of the Show Palette submenu, after its first separator and in the same order as in
        // this pass.
        cmd = map.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Roman Extended Upper Case", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Roman Extended Lower Case", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.AlphaDiacritical");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Diacritical Marks", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.AlphaGreek");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Greek", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.AlphaCyrillic");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Cyrillic", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.AlphaScript");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Script", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.AlphaOpenFace");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Open Face", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.AlphaFraktur");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // The symbol palettes from Common Symbols through Miscellaneous form the third group,
        // after the second separator. Accents, handled at the end of this run, belongs instead to
        // the first group.
        cmd = map.get("View.Palettes.ShowPalette.MathCommon");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Common Symbols", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.MathRelationalStandard");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Relational", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Relational Round is a distinct name from MathRelationalStandard, whose label is just
        // "Relational"; both items sit next to each other in the third group.
        cmd = map.get("View.Palettes.ShowPalette.MathRelationalRound");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Relational Round", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.MathOperators");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Operators", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.MathLargeOperators");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Large Operators", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.MathNegated");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Negated", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.MathFenced");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Fenced", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.MathArrows");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Arrows", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Constants and Symbols", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.MathPunctuation");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Punctuation", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.MathMiscellaneous");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Miscellaneous", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.Accents");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Accents", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Favorites comes late in this pass, yet it is the first entry of the Show Palette
        // submenu, where buildItem3433 places it.
        cmd = map.get("View.Palettes.ShowPalette.Favorites");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Favorites", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.Cloud");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"MapleCloud", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Variables and Expression-Variables are separate names, VariableManager and
        // ENBVariableManager, which buildItem3435 and buildItem3436 place third and fourth in the
        // submenu.
        cmd = map.get("View.Palettes.ShowPalette.VariableManager");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("View.Palettes.ShowPalette.ENBVariableManager");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Expression-Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // The key is one string with tab characters between three zoom names, and both lookups
        // receive it unchanged. The block therefore affects a command only if one is stored under
        // exactly that combined string, not the three zoom commands registered individually. Its
        // array sets nothing but slot 9.
        cmd = map.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Same combined-key form, joining View.Section.DrawButton and View.Assignment with tabs;
        // the two individually registered commands are not touched by this block.
        cmd = map.get("View.Section.DrawButton\t\tView.Assignment");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // View.Slides receives the same values it was given at registration, F11 included.
        cmd = map.get("View.Slides");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Slides");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{"Sli~deshow", "View worksheet as a slideshow", null, "F11", null, "Slideshow", "Viewing worksheet as a slideshow...", "NONE", null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Passes View.Sections.ExpandSection the array it was registered with, keeping WRITE in
        // slot 7 and every display slot null.
        cmd = map.get("View.Sections.ExpandSection");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Tab-joined key for View.RedrawWindow and View.ExpandCode; only slot 9 is set if a
        // command is found under it.
        cmd = map.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // This combined key pairs View.CollapseCode with a File.NextTab name, and the next block
        // uses File.PreviousTab alone. No File command is constructed in this method, so these
        // names resolve only if the lookups already know them.
        cmd = map.get("View.CollapseCode\t\t\t\tFile.NextTab");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        cmd = map.get("File.PreviousTab");
        inMap = cmd != null;
        if (cmd == null) {
            cmd = WmiCommand.getCommandProxy("File.PreviousTab");
        }
        if (cmd != null) {
            cmd.setResources(new String[]{null, null, null, null, null, null, null, null, null, "default", null, null, null});
            if (inMap) {
                WmiCommand.registerCommand(cmd);
            }
        }
        // Restores auto-registration before returning, so any WmiCommand built after loadCommands
        // finishes runs with it on again.
        WmiCommand.setAutoRegister(true);
        return true;
    }

    /**
     * Delegates to buildMenu364, which fills the menu passed in rather than creating a new one.
     */
    @Override
    public void buildMenu(JMenu menu) {
        this.buildMenu364(menu);
    }

    /**
     * Sets up the top-level View menu and appends entries in display order. Each buildItem method
     * returns null when its command cannot be found or its item cannot be made, and that entry is
     * left out, while separators and submenus are added regardless. The submenus come in the order
     * Workbook Navigator, Palettes, Zoom Factor and, later, Sections.
     */
    private void buildMenu364(JMenu menu) {
        // setMnemonic(char) turns a lower-case letter into its upper-case key code, so every
        // mnemonic below can be written in either case.
        menu.setText("View");
        menu.setMnemonic('V');
        // Reused for every item; only non-null results are added, so a missing command shifts
        // later entries up by one.
        JMenuItem menuItem = null;
        menuItem = this.buildItem3416(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3417(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        // addSeparator runs unconditionally, so if every item between two separators is left out,
        // the separators end up next to each other.
        menu.addSeparator();
        // Display toggle group: Toolbar, Context Bar, Status Bar, Markers, Task Elements, Atomic
        // Variables and Assignment, ending before the next separator.
        menuItem = this.buildItem3418(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3419(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3420(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3421(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3422(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3423(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3424(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem3425(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem3426(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        // Each submenu is a fresh JMenu filled by its own builder and then added even if none of
        // its items could be built, in which case it appears with no entries.
        JMenu menu2 = new JMenu();
        this.buildMenu365(menu2);
        menu.add(menu2);
        JMenu menu3 = new JMenu();
        this.buildMenu367(menu3);
        menu.add(menu3);
        JMenu menu4 = new JMenu();
        this.buildMenu369(menu4);
        menu.add(menu4);
        // Typesetting Rules, Show/Hide Contents and Header Footer follow the Zoom Factor submenu
        // directly, with no separator between them.
        menuItem = this.buildItem3484(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3485(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3486(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        // History group in Back, Home, Forward order, the reverse of the registration order in
        // loadCommands.
        menuItem = this.buildItem3487(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3488(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3489(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        // The Sections submenu sits alone between two separators.
        JMenu menu5 = new JMenu();
        this.buildMenu370(menu5);
        menu.add(menu5);
        menu.addSeparator();
        // Code edit region pair, bound to alt X and alt C by their builders.
        menuItem = this.buildItem3495(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3496(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        // Last group: Open Tab in a New Window, then Full Screen Mode as the final item.
        menuItem = this.buildItem3497(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3498(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the Next Tab item from View.NextTab and returns null when the lookup or
     * createMenuItem yields nothing, so buildMenu364 skips it. Every buildItem method below
     * repeats this shape and differs only in name, label, tooltip, mnemonic and accelerator.
     */
    private JMenuItem buildItem3416(JMenu menu) {
        JMenuItem menuItem = null;
        // Every builder passes true as the second argument, unlike the one-argument lookups in the
        // second pass of loadCommands.
        WmiCommand cmd = WmiCommand.getCommandProxy("View.NextTab", true);
        if (cmd != null) {
            // Label is the registered "~Next Tab" with its ~ marker removed.
            menuItem = cmd.createMenuItem("Next Tab");
            if (menuItem != null) {
                // The command object itself is the item's action listener, so selecting the item,
                // or pressing its accelerator, delivers the ActionEvent straight to the command.
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('N');
                // Only the first keystroke of the registered list is used. KeyStroke.getKeyStroke
                // returns null for text it cannot parse, which would leave the item with no
                // accelerator.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Called last, once label, listener, mnemonic and accelerator are in place, with
                // the same menu the caller adds this item to.
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Previous Tab item from View.PreviousTab with ctrl shift TAB as accelerator. The
     * lower-case v mnemonic becomes V, and Swing underlines the first v of "Previous Tab", the
     * letter "Pre~vious" marked.
     */
    private JMenuItem buildItem3417(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Previous Tab");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('v');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Toolbar item. The lookup name is View.ToolBar with a capital B and must match
     * exactly. There is no accelerator, because no keystroke is registered for it, and the
     * mnemonic T matches "~Toolbar".
     */
    private JMenuItem buildItem3418(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Toolbar");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Toggle the display of the main tool bar");
                menuItem.setMnemonic('T');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Context Bar item from View.ContextBar with mnemonic C and a tooltip copied from
     * the registered slot 1 text.
     */
    private JMenuItem buildItem3419(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Context Bar");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Toggle the display of the context-dependent tool bar");
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Status Bar item with mnemonic S. If every earlier entry is built, it lands at
     * component index 5 of the View menu: two tab items, one separator, then Toolbar and Context
     * Bar.
     */
    private JMenuItem buildItem3420(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Status Bar");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Toggle the display of the status bar");
                menuItem.setMnemonic('S');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Markers item with mnemonic M; it is the last of the four bar and area toggles
     * before Task Elements.
     */
    private JMenuItem buildItem3421(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Markers", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Markers");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Toggle the display of the marker area");
                menuItem.setMnemonic('M');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Task Elements item from View.HighlightTaskElements. Its tooltip keeps the
     * trailing period of the registered text, and no mnemonic is set because the label has no ~.
     */
    private JMenuItem buildItem3422(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Task Elements");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Turn on highlighting for the various task elements.");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Atomic Variables item from View.ToggleAtomicVariables with lower-case l as
     * mnemonic, which becomes L and underlines the l in "Variables".
     */
    private JMenuItem buildItem3423(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Atomic Variables");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Toggle formatting for atomic variables.");
                menuItem.setMnemonic('l');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Assignment item with mnemonic A and the registered tooltip; buildMenu364 follows
     * it with a separator that closes the toggle group.
     */
    private JMenuItem buildItem3424(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Assignment", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Assignment");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("View worksheet as an assignment");
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Slideshow item with accelerator F11, a keystroke with no modifier; lower-case d
     * underlines the d of "Slideshow", as "Sli~deshow" marked.
     */
    private JMenuItem buildItem3425(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Slides", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Slideshow");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("View worksheet as a slideshow");
                menuItem.setMnemonic('d');
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the Clickable Math Popups item from View.SubexpressionPopups; mnemonic k falls on the
     * first k of "Clickable".
     */
    private JMenuItem buildItem3426(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Clickable Math Popups");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Toggle the display of clickable math popups");
                menuItem.setMnemonic('k');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Workbook Navigator submenu: the hidden-content and numbering items, then a nested
     * Zoom submenu, with no separators and no mnemonic on this submenu.
     */
    private void buildMenu365(JMenu menu) {
        menu.setText("Workbook Navigator");
        JMenuItem menuItem = null;
        menuItem = this.buildItem3427(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3428(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        JMenu menu2 = new JMenu();
        this.buildMenu366(menu2);
        menu.add(menu2);
    }

    /**
     * Builds Show Hidden Content from View.WorkbookExplorer.ShowHiddenContent, not from the
     * Mode.Hidden command that shares its label, and sets only a tooltip besides the listeners.
     */
    private JMenuItem buildItem3427(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Show Hidden Content");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Show hidden content in the Workbook Navigator palette");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the navigator's numbering item; the label "Numbering" comes from slot 0, not from the
     * command name ShowNumbering.
     */
    private JMenuItem buildItem3428(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Numbering");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Show numbering in the Workbook Navigator palette");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the navigator's Zoom submenu with 100%, 125% and 150% in that order, with no mnemonic
     * and no separators.
     */
    private void buildMenu366(JMenu menu) {
        menu.setText("Zoom");
        JMenuItem menuItem = null;
        menuItem = this.buildItem3429(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3430(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3431(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the navigator 100% item, setting no tooltip, mnemonic or accelerator, in line with
     * the empty slots registered for it.
     */
    private JMenuItem buildItem3429(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("100%");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the navigator 125% item; it is a different command from View.ZoomFactor.Zoom125,
     * which carries ctrl 3.
     */
    private JMenuItem buildItem3430(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("125%");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the navigator 150% item, the last of its three entries.
     */
    private JMenuItem buildItem3431(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("150%");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Palettes submenu, mnemonic P: Arrange Palettes, the Show Palette submenu, Show All
     * and Show Default, then palette expand and collapse, then dock expand and collapse, each pair
     * after a separator. Show All comes before Show Default here, the reverse of their
     * registration order.
     */
    private void buildMenu367(JMenu menu) {
        menu.setText("Palettes");
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
        menuItem = this.buildItem3432(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        JMenu menu2 = new JMenu();
        this.buildMenu368(menu2);
        menu.add(menu2);
        menuItem = this.buildItem3468(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3469(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem3470(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3471(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem3472(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3473(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds Arrange Palettes with mnemonic A and a tooltip; this is the item whose resources both
     * passes of loadCommands set.
     */
    private JMenuItem buildItem3432(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Arrange Palettes...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Position and display palettes");
                menuItem.setMnemonic('A');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills Show Palette with 35 items in three groups: 16 general palettes, a separator, 8
     * alphabet palettes, a separator, and 11 symbol palettes. No item in this submenu sets a
     * tooltip, mnemonic or accelerator.
     */
    private void buildMenu368(JMenu menu) {
        menu.setText("Show Palette");
        JMenuItem menuItem = null;
        menuItem = this.buildItem3433(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3434(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3435(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3436(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3437(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3438(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3439(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3440(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3441(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3442(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3443(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3444(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3445(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3446(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3447(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3448(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem3449(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3450(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3451(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3452(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3453(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3454(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3455(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3456(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem3457(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3458(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3459(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3460(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3461(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3462(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3463(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3464(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3465(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3466(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3467(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * First entry of the general group, for View.Palettes.ShowPalette.Favorites; it comes first
     * here although it comes late in the second pass.
     */
    private JMenuItem buildItem3433(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Favorites");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Second entry, for View.Palettes.ShowPalette.Cloud, labelled with the slot 0 text set for
     * that name in the second pass.
     */
    private JMenuItem buildItem3434(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("MapleCloud");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Third entry, for the VariableManager palette, labelled "Variables".
     */
    private JMenuItem buildItem3435(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Variables");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fourth entry, for the ENBVariableManager palette; its label differs from the one above only
     * by the "Expression-" prefix.
     */
    private JMenuItem buildItem3436(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Expression-Variables");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fifth entry, for the Expression palette, whose label matches its name suffix exactly.
     */
    private JMenuItem buildItem3437(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Expression");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sixth entry, for Calculus.
     */
    private JMenuItem buildItem3438(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Calculus");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Seventh entry, for Matrix.
     */
    private JMenuItem buildItem3439(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Matrix");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eighth entry, for Layout.
     */
    private JMenuItem buildItem3440(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Layout");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Ninth entry; the name ends in Component, but the label is the plural "Components".
     */
    private JMenuItem buildItem3441(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Components");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tenth entry, for Handwriting.
     */
    private JMenuItem buildItem3442(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Handwriting");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eleventh entry; the SI suffix of the name becomes "Units (SI)" in the label.
     */
    private JMenuItem buildItem3443(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Units (SI)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Twelfth entry, for UnitsFPS, labelled "Units (FPS)".
     */
    private JMenuItem buildItem3444(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Units (FPS)");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Thirteenth entry, for Accents, which the second pass handles among the symbol palettes but
     * which is shown here in the general group.
     */
    private JMenuItem buildItem3445(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Accents");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fourteenth entry, for StudentRandomVariables.
     */
    private JMenuItem buildItem3446(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Student Random Variables");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fifteenth entry, for Trigonometry, carrying the longest label in the submenu.
     */
    private JMenuItem buildItem3447(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Trigonometric and Hyperbolic Functions");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Last of the sixteen general entries, for GroupConstructors; a separator follows it.
     */
    private JMenuItem buildItem3448(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Group Constructors");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * First alphabet entry, for AlphaRomanExtendedUpper, labelled "Roman Extended Upper Case".
     */
    private JMenuItem buildItem3449(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Roman Extended Upper Case");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Second alphabet entry, the lower-case counterpart of the one above.
     */
    private JMenuItem buildItem3450(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Roman Extended Lower Case");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Third alphabet entry; the name suffix AlphaDiacritical is shown as "Diacritical Marks".
     */
    private JMenuItem buildItem3451(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Diacritical Marks");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fourth alphabet entry, for AlphaGreek.
     */
    private JMenuItem buildItem3452(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Greek");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fifth alphabet entry, for AlphaCyrillic.
     */
    private JMenuItem buildItem3453(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Cyrillic");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sixth alphabet entry, for AlphaScript.
     */
    private JMenuItem buildItem3454(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Script");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Seventh alphabet entry; AlphaOpenFace is shown as "Open Face".
     */
    private JMenuItem buildItem3455(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Open Face");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eighth and last alphabet entry, for AlphaFraktur; the second separator follows it.
     */
    private JMenuItem buildItem3456(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Fraktur");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * First symbol entry; MathCommon is shown as "Common Symbols".
     */
    private JMenuItem buildItem3457(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Common Symbols");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Second symbol entry; MathRelationalStandard is shown simply as "Relational".
     */
    private JMenuItem buildItem3458(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Relational");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Third symbol entry, for MathRelationalRound.
     */
    private JMenuItem buildItem3459(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Relational Round");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fourth symbol entry, for MathOperators.
     */
    private JMenuItem buildItem3460(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Operators");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fifth symbol entry, for MathLargeOperators.
     */
    private JMenuItem buildItem3461(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Large Operators");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Sixth symbol entry, for MathNegated.
     */
    private JMenuItem buildItem3462(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Negated");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Seventh symbol entry, for MathFenced.
     */
    private JMenuItem buildItem3463(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Fenced");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eighth symbol entry, for MathArrows.
     */
    private JMenuItem buildItem3464(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Arrows");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Ninth symbol entry, for MathConstantsAndSymbols.
     */
    private JMenuItem buildItem3465(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Constants and Symbols");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Tenth symbol entry, for MathPunctuation.
     */
    private JMenuItem buildItem3466(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Punctuation");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Eleventh and final entry of the Show Palette submenu, for MathMiscellaneous.
     */
    private JMenuItem buildItem3467(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Miscellaneous");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Show All Palettes, which buildMenu367 places right after the Show Palette submenu.
     */
    private JMenuItem buildItem3468(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Show All Palettes");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Show Default Palettes; like the item above, it sets nothing beyond label and
     * listeners.
     */
    private JMenuItem buildItem3469(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Show Default Palettes");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Expand All Palettes, the first entry after the Palettes submenu's first separator.
     */
    private JMenuItem buildItem3470(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Expand All Palettes");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Collapse All Palettes, paired with the item above.
     */
    private JMenuItem buildItem3471(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Collapse All Palettes");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Expand Dock from View.Palettes.ExpandAllDocks with mnemonic E and the registered
     * tooltip.
     */
    private JMenuItem buildItem3472(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Expand Dock");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Expand palette dock");
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Collapse Dock with mnemonic C; it is the last Palettes entry.
     */
    private JMenuItem buildItem3473(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Collapse Dock");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Collapse palette dock");
                menuItem.setMnemonic('C');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Zoom Factor submenu, mnemonic Z: Default, then the six presets from 75% to 400% in
     * ascending order, a separator, and Zoom In and Zoom Out.
     */
    private void buildMenu369(JMenu menu) {
        menu.setText("Zoom Factor");
        menu.setMnemonic('Z');
        JMenuItem menuItem = null;
        menuItem = this.buildItem3474(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3475(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3476(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3477(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3478(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3479(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3480(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3481(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menu.addSeparator();
        menuItem = this.buildItem3482(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3483(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the Default zoom item with accelerator ctrl 0, the first digit of the ctrl 0 to ctrl
     * 7 row in this submenu.
     */
    private JMenuItem buildItem3474(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Default");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Zoom To Default");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds 75% with ctrl 1, the smallest preset.
     */
    private JMenuItem buildItem3475(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("75%");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Zoom 75%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds 100% with ctrl 2; the NUMPAD2 binding from the resources is not set here.
     */
    private JMenuItem buildItem3476(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("100%");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Zoom 100%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds 125% with ctrl 3.
     */
    private JMenuItem buildItem3477(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("125%");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Zoom 125%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds 150% with ctrl 4.
     */
    private JMenuItem buildItem3478(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("150%");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Zoom 150%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds 200% with ctrl 5.
     */
    private JMenuItem buildItem3479(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("200%");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Zoom 200%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds 300% with ctrl 6.
     */
    private JMenuItem buildItem3480(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("300%");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Zoom 300%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds 400% with ctrl 7, the last preset before the separator.
     */
    private JMenuItem buildItem3481(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("400%");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Zoom 400%");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Zoom In with accelerator alt PLUS, the first of its two registered keystrokes; its
     * tooltip repeats the label.
     */
    private JMenuItem buildItem3482(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Zoom In");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Zoom In");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Zoom Out with alt MINUS, its only registered keystroke.
     */
    private JMenuItem buildItem3483(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Zoom Out");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Zoom Out");
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Typesetting Rules with mnemonic y, which falls on the first y of "Typesetting".
     */
    private JMenuItem buildItem3484(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Typesetting Rules...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Enable Typesetting Parse and Display rules");
                menuItem.setMnemonic('y');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Show/Hide Contents from View.ViewContents; mnemonic w falls on the w of "Show".
     */
    private JMenuItem buildItem3485(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Show/Hide Contents...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Show or Hide Worksheet Contents");
                menuItem.setMnemonic('w');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Header Footer from View.HeaderFooter with mnemonic H and a tooltip equal to the label
     * without its dots.
     */
    private JMenuItem buildItem3486(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Header Footer...");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Header Footer");
                menuItem.setMnemonic('H');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Back with mnemonic B, the first of the three history items.
     */
    private JMenuItem buildItem3487(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Back", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Back");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Move backward to previous worksheet in the hyperlink history");
                menuItem.setMnemonic('B');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Home with a tooltip but no mnemonic or accelerator, between Back and Forward.
     */
    private JMenuItem buildItem3488(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Home", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Home");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Open the start page");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Forward with mnemonic F, the last history item before the Sections submenu's
     * separator.
     */
    private JMenuItem buildItem3489(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Forward", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Forward");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Move forward to next worksheet in the hyperlink history");
                menuItem.setMnemonic('F');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Fills the Sections submenu, whose lower-case e mnemonic underlines the first e in
     * "Sections", with five items and no separators.
     */
    private void buildMenu370(JMenu menu) {
        menu.setText("Sections");
        menu.setMnemonic('e');
        JMenuItem menuItem = null;
        menuItem = this.buildItem3490(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3491(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3492(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3493(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
        menuItem = this.buildItem3494(menu);
        if (menuItem != null) {
            menu.add(menuItem);
        }
    }

    /**
     * Builds Expand All Sections with mnemonic E; the single-section expand command registered
     * beside it gets no item.
     */
    private JMenuItem buildItem3490(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Expand All Sections");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Expand all sections in the worksheet");
                menuItem.setMnemonic('E');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Collapse All Sections with mnemonic l, falling on the first l in "Collapse".
     */
    private JMenuItem buildItem3491(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Collapse All Sections");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Collapse all sections in the worksheet");
                menuItem.setMnemonic('l');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Autoexpanding Sections with a tooltip only, no mnemonic.
     */
    private JMenuItem buildItem3492(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Autoexpanding Sections");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Enable or disable autoexpanding sections");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the hide-all-arrows item from View.Sections.HideAllButtons, setting its tooltip text
     * directly.
     */
    private JMenuItem buildItem3493(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Hide all arrows and stay expanded");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Hide all arrows, boundaries and stay expanded ");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds the show-all-arrows item, the last entry of the Sections submenu.
     */
    private JMenuItem buildItem3494(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Show all arrows");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Expand Code Edit Region with accelerator alt X and no tooltip or mnemonic.
     */
    private JMenuItem buildItem3495(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Expand Code Edit Region");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Collapse Code Edit Region with accelerator alt C.
     */
    private JMenuItem buildItem3496(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Collapse Code Edit Region");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Open Tab in a New Window from View.TabNewWindow with mnemonic O and no tooltip.
     */
    private JMenuItem buildItem3497(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Open Tab in a New Window");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                menuItem.setMnemonic('O');
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    /**
     * Builds Full Screen Mode, the final View menu item, with nothing set beyond label and
     * listeners.
     */
    private JMenuItem buildItem3498(JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand cmd = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (cmd != null) {
            menuItem = cmd.createMenuItem("Full Screen Mode");
            if (menuItem != null) {
                menuItem.addActionListener(cmd);
                cmd.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }
}
