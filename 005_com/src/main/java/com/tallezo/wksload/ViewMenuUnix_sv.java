/*
 * Registers the View-menu command proxies with their display resources, then builds a Swing View
 * menu from them. loadCommands creates each WmiCommandProxy from the name of its implementing
 * class and a command name, and gives it a 13-entry resource array. It registers the proxy, then
 * looks up further commands by name to replace their resources, and switches auto-registration
 * back on at the end. buildMenu fills the JMenu it is given through a tree of buildMenu and
 * buildItem helpers. Each helper fetches a proxy by the same command name, asks it for a menu item
 * and wires the command as that item's listener. The two halves share no fields, only WmiCommand's
 * static registry, so the command names typed in both places must match exactly.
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

/**
 * Has no fields, so each call works only on WmiCommand's static registry and on the JMenu passed
 * in. loadCommands writes the named proxies into that registry, and every buildItem method reads
 * them back by name.
 */
public class ViewMenuUnix_sv
    implements WmiMenuBuilder
{
    /**
     * Returns true on every path. A name that finds no command is skipped by a null check rather
     * than reported, so the result does not tell the caller how many proxies were configured.
     */
    public boolean loadCommands() 
    {
        WmiWorksheet.progress("loadCommands in ViewMenuUnix_sv.java");
        WmiCommand item = null;
        // Flag used by the lookup blocks after the palette load. A value of 1 means the command
        // came from cmdProxyCache and is handed to registerCommand after its resources change. A
        // value of 0 means it came from getCommandProxy and only has its resources replaced.
        int saveProxy = 0;
        // Map holding command for any reused resources
        HashMap cmdProxyCache = new HashMap();
        // Auto-registration stays off for the whole load and is switched back on just before the
        // return. In between, each proxy is passed to registerCommand explicitly, after
        // setResources, so the order is always construct, configure, register. An exception thrown
        // before the final setAutoRegister(true) returns without reaching it.
        WmiCommand.setAutoRegister(false);
        // The first constructor argument is the fully qualified implementing class; a nested class
        // is written with $ between outer and inner names. The second argument, View.NextTab, is
        // the key buildItem3499 later passes to getCommandProxy. Renaming it in only one place
        // makes that menu item disappear, because a null command produces no item.
        WmiCommand c0 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // The shared resource layout: index 0 is the label, with ~ in front of the letter that
        // buildItem sets as mnemonic. Index 1 matches the tooltip text and index 3 is a
        // comma-separated keystroke list. Here "~Next Tab" pairs with mnemonic 'N' in
        // buildItem3499, and only the first keystroke, ctrl TAB, is set there as accelerator.
        c0.setResources(new String[] {"~Next Tab", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null});
        // Registration comes after setResources, so the object placed in the registry already
        // carries its label and keystrokes.
        WmiCommand.registerCommand(c0);
        // The tilde in "Pre~vious Tab" sits before the lowercase v, which is why buildItem3500
        // uses mnemonic 'v' rather than 'P'. Of the two keystrokes, only ctrl shift TAB becomes
        // that item's accelerator; ctrl PAGE_UP appears only in this array.
        WmiCommand c1 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c1.setResources(new String[] {"Pre~vious Tab", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c1);
        // First of four display toggles: Toolbar, Context Bar, Status Bar and Markers. In all four
        // the tilde marks the first letter, index 1 holds the tooltip and index 3 is empty, so
        // buildItem3501 to buildItem3504 set a tooltip and mnemonic but no accelerator.
        WmiCommand c2 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c2.setResources(new String[] {"~Toolbar", "Toggle the display of the main tool bar", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c2);
        // buildItem3502 sets this same tooltip sentence as its own literal, so the two copies have
        // to be edited together if the wording changes. The mnemonic 'C' there follows from
        // "~Context Bar".
        WmiCommand c3 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c3.setResources(new String[] {"~Context Bar", "Toggle the display of the context-dependent tool bar", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c3);
        // "~Status Bar" gives buildItem3503 its mnemonic 'S'. In buildMenu371 this item follows
        // Context Bar and precedes Markers, which is the call order there, not this registration
        // order.
        WmiCommand c4 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c4.setResources(new String[] {"~Status Bar", "Toggle the display of the status bar", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c4);
        // The last of the four toggles; "~Markers" pairs with mnemonic 'M' in buildItem3504.
        WmiCommand c5 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c5.setResources(new String[] {"~Markers", "Toggle the display of the marker area", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c5);
        // Index 2 is filled here, which no earlier proxy does. In the menu this command is the
        // only item between two separators, after Slideshow; "Clic~kable" explains mnemonic 'k' in
        // buildItem3509.
        WmiCommand c6 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c6.setResources(new String[] {"Clic~kable Math Popups", "Toggle the display of clickable math popups", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c6);
        // buildMenu adds no item for View.Label, so this proxy is registered only for lookup by
        // its name elsewhere. Unlike the display toggles, it fills index 5 and puts "WRITE" rather
        // than "NONE" at index 7.
        WmiCommand c7 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c7.setResources(new String[] {"Toggle Label ~Display", "Toggle the display of the Label", null, null, null, "Change Label Visibility", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c7);
        // Built the same way as View.Label just above, with its own index 5 text. No buildItem
        // method asks for View.Reference.
        WmiCommand c8 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c8.setResources(new String[] {"Toggle ~Reference Display", "Toggle the display of the Label Reference", null, null, null, "Change Reference Display", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c8);
        // The label "Task Elements" has no tilde, and buildItem3505 accordingly sets no mnemonic.
        // This proxy and the next carry "READ" at index 7.
        WmiCommand c9 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c9.setResources(new String[] {"Task Elements", "Turn on highlighting for the various task elements.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(c9);
        // "Atomic Variab~les" places the tilde before l, matching the lowercase mnemonic 'l' in
        // buildItem3506.
        WmiCommand c10 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c10.setResources(new String[] {"Atomic Variab~les", "Toggle formatting for atomic variables.", null, null, null, null, null, "READ", null, "default", null, null, null});
        WmiCommand.registerCommand(c10);
        // First of seven fixed zoom presets, c11 to c17, covering 75% to 400%. Each binds "ctrl N,
        // ctrl NUMPADN" with N running 1 to 7 in order. buildItem3558 to buildItem3564 set only
        // the ctrl-digit form; for example 75% is N=1, so its accelerator is ctrl 1.
        WmiCommand c11 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c11.setResources(new String[] {"75%", "Zoom 75%", null, "ctrl 1, ctrl NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c11);
        // Second preset, N=2: ctrl 2 in buildItem3559, with ctrl NUMPAD2 kept only in this array.
        WmiCommand c12 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c12.setResources(new String[] {"100%", "Zoom 100%", null, "ctrl 2, ctrl NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c12);
        // Third preset, N=3. buildItem3560 sets tooltip "Zoom 125%" and accelerator ctrl 3, both
        // repeated as literals there.
        WmiCommand c13 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c13.setResources(new String[] {"125%", "Zoom 125%", null, "ctrl 3, ctrl NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c13);
        // Fourth preset, N=4, mapped to ctrl 4 in buildItem3561. Among the presets, only this one
        // fills index 2.
        WmiCommand c14 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c14.setResources(new String[] {"150%", "Zoom 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c14);
        // Fifth preset; ctrl 5 and the tooltip "Zoom 200%" are repeated as literals in
        // buildItem3562.
        WmiCommand c15 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c15.setResources(new String[] {"200%", "Zoom 200%", null, "ctrl 5, ctrl NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c15);
        // Sixth preset; the digit 6 follows from its place in the 1 to 7 sequence, not from the
        // percentage.
        WmiCommand c16 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c16.setResources(new String[] {"300%", "Zoom 300%", null, "ctrl 6, ctrl NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c16);
        // Last preset, N=7. The percentages are not evenly spaced (75, 100, 125, 150, 200, 300,
        // 400), so the shortcut digit gives an item's position in that order, not its zoom value.
        WmiCommand c17 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c17.setResources(new String[] {"400%", "Zoom 400%", null, "ctrl 7, ctrl NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c17);
        // Two keystrokes are listed, alt PLUS and alt EQUALS. buildItem3565 installs only alt PLUS
        // as the menu accelerator, so alt EQUALS appears only in this array.
        WmiCommand c18 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c18.setResources(new String[] {"Zoom In", "Zoom In", "zoomin", "alt PLUS, alt EQUALS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c18);
        // Only one keystroke here, so the alt MINUS accelerator in buildItem3566 matches the
        // resource exactly.
        WmiCommand c19 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c19.setResources(new String[] {"Zoom Out", "Zoom Out", "zoomout", "alt MINUS", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c19);
        // Registered after the presets, yet buildMenu376 lists it first, with accelerator ctrl 0.
        // Menu order comes from the call order in that method, not from this registration order.
        WmiCommand c20 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c20.setResources(new String[] {"Default", "Zoom To Default", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c20);
        // Index 8 holds "FALSE" here. The label keeps its trailing ellipsis, which buildItem3567
        // repeats in "Typesetting Rules...", and "T~ypesetting" explains mnemonic 'y'.
        WmiCommand c21 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c21.setResources(new String[] {"T~ypesetting Rules...", "Enable Typesetting Parse and Display rules", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(c21);
        // The fifth constructor argument is true here and for View.Home only, and index 8 is
        // "TRUE". Indexes 5 and 6 carry two texts: a short title and a second one ending in "...".
        // The mnemonic 'E' in buildItem3573 comes from "~Expand".
        WmiCommand c22 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c22.setResources(new String[] {"~Expand All Sections", "Expand all sections in the worksheet", null, null, null, "Expand All Sections", "Expanding all sections...", "WRITE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(c22);
        // Every text slot is null, so this command has no label. buildMenu adds no item for it,
        // and the same array is applied to it again after the palette load.
        WmiCommand c23 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c23.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c23);
        // "Co~llapse" puts the tilde before the second letter, giving buildItem3574 its mnemonic
        // 'l'.
        WmiCommand c24 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c24.setResources(new String[] {"Co~llapse All Sections", "Collapse all sections in the worksheet", null, null, null, "Collapse All Sections", "Collapsing all sections...", "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c24);
        // Same label-less shape as ExpandSection, but unlike that command it is not looked up
        // again in the by-name blocks after the palette load.
        WmiCommand c25 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c25.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c25);
        // Has a label and tooltip but no menu item in buildMenu, so it is registered only for
        // lookup by name elsewhere.
        WmiCommand c26 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c26.setResources(new String[] {"Hide arrow and stay expanded", "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null, "Section Arrow Show/Hide", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c26);
        // Registered before Home and Back, yet buildMenu371 shows Back, Home, Forward between
        // separators. "~Forward" gives mnemonic 'F'.
        WmiCommand c27 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c27.setResources(new String[] {"~Forward", "Move forward to next Worksheet in the hyperlink history", "fwd", null, null, null, "Moving forward to next worksheet...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c27);
        // The other command built with true as fifth argument, with "TRUE" at index 8. "Home" has
        // no tilde, so buildItem3571 sets no mnemonic.
        WmiCommand c28 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c28.setResources(new String[] {"Home", "Open the start page", "home", null, null, null, "Opening the start page", "NONE", "TRUE", "default", null, null, null});
        WmiCommand.registerCommand(c28);
        // "~Back" pairs with mnemonic 'B' in buildItem3570. Index 2 and the text ending in "..."
        // at index 6 mirror the Forward command.
        WmiCommand c29 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c29.setResources(new String[] {"~Back", "Move backward to previous Worksheet in the hyperlink history", "back", null, null, null, "Moving backward to previous Worksheet...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c29);
        // "Co~ntents" puts the tilde before n, hence mnemonic 'n' in buildItem3568. The label's
        // ellipsis is repeated in the menu literal.
        WmiCommand c30 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c30.setResources(new String[] {"Show/Hide Co~ntents...", "Show or Hide Worksheet Contents", null, null, null, "Show/Hide Contents", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c30);
        // The tooltip at index 1 is just "Header Footer", repeated in buildItem3569, and "~Header"
        // gives mnemonic 'H'.
        WmiCommand c31 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c31.setResources(new String[] {"~Header Footer...", "Header Footer", null, null, null, null, null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c31);
        // Index 1 is null and buildItem3580 sets no tooltip, keeping the two consistent. "~Open"
        // gives mnemonic 'O'.
        WmiCommand c32 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c32.setResources(new String[] {"~Open Tab in a New Window", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null});
        WmiCommand.registerCommand(c32);
        // Receives a resource array identical to the one reapplied to
        // View.Palettes.ArrangePalettes after the palette load. Changing one copy without the
        // other leaves that later block writing the old text back.
        WmiCommand c33 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c33.setResources(new String[] {"~Arrange Palettes...", "Position and display palettes", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c33);
        // Registered with a label only. No buildItem asks for View.Palettes.RemovePalette, so it
        // does not appear in this menu.
        WmiCommand c34 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c34.setResources(new String[] {"Remove Palette", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c34);
        // Registered before Show All Palettes, but buildMenu374 adds Show All first
        // (buildItem3551) and Show Default second (buildItem3552).
        WmiCommand c35 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c35.setResources(new String[] {"Show Default Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c35);
        // Label only; no tilde, so buildItem3551 sets no mnemonic or tooltip.
        WmiCommand c36 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c36.setResources(new String[] {"Show All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c36);
        // Refers to the nested class WmiExpandAllPalettesCommand inside
        // WmiSetPaletteExpandedStateCommand. It appears after the first separator in the Palettes
        // submenu.
        WmiCommand c37 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c37.setResources(new String[] {"Expand All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c37);
        // Sibling nested class of the one above, placed directly after it in buildMenu374 via
        // buildItem3554.
        WmiCommand c38 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c38.setResources(new String[] {"Collapse All Palettes", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c38);
        // Like Arrange Palettes, this and Collapse Docks carry both tooltip and mnemonic; "~Expand
        // Docks" gives 'E' in buildItem3555.
        WmiCommand c39 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c39.setResources(new String[] {"~Expand Docks", "Expands all palette docks", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c39);
        // "~Collapse Docks" gives mnemonic 'C'. It is the last entry of the Palettes submenu.
        WmiCommand c40 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c40.setResources(new String[] {"~Collapse Docks", "Collapses all palette docks", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c40);
        // Index 7 is null here and for the Remove command below, where most proxies in this list
        // set NONE, WRITE or READ. Neither command has an item in buildMenu.
        WmiCommand c41 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c41.setResources(new String[] {"Add To Favorites Palette", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(c41);
        // Counterpart of the Add command above, with the same null index 7 and no menu item.
        WmiCommand c42 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c42.setResources(new String[] {"Remove From Favorites Palette", null, null, null, null, null, null, null, null, "default", null, null, null});
        WmiCommand.registerCommand(c42);
        // "Show Hidden Content" has no tilde, so buildItem3510 adds only the tooltip. Index 1 is
        // the same sentence used there.
        WmiCommand c43 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c43.setResources(new String[] {"Show Hidden Content", "Show hidden content in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c43);
        // Second and last direct item of the Workbook Navigator submenu, before its nested Zoom
        // submenu.
        WmiCommand c44 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c44.setResources(new String[] {"Numbering", "Show numbering in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c44);
        // First of five mode commands, c45 to c49, all nested classes of
        // WmiWorkbookExplorerSwitchModeCommand. None of them gets an item in this menu.
        WmiCommand c45 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c45.setResources(new String[] {"Browser", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c45);
        // Mode command with label only; registered for lookup by name.
        WmiCommand c46 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c46.setResources(new String[] {"Developer", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c46);
        // Mode command with label "All Workbooks"; not placed in buildMenu.
        WmiCommand c47 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c47.setResources(new String[] {"All Workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c47);
        // Shares the label text "Show Hidden Content" with View.WorkbookExplorer.ShowHiddenContent
        // but is a different command name. Lookups by name keep them apart.
        WmiCommand c48 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c48.setResources(new String[] {"Show Hidden Content", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c48);
        // Last of the five mode commands; label only.
        WmiCommand c49 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c49.setResources(new String[] {"No Filters", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c49);
        // Navigator zoom levels reuse the labels "100%", "125%" and "150%" of the worksheet
        // presets under different command names. These carry no tooltip or keystroke, so
        // buildItem3512 to buildItem3514 set neither.
        WmiCommand c50 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c50.setResources(new String[] {"100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c50);
        // Second navigator zoom level, looked up by buildItem3513.
        WmiCommand c51 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c51.setResources(new String[] {"125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c51);
        // Third and last navigator zoom level, looked up by buildItem3514.
        WmiCommand c52 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c52.setResources(new String[] {"150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c52);
        // "~Assignment" gives mnemonic 'A' in buildItem3507, and the tooltip sentence is repeated
        // there. Indexes 5 and 6 are filled as for the section commands.
        WmiCommand c53 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c53.setResources(new String[] {"~Assignment", "View worksheet as an assignment", null, null, null, "Assignment", "Viewing worksheet as an assignment...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c53);
        // F11 is the only keystroke, set in full as the accelerator in buildItem3508. The
        // identical array is applied again to View.Slides after the palette load.
        WmiCommand c54 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c54.setResources(new String[] {"Sli~deshow", "View worksheet as a slideshow", null, "F11", null, "Slideshow", "Viewing worksheet as a slideshow...", "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c54);
        // No label, only keystroke F9 at index 3 and a title at index 5. No buildItem asks for
        // this name, so it has no menu entry.
        WmiCommand c55 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c55.setResources(new String[] {null, null, null, "F9", null, "Toggle Execution Group Ranges", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c55);
        // Same shape as the F9 command, bound to shift F9 and also left out of the menu.
        WmiCommand c56 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c56.setResources(new String[] {null, null, null, "shift F9", null, "Toggle Section Ranges", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c56);
        // "Autoexpanding Sections" has no tilde, so buildItem3575 sets only the tooltip. It is the
        // third entry of the Sections submenu.
        WmiCommand c57 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c57.setResources(new String[] {"Autoexpanding Sections", "Enable or disable autoexpanding sections", null, null, null, "Change Autoexpanding Sections setting", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c57);
        // Hide All and its Show All counterpart below are the last two entries of the Sections
        // submenu; neither label has a tilde, so no mnemonic is set.
        WmiCommand c58 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c58.setResources(new String[] {"Hide all arrows and stay expanded", "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c58);
        // The implementing class is nested inside WmiWorksheetViewHideAllSectionButtons, which the
        // $ in the class name expresses.
        WmiCommand c59 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c59.setResources(new String[] {"Show all arrows", "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All", null, "WRITE", null, "default", null, null, null});
        WmiCommand.registerCommand(c59);
        // Keystroke ctrl D with no label; registered without a menu item.
        WmiCommand c60 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c60.setResources(new String[] {null, null, null, "ctrl D", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c60);
        // alt X at index 3 becomes the accelerator in buildItem3578. No tilde in the label, so
        // there is no mnemonic.
        WmiCommand c61 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c61.setResources(new String[] {"Expand Code Edit Region", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c61);
        // alt C is mirrored as the accelerator in buildItem3579. This item and Expand Code sit
        // together between two separators.
        WmiCommand c62 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c62.setResources(new String[] {"Collapse Code Edit Region", null, null, "alt C", null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c62);
        // Label only; buildItem3581 adds no tooltip, mnemonic or accelerator. It is the last item
        // of the View menu.
        WmiCommand c63 = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
        c63.setResources(new String[] {"Full Screen Mode", null, null, null, null, null, null, "NONE", null, "default", null, null, null});
        WmiCommand.registerCommand(c63);
        // None of the ShowPalette names looked up in the blocks below is among the proxies
        // constructed above. Whatever the registry holds for those names when this call returns is
        // what the blocks find, and a name with no command is skipped by the null check.
        WmiShowPaletteCommand.loadShowPaletteCommands();
        // Each block from here follows one pattern: try cmdProxyCache first and assume a cache
        // hit; on a miss, ask the registry and clear the flag. If a command was found, replace its
        // resources, and register it again only for a cache hit. Example: a miss for
        // View.Palettes.ArrangePalettes sets saveProxy to 0 and finds whatever the registry holds
        // under that name, which only has its resources replaced.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ArrangePalettes");
        saveProxy = 1;
        // Reached on a cache miss; the registry lookup uses the one-argument getCommandProxy,
        // while buildItem methods call the two-argument form with true.
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
          saveProxy = 0;
        }
        // A null here means neither source knows the name, and the block ends without any change.
        if (item != null) {
          item.setResources(new String[] {"~Arrange Palettes...", "Position and display palettes", null, null, null, null, null, "NONE", null, "default", null, null, null});
          // A command taken from the registry has only its resources replaced; registerCommand is
          // called only for a cache hit.
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // "Expression" is also the literal in buildItem3520, placed fifth in the Show Palette
        // submenu. Only index 0 and index 9 are set, so these palette entries have no tooltip or
        // keystroke.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.Expression");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Expression", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Label matches buildItem3521's literal. Calculus follows Expression in the first group of
        // the Show Palette submenu.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.Calculus");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Calculus", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // This long label also appears in buildItem3530, the fifteenth entry of the first group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.Trigonometry");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Trigonometric and Hyperbolic Functions", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // "Student Random Variables" matches buildItem3529, which buildMenu375 places before
        // Trigonometry although it is configured after it here.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.StudentRandomVariables");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Student Random Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Label matches buildItem3531, the sixteenth and last entry before the first separator in
        // Show Palette.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.GroupConstructors");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Group Constructors", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // "Matrix" matches buildItem3522, seventh in the first group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.Matrix");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Matrix", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // "Layout" matches buildItem3523, placed right after Matrix.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.Layout");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Layout", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // The command name ends in Component but the label is plural, "Components", as in
        // buildItem3524. Lookups use the name, so the label can differ freely.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.Component");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Components", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Label matches buildItem3525, ninth in the first group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.Handwriting");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Handwriting", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // "Units (SI)" with parentheses is repeated in buildItem3526; the FPS block that follows
        // uses the same form.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.UnitsSI");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Units (SI)", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Matches buildItem3527, which buildMenu375 places right after Units (SI).
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.UnitsFPS");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Units (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // First of eight alphabet palettes that form the middle group of Show Palette, between the
        // two separators. This label matches buildItem3532.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Roman Extended Upper Case", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Matches buildItem3533, second in the alphabet group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Roman Extended Lower Case", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // The command name says Diacritical, the label says "Diacritical Marks"; buildItem3534
        // uses the label.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.AlphaDiacritical");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Diacritical Marks", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // "Greek" matches buildItem3535, fourth in the alphabet group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.AlphaGreek");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Greek", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Matches buildItem3536, fifth in the alphabet group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.AlphaCyrillic");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Cyrillic", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // "Script" matches buildItem3537, sixth in the alphabet group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.AlphaScript");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Script", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Command name AlphaOpenFace, label "Open Face" with a space, as in buildItem3538.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.AlphaOpenFace");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Open Face", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Last of the alphabet group; matches buildItem3539, which sits just before the second
        // separator.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.AlphaFraktur");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // First of eleven symbol palettes after the second separator. Command name MathCommon,
        // label "Common Symbols", as in buildItem3540.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.MathCommon");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Common Symbols", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // The name says RelationalStandard while the label is just "Relational", matching
        // buildItem3541.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.MathRelationalStandard");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Relational", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Matches buildItem3542, directly after Relational.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.MathRelationalRound");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Relational Round", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // "Operators" matches buildItem3543, fourth in the symbol group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.MathOperators");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Operators", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Matches buildItem3544, directly after Operators.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.MathLargeOperators");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Large Operators", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // "Negated" matches buildItem3545, sixth in the symbol group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.MathNegated");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Negated", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Matches buildItem3546, seventh in the symbol group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.MathFenced");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Fenced", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // "Arrows" matches buildItem3547, eighth in the symbol group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.MathArrows");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Arrows", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Label matches buildItem3548, ninth in the symbol group.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Constants and Symbols", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // "Punctuation" matches buildItem3549, the second-to-last Show Palette entry.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.MathPunctuation");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Punctuation", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Matches buildItem3550, the last entry of the Show Palette submenu.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.MathMiscellaneous");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Miscellaneous", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Configured near the end here, yet buildItem3528 places "Accents" thirteenth in the first
        // group, after Units (FPS).
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.Accents");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Accents", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Configured late, but buildItem3516 makes "Favorites" the first entry of Show Palette.
        // The Add and Remove favorites commands registered earlier have no items of their own.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.Favorites");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Favorites", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
		// Label text matches buildItem3517's literal, the second entry of Show Palette.
		item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.Cloud");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Maple Cloud", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // The name says VariableManager, the label "Variables", as in buildItem3518, the third
        // entry.
        item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.VariableManager");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
		// Label "Expression-Variables" with a hyphen is repeated in buildItem3519, the fourth
		// entry.
		item = (WmiCommand)cmdProxyCache.get("View.Palettes.ShowPalette.ENBVariableManager");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Expression-Variables", null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        item = (WmiCommand)cmdProxyCache.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        item = (WmiCommand)cmdProxyCache.get("View.Section.DrawButton\t\tView.Assignment");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // The array is identical to the one c54 received when it was built, so on a registry hit
        // the label, tooltip and F11 keystroke stay the same.
        item = (WmiCommand)cmdProxyCache.get("View.Slides");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Slides");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {"Sli~deshow", "View worksheet as a slideshow", null, "F11", null, "Slideshow", "Viewing worksheet as a slideshow...", "NONE", null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Same array as c23 received earlier, with only indexes 7 and 9 set.
        item = (WmiCommand)cmdProxyCache.get("View.Sections.ExpandSection");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        item = (WmiCommand)cmdProxyCache.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        item = (WmiCommand)cmdProxyCache.get("View.CollapseCode\t\t\t\tFile.NextTab");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        item = (WmiCommand)cmdProxyCache.get("File.PreviousTab");
        saveProxy = 1;
        if (item == null) {
          item = WmiCommand.getCommandProxy("File.PreviousTab");
          saveProxy = 0;
        }
        if (item != null) {
          item.setResources(new String[] {null, null, null, null, null, null, null, null, null, "default", null, null, null});
          if (saveProxy == 0) {
            item = null;
          } else {
            WmiCommand.registerCommand(item);
            item = null;
          }
        }
        // Restores auto-registration on every normal return path.
        WmiCommand.setAutoRegister(true);
        return true;
    } // loadCommands()

    /**
     * Entry point from WmiMenuBuilder. Sets the text and mnemonic of the JMenu it receives and
     * appends items to it. Since JMenu.add appends, calling it twice on the same menu doubles the
     * entries.
     */
    public void buildMenu(final JMenu me) 
    {
      // The numbered helper names form a fixed tree: buildMenu371 fills the top level and calls
      // buildMenu372, 374, 376 and 377 for its submenus.
      buildMenu371(me);
    } //  buildMenu

    private void buildMenu371(final JMenu menu) 
    {
        // The text and mnemonic 'V' are set here, not read from any command resource.
        menu.setText("View");
        menu.setMnemonic('V');
        // Reused for each submenu; every submenu is a fresh JMenu passed to its builder and then
        // added.
        JMenu subMenu = null;
        JMenuItem menuItem = null;
        // Each buildItem returns null when its command or menu item is missing, and the null check
        // drops that entry without leaving a gap.
        menuItem = buildItem3499(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3500(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        // Separators are added unconditionally. If every item between two separators is dropped,
        // two separators end up next to each other.
        menu.addSeparator();
        menuItem = buildItem3501(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3502(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3503(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3504(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3505(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3506(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3507(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menu.addSeparator();
        menuItem = buildItem3508(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menu.addSeparator();
        menuItem = buildItem3509(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menu.addSeparator();
        // Submenus are added even if their builder added no items, so an empty Workbook Navigator
        // submenu still appears.
        subMenu = new JMenu();
        // Workbook Navigator: two items, then a nested Zoom submenu.
        buildMenu372(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        // Palettes submenu with mnemonic 'P', holding Arrange, the Show Palette submenu, and the
        // show, expand and dock commands.
        buildMenu374(subMenu);
        menu.add(subMenu);
        subMenu = new JMenu();
        // Zoom Factor submenu: the default and seven presets, then Zoom In and Zoom Out after a
        // separator.
        buildMenu376(subMenu);
        menu.add(subMenu);
        // Typesetting Rules, Show/Hide Contents and Header Footer follow the Zoom Factor submenu
        // with no separator between them.
        menuItem = buildItem3567(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3568(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3569(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menu.addSeparator();
        // History group: Back, Home, Forward, in that order, unlike their registration order in
        // loadCommands.
        menuItem = buildItem3570(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3571(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3572(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menu.addSeparator();
        subMenu = new JMenu();
        // Sections submenu with mnemonic 'e', sitting between two separators.
        buildMenu377(subMenu);
        menu.add(subMenu);
        menu.addSeparator();
        // Expand and Collapse Code share a group whose accelerators come from the alt X and alt C
        // resources.
        menuItem = buildItem3578(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3579(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menu.addSeparator();
        // The last group is Open Tab in a New Window and Full Screen Mode.
        menuItem = buildItem3580(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3581(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
      } //  end buildMenu371

    /**
     * Template for every buildItem method: look up the proxy by name, ask it to create the item
     * with a label, and attach the command itself as the ActionListener. Then set the tooltip,
     * mnemonic and accelerator where wanted, and finish with addMenuListeners. A null command or
     * null item returns null, which the caller skips.
     */
    private JMenuItem buildItem3499(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if (command != null) {
          menuItem = command.createMenuItem("Next Tab");
          if (menuItem != null) {
            // WmiCommand is passed to addActionListener, so activating the item calls the
            // command's actionPerformed.
            menuItem.addActionListener(command);
            menuItem.setMnemonic('N');
            // KeyStroke.getKeyStroke parses the same text format used at index 3 of the resource
            // arrays; only the first of the two listed keystrokes is used here.
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl TAB"));
            // Called last, after the listener and keystroke are installed, with both the parent
            // menu and the item.
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Previous Tab item: lowercase mnemonic 'v' and accelerator ctrl shift TAB, both copied from
     * the View.PreviousTab resource.
     */
    private JMenuItem buildItem3500(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (command != null) {
          menuItem = command.createMenuItem("Previous Tab");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setMnemonic('v');
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl shift TAB"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Toolbar toggle: tooltip and mnemonic 'T' copied from the View.ToolBar resources, with no
     * accelerator because index 3 is empty there.
     */
    private JMenuItem buildItem3501(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (command != null) {
          menuItem = command.createMenuItem("Toolbar");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Toggle the display of the main tool bar");
            menuItem.setMnemonic('T');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Context Bar toggle: tooltip repeated verbatim from index 1 of its resource array, and
     * mnemonic 'C'.
     */
    private JMenuItem buildItem3502(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (command != null) {
          menuItem = command.createMenuItem("Context Bar");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Toggle the display of the context-dependent tool bar");
            menuItem.setMnemonic('C');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Status Bar toggle: mnemonic 'S', no accelerator.
     */
    private JMenuItem buildItem3503(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (command != null) {
          menuItem = command.createMenuItem("Status Bar");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Toggle the display of the status bar");
            menuItem.setMnemonic('S');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Markers toggle: mnemonic 'M', last of the four display toggles.
     */
    private JMenuItem buildItem3504(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if (command != null) {
          menuItem = command.createMenuItem("Markers");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Toggle the display of the marker area");
            menuItem.setMnemonic('M');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Task Elements: the tooltip is set but there is no setMnemonic call, matching the label that
     * has no tilde.
     */
    private JMenuItem buildItem3505(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (command != null) {
          menuItem = command.createMenuItem("Task Elements");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Turn on highlighting for the various task elements.");
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Atomic Variables: lowercase mnemonic 'l' from "Atomic Variab~les".
     */
    private JMenuItem buildItem3506(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (command != null) {
          menuItem = command.createMenuItem("Atomic Variables");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Toggle formatting for atomic variables.");
            menuItem.setMnemonic('l');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Assignment view: mnemonic 'A' and the tooltip from index 1. It closes the group that begins
     * with Toolbar.
     */
    private JMenuItem buildItem3507(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if (command != null) {
          menuItem = command.createMenuItem("Assignment");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("View worksheet as an assignment");
            menuItem.setMnemonic('A');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Slideshow: mnemonic 'd' from "Sli~deshow" and accelerator F11, the only keystroke in its
     * resource.
     */
    private JMenuItem buildItem3508(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if (command != null) {
          menuItem = command.createMenuItem("Slideshow");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("View worksheet as a slideshow");
            menuItem.setMnemonic('d');
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("F11"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Clickable Math Popups: mnemonic 'k'. The item stands alone between two separators in
     * buildMenu371.
     */
    private JMenuItem buildItem3509(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (command != null) {
          menuItem = command.createMenuItem("Clickable Math Popups");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Toggle the display of clickable math popups");
            menuItem.setMnemonic('k');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Workbook Navigator submenu: its text is set but no mnemonic, unlike Palettes and Zoom
     * Factor.
     */
    private void buildMenu372(final JMenu menu) 
    {
        menu.setText("Workbook Navigator");
        JMenu subMenu = null;
        JMenuItem menuItem = null;
        menuItem = buildItem3510(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3511(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        subMenu = new JMenu();
        buildMenu373(subMenu);
        menu.add(subMenu);
      } //  end buildMenu372

    /**
     * Show Hidden Content: tooltip only, with no mnemonic because its label has no tilde.
     */
    private JMenuItem buildItem3510(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (command != null) {
          menuItem = command.createMenuItem("Show Hidden Content");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Show hidden content in the Workbook Navigator palette");
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Numbering: tooltip only.
     */
    private JMenuItem buildItem3511(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (command != null) {
          menuItem = command.createMenuItem("Numbering");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Show numbering in the Workbook Navigator palette");
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Nested Zoom submenu of Workbook Navigator with three fixed levels. It declares no subMenu
     * local because it has no further nesting.
     */
    private void buildMenu373(final JMenu menu) 
    {
        menu.setText("Zoom");
        JMenuItem menuItem = null;
        menuItem = buildItem3512(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3513(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3514(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
      } //  end buildMenu373

    /**
     * 100% navigator zoom: label only, with no tooltip or accelerator, unlike the worksheet 100%
     * preset.
     */
    private JMenuItem buildItem3512(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (command != null) {
          menuItem = command.createMenuItem("100%");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * 125% navigator zoom: label only.
     */
    private JMenuItem buildItem3513(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (command != null) {
          menuItem = command.createMenuItem("125%");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * 150% navigator zoom: label only. It is the last of the three.
     */
    private JMenuItem buildItem3514(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (command != null) {
          menuItem = command.createMenuItem("150%");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Palettes submenu with mnemonic 'P': Arrange Palettes, the Show Palette submenu, Show All and
     * Show Default, then two separated pairs.
     */
    private void buildMenu374(final JMenu menu) 
    {
        menu.setText("Palettes");
        menu.setMnemonic('P');
        JMenu subMenu = null;
        JMenuItem menuItem = null;
        menuItem = buildItem3515(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        subMenu = new JMenu();
        buildMenu375(subMenu);
        menu.add(subMenu);
        menuItem = buildItem3551(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3552(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menu.addSeparator();
        menuItem = buildItem3553(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3554(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menu.addSeparator();
        menuItem = buildItem3555(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3556(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
      } //  end buildMenu374

    /**
     * Arrange Palettes: mnemonic 'A' and tooltip matching the resource array set twice in
     * loadCommands.
     */
    private JMenuItem buildItem3515(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (command != null) {
          menuItem = command.createMenuItem("Arrange Palettes...");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Position and display palettes");
            menuItem.setMnemonic('A');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Show Palette submenu of 35 items in three groups of 16, 8 and 11 split by two separators.
     * The order here, not the lookup order in loadCommands, decides what the user sees.
     */
    private void buildMenu375(final JMenu menu) 
    {
        menu.setText("Show Palette");
        JMenuItem menuItem = null;
        menuItem = buildItem3516(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3517(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3518(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3519(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3520(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3521(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3522(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3523(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3524(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3525(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3526(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3527(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3528(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3529(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3530(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3531(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menu.addSeparator();
        menuItem = buildItem3532(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3533(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3534(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3535(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3536(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3537(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3538(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3539(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menu.addSeparator();
        menuItem = buildItem3540(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3541(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3542(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3543(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3544(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3545(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3546(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3547(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3548(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3549(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3550(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
      } //  end buildMenu375

    /**
     * First Show Palette entry, Favorites.
     */
    private JMenuItem buildItem3516(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (command != null) {
          menuItem = command.createMenuItem("Favorites");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Second entry; the label literal matches the one set by loadCommands.
     */
    private JMenuItem buildItem3517(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (command != null) {
          menuItem = command.createMenuItem("Maple Cloud");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }
	
	/**
	 * Third entry; name VariableManager, label "Variables".
	 */
	private JMenuItem buildItem3518(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (command != null) {
          menuItem = command.createMenuItem("Variables");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }
	
	/**
	 * Fourth entry; name ENBVariableManager, label "Expression-Variables".
	 */
	private JMenuItem buildItem3519(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (command != null) {
          menuItem = command.createMenuItem("Expression-Variables");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Fifth entry, Expression.
     */
    private JMenuItem buildItem3520(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (command != null) {
          menuItem = command.createMenuItem("Expression");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Sixth entry, Calculus.
     */
    private JMenuItem buildItem3521(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (command != null) {
          menuItem = command.createMenuItem("Calculus");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Seventh entry, Matrix.
     */
    private JMenuItem buildItem3522(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (command != null) {
          menuItem = command.createMenuItem("Matrix");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Eighth entry, Layout.
     */
    private JMenuItem buildItem3523(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (command != null) {
          menuItem = command.createMenuItem("Layout");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Ninth entry; the command name is singular, the label "Components" plural.
     */
    private JMenuItem buildItem3524(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (command != null) {
          menuItem = command.createMenuItem("Components");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Tenth entry, Handwriting.
     */
    private JMenuItem buildItem3525(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (command != null) {
          menuItem = command.createMenuItem("Handwriting");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Eleventh entry, Units (SI).
     */
    private JMenuItem buildItem3526(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (command != null) {
          menuItem = command.createMenuItem("Units (SI)");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Twelfth entry, Units (FPS).
     */
    private JMenuItem buildItem3527(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (command != null) {
          menuItem = command.createMenuItem("Units (FPS)");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Thirteenth entry, Accents.
     */
    private JMenuItem buildItem3528(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (command != null) {
          menuItem = command.createMenuItem("Accents");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Fourteenth entry, Student Random Variables.
     */
    private JMenuItem buildItem3529(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (command != null) {
          menuItem = command.createMenuItem("Student Random Variables");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Fifteenth entry, Trigonometric and Hyperbolic Functions.
     */
    private JMenuItem buildItem3530(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (command != null) {
          menuItem = command.createMenuItem("Trigonometric and Hyperbolic Functions");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Sixteenth entry, Group Constructors, the last before the first separator.
     */
    private JMenuItem buildItem3531(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (command != null) {
          menuItem = command.createMenuItem("Group Constructors");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * First of the alphabet group, Roman Extended Upper Case.
     */
    private JMenuItem buildItem3532(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (command != null) {
          menuItem = command.createMenuItem("Roman Extended Upper Case");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Roman Extended Lower Case, second in the alphabet group.
     */
    private JMenuItem buildItem3533(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (command != null) {
          menuItem = command.createMenuItem("Roman Extended Lower Case");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Diacritical Marks, third in the alphabet group.
     */
    private JMenuItem buildItem3534(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (command != null) {
          menuItem = command.createMenuItem("Diacritical Marks");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Greek, fourth in the alphabet group.
     */
    private JMenuItem buildItem3535(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (command != null) {
          menuItem = command.createMenuItem("Greek");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Cyrillic, fifth in the alphabet group.
     */
    private JMenuItem buildItem3536(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (command != null) {
          menuItem = command.createMenuItem("Cyrillic");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Script, sixth in the alphabet group.
     */
    private JMenuItem buildItem3537(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (command != null) {
          menuItem = command.createMenuItem("Script");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Open Face, seventh in the alphabet group.
     */
    private JMenuItem buildItem3538(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (command != null) {
          menuItem = command.createMenuItem("Open Face");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Fraktur, the last alphabet entry before the second separator.
     */
    private JMenuItem buildItem3539(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (command != null) {
          menuItem = command.createMenuItem("Fraktur");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Common Symbols, first of the eleven symbol entries.
     */
    private JMenuItem buildItem3540(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (command != null) {
          menuItem = command.createMenuItem("Common Symbols");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Relational, second symbol entry.
     */
    private JMenuItem buildItem3541(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (command != null) {
          menuItem = command.createMenuItem("Relational");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Relational Round, third symbol entry.
     */
    private JMenuItem buildItem3542(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (command != null) {
          menuItem = command.createMenuItem("Relational Round");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Operators, fourth symbol entry.
     */
    private JMenuItem buildItem3543(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (command != null) {
          menuItem = command.createMenuItem("Operators");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Large Operators, fifth symbol entry.
     */
    private JMenuItem buildItem3544(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (command != null) {
          menuItem = command.createMenuItem("Large Operators");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Negated, sixth symbol entry.
     */
    private JMenuItem buildItem3545(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (command != null) {
          menuItem = command.createMenuItem("Negated");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Fenced, seventh symbol entry.
     */
    private JMenuItem buildItem3546(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (command != null) {
          menuItem = command.createMenuItem("Fenced");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Arrows, eighth symbol entry.
     */
    private JMenuItem buildItem3547(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (command != null) {
          menuItem = command.createMenuItem("Arrows");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Constants and Symbols, ninth symbol entry.
     */
    private JMenuItem buildItem3548(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (command != null) {
          menuItem = command.createMenuItem("Constants and Symbols");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Punctuation, tenth symbol entry.
     */
    private JMenuItem buildItem3549(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (command != null) {
          menuItem = command.createMenuItem("Punctuation");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Miscellaneous, the final Show Palette entry.
     */
    private JMenuItem buildItem3550(final JMenu menu) {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (command != null) {
          menuItem = command.createMenuItem("Miscellaneous");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Show All Palettes is added before Show Default Palettes, although loadCommands registers
     * them in the other order.
     */
    private JMenuItem buildItem3551(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (command != null) {
          menuItem = command.createMenuItem("Show All Palettes");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Show Default Palettes: label only, placed just before the first separator in the Palettes
     * submenu.
     */
    private JMenuItem buildItem3552(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (command != null) {
          menuItem = command.createMenuItem("Show Default Palettes");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Expand All Palettes: label only, first of the pair between the two separators.
     */
    private JMenuItem buildItem3553(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (command != null) {
          menuItem = command.createMenuItem("Expand All Palettes");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Collapse All Palettes: label only, paired with the item above.
     */
    private JMenuItem buildItem3554(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (command != null) {
          menuItem = command.createMenuItem("Collapse All Palettes");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Expand Docks: tooltip and mnemonic 'E' from "~Expand Docks".
     */
    private JMenuItem buildItem3555(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (command != null) {
          menuItem = command.createMenuItem("Expand Docks");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Expands all palette docks");
            menuItem.setMnemonic('E');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Collapse Docks: tooltip and mnemonic 'C'. It is the last Palettes entry.
     */
    private JMenuItem buildItem3556(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (command != null) {
          menuItem = command.createMenuItem("Collapse Docks");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Collapses all palette docks");
            menuItem.setMnemonic('C');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Zoom Factor submenu with mnemonic 'Z': Default first, then the seven presets in rising
     * order, a separator, then Zoom In and Zoom Out.
     */
    private void buildMenu376(final JMenu menu) 
    {
        menu.setText("Zoom Factor");
        menu.setMnemonic('Z');
        JMenuItem menuItem = null;
        menuItem = buildItem3557(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3558(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3559(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3560(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3561(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3562(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3563(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3564(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menu.addSeparator();
        menuItem = buildItem3565(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3566(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
      } //  end buildMenu376

    /**
     * Default zoom: accelerator ctrl 0, the first entry of its resource keystroke list.
     */
    private JMenuItem buildItem3557(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (command != null) {
          menuItem = command.createMenuItem("Default");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Zoom To Default");
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 0"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * 75% preset: ctrl 1, the first position in the 1 to 7 shortcut sequence.
     */
    private JMenuItem buildItem3558(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (command != null) {
          menuItem = command.createMenuItem("75%");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Zoom 75%");
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 1"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * 100% preset: ctrl 2.
     */
    private JMenuItem buildItem3559(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (command != null) {
          menuItem = command.createMenuItem("100%");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Zoom 100%");
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 2"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * 125% preset: ctrl 3.
     */
    private JMenuItem buildItem3560(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (command != null) {
          menuItem = command.createMenuItem("125%");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Zoom 125%");
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 3"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * 150% preset: ctrl 4.
     */
    private JMenuItem buildItem3561(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (command != null) {
          menuItem = command.createMenuItem("150%");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Zoom 150%");
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 4"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * 200% preset: ctrl 5.
     */
    private JMenuItem buildItem3562(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (command != null) {
          menuItem = command.createMenuItem("200%");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Zoom 200%");
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 5"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * 300% preset: ctrl 6.
     */
    private JMenuItem buildItem3563(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (command != null) {
          menuItem = command.createMenuItem("300%");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Zoom 300%");
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 6"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * 400% preset: ctrl 7, the last digit used.
     */
    private JMenuItem buildItem3564(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (command != null) {
          menuItem = command.createMenuItem("400%");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Zoom 400%");
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("ctrl 7"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Zoom In: accelerator alt PLUS only, although its resource also lists alt EQUALS.
     */
    private JMenuItem buildItem3565(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (command != null) {
          menuItem = command.createMenuItem("Zoom In");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Zoom In");
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt PLUS"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Zoom Out: accelerator alt MINUS, the single keystroke in its resource.
     */
    private JMenuItem buildItem3566(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (command != null) {
          menuItem = command.createMenuItem("Zoom Out");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Zoom Out");
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt MINUS"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Typesetting Rules: mnemonic 'y' and the tooltip from index 1 of its resource.
     */
    private JMenuItem buildItem3567(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (command != null) {
          menuItem = command.createMenuItem("Typesetting Rules...");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Enable Typesetting Parse and Display rules");
            menuItem.setMnemonic('y');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Show/Hide Contents: mnemonic 'n' from "Co~ntents".
     */
    private JMenuItem buildItem3568(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (command != null) {
          menuItem = command.createMenuItem("Show/Hide Contents...");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Show or Hide Worksheet Contents");
            menuItem.setMnemonic('n');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Header Footer: mnemonic 'H'; the tooltip is the short text "Header Footer".
     */
    private JMenuItem buildItem3569(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (command != null) {
          menuItem = command.createMenuItem("Header Footer...");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Header Footer");
            menuItem.setMnemonic('H');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Back: mnemonic 'B'. It opens the history group, with the tooltip from its resource.
     */
    private JMenuItem buildItem3570(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if (command != null) {
          menuItem = command.createMenuItem("Back");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Move backward to previous Worksheet in the hyperlink history");
            menuItem.setMnemonic('B');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Home: tooltip set, but no mnemonic because "Home" has no tilde.
     */
    private JMenuItem buildItem3571(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if (command != null) {
          menuItem = command.createMenuItem("Home");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Open the start page");
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Forward: mnemonic 'F'. It closes the history group.
     */
    private JMenuItem buildItem3572(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if (command != null) {
          menuItem = command.createMenuItem("Forward");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Move forward to next Worksheet in the hyperlink history");
            menuItem.setMnemonic('F');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Sections submenu with mnemonic 'e', holding five section commands in the order added below.
     */
    private void buildMenu377(final JMenu menu) 
    {
        menu.setText("Sections");
        menu.setMnemonic('e');
        JMenuItem menuItem = null;
        menuItem = buildItem3573(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3574(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3575(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3576(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
        menuItem = buildItem3577(menu);
        if (menuItem != null) {
          menu.add(menuItem);
        } // menuItem
      } //  end buildMenu377

    /**
     * Expand All Sections: mnemonic 'E' and tooltip.
     */
    private JMenuItem buildItem3573(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (command != null) {
          menuItem = command.createMenuItem("Expand All Sections");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Expand all sections in the worksheet");
            menuItem.setMnemonic('E');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Collapse All Sections: mnemonic 'l' from "Co~llapse".
     */
    private JMenuItem buildItem3574(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (command != null) {
          menuItem = command.createMenuItem("Collapse All Sections");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Collapse all sections in the worksheet");
            menuItem.setMnemonic('l');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Autoexpanding Sections: tooltip only.
     */
    private JMenuItem buildItem3575(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (command != null) {
          menuItem = command.createMenuItem("Autoexpanding Sections");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Enable or disable autoexpanding sections");
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Hide all arrows: tooltip only, no mnemonic.
     */
    private JMenuItem buildItem3576(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (command != null) {
          menuItem = command.createMenuItem("Hide all arrows and stay expanded");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Hide all arrows, boundaries and stay expanded ");
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Show all arrows: last Sections entry, tooltip only.
     */
    private JMenuItem buildItem3577(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (command != null) {
          menuItem = command.createMenuItem("Show all arrows");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Expand Code Edit Region: accelerator alt X and no mnemonic.
     */
    private JMenuItem buildItem3578(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (command != null) {
          menuItem = command.createMenuItem("Expand Code Edit Region");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt X"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Collapse Code Edit Region: accelerator alt C and no mnemonic.
     */
    private JMenuItem buildItem3579(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (command != null) {
          menuItem = command.createMenuItem("Collapse Code Edit Region");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke("alt C"));
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Open Tab in a New Window: mnemonic 'O' and no tooltip, matching the null index 1 of its
     * resource.
     */
    private JMenuItem buildItem3580(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (command != null) {
          menuItem = command.createMenuItem("Open Tab in a New Window");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            menuItem.setMnemonic('O');
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

    /**
     * Full Screen Mode: label only. It is the final item added to the View menu.
     */
    private JMenuItem buildItem3581(final JMenu menu) 
    {
        JMenuItem menuItem = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (command != null) {
          menuItem = command.createMenuItem("Full Screen Mode");
          if (menuItem != null) {
            menuItem.addActionListener(command);
            command.addMenuListeners(menu, menuItem);
          } // menuItem
        } // command
        return menuItem;
    }

} //  end class ViewMenuUnix_sv
