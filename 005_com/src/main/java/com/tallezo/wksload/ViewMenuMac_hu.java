/*
 * Registers the View menu's commands in the shared WmiCommand registry and then builds a Swing
 * View menu from those registered commands. loadCommands works in two phases. First it creates a
 * WmiCommandProxy for each command from an implementing class name, a command name and a resource
 * bundle name, fills its 13-slot resource array, and registers it explicitly while automatic
 * registration is switched off. Then it loads the palette show commands and rewrites the resources
 * of a set of proxies that it fetches by name. buildMenu and its helpers find every item's proxy
 * by command name through WmiCommand.getCommandProxy, so loadCommands must have run first; any
 * lookup that yields null silently drops that item. Each menu item is given its proxy as
 * ActionListener and gets its text set again here, and in many cases also a tooltip and an
 * accelerator.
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
 * Menu builder with two entry points, loadCommands and buildMenu. The class declares no fields, so
 * everything the build methods depend on lives in the WmiCommand registry that loadCommands fills.
 */
public class ViewMenuMac_hu implements WmiMenuBuilder
{

    /**
     * Returns true once every block has run. Every resource array here has 13 slots in one layout:
     * slot 0 label, 1 tooltip, 2 small icon name, 3 accelerator text, 4 null, 5 and 6 optional
     * further text, 7 one of NONE, READ, WRITE or null, 8 TRUE, FALSE or null, 9 always "default",
     * and 10 to 12 null. Keep that order when adding a command, because the slots are positional
     * and only the first four are labelled by comments.
     */
    public boolean loadCommands()
    {
        // Reports progress with the class name before any proxy is created, so a failure inside
        // the long registration sequence can be placed relative to this marker.
        WmiWorksheet.progress("loadCommands in ViewMenuMac_hu.java");
        // fCmd is reused by every first-phase block. Once a block has registered its proxy, the
        // only route back to that proxy from this class is a lookup by command name.
        WmiCommandProxy fCmd = null;
        // Holds the proxy found in each second-phase block, either from commandHash or from the
        // registry.
        WmiCommand fOldCmd = null;

        // First place each second-phase block looks for a command by name, before falling back to
        // the registry.
        HashMap commandHash = new HashMap();
        // Switched off so that creating a proxy does not register it by itself; each block below
        // calls registerCommand explicitly instead. It is switched back on just before the method
        // returns.
        WmiCommand.setAutoRegister(false);

        // View.NextTab Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab",
                                   "View.NextTab", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The accelerator slot lists two comma-separated strokes, ctrl TAB and ctrl PAGE_DOWN.
        // buildNextTabItem installs only ctrl TAB on the menu item, through
        // KeyStroke.getKeyStroke, which parses a single stroke. The label carries a '~' that the
        // text passed to createMenuItem omits.
        fCmd.setResources(new String[]{
            "~Next Tab" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            "ctrl TAB, ctrl PAGE_DOWN" /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registers the proxy under View.NextTab, the exact name buildNextTabItem later passes to
        // getCommandProxy. Renaming the command in one place without the other leaves the menu
        // without that item.
        WmiCommand.registerCommand(fCmd);

        // View.PreviousTab Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab",
                                   "View.PreviousTab", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Mirrors the next-tab block with shift added: the accelerator text holds ctrl shift TAB
        // and ctrl PAGE_UP, and buildPreviousTabItem puts only the first of these, ctrl shift TAB,
        // on the menu item.
        fCmd.setResources(new String[]{
            "Pre~vious Tab" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            "ctrl shift TAB, ctrl PAGE_UP" /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // After this registration both tab commands exist; these two are the only first-phase
        // commands whose accelerator uses ctrl rather than meta apart from the zoom in and zoom
        // out commands.
        WmiCommand.registerCommand(fCmd);

        // View.ToolBar Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar",
                                   "View.ToolBar", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Unlike the tab commands, the constructor receives 1 as its fourth argument, as it does
        // for the three bar and marker commands that follow. buildToolBarItem repeats the label
        // (without '~') and the tooltip word for word, so a wording change has to be made in both
        // places.
        fCmd.setResources(new String[]{
            "~Eszközt\u00e1r" /* LABEL */,
            "A kép v\u00e1lt\u00e1sa a f\u0151 eszközt\u00e1rr\u00f3l" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ToolBar. Its menu item is the first one after the separator that
        // follows the two tab items.
        WmiCommand.registerCommand(fCmd);

        // View.ContextBar Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar",
                                   "View.ContextBar", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // ContextBar resources; buildContextBarItem repeats the same label text without the '~'
        // and the same tooltip string.
        fCmd.setResources(new String[]{
            "~Tartalom" /* LABEL */,
            "A kép v\u00e1lt\u00e1sa a tartalom f\u00fcgg\u0151 r\u00e9szr\u0151l" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ContextBar and looked up again under that name when the menu is
        // built.
        WmiCommand.registerCommand(fCmd);

        // View.StatusBar Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar",
                                   "View.StatusBar", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The label and tooltip are written with Unicode escapes here, while buildStatusBarItem
        // writes some of the same characters directly. Java treats both spellings identically only
        // if the source file is compiled with the encoding it was saved in, so mixed spellings
        // depend on that build setting.
        fCmd.setResources(new String[]{
            "~\u00c1llapot Mutat\u00f3" /* LABEL */,
            "V\u00e1lt\u00e1s az \u00e1llapot mutat\u00f3r\u00f3l" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.StatusBar.
        WmiCommand.registerCommand(fCmd);

        // View.Markers Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers",
                                   "View.Markers", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Markers resources; buildMarkersItem again writes part of this label and tooltip with
        // literal accented characters instead of escapes.
        fCmd.setResources(new String[]{
            "~Jel\u00f6l\u0151k" /* LABEL */,
            "V\u00e1lt\u00e1s a jel\u00f6l\u0151 ter\u00fcletr\u0151l" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Markers, the last of the four commands that share the fourth
        // constructor argument 1 and slot 7 value NONE.
        WmiCommand.registerCommand(fCmd);

        // View.SubexpressionPopups Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand",
                                   "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // First block with an icon name in slot 2. The menu builder for this command sets no icon
        // itself and repeats only the label and tooltip, which here are in English.
        fCmd.setResources(new String[]{
            "Clic~kable Math Popups" /* LABEL */,
            "Toggle the display of clickable math popups" /* TOOLTIP */,
            "Live_equ_toolbox_button" /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.SubexpressionPopups; in the menu it stands alone between two
        // separators.
        WmiCommand.registerCommand(fCmd);

        // View.Label Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel",
                                   "View.Label", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // First block that fills slot 5 and sets slot 7 to WRITE, and the constructor's seventh
        // argument is 2 instead of 0. This class builds no menu item for View.Label, so these
        // resources are used only by whatever else looks the command up by name.
        fCmd.setResources(new String[]{
            "C\u00edmke V\u00e1lt\u00e1s ~Megjelen\u00edt\u00e9s" /* LABEL */,
            "V\u00e1lt\u00e1s a C\u00edmk\u00e9r\u0151l" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "C\u00edmke l\u00e1that\u00f3s\u00e1g\u00e1nak megv\u00e1ltoztat\u00e1sa",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Label.
        WmiCommand.registerCommand(fCmd);

        // View.Reference Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference",
                                   "View.Reference", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Same slot pattern as View.Label (text in slot 5, WRITE in slot 7, seventh constructor
        // argument 2). Like View.Label, it gets no menu item from this class.
        fCmd.setResources(new String[]{
            "V\u00e1lt\u00e1s ~Referencia Megjelen\u00edt\u00e9s" /* LABEL */,
            "V\u00e1lt\u00e1s a C\u00edmke Referenci\u00e1r\u00f3l" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Referencia megjelen\u00edt\u00e9s megv\u00e1ltoztat\u00e1sa",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Reference.
        WmiCommand.registerCommand(fCmd);

        // View.HighlightTaskElements Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight",
                                   "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Uses READ in slot 7 and 1 as the seventh constructor argument, a combination shared only
        // with View.ToggleAtomicVariables among these blocks.
        fCmd.setResources(new String[]{
            "Feladat R\u00e9szek" /* LABEL */,
            "Kiemel\u00e9s bekapcsol\u00e1sa a k\u00fcl\u00f6nb\u00f6z\u0151 feladat r\u00e9szek kiemel\u00e9s\u00e9hez." /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "READ",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.HighlightTaskElements; buildHighlightTaskElementsItem uses this label
        // and tooltip.
        WmiCommand.registerCommand(fCmd);

        // View.ToggleAtomicVariables Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables",
                                   "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // READ command with an English label and tooltip that buildToggleAtomicVariablesItem
        // repeats; the '~' inside the label is again left out of the menu text.
        fCmd.setResources(new String[]{
            "Atomic Variab~les" /* LABEL */,
            "Toggle formatting for atomic variables." /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "READ",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ToggleAtomicVariables.
        WmiCommand.registerCommand(fCmd);

        // View.ZoomFactor.Zoom75 Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75",
                                   "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Zoom presets map in order to the meta digit keys. 75% uses meta 1, and then 100, 125,
        // 150, 200, 300 and 400 use 2 to 7, with the default zoom on meta 0. The numeric keypad
        // variant here is listed only in this resource text, because buildZoomFactorZoom75Item
        // installs just meta 1.
        fCmd.setResources(new String[]{
            "75%" /* LABEL */,
            "Zoom 75%" /* TOOLTIP */,
            null /* SMALL_ICON */,
            "meta 1, meta NUMPAD1" /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ZoomFactor.Zoom75, the second entry of the zoom factor submenu after
        // the default item.
        WmiCommand.registerCommand(fCmd);

        // View.ZoomFactor.Zoom100 Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100",
                                   "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // 100% preset bound to meta 2 and meta NUMPAD2 in the resource text. Its command name
        // differs from the navigator's View.WorkbookExplorer.Zoom.Zoom100, which has no
        // accelerator.
        fCmd.setResources(new String[]{
            "100%" /* LABEL */,
            "Zoom 100%" /* TOOLTIP */,
            null /* SMALL_ICON */,
            "meta 2, meta NUMPAD2" /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ZoomFactor.Zoom100.
        WmiCommand.registerCommand(fCmd);

        // View.ZoomFactor.Zoom125 Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125",
                                   "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // 125% preset on meta 3 and meta NUMPAD3.
        fCmd.setResources(new String[]{
            "125%" /* LABEL */,
            "Zoom 125%" /* TOOLTIP */,
            null /* SMALL_ICON */,
            "meta 3, meta NUMPAD3" /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ZoomFactor.Zoom125.
        WmiCommand.registerCommand(fCmd);

        // View.ZoomFactor.Zoom150 Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150",
                                   "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The only fixed zoom preset whose slot 2 holds an icon name. Otherwise it follows the
        // same pattern, on meta 4 and meta NUMPAD4.
        fCmd.setResources(new String[]{
            "150%" /* LABEL */,
            "Zoom 150%" /* TOOLTIP */,
            "zoom2" /* SMALL_ICON */,
            "meta 4, meta NUMPAD4" /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ZoomFactor.Zoom150.
        WmiCommand.registerCommand(fCmd);

        // View.ZoomFactor.Zoom200 Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200",
                                   "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // 200% preset on meta 5 and meta NUMPAD5.
        fCmd.setResources(new String[]{
            "200%" /* LABEL */,
            "Zoom 200%" /* TOOLTIP */,
            null /* SMALL_ICON */,
            "meta 5, meta NUMPAD5" /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ZoomFactor.Zoom200.
        WmiCommand.registerCommand(fCmd);

        // View.ZoomFactor.Zoom300 Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300",
                                   "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // 300% preset on meta 6 and meta NUMPAD6.
        fCmd.setResources(new String[]{
            "300%" /* LABEL */,
            "Zoom 300%" /* TOOLTIP */,
            null /* SMALL_ICON */,
            "meta 6, meta NUMPAD6" /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ZoomFactor.Zoom300.
        WmiCommand.registerCommand(fCmd);

        // View.ZoomFactor.Zoom400 Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400",
                                   "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // 400% preset on meta 7 and meta NUMPAD7, the highest digit used by the presets.
        fCmd.setResources(new String[]{
            "400%" /* LABEL */,
            "Zoom 400%" /* TOOLTIP */,
            null /* SMALL_ICON */,
            "meta 7, meta NUMPAD7" /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ZoomFactor.Zoom400, the last preset added before the separator in the
        // zoom factor submenu.
        WmiCommand.registerCommand(fCmd);

        // View.ZoomFactor.ZoomIn Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn",
                                   "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Unlike the presets, the constructor's fourth argument is 0 here. The accelerator is ctrl
        // shift EQUALS rather than a meta digit, and buildZoomInItem installs that same single
        // stroke.
        fCmd.setResources(new String[]{
            "Zoom In" /* LABEL */,
            "Zoom In" /* TOOLTIP */,
            "zoomin" /* SMALL_ICON */,
            "ctrl shift EQUALS" /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ZoomFactor.ZoomIn.
        WmiCommand.registerCommand(fCmd);

        // View.ZoomFactor.ZoomOut Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut",
                                   "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Lists ctrl MINUS and ctrl shift MINUS; buildZoomOutItem installs only ctrl MINUS on the
        // menu item.
        fCmd.setResources(new String[]{
            "Zoom Out" /* LABEL */,
            "Zoom Out" /* TOOLTIP */,
            "zoomout" /* SMALL_ICON */,
            "ctrl MINUS, ctrl shift MINUS" /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ZoomFactor.ZoomOut.
        WmiCommand.registerCommand(fCmd);

        // View.ZoomFactor.ZoomDefault Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault",
                                   "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The default zoom uses 1 as the fourth argument like the presets, binds meta 0 and meta
        // NUMPAD0, and has an icon name. buildDefaultZoomItem places it first in the zoom factor
        // submenu, ahead of the 75% preset.
        fCmd.setResources(new String[]{
            "Default" /* LABEL */,
            "Zoom To Default" /* TOOLTIP */,
            "zoomdef" /* SMALL_ICON */,
            "meta 0, meta NUMPAD0" /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ZoomFactor.ZoomDefault.
        WmiCommand.registerCommand(fCmd);

        // View.TypesettingRules Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand",
                                   "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // First block to set slot 8, here to FALSE, alongside WRITE in slot 7.
        // buildTypesettingRulesItem repeats the label (without '~') and the long tooltip
        // unchanged.
        fCmd.setResources(new String[]{
            "B~etűszedési szabályok..." /* LABEL */,
            "Betűszedési szab\u00e1lyok ellen\u0151rz\u00e9s\u00e9s\u00e9nek \u00e9s a szab\u00e1lyok megjelen\u00edt\u00e9s\u00e9nek az enged\u00e9lyez\u00e9se" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            "FALSE",
            "default",
            null,
            null,
            null,
        });

        // Registered as View.TypesettingRules.
        WmiCommand.registerCommand(fCmd);

        // View.Sections.ExpandAllSections Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand",
                                   "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The constructor gets true as its fifth argument, which elsewhere in this method happens
        // only for View.Home. Slots 5 and 6 both carry text, and slot 8 is TRUE.
        fCmd.setResources(new String[]{
            "~Minden Szekció kiterjesztése" /* LABEL */,
            "Minden Szekció kiterjesztése munkaf\u00fczetben" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Minden Szekció kiterjesztése",
            "Minden Szekció kiterjesztése...",
            "WRITE",
            "TRUE",
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Sections.ExpandAllSections, the first item of the Sections submenu.
        WmiCommand.registerCommand(fCmd);

        // View.Sections.ExpandSection Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand",
                                   "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // These resource values are written once more, identically, by the
        // View.Sections.ExpandSection block near the end of this method. A change here therefore
        // has to be repeated there, or that later write overrides it.
        fCmd.setResources(new String[]{
            "Szekció Kiterjesztése" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Szekció Kiterjesztése",
            "Szekció kiterjesztése...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Sections.ExpandSection. It gets no menu item from this class.
        WmiCommand.registerCommand(fCmd);

        // View.Sections.CollapseAllSections Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand",
                                   "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Label, tooltip and slots 5 and 6 all carry text. buildCollapseAllSectionsItem repeats
        // the label without the '~' and the tooltip with the same words.
        fCmd.setResources(new String[]{
            "Minden szekció Be~zárása" /* LABEL */,
            "Minden szekció Bez\u00e1r\u00e1sa Munkaf\u00fczetben" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Minden szekció Bez\u00e1r\u00e1sa",
            "Minden szekció Bez\u00e1r\u00e1sa...",
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Sections.CollapseAllSections.
        WmiCommand.registerCommand(fCmd);

        // View.Sections.CollapseSection Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand",
                                   "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Every text slot is null and only slots 7 and 9 are set, so the command carries no label,
        // tooltip or accelerator. It gets no menu item here.
        fCmd.setResources(new String[]{
            null /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Sections.CollapseSection.
        WmiCommand.registerCommand(fCmd);

        // View.Section.DrawButton Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute",
                                   "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // English label and tooltip with text in slot 5. This class builds no menu item for
        // View.Section.DrawButton (singular Section), unlike the View.Sections.* commands.
        fCmd.setResources(new String[]{
            "Hide arrow and stay expanded" /* LABEL */,
            "Uncheck to show arrow, boundary and allow expand/collapse" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Section Arrow Show/Hide",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Section.DrawButton.
        WmiCommand.registerCommand(fCmd);

        // View.Forward Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand",
                                   "View.Forward", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Fills slot 6 but not slot 5 and names an icon in slot 2. buildForwardItem repeats the
        // label and tooltip.
        fCmd.setResources(new String[]{
            "~El\u0151re" /* LABEL */,
            "Menjen el\u0151re a k\u00f6vetkez\u0151 munkaf\u00fczetre a hiperhivatkoz\u00e1s t\u00f6rt\u00e9nelemben" /* TOOLTIP */,
            "fwd" /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            "Váltás a következ\u0151 munkaf\u00fczetre",
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Forward; in the menu it follows Back and Home.
        WmiCommand.registerCommand(fCmd);

        // View.Home Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand",
                                   "View.Home", "Worksheet", 0, true, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Second and last command with true as the fifth constructor argument; slot 8 is TRUE as
        // for View.Sections.ExpandAllSections. The text is English and buildHomeItem repeats it.
        fCmd.setResources(new String[]{
            "Home" /* LABEL */,
            "Open the start page" /* TOOLTIP */,
            "home" /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            "Opening the start page",
            "NONE",
            "TRUE",
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Home.
        WmiCommand.registerCommand(fCmd);

        // View.Back Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand",
                                   "View.Back", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Same slot pattern as View.Forward: an icon name in slot 2 and text in slot 6 only.
        fCmd.setResources(new String[]{
            "~Vissza" /* LABEL */,
            "Menjen vissza az el\u0151z\u0151 munkaf\u00fczetre a hiperhivatkoz\u00e1s t\u00f6rt\u00e9nelemben" /* TOOLTIP */,
            "back" /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            "Váltás az el\u0151z\u0151 munkaf\u00fczetre",
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Back, the first item after its separator in the menu.
        WmiCommand.registerCommand(fCmd);

        // View.ViewContents Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents",
                                   "View.ViewContents", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // buildViewContentsItem repeats this label without the '~' but keeps the trailing dots.
        fCmd.setResources(new String[]{
            "Tar~talmak Mutatása/Elrejtése..." /* LABEL */,
            "Munkaf\u00fczet tartalmak mutat\u00e1sa vagy elrejt\u00e9se" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Tartalmak Mutatása/Elrejtése",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ViewContents.
        WmiCommand.registerCommand(fCmd);

        // View.HeaderFooter Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter",
                                   "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Header and footer command with WRITE in slot 7; its menu item follows View.ViewContents.
        fCmd.setResources(new String[]{
            "~Fejléc Lábléc..." /* LABEL */,
            "Fejl\u00e9c l\u00e1bl\u00e9c" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.HeaderFooter.
        WmiCommand.registerCommand(fCmd);

        // View.TabNewWindow Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow",
                                   "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Slot 8 is FALSE and the tooltip is null; buildTabNewWindowItem accordingly sets no
        // tooltip.
        fCmd.setResources(new String[]{
            "~Fül megnyitása új ablakban" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            "FALSE",
            "default",
            null,
            null,
            null,
        });

        // Registered as View.TabNewWindow.
        WmiCommand.registerCommand(fCmd);

        // View.Palettes.ArrangePalettes Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand",
                                   "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The same array is written again, unchanged, in the first second-phase block, so a change
        // here has to be made there as well.
        fCmd.setResources(new String[]{
            "~Paletták Elrendezése..." /* LABEL */,
            "Pallett\u00e1k poz\u00edcion\u00e1lsa \u00e9s megjelen\u00edt\u00e9se" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Palettes.ArrangePalettes, the first item of the Palettes submenu.
        WmiCommand.registerCommand(fCmd);

        // View.Palettes.RemovePalette Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand",
                                   "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Registered resources only; this class builds no menu item for
        // View.Palettes.RemovePalette.
        fCmd.setResources(new String[]{
            "Paletta Eltávolítása" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Palettes.RemovePalette.
        WmiCommand.registerCommand(fCmd);

        // View.Palettes.ShowDefaultPalettes Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand",
                                   "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // buildShowDefaultPalettesItem uses this label as its menu text; no tooltip is set here or
        // there.
        fCmd.setResources(new String[]{
            "Alapértelmezett Paletták Mutatása" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Palettes.ShowDefaultPalettes.
        WmiCommand.registerCommand(fCmd);

        // View.Palettes.ShowAllPalettes Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand",
                                   "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // In the menu this item comes directly after the Show Palette submenu and before the
        // default palettes item.
        fCmd.setResources(new String[]{
            "Minden Paletta Mutatása" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Palettes.ShowAllPalettes.
        WmiCommand.registerCommand(fCmd);

        // View.Palettes.ExpandAllPalettes Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand",
                                   "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The implementing class is a nested class of the palette expanded-state command, as is
        // the collapse counterpart that follows.
        fCmd.setResources(new String[]{
            "Minden Paletta Kiterjesztése" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Palettes.ExpandAllPalettes.
        WmiCommand.registerCommand(fCmd);

        // View.Palettes.CollapseAllPalettes Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand",
                                   "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Collapse counterpart of the expand-all-palettes block, with identical slot values apart
        // from the label.
        fCmd.setResources(new String[]{
            "Minden Paletta Bezárása" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Palettes.CollapseAllPalettes.
        WmiCommand.registerCommand(fCmd);

        // View.Palettes.ExpandAllDocks Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand",
                                   "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Dock commands, unlike the palette expand and collapse commands, carry a tooltip.
        // buildExpandAllDocksItem sets the same tooltip string on its menu item.
        fCmd.setResources(new String[]{
            "~Kiterjesztés" /* LABEL */,
            "Minden paletta dokkot kiterjeszt." /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Palettes.ExpandAllDocks.
        WmiCommand.registerCommand(fCmd);

        // View.Palettes.CollapseAllDocks Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand",
                                   "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The label keeps a '~' that buildCollapseAllDocksItem drops, and that builder writes the
        // tooltip with a literal accented character instead of the escape used here.
        fCmd.setResources(new String[]{
            "~Dokkok bezárása" /* LABEL */,
            "Minden paletta dokk bez\u00e1r\u00e1sa" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Palettes.CollapseAllDocks, the last entry in the Palettes submenu.
        WmiCommand.registerCommand(fCmd);

        // View.Palettes.Favorites.Add Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand",
                                   "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Slot 7 is null here instead of NONE, READ or WRITE, and the seventh constructor argument
        // is 1. This class builds no menu item for this command.
        fCmd.setResources(new String[]{
            "Hozz\u00e1ad\u00e1s a kedvenc palett\u00e1khoz" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            null,
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Palettes.Favorites.Add.
        WmiCommand.registerCommand(fCmd);

        // View.Palettes.Favorites.Remove Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand",
                                   "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Same pattern as the favorites add command, including the null slot 7; it is not placed
        // in the menu.
        fCmd.setResources(new String[]{
            "Eltávolítása a kedvenc paletták közül" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            null,
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Palettes.Favorites.Remove.
        WmiCommand.registerCommand(fCmd);

        // View.WorkbookExplorer.ShowHiddenContent Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand",
                                   "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // First workbook navigator command, with 1 as the fourth constructor argument like the
        // rest of that group. buildShowHiddenContentItem repeats the English label and tooltip.
        fCmd.setResources(new String[]{
            "Show Hidden Content" /* LABEL */,
            "Show hidden content in the Workbook Navigator palette" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.WorkbookExplorer.ShowHiddenContent.
        WmiCommand.registerCommand(fCmd);

        // View.WorkbookExplorer.ShowNumbering Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand",
                                   "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Shown in the Workbook Navigator submenu directly after the hidden content item.
        fCmd.setResources(new String[]{
            "Numbering" /* LABEL */,
            "Show numbering in the Workbook Navigator palette" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.WorkbookExplorer.ShowNumbering.
        WmiCommand.registerCommand(fCmd);

        // View.WorkbookExplorer.Mode.Browser Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand",
                                   "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // The mode commands are nested classes of one switch-mode command. None of the five mode
        // commands gets a menu item from this class.
        fCmd.setResources(new String[]{
            "Browser" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.WorkbookExplorer.Mode.Browser.
        WmiCommand.registerCommand(fCmd);

        // View.WorkbookExplorer.Mode.Developer Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand",
                                   "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Developer mode, same slot values as the browser mode apart from the label.
        fCmd.setResources(new String[]{
            "Developer" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.WorkbookExplorer.Mode.Developer.
        WmiCommand.registerCommand(fCmd);

        // View.WorkbookExplorer.Mode.AllWorkbooks Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand",
                                   "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // All-workbooks mode; English label only.
        fCmd.setResources(new String[]{
            "All Workbooks" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.WorkbookExplorer.Mode.AllWorkbooks.
        WmiCommand.registerCommand(fCmd);

        // View.WorkbookExplorer.Mode.Hidden Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand",
                                   "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Uses the same label text as View.WorkbookExplorer.ShowHiddenContent but is a separate
        // command with its own implementing class.
        fCmd.setResources(new String[]{
            "Show Hidden Content" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.WorkbookExplorer.Mode.Hidden.
        WmiCommand.registerCommand(fCmd);

        // View.WorkbookExplorer.Mode.NoFilters Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand",
                                   "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Last of the five mode commands.
        fCmd.setResources(new String[]{
            "No Filters" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.WorkbookExplorer.Mode.NoFilters.
        WmiCommand.registerCommand(fCmd);

        // View.WorkbookExplorer.Zoom.Zoom100 Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command",
                                   "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Navigator zoom presets have no tooltip or accelerator, unlike the worksheet zoom presets
        // with the same labels. buildWorkbookZoom100Item sets none either.
        fCmd.setResources(new String[]{
            "100%" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.WorkbookExplorer.Zoom.Zoom100.
        WmiCommand.registerCommand(fCmd);

        // View.WorkbookExplorer.Zoom.Zoom125 Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command",
                                   "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Navigator 125% preset; same empty optional slots as the 100% one.
        fCmd.setResources(new String[]{
            "125%" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.WorkbookExplorer.Zoom.Zoom125.
        WmiCommand.registerCommand(fCmd);

        // View.WorkbookExplorer.Zoom.Zoom150 Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command",
                                   "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Navigator 150% preset, the last item of the navigator's Zoom submenu.
        fCmd.setResources(new String[]{
            "150%" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.WorkbookExplorer.Zoom.Zoom150.
        WmiCommand.registerCommand(fCmd);

        // View.Assignment Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment",
                                   "View.Assignment", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Fourth constructor argument 1 with NONE in slot 7; slots 5 and 6 carry text.
        // buildAssignmentItem repeats the label and tooltip.
        fCmd.setResources(new String[]{
            "~Beosztás" /* LABEL */,
            "Munkaf\u00fczet megtekint\u00e9se beoszt\u00e1sk\u00e9nt" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Beoszt\u00e1s",
            "Munkaf\u00fczet megtekint\u00e9se beoszt\u00e1sk\u00e9nt...",
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Assignment.
        WmiCommand.registerCommand(fCmd);

        // View.Slides Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides",
                                   "View.Slides", "Worksheet", 0, false, false, 0, 0,
                                   "com.tallezo.worksheet.controller.view.resources.View", null, true);
        // meta F11 is the single accelerator, and buildSlidesItem installs the same stroke. The
        // View.Slides block near the end writes these values again, with slot 5 spelled using
        // escapes instead of literal characters.
        fCmd.setResources(new String[]{
            "Egym\u00e1sut\u00e1ni~k\u00e9pek" /* LABEL */,
            "Munkaf\u00fczet megtekint\u00e9se egym\u00e1s ut\u00e1ni k\u00e9pekk\u00e9nt." /* TOOLTIP */,
            null /* SMALL_ICON */,
            "meta F11" /* ACCELERATOR */,
            null,
            "Képek lejátszása egymás után",
            "Munkaf\u00fczet megtekint\u00e9se egym\u00e1s ut\u00e1ni k\u00e9pekk\u00e9nt....",
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Slides; in the menu it stands alone between two separators.
        WmiCommand.registerCommand(fCmd);

        // View.ShowRegionRanges Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand",
                                   "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Label and tooltip are null and only slot 5 has text, so any caller that needs a visible
        // label has to supply it. This command gets no menu item here.
        fCmd.setResources(new String[]{
            null /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Végrehajtási Csoportok zónájának váltása",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ShowRegionRanges.
        WmiCommand.registerCommand(fCmd);

        // View.ShowSectionRanges Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand",
                                   "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Same null-label pattern as View.ShowRegionRanges, with its own slot 5 text. It is not
        // placed in the menu.
        fCmd.setResources(new String[]{
            null /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Szekció Távolságának Váltása",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ShowSectionRanges.
        WmiCommand.registerCommand(fCmd);

        // View.Sections.AutoExpandSections Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand",
                                   "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Fourth constructor argument 1 together with WRITE and text in slot 5.
        // buildAutoExpandSectionsItem repeats the label and tooltip.
        fCmd.setResources(new String[]{
            "Autoexpanding Sections" /* LABEL */,
            "Enable or disable autoexpanding sections" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Change Autoexpanding Sections setting",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Sections.AutoExpandSections.
        WmiCommand.registerCommand(fCmd);

        // View.Sections.HideAllButtons Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons",
                                   "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // buildHideAllButtonsItem sets a tooltip with a trailing space that this resource string
        // lacks, so the two texts differ by that one character.
        fCmd.setResources(new String[]{
            "Hide all arrows and stay expanded" /* LABEL */,
            "Hide all arrows, boundaries and stay expanded" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Section Arrow Hide All",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Sections.HideAllButtons.
        WmiCommand.registerCommand(fCmd);

        // View.Sections.ShowAllButtons Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons",
                                   "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Its implementing class is nested inside the hide-all class. As with the hide command,
        // the builder's tooltip copy ends in an extra space.
        fCmd.setResources(new String[]{
            "Show all arrows" /* LABEL */,
            "Show all arrows, boundaries and allow expand/collapse" /* TOOLTIP */,
            null /* SMALL_ICON */,
            null /* ACCELERATOR */,
            null,
            "Section Arrow Show All",
            null,
            "WRITE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.Sections.ShowAllButtons, the last item of the Sections submenu.
        WmiCommand.registerCommand(fCmd);

        // View.RedrawWindow Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow",
                                   "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Only the accelerator slot, meta D, carries key text; label and tooltip are null. No menu
        // item is built for it here.
        fCmd.setResources(new String[]{
            null /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            "meta D" /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.RedrawWindow.
        WmiCommand.registerCommand(fCmd);

        // View.ExpandCode Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode",
                                   "View.ExpandCode", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // meta alt X is the single accelerator and buildExpandCodeItem installs the same stroke.
        fCmd.setResources(new String[]{
            "Expand Code Edit Region" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            "meta alt X" /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.ExpandCode.
        WmiCommand.registerCommand(fCmd);

        // View.CollapseCode Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode",
                                   "View.CollapseCode", "Worksheet", 0, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Collapse counterpart on meta alt C; its menu item follows the expand item.
        fCmd.setResources(new String[]{
            "Collapse Code Edit Region" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            "meta alt C" /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Registered as View.CollapseCode.
        WmiCommand.registerCommand(fCmd);

        // View.FullScreen Worksheet
        fCmd = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand",
                                   "View.FullScreen", "Worksheet", 1, false, false, 0, 0,
                                      "com.tallezo.worksheet.controller.view.resources.View", null, true);

        // Fourth constructor argument 1; accelerator meta ctrl F, which buildFullScreenItem
        // installs unchanged.
        fCmd.setResources(new String[]{
            "Full Screen Mode" /* LABEL */,
            null /* TOOLTIP */,
            null /* SMALL_ICON */,
            "meta ctrl F" /* ACCELERATOR */,
            null,
            null,
            null,
            "NONE",
            null,
            "default",
            null,
            null,
            null,
        });

        // Last first-phase registration; View.FullScreen becomes the final item of the built menu.
        WmiCommand.registerCommand(fCmd);

        // Loads the palette show commands before the blocks below run. Most of those blocks look
        // up View.Palettes.ShowPalette.* names that this method never constructs, and each block
        // skips its name when both lookups come back null.
        WmiShowPaletteCommand.loadShowPaletteCommands();

        // commands taken from commandHash get registered; proxies that already exist only get new resources
        boolean newCmd = false;
        // View.Palettes.ArrangePalettes Worksheet

        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ArrangePalettes");
        // Set before the lookup result is known. It stays true only when commandHash supplied the
        // proxy, which is the case where the proxy still needs registering.
        newCmd = true;

        // A miss in commandHash falls back to the registry.
        if (fOldCmd== null)
        {
            // This uses the one-argument form of getCommandProxy, while every menu builder below
            // passes a second argument of true.
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
            // A proxy found in the registry is already registered, so it only gets new resources.
            newCmd = false;
        }

        // When neither source knows the name, nothing is done for it and the method goes on to the
        // next block.
        if (fOldCmd != null)
        {
            // Same values as the first-phase ArrangePalettes array, so the visible result is
            // unchanged unless commandHash supplied a different proxy.
            fOldCmd.setResources(new String[]{
                "~Paletták Elrendezése..." /* LABEL */,
                "Pallett\u00e1k poz\u00edcion\u00e1lsa \u00e9s megjelen\u00edt\u00e9se" /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                "NONE",
                null,
                "default",
                null,
                null,
                null,
            });

            // Registration happens only for a proxy taken from commandHash; registering a registry
            // proxy again is avoided.
            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Same lookup, fall back, relabel and register-if-new sequence, now for the expression
        // palette. Its label matches the text buildExpressionItem passes to createMenuItem.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.Expression");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            // Palette label arrays leave slots 7 and 8 null, unlike the first-phase arrays, and
            // set only the label and slot 9.
            fOldCmd.setResources(new String[]{
                "Kifejez\u00e9s" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Calculus palette; the English label here matches the text buildCalculusItem uses.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.Calculus");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Calculus" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Trigonometry palette; the label matches buildTrigonometryItem's menu text.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.Trigonometry");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Trigonometric and Hyperbolic Functions" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Student random variables palette, labelled as in buildStudentRandomVariablesItem.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.StudentRandomVariables");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Student Random Variables" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Group constructors palette, labelled as in buildGroupConstructorsItem.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.GroupConstructors");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Group Constructors" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Matrix palette; the label is written with an escape here and with the literal character
        // in buildMatrixItem.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.Matrix");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "M\u00e1trix" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Layout palette, labelled as in buildLayoutItem.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.Layout");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Elrendezés" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Component palette; the label is escaped here and literal in buildComponentItem.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.Component");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "\u00d6sszetev\u0151k" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Handwriting palette, labelled as in buildHandwritingItem.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.Handwriting");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Kézírás" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // SI units palette; buildUnitsSiItem uses the same label with literal characters.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.UnitsSI");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Egys\u00e9gek (SI)" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // FPS units palette, the counterpart of the SI block above.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.UnitsFPS");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Egys\u00e9gek (FPS)" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Upper-case extended Roman alphabet palette, first of the alphabet group that follows the
        // first separator in the Show Palette submenu.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Roman Kiterjesztett - Upper Case" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Lower-case counterpart; this label and buildAlphaRomanLowerItem's text are identical
        // strings, so they stay in step only if both are edited together.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Roman KiterjesztettLower Case" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Diacritical palette, labelled as in buildAlphaDiacriticalItem.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.AlphaDiacritical");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Mell\u00e9kjel" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Greek alphabet palette.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.AlphaGreek");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "G\u00f6r\u00f6g" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Cyrillic alphabet palette.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.AlphaCyrillic");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Cirill" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Script alphabet palette; the label is written with escapes here and with literals in
        // buildAlphaScriptItem.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.AlphaScript");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "\u00cdr\u00e1s" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Open face alphabet palette.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.AlphaOpenFace");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Ny\u00edlt Arc\u00fa" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Fraktur palette, the last alphabet entry before the second separator.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.AlphaFraktur");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Fraktur" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // First of the math symbol palettes that buildShowPaletteMenu places after the second
        // separator.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.MathCommon");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Gyakran Haszn\u00e1lt Szimb\u00f3lumok" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Standard relational symbols palette.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.MathRelationalStandard");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Rel\u00e1ci\u00f3" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Round relational symbols palette.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.MathRelationalRound");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Rel\u00e1ci\u00f3s K\u00f6r" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Operators palette.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.MathOperators");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Oper\u00e1torok" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Large operators palette.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.MathLargeOperators");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Nagy Oper\u00e1torok" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Negated symbols palette.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.MathNegated");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Tagad\u00f3" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Fenced symbols palette.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.MathFenced");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "V\u00edvott" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Arrows palette.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.MathArrows");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Nyilak" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Constants and symbols palette, reached in the menu through buildMathConstantsItem.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Konstansok \u00e9s szimb\u00f3lumok" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Punctuation palette.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.MathPunctuation");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "\u00cdr\u00e1sjel" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Miscellaneous symbols palette, the last entry of the Show Palette submenu.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.MathMiscellaneous");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Vegyes" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Accents palette. In the menu it sits among the first group, before the student random
        // variables item, not with the symbol palettes.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.Accents");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Akcentusok" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Favorites palette, the first entry of the Show Palette submenu.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.Favorites");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Kedvencek" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Cloud palette, listed directly after favorites in the menu.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.Cloud");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "MapleCloud" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Variables palette, labelled as in buildVariableManagerItem.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.VariableManager");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Variables" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // Expression variables palette, looked up under the ENBVariableManager name as it stands.
        fOldCmd = (WmiCommand)commandHash.get("View.Palettes.ShowPalette.ENBVariableManager");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Expression-Variables" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }



        // The name passed here is one string containing three zoom command names separated by tab
        // characters, and both lookups use the whole string as a single key. The block acts only
        // if something answers to that exact key, and then it writes an array whose only non-null
        // slot is slot 9.
        fOldCmd = (WmiCommand)commandHash.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                null /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }

        // Another key made of two command names joined by tabs, handled the same way as the zoom
        // key above, with the same all-null array apart from slot 9.
        fOldCmd = (WmiCommand)commandHash.get("View.Section.DrawButton\t\tView.Assignment");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
            newCmd = false;
        }
        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                null /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }

        // View.Slides
        fOldCmd = (WmiCommand)commandHash.get("View.Slides");
        // View.Slides was registered in the first phase, so a registry hit leaves newCmd false and
        // only the resources are rewritten.
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Slides");
            newCmd = false;
        }
        if (fOldCmd != null)
        {
            // Writes the same values as the first-phase View.Slides array, with slot 5 spelled
            // using escapes.
            fOldCmd.setResources(new String[]{
                "Egym\u00e1sut\u00e1ni~k\u00e9pek" /* LABEL */,
                "Munkaf\u00fczet megtekint\u00e9se egym\u00e1s ut\u00e1ni k\u00e9pekk\u00e9nt." /* TOOLTIP */,
                null /* SMALL_ICON */,
                "meta F11" /* ACCELERATOR */,
                null,
                "K\u00e9pek lej\u00e1tsz\u00e1sa egym\u00e1s ut\u00e1n",
                "Munkaf\u00fczet megtekint\u00e9se egym\u00e1s ut\u00e1ni k\u00e9pekk\u00e9nt....",
                "NONE",
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }


        // View.Sections.ExpandSection is rewritten with the values it received in the first phase,
        // so both arrays have to change together.
        fOldCmd = (WmiCommand)commandHash.get("View.Sections.ExpandSection");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                "Szekció Kiterjesztése" /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                "Szekció Kiterjesztése",
                "Szekció kiterjesztése...",
                "WRITE",
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }


        // Tab-joined key again, combining the redraw and expand-code names, with an array that is
        // null except for slot 9.
        fOldCmd = (WmiCommand)commandHash.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                null /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }


        // Tab-joined key pairing the collapse-code name with a File command name; it is handled
        // like the other such keys.
        fOldCmd = (WmiCommand)commandHash.get("View.CollapseCode\t\t\t\tFile.NextTab");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                null /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }


        // File.PreviousTab is not created anywhere in this method, so this block acts only if
        // another source has registered that name.
        fOldCmd = (WmiCommand)commandHash.get("File.PreviousTab");
        newCmd = true;

        if (fOldCmd== null)
        {
            fOldCmd = WmiCommand.getCommandProxy("File.PreviousTab");
            newCmd = false;
        }

        if (fOldCmd != null)
        {
            fOldCmd.setResources(new String[]{
                null /* LABEL */,
                null /* TOOLTIP */,
                null /* SMALL_ICON */,
                null /* ACCELERATOR */,
                null,
                null,
                null,
                null,
                null,
                "default",
                null,
                null,
                null,
            });

            if (newCmd) WmiCommand.registerCommand(fOldCmd);
        }

        // Restores automatic registration after the last explicit registration, so proxies created
        // later elsewhere are registered as they are made again.
        WmiCommand.setAutoRegister(true);

        // The method has no path that returns false.
        return true;
    }


    /**
     * WmiMenuBuilder entry point. It fills the given menu and relies on loadCommands having
     * registered the commands earlier, since the helpers only look proxies up.
     */
    public void buildMenu(JMenu menu)
    {
        buildViewMenu(menu);
    }


    //
    // private methods for building the menu
    //

    private void buildViewMenu(JMenu menu)
    {
        // Overwrites whatever text the passed-in menu already had.
        menu.setText("Megtekint");

        // Each builder's result is held here and added only when not null, so a command missing
        // from the registry leaves no gap item.
        JMenuItem menuItem = null;
        // A new JMenu is made for each submenu; the same variable is reused for the navigator,
        // palettes, zoom factor and sections submenus.
        JMenu subMenu = null;

        // next tab command
        menuItem = buildNextTabItem(menu);
        // The separators between groups are added without any check. If every item of a group is
        // missing, two separators end up next to each other.
        if (menuItem != null)
        {
            // The parent is passed to the builder and again used here: the builder only wires
            // listeners against it, and this call attaches the item.
            menu.add(menuItem);
        }

        // previous tab command
        menuItem = buildPreviousTabItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // create separator
        menu.addSeparator();

        // tool bar item
        menuItem = buildToolBarItem(menu);
        // Toolbar, context bar, status bar, markers, task highlight, atomic variables and
        // assignment items form one group between separators.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // context bar item
        menuItem = buildContextBarItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // status bar item
        menuItem = buildStatusBarItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // markers item
        menuItem = buildMarkersItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // highlight task elements item
        menuItem = buildHighlightTaskElementsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // toggle atomic variables item
        menuItem = buildToggleAtomicVariablesItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // assignment item
        menuItem = buildAssignmentItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // create separator
        menu.addSeparator();

        // slides item
        menuItem = buildSlidesItem(menu);
        // The slides item is added between its own pair of separators.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // create separator
        menu.addSeparator();

        // subexpression popups item
        menuItem = buildSubexpressionPopupsItem(menu);
        // The clickable popups item also gets its own pair of separators.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // create separator
        menu.addSeparator();

        // Workbook Explorer menu
        subMenu = new JMenu();
        // The navigator submenu sets its own text and is added next even if none of its items
        // could be built.
        buildWorkbookNavigatorMenu(subMenu);
        menu.add(subMenu);

        // palettes menu
        subMenu = new JMenu();
        // Palettes submenu; its nested Show Palette submenu is built inside buildPalettesMenu.
        buildPalettesMenu(subMenu);
        menu.add(subMenu);

        // zoom factor menu
        subMenu = new JMenu();
        // Worksheet zoom submenu. It is distinct from the navigator's Zoom submenu built by
        // buildZoomMenu.
        buildZoomFactorMenu(subMenu);
        menu.add(subMenu);

        // typesetting rules item
        menuItem = buildTypesettingRulesItem(menu);
        // Typesetting rules, view contents and header/footer items follow the three submenus
        // without a separator between them.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // views contents item
        menuItem = buildViewContentsItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // header / footer item
        menuItem = buildHeaderFooterItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // create separator
        menu.addSeparator();

        // back item
        menuItem = buildBackItem(menu);
        // Back, Home and Forward are added in that order, so Home sits between the two history
        // commands.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // home item
        menuItem = buildHomeItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // forward item
        menuItem = buildForwardItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // create separator
        menu.addSeparator();

        // sections menu
        subMenu = new JMenu();
        // Sections submenu, placed alone between separators.
        buildSectionsMenu(subMenu);
        menu.add(subMenu);

        // create separator
        menu.addSeparator();

        // expand code item
        menuItem = buildExpandCodeItem(menu);
        // Expand and collapse code items form a group with their meta alt accelerators.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // collapse code item
        menuItem = buildCollapseCodeItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // create separator
        menu.addSeparator();

        // tab new window item
        menuItem = buildTabNewWindowItem(menu);
        // Tab-in-new-window and full screen items close the menu without a trailing separator.
        if (menuItem != null)
        {
            menu.add(menuItem);
        }

        // full screen item
        menuItem = buildFullScreenItem(menu);
        if (menuItem != null)
        {
            menu.add(menuItem);
        }
    }

    /**
     * Builds the next-tab item. Every item builder follows the same steps: look up the proxy by
     * name, create the item with plain text, attach listeners, and return null at the first
     * missing piece so the caller skips the item.
     */
    private JMenuItem buildNextTabItem(JMenu parent)
    {
        JMenuItem command = null;
        // The name must equal the one loadCommands registered; a null result ends the method with
        // a null item.
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.NextTab", true);
        if (jmapleCmd != null)
        {
            // The text passed here leaves out the '~' found in the resource label, and the created
            // item may itself be null.
            command = jmapleCmd.createMenuItem("Next Tab");
            if (command != null)
            {
                // The proxy itself is the ActionListener, so choosing the item runs the registered
                // command.
                command.addActionListener(jmapleCmd);
                // Only the first of the two strokes in the resource text is installed here; the
                // PAGE_DOWN variant stays in the resource only.
                command.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Called after the listener and accelerator are set, with the parent menu passed
                // so the proxy can attach its own listeners to both.
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        // Null when the proxy or item could not be obtained, which buildViewMenu treats as "leave
        // this item out".
        return command;
    }

    /**
     * Builds the previous-tab item with ctrl shift TAB as its accelerator; the ctrl PAGE_UP stroke
     * in the resources is not installed here.
     */
    private JMenuItem buildPreviousTabItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Previous Tab");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the toolbar item with text and tooltip copied from the View.ToolBar resources, and
     * sets no accelerator.
     */
    private JMenuItem buildToolBarItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ToolBar", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Eszközt\u00e1r");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("A kép v\u00e1lt\u00e1sa a f\u0151 eszközt\u00e1rr\u00f3l");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the context bar item; its tooltip string must be kept equal to the View.ContextBar
     * resource by hand.
     */
    private JMenuItem buildContextBarItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ContextBar", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Tartalom");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("A kép v\u00e1lt\u00e1sa a tartalom f\u00fcgg\u0151 r\u00e9szr\u0151l");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the status bar item; its label and tooltip mix literal accented characters with
     * escapes for text the resources write fully escaped.
     */
    private JMenuItem buildStatusBarItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.StatusBar", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Állapot Mutató");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("V\u00e1lt\u00e1s az állapot mutat\u00f3r\u00f3l");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the markers item from View.Markers, again with literals where the resources use
     * escapes.
     */
    private JMenuItem buildMarkersItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Markers", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Jelölők");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("V\u00e1lt\u00e1s a jelölő ter\u00fcletr\u0151l");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the task highlight item; no accelerator is configured for this command in either
     * place.
     */
    private JMenuItem buildHighlightTaskElementsItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Feladat Részek");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Kiemelés bekapcsol\u00e1sa a k\u00fcl\u00f6nb\u00f6z\u0151 feladat r\u00e9szek kiemel\u00e9s\u00e9hez.");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the atomic variables toggle item with English text matching its resources.
     */
    private JMenuItem buildToggleAtomicVariablesItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Atomic Variables");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Toggle formatting for atomic variables.");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the assignment item, the last of the first display group before the separator.
     */
    private JMenuItem buildAssignmentItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Assignment", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Beosztás");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Munkaf\u00fczet megtekint\u00e9se beoszt\u00e1sk\u00e9nt");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the slides item. It is the only item in the first part of the menu to set both a
     * tooltip and an accelerator (meta F11), and it drops the '~' from the resource label.
     */
    private JMenuItem buildSlidesItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Slides", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Egym\u00e1sut\u00e1nik\u00e9pek");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Munkaf\u00fczet megtekint\u00e9se egymás ut\u00e1ni k\u00e9pekk\u00e9nt.");
                command.setAccelerator(KeyStroke.getKeyStroke("meta F11"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the clickable popups item; the icon named in its resources is not set here.
     */
    private JMenuItem buildSubexpressionPopupsItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Clickable Math Popups");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Toggle the display of clickable math popups");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Fills the navigator submenu: the hidden content and numbering items, then a nested Zoom
     * submenu that is always added.
     */
    private void buildWorkbookNavigatorMenu(JMenu parent)
    {
        // The submenu text is fixed English here; no resource lookup supplies it.
        parent.setText("Workbook Navigator");

        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // show hidden content item
        menuItem = buildShowHiddenContentItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // show numbering item
        menuItem = buildShowNumberingItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // Workbook Explorer zoom menu
        subMenu = new JMenu();
        // Builds the navigator zoom submenu, which uses the View.WorkbookExplorer.Zoom.* commands
        // rather than the worksheet zoom commands.
        buildZoomMenu(subMenu);
        parent.add(subMenu);
    }

    /**
     * Builds the navigator's hidden content item with text and tooltip matching its resources.
     */
    private JMenuItem buildShowHiddenContentItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Show Hidden Content");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Show hidden content in the Workbook Navigator palette");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the navigator numbering item.
     */
    private JMenuItem buildShowNumberingItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Numbering");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Show numbering in the Workbook Navigator palette");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Fills the navigator zoom submenu with 100, 125 and 150 percent in that order, with no
     * separator between them.
     */
    private void buildZoomMenu(JMenu parent)
    {
        parent.setText("Zoom");
        // Named command here, though it holds menu items as menuItem does in the other submenu
        // builders.
        JMenuItem command = null;

        // view zoom 100 item
        command = buildWorkbookZoom100Item(parent);
        if (command != null)
        {
            parent.add(command);
        }


        // view zoom 125 item
        command = buildWorkbookZoom125Item(parent);
        if (command != null)
        {
            parent.add(command);
        }

        // view zoom 150 item
        command = buildWorkbookZoom150Item(parent);
        if (command != null)
        {
            parent.add(command);
        }

    }

    /**
     * Builds the navigator 100% item without tooltip or accelerator, matching its empty resource
     * slots.
     */
    private JMenuItem buildWorkbookZoom100Item(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("100%");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the navigator 125% item in the same way.
     */
    private JMenuItem buildWorkbookZoom125Item(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("125%");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the navigator 150% item, the last of the three.
     */
    private JMenuItem buildWorkbookZoom150Item(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("150%");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Fills the Palettes submenu: arrange, a nested Show Palette submenu, show all, show default,
     * then expand and collapse groups for palettes and for docks, each group set off by a
     * separator.
     */
    private void buildPalettesMenu(JMenu parent)
    {
        parent.setText("Paletták");

        JMenuItem menuItem = null;
        JMenu subMenu = null;

        // arrange palettes item
        menuItem = buildArrangePalettesItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // show palette menu
        subMenu = new JMenu();
        // The Show Palette submenu is always added, even if no palette command was loaded by
        // loadShowPaletteCommands.
        buildShowPaletteMenu(subMenu);
        parent.add(subMenu);

        // show all palettes item
        menuItem = buildShowAllPalettesItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // show default palettes item
        menuItem = buildShowDefaultPalettesItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // create separator
        parent.addSeparator();

        // expand all palettes item
        menuItem = buildExpandAllPalettesItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // collapse all palettes item
        menuItem = buildCollapseAllPalettesItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // create separator
        parent.addSeparator();

        // expand all docks item
        menuItem = buildExpandAllDocksItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // collapse all docks item
        menuItem = buildCollapseAllDocksItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    /**
     * Builds the arrange palettes item with the same text and tooltip as the resources written in
     * both phases of loadCommands.
     */
    private JMenuItem buildArrangePalettesItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Paletták Elrendezése...");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Pallett\u00e1k poz\u00edcion\u00e1lsa \u00e9s megjelen\u00edt\u00e9se");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Fills the Show Palette submenu in three groups. The first group holds favorites through
     * group constructors, including accents and the student random variables palette. The alphabet
     * palettes follow after a separator, and the math symbol palettes after a second separator.
     */
    private void buildShowPaletteMenu(JMenu parent)
    {
        parent.setText("Paletta Mutatása");

        JMenuItem menuItem = null;

        // favorites item
        menuItem = buildFavoritesItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // cloud item
        menuItem = buildCloudItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // variable manager item
        menuItem = buildVariableManagerItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // expression variables item
        menuItem = buildExpressionVariablesItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // expression item
        menuItem = buildExpressionItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // calculus item
        menuItem = buildCalculusItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // matrix item
        menuItem = buildMatrixItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // layout item
        menuItem = buildLayoutItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // component item
        menuItem = buildComponentItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // handwriting item
        menuItem = buildHandwritingItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // units SI item
        menuItem = buildUnitsSiItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // units FPS item
        menuItem = buildUnitsFpsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // Accents  item
        menuItem = buildAccentsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // Student random variables item
        menuItem = buildStudentRandomVariablesItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // Trigonometric and Hyperbolic functions compact item
        menuItem = buildTrigonometryItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // Group Constructors
        menuItem = buildGroupConstructorsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // create separator
        parent.addSeparator();

        // Alpha Roman Upper item
        menuItem = buildAlphaRomanUpperItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Alpha Roman Lower item
        menuItem = buildAlphaRomanLowerItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Alpha Diacritical item
        menuItem = buildAlphaDiacriticalItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Alpha Greek item
        menuItem = buildAlphaGreekItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Alpha Cyrillic item
        menuItem = buildAlphaCyrillicItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Alpha Script item
        menuItem = buildAlphaScriptItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Alpha Open Face item
        menuItem = buildAlphaOpenFaceItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Alpha Fraktur item
        menuItem = buildAlphaFrakturItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // create separator
        parent.addSeparator();

        // Math Common item
        menuItem = buildMathCommonItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Math Relational Standard item
        menuItem = buildMathRelationalStandardItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Math Relational Round item
        menuItem = buildMathRelationalRoundItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Operators
        menuItem = buildMathOperatorsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Large Operators
        menuItem = buildMathLargeOperatorsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Negated items
        menuItem = buildMathNegatedItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Fenced Item
        menuItem = buildMathFencedItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Math Arrows Item
        menuItem = buildMathArrowsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Math Constants
        menuItem = buildMathConstantsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Math Punctuation Item
        menuItem = buildMathPunctuationItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // Math Miscellaneous Item
        menuItem = buildMathMiscellaneousItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }


    }

    /**
     * Builds the favorites palette item; like all Show Palette items it sets no tooltip or
     * accelerator.
     */
    private JMenuItem buildFavoritesItem(JMenu parent)
    {
        // Favorites
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Kedvencek");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the cloud palette item from View.Palettes.ShowPalette.Cloud.
     */
    private JMenuItem buildCloudItem(JMenu parent)
    {
        // Cloud
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("MapleCloud");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the variables palette item.
     */
    private JMenuItem buildVariableManagerItem(JMenu parent)
    {
        // Variables
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Variables");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the expression variables item, looked up under the ENBVariableManager name as it
     * stands.
     */
    private JMenuItem buildExpressionVariablesItem(JMenu parent)
    {
        // Expression-Variables
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Expression-Variables");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the expression palette item.
     */
    private JMenuItem buildExpressionItem(JMenu parent)
    {
        // Expression
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Kifejezés");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }


    /**
     * Builds the calculus palette item.
     */
    private JMenuItem buildCalculusItem(JMenu parent)
    {
        // Calculus
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Calculus");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the matrix palette item.
     */
    private JMenuItem buildMatrixItem(JMenu parent)
    {
        // Matrix
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Mátrix");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the layout palette item.
     */
    private JMenuItem buildLayoutItem(JMenu parent)
    {
        // Layout
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Elrendezés");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the component palette item.
     */
    private JMenuItem buildComponentItem(JMenu parent)
    {
        // Component
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Összetevők");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the handwriting palette item.
     */
    private JMenuItem buildHandwritingItem(JMenu parent)
    {
        // Handwriting
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Kézírás");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the SI units palette item.
     */
    private JMenuItem buildUnitsSiItem(JMenu parent)
    {
        // UnitsSI
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Egységek (SI)");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the FPS units palette item.
     */
    private JMenuItem buildUnitsFpsItem(JMenu parent)
    {
        // UnitsFPS
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Egységek (FPS)");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the accents palette item, which the caller places before the student random variables
     * item.
     */
    private JMenuItem buildAccentsItem(JMenu parent)
    {
        // Accents
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Akcentusok");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the student random variables palette item.
     */
    private JMenuItem buildStudentRandomVariablesItem(JMenu parent)
    {
        // StudentRandomVariables
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Student Random Variables");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the trigonometric and hyperbolic functions palette item.
     */
    private JMenuItem buildTrigonometryItem(JMenu parent)
    {
        // Trigonometric functions compact item
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Trigonometric and Hyperbolic Functions");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the group constructors item, the last entry before the first separator.
     */
    private JMenuItem buildGroupConstructorsItem(JMenu parent)
    {
        // Group Constructors
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Group Constructors");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the upper-case extended Roman alphabet item, the first entry after the first
     * separator.
     */
    private JMenuItem buildAlphaRomanUpperItem(JMenu parent)
    {
        // Alpha Roman Upper
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Roman Kiterjesztett - Upper Case");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the lower-case extended Roman alphabet item; its text is identical to the label the
     * second phase of loadCommands writes.
     */
    private JMenuItem buildAlphaRomanLowerItem(JMenu parent)
    {
        // Alpha Roman Lower
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Roman KiterjesztettLower Case");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the diacritical alphabet item.
     */
    private JMenuItem buildAlphaDiacriticalItem(JMenu parent)
    {
        // Alpha Diacritical
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Mellékjel");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the Greek alphabet item.
     */
    private JMenuItem buildAlphaGreekItem(JMenu parent)
    {
        // Alpha Greek
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Görög");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the Cyrillic alphabet item.
     */
    private JMenuItem buildAlphaCyrillicItem(JMenu parent)
    {
        // Alpha Cyrillic
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Cirill");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the script alphabet item.
     */
    private JMenuItem buildAlphaScriptItem(JMenu parent)
    {
        // Alpha Script
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Írás");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the open face alphabet item.
     */
    private JMenuItem buildAlphaOpenFaceItem(JMenu parent)
    {
        // Alpha Open Face
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Nyílt Arcú");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;

    }

    /**
     * Builds the Fraktur alphabet item, the last entry before the second separator.
     */
    private JMenuItem buildAlphaFrakturItem(JMenu parent)
    {
        // Alpha Fraktur
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Fraktur");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;

    }


    /**
     * Builds the common symbols item, the first math symbol palette.
     */
    private JMenuItem buildMathCommonItem(JMenu parent)
    {
        // Math Common
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Gyakran Használt Szimbólumok");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the standard relational symbols item.
     */
    private JMenuItem buildMathRelationalStandardItem(JMenu parent)
    {
        // Math Relational Standard
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Reláció");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the round relational symbols item.
     */
    private JMenuItem buildMathRelationalRoundItem(JMenu parent)
    {
        // Math Relational Round
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Relációs Kör");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the operators item.
     */
    private JMenuItem buildMathOperatorsItem(JMenu parent)
    {
        // Math Operators
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Operátorok");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;

    }

    /**
     * Builds the large operators item.
     */
    private JMenuItem buildMathLargeOperatorsItem(JMenu parent)
    {
        // Math Large Operators
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Nagy Operátorok");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the negated symbols item.
     */
    private JMenuItem buildMathNegatedItem(JMenu parent)
    {
        // Math Negated
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Tagadó");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the fenced symbols item.
     */
    private JMenuItem buildMathFencedItem(JMenu parent)
    {
        // Math Fenced
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Vívott");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the arrows item.
     */
    private JMenuItem buildMathArrowsItem(JMenu parent)
    {
        // Math Arrows
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Nyilak");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the constants and symbols item from the MathConstantsAndSymbols command.
     */
    private JMenuItem buildMathConstantsItem(JMenu parent)
    {
        // Math Constants
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Konstansok és szimbólumok");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the punctuation item.
     */
    private JMenuItem buildMathPunctuationItem(JMenu parent)
    {
        // Math Punctuation
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Írásjel");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the miscellaneous symbols item, the final entry of the Show Palette submenu.
     */
    private JMenuItem buildMathMiscellaneousItem(JMenu parent)
    {
        // Math Miscellaneous
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Vegyes");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }


    /**
     * Builds the show all palettes item; its text matches the resource label, which has no '~'.
     */
    private JMenuItem buildShowAllPalettesItem(JMenu parent)
    {
        // show all palettes item
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Minden Paletta Mutatása");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }


    /**
     * Builds the show default palettes item.
     */
    private JMenuItem buildShowDefaultPalettesItem(JMenu parent)
    {
        // show default palettes item
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Alapértelmezett Paletták Mutatása");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the expand all palettes item, the first entry after the first separator in the
     * Palettes submenu.
     */
    private JMenuItem buildExpandAllPalettesItem(JMenu parent)
    {
        // expand all palettes item
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Minden Paletta Kiterjesztése");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the collapse all palettes item.
     */
    private JMenuItem buildCollapseAllPalettesItem(JMenu parent)
    {
        // collapse all palettes item
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Minden Paletta Bezárása");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the expand all docks item. Together with the collapse counterpart, it is one of the
     * two Palettes entries that set a tooltip.
     */
    private JMenuItem buildExpandAllDocksItem(JMenu parent)
    {
        // expand all docks
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Kiterjesztés");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Minden paletta dokkot kiterjeszt.");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the collapse all docks item, with its tooltip written using a literal character.
     */
    private JMenuItem buildCollapseAllDocksItem(JMenu parent)
    {
        // collapse all docks item
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Dokkok bezárása");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Minden paletta dokk bezárása");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Fills the worksheet zoom submenu: the default item first, then the presets from 75% to 400%,
     * a separator, then zoom in and zoom out.
     */
    private void buildZoomFactorMenu(JMenu parent)
    {
        // The submenu text is fixed here and not taken from any registered command.
        parent.setText("Zoom tényez\u0151");

        JMenuItem menuItem = null;

        // default zoom item
        menuItem = buildDefaultZoomItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // zoom 75 factor item
        menuItem = buildZoomFactorZoom75Item(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // zoom 100 factor item
        menuItem = buildZoomFactorZoom100Item(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // zoom 125 factor item
        menuItem = buildZoomFactorZoom125Item(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // zoom 150 factor item
        menuItem = buildZoomFactorZoom150Item(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // zoom 200 factor item
        menuItem = buildZoomFactorZoom200Item(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
        // zoom 300 factor item
        menuItem = buildZoomFactorZoom300Item(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // zoom 400 factor item
        menuItem = buildZoomFactorZoom400Item(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // create a separator
        parent.addSeparator();

        // zoom in item
        menuItem = buildZoomInItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // zoom out item
        menuItem = buildZoomOutItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    /**
     * Builds the default zoom item on meta 0. Placing it first in the list does not change its
     * digit binding.
     */
    private JMenuItem buildDefaultZoomItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Default");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Zoom To Default");
                command.setAccelerator(KeyStroke.getKeyStroke("meta 0"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the 75% item. Its accelerator meta 1 must match the first resource stroke, or the
     * menu shows a different key than the resources list.
     */
    private JMenuItem buildZoomFactorZoom75Item(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("75%");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Zoom 75%");
                command.setAccelerator(KeyStroke.getKeyStroke("meta 1"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the 100% item on meta 2.
     */
    private JMenuItem buildZoomFactorZoom100Item(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("100%");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Zoom 100%");
                command.setAccelerator(KeyStroke.getKeyStroke("meta 2"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the 125% item on meta 3.
     */
    private JMenuItem buildZoomFactorZoom125Item(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("125%");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Zoom 125%");
                command.setAccelerator(KeyStroke.getKeyStroke("meta 3"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the 150% item on meta 4; the icon named in its resources is not set here.
     */
    private JMenuItem buildZoomFactorZoom150Item(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("150%");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Zoom 150%");
                command.setAccelerator(KeyStroke.getKeyStroke("meta 4"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the 200% item on meta 5.
     */
    private JMenuItem buildZoomFactorZoom200Item(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("200%");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Zoom 200%");
                command.setAccelerator(KeyStroke.getKeyStroke("meta 5"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the 300% item on meta 6.
     */
    private JMenuItem buildZoomFactorZoom300Item(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("300%");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Zoom 300%");
                command.setAccelerator(KeyStroke.getKeyStroke("meta 6"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the 400% item on meta 7, the last preset before the separator.
     */
    private JMenuItem buildZoomFactorZoom400Item(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("400%");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Zoom 400%");
                command.setAccelerator(KeyStroke.getKeyStroke("meta 7"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the zoom in item on ctrl shift EQUALS, the same single stroke as its resources.
     */
    private JMenuItem buildZoomInItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Zoom In");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Zoom In");
                command.setAccelerator(KeyStroke.getKeyStroke("ctrl shift EQUALS"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the zoom out item; of the two strokes in its resources it installs ctrl MINUS only.
     */
    private JMenuItem buildZoomOutItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Zoom Out");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Zoom Out");
                command.setAccelerator(KeyStroke.getKeyStroke("ctrl MINUS"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the typesetting rules item with the full tooltip copied from the resources.
     */
    private JMenuItem buildTypesettingRulesItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Betűszedési szabályok...");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Betűszedési szab\u00e1lyok ellen\u0151rz\u00e9s\u00e9s\u00e9nek \u00e9s a szab\u00e1lyok megjelen\u00edt\u00e9s\u00e9nek az enged\u00e9lyez\u00e9se");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the show/hide contents item; its text keeps the trailing dots of the resource label.
     */
    private JMenuItem buildViewContentsItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ViewContents", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Tartalmak Mutatása/Elrejtése...");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Munkaf\u00fczet tartalmak mutat\u00e1sa vagy elrejt\u00e9se");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the header and footer item.
     */
    private JMenuItem buildHeaderFooterItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Fejléc Lábléc...");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Fejl\u00e9c l\u00e1bl\u00e9c");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the back item; the icon named in its resources is not set here.
     */
    private JMenuItem buildBackItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Back", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Vissza");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Menjen vissza az el\u0151z\u0151 munkaf\u00fczetre a hiperhivatkoz\u00e1s t\u00f6rt\u00e9nelemben");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;

    }

    /**
     * Builds the home item with the English text and tooltip from its resources.
     */
    private JMenuItem buildHomeItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Home", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Home");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Open the start page");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the forward item, last of the history group.
     */
    private JMenuItem buildForwardItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Forward", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("El\u0151re");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Menjen el\u0151re a k\u00f6vetkez\u0151 munkaf\u00fczetre a hiperhivatkoz\u00e1s t\u00f6rt\u00e9nelemben");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;

    }

    /**
     * Fills the Sections submenu with expand all, collapse all, auto expand, hide all buttons and
     * show all buttons, without separators. The single-section commands and DrawButton are not
     * included.
     */
    private void buildSectionsMenu(JMenu parent)
    {
        // Fixed English text for the submenu.
        parent.setText("Sections");

        JMenuItem menuItem = null;

        // expand all sections item
        menuItem = buildExpandAllSectionsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // collapse all sections item
        menuItem = buildCollapseAllSectionsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // auto expand sections item
        menuItem = buildAutoExpandSectionsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // hide all buttons item
        menuItem = buildHideAllButtonsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }

        // show all buttons item
        menuItem = buildShowAllButtonsItem(parent);
        if (menuItem != null)
        {
            parent.add(menuItem);
        }
    }

    /**
     * Builds the expand all sections item.
     */
    private JMenuItem buildExpandAllSectionsItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Minden Szekció kiterjesztése");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Minden Szekció kiterjesztése munkaf\u00fczetben");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the collapse all sections item; its tooltip repeats the resource text.
     */
    private JMenuItem buildCollapseAllSectionsItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Minden szekció Bezárása");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Minden szekció Bezárása Munkaf\u00fczetben");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the autoexpanding sections item.
     */
    private JMenuItem buildAutoExpandSectionsItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Autoexpanding Sections");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Enable or disable autoexpanding sections");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the hide all buttons item; its tooltip ends with a space that the resource tooltip
     * does not have.
     */
    private JMenuItem buildHideAllButtonsItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Hide all arrows and stay expanded");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Hide all arrows, boundaries and stay expanded ");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the show all buttons item, again with a trailing space in the tooltip.
     */
    private JMenuItem buildShowAllButtonsItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Show all arrows");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the expand code item on meta alt X.
     */
    private JMenuItem buildExpandCodeItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Expand Code Edit Region");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setAccelerator(KeyStroke.getKeyStroke("meta alt X"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the collapse code item on meta alt C.
     */
    private JMenuItem buildCollapseCodeItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Collapse Code Edit Region");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setAccelerator(KeyStroke.getKeyStroke("meta alt C"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the tab-in-new-window item without tooltip, since its resources provide none.
     */
    private JMenuItem buildTabNewWindowItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Fül megnyitása új ablakban");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }

    /**
     * Builds the full screen item on meta ctrl F, the final item of the View menu.
     */
    private JMenuItem buildFullScreenItem(JMenu parent)
    {
        JMenuItem command = null;
        WmiCommand jmapleCmd = WmiCommand.getCommandProxy("View.FullScreen", true);
        if (jmapleCmd != null)
        {
            command = jmapleCmd.createMenuItem("Full Screen Mode");
            if (command != null)
            {
                command.addActionListener(jmapleCmd);
                command.setAccelerator(KeyStroke.getKeyStroke("meta ctrl F"));
                jmapleCmd.addMenuListeners(parent, command);
            }
        }
        return command;
    }
}
