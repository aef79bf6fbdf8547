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
 * Builds the View menu for this window layout with English text. loadCommands registers a
 * WmiCommandProxy for every View command and attaches its display resources. buildMenu then lays
 * those commands out as Swing menu items. The two halves are linked only by command-name strings,
 * so the compiler does not catch a name changed on one side only. The builders skip an item
 * whenever the lookup or createMenuItem yields null.
 */
public class ViewMenuWin_en implements WmiMenuBuilder
{
    /**
     * Registers every View command proxy, then updates resources on proxies that were registered
     * elsewhere. It always returns true, since the final statement is the only return. buildMenu
     * finds commands only by the names used here.
     */
    public boolean loadCommands()
    {
        String cmdName = null;
        WmiCommandProxy cmdObject = null;
        // Reused for every command. Each block assigns a fresh array, so reassigning this variable
        // never changes an array already handed to an earlier proxy.
        String[] cmdAttributes = null;
        String[] proxyAttributes = null;
        HashMap duplicateCmdMap = null;

        // The progress text names this class as a plain string literal, so renaming the class does
        // not update it.
        WmiWorksheet.progress("loadCommands in ViewMenuWin_en.java");

        // Begin resources for View Menu
        duplicateCmdMap = new HashMap();
        // Auto registration stays off for the whole load, so each proxy below is registered by its
        // own explicit registerCommand call. The matching setAutoRegister(true) sits just before
        // the return. It is not in a finally block, so an exception anywhere in between leaves
        // auto registration off. Any code inserted between the two calls also runs with it off.
        WmiCommand.setAutoRegister(false);

        // Begin View.NextTab
        cmdName = "View.NextTab";
        // The 13 slots are positional. The trailing comment on each entry names its slot, and
        // every array in this method keeps the same length and order. In nameOn, a "~" marks the
        // following character: buildItem4412 sets that same letter, 'N', as the mnemonic. The
        // accelerator slot can hold a comma-separated list, but buildItem4412 sets only the first
        // entry, ctrl TAB, on the menu item.
        cmdAttributes = new String[]{
             "~Next Tab", // nameOn
             null, // description
             null, // iconName
             "ctrl TAB, ctrl PAGE_DOWN", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // The command class is named by a string, so the compiler does not catch a rename or
        // package move of the class. "$NextTab" is Java's binary-name form for the nested class
        // NextTab, so the dollar sign is part of the name and must stay.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        // The proxy carries its display resources before it is handed to registerCommand below.
        cmdObject.setResources(cmdAttributes);
        // This explicit call is needed because auto registration was switched off at the start of
        // the method.
        WmiCommand.registerCommand(cmdObject);
        // End View.NextTab

        // Begin View.PreviousTab
        cmdName = "View.PreviousTab";
        // The "~" before "v" in "Pre~vious" matches setMnemonic('v') in buildItem4413, where the
        // lowercase letter follows the label. Only "ctrl shift TAB" of the two listed keystrokes
        // reaches the menu item.
        cmdAttributes = new String[]{
             "Pre~vious Tab", // nameOn
             null, // description
             null, // iconName
             "ctrl shift TAB, ctrl PAGE_UP", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // The nested class PreviousTab belongs to the same tab command class as View.NextTab. It
        // is written in binary-name form with "$".
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.PreviousTab

        // Begin View.ToolBar
        cmdName = "View.ToolBar";
        // This is the first command with a description. buildItem4414 repeats the same text as a
        // tooltip literal, so the two strings have to be edited together. "~T" matches
        // setMnemonic('T').
        cmdAttributes = new String[]{
             "~Toolbar", // nameOn
             "Toggle the display of the main tool bar", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ToolBar

        // Begin View.ContextBar
        cmdName = "View.ContextBar";
        // "~C" matches setMnemonic('C') in buildItem4415. The Palettes submenu's "Collapse Dock"
        // also uses 'C', but it sits in a different menu, so the two do not compete.
        cmdAttributes = new String[]{
             "~Context Bar", // nameOn
             "Toggle the display of the context-dependent tool bar", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ContextBar

        // Begin View.StatusBar
        cmdName = "View.StatusBar";
        // "~S" matches setMnemonic('S') in buildItem4416. The description reappears as that item's
        // tooltip literal.
        cmdAttributes = new String[]{
             "~Status Bar", // nameOn
             "Toggle the display of the status bar", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.StatusBar

        // Begin View.Markers
        cmdName = "View.Markers";
        // "~M" matches setMnemonic('M') in buildItem4417. The description reappears as that item's
        // tooltip literal.
        cmdAttributes = new String[]{
             "~Markers", // nameOn
             "Toggle the display of the marker area", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Markers

        // Begin View.SubexpressionPopups
        cmdName = "View.SubexpressionPopups";
        // "Clic~kable" matches setMnemonic('k') in buildItem4422. This is the only toggle in the
        // top-level menu with an iconName. buildItem4422 does not set an icon itself.
        cmdAttributes = new String[]{
             "Clic~kable Math Popups", // nameOn
             "Toggle the display of clickable math popups", // description
             "Live_equ_toolbox_button", // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.SubexpressionPopups

        // Begin View.Label
        cmdName = "View.Label";
        // No builder in this class places View.Label on the menu, so its "~D" never becomes a
        // mnemonic here. statusNameOn and dataFlavors are still supplied.
        cmdAttributes = new String[]{
             "Toggle Label ~Display", // nameOn
             "Toggle the display of the Label", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             "Change Label Visibility", // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // The command class here is a top-level class, so there is no "$" part in the string.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Label

        // Begin View.Reference
        cmdName = "View.Reference";
        // No builder in this class places View.Reference on the menu either, so its "~R" is not
        // turned into a mnemonic here.
        cmdAttributes = new String[]{
             "Toggle ~Reference Display", // nameOn
             "Toggle the display of the Label Reference", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             "Change Reference Display", // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Reference

        // Begin View.HighlightTaskElements
        cmdName = "View.HighlightTaskElements";
        // The label has no "~", and buildItem4418 sets no mnemonic, so the two stay consistent.
        // Adding a "~" here would call for a matching setMnemonic there.
        cmdAttributes = new String[]{
             "Task Elements", // nameOn
             "Turn on highlighting for the various task elements.", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "READ", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             1, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.HighlightTaskElements

        // Begin View.ToggleAtomicVariables
        cmdName = "View.ToggleAtomicVariables";
        // "Atomic Variab~les" matches setMnemonic('l') in buildItem4419. No other item in the
        // top-level View menu uses 'l'.
        cmdAttributes = new String[]{
             "Atomic Variab~les", // nameOn
             "Toggle formatting for atomic variables.", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "READ", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             1, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ToggleAtomicVariables

        // Begin View.ZoomFactor.Zoom75
        cmdName = "View.ZoomFactor.Zoom75";
        // The worksheet zoom keys run in order of size: ctrl 1 gives 75%, ctrl 2 gives 100%, ctrl
        // 3 gives 125%, ctrl 4 gives 150%, ctrl 5 gives 200%, ctrl 6 gives 300% and ctrl 7 gives
        // 400%, while ctrl 0 restores the default. Each entry also lists the keypad digit, but the
        // menu item only shows the main-row digit.
        cmdAttributes = new String[]{
             "75%", // nameOn
             "Zoom 75%", // description
             null, // iconName
             "ctrl 1, ctrl NUMPAD1", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // One nested class of WmiWorksheetZoomCommand per fixed factor. The part after "$" must
        // match the nested class name exactly.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ZoomFactor.Zoom75

        // Begin View.ZoomFactor.Zoom100
        cmdName = "View.ZoomFactor.Zoom100";
        // Second step of the ctrl-digit series, ctrl 2 for 100%. buildItem4472 sets only "ctrl 2"
        // as the accelerator.
        cmdAttributes = new String[]{
             "100%", // nameOn
             "Zoom 100%", // description
             null, // iconName
             "ctrl 2, ctrl NUMPAD2", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ZoomFactor.Zoom100

        // Begin View.ZoomFactor.Zoom125
        cmdName = "View.ZoomFactor.Zoom125";
        // ctrl 3 for 125%. The keypad alternative stays only in the registered resources.
        cmdAttributes = new String[]{
             "125%", // nameOn
             "Zoom 125%", // description
             null, // iconName
             "ctrl 3, ctrl NUMPAD3", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ZoomFactor.Zoom125

        // Begin View.ZoomFactor.Zoom150
        cmdName = "View.ZoomFactor.Zoom150";
        // The only fixed zoom factor given an iconName. ctrl 4 for 150%.
        cmdAttributes = new String[]{
             "150%", // nameOn
             "Zoom 150%", // description
             "zoom2", // iconName
             "ctrl 4, ctrl NUMPAD4", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ZoomFactor.Zoom150

        // Begin View.ZoomFactor.Zoom200
        cmdName = "View.ZoomFactor.Zoom200";
        // ctrl 5 for 200%. The digit and the factor are tied only by this list, so inserting a
        // factor means renumbering the keys after it.
        cmdAttributes = new String[]{
             "200%", // nameOn
             "Zoom 200%", // description
             null, // iconName
             "ctrl 5, ctrl NUMPAD5", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ZoomFactor.Zoom200

        // Begin View.ZoomFactor.Zoom300
        cmdName = "View.ZoomFactor.Zoom300";
        // ctrl 6 for 300%.
        cmdAttributes = new String[]{
             "300%", // nameOn
             "Zoom 300%", // description
             null, // iconName
             "ctrl 6, ctrl NUMPAD6", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ZoomFactor.Zoom300

        // Begin View.ZoomFactor.Zoom400
        cmdName = "View.ZoomFactor.Zoom400";
        // ctrl 7 for 400%, the largest fixed factor. Its item is the last one before the separator
        // in the Zoom Factor submenu.
        cmdAttributes = new String[]{
             "400%", // nameOn
             "Zoom 400%", // description
             null, // iconName
             "ctrl 7, ctrl NUMPAD7", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ZoomFactor.Zoom400

        // Begin View.ZoomFactor.ZoomIn
        cmdName = "View.ZoomFactor.ZoomIn";
        // Two keystrokes are listed, "alt PLUS" and "alt EQUALS". buildItem4478 sets only "alt
        // PLUS" on the item. The label has no "~", and no mnemonic is set.
        cmdAttributes = new String[]{
             "Zoom In", // nameOn
             "Zoom In", // description
             "zoomin", // iconName
             "alt PLUS, alt EQUALS", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ZoomFactor.ZoomIn

        // Begin View.ZoomFactor.ZoomOut
        cmdName = "View.ZoomFactor.ZoomOut";
        // A single keystroke, "alt MINUS", which buildItem4479 repeats as the accelerator.
        cmdAttributes = new String[]{
             "Zoom Out", // nameOn
             "Zoom Out", // description
             "zoomout", // iconName
             "alt MINUS", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ZoomFactor.ZoomOut

        // Begin View.ZoomFactor.ZoomDefault
        cmdName = "View.ZoomFactor.ZoomDefault";
        // "ctrl 0" completes the ctrl-digit series. The label "Default" has no "~", and
        // buildItem4470 sets no mnemonic.
        cmdAttributes = new String[]{
             "Default", // nameOn
             "Zoom To Default", // description
             "zoomdef", // iconName
             "ctrl 0, ctrl NUMPAD0", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ZoomFactor.ZoomDefault

        // Begin View.TypesettingRules
        cmdName = "View.TypesettingRules";
        // "T~ypesetting" matches setMnemonic('y') in buildItem4480. The "..." stays in the menu
        // label, because createMenuItem there is given "Typesetting Rules...".
        cmdAttributes = new String[]{
             "T~ypesetting Rules...", // nameOn
             "Enable Typesetting Parse and Display rules", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             "FALSE", // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.TypesettingRules

        // Begin View.Sections.ExpandAllSections
        cmdName = "View.Sections.ExpandAllSections";
        // statusNameOn and statusDescriptionOn are both filled in here. "~E" matches
        // setMnemonic('E') in the Sections submenu, which is a different menu from the 'e' on the
        // Sections submenu itself.
        cmdAttributes = new String[]{
             "~Expand All Sections", // nameOn
             "Expand all sections in the worksheet", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             "Expand All Sections", // statusNameOn
             "Expanding all sections...", // statusDescriptionOn
             "WRITE", // dataFlavors
             "TRUE", // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // Queued is true here. Apart from View.Home, every other registration in this method
        // passes false.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             true, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Sections.ExpandAllSections

        // Begin View.Sections.ExpandSection
        cmdName = "View.Sections.ExpandSection";
        // Every display slot is null, so the proxy has no label from here, and no builder in this
        // class puts it on a menu. The block near the end sets an identical array on it again.
        cmdAttributes = new String[]{
             null, // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // A nested class of WmiWorksheetSectionToggleCommand. Its binary name must match exactly.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Sections.ExpandSection

        // Begin View.Sections.CollapseAllSections
        cmdName = "View.Sections.CollapseAllSections";
        // "Co~llapse" matches setMnemonic('l') in buildItem4487 inside the Sections submenu.
        // Status name and status description are both supplied.
        cmdAttributes = new String[]{
             "Co~llapse All Sections", // nameOn
             "Collapse all sections in the worksheet", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             "Collapse All Sections", // statusNameOn
             "Collapsing all sections...", // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Sections.CollapseAllSections

        // Begin View.Sections.CollapseSection
        cmdName = "View.Sections.CollapseSection";
        // All display slots are null, and no builder in this class places it on a menu.
        cmdAttributes = new String[]{
             null, // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Sections.CollapseSection

        // Begin View.Section.DrawButton
        cmdName = "View.Section.DrawButton";
        // No builder in this class puts View.Section.DrawButton on a menu. Its label and
        // description only come into play where the command is used elsewhere.
        cmdAttributes = new String[]{
             "Hide arrow and stay expanded", // nameOn
             "Uncheck to show arrow, boundary and allow expand/collapse", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             "Section Arrow Show/Hide", // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Section.DrawButton

        // Begin View.Forward
        cmdName = "View.Forward";
        // "~F" matches setMnemonic('F') in buildItem4485. The description reappears as that item's
        // tooltip literal.
        cmdAttributes = new String[]{
             "~Forward", // nameOn
             "Move forward to next worksheet in the hyperlink history", // description
             "fwd", // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             "Moving forward to next worksheet...", // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Forward

        // Begin View.Home
        cmdName = "View.Home";
        // The label has no "~", and buildItem4484 sets no mnemonic. Queued is true, matching
        // View.Sections.ExpandAllSections.
        cmdAttributes = new String[]{
             "Home", // nameOn
             "Open the start page", // description
             "home", // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             "Opening the start page", // statusDescriptionOn
             "NONE", // dataFlavors
             "TRUE", // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             true, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Home

        // Begin View.Back
        cmdName = "View.Back";
        // "~B" matches setMnemonic('B') in buildItem4483. The menu order is Back, Home, Forward,
        // the reverse of the registration order here.
        cmdAttributes = new String[]{
             "~Back", // nameOn
             "Move backward to previous worksheet in the hyperlink history", // description
             "back", // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             "Moving backward to previous Worksheet...", // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Back

        // Begin View.ViewContents
        cmdName = "View.ViewContents";
        // "Sho~w/Hide" matches setMnemonic('w') in buildItem4481. No other item in the top-level
        // menu uses 'w'.
        cmdAttributes = new String[]{
             "Sho~w/Hide Contents...", // nameOn
             "Show or Hide Worksheet Contents", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             "Show/Hide Contents", // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ViewContents

        // Begin View.HeaderFooter
        cmdName = "View.HeaderFooter";
        // "~H" matches setMnemonic('H') in buildItem4482. The "..." carries into the menu label.
        cmdAttributes = new String[]{
             "~Header Footer...", // nameOn
             "Header Footer", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.HeaderFooter

        // Begin View.TabNewWindow
        cmdName = "View.TabNewWindow";
        // "~O" matches setMnemonic('O') in buildItem4493. There is no description, so that item
        // gets no tooltip.
        cmdAttributes = new String[]{
             "~Open Tab in a New Window", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             "FALSE", // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.TabNewWindow

        // Begin View.Palettes.ArrangePalettes
        cmdName = "View.Palettes.ArrangePalettes";
        // "~A" matches setMnemonic('A') in buildItem4428 in the Palettes submenu. After
        // loadShowPaletteCommands, setResources is called again on this command with an identical
        // array, so editing one copy without the other gives different results depending on which
        // ran last.
        cmdAttributes = new String[]{
             "~Arrange Palettes...", // nameOn
             "Position and display palettes", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // The palette commands live in the view.palettes package. The string carries that package
        // segment.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Palettes.ArrangePalettes

        // Begin View.Palettes.RemovePalette
        cmdName = "View.Palettes.RemovePalette";
        // No builder in this class places View.Palettes.RemovePalette on a menu.
        cmdAttributes = new String[]{
             "Remove Palette", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Palettes.RemovePalette

        // Begin View.Palettes.ShowDefaultPalettes
        cmdName = "View.Palettes.ShowDefaultPalettes";
        // The label has no "~", and buildItem4465 sets no mnemonic.
        cmdAttributes = new String[]{
             "Show Default Palettes", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Palettes.ShowDefaultPalettes

        // Begin View.Palettes.ShowAllPalettes
        cmdName = "View.Palettes.ShowAllPalettes";
        // The label has no "~", and buildItem4464 sets no mnemonic. In the menu, this item comes
        // before Show Default Palettes, the reverse of the registration order.
        cmdAttributes = new String[]{
             "Show All Palettes", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Palettes.ShowAllPalettes

        // Begin View.Palettes.ExpandAllPalettes
        cmdName = "View.Palettes.ExpandAllPalettes";
        cmdAttributes = new String[]{
             "Expand All Palettes", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // ExpandAll and CollapseAll palettes are both nested classes of
        // WmiSetPaletteExpandedStateCommand, in binary-name form.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Palettes.ExpandAllPalettes

        // Begin View.Palettes.CollapseAllPalettes
        cmdName = "View.Palettes.CollapseAllPalettes";
        cmdAttributes = new String[]{
             "Collapse All Palettes", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Palettes.CollapseAllPalettes

        // Begin View.Palettes.ExpandAllDocks
        cmdName = "View.Palettes.ExpandAllDocks";
        // "~E" matches setMnemonic('E') in buildItem4468. The description reappears as that item's
        // tooltip literal.
        cmdAttributes = new String[]{
             "~Expand Dock", // nameOn
             "Expand palette dock", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // A nested class of WmiSetDockExpandedStateCommand. The name after "$" is long and must be
        // copied exactly.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Palettes.ExpandAllDocks

        // Begin View.Palettes.CollapseAllDocks
        cmdName = "View.Palettes.CollapseAllDocks";
        // "~C" matches setMnemonic('C') in buildItem4469.
        cmdAttributes = new String[]{
             "~Collapse Dock", // nameOn
             "Collapse palette dock", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Palettes.CollapseAllDocks

        // Begin View.Palettes.Favorites.Add
        cmdName = "View.Palettes.Favorites.Add";
        // dataFlavors is null here, where most commands in this method give a flavor name.
        // worksheetModeRegions is 1. No builder in this class places it on a menu.
        cmdAttributes = new String[]{
             "Add To Favorites Palette", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             1, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Palettes.Favorites.Add

        // Begin View.Palettes.Favorites.Remove
        cmdName = "View.Palettes.Favorites.Remove";
        // Same slot values as Favorites.Add, and likewise not placed on a menu by this class.
        cmdAttributes = new String[]{
             "Remove From Favorites Palette", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             1, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Palettes.Favorites.Remove

        // Begin View.WorkbookExplorer.ShowHiddenContent
        cmdName = "View.WorkbookExplorer.ShowHiddenContent";
        // This label reads the same as View.WorkbookExplorer.Mode.Hidden, but only this command is
        // built into the Workbook Navigator submenu. There is no "~", and that submenu sets no
        // mnemonics.
        cmdAttributes = new String[]{
             "Show Hidden Content", // nameOn
             "Show hidden content in the Workbook Navigator palette", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.WorkbookExplorer.ShowHiddenContent

        // Begin View.WorkbookExplorer.ShowNumbering
        cmdName = "View.WorkbookExplorer.ShowNumbering";
        // The description reappears as the tooltip literal in buildItem4424.
        cmdAttributes = new String[]{
             "Numbering", // nameOn
             "Show numbering in the Workbook Navigator palette", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.WorkbookExplorer.ShowNumbering

        // Begin View.WorkbookExplorer.Mode.Browser
        cmdName = "View.WorkbookExplorer.Mode.Browser";
        cmdAttributes = new String[]{
             "Browser", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // The mode commands are nested classes of WmiWorkbookExplorerSwitchModeCommand. No builder
        // in this class puts any of the five on a menu.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.WorkbookExplorer.Mode.Browser

        // Begin View.WorkbookExplorer.Mode.Developer
        cmdName = "View.WorkbookExplorer.Mode.Developer";
        cmdAttributes = new String[]{
             "Developer", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.WorkbookExplorer.Mode.Developer

        // Begin View.WorkbookExplorer.Mode.AllWorkbooks
        cmdName = "View.WorkbookExplorer.Mode.AllWorkbooks";
        cmdAttributes = new String[]{
             "All Workbooks", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.WorkbookExplorer.Mode.AllWorkbooks

        // Begin View.WorkbookExplorer.Mode.Hidden
        cmdName = "View.WorkbookExplorer.Mode.Hidden";
        cmdAttributes = new String[]{
             "Show Hidden Content", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.WorkbookExplorer.Mode.Hidden

        // Begin View.WorkbookExplorer.Mode.NoFilters
        cmdName = "View.WorkbookExplorer.Mode.NoFilters";
        cmdAttributes = new String[]{
             "No Filters", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.WorkbookExplorer.Mode.NoFilters

        // Begin View.WorkbookExplorer.Zoom.Zoom100
        cmdName = "View.WorkbookExplorer.Zoom.Zoom100";
        cmdAttributes = new String[]{
             "100%", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // The navigator zoom has only 100%, 125% and 150%, with no accelerators, unlike the
        // worksheet zoom with its ctrl-digit keys.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.WorkbookExplorer.Zoom.Zoom100

        // Begin View.WorkbookExplorer.Zoom.Zoom125
        cmdName = "View.WorkbookExplorer.Zoom.Zoom125";
        cmdAttributes = new String[]{
             "125%", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.WorkbookExplorer.Zoom.Zoom125

        // Begin View.WorkbookExplorer.Zoom.Zoom150
        cmdName = "View.WorkbookExplorer.Zoom.Zoom150";
        cmdAttributes = new String[]{
             "150%", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.WorkbookExplorer.Zoom.Zoom150

        // Begin View.Assignment
        cmdName = "View.Assignment";
        // "~A" matches setMnemonic('A') in buildItem4420. Status name and status description are
        // both supplied.
        cmdAttributes = new String[]{
             "~Assignment", // nameOn
             "View worksheet as an assignment", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             "Assignment", // statusNameOn
             "Viewing worksheet as an assignment...", // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Assignment

        // Begin View.Slides
        cmdName = "View.Slides";
        // "Sli~deshow" matches setMnemonic('d'), and F11 matches the accelerator in buildItem4421.
        // This array is repeated unchanged in the View.Slides block near the end of the method.
        cmdAttributes = new String[]{
             "Sli~deshow", // nameOn
             "View worksheet as a slideshow", // description
             null, // iconName
             "F11", // accelerator
             null, // helpKey
             "Slideshow", // statusNameOn
             "Viewing worksheet as a slideshow...", // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Slides

        // Begin View.ShowRegionRanges
        cmdName = "View.ShowRegionRanges";
        // There is no label, only the F9 accelerator, and no builder in this class places the
        // command on a menu.
        cmdAttributes = new String[]{
             null, // nameOn
             null, // description
             null, // iconName
             "F9", // accelerator
             null, // helpKey
             "Toggle Execution Group Ranges", // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // The nested class name is spelled "Commmand" with three m's. The string has to match the
        // class exactly as spelled.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ShowRegionRanges

        // Begin View.ShowSectionRanges
        cmdName = "View.ShowSectionRanges";
        // There is no label, only the shift F9 accelerator, and no builder in this class places
        // the command on a menu.
        cmdAttributes = new String[]{
             null, // nameOn
             null, // description
             null, // iconName
             "shift F9", // accelerator
             null, // helpKey
             "Toggle Section Ranges", // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // Also spelled "Commmand" with three m's. It must stay identical to the class name.
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ShowSectionRanges

        // Begin View.Sections.AutoExpandSections
        cmdName = "View.Sections.AutoExpandSections";
        // The label has no "~", and buildItem4488 sets no mnemonic.
        cmdAttributes = new String[]{
             "Autoexpanding Sections", // nameOn
             "Enable or disable autoexpanding sections", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             "Change Autoexpanding Sections setting", // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Sections.AutoExpandSections

        // Begin View.Sections.HideAllButtons
        cmdName = "View.Sections.HideAllButtons";
        // The tooltip literal in buildItem4489 is written separately from this description and is
        // not read from it.
        cmdAttributes = new String[]{
             "Hide all arrows and stay expanded", // nameOn
             "Hide all arrows, boundaries and stay expanded", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             "Section Arrow Hide All", // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Sections.HideAllButtons

        // Begin View.Sections.ShowAllButtons
        cmdName = "View.Sections.ShowAllButtons";
        cmdAttributes = new String[]{
             "Show all arrows", // nameOn
             "Show all arrows, boundaries and allow expand/collapse", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             "Section Arrow Show All", // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        // Show-all is a nested class inside the hide-all class, hence the "$".
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             2, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.Sections.ShowAllButtons

        // Begin View.RedrawWindow
        cmdName = "View.RedrawWindow";
        // There is no label, only the ctrl D accelerator, and no builder in this class places the
        // command on a menu.
        cmdAttributes = new String[]{
             null, // nameOn
             null, // description
             null, // iconName
             "ctrl D", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.RedrawWindow

        // Begin View.ExpandCode
        cmdName = "View.ExpandCode";
        // The label has no "~". buildItem4491 sets only the "alt X" accelerator.
        cmdAttributes = new String[]{
             "Expand Code Edit Region", // nameOn
             null, // description
             null, // iconName
             "alt X", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.ExpandCode

        // Begin View.CollapseCode
        cmdName = "View.CollapseCode";
        // The label has no "~". buildItem4492 sets only the "alt C" accelerator.
        cmdAttributes = new String[]{
             "Collapse Code Edit Region", // nameOn
             null, // description
             null, // iconName
             "alt C", // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             0, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.CollapseCode

        // Begin View.FullScreen
        cmdName = "View.FullScreen";
        // There is no "~" and no accelerator, so buildItem4494 sets neither a mnemonic nor a key.
        cmdAttributes = new String[]{
             "Full Screen Mode", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use
        cmdObject = new WmiCommandProxy(
             "com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", // Command
             cmdName, // Document Command Name
             "Worksheet", // Supported Element or DOCUMENT or ALL
             1, // Storage in bytes
             false, // Queued
             false, // Longrunning
             0, // worksheetModeRegions
             0, // commandMode: CM_CONTROLLER
             "com.tallezo.worksheet.controller.view.resources.View", // Resource Bundle
             null, // Change Rule Field
             true); // Document Command
        cmdObject.setResources(cmdAttributes);
        WmiCommand.registerCommand(cmdObject);
        // End View.FullScreen

        // Load the show-palette commands
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // Begin resources for View.Palettes.ArrangePalettes
        proxyAttributes = new String[]{
             "~Arrange Palettes...", // nameOn
             "Position and display palettes", // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand arrangePalettesCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ArrangePalettes");
        // The flag assumes the command came from duplicateCmdMap until the fallback below clears
        // it.
        boolean existingCmdFlag = true;
        // A command found in duplicateCmdMap is updated and then registered again. Otherwise the
        // proxy that getCommandProxy returns under the same name is updated in place.
        if (arrangePalettesCommand == null)
        {
            existingCmdFlag = false;
            // This uses the one-argument getCommandProxy. The buildItem methods call the
            // two-argument form with true.
            arrangePalettesCommand = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
        }
        // If the lookup yields null, the block is skipped and nothing in this method reports it.
        if (arrangePalettesCommand != null)
        {
            // Passes the same values this command got at registration above.
            arrangePalettesCommand.setResources(proxyAttributes);

            // Only a command taken from duplicateCmdMap is passed to registerCommand again. One
            // fetched by getCommandProxy only receives the new resources.
            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(arrangePalettesCommand);
            }
        }
        // End resources for View.Palettes.ArrangePalettes

        // Begin resources for View.Palettes.ShowPalette.Expression
        proxyAttributes = new String[]{
             "Expression", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand expressionCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.Expression");
        existingCmdFlag = true;
        if (expressionCommand == null)
        {
            existingCmdFlag = false;
            // This key must equal the name used in buildItem4433. The label "Expression" is also
            // repeated there as a separate literal.
            expressionCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
        }
        if (expressionCommand != null)
        {
            // Every slot except nameOn and builderName is passed as null, including dataFlavors.
            expressionCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(expressionCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Expression

        // Begin resources for View.Palettes.ShowPalette.Calculus
        proxyAttributes = new String[]{
             "Calculus", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand calculusCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.Calculus");
        existingCmdFlag = true;
        if (calculusCommand == null)
        {
            existingCmdFlag = false;
            // The label "Calculus" is duplicated in buildItem4434.
            calculusCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
        }
        if (calculusCommand != null)
        {
            calculusCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(calculusCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Calculus

        // Begin resources for View.Palettes.ShowPalette.Trigonometry
        proxyAttributes = new String[]{
             "Trigonometric and Hyperbolic Functions", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand trigonometryCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.Trigonometry");
        existingCmdFlag = true;
        if (trigonometryCommand == null)
        {
            existingCmdFlag = false;
            // The key ends in Trigonometry, while the label is the longer phrase also used in
            // buildItem4443.
            trigonometryCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
        }
        if (trigonometryCommand != null)
        {
            trigonometryCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(trigonometryCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Trigonometry

        // Begin resources for View.Palettes.ShowPalette.StudentRandomVariables
        proxyAttributes = new String[]{
             "Student Random Variables", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand studentRandomVariablesCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.StudentRandomVariables");
        existingCmdFlag = true;
        if (studentRandomVariablesCommand == null)
        {
            existingCmdFlag = false;
            // Matches buildItem4442. It sits in the first group of the Show Palette submenu.
            studentRandomVariablesCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
        }
        if (studentRandomVariablesCommand != null)
        {
            studentRandomVariablesCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(studentRandomVariablesCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.StudentRandomVariables

        // Begin resources for View.Palettes.ShowPalette.GroupConstructors
        proxyAttributes = new String[]{
             "Group Constructors", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand groupConstructorsCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.GroupConstructors");
        existingCmdFlag = true;
        if (groupConstructorsCommand == null)
        {
            existingCmdFlag = false;
            // Matches buildItem4444, the last item before the first separator in the Show Palette
            // submenu.
            groupConstructorsCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
        }
        if (groupConstructorsCommand != null)
        {
            groupConstructorsCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(groupConstructorsCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.GroupConstructors

        // Begin resources for View.Palettes.ShowPalette.Matrix
        proxyAttributes = new String[]{
             "Matrix", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand matrixCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.Matrix");
        existingCmdFlag = true;
        if (matrixCommand == null)
        {
            existingCmdFlag = false;
            // The label "Matrix" is duplicated in buildItem4435.
            matrixCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
        }
        if (matrixCommand != null)
        {
            matrixCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(matrixCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Matrix

        // Begin resources for View.Palettes.ShowPalette.Layout
        proxyAttributes = new String[]{
             "Layout", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand layoutCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.Layout");
        existingCmdFlag = true;
        if (layoutCommand == null)
        {
            existingCmdFlag = false;
            // The label "Layout" is duplicated in buildItem4436.
            layoutCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
        }
        if (layoutCommand != null)
        {
            layoutCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(layoutCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Layout

        // Begin resources for View.Palettes.ShowPalette.Component Palette
        proxyAttributes = new String[]{
             "Components", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand componentPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.Component");
        existingCmdFlag = true;
        if (componentPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key is singular "Component", while the label is plural. buildItem4437 looks up
            // the singular key.
            componentPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
        }
        if (componentPaletteCommand != null)
        {
            componentPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(componentPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Component Palette

        // Begin resources for View.Palettes.ShowPalette.Handwriting Palette
        proxyAttributes = new String[]{
             "Handwriting", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand handWritingPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.Handwriting");
        existingCmdFlag = true;
        if (handWritingPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key is "Handwriting", the same word as the label. The local variable is spelled
            // handWriting, but only the string matters.
            handWritingPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
        }
        if (handWritingPaletteCommand != null)
        {
            handWritingPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(handWritingPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Handwriting Palette

        // Begin resources for View.Palettes.ShowPalette.Units (SI) Palette
        proxyAttributes = new String[]{
             "Units (SI)", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand unitsSIPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.UnitsSI");
        existingCmdFlag = true;
        if (unitsSIPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "UnitsSI" has no parentheses or space, unlike its label. buildItem4439 uses
            // the same key.
            unitsSIPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
        }
        if (unitsSIPaletteCommand != null)
        {
            unitsSIPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(unitsSIPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Units (SI) Palette

        // Begin resources for View.Palettes.ShowPalette.Units (FPS) Palette
        proxyAttributes = new String[]{
             "Units (FPS)", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand unitsFPSPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.UnitsFPS");
        existingCmdFlag = true;
        if (unitsFPSPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "UnitsFPS" has no parentheses or space, unlike its label. buildItem4440 uses
            // the same key.
            unitsFPSPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
        }
        if (unitsFPSPaletteCommand != null)
        {
            unitsFPSPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(unitsFPSPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Units (FPS) Palette

        // Begin resources for View.Palettes.ShowPalette.Roman Extended Upper Case Palette
        proxyAttributes = new String[]{
             "Roman Extended Upper Case", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand romanExtendedUpperCasePaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        existingCmdFlag = true;
        if (romanExtendedUpperCasePaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key carries an "Alpha" prefix that the label lacks. All the alphabet palettes
            // follow this pattern.
            romanExtendedUpperCasePaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        }
        if (romanExtendedUpperCasePaletteCommand != null)
        {
            romanExtendedUpperCasePaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(romanExtendedUpperCasePaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Roman Extended Upper Case Palette

        // Begin resources for View.Palettes.ShowPalette.Roman Extended Lower Case Palette
        proxyAttributes = new String[]{
             "Roman Extended Lower Case", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand romanExtendedLowerCasePaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        existingCmdFlag = true;
        if (romanExtendedLowerCasePaletteCommand == null)
        {
            existingCmdFlag = false;
            // The Alpha-prefixed key matches buildItem4446.
            romanExtendedLowerCasePaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        }
        if (romanExtendedLowerCasePaletteCommand != null)
        {
            romanExtendedLowerCasePaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(romanExtendedLowerCasePaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Roman Extended Lower Case Palette

        // Begin resources for View.Palettes.ShowPalette.Diacritical Marks Palette
        proxyAttributes = new String[]{
             "Diacritical Marks", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand diacriticalAlphabetCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.AlphaDiacritical");
        existingCmdFlag = true;
        if (diacriticalAlphabetCommand == null)
        {
            existingCmdFlag = false;
            // The key says Diacritical, while the label adds "Marks". buildItem4447 uses the key.
            diacriticalAlphabetCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
        }
        if (diacriticalAlphabetCommand != null)
        {
            diacriticalAlphabetCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(diacriticalAlphabetCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Diacritical Marks Palette

        // Begin resources for View.Palettes.ShowPalette.Greek Palette
        proxyAttributes = new String[]{
             "Greek", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand greekAlphabetCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.AlphaGreek");
        existingCmdFlag = true;
        if (greekAlphabetCommand == null)
        {
            existingCmdFlag = false;
            // The Alpha-prefixed key matches buildItem4448.
            greekAlphabetCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
        }
        if (greekAlphabetCommand != null)
        {
            greekAlphabetCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(greekAlphabetCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Greek Palette

        // Begin resources for View.Palettes.ShowPalette.Cyrillic Palette
        proxyAttributes = new String[]{
             "Cyrillic", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand cyrillicAlphabetCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.AlphaCyrillic");
        existingCmdFlag = true;
        if (cyrillicAlphabetCommand == null)
        {
            existingCmdFlag = false;
            // The Alpha-prefixed key matches buildItem4449.
            cyrillicAlphabetCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
        }
        if (cyrillicAlphabetCommand != null)
        {
            cyrillicAlphabetCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(cyrillicAlphabetCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Cyrillic Palette

        // Begin resources for View.Palettes.ShowPalette.Script Palette
        proxyAttributes = new String[]{
             "Script", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand scriptAlphabetCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.AlphaScript");
        existingCmdFlag = true;
        if (scriptAlphabetCommand == null)
        {
            existingCmdFlag = false;
            // The Alpha-prefixed key matches buildItem4450.
            scriptAlphabetCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
        }
        if (scriptAlphabetCommand != null)
        {
            scriptAlphabetCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(scriptAlphabetCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Script Palette

        // Begin resources for View.Palettes.ShowPalette.Open Face Palette
        proxyAttributes = new String[]{
             "Open Face", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand openFaceAlphabetCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.AlphaOpenFace");
        existingCmdFlag = true;
        if (openFaceAlphabetCommand == null)
        {
            existingCmdFlag = false;
            // The key runs the words together as "OpenFace", while the label has a space.
            openFaceAlphabetCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
        }
        if (openFaceAlphabetCommand != null)
        {
            openFaceAlphabetCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(openFaceAlphabetCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Open Face Palette

        // Begin resources for View.Palettes.ShowPalette.Fraktur Palette
        proxyAttributes = new String[]{
             "Fraktur", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand frakturAlphabetCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.AlphaFraktur");
        existingCmdFlag = true;
        if (frakturAlphabetCommand == null)
        {
            existingCmdFlag = false;
            // The Alpha-prefixed key matches buildItem4452, the last item before the second
            // separator.
            frakturAlphabetCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
        }
        if (frakturAlphabetCommand != null)
        {
            frakturAlphabetCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(frakturAlphabetCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Fraktur Palette

        // Begin resources for View.Palettes.ShowPalette.Common Symbols Palette
        proxyAttributes = new String[]{
             "Common Symbols", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand commonSymbolPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.MathCommon");
        existingCmdFlag = true;
        if (commonSymbolPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "MathCommon" differs from the label. The symbol palettes use a "Math"
            // prefix.
            commonSymbolPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
        }
        if (commonSymbolPaletteCommand != null)
        {
            commonSymbolPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(commonSymbolPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Common Symbols Palette

        // Begin resources for View.Palettes.ShowPalette.Relational Palette
        proxyAttributes = new String[]{
             "Relational", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand relationalPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.MathRelationalStandard");
        existingCmdFlag = true;
        if (relationalPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key ends in "Standard", which the label "Relational" leaves out.
            relationalPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
        }
        if (relationalPaletteCommand != null)
        {
            relationalPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(relationalPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Relational Palette

        // Begin resources for View.Palettes.ShowPalette.Relational Round Palette
        proxyAttributes = new String[]{
             "Relational Round", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand relationalRoundPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.MathRelationalRound");
        existingCmdFlag = true;
        if (relationalRoundPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "MathRelationalRound" matches buildItem4455.
            relationalRoundPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
        }
        if (relationalRoundPaletteCommand != null)
        {
            relationalRoundPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(relationalRoundPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Relational Round Palette

        // Begin resources for View.Palettes.ShowPalette.Operators Palette
        proxyAttributes = new String[]{
             "Operators", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand operatorsPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.MathOperators");
        existingCmdFlag = true;
        if (operatorsPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "MathOperators" matches buildItem4456.
            operatorsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
        }
        if (operatorsPaletteCommand != null)
        {
            operatorsPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(operatorsPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Operators Palette

        // Begin resources for View.Palettes.ShowPalette.Large Operators Palette
        proxyAttributes = new String[]{
             "Large Operators", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand largeOperatorsPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.MathLargeOperators");
        existingCmdFlag = true;
        if (largeOperatorsPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "MathLargeOperators" matches buildItem4457.
            largeOperatorsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
        }
        if (largeOperatorsPaletteCommand != null)
        {
            largeOperatorsPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(largeOperatorsPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Large Operators Palette

        // Begin resources for View.Palettes.ShowPalette.Negated Palette
        proxyAttributes = new String[]{
             "Negated", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand negatedPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.MathNegated");
        existingCmdFlag = true;
        if (negatedPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "MathNegated" matches buildItem4458.
            negatedPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
        }
        if (negatedPaletteCommand != null)
        {
            negatedPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(negatedPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Negated Palette

        // Begin resources for View.Palettes.ShowPalette.Fenced Palette
        proxyAttributes = new String[]{
             "Fenced", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand fencedPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.MathFenced");
        existingCmdFlag = true;
        if (fencedPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "MathFenced" matches buildItem4459.
            fencedPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
        }
        if (fencedPaletteCommand != null)
        {
            fencedPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(fencedPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Fenced Palette

        // Begin resources for View.Palettes.ShowPalette.Arrows Palette
        proxyAttributes = new String[]{
             "Arrows", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand arrowsPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.MathArrows");
        existingCmdFlag = true;
        if (arrowsPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "MathArrows" matches buildItem4460.
            arrowsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
        }
        if (arrowsPaletteCommand != null)
        {
            arrowsPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(arrowsPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Arrows Palette

        // Begin resources for View.Palettes.ShowPalette.Constants and Symbols Palette
        proxyAttributes = new String[]{
             "Constants and Symbols", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand constantsAndSymbolsPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        existingCmdFlag = true;
        if (constantsAndSymbolsPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key runs the words together as "MathConstantsAndSymbols".
            constantsAndSymbolsPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        }
        if (constantsAndSymbolsPaletteCommand != null)
        {
            constantsAndSymbolsPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(constantsAndSymbolsPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Constants and Symbols Palette

        // Begin resources for View.Palettes.ShowPalette.Punctuation Palette
        proxyAttributes = new String[]{
             "Punctuation", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand punctuationPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.MathPunctuation");
        existingCmdFlag = true;
        if (punctuationPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "MathPunctuation" matches buildItem4462.
            punctuationPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
        }
        if (punctuationPaletteCommand != null)
        {
            punctuationPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(punctuationPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Punctuation Palette

        // Begin resources for View.Palettes.ShowPalette.Miscellaneous Palette
        proxyAttributes = new String[]{
             "Miscellaneous", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand miscellaneousPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.MathMiscellaneous");
        existingCmdFlag = true;
        if (miscellaneousPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "MathMiscellaneous" matches buildItem4463, the last item in the Show Palette
            // submenu.
            miscellaneousPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
        }
        if (miscellaneousPaletteCommand != null)
        {
            miscellaneousPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(miscellaneousPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Miscellaneous Palette

        // Begin resources for View.Palettes.ShowPalette.Accents Palette
        proxyAttributes = new String[]{
             "Accents", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand accentPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.Accents");
        existingCmdFlag = true;
        if (accentPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key "Accents" has no "Math" prefix, and in the menu the item sits in the first
            // group.
            accentPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
        }
        if (accentPaletteCommand != null)
        {
            accentPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(accentPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Accents Palette

        // Begin resources for View.Palettes.ShowPalette.Favorites Palette
        proxyAttributes = new String[]{
             "Favorites", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand favoritesPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.Favorites");
        existingCmdFlag = true;
        if (favoritesPaletteCommand == null)
        {
            existingCmdFlag = false;
            // Favorites is the first item of the Show Palette submenu, although its resources are
            // set here near the end.
            favoritesPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
        }
        if (favoritesPaletteCommand != null)
        {
            favoritesPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(favoritesPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Favorites Palette

        // Begin resources for View.Palettes.ShowPalette.MapleCloud Palette
        proxyAttributes = new String[]{
             "MapleCloud", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand maplecloudPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.Cloud");
        existingCmdFlag = true;
        if (maplecloudPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key ends in "Cloud", while the label in this array and in buildItem4430 is
            // longer.
            maplecloudPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
        }
        if (maplecloudPaletteCommand != null)
        {
            maplecloudPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(maplecloudPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.MapleCloud Palette

        // Begin resources for View.Palettes.ShowPalette.Variables Palette
        proxyAttributes = new String[]{
             "Variables", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand variablesPaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.VariableManager");
        existingCmdFlag = true;
        if (variablesPaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key ends in "VariableManager", while the label is "Variables".
            variablesPaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
        }
        if (variablesPaletteCommand != null)
        {
            variablesPaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(variablesPaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Variables Palette

        // Begin resources for View.Palettes.ShowPalette.Expression-Variables Palette
        proxyAttributes = new String[]{
             "Expression-Variables", // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand expressionvariablePaletteCommand = (WmiCommand)duplicateCmdMap.get("View.Palettes.ShowPalette.ENBVariableManager");
        existingCmdFlag = true;
        if (expressionvariablePaletteCommand == null)
        {
            existingCmdFlag = false;
            // The key ends in "ENBVariableManager", while the label is "Expression-Variables".
            // Both strings also appear in buildItem4432.
            expressionvariablePaletteCommand = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
        }
        if (expressionvariablePaletteCommand != null)
        {
            expressionvariablePaletteCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(expressionvariablePaletteCommand);
            }
        }
        // End resources for View.Palettes.ShowPalette.Expression-Variables Palette

        // Begin resources for View.ZoomFactor.ZoomIn View.ZoomFactor.ZoomOut View.ZoomFactor.ZoomDefault
        proxyAttributes = new String[]{
             null, // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand zoomCommand = (WmiCommand)duplicateCmdMap.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        existingCmdFlag = true;
        if (zoomCommand == null)
        {
            existingCmdFlag = false;
            zoomCommand = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        }
        if (zoomCommand != null)
        {
            zoomCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(zoomCommand);
            }
        }
        // End resources for View.ZoomFactor.ZoomIn View.ZoomFactor.ZoomOut View.ZoomFactor.ZoomDefault

        // Begin resources for View.Section.DrawButton View.Assignment
        proxyAttributes = new String[]{
             null, // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand viewAsAssignmentCommand = (WmiCommand)duplicateCmdMap.get("View.Section.DrawButton\t\tView.Assignment");
        existingCmdFlag = true;
        if (viewAsAssignmentCommand == null)
        {
            existingCmdFlag = false;
            viewAsAssignmentCommand = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
        }
        if (viewAsAssignmentCommand != null)
        {
            viewAsAssignmentCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(viewAsAssignmentCommand);
            }
        }
        // End resources for View.Section.DrawButton View.Assignment

        // Begin resources for View.Slides
        proxyAttributes = new String[]{
             "Sli~deshow", // nameOn
             "View worksheet as a slideshow", // description
             null, // iconName
             "F11", // accelerator
             null, // helpKey
             "Slideshow", // statusNameOn
             "Viewing worksheet as a slideshow...", // statusDescriptionOn
             "NONE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand viewAsSlidesCommand = (WmiCommand)duplicateCmdMap.get("View.Slides");
        existingCmdFlag = true;
        if (viewAsSlidesCommand == null)
        {
            existingCmdFlag = false;
            // Passes the same values View.Slides got at registration above.
            viewAsSlidesCommand = WmiCommand.getCommandProxy("View.Slides");
        }
        if (viewAsSlidesCommand != null)
        {
            viewAsSlidesCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(viewAsSlidesCommand);
            }
        }
        // End resources for View.Slides

        // Begin resources for View.Sections.ExpandSection
        proxyAttributes = new String[]{
             null, // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             "WRITE", // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand expandSectionCommand = (WmiCommand)duplicateCmdMap.get("View.Sections.ExpandSection");
        existingCmdFlag = true;
        if (expandSectionCommand == null)
        {
            existingCmdFlag = false;
            // Passes the same values View.Sections.ExpandSection got at registration, including
            // "WRITE".
            expandSectionCommand = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
        }
        if (expandSectionCommand != null)
        {
            expandSectionCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(expandSectionCommand);
            }
        }
        // End resources for View.Sections.ExpandSection

        // Begin resources for View.RedrawWindow View.ExpandCode
        proxyAttributes = new String[]{
             null, // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand redrawWindowCommand = (WmiCommand)duplicateCmdMap.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        existingCmdFlag = true;
        if (redrawWindowCommand == null)
        {
            existingCmdFlag = false;
            redrawWindowCommand = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
        }
        if (redrawWindowCommand != null)
        {
            redrawWindowCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(redrawWindowCommand);
            }
        }
        // End resources for View.RedrawWindow View.ExpandCode

        // Begin resources for View.CollapseCode File.NextTab
        proxyAttributes = new String[]{
             null, // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand collapseCodeCommand = (WmiCommand)duplicateCmdMap.get("View.CollapseCode\t\t\t\tFile.NextTab");
        existingCmdFlag = true;
        if (collapseCodeCommand == null)
        {
            existingCmdFlag = false;
            collapseCodeCommand = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
        }
        if (collapseCodeCommand != null)
        {
            collapseCodeCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(collapseCodeCommand);
            }
        }
        // End resources for View.CollapseCode File.NextTab

        // Begin resources for File.PreviousTab
        proxyAttributes = new String[]{
             null, // nameOn
             null, // description
             null, // iconName
             null, // accelerator
             null, // helpKey
             null, // statusNameOn
             null, // statusDescriptionOn
             null, // dataFlavors
             null, // selected
             "default", // builderName
             null, // proxyRule
             null, // reservedId
             null};     // tag reserved not yet in use

        // register it with the Command Manager, also
        WmiCommand previousTabCommand = (WmiCommand)duplicateCmdMap.get("File.PreviousTab");
        existingCmdFlag = true;
        if (previousTabCommand == null)
        {
            existingCmdFlag = false;
            // This key is a File.* name and is not registered in this method. It gets nulls in
            // every slot but builderName.
            previousTabCommand = WmiCommand.getCommandProxy("File.PreviousTab");
        }
        if (previousTabCommand != null)
        {
            previousTabCommand.setResources(proxyAttributes);

            if (existingCmdFlag == true)
            {
                WmiCommand.registerCommand(previousTabCommand);
            }
        }
        // End resources for File.PreviousTab

        WmiCommand.setAutoRegister(true);
        // End resources for View Menu

        return true;
    }

    /**
     * Entry point from WmiMenuBuilder. It fills the given menu by delegating to buildMenu448.
     */
    public void buildMenu(JMenu menu)
    {
        buildMenu448(menu);
    }

    private void buildMenu448(JMenu menu)
    {
        // The caller's menu text and mnemonic are overwritten here. The top-level items use the
        // mnemonics N, v, T, C, S, M, l, A, d, k, P, Z, y, w, H, B, F, e and O, so a new item
        // should pick another letter.
        menu.setText("View");
        menu.setMnemonic('V');
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // The visible order comes only from the sequence of calls below. It differs from the
        // registration order in loadCommands.
        menuItem = buildItem4412(menu);
        // A null item is skipped without shifting anything else. The separator that follows is
        // still added.
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4413(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        // Separators are added unconditionally, whether or not the items on either side came back
        // null.
        menu.addSeparator();

        menuItem = buildItem4414(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4415(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4416(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4417(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4418(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4419(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4420(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menu.addSeparator();

        menuItem = buildItem4421(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menu.addSeparator();

        menuItem = buildItem4422(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menu.addSeparator();

        // The Workbook Navigator submenu is filled by buildMenu449 before it is attached.
        subMenu = new JMenu();
        buildMenu449(subMenu);
        if (subMenu != null) { menu.add(subMenu); } 

        // The Palettes submenu, filled by buildMenu451.
        subMenu = new JMenu();
        buildMenu451(subMenu);
        if (subMenu != null) { menu.add(subMenu); } 

        // The Zoom Factor submenu, filled by buildMenu453.
        subMenu = new JMenu();
        buildMenu453(subMenu);
        if (subMenu != null) { menu.add(subMenu); } 

        // Typesetting Rules, Show/Hide Contents and Header Footer follow the Zoom Factor submenu
        // with no separator in between.
        menuItem = buildItem4480(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4481(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4482(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menu.addSeparator();

        // The history group runs Back, Home, Forward.
        menuItem = buildItem4483(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4484(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4485(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menu.addSeparator();

        // The Sections submenu sits between two separators of its own.
        subMenu = new JMenu();
        buildMenu454(subMenu);
        if (subMenu != null) { menu.add(subMenu); } 

        menu.addSeparator();

        // The code edit region pair uses only the alt X and alt C accelerators.
        menuItem = buildItem4491(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4492(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menu.addSeparator();

        // Open Tab in a New Window and Full Screen Mode close the menu.
        menuItem = buildItem4493(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4494(menu);
        if (menuItem != null) { menu.add(menuItem); } 

    }

    // Create ITEM called "Next Tab"
    private JMenuItem buildItem4412(JMenu menu)
    {
        // Every buildItem method follows the same steps. It looks the proxy up by the command name
        // used in loadCommands and asks the proxy for the item. It attaches the proxy as the
        // ActionListener, which Swing only accepts because WmiCommand implements ActionListener.
        // It then sets tooltip, mnemonic and accelerator, and finally hooks the menu listeners. A
        // null at either step returns null, and the caller leaves the item out.
        JMenuItem menuItem = null;
        // This must equal the cmdName "View.NextTab" registered in loadCommands.
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.NextTab", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Next Tab");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                // The same letter as the "~N" in the registered nameOn.
                menuItem.setMnemonic('N');
                // KeyStroke.getKeyStroke(String) returns null for a string it cannot parse, and
                // setAccelerator(null) leaves the item with no accelerator, so a typo here fails
                // without an error. Of the two keystrokes listed in the registered resources, only
                // the first is used here.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Receives the menu the item is actually added to. Submenu builders pass their own
                // submenu, not the top-level View menu.
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Previous Tab"
    private JMenuItem buildItem4413(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Previous Tab");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                // Lowercase, following the "~v" position in "Pre~vious".
                menuItem.setMnemonic('v');
                // Only the first of the two registered keystrokes.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Toolbar"
    private JMenuItem buildItem4414(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Toolbar");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                // This literal repeats the registered description, and the two are not linked.
                menuItem.setToolTipText("Toggle the display of the main tool bar");
                menuItem.setMnemonic('T');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Context Bar"
    private JMenuItem buildItem4415(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Context Bar");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Toggle the display of the context-dependent tool bar");
                menuItem.setMnemonic('C');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Status Bar"
    private JMenuItem buildItem4416(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Status Bar");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Toggle the display of the status bar");
                menuItem.setMnemonic('S');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Markers"
    private JMenuItem buildItem4417(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Markers", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Markers");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Toggle the display of the marker area");
                menuItem.setMnemonic('M');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Task Elements"
    private JMenuItem buildItem4418(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Task Elements");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                // There is no mnemonic because the registered label has no "~".
                menuItem.setToolTipText("Turn on highlighting for the various task elements.");
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Atomic Variables"
    private JMenuItem buildItem4419(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Atomic Variables");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Toggle formatting for atomic variables.");
                // Lowercase 'l', following "Variab~les".
                menuItem.setMnemonic('l');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Assignment"
    private JMenuItem buildItem4420(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Assignment", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Assignment");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("View worksheet as an assignment");
                // 'A' is unique in the top-level menu. Arrange Palettes also uses 'A', but inside
                // the Palettes submenu.
                menuItem.setMnemonic('A');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Slideshow"
    private JMenuItem buildItem4421(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Slides", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Slideshow");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("View worksheet as a slideshow");
                menuItem.setMnemonic('d');
                // F11, the single registered keystroke for View.Slides.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("F11"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Clickable Math Popups"
    private JMenuItem buildItem4422(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Clickable Math Popups");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Toggle the display of clickable math popups");
                // Lowercase 'k', following "Clic~kable".
                menuItem.setMnemonic('k');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create SUBMENU called "Workbook Navigator"
    private void buildMenu449(JMenu menu)
    {
        // No mnemonic is set on this submenu, unlike Palettes, Zoom Factor and Sections.
        menu.setText("Workbook Navigator");
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        menuItem = buildItem4423(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4424(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        // The nested Zoom submenu is filled by buildMenu450 and placed after the two toggles.
        subMenu = new JMenu();
        buildMenu450(subMenu);
        if (subMenu != null) { menu.add(subMenu); } 

    }

    // Create ITEM called "Show Hidden Content"
    private JMenuItem buildItem4423(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Show Hidden Content");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Show hidden content in the Workbook Navigator palette");
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Numbering"
    private JMenuItem buildItem4424(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Numbering");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Show numbering in the Workbook Navigator palette");
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create SUBMENU called "Zoom"
    private void buildMenu450(JMenu menu)
    {
        // The navigator's own zoom choices, with no tooltips and no accelerators.
        menu.setText("Zoom");
        JMenuItem menuItem = null;

        menuItem = buildItem4425(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4426(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4427(menu);
        if (menuItem != null) { menu.add(menuItem); } 

    }

    // Create ITEM called "100%"
    private JMenuItem buildItem4425(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("100%");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "125%"
    private JMenuItem buildItem4426(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("125%");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "150%"
    private JMenuItem buildItem4427(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("150%");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create SUBMENU called "Palettes"
    private void buildMenu451(JMenu menu)
    {
        menu.setText("Palettes");
        // 'P' is unique among the top-level mnemonics.
        menu.setMnemonic('P');
        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // Arrange Palettes comes first, then the Show Palette submenu, then Show All and Show
        // Default.
        menuItem = buildItem4428(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        subMenu = new JMenu();
        buildMenu452(subMenu);
        if (subMenu != null) { menu.add(subMenu); } 

        menuItem = buildItem4464(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4465(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menu.addSeparator();

        menuItem = buildItem4466(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4467(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menu.addSeparator();

        menuItem = buildItem4468(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4469(menu);
        if (menuItem != null) { menu.add(menuItem); } 

    }

    // Create ARRANGE PALETTES
    private JMenuItem buildItem4428(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Arrange Palettes...");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Position and display palettes");
                menuItem.setMnemonic('A');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create SUBMENU called "Show Palette"
    private void buildMenu452(JMenu menu)
    {
        // The order here ignores the order of the resource blocks in loadCommands. Each key used
        // below must match one of those blocks for its resources to apply.
        menu.setText("Show Palette");
        JMenuItem menuItem = null;

        menuItem = buildItem4429(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4430(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4431(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4432(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4433(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4434(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4435(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4436(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4437(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4438(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4439(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4440(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4441(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4442(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4443(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4444(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        // The first separator closes the group from Favorites to Group Constructors.
        menu.addSeparator();

        menuItem = buildItem4445(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4446(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4447(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4448(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4449(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4450(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4451(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4452(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        // The second separator closes the alphabet group from Roman Extended Upper Case to
        // Fraktur.
        menu.addSeparator();

        menuItem = buildItem4453(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4454(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4455(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4456(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4457(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4458(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4459(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4460(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4461(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4462(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4463(menu);
        if (menuItem != null) { menu.add(menuItem); } 

    }

    // Create ITEM called "Favorites"
    private JMenuItem buildItem4429(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Favorites");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "MapleCloud"
    private JMenuItem buildItem4430(JMenu menu)
    {
        JMenuItem menuItem = null;
        // The key ends in "Cloud", the same key whose label is set near the end of loadCommands.
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("MapleCloud");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Variables"
    private JMenuItem buildItem4431(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Variables");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Expression-Variables"
    private JMenuItem buildItem4432(JMenu menu)
    {
        JMenuItem menuItem = null;
        // The same key as the Expression-Variables resource block.
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Expression-Variables");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Expression"
    private JMenuItem buildItem4433(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Expression");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Calculus"
    private JMenuItem buildItem4434(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Calculus");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Matrix"
    private JMenuItem buildItem4435(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Matrix");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Layout"
    private JMenuItem buildItem4436(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Layout");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Components"
    private JMenuItem buildItem4437(JMenu menu)
    {
        JMenuItem menuItem = null;
        // Singular key, plural label.
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Components");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Handwriting"
    private JMenuItem buildItem4438(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Handwriting");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Units (SI)"
    private JMenuItem buildItem4439(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Units (SI)");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Units (FPS)"
    private JMenuItem buildItem4440(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Units (FPS)");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Accents"
    private JMenuItem buildItem4441(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Accents");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Student Random Variables"
    private JMenuItem buildItem4442(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Student Random Variables");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Trigonometric and Hyperbolic Functions"
    private JMenuItem buildItem4443(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Trigonometric and Hyperbolic Functions");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Group Constructors"
    private JMenuItem buildItem4444(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Group Constructors");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Roman Extended Upper Case"
    private JMenuItem buildItem4445(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Roman Extended Upper Case");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Roman Extended Lower Case"
    private JMenuItem buildItem4446(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Roman Extended Lower Case");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Diacritical Marks"
    private JMenuItem buildItem4447(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Diacritical Marks");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Greek"
    private JMenuItem buildItem4448(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Greek");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Cyrillic"
    private JMenuItem buildItem4449(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Cyrillic");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Script"
    private JMenuItem buildItem4450(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Script");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Open Face"
    private JMenuItem buildItem4451(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Open Face");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Fraktur"
    private JMenuItem buildItem4452(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Fraktur");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Common Symbols"
    private JMenuItem buildItem4453(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Common Symbols");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Relational"
    private JMenuItem buildItem4454(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Relational");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Relational Round"
    private JMenuItem buildItem4455(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Relational Round");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Operators"
    private JMenuItem buildItem4456(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Operators");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Large Operators"
    private JMenuItem buildItem4457(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Large Operators");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Negated"
    private JMenuItem buildItem4458(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Negated");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Fenced"
    private JMenuItem buildItem4459(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Fenced");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Arrows"
    private JMenuItem buildItem4460(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Arrows");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Constants and Symbols"
    private JMenuItem buildItem4461(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Constants and Symbols");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Punctuation"
    private JMenuItem buildItem4462(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Punctuation");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Miscellaneous"
    private JMenuItem buildItem4463(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Miscellaneous");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Show All Palettes"
    private JMenuItem buildItem4464(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Show All Palettes");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Show Default Palettes"
    private JMenuItem buildItem4465(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Show Default Palettes");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Expand All Palettes"
    private JMenuItem buildItem4466(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Expand All Palettes");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Collapse All Palettes"
    private JMenuItem buildItem4467(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Collapse All Palettes");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Expand Dock"
    private JMenuItem buildItem4468(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Expand Dock");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Expand palette dock");
                // 'E' is unique inside the Palettes submenu.
                menuItem.setMnemonic('E');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Collapse Dock"
    private JMenuItem buildItem4469(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Collapse Dock");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Collapse palette dock");
                // 'C' is unique inside the Palettes submenu.
                menuItem.setMnemonic('C');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create SUBMENU called "Zoom Factor"
    private void buildMenu453(JMenu menu)
    {
        menu.setText("Zoom Factor");
        // 'Z' is unique among the top-level mnemonics.
        menu.setMnemonic('Z');
        JMenuItem menuItem = null;

        // Default comes first, then the fixed factors in ascending order, then a separator and
        // Zoom In and Zoom Out.
        menuItem = buildItem4470(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4471(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4472(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4473(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4474(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4475(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4476(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4477(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menu.addSeparator();

        menuItem = buildItem4478(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4479(menu);
        if (menuItem != null) { menu.add(menuItem); } 

    }

    // Create ITEM called "Default"
    private JMenuItem buildItem4470(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Default");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Zoom To Default");
                // ctrl 0, the start of the ctrl-digit series.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "75%"
    private JMenuItem buildItem4471(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("75%");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Zoom 75%");
                // ctrl 1 for 75%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "100%"
    private JMenuItem buildItem4472(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("100%");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Zoom 100%");
                // ctrl 2 for 100%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "125%"
    private JMenuItem buildItem4473(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("125%");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Zoom 125%");
                // ctrl 3 for 125%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "150%"
    private JMenuItem buildItem4474(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("150%");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Zoom 150%");
                // ctrl 4 for 150%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "200%"
    private JMenuItem buildItem4475(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("200%");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Zoom 200%");
                // ctrl 5 for 200%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "300%"
    private JMenuItem buildItem4476(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("300%");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Zoom 300%");
                // ctrl 6 for 300%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "400%"
    private JMenuItem buildItem4477(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("400%");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Zoom 400%");
                // ctrl 7 for 400%.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Zoom In"
    private JMenuItem buildItem4478(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Zoom In");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Zoom In");
                // Only "alt PLUS". The "alt EQUALS" alternative stays in the registered resources
                // only.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Zoom Out"
    private JMenuItem buildItem4479(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Zoom Out");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Zoom Out");
                // "alt MINUS", the single registered keystroke.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Typesetting Rules..."
    private JMenuItem buildItem4480(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Typesetting Rules...");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Enable Typesetting Parse and Display rules");
                // Lowercase 'y', following "T~ypesetting".
                menuItem.setMnemonic('y');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Show/Hide Contents..."
    private JMenuItem buildItem4481(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Show/Hide Contents...");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Show or Hide Worksheet Contents");
                // Lowercase 'w', following "Sho~w/Hide".
                menuItem.setMnemonic('w');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Header Footer..."
    private JMenuItem buildItem4482(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Header Footer...");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Header Footer");
                menuItem.setMnemonic('H');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Back"
    private JMenuItem buildItem4483(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Back", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Back");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Move backward to previous worksheet in the hyperlink history");
                menuItem.setMnemonic('B');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Home"
    private JMenuItem buildItem4484(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Home", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Home");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Open the start page");
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Forward"
    private JMenuItem buildItem4485(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Forward", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Forward");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Move forward to next worksheet in the hyperlink history");
                menuItem.setMnemonic('F');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create SUBMENU called "Sections"
    private void buildMenu454(JMenu menu)
    {
        menu.setText("Sections");
        // Lowercase 'e' for the Sections submenu in the top-level menu. Expand All Sections uses
        // uppercase 'E' one level down.
        menu.setMnemonic('e');
        JMenuItem menuItem = null;

        menuItem = buildItem4486(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4487(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4488(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4489(menu);
        if (menuItem != null) { menu.add(menuItem); } 

        menuItem = buildItem4490(menu);
        if (menuItem != null) { menu.add(menuItem); } 

    }

    // Create ITEM called "Expand All Sections"
    private JMenuItem buildItem4486(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Expand All Sections");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Expand all sections in the worksheet");
                // 'E' applies within the Sections submenu only.
                menuItem.setMnemonic('E');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Collapse All Sections"
    private JMenuItem buildItem4487(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Collapse All Sections");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Collapse all sections in the worksheet");
                // Lowercase 'l', following "Co~llapse".
                menuItem.setMnemonic('l');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Autoexpanding Sections"
    private JMenuItem buildItem4488(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Autoexpanding Sections");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                menuItem.setToolTipText("Enable or disable autoexpanding sections");
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Hide all arrows and stay expanded"
    private JMenuItem buildItem4489(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Hide all arrows and stay expanded");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                // A separate tooltip literal that is not read from the registered description.
                menuItem.setToolTipText("Hide all arrows, boundaries and stay expanded ");
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Show all arrows"
    private JMenuItem buildItem4490(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Show all arrows");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                // A separate tooltip literal that is not read from the registered description.
                menuItem.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Expand Code Edit Region"
    private JMenuItem buildItem4491(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Expand Code Edit Region");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                // alt X, the single registered keystroke for View.ExpandCode.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Collapse Code Edit Region"
    private JMenuItem buildItem4492(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Collapse Code Edit Region");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                // alt C, the single registered keystroke for View.CollapseCode.
                menuItem.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Open Tab in a New Window"
    private JMenuItem buildItem4493(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Open Tab in a New Window");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                // 'O', following "~Open" in the registered nameOn.
                menuItem.setMnemonic('O');
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

    // Create ITEM called "Full Screen Mode"
    private JMenuItem buildItem4494(JMenu menu)
    {
        JMenuItem menuItem = null;
        WmiCommand proxyObject = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (proxyObject != null)
        {
            menuItem = proxyObject.createMenuItem("Full Screen Mode");
            if (menuItem != null)
            {
                menuItem.addActionListener(proxyObject);
                proxyObject.addMenuListeners(menu, menuItem);
            }
        }
        return menuItem;
    }

}
