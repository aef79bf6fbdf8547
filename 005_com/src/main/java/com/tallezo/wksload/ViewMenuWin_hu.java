/*
 * Registers the view menu's commands with a shared command registry, then builds a Swing menu tree
 * whose items look those commands up by name. loadCommands turns auto-registration off and creates
 * one WmiCommandProxy per command name, each with a class name and a thirteen-entry resource
 * array. It registers each proxy explicitly, re-applies resources to proxies fetched by name, and
 * turns auto-registration back on. buildMenu fills the given JMenu and its submenus through one
 * private method per menu and one per item. Each item method asks the registry for its command by
 * name, so an item appears only if its name was registered before buildMenu runs. The labels,
 * tooltips, mnemonics and accelerators that the item methods set copy values from the resource
 * arrays by hand, so an edit on one side has to be mirrored on the other.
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
 * Holds no fields. Every lookup and registration goes through static calls on WmiCommand, so
 * nothing is carried between calls on an instance of this class. The two public methods
 * communicate only through the command names they share, such as "View.NextTab", which
 * loadCommands registers and buildItem4993 later looks up.
 */
public class ViewMenuWin_hu implements WmiMenuBuilder
{

    public ViewMenuWin_hu()
    {
    }

    /**
     * Runs in three phases. First it constructs, sets resources for and registers each command
     * proxy. Next it calls the palette loader. Last, for a list of names, it looks up a proxy by
     * name, replaces its resources and registers it again only in the map case. Auto-registration
     * is off for the whole body and is switched back on just before the return. The result is true
     * on every path that reaches the end.
     */
    public boolean loadCommands()
    {
        // Reused by every block below. Each block overwrites it before reading it, so a value
        // never carries from one command into the next except through the registry.
        WmiCommand command = null;
        // Consulted by every block after the palette loader with a command name as key; a hit
        // marks the proxy as one that still needs an explicit registerCommand after its resources
        // change.
        HashMap map = new HashMap();
        // Sends a progress message naming this loader before any command is touched; nothing later
        // in the method depends on it.
        WmiWorksheet.progress("loadCommands in ViewMenuWin_hu.java");
        // Paired with the setAutoRegister(true) at the end of the method. In between, every proxy
        // gets its resources first and is then passed to an explicit registerCommand call. New
        // commands added here should keep that order: construct, set resources, register.
        WmiCommand.setAutoRegister(false);
        // The first argument is the binary name of a class, with $ separating a nested class such
        // as NextTab inside WmiWorksheetViewTabCommand. The second is the command name that
        // buildItem4993 passes to getCommandProxy, so the two strings must match exactly or the
        // menu item is left out. Across this method, the fourth argument is only 0 or 1, the
        // seventh is 0, 1 or 2, the eighth is always 0, and the fifth is true only for
        // View.Sections.ExpandAllSections and View.Home.
        command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$NextTab", "View.NextTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    // Every resource array in this method has thirteen entries, and the builder methods show how
    // they line up. Entry 0 is the label, with ~ before the mnemonic letter: "~Next Tab" gives 'N'
    // in buildItem4993. Entry 1 is the tooltip. Entry 3 is a comma-separated keystroke list whose
    // first part becomes the accelerator. Entry 7 is NONE, READ, WRITE or null, entry 8 is TRUE,
    // FALSE or null, and entry 9 is always "default".
    command.setResources(new String[] {
        "~Next Tab", null, null, "ctrl TAB, ctrl PAGE_DOWN", null, null, null, "NONE", null, "default", null, null, null
    });
    // Registered under "View.NextTab". This is the name buildItem4993 asks for, so renaming either
    // side alone makes the Next Tab item disappear without any error.
    WmiCommand.registerCommand(command);
    // Same shape as the Next Tab command, using the nested class PreviousTab. The ~ before "v" in
    // "Pre~vious Tab" gives the 'v' mnemonic that buildItem4994 sets.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTabCommand$PreviousTab", "View.PreviousTab", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    // Of "ctrl shift TAB, ctrl PAGE_UP", buildItem4994 installs only "ctrl shift TAB" as the menu
    // accelerator.
    command.setResources(new String[] {
        "Pre~vious Tab", null, null, "ctrl shift TAB, ctrl PAGE_UP", null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // From here on, the bar, marker and popup commands pass 1 as the fourth constructor argument,
    // while the two tab commands above pass 0. Entry 7 stays NONE for this group.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewToolbar", "View.ToolBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    // Entry 1 is copied word for word as the tooltip in buildItem4995, and the 'E' after ~ becomes
    // that item's mnemonic.
    command.setResources(new String[] {
        "~Eszköztár", "A kép váltása a f\u0151 eszköztárról", null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContextbar", "View.ContextBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~Tartalom", "A kép váltása a tartalom függ\u0151 részr\u0151l", null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The ~ sits before "Á", so buildItem4997 sets 'Á' as the mnemonic; the label passed to
    // createMenuItem is entry 0 without the ~.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewStatusbar", "View.StatusBar", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~Állapot Mutató", "Váltás az állapot mutatóról", null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewMarkers", "View.Markers", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~Jelöl\u0151k", "Váltás a jelöl\u0151 területr\u0151l", null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // "Clic~kable" puts the mnemonic on 'k', which buildItem5003 also uses. Entry 2 holds a name
    // that no builder method in this class reads.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSubexpressionPopupCommand", "View.SubexpressionPopups", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    // Entry 1 becomes the tooltip in buildItem5003; the label there is "Clickable Math Popups",
    // which is entry 0 with its ~ removed.
    command.setResources(new String[] {
        "Clic~kable Math Popups", "Toggle the display of clickable math popups", "Live_equ_toolbox_button", null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // View.Label passes 2 as the seventh argument, fills entry 5 and sets entry 7 to WRITE.
    // buildMenu adds no item for it, so this registration is the only place its name and resources
    // appear in this class.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabel", "View.Label", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Címke Váltás ~Megjelenítés", "Váltás a Címkér\u0151l", null, null, null, "Címke láthatóságának megváltoztatása", null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Same arguments as View.Label, for the label reference class. It is also not placed in the
    // menu by any builder method here.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewLabelReference", "View.Reference", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Váltás ~Referencia Megjelenítés", "Váltás a Címke Referenciáról", null, null, null, "Referencia megjelenítés megváltoztatása", null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The seventh argument is 1 and entry 7 is READ, a combination shared only with
    // View.ToggleAtomicVariables. Entry 0 has no ~, and buildItem4999 sets no mnemonic to match.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetTaskHighlight", "View.HighlightTaskElements", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Feladat Részek", "Kiemelés bekapcsolása a különböz\u0151 feladat részek kiemeléséhez.", null, null, null, null, null, "READ", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // "Variab~les" puts the mnemonic on 'l'. setMnemonic(char) turns a lower-case letter into
    // upper case, and the first L in "Atomic Variables", counted case-insensitively, is the one
    // after "Variab", so the underline lands where the ~ was.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAtomicVariables", "View.ToggleAtomicVariables", "Worksheet", 1, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Atomic Variab~les", "Toggle formatting for atomic variables.", null, null, null, null, null, "READ", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The fixed zoom steps run 75, 100, 125, 150, 200, 300, 400 percent, with keystroke pairs
    // "ctrl n, ctrl NUMPADn" where n goes 1 to 7 in that order. buildItem5052 to buildItem5058
    // install only the "ctrl n" half, so a new step needs a free digit in both places.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom75", "View.ZoomFactor.Zoom75", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "75%", "Zoom 75%", null, "ctrl 1, ctrl NUMPAD1", null, null, null, "WRITE", null, "default", null, null, null
    });
    // Each zoom step follows the same three calls: build the proxy from a nested class of
    // WmiWorksheetZoomCommand, set its array, register it.
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom100", "View.ZoomFactor.Zoom100", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "100%", "Zoom 100%", null, "ctrl 2, ctrl NUMPAD2", null, null, null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom125", "View.ZoomFactor.Zoom125", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "125%", "Zoom 125%", null, "ctrl 3, ctrl NUMPAD3", null, null, null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Unlike the other fixed steps, entry 2 is filled for 150 percent. No builder method here
    // reads entry 2.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom150", "View.ZoomFactor.Zoom150", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "150%", "Zoom 150%", "zoom2", "ctrl 4, ctrl NUMPAD4", null, null, null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom200", "View.ZoomFactor.Zoom200", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "200%", "Zoom 200%", null, "ctrl 5, ctrl NUMPAD5", null, null, null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // With n = 6, the pair is "ctrl 6, ctrl NUMPAD6"; buildItem5057 installs "ctrl 6".
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom300", "View.ZoomFactor.Zoom300", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "300%", "Zoom 300%", null, "ctrl 6, ctrl NUMPAD6", null, null, null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoom400", "View.ZoomFactor.Zoom400", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "400%", "Zoom 400%", null, "ctrl 7, ctrl NUMPAD7", null, null, null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Zoom in and out pass 0 as the fourth argument, while the fixed steps and the default pass 1.
    // Of "alt PLUS, alt EQUALS", only "alt PLUS" becomes the accelerator in buildItem5059.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomIn", "View.ZoomFactor.ZoomIn", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Zoom In", "Zoom In", "zoomin", "alt PLUS, alt EQUALS", null, null, null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Its list has a single keystroke, "alt MINUS", and buildItem5060 installs exactly that.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomOut", "View.ZoomFactor.ZoomOut", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Zoom Out", "Zoom Out", "zoomout", "alt MINUS", null, null, null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Digit 0 is used here, so the fixed steps use 1 to 7 and ten digits leave 8 and 9 free.
    // buildItem5051 puts this item first in the zoom submenu even though it is registered after
    // the steps.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand$WmiZoomDefault", "View.ZoomFactor.ZoomDefault", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Default", "Zoom To Default", "zoomdef", "ctrl 0, ctrl NUMPAD0", null, null, null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Entry 8 is "FALSE" here. "B~et" puts the mnemonic on 'e', which setMnemonic(char) turns into
    // 'E'; the first e in the label, counted case-insensitively, is the second character, where
    // the ~ was.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewTypesettingSettingsCommand", "View.TypesettingRules", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "B~et\u0171szedési szabályok...", "Bet\u0171szedési szabályok ellen\u0151rzésésének és a szabályok megjelenítésének az engedélyezése", null, null, null, null, null, "WRITE", "FALSE", "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // One of the two commands in this method whose fifth constructor argument is true, and entry 8
    // is "TRUE" to match. Entries 5 and 6 carry text that the builder methods don't use.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandAllCommand", "View.Sections.ExpandAllSections", "Worksheet", 0, true, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~Minden Szekció kiterjesztése", "Minden Szekció kiterjesztése munkafüzetben", null, null, null, "Minden Szekció kiterjesztése", "Minden Szekció kiterjesztése...", "WRITE", "TRUE", "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Its label has no ~, and buildMenu adds no item for it. The same array is applied again in
    // the override phase below.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiExpandCommand", "View.Sections.ExpandSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Szekció Kiterjesztése", null, null, null, null, "Szekció Kiterjesztése", "Szekció kiterjesztése...", "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // "Be~zárása" gives the 'z' mnemonic that buildItem5068 sets.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseAllCommand", "View.Sections.CollapseAllSections", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Minden szekció Be~zárása", "Minden szekció Bezárása Munkafüzetben", null, null, null, "Minden szekció Bezárása", "Minden szekció Bezárása...", "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Entries 0 to 6 are all null, so no label, tooltip or keystroke is supplied for this command;
    // buildMenu adds no item for it either.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetSectionToggleCommand$WmiCollapseCommand", "View.Sections.CollapseSection", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        null, null, null, null, null, null, null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Fourth argument 1 and entry 7 WRITE. The command is not placed in the menu built by this
    // class.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleSectionAttribute", "View.Section.DrawButton", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Hide arrow and stay expanded", "Uncheck to show arrow, boundary and allow expand/collapse", null, null, null, "Section Arrow Show/Hide", null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The history commands pass 0 for both the fourth and seventh arguments. Entry 2 is a short
    // name that no builder method reads. The menu lists Back, Home and Forward in that order, so
    // registration order does not decide menu order.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiNextWorksheetCommand", "View.Forward", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~El\u0151re", "Menjen el\u0151re a következ\u0151 munkafüzetre a hiperhivatkozás történelemben", "fwd", null, null, null, "Váltás a következ\u0151 munkafüzetre", "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The other command here with the fifth constructor argument set to true, and again entry 8 is
    // "TRUE". Its label has no ~, and buildItem5065 sets no mnemonic.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand", "View.Home", "Worksheet", 0, true, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Home", "Open the start page", "home", null, null, null, "Opening the start page", "NONE", "TRUE", "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // "~Vissza" gives the 'V' mnemonic that buildItem5064 sets; entry 1 is its tooltip.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHistoryCommand$WmiPreviousWorksheetCommand", "View.Back", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~Vissza", "Menjen vissza az el\u0151z\u0151 munkafüzetre a hiperhivatkozás történelemben", "back", null, null, null, "Váltás az el\u0151z\u0151 munkafüzetre", "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The ~ sits before the second "t" of the first word, and buildItem5062 sets 't' as the
    // mnemonic.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewContents", "View.ViewContents", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Tar~talmak Mutatása/Elrejtése...", "Munkafüzet tartalmak mutatása vagy elrejtése", null, null, null, "Tartalmak Mutatása/Elrejtése", null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Entry 0 ends in "...", and buildItem5063 keeps those dots in the label it passes to
    // createMenuItem.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHeaderFooter", "View.HeaderFooter", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~Fejléc Lábléc...", "Fejléc lábléc", null, null, null, null, null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Entry 8 is "FALSE" and no tooltip is given; buildItem5074 sets only a mnemonic, 'F' from
    // "~F".
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetOpenTabInNewWindow", "View.TabNewWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~Fül megnyitása új ablakban", null, null, null, null, null, null, "NONE", "FALSE", "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The array set here is applied again, unchanged, in the override phase after
    // loadShowPaletteCommands, so both calls leave the proxy with the same resources.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiViewPalettesArrangePalettesCommand", "View.Palettes.ArrangePalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~Palett\u00e1k Elrendez\u00e9se...", "Pallett\u00e1k poz\u00edcion\u00e1lsa \u00e9s megjelen\u00edt\u00e9se", null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Registered, but no builder method in this class adds an item for it.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemovePaletteCommand", "View.Palettes.RemovePalette", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Paletta Eltávolítása", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowDefaultPalettesCommand", "View.Palettes.ShowDefaultPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Alap\u00e9rtelmezett Palett\u00e1k Mutat\u00e1sa", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // buildItem5045 places this item before the "default palettes" item, although it is registered
    // after it here.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiShowAllPalettesCommand", "View.Palettes.ShowAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Minden Paletta Mutatása", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Uses the nested classes of WmiSetPaletteExpandedStateCommand for the expand and collapse
    // pair; buildItem5047 and buildItem5048 read only the labels.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiExpandAllPalettesCommand", "View.Palettes.ExpandAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Minden Paletta Kiterjesztése", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetPaletteExpandedStateCommand$WmiCollapseAllPalettesCommand", "View.Palettes.CollapseAllPalettes", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Minden Paletta Bezárása", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // "~Kiterjesztés" gives the 'K' mnemonic set in buildItem5049, and entry 1 becomes that item's
    // tooltip.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesExpandAllDocksCommand", "View.Palettes.ExpandAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~Kiterjesztés", "Minden paletta dokkot kiterjeszt.", null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // "~Dokkok" gives the 'D' mnemonic set in buildItem5050.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiSetDockExpandedStateCommand$WmiViewPalettesCollapseAllDocksCommand", "View.Palettes.CollapseAllDocks", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~Dokkok bezárása", "Minden paletta dokk bezárása", null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The favorites commands pass 1 as the seventh argument and leave entry 7 null, unlike the
    // commands above. Neither gets a menu item in this class.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiAddToFavoritesPaletteCommand", "View.Palettes.Favorites.Add", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Hozz\u00e1ad\u00e1s a kedvenc palett\u00e1khoz", null, null, null, null, null, null, null, null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.palettes.WmiRemoveFromFavoritesPaletteCommand", "View.Palettes.Favorites.Remove", "Worksheet", 0, false, false, 1, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Elt\u00e1vol\u00edt\u00e1sa a kedvenc palett\u00e1k k\u00f6z\u00fcl", null, null, null, null, null, null, null, null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The workbook navigator commands pass 1 as the fourth argument and 0 as the seventh.
    // buildMenu498 places this command and the numbering one; the mode commands below get no item.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowHiddenContentCommand", "View.WorkbookExplorer.ShowHiddenContent", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Show Hidden Content", "Show hidden content in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerShowNumberingCommand", "View.WorkbookExplorer.ShowNumbering", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Numbering", "Show numbering in the Workbook Navigator palette", null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The five mode commands are nested classes of WmiWorkbookExplorerSwitchModeCommand. Each has
    // only a label, and none appears in the menu built here.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiBrowserModeCommand", "View.WorkbookExplorer.Mode.Browser", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Browser", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiDeveloperModeCommand", "View.WorkbookExplorer.Mode.Developer", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Developer", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiAllWorkbooksModeCommand", "View.WorkbookExplorer.Mode.AllWorkbooks", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "All Workbooks", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Its label is the same text as View.WorkbookExplorer.ShowHiddenContent. Only that other
    // command is placed in the menu, so the two do not meet in this menu.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiHiddenModeCommand", "View.WorkbookExplorer.Mode.Hidden", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Show Hidden Content", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerSwitchModeCommand$WmiNoFiltersModeCommand", "View.WorkbookExplorer.Mode.NoFilters", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "No Filters", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The navigator zoom steps have labels only, with no keystrokes; buildItem5006 to
    // buildItem5008 set no accelerator to match.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom100Command", "View.WorkbookExplorer.Zoom.Zoom100", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "100%", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom125Command", "View.WorkbookExplorer.Zoom.Zoom125", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "125%", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.workbook.WmiWorkbookExplorerZoomCommand$WmiZoom150Command", "View.WorkbookExplorer.Zoom.Zoom150", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "150%", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Entries 5 and 6 are filled, and "~B" gives the mnemonic 'B' that buildItem5001 sets.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment", "View.Assignment", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "~Beosztás", "Munkafüzet megtekintése beosztásként", null, null, null, "Beosztás", "Munkafüzet megtekintése beosztásként...", "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // "Egymásutáni~képek" puts the mnemonic on the 'k' before "épek", and "F11" is its only
    // keystroke. The same array is applied again in the override phase below.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewSlides", "View.Slides", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Egymásutáni~képek", "Munkafüzet megtekintése egymás utáni képekként.", null, "F11", null, "Képek lejátszása egymás után", "Munkafüzet megtekintése egymás utáni képekként....", "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Entry 0 is null and entry 3 is "F9". buildMenu adds no item for this command, so F9 appears
    // in this class only in this array.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleRangesCommmand", "View.ShowRegionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        null, null, null, "F9", null, "Végrehajtási Csoportok zónájának váltása", null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Same pattern as the one above, with "shift F9" as its only keystroke and no menu item.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleContentCommand$WmiWorksheetToggleSectionsCommmand", "View.ShowSectionRanges", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        null, null, null, "shift F9", null, "Szekció Távolságának Váltása", null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Fourth argument 1 and entry 7 WRITE. buildItem5069 sets the tooltip from entry 1 and sets no
    // mnemonic, since entry 0 has no ~.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand", "View.Sections.AutoExpandSections", "Worksheet", 1, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Autoexpanding Sections", "Enable or disable autoexpanding sections", null, null, null, "Change Autoexpanding Sections setting", null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The hide and show pair are the outer class and its nested class of
    // WmiWorksheetViewHideAllSectionButtons. The tooltips set in buildItem5070 and buildItem5071
    // end with an extra space that entry 1 here does not have.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons", "View.Sections.HideAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Hide all arrows and stay expanded", "Hide all arrows, boundaries and stay expanded", null, null, null, "Section Arrow Hide All", null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewHideAllSectionButtons$WmiWorksheetViewShowAllSectionButtons", "View.Sections.ShowAllButtons", "Worksheet", 0, false, false, 2, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Show all arrows", "Show all arrows, boundaries and allow expand/collapse", null, null, null, "Section Arrow Show All", null, "WRITE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Only a keystroke, "ctrl D", is given; there is no label and no menu item for it in this
    // class.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewRedrawWindow", "View.RedrawWindow", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        null, null, null, "ctrl D", null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // "alt X" and, below, "alt C" are the only keystrokes, and buildItem5072 and buildItem5073
    // install them as accelerators.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewExpandCode", "View.ExpandCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Expand Code Edit Region", null, null, "alt X", null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetViewCollapseCode", "View.CollapseCode", "Worksheet", 0, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Collapse Code Edit Region", null, null, "alt C", null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // The last command in the construction phase. Fourth argument 1, label only; buildItem5075
    // sets neither a tooltip nor a mnemonic.
    command = new WmiCommandProxy("com.tallezo.worksheet.controller.view.WmiWorksheetToggleFullScreenCommand", "View.FullScreen", "Worksheet", 1, false, false, 0, 0, "com.tallezo.worksheet.controller.view.resources.View", null, true);
    command.setResources(new String[] {
        "Full Screen Mode", null, null, null, null, null, null, "NONE", null, "default", null, null, null
    });
    WmiCommand.registerCommand(command);
    // Runs before the override phase. Most names looked up below start with
    // View.Palettes.ShowPalette and are not registered by this method. A name still unknown when
    // its block runs gives null from getCommandProxy, and the null check skips that block.
    WmiShowPaletteCommand.loadShowPaletteCommands();
    // Only commands taken from the local map are registered here; proxies found by name are already registered.
    command = (WmiCommand)map.get("View.Palettes.ArrangePalettes");
    // Worked case: map receives no entries in this method, so get returns null, newCommand is
    // true, the proxy comes from getCommandProxy by name, its resources are replaced, and the
    // block ends without another registerCommand call.
    boolean newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes");
    // An unknown name leaves command null, and the block does nothing, with no exception and no
    // log.
    if(command != null)
    {
        // This array is identical to the one given to the same proxy in the construction phase, so
        // the resources are the same after this step.
        command.setResources(new String[] {
            "~Palett\u00e1k Elrendez\u00e9se...", "Pallett\u00e1k poz\u00edcion\u00e1lsa \u00e9s megjelen\u00edt\u00e9se", null, null, null, null, null, "NONE", null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    // This block and the ones after it for View.Palettes.ShowPalette names all use the same
    // lookup, set-resources and conditional-register steps; only the name and label change.
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.Expression");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression");
    if(command != null)
    {
        // Entry 0 is "Kifejezés" with no ~, and buildItem5014 passes the same text to
        // createMenuItem and sets no mnemonic.
        command.setResources(new String[] {
            "Kifejezés", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.Calculus");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus");
    if(command != null)
    {
        // Entry 7 is null in every ShowPalette array, unlike the NONE, READ or WRITE values used
        // in the construction phase.
        command.setResources(new String[] {
            "Calculus", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.Trigonometry");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry");
    if(command != null)
    {
        // Entry 0 is the full English label that buildItem5024 uses; the two must be edited
        // together.
        command.setResources(new String[] {
            "Trigonometric and Hyperbolic Functions", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.StudentRandomVariables");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables");
    if(command != null)
    {
        command.setResources(new String[] {
            "Student Random Variables", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.GroupConstructors");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors");
    if(command != null)
    {
        command.setResources(new String[] {
            "Group Constructors", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.Matrix");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix");
    if(command != null)
    {
        command.setResources(new String[] {
            "M\u00e1trix", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.Layout");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout");
    if(command != null)
    {
        command.setResources(new String[] {
            "Elrendezés", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.Component");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component");
    if(command != null)
    {
        command.setResources(new String[] {
            "Összetev\u0151k", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.Handwriting");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting");
    if(command != null)
    {
        command.setResources(new String[] {
            "Kézírás", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.UnitsSI");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI");
    if(command != null)
    {
        command.setResources(new String[] {
            "Egys\u00e9gek (SI)", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.UnitsFPS");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS");
    if(command != null)
    {
        command.setResources(new String[] {
            "Egys\u00e9gek (FPS)", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper");
    if(command != null)
    {
        // The upper-case Roman set label matches buildItem5026 character for character, including
        // the spaces around the dash.
        command.setResources(new String[] {
            "Roman Kiterjesztett - Upper Case", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower");
    if(command != null)
    {
        // This label has no separator between "Kiterjesztett" and "Lower"; buildItem5027 passes
        // the same text, so the two stay consistent.
        command.setResources(new String[] {
            "Roman KiterjesztettLower Case", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.AlphaDiacritical");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical");
    if(command != null)
    {
        command.setResources(new String[] {
            "Mellékjel", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.AlphaGreek");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek");
    if(command != null)
    {
        command.setResources(new String[] {
            "Görög", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.AlphaCyrillic");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic");
    if(command != null)
    {
        command.setResources(new String[] {
            "Cirill", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.AlphaScript");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript");
    if(command != null)
    {
        command.setResources(new String[] {
            "Írás", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.AlphaOpenFace");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace");
    if(command != null)
    {
        command.setResources(new String[] {
            "Nyílt Arcú", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.AlphaFraktur");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur");
    if(command != null)
    {
        command.setResources(new String[] {
            "Fraktur", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.MathCommon");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon");
    if(command != null)
    {
        command.setResources(new String[] {
            "Gyakran Haszn\u00e1lt Szimb\u00f3lumok", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.MathRelationalStandard");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard");
    if(command != null)
    {
        command.setResources(new String[] {
            "Reláció", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.MathRelationalRound");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound");
    if(command != null)
    {
        command.setResources(new String[] {
            "Relációs K\u00f6r", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.MathOperators");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators");
    if(command != null)
    {
        command.setResources(new String[] {
            "Operátorok", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.MathLargeOperators");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators");
    if(command != null)
    {
        command.setResources(new String[] {
            "Nagy Operátorok", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.MathNegated");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated");
    if(command != null)
    {
        command.setResources(new String[] {
            "Tagadó", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.MathFenced");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced");
    if(command != null)
    {
        command.setResources(new String[] {
            "Vívott", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.MathArrows");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows");
    if(command != null)
    {
        command.setResources(new String[] {
            "Nyilak", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.MathConstantsAndSymbols");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols");
    if(command != null)
    {
        command.setResources(new String[] {
            "Konstansok és szimb\u00f3lumok", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.MathPunctuation");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation");
    if(command != null)
    {
        command.setResources(new String[] {
            "Írásjel", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.MathMiscellaneous");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous");
    if(command != null)
    {
        command.setResources(new String[] {
            "Vegyes", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.Accents");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents");
    if(command != null)
    {
        command.setResources(new String[] {
            "Akcentusok", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.Favorites");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites");
    if(command != null)
    {
        // Favorites comes first in buildMenu501 even though its override block is among the last
        // here, so the order of these blocks has no effect on the menu.
        command.setResources(new String[] {
            "Kedvencek", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.Cloud");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud");
    if(command != null)
    {
        command.setResources(new String[] {
            "MapleCloud", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.VariableManager");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager");
    if(command != null)
    {
        // The two variable manager palettes appear third and fourth in the Show Palette submenu,
        // through buildItem5012 and buildItem5013.
        command.setResources(new String[] {
            "Variables", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Palettes.ShowPalette.ENBVariableManager");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager");
    if(command != null)
    {
        command.setResources(new String[] {
            "Expression-Variables", null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn\t\t\tView.ZoomFactor.ZoomOut\t\tView.ZoomFactor.ZoomDefault");
    if(command != null)
    {
        command.setResources(new String[] {
            null, null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.Section.DrawButton\t\tView.Assignment");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Section.DrawButton\t\tView.Assignment");
    if(command != null)
    {
        command.setResources(new String[] {
            null, null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    // Repeats the array that View.Slides got in the construction phase; after this step the
    // proxy's resources are unchanged.
    command = (WmiCommand)map.get("View.Slides");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Slides");
    if(command != null)
    {
        command.setResources(new String[] {
            "Egymásutáni~képek", "Munkafüzet megtekintése egymás utáni képekként.", null, "F11", null, "Képek lejátszása egymás után", "Munkafüzet megtekintése egymás utáni képekként....", "NONE", null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    // Like View.Slides, this re-applies the exact array given to View.Sections.ExpandSection when
    // it was constructed.
    command = (WmiCommand)map.get("View.Sections.ExpandSection");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.Sections.ExpandSection");
    if(command != null)
    {
        command.setResources(new String[] {
            "Szekció Kiterjesztése", null, null, null, null, "Szekció Kiterjesztése", "Szekció kiterjesztése...", "WRITE", null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.RedrawWindow\t\t\t\tView.ExpandCode");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.RedrawWindow\t\t\t\tView.ExpandCode");
    if(command != null)
    {
        command.setResources(new String[] {
            null, null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    command = (WmiCommand)map.get("View.CollapseCode\t\t\t\tFile.NextTab");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("View.CollapseCode\t\t\t\tFile.NextTab");
    if(command != null)
    {
        command.setResources(new String[] {
            null, null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    // Every entry except index 9 is null here. The menu built by this class uses View.PreviousTab,
    // not this name.
    command = (WmiCommand)map.get("File.PreviousTab");
    newCommand = command == null;
    if(newCommand)
        command = WmiCommand.getCommandProxy("File.PreviousTab");
    if(command != null)
    {
        command.setResources(new String[] {
            null, null, null, null, null, null, null, null, null, "default", null, null, null
        });
        if(!newCommand)
            WmiCommand.registerCommand(command);
    }
    // Must remain the final registry step. Any command created after this loader returns runs with
    // auto-registration switched back on.
    WmiCommand.setAutoRegister(true);
    // No step reports failure through this value; a missing name only skips its own block.
    return true;
    }

    /**
     * Delegates to buildMenu497, which sets the title and mnemonic on the menu passed in and fills
     * it. The passed menu is both the container and the owner handed to each item's
     * addMenuListeners call.
     */
    public void buildMenu(JMenu menu)
    {
        buildMenu497(menu);
    }

    /**
     * Builds the top level in a fixed order: two tab items, then a separator, seven view toggles,
     * Slides, Clickable Math Popups, the three submenus, three dialog items, the history trio, the
     * Sections submenu, the code region pair, and finally Tab in New Window and Full Screen.
     * Separators are added unconditionally, so when every item between two separators is missing,
     * the separators end up next to each other.
     */
    private void buildMenu497(JMenu menu)
    {
        // Holds each item in turn. It is null whenever a name isn't registered or createMenuItem
        // yields nothing, and the following check then skips the add.
        JMenuItem menuItem = null;
        // menu1 is used first for the Workbook Navigator submenu and reused later for the Sections
        // submenu; the first submenu has already been added by then, so reassigning it is
        // harmless.
        JMenu menu1 = null;
        JMenu menu2 = null;
        JMenu menu3 = null;
        // Overwrites whatever text and mnemonic the caller had put on the menu.
        menu.setText("Megtekint");
        menu.setMnemonic('M');
        // Each item method returns null rather than throwing when its command is missing. The
        // check here keeps menu.add from being given null, and the menu simply shrinks.
        menuItem = buildItem4993(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem4994(menu);
        if(menuItem != null)
            menu.add(menuItem);
        // Separates the two tab commands from the bar and view toggles that follow.
        menu.addSeparator();
        menuItem = buildItem4995(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem4996(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem4997(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem4998(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem4999(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5000(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5001(menu);
        if(menuItem != null)
            menu.add(menuItem);
        // Slides sits alone between two separators. If it is missing, those two separators become
        // adjacent.
        menu.addSeparator();
        menuItem = buildItem5002(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem5003(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        // Each submenu is created fresh, filled by its own builder and added whether or not any of
        // its items exist, so a submenu can show up empty.
        menu1 = new JMenu();
        buildMenu498(menu1);
        menu.add(menu1);
        menu2 = new JMenu();
        buildMenu500(menu2);
        menu.add(menu2);
        menu3 = new JMenu();
        buildMenu502(menu3);
        menu.add(menu3);
        // These dialog items follow the submenus with no separator in between.
        menuItem = buildItem5061(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5062(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5063(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        // The history commands are placed Back, Home, Forward, which is the reverse of their
        // registration order.
        menuItem = buildItem5064(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5065(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5066(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        // The Sections submenu is placed between two separators.
        menu1 = new JMenu();
        buildMenu503(menu1);
        menu.add(menu1);
        menu.addSeparator();
        menuItem = buildItem5072(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5073(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        // The last group is Tab in New Window and Full Screen.
        menuItem = buildItem5074(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5075(menu);
        if(menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Every buildItem method follows this shape. It fetches the proxy with getCommandProxy(name,
     * true), creates the item from entry 0 without its ~, attaches the command as the item's
     * ActionListener, and sets whatever tooltip, mnemonic and accelerator the resource array has.
     * It then calls addMenuListeners with the owning menu. Either lookup returning null makes the
     * method return null, and the caller then skips the item.
     */
    private JMenuItem buildItem4993(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.NextTab", true);
        if(command != null)
        {
            // "Next Tab" is entry 0 of View.NextTab with the ~ taken out. If the label here and
            // the resource array disagree, the menu shows this text.
            item = command.createMenuItem("Next Tab");
            if(item != null)
            {
                // Because the command itself is the listener, choosing the item runs whatever
                // proxy the registry returned for "View.NextTab".
                item.addActionListener(command);
                item.setMnemonic('N');
                // Only the first keystroke of "ctrl TAB, ctrl PAGE_DOWN" is installed.
                // KeyStroke.getKeyStroke returns null for a string it cannot parse, which would
                // leave the item without an accelerator instead of throwing.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl TAB"));
                // Receives the owning menu as well as the item, which is why each builder method
                // takes the menu as an argument even though the caller does the add.
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mirrors buildItem4993 for the previous-tab command. The mnemonic 'v' becomes 'V', and the
     * first V in "Previous Tab", counted case-insensitively, is the one the ~ marked.
     */
    private JMenuItem buildItem4994(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.PreviousTab", true);
        if(command != null)
        {
            item = command.createMenuItem("Previous Tab");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('v');
                // Takes the first keystroke of "ctrl shift TAB, ctrl PAGE_UP", the list set for
                // View.PreviousTab.
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl shift TAB"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The first of the view toggles. Tooltip and mnemonic both come from the View.ToolBar array:
     * entry 1, and the letter after ~ in entry 0.
     */
    private JMenuItem buildItem4995(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToolBar", true);
        if(command != null)
        {
            item = command.createMenuItem("Eszköztár");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("A kép váltása a f\u0151 eszköztárról");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, with label, tooltip and 'T' mnemonic copied from the View.ContextBar array.
     */
    private JMenuItem buildItem4996(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ContextBar", true);
        if(command != null)
        {
            item = command.createMenuItem("Tartalom");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("A kép váltása a tartalom függ\u0151 részr\u0151l");
                item.setMnemonic('T');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The mnemonic is the non-ASCII 'Á' taken from "~Állapot Mutató" in the View.StatusBar array.
     */
    private JMenuItem buildItem4997(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.StatusBar", true);
        if(command != null)
        {
            item = command.createMenuItem("Állapot Mutató");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Váltás az állapot mutatóról");
                item.setMnemonic('Á');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem4998(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Markers", true);
        if(command != null)
        {
            item = command.createMenuItem("Jelöl\u0151k");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Váltás a jelöl\u0151 területr\u0151l");
                item.setMnemonic('J');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The only item in this group with no setMnemonic call, because the View.HighlightTaskElements
     * label has no ~.
     */
    private JMenuItem buildItem4999(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HighlightTaskElements", true);
        if(command != null)
        {
            item = command.createMenuItem("Feladat Részek");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Kiemelés bekapcsolása a különböz\u0151 feladat részek kiemeléséhez.");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label "Atomic Variables" is entry 0 of View.ToggleAtomicVariables with the ~ taken out
     * of "Variab~les".
     */
    private JMenuItem buildItem5000(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ToggleAtomicVariables", true);
        if(command != null)
        {
            item = command.createMenuItem("Atomic Variables");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Toggle formatting for atomic variables.");
                // 'l' becomes 'L' inside setMnemonic(char), and Swing underlines the first L in
                // the label, counted case-insensitively, which is the one after "Variab".
                item.setMnemonic('l');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Placed last among the view toggles, although View.Assignment is registered near the end of
     * loadCommands.
     */
    private JMenuItem buildItem5001(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Assignment", true);
        if(command != null)
        {
            item = command.createMenuItem("Beosztás");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Munkafüzet megtekintése beosztásként");
                item.setMnemonic('B');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem5002(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Slides", true);
        if(command != null)
        {
            item = command.createMenuItem("Egym\u00e1sut\u00e1nik\u00e9pek");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Munkafüzet megtekintése egymás utáni képekként.");
                item.setMnemonic('k');
                // F11 is the only keystroke in the View.Slides list, so here the whole list
                // becomes the accelerator.
                item.setAccelerator(KeyStroke.getKeyStroke("F11"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Shares the mnemonic 'k' with the Slides item, both taken from the letter after ~ in their
     * own labels.
     */
    private JMenuItem buildItem5003(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.SubexpressionPopups", true);
        if(command != null)
        {
            item = command.createMenuItem("Clickable Math Popups");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Toggle the display of clickable math popups");
                item.setMnemonic('k');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Workbook Navigator submenu: two navigator items, then a nested Zoom submenu with
     * no separator in between. The submenu gets no mnemonic.
     */
    private void buildMenu498(JMenu menu)
    {
        JMenuItem menuItem = null;
        JMenu menu4 = null;
        menu.setText("Workbook Navigator");
        menuItem = buildItem5004(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5005(menu);
        if(menuItem != null)
            menu.add(menuItem);
        // The nested submenu is added even if all three of its zoom items are missing.
        menu4 = new JMenu();
        buildMenu499(menu4);
        menu.add(menu4);
    }

    /**
     * Tooltip only, no mnemonic, matching an entry 0 in the
     * View.WorkbookExplorer.ShowHiddenContent array that has no ~.
     */
    private JMenuItem buildItem5004(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowHiddenContent", true);
        if(command != null)
        {
            item = command.createMenuItem("Show Hidden Content");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Show hidden content in the Workbook Navigator palette");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same shape as the hidden-content item, for View.WorkbookExplorer.ShowNumbering.
     */
    private JMenuItem buildItem5005(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.ShowNumbering", true);
        if(command != null)
        {
            item = command.createMenuItem("Numbering");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Show numbering in the Workbook Navigator palette");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Fills the navigator's Zoom submenu in ascending order, 100, 125 and 150 percent; these steps
     * have no accelerators.
     */
    private void buildMenu499(JMenu menu)
    {
        JMenuItem menuItem = null;
        menu.setText("Zoom");
        menuItem = buildItem5006(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5007(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5008(menu);
        if(menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Sets only the label and listener. The View.WorkbookExplorer.Zoom.Zoom100 array has no
     * tooltip or keystroke to copy.
     */
    private JMenuItem buildItem5006(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom100", true);
        if(command != null)
        {
            item = command.createMenuItem("100%");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same as the 100 percent step, for the 125 percent command.
     */
    private JMenuItem buildItem5007(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom125", true);
        if(command != null)
        {
            item = command.createMenuItem("125%");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same as the other two steps, for 150 percent.
     */
    private JMenuItem buildItem5008(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.WorkbookExplorer.Zoom.Zoom150", true);
        if(command != null)
        {
            item = command.createMenuItem("150%");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the palettes submenu: Arrange Palettes, the nested Show Palette submenu, Show All,
     * Show Default, then the palette expand and collapse pair, then the dock expand and collapse
     * pair, each pair set off by a separator. The 'P' mnemonic is also used by the Arrange
     * Palettes item inside it.
     */
    private void buildMenu500(JMenu menu)
    {
        JMenuItem menuItem = null;
        JMenu menu5 = null;
        menu.setText("Paletták");
        menu.setMnemonic('P');
        menuItem = buildItem5009(menu);
        if(menuItem != null)
            menu.add(menuItem);
        // The Show Palette submenu goes second, right after Arrange Palettes, and is added even if
        // every palette item is missing.
        menu5 = new JMenu();
        buildMenu501(menu5);
        menu.add(menu5);
        menuItem = buildItem5045(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5046(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem5047(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5048(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem5049(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5050(menu);
        if(menuItem != null)
            menu.add(menuItem);
    }

    private JMenuItem buildItem5009(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ArrangePalettes", true);
        if(command != null)
        {
            item = command.createMenuItem("Palett\u00e1k Elrendez\u00e9se...");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Pallett\u00e1k poz\u00edcion\u00e1lsa \u00e9s megjelen\u00edt\u00e9se");
                item.setMnemonic('P');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Lists the palettes in three groups split by separators: general palettes, then the lettering
     * sets, then the math symbol sets. A group whose items are all missing leaves its separators
     * adjacent.
     */
    private void buildMenu501(JMenu menu)
    {
        JMenuItem menuItem = null;
        menu.setText("Paletta Mutatása");
        menuItem = buildItem5010(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5011(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5012(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5013(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5014(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5015(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5016(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5017(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5018(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5019(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5020(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5021(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5022(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5023(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5024(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5025(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem5026(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5027(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5028(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5029(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5030(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5031(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5032(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5033(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem5034(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5035(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5036(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5037(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5038(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5039(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5040(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5041(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5042(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5043(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5044(menu);
        if(menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Favorites is placed first, although its override block in loadCommands runs near the end;
     * the order of the lookups there does not affect the menu.
     */
    private JMenuItem buildItem5010(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Favorites", true);
        if(command != null)
        {
            item = command.createMenuItem("Kedvencek");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets only the label and listener, matching a ShowPalette array whose only filled entries are
     * the label and "default".
     */
    private JMenuItem buildItem5011(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Cloud", true);
        if(command != null)
        {
            item = command.createMenuItem("MapleCloud");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Its label must match entry 0 of the View.Palettes.ShowPalette.VariableManager override,
     * since both are edited by hand.
     */
    private JMenuItem buildItem5012(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.VariableManager", true);
        if(command != null)
        {
            item = command.createMenuItem("Variables");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the expression variables palette that follows the variables item.
     */
    private JMenuItem buildItem5013(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.ENBVariableManager", true);
        if(command != null)
        {
            item = command.createMenuItem("Expression-Variables");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label "Kifejezés" is written here with a literal é, as in the override array, so the two
     * stay identical.
     */
    private JMenuItem buildItem5014(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Expression", true);
        if(command != null)
        {
            item = command.createMenuItem("Kifejezés");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * All ShowPalette item methods set no tooltip, mnemonic or accelerator, because those entries
     * are null in their override arrays.
     */
    private JMenuItem buildItem5015(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Calculus", true);
        if(command != null)
        {
            item = command.createMenuItem("Calculus");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem5016(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Matrix", true);
        if(command != null)
        {
            item = command.createMenuItem("M\u00e1trix");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the layout palette.
     */
    private JMenuItem buildItem5017(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Layout", true);
        if(command != null)
        {
            item = command.createMenuItem("Elrendezés");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem5018(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Component", true);
        if(command != null)
        {
            item = command.createMenuItem("Összetev\u0151k");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the handwriting palette.
     */
    private JMenuItem buildItem5019(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Handwriting", true);
        if(command != null)
        {
            item = command.createMenuItem("Kézírás");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem5020(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsSI", true);
        if(command != null)
        {
            item = command.createMenuItem("Egys\u00e9gek (SI)");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for FPS units.
     */
    private JMenuItem buildItem5021(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.UnitsFPS", true);
        if(command != null)
        {
            item = command.createMenuItem("Egys\u00e9gek (FPS)");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Accents are listed among the general palettes here, although their override block sits among
     * the math symbol blocks in loadCommands.
     */
    private JMenuItem buildItem5022(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Accents", true);
        if(command != null)
        {
            item = command.createMenuItem("Akcentusok");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, using the English label from the override block for
     * View.Palettes.ShowPalette.StudentRandomVariables.
     */
    private JMenuItem buildItem5023(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.StudentRandomVariables", true);
        if(command != null)
        {
            item = command.createMenuItem("Student Random Variables");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern; the long English label must match the override array exactly.
     */
    private JMenuItem buildItem5024(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.Trigonometry", true);
        if(command != null)
        {
            item = command.createMenuItem("Trigonometric and Hyperbolic Functions");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The last item before the first separator in the Show Palette submenu.
     */
    private JMenuItem buildItem5025(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.GroupConstructors", true);
        if(command != null)
        {
            item = command.createMenuItem("Group Constructors");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Opens the lettering group. The label includes " - Upper Case", as in the override array.
     */
    private JMenuItem buildItem5026(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedUpper", true);
        if(command != null)
        {
            item = command.createMenuItem("Roman Kiterjesztett - Upper Case");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label has no space or dash before "Lower", exactly as in its override array.
     */
    private JMenuItem buildItem5027(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaRomanExtendedLower", true);
        if(command != null)
        {
            item = command.createMenuItem("Roman KiterjesztettLower Case");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the diacritical letters.
     */
    private JMenuItem buildItem5028(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaDiacritical", true);
        if(command != null)
        {
            item = command.createMenuItem("Mellékjel");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the Greek letters.
     */
    private JMenuItem buildItem5029(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaGreek", true);
        if(command != null)
        {
            item = command.createMenuItem("Görög");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the Cyrillic letters.
     */
    private JMenuItem buildItem5030(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaCyrillic", true);
        if(command != null)
        {
            item = command.createMenuItem("Cirill");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the script letters.
     */
    private JMenuItem buildItem5031(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaScript", true);
        if(command != null)
        {
            item = command.createMenuItem("Írás");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the open-face letters.
     */
    private JMenuItem buildItem5032(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaOpenFace", true);
        if(command != null)
        {
            item = command.createMenuItem("Nyílt Arcú");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The last item of the lettering group; the next call adds a separator.
     */
    private JMenuItem buildItem5033(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.AlphaFraktur", true);
        if(command != null)
        {
            item = command.createMenuItem("Fraktur");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem5034(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathCommon", true);
        if(command != null)
        {
            item = command.createMenuItem("Gyakran Haszn\u00e1lt Szimb\u00f3lumok");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern; the standard and round relational palettes are kept adjacent.
     */
    private JMenuItem buildItem5035(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalStandard", true);
        if(command != null)
        {
            item = command.createMenuItem("Reláció");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem5036(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathRelationalRound", true);
        if(command != null)
        {
            item = command.createMenuItem("Relációs K\u00f6r");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the operators palette.
     */
    private JMenuItem buildItem5037(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathOperators", true);
        if(command != null)
        {
            item = command.createMenuItem("Operátorok");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the large operators palette.
     */
    private JMenuItem buildItem5038(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathLargeOperators", true);
        if(command != null)
        {
            item = command.createMenuItem("Nagy Operátorok");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the negated symbols palette.
     */
    private JMenuItem buildItem5039(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathNegated", true);
        if(command != null)
        {
            item = command.createMenuItem("Tagadó");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the fenced symbols palette.
     */
    private JMenuItem buildItem5040(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathFenced", true);
        if(command != null)
        {
            item = command.createMenuItem("Vívott");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the arrows palette.
     */
    private JMenuItem buildItem5041(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathArrows", true);
        if(command != null)
        {
            item = command.createMenuItem("Nyilak");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem5042(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathConstantsAndSymbols", true);
        if(command != null)
        {
            item = command.createMenuItem("Konstansok és szimb\u00f3lumok");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern, for the punctuation palette.
     */
    private JMenuItem buildItem5043(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathPunctuation", true);
        if(command != null)
        {
            item = command.createMenuItem("Írásjel");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The last palette in the Show Palette submenu.
     */
    private JMenuItem buildItem5044(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowPalette.MathMiscellaneous", true);
        if(command != null)
        {
            item = command.createMenuItem("Vegyes");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Placed right after the Show Palette submenu, before the default-palettes item.
     */
    private JMenuItem buildItem5045(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowAllPalettes", true);
        if(command != null)
        {
            item = command.createMenuItem("Minden Paletta Mutatása");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem5046(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ShowDefaultPalettes", true);
        if(command != null)
        {
            item = command.createMenuItem("Alap\u00e9rtelmezett Palett\u00e1k Mutat\u00e1sa");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Label only, from the View.Palettes.ExpandAllPalettes array, which has no tooltip or ~.
     */
    private JMenuItem buildItem5047(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllPalettes", true);
        if(command != null)
        {
            item = command.createMenuItem("Minden Paletta Kiterjesztése");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Pairs with the expand item above; a separator follows this pair.
     */
    private JMenuItem buildItem5048(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllPalettes", true);
        if(command != null)
        {
            item = command.createMenuItem("Minden Paletta Bezárása");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Unlike the palette items, this one copies both tooltip and mnemonic from its array, because
     * View.Palettes.ExpandAllDocks has entry 1 filled and a ~ in entry 0.
     */
    private JMenuItem buildItem5049(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.ExpandAllDocks", true);
        if(command != null)
        {
            item = command.createMenuItem("Kiterjesztés");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Minden paletta dokkot kiterjeszt.");
                item.setMnemonic('K');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same as the dock expand item, with 'D' from "~Dokkok".
     */
    private JMenuItem buildItem5050(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Palettes.CollapseAllDocks", true);
        if(command != null)
        {
            item = command.createMenuItem("Dokkok bezárása");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Minden paletta dokk bezárása");
                item.setMnemonic('D');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the zoom-factor submenu: Default first, then the seven fixed steps in ascending
     * order, a separator, then zoom in and out. Each item takes the first keystroke of its list as
     * accelerator.
     */
    private void buildMenu502(JMenu menu)
    {
        JMenuItem menuItem = null;
        menu.setText("Zoom tényez\u0151");
        menu.setMnemonic('Z');
        menuItem = buildItem5051(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5052(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5053(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5054(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5055(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5056(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5057(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5058(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menu.addSeparator();
        menuItem = buildItem5059(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5060(menu);
        if(menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Listed first although View.ZoomFactor.ZoomDefault is registered after all the fixed steps;
     * "ctrl 0" is the first of its "ctrl 0, ctrl NUMPAD0" list.
     */
    private JMenuItem buildItem5051(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomDefault", true);
        if(command != null)
        {
            item = command.createMenuItem("Default");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom To Default");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 0"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Worked case: the View.ZoomFactor.Zoom75 list is "ctrl 1, ctrl NUMPAD1", so "ctrl 1" becomes
     * the accelerator and the numpad form is not installed on the menu item.
     */
    private JMenuItem buildItem5052(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom75", true);
        if(command != null)
        {
            item = command.createMenuItem("75%");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom 75%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 1"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern with digit 2, the second fixed step.
     */
    private JMenuItem buildItem5053(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom100", true);
        if(command != null)
        {
            item = command.createMenuItem("100%");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom 100%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 2"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern with digit 3.
     */
    private JMenuItem buildItem5054(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom125", true);
        if(command != null)
        {
            item = command.createMenuItem("125%");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom 125%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 3"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern with digit 4. Entry 2 of this command's array is filled but not read here.
     */
    private JMenuItem buildItem5055(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom150", true);
        if(command != null)
        {
            item = command.createMenuItem("150%");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom 150%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 4"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern with digit 5.
     */
    private JMenuItem buildItem5056(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom200", true);
        if(command != null)
        {
            item = command.createMenuItem("200%");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom 200%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 5"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same pattern with digit 6.
     */
    private JMenuItem buildItem5057(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom300", true);
        if(command != null)
        {
            item = command.createMenuItem("300%");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom 300%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 6"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The last fixed step, digit 7; the next call adds a separator.
     */
    private JMenuItem buildItem5058(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.Zoom400", true);
        if(command != null)
        {
            item = command.createMenuItem("400%");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom 400%");
                item.setAccelerator(KeyStroke.getKeyStroke("ctrl 7"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * "alt PLUS" comes from "alt PLUS, alt EQUALS"; the EQUALS form is not installed on the item.
     */
    private JMenuItem buildItem5059(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomIn", true);
        if(command != null)
        {
            item = command.createMenuItem("Zoom In");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom In");
                item.setAccelerator(KeyStroke.getKeyStroke("alt PLUS"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Its list holds only "alt MINUS", which is installed as is.
     */
    private JMenuItem buildItem5060(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ZoomFactor.ZoomOut", true);
        if(command != null)
        {
            item = command.createMenuItem("Zoom Out");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Zoom Out");
                item.setAccelerator(KeyStroke.getKeyStroke("alt MINUS"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The label keeps the trailing "..." from entry 0, and the mnemonic 'e' is the letter after ~
     * in "B~et".
     */
    private JMenuItem buildItem5061(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TypesettingRules", true);
        if(command != null)
        {
            item = command.createMenuItem("Bet\u0171szedési szabályok...");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Bet\u0171szedési szabályok ellen\u0151rzésésének és a szabályok megjelenítésének az engedélyezése");
                item.setMnemonic('e');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 't' is the letter after the ~ in entry 0 of View.ViewContents.
     */
    private JMenuItem buildItem5062(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ViewContents", true);
        if(command != null)
        {
            item = command.createMenuItem("Tartalmak Mutatása/Elrejtése...");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Munkafüzet tartalmak mutatása vagy elrejtése");
                item.setMnemonic('t');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip is entry 1 of View.HeaderFooter, and 'F' follows the ~.
     */
    private JMenuItem buildItem5063(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.HeaderFooter", true);
        if(command != null)
        {
            item = command.createMenuItem("Fejléc Lábléc...");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Fejléc lábléc");
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    private JMenuItem buildItem5064(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Back", true);
        if(command != null)
        {
            item = command.createMenuItem("Vissza");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Menjen vissza az el\u0151z\u0151 munkafüzetre a hiperhivatkozás történelemben");
                item.setMnemonic('V');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * No mnemonic, since the View.Home label has no ~. The tooltip is the English text from entry
     * 1.
     */
    private JMenuItem buildItem5065(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Home", true);
        if(command != null)
        {
            item = command.createMenuItem("Home");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Open the start page");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Sets 'E' as its mnemonic, the same letter as the toolbar item in this menu; both come from
     * the ~ in their own labels.
     */
    private JMenuItem buildItem5066(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Forward", true);
        if(command != null)
        {
            item = command.createMenuItem("El\u0151re");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Menjen el\u0151re a következ\u0151 munkafüzetre a hiperhivatkozás történelemben");
                item.setMnemonic('E');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Builds the Sections submenu: expand all, collapse all, the auto-expand toggle, then the
     * hide-all and show-all arrow items, with no separators inside.
     */
    private void buildMenu503(JMenu menu)
    {
        JMenuItem menuItem = null;
        menu.setText("Sections");
        menu.setMnemonic('e');
        menuItem = buildItem5067(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5068(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5069(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5070(menu);
        if(menuItem != null)
            menu.add(menuItem);
        menuItem = buildItem5071(menu);
        if(menuItem != null)
            menu.add(menuItem);
    }

    /**
     * Tooltip and 'M' mnemonic come from the View.Sections.ExpandAllSections array.
     */
    private JMenuItem buildItem5067(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ExpandAllSections", true);
        if(command != null)
        {
            item = command.createMenuItem("Minden Szekció kiterjesztése");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Minden Szekció kiterjesztése munkafüzetben");
                item.setMnemonic('M');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * 'z' is the letter after ~ in "Be~zárása"; setMnemonic(char) turns it into 'Z'.
     */
    private JMenuItem buildItem5068(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.CollapseAllSections", true);
        if(command != null)
        {
            item = command.createMenuItem("Minden szekció Bezárása");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Minden szekció Bezárása Munkafüzetben");
                item.setMnemonic('z');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Tooltip only; the View.Sections.AutoExpandSections label has no ~.
     */
    private JMenuItem buildItem5069(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.AutoExpandSections", true);
        if(command != null)
        {
            item = command.createMenuItem("Autoexpanding Sections");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Enable or disable autoexpanding sections");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The tooltip text here ends with a space that entry 1 of View.Sections.HideAllButtons lacks;
     * a tooltip set on the item is what the item shows.
     */
    private JMenuItem buildItem5070(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.HideAllButtons", true);
        if(command != null)
        {
            item = command.createMenuItem("Hide all arrows and stay expanded");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Hide all arrows, boundaries and stay expanded ");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same as the hide-all item, for the nested show-all command, with the same trailing space in
     * its tooltip.
     */
    private JMenuItem buildItem5071(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.Sections.ShowAllButtons", true);
        if(command != null)
        {
            item = command.createMenuItem("Show all arrows");
            if(item != null)
            {
                item.addActionListener(command);
                item.setToolTipText("Show all arrows, boundaries and allow expand/collapse ");
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The accelerator is the whole single-keystroke list "alt X"; no tooltip is set because entry
     * 1 is null.
     */
    private JMenuItem buildItem5072(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.ExpandCode", true);
        if(command != null)
        {
            item = command.createMenuItem("Expand Code Edit Region");
            if(item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("alt X"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Same as the expand item, with "alt C".
     */
    private JMenuItem buildItem5073(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.CollapseCode", true);
        if(command != null)
        {
            item = command.createMenuItem("Collapse Code Edit Region");
            if(item != null)
            {
                item.addActionListener(command);
                item.setAccelerator(KeyStroke.getKeyStroke("alt C"));
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * Mnemonic only, 'F' from "~Fül"; the View.TabNewWindow array has no tooltip or keystroke.
     */
    private JMenuItem buildItem5074(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.TabNewWindow", true);
        if(command != null)
        {
            item = command.createMenuItem("Fül megnyitása új ablakban");
            if(item != null)
            {
                item.addActionListener(command);
                item.setMnemonic('F');
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }

    /**
     * The last item in the menu; it sets only label and listener, since the View.FullScreen array
     * has nothing else filled in before entry 7.
     */
    private JMenuItem buildItem5075(JMenu menu)
    {
        JMenuItem item = null;
        WmiCommand command = WmiCommand.getCommandProxy("View.FullScreen", true);
        if(command != null)
        {
            item = command.createMenuItem("Full Screen Mode");
            if(item != null)
            {
                item.addActionListener(command);
                command.addMenuListeners(menu, item);
            }
        }
        return item;
    }
}
