/*
 * Registers the View menu's command proxies and then builds the Swing View menu from them, with
 * escaped label and tooltip text written directly into the code. loadCommands must run first: it
 * creates one WmiCommandProxy per dotted command name, gives it a thirteen-slot resource array and
 * registers it, then looks up further proxies by name (including the show-palette commands
 * provided through WmiShowPaletteCommand) and sets their arrays. buildMenu later fetches each
 * proxy by the same name, wraps it in a JMenuItem that uses the proxy as its action listener, and
 * places items, separators and submenus in a fixed order. When a lookup returns null, no item is
 * added for that name. The only state the two phases share is the WmiCommand registry, keyed by
 * those names.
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
 * Implements WmiMenuBuilder with two entry points: loadCommands fills the command registry and
 * buildMenu turns registered proxies into Swing items. The class declares no fields, so everything
 * it relies on between the two calls lives in the WmiCommand registry. Unless these names were
 * registered by other means, calling buildMenu first yields a menu holding only its title,
 * separators and empty titled submenus, because every item builder returns null on a failed
 * lookup.
 */
public class ViewMenuWin_ja implements WmiMenuBuilder {
    /**
     * Works in two passes. The first builds and registers a proxy for each View command. The
     * second runs after the palette loader and sets resource arrays on proxies found by name,
     * registering only those that came from the alias map. The method returns true
     * unconditionally; an exception from a constructor or registry call is not caught here and
     * leaves the method early.
     */
    @Override
    public boolean loadCommands() {
        // Reports progress to the worksheet application, tagged with this class's file name,
        // before any command work begins.
        WmiWorksheet.progress("loadCommands in ViewMenuWin_ja.java");
        // One variable is reused for every proxy; each block overwrites it, so nothing carries
        // from one block to the next except what the registry keeps.
        WmiCommand command = null;
        // Holds replacement proxies keyed by command name for the second pass. A hit is registered
        // after its resources change; a miss falls back to the proxy already in the registry,
        // which is updated in place and not registered a second time.
        HashMap<String, WmiCommand> aliasMappings = new HashMap<>();

        // Switched off for the whole body and set back to true just before the method returns;
        // each registration in between goes through an explicit registerCommand call. Any
        // statement added between this line and the restore runs with the setting off.
        WmiCommand.setAutoRegister(false);

        // Build the command proxy for View.NextTab
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot layout as used across these arrays: 0 the menu label with ~ before the mnemonic
        // letter, 1 a tooltip, 2 a short name on some commands, 3 keystroke text with alternatives
        // separated by a comma, 5 a short description, 6 text ending in an ellipsis, 7 NONE, READ
        // or WRITE, 8 TRUE or FALSE, 9 default; 4 and 10 to 12 stay null. Here slot 3 lists ctrl
        // TAB and ctrl PAGE_DOWN, but buildNextTabItem installs only ctrl TAB as the accelerator.
        command.setResources(new String[]{"\u6b21\u306e\u30bf\u30d6(~N)",null,null,"ctrl TAB, ctrl PAGE_DOWN",null,null,null,"NONE",null,"default",null,null,null});
        // Registration under View.NextTab is what lets buildNextTabItem find this proxy later; the
        // name given to the constructor and the lookup string must match character for character.
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.PreviousTab
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Mirror of the NextTab entry: ctrl shift TAB and ctrl PAGE_UP in slot 3, and ~V in slot 0
        // matching the V mnemonic and the (V) label that buildPreviousTabItem sets on its item.
        command.setResources(new String[]{"\u524d\u306e\u30bf\u30d6(~V)",null,null,"ctrl shift TAB, ctrl PAGE_UP",null,null,null,"NONE",null,"default",null,null,null});
        // Registered under View.PreviousTab; buildPreviousTabItem looks up that exact string.
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ToolBar
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // From here the fourth constructor argument is 1. In this pass 1 appears on ToolBar,
        // ContextBar, StatusBar, Markers, the fixed zoom levels, the explorer options, modes and
        // zoom levels and similar entries, while 0 appears on NextTab, PreviousTab, ZoomIn,
        // ZoomOut and the history commands. Slot 1 holds the same tooltip text that
        // buildToolBarItem sets on its item.
        command.setResources(new String[]{"\u30c4\u30fc\u30eb\u30d0\u30fc(~T)","\u30e1\u30a4\u30f3\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ContextBar
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 1 is the tooltip duplicated in buildContextBarItem; the ~C in slot 0 corresponds to
        // the C that builder passes to setMnemonic.
        command.setResources(new String[]{"\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30d0\u30fc(~C)","\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u4f9d\u5b58\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.StatusBar
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Same shape as ToolBar and ContextBar: label, tooltip, no keystroke text, NONE in slot 7,
        // and 0 as the seventh constructor argument.
        command.setResources(new String[]{"\u30b9\u30c6\u30fc\u30bf\u30b9\u30d0\u30fc(~S)","\u30b9\u30c6\u30fc\u30bf\u30b9\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Markers
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Markers keeps the same shape, with ~M matching the M mnemonic set in buildMarkersItem.
        command.setResources(new String[]{"\u30de\u30fc\u30ab\u30fc(~M)","\u30de\u30fc\u30ab\u30fc\u30a8\u30ea\u30a2\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.SubexpressionPopups
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // First array with a slot 2 value, the short name Live_equ_toolbox_button. The label mixes
        // plain text with escapes, and the builder passes an identical mixed string to
        // createMenuItem.
        command.setResources(new String[]{"Clickable Math \u30dd\u30c3\u30d7\u30a2\u30c3\u30d7(~K)","Clickable Math \u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u8868\u793a\u306e\u5207\u308a\u66ff\u3048","Live_equ_toolbox_button",null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Label
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // First WRITE entry. In every block of this pass the seventh constructor argument tracks
        // slot 7: 2 with WRITE, 1 with READ, 0 with NONE; only the two favorites commands pass 1
        // with slot 7 left null. Slot 5 holds a short description, present on several WRITE
        // commands.
        command.setResources(new String[]{"\u30e9\u30d9\u30eb\u8868\u793a\u306e\u5207\u308a\u66ff\u3048(~D)","\u30e9\u30d9\u30eb\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",null,null,null,"\u30e9\u30d9\u30eb\u8868\u793a\u306e\u5909\u66f4",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Reference
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Reference repeats Label's arrangement: label, tooltip, slot 5 description and WRITE.
        // buildMenu adds no item for View.Label or View.Reference, so these proxies are registered
        // but not placed in this menu.
        command.setResources(new String[]{"\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u8868\u793a\u306e\u5207\u308a\u66ff\u3048(~R)","\u30e9\u30d9\u30eb\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",null,null,null,"\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9\u8868\u793a\u306e\u5909\u66f4",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.HighlightTaskElements
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // READ in slot 7 goes with 1 as the seventh constructor argument. Slot 0 has no ~ marker,
        // and buildHighlightTaskElementsItem sets no mnemonic to match.
        command.setResources(new String[]{"\u30bf\u30b9\u30af\u8981\u7d20","\u30bf\u30b9\u30af\u8981\u7d20\u3092\u30cf\u30a4\u30e9\u30a4\u30c8",null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ToggleAtomicVariables
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // READ again; ~L in slot 0 corresponds to the L mnemonic applied in
        // buildToggleAtomicVariablesItem.
        command.setResources(new String[]{"\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570(~L)","\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u306e\u5207\u308a\u66ff\u3048",null,null,null,null,null,"READ",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ZoomFactor.Zoom75
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The fixed levels 75 to 400 share one pattern: slot 0 is the percentage, slot 1 the
        // percentage followed by escaped text, slot 3 a main-row digit with its keypad twin. For
        // 75% that is ctrl 1 and ctrl NUMPAD1, and buildZoom75Item installs only ctrl 1.
        command.setResources(new String[]{"75%","75% \u30ba\u30fc\u30e0",null,"ctrl 1, ctrl NUMPAD1",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ZoomFactor.Zoom100
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The digit rises by one per level, so 100% maps to ctrl 2 and 400% to ctrl 7, leaving
        // ctrl 0 for ZoomDefault.
        command.setResources(new String[]{"100%","100% \u30ba\u30fc\u30e0",null,"ctrl 2, ctrl NUMPAD2",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ZoomFactor.Zoom125
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 125% takes ctrl 3 under that numbering, with ctrl NUMPAD3 as the unused second
        // keystroke.
        command.setResources(new String[]{"125%","125% \u30ba\u30fc\u30e0",null,"ctrl 3, ctrl NUMPAD3",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ZoomFactor.Zoom150
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The only fixed level with a slot 2 value, zoom2; 150% takes ctrl 4 and ctrl NUMPAD4.
        command.setResources(new String[]{"150%","150% \u30ba\u30fc\u30e0","zoom2","ctrl 4, ctrl NUMPAD4",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ZoomFactor.Zoom200
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 200% takes ctrl 5 and ctrl NUMPAD5.
        command.setResources(new String[]{"200%","200% \u30ba\u30fc\u30e0",null,"ctrl 5, ctrl NUMPAD5",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ZoomFactor.Zoom300
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 300% takes ctrl 6 and ctrl NUMPAD6.
        command.setResources(new String[]{"300%","300% \u30ba\u30fc\u30e0",null,"ctrl 6, ctrl NUMPAD6",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ZoomFactor.Zoom400
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 400% takes ctrl 7, the highest digit the fixed levels use.
        command.setResources(new String[]{"400%","400% \u30ba\u30fc\u30e0",null,"ctrl 7, ctrl NUMPAD7",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ZoomFactor.ZoomIn
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ZoomIn passes 0 as the fourth argument, unlike the fixed levels. Slot 3 offers alt PLUS
        // and alt EQUALS; buildZoomInItem installs only alt PLUS. Slot 2 holds zoomin and slot 1
        // repeats slot 0's text.
        command.setResources(new String[]{"\u62e1\u5927","\u62e1\u5927","zoomin","alt PLUS, alt EQUALS",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ZoomFactor.ZoomOut
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ZoomOut lists only alt MINUS, so the accelerator its builder sets covers the whole of
        // slot 3.
        command.setResources(new String[]{"\u7e2e\u5c0f","\u7e2e\u5c0f","zoomout","alt MINUS",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ZoomFactor.ZoomDefault
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ZoomDefault uses ctrl 0 and ctrl NUMPAD0, outside the 1 to 7 range of the fixed levels,
        // and carries zoomdef in slot 2.
        command.setResources(new String[]{"\u30c7\u30d5\u30a9\u30eb\u30c8","\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u500d\u7387\u306b\u623b\u3059","zoomdef","ctrl 0, ctrl NUMPAD0",null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.TypesettingRules
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 8 is FALSE here and the fifth constructor argument is false; slot 0 ends with an
        // ellipsis after (~Y).
        command.setResources(new String[]{"\u30bf\u30a4\u30d7\u30bb\u30c3\u30c6\u30a3\u30f3\u30b0(~Y)...","\u30bf\u30a4\u30d7\u30bb\u30c3\u30c6\u30a3\u30f3\u30b0\u306e\u69cb\u6587\u89e3\u6790\u3092\u6709\u52b9\u306b\u3059\u308b",null,null,null,null,null,"WRITE","FALSE","default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Sections.ExpandAllSections
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Only this command and View.Home pass true as the fifth constructor argument, and both
        // carry TRUE in slot 8; View.TypesettingRules and View.TabNewWindow pair false with FALSE,
        // the rest pair false with null. Slots 5 and 6 both hold text here, the second ending in
        // an ellipsis.
        command.setResources(new String[]{"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b(~E)","\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u6298\u308a\u7573\u307e\u308c\u305f\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b\u3059\u308b",null,null,null,"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b","\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b\u4e2d...","WRITE","TRUE","default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Sections.ExpandSection
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Every text slot is null, so this proxy has no label, and buildMenu creates no item for
        // it. Slot 7 is still WRITE. The second pass sets an identical array on the registered
        // View.Sections.ExpandSection proxy again.
        command.setResources(new String[]{null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Sections.CollapseAllSections
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Same shape as ExpandAllSections except that slot 8 is null and the fifth constructor
        // argument is false.
        command.setResources(new String[]{"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u3080(~L)","\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u3080",null,null,null,"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u3080","\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u307f\u4e2d...","WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Sections.CollapseSection
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Like ExpandSection: no text, WRITE only, and no item in this menu.
        command.setResources(new String[]{null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Section.DrawButton
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // DrawButton has a label, a tooltip and a slot 5 description, but no builder in this class
        // places it in the menu.
        command.setResources(new String[]{"\u5c55\u958b\u3057\u305f\u307e\u307e\u77e2\u5370\u3092\u975e\u8868\u793a","\u3059\u3079\u3066\u306e\u77e2\u5370\u3068\u5883\u754c\u7dda\u3092\u8868\u793a\u3057\u5c55\u958b/\u6298\u308a\u7573\u307f\u3092\u53ef\u80fd\u306b\u3059\u308b\u306b\u306f\u3001\u30c1\u30a7\u30c3\u30af\u3092\u5916\u3059",null,null,null,"\u30bb\u30af\u30b7\u30e7\u30f3\u77e2\u5370\u306e\u8868\u793a/\u975e\u8868\u793a",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Forward
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // History entries use 0 and NONE. Slot 2 holds fwd and slot 6 a message ending in an
        // ellipsis, while slot 5 stays null, the opposite of the section commands.
        command.setResources(new String[]{"\u9032\u3080(~F)","\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af\u306e\u5c65\u6b74\u3092 1 \u3064\u9032\u3080","fwd",null,null,null,"\u6b21\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u79fb\u52d5...","NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Home
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Home carries TRUE in slot 8 with the matching true constructor argument, and home in
        // slot 2; its slot 6 text is the same escaped string as slot 1.
        command.setResources(new String[]{"\u30db\u30fc\u30e0","\u30b9\u30bf\u30fc\u30c8\u30da\u30fc\u30b8\u3092\u958b\u304f","home",null,null,null,"\u30b9\u30bf\u30fc\u30c8\u30da\u30fc\u30b8\u3092\u958b\u304f","NONE","TRUE","default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Back
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Back mirrors Forward: back in slot 2, an ellipsis message in slot 6, and ~B marking the
        // mnemonic letter.
        command.setResources(new String[]{"\u623b\u308b(~B)","\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af\u306e\u5c65\u6b74\u3092 1 \u3064\u623b\u308b","back",null,null,null,"\u524d\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u306b\u79fb\u52d5...","NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ViewContents
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ViewContents is a WRITE command whose slot 0 ends with an ellipsis after (~W); its slot
        // 5 description is the label without the marker and ellipsis.
        command.setResources(new String[]{"\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u8868\u793a/\u975e\u8868\u793a(~W)...","\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u8868\u793a/\u975e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048",null,null,null,"\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u8868\u793a/\u975e\u8868\u793a",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.HeaderFooter
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // HeaderFooter: slot 0 with (~H) and an ellipsis, a tooltip, and WRITE with 2 as the
        // seventh argument.
        command.setResources(new String[]{"\u30d8\u30c3\u30c0\u30fc/\u30d5\u30c3\u30bf\u30fc(~H)...","\u30d8\u30c3\u30c0\u30fc/\u30d5\u30c3\u30bf\u30fc",null,null,null,null,null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.TabNewWindow
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Slot 8 is FALSE with a false fifth argument, as for TypesettingRules; slot 1 is null and
        // buildTabNewWindowItem sets no tooltip.
        command.setResources(new String[]{"\u65b0\u3057\u3044\u30a6\u30a3\u30f3\u30c9\u30a6\u3067\u30bf\u30d6\u3092\u958b\u304f(~O)",null,null,null,null,null,null,"NONE","FALSE","default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Palettes.ArrangePalettes
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The second pass applies this same array again to the registered
        // View.Palettes.ArrangePalettes proxy, so a text change here has to be made there as well
        // to keep the two in step.
        command.setResources(new String[]{"\u30d1\u30ec\u30c3\u30c8\u306e\u30a2\u30ec\u30f3\u30b8(~A)...","\u30d1\u30ec\u30c3\u30c8\u306e\u8868\u793a\u3068\u4f4d\u7f6e",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Palettes.RemovePalette
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Palette commands from here to CollapseAllDocks use 0 and NONE and carry a label only,
        // except the dock pair, which add a tooltip and a mnemonic marker. RemovePalette has no
        // builder in this class.
        command.setResources(new String[]{"\u30d1\u30ec\u30c3\u30c8\u306e\u524a\u9664",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Palettes.ShowDefaultPalettes
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Label only; buildShowDefaultPalettesItem passes the same escaped text to createMenuItem.
        command.setResources(new String[]{"\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u8868\u793a",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Palettes.ShowAllPalettes
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Label only, duplicated literally in buildShowAllPalettesItem.
        command.setResources(new String[]{"\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u8868\u793a",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Palettes.ExpandAllPalettes
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Nested class name joined with $ in the first argument; the label is repeated in
        // buildExpandAllPalettesItem.
        command.setResources(new String[]{"\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u5c55\u958b",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Palettes.CollapseAllPalettes
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Counterpart of ExpandAllPalettes from the same outer class, label only.
        command.setResources(new String[]{"\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u6298\u308a\u7573\u3080",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Palettes.ExpandAllDocks
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Dock commands carry ~E and ~C markers plus a tooltip, matching the mnemonics and
        // tooltips their builders set.
        command.setResources(new String[]{"\u30c9\u30c3\u30af\u3092\u5c55\u958b(~E)","\u30d1\u30ec\u30c3\u30c8\u30c9\u30c3\u30af\u3092\u5c55\u958b",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Palettes.CollapseAllDocks
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Collapse counterpart; ~C and the tooltip match buildCollapseAllDocksItem.
        command.setResources(new String[]{"\u30c9\u30c3\u30af\u3092\u6298\u308a\u7573\u3080(~C)","\u30d1\u30ec\u30c3\u30c8\u30c9\u30c3\u30af\u3092\u6298\u308a\u7573\u3080",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Palettes.Favorites.Add
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The two favorites commands leave slot 7 null and pass 1 as the seventh constructor
        // argument, the only pairing of that kind in this pass. Neither receives an item in this
        // menu.
        command.setResources(new String[]{"\u304a\u6c17\u306b\u5165\u308a\u30d1\u30ec\u30c3\u30c8\u3078\u8ffd\u52a0",null,null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Palettes.Favorites.Remove
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Same shape as Favorites.Add, differing only in class, name and label.
        command.setResources(new String[]{"\u304a\u6c17\u306b\u5165\u308a\u30d1\u30ec\u30c3\u30c8\u304b\u3089\u524a\u9664",null,null,null,null,null,null,null,null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.WorkbookExplorer.ShowHiddenContent
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Explorer options return to 0 and NONE with 1 as the fourth argument; the slot 1 text
        // begins with a bracketed prefix that the builder's tooltip repeats.
        command.setResources(new String[]{"\u975e\u8868\u793a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u8868\u793a","[\u30ef\u30fc\u30af\u30d6\u30c3\u30af\u30ca\u30d3\u30b2\u30fc\u30bf] \u30d1\u30ec\u30c3\u30c8\u306b\u975e\u8868\u793a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u8868\u793a",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.WorkbookExplorer.ShowNumbering
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // ShowNumbering follows ShowHiddenContent: label, bracketed tooltip, NONE.
        command.setResources(new String[]{"\u756a\u53f7\u4ed8\u3051","[\u30ef\u30fc\u30af\u30d6\u30c3\u30af\u30ca\u30d3\u30b2\u30fc\u30bf] \u30d1\u30ec\u30c3\u30c8\u306b\u756a\u53f7\u3092\u8868\u793a",null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.WorkbookExplorer.Mode.Browser
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The five explorer modes carry a label only, and no builder in this class adds them to a
        // menu.
        command.setResources(new String[]{"\u30d6\u30e9\u30a6\u30b6",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.WorkbookExplorer.Mode.Developer
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[]{"\u958b\u767a\u8005",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.WorkbookExplorer.Mode.AllWorkbooks
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[]{"\u3059\u3079\u3066\u306e\u30ef\u30fc\u30af\u30d6\u30c3\u30af",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.WorkbookExplorer.Mode.Hidden
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The label is the same escaped text as slot 0 of View.WorkbookExplorer.ShowHiddenContent,
        // so the two are told apart only by command name.
        command.setResources(new String[]{"\u975e\u8868\u793a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u8868\u793a",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.WorkbookExplorer.Mode.NoFilters
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Last of the five explorer modes, label only.
        command.setResources(new String[]{"\u30d5\u30a3\u30eb\u30bf\u306a\u3057",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.WorkbookExplorer.Zoom.Zoom100
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Explorer zoom levels carry only the percentage; unlike the View.ZoomFactor levels they
        // have no tooltip or keystroke text, and their builders set neither.
        command.setResources(new String[]{"100%",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.WorkbookExplorer.Zoom.Zoom125
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 125% for the explorer, same empty shape as its 100% entry.
        command.setResources(new String[]{"125%",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.WorkbookExplorer.Zoom.Zoom150
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // 150% for the explorer, the last of its three levels.
        command.setResources(new String[]{"150%",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Assignment
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // Assignment fills slots 0, 1, 5 and 6, with 0 as the seventh argument and NONE.
        command.setResources(new String[]{"\u8ab2\u984c(~A)","\u8ab2\u984c\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167",null,null,null,"\u8ab2\u984c","\u8ab2\u984c\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167...","NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Slides
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // F11 is a single keystroke, so the accelerator buildSlidesItem sets covers slot 3 fully.
        // The second pass reapplies this exact array to the registered proxy.
        command.setResources(new String[]{"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc(~D)","\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167",null,"F11",null,"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc","\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167...","NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ShowRegionRanges
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // No label or tooltip, only F9 and a slot 5 description; buildMenu creates no item for
        // this command.
        command.setResources(new String[]{null,null,null,"F9",null,"\u5b9f\u884c\u30b0\u30eb\u30fc\u30d7\u7bc4\u56f2\u306e\u5207\u308a\u66ff\u3048",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ShowSectionRanges
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // shift F9 is the section counterpart of the F9 entry above, also without a menu item.
        command.setResources(new String[]{null,null,null,"shift F9",null,"\u30bb\u30af\u30b7\u30e7\u30f3\u7bc4\u56f2\u306e\u5207\u308a\u66ff\u3048",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Sections.AutoExpandSections
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // AutoExpandSections is WRITE with 1 as the fourth argument; slot 0 lacks a ~ marker and
        // its builder sets no mnemonic.
        command.setResources(new String[]{"\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u81ea\u52d5\u5c55\u958b","\u30bb\u30af\u30b7\u30e7\u30f3\u306e\u81ea\u52d5\u5c55\u958b\u8a2d\u5b9a\u306e\u6709\u52b9/\u7121\u52b9\u3092\u5207\u308a\u66ff\u3048\u308b",null,null,null,"\u30bb\u30af\u30b7\u30e7\u30f3\u306e\u81ea\u52d5\u5c55\u958b\u8a2d\u5b9a\u3092\u5909\u66f4",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Sections.HideAllButtons
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // HideAllButtons and ShowAllButtons, whose class is nested inside HideAllButtons' class,
        // both appear in the Sections submenu with their tooltips.
        command.setResources(new String[]{"\u5c55\u958b\u3057\u305f\u307e\u307e\u3059\u3079\u3066\u306e\u77e2\u5370\u3092\u975e\u8868\u793a","\u5c55\u958b\u3057\u305f\u307e\u307e\u3059\u3079\u3066\u306e\u77e2\u5370\u3068\u5883\u754c\u7dda\u3092\u975e\u8868\u793a",null,null,null,"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u77e2\u5370\u3092\u975e\u8868\u793a",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.Sections.ShowAllButtons
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[]{"\u3059\u3079\u3066\u306e\u77e2\u5370\u3092\u8868\u793a","\u3059\u3079\u3066\u306e\u77e2\u5370\u3068\u5883\u754c\u7dda\u3092\u8868\u793a\u3057\u5c55\u958b/\u6298\u308a\u7573\u307f\u3092\u53ef\u80fd\u306b\u3059\u308b",null,null,null,"\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u77e2\u5370\u3092\u8868\u793a",null,"WRITE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.RedrawWindow
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // RedrawWindow holds only ctrl D and gets no item in this menu.
        command.setResources(new String[]{null,null,null,"ctrl D",null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.ExpandCode
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // alt X here and alt C for CollapseCode are single keystrokes, each set unchanged as the
        // accelerator by its builder.
        command.setResources(new String[]{"\u30b3\u30fc\u30c9\u30a8\u30c7\u30a3\u30bf\u3092\u5c55\u958b",null,null,"alt X",null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.CollapseCode
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        command.setResources(new String[]{"\u30b3\u30fc\u30c9\u30a8\u30c7\u30a3\u30bf\u3092\u6298\u308a\u7573\u3080",null,null,"alt C",null,null,null,"NONE",null,"default",null,null,null});
        WmiCommand.registerCommand(command);

        // Build the command proxy for View.FullScreen
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // FullScreen: label only, 1 as the fourth argument, NONE.
        command.setResources(new String[]{"\u5168\u753b\u9762\u8868\u793a\u30e2\u30fc\u30c9",null,null,null,null,null,null,"NONE",null,"default",null,null,null});
        // Last registration of the first pass; the palette loader call that follows runs before
        // any second-pass lookup.
        WmiCommand.registerCommand(command);

        // Load the show-palette commands before their resources are set below.
        WmiShowPaletteCommand.loadShowPaletteCommands();


        // Assumes an alias hit until the lookup misses. The flag is reset to true at the top of
        // each following block, so each block decides on its own.
        boolean commandProxyRegisterReplace = true;
        // An alias hit means the proxy is not yet the registered one, so it is registered after
        // its resources are set.
        command = aliasMappings.get("View.Palettes.ArrangePalettes");
        if (command == null) {
            // Falls back to the proxy already in the registry; because it is registered, the flag
            // is cleared so it is not registered again.
            command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            commandProxyRegisterReplace = false;
        }
        // Null here means the name was found neither in the alias map nor in the registry; the
        // block then does nothing, and the matching builder later returns null so no item appears.
        if (command != null) {
            // Same text as the first-pass array for this name, applied to whichever proxy the
            // lookup returned.
            command.setResources(new String[]{"\u30d1\u30ec\u30c3\u30c8\u306e\u30a2\u30ec\u30f3\u30b8(~A)...","\u30d1\u30ec\u30c3\u30c8\u306e\u8868\u793a\u3068\u4f4d\u7f6e",null,null,null,null,null,"NONE",null,"default",null,null,null});
            // Only the alias path registers; the registry path relies on the proxy being
            // registered already.
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        // No proxy for this name is built in the first pass; the lookup depends on the palette
        // loader above having made one available. The blocks in this pass run in a different order
        // from the Show Palettes submenu, which is fixed by buildShowPalettesMenu alone.
        command = aliasMappings.get("View.Palettes.ShowPalette.Expression");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Show-palette arrays carry only a label in slot 0 and default in slot 9; slots 1 to 8
            // stay null, so these entries have no tooltip, keystroke text or slot 7 value in their
            // resources.
            command.setResources(new String[]{"\u5f0f",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.Calculus");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Calculus follows the Expression block exactly; only the name and the slot 0 text
            // differ.
            command.setResources(new String[]{"\u5fae\u7a4d\u5206",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.Trigonometry");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // The slot 0 text must stay in step with the label buildTrigonometryPaletteItem passes
            // to createMenuItem, because the builder does not read it from the resource array.
            command.setResources(new String[]{"\u4e09\u89d2\u95a2\u6570/\u53cc\u66f2\u7dda\u95a2\u6570",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.StudentRandomVariables");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // The parenthesised part of this label is plain text, not a mnemonic marker; there is
            // no ~, and the builder sets no mnemonic.
            command.setResources(new String[]{"\u78ba\u7387\u5909\u6570(\u5b66\u7fd2)",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.GroupConstructors");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Same label-only array; a null lookup leaves the GroupConstructors item out of the
            // submenu.
            command.setResources(new String[]{"\u7fa4\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.Matrix");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Matrix follows the same lookup, set and optional register sequence.
            command.setResources(new String[]{"\u884c\u5217",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.Layout");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Layout, label only; its builder repeats the text literally.
            command.setResources(new String[]{"\u30ec\u30a4\u30a2\u30a6\u30c8",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.Component");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Component palette, label only.
            command.setResources(new String[]{"\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.Handwriting");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Handwriting palette, label only.
            command.setResources(new String[]{"\u624b\u66f8\u304d\u8a8d\u8b58",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.UnitsSI");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // The parenthesised SI is part of the label text, not a mnemonic; the FPS entry below
            // has the same form.
            command.setResources(new String[]{"\u5358\u4f4d\u8a18\u53f7 (SI)",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.UnitsFPS");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // FPS counterpart of the SI entry.
            command.setResources(new String[]{"\u5358\u4f4d\u8a18\u53f7 (FPS)",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // First of the Alpha palettes, which the submenu groups between two separators.
            command.setResources(new String[]{"\u5927\u6587\u5b57\u62e1\u5f35\u30ed\u30fc\u30de\u5b57",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Lower-case counterpart of the entry above; the two labels differ in their first
            // escaped character.
            command.setResources(new String[]{"\u5c0f\u6587\u5b57\u62e1\u5f35\u30ed\u30fc\u30de\u5b57",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.AlphaDiacritical");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Diacritical palette, label only.
            command.setResources(new String[]{"\u8aad\u307f\u5206\u3051\u8a18\u53f7",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.AlphaGreek");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Greek palette, label only.
            command.setResources(new String[]{"\u30ae\u30ea\u30b7\u30e3\u6587\u5b57",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.AlphaCyrillic");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Cyrillic palette, label only.
            command.setResources(new String[]{"\u30ad\u30ea\u30eb\u6587\u5b57",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.AlphaScript");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Script palette, label only.
            command.setResources(new String[]{"\u30b9\u30af\u30ea\u30d7\u30c8",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.AlphaOpenFace");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // OpenFace palette, label only.
            command.setResources(new String[]{"\u888b\u6587\u5b57",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.AlphaFraktur");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Fraktur palette, the last of the Alpha group in the submenu.
            command.setResources(new String[]{"\u30c9\u30a4\u30c4\u5b57\u4f53",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.MathCommon");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // First of the Math palettes, which form the final group of the Show Palettes submenu.
            command.setResources(new String[]{"\u4e00\u822c\u7684\u306a\u8a18\u53f7",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.MathRelationalStandard");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Standard relational palette, label only.
            command.setResources(new String[]{"\u95a2\u4fc2\u6f14\u7b97\u5b50",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.MathRelationalRound");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // This label is the MathRelationalStandard label followed by a space and 2, which
            // keeps the two entries distinct in the submenu.
            command.setResources(new String[]{"\u95a2\u4fc2\u6f14\u7b97\u5b50 2",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.MathOperators");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Operators palette, label only.
            command.setResources(new String[]{"\u6f14\u7b97\u5b50",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.MathLargeOperators");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Large operators palette, label only.
            command.setResources(new String[]{"\u5927\u578b\u6f14\u7b97\u5b50",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.MathNegated");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Negated palette, label only.
            command.setResources(new String[]{"\u5426\u5b9a\u6f14\u7b97\u5b50",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.MathFenced");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Fenced palette, label only.
            command.setResources(new String[]{"\u62ec\u5f27",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.MathArrows");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Arrows palette, label only.
            command.setResources(new String[]{"\u77e2\u5370",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Constants and symbols palette, label only.
            command.setResources(new String[]{"\u5b9a\u6570\u3068\u8a18\u53f7",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.MathPunctuation");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Punctuation palette, label only.
            command.setResources(new String[]{"\u53e5\u8aad\u70b9",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.MathMiscellaneous");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Miscellaneous palette, which closes the Math group in the submenu.
            command.setResources(new String[]{"\u305d\u306e\u4ed6",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.Accents");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Accents appears in the first group of the submenu, though it is updated here among
            // the last.
            command.setResources(new String[]{"\u30a2\u30af\u30bb\u30f3\u30c8",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.Favorites");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // Favorites is updated late in this pass but listed first in the Show Palettes
            // submenu.
            command.setResources(new String[]{"\u304a\u6c17\u306b\u5165\u308a",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.Cloud");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // The label here is plain text rather than escapes; buildCloudPaletteItem repeats the
            // identical literal.
            command.setResources(new String[]{"MapleCloud",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.VariableManager");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // VariableManager palette, label only.
            command.setResources(new String[]{"\u5909\u6570",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        command = aliasMappings.get("View.Palettes.ShowPalette.ENBVariableManager");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            // The ENB label is the VariableManager label with a prefix and hyphen added, so both
            // entries can sit together in the submenu.
            command.setResources(new String[]{"\u5f0f-\u5909\u6570",null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        // The key joins three command names with tab characters into a single string, and that
        // same string goes to both lookups; the array carries only default in slot 9.
        command = aliasMappings.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        // Two names joined by tabs form one lookup key, handled like the block above.
        command = aliasMappings.get("View.Section.DrawButton\t\tView.Assignment");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        // Reapplies the first-pass Slides array, F11 included, to the proxy found by name.
        command = aliasMappings.get("View.Slides");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Slides");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            command.setResources(new String[]{"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc(~D)","\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167",null,"F11",null,"\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc","\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167...","NONE",null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        // Reapplies the text-free WRITE array from the first pass to the ExpandSection proxy.
        command = aliasMappings.get("View.Sections.ExpandSection");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            command.setResources(new String[]{null,null,null,null,null,null,null,"WRITE",null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        // Same tab-joined key form as the zoom block, with a default-only array.
        command = aliasMappings.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        // Tab-joined key again, pairing a View name with a File name.
        command = aliasMappings.get("View.CollapseCode\t\t\t\tFile.NextTab");
        if (command == null) {
            command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }

        commandProxyRegisterReplace = true;
        // No proxy named File.PreviousTab is built in this class, so this block changes something
        // only when the registry already holds that name.
        command = aliasMappings.get("File.PreviousTab");
        if (command == null) {
            command = WmiCommand.getCommandProxy("File.PreviousTab");
            commandProxyRegisterReplace = false;
        }
        if (command != null) {
            command.setResources(new String[]{null,null,null,null,null,null,null,null,null,"default",null,null,null});
            if (commandProxyRegisterReplace) {
                WmiCommand.registerCommand(command);
            }
        }
        // Restores auto-registration as the final step, so the setting is back on whenever
        // loadCommands completes normally.
        WmiCommand.setAutoRegister(true);
        // The result does not depend on how many lookups found a proxy.
        return true;
    }

    /**
     * Delegates to buildViewMenu, which fills the supplied menu in place; nothing is returned and
     * the caller keeps the JMenu.
     */
    @Override
    public void buildMenu(JMenu menu) {
        // build the menu
        buildViewMenu(menu);
    }

    /**
     * Fills the top-level menu in a fixed order: tab navigation, display options, slideshow,
     * popups, three submenus, settings entries, history, the Sections submenu, code-editor expand
     * and collapse, then window options. Items are added only when their builder returns non-null;
     * separators and submenus are added unconditionally.
     */
    private void buildViewMenu(JMenu menu) {
        // The (V) in the title and the V mnemonic are set separately, so changing one means
        // changing the other.
        menu.setText("\u8868\u793a(V)");
        menu.setMnemonic('V');

        // currentItem receives each builder's result in turn, and subMenu is replaced with a fresh
        // JMenu for each submenu.
        JMenuItem lastItem = null;
        JMenuItem currentItem = null;
        JMenu subMenu = null;

        // Each builder receives the parent menu so it can hand it to addMenuListeners with the
        // item; the builder does not add the item itself, which happens here after the null check.
        currentItem = buildNextTabItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildPreviousTabItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        // Added whether or not the neighbouring items exist; if both tab items are null, the menu
        // begins with a separator.
        menu.addSeparator();

        // Display items follow in the order ToolBar, ContextBar, StatusBar, Markers,
        // HighlightTaskElements, ToggleAtomicVariables, Assignment.
        currentItem = buildToolBarItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildContextBarItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildStatusBarItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMarkersItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildHighlightTaskElementsItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildToggleAtomicVariablesItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildAssignmentItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        menu.addSeparator();

        // Slides sits alone between two separators.
        currentItem = buildSlidesItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        menu.addSeparator();

        // SubexpressionPopups also sits alone between two separators.
        currentItem = buildSubexpressionPopupsItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        menu.addSeparator();

        // A new JMenu is created, titled and filled by the helper before being attached; if every
        // helper lookup fails, a titled empty submenu still appears.
        subMenu = new JMenu();
        buildWorkbookExplorerMenu(subMenu);
        menu.add(subMenu);

        // The palettes submenu comes second, between the explorer and zoom submenus.
        subMenu = new JMenu();
        buildPalettesMenu(subMenu);
        menu.add(subMenu);

        // The zoom submenu is the last of the three consecutive submenus.
        subMenu = new JMenu();
        buildZoomFactorMenu(subMenu);
        menu.add(subMenu);

        // Settings entries follow the submenus without a separator between them.
        currentItem = buildTypesettingRulesItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildViewContentsItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildHeaderFooterItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        menu.addSeparator();

        // History items appear as Back, Home, Forward, not in the order their proxies were
        // registered.
        currentItem = buildBackItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildHomeItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildForwardItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        menu.addSeparator();

        // The Sections submenu is bracketed by separators on both sides.
        subMenu = new JMenu();
        buildSectionsMenu(subMenu);
        menu.add(subMenu);

        menu.addSeparator();

        // Code-editor expand and collapse form their own group.
        currentItem = buildExpandCodeItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildCollapseCodeItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        menu.addSeparator();

        // Final group: opening the tab in a new window and full screen; nothing follows
        // FullScreen.
        currentItem = buildTabNewWindowItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildFullScreenItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }
    }

    /**
     * Pattern shared by the item methods below: look up the proxy by name, create the item with a
     * literal label, register the proxy as the item's ActionListener, set any tooltip, mnemonic
     * and accelerator, then call addMenuListeners with the parent menu. A null proxy or null item
     * makes the method return null, and the caller skips it.
     */
    private JMenuItem buildNextTabItem(JMenu menu) {
        JMenuItem item = null;
        // The name must match the first-pass registration exactly; every builder lookup in this
        // class passes true as the second argument.
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.NextTab", true);
        if (tempCommand != null) {
            // The label is a literal, not slot 0 of the resource array: slot 0 reads (~N) while
            // this text reads (N), and the mnemonic is set explicitly below.
            item = tempCommand.createMenuItem("\u6b21\u306e\u30bf\u30d6(N)");
            if (item != null) {
                // The proxy itself is the listener, so selecting the item calls its
                // actionPerformed.
                item.addActionListener(tempCommand);
                item.setMnemonic('N');
                // Only the first of the two keystrokes in slot 3 becomes the accelerator;
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, which would
                // leave the item without one.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Called last, once the item is fully configured, with the parent menu passed
                // alongside it.
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same as buildNextTabItem with ctrl shift TAB as the accelerator; ctrl PAGE_UP from slot 3 is
     * not installed here.
     */
    private JMenuItem buildPreviousTabItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u524d\u306e\u30bf\u30d6(V)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setMnemonic('V');
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip and mnemonic T, no accelerator; the tooltip string duplicates slot 1 of the
     * View.ToolBar array.
     */
    private JMenuItem buildToolBarItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30c4\u30fc\u30eb\u30d0\u30fc(T)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30e1\u30a4\u30f3\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('T');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip plus mnemonic C, matching the (C) in the label.
     */
    private JMenuItem buildContextBarItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u30d0\u30fc(C)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30b3\u30f3\u30c6\u30ad\u30b9\u30c8\u4f9d\u5b58\u30c4\u30fc\u30eb\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('C');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip plus mnemonic S; the resource array has no keystroke text either.
     */
    private JMenuItem buildStatusBarItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30b9\u30c6\u30fc\u30bf\u30b9\u30d0\u30fc(S)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30b9\u30c6\u30fc\u30bf\u30b9\u30d0\u30fc\u306e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('S');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip plus mnemonic M, matching the ~M of the registered label.
     */
    private JMenuItem buildMarkersItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Markers", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30de\u30fc\u30ab\u30fc(M)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30de\u30fc\u30ab\u30fc\u30a8\u30ea\u30a2\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('M');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No mnemonic is set because the label has no parenthesised letter.
     */
    private JMenuItem buildHighlightTaskElementsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30bf\u30b9\u30af\u8981\u7d20");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30bf\u30b9\u30af\u8981\u7d20\u3092\u30cf\u30a4\u30e9\u30a4\u30c8");
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic L matches the ~L of the resource label; no accelerator.
     */
    private JMenuItem buildToggleAtomicVariablesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570(L)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30a2\u30c8\u30df\u30c3\u30af\u5909\u6570\u306e\u30d5\u30a9\u30fc\u30de\u30c3\u30c8\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('L');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic A and a tooltip; slots 5 and 6 of the resource array have no counterpart on the
     * item.
     */
    private JMenuItem buildAssignmentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Assignment", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u8ab2\u984c(A)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u8ab2\u984c\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167");
                item.setMnemonic('A');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * F11 parses to a function-key KeyStroke with no modifier, the same single keystroke listed in
     * slot 3.
     */
    private JMenuItem buildSlidesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Slides", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc(D)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30b9\u30e9\u30a4\u30c9\u30b7\u30e7\u30fc\u3068\u3057\u3066\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u3092\u53c2\u7167");
                item.setMnemonic('D');
                item.setAccelerator(KeyStroke.getKeyStroke("F11"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic K and a tooltip; the label mixes plain text with escapes and reaches createMenuItem
     * unchanged.
     */
    private JMenuItem buildSubexpressionPopupsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("Clickable Math \u30dd\u30c3\u30d7\u30a2\u30c3\u30d7(K)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("Clickable Math \u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('K');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Two option items, then a nested zoom submenu; no separators and no mnemonic on this title.
     */
    private void buildWorkbookExplorerMenu(JMenu menu) {
        menu.setText("\u30ef\u30fc\u30af\u30d6\u30c3\u30af\u30ca\u30d3\u30b2\u30fc\u30bf");

        JMenuItem lastItem = null;
        JMenuItem currentItem = null;
        JMenu subMenu = null;

        currentItem = buildShowHiddenContentItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildShowNumberingItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        subMenu = new JMenu();
        buildZoomMenu(subMenu);
        menu.add(subMenu);
    }

    /**
     * Tooltip only; the bracketed prefix is part of the tooltip string.
     */
    private JMenuItem buildShowHiddenContentItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u975e\u8868\u793a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u8868\u793a");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("[\u30ef\u30fc\u30af\u30d6\u30c3\u30af\u30ca\u30d3\u30b2\u30fc\u30bf] \u30d1\u30ec\u30c3\u30c8\u306b\u975e\u8868\u793a\u306e\u30b3\u30f3\u30c6\u30f3\u30c4\u3092\u8868\u793a");
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only, with the same bracketed prefix as the hidden-content item.
     */
    private JMenuItem buildShowNumberingItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u756a\u53f7\u4ed8\u3051");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("[\u30ef\u30fc\u30af\u30d6\u30c3\u30af\u30ca\u30d3\u30b2\u30fc\u30bf] \u30d1\u30ec\u30c3\u30c8\u306b\u756a\u53f7\u3092\u8868\u793a");
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The explorer's zoom levels in the order 100, 125, 150; the title gets no mnemonic.
     */
    private void buildZoomMenu(JMenu menu) {
        menu.setText("\u30ba\u30fc\u30e0");

        JMenuItem lastItem = null;
        JMenuItem currentItem = null;

        currentItem = buildWorkbookZoom100Item(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildWorkbookZoom125Item(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildWorkbookZoom150Item(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }
    }

    /**
     * Label only. View.WorkbookExplorer.Zoom.Zoom100 is a different command from
     * View.ZoomFactor.Zoom100, so the two 100% items act on different proxies.
     */
    private JMenuItem buildWorkbookZoom100Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("100%");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 125% for the explorer, label only.
     */
    private JMenuItem buildWorkbookZoom125Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("125%");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 150% for the explorer, label only.
     */
    private JMenuItem buildWorkbookZoom150Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("150%");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Arrange, the nested Show Palettes list, show all and show default, then palette expand and
     * collapse, then dock expand and collapse, with separators between the last three groups.
     */
    private void buildPalettesMenu(JMenu menu) {
        menu.setText("\u30d1\u30ec\u30c3\u30c8(P)");
        menu.setMnemonic('P');

        JMenuItem lastItem = null;
        JMenuItem currentItem = null;
        JMenu subMenu = null;

        currentItem = buildArrangePalettesItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        // The Show Palettes submenu sits second, between ArrangePalettes and ShowAllPalettes.
        subMenu = new JMenu();
        buildShowPalettesMenu(subMenu);
        menu.add(subMenu);

        currentItem = buildShowAllPalettesItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildShowDefaultPalettesItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        menu.addSeparator();

        currentItem = buildExpandAllPalettesItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildCollapseAllPalettesItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        menu.addSeparator();

        currentItem = buildExpandAllDocksItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildCollapseAllDocksItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }
    }

    /**
     * Ellipsis label with mnemonic A; the tooltip is the same text as slot 1 of the registered
     * array.
     */
    private JMenuItem buildArrangePalettesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30d1\u30ec\u30c3\u30c8\u306e\u30a2\u30ec\u30f3\u30b8(A)...");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30d1\u30ec\u30c3\u30c8\u306e\u8868\u793a\u3068\u4f4d\u7f6e");
                item.setMnemonic('A');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fixed order independent of the order loadCommands updated these proxies: sixteen entries, a
     * separator, eight Alpha entries, a separator, then eleven Math entries.
     */
    private void buildShowPalettesMenu(JMenu menu) {
        menu.setText("\u30d1\u30ec\u30c3\u30c8\u306e\u8868\u793a");

        JMenuItem lastItem = null;
        JMenuItem currentItem = null;

        currentItem = buildFavoritesPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildCloudPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildVariableManagerItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildEnbVariableManagerItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildExpressionPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildCalculusPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMatrixPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildLayoutPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildComponentPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildHandwritingPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildUnitsSiPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildUnitsFpsPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildAccentsPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildStudentRandomVariablesPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildTrigonometryPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildGroupConstructorsPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        menu.addSeparator();

        currentItem = buildAlphaRomanExtendedUpperPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildAlphaRomanExtendedLowerPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildAlphaDiacriticalPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildAlphaGreekPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildAlphaCyrillicPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildAlphaScriptPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildAlphaOpenFacePaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildAlphaFrakturPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        menu.addSeparator();

        currentItem = buildMathCommonPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMathRelationalStandardPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMathRelationalRoundPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMathOperatorsPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMathLargeOperatorsPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMathNegatedPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMathFencedPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMathArrowsPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMathConstantsAndSymbolsPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMathPunctuationPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildMathMiscellaneousPaletteItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }
    }

    /**
     * None of the show-palette names is built in the first pass of loadCommands, so each item here
     * depends on the registry holding the name after
     * WmiShowPaletteCommand.loadShowPaletteCommands.
     */
    private JMenuItem buildFavoritesPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u304a\u6c17\u306b\u5165\u308a");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label is the same plain-text literal as slot 0 in the second-pass array for this name.
     */
    private JMenuItem buildCloudPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("MapleCloud");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only, duplicated from the second-pass array.
     */
    private JMenuItem buildVariableManagerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5909\u6570");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The prefixed variant of the previous label; both appear together at the top of the submenu.
     */
    private JMenuItem buildEnbVariableManagerItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5f0f-\u5909\u6570");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * First of the math palette items, label only.
     */
    private JMenuItem buildExpressionPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5f0f");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only; no tooltip because the second-pass array leaves slot 1 null.
     */
    private JMenuItem buildCalculusPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5fae\u7a4d\u5206");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildMatrixPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u884c\u5217");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildLayoutPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30ec\u30a4\u30a2\u30a6\u30c8");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildComponentPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildHandwritingPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u624b\u66f8\u304d\u8a8d\u8b58");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The parenthesised SI is plain label text; no mnemonic is set from it.
     */
    private JMenuItem buildUnitsSiPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5358\u4f4d\u8a18\u53f7 (SI)");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same form as the SI item with FPS in parentheses.
     */
    private JMenuItem buildUnitsFpsPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5358\u4f4d\u8a18\u53f7 (FPS)");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Accents closes the units group in the menu, though its array is set late in loadCommands.
     */
    private JMenuItem buildAccentsPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30a2\u30af\u30bb\u30f3\u30c8");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The parenthesised part of the label is text, not a mnemonic marker.
     */
    private JMenuItem buildStudentRandomVariablesPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u78ba\u7387\u5909\u6570(\u5b66\u7fd2)");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label contains a slash as plain text.
     */
    private JMenuItem buildTrigonometryPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u4e09\u89d2\u95a2\u6570/\u53cc\u66f2\u7dda\u95a2\u6570");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Last item before the first separator of the submenu.
     */
    private JMenuItem buildGroupConstructorsPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u7fa4\u30b3\u30f3\u30b9\u30c8\u30e9\u30af\u30bf");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Opens the Alpha group, which the separators above and below isolate.
     */
    private JMenuItem buildAlphaRomanExtendedUpperPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5927\u6587\u5b57\u62e1\u5f35\u30ed\u30fc\u30de\u5b57");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Lower-case counterpart of the previous item.
     */
    private JMenuItem buildAlphaRomanExtendedLowerPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5c0f\u6587\u5b57\u62e1\u5f35\u30ed\u30fc\u30de\u5b57");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildAlphaDiacriticalPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u8aad\u307f\u5206\u3051\u8a18\u53f7");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildAlphaGreekPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30ae\u30ea\u30b7\u30e3\u6587\u5b57");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildAlphaCyrillicPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30ad\u30ea\u30eb\u6587\u5b57");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildAlphaScriptPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30b9\u30af\u30ea\u30d7\u30c8");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildAlphaOpenFacePaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u888b\u6587\u5b57");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Last item of the Alpha group.
     */
    private JMenuItem buildAlphaFrakturPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30c9\u30a4\u30c4\u5b57\u4f53");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Opens the Math group after the second separator.
     */
    private JMenuItem buildMathCommonPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u4e00\u822c\u7684\u306a\u8a18\u53f7");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildMathRelationalStandardPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u95a2\u4fc2\u6f14\u7b97\u5b50");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label is the previous item's label followed by a space and 2.
     */
    private JMenuItem buildMathRelationalRoundPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u95a2\u4fc2\u6f14\u7b97\u5b50 2");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildMathOperatorsPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u6f14\u7b97\u5b50");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildMathLargeOperatorsPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5927\u578b\u6f14\u7b97\u5b50");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildMathNegatedPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5426\u5b9a\u6f14\u7b97\u5b50");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildMathFencedPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u62ec\u5f27");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildMathArrowsPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u77e2\u5370");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildMathConstantsAndSymbolsPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5b9a\u6570\u3068\u8a18\u53f7");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only.
     */
    private JMenuItem buildMathPunctuationPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u53e5\u8aad\u70b9");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Last item of the Show Palettes submenu.
     */
    private JMenuItem buildMathMiscellaneousPaletteItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u305d\u306e\u4ed6");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only; no tooltip or mnemonic.
     */
    private JMenuItem buildShowAllPalettesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u8868\u793a");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only; no tooltip or mnemonic.
     */
    private JMenuItem buildShowDefaultPalettesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u8868\u793a");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only, in the group after the first separator of the Palettes submenu.
     */
    private JMenuItem buildExpandAllPalettesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u5c55\u958b");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only, paired with the item above.
     */
    private JMenuItem buildCollapseAllPalettesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u3059\u3079\u3066\u306e\u30d1\u30ec\u30c3\u30c8\u3092\u6298\u308a\u7573\u3080");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic E and a tooltip; in the Palettes submenu only this item, CollapseAllDocks and
     * ArrangePalettes set a mnemonic.
     */
    private JMenuItem buildExpandAllDocksItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30c9\u30c3\u30af\u3092\u5c55\u958b(E)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30d1\u30ec\u30c3\u30c8\u30c9\u30c3\u30af\u3092\u5c55\u958b");
                item.setMnemonic('E');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic C and a tooltip, mirroring the item above.
     */
    private JMenuItem buildCollapseAllDocksItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30c9\u30c3\u30af\u3092\u6298\u308a\u7573\u3080(C)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30d1\u30ec\u30c3\u30c8\u30c9\u30c3\u30af\u3092\u6298\u308a\u7573\u3080");
                item.setMnemonic('C');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Default first, then 75 to 400, a separator, then zoom in and out; the title mnemonic is Z.
     */
    private void buildZoomFactorMenu(JMenu menu) {
        menu.setText("\u30ba\u30fc\u30e0(Z)");
        menu.setMnemonic('Z');

        JMenuItem lastItem = null;
        JMenuItem currentItem = null;

        currentItem = buildZoomDefaultItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildZoom75Item(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildZoom100Item(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildZoom125Item(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildZoom150Item(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildZoom200Item(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildZoom300Item(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildZoom400Item(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        menu.addSeparator();

        currentItem = buildZoomInItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildZoomOutItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }
    }

    /**
     * ctrl 0 parses to control plus the zero key; ctrl NUMPAD0 from slot 3 is not installed.
     */
    private JMenuItem buildZoomDefaultItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30c7\u30d5\u30a9\u30eb\u30c8");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u500d\u7387\u306b\u623b\u3059");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ctrl 1 becomes the accelerator; ctrl NUMPAD1 is not installed.
     */
    private JMenuItem buildZoom75Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("75%");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("75% \u30ba\u30fc\u30e0");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ctrl 2 becomes the accelerator.
     */
    private JMenuItem buildZoom100Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("100%");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("100% \u30ba\u30fc\u30e0");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ctrl 3 becomes the accelerator.
     */
    private JMenuItem buildZoom125Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("125%");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("125% \u30ba\u30fc\u30e0");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ctrl 4 becomes the accelerator.
     */
    private JMenuItem buildZoom150Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("150%");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("150% \u30ba\u30fc\u30e0");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ctrl 5 becomes the accelerator.
     */
    private JMenuItem buildZoom200Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("200%");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("200% \u30ba\u30fc\u30e0");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ctrl 6 becomes the accelerator.
     */
    private JMenuItem buildZoom300Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("300%");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("300% \u30ba\u30fc\u30e0");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * ctrl 7 becomes the accelerator, the highest of the fixed levels.
     */
    private JMenuItem buildZoom400Item(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("400%");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("400% \u30ba\u30fc\u30e0");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * alt PLUS is installed; alt EQUALS from slot 3 is not.
     */
    private JMenuItem buildZoomInItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u62e1\u5927");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u62e1\u5927");
                item.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * alt MINUS, the only keystroke in slot 3, is installed.
     */
    private JMenuItem buildZoomOutItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u7e2e\u5c0f");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u7e2e\u5c0f");
                item.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Ellipsis label with mnemonic Y and a tooltip.
     */
    private JMenuItem buildTypesettingRulesItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30bf\u30a4\u30d7\u30bb\u30c3\u30c6\u30a3\u30f3\u30b0(Y)...");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30bf\u30a4\u30d7\u30bb\u30c3\u30c6\u30a3\u30f3\u30b0\u306e\u69cb\u6587\u89e3\u6790\u3092\u6709\u52b9\u306b\u3059\u308b");
                item.setMnemonic('Y');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Ellipsis label with mnemonic W and a tooltip.
     */
    private JMenuItem buildViewContentsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u8868\u793a/\u975e\u8868\u793a(W)...");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30b3\u30f3\u30c6\u30f3\u30c4\u306e\u8868\u793a/\u975e\u8868\u793a\u306e\u5207\u308a\u66ff\u3048");
                item.setMnemonic('W');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Ellipsis label with mnemonic H and a tooltip.
     */
    private JMenuItem buildHeaderFooterItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30d8\u30c3\u30c0\u30fc/\u30d5\u30c3\u30bf\u30fc(H)...");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30d8\u30c3\u30c0\u30fc/\u30d5\u30c3\u30bf\u30fc");
                item.setMnemonic('H');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic B and a tooltip; the back short name in slot 2 is not used by this builder.
     */
    private JMenuItem buildBackItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Back", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u623b\u308b(B)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af\u306e\u5c65\u6b74\u3092 1 \u3064\u623b\u308b");
                item.setMnemonic('B');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only; the label has no parenthesised letter, so no mnemonic is set.
     */
    private JMenuItem buildHomeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Home", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30db\u30fc\u30e0");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30b9\u30bf\u30fc\u30c8\u30da\u30fc\u30b8\u3092\u958b\u304f");
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic F and a tooltip, mirroring buildBackItem.
     */
    private JMenuItem buildForwardItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Forward", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u9032\u3080(F)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30cf\u30a4\u30d1\u30fc\u30ea\u30f3\u30af\u306e\u5c65\u6b74\u3092 1 \u3064\u9032\u3080");
                item.setMnemonic('F');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Five items with no separators; the title's (E) and its mnemonic E are set separately.
     */
    private void buildSectionsMenu(JMenu menu) {
        menu.setText("\u30bb\u30af\u30b7\u30e7\u30f3(E)");
        menu.setMnemonic('E');

        JMenuItem lastItem = null;
        JMenuItem currentItem = null;

        currentItem = buildExpandAllSectionsItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildCollapseAllSectionsItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildAutoExpandSectionsItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildHideAllButtonsItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }

        currentItem = buildShowAllButtonsItem(menu);
        if (currentItem != null) {
            menu.add(currentItem);
            lastItem = currentItem;
        }
    }

    /**
     * Mnemonic E and a tooltip; slots 5 and 6 of the registered array are not used here.
     */
    private JMenuItem buildExpandAllSectionsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b(E)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u6298\u308a\u7573\u307e\u308c\u305f\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u5c55\u958b\u3059\u308b");
                item.setMnemonic('E');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic L and a tooltip.
     */
    private JMenuItem buildCollapseAllSectionsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u3080(L)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u73fe\u5728\u306e\u30ef\u30fc\u30af\u30b7\u30fc\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u6298\u308a\u7573\u3080");
                item.setMnemonic('L');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only; the label has no parenthesised letter.
     */
    private JMenuItem buildAutoExpandSectionsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30bb\u30af\u30b7\u30e7\u30f3\u3092\u81ea\u52d5\u5c55\u958b");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u30bb\u30af\u30b7\u30e7\u30f3\u306e\u81ea\u52d5\u5c55\u958b\u8a2d\u5b9a\u306e\u6709\u52b9/\u7121\u52b9\u3092\u5207\u308a\u66ff\u3048\u308b");
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only; the tooltip literal differs from slot 1 of the registered array by a trailing
     * space.
     */
    private JMenuItem buildHideAllButtonsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5c55\u958b\u3057\u305f\u307e\u307e\u3059\u3079\u3066\u306e\u77e2\u5370\u3092\u975e\u8868\u793a");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u5c55\u958b\u3057\u305f\u307e\u307e\u3059\u3079\u3066\u306e\u77e2\u5370\u3068\u5883\u754c\u7dda\u3092\u975e\u8868\u793a ");
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only; this tooltip literal also ends with a space that slot 1 does not have.
     */
    private JMenuItem buildShowAllButtonsItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u3059\u3079\u3066\u306e\u77e2\u5370\u3092\u8868\u793a");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setToolTipText("\u3059\u3079\u3066\u306e\u77e2\u5370\u3068\u5883\u754c\u7dda\u3092\u8868\u793a\u3057\u5c55\u958b/\u6298\u308a\u7573\u307f\u3092\u53ef\u80fd\u306b\u3059\u308b ");
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * alt X becomes the accelerator; the item has no tooltip or mnemonic.
     */
    private JMenuItem buildExpandCodeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30b3\u30fc\u30c9\u30a8\u30c7\u30a3\u30bf\u3092\u5c55\u958b");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * alt C becomes the accelerator; the item has no tooltip or mnemonic.
     */
    private JMenuItem buildCollapseCodeItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u30b3\u30fc\u30c9\u30a8\u30c7\u30a3\u30bf\u3092\u6298\u308a\u7573\u3080");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic O, no tooltip, matching the null slot 1 of the registered array.
     */
    private JMenuItem buildTabNewWindowItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u65b0\u3057\u3044\u30a6\u30a3\u30f3\u30c9\u30a6\u3067\u30bf\u30d6\u3092\u958b\u304f(O)");
            if (item != null) {
                item.addActionListener(tempCommand);
                item.setMnemonic('O');
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only; the last item added to the View menu.
     */
    private JMenuItem buildFullScreenItem(JMenu menu) {
        JMenuItem item = null;
        WmiCommand tempCommand = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (tempCommand != null) {
            item = tempCommand.createMenuItem("\u5168\u753b\u9762\u8868\u793a\u30e2\u30fc\u30c9");
            if (item != null) {
                item.addActionListener(tempCommand);
                tempCommand.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
